/*
 * Binds a gift-opening screen to an OpenGiftPresenter. Five observables feed it: title and result
 * go to two TextViews, backgroundImage and content become image loads, and isError switches which
 * of two views is visible. Changes, setModel and invalidateAll set bits in mDirtyFlags.
 * executeBindings re-registers and re-reads each observable whose mask matches the pending bits,
 * then applies them to the views. The back button routes through one PositionClickListener to the
 * presenter's goBack.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.luckydraw.gift.OpenGiftPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;

public class PlayItemBinding extends LoanCreditBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only btn_open_play is located by ID, at slot 8. Slots 0 to 7 are found by binding tags and
     * have their tags cleared in the constructor.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 is title, 0x2 is result, 0x4 is backgroundImage, 0x8 is content, 0x10 is isError,
     * 0x20 means the model was replaced, and 0x40 means full invalidation.
     */
    private long mDirtyFlags = -1;

    private final RelativeLayout mboundView0;

    private final android.widget.ImageView mboundView1;

    private final android.widget.ImageView mboundView4;

    private final android.widget.LinearLayout mboundView5;

    private final android.widget.ImageView mboundView6;

    private final View.OnClickListener clickListener;

    static {
        viewsWithIds.put(R.id.btn_open_play, 8);
    }

    public PlayItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private PlayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 reserves local field ids 0 to 4, one for each observable registered in
        // executeBindings.
        super(
                bindingComponent,
                root,
                5,
                (android.widget.ImageButton) bindings[2],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[3]
        );

        this.buttonBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // Only one listener exists. onItemClick ignores the position and always calls goBack.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll(){
        synchronized (this) {
            // 0x40 lies inside every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so one
            // invalidation refreshes all five observables and attaches the back listener.
            mDirtyFlags = 0x40L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration order: 0 is title, 1 is result, 2 is
        // backgroundImage, 3 is content and 4 is isError. Ids outside 0 to 4 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeResult((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBackgroundImage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeResult(ObservableField<String> result, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeBackgroundImage(ObservableField<String> backgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeContent(ObservableField<String> content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeIsError(ObservableBoolean isError, int fieldId) {
        // Only fieldId 0 raises 0x10; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setModel(OpenGiftPresenter model) {
        // The model is stored in the inherited mItemModel. Setting 0x20 makes all five masks
        // match, so each observable is re-read from the new model.
        this.mItemModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass
        // starts a new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> title = null;
        ObservableField<String> thirdText = null;
        ObservableField<String> firstText = null;
        ObservableField<String> secondText = null;
        boolean modelIsErrorAndmodelEnabled = false;
        java.lang.String titleB = null;
        java.lang.String thirdTextB = null;
        java.lang.String firstTextB = null;
        OpenGiftPresenter model = this.mItemModel;
        int modelIsErrorViewVISIBLEViewGONE = 0;
        int modelIsErrorViewGONEViewVISIBLE = 0;
        ObservableBoolean modelIsError = null;
        java.lang.String secondTextB = null;

        // 0x7f is the union of all seven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x1, 0x20 and 0x40 combined. It refreshes title alone, or everything after a
            // model swap or full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.title
                        title = model.title;
                    }
                    updateRegistration(0, title);


                if (title != null) {
                    // read model.title.get()
                    titleB = title.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.result
                        thirdText = model.result;
                    }
                    // result is held in thirdText and ends up in textTitle.
                    updateRegistration(1, thirdText);


                if (thirdText != null) {
                    // read model.result.get()
                    thirdTextB = thirdText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.backgroundImage
                        firstText = model.backgroundImage;
                    }
                    // backgroundImage is held in firstText and is loaded into mboundView1.
                    updateRegistration(2, firstText);


                if (firstText != null) {
                    // read model.backgroundImage.get()
                    firstTextB = firstText.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.content
                        secondText = model.content;
                    }
                    // content is held in secondText and is later loaded into both mboundView4 and
                    // mboundView6.
                    updateRegistration(3, secondText);


                if (secondText != null) {
                    // read model.content.get()
                    secondTextB = secondText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.isError
                        modelIsError = model.isError;
                    }
                    updateRegistration(4, modelIsError);


                // A null model or a null isError field leaves the flag false, which shows the
                // non-error layout.
                if (modelIsError != null) {
                    // read model.isError.get()
                    modelIsErrorAndmodelEnabled = modelIsError.get();
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(modelIsErrorAndmodelEnabled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read model.isError ? View.VISIBLE : View.GONE
                modelIsErrorViewVISIBLEViewGONE = ((modelIsErrorAndmodelEnabled) ? (0) : (View.GONE));
                // read model.isError ? View.GONE : View.VISIBLE
                modelIsErrorViewGONEViewVISIBLE = ((modelIsErrorAndmodelEnabled) ? (View.GONE) : (0));
            }
        }
        // Attached only on full invalidation; the listener itself reads mItemModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonBack.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewUtils.loadImage(this.mboundView1, firstTextB);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The visibility values were computed in the 0x70 block above, so both views always
            // change together and exactly one of them is shown.
            this.mboundView4.setVisibility(modelIsErrorViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(modelIsErrorViewGONEViewVISIBLE);
        }
        // Runs on content changes (0x8) as well as model swaps and invalidation. The same string
        // is loaded into both image views.
        if ((dirtyFlags & 0x68L) != 0) {

            ViewUtils.loadImage(this.mboundView4, secondTextB);
            ViewUtils.loadImage(this.mboundView6, secondTextB);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // result, not title, goes into textTitle here, and the title string goes into
            // textSubtitle below.
            ViewUtils.setText(this.textTitle, thirdTextB);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.textSubtitle, titleB);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // model
        OpenGiftPresenter model = this.mItemModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is copied to a local and checked once. A null model makes the back click do
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.goBack();
        }
    }

    /**
     * Returns false for every id; the presenter is supplied only through setModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
