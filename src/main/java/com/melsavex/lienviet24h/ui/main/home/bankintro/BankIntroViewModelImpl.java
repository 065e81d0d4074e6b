/*
 * Holds the bindable texts and navigation values for the bank intro dialog. The constructor fills
 * in defaults and then subscribes to two ChapterRepository config lookups. Their callbacks,
 * IntroBankCallback and IntroPgdCallback, overwrite the texts, the link UI type and the location
 * code and distance in place. openPgdLocation and linkAccount read whatever values are current at
 * click time, so a click made before the callbacks have run uses the defaults.
 */
package com.melsavex.lienviet24h.ui.main.home.bankintro;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class BankIntroViewModelImpl implements BankIntroViewModel {
	private Context context;
	private BankIntroView view;
	public ObservableField<Spanned> introText;
	public ObservableField<String> bankText1;
	public ObservableField<String> bankText3;

	private ChapterRepository dbManager;
	private CompositeSubscription subscriptions;
	/**
	 * Defaults for openPgdLocation until IntroPgdCallback replaces them with config values.
	 */
	String pgdLocationCode = "PGD";
	long pgdLocationDistance = 500;
	/**
	 * Default UI type for linkAccount, replaced when the INTRODUCE_BANK_2 entry arrives.
	 */
	String linkUiType = "UISetup_LinkLPB";

	BankIntroViewModelImpl(Context context, BankIntroView view) {
		this.context = context;
		this.view = view;

		// Starts from a local string resource parsed as HTML, so text is shown even if the lookup
		// fails or has no entry.
		introText = new ObservableField<>(Html.fromHtml(this.context.getString(R.string.link_other_domestic_bank_card_button_link_account)));
		bankText1 = new ObservableField<>();
		bankText3 = new ObservableField<>();
		dbManager = ChapterRepository.getInstance();
		subscriptions = new CompositeSubscription();

		// The fields above must exist before these calls, since the callbacks write to them and
		// may run during subscribe.
		loadIntroBank();
		loadPgdLocation();
	}

	private void loadIntroBank() {
		Subscription subscription = dbManager.getItems("INTRODUCE_BANK")
				.subscribe(new IntroBankCallback(this));
		subscriptions.add(subscription);
	}

	private void loadPgdLocation() {
		Subscription subscription = dbManager.getItems("PGD_LOCATION")
				.subscribe(new IntroPgdCallback(this));
		subscriptions.add(subscription);
	}

	/**
	 * Hands the current code and distance to the view, which opens the location screen.
	 */
	public void openPgdLocation() {
		Bundle bundle = new Bundle();
		bundle.putString("pgd-location-code", pgdLocationCode);
		bundle.putLong("pgd-location-value", pgdLocationDistance);
		view.openLocation(bundle);
	}

	// The link value has the form "text|uiType"; the UI type falls back to the default
	final String getUiTypeFromLink(String link) {
		if (TextUtils.isEmpty(link)) {
			return "UISetup_LinkLPB";
		} else {
			// Example: "Link now|UISetup_X" gives "UISetup_X", while "Link now" or "Link now|"
			// splits into one part and falls back to the default.
			return link.split("\\|").length > 1 ? link.split("\\|")[1] : "UISetup_LinkLPB";
		}
	}

	public void close() {
		view.close();
	}

	/**
	 * The context is cast to BaseActivity, so the view model must be built with a context of that
	 * type; the dialog closes after navigation starts.
	 */
	public void linkAccount() {
		ServiceMenuItem serviceItem = new ServiceMenuItem();
		serviceItem.setUiType(linkUiType);

		NavigationHelper.openServiceMenuItem((BaseActivity) context, serviceItem);
		view.close();
	}

	/**
	 * Returns the text before the first bar, or the whole value if there is no bar; "Link
	 * now|UISetup_X" gives "Link now", and an empty or null link gives "".
	 */
	final String getLinkCode(String link) {
		if (!TextUtils.isEmpty(link)) {
			return link.split("\\|")[0];
		}
		return "";
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}
}
