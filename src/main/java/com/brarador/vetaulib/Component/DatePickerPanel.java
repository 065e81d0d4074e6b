/*
 * Wraps a two-field date row found by id under a given view: an icon plus two clickable
 * TextItemView fields whose clicks are forwarded to the abstract onDepartureClick and
 * onReturnClick. Subclasses supply those handlers. The setters keep the chosen NamedValue here and
 * show only its name in the field, or show a placeholder label from the activity's strings when
 * given null. The getters return the stored object, so they stay null until a non-null value is
 * set.
 */
package com.brarador.vetaulib.Component;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Entity.NamedValue;
import com.brarador.vetaulib.R;

public abstract class DatePickerPanel {
    private LinearLayout root;
    private Activity activity;
    private ImageView icon;
    private TextItemView departureField;
    private TextItemView returnField;


    /**
     * Last non-null value passed to setDeparture, or null until then and after a null reset; the
     * field itself only receives a copy carrying the name.
     */
    private NamedValue departure;
    private NamedValue returnDate;


    /**
     * initViews runs in the constructor, so the icon and both fields exist and the setters can be
     * called right after construction; the activity is used only to look up the placeholder
     * labels.
     */
    protected DatePickerPanel(VTBaseActivity activity,View view, int widgetId) {
        root = view.findViewById(widgetId);
        this.activity = activity;
        initViews();

    }



    public abstract void onDepartureClick();

    public abstract void onReturnClick();


    private void initViews() {
        icon = root.findViewById(R.id.ivImage);
        // Anonymous subclass routes the field's click to the outer abstract handler, so subclasses
        // never deal with TextItemView directly.
        departureField = new TextItemView(root, R.id.ngaydi) {
            @Override
            public void onItemClicked() {
                DatePickerPanel.this.onDepartureClick();
            }
        };
        returnField = new TextItemView(root, R.id.ngayve) {
            @Override
            public void onItemClicked() {
                DatePickerPanel.this.onReturnClick();
            }
        };
    }

    public void setIcon(int drawable) {
        icon.setImageResource(drawable);
    }
    /**
     * Null clears the stored date and shows the placeholder label; otherwise the field gets a new
     * NamedValue built from the name alone while the full value is kept here for getReturnDate.
     */
    public void setReturnDate(NamedValue namedValue){
        if(namedValue == null){
            returnField.setItem(new NamedValue.Builder(activity.getString(R.string.vt_lable_NgayVe)).create());
            this.returnDate = null;
        }else{
            returnField.setItem(new NamedValue.Builder(namedValue.name).create());
            this.returnDate = namedValue;
        }
    }
    public NamedValue getDeparture(){
        return departure;
    }
    public NamedValue getReturnDate(){
        return returnDate;
    }

    public void setDeparture(NamedValue namedValue) {
        if(namedValue == null){
            departureField.setItem(new NamedValue.Builder(activity.getString(R.string.vt_lable_NgayKhoiHanh)).create());
            this.departure = null;
        }else{
            departureField.setItem(new NamedValue.Builder(namedValue.name).create());
            this.departure = namedValue;
        }

    }
    /**
     * Sets the visible text and the item separately, so the item's name is the tag rather than the
     * shown text.
     */
    private void setReturnText(String name, String tag){
        returnField.setText(name);
        returnField.setItem(new NamedValue.Builder(tag).create());
    }
    private void setDepartureText(String name, String tag){
        departureField.setText(name);
        departureField.setItem(new NamedValue.Builder(tag).create());
    }
}
