/*
 * Backs a personal-information edit screen: it loads the customer's stored profile and account,
 * exposes each field as an observable value for data binding, checks the edits and sends them to
 * the server. Edit mode is entered through onConfirm and left through cancelEdit, which swap the
 * "not provided" placeholder strings for hint or empty text and back, using the original* fields
 * as the values to restore. saveCustomer runs validateAll, builds a CustomerBasicInfo from the
 * fields and the view's selections, signs the request and subscribes a callback. Each network call
 * goes through a repository singleton and is added to compositeDisposable, so stop() ends every
 * pending request. Callback objects receive this view model and write results back through its
 * package-private fill and save methods.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableField;

import app.config.RequestContext;
import app.model.AccountResponse;
import app.util.SharedPrefs;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.CustomerBasicInfo;
import com.melsavex.lienviet24h.model.CustomerProfile;
import com.melsavex.lienviet24h.model.EmployerInfo;
import com.melsavex.lienviet24h.model.ImageData;
import com.melsavex.lienviet24h.model.StudentCard;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.AccountNoRequest;
import com.melsavex.lienviet24h.request.AreaRequest;
import com.melsavex.lienviet24h.request.CustomerEditInfoRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.CustomerEditInfoQueryRequest;
import com.melsavex.lienviet24h.request.UserProfileRequest;
import com.melsavex.lienviet24h.model.response.CustomerEditInfoResponse;
import com.melsavex.lienviet24h.model.response.IdentifyPackageLongResponse;
import com.melsavex.lienviet24h.ui.main.manageemail.AddressSelectorScreen;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.widget.VerificationLevel;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every message, validation failure and loading state is routed to the EditPersonalInfoView passed
 * in at construction; this class builds requests and keeps field state.
 */
public class EditPersonalInfoViewModel implements EditPersonalInfoFeature {

    private RemoteDataRepository accountRepository;

    private StoryRepository customerRepository;

    private ChannelGateway dataRepository;

    /**
     * Holds every request subscription made here; stop() clears it so no callback outlives the
     * screen.
     */
    private CompositeSubscription compositeDisposable;

    /**
     * Bound text for the form; several are reused across personal types, for example occupation
     * holds a career for workers and a school name for students.
     */
    public ObservableField<String> name, birthday, idNumber, issuePlace, issueDate, occupation, classOrEmployerCode,
            courseOrCompany, departmentOrClass, studentCode, title, idType, province, district, precinct,
            addressDetail, fullAddress, email;
    public ObservableField<ArrayAdapter<String>> sexAdapter, userTypeAdapter;
    /**
     * False while the form is read-only; onConfirm sets it true and cancelEdit sets it back to
     * false.
     */
    public ObservableField<Boolean> editEnabled;

    VerificationLevel rateField;

    /**
     * Values the form had before editing; they default to empty strings so the equals calls in
     * onSubmit and saveCustomer never run on null.
     */
    String originalProvince = "", originalDistrict = "", originalPrecinct = "", originalAddress = "", originalFullAddress = "";
    String originalBirthday = "";
    /**
     * Passed to view.setAreaText when edit mode is entered.
     */
    String pendingValue = "";
    /**
     * Place id of the precinct picked in setSelectedAreas; sent only when province, district and
     * precinct are all non-empty.
     */
    private String placeId = "";
    String originalName = "";

    String originalIdNumber = "";
    String originalIdValue = "";

    Context context;
    EditPersonalInfoView view;

    /**
     * The constructor starts network requests through initialize(), so the context and view must
     * be set before that call.
     */
    EditPersonalInfoViewModel(Context context, EditPersonalInfoView editPersonalInfoView) {
        this.context = context;
        this.view = editPersonalInfoView;

        initialize();
    }

    /**
     * The request is labelled "getAccount" through the client header field; the reply is handled
     * by ProfileAccountCallback with this view model.
     */
    private void loadAccount() {
        AccountNoRequest accountNoRequest = new AccountNoRequest();
        accountNoRequest.setAccountNo(RequestContext.RequestPayload.encryptionKey);

        RequestEnvelope<AccountNoRequest> accountInfoRequest = new RequestEnvelope<>();
        accountInfoRequest.setBody(accountNoRequest);
        accountInfoRequest.setClientHeaderField("getAccount");

        Subscription subscription = accountRepository.getAccount(accountInfoRequest)
                .subscribe(new ProfileAccountCallback(this));
        compositeDisposable.add(subscription);
    }

    /**
     * Shows loading before the request so the view is busy until PersonalInfoLoadCallback answers;
     * the query body carries no fields of its own.
     */
    final void loadCustomerEditInfo() {
        view.showLoading();

        CustomerEditInfoQueryRequest request = new CustomerEditInfoQueryRequest();

        RequestEnvelope<CustomerEditInfoQueryRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getCustomerEditInfo");

        Subscription subscription = customerRepository.getCustomerEditInfo(envelope)
                .subscribe(new PersonalInfoLoadCallback(this));
        compositeDisposable.add(subscription);
    }

