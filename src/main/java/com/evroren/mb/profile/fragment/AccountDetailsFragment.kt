/*
 * Shows one account's number, type, IFSC and branch from an AccountInfoModel and lets the user
 * freeze or unfreeze it. initializeComponent fills the views, renders the current
 * restrictionPlaced state and wires the freeze text to freezeUnFreezeDialog. That dialog asks for
 * confirmation and hands the request, along with freezeCallBack, to ProfileViewModel. When
 * freezeCallBack is invoked, it rewrites restrictionPlaced and re-renders the views. Tapping the
 * frozen icon opens a dimmed popup anchored to it.
 */
package com.evroren.mb.profile.fragment

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.FragmentAccountDetailsBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities

class AccountDetailsFragment(
    val model: AccountInfoModel? = null,
    val size: Int?=0,
    val ifcs:String?=null
) :
    BaseAppFragment<FragmentAccountDetailsBinding>() {

    /**
     * Null until initializeComponent builds it; it is then passed through freezeUnFreezeDialog to
     * the view model.
     */
    var freezeCallBack: FreezeCallBack? = null
    private fun popupwindow(v: View) {
        val inflater =
            v.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.item_text_popup_green, null)

        // create the popup window
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT

        var popupWindow = PopupWindow(popupView, width, height)
        popupWindow.isOutsideTouchable = true //close when clicked outside popup
        popupWindow.isFocusable = true //close when back button is pressed
        popupWindow.elevation = 50f
        popupWindow.setBackgroundDrawable(BitmapDrawable())

        popupWindow.showAsDropDown(
            v,
            - 30,
            -30
        )
        // This must follow showAsDropDown, because only a shown popup has window layout params
        // that can be changed.
        dimBehind(popupWindow)


    }

    fun dimBehind(popupWindow: PopupWindow) {
        // Any failure here, such as a missing parent or params of another type, is swallowed and
        // the popup stays undimmed.
        try {
            val container: View?
            if (popupWindow.background == null) {
                container = popupWindow.contentView.parent as View
            } else {
                container = popupWindow.contentView.parent.parent as View
            }
            val context: Context = popupWindow.contentView.context
            val wm: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p: WindowManager.LayoutParams = container.getLayoutParams()
                    as WindowManager.LayoutParams

            // Dim-behind is added to the existing flags, at a light dim of 0.1.
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.1f;
            wm.updateViewLayout(container, p);
        } catch (e: Exception) {

        }
    }

    lateinit var viewModel: ProfileViewModel

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAccountDetailsBinding {
        return FragmentAccountDetailsBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        // freezeUnFreezeDialog uses viewModel without a check, so it must be set here before any
        // dialog can run.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        viewModel.initVariable(requireContext())
        binding.tvAccountNo.setText(
            String.format(
                AppUtilities.spaceCardNumberString(
                    model?.accountNumber ?: "NA", true
                )
            )
        )
        binding.tvAccountType.setText("${model?.group ?: "NA"}")
        // This is also true when model is null; the assignment then does nothing and the next
        // line's fallback applies. Otherwise a blank IFSC takes the constructor value, then a
        // fixed default.
        if(model?.ifcs.isNullOrEmpty()){
            model?.ifcs =  ifcs?:"FSFB0000001"
        }
        binding.tvIfsc.setText( model?.ifcs ?: "FSFB0000001")


        binding.tvAccountDetail.setOnClickListener(OnClickListener {
            showDialogFragment(ShareAccountDialogFragment(model = model))
        })
        // A branch code, or more than one account, leads to setMinLins(5) on the branch view.
        if(!model?.branchCode.isNullOrEmpty()){
            binding.tvBranch.setMinLins(5)
        }
        if((size?:0)>1){
            binding.tvBranch.setMinLins(5)
        }
        var branchName: String? = "NA"

        if (!model?.branchCode.isNullOrEmpty()) {
            branchName = "${model?.branchCode}"

        }
        binding.tvBranch.setText(branchName!!)

      freezeCallBack=  object :FreezeCallBack{
            override fun callBack(type: String) {
                // The callback type is mapped to a restriction value: "2" to "2", "1" to "0",
                // anything else to "1".
                model?.restrictionPlaced = if (type == "2") {
                    "2"
                } else if (type == "1") {
                    "0"
                } else {
                    "1"
                }
                // State "2" hides the freeze text and shows the frozen icon; other states change
                // only the text and dim level and leave visibility as it was.
                if(model?.restrictionPlaced=="2"){
                    binding.tvFreeze.visibility = View.GONE
                    binding.imgFrozen.visibility = View.VISIBLE
                    binding.tvAccountNo.alpha=0.6f
                }else if(model?.restrictionPlaced=="0"){
                    binding.tvFreeze.setText(getString(R.string.tv_freeze))
                    binding.tvAccountNo.alpha=1f
                }else{
                    binding.tvFreeze.setText(getString(R.string.tv_unfreeze))
                    binding.tvAccountNo.alpha=0.6f
                }
            }
        }


        // The initial render covers the same three states but uses the txt_ strings rather than
        // the callback's tv_ strings; a null model falls into the last branch.
        if(model?.restrictionPlaced=="2"){
            binding.tvAccountNo.alpha=0.6f
            binding.tvFreeze.visibility = View.GONE
            binding.imgFrozen.visibility = View.VISIBLE
        }else{
            if( model?.restrictionPlaced=="0"){
                binding.tvAccountNo.alpha=1f
                binding.tvFreeze.setText(getString(R.string.txt_freeze))
            }else{
                binding.tvAccountNo.alpha=0.6f
                binding.tvFreeze.setText(getString(R.string.txt_unfreeze))
            }

        }

        binding.tvFreeze.setOnClickListener(OnClickListener {
            // The current restriction is passed as type, with null read as "0", so the dialog's !!
            // never sees null from this caller.
            freezeUnFreezeDialog(model?.restrictionPlaced ?: "0",freezeCallBack)
        })
        binding.imgFrozen.setOnClickListener(OnClickListener {
            popupwindow(it!!)
        })
    }

    /**
     * Uses unfreeze wording whenever restrictionPlaced is not "0" (null counts as "0"), then shows
     * a yes/no dialog whose buttons are swapped in freeze mode.
     */
    fun freezeUnFreezeDialog(type: String? = null, callback:FreezeCallBack?=null) {
        var isUnfreeze = (model?.restrictionPlaced ?: "0") != "0"
        var negativeBtn = ""
        var positiveBtn = ""
        var msg = ""
        var subMsg = ""
        if (isUnfreeze) {
            negativeBtn = getString(R.string.txt_unfreeze_now)
            positiveBtn = getString(R.string.txt_cancel)
            msg = getString(R.string.txt_ac_unfreeze)
            subMsg = getString(R.string.txt_ac_unfreeze_msg)
        } else {
            negativeBtn = getString(R.string.txt_cancel)
            positiveBtn = getString(R.string.txt_freeze_now)
            msg = getString(R.string.txt_ac_freeze)
            subMsg = getString(R.string.txt_ac_freeze_msg)
        }


        // Guards against the fragment being detached, where requireContext would throw.
        if (context != null && requireContext().resources != null) {
            CommonDialog.enableDisableDialog(requireContext(), object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    // In unfreeze mode the request fires on yes; in freeze mode it fires on no.
                    // For example, restrictionPlaced "1" answered yes calls
                    // freezeUnfreezeAccount("1", ...), while a yes in freeze mode does nothing.
                    if (isYesNo) {
                        if (isUnfreeze)
                            viewModel.freezeUnfreezeAccount(type!!, model = model, callback)
                    } else {
                        if (!isUnfreeze)
                            viewModel.freezeUnfreezeAccount(type!!, model = model, callback)
                    }
                }
            }
                , title = msg, message = subMsg, R.drawable.ic_account_loack, negativeBtn, positiveBtn, type = 1, swapButtons = !isUnfreeze
            )
        }


    }
    /**
     * Receives the type string that the fragment's freezeCallBack maps onto restrictionPlaced.
     */
    interface FreezeCallBack{
            fun callBack(type: String)
    }
}
