/*
 * Wraps a row found by id that holds a text and an icon, sending a click anywhere on the row to
 * the abstract onItemClick. setValue ignores null, so the last non-null value stays both on screen
 * and in getValue.
 */
package com.brarador.vetaulib.Component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarador.vetaulib.Entity.NamedValue;
import com.brarador.vetaulib.R;

public abstract class TextImageItem {
    private NamedValue value;
    private LinearLayout root;
    private TextView text;
    private ImageView icon;




    /**
     * initViews must run before setClickListener only in the sense that both need root, which is
     * looked up first.
     */
    protected TextImageItem(View parent, int resourceId) {
        root = parent.findViewById(resourceId);
        initViews();
        setClickListener();

    }

    private void setClickListener() {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextImageItem.this.onItemClick();
            }
        });
    }

    public abstract void onItemClick();

    private void initViews() {
        text = root.findViewById(R.id.tvText);
        icon = root.findViewById(R.id.ivImage);

    }

    public NamedValue getValue() {
        return value;
    }

    /**
     * Null is ignored, so the previous value and text remain; this method cannot clear the row.
     */
    public void setValue(NamedValue value) {
        if (value != null) {
            text.setText(value.name);
            this.value = value;
        }
    }
    public void setIcon(int icon){
        this.icon.setImageResource(icon);
    }

    /**
     * Replaces root's layout params with new match_parent-width, wrap_content-height LinearLayout
     * params, discarding any earlier params.
     */
    public void setMargins(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(left,top,right,bottom);
        root.setLayoutParams(layoutParams);
    }
    /**
     * color is a color resource id resolved through ContextCompat, not a raw color int.
     */
    public void setTextColor(Context context, int color){
        text.setTextColor(ContextCompat.getColor(context, color));
    }
}
