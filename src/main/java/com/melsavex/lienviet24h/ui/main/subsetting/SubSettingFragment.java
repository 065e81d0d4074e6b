/*
 * Lists settings categories and drives the soft OTP sub-flows. The full item list and the items to
 * show arrive as JSON under the "item" and "result" arguments. If either is missing, the screen
 * goes back instead of creating the presenter. Taps are routed to the presenter, which opens a
 * nested instance of this fragment, another service screen or an OTP exchange. For the OTP path,
 * openOtpScreen registers a local receiver before starting the confirmation activity, so the
 * entered code flows back to the presenter's confirmOtp.
 */
package com.melsavex.lienviet24h.ui.main.subsetting;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.binding.UserListBinding;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.menu.category.CategoryAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class SubSettingFragment extends BindingFragment<UserListBinding, SubSettingPresenterImpl> implements SubSettingView {
  /**
   * Null until initData runs, and showItems does nothing while it is null.
   */
  private CategoryAdapter adapter;
  private List<CategoryItem> items;
  private List<CategoryItem> resultItems;
  private FlaggedReceiver receiver = null;

  // Listens for the OTP typed in the confirmation screen
  private void registerReceiver() {
    // A new receiver is registered each time the OTP screen opens. Any earlier one is unregistered
    // first, so only the latest stays registered until onDestroy unregisters it.
    unregisterReceiver();
    receiver = new OtpEnteredReceiver(this);
    IntentFilter filter = new IntentFilter("notify-otp-entered");
    LocalBroadcastHelper.getInstance(getContext()).registerReceiver(receiver, filter);
  }

  /**
   * Exceptions from unregistering are swallowed, so teardown and re-registration go on regardless.
   */
  private void unregisterReceiver() {
    if (receiver != null) {
      try {
        LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(receiver);
      } catch (Exception ignore) {

      }
    }
  }

  /**
   * Public so that it satisfies SubSettingView; the presenter uses it to open service screens.
   */
  @Override
  public BaseActivity getParentNavigator() {
    return super.getParentNavigator();
  }

  @Override
  public void showItems(List<CategoryItem> items) {
    if (adapter != null) {
      adapter.setCategories(items);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_sub_setting;
  }

  @Override
  protected void initViews() {
    String itemJson;
    String resultJson;
    Bundle args = getArguments();

    if (args != null) {
      if (args.containsKey("item")) {
        itemJson = args.getString("item");
        // A missing key leaves the field null, and both lists must parse to non-null for the
        // presenter to be built.
        items = JsonUtils.fromJsonArray(itemJson, CategoryItem[].class);
      }

      if (args.containsKey("result")) {
        resultJson = args.getString("result");
        resultItems = JsonUtils.fromJsonArray(resultJson, CategoryItem[].class);
      }
    }

    if (items != null && resultItems != null) {
      viewModel = new SubSettingPresenterImpl(getContext(), this, items, resultItems);
      binding.setViewModel(viewModel);
    } else {
      // Without both lists the screen pops itself and viewModel is never assigned.
      goBack();
    }
  }

  @Override
  protected void initData() {
    adapter = new CategoryAdapter(getParentNavigator());
    adapter.setOnCategoryClickListener(item -> {
      // The cancel-OTP entry fetches the soft OTP status first and resend-OTP requests a code. Every other
      // entry goes through onItemClicked.
      if ("UISetup_RegCancelOtp".equals(item.getUiType())) {
        viewModel.checkSoftOtpStatus(NavigationHelper.toServiceMenuItem(item));
      } else if ("UISetup_ResendOtp".equals(item.getUiType())) {
        viewModel.resendSoftOtp();
      } else {
        viewModel.onItemClicked(item);
      }
    });

    ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
  }

  @Override
  public void onDestroy() {
    // Unregistering here stops OTP broadcasts from reaching a destroyed fragment.
    unregisterReceiver();
    super.onDestroy();
  }

  @Override
  public void goBack() {
    getParentNavigator().onBackFragment();
  }

  @Override
  public void openOtpScreen(Bundle args) {
    // Registering before the activity starts lets the code typed there reach this fragment's
    // presenter.
    registerReceiver();
    openActivity(GeneralConfirmOtpActivity.class, args);
  }

  @Override
  public void navigateTo(BaseFragment fragment, Bundle args) {
    getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
  }
}
