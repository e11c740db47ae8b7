package ai.syrovio.app.security.common.helper

import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.content.Context
import dalvik.system.DexClassLoader
import java.io.File

/**
 * Loads the check code that the rule server delivers as a dex file (files/syrovio.dex) and runs the
 * method a rule names (classname, methodname, taking the Context). Without that file nothing loads.
 */
object DexLoader {
    private var classLoader: ClassLoader? = null

    fun getClassLoader(): ClassLoader? = classLoader

    fun loadDex(context: Context) {
        val dex = File(context.filesDir, "syrovio.dex")
        if (dex.exists()) {
            classLoader = DexClassLoader(dex.path, context.codeCacheDir.path, null, context.classLoader)
        }
    }

    /** Result of the rule's method as text; throws when the dex or the method is missing. */
    fun loadMethod(rule: Rule, context: Context): String {
        if (classLoader == null) loadDex(context)
        val cls = Class.forName(rule.classname!!, true, classLoader ?: throw IllegalStateException("no dex"))
        return cls.getMethod(rule.methodname!!, Context::class.java).invoke(null, context)?.toString() ?: ""
    }

    /** Runs the rule's method and keeps its answer as the dex check result. */
    fun load(rule: Rule, context: Context) {
        try {
            AppSyrovioInteractor.dexCheckResult = loadMethod(rule, context)
        } catch (e: Exception) {
            LogUtil.logError("DexLoader", e.toString())
        }
    }
}
