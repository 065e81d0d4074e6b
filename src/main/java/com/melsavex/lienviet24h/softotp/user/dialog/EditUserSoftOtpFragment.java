/*
 * Dialog fragment for renaming a user. newInstance stores the AuthChallenge, initViews builds a
 * CardViewModel with it and binds it to the form, and initData hooks a UserNameTextWatcher to the
 * text field. The view model calls back here. On success it shows a toast, passes the new name to
 * the optional EditUserResultListener and closes the dialog; on failure it shows a toast and
 * leaves the dialog open.
 */
package com.melsavex.lienviet24h.softotp.user.dialog;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FormInputBinding;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.ui.base.BindingFragmentBase;

public class EditUserSoftOtpFragment extends BindingFragmentBase<FormInputBinding, CardViewModel> implements EditUserView{
    private AuthChallenge user;

    /**
     * Optional; if it is null, a successful rename only shows the toast and closes the dialog.
     */
    private EditUserResultListener resultListener;

    @Override
    protected int getDialogStyle() {
        return R.style.TransparentDialog;
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.fragment_edit_user_soft_otp;
    }

    @Override
    public void onEditUserFailed() {
        showToastRes(R.string.soft_otp_edit_user_faied);
    }

    @Override
    public void onEditUserSuccess(String userName) {
        showToastRes(R.string.soft_otp_edit_user_success);

        if(resultListener != null){
            resultListener.onUserNameChanged(userName);
        }

        dismissView();
    }

    @Override
    protected void initViews() {
        // user comes from newInstance, so the fragment must be built that way before this runs.
        viewModel = new CardViewModel(getBaseActivity(), this, user);
        binding.setFormState(viewModel);
    }

    @Override
    protected void initData() {
        binding.editText.addTextChangedListener(new UserNameTextWatcher(this));
    }

    @Override
    public void dismissView() {
        try {
            // The state-loss variant still closes the dialog after state has been saved, and any
            // exception it throws is ignored.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * user is kept in a plain field, not in the arguments Bundle, and this is the only place that
     * sets it.
     */
    public static EditUserSoftOtpFragment newInstance(AuthChallenge user){
        EditUserSoftOtpFragment fragment = new EditUserSoftOtpFragment();
        fragment.user = user;

        return fragment;
    }

    public void setResultListener(EditUserResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public interface EditUserResultListener{
        void onUserNameChanged(String userName);
    }
}
