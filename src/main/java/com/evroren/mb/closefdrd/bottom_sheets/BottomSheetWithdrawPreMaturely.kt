/*
 * Shows a bottom sheet with an overdraft-against-deposit offer for one deposit: the limit, the
 * interest rate and the expiry date are read from `model`. The two action buttons report the
 * user's choice through the `CloseDialogFragment` callback, with code 1 for premature withdrawal
 * and 2 for the overdraft. `model` must be assigned before the view is created; the callback is
 * optional. `onStart` stretches the sheet container to full height and then calls `viewExpand` to
 * open it fully expanded.
 */
package com.evroren.mb.closefdrd.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.BottomSheetAvailodAgaistfdBinding
import com.evroren.mb.model.DepoistAccountInfoList
import com.evroren.mb.utils.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetWithdrawPreMaturely(): BottomSheetDialogFragment() {

    lateinit  var binding: BottomSheetAvailodAgaistfdBinding
    lateinit var closeDialogFragment: CloseDialogFragment
    lateinit var model: DepoistAccountInfoList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    /**
     * Implemented by the host to receive the chosen action, where type is 1 for withdraw
     * prematurely and 2 for avail overdraft.
     */
    interface CloseDialogFragment {
        fun close(type : Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetAvailodAgaistfdBinding.inflate(inflater, container,false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            // Making the `scTop` container `MATCH_PARENT` lets the sheet fill the dialog's height
            // instead of wrapping its content.
            dialog.findViewById<View>(R.id.scTop).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        viewExpand()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If `model` is not yet assigned, the `lateinit` read throws, and the catch ends setup
        // early, so the later text fields and button listeners are not set.
        try {
            BaseActivity.timer(requireContext())

            binding.imlogoFd.setOnClickListener {
                this@BottomSheetWithdrawPreMaturely.dismiss()
            }

            binding.tvOdLimit.setText(String.format(getString(R.string.rs_txt),  AppUtilities.rupeeFormat(model.odLimit)))
            // For example, an interest rate of `7.5` is shown as `"7.50%"`.
            binding.tvInterestrate.setText(String.format("%.2f", (model.interestRate.toDouble())) +"%")
            binding.tvExpiryDate.setText(model.odExpiry)


            binding.btnWithdrawPrematurely.setOnClickListener {
                // A click does nothing if no callback was assigned, so the sheet stays open.
                if (this::closeDialogFragment.isInitialized) {
                    closeDialogFragment.close(1)
                }
            }

            binding.btnAvaiOd.setOnClickListener {
                if (this::closeDialogFragment.isInitialized) {
                    closeDialogFragment.close(2)
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * view expantion
     */
    fun viewExpand() {
        val view = view
        val context = this
        // `post` waits until layout has run, so the parent's layout params and this view's
        // measured height are available.
        view!!.post {
            val parent = view.parent as View
            val params =
                parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior =
                params.behavior as BottomSheetBehavior<*>

            // Setting the peek height to the full measured content height means even the collapsed
            // state shows the whole content.
            behavior.peekHeight = view.measuredHeight
            val dialog = context.dialog!!
            val bottomSheet = dialog.findViewById<View>(R.id.scTop)

            val behavior2 = BottomSheetBehavior.from(bottomSheet)
            behavior2.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }
}
