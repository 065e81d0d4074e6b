/*
 * Binds a face-authentication screen layout to a FaceAuthenPresenterImpl held in viewModel: its
 * title field becomes the toolbar title and its notice field the toolbar subtitle. Changes to
 * those fields set bits 1 and 2 of mDirtyFlags, a new presenter sets bit 4 and a full rebind sets
 * bit 8. executeBindings snapshots and clears the bits, then updates only the matching views. On
 * the full rebind, the toolbar back control and btnShow are wired to PositionClickListener
 * instances with ids 1 and 2, which onItemClick maps to goBack and startEkyc.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.setting.faceauthen.FaceAuthenPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FaceSignBinding extends FaceAuthenListToolbarBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * rootLayout and btnShow come from bound slots 0 and 2. The toolbar in slot 1 is held by the
     * superclass.
     */
    private final RelativeLayout rootLayout;
    private final Button btnShow;
    private final View.OnClickListener mCallbackBack;
    private final View.OnClickListener mCallbackStartEkyc;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnNotSignFace, 3);
        sViewsWithIds.put(R.id.txtTitleAcc, 4);
        sViewsWithIds.put(R.id.lnSignFace, 5);
        sViewsWithIds.put(R.id.imgIdentify, 6);
    }

    public FaceSignBinding(DataBindingComponent component, View root) {
        // The array has 7 slots. Slots 0 to 2 are bound views, and slots 3 to 6 come from
        // sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private FaceSignBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is for the observed title field in slot 0 and the notice field in slot 1.
        super(component, root, 2, (ImageView) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (CommonToolbar) bindings[1], (TextView) bindings[4]);
        // -1 marks everything pending until invalidateAll below narrows the flags to bit 8.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnShow = (Button) bindings[2];
        this.btnShow.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.mCallbackBack = new PositionClickListener(this, 1);
        this.mCallbackStartEkyc = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks 13 and 14, and it alone attaches the click listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(FaceAuthenPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both field masks, so title and notice are re-read from the new
            // presenter.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is title and slot 1 is notice, the same slots passed to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) (ObservableField) object, fieldId);
            case 1:
                return onChangeNotice((ObservableField<String>) (ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the title dirty. Other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNotice(ObservableField<String> notice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int variableId, View view) {
        boolean hasPresenter = false;
        FaceAuthenPresenterImpl presenter;
        // Each case reads viewModel at click time, so a click before setViewModel does nothing.
        switch (variableId) {
            case 1:
                presenter = this.viewModel;
                if (presenter != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    presenter.goBack();
                    return;
                }
                return;
            case 2:
                presenter = this.viewModel;
                if (presenter != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    presenter.startEkyc();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, so a change made during binding is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FaceAuthenPresenterImpl viewModel = this.viewModel;
        String title = null;
        String notice = null;
        // Mask 13 = 8 + 4 + 1 selects the title, and mask 14 = 8 + 4 + 2 selects the notice. For
        // example, a notice change alone gives dirtyFlags 2, so only the subtitle is updated.
        if ((dirtyFlags & 15) != 0) {
            ObservableField field;
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    field = viewModel.title;
                } else {
                    field = null;
                }
                // This keeps slot 0 listening to the current presenter's title field, or to
                // nothing when there is no presenter.
                updateRegistration(0, field);
                if (field != null) {
                    // If the field is absent, the title stays null and the toolbar text is
                    // cleared.
                    title = (String) field.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    field = viewModel.notice;
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    notice = (String) field.get();
                }
            }
        }
        // The listeners never change after construction, so they are attached only on the full
        // rebind.
        if ((dirtyFlags & 8) != 0) {
            this.btnShow.setOnClickListener(this.mCallbackStartEkyc);
            ViewUtils.setOnBackClickListener(this.toolbar, this.mCallbackBack);
        }
        if ((dirtyFlags & 14) != 0) {
            // A missing presenter or notice field passes a null subtitle.
            ViewUtils.setToolbarSubtitle(this.toolbar, notice);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
