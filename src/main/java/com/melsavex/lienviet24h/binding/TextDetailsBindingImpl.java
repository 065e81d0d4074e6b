/*
 * Shows a title, a subtitle and an optional note in a linear layout, and hides the whole note row
 * when the note is null or empty. Each plain String setter stores its value and sets its own dirty
 * bit. executeBindings takes the mask and writes only the texts whose bits, or the full-refresh
 * bit, are set. Nothing observable is registered, so updates come only through the setters or
 * invalidateAll.
 */
package com.melsavex.lienviet24h.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextDetailsBindingImpl extends TextDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings locates all four child views by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final LinearLayout noteLayout;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView noteView;

    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x4 note, 0x8 full refresh; -1 keeps the first pass pending.
     */
    private long dirtyFlags = -1L;

    public TextDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TextDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are reserved, since the three variables are plain Strings, not
        // observables.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.noteLayout = (LinearLayout) bindings[2];
        this.noteLayout.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.noteView = (TextView) bindings[4];
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        String note = this.mNote;
        boolean noteEmpty = false;
        int noteEmptyViewGONEViewVISIBLE = 0;

        // 0xc is 0x4 | 0x8, so the note is re-checked only when it changed or on a full refresh.
        // Example: setNote(null) sets 0x4, and TextUtils.isEmpty(null) is true, so noteLayout
        // becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read TextUtils.isEmpty(note)
            noteEmpty = TextUtils.isEmpty(note);
            // Records in the local copy which visibility was chosen, 0x20 for hidden and 0x10 for
            // shown; these bits are not stored back.
            if((dirtyFlags & 0xcL) != 0) {
                if(noteEmpty) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read noteEmpty ? View.GONE : View.VISIBLE
                noteEmptyViewGONEViewVISIBLE = ((noteEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x9 is 0x1 | 0x8, so a subtitle or note change leaves the title untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.noteLayout.setVisibility(noteEmptyViewGONEViewVISIBLE);
            // The text is written even when the row is hidden, which keeps noteView in step with
            // the stored note.
            TextViewBindingAdapter.setText(this.noteView, note);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id; callers use setTitle, setSubtitle and setNote instead.
        return false;
    }
}
