/*
 * Shows MyFlutterFragment for the route named in the launching intent, inside the login layout's
 * container. On start it warns when there is no internet and closes on the dialog's answer. Back
 * presses go to the fragment's myBack, but only once a three-second delay has passed.
 */
package com.evroren.mb.tds

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.ActivityLoginSignUpBinding
import com.evroren.mb.utils.AppUtilities

class MyFlutterActivity : BaseActivity<ActivityLoginSignUpBinding>() {
    /**
     * Set to true by the delayed post in initView; until then the back callback does nothing.
     */
    var isBackTime = false

    private lateinit var myFlutterFragment: MyFlutterFragment
    override fun getViewModel(): ViewModel? {
        return null
    }

    override fun initView() {
        // The dialog does not halt setup: the fragment is still added below, and either answer
        // finishes the activity.
        if (!AppUtilities.checkForInternet(this))
            CommonDialog.yesNoDialog(this, object : CommonDialog.CallBackYesNo {

                override fun callBack(isYesNo: Boolean) {
                    try {
                        finish();

                    } catch (e: Exception) {

                    }
                }

            }, getString(R.string.aleart), getString(R.string.internet_connection), R.drawable.ic_alert, getString(R.string.aleart_done), null, true)

        // A missing extra falls back to "defaultRoute".
        val routeName = intent.getStringExtra("routeName")

        myFlutterFragment = MyFlutterFragment(routeName ?: "defaultRoute")



        replaceFragment(R.id.loinContainer, supportFragmentManager, myFlutterFragment, false, true)
        // The callback is always enabled, so it consumes every back press; before isBackTime
        // flips, back does nothing at all rather than closing the activity.
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isBackTime) {
                    myFlutterFragment.myBack()
                }
            }
        })

        // Posting on a view ties the delay to that view's message queue; 3000 ms after initView
        // the flag opens back handling.
        binding.tvWelcome.postDelayed(
                { isBackTime = true },
                3000 // value in milliseconds
        )



    }


}
