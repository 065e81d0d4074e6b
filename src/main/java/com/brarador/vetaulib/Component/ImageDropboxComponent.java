/*
 * Wraps an icon and one clickable TextItemView found by id under a root layout, forwarding the
 * field's click to the abstract onItemClick. Unlike the date panel it keeps no value of its own:
 * getValue reads whatever item the field currently holds.
 */
package com.brarador.vetaulib.Component;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Entity.NamedValue;
import com.brarador.vetaulib.R;

public abstract class ImageDropboxComponent {
    private LinearLayout root;
    private Activity activity;
    private ImageView icon;
    private TextItemView dropBox;

    protected ImageDropboxComponent(VTBaseActivity activity,View view, int widgetId) {
        root = view.findViewById(widgetId);
        this.activity = activity;
        initViews();

    }



    private void initViews() {
        icon = root.findViewById(R.id.ivImage);
        dropBox = new TextItemView(root, R.id.item_vertical_text_dropbox) {
            @Override
            public void onItemClicked() {
                ImageDropboxComponent.this.onItemClick();
            }
        };
    }

    public abstract void onItemClick();

    public void setIcon(int drawable) {
        icon.setImageResource(drawable);
    }

    /**
     * This overload sets the shown text separately from the item; the single-argument one only
     * replaces the item.
     */
    public void setValue(String url,NamedValue value){
        dropBox.setText(url);
        dropBox.setItem(value);
    }
    /**
     * Reads straight from the field, so it reflects the last setItem from either setValue
     * overload.
     */
    public NamedValue getValue(){
       return dropBox.getItem();
    }

    public void setValue(NamedValue namedValue) {
        dropBox.setItem(namedValue);
    }
}
