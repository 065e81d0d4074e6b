/*
 * Looks up a LinearLayout by resource id inside the given view, keeps the activity, and then binds
 * the tvText1 and tvText2 TextViews found inside that container. The id must name a LinearLayout
 * in that view; otherwise the cast fails, or bindViews throws a NullPointerException when the
 * lookup returns null.
 */
package com.brarador.vetaulib.Component;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.R;

/**
 * Base class holding two text views found inside a linear layout container.
 */
public abstract class DualTextItem {

    private TextView firstText;
    private TextView secondText;
    private Activity activity;
    private LinearLayout container;

    protected DualTextItem(VTBaseActivity activity, View view, int resId) {

        container = (LinearLayout) view.findViewById(resId);
        this.activity = activity;
        bindViews();
    }

    private void bindViews() {
        firstText = (TextView) container.findViewById(R.id.tvText1);
        secondText = (TextView) container.findViewById(R.id.tvText2);
    }

}
