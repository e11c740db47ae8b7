/*
 * Shows one account-statement entry in an expanded bottom sheet and lets the user report it as
 * fraud. The host must set mAccountStatementModel, selectedaccountInfoModel, headerMap and cif
 * before the view is created, because onViewCreated and addFraudReport read them directly. The
 * submit button needs an answer in each of three radio groups and then picks a path. If the
 * account is neither frozen nor blocked, a call/email dialog opens and nothing is sent. If it is
 * blocked only, a dialog offers card service or sending the report. If it is frozen, the report is
 * sent at once. addFraudReport encrypts a body-plus-header JSON envelope, posts it with Retrofit,
 * decrypts the reply and shows either a complaint-ID dialog or a failure dialog.
 */
package com.evroren.mb.tranction;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evroren.mb.AppzillonUtils;
import com.evroren.mb.R;
import com.evroren.mb.StringUtils;
import com.evroren.mb.base.BaseActivity;
import com.evroren.mb.base.BaseOldActivity;
import com.evroren.mb.cardservice.CardServiceActivity;
import com.evroren.mb.customview.CustomButtonFull;
import com.evroren.mb.loader.TransparentProgressDialog;
import com.evroren.mb.moengage.MoEngageStaticHelper;
import com.evroren.mb.tranction.api.APIClient;
import com.evroren.mb.tranction.dateutil.DateUtilityClass;
import com.evroren.mb.tranction.model.AccountInfoModel;
import com.evroren.mb.tranction.model.AccountStatementModel;
import com.evroren.mb.tranction.model.EncriptionResponseModel;
import com.evroren.mb.utils.RunTimePerameter;
import com.evroren.mb.utils.StaticParameter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bottom sheet for one statement line. The fields below are filled by the caller rather than
 * through arguments, so they are not restored if the fragment is recreated.
 */
