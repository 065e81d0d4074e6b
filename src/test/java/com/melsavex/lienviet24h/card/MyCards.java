package com.melsavex.lienviet24h.card;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.detail.CardDetailFragment;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.NativeToJsMessageQueue;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the part's job tests share: My cards opened from the service menu, with the card footer
 * actions in the mobile config ("title|icon|service code|uiType", per card type).
 */
public final class MyCards {

    public static final String DEBIT = "{\"cardId\":\"C1\",\"cardType\":\"LOCAL_DEBIT\",\"cardStatus\":\"CSTS0\",\"cardNumber\":\"9704000000001234\","
            + "\"cardMask\":\"9704 **** 1234\",\"embossedName\":\"NGUYEN VAN A\",\"accountNumber\":\"0123456789\"}";
    public static final String CREDIT = "{\"cardId\":\"C2\",\"cardType\":\"MASTER_CREDIT\",\"cardStatus\":\"CSTS0\",\"cardNumber\":\"5123000000005678\","
            + "\"cardMask\":\"5123 **** 5678\",\"embossedName\":\"NGUYEN VAN A\"}";
    public static final String PREPAID = "{\"cardId\":\"C3\",\"cardType\":\"PREPAID\",\"cardStatus\":\"CSTS0\",\"cardNumber\":\"5234000000009012\","
            + "\"cardMask\":\"5234 **** 9012\",\"embossedName\":\"NGUYEN VAN A\",\"identify\":\"1\"}";
    public static final String ACCOUNT = "{\"sourceGroup\":\"COREBANK\",\"sourceType\":\"TKTT\",\"accountCardAttrs\":["
            + "{\"displayKey\":\"accountNo\",\"displayValue\":\"0123456789\"},{\"displayKey\":\"availableBalance\",\"displayValue\":\"5000000\"},"
            + "{\"displayKey\":\"show\",\"displayType\":\"AS\",\"displayValue\":\"N\"}]}";

    private MyCards() {
    }

    static ServiceMenuItem item(String uiType) {
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode("MYCARD");
        item.setUiType(uiType);
        item.setName("My cards");
        return item;
    }

    /** Answers the mobile config with the footer actions, the account groups and the cards, and opens My cards. */
    public static MainActivity open(JobHarness h, String accounts, String cards) {
        return open(h, accounts, cards, "UIMyCard");
    }

