/*
 * Holds the caller's title, sub message and callbacks in fields that initializeComponent reads
 * once, so the setters must run before the sheet builds its view for their values to show. The
 * camera row only calls back to the caller. The gallery row starts a picker through
 * galleryLauncher, and the launcher's result lambda passes a non-null Uri to PathCallBak and then
 * closes the sheet.
 */
package com.evroren.mb.rekyc.bottomsheet

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView

import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.RekycDialogFragmentSelectGalaryBinding
import com.evroren.mb.listiner.OnClickListener

/**
 * Asks where a file comes from. Camera hands over to the caller through
 * PathCallBak.cameraStartCallBack (the caller opens its camera and dismisses this sheet); gallery
 * picks a file and returns its Uri through PathCallBak.callBack. isProfileImage is the profile
 * photo case: images only, plus a row that removes the current photo through DeleteCallBak.
 */
class FileChooserBottomSheetFragment(val isProfileImage: Boolean = false) :
    BaseBottomSheetDialogFragment<RekycDialogFragmentSelectGalaryBinding>() {

    /**
     * Both stay null unless set; a null value leaves the layout's own text in place.
     */
    private var title: String? = null
    private var subMessage: String? = null
    private var pathCallBak: PathCallBak? = null
    private var deleteCallBak: DeleteCallBak? = null

    /**
     * The launcher is created in a property initializer, so it is registered while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // A cancelled pick returns no data, so the Uri is null and the sheet stays open for
        // another choice.
        if (uri != null) {
            pathCallBak?.callBack(uri)
            dismiss()
        }
    }

    interface PathCallBak {
        fun callBack(path: Uri)
        fun cameraStartCallBack()
    }

    interface DeleteCallBak {
        fun delete()
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setSubMessage(subMessage: String) {
        this.subMessage = subMessage
    }

    fun setPathCallBack(pathCallBak: PathCallBak) {
        this.pathCallBak = pathCallBak
    }

    fun setDeleteCallBak(deleteCallBak: DeleteCallBak) {
        this.deleteCallBak = deleteCallBak
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RekycDialogFragmentSelectGalaryBinding {
        return RekycDialogFragmentSelectGalaryBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        // Only a title that was set replaces the layout text; the same holds for the sub message
        // below.
        title?.let { binding.tvWelcome.text = it }
        subMessage?.let { binding.tvSubMessage.text = it }
        binding.imlogo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        binding.layCamera.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                pathCallBak?.cameraStartCallBack()
            }
        }))
        binding.layGallery.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream,
                // which the caller needs to read the file from the returned Uri.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                if (isProfileImage) {
                    intent.type = "image/*"
                } else {
                    // Re-KYC documents may be images or PDFs (UploadImageAdapter shows both).
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
                }
                galleryLauncher.launch(intent)
            }
        }))
        // The remove row appears only in the profile case and only if DeleteCallBak was set before
        // this point; a callback set later adds no row.
        if (isProfileImage && deleteCallBak != null) {
            val deleteRow = AppCompatTextView(requireContext())
            deleteRow.text = getString(R.string.txt_remove_profile_image)
            // 16 dp becomes pixels through the screen density: at density 2.0 the padding is 32 px
            // on every side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            deleteRow.setPadding(padding, padding, padding, padding)
            deleteRow.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(view: View?) {
                    deleteCallBak?.delete()
                    dismiss()
                }
            }))
            // The row becomes toplin's last child, after the camera and gallery entries of the
            // layout.
            binding.toplin.addView(deleteRow)
        }
    }
}
