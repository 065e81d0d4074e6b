/*
 * Holds the texts bound into the success layout and routes the confirm tap to the view's exitFlow;
 * start and stop do nothing.
 */
package com.melsavex.lienviet24h.ui.main.signfacesuccess;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class SignFaceSuccessPresenterImpl implements SignFaceSuccessPresenter {
  private Context context;
  private SignFaceSuccessView view;

  public ObservableField<String> validateTitle;
  public ObservableField<String> successTitle;
  /**
   * Created empty and never given a value in this class.
   */
  public ObservableField<String> statusTitle;

  SignFaceSuccessPresenterImpl(Context context, SignFaceSuccessView view) {
    this.context = context;
    this.view = view;

    initialize();
  }

  private void initialize() {
    validateTitle = new ObservableField<>();
    successTitle = new ObservableField<>();
    statusTitle = new ObservableField<>();

    // Both titles are filled once from string resources when the presenter is built.
    validateTitle.set(context.getString(R.string.ocr_validate_face));
    successTitle.set(context.getString(R.string.sign_authen__face_success));
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {

  }

  public void onConfirm() {
    view.exitFlow();
  }
}
