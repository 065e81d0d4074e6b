/*
 * Shows the choice between OCR-based and account-based identification, delegating taps to
 * ChooseAuthenPresenterImpl, which navigates in the fl_native container. While shown, it hides
 * MainActivity's bottom navigation and the first fragment of the parent FragmentManager. It
 * remembers that fragment so onDestroy can make it visible again, reset the header unless
 * standalone, and set the status bar colour.
 */
package com.melsavex.lienviet24h.ui.main.menu.authen;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ListItemFormBinding;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import java.util.List;

public class ChooseAuthenFragment extends BindingFragment<ListItemFormBinding, ChooseAuthenPresenterImpl> implements ChooseAuthenView {
	private Fragment childFragment;
	/**
	 * Set by newInstance. When true, the label is hidden and made unclickable, and the main header
	 * is not reset on destroy.
	 */
	private boolean isStandalone;

	public static ChooseAuthenFragment newInstance(boolean isStandalone) {
		ChooseAuthenFragment fragment = new ChooseAuthenFragment();
		fragment.isStandalone = isStandalone;
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_choose_authen;
	}

	private void setStatusBar(boolean lightStatusBar) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Applies only from API 21 (Lollipop). lightStatusBar true picks black and false picks
			// blue; onDestroy always passes false.
			getParentNavigator().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getParentNavigator().getWindow().setStatusBarColor(ContextCompat.getColor(getParentNavigator(), lightStatusBar ? R.color.black : R.color.blue));
		}
	}

	private void hideNativeFragment() {
		if(MainActivity.getInstance() != null)
			MainActivity.getInstance().hideBottomNav();
		// Stored so that restoreMainLayout can show the same fragment again.
		childFragment = findFirstChildFragment();
		if(childFragment != null && childFragment.getView() != null) {
			childFragment.getView().setVisibility(View.GONE);
		}
	}

	private Fragment findFirstChildFragment() {
		List<Fragment> fragments = getParentFragmentManager().getFragments();
		// Returns null for an empty list, otherwise the fragment at index 0 of the parent
		// manager's list.
		if(fragments.size() == 0) return null;
		return fragments.get(0);
	}

	private void restoreMainLayout() {
		if(!isStandalone && MainActivity.getInstance() != null)
			MainActivity.getInstance().resetHeader();
		if(MainActivity.getInstance() != null)
			MainActivity.getInstance().showBottomNav();
		if(childFragment != null && childFragment.getView() != null) {
			childFragment.getView().setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void initViews() {
		viewModel = new ChooseAuthenPresenterImpl(getContext(), this);
		binding.setViewModel(viewModel);
	}

	@Override
	protected void initData() {
		if(isStandalone) {
			// INVISIBLE rather than GONE keeps the label's space in the layout.
			binding.tvLabel.setVisibility(View.INVISIBLE);
			binding.tvLabel.setClickable(false);
		}
		hideNativeFragment();
	}

	@Override
	public void onDestroy() {
		// Undoes hideNativeFragment, then returns the status bar to blue.
		restoreMainLayout();
		setStatusBar(false);
		super.onDestroy();
	}

	@Override
	public void navigateTo(BaseFragment fragment, Bundle data) {
		getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
	}

	@Override
	public void navigateBack() {
		getParentNavigator().onBackFragment();
	}
}
