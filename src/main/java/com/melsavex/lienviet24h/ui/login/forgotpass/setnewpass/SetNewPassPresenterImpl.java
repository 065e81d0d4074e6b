package com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;
import app.util.MaDocChecker;
import app.util.SharedPrefs;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.SetNewPasswordRequest;
import com.melsavex.lienviet24h.request.OtpResetRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.Lv24hSecurity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.PasswordStrength;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

/**
 * The flow runs in this order: submitNewPass validates, resetPassword sends the encrypted
 * password, the returned ref ID opens the OTP screen, onOtpEntered triggers confirmOtp, and
 * closeOtpScreen moves to the success screen.
 */
public class SetNewPassPresenterImpl implements SetNewPassPresenter {

    private Context context;
    SetNewPassView view;
    private rx.subscriptions.CompositeSubscription compositeDisposable;
    private ApiGateway repository;
    private long lastClickTime = 0;

    // Trường dữ liệu mã hóa (để gửi API)
    private String encryptedPassword; // Mật khẩu đã mã hóa
    /**
     * This supplies the user name and next action for both requests, so it must not be null.
     */
    private EkycResponse loginData;

    public ObservableField<String> title;

    // Trường dữ liệu thô (để kiểm tra logic)
    private String newPassRaw;       // Mật khẩu mới chưa mã hóa
    private String rePassRaw;        // Mật khẩu xác nhận chưa mã hóa

    /**
     * This is true only when both bound fields, newPass and rePass, are non-empty.
     */
    public ObservableBoolean submitEnabled;
    /**
     * validateField sets a flag to true while its field is blank or fails a rule, and to false
     * once the value passes every rule.
     */
    public ObservableBoolean newPassEnabled;
    public ObservableBoolean rePassEnabled;

    public ObservableField<String> newPass;
    public ObservableField<String> rePass;
    /**
     * This holds the ref ID from the reset-password response and stays null until
     * ResetPassCallback.onSuccess runs.
     */
    String transId;

    SetNewPassPresenterImpl(Context context, SetNewPassView view, EkycResponse loginData) {
        this.context = context;
        this.view = view;
        this.loginData = loginData;
        initFields();
    }

    private void initFields() {
        compositeDisposable = new rx.subscriptions.CompositeSubscription();
        repository = ApiGateway.getInstance();
        this.title = new ObservableField<>(this.context.getString(R.string.forgot_password_ekyc_setup_new_pass));
        this.submitEnabled = new ObservableBoolean();
        this.newPassEnabled = new ObservableBoolean(false);
        this.rePassEnabled = new ObservableBoolean(true);
        this.newPass = new ObservableField<>();
        this.rePass = new ObservableField<>();
    }

    // ==================== Event Handlers ====================

    public void onBackClicked() {
        this.view.closeFlow();
    }

    /**
     * Cập nhật trạng thái nút submit - bật khi đủ 2 trường không rỗng
     */
    private void updateSubmitState() {
        // Hai trường nhập đều có dữ liệu -> Bật nút submit
        if (!TextUtils.isEmpty(newPass.get()) && !TextUtils.isEmpty(rePass.get())) {
            this.submitEnabled.set(true);
        } else {
            this.submitEnabled.set(false);
        }
    }

    /**
     * Cập nhật cờ trạng thái của trường
     *
     * @param fieldName Tên trường (newPass/rePass)
     * @param enabled   giá trị cờ cần đặt
     */
    private void setFieldEnabled(String fieldName, boolean enabled) {
        // Any field name other than newPass or rePass is ignored.
        switch (fieldName) {
            case "newPass":
                this.newPassEnabled.set(enabled);
                break;
            case "rePass":
                this.rePassEnabled.set(enabled);
                break;
        }
    }

    /**
     * Gửi broadcast hiển thị loading
     */
    private void showLoadingBroadcast() {
        // Only confirmOtp uses this, while the OTP screen is in front; resetPassword uses
        // view.showLoading instead.
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
        this.pauseOtpTimer(); // dừng đếm ngược OTP khi bắt đầu xử lý
    }

    /**
     * Gửi broadcast ẩn loading
     */
    final void hideLoading() {
        // This is the counterpart of showLoadingBroadcast and is called from ConfirmOtpCallback.
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
        this.resumeOtpTimer(); // tiếp tục đếm ngược OTP khi xử lý xong
    }

