/*
 * Shows a program banner image in a transparent dialog built on BindingFragmentBase. initViews
 * creates the presenter and binds it, and initData loads the image URL with Glide and attaches the
 * two click listeners. The close view only closes the dialog; the image closes it and may open the
 * linked service.
 */
package com.melsavex.lienviet24h.ui.dialog.program;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.DialogProgramBinding;
import com.melsavex.lienviet24h.model.BannerInfo;
import com.melsavex.lienviet24h.ui.base.BindingFragmentBase;

public class ProgramDialog extends BindingFragmentBase<DialogProgramBinding, ProgramDialogPresenterImpl> implements ProgramDialogView {

    /**
     * Package-private so the click listeners can read it; set only in newInstance.
     */
    BannerInfo program;


    public static ProgramDialog newInstance(BannerInfo program) {
        ProgramDialog dialog = new ProgramDialog();
        dialog.program = program;
        return dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.TransparentDialog;
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.fragment_home_program;
    }

    @Override
    protected void initViews() {
        viewModel = new ProgramDialogPresenterImpl(getBaseActivity(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Reads program with no null check, so the dialog has to be created through newInstance.
        String url = program.getImageApp();
        Glide.with(this).load(url).into(binding.programImage);
        binding.closeView.setOnClickListener(new ProgramCloseListener(this));
        binding.programImage.setOnClickListener(new ProgramDetailListener(this));
    }

    /**
     * Shared by both click listeners as their way to close the dialog.
     */
    public void dismissDialog() {
        dismiss();
    }
}