    /** As open, for the card menu of this uiType. */
    public static MainActivity open(JobHarness h, String accounts, String cards, String uiType) {
        h.answer("getMobileConfig", "{\"code\":\"0\",\"mobileConfig\":["
                + footer("1", "LOCAL_DEBIT", "History|h|HIS|UITRANSACTION_HISTORY#Pay|p|AUTOPAY|UIAutoPayment")
                + "," + footer("2", "MASTER_CREDIT", "Statement|s|STM|UISTATEMENT#History|h|HIS|UITRANSACTION_HISTORY#Pay|p|PAYCC|UIPayCreditCard")
                + "," + footer("3", "PREPAID", "Topup|t|TOP|UITOPUPREPAID#Info|i|INF|UIVIEWPREPAID")
                + "," + footer("4", "TKTT", "History|h|HIS|UITRANSACTION_HISTORY#Statement|s|STM|UISTATEMENT")
                + ",{\"parId\":\"STS0\",\"parCode\":\"CARD_STATUS\",\"parName\":\"CSTS0\",\"parValue\":\"Thẻ đang hoạt động\",\"status\":\"1\",\"lastModifiedTimeStamp\":\"1\"}"
                + ",{\"parId\":\"TERM1\",\"parCode\":\"ACTIVE_CARD_TERM\",\"parName\":\"debit\",\"parValue\":\"https://bank.example/terms/debit.pdf\","
                + "\"status\":\"1\",\"lastModifiedTimeStamp\":\"1\"}"
                + "]}");
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":["
                + "{\"categoryId\":71,\"parentId\":0,\"categoryCode\":\"AUTOPAY\",\"categoryName\":\"Auto payment\",\"uiType\":\"UIAutoPayment\",\"status\":\"1\",\"isDisplay\":\"Y\"},"
                + "{\"categoryId\":72,\"parentId\":0,\"categoryCode\":\"PAYCC\",\"categoryName\":\"Pay credit card\",\"uiType\":\"UIPayCreditCard\",\"status\":\"1\",\"isDisplay\":\"Y\"}]}");
        h.answer("getAccountManagement", "{\"code\":\"0\",\"accountCards\":[" + accounts + "]}");
        h.answer("getCardList", "{\"code\":\"0\",\"listCard\":[" + cards + "]}");
        MainActivity main = h.launch(MainActivity.class);
        NavigationHelper.openServiceMenuItem(main, item(uiType));
        h.settle();
        return main;
    }

    private static String footer(String id, String cardType, String value) {
        return "{\"parId\":\"FOOT" + id + "\",\"parCode\":\"D_CARD_FOOTER\",\"parName\":\"" + cardType + "\",\"parValue\":\"" + value
                + "\",\"status\":\"1\",\"lastModifiedTimeStamp\":\"1\"}";
    }

    /** Clicks the nearest clickable view holding this exact text (a list item, a button). */
    public static boolean click(View root, String text) {
        // the program's click listeners drop a tap that comes within a second of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView found = find(root, text);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                return v.performClick();
            }
        }
        return false;
    }

    /** Taps a view as the user does. */
    public static void tap(JobHarness h, View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        h.settle();
    }

    /** The first push button under the root (check boxes and radio buttons are buttons too). */
    public static Button button(View root) {
        return buttons(root).get(0);
    }

    /** The push buttons under the root, in layout order. */
    public static List<Button> buttons(View root) {
        List<Button> found = new ArrayList<>();
        if (root instanceof Button && !(root instanceof CompoundButton)) {
            found.add((Button) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** The first view of this type under the root, depth first. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Follows the OTP screen the program opened and enters the code there. */
    public static void enterOtp(JobHarness h, MainActivity main, String code) throws Exception {
        Intent asked = shadowOf(main).getNextStartedActivity();
        while (asked != null && !GeneralConfirmOtpActivity.class.getName().equals(asked.getComponent().getClassName())) {
            asked = shadowOf(main).getNextStartedActivity();
        }
        assertTrue(asked != null);
        GeneralConfirmOtpActivity otp = h.launch(GeneralConfirmOtpActivity.class, asked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        otp.binding.inputSeven.setText(code);
        h.settle();
    }

    /** The activity the program asked to start last, or null. */
    public static String started(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The texts of the dialogs on screen (the web view may show its own beside the program's). */
    public static String alert() {
        return JobHarness.dialogTexts();
    }

    /** The queue of messages to the web part, opened as the web part opens it when it starts. */
    public static NativeToJsMessageQueue webQueue(MainActivity main) throws Exception {
        CordovaWebView web = findWeb(main.getWindow().getDecorView());
        Field field = web.getClass().getDeclaredField("nativeToJsMessageQueue");
        field.setAccessible(true);
        NativeToJsMessageQueue queue = (NativeToJsMessageQueue) field.get(web);
        queue.setBridgeMode(0);
        return queue;
    }

    /** What the native side sent to the web part since the queue was opened. */
    public static String sentToWeb(NativeToJsMessageQueue queue) {
        String sent = queue.popAndEncode(false);
        return sent == null ? "" : sent;
    }

    private static CordovaWebView findWeb(View view) {
        if (view instanceof CordovaWebViewEngine.EngineView) {
            return ((CordovaWebViewEngine.EngineView) view).getCordovaWebView();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CordovaWebView found = findWeb(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Swipes the card slider to this page, as the user does. */
    public static CardDetailFragment swipeTo(JobHarness h, MainActivity main, int page) {
        CardDetailFragment screen = (CardDetailFragment) shown(main);
        ((ViewPager) screen.binding.sliderView.getChildAt(0)).setCurrentItem(page, false);
        h.settle();
        return screen;
    }

    public static Fragment shown(MainActivity main) {
        return JobHarness.shown(main, R.id.fl_native);
    }
}
