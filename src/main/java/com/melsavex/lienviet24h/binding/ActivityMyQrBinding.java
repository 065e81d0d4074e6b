package com.melsavex.lienviet24h.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.myqr.MyQrViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinnerMyQr;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds the my-QR screen to a MyQrViewModel. Each observable field gets a dirty bit, and a view is
 * rewritten only when its field's bit, the view-model bit or the rebind-all bit is set.
 */
public class ActivityMyQrBinding extends MyQrBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * These fire on text changes in txtCode and txtDescription. They are attached once, during a
     * full rebind.
     */
    private InverseBindingListener mSwitchListener = new FormTextListener(this);
    private InverseBindingListener mItemListener = new ItemTextListener(this);
    private final RelativeLayout rootLayout;
    private final TextView txtAddress;
    private final ImageView imgClose;
    private final View.OnClickListener mCallbackCopy;
    private final View.OnClickListener mCallbackShare;
    private final View.OnClickListener mCallbackClose;
    /**
     * Dirty bits: 1 sourceList, 2 title, 4 code, 8 enabled, 16 codeHidden, 32 address, 64
     * accountName, 128 view model, 256 rebind all.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views found by id fill slots 7-12. Slots 0-6 hold the bound views, so the slot count
        // passed to mapBindings must cover both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_qr, 7);
        sViewsWithIds.put(R.id.imgMyQR, 8);
        sViewsWithIds.put(R.id.llShareQR, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.btnChangeQR, 11);
        sViewsWithIds.put(R.id.btnSaveQR, 12);
    }

    public ActivityMyQrBinding(DataBindingComponent component, View root) {
        // 13 is one past the highest slot index used in either range.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMyQrBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 7,
                (Button) bindings[11],
                (Button) bindings[12],
                (ImageView) bindings[8],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[9],
                (SourceMoneySpinnerMyQr) bindings[3],
                (CommonToolbar) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[6]);

        // This value lasts only until invalidateAll at the end of the constructor replaces it with
        // 256.
        mDirtyFlags = -1;

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        txtAddress = (TextView) bindings[2];
        txtAddress.setTag(null);
        imgClose = (ImageView) bindings[5];
        imgClose.setTag(null);
        spinnerSource.setTag(null);
        toolbar.setTag(null);
        txtCode.setTag(null);
        txtDescription.setTag(null);
        setRootTag(root);
        // The second argument is the id that onItemClick switches on. It must stay in step with
        // the cases there.
        this.mCallbackCopy = new PositionClickListener(this, 1);
        this.mCallbackShare = new PositionClickListener(this, 2);
        this.mCallbackClose = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of every mask checked in executeBindings, so this forces every view to
            // be rewritten. For example, 256 & 385 = 256, which is non-zero.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(MyQrViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Setting bit 128 makes every field be read again from the new model and
            // re-registered.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId here is the slot passed to updateRegistration. Slot i always maps to
        // dirty bit 1 << i.
        switch (localFieldId) {
            case 0:
                return onChangeSpinnerList((ObservableField<SourceMoneyAdapter>) (ObservableField) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) (ObservableField) object, fieldId);
            case 2:
                return onChangeCode((ObservableField<String>) (ObservableField) object, fieldId);
            case 3:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeSwitch((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeAddress((ObservableField<String>) (ObservableField) object, fieldId);
            case 6:
                return onChangeAccountName((ObservableField<String>) (ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSpinnerList(ObservableField<SourceMoneyAdapter> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCode(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitch(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddress(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountName(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int variableId, View view) {
        // Clicks made while no view model is set are dropped.
        MyQrViewModel MyQrViewModel = mViewModel;
        boolean hasViewModel = MyQrViewModel != null;

        if (hasViewModel) {
            onItemClick(variableId, view, MyQrViewModel);
        }

    }

    /**
     * 1 comes from the toolbar, 2 from txtCode and 3 from imgClose.
     */
    private void onItemClick(int localFieldId, View view, MyQrViewModel vm) {
        switch (localFieldId) {
            case 1:
                if (vm != null) {
                    vm.onBack();
                }
                return;
            case 2:
                if (vm != null) {
                    vm.onChooseSource();
                }
                return;
            case 3:
                if (vm != null) {
                    vm.reload();
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A field that changes while binding runs
        // sets its bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyQrViewModel myQrViewModel = this.mViewModel;
        SourceMoneyAdapter sourceMoneyAdapter;
        int viewQR;
        String string2;
        int imgCloseVisibility;
        String string3;
        String string4;
        String string;
        int btnShowVisibility;
        // 511 covers all nine dirty bits, from 1 through 256.
        if ((dirtyFlags & 511) != 0) {
            // 385 = 256 + 128 + 1, so this runs on a full rebind, on a new view model, or when
            // sourceList changes.
            if ((dirtyFlags & 385) != 0) {
                ObservableField<SourceMoneyAdapter> l;
                if (myQrViewModel != null) {
                    l = myQrViewModel.sourceItems;
                } else {
                    l = null;
                }
                updateRegistration(0, l);
                if (l != null) {
                    sourceMoneyAdapter = l.get();
                } else {
                    sourceMoneyAdapter = null;
                }
            } else {
                sourceMoneyAdapter = null;
            }
            long titleFlags = dirtyFlags & 386;
            if (titleFlags != 0) {
                ObservableField<String> l2;
                if (myQrViewModel != null) {
                    l2 = myQrViewModel.description;
                } else {
                    l2 = null;
                }
                updateRegistration(1, l2);
                if (l2 != null) {
                    string = l2.get();
                } else {
                    string = null;
                }
                // A null or empty title hides txtDescription (8 is View.GONE), and a non-empty
                // title shows it (0 is View.VISIBLE).
                boolean empty = TextUtils.isEmpty(string);
                if (titleFlags != 0) {
                    dirtyFlags |= empty ? 16384L : 8192L;
                }
                if (empty) {
                    viewQR = 8;
                } else {
                    viewQR = 0;
                }
            } else {
                string = null;
                // The defaults in the else branches are never written to a view, because each
                // write below checks the same mask.
                viewQR = 0;
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableField<String> l3;
                if (myQrViewModel != null) {
                    l3 = myQrViewModel.qrData;
                } else {
                    l3 = null;
                }
                updateRegistration(2, l3);
                if (l3 != null) {
                    string2 = l3.get();
                } else {
                    string2 = null;
                }
            } else {
                string2 = null;
            }
            long enabledFlags = dirtyFlags & 392;
            if (enabledFlags != 0) {
                ObservableBoolean l4;
                if (myQrViewModel != null) {
                    l4 = myQrViewModel.qrVisible;
                } else {
                    l4 = null;
                }
                updateRegistration(3, l4);
                boolean z;
                if (l4 != null) {
                    z = l4.get();
                } else {
                    z = false;
                }
                if (enabledFlags != 0) {
                    dirtyFlags |= z ? 4096L : 2048L;
                }
                // imgClose is shown only while enabled is true. A missing field counts as false,
                // which hides it.
                if (z) {
                    imgCloseVisibility = 0;
                } else {
                    imgCloseVisibility = 8;
                }
            } else {
                imgCloseVisibility = 0;
            }
            long switchFlags = dirtyFlags & 400;
            if (switchFlags != 0) {
                ObservableBoolean l5;
                if (myQrViewModel != null) {
                    l5 = myQrViewModel.emptyQrVisible;
                } else {
                    l5 = null;
                }
                updateRegistration(4, l5);
                boolean hidden;
                if (l5 != null) {
                    hidden = l5.get();
                } else {
                    hidden = false;
                }
                if (switchFlags != 0) {
                    dirtyFlags |= hidden ? 1024L : 512L;
                }
                // txtCode is hidden while codeHidden is true and shown when it is false or
                // missing.
                btnShowVisibility = hidden ? 8 : 0;
            } else {
                btnShowVisibility = 0;
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableField<String> l6;
                if (myQrViewModel != null) {
                    l6 = myQrViewModel.title;
                } else {
                    l6 = null;
                }
                updateRegistration(5, l6);
                if (l6 != null) {
                    string3 = l6.get();
                } else {
                    string3 = null;
                }
            } else {
                string3 = null;
            }
            if ((dirtyFlags & 448) != 0) {
                ObservableField<String> l7;
                if (myQrViewModel != null) {
                    l7 = myQrViewModel.accountName;
                } else {
                    l7 = null;
                }
                updateRegistration(6, l7);
                if (l7 != null) {
                    string4 = l7.get();
                } else {
                    string4 = null;
                }
            } else {
                string4 = null;
            }
        } else {
            string4 = null;
            sourceMoneyAdapter = null;
            string3 = null;
            string = null;
            string2 = null;
            btnShowVisibility = 0;
            viewQR = 0;
            imgCloseVisibility = 0;
        }
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(this.txtAddress, string4);
        }
        // The click and text-change listeners are attached only on a full rebind, never on a plain
        // field change.
        if ((dirtyFlags & 256) != 0) {
            this.imgClose.setOnClickListener(this.mCallbackClose);
            ViewUtils.setOnBackClickListener(this.toolbar, this.mCallbackCopy);
            this.txtCode.setOnClickListener(this.mCallbackShare);
            // Only the after-text-changed slot is set. It is used to report edits back through the
            // inverse listeners.
            TextViewBindingAdapter.setTextWatcher(this.txtCode, null, null, null, this.mSwitchListener);
            TextViewBindingAdapter.setTextWatcher(this.txtDescription, null, null, null, this.mItemListener);
        }
        if ((dirtyFlags & 392) != 0) {
            this.imgClose.setVisibility(imgCloseVisibility);
        }
        if ((dirtyFlags & 385) != 0) {
            this.spinnerSource.setAdapter(sourceMoneyAdapter);
        }
        if ((dirtyFlags & 416) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, string3);
        }
        if ((dirtyFlags & 388) != 0) {
            TextViewBindingAdapter.setText(this.txtCode, string2);
        }
        if ((dirtyFlags & 400) != 0) {
            this.txtCode.setVisibility(btnShowVisibility);
        }
        // The title field drives txtDescription, while the address field (mask 416) sets the
        // toolbar title.
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.txtDescription, string);
            this.txtDescription.setVisibility(viewQR);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
