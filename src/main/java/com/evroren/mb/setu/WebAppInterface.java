package com.evroren.mb.setu;

import android.content.Context;

/**
 * Holds the Context given at construction and has no methods.
 */
public class WebAppInterface {

    Context mContext;

    /** Instantiate the interface and set the context */
    public WebAppInterface(Context c) {
        mContext = c;
    }
}
