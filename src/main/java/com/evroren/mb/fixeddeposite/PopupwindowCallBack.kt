/*
 * Applies a number picked in DaysSelectionsAdapter's popup to the anchoring view, which must be a
 * TextView. It then closes the popup and asks the activity to recalculate. Zero empties the text
 * and restores the unselected background.
 */
package com.evroren.mb.fixeddeposite

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.evroren.mb.R

class PopupwindowCallBack(private val view: View, private val activity: FDActivity, private val popupWindow: PopupWindow) : DaysSelectionsAdapter.SelectValueCallBack {
    override fun callBackValue(selectValue: Int) {
        if(selectValue == 0){
            (view as TextView).text = ""
            val drawable: Drawable = activity.resources.getDrawable(R.drawable.spinner_days_background)
            view.background = drawable
            popupWindow.dismiss()
            activity.refreshAndChangeValue(1)
        }else {
            (view as TextView).text = "" + selectValue
            val drawable: Drawable = activity.resources.getDrawable(R.drawable.spinner_days_select_background)
            view.background = drawable
            view.setTextColor(activity.resources.getColor(R.color.colorAccent));
            popupWindow.dismiss()
            // Both branches pass 1, which is the same value that PopupwindowRdCallBack passes.
            activity.refreshAndChangeValue(1)
        }
    }

}
