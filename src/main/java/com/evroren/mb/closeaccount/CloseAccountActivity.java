/*
 * Lets a customer pick one of their closed accounts and a date range, then downloads that
 * account's statement as a PDF into the public Downloads folder. On creation getAccountApi builds
 * the shared request header (headerMap), sends an encrypted account-list request, decrypts the
 * reply and groups the accounts by their group field in hm. An account-type popup then picks a
 * group, and an account popup picks one account from it; a group holding a single account is
 * picked automatically. Either way selectedaccountInfoModel is set and the account's details are
 * shown. The from- and to-date pickers fill calfrom and calto within bounds taken from the
 * account's open and close dates, and picking a to-date reveals the proceed button. Proceed sends
 * an encrypted statement request that reuses headerMap, writes the returned body to disk and shows
 * a dialog that can open the file through a FileProvider.
 */
package com.evroren.mb.closeaccount;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evroren.mb.AppzillonUtils;
import com.evroren.mb.R;
import com.evroren.mb.StringUtils;
import com.evroren.mb.apikt.repository.CommonValue;
import com.evroren.mb.base.BaseActivity;
import com.evroren.mb.base.BaseOldActivity;
import com.evroren.mb.commonfragment.CommonDialog;
import com.evroren.mb.loader.TransparentProgressDialog;
import com.evroren.mb.moengage.MoEngageStaticHelper;
import com.evroren.mb.tranction.Logges;
import com.evroren.mb.tranction.RSAEncryptionWithAES;
import com.evroren.mb.tranction.adapter.MyAccountListAdapter;
import com.evroren.mb.tranction.adapter.TransactionListAdapter;
import com.evroren.mb.tranction.api.APIClient;
import com.evroren.mb.tranction.model.AccountInfoModel;
import com.evroren.mb.tranction.model.AccountStatementModel;
import com.evroren.mb.tranction.model.EncriptionResponseModel;
import com.evroren.mb.utils.AppUtilities;
import com.evroren.mb.utils.MySharedPreference;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.moengage.core.Properties;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CloseAccountActivity extends BaseOldActivity {

    private ImageView imBack;
    private TextView tvSelcetAccount, tvSelcetAccountNumber, tvRelationship, tvToDate, tvFromDate, accountholdername, tvDatevalid, tvAccountDetail, tvCloseDate, tvAccountName, tvopendate, spiIcon, spiAccountList;
    private RelativeLayout rel;
    private LinearLayoutCompat linDate, linAccountdetail, layopendate, tolayout, linCloseDate;
    private Button btnSearch, btnProcced, btnclear;
    /**
     * Holds the latest encrypted request map returned by RSAEncryptionWithAES.encryption. The
     * account-list reply handler reads its "skey" entry when the response arrives, so it uses
     * whatever request last replaced this field.
     */
    HashMap<String, String> map = null;
    /**
     * From- and to-dates set by the two picker listeners and sent as yyyy/MM/dd in the statement
     * request. Until a picker sets them they hold the time the activity was created.
     */
    private Calendar calfrom = Calendar.getInstance();
    private Calendar calto = Calendar.getInstance();
    private ImageView checked;
    /**
     * The account currently chosen. It is null after a type change until an account is picked, and
     * both date pickers and setAccountSelectionVisibility(true) dereference it.
     */
    private AccountInfoModel selectedaccountInfoModel = null;
    private AccountStatementModel mAccountStatementModel = null;
    /**
     * Index of the chosen account within the current group's list, handed to MyAccountListAdapter;
     * -1 means no account is chosen.
     */
    private int selectedItemAccountPosition = -1;
    /**
     * Static, so the values are shared by every instance of this screen; userName is filled from
     * the "userName" intent extra in getAccountApi.
     */
    public static String customerCareNumber = "";
    public static String userName = "";
    public TransactionListAdapter adapter = null;
    private AccountTypeAdapter accountTypeAdapter = null;
    /**
     * Accounts grouped by their group field, filled by getAccounttype. Its keys are what the
     * account-type popup offers, and selectiontypekey indexes into it.
     */
    HashMap<String, ArrayList<AccountInfoModel>> hm = new HashMap<>();
    /**
     * Position and key of the chosen group. An empty key means no group is chosen yet; picking the
     * same key again in the popup only closes it.
     */
    private int selectiontypepos = -1;
    private String selectiontypekey = "";
    private String cif = "";
    /**
     * Built in getAccountApi and reused as the header of the statement request, which refreshes
     * only its hashkey entry.
     */
    private HashMap<String, String> headerMap;
    /**
     * Number of distinct groups added to hm. With exactly one group that group is preselected and
     * the type popup no longer opens; with zero or several groups it does.
     */
    private int mapkeyvalue = 0;


    /**
     * Resumes the statement download for the current selection once requestPermissionLauncher
     * reports the storage permission granted.
     */
    @SuppressLint("NewApi")
    private void afterpermission() {
        downLoadAccountStatementApi(selectedaccountInfoModel);
    }

    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, as the Activity Result API requires. A denial only shows a toast, and the user must
     * tap proceed again.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    afterpermission();
                } else {
                    Toast.makeText(this, R.string.txt_permission_deny, Toast.LENGTH_LONG).show();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_account);
        try {
            AppUtilities.INSTANCE.changeStatusbarcolor(this);

            Logges.i("datename", "Bank_ClsdAcct_Stmt_" + new Date().getTime() + ".pdf");
            // Touches that reach the root layout restart the session timer. Returning false leaves
            // the touch to be handled as if no listener were set.
            findViewById(R.id.mainLayAT).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    try {
                        BaseActivity.Companion.timer(CloseAccountActivity.this);
                    } catch (Exception e) {

                    }
                    return false;
                }
            });
        } catch (Exception e) {

        }
        spiAccountList = (TextView) findViewById(R.id.spiAccountList);
        spiIcon = (TextView) findViewById(R.id.spiIcon);
        tvSelcetAccountNumber = (TextView) findViewById(R.id.tvSelcetAccountNumber);
        tvDatevalid = (TextView) findViewById(R.id.tvDatevalid);
        tvAccountDetail = (TextView) findViewById(R.id.tvAccountDetail);
        tvCloseDate = (TextView) findViewById(R.id.tvCloseDate);
        tvRelationship = (TextView) findViewById(R.id.tvRelationship);
        tvAccountName = (TextView) findViewById(R.id.tvAccountName);
        imBack = findViewById(R.id.imBack);
        checked = findViewById(R.id.checked);
        setImageUrlLogo(this, checked);
        tvFromDate = (TextView) findViewById(R.id.tvFromDate);
        tvToDate = (TextView) findViewById(R.id.tvToDate);
        accountholdername = (TextView) findViewById(R.id.accountholdername);
        tvSelcetAccount = (TextView) findViewById(R.id.tvSelcetAccount);
        tvopendate = (TextView) findViewById(R.id.tvopendate);
        btnSearch = (Button) findViewById(R.id.btnSearch);
        btnProcced = (Button) findViewById(R.id.btnProcced);
        // Hidden until a to-date is picked, because myDateListenerto is what reveals it.
        btnProcced.setVisibility(View.GONE);
        btnclear = (Button) findViewById(R.id.btnclear);
        rel = (RelativeLayout) findViewById(R.id.rel);
        linDate = (LinearLayoutCompat) findViewById(R.id.linDate);
        linAccountdetail = (LinearLayoutCompat) findViewById(R.id.linAccountdetail);
        layopendate = (LinearLayoutCompat) findViewById(R.id.layopendate);
        linCloseDate = (LinearLayoutCompat) findViewById(R.id.linCloseDate);
        tolayout = (LinearLayoutCompat) findViewById(R.id.tolayout);
        // Starts the account-list request. hm stays empty until the asynchronous reply has been
        // handled.
        getAccountApi();
        // Opens the info dialog with flag false, so its button only dismisses it.
        findViewById(R.id.laylintop).setOnClickListener(v -> showPasswordHint(false, null));
        // showPickerFrom reads selectedaccountInfoModel. Tapping before an account is chosen ends
        // in its catch block, which shows the "date error" toast.
        tvFromDate.setOnClickListener(v -> {
            showPickerFrom();
            try {
                BaseActivity.Companion.timer(CloseAccountActivity.this);
            } catch (Exception e) {

            }
        });
        tvSelcetAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens when the group count is zero or greater than one. With exactly
                // one group, setdatavalue has already chosen it, and the tap only restarts the
                // timer.
                if (mapkeyvalue == 0) {
                    popupwindowAccountType(v);
                } else if (mapkeyvalue != 1) {
                    popupwindowAccountType(v);
                }
                try {
                    BaseActivity.Companion.timer(CloseAccountActivity.this);
                } catch (Exception e) {

                }
            }
        });
        tvSelcetAccountNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type label longer than one character counts as a chosen type. When the chosen
                // group holds a single account, that account is already selected, so no list is
                // shown.
                if (tvSelcetAccount.getText().toString().trim().length() > 1) {

                    if (hm.get(selectiontypekey) != null && hm.get(selectiontypekey).size() == 1) {

                    } else {
                        popupwindow(v, hm.get(selectiontypekey));
                    }

                } else {
                    Toast.makeText(CloseAccountActivity.this, getString(R.string.toast_select_account_type), Toast.LENGTH_LONG).show();
                }
            }
        });
        // rel is the row that shows the selected account; tapping it reopens the same group's list
        // so the user can choose another account.
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvSelcetAccount.getText().toString().trim().length() > 1) {
                    if (hm.get(selectiontypekey) != null && hm.get(selectiontypekey).size() == 1) {

                    } else {
                        popupwindow(v, hm.get(selectiontypekey));
                    }

                } else {
                    Toast.makeText(CloseAccountActivity.this, getString(R.string.toast_select_account_type), Toast.LENGTH_LONG).show();
                }
            }
        });
        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    BaseActivity.Companion.timer(CloseAccountActivity.this);
                } catch (Exception e) {

                }
                // The to-date picker bounds its range from calfrom, so a from-date must be set
                // first. Any formatted dd-MMM-yyyy text passes the length check.
                if (tvFromDate.getText().toString().trim() != null && tvFromDate.getText().toString().trim().length() > 3) {
                    showTo();
                } else {
                    Toast.makeText(CloseAccountActivity.this, getString(R.string.txt_from_date_first), Toast.LENGTH_LONG).show();
                }

            }

        });

        // On API 33 (TIRAMISU) and above the download starts with no storage check. Below that,
        // checkStoragePermission must report the permission granted; otherwise the download
        // resumes from requestPermissionLauncher's callback once it is granted.
        btnProcced.setOnClickListener(v -> {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                downLoadAccountStatementApi(selectedaccountInfoModel);
            }else if (checkStoragePermission())
                downLoadAccountStatementApi(selectedaccountInfoModel);
        });

        imBack.setOnClickListener(v -> finish());
    }

    /**
     * Reads the stored icon JSON, appends its logoImageUrl path to a fixed base address and loads
     * the result with Glide. The placeholder and error drawables cover loading and failure. With
     * no stored data, or JSON without that key, the image view is left as it is.
     */
    public void setImageUrlLogo(Context context, ImageView imageView) {
        MySharedPreference myPreference = new MySharedPreference(context);
        String data = myPreference.getIconeModel();
        if (data != null) {
            try {
                JSONObject json = new JSONObject(data);
                String url = "https://mb.bank.example/apis/mbServices" + json.getString("logoImageUrl");
                Logges.i("imageUrl", "json " + json);
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_user_logo))
                        .apply(RequestOptions.errorOf(R.drawable.ic_user_logo))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(imageView);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Dims the screen behind an open popup by changing the popup window's own layout params. With
     * a background drawable the content is wrapped one level deeper, so the window's root view is
     * the grandparent instead of the parent. Both callers run this after showAsDropDown, when the
     * content view is attached to the popup's window.
     */
    public static void dimBehind(PopupWindow popupWindow) {
        View container;
        if (popupWindow.getBackground() == null) {
            container = (View) popupWindow.getContentView().getParent();
        } else {
            container = (View) popupWindow.getContentView().getParent().getParent();
        }
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // The dim flag is added to the popup's window flags; the others are kept.
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // A light dim of 0.1, where 0 is none and 1 is fully dark.
        p.dimAmount = 0.1f;
        wm.updateViewLayout(container, p);
    }


    /**
     * Lists the accounts of one group. A pick shows that account's details and closes the popup.
     * It also records the index, clears both dates and hides proceed, so a new range must be
     * chosen for the new account.
     */
    private void popupwindow(View view, ArrayList<AccountInfoModel> accountinfolist) {
        final View popupView;
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.item_recycle_view_popup, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = popupView.findViewById(R.id.listText);

        recyclerView.setAdapter(new MyAccountListAdapter(CloseAccountActivity.this, selectedItemAccountPosition, accountinfolist, new MyAccountListAdapter.AccountInfo() {
            @Override
            public void getAccountInfo(AccountInfoModel accountInfoModel) {
                showdata(accountInfoModel);

                popupWindow.dismiss();
                try {

                    // Stored so that the adapter receives the current index the next time the list
                    // opens.
                    selectedItemAccountPosition = accountinfolist.indexOf(accountInfoModel);
                    tvFromDate.setText("");
                    tvToDate.setText("");
                    btnProcced.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        }));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(50);
        // A non-null background lets outside touches dismiss the popup and puts the content one
        // level deeper, which is the branch dimBehind takes for these popups.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The negative y offset raises the popup by 80 pixels so that it overlaps its anchor.
        popupWindow.showAsDropDown(view, 0, -80);
        dimBehind(popupWindow);
    }


    /**
     * Lists the groups in hm. A newly chosen group resets the account, both dates and the proceed
     * button; the rest depends on the group's size.
     */
    private void popupwindowAccountType(View view) {
        final View popupView;
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.item_recycle_view_popup, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = popupView.findViewById(R.id.listText);
        recyclerView.setAdapter(new AccountTypeAdapter(hm, selectiontypepos, new AccountTypeAdapter.AccountTypeImpl() {
            @Override
            public void getAccountType(String accountType, int p) {

                // Picking the group already chosen resets nothing, so the chosen account and its
                // dates are kept.
                if (selectiontypekey.equals(accountType)) {
                    popupWindow.dismiss();
                    return;
                }

                selectiontypepos = p;
                selectiontypekey = accountType;
                tvSelcetAccount.setText(accountType);

                selectedItemAccountPosition = -1;
                selectedaccountInfoModel = null;
                btnProcced.setVisibility(View.GONE);
                tvFromDate.setText("");
                tvToDate.setText("");
                ArrayList<AccountInfoModel> temp = hm.get(selectiontypekey);
                // Example: with hm {"S":[a], "C":[b, c]}, choosing S selects a at position 0 and
                // shows its details at once. Choosing C shows the account-number field and hides
                // the details until b or c is picked.
                if (temp != null && temp.size() == 1) {
                    selectedItemAccountPosition = 0;
                    selectedaccountInfoModel = temp.get(0);
                    tvSelcetAccountNumber.setVisibility(View.GONE);
                    rel.setVisibility(View.VISIBLE);
                    showdata(selectedaccountInfoModel);
                    popupWindow.dismiss();
                    spiIcon.setVisibility(View.GONE);
                } else {
                    tvSelcetAccountNumber.setVisibility(View.VISIBLE);
                    spiIcon.setVisibility(View.VISIBLE);
                    rel.setVisibility(View.GONE);
                    setAccountSelectionVisibility(false);
                    popupWindow.dismiss();
                }
            }
        }));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(50);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view, 0, -80);
        dimBehind(popupWindow);

    }


    /**
     * true shows the date and detail sections and fills them from selectedaccountInfoModel, which
     * must then be non-null. The close-date, open-date and relationship rows each appear only when
     * their value is non-null. false hides the date and detail sections; the rows inside them are
     * left as they were.
     */
    private void setAccountSelectionVisibility(boolean falg) {
        if (falg) {
            tvDatevalid.setVisibility(View.VISIBLE);
            tvAccountDetail.setVisibility(View.VISIBLE);
            linDate.setVisibility(View.VISIBLE);
            linAccountdetail.setVisibility(View.VISIBLE);
            // Reset first so that the close-date row from a previous account does not stay visible
            // when the new account has no close date.
            linCloseDate.setVisibility(View.GONE);
            if (selectedaccountInfoModel.dateOfAccountClosed != null) {
                linCloseDate.setVisibility(View.VISIBLE);
            }
            tvCloseDate.setText(selectedaccountInfoModel.dateOfAccountClosed);
            tvAccountName.setText(selectedaccountInfoModel.getAcctName());
            if (selectedaccountInfoModel.openAccountDate != null) {
                layopendate.setVisibility(View.VISIBLE);
                tvopendate.setText(selectedaccountInfoModel.openAccountDate == null ? "" : selectedaccountInfoModel.openAccountDate);
            } else {
                layopendate.setVisibility(View.GONE);
            }
            if (selectedaccountInfoModel.relationship != null) {
                tolayout.setVisibility(View.VISIBLE);
                tvRelationship.setText(selectedaccountInfoModel.relationship == null ? "" : selectedaccountInfoModel.relationship);
            } else {
                tolayout.setVisibility(View.GONE);
            }
        } else {
            tvDatevalid.setVisibility(View.GONE);
            tvAccountDetail.setVisibility(View.GONE);
            linDate.setVisibility(View.GONE);
            linAccountdetail.setVisibility(View.GONE);
        }
    }

    /**
     * Same selection logic as the type popup, run by getAccounttype when the reply holds exactly
     * one group. It also removes the compound drawables from the type field. It does not clear the
     * dates, which are still empty at that point.
     */
    private void setdatavalue(String key, int p) {

        selectiontypepos = p;
        selectiontypekey = key;
        tvSelcetAccount.setText(key);
        selectedItemAccountPosition = -1;
        selectedaccountInfoModel = null;
        try {
            tvSelcetAccount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } catch (Exception e) {

        }
        ArrayList<AccountInfoModel> temp = hm.get(selectiontypekey);
        if (temp != null && temp.size() == 1) {
            selectedItemAccountPosition = 0;
            selectedaccountInfoModel = temp.get(0);
            tvSelcetAccountNumber.setVisibility(View.GONE);
            rel.setVisibility(View.VISIBLE);
            showdata(selectedaccountInfoModel);
            spiIcon.setVisibility(View.GONE);
        } else {
            spiIcon.setVisibility(View.VISIBLE);
            tvSelcetAccountNumber.setVisibility(View.VISIBLE);
            rel.setVisibility(View.GONE);
            setAccountSelectionVisibility(false);
        }
    }

    /**
     * Stores the picked to-date in calto; the picker's zero-based month matches Calendar.MONTH. US
     * locale keeps the month name in English, so 5 March 2023 shows as "05-Mar-2023". Both dates
     * are then set, so proceed is shown.
     */
    private DatePickerDialog.OnDateSetListener myDateListenerto = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            try {

                calto.set(Calendar.YEAR, year);
                calto.set(Calendar.MONTH, month);
                calto.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                tvToDate.setText("" + df.format(calto.getTime()));
                btnProcced.setVisibility(View.VISIBLE);

            } catch (Exception e) {

            }
        }
    };

    /**
     * A new from-date clears the to-date and hides proceed. The to-date must then be picked again
     * within bounds derived from the new from-date.
     */
    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            try {
                calfrom.set(Calendar.YEAR, year);
                calfrom.set(Calendar.MONTH, month);
                calfrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                tvFromDate.setText("" + df.format(calfrom.getTime()));
                tvToDate.setText("");
                btnProcced.setVisibility(View.GONE);
            } catch (Exception e) {

            }
        }
    };


    /**
     * Opens at today. The latest date allowed is the account's close date, or today when there is
     * none. The earliest date allowed is the opening date when that contains "-".
     */
    private void showPickerFrom() {
        Logges.i("mbAccountList", "showPicker ");
        try {

            Calendar c = Calendar.getInstance();
            int cmonth = c.get(Calendar.MONTH);
            int cyear = c.get(Calendar.YEAR);
            int cday = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dp = new DatePickerDialog(CloseAccountActivity.this, myDateListener, cyear, cmonth, cday);

            Calendar mintoday = Calendar.getInstance();
            String[] tt;
            // The close date is read as year-month-day when it contains "-", and as day/month/year
            // when it contains "/". For example "2023-06-15" and "15/06/2023" both become
            // set(2023, 5, 15), because Calendar months are zero-based.
            if (selectedaccountInfoModel.dateOfAccountClosed != null) {
                if (selectedaccountInfoModel.dateOfAccountClosed.contains("-")) {
                    tt = selectedaccountInfoModel.dateOfAccountClosed.split("-");
                    mintoday.set(Integer.parseInt(tt[0]), Integer.parseInt(tt[1]) - 1, Integer.parseInt(tt[2]));
                } else if (selectedaccountInfoModel.dateOfAccountClosed.contains("/")) {
                    tt = selectedaccountInfoModel.dateOfAccountClosed.split("/");
                    mintoday.set(Integer.parseInt(tt[2]), Integer.parseInt(tt[1]) - 1, Integer.parseInt(tt[0]));
                }
            }
            // Despite its name, mintoday is the upper bound of this picker.
            dp.getDatePicker().setMaxDate(mintoday.getTimeInMillis());

            // Only an opening date containing "-" sets a lower bound, parsed as year-month-day;
            // any other form leaves the picker without a minimum.
            if (selectedaccountInfoModel.openAccountDate != null && selectedaccountInfoModel.openAccountDate.contains("-")) {
                Calendar mintoday1 = Calendar.getInstance();
                if (selectedaccountInfoModel.openAccountDate.contains("-")) {
                    tt = selectedaccountInfoModel.openAccountDate.split("-");
                    mintoday1.set(Integer.parseInt(tt[0]), Integer.parseInt(tt[1]) - 1, Integer.parseInt(tt[2]));
                    dp.getDatePicker().setMinDate(mintoday1.getTimeInMillis());
                } else if (selectedaccountInfoModel.openAccountDate.contains("/")) {
                    tt = selectedaccountInfoModel.openAccountDate.split("-");
                    mintoday1.set(Integer.parseInt(tt[0]), Integer.parseInt(tt[1]) - 1, Integer.parseInt(tt[2]));
                    dp.getDatePicker().setMinDate(mintoday1.getTimeInMillis());
                }
            }
            dp.show();
        } catch (Exception e) {
            Logges.i("CloseAccountActivity", e.getMessage());

            Toast.makeText(this, "date error", Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Opens the to-date picker with calfrom as its minimum. The maximum is chosen as follows: when
     * the close date is later than now, or absent (mintoday is then read just after ten), it is
     * the earlier of today and c. Otherwise it is the close date itself.
     */
    private void showTo() {

        Logges.i("mbAccountList", "showPicker ");

        try {
            Calendar c = Calendar.getInstance();
            int cmonth = c.get(Calendar.MONTH);
            int cyear = c.get(Calendar.YEAR);
            int cday = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dp = new DatePickerDialog(CloseAccountActivity.this, myDateListenerto, cyear, cmonth, cday);


            if (tvFromDate.getText().toString().trim() != null && tvFromDate.getText().toString().trim().length() > 3) {
                Calendar ten = Calendar.getInstance();
                // c becomes the from-date plus one year
                c.set(Calendar.YEAR, calfrom.get(Calendar.YEAR));
                c.set(Calendar.MONTH, calfrom.get(Calendar.MONTH));
                // Calendar is lenient by default, so a day-of-month above the month's length rolls
                // into later months and years. For example, from 1 Jan 2023 this gives 1 Jan 2024.
                c.set(Calendar.DAY_OF_MONTH, calfrom.get(Calendar.DAY_OF_MONTH) + 365);
                dp.getDatePicker().setMinDate(calfrom.getTimeInMillis());
                Calendar mintoday = Calendar.getInstance();
                String[] tt;
                if (selectedaccountInfoModel.dateOfAccountClosed != null) {
                    if (selectedaccountInfoModel.dateOfAccountClosed.contains("-")) {
                        tt = selectedaccountInfoModel.dateOfAccountClosed.split("-");
                        mintoday.set(Integer.parseInt(tt[0]), Integer.parseInt(tt[1]) - 1, Integer.parseInt(tt[2]));
                    } else if (selectedaccountInfoModel.dateOfAccountClosed.contains("/")) {
                        tt = selectedaccountInfoModel.dateOfAccountClosed.split("/");
                        mintoday.set(Integer.parseInt(tt[2]), Integer.parseInt(tt[1]) - 1, Integer.parseInt(tt[0]));
                    }
                }


                // Example: from 1 Jan 2023 with no close date and today being 1 Jun 2024, c is 1
                // Jan 2024, which is earlier than today, so the picker stops at 1 Jan 2024. With a
                // close date of 10 Mar 2023, the maximum is 10 Mar 2023.
                if (mintoday.getTimeInMillis() > ten.getTimeInMillis()) {
                    if (c.getTimeInMillis() > ten.getTimeInMillis()) {
                        dp.getDatePicker().setMaxDate(ten.getTimeInMillis());
                    } else {
                        dp.getDatePicker().setMaxDate(c.getTimeInMillis());
                    }
                } else {
                    dp.getDatePicker().setMaxDate(mintoday.getTimeInMillis());
                }
            } else {
                // Reached only when no from-date is set, in which case today is the only bound.
                Calendar ten = Calendar.getInstance();
                dp.getDatePicker().setMaxDate(ten.getTimeInMillis());
            }
            dp.show();
        } catch (Exception e) {
            Logges.i("Exception", e.getMessage());
        }

    }


    /**
     * Shown when shouldShowRequestPermissionRationale is true. It is an indefinite snackbar whose
     * margins and padding are zeroed so the custom layout fills it. Cancel dismisses it, and the
     * settings button opens this app's details page so the permission can be granted by hand.
     */
    @SuppressLint("RestrictedApi")
    private void showTwoButtonSnackbar() {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        ViewGroup.MarginLayoutParams params2 = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        params2.setMargins(0, 0, 0, 0);
        snackbarLayout.setLayoutParams(params2);
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.setLayoutParams(params2);
        View user = getLayoutInflater().inflate(R.layout.snakebar_permission, null);

        TextView view = user.findViewById(R.id.message_text_view);
        view.setText(R.string.txt_never_ask_again);

        TextView cancel = user.findViewById(R.id.first_text_view);
        cancel.setText(R.string.txt_cancel);
        cancel.setOnClickListener(v -> snackbar.dismiss());

        TextView settingView = user.findViewById(R.id.second_text_view);
        settingView.setText(R.string.txt_setting);
        settingView.setOnClickListener(view1 -> {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + "com.evroren.mb")));
            snackbar.dismiss();
        });
        snackbarLayout.addView(user, params);
        snackbar.show();
    }

    /**
     * Makes the given account the selection, shows its masked number and holder name in the rel
     * row, and shows its details. Any exception is swallowed, leaving the views as they were.
     */
    private void showdata(AccountInfoModel accountInfoModel) {
        try {
            tvSelcetAccountNumber.setVisibility(View.GONE);
            rel.setVisibility(View.VISIBLE);
            this.selectedaccountInfoModel = accountInfoModel;
            spiAccountList.setText(accountInfoModel.maskedAccountNumber);
            accountholdername.setText("" + selectedaccountInfoModel.getAcctName());
            setAccountSelectionVisibility(true);
        } catch (Exception e) {

        }
    }


    /**
     * Copies the body into the public Downloads folder in 4096-byte chunks until read returns -1.
     * On success it shows the dialog with flag true, whose button opens the file. Failures while
     * opening or writing return false from the inner catch; failures while closing return false
     * from the outer catch.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String name) {
        String ex = Environment.DIRECTORY_DOWNLOADS;
        File pathx = Environment.getExternalStoragePublicDirectory(ex); // Get directory for public use
        File futureStudioIconFile = new File(pathx.getAbsolutePath() + File.separator + name);
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                body.contentLength();
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                showPasswordHint(true, futureStudioIconFile);
                return true;
            } catch (Exception e) {
                Logges.i("ExceptionHERE", e.getMessage());
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            Logges.i("ExceptionHERE", "second " + e.getMessage());
            return false;
        }

    }

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is granted. Otherwise it returns false after
     * showing either the settings snackbar or the system request, and a granted request later
     * resumes the download through afterpermission. An exception here falls through to true.
     */
    public boolean checkStoragePermission() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showTwoButtonSnackbar();
                    return false;
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return false;
                }
            } else {
                return true;
            }
        } catch (Exception e) {

        }
        return true;
    }

    /**
     * Requires headerMap from getAccountApi, which onCreate always runs first. The request is not sent
     * when getSimInfo() returns false.
     */
    public void downLoadAccountStatementApi(AccountInfoModel accountInfoModel) {
        final TransparentProgressDialog mProgreesDialog = new TransparentProgressDialog(this);
        JSONObject jsobject = new JSONObject();
        try {
            if (!getSimInfo()) {
                return;
            }

            JSONObject jsonObject = new JSONObject();

            // The customer number comes from the header built in getAccountApi, so both requests
            // carry the same value.
            jsonObject.put("customerNumber", headerMap.get("cif"));
            jsonObject.put("accountClass", "" + accountInfoModel.productClass);
            jsonObject.put("accountNumber", accountInfoModel.accountNumber);

            // The request uses yyyy/MM/dd while the screen shows dd-MMM-yyyy, so 5 March 2023 is
            // sent as "2023/03/05".
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            Logges.i("mbAccountList", "" + df.format(calfrom.getTime()));
            jsonObject.put("fromDate", "" + df.format(calfrom.getTime()));
            Logges.i("mbAccountList", "" + df.format(calto.getTime()));
            jsonObject.put("toDate", "" + df.format(calto.getTime()));

            // Only the hashkey is refreshed, before the header is serialised, so this request
            // carries a value computed now while every other header entry is the one built in
            // getAccountApi.
            headerMap.put("hashkey", AppzillonUtils.getCurrentSong(this) + "");

            jsobject.put("body", jsonObject);
            jsobject.put("header", new JSONObject(headerMap));

        } catch (
                JSONException e) {

        }
        Logges.i("mbAccountList", "final before  " + jsobject.toString());
        try {
            map = RSAEncryptionWithAES.encryption(jsobject.toString(), CloseAccountActivity.this);
        } catch (Exception e) {
            Logges.i("mbAccountList", "through " + e.getMessage());
        }

        // requestID is added after encryption, so it travels beside the encrypted fields and is
        // not part of them.
        if (map != null) {
            String str = StringUtils.randomString(16);
            map.put("requestID", str);
        }
        Logges.i("mbAccountList", "map " + map.toString());
        Logges.i("mbAccountList", "data json  " + new Gson().toJson(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        Logges.i("mbAccountList", "header map " + headerMap.toString());
        mProgreesDialog.show();
        APIClient.apiInterface.getCloseAccountStatement(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {

                mProgreesDialog.dismiss();
                Logges.i("mbAccountList", "status code " + response.code());
                try {
                    // 401 hands over to the session-timeout handling. 204 means there are no
                    // records for the range and shows the bottom sheet, which also clears the
                    // dates.
                    if (response.code() == 401) {
                        BaseActivity.Companion.sessionTimeOut(CloseAccountActivity.this);
                        return;
                    }
                    if (response.code() == 204) {
                        showBottomSheetComplaint();
                        return;
                    }
                    // Any other status except 200 records a failure event and shows the error
                    // dialog, whose Done button closes the screen.
                    if (response.code() != 200) {
                        MoEngageStaticHelper moEngageStaticHelper = MoEngageStaticHelper.INSTANCE;
                        Properties properties = moEngageStaticHelper.getProperties();
                        properties.addAttribute(moEngageStaticHelper.getKeyStatus(), "failure");
                        moEngageStaticHelper.trackEvent(getApplicationContext(), moEngageStaticHelper.getCloseAccStatementDowldFailure(), properties);
                        showNoAccountDailog(getString(R.string.txt_500_error_message));
                        return;
                    }
                    // On 200, a success event records the customer number, the account and the
                    // chosen period before the body is saved.
                    MoEngageStaticHelper moEngageStaticHelper = MoEngageStaticHelper.INSTANCE;
                    Properties properties = moEngageStaticHelper.getProperties();
                    properties.addAttribute(moEngageStaticHelper.getKeyCif(), cif);
                    properties.addAttribute(moEngageStaticHelper.getKeyAccountNumber(), accountInfoModel.accountNumber);
                    properties.addAttribute(moEngageStaticHelper.getKeyPeriod(), calfrom.getTime() + " " + calto.getTime());
                    properties.addAttribute(moEngageStaticHelper.getKeyStatus(), "success");
                    moEngageStaticHelper.trackEvent(getApplicationContext(), moEngageStaticHelper.getCloseAccStatementDowldSuccess(), properties);

                    // The name carries the current epoch milliseconds, so each download creates a
                    // new file and none is overwritten.
                    writeResponseBodyToDisk(response.body(), "Bank_ClsdAcct_Stmt_" + new Date().getTime() + ".pdf");

                } catch (Exception e) {
                    Logges.i("mbAccountList", "exc " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only closes the progress dialog and is logged; the user sees
                // no message.
                mProgreesDialog.dismiss();
                Logges.i("mbAccountList", "through " + t.getMessage());
                call.cancel();
            }
        });
    }

    /**
     * Builds headerMap, the header reused by every later request on this screen. The customer number
     * comes from the "userid" intent extra.
     */
    public void getAccountApi() {
        // The body sends the customer number from the intent and the stored user id. The header
        // entries built here are later reused by the statement request.
        final TransparentProgressDialog mProgreesDialog = new TransparentProgressDialog(this);
        JSONObject jsobject = new JSONObject();
        headerMap = new HashMap<>();
        try {
            Intent in = getIntent();
            cif = in.getStringExtra("userid");

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("cif", "" + cif);
            jsonObject.put("userId", "" + new MySharedPreference(this).getUserId());
            headerMap.put("appId", "YOUR_APP_ID");
            headerMap.put("sessionId", in.getStringExtra("sessionId"));
            headerMap.put("deviceId", CommonValue.INSTANCE.getDeviceId(this));
            headerMap.put("cif", cif);
            headerMap.put("versionCode", "175");
            headerMap.put("appVersion", "2.19.4");
            headerMap.put("minVersion", "175");
            headerMap.put("platform", "android");
            headerMap.put("zoneId", "IST");
            // Set only once here; the statement request reuses headerMap, so it sends the same
            // nonce.
            headerMap.put("clientNonce", "" + new Date().getTime());
            headerMap.put("geoLocation", "0.0,0.0");
            headerMap.put("userId", "" + new MySharedPreference(this).getUserId());
            headerMap.put("hashkey", "" + AppzillonUtils.getCurrentSong(this));
            userName = in.getStringExtra("userName");
            jsobject.put("body", jsonObject);
            jsobject.put("header", new JSONObject(headerMap));

        } catch (
                JSONException e) {

        }

        // The header is built before this check, so headerMap exists even when no request is sent.
        if (!getSimInfo()) {
            return;
        }
        Logges.i("mbAccountList", "final before  " + jsobject.toString());
        try {
            map = RSAEncryptionWithAES.encryption(jsobject.toString(), CloseAccountActivity.this);
        } catch (Exception e) {
            Logges.i("mbAccountList", "through " + e.getMessage());
        }

        if (map != null) {
            String str = StringUtils.randomString(16);
            map.put("requestID", str);
        }
        Logges.i("mbAccountList", "map " + map.toString());
        Logges.i("mbAccountList", "data json  " + new Gson().toJson(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        Logges.i("mbAccountList", "header map " + headerMap.toString());
        Logges.i("mProgreesDialog", "show dialog");
        mProgreesDialog.show();

        // Without a connection, the dialog shown here finishes the activity when dismissed. The
        // request below is still enqueued.
        if (!AppUtilities.INSTANCE.checkForInternet(this)) {
            internetViewDialog();
        }
        APIClient.apiInterface.getCloseAccountList(body).enqueue(new Callback<EncriptionResponseModel>() {
            @Override
            public void onResponse(Call<EncriptionResponseModel> call, final Response<EncriptionResponseModel> response) {

                mProgreesDialog.dismiss();

                Logges.i("mbAccountList", "data " + new Gson().toJson(response.body()));

                Logges.i("mbAccountList", "status code " + response.code());
                try {
                    if (response.code() == 401) {
                        BaseActivity.Companion.sessionTimeOut(CloseAccountActivity.this);
                        return;
                    }

                    if (response.code() != 200) {
                        showNoAccountDailog(getString(R.string.txt_500_error_message));
                        return;
                    }

                    // The reply's data is decrypted with the "skey" entry of the map produced when
                    // this request was encrypted.
                    String res = RSAEncryptionWithAES.decryptTextUsingAES(response.body().data.toString(), map.get("skey"));
                    Logges.i("mbAccountList", "results " + res);
                    JSONObject object = new JSONObject(res);
                    try {
                        // A statusCode other than "200", or a status of "failure", shows the
                        // no-account dialog, which closes the screen. If either key is missing,
                        // the exception is logged and parsing continues with accountList.
                        if (object.has("statusCode") && !object.getString("statusCode").equals("200")) {
                            showNoAccountDailog(getString(R.string.txt_no_account_found));
                            return;
                        }
                        if (object.getString("status").equals("failure")) {
                            showNoAccountDailog(getString(R.string.txt_no_account_found));
                            return;
                        }
                    } catch (Exception e) {
                        Logges.i("mbAccountList", "error " + e.getMessage());
                    }
                    JSONArray accountList = object.getJSONArray("accountList");
                    Type listType = new TypeToken<ArrayList<AccountInfoModel>>() {
                    }.getType();
                    ArrayList<AccountInfoModel> accountinfolist = new Gson().fromJson(accountList.toString(), listType);
                    // A null list and an empty list both show the no-account dialog; only the
                    // empty case records a failure event. A non-empty list records success and is
                    // grouped. The init event below is recorded in all three cases.
                    if (accountinfolist == null) {
                        showNoAccountDailog(getString(R.string.txt_no_account_found));
                    } else if (accountinfolist.size() == 0) {
                        MoEngageStaticHelper moEngageStaticHelper = MoEngageStaticHelper.INSTANCE;
                        moEngageStaticHelper.trackEventNoProperties(getApplicationContext(), moEngageStaticHelper.getCloseAccStatementDetailsFailure());
                        showNoAccountDailog(getString(R.string.txt_no_account_found));
                    } else {
                        MoEngageStaticHelper moEngageStaticHelper = MoEngageStaticHelper.INSTANCE;
                        moEngageStaticHelper.trackEventNoProperties(getApplicationContext(), moEngageStaticHelper.getCloseAccStatementDetailsSuccess());
                        getAccounttype(accountinfolist);
                    }
                    MoEngageStaticHelper moEngageStaticHelper = MoEngageStaticHelper.INSTANCE;
                    moEngageStaticHelper.trackEventNoProperties(getApplicationContext(), moEngageStaticHelper.getCloseAccStatementInit());

                } catch (Exception e) {
                    Logges.i("mbAccountList", "exc " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<EncriptionResponseModel> call, Throwable t) {
                try {
                    mProgreesDialog.dismiss();
                } catch (Exception e) {

                }
                Logges.i("mbAccountList", "through " + t.getMessage());
                call.cancel();
            }
        });
    }

    /**
     * Adds each account to its group's list in hm, creating the list and counting the group when
     * the key is new. key ends up holding the last new group. Example: groups [S, S, C] give hm
     * {S:[a, b], C:[c]} and a count of 2, with no preselection; groups [S, S] give a count of 1,
     * which calls setdatavalue("S", 0).
     */
    public void getAccounttype(ArrayList<AccountInfoModel> accountinfolist) {
        int i = 0;
        String key = "";
        for (AccountInfoModel bean : accountinfolist) {

            if (hm.containsKey(bean.group)) {
                ArrayList<AccountInfoModel> temps = hm.get(bean.group);
                temps.add(bean);
            } else {
                ArrayList<AccountInfoModel> temps = new ArrayList<>();
                temps.add(bean);
                key = bean.group;
                hm.put(key, temps);
                mapkeyvalue = mapkeyvalue + 1;
            }
        }
        if (mapkeyvalue != 0 && mapkeyvalue == 1) {
            setdatavalue(key, i);
        }
    }

    /**
     * The callback finishes the activity whatever isOkay holds, so the screen cannot be used
     * without a connection.
     */
    public void internetViewDialog() {
        CommonDialog.INSTANCE.yesNoDialog(CloseAccountActivity.this, new CommonDialog.CallBackYesNo() {
            @Override
            public void callBack(boolean isOkay) {
                finish();
            }
        }, getString(R.string.aleart), getString(R.string.internet_connection), R.drawable.ic_alert_info, getString(R.string.aleart_done), "Cancel", true, false);
    }

    /**
     * Handles the 204 reply. After the sheet is shown, both dates are cleared and proceed is
     * hidden, so a different range must be picked before trying again.
     */
    public void showBottomSheetComplaint() {
        DialogFragment bottomSheetDialogFragment = new NoRecordFoundDialogFragment();
        bottomSheetDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "Bottomsheet");
        tvFromDate.setText("");
        tvToDate.setText("");
        btnProcced.setVisibility(View.GONE);
    }

    /**
     * A non-cancelable dialog whose Done button dismisses it and finishes the activity, so every
     * error path that uses it leaves the screen. The copied window attributes are widened to full
     * width before being applied.
     */
    public void showNoAccountDailog(String msg) {
        final Dialog dialog = new Dialog(CloseAccountActivity.this);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setContentView(R.layout.dialog_alert_info);
        Button btn = (Button) dialog.findViewById(R.id.btnDone);
        dialog.setCancelable(false);
        TextView titleView = (TextView) dialog.findViewById(R.id.tvlist);
        TextView messageView = (TextView) dialog.findViewById(R.id.tvthird);
        titleView.setText(getString(R.string.title_info));
        messageView.setText(msg);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.6f);
        dialog.show();
    }

    /**
     * With flag true the Done button opens the saved PDF and then dismisses the dialog. With flag
     * false it only dismisses, and futureStudioIconFile may be null.
     */
    public void showPasswordHint(boolean flag, File futureStudioIconFile) {
        final Dialog dialog = new Dialog(CloseAccountActivity.this);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setContentView(R.layout.dialog_alert_info_password);
        Button btn = (Button) dialog.findViewById(R.id.btnDone);
        TextView titleView = (TextView) dialog.findViewById(R.id.tvlist);
        titleView.setText(getString(R.string.title_info));

        btn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                if (flag) {
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // A content URI from the FileProvider authority is used because passing a raw
                    // file URI to another app throws FileUriExposedException from API 24 on.
                    Uri uri = FileProvider.getUriForFile(CloseAccountActivity.this, "com.evroren.mb.provider", futureStudioIconFile);
                    target.setDataAndType(uri, "application/pdf");
                    // The read grant lets the chosen viewer open the content URI; when no app can
                    // handle a PDF, a toast is shown instead.
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        CloseAccountActivity.this.startActivity(target);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(CloseAccountActivity.this, "There is no app to load corresponding PDF", Toast.LENGTH_LONG).show();
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.6f);
        dialog.show();
    }
}
