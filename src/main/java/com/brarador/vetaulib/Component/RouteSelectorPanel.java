/*
 * Drives a two-station route picker made of a pick-up row and an arrival row, each with a label,
 * an edit field and an icon, plus change and edit buttons and a date label. Clicks on the rows and
 * buttons are forwarded to four abstract handlers. After setup is called with 0, focusing either
 * edit field points the shared RecyclerView at that field's LocationAdapter, and typing filters
 * that adapter. The chosen stations live in pickUpPlace and arrivalPlace, which both the label
 * setters and the edit setters write. The arrival field will not take over the list until a
 * pick-up station exists.
 */
package com.brarador.vetaulib.Component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Entity.booking.StationConfigResponse;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.InputValidationWatcher;
import com.brarador.vetaulib.adapter.LocationAdapter;

public abstract class RouteSelectorPanel {
    private LinearLayout root;
    private Activity activity;
    private LinearLayout arrivalContainer;
    private View divider;
    private LinearLayout pickUpContainer;
    private ImageView pickUpIcon;
    public Constants.PlaceField routeSelector;
    private ImageView changeButton;
    private ImageView arrivalIcon;
    private TextView arrivalText;
    private EditText arrivalEdit;
    private EditText pickUpEdit;
    private TextView pickUpText;
    private TextView dateText;
    private TextView editButton;
    /**
     * List and adapters are assigned only in setup when its first argument is 0; the focus
     * listeners call recyclerView.setAdapter without a null check, so they rely on that call
     * having happened.
     */
    RecyclerView recyclerView;
    LocationAdapter pickUpAdapter;
    LocationAdapter arrivalAdapter;
    /**
     * Records which field the list currently serves; written by the focus listeners, setup and
     * setDirection.
     */
    private Constants.PlaceType direction;
    /**
     * Selected stations; null means none chosen.
     */
    private StationConfigResponse.Station arrivalPlace;
    private StationConfigResponse.Station pickUpPlace;

    /**
     * bindViews must come before bindTextWatchers because the watchers are attached to edit fields
     * that bindViews looks up.
     */
    protected RouteSelectorPanel(VTBaseActivity activity, View view, int widgetId) {
        root = view.findViewById(widgetId);
        this.activity = activity;
        bindViews();
        bindTextWatchers();
    }

    private void bindTextWatchers() {
        // Added after the filtering watchers from bindViews, so each edit field ends up with two
        // text listeners, the filter being registered first.
        pickUpEdit.addTextChangedListener(new InputValidationWatcher(activity, pickUpEdit, 200, Constants.InputType.TEXT_PROVINCE));
        arrivalEdit.addTextChangedListener(new InputValidationWatcher(activity, arrivalEdit, 200, Constants.InputType.TEXT_PROVINCE));
    }

