/*
 * Binds a card layout's edit text, clear icon and two buttons to a CardViewModel supplied through
 * setFormState. Changes are recorded as bits in dirtyFlags under a lock, and requestRebind later
 * runs executeBindings, which copies and clears those bits and updates only the views whose bits
 * are set. The model's saveEnabled and userName observables are registered as local fields 0 and
 * 1, so their changes come back in through onFieldChange. Clicks reach the model through
 * PositionClickListener instances whose ids 1, 2 and 3 are dispatched in onItemClick.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.softotp.user.dialog.CardViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;

public class CardItemBinding extends FormInputBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids that have no binding expression to slots in the bindings array; the private
     * constructor reads slots 5, 6 and 7 from it.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.iv_icon, 6);
        viewIds.put(R.id.view_line, 7);
    }
    @NonNull
    private final CardView cardView;
    @NonNull
    private final android.widget.Button leftButton;
    @NonNull
    private final android.widget.Button rightButton;
    @NonNull
    private final android.view.View.OnClickListener cancelClickListener;
    @NonNull
    private final android.view.View.OnClickListener clearUserNameClickListener;
    @NonNull
    private final android.view.View.OnClickListener saveClickListener;
        /**
         * Passed as the text-attribute listener when the edit text's watcher is set, so typed text
         * can flow back to the model for two-way binding.
         */
        private InverseBindingListener textWatcher = new SoftOtpUserNameTextListener(this);
    /**
     * Bits: 0x1 means saveEnabled changed, 0x2 userName changed, 0x4 formState replaced and 0x8 a
     * full rebind. The initial -1 is overwritten with 0x8 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View inRoot) {
        // Eight slots cover indices 0 to 7, which are all read by the private constructor.
        this(bindingComponent, inRoot, ViewDataBinding.mapBindings(bindingComponent, inRoot, 8, includes, viewIds));
    }
    @Override
    public void setFormState(@Nullable CardViewModel formState) {
        this.formState = formState;
        synchronized (this) {
            // Bit 0x4 lies inside both the 0xd and 0xe masks, so a new model refreshes both the
            // clear icon's visibility and the text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melsavex.lienviet24h.softotp.user.dialog.CardViewModel formState = this.formState;
        androidx.databinding.ObservableBoolean formStateSaveEnabled = null;
        int formStateSaveEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> formStateUserName = null;
        boolean formStateSaveEnabledGet = false;
        java.lang.String formStateUserNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8. For example, a saveEnabled change alone (0x1) passes this
                // test but not the 0xe one, so only visibility is recomputed and the text is left
                // untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (formState != null) {
                            // read formState.saveEnabled
                            formStateSaveEnabled = formState.saveEnabled;
                        }
                        // Registers local field 0 on the current saveEnabled observable, or null
                        // when there is no model.
                        updateRegistration(0, formStateSaveEnabled);


                        // A null model or a missing observable leaves the value false, which makes
                        // the icon GONE.
                        if (formStateSaveEnabled != null) {
                            // read formState.saveEnabled.get()
                            formStateSaveEnabledGet = formStateSaveEnabled.get();
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(formStateSaveEnabledGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read formState.saveEnabled.get() ? View.VISIBLE : View.GONE
                        formStateSaveEnabledViewVISIBLEViewGONE = ((formStateSaveEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (formState != null) {
                            // read formState.userName
                            formStateUserName = formState.userName;
                        }
                        // Local field 1 tracks userName; with a null model the text is bound to
                        // null.
                        updateRegistration(1, formStateUserName);


                        if (formStateUserName != null) {
                            // read formState.userName.get()
                            formStateUserNameGet = formStateUserName.get();
                        }
                }
        }
        // Only a full rebind (0x8) wires the listeners and the watcher, so they are attached after
        // invalidateAll rather than on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(clearUserNameClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            // The left button saves and the right button cancels; the ids given to these listeners
            // must match the cases in onItemClick.
            this.leftButton.setOnClickListener(saveClickListener);
            this.rightButton.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Shows the clear icon when saveEnabled is true; otherwise it is GONE.
            this.imageView.setVisibility(formStateSaveEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, formStateUserNameGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setFormState, an observable change or invalidateAll, means
            // executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough because it lies in every mask tested by
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls: 0 is saveEnabled and 1 is userName. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFormStateSaveEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFormStateUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormStateSaveEnabled(androidx.databinding.ObservableBoolean FormStateSaveEnabled, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateUserName(androidx.databinding.ObservableField<java.lang.String> FormStateUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // formState != null
        boolean formStateJavaLangObjectNull = false;
        // formState
        com.melsavex.lienviet24h.softotp.user.dialog.CardViewModel formState = this.formState;



        // The ids come from the listeners built in the constructor: 3 is cancel, 1 is clear user
        // name and 2 is save. A null model or any other id does nothing.
        switch(sourceId) {
            case 3: {
                formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {


                    formState.cancel();
                }
                break;
            }
            case 1: {
                formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {


                    formState.clearUserName();
                }
                break;
            }
            case 2: {
                formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {


                    formState.save();
                }
                break;
            }
        }
    }
    private CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two local fields are reserved for the saveEnabled and userName registrations. The
        // superclass receives imageView from slot 2, editText from slot 1 and slots 5 to 7 from
        // viewIds.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags on bound views removes the layout's binding tags once they have been
        // mapped.
        this.imageView.setTag(null);
        this.editText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.leftButton = (android.widget.Button) bindings[3];
        this.leftButton.setTag(null);
        this.rightButton = (android.widget.Button) bindings[4];
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 3);
        clearUserNameClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        saveClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        // Schedules the first full bind with bit 0x8 after the listeners exist, because
        // executeBindings attaches them.
        invalidateAll();
    }

    /**
     * No variable is accepted by id; the model must be supplied through setFormState.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
