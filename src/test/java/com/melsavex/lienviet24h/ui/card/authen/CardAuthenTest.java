package com.melsavex.lienviet24h.ui.card.authen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.melsavex.lienviet24h.JobHarness;
import android.view.View;
import android.widget.TextView;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CardAuthenBinding;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.card.detail.CardDetailFragment;
import com.melsavex.lienviet24h.card.info.CardInfoFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.CipherHelper;

import app.util.SharedPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Card actions confirmed with the login password on the card authentication screen: lock, and the
 * prepaid card's details.
 */
@RunWith(RobolectricTestRunner.class)
public class CardAuthenTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        // what the login leaves for this screen: the user name and the password's length
        SharedPrefs.putStringPref(RuntimeEnvironment.getApplication(), "pref_savedLength", "6");
        SharedPrefs.putStringPref(RuntimeEnvironment.getApplication(), "pref_savedUsername", "0912345678");
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    /** Runs the authentication screen My cards asked for, types the password and hands its result back. */
    private AuthenActivity authenticate(MainActivity main, String password) {
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AuthenActivity.class.getName(), asked.intent.getComponent().getClassName());
        AuthenActivity authen = h.launch(AuthenActivity.class, asked.intent);
        ((CardAuthenBinding) authen.binding).cardNumberInput.setText(password);
        h.settle();
        if (authen.isFinishing()) {
            shadowOf(main).receiveResult(asked.intent, shadowOf(authen).getResultCode(), shadowOf(authen).getResultIntent());
            h.settle();
        }
        return authen;
    }

    @Test
    public void lockCardAfterPassword() {
        MainActivity main = MyCards.open(h, "", MyCards.DEBIT);
        CardDetailFragment cards = (CardDetailFragment) MyCards.shown(main);
        MyCards.tap(h, cards.getView().findViewById(R.id.fl_card_status));
        AuthenActivity authen = authenticate(main, "abc123");

        JSONObject sent = h.sent("lockCard").get(0);
        assertEquals("C1", sent.optString("cardId"));
        assertEquals("CSTS0", sent.optString("status"));
        assertEquals(Activity.RESULT_OK, shadowOf(authen).getResultCode());
        String alert = MyCards.alert();
        assertTrue(alert, alert.contains(main.getString(R.string.my_card_lock_card_success)));
    }

    @Test
    public void prepaidCardDetailsShowCvvAndExpiry() {
        CipherHelper cipher = new CipherHelper();
        cipher.init(RuntimeEnvironment.getApplication());
        cipher.generateKey("fenrerex");
        String details = cipher.encrypt("fenrerex", "5234000000009012|12/29|123");
        h.answer("getPrepaidCardCvvExpDate", "{\"code\":\"0\",\"encryptedData\":\"" + details + "\"}");
        MainActivity main = MyCards.open(h, "", MyCards.PREPAID);
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "Info"));
        h.settle();
        authenticate(main, "abc123");

        assertEquals("C3", h.sent("getPrepaidCardCvvExpDate").get(0).optString("cardId"));
        assertTrue(MyCards.shown(main) instanceof CardInfoFragment);
        assertTrue(JobHarness.texts(MyCards.shown(main).getView()).contains("9012"));
        // the card shows its front with the expiry; a tap on the card turns it to its back with the CVV, and back again
        View info = MyCards.shown(main).getView();
        for (String[] side : new String[][] {{main.getString(R.string.card_activate_expiry_hint), "12/29", "123"}, {main.getString(R.string.my_card_info_cvv), "123", "12/29"}}) {
            TextView label = MyCards.find(info, side[0]), value = MyCards.find(info, side[1]);
            assertTrue(side[0], label != null && value != null && label.getParent() == value.getParent() && label.getWidth() > 0 && label.getRight() <= value.getLeft());
            assertTrue(MyCards.find(info, side[2]) == null);
            com.melsavex.lienviet24h.loan.SavingsLoansTest.touch(main, side[1]);
            h.settle();
        }
        assertTrue(MyCards.find(info, "12/29") != null);
    }

    @Test
    public void prepaidCardDetailsToolbarKeepsItsTitleAboveTheUnreadCount() {
        CipherHelper cipher = new CipherHelper();
        cipher.init(RuntimeEnvironment.getApplication());
        cipher.generateKey("fenrerex");
        h.answer("getPrepaidCardCvvExpDate", "{\"code\":\"0\",\"encryptedData\":\"" + cipher.encrypt("fenrerex", "5234000000009012|12/29|123") + "\"}");
        h.answer("getNotificationUnViewSticky", "{\"code\":\"0\",\"notifyUnview\":3}");
        MainActivity main = MyCards.open(h, "", MyCards.PREPAID);
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "Info"));
        h.settle();
        authenticate(main, "abc123");

        TextView title = MyCards.shown(main).getView().findViewById(R.id.tv_title);
        assertEquals(main.getString(R.string.my_card_title) + "\n3", title.getText().toString());
    }

    @Test
    public void aPasswordOfAnotherLengthIsRefusedAndAServerErrorShown() {
        h.answer("lockCard", "{\"code\":\"ESM-2001\",\"message\":\"Card cannot be locked now\"}");
        MainActivity main = MyCards.open(h, "", MyCards.DEBIT);
        MyCards.tap(h, MyCards.shown(main).getView().findViewById(R.id.fl_card_status));
        AuthenActivity authen = authenticate(main, "abc12");
        ((CardAuthenBinding) authen.binding).cardNumberInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        h.settle();
        assertTrue(MyCards.alert().contains(main.getString(R.string.my_card_authen_password_incorrect)));
        assertTrue(h.sent("lockCard").isEmpty());

        ((CardAuthenBinding) authen.binding).cardNumberInput.setText("abc123");
        h.settle();
        assertTrue(MyCards.alert().contains("Card cannot be locked now"));
        assertTrue(!authen.isFinishing());
    }
}
