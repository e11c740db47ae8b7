/*
 * Collects document files for the ReKycHomeActivity flow in three horizontal lists: a PAN card, a
 * permanent address proof and, in some cases, a communication address proof. Each list is backed
 * by its own UploadImageAdapter. Files reach an adapter through a file chooser bottom sheet or a
 * camera dialog. After every add or remove, setNumberingData updates the headings and validation
 * decides whether the proceed button is enabled. The activity's reKycHomeViewModel (its customer
 * detail and address fragments) decides which sections are shown. binding must exist from
 * onCreateView, and all three adapters must be built in onActivityCreated, before any heading or
 * validation method runs.
 */
package com.evroren.mb.rekyc.ui.upload

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.commonfragment.FullImageDialogFragment
import com.evroren.mb.customcamera.CustomCameraFragment
import com.evroren.mb.databinding.RekycFragmentUploadBinding
import com.evroren.mb.model.SourceType
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.rekyc.ReKycHomeActivity
import com.evroren.mb.rekyc.bottomsheet.FileChooserBottomSheetFragment
import com.evroren.mb.rekyc.bottomsheet.ReKycBottomSheetDialogFragment
import com.evroren.mb.rekyc.bottomsheet.SourceTypeAdapter
import com.evroren.mb.rekyc.ui.confirm.ConfirmReKycBottomSheetDialogFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

class UploadFragment : Fragment() {

    companion object {
        fun newInstance() = UploadFragment()
    }

    /**
     * Assigned in onCreateView and read by nearly every method, so none of them may run before the
     * view has been inflated.
     */
    lateinit var binding: RekycFragmentUploadBinding
    lateinit var viewModel: UploadViewModel
    /**
     * Holds the most recent document-type sheet so the selection callback in
     * documentTypeBottomSheet can dismiss it once a type is picked.
     */
    lateinit var openBottoSheet: ReKycBottomSheetDialogFragment
    lateinit var fileChooserBottomSheetFragment: FileChooserBottomSheetFragment
    lateinit var communicationImageAdapter: UploadImageAdapter
    /**
     * Passing 1 targets the permanent selector and list, and passing 2 targets the communication
     * ones, in the callback built by documentTypeBottomSheet.
     */
    fun clickEvent() {
        binding.selCommunicationAddressProof.setOnClickListener {
            documentTypeBottomSheet(2, getString(R.string.txt_comm_address_proof))
        }
        binding.selPermanentAddressProof.setOnClickListener {
            documentTypeBottomSheet(1, getString(R.string.txt_permannt_address_proof))
        }
    }

    /**
     * These live on the fragment rather than the view, so setOldValue can put a chosen type back
     * into its selector when the view is rebuilt; an empty string means no type has been chosen
     * yet.
     */
    var permanentAddressType = ""
    var communicationAddressType = ""
    var panNumbering = ""
    var documentNumbering = ""

