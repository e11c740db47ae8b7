/*
 * Shows a full-screen dialog with a grid menu, either a deposits menu built by openFragment or an
 * "Other Services" list built from RunTimePerameter.dashBoardModel. openFragment creates the
 * instance and sets its title and adapter before showing it. openFragmentOtherService sets
 * isCallOther and leaves the adapter unset, so onViewCreated builds the list in getDashBoardData.
 * Title and isCallOther survive recreation through onSaveInstanceState, but the adapter does not,
 * so a recreated deposits dialog dismisses itself and reopens through openFragment. Deposit
 * choices go to callActivity, other-service choices go to NavigationModel.navigateScreen, and
 * every view is inflated with the saved language and font scale.
 */
package com.evroren.mb.commonfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.BuildConfig
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.closefdrd.CloseFdRdActivity
import com.evroren.mb.databinding.DialogFragmentInnerDashboardBinding
import com.evroren.mb.fixeddeposite.FDActivity
import com.evroren.mb.fixeddeposite.tax.MenuItemSelectorAdapter
import com.evroren.mb.home.NavigationModel
import com.evroren.mb.model.DashBoard
import com.evroren.mb.model.DashBoardHeader
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tds.MyFlutterActivity
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.MyContextWrapper
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.google.gson.Gson
import java.util.LinkedHashMap
import java.util.Locale

class InnarDashBoardDialogFragment : DialogFragment() {
    /**
     * Created in onViewCreated and used only by the other-services click callback, which reaches
     * it through a null-safe call.
     */
    var nav: NavigationModel? = null
    /**
     * Set only by openFragment before the dialog is shown; onViewCreated checks isInitialized to
     * tell a deposits dialog from an other-services one.
     */
    lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    lateinit var binding: DialogFragmentInnerDashboardBinding
    lateinit var viewModel: DashBoardViewModel
    /**
     * True only when the dialog is opened by openFragmentOtherService; after recreation it decides
     * whether the list is rebuilt here or the dialog is reopened through openFragment.
     */
    var isCallOther = false
    /**
     * Shown in tvWelcome unless a caller or the saved state replaces it.
     */
    var title = "Deposits and OD"

    /**
     * Applies the saved font scale. A copy of the configuration is changed before the new
     * context is built from it.
     */
    fun adjustFontSize(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.fontScale =
            MySharedPreference((context)).getFontScale()
        Logges.i("adjustFontSize", "success")
        return context.createConfigurationContext(configuration)
    }

