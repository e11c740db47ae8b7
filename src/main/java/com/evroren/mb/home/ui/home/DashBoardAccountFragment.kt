/*
 * Shows one account card on the dashboard. The user can reveal the balance, copy the account
 * number and open statements, and accounts in the SAV and DDA groups can also be frozen or
 * unfrozen. All binding happens once in initializeComponent from the AccountInfoModel given to the
 * constructor, and a null model leaves the card unbound. The model's restrictionPlaced code picks
 * the freeze look and the dialog wording, and freezeUnFreezeDialog passes the user's choice to
 * DashBoardAccountViewModel along with freezeCallBack. That callback rewrites restrictionPlaced on
 * the shared model, restyles the card and asks tooltip to refresh.
 */
package com.evroren.mb.home.ui.home

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.ItemAccountStatmentBinding
import com.evroren.mb.home.NavigationModel
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities

/**
 * When size is 1 the side layouts are hidden. tooltip is only used for callRefresh after a freeze
 * state change.
 */
class DashBoardAccountFragment(val size: Int? = 0, val model: AccountInfoModel? = null, val tooltip: ShowTooltipCallBack? = null) : BaseAppFragment<ItemAccountStatmentBinding>() {

    /**
     * Created in initializeComponent. Before that it is null, so the nav?.navStatement calls do
     * nothing.
     */
    var nav: NavigationModel? = null

    /**
     * Inflates the green text popup and anchors it below the tapped view, shifted 30 px left and
     * 30 px up. The popup must be shown before dimBehind runs, because the content view only gets
     * a window parent once it is attached.
     */
    private fun popupwindow(view: View) {
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.item_text_popup_green, null)

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val popupWindow = PopupWindow(popupView, width, height)

        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.elevation = 50F
        popupWindow.setBackgroundDrawable(BitmapDrawable())

