/*
 * Exposes methods that JavaScript running in an Android WebView can call through the
 * JavascriptInterface annotation. It also has two static helpers that return localized title
 * strings. Of the JavaScript-callable methods, two only log their name and the other three do
 * nothing.
 */
package com.evroren.mb.fundtransfer;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.evroren.mb.R;
import com.evroren.mb.tranction.Logges;

public class WebAppInterface {
    /**
     * Context kept from the constructor; none of the methods shown here read it.
     */
    Context mContext;

    public static String getStringFundTitleApp(Context context) {
        return context.getString(R.string.title_fund_transfer);
    }

    public static String getStringMutualTitleApp(Context context) {
        return context.getString(R.string.MFS);
    }

    public WebAppInterface(Context context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public void CloseFT() {
        Logges.i("CloseFT", "method");
    }

    @JavascriptInterface
    public void moenageEventsPushData(String pName, String pValues) {
    }

    @JavascriptInterface
    public void sessionExpired() {
    }

    @JavascriptInterface
    public void sessionRefresh() {
    }

    @JavascriptInterface
    public void ShareApp() {
        Logges.i("ShareApp", "method");
    }
}
