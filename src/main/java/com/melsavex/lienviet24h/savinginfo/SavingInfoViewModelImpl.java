/*
 * Holds the title and subtitle text for the savings-info screen as observable fields for data
 * binding. The constructor fills them right away, so both are non-null by the time the fragment
 * binds the view model. goBack hands closing back to the view.
 */
package com.melsavex.lienviet24h.savinginfo;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class SavingInfoViewModelImpl implements SavingInfoViewModel {

    private Context context;
    private SavingInfoView view;

    private String code;

    public ObservableField<String> title;

    public ObservableField<String> subtitle;

    SavingInfoViewModelImpl(Context context, SavingInfoView view, String code) {
        this.context = context;
        this.view = view;
        this.code = code;

        bindTexts();
    }

    /**
     * The title is fixed, and the subtitle starts as sub_title_1. The code then picks the
     * subtitle: CK gives 1, DK 2, QK 3 and MK 4. For example, "QK" ends with sub_title_3. A null,
     * empty or unknown code keeps sub_title_1.
     */
    private void bindTexts() {
        title = new ObservableField<>(context.getString(R.string.saving_info_title));
        subtitle = new ObservableField<>(context.getString(R.string.saving_info_sub_title_1));
        // This guard is needed because switching on a null String would throw a
        // NullPointerException.
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "CK":
                    subtitle.set(context.getString(R.string.saving_info_sub_title_1));
                    break;
                case "DK":
                    subtitle.set(context.getString(R.string.saving_info_sub_title_2));
                    break;
                case "QK":
                    subtitle.set(context.getString(R.string.saving_info_sub_title_3));
                    break;
                case "MK":
                    subtitle.set(context.getString(R.string.saving_info_sub_title_4));
                    break;
                default:
                    break;
            }
        }
    }

    public void goBack() {
        view.closeScreen();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
