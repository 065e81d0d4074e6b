/*
 * A searchable list fragment that shows the items of an ItemSection and reports the item the user
 * picks. initViews builds the view model and hands it any section already stored by setData.
 * initData creates the adapter and attaches a text watcher that sends each query to the view
 * model's filter. The view model calls back into showItems, onItemSelected and closeDialog, and a
 * pick is passed to the registered listener before the fragment finishes.
 */
package com.melsavex.lienviet24h.h.listdialog;

import com.melsavex.lienviet24h.model.ItemSection;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SearchResultsBindingBase;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.generallistview.adapter.GeneralListAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class ListDialog extends BindingFragment<SearchResultsBindingBase, ListDialogViewModelImpl> implements ListDialogView {

    private GeneralListAdapter adapter;

    public interface OnItemSelectedListener {

        void onItemSelected(Object item);
    }

    /**
     * Kept so that a section set before the view model exists can be applied when initViews
     * creates it.
     */
    private ItemSection data;
    private OnItemSelectedListener itemListener;

    @Override
    protected void initViews() {
        viewModel = new ListDialogViewModelImpl(getContext(), this);
        viewModel.setData(data);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        adapter = new GeneralListAdapter(getContext(),null);
        // Adapter taps go through the view model, which calls back into onItemSelected below.
        adapter.setListener(item -> viewModel.onItemSelected(item));
        ViewUtils.setupRecyclerView(binding.recyclerView,adapter,false);
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void closeDialog() {
        finishWithResult();
    }

    @Override
    public void onItemSelected(ListItem item) {
        // The listener is optional; without one the dialog still closes on a pick.
        if(itemListener != null) {
            itemListener.onItemSelected(item);
        }
        finishWithResult();
    }

    @Override
    public void showItems(List<ListItem> item) {
        adapter.setItems(item);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(ListDialog.OnItemSelectedListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Works at any point: a live view model is updated at once, and the section is also stored for
     * a later initViews.
     */
    public void setData(ItemSection data) {
        if(viewModel != null) {
            viewModel.setData(data);
        }
        this.data = data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_general_list_view;
    }
}
