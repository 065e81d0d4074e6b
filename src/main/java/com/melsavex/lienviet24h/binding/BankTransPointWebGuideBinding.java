package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

/**
 * Binds the guide toolbar to its presenter: the title comes from the observable presenter.title,
 * the help type from getHelpType(), and back and guide clicks go through onItemClick.
 */
public class BankTransPointWebGuideBinding extends WebGuideBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 of the binding array are found by view id. Slot 0 (root) and slot 1
        // (toolbar) are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_main, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.wv_des, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener onClickListener1;
    private final android.view.View.OnClickListener onClickListener2;

    public BankTransPointWebGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the binding array. It needs one slot per index read in the private
        // constructor, and the highest index is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BankTransPointWebGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots. Slot 0 holds presenter.title, and onFieldChange
        // handles it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.melsavex.lienviet24h.widget.toolbar.GuideToolbar) bindings[1]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to find these views during mapping, so no lookup tag stays on them.
        this.rootLayout.setTag(null);
        this.guideToolbar.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener1 = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        // The second argument is the sourceId that onItemClick receives: 1 means back and 2 means
        // guide.
        onClickListener2 = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the title changed, 0x2 means the presenter changed, and 0x4
                // means a full rebind. Only 0x4 reapplies the click listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setPresenter(com.melsavex.lienviet24h.deposit.transpoint.TransPointItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Marks the presenter as dirty so the next pass rereads both the title and the help
            // type.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> Title, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                // Only the title text is refreshed. The help type depends on bits 0x2 and 0x4
                // only.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTitle = null;
        androidx.databinding.ObservableField<String> title = null;
        com.melsavex.lienviet24h.deposit.transpoint.TransPointItemPresenter presenter = this.presenter;
        java.lang.String presenterGetHelpType = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.title
                    title = presenter.title;
                }
                // Puts title in slot 0 and replaces any observable registered there before. A null
                // title leaves nothing watched.
                updateRegistration(0, title);


                if (title != null) {
                    // read presenter.title.get()
                    androidXDatabindingViewDataBindingSafeUnboxTitle = title.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (presenter != null) {
                    // read presenter.getHelpType()
                    presenterGetHelpType = presenter.getHelpType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setHelpType(this.guideToolbar, presenterGetHelpType);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.guideToolbar, this.onClickListener1);
            com.melsavex.lienviet24h.util.ViewUtils.setOnRightClickListener(this.guideToolbar, this.onClickListener2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null presenter or a null title sets a null title.
            this.guideToolbar.setTitle(androidXDatabindingViewDataBindingSafeUnboxTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {

        com.melsavex.lienviet24h.deposit.transpoint.TransPointItemPresenter presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // Clicks before a presenter is set are ignored, and so are sourceIds other than 1 and 2.
        if (presenterJavaLangObjectNull) {


            switch(sourceId) {
                case 1: {
                    presenter.goBack();
                    break;
                }
                case 2: {
                    presenter.logCategory();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
