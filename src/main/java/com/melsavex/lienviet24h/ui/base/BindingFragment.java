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
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

/**
 * Base fragment for data-binding screens with a fixed setup order. onAttach keeps the host
 * activity, onCreateView inflates binding and calls initData, and onActivityCreated later calls
 * initViews. A viewModel that implements LifecycleListener is started in onStart and stopped only
 * in onDestroy, so it keeps running while the fragment is stopped but not destroyed.
 */
public abstract class BindingFragment<T extends ViewDataBinding, K> extends BaseFragment {
    public T binding;
    public K viewModel;
    /**
     * Set in onAttach only when the context is an Activity; it stays null before that.
     */
    protected AppCompatActivity activity;

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract int getLayoutId();

    /**
     * Falls back to MainActivity.getInstance() when the host is not a BaseActivity, which includes
     * the case where getActivity() returns null.
     */
    public BaseActivity getParentNavigator() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        } else {
            return MainActivity.getInstance();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (AppCompatActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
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
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // The listener returns false for every key, so no key event is consumed here.
            getView().setOnKeyListener((v, keyCode, event) -> false);
        }
    }

    @Override
    public void onDestroy() {
        if (viewModel instanceof LifecycleListener) {
            ((LifecycleListener) viewModel).stop();
        }
        super.onDestroy();
    }

}
