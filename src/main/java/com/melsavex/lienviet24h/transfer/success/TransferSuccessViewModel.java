/*
 * Prepares every text and visibility flag of the transfer success screen once, at construction,
 * from the TransferRequest. The product code chooses which rows appear and how the receiver is
 * labelled. Later, onConfirm either goes straight home or, when the save checkbox is ticked, sends
 * a save-recent request whose subscriber navigates home on success. The view supplies the checkbox
 * state, dialling and navigation, and the context supplies every string.
 */
package com.melsavex.lienviet24h.transfer.success;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransferRequest;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransactionFavoriteRequest;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.RequestCounter;

import java.util.Date;

public class TransferSuccessViewModel implements TransferSuccessModel {

    /**
     * Bound display values, all created and filled in initData. Only closeButtonText changes
     * afterwards.
     */
    public ObservableField<String> titleText, subTitleText, resultDescText;
    public ObservableField<String> warningText;
    public ObservableField<String> timeText, amountText, remainingAmountText, closeButtonText;
    public ObservableField<String> receiverLabelText, receiverValueText, receiverNameText, bankReceiverText;
    /**
     * The row visibility flags start false, and each product-code branch turns on only the rows it
     * fills.
     */
    public ObservableBoolean showRow1, showRow2, showRow3, showWalletRow, showDefaultRow;
    /**
     * Package-private so that TransferSuccessSubscriber can hide loading and navigate through it.
     */
    TransferSuccessView view;
    public boolean saveChecked;
    private TransferRequest transaction;
    private ApiGateway repository;
    /**
     * Holds the save-recent subscription created in saveRecentProduct.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    private Context context;

    /**
     * All setup runs here, so context must be usable and transaction non-null; a null product code
     * throws in the String switch.
     */
    TransferSuccessViewModel(Context context,
                             TransferSuccessView view,
                             TransferRequest transaction) {
        this.context = context;
        this.view = view;
        this.transaction = transaction;
        initData();
    }

