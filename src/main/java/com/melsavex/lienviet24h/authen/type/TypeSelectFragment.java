/*
 * Screen where the user picks an identity document type. TypeSelectViewModel records the choice on
 * the shared response, and this fragment pushes the resulting capture screen into the fl_native
 * container. Back finishes this screen with a result instead of popping one fragment.
 */
package com.melsavex.lienviet24h.authen.type;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ToolbarTextBinding;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;

public class TypeSelectFragment extends BindingFragment<ToolbarTextBinding, TypeSelectViewModel> implements TypeSelectView {
    private EkycResponse data;

    public static TypeSelectFragment newInstance(EkycResponse data) {
        TypeSelectFragment fragment = new TypeSelectFragment();
        fragment.data = data;
        return fragment;
    }

    @Override
    protected void initViews() {
        viewModel = new TypeSelectViewModel(getParentNavigator(), this, data);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBack() {
        finishWithResult();
    }

    @Override
    public void navigate(BaseFragment fragment) {
        // No bundle is passed; the capture fragment gets its state from the response given to its
        // newInstance.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, null);
    }

    // Layout resource of this screen
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_type;
    }
}
