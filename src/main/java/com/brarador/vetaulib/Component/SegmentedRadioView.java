/*
 * Builds a horizontal segmented control from a list of NamedValue options. Each option becomes an
 * AppCompatRadioButton in a new RadioGroup, which goes into the LinearLayout01 holder inside the
 * container found by resId. The first two options get left and right rounded backgrounds whose
 * colours switch when checked. Selection is tracked by position: both the group's change listener
 * and getSelectedValue turn the checked button's child index into an index into options, so the
 * button order must match the list order.
 */
package com.brarador.vetaulib.Component;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.brarador.vetaulib.Config.VTFontConfig;
import com.brarador.vetaulib.Entity.NamedValue;
import com.brarador.vetaulib.R;

import java.util.ArrayList;

abstract class SegmentedRadioView {
    Context context;
    RadioGroup radioGroup;
    private LinearLayout container;
    private LinearLayout radioHolder;
    /**
     * Holds the caller's list itself, not a copy. Adding or removing items after construction
     * breaks the index mapping between buttons and options.
     */
    private ArrayList<NamedValue> options;
    /**
     * Updated only by the group's change listener. It is null before any button is checked and
     * after clearSelection.
     */
    private NamedValue selected;


    /**
     * The buttons are built at once. The view must contain a LinearLayout with resId, and that
     * container must hold LinearLayout01.
     */
    SegmentedRadioView(Context context, View view, int resId, ArrayList<NamedValue> optionList) {
        this.context = context;
        options = optionList;
        container = (LinearLayout) view.findViewById(resId);
        radioHolder = (LinearLayout) container.findViewById(R.id.LinearLayout01);
        buildRadioButtons();
    }

    public NamedValue getSelected() {
        return selected;
    }

    /**
     * Each call creates a new RadioGroup and adds it to the holder. Calling it again leaves the
     * old group in the holder, while radioGroup then refers only to the new one.
     */
    protected void buildRadioButtons() {
        radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        for (NamedValue str : options) {
            final AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
            radioButton.setButtonDrawable(R.drawable.checkbox_custome_type2);
            radioButton.setText(str.name);
            radioButton.setTypeface(VTFontConfig.typeface1);
            radioButton.setPadding((int) context.getResources().getDimension(R.dimen._5sdp),
                    (int) context.getResources().getDimension(R.dimen._5sdp),
                    (int) context.getResources().getDimension(R.dimen._5sdp),
                    (int) context.getResources().getDimension(R.dimen._5sdp));
            radioButton.setTextColor(ContextCompat.getColor(context, R.color.vt_color_text_content_level_1));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            final RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Weight 1 with a wrap-content width makes the buttons share the row's spare width
            // equally.
            params.weight = 1.0f;

            // indexOf compares with equals, so if the list holds equal options, a later duplicate
            // gets the styling of the first one's position. Options from index 2 on get no segment
            // background or listener and keep the level 1 text colour.
            if (options.indexOf(str) == 0) {
                radioButton.setBackgroundResource(R.drawable.bg_radius_left_white_gray);
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.vt_color_text_content_level_3));
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            radioButton.setBackgroundResource(R.drawable.bg_radius_left_color_gray);
                            radioButton.setTextColor(ContextCompat.getColor(context, R.color.vt_color_text_content_level_1));
                        } else {
                            radioButton.setBackgroundResource(R.drawable.bg_radius_left_white_gray);
                            radioButton.setTextColor(ContextCompat.getColor(context, R.color.vt_color_text_content_level_3));
                        }
                    }
                });
                // The negative right margin makes the first segment overlap the second by that
                // amount, so their borders meet.
                params.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen._minus1sdp), 0);
            } else if (options.indexOf(str) == 1) {
                radioButton.setBackgroundResource(R.drawable.bg_radius_right_white_gray);
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.vt_color_text_content_level_3));

                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            radioButton.setBackgroundResource(R.drawable.bg_radius_right_color_gray);
                            radioButton.setTextColor(ContextCompat.getColor(context, R.color.vt_color_text_content_level_1));
                        } else {
                            radioButton.setBackgroundResource(R.drawable.bg_radius_right_white_gray);
                            radioButton.setTextColor(ContextCompat.getColor(context, R.color.vt_color_text_content_level_3));
                        }
                    }
                });
            }
            // New buttons are already unchecked, so this does not trigger the colour listeners,
            // and both segments start in their unchecked look.
            radioButton.setChecked(false);
            radioGroup.addView(radioButton, params);
        }
        // RadioGroup gives each added button that has no id a generated one, and checkedId refers
        // to that id. After clearCheck, checkedId is -1: findViewById returns null, indexOfChild
        // returns -1, and selected becomes null.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int idx = group.indexOfChild(group.findViewById(checkedId));
            selected = idx < 0 ? null : options.get(idx);
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        radioHolder.addView(radioGroup, params);
    }

    /**
     * Enables every button through setAllEnabled.
     */
    void enableAll() {
        setAllEnabled(true);
        String label;

        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton button = (RadioButton) radioGroup.getChildAt(i);
            label = ((RadioButton) radioGroup.getChildAt(i)).getText().toString();
        }

    }

    void clearSelection() {
        radioGroup.clearCheck();
    }

    /**
     * Reads the group directly rather than the selected field. With nothing checked the id is -1,
     * the lookup gives null and the method returns null; otherwise it returns the value of the
     * option at the checked button's position.
     */
    String getSelectedValue() {
        int id = radioGroup.getCheckedRadioButtonId();
        RadioButton button = (RadioButton) radioGroup.findViewById(id);
        int idx = radioGroup.indexOfChild(button);
        return idx < 0 ? null : options.get(idx).value;
    }


    /**
     * Every child of the group is a button added in buildRadioButtons, so each one is enabled or
     * disabled.
     */
    void setAllEnabled(boolean enabled) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(enabled);
        }
    }
}