    /**
     * Gửi broadcast tạm dừng đếm ngược OTP
     */
    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Gửi broadcast tiếp tục đếm ngược OTP
     */
    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
    }

    // ==================== Validation ====================

    /**
     * Xử lý khi bấm nút submit - validate đầy đủ
     */
    public void submitNewPass() {

        // Chống double click
        long now = SystemClock.elapsedRealtime();
        // The window is 1000 ms on a monotonic clock, so changing the wall clock has no effect.
        // For example, taps at 5000 and 5600 ms mean the second tap is ignored.
        if (now - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Lấy dữ liệu từ các trường nhập
        String newPassword = newPass.get();
        // The rules run in order and stop at the first failure, so the user sees one message at a
        // time. The confirmation field is checked only after the new password passes every rule.
        String rePassword = rePass.get();

        // Validate từng trường theo thứ tự ưu tiên

        // 1. Mật khẩu mới rỗng
        if (newPassword == null || TextUtils.isEmpty(newPassword)) {
            this.view.showMessage(context.getString(R.string.setting_password_empty_new_pass));
            return;
        }

        // 2. Mật khẩu mới ngắn hơn 6 ký tự
        if (newPassword.length() < 6) {
            // For example, "abc12" (5 characters) is rejected, while exactly 6 characters passes
            // this check.
            this.view.showMessage(context.getString(R.string.RegOcr_MinPass));
            return;
        }

        // 3. Mật khẩu trùng username
        if (newPassword.equals(RequestContext.RequestPayload.userName)) {
            // This comparison is exact and case-sensitive.
            this.view.showMessage(context.getString(R.string.RegOcr_PassIsNum));
            return;
        }

        // 4. Kiểm tra mật khẩu yếu (kiểu 1)
        if (PasswordStrength.isWeakPassword(newPassword, this.context)) {
            this.view.showMessage(context.getString(R.string.RegOcr_NoteStrongPass));
            return;
        }

        // 5. Kiểm tra mật khẩu yếu (kiểu 2)
        if (PasswordStrength.isWeakPassword(newPassword)) {
            this.view.showMessage(context.getString(R.string.RegOcr_NoteStrongPass));
            return;
        }

        // 6. Mật khẩu không hợp lệ theo MaDocChecker
        if (MaDocChecker.matchesMaDoc(newPassword, this.context)) {
            this.view.showMessage(this.context.getString(R.string.RegOcr_MadocPass));
            return;
        }

        // 7. Mật khẩu trùng tên khách hàng (chuẩn hóa và bỏ khoảng trắng để so sánh)
        String custName = SharedPrefs.getStringPref(context, "pref_savedCustname");
        // Both sides have spaces removed, are normalized and are lowercased, so spacing and letter
        // case do not prevent a match with the saved name.
        custName = custName.replace(" ", "");
        custName = TextNormalizer.removeAccents(custName).toLowerCase();
        String passNoSpaceNormalized = newPassword.replace(" ", "");
        passNoSpaceNormalized = TextNormalizer.removeAccents(passNoSpaceNormalized).toLowerCase();

        if (passNoSpaceNormalized.equals(custName)) {
            this.view.showMessage(context.getString(R.string.RegOcr_PassIsName));
            return;
        }

        // 8. Mật khẩu xác nhận rỗng
        if (rePassword == null || TextUtils.isEmpty(rePassword)) {
            this.view.showMessage(context.getString(R.string.authentication_nanager_change_pass_new_pass_err));
            return;
        }

        // 9. Mật khẩu xác nhận không khớp
        if (!rePassword.equals(newPassword)) {
            this.view.showMessage(context.getString(R.string.authentication_nanager_change_pass_err));
            return;
        }

        // The request sends encryptedPassword, which setNewPassword derives, not the newPassword
        // read above. That setter must have received the same text.
        resetPassword();
    }

    // ==================== Cleanup ====================

    /**
     * Hủy các subscription đang chạy
     */
    @Override
    public void stop() {
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }
    }

    /**
     * The raw text is kept for validateField and the encrypted form for resetPassword. The submit
     * state, however, is read from the bound fields.
     */
    public void setNewPassword(String password) {
        this.newPassRaw = password;
        this.encryptedPassword = Lv24hSecurity.getInstance().generatePassword(password);
        // Cập nhật trạng thái nút submit khi user nhập
        updateSubmitState();
    }

    public void setRePassword(String password) {
        this.rePassRaw = password;
        updateSubmitState();
    }

    /**
     * Gọi API xác nhận OTP
     */
    private void confirmOtp(String otp) {
        // Loading here also pauses the OTP countdown, and hideLoading in ConfirmOtpCallback
        // resumes it.
        this.showLoadingBroadcast();
        OtpResetRequest request = new OtpResetRequest();
        // transId comes from ResetPassCallback, so resetPassword must have succeeded before an OTP
        // arrives.
        request.setRefId(this.transId);
        request.setOtp(otp);
        request.getHeader().setUserName(loginData.getUserName());
        request.setActionResetPass(this.loginData.getNextAction());
        RequestEnvelope<OtpResetRequest> envelope = new RequestEnvelope<>();
        // The header name differs per step: ConfirmOTP here and VerifyPassword in resetPassword.
        envelope.setClientHeaderField("resetPassByFace_ConfirmOTP");
        envelope.setBody(request);
        rx.Subscription subscription = this.repository.fetchOtpReset(envelope).subscribe(new ConfirmOtpCallback(this));
        this.compositeDisposable.add(subscription);
    }

    /**
     * Được gọi khi người dùng nhập xong OTP
     */
    public void onOtpEntered(String pin) {
        // Gọi API xác nhận OTP
        this.confirmOtp(pin);
    }

    /**
     * Gọi API đặt lại mật khẩu
     */
    private void resetPassword() {

        // The loading indicator goes on this fragment because the OTP screen is not open yet;
        // ResetPassCallback hides it.
        this.view.showLoading();
        SetNewPasswordRequest changePasswordRequest = new SetNewPasswordRequest();
        changePasswordRequest.setNewPassword(this.encryptedPassword);
        changePasswordRequest.getHeader().setUserName(loginData.getUserName());
        changePasswordRequest.setActionResetPass(loginData.getNextAction());
        RequestEnvelope<SetNewPasswordRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(changePasswordRequest);
        envelope.setClientHeaderField("resetPassByFace_VerifyPassword");
        rx.Subscription subscription = repository.resetPasswordByFace(envelope).subscribe(new ResetPassCallback(this));
        this.compositeDisposable.add(subscription);
    }

    /**
     * Đóng màn hình OTP sau khi xác nhận xong
     */
    final void closeOtpScreen() {
        // The OTP screen is closed first, and then this fragment moves to the success screen.
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
        onSetNewPassSuccess();
    }

    // ==================== Success Handler ====================

    /**
     * Xử lý khi đổi mật khẩu thành công
     */
    private void onSetNewPassSuccess() {
        // Lưu độ dài mật khẩu
        String passString = newPass.get();
        // Only the length is saved, read from the bound field; for example, "abc123" stores "6".
        if (passString != null && !TextUtils.isEmpty(passString)) {
            int passLength = passString.length();
            SharedPrefs.putStringPref(
                    this.context,
                    "pref_savedLength",
                    String.valueOf(passLength)
            );
        }

        // Chuyển sang màn hình thành công
        view.showNextFragment();
    }

    /**
     * Gửi broadcast hiển thị thông báo lên màn hình OTP
     *
     * @param errorCode Mã lỗi
     * @param message   Nội dung lỗi
     */
    void broadcastOtpMessage(String errorCode, String message) {
        // The error code goes under "form-type" and the message under "item". A second broadcast
        // then clears the entered OTP so the user can type it again.
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", errorCode);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);

        // Gửi thêm broadcast xóa OTP
        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(clearIntent);
    }

    /**
     * Hiển thị lỗi trả về từ API
     *
     * @param errorCode Mã lỗi
     * @param message   Nội dung lỗi
     */
    final void showErrorMessage(String errorCode, String message) {
        // When handleBusinessError returns false, nothing is shown here.
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, message, this.context)) {
            // Không có mã lỗi hoặc NavigationHelper trả về true -> hiển thị message
            this.view.showMessage(message);
        }
    }

    /**
     * Kiểm tra giá trị của trường và cập nhật cờ trạng thái
     *
     * @param fieldName Tên trường (newPass/rePass)
     */
    public void validateField(String fieldName) {
        // An unknown field name falls back to "", which counts as blank, and setFieldEnabled then
        // ignores it.
        String raw;
        switch (fieldName) {
            case "newPass":
                raw = newPassRaw;
                break;
            case "rePass":
                raw = rePassRaw;
                break;
            default:
                raw = "";
                break;
        }

        if (FormatUtils.isBlankString(raw)) {
            setFieldEnabled(fieldName, true);
            return;
        }

        final String nameSaved = SharedPrefs.getStringPref(this.context, "pref_savedCustname");
        if (TextUtils.isEmpty(raw)) {
            setFieldEnabled(fieldName, true);
        } else if (raw.length() < 6) {
            setFieldEnabled(fieldName, true);
        } else if (raw.equals(RequestContext.RequestPayload.userName)) {
            setFieldEnabled(fieldName, true);
        } else if (raw.equals(nameSaved)) {
            setFieldEnabled(fieldName, true);
        } else if (PasswordStrength.isWeakPassword(raw, this.context)) {
            setFieldEnabled(fieldName, true);
        } else if (PasswordStrength.isWeakPassword(raw)) {
            setFieldEnabled(fieldName, true);
        } else if (MaDocChecker.matchesMaDoc(raw, this.context)) {
            setFieldEnabled(fieldName, true);
        } else {
            setFieldEnabled(fieldName, false);

            // Kiểm tra xem mật khẩu xác nhận có khớp không
            if (!FormatUtils.isBlankString(rePassRaw) && !FormatUtils.isBlankString(newPassRaw)) {
                if (!rePassRaw.equals(newPassRaw)) {
                    setFieldEnabled("rePass", true);
                } else {
                    setFieldEnabled("rePass", false);
                }
            }
        }
    }

    // ==================== LifecycleListener Implementation ====================

    @Override
    public void start() {

    }
}
