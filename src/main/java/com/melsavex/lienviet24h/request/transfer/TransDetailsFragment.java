/*
 * Displays one transfer request, parsed from the JSON string in the "item" argument, and lets the
 * user act on it. renderDetails compares the request's inputValue with RequestPayload.userName: a
 * match shows the receiver's layout and any other value shows the sender's, and the transStatus
 * and transProgress codes then pick the result panels. Phone numbers read from the device
 * contacts, once READ_CONTACTS is granted, decide whether the contact warning shows and whether
 * accepting needs a confirmation dialog. The reject, cancel, remind and accept dialogs pass the
 * user's choice to the view model or navigate onward. They read fields that renderDetails fills,
 * so they depend on it having run.
 */
package com.melsavex.lienviet24h.request.transfer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.config.RequestContext.RequestPayload;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LargeDetailBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.requesttrans.RequestTransFragment;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handed to TransactionDetailViewModel as its ReminderView; the ReminderView overrides below show
 * dialogs, dial and navigate for it.
 */
public class TransDetailsFragment extends BindingFragment<LargeDetailBinding, TransactionDetailViewModel> implements ReminderView {

    /**
     * Phone numbers of device contacts with spaces removed, at most one per contact.
     * loadContactPhones only appends to this list, so a repeated load adds duplicates, which the
     * contains checks ignore. It stays empty while READ_CONTACTS is not granted.
     */
    private List<String> contactPhones = new ArrayList<>();

    /**
     * Set by renderDetails, or by initViews when it runs first. The dialogs and
     * showRejectOrCancelDialog read it afterwards.
     */
    private JSONObject requestJson;

    /**
     * Request code for the READ_CONTACTS prompt; onRequestPermissionsResult acts only on results
     * carrying this value, 101.
     */
    private final int requestCode = 101;

    /**
     * Value of the request's toUserName key, compared verbatim with contactPhones. It is null
     * until renderDetails parses it.
     */
    private String toUserName;

    /**
     * requestTransaction.senderName from the request, used in the accept dialog text; null until
     * renderDetails runs.
     */
    private String senderName;

    /**
     * Value of the request's toIdentifyLevel key. The identify-level button treats only "4" and
     * "5" as verified, so null (before renderDetails runs) gives the unverified toast.
     */
    private String toIdentifyLevel;

