package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.common.helper.NativeInteractor
import ai.syrovio.app.security.main.AppSyrovioInteractor
import ai.syrovio.app.security.recyclerviewhelper.ResponseHandle
import ai.syrovio.app.security.shouldnotobfuscated.dto.Rule
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.util.Base64
import com.google.android.play.core.integrity.IntegrityServiceException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.Executors
import java.util.zip.ZipFile

/** The device checks themselves and the state they share; the scan files extend it. */
object ScanCore {
    const val TAG = "ScanCore"

    @get:JvmName("tagValue")
    val tag: String get() = TAG
    fun tag() = TAG
    fun getTag() = TAG

    private val executor = Executors.newSingleThreadExecutor()
    private var hookDetected = false
    private var taskLoaded = false
    private val pendingFirstBlockList = mutableListOf<String>()
    private val pendingSecondBlockList = mutableListOf<String>()

    var integrityDelay = 0L
    var ownPackagePipeFound = false
    var scanStopped = false

    /** Su binaries at the usual places. */
    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
        "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/data/local/su", "/data/local/bin/su",
        "/data/local/xbin/su", "/su/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su"
    )

    /** Root managers and hiding tools. */
    private val rootPackages = listOf(
        "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser",
        "com.thirdparty.superuser", "com.yellowes.su", "me.weishu.kernelsu", "com.devadvance.rootcloak",
        "de.robv.android.xposed.installer", "org.lsposed.manager"
    )

    /**
     * Encoded names (paths, process names) are resolved by the native side only; no decoder is
     * here, so every one is unresolved and taken as "".
     */
    fun pathSegment(encoded: String): String = ""
    fun resolveString(encoded: String): String = ""

    fun runTask(block: () -> Unit) { executor.execute(block) }
    fun runTask(core: ScanCore, runnable: Runnable) { core.executeTask(runnable) }
    fun postTask(runnable: Runnable) { executor.execute(runnable) }
    fun executeTask(runnable: Runnable) { executor.execute(runnable) }
    fun runInBackground(block: () -> Unit) { GlobalScope.launch(Dispatchers.IO) { block() } }

    fun isHookDetected() = hookDetected
    fun setHookDetected(detected: Boolean) { hookDetected = detected }
    fun isTaskLoaded() = taskLoaded
    fun setTaskLoaded(loaded: Boolean) { taskLoaded = loaded }
    fun isScanStopped() = scanStopped
    fun isRecyclerViewMode() = AppSyrovioInteractor.getScanAlerts()?.alertType == 1
    fun getPendingFirstBlockList() = pendingFirstBlockList
    fun getPendingSecondBlockList() = pendingSecondBlockList
    fun isShellCheckAllowed() = true
    fun resetAttestation() { AppSyrovioInteractor.attestationResponse = null }

    /** Install behaviour is only looked at once the app has a rule list. */
    fun isInstallBehaviourSkipped(context: Context) = AppSyrovioInteractor.getRules().isNullOrEmpty()

    /** Answer of IsolatedService: whether its mounts show Magisk. */
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                service?.transact(1, data, reply, 0)
                onServiceConnected(reply.readInt() == 1)
            } catch (e: Exception) {
                LogUtil.logError(TAG, e.toString(), e)
            } finally {
                data.recycle()
                reply.recycle()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    fun sha256FileHash(input: InputStream): String = input.use {
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(8192)
        while (true) {
            val n = it.read(buffer)
            if (n < 0) break
            digest.update(buffer, 0, n)
        }
        digest.digest().joinToString("", transform = HexByteFormatter)
    }

    fun sha256ApkEntryHash(apkPath: String, entryName: String): String = ZipFile(apkPath).use { zip ->
        sha256FileHash(zip.getInputStream(zip.getEntry(entryName)))
    }

    /** Su binaries found, '|'-joined ("" if none). */
    fun infoOne(): String = suPaths.filter { File(it).exists() }.joinToString("|")

    /** Build signed with test keys. */
    fun infoTwo(): String = if (Build.TAGS?.contains("test-keys") == true) "test-keys" else ""

    /** Root managers installed, '|'-joined. */
    fun infoFour(): String {
        val pm = AppSyrovioInteractor.getContext().packageManager
        return rootPackages.filter {
            try { pm.getPackageInfo(it, 0); true } catch (e: PackageManager.NameNotFoundException) { false }
        }.joinToString("|")
    }

    /** Debuggable or insecure system properties. */
    fun infoFive(): String {
        val found = mutableListOf<String>()
        if (NativeInteractor.getSystemProperty("ro.debuggable") == "1") found.add("ro.debuggable=1")
        if (NativeInteractor.getSystemProperty("ro.secure") == "0") found.add("ro.secure=0")
        return found.joinToString("|")
    }

    /** LSPosed / Zygisk traces in this process's memory map. */
    fun hasLsposed(): Boolean = lsposedInfo().isNotEmpty()

    fun lsposedInfo(): String = try {
        File("/proc/self/maps").readLines().filter {
            it.contains("lspd", true) || it.contains("lsposed", true) || it.contains("zygisk", true)
        }.map { it.substringAfterLast(' ') }.distinct().joinToString("|")
    } catch (e: Exception) {
        ""
    }

    /** Hooking frameworks seen in a stack trace of this thread ("" when none). */
    fun exceptionResult(): String = try {
        throw Exception("probe")
    } catch (e: Exception) {
        e.stackTrace.map { it.className }.filter {
            it.startsWith("de.robv.android.xposed") || it.contains("com.saurik.substrate")
        }.distinct().joinToString("|")
    }

    /** Expected count of installed apps from the link count of /data/app. */
    fun appPercent(links: Int): Int = (links - 2) * 80 / 100

    /** Root findings: su binaries and root managers (plus the rule's params: paths or packages). */
    fun runAdvanceRootDetection(rule: Rule) {
        val found = mutableListOf<String>()
        infoOne().takeIf { it.isNotEmpty() }?.let { found.add(it) }
        infoFour().takeIf { it.isNotEmpty() }?.let { found.add(it) }
        val pm = AppSyrovioInteractor.getContext().packageManager
        (rule.addparmsList ?: ScanDBHelper.getInstance().getParamsByRuleId(rule.ruleid)).mapNotNull { it.addpar1 }.forEach {
            val present = if (it.startsWith("/")) File(it).exists() else
                try { pm.getPackageInfo(it, 0); true } catch (e: PackageManager.NameNotFoundException) { false }
            if (present) found.add(it)
        }
        if (found.isNotEmpty()) ResponseHandle.sendResult(rule, found.joinToString("|") + "|" + ScanUtils.deviceInfo())
    }

    /** Frida traces: the native status and the loaded libraries. */
    suspend fun checkFridaTraces(rule: Rule) {
        checkFridaServerRunning(rule)
    }

    /** A rule to run after a finding: its delivered dex method. */
    fun processRule(rule: Rule) {
        ai.syrovio.app.security.common.helper.DexLoader.load(rule, AppSyrovioInteractor.getContext())
    }

    fun openRedirectUrl(context: Context, url: String) {
        if (url.isEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun getErrorCode(e: Exception): Int = (e as? IntegrityServiceException)?.errorCode ?: 0

    /** Boot state that says unlocked or not verified ("" when it looks locked and verified). */
    fun getBootLoaderSpooferResult(): String {
        val state = NativeInteractor.getSystemProperty("ro.boot.verifiedbootstate")
        val locked = NativeInteractor.getSystemProperty("ro.boot.flash.locked")
        return if ((state.isNotEmpty() && state != "green") || locked == "0") "verifiedbootstate:$state|flash.locked:$locked" else ""
    }

    fun generateNonce(): String {
        val bytes = ByteArray(24).also { SecureRandom().nextBytes(it) }
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    fun startPlayIntegrity() {
        GlobalScope.launch { doPlayIntegrity() }
    }

    /** The token is kept; checking it is the rule server's work. */
    fun verifyIntegrityToken(token: String) {
        LogUtil.logDebug(TAG, "integrity token kept (${token.length} chars)")
    }

    /** Microseconds for one SHA-256 and AES round over the text (timing of the crypto code). */
    fun measure(text: String): Long {
        val start = System.nanoTime()
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
        val cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec(ByteArray(16), "AES"))
        cipher.doFinal(text.toByteArray())
        return (System.nanoTime() - start) / 1000
    }
}
