package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.contacts.ContactsPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds ContactsPresenter state into the search screen: toolbar title, label visibility, icon
 * clickability and a navigation click.
 */
public class ContactsSearchBarBinding extends SearchFormBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.fl_top, 5);
        viewsWithIds.put(R.id.btn_contact, 6);
        viewsWithIds.put(R.id.btn_friend, 7);
        viewsWithIds.put(R.id.ll_search, 8);
        viewsWithIds.put(R.id.view_line, 9);
        viewsWithIds.put(R.id.fl_fragment, 10);
    }

    /**
     * Bits: 1 contactsTitle, 2 isInviteEmpty, 4 isEmpty, 8 view model set, 16 invalidateAll.
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final View.OnClickListener clickListener;

    public ContactsSearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable ContactsPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateRegistration in executeBindings: 0 contactsTitle, 1
        // isInviteEmpty, 2 isEmpty. The 3 passed to super is the slot count.
        switch (localFieldId) {
            case 0:
                return onContactsTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onIsInviteEmptyChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onIsEmptyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onContactsTitleChanged(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIsInviteEmptyChanged(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIsEmptyChanged(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ContactsPresenter viewModel;
        boolean isEmpty = false;
        String contactsTitle = null;
        boolean isInviteEmpty = false;
        int viewModelIsInviteEmptyGetBooleanViewVISIBLEViewGONE = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.viewModel;
        ObservableBoolean viewModelIsEnabled = null;
        // 28 = 16|8|4, 25 = 16|8|1 and 26 = 16|8|2. A new view model or invalidate refreshes all
        // three; isEmpty.set() sets only bit 4, so only the icon's clickability is redone.
        long viewModelIsEmpty = dirtyFlags & 28L;
        if ((dirtyFlags & 25) != 0) {
            ObservableField<String> viewModelContactsTitle = viewModel != null ? viewModel.contactsTitle : null;
            updateRegistration(0, viewModelContactsTitle);
            if (viewModelContactsTitle != null) {
                contactsTitle = viewModelContactsTitle.get();
            }
        }
        if ((dirtyFlags & 26) != 0) {
            ObservableBoolean viewModelIsInviteEmpty = viewModel != null ? viewModel.isInviteEmpty : null;
            updateRegistration(1, viewModelIsInviteEmpty);
            if (viewModelIsInviteEmpty != null) {
                isInviteEmpty = viewModelIsInviteEmpty.get();
            }

            if ((dirtyFlags & 26) != 0) {
                dirtyFlags |= (isInviteEmpty) ? 64l : 32L;
            }
            // Without a view model isInviteEmpty stays false, so labelText is GONE.
            viewModelIsInviteEmptyGetBooleanViewVISIBLEViewGONE = (isInviteEmpty) ? View.VISIBLE
                    : View.GONE;
        }
        if (viewModelIsEmpty != 0) {
            if (viewModel != null) {
                viewModelIsEnabled = viewModel.isEmpty;
            }
            // A null reference unregisters slot 2 from the previous view model's field.
            updateRegistration(2, viewModelIsEnabled);
            if (viewModelIsEnabled != null) {
                isEmpty = viewModelIsEnabled.get();
            }
        }
        // Drawable and navigation listener are set only on a full invalidate; the listener reads
        // viewModel at click time.
        if ((dirtyFlags & 16) != 0) {
            ViewUtils.setCompoundDrawables(inputEditText, getDrawableFromResource(inputEditText, R.drawable.ic_search), null, null, null);
            ViewUtils.setOnBackClickListener(toolbar, clickListener);

        }
        if (viewModelIsEmpty != 0) {
            // A null view model or null isEmpty leaves the icon not clickable.
            imageIcon.setClickable(isEmpty);
        }
        if ((dirtyFlags & 26) != 0) {
            labelText.setVisibility(viewModelIsInviteEmptyGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 25) != 0) {
            ViewUtils.setToolbarTitle(toolbar, contactsTitle);
        }
    }


    private ContactsSearchBarBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] args) {
        // The views from btn_contact and btn_friend are both TextViews; swapping these arguments
        // compiles and swaps the fields.
        super(component, view, 3
                , (TextView) args[6]
                , (TextView) args[7]
                , (ImageView) args[3]
                , (CustomEditTextClearable) args[2]
                , (FrameLayout) args[10]
                , (RelativeLayout) args[5]
                , (LinearLayout) args[8]
                , (CommonToolbar) args[1]
                , (View) args[9]
        );

        this.imageIcon.setTag(null);
        this.inputEditText.setTag(null);
        this.rootLayout = (RelativeLayout) args[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) args[4];
        this.labelText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);


        this.clickListener = new PositionClickListener(this, 1);

        // Sets bit 16 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Position is ignored, so any click from this listener calls showNoContacts; without a
        // view model nothing happens.
        ContactsPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.showNoContacts();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
