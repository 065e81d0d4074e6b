package com.melsavex.lienviet24h.cardactivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RegisterBinding;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.pdf.PdfViewFragment;
import com.melsavex.lienviet24h.ui.card.success.CardSuccessActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import app.config.RequestContext;
import app.model.AccountResponse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Activating an issued card from My cards: the terms, the identity check, the OTP and the result.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivateTest {

    static final String NEW_CARD = "{\"cardId\":\"C5\",\"cardType\":\"LOCAL_DEBIT\",\"cardStatus\":\"CSTS12\",\"cardMask\":\"9704 **** 5555\","
            + "\"embossedName\":\"NGUYEN VAN A\",\"accountNumber\":\"0123456789\",\"phoneEpin\":\"0912345678\",\"pinCount\":0}";

    private JobHarness h;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        // the signed-in user, as the login leaves it: phone number and identity document type
        RequestContext.RequestPayload.userName = "0912345678";
        main = MyCards.open(h, "", NEW_CARD);
        MFPApplication.getAccountResponse().setAccountInfo(new Gson().fromJson("{\"uniqueId\":\"1\"}", AccountResponse.AccountInfo.class));
        MyCards.tap(h, MyCards.shown(main).getView().findViewById(R.id.fl_card_status));
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    private void fill(String id, String last4, boolean agree) {
        CardActivateFragment screen = (CardActivateFragment) MyCards.shown(main);
        RegisterBinding form = (RegisterBinding) screen.binding;
        form.usernameEdit.setText(id);
        form.confirmEdit.setText(last4);
        form.rememberCheckBox.setChecked(agree);
        h.settle();
        assertTrue(MyCards.click(screen.getView(), "Kích hoạt"));
        h.settle();
    }

    @Test
    public void activateCardWithTermsAndOtp() throws Exception {
        h.answer("activateCard", "{\"code\":\"0\",\"otpId\":\"OTP6\",\"otpStatus\":\"1\"}");
        h.answer("confirmActivateCard", "{\"code\":\"0\",\"cardMask\":\"9704 **** 5555\"}");
        CardActivateFragment screen = (CardActivateFragment) MyCards.shown(main);
        // the field whose text goes out as the last four digits says so
        assertEquals(main.getString(R.string.card_activate_last4_hint), ((RegisterBinding) screen.binding).confirmEdit.getHint().toString());
        Field agreeText = screen.binding.getClass().getDeclaredField("mAgreeText");
        agreeText.setAccessible(true);
        MyCards.tap(h, (View) agreeText.get(screen.binding));
        assertTrue(MyCards.shown(main) instanceof PdfViewFragment);
        // the terms have the room under the toolbar to draw into
        View pdf = MyCards.shown(main).getView().findViewById(R.id.pdf_view);
        assertTrue(pdf.isShown() && pdf.getWidth() > 0 && pdf.getHeight() > 0);
        main.onBackFragment();
        h.settle();

        fill("012345678", "5555", true);
        JSONObject sent = h.sent("activateCard").get(0);
        assertEquals("C5", sent.optString("cardId"));
        assertEquals("012345678", sent.optString("uniqueValue"));
        assertEquals("5555", sent.optString("last4DigitsCardNumber"));
        MyCards.enterOtp(h, main, "565656");
        JSONObject confirm = h.sent("confirmActivateCard").get(0);
        assertEquals("565656", confirm.optString("otp"));
        assertEquals("OTP6", confirm.optString("otpId"));
        assertEquals(CardSuccessActivity.class.getName(), MyCards.started(main));
    }

    @Test
    public void identityNumberAndTermsAreChecked() {
        CardActivateFragment screen = (CardActivateFragment) MyCards.shown(main);
        fill("0123456789", "5555", true);
        assertTrue(MyCards.alert().contains(screen.getString(R.string.RegOcr_ValidateCMT)));
        fill("012345678", "5555", false);
        assertTrue(MyCards.alert().contains(screen.getString(R.string.card_activate_not_agree)));
        assertTrue(h.sent("activateCard").isEmpty());
    }
}
