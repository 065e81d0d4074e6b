/*
 * Shows a provider picker: a hint row while nothing is chosen, and an icon-plus-name row once a
 * ProviderItem is selected. setAdapter copies the adapter's items into a SearchableList. Tapping
 * the container then opens MainActivity's searchable list with that data. BankSelectionCallback
 * stores the pick in selectedItem, refreshes the rows and notifies the OnItemSelectListener.
 * setSelection changes the selection from code without notifying the listener.
 */
package com.melsavex.lienviet24h.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.SearchableList;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class ProviderPayBillExpandListView extends RelativeLayout {

    private LinearLayout hintLayout;
    private RelativeLayout bankLayout;

    private TextView sourceTitle;
    private ImageView bankIcon;
    private TextView bankNameView;

    private SearchableList searchData;
    /**
     * Package-private, like selectedItem, so that BankSelectionCallback can reach it. While it is
     * null, picks are not reported.
     */
    OnItemSelectListener itemSelectListener;

    ProviderItem selectedItem = null;

    public ProviderPayBillExpandListView(Context context) {
        super(context);
        initViews(null);
    }

    /**
     * Reads index 1 of the SearchableSpinner attributes as the title. An empty or missing value
     * keeps the layout's own title text.
     */
    private void setSpinnerStyle(TypedArray mAttrs) {

        String title = mAttrs.getString(1);
        if (!TextUtils.isEmpty(title)) {
            sourceTitle.setText(title);
        }
    }

    public Object getSelectedItem() {
        return selectedItem;
    }

    public void setAdapter(ArrayAdapter<ProviderItem> adapter) {
        buildSearchData(adapter);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    /**
     * Walks the copied item list to the given index. For example, position 2 picks the third item.
     * A negative or too-large position, or no adapter yet, leaves the current selection unchanged.
     */
    public void setSelection(int position) {
        if (searchData != null) {
            int pos = 0;
            for (ProviderItem item : searchData.getLstItems()) {
                if (pos == position) {
                    selectedItem = item;
                    updateSelectionView();
                    break;
                }
                pos++;
            }
        }
    }

    final void updateSelectionView() {
        if (selectedItem != null) {
            // With a blank icon URL no image is loaded, so the ImageView keeps whatever it showed
            // before.
            if (!FormatUtils.isBlankString(selectedItem.getIcon())) {
                ((RequestBuilder) Glide.with(getContext())
                        .load(selectedItem.getIcon())
                        .centerCrop())
                        .into(bankIcon);
            }
            bankNameView.setText(selectedItem.getTitle());
            // Exactly one of the hint row and the provider row is visible at any time.
            hintLayout.setVisibility(GONE);
            bankLayout.setVisibility(VISIBLE);
        } else {
            bankLayout.setVisibility(GONE);
            hintLayout.setVisibility(VISIBLE);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(ProviderItem item);
    }

    public ProviderPayBillExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public ProviderPayBillExpandListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    @SuppressLint("CustomViewStyleable")
    private void initViews(AttributeSet attrs) {
        inflate(getContext(), R.layout.layout_selectproviderpaybill, this);
        hintLayout = findViewById(R.id.ll_hint);
        bankLayout = findViewById(R.id.rl_bank);
        sourceTitle = findViewById(R.id.tv_source_title);

        bankIcon = findViewById(R.id.iv_bank_icon);
        bankNameView = findViewById(R.id.tv_bank_name);

        // Taps do nothing until setAdapter has received a non-null adapter.
        findViewById(R.id.container).setOnClickListener(v -> {
            if (searchData != null) {
                openSearchDialog();
            }
        });
        if (attrs != null) {
            // Recycled right after reading, since TypedArray instances are pooled.
            TypedArray mAttrs = getContext().obtainStyledAttributes(
                    attrs, R.styleable.SearchableSpinner, 0, 0);

            setSpinnerStyle(mAttrs);
            mAttrs.recycle();
        }
    }

    private void buildSearchData(ArrayAdapter<ProviderItem> adapter) {
        // A null adapter leaves any earlier search data in place. A new adapter replaces the list
        // but does not clear selectedItem.
        if (adapter == null) {
            return;
        }
        searchData = new SearchableList();
        searchData.setEmptyText(getContext().getString(R.string.common_not_found_result));
        searchData.setSearchable(true);
        searchData.setSearchHint(getContext().getString(R.string.deposit_from_bank_acc_search_bank_hint));
        searchData.setTitle(getContext().getString(R.string.deposit_from_bank_acc_search_bank_title));

        List<ProviderItem> items = new ArrayList<>();
        // Items are copied once, so later changes to the adapter are not seen until setAdapter
        // runs again.
        for (int i = 0; i < adapter.getCount(); i++) {
            ProviderItem data = adapter.getItem(i);
            items.add(data);
        }
        searchData.setLstItems(items);
    }

    /**
     * Needs MainActivity.getInstance() to return a live activity. Each opening creates a new
     * BankSelectionCallback.
     */
    private void openSearchDialog() {
        MainActivity.getInstance().openExpandList(
                searchData
                , new BankSelectionCallback(this));
    }
}
