package com.melsavex.lienviet24h.h.w.confirmticket;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

/**
 * Callbacks from MovieTicketPresenter and its callbacks into the confirm screen.
 */
public interface ConfirmTicketView extends BaseView {
    /**
     * @param list danh sách giao dịch
     */
    void showDetails(List<DisplayItem> list);

    /**
     * mở OTP screen
     *
     * @param bundle dữ liệu transaction
     */
    void showTransaction(Bundle bundle);

    /**
     * @param message thông báo lỗi
     */
    @Override
    void showMessage(String message);

    /**
     * trở về màn hình trước đó
     */
    void goBack();

    /**
     * @param dataManager dữ liệu kết quả từ giao dịch
     */
    void openSuccessScreen(Bundle data);
}
