package ai.syrovio.app.security.common.helper

/**
 * Calls a method of the delivered dex's entry class (entryClass, named with the dex) by name.
 * Throws when no dex is loaded.
 */
object ImageLogger {
    var entryClass: String = ""

    fun callMethod(name: String, args: Array<Any>): Any? {
        val cls = Class.forName(entryClass, true, DexLoader.getClassLoader() ?: throw IllegalStateException("no dex"))
        val method = cls.methods.first { it.name == name && it.parameterTypes.size == args.size }
        return method.invoke(null, *args)
    }

    fun invokeMethod(name: String, args: Array<Any>, target: Any) {
        LogUtil.logDebug("ImageLogger", "$name on ${target.javaClass.simpleName}")
        callMethod(name, args)
    }
}
