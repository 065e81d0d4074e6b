/*
 * Prepares the QR detail screen as soon as it is constructed. loadInfo copies the title and
 * subtitle into observable fields, sorts the response's attributes in place by numeric order
 * number, and keeps only those flagged for display. Each kept attribute becomes a DetailRow
 * carrying its key and both styles, and the whole list goes to the view in one showItems call.
 */
package com.melsavex.lienviet24h.ui.qrinfo.view;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.response.QrDetailResponse;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.model.DetailRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QrInfoPresenter implements QrInfoPresenterContract {

    public ObservableField<String> titleText;
    public ObservableField<String> subtitleText;

    private QrInfoView view;
    private Context context;
    private QrDetailResponse info;

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    QrInfoPresenter(Context context, QrInfoView view, QrDetailResponse info) {
        this.context = context;
        this.view = view;
        this.info = info;

        loadInfo();
    }

    private void loadInfo() {
        // Without a response the title fields stay null and the view receives no rows.
        if (info == null) {
            return;
        }

        titleText = new ObservableField<>(info.getTitle());
        subtitleText = new ObservableField<>(info.getSubtile());

        if (info.getQrAttribute() != null) {
            // Sort by order number
            Collections.sort(info.getQrAttribute(), (lhs, rhs) -> {
                try {
                    int x = Integer.parseInt(lhs.getOrderNo());
                    int y = Integer.parseInt(rhs.getOrderNo());

                    // Numeric rather than text order: orderNo "2" against "10" gives 2 - 10 = -8,
                    // so "2" comes first.
                    return x - y;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // A pair where either order number fails to parse compares as equal.
                return 0;
            });

            List<DetailRow> rows = new ArrayList<>();
            for (BillDisplayField o : info.getQrAttribute()) {
                if (o.getDisplayUI()) {
                    DetailRow row = new DetailRow(o.getDisplay(), o.getValue());
                    row.setKey(o.getKey());
                    row.setKeyStyle(o.getKeyStyle());
                    row.setValueStyle(o.getValueStyle());

                    rows.add(row);
                }
            }

            // Runs inside the constructor, so the view must accept rows before the caller has even
            // stored the presenter.
            view.showItems(rows);
        }
    }

    public void onBackClick() {
        view.goBack();
    }
}
