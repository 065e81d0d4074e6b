/*
 * Backs the amount form through data binding. Each change to amountValue reaches updateHasAmount
 * through AmountChangedCallback. Each change to noteInput reaches onInputChanged through
 * LengthUpdateCallback, which keeps the "n/max" counter current and cuts the note to maxLength.
 * onSubmit returns the amount and the accent-stripped note through the view. The constructor
 * creates every observable before any binding reads it.
 */
package com.melsavex.lienviet24h.amountinput;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;

import rx.subscriptions.CompositeSubscription;

public class AmountInputViewModel implements AmountViewModelContract {
    public ObservableField<String> noteInput;
    public ObservableField<Integer> maxLengthValue;
    public ObservableField<String> amountHint;
    public ObservableField<String> amountValue;
    public ObservableField<String> noteCounter;
    public ObservableField<String> noteText;
    public ObservableBoolean hasAmount;
    private Context context;
    private AmountInputView view;
    private CompositeSubscription disposables;

    /**
     * Stays 0 until setupDefaults sets it to 25. The length checks in updateLength depend on that
     * call having run first.
     */
    private int maxLength = 0;

    AmountInputViewModel(Context context, AmountInputView view) {
        this.context = context;
        this.view = view;
        initialize();
    }

    private void initialize() {
        disposables = new CompositeSubscription();
        amountHint = new ObservableField<>();
        amountHint.set(context.getString(R.string.common_payment_amount_hint));

        amountValue = new ObservableField<>();
        hasAmount = new ObservableBoolean();
        noteCounter = new ObservableField<>();
        noteInput = new ObservableField<>();
        noteText = new ObservableField<>();
        maxLengthValue = new ObservableField<>();

        amountValue.addOnPropertyChangedCallback(new AmountChangedCallback(this));
        noteInput.addOnPropertyChangedCallback(new LengthUpdateCallback(this));
        setupDefaults();
    }

    private void setupDefaults() {
        maxLength = 25;
        maxLengthValue.set(maxLength);
        // The hint text is formatted with the same limit as the counter, for example 25.
        noteText.set(context.getString(R.string.ask_transfer_money_message_auto_hint, maxLength));
        String currentContent = noteInput.get();
        if (TextUtils.isEmpty(currentContent)) {
            updateLength(0);
        } else {
            updateLength(currentContent.length());
        }
    }

    /**
     * hasAmount is false for both a null amount and an empty one, and true for any other text,
     * including spaces.
     */
    final void updateHasAmount() {
        if (TextUtils.isEmpty(amountValue.get())) {
            hasAmount.set(false);
        } else {
            hasAmount.set(true);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear() unsubscribes everything held but leaves the CompositeSubscription usable, so
        // start can follow stop.
        if (disposables != null) disposables.clear();
    }

    public void onBackClick() {
        view.navigateBack();
    }

    public void onSubmit() {
        view.finishWithResult(amountValue.get(), TextNormalizer.removeAccents(noteInput.get()));
    }

    public void onInputChanged() {
        String currentContent = noteInput.get();
        // A null note counts as length 0, which gives the counter "0/25".
        updateLength(currentContent != null ? currentContent.length() : 0);
    }

    /**
     * Example with a 30-character note. noteInput is set to its first 25 characters. That set
     * fires LengthUpdateCallback again with length 25, which takes the first branch. The outer
     * call then sets the counter to "25/25" and shows the length message once.
     */
    private void updateLength(int currentLength) {
        if (currentLength <= maxLength) {
            noteCounter.set(FormatUtils.formatInt(currentLength) + "/" + FormatUtils.formatInt(maxLength));
        } else {
            String currentValue = noteInput.get();
            // A null or empty value is left alone. Only text longer than the limit is cut.
            if (!TextUtils.isEmpty(currentValue)) {
                if (currentValue.length() > maxLength) {
                    noteInput.set(currentValue.substring(0, maxLength));
                }
            }
            noteCounter.set(FormatUtils.formatInt(maxLength) + "/" + FormatUtils.formatInt(maxLength));
            view.showMessage(context.getString(R.string.common_note_length_incorrect));
        }
    }
}
