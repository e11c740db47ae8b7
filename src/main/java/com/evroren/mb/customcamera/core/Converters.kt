package com.evroren.mb.customcamera.core

import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.os.Looper
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

object Converters {

    /**
     * Writes bitmap as a JPEG off the main thread and hands the file to onSaved on the main
     * thread. A named file (e.g. "qrcode") goes to the public Downloads folder; an unnamed one
     * (a camera shot) gets a time-stamped name in the app's cache folder (java.io.tmpdir).
     * Disposing the result before it finishes drops the callback.
     */
    fun convertBitmapToFile(bitmap: Bitmap, name: String? = null, onSaved: (File) -> Unit): Disposable {
        val mainThread = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
        return Single.fromCallable {
            val file = if (name != null)
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$name.jpg")
            else
                File(System.getProperty("java.io.tmpdir"), "IMG_${System.currentTimeMillis()}.jpg")
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        }
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .subscribe({ onSaved(it) }, { it.printStackTrace() })
    }
}
