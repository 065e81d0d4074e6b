package com.melsavex.lienviet24h.ui.main.contacts;

import static com.melsavex.lienviet24h.deposit.DepositTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrerex.nl.xservices.plugins.AppPlugin;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.paybill.thebill.PayTheBillFragment;
import com.melsavex.lienviet24h.binding.DetailInfoBinding;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.dialog.ContactDialog;
import com.melsavex.lienviet24h.ui.contactpickerplugin.ContactPickerActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.home.contacts.invite.InviteContactFragment;
import com.melsavex.lienviet24h.ui.main.home.contacts.list.ContactListFragment;
import com.melsavex.lienviet24h.ui.requesttransfers.RequestMoneyTest;
import com.melsavex.lienviet24h.ui.requesttransfers.RequestTransfersFragment;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone contacts, invitations and the contact picker, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private JobHarness h;

    /** The phone's contacts: two people. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.PHOTO_URI, ContactsContract.CommonDataKinds.Phone.NUMBER});
                if ("1".equals(args[0])) {
                    phones.addRow(new Object[]{"An Nguyen", null, "0912345678"});
                } else {
                    phones.addRow(new Object[]{"Binh Tran", null, "0987654321"});
                }
                return phones;
            }
            MatrixCursor people = new MatrixCursor(new String[]{ContactsContract.Contacts._ID});
            people.addRow(new Object[]{"1"});
            people.addRow(new Object[]{"2"});
            return people;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        h.answer("synContact", "{\"code\":\"0\",\"ewalletContact\":[{\"phone\":\"0912345678\",\"ewalletName\":\"NGUYEN VAN AN\",\"userStatus\":\"A\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    static View row(RecyclerView rows, int position) {
        RecyclerView.ViewHolder holder = null;
        rows.scrollToPosition(position);
        for (int i = 0; i < 3 && holder == null; i++) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            holder = rows.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    static ContactsFragment openContacts(MainActivity main, JobHarness h) throws InterruptedException {
        main.openFragmentByCode("-4");
        h.settle();
        ContactsFragment contacts = (ContactsFragment) JobHarness.shown(main, R.id.fl_native);
        // Nothing synchronised yet: the refresh icon reads the phone's contacts and asks which use the wallet.
        click(contacts.binding.imageIcon);
        DepositTest.await(h, () -> !contacts.getChildFragmentManager().getFragments().isEmpty());
        return contacts;
    }

    @Test
    public void walletContactsAndRequestFromOne() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        ContactsFragment contacts = openContacts(main, h);
        JSONObject sent = h.sent("synContact").get(0);
        assertEquals(2, sent.getJSONArray("contact").length());
        ContactListFragment list = (ContactListFragment) contacts.getChildFragmentManager().getFragments().get(0);
        String texts = JobHarness.texts(list.getView());
        assertTrue(texts, texts.contains("An Nguyen"));
        DetailInfoBinding first = DataBindingUtil.getBinding(row(list.binding.contactList, 1));
        RequestMoneyTest.storeRequestMoneyService();
        click(first.row2);
        h.settle();
        assertTrue(MyCards.click(row(list.binding.contactList, 1), main.getString(R.string.contact_request_money)));
        h.settle();
        RequestTransfersFragment request = (RequestTransfersFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("0912345678", request.binding.clearableInput.getText().toString());
        main.onBackPressed();
        h.settle();
        assertTrue(MyCards.click(row(list.binding.contactList, 1), main.getString(R.string.pay_the_bill_recharge_mobile)));
        h.settle();
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof PayTheBillFragment);
    }

    @Test
    public void refreshEndsWithItsNoticeAndNoSpinnerLeft() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        ContactsFragment contacts = openContacts(main, h);
        h.settle();
        assertTrue(!JobHarness.loadingShown());
        assertTrue(contacts.getChildFragmentManager().findFragmentByTag(ContactDialog.class.getSimpleName()) instanceof ContactDialog);
    }

    @Test
    public void inviteContactsBySms() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        ContactsFragment contacts = openContacts(main, h);
        click(contacts.binding.tvSubtitle);
        h.settle();
        InviteContactFragment invite = null;
        for (androidx.fragment.app.Fragment f : contacts.getChildFragmentManager().getFragments()) {
            if (f instanceof InviteContactFragment) {
                invite = (InviteContactFragment) f;
            }
        }
        RecyclerView rows = invite.binding.contactList;
        String invited = JobHarness.texts(row(rows, 1));
        assertTrue(invited, invited.contains("Binh Tran\n0987654321"));
        click(row(rows, 1));
        h.settle();
        click(invite.binding.inviteButton);
        Intent sms = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getDataString(), sms.getDataString().startsWith("smsto:0"));
    }

    @Test
    public void pickPhoneContactForWebPart() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        List<PluginResult> results = new ArrayList<>();
        new AppPlugin().execute("pickContact", new JSONArray().put(new JSONObject().put("multiple", false).put("maxSelection", 1)
                .put("isVVContact", false).put("listPhone", new JSONArray())), new CallbackContext("2", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                results.add(result);
            }
        });
        ContactPickerActivity picker = (ContactPickerActivity) h.follow(main);
        DepositTest.await(h, () -> picker.binding.contactList.getAdapter().getItemCount() > 0);
        click(row(picker.binding.contactList, 1));
        h.settle();
        assertTrue(picker.isFinishing());
        Shadows.shadowOf(main).receiveResult(new Intent(main, ContactPickerActivity.class), Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        assertEquals(1, results.size());
        assertTrue(results.get(0).getMessage(), results.get(0).getMessage().contains("09"));
    }
}
