/*
 * Binds a screen to an OcrViewModel: the toolbar title and back click, two hint texts, two images
 * and a primary button. Each hint text turns red while the matching captured flag is true, and the
 * button shows only when neither flag is set and the back image is non-empty. Seven observables
 * are registered in slots 0 to 6, and each change sets one bit in mDirtyFlags; setViewModel sets
 * 0x80 and invalidateAll sets 0x100. executeBindings snapshots these bits and, for each view,
 * recomputes and applies a value only when a bit in that view's mask is set. Every method touches
 * mDirtyFlags only under synchronized (this).
 */
package com.melsavex.lienviet24h.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.authen.ocr.OcrViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class RecaptureBindingImpl extends AbstractScreenBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the bottom layout (slot 7) and the recapture button (slot 8) are mapped by id; the
     * constructor reads slots 0 through 6 as the root, toolbar, text views, image views and
     * buttonPrimary.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.btn_recapture, 8);
    }

    // views
    private final RelativeLayout rootLayout;
    private final ImageView iconView;
    private final TextView messageText;
    private final ImageView closeIcon;
    private final TextView titleText;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    // pending binding flags
    private long mDirtyFlags = -1L;

    public RecaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches registration slots 0 to 6 used by onFieldChange and executeBindings;
        // bindings[6] becomes buttonPrimary, whose visibility executeBindings controls.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (CommonToolbar) bindings[1]
        );
        this.buttonPrimary.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.messageText = (android.widget.TextView) bindings[4];
        this.messageText.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[5];
        this.closeIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Sets mDirtyFlags to 0x100 alone; that bit is part of every mask in executeBindings, so
        // the first pass binds every view, including the back listener that only 0x100 attaches.
        invalidateAll();
    }

    @Override
    public void setViewModel(OcrViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every mask except the one for the back listener, so a new model causes
            // all seven observables to be re-read and re-registered while the listener stays as it
            // is.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the first argument of the updateRegistration call for that
        // observable in executeBindings; a mismatch would mark the wrong view dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFrontImage((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelBackCaptured((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelFrontCaptured((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelBackHint((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelBackImage((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelFrontHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * This and the six handlers below behave the same way: only a BR._all change sets the
     * handler's single bit and returns true, and any other field id returns false.
     */
    private boolean onChangeViewModelFrontImage(ObservableField<String> viewModelFrontImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackCaptured(ObservableBoolean viewModelBackCaptured, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFrontCaptured(ObservableBoolean viewModelFrontCaptured, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackHint(ObservableField<String> viewModelBackHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackImage(ObservableField<String> viewModelBackImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFrontHint(ObservableField<String> viewModelFrontHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving during this pass set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // viewModel
        OcrViewModel viewModel = mViewModel;
        java.lang.String viewModelBackImageGet;
        int viewModelBackErrorColor;
        int buttonVisibility;
        java.lang.String viewModelFrontTitleGet;
        java.lang.String viewModelTitleGet;
        java.lang.String viewModelBackTitleGet;
        java.lang.String viewModelFrontImageGet;
        int viewModelFrontErrorColor;

        // 0x1ff covers the nine source bits, 0x1 to 0x100; when none is set, every local is reset
        // and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means frontImage, a new model or a full invalidation.
            if ((dirtyFlags & 0x181L) != 0) {

                ObservableField<String> viewModelFrontImage;
                if (viewModel != null) {
                    // read viewModel.frontImage
                    viewModelFrontImage = viewModel.frontImage;
                } else {
                    viewModelFrontImage = null;
                }
                // With no model the observable is null, so the old slot 0 listener is dropped and
                // the image receives null.
                updateRegistration(0, viewModelFrontImage);


                if (viewModelFrontImage != null) {
                    // read viewModel.frontImage.get()
                    viewModelFrontImageGet = viewModelFrontImage.get();
                } else {
                    viewModelFrontImageGet = null;
                }
            } else {
                viewModelFrontImageGet = null;
            }
            // 0x196 joins backCaptured, frontCaptured, backImage, a new model and a full
            // invalidation, because the button depends on all three observables; they are read and
            // re-registered together whenever any one of them changes.
            if ((dirtyFlags & 0x196L) != 0) {

                ObservableBoolean viewModelBackError;
                ObservableBoolean viewModelFrontError;
                ObservableField<String> viewModelBackImage;
                if (viewModel != null) {
                    // read viewModel.backError, viewModel.frontError, viewModel.backImage
                    viewModelBackError = viewModel.backCaptured;
                    viewModelFrontError = viewModel.frontCaptured;
                    viewModelBackImage = viewModel.backImage;
                } else {
                    viewModelBackError = null;
                    viewModelFrontError = null;
                    viewModelBackImage = null;
                }
                updateRegistration(1, viewModelBackError);
                updateRegistration(2, viewModelFrontError);
                updateRegistration(4, viewModelBackImage);


                boolean viewModelBackErrorGet;
                if (viewModelBackError != null) {
                    viewModelBackErrorGet = viewModelBackError.get();
                } else {
                    viewModelBackErrorGet = false;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= viewModelBackErrorGet ? 0x1000L : 0x800L;
                }
                boolean viewModelFrontErrorGet;
                if (viewModelFrontError != null) {
                    viewModelFrontErrorGet = viewModelFrontError.get();
                } else {
                    viewModelFrontErrorGet = false;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= viewModelFrontErrorGet ? 0x4000L : 0x2000L;
                }
                if (viewModelBackImage != null) {
                    viewModelBackImageGet = viewModelBackImage.get();
                } else {
                    viewModelBackImageGet = null;
                }
                // read viewModel.backError ? @color/red : @color/text_color_42
                viewModelBackErrorColor = (dirtyFlags & 0x182L) != 0
                        ? viewModelBackErrorGet ? getColorFromResource(messageText, R.color.red) : getColorFromResource(messageText, R.color.text_color_42) : 0;
                // the button is hidden while either side has an error or there is no back image
                boolean hideButton = viewModelBackErrorGet | viewModelFrontErrorGet | TextUtils.isEmpty(viewModelBackImageGet);
                if ((dirtyFlags & 0x196L) != 0) {
                    dirtyFlags |= hideButton ? 0x400L : 0x200L;
                }
                if (hideButton) {
                    buttonVisibility = View.GONE;
                } else {
                    buttonVisibility = View.VISIBLE;
                }
                // The front color follows the same rule using frontCaptured, resolved against
                // titleText.
                if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.frontError ? @color/red : @color/text_color_42
                    viewModelFrontErrorColor = viewModelFrontErrorGet ? getColorFromResource(titleText, R.color.red) : getColorFromResource(titleText, R.color.text_color_42);
                } else {
                    viewModelFrontErrorColor = 0;
                }
            } else {
                // These defaults are safe because every view update below is gated by the same
                // mask as the branch that would have computed its value.
                buttonVisibility = 0;
                viewModelBackImageGet = null;
                viewModelBackErrorColor = 0;
                viewModelFrontErrorColor = 0;
            }
            // backHint feeds messageText; the title (0x1a0) and frontHint (0x1c0) blocks below
            // follow the same read, register and get steps.
            if ((dirtyFlags & 0x188L) != 0) {

                ObservableField<String> viewModelBackTitle;
                if (viewModel != null) {
                    // read viewModel.backTitle
                    viewModelBackTitle = viewModel.backHint;
                } else {
                    viewModelBackTitle = null;
                }
                updateRegistration(3, viewModelBackTitle);


                if (viewModelBackTitle != null) {
                    viewModelBackTitleGet = viewModelBackTitle.get();
                } else {
                    viewModelBackTitleGet = null;
                }
            } else {
                viewModelBackTitleGet = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                ObservableField<String> viewModelFrontTitle;
                if (viewModel != null) {
                    // read viewModel.frontTitle
                    viewModelFrontTitle = viewModel.frontHint;
                } else {
                    viewModelFrontTitle = null;
                }
                updateRegistration(6, viewModelFrontTitle);


                if (viewModelFrontTitle != null) {
                    viewModelFrontTitleGet = viewModelFrontTitle.get();
                } else {
                    viewModelFrontTitleGet = null;
                }
            } else {
                viewModelFrontTitleGet = null;
            }
        } else {
            viewModelFrontTitleGet = null;
            viewModelFrontErrorColor = 0;
            viewModelFrontImageGet = null;
            viewModelBackTitleGet = null;
            viewModelTitleGet = null;
            buttonVisibility = 0;
            viewModelBackImageGet = null;
            viewModelBackErrorColor = 0;
        }
        if ((dirtyFlags & 0x196L) != 0) {
            // As with every update below, this runs only under the mask its value was computed
            // under.
            this.buttonPrimary.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFrontTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.titleText.setTextColor(viewModelFrontErrorColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // frontImage goes to iconView here and backImage goes to closeIcon below, both through
            // ViewUtils.loadImage; with no model both receive null.
            ViewUtils.loadImage(this.iconView, viewModelFrontImageGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelBackTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.messageText.setTextColor(viewModelBackErrorColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewUtils.loadImage(this.closeIcon, viewModelBackImageGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only a full invalidation (0x100) attaches the back listener; setViewModel does not.
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean androidXDatabindingViewDataBindingSafeUnboxMViewModel = false;
        // viewModel
        OcrViewModel viewModel = mViewModel;


        // The model is copied to a local before the null check, so a concurrent setViewModel
        // cannot clear it mid-call; with no model the click is ignored.
        androidXDatabindingViewDataBindingSafeUnboxMViewModel = (viewModel) != (null);
        if (androidXDatabindingViewDataBindingSafeUnboxMViewModel) {


            viewModel.goBack();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.frontImage
        flag 1 (0x2L): viewModel.backError
        flag 2 (0x4L): viewModel.frontError
        flag 3 (0x8L): viewModel.backTitle
        flag 4 (0x10L): viewModel.backImage
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.frontTitle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): button shown
        flag 10 (0x400L): button hidden
        flag 11 (0x800L): viewModel.backError false
        flag 12 (0x1000L): viewModel.backError true
        flag 13 (0x2000L): viewModel.frontError false
        flag 14 (0x4000L): viewModel.frontError true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false; the model can only be supplied through setViewModel.
        return false;
    }
}
