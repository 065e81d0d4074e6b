/*
 * Shows the face-authentication success screen. Both the confirm tap, through the presenter, and
 * the hardware back key end in exitFlow, which unwinds every fragment on the parent navigator.
 */
package com.melsavex.lienviet24h.ui.main.signfacesuccess;

import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.ImageToolbarBinding;

public class SignFaceSuccessFragment extends BindingFragment<ImageToolbarBinding, SignFaceSuccessPresenterImpl>
    implements SignFaceSuccessView {


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_sign_face_success;
  }

  @Override
  protected void initViews() {
    viewModel = new SignFaceSuccessPresenterImpl(getContext(), this);
    binding.setViewModel(viewModel);
  }

  @Override
  protected void initData() {

  }

  @Override
  public void onResume() {
    super.onResume();
    if (getView() != null) {
      getView().setFocusableInTouchMode(true);
      getView().requestFocus();
      // Only the key-up of back is consumed, so one press leaves the flow once.
      getView().setOnKeyListener((v, keyCode, event) -> {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
          exitFlow();
          return true;
        }
        return false;
      });
    }
  }

  @Override
  public void exitFlow() {
    // Does nothing when there is no parent navigator.
    if (getParentNavigator() != null) {
      getParentNavigator().onBackAllFragments();
    }
  }
}
