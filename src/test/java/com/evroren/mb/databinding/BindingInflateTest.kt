/*
 * Finds every generated view binding class next to ActivitySplashBinding and calls each one's
 * static inflate with a themed inflater. It collects the failures, so one bad layout does not hide
 * the others.
 */
package com.evroren.mb.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.evroren.mb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every screen's layout inflates through its binding class, so each view that the code binds is found. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflates() {
        // Wraps the application in MyTheme, so theme attributes that the layouts refer to resolve
        // during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MyTheme)
        val inflater = LayoutInflater.from(context)
        // Turns the class file's URL into a File to list its directory. This needs the binding
        // classes on disk, not inside a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/evroren/mb/databinding/ActivitySplashBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("com.evroren.mb.databinding." + it.removeSuffix(".class")) }
        val failures = ArrayList<String>()
        for (binding in bindings) {
            try {
                // Uses inflate(LayoutInflater) where a binding has it. Otherwise it uses
                // inflate(LayoutInflater, ViewGroup) with a FrameLayout parent, as bindings whose
                // layout root is a merge tag only offer that form.
                val inflate = binding.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 1 }
                if (inflate != null) inflate.invoke(null, inflater)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
            } catch (e: Exception) {
                // Reflection wraps what inflate throws in an InvocationTargetException, so its
                // cause is reported when there is one.
                failures.add(binding.simpleName + ": " + (e.cause ?: e))
            }
        }
        // Guards against a scan that finds too few classes and would let the empty failure list
        // pass.
        assertTrue(bindings.size > 240)
        // Comparing with an empty list puts every failing binding and its error in the assertion
        // message.
        assertEquals(emptyList<String>(), failures)
    }
}