    /**
     * Wraps the host context with the saved language code, so resources resolved through this
     * fragment use that language.
     */
    override fun onAttach(context: Context) {
        super.onAttach(
            MyContextWrapper.wrap(
                context,
                MySharedPreference((context)).getLanguageCode()
            )
        )
    }
    /**
     * The custom Dialog closes itself on back press instead of passing the press to the hosting
     * activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    /**
     * Only these two values are kept across recreation; the adapter is not, and onViewCreated
     * depends on that difference.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putBoolean("isCallOther", isCallOther)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            nav = NavigationModel(requireContext())
            viewModel = ViewModelProvider(this)[DashBoardViewModel::class.java]
            viewModel.initVariable(requireContext(), parentFragmentManager)
            MoEngageStaticHelper.trackEventNoProperties(
                requireContext(),
                MoEngageStaticHelper.depositODHomeInit
            )

            // Any touch-down on the root view calls BaseActivity.timer, then the event goes to the
            // view's own handler, and true is returned when v is null.
            view.setOnTouchListener { v: View?, event: MotionEvent? ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    BaseActivity.timer(requireContext())
                }
                v?.onTouchEvent(event) ?: true
            }
        } catch (e: Exception) {
        }
        // Restored values replace the ones set by the companion helpers, and isCallOther keeps its
        // current value if the key is missing.
        savedInstanceState?.getString("title")?.let { title = it }
        savedInstanceState?.let { isCallOther = it.getBoolean("isCallOther", isCallOther) }
        binding.tvWelcome.text = title
        // With an adapter already set by openFragment, it is attached directly. A recreated
        // deposits dialog has lost its adapter but has a saved state with isCallOther false, so it
        // closes and reopens with the same title. Every other case builds the other-services list.
        if (this::adapter.isInitialized) {
            binding.rcyDashBoard.adapter = adapter
        } else if (savedInstanceState != null && !isCallOther) {
            dismiss()
            openFragment(requireContext(), parentFragmentManager, title)
        } else {
            getDashBoardData()
        }
        binding.imBack.setOnClickListener { dismiss() }
    }
    /**
     * Collects "Other Services" entries grouped by parent, each group headed by a DashBoardHeader.
     * MB lite users see entries with mbLite 1, other users see entries with normal 1. Example with
     * VERSION_CODE 11: A(parent P, "10"), B(parent Q, ""), C(parent P, "12") gives [header P, A],
     * because B is empty and 12 is above 11.
     */
    fun getDashBoardData(){
        val dashBoardData = ArrayList<DashBoard>()
        // A LinkedHashMap keeps the groups in the order their first qualifying entry appears.
        val mapList:MutableMap<String?,ArrayList<DashBoard>> = LinkedHashMap<String?,ArrayList<DashBoard>>()
        for(data in RunTimePerameter.dashBoardModel?.allValues!!){
            if(data.screen=="Other Services" ){
                if(RunTimePerameter.loginModel?.isMbLite==true){
                    if(data.mbLite==1){
                        if(!mapList.containsKey(data.parent)){
                            // Entries with an empty androidVersion or a value above the version code are
                            // skipped, and so is a value that is not a number. If a
                            // parent's first entry is skipped, a later qualifying entry still
                            // creates the group.
                            if (!(data.androidVersion.isNullOrEmpty()) && (data.androidVersion!!.trim().toIntOrNull() ?: Int.MAX_VALUE)<=BuildConfig.VERSION_CODE) {
                                mapList[data.parent!!] = ArrayList<DashBoard>().apply {
                                    add(DashBoardHeader(data.parent!!))
                                    add(data)
                                }
                            }
                        }else {
                            if(!(data.androidVersion.isNullOrEmpty() ) && (data.androidVersion!!.trim().toIntOrNull() ?: Int.MAX_VALUE)<=BuildConfig.VERSION_CODE) {
                                mapList[data.parent!!]?.add(data)
                            }
                        }
                    }
                }else if(data.normal==1){
                    // Same grouping and version rule as the MB lite branch, applied to entries
                    // with normal 1.
                    if(!mapList.containsKey(data.parent)){
                        if(!(data.androidVersion.isNullOrEmpty()) && (data.androidVersion!!.trim().toIntOrNull() ?: Int.MAX_VALUE)<=BuildConfig.VERSION_CODE) {
                            mapList[data.parent!!] = ArrayList<DashBoard>().apply {
                                add(DashBoardHeader(data.parent!!))
                                add(data)
                            }
                        }
                    }else {
                        if(!(data.androidVersion.isNullOrEmpty()) && (data.androidVersion!!.trim().toIntOrNull() ?: Int.MAX_VALUE)<=BuildConfig.VERSION_CODE) {
                            mapList[data.parent!!]?.add(data)
                        }
                    }
                }
            }
        }
        // Flattens the groups in insertion order, so each header comes right before its own
        // entries.
        for ((_, value) in mapList.entries){
            dashBoardData.addAll(value)
        }
        Logges.i("otherservicedata", Gson().toJson(dashBoardData))
        val adapter=MenuItemAdapter(dashBoardData, object : MenuItemAdapter.SelectValueCallBack {
            override fun callBackValue(selectValue: DashBoard?) {
                // A null selection is ignored.
                if(selectValue==null) return
                nav?.navigateScreen(selectValue,viewModel)
            }
        })

        // The layout manager gets a context with the saved locale, built the same way as in
        // onCreateView.
        val sharedPreference= MySharedPreference((requireContext()))
        val locale = Locale(sharedPreference?.getLanguageCode())
        val config = Configuration(requireContext().resources.configuration)
        config.setLocale(locale)
        val context = requireContext().createConfigurationContext(config)
        // Four columns per row. Example: a header followed by five entries takes three rows: the
        // header, then four entries, then one entry.
        val gridLayoutManager=GridLayoutManager(context,4)
        // Section headers take the whole row
        gridLayoutManager.setSpanSizeLookup(object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // Looks up the same list that was passed to the adapter, so positions match the
                // adapter's items.
                if(dashBoardData[position] is DashBoardHeader){
                    return 4
                }
                return 1
            }
        })
        binding.rcyDashBoard.layoutManager=gridLayoutManager
        binding.rcyDashBoard.adapter=adapter
        Logges.i("dashBoardList", dashBoardData.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the dialog theme before the view is inflated.
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)

        val sharedPreference= MySharedPreference((requireContext()))
        val locale = Locale(sharedPreference?.getLanguageCode())
        val config = Configuration(requireContext().resources.configuration)
        config.setLocale(locale)
        val context = requireContext().createConfigurationContext(config)
        // Inflate the layout for this fragment
        binding = DialogFragmentInnerDashboardBinding.inflate(LayoutInflater.from(adjustFontSize(context)), container, false)
        return binding.root
    }
    /**
     * Maps a type key to one activity. The three FDActivity keys send the same session extras from
     * ApzValueNativeUtils and differ only in isFd ("FD", "Tax", "RD"). "odfd" opens
     * MyFlutterActivity with the "odfdRoute" route, "closefdrd" opens CloseFdRdActivity with
     * closetype "left", and any other key starts nothing.
     */
    fun callActivity(type:String){
        val intent:Intent
        if(type=="openfd"){
            intent= Intent(activity, FDActivity::class.java)
            intent.putExtra("userid",ApzValueNativeUtils.userId)
            intent.putExtra("appId",ApzValueNativeUtils.appId)
            intent.putExtra("deviceId",ApzValueNativeUtils.deviceId)
            intent.putExtra("sessionId",ApzValueNativeUtils.sessionId)
            intent.putExtra("isFd","FD")
            intent.putExtra("userName",ApzValueNativeUtils.userName)
            intent.putExtra("mobileNumber",ApzValueNativeUtils.mobileNumber)
            intent.putExtra("emailid",ApzValueNativeUtils.emailid)
            intent.putExtra("languageCode", MySharedPreference(requireContext()).getLanguageCode())
            activity?.startActivity(intent)
        }else if(type=="openTaxfd") {

            intent= Intent(activity, FDActivity::class.java)
            intent.putExtra("userid",ApzValueNativeUtils.userId)
            intent.putExtra("appId",ApzValueNativeUtils.appId)
            intent.putExtra("deviceId",ApzValueNativeUtils.deviceId)
            intent.putExtra("sessionId",ApzValueNativeUtils.sessionId)
            intent.putExtra("isFd","Tax")
            intent.putExtra("userName",ApzValueNativeUtils.userName)
            intent.putExtra("mobileNumber",ApzValueNativeUtils.mobileNumber)
            intent.putExtra("emailid",ApzValueNativeUtils.emailid)
            intent.putExtra("languageCode", MySharedPreference(requireContext()).getLanguageCode())
            activity?.startActivity(intent)
        }
        else if(type=="openrd"){
            intent= Intent(activity, FDActivity::class.java)
            intent.putExtra("userid",ApzValueNativeUtils.userId)
            intent.putExtra("appId",ApzValueNativeUtils.appId)
            intent.putExtra("deviceId",ApzValueNativeUtils.deviceId)
            intent.putExtra("sessionId",ApzValueNativeUtils.sessionId)
            intent.putExtra("isFd","RD")
            intent.putExtra("userName",ApzValueNativeUtils.userName)
            intent.putExtra("mobileNumber",ApzValueNativeUtils.mobileNumber)
            intent.putExtra("emailid",ApzValueNativeUtils.emailid)
            intent.putExtra("languageCode", MySharedPreference(requireContext()).getLanguageCode())
            activity?.startActivity(intent)
        }else if(type=="odfd"){
            // This branch starts the activity through the fragment, while the others go through
            // activity?, which does nothing when the fragment is detached.
            intent = Intent(requireContext(), MyFlutterActivity::class.java)
            intent.putExtra("routeName","odfdRoute")
            startActivity(intent)
        }else if(type=="closefdrd"){
            intent= Intent(activity, CloseFdRdActivity::class.java)
            intent.putExtra("userid",ApzValueNativeUtils.userId)
            intent.putExtra("appId",ApzValueNativeUtils.appId)
            intent.putExtra("deviceId",ApzValueNativeUtils.deviceId)
            intent.putExtra("sessionId",ApzValueNativeUtils.sessionId)
            intent.putExtra("closetype","left")
            intent.putExtra("userName",ApzValueNativeUtils.userName)
            intent.putExtra("mobileNumber",ApzValueNativeUtils.mobileNumber)
            intent.putExtra("emailid",ApzValueNativeUtils.emailid)
            intent.putExtra("languageCode", MySharedPreference(requireContext()).getLanguageCode())
            activity?.startActivity(intent)
        }
    }


    companion object{
        /**
         * Builds the deposits menu. Labels come from das_deposit_od, resolved in a context with
         * the saved locale, and icons are added in the same order as the labels.
         */
        fun openFragment(mContext: Context, ft: FragmentManager,title:String){
            val dialogFragment=  InnarDashBoardDialogFragment()
            dialogFragment.title=title

            val sharedPreference= MySharedPreference((mContext))
            val locale = Locale(sharedPreference?.getLanguageCode())
            val config = Configuration(mContext.resources.configuration)
            config.setLocale(locale)
            val context = mContext.createConfigurationContext(config)


            val adapter = MenuItemSelectorAdapter()
            adapter.arrayList =  context.resources.getStringArray(R.array.das_deposit_od).toCollection(ArrayList())
            adapter.arrayListIcon = ArrayList<Int>()
            adapter.arrayListIcon.add(R.drawable.ic_new_open_fixed_deposit)
            adapter.arrayListIcon.add(R.drawable.ic_new_open_taxsever_fd)
            adapter.arrayListIcon.add(R.drawable.ic_new_open_recurring_deposit)


            // For MB lite users the label at index 3 is removed and the ODFD icon is skipped, so
            // the close FD/RD icon moves into fourth place alongside the shifted labels. For other
            // users, ODFD is fourth and close FD/RD is fifth.
            if(RunTimePerameter.loginModel?.isMbLite==true){
                adapter.arrayList.removeAt(3)
            } else {
                adapter.arrayListIcon.add(R.drawable.ic_new_odfd)
            }
            adapter.arrayListIcon.add(R.drawable.ic_new_close_fdrd)


            adapter.callBack=object : MenuItemSelectorAdapter.SelectValueCallBack{
                override fun callBackValue(selectValue: Int) {
                    // Positions follow the label order built above. Position 3 checks the same MB
                    // lite flag to pick close FD/RD or ODFD, and unlisted positions do nothing.
                    when(selectValue){
                        0 -> {//Openfd
                            dialogFragment.callActivity("openfd")
                        }
                        1 -> {
                            dialogFragment.callActivity("openTaxfd")
                        }
                        2-> {//OpenRd
                            dialogFragment.callActivity("openrd")
                        }
                        3->{
                            if(RunTimePerameter.loginModel?.isMbLite==true){
                                dialogFragment.callActivity("closefdrd")
                            }else{
                                dialogFragment.callActivity("odfd")
                            }
                        }
                        4->{//Closefdrd
                            dialogFragment.callActivity("closefdrd")
                        }
                    }
                }
            }
            // The selector adapter is stored as a generic RecyclerView adapter so onViewCreated
            // can attach it without knowing its type.
            @Suppress("UNCHECKED_CAST")
            dialogFragment.adapter=adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            dialogFragment.setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
            // Shown with a new transaction under the tag "dialog1", the same tag used by
            // openFragmentOtherService.
            dialogFragment.show(ft.beginTransaction(), "dialog1")
        }

        /**
         * Opens the dialog without an adapter and with isCallOther true, so onViewCreated builds
         * the other-services list, both now and after recreation.
         */
        fun openFragmentOtherService(mContext: Context, ft: FragmentManager, title:String){
            val dialogFragment=InnarDashBoardDialogFragment()
            dialogFragment.isCallOther=true
            dialogFragment.title=title
            dialogFragment.setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
            dialogFragment.show(ft.beginTransaction(), "dialog1")
        }
    }

}
