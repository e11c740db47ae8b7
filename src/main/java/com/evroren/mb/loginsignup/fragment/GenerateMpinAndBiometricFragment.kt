/*
 * Collects an MPIN of six or more characters twice, plus a biometric opt-in, and passes them to
 * the shared LoginSignUpViewModel. Text watchers on both PIN fields call validation() on every
 * change, and at that point it only checks lengths and turns the proceed button on or off. The
 * proceed tap calls it again with isShow true to run the pattern and match checks. It then saves
 * the toggle state in MySharedPreference before calling validateCustomer. bioMatricView sets up
 * the biometric row from the hardware check at start and again on every resume.
 */
package com.evroren.mb.loginsignup.fragment

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evroren.mb.R
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.FragmentGenerateMpinBiometricBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.LoginSignUpViewModel
import com.evroren.mb.tooltips.Tooltip
import com.evroren.mb.tooltips.TooltipAnimation
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.MySharedPreference

class GenerateMpinAndBiometricFragment : BaseAppFragment<FragmentGenerateMpinBiometricBinding>() {

    /**
     * Assigned at the start of initializeComponent; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var viewModel: LoginSignUpViewModel
    /**
     * Holds the last code returned by the hardware check in bioMatricView; only the values 1 to 4
     * change the layout.
     */
    var isBiomatric = 0

