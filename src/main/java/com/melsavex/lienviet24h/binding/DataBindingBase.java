package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;
import com.melsavex.lienviet24h.util.CircleImageView;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class DataBindingBase extends ViewDataBinding {
  public final Button changePasswordButton;
  public final Button liveButton;
  public final Button logoutButton;
  public final CustomSpinnerLine spPersonTypeInfo;
  public final EditText etDob;
  public final EditText etCmnd;
  public final EditText etAddressDetail;
  public final EditText etCustomerCode;
  public final EditText etFlightCode;
  public final EditText etFullAddress;
  public final EditText etName;
  public final EditText etProvideDay;
  public final EditText etProvideLocation;
  public final CircleImageView ivAvatar;
  public final ImageView ivImgName;
  public final ImageView ivImgEmail;
  public final ImageView ivImgNameId;
  public final ImageView ivImgPhone;
  public final ImageView ivOut;
  public final ImageView ivVerify;
  public final ImageView ivImg;
  public final ImageView ivImgSex;
  public final ImageView ivImgDate;
  public final ImageView iv1;
  public final ImageView iv2;
  public final ImageView iv3;
  public final ImageView iv4;
  public final ImageView iv5;
  public final ImageView ivStar4;
  public final ImageView ivStar5;
  public final LinearLayout llSelectProvinceCity;
  public final RelativeLayout spGender;
  public final LinearLayout llSelectDistrict;
  public final LinearLayout linearLayout2;
  public final LinearLayout llOut;
  public final LinearLayout llStudentCode;
  public final LinearLayout spStudentTypeInfo;
  public final View snrUserType;
  public final LinearLayout llFullAddress;
  public final LinearLayout llModeEdit;
  public final LinearLayout llPrecinct;
  public final LinearLayout llProvince;
  public final LinearLayout llRateStarAccount;
  public final NestedScrollView nsvScrollView;
  public final LinearLayout rlAccuracy;
  public final LinearLayout rlAddress;
  public final RelativeLayout rlAvatar;
  public final LinearLayout rlCmnd;
  public final LinearLayout rlDob;
  public final RelativeLayout rlGender;
  public final LinearLayout rlName;
  public final LinearLayout rlProvideDay;
  public final LinearLayout rlProvideLocation;
  public final LinearLayout rlRegisterDay;
  public final LinearLayout rlStatusAccount;
  public final RelativeLayout rlTarget;
  public final RelativeLayout rlTargetField5;
  public final CustomSpinnerLine snrGender;
  public final TextView tvTargetValueField5;
  public final CommonToolbar toolbar;
  public final TextView tvSelectProvinceCity;
  public final EditText edtCustomerName;
  public final EditText edtCustomerEmail;
  public final TextView tvCmndValue;
  public final EditText edtIdNumber;
  public final EditText edtCustomerPhone;
  public final TextView tvFullAddressEdit;
  public final TextView tvNote;
  public final TextView llEditButton;
  public final TextView tvPersonDetail;
  public final TextView tvIdType;
  public final TextView tvDobValue;
  public final TextView tvProvideDayValue;
  public final TextView tvPersonalAccountStatus;
  public final TextView tvSelectPersonType;
  public final EditText edtCareerName;
  public final EditText edtEmployerName;
  public final EditText edtEmployerDepartment;
  public final TextView tvPrecinctValue;
  public final EditText edtEmployerCode;
  public final TextView tvDistrictValue;
  public final EditText edtStudentCode;
  public final TextView edtSex;
  public final TextView tvFullAddressValue;
  public final TextView editCreateDate;
  public final TextView tvIdTypeInfo;
  public final TextView tvCreditLevel;
  public final TextView tvCareerTitle;
  public final TextView tvEmployerNameTitle;
  public final TextView tvEmployerDepartmentTitle;
  public final TextView tvEmployerCodeTitle;
  public final TextView tvStudentCodeTitle;
  public final TextView txtVerify;
  public final TextView editCreateDate2;
  public final TextView tvTargetValue;
  public final TextView tvProvinceValue;

  protected EditPersonalInfoViewModel viewModel;

  protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePasswordButton,
      Button liveButton,
      Button logoutButton,
      CustomSpinnerLine spPersonTypeInfo,
      EditText etDob,
      EditText etCmnd,
      EditText etAddressDetail,
      EditText etCustomerCode,
      EditText etFlightCode,
      EditText etFullAddress,
      EditText etName,
      EditText etProvideDay,
      EditText etProvideLocation,
      CircleImageView ivAvatar,
      ImageView ivImgName,
      ImageView ivImgEmail,
      ImageView ivImgNameId,
      ImageView ivImgPhone,
      ImageView ivOut,
      ImageView ivVerify,
      ImageView ivImg,
      ImageView ivImgSex,
      ImageView ivImgDate,
      ImageView iv1,
      ImageView iv2,
      ImageView iv3,
      ImageView iv4,
      ImageView iv5,
      ImageView ivStar4,
      ImageView ivStar5,
      LinearLayout llSelectProvinceCity,
      RelativeLayout spGender,
      LinearLayout llSelectDistrict,
      LinearLayout linearLayout2,
      LinearLayout llOut,
      LinearLayout llStudentCode,
      LinearLayout spStudentTypeInfo,
      LinearLayout snrUserType,
      LinearLayout llFullAddress,
      LinearLayout llModeEdit,
      LinearLayout llPrecinct,
      LinearLayout llProvince,
      LinearLayout llRateStarAccount,
      NestedScrollView nsvScrollView,
      LinearLayout rlAccuracy,
      LinearLayout rlAddress,
      RelativeLayout rlAvatar,
      LinearLayout rlCmnd,
      LinearLayout rlDob,
      RelativeLayout rlGender,
      LinearLayout rlName,
      LinearLayout rlProvideDay,
      LinearLayout rlProvideLocation,
      LinearLayout rlRegisterDay,
      LinearLayout rlStatusAccount,
      RelativeLayout rlTarget,
      RelativeLayout rlTargetField5,
      CustomSpinnerLine snrGender,
      TextView tvTargetValueField5,
      CommonToolbar toolbar,
      TextView tvSelectProvinceCity,
      EditText edtCustomerName,
      EditText edtCustomerEmail,
      TextView tvCmndValue,
      EditText edtIdNumber,
      EditText edtCustomerPhone,
      TextView tvFullAddressEdit,
      TextView tvNote,
      TextView llEditButton,
      TextView tvPersonDetail,
      TextView tvIdType,
      TextView tvDobValue,
      TextView tvProvideDayValue,
      TextView tvPersonalAccountStatus,
      TextView tvSelectPersonType,
      EditText edtCareerName,
      EditText edtEmployerName,
      EditText edtEmployerDepartment,
      TextView tvPrecinctValue,
      EditText edtEmployerCode,
      TextView tvDistrictValue,
      EditText edtStudentCode,
      TextView edtSex,
      TextView tvFullAddressValue,
      TextView editCreateDate,
      TextView tvIdTypeInfo,
      TextView tvCreditLevel,
      TextView tvCareerTitle,
      TextView tvEmployerNameTitle,
      TextView tvEmployerDepartmentTitle,
      TextView tvEmployerCodeTitle,
      TextView tvStudentCodeTitle,
      TextView txtVerify,
      TextView editCreateDate2,
      TextView tvTargetValue,
      TextView tvProvinceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.liveButton = liveButton;
    this.logoutButton = logoutButton;
    this.spPersonTypeInfo = spPersonTypeInfo;
    this.etDob = etDob;
    this.etCmnd = etCmnd;
    this.etAddressDetail = etAddressDetail;
    this.etCustomerCode = etCustomerCode;
    this.etFlightCode = etFlightCode;
    this.etFullAddress = etFullAddress;
    this.etName = etName;
    this.etProvideDay = etProvideDay;
    this.etProvideLocation = etProvideLocation;
    this.ivAvatar = ivAvatar;
    this.ivImgName = ivImgName;
    this.ivImgEmail = ivImgEmail;
    this.ivImgNameId = ivImgNameId;
    this.ivImgPhone = ivImgPhone;
    this.ivOut = ivOut;
    this.ivVerify = ivVerify;
    this.ivImg = ivImg;
    this.ivImgSex = ivImgSex;
    this.ivImgDate = ivImgDate;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llSelectProvinceCity = llSelectProvinceCity;
    this.spGender = spGender;
    this.llSelectDistrict = llSelectDistrict;
    this.linearLayout2 = linearLayout2;
    this.llOut = llOut;
    this.llStudentCode = llStudentCode;
    this.spStudentTypeInfo = spStudentTypeInfo;
    this.snrUserType = spPersonTypeInfo;
    this.llFullAddress = llFullAddress;
    this.llModeEdit = llModeEdit;
    this.llPrecinct = llPrecinct;
    this.llProvince = llProvince;
    this.llRateStarAccount = llRateStarAccount;
    this.nsvScrollView = nsvScrollView;
    this.rlAccuracy = rlAccuracy;
    this.rlAddress = rlAddress;
    this.rlAvatar = rlAvatar;
    this.rlCmnd = rlCmnd;
    this.rlDob = rlDob;
    this.rlGender = rlGender;
    this.rlName = rlName;
    this.rlProvideDay = rlProvideDay;
    this.rlProvideLocation = rlProvideLocation;
    this.rlRegisterDay = rlRegisterDay;
    this.rlStatusAccount = rlStatusAccount;
    this.rlTarget = rlTarget;
    this.rlTargetField5 = rlTargetField5;
    this.snrGender = snrGender;
    this.tvTargetValueField5 = tvTargetValueField5;
    this.toolbar = toolbar;
    this.tvSelectProvinceCity = tvSelectProvinceCity;
    this.edtCustomerName = etName;
    this.edtCustomerEmail = etCmnd;
    this.tvCmndValue = tvCmndValue;
    this.edtIdNumber = edtIdNumber;
    this.edtCustomerPhone = etProvideLocation;
    this.tvFullAddressEdit = tvFullAddressEdit;
    this.tvNote = tvNote;
    this.llEditButton = llEditButton;
    this.tvPersonDetail = tvPersonDetail;
    this.tvIdType = tvIdType;
    this.tvDobValue = tvDobValue;
    this.tvProvideDayValue = tvProvideDayValue;
    this.tvPersonalAccountStatus = tvPersonalAccountStatus;
    this.tvSelectPersonType = tvSelectPersonType;
    this.edtCareerName = etFlightCode;
    this.edtEmployerName = etFullAddress;
    this.edtEmployerDepartment = edtEmployerDepartment;
    this.tvPrecinctValue = tvPrecinctValue;
    this.edtEmployerCode = etCustomerCode;
    this.tvDistrictValue = tvDistrictValue;
    this.edtStudentCode = (EditText) tvTargetValueField5;
    this.edtSex = edtSex;
    this.tvFullAddressValue = tvFullAddressValue;
    this.editCreateDate = tvDobValue;
    this.tvIdTypeInfo = tvCmndValue;
    this.tvCreditLevel = tvCreditLevel;
    this.tvCareerTitle = tvCareerTitle;
    this.tvEmployerNameTitle = tvEmployerNameTitle;
    this.tvEmployerDepartmentTitle = tvEmployerDepartmentTitle;
    this.tvEmployerCodeTitle = tvEmployerCodeTitle;
    this.tvStudentCodeTitle = tvStudentCodeTitle;
    this.txtVerify = txtVerify;
    this.editCreateDate2 = tvProvideDayValue;
    this.tvTargetValue = tvTargetValue;
    this.tvProvinceValue = tvProvinceValue;
  }

  public abstract void setViewModel(EditPersonalInfoViewModel viewModel);
}
