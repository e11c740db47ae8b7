/*
 * Builds a non-cancelable dialog with a transparent background that shows a circular 180 by 180
 * pixel loader animation. All of the setup runs in init: it places and styles the window, then
 * loads the default raw loader with Glide. Next it reads the stored icon settings and, when they
 * name a loader URL, loads a second raw animation into the same image. Any exception during this
 * setup is swallowed, which can leave the dialog without its content.
 */
package com.evroren.mb.loader

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evroren.mb.R
import com.evroren.mb.utils.MySharedPreference
import org.json.JSONObject

class TransparentProgressDialog(context: Context) : Dialog(context) {

    init {
        try {
            val wmlp = window!!.attributes
            // Only horizontal centering is set here, so vertical placement stays with the window's
            // defaults.
            wmlp.gravity = Gravity.CENTER_HORIZONTAL
            window!!.attributes = wmlp
            setTitle(null)
            // When the dialog is not cancelable, neither the back key nor a touch outside it can
            // dismiss it.
            setCancelable(false)
            setOnCancelListener(null)
            val window = window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.VERTICAL
            val params = LinearLayout.LayoutParams(180, 180)
            params.gravity = Gravity.CENTER
            val imageView = ImageView(context.applicationContext)
            imageView.layoutParams = LinearLayout.LayoutParams(180, 180)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            Glide.with(context.applicationContext)
                .load(R.raw.loader)
                .apply(
                    RequestOptions().transform(CircleCrop())
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .into(imageView)

            // The stored icon settings must be a JSON object string. A string that fails to parse
            // throws into the catch, so addContentView is skipped and no loader is shown.
            val preference = MySharedPreference(context)
            val iconModel = preference.getIconeModel()
            if (iconModel != null) {
                // optString returns an empty string when the key is missing, keeping the default
                // loader.
                val loaderUrl =
                    JSONObject(iconModel).optString("loaderGifUrl")
                // A configured loader URL switches to the alternative loader animation
                if (!loaderUrl.isNullOrEmpty()) {
                    // The URL itself is never loaded, because only its presence matters here. This
                    // second request targets the same view, so it replaces the default loader
                    // request.
                    Glide.with(context.applicationContext)
                        .load(R.raw.loader_new)
                        .apply(
                            RequestOptions().transform(CircleCrop())
                                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        )
                        .into(imageView)
                }
            }
            linearLayout.addView(imageView, params)
            // The same 180 pixel params size the layout that is added to the dialog window.
            addContentView(linearLayout, params)
        } catch (e: Exception) {
        }
    }
}
