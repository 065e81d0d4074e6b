/*
 * Presenter for the document camera screen. It picks the title once, from the request's action
 * code, when it is built. Back and next clicks go to the DetectView, and start and stop do
 * nothing.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.EkycResponse;

public class DetectPresenter implements DetectScreen {
	public ObservableField<String> title;
	private Context context;
	private DetectView view;
	private EkycResponse request;

	DetectPresenter(Context context, DetectView view, EkycResponse request) {
		this.context = context;
		this.view = view;
		this.request = request;

		initTitle();
	}

	private void initTitle() {
		title = new ObservableField<>();
		// The enum's exact name is compared with "back"; any other side, front included, gets the
		// front title. The request's action code must be non-null.
		if ("back".equals(request.getActionCode().name())) {
			title.set(context.getString(R.string.ocr_capture_image_back));
		} else {
			title.set(context.getString(R.string.ocr_capture_image_front));
		}
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}

    public void onBackClick() {
        view.onBack();
    }

	public void onNextClick() {
		view.openNextScreen();
	}
}
