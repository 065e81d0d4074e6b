/*
 * Supplies the guide screen's title and description and forwards its two buttons to the navigator.
 * The texts are built once, in the constructor, through loadTexts.
 */
package com.melsavex.lienviet24h.h.E.registersuccess.guide;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.main.menu.authen.ChooseAuthenFragment;

public class GuideViewModel implements GuideContract {

    public ObservableField<String> titleText;
    public ObservableField<String> descriptionText;
    private GuideNavigator navigator;
    private Context context;

    /**
     * Caller-supplied description; RegisterSuccessFragment passes the registered username here.
     */
    private String initialDescription;

    /**
     * initial
     */
    GuideViewModel(Context context, GuideNavigator navigator, String description) {
        this.context = context;
        this.navigator = navigator;
        this.initialDescription = description;
        loadTexts();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void onNextClicked() {
        navigator.navigateAfterGuide(new ChooseAuthenFragment());
    }

    public void onBackClicked() {
        navigator.backToHome();
    }

    private void loadTexts() {
        // Both fields are created during construction, so they exist before the binding reads
        // them.
        titleText = new ObservableField<>(context.getString(R.string.register_guide_title));
        descriptionText = new ObservableField<>();
        // A null or empty value falls back to the default guide description string; any other
        // value is shown as given.
        if (TextUtils.isEmpty(initialDescription)) {
            descriptionText.set(context.getString(R.string.register_guide_description));
        } else {
            descriptionText.set(initialDescription);
        }
    }
}
