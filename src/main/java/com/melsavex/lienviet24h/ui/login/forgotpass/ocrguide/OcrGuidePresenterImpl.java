/*
 * Presenter for the OCR guide screen that supplies the bound title and forwards each user action
 * to the view, which performs the navigation.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.ocrguide;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.HistoryRepository;

import rx.subscriptions.CompositeSubscription;

public class OcrGuidePresenterImpl implements OcrGuidePresenter {
    private Context context;
    private HistoryRepository repository;
    private CompositeSubscription disposables;
    private OcrGuideView view;
    public ObservableField<String> title;

    OcrGuidePresenterImpl(Context context, OcrGuideView view) {
        this.context = context;
        this.view = view;
        initialize();
    }

    private void initialize() {
        repository = HistoryRepository.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.forgot_password_ekyc_title_ekyc));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * openCapture and onContinue both end at openCaptureScreen, because the fragment's onContinue
     * calls openCapture.
     */
    public void openCapture() {
        view.openCaptureScreen();
    }

    public void goBack() {
        view.navigateBack();
    }

    public void onContinue() {
        view.onContinue();
    }
}
