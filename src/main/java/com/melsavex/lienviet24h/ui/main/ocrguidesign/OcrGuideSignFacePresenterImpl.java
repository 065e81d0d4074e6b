/*
 * Backs the face guide layout: it exposes the title as an observable for binding and forwards the
 * back and next taps to the view's navigateBack and proceed.
 */
package com.melsavex.lienviet24h.ui.main.ocrguidesign;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class OcrGuideSignFacePresenterImpl implements OcrGuideSignFacePresenter {
  private Context context;
  public ObservableField<String> title;
  private OcrGuideSignFaceView view;
  private rx.subscriptions.CompositeSubscription disposables;

  OcrGuideSignFacePresenterImpl(Context context, OcrGuideSignFaceView view) {
    this.context = context;
    this.view = view;

    initialize();
  }

  private void initialize() {
    disposables = new rx.subscriptions.CompositeSubscription();
    // The title is read from resources once, in the constructor, so the context must be non-null
    // when the presenter is built.
    title = new ObservableField<>(context.getString(R.string.face_authen));
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {
    // Clearing unsubscribes anything added to the set and leaves it usable for later additions.
    if (disposables != null) {
      disposables.clear();
    }
  }

  public void onBack() {
    view.navigateBack();
  }

  public void onNext() {
    view.proceed();
  }
}
