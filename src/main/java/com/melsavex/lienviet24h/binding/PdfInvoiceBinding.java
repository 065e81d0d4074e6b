/*
 * Binds a StatementDetailViewModel to a PDF viewer screen. The toolbar title follows the view
 * model's observable title, and the toolbar back action calls the view model's onBackClick. Three
 * dirty bits drive the work: bit 0 for a title change, bit 1 for a new view model and bit 2 for a
 * full rebind. executeBindings reads and clears them under the object lock. The title field is
 * watched through observable slot 0, and the back listener is attached only on a full rebind.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.statement.detail.StatementDetailViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class PdfInvoiceBinding extends PdfViewerBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pdf_invoice, 2);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to bit 2.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public PdfInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PdfInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, which is used for the title field.
        super(bindingComponent, root, 1
            , (PDFView) bindings[2]
            , (CommonToolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source id 1 is handed to onItemClick as the position when the toolbar back action fires.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only field id 0, the whole-object change, marks the title dirty. Any other id is ignored
        // and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(StatementDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatementDetailViewModel viewModel = this.viewModel;
        ObservableField<String> title = null;
        java.lang.String titleGet = null;

        if ((dirtyFlags & 0b111L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
                // Re-registers slot 0 on the current title field, which drops the listener on any
                // earlier one. A null field leaves the slot with nothing watched.
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
        }
        // Bit 2 is set only by invalidateAll, so the back listener is attached once per full
        // rebind and not on title changes.
        if ((dirtyFlags & 0b100L) != 0) {
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if ((dirtyFlags & 0b111L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, titleGet);
        }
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
                // Bit 2 alone is enough, because it also falls inside the 0b111 title mask.
                dirtyFlags = 0b100L;
        }
        requestRebind();
    }
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        StatementDetailViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
