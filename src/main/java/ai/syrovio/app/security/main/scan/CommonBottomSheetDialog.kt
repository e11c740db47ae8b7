/*
 * Shows a vulnerability alert as a bottom sheet built from a caller-supplied layout, filling a
 * title, a description and block/ignore buttons from a Response. The layout and response are set
 * on the fields before showing and saved into the Bundle, so a recreated fragment can restore them
 * in onCreate. onViewCreated finds views by resource name and picks which buttons are visible from
 * the required action. For the close-and-clear action it also clears app data and starts a
 * countdown on the block button. Block and ignore both lower the shared alert count held by
 * AppSyrovioInteractor; block then finishes the tracked activities and ends the process.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

class CommonBottomSheetDialog @JvmOverloads constructor() :
    BottomSheetDialogFragment() {

    /**
     * Zero until set, and onCreateView inflates it, so it must name a real layout before the
     * fragment's view is created.
     */
    var layoutId: Int = 0
    /**
     * Must be set before onViewCreated, because every view id is resolved through this context's
     * resources.
     */
    lateinit var mContext: Context
    /**
     * Written into the saved Bundle with putSerializable, so Response must be Serializable. A
     * fresh instance shown without setting it throws on first access, because the property is
     * lateinit.
     */
    lateinit var response: Response
    lateinit var titleText: TextView
    lateinit var descriptionText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the FragmentManager (rotation, process restore): take back what showAlert had set
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt("layoutId")
            response = savedInstanceState.getSerializable("response") as Response
            mContext = requireContext()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("layoutId", layoutId)
        outState.putSerializable("response", response)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            layoutId, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ids are looked up by name in the host package rather than through R, so any layout given
        // in layoutId must declare views with these exact names. getIdentifier returns 0 for a
        // missing name, and the !! below then throws if no view is found.
        val viewIdTitle = mContext.resources.getIdentifier(
            "tv_sdk_title",
            "id",
            mContext.packageName
        )
        val viewIdDescription = mContext.resources.getIdentifier(
            "tv_sdk_description",
            "id",
            mContext.packageName
        )
        val btnBlochResourceId = mContext.resources.getIdentifier(
            "btn_sdk_btn_block",
            "id",
            mContext.packageName
        )
        val btnIgnoreBlochResourceId = mContext.resources.getIdentifier(
            "btn_sdk_btn_ignore",
            "id",
            mContext.packageName
        )
        titleText = view.findViewById<TextView>(viewIdTitle)!!
        descriptionText = view.findViewById<TextView>(viewIdDescription)!!
        val btnBlock = view.findViewById<Button>(btnBlochResourceId)!!
        val btnIgnore = view.findViewById<Button>(btnIgnoreBlochResourceId)!!
        titleText.text = response.vulnerabilityTitle
        descriptionText.text = response.vulnerabilityMessage
        // If neither action value matches, both buttons keep the visibility set in the layout.
        if (response.vulnerabilityActionRequired == ScanUtils.resolveValue(
                AppSyrovioInteractor.mAppContext,
                NativeInteractor.blockAction()
            )
        ) {
            btnBlock.visibility = View.VISIBLE
            btnIgnore.visibility = View.GONE
        } else if (response.vulnerabilityActionRequired == ScanUtils.resolveValue(
                AppSyrovioInteractor.mAppContext, NativeInteractor.blockOrIgnoreAction()
            )
        ) {
            btnBlock.visibility = View.VISIBLE
            btnIgnore.visibility = View.VISIBLE
        }
        btnBlock.setOnClickListener {
            closeApp()
        }
        btnIgnore.setOnClickListener {
            // Ignore lowers the shared pending-alert count by one, the same bookkeeping closeApp
            // does, and stores the code with AppSyrovioInteractor before the sheet closes.
            val mCurrentAlertCodeSize = AppSyrovioInteractor.currentAlertCodeSize() - 1
            AppSyrovioInteractor.setCurrentAlertCodeSize(mCurrentAlertCodeSize)
            AppSyrovioInteractor.addIgnoredAlertCode(response.vulnerabilityCode!!)
            dismiss()
        }
        // This is checked apart from the branch above, so for this action it overrides those
        // visibility choices. Only block is shown, and app data is cleared as soon as the view is
        // created, before the countdown finishes.
        if (response.vulnerabilityActionRequired == ScanUtils.resolveValue(
                AppSyrovioInteractor.mAppContext, NativeInteractor.closeAndClearAction()
            )
        ) {
            AppSyrovioInteractor.scanAlerts()!!.setCloseAndClearActive(true)
            AppSyrovioInteractor.scanAlerts()!!.clearAppData()
            LogUtil.log("CustomAlert", "Close And Clear App Data :" + response.vulnerabilityCode)
            btnBlock.visibility = View.VISIBLE
            btnIgnore.visibility = View.GONE
            val buttonText: CharSequence = btnBlock.text
            // Shows the remaining seconds on the block button before the close action runs
            val timer = object : CountDownTimer(
                AppSyrovioInteractor.scanAlerts()!!.closeTimeout(response.vulnerabilityCode!!), 100
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    btnBlock.isEnabled = false
                    // The block button stays disabled for the whole countdown. With 4200 ms left,
                    // toSeconds gives 4 and the label shows 5.
                    btnBlock.text = String.format(
                        Locale.getDefault(), "%s (%d)",
                        buttonText,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
                    )
                }

                override fun onFinish() {
                    // If the close action for this code has changed, the action string built from
                    // a resolved prefix plus the code is run instead of exiting.
                    if (AppSyrovioInteractor.scanAlerts()!!.isCloseActionChanged(response.vulnerabilityCode!!)) {
                        ScanUtils.performAlertAction(ScanCore.resolveString("cmlkOg==") + response.vulnerabilityCode)
                    } else {
                        closeApp()
                    }
                }
            }
            timer.start()
        }
    }


    /**
     * Sends the user to the home screen, finishes every activity AppSyrovioInteractor tracks, then
     * ends the process with status 0. Nothing after exitProcess runs, so the count update and
     * logging must come first.
     */
    private fun closeApp() {
        val mCurrentAlertCodeSize = AppSyrovioInteractor.currentAlertCodeSize() - 1
        AppSyrovioInteractor.setCurrentAlertCodeSize(mCurrentAlertCodeSize)
        LogUtil.log("ExitProcess-SDK", "Size : " + AppSyrovioInteractor.activityList().size)
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.addCategory(Intent.CATEGORY_DEFAULT)
        startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        AppSyrovioInteractor.currentActivity()?.startActivity(startMain)
        for (activity in AppSyrovioInteractor.activityList()) {
            activity.finish()
        }
        exitProcess(0)
    }
}
