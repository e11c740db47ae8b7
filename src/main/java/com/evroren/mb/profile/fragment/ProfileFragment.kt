/*
 * Builds the profile screen from two sources, viewModel.profileModel (fetched) and
 * RunTimePerameter.loginModel (already in memory), and lets the user show or hide the CKYC number,
 * edit the address and change the profile image. initializeComponent wires every click handler,
 * starts the profile fetch and observes its status; a status of 200 builds the account pager and
 * fills the views through setProfileData. An address change passes through three dialogs in turn:
 * edit, update, then confirm. The update dialog's TreeMap of fields is passed to the confirm
 * dialog, whose success callback writes it into the in-memory communication address. Image changes
 * go through a bottom sheet whose delete, camera and file callbacks each hand the avatar view to
 * the view model.
 */
package com.evroren.mb.profile.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.cardservice.main.SectionsPagerAdapter
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.customcamera.CustomCameraFragment
import com.evroren.mb.databinding.FragmentProfileBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.CommunicationAddress
import com.evroren.mb.model.PermanentAddress
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.profile.updateAddress.ConfirmAddressDialogFragment
import com.evroren.mb.profile.updateAddress.EditAddressDialogFragment
import com.evroren.mb.profile.updateAddress.SuccessUpdateDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateAddressDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateCallBack
import com.evroren.mb.rekyc.bottomsheet.FileChooserBottomSheetFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.FileUtils
import com.evroren.mb.utils.RunTimePerameter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.util.TreeMap

class ProfileFragment : BaseAppFragment<FragmentProfileBinding>() {
    /**
     * Assigned only in initializeComponent, so onResume checks isInitialized before touching it.
     */
    lateinit var viewModel: ProfileViewModel
    var adap: SectionsPagerAdapter? = null
    /**
     * One AccountDetailsFragment per account, appended by addAccountList and given to the pager
     * adapter as its page list.
     */
    var accountList = ArrayList<BaseAppFragment<*>>()
    /**
     * Whether the CKYC number is currently shown. It is nullable, but every read compares it with
     * true, so null behaves like hidden.
     */
    var isShowNumber: Boolean?=false

