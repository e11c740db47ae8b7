/*
 * Toast shows a long-duration message; the other three methods have empty bodies, so calls to them
 * do nothing.
 */
package com.evroren.mb.tranction;

import android.content.Context;
import android.widget.Toast;

public class Logges {
    public static void toast(Context context, String data) {

        Toast.makeText(context, data, Toast.LENGTH_LONG).show();
    }

    public static void e(String tag, String message){
    }

    public static void i(String tag, String message){
    }

    public static void localToast(Context context, String data) {
    }
}
