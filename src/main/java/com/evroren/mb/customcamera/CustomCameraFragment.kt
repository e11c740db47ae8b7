/*
 * Full-screen dialog that previews the camera, takes one photo, saves it to a file and hands the
 * file path to the caller before closing. The view is inflated first, then onViewCreated builds
 * the Camera2 wrapper and wires the rotate, capture and flash buttons. Capture converts the bitmap
 * through an Rx subscription held in disposable, which is disposed once the file arrives. onPause
 * closes the camera and onResume reopens it.
 */
package com.evroren.mb.customcamera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evroren.mb.R
import com.evroren.mb.customcamera.core.Camera2
import com.evroren.mb.customcamera.core.Camera2.FLASH
import com.evroren.mb.customcamera.core.Converters
import com.evroren.mb.databinding.ActivityCustomCameraUiBinding
import io.reactivex.disposables.Disposable

class CustomCameraFragment(val captureCallBack : CaptureCallBack) : DialogFragment() {

    /**
     * Guards capture so repeated taps or frames save only one file; reset in init.
     */
    private var isCapture = true

    lateinit var binding: ActivityCustomCameraUiBinding

    var disposable: Disposable? = null
    /**
     * Cancels the pending conversion; any error from disposing is swallowed.
     */
    fun disposePath() {
        try {
            disposable?.run { dispose() }
        } catch (ex: Exception) {
            // failures while disposing are ignored
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)

        binding = ActivityCustomCameraUiBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.getRoot()
    }

    interface CaptureCallBack {
        fun onCapture(imgPath: String)
    }

    private lateinit var camera2: Camera2
    private fun init() {
        // Re-armed each time the view is created, so a recreated dialog can capture again.
        isCapture = true
        initCamera2Api()
    }


    private fun initCamera2Api() {
        camera2 = Camera2(requireActivity(), binding.cameraView)
        binding.ivRotateCamera.setOnClickListener { camera2.switchCamera() }

        binding.ivCaptureImage.setOnClickListener {
            camera2.takePhoto {
                // only the first captured frame is saved
                if (isCapture) {
                    isCapture = false
                    // Kept so the subscription can be disposed once its file callback has run.
                    disposable = Converters.convertBitmapToFile(it) { file ->
                        disposePath()
                        captureCallBack.onCapture(file.absolutePath)
                        dismiss()
                    }
                }
            }
        }



        binding.ivCameraFlashOn.setOnClickListener {
            // The chosen flash button is shown at full opacity and the other two dimmed to 0.4 to
            // mark the mode.
            camera2.setFlash(FLASH.ON)
             it.alpha = 1f
            binding.ivCameraFlashAuto.alpha = 0.4f
            binding.ivCameraFlashOff.alpha = 0.4f
        }
        binding.ivCameraFlashAuto.setOnClickListener {
            binding.ivCameraFlashOff.alpha = 0.4f
            binding.ivCameraFlashOn.alpha = 0.4f
            it.alpha = 1f
            camera2.setFlash(FLASH.AUTO)
        }
        binding.ivCameraFlashOff.setOnClickListener {
            camera2.setFlash(FLASH.OFF)
             it.alpha = 1f
            binding.ivCameraFlashOn.alpha = 0.4f
            binding.ivCameraFlashAuto.alpha = 0.4f
        }


    }

    override fun onPause() {
        camera2.close()
        super.onPause()
    }

    override fun onResume() {
        // Skips resuming until onViewCreated has created the camera.
        if (this::camera2.isInitialized) {
            camera2.onResume()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
