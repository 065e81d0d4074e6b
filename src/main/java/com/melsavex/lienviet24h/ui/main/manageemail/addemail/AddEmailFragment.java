/*
 * Hosts the add-email form: initData creates the presenter and binds it to the layout, and the
 * fragment then serves as that presenter's navigator, pushing the next screen into the native
 * container and closing itself when that screen reports success.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.addemail;

import android.app.Activity;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.binding.CardListBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

public class AddEmailFragment extends BindingFragment<CardListBinding, AddEmailPresenter> implements AddEmailNavigator {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_new_email;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        viewModel = new AddEmailPresenter(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void navigateTo(BaseFragment fragment) {
        // When the pushed screen finishes with RESULT_OK, this form is popped as well, so the user
        // ends up behind it; any other result leaves the form open.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, null, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                goBack();
            }
        });
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }
}
