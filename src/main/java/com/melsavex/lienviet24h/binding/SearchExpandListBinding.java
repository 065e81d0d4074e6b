/*
 * Binds an ExpandListViewModel to a searchable expandable-list screen with a search field, a
 * content frame, a no-results label and a toolbar with a title and a back action. Six observable
 * fields of the view model are registered as local fields 0 to 5, and each change sets its own bit
 * in mDirtyFlags, from 0x1 to 0x20. setViewModel sets 0x40 and invalidateAll sets 0x80, and
 * executeBindings reads and applies only the values whose masks match the taken flags. Search
 * edits flow back through the inverse text watcher, and a toolbar back press calls the view
 * model's cancel.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.generalexpandlistview.ExpandListViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SearchExpandListBinding extends GeneralExpandListBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rv_items, the ExpandableListView, has no binding expression, so it is mapped explicitly
        // to slot 5.
        sViewsWithIds.put(R.id.rv_items, 5);
    }

    private final RelativeLayout rootLayout;
    private final TextView titleText;
    /**
     * Built with this binding as callback and id 1, so a back press on the toolbar ends up in
     * onItemClick.
     */
    private final View.OnClickListener clickListener;
    private InverseBindingListener textWatcher = new SearchExpandQueryListener(this);
    /**
     * Every bit is set at first, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public SearchExpandListBinding(DataBindingComponent bindingComponent, View root) {
        // Six view slots are filled: the root, toolbar, content frame, search input, no-results
        // label and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchExpandListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can register, matching cases 0 to
        // 5 in onFieldChange.
        super(bindingComponent, root, 6, (CustomEditTextClearable) bindings[3], (FrameLayout) bindings[2], (ExpandableListView) bindings[5], (CommonToolbar) bindings[1]);
        this.searchInput.setTag(null);
        this.contentFrame.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the first bind attaches it to the toolbar.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone triggers every update, because each mask tested in executeBindings (0xc1,
            // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80 itself) includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot sets one flag bit;
        // for example slot 3, the query field, sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeSearchHint((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeNoResults((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeQuery((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeSearchable((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeEmptyText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchHint(ObservableField<String> searchHint, int fieldId) {
        // fieldId 0 is the id an ObservableField reports for a new value; any other id returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeText(ObservableField<String> field, int fieldId) {
        // Slot 1 is registered to viewModel.title in executeBindings, so this bit drives the
        // toolbar title.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNoResults(ObservableBoolean noResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 updates only the visibility of the no-results label.
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeQuery(ObservableField<String> query, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 rewrites the search input's text from the query field.
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchable(ObservableBoolean searchable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 shows or hides the content frame.
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmptyText(ObservableField<String> emptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 rewrites the no-results label's text.
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ExpandListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 makes every block below read its field again from the new view model and move
            // its registration there.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set new bits and schedule another rebind.
            mDirtyFlags = 0;
        }
        ExpandListViewModel viewModel = mViewModel;
        java.lang.String viewModelHintGet;
        int viewModelNoResultsViewVISIBLEViewGONE;
        java.lang.String viewModelQueryGet;
        java.lang.String viewModelTitleGet;
        java.lang.String viewModelEmptyTextGet;
        int viewModelSearchVisibleViewVISIBLEViewGONE;

        // 0xff is the union of all input bits; when none is set, every value keeps its default and
        // no view is touched below.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is this field's own bit 0x1 plus 0x40 (new view model) plus 0x80 (full
            // refresh); each block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.searchHint;
                }
                // updateRegistration points slot 0 at the current field and detaches it from any
                // earlier view model's field; null only detaches.
                updateRegistration(0, viewModelHint);
                viewModelHintGet = null;
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            } else {
                viewModelHintGet = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                viewModelTitleGet = null;
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean viewModelNoResults = null;
                if (viewModel != null) {
                    viewModelNoResults = viewModel.noResults;
                }
                updateRegistration(2, viewModelNoResults);
                boolean viewModelNoResultsGet = false;
                if (viewModelNoResults != null) {
                    viewModelNoResultsGet = viewModelNoResults.get();
                }

                // Bits 0x100 to 0x800 only record which branch was taken and are not tested later.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelNoResultsGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // For example, noResults true shows the label (VISIBLE), while false removes it
                // from layout (GONE). A null field counts as false.
                viewModelNoResultsViewVISIBLEViewGONE = viewModelNoResultsGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelNoResultsViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelQuery = null;
                if (viewModel != null) {
                    viewModelQuery = viewModel.query;
                }
                updateRegistration(3, viewModelQuery);
                viewModelQueryGet = null;
                if (viewModelQuery != null) {
                    viewModelQueryGet = viewModelQuery.get();
                }
            } else {
                viewModelQueryGet = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean viewModelSearchVisible = null;
                if (viewModel != null) {
                    viewModelSearchVisible = viewModel.searchable;
                }
                updateRegistration(4, viewModelSearchVisible);
                boolean viewModelSearchVisibleGet = false;
                if (viewModelSearchVisible != null) {
                    viewModelSearchVisibleGet = viewModelSearchVisible.get();
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelSearchVisibleGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null view model or a null searchable field hides the content frame.
                viewModelSearchVisibleViewVISIBLEViewGONE = viewModelSearchVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelSearchVisibleViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelEmptyText = null;
                if (viewModel != null) {
                    viewModelEmptyText = viewModel.emptyText;
                }
                updateRegistration(5, viewModelEmptyText);
                viewModelEmptyTextGet = null;
                if (viewModelEmptyText != null) {
                    viewModelEmptyTextGet = viewModelEmptyText.get();
                }
            } else {
                viewModelEmptyTextGet = null;
            }
        } else {
            viewModelHintGet = null;
            viewModelEmptyTextGet = null;
            viewModelTitleGet = null;
            viewModelQueryGet = null;
            viewModelSearchVisibleViewVISIBLEViewGONE = 0;
            viewModelNoResultsViewVISIBLEViewGONE = 0;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            this.searchInput.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGet);
        }
        // Setup done only on a full refresh: the search icon drawable, the inverse text watcher
        // and the toolbar back listener.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewUtils.setCompoundDrawables(this.searchInput, getDrawableFromResource(searchInput, R.drawable.ic_search), null, null, null);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textWatcher);
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.contentFrame.setVisibility(viewModelSearchVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelEmptyTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The label's text and visibility come from separate fields, so each is updated only
            // when its own bit is set.
            this.titleText.setVisibility(viewModelNoResultsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        ExpandListViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.cancel();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing can be set by variable id; the view model can only be bound through
        // setViewModel.
        return false;
    }
}
