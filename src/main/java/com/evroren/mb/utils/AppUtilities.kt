package com.evroren.mb.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.evroren.mb.ApzApplication
import com.evroren.mb.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small helpers shared by the screens: amount and number formatting, masking, connectivity,
 * dialogs, images and dates.
 */
object AppUtilities {

    /** Today as yyyy/MM/dd, the form the statement request dates use. */
    val currentDate: String
        get() = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date())

    /**
     * Groups the whole-rupee part the Indian way, e.g. "1234567.5" gives "12,34,567.5". With
     * isDecimal the amount is first given exactly two decimals ("12,34,567.50"). Null counts as 0.
     */
    fun rupeeFormat(value: String?, isDecimal: Boolean = false): String {
        val text = (value ?: "0").trim()
        val amount = if (isDecimal) BigDecimal(text).setScale(2, RoundingMode.HALF_UP).toPlainString() else text
        val parts = amount.split(".", limit = 2)
        val sign = if (parts[0].startsWith("-")) "-" else ""
        var rest = parts[0].removePrefix("-")
        var grouped = rest.takeLast(3)
        rest = rest.dropLast(3)
        while (rest.isNotEmpty()) {
            grouped = rest.takeLast(2) + "," + grouped
            rest = rest.dropLast(2)
        }
        return sign + grouped + if (parts.size > 1) "." + parts[1] else ""
    }

    /** True when the active network can reach the internet. */
    fun checkForInternet(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** False when the active network is Wi-Fi; the app asks for mobile data then. */
    fun checkForWifyInternet(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) != true
    }

    /** Flips the enabled state; callers call it again after StaticParameter.clicktime. */
    fun setClickEnableDisable(view: View?) {
        if (view != null) view.isEnabled = !view.isEnabled
    }

    /** "XXXX" and the last four characters; a card number as "XXXX XXXX XXXX 1234". */
    fun maskAccountString(value: String?, isCard: Boolean = false): String? {
        if (value == null || value.length <= 4) return value
        return (if (isCard) "XXXX XXXX XXXX " else "XXXX") + value.takeLast(4)
    }

    /** Every character but the last four shown as X. */
    fun maskMobileNoString(mobile: String): String {
        if (mobile.length <= 4) return mobile
        return "X".repeat(mobile.length - 4) + mobile.takeLast(4)
    }

    /** Groups of four separated by a space when isSpace. */
    fun spaceCardNumberString(value: String, isSpace: Boolean): String =
        if (isSpace) value.chunked(4).joinToString(" ") else value

    /** "5" gives "05". */
    fun twoDigit(value: String): String = value.padStart(2, '0')

    /** Dismisses every dialog fragment of the manager and of their child managers. */
    fun dismissAllDialogs(manager: FragmentManager?) {
        manager?.fragments?.forEach {
            if (it is DialogFragment) it.dismissAllowingStateLoss()
            dismissAllDialogs(it.childFragmentManager)
        }
    }

    /** True while any dialog fragment of the manager is showing. */
    fun hasOpenedDialogs(manager: FragmentManager): Boolean =
        manager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true }

    fun copyCardNo(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", text))
    }

    /**
     * False when the PIN has `count` steps in a row that go up by one or down by one, e.g. 123456
     * or 654321 for count 5 (a six-digit MPIN), 1234 for count 3 (a card PIN).
     */
    fun isPasswordMatcher(count: Int, password: String): Boolean {
        var up = 0
        var down = 0
        for (i in 1 until password.length) {
            val step = password[i] - password[i - 1]
            up = if (step == 1) up + 1 else 0
            down = if (step == -1) down + 1 else 0
            if (up >= count || down >= count) return false
        }
        return true
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

    /** 1 usable, 2 no hardware, 3 nothing enrolled, 4 hardware unavailable or another status. */
    fun isBiometricHardWareAvailable(context: Context): Int =
        when (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> 1
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> 2
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> 3
            else -> 4
        }

    /** The six-digit code in an OTP SMS, or "" when there is none. */
    fun getOtpFromMessage(message: String): String = Regex("\\d{6}").find(message)?.value ?: ""

    fun showCurrentDateTime(): String = SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.US).format(Date())

    /** The saved bitmap, else the uploaded file, else the default user image. */
    fun setImageProfile(image: ImageView, context: Context) {
        val bitmap = RunTimePerameter.bitmap
        val path = RunTimePerameter.imagePath
        when {
            bitmap != null -> image.setImageBitmap(bitmap)
            path != null -> Glide.with(context).load(File(path)).into(image)
            else -> image.setImageResource(R.drawable.ic_user_logo)
        }
    }

    /** Text of the asset file, or null when it cannot be read. */
    fun loadJSONFromAsset(context: Context, fileName: String): String? =
        try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    private val units = arrayOf(
        "", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve",
        "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"
    )
    private val tens = arrayOf("", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety")

    /** The number in words with Indian units, e.g. 150000 gives "One Lakh Fifty Thousand". */
    fun convert(number: Int): String {
        if (number == 0) return "Zero"
        fun part(n: Int, size: Int, name: String): String =
            convert(n / size) + " " + name + if (n % size != 0) " " + convert(n % size) else ""
        return when {
            number < 20 -> units[number]
            number < 100 -> tens[number / 10] + if (number % 10 != 0) " " + units[number % 10] else ""
            number < 1000 -> part(number, 100, "Hundred")
            number < 100000 -> part(number, 1000, "Thousand")
            number < 10000000 -> part(number, 100000, "Lakh")
            else -> part(number, 10000000, "Crore")
        }
    }

    /** The amount in words with paise, e.g. "10.50" gives "Rupees Ten and Fifty Paise only". */
    fun convertDecimal(value: String): String {
        val amount = BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP)
        val rupees = amount.toInt()
        val paise = amount.subtract(BigDecimal(rupees)).movePointRight(2).toInt()
        return "Rupees " + convert(rupees) + (if (paise > 0) " and " + convert(paise) + " Paise" else "") + " only"
    }

    fun changeStatusbarcolor(activity: Activity) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.pumpkin_dark)
    }

    /** Dims the view when isDisable, else shows it fully. */
    fun setAlfa(view: View, isDisable: Boolean) {
        view.alpha = if (isDisable) 0.6f else 1f
    }

    /** Remote config date-time (yyyy-MM-dd HH:mm:ss) in epoch seconds. */
    fun getDateTimeFirebaseSecond(dateTime: String): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime)!!.time / 1000

    fun getCurrentDateTimeFirbase(): Long = System.currentTimeMillis() / 1000

    fun createBitMap(file: File): Bitmap? = BitmapFactory.decodeFile(file.absolutePath)

    /** Saves the bitmap as a JPEG under cacheDir/compressed and returns its path. */
    fun createDirectoryAndSaveFile(bitmap: Bitmap, fileName: String): String? {
        val dir = File(ApzApplication.mContext.cacheDir, "compressed")
        dir.mkdirs()
        val file = File(dir, fileName)
        val out = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
        out.close()
        return file.absolutePath
    }

    /** Copies the orientation and date of the original photo to the re-saved file. */
    fun copyExif(oldPath: String, newPath: String) {
        val old = ExifInterface(oldPath)
        val new = ExifInterface(newPath)
        for (tag in listOf(ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME)) {
            old.getAttribute(tag)?.let { new.setAttribute(tag, it) }
        }
        new.saveAttributes()
    }

    /** "SAVINGS ACCOUNT" gives "Savings Account". */
    fun camelCaseString(value: String): String =
        value.lowercase().split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.uppercase() } }

    /** A QR code half the screen wide, with the overlay (if any) drawn at its centre. */
    fun generateQrCodeWithOverlay(text: String, overlay: Bitmap?, context: Context): Bitmap? {
        val size = context.resources.displayMetrics.widthPixels / 2
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
            mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H))
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        for (x in 0 until size) for (y in 0 until size) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        if (overlay != null) Canvas(bitmap).drawBitmap(overlay, (size - overlay.width) / 2f, (size - overlay.height) / 2f, null)
        return bitmap
    }
}
