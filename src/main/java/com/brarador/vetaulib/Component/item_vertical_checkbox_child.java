/*
 * Builds a checkbox row with an optional SegmentedRadioView of child options underneath.
 * setContext inflates the layout and creates the child selector before bindCheckListener attaches
 * the check listener. Checking enables the child options and unchecking disables and clears them.
 * Every change is reported through the abstract onChildChecked, along with whether the child row
 * is visible. getChildValue returns a selection only while that row is visible.
 */
package com.brarador.vetaulib.Component;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.brarador.vetaulib.Config.VTFontConfig;
import com.brarador.vetaulib.Entity.NamedValue;
import com.brarador.vetaulib.R;

import java.util.ArrayList;

public abstract class item_vertical_checkbox_child extends BaseViewGroup {
    public CheckBox checkBox;
    private ArrayList<NamedValue> items;
    private SegmentedRadioView childSelector;
    View container;
    private String value;
    /**
     * value and items are assigned before setContext because setContext reads items to decide
     * whether to build the child selector.
     */
    item_vertical_checkbox_child(Context context, ArrayList<NamedValue> items, String value) {
        super(context);
        this.value = value;
        this.items = items;
        setContext(context);
        bindCheckListener();
    }
    /**
     * Decides by the child row's visibility rather than by childSelector; with null or empty items
     * the row is GONE, so this returns null.
     */
    public String getChildValue(){
        if(container.findViewById(R.id.horizontal_checkbox).getVisibility() == View.VISIBLE){
            return childSelector.getSelectedValue();
        }else
            return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.vt_item_vertical_checbox_child;
    }

    public String getValue() {
        return value;
    }

    @TargetApi(11)
    public item_vertical_checkbox_child(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public item_vertical_checkbox_child(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setVisibilityChild(int visibility) {
        container.findViewById(R.id.horizontal_checkbox).setVisibility(visibility);
    }
    @Override
    protected void setContext(Context context) {
        super.setContext(context);
        // Inflated with attachToRoot false and then added explicitly at the end of this method.
        container = LayoutInflater.from(this.context).inflate(getLayoutId(), this, false);
        checkBox = container.findViewById(R.id.checkBox);
        // With null or empty items, childSelector stays null and the child row is hidden, which
        // makes the visibility checks elsewhere skip it.
        if (items != null && items.size()!=0) {
            childSelector = new SegmentedRadioView(context, container, R.id.horizontal_checkbox, items) {

            };
        }
        else{
            this.setVisibilityChild(GONE);
        }
        this.addView(container);
    }


    public void setText(String title, boolean isChecked) {
        checkBox.setText(title);
        checkBox.setTypeface(VTFontConfig.typeface1);
        checkBox.setChecked(isChecked);
    }
    private void bindCheckListener(){
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a visible child row is enabled or disabled; unchecking also clears its
                // selection, so getChildValue then reflects no choice.
                if (container.findViewById(R.id.horizontal_checkbox).getVisibility() == View.VISIBLE) {
                    if (!isChecked) {
                        childSelector.setAllEnabled(false);
                        childSelector.clearSelection();
                    }
                    else {
                        childSelector.setAllEnabled(true);
                        childSelector.enableAll();
                    }
                    // The third argument is true only on this branch; on the other branch
                    // childSelector is passed as is and is null when no items were given.
                    onChildChecked(checkBox,childSelector,true);
                }
                else{
                    onChildChecked(checkBox,childSelector,false);
                }
            }
        });
    }
    abstract void onChildChecked(CheckBox checkBox, SegmentedRadioView item,boolean hasChild);
}
