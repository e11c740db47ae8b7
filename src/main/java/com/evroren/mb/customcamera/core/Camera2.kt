/*
 * Runs a camera2 preview into an AutoFitTextureView and takes JPEG stills from the same capture
 * session. onResume starts a background HandlerThread. open then picks a camera by facing, sizes
 * the preview and an ImageReader, and opens the device, whose onOpened starts a repeating preview
 * request that setFlash can reissue. close tears down the session, device, reader and thread, and
 * switchCamera is close followed by onResume with the other facing. Camera callbacks run on
 * handler; only the finished Bitmap goes back on the UI thread.
 */
package com.evroren.mb.customcamera.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import java.util.concurrent.Semaphore

/**
 * Camera preview in an AutoFitTextureView and still capture through android.hardware.camera2.
 * onResume opens the camera (back lens first) once the texture is ready; close releases it.
 * The CAMERA permission must already be granted.
 */
class Camera2(private val activity: Activity, private val textureView: AutoFitTextureView) {

    enum class FLASH { ON, OFF, AUTO }

    private val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Changed only by switchCamera. open falls back to the first listed camera when none faces
     * this way.
     */
    private var facing = CameraCharacteristics.LENS_FACING_BACK
    private var flash = FLASH.AUTO
    /**
     * Set in open from the chosen camera, and used both for the preview aspect ratio and for
     * photoRotation.
     */
    private var sensorOrientation = 0

    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var reader: ImageReader? = null
    private var previewRequest: CaptureRequest.Builder? = null
    /**
     * It is held from openCamera until a device callback fires, so close waits instead of tearing
     * down while an open is pending.
     */
    private val openLock = Semaphore(1)

    fun onResume() {
        // Each call makes a fresh thread, so close must run before a second onResume or the
        // earlier thread keeps running.
        thread = HandlerThread("Camera2").also { it.start() }
        handler = Handler(thread!!.looper)
        if (textureView.isAvailable) open()
        else textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = open()
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    fun close() {
        // Taking the lock makes close wait for a pending open to report, so device is set before
        // it is closed here.
        openLock.acquire()
        session?.close()
        session = null
        device?.close()
        device = null
        openLock.release()
        reader?.close()
        reader = null
        // quitSafely lets callbacks already due on handler finish before the thread stops.
        thread?.quitSafely()
        thread = null
        handler = null
    }

    fun switchCamera() {
        facing = if (facing == CameraCharacteristics.LENS_FACING_BACK) CameraCharacteristics.LENS_FACING_FRONT
        else CameraCharacteristics.LENS_FACING_BACK
        close()
        onResume()
    }

    fun setFlash(flash: FLASH) {
        this.flash = flash
        // Before the first preview there is no builder; the mode is kept and applied when
        // startPreview builds one.
        val builder = previewRequest ?: return
        applyFlash(builder)
        // Reissuing the repeating request is what puts the new mode on the live preview.
        session?.setRepeatingRequest(builder.build(), null, handler)
    }

    /** Captures one JPEG still and hands it upright as a Bitmap, on the main thread. */
    fun takePhoto(onTaken: (Bitmap) -> Unit) {
        val device = device ?: return
        val reader = reader ?: return
        // This replaces any earlier listener, so only the latest takePhoto call receives the next
        // image.
        reader.setOnImageAvailableListener({
            val image = it.acquireLatestImage() ?: return@setOnImageAvailableListener
            val buffer = image.planes[0].buffer
            // A JPEG image has one plane holding the compressed bytes. It is closed right after
            // copying because the reader holds only one image.
            val bytes = ByteArray(buffer.remaining()).also { b -> buffer.get(b) }
            image.close()
            val raw = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val matrix = Matrix().apply { postRotate(photoRotation().toFloat()) }
            // Example: back lens, sensor 90 and display 0 give 90, turning a landscape frame
            // upright in portrait. The filter flag smooths the rotated pixels.
            val bitmap = Bitmap.createBitmap(raw, 0, 0, raw.width, raw.height, matrix, true)
            activity.runOnUiThread { onTaken(bitmap) }
        }, handler)
        val request = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
        request.addTarget(reader.surface)
        request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        applyFlash(request)
        session?.capture(request.build(), null, handler)
    }

    @SuppressLint("MissingPermission")
    private fun open() {
        // Example: with facing front and no front camera, firstOrNull gives null and the first
        // listed id is used.
        val id = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
        } ?: manager.cameraIdList.first()
        val characteristics = manager.getCameraCharacteristics(id)
        sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
        val photoSize = pickSize(map.getOutputSizes(ImageFormat.JPEG))
        val previewSize = pickSize(map.getOutputSizes(SurfaceTexture::class.java))
        reader = ImageReader.newInstance(photoSize.width, photoSize.height, ImageFormat.JPEG, 1)
        // Sensor sizes are landscape; a sideways sensor shows them turned in a portrait view.
        if (sensorOrientation % 180 == 90) textureView.setAspectRatio(previewSize.height, previewSize.width)
        else textureView.setAspectRatio(previewSize.width, previewSize.height)

        // Each of the three device callbacks releases the lock, and so does the catch below if
        // openCamera throws.
        openLock.acquire()
        try {
            manager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    device = camera
                    openLock.release()
                    // The preview starts after the release, so the lock is not held while the
                    // session is configured.
                    startPreview(camera, previewSize)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    device = null
                    openLock.release()
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    device = null
                    openLock.release()
                }
            }, handler)
        } catch (e: Exception) {
            openLock.release()
            throw e
        }
    }

    @Suppress("DEPRECATION")
    private fun startPreview(camera: CameraDevice, previewSize: Size) {
        // If the texture is already gone, no session is created and previewRequest stays as it
        // was.
        val texture = textureView.surfaceTexture ?: return
        texture.setDefaultBufferSize(previewSize.width, previewSize.height)
        val surface = Surface(texture)
        val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        builder.addTarget(surface)
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        applyFlash(builder)
        previewRequest = builder
        // The reader's surface must be in the session for takePhoto to target it later.
        camera.createCaptureSession(listOf(surface, reader!!.surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(s: CameraCaptureSession) {
                // close may have run while the session was being configured, in which case the new
                // session is not used.
                if (device == null) return
                session = s
                s.setRepeatingRequest(builder.build(), null, handler)
            }

            override fun onConfigureFailed(s: CameraCaptureSession) {}
        }, handler)
    }

    /**
     * ON and AUTO set only the auto-exposure mode; OFF also sets the flash mode to off.
     */
    private fun applyFlash(builder: CaptureRequest.Builder) {
        when (flash) {
            FLASH.ON -> builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH)
            FLASH.AUTO -> builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
            FLASH.OFF -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }
        }
    }

    /** Largest size whose longer side is at most 1920 px, or the smallest one offered. */
    private fun pickSize(sizes: Array<Size>): Size =
        sizes.filter { maxOf(it.width, it.height) <= 1920 }.maxByOrNull { it.width * it.height }
            ?: sizes.minByOrNull { it.width * it.height }!!

    /** Degrees to turn the sensor image so it stands upright for the current display rotation. */
    @Suppress("DEPRECATION")
    private fun photoRotation(): Int {
        val display = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Example: front lens, sensor 270 and display 90 give (270+90)%360 = 0. Back lens, sensor
        // 90 and display 270 give (90-270+360)%360 = 180.
        return if (facing == CameraCharacteristics.LENS_FACING_FRONT) (sensorOrientation + display) % 360
        else (sensorOrientation - display + 360) % 360
    }
}
