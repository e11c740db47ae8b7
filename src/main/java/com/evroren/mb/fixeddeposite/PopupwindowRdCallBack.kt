/*
 * Applies a row picked in DaysSelectionsRDAdapter's popup to the anchoring view, which must be a
 * TextView. Index 0 clears the field and restores the unselected background, so the first entry in
 * the list acts as the "none" choice. Any other index shows its label in the accent color on the
 * selected background.
 */
package com.evroren.mb.fixeddeposite

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.evroren.mb.R

class PopupwindowRdCallBack(private val view: View, private val activity: FDActivity, private val popupWindow: PopupWindow,private val adapter:DaysSelectionsRDAdapter) : DaysSelectionsRDAdapter.SelectValueCallBack {
    override fun callBackValue(selectValue: Int) {
        if(selectValue == 0){
            (view as TextView).text = ""
            val drawable: Drawable = activity.resources.getDrawable(R.drawable.spinner_days_background,null)
            view.background = drawable
            popupWindow.dismiss()
            activity.refreshAndChangeValue(1)
        }else {
            (view as TextView).text = adapter.list?.get(selectValue)
            val drawable: Drawable = activity.resources.getDrawable(R.drawable.spinner_days_select_background,null)
            view.background = drawable
            view.setTextColor(activity.resources.getColor(R.color.colorAccent));
            popupWindow.dismiss()
            // The popup closes and the activity recalculates whichever branch runs.
            activity.refreshAndChangeValue(1)
        }
    }

}
