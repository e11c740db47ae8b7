/*
 * Reads the app's own signing certificate through PackageManager and reduces it to a short
 * fingerprint string. It also measures how tall a view would be when laid out against the full
 * screen width. The two static helpers share no state and can be called in any order by anything
 * holding a Context or View.
 */
package com.evroren.mb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.os.Build;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppzillonUtils {

    /**
     * Returns the unpadded, unwrapped Base64 text of the SHA-256 digest of the first signing
     * certificate, so a 32-byte digest becomes 43 characters. It returns "" when the package
     * lookup fails, the digest algorithm is missing, or no signer is listed.
     */
    public static String getCurrentSong(Context context) {
        PackageInfo pckginfo;
        try {
            // API 28 and up report signers through signingInfo, while older releases only fill the
            // signatures array requested with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pckginfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                Signature[] signatures = pckginfo.signingInfo.getApkContentsSigners();
                if (signatures.length > 0) {
                    byte[] cert = signatures[0].toByteArray();
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    md.update(cert);
                    // Flag 3 is NO_PADDING | NO_WRAP, so the text has no trailing '=' and no line
                    // break.
                    String test = Base64.encodeToString(md.digest(), 3);
                    return test;
                }
            } else {
                pckginfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] signatures = pckginfo.signatures;
                if (signatures.length > 0) {
                    byte[] cert = signatures[0].toByteArray();
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    md.update(cert);
                    String test = Base64.encodeToString(md.digest(), 3);
                    return test;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            return "";
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        return "";
    }

    @SuppressLint("ObsoleteSdkInt")
    public static int getViewHeight(View view) {
        final WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // measure against the screen width, height unconstrained
        view.measure(View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Only measurement happens, not layout. On a display 1080 px wide the view may wrap its
        // content within 1080 px, and the returned height is whatever that content needs.
        return view.getMeasuredHeight();
    }
}
