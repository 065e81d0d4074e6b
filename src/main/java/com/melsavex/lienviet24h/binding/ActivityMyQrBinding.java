/*
 * Binds a QR screen layout to a MyQrViewModel. It watches seven observable fields of the view
 * model and records each change as a bit in mDirtyFlags. On the next rebind pass it copies only
 * the changed values into the toolbar title, the address, code and description text views, the
 * source spinner's adapter and the visibility of imgClose and txtCode. Clicks on the toolbar back
 * control, txtCode and imgClose go through PositionClickListener instances back into onItemClick,
 * which calls the view model's onBack, onChooseSource or reload. Until setViewModel is called,
 * every field reads as null or false.
 */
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

public class ActivityMyQrBinding extends MyQrBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts are used. sViewsWithIds maps the ids of views that have no binding
     * expressions to slots 7 to 12 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * These are passed as the textAttrChanged argument of setTextWatcher on the full rebind, so
     * edits in txtCode and txtDescription are reported back through them.
     */
    private InverseBindingListener mCodeTextListener = new FormTextListener(this);
    private InverseBindingListener mDescriptionTextListener = new ItemTextListener(this);
    private final RelativeLayout rootLayout;
    private final TextView txtAddress;
    private final ImageView imgClose;
    /**
     * All three are built once in the constructor, with ids 1 to 3, and attached to their views
     * only when bit 256 is set.
     */
    private final View.OnClickListener mCallbackBack;
    private final View.OnClickListener mCallbackChooseSource;
    private final View.OnClickListener mCallbackReload;
    /**
     * Dirty bits: 1 sourceItems, 2 description, 4 qrData, 8 qrVisible, 16 emptyQrVisible, 32 title, 64
     * accountName, 128 view model, 256 rebind all.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_qr, 7);
        sViewsWithIds.put(R.id.imgMyQR, 8);
        sViewsWithIds.put(R.id.llShareQR, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.btnChangeQR, 11);
        sViewsWithIds.put(R.id.btnSaveQR, 12);
    }

    public ActivityMyQrBinding(DataBindingComponent component, View root) {
        // mapBindings fills a 13-slot array. Slots 0 to 6 are the views with binding expressions,
        // found through their layout tags, and slots 7 to 12 come from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMyQrBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can register, matching slots 0 to
        // 6 used by updateRegistration and onFieldChange.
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

        // -1 sets every bit, so the binding counts as pending even before invalidateAll narrows
        // the flags to 256 below.
        mDirtyFlags = -1;

        rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views.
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
        // The second argument is the id that onItemClick later switches on.
        this.mCallbackBack = new PositionClickListener(this, 1);
        this.mCallbackChooseSource = new PositionClickListener(this, 2);
        this.mCallbackReload = new PositionClickListener(this, 3);
        // Schedules the first full pass, which reads every field and attaches the click and text
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 256 rather than OR-ing it is enough, because every mask in executeBindings
            // includes 256. A full rebind therefore re-reads all seven fields and also attaches
            // the listeners.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to consume it.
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
            // Bit 128 is part of every field mask, so the next pass re-reads each field from the
            // new model and moves each registration onto the new model's fields.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot n
        // corresponds to dirty bit 2^n.
        switch (localFieldId) {
            case 0:
                return onChangeSourceItems((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 1:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeQrData((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeQrVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeEmptyQrVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeAccountName((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSourceItems(ObservableField<SourceMoneyAdapter> sourceItems, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Any other id
        // returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQrData(ObservableField<String> qrData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQrVisible(ObservableBoolean qrVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyQrVisible(ObservableBoolean emptyQrVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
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
        MyQrViewModel viewModel = mViewModel;
        // A click that arrives before a view model is set is dropped.
        boolean hasViewModel = viewModel != null;

        if (hasViewModel) {
            onItemClick(variableId, view, viewModel);
        }

    }

    private void onItemClick(int callbackId, View view, MyQrViewModel vm) {
        // Ids 1, 2 and 3 match those given to mCallbackBack, mCallbackChooseSource and
        // mCallbackReload in the constructor.
        switch (callbackId) {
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
        // The flags are copied and cleared under the lock, while the views are updated outside it.
        // A change that arrives during the update sets a fresh bit for the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyQrViewModel myQrViewModel = this.mViewModel;
        SourceMoneyAdapter sourceMoneyAdapter;
        int descriptionVisibility;
        String qrData;
        int imgCloseVisibility;
        String title;
        String accountName;
        String description;
        int codeVisibility;
        // 511 covers all nine bits from 1 to 256, so any pending change enters this block.
        if ((dirtyFlags & 511) != 0) {
            // 385 = 256 + 128 + 1, so this runs on a full rebind, on a new view model, or when
            // sourceItems changes.
            if ((dirtyFlags & 385) != 0) {
                ObservableField<SourceMoneyAdapter> sourceItemsField;
                if (myQrViewModel != null) {
                    sourceItemsField = myQrViewModel.sourceItems;
                } else {
                    sourceItemsField = null;
                }
                // Registration is repeated on every matching pass so that slot 0 always listens to
                // the current model's field. When there is no model, the null argument leaves
                // nothing registered in that slot.
                updateRegistration(0, sourceItemsField);
                if (sourceItemsField != null) {
                    sourceMoneyAdapter = sourceItemsField.get();
                } else {
                    sourceMoneyAdapter = null;
                }
            } else {
                sourceMoneyAdapter = null;
            }
            // 386 = 256 + 128 + 2. This covers a full rebind, a new model or a description change.
            long descriptionFlags = dirtyFlags & 386;
            if (descriptionFlags != 0) {
                ObservableField<String> descriptionField;
                if (myQrViewModel != null) {
                    descriptionField = myQrViewModel.description;
                } else {
                    descriptionField = null;
                }
                updateRegistration(1, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                } else {
                    description = null;
                }
                // A null or empty description hides txtDescription, and a non-empty description
                // shows it.
                boolean empty = TextUtils.isEmpty(description);
                if (descriptionFlags != 0) {
                    dirtyFlags |= empty ? 16384L : 8192L;
                }
                if (empty) {
                    descriptionVisibility = View.GONE;
                } else {
                    descriptionVisibility = View.VISIBLE;
                }
            } else {
                description = null;
                descriptionVisibility = 0;
            }
            // 388 = 256 + 128 + 4. For example, if only qrData changed, dirtyFlags is 4 and only
            // this block and the txtCode text write below run.
            if ((dirtyFlags & 388) != 0) {
                ObservableField<String> qrDataField;
                if (myQrViewModel != null) {
                    qrDataField = myQrViewModel.qrData;
                } else {
                    qrDataField = null;
                }
                updateRegistration(2, qrDataField);
                if (qrDataField != null) {
                    qrData = qrDataField.get();
                } else {
                    qrData = null;
                }
            } else {
                qrData = null;
            }
            // 392 = 256 + 128 + 8, the qrVisible bit.
            long qrVisibleFlags = dirtyFlags & 392;
            if (qrVisibleFlags != 0) {
                ObservableBoolean qrVisibleField;
                if (myQrViewModel != null) {
                    qrVisibleField = myQrViewModel.qrVisible;
                } else {
                    qrVisibleField = null;
                }
                updateRegistration(3, qrVisibleField);
                boolean qrVisible;
                if (qrVisibleField != null) {
                    qrVisible = qrVisibleField.get();
                } else {
                    qrVisible = false;
                }
                if (qrVisibleFlags != 0) {
                    dirtyFlags |= qrVisible ? 4096L : 2048L;
                }
                // imgClose is shown only while qrVisible is true. A missing field counts as false,
                // which hides it.
                if (qrVisible) {
                    imgCloseVisibility = View.VISIBLE;
                } else {
                    imgCloseVisibility = View.GONE;
                }
            } else {
                imgCloseVisibility = 0;
            }
            // 400 = 256 + 128 + 16, the emptyQrVisible bit.
            long emptyQrVisibleFlags = dirtyFlags & 400;
            if (emptyQrVisibleFlags != 0) {
                ObservableBoolean emptyQrVisibleField;
                if (myQrViewModel != null) {
                    emptyQrVisibleField = myQrViewModel.emptyQrVisible;
                } else {
                    emptyQrVisibleField = null;
                }
                updateRegistration(4, emptyQrVisibleField);
                boolean emptyQrVisible;
                if (emptyQrVisibleField != null) {
                    emptyQrVisible = emptyQrVisibleField.get();
                } else {
                    emptyQrVisible = false;
                }
                if (emptyQrVisibleFlags != 0) {
                    dirtyFlags |= emptyQrVisible ? 1024L : 512L;
                }
                // txtCode is hidden while emptyQrVisible is true and shown when it is false or
                // missing.
                codeVisibility = emptyQrVisible ? View.GONE : View.VISIBLE;
            } else {
                codeVisibility = 0;
            }
            // 416 = 256 + 128 + 32, the title bit.
            if ((dirtyFlags & 416) != 0) {
                ObservableField<String> titleField;
                if (myQrViewModel != null) {
                    titleField = myQrViewModel.title;
                } else {
                    titleField = null;
                }
                updateRegistration(5, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 448 = 256 + 128 + 64, the accountName bit.
            if ((dirtyFlags & 448) != 0) {
                ObservableField<String> accountNameField;
                if (myQrViewModel != null) {
                    accountNameField = myQrViewModel.accountName;
                } else {
                    accountNameField = null;
                }
                updateRegistration(6, accountNameField);
                if (accountNameField != null) {
                    accountName = accountNameField.get();
                } else {
                    accountName = null;
                }
            } else {
                accountName = null;
            }
        } else {
            // These placeholders are never written to a view, because each write below is gated by
            // the same mask that would have read the value.
            accountName = null;
            sourceMoneyAdapter = null;
            title = null;
            description = null;
            qrData = null;
            codeVisibility = 0;
            descriptionVisibility = 0;
            imgCloseVisibility = 0;
        }
        // accountName is shown in txtAddress.
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(this.txtAddress, accountName);
        }
        // Listeners are attached only on the full rebind, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 256) != 0) {
            this.imgClose.setOnClickListener(this.mCallbackReload);
            ViewUtils.setOnBackClickListener(this.toolbar, this.mCallbackBack);
            this.txtCode.setOnClickListener(this.mCallbackChooseSource);
            // Only the attribute-changed listener is given; no before, on or after text callbacks
            // are used.
            TextViewBindingAdapter.setTextWatcher(this.txtCode, null, null, null, this.mCodeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.txtDescription, null, null, null, this.mDescriptionTextListener);
        }
        if ((dirtyFlags & 392) != 0) {
            this.imgClose.setVisibility(imgCloseVisibility);
        }
        if ((dirtyFlags & 385) != 0) {
            // A null adapter is passed through when the model or its sourceItems field is missing.
            this.spinnerSource.setAdapter(sourceMoneyAdapter);
        }
        if ((dirtyFlags & 416) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
        if ((dirtyFlags & 388) != 0) {
            TextViewBindingAdapter.setText(this.txtCode, qrData);
        }
        if ((dirtyFlags & 400) != 0) {
            this.txtCode.setVisibility(codeVisibility);
        }
        // The description field drives txtDescription, while the title field (mask 416) sets the
        // toolbar title.
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.txtDescription, description);
            this.txtDescription.setVisibility(descriptionVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set through this generic entry point;
        // the model is set only through setViewModel.
        return false;
    }
}
