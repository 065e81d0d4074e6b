/*
 * Binds a layout with a title view, two web views, a button, a text view and an image to a
 * BankIntroViewModelImpl. Three observable fields on the view model are watched through local
 * field slots 0 to 2. A change in a slot sets one bit in mDirtyFlags, and executeBindings later
 * updates only the views whose masks contain a set bit. Setting the view model sets bit 8, and the
 * full-rebind bit 16 also attaches the click listeners. Clicks on the button, text view and image
 * go through PositionClickListener ids 1 to 3 into onItemClick, which calls the view model.
 */
package com.melsavex.lienviet24h.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.home.bankintro.BankIntroViewModelImpl;
import com.melsavex.lienviet24h.util.ViewUtils;

public class DetailBinding extends DetailBindingBase implements PositionClickListener.ClickCallback {
    /**
     * There are no included layouts, and only R.id.tv_title needs an id lookup; mapBindings places
     * it at index 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final Button mboundView2;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    /**
     * Bit map: 1 introText, 2 bankText1, 4 bankText3, 8 view model reference, 16 full rebind. It
     * starts at -1, but the constructor's invalidateAll replaces that with 16.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root looking for 7 views: tagged views fill indices 0 to 5 and
        // tv_title fills index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the three observable fields registered in
        // executeBindings.
        super(bindingComponent, root, 3, (TextView) bindings[6], (WebView) bindings[1], (WebView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once mapBindings has located the views by tag, the tags are no longer needed.
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mDescriptionView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onItemClick switches on: 1 for the button, 2 for the
        // text view, 3 for the image.
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 3);
        // Sets bit 16 so that the first executeBindings attaches the listeners and reads all three
        // fields.
        invalidateAll();
    }

    @Override
    public void setViewModel(BankIntroViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28. A new view model therefore refreshes the button
            // text and both web views and re-registers all three fields, but leaves the click
            // listeners alone.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is introText, slot 1 bankText1 and slot 2 bankText3, matching the
        // updateRegistration calls in executeBindings. Any other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelContent((ObservableField) object, fieldId);
            }
            return onChangeViewModelSubtitle((ObservableField) object, fieldId);
        }
        return onChangeViewModelButtonText((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelButtonText(ObservableField<Spanned> viewModelButtonText, int fieldId) {
        // fieldId 0 means the whole ObservableField changed. Any other property id returns false,
        // so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelContent(ObservableField<String> viewModelContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a field change that arrives
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataBindingStateBankText3JavaLangObjectNull = null;
        String dataBindingStateBankText1 = null;
        Spanned dataBindingStateJavaLangObjectNull = null;
        ObservableField<Spanned> dataBindingState = null;
        BankIntroViewModelImpl viewModel = this.viewModel;
        // 31 covers every bit, and each mask below combines one field bit with 8 and 16. Example:
        // introText.set fires slot 0 and mDirtyFlags becomes 1. Since 1 & 25 is nonzero, the
        // button text is read and set; 1 & 26 and 1 & 28 are zero, so neither web view reloads.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    dataBindingState = viewModel.introText;
                }
                // Points slot 0 at the current field, or at null when there is no view model, so
                // later set calls reach onFieldChange as slot 0.
                updateRegistration(0, dataBindingState);
                if (dataBindingState != null) {
                    dataBindingStateJavaLangObjectNull = dataBindingState.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> DataBindingStateString = null;
                if (viewModel != null) {
                    DataBindingStateString = viewModel.bankText1;
                }
                updateRegistration(1, DataBindingStateString);
                if (DataBindingStateString != null) {
                    dataBindingStateBankText1 = DataBindingStateString.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> dataBindingStateBankText3 = null;
                if (viewModel != null) {
                    dataBindingStateBankText3 = viewModel.bankText3;
                }
                updateRegistration(2, dataBindingStateBankText3);
                if (dataBindingStateBankText3 != null) {
                    dataBindingStateBankText3JavaLangObjectNull = dataBindingStateBankText3.get();
                }
            }
        }
        // Listeners are attached only on a full rebind. They read this.viewModel at click time, so
        // swapping the view model needs no new listeners.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback1);
            this.mboundView4.setOnClickListener(this.mCallback2);
            this.mboundView5.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataBindingStateJavaLangObjectNull);
        }
        if ((dirtyFlags & 26) != 0) {
            ViewUtils.bindWebContent(this.mDescriptionView, dataBindingStateBankText1);
        }
        if ((dirtyFlags & 28) != 0) {
            ViewUtils.bindWebContent(this.webView, dataBindingStateBankText3JavaLangObjectNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone 8 or 16.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View item) {
        BankIntroViewModelImpl bankIntroViewModelImpl;
        // Each case reads the view model at click time and does nothing when it is null.
        switch (viewId) {
            case 1:
                bankIntroViewModelImpl = this.viewModel;
                if (bankIntroViewModelImpl != null) {
                    bankIntroViewModelImpl.linkAccount();
                    return;
                }
                return;
            case 2:
                bankIntroViewModelImpl = this.viewModel;
                if (bankIntroViewModelImpl != null) {
                    bankIntroViewModelImpl.openPgdLocation();
                    return;
                }
                return;
            case 3:
                bankIntroViewModelImpl = this.viewModel;
                if (bankIntroViewModelImpl != null) {
                    bankIntroViewModelImpl.close();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; the view model reaches this binding only through
        // setViewModel.
        return false;
    }
}