    /**
     * Repositories and compositeDisposable are created first because the load calls below
     * subscribe through them and add to the composite.
     */
    private void initialize() {

        customerRepository = StoryRepository.getInstance();
        accountRepository = RemoteDataRepository.getInstance();
        dataRepository = ChannelGateway.getInstance();
        compositeDisposable = new CompositeSubscription();

        // Every bound field is created here before any request starts, so a callback never writes
        // to a null field.
        title = new ObservableField<>(context.getString(R.string.edit_personal_info_title));
        name = new ObservableField<>();
        birthday = new ObservableField<>();
        // idNumber and email start with display text rather than empty, so the form shows a hint
        // until data arrives.
        idNumber = new ObservableField<>(context.getString(R.string.edit_personal_info_not_provide));
        issuePlace = new ObservableField<>();
        issueDate = new ObservableField<>();
        occupation = new ObservableField<>();
        courseOrCompany = new ObservableField<>();
        departmentOrClass = new ObservableField<>();
        classOrEmployerCode = new ObservableField<>();
        studentCode = new ObservableField<>();
        editEnabled = new ObservableField<>(false);
        idType = new ObservableField<>();
        province = new ObservableField<>();
        district = new ObservableField<>();
        precinct = new ObservableField<>();
        addressDetail = new ObservableField<>();
        fullAddress = new ObservableField<>();

        userTypeAdapter = new ObservableField<>();
        ArrayAdapter<String> userTypeAd = new SimpleSpinnerAdapter<>(context);
        email = new ObservableField<>(context.getString(R.string.edit_personal_info_email_not_update));

        // The user-type spinner is filled from a string-array resource in declaration order.
        String[] typeUserLst = context.getResources().getStringArray(R.array.type_user);
        userTypeAd.addAll(typeUserLst);
        userTypeAdapter.set(userTypeAd);

        // Load params
        loadCustomerEditInfo();
        // Both requests are asynchronous; their results may arrive in either order.
        loadAccount();

        // Runs after the loads, so sexAdapter is assigned last of all the bound fields.
        loadSexOptions();
    }

    private void refreshView() {
        view.hideKeyboard();
    }

    /**
     * Copies each entry of the sex string array into a spinner adapter and publishes it through
     * sexAdapter.
     */
    private void loadSexOptions() {
        ArrayAdapter<String> sexOptions = new SimpleSpinnerAdapter<>(context);

        String[] options = context.getResources().getStringArray(R.array.edit_info_sex);
        for (String option : options) {
            sexOptions.add(option);
        }

        sexAdapter = new ObservableField<>();
        sexAdapter.set(sexOptions);
    }

    /**
     * Accepts only letters, digits, spaces and the punctuation in the pattern after accents are
     * removed. It also rejects input whose normalized form is shorter or longer than the trimmed
     * original, so a character that removeAccents changes in length fails. Example: "12 Le Loi,
     * Q.1" passes; an empty or all-space value fails.
     */
    private boolean validateAddressDetail() {
        if (TextUtils.isEmpty(addressDetail.get())) {
            view.showMessage(context.getString(R.string.edit_personal_info_detail_address_empty));
            return false;
        }
        int length = Objects.requireNonNull(addressDetail.get()).trim().length();

        String detailAddressNorm = TextNormalizer.removeAccents(addressDetail.get()).trim();

        Pattern pt = Pattern.compile("^[a-zA-Z0-9?,.&:;|/'_()\\-\\\\ ]*$");
        Matcher matcher = pt.matcher(detailAddressNorm);
        if (!matcher.matches() || TextUtils.isEmpty(detailAddressNorm)
                || length != detailAddressNorm.length()) {
            view.showMessage(context.getString(R.string.edit_personal_info_detail_address_invalidate));
            return false;
        }
        return true;
    }

    /**
     * The age comes from the view; under 15 shows a message and stops validation.
     */
    private boolean validateAge() {
        if (view.getAge() < 15) {
            view.showMessage(context.getString(R.string.edit_personal_info_validate_age_minium));
            return false;
        }

        return true;
    }

