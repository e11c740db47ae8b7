/*
 * Shows a loading animation in a dialog fragment that cannot be dismissed with the back button.
 * onCreateDialog supplies a dialog that swallows back presses, using the fragment's theme.
 * onCreateView then builds a vertical layout holding one image, and Glide loads the raw loader
 * resource into that image, cropped to a circle.
 */
package com.evroren.mb.loader

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evroren.mb.R

class TransparentProgress : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // Back press is ignored while the loader is shown
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        // The 180 by 180 size is in raw pixels, not density-independent units, so the loader looks
        // smaller on denser screens.
        val params = LinearLayout.LayoutParams(180, 180)
        params.gravity = Gravity.CENTER
        val imageView = ImageView(context?.applicationContext)
        imageView.layoutParams = LinearLayout.LayoutParams(180, 180)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // The !! throws if the fragment has no context at this point. Skipping both the memory and
        // the disk cache means the resource is decoded again each time the loader is shown.
        Glide.with(context?.applicationContext!!)
            .load(R.raw.loader)
            .apply(
                RequestOptions().transform(CircleCrop()).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            )
            .into(imageView)

        linearLayout.addView(imageView, params)
        return linearLayout
    }

}
