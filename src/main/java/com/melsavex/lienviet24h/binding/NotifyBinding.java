/*
 * Binds a notification screen: a toolbar, a clickable content layout, a hint text view and an
 * included layout_notify_success layout whose binding is held as bottomBar. Three observable
 * fields on a PinItemViewModel (message, title and hint) are registered in slots 0 to 2, and their
 * changes set bits in mDirtyFlags. executeBindings writes the title and message into the included
 * binding and the hint into the text view. The included binding's invalidation and pending state
 * are chained into this binding's, and its bindings run at the end of every pass. A click on the
 * content layout resets the view model.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.fragment.setting.pin.item.PinItemViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class NotifyBinding extends ToolbarBinding implements PositionClickListener.ClickCallback {
    /**
     * Five binding slots. The static block declares that index 4 is an included layout bound to
     * layout_notify_success inside the root at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_notify_success"}, new int[]{4}, new int[]{R.layout.layout_notify_success});
    }

    public NotifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NotifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the included layout's binding, bindings[3] the content layout and
        // bindings[1] the toolbar. The four local field slots cover the three observable fields
        // and the included binding.
        super(bindingComponent, root, 4, (ToolbarContainer) bindings[4], (LinearLayout) bindings[3], (CommonToolbar) bindings[1]);
        this.contentLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Only one click listener exists, so onItemClick never needs to check its id.
        this.mCallback1 = new PositionClickListener(this, 1);
        // Sets bit 32 for the first full pass and also invalidates the included binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is message, 1 title and 2 hint, matching executeBindings; slot 3 is the included
        // ToolbarContainer.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessage((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelHint((ObservableField) object, fieldId);
            case 3:
                return onChangeBottomBar((ToolbarContainer) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMessage(ObservableField<String> viewModelMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeBottomBar(ToolbarContainer BottomBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass are kept for the next one.
            this.mDirtyFlags = 0;
        }
        PinItemViewModel viewModel = this.viewModel;
        String viewModelTitleJavaLangObjectNullViewModelTitleGet = null;
        String viewModelMessage = null;
        String viewModelHint = null;
        // Bits: 1 message, 2 title, 4 hint. Bits 16 and 32 appear in every field mask, with 32
        // being the full-rebind bit from invalidateAll, and 55 is the union. Example: title.set
        // fires slot 1 and dirty becomes 2. Since 2 & 50 is nonzero, only the title is read and
        // pushed; 2 & 49 and 2 & 52 are zero.
        if ((55 & dirtyFlags) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> dataBindingStateString = null;
                if (viewModel != null) {
                    dataBindingStateString = viewModel.message;
                }
                // Points slot 0 at the current message field, or at null when there is no view
                // model, so later set calls arrive as slot 0.
                updateRegistration(0, dataBindingStateString);
                if (dataBindingStateString != null) {
                    viewModelMessage = dataBindingStateString.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> dataBindingStateString = null;
                if (viewModel != null) {
                    dataBindingStateString = viewModel.title;
                }
                updateRegistration(1, dataBindingStateString);
                if (dataBindingStateString != null) {
                    viewModelTitleJavaLangObjectNullViewModelTitleGet = dataBindingStateString.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> dataBindingStateString = null;
                if (viewModel != null) {
                    dataBindingStateString = viewModel.hint;
                }
                updateRegistration(2, dataBindingStateString);
                if (dataBindingStateString != null) {
                    viewModelHint = dataBindingStateString.get();
                }
            }
        }
        if ((dirtyFlags & 50) != 0) {
            // The title and message go into the included binding, not into this layout's views,
            // and take effect when executeBindingsOn runs below.
            this.bottomBar.setTitle(viewModelTitleJavaLangObjectNullViewModelTitleGet);
        }
        if ((dirtyFlags & 49) != 0) {
            this.bottomBar.setMessage(viewModelMessage);
        }
        // One-time setup on a full rebind: the click listener, visible back and close buttons, and
        // the toolbar title from the common_notify string.
        if ((dirtyFlags & 32) != 0) {
            this.contentLayout.setOnClickListener(this.mCallback1);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
            ViewUtils.setToolbarCloseVisible(this.toolbar, true);
            CommonToolbar commonToolbar = this.toolbar;
            ViewUtils.setToolbarTitle(commonToolbar, commonToolbar.getResources().getString(R.string.common_notify));
        }
        if ((dirtyFlags & 52) != 0) {
            ViewUtils.setText(this.mboundView2, viewModelHint);
        }
        // Runs the included binding after its title and message were set above, so both show up in
        // the same pass.
        executeBindingsOn(this.bottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can hold pending work of its own, so it is checked after this
        // binding's flags.
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The included binding is invalidated too, so its views are fully rebound along with this
        // one.
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View item) {
        // The view id is ignored, and a null view model makes the click a no-op.
        PinItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.reset();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id.
        return false;
    }
}
