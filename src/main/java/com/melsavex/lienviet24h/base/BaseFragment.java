package com.melsavex.lienviet24h.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.callbacks.ActivityResultListener;

/**
 * Base of the native screens: reaches the hosting BaseActivity for dialogs, loading and
 * navigation, and hands a result back to whoever opened the screen (see
 * BaseActivity.goToFragment with a listener).
 */
public abstract class BaseFragment extends Fragment {

    private ActivityResultListener resultListener;
    private int resultCode = Activity.RESULT_CANCELED;
    private Intent resultData;

    /**
     * The hosting activity, or null when it is not a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    public void setResultListener(ActivityResultListener listener) {
        this.resultListener = listener;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    /**
     * Closes this screen, then passes the result set so far to the listener, if any. It pops the
     * back stack itself rather than through goBack, which screens override to call this.
     */
    public void finishWithResult() {
        closeScreen();
        if (resultListener != null) {
            resultListener.onActivityResult(resultCode, resultData);
        }
    }

    /**
     * Pops the back stack this fragment was added to.
     */
    public void goBack() {
        closeScreen();
    }

    /**
     * A back press while this screen is on top of the activity's stack (BaseActivity.onBackPressedFragment)
     * closes it; a screen that asks first overrides this.
     */
    public void onBackRequested() {
        closeScreen();
    }

    private void closeScreen() {
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * Steps back inside this fragment's own stack (see pushFragment). Returns false when there is
     * nothing to step back to.
     */
    public boolean onBackPressed() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Shows a fragment in a container of this fragment's layout, on this fragment's own stack, over
     * the container's current one.
     */
    public void pushFragment(int containerId, Fragment fragment, Bundle args) {
        if (args != null) {
            fragment.setArguments(args);
        }
        BaseActivity.coverBelow(this, fragment);
        String name = fragment.getClass().getName();
        getChildFragmentManager().beginTransaction()
                .add(containerId, fragment, name)
                .addToBackStack(name)
                .commitAllowingStateLoss();
    }

    public void openActivity(Class<?> activityClass) {
        openActivity(activityClass, null);
    }

    public void openActivity(Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(getContext(), activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void showLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().showLoading();
        }
    }

    public void hideLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideLoading();
        }
    }

    public void showMessage(String message) {
        showAlert(message);
    }

    public void showAlert(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().showAlertDialog(message);
        }
    }

    public void showAlertDialog(String title, String message, boolean showCancel, ActionListener listener) {
        if (getBaseActivity() != null) {
            getBaseActivity().showAlertDialog(title, message, showCancel, listener);
        }
    }

    public void showAlertDialog(String title, String message, String okText, String cancelText, boolean highlighted, ActionListener listener) {
        if (getBaseActivity() != null) {
            getBaseActivity().showAlertDialog(title, message, okText, cancelText, highlighted, listener);
        }
    }

    public void showAlertDialog(int titleId, int messageId, int okTextId, int cancelTextId, boolean highlighted, ActionListener listener) {
        if (getBaseActivity() != null) {
            getBaseActivity().showAlertDialog(titleId, messageId, okTextId, cancelTextId, highlighted, listener);
        }
    }

    /**
     * An alert with OK and cancel buttons.
     */
    public void showConfirmDialog(String title, String message, boolean highlighted, ActionListener listener) {
        if (getBaseActivity() != null) {
            getBaseActivity().showAlertDialog(title, message, null, null, true, highlighted, listener);
        }
    }

    public void showConfirmDialog(String title, String message, String okText, String cancelText, boolean highlighted, ActionListener listener) {
        showAlertDialog(title, message, okText, cancelText, highlighted, listener);
    }

    public void showConfirmDialog(int titleId, int messageId, int okTextId, int cancelTextId, boolean highlighted, ActionListener listener) {
        showAlertDialog(titleId, messageId, okTextId, cancelTextId, highlighted, listener);
    }
}
