/*
 * Shows a customer's personal profile and switches it between a read-only display and an edit
 * mode. renderProfile caches the profile's identity, name, issue and birth values and fills the
 * views. showSaveSuccess unlocks the fields and wires the pickers; clearFocus locks them again,
 * and openDatePicker restores the cached values. The view-model drives the screen through the
 * EditPersonalInfoView callbacks and receives the user's choices back: areas from the province
 * activity, an avatar path from the image chooser, an identity type from a radio dialog. Avatar
 * picking needs the read-storage permission first, and its result arrives through a callback
 * registered with MainActivity.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.SharedPrefs;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.dialog.DatePickerDialogFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.CustomerProfile;
import com.melsavex.lienviet24h.model.EmployerInfo;
import com.melsavex.lienviet24h.model.StudentCard;
import com.melsavex.lienviet24h.model.response.CustomerEditInfoResponse;
import com.melsavex.lienviet24h.binding.DataBindingBase;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.chooseimage.ChooseImageFragment;
import com.melsavex.lienviet24h.ui.province.ProvinceActivity;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.widget.VerificationLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class EditPersonalInfoFragment extends BindingFragment<DataBindingBase, EditPersonalInfoViewModel> implements EditPersonalInfoView {
    
    // Gender text
    String genderName;
    
    /**
     * Set from the birth date in renderProfile and by the birth-date picker, then returned by
     * getAge; it stays 0 until a parseable date arrives.
     */
    private int age;
    /**
     * Returned as-is by getGender; it starts empty and nothing in this class assigns it.
     */
    String sexCode = "";
    /**
     * Holds the person-type text copied from tvSelectPersonType in enablePersonalTypeEditing.
     * hideKeyboard compares it with the "none" type, so the student spinner is hidden only after
     * that copy has been made.
     */
    private String personalType = "";

    // Area
    private AreaAddress provinceEntity;
    /**
     * provinceEntity and districtEntity are sent as JSON extras when the area picker opens, so it
     * starts on the current choice, and are replaced from its result in onActivityResult.
     */
    private AreaAddress districtEntity;
    
    // Values loaded from the customer profile
    private String dateOfBirth;
    /**
     * These cached profile values are written only by renderProfile, and only when the new value
     * is non-blank, so an earlier value survives a later blank one; openDatePicker and the date
     * pickers read them back.
     */
    private String customerName;
    private String placeOfIssue;
    private String identityValue;
    private String identityId;
    private String dateOfIssue;

    // Request codes
    private final int provinceRequestCode = 100;
    /**
     * The permission code is matched in onRequestPermissionsResult; the province code is shared by
     * all three area launchers and checked in onActivityResult.
     */
    private final int permissionRequestCode = 200;
    private final int galleryRequestCode = 201;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_personal_info;
    }

    @Override
    protected void initViews() {
        // The view-model is created and bound before the context check, so the binding always has
        // one even when the fragment is detached and the avatar is skipped.
        viewModel = new EditPersonalInfoViewModel(getContext(), this);
        binding.setViewModel(viewModel);

        if (getContext() == null) {
            return;
        }
        // A blank path, or the literal JSON nil marker stored in the preference, counts as no
        // image: the bundled avatar is drawn with a circle crop. Any other value is handed to
        // Glide as the image source without cropping.
        if (FormatUtils.isBlankString(SharedPrefs.getStringPref(getContext(), "profile-img-path"))
                || "{\"nil\":\"true\"}".equals(SharedPrefs.getStringPref(getContext(), "profile-img-path"))) {

            Glide.with(getContext())
                    .load(R.drawable.ic_setting_avatar)
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    .into(binding.ivAvatar);
        } else {
            Glide.with(getContext())
                    .load(SharedPrefs.getStringPref(getContext(), "profile-img-path"))
                    .into(binding.ivAvatar);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initData() {
        // Configure all internal event for this fragment
        binding.spPersonTypeInfo.setOnItemSelectListener(new PersonalTypeSpinnerListener(this));
        // Three area launchers share provinceRequestCode: the province text opens the picker with
        // no extras, the province row passes the current province JSON, and the district row
        // passes both province and district so the picker can start from them.
        binding.snrGender.setOnItemSelectListener(new GenderSpinnerListener(this));
        binding.tvSelectProvinceCity.setOnClickListener(v -> {
            startActivityForResult(new Intent(getContext(), ProvinceActivity.class), provinceRequestCode, null);
        });
        binding.llSelectProvinceCity.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("province", JsonUtils.toJson(provinceEntity));
            Intent intent = new Intent(getContext(), ProvinceActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, provinceRequestCode, bundle);
        });
        binding.llSelectDistrict.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("province", JsonUtils.toJson(provinceEntity));
            bundle.putString("district", JsonUtils.toJson(districtEntity));
            Intent intent = new Intent(getContext(), ProvinceActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, provinceRequestCode, bundle);
        });
        // Each of the four text fields gets the same focus rule: on focus the side icon becomes a
        // delete icon, and a clear-on-click listener is attached only if the field already holds
        // text at that moment. On losing focus the field's edit icon is restored.
        binding.edtCustomerName.addTextChangedListener(new FullNameWatcher(this));
        binding.edtCustomerName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!TextUtils.isEmpty(binding.edtCustomerName.getText()) && hasFocus) {
                binding.ivImgName.setImageResource(R.drawable.ic_delete_grey);
                binding.ivImgName.setOnClickListener(clickName -> binding.edtCustomerName.setText(null));
            } else if (TextUtils.isEmpty(binding.edtCustomerName.getText()) && hasFocus) {
                binding.ivImgName.setImageResource(R.drawable.ic_delete_grey);
            } else {
                binding.ivImgName.setImageResource(R.mipmap.ic_edit_info_part_1);
            }
        });

        binding.edtCustomerEmail.addTextChangedListener(new EmailWatcher(this));
        binding.edtCustomerEmail.setOnFocusChangeListener((view, hasFocus) -> {
            if (!TextUtils.isEmpty(binding.edtCustomerEmail.getText()) && hasFocus) {
                binding.ivImgEmail.setImageResource(R.drawable.ic_delete_grey);
                binding.ivImgEmail.setOnClickListener(clickName -> binding.edtCustomerEmail.setText(null));
            } else if (TextUtils.isEmpty(binding.edtCustomerEmail.getText()) && hasFocus) {
                binding.ivImgEmail.setImageResource(R.drawable.ic_delete_grey);
            } else {
                binding.ivImgEmail.setImageResource(R.mipmap.ic_edit_info_part_2);
            }
        });

        binding.edtIdNumber.addTextChangedListener(new IdNumberWatcher(this));
        binding.edtIdNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (!TextUtils.isEmpty(binding.edtIdNumber.getText()) && hasFocus) {
                binding.ivImgNameId.setImageResource(R.drawable.ic_delete_grey);
                binding.ivImgNameId.setOnClickListener(clickNameId -> binding.edtIdNumber.setText(null));
            } else if (TextUtils.isEmpty(binding.edtIdNumber.getText()) && hasFocus) {
                binding.ivImgNameId.setImageResource(R.drawable.ic_delete_grey);
            } else {
                binding.ivImgNameId.setImageResource(R.mipmap.ic_edit_info_part_2);
            }
        });

        binding.edtCustomerPhone.addTextChangedListener(new PhoneWatcher(this));
        binding.edtCustomerPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!TextUtils.isEmpty(binding.edtCustomerPhone.getText()) && hasFocus) {
                binding.ivImgPhone.setImageResource(R.drawable.ic_delete_grey);
                binding.ivImgPhone.setOnClickListener(clickPhone -> binding.edtCustomerPhone.setText(null));
            } else if (TextUtils.isEmpty(binding.edtCustomerPhone.getText()) && hasFocus) {
                binding.ivImgPhone.setImageResource(R.drawable.ic_delete_grey);
            } else {
                binding.ivImgPhone.setImageResource(R.mipmap.ic_edit_info_part_2);
            }
        });

        // tvNote and tvPersonDetail scroll their own text, so touching them tells the parent not
        // to intercept the gesture. Touching linearLayout2 hands interception back to the parent.
        // Each listener returns false so the normal touch handling still runs.
        binding.linearLayout2.setOnTouchListener((v, event) -> {
            binding.tvNote.getParent().requestDisallowInterceptTouchEvent(false);
            binding.tvPersonDetail.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        });

        binding.tvNote.setOnTouchListener((v, event) -> {
            binding.tvNote.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        binding.tvPersonDetail.setOnTouchListener((v, event) -> {
            binding.tvPersonDetail.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // ScrollingMovementMethod makes the two text views scroll internally; the
        // disallow-intercept calls above keep the parent from taking those drags.
        binding.tvNote.setMovementMethod(new ScrollingMovementMethod());
        binding.tvPersonDetail.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void showCustomerInfo(AreaAddress districtEntity) {
        this.districtEntity = districtEntity;
    }

    @Override
    public void showArea(AreaAddress provinceEntity) {
        this.provinceEntity = provinceEntity;
    }

    @Override
    public void showSpinnerDialog(Context context, String selectedCode, String item) {
        binding.tvIdType.setText(item);
        if (context != null) {
            switch (selectedCode) {
                case "L":
                    binding.tvPersonalAccountStatus.setText(context.getString(R.string.edit_personal_personal_account_status_lock_by_user));
                    break;
                case "S":
                    binding.tvPersonalAccountStatus.setText(context.getString(R.string.edit_personal_personal_account_status_lock_by_system));
                    break;
                case "C":
                    binding.tvPersonalAccountStatus.setText(context.getString(R.string.edit_personal_personal_account_status_closed));
                    break;
                case "A":
                    binding.tvPersonalAccountStatus.setText(context.getString(R.string.edit_personal_personal_account_status_active));
                    break;
                default:
                    binding.tvPersonalAccountStatus.setText(context.getString(R.string.edit_personal_personal_account_status_undefined));
                    break;
            }
        }
    }

    @Override
    public void hideKeyboard() {
        binding.tvSelectPersonType.setVisibility(View.VISIBLE);
        binding.spPersonTypeInfo.setVisibility(View.INVISIBLE);
        if (getString(R.string.edit_personal_personal_type_none).equals(personalType)) {
            binding.spStudentTypeInfo.setVisibility(View.GONE);
        }
        makeReadOnly(binding.edtCareerName);
        makeReadOnly(binding.edtEmployerName);
        makeReadOnly(binding.edtEmployerDepartment);
        makeReadOnly(binding.edtEmployerCode);
        makeReadOnly(binding.edtStudentCode);
    }

    @Override
    public void clearFocus() {
        binding.ivOut.setVisibility(View.VISIBLE);
        binding.ivVerify.setVisibility(View.INVISIBLE);
        binding.llOut.setClickable(false);
        binding.ivImg.setVisibility(View.INVISIBLE);
        binding.ivImgName.setVisibility(View.GONE);
        binding.spGender.setVisibility(View.INVISIBLE);
        binding.edtSex.setVisibility(View.VISIBLE);
        binding.ivImgSex.setVisibility(View.GONE);
        binding.ivImgEmail.setVisibility(View.GONE);
        binding.ivImgDate.setVisibility(View.GONE);
        binding.ivImgPhone.setVisibility(View.GONE);
        binding.tvNote.setVisibility(View.VISIBLE);

        // Make all text views not editable
        setEditable(binding.edtCustomerName, false);
        // setEditable leaves the input type alone and only toggles the enabled, clickable and
        // focusable flags.
        setEditable(binding.edtCustomerEmail, false);
        setEditable(binding.edtCustomerPhone, false);
        setEditable(binding.edtCustomerName, false);
        setEditable(binding.edtIdNumber, false);

        // The date fields can no longer open their pickers
        binding.editCreateDate.setClickable(false);
        // With clicking off, the pickers set up in showSaveSuccess cannot open until that method
        // runs again.
        binding.editCreateDate2.setClickable(false);
    }

    @Override
    public String getGender() {
        return sexCode;
    }

    @Override
    public void enablePersonalTypeEditing() {
        binding.tvSelectPersonType.setVisibility(View.INVISIBLE);
        binding.spPersonTypeInfo.setVisibility(View.VISIBLE);
        personalType = binding.tvSelectPersonType.getText().toString();
        selectPersonalTypeSpinner(personalType);
        makeEditable(binding.edtCareerName);
        makeEditable(binding.edtEmployerName);
        makeEditable(binding.edtEmployerDepartment);
        makeEditable(binding.edtEmployerCode);
        makeEditable(binding.edtStudentCode);
    }

    @Override
    public void finishScreen() {
        // Leaves this screen through the parent navigator's back handling.
        getParentNavigator().onBackFragment();
    }

    @Override
    public void validateInput() {
        if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getParentNavigator(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(getParentNavigator(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    permissionRequestCode);
            
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().registerPermissionCallback(this::onRequestPermissionsResult);
            }
        } else {
            showPermissionSettingDialog();
        }
    }

    @Override
    public void onSaveClick() {
        // Sends the "notify-change-user-info" action over the local broadcast helper so that
        // receivers registered for it can reload user data.
        Intent intent = new Intent("notify-change-user-info");
        LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public void initView(BaseFragment uploadingFragment, Bundle data) {
        // Shows the given fragment in the fl_native container. Only a RESULT_OK with a non-null
        // intent passes its "item" extra on to viewModel.setEmail.
        getParentNavigator().goToFragment(R.id.fl_native, uploadingFragment, data,
                (resultCode, result) -> {

                    if (resultCode == Activity.RESULT_OK && result != null) {
                        viewModel.setEmail(result.getStringExtra("item"));
                    }
                });
    }

    @Override
    public String getIdentifyNumber() {
        // Reverses setIdentityTypeText by matching the shown type label: the CMND label gives "1",
        // the passport label "2", the army label "4". Any other label gives an empty string.
        if (getString(R.string.edit_personal_info_cmnd).equals(binding.tvIdTypeInfo.getText().toString())) {
            return "1";
        } else if (getString(R.string.edit_personal_info_passport).equals(binding.tvIdTypeInfo.getText().toString())) {
            return "2";
        } else if (getString(R.string.edit_personal_info_army).equals(binding.tvIdTypeInfo.getText().toString())) {
            return "4";
        } else {
            return "";
        }
    }

    @Override
    public String getEmail() {
        // Reads the text of editCreateDate2, the date-of-issue field, and returns an empty string
        // when it is empty.
        return TextUtils.isEmpty(binding.editCreateDate2.getText()) ? "" : binding.editCreateDate2.getText().toString();
    }

    @Override
    public String getAddress() {
        // Turns the stored gender name into a code by exact match against three literal names,
        // giving "2", "0" or "1". A null or unmatched name returns null.
        if ("Khác".equals(genderName)) {
            return "2";
        } else if ("Nữ".equals(genderName)) {
            return "0";
        } else if ("Nam".equals(genderName)) {
            return "1";
        }

        return null;
    }

    @Override
    public int getAge() {
        return age;
    }

    @Override
    public void setFullName(String fullName) {
        // Treats the string as an image source and loads it into the avatar view. requireNonNull
        // throws when the fragment has no context.
        Glide.with(Objects.requireNonNull(this.getContext()))
                .load(fullName).into(binding.ivAvatar);
    }

    @Override
    public void showSaveSuccess() {
        // Enters edit mode: icons and the gender spinner are shown, the note is hidden, the input
        // types and the date, type and place-of-issue handlers are set up, and the four main
        // fields are enabled.
        binding.ivOut.setVisibility(View.INVISIBLE);
        binding.ivVerify.setVisibility(View.VISIBLE);
        binding.llOut.setClickable(true);
        binding.ivImg.setVisibility(View.VISIBLE);
        binding.ivImgName.setVisibility(View.VISIBLE);
        binding.spGender.setVisibility(View.VISIBLE);
        binding.edtSex.setVisibility(View.INVISIBLE);
        binding.ivImgSex.setVisibility(View.VISIBLE);
        binding.ivImgEmail.setVisibility(View.VISIBLE);
        binding.ivImgDate.setVisibility(View.VISIBLE);
        binding.ivImgPhone.setVisibility(View.VISIBLE);
        binding.tvNote.setVisibility(View.GONE);

        // The setup helpers run before the fields are enabled. Both date setups call requestFocus,
        // so editCreateDate2 ends up holding focus.
        setupCustomerNameInput();
        setupDateOfBirthPicker();
        setupPersonalTypeSelector();
        setupDateOfIssuePicker();
        setupPlaceOfIssueInput();

        setEditable(binding.edtCustomerName, true);
        setEditable(binding.edtCustomerEmail, true);
        setEditable(binding.edtCustomerPhone, true);
        setEditable(binding.edtIdNumber, true);
    }

    private void setIdentityTypeText(Context context, String item) {
        // "1", "2" and "4" go through viewModel.setIdType as the CMND, passport and army labels;
        // other non-empty codes change nothing. An empty or null code writes the CMND label
        // directly into tvIdTypeInfo and bypasses the view-model.
        if (!TextUtils.isEmpty(item)) {
            switch (item) {
                case "1":
                    viewModel.setIdType(context.getString(R.string.edit_personal_info_cmnd));
                    break;
                case "2":
                    viewModel.setIdType(context.getString(R.string.edit_personal_info_passport));
                    break;
                case "4":
                    viewModel.setIdType(context.getString(R.string.edit_personal_info_army));
                    break;
            }
        } else {
            binding.tvIdTypeInfo.setText(context.getString(R.string.edit_personal_info_cmnd));
        }
    }

    private void setGenderText(Context context, String item) {
        // "0" shows the female label, "1" male and "2" other. An empty or null value shows the
        // not-provided text, and any other code leaves the field as it was.
        if (!TextUtils.isEmpty(item)) {
            switch (item) {
                case "0":
                    binding.edtSex.setText(context.getString(R.string.edit_personal_info_gender_female));
                    break;
                case "1":
                    binding.edtSex.setText(context.getString(R.string.edit_personal_info_gender_male));
                    break;
                case "2":
                    binding.edtSex.setText(context.getString(R.string.edit_personal_info_gender_other));
                    break;
            }
        } else {
            binding.edtSex.setText(context.getString(R.string.edit_personal_info_not_provide));
        }
    }

    @Override
    public void showUniqueId(Context context, CustomerEditInfoResponse uniqueId) {
        // Fills the person-type label and the detail fields from the response, writing the type
        // text into tvSelectPersonType.
        fillPersonalTypeText(context, uniqueId, binding.tvSelectPersonType);
    }

    @Override
    public void showDatePicker() {
        // Asks for confirmation before data changes. SaveDialogCallback receives the user's
        // answer; no date picker is opened here.
        showConfirmDialog(getString(R.string.common_notify), getString(R.string.edit_personal_info_confirm_change_data),
                true, new SaveDialogCallback(this));
    }

    private void setupDateOfBirthPicker() {
        // Each tap opens a fresh picker seeded with the cached dateOfBirth. The chosen value is
        // shown, and when it splits into at least three "/" parts the age is recomputed in
        // day/month/year order: "15/03/1990" gives calculateAge(1990, 3, 15). A non-numeric part
        // makes parseInt throw.
        binding.editCreateDate.requestFocus();
        binding.editCreateDate.setClickable(true);
        binding.editCreateDate.setOnClickListener(view -> {
            DatePickerDialogFragment dialog = DatePickerDialogFragment.newInstance(dateOfBirth, true, false);
            dialog.setListener(value -> {
                binding.editCreateDate.setText(value);
                String[] values = value.split("/");
                if (values.length > 2) {
                    age = viewModel.calculateAge(Integer.parseInt(values[2]), Integer.parseInt(values[1]), Integer.parseInt(values[0]));
                }
            });
            dialog.show(getChildFragmentManager(), DatePickerDialogFragment.class.getSimpleName());
        });
    }

    private void setupPlaceOfIssueInput() {
        // edtCustomerPhone holds the place of issue (see openDatePicker), so it is given plain
        // text input.
        binding.edtCustomerPhone.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    private void setupCustomerNameInput() {
        // The capitalise-words flag makes the keyboard start each word of the name with a capital
        // letter.
        binding.edtCustomerName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }

    private void setupPersonalTypeSelector() {
        // edtCustomerEmail holds the identity value in this screen. The click on llOut opens the
        // identity-type dialog, and clearFocus turns the click off again.
        binding.edtCustomerEmail.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.llOut.setClickable(true);
        binding.llOut.setOnClickListener(v -> {
            showDefineDialog();
        });
    }

    /**
     * Shows a dialog with one radio button per entry of the define-type list.
     */
    private void showDefineDialog() {
        // Buttons are added in the same order as the typeDefine array, so a checked child's
        // position in the group is also its index in arrayType. The listener walks the children to
        // find that position, passes the matching label to setIdType and closes the dialog.
        final Dialog dialog = new Dialog(Objects.requireNonNull(getContext()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_choose_define);
        List<String> arrayType = Arrays.asList(getResources().getStringArray(R.array.typeDefine));
        RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
        for (int i = 0; i < arrayType.size(); i++) {
            RadioButton button = new RadioButton(Objects.requireNonNull(getContext()));
            button.setText(arrayType.get(i));
            radioGroup.addView(button);
        }
        dialog.show();
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = group.getChildAt(i);
                if (((RadioButton) view).getId() == checkedId) {
                    viewModel.setIdType(arrayType.get(i));
                    dialog.dismiss();
                }
            }
        });
    }

    private void setupDateOfIssuePicker() {
        // Works like the birth-date picker, seeded with the cached dateOfIssue, but only writes
        // the chosen text and computes nothing.
        binding.editCreateDate2.requestFocus();
        binding.editCreateDate2.setClickable(true);
        binding.editCreateDate2.setOnClickListener(view -> {
            DatePickerDialogFragment dialog = DatePickerDialogFragment.newInstance(dateOfIssue, false, true);
            dialog.setListener(value -> binding.editCreateDate2.setText(value));
            dialog.show(getChildFragmentManager(), DatePickerDialogFragment.class.getSimpleName());
        });
    }

    /**
     * Handle the scanning of all local device gallery for images.
     *
     * @return A list of file paths of the images on-device.
     */
    private ArrayList<String> loadGalleryImages() {
        // Returns the MediaStore DATA path of each external image, in cursor order. An empty list
        // means no rows were found.
        ArrayList<String> galleryUrls = new ArrayList<>();
        String[] columns;
        
        // From Android Q the query asks for the path and bucket-name columns; below Q an empty
        // column array is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            columns = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
            };
        } else {
            columns = new String[0];
        }

        // Query and get all images
        Cursor cursor = getParentNavigator().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, null);
        // requireNonNull throws if the resolver returned no cursor. The finally block still closes
        // the cursor whenever one exists, including when getColumnIndexOrThrow throws.
        try {
            int columnIndex = Objects.requireNonNull(cursor).getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        
            while (cursor.moveToNext()) {
                galleryUrls.add(cursor.getString(columnIndex));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return galleryUrls;
    }

    private void openGallery() {
        // The gallery is scanned on the calling thread before the chooser opens. A RESULT_OK
        // carrying a non-null "item" extra is sent to uploadAvatar; cancelling or a missing extra
        // does nothing.
        ArrayList<String> images = loadGalleryImages();
        ChooseImageFragment dialog = ChooseImageFragment.newInstance(images);
        
        getParentNavigator().goToFragment(R.id.fl_native, dialog, null, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.hasExtra("item")) {
                    String item = data.getStringExtra("item");
                    if (item != null) {
                        viewModel.uploadAvatar(item);
                    }
                }
            }
        });
    }

    private void showPermissionSettingDialog() {
        // The dialog is not cancelable (false flag). PermissionSettingCallback handles both the
        // open-settings and close buttons.
        showAlertDialog(getString(R.string.warning), getString(R.string.gallery_open_setting),
                getString(R.string.contact_open_setting_text), getString(R.string.close),
                false, new PermissionSettingCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three area launchers use provinceRequestCode, so one branch handles them. Province,
        // district and ward are parsed from their JSON extras; the first two replace the cached
        // entities, and all three go to the view-model. A cancelled result or a null intent
        // changes nothing.
        if (requestCode == provinceRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                provinceEntity = JsonUtils.fromJson(data.getStringExtra("province"), AreaAddress.class);
                districtEntity = JsonUtils.fromJson(data.getStringExtra("district"), AreaAddress.class);
                AreaAddress villageEntity = JsonUtils.fromJson(data.getStringExtra("ward"), AreaAddress.class);
                viewModel.setSelectedAreas(provinceEntity, districtEntity, villageEntity);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If a rationale is now due (the user refused), the settings dialog is shown. Otherwise
        // the gallery opens only when the permission is granted. Other request codes are ignored.
        if (permissionRequestCode == requestCode) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getParentNavigator(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showPermissionSettingDialog();
            } else if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        }
    }

    private void selectPersonalTypeSpinner(String itemPersonType) {
        // Maps the four type labels to spinner rows 0 to 3: none, student, high student, worker.
        if (getString(R.string.edit_personal_personal_type_none).equals(itemPersonType)) {
            binding.spPersonTypeInfo.setSelection(0);
        } else if (getString(R.string.edit_personal_personal_type_student).equals(itemPersonType)) {
            binding.spPersonTypeInfo.setSelection(1);
        } else if (getString(R.string.edit_personal_personal_type_high_student).equals(itemPersonType)) {
            binding.spPersonTypeInfo.setSelection(2);
        } else if (getString(R.string.edit_personal_personal_type_worker).equals(itemPersonType)) {
            binding.spPersonTypeInfo.setSelection(3);
        }
    }

    @Override
    public void openDatePicker(Context context) {
        // Puts the cached profile values back into the views and locks both date fields. Before
        // renderProfile has run these values are null: a null identity id shows the CMND label,
        // and null text clears the fields.
        setIdentityTypeText(context, identityId);
        binding.edtCustomerEmail.setText(identityValue);
        binding.edtCustomerName.setText(customerName);
        binding.edtCustomerPhone.setText(placeOfIssue);
        binding.editCreateDate2.setText(dateOfIssue);
        binding.editCreateDate.setClickable(false);
        binding.editCreateDate2.setClickable(false);
    }

    /**
     * Colors the five rating stars and the level text for the given verification percentage.
     */
    private void setRatingStars(String item) {
        // Only the six listed strings change anything. Each ten-point... each twenty-point step
        // fills one more star from the left: "60%" fills three stars with an orange level text.
        // "80%" and "100%" use green, and "0" empties all five stars with red text. Any other
        // value leaves the stars and color as they were.
        switch (item) {
            case "100%":
                binding.iv1.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv2.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv3.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv4.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv5.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.tvCreditLevel.setTextColor(getResources().getColor(R.color.green));
                break;
            case "80%":
                binding.iv1.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv2.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv3.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv4.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv5.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.tvCreditLevel.setTextColor(getResources().getColor(R.color.green));
                break;
            case "60%":
                binding.iv1.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv2.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv3.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv4.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.iv5.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.tvCreditLevel.setTextColor(getResources().getColor(R.color.orange1));
                break;
            case "40%":
                binding.iv1.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv2.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv3.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.iv4.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.iv5.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.tvCreditLevel.setTextColor(getResources().getColor(R.color.orange1));
                break;
            case "20%":
                binding.iv1.setBackgroundResource(R.drawable.ic_star_rate_account);
                binding.iv2.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.iv3.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.iv4.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.iv5.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.tvCreditLevel.setTextColor(getResources().getColor(R.color.orange1));
                break;
            case "0":
                binding.iv1.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.iv2.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.iv3.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.iv4.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.iv5.setBackgroundResource(R.drawable.ic_star_not_rate_account);
                binding.tvCreditLevel.setTextColor(getResources().getColor(R.color.red));
                break;
        }
    }

    /**
     * Fills the titles and values of the personal type detail fields.
     */
    private void setDetailFields(String careerTitle, String employerTitle, String departmentTitle, String codeTitle, String studentCodeTitle, String careerName, String employerName,
                                   String employerDepartment, String employerCode, String studentCode) {
        // The four titles and four values are always written. The student-code title and value are
        // written only when non-blank, so a null from callers without a student code leaves those
        // views unchanged.
        binding.tvCareerTitle.setText(careerTitle);
        binding.tvEmployerNameTitle.setText(employerTitle);
        binding.tvEmployerDepartmentTitle.setText(departmentTitle);
        binding.tvEmployerCodeTitle.setText(codeTitle);
        if (!FormatUtils.isBlankString(studentCodeTitle)) {
            binding.tvStudentCodeTitle.setText(studentCodeTitle);
        }
        binding.edtCareerName.setText(careerName);
        binding.edtEmployerName.setText(employerName);
        binding.edtEmployerDepartment.setText(employerDepartment);
        binding.edtEmployerCode.setText(employerCode);
        if (!FormatUtils.isBlankString(studentCode)) {
            binding.edtStudentCode.setText(studentCode);
        }
    }

    /**
     * Sets the detail titles, makes the detail fields editable and shows hints in the empty ones.
     */
    final void setDetailHints(String careerTitle, String employerTitle, String departmentTitle, String codeTitle,
                              String studentCodeTitle, String careerHint, String employerHint, String departmentHint,
                              String codeHint, String studentCodeHint) {
        // Unlike setDetailFields, this also unlocks the four detail fields, and the student-code
        // field only when its title is non-blank. Hints go only into fields that are still empty,
        // so existing text stays visible.
        binding.tvCareerTitle.setText(careerTitle);
        binding.tvEmployerNameTitle.setText(employerTitle);
        binding.tvEmployerDepartmentTitle.setText(departmentTitle);
        binding.tvEmployerCodeTitle.setText(codeTitle);
        makeEditable(binding.edtCareerName);
        makeEditable(binding.edtEmployerName);
        makeEditable(binding.edtEmployerDepartment);
        makeEditable(binding.edtEmployerCode);
        if (!FormatUtils.isBlankString(studentCodeTitle)) {
            binding.tvStudentCodeTitle.setText(studentCodeTitle);
            makeEditable(binding.edtStudentCode);
        }
        if (TextUtils.isEmpty(binding.edtCareerName.getText())) {
            binding.edtCareerName.setHint(careerHint);
        }
        if (TextUtils.isEmpty(binding.edtEmployerName.getText())) {
            binding.edtEmployerName.setHint(employerHint);
        }
        if (TextUtils.isEmpty(binding.edtEmployerDepartment.getText())) {
            binding.edtEmployerDepartment.setHint(departmentHint);
        }
        if (TextUtils.isEmpty(binding.edtEmployerCode.getText())) {
            binding.edtEmployerCode.setHint(codeHint);
        }
        if (!FormatUtils.isBlankString(studentCodeHint) && TextUtils.isEmpty(binding.edtStudentCode.getText())) {
            binding.edtStudentCode.setHint(studentCodeHint);
        }
    }

    private void fillPersonalTypeText(Context context, CustomerEditInfoResponse uniqueId, TextView tvPersonAccountType) {
        // Types "P", "S" and "W" show the student spinner, but only "S" shows the student-code
        // row; any other type hides the spinner. The switch then labels the type and fills the
        // detail titles and values. Missing student or worker groups fall back to empty strings. A
        // null type or an unknown code shows the undefined label and fills nothing.
        String idType = uniqueId.getCustomerEditInfo().getPersonalType();
        if (idType != null) {
            if ("P".equals(idType) || "S".equals(idType) || "W".equals(idType)) {
                if ("S".equals(idType)) {
                    binding.spStudentTypeInfo.setVisibility(View.VISIBLE);
                    binding.llStudentCode.setVisibility(View.VISIBLE);
                } else {
                    binding.spStudentTypeInfo.setVisibility(View.VISIBLE);
                    binding.llStudentCode.setVisibility(View.GONE);
                }
            } else {
                binding.spStudentTypeInfo.setVisibility(View.GONE);
            }

            switch (idType) {
                case "P":
                    StudentCard stuInfo = uniqueId.getCustomerEditInfo().getGroupStudent();
                    tvPersonAccountType.setText(context.getString(R.string.edit_personal_personal_type_student));
                    setDetailFields(context.getString(R.string.edit_personal_personal_type_student_school),
                            context.getString(R.string.edit_personal_personal_type_student_course), context.getString(R.string.edit_personal_personal_type_student_class),
                            context.getString(R.string.edit_personal_personal_type_student_code), null,
                            stuInfo != null ? stuInfo.getSchoolName() : "",
                            stuInfo != null ? stuInfo.getCourseName() : "",
                            stuInfo != null ? stuInfo.getClassName() : "",
                            stuInfo != null ? stuInfo.getStudentCode() : "", null);
                    break;
                case "S":
                    StudentCard stuHighInfo = uniqueId.getCustomerEditInfo().getGroupStudent();
                    tvPersonAccountType.setText(context.getString(R.string.edit_personal_personal_type_high_student));
                    setDetailFields(context.getString(R.string.edit_personal_personal_type_student_school),
                            context.getString(R.string.edit_personal_personal_type_student_course), context.getString(R.string.edit_personal_personal_type_student_faculty),
                            context.getString(R.string.edit_personal_personal_type_student_class), context.getString(R.string.edit_personal_personal_type_high_student_code),
                            stuHighInfo != null ? stuHighInfo.getSchoolName() : "",
                            stuHighInfo != null ? stuHighInfo.getCourseName() : "",
                            stuHighInfo != null ? stuHighInfo.getFacultyName() : "",
                            stuHighInfo != null ? stuHighInfo.getClassName() : "",
                            stuHighInfo != null ? stuHighInfo.getStudentCode() : "");
                    break;
                case "W":
                    EmployerInfo employerInfo = uniqueId.getCustomerEditInfo().getGroupWorker();
                    tvPersonAccountType.setText(context.getString(R.string.edit_personal_personal_type_worker));
                    setDetailFields(context.getString(R.string.edit_personal_personal_type_worker_career),
                            context.getString(R.string.edit_personal_personal_type_worker_company), context.getString(R.string.edit_personal_personal_type_worker_department),
                            context.getString(R.string.edit_personal_personal_type_worker_code), null,
                            employerInfo != null ? employerInfo.getCareerName() : "",
                            employerInfo != null ? employerInfo.getCompanyName() : "",
                            employerInfo != null ? employerInfo.getDepartmentName() : "",
                            employerInfo != null ? employerInfo.getEmployerCode() : "", null);
                    break;
                default:
                    tvPersonAccountType.setText(context.getString(R.string.edit_personal_personal_type_undefined));
                    break;
            }
        } else {
            tvPersonAccountType.setText(context.getString(R.string.edit_personal_personal_type_undefined));
        }
    }

    @Override
    public void renderProfile(Context context, CustomerEditInfoResponse response) {
        // Nothing happens when the response or its profile is null. Cached values are replaced
        // only by non-blank ones, then the views, the verification level text and color, the stars
        // and the age are refreshed.
        if (response != null && response.getCustomerEditInfo() != null) {
            CustomerProfile customerProfile = response.getCustomerEditInfo();
            if (!FormatUtils.isBlankString(customerProfile.getUniqueId())) {
                this.identityId = customerProfile.getUniqueId();
            }
            if (!FormatUtils.isBlankString(customerProfile.getCustomerName())) {
                this.customerName = customerProfile.getCustomerName();
            }
            if (!FormatUtils.isBlankString(customerProfile.getPlaceOfIssue())) {
                this.placeOfIssue = customerProfile.getPlaceOfIssue();
            }
            if (!FormatUtils.isBlankString(customerProfile.getUniqueValue())) {
                this.identityValue = customerProfile.getUniqueValue();
            }
            if (!FormatUtils.isBlankString(customerProfile.getDateOfBirth())) {
                this.dateOfBirth = customerProfile.getDateOfBirth();
            }
            if (!FormatUtils.isBlankString(customerProfile.getDateOfIssue())) {
                this.dateOfIssue = customerProfile.getDateOfIssue();
            }

            // The level is looked up from the profile's identify id. Its status, note and percent
            // text then drive tvCreditLevel, txtVerify and setRatingStars.
            VerificationLevel verificationLevel = VerificationLevel.fromCode(customerProfile.getIdentifyId());

            showInfoUser(context, customerProfile);
            binding.tvCreditLevel.setText(verificationLevel.getStatus());
            binding.txtVerify.setText(verificationLevel.getNote());

            setRatingStars(verificationLevel.getPercent());
            // The age is parsed from the same "day/month/year" layout the birth-date picker uses.
            // Fewer than three parts leave the previous age in place.
            if (!TextUtils.isEmpty(customerProfile.getDateOfBirth())) {
                String[] values = customerProfile.getDateOfBirth().split("/");
                if (values.length > 2) {
                    age = viewModel.calculateAge(Integer.parseInt(values[2]), Integer.parseInt(values[1]), Integer.parseInt(values[0]));
                }
            }
        }
    }

    /**
     * Fill out the name, gender, identity type, birth date and identity value fields for the given customer.
     *
     * @param context The context used to resolve strings.
     * @param customer The customer to retrieve information about.
     */
    private void showInfoUser(Context context, CustomerProfile customer) {
        // Fill out name
        binding.edtCustomerName.setText(customer.getCustomerName());
        
        // An empty birth date or identity value shows the not-provided text rather than an empty
        // field.
        setGenderText(context, customer.getSex());
        setIdentityTypeText(context, customer.getUniqueId());
        binding.editCreateDate.setText(TextUtils.isEmpty(customer.getDateOfBirth()) ? context.getString(R.string.edit_personal_info_not_provide) : customer.getDateOfBirth());
        binding.edtCustomerEmail.setText(TextUtils.isEmpty(customer.getUniqueValue()) ? context.getString(R.string.edit_personal_info_not_provide) : customer.getUniqueValue());
    }

    /**
     * Make a text edit field read only.
     *
     * @param editText The field to make read only.
     */
    private void makeReadOnly(EditText editText) {
        // TYPE_NULL keeps the keyboard from showing, and turning off the focus flags and disabling
        // the field stop it taking focus or taps.
        editText.setInputType(InputType.TYPE_NULL);
        editText.setEnabled(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setClickable(false);
    }

    /**
     * Make a text edit field editable
     *
     * @param editText The field to make editable.
     */
    private void makeEditable(EditText editText) {
        // The click listener sets the cursor to the end only when the field is empty, which is
        // position 0.
        editText.setEnabled(true);
        editText.setClickable(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setOnClickListener(view -> {
            if (TextUtils.isEmpty(editText.getText())) {
                editText.setSelection(editText.getText().length());
            }
        });
    }

    /**
     * Make this editable or not.
     *
     * @param editText The field to make (un)editable.
     * @param editable Whether or not this should be editable.
     */
    private void setEditable(EditText editText, boolean editable) {
        // Unlike makeReadOnly and makeEditable, this keeps the field's input type, so the type set
        // by the setup helpers survives locking and unlocking.
        editText.setClickable(editable);
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setEnabled(editable);
    }

    @Override
    public void setAreaText(String item) {
        // Chooses the gender spinner row from a code: "0" (hash 48) gives row 1, "1" (hash 49)
        // gives row 0. Blank, null or any other code falls through to row 2. The hash switch
        // narrows the choice and equals confirms it, so a different string with the same hash
        // still maps to row 2.
        int idx = 2;
        if (!FormatUtils.isBlankString(item)) {
            int type = -1;
            switch (item.hashCode()) {
                case 48:
                    if (item.equals("0")) {
                        type = 0;
                    }
                    break;
                case 49:
                    if (item.equals("1")) {
                        type = 1;
                    }
                    break;
            }
            switch (type) {
                case 0: // Female
                    idx = 1;
                    break;
                case 1: // Male
                    idx = 0;
                    break;
            }
        }
        
        binding.snrGender.setSelection(idx);
    }

    @Override
    public void setFieldEnabled(String fieldName, boolean enabled) {
        // Returns quietly when there is no parent navigator. Otherwise the field name is used as
        // the dialog text, and ConfirmDialogCallback carries the enabled flag to act on the user's
        // answer.
        if (getParentNavigator() == null) {
            return;
        }
        
        getParentNavigator().showAlertDialog(fieldName, new ConfirmDialogCallback(this, enabled));
    }
}
