/*
 * Compound input that shows an address either as a read-only multi-line summary or as an editable
 * form, switched through the edit property. Each constructor runs init, which inflates the layout
 * and creates the one AddressModel that later calls use. setModelValue fills the model and pushes
 * it into the views through setData, and getData copies the trimmed field text back into that same
 * model and returns it. Clicks on the state field go to the listener given to setClickListener,
 * and the pincode field clears any value that parses below 1.
 */
package com.evroren.mb.customview

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.evroren.mb.databinding.RekycCustomAddressInputBinding

class CustomAddressView : LinearLayout {
    private var onClickListener: OnClickListener? = null
    /**
     * Set only in init, so every later !! on it depends on a constructor having run init first.
     */
    private var binding: RekycCustomAddressInputBinding? = null
    /**
     * The single model instance shared by setModelValue, setData and getData, so the object
     * getData returns changes when the others run.
     */
    private var addressModel: AddressModel? = null
    private val extraData: String = ""
    private var isEdit = false

    /**
     * Toggles between the summary text and the full form.
     */
    var edit: Boolean
        get() = isEdit
        set(edit) {
            // An empty first-address field means the form has not been filled, for example after
            // clearText, so setData first restores every field and the summary from the model.
            if(binding!!.etAddress1.length() == 0)
                setData()
            this.isEdit = edit
            if (this.isEdit) {
                binding!!.tvShowAddress.visibility = GONE
                binding!!.layFullAddress.visibility = VISIBLE

            } else {
                binding!!.tvShowAddress.visibility = VISIBLE
                binding!!.layFullAddress.visibility = GONE
            }
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun clearText() {
        // Clears only the views; the model keeps its values, so the edit setter can bring them
        // back.
        binding!!.etAddress1.setText(Editable.Factory.getInstance().newEditable(""))
        binding!!.etAddress2.setText(Editable.Factory.getInstance().newEditable(""))
        binding!!.etLocationCity.setText(Editable.Factory.getInstance().newEditable(""))
        binding!!.etState.text = ""
        binding!!.etPincode.setText(Editable.Factory.getInstance().newEditable(""))
    }

    @SuppressLint("InflateParams")
    fun init() {
        // Inflated with attachToRoot false and added below with addView, so the root becomes this
        // view's only child.
        binding = RekycCustomAddressInputBinding.inflate(LayoutInflater.from(context), this, false)
        val mainLayout: ConstraintLayout = binding!!.root
        this.orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        addView(mainLayout)
        addressModel = AddressModel()
        // State is chosen by the host through this click rather than typed, and nothing happens if
        // no listener has been set.
        binding!!.etState.setOnClickListener { view ->
            if (onClickListener != null) {
                onClickListener!!.setClickListener(view)
            }
        }

        // Clears the pincode when its numeric value is below 1, otherwise keeps the cursor at the end
        binding!!.etPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Detached while this callback edits the text, so its own setText cannot
                    // trigger it again; finally reattaches it even if parsing fails.
                    binding!!.etPincode.removeTextChangedListener(this)
                    if (charSequence!!.isNotEmpty()) {
                        // Example: "0" parses to 0.0 and is cleared, while "05" parses to 5.0 and
                        // is kept with the cursor at the end.
                        val amount = charSequence.toString().trim().toDouble()
                        if (amount < "1".toDouble()) {
                            binding!!.etPincode.setText("")
                            binding!!.etPincode.setSelection(0)
                        } else {
                            binding!!.etPincode.setSelection(charSequence.length)
                        }
                    } else {
                        binding!!.etPincode.setSelection(charSequence.length)
                    }
                } catch (e: Exception) {
                } finally {
                    binding!!.etPincode.addTextChangedListener(this)
                }
            }
        })
    }

    fun setClickListener(click: OnClickListener) {
        onClickListener = click
    }

    interface OnClickListener {
        fun setClickListener(view: View)
    }

    /**
     * Inner class, so each model holds a reference to its enclosing view.
     */
    inner class AddressModel {
        var address1: String = ""
        var address2: String = ""
        var locationCity: String = ""
        var state: String = ""
        var stateTag: String = ""
        var pincode: String = ""
    }

    fun setModelValue(
        address1: String,
        address2: String,
        locationCity: String,
        state: String,
        stateTag: String,
        pincode: String
    ) {
        addressModel!!.address1 = address1
        addressModel!!.address2 = address2
        addressModel!!.locationCity = locationCity
        addressModel!!.state = state
        addressModel!!.stateTag = stateTag
        addressModel!!.pincode = pincode
        setData()
    }

    fun setData() {
        binding!!.etAddress1.setText(Editable.Factory.getInstance().newEditable(addressModel!!.address1))
        binding!!.etAddress2.setText(Editable.Factory.getInstance().newEditable(addressModel!!.address2))
        binding!!.etLocationCity.setText(Editable.Factory.getInstance().newEditable(addressModel!!.locationCity))
        binding!!.etState.text = addressModel!!.state
        // The tag carries stateTag next to the displayed state name, and getData reads it back
        // from here.
        binding!!.etState.tag = addressModel!!.stateTag
        binding!!.etPincode.setText(Editable.Factory.getInstance().newEditable(addressModel!!.pincode))
        // Each non-empty part is followed by a newline and empty parts add nothing, so address1
        // "A", address2 "", city "C", state "S", pincode "1" shows as "A\nC\nS\n1".
        binding!!.tvShowAddress.text = StringBuilder().append(
            if (addressModel!!.address1.isNotEmpty()) addressModel!!.address1 + "\n" else addressModel!!.address1
        ).append(
            if (addressModel!!.address2.isNotEmpty()) addressModel!!.address2 + "\n" else addressModel!!.address2
        ).append(
            if (addressModel!!.locationCity.isNotEmpty()) addressModel!!.locationCity + "\n" else addressModel!!.locationCity
        ).append(
            if (addressModel!!.state.isNotEmpty()) addressModel!!.state + "\n" else addressModel!!.state
        ).append(
                if (extraData.isNotEmpty()) addressModel!!.pincode + "\n" + extraData else addressModel!!.pincode
            )
            .toString()
    }

    fun getData(): AddressModel {
        addressModel!!.address1 = binding!!.etAddress1.text.toString().trim()
        addressModel!!.address2 = binding!!.etAddress2.text.toString().trim()
        addressModel!!.locationCity =
            binding!!.etLocationCity.text.toString().trim()
        addressModel!!.state = binding!!.etState.text.toString().trim()
        addressModel!!.stateTag = binding!!.etState.tag.toString().trim()
        addressModel!!.pincode = binding!!.etPincode.text.toString().trim()
        // Returns the shared model, not a copy.
        return addressModel as AddressModel
    }
}
