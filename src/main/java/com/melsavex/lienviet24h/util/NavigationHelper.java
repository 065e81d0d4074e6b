package com.melsavex.lienviet24h.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.brarador.vetaulib.Activity.VTMainActivity;
import com.brarador.vetaulib.Config.VTConfig;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.billpay.presenter.ElectricPayFragment;
import com.melsavex.lienviet24h.billpay.view.SouthLotteryPayFragment;
import com.melsavex.lienviet24h.bankcard.link.DomesticCardFragment;
import com.melsavex.lienviet24h.deposit.bankacc.DepositBankAccFragment;
import com.melsavex.lienviet24h.deposit.bankcard.DepositBankCardFragment;
import com.melsavex.lienviet24h.deposit.friendwallet.FriendWalletFragment;
import com.melsavex.lienviet24h.deposit.lpb.LpbDepositFragment;
import com.melsavex.lienviet24h.deposit.transpoint.TransPointFragment;
import com.melsavex.lienviet24h.deposit.wallet.DepositWalletFragment;
import com.melsavex.lienviet24h.deposit.woori.DepositWooriFragment;
import com.melsavex.lienviet24h.linkotherdomesticbank.OtherBankLinkFragment;
import com.melsavex.lienviet24h.sponline.SpOnlineFragment;
import com.melsavex.lienviet24h.ui.movieticket.MovieTicketFragment;
import com.melsavex.lienviet24h.ui.qr.QrFragment;
import com.melsavex.lienviet24h.ui.sponline.vnshop.VnShopFragment;
import com.melsavex.lienviet24h.withdraw.otherbank.OtherBankFragment;
import com.melsavex.lienviet24h.withdrawbank.WithdrawBankFragment;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.card.detail.CardDetailFragment;
import com.melsavex.lienviet24h.card.service.CardServiceFragment;
import com.melsavex.lienviet24h.config.ErrorCodes;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.h.loan.LoanListFragment;
import com.melsavex.lienviet24h.h.location.PgdLocationFragment;
import com.melsavex.lienviet24h.menu.guide.presenter.MenuGuideFragment;
import com.melsavex.lienviet24h.h.savings.SavingOpenFragment;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.SystemParameter;
import com.melsavex.lienviet24h.openloan.OpenLoanFragment;
import com.melsavex.lienviet24h.payment.apartment.ApartmentPayFragment;
import com.melsavex.lienviet24h.savingredeem.SavingRedeemFragment;
import com.melsavex.lienviet24h.paybill.thebill.PayTheBillFragment;
import com.melsavex.lienviet24h.login.SoftOtpLoginFragment;
import com.melsavex.lienviet24h.softotp.SoftOtpFragment;
import com.melsavex.lienviet24h.transaction.TransactionFragment;
import com.melsavex.lienviet24h.transfer.bankcard.TransferBankCardFragment;
import com.melsavex.lienviet24h.transfer.citad.TransferCitadFragment;
import com.melsavex.lienviet24h.h.K.transfer.TransferInternationalFragment;
import com.melsavex.lienviet24h.h.K.c.ewallet.TransferListEwalletFragment;
import com.melsavex.lienviet24h.transfer.domestic.BankTransferFragment;
import com.melsavex.lienviet24h.transfer.tobank.TransferToBankFragment;
import com.melsavex.lienviet24h.transfer.towallet.WalletTransferFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.interestrate.InterestRateFragment;
import com.melsavex.lienviet24h.ui.loan.opencredit.OpenCreditFragment;
import com.melsavex.lienviet24h.ui.lookup.LookUpDetailFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoFragment;
import com.melsavex.lienviet24h.ui.main.linkcard.bank.LinkCardBankFragment;
import com.melsavex.lienviet24h.ui.main.setting.faceauthen.FaceAuthenFragment;
import com.melsavex.lienviet24h.ui.main.passwordretrieval.PasswordRetrievalFragment;
import com.melsavex.lienviet24h.ui.main.setting.fingerprint.FingerprintFragment;
import com.melsavex.lienviet24h.ui.main.setting.lockaccount.LockAccountFragment;
import com.melsavex.lienviet24h.ui.main.setting.password.PasswordFragment;
import com.melsavex.lienviet24h.ui.requesttransfers.RequestTransfersFragment;
import com.melsavex.lienviet24h.ui.softotp.submenu.ProductListFragment;
import com.melsavex.lienviet24h.ui.userguide.UserGuideActivity;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.config.RequestContext;
import app.model.AccountResponse;
import app.util.LanguageUtils;

