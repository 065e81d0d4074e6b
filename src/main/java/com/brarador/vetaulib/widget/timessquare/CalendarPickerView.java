package com.brarador.vetaulib.widget.timessquare;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/* Lịch chọn ngày: các tháng từ minDate tới maxDate xếp dọc, mỗi tháng là lưới 7 cột */
public class CalendarPickerView extends ScrollView {

    public enum SelectionMode {
        SINGLE, RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date, View view);

        void onDateUnselected(Date date);
    }

    private static final int SELECTED_COLOR = Color.rgb(0, 122, 204);
    private static final int RANGE_COLOR = Color.rgb(204, 229, 245);

    private final LinearLayout monthList;
    private final List<TextView> cells = new ArrayList<>();
    private final List<Date> selectedDates = new ArrayList<>();
    private Calendar minCal;
    private Calendar maxCal;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private OnDateSelectedListener listener;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthList = new LinearLayout(context);
        monthList.setOrientation(LinearLayout.VERTICAL);
        addView(monthList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            refreshCells();
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            selectedDates.clear();
            if (date != null && isSelectable(date)) {
                selectedDates.add(startOfDay(date));
            }
            refreshCells();
            return this;
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            selectedDates.clear();
            if (dates != null) {
                for (Date date : dates) {
                    if (date != null && isSelectable(date) && selectedDates.size() < 2) {
                        selectedDates.add(startOfDay(date));
                    }
                }
            }
            refreshCells();
            return this;
        }
    }

    /* Ngày được chọn từ minDate tới trước maxDate */
    public FluentInitializer init(Date minDate, Date maxDate) {
        minCal = Calendar.getInstance();
        minCal.setTime(startOfDay(minDate));
        maxCal = Calendar.getInstance();
        maxCal.setTime(startOfDay(maxDate));
        selectedDates.clear();
        selectionMode = SelectionMode.SINGLE;
        buildMonths();
        return new FluentInitializer();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public Date getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(0);
    }

    private static Date startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    private boolean isSelectable(Date date) {
        Date day = startOfDay(date);
        return !day.before(minCal.getTime()) && day.before(maxCal.getTime());
    }

    private void buildMonths() {
        monthList.removeAllViews();
        cells.clear();
        Context context = getContext();
        Locale locale = Locale.getDefault();
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM/yyyy", locale);
        String[] weekdays = new DateFormatSymbols(locale).getShortWeekdays();

        Calendar month = Calendar.getInstance();
        month.setTime(minCal.getTime());
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.getTime().before(maxCal.getTime())) {
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 12);
            title.setText(monthFormat.format(month.getTime()));
            monthList.addView(title);

            LinearLayout header = newRow(context);
            for (int i = 0; i < 7; i++) {
                int dayOfWeek = (month.getFirstDayOfWeek() - 1 + i) % 7 + 1;
                header.addView(newCell(context, weekdays[dayOfWeek]));
            }
            monthList.addView(header);

            Calendar day = (Calendar) month.clone();
            int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
            int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout row = newRow(context);
            for (int i = 0; i < offset; i++) {
                row.addView(newCell(context, ""));
            }
            for (int d = 1; d <= daysInMonth; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                final Date date = day.getTime();
                TextView cell = newCell(context, String.valueOf(d));
                cell.setTag(date);
                if (isSelectable(date)) {
                    cell.setOnClickListener(v -> onCellClicked(date, v));
                } else {
                    cell.setTextColor(Color.LTGRAY);
                }
                cells.add(cell);
                row.addView(cell);
                if (row.getChildCount() == 7) {
                    monthList.addView(row);
                    row = newRow(context);
                }
            }
            if (row.getChildCount() > 0) {
                while (row.getChildCount() < 7) {
                    row.addView(newCell(context, ""));
                }
                monthList.addView(row);
            }
            month.add(Calendar.MONTH, 1);
        }
    }

    private static LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private static TextView newCell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 20, 0, 20);
        cell.setText(text);
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }

    /* RANGE: lần chạm đầu chọn ngày đi, lần sau chọn ngày về nếu không trước ngày đi, còn lại chọn lại từ đầu */
    private void onCellClicked(Date date, View view) {
        if (selectionMode == SelectionMode.RANGE && selectedDates.size() == 1
                && !date.before(selectedDates.get(0))) {
            selectedDates.add(date);
        } else {
            List<Date> cleared = new ArrayList<>(selectedDates);
            selectedDates.clear();
            if (listener != null) {
                for (Date old : cleared) {
                    listener.onDateUnselected(old);
                }
            }
            selectedDates.add(date);
        }
        refreshCells();
        if (listener != null) {
            listener.onDateSelected(date, view);
        }
    }

    private void refreshCells() {
        Date first = selectedDates.isEmpty() ? null : selectedDates.get(0);
        Date last = selectedDates.isEmpty() ? null : selectedDates.get(selectedDates.size() - 1);
        for (TextView cell : cells) {
            Date date = (Date) cell.getTag();
            boolean selected = date.equals(first) || date.equals(last);
            boolean inRange = selectionMode == SelectionMode.RANGE && first != null
                    && date.after(first) && date.before(last);
            if (selected) {
                cell.setBackgroundColor(SELECTED_COLOR);
                cell.setTextColor(Color.WHITE);
            } else if (inRange) {
                cell.setBackgroundColor(RANGE_COLOR);
                cell.setTextColor(Color.BLACK);
            } else {
                cell.setBackgroundColor(Color.TRANSPARENT);
                cell.setTextColor(isSelectable(date) ? Color.BLACK : Color.LTGRAY);
            }
        }
    }
}
