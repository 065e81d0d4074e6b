/*
 * Base activity for the library's screens: it applies the configured language and theme, and runs
 * encrypted form POST requests behind a progress dialog and a timeout. requestData uses
 * requestInProgress to reject overlapping calls and starts startTimeoutCountdown on the UI thread.
 * On a single-thread executor it then builds the body with RequestBuilder, AES-encrypts it with a
 * fresh IV, signs it and posts it to an endpoint chosen by type. The reply's signature is checked,
 * then the reply is decrypted, parsed as ApiResult and routed either to onErrorResult or to an
 * error dialog; exceptions and timeouts go through showErrorByCode. The request thread and the
 * countdown thread share timeoutActive, and the dialog helpers reset requestInProgress. Subclasses
 * override the empty hooks for results, the contact permission and title bar actions.
 */
package com.brarador.vetaulib.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brarador.vetaulib.Component.ComponentStyles;
import com.brarador.vetaulib.Config.VTConfig;
import com.brarador.vetaulib.Entity.ApiResult;
import com.brarador.vetaulib.Entity.ErrorMessage;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constant;
import com.brarador.vetaulib.Utils.DeviceInfo;
import com.brarador.vetaulib.Utils.LogUtils;
import com.brarador.vetaulib.Utils.Marker2;
import com.brarador.vetaulib.Utils.MySharedPreferencesVT;
import com.brarador.vetaulib.Utils.StringUtils;
import com.brarador.vetaulib.Utils.TimedProgressDialog;
import com.brarador.vetaulib.Utils.crypto.AesCipher;
import com.brarador.vetaulib.Utils.crypto.Md5SHA1Digest;
import com.brarador.vetaulib.callback.IntCallback;
import com.brarador.vetaulib.callback.VoidCallback;
import com.brarador.vetaulib.dialog.ConfirmDialogFragment;
import com.brarador.vetaulib.dialog.NotificationDialog;
import com.brarador.vetaulib.dialog.TicketSearchDialog;
import com.brarador.vetaulib.f.HttpClientProvider;
import com.brarador.vetaulib.f.RequestBuilder;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Request;

import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Implements the permission callback so contact-permission results reach
 * onContactPermissionResult; subclasses supply layouts and override the empty hooks.
 */
public abstract class VTBaseActivity extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, Marker2 {
	/**
	 * Set when requestData starts and checked to drop overlapping calls; cleared by onBackPressed,
	 * resetRequestFlag, the base onErrorResult and the dialog helpers, so an onErrorResult
	 * override that skips super keeps later requests blocked until one of those runs.
	 */
	public boolean requestInProgress = false;
	private NotificationDialog errorDialog;
	/**
	 * Shared by the request thread and the countdown thread: true while a reply is awaited, set
	 * false by the request thread when a body or an exception arrives, which ends the countdown
	 * loop.
	 */
	private boolean timeoutActive = false;
	private boolean showLoading = true;
	/**
	 * When false, as requestDataSilently sets it, no progress dialog is created and a reply does
	 * not dismiss one; the value persists for later plain requestData calls until
	 * requestDataForced restores it.
	 */
	private boolean hideLoadingOnFinish = true;
	private NotificationDialog dialog;
	public String notificationTitle, agreeLabel, closeLabel;
	protected Context context;
	protected ComponentStyles titleBar;
	private MySharedPreferencesVT preferences;
	/**
	 * Current progress dialog; hideLoading dismisses it and nulls the field.
	 */
	protected TimedProgressDialog countdownTask;
	/**
	 * Created with the activity, so runnables posted here run on the looper of the constructing
	 * thread, normally the main thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Tick count decremented by tickTimeout once per 100 ms loop in the countdown thread;
	 * remainingSeconds mirrors it.
	 */
	private long timeoutCounter = 0;
	private int remainingSeconds = 0;
	/**
	 * Holds the most recent request body string built in requestData.
	 */
	private String lastResponse = "";

