/*
 * Presenter bound to the guide layout: it holds the title shown on screen and passes each click
 * straight to the FaceGuideView; start and stop do nothing.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceguide;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class FaceGuidePresenter implements FaceGuideScreen {
	/**
	 * Created in the constructor, so the binding sees a non-null title as soon as setViewModel
	 * runs.
	 */
	public ObservableField<String> title;
	private Context context;
	private FaceGuideView view;

	FaceGuidePresenter(Context context, FaceGuideView view) {
		this.context = context;
		this.view = view;

		initTitle();
	}

	private void initTitle() {
		title = new ObservableField<>(context.getString(R.string.face_authen));
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}

	public void onBackClick() {
		view.onBackClick();
	}

	public void onVideoClick() {
		view.onVideoClick();
	}

	public void onNextClick() {
		view.onNextClick();
	}
}
