/*
 * Hosts the QR detail list: initViews builds the presenter from the response given to newInstance,
 * and initData builds the adapter, gives it a listener and attaches it to the recycler view. The
 * presenter pushes rows back through showItems and requests back navigation through goBack.
 */
package com.melsavex.lienviet24h.ui.qrinfo.view;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LinearListBinding;
import com.melsavex.lienviet24h.model.response.QrDetailResponse;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.qrinfo.adapter.QrInfoAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class QrInfoFragment extends BindingFragment<LinearListBinding, QrInfoPresenter> implements QrInfoView {

    private QrInfoAdapter adapter;
    private QrDetailResponse info;

    public static QrInfoFragment newInstance(QrDetailResponse info) {
        QrInfoFragment result = new QrInfoFragment();
        result.info = info;
        return result;
    }

    @Override
    public void showItems(List<DetailRow> items) {
        // Needs the adapter from initData to exist by the time the presenter delivers rows.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        this.viewModel = new QrInfoPresenter(getParentNavigator(), this, info);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        adapter = new QrInfoAdapter(getParentNavigator());
        adapter.setListener(new QrInfoListenerImpl(this));

        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
    }

    @Override
    public void goBack() {
        // Pops one fragment through the parent navigator.
        getParentNavigator().onBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qr_info;
    }

}