    /**
     * The rule depends on the chosen ID type string. The blank check runs first, so the later
     * requireNonNull calls never see null.
     */
    private boolean validateIdNumber() {
        String idTypeField = idType.get();
        if (FormatUtils.isBlankString(idNumber.get())) {
            view.showMessage(context.getString(R.string.edit_personal_info_validate_define_null, idType.get()));
            return false;
        }

        if (context.getString(R.string.edit_personal_info_cmnd).equals(idTypeField)) {
            String idNumberField = Objects.requireNonNull(idNumber.get()).trim();
            // Exactly 9 or 12 digits: "123456789" passes, "1234567890" (10 digits) fails.
            Pattern pt = Pattern.compile("^[0-9]{9}$|^[0-9]{12}$");
            Matcher matcher = pt.matcher(idNumberField);
            if (!matcher.matches()) {
                view.showMessage(context.getString(R.string.edit_personal_info_validate_cmnd_length));
                return false;
            }
            return true;
        } else if (context.getString(R.string.edit_personal_info_passport).equals(idTypeField)) {
            String idNumberField = Objects.requireNonNull(idNumber.get()).trim();
            // 7 to 12 letters or digits: "B1234567" passes, "B12" fails.
            Pattern pt = Pattern.compile("^[a-zA-Z0-9]{7,12}$");
            Matcher matcher = pt.matcher(idNumberField);
            if (!matcher.matches()) {
                view.showMessage(context.getString(R.string.edit_personal_info_validate_passport_length));
                return false;
            }
            return true;
        } else if (context.getString(R.string.edit_personal_info_army).equals(idTypeField)) {
            String idNumberField = Objects.requireNonNull(idNumber.get()).trim();
            // Any run of letters or digits; an empty value cannot reach here because blank input
            // was already rejected.
            Pattern pt = Pattern.compile("^[a-zA-Z0-9]*$");
            Matcher matcher = pt.matcher(idNumberField);
            if (!matcher.matches()) {
                view.showMessage(context.getString(R.string.edit_personal_info_validate_army_type));
                return false;
            }
            return true;
        }
        // An unrecognised ID type never passes validation
        return false;
    }

    /**
     * Checks run in this order and stop at the first failure, so the user sees one message at a
     * time; name is checked before age, ID, address and issue place.
     */
    private boolean validateAll() {
        return validateName() && validateAge() && validateIdNumber() && validateAddressDetail() && validateLocation();
    }

    /**
     * The trimmed length is compared with the accent-free trimmed form, so a name whose normalized
     * form changes length is rejected. Only letters, digits, underscore and space pass the pattern
     * after accents are removed; "Nguyen Van A" passes, "A.B" fails.
     */
    private boolean validateName() {
        int length = Objects.requireNonNull(name.get()).trim().length();
        if (FormatUtils.isBlankString(name.get())) {
            view.showMessage(context.getString(R.string.edit_personal_info_validate_name_null));
            return false;
        } else {
            String nameNorm = TextNormalizer.removeAccents(name.get()).trim();
            Pattern pt = Pattern.compile("^[a-zA-Z0-9_ ]*$");
            Matcher matcher = pt.matcher(nameNorm);
            if (!matcher.matches() || TextUtils.isEmpty(nameNorm) || length != nameNorm.length()) {
                view.showMessage(context.getString(R.string.edit_personal_info_validate_name_invalid));
                return false;
            }
        }
        return true;
    }

    /**
     * Same rules as validateAddressDetail, applied to the place of issue with its own messages.
     */
    private boolean validateLocation() {
        if (TextUtils.isEmpty(issuePlace.get())) {
            view.showMessage(context.getString(R.string.edit_personal_info_provide_location_empty));
            return false;
        }
        int length = Objects.requireNonNull(issuePlace.get()).trim().length();

        String provideLocationNorm = TextNormalizer.removeAccents(issuePlace.get()).trim();

        Pattern pt = Pattern.compile("^[a-zA-Z0-9?,.&:;|/'_()\\-\\\\ ]*$");
        Matcher matcher = pt.matcher(provideLocationNorm);
        if (!matcher.matches() || TextUtils.isEmpty(provideLocationNorm)
                || length != provideLocationNorm.length()) {
            view.showMessage(context.getString(R.string.edit_personal_info_provide_location_invalidate));
            return false;
        }
        return true;
    }

    private void hideLoading() {
        view.enablePersonalTypeEditing();
    }

