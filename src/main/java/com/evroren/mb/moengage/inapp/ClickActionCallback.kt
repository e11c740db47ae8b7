/*
 * Handles clicks on MoEngage in-app campaigns. It reads screenName from a navigation action's
 * key-value pairs. When the name passes StringConversion.isContainsArrayList and the current
 * activity is DashBoardActivity, it asks that activity to switch to the screen.
 */
package com.evroren.mb.moengage.inapp

import com.evroren.mb.base.BaseActivity
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.StringConversion
import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.model.ClickData
import com.moengage.inapp.model.actions.NavigationAction

class ClickActionCallback : OnClickActionListener {
    override fun onClick(clickData: ClickData): Boolean {
        try {
            Logges.i("inappdata","onClick data " + clickData.action + " ")
            // Any other action type fails this cast, and a missing screenName fails the String
            // cast below; both end in the catch, which only logs.
            val data = clickData.action as NavigationAction
            Logges.i("inappdata","onClick data " + data.keyValuePairs + " ")
            val screen =  data.keyValuePairs?.get("screenName") as String
            Logges.i("inappdata","onClick screen " + screen + " ")
            if(StringConversion.isContainsArrayList(screen.trim().toString())){
               if (BaseActivity.whichActivity is DashBoardActivity){
                    (BaseActivity.whichActivity as DashBoardActivity?)!!.notificationSwitch(screen)
                }
            }
        }catch (e:Exception){
            Logges.i("inappdata","Exception "+e.message+" ")
        }

        // True is returned in every case, including after an exception or when no switch happened.
        return true
    }
}
