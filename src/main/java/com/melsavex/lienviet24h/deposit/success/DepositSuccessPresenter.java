/*
 * Presenter for the success screen. The constructor turns one PaymentRequest into data-binding
 * fields for amount, balance, time and receiver details. The product code decides which receiver
 * layout and labels show. On confirm, a checked save-contact box sends a save-recent request
 * through ApiGateway and returns home via CloseFlowCallback; otherwise it returns home at once.
 * Subscriptions are held in a CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.deposit.success;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransactionFavoriteRequest;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.RequestCounter;

import java.util.Date;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DepositSuccessPresenter implements DepositSuccessContract {

    // <editor-fold defaultstate="collapsed" desc="Views">
    public ObservableField<String> savedTitle;
    public ObservableField<String> subTitle;
    public ObservableField<String> transactionTime;
    public ObservableField<String> amountText;
    public ObservableField<String> remainingAmountText;
    public ObservableField<String> receiverLabel;
    public ObservableField<String> receiverValue;
    public ObservableField<String> closeButtonText;
    public ObservableField<String> warningText;
    public ObservableField<String> receiverInfoText;
    public ObservableField<String> bankReceiverText;

    /**
     * ObservableBoolean starts false, so only the flags the product switch sets true become
     * visible.
     */
    public ObservableBoolean showReceiverInfo;
    public ObservableBoolean savedToContact;
    public ObservableBoolean showAccountInfo;
    public ObservableBoolean showWalletInfo;
    public ObservableBoolean showDefaultLayout;
    // </editor-fold>

    public boolean showHeaderNapas;

    private Context context;
    private ApiGateway repository;
    private CompositeSubscription disposables;

    DepositSuccessView view;
    private PaymentRequest transaction;
    private String transId;

    /**
     * populateData runs here, so every bound field exists before the fragment hands the presenter
     * to the binding.
     */
    DepositSuccessPresenter(Context context, DepositSuccessView view, PaymentRequest item, String transId, boolean showHeaderNapas) {
        this.context = context;
        this.view = view;
        this.transaction = item;
        this.transId = transId;
        this.showHeaderNapas = showHeaderNapas;
        populateData();
    }

    private void populateData() {
        // Repository and subscription holder are created before the null check, so stop and
        // saveRecentProduct work even without a transaction.
        repository = ApiGateway.getInstance();
        disposables = new CompositeSubscription();

        // With no transaction, every observable field stays null.
        if (transaction == null) {
            return;
        }

        savedTitle = new ObservableField<>();
        subTitle = new ObservableField<>();
        transactionTime = new ObservableField<>();
        amountText = new ObservableField<>();
        remainingAmountText = new ObservableField<>();
        receiverValue = new ObservableField<>();
        // Starts with the close label to match the unchecked checkbox; updateCloseButton changes
        // it later.
        closeButtonText = new ObservableField<>(context.getString(R.string.common_close_back));
        warningText = new ObservableField<>();
        receiverInfoText = new ObservableField<>();
        bankReceiverText = new ObservableField<>();

        // Default receiver label, formatted with an empty name; the product cases may replace it.
        receiverLabel = new ObservableField<>(context.getString(R.string.deposit_success_receiver, ""));

        showReceiverInfo = new ObservableBoolean();
        savedToContact = new ObservableBoolean();
        showAccountInfo = new ObservableBoolean();
        showWalletInfo = new ObservableBoolean();
        showDefaultLayout = new ObservableBoolean();

        savedTitle.set(context.getString(R.string.common_notify));
        // Uses the device clock when the presenter is built, formatted as day/month/year, then a
        // dash, then 24-hour time with seconds.
        transactionTime.set(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

        // The formatted amount, a space, then the currency symbol string.
        String cashIn = FormatUtils.formatNumberString(transaction.getAmount()) + " " + context.getString(R.string.common_currency_symbol);
        amountText.set(cashIn);

        String remainingAmount = FormatUtils.formatNumberString(transaction.getRemainingAmount()) + " " + context.getString(R.string.common_currency_symbol);
        remainingAmountText.set(remainingAmount);

        // Initial value from the transaction; the internal-transfer case can force it false and
        // the QR-pay case forces it true.
        savedToContact.set(transaction.isSavedToContact());

        // Maps the code string to a number; an unknown code keeps -1 and reaches the default
        // layout. getProductCode must not be null, because switching on a null String throws
        // NullPointerException.
        int productNumber = -1;
        switch (transaction.getProductCode()) {
            case "CT":
                productNumber = 0;
                break;
            case "CTB":
                productNumber = 1;
                break;
            case "CT_OTHER_B_BYACC":
                productNumber = 2;
                break;
            case "CT_OTHER_B_BYCARD":
                productNumber = 3;
                break;
            case "PAY_QR_VNPAY":
                productNumber = 4;
                break;
        }
        switch (productNumber) {
            case 0:
                //Chuyển tiền nội bộ
                subTitle.set(context.getString(R.string.deposit_success_sub_title_transfer));
                showReceiverInfo.set(true);
                showAccountInfo.set(true);
                showWalletInfo.set(true);
                // A registered receiver is shown by name; an unregistered one is shown by phone,
                // with a pending subtitle.
                if (transaction.isReceiverRegisteredWallet()) {
                    //Người nhận là khách hàng đã đăng ký ví
                    receiverValue.set(transaction.getReceiverName());
                } else {
                    //Người nhận là khách hàng chưa đăng ký ví
                    receiverValue.set(transaction.getReceiverPhone());
                    subTitle.set(context.getString(R.string.deposit_success_sub_title_transfer_pending));
                }
                // For a registered receiver the contact flag from the transaction is overridden to
                // false; an unregistered receiver instead gets a warning text.
                if (!transaction.isReceiverRegisteredWallet()) {
                    //Khách hàng chưa đăng ký ví
                    warningText.set(context.getString(R.string.deposit_success_warning_receiver_not_registered));
                } else {
                    savedToContact.set(false);
                }
                break;
            case 1:
                // Transfer to a bank account: the label switches to the bank variant, the value is
                // the credit account number, and the receiver name goes in the info text.
                subTitle.set(context.getString(R.string.deposit_success_sub_title_transfer));
                showReceiverInfo.set(true);
                showAccountInfo.set(true);
                receiverLabel.set(context.getString(R.string.deposit_success_receiver_bank));
                receiverValue.set(transaction.getCreditAccountNo());
                receiverInfoText.set(context.getString(R.string.deposit_success_receiver, transaction.getReceiverName()));
                break;
            case 2:
                //Chuyển tiền liên ngân hàng theo số tài khoản
                subTitle.set(context.getString(R.string.deposit_success_sub_title_transfer));
                showReceiverInfo.set(true);
                showAccountInfo.set(true);
                receiverLabel.set(context.getString(R.string.deposit_success_receiver_other_bank_account));
                // The card number field is shown as the account number here; cases 2 and 3 differ
                // only in the label.
                receiverValue.set(transaction.getCardNumber());
                receiverInfoText.set(context.getString(R.string.deposit_success_receiver, transaction.getCardInfo()));
                bankReceiverText.set(context.getString(R.string.deposit_success_bank_receiver, transaction.getBankName()));
                break;
            case 3:
                //Chuyển tiền liên ngân hàng theo thẻ
                subTitle.set(context.getString(R.string.deposit_success_sub_title_transfer));
                showReceiverInfo.set(true);
                showAccountInfo.set(true);
                receiverLabel.set(context.getString(R.string.deposit_success_receiver_other_bank_card));
                receiverValue.set(transaction.getCardNumber());
                receiverInfoText.set(context.getString(R.string.deposit_success_receiver, transaction.getCardInfo()));
                bankReceiverText.set(context.getString(R.string.deposit_success_bank_receiver, transaction.getBankName()));
                break;
            case 4:
                subTitle.set(context.getString(R.string.deposit_success_sub_title_pay));
                showReceiverInfo.set(true);
                // Payment always marks the contact as saved and hides the account block.
                savedToContact.set(true);
                showAccountInfo.set(false);

                // The label and value come from the first non-empty field: customer code, then
                // receiver name, then user name. If all are empty, the default label stays and the
                // value stays null.
                if (!TextUtils.isEmpty(transaction.getReceiverCustomerCode())) {
                    receiverLabel.set(context.getString(R.string.deposit_success_sub_title_customer_code));
                    receiverValue.set(transaction.getReceiverCustomerCode());
                } else if (!TextUtils.isEmpty(transaction.getReceiverName())) {
                    receiverLabel.set(context.getString(R.string.deposit_success_sub_title_pay_at));
                    receiverValue.set(transaction.getReceiverName());
                } else if (!TextUtils.isEmpty(transaction.getToUserName())) {
                    receiverLabel.set(context.getString(R.string.deposit_success_receiver, ""));
                    receiverValue.set(transaction.getToUserName());
                }
                break;
            default:
                // Any unmapped product uses the generic layout and subtitle.
                showDefaultLayout.set(true);
                subTitle.set(context.getString(R.string.deposit_success_sub_title));
                break;
        }
    }

    private void saveRecentProduct() {
        // The loader is hidden by CloseFlowCallback on both success and failure.
        view.showLoading();

        TransactionFavoriteRequest request = new TransactionFavoriteRequest();
        // Each request gets a fresh id from RequestCounter and the current time in milliseconds as
        // a string.
        request.getHeader().setClientRequestId(FormatUtils.formatPlainLong(RequestCounter.generateRequestId()));
        request.getHeader().setZonedClientTime(String.valueOf(System.currentTimeMillis()));
        request.getHeader().setSourceType(transaction.getSourceType());
        request.getHeader().setCategoryCode(transaction.getCategoryCode());
        // The transaction id comes from the fragment arguments; favorite is false, so this saves
        // the item only as recent.
        request.setTransId(transId);
        request.setFavorite(false);

        RequestEnvelope<TransactionFavoriteRequest> envelope = new RequestEnvelope<TransactionFavoriteRequest>();
        // The header field names the server operation for this envelope.
        envelope.setClientHeaderField("saveProductRecentlyByTransId");
        envelope.setBody(request);

        Subscription disposable = repository.fetchTransactionFavorite(envelope).subscribe(new CloseFlowCallback(DepositSuccessPresenter.this));
        // Kept so stop can cancel the request if the screen goes away before the reply.
        disposables.add(disposable);

    }

    /**
     * On confirm OK
     */
    public void onConfirm() {
        // The checkbox is read from the view at confirm time, not from savedToContact.
        if (view.isSaveContactChecked()) {
            saveRecentProduct();
        } else {
            view.backToHome();
        }
    }

    /**
     * On call receiver
     */
    public void onCallReceiver() {
        // A blank or missing phone does nothing, so no empty dial intent is sent.
        if (!FormatUtils.isBlankString(transaction.getReceiverPhone())) {
            view.callPhone(transaction.getReceiverPhone());
        }
    }

    /**
     * Dismiss keyboard
     */
    public void dismissKeyboard() {
        view.hideKeyboard();

    }

    /**
     * Update close button
     *
     * @param isChecked whether the save-contact box is checked
     */
    public void updateCloseButton(boolean isChecked) {
        // Unchecked gives the close label and checked the save label, matching what onConfirm will
        // do.
        if (!isChecked) {
            closeButtonText.set(context.getString(R.string.common_close_back));
        } else {
            closeButtonText.set(context.getString(R.string.common_save_back));
        }
    }

    final void showAlert(String code, String message) {
        // An empty or null code shows the message directly. A non-empty code shows it only if
        // NavigationHelper.handleBusinessError returns true; for example, code "" shows it, while
        // a non-empty code the handler answers false to shows nothing.
        boolean noCode = TextUtils.isEmpty(code);
        if (noCode || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // clear unsubscribes pending requests but leaves the composite usable, so later requests
        // can still be added.
        disposables.clear();
    }
}