    /**
     * Only a user whose primaryUser flag is "Y" may edit; anyone else gets a permission message
     * and the form stays read-only.
     */
    public void onConfirm() {

        if ("Y".equals(RequestContext.RequestPayload.primaryUser)) {
            editEnabled.set(true);

            view.showSaveSuccess();
            hideLoading();

            // Placeholder text is swapped for hints or empty strings so the edit widgets start
            // clear; cancelEdit reverses each swap.
            if (FormatUtils.isBlankString(birthday.get()) || context.getString(R.string.edit_personal_not_provided).equals(birthday.get())) {
                birthday.set(context.getString(R.string.ocr_info_birthday_hint));
            }
            if (FormatUtils.isBlankString(province.get())) {
                province.set(context.getString(R.string.edit_personal_info_select_province));
            }
            if (FormatUtils.isBlankString(district.get())) {
                district.set(context.getString(R.string.edit_personal_info_select_district));
            }
            if (FormatUtils.isBlankString(precinct.get())) {
                precinct.set(context.getString(R.string.edit_personal_info_select_precinct));
            }
            // Only the exact "not provided" string is cleared, so a real ID number typed earlier
            // is kept.
            if (!FormatUtils.isBlankString(idNumber.get()) && context.getString(R.string.edit_personal_not_provided).equals(idNumber.get())) {
                idNumber.set("");
            }
            if (!FormatUtils.isBlankString(issuePlace.get()) && context.getString(R.string.edit_personal_not_provided).equals(issuePlace.get())) {
                issuePlace.set("");
            }
            // The issue date gets a hint instead of empty text, matching how the birthday is
            // handled.
            if (!FormatUtils.isBlankString(issueDate.get()) && context.getString(R.string.edit_personal_not_provided).equals(issueDate.get())) {
                issueDate.set(context.getString(R.string.ocr_info_issue_date_hint));
            }
            if (!FormatUtils.isBlankString(fullAddress.get()) && context.getString(R.string.edit_personal_not_provided).equals(fullAddress.get())) {
                fullAddress.set("");
            }
            // The view receives pendingValue as its area text when editing starts.
            view.setAreaText(pendingValue);
        } else {
            view.showMessage(context.getString(R.string.edit_personal_info_invalid_permission_edit));
        }
    }

    public void onBack() {
        view.finishScreen();
    }

    @Override
    public void start() {

    }

    /**
     * CompositeSubscription.clear unsubscribes every pending request but leaves the composite
     * usable for later calls.
     */
    @Override
    public void stop() {
        compositeDisposable.clear();
    }

    /**
     * Opens a new AddressSelectorScreen through the view with no extra arguments.
     */
    public void openAddressSelector() {
        AddressSelectorScreen addressSelectorScreen = new AddressSelectorScreen();
        view.initView(addressSelectorScreen, null);
    }

    /**
     * Leaves edit mode and restores display text: hint values go back to "not provided" and edited
     * values go back to the originals saved before editing.
     */
    public void cancelEdit() {
        view.clearFocus();
        editEnabled.set(false);
        view.openDatePicker(context);
        // Three birthday cases: the hint becomes "not provided"; a real value with a stored
        // original returns to the original; a real value without an original becomes "not
        // provided". A blank birthday is left as it is.
        if (!FormatUtils.isBlankString(birthday.get()) && context.getString(R.string.ocr_info_birthday_hint).equals(birthday.get())) {
            birthday.set(context.getString(R.string.edit_personal_not_provided));
        } else if (!FormatUtils.isBlankString(birthday.get()) && !context.getString(R.string.ocr_info_birthday_hint).equals(birthday.get()) && !FormatUtils.isBlankString(originalBirthday)) {
            birthday.set(originalBirthday);
        } else if (!FormatUtils.isBlankString(birthday.get()) && !context.getString(R.string.ocr_info_birthday_hint).equals(birthday.get()) && FormatUtils.isBlankString(originalBirthday)) {
            birthday.set(context.getString(R.string.edit_personal_not_provided));
        }
        // The select prompt is cleared to empty, while any picked name is replaced by the
        // original; a blank province is left alone. District and precinct follow the same rule
        // below.
        if (!FormatUtils.isBlankString(province.get()) && context.getString(R.string.edit_personal_info_select_province).equals(province.get())) {
            province.set("");
        } else if (!FormatUtils.isBlankString(province.get()) && !context.getString(R.string.edit_personal_info_select_province).equals(province.get())) {
            province.set(originalProvince);
        }
        if (!FormatUtils.isBlankString(district.get()) && context.getString(R.string.edit_personal_info_select_district).equals(district.get())) {
            district.set("");
        } else if (!FormatUtils.isBlankString(district.get()) && !context.getString(R.string.edit_personal_info_select_district).equals(district.get())) {
            district.set(originalDistrict);
        }
        if (!FormatUtils.isBlankString(precinct.get()) && context.getString(R.string.edit_personal_info_select_precinct).equals(precinct.get())) {
            precinct.set("");
        } else if (!FormatUtils.isBlankString(precinct.get()) && !context.getString(R.string.edit_personal_info_select_precinct).equals(precinct.get())) {
            precinct.set(originalPrecinct);
        }
        // Blank identity fields are shown as "not provided" again so the read-only form never
        // shows an empty line.
        if (FormatUtils.isBlankString(idNumber.get())) {
            idNumber.set(context.getString(R.string.edit_personal_not_provided));
        }
        if (FormatUtils.isBlankString(issuePlace.get())) {
            issuePlace.set(context.getString(R.string.edit_personal_not_provided));
        }
        if (FormatUtils.isBlankString(issueDate.get())) {
            issueDate.set(context.getString(R.string.edit_personal_not_provided));
        }
        // Whenever a non-empty original address exists the detail field is reset to it, whatever
        // was typed; with no original the field is emptied.
        if (!FormatUtils.isBlankString(addressDetail.get()) && !FormatUtils.isBlankString(originalAddress) && (!originalAddress.equals(addressDetail.get()) || originalAddress.equals(addressDetail.get()))) {
            addressDetail.set(originalAddress);
        } else if (FormatUtils.isBlankString(addressDetail.get()) && !FormatUtils.isBlankString(originalAddress)) {
            addressDetail.set(originalAddress);
        } else {
            addressDetail.set("");
        }
        // The full address returns to the original only when both the current and original values
        // are non-blank; otherwise it shows "not provided".
        if (FormatUtils.isBlankString(fullAddress.get()) || FormatUtils.isBlankString(originalFullAddress)) {
            fullAddress.set(context.getString(R.string.edit_personal_not_provided));
        } else {
            fullAddress.set(originalFullAddress);
        }
        // Ends by hiding the soft keyboard through refreshView.
        refreshView();
    }

