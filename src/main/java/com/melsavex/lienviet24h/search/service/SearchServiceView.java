package com.melsavex.lienviet24h.search.service;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

/**
 * View interface cho SearchServiceFragment.
 */
public interface SearchServiceView extends BaseView {

    /** Hien thi danh sach ket qua tim kiem */
    void showResults(List<ServiceMenuItem> items);

    /** Yeu cau user dang nhap truoc khi su dung dich vu */
    void showLoginDialog();

    /** Mo man hinh danh sach san pham con */
    void openSubCategory(CategoryItem parent, List<CategoryItem> children, List<CategoryItem> allItems);

    /** Mo fragment chi tiet, vd MerchantDetailFragment */
    void openFragment(BaseFragment fragment, Bundle args);
}
