package com.melsavex.lienviet24h.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.AppUtils;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.transaction.TransactionPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Binds a TransactionPresenter to a two-tab guide screen. In dirtyFlags, 1 is selectedType, 2
 * switchFlag, 4 title, 8 a presenter swap and 32 a full rebind. Masks in executeBindings() combine 32 and 8 with
 * a field bit; for example 41 = 32 | 8 | 1 gates the tab state, and 47 is all of them.
 */
public class TransactionListGuideBinding extends GuideActivityBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final LinearLayout secondTabContent;
    private final LinearLayout actionLayout;
    private final TextView firstTabHint;
    private final TextView secondTabHint;
    private final TextView messageText;
    private final LinearLayout firstTabContent;
    private final View.OnClickListener secondTabClickListener;
    private final View.OnClickListener guideClickListener;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener firstTabClickListener;
    private final View.OnClickListener backClickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits with 32, which every mask in executeBindings() includes and which
            // alone attaches the click listeners.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeSelectedType((ObservableField<String>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSwitchFlag((ObservableField<Boolean>) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeTitle((ObservableField<String>) object, fieldId);
    }

    /**
     * Like the other two handlers, this reacts only to fieldId 0; other ids return false without
     * marking anything.
     */
    private boolean onChangeSelectedType(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSwitchFlag(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public TransactionListGuideBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 11 is the slot count, since the constructor reads bindings[0] to bindings[10].
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private TransactionListGuideBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // 3 matches the local field ids 0 to 2.
        super(component, view, 3, (Button) bindings[2], (Button) bindings[3], (RecyclerView) bindings[8], (GuideToolbar) bindings[1]);
        // Every bit stays set until invalidateAll() below replaces them with 32.
        this.dirtyFlags = -1;
        this.btnSkip.setTag(null);
        this.btnNext.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondTabContent = (LinearLayout) bindings[10];
        this.secondTabContent.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.firstTabHint = (TextView) bindings[5];
        this.firstTabHint.setTag(null);
        this.secondTabHint = (TextView) bindings[6];
        this.secondTabHint.setTag(null);
        this.messageText = (TextView) bindings[7];
        this.messageText.setTag(null);
        this.firstTabContent = (LinearLayout) bindings[9];
        this.firstTabContent.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Callback ids must match onItemClick: 1 back, 2 guide, 3 first tab, 4 second tab, 5
        // action.
        this.secondTabClickListener = new PositionClickListener(this, 4);
        this.guideClickListener = new PositionClickListener(this, 2);
        this.actionClickListener = new PositionClickListener(this, 5);
        this.firstTabClickListener = new PositionClickListener(this, 3);
        this.backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(TransactionPresenter transactionPresenter) {
        this.viewModel = transactionPresenter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionPresenter transactionPresenter = this.viewModel;
        Drawable firstTabBackground;
        int secondTabTextColor;
        Drawable secondTabBackground;
        int firstTabVisibility;
        int secondTabVisibility;
        int firstTabTextColor;
        String title;
        String guideText;
        int listVisibility;
        int messageVisibility;
        if ((flags & 47) != 0) {
            long typeFlags = flags & 41;
            if (typeFlags != 0) {
                ObservableField<String> selectedType = transactionPresenter != null ? transactionPresenter.typeText : null;
                updateRegistration(0, selectedType);
                String type = selectedType != null ? selectedType.get() : null;
                // Only the exact string "TT" selects the first tab; null, "CT" or any other value
                // selects the second. The null check keeps a missing type from throwing.
                boolean firstTabSelected = type != null ? type.equals("TT") : false;
                if (typeFlags != 0) {
                    if (firstTabSelected) {
                        flags |= 0x80L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 524288L;
                    } else {
                        flags |= 0x40L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 262144L;
                    }
                }
                // The tabs mirror each other. The selected one gets white text on the blue
                // background and the other text_color_42 on grey, and only the selected tab's hint
                // and content are visible (0 visible, 8 gone).
                firstTabVisibility = firstTabSelected ? View.VISIBLE : View.GONE;
                firstTabTextColor = firstTabSelected ? ViewDataBinding.getColorFromResource(this.btnSkip, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.btnSkip, R.color.text_color_42);
                firstTabBackground = firstTabSelected ? ViewDataBinding.getDrawableFromResource(this.btnSkip, R.drawable.bg_rounded_blue_button)
                        : ViewDataBinding.getDrawableFromResource(this.btnSkip, R.drawable.bg_rounded_grey_button);
                secondTabTextColor = firstTabSelected ? ViewDataBinding.getColorFromResource(this.btnNext, R.color.text_color_42)
                        : ViewDataBinding.getColorFromResource(this.btnNext, R.color.white);
                secondTabBackground = firstTabSelected ? ViewDataBinding.getDrawableFromResource(this.btnNext, R.drawable.bg_rounded_grey_button)
                        : ViewDataBinding.getDrawableFromResource(this.btnNext, R.drawable.bg_rounded_blue_button);
                secondTabVisibility = firstTabSelected ? View.GONE : View.VISIBLE;
            } else {
                secondTabBackground = null;
                firstTabBackground = null;
                secondTabVisibility = 0;
                secondTabTextColor = 0;
                firstTabTextColor = 0;
                firstTabVisibility = 0;
            }
            long switchFlags = flags & 42;
            if (switchFlags != 0) {
                ObservableField<Boolean> switchFlag = transactionPresenter != null ? transactionPresenter.loadingState : null;
                updateRegistration(1, switchFlag);
                boolean switched = ViewDataBinding.safeUnbox(switchFlag != null ? switchFlag.get() : null);
                if (switchFlags != 0) {
                    if (switched) {
                        flags |= 512 | 2097152;
                    } else {
                        flags |= 256 | 1048576;
                    }
                }
                // When switched, the list is hidden and the message shown; otherwise the reverse.
                listVisibility = switched ? View.GONE : View.VISIBLE;
                messageVisibility = switched ? View.VISIBLE : View.GONE;
            } else {
                listVisibility = 0;
                messageVisibility = 0;
            }
            if ((flags & 44) != 0) {
                ObservableField<String> titleField = transactionPresenter != null ? transactionPresenter.titleText : null;
                updateRegistration(2, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            // guideText comes from a plain getter, not an observed field, so it is re-read only on
            // a presenter swap or full rebind (mask 40 = 32 | 8). Later changes to it do not
            // refresh the toolbar.
            guideText = (flags & 40) != 0 && transactionPresenter != null ? transactionPresenter.getHelpType() : null;
        } else {
            // These defaults are never applied, because each step below tests the same mask that
            // gated its computation.
            secondTabBackground = null;
            firstTabBackground = null;
            guideText = null;
            messageVisibility = 0;
            secondTabVisibility = 0;
            secondTabTextColor = 0;
            firstTabTextColor = 0;
            firstTabVisibility = 0;
            listVisibility = 0;
            title = null;
        }
        if ((flags & 41) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSkip, firstTabBackground);
            this.btnSkip.setTextColor(firstTabTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNext, secondTabBackground);
            this.btnNext.setTextColor(secondTabTextColor);
            // secondTabVisibility drives both the second tab's content and its hint, and
            // firstTabVisibility does the same for the first tab.
            this.secondTabContent.setVisibility(secondTabVisibility);
            this.firstTabHint.setVisibility(firstTabVisibility);
            this.secondTabHint.setVisibility(secondTabVisibility);
            this.firstTabContent.setVisibility(firstTabVisibility);
        }
        // Click listeners are attached only on a full rebind. onItemClick reads viewModel when
        // clicked, so setViewModel needs no rewiring.
        if ((32 & flags) != 0) {
            this.btnSkip.setOnClickListener(this.firstTabClickListener);
            this.btnNext.setOnClickListener(this.secondTabClickListener);
            this.actionLayout.setOnClickListener(this.actionClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, this.backClickListener);
            ViewUtils.setOnRightClickListener(this.toolbar, this.guideClickListener);
        }
        if ((42 & flags) != 0) {
            this.messageText.setVisibility(messageVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((flags & 40) != 0) {
            ViewUtils.setHelpType(this.toolbar, guideText);
        }
        if ((44 & flags) != 0) {
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        if (callbackId == 1) {
            TransactionPresenter transactionPresenter = this.viewModel;
            if (transactionPresenter != null) {
                transactionPresenter.goBack();
            }
        } else if (callbackId == 2) {
            TransactionPresenter transactionPresenter = this.viewModel;
            if (transactionPresenter != null) {
                transactionPresenter.logCategory();
            }
        } else if (callbackId == 3) {
            TransactionPresenter transactionPresenter = this.viewModel;
            AppUtils appUtils = this.handler;
            if (transactionPresenter != null) {
                transactionPresenter.search("TT");
            }
        } else if (callbackId == 4) {
            TransactionPresenter transactionPresenter = this.viewModel;
            AppUtils appUtils = this.handler;
            if (transactionPresenter != null) {
                transactionPresenter.search("CT");
            }
        } else if (callbackId == 5) {
            TransactionPresenter transactionPresenter = this.viewModel;
            if (transactionPresenter != null) {
                transactionPresenter.openHelp();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
