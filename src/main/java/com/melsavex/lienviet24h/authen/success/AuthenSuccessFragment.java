/*
 * Final screen of the authentication flow. It shows the card and face bitmaps carried on the
 * response, and a success message and timestamp from AuthenSuccessViewModel. Both the view model's
 * onClose and the hardware back key lead to closeToMain. closeToMain pops every fragment through
 * MainActivity rather than going back one step.
 */
package com.melsavex.lienviet24h.authen.success;

import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FeedbackBaseBinding;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

public class AuthenSuccessFragment extends BindingFragment<FeedbackBaseBinding, AuthenSuccessViewModel> implements AuthenSuccessView {
    private EkycResponse data;

    public static AuthenSuccessFragment newInstance(EkycResponse data) {
        AuthenSuccessFragment fragment = new AuthenSuccessFragment();
        fragment.data = data;
        return fragment;
    }

    @Override
    protected void initViews() {
        viewModel = new AuthenSuccessViewModel(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // A null response leaves both image views empty. The bitmaps are the ones earlier steps
        // stored on the response, such as the front card image set by OcrViewModel.
        if (data != null) {
            binding.imageCmt.setImageBitmap(data.getImageCMT());
            binding.imageFace.setImageBitmap(data.getImageFace());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // With no view yet there is nothing to attach the key listener to.
        if (getView() == null) {
            return;
        }
        // The back key closes the whole flow instead of one screen
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP runs closeToMain once per press; the matching down event
            // returns false and is not consumed.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeToMain();
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public void closeToMain() {
        // Does nothing when MainActivity has no current instance.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
    }

    // Layout resource of this screen
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authen_success;
    }
}
