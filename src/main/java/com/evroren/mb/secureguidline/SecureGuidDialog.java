/*
 * Shows a server-driven banner in a non-cancelable dialog and reports back when the banner has
 * been seen. getFirstApi builds a JSON request with a body and session and device headers,
 * encrypts it through RSAEncryptionWithAES and posts it. A decrypted response whose status is
 * "true" goes to showView, which loads the image from its url with Glide and scales it to the
 * screen width. A close click or a timer then calls getSecondApi, which resends the stored request
 * with campaignId filled in; its response dismisses the dialog and shows the next banner if status
 * is again "true". The static IS_OPEN_SINGLE flag keeps showView from opening a second banner
 * while one is up.
 */
package com.evroren.mb.secureguidline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evroren.mb.AppzillonUtils;
import com.evroren.mb.R;
import com.evroren.mb.StringUtils;
import com.evroren.mb.apikt.repository.CommonValue;
import com.evroren.mb.tranction.Logges;
import com.evroren.mb.tranction.RSAEncryptionWithAES;
import com.evroren.mb.tranction.api.APIClient;
import com.evroren.mb.tranction.model.EncriptionResponseModel;
import com.evroren.mb.utils.MySharedPreference;
import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecureGuidDialog extends Dialog {
    /**
     * Shared by all instances: showView sets it, and a close click or the timer clears it, so a
     * showView call in between returns doing nothing.
     */
    public static boolean IS_OPEN_SINGLE = false;
    /**
     * Request built by getFirstApi; getSecondApi overwrites its body campaignId and resends it, so
     * getFirstApi has to run first for the body lookup to succeed.
     */
    private JSONObject jsobject = new JSONObject();
    /**
     * Constructor context; the Glide callback casts it to Activity to measure the screen, so it
     * must be an Activity.
     */
    private Context mContext;

    /**
     * Reads the default display's width in pixels, used as the banner's target width.
     */
    public static float getScreenWidth(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return (float) displayMetrics.widthPixels;
    }

    /**
     * i is passed to Dialog as the theme resource.
     */
    public SecureGuidDialog(@NonNull Context context, int i) {
        super(context, i);
        this.mContext = context;
    }

    private void showView(JSONObject jsonObject) {
        if (!IS_OPEN_SINGLE) {
            IS_OPEN_SINGLE = true;
            setContentView(R.layout.dialog_secureguidline);
            ImageView imageView = (ImageView) findViewById(R.id.imbanner);
            ImageView closeView = (ImageView) findViewById(R.id.imClose);
            try {
                new RequestOptions().override(600, 900);
                // Loads the url field as a Bitmap with submit(); returning true from
                // onResourceReady tells Glide the listener has handled the result itself.
                Glide.with(this.mContext.getApplicationContext()).asBitmap().load(jsonObject.getString("url")).listener(new RequestListener<Bitmap>() {

                    @Override // com.bumptech.glide.request.RequestListener
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling;
                        // nothing sets the image view, so it stays empty.
                        return false;
                    }

                    @Override // com.bumptech.glide.request.RequestListener
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        float screenWidth = SecureGuidDialog.getScreenWidth((Activity) SecureGuidDialog.this.mContext);
                        // A zero dimension yields a square bitmap, screenWidth by screenWidth.
                        // Otherwise the height follows the aspect ratio: a 600x900 bitmap on a
                        // 1080px-wide screen becomes 1080 by 900*1080/600 = 1620.
                        if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) screenWidth, (int) screenWidth, true);
                            imageView.post(() -> imageView.setImageBitmap(scaledBitmap));
                            return true;
                        } else {
                            // keep the aspect ratio while filling the screen width
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) screenWidth, (int) (bitmap.getHeight() * screenWidth / bitmap.getWidth()), true);
                            imageView.post(() -> imageView.setImageBitmap(scaledBitmap));
                            return true;
                        }
                    }
                }).submit();
            } catch (JSONException e) {
            }
            // The close button does not dismiss directly; dismissal happens when getSecondApi's
            // response arrives.
            closeView.setOnClickListener(view -> onCloseClick(jsonObject, view));
            // Back presses and touches outside the dialog do not dismiss it.
            setCancelable(false);
            show();
            try {
                // After a delay read from the response as whole seconds (5 gives 5000 ms), the
                // runnable reports the banner as seen and clears the flag, just as a close click
                // does. If reading or parsing the delay throws, no timer is set.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                    public void run() {
                        try {
                            SecureGuidDialog.this.getSecondApi(jsonObject.getString("campaignId"));
                        } catch (JSONException e) {
                        }
                        SecureGuidDialog.IS_OPEN_SINGLE = false;
                    }
                }, Integer.parseInt(jsonObject.getString("")) * 1000);
            } catch (Exception e) {
            }
        }
    }

    /**
     * If campaignId is missing, the report is skipped, but the flag is still cleared so a later
     * banner can open.
     */
    private void onCloseClick(JSONObject jsonObject, View view) {
        try {
            getSecondApi(jsonObject.getString("campaignId"));
        } catch (JSONException e) {
        }
        IS_OPEN_SINGLE = false;
    }

    /**
     * cif goes into both body and header, langCode only into the body and sessionId only into the
     * header. The built object is kept in jsobject for getSecondApi.
     */
    public void getFirstApi(String cif, String sessionId, String langCode) {
        // Replacing jsobject drops any earlier request, so later getSecondApi calls resend this
        // one.
        this.jsobject = new JSONObject();
        HashMap headerMap = new HashMap();
        HashMap requestMap = new HashMap();
        try {
            JSONObject bodyObject = new JSONObject();
            // Appending "" turns a null argument into the text "null" instead of leaving the field
            // out.
            bodyObject.put("cif", cif + "");
            bodyObject.put("langCode", langCode + "");
            bodyObject.put("campaignId", "");
            headerMap.put("appId", "com.example.mobilebanking");
            headerMap.put("sessionId", sessionId);
            headerMap.put("deviceId", CommonValue.INSTANCE.getDeviceId(this.mContext));
            headerMap.put("cif", cif);
            headerMap.put("versionCode", "175");
            headerMap.put("appVersion", "2.19.4");
            headerMap.put("minVersion", "175");
            headerMap.put("platform", "android");
            headerMap.put("zoneId", "IST");
            // Current time in milliseconds as text, so the nonce changes from one millisecond to
            // the next.
            headerMap.put("clientNonce", (new Date().getTime()) + "");
            headerMap.put("geoLocation", "0.0,0.0");
            headerMap.put("userId", new MySharedPreference(this.mContext).getUserId() + "");
            headerMap.put("hashkey", AppzillonUtils.getCurrentSong(this.mContext) + "");
            this.jsobject.put("body", bodyObject);
            this.jsobject.put("header", new JSONObject(headerMap));
        } catch (JSONException e) {
        }
        try {
            // Returns a map whose "skey" entry is later used as the AES key for the response; if
            // this throws, requestMap stays the empty map created above.
            requestMap = RSAEncryptionWithAES.encryption(this.jsobject.toString(), this.mContext);
        } catch (Exception e) {
            Logges.i("mbAccountList", "through " + e.getMessage());
        }
        if (requestMap != null) {
            // Adds a 16-character random requestID to the outgoing map alongside the encrypted
            // fields.
            requestMap.put("requestID", StringUtils.randomString(16));
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(requestMap));
        Logges.i("mProgreesDialog", "show dialog");
        // Captured as final so the callback decrypts with the same key the request used.
        final String key = (String) requestMap.get("skey");
        APIClient.apiInterface.getShowBanner(requestBody).enqueue(new Callback<EncriptionResponseModel>() {

            @Override // retrofit2.Callback
            public void onFailure(Call<EncriptionResponseModel> call, Throwable throwable) {
                Logges.i("mbAccountList", "through " + throwable.getMessage());
                call.cancel();
            }

            @Override // retrofit2.Callback
            public void onResponse(Call<EncriptionResponseModel> call, Response<EncriptionResponseModel> response) {
                Logges.i("mbAccountList", "data " + new Gson().toJson(response.body()));
                Logges.i("mbAccountList", "status code " + response.code());
                try {
                    // Only HTTP 200 responses are decrypted; other codes are logged and no banner
                    // is shown.
                    if (response.code() == 200) {
                        String decryptedText = RSAEncryptionWithAES.decryptTextUsingAES(response.body().data.toString(), key);
                        JSONObject responseJson = new JSONObject(decryptedText);
                        try {
                            // status is compared as the string "true"; if the field is missing,
                            // getString throws and the error is logged.
                            if (responseJson.getString("status").equals("true")) {
                                SecureGuidDialog.this.showView(responseJson);
                            }
                        } catch (Exception e) {
                            Logges.i("mbAccountList", "json  " + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Logges.i("mbAccountList", "exc " + e.getMessage());
                }
            }
        });
    }

    /**
     * Reuses jsobject with only body.campaignId overwritten, so the header, including its
     * clientNonce, is the one getFirstApi built.
     */
    public void getSecondApi(String campaignId) {
        HashMap requestMap = new HashMap();
        try {
            this.jsobject.getJSONObject("body").put("campaignId", campaignId);
        } catch (JSONException e) {
        }
        try {
            requestMap = (HashMap) RSAEncryptionWithAES.encryption(this.jsobject.toString(), this.mContext);
        } catch (Exception e) {
            Logges.i("mbAccountList", "through " + e.getMessage());
        }
        if (requestMap != null) {
            requestMap.put("requestID", StringUtils.randomString(16));
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(requestMap));
        Logges.i("mProgreesDialog", "show dialog");
        final String key = (String) requestMap.get("skey");
        APIClient.apiInterface.getbannerSeen(requestBody).enqueue(new Callback<EncriptionResponseModel>() {

            @Override // retrofit2.Callback
            public void onFailure(Call<EncriptionResponseModel> call, Throwable throwable) {
                Logges.i("mbAccountList", "through " + throwable.getMessage());
                // A network failure dismisses the dialog without any retry.
                SecureGuidDialog.this.dismiss();
                call.cancel();
            }

            @Override // retrofit2.Callback
            public void onResponse(Call<EncriptionResponseModel> call, Response<EncriptionResponseModel> response) {
                Logges.i("mbAccountList", "data " + new Gson().toJson(response.body()));
                Logges.i("mbAccountList", "status code " + response.code());
                try {
                    // Any non-200 code dismisses the dialog and stops.
                    if (response.code() != 200) {
                        SecureGuidDialog.this.dismiss();
                        return;
                    }
                    String decryptedText = RSAEncryptionWithAES.decryptTextUsingAES(response.body().data.toString(), key);
                    JSONObject responseJson = new JSONObject(decryptedText);
                    try {
                        // The dialog is dismissed before status is checked, so a "true" status
                        // reopens it with the new banner. showView goes ahead only because the
                        // caller cleared IS_OPEN_SINGLE before this response arrived.
                        SecureGuidDialog.this.dismiss();
                        if (responseJson.getString("status").equals("true")) {
                            SecureGuidDialog.this.showView(responseJson);
                        }
                    } catch (Exception e) {
                        Logges.i("mbAccountList", "json  " + e.getMessage());
                    }
                } catch (Exception e) {
                    Logges.i("mbAccountList", "exc " + e.getMessage());
                    // Decryption or parse failures also dismiss the dialog.
                    SecureGuidDialog.this.dismiss();
                }
            }
        });
    }
}
