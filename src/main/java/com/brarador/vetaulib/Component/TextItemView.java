/*
 * Wraps a layout that holds a text view and an embedded text-image row, so subclasses handle a
 * single click callback. A click on the container or on the embedded row ends in onItemClicked.
 * The item's NamedValue is read and written through that row.
 */
package com.brarador.vetaulib.Component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.vetaulib.Entity.NamedValue;
import com.brarador.vetaulib.R;

public abstract class TextItemView {

    private LinearLayout container;
    private TextImageItem item;
    private TextView textView;

    protected TextItemView(View view, int viewId) {
        this.container = view.findViewById(viewId);
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        this.textView = container.findViewById(R.id.tvText);
        // The anonymous subclass forwards the row's own click to this view's callback, so both
        // click sources act the same.
        item = new TextImageItem(container, R.id.item_horizontal_text_image) {
            @Override
            public void onItemClick() {
                TextItemView.this.onItemClicked();
            }
        };
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked();
            }
        });
    }

    public void setText(String text){
        textView.setText(text);
    }

    NamedValue getItem() {
        return item.getValue();
    }

    void setItem(NamedValue item) {
        this.item.setValue(item);
    }

    private void setupListeners() {

    }

    public abstract void onItemClicked();

}