	/**
	 * Hides the soft keyboard when a tap lifts outside the focused EditText; the event is always
	 * dispatched first and its result returned unchanged, except while finishing, when nothing is
	 * dispatched and false is returned.
	 */
	@Override
	public boolean dispatchTouchEvent(final MotionEvent event) {
		if(isFinishing()){
			return false;
		}
		// Focus is read before dispatch; only when that view was an EditText is focus read again
		// afterwards, since the touch itself may have moved focus.
		View v = getCurrentFocus();
		boolean ret = super.dispatchTouchEvent(event);

		if (v == null) {
			return ret;
		}

		if (v instanceof EditText) {
			View w = getCurrentFocus();
			if (w == null) {
				return ret;
			}
			int scrcoords[] = new int[2];
			w.getLocationOnScreen(scrcoords);
			// Converts the raw screen point into the same parent coordinates as getLeft and
			// getTop. Example: a view on screen at x 100 with left 20, tapped at raw x 50, gives
			// 50 + 20 - 100 = -30, which is below 20 and so outside.
			float x = event.getRawX() + w.getLeft() - scrcoords[0];
			float y = event.getRawY() + w.getTop() - scrcoords[1];

			// Only ACTION_UP is tested, so a drag that starts inside the field but lifts outside
			// also closes the keyboard.
			if (event.getAction() == MotionEvent.ACTION_UP
					&& (x < w.getLeft() || x >= w.getRight()
					|| y < w.getTop() || y > w.getBottom())) {
				// The service is cast to InputMethodManager, and the keyboard is hidden for the
				// token of the window's currently focused view.
				InputMethodManager imm = (InputMethodManager) getSystemService(StringCipher.decrypt(""));
				imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
			}
		}
		return ret;
	}

	protected void goBack() {
		onBackPressed();
	}

	/**
	 * When a started activity returns RESULT_OK with a specific extra, the same intent is passed
	 * up and this activity finishes too, so a stack of these activities unwinds one by one
	 * carrying the result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data!=null && data.hasExtra(StringCipher.decrypt(""))) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

	/**
	 * Clears requestInProgress before finishing; the title bar back action also ends here through
	 * goBack.
	 */
	@Override
	public void onBackPressed() {
		requestInProgress = false;
		finish();
	}

	/**
	 * Before subclasses inflate layouts, picks one language tag for EN and another otherwise,
	 * applies the config's template style when it is positive or VTAppTheme otherwise, and updates
	 * the resources locale. A null config skips all of this; any exception is logged and creation
	 * continues.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        try {
            if(VTConfig.getConfig(this) != null){
				LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt(""));
				LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + VTConfig.getConfig(this).getLanguage());
                String lang = VTConfig.getConfig(this).getLanguage() == VTConfig.LANGUAGE.EN ? StringCipher.decrypt("") : StringCipher.decrypt("");
				LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt(""));
                Locale locale = new Locale(lang);
                Configuration config = new Configuration();
                config.locale = locale;

                int template = VTConfig.getConfig(this).getTemplate();
                if(template > 0){
                    setTheme(template);
                }else{
                    setTheme(R.style.VTAppTheme);
                }

                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            }
		}
        catch (Exception e){
            LogUtils.logException(StringCipher.decrypt(""), e);
        }

		// The labels are resolved after the locale update, so they come from the chosen language.
		context = this;
		notificationTitle = getString(R.string.vt_label_notifications);
		agreeLabel = getString(R.string.vt_label_agree);
		closeLabel = getString(R.string.vt_label_dong);
	}

	// Permission Result
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the contact request code is handled here; other codes go to the superclass. Access
		// counts as granted only when exactly one result came back and it is PERMISSION_GRANTED.
		if(requestCode == Constant.PERMISSION_READ_CONTACT){
			// check if user granted access
			if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				LogUtils.logDebug(StringCipher.decrypt(""), StringCipher.decrypt(""));
				onContactPermissionResult(true, requestCode);
			}else{
				LogUtils.logDebug(StringCipher.decrypt(""), StringCipher.decrypt(""));
				onContactPermissionResult(false, requestCode);
			}
		}else{
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}

	}

	/**
	 * Empty hook for subclasses; when called from onRequestPermissionsResult, requestCode is
	 * always Constant.PERMISSION_READ_CONTACT.
	 */
	protected void onContactPermissionResult(boolean isSuccess, int requestCode){

	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void setContentView(final int layoutResId) {
		super.setContentView(layoutResId);
	}

	/**
	 * Reads a stored language tag from preferences and applies it both as the JVM default Locale
	 * and to the resources configuration, whereas onCreate leaves the default Locale unchanged.
	 */
	public void applySavedLanguage(){
		MySharedPreferencesVT sp = getPreferences();
		String lang = sp.getString(StringCipher.decrypt(""));
		Locale locale = new Locale(lang);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getResources().updateConfiguration(config, getResources()
				.getDisplayMetrics());
	}

	/**
	 * hide the progress loading spinner
	 */
	public void hideLoading() {
		LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt(""));
		// Skipped once finishing; nulling the field makes repeated calls no-ops.
		if (countdownTask != null && !isFinishing()) {
			countdownTask.dismiss();
			countdownTask = null;

		}
	}

