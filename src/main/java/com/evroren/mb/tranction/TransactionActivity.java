/*
 * Lets the user pick one of their accounts, choose a date range and fetch that account's
 * transactions, then check a chosen transaction and open a detail or complaint sheet. onCreate
 * builds a JSON body and a shared header map, encrypts them with RSAEncryptionWithAES and posts
 * them through Retrofit to load the account list. Each later call (statement, record check) reuses
 * the same headerMap, refreshes only its hashkey, and decrypts the reply with the "skey" entry of
 * its own encrypted map. The order is fixed: an account must be selected, then a from-date, then a
 * to-date, then a statement row, before Proceed can run.
 */
package com.evroren.mb.tranction;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evroren.mb.AppzillonUtils;
import com.evroren.mb.R;
import com.evroren.mb.StringUtils;
import com.evroren.mb.apikt.repository.CommonValue;
import com.evroren.mb.base.BaseActivity;
import com.evroren.mb.base.BaseOldActivity;
import com.evroren.mb.commonfragment.CommonDialog;
import com.evroren.mb.customview.CustomButtonFull;
import com.evroren.mb.loader.TransparentProgressDialog;
import com.evroren.mb.moengage.MoEngageStaticHelper;
import com.evroren.mb.tranction.adapter.MyAccountListAdapter;
import com.evroren.mb.tranction.adapter.TransactionListAdapter;
import com.evroren.mb.tranction.api.APIClient;
import com.evroren.mb.tranction.dateutil.DateUtilityClass;
import com.evroren.mb.tranction.model.AccountInfoModel;
import com.evroren.mb.tranction.model.AccountStatementModel;
import com.evroren.mb.tranction.model.EncriptionResponseModel;
import com.evroren.mb.utils.AppUtilities;
import com.evroren.mb.utils.MySharedPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the whole flow's state in fields: the selected account, the picked dates and the selected
 * statement row.
 */
public class TransactionActivity extends BaseOldActivity {
    /**
     * Encrypted request map for the account-list call; its "skey" entry is read back to decrypt
     * that call's response.
     */
    HashMap<String, String> map = null;
    /**
     * Set from the account-list response when its statusCode is "200"; static, so it outlives this
     * activity instance.
     */
    public static String customerCareNumber = "";
    /**
     * Copied from the "userName" intent extra in onCreate; static like customerCareNumber.
     */
    public static String userName = "";
    /**
     * Only year, month and day are set by the date listener; the time of day stays whatever it was
     * when the activity was created.
     */
    private Calendar calfrom = Calendar.getInstance();
    /**
     * Same as calfrom, written by the to-date listener and formatted into the statement request.
     */
    private Calendar calto = Calendar.getInstance();
    private ArrayList<AccountInfoModel> accountinfolist;
    private AccountInfoModel selectedaccountInfoModel = null;
    private AccountStatementModel mAccountStatementModel = null;
    /**
     * Index of the chosen account in accountinfolist, or -1 for none; handed to
     * MyAccountListAdapter each time the popup opens.
     */
    private int selectedItemPosition = -1;
    public TransactionListAdapter adapter = null;
    private TransparentProgressDialog mProgreesDialog;

