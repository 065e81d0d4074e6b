/*
 * Screen that starts face authentication. It creates FaceAuthenPresenterImpl as its bound view
 * model and hides parts of the layout based on the account's eKYC status. The presenter reports
 * back through FaceAuthenView: after the eKYC request succeeds, the screen opens either the face
 * guide or the front-side OCR guide, and on an error it shows a dialog whose confirm button leads
 * to ChooseAuthenFragment. All navigation goes through the parent navigator into the fl_native
 * container.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen;

import android.os.Bundle;
import android.view.View;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.FaceAuthenListToolbarBinding;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.main.face.guide.FaceGuideFragment;
import com.melsavex.lienviet24h.ui.main.ocrguidesign.OcrGuideSignFaceFragment;

import app.text.StringValidator;

public class FaceAuthenFragment extends BindingFragment<FaceAuthenListToolbarBinding, FaceAuthenPresenterImpl>
        implements FaceAuthenView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_face_authen;
    }

    @Override
    protected void initViews() {
        // The presenter receives this fragment as its FaceAuthenView, so its results come back to
        // the overridden methods below.
        viewModel = new FaceAuthenPresenterImpl(getContext(), this);
        binding.setViewModel(viewModel);
    }

    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    @Override
    protected void initData() {
        // Hide sections depending on the account's eKYC status
        AccountResponse accountResponse = MFPApplication.getAccountResponse();
        // The three status checks are independent. With no account, no account info or a blank
        // status, every section stays visible. Example: status "W" hides the bottom layout and
        // swaps the title text, while "N" hides only the top layout.
        if (accountResponse != null) {
            AccountResponse.AccountInfo accountInfo = accountResponse.getAccountInfo();
            if (accountInfo != null && !StringValidator.isBlank(accountInfo.getEkycStatus())) {
                if ("A".equals(accountInfo.getEkycStatus())) {
                    binding.bottomLayout.setVisibility(View.GONE);
                }

                if ("N".equals(accountInfo.getEkycStatus())) {
                    binding.topLayout.setVisibility(View.GONE);
                }

                if ("W".equals(accountInfo.getEkycStatus())) {
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.titleText.setText(getString(R.string.sign_authen_acc_title_account));
                }


            }
        }
    }

    @Override
    public void closeScreen() {
        finishWithResult();
    }

    @Override
    public void showDialog(String resMessage, boolean isResendValidate) {
        // Posted through the navigator's runOnUiThread so the dialog is built on the main thread,
        // whatever thread delivered the result. The confirm button uses the common_identify label
        // and its action goes through FaceAuthenCallback.
        getParentNavigator().runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), resMessage, getString(R.string.common_identify),
                getString(R.string.common_close), false, new FaceAuthenCallback(this)));
    }

    @Override
    public void showFrontCapture(EkycResponse ekycData) {
        // Unlike showInstructions, which pushes on top of this screen, this first calls
        // onBackFragment on the navigator. Only then does it mark the data as front side and push
        // the OCR guide.
        getParentNavigator().onBackFragment();
        ekycData.setActionCode(OcrImageSide.front);
        OcrGuideSignFaceFragment screen = OcrGuideSignFaceFragment.newInstance(false, ekycData);
        getParentNavigator().goToFragment(R.id.fl_native, screen, null);
    }

    @Override
    public void showInstructions(EkycResponse ekycData) {
        FaceGuideFragment screen = FaceGuideFragment.newInstance(false, ekycData);
        navigateTo(screen, null);
    }
}
