package com.melsavex.lienviet24h.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.base.BaseDialogFragment;

/**
 * Dialog-fragment counterpart of the binding fragment base. The layout comes from getLayoutId2,
 * binding is inflated in onCreateView before initData, and initViews runs later in
 * onActivityCreated. A viewModel implementing LifecycleListener is started in onStart and stopped
 * in every onStop, not only on destroy.
 */
public abstract class BindingFragmentBase<T extends ViewDataBinding, K> extends BaseDialogFragment {
    protected T binding;
    public K viewModel;
    /**
     * Assigned in onAttach only when the context is an Activity.
     */
    protected AppCompatActivity activity;

    protected abstract int getLayoutId2();

    protected abstract void initViews();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (AppCompatActivity) context;
        }
    }

    /**
     * Returns null when the host is not a BaseActivity or the fragment is detached, so callers
     * must check the result.
     */
    public BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        } else {
            return null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is not attached to container, because the fragment framework adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId2(), container, false);
        initData();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel instanceof LifecycleListener) {
            ((LifecycleListener) viewModel).start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel instanceof LifecycleListener) {
            ((LifecycleListener) viewModel).stop();
        }
    }

}
