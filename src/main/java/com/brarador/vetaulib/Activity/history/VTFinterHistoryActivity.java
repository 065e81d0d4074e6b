/*
 * Filter form for the ticket history: booking code, train code, start date and trip type. Apply
 * builds a HistoryRq from the fields and sends it with action code 8. When the base class reports
 * action 8, the raw JSON is returned to the caller with RESULT_OK and the screen finishes.
 * VTHistoryActivity then renders that JSON. Cancel puts every field back to the defaults that
 * initViews sets: empty codes, yesterday's date and the "all" trip type.
 */
package com.brarador.vetaulib.Activity.history;

import com.brarador.vetaulib.adapter.StringDecryptor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Entity.Request.HistoryRq;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.DateUtils;
import com.brarador.vetaulib.Utils.InputValidationWatcher;
import com.brarador.vetaulib.callback.IndexedStringCallback;
import com.brarador.vetaulib.callback.OnViewClickListener;
import com.brarador.vetaulib.callback.StringCallback;
import com.brarador.vetaulib.f.RequestBuilder;
import com.brarador.vetaulib.widget.EditTextWidget;
import com.brarador.vetaulib.widget.TextViewWidget;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class VTFinterHistoryActivity extends VTBaseActivity implements AdapterView.OnItemClickListener {

    /**
     * The two text inputs are limited to 20 characters and checked with a TEXT_ONLY
     * InputValidationWatcher.
     */
    EditTextWidget bookingCodeInput, trainCodeInput;
    TextViewWidget startDateInput, tripTypeInput;
    TextView cancelButton, applyButton;
    /**
     * Set to yesterday in initViews and passed to the date picker as its starting date.
     */
    private Calendar selectedDate;

    /**
     * Restores the same defaults as initViews: both codes cleared, yesterday's date, and the "all"
     * label with an empty trip-type code.
     */
    private void resetFilters() {
        bookingCodeInput.setText("");
        trainCodeInput.setText("");
        Calendar cal = Calendar.getInstance();
        // Calendar is lenient by default, so subtracting one day rolls back across months: on
        // March 1, day 0 becomes the last day of February.
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - 1);
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecryptor.decryptString(""));
        String dateStr = formatter.format(cal.getTime());
        startDateInput.setText(dateStr);
        tripTypeInput.setText(getString(R.string.vna_tat_ca_txt));
        tripTypeInput.setCode("");
    }

    /**
     * Sends the trip-type code, train code, the displayed date normalized by
     * DateUtils.normalizeDate, and the booking code; action 8 routes the reply to onErrorResult.
     */
    private void submitSearch() {
        Re_BaseFlightEntity re_baseFlightEntity = new Re_BaseFlightEntity();
        HistoryRq request = new HistoryRq(tripTypeInput.getCode(),trainCodeInput.getText(), DateUtils.normalizeDate(startDateInput.getText()), bookingCodeInput.getText());
        RequestBuilder.fillRequest(this, request);
        re_baseFlightEntity.data = request;
        requestDataForced(re_baseFlightEntity, 8);
    }

    /**
     * The picker's position decides the code: position 0 ("all") stores an empty code, any other
     * position stores its index as text, so position 2 becomes "2".
     */
    private void showTripTypePicker() {
        String[] tripTypes = getResources().getStringArray(R.array.array_loai_chuyen);
        AppUtils.showArrayDialog(this, getString(R.string.vt_Loai_chuyen), tripTypes, new IndexedStringCallback() {
            @Override
            public void onIndexedString(int i1, String output) {
                tripTypeInput.setText(output);
                if (i1 == 0) {
                    tripTypeInput.setCode("");
                } else {
                    tripTypeInput.setCode("" + i1);
                }
            }
        });
    }


    public void initViews() {
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cancelButton = findViewById(R.id.tvHuy);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilters();
            }
        });
        applyButton = findViewById(R.id.tvAp_dung);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSearch();
            }
        });
        bookingCodeInput = (EditTextWidget) findViewById(R.id.wMa_dat_cho);
        // The widget's max length and the watcher's limit are both 20 for booking and train codes.
        bookingCodeInput.setMaxLength(20);
        EditText bookingCodeEdt = bookingCodeInput.editText;
        bookingCodeEdt.addTextChangedListener(new InputValidationWatcher(this, bookingCodeEdt, 20, Constants.InputType.TEXT_ONLY));

        trainCodeInput = (EditTextWidget) findViewById(R.id.wMa_tau);
        trainCodeInput.setMaxLength(20);
        EditText trainCodeEdt = trainCodeInput.editText;
        trainCodeEdt.addTextChangedListener(new InputValidationWatcher(this, trainCodeEdt, 20, Constants.InputType.TEXT_ONLY));
        trainCodeInput.setTextChangeListener(new StringCallback() {
            @Override
            public void onString(String s) {
                onFilterChanged();
            }
        });

        startDateInput = (TextViewWidget) findViewById(R.id.wNgay_khoi_hanh);
        startDateInput.setImage(R.drawable.vt_datve_ic_calendar);
        // Default search date is yesterday
        selectedDate = Calendar.getInstance();
        // Same one-day rollback as in resetFilters, so the form opens on yesterday's date.
        selectedDate.set(Calendar.DAY_OF_MONTH, selectedDate.get(Calendar.DAY_OF_MONTH) - 1);
        startDateInput.setOnClickTextView(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // The picker's callback formats the chosen day and writes only the displayed text.
                AppUtils.showDatePicker(VTFinterHistoryActivity.this, null, null, selectedDate, new AppUtils.DateSetListener() {
                    @Override
                    public void onDateSelected(Calendar cal) {
                        SimpleDateFormat formatter = new SimpleDateFormat(StringDecryptor.decryptString(""));
                        String dateStr = formatter.format(cal.getTime());
                        startDateInput.setText(dateStr);
                    }
                });
            }
        });
        // The initial date text is set before the change listener is attached.
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecryptor.decryptString(""));
        String dateStr = formatter.format(selectedDate.getTime());
        startDateInput.setText(dateStr);
        startDateInput.setOnTextChangeListener(new StringCallback() {
            @Override
            public void onString(String s) {
                onFilterChanged();
            }
        });

        tripTypeInput = (TextViewWidget) findViewById(R.id.wLoai_chuyen);
        tripTypeInput.setText(getString(R.string.vna_tat_ca_txt));
        tripTypeInput.setCode("");
        tripTypeInput.setOnClickTextView(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                showTripTypePicker();
            }
        });
        tripTypeInput.setOnTextChangeListener(new StringCallback() {
            @Override
            public void onString(String s) {
                onFilterChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vt_finter_history_activity);
        initViews();
    }

    /**
     * Action 8 is the search sent by submitSearch; the unparsed JSON goes back to the caller under
     * a StringDecryptor-supplied key, and the caller does the parsing.
     */
    @Override
    protected void onErrorResult(int action, String jsonResult) {
        super.onErrorResult(action, jsonResult);
        if (action == 8) {
            Intent result = new Intent();
            result.putExtra(StringDecryptor.decryptString(""), jsonResult);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    private void onFilterChanged() {
    }

    private boolean isValid() {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


    }
}
