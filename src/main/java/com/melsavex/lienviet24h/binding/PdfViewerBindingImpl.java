/*
 * Binds a PDF viewer screen to a PdfPresenterImpl. The toolbar title shows the current value of
 * the presenter's pdfUrlObservable, and the toolbar's back action calls onBack. The watched field,
 * a replaced presenter and a full refresh set bits 0x1, 0x2 and 0x4 of dirtyFlags. executeBindings
 * reads the field again whenever any of these bits is set, but wires the back listener only on a
 * full refresh.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.pdf.PdfPresenterImpl;

public class PdfViewerBindingImpl extends OpenPdfViewerBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the PDF view is found by id; the toolbar in slot 1 and the root in slot 0 are
        // located by tag.
        sViewsWithIds.put(R.id.pdf_view, 2);
    }

    private final android.widget.RelativeLayout rootLayout;

    private final android.view.View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public PdfViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PdfViewerBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // One observable field, registered in slot 0 as pdfUrlObservable.
        super(bindingComponent, root, 1
                , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
                , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        // onItemClick does not inspect position 1; it treats any click as back.
        this.clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set; it lies inside the 0x7 mask, so a full refresh also reads the title
            // again.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole field was set; other ids are ignored.
     */
    private boolean onChangeUrl(androidx.databinding.ObservableField<java.lang.String> Url, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PdfPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableField<java.lang.String> toolbarTitleTextGet = null;
        PdfPresenterImpl viewModel = this.viewModel;
        java.lang.String toolbarTitleTextGetToolbarToolb = null;

        // 0x7 covers all three bits, so the field is read again on any change. Example:
        // setViewModel sets 0x2. 0x2 & 0x7 is nonzero, so the new presenter's field is registered
        // and its value becomes the title. 0x2 & 0x4 is zero, so the back listener is left as it
        // was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pdfUrlObservable
                    toolbarTitleTextGet = viewModel.pdfUrlObservable;
                }
                // A null presenter unregisters slot 0 and leaves the title text null.
                updateRegistration(0, toolbarTitleTextGet);

                if (toolbarTitleTextGet != null) {
                    // read viewModel.pdfUrlObservable.get()
                    toolbarTitleTextGetToolbarToolb = toolbarTitleTextGet.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Wired once per full refresh; the listener reads the presenter only when clicked.
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, toolbarTitleTextGetToolbarToolb);
        }
    }

    @Override
    public final void onItemClick(int positon, android.view.View clickedView) {
        // With no presenter the back click is ignored.
        PdfPresenterImpl viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel) != null;
        if (viewModelNonNull) {

            viewModel.onBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables cannot be set by id; use setViewModel.
        return false;
    }
}
