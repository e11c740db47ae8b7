/*
 * A vertical address form: an editable group of address fields and a read-only text summary, with
 * only one shown at a time depending on the edit flag. One AddressModel instance holds the values.
 * setModelValue writes them into the model and then into both the fields and the summary, while
 * getData reads the fields back into that same model. Taps on the state field go to the registered
 * listener, and a text watcher on the pincode clears any value below 1.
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
import com.evroren.mb.databinding.RekycCustomAddressInputBinding

class CustomAddressSecondView : LinearLayout {
    private lateinit var binding: RekycCustomAddressInputBinding
    private var onClickListener: OnClickListener? = null
    private lateinit var addressModel: AddressModel
    private var extraData = ""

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

    @SuppressLint("InflateParams")
    fun init() {
        // The layout is inflated with attachToRoot false and then added by hand below, after this
        // view's orientation and size are set.
        binding = RekycCustomAddressInputBinding.inflate(LayoutInflater.from(context), this, false)
        val root = binding.root
        this.orientation = VERTICAL
        this.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(root)
        // The model must exist before setData and the edit setter run, since both read it.
        addressModel = AddressModel()
        setData()
        // Going through the setter hides the editable fields and shows the summary.
        edit = false
        binding.etState.setOnClickListener {
            if (onClickListener != null) onClickListener!!.setClickListener(
                it
            )
        }
        binding.etPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // The watcher is detached while the text is changed so that setText does not
                    // call onTextChanged again; it is attached again on both paths.
                    binding.etPincode.removeTextChangedListener(this)
                    // A pincode whose value is below 1 is cleared
                    if (s!!.isNotEmpty() && s.toString().trim().toDouble() < 1
                    ) {
                        binding.etPincode.setText("")
                        binding.etPincode.setSelection(0)
                    } else {
                        binding.etPincode.setSelection(s.length)
                    }
                    binding.etPincode.addTextChangedListener(this)
                } catch (e: Exception) {
                    // Attaching again here keeps the watcher working after a parse failure.
                    binding.etPincode.addTextChangedListener(this)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    var edit: Boolean = false
        set(edit) {
            // An empty first address field is refilled from the model before the switch, so fields
            // emptied by clearText show the stored values again.
            if (binding.etAddress1.text!!.length == 0) setData()
            field = edit
            if (edit) {
                binding.tvShowAddress.visibility = View.GONE
                binding.layFullAddress.visibility = View.VISIBLE
            } else {
                binding.tvShowAddress.visibility = View.VISIBLE
                binding.layFullAddress.visibility = View.GONE
            }
        }

    fun setData() {
        binding.etAddress1.text =
            Editable.Factory.getInstance().newEditable(addressModel.address1)
        binding.etAddress2.text =
            Editable.Factory.getInstance().newEditable(addressModel.address2)
        binding.etLocationCity.text =
            Editable.Factory.getInstance().newEditable(addressModel.locationCity)
        binding.etState.text = addressModel.state
        binding.etState.tag = addressModel.stateTag
        binding.etPincode.text =
            Editable.Factory.getInstance().newEditable(addressModel.pincode)
        // Each non-empty part is followed by a line break, and the pincode ends the text unless
        // extraData is set. For example, "A", "", "C", "S", "1" with no extraData gives
        // "A\nC\nS\n1".
        binding.tvShowAddress.text =
            ((if (addressModel.address1.isNotEmpty()) addressModel.address1 + "\n" else addressModel.address1) +
                    (if (addressModel.address2.isNotEmpty()) addressModel.address2 + "\n" else addressModel.address2) +
                    (if (addressModel.locationCity.isNotEmpty()) addressModel.locationCity + "\n" else addressModel.locationCity) +
                    (if (addressModel.state.isNotEmpty()) addressModel.state + "\n" else addressModel.state) +
                    (if (extraData.isNotEmpty()) addressModel.pincode + "\n" + extraData else addressModel.pincode))
    }


    fun setModelValue(
        address1: String, address2: String, locationCity: String, state: String, stateTag: String,
        pincode: String,
    ) {
        addressModel.address1 = address1
        addressModel.address2 = address2
        addressModel.locationCity = locationCity
        addressModel.state = state
        addressModel.stateTag = stateTag
        addressModel.pincode = pincode
        setData()
    }

    /**
     * Only the fields and the state tag are cleared; the model keeps its values until getData
     * copies the blanks into it.
     */
    fun clearText() {
        binding.etAddress1.text = Editable.Factory.getInstance().newEditable("")
        binding.etAddress2.text = Editable.Factory.getInstance().newEditable("")
        binding.etLocationCity.text = Editable.Factory.getInstance().newEditable("")
        binding.etState.text = ""
        binding.etState.tag = ""
        binding.etPincode.text = Editable.Factory.getInstance().newEditable("")
    }

    /**
     * The single shared model is overwritten with trimmed field values and returned, so a caller
     * holding an earlier result sees these new values too.
     */
    fun getData(): AddressModel {
        addressModel.address1 = binding.etAddress1.text.toString().trim()
        addressModel.address2 = binding.etAddress2.text.toString().trim()
        addressModel.locationCity = binding.etLocationCity.text.toString().trim()
        addressModel.state = binding.etState.text.toString().trim()
        addressModel.stateTag = binding.etState.tag.toString().trim()
        addressModel.pincode = binding.etPincode.text.toString().trim()
        return addressModel
    }

    /**
     * As an inner class, each model holds a reference to its enclosing view.
     */
    inner class AddressModel {
        var address1 = ""
        var address2 = ""
        var locationCity = ""
        var state = ""
        var stateTag = ""
        var pincode = ""
    }

    /**
     * The state field's click handler calls this with the tapped view.
     */
    interface OnClickListener {
        fun setClickListener(view: View)
    }
}
