/*
 * Backs a screen where the user reviews and corrects identity data read from an ID card: it fills
 * observable fields from the OCR response or a saved confirmation, flags fields whose OCR
 * confidence is "N", and drives spinners and area pickers through EkycInfoConfirmView. Province,
 * district and ward lists are fetched from ChannelGateway, each response going to a callback
 * object built with this view model, and the chosen ward supplies placeId. submit checks the
 * fields in a fixed order, stopping at the first failure with a message, then sends an edit
 * request through HistoryRepository. Every request joins one CompositeSubscription that stop()
 * clears.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util.MaDocChecker;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.EkycInfo;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.model.ProvinceDetail;
import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.gateway.HistoryRepository;
import com.melsavex.lienviet24h.request.AreaRequest;
import com.melsavex.lienviet24h.request.EkycProfileRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.ui.ekyc.capture.faceguide.FaceGuideFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;

import rx.subscriptions.CompositeSubscription;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;

public class EkycInfoConfirmViewModel implements EkycInfoConfirmContract {

    private Context context;

    EkycInfoConfirmView view;

    private CompositeSubscription subscriptions;

    /**
     * OCR result for the card; when null nothing is prefilled, no confidence flag is set and no
     * spinner is preselected.
     */
    private IdCardOcrResponse ekycInfo;
    private EkycResponse ekycSession;
    /**
     * OCR address, kept only when the session holds no saved area; onAreaSelected builds the
     * street from it.
     */
    ProvinceDetail ekycAddress;
    private HistoryRepository ekycService;
    private ChannelGateway dataService;
    /**
     * Empty until IdTypeSpinnerListener sets it; "1", "2" and "3" choose the id-number rule in
     * submit, and empty skips that rule.
     */
    private String idType = "";
    /**
     * Gender code set by GenderSpinnerListener; submit refuses an empty value.
     */
    private String sex = "";
    /**
     * Place id of the chosen ward, from the saved confirmation or onAreaSelected; submit stops
     * while it is empty.
     */
    private String placeId = "";

    public ObservableField<String> title;
    public ObservableField<String> warning;
    public ObservableField<String> fullName;
    /**
     * Each ...Edited flag is true while its field still holds an OCR value that came with
     * confidence "N".
     */
    public ObservableBoolean nameEdited;
    public ObservableField<String> idNumber;
    public ObservableBoolean idNumberEdited;
    public ObservableField<String> issueDate;
    public ObservableBoolean issueDateEdited;
    public ObservableField<String> issuePlace;
    public ObservableBoolean issuePlaceEdited;
    public ObservableField<String> birthDate;
    public ObservableBoolean birthDateEdited;
    public ObservableField<String> email;
    public ObservableField<String> province;
    public ObservableField<String> district;
    public ObservableField<String> precinct;
    public ObservableField<String> street;
    public ObservableField<String> fullAddress;
    /**
     * Spinner adapters, created in initIdTypes and initSexes rather than in initData's field
     * block.
     */
    public ObservableField<ArrayAdapter<String>> idTypes;
    public ObservableField<ArrayAdapter<String>> sexes;

    /**
     * Elapsed-realtime of the last accepted submit call, used to drop repeats within one second.
     */
    private long lastClickTime = 0;


    /**
     * initData runs here, so the view must already accept setIdTypeSelection and setSexSelection,
     * and a province request may start during construction.
     */
    EkycInfoConfirmViewModel(Context context, EkycInfoConfirmView view, IdCardOcrResponse ekycInfo, EkycResponse ekycSession) {
        this.context = context;
        this.view = view;
        this.ekycInfo = ekycInfo;
        this.ekycSession = ekycSession;
        initData();
    }

    private void resetBirthDateEdited() {
        this.birthDateEdited.set(false);
    }

    private void resetIssueDateEdited() {
        this.issueDateEdited.set(false);
    }

    /**
     * Requests the whole province list (area type "P") and hands the response to
     * ProvinceAutoSelectCallback; the subscription joins subscriptions so stop() can cancel it.
     */
    private void loadProvinces() {
        RequestEnvelope<AreaRequest> envelope = new RequestEnvelope<>();
        AreaRequest areaRequest = new AreaRequest();
        areaRequest.setAreaType("P");
        envelope.setBody(areaRequest);
        envelope.setClientHeaderField("getListArea");

        rx.Subscription subscription = dataService.fetchArea(envelope).subscribe(new ProvinceAutoSelectCallback(this));
        subscriptions.add(subscription);
    }

    private void initData() {
        // subscriptions and both services must exist before the OCR block below, because
        // loadProvinces uses them.
        subscriptions = new CompositeSubscription();
        ekycService = HistoryRepository.getInstance();
        dataService = ChannelGateway.getInstance();
        this.title = new ObservableField<>(context.getString(R.string.ocr_info_title));
        this.warning = new ObservableField<>(context.getString(R.string.ocr_info_warning_1));
        this.fullName = new ObservableField<>();
        this.nameEdited = new ObservableBoolean();
        this.idNumber = new ObservableField<>();
        this.idNumberEdited = new ObservableBoolean();
        this.issueDate = new ObservableField<>();
        this.issueDateEdited = new ObservableBoolean();
        this.idNumberEdited = new ObservableBoolean();
        this.issuePlace = new ObservableField<>();
        this.issuePlaceEdited = new ObservableBoolean();
        this.birthDate = new ObservableField<>();
        this.birthDateEdited = new ObservableBoolean();
        this.email = new ObservableField<>();
        this.fullAddress = new ObservableField<>();
        this.street = new ObservableField<>();
        this.province = new ObservableField<>();
        this.district = new ObservableField<>();
        this.precinct = new ObservableField<>();

        // Without an OCR result placeId stays empty, so submit blocks until a ward is picked.
        if (ekycInfo != null) {
            // Confidence "N" raises the field's flag; the check...Changed methods and the date
            // setters clear it later.
            if ("N".equals(ekycInfo.getNameConfidence())) {
                nameEdited.set(true);
            }
            fullName.set(ekycInfo.getName());
            if ("N".equals(ekycInfo.getIdConfidence())) {
                idNumberEdited.set(true);
            }
            idNumber.set(ekycInfo.getId());
            String issueDate = ekycInfo.getIssueDate();
            // Every dash becomes a slash, giving the slash-separated form that isUnderAge parses
            // with dd/MM/yyyy.
            if (!TextUtils.isEmpty(issueDate)) {
                issueDate = issueDate.replace("-", "/");
            }
            this.issueDate.set(issueDate);
            if ("N".equals(ekycInfo.getIssueDateConfidence())) {
                issueDateEdited.set(true);
            }
            issuePlace.set(ekycInfo.getSign());
            if ("N".equals(ekycInfo.getSignConfidence())) {
                issuePlaceEdited.set(true);
            }
            String birthday = ekycInfo.getBrithDay();
            if (!TextUtils.isEmpty(birthday)) {
                birthday = birthday.replace("-", "/");
            }
            this.birthDate.set(birthday);
            if ("N".equals(ekycInfo.getBrithDayConfidence())) {
                birthDateEdited.set(true);
            }
            // The ocr_info_warning_2 text replaces warning 1 as soon as any of the five fields is
            // flagged.
            if (nameEdited.get() || idNumberEdited.get() || issueDateEdited.get() || issuePlaceEdited.get() || birthDateEdited.get()) {
                warning.set(context.getString(R.string.ocr_info_warning_2));
            } else {
                warning.set(context.getString(R.string.ocr_info_warning_1));
            }

            // A saved confirmation with an area wins over the OCR address: it restores placeId,
            // email and the address fields, and no province lookup runs.
            EkycInfo ekycInfoConfirm = this.ekycSession.getEkycInfoConfirm();
            if (ekycInfoConfirm != null && ekycInfoConfirm.getArea() != null) {
                placeId = ekycInfoConfirm.getPlaceId();
                this.email.set(ekycInfoConfirm.getEmail());
                AreaAddress area = ekycInfoConfirm.getArea();
                if (area != null) {
                    this.province.set(area.getProvinceName());
                    this.district.set(area.getDistrictName());
                    this.precinct.set(area.getPrecinctName());
                    this.street.set(ekycInfoConfirm.getAddressLine());
                }
            } else {
                // Otherwise the OCR address is kept, and provinces are fetched only when that
                // address exists.
                this.ekycAddress = ekycInfo.getProvinceDetail();
                if (this.ekycAddress != null) {
                    loadProvinces();
                }
            }
        }

        // Both spinners are filled even with no OCR result; only their preselection needs
        // ekycInfo.
        initIdTypes();
        initSexes();

    }

    /**
     * Fills the id-type spinner from R.array.type and preselects position 1 for either passport
     * card type, which IdTypeSpinnerListener turns into id type "2"; other card types leave the
     * default selection.
     */
    private void initIdTypes() {
        ArrayAdapter<String> adapter = new SimpleSpinnerAdapter<>(context);
        String[] types = context.getResources().getStringArray(R.array.type);
        for (String type : types) {
            adapter.add(type);
        }

        this.idTypes = new ObservableField<>();
        this.idTypes.set(adapter);

        if (ekycInfo != null && ("PASSPORT".equals(ekycInfo.getCardType()) || "vn.passport".equals(ekycInfo.getCardType()))) {
            view.setIdTypeSelection(1);
        }

    }

    /**
     * Fills the sex spinner from R.array.sex; OCR sex "Nam" preselects position 0 and "Nữ"
     * position 1, ignoring letter case, and any other value leaves the selection alone.
     */
    private void initSexes() {
        ArrayAdapter<String> adapter = new SimpleSpinnerAdapter<>(context);
        String[] types = context.getResources().getStringArray(R.array.sex);
        for (String type : types) {
            adapter.add(type);
        }

        this.sexes = new ObservableField<>();
        this.sexes.set(adapter);

        if (ekycInfo != null) {
            if ("Nam".equalsIgnoreCase(ekycInfo.getSex())) {
                view.setSexSelection(0);
            } else if ("Nữ".equalsIgnoreCase(ekycInfo.getSex())) {
                view.setSexSelection(1);
            }
        }

    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdType() {
        return idType;
    }

    public void goBack() {
        view.finishScreen();
    }

    public void openCameraScreen() {
        FaceGuideFragment fragment = FaceGuideFragment.newInstance(false, ekycSession);
        view.showScreen(fragment);
    }

    /**
     * Picks a template: no street with all three area names gives template 1; a street with all
     * three gives template 2; a street with any name missing gives template 3 with the street
     * alone; no street and a missing name clears the text.
     */
    public void updateFullAddress() {
        if (TextUtils.isEmpty(street.get())) {
            if (!TextUtils.isEmpty(precinct.get()) && !TextUtils.isEmpty(district.get()) && !TextUtils.isEmpty(province.get())) {
                fullAddress.set(context.getString(R.string.regocr_full_address_1, precinct.get(), district.get(), province.get()));
            } else {
                fullAddress.set("");
            }
        } else {
            if (!TextUtils.isEmpty(precinct.get()) && !TextUtils.isEmpty(district.get()) && !TextUtils.isEmpty(province.get())) {
                fullAddress.set(context.getString(R.string.regocr_full_address_2, street.get(), precinct.get(), district.get(), province.get()));
            } else {
                fullAddress.set(context.getString(R.string.regocr_full_address_3, street.get()));
            }
        }
    }

    /**
     * Clears nameEdited once the field is empty or differs from the OCR name; while it still
     * equals the OCR value the flag stays, and an unflagged field is never flagged again here.
     */
    public void checkNameChanged() {
        if (ekycInfo != null && nameEdited.get()) {
            String oldValue = fullName.get();
            if (TextUtils.isEmpty(oldValue) || !oldValue.equals(ekycInfo.getName())) {
                nameEdited.set(false);
            }
        }
    }

    /**
     * Same rule as checkNameChanged, comparing the id number with the OCR id.
     */
    public void checkIdNumberChanged() {
        if (ekycInfo != null && idNumberEdited.get()) {
            String oldValue = idNumber.get();
            if (TextUtils.isEmpty(oldValue) || !oldValue.equals(ekycInfo.getId())) {
                idNumberEdited.set(false);
            }
        }
    }

    /**
     * Same rule, comparing the issue place with the OCR sign value.
     */
    public void checkIssuePlaceChanged() {
        if (ekycInfo != null && issuePlaceEdited.get()) {
            String oldValue = issuePlace.get();
            if (TextUtils.isEmpty(oldValue) || !oldValue.equals(ekycInfo.getSign())) {
                issuePlaceEdited.set(false);
            }
        }
    }

    /**
     * Checks name, id number by type, issue date, issue place, birth date and age, sex, optional
     * email, placeId and street in that order; the first failure shows its message and returns
     * with no request. Otherwise it shows loading, builds EkycProfileRequest and sends it, with
     * ResultObserver receiving the outcome.
     */
    public void submit() {
        // With a call accepted at 5000 ms, a call at 5600 ms gives 600 < 1000 and is dropped. The
        // time is stored before validation, so a call that fails a check also starts the
        // one-second window.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        String name = fullName.get();
        if (TextUtils.isEmpty(name)) {
            view.showMessage(context.getString(R.string.RegPage1ToastName));
            return;
        }
        // A name made only of spaces passes the empty check but is rejected here.
        if (name.replace(" ", "").equals("")) {
            view.showMessage(context.getString(R.string.RegOcr_InvalidName));
            return;
        }
        // The lowercase test already covers every casing, so any name containing select or insert
        // is rejected.
        if (name.toLowerCase().contains("select") || name.toUpperCase().contains("SELECT") || name.toLowerCase().contains("insert") || name.toUpperCase().contains("INSERT")) {
            view.showMessage(context.getString(R.string.RegOcr_InvalidName));
            return;
        }

        // A name is rejected when nothing is left after FormatUtils.stripSpecialChars.
        if (TextUtils.isEmpty(FormatUtils.stripSpecialChars(name))) {
            view.showMessage(context.getString(R.string.RegOcr_InvalidName));
            return;
        }

        if (MaDocChecker.matchesMaDoc(name, context)) {
            view.showMessage(context.getString(R.string.RegOcr_InvalidName));
            return;
        }

        String idNumberKey = idNumber.get();

        // Type "1" needs exactly 9 or 12 characters, "2" needs 8 to 12 inclusive, "3" only
        // non-empty; an empty or unknown type skips this step. An 11-character value fails under
        // "1" but passes under "2".
        switch (idType) {
            case "1":
                if (TextUtils.isEmpty(idNumberKey)) {
                    view.showMessage(context.getString(R.string.RegOcr_EmptyCMT));
                    return;
                } else {
                    if (idNumberKey.length() == 9 || idNumberKey.length() == 12) {

                    } else {
                        view.showMessage(context.getString(R.string.RegOcr_ValidateCMT));
                        return;
                    }
                }
                break;
            case "2":
                if (TextUtils.isEmpty(idNumberKey)) {
                    view.showMessage(context.getString(R.string.RegOcr_EmptyHoChieu));
                    return;
                } else if (idNumberKey.length() < 8 || idNumberKey.length() > 12) {
                    view.showMessage(context.getString(R.string.RegOcr_ValidateHoChieu));
                    return;
                }
                break;
            case "3":
                if (TextUtils.isEmpty(idNumberKey)) {
                    view.showMessage(context.getString(R.string.RegOcr_EmptyCMTQD));
                    return;
                }
                break;
            default:
                break;
        }

        // Only presence is checked here; the issue date's format is not.
        if (TextUtils.isEmpty(issueDate.get())) {
            view.showMessage(context.getString(R.string.RegOcr_issue_date_empty));
            return;
        }

        if (TextUtils.isEmpty(issuePlace.get())) {
            view.showMessage(context.getString(R.string.RegOcr_issue_place_empty));
            return;
        }

        if (TextUtils.isEmpty(FormatUtils.stripSpecialChars(issuePlace.get()))) {
            view.showMessage(context.getString(R.string.RegOcr_issue_place_invalidate));
            return;
        }

        if (MaDocChecker.matchesMaDoc(issuePlace.get(), context)) {
            view.showMessage(context.getString(R.string.RegOcr_issue_place_invalidate));
            return;
        }

        // Birth date must be present and, per isUnderAge, at least 15 years ago.
        if (TextUtils.isEmpty(birthDate.get())) {
            view.showMessage(context.getString(R.string.RegOcr_date_of_birth_empty));
            return;
        } else if (isUnderAge(birthDate.get())) {
            view.showMessage(context.getString(R.string.RegOcr_AgeError));
            return;
        }

        if (TextUtils.isEmpty(sex)) {
            view.showMessage(context.getString(R.string.RegOcr_sex_empty));
            return;
        }

        String emailInfo = this.email.get();

        // Email is optional; a non-empty one must fully match Patterns.EMAIL_ADDRESS.
        if (!TextUtils.isEmpty(emailInfo)) {
            Matcher emailMatcher = Patterns.EMAIL_ADDRESS.matcher(emailInfo);
            if (!emailMatcher.matches()) {
                view.showMessage(context.getString(R.string.common_email_malformed));
                return;
            }
        }

        // A user who never picked a ward and had no saved confirmation stops here.
        if (TextUtils.isEmpty(placeId)) {
            view.showMessage(context.getString(R.string.RegOcr_address_empty));
            return;
        }

        if (MaDocChecker.matchesMaDoc(this.street.get(), context)) {
            view.showMessage(context.getString(R.string.RegOcr_address_line));
            return;
        }

        // Loading is shown only once every check has passed.
        view.showLoading();

        EkycProfileRequest ekycProfileRequest = new EkycProfileRequest();
        ekycProfileRequest.setEkycId(ekycSession.getEkycId());
        // The request gets the trimmed name, while the hash input below uses the name as typed.
        ekycProfileRequest.setFullName(name.trim());
        ekycProfileRequest.setUniqueId(this.idType);
        ekycProfileRequest.setUniqueValue(idNumberKey);
        ekycProfileRequest.setDateOfIssue(this.issueDate.get());
        ekycProfileRequest.setPlaceOfIssue(this.issuePlace.get());
        ekycProfileRequest.setBirthDate(this.birthDate.get());
        ekycProfileRequest.setGender(sex);
        ekycProfileRequest.setEmail(emailInfo);

        // If any area name is missing, placeId goes out empty and the street serves as both full
        // address and address line. Otherwise the parts are joined with commas: street S, ward W,
        // district D, province P give "S,W,D,P"; with no street it is "W,D,P" and no address line
        // is set.
        if (TextUtils.isEmpty(this.province.get()) || TextUtils.isEmpty(this.district.get()) || TextUtils.isEmpty(this.precinct.get())) {
            ekycProfileRequest.setPlaceId("");
            if (TextUtils.isEmpty(this.street.get())) {
                ekycProfileRequest.setAddressLine("");
                ekycProfileRequest.setFullAddress("");
            } else {
                ekycProfileRequest.setFullAddress(this.street.get());
                ekycProfileRequest.setAddressLine(this.street.get());
            }
        } else {
            ekycProfileRequest.setPlaceId(placeId);
            if (TextUtils.isEmpty(this.street.get())) {
                ekycProfileRequest.setFullAddress(
                        this.precinct.get() + "," + this.district.get() + "," + this.province.get());
            } else {
                ekycProfileRequest.setFullAddress(
                        this.street.get() + "," + this.precinct.get() + "," + this.district.get() + "," + this.province.get());
                ekycProfileRequest.setAddressLine(this.street.get());
            }
        }

        // Values joined with "|" that the request hash is computed from
        String hashParm;
        // Type "1", id 123456789 and name A with no email give "1|123456789|A"; an email e adds
        // "|e".
        if (TextUtils.isEmpty(emailInfo)) {
            hashParm = this.idType + "|" + idNumberKey + "|" + name;
        } else {
            hashParm = this.idType + "|" + idNumberKey + "|" + name + "|" + emailInfo;
        }

        // The request itself is passed in, so this runs only after every request field is filled.
        ekycProfileRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, ekycProfileRequest, hashParm));
        RequestEnvelope<EkycProfileRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(ekycProfileRequest);
        envelope.setClientHeaderField("editEKYCInfo");

        // Joining the shared composite lets stop() cancel a pending edit.
        rx.Subscription subscription = ekycService.editEkycInfo(envelope).subscribe(new ResultObserver(this));

        subscriptions.add(subscription);

    }

    /**
     * A user-set birth date clears the flag even when it equals the OCR value.
     */
    public void setBirthDate(String value) {
        birthDate.set(value);
        resetBirthDateEdited();
    }

    // True when the date of birth (dd/MM/yyyy) is less than 15 years ago
    @SuppressLint("SimpleDateFormat")
    private boolean isUnderAge(String bod) {
        // If parsing fails or yields null, dob keeps the current time, the year gap is 0 and the
        // method returns true, so an unreadable date counts as under age.
        Calendar dob = Calendar.getInstance();
        try {
            Date date = new SimpleDateFormat("dd/MM/yyyy").parse(bod);
            if (date != null) {
                dob.setTime(date);
            }
        } catch (Exception ex) {
        }

        int year = dob.get(Calendar.YEAR);
        Calendar today = Calendar.getInstance();
        int todayYear = today.get(Calendar.YEAR);


        // Years decide first, then months, then days on a tie. Born on day 20 of the current month
        // 15 years ago: years and months tie, and day 12 < 20 gives true; on day 20 itself it
        // gives false, so the 15th birthday counts as of age.
        if ((todayYear - year) < 15) {
            return true;
        } else if ((todayYear - year) > 15) {
            return false;
        } else {
            int month = dob.get(Calendar.MONTH);
            int todayMonth = today.get(Calendar.MONTH);
            if (todayMonth < month) {
                return true;
            } else if (todayMonth > month) {
                return false;
            } else {
                int day = dob.get(Calendar.DAY_OF_MONTH);
                int todayDay = today.get(Calendar.DAY_OF_MONTH);

                if (todayDay < day)
                    return true;
                else
                    return false;
            }
        }
    }

    /**
     * Like setBirthDate, any user-set issue date clears the flag.
     */
    public void setIssueDate(String value) {
        issueDate.set(value);
        resetIssueDateEdited();
    }

    /**
     * Stores the three picked names and the ward's placeId, then rebuilds the street from the OCR
     * address when there is one: street name and street joined by a space, so "Main" and "12" give
     * "Main 12", or whichever alone is non-empty; with both empty the current street stays.
     */
    public void onAreaSelected(AreaAddress province, AreaAddress district, AreaAddress precinct) {
        this.province.set(province.getAreaName());
        this.district.set(district.getAreaName());
        this.precinct.set(precinct.getAreaName());
        this.placeId = precinct.getPlaceId();
        if (this.ekycAddress != null) {
            if (TextUtils.isEmpty(this.ekycAddress.getStreetName())) {
                if (!TextUtils.isEmpty(this.ekycAddress.getStreet())) {
                    this.street.set(this.ekycAddress.getStreet());
                }
            } else {
                if (TextUtils.isEmpty(this.ekycAddress.getStreet())) {
                    this.street.set(this.ekycAddress.getStreetName());
                } else {
                    this.street.set(this.ekycAddress.getStreetName() + " " + this.ekycAddress.getStreet());
                }
            }
        }
        // Unlike updateFullAddress this has no template 3 case, since all three levels were just
        // picked.
        if (TextUtils.isEmpty(street.get())) {
            fullAddress.set(context.getString(R.string.regocr_full_address_1, precinct.getAreaName(), district.getAreaName(), province.getAreaName()));
        } else {
            fullAddress.set(context.getString(R.string.regocr_full_address_2, street.get(), precinct.getAreaName(), district.getAreaName(), province.getAreaName()));
        }
    }

    /**
     * Asks for the district's children by its area code; WardAutoSelectCallback receives the list.
     */
    void loadWards(AreaAddress district) {
        AreaRequest areaRequest = new AreaRequest();
        areaRequest.setParentCode(district.getAreaCode());
        RequestEnvelope<AreaRequest> postman = new RequestEnvelope<>();
        postman.setBody(areaRequest);
        postman.setClientHeaderField("getListArea");

        rx.Subscription subscription = dataService.fetchArea(postman).subscribe(new WardAutoSelectCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Uses the province's getProvince() as parent code, not getAreaCode() as loadWards does;
     * DistrictAutoSelectCallback receives the list.
     */
    void loadDistricts(AreaAddress province) {
        AreaRequest areaRequest = new AreaRequest();
        areaRequest.setParentCode(province.getProvince());
        RequestEnvelope<AreaRequest> postman = new RequestEnvelope<>();
        postman.setBody(areaRequest);
        postman.setClientHeaderField("getListArea");

        rx.Subscription subscription = dataService.fetchArea(postman).subscribe(new DistrictAutoSelectCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Shows something only when the code is empty or NavigationHelper.handleBusinessError returns
     * true; an empty code skips that call by short-circuit. Code "EKYC-0004" opens a dialog
     * offering cancel, anything else a plain message.
     */
    final void showError(String errorCode, String errorMessage) {
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, errorMessage, context)) {
            if ("EKYC-0004".equals(errorCode)) {
                view.showErrorDialog(errorMessage, true);
            } else {
                view.showMessage(errorMessage);
            }
        }
    }

    @Override
    public void start() {
        // Do nothing
    }

    @Override
    public void stop() {
        // clear() unsubscribes every pending request but keeps the composite usable, so later
        // loads can still join it.
        if (this.subscriptions != null) {
            this.subscriptions.clear();
        }
    }
}
