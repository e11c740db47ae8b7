/*
 * Supplies a generic base for view-binding fragments whose navigation and sheet/dialog requests
 * are delegated to the host activity. The binding exists from onCreateView until onDestroyView.
 * onViewCreated caches the child fragment manager, runs the subclass's initializeComponent and
 * then pings BaseActivity.timer. Every add/replace overload and the sheet/dialog helpers switch on
 * the host: BaseActivity and BaseOldActivity receive the same forwarded arguments, and a null
 * activity gives false or does nothing. Any other host makes the navigation methods throw
 * ClassCastException, while the sheet/dialog helpers silently do nothing.
 */
package com.evroren.mb.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.evroren.mb.tranction.dateutil.MyContextWrapper
import com.evroren.mb.utils.MySharedPreference

abstract class BaseAppFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Non-null view of _binding; throws NullPointerException if read before onCreateView assigns
     * it or after onDestroyView clears it.
     */
    val binding get() : VB {
        return _binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Reads the stored language code on every view creation and passes it with the fragment's
        // context to MyContextWrapper.wrap.
        val sharedPreference = MySharedPreference(requireContext())
        MyContextWrapper.wrap(requireContext(), sharedPreference.getLanguageCode())
        // Subclasses supply the inflation through createBinding; the root returned here is the
        // fragment's view.
        _binding = createBinding(inflater, container)
        return binding.root
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after super lets the view hierarchy be collected while the
        // fragment instance itself may stay alive on the back stack.
        _binding = null
    }

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var childFragmetManager: FragmentManager
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before initializeComponent so subclass setup code can already use
        // childFragmetManager.
        childFragmetManager = childFragmentManager
        initializeComponent()
        try {
            // Runs after initializeComponent; any exception from the timer call is discarded so
            // view creation still completes.
            BaseActivity.timer(requireContext())
        }
        catch (_ex: Exception) {}
    }

    abstract fun initializeComponent()

    fun getActivityViewModel() : ViewModel? {
        // Unconditional cast: throws when the fragment is detached (null activity) or hosted by
        // BaseOldActivity or any other non-BaseActivity host.
        return (activity as BaseActivity<*>).getViewModel()
    }

    fun getApplicationContext(): Context {
        return requireContext().applicationContext
    }

    open fun addFragment(
        fragmentContainerResourceId: Int,
        nextFragment: Fragment?,
        requiredAnimation: Boolean? = false
    ): Boolean {
        // Forwards nextFragment with a fixed true before requiredAnimation and false after it;
        // requiredAnimation may be null and is passed through as is.
        return when (val appCompatActivity = activity) {
            null -> false
            is BaseActivity<*> -> appCompatActivity.addFragment(
                fragmentContainerResourceId,
                nextFragment,
                true,
                requiredAnimation,
                false
            )
            is BaseOldActivity -> appCompatActivity.addFragment(
                fragmentContainerResourceId,
                nextFragment,
                true,
                requiredAnimation,
                false
            )
            else -> throw ClassCastException("${BaseActivity::class.java.name} can not be cast into ${requireActivity().javaClass.name}")
        }
    }

    /**
     * Same host dispatch as the other overloads, with animation and the last flag both fixed to
     * false.
     */
    @Throws(ClassCastException::class, IllegalStateException::class)
    open fun addFragment(
        fragmentContainerResourceId: Int,
        currentFragment: Fragment?,
        nextFragment: Fragment?
    ): Boolean {
        return when (val appCompatActivity = activity) {
            null -> false
            is BaseActivity<*> -> appCompatActivity.addFragment(
                fragmentContainerResourceId,
                currentFragment,
                nextFragment,
                false,
                false
            )
            is BaseOldActivity -> appCompatActivity.addFragment(
                fragmentContainerResourceId,
                currentFragment,
                nextFragment,
                false,
                false
            )
            else -> throw ClassCastException("${BaseActivity::class.java.name} can not be cast into ${requireActivity().javaClass.name}")
        }
    }

    /**
     * Like the three-argument overload but lets the caller choose requiredAnimation; the trailing
     * flag stays false.
     */
    @Throws(ClassCastException::class, IllegalStateException::class)
    open fun addFragment(
        fragmentContainerResourceId: Int,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        requiredAnimation: Boolean
    ): Boolean {
        return when (val appCompatActivity = activity) {
            null -> false
            is BaseActivity<*> -> appCompatActivity.addFragment(
                fragmentContainerResourceId,
                currentFragment,
                nextFragment,
                requiredAnimation,
                false
            )
            is BaseOldActivity -> appCompatActivity.addFragment(
                fragmentContainerResourceId,
                currentFragment,
                nextFragment,
                requiredAnimation,
                false
            )
            else -> throw ClassCastException("${BaseActivity::class.java.name} can not be cast into ${requireActivity().javaClass.name}")
        }
    }

    fun showBottomSheet(sheet: BaseBottomSheetDialogFragment<*>) {
        // Unlike the navigation methods, an unknown host type falls into the empty else branch, so
        // the sheet is simply not shown and nothing is thrown.
        when (val appCompatActivity = activity) {
            null -> {}
            is BaseActivity<*> -> {
                appCompatActivity.showBottomSheet(sheet)
            }
            is BaseOldActivity -> {
                appCompatActivity.showBottomSheet(sheet)
            }
            else -> {}
        }
    }

    fun showDialogFragment(
        dialogFragment: BaseDialogFragment<*>
    ) {
        // Same quiet dispatch as showBottomSheet: a detached fragment or an unsupported host drops
        // the request.
        when (val appCompatActivity = activity) {
            null -> {}
            is BaseActivity<*> -> {
                appCompatActivity.showDialogFragment(dialogFragment)
            }
            is BaseOldActivity -> {
                appCompatActivity.showDialogFragment(dialogFragment)
            }
            else -> {}
        }
    }

    /**
     * Both trailing flags, requiredAnimation and commitAllowingStateLoss, are forwarded as false.
     */
    @Throws(ClassCastException::class, IllegalStateException::class)
    open fun replaceFragment(
        fragmentContainerResourceId: Int,
        fragmentManager: FragmentManager?,
        nextFragment: Fragment?
    ): Boolean {
        return when (val appCompatActivity = activity) {
            null -> false
            is BaseActivity<*> -> appCompatActivity.replaceFragment(
                fragmentContainerResourceId,
                fragmentManager,
                nextFragment,
                false,
                false
            )
            is BaseOldActivity -> appCompatActivity.replaceFragment(
                fragmentContainerResourceId,
                fragmentManager,
                nextFragment,
                false,
                false
            )
            else -> throw ClassCastException("${BaseActivity::class.java.name} can not be cast into ${requireActivity().javaClass.name}")
        }
    }

    /**
     * commitAllowingStateLoss stays false; only the animation flag comes from the caller.
     */
    @Throws(ClassCastException::class, IllegalStateException::class)
    open fun replaceFragment(
        fragmentContainerResourceId: Int,
        fragmentManager: FragmentManager?,
        nextFragment: Fragment?,
        requiredAnimation: Boolean
    ): Boolean {
        return when (val appCompatActivity = activity) {
            null -> false
            is BaseActivity<*> -> appCompatActivity.replaceFragment(
                fragmentContainerResourceId,
                fragmentManager,
                nextFragment,
                requiredAnimation,
                false
            )
            is BaseOldActivity -> appCompatActivity.replaceFragment(
                fragmentContainerResourceId,
                fragmentManager,
                nextFragment,
                requiredAnimation,
                false
            )
            else -> throw ClassCastException("${BaseActivity::class.java.name} can not be cast into ${requireActivity().javaClass.name}")
        }
    }

    /**
     * Full form: every argument, including the fragmentManager to operate on, is forwarded
     * unchanged to the host.
     */
    @Throws(ClassCastException::class, IllegalStateException::class)
    open fun replaceFragment(
        fragmentContainerResourceId: Int,
        fragmentManager: FragmentManager?,
        nextFragment: Fragment?,
        requiredAnimation: Boolean,
        commitAllowingStateLoss: Boolean
    ): Boolean {
        return when (val appCompatActivity = activity) {
            null -> false
            is BaseActivity<*> -> appCompatActivity.replaceFragment(
                fragmentContainerResourceId,
                fragmentManager,
                nextFragment,
                requiredAnimation,
                commitAllowingStateLoss
            )
            is BaseOldActivity -> appCompatActivity.replaceFragment(
                fragmentContainerResourceId,
                fragmentManager,
                nextFragment,
                requiredAnimation,
                commitAllowingStateLoss
            )
            else -> throw ClassCastException("${BaseActivity::class.java.name} can not be cast into ${requireActivity().javaClass.name}")
        }
    }

    /**
     * Full add form; currentFragment and both flags go straight to the host's matching
     * addFragment.
     */
    @Throws(ClassCastException::class, IllegalStateException::class)
    open fun addFragment(
        fragmentContainerResourceId: Int,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        requiredAnimation: Boolean,
        commitAllowingStateLoss: Boolean
    ): Boolean {
        return when (val appCompatActivity = activity) {
            null -> false
            is BaseActivity<*> -> appCompatActivity.addFragment(
                fragmentContainerResourceId,
                currentFragment,
                nextFragment,
                requiredAnimation,
                commitAllowingStateLoss
            )
            is BaseOldActivity -> appCompatActivity.addFragment(
                fragmentContainerResourceId,
                currentFragment,
                nextFragment,
                requiredAnimation,
                commitAllowingStateLoss
            )
            else -> throw ClassCastException("${BaseActivity::class.java.name} can not be cast into ${requireActivity().javaClass.name}")
        }
    }

    /**
     * Empty default hook that subclasses may override.
     */
    open fun callUpdate() {
    }


}
