/*
 * Binds a merchant detail screen to a MerchantViewModel. Ten observables on the view model each
 * own one bit of mDirtyFlags: saved, likeCount, address, distance, liked, phone, openTime,
 * objectName, introduction and saveCount. Bit 0x400 marks a new view model and 0x800 a full
 * refresh. An observable change arrives through onFieldChange, sets its bit and leads to a rebind.
 * executeBindings then takes and clears the bits, re-reads only the dirty values, registers their
 * observables again, and pushes text, colors, tints and visibility to the views. Clicks on six
 * views pass through PositionClickListener into onItemClick, which calls the matching view model
 * action.
 */
package com.melsavex.lienviet24h.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;

public class MerchantLocationBinding extends BaseMerchantLocationBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 19–29 of the bindings array, so mapBindings can find views that carry
     * an id but no binding expression. Each of these slots is handed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView10;
    final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView6;
    final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Inverse-binding listeners, each built around this binding. executeBindings attaches them as
     * text watchers to mboundView11, mboundView7, saveText, introText and nameText, and only
     * during a full refresh.
     */
    private InverseBindingListener mboundView11TextListener = new LocationDetailTextAttrChanged(this);
    private InverseBindingListener mboundView7TextListener = new LocationSearchTextSync(this);
    private InverseBindingListener tvDistanceTextListener = new MerchantPhoneTextListener(this);
    private InverseBindingListener tvIntroductionTextListener = new LocationNameListener(this);
    private InverseBindingListener tvObjectNameTextListener = new LocationTextListener(this);

    /**
     * Bit set of pending work, read and written only under synchronized(this). Starting at -1
     * marks everything dirty, but the constructor's invalidateAll replaces it with 0x800 before
     * any bind. Bits 0x1–0x200 follow local field ids 0–9, 0x400 is the view model and 0x800 a
     * full refresh.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_merchant_image, 19);
        sViewsWithIds.put(R.id.rv_list_image_merchant, 20);
        sViewsWithIds.put(R.id.rl_merchant_description, 21);
        sViewsWithIds.put(R.id.btn_view_more, 22);
        sViewsWithIds.put(R.id.ll_merchant_info, 23);
        sViewsWithIds.put(R.id.rl_location, 24);
        sViewsWithIds.put(R.id.iv_merchant_location, 25);
        sViewsWithIds.put(R.id.rl_business_open, 26);
        sViewsWithIds.put(R.id.iv_merchant_clock, 27);
        sViewsWithIds.put(R.id.btn_call, 28);
        sViewsWithIds.put(R.id.iv_icon_direction, 29);
    }

    public MerchantLocationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 30-slot array. The tagged views used below
        // occupy slots 0–18, and sViewsWithIds fills slots 19–29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MerchantLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable field ids, matching cases 0–9 in onFieldChange.
        // The remaining arguments hand mapped views to the base class in its parameter order.
        super(bindingComponent, root, 10
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
        );
        // Clearing the tags removes the layout markers that mapBindings matched on, so these views
        // keep no binding tag.
        this.likeIcon.setTag(null);
        this.dialIcon.setTag(null);
        this.backIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.addressLayout.setTag(null);
        this.toolbar.setTag(null);
        this.distanceText.setTag(null);
        this.addressText.setTag(null);
        this.openTimeText.setTag(null);
        this.introText.setTag(null);
        this.nameText.setTag(null);
        this.saveText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback2 = new PositionClickListener(this, 2);
        // Forces the first executeBindings to do a full refresh, the only pass that attaches click
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x800 instead of OR-ing still refreshes everything, because every section mask
        // in executeBindings includes 0x800. Any per-field bits pending at that moment are covered
        // by it.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, so a rebind that was requested but has not run yet still
        // counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(MerchantViewModel ViewModel) {
        // Bit 0x400 is part of every value mask but not of the listener block. Swapping the view
        // model therefore re-reads and re-registers all ten observables without re-attaching
        // listeners, which read mViewModel at click time anyway. A null view model is accepted and
        // shows the defaults computed in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // binding variable id of the view model
        notifyPropertyChanged(6);
        // requestRebind schedules a binding pass instead of running executeBindings here, so
        // several changes before that pass are handled together.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under localFieldId to its handler. An id
        // outside 0–9 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeField6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeField7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeField8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeField9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(androidx.databinding.ObservableBoolean Field, int fieldId) {
        // Only fieldId 0 counts as a change here. It sets the saved bit 0x1 and returns true so a
        // rebind follows; any other fieldId returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 1 is viewModel.likeCount and owns bit 0x2.
     */
    private boolean onChangeField1(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 2 is viewModel.address and owns bit 0x4.
     */
    private boolean onChangeField2(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 3 is viewModel.distance and owns bit 0x8.
     */
    private boolean onChangeField3(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 4 is viewModel.liked and owns bit 0x10.
     */
    private boolean onChangeField4(androidx.databinding.ObservableBoolean Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 5 is viewModel.phone and owns bit 0x20.
     */
    private boolean onChangeField5(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 6 is viewModel.openTime and owns bit 0x40.
     */
    private boolean onChangeField6(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 7 is viewModel.objectName and owns bit 0x80.
     */
    private boolean onChangeField7(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 8 is viewModel.introduction and owns bit 0x100.
     */
    private boolean onChangeField8(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 9 is viewModel.saveCount and owns bit 0x200.
     */
    private boolean onChangeField9(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits in one locked step means a change that lands during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section below works on the same view model object.
        MerchantViewModel viewModel = this.mViewModel;
        // These defaults stand when a section is skipped or when the view model or an observable
        // is null: colors 0, strings null and flags false.
        int savedTextColor = 0;
        int savedIconTint = 0;
        int saveCountTextColor = 0;
        java.lang.String memberLikeCount = null;
        boolean memberAddressNotEmpty = false;
        java.lang.String memberDistance = null;
        int likedTextColor = 0;
        int likeCountTextColor = 0;
        boolean memberPhoneNotEmpty = false;
        int likedIconTint = 0;
        boolean memberOpenTimeNotEmpty = false;
        java.lang.String memberIntroduction = null;
        java.lang.String memberSaveCount = null;
        java.lang.String memberObjectName = null;
        java.lang.String memberAddress = null;
        java.lang.String memberOpenTime = null;
        java.lang.String memberPhone = null;
        int introductionVisibility = 0;
        java.lang.String addressText = null;

        // 0xfff covers the twelve bits this class sets in mDirtyFlags. With none of them set, no
        // value is read.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each section mask joins its own bit with 0x400 and 0x800. A section re-reads when
            // its observable changed, the view model was swapped, or everything was invalidated.
            // For example, flags 0x400 match 0xc01 through the 0x400 bit, so the saved colors are
            // recomputed.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.saved
                    ObservableBoolean viewModelSaved = ((viewModel != null) ? viewModel.saved : null);
                    // Registering under id 0 ties this observable to onChangeField0. Passing null,
                    // as happens with a null view model, leaves no registration for that id.
                    updateRegistration(0, viewModelSaved);
                    // read viewModel.saved.get()
                    boolean memberSaved = ((viewModelSaved != null) ? viewModelSaved.get() : false);
                // The bits OR-ed here go only into the local copy and record which branch of the
                // saved state was taken.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(memberSaved) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    }
                    // read viewModel.saved.get() ? @color/blue : @color/grey_seven
                    savedTextColor = memberSaved ? getColorFromResource(mboundView10, R.color.blue) : getColorFromResource(mboundView10, R.color.grey_seven);
                    // Saved selects blue, otherwise grey_seven, for mboundView10, mboundView11 and
                    // the tint of backIcon. Each color is resolved through that view's own
                    // context.
                    savedIconTint = memberSaved ? getColorFromResource(this.backIcon, R.color.blue) : getColorFromResource(this.backIcon, R.color.grey_seven);
                    saveCountTextColor = memberSaved ? getColorFromResource(mboundView11, R.color.blue) : getColorFromResource(mboundView11, R.color.grey_seven);
            }
            // likeCount is passed to mboundView7 unchanged, null included.
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read viewModel.likeCount
                    ObservableField<java.lang.String> viewModelLikeCount = ((viewModel != null) ? viewModel.likeCount : null);
                    updateRegistration(1, viewModelLikeCount);
                    // read viewModel.likeCount.get()
                    memberLikeCount = ((viewModelLikeCount != null) ? viewModelLikeCount.get() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel.address
                    ObservableField<java.lang.String> viewModelAddress = ((viewModel != null) ? viewModel.address : null);
                    updateRegistration(2, viewModelAddress);
                    // read viewModel.address.get()
                    memberAddress = ((viewModelAddress != null) ? viewModelAddress.get() : null);
                    // TextUtils.isEmpty treats null and "" alike, so a missing view model and an
                    // empty address both end with the updating text. For example, address "" gives
                    // false here and later R.string.updating.
                    memberAddressNotEmpty = !TextUtils.isEmpty(memberAddress);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(memberAddressNotEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read viewModel.distance
                    ObservableField<java.lang.String> viewModelDistance = ((viewModel != null) ? viewModel.distance : null);
                    updateRegistration(3, viewModelDistance);
                    // read viewModel.distance.get()
                    memberDistance = ((viewModelDistance != null) ? viewModelDistance.get() : null);
            }
            // Liked drives mboundView6, mboundView7 and the tint of dialIcon the same way saved
            // drives its three views.
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel.liked
                    ObservableBoolean viewModelLiked = ((viewModel != null) ? viewModel.liked : null);
                    updateRegistration(4, viewModelLiked);
                    // read viewModel.liked.get()
                    boolean memberLiked = ((viewModelLiked != null) ? viewModelLiked.get() : false);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(memberLiked) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    }
                    // read viewModel.liked.get() ? @color/blue : @color/grey_seven
                    likedTextColor = memberLiked ? getColorFromResource(mboundView6, R.color.blue) : getColorFromResource(mboundView6, R.color.grey_seven);
                    // The icon tint is resolved through dialIcon's context, the same view it is
                    // applied to below.
                    likedIconTint = memberLiked ? getColorFromResource(this.dialIcon, R.color.blue) : getColorFromResource(this.dialIcon, R.color.grey_seven);
                    likeCountTextColor = memberLiked ? getColorFromResource(mboundView7, R.color.blue) : getColorFromResource(mboundView7, R.color.grey_seven);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read viewModel.phone
                    ObservableField<java.lang.String> viewModelPhone = ((viewModel != null) ? viewModel.phone : null);
                    updateRegistration(5, viewModelPhone);
                    // read viewModel.phone.get()
                    memberPhone = ((viewModelPhone != null) ? viewModelPhone.get() : null);
                    // A null or empty phone is replaced by the updating text before it reaches
                    // saveText.
                    memberPhoneNotEmpty = !TextUtils.isEmpty(memberPhone);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(memberPhoneNotEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.openTime
                    ObservableField<java.lang.String> viewModelOpenTime = ((viewModel != null) ? viewModel.openTime : null);
                    updateRegistration(6, viewModelOpenTime);
                    // read viewModel.openTime.get()
                    memberOpenTime = ((viewModelOpenTime != null) ? viewModelOpenTime.get() : null);
                    // The same null-or-empty test as phone decides whether openTimeText gets the
                    // real hours or the updating text.
                    memberOpenTimeNotEmpty = !TextUtils.isEmpty(memberOpenTime);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(memberOpenTimeNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.objectName
                    ObservableField<java.lang.String> viewModelObjectName = ((viewModel != null) ? viewModel.objectName : null);
                    updateRegistration(7, viewModelObjectName);
                    // read viewModel.objectName.get()
                    memberObjectName = ((viewModelObjectName != null) ? viewModelObjectName.get() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read viewModel.introduction
                    ObservableField<java.lang.String> viewModelIntroduction = ((viewModel != null) ? viewModel.introduction : null);
                    updateRegistration(8, viewModelIntroduction);
                    // read viewModel.introduction.get()
                    memberIntroduction = ((viewModelIntroduction != null) ? viewModelIntroduction.get() : null);
                    // A null or empty introduction hides introText with GONE, so it takes no
                    // space. Any non-empty text, even "  ", makes it visible.
                    boolean memberIntroductionEmpty = TextUtils.isEmpty(memberIntroduction);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(memberIntroductionEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    }
                    // hide the introduction when there is none
                    introductionVisibility = memberIntroductionEmpty ? View.GONE : View.VISIBLE;
            }
            // saveCount feeds mboundView11, the same view whose color follows the saved state.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read viewModel.saveCount
                    ObservableField<java.lang.String> viewModelSaveCount = ((viewModel != null) ? viewModel.saveCount : null);
                    updateRegistration(9, viewModelSaveCount);
                    // read viewModel.saveCount.get()
                    memberSaveCount = ((viewModelSaveCount != null) ? viewModelSaveCount.get() : null);
            }
        }
        // empty values fall back to the "updating" text
        if((dirtyFlags & 0xc40L) != 0) {
                // This fallback only runs when the openTime section ran, because
                // memberOpenTimeNotEmpty otherwise keeps its false default.
                if (!memberOpenTimeNotEmpty) {
                    memberOpenTime = this.openTimeText.getResources().getString(R.string.updating);
                }
        }
        if((dirtyFlags & 0xc04L) != 0) {
                // Unlike openTime and phone, the address result goes to a separate local, so
                // memberAddress keeps the raw value.
                addressText = memberAddressNotEmpty ? memberAddress : this.addressText.getResources().getString(R.string.updating);
        }
        if((dirtyFlags & 0xc20L) != 0) {
                // The fallback text is resolved from saveText's resources, the same view that
                // shows the phone.
                if (!memberPhoneNotEmpty) {
                    memberPhone = this.saveText.getResources().getString(R.string.updating);
                }
        }
        // Only a full refresh (0x800) attaches click listeners and text watchers. They are set
        // once after construction or invalidateAll and stay in place when the view model is
        // swapped.
        if ((dirtyFlags & 0x800L) != 0) {
            this.likeIcon.setOnClickListener(mCallback6);
            // Only the InverseBindingListener slot is filled; the three plain text callbacks are
            // passed as null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView11TextListener);
                this.mboundView12.setOnClickListener(mCallback4);
                this.mboundView4.setOnClickListener(mCallback2);
                TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView7TextListener);
                this.mboundView8.setOnClickListener(mCallback3);
                this.addressLayout.setOnClickListener(mCallback5);
                // The toolbar's back action gets mCallback1 through ViewUtils, and onItemClick
                // routes id 1 to closeView.
                ViewUtils.setOnBackClickListener(this.toolbar, mCallback1);
                // The phone's inverse listener watches the phone view it reads, not the distance.
                TextViewBindingAdapter.setTextWatcher(this.saveText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvDistanceTextListener);
                // These watchers on introText and nameText are attached in the same one-time block
                // as the others.
                TextViewBindingAdapter.setTextWatcher(this.introText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvIntroductionTextListener);
                TextViewBindingAdapter.setTextWatcher(this.nameText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvObjectNameTextListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                // setImageTintList exists from API 21 on. Older devices keep the icon's own tint,
                // while the text colors below still update.
                if (getBuildSdkInt() >= 21) {
                    this.dialIcon.setImageTintList(Converters.convertColorToColorStateList(likedIconTint));
                }
                    this.mboundView6.setTextColor(likedTextColor);
                    this.mboundView7.setTextColor(likeCountTextColor);
        }
        // The saved colors touch different views than the liked colors above, so the order of
        // these two blocks has no effect.
        if ((dirtyFlags & 0xc01L) != 0) {
                if (getBuildSdkInt() >= 21) {
                    this.backIcon.setImageTintList(Converters.convertColorToColorStateList(savedIconTint));
                }
                    this.mboundView10.setTextColor(savedTextColor);
                    this.mboundView11.setTextColor(saveCountTextColor);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                // The text and color of mboundView11 use separate masks, so a saveCount change
                // rewrites only the text.
                TextViewBindingAdapter.setText(this.mboundView11, memberSaveCount);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                // mboundView7 shows the like count, and its color follows the liked state above.
                TextViewBindingAdapter.setText(this.mboundView7, memberLikeCount);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                // objectName fills both the toolbar title and nameText from the same read.
                ViewUtils.setToolbarTitle(this.toolbar, memberObjectName);
                TextViewBindingAdapter.setText(this.nameText, memberObjectName);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                // distanceText gets the raw distance string, with no empty-text fallback.
                TextViewBindingAdapter.setText(this.distanceText, memberDistance);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                TextViewBindingAdapter.setText(this.addressText, addressText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                TextViewBindingAdapter.setText(this.openTimeText, memberOpenTime);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                TextViewBindingAdapter.setText(this.introText, memberIntroduction);
                // Text and visibility of introText are updated in the same pass, under the same
                // mask.
                this.introText.setVisibility(introductionVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                TextViewBindingAdapter.setText(this.saveText, memberPhone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View view) {

            // callbackId comes from the PositionClickListener that was clicked. Each case reads
            // mViewModel at click time and does nothing if it is null, so clicks before
            // setViewModel are dropped. An id outside 1–6 matches no case.
            switch(callbackId) {
                // Id 1, the toolbar back action, calls closeView.
                case 1: {
                            // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                            // viewModel
                            com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel viewModel = this.mViewModel;
                            // viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            // viewModel != null
                    if (viewModelJavaLangObjectNull) {


                                // viewModel.closeView()
                                viewModel.closeView();
                    }
                    break;
                }
                // Id 2 comes from the mboundView4 click and calls onLikeClick.
                case 2: {
                            // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                            // viewModel
                            com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel viewModel = this.mViewModel;
                            // viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            // viewModel != null
                    if (viewModelJavaLangObjectNull) {


                                // viewModel.onLikeClick()
                                viewModel.onLikeClick();
                    }
                    break;
                }
                // Id 3 comes from the mboundView8 click and calls onSaveClick.
                case 3: {
                            // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                            // viewModel
                            com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel viewModel = this.mViewModel;
                            // viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            // viewModel != null
                    if (viewModelJavaLangObjectNull) {


                                // viewModel.onSaveClick()
                                viewModel.onSaveClick();
                    }
                    break;
                }
                // Id 4 comes from the mboundView12 click and calls shareMerchant.
                case 4: {
                            // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                            // viewModel
                            com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel viewModel = this.mViewModel;
                            // viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            // viewModel != null
                    if (viewModelJavaLangObjectNull) {


                                // viewModel.shareMerchant()
                                viewModel.shareMerchant();
                    }
                    break;
                }
                // Id 5 comes from the addressLayout click and calls dialPhone.
                case 5: {
                            // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                            // viewModel
                            com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel viewModel = this.mViewModel;
                            // viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            // viewModel != null
                    if (viewModelJavaLangObjectNull) {


                                // viewModel.dialPhone()
                                viewModel.dialPhone();
                    }
                    break;
                }
                // Id 6 comes from the likeIcon click and calls openDirection.
                case 6: {
                            // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                            // viewModel
                            com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel viewModel = this.mViewModel;
                            // viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            // viewModel != null
                    if (viewModelJavaLangObjectNull) {


                                // viewModel.openDirection()
                                viewModel.openDirection();
                    }
                    break;
                }
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so generic callers cannot set the view model this way and
        // must call setViewModel.
        return false;
    }
}
