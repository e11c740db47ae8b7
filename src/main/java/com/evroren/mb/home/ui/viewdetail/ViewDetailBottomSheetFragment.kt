/*
 * Shows loan account details in a bottom sheet, and when the response carries a loan QR string it
 * also shows that QR with its VPA ID and offers copy, share and save. Each QR bitmap comes from
 * setIconLeft, which reads a logo setting from shared preferences, loads the logo through Glide
 * when one is set, and otherwise falls back to callNewIconeLeft with no overlay. The numbers 1, 2
 * and 3 passed along choose sharing, on-screen display or saving to a file. Both download buttons
 * first set isCalledqr, then reach afterReadStoragePermission, either directly from Android 13 or
 * after the storage permission request, whose launcher callback joins the same path. The
 * subscription for the file save is kept in disposable and disposed in onDestroy and inside the
 * save callback.
 */
package com.evroren.mb.home.ui.viewdetail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.customcamera.core.Converters
import com.evroren.mb.databinding.BottomSheetViewdetailBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.ViewDetailsResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONObject

/**
 * Every constructor argument is optional. With a null model the list adapter gets a null list, and
 * loanQrString is null, so the QR section stays hidden. moegHeader is put in front of each
 * analytics event name sent by the click handlers.
 */
class ViewDetailBottomSheetFragment(
    val model: ViewDetailsResponse? = null,
    val actModel: AccountInfoModel? = null,
    val callBack:CallBackDownload? = null,
    val moegHeader: String? = "",

) : BaseDialogFragment<BottomSheetViewdetailBinding>() {
    /**
     * Created in initializeComponent, so afterReadStoragePermission must not run before that or
     * the lateinit access throws.
     */
    private lateinit var viewmodelDetail: ViewDetailViewModel
    /**
     * True selects saving the QR image and false selects the document download. Each download
     * button sets it before the permission flow because the launcher callback calls
     * afterReadStoragePermission with no argument to say which action started it.
     */
    private var isCalledqr:Boolean = true
    lateinit var permissionsGalaryLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Holds only the most recent bitmap-to-file subscription, since each save overwrites it.
     */
    var disposable: Disposable?=null

    init {
        // Registered in the constructor because an activity-result launcher has to be registered
        // before the fragment is created. The callback runs afterReadStoragePermission only when
        // every requested permission was granted; a denial shows the settings dialog when the
        // system will no longer ask.
        permissionsGalaryLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                var isOk = false
                // An empty result map means the request was interrupted, so it counts as not granted.
                if (permissions.isEmpty() || permissions.values.contains(false)) {
                    isOk = false
                } else {
                    isOk = true
                }
                if (isOk) {
                    afterReadStoragePermission()
                } else if (permissions.isNotEmpty()) {
                    rotationalPermissionGalary()
                }
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetViewdetailBinding {
        return BottomSheetViewdetailBinding.inflate(inflater, container, false)
    }
    override fun dialogBackPressed() {
        dismiss()
    }
    override fun onDestroy() {
        // Disposing before the superclass teardown stops a pending save from delivering its file
        // and opening a dialog after the fragment is destroyed.
        disposePath()
        super.onDestroy()
    }
    private fun shareQrCode(bitmap: Bitmap){
        try {
            // The bitmap always goes to the same cache file, images/image.png, so each share
            // overwrites the previous image. Only IOException is caught here.
            val cachePath = File((activity as BaseActivity<*>).cacheDir, "images")
            cachePath.mkdirs() // Create the directory if it doesn't exist
            val fileOutputStream = FileOutputStream("$cachePath/image.png")
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()
            val vpaId = "VPA ID : "+model?.vpiId
            // Every lowercase l becomes an uppercase L, e.g. "VPA ID : pal@bank" becomes "VPA ID :
            // paL@bank".
            var vpaIdReplaced=vpaId.replace("l","L")
            // Get the URI of the cached image using FileProvider
            val file = File(File((activity as BaseActivity<*>).cacheDir, "images"), "image.png")
            // The authority passed here has to match a FileProvider declared for the app, or
            // getUriForFile throws.
            val imageUri: Uri = FileProvider.getUriForFile(requireContext(), "com.evroren.mb.provider", file)

            // Share the image using Intent.ACTION_SEND
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "MB App")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Simplify your loan repayment! Scan the QR code or use the VPA ID below.\n$vpaIdReplaced")
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)

            // Start the chooser activity
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        } catch (e: IOException) {
        }
    }
    override fun initializeComponent() {
        viewmodelDetail =
            ViewModelProvider(this)[ViewDetailViewModel::class.java]
        viewmodelDetail.initVariable(requireContext())
        // Read once here. The scroll-down handler later takes its size from this value.
        var detailModel=model?.list ?: null
        // One shared properties object gets the customer ID and loan account number, and all three
        // tracked events send it. A missing value is stored as an empty string.
        var property=MoEngageStaticHelper.properties
        property.addAttribute(MoEngageStaticHelper.keyCustomerID,RunTimePerameter.loginModel?.cif?:"")
        property.addAttribute(MoEngageStaticHelper.keyLoanAccountNo,actModel?.accountNumber?:"")
        binding.imCross.setOnClickListener(OnClickListener(object: OnClickListener.CusOnClick{
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        binding.viewClose.setOnClickListener(OnClickListener(object: OnClickListener.CusOnClick{
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        binding.tvUpiId.setOnClickListener(OnClickListener(object: OnClickListener.CusOnClick{
            override fun onClick(view: View?) {
                // Shows the toast and then copies the raw vpiId, not the display text with the
                // uppercase L.
                CommonDialog.showCustomToast(requireContext(),getString(R.string.title_copy_cardno_msg),getString(R.string.txt_copy_upi))
                AppUtilities.copyCardNo(requireContext(),model?.vpiId?:"")
            }

        }))

        binding.imgDownloadqr.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // The event is tracked on click, before anyone knows whether the permission is
                // granted or the save works.
                MoEngageStaticHelper.trackEvent(
                    requireContext(), moegHeader + MoEngageStaticHelper.loanDetailsQRDownloadedSuccessfully, property
                )
                try {
                    isCalledqr=true
                    // From Android 13 the save runs with no storage permission request. Below it,
                    // checkGalaryStoragePermission returns true when both permissions are already
                    // held; otherwise it launches the request and the launcher callback carries
                    // on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        afterReadStoragePermission()
                    } else {
                        if (checkGalaryStoragePermission()) {
                            afterReadStoragePermission()
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }))
        binding.btnDownload.setOnClickListener(OnClickListener(object: OnClickListener.CusOnClick{
            override fun onClick(view: View?) {
                MoEngageStaticHelper.trackEvent(
                    requireContext(), moegHeader + MoEngageStaticHelper.loanDetailsDocumentDownloadSuccess, property
                )
                try {
                    // Same flow as the QR button, but the false flag sends
                    // afterReadStoragePermission to the document download.
                    isCalledqr = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        afterReadStoragePermission()
                    } else {
                        if (checkGalaryStoragePermission()) {
                            afterReadStoragePermission()
                        }
                    }
                }catch (e:Exception){}
            }
        }))
        binding.imgShareqr.setOnClickListener(OnClickListener(object: OnClickListener.CusOnClick{
            override fun onClick(view: View?) {
                MoEngageStaticHelper.trackEvent(
                    requireContext(), moegHeader + MoEngageStaticHelper.loanDetailsQRSharedSuccessfully, property
                )
                // Type 1 builds the QR bitmap and shares it through shareQrCode.
                setIconLeft(1)
            }

        }))
        binding.imScrollDown.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // The last item is used as the target position. A null or empty list gives 0.
                val lastIndex = ((detailModel?.size ?: 0) - 1).coerceAtLeast(0)
                binding.rcyViewDetail.layoutManager?.scrollToPosition(lastIndex)
                binding.rcyViewDetailS.layoutManager?.scrollToPosition(lastIndex)
            }
        }))
       try{
           // Example: group "Home Loan Account No" becomes "home loan account no", then "home loan
           // " after the removal, then "home loan  details", and shows as "Home loan  details". A
           // null group gives " details", whose first character is a space and so stays as it is.
           var splitText = (actModel?.group ?:"").lowercase().replace("account no", "").plus(" details")
           binding.tvWelcome.text =
               splitText.replaceFirstChar { it.uppercase() }
           // loanDocuments is compared as the string "true". Any other value, null included, hides
           // the download button.
           var documentFlag=model?.loanDocuments?:""
           if (documentFlag=="true"){
               binding.btnDownload.visibility=View.VISIBLE
           }else{
               binding.btnDownload.visibility=View.GONE
           }
           // With no QR, the list goes into rcyViewDetailS and the QR views are hidden. With a QR,
           // it goes into rcyViewDetail. The scroll handler scrolls both lists, but only the one
           // that has an adapter moves.
           if (model?.loanQrString?.length==0 || model?.loanQrString==null){
               binding.rcyViewDetailS.adapter= ViewDetailAdapter(detailModel)
               binding.layLon.visibility=View.GONE
               binding.tvUpiId.visibility=View.GONE
               binding.lineview.visibility=View.GONE
               binding.layLoanRcy.visibility=View.GONE
           }else{
               binding.rcyViewDetail.adapter= ViewDetailAdapter(detailModel)
               binding.layLon.visibility=View.VISIBLE
               binding.tvUpiId.visibility=View.VISIBLE
               binding.lineview.visibility=View.VISIBLE
               binding.layLoanRcy.visibility=View.VISIBLE
               // Same uppercase-L form that shareQrCode puts into its text.
               val vpaId = "VPA ID : "+model?.vpiId
               var vpaIdReplaced=vpaId.replace("l","L")
               binding.tvUpiId.text=vpaIdReplaced
               // Type 2 draws the QR into qrcodeImage, with the logo overlay when one loads.
               setIconLeft(2)
           }
       }catch (e:Exception){}
    }
    /**
     * Builds the QR with a null overlay, used when no logo is set up or it fails to load. Types 1
     * and 3 assert a non-null bitmap with !!, so a null result throws, while type 2 passes the
     * result to the image view as it is. Any other number does nothing.
     */
    fun callNewIconeLeft(type: Int){
        when(type){
            1->{
                var bitmap=AppUtilities.generateQrCodeWithOverlay(model?.loanQrString?:"",null, requireContext())!!
                shareQrCode(bitmap)
            }
            2->{
                binding.qrcodeImage.setImageBitmap(
                    AppUtilities.generateQrCodeWithOverlay(
                        model?.loanQrString ?: "", null, requireContext()
                    )
                )
            }
            3->{
                var bitmap=AppUtilities.generateQrCodeWithOverlay(model?.loanQrString?:"",null, requireContext())!!
                // The converter calls back with the written file. Disposing first ends the
                // subscription, and then the dialog offers to open the image.
                disposable=Converters.convertBitmapToFile(bitmap,"qrcode",{
                    disposePath()
                    openDialogImage(it)
                })
            }

        }
    }
    // Builds the QR code with the configured remote logo as overlay, or without one if no logo is set
    fun setIconLeft(type: Int) {
        // A stored value that is not valid JSON throws inside this try, which ends the call with
        // no QR shared, shown or saved.
        try {
            // The preference holds a JSON string, and only its logoImageUrl key is read.
            val iconeZoomModel = MySharedPreference(requireContext()).getIconeModel()
            if (iconeZoomModel != null) {
                val jsonObject = JSONObject(iconeZoomModel)
                if (jsonObject.has("logoImageUrl")) {
                    var imageUrlRemote = jsonObject.getString("logoImageUrl")
                    if (imageUrlRemote.length > 0) {
                        // The stored value is a relative path, added to a fixed service base to
                        // form the full logo address.
                        imageUrlRemote = "https://mb.bank.example/apis/mbServices" + jsonObject.getString("logoImageUrl")
                        // Glide.with(this) ties the request to this fragment's lifecycle. The logo
                        // is requested at 80 by 80, and the QR work for the chosen type runs later
                        // in one of these callbacks, not in this call.
                        Glide.with(this).load(imageUrlRemote).into(object : CustomTarget<Drawable>(80, 80) {
                            // A failed logo load falls back to the QR with no overlay, so the
                            // action still finishes.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                callNewIconeLeft(type)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // Goes on only when Glide passes a non-null placeholder, and then
                                // uses that placeholder as the overlay for the same three types.
                                if (placeholder == null) return
                                when(type){
                                    1->{
                                        var bitmap=
                                            AppUtilities.generateQrCodeWithOverlay(model?.loanQrString?:"",
                                                AppUtilities.drawableToBitmap(placeholder!!),
                                                requireContext()
                                            )!!
                                        shareQrCode(bitmap)
                                    }
                                    2->{
                                        try {
                                            binding.qrcodeImage.setImageBitmap(
                                                AppUtilities.generateQrCodeWithOverlay(
                                                    model?.loanQrString ?: "",
                                                    AppUtilities.drawableToBitmap(placeholder!!),
                                                    requireContext()
                                                )
                                            )
                                        }catch (e:Exception){}
                                    }
                                    3->{
                                        var bitmap=
                                            AppUtilities.generateQrCodeWithOverlay(model?.loanQrString?:"",
                                                AppUtilities.drawableToBitmap(placeholder!!),
                                                requireContext()
                                            )!!
                                        disposable=Converters.convertBitmapToFile(bitmap,"qrcode",{
                                            disposePath()
                                            openDialogImage(it)
                                        })
                                    }

                                }
                            }

                            // On success the loaded drawable is turned into a bitmap and laid over
                            // the QR for whichever type was requested.
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                when(type){
                                    1->{
                                        var bitmap=
                                            AppUtilities.generateQrCodeWithOverlay(model?.loanQrString?:"",
                                                AppUtilities.drawableToBitmap(resource),
                                                requireContext()
                                            )!!
                                        shareQrCode(bitmap)
                                    }
                                    2->{
                                        binding.qrcodeImage.setImageBitmap(
                                            AppUtilities.generateQrCodeWithOverlay(
                                                model?.loanQrString ?: "",
                                                AppUtilities.drawableToBitmap(resource),
                                                requireContext()
                                            )
                                        )
                                    }
                                    3->{
                                        var bitmap= AppUtilities.generateQrCodeWithOverlay(model?.loanQrString?:"",
                                            AppUtilities.drawableToBitmap(resource),
                                            requireContext()
                                        )!!
                                        disposable=Converters.convertBitmapToFile(bitmap,"qrcode",{
                                            disposePath()
                                            openDialogImage(it)
                                        })
                                    }


                                }
                            }
                        })
                    } else {
                        // An empty logo path, a missing logoImageUrl key and a missing stored
                        // setting each fall back to the QR with no overlay.
                        callNewIconeLeft(type)
                    }
                } else {
                    callNewIconeLeft(type)
                }
            } else {
                callNewIconeLeft(type)
            }
        }catch (e: Exception){}
    }
    /**
     * disposable is not set back to null, so later calls dispose the same subscription again,
     * which RxJava treats as a no-op.
     */
    fun disposePath() {
        try {
            if (disposable != null) {
                disposable!!.dispose()
            }
        }catch (e:Exception){}
    }
    /**
     * Returns true only when both the read and the write storage permissions are granted.
     */
    fun checkPermissionResultGalary(): Boolean {
        val readStorage = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writeStorage = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        var resultStorage = false
        if (readStorage == PackageManager.PERMISSION_GRANTED && writeStorage == PackageManager.PERMISSION_GRANTED) {
            resultStorage = true
        }
        return resultStorage
    }
    /**
     * Returns false both after launching the request and on any exception, so the caller does
     * nothing right away. The launcher callback later runs the save or document download if the
     * request is granted.
     */
    fun checkGalaryStoragePermission(): Boolean {
        var resultLoc = false
        try {
            resultLoc = if (checkPermissionResultGalary()) {
                true
            } else {
                permissionsGalaryLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                    )
                )
                false
            }
        } catch (e: Exception) {
        }
        return resultLoc
    }
    /**
     * Decided only by isCalledqr: type 3 saves the QR image to a file, and otherwise the view
     * model downloads the document for the account and response.
     */
    fun afterReadStoragePermission() {
        if (isCalledqr){
            setIconLeft(3)
        }else{
            viewmodelDetail.downloadDocument(actModel,model)
        }
    }

    /**
     * After a denial, a false rationale result for either permission means the system will not ask
     * again, so the dialog pointing to settings opens. If both still have a rationale, it returns
     * true and shows nothing. The launcher callback ignores the return value.
     */
    fun rotationalPermissionGalary(): Boolean {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                (activity as AppCompatActivity),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            val msg = getString(R.string.txt_never_ask_again_storage)
            openPermissionDialog(msg)
            return false
        }
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                (activity as AppCompatActivity),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val msg = getString(R.string.txt_never_ask_again_storage)
            openPermissionDialog(msg)
            return false
        }
        return true
    }
    fun openPermissionDialog(message: String) {
        // The settings screen opens only when the dialog callback reports false.
        CommonDialog.yesNoDialog(
            requireContext(),
            object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    if (!isYesNo) {
                        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // A package URI made from this app's package name opens this app's own
                        // details page in settings.
                        val uri: Uri = Uri.fromParts(
                            "package",
                            requireContext().packageName,
                            null
                        )
                        intent.data = uri
                        startActivity(intent)
                    }
                }
            },
            getString(R.string.title_info), message,
            R.drawable.ic_alert_info, "Cancel", "Go To Setting"
        )
    }

   /**
    * When the dialog callback reports false, the saved file opens in an image viewer through a
    * FileProvider content URI. The read grant flag lets the receiving app read that URI.
    */
   fun openDialogImage(file: File){
       CommonDialog.yesNoDialog(requireContext(),object : CommonDialog.CallBackYesNo { override fun callBack(isYesNo: Boolean) {
               if (!isYesNo) {
                   val intent = Intent(Intent.ACTION_VIEW).setDataAndType(
                       FileProvider.getUriForFile(requireContext(), (requireContext().packageName + ".provider"),
                           file
                       ), "image/*"
                   ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                   startActivity(intent)
               }
           } }, getString(R.string.title_info),"QR Code download successfully in your phone download directory",
           R.drawable.ic_alert_info, "Cancel", "Open")
   }

    /**
     * Callback type for the constructor's callBack argument. downloadDoc takes the details
     * response.
     */
    interface CallBackDownload{
        fun downloadDoc(viewmodel:ViewDetailsResponse?)
    }
}
