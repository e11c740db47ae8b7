/*
 * Wraps a lambda as a LiveData Observer. Equality and hash code follow the wrapped function, so
 * two wrappers around one lambda match, and a removal can find the one added earlier.
 */
package com.evroren.mb.fixeddeposite

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