	public void resetRequestFlag() {
		requestInProgress = false;
	}

	/**
	 * decrease the timeout tick counter
	 */
	public int tickTimeout() {
		// Stops at zero, so the returned value never goes negative; the countdown thread uses it
		// as its loop bound.
		if (timeoutCounter > 0) {
			timeoutCounter--;
		}
		return (int) timeoutCounter;
	}

	public void showNetworkError() {
		// Cleared before the dialog so a later requestData call can proceed.
		requestInProgress = false;
		if (!isFinishing()) {
			ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(R.string.vt_label_notifications),
					getString(R.string.vt_error_internet),
					getString(R.string.vt_label_agree));
			dialog.show(getSupportFragmentManager(), StringCipher.decrypt(""));
		}
	}

	@Override
	public void setContentView(final View view) {
		super.setContentView(view);
	}

	/**
	 * Called from the request thread; posts onErrorResult to the UI thread so subclasses can touch
	 * views there.
	 */
	private void reportError(final int errorCode, final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				onErrorResult(errorCode, message);
			}
		});
	}

	/**
	 * Lazily creates one preferences helper and reuses it for this activity.
	 */
	public MySharedPreferencesVT getPreferences(){
		if(preferences == null){
			preferences = new MySharedPreferencesVT(this);
		}
		return preferences;
	}

	/**
	 * Starts an encrypted POST; type goes into the request body and also selects the endpoint. A
	 * call made while another is in progress returns at once and is not queued.
	 */
	public void requestData(Re_BaseFlightEntity request, final int type) {
		if (requestInProgress) {
			return;
		}
		requestInProgress = true;
		// showLoading is always true here and is passed as cancelOnTouch, so the countdown hides
		// the dialog when a reply stops it.
		showLoading = true;
		// check if the network is available
		if (!AppUtils.isNetworkAvailable(this)) {
			// Without a network, showNetworkError clears the flag and no countdown or worker
			// thread starts.
			showNetworkError();
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// hideLoadingOnFinish becomes startLoading's allowCancelOnTimeout, so a silent
					// request creates no progress dialog.
					startTimeoutCountdown(showLoading, hideLoadingOnFinish);
				}
			});
			Runnable r = new Runnable() {
				@Override
				public void run() {
					String path = "";
					try {
						Gson gson = new Gson();
						// RequestBuilder fills the base fields, using type as a string and a value
						// stored in preferences.
						String requestBodyString = RequestBuilder.fillBaseRequest(VTBaseActivity.this, type + "", request, getPreferences().getString(StringCipher.decrypt("")));
						lastResponse = requestBodyString;
						LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + requestBodyString);

						// the sent data is the random IV followed by the encrypted body
						byte[] iv = AesCipher.randomIv();
						// AesCipher.encrypt receives the app name, the body and the fresh IV, so
						// the same body encrypts differently on each call.
						byte[] encryptedData = AesCipher.encrypt(DeviceInfo.getAppName(), requestBodyString, iv);
						byte[] ivAndData = new byte[iv.length + encryptedData.length];
						// For example, a 16-byte IV and 32 bytes of ciphertext give 48 bytes with
						// the ciphertext starting at offset 16; the response parsing below reads
						// the same layout back.
						System.arraycopy(iv, 0, ivAndData, 0, iv.length);
						System.arraycopy(encryptedData, 0, ivAndData, iv.length, encryptedData.length);

						LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + encryptedData.length + StringCipher.decrypt("") + AesCipher.decrypt(DeviceInfo.getAppName(), encryptedData, iv));

						String encodedData = Base64.encodeToString(ivAndData, Base64.NO_WRAP);

						// Md5SHA1Digest runs over app version, Base64 payload and OS name
						// concatenated, with the OS version bytes as its second argument; the
						// digest is then Base64-encoded without line breaks.
						String signature = Base64.encodeToString(
								Md5SHA1Digest.digest(
										(DeviceInfo.getAppVersion() + encodedData + DeviceInfo.getOsName())
												.getBytes(StringCipher.decrypt("")),
												DeviceInfo.getOsVersion().getBytes()),
								Base64.NO_WRAP);

						// Four form fields are sent: signature, app version, OS name and the
						// Base64 payload.
						FormBody.Builder formBodyBuilder = new FormBody.Builder();
						formBodyBuilder.add(StringCipher.decrypt(""), signature);
						formBodyBuilder.add(StringCipher.decrypt(""), DeviceInfo.getAppVersion());
						formBodyBuilder.add(StringCipher.decrypt(""), DeviceInfo.getOsName());
						formBodyBuilder.add(StringCipher.decrypt(""), encodedData);

						FormBody formBody = formBodyBuilder.build();
						// type picks the endpoint; for example 2 posts to getLink_search_journey
						// and 8 to getLink_history_ticket.
						switch (type) {
							case 1:
								path = Constant.getLink_ds_diadiem();
								break;
							case 2:
								path = Constant.getLink_search_journey();
								break;
							case 3:
								path = Constant.getLink_seat_by_wagon();
								break;
							case 5:
								path = Constant.getLink_book_seat();
								break;
							case 6:
								path = Constant.getLink_book_ticket();
								break;
							case 7:
								path = Constant.getLink_book_detail();
								break;
							case 8:
								path = Constant.getLink_history_ticket();
								break;
						}
						LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + path);
						Request.Builder builder = new Request.Builder();
						builder.url(path);
						builder.post(formBody);
						// FORCE_NETWORK makes OkHttp send the call to the server rather than
						// answer it from a cache.
						builder.cacheControl(CacheControl.FORCE_NETWORK);
						Request request = builder.build();
						LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + request);
						// Blocking call on the executor thread; reaching the next line means a
						// body arrived, so timeoutActive is cleared to end the countdown.
						String result = new HttpClientProvider().getClient().newCall(request).execute().body().string();
						timeoutActive = false;
						LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + result);
						// An empty body only hides the dialog.
						if (TextUtils.isEmpty(result)) {
							hideLoading();
						} else {
							// The reply is JSON whose error field carries the Base64 payload and
							// whose message field carries that payload's signature.
							ErrorMessage response = gson.fromJson(result, ErrorMessage.class);
							// A null parse sets result code 3 and finishes the activity.
							if (response == null) {
								setResult(3);
								finish();
							}

							LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + response);
							String encodedResponse = response.error;
                            LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + encodedResponse);
							byte[] responseBytes = Base64.decode(encodedResponse, Base64.NO_WRAP);
                            LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("")+responseBytes);

							LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt(""));
							// The expected signature is recomputed over the decoded bytes with the
							// OS version bytes, mirroring how the request was signed.
							String responseSignature = Base64.encodeToString(Md5SHA1Digest.digest(responseBytes, DeviceInfo.getOsVersion().getBytes()), Base64.NO_WRAP);
							// the response is used only when its signature matches
							if (responseSignature.equals(response.message)) {
								// The first 16 bytes are the IV and the rest is ciphertext; a
								// 48-byte payload yields 32 cipher bytes.
								byte[] responseIv = new byte[16];
								System.arraycopy(responseBytes, 0, responseIv, 0, responseIv.length);
								byte[] cipherText = new byte[responseBytes.length - 16];
								System.arraycopy(responseBytes, responseIv.length, cipherText, 0, cipherText.length);
								String resultJson = AesCipher.decrypt(DeviceInfo.getAppName(), cipherText, responseIv);
								// Results are dropped once the activity is finishing.
								if (!isFinishing()) {
									Gson gson1 = new GsonBuilder()
											.disableHtmlEscaping().create();
									ApiResult jsonbean = gson1.fromJson(resultJson,
											ApiResult.class);
									// Silent requests leave any dialog in place.
									if (hideLoadingOnFinish) {
										hideLoading();
									}

									// Two result codes deliver the decrypted JSON to onErrorResult
									// with mid parsed as the int argument, so mid must be numeric
									// for them.
									if (jsonbean.code.equals(StringCipher.decrypt(""))
											|| jsonbean.code.equals(StringCipher.decrypt(""))) {
										reportError(Integer.parseInt(jsonbean.mid), resultJson);

									} else if (jsonbean.code.equals(StringCipher.decrypt(""))) {
										// A third code passes a string stored in preferences
										// instead, read through a new helper rather than
										// getPreferences.
										MySharedPreferencesVT mySharedPreferencesVT = new MySharedPreferencesVT(VTBaseActivity.this);
										reportError(Integer.parseInt(jsonbean.mid), mySharedPreferencesVT.getString(StringCipher.decrypt("")));
									} else {
										// Any other code shows a dialog on the UI thread with the
										// description, or a default interface message when it is
										// empty; an empty mid becomes 0.
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												int mid = StringUtils.isEmpty(jsonbean.mid) ? 0 : Integer.parseInt(jsonbean.mid);
                                                if(!isFinishing()) {
                                                    String message = jsonbean.description;
                                                    if (TextUtils.isEmpty(message)) {
                                                        message = getResources().getString(R.string.vt_interface_giandoan);
                                                    }
                                                    showErrorWithCode(mid, message, jsonbean.code);
                                                }
											}
										});

									}
								}
                                LogUtils.logError(StringCipher.decrypt(""), StringCipher.decrypt("") + cipherText.length + StringCipher.decrypt("") + resultJson);

							} else {
								// A signature mismatch closes the dialog, sets result code 3 and
								// finishes.
								countdownTask.dismiss();
								setResult(3);
								finish();
							}

						}
					} catch (Exception e) {
						// Any exception, including a failed parse or decryption, stops the
						// countdown and, unless finishing, shows the error for code 8.
						timeoutActive = false;

						if (!isFinishing()) {
							showErrorByCode(8);
						}
						LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + e.getMessage());
					}
				}
			};

			// execute the above Runnable on a separate thread
			Executors.newSingleThreadExecutor().submit(r);
		}
	}

	/**
	 * Shows a notification with empty button labels; any action only dismisses it. The listener
	 * reads the shared dialog field at click time, so it dismisses the dialog created last.
	 */
	public void showMessageDialog(String message) {
		dialog = new NotificationDialog(this, message, "", "", new TicketSearchDialog.OnActionListener() {
			@Override
			public void onAction(String message, int action) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		}, true);

		if (dialog != null) {
			dialog.show();
		}
	}

	/**
	 * Dismisses any current dialog first so at most one is held; a new TimedProgressDialog is
	 * created only when allowCancelOnTimeout is true, with allowCancelOnTouch as its first
	 * argument, and its onTimeout shows the code 5 error.
	 */
	public void startLoading(String message, boolean allowCancelOnTouch, boolean allowCancelOnTimeout) {
		hideLoading();
		if (!isFinishing()) {
			if (allowCancelOnTimeout)
				countdownTask = new TimedProgressDialog(allowCancelOnTouch, this, 0, null, message) {

					@Override
					public void onTimeout() {
						showErrorByCode(5);
					}
				};
		}
	}

	/**
	 * Hook that receives decrypted results from requestData through reportError; the base only
	 * clears requestInProgress, so overrides should call super or resetRequestFlag.
	 */
	protected void onErrorResult(int errorCode, String message) {
		requestInProgress = false;
	}

	/**
	 * Starts an activity with the encoded number as its data.
	 */
	public void dialPhone(String phonenumber) {
		Intent intent = new Intent(StringCipher.decrypt(""));
		// The number is URI-encoded, every match of a pattern is removed, and the result is
		// appended to a fixed prefix.
		intent.setData(Uri.parse(StringCipher.decrypt("")
				+ Uri.encode(phonenumber).replaceAll(StringCipher.decrypt(""), "")));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Restores hideLoadingOnFinish, so this request and later ones show and dismiss the progress
	 * dialog.
	 */
	public void requestDataForced(Re_BaseFlightEntity request, int type) {
		hideLoadingOnFinish = true;
		requestData(request, type);
	}


	protected void onTitleBarAction2() {

	}

	protected void onTitleBarAction3() {

	}

	protected void onTitleBarAction4() {

	}

	protected void onTitleBarAction5() {

	}

	/**
	 * Binds the title bar in the window's decor view at R.id.title; back calls goBack, and actions
	 * 2 to 5 forward to the empty hooks above. The text setters only delegate to ComponentStyles.
	 */
	public void initTitleBar(int style) {
		titleBar = new ComponentStyles(this, getWindow().getDecorView(), R.id.title, style) {

			@Override
			public void onBackAction() {
				goBack();
			}

			@Override
			public void onAction2() {
				onTitleBarAction2();
			}

			@Override
			public void onAction4() {
				onTitleBarAction4();
			}

			@Override
			public void onAction3() {
				onTitleBarAction3();
			}

			@Override
			public void onAction5() {
				onTitleBarAction5();
			}


			@Override
			public void setTitleText(int txtResId) {
				super.setTitleText(txtResId);
			}

			@Override
			public void setActionText(int txtResId) {
				super.setActionText(txtResId);
			}
		};
	}
	/**
	 * callback runs before the dialog is dismissed; allowclose goes straight to
	 * NotificationDialog.
	 */
	public void showConfirmDialog(String message,final VoidCallback callback, boolean allowclose) {
		dialog = new NotificationDialog(this, message, "", "", new TicketSearchDialog.OnActionListener() {
			@Override
			public void onAction(String message, int action) {
				if(callback!=null){
					callback.run();
				}
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		}, allowclose);

		if (dialog != null) {
			dialog.show();
		}
	}
	/**
	 * Actions 0 and 1 are forwarded to callback as the same int, and any other action only
	 * dismisses; ok and cancel are the button labels.
	 */
	public void showChoiceDialog(String message,final IntCallback callback,String ok,String cancel){
		dialog = new NotificationDialog(this, message, ok, cancel, new TicketSearchDialog.OnActionListener() {
			@Override
			public void onAction(String message, int action) {
				switch (action){
					case 0:
						if(callback!=null){
							callback.onInt(0);
						}
						break;
					case 1:
						if(callback!=null){
							callback.onInt(1);
						}
						break;
				}
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		}, true);

		if (dialog != null) {
			dialog.show();
		}
	}

	/**
	 * Only message reaches the dialog; code and resultCode are not shown.
	 */
	public void showErrorWithCode(int code, String message, String resultCode) {
		showErrorDialog(code, message);
	}

	/**
	 * Clears requestInProgress, then delegates to showErrorWithCode.
	 */
	public void showErrorAndReset(int code, String description, String resultCode,
	                              String extra) {
		requestInProgress = false;
		showErrorWithCode(code, description, resultCode);
	}

	/**
	 * Clears the flag and hides the dialog at once, then shows the fragment on the UI thread,
	 * checking isFinishing again because the activity may close before that runnable runs.
	 */
	public void showErrorDialog(final int code, final String message) {
		requestInProgress = false;
		if (!isFinishing()) {
			hideLoading();
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (!isFinishing()) {
						ConfirmDialogFragment dialog = ConfirmDialogFragment
								.newInstance(getString(R.string.vt_label_notifications), message, getString(R.string.vt_label_agree));
						dialog.show(getSupportFragmentManager(), StringCipher.decrypt(""));
					}
				}
			});
		}
	}
	/**
	 * Maps code to text with AppUtils.getErrorMessage; this class passes 5 for a timeout and 8 for
	 * a failed request. All the work runs on the UI thread, and the dialog is hidden only when
	 * hideLoadingOnFinish is set.
	 */
	public void showErrorByCode(final int code) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final String message = AppUtils.getErrorMessage(VTBaseActivity.this, code);
				if (hideLoadingOnFinish) {
					hideLoading();
				}
				requestInProgress = false;
				if (!isFinishing()) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (!isFinishing()) {
								ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(R.string.vt_label_notifications),
										message, getString(R.string.vt_label_agree));
								dialog.show(getSupportFragmentManager(), StringCipher.decrypt(""));
							}
						}
					});
				}
			}
		});
	}


	/**
	 * Starts the watchdog for one request: sets Constant.TIMEOUT ticks, calls startLoading, which
	 * creates the dialog only when setTouchListenerFlag is true, and starts a thread that ticks
	 * every 100 ms. For example, a TIMEOUT of 300 would allow about 30 seconds.
	 */
	public void startTimeoutCountdown(boolean cancelOnTouch, boolean setTouchListenerFlag) {
		LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("")+Constant.TIMEOUT);
		timeoutActive = true;
		timeoutCounter = Constant.TIMEOUT;
		remainingSeconds = Constant.TIMEOUT;
		startLoading("", false, setTouchListenerFlag);
		new Thread((new Runnable() {
			@Override
			public void run() {
				// Ends when the counter reaches 0 or the request thread clears timeoutActive.
				while (remainingSeconds > 0 && timeoutActive) {
					remainingSeconds = tickTimeout();
					try {
						Thread.sleep(100);
					} catch (InterruptedException ie) {
						LogUtils.logException(StringCipher.decrypt(""), ie);
					}
				}

				// Stopped by a reply: the dialog is hidden here only when cancelOnTouch is set.
				if (timeoutActive == false) {
					if (cancelOnTouch) {
						LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt(""));
						hideLoading();
					}
				} else if (remainingSeconds == 0) {
					try {
						Thread.sleep(1000);
						handler.post(new Runnable() {
							@Override
							public void run() {
								LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt(""));
								hideLoading();
								showErrorByCode(5);
							}
						});
					} catch (InterruptedException ie) {
						LogUtils.logException(StringCipher.decrypt(""), ie);
					}
				}
			}
		})).start();
	}


	/**
	 * Turns off hideLoadingOnFinish, so no progress dialog is created and a reply leaves dialogs
	 * alone; the setting stays until requestDataForced restores it.
	 */
	public void requestDataSilently(Re_BaseFlightEntity request, int type) {
		hideLoadingOnFinish = false;
		requestData(request, type);
	}
}
