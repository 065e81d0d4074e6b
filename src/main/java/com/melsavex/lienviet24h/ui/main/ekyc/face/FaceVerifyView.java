/*
 * View contract driven by the face presenter: it navigates after success, shows errors with or
 * without their code, and handles exit and back.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface FaceVerifyView extends BaseView {

    void finishFlow();

    void navigateWithBundle(Bundle bundle);

    void showErrorMessage(String message, boolean appendCode);

    void navigateTo(BaseFragment fragment, Bundle params);

    void showErrorAndExit(String message);

    void exitFaceVerify();
}