    // type 1 = permanent address proof, otherwise communication address proof
    private fun documentTypeBottomSheet(type: Int, title: String) {

        // Any exception while building the adapter or sheet, for example when the host activity is
        // not a ReKycHomeActivity, is swallowed, and no sheet appears.
        try {
            val adapter = SourceTypeAdapter(object : SourceTypeAdapter.SelectValueCallBack {
                override fun callBackValue(position: Int, selectValue: SourceType) {
                    if (type == 1) {
                        binding.selPermanentAddressProof.setText(selectValue.keyword)
                        permanentAddressType = selectValue.keyword!!
                        binding.rcvPermanent.visibility = View.VISIBLE
                    } else {
                        binding.selCommunicationAddressProof.setText(selectValue.keyword)
                        communicationAddressType = selectValue.keyword!!
                        binding.rcvCommunication.visibility = View.VISIBLE
                    }
                    // A pick closes the sheet; the check avoids touching the lateinit field if it
                    // has not been assigned.
                    if (this@UploadFragment::openBottoSheet.isInitialized) {
                        openBottoSheet.dismiss()
                    }
                }
            }, (this.activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.masterTableOVDs)
            // The sheet is built with the adapter already configured and is then shown through
            // showSheet with the shared bottom sheet style.
            adapter.showTypeText = true
            openBottoSheet = ReKycBottomSheetDialogFragment(title, adapter)
            showSheet(openBottoSheet)
        } catch (e: java.lang.Exception) {
        }
    }

    lateinit var uploadImageAdapter: UploadImageAdapter
    lateinit var permanentImageAdapter: UploadImageAdapter
    /**
     * These nullable views of the three adapters return null until onActivityCreated has created
     * them, instead of throwing on an unset lateinit.
     */
    val panAdapter: UploadImageAdapter?
        get() = if (this::uploadImageAdapter.isInitialized) uploadImageAdapter else null
    val parmanentAdapter: UploadImageAdapter?
        get() = if (this::permanentImageAdapter.isInitialized) permanentImageAdapter else null
    val communicationAdapter: UploadImageAdapter?
        get() = if (this::communicationImageAdapter.isInitialized) communicationImageAdapter else null

    /**
     * The view model and adapters are created only once per fragment instance, so their lists
     * survive a rebuilt view. The layout managers and adapter assignments are redone on every call
     * because the RecyclerViews are new each time.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An analytics event is tracked each time this runs.
        MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.reKYCUpload)
        if (!this::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this).get(UploadViewModel::class.java)
        }
        binding.rcvUploadImage.layoutManager = LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false)
        binding.rcvPermanent.layoutManager = LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false)
        binding.rcvCommunication.layoutManager = LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false)

        // The three adapters share identical callbacks except for the number passed to
        // showFileChooser, which routes a chosen file back to this same list. Removing an image
        // reruns numbering and validation, so the button reflects the shorter list.
        if (!this::uploadImageAdapter.isInitialized) {
            uploadImageAdapter = UploadImageAdapter(requireContext(), object : UploadImageAdapter.OpenSelection {
                override fun openSelectionGallery() {
                    showFileChooser(1)
                }

                override fun removeImage() {
                    setNumberingData()
                    setEnableButton(validation())
                }

                override fun openFullImage(uri: String) {
                    openFullImageDialog(uri)
                }
            })
        }

        // isDetail is reset to false on every pass, even for an adapter kept from earlier.
        uploadImageAdapter.isDetail = false

        if (!this::permanentImageAdapter.isInitialized) {
            permanentImageAdapter = UploadImageAdapter(requireContext(), object : UploadImageAdapter.OpenSelection {
                override fun openSelectionGallery() {
                    showFileChooser(2)
                }

                override fun removeImage() {
                    setNumberingData()
                    setEnableButton(validation())
                }

                override fun openFullImage(uri: String) {
                    openFullImageDialog(uri)
                }
            })
            // A maxSize of 4 is set only on the two address lists, while the PAN adapter keeps
            // whatever default it has.
            permanentImageAdapter.maxSize = 4
        }

        permanentImageAdapter.isDetail = false

        if (!this::communicationImageAdapter.isInitialized) {
            communicationImageAdapter = UploadImageAdapter(requireContext(), object : UploadImageAdapter.OpenSelection {
                override fun openSelectionGallery() {
                    showFileChooser(3)
                }

                override fun removeImage() {
                    setNumberingData()
                    setEnableButton(validation())
                }

                override fun openFullImage(uri: String) {
                    openFullImageDialog(uri)
                }
            })
            communicationImageAdapter.maxSize = 4
        }
        communicationImageAdapter.isDetail = false

        binding.rcvUploadImage.adapter = uploadImageAdapter
        binding.rcvPermanent.adapter = permanentImageAdapter
        binding.rcvCommunication.adapter = communicationImageAdapter
        clickEvent()
        // Proceeding opens the confirmation sheet and then tells the host activity that the last
        // step is complete.
        binding.btnProcced.setOnClickListener {
            showSheet(ConfirmReKycBottomSheetDialogFragment())
            (this.activity as ReKycHomeActivity).setCompleteLastStep()
        }
        // The order matters. setOldValue restores the selector text, which setInitData then reads
        // to decide whether the communication list shows. setInitData also sets the number
        // prefixes that setNumberingData uses. Any exception here leaves the view in its inflated
        // state.
        try {
            setOldValue()
            setInitData()
            setNumberingData()
            setEnableButton(validation())
        } catch (_: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RekycFragmentUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Opens the full-size view of one file as a dialog on the child fragment manager.
     */
    fun openFullImageDialog(uri: String) {
        val transaction: FragmentTransaction = this.childFragmentManager.beginTransaction()
        val newFragment: DialogFragment = FullImageDialogFragment(uri)
        newFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        newFragment.show(transaction, "dialog1")
    }

    /**
     * A disabled button is drawn at 60% opacity so the state is visible as well as enforced.
     */
    fun setEnableButton(isEnable: Boolean) {
        if (!isEnable) {
            binding.btnProcced.alpha = 0.6f
        } else {
            binding.btnProcced.alpha = 1F
        }
        binding.btnProcced.isEnabled = isEnable
    }

    /**
     * If the customer detail view model reports isInitialized(), the PAN section is hidden and the
     * address heading is numbered "1."; otherwise PAN is "1." and the address heading is "2.".
     */
    fun setInitData() {
        if ((this.activity as ReKycHomeActivity).reKycHomeViewModel.customerDetailFragment.viewModel.isInitialized()) {
            binding.layUploadImage.visibility = View.GONE
            documentNumbering = "1."

        } else {
            binding.layUploadImage.visibility = View.VISIBLE
            panNumbering = "1."
            documentNumbering = "2."
        }


        // The communication proof section shows only when the address step is editing the
        // communication address and isYesNo is not exactly "Yes". contentEquals is case-sensitive,
        // so "yes" still shows the section.
        if ((this.activity as ReKycHomeActivity).reKycHomeViewModel.addressFragment.viewModel.isEditCommunication) {
            if ((this.activity as ReKycHomeActivity).reKycHomeViewModel.addressFragment.viewModel.isYesNo.contentEquals("Yes")) {
                binding.tvCommAddressProof.visibility = View.GONE
                binding.selCommunicationAddressProof.visibility = View.GONE
                binding.rcvCommunication.visibility = View.GONE
            } else {
                binding.tvCommAddressProof.visibility = View.VISIBLE
                binding.selCommunicationAddressProof.visibility = View.VISIBLE
                // Inside the visible section, the list appears only once a document type has been
                // selected.
                if (binding.selCommunicationAddressProof.text.isNotEmpty()) {
                    binding.rcvCommunication.visibility = View.VISIBLE

                } else {
                    binding.rcvCommunication.visibility = View.GONE
                }

            }
        } else {
            binding.tvCommAddressProof.visibility = View.GONE
            binding.selCommunicationAddressProof.visibility = View.GONE
            binding.rcvCommunication.visibility = View.GONE
        }
    }

    /**
     * A heading drops its number prefix and shows its check icon once its list has a file. For
     * example, with panNumbering "1." and an empty PAN list, the heading reads "1. " followed by
     * the PAN text; after one upload it loses the prefix. The address heading counts as done if
     * either the permanent or the communication list has an entry.
     */
    fun setNumberingData() {
        if (uploadImageAdapter.getList().size > 0) {
            binding.tvUploadpan.text = getString(R.string.txt_upload_pan_card)
            binding.imCheckPan.visibility = View.VISIBLE
        } else {
            binding.tvUploadpan.text = panNumbering + " " + getString(R.string.txt_upload_pan_card)
            binding.imCheckPan.visibility = View.GONE

        }
        if (permanentImageAdapter.getList().size > 0) {
            binding.tvPermanentAddress.text = getString(R.string.txt_upload_address_proof)
            binding.imCheckPar.visibility = View.VISIBLE
        } else if (communicationImageAdapter.getList().size > 0) {
            binding.tvPermanentAddress.text = getString(R.string.txt_upload_address_proof)
            binding.imCheckPar.visibility = View.VISIBLE
        } else {
            binding.tvPermanentAddress.text = documentNumbering + " " + getString(R.string.txt_upload_address_proof)
            binding.imCheckPar.visibility = View.GONE

        }
    }

    /**
     * Puts previously chosen types back into their selectors after the view is rebuilt.
     * setInitData runs after this and can hide the communication section again.
     */
    fun setOldValue() {
        if (permanentAddressType.isNotEmpty()) {
            binding.selPermanentAddressProof.setText(permanentAddressType)
            binding.rcvPermanent.visibility = View.VISIBLE
        }

        if (communicationAddressType.isNotEmpty()) {
            binding.tvCommAddressProof.visibility = View.VISIBLE
            binding.selCommunicationAddressProof.visibility = View.VISIBLE
            binding.selCommunicationAddressProof.visibility = View.VISIBLE
            binding.selCommunicationAddressProof.setText(communicationAddressType)
            binding.rcvCommunication.visibility = View.VISIBLE
        } else {
            binding.rcvCommunication.visibility = View.GONE
        }
    }

    // type 1 = PAN card, 2 = permanent address proof, 3 = communication address proof
    fun showFileChooser(type: Int) {
        fileChooserBottomSheetFragment = FileChooserBottomSheetFragment()
        fileChooserBottomSheetFragment.setTitle(getString(R.string.txt_upload_pan_card))
        when (type) {
            1 -> {
                fileChooserBottomSheetFragment.setTitle(getString(R.string.txt_upload_pan_card))
            }
            2 -> {
                fileChooserBottomSheetFragment.setTitle(getString(R.string.txt_upload_address_proof))
            }
            3 -> {
                fileChooserBottomSheetFragment.setTitle(getString(R.string.txt_upload_image))
            }
        }
        fileChooserBottomSheetFragment.setPathCallBack(object : FileChooserBottomSheetFragment.PathCallBak {
            override fun callBack(path: Uri) {
                Logges.i("ActivityResult", "" + path)
                // If the Uri cannot be resolved to a file path, the callback returns and nothing
                // is added to any list.
                val pathFromUri = FileUtils.getPathFromUri(requireContext(), path) ?: return
                val file = File(pathFromUri)
                var absolutePath = file.absolutePath
                // Files over 600 KB are re-encoded and saved as a smaller copy
                if ((file.length() / 1024) > 600) {
                    val bitMap = AppUtilities.createBitMap(file)
                    val name = file.name
                    // A file that does not decode as an image (a PDF) is kept as it is.
                    if (bitMap != null) {
                        // The saved copy's path replaces the original, so the adapter stores the
                        // smaller file.
                        absolutePath = AppUtilities.createDirectoryAndSaveFile(bitMap, name)!!
                    }

                }
                // The type chosen when the sheet opened selects the target list. The address lists
                // then scroll to the adapter's scrollPosition so the new item comes into view.
                when (type) {
                    1 -> {
                        uploadImageAdapter.setListData(absolutePath)
                    }
                    2 -> {
                        permanentImageAdapter.setListData(absolutePath)
                        binding.rcvPermanent.scrollToPosition(permanentImageAdapter.scrollPosition)
                    }
                    3 -> {
                        communicationImageAdapter.setListData(absolutePath)
                        binding.rcvCommunication.scrollToPosition(communicationImageAdapter.scrollPosition)
                    }
                }
                // The button state and headings are refreshed after every addition; neither call
                // depends on the other, so their order does not matter.
                setEnableButton(validation())
                setNumberingData()
            }

            // A camera capture skips the size check and is added to the list with the path it
            // arrives with. The chooser sheet is dismissed only after the camera dialog has been
            // shown.
            override fun cameraStartCallBack() {
                val newFragment: DialogFragment = CustomCameraFragment(object : CustomCameraFragment.CaptureCallBack {
                    override fun onCapture(imgPath: String) {
                        Logges.i("imagePath", imgPath)
                        when (type) {
                            1 -> {
                                uploadImageAdapter.setListData(imgPath)
                            }
                            2 -> {
                                permanentImageAdapter.setListData(imgPath)
                                binding.rcvPermanent.scrollToPosition(permanentImageAdapter.scrollPosition)
                            }
                            3 -> {
                                communicationImageAdapter.setListData(imgPath)
                                binding.rcvCommunication.scrollToPosition(communicationImageAdapter.scrollPosition)
                            }
                        }
                        setEnableButton(validation())
                        setNumberingData()

                    }

                })
                newFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
                val transaction: FragmentTransaction = this@UploadFragment.childFragmentManager.beginTransaction()
                newFragment.show(transaction, "dialog1")
                if (this@UploadFragment::fileChooserBottomSheetFragment.isInitialized) {
                    fileChooserBottomSheetFragment.dismiss()
                }
            }

        })

        showSheet(fileChooserBottomSheetFragment)
    }

    /**
     * Every sheet uses the same style and the tag "Bottomsheet" on the child fragment manager.
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(childFragmentManager, "Bottomsheet")
    }

    /**
     * The PAN list is required only while its layout is visible, the permanent list is always
     * required, and the communication list is required only while its label is visible. For
     * example, with PAN hidden, one permanent file and the communication label gone, this returns
     * true.
     */
    fun validation(): Boolean {
        if (binding.layUploadImage.visibility == View.VISIBLE && uploadImageAdapter.getList().size == 0) {
            return false
        } else if (permanentImageAdapter.getList().size == 0) {
            return false
        } else if (binding.tvCommAddressProof.visibility == View.VISIBLE && communicationImageAdapter.getList().size == 0) {
            return false
        } else
            return true
    }
}
