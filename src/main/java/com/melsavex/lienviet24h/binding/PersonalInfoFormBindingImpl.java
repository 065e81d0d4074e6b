package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.authen.lpb.LpbDetailPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds an LpbDetailPresenter to the form. It tracks seven observable fields, watches five text
 * inputs and routes three click targets to the presenter.
 */
public class PersonalInfoFormBindingImpl extends PersonalInfoFormBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no binding expressions and take slots 10 to 12. Together with
        // slots 0 to 9 that makes the 13 passed below.
        sViewsWithIds.put(R.id.rl_date, 10);
        sViewsWithIds.put(R.id.img_date, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rlDate;
    @NonNull
    private final Button btnFirst;
    @NonNull
    private final Button btnNext;
    @NonNull
    private final View.OnClickListener onFirstClickListener;
    @NonNull
    private final View.OnClickListener onNextClickListener;
    @NonNull
    private final View.OnClickListener onToolbarClickListener;
    @NonNull
    private InverseBindingListener titleTextListener;
    @NonNull
    private InverseBindingListener nameTextListener;
    @NonNull
    private InverseBindingListener phoneTextListener;
    @NonNull
    private InverseBindingListener emailTextListener;
    @NonNull
    private InverseBindingListener addressTextListener;
    // dirty flags: 0x1 typeAdapter, 0x2 issueDate, 0x4 cardNumber, 0x8 fullName, 0x10 title,
    // 0x20 enableSubmit, 0x40 idNumber, 0x80 view model, 0x100 rebind all
    private long mDirtyFlags = -1;

    public PersonalInfoFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot used in sViewsWithIds and in the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PersonalInfoFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 7 is the local field count. It must match the cases in onFieldChange and the ids 0 to 6
        // given to updateRegistration.
        super(bindingComponent, root, 7,
                (TextView) bindings[7],
                (EditText) bindings[2],
                (EditText) bindings[3],
                (EditText) bindings[5],
                (EditText) bindings[6],
                (ImageView) bindings[11],
                (LinearLayout) bindings[12],
                (RelativeLayout) bindings[10],
                (CustomSpinnerLine) bindings[4],
                (CommonToolbar) bindings[1]);
        this.titleTextListener = new TicketSuccessTextListener(this);
        this.nameTextListener = new ObservableTextCallback(this);
        this.phoneTextListener = new ValueTextListener(this);
        this.emailTextListener = new PaymentTextListener(this);
        this.addressTextListener = new DescriptionTextListener(this);
        this.titleText.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.rlDate = (RelativeLayout) bindings[0];
        this.rlDate.setTag(null);
        this.btnFirst = (Button) bindings[8];
        this.btnFirst.setTag(null);
        this.btnNext = (Button) bindings[9];
        this.btnNext.setTag(null);
        this.genderSpinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.onFirstClickListener = new PositionClickListener(this, 2);
        this.onNextClickListener = new PositionClickListener(this, 3);
        this.onToolbarClickListener = new PositionClickListener(this, 1);
        // Sets the rebind-all bit (0x100) so the first pass attaches the watchers and listeners
        // and reads all seven fields.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LpbDetailPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is part of every per-field mask (0x181 to 0x1c0), so replacing the view model
            // rereads and re-registers every field.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration id: 0 typeAdapter, 1 issueDate, 2 cardNumber, 3
        // fullName, 4 title, 5 enableSubmit, 6 idNumber.
        switch (localFieldId) {
            case 0:
                return onChangeTypeAdapter((ObservableField<ArrayAdapter<String>>) object, fieldId);
            case 1:
                return onChangeIssueDate((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeCardNumber((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeFullName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeEnableSubmit((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeIdNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTypeAdapter(ObservableField<ArrayAdapter<String>> TypeAdapter, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIssueDate(ObservableField<String> IssueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardNumber(ObservableField<String> CardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFullName(ObservableField<String> FullName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnableSubmit(ObservableBoolean EnableSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIdNumber(ObservableField<String> IdNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes flagged during this pass trigger
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LpbDetailPresenter viewModel = this.viewModel;
        String IssueDateViewModelIssueDateGet = null;
        String CardNumberViewModelCardNumberGet = null;
        ArrayAdapter<String> TypeAdapterViewModelTypeAdapterGet = null;
        String FullNameViewModelFullNameGet = null;

        String IdNumberViewModelIdNumberGet = null;
        String TitleViewModelTitleGet = null;
        boolean EnableSubmitViewModelEnableSubmitGet = false;

        // 0x1ff covers all nine bits, the seven fields plus the view model and rebind-all bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is the field's bit plus 0x80 plus 0x100. For example, 0x184 = 0x4 + 0x80 +
            // 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<ArrayAdapter<String>> TypeAdapter = null;
                if (viewModel != null) {
                    TypeAdapter = viewModel.typeAdapter;
                }
                // Registering null when there is no view model stops listening to the old field.
                updateRegistration(0, TypeAdapter);
                TypeAdapterViewModelTypeAdapterGet = TypeAdapter != null ? TypeAdapter.get() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> IssueDate = null;
                if (viewModel != null) {
                    IssueDate = viewModel.issueDate;
                }
                updateRegistration(1, IssueDate);
                IssueDateViewModelIssueDateGet = IssueDate != null ? IssueDate.get() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> CardNumber = null;
                if (viewModel != null) {
                    CardNumber = viewModel.cardNumber;
                }
                updateRegistration(2, CardNumber);
                CardNumberViewModelCardNumberGet = CardNumber != null ? CardNumber.get() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> FullName = null;
                if (viewModel != null) {
                    FullName = viewModel.fullName;
                }
                updateRegistration(3, FullName);
                FullNameViewModelFullNameGet = FullName != null ? FullName.get() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> Title = null;
                if (viewModel != null) {
                    Title = viewModel.title;
                }
                updateRegistration(4, Title);
                TitleViewModelTitleGet = Title != null ? Title.get() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableBoolean EnableSubmit = null;
                if (viewModel != null) {
                    EnableSubmit = viewModel.enableSubmit;
                }
                updateRegistration(5, EnableSubmit);
                // A missing observable reads as false, so btnNext stays disabled without a view
                // model.
                EnableSubmitViewModelEnableSubmitGet = EnableSubmit != null ? EnableSubmit.get() : false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> IdNumber = null;
                if (viewModel != null) {
                    IdNumber = viewModel.idNumber;
                }
                updateRegistration(6, IdNumber);
                IdNumberViewModelIdNumberGet = IdNumber != null ? IdNumber.get() : null;
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, IssueDateViewModelIssueDateGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Watchers and click listeners are attached only on a full rebind, not on every field
            // change.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.titleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailTextListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressTextListener);
            this.btnFirst.setOnClickListener(this.onFirstClickListener);
            this.btnNext.setOnClickListener(this.onNextClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, onToolbarClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, CardNumberViewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, FullNameViewModelFullNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, IdNumberViewModelIdNumberGet);
            TextViewBindingAdapter.setText(this.addressInput, IdNumberViewModelIdNumberGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.btnNext.setEnabled(EnableSubmitViewModelEnableSubmitGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Runs when typeAdapter or the view model changes. The adapter passed may be null.
            ViewUtils.setSpinnerAdapter(this.genderSpinner, TypeAdapterViewModelTypeAdapterGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, TitleViewModelTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so bindings are pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. The rebind-all bit alone is enough, because every mask
            // includes 0x100.
            this.mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read once, so the null check and the call use the same reference.
        LpbDetailPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // 1: toolbar, 2: first button, 3: next button
        switch (position) {
            case 1: {
                // Clicks before setViewModel are ignored. A position outside 1 to 3 matches no
                // case and does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBackToRoot();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
