package ai.syrovio.app.security.common.helper

/** Runs a shell command and returns what it printed ("" when it cannot run). */
object ShellExecutor {
    fun execute(command: String, withErrors: Boolean): String = try {
        val process = ProcessBuilder("sh", "-c", command).redirectErrorStream(withErrors).start()
        process.outputStream.close()
        Thread { runCatching { process.errorStream.use { it.readBytes() } } }.start()
        val out = process.inputStream.bufferedReader().use { it.readText() }
        process.waitFor()
        out
    } catch (e: Exception) {
        LogUtil.logError("ShellExecutor", e.toString())
        ""
    }
}