        popupWindow.showAsDropDown(view, -30, -30)
        dimBehind(popupWindow)
    }

    /**
     * When a background is set, PopupWindow wraps the content in an extra background layer, so the
     * window root is two parents up instead of one. popupwindow always sets a BitmapDrawable, so
     * it takes the second path. Any failure, such as layout params that are not
     * WindowManager.LayoutParams, is swallowed and the popup shows without a dim.
     */
    fun dimBehind(popupWindow: PopupWindow) {
        try {
            val container: View = if (popupWindow.background == null) {
                popupWindow.contentView.parent as View
            } else {
                popupWindow.contentView.parent.parent as View
            }
            val context = popupWindow.contentView.context
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p = container.layoutParams as WindowManager.LayoutParams
            // Dim-behind is added to the existing flags, and 0.1 gives only a light dim.
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            p.dimAmount = 0.1f
            wm.updateViewLayout(container, p)
        } catch (e: Exception) {
        }
    }

    /**
     * Assigned in initializeComponent, which must run before any dialog callback or click handler
     * uses it.
     */
    lateinit var viewModel: DashBoardAccountViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ItemAccountStatmentBinding {
        return ItemAccountStatmentBinding.inflate(inflater, container, false)
    }

    /**
     * Assigned only for SAV and DDA accounts. The tvFreeze click sends it through the dialog to
     * viewModel.freezeUnfreezeAccount with the model.
     */
    var freezeCallBack: FreezeCallBack? = null

    /**
     * The type string is mapped to a restriction code inside freezeCallBack before the card is
     * restyled.
     */
    interface FreezeCallBack {
        fun callBack(type: String)
    }

    /**
     * The freeze or unfreeze choice comes from model.restrictionPlaced, not from type. Null or "0"
     * means not frozen, so the dialog offers freezing. Any other value, "2" included, offers
     * unfreezing. For example, a code of "1" gives the unfreeze title and message with unfreeze on
     * the positive button.
     */
    fun freezeUnFreezeDialog(type: String? = null, callback: FreezeCallBack? = null) {

        val isFreeze: Boolean = (model?.restrictionPlaced ?: "0") == "0"
        val btnPos = if (isFreeze) getString(R.string.txt_cancel) else getString(R.string.txt_unfreeze_now)
        val btnNeg = if (isFreeze) getString(R.string.txt_freeze_now) else getString(R.string.txt_cancel)
        val title = if (isFreeze) getString(R.string.txt_ac_freeze) else getString(R.string.txt_ac_unfreeze)
        val msg = if (isFreeze) getString(R.string.txt_ac_freeze_msg) else getString(R.string.txt_ac_unfreeze_msg)

        // The dialog is shown only while the fragment has a context. Otherwise the call does
        // nothing.
        context?.resources?.let {
            // The buttons are swapped when freezing, so the freeze action sits on the negative
            // button. That is why a "no" result freezes and a "yes" result unfreezes. The cancel
            // button on either side does nothing. A null type is sent as "0" when freezing.
            CommonDialog.enableDisableDialog(requireContext(), object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    if (isYesNo) {
                        if (!isFreeze) viewModel.freezeUnfreezeAccount(type!!, model, callback)
                    } else {
                        if (isFreeze) viewModel.freezeUnfreezeAccount(type ?: "0", model, callback)
                    }
                }
            }, title, msg, R.drawable.ic_account_loack, btnPos, btnNeg, type = 1, swapButtons = isFreeze)
        }
    }

    /**
     * This sets up nav and viewModel before binding, because every click handler wired below uses
     * one of them. initVariable gets the context before any account call.
     */
    override fun initializeComponent() {
        nav = NavigationModel(requireContext())
        viewModel = ViewModelProvider(this).get(DashBoardAccountViewModel::class.java)
        viewModel.initVariable(requireContext())
        model?.let {
            try {
                //region ::  Hide the layouts
                if (this.size == 1) {
                    binding.layleftSide.visibility = View.GONE
                    binding.layrightSide.visibility = View.GONE
                }
                //endregion
            } catch (e: Exception) {
            }
            // Only these two groups get the freeze toggle. A null shortGroupName makes equals
            // return false, so the account falls to the non-freezable branch.
            if (model.shortGroupName.equals("SAV") || model.shortGroupName.equals("DDA")) {
                //region :: bind view
                val avlAmount = java.lang.String.format(getString(R.string.rs_txt), AppUtilities.rupeeFormat(model.availBalance ?: "0"))
                // Applies the new state straight to the views without rebinding, using the same
                // three looks as the initial binding below.
                freezeCallBack = object : FreezeCallBack {
                    override fun callBack(type: String) {
                        this@DashBoardAccountFragment.tooltip?.callRefresh()
                        // Maps the callback type to the stored restriction code: "1" becomes "0",
                        // "2" stays "2", and anything else becomes "1".
                        model.restrictionPlaced =
                            if (type == "2") "2" else {
                                if (type == "1") "0" else "1"
                            }
                        if (model.restrictionPlaced.equals("2")) {
                            binding.tvFreezeAccountType.alpha = 0.6f
                            binding.tvAccBal.alpha = 0.6f
                            binding.tvAccNo.alpha = 0.6f
                            binding.imgFrozen.visibility = View.VISIBLE
                            binding.tvFreeze.visibility = View.GONE
                            binding.tvAccBal.isClickable = true
                        } else if (model.restrictionPlaced.equals("0")) {
                            binding.tvFreeze.text = getString(R.string.txt_freeze)
                            binding.tvFreezeAccountType.alpha = 1f
                            binding.tvAccBal.alpha = 1f
                            binding.tvAccNo.alpha = 1f
                            binding.tvAccNo.isClickable = true
                            binding.tvAccBal.isClickable = true
                        } else {
                            binding.tvFreeze.text = getString(R.string.txt_unfreeze)
                            binding.tvFreezeAccountType.alpha = 0.6f
                            binding.tvAccBal.alpha = 0.6f
                            binding.tvAccNo.alpha = 0.6f
                            binding.tvAccBal.isClickable = true
                        }
                    }
                }
                // "2" hides the freeze toggle and shows the frozen icon. "0" or null shows full opacity
                // with the freeze label. Any other value dims the views and offers unfreeze.
                if (model.restrictionPlaced.equals("2")) {
                    binding.tvFreezeAccountType.alpha = 0.6f
                    binding.tvAccBal.alpha = 0.6f
                    binding.tvAccNo.alpha = 0.6f
                    binding.imgFrozen.visibility = View.VISIBLE
                    binding.tvFreeze.visibility = View.GONE
                    binding.tvAccNo.isClickable = true
                    binding.tvAccBal.isClickable = true
                } else if ((model.restrictionPlaced ?: "0") == "0") {
                    binding.tvFreezeAccountType.alpha = 1f
                    binding.tvAccBal.alpha = 1f
                    binding.tvAccNo.alpha = 1f
                    binding.tvFreeze.text = getString(R.string.txt_freeze)
                    binding.tvAccNo.isClickable = true
                    binding.tvAccBal.isClickable = true
                } else {
                    binding.tvFreezeAccountType.alpha = 0.6f
                    binding.tvAccBal.alpha = 0.6f
                    binding.tvAccNo.alpha = 0.6f
                    binding.tvFreeze.text = getString(R.string.txt_unfreeze)
                    binding.tvAccNo.isClickable = true
                    binding.tvAccBal.isClickable = true
                }

                // Both branches show the centred detail layout and hide the card detail layout.
                binding.layCardCenterDetail.visibility = View.VISIBLE
                binding.layCardDetail.visibility = View.GONE
                binding.tvFreezeAccountType.text = model.group
                binding.tvAccNo.text = java.lang.String.format(getString(R.string.tv_ac_no) + " ${AppUtilities.spaceCardNumberString(model.accountNumber,true)}")
                binding.tvMiniSmt.text = getString(R.string.txt_mini_smt)
                // The "Mini" tag makes the tvMiniSmt and tvDetailSmt handlers open statements
                // through nav. The other branch uses "View".
                binding.tvMiniSmt.tag = "Mini"
                binding.tvDetailSmt.tag = "Mini"
                binding.tvDetailSmt.text = getString(R.string.txt_detail_smt)
                // Hidden means empty text. A tap on empty text shows avlAmount and stores true in
                // model.isShowBalance, and the next tap clears it and stores false.
                binding.tvAccBal.setOnClickListener(
                        OnClickListener(OnClickListener.CusOnClick {
                            binding.tvAccBal.apply {
                                if (text == null || text?.isEmpty() == true) {
                                    text = avlAmount
                                    model.isShowBalance = true
                                } else {
                                    text = ""
                                    model.isShowBalance = false
                                }
                            }
                        }))
                //endregion
                if (model.isShowBalance) {
                    binding.tvAccBal.text = avlAmount
                } else {
                    binding.tvAccBal.text = ""
                }
                // Sets the freeze label or the frozen icon again from the same code, "2" hiding
                // the toggle.
                if (model.restrictionPlaced.equals("2")) {
                    binding.imgFrozen.visibility = View.VISIBLE
                    binding.tvFreeze.visibility = View.GONE
                } else if ((model.restrictionPlaced ?: "0") == "0") {
                    binding.tvFreeze.text = getString(R.string.txt_freeze)
                } else {
                    binding.tvFreeze.text = getString(R.string.txt_unfreeze)
                }

                // The current code goes to the dialog as type, and the view model receives it
                // unchanged unless it is null.
                binding.tvFreeze.setOnClickListener(
                        OnClickListener(OnClickListener.CusOnClick {
                            freezeUnFreezeDialog(model.restrictionPlaced, freezeCallBack)
                        }))
            } else {
                //region :: Amount String
                val avlAmount = java.lang.String.format(getString(R.string.rs_txt), AppUtilities.rupeeFormat(model.availBalance ?: "0"))
                //endregion
                //region :: bind view
                binding.layCardCenterDetail.visibility = View.VISIBLE
                binding.layCardDetail.visibility = View.GONE
                binding.tvFreezeAccountType.text = model.group
                binding.tvAccNo.text = java.lang.String.format(getString(R.string.tv_ac_no) + " ${AppUtilities.spaceCardNumberString(model.accountNumber,true)}")
                // Non-freezable accounts get the "View" label and tag, so the mini-statement
                // button opens details through viewModel.viewDetails instead.
                binding.tvMiniSmt.text = getString(R.string.view_detail_statement)
                binding.tvMiniSmt.tag = "View"
                binding.tvDetailSmt.tag = "View"
                binding.tvDetailSmt.text = getString(R.string.txt_detail_smt)
                binding.tvAccBal.setOnClickListener(
                        OnClickListener(OnClickListener.CusOnClick {
                            binding.tvAccBal.apply {
                                if (text == null || text?.isEmpty() == true) {
                                    text = avlAmount
                                    model.isShowBalance = true
                                } else {
                                    text = ""
                                    model.isShowBalance = false
                                }
                            }
                        }))
                // Accounts outside SAV and DDA have no freeze action, so the toggle is hidden.
                binding.tvFreeze.visibility = View.GONE
                binding.imgCopy.setOnClickListener(OnClickListener(OnClickListener.CusOnClick {
                    CommonDialog.showSuccToast(requireContext(), getString(R.string.txt_copy_ac_no))
                    AppUtilities.copyCardNo(requireContext(), model.accountNumber)
                }))
                if (model.isShowBalance) {
                    binding.tvAccBal.text = avlAmount
                } else {
                    binding.tvAccBal.text = ""
                }
                //endregion
            }
            // Set for both branches. In the non-freezable branch it replaces the identical
            // listener set earlier.
            binding.imgCopy.setOnClickListener(OnClickListener(OnClickListener.CusOnClick {
                CommonDialog.showSuccToast(requireContext(), getString(R.string.txt_copy_ac_no))
                AppUtilities.copyCardNo(requireContext(), model.accountNumber)
            }))
            // imgFrozen is made visible for code "2", and tapping it shows the popup anchored to
            // the icon.
            binding.imgFrozen.setOnClickListener(OnClickListener(OnClickListener.CusOnClick {
                popupwindow(it!!)
            }))
            // Branches on the tag of the clicked view itself, as the tvMiniSmt handler does.
            binding.tvMiniStatement.setOnClickListener(OnClickListener(OnClickListener.CusOnClick {
                if (it?.tag!! == "Mini") {
                    nav?.navStatement(model, true)
                } else {
                    viewModel.viewDetails(model)
                }
            }))
            binding.tvDetailedStatement.setOnClickListener(OnClickListener(OnClickListener.CusOnClick {
                if (it?.tag!! == "Mini") {
                    nav?.navStatement(model, true, true)
                } else {
                    nav?.navStatement(model, false, true)
                }
            }))
            // "Mini" calls navStatement(model, true). "View" calls viewModel.viewDetails(model).
            binding.tvMiniSmt.setOnClickListener(OnClickListener(OnClickListener.CusOnClick {
                if (it?.tag!! == "Mini") {
                    nav?.navStatement(model, true)
                } else {
                    viewModel.viewDetails(model)
                }
            }))
            // "Mini" calls navStatement(model, true, true). "View" calls navStatement(model,
            // false, true).
            binding.tvDetailSmt.setOnClickListener(OnClickListener(OnClickListener.CusOnClick {
                if (it?.tag!! == "Mini") {
                    nav?.navStatement(model, true, true)
                } else {
                    nav?.navStatement(model, false, true)
                }
            }))
        }
    }

    /**
     * freezeCallBack calls callRefresh after each freeze state change.
     */
    interface ShowTooltipCallBack {
        fun callBack(view: View)
        fun callRefresh()
    }

}