    /**
     * Stops silently beyond the first validation message if any check fails; loading is shown only
     * once validation has passed.
     */
    public void saveCustomer() {
        if (!validateAll()) {
            return;
        }
        view.showLoading();

        CustomerBasicInfo param = new CustomerBasicInfo();
        // The name is trimmed before sending, the same way the validator measured it.
        param.setCustomerName(Objects.requireNonNull(name.get()).trim());
        param.setSex(view.getAddress());
        param.setUniqueId(view.getIdentifyNumber());
        param.setUniqueValue(idNumber.get());
        param.setFullAddress(addressDetail.get());

        // With all three area names set, the full address joins them with plain commas and no
        // spaces. Example: detail "12 Le Loi", precinct "P1", district "Q1", province "HCM" gives
        // "12 Le Loi,P1,Q1,HCM"; with an empty detail it gives "P1,Q1,HCM" and no address line is
        // set.
        if (!TextUtils.isEmpty(province.get()) && !TextUtils.isEmpty(district.get()) && !TextUtils.isEmpty(precinct.get())) {
            param.setPlaceId(placeId);
            // fullAddress
            if (TextUtils.isEmpty(addressDetail.get())) {
                param.setFullAddress(precinct.get() + "," + district.get() + "," + province.get());
            } else {
                param.setFullAddress(addressDetail.get() + "," + precinct.get() + "," + district.get() + "," + province.get());
                param.setAddressLine(addressDetail.get());
            }
        } else {
            param.setPlaceId("");
            if (!TextUtils.isEmpty(addressDetail.get())) {
                param.setFullAddress(addressDetail.get());
                param.setAddressLine(addressDetail.get());
            } else {
                param.setAddressLine("");
                param.setFullAddress("");
            }
        }

        // The birthday is sent only when it is real text, not the hint, and differs from the
        // original, so an unchanged date is left out of the request.
        if (!FormatUtils.isBlankString(birthday.get()) && !context.getString(R.string.ocr_info_birthday_hint).equals(birthday.get()) && !originalBirthday.equals(birthday.get())) {
            param.setDateOfBirth(birthday.get());
        }

        if (!"".equals(view.getEmail())) {
            param.setDateOfIssue(view.getEmail());
        }

        param.setPlaceOfIssue(issuePlace.get());
        param.setCustomerNo(RequestContext.RequestPayload.custNo);

        // The personal-type code is picked by matching the view's selection against string
        // resources: "W" worker, "P" student, "S" high-school student. A selection matching none
        // of them sends no group data and no type code.
        if (view.getGender().equals(context.getString(R.string.edit_personal_personal_type_worker))) {
            EmployerInfo employerInfo = new EmployerInfo();
            employerInfo.setCareerName(occupation.get());
            employerInfo.setCompanyName(courseOrCompany.get());
            employerInfo.setDepartmentName(departmentOrClass.get());
            employerInfo.setEmployerCode(classOrEmployerCode.get());

            param.setPersonalType("W");
            param.setGroupWorker(employerInfo);
        } else if (view.getGender().equals(context.getString(R.string.edit_personal_personal_type_student))) {
            StudentCard studentCard = new StudentCard();
            studentCard.setSchoolName(occupation.get());
            studentCard.setCourseName(courseOrCompany.get());
            studentCard.setClassName(departmentOrClass.get());
            studentCard.setStudentCode(classOrEmployerCode.get()); // mssv

            param.setPersonalType("P");
            param.setGroupStudent(studentCard);
        } else if (view.getGender().equals(context.getString(R.string.edit_personal_personal_type_high_student))) {
            StudentCard studentCard = new StudentCard();
            studentCard.setSchoolName(occupation.get());
            studentCard.setCourseName(courseOrCompany.get());
            studentCard.setFacultyName(departmentOrClass.get());
            studentCard.setClassName(classOrEmployerCode.get());
            studentCard.setStudentCode(studentCode.get()); // mssv

            param.setPersonalType("S");
            param.setGroupStudent(studentCard);
        }

        CustomerEditInfoRequest customerEditInfoRequest = new CustomerEditInfoRequest();

        // When an ID type is chosen the signature suffix is type and number joined by a bar, for
        // example "CMND|123456789". Otherwise the else branch copies the empty type, so the plain
        // key is used below.
        String uniqueId = "";
        if (!TextUtils.isEmpty(view.getIdentifyNumber())) {
            uniqueId = view.getIdentifyNumber() + "|" + idNumber.get();
        } else {
            uniqueId = view.getIdentifyNumber();
        }

        // An empty suffix selects the unsuffixed signature; any other value is appended through
        // getLoanCacheKeyWithSuffix.
        if (TextUtils.isEmpty(uniqueId)) {
            customerEditInfoRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, customerEditInfoRequest));
        } else {
            customerEditInfoRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, customerEditInfoRequest, uniqueId));
        }

        // The signature is computed before the body is attached, so it is derived from the request
        // as it stands without customer data.
        customerEditInfoRequest.setCustomerEditInfo(param);

        RequestEnvelope<CustomerEditInfoRequest> customerEditInfoRequestRequestEnvelope = new RequestEnvelope<>();
        customerEditInfoRequestRequestEnvelope.setBody(customerEditInfoRequest);
        customerEditInfoRequestRequestEnvelope.setClientHeaderField("editCustomerEndUser");

        // The "editCustomerEndUser" request is answered by EditPersonalInfoCallback, which takes
        // this view model.
        Subscription subscription = dataRepository.fetchCustomerEditInfo(customerEditInfoRequestRequestEnvelope)
                .subscribe(new EditPersonalInfoCallback(this));
        compositeDisposable.add(subscription);
    }

    /**
     * A percent of "0" or "20%" saves at once. Otherwise, a changed name, a changed ID type (when
     * one was stored) or a changed ID number sends the flow to view.showDatePicker instead of
     * saving; with nothing changed it saves directly.
     */
    public void onSubmit() {
        if ("0".equals(rateField.getPercent()) || "20%".equals(rateField.getPercent())) {
            saveCustomer();
        } else if (!originalName.equals(name.get()) || (!FormatUtils.isBlankString(originalIdNumber) && !originalIdNumber.equals(view.getIdentifyNumber())) || !originalIdValue.equals(idNumber.get())) {
            view.showDatePicker();
        } else {
            saveCustomer();
        }
    }

    /**
     * Delegates input checks to the view.
     */
    public void validateInput() {
        view.validateInput();
    }

    public void setEmail(String email) {
        this.email.set(email);
    }

    /**
     * Returns without any message when no network is available. Otherwise sends a single image
     * entry of type "AVA" holding the raw data, tagged with the customer, user id and user name
     * from RequestContext.
     */
    public void uploadAvatar(String rawData) {
        if (!NetworkUtils.isNetworkAvailable(((BaseActivity) context))) {
            return;
        }
        view.showLoading();

        List<ImageData> imageDataList = new ArrayList<>();
        ImageData imageData = new ImageData();
        imageData.setTypeImage("AVA");
        imageData.setDataImage(rawData);
        imageDataList.add(imageData);

        UserProfileRequest userProfileRequest = new UserProfileRequest();
        userProfileRequest.setCustId(RequestContext.RequestPayload.custId);
        userProfileRequest.setUserId(RequestContext.RequestPayload.userId);
        userProfileRequest.setUserName(RequestContext.RequestPayload.userName);
        userProfileRequest.setListImageObject(imageDataList);

        RequestEnvelope<UserProfileRequest> userProfileRequestRequestEnvelope = new RequestEnvelope<>();
        userProfileRequestRequestEnvelope.setBody(userProfileRequest);
        userProfileRequestRequestEnvelope.setClientHeaderField("saveImageToFile");

        Subscription subscription = dataRepository.saveProfileImage(userProfileRequestRequestEnvelope)
                .subscribe(new UploadAvatarCallback(this));
        compositeDisposable.add(subscription);
    }

    /**
     * The view enables the field named by errorCode when the checksum is empty, or when
     * NavigationHelper.handleBusinessError reports the error as handled.
     */
    final void checkLocation(String checkSum, String errorCode) {
        if (TextUtils.isEmpty(checkSum) || NavigationHelper.handleBusinessError(checkSum, errorCode, context)) {
            view.setFieldEnabled(errorCode, true);
        }
    }

    /**
     * A null profile changes nothing. Each blank value is shown as "not provided" and each
     * non-blank value is copied as it is, so no field is left empty after a load.
     */
    void fillFromCustomerInfo(CustomerProfile customerProfile) {
        if (customerProfile != null) {
            if (FormatUtils.isBlankString(customerProfile.getUniqueValue())) {
                idNumber.set(context.getString(R.string.edit_personal_not_provided));
            } else {
                idNumber.set(customerProfile.getUniqueValue());
            }
            if (FormatUtils.isBlankString(customerProfile.getPlaceOfIssue())) {
                issuePlace.set(context.getString(R.string.edit_personal_not_provided));
            } else {
                issuePlace.set(customerProfile.getPlaceOfIssue());
            }
            if (FormatUtils.isBlankString(customerProfile.getDateOfIssue())) {
                issueDate.set(context.getString(R.string.edit_personal_not_provided));
            } else {
                issueDate.set(customerProfile.getDateOfIssue());
            }
            if (FormatUtils.isBlankString(customerProfile.getFullAddress())) {
                fullAddress.set(context.getString(R.string.edit_personal_not_provided));
            } else {
                fullAddress.set(customerProfile.getFullAddress());
            }
        }
    }

    /**
     * Stores the trimmed name in shared preferences and in the cached user info, then broadcasts
     * "notify-user-logged-in" so listeners refresh.
     */
    void saveSession(IdentifyPackageLongResponse identifyPackageLongResponse) {
        AccountResponse accountResponse = MFPApplication.getAccountResponse();
        if (accountResponse != null) {
            AccountResponse.UserInfo userInfo = accountResponse.getUserInfo();
            String name = Objects.requireNonNull(this.name.get()).trim();
            if (userInfo != null) {
                SharedPrefs.putStringPref(context, "pref_savedCustname", name);
                userInfo.setFullName(name);

                Intent intent = new Intent("notify-user-logged-in");
                LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
            }

            AccountResponse.AccountInfo accountInfo = accountResponse.getAccountInfo();
            // Package code and name are copied only when both are present, so a partial reply
            // never leaves them mismatched.
            if (accountInfo != null && identifyPackageLongResponse.getPackageCode() != null
                    && identifyPackageLongResponse.getPackageName() != null) {
                accountInfo.setPackageCode(identifyPackageLongResponse.getPackageCode());
                accountInfo.setPackageName(identifyPackageLongResponse.getPackageName());
            }
            AccountResponse.IdentityInfo identityInfo = accountResponse.getIdentityInfo();
            // The identity record is updated only when the reply carries an identify id; the level
            // is stored as its string form.
            if (identityInfo != null && identifyPackageLongResponse.getIdentifyId() != null) {
                identityInfo.setCustomerName(name);
                identityInfo.setUniqueValue(idNumber.get());
                identityInfo.setIdentifyId(identifyPackageLongResponse.getIdentifyId());
                identityInfo.setIdentifyLevel(String.valueOf(identifyPackageLongResponse.getIdentifyLevel()));
            }
            // The view's save step runs only when a cached account response exists.
            view.onSaveClick();
        }
        // Category packages are replaced whenever the reply carries them, even without a cached
        // account.
        if (identifyPackageLongResponse.getCategoryPackages() != null) {
            MFPApplication.categoryPackages = identifyPackageLongResponse.getCategoryPackages();
        }
    }

    /**
     * Four cases for the display address, joined with comma and space. Detail plus three real area
     * names gives "12 Le Loi, P1, Q1, HCM"; three real names without detail gives "P1, Q1, HCM";
     * detail while all three fields still show their select prompts gives "12 Le Loi"; any other
     * mix, such as a picked province with a prompt district, gives empty text.
     */
    public void buildFullAddress(String detailAddress) {
        if (!FormatUtils.isBlankString(detailAddress) && !FormatUtils.isBlankString(precinct.get()) && !context.getString(R.string.edit_personal_info_select_precinct).equals(precinct.get()) && !FormatUtils.isBlankString(district.get()) && !context.getString(R.string.edit_personal_info_select_district).equals(district.get()) && !FormatUtils.isBlankString(province.get()) && !context.getString(R.string.edit_personal_info_select_province).equals(province.get())) {
            fullAddress.set(detailAddress + ", " + precinct.get() + ", " + district.get() + ", " + province.get());
        } else if (!FormatUtils.isBlankString(precinct.get()) && !context.getString(R.string.edit_personal_info_select_precinct).equals(precinct.get()) && !FormatUtils.isBlankString(district.get()) && !context.getString(R.string.edit_personal_info_select_district).equals(district.get()) && !FormatUtils.isBlankString(province.get()) && !context.getString(R.string.edit_personal_info_select_province).equals(province.get())) {
            fullAddress.set(precinct.get() + ", " + district.get() + ", " + province.get());
        } else if (!FormatUtils.isBlankString(detailAddress) && !FormatUtils.isBlankString(precinct.get()) && context.getString(R.string.edit_personal_info_select_precinct).equals(precinct.get()) && !FormatUtils.isBlankString(district.get()) && context.getString(R.string.edit_personal_info_select_district).equals(district.get()) && !FormatUtils.isBlankString(province.get()) && context.getString(R.string.edit_personal_info_select_province).equals(province.get())) {
            fullAddress.set(detailAddress);
        } else {
            fullAddress.set("");
        }
    }

    /**
     * Area type "P" asks for the list of provinces; errCode and acctType are passed through to
     * ProvinceLookupCallback.
     */
    void loadProvinceAreas(final String errCode, final String acctType) {
        AreaRequest areaRequest = new AreaRequest();
        areaRequest.setAreaType("P");

        RequestEnvelope<AreaRequest> accountInfoRequest = new RequestEnvelope<>();
        accountInfoRequest.setBody(areaRequest);
        accountInfoRequest.setClientHeaderField("getListArea");

        Subscription subscription = dataRepository.fetchArea(accountInfoRequest)
                .subscribe(new ProvinceLookupCallback(this, errCode, acctType));
        compositeDisposable.add(subscription);
    }

    /**
     * The province code of the given area becomes the parent code, so the reply lists the areas
     * under that province.
     */
    void loadDistrictsOf(AreaAddress areaAddress, String errorCodeBal) {
        AreaRequest areaRequest = new AreaRequest();
        areaRequest.setParentCode(areaAddress.getProvince());

        RequestEnvelope<AreaRequest> getListArea = new RequestEnvelope<>();
        getListArea.setBody(areaRequest);
        getListArea.setClientHeaderField("getListArea");

        Subscription subscription = dataRepository.fetchArea(getListArea)
                .subscribe(new DistrictLookupCallback(this, errorCodeBal));
        compositeDisposable.add(subscription);
    }

    /**
     * Starts from the difference in calendar years and subtracts one when the month and day
     * comparison says the birthday has not come yet this year. Example: a year difference of 20
     * becomes 19 when the current month (plus one) is below the stored month. The result is
     * returned only; nothing here stores it.
     */
    public int calculateAge(int year, int month, int day) {
        int age;
        Calendar birthdate = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        birthdate.set(year, month, day);

        age = today.get(Calendar.YEAR) - birthdate.get(Calendar.YEAR);

        if (today.get(Calendar.MONTH) + 1 < birthdate.get(Calendar.MONTH)) {
            age--;
        } else if (today.get(Calendar.MONTH) + 1 == birthdate.get(Calendar.MONTH)) {
            if (today.get(Calendar.DAY_OF_MONTH) < birthdate.get(Calendar.DAY_OF_MONTH)) {
                age--;
            }
        }
        return age;
    }

    /**
     * Only non-blank names from the reply overwrite the area fields, so an empty reply keeps
     * whatever the form already shows.
     */
    void fillAddressFromDetail(CustomerEditInfoResponse customerEditInfoResponse) {
        AreaAddress areaAddress = customerEditInfoResponse.getCustomerEditInfo().getArea();
        if (areaAddress != null) {
            if (!FormatUtils.isBlankString(areaAddress.getProvinceName())) {
                province.set(areaAddress.getProvinceName());
            }
            if (!FormatUtils.isBlankString(areaAddress.getDistrictName())) {
                district.set(areaAddress.getDistrictName());
            }
            if (!FormatUtils.isBlankString(areaAddress.getPrecinctName())) {
                precinct.set(areaAddress.getPrecinctName());
            }
        }
        // The address line and full address are copied only when non-blank, the same rule as the
        // area names above.
        if (customerEditInfoResponse.getCustomerEditInfo() != null) {
            if (!FormatUtils.isBlankString(customerEditInfoResponse.getCustomerEditInfo().getAddressLine())) {
                addressDetail.set(customerEditInfoResponse.getCustomerEditInfo().getAddressLine());
            }
            if (!FormatUtils.isBlankString(customerEditInfoResponse.getCustomerEditInfo().getFullAddress())) {
                fullAddress.set(customerEditInfoResponse.getCustomerEditInfo().getFullAddress());
            }
        }
    }

    /**
     * Stores the three chosen names and rebuilds fullAddress with comma and space, putting the
     * detail first when one exists. The precinct's place id is kept for saveCustomer.
     */
    public void setSelectedAreas(AreaAddress province, AreaAddress district, AreaAddress precinct) {
        this.province.set(province.getAreaName());
        this.district.set(district.getAreaName());
        this.precinct.set(precinct.getAreaName());
        // fullAddress
        if (!FormatUtils.isBlankString(addressDetail.get())) {
            fullAddress.set(addressDetail.get() + ", " + precinct.getAreaName() + ", " + district.getAreaName() + ", " + province.getAreaName());
        } else {
            fullAddress.set(precinct.getAreaName() + ", " + district.getAreaName() + ", " + province.getAreaName());
        }
        placeId = precinct.getPlaceId();
    }

    /**
     * Changing the ID type changes which pattern validateIdNumber applies on the next save.
     */
    public void setIdType(String idType) {
        this.idType.set(idType);
    }
}