    private TextView tvFromDate, tvToDate, tvAccountType, tvSelcetAccount, accountholdername;
    public Button btnSearch, btnProcced, btnclear;
    /**
     * One map shared by all three requests and handed by reference to the detail fragment, so a
     * change made in either place is seen by both.
     */
    private HashMap<String, String> headerMap;
    private TextView spiAccountList;
    // images
    private ImageView imBack, imgInfo, checked;
    // Receyview
    private RecyclerView rcvTransaction;
    // relative layout
    private RelativeLayout rel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        try {

            AppUtilities.INSTANCE.changeStatusbarcolor(this);
            // Any touch on the root layout restarts the session timer; returning false lets the
            // touch continue to child views.
            findViewById(R.id.mainLayAT).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        BaseActivity.Companion.timer(TransactionActivity.this);
                    } catch (Exception e) {

                    }
                    return false;
                }
            });
            // Records the screen-open event; a failure here is swallowed so the rest of onCreate
            // still runs.
            MoEngageStaticHelper MoEngage_helper = MoEngageStaticHelper.INSTANCE;
            MoEngage_helper.trackEventNoProperties(this, MoEngage_helper.getFraudReportingInit());

        } catch (Exception e) {

        }
        mProgreesDialog = new TransparentProgressDialog(this);
        spiAccountList = (TextView) findViewById(R.id.spiAccountList);
        imBack = findViewById(R.id.imBack);
        imgInfo = findViewById(R.id.imgInfo);
        checked = findViewById(R.id.checked);
        setImageUrlLogo(this, checked);
        tvFromDate = (TextView) findViewById(R.id.tvFromDate);
        tvToDate = (TextView) findViewById(R.id.tvToDate);
        tvAccountType = (TextView) findViewById(R.id.tvAccountType);
        accountholdername = findViewById(R.id.accountholdername);
        tvSelcetAccount = findViewById(R.id.tvSelcetAccount);
        setIconLeft(tvSelcetAccount);
        rcvTransaction = findViewById(R.id.rcvTransaction);
        btnSearch = (Button) findViewById(R.id.btnSearch);
        btnProcced = (Button) findViewById(R.id.btnProcced);
        btnclear = (Button) findViewById(R.id.btnclear);
        rel = findViewById(R.id.rel);
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aleartInfoDialog();
            }
        });
        JSONObject obj = new JSONObject();
        headerMap = new HashMap<>();
        try {
            String cif;
            JSONObject objBody;
            // The boolean result is ignored here, unlike in getAccountStatement and getFrudCheck,
            // where false stops the request.
            getSimInfo();
            Intent mIntent = getIntent();
            cif = mIntent.getStringExtra("userid");
            objBody = new JSONObject();
            // The "" + prefix turns a missing cif extra into the text "null" in the body rather
            // than a JSON null.
            objBody.put("cif", "" + cif);
            objBody.put("userId", "" + new MySharedPreference(this).getUserId());
            headerMap.put("appId", "YOUR_APP_ID");
            headerMap.put("sessionId", mIntent.getStringExtra("sessionId"));
            headerMap.put("deviceId", CommonValue.INSTANCE.getDeviceId(this));
            headerMap.put("cif", cif);
            headerMap.put("versionCode", "175");
            headerMap.put("appVersion", "2.19.4");
            headerMap.put("minVersion", "175");
            // Only this header is recomputed before later requests; every other header, including
            // clientNonce, keeps its value from here.
            headerMap.put("hashkey", "" + AppzillonUtils.getCurrentSong(this));
            headerMap.put("platform", "android");
            headerMap.put("zoneId", "IST");
            // Milliseconds since the epoch at activity creation.
            headerMap.put("clientNonce", "" + new Date().getTime());
            headerMap.put("geoLocation", "0.0,0.0");
            headerMap.put("userId", "" + new MySharedPreference(this).getUserId());
            userName = mIntent.getStringExtra("userName");
            obj.put("body", objBody);
            obj.put("header", new JSONObject(headerMap));
        } catch (JSONException e1) {

        }
        try {
            // The returned map carries the encrypted payload and the "skey" needed to decrypt the
            // reply; if encryption throws, map stays null.
            map = RSAEncryptionWithAES.encryption(obj.toString(), this);
        } catch (Exception e) {
            Logges.i("mbAccountList", "through " + e.getMessage());
        }
        // requestID is added after encryption, so it travels beside the encrypted payload rather
        // than inside it; 16 random characters per request.
        if (map != null) map.put("requestID", StringUtils.randomString(16));
        final RequestBody jsonString = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        Call<EncriptionResponseModel> call = APIClient.apiInterface.getAccountList(jsonString);
        showDailogHide(true);
        // Shows a dialog whose callback finishes the activity; the request below is still
        // enqueued.
        if (!AppUtilities.INSTANCE.checkForInternet(this)) {
            internetViewDialog();
        }
        call.enqueue(new Callback<EncriptionResponseModel>() {
            @Override
            public void onResponse(Call<EncriptionResponseModel> call, Response<EncriptionResponseModel> response) {
                showDailogHide(false);
                Logges.i("mbAccountList", "data " + new Gson().toJson(response.body()));
                Logges.i("mbAccountList", "status code " + response.code());
                try {
                    // HTTP 401 hands off to the shared session-timeout handling and skips all
                    // parsing.
                    if (response.code() == 401) {
                        BaseActivity.Companion.sessionTimeOut(TransactionActivity.this);
                        return;
                    }

                    if (response.code() == 200) {

                        // Decrypts with the same map's "skey", so the reply can only be read with
                        // the key made for this request.
                        String resultData = RSAEncryptionWithAES.decryptTextUsingAES(response.body().data.toString(), map.get("skey"));

                        JSONObject jsonObject = new JSONObject(resultData);
                        // If statusCode or customerCareNumber is missing, the exception is
                        // swallowed and parsing moves on to accountList; only an explicit
                        // non-"200" code stops here.
                        try {
                            if (!jsonObject.getString("statusCode").equals("200")) {
                                showNoAccountDailog(getString(R.string.txt_no_account_found));
                                return;
                            }
                            customerCareNumber = jsonObject.getString("customerCareNumber");
                        } catch (Exception e) {

                        }
                        JSONArray array = jsonObject.getJSONArray("accountList");
                        accountinfolist = new Gson().fromJson(array.toString(), new TypeToken<ArrayList<AccountInfoModel>>() {
                        }.getType());
                        // A single account is selected at once and its drop-down icon is removed;
                        // the tap handlers below only open the popup when there is more than one.
                        if (accountinfolist != null && accountinfolist.size() == 1) {

                            showdata(accountinfolist.get(0));
                            spiAccountList.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            return;
                        }
                        // Null or empty list shows the no-account dialog, whose OK button finishes
                        // the activity; with two or more accounts nothing is selected until the
                        // user picks one.
                        if (accountinfolist == null) {

                            showNoAccountDailog(getString(R.string.txt_no_account_found));
                        } else if (accountinfolist.size() == 0) {
                            showNoAccountDailog(getString(R.string.txt_no_account_found));
                        }

                    } else {
                        showNoAccountDailog(getString(R.string.txt_500_error_message));
                    }
                } catch (Exception e) {

                    // Any parse or decrypt failure, such as a missing accountList, ends in the
                    // generic error dialog, which also closes the screen.
                    showNoAccountDailog(getString(R.string.txt_500_error_message));
                    Logges.i("mbAccountList", "exc " + e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<EncriptionResponseModel> call, Throwable t) {
                // Network failure hides the spinner and shows the error dialog, which ends the
                // activity.
                showDailogHide(false);
                Logges.i("mbAccountList", "through " + t.getMessage());
                call.cancel();
                showNoAccountDailog(getString(R.string.txt_500_error_message));
            }
        });

        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showPickerFrom();
            }
        });
        // Both the prompt text and the selected-account panel open the same popup, and only when a
        // choice exists.
        tvSelcetAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountinfolist != null && accountinfolist.size() > 1) {
                    popupwindow(v, accountinfolist);
                }
            }
        });
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountinfolist != null && accountinfolist.size() > 1) {
                    popupwindow(v, accountinfolist);
                }
            }
        });

        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A from-date counts as chosen when its text is longer than 3 characters; the
                // formatted date is always longer, and cleared text is empty.
                if (tvFromDate.getText().toString().trim() != null && tvFromDate.getText().toString().trim().length() > 3) {
                    showTo();
                } else {
                    Toast.makeText(TransactionActivity.this, getString(R.string.txt_from_date_first), Toast.LENGTH_LONG).show();

                }

            }
        });

        // Button to Check Account Statement
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order (account, from-date, to-date) and only the first failure is
                // reported.
                if (validation()) {
                    getAccountStatement();
                }

            }

        });
        btnProcced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mAccountStatementModel is set only when the user taps a statement row, so
                // Proceed does nothing before that.
                if (mAccountStatementModel != null) {
                    getFrudCheck();
                }
            }
        });

        btnclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the dates also clears the list and hides Proceed, since the shown rows
                // belong to the old range.
                tvFromDate.setText("");
                tvToDate.setText("");
                showAccountStatement(null);
                btnProcced.setVisibility(View.GONE);
                // With one account the selection is kept, because the popup can't open to pick it
                // again; with several, the selection returns to the prompt.
                if (accountinfolist != null && accountinfolist.size() > 1) {

                    tvSelcetAccount.setVisibility(View.VISIBLE);
                    rel.setVisibility(View.GONE);
                    selectedaccountInfoModel = null;
                    selectedItemPosition = -1;
                }
            }
        });

        //   Close activity
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    /**
     * Reads a JSON string from preferences and, when it has a non-empty "logoImageUrl", loads that
     * path with Glide at 50x50 and sets it as the view's top compound drawable. Any parse or load
     * error is swallowed and the view keeps its current drawables.
     */
    public void setIconLeft(TextView tv) {
        try {
            String logo = new MySharedPreference(this).getIconeModel();
            if (logo != null && !logo.isEmpty()) {
                JSONObject object = new JSONObject(logo);
                if (object.has("logoImageUrl") && !object.getString("logoImageUrl").isEmpty()) {

                    Glide.with(this).load("https://mb.bank.example/apis/mbServices" + object.getString("logoImageUrl")).into(new CustomTarget<Drawable>(50, 50) {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When Glide clears the target, the placeholder (possibly null)
                            // replaces the image so a recycled bitmap is never left on the view.
                            tv.setCompoundDrawablesWithIntrinsicBounds(null, placeholder, null, null);

                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                            tv.setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null);

                        }

                    });


                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Loads the same logo path into an ImageView with ic_user_logo as placeholder and error image,
     * caching both source and resized forms on disk. An empty preference returns early; a JSON
     * without "logoImageUrl" throws inside the try and leaves the view untouched.
     */
    public void setImageUrlLogo(Context context, ImageView im) {
        String logo = new MySharedPreference(context).getIconeModel();
        if (logo == null || logo.isEmpty()) {
            return;
        }

        try {
            JSONObject object = new JSONObject(logo);
            Logges.i("imageUrl", "json " + object);
            Glide.with(context).load("https://mb.bank.example/apis/mbServices" + object.getString("logoImageUrl")).apply(RequestOptions.placeholderOf(R.drawable.ic_user_logo)).apply(RequestOptions.errorOf(R.drawable.ic_user_logo)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(im);
        } catch (Exception e) {

        }


    }

    /**
     * Shows the account list as a full-width drop-down under the tapped view and dims the screen
     * behind it.
     */
    private void popupwindow(View view, ArrayList<AccountInfoModel> accountinfolist) {
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

// Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.item_recycle_view, null);

        /*
         * public PopupWindow (View contentView, int width, int height)
         *                                    Create a new non focusable popup window which can display the contentView.
         * The dimension of the window must be passed to this constructor.
         *
         * The popup does not provide any background. This should be handled by
         * the content view.
         *
         * Parameters
         * contentView : the popup's content
         * width : the popup's width
         * height : the popup's height
         * */

        // Initialize a new instance of popup window
        final PopupWindow mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        RecyclerView rvAccountList = customView.findViewById(R.id.listText);
        // The current selectedItemPosition is passed in so the adapter can mark the account
        // already chosen.
        rvAccountList.setAdapter(new MyAccountListAdapter(this, selectedItemPosition, accountinfolist, new MyAccountListAdapter.AccountInfo() {
            @Override
            public void getAccountInfo(AccountInfoModel accountInfoModel) {
                // Choosing an account shows it, closes the popup, and resets the dates and
                // statement so no rows from another account stay on screen.
                showdata(accountInfoModel);
                mPopupWindow.dismiss();
                try {
                    // indexOf matches by equals, so this gives the picked object's position in the
                    // same list the adapter shows.
                    selectedItemPosition = accountinfolist.indexOf(accountInfoModel);
                    tvFromDate.setText("");
                    tvToDate.setText("");
                    showAccountStatement(null);
                    btnProcced.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        }));

        // Outside-touchable plus focusable lets a tap outside or the back key close the popup.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Set an elevation value for popup window
        mPopupWindow.setElevation(50);
        // A non-null background matters to dimBehind, which climbs one more parent level when the
        // popup has a background.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shifts the popup 30 pixels left and up from the anchor's lower-left corner.
        mPopupWindow.showAsDropDown(view, -30, -30);

        //show dim
        dimBehind(mPopupWindow);
    }

    /**
     * Finds the popup's window root view and adds FLAG_DIM_BEHIND with a light 0.1 dim. With a
     * background, the content view is wrapped in an extra container, so the root is two parents up
     * instead of one. Any failure, such as a cast error, is swallowed and the popup simply shows
     * without dimming.
     */
    public static void dimBehind(PopupWindow popupWindow) {
        try {
            View container;
            if (popupWindow.getBackground() == null) {
                container = (View) popupWindow.getContentView().getParent();
            } else {
                container = (View) popupWindow.getContentView().getParent().getParent();
            }

            WindowManager wm = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.1f;
            wm.updateViewLayout(container, p);
        } catch (Exception e) {

        }
    }

    /**
     * Posts the selected account and the date range, then fills the list from "finalResponse".
     * Needs selectedaccountInfoModel non-null, which validation() ensures before this is called.
     */
    private void getAccountStatement() {
        try {

            // Stops the request when getSimInfo reports false.
            if (!getSimInfo()) {
                return;
            }
            JSONObject obj = new JSONObject();
            JSONObject objBody = new JSONObject();

            objBody.put("accountNumber", selectedaccountInfoModel.accountNumber);
            objBody.put("accountClass", "" + selectedaccountInfoModel.productClass);
            // Locale.US keeps digits in ASCII; a date with month index 2 and day 5 is sent as
            // "yyyy/03/05".
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            Logges.i("mbAccountList", "" + df.format(calfrom.getTime()));
            objBody.put("fromDate", "" + df.format(calfrom.getTime()));
            Logges.i("mbAccountList", "" + df.format(calto.getTime()));
            objBody.put("toDate", "" + df.format(calto.getTime()));
            // Only hashkey is recomputed per request. The other header fields in headerMap, including
            // clientNonce, keep the values set in onCreate.
            headerMap.put("hashkey", "" + AppzillonUtils.getCurrentSong(this));
            obj.put("body", objBody);
            obj.put("header", new JSONObject(headerMap));
            // A local map that shadows the field, so this reply is decrypted with this request's
            // own "skey", not the account-list one.
            HashMap map = new HashMap<>();
            try {
                map = RSAEncryptionWithAES.encryption(obj.toString(), this);
            } catch (Exception e) {
                Logges.i("mbAccountList", "through " + e.getMessage());
            }
            if (map != null) map.put("requestID", StringUtils.randomString(16));
            final RequestBody jsonString = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
            Call<EncriptionResponseModel> call = APIClient.apiInterface.getAccountStatement(jsonString);
            // Final copy so the callback can read the map's "skey".
            final HashMap finalAcstmap = map;
            showDailogHide(true);
            call.enqueue(new Callback<EncriptionResponseModel>() {
                @Override
                public void onResponse(Call<EncriptionResponseModel> call, Response<EncriptionResponseModel> response) {
                    showDailogHide(false);
                    Logges.i("mbAccountList", "data " + new Gson().toJson(response.body()));
                    Logges.i("mbAccountList", "status code " + response.code());
                    try {
                        if (response.code() == 401) {
                            BaseActivity.Companion.sessionTimeOut(TransactionActivity.this);
                            return;
                        }
                        if (response.code() == 200) {

                            String resultData = RSAEncryptionWithAES.decryptTextUsingAES(response.body().data.toString(), (String) finalAcstmap.get("skey"));
                            JSONObject jsonObject = new JSONObject(resultData);

                            // Status "200" with rows fills the list; "200" with an empty array,
                            // any other status, a non-200 HTTP code or a parse error all show the
                            // no-statement dialog, which clears the list and dates.
                            if (jsonObject.getString("statusCode").equals("200")) {

                                MoEngageStaticHelper MoEngage_helper = MoEngageStaticHelper.INSTANCE;
                                MoEngage_helper.trackEventNoProperties(TransactionActivity.this.getApplicationContext(), MoEngage_helper.getFraudReportingTranFetchSuccess());
                                JSONArray jsonArray = jsonObject.getJSONArray("finalResponse");

                                if (jsonArray.length() > 0) {
                                    ArrayList<AccountStatementModel> accountStatement;
                                    accountStatement = new Gson().fromJson(jsonArray.toString(), new TypeToken<ArrayList<AccountStatementModel>>() {
                                    }.getType());
                                    showAccountStatement(accountStatement);
                                } else {
                                    showAccountStatementDailog();
                                }
                            } else {

                                MoEngageStaticHelper MoEngage_helper = MoEngageStaticHelper.INSTANCE;
                                MoEngage_helper.trackEventNoProperties(TransactionActivity.this.getApplicationContext(), MoEngage_helper.getFraudReportingTranFetchFailure());
                                showAccountStatementDailog();
                            }

                        } else {
                            showAccountStatementDailog();
                        }
                    } catch (Exception e) {

                        Logges.i("mbAccountList", "exc " + e.getMessage());
                        showAccountStatementDailog();
                    }
                }

                @Override
                public void onFailure(Call<EncriptionResponseModel> call, Throwable t) {
                    showDailogHide(false);
                    Logges.i("mbAccountList", "through " + t.getMessage());
                    call.cancel();
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * Sends the selected row's posting date and time with the account number. A "200" status opens
     * the detail sheet; any other status opens the complaint sheet, whose continue action also
     * opens the detail sheet.
     */
    private void getFrudCheck() {
        try {

            if (!getSimInfo()) {
                return;
            }
            JSONObject obj = new JSONObject();
            JSONObject objBody = new JSONObject();

            objBody.put("accountNumber", selectedaccountInfoModel.accountNumber);
            // mAccountStatementModel is non-null here because the Proceed handler checks it before
            // calling.
            objBody.put("postingTime", mAccountStatementModel.getTime());
            objBody.put("postingDate", mAccountStatementModel.getTranDate());

            headerMap.put("hashkey", "" + AppzillonUtils.getCurrentSong(this));
            obj.put("body", objBody);
            obj.put("header", new JSONObject(headerMap));
            HashMap map = new HashMap<>();
            try {
                map = RSAEncryptionWithAES.encryption(obj.toString(), this);
            } catch (Exception e) {
                Logges.i("mbAccountList", "through " + e.getMessage());
            }
            if (map != null) map.put("requestID", StringUtils.randomString(16));
            final RequestBody jsonString = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
            Call<EncriptionResponseModel> call = APIClient.apiInterface.getRecordCheck(jsonString);
            final HashMap finalAcstmap = map;
            showDailogHide(true);
            call.enqueue(new Callback<EncriptionResponseModel>() {
                @Override
                public void onResponse(Call<EncriptionResponseModel> call, Response<EncriptionResponseModel> response) {
                    showDailogHide(false);
                    Logges.i("mbAccountList", "data " + new Gson().toJson(response.body()));
                    Logges.i("mbAccountList", "status code " + response.code());
                    try {
                        if (response.code() == 401) {
                            BaseActivity.Companion.sessionTimeOut(TransactionActivity.this);
                            return;
                        }
                        if (response.code() == 200) {

                            String resultData = RSAEncryptionWithAES.decryptTextUsingAES(response.body().data.toString(), (String) finalAcstmap.get("skey"));
                            JSONObject jsonObject = new JSONObject(resultData);

                            if (jsonObject.getString("statusCode").equals("200")) {
                                MoEngageStaticHelper MoEngage_helper = MoEngageStaticHelper.INSTANCE;
                                MoEngage_helper.trackEventNoProperties(TransactionActivity.this.getApplicationContext(), MoEngage_helper.getFraudReportingTranDetails());
                                showBottomSheet();
                            } else {

                                showBottomSheetComplaint();
                            }
                        } else {
                            // A non-200 HTTP reply keeps the screen open with a toast; unlike the
                            // cases below, it doesn't finish the activity.
                            Toast.makeText(TransactionActivity.this, "internal server error please tray again", Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {

                        Logges.i("mbAccountList", "exc " + e.getMessage());

                        // A decrypt or parse failure closes the whole screen.
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<EncriptionResponseModel> call, Throwable t) {
                    showDailogHide(false);
                    Logges.i("mbAccountList", "through " + t.getMessage());
                    call.cancel();
                    // A network failure also finishes the activity.
                    finish();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Swaps in a new adapter for the given rows; callers pass null to clear the list. The selected
     * row is reset first so Proceed can't act on a row from an older list.
     */
    private void showAccountStatement(ArrayList<AccountStatementModel> accountStatement) {

        mAccountStatementModel = null;
        btnProcced.setVisibility(View.GONE);
        try {
            // Tapping a row stores it and reveals Proceed; Proceed stays hidden until this runs.
            adapter = new TransactionListAdapter(accountStatement, new TransactionListAdapter.SelectListiner() {
                @Override
                public void callSelect(AccountStatementModel accountStatement) {
                    mAccountStatementModel = accountStatement;
                    btnProcced.setVisibility(View.VISIBLE);
                }
            });
            rcvTransaction.setAdapter(adapter);
        } catch (Exception e) {

            Logges.i("Exception", "" + e.getMessage());
        }

    }

    /**
     * Opens on today's date with today as the latest allowed date and no earliest limit.
     */
    private void showPickerFrom() {
        // Process to get Current Date
        Logges.i("mbAccountList", "showPicker ");
        try {
            Calendar c1 = Calendar.getInstance();
            int year1 = c1.get(Calendar.YEAR);
            int month = c1.get(Calendar.MONTH);
            int day = c1.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dateDialog = new DatePickerDialog(this, myDateListener, year1, month, day);
            Calendar calcmin = Calendar.getInstance();
            dateDialog.getDatePicker().setMaxDate(calcmin.getTimeInMillis());
            dateDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Restricts the to-date to the range from the from-date up to 30 days later, but never past
     * today.
     */
    private void showTo() {
        // Process to get Current Date
        Logges.i("mbAccountList", "showPicker ");
        try {

            Calendar c1 = Calendar.getInstance();
            int year1 = c1.get(Calendar.YEAR);
            int month = c1.get(Calendar.MONTH);
            int day = c1.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dateDialog = new DatePickerDialog(this, myDateListenerto, year1, month, day);
            // Repeats the caller's check; if it fails, only the today limit applies.
            if (tvFromDate.getText().toString().trim() != null && tvFromDate.getText().toString().trim().length() > 3) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, calfrom.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, calfrom.get(Calendar.MONTH));
                // Calendar is lenient by default, so adding 30 to the day rolls forward: from day
                // 20 of a 31-day month gives day 50, which becomes day 19 of the next month.
                calendar.set(Calendar.DAY_OF_MONTH, calfrom.get(Calendar.DAY_OF_MONTH) + 30);
                Calendar calmax = Calendar.getInstance();
                // Uses whichever is earlier: today (including the current time) or from-date plus
                // 30 days.
                if (calendar.getTimeInMillis() > calmax.getTimeInMillis()) {
                    dateDialog.getDatePicker().setMaxDate(calmax.getTimeInMillis());
                } else {
                    dateDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                }
                // The minimum carries calfrom's time of day, set at creation, so the from-date
                // itself stays selectable.
                dateDialog.getDatePicker().setMinDate(calfrom.getTimeInMillis());
            } else {
                Calendar calcmin = Calendar.getInstance();
                dateDialog.getDatePicker().setMaxDate(calcmin.getTimeInMillis());

            }

            dateDialog.show();
        } catch (Exception e) {

        }
    }


    // Final call of Datepicker
    private DatePickerDialog.OnDateSetListener myDateListenerto = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            calto.set(Calendar.YEAR, year);
            calto.set(Calendar.MONTH, month);
            calto.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            tvToDate.setText("" + sdf.format(calto.getTime()));
        }
    };
    // Final call of Datepicker
    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            calfrom.set(Calendar.YEAR, year);
            calfrom.set(Calendar.MONTH, month);
            calfrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            tvFromDate.setText("" + sdf.format(calfrom.getTime()));
            tvToDate.setText("");
        }
    };

    /**
     * Replaces the "select account" prompt with the account panel and makes this account the one
     * every later request uses.
     */
    private void showdata(AccountInfoModel accountInfoModel) {
        tvSelcetAccount.setVisibility(View.GONE);
        rel.setVisibility(View.VISIBLE);
        this.selectedaccountInfoModel = accountInfoModel;
        // Only the masked form from DateUtilityClass.maskString is shown and logged, not the raw
        // number.
        String mask = DateUtilityClass.maskString(accountInfoModel.accountNumber);
        spiAccountList.setText(mask);
        tvAccountType.setText("" + selectedaccountInfoModel.group);
        accountholdername.setText("" + selectedaccountInfoModel.getAcctName());
        Logges.i("mbAccountList", "" + mask);
    }


    // Field validation
    private boolean validation() {
        // Text shorter than 3 characters counts as no date, which covers the empty text set by
        // clear and reset.
        if (selectedaccountInfoModel == null) {
            Toast.makeText(this, getString(R.string.toast_select_account), Toast.LENGTH_LONG).show();
            return false;
        } else if (tvFromDate.getText().toString().trim().length() < 3) {
            Toast.makeText(this, getString(R.string.toast_select_from_date), Toast.LENGTH_LONG).show();
            return false;
        } else if (tvToDate.getText().toString().trim().length() < 3) {
            Toast.makeText(this, getString(R.string.toast_select_to_date), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Plain info dialog whose only button dismisses it.
     */
    private void aleartInfoDialog() {


        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_info_transaction);

        CustomButtonFull buttonBack = (CustomButtonFull) dialog.findViewById(R.id.btnOk);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Passes state through public fields before show(); headerMap is the same instance, not a
     * copy, so the fragment sees the current hashkey and cif.
     */
    public void showBottomSheet() {
        TransactionDetailDialogFragment transactionDetailDialogFragment = new TransactionDetailDialogFragment();
        transactionDetailDialogFragment.mAccountStatementModel = mAccountStatementModel;
        transactionDetailDialogFragment.selectedaccountInfoModel = selectedaccountInfoModel;
        transactionDetailDialogFragment.cif = headerMap.get("cif");
        transactionDetailDialogFragment.headerMap = headerMap;
        transactionDetailDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog);
        transactionDetailDialogFragment.show(getSupportFragmentManager(), "Bottomsheet");
    }

    public void showBottomSheetComplaint() {
        ComplaintAllreadyRisedDialogFragment complaintAllreadyRisedDialogFragment = new ComplaintAllreadyRisedDialogFragment();
        complaintAllreadyRisedDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog);
        // If the user chooses to continue past the existing complaint, the normal detail sheet
        // opens with the same selected row.
        complaintAllreadyRisedDialogFragment.mcallBack = new ComplaintAllreadyRisedDialogFragment.callBack() {
            @Override
            public void callContinue() {
                showBottomSheet();
            }
        };
        complaintAllreadyRisedDialogFragment.show(getSupportFragmentManager(), "Bottomsheet");
    }

    /**
     * Clears the list before showing the dialog, and OK also clears both dates, so the user starts
     * a new search from scratch.
     */
    public void showAccountStatementDailog() {
        showAccountStatement(null);
        final Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Window attributes are copied before the content is set and applied just before show(),
        // making the dialog full-width with wrapped height.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.setContentView(R.layout.dialog_alert_info);
        Button button_OK = (Button) dialog.findViewById(R.id.btnDone);
        // Not cancelable, so only the OK button closes it and its reset always runs.
        dialog.setCancelable(false);
        TextView title = (TextView) dialog.findViewById(R.id.tvlist);
        TextView message = (TextView) dialog.findViewById(R.id.tvthird);
        title.setText(getString(R.string.title_info));
        message.setText(getString(R.string.alert_no_account_statement));
        button_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                tvFromDate.setText("");
                tvToDate.setText("");
            }
        });
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.6f);

        dialog.show();
    }

    /**
     * hide() keeps the same dialog object so it can be shown again for the next request; errors
     * from a closed window are swallowed.
     */
    public void showDailogHide(boolean isNeedToShow) {

        try {
            if (isNeedToShow) {
                mProgreesDialog.show();
            } else {
                mProgreesDialog.hide();
            }
        } catch (Exception e) {
        }

    }

    @Override
    protected void onDestroy() {
        try {
            if (mProgreesDialog != null) {
                // Dismisses the progress dialog so its window doesn't outlive the activity.
                mProgreesDialog.dismiss();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    public void internetViewDialog() {

//view ,title, msg, imageId, positive text, dismiss text, positive bl, dismiss bl
        CommonDialog.INSTANCE.yesNoDialog(this, new CommonDialog.CallBackYesNo() {
            @Override
            public void callBack(boolean isClick) {
                finish();
            }
        }, getString(R.string.aleart), getString(R.string.internet_connection), R.drawable.ic_alert_info, getString(R.string.aleart_done), "Cancel", true, false);

    }

    /**
     * Used for every account-list outcome that leaves nothing to show; its OK button finishes the
     * activity, since this screen can't work without an account.
     */
    public void showNoAccountDailog(String error) {
        final Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.setContentView(R.layout.dialog_alert_info);
        Button button_OK = (Button) dialog.findViewById(R.id.btnDone);
        dialog.setCancelable(false);
        TextView title = (TextView) dialog.findViewById(R.id.tvlist);
        TextView message = (TextView) dialog.findViewById(R.id.tvthird);
        title.setText(getString(R.string.title_info));

        message.setText(error);
        button_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                TransactionActivity.this.finish();
            }
        });
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.6f);

        dialog.show();
    }

}
