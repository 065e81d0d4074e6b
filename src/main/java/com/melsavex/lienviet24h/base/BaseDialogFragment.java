package com.melsavex.lienviet24h.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the data-binding dialogs: a title-less window in the style the dialog names; loading and
 * messages go through the hosting BaseActivity.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * The theme of the dialog window; the dialog has no title.
     */
    protected abstract int getDialogStyle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getDialogStyle());
    }

    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    public void showMessage(String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessage(message);
        }
    }

    public void showToastRes(int messageId) {
        Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(getContext(), activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