    private void initData() {
        //Khởi tạo repository
        repository = ApiGateway.getInstance();
        disposables = new rx.subscriptions.CompositeSubscription();

        //Khởi tạo biến
        titleText = new ObservableField<>();
        resultDescText = new ObservableField<>();
        subTitleText = new ObservableField<>();
        timeText = new ObservableField<>();
        amountText = new ObservableField<>();
        remainingAmountText = new ObservableField<>();
        receiverValueText = new ObservableField<>();
        // The close button starts with its no-save wording, matching an unticked checkbox;
        // updateSaveText switches it.
        closeButtonText = new ObservableField<>(context.getString(R.string.common_close_back));
        warningText = new ObservableField<>();
        receiverNameText = new ObservableField<>();
        bankReceiverText = new ObservableField<>();
        // Generic receiver label with an empty name. Branches that set no label of their own, such
        // as CT, keep it.
        receiverLabelText = new ObservableField<>(context.getString(R.string.deposit_success_receiver, ""));

        showRow1 = new ObservableBoolean();
        showRow2 = new ObservableBoolean();
        showRow3 = new ObservableBoolean();
        showWalletRow = new ObservableBoolean();
        showDefaultRow = new ObservableBoolean();

        //Khởi tạo giá trị ban đầu
        titleText.set(context.getString(R.string.common_notify));
        // The time shown is the device clock when this view model is built, not a time taken from
        // the transaction.
        timeText.set(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        // The amount and the remaining balance are formatted and followed by a space and the
        // currency symbol string.
        amountText.set(FormatUtils.formatNumberString(transaction.getAmount()) + " " + context.getString(R.string.common_currency_symbol));
        remainingAmountText.set(FormatUtils.formatNumberString(transaction.getRemainingAmount()) + " " + context.getString(R.string.common_currency_symbol));

        switch ((transaction.getProductCode())) {
            // QR payments label the receiver by the first non-empty value among customer code,
            // receiver name and username. If all three are empty, the generic label stays and the
            // value is left empty.
            case "PAY_QR_VNPAY":
                subTitleText.set(context.getString(R.string.deposit_success_sub_title_pay));
                showRow1.set(true);
                showRow2.set(true);
                showRow3.set(false);
                if (!TextUtils.isEmpty(transaction.getReceiverCustomerCode())) {
                    receiverLabelText.set(context.getString(R.string.deposit_success_sub_title_customer_code));
                    receiverValueText.set(transaction.getReceiverCustomerCode());
                } else if (!TextUtils.isEmpty(transaction.getReceiverName())) {
                    receiverLabelText.set(context.getString(R.string.deposit_success_sub_title_pay_at));
                    receiverValueText.set(transaction.getReceiverName());
                } else if (!TextUtils.isEmpty(transaction.getReceiverUsername())) {
                    receiverLabelText.set(context.getString(R.string.deposit_success_receiver, ""));
                    receiverValueText.set(transaction.getReceiverUsername());
                }
                break;
            case "CT": //chuyển tiền LPB VND
                subTitleText.set(context.getString(R.string.deposit_success_sub_title_transfer));
                showRow1.set(true);
                showRow3.set(true);
                showWalletRow.set(true);
                // A receiver with a registered wallet is shown by name. Otherwise the phone number
                // is shown, with the pending subtitle and a not-registered warning. showRow2 is
                // only ever forced false here, and only for registered receivers.
                if (transaction.isReceiverRegisteredWallet()) {
                    receiverValueText.set(transaction.getReceiverName());
                } else {
                    receiverValueText.set(transaction.getReceiverPhone());
                    subTitleText.set(context.getString(R.string.deposit_success_sub_title_transfer_pending));
                }
                if (!transaction.isReceiverRegisteredWallet()) {
                    warningText.set(context.getString(R.string.deposit_success_warning_receiver_not_registered));
                } else {
                    showRow2.set(false);
                }
                break;
            // CTB shows the receiver account number under the bank-receiver label and puts the
            // receiver's name on the separate name line, with no bank name line.
            case "CTB": //chuyển tiền LPB VND
                subTitleText.set(context.getString(R.string.deposit_success_sub_title_transfer));
                showRow1.set(true);
                showRow3.set(true);
                receiverLabelText.set(context.getString(R.string.deposit_success_receiver_bank));
                receiverValueText.set(transaction.getReceiverAccount());
                receiverNameText.set(context.getString(R.string.deposit_success_receiver, transaction.getReceiverName()));
                break;
            // Other-bank transfers by account and by card fill the same fields, differing only in
            // the receiver label. Both add the bank name line.
            case "CT_OTHER_B_BYACC": //chuyển tiền Ngân hàng khác bằng số tài khoản
                subTitleText.set(context.getString(R.string.deposit_success_sub_title_transfer));
                showRow1.set(true);
                showRow3.set(true);
                receiverLabelText.set(context.getString(R.string.deposit_success_receiver_other_bank_account));
                receiverValueText.set(transaction.getReceiverAccount());
                receiverNameText.set(context.getString(R.string.deposit_success_receiver, transaction.getReceiverName()));
                bankReceiverText.set(context.getString(R.string.deposit_success_bank_receiver, transaction.getBankName()));
                break;
            case "CT_OTHER_B_BYCARD": //chuyển tiền Ngân hàng khác bằng số thẻ
                subTitleText.set(context.getString(R.string.deposit_success_sub_title_transfer));
                showRow1.set(true);
                showRow3.set(true);
                receiverLabelText.set(context.getString(R.string.deposit_success_receiver_other_bank_card));
                receiverValueText.set(transaction.getReceiverAccount());
                receiverNameText.set(context.getString(R.string.deposit_success_receiver, transaction.getReceiverName()));
                bankReceiverText.set(context.getString(R.string.deposit_success_bank_receiver, transaction.getBankName()));
                break;
            case "CT_CITAD": //chuyển tiền CITAD
                resultDescText.set(transaction.getResultDescOtp());
                subTitleText.set(context.getString(R.string.transfer_money_to_citad_account_success));
                showRow1.set(true);
                showRow3.set(true);
                // When getBankMethod is true, the receiver is shown by account number. When false,
                // the identity number is shown and showRow2 is also turned on.
                if (transaction.getBankMethod()) {
                    receiverLabelText.set(context.getString(R.string.deposit_success_receiver_other_bank_account));
                    receiverValueText.set(transaction.getReceiverAccount());
                } else {
                    receiverLabelText.set(context.getString(R.string.transfer_money_to_citad_cmnd_receiver_title_success));
                    receiverValueText.set(transaction.getReceiverIdentify());
                    showRow2.set(true);
                }
                receiverNameText.set(context.getString(R.string.deposit_success_receiver, transaction.getReceiverName()));
                bankReceiverText.set(context.getString(R.string.deposit_success_bank_receiver, transaction.getBankName()));
                break;
            // Any other product code gets only the generic row and subtitle; no receiver fields
            // are filled.
            default:
                showDefaultRow.set(true);
                subTitleText.set(context.getString(R.string.deposit_success_sub_title));
                break;

        }
    }

    /**
     * Sends a request to store this transaction as a recent product. Loading is shown here and
     * hidden by TransferSuccessSubscriber on either outcome; that subscriber also handles
     * navigation.
     */
    private void saveRecentProduct() {
        view.showLoading();
        TransactionFavoriteRequest request = new TransactionFavoriteRequest();
        // Each request carries a fresh client request id, and the current time in milliseconds as
        // its client time.
        request.getHeader().setClientRequestId(FormatUtils.formatPlainLong(RequestCounter.generateRequestId()));
        request.getHeader().setClientTime(String.valueOf(System.currentTimeMillis()));
        request.getHeader().setSourceType(transaction.getSourceType());
        request.getHeader().setCategoryCode(transaction.getCategoryCode());
        request.setTransId(transaction.getTransId());
        request.setFavorite(false);

        RequestEnvelope<TransactionFavoriteRequest> requestEnvelope = new RequestEnvelope<>();
        // The client header field names the server operation. The body carries the transaction id
        // and the header fields set above.
        requestEnvelope.setClientHeaderField("saveProductRecentlyByTransId");
        requestEnvelope.setBody(request);
        rx.Subscription disposable = repository
                .fetchTransactionFavorite(requestEnvelope)
                .subscribe(new TransferSuccessSubscriber(this));

        // The running request is kept in disposables together with any other subscriptions of this
        // view model.
        disposables.add(disposable);
    }

    /**
     * Close button handler. With the checkbox ticked, going home waits for the save request to
     * succeed, and a failed save keeps the user here with an error. With it unticked, the user
     * goes home at once.
     */
    public void onConfirm() {
        if (view.isSaveChecked()) {
            saveRecentProduct();
        } else {
            view.goBackHome();
        }
    }

    /**
     * Does nothing when the receiver phone is blank, so no dialer opens with an empty number.
     */
    public void onCallPhone() {
        if (!FormatUtils.isBlankString(transaction.getReceiverPhone())) {
            view.callPhone(transaction.getReceiverPhone());
        }
    }

    public void onHideKeyboard() {
        view.hideKeyboard();
    }

    /**
     * Keeps the button wording in step with the save checkbox, whose listener calls this on every
     * change.
     */
    public void updateSaveText(boolean checked) {
        if (!checked) {
            closeButtonText.set(context.getString(R.string.common_close_back));
        } else {
            closeButtonText.set(context.getString(R.string.common_save_back));
        }
    }

    /**
     * Handle request error
     * @param errorCode Error code
     * @param msgResponse Error message
     */
    final void showError(String errorCode, String msgResponse) {
        // An empty error code always shows the raw message. Otherwise the message is shown only
        // when handleBusinessError returns true.
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, msgResponse, context)) {
            view.showMessage(msgResponse);
        }
    }

    /**
     * start and stop are empty, so this view model does no work on lifecycle changes.
     */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

}
