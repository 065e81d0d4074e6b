/*
 * Abstract binding for a transaction detail screen. It holds a protected
 * TransactionDetailViewModel and 43 views: a toolbar, a scroll view, a header, a banner frame, two
 * images, a button, a plain divider view, many TextViews and many LinearLayout sections.
 * Construction runs in one direction only: the base ViewDataBinding receives the component, root
 * and field count, then every view lands in a public final field that never changes afterwards.
 * Binding the model to these views is left to a subclass through the abstract setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.request.transfer.TransactionDetailViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class LargeDetailBinding extends ViewDataBinding {
    /**
     * Each view field is public final and assigned exactly once in the constructor. Callers read
     * these references directly rather than looking views up by id.
     */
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
    /**
     * This is typed only as View, so a caller needs a cast before using any subclass-specific call
     * on it.
     */
    public final View divider;
    public final LinearLayout layoutSenderActions;
    public final LinearLayout layoutReceiverActions;
    public final LinearLayout layoutRequesterHeader;
    public final LinearLayout layoutRequesterInfo;
    public final LinearLayout layoutContactWarning;
    public final LinearLayout layoutSuccess;
    public final LinearLayout layoutPending;
    public final LinearLayout layoutFailure;
    public final LinearLayout layoutStatusDetail;
    public final TextView tvPhoneLabel;
    public final TextView tvContactWarning;
    public final TextView tvFailure;
    public final TextView tvSuccess;
    public final TextView tvUnderlined;
    /**
     * This is the only Button among the stored views.
     */
    public final Button btnIdentifyLevel;
    /**
     * Nothing in this class assigns the model. It stays null until a subclass's setViewModel
     * stores one, so any code reading it here must allow for null.
     */
    protected TransactionDetailViewModel mViewModel;

    /**
     * All 43 views are passed by position, and most of them are TextView or LinearLayout. Swapping
     * two arguments of the same type still compiles while both fields point at the wrong views.
     * Keep the caller's order in step with this parameter list.
     */
    protected LargeDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, TextView tvAmount, ImageView ivStatus, ImageView ivShare, FrameLayout flBanner, LinearLayout llTop, LinearLayout llMiddle, LinearLayout llBottom, LinearLayout llFee, LinearLayout llExpire, LinearLayout llMessage, LinearLayout llNote, RelativeLayout rlHeader, ScrollView scrollView, CommonToolbar toolbar, TextView tvTransName, TextView tvTime, TextView tvLoading, TextView tvTransCode, TextView tvCounterpart, TextView tvSenderName, TextView tvStatus, TextView tvFee, TextView tvExpire, TextView tvMessage, TextView tvFinishMessage, TextView tvTotalAmount, View divider, LinearLayout layoutSenderActions, LinearLayout layoutReceiverActions, LinearLayout layoutRequesterHeader, LinearLayout layoutRequesterInfo, LinearLayout layoutContactWarning, LinearLayout layoutSuccess, LinearLayout layoutPending, LinearLayout layoutFailure, LinearLayout layoutStatusDetail, TextView tvPhoneLabel, TextView tvContactWarning, TextView tvFailure, TextView tvSuccess, TextView tvUnderlined, Button btnIdentifyLevel) {
        // The base constructor must run before any field assignment, as Java requires.
        // localFieldCount tells ViewDataBinding how many observable slots a subclass will
        // register.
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
        this.layoutSenderActions = layoutSenderActions;
        this.layoutReceiverActions = layoutReceiverActions;
        this.layoutRequesterHeader = layoutRequesterHeader;
        this.layoutRequesterInfo = layoutRequesterInfo;
        this.layoutContactWarning = layoutContactWarning;
        this.layoutSuccess = layoutSuccess;
        this.layoutPending = layoutPending;
        this.layoutFailure = layoutFailure;
        this.layoutStatusDetail = layoutStatusDetail;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvContactWarning = tvContactWarning;
        this.tvFailure = tvFailure;
        this.tvSuccess = tvSuccess;
        this.tvUnderlined = tvUnderlined;
        this.btnIdentifyLevel = btnIdentifyLevel;
    }

    /**
     * This is abstract, so each concrete subclass defines how the model is stored and how a rebind
     * is requested. Calling it is the only route by which mViewModel gets a value.
     */
    public abstract void setViewModel(TransactionDetailViewModel transactionDetailViewModel);

}