    override fun initializeComponent() {
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // Called before getProfileDetails, giving the view model the context it needs for later
        // calls.
        viewModel.initVariable(requireContext())
        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // Back closes the whole hosting activity rather than popping this fragment.
                activity?.finish()
            }
        }))
        binding.relProfile.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                showFileChooser()
            }
        }))
        binding.imgCopy.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // The success toast is shown before the copy. The catch ignores any exception, so
                // the tracking event below fires either way. A missing profile copies an empty
                // string.
                try {
                     CommonDialog.showSuccCustomToast(requireContext(), getString(R.string.success),getString(R.string.txt_copy_ckyc_no), 3, true)
                        AppUtilities.copyCardNo(requireContext(), viewModel.profileModel?.ckycNumber ?: "")

                } catch (e: Exception) {
                }
                var properties = MoEngageStaticHelper.properties
                // The customer ID attribute is the login CIF, or "" when either the login model or
                // its cif is null.
                properties.addAttribute(MoEngageStaticHelper.keyCustomerID,if(RunTimePerameter.loginModel!=null)RunTimePerameter.loginModel!!.cif?:""  else "")
                MoEngageStaticHelper.trackEvent(requireContext(),MoEngageStaticHelper.cKYCCopySucc,properties)
            }
        }))
        binding.txtCkycNum.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                 // The field's own text is the toggle state: empty means hidden, so a tap shows
                 // the spaced number and the copy icon, and a tap on a filled field clears both.
                 if(binding.txtCkycNum.text.isNullOrEmpty()){

                    binding.imgCopy.visibility=View.VISIBLE
                    binding.txtCkycNum.setText(AppUtilities.spaceCardNumberString(viewModel.profileModel?.ckycNumber?:"",true))
                     isShowNumber=true

                }else{
                    binding.txtCkycNum.setText("")
                    binding.imgCopy.visibility=View.GONE
                     isShowNumber=false

                }
                // Runs after either branch, so the whole row is hidden again if the profile has no
                // CKYC number.
                ckycCheck()
            }
        }))
         // Restores the previous show/hide choice when the view is rebuilt. If the profile has not
         // loaded yet, the shown text falls back to an empty number.
         if(isShowNumber==true){
             binding.imgCopy.visibility=View.VISIBLE
             binding.txtCkycNum.setText(AppUtilities.spaceCardNumberString(viewModel.profileModel?.ckycNumber?:"",true))
        }else{
            binding.imgCopy.visibility=View.GONE
            binding.txtCkycNum.setText("")
        }
        // MB Lite users get no pencil icon, and the click handler below returns early for them, so
        // editing is off both visually and in behaviour.
        if (RunTimePerameter.loginModel?.isMbLite == true) {
            binding.tvPersonalDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.tvPersonalDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_pencil_orange, 0)
        }
        binding.tvPersonalDetail.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                if (RunTimePerameter.loginModel?.isMbLite == true) return
                // First step of the address chain. updateEmail patches only the in-memory email
                // and redraws, while updateSuccess ignores its map and opens the update dialog.
                showDialogFragment(EditAddressDialogFragment(viewModel.profileModel, object : UpdateCallBack {

                    override fun updateEmail(email : String) {
                        viewModel.profileModel?.email = email

                        setProfileData()
                    }

                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                        openUpdateFragment()
                    }
                },MoEngageStaticHelper.profile))
            }
        }))
        // The fetch is started before the observer is attached; the result arrives through status,
        // not a return value.
        viewModel.getProfileDetails()
        viewModel.status.observe(this) {
            if (it != null && it == 200) {
                // Resetting status to 0 means a re-delivered 200 (for example to a re-attached
                // observer) does not add the account pages a second time.
                viewModel.status.postValue(0)
                addAccountList()
                setProfileData()
            }
        }
        // The avatar is loaded independently of the profile fetch, so it can appear before the
        // rest of the data.
        AppUtilities.setImageProfile(binding.imageviewAccountProfile,requireContext())

    }
    override fun onResume() {
        // setProfileData dereferences profile getters with !!, so it is only safe to call here
        // once the view model exists and a profile has loaded.
        if(::viewModel.isInitialized){
            if(viewModel.profileModel!=null){
                setProfileData()
            }
        }
        super.onResume()
    }
    /**
     * A null account list hides the pager. Otherwise each account gets a fragment told the total
     * account count and the profile's IFSC, and an empty result also hides the pager.
     */
    fun addAccountList() {
        if (viewModel.profileModel?.accountListModel == null) {
            binding.layViewPager.visibility= View.GONE
            return
        }
        for (i in viewModel.profileModel?.accountListModel!!) {
             accountList.add(AccountDetailsFragment(i, viewModel.profileModel?.accountListModel!!.size,viewModel.profileModel?.ifsc))
        }
        if (accountList.size==0){
            binding.layViewPager.visibility= View.GONE
            return
        }
        adap = SectionsPagerAdapter(requireContext(), childFragmetManager)
        // With more than one account, 35-pixel side padding with clipping off and a -35 page
        // margin let the neighbouring cards show at the edges. The values are raw pixels.
        if (accountList.size > 1) {
            binding.viewPagerAccountList.clipToPadding = false
            binding.viewPagerAccountList.setPadding(35, 0, 35, 0)
            binding.viewPagerAccountList.pageMargin = -35
        }
        adap?.mangeFragments = accountList
        binding.viewPagerAccountList.adapter = adap
        // The indicator is bound after the adapter is set so it can read the page count.
        binding.circleIndicator.setViewPager(binding.viewPagerAccountList)
    }

    /**
     * Second step of the chain. Its updateEmail does nothing, and success forwards the collected
     * field map to the confirm step.
     */
    fun openUpdateFragment() {
        showDialogFragment(UpdateAddressDialogFragment(viewModel.profileModel, object : UpdateCallBack {
            override fun updateEmail(email : String) {
            }

            override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                Logges.i("treemapis",treeMap.toString())
                confirmUpdateFragment(treeMap)
            }
        },MoEngageStaticHelper.profile))
    }

    fun confirmUpdateFragment(treeMap: TreeMap<String, Any>?) {
        // Final step. updateEmail patches and redraws as in the edit step, and success both closes
        // the dialogs and saves the new address locally.
        showDialogFragment(ConfirmAddressDialogFragment(viewModel.profileModel, treeMap, object : UpdateCallBack {
            override fun updateEmail(email: String) {
                viewModel.profileModel?.email = email
                setProfileData()
            }
            override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                ( requireContext() as BaseActivity<*>).dismissAllDialogs()
                (requireContext() as BaseActivity<*>).showDialogFragment(SuccessUpdateDialogFragment())
                    // Only the communication address is overwritten, and only when it already
                    // exists. The state field takes the map's "stateCode" entry.
                    viewModel.profileModel?.communicationAddress?.addressLine1=treeMap?.get("addressLine1").toString();
                    viewModel.profileModel?.communicationAddress?.addressLine2=treeMap?.get("addressLine2").toString();
                    viewModel.profileModel?.communicationAddress?.addressLine3=treeMap?.get("addressLine3").toString();
                    viewModel.profileModel?.communicationAddress?.addressLine4=treeMap?.get("addressLine4").toString();
                    viewModel.profileModel?.communicationAddress?.state=treeMap?.get("stateCode").toString();
                    viewModel.profileModel?.communicationAddress?.city=treeMap?.get("city").toString();
                    viewModel.profileModel?.communicationAddress?.pinCode=treeMap?.get("pinCode").toString();
                // Redraws so the address text reflects the values just written without a new
                // fetch.
                setProfileData()
            }
        },MoEngageStaticHelper.profile))
    }

    /**
     * Top contact lines (CIF, phone, email) come from the login model, with "NA" fallbacks for
     * phone and email. The detail rows come from the profile model and throw if it is null.
     */
    fun setProfileData() {
        Logges.i("setProfileData","" + viewModel.profileModel?.getEmailId()!!)
        binding.txtName.setText(viewModel.profileModel?.customerName ?: "")
        binding.txtCifNum.setText(AppUtilities.spaceCardNumberString(if (RunTimePerameter.loginModel != null) RunTimePerameter.loginModel!!.cif ?: "" else "",true))
        ckycCheck()
        binding.txtPhoneNum.setText(if (RunTimePerameter.loginModel != null) RunTimePerameter.loginModel!!.mobileNumber ?: "NA" else "NA")
        binding.txtEmail.setText(if (RunTimePerameter.loginModel?.email.isNullOrEmpty()) "NA" else RunTimePerameter.loginModel?.email)
        binding.txtLoginSuccessDateTime.setText(viewModel.profileModel?.lastSuccessfulLogin ?:"")
        // A missing failed-login time shows "NA", while a missing successful-login time shows an
        // empty string.
        binding.txtLoginFailDateTime.setText(viewModel?.profileModel?.lastFailedLogin ?:"NA")
        binding.tvMobileNo.setText(viewModel.profileModel?.getMobileNumber()!!)
        binding.tvEmailId.setText(viewModel.profileModel?.getEmailId()!!)
        binding.tvAadhaarNo.setText(viewModel.profileModel?.getAadhaarNumber()!!)
        binding.tvPanNumber.setText(viewModel.profileModel?.getPanNumber()!!)
        binding.tvCommunicationAddress.setText(getComAddress(viewModel.profileModel?.communicationAddress))
        binding.tvPermanentAddress.setText(getPerAddress(viewModel.profileModel?.permanentAddress))
    }

    /**
     * Each address line ends with a newline, city and state each end with " - ", and the pin code
     * has no separator, so the contact number follows it directly. For example, line1 "12 Road",
     * city "Pune", state "MH" and pin "411001" give "12 Road\nPune - MH - 411001". A null address
     * gives "".
     */
    fun getComAddress(communicationAddress: CommunicationAddress?): String {
        val builder = StringBuilder()
        builder.append(if (communicationAddress?.addressLine1.isNullOrEmpty()) "" else  "${communicationAddress?.addressLine1}"+"\n")
        builder.append(if (communicationAddress?.addressLine2.isNullOrEmpty()) "" else  "${communicationAddress?.addressLine2}"+"\n")
        builder.append(if (communicationAddress?.addressLine3.isNullOrEmpty()) "" else  "${communicationAddress?.addressLine3}"+"\n")
        builder.append(if (communicationAddress?.addressLine4.isNullOrEmpty()) "" else  "${communicationAddress?.addressLine4}"+"\n")
        builder.append(if (communicationAddress?.city.isNullOrEmpty()) "" else  "${communicationAddress?.city}"+" - ")
        builder.append(if (communicationAddress?.state.isNullOrEmpty())  "" else  "${communicationAddress?.state}"+" - ")
        builder.append(if (communicationAddress?.pinCode.isNullOrEmpty()) "" else   "${communicationAddress?.pinCode}"+"")
        builder.append(if (communicationAddress?.contactNumber.isNullOrEmpty()) "" else  "${communicationAddress?.contactNumber}"+"\n")
        if(!communicationAddress?.mailId.isNullOrEmpty()){
            builder.append( "${communicationAddress?.mailId}"+"\n")
        }

        return builder.toString()
    }

    /**
     * Same layout as getComAddress, minus contact number and mail ID, so nothing follows the pin
     * code. Without a pin, the text ends with the state's trailing " - ".
     */
    fun getPerAddress(communicationAddress: PermanentAddress?): String {
        val builder = StringBuilder()
        builder.append(if (communicationAddress?.addressLine1.isNullOrEmpty()) "" else  "${communicationAddress?.addressLine1}"+"\n")
        builder.append(if (communicationAddress?.addressLine2.isNullOrEmpty()) "" else  "${communicationAddress?.addressLine2}"+"\n")
        builder.append(if (communicationAddress?.addressLine3.isNullOrEmpty()) "" else  "${communicationAddress?.addressLine3}"+"\n")
        builder.append(if (communicationAddress?.addressLine4.isNullOrEmpty()) "" else  "${communicationAddress?.addressLine4}"+"\n")
        builder.append(if (communicationAddress?.city.isNullOrEmpty()) "" else  "${communicationAddress?.city}"+ " - ")
        builder.append(if (communicationAddress?.state.isNullOrEmpty())  "" else  "${communicationAddress?.state}"+" - ")
        if(!communicationAddress?.pinCode.isNullOrEmpty()){
            builder.append(  "${communicationAddress?.pinCode}"+"")
        }
        return builder.toString()
    }

    fun showFileChooser() {
        // The sheet offers delete, camera and file pick, and each callback passes the avatar view
        // so the view model can update it directly.
        val fileChooserSheet = FileChooserBottomSheetFragment(true)
        fileChooserSheet.setTitle(getString(R.string.upload_profile_image))
        fileChooserSheet.setSubMessage(getString(R.string.txt_file_type_img))
        fileChooserSheet.setDeleteCallBak(object :FileChooserBottomSheetFragment.DeleteCallBak{
            override fun delete() {
                viewModel.deleteProfileImage(binding.imageviewAccountProfile)
            }
        })
        fileChooserSheet.setPathCallBack(object : FileChooserBottomSheetFragment.PathCallBak {

            override fun cameraStartCallBack() {
                Logges.i("cameraStartCallBack","cameraStartCallBack")
                // The camera dialog is shown from this fragment's child manager, and the sheet is
                // dismissed right after it opens.
                val camrPhotoDialogFragment = CustomCameraFragment(object : CustomCameraFragment.CaptureCallBack{
                    override fun onCapture(imgPath: String) {
                        Logges.i("imagePath",imgPath)
                        viewModel.updateProfileImage(imgPath,binding.imageviewAccountProfile)
                        // By the time a capture arrives, the sheet was already dismissed in
                        // cameraStartCallBack, so this second dismiss follows it.
                        fileChooserSheet.dismiss()
                    }

                })
                camrPhotoDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
                camrPhotoDialogFragment.show(childFragmentManager.beginTransaction(), "dialog1")
                fileChooserSheet.dismiss()
            }

            // The picked Uri is resolved to a file path first, and the size check uses whole
            // kilobytes by integer division.
            override fun callBack(path: Uri) {
                try {
                    val uriPath = FileUtils.getPathFromUri(requireContext(), path)
                    Logges.i("FileException","URIPATH SIDE $uriPath")
                    val file = File(uriPath)
                    val lastPath: String = file.getAbsolutePath()
                    Logges.i("FileException","LASTPATH SIDE $lastPath ${file.length() / 1024}")
                    var finalPath=lastPath
                    // Images larger than 700 KB are first saved again as a new file
                    if (file.length() / 1024>700L){
                         val bmp: Bitmap = AppUtilities.createBitMap(file)!!
                         finalPath = AppUtilities.createDirectoryAndSaveFile(bmp, file.getName())!!
                        AppUtilities.copyExif(lastPath,finalPath)
                    }
                     uriPath.apply {
                        if (this != null){
                            viewModel.updateProfileImage(finalPath,binding.imageviewAccountProfile)
                        }
                    }
                    fileChooserSheet.dismiss()
                } catch (e: Exception) {
                    Logges.i("FileException","CALLBACK SIDE ${e.message}")
                }
            }
        })
        showSheet(fileChooserSheet)
    }


    fun showSheet(sheet: BottomSheetDialogFragment) {
        // Every sheet gets the SheetDialog style and is shown on the child manager under the tag
        // "Bottomsheet".
        sheet.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(childFragmentManager, "Bottomsheet")
    }
    fun ckycCheck(){
        // The row is visible only when the profile exists and its CKYC number is neither null nor
        // empty.
        if (viewModel.profileModel?.ckycNumber!=""&&!viewModel.profileModel?.ckycNumber.isNullOrEmpty()){
            binding.rCkycLay.visibility=View.VISIBLE
        }
        else{
            binding.rCkycLay.visibility=View.GONE
        }
    }
    /**
     * Inflated without attaching to the container; the base class is left to add the root view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding = FragmentProfileBinding.inflate(inflater, container, false)
}
