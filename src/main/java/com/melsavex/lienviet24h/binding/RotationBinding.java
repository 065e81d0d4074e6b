/*
 * Binds a lucky-draw screen to a LuckyDrawPresenterImpl. It maps 22 layout views into the base
 * class fields and wires the back button so that a click calls closeScreen on the current
 * presenter. It observes no fields, so the dirty word tracks only two bits: 0x2 for a full rebind,
 * which sets the click listener, and 0x1 for a new presenter. executeBindings snapshots and clears
 * those bits, while the click handler reads the model at click time.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.luckydraw.LuckyDrawPresenterImpl;

public class RotationBinding extends LuckyDrawBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 21 come from this id map. Slot 0 (the root) and slot 1 (the back button) are
     * found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back_ground, 2);
        sViewsWithIds.put(R.id.rl_rotation, 3);
        sViewsWithIds.put(R.id.iv_rotation, 4);
        sViewsWithIds.put(R.id.iv_kim, 5);
        sViewsWithIds.put(R.id.iv_turn, 6);
        sViewsWithIds.put(R.id.ll_turn, 7);
        sViewsWithIds.put(R.id.tv_turns, 8);
        sViewsWithIds.put(R.id.imageButton, 9);
        sViewsWithIds.put(R.id.ll_info, 10);
        sViewsWithIds.put(R.id.btn_rule, 11);
        sViewsWithIds.put(R.id.btn_structure, 12);
        sViewsWithIds.put(R.id.btn_gits, 13);
        sViewsWithIds.put(R.id.btn_winners, 14);
        sViewsWithIds.put(R.id.rl_coin, 15);
        sViewsWithIds.put(R.id.iv_coin_1, 16);
        sViewsWithIds.put(R.id.iv_coin_2, 17);
        sViewsWithIds.put(R.id.iv_coin_3, 18);
        sViewsWithIds.put(R.id.fl_coin_on, 19);
        sViewsWithIds.put(R.id.iv_coin_on, 20);
        sViewsWithIds.put(R.id.ll_total_awards_left, 21);
    }
    // listeners
    private final View.OnClickListener mCallback1;
    // Dirty flag
    private long mDirtyFlags = -1L;
    
    public RotationBinding(DataBindingComponent bindingComponent, View root) {
        // The 22 slots cover indices 0 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RotationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered with updateRegistration, so onFieldChange has
        // no field to handle and returns false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[8]
            );
        // Clears the lookup tags from the back button and the root once they are mapped.
        this.backButton.setTag(null);
        this.rowTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The flag word starts with all bits set (-1L). This replaces it with 0x2, so the first
        // pass attaches the click listener.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LuckyDrawPresenterImpl model = this.model;
        // Only a full rebind sets 0x2, so setModel's 0x1 leaves the listener that is already
        // attached in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
    }

    // callback1
    @Override
    public final void onItemClick(int sourceId , View view) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        LuckyDrawPresenterImpl model = this.model;



        // A click with no presenter set is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.closeScreen();
        }
    }

    @Override
    public void setModel(LuckyDrawPresenterImpl Model) {
        this.model = Model;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so the requested pass only clears the flags.
            // The new presenter takes effect through onItemClick reading this.model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
