package com.melsavex.lienviet24h.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.util.JsBridge;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.callbacks.ActivityResultListener;
import com.melsavex.lienviet24h.dialog.MessageDialog;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;

/**
 * Host of the native screens and of the web part: stacks fragments in a container with a back
 * stack, shows alert dialogs and the loading indicator. The loading indicator also follows the
 * "notify-show-loading" and "notify-hide-loading" broadcasts.
 */
public abstract class BaseActivity extends CordovaActivity {

    private ShowLoadingReceiver showLoadingReceiver;
    private HideLoadingReceiver hideLoadingReceiver;
    private Dialog loadingDialog;
    private MessageDialog alertFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoadingReceiver = new ShowLoadingReceiver(this);
        hideLoadingReceiver = new HideLoadingReceiver(this);
        LocalBroadcastHelper.getInstance(this).registerReceiver(showLoadingReceiver, new IntentFilter("notify-show-loading"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(hideLoadingReceiver, new IntentFilter("notify-hide-loading"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(showLoadingReceiver);
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(hideLoadingReceiver);
        hideLoading();
        super.onDestroy();
    }

    /**
     * The web view is placed by the screen's own layout (see getAppView), so it does not replace
     * the content view.
     */
    @Override
    protected void createViews() {
        appView.getView().setId(100);
        appView.getView().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        appView.getView().requestFocusFromTouch();
    }

    /**
     * The Cordova web view, or null before init().
     */
    public CordovaWebView getAppView() {
        return appView;
    }

    /**
     * Adds the fragment over the container's current one and puts it on the back stack under its
     * class name, so onBackExtractFragment can return to it. The added screen hides the ones below
     * it and takes their touches.
     */
    public void goToFragment(int containerId, Fragment fragment, Bundle args) {
        if (args != null) {
            fragment.setArguments(args);
        }
        coverBelow(this, fragment);
        String name = fragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, name)
                .addToBackStack(name)
                .commitAllowingStateLoss();
    }

    /**
     * Once the fragment's view exists: a view without a background gets the screen's white one, and
     * the view takes the touches that would otherwise reach the screens below it.
     */
    static void coverBelow(LifecycleOwner owner, Fragment fragment) {
        fragment.getViewLifecycleOwnerLiveData().observe(owner, viewOwner -> {
            View view = fragment.getView();
            if (view != null) {
                if (view.getBackground() == null) {
                    view.setBackgroundResource(R.color.white);
                }
                view.setClickable(true);
            }
        });
    }

    /**
     * As goToFragment(int, Fragment, Bundle); the listener receives what the fragment hands to
     * finishWithResult.
     */
    public void goToFragment(int containerId, Fragment fragment, Bundle args, ActivityResultListener listener) {
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setResultListener(listener);
        }
        goToFragment(containerId, fragment, args);
    }

    /**
     * Pops the top fragment. Returns false when the back stack is empty.
     */
    public boolean onBackFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * A back press on the fragment stack: the top fragment decides through its onBackRequested (a
     * screen that asks first overrides it), else as onBackFragment. Returns false when the back
     * stack is empty.
     */
    public boolean onBackPressedFragment() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        Fragment top = count > 0 ? fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName()) : null;
        if (top instanceof BaseFragment) {
            ((BaseFragment) top).onBackRequested();
            return true;
        }
        return onBackFragment();
    }

    public void onBackAllFragments() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Pops every fragment above the one added under this name; that one stays shown.
     */
    public void onBackExtractFragment(String name) {
        getSupportFragmentManager().popBackStack(name, 0);
    }

    /**
     * Removes the fragment added under this name, wherever it is in the stack.
     */
    public void removeExtractFragment(String name) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(name);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Closes the native screens and has the web part load its home page.
     */
    public void goHome() {
        LocalBroadcastHelper.getInstance(this).sendBroadcast(new Intent("notify-go-home"));
        onBackAllFragments();
        try {
            JsBridge.callFunction("loadHome");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void openActivity(Class<?> activityClass) {
        openActivity(activityClass, null);
    }

    public void openActivity(Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> activityClass, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        showAlertDialog(message);
    }

    public void showShortToast(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The alert dialog shown last, or null.
     */
    public MessageDialog getAlertFragment() {
        return alertFragment;
    }

    public void showAlertDialog(String message) {
        showAlertDialog(message, null);
    }

    public void showAlertDialog(String message, ActionListener listener) {
        showAlertDialog("", message, false, listener);
    }

    public void showAlertDialog(String message, String okText, ActionListener listener) {
        showAlertDialog("", message, okText, false, listener);
    }

    /**
     * showCancel adds a cancel button beside OK.
     */
    public void showAlertDialog(String title, String message, boolean showCancel, ActionListener listener) {
        showAlertDialog(title, message, null, showCancel, listener);
    }

    public void showAlertDialog(int titleId, int messageId, boolean showCancel, ActionListener listener) {
        showAlertDialog(getString(titleId), getString(messageId), showCancel, listener);
    }

    public void showAlertDialog(String title, String message, String okText, boolean showCancel, ActionListener listener) {
        showAlertDialog(title, message, okText, null, showCancel, false, listener);
    }

    /**
     * Two buttons, OK and cancel, with the given texts.
     */
    public void showAlertDialog(String title, String message, String okText, String cancelText, boolean highlighted, ActionListener listener) {
        showAlertDialog(title, message, okText, cancelText, true, highlighted, listener);
    }

    public void showAlertDialog(int titleId, int messageId, int okTextId, int cancelTextId, boolean highlighted, ActionListener listener) {
        showAlertDialog(getString(titleId), getString(messageId), getString(okTextId), getString(cancelTextId), highlighted, listener);
    }

    /**
     * Empty texts keep the dialog's defaults. The dialog can only be closed through its buttons,
     * each of which reports to the listener.
     */
    public void showAlertDialog(String title, String message, String okText, String cancelText, boolean showCancel, boolean highlighted, ActionListener listener) {
        MessageDialog dialog = MessageDialog.newInstance();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setOkText(okText);
        dialog.setCancelText(cancelText);
        dialog.setCancelVisible(showCancel);
        dialog.setHighlighted(highlighted);
        dialog.setCancelable(false);
        dialog.setListener(listener);
        showDialog(dialog);
    }

    /**
     * An alert with the success icon and one button.
     */
    public void showAlertSuccessDialog(String message, String okText, ActionListener listener) {
        MessageDialog dialog = MessageDialog.newInstance();
        dialog.setMessage(message);
        dialog.setOkText(okText);
        dialog.setSuccessIcon(true);
        dialog.setCancelable(false);
        dialog.setListener(listener);
        showDialog(dialog);
    }

    private void showDialog(MessageDialog dialog) {
        try {
            dialog.show(getSupportFragmentManager(), MessageDialog.class.getSimpleName());
            alertFragment = dialog;
        } catch (Exception e) {
            // the state is already saved; the alert is dropped
        }
    }
}
