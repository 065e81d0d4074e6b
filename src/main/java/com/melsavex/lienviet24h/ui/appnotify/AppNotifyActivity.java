package com.melsavex.lienviet24h.ui.appnotify;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.AppNotifyActivityBinding;
import com.melsavex.lienviet24h.model.NotificationMessage;
import com.melsavex.lienviet24h.ui.appnotify.adapter.NotifyPagerAdapter;
import com.melsavex.lienviet24h.ui.appnotify.base.BaseNotifyFragment;
import com.melsavex.lienviet24h.ui.appnotify.fragment.ListFragment;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's notifications: the list handed in as JSON under "item", paged by NotifyPagerAdapter;
 * a row opens its detail over the list, and back from the detail shows the list again.
 */
public class AppNotifyActivity extends BindingActivity<AppNotifyActivityBinding, AppNotifyPresenter> implements AppNotifyView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_notify;
    }

    @Override
    protected void initViews() {
        viewModel = new AppNotifyPresenter(this);
        binding.setViewModel(viewModel);
        viewModel.title.set(getString(R.string.common_notify));
    }

    @Override
    protected void initData() {
        List<NotificationMessage> items = JsonUtils.fromJsonArray(getIntent().getStringExtra("item"), NotificationMessage[].class);
        List<BaseNotifyFragment> pages = new ArrayList<>();
        pages.add(ListFragment.newInstance(items));
        binding.viewPager.setAdapter(new NotifyPagerAdapter(getSupportFragmentManager(), pages));
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    /**
     * As MainActivity with its pages: the page shown steps back inside its own stack first (a
     * notice's detail back to the list); the screen closes only when there is nothing to step back to.
     */
    @Override
    public void onBackPressed() {
        BaseNotifyFragment page = (BaseNotifyFragment) ((NotifyPagerAdapter) binding.viewPager.getAdapter()).getItem(binding.viewPager.getCurrentItem());
        if (!page.onBackPressed()) {
            finish();
        }
    }

    @Override
    public void onActionClick() {
        finish();
    }
}
