/*
 * Runs a date-picker screen for a one-way trip (MotChieu, a departure date only) or a round trip
 * (KhuHoi, departure and return) on a CalendarPickerView in RANGE mode, and hands the chosen dates
 * back to the caller through setResult. onCreate reads the trip type, the current selection step
 * and any earlier selection from the Intent, binds views, wires listeners, then initialises the
 * calendar and restores that selection. Each tap passes through onDateSelected, which moves
 * departDate, returnDate and selectionStep, refreshes the labels and a floating date label, and
 * ends in updateSelectionState, which rebuilds selectedDates and re-initialises the calendar. The
 * confirm button packs the dates into NamedValue extras and closes the screen.
 */
package com.brarador.vetaulib.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.reflect.TypeToken;
import com.brarador.vetaulib.Component.ComponentStyles;
import com.brarador.vetaulib.Config.VTConfig;
import com.brarador.vetaulib.Entity.NamedValue;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.DateUtils2;
import com.brarador.vetaulib.Utils.IntentBundler;
import com.brarador.vetaulib.Utils.LogUtils;
import com.brarador.vetaulib.widget.timessquare.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * titleBar and initTitleBar are not declared here and come from VTBaseActivity; every other field
 * below is owned by this activity and changed only on the UI thread.
 */
public class VTThoiGianActivity extends VTBaseActivity {
    public static final String spP = StringCipher.decrypt("");
    public static final String spQ = StringCipher.decrypt("");
    /**
     * Re-initialised by several methods (onCreate, restoreSelection, updateCalendarRange,
     * updateSelectionState); each init call resets the range shown and the highlighted dates.
     */
    public CalendarPickerView calendarView;
    /**
     * Khu hoi UI elements
     */
    private RelativeLayout dateRoundLayout;
    private TextView returnLabelRound;
    private TextView departLabelRound;
    private TextView departSummaryRound;
    private TextView returnSummaryRound;
    /**
     * Depart and return UI elements
     */
    private LinearLayout departLayout;
    private LinearLayout returnLayout;
    private TextView departDay;
    private TextView returnDay;
    private TextView departMonth;
    private TextView returnMonth;
    private TextView departYear;
    private TextView returnYear;
    private LinearLayout departDetailLayout;
    private LinearLayout returnDetailLayout;
    private Button confirmButton;
    private ImageView arrowIcon;
    /**
     * Loai hinh di, buoc chon ngay
     * va cac ngay da chon
     */
    private Constants.TripType tripType;
    /**
     * In round-trip mode, this says which date the next tap sets; onDateSelected flips it between
     * NgayDi and NgayVe after most taps.
     */
    private Constants.DateType selectionStep;
    /**
     * Starts empty, may be replaced from the Intent, and is rebuilt after every tap; in round-trip
     * mode it holds the departure at index 0 and the return at index 1, the order restoreSelection
     * relies on.
     */
    private ArrayList<Date> selectedDates = new ArrayList<>();
    /**
     * Ngay di va ngay ve da chon
     */
    private Date departDate = null;
    private Date returnDate = null;
    /**
     * The floating label currently attached to calendarContainer, or null when none is shown.
     */
    private LinearLayout selectionToastView;
    private RelativeLayout calendarContainer;
    /**
     * Text shown in the floating label: the departure date alone, or departure and return joined
     * by a separator once both exist.
     */
    private String selectedDateText;
    /**
     * minDate and maxDateCalendar are set in onCreate before restoreSelection, which uses them as
     * the calendar bounds.
     */
    private Date minDate;
    private Calendar maxDateCalendar;
    private Date placeholderDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.vt_activity_thoigian);
        initTitleBar(1);
        // A colour int of -1 is opaque white.
        titleBar.setBackgroundColor(-1);
        titleBar.setTitle(getString(R.string.vt_label_chon_ngay));
        titleBar.setStyle(ComponentStyles.ToolbarStyle.oneText);

        readIntentExtras();

        bindViews();

        setupListeners();

        // The upper bound is now plus one day plus six months; updateSelectionState computes the
        // same bound again.
        maxDateCalendar = Calendar.getInstance();
        maxDateCalendar.add(Calendar.DATE, 1);
        maxDateCalendar.add(Calendar.MONTH, 6);
        minDate = new Date();
        // Despite its name, nextYear holds the current time here, so the first range runs from now
        // to maxDateCalendar.
        Calendar nextYear = Calendar.getInstance();
        calendarView.init(nextYear.getTime(), maxDateCalendar.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE);
        // Must come after bindViews, because it writes to the labels, and after minDate and
        // maxDateCalendar are set, because it re-initialises the calendar with them.
        restoreSelection();

        // The calendar's parent hosts the floating label; it is read only when a tap calls
        // showSelectionToast, which happens after onCreate has returned.
        calendarContainer = (RelativeLayout) calendarView.getParent();
    }

    @Override
    protected void onTitleBarAction2() {
        // The caller receives result code 989 with no data Intent, unlike the RESULT_OK path used
        // by the confirm button.
        setResult(989);
        finish();
    }

    /**
     * Precondition: the trip type has to be in the Intent, because later switch statements on
     * tripType throw NullPointerException when it is null.
     */
    private void readIntentExtras() {
        // Doc loai hinh di
        tripType = (Constants.TripType) getIntent().getSerializableExtra(StringCipher.decrypt(""));
        selectionStep = (Constants.DateType) getIntent().getSerializableExtra(StringCipher.decrypt(""));

        // selectedDates is replaced only when its key is present; otherwise it stays the empty
        // list from the field initialiser. The TypeToken lets IntentBundler rebuild a list of Date
        // rather than untyped objects.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey(StringCipher.decrypt(""))) {
            selectedDates = IntentBundler.getObjectExtra(
                    getIntent().getExtras(),
                    StringCipher.decrypt(""),
                    ArrayList.class,
                    new TypeToken<ArrayList<Date>>() {}.getType());
        }
    }

    /**
     * Every view is bound here, so this must run before setupListeners and restoreSelection, which
     * dereference these fields.
     */
    private void bindViews() {
        calendarView = (CalendarPickerView) findViewById(R.id.calendar_view);
        /**
         * Views a Khu hoi UI
         */
        dateRoundLayout = (RelativeLayout) findViewById(R.id.llDateRound);
        returnLabelRound = (TextView) findViewById(R.id.tvLbNgayVeRound);
        departLabelRound = (TextView) findViewById(R.id.tvLbNgayDiRound);
        departSummaryRound = (TextView) findViewById(R.id.tvNgayDiRound);
        returnSummaryRound = (TextView) findViewById(R.id.tvNgayVeRound);
        // Ve hai nhan ngay di va ngay ve
        departLayout = (LinearLayout) findViewById(R.id.llNgayDi);
        returnLayout = (LinearLayout) findViewById(R.id.llNgayVe);
        // Nut xac nhan
        confirmButton = (Button) findViewById(R.id.btnBack);
        // Hien thi label mac dinh
        returnLabelRound.setVisibility(View.VISIBLE);
        departLabelRound.setVisibility(View.VISIBLE);
        // Chi tiet ngay di va ngay ve
        returnDetailLayout = (LinearLayout) findViewById(R.id.lnNgayVe);
        departDetailLayout = (LinearLayout) findViewById(R.id.lnNgayDi);
        returnDay = (TextView) findViewById(R.id.tv_ngay_ve);
        returnMonth = (TextView) findViewById(R.id.tv_thang_ve);
        returnYear = (TextView) findViewById(R.id.tv_nam_ve);
        departDay = (TextView) findViewById(R.id.tv_ngay_di);
        departMonth = (TextView) findViewById(R.id.tv_thang_di);
        departYear = (TextView) findViewById(R.id.tv_nam_di);
    }

    private void setupListeners() {
        /**
         * Xac nhan
         * Mot chieu tra ve ngay di
         * Khu hoi tra ve ngay di va ngay ve
         */
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One-way trips read the date from the calendar itself, while round trips use the
                // departDate and returnDate fields.
                switch (tripType) {
                    case MotChieu:
                        confirmSingleDate();
                        break;
                    // Depends on both dates being set: in round-trip mode updateSelectionState
                    // shows the button only when two dates are selected, and showReturnPlaceholder
                    // hides it again.
                    case KhuHoi:
                        // Tra ve ngay di
                        Intent intentKH = new Intent();
                        // Each NamedValue carries the date formatted as text plus the Date itself;
                        // departure and return are stored under two separate extra keys.
                        NamedValue date = new NamedValue.Builder(
                                DateUtils2.formatDate(departDate, StringCipher.decrypt("")))
                                .withDate(departDate).create();

                        IntentBundler.putObjectExtra(StringCipher.decrypt(""), date, intentKH);
                        // Tra ve ngay ve
                        date = new NamedValue.Builder(
                                DateUtils2.formatDate(returnDate, StringCipher.decrypt("")))
                                .withDate(returnDate).create();
                        IntentBundler.putObjectExtra(StringCipher.decrypt(""), date, intentKH);
                        setResult(RESULT_OK, intentKH);
                        finish();
                        break;
                }
            }
        });
        /**
         * Lang nghe su kien chon ngay tren Calendar
         */
        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date, View view) {
                switch (tripType) {
                    // A one-way tap always replaces the whole selection, so selectedDates holds
                    // just the tapped date.
                    case MotChieu:
                        departDate = date;
                        selectedDates = new ArrayList<>();
                        selectedDates.add(date);
                        onSelectionChanged();
                        if (VTConfig.getConfig(VTThoiGianActivity.this)
                                .getLanguage().getValue().equals(StringCipher.decrypt(""))) {
                            selectedDateText = new SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
                                    .format(departDate);
                        } else
                            selectedDateText = new SimpleDateFormat(StringCipher.decrypt(""), Locale.US)
                                    .format(departDate);
                        showSelectionToast(view);
                        // Re-initialises the calendar from now to eleven months ahead with this
                        // date selected, which widens the six-month range set in onCreate.
                        updateCalendarRange();
                        break;
                    case KhuHoi:
                        switch (selectionStep) {
                            // Departure step: any tap becomes the departure, and a return that
                            // would then fall before it is cleared. Example with days: departure
                            // 5, return 10. Tapping 7 keeps return 10; tapping 12 or 3 clears the
                            // return and shows its placeholder.
                            case NgayDi:
                                /**
                                 * Loai hinh di la khu hoi va ngay di chua chon
                                 */
                                if (departDate == null && date != null) {
                                    // With no departure yet, a return earlier than the tapped day
                                    // would leave the range reversed, so it is dropped.
                                    if (returnDate != null && returnDate.getTime() < date.getTime()) {
                                        returnDate = null;
                                        showReturnPlaceholder();
                                    }
                                    departDate = date;
                                    showDepartDate();
                                } else if (departDate != null && returnDate == null
                                        && date.getTime() <= departDate.getTime()) {
                                    departDate = date;
                                    showDepartDate();
                                } else if (departDate != null && returnDate == null
                                        && departDate.getTime() < date.getTime()) {
                                    departDate = date;
                                    showDepartDate();
                                } else if (departDate != null && returnDate != null
                                        && departDate.getTime() <= date.getTime()
                                        && date.getTime() <= returnDate.getTime()) {
                                    departDate = date;
                                    showDepartDate();
                                } else if (departDate != null && returnDate != null
                                        && returnDate.getTime() < date.getTime()) {
                                    returnDate = null;
                                    departDate = date;
                                    showReturnPlaceholder();
                                    showDepartDate();
                                } else if (departDate != null && returnDate != null
                                        && date.getTime() < departDate.getTime()) {
                                    returnDate = null;
                                    departDate = date;
                                    showDepartDate();
                                    showReturnPlaceholder();
                                }
                                // After any departure tap the next tap picks the return, so the
                                // two steps alternate.
                                selectionStep = Constants.DateType.NgayVe;
                                // This assumes departDate is now set, which holds whenever one of
                                // the branches above matched.
                                if (VTConfig.getConfig(VTThoiGianActivity.this)
                                        .getLanguage().getValue().equals(StringCipher.decrypt(""))) {
                                    selectedDateText = new SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
                                            .format(departDate);
                                } else
                                    selectedDateText = new SimpleDateFormat(StringCipher.decrypt(""), Locale.US)
                                            .format(departDate);
                                break;
                            // Return step. A tap earlier than the known departure (or earlier than
                            // a lone return) becomes the departure and the step stays NgayVe.
                            // Otherwise it becomes the return and the step goes back to NgayDi.
                            case NgayVe:
                                // With nothing chosen yet, the first tap in this step is taken as
                                // the return.
                                if (departDate == null && returnDate == null) {
                                    returnDate = date;
                                    showReturnDate();
                                    selectionStep = Constants.DateType.NgayDi;
                                } else if (returnDate != null && departDate == null
                                        && date.getTime() < returnDate.getTime()) {
                                    departDate = date;
                                    showDepartDate();
                                    if (VTConfig.getConfig(VTThoiGianActivity.this)
                                            .getLanguage().getValue().equals(StringCipher.decrypt(""))) {
                                        selectedDateText = new SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
                                                .format(departDate);
                                    } else
                                        selectedDateText = new SimpleDateFormat(StringCipher.decrypt(""), Locale.US)
                                                .format(departDate);
                                    selectionStep = Constants.DateType.NgayVe;
                                } else if (returnDate != null && departDate == null
                                        && date.getTime() >= returnDate.getTime()) {
                                    returnDate = date;
                                    showReturnDate();
                                    selectionStep = Constants.DateType.NgayDi;
                                } else if (departDate != null && returnDate != null
                                        && departDate.getTime() < date.getTime()
                                        && date.getTime() < returnDate.getTime()) {
                                    returnDate = date;
                                    showReturnDate();
                                    selectionStep = Constants.DateType.NgayDi;

                                } else if (departDate != null && returnDate != null
                                        && date.getTime() < departDate.getTime()) {
                                    departDate = date;
                                    returnDate = null;
                                    showReturnPlaceholder();
                                    showDepartDate();
                                    if (VTConfig.getConfig(VTThoiGianActivity.this)
                                            .getLanguage().getValue().equals(StringCipher.decrypt(""))) {
                                        selectedDateText = new SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
                                                .format(departDate);
                                    } else
                                        selectedDateText = new SimpleDateFormat(StringCipher.decrypt(""), Locale.US)
                                                .format(departDate);
                                    selectionStep = Constants.DateType.NgayVe;
                                } else if (departDate != null && returnDate != null
                                        && date.getTime() > returnDate.getTime()) {
                                    returnDate = date;
                                    showReturnDate();
                                    selectionStep = Constants.DateType.NgayDi;

                                } else if (departDate != null && returnDate == null
                                        && date.getTime() < departDate.getTime()) {
                                    departDate = date;
                                    showDepartDate();
                                    if (VTConfig.getConfig(VTThoiGianActivity.this)
                                            .getLanguage().getValue().equals(StringCipher.decrypt(""))) {
                                        selectedDateText = new SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
                                                .format(departDate);
                                    } else
                                        selectedDateText = new SimpleDateFormat(StringCipher.decrypt(""), Locale.US)
                                                .format(departDate);
                                    selectionStep = Constants.DateType.NgayVe;
                                } else if (departDate != null && returnDate == null
                                        && date.getTime() >= departDate.getTime()) {
                                    returnDate = date;
                                    showReturnDate();
                                    selectionStep = Constants.DateType.NgayDi;
                                }
                                break;
                        }
                        // Once both dates exist, the label text shows the whole range and
                        // overrides the single-date text set in the branches above.
                        if (returnDate != null && departDate != null) {

                            String depart = "";
                            String ret = "";
                            if (VTConfig.getConfig(VTThoiGianActivity.this)
                                    .getLanguage().getValue().equals(StringCipher.decrypt(""))) {
                                depart = new SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
                                        .format(departDate);
                                ret = new SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
                                        .format(returnDate);
                            } else {
                                depart = new SimpleDateFormat(StringCipher.decrypt(""), Locale.US)
                                        .format(departDate);
                                ret = new SimpleDateFormat(StringCipher.decrypt(""), Locale.US)
                                        .format(returnDate);
                            }
                            selectedDateText = depart + StringCipher.decrypt("") + ret;
                        }
                        // In round-trip mode the floating label is shown after every tap,
                        // including taps that changed nothing.
                        showSelectionToast(view);
                        break;
                }
                // Runs after every tap of either trip type, so selectedDates and the confirm
                // button always match the two date fields.
                updateSelectionState();
            }

            // Left empty: the selection is rebuilt from departDate and returnDate on each tap, so
            // unselect events carry no extra information.
            @Override
            public void onDateUnselected(Date date) {
            }
        });
    }

    /**
     * Hien thi ngay di
     */
    private void showDepartDate() {
        departSummaryRound.setVisibility(View.GONE);
        departDetailLayout.setVisibility(View.VISIBLE);
        if (VTConfig.getConfig(VTThoiGianActivity.this)
                .getLanguage().getValue().toUpperCase().equals(StringCipher.decrypt(""))) {
            String date[] = new SimpleDateFormat(StringCipher.decrypt(""), Locale.US).format(departDate)
                    .split(StringCipher.decrypt(""));
            departDay.setText(date[0]);
            departMonth.setText(date[1]);
            departYear.setText(date[2]);
        } else {
            String date[] = new SimpleDateFormat(StringCipher.decrypt("")).format(departDate)
                    .split(StringCipher.decrypt(""));
            departDay.setText(date[0]);
            departMonth.setText(date[1]);
            departYear.setText(date[2]);
        }
    }

    /**
     * Mirrors showDepartDate for returnDate, with the same requirements: returnDate is non-null
     * and the split gives at least three pieces.
     */
    private void showReturnDate() {
        returnSummaryRound.setVisibility(View.GONE);
        returnDetailLayout.setVisibility(View.VISIBLE);
        if (VTConfig.getConfig(VTThoiGianActivity.this)
                .getLanguage().getValue().toUpperCase().equals(StringCipher.decrypt(""))) {
            String date[] = new SimpleDateFormat(StringCipher.decrypt(""), Locale.US).format(returnDate)
                    .split(StringCipher.decrypt(""));
            returnDay.setText(date[0]);
            returnMonth.setText(date[1]);
            returnYear.setText(date[2]);
        } else {
            String date[] = new SimpleDateFormat(StringCipher.decrypt("")).format(returnDate)
                    .split(StringCipher.decrypt(""));
            returnDay.setText(date[0]);
            returnMonth.setText(date[1]);
            returnYear.setText(date[2]);
        }
    }

    /**
     * Hiding the confirm button here stops a round trip from being confirmed with only a
     * departure; updateSelectionState shows it again once two dates exist.
     */
    private void showReturnPlaceholder() {
        returnSummaryRound.setVisibility(View.VISIBLE);
        returnDetailLayout.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
    }

    /**
     * Called only from the one-way tap path. The range runs from now to eleven months ahead, and
     * the current selectedDates are re-applied when there are any.
     */
    public void updateCalendarRange() {
        /**
         * Cho phep chon ngay trong 11 thang toi
         */
        Calendar nextYear = Calendar.getInstance();

        nextYear.add(Calendar.MONTH, 11);
        Date currentDate = new Date();

        if (selectedDates != null && selectedDates.size() > 0) {
            calendarView.init(currentDate, nextYear.getTime())
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDates(selectedDates);
        } else
            calendarView.init(currentDate, nextYear.getTime())
                    .inMode(CalendarPickerView.SelectionMode.RANGE);
    }

    /**
     * Make sure the selected state matches the current selection we're showing.
     */
    public void updateSelectionState() {
        // Now plus one day plus six months, the same upper bound onCreate uses.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.DATE, 1);
        nextYear.add(Calendar.MONTH, 6);
        switch (tripType) {
            // The one-way branch always shows the confirm button and leaves the calendar as
            // updateCalendarRange set it.
            case MotChieu:
                selectedDates = new ArrayList<Date>();
                if (departDate != null)
                    selectedDates.add(departDate);
                confirmButton.setVisibility(View.VISIBLE);
                break;
            case KhuHoi:
                // Order matters: departure first, then return, which matches the index order
                // restoreSelection reads.
                selectedDates = new ArrayList<Date>();
                if (departDate != null)
                    selectedDates.add(departDate);
                if (returnDate != null)
                    selectedDates.add(returnDate);
                // The button is only ever shown here and never hidden; hiding happens in
                // showReturnPlaceholder.
                if (selectedDates != null && selectedDates.size() == 2) {
                    confirmButton.setVisibility(View.VISIBLE);
                }
                Date currentDate = new Date();
                // Re-initialising on each round-trip tap makes the highlighted range match the two
                // date fields.
                if (selectedDates != null && selectedDates.size() > 0)
                    calendarView.init(currentDate, nextYear.getTime())
                            .inMode(CalendarPickerView.SelectionMode.RANGE)
                            .withSelectedDates(selectedDates);
                else
                    calendarView.init(currentDate, nextYear.getTime())
                            .inMode(CalendarPickerView.SelectionMode.RANGE);
                break;
        }

    }

    /**
     * Reads the same selection extra as readIntentExtras, then turns selectedDates back into the
     * date fields and labels for the given trip type.
     */
    private void restoreSelection() {
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey(StringCipher.decrypt(""))) {
            selectedDates = IntentBundler.getObjectExtra(
                    getIntent().getExtras(),
                    StringCipher.decrypt(""),
                    ArrayList.class,
                    new TypeToken<ArrayList<Date>>() {}.getType());
        }
        switch (tripType) {

            // One-way trips hide the round-trip header, take the first stored date as the
            // departure and select it on the calendar.
            case MotChieu:
                dateRoundLayout.setVisibility(View.GONE);
                if (selectedDates != null && selectedDates.size() > 0) {
                    departDate = selectedDates.get(0);
                    returnDate = null;
                    calendarView.init(minDate, maxDateCalendar.getTime())
                            .inMode(CalendarPickerView.SelectionMode.RANGE)
                            .withSelectedDate(selectedDates.get(0));
                    onSelectionChanged();
                }
                break;
            case KhuHoi:
                /**
                 *     Chua co ngay nao duoc chon thi hien thi nhan mac dinh
                 */
                dateRoundLayout.setVisibility(View.VISIBLE);
                // With no stored dates, only the placeholder labels are shown. With more than two
                // stored dates, no branch matches, so both date fields stay null.
                if (selectedDates == null || selectedDates.size() == 0) {
                    departSummaryRound.setVisibility(View.VISIBLE);
                    returnSummaryRound.setVisibility(View.VISIBLE);
                    departDetailLayout.setVisibility(View.GONE);
                    returnDetailLayout.setVisibility(View.GONE);
                } else if (selectedDates != null && selectedDates.size() == 2) {
                    departDate = selectedDates.get(0);
                    showDepartDate();
                    returnDate = selectedDates.get(1);
                    showReturnDate();
                    calendarView.init(minDate, maxDateCalendar.getTime())
                            .inMode(CalendarPickerView.SelectionMode.RANGE)
                            .withSelectedDates(selectedDates);

                } else if (selectedDates != null && selectedDates.size() == 1) {
                    // Hien thi ngay duoc chon
                    switch (selectionStep) {
                        case NgayDi:
                            departDate = selectedDates.get(0);
                            returnDate = null;
                            showDepartDate();
                            break;
                        case NgayVe:
                            returnDate = selectedDates.get(0);
                            departDate = null;
                            showReturnDate();
                            break;
                    }
                    calendarView.init(minDate, maxDateCalendar.getTime())
                            .inMode(CalendarPickerView.SelectionMode.RANGE)
                            .withSelectedDate(selectedDates.get(0));

                }
                break;
        }

    }

    private void onSelectionChanged() {
    }

    private void clearPendingState() {
    }

    /**
     * Hien thi toast ngay da chon phia tren o ngay trong 2 giay.
     *
     * @param view o ngay duoc chon
     */
    private void showSelectionToast(View view) {
        Rect originalPadding = new Rect();
        view.getLocalVisibleRect(originalPadding);
        // The global rect overwrites the local one, so left, top, width and height are in screen
        // coordinates.
        view.getGlobalVisibleRect(originalPadding);
        int left = originalPadding.left;
        int top = originalPadding.top;
        int right = originalPadding.right;
        int bottom = originalPadding.bottom;

        int height = originalPadding.height();
        int width = originalPadding.width();

        Rect calendarPadding = new Rect();
        calendarContainer.getLocalVisibleRect(calendarPadding);
        calendarContainer.getGlobalVisibleRect(calendarPadding);

        // The container's screen top is subtracted later so the vertical translation is measured
        // inside the container.
        int calendarY0 = calendarPadding.top;

        try {
            calendarContainer.getLocalVisibleRect(originalPadding);
            calendarContainer.getGlobalVisibleRect(originalPadding);
            // Removing the previous label first keeps at most one floating label on the calendar.
            if (selectionToastView != null)
                calendarContainer.removeView(selectionToastView);

            // Hien thi toast
            String ts = String.valueOf(Calendar.getInstance().getTimeInMillis());
            calendarContainer.setTag(ts);
            selectionToastView = (LinearLayout) getLayoutInflater().inflate(R.layout.vt_toast, null);
            selectionToastView.setTag(ts);
            final long timestamp = Long.parseLong(ts);
            // getDimension turns the sdp resources into pixels, which the casts truncate to whole
            // ints.
            int toastWidth = (int) calendarView.getResources().getDimension(R.dimen._130sdp);
            int toastHeight = (int) calendarView.getResources().getDimension(R.dimen._55sdp);
            int toastX = (int) calendarView.getResources().getDimension(R.dimen._20sdp);

            TextView toastDate = (TextView) selectionToastView.findViewById(R.id.tvDate);
            TextView toastNote = (TextView) selectionToastView.findViewById(R.id.tvNote);
            toastDate.setText(selectedDateText);
            if (tripType != null) {
                switch (tripType) {
                    case MotChieu:
                        toastNote.setVisibility(View.GONE);
                        break;
                    case KhuHoi:
                        // The note appears only in round-trip mode while a departure exists
                        // without a return.
                        if (departDate != null && returnDate == null) {
                            toastNote.setVisibility(View.VISIBLE);
                        } else {
                            toastNote.setVisibility(View.GONE);
                        }
                        break;
                    default:
                }
            }

            // Below SDK 12 no translation is set, so the label sits at the container's default
            // position.
            if (Build.VERSION.SDK_INT >= 12) {

                // Cell centre = left + width/2. Example: left 10, width 60, toastWidth 260, toastX
                // 40 gives centre 40; 40 - 260 < 0, so the label is left-aligned at 40 - 20 = 20.
                if (left + width / 2 - toastWidth < 0) {
                    // Toast canh trai khi o ngay gan mep trai
                    selectionToastView.setGravity(Gravity.LEFT);
                    selectionToastView.setTranslationX(left + width / 2 - toastX / 2);
                    // Places the label's bottom edge at the cell's top. Example: top 800,
                    // toastHeight 110, calendarY0 300 gives 390.
                    selectionToastView.setTranslationY(top - toastHeight - calendarY0);
                } else if (left + width / 2 + toastWidth > AppUtils.getScreenWidth((Context) this)) {
                    // Toast canh phai khi o ngay gan mep phai
                    selectionToastView.setGravity(Gravity.RIGHT);
                    selectionToastView.setTranslationX(left - toastWidth + width / 2 + toastX / 2);
                    selectionToastView.setTranslationY(top - toastHeight - calendarY0);
                } else {
                    selectionToastView.setGravity(Gravity.CENTER);
                    // Otherwise the label is centred on the cell: centre minus half the label's
                    // width.
                    selectionToastView.setTranslationX(left - toastWidth / 2 + width / 2);
                    selectionToastView.setTranslationY(top - toastHeight - calendarY0);
                }
            }

            calendarContainer.addView(selectionToastView);
            // Clear toast after 2 seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (selectionToastView != null && Long.parseLong((String) calendarContainer.getTag()) == timestamp) {
                        calendarContainer.removeView(selectionToastView);
                        selectionToastView = null;
                    }
                }
            }, 2000);
        } catch (Exception ex) {
            LogUtils.logInfo(StringCipher.decrypt(""), ex.toString());
        }

    }

    /**
     * Takes the date from calendarView, which updateCalendarRange last initialised with departDate
     * as its only selection, and returns it with RESULT_OK under a single extra key.
     */
    public void confirmSingleDate() {
        // Nhan ket qua tu Calendar View
        NamedValue nv = new NamedValue.Builder(DateUtils2.formatDate(calendarView.getSelectedDate(), StringCipher.decrypt("")))
                .withDate(calendarView.getSelectedDate()).create();
        Intent intent = new Intent();
        IntentBundler.putObjectExtra(StringCipher.decrypt(""), nv, intent);
        setResult(RESULT_OK, intent);
        finish();
    }
}
