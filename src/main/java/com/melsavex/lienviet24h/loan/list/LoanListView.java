package com.melsavex.lienviet24h.loan.list;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

/**
 * Loan list screen with open loans and redeem loans in two lists, plus the dialog, back and
 * navigation hooks the list callbacks call.
 */
public interface LoanListView extends BaseView {

    /**
     * Show hop thoai mo khoan vay moi
     *
     * @param message String
     */
    void showOpenLoanDialog(String message);

    /**
     * Phuong thuc quay lai
     */
    void navigateBack();

    /**
     * Hien thi danh sach cac khoan vay dang mo
     *
     * @param list List<LoanDetail>
     */
    void showOpenLoans(List<LoanDetail> list);

    /**
     * Hien thi danh sach cac khoan vay thau chi
     *
     * @param list List<LoanDetail>
     */
    void showRedeemLoans(List<LoanDetail> list);

    /**
     * Mo man hinh vi tri phong giao dich
     *
     * @param bundle Bundle
     */
    void openLocation(Bundle bundle);

    void navigateTo(BaseFragment fragment, Bundle bundle);

    void goBack();
}
