/*
 * Drives a two-tab toggle inside a container layout and records which enum value is selected. The
 * constructor finds the container, looks up both tabs and their labels, then attaches click
 * listeners. setFirstTab and setSecondTab give each tab its label and value and can select it
 * without notifying. A click stores that tab's value, restyles both tabs and then calls the
 * subclass's onSelectionChanged.
 */
package com.brarador.vetaulib.Component;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.R;

public abstract class TabSwitcher {
    private LinearLayout container;
    private LinearLayout firstTab;
    private LinearLayout secondTab;
    private TextView firstLabel;
    private TextView secondLabel;
    private Enum selected;
    private Enum firstValue;
    private Enum secondValue;
    private Activity activity;
    private String firstText;
    private String secondText;

    /**
     * The container must be found before bindViews looks up the tabs inside it, and the tabs must
     * exist before listeners are attached; the activity is kept for color lookups.
     */
    protected TabSwitcher(VTBaseActivity activity, View view, int linTabContainer) {
        this.container = view.findViewById(linTabContainer);
        this.activity = activity;
        bindViews();
        setListeners();
    }

    private void bindViews() {
        this.firstTab = this.container.findViewById(R.id.linTab1);
        this.secondTab = container.findViewById(R.id.linTab2);
        this.firstLabel = container.findViewById(R.id.tvTab1);
        this.secondLabel = container.findViewById(R.id.tvTab2);
    }

    private void setListeners() {
        this.firstTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before setFirstTab has run, firstValue is null, so a click here makes the
                // selection null; the value is stored before the callback so getSelected already
                // returns it there.
                selected = firstValue;
                selectFirstTab();
                onSelectionChanged();
            }
        });

        this.secondTab.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                selected = secondValue;
                selectSecondTab();
                onSelectionChanged();
            }
        });
    }

    public abstract void onSelectionChanged();

    public void setFirstEnabled(boolean enabled) {
        this.firstTab.setEnabled(enabled);
    }

    public void setSecondEnabled(boolean enabled) {
        this.secondTab.setEnabled(enabled);
    }

    public void selectSecondTab() {
        // Setting a background can replace a view's padding with the drawable's, so the first
        // tab's left padding is read beforehand and reapplied to all four sides of both tabs.
        int padding= (int) firstTab.getPaddingLeft();
        secondTab.setBackgroundResource(R.drawable.bg_radius_right_color);
        firstTab.setBackgroundResource(R.drawable.bg_radius_left_white);

        firstTab.setPadding(padding,padding,padding,padding);
        secondTab.setPadding(padding,padding,padding,padding);

        secondLabel.setTextColor(ContextCompat.getColor(activity,R.color.vt_white));
        firstLabel.setTextColor(ContextCompat.getColor(activity, R.color.vt_color_text_content_focus));
    }

    public Enum getSelected() {
        return selected;
    }

    public void selectFirstTab() {
        int padding= (int) firstTab.getPaddingLeft();
        firstTab.setBackgroundResource(R.drawable.bg_radius_left_color);
        secondTab.setBackgroundResource(R.drawable.bg_radius_right_white);
        firstTab.setPadding(padding,padding,padding,padding);
        secondTab.setPadding(padding,padding,padding,padding);

        firstLabel.setTextColor(ContextCompat.getColor(activity,R.color.vt_white));
        secondLabel.setTextColor(ContextCompat.getColor(activity,R.color.vt_color_text_content_focus));
    }

    /**
     * Selecting here only restyles; unlike a click, it does not call onSelectionChanged.
     */
    public void setFirstTab(String text, Enum selected, boolean isSelected) {
        firstLabel.setText(text);
        this.firstText = text;
        this.firstValue = selected;
        if (isSelected) {
            this.selected = selected;
            selectFirstTab();
        }
    }

    public void appendFirstText(String text) {
        // Builds from the text saved by setFirstTab, not from the current label, so repeated
        // appends replace the suffix instead of stacking, with the string returned by decodeString
        // placed between them.
        firstLabel.setText(firstText + StringLookup.decodeString("") + text);
    }

    public void setSecondTab(String text, Enum selected, boolean isSelected) {
        this.secondLabel.setText(text);
        this.secondText = text;
        this.secondValue = selected;
        if (isSelected) {
            this.selected = selected;
            selectSecondTab();
        }
    }

    public void appendSecondText(String text) {
        // Same as appendFirstText: starts from the text saved by setSecondTab, so each call
        // replaces the earlier suffix.
        this.secondLabel.setText(secondText + StringLookup.decodeString("") + text);
    }
}
