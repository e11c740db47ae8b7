package com.evroren.mb.pinview

import android.content.Context
import android.util.AttributeSet

/** A [PinField] with a line under each digit (the base drawing). */
class LinePinField : PinField {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle)
}