import java.util.List;

/**
 * Static navigation helpers: server error codes, the keyboard, sharing, the user guide, the OTP
 * screen and the service-menu items (uiType to screen).
 */
public class NavigationHelper {

    /**
     * Parent menus loaded by the home screen, looked up by name when a category is opened.
     */
    public static List<SystemParameter> cachedParents;

    // ---- error codes

    /**
     * Returns true when the caller should show the message itself. Logout codes show the message
     * and then log the user out; navigation codes show it and then go back home. Both return
     * false.
     */
    public static boolean handleBusinessError(String code, String message, Context context) {
        if (ErrorCodes.logoutCodes.contains(code)) {
            showMessage(context, message, new ActionListener() {
                @Override
                public void onConfirm() {
                    broadcastLogout(context);
                }

                @Override
                public void onCancel() {
                    broadcastLogout(context);
                }
            });
            return false;
        }
        if (ErrorCodes.navigationCodes.contains(code)) {
            showMessage(context, message, new ActionListener() {
                @Override
                public void onConfirm() {
                    returnHome();
                }

                @Override
                public void onCancel() {
                    returnHome();
                }
            });
            return false;
        }
        return true;
    }

    private static void showMessage(Context context, String message, ActionListener listener) {
        BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : MainActivity.getInstance();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> activity.showAlertDialog(message, listener));
        } else {
            listener.onConfirm();
        }
    }

    public static void broadcastLogout(Context context) {
        LocalBroadcastHelper.getInstance(context).sendBroadcast(new Intent("notify-logout"));
    }

    public static void broadcastOpenNotification(Context context) {
        LocalBroadcastHelper.getInstance(context).sendBroadcast(new Intent("notify-open-notification"));
    }

    public static void returnHome() {
        LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(new Intent("notify-go-home"));
    }

    // ---- keyboard

    /**
     * Returns true when a shown keyboard was hidden.
     */
    public static boolean hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        return hideKeyboard(activity, focus);
    }

    public static boolean hideKeyboard(Activity activity, View view) {
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return keyboard != null && view != null && keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (keyboard != null && focus != null) {
            keyboard.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Scrolls the container so that the whole field is on screen above the keyboard.
     */
    public static void keepEditTextVisible(ViewGroup scrollView, View editText) {
        scrollView.postDelayed(() -> {
            Rect bounds = new Rect();
            editText.getDrawingRect(bounds);
            scrollView.offsetDescendantRectToMyCoords(editText, bounds);
            int bottom = bounds.bottom - scrollView.getHeight() + scrollView.getPaddingBottom();
            if (bottom > scrollView.getScrollY()) {
                scrollView.scrollTo(0, bottom);
            }
        }, 200);
    }

    // ---- sharing

    public static void shareView(Context context, View view) {
        shareView(context, view, "");
    }

    public static void shareView(Context context, View view, String message) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        shareBitmap(context, bitmap, message);
    }

    /**
     * The image is put in the gallery and offered to the apps that can send it, with the message
     * as its text.
     */
    public static void shareBitmap(Context context, Bitmap bitmap, String message) {
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share_" + System.currentTimeMillis(), null);
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(Intent.EXTRA_TEXT, message);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void shareScreen() {
        MainActivity activity = MainActivity.getInstance();
        if (activity != null) {
            shareView(activity, activity.getWindow().getDecorView().findViewById(android.R.id.content));
        }
    }

    // ---- user guide

    public static void openUserGuide(String type, String categoryCode) {
        openUserGuideWithProvider(type, categoryCode, null);
    }

    public static void openUserGuideWithProvider(String type, String categoryCode, String providerCode) {
        Context context = MainActivity.getInstance() != null ? MainActivity.getInstance() : MFPApplication.getInstance();
        Intent intent = new Intent(context, UserGuideActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("categoryCode", categoryCode);
        intent.putExtra("providerCode", providerCode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- OTP

    /**
     * The bundle holds the transaction (trans_id, otp_status, ...); registration marks an OTP
     * asked before login. Statuses "5" and "6" open the Smart OTP screen, others the OTP screen.
     */
    public static void openConfirmOtp(Bundle bundle, boolean registration) {
        String otpStatus = bundle == null ? null : bundle.getString("otp_status");
        if (("5".equals(otpStatus) || "6".equals(otpStatus)) && MainActivity.getInstance() != null) {
            // Confirmed with the Smart OTP, as MainActivity.showOtpScreen does for the page; its
            // code comes back through "notify-otp-entered", as the OTP screen's does.
            bundle.putString("type", "UISmartOTP");
            MainActivity.getInstance().goToFragment(R.id.fl_native, new SoftOtpLoginFragment(), bundle);
            return;
        }
        Context context = MainActivity.getInstance() != null ? MainActivity.getInstance() : MFPApplication.getInstance();
        Intent intent = new Intent(context, GeneralConfirmOtpActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("registration", registration);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openSoftOtp(BaseActivity activity, String target) {
        Bundle bundle = new Bundle();
        bundle.putString("item", target);
        activity.goToFragment(R.id.fl_native, new SoftOtpFragment(), bundle);
    }

    // ---- service menu

    public static ServiceMenuItem toServiceMenuItem(CategoryItem category) {
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode(category.getCategoryCode());
        item.setUiType(category.getUiType());
        item.setIsLeaf(category.getIsLeaf());
        item.setName(category.getCategoryName());
        item.setTitle(TextUtils.isEmpty(category.getCategoryShortName()) ? category.getCategoryName() : category.getCategoryShortName());
        item.setIcon(category.getIcon());
        item.setLogo(category.getLogo());
        item.setEffectDate(category.getEffectDate());
        item.setStatus(category.getStatus());
        item.setMessage(category.getMessage());
        item.setIsDisplay(category.getIsDisplay());
        item.setRequiredLogin(category.getRequiredLogin());
        item.setHelpType(category.getHelpType());
        item.setHelpIcon(category.getHelpIcon());
        item.setKeyboardType(category.getKeyboardType());
        item.setPlatform(category.getPlatform());
        item.setIsAndroidHybrid(category.getIsAndroidHybrid());
        item.setGetProvider(category.getGetProvider());
        item.setAddFavourite(category.getAddFavourite());
        item.setNote(category.getNote());
        return item;
    }

    /**
     * As toServiceMenuItem, with the system code of the cached parent menu named by the
     * category code.
     */
    public static ServiceMenuItem findParentByName(CategoryItem category) {
        ServiceMenuItem item = toServiceMenuItem(category);
        if (cachedParents != null) {
            for (SystemParameter parent : cachedParents) {
                if (parent.getParName() != null && parent.getParName().equals(category.getCategoryCode())) {
                    item.setSystemCode(parent.getParValue());
                    break;
                }
            }
        }
        return item;
    }

    /**
     * The native screen of the item's uiType, opened in the host's native container with the
     * item as JSON in "item" and the uiType in "type". Items without a native screen belong to
     * the web part and open nothing here.
     */
    public static void openServiceMenuItem(BaseActivity activity, ServiceMenuItem item) {
        if (activity == null || item == null) {
            return;
        }
        String uiType = item.getUiType();
        if ("UIMenuLeft_Logout".equals(uiType)) {
            broadcastLogout(activity);
            return;
        }
        if ("UIMenuLeft_Register".equals(uiType) && activity instanceof MainActivity) {
            ((MainActivity) activity).startLogin();
            return;
        }
        if ("UITicket_Train".equals(uiType) && activity instanceof MainActivity) {
            // The train-ticket library takes the signed-in customer as its input and hands the
            // held booking back as its result.
            AccountResponse account = MFPApplication.getAccountResponse();
            VTConfig.getConfig(activity).setPhone(account.getUserInfo().getUserName())
                    .setEmail(account.getUserInfo().getPrimaryEmail())
                    .setUserName(account.getUserInfo().getFullName())
                    .setParnerId(account.getIdentityInfo().getUniqueValue())
                    .setOttToken(RequestContext.RequestPayload.sessionId)
                    .setBankToken(RequestContext.RequestPayload.sessionId)
                    .setLanguage("en".equals(LanguageUtils.getAppLanguage(activity)) ? VTConfig.LANGUAGE.EN : VTConfig.LANGUAGE.VI)
                    .setReceiverBookDataBookingInActivityResult(true);
            com.brarador.vetaulib.Application.init(activity.getApplicationContext());
            VNPayTrainChecker.getInstance().scheduleCheck();
            activity.startActivityForResult(new Intent(activity, VTMainActivity.class), MainActivity.requestTrainTicket);
            return;
        }
        Fragment fragment = createServiceFragment(uiType);
        if (fragment == null) {
            Log.d("NavigationHelper", "no native screen for uiType " + uiType);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(item));
        bundle.putString("type", uiType);
        if (fragment instanceof SpOnlineFragment || fragment instanceof DepositWooriFragment) {
            // The online-payment and Woori deposit screens take the service code (and a title) as
            // plain strings.
            bundle.putString("item", item.getCode());
            bundle.putString("title", item.getTitle());
        }
        if (fragment instanceof PayTheBillFragment) {
            // The top-up screen takes the transaction type of the form it opens on.
            bundle.putString("item", "UIPayMobile_Topup".equals(uiType) ? TransactionType.D_RECHARGE.name() : TransactionType.D_PHONE_CARD.name());
        }
        activity.goToFragment(R.id.fl_native, fragment, bundle);
    }

    private static Fragment createServiceFragment(String uiType) {
        if (uiType == null) {
            return null;
        }
        switch (uiType) {
            case "UITransferEwallet":
                return new WalletTransferFragment();
            case "UITransfer_LPBAccount":
                return new TransferToBankFragment();
            case "UITransferDomesticAccount":
                return new BankTransferFragment();
            case "UITransferATM":
                return new TransferBankCardFragment();
            case "UITransfer_Citad":
                return new TransferCitadFragment();
            case "UITransfer_PrepaidCard":
                return new TransferInternationalFragment();
            case "UITransfer_ListEwallet":
                return new TransferListEwalletFragment();
            case "UIRequestMoney":
                return new RequestTransfersFragment();
            case "UISetup_LinkLPB":
                return new LinkCardBankFragment();
            case "UIDeposit_LPBAccount":
                return new LpbDepositFragment();
            case "UIDeposit_BankCard":
                return new DepositBankCardFragment();
            case "UIDeposit_SavedCard":
                return new DomesticCardFragment();
            case "UIDeposit_BankAccount":
                return new DepositBankAccFragment();
            case "UIDeposit_WooriAccount":
                return new DepositWooriFragment();
            case "UIDeposit_TransPoint":
                return new TransPointFragment();
            case "UIDeposit_WalletAgent":
                return new DepositWalletFragment();
            case "UIDeposit_Friend":
                return new FriendWalletFragment();
            case "UIWithdraw_LPBAccount":
                return new WithdrawBankFragment();
            case "UIWithdraw_BankCard":
                return new OtherBankFragment();
            case "UISetup_LinkOtherBank":
                return new OtherBankLinkFragment();
            case "UIQR_BCCard":
                return new QrFragment();
            case "UIPay_Online":
                return new SpOnlineFragment();
            case "UIPay_VnShop":
                return new VnShopFragment();
            case "UIPay_MovieTicket":
                return new MovieTicketFragment();
            case "UIPayElectric_List":
            case "UIPayTele_List":
            case "UIPayPostpaid_List":
            case "UIPayHaUI1_List":
            case "UIPayHaUI2_List":
            case "UIPayNEU_List":
            case "UIPayPrudential_List":
            case "UIPayDaiiChi_List":
            case "UIPayVietCapital_List":
            case "UIPayVWA_List":
            case "UIPayTransport_List":
            case "UIPayElectricTuition_List":
                return new ElectricPayFragment();
            case "UISouthLottery_List":
                return new SouthLotteryPayFragment();
            case "UIPayHLApt_List":
            case "UIPayOtherApt_List":
            case "UIPayTuitionFee_List":
                return new ApartmentPayFragment();
            case "UIPayMobile_Topup":
            case "UIPayMobile_Card":
                return new PayTheBillFragment();
            case "UIMyCard":
                return new CardDetailFragment();
            case "UIMyCard_CardService":
            case "UIMyCard_History":
            case "UIMyCard_Statement":
                return new CardServiceFragment();
            case "UISetup_PasswordRetrieval":
                return new PasswordRetrievalFragment();
            case "UISetup_SettingPassword":
                return new PasswordFragment();
            case "UISetup_SettingFingerprint":
                return new FingerprintFragment();
            case "UISetup_LockAccount":
                return new LockAccountFragment();
            case "UISetup_EditPersonalInfo":
                return new EditPersonalInfoFragment();
            case "UIBank_SavingsRegular":
            case "UIBank_SavingsOpenPartial":
                return new SavingOpenFragment();
            case "UIBank_OpenLoans":
                return new OpenLoanFragment();
            case "UICreditCardLoan_Query":
                return new LoanListFragment();
            case "UICreditCardLoan_Payment":
            case "UICreditCardLoan_Redeem":
                return new LoanListFragment();
            case "UIBank_LoanInfo":
            case "UIBank_LoansPayment":
            case "UIBank_LoansRedeem":
            case "UIBank_LoansTranfer":
                return new com.melsavex.lienviet24h.loan.list.LoanListFragment();
            case "UISetup_SettingFaceId":
                return new FaceAuthenFragment();
            case "UIBank_SavingsRedeem":
                return new SavingRedeemFragment();
            case "UIBank_InterestRate":
                return new InterestRateFragment();
            case "UICreditCardLoan_Open":
                return new OpenCreditFragment();
            case "UIAutoPayment":
                return new TransactionFragment();
            case "UIPay_Grid":
                return new ProductListFragment();
            case "UIGuide_Menu":
                return new MenuGuideFragment();
            case "UILookUp_Detail":
                return new LookUpDetailFragment();
            case "UILocation_Pgd":
                return new PgdLocationFragment();
            default:
                return null;
        }
    }

    /**
     * Opens the service of this code and uiType, as a redirect link names it. Without a uiType,
     * the stored category of this code is opened.
     */
    public static void openServiceByCode(String code, String uiType) {
        if (TextUtils.isEmpty(uiType) || !TextUtils.isEmpty(code)) {
            openStoredService(code, TextUtils.isEmpty(uiType) ? null : uiType);
            return;
        }
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode(code);
        item.setUiType(uiType);
        openServiceMenuItem(MainActivity.getInstance(), item);
    }

    /**
     * Opens the stored category of this code (and uiType, when one is given) through the status and
     * login checks of the home's rows (ItemListCallback).
     */
    private static void openStoredService(String code, String uiType) {
        ProductCategoryDbItem filter = new ProductCategoryDbItem();
        filter.setCategoryCode(code);
        filter.setUiType(uiType);
        StoryRepository.getInstance().loadByFilter(filter).subscribe(new ItemListCallback());
    }

    /**
     * A left-menu item as a redirect link: lv24h://redirect?code=...&uiType=...
     */
    public static String getMenuUrl(CategoryItem item) {
        return new Uri.Builder().scheme("lv24h").authority("redirect")
                .appendQueryParameter("code", item.getCategoryCode() == null ? "" : item.getCategoryCode())
                .appendQueryParameter("uiType", item.getUiType())
                .build().toString();
    }

    /**
     * A link naming a code opens the stored service of that code and uiType through the status and
     * login checks of the home's rows (ItemListCallback); the register and logout rows name none.
     */
    public static void openRedirectUrl(BaseActivity activity, String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("lv24h://redirect")) {
            return;
        }
        Uri uri = Uri.parse(url);
        String code = uri.getQueryParameter("code");
        if (!TextUtils.isEmpty(code)) {
            openStoredService(code, uri.getQueryParameter("uiType"));
            return;
        }
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode(code);
        item.setUiType(uri.getQueryParameter("uiType"));
        openServiceMenuItem(activity, item);
    }
}
