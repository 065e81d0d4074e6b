/*
 * Shows a picked list item (icon, title and description) in place of a hint, and lets the user
 * pick another through a searchable list dialog. setAdapter copies the adapter's items into an
 * ItemSection with fixed search texts. A click on the container then opens a ListDialog with that
 * section through the main activity. The dialog reports the pick to a
 * SearchableSpinnerItemListener, which stores it in selectedItem, calls refreshDisplay and then
 * calls the outside OnItemSelectListener. setSelection works from the same copied list, so
 * setAdapter has to be called first.
 */
package com.melsavex.lienviet24h.widget.searchablespinner;

import com.melsavex.lienviet24h.model.ItemSection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.h.listdialog.ListDialog;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchableSpinner extends RelativeLayout {

    private TextView titleView;
    private ImageView iconView;
    private TextView nameView;
    private TextView descriptionView;
    private View divider;
    private LinearLayout hintLayout;
    private RelativeLayout bankLayout;
    
    /**
     * Package-visible, like selectedItem, so SearchableSpinnerItemListener can read it after a
     * pick; when it is null, nobody is told of a pick.
     */
    OnItemSelectListener onItemSelectListener;
    /**
     * Stays null until a dialog pick or setSelection; while it is null, refreshDisplay shows the
     * hint layout.
     */
    ListItem selectedItem = null;
    /**
     * Stays null until setAdapter gets a non-null adapter, and container clicks are ignored while
     * it is null.
     */
    private ItemSection searchConfig;

    public SearchableSpinner(Context context) {
        super(context);
        this.initView(null);
    }

    /**
     * Reads attribute index 1 as the title text, keeping the layout's title when it is empty, and
     * index 0 as a flag that hides the divider.
     */
    private void setSpinnerStyle(TypedArray a) {
        String title = a.getString(1);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        boolean dividerGone = a.getBoolean(0, false);
        if (dividerGone) {
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the ListItem picked in the dialog or set by setSelection, or null before either has
     * happened.
     */
    public Object getSelectedItem() {
        return selectedItem;
    }

    public void setAdapter(ArrayAdapter<ListItem> adapter) {
        this.buildSearchItems(adapter);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Walks the copied list to the given position; an index below zero or past the end leaves the
     * selection and display unchanged. It needs setAdapter first, since searchConfig is read
     * without a null check. Unlike a dialog pick, it does not call the OnItemSelectListener.
     * Example: with three items, index 2 selects the third item and refreshes, while index 3 does
     * nothing.
     */
    public void setSelection(int index) {
        int i = 0;
        for (ListItem item : searchConfig.getLstItems()) {
            if (i == index) {
                this.selectedItem = item;
                refreshDisplay();
                break;
            }
            i++;
        }
    }

    final void refreshDisplay() {
        if (this.selectedItem != null) {
            // A blank icon skips the load, so the image view keeps whatever it showed before.
            if (!FormatUtils.isBlankString(this.selectedItem.getIcon())) {
                ((RequestBuilder) Glide.with(this.getContext())
                        .load(this.selectedItem.getIcon())
                        .centerCrop())
                        .into(iconView);
            }
            nameView.setText(this.selectedItem.getTitle());
            descriptionView.setText(this.selectedItem.getDescription());

            // show bank layout
            hintLayout.setVisibility(GONE);
            bankLayout.setVisibility(VISIBLE);
        } else {
            // show hint layout
            bankLayout.setVisibility(GONE);
            hintLayout.setVisibility(VISIBLE);
        }
    }

    @SuppressLint("CustomViewStyleable")
    private void initView(AttributeSet attrs) {
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // layout.
        RelativeLayout.inflate(this.getContext(), R.layout.layout_searchable_spinner, this);
        hintLayout = findViewById(R.id.ll_hint);
        bankLayout = findViewById(R.id.rl_bank);
        titleView = findViewById(R.id.tv_source_title);
        iconView = findViewById(R.id.iv_bank_icon);
        nameView = findViewById(R.id.tv_bank_name);
        descriptionView = findViewById(R.id.tv_bank_description);
        divider = findViewById(R.id.view_line);
        findViewById(R.id.container).setOnClickListener(v -> {
            if (this.searchConfig != null) {
                this.openSearch();
            }
        });
        // The one-argument constructor passes null here, so no styled attributes are read and the
        // layout defaults stay.
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.SearchableSpinner, 0, 0);
            setSpinnerStyle(a);
            // Returns the TypedArray to the pool once both attributes have been read.
            a.recycle();
        }
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(attrs);
    }

    /**
     * A null adapter returns early and keeps any earlier section. Each call builds a new section
     * from the adapter's items as they are now, so later changes to the adapter are not picked up.
     */
    private void buildSearchItems(ArrayAdapter<ListItem> adapter) {
        if (adapter == null) {
            return;
        }
        this.searchConfig = new ItemSection();
        this.searchConfig.setEmptyText(this.getContext().getString(R.string.common_not_found_result));
        this.searchConfig.setSearchable(true);
        this.searchConfig.setSearchHint(this.getContext().getString(R.string.deposit_from_bank_acc_search_bank_hint));
        this.searchConfig.setTitle(this.getContext().getString(R.string.deposit_from_bank_acc_search_bank_title));
        List<ListItem> lstItems = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            lstItems.add(adapter.getItem(i));
        }
        this.searchConfig.setLstItems(lstItems);
    }

    private void openSearch() {
        ListDialog listItemDialog = new ListDialog();
        listItemDialog.setData(this.searchConfig);
        listItemDialog.setOnItemSelectedListener(new SearchableSpinnerItemListener(this));
        // Without a MainActivity instance, the dialog is built but never shown.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().goToFragment(R.id.fl_native, listItemDialog, null);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(ListItem item);
    }
}
