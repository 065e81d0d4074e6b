/*
 * Opens a transparent dialog with no title, offering two image-source actions. The choice is
 * forwarded to the DualActionListener given through setListener.
 */
package com.melsavex.lienviet24h.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.DualActionListener;

/**
 * Bottom choice dialog: the capture button calls onPrimary, the pick button calls onSecondary, and
 * cancel only closes. If no listener is set, either action button only closes.
 */
public class ImageSourceDialog extends DialogFragment {
    private DualActionListener listener;

    public static ImageSourceDialog newInstance() {
        ImageSourceDialog dialog = new ImageSourceDialog();
        // 1: no-title dialog style
        dialog.setStyle(
                1,
                R.style.TransparentDialog
        );
        return dialog;
    }

    public void setListener(DualActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_select_image,
                container
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Button btnCamera = view.findViewById(R.id.btn_capture_image);
        Button btnGallery = view.findViewById(R.id.btn_pick_image);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        // The listener runs before dismissal. Unlike the other two buttons, this dismiss is not
        // wrapped in a try block.
        btnCamera.setOnClickListener(v -> {
            if (listener != null) listener.onPrimary();
            dismissAllowingStateLoss();
        });

        btnGallery.setOnClickListener(v -> {
            if (listener != null) listener.onSecondary();
            try{
                dismissAllowingStateLoss();
            }catch (Exception e){}
        });

        btnCancel.setOnClickListener(v -> {
            try{
                dismissAllowingStateLoss();
            }catch (Exception e){}
        });
    }
}