    private void bindViews() {
        arrivalContainer = root.findViewById(R.id.linArival);
        divider = root.findViewById(R.id.lineView);
        pickUpContainer = root.findViewById(R.id.linPickUp);
        pickUpIcon = root.findViewById(R.id.ivImagePickUp);
        changeButton = root.findViewById(R.id.ivround);
        arrivalIcon = root.findViewById(R.id.ivImageArrival);
        arrivalText = root.findViewById(R.id.tvTextArrival);
        arrivalEdit = root.findViewById(R.id.edtTextArrival);
        pickUpEdit = root.findViewById(R.id.edtTextPickUp);
        dateText = root.findViewById(R.id.tvDate);
        editButton = root.findViewById(R.id.tvEdit);
        pickUpText = root.findViewById(R.id.tvTextPickUp);
        // Each of the four click listeners only forwards to an abstract handler, leaving the
        // actual behaviour to the subclass.
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteSelectorPanel.this.onChangeClick();
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteSelectorPanel.this.onEditClick();
            }
        });
        arrivalContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteSelectorPanel.this.onArrivalClick();
            }
        });
        pickUpContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteSelectorPanel.this.onPickUpClick();
            }
        });

        arrivalEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is null until setup runs with 0, so typing before then filters
                // nothing.
                if (RouteSelectorPanel.this.arrivalAdapter != null) {
                    RouteSelectorPanel.this.arrivalAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        arrivalEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Without a pick-up station the dialog is shown and the method returns early,
                // leaving direction, list adapter and icon unchanged; its positive button sends
                // focus back to the pick-up field.
                if (hasFocus) {
                    // The departure station has to be chosen before the arrival one
                    if (RouteSelectorPanel.this.getPickUpPlace() == null) {
                        new AlertDialog.Builder(RouteSelectorPanel.this.activity)
                                .setTitle(R.string.vt_label_notifications)
                                .setMessage(R.string.vt_diem_di_truoc)
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        RouteSelectorPanel.this.pickUpEdit.requestFocus();
                                    }
                                })
                                .show();
                        return;
                    }
                    // With a pick-up station present, the list switches to arrival suggestions and
                    // the arrival icon is lit.
                    RouteSelectorPanel.this.direction = Constants.PlaceType.DiemDen;
                    RouteSelectorPanel.this.recyclerView.setAdapter(RouteSelectorPanel.this.arrivalAdapter);
                    RouteSelectorPanel.this.arrivalIcon.setImageResource(R.drawable.ic_diemden_on);
                    return;
                }
                // On focus loss the icon is turned off whether or not a station was chosen.
                RouteSelectorPanel.this.arrivalIcon.setImageResource(R.drawable.ic_diemden_off);
            }

        });
        pickUpEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LocationAdapter locationAdapter = RouteSelectorPanel.this.pickUpAdapter;
                if (locationAdapter != null) {
                    locationAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Pick-up focus has no precondition: it always switches the list to the pick-up adapter.
        pickUpEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    RouteSelectorPanel.this.direction = Constants.PlaceType.DiemDi;
                    RouteSelectorPanel.this.recyclerView.setAdapter(RouteSelectorPanel.this.pickUpAdapter);

                    RouteSelectorPanel.this.pickUpIcon.setImageResource(R.drawable.ic_diemdi_on);
                    return;
                }
                RouteSelectorPanel.this.pickUpIcon.setImageResource(R.drawable.ic_diemdi_off);
            }
        });
    }

    public abstract void onPickUpClick();

    public abstract void onArrivalClick();

    public abstract void onChangeClick();

    public abstract void onEditClick();

    public void setEditVisibility(int visibility) {
        editButton.setVisibility(visibility);
    }

    public void setPickUpIcon(int drawable) {
        pickUpIcon.setImageResource(drawable);
    }

    public StationConfigResponse.Station getPickUpPlace() {
        return pickUpPlace;
    }

    public StationConfigResponse.Station getArrivalPlace() {
        return arrivalPlace;
    }

    public void setChangeVisibility(int visibility) {
        changeButton.setVisibility(visibility);
    }

    public void setDividerVisibility(int visibility) {
        divider.setVisibility(visibility);
    }

    public void setDateVisibility(int visibility) {
        dateText.setVisibility(visibility);
    }

    /**
     * Puts the cursor after the last character; the null check avoids calling length on missing
     * text.
     */
    public void selectArrivalEnd() {
        if (arrivalEdit.getText() != null) {
            arrivalEdit.setSelection(arrivalEdit.getText().length());
        }
    }

    public void selectPickUpEnd() {
        if (pickUpEdit.getText() != null) {
            pickUpEdit.setSelection(pickUpEdit.getText().length());
        }
    }

    public void setup(int direction, RecyclerView recyclerView, LocationAdapter pickUpAdapter, LocationAdapter arrivalAdapter, Constants.PlaceType DIRECTION_ARRIVAL) {
        // VISIBLE switches to editable inputs and hides the plain labels
        if (direction == 0) {
            this.recyclerView = recyclerView;
            this.arrivalAdapter = arrivalAdapter;
            this.pickUpAdapter = pickUpAdapter;
            this.direction = DIRECTION_ARRIVAL;
            arrivalEdit.setVisibility(direction);
            pickUpEdit.setVisibility(direction);
            arrivalText.setVisibility(8);
            pickUpText.setVisibility(8);
            return;
        }
        // Any other value, for example 8 (GONE), is applied to both edit fields while the labels
        // are forced visible with 0; the list and adapters are not touched in this branch.
        arrivalEdit.setVisibility(direction);
        pickUpEdit.setVisibility(direction);
        arrivalText.setVisibility(0);
        pickUpText.setVisibility(0);
    }

    public void focusPickUp(boolean hasFocus) {
        if (hasFocus) {
            pickUpEdit.requestFocus();
        } else {
            pickUpEdit.clearFocus();
        }
    }

    /**
     * Edit-field counterpart of setPickUpPlace: it updates the text and pickUpPlace but leaves the
     * icon and change button as they are.
     */
    public void setPickUpEdit(StationConfigResponse.Station value) {
        if (value == null) {
            pickUpEdit.setHint(activity.getString(R.string.vt_ga_khoi_hanh));
            pickUpEdit.setText("");
            pickUpPlace = null;
            return;
        }
        pickUpEdit.setText(value.stationName);
        pickUpPlace = value;
    }

    /**
     * The change button is tinted only when the other station is already set. Example:
     * setPickUpPlace(a) then setArrivalPlace(b) tints it; in the reverse order, setArrivalPlace(b)
     * first shows the disabled image until setPickUpPlace(a) re-checks arrivalPlace.
     */
    public void setArrivalPlace(StationConfigResponse.Station value) {
        if (value == null) {
            arrivalText.setHint(activity.getString(R.string.vt_ga_den));
            arrivalText.setText("");
            arrivalPlace = null;
            arrivalIcon.setImageResource(R.drawable.ic_diemden_off);
            changeButton.setImageResource(R.drawable.vt_ic_change_disable);
            return;
        }
        arrivalIcon.setImageResource(R.drawable.ic_diemden_on);
        arrivalText.setText(value.stationName);
        arrivalPlace = value;
        if (pickUpPlace != null) {
            changeButton.setImageDrawable(AppUtils.getTintedDrawable(activity, R.drawable.ic_thaydoi, R.attr.attrDefaultAppColor));
        } else {
            changeButton.setImageResource(R.drawable.vt_ic_change_disable);
        }
    }

    public void setArrivalIcon(int drawable) {
        arrivalIcon.setImageResource(drawable);
    }

    public void focusArrival(boolean hasFocus) {
        if (hasFocus) {
            arrivalEdit.requestFocus();
        } else {
            arrivalEdit.clearFocus();
        }
    }

    /**
     * The null branch also requests focus on the arrival field, which fires its focus listener; if
     * pickUpPlace is null at that moment, the dialog asking for the pick-up station appears.
     */
    public void setArrivalEdit(StationConfigResponse.Station value) {
        if (value == null) {
            arrivalEdit.setHint(activity.getString(R.string.vt_ga_den));
            arrivalEdit.setText("");
            arrivalPlace = null;
            arrivalEdit.requestFocus();
            return;
        }
        arrivalEdit.setText(value.stationName);
        arrivalPlace = value;
    }

    /**
     * Mirror of setArrivalPlace for the pick-up label: null resets the hint, icon and change
     * button, and a value tints the change button only if arrivalPlace is already set.
     */
    public void setPickUpPlace(StationConfigResponse.Station value) {
        if (value == null) {
            pickUpText.setHint(activity.getString(R.string.vt_ga_khoi_hanh));
            pickUpText.setText("");
            pickUpIcon.setImageResource(R.drawable.ic_diemdi_off);
            pickUpPlace = null;
            changeButton.setImageResource(R.drawable.vt_ic_change_disable);
            return;
        }
        pickUpIcon.setImageResource(R.drawable.ic_diemdi_on);
        pickUpText.setText(value.stationName);
        pickUpPlace = value;
        if (arrivalPlace != null) {
            changeButton.setImageDrawable(AppUtils.getTintedDrawable(activity, R.drawable.ic_thaydoi, R.attr.attrDefaultAppColor));
        } else {
            changeButton.setImageResource(R.drawable.vt_ic_change_disable);
        }
    }

    /**
     * Only stores the value; the list and icons are not switched, unlike a focus change.
     */
    public void setDirection(Constants.PlaceType DIRECTION_ARRIVAL) {
        direction = DIRECTION_ARRIVAL;
    }
}
