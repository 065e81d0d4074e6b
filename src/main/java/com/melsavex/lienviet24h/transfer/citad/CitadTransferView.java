/*
 * Screen operations the presenter drives: closing, messages, opening detail or other fragments,
 * filling province, branch and bank pickers, and marking input errors and cursor position.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.CitadBankInfo;
import com.melsavex.lienviet24h.model.BankBranchInfo;
import com.melsavex.lienviet24h.model.ProvinceBranches;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface CitadTransferView extends BaseView {

    void close();

    @Override
    void showMessage(String message);

    /**
     * Called by selectProvinceByCode with the matched province's display name.
     */
    void setProvinceName(String name);

    void openDetail(Bundle bundle);

    void showProvincesAndBranches(List<ProvinceBranches> allowedProvinces, List<BankBranchInfo> allowedBranches);

    /**
     * Called from onPreInputLoaded with the current bank list and the saved bill whose values were
     * just applied.
     */
    void showBanks(List<CitadBankInfo> banks, SavedBill bill);

    void setBankPosition(int bankPosition);

    void openFragment(BaseFragment fragment, Bundle bundle);

    void showBranches(List<AreaAddress> areaAddresses);

    void setBranchPattern(String branchPattern);

    void setAmountPattern(String amountPattern);

    /**
     * Shown after buildInfoList rejects the ID number, directly after the validation message.
     */
    void showMissingCmndError();

    void setCursorPosition(int position);
}
