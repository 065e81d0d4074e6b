package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.request.transfer.TransactionDetailViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * View references for a transaction detail screen bound to a TransactionDetailViewModel. The class
 * holds no behavior of its own.
 */
public abstract class LargeDetailBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvAmount;
    public final ImageView ivStatus;
    public final ImageView ivShare;
    public final FrameLayout flBanner;
    public final LinearLayout llTop;
    public final LinearLayout llMiddle;
    public final LinearLayout llBottom;
    public final LinearLayout llFee;
    public final LinearLayout llExpire;
    public final LinearLayout llMessage;
    public final LinearLayout llNote;
    public final RelativeLayout rlHeader;
    public final ScrollView scrollView;
    public final CommonToolbar toolbar;
    public final TextView tvTransName;
    public final TextView tvTime;
    public final TextView tvLoading;
    public final TextView tvTransCode;
    public final TextView tvCounterpart;
    public final TextView tvSenderName;
    public final TextView tvStatus;
    public final TextView tvFee;
    public final TextView tvExpire;
    public final TextView tvMessage;
    public final TextView tvFinishMessage;
    public final TextView tvTotalAmount;
    public final View divider;
    protected TransactionDetailViewModel mViewModel;

    /**
     * All 28 views are passed by position, and most of them are TextView or LinearLayout. Swapping
     * two arguments of the same type still compiles while both fields point at the wrong views.
     * Keep the caller's order in step with this parameter list.
     */
    protected LargeDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, TextView tvAmount, ImageView ivStatus, ImageView ivShare, FrameLayout flBanner, LinearLayout llTop, LinearLayout llMiddle, LinearLayout llBottom, LinearLayout llFee, LinearLayout llExpire, LinearLayout llMessage, LinearLayout llNote, RelativeLayout rlHeader, ScrollView scrollView, CommonToolbar toolbar, TextView tvTransName, TextView tvTime, TextView tvLoading, TextView tvTransCode, TextView tvCounterpart, TextView tvSenderName, TextView tvStatus, TextView tvFee, TextView tvExpire, TextView tvMessage, TextView tvFinishMessage, TextView tvTotalAmount, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.ivStatus = ivStatus;
        this.ivShare = ivShare;
        this.flBanner = flBanner;
        this.llTop = llTop;
        this.llMiddle = llMiddle;
        this.llBottom = llBottom;
        this.llFee = llFee;
        this.llExpire = llExpire;
        this.llMessage = llMessage;
        this.llNote = llNote;
        this.rlHeader = rlHeader;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvTransName = tvTransName;
        this.tvTime = tvTime;
        this.tvLoading = tvLoading;
        this.tvTransCode = tvTransCode;
        this.tvCounterpart = tvCounterpart;
        this.tvSenderName = tvSenderName;
        this.tvStatus = tvStatus;
        this.tvFee = tvFee;
        this.tvExpire = tvExpire;
        this.tvMessage = tvMessage;
        this.tvFinishMessage = tvFinishMessage;
        this.tvTotalAmount = tvTotalAmount;
        this.divider = divider;
    }

    public abstract void setViewModel(TransactionDetailViewModel transactionDetailViewModel);

}
