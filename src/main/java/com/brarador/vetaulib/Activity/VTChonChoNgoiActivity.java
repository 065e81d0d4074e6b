/*
 * Draws one train carriage's seat grid and lets the user hold seats for a list of travellers, then
 * hands the chosen seat details back to the calling screen. onCreate binds the views, reads the
 * earlier passenger choices and the seat map from the intent, draws the first floor and builds the
 * passenger list. Tapping an eligible seat marks it pending in selectedSeats and opens a
 * ChooseSeatCustomerDialog backed by a new SeatAdapter2. The dialog's select and close callbacks
 * compare selectedSeats with the returned passenger list and reset any seat no longer held. The
 * two tab buttons redraw the grid from seatsT2 or seatsT1, and back navigation returns result 98
 * once any dialog has been opened.
 */
package com.brarador.vetaulib.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.reflect.TypeToken;
import com.brarador.vetaulib.Entity.booking.SeatMapResponse;
import com.brarador.vetaulib.Entity.SeatTicket;
import com.brarador.vetaulib.Entity.SeatDetail;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.IntentBundler;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.StringUtils;
import com.brarador.vetaulib.adapter.SeatAdapter2;
import com.brarador.vetaulib.dialog.ChooseSeatCustomerDialog;
import com.brarador.vetaulib.callback.VoidCallback;
import com.brarador.vetaulib.widget.CustomTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class VTChonChoNgoiActivity extends VTBaseActivity {
    private LinearLayout layoutRoot;
    private LinearLayout lnHeader;
    private LinearLayout lnFloor;
    private AppCompatImageView ivTitleRight;
    private TextView tvTitle;
    private Button btnSeatAction;
    private Button btnTabLeft;
    private Button btnTabRight;
    /**
     * Tracks which floor tab is active so that tapping the tab already shown does nothing.
     */
    private boolean isLeftTab = true; // true = left, false = right
    /**
     * Stays null until the first seat dialog is opened; onBackPressed uses this to choose between
     * returning a result and a plain back.
     */
    private SeatAdapter2 seatSelector;
    /**
     * Built by buildPassengers, one entry per traveller, and handed to every SeatAdapter2 the
     * dialogs create.
     */
    private ArrayList<SeatDetail> allPassengers;
    /**
     * Scratch list used inside each dialog callback: seats to drop are gathered here during the
     * loop over selectedSeats and removed afterwards, because removing inside a for-each over an
     * ArrayList throws ConcurrentModificationException.
     */
    private ArrayList<SeatTicket> releasedSeats = new ArrayList<>();
    /**
     * Seats currently drawn as pending on the map, filled when a layout restores earlier choices
     * and when a seat is tapped.
     */
    private ArrayList<SeatTicket> selectedSeats = new ArrayList<>();
    /**
     * The adapter's selection list fetched when a dialog opens, given back to the adapter and used
     * as the reference list when the dialog is closed.
     */
    private ArrayList<SeatDetail> pendingPassengers;
    private SeatMapResponse.SeatMap seatData;
    /**
     * Earlier seat choices read from the intent; layouts use them to pre-mark seats and
     * buildPassengers copies them into the matching passengers.
     */
    private ArrayList<SeatDetail> selectedPassengers;
    private ChooseSeatCustomerDialog confirmDialog;

    private Constants.TripType tripType;

    /**
     * Copied from seatData's column, row and carriage layout; layoutType 1 selects the bed grid
     * and any other value the chair grid.
     */
    private int seatsPerRow, rowCount, layoutType;

    /**
     * Passes three child result codes straight up to this screen's caller and finishes; code 5
     * also copies two string extras, so it needs a non-null data intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 989) {
            setResult(989);
            finish();
        }
        if (resultCode == 9893) {
            setResult(9893);
            finish();
        }
        if (resultCode == 5) {
            String departDate = data.getStringExtra(StringCipher.decrypt(""));
            String returnDate = data.getStringExtra(StringCipher.decrypt(""));

            Intent intent = new Intent();
            intent.putExtra(StringCipher.decrypt(""), departDate);
            intent.putExtra(StringCipher.decrypt(""), returnDate);
            setResult(5, intent);
            finish();
        }
    }

    /**
     * After a seat dialog has been opened, back returns the current assignments with result 98
     * instead of leaving with the default result.
     */
    @Override
    public void onBackPressed() {
        if (seatSelector != null) {
            returnSeatResult();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * bindViews must run before readIntentExtras, which adds the header row and the first seat
     * grid to the bound containers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_chon_cho_ngoi_activity);

        bindViews();
        readIntentExtras();
        setupListeners();
    }

    /**
     * Wires the close icon to the back path and the two floor tabs; both tab handlers read
     * seatData, so they rely on the seat map extra being present.
     */
    private void setupListeners() {

        ivTitleRight.setOnClickListener(v -> onBackPressed());

        // Restyles both tabs, then rebuilds the grid from seatsT1; the new views come from the
        // same SeatTicket arrays, so state kept on those objects, such as the booked flag, carries
        // over between tabs.
        btnTabLeft.setOnClickListener(v -> {
            if (!isLeftTab) {
                btnTabLeft.setBackgroundResource(R.drawable.vt_bg_radius_left_white);
                btnTabLeft.setTextColor(AppUtils.resolveThemeColor(VTChonChoNgoiActivity.this, R.attr.attrDefaultAppColor));
                btnTabRight.setBackgroundResource(R.drawable.vt_boder_radius_right_white);
                btnTabRight.setTextColor(getResources().getColor(R.color.vt_white));
                isLeftTab = true;

                // When this floor has no seats only the tab styling changes and the previous grid
                // stays on screen.
                if (seatData.seatsT1 != null) {
                    LinearLayout seatLayout;
                    if (layoutType == 1) {
                        seatLayout = buildBedLayout(seatsPerRow, rowCount, seatData.seatsT1);
                    } else {
                        seatLayout = buildChairLayout(seatsPerRow, rowCount, seatData.seatsT1);
                    }

                    // Clear previous and add new layout
                    layoutRoot.removeAllViews();
                    layoutRoot.addView(seatLayout);
                }
            }
        });

        // Mirror of the left tab handler, drawing seatsT2 and swapping the two background
        // drawables and text colours.
        btnTabRight.setOnClickListener(v -> {
            if (isLeftTab) {
                btnTabRight.setBackgroundResource(R.drawable.vt_bg_radius_right_white);
                btnTabRight.setTextColor(AppUtils.resolveThemeColor(VTChonChoNgoiActivity.this, R.attr.attrDefaultAppColor));
                btnTabLeft.setBackgroundResource(R.drawable.vt_boder_radius_left_white);
                btnTabLeft.setTextColor(getResources().getColor(R.color.vt_white));
                isLeftTab = false;

                if (seatData.seatsT2 != null) {
                    LinearLayout seatLayout;
                    if (layoutType == 1) {
                        seatLayout = buildBedLayout(seatsPerRow, rowCount, seatData.seatsT2);
                    } else {
                        seatLayout = buildChairLayout(seatsPerRow, rowCount, seatData.seatsT2);
                    }

                    // Clear previous and add new layout
                    layoutRoot.removeAllViews();
                    layoutRoot.addView(seatLayout);
                }
            }
        });

    }

    /**
     * Only looks up the views; lnTang, btnTab1 and btnTab2 are the layout ids behind lnFloor and
     * the two tab buttons.
     */
    private void bindViews() {

        tvTitle = findViewById(R.id.tvTitle1);
        ivTitleRight = findViewById(R.id.ivTitleRight);
        layoutRoot = findViewById(R.id.layoutRoot);
        lnFloor = findViewById(R.id.lnTang);
        lnHeader = findViewById(R.id.lnHeader);
        btnTabLeft = findViewById(R.id.btnTab1);
        btnTabRight = findViewById(R.id.btnTab2);

    }

    /**
     * Packs the adapter's current selection as an object extra plus a flag telling whether every
     * passenger has a seat, sets result 98 and closes; seatSelector must already exist, since it
     * is dereferenced first.
     */
    private void returnSeatResult() {
        Intent intent = new Intent();
        ArrayList<SeatDetail> selectedSeats = seatSelector.getSelectedSeats();

        IntentBundler.putObjectExtra(StringCipher.decrypt(""), selectedSeats, intent);
        intent.putExtra(StringCipher.decrypt(""), seatSelector == null ? false : seatSelector.isAllSelected());
        setResult(98, intent);

        finish();

    }

    /**
     * Builds one centred label per column, each a fixed prefix followed by its 1-based number, so
     * a count of 4 gives labels ending in 1, 2, 3 and 4.
     */
    private LinearLayout createHeaderRow(int columnCount) {
        LinearLayout headerLayout = new LinearLayout(this);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setHorizontalGravity(Gravity.CENTER_VERTICAL);
        headerLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // All labels share one params object with weight 1, so every column gets an equal share of
        // the row width; the per-view params set below are replaced when addView receives these.
        columnParams.weight = 1;

        for (int c = 0; c < columnCount; c++) {
            TextView columnHeader = new CustomTextView(this);
            columnHeader.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            columnHeader.setGravity(Gravity.CENTER);
            columnHeader.setTextColor(Color.BLACK);
            columnHeader.setText(StringCipher.decrypt("") + (c + 1));

            headerLayout.addView(columnHeader, columnParams);
        }

        return headerLayout;
    }

    /**
     * Reads the traveller counts from VTMainActivity.counts and adds adults, children, students
     * and the elderly in that order with type codes 1, 2, 12 and 13, numbered 1 upward by the last
     * constructor argument. For example 2 adults and 1 child give two numbered adult labels with
     * numbers 1 and 2 and a plain child label with number 3.
     */
    private void buildPassengers() {
        allPassengers = new ArrayList<>();
        int index = 0;
        // A category with exactly one traveller gets the bare label; a count of zero adds nothing,
        // since the loop does not run.
        if (VTMainActivity.counts.adults == 1) {
            allPassengers.add(new SeatDetail(getString(R.string.vt_nguoi_lon), "", "", 1, -1, false,  1));
            index++;
        } else {
            for (int i = 0; i < VTMainActivity.counts.adults; i++) {
                index++;
                // Several travellers of one kind get the label, a separator and a 1-based number
                // within that kind, while the running index keeps counting across kinds.
                allPassengers.add(new SeatDetail(getString(R.string.vt_nguoi_lon) + StringCipher.decrypt("") + (i + 1), "", "", 1, -1, false,index));

            }
        }

        if (VTMainActivity.counts.children == 1) {
            index++;
            allPassengers.add(new SeatDetail(getString(R.string.vt_label_Tre_em), "", "", 2, -1, false,  index));

        } else {
            for (int i = 0; i < VTMainActivity.counts.children; i++) {
                index++;
                allPassengers.add(new SeatDetail(getString(R.string.vt_label_Tre_em) + StringCipher.decrypt("") + (i + 1), "", "", 2, -1, false, index));
            }

        }


        if (VTMainActivity.counts.students == 1) {
            index++;
            allPassengers.add(new SeatDetail(getString(R.string.vt_Sinh_vien), "", "", 12, -1, false,  index));

        } else {
            for (int i = 0; i < VTMainActivity.counts.students; i++) {
                index++;
                allPassengers.add(new SeatDetail(getString(R.string.vt_Sinh_vien) + StringCipher.decrypt("") + (i + 1), "", "", 12, -1, false,  index));
            }

        }
        if (VTMainActivity.counts.elderly == 1) {
            index++;

            allPassengers.add(new SeatDetail(getString(R.string.vt_Nguoi_cao_tuoi), "", "", 13, -1, false,  index));

        } else {
            for (int i = 0; i < VTMainActivity.counts.elderly; i++) {
                index++;
                allPassengers.add(new SeatDetail(getString(R.string.vt_Nguoi_cao_tuoi) + StringCipher.decrypt("") + (i + 1), "", "", 13, -1, false,  index));

            }
        }
        // Restores earlier assignments by copying each stored detail onto the passenger with the
        // same id; when two stored details share an id, the later one wins.
        if (selectedPassengers != null) {

            for (SeatDetail seatDetail : selectedPassengers) {
                for (SeatDetail passenger : allPassengers) {
                    if (seatDetail.id == passenger.id) {
                        passenger.copyFrom(seatDetail);
                    }
                }
            }
        }

    }

    /**
     * The passenger extra is read before the seat map because both grid builders call isSeatInList
     * on selectedPassengers to mark earlier choices.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                // TypeToken keeps the generic element type, so the extra is rebuilt as SeatDetail
                // objects and not untyped maps.
                Type type = new TypeToken<ArrayList<SeatDetail>>() {
                }.getType();
                selectedPassengers = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), ArrayList.class, type);

            }

            // Sets the grid size and layout type, shows the column header only for the bed grid,
            // and draws floor one; floor two is only drawn when its tab is tapped.
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                seatData = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), SeatMapResponse.SeatMap.class);
                seatsPerRow = seatData.column;
                rowCount = seatData.row;
                layoutType = seatData.carriage.layout;
                if (seatData.seatsT1 != null) {
                    if (layoutType == 1) {
                        lnHeader.setVisibility(View.VISIBLE);
                        LinearLayout headerLayout = createHeaderRow(seatData.seatsT1.length);
                        lnHeader.addView(headerLayout);
                    }
                    LinearLayout seatLayout;
                    if (layoutType == 1) {
                        seatLayout = buildBedLayout(seatsPerRow, rowCount, seatData.seatsT1);
                    } else {
                        seatLayout = buildChairLayout(seatsPerRow, rowCount, seatData.seatsT1);
                    }
                    layoutRoot.addView(seatLayout);

                }
                // The floor tabs show only for layout 0 with a non-empty seatsT2; for example
                // layoutType 1 hides them even when a second floor exists.
                lnFloor.setVisibility(layoutType != 0 || seatData.seatsT2 == null || seatData.seatsT2.length <= 0 ? View.GONE : View.VISIBLE);
            }

        }
        // The title joins the formatted carriage number with the carriage description.
        if (seatData != null)
            tvTitle.setText(getString(R.string.vna_toa_so_n, seatData.carriage.toaNo) + StringCipher.decrypt("") + seatData.carriage.description);
        // Runs last, after selectedPassengers is known, so earlier assignments can be copied onto
        // the new passenger list.
        buildPassengers();
    }

    /**
     * Lays the grid out sideways: each grid row becomes a vertical column placed left to right,
     * and the cells of that row are stacked in horizontal pairs. Column widths are equal through
     * weight 1.
     */
    private LinearLayout buildBedLayout(int seatsPerRow, int rowCount, SeatTicket[][] seats) {
        LinearLayout verticalLayout = new LinearLayout(this);
        verticalLayout.setOrientation(LinearLayout.HORIZONTAL);

        verticalLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        verticalLayout.setLayoutParams(columnParams);
        // Counts the cells in the pair being filled; null cells count as invisible placeholders,
        // while separator cells never count.
        int index = 0;

        LinearLayout child = null;
        for (int row = 0; row < rowCount; row++) {
            LinearLayout horizontalLayout = new LinearLayout(this);
            horizontalLayout.setOrientation(LinearLayout.VERTICAL);
            horizontalLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            horizontalLayout.setLayoutParams(rowParams);
            LinearLayout.LayoutParams seatParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            seatParams.setMargins(10, 10, 10, 10);
            seatParams.weight = 1;

            LinearLayout.LayoutParams rowMagin = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowMagin.setMargins(0, 20, 0, 0);
            rowMagin.weight = 1;

            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 16);
            viewParams.setMargins(0, 20, 0, 20);

            // Cells are read as seats[row][col], so each row of the array needs at least
            // seatsPerRow entries.
            for (int col = 0; col < seatsPerRow; col++) {
                SeatTicket seat = seats[row][col];

                AppCompatImageView seatView = new AppCompatImageView(this);
                FrameLayout frame = new FrameLayout(this);
                frame.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                ));
                TextView tv = new CustomTextView(this);
                tv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));

                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.BLACK);

                seatView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


                // A null cell still gets an invisible placeholder image, so the pair and column
                // keep their shape.
                if (seat == null) {
                    setSeatImage(seatView, -3, 5, layoutType, 0, null);
                    index += 1;
                } else {
                    // A vnpayType of -1 becomes a 16 px line across the column and skips the
                    // frame, click handler and pairing.
                    if (seat.vnpayType == -1 && layoutType == 1) {

                        View view = new View(this);
                        view.setLayoutParams(viewParams);
                        view.setBackgroundColor(getResources().getColor(R.color.vt_color_line));
                        horizontalLayout.addView(view);
                        continue;
                    }
                    index += 1;
                    // Seats already held in the earlier choices are drawn as pending, flagged
                    // booked and added to selectedSeats so the dialog callbacks can reset them
                    // later.
                    boolean exists = isSeatInList(seat, selectedPassengers);

                    // In the bed grid odd seat numbers use the a drawable and even ones the b
                    // drawable; seat 7 gives dangdata and seat 8 dangdatb.
                    if (exists) {
                        seatView.setImageResource(layoutType == 1 ? (seat.seatNumber % 2 != 0) ? R.drawable.giuongnam_ic_dangdata : R.drawable.giuongnam_ic_dangdatb : R.drawable.chonghe_ic_dangdat);
                        seat.imageView = seatView;
                        seat.setBooked(true);
                        selectedSeats.add(seat);
                    } else
                        setSeatImage(seatView, seat.vnpayType, seat.vnpayStatus, layoutType, seat.seatNumber, seat.seatType);


                    // The seat number is printed over the image only when vnpayType is 1.
                    if (seat.vnpayType == 1) {
                        tv.setText(seat.seatNumber + "");
                    }
                }
                frame.addView(seatView);
                frame.addView(tv);

                final int r = row;
                final int c = col;
                seatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Taps are ignored unless the seat reports both getSelected and isIssued
                        // as true.
                        if (!seats[r][c].getSelected() || !seats[r][c].isIssued())
                            return;

                        // Seats whose upper-cased type matches either of two codes get the chair
                        // pending image even in the bed grid.
                        if (seat.seatType.toUpperCase().equals(StringCipher.decrypt(""))
                                || seat.seatType.toUpperCase().equals(StringCipher.decrypt(""))) {
                            seatView.setImageResource(R.drawable.chonghe_ic_dangdat);
                        } else {
                            seatView.setImageResource(layoutType == 1 ? ((seats[r][c].seatNumber % 2 != 0) ? R.drawable.giuongnam_ic_dangdata : R.drawable.giuongnam_ic_dangdatb) : R.drawable.chonghe_ic_dangdat);
                        }
                        seat.imageView = seatView;
                        // The booked flag keeps a seat from being added twice when tapped again;
                        // the dialog receives that flag as it was before this tap, and only then
                        // is it set to true.
                        if (!seats[r][c].getBooked()) {
                            selectedSeats.add(seat);
                        }

                        // True when the raw type matches either of two codes, compared without
                        // upper-casing, and passed to the dialog as its lock flag.
                        Boolean isIssued = seat.seatType.equals(StringCipher.decrypt("")) || seat.seatType.equals(StringCipher.decrypt(""));
                        String title = getString(R.string.vt_ghe) + StringCipher.decrypt("") + seat.seatNumber + StringCipher.decrypt("") + getString(R.string.vt_toa) + StringCipher.decrypt("") + seatData.carriage.toaNo;
                        // The message is the seat price formatted by AppUtils.formatCurrency
                        // followed by a fixed suffix, and the seat number doubles as the dialog's
                        // position.
                        showConfirmDialog(title, AppUtils.formatCurrency(seat.price) + StringCipher.decrypt(""), seats[r][c].getBooked(), seat.seatNumber, seat, isIssued);
                        seats[r][c].setBooked(true);
                    }
                });
                // Seats are grouped in pairs inside one horizontal row
                if (index == 1) {
                    child = new LinearLayout(this);
                    child.setOrientation(LinearLayout.HORIZONTAL);
                    child.setHorizontalGravity(Gravity.CENTER_VERTICAL);
                    LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    child.setLayoutParams(childParams);
                    child.addView(frame);
                } else if (index == 2 && child != null) {
                    child.addView(frame);
                    horizontalLayout.addView(child, seat != null && seat.vnpayType == -1 ? rowMagin : seatParams);
                    index = 0;
                }

            }
            // A single cell left at the end of a column is flushed here, so it is not dropped and
            // the next column starts a new pair.
            if (index == 1 && child != null) {
                horizontalLayout.addView(child, seatParams);
                index = 0;
            }
            // Each column gets a top margin of 20 and weight 1, so all columns share the outer
            // width equally.
            verticalLayout.addView(horizontalLayout, rowMagin);
        }
        return verticalLayout;
    }


    /**
     * Picks the image from seatState, which is the ticket's vnpayType, then from seatType, which
     * is its vnpayStatus; count is the seat number, used only for the a and b bed variants. Any
     * state or status value not listed leaves the view without an image.
     */
    private void setSeatImage(AppCompatImageView imageView, int seatState, int seatType, int layoutType, int count, String typeSeat) {
        switch (seatState) {
            // For state 1, statuses 2, 4 and 5 always give the dadat drawables, status 3 gives the
            // dangtrong drawables, and status 1 gives dadat as well unless the type matches one of
            // the two special codes.
            case 1:
                // Status 1 shows the ghephu chair drawable only when the type is non-blank and
                // matches one of the two codes; a blank type falls into the dadat branch.
                switch (seatType) {
                    case 1:
                        if (StringUtils.isBlank(typeSeat) || !typeSeat.toUpperCase().equals(StringCipher.decrypt("")) && !typeSeat.toUpperCase().equals(StringCipher.decrypt(""))) {
                            imageView.setImageResource(layoutType == 1 ? ((count % 2 != 0) ? R.drawable.giuongnam_ic_dadata : R.drawable.giuongnam_ic_dadatb) : R.drawable.chonghe_ic_ghedadat);


                        } else {
                            imageView.setImageResource(R.drawable.chonghe_ic_ghephu);
                        }
                        break;
                    case 2:
                        imageView.setImageResource(layoutType == 1 ? ((count % 2 != 0) ? R.drawable.giuongnam_ic_dadata : R.drawable.giuongnam_ic_dadatb) : R.drawable.chonghe_ic_ghedadat);
                        break;
                    // Status 3 checks the two special type codes first and breaks early, so those
                    // seats never reach the dangtrong drawables.
                    case 3:
                        if (!StringUtils.isBlank(typeSeat) && (typeSeat.toUpperCase().equals(StringCipher.decrypt("")) || typeSeat.toUpperCase().equals(StringCipher.decrypt("")))) {
                            imageView.setImageResource(R.drawable.chonghe_ic_ghephu);
                            break;
                        }
                        imageView.setImageResource(layoutType == 1 ? ((count % 2 != 0) ? R.drawable.giuongnam_ic_dangtronga : R.drawable.giuongnam_ic_dangtrongb) : R.drawable.chonghe_ic_chotrong);
                        break;
                    case 4:
                    case 5:
                        imageView.setImageResource(layoutType == 1 ? ((count % 2 != 0) ? R.drawable.giuongnam_ic_dadata : R.drawable.giuongnam_ic_dadatb) : R.drawable.chonghe_ic_ghedadat);
                        break;

                }
                break;
            // States 0, -2 and -3 load an image but hide it with INVISIBLE, which keeps the cell's
            // space in the grid without showing a seat.
            case 0:
                imageView.setImageResource(layoutType == 1 ? R.drawable.giuongnam_ic_dadata : R.drawable.chonghe_ic_ghedadat);
                imageView.setVisibility(View.INVISIBLE);
                break;
            case -1:
                // Separator line
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        16
                );
                imageView.setLayoutParams(params);
                imageView.setBackgroundColor(getResources().getColor(R.color.vt_color_line));
                break;
            // Null cells reach this method as state -3 with status 5, so they end up as one of
            // these hidden placeholders.
            case -2:
                imageView.setImageResource(layoutType == 1 ? R.drawable.giuongnam_ic_dadata : R.drawable.chonghe_ic_ghedadat);
                imageView.setVisibility(View.INVISIBLE);
                break;
            case -3:
                imageView.setImageResource(layoutType == 1 ? R.drawable.giuongnam_ic_dadata : R.drawable.chonghe_ic_ghedadat);
                imageView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Each tap creates a fresh adapter over the shared allPassengers list and a new dialog; valid
     * is the seat's booked flag before the tap and hides the done button when true.
     */
    private void showConfirmDialog(String title, String message, boolean valid, int position, SeatTicket seat, boolean isLock) {
        seatSelector = new SeatAdapter2(allPassengers, title, message, position, valid, seat);
        // Stored so that closing the dialog can give this starting selection back to the adapter
        // and undo any picks made before the close.
        pendingPassengers = seatSelector.getSelectedSeats();
        confirmDialog = new ChooseSeatCustomerDialog(this, seatSelector, message, title, position, valid, isLock);
        confirmDialog.setDoneButtonHidden(valid);
        confirmDialog.show();
        confirmDialog.setListener(new ChooseSeatCustomerDialog.OnPersonsSelectedListener() {
            @Override
            public void onSelected(ArrayList<SeatDetail> selected) {

                // Any pending seat whose seatTempId is missing from the returned selection is
                // unbooked, redrawn with the dangtrong image using the a and b parity and queued
                // for removal; seats still in the selection are left untouched.
                for (SeatTicket seat : selectedSeats) {
                    boolean found = false;
                    // Check if this selected seat exists in the incoming "selected" list
                    for (SeatDetail s : selected) {
                        if (seat.seatTempId.equals(s.seatTempId)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        seat.setBooked(false);


                        if (seat.imageView != null)
                            seat.imageView.setImageResource(layoutType == 1 ? ((seat.seatNumber % 2 != 0) ? R.drawable.giuongnam_ic_dangtronga : R.drawable.giuongnam_ic_dangtrongb) : R.drawable.chonghe_ic_chotrong);

                        releasedSeats.add(seat);


                    }
                }

                // Removal runs after the loop; releasedSeats is cleared so it starts empty for the
                // next callback.
                if (releasedSeats.size() > 0) {
                    selectedSeats.removeAll(releasedSeats);
                    releasedSeats.clear();
                }


                // When the adapter reports every passenger as seated, the result is returned at
                // once without waiting for back.
                if (seatSelector.isAllSelected()) {
                    returnSeatResult();
                }
            }
        });

        // Closing restores the adapter's starting selection, then resets every pending seat not
        // found in it. A seat tapped just now is therefore released on close unless that starting
        // selection already listed it.
        confirmDialog.setCloseListener(new VoidCallback() {
            @Override
            public void run() {
                seatSelector.setSelectedSeats(pendingPassengers);
                boolean isFind = false;
                // Unlike the select callback, this reset always uses the a bed drawable and gives
                // the two special type codes the chair image.
                for (SeatTicket seat : selectedSeats) {
                    isFind = false;
                    for (SeatDetail s : pendingPassengers) {
                        if (seat.seatTempId.equals(s.seatTempId)) {
                            isFind = true;
                        }
                    }

                    if (!isFind) {
                        seat.setBooked(false);
                        if (seat.imageView != null) {
                            if (seat.seatType.toUpperCase().equals(StringCipher.decrypt("")) || seat.seatType.toUpperCase().equals(StringCipher.decrypt("")))
                                seat.imageView.setImageResource(R.drawable.chonghe_ic_chotrong);
                            else
                                seat.imageView.setImageResource(layoutType == 1 ? R.drawable.giuongnam_ic_dangtronga : R.drawable.chonghe_ic_chotrong);
                        }
                        releasedSeats.add(seat);
                    }
                }
                if (releasedSeats.size() > 0) {
                    selectedSeats.removeAll(releasedSeats);
                    releasedSeats.clear();
                }
            }
        });
    }


    /**
     * Linear search on seatTempId that returns false for a null list; the seat's own seatTempId
     * must be non-null because equals is called on it.
     */
    private boolean isSeatInList(SeatTicket seat, ArrayList<SeatDetail> list) {
        if (list == null) return false;
        for (SeatDetail s : list) {
            if (seat.seatTempId.equals(s.seatTempId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws the grid transposed: each grid column becomes one horizontal line on screen and the
     * cells of each row are placed across it, each taking an equal share of the width.
     */
    private LinearLayout buildChairLayout(int seatsPerRow, int rowCount, SeatTicket[][] seats) {
        // Main vertical layout
        LinearLayout verticalLayout = new LinearLayout(this);
        verticalLayout.setOrientation(LinearLayout.VERTICAL);

        verticalLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        verticalLayout.setLayoutParams(columnParams);


        // The separator view is built once per line and added at most once, when a separator
        // appears in the first row.
        for (int col = 0; col < seatsPerRow; col++) {
            LinearLayout horizontalLayout = new LinearLayout(this);
            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
            horizontalLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            horizontalLayout.setLayoutParams(rowParams);

            LinearLayout.LayoutParams seatParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            seatParams.setMargins(10, 10, 10, 10);
            seatParams.weight = 1;

            LinearLayout.LayoutParams rowMagin = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowMagin.setMargins(0, 20, 0, 0);
            rowMagin.weight = 1;

            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 16);
            viewParams.setMargins(0, 20, 0, 20);
            View view = new View(this);
            view.setLayoutParams(viewParams);
            view.setBackgroundColor(getResources().getColor(R.color.vt_color_line));


            // Cells are read as seats[row][col], so every row needs at least seatsPerRow entries.
            for (int row = 0; row < rowCount; row++) {

                // ImageView for the seat
                AppCompatImageView seatView = new AppCompatImageView(this);
                FrameLayout frame = new FrameLayout(this);
                frame.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                ));
                TextView tv = new CustomTextView(this);
                tv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));

                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.BLACK);

                seatView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                SeatTicket seat = seats[row][col];

                // A null cell becomes an invisible placeholder and is still added to the line,
                // keeping the seats of later rows aligned.
                if (seat == null) {
                    setSeatImage(seatView, -3, 5, layoutType, 0, null);

                } else {
                    if (seat.vnpayType == -1 && layoutType == 1) {
                        if (row == 0)
                            horizontalLayout.addView(view);
                        continue;
                    }
                    // Earlier choices are restored here just as in the bed grid, but with a single
                    // pending drawable and no odd or even variant.
                    boolean exists = isSeatInList(seat, selectedPassengers);

                    if (exists) {

                        seatView.setImageResource(layoutType == 1 ? R.drawable.giuongnam_ic_dangdata : R.drawable.chonghe_ic_dangdat);
                        seat.setBooked(true);
                        seat.imageView = seatView;
                        selectedSeats.add(seat);
                    } else
                        setSeatImage(seatView, seat.vnpayType, seat.vnpayStatus, layoutType, seat.seatNumber, seat.seatType);


                    if (seat.vnpayType == 1) {
                        tv.setText(seat.seatNumber + "");
                    }


                }
                frame.addView(seatView);
                frame.addView(tv);


                // Seats use margins of 10 and weight 1, so the cells in one line split its width
                // evenly.
                horizontalLayout.addView(frame, seat != null && seat.vnpayType == -1 ? rowMagin : seatParams);

                final AppCompatImageView clickedImage = seatView;
                final int r = row;
                final int c = col;
                // The image is disabled for one second so that fast repeat taps cannot open
                // several dialogs for the same seat; the Handler posts the re-enable on the thread
                // that handled the click.
                seatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disable the clicked ImageView temporarily
                        clickedImage.setEnabled(false);

                        // Re-enable after 1000ms (1 second)
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clickedImage.setEnabled(true);
                            }
                        }, 1000);

                        // After the same eligibility check as the bed grid, the seat is drawn as
                        // pending and added to selectedSeats only if it was not already booked.
                        if (!seats[r][c].getSelected() || !seats[r][c].isIssued())
                            return;

                        clickedImage.setImageResource(layoutType == 1 ? R.drawable.giuongnam_ic_dangdata : R.drawable.chonghe_ic_dangdat);
                        seat.imageView = clickedImage;
                        if (!seats[r][c].getBooked()) {

                            selectedSeats.add(seat);
                        }

                        Boolean isIssued = seat.seatType.equals(StringCipher.decrypt("")) || seat.seatType.equals(StringCipher.decrypt(""));
                        String title = getString(R.string.vt_ghe) + StringCipher.decrypt("") + seat.seatNumber + StringCipher.decrypt("") + getString(R.string.vt_toa) + StringCipher.decrypt("") + seatData.carriage.toaNo;
                        // As in the bed grid, the dialog receives the booked flag from before this
                        // tap, and only then is the seat flagged as booked.
                        showConfirmDialog(title, AppUtils.formatCurrency(seat.price) + StringCipher.decrypt(""), seats[r][c].getBooked(), seat.seatNumber, seat, isIssued);
                        seats[r][c].setBooked(true);
                    }
                });

            }
            verticalLayout.addView(horizontalLayout);
        }
        return verticalLayout;

    }


}
