package com.melsavex.lienviet24h.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.billpay.BillPaymentTest;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Savings and loans from the service menu and the screens that open them, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class SavingsLoansTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        h.answer("getListSourceAccountLink", BillPaymentTest.SOURCES).answer("getBalanceAmount", BillPaymentTest.BALANCE);
    }

    @After
    public void tearDown() throws Exception {
        BillPaymentTest.closeScreens(h);
        h.stop();
    }

    /** A view the screen's binding holds privately (a button with no public field). */
    public static android.view.View boundView(Object binding, String name) throws Exception {
        java.lang.reflect.Field field = binding.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (android.view.View) field.get(binding);
    }

    /** On screen with a height a finger can tap. */
    static boolean shownWithHeight(android.view.View view) {
        return view.isShown() && view.getHeight() > 0;
    }

    /** Touches "Đóng" where it shows on the screen (its frame listens), as a finger would, and lets the screen go. */
    void close(MainActivity main) {
        touch(main, main.getString(R.string.common_close));
        h.settle();
    }

    static String texts(Fragment f) {
        return JobHarness.texts(f.getView());
    }

    @Test
    public void viewInterestRates() throws Exception {
        h.answer("getListInterestRate", "{\"code\":\"0\",\"listInterestInfo\":[{\"period\":\"6 thang\",\"finalInterest\":\"4.5\"},"
                + "{\"period\":\"12 thang\",\"finalInterest\":\"5.6\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        Fragment screen = BillPaymentTest.openService(main, "UIBank_InterestRate", "D_INTEREST", null, h);
        assertTrue(screen instanceof com.melsavex.lienviet24h.ui.interestrate.InterestRateFragment);
        assertEquals(1, h.sent("getListInterestRate").size());
        assertEquals(2, BillPaymentTest.rows(screen.getView()).getAdapter().getItemCount());
    }

    @Test
    public void listLoansAndOverdrafts() throws Exception {
        h.answer("savCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":true,\"cifNo\":\"C001\"}");
        h.answer("queryLoanAndOverDrafts", "{\"code\":\"0\",\"loanQueryResponse\":{\"totalAmount\":3500000,\"loanAccountQuery\":[{\"accountNo\":\"LN01\","
                + "\"amount\":\"3500000\",\"customerName\":\"NGUYEN VAN A\"}]},\"overdraftQueryResponse\":{}}");
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.loan.list.LoanListFragment screen = (com.melsavex.lienviet24h.loan.list.LoanListFragment)
                BillPaymentTest.openService(main, "UIBank_LoanInfo", "D_LOANS", null, h);
        assertEquals("D_LOANS", h.sent("savCheckCIFExistence").get(0).optJSONObject("header").optString("productCode"));
        assertEquals("C001", h.sent("queryLoanAndOverDrafts").get(0).optString("cifNo"));
        assertTrue(texts(screen).contains("LN01\n"));
        assertTrue(texts(screen).contains("3,500,000"));
        assertTrue(texts(screen).contains(main.getString(R.string.common_loan_account)));
        BillPaymentTest.click(BillPaymentTest.row(screen.binding.firstList, 0));
        h.settle();
        Fragment info = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(info), info instanceof com.melsavex.lienviet24h.loaninfo.LoanInfoFragment);
        assertTrue(texts(info).contains("NGUYEN VAN A"));
        close(main);
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.loan.list.LoanListFragment);
    }

    // An overdraft beyond 2^31 đồng counts in the total; a teller loan shows its next payment date as given
    @Test
    public void largeOverdraftAndTellerLoanDetails() throws Exception {
        h.answer("savCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":true,\"cifNo\":\"C001\"}");
        h.answer("queryLoanAndOverDrafts", "{\"code\":\"0\",\"loanQueryResponse\":{\"totalAmount\":3500000,\"loanAccountQuery\":[{\"accountNo\":\"LN02\","
                + "\"amount\":\"3500000\",\"channel\":\"TELLER\",\"nextPrinDate\":\"15/08/2027\"}]},"
                + "\"overdraftQueryResponse\":{\"ovdTotalUtilisation\":3000000000,\"listOverDraft\":[{\"ovdAccountNo\":\"OD01\",\"ovdUtilisation\":3000000000}]}}");
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.loan.list.LoanListFragment screen = (com.melsavex.lienviet24h.loan.list.LoanListFragment)
                BillPaymentTest.openService(main, "UIBank_LoanInfo", "D_LOANS", null, h);
        assertTrue(texts(screen), texts(screen).contains("3,003,500,000"));
        BillPaymentTest.click(BillPaymentTest.row(screen.binding.firstList, 0));
        h.settle();
        androidx.recyclerview.widget.RecyclerView info = BillPaymentTest.find(JobHarness.shown(main, R.id.fl_native).getView(), androidx.recyclerview.widget.RecyclerView.class);
        info.scrollToPosition(16);
        h.settle();
        String nextPay = JobHarness.texts(info.findViewHolderForAdapterPosition(16).itemView);
        assertEquals(main.getString(R.string.loan_info_date_next_pay) + "\n15/08/2027\n", nextPay);
    }

    // A customer the bank doesn't know: no lists, the footer finds a branch (getMobileConfig's PGD_LOCATION)
    @Test
    public void noCifUserFindsABranch() throws Exception {
        h.answer("getMobileConfig", "{\"code\":\"0\",\"mobileConfig\":["
                + "{\"parId\":\"2\",\"parCode\":\"PGD_LOCATION\",\"parName\":\"PGD_LOCATION_CODE\",\"parValue\":\"PGD_HN\",\"status\":\"1\",\"lastModifiedTimeStamp\":\"0\"},"
                + "{\"parId\":\"3\",\"parCode\":\"PGD_LOCATION\",\"parName\":\"PGD_LOCATION_DISTANCE\",\"parValue\":\"1000\",\"status\":\"1\",\"lastModifiedTimeStamp\":\"0\"}]}");
        h.answer("savCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":false}");
        MainActivity main = h.launch(MainActivity.class);
        Fragment screen = BillPaymentTest.openService(main, "UIBank_LoanInfo", "D_LOANS", null, h);
        assertTrue(h.sent("queryLoanAndOverDrafts").isEmpty());
        assertTrue(!texts(screen).contains(main.getString(R.string.common_loan_account)));
        String find = main.getString(R.string.btn_find_transaction_point);
        assertTrue(texts(screen).contains(find));
        JobHarness.tap(screen.getView(), find);
        h.settle();
        android.content.Intent started = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("PGD_HN", started.getStringExtra("pgd-location-code"));
        assertEquals(1000L, started.getLongExtra("pgd-location-value", 0));
        assertTrue(h.launch(started) instanceof com.melsavex.lienviet24h.ui.location.LocationActivity);
    }

    @Test
    public void listCreditCardLoans() throws Exception {
        h.answer("cclCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":true,\"cifNo\":\"C001\"}");
        h.answer("cclQueryLoan", "{\"code\":\"0\",\"totalAmount\":12000000,\"loanAccountQuery\":[{\"accountNo\":\"CL01\",\"cifNo\":\"C001\","
                + "\"amount\":\"12000000\",\"redeemAmount\":12000000}]}");
        MainActivity main = h.launch(MainActivity.class);
        Fragment screen = BillPaymentTest.openService(main, "UICreditCardLoan_Query", "D_CCL", null, h);
        assertTrue(screen instanceof com.melsavex.lienviet24h.h.loan.LoanListFragment);
        assertEquals(1, h.sent("cclCheckCIFExistence").size());
        assertEquals("C001", h.sent("cclQueryLoan").get(0).optString("cifNo"));
        BillPaymentTest.click(BillPaymentTest.row(BillPaymentTest.find(screen.getView(), androidx.recyclerview.widget.RecyclerView.class), 0));
        h.settle();
        assertEquals("CL01", h.sent("cclQueryLoan").get(1).optString("accountNo"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.loan.creditinfo.CreditInfoFragment);
        close(main);
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.h.loan.LoanListFragment);
    }

    @Test
    public void redeemTermDeposit() throws Exception {
        h.answer("savQueryListAccountTD", "{\"code\":\"0\",\"formattedTotalAmount\":\"50,000,000\",\"coreAccounts\":[{\"accountNo\":\"101\",\"channel\":\"VV\",\"branchCode\":\"B01\"}]}");
        h.answer("savViewSavingDetail", "{\"code\":\"0\",\"coreAccount\":{\"accountNo\":\"101\",\"branchCode\":\"B01\",\"autoRollOver\":\"N\",\"isRollOver\":false}}");
        h.answer("savInitializeRedeemTD", "{\"code\":\"0\",\"transId\":\"T10\",\"otpStatus\":\"1\"}");
        h.answer("savCompleteRedeem", "{\"code\":\"0\",\"savings\":{\"accountNo\":\"101\"}}");
        MainActivity main = h.launch(MainActivity.class);
        Fragment screen = BillPaymentTest.openService(main, "UIBank_SavingsRedeem", "D_SAVINGS_REDEEM", null, h);
        assertTrue(screen instanceof com.melsavex.lienviet24h.savingredeem.SavingRedeemFragment);
        assertEquals(1, h.sent("savQueryListAccountTD").size());
        assertTrue(texts(screen).contains("Tất toán toàn bộ"));
        androidx.recyclerview.widget.RecyclerView accounts = BillPaymentTest.find(screen.getView(), androidx.recyclerview.widget.RecyclerView.class);
        BillPaymentTest.click(BillPaymentTest.row(accounts, accounts.getAdapter().getItemCount() - 1));
        h.settle();
        Fragment details = JobHarness.shown(main, R.id.fl_native);
        assertTrue(details instanceof com.melsavex.lienviet24h.redeem.details.RedeemDetailsFragment);
        assertEquals("101", h.sent("savViewSavingDetail").get(0).optString("coreAccountNo"));
        BillPaymentTest.click(boundView(((com.melsavex.lienviet24h.redeem.details.RedeemDetailsFragment) details).binding, "mboundView13"));
        h.settle();
        // The confirm step asks for the OTP of the redeem as it opens.
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.redeem.otp.RedeemDetailsFragment);
        assertEquals("101", h.sent("savInitializeRedeemTD").get(0).optString("coreAccountNo"));
        assertEquals("B01", h.sent("savInitializeRedeemTD").get(0).optJSONObject("header").optString("branchCode"));
        BillPaymentTest.otpEntered(main, "909090");
        h.settle();
        assertEquals("909090", h.sent("savCompleteRedeem").get(0).optString("otp"));
        assertEquals("T10", h.sent("savCompleteRedeem").get(0).optString("transId"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.saving.redeem.RedeemSuccessFragment);
        String success = texts(JobHarness.shown(main, R.id.fl_native));
        assertTrue(success, success.contains("Tất toán tiền gửi thành công\n"));
        close(main);
        assertEquals(null, JobHarness.shown(main, R.id.fl_native));
    }

    @Test
    public void openCreditCardInstalmentLoan() throws Exception {
        h.answer("cclCheckAvailableLimit", "{\"code\":\"0\",\"minLoanAmount\":1000000,\"maxLoanAmount\":50000000,\"loanPurposes\":[{\"name\":\"Tieu dung\"}]}");
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceObjectNumber\":\"0123456789\",\"sourceType\":\"ACC\","
                + "\"sourceId\":\"S1\",\"paymentType\":\"C\"},{\"sourceObjectNumber\":\"0123456789\",\"sourceType\":\"ACC\",\"sourceId\":\"S1\",\"paymentType\":\"D\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        Fragment screen = BillPaymentTest.openService(main, "UICreditCardLoan_Open", "D_CCL_OPEN", null, h);
        assertEquals(1, h.sent("cclCheckAvailableLimit").size());
        assertEquals(1, h.sent("getListSourceAccountLink").size());
        assertTrue(texts(screen).contains("Tài khoản nhận tiền vay"));
        // Rule: the amount must lie within the limit the bank gives.
        com.melsavex.lienviet24h.ui.loan.opencredit.OpenCreditFragment form = (com.melsavex.lienviet24h.ui.loan.opencredit.OpenCreditFragment) screen;
        form.binding.amountInput.setText("500000");
        h.settle();
        BillPaymentTest.click(form.binding.button);
        h.settle();
        assertTrue(BillPaymentTest.alert().contains(main.getString(R.string.common_loan_amount_invalidate_min, "1,000,000")));
        assertTrue(h.sent("cclInitCreateLoanAccount").isEmpty());
        form.binding.toAccount.setSelection(0);
        form.binding.fromAccount.setSelection(0);
        form.binding.amountInput.setText("5000000");
        h.settle();
        h.answer("cclInitCreateLoanAccount", "{\"code\":\"0\",\"transId\":\"T13\",\"otpStatus\":\"1\"}");
        h.answer("cclConfirmCreateLoanAccount", "{\"code\":\"0\"}");
        BillPaymentTest.click(form.binding.button);
        h.settle();
        com.melsavex.lienviet24h.openloanconfirm.OpenLoanConfirmFragment confirm =
                (com.melsavex.lienviet24h.openloanconfirm.OpenLoanConfirmFragment) JobHarness.shown(main, R.id.fl_native);
        com.melsavex.lienviet24h.binding.OpenLoanSpinnerToolbarBinding confirmView = (com.melsavex.lienviet24h.binding.OpenLoanSpinnerToolbarBinding) confirm.binding;
        confirmView.spinner.setSelection(0);
        h.settle();
        // the purpose reads as its name
        assertTrue(JobHarness.texts(confirmView.spinner).contains("Tieu dung"));
        BillPaymentTest.click(confirmView.checkBox);
        assertTrue(shownWithHeight(confirmView.button));
        BillPaymentTest.click(com.melsavex.lienviet24h.deposit.DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        org.json.JSONObject init = h.sent("cclInitCreateLoanAccount").get(0);
        assertEquals("5000000", init.optString("loanAmount"));
        assertEquals("S1", init.optString("creditSourceId"));
        BillPaymentTest.otpEntered(main, "343434");
        h.settle();
        assertEquals("343434", h.sent("cclConfirmCreateLoanAccount").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.loan.success.LoanSuccessFragment);
    }

    @Test
    public void openOnlineSavings() throws Exception {
        h.answer("savCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":true,\"cifNo\":\"C001\",\"customer\":{\"customerName\":\"NGUYEN VAN A\"}}");
        MainActivity main = h.launch(MainActivity.class);
        h.answer("savViewSavingsAccount", "{\"code\":\"0\",\"accountNo\":\"SV01\"}");
        h.answer("savInitSavingAccount", "{\"code\":\"0\",\"transId\":\"T8\",\"otpStatus\":\"1\"}");
        h.answer("savSavingAccount", "{\"code\":\"0\"}");
        Fragment screen = BillPaymentTest.openService(main, "UIBank_SavingsRegular", "D_SAVINGS_REGULAR", null, h);
        assertTrue(screen instanceof com.melsavex.lienviet24h.h.savings.SavingOpenFragment);
        assertEquals("D_SAVINGS_REGULAR", h.sent("savCheckCIFExistence").get(0).optJSONObject("header").optString("productCode"));
        assertTrue(h.sent("savGetListSavingsInterest").size() > 0);
        assertTrue(texts(screen).contains("0123456789"));
        com.melsavex.lienviet24h.h.savings.SavingOpenFragment form = (com.melsavex.lienviet24h.h.savings.SavingOpenFragment) screen;
        form.binding.edtFee.setText("10000000");
        // the interest line opens the terms' rates, which "Đóng" closes
        h.answer("savGetListInterestGuide", "{\"code\":\"0\",\"savingsInterest\":[{\"period\":\"6\",\"unit\":\"M\",\"savingsInterest\":\"5.6\",\"interestExpectAmount\":\"280000\"}]}");
        BillPaymentTest.click(form.binding.titleText);
        h.settle();
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.savinginfo.SavingInfoFragment);
        // each figure of the rate guide sits beside its label
        String rates = JobHarness.texts(BillPaymentTest.row(BillPaymentTest.rows(JobHarness.shown(main, R.id.fl_native).getView()), 0));
        assertTrue(rates, rates.contains("Kỳ hạn\n6 tháng\nLãi suất\n5.6\nTiền lãi dự kiến\n280,000"));
        close(main);
        assertTrue(JobHarness.shown(main, R.id.fl_native) == form);
        BillPaymentTest.click(form.binding.chkAgree);
        BillPaymentTest.click(form.binding.btnSave);
        h.settle();
        org.json.JSONObject view = h.sent("savViewSavingsAccount").get(0);
        assertEquals("10000000", view.optJSONObject("accountTrans").optString("amount"));
        assertEquals("0123456789", view.optJSONObject("accountTrans").optString("debitAccountNo"));
        assertEquals("ST", view.optJSONObject("coreAccount").optString("savingsCreateType"));
        Fragment confirm = JobHarness.shown(main, R.id.fl_native);
        // The rows run past the screen's height; "Xác nhận" stays on screen under them.
        assertTrue(shownWithHeight(com.melsavex.lienviet24h.deposit.DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm))));
        BillPaymentTest.click(com.melsavex.lienviet24h.deposit.DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        BillPaymentTest.otpEntered(main, "778899");
        h.settle();
        assertEquals(1, h.sent("savInitSavingAccount").size());
        assertEquals("778899", h.sent("savSavingAccount").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.ui.saving.success.SavingSuccessFragment);
    }

    @Test
    public void openSavingsSecuredLoan() throws Exception {
        h.answer("savCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":true,\"cifNo\":\"C001\"}");
        h.answer("loanGetInfoCreateLoan", "{\"code\":\"0\",\"totalLoanAmount\":50000000,\"limitRecordLoan\":3,\"loanAccount\":[{\"savingsAccountNo\":\"SV01\","
                + "\"savingsEndDate\":\"31/12/2027\",\"loanExpectedLimitNumber\":40000000,\"cifNo\":\"C001\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        Fragment screen = BillPaymentTest.openService(main, "UIBank_OpenLoans", "D_OPEN_LOANS", null, h);
        assertTrue(screen instanceof com.melsavex.lienviet24h.openloan.OpenLoanFragment);
        // the toolbar's back leaves the form; it is opened again
        android.view.View back = screen.getView().findViewById(R.id.fl_back);
        assertTrue(back.getHeight() > 0);
        BillPaymentTest.click(back);
        h.settle();
        assertTrue(!(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.openloan.OpenLoanFragment));
        screen = BillPaymentTest.openService(main, "UIBank_OpenLoans", "D_OPEN_LOANS", null, h);
        assertEquals("C001", h.sent("loanGetInfoCreateLoan").get(0).optString("cifNo"));
        assertEquals("D_OPEN_LOANS", h.sent("loanGetInfoCreateLoan").get(0).optJSONObject("header").optString("productCode"));
        // Rule: the loan is not asked for before a repayment date is chosen.
        BillPaymentTest.click(com.melsavex.lienviet24h.deposit.DepositTest.button(screen.getView(), main.getString(R.string.common_next)));
        h.settle();
        assertTrue(BillPaymentTest.alert().contains(main.getString(R.string.open_loan_no_select_debt_date)));
        assertTrue(h.sent("loanAdvisoryLoan").isEmpty());
        com.melsavex.lienviet24h.openloan.OpenLoanFragment form = (com.melsavex.lienviet24h.openloan.OpenLoanFragment) screen;
        // each field of the form says what goes in it
        for (android.widget.EditText field : JobHarness.views(form.getView(), android.widget.EditText.class)) {
            assertTrue(field.getHint() != null && field.getHint().length() > 0);
        }
        // The repayment date is picked in the date dialog.
        BillPaymentTest.click(form.binding.rootLayout);
        h.settle();
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                form.getChildFragmentManager().findFragmentByTag(com.melsavex.lienviet24h.dialog.DatePickerDialog2.class.getSimpleName());
        ((android.widget.DatePicker) picker.getView().findViewById(R.id.datePicker)).updateDate(2027, 5, 30);
        BillPaymentTest.click(picker.getView().findViewById(R.id.btn_ok));
        h.settle();
        assertEquals("30/06/2027", form.binding.subtitleText.getText().toString());
        assertTrue(JobHarness.texts(BillPaymentTest.row(form.binding.itemsList, 0)).contains("SV01\n31/12/2027"));
        // the account's number opens its details, which "Đóng" closes
        JobHarness.tap(BillPaymentTest.row(form.binding.itemsList, 0), "SV01");
        h.settle();
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.ui.loan.confirm2.ConfirmLoanInfoFragment);
        close(main);
        assertTrue(JobHarness.shown(main, R.id.fl_native) == form);
        BillPaymentTest.click(BillPaymentTest.find(BillPaymentTest.row(form.binding.itemsList, 0), android.widget.CheckBox.class));
        form.binding.amountInput.setText("20000000");
        h.answer("loanAdvisoryLoan", "{\"code\":\"0\",\"loanExpectedDate\":\"30/06/2027\",\"loanAmount\":\"20000000\",\"loanAccount\":["
                + "{\"savingsAccountNo\":\"SV01\",\"loanAmount\":\"20000000\"}],\"loanPurposes\":[{\"name\":\"Tieu dung\"}]}");
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceObjectNumber\":\"0123456789\",\"sourceType\":\"ACC\","
                + "\"sourceId\":\"S1\",\"paymentType\":\"C\"},{\"sourceObjectNumber\":\"0123456789\",\"sourceType\":\"ACC\",\"sourceId\":\"S1\",\"paymentType\":\"D\"}]}");
        h.answer("loanInitCreateLoanAccount", "{\"code\":\"0\",\"transId\":\"T12\",\"otpStatus\":\"1\"}");
        h.answer("loanCreateLoanAccount", "{\"code\":\"0\"}");
        BillPaymentTest.click(com.melsavex.lienviet24h.deposit.DepositTest.button(form.getView(), main.getString(R.string.common_next)));
        h.settle();
        assertEquals("SV01", h.sent("loanAdvisoryLoan").get(0).optJSONArray("loanAccounts").optJSONObject(0).optString("savingsAccountNo"));
        assertEquals("20000000", h.sent("loanAdvisoryLoan").get(0).optString("loanAmount"));
        com.melsavex.lienviet24h.ui.loan.confirm.ConfirmOpenLoanFragment confirm =
                (com.melsavex.lienviet24h.ui.loan.confirm.ConfirmOpenLoanFragment) JobHarness.shown(main, R.id.fl_native);
        confirm.binding.spinnerTwo.setSelection(0);
        confirm.binding.spinnerOne.setSelection(0);
        confirm.binding.spinnerThree.setSelection(0);
        h.settle();
        BillPaymentTest.click(confirm.binding.checkTerms);
        assertTrue(shownWithHeight(confirm.binding.btnSubmit));
        BillPaymentTest.click(confirm.binding.btnSubmit);
        h.settle();
        BillPaymentTest.otpEntered(main, "121212");
        h.settle();
        assertEquals(1, h.sent("loanInitCreateLoanAccount").size());
        assertEquals("121212", h.sent("loanCreateLoanAccount").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.ui.loan.success.SuccessOpenLoanFragment);
    }

    @Test
    public void repayLoan() throws Exception {
        h.answer("savCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":true,\"cifNo\":\"C001\"}");
        h.answer("queryLoanAndOverDrafts", "{\"code\":\"0\",\"loanQueryResponse\":{\"totalAmount\":3500000,\"loanAccountQuery\":[{\"accountNo\":\"LN01\","
                + "\"amount\":\"3500000\",\"cifNo\":\"C001\",\"channel\":\"ONLINE\",\"customerName\":\"NGUYEN VAN A\"}]},\"overdraftQueryResponse\":{}}");
        h.answer("loanInitPaymentLoan", "{\"code\":\"0\",\"transId\":\"T6\",\"otpStatus\":\"1\"}");
        h.answer("loanPaymentLoan", "{\"code\":\"0\"}");
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.loan.list.LoanListFragment list = (com.melsavex.lienviet24h.loan.list.LoanListFragment)
                BillPaymentTest.openService(main, "UIBank_LoansPayment", "D_LOANS_PAYMENT", null, h);
        androidx.recyclerview.widget.RecyclerView loans = list.binding.firstList.getAdapter().getItemCount() > 0 ? list.binding.firstList : list.binding.secondList;
        BillPaymentTest.click(BillPaymentTest.row(loans, 0));
        h.settle();
        com.melsavex.lienviet24h.h.u.loanpayment.PayLoanFragment pay = (com.melsavex.lienviet24h.h.u.loanpayment.PayLoanFragment) JobHarness.shown(main, R.id.fl_native);
        // An online loan asks no terms: the terms box shows for teller loans only.
        assertTrue(!texts(pay).contains(main.getString(R.string.pay_loan_agree)));
        BillPaymentTest.find(pay.getView(), com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText.class).setText("1000000");
        h.settle();
        BillPaymentTest.click(com.melsavex.lienviet24h.deposit.DepositTest.button(pay.getView(), main.getString(R.string.common_next)));
        h.settle();
        com.melsavex.lienviet24h.loan.confirm.LoanConfirmFragment confirm =
                (com.melsavex.lienviet24h.loan.confirm.LoanConfirmFragment) JobHarness.shown(main, R.id.fl_native);
        assertTrue(shownWithHeight(confirm.binding.submitButton));
        BillPaymentTest.click(confirm.binding.submitButton);
        h.settle();
        assertEquals("1000000", h.sent("loanInitPaymentLoan").get(0).optString("amount"));
        assertEquals("LN01", h.sent("loanInitPaymentLoan").get(0).optJSONObject("loanAccount").optString("loanAccountNo"));
        assertEquals("0123456789", h.sent("loanInitPaymentLoan").get(0).optString("transAccountNo"));
        BillPaymentTest.otpEntered(main, "112233");
        h.settle();
        assertEquals("112233", h.sent("loanPaymentLoan").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.h.u.loansuccess.SuccessPayLoanFragment);
    }

    @Test
    public void redeemCreditCardLoan() throws Exception {
        h.answer("cclCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":true,\"cifNo\":\"C001\"}");
        h.answer("cclQueryLoan", "{\"code\":\"0\",\"totalAmount\":12000000,\"loanAccountQuery\":[{\"accountNo\":\"CL01\",\"cifNo\":\"C001\","
                + "\"amount\":\"12000000\",\"redeemAmount\":12000000}]}");
        h.answer("cclInitPaymentLoanAccount", "{\"code\":\"0\",\"transId\":\"T7\",\"otpStatus\":\"1\"}");
        h.answer("cclConfirmPaymentLoanAccount", "{\"code\":\"0\",\"loanAccount\":{\"accountNo\":\"CL01\"}}");
        MainActivity main = h.launch(MainActivity.class);
        Fragment list = BillPaymentTest.openService(main, "UICreditCardLoan_Redeem", "D_CCL_REDEEM", null, h);
        BillPaymentTest.click(BillPaymentTest.row(BillPaymentTest.find(list.getView(), androidx.recyclerview.widget.RecyclerView.class), 0));
        h.settle();
        Fragment pay = JobHarness.shown(main, R.id.fl_native);
        assertEquals("CL01", h.sent("cclQueryLoan").get(1).optString("accountNo"));
        // The terms box and "Tiếp tục" stay on screen under the loan's rows.
        assertTrue(shownWithHeight(((com.melsavex.lienviet24h.creditloan.pay.PayLoanFragment) pay).binding.agreeCheckBox)
                && shownWithHeight(((com.melsavex.lienviet24h.creditloan.pay.PayLoanFragment) pay).binding.confirmButton));
        BillPaymentTest.click(BillPaymentTest.find(pay.getView(), android.widget.CheckBox.class));
        BillPaymentTest.click(com.melsavex.lienviet24h.deposit.DepositTest.button(pay.getView(), main.getString(R.string.common_next)));
        h.settle();
        Fragment confirm = JobHarness.shown(main, R.id.fl_native);
        assertTrue(shownWithHeight(((com.melsavex.lienviet24h.loan.payment.confirm.ConfirmLoanFragment) confirm).binding.confirmButton));
        BillPaymentTest.click(((com.melsavex.lienviet24h.loan.payment.confirm.ConfirmLoanFragment) confirm).binding.confirmButton);
        h.settle();
        BillPaymentTest.otpEntered(main, "445566");
        h.settle();
        // Redeem pays the whole redeem amount from the chosen source.
        assertEquals("12000000", h.sent("cclInitPaymentLoanAccount").get(0).optString("inputAmount"));
        assertEquals("S1", h.sent("cclInitPaymentLoanAccount").get(0).optJSONObject("header").optString("sourceId"));
        assertEquals("445566", h.sent("cclConfirmPaymentLoanAccount").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.loan.success.LoanSuccessFragment);
        close(main);
        assertEquals(null, JobHarness.shown(main, R.id.fl_native));
    }

    @Test
    public void addMoneyToSavings() throws Exception {
        h.answer("savCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":true,\"cifNo\":\"C001\",\"customer\":{\"customerName\":\"NGUYEN VAN A\"}}");
        h.answer("savQuerySavingsForTopup", "{\"code\":\"0\",\"refId\":\"REF1\",\"coreAccounts\":[{\"accountNo\":\"SV01\",\"channel\":\"VV\"}]}");
        h.answer("savInitTopupSavingsPart", "{\"code\":\"0\",\"transId\":\"T9\",\"otpStatus\":\"1\"}");
        h.answer("savTopupSavingsPart", "{\"code\":\"0\",\"coreAccount\":{\"accountNo\":\"SV01\"}}");
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.h.savings.SavingOpenFragment screen = (com.melsavex.lienviet24h.h.savings.SavingOpenFragment)
                BillPaymentTest.openService(main, "UIBank_SavingsOpenPartial", "D_SAVINGS_PARTIAL", null, h);
        assertEquals(1, h.sent("savQuerySavingsForTopup").size());
        // The savings list shows; the new-savings form (its scroll view) and its buttons are hidden.
        assertTrue(texts(screen), !texts(screen).contains(main.getString(R.string.open_saving_maturity_form_1))
                && !texts(screen).contains(main.getString(R.string.common_confirm)));
        // A new partial saving: its form has the screen, the savings list and its button are gone; back shows them again.
        BillPaymentTest.click(com.melsavex.lienviet24h.deposit.DepositTest.button(screen.getView(), main.getString(R.string.open_saving_new)));
        h.settle();
        assertTrue(texts(screen), texts(screen).contains(main.getString(R.string.confirm_open_saving_auto_deposit))
                && !screen.binding.rvBanks.isShown() && !screen.binding.btnCancel.isShown() && shownWithHeight(screen.binding.btnSave));
        BillPaymentTest.click(screen.getView().findViewById(R.id.fl_back));
        h.settle();
        assertTrue(screen.binding.rvBanks.isShown() && !screen.binding.btnSave.isShown());
        androidx.recyclerview.widget.RecyclerView accounts = screen.binding.rvBanks;
        BillPaymentTest.click(BillPaymentTest.row(accounts, accounts.getAdapter().getItemCount() - 1));
        h.settle();
        Fragment transfer = JobHarness.shown(main, R.id.fl_native);
        assertTrue(transfer instanceof com.melsavex.lienviet24h.saving.transfer.TransferFragment);
        // No amount yet: the button refuses.
        assertEquals(false, ((com.melsavex.lienviet24h.saving.transfer.TransferFragment) transfer).binding.backButton.isEnabled());
        BillPaymentTest.find(transfer.getView(), com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText.class).setText("2000000");
        h.settle();
        assertTrue(((com.melsavex.lienviet24h.saving.transfer.TransferFragment) transfer).binding.backButton.isEnabled());
        touch(main, main.getString(R.string.common_next));
        h.settle();
        Fragment confirm = JobHarness.shown(main, R.id.fl_native);
        BillPaymentTest.click(com.melsavex.lienviet24h.deposit.DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        BillPaymentTest.otpEntered(main, "135246");
        h.settle();
        org.json.JSONObject init = h.sent("savInitTopupSavingsPart").get(0);
        assertEquals("2000000", init.optString("amount"));
        assertEquals("SV01", init.optJSONObject("savCoreAccount").optString("accountNo"));
        assertEquals("0123456789", init.optString("transAccountNo"));
        assertEquals("135246", h.sent("savTopupSavingsPart").get(0).optString("otp"));
        // The result names the savings account the back end answered; closing it goes home.
        Fragment success = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(success), success instanceof com.melsavex.lienviet24h.ui.sendmoney.success.SuccessSendMoneyFragment);
        assertTrue(texts(success), texts(success).contains(main.getString(R.string.success_send_money_content, "SV01")));
        JobHarness.tap(success.getView(), main.getString(R.string.common_close));
        h.settle();
        assertEquals(null, JobHarness.shown(main, R.id.fl_native));
    }

    /** Touches the screen where this word shows, as a finger would: the touch goes to what lies under the word. */
    public static void touch(MainActivity main, String word) {
        android.view.View root = main.getWindow().getDecorView();
        for (android.widget.TextView label : JobHarness.views(JobHarness.shown(main, R.id.fl_native).getView(), android.widget.TextView.class)) {
            if (word.contentEquals(label.getText())) {
                int[] at = new int[2];
                label.getLocationInWindow(at);
                float x = at[0] + label.getWidth() / 2f;
                float y = at[1] + label.getHeight() / 2f;
                long now = android.os.SystemClock.uptimeMillis();
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        org.junit.Assert.fail("no view shows " + word);
    }

    // Rules: a customer with no account to pay from gets no rate guide and no savings sent, and the form stays
    @Test
    public void savingsWithoutSourceAccountSendNothing() throws Exception {
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[]}");
        h.answer("savCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":true,\"cifNo\":\"C001\",\"customer\":{\"customerName\":\"NGUYEN VAN A\"}}");
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.h.savings.SavingOpenFragment form = (com.melsavex.lienviet24h.h.savings.SavingOpenFragment)
                BillPaymentTest.openService(main, "UIBank_SavingsRegular", "D_SAVINGS_REGULAR", null, h);
        form.binding.edtFee.setText("10000000");
        BillPaymentTest.click(form.binding.titleText);
        h.settle();
        BillPaymentTest.click(form.binding.chkAgree);
        BillPaymentTest.click(form.binding.btnSave);
        h.settle();
        assertTrue(h.sent("savGetListInterestGuide").isEmpty());
        assertTrue(h.sent("savViewSavingsAccount").isEmpty());
        assertTrue(JobHarness.shown(main, R.id.fl_native) == form);
    }

    // Rules: opening savings and paying a credit-card loan both need the terms accepted; nothing is sent before.
    @Test
    public void termsMustBeAccepted() throws Exception {
        h.answer("savCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":true,\"cifNo\":\"C001\",\"customer\":{\"customerName\":\"NGUYEN VAN A\"}}");
        h.answer("cclCheckCIFExistence", "{\"code\":\"0\",\"cifExist\":true,\"cifNo\":\"C001\"}");
        h.answer("cclQueryLoan", "{\"code\":\"0\",\"totalAmount\":12000000,\"loanAccountQuery\":[{\"accountNo\":\"CL01\",\"cifNo\":\"C001\","
                + "\"amount\":\"12000000\",\"redeemAmount\":12000000}]}");
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.h.savings.SavingOpenFragment savings = (com.melsavex.lienviet24h.h.savings.SavingOpenFragment)
                BillPaymentTest.openService(main, "UIBank_SavingsRegular", "D_SAVINGS_REGULAR", null, h);
        savings.binding.edtFee.setText("10000000");
        BillPaymentTest.click(savings.binding.btnSave);
        h.settle();
        assertTrue(BillPaymentTest.alert().contains(main.getString(R.string.open_saving_not_agree)));
        assertTrue(h.sent("savViewSavingsAccount").isEmpty());

        Fragment list = BillPaymentTest.openService(main, "UICreditCardLoan_Payment", "D_CCL_PAY", null, h);
        BillPaymentTest.click(BillPaymentTest.row(BillPaymentTest.find(list.getView(), androidx.recyclerview.widget.RecyclerView.class), 0));
        h.settle();
        com.melsavex.lienviet24h.creditloan.pay.PayLoanFragment pay = (com.melsavex.lienviet24h.creditloan.pay.PayLoanFragment) JobHarness.shown(main, R.id.fl_native);
        pay.binding.amountInput.setText("1000000");
        BillPaymentTest.click(pay.binding.confirmButton);
        h.settle();
        assertTrue(BillPaymentTest.alert().contains(main.getString(R.string.pay_credit_loan_not_agree)));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.creditloan.pay.PayLoanFragment);
        // Accepted, an amount above what is owed is refused.
        BillPaymentTest.click(pay.binding.agreeCheckBox);
        pay.binding.amountInput.setText("13000000");
        BillPaymentTest.click(pay.binding.confirmButton);
        h.settle();
        assertTrue(BillPaymentTest.alert().contains(main.getString(R.string.common_loan_pay_max_input_amount)));
        assertTrue(h.sent("cclInitPaymentLoanAccount").isEmpty());
        // the toolbar's back leaves the form
        android.view.View back = pay.getView().findViewById(R.id.fl_back);
        assertTrue(back.getHeight() > 0);
        BillPaymentTest.click(back);
        h.settle();
        assertTrue(!(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.creditloan.pay.PayLoanFragment));
    }
}