public class TransactionDetailDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "ActionBottomDialog";

    Button btnLogin, btnCancel;
    RadioGroup rdFrudTransaction, rdfrozen, rdblocked;
    TextView tvFrom, tvTo, tvAmount, tvDataetime, tvRemark, tvTrsId, tvlist;
    EditText etUserid;
    /**
     * Source of every value shown in the sheet and sent in the report. It must be non-null before
     * onViewCreated runs.
     */
    public AccountStatementModel mAccountStatementModel = null;
    /**
     * The account the statement belongs to. Its number is masked in the From row and sent unmasked
     * as accountNumber, and its boo value is sent as branchOffice.
     */
    public AccountInfoModel selectedaccountInfoModel = null;
    public HashMap<String, String> headerMap = null;
    private TransparentProgressDialog mProgreesDialog;
    private View mainview;
    /**
     * Sent as the cif field exactly as set; it stays an empty string if the caller never assigns
     * it.
     */
    public String cif = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Style 0 is STYLE_NORMAL, so only the SheetDialog theme changes the dialog's look.
        setStyle(0, R.style.SheetDialog);
        View view = inflater.inflate(R.layout.dialog_fragment_transaction_detail, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, so the sheet root is
        // only resized in dialog mode.
        if (dialog != null) {
            View scTop = dialog.findViewById(R.id.scTop);
            ViewGroup.LayoutParams params = scTop.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        // Once laid out, size the bottom sheet to the content's measured height and expand it
        view.post(() -> {
            // The fragment view's parent is the bottom-sheet container. Its CoordinatorLayout
            // params carry the BottomSheetBehavior that the casts below rely on.
            final View parent = (View) view.getParent();
            final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            ((BottomSheetBehavior) behavior).setPeekHeight((view.getMeasuredHeight()));
            BottomSheetBehavior<View> scTop = BottomSheetBehavior.from(dialog.findViewById(R.id.scTop));
            scTop.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    @Override
    public void onViewCreated(@NonNull View mainview, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(mainview, savedInstanceState);
        this.mainview = mainview;
        try {
            mProgreesDialog = new TransparentProgressDialog(getActivity());
            // The To row is hidden when the number is null or empty. The null check comes first so
            // that equals is never called on null.
            if (mAccountStatementModel.getToAccountNumber() == null) {
                mainview.findViewById(R.id.tolayout).setVisibility(View.GONE);
            } else if (mAccountStatementModel.getToAccountNumber().equals("")) {
                mainview.findViewById(R.id.tolayout).setVisibility(View.GONE);
            }

            // The transaction-ID row is hidden when the sequence is null or blank after trimming.
            // Any exception in this block is ignored, which leaves both rows visible.
            if (mAccountStatementModel.getSequence() == null) {
                mainview.findViewById(R.id.tranlayout).setVisibility(View.GONE);
            } else if (mAccountStatementModel.getSequence().trim().equals("") || mAccountStatementModel.getSequence().trim().equals(" ")) {
                mainview.findViewById(R.id.tranlayout).setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        try {
            // Every touch on the sheet restarts the session timer. Returning false lets the touch
            // carry on to child views.
            mainview.setOnTouchListener((view, motionEvent) -> {
                try {
                    BaseActivity.Companion.timer(requireContext());
                } catch (Exception ignored) {

                }

                return false;
            });
        } catch (Exception e) {
        }
        btnLogin = (Button) mainview.findViewById(R.id.btnLogin);
        btnCancel = (Button) mainview.findViewById(R.id.btnCancel);
        etUserid = (EditText) mainview.findViewById(R.id.etUserid);
        tvTrsId = (TextView) mainview.findViewById(R.id.tvTrsId);
        tvRemark = (TextView) mainview.findViewById(R.id.tvRemark);
        tvDataetime = (TextView) mainview.findViewById(R.id.tvDataetime);
        tvAmount = (TextView) mainview.findViewById(R.id.tvAmount);
        tvTo = (TextView) mainview.findViewById(R.id.tvTo);
        tvFrom = (TextView) mainview.findViewById(R.id.tvFrom);

        rdFrudTransaction = (RadioGroup) mainview.findViewById(R.id.rdFrudTransaction);
        rdfrozen = (RadioGroup) mainview.findViewById(R.id.rdfrozen);
        rdblocked = (RadioGroup) mainview.findViewById(R.id.rdblocked);

        // The logo and the cancel button behave alike: they restart the session timer and close
        // the sheet.
        mainview.findViewById(R.id.imlogo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.Companion.timer(requireContext());
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.Companion.timer(requireContext());
                dismiss();
            }
        });


        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.Companion.timer(requireContext());
                // With nothing checked, getCheckedRadioButtonId returns -1 and findViewById(-1)
                // returns null. A missing answer therefore shows the prompt dialog and stops
                // before the next group is read.
                int selectedId = rdFrudTransaction.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) mainview.findViewById(selectedId);
                if (radioButton == null) {
                    altDailogMessage();
                    return;
                }
                String transactionDoneBy;
                // Only the "no" button maps to "No"; any other checked button counts as "Yes". The
                // same rule applies to the frozen and blocked groups.
                if (rdFrudTransaction.getCheckedRadioButtonId() == R.id.rdtno) {
                    transactionDoneBy = "No";
                } else {
                    transactionDoneBy = "Yes";
                }
                selectedId = rdfrozen.getCheckedRadioButtonId();
                radioButton = (RadioButton) mainview.findViewById(selectedId);
                if (radioButton == null) {
                    altDailogMessage();
                    return;
                }
                String accountFrozen;
                if (rdfrozen.getCheckedRadioButtonId() == R.id.rdfno) {
                    accountFrozen = "No";
                } else {
                    accountFrozen = "Yes";
                }

                selectedId = rdblocked.getCheckedRadioButtonId();
                radioButton = (RadioButton) mainview.findViewById(selectedId);
                if (radioButton == null) {
                    altDailogMessage();
                    return;
                }
                String accountBlocked;
                if (rdblocked.getCheckedRadioButtonId() == R.id.rdbno) {
                    accountBlocked = "No";
                } else {
                    accountBlocked = "Yes";
                }

                // Example routes: frozen No with blocked No opens the call/email dialog and sends
                // nothing. Frozen No with blocked Yes asks first through the block-card dialog.
                // Frozen Yes sends the report straight away, whatever the blocked answer.
                if (accountFrozen.equals("No") && accountBlocked.equals("No")) {
                    altDialogCallMail();
                } else if (accountFrozen.equals("No") && accountBlocked.equals("Yes")) {
                    altDialogBlockCard(transactionDoneBy,accountFrozen,accountBlocked);
                } else {
                    addFraudReport(transactionDoneBy, accountFrozen, accountBlocked);
                }
            }
        });


        try {
            // String concatenation turns a null field into the text "null" instead of throwing.
            tvTrsId.setText("" + mAccountStatementModel.getSequence());
            tvRemark.setText("" + mAccountStatementModel.getRemark());
            tvAmount.setText(getContext().getString(R.string.rs) + " " + mAccountStatementModel.getAmount());
            tvTo.setText("" + mAccountStatementModel.getToAccountNumber());
            // Only the masked form of the account number is displayed.
            tvFrom.setText("" + DateUtilityClass.maskString(selectedaccountInfoModel.accountNumber));


            // tranDate must be in yyyy-MM-dd form. It is redisplayed as dd-MMM-yyyy with the US
            // short month name. A parse failure skips the rest of this block and leaves the text
            // views as already set.
            Date d = new SimpleDateFormat("yyyy-MM-dd").parse(mAccountStatementModel.getTranDate());
            Format f = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            // The raw time is set first, so the date and unconverted time stay on screen if the
            // 12-hour conversion below throws.
            tvDataetime.setText(f.format(d.getTime()) + " " + mAccountStatementModel.getTime());


            // "HH:mm:ss" is read in 24-hour form and shown in 12-hour form, so "09:05:00" is
            // displayed as "09:05 AM".
            DateFormat f1 = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat f2 = new SimpleDateFormat("hh:mm a");
            String time = f2.format(f1.parse(mAccountStatementModel.getTime()));
            Logges.i("mbaccountlist", f.format(d.getTime()) + " " + time);
            tvDataetime.setText(f.format(d.getTime()) + " " + time);
        } catch (Exception e) {
        }
        // Focus is put on the cancel button so that the remarks field does not take focus, and the
        // keyboard is not shown, when the sheet opens.
        btnCancel.requestFocus();
    }

    /**
     * Builds, encrypts and posts one fraud report; the three flags arrive as "Yes"/"No" strings.
     * Any exception before the call is enqueued is caught at the end, so no request is made.
     */
    private void addFraudReport(String transactionDoneBy, String accountFrozen, String accountBlocked) {
        try {
            // When the host is a BaseOldActivity whose SIM check returns false, the method returns
            // without sending anything.
            if (requireContext() instanceof BaseOldActivity) {
                if (!((BaseOldActivity) requireContext()).getSimInfo()) {
                    return;
                }
            }
            // The current time is formatted with a space between date and time. cr[0] is the
            // yyyy/MM/dd date half, and only that half is sent as fraudMarkedTime.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String currentDate = sdf.format(new Date());
            String[] cr = currentDate.split(" ");

            JSONObject j_ob = new JSONObject();
            j_ob.put("transactionRefNo", mAccountStatementModel.getSequence());
            j_ob.put("accountNumber", selectedaccountInfoModel.accountNumber);
            j_ob.put("transactionAmount", mAccountStatementModel.getAmount());
            j_ob.put("postingTime", mAccountStatementModel.getTime());
            j_ob.put("postingDate", mAccountStatementModel.getTranDate());
            j_ob.put("transactionDescription", mAccountStatementModel.getDescription());
            j_ob.put("endingBalance", mAccountStatementModel.getEndingBalance());
            j_ob.put("fraudMarkedTime", cr[0]);
            // Trimmed remarks are sent; an empty or whitespace-only entry becomes "N/A".
            j_ob.put("remarks", "" + (etUserid.getText().toString().trim().equals("") ? "N/A" : etUserid.getText().toString().trim()));
            // Each flag maps "No" (case-insensitive) to "0" and anything else to "1".
            j_ob.put("accountFrozen", accountFrozen.equalsIgnoreCase("No") ? "0" : "1");
            j_ob.put("accountBlocked", accountBlocked.equalsIgnoreCase("No") ? "0" : "1");
            j_ob.put("transcationDoneBy", transactionDoneBy.equalsIgnoreCase("No") ? "0" : "1");
            j_ob.put("branchOffice", selectedaccountInfoModel.boo);
            j_ob.put("cif", cif);
            j_ob.put("effectiveDate", mAccountStatementModel.getEffectiveDate());
            Logges.i("mbAccountList", j_ob.toString());

            // headerMap must be assigned before this runs; each report writes a fresh hashkey into it,
            // and it becomes the request header.
            headerMap.put("hashkey", "" + AppzillonUtils.getCurrentSong(requireContext()));

            // The request envelope is {"body": report, "header": headerMap}, and this whole object
            // is what gets encrypted.
            JSONObject hd_ob = new JSONObject();
            hd_ob.put("body", j_ob);
            hd_ob.put("header", new JSONObject(headerMap));

            // Starts as an empty map. If encryption throws, it stays empty and the request is
            // still sent, carrying only requestID.
            HashMap acstmap = new HashMap<>();
            try {
                acstmap = RSAEncryptionWithAES.encryption(hd_ob.toString(), getActivity());
            } catch (Exception e) {
                Logges.i("mbAccountList", "through " + e.getMessage());
            }

            if (acstmap != null) {
                // Each request gets a fresh 16-character random requestID.
                acstmap.put("requestID", StringUtils.randomString(16));
            }
            Logges.i("mbAccountList", "data acstmap json  " + new Gson().toJson(acstmap));

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(acstmap));
            Logges.i("mbAccountList", "header map " + headerMap.toString());
            // The progress dialog is shown just before the call is enqueued.
            mProgreesDialog.show();

            // A final copy is needed for capture by the anonymous callback. The callback reads its
            // "skey" entry to decrypt the reply, so the reply can only be read with the key
            // produced for this request.
            final HashMap finalAcstmap = acstmap;
            APIClient.apiInterface.addReportFraud(requestBody).enqueue(new Callback<EncriptionResponseModel>() {
                @Override
                public void onResponse(Call<EncriptionResponseModel> call, Response<EncriptionResponseModel> response) {
                    // The progress dialog is dismissed first on both the response and the failure
                    // path so it never stays up.
                    mProgreesDialog.dismiss();
                    Logges.i("mbAccountList", "data " + new Gson().toJson(response.body()));
                    Logges.i("mbAccountList", "status code " + response.code());
                    try {

                        // A 401 starts the session-timeout handling. Because 401 is not 200, the
                        // next check then also shows the failure dialog.
                        if (response.code() == 401) {
                            BaseActivity.Companion.sessionTimeOut(requireContext());
                        }

                        if (response.code() != 200) {
                            altDailogFailedMessage();
                            return;
                        }

                        // The encrypted data field is decrypted with the request's AES key. A
                        // missing body or key throws, and the catch below shows the failure
                        // dialog.
                        String results = RSAEncryptionWithAES.decryptTextUsingAES(response.body().data.toString(), (String) finalAcstmap.get("skey"));
                        Logges.i("mbAccountList", "results " + results);

                        JSONObject jsonObject = new JSONObject(results);
                        // JSONObject.getString also converts a numeric statusCode, so both 200 and
                        // "200" count as success. Success and failure are each recorded as an
                        // analytics event before the matching dialog is shown.
                        if (jsonObject.has("statusCode") && jsonObject.getString("statusCode").equals("200")) {
                            MoEngageStaticHelper.INSTANCE.trackEventNoProperties(requireContext(), MoEngageStaticHelper.INSTANCE.getFraudReportingSuccess());
                            altDialog(jsonObject);
                        } else {
                            MoEngageStaticHelper.INSTANCE.trackEventNoProperties(requireContext(), MoEngageStaticHelper.INSTANCE.getFraudReportingFailure());
                            altDailogFailedMessage();
                        }
                    } catch (Exception e) {
                        Logges.i("mbAccountList", "exc " + e.getMessage());
                        altDailogFailedMessage();
                    }

                }

                @Override
                public void onFailure(Call<EncriptionResponseModel> call, Throwable t) {
                    // A network failure only dismisses the progress dialog and logs the error; no
                    // dialog is shown and the sheet stays open.
                    mProgreesDialog.dismiss();
                    Logges.i("mbAccountList", "through " + t.getMessage());
                    call.cancel();
                }
            });
        } catch (Exception e) {

            // Reached only on an exception before or during enqueueing. The progress dialog is
            // hidden if it was already shown.
            if (mProgreesDialog.isShowing()) {
                mProgreesDialog.hide();
            }
        }
    }


    /**
     * The three flags are passed through unchanged to addFraudReport if the user chooses to
     * proceed. Proceeding closes only this dialog; the sheet closes later through the result
     * dialog.
     */
    private void altDialogBlockCard(String frd, String frozen, String s2) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.alert_layout_black_card_rf);
        CustomButtonFull btnTakeCardService = dialog.findViewById(R.id.btnTakeCardService);
        CustomButtonFull btnProcced = dialog.findViewById(R.id.btnProcced);
        CustomButtonFull btnOk = dialog.findViewById(R.id.btnOk);
        btnProcced.getCardView().setCardBackgroundColor(getResources().getColor(R.color.button_white_color, null));
        // Proceed sends the report first and then closes this dialog.
        btnProcced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFraudReport(frd, frozen, s2);
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnTakeCardService.getCardView().setCardBackgroundColor(getResources().getColor(R.color.button_white_color, null));
        btnTakeCardService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens card service with the login details. Each value falls back to an empty
                // string when no login model exists, and the customer name and mobile number are
                // also stored in StaticParameter statics. Both this dialog and the sheet are then
                // closed.
                Intent intent = new Intent(requireContext(), CardServiceActivity.class);
                StaticParameter.userName=RunTimePerameter.Companion.getLoginModel()!=null?RunTimePerameter.Companion.getLoginModel().getCustomerName():"";
                StaticParameter.mobileNumber=RunTimePerameter.Companion.getLoginModel()!=null?RunTimePerameter.Companion.getLoginModel().getMobileNumber():"";
                intent.putExtra("userid", RunTimePerameter.Companion.getLoginModel()!=null?RunTimePerameter.Companion.getLoginModel().getCif():"");
                intent.putExtra("appId", RunTimePerameter.Companion.getAppId());
                intent.putExtra("deviceId", RunTimePerameter.Companion.getDeviceId());
                intent.putExtra("sessionId", RunTimePerameter.Companion.getLoginModel()!=null?RunTimePerameter.Companion.getLoginModel().getSessionToken():"");
                intent.putExtra("mobileNumber", RunTimePerameter.Companion.getLoginModel()!=null?RunTimePerameter.Companion.getLoginModel().getMobileNumber():"");
                intent.putExtra("userName", RunTimePerameter.Companion.getLoginModel()!=null?RunTimePerameter.Companion.getLoginModel().getCustomerName():"");
                intent.putExtra("languageCode",RunTimePerameter.Companion.getApplanguageCode());


                requireContext().startActivity(intent);
                dismissdailog();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Shown when the account is neither frozen nor blocked. It offers calling or emailing customer
     * service, and no report is sent from here.
     */
    private void altDialogCallMail() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.alert_layout_call_mail);
        CardView btnCall = dialog.findViewById(R.id.btnCall);
        CardView btnSendEmail = dialog.findViewById(R.id.btnSendEmail);
        CustomButtonFull btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        btnSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cc, subject and body are empty, so the mailto URI carries only the address and
                // empty query values.
                String emailaddress = "customerservice@bank.example";
                String subject = "";
                String body = "";
                String uriText = "mailto:" + emailaddress +
                        "?cc=" + "" +
                        "&subject=" + Uri.encode(subject) +
                        "&body=" + Uri.encode(body);

                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse(uriText));
                // If no mail app handles ACTION_SENDTO, a toast is shown and both dialogs stay
                // open. They close only after the mail app has opened.
                try {
                    startActivity(intent);
                    dismissdailog();
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(requireContext(), "Error to open email app", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + "1800000000"));
                requireContext().startActivity(callIntent);
                dismissdailog();
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Generic failure dialog with the customer-care number formatted into its message. It also
     * closes the sheet right after showing, because this Dialog has its own window on the
     * activity.
     */
    public void altDailogFailedMessage() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_alert_transaction);
        Button btnDone = (Button) dialog.findViewById(R.id.btnDone);
        TextView tvlist = (TextView) dialog.findViewById(R.id.tvlist);
        TextView tvthird = (TextView) dialog.findViewById(R.id.tvthird);
        tvlist.setText(getString(R.string.txt_alert));
        tvthird.setText("" + String.format(getString(R.string.aleart_complaint_message), TransactionActivity.customerCareNumber));

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        // If not tapped, the dialog closes itself after 30000 ms, which is 30 seconds.
        btnDone.postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
            }
        }, 30000);


        dialog.show();
        dismissdailog();
    }

    /**
     * Prompt shown when any of the three radio groups is unanswered. Unlike the failure dialog, it
     * leaves the sheet open so the user can finish answering.
     */
    public void altDailogMessage() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_alert_transaction_new);
        CustomButtonFull btnDone = (CustomButtonFull) dialog.findViewById(R.id.btnDone);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Success dialog that shows the server's complaintId. It also closes the sheet and resets the
     * host list. Any exception, including a missing complaintId, is caught, and then nothing is
     * shown.
     */
    public void altDialog(JSONObject jsonObject) throws JSONException {
        final Dialog dialog = new Dialog(getActivity());
        try {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.TOP;
            // Dimming is switched off here and then restored at a fixed 0.6 amount after the
            // content is set.
            windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(windowParams);
            // A copy of the top-gravity attributes with full width and wrapped height, applied
            // after setContentView.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.setContentView(R.layout.dialog_frud_transaction_new);
            TextView tvId = (TextView) dialog.findViewById(R.id.tvId);
            ImageView imCross = (ImageView) dialog.findViewById(R.id.imCross);
            tvId.setText(jsonObject.getString("complaintId"));

            imCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });


            // The dialog closes on its own after 30 seconds. An exception from dismissing a dialog
            // that is already gone is ignored.
            imCross.postDelayed(new Runnable() {
                public void run() {
                    try {
                        dialog.dismiss();

                    } catch (Exception e) {
                    }
                }
            }, 30000);

            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setDimAmount(0.6f);


            dialog.show();
            dismissdailog();
            ((TransactionActivity) getActivity()).adapter.selection = -1;
            ((TransactionActivity) getActivity()).adapter.notifyDataSetChanged();
            ((TransactionActivity) getActivity()).btnProcced.setVisibility(View.GONE);

        } catch (Exception e) {
        }
    }


    /**
     * Closes the bottom sheet itself; the nested dialogs call this after they launch another
     * screen or show a result.
     */
    public void dismissdailog() {
        dismiss();
    }

}
