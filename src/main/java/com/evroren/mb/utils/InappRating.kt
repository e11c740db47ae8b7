/*
 * Asks Google Play for review info as soon as an instance is built and keeps it, so that a later
 * startReviewFlow call can show the in-app review dialog; if that request fails, a toast is shown
 * and later calls do nothing.
 */
package com.evroren.mb.utils

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InappRating(val mContext: Context) {
    var reviewInfo: ReviewInfo? = null
    var reviewManager: ReviewManager? = null

    public fun startReviewFlow() {
        // reviewInfo stays null until the asynchronous request from init succeeds, so a call made
        // before then, or after a failure, returns without launching anything.
        if (reviewInfo != null) {
            // mContext must be the hosting activity for the review dialog to launch
            val flow: Task<Void> = reviewManager!!.launchReviewFlow(mContext as AppCompatActivity, reviewInfo!!)
            flow.addOnCompleteListener { }
            flow.addOnFailureListener { }
            flow.addOnSuccessListener { }
        }
    }

    init {
        reviewManager = ReviewManagerFactory.create(mContext.applicationContext)
        val request: Task<ReviewInfo> = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            } else {
                Toast.makeText(mContext, "In App ReviewFlow failed to start", Toast.LENGTH_LONG).show()
            }
        }
    }
}