    override fun initializeComponent() {
        // Shares the host activity's viewModel, so this fragment only works inside
        // LoginSignUpActivity; any other host makes the cast throw.
        viewModel = (activity as LoginSignUpActivity).viewModel
        (activity as LoginSignUpActivity).isStateWhere = false

        // Proceed starts disabled and dimmed; only validation() with both fields at six or more
        // characters turns it on.
        binding.btnProceed.isEnabled = false
        binding.btnProceed.setAlpha(0.6f)

        binding.btnProceed.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                if (validation(true)) {
                    // The toggle state is written to preferences first, before the view model is
                    // asked to validate the customer.
                    MySharedPreference(requireContext()).saveBiomatric(binding.btnAllToggle.isChecked)
                    viewModel.validateCustomer(binding.editMPin.text.toString(), binding.btnAllToggle.isChecked)
                }
            }
        }))

        binding.imgBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }
        }))

        // The tag tracks the tooltip state: the first tap sets "1" and shows the tooltip, and the
        // next tap only resets it to "0", so the tooltip opens on every other tap.
        binding.ImgInfo.tag = "0"
        binding.ImgInfo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                try {
                    if (binding.ImgInfo.tag == "0") {
                        binding.ImgInfo.tag = "1"
                        showCustomTooltip(binding.ImgInfo)
                    } else
                        binding.ImgInfo.tag = "0"
                } catch (ee: Exception) {
                }
            }
        }))
        // This is registered before bioMatricView runs, so when that method unchecks the toggle
        // the status text switches to disabled too, as long as the checked state actually changed.
        binding.btnAllToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) binding.tvText.text = getString(R.string.enabled)
            else binding.tvText.text = getString(R.string.disabled)
        }

        bioMatricView()
        binding.editMPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    validation()
                } catch (ee: Exception) {
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.editReEnterMPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    validation()
                } catch (ee: Exception) {
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * create binding
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGenerateMpinBiometricBinding {
        return FragmentGenerateMpinBiometricBinding.inflate(inflater, container, false)
    }

    /**
     * Re-reads the biometric availability on every resume, so the row reflects the current result
     * rather than only the one from creation.
     */
    override fun onResume() {
        bioMatricView()
        super.onResume()
    }
    /**
     * bio matric enable & disable view
     */

    fun bioMatricView() {
        isBiomatric = AppUtilities.isBiometricHardWareAvailable(requireContext())
        // Code 1 shows the row with an active, full-opacity toggle. Code 2 hides the row. Codes 3
        // and 4 show it with the toggle forced off, disabled and dimmed to 0.6. Any other value
        // leaves the views as they were.
        when (isBiomatric) {
            1 -> {
                binding.rrLay.visibility = View.VISIBLE
                binding.btnAllToggle.isEnabled = true
                binding.txtBiometric.alpha = 1f
                binding.btnAllToggle.alpha = 1f

            }
            2 -> {
                binding.rrLay.visibility = View.GONE
            }
            3 -> {
                binding.rrLay.visibility = View.VISIBLE
                binding.btnAllToggle.isChecked = false
                binding.btnAllToggle.isEnabled = false
                binding.txtBiometric.alpha = 0.6f
                binding.btnAllToggle.alpha = 0.6f
            }
            4 -> {
                binding.rrLay.visibility = View.VISIBLE
                binding.btnAllToggle.isChecked = false
                binding.btnAllToggle.isEnabled = false
                binding.txtBiometric.alpha = 0.6f
                binding.btnAllToggle.alpha = 0.6f
            }
        }
    }

    /**
     * enable & disable the proceed button
     */
    fun validation(isShow: Boolean? = false): Boolean {
        // For example, "123456" and "12345" pass this check but fail the next one, which disables
        // the button and returns false. When isShow is false, as it is from the text watchers,
        // only these two length checks run.
        if (binding.editMPin.text.toString().length < 6) {
            binding.btnProceed.isEnabled = false
            binding.btnProceed.setAlpha(0.6f)
            return false
        }
        if (binding.editReEnterMPin.text.toString().length < 6) {
            binding.btnProceed.isEnabled = false
            binding.btnProceed.setAlpha(0.6f)
            return false
        }
        // isShow is true only from the proceed tap, when the button is already enabled, so
        // failures below show a toast but leave the button enabled.
        if (isShow!!) {
            // The trimmed re-entered PIN is checked with AppUtilities.isPasswordMatcher using 5; a
            // false result shows the pin_sequential error.
            if (!AppUtilities.isPasswordMatcher(
                    5,
                    binding.editReEnterMPin.text.toString().trim()
                )
            ) {
                CommonDialog.showSuccCustomToast(
                    requireContext(),
                    getString(R.string.txt_error),
                    getString(R.string.pin_sequential),
                    0,
                    true
                )
                return false
            }
            // Compares the untrimmed texts of both fields.
            if (binding.editMPin.text.toString() == binding.editReEnterMPin.text.toString()) {
                return true
            } else {
                CommonDialog.showSuccCustomToast(
                    requireContext(),
                    getString(R.string.txt_error),
                    getString(R.string.txt_newold_mpin_msg),
                    0,
                    true
                )
                return false
            }
        }
        // Reached only when isShow is false and both length checks pass.
        binding.btnProceed.isEnabled = true
        binding.btnProceed.setAlpha(1f)

        return true
    }


    /**
     * Builds a cancelable tooltip above the anchor from item_text_popup_pin_info, drawn inside
     * cLay with a 400 ms scale-and-fade and a square lightgrey tip of tip_dimen_small.
     */
    private fun showCustomTooltip(anchorView: View) {
        val inflater = LayoutInflater.from(context)
        val tooltipView = inflater.inflate(R.layout.item_text_popup_pin_info, null)
        val resources: Resources = resources

        val padding: Int = resources.getDimensionPixelOffset(R.dimen.tooltip_padding)
        val background: Int? = context?.let { ContextCompat.getColor(it, R.color.lightgrey) }
        val tipSize: Int = resources.getDimensionPixelSize(R.dimen.tip_dimen_small)
        Tooltip.Builder(requireContext())
            .anchor(anchorView, Tooltip.TOP)
            .animate(TooltipAnimation(TooltipAnimation.SCALE_AND_FADE, 400))
            .autoAdjust(true)
            .withPadding(padding)
            .content(tooltipView)
            .cancelable(true)
            .checkForPreDraw(true)
            .withTip(Tooltip.Tip(tipSize, tipSize, background!!))
            .into(binding.cLay)
            .debug(true)
            .show()
    }
}
