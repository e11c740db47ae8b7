/*
 * Handles a tap in the installment list: it closes the dialog and turns the tapped position into a
 * duration code. It then puts the tapped label in selNoofInstallment's text and the code in its
 * tag, and asks the activity to recalculate. Any exception is swallowed.
 */
package com.evroren.mb.fixeddeposite

import android.graphics.drawable.Drawable
import com.evroren.mb.R

class InstallmentCallBack(private val relationShiplistFragment: RelationShipDialogFragment, private val activity: FDActivity) : CommonSpinnerSelectionsAdapter.SelectValueCallBack {
    override fun callBackValue(position: Int, selectValue: String) {
            try {
                relationShiplistFragment.dismiss()
                // installments are quarterly, starting at two quarters
                val monthlyCount = (position+2)*3
                val year = (monthlyCount/12)
                val man = (monthlyCount%12)
                var displayValue:String
                if(year>0){
                    displayValue = (year).toString()+"Y"

                }else{
                    displayValue = ""
                }
                if(man>0){
                    displayValue = displayValue+man+"M"
                }
                activity.binding.selNoofInstallment.tag = displayValue
                activity.binding.selNoofInstallment.text = selectValue
                val drawable: Drawable = activity.resources.getDrawable(R.drawable.spinner_days_select_background)
                activity.binding.selNoofInstallment.background = drawable
                // The installment picker passes 0 here, while both day pickers pass 1.
                activity.refreshAndChangeValue(0)
            }catch (e:Exception){}
    }

}
