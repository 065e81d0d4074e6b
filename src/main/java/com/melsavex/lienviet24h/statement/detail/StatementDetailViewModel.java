/*
 * Supplies the statement detail screen's title from a string resource and forwards back clicks to
 * the view. start and stop do nothing.
 */
package com.melsavex.lienviet24h.statement.detail;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class StatementDetailViewModel implements StatementDetailContract {
    private Context context;
    private StatementDetailView view;
    public ObservableField<String> title;

    StatementDetailViewModel(Context context, StatementDetailView view) {
        this.context = context;
        this.view = view;
        // The title is set in the constructor, so it exists before the fragment binds this view
        // model.
        loadTitle();
    }

    private void loadTitle() {
        title = new ObservableField<>(context.getString(R.string.my_card_statement_title));
    }

    public void onBackClick() {
        view.onBack();
    }

    @Override
    public void start() {}

    @Override
    public void stop() {}
}
