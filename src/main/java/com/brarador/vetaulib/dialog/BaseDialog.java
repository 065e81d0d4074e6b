/*
 * Gives subclasses a dialog with a transparent, centered window, no title bar, and cancelling
 * turned on. The constructors pass through to Dialog and keep the context, and onCreate applies
 * the window setup.
 */
package com.brarador.vetaulib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

public class BaseDialog extends Dialog {

    private Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(Context context, int resId) {
        super(context, resId);
        this.context = context;
    }
    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        // The no-title feature must be requested before content is set, so subclasses set their
        // content only after calling super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
    }
}
