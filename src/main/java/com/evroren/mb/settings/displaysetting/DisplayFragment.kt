/*
 * Display settings screen with two rows. One row flips night mode, stores it and finishes the host
 * activity. The other opens FontSizeAdjustBottomSheetFragment, which reports the chosen scale back
 * through its CallBack interface. The stored dark-mode flag is reapplied on every resume, so the
 * switch and its label follow the saved preference.
 */
package com.evroren.mb.settings.displaysetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.databinding.FragmentDisplaySettingsBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.settings.fragment.SettingsViewModel
import com.evroren.mb.utils.MySharedPreference

class DisplayFragment : BaseAppFragment<FragmentDisplaySettingsBinding>(), FontSizeAdjustBottomSheetFragment.CallBack {
    lateinit var viewModel: SettingsViewModel

    private fun toggleDarkMode(isEnabled: Boolean) {
        val mode = if (isEnabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.setDefaultNightMode(mode)
        binding.txtEnable.text = getString(if (isEnabled) R.string.enabled else R.string.disabled)
        binding.tgDarkMode.isChecked = isEnabled
    }

    /**
     * Matches exact float values only; any other scale, e.g. 1.3f, falls to the else branch and
     * shows the standard label.
     */
    private fun updateFontSizeLabel(fontScale: Float) {
        binding.txtStandard.text = when (fontScale) {
            1.0f -> getString(R.string.standard)
            1.2f -> getString(R.string.large)
            1.4f -> getString(R.string.extra_large)
            else -> getString(R.string.standard)
        }
    }


    override fun initializeComponent() {
        val mySharedPreference = MySharedPreference(requireContext())
        updateFontSizeLabel(mySharedPreference.getFontScale())

        binding.DarkModeLay.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                // The new state is the inverse of what the switch shows, so tapping the row while
                // the switch is off yields true and MODE_NIGHT_YES.
                val isEnabled = !binding.tgDarkMode.isChecked
                toggleDarkMode(isEnabled)
                mySharedPreference.setDarkModeEnabled(isEnabled)
                // The preference is written before the activity finishes, so the choice is already
                // stored when this screen closes.
                requireActivity().finish()
            }
        }))

        binding.fontSizeLay.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                showBottomSheet(FontSizeAdjustBottomSheetFragment(this@DisplayFragment))
            }
        }))

        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(vi: View?) {
                (activity as BaseActivity<*>).myBack()

            }

        }))

    }
    override fun newFontScaleCall(newFontScale: Float) {
        updateFontSizeLabel(newFontScale)

        // Stores the scale reported by the bottom sheet; invalidate only requests a redraw of this
        // fragment's views and changes no text size itself.
        val mySharedPreference = MySharedPreference(requireContext())
        mySharedPreference.setFontScale(newFontScale)


        binding.root.invalidate()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen re-syncs the switch, its label and the
        // global night mode with the stored flag.
        toggleDarkMode(MySharedPreference(requireContext()).isDarkModeEnabled())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDisplaySettingsBinding {
        return FragmentDisplaySettingsBinding.inflate(inflater, container, false)
    }
}
