/*
 * Shows a searchable pick-list dialog around a CityStateAdapter supplied by the caller. Every
 * change in the entry field is sent to the adapter's filter, which reloads the list in the
 * RecyclerView. The title and hint come from the constructor. The clear icon on the field's right
 * edge appears only while the field holds text, and both back press and the back image dismiss the
 * dialog.
 */
package com.evroren.mb.branchlocator

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evroren.mb.R
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.customview.CustomEditText
import com.evroren.mb.databinding.FragmentDialogCityBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tranction.Logges

class CityDialogFragment(
    val mCityStateAdapter: CityStateAdapter? = null,
    val title: String = "",
    val hintText: String = ""
) :
    BaseDialogFragment<FragmentDialogCityBinding>() {
    var viewmodel: BranchLocatorViewModel? = null
        private set
    override fun dialogBackPressed() {
        dismiss()
    }

    override fun initializeComponent() {
        binding.imBack.setOnClickListener(OnClickListener {
            dismiss()

        })

        binding.tvWelcome.text = title
        binding.editEnter.hint = hintText


        // The field starts empty, so the clear icon stays hidden until the first character is
        // typed.
        binding.editEnter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.editEnter.setDrawableClickListener {
            when (it) {
                CustomEditText.DrawableClickListener.DrawablePosition.RIGHT -> {

                    Logges.i("click", "response true")
                    // Setting empty text fires onTextChanged, which refilters with an empty string
                    // that matches every item and removes the icon again.
                    binding.editEnter.setText("")


                }
                else -> {}
            }
        }

        binding.editEnter.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Filter runs the matching off the main thread, so the list changes later,
                    // when the adapter publishes its results.
                    mCityStateAdapter?.filter?.filter(s.toString())
                    if (binding.editEnter.text.toString().isEmpty()) {


                        binding.editEnter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    } else {
                        binding.editEnter.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_circle_cancel, 0
                        );
                    }
                } catch (e: Exception) {

                }


            }

        })



        // Passing the error view to the adapter lets it show the view whenever a filter returns no
        // matches.
        mCityStateAdapter?.noFoundText = binding.tvErroMessage


        val manager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rView.adapter = mCityStateAdapter
        binding.rView.layoutManager = manager

    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDialogCityBinding {
        return FragmentDialogCityBinding.inflate(inflater, container, false)
    }
}
