/*
 * Screen for a QR-based transfer to a wallet. The QR details are set through newInstance, and
 * initViews then passes them to a new TransferToWalletPresenter, with this fragment as its view,
 * and binds that presenter to the layout. initData connects the source spinner to the presenter
 * through SpinnerItemListener and attaches the phone input watcher. The QrTransferView methods let
 * the presenter and its callbacks select the default source, show messages and dialogs on the UI
 * thread, load the receiver avatar and open the next screen. qrInfo must be set before initViews
 * runs, because the presenter is given it there.
 */
package com.melsavex.lienviet24h.transfer.qr;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.AbstractFormBinding;
import com.melsavex.lienviet24h.model.response.QrDetailResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;

public class QrTransferFragment extends BindingFragment<AbstractFormBinding, TransferToWalletPresenter> implements QrTransferView {

    private QrDetailResponse qrInfo;

    // init
    public static QrTransferFragment newInstance(QrDetailResponse qrInfo) {
        QrTransferFragment fragment = new QrTransferFragment();
        // qrInfo is stored only in this field and not in the arguments, so a fragment built with
        // the plain constructor gives the presenter a null qrInfo.
        fragment.qrInfo = qrInfo;
        return fragment;
    }

    // QrTransferView.selectItem()
    // redraw ui
    @Override
    public void selectItem(int position) {
        // The selection is posted to the spinner's queue, so it runs after the UI work already
        // pending, such as applying the items that SourceListCallback has just set.
        binding.sourceSpinner.post(() -> binding.sourceSpinner.setSelection(position));
    }

    // init ui
    @Override
    protected void initViews() {
        // The presenter is created here, not in initData, so it exists before it is bound and
        // before the spinner listener forwards selections to viewModel.
        viewModel = new TransferToWalletPresenter(getParentNavigator(), this, qrInfo);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.sourceSpinner.setOnItemSelectListener(new SpinnerItemListener(this));
        binding.phoneInput.addTextChangedListener(new QrPhoneTextWatcher(this));
        // On any focus change, gained or lost, the scroll container is adjusted to keep the phone
        // field in view.
        binding.phoneInput.setOnFocusChangeListener((v, hasFocus) -> NavigationHelper.keepEditTextVisible(binding.scrollContainer, binding.phoneInput));
    }

    // QrTransferView.showMessage()
    @Override
    public void showMessage(String mess) {
        // Posted to the UI thread so callers that are not on the main thread can use it.
        getParentNavigator().runOnUiThread(() -> showAlert(mess));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    // QrTransferView.loadAvatar()
    @Override
    public void loadAvatar(String url) {
        // A blank URL falls back to the default avatar drawable. Both paths centre-crop the image,
        // then circle-crop it into iconImage.
        if (!FormatUtils.isBlankString(url)) {
            RequestBuilder<Drawable> builder = Glide.with(this).load(Uri.parse(url)).centerCrop();
            builder.apply(RequestOptions.circleCropTransform())
                    .into(binding.iconImage);
        } else {
            RequestBuilder<Drawable> builder = Glide.with(this).load(R.drawable.ic_setting_avatar).centerCrop();
            builder.apply(RequestOptions.circleCropTransform())
                    .into(binding.iconImage);
        }
    }

    // QrTransferView.showDialog()
    @Override
    public void showDialog(String error, boolean finish) {
        // finish goes to QrConfirmListener, so confirming closes this screen only when it is true.
        // TransferCheckCallback passes true when the debit account status is not "A".
        getParentNavigator().runOnUiThread(() -> showAlertDialog(
                getString(R.string.common_notify),
                error,
                false,
                new QrConfirmListener(this, finish)
        ));
    }

    // QrTransferView.openFragment()
    @Override
    public void openFragment(BaseFragment fragment, Bundle args) {
        // The next screen, with its arguments, is placed in the fl_native container.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trans_by_qr;
    }

}