    /**
     * The sender's confirmation for cancelling the request, filled from requestJson's transCode,
     * inputValue, fromCustomerName and transAmount. These are set in that order inside one try, so
     * a missing key leaves that field and every later one empty, while the dialog still opens. OK
     * calls viewModel.cancelRequest() and then dismisses; Close only dismisses.
     */
    @SuppressLint("SetTextI18n")
    private void buildCancelDialog(Activity parentActivity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
        LayoutInflater inflater = parentActivity.getLayoutInflater();
        builder.setCancelable(true);

        View view = inflater.inflate(R.layout.layout_dialog_gui_yc, null);
        builder.setView(view);

        TextView txtMaGd = view.findViewById(R.id.txtMaGd);
        TextView txtSdtNhan = view.findViewById(R.id.txtSdtNhan);
        TextView txtHoTen = view.findViewById(R.id.txtHoTen);
        TextView txtAmount = view.findViewById(R.id.txtAmount);

        try {
            txtMaGd.setText(requestJson.getJSONObject("requestTransaction").getString("transCode"));
            txtSdtNhan.setText(requestJson.getString("inputValue"));
            txtHoTen.setText(requestJson.getString("fromCustomerName"));
            txtAmount.setText(requestJson.getString("transAmount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final AlertDialog dialog = builder.create();
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Because this runs after create, it overrides the builder's setCancelable(true), so back
        // presses and outside taps don't close the dialog; only the buttons do.
        dialog.setCancelable(false);
        dialog.show();
        Button closeBtn = view.findViewById(R.id.btnClose);
        closeBtn.setOnClickListener(v -> dialog.dismiss());
        Button okBtn = view.findViewById(R.id.btnOk);
        okBtn.setOnClickListener(v -> {
            viewModel.cancelRequest();
            dialog.dismiss();
        });
    }

    /**
     * The receiver's dialog for rejecting the request; its prompt names the given mobile and
     * customerName. OK passes the typed message, trimmed, to viewModel.rejectRequest before
     * dismissing. An empty box is passed on as an empty string, since nothing here checks it.
     */
    @SuppressLint("SetTextI18n")
    private void buildRejectDialog(String mobile, String customerName, Activity parentActivity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
        LayoutInflater inflater = parentActivity.getLayoutInflater();
        builder.setCancelable(true);

        View view = inflater.inflate(R.layout.layout_dialog, null);
        builder.setView(view);
        TextView tv = view.findViewById(R.id.tv);
        EditText edt = view.findViewById(R.id.edtMessa);
        edt.setHint(R.string.request_trans_title_nhap_loi_nhan);
        tv.setText(getString(R.string.request_trans_title_dialog_reject_trans) + " "
                + mobile + " (" + customerName + ")?");
        final AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // As in the cancel dialog, this overrides the builder setting, so only the two buttons
        // close the dialog.
        dialog.setCancelable(false);
        dialog.show();
        Button closeBtn = view.findViewById(R.id.btnClose);
        closeBtn.setOnClickListener(v -> dialog.dismiss());
        Button okBtn = view.findViewById(R.id.btnOk);
        okBtn.setOnClickListener(v ->{
            viewModel.rejectRequest(edt.getText().toString().trim());
            dialog.dismiss();
        });
    }

    /**
     * Fills contactPhones and leads to renderDetails by one of three paths. With the permission
     * held, it reads the contacts and then renders. Without it and with no rationale due (first
     * ask, or after the user chose not to be asked again), it requests the permission and leaves
     * rendering to onRequestPermissionsResult. Without it but with a rationale due, it renders at
     * once without contacts.
     */
    private void loadContactPhones() {
        if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getParentNavigator(), Manifest.permission.READ_CONTACTS)) {
                ActivityCompat.requestPermissions(getParentNavigator(),
                        new String[]{Manifest.permission.READ_CONTACTS},
                        requestCode);
            } else
                renderDetails();
        } else {
            ContentResolver cr = getParentNavigator().getContentResolver();
            if (null != cr) {
                // Queries every contact, then runs a second query on the phone table for each
                // contact whose HAS_PHONE_NUMBER is above 0.
                Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                if (cur != null) {
                    if (cur.moveToFirst()) {
                        do {
                            String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                            // HAS_PHONE_NUMBER comes back as a string and is parsed; contacts with
                            // 0 get no phone query.
                            if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                                Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                        null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                        new String[]{id}, null);
                                if (pCur != null) {
                                    // Only the first phone row is read, with a single moveToNext,
                                    // so a contact's other numbers never reach the list. Spaces
                                    // are stripped, so "12 34 56" becomes "123456", but other
                                    // characters stay, and the match against toUserName is exact
                                    // on them.
                                    if (pCur.moveToNext()) {
                                        String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll(
                                                " ", "");
                                        contactPhones.add(phoneNo);
                                    }
                                    // Each phone cursor is closed inside the loop, so at most one
                                    // is open at a time.
                                    pCur.close();
                                }
                            }
                        } while (cur.moveToNext());
                    }
                    cur.close();
                }
            }
            // Reached whether or not a ContentResolver was available, so the details render even
            // when contacts can't be read.
            renderDetails();
        }
    }

    /**
     * Parses the "item" argument into requestJson and the level, name and sender fields, then sets
     * panel visibility and texts from the request's state. getString and getJSONObject throw on a
     * missing key. The single catch at the end swallows that exception, so whatever was set before
     * the failing key stays. Without an "item" argument, nothing changes.
     */
    @SuppressLint("SetTextI18n")
    private void renderDetails() {
        Bundle bundle = getArguments();
        if (null != bundle && bundle.containsKey("item")) {
            try {
                String item = bundle.getString("item");
                if (item != null) {
                    // Replaces any object that initViews parsed from the same argument.
                    requestJson = new JSONObject(item);
                    // These four reads come before any branching, so the dialogs and
                    // openNextScreen have their fields even if a later key is missing.
                    String inputValue = requestJson.getString("inputValue");
                    toIdentifyLevel = requestJson.getString("toIdentifyLevel");
                    toUserName = requestJson.getString("toUserName");
                    senderName = requestJson.getJSONObject("requestTransaction").getString("senderName");

                    // The request is addressed to the current user
                    if (RequestPayload.userName.equals(inputValue)) {
                        // Receiver defaults: the answer actions, the requester header and info,
                        // and the contact warning are shown. The state checks below may hide them
                        // again.
                        binding.layoutSenderActions.setVisibility(View.GONE);
                        binding.layoutReceiverActions.setVisibility(View.VISIBLE);
                        binding.layoutRequesterHeader.setVisibility(View.VISIBLE);
                        binding.layoutRequesterInfo.setVisibility(View.VISIBLE);
                        binding.layoutContactWarning.setVisibility(View.VISIBLE);
                        binding.layoutSuccess.setVisibility(View.GONE);

                        binding.tvPhoneLabel.setText(getString(R.string.request_trans_title_sdt_yc_1));
                        binding.tvStatus.setText(getString(R.string.request_trans_title_tt_gd_cho_thuc_hien));

                        // The warning is hidden only when toUserName exactly equals a saved
                        // contact number. With no contacts read, the list is empty, so the warning
                        // text is built and stays unless a state block below hides it.
                        if (contactPhones.contains(requestJson.getString("toUserName"))) {
                            binding.layoutContactWarning.setVisibility(View.GONE);
                        } else {
                            // The text is parsed as HTML, so tags in the string resources are
                            // rendered, not shown as text.
                            binding.tvContactWarning.setText(Html.fromHtml(getString(R.string.request_trans_title_luu_y_1) + " "
                                    + requestJson.getJSONObject("requestTransaction").getString("senderName") + ", "
                                    + getString(R.string.request_trans_title_luu_y_2) + " "
                                    + requestJson.getString("toUserName") + " "
                                    + getString(R.string.request_trans_title_luu_y_3)));
                        }

                        // The state checks are separate ifs, not else-ifs, so when several match,
                        // each later block overwrites the texts and visibilities set by earlier
                        // ones. The F/F block shows the message row only when the request has a
                        // fromMessage key.
                        if ("F".equals(requestJson.getString("transStatus")) && "F".equals(requestJson.getString("transProgress"))) {
                            binding.tvFailure.setText(getString(R.string.request_trans_title_err));
                            binding.layoutPending.setVisibility(View.GONE);
                            binding.layoutReceiverActions.setVisibility(View.GONE);
                            binding.layoutSenderActions.setVisibility(View.GONE);
                            if (requestJson.has("fromMessage")) {
                                binding.llMessage.setVisibility(View.VISIBLE);
                            } else {
                                binding.llMessage.setVisibility(View.GONE);
                            }
                            binding.layoutFailure.setVisibility(View.VISIBLE);
                            binding.layoutSuccess.setVisibility(View.GONE);
                            binding.layoutContactWarning.setVisibility(View.GONE);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.red));
                            binding.tvStatus.setText(getString(R.string.request_trans_title_ttgd) + " ("
                                    + requestJson.getString("finishTime") + ")");
                        }

                        // A transStatus of S shows the success panel whatever transProgress is,
                        // turning tvStatus green_four with finishTime in parentheses.
                        if ("S".equals(requestJson.getString("transStatus"))) {
                            binding.tvSuccess.setText(getString(R.string.request_trans_title_trans_success));
                            binding.layoutPending.setVisibility(View.GONE);
                            binding.layoutReceiverActions.setVisibility(View.GONE);
                            binding.layoutSenderActions.setVisibility(View.GONE);
                            binding.llMessage.setVisibility(View.VISIBLE);
                            binding.layoutContactWarning.setVisibility(View.GONE);
                            binding.layoutSuccess.setVisibility(View.VISIBLE);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.green_four));
                            binding.tvStatus.setText(getString(R.string.request_trans_title_sucess) + " ("
                                    + requestJson.getString("finishTime") + ")");
                        }

                        if ("F".equals(requestJson.getString("transStatus")) && "C".equals(requestJson.getString("transProgress"))) {
                            binding.tvFailure.setText(requestJson.getString("toUserName") + " "
                                    + getString(R.string.request_trans_title_huy));
                            binding.layoutPending.setVisibility(View.GONE);
                            binding.layoutReceiverActions.setVisibility(View.GONE);
                            binding.layoutSenderActions.setVisibility(View.GONE);
                            binding.llMessage.setVisibility(View.GONE);
                            binding.layoutFailure.setVisibility(View.VISIBLE);
                            binding.layoutSuccess.setVisibility(View.GONE);
                            binding.layoutContactWarning.setVisibility(View.GONE);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.red));
                            binding.tvStatus.setText(getString(R.string.request_trans_title_huy_2) + " ("
                                    + requestJson.getString("finishTime") + ")");
                        }

                        // Overrides the F/C block above when requestTransaction.status is P. For
                        // example, F, C and P first get the cancellation texts; then tvFailure
                        // becomes request_trans_mess_err1 and layoutStatusDetail is hidden, while
                        // tvStatus keeps the cancellation text with finishTime. A transProgress of
                        // T alone also matches, whatever transStatus is. status is read only when
                        // the first two conditions hold.
                        if (("F".equals(requestJson.getString("transStatus")) && "C".equals(requestJson.getString("transProgress"))
                                && "P".equals(requestJson.getJSONObject("requestTransaction").getString("status")))
                                || "T".equals(requestJson.getString("transProgress"))) {
                            binding.tvFailure.setText(getString(R.string.request_trans_mess_err1));
                            binding.layoutPending.setVisibility(View.GONE);
                            binding.layoutReceiverActions.setVisibility(View.GONE);
                            binding.layoutSenderActions.setVisibility(View.GONE);
                            binding.llMessage.setVisibility(View.GONE);
                            binding.layoutFailure.setVisibility(View.VISIBLE);
                            binding.layoutStatusDetail.setVisibility(View.GONE);
                            binding.layoutSuccess.setVisibility(View.GONE);
                            binding.layoutContactWarning.setVisibility(View.GONE);
                        }

                        // F/R on the receiver side keeps the message row visible and shows
                        // finishTime in red in tvStatus.
                        if ("F".equals(requestJson.getString("transStatus")) && "R".equals(requestJson.getString("transProgress"))) {
                            binding.tvFailure.setText(getString(R.string.request_trans_title_tu_choi_ct1));
                            binding.layoutPending.setVisibility(View.GONE);
                            binding.layoutReceiverActions.setVisibility(View.GONE);
                            binding.layoutSenderActions.setVisibility(View.GONE);
                            binding.llMessage.setVisibility(View.VISIBLE);
                            binding.layoutFailure.setVisibility(View.VISIBLE);
                            binding.layoutSuccess.setVisibility(View.GONE);
                            binding.layoutContactWarning.setVisibility(View.GONE);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.red));
                            binding.tvStatus.setText(getString(R.string.request_trans_title_huy_3) + " ("
                                    + requestJson.getString("finishTime") + ")");
                        }
                    } else {
                        // Sender side: the codes "1" and "2" choose between two status strings,
                        // and "2" also appends receiverAcknowledgeTime. Any other value leaves
                        // tvStatus unchanged.
                        String ack = requestJson.getJSONObject("requestTransaction").getString("receiverAcknowledge");
                        switch (ack) {
                            case "1":
                                binding.tvStatus.setText(getString(R.string.request_trans_title_tt_gd_chua_xem));
                                break;
                            case "2":
                                binding.tvStatus.setText(getString(R.string.request_trans_title_tt_gd_da_xem) + " "
                                        + requestJson.getJSONObject("requestTransaction").getString("receiverAcknowledgeTime") + ")");
                                break;
                        }
                        // Sender defaults: the sender's action row is shown, while the receiver's
                        // actions, the requester info and the contact warning are hidden.
                        binding.layoutContactWarning.setVisibility(View.GONE);
                        binding.layoutRequesterHeader.setVisibility(View.GONE);
                        binding.layoutRequesterInfo.setVisibility(View.GONE);
                        binding.layoutReceiverActions.setVisibility(View.GONE);
                        binding.layoutSenderActions.setVisibility(View.VISIBLE);
                        binding.layoutSuccess.setVisibility(View.GONE);

                        // Same F/F handling as on the receiver side, including the fromMessage
                        // test for the message row.
                        if ("F".equals(requestJson.getString("transStatus")) && "F".equals(requestJson.getString("transProgress"))) {
                            binding.tvFailure.setText(getString(R.string.request_trans_title_err));
                            binding.layoutPending.setVisibility(View.GONE);
                            binding.layoutReceiverActions.setVisibility(View.GONE);
                            binding.layoutSenderActions.setVisibility(View.GONE);
                            if (requestJson.has("fromMessage")) {
                                binding.llMessage.setVisibility(View.VISIBLE);
                            } else {
                                binding.llMessage.setVisibility(View.GONE);
                            }
                            binding.layoutFailure.setVisibility(View.VISIBLE);
                            binding.layoutSuccess.setVisibility(View.GONE);
                            binding.layoutContactWarning.setVisibility(View.GONE);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.red));
                            binding.tvStatus.setText(getString(R.string.request_trans_title_ttgd) + " ("
                                    + requestJson.getString("finishTime") + ")");
                        }

                        if ("S".equals(requestJson.getString("transStatus"))) {
                            // On the sender side, the success text starts with inputValue, the
                            // same value compared with RequestPayload.userName above.
                            binding.tvSuccess.setText(requestJson.getString("inputValue") + " "
                                    + getString(R.string.request_trans_title_da_ct));
                            binding.layoutPending.setVisibility(View.GONE);
                            binding.layoutReceiverActions.setVisibility(View.GONE);
                            binding.layoutSenderActions.setVisibility(View.GONE);
                            binding.llMessage.setVisibility(View.VISIBLE);
                            binding.layoutSuccess.setVisibility(View.VISIBLE);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.green_four));
                            binding.tvStatus.setText(getString(R.string.request_trans_title_sucess) + " ("
                                    + requestJson.getString("finishTime") + ")");
                        }

                        if ("F".equals(requestJson.getString("transStatus")) && "R".equals(requestJson.getString("transProgress"))) {
                            binding.tvFailure.setText(requestJson.getString("inputValue") + " "
                                    + getString(R.string.request_trans_title_tu_choi_ct));
                            binding.layoutPending.setVisibility(View.GONE);
                            binding.layoutReceiverActions.setVisibility(View.GONE);
                            binding.layoutSenderActions.setVisibility(View.GONE);
                            binding.llMessage.setVisibility(View.VISIBLE);
                            binding.layoutFailure.setVisibility(View.VISIBLE);
                            binding.layoutSuccess.setVisibility(View.GONE);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.red));
                            binding.tvStatus.setText(getString(R.string.request_trans_title_huy_4) + " ("
                                    + requestJson.getString("finishTime") + ")");
                        }

                        // Overrides the F/R block above when requestTransaction.status is P, or
                        // whenever transProgress is T. For F, R and P, the rejection text stays,
                        // layoutStatusDetail is hidden, and tvStatus shows
                        // requestTransaction.senderTime in place of finishTime. The matching
                        // receiver-side block tests C, not R.
                        if (("F".equals(requestJson.getString("transStatus")) && "R".equals(requestJson.getString("transProgress"))
                                && "P".equals(requestJson.getJSONObject("requestTransaction").getString("status")))
                                || "T".equals(requestJson.getString("transProgress"))) {
                            binding.tvFailure.setText(requestJson.getString("inputValue") + " "
                                    + getString(R.string.request_trans_title_tu_choi_ct));
                            binding.layoutPending.setVisibility(View.GONE);
                            binding.layoutReceiverActions.setVisibility(View.GONE);
                            binding.layoutSenderActions.setVisibility(View.GONE);
                            binding.llMessage.setVisibility(View.VISIBLE);
                            binding.layoutFailure.setVisibility(View.VISIBLE);
                            binding.layoutStatusDetail.setVisibility(View.GONE);
                            binding.layoutSuccess.setVisibility(View.GONE);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.red));
                            binding.tvStatus.setText(getString(R.string.request_trans_title_ttgd) + " ("
                                    + requestJson.getJSONObject("requestTransaction").getString("senderTime") + ")");
                        }

                        // F/C on the sender side leaves llMessage as it was, and the contact
                        // warning stays hidden from the sender defaults.
                        if ("F".equals(requestJson.getString("transStatus")) && "C".equals(requestJson.getString("transProgress"))) {
                            binding.tvFailure.setText(getString(R.string.request_trans_title_tu_choi_ct1));
                            binding.layoutPending.setVisibility(View.GONE);
                            binding.layoutReceiverActions.setVisibility(View.GONE);
                            binding.layoutSenderActions.setVisibility(View.GONE);
                            binding.layoutFailure.setVisibility(View.VISIBLE);
                            binding.layoutSuccess.setVisibility(View.GONE);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.red));
                            binding.tvStatus.setText(getString(R.string.request_trans_title_huy_2) + " ("
                                    + requestJson.getString("finishTime") + ")");
                        }
                    }
                }
            } catch (Exception e) {
                // Any Exception, including a JSONException from a missing key, ends rendering here
                // without crashing, leaving the layout partly filled.
                e.printStackTrace();
            }

        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user, so no call permission is needed. The number is appended to "tel:" as given.
     */
    @Override
    public void dialNumber(String phoneNumber) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(callIntent);
    }

    @Override
    public void showRejectOrCancelDialog(String mobile, String customerName) {
        try {
            if (RequestPayload.userName.equals(requestJson.getString("inputValue"))) {
                buildRejectDialog(mobile, customerName, getParentNavigator());
            } else {
                buildCancelDialog(getParentNavigator());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openDetail(Bundle bundle) {
        // Does nothing when there is no parent navigator.
        if (getParentNavigator() != null && getParentNavigator() != null) {
            // The container id depends on MFPApplication.isNativeMode().
            if (MFPApplication.isNativeMode()) {
                getParentNavigator().goToFragment(R.id.fl_native, new RejectFragment(), bundle);
            } else {
                getParentNavigator().goToFragment(R.id.fl_hybrid, new RejectFragment(), bundle);
            }
        }
    }

    @Override
    public void onDestroy() {
        // viewModel stays null when initViews closed the screen for an unparsable request. The
        // detach runs before super.onDestroy().
        if (viewModel != null) {
            viewModel.onDetach();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trans_details;
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        // Skipped when requestJson is already set, so an object parsed by renderDetails is kept. A
        // parse error leaves requestJson null.
        if (null == requestJson && null != args && args.getString("item") != null) {
            try {
                requestJson = new JSONObject(args.getString("item"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // When requestJson cannot be parsed, the screen is left instead of building the view
        // model.
        if (null != requestJson) {
            // The view model gets the parsed request and this fragment as its view.
            viewModel = new TransactionDetailViewModel(getParentNavigator(), this, requestJson);
            binding.setViewModel(viewModel);
        } else {
            closeReminder();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Starts contact loading, which leads to renderDetails either at once or after the
        // permission prompt; that is where toIdentifyLevel gets its value.
        loadContactPhones();
        binding.tvUnderlined.setPaintFlags(binding.tvUnderlined.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.btnIdentifyLevel.setOnClickListener(view -> {
            // Only levels "4" and "5" count as verified, and the level is inserted into the toast
            // text. Any other value, or null before rendering, shows the unverified message.
            if ("4".equals(toIdentifyLevel) || "5".equals(toIdentifyLevel)) {
                Toast.makeText(getParentNavigator(), getString(R.string.request_trans_mess_da_xac_thuc_1)
                        + " " + toIdentifyLevel + " sao. " + getString(R.string.request_trans_mess_da_xac_thuc_2),
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getParentNavigator(), getString(R.string.request_trans_mess_chua_xac_thuc), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void onBackClicked() {
        // Back action: pops this fragment through the parent navigator.
        closeReminder();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Results for other request codes are ignored here.
        if (requestCode == this.requestCode) {
            // Without the permission the details are shown without contact matching
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                loadContactPhones();
            else
                renderDetails();
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void closeReminder() {
        // Pops the fragment stack through the parent navigator; initViews also calls this when
        // requestJson can't be parsed.
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openNextScreen(Bundle bundle) {
        // Ask for confirmation when the requester is not a saved contact
        if (contactPhones.contains(toUserName)) {
            // A known contact goes straight to RequestTransFragment with the bundle unchanged, in
            // fl_native or fl_hybrid as MFPApplication.isNativeMode() decides.
            if (MFPApplication.isNativeMode()) {
                getParentNavigator().goToFragment(R.id.fl_native, new RequestTransFragment(), bundle);
            } else {
                getParentNavigator().goToFragment(R.id.fl_hybrid, new RequestTransFragment(), bundle);
            }
        } else {
            // An unknown requester goes through the accept confirmation first. So does a
            // toUserName not yet parsed: null never matches, because contactPhones holds no nulls.
            buildAcceptDialog(bundle, getParentNavigator());
        }
    }

    @Override
    public void showRemindDialog(String mobile, String customerName) {
        buildRemindDialog(mobile, customerName, getParentNavigator());
    }

    @SuppressLint("SetTextI18n")
    private void buildRemindDialog(String mobile, String customerName, Activity parentActivity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
        LayoutInflater inflater = parentActivity.getLayoutInflater();
        builder.setCancelable(true);

        View view = inflater.inflate(R.layout.layout_dialog, null);
        builder.setView(view);
        TextView txtTitleDialog = view.findViewById(R.id.txtTitleDialog);
        txtTitleDialog.setText(getString(R.string.request_trans_title_dialog_remind_request));
        TextView tv = view.findViewById(R.id.tv);
        TextView txtTitleMess = view.findViewById(R.id.txtTitleMess);
        txtTitleMess.setText(getString(R.string.request_trans_title_mess_remind_request));
        EditText edt = view.findViewById(R.id.edtMessa);
        tv.setText(getString(R.string.request_trans_mess_remind_request) + " "
                + mobile + " (" + customerName + ")?");
        final AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.show();
        Button closeBtn = view.findViewById(R.id.btnClose);
        closeBtn.setOnClickListener(v -> dialog.dismiss());
        Button okBtn = view.findViewById(R.id.btnOk);
        okBtn.setOnClickListener(v -> {
            try {
                viewModel.setTransId(requestJson.getJSONObject("requestTransaction").getString("transCode"));
                if (!FormatUtils.isBlankString(edt.getText().toString().trim())) {
                    viewModel.remind(edt.getText().toString().trim());
                } else {
                    viewModel.remind(requestJson.getString("toMessage"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        });
    }

    @SuppressLint("SetTextI18n")
    private void buildAcceptDialog(Bundle bundle, Activity parentActivity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
        LayoutInflater inflater = parentActivity.getLayoutInflater();
        builder.setCancelable(true);

        View view = inflater.inflate(R.layout.layout_dialog_accept_trans, null);
        builder.setView(view);

        TextView txtNd = view.findViewById(R.id.txtNd);
        txtNd.setText(getString(R.string.request_trans_title_mess1_dialog_accept_trans) + " "
                + senderName + ", " + getString(R.string.request_trans_title_mess3_dialog_accept_trans)
                + " " + toUserName + " "
                + getString(R.string.request_trans_title_mess2_dialog_accept_trans));

        final AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Again overrides the builder setting, so the dialog closes only through its buttons.
        dialog.setCancelable(false);
        dialog.show();
        Button closeBtn = view.findViewById(R.id.btnClose);
        closeBtn.setOnClickListener(v -> dialog.dismiss());
        Button okBtn = view.findViewById(R.id.btnOk);
        okBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (MFPApplication.isNativeMode()) {
                getParentNavigator().goToFragment(R.id.fl_native, new RequestTransFragment(), bundle);
            } else {
                getParentNavigator().goToFragment(R.id.fl_hybrid, new RequestTransFragment(), bundle);
            }
        });
    }

}
