/*
 * Callbacks the branch presenter uses to deliver branches, go back and report a cleared session,
 * on top of the base view's loading and message methods.
 */
package com.melsavex.lienviet24h.ui.selectbranch;

import com.melsavex.lienviet24h.model.BranchInfo;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface SelectBranchView extends BaseView {
    void showBranches(List<BranchInfo> branches);

    void navigateBack();

    void onSessionCleared();
}
