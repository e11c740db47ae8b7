/*
 * Shows a bottom sheet where the user picks a statement period, either from a grid of preset
 * periods or as a custom from/to date pair. It then either requests the statement through the
 * shared AccountStatementViewModel or hands the period to AdvanceFilterDialogFragment. The caller
 * must set datelist and accountStatementViewModel before the view is created, because
 * onViewCreated dereferences both with !!. A preset choice lives in the adapter's
 * selectionPosition, while a custom range lives in calfrom, calto and the two date TextViews.
 * Tapping a preset clears the date texts, and completing a to date clears the preset selection.
 * Dates go to the view model as yyyy/MM/dd and are shown as dd-MMM-yyyy.
 */
package com.evroren.mb.accountsttement

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.DialogFragmentSelectPeriodBinding
import com.evroren.mb.model.TransactionTimePeriod
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.DateUtility
import com.evroren.mb.utils.StaticParameter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SelectPeriodDialogFragment: BottomSheetDialogFragment(){
    val TAG = "ActionBottomDialog"

    /**
     * Preset periods shown in the grid. The adapter's selectionPosition indexes into this list to
     * read fromDate and toDate.
     */
    var datelist: ArrayList<TransactionTimePeriod>? = null
    private var datelistAdapter: DateListAdapte? = null
    lateinit var binding: DialogFragmentSelectPeriodBinding
    /**
     * Pattern for dates written into stmtReqModel; setPrivious parses stored dates with the same
     * pattern.
     */
    val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.US)
    /**
     * Preset index selected on open, where -1 means none. It is applied before setPrivious, so a
     * stored preset selection overrides it.
     */
    var allTransaction = -1
    /**
     * Custom range bounds set by the two date pickers. calfrom is also passed to the to-date
     * picker.
     */
    val calfrom =Calendar.getInstance()
    val calto = Calendar.getInstance()
    lateinit var accountStatementViewModel: AccountStatementViewModel
    private var tvAdvanceFilter: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStyle(
           STYLE_NORMAL,
            R.style.SheetDialog
        )

        binding = DialogFragmentSelectPeriodBinding.inflate(inflater,container,false)

        return binding.root

    }

    @SuppressLint("InflateParams")
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Stretches the scTop sheet container to full height before layout. The posted block
            // below then expands the same container.
            dialog.findViewById<View>(R.id.scTop)!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val view = view!!
        view.post {
            // Peek height follows the measured content, then the sheet is expanded.
            val behaviour = ((view.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
            behaviour!!.peekHeight = view.measuredHeight
            BottomSheetBehavior.from(
               dialog!!.findViewById<View>(
                    R.id.scTop
                )!!
            ).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvAdvanceFilter = view.findViewById(R.id.tvAdvanceFilter)

        try {
            // Calls BaseActivity.timer when a touch begins. The return value falls back to true
            // only when v is null.
            view.setOnTouchListener(View.OnTouchListener { v, event ->
                if(event?.action == MotionEvent.ACTION_DOWN) {
                    BaseActivity.timer(requireContext())
                }
                v?.onTouchEvent(event) ?:true
            })
            // Initial state: the advance filter link is enabled at full opacity, and the generate
            // button is dimmed to 0.6 until a choice is restored or made.
            tvAdvanceFilter?.setTextColor(resources.getColor(R.color.pumpkin_light_orange))
            setAlfa(binding.btnGenrateStmt, true)
            tvAdvanceFilter?.isEnabled = true
            tvAdvanceFilter?.alpha = 1f
        } catch (e: Exception) {
        }

        try {
            // This replaces the listener set above, so BaseActivity.timer now runs on every touch
            // event. Returning false leaves the event unconsumed.
            view.setOnTouchListener { v, event ->
                try {
                    BaseActivity.timer(requireContext())
                } catch (e: Exception) {
                }
                false
            }

        } catch (e: Exception) {
        }
        view.findViewById<View>(R.id.imlogo).setOnClickListener {
            BaseActivity.timer(requireContext())
            dismiss()
        }

        // A selected preset takes priority over the custom dates. When neither exists,
        // setClickEnableDisable is called again after StaticParameter.clicktime ms; on success the
        // sheet is dismissed without that second call.
        binding.btnGenrateStmt.setOnClickListener {
            MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.statementGenerated)
            AppUtilities.setClickEnableDisable(it)


            if(datelistAdapter!!.selectionPosition>-1){
                accountStatementViewModel.setValueRequest()
                accountStatementViewModel.stmtReqModel.toDate = datelist!![datelistAdapter!!.selectionPosition].toDate
                accountStatementViewModel.stmtReqModel.fromDate = datelist!![datelistAdapter!!.selectionPosition].fromDate
                accountStatementViewModel.stmtReqModel.selectionPosition = datelistAdapter!!.selectionPosition
                accountStatementViewModel.getAccountStatement()
                dismiss()
            }else{

                // An empty to-date field means no complete custom range. A dd-MMM-yyyy value is 11
                // characters and passes the length check.
                if (binding.tvToDate.text.toString().trim().length>3){
                    accountStatementViewModel.setValueRequest()
                    accountStatementViewModel.stmtReqModel.toDate = sdf.format(calto.time)
                    accountStatementViewModel.stmtReqModel.fromDate = sdf.format(calfrom.time)
                    accountStatementViewModel.stmtReqModel.selectionPosition = -1

                    accountStatementViewModel.getAccountStatement()
                    dismiss()
                }else{
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            try {
                                AppUtilities.setClickEnableDisable(it)
                            } catch (e: Exception) {

                            }
                        }, StaticParameter.clicktime.toLong()
                    )
                }

            }

        }

        tvAdvanceFilter?.setOnClickListener {
            // When the view model is in mini mode and the first preset is selected, the click does
            // nothing at all, not even the click-state toggle.
            if((accountStatementViewModel.isMini && datelistAdapter!!.selectionPosition == 0).not()) {
                AppUtilities.setClickEnableDisable(it)
                // The period is copied into stmtReqModel before showBottomSheet, because the
                // filter sheet shares the same view model.
                if (datelistAdapter!!.selectionPosition != -1) {
                    accountStatementViewModel.stmtReqModel.toDate =
                        datelist!![datelistAdapter!!.selectionPosition].toDate
                    accountStatementViewModel.stmtReqModel.fromDate =
                        datelist!![datelistAdapter!!.selectionPosition].fromDate
                    accountStatementViewModel.stmtReqModel.selectionPosition =
                        datelistAdapter!!.selectionPosition

                    showBottomSheet()
                    // This sheet is dismissed 600 ms after the filter sheet is shown rather than
                    // before it.
                    tvAdvanceFilter?.postDelayed({
                        dismiss()
                    }, 600)
                } else {

                    if (binding.tvToDate.text.toString().trim().length > 3) {
                        accountStatementViewModel.stmtReqModel.toDate = sdf.format(calto.time)
                        accountStatementViewModel.stmtReqModel.fromDate = sdf.format(calfrom.time)
                        accountStatementViewModel.stmtReqModel.selectionPosition = -1

                        showBottomSheet()
                        tvAdvanceFilter?.postDelayed({
                            dismiss()
                        }, 600)
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                AppUtilities.setClickEnableDisable(it)
                            }, StaticParameter.clicktime.toLong()
                        )
                    }

                }
            }

        }


        // The adapter's selection is seeded from allTransaction. setPrivious may then overwrite
        // it, so setPrivious must run after the adapter exists.
        datelistAdapter = DateListAdapte(datelist!!)
        datelistAdapter!!.selectionPosition = allTransaction

        setPrivious()

        // The LiveData is true when a preset is tapped. Posting false makes the handling run once
        // per tap; the false value then reaches this observer and does nothing. The custom dates
        // are cleared so the preset is the only choice.
        datelistAdapter!!.getSelection().observe(viewLifecycleOwner){ it ->
            if(it){
                datelistAdapter!!.getSelection().postValue(false)

                binding.tvToDate.text = ""
                binding.tvFromDate.text = ""
                tvAdvanceFilter!!.visibility = View.VISIBLE
                tvAdvanceFilter?.setTextColor(resources.getColor(R.color.pumpkin_orange,null))
                setAlfa(binding.btnGenrateStmt, false)
                binding.btnGenrateStmt.visibility = View.VISIBLE
            }
        }
        val gridLayoutManager = GridLayoutManager(requireContext(),2)
        // Two columns. When the list size is odd, item 0 spans both columns so the rest pair up;
        // for example, 5 items give one full-width row followed by two rows of two.
        gridLayoutManager.setSpanSizeLookup(object: GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return if((position == 0) && datelist?.size!!.mod(2) != 0)
                    2
                else
                    1
            }

        })

        binding.rcvAdvance.layoutManager = gridLayoutManager
        binding.rcvAdvance.adapter = datelistAdapter
        // A preset chosen through allTransaction gets the same UI as a tapped preset.
        // notifyDataSetChanged redraws the adapter with its seeded selection.
        if (allTransaction != -1) {
            datelistAdapter!!.getSelection().postValue(false)
            datelistAdapter?.notifyDataSetChanged()

            binding.tvToDate.text = ""
            binding.tvFromDate.text = ""
            tvAdvanceFilter!!.visibility = View.VISIBLE
            tvAdvanceFilter?.setTextColor(resources.getColor(R.color.pumpkin_orange))
            setAlfa(binding.btnGenrateStmt, false)
            binding.btnGenrateStmt.visibility = View.VISIBLE

        }

        binding.tvFromDate.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            // The picked date arrives in myDateListener. The click state is toggled back after
            // StaticParameter.clicktime ms whether or not a date is picked.
            DateUtility.showPickerFrom(
                requireActivity(),
                myDateListener
            )


            Handler(Looper.getMainLooper()).postDelayed(
                {
                    AppUtilities.setClickEnableDisable(it)
                }, StaticParameter.clicktime.toLong()
            )

        }

        binding.tvToDate.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            // A to date can only be picked once a from date is shown. Otherwise a toast asks for
            // the from date first.
            if (binding.tvFromDate.text.toString().trim()!=null && binding.tvFromDate.text.toString().trim().length>3){
                DateUtility.showToDate(requireActivity(),
                    myDateListenerto, binding.tvFromDate.text.toString(),
                    calfrom
                )
            }else{
                Toast.makeText(requireContext(),
                    getString(R.string.txt_from_date_first),Toast.LENGTH_LONG).show()
            }

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    AppUtilities.setClickEnableDisable(it)
                }, StaticParameter.clicktime.toLong()
            )

        }

    }




    /**
     * Stores the picked from date in calfrom and shows it as dd-MMM-yyyy. It clears the to date,
     * so the generate and filter actions fall through until a new to date is picked.
     */
    private val myDateListener =
        DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
            calfrom.set(Calendar.YEAR, year)
            calfrom.set(Calendar.MONTH, month)
            calfrom.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val sdf = SimpleDateFormat("dd-MMM-yyyy",Locale.US)
            binding.tvFromDate.text = "" + sdf.format(calfrom.time)
            binding.tvToDate.text = ""


        }

    /**
     * true dims the view to 0.6 alpha; false restores full opacity.
     */
    private fun setAlfa(view: View, isAlfa: Boolean) {
        if (isAlfa) {
            view.alpha = .6f
        } else {
            view.alpha = 1f
        }
    }

    /**
     * Restores the previous choice from stmtReqModel. A stored position other than -1 reselects
     * that preset; otherwise a non-empty fromDate is parsed as yyyy/MM/dd into calfrom and calto
     * and shown. Any exception, such as a null field or a parse failure, leaves the defaults
     * unchanged.
     */
    private fun setPrivious() {

        try {
            if (accountStatementViewModel.stmtReqModel!!.selectionPosition!! != -1) {
                datelistAdapter!!.selectionPosition = accountStatementViewModel.stmtReqModel!!.selectionPosition!!
                tvAdvanceFilter?.setTextColor(resources.getColor(R.color.pumpkin_orange))
                setAlfa(binding.btnGenrateStmt, false)

            } else {
                if (accountStatementViewModel.stmtReqModel!!.fromDate!!.isNotEmpty()) {
                    val df = SimpleDateFormat("yyyy/MM/dd")
                    val dateStart = df.parse(accountStatementViewModel.stmtReqModel.fromDate!!)
                    val dateEnd = df.parse(accountStatementViewModel.stmtReqModel!!.toDate!!)
                    val sdfview = SimpleDateFormat("dd-MMM-yyyy",Locale.US)

                    calfrom.time = dateStart
                    calto.time = dateEnd

                    binding.tvFromDate.text = sdfview.format(dateStart.time)
                    binding.tvToDate.text = sdfview.format(dateEnd.time)
                    tvAdvanceFilter?.setTextColor(resources.getColor(R.color.pumpkin_orange))
                    setAlfa(binding.btnGenrateStmt, false)

                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Opens the advance filter sheet with the selected preset as timePeriod. For a custom range
     * timePeriod is left unset, and the sheet gets the dates through the shared view model.
     */
    fun showBottomSheet(){
        val bottomSheet= AdvanceFilterDialogFragment()
        if (datelistAdapter!!.selectionPosition >-1) {
            bottomSheet.timePeriod = datelist!![datelistAdapter!!.selectionPosition]
        }
        bottomSheet.accountStatementViewModel=accountStatementViewModel

        bottomSheet.setStyle(
            STYLE_NORMAL,
            R.style.SheetDialog
        )

        bottomSheet.show(requireActivity().supportFragmentManager, "Bottomsheet")

    }

    /**
     * Stores the picked to date in calto and clears the preset selection, redrawing the adapter so
     * no preset is highlighted. The generate button is restored to full opacity.
     */
    private val myDateListenerto =
        DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
            calto.set(Calendar.YEAR, year)
            calto.set(Calendar.MONTH, month)
            calto.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val sdf = SimpleDateFormat("dd-MMM-yyyy",Locale.US)
            binding.tvToDate.text = "" + sdf.format(calto.time)

            datelistAdapter!!.selectionPosition = -1
            datelistAdapter!!.notifyDataSetChanged()
            tvAdvanceFilter!!.visibility = View.VISIBLE
            tvAdvanceFilter?.setTextColor(resources.getColor(R.color.pumpkin_orange))
            setAlfa(binding.btnGenrateStmt, false)
            binding.btnGenrateStmt.visibility = View.VISIBLE

        }
}
