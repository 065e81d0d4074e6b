/*
 * Concrete data binding for a result screen driven by a PaymentSuccessPresenter. Eight observable
 * fields on the presenter control a toolbar title, three text views, the visibility of one note
 * and the visibility of three layouts. Each observable, and the presenter itself, owns one bit of
 * mDirtyFlags. Change callbacks and setViewModel set those bits, and executeBindings reads only
 * the fields whose bits are set, re-registers them and pushes their values into the views. A full
 * rebind (bit 512) also wires the layoutFirst and share click listeners, which call back through
 * onItemClick into the presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.paymentbill.success.PaymentSuccessPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.sharedetail.ShareAndSeeDetail;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class PaymentSuccessBinding extends PaymentBillSuccessBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns slots 10 to 16 of the mapBindings array to views found only by id. Slots 0 to 9 hold
     * the views bound by the layout itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ShareAndSeeDetail mboundView8;
    /**
     * The bits are 1 showLayoutFourth, 2 noteText, 4 hideNote, 8 title, 16 showLayoutFifth, 32
     * subInfoText, 64 showLayoutSecond, 128 infoText, 256 view model replaced and 512 full rebind.
     * The constructor replaces the initial all-ones value with 512.
     */
    private long mDirtyFlags = -1;
    /**
     * Reports position 1, which onItemClick maps to onFirstClick. It is attached to the share
     * control, not to layoutFirst.
     */
    private final View.OnClickListener mFirstCallback30;
    /**
     * Reports position 2, which maps to onSecondClick, and is the listener attached to
     * layoutFirst.
     */
    private final View.OnClickListener mSecondCallback31;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.rv_table, 10);
        sViewsWithIds.put(R.id.ll_favourite, 11);
        sViewsWithIds.put(R.id.cb_favourite, 12);
        sViewsWithIds.put(R.id.cb_saveinfo, 13);
        sViewsWithIds.put(R.id.cb_remid, 14);
        sViewsWithIds.put(R.id.cb_autopay, 15);
        sViewsWithIds.put(R.id.tv_backClick, 16);
    }

    public PaymentSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, sViewsWithIds));
    }

    private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 equals the eight registration slots 0 to 7 used in
        // executeBindings and matched in onFieldChange. Array slots 5, 6, 7 and 9 go to the
        // superclass as LinearLayouts, and slot 1 goes as the toolbar.
        super(bindingComponent, root, 8, (CheckBox) bindings[15], (CheckBox) bindings[12], (CheckBox) bindings[14], (CheckBox) bindings[13], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (RecyclerView) bindings[10], (CommonToolbar) bindings[1], (TextView) bindings[16]);
        this.layoutFirst.setTag((Object) null);
        this.layoutSecond.setTag((Object) null);
        this.layoutFourth.setTag((Object) null);
        this.layoutFifth.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Despite their names, mboundView1 to mboundView3 come from slots 2, 3 and 4. mboundView3
        // is the note text whose visibility hideNote controls.
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag((Object) null);
        this.mboundView8 = (ShareAndSeeDetail) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setRootTag(root);
        this.mFirstCallback30 = new PositionClickListener(this, 1);
        this.mSecondCallback31 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 is the full-rebind bit. It also gates the one-time listener and toolbar
            // setup in executeBindings().
            this.mDirtyFlags = 512;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration in executeBindings,
        // so each case must stay aligned with those calls, from slot 0 (showLayoutFourth) to slot
        // 7 (infoText).
        switch (localFieldId) {
            case 0:
                return onChangeShowLayoutFourth((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeNoteText((ObservableField) object, fieldId);
            case 2:
                return onChangeHideNote((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTitle((ObservableField) object, fieldId);
            case 4:
                return onChangeShowLayoutFifth((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeSubInfoText((ObservableField) object, fieldId);
            case 6:
                return onChangeShowLayoutSecond((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeInfoText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeShowLayoutFourth(ObservableBoolean observable, int fieldId) {
        // Only a whole-value change (field id 0) marks the binding dirty, and any other id is
        // reported as not handled. The same pattern repeats in each handler below, each with its
        // own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNoteText(ObservableField<String> mVar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHideNote(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTitle(ObservableField<String> mVar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeShowLayoutFifth(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeSubInfoText(ObservableField<String> mVar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeShowLayoutSecond(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeInfoText(ObservableField<String> mVar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void setViewModel(PaymentSuccessPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 256 is part of every per-field mask in executeBindings, so replacing the
            // presenter re-reads and re-registers all eight fields.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int layoutFourthVisibility;
        int noteVisibility;
        int layoutFifthVisibility;
        int layoutSecondVisibility;
        String noteText;
        String titleText;
        String subInfoText;
        String infoText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentSuccessPresenter viewModel = this.viewModel;
        // 1023 covers bits 1 through 512. When none is set, every value keeps a placeholder and
        // nothing below is applied to a view.
        if ((dirtyFlags & 1023) != 0) {
            // Each mask is a field's own bit plus 256 and 512, for example 769 = 1 + 256 + 512. A
            // field is therefore re-read when it changed, when the presenter was replaced, or on a
            // full rebind.
            long layoutFourthFlags = dirtyFlags & 769;
            // layoutSecond defaults to GONE and becomes VISIBLE (0) only when showLayoutSecond is
            // true.
            layoutSecondVisibility = View.GONE;
            if (layoutFourthFlags != 0) {
                ObservableBoolean viewModelShowLayoutFourth = viewModel != null ? viewModel.showLayoutFourth : null;
                updateRegistration(0, viewModelShowLayoutFourth);
                // A null presenter or a null field reads as false, which hides the layout.
                boolean showLayoutFourth = viewModelShowLayoutFourth != null ? viewModelShowLayoutFourth.get() : false;
                if (layoutFourthFlags != 0) {
                    if (showLayoutFourth) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                layoutFourthVisibility = showLayoutFourth ? View.VISIBLE : View.GONE;
            } else {
                // 0 is View.VISIBLE, but this placeholder is never applied because the same mask
                // gates setVisibility below.
                layoutFourthVisibility = 0;
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableField<String> viewModelNoteText = viewModel != null ? viewModel.noteText : null;
                updateRegistration(1, viewModelNoteText);
                noteText = viewModelNoteText != null ? viewModelNoteText.get() : null;
            } else {
                noteText = null;
            }
            long noteFlags = dirtyFlags & 772;
            if (noteFlags != 0) {
                ObservableBoolean viewModelHideNote = viewModel != null ? viewModel.hideNote : null;
                updateRegistration(2, viewModelHideNote);
                // hideNote is inverted: true hides the note view, while false or a missing field
                // shows it.
                boolean hideNote = viewModelHideNote != null ? viewModelHideNote.get() : false;
                if (noteFlags != 0) {
                    if (hideNote) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                noteVisibility = hideNote ? View.GONE : View.VISIBLE;
            } else {
                noteVisibility = 0;
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(3, viewModelTitle);
                titleText = viewModelTitle != null ? viewModelTitle.get() : null;
            } else {
                titleText = null;
            }
            long layoutFifthFlags = dirtyFlags & 784;
            if (layoutFifthFlags != 0) {
                ObservableBoolean viewModelShowLayoutFifth = viewModel != null ? viewModel.showLayoutFifth : null;
                updateRegistration(4, viewModelShowLayoutFifth);
                boolean showLayoutFifth = viewModelShowLayoutFifth != null ? viewModelShowLayoutFifth.get() : false;
                if (layoutFifthFlags != 0) {
                    if (showLayoutFifth) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                layoutFifthVisibility = showLayoutFifth ? View.VISIBLE : View.GONE;
            } else {
                layoutFifthVisibility = 0;
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableField<String> viewModelSubInfoText = viewModel != null ? viewModel.subInfoText : null;
                updateRegistration(5, viewModelSubInfoText);
                subInfoText = viewModelSubInfoText != null ? viewModelSubInfoText.get() : null;
            } else {
                subInfoText = null;
            }
            // Example: showLayoutSecond.set(true) sets bit 64. Then 64 & 832 = 64, the field reads
            // true, the visibility becomes 0, and the block gated by 832 below makes layoutSecond
            // visible.
            long layoutSecondFlags = dirtyFlags & 832;
            if (layoutSecondFlags != 0) {
                ObservableBoolean viewModelShowLayoutSecond = viewModel != null ? viewModel.showLayoutSecond : null;
                updateRegistration(6, viewModelShowLayoutSecond);
                boolean showLayoutSecond = viewModelShowLayoutSecond != null ? viewModelShowLayoutSecond.get() : false;
                if (layoutSecondFlags != 0) {
                    if (showLayoutSecond) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if (showLayoutSecond) {
                    layoutSecondVisibility = 0;
                }
            } else {
                layoutSecondVisibility = 0;
            }
            if ((dirtyFlags & 896) != 0) {
                ObservableField<String> viewModelInfoText = viewModel != null ? viewModel.infoText : null;
                updateRegistration(7, viewModelInfoText);
                infoText = viewModelInfoText != null ? viewModelInfoText.get() : null;
            } else {
                infoText = null;
            }
        } else {
            layoutSecondVisibility = 0;
            layoutFourthVisibility = 0;
            infoText = null;
            noteText = null;
            layoutFifthVisibility = 0;
            subInfoText = null;
            noteVisibility = 0;
            titleText = null;
        }
        // Runs only on a full rebind. The click wiring and fixed toolbar settings never depend on
        // presenter state, so later field updates skip them.
        if ((dirtyFlags & 512) != 0) {
            // layoutFirst gets the position-2 listener, so its click reaches onSecondClick.
            this.layoutFirst.setOnClickListener(this.mSecondCallback31);
            ViewUtils.setShareClickListener(this.mboundView8, this.mFirstCallback30);
            ViewUtils.setSeeDetailVisible(this.mboundView8, false);
            ViewUtils.setToolbarVisible(this.toolbar, true);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
        }
        // A view is updated only when its field's mask matched. Untouched views keep their current
        // state instead of receiving placeholder values.
        if ((dirtyFlags & 832) != 0) {
            this.layoutSecond.setVisibility(layoutSecondVisibility);
        }
        if ((dirtyFlags & 769) != 0) {
            this.layoutFourth.setVisibility(layoutFourthVisibility);
        }
        if ((dirtyFlags & 784) != 0) {
            this.layoutFifth.setVisibility(layoutFifthVisibility);
        }
        if ((dirtyFlags & 896) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, infoText);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subInfoText);
        }
        // mboundView3 takes its text from noteText and its visibility from hideNote under separate
        // masks, so either can change without the other.
        if ((dirtyFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, noteText);
        }
        if ((dirtyFlags & 772) != 0) {
            this.mboundView3.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 776) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, titleText);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        PaymentSuccessPresenter viewModel;
        switch (index) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFirstClick();
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSecondClick();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
