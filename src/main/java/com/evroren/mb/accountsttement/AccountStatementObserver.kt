/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each onChanged value to the
 * function; through FunctionAdapter, two wrappers of the same function compare equal and share a
 * hash code.
 */
package com.evroren.mb.accountsttement

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class AccountStatementObserver constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
    return if (other !is Observer<*> || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
