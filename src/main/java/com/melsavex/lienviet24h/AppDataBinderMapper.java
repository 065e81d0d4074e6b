/*
 * Maps this app's layout resources, 361 of them, to the ViewDataBinding class that binds each one,
 * and maps root-view tags back to layout ids. A static SparseIntArray turns each R.layout id into
 * a dense local id from 1 to 361. getDataBinder then picks one of eight private helpers by
 * computing (localId - 1) / 50, and that helper switches on the local id, checks the root view's
 * tag string and constructs the binding. getLayoutId runs the other way, from a tag to an R.layout
 * id, through a HashMap, and convertBrIdToString turns a small property id into its name. The
 * local ids in the static table, the case labels in the helpers and the block arithmetic must stay
 * in step, so adding or removing a layout means renumbering all three together. Every table is
 * filled once in a static initializer, and the shown methods only read it afterwards.
 */
package com.melsavex.lienviet24h;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.binding.AccountCardListBinding;
import com.melsavex.lienviet24h.binding.EditPersonalInfoBinding;
import com.melsavex.lienviet24h.binding.AccountLockSuccessBindingImpl;
import com.melsavex.lienviet24h.binding.AccountSourceBinding;
import com.melsavex.lienviet24h.binding.ActionButtonsBinding;
import com.melsavex.lienviet24h.binding.ActivityCardSuccessBinding;
import com.melsavex.lienviet24h.binding.ActivityConfirmOtpCodeBinding;
import com.melsavex.lienviet24h.binding.ActivityConfirmTrainTicketBinding;
import com.melsavex.lienviet24h.binding.ActivityGeneralListViewBinding;
import com.melsavex.lienviet24h.binding.ActivityMyQrBinding;
import com.melsavex.lienviet24h.binding.ActivitySuccessAuthenAccBinding;
import com.melsavex.lienviet24h.binding.ActivityTransDetailsBinding;
import com.melsavex.lienviet24h.binding.ActivityTransferSuccessBinding;
import com.melsavex.lienviet24h.binding.ActivityUnlockAccountBinding;
import com.melsavex.lienviet24h.binding.AddEmailBindingImpl;
import com.melsavex.lienviet24h.binding.AddTransListBinding;
import com.melsavex.lienviet24h.binding.AddTransferBinding;
import com.melsavex.lienviet24h.binding.ChangePasswordInputBinding;
import com.melsavex.lienviet24h.binding.AppNotifyBinding;
import com.melsavex.lienviet24h.binding.BankLinksBinding;
import com.melsavex.lienviet24h.binding.BillItemBinding;
import com.melsavex.lienviet24h.binding.BottomActionsBinding;
import com.melsavex.lienviet24h.binding.BottomButtonsBinding;
import com.melsavex.lienviet24h.binding.BranchSearchBinding;
import com.melsavex.lienviet24h.binding.CameraCaptureBinding;
import com.melsavex.lienviet24h.binding.CardActivateBinding;
import com.melsavex.lienviet24h.binding.CardBinding;
import com.melsavex.lienviet24h.binding.CardDetailBinding;
import com.melsavex.lienviet24h.binding.AccountCardBindingImpl;
import com.melsavex.lienviet24h.binding.CardPaymentBindingImpl;
import com.melsavex.lienviet24h.binding.CardRefillTransferFormBinding;
import com.melsavex.lienviet24h.binding.CardViewBinding;
import com.melsavex.lienviet24h.binding.CategoryItemBinding;
import com.melsavex.lienviet24h.binding.ChangePinBinding;
import com.melsavex.lienviet24h.binding.ChildAccountItemBinding;
import com.melsavex.lienviet24h.binding.ChooseNetworkBindingImpl;
import com.melsavex.lienviet24h.binding.AccountFormBinding;
import com.melsavex.lienviet24h.binding.ConfirmDepositBinding;
import com.melsavex.lienviet24h.binding.ConfirmInfoBinding;
import com.melsavex.lienviet24h.binding.ContactBinding;
import com.melsavex.lienviet24h.binding.ContactHistoryBindingImpl;
import com.melsavex.lienviet24h.binding.ContactInviteDialogBindingImpl;
import com.melsavex.lienviet24h.binding.ContactItemBinding;
import com.melsavex.lienviet24h.binding.ContactPickerPluginBinding;
import com.melsavex.lienviet24h.binding.ContactTradeHistoryBindingImpl;
import com.melsavex.lienviet24h.binding.CurrentPackageBinding;
import com.melsavex.lienviet24h.binding.DepositAmountBinding;
import com.melsavex.lienviet24h.binding.DepositFormBinding;
import com.melsavex.lienviet24h.binding.DetailBinding;
import com.melsavex.lienviet24h.binding.DetailFragmentBinding;
import com.melsavex.lienviet24h.binding.OtherBankDetailInfoBinding;
import com.melsavex.lienviet24h.binding.DialogWheelBinding;
import com.melsavex.lienviet24h.binding.DynamicGridBindingImpl;
import com.melsavex.lienviet24h.binding.EVoucherBhdBinding;
import com.melsavex.lienviet24h.binding.EmailListBinding;
import com.melsavex.lienviet24h.binding.EmailSelectBinding;
import com.melsavex.lienviet24h.binding.SavingConfirmBindingImpl;
import com.melsavex.lienviet24h.binding.FaceSignBinding;
import com.melsavex.lienviet24h.binding.FavItemsBinding;
import com.melsavex.lienviet24h.binding.FavoriteServicesBinding;
import com.melsavex.lienviet24h.binding.FeedbackBinding;
import com.melsavex.lienviet24h.binding.FingerprintAuthenBinding;
import com.melsavex.lienviet24h.binding.FooterBinding;
import com.melsavex.lienviet24h.binding.ForgotPassBindingImpl;
import com.melsavex.lienviet24h.binding.OcrGuideForgotPassBinding;
import com.melsavex.lienviet24h.binding.SetNewPassBindingImpl;
import com.melsavex.lienviet24h.binding.FaceGuideForgotPassBindingImpl;
import com.melsavex.lienviet24h.binding.ForgotPassActivityBindingImpl;
import com.melsavex.lienviet24h.binding.ForgotPassGuideBinding;
import com.melsavex.lienviet24h.binding.FragmentAuthenAccConfirmBinding;
import com.melsavex.lienviet24h.binding.FragmentCardFilterBinding;
import com.melsavex.lienviet24h.binding.FragmentCardRegisterConfirmBinding;
import com.melsavex.lienviet24h.binding.FragmentCardStatementBinding;
import com.melsavex.lienviet24h.binding.FragmentConfirmDepositMoneyBinding;
import com.melsavex.lienviet24h.binding.OtpInputBindingImpl;
import com.melsavex.lienviet24h.binding.FragmentConfirmPaybillBinding;
import com.melsavex.lienviet24h.binding.FragmentConfirmQrTransBinding;
import com.melsavex.lienviet24h.binding.FragmentConfirmRequestTransferBinding;
import com.melsavex.lienviet24h.binding.FragmentConfirmSavingBinding;
import com.melsavex.lienviet24h.binding.FragmentConfirmSpOnlineBinding;
import com.melsavex.lienviet24h.binding.FragmentConfirmTransInternalBinding;
import com.melsavex.lienviet24h.binding.FragmentConfirmTransMobileBinding;
import com.melsavex.lienviet24h.binding.FragmentConfirmTransfersBinding;
import com.melsavex.lienviet24h.binding.BankTransPointWebGuideBinding;
import com.melsavex.lienviet24h.binding.FragmentDepositMoneyFromFriendWalletBinding;
import com.melsavex.lienviet24h.binding.FragmentDepositSuccessBinding;
import com.melsavex.lienviet24h.binding.CardItemBinding;
import com.melsavex.lienviet24h.binding.FragmentFaceDetectorBinding;
import com.melsavex.lienviet24h.binding.VideoViewBinding;
import com.melsavex.lienviet24h.binding.FragmentFingerAuthenBinding;
import com.melsavex.lienviet24h.binding.FragmentFingerSoftOtpBinding;
import com.melsavex.lienviet24h.binding.FragmentGuideBinding;
import com.melsavex.lienviet24h.binding.FragmentHistoryTradeBinding;
import com.melsavex.lienviet24h.binding.FragmentHomeBinding;
import com.melsavex.lienviet24h.binding.FragmentHomeGroupHdpiBinding;
import com.melsavex.lienviet24h.binding.FragmentInfoBinding;
import com.melsavex.lienviet24h.binding.OnboardingBinding;
import com.melsavex.lienviet24h.binding.FragmentLinkOtherCardBinding;
import com.melsavex.lienviet24h.binding.FragmentLinkOtherDomesticBankCardBinding;
import com.melsavex.lienviet24h.binding.FragmentLinkSuccessBinding;
import com.melsavex.lienviet24h.binding.FragmentNoteBinding;
import com.melsavex.lienviet24h.binding.SkipNextBinding;
import com.melsavex.lienviet24h.binding.FragmentListCardBankAccountAllBinding;
import com.melsavex.lienviet24h.binding.FragmentListContactBinding;
import com.melsavex.lienviet24h.binding.FragmentLoginSoftOtpBinding;
import com.melsavex.lienviet24h.binding.FragmentManageEmailBinding;
import com.melsavex.lienviet24h.binding.FragmentManageEmailSuccessBinding;
import com.melsavex.lienviet24h.binding.FragmentOpenLoanBinding;
import com.melsavex.lienviet24h.binding.FragmentPasswordRetrievalSuccessBinding;
import com.melsavex.lienviet24h.binding.FragmentPayTheBillBinding;
import com.melsavex.lienviet24h.binding.FragmentPinSettingBinding;
import com.melsavex.lienviet24h.binding.FragmentProcessOtherBankAccBinding;
import com.melsavex.lienviet24h.binding.FragmentProcessOtherBankBinding;
import com.melsavex.lienviet24h.binding.OtherBankCardWebViewBindingImpl;
import com.melsavex.lienviet24h.binding.FragmentPromotionDetailBinding;
import com.melsavex.lienviet24h.binding.FragmentPromotionsBinding;
import com.melsavex.lienviet24h.binding.FragmentRedeemDetailsBinding;
import com.melsavex.lienviet24h.binding.FragmentRegisterSuccessBinding;
import com.melsavex.lienviet24h.binding.FragmentRequestTransBinding;
import com.melsavex.lienviet24h.binding.SoftOtpRuleWebViewBinding;
import com.melsavex.lienviet24h.binding.DepositLpbBinding;
import com.melsavex.lienviet24h.binding.FragmentSecuritySoftOtpBinding;
import com.melsavex.lienviet24h.binding.FragmentSelectTypeBinding;
import com.melsavex.lienviet24h.binding.FragmentSettingPasswordBinding;
import com.melsavex.lienviet24h.binding.ActionBinding;
import com.melsavex.lienviet24h.binding.FragmentSmartOtpBinding;
import com.melsavex.lienviet24h.binding.PayAutoloadInputBinding;
import com.melsavex.lienviet24h.binding.PayBillInfoBinding;
import com.melsavex.lienviet24h.binding.ShoppingWebViewBinding;
import com.melsavex.lienviet24h.binding.FragmentSpOnlineSuccessBinding;
import com.melsavex.lienviet24h.binding.ArticleBinding;
import com.melsavex.lienviet24h.binding.CommonUserBindingImpl;
import com.melsavex.lienviet24h.binding.SuccessDetailBinding;
import com.melsavex.lienviet24h.binding.LoanDetailBinding;
import com.melsavex.lienviet24h.binding.FragmentSuccessOpenLoanBinding;
import com.melsavex.lienviet24h.binding.FragmentSuccessPayLoanBinding;
import com.melsavex.lienviet24h.binding.FragmentSuccessRechargeMobileBinding;
import com.melsavex.lienviet24h.binding.FragmentSuccessRejectRequestBinding;
import com.melsavex.lienviet24h.binding.FragmentSuccessSendMoneyBinding;
import com.melsavex.lienviet24h.binding.FragmentSuccessSendRequestTransBinding;
import com.melsavex.lienviet24h.binding.FragmentSuccessServicePackBinding;
import com.melsavex.lienviet24h.binding.FragmentSuccessTransInternalBinding;
import com.melsavex.lienviet24h.binding.FragmentSuccessTransListEwalletBinding;
import com.melsavex.lienviet24h.binding.FragmentSuccessVnShopBinding;
import com.melsavex.lienviet24h.binding.SoftOtpBinding;
import com.melsavex.lienviet24h.binding.CinemaListBinding;
import com.melsavex.lienviet24h.binding.FragmentTransAuthenChooseAmountBinding;
import com.melsavex.lienviet24h.binding.FragmentTransAuthenNotifyBinding;
import com.melsavex.lienviet24h.binding.FragmentTransAuthenViaPhoneBinding;
import com.melsavex.lienviet24h.binding.FragmentTransByQrBinding;
import com.melsavex.lienviet24h.binding.FragmentTransferMoneyToBankCardBinding;
import com.melsavex.lienviet24h.binding.FragmentTransferMoneyToWallet2Binding;
import com.melsavex.lienviet24h.binding.LockAccountPasswordBinding;
import com.melsavex.lienviet24h.binding.LockAccountBindingImpl;
import com.melsavex.lienviet24h.binding.FragmentVnShopBinding;
import com.melsavex.lienviet24h.binding.GeneralWebViewBindingImpl;
import com.melsavex.lienviet24h.binding.FragmentWithDrawEwalletToBankBinding;
import com.melsavex.lienviet24h.binding.FullNameBinding;
import com.melsavex.lienviet24h.binding.GeneralConfirmOtpBinding;
import com.melsavex.lienviet24h.binding.GiftItemBinding;
import com.melsavex.lienviet24h.binding.GiftListBinding;
import com.melsavex.lienviet24h.binding.GiftWheelBinding;
import com.melsavex.lienviet24h.binding.GiftBoxWheelBinding;
import com.melsavex.lienviet24h.binding.JackpotGiftWheelBinding;
import com.melsavex.lienviet24h.binding.GiftListWheelBinding;
import com.melsavex.lienviet24h.binding.GroupItemBinding;
import com.melsavex.lienviet24h.binding.TransferFriendGuideBindingImpl;
import com.melsavex.lienviet24h.binding.TransactionListGuideBinding;
import com.melsavex.lienviet24h.binding.DepositWalletGuideBinding;
import com.melsavex.lienviet24h.binding.ItemListBindingImpl;
import com.melsavex.lienviet24h.binding.ItemDescriptionBindingImpl;
import com.melsavex.lienviet24h.binding.GuideBindingImpl;
import com.melsavex.lienviet24h.binding.GuideStepBinding;
import com.melsavex.lienviet24h.binding.HomeGroupBindingImpl;
import com.melsavex.lienviet24h.binding.HomeMainBinding;
import com.melsavex.lienviet24h.binding.HomeMenuBinding;
import com.melsavex.lienviet24h.binding.IdentifyBinding;
import com.melsavex.lienviet24h.binding.AuthenAccIdentifyBinding;
import com.melsavex.lienviet24h.binding.IdentifyDesBinding;
import com.melsavex.lienviet24h.binding.CameraScreenBinding;
import com.melsavex.lienviet24h.binding.IdCardBinding;
import com.melsavex.lienviet24h.binding.ImageListBinding;
import com.melsavex.lienviet24h.binding.ImageTopToolbarBindingImpl;
import com.melsavex.lienviet24h.binding.GuideOverlayBinding;
import com.melsavex.lienviet24h.binding.ImageRowBindingImpl;
import com.melsavex.lienviet24h.binding.InfoConfirmBinding;
import com.melsavex.lienviet24h.binding.InputOtpBinding;
import com.melsavex.lienviet24h.binding.InterestRateBinding;
import com.melsavex.lienviet24h.binding.ItemAutoInputBinding;
import com.melsavex.lienviet24h.binding.ItemBillApartmentBinding;
import com.melsavex.lienviet24h.binding.ItemBillApartmentOtherBinding;
import com.melsavex.lienviet24h.binding.ItemBillHaui1Binding;
import com.melsavex.lienviet24h.binding.ItemBillHaui2Binding;
import com.melsavex.lienviet24h.binding.LinkItemBinding;
import com.melsavex.lienviet24h.binding.EmailStatusBinding;
import com.melsavex.lienviet24h.binding.ItemCinemaInfoBinding;
import com.melsavex.lienviet24h.binding.ItemConfirmDaiichiPaybillBinding;
import com.melsavex.lienviet24h.binding.DropdownItemBinding;
import com.melsavex.lienviet24h.binding.InfoRowBinding;
import com.melsavex.lienviet24h.binding.ItemContactHeaderBinding;
import com.melsavex.lienviet24h.binding.ItemContactListEwalletBinding;
import com.melsavex.lienviet24h.binding.ItemLabelBinding;
import com.melsavex.lienviet24h.binding.ParamValueBinding;
import com.melsavex.lienviet24h.binding.ItemDetailFeeDaiichiBinding;
import com.melsavex.lienviet24h.binding.ItemDetailPaybillBinding;
import com.melsavex.lienviet24h.binding.ItemEmailBinding;
import com.melsavex.lienviet24h.binding.TicketItemBinding;
import com.melsavex.lienviet24h.binding.ItemIndentifyDesBinding;
import com.melsavex.lienviet24h.binding.ItemInfoApartmentBinding;
import com.melsavex.lienviet24h.binding.ItemInfoPaybillBinding;
import com.melsavex.lienviet24h.binding.ItemInterestRateBinding;
import com.melsavex.lienviet24h.binding.ItemIntroduceBindingImpl;
import com.melsavex.lienviet24h.binding.ItemInviteContactBinding;
import com.melsavex.lienviet24h.binding.ItemLeftMenuBinding;
import com.melsavex.lienviet24h.binding.AccountInfoBinding;
import com.melsavex.lienviet24h.binding.ItemQrBigLineBinding;
import com.melsavex.lienviet24h.binding.ItemQrLineBinding;
import com.melsavex.lienviet24h.binding.ItemSearchContactBinding;
import com.melsavex.lienviet24h.binding.ItemSearchServiceBinding;
import com.melsavex.lienviet24h.binding.ServiceTypeItemDetailBinding;
import com.melsavex.lienviet24h.binding.ItemSettingBinding;
import com.melsavex.lienviet24h.binding.ItemSuccessGatewayBinding;
import com.melsavex.lienviet24h.binding.LayoutNotifySuccessBinding;
import com.melsavex.lienviet24h.binding.LinkAccountBinding;
import com.melsavex.lienviet24h.binding.LinkAccountSuccessBinding;
import com.melsavex.lienviet24h.binding.LinkCardSuccessBindingImpl;
import com.melsavex.lienviet24h.binding.ConfirmTicketListScreenBinding;
import com.melsavex.lienviet24h.binding.LivenessBinding;
import com.melsavex.lienviet24h.binding.SignFaceLivenessBinding;
import com.melsavex.lienviet24h.binding.LoanAccountItemBinding;
import com.melsavex.lienviet24h.binding.LoanConfirmBinding;
import com.melsavex.lienviet24h.binding.OpenCreditLoanConfirmBinding;
import com.melsavex.lienviet24h.binding.PayLoanConfirmBinding;
import com.melsavex.lienviet24h.binding.PayCreditLoanConfirmBinding;
import com.melsavex.lienviet24h.binding.LoanSummaryBinding;
import com.melsavex.lienviet24h.binding.LoanCreditBindingImpl;
import com.melsavex.lienviet24h.binding.LoanInfoBinding;
import com.melsavex.lienviet24h.binding.FragmentLoanInfoBinding;
import com.melsavex.lienviet24h.binding.LoanInfoBindingImpl;
import com.melsavex.lienviet24h.binding.LoanItemSummaryBinding;
import com.melsavex.lienviet24h.binding.LoanFormBinding;
import com.melsavex.lienviet24h.binding.PgdLocationBinding;
import com.melsavex.lienviet24h.binding.LocationDistanceBinding;
import com.melsavex.lienviet24h.binding.LocationMapBinding;
import com.melsavex.lienviet24h.binding.LoginInputBindingImpl;
import com.melsavex.lienviet24h.binding.LoginPasswordBinding;
import com.melsavex.lienviet24h.binding.LotteryWheelBinding;
import com.melsavex.lienviet24h.binding.LuckyDrawListAwardDialogBinding;
import com.melsavex.lienviet24h.binding.PopupWheelGiftBinding;
import com.melsavex.lienviet24h.binding.WebDetailBinding;
import com.melsavex.lienviet24h.binding.WheelWebBinding;
import com.melsavex.lienviet24h.binding.LuckyWheelBinding;
import com.melsavex.lienviet24h.binding.LvGuideBinding;
import com.melsavex.lienviet24h.binding.MainActivityBindingImpl;
import com.melsavex.lienviet24h.binding.MainLeftMenuHeaderBinding;
import com.melsavex.lienviet24h.binding.MerchantInfoBinding;
import com.melsavex.lienviet24h.binding.MerchantLocationBinding;
import com.melsavex.lienviet24h.binding.NameItemBinding;
import com.melsavex.lienviet24h.binding.NewsItemBinding;
import com.melsavex.lienviet24h.binding.NoCifBankBinding;
import com.melsavex.lienviet24h.binding.NotificationDetailBinding;
import com.melsavex.lienviet24h.binding.AppNotifyListBinding;
import com.melsavex.lienviet24h.binding.NotifyDetailBinding;
import com.melsavex.lienviet24h.binding.OpenLoanAccountItemBinding;
import com.melsavex.lienviet24h.binding.OpenSavingBinding;
import com.melsavex.lienviet24h.binding.OrderInfoBinding;
import com.melsavex.lienviet24h.binding.PackageDetailBinding;
import com.melsavex.lienviet24h.binding.PackageInfoBinding;
import com.melsavex.lienviet24h.binding.PasswordFormBinding;
import com.melsavex.lienviet24h.binding.PasswordBindingImpl;
import com.melsavex.lienviet24h.binding.PasswordLockBinding;
import com.melsavex.lienviet24h.binding.PayApartmentContentBinding;
import com.melsavex.lienviet24h.binding.PayBillBindingImpl;
import com.melsavex.lienviet24h.binding.PayBillImportBinding;
import com.melsavex.lienviet24h.binding.PayElectricContentBinding;
import com.melsavex.lienviet24h.binding.PayHaui2ContentBinding;
import com.melsavex.lienviet24h.binding.PayLoanBinding;
import com.melsavex.lienviet24h.binding.PayCreditLoanBinding;
import com.melsavex.lienviet24h.binding.PostpaidPaymentInfoBinding;
import com.melsavex.lienviet24h.binding.PayVietcapitailContentBinding;
import com.melsavex.lienviet24h.binding.FormBindingImpl;
import com.melsavex.lienviet24h.binding.PaymentSuccessBinding;
import com.melsavex.lienviet24h.binding.PdfInvoiceBinding;
import com.melsavex.lienviet24h.binding.PdfViewerBindingImpl;
import com.melsavex.lienviet24h.binding.PhoneNumberItemBinding;
import com.melsavex.lienviet24h.binding.PhoneTitleBinding;
import com.melsavex.lienviet24h.binding.PlayCloseBinding;
import com.melsavex.lienviet24h.binding.PlayItemBinding;
import com.melsavex.lienviet24h.binding.PrepaidSalaryBinding;
import com.melsavex.lienviet24h.binding.ProviderSearchBinding;
import com.melsavex.lienviet24h.binding.ProvinceBinding;
import com.melsavex.lienviet24h.binding.QrBinding;
import com.melsavex.lienviet24h.binding.SubTitleBindingImpl;
import com.melsavex.lienviet24h.binding.QrPaymentBinding;
import com.melsavex.lienviet24h.binding.QrScannerBindingImpl;
import com.melsavex.lienviet24h.binding.QrTransInfoBinding;
import com.melsavex.lienviet24h.binding.QrValueInfoBinding;
import com.melsavex.lienviet24h.binding.QrValueItemBinding;
import com.melsavex.lienviet24h.binding.RecaptureBindingImpl;
import com.melsavex.lienviet24h.binding.RechargeFormBinding;
import com.melsavex.lienviet24h.binding.RedeemInfoBinding;
import com.melsavex.lienviet24h.binding.RedeemConfirmInfoBinding;
import com.melsavex.lienviet24h.binding.RefillFormBinding;
import com.melsavex.lienviet24h.binding.RotationBinding;
import com.melsavex.lienviet24h.binding.SavingDetailBinding;
import com.melsavex.lienviet24h.binding.SavingInfoBinding;
import com.melsavex.lienviet24h.binding.InterestBinding;
import com.melsavex.lienviet24h.binding.QrScannerBinding;
import com.melsavex.lienviet24h.binding.ContactsSearchBarBinding;
import com.melsavex.lienviet24h.binding.SearchBinding;
import com.melsavex.lienviet24h.binding.SearchCategoryBinding;
import com.melsavex.lienviet24h.binding.SearchExpandListBinding;
import com.melsavex.lienviet24h.binding.SearchFragmentBinding;
import com.melsavex.lienviet24h.binding.FragmentSearchServiceItemBinding;
import com.melsavex.lienviet24h.binding.SearchResultsBinding;
import com.melsavex.lienviet24h.binding.SearchServiceBinding;
import com.melsavex.lienviet24h.binding.SpinnerItemBinding;
import com.melsavex.lienviet24h.binding.SelectItemsBinding;
import com.melsavex.lienviet24h.binding.SelfieCaptureBinding;
import com.melsavex.lienviet24h.binding.SendMoneyBinding;
import com.melsavex.lienviet24h.binding.SettingBinding;
import com.melsavex.lienviet24h.binding.SettingsBinding;
import com.melsavex.lienviet24h.binding.ShareQrCodeBinding;
import com.melsavex.lienviet24h.binding.SignUpBinding;
import com.melsavex.lienviet24h.binding.LinkDepositBinding;
import com.melsavex.lienviet24h.binding.SingleColumnBinding;
import com.melsavex.lienviet24h.binding.SingleTextBinding;
import com.melsavex.lienviet24h.binding.AmountSuccessSingleTextBinding;
import com.melsavex.lienviet24h.binding.SoftOtpActivateBinding;
import com.melsavex.lienviet24h.binding.ConfirmFormBinding;
import com.melsavex.lienviet24h.binding.DepositBankAccountSpinnerToolbarBinding;
import com.melsavex.lienviet24h.binding.SplashBinding;
import com.melsavex.lienviet24h.binding.StatementBinding;
import com.melsavex.lienviet24h.binding.StatusTextBinding;
import com.melsavex.lienviet24h.binding.StepItemBinding;
import com.melsavex.lienviet24h.binding.SuccessByCardMobileBinding;
import com.melsavex.lienviet24h.binding.SuccessTransRequestBinding;
import com.melsavex.lienviet24h.binding.TicketHistoryBinding;
import com.melsavex.lienviet24h.binding.MovieSuccessBinding;
import com.melsavex.lienviet24h.binding.TicketSuccessBindingImpl;
import com.melsavex.lienviet24h.binding.MainToolbarBinding;
import com.melsavex.lienviet24h.binding.TopupAmountBinding;
import com.melsavex.lienviet24h.binding.TradeHistoryBindingImpl;
import com.melsavex.lienviet24h.binding.TradeInfoBindingImpl;
import com.melsavex.lienviet24h.binding.TransAuthenBinding;
import com.melsavex.lienviet24h.binding.TransactionDetailBinding;
import com.melsavex.lienviet24h.binding.TransactionItemBinding;
import com.melsavex.lienviet24h.binding.TransferBinding;
import com.melsavex.lienviet24h.binding.TransferConfirmBindingImpl;
import com.melsavex.lienviet24h.binding.TransferDetailBinding;
import com.melsavex.lienviet24h.binding.EwalletListTransferFormBinding;
import com.melsavex.lienviet24h.binding.PersonalInfoFormBindingImpl;
import com.melsavex.lienviet24h.binding.TransferMoneyBinding;
import com.melsavex.lienviet24h.binding.TransferWalletBinding;
import com.melsavex.lienviet24h.binding.RecyclerPaymentBindingImpl;
import com.melsavex.lienviet24h.binding.DetailRowBinding;
import com.melsavex.lienviet24h.binding.UnlockAccountSuccessBindingImpl;
import com.melsavex.lienviet24h.binding.UserGuideSheetBinding;
import com.melsavex.lienviet24h.binding.UserItemBinding;
import com.melsavex.lienviet24h.binding.UserListViewBinding;
import com.melsavex.lienviet24h.binding.CustomerItemBinding;
import com.melsavex.lienviet24h.binding.WalletTransferBinding;
import com.melsavex.lienviet24h.binding.AmountInputFragmentBinding;
import com.melsavex.lienviet24h.binding.InternationalCardTransferBinding;
import com.melsavex.lienviet24h.binding.WebViewLookUpBinding;
import com.melsavex.lienviet24h.binding.WithdrawInputBinding;
import com.melsavex.lienviet24h.binding.WithdrawSuccessBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the AndroidX DataBinderMapper that the data binding library asks for bindings by
 * layout id. Each known layout resolves to exactly one binding class per accepted tag. An unknown
 * layout id yields null rather than an exception, while a known layout with a missing or
 * unexpected tag throws.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id, valued by local id 1 to 361. SparseIntArray.get returns 0 for
     * a missing key, so local id 0 means "not one of these layouts", which is why numbering starts
     * at 1. The capacity of 361 equals the number of put calls below, so filling the array never
     * needs more room than was asked for.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(361);

    static {
        // Local alias for the static field; every put below writes into layoutIds itself.
        SparseIntArray sparseIntArray = layoutIds;
        // Entries run alphabetically by layout name, and each local id is one more than the one
        // before. That places ids 1 to 50 in block 0, 51 to 100 in block 1, and so on up to 361 in
        // block 7. If a layout is inserted in the middle, every later id and every later case
        // label must move with it.
        sparseIntArray.put(R.layout.activity_app_notify, 1);
        sparseIntArray.put(R.layout.activity_card_authen, 2);
        sparseIntArray.put(R.layout.activity_card_success, 3);
        sparseIntArray.put(R.layout.activity_choose_network, 4);
        sparseIntArray.put(R.layout.activity_confirm_acept_request, 5);
        sparseIntArray.put(R.layout.activity_confirm_otp_code, 6);
        sparseIntArray.put(R.layout.activity_confirm_train_ticket, 7);
        sparseIntArray.put(R.layout.activity_contact_trade_history_hybrid, 8);
        sparseIntArray.put(R.layout.activity_forgot_password, 9);
        sparseIntArray.put(R.layout.activity_forgot_password_lock_account, 10);
        sparseIntArray.put(R.layout.activity_general_confirm_otp, 11);
        sparseIntArray.put(R.layout.activity_general_expand_list_view, 12);
        sparseIntArray.put(R.layout.activity_general_list_view, 13);
        sparseIntArray.put(R.layout.activity_general_search, 14);
        sparseIntArray.put(R.layout.activity_link_account_success, 15);
        sparseIntArray.put(R.layout.activity_link_card_success, 16);
        sparseIntArray.put(R.layout.activity_location, 17);
        sparseIntArray.put(R.layout.activity_login, 18);
        sparseIntArray.put(R.layout.activity_lv24h_guide, 19);
        sparseIntArray.put(R.layout.activity_main, 20);
        sparseIntArray.put(R.layout.activity_provider_expand_list_view, 21);
        sparseIntArray.put(R.layout.activity_province, 22);
        sparseIntArray.put(R.layout.activity_splash, 23);
        sparseIntArray.put(R.layout.activity_success_authen_acc, 24);
        sparseIntArray.put(R.layout.activity_success_paybill, 25);
        sparseIntArray.put(R.layout.activity_ticket_success, 26);
        sparseIntArray.put(R.layout.activity_trans_details, 27);
        sparseIntArray.put(R.layout.activity_transfer_success, 28);
        sparseIntArray.put(R.layout.activity_unlock_account, 29);
        sparseIntArray.put(R.layout.activity_user_guide, 30);
        // From id 31 on, block 0 also holds layouts that are not activity_* ones
        // (contact_picker_plugin, dialog_general_list_view, form_item and fragment_* layouts up to
        // id 50). The helper that binds a layout is chosen by the number range alone, not by the
        // kind of layout.
        sparseIntArray.put(R.layout.contact_picker_plugin, 31);
        sparseIntArray.put(R.layout.dialog_general_list_view, 32);
        sparseIntArray.put(R.layout.form_item, 33);
        sparseIntArray.put(R.layout.fragment_acc_history, 34);
        sparseIntArray.put(R.layout.fragment_acc_state, 35);
        sparseIntArray.put(R.layout.fragment_activate_soft_otp, 36);
        sparseIntArray.put(R.layout.fragment_add_new_email, 37);
        sparseIntArray.put(R.layout.fragment_all_category, 38);
        sparseIntArray.put(R.layout.fragment_all_services, 39);
        sparseIntArray.put(R.layout.fragment_apartment_pay, 40);
        sparseIntArray.put(R.layout.fragment_app_notify_detail, 41);
        sparseIntArray.put(R.layout.fragment_app_notify_list, 42);
        sparseIntArray.put(R.layout.fragment_authen_acc, 43);
        sparseIntArray.put(R.layout.fragment_authen_acc_confirm, 44);
        sparseIntArray.put(R.layout.fragment_authen_acc_lpb, 45);
        sparseIntArray.put(R.layout.fragment_authen_acc_lpb_detail, 46);
        sparseIntArray.put(R.layout.fragment_authen_success, 47);
        sparseIntArray.put(R.layout.fragment_auto_payment_add_account, 48);
        sparseIntArray.put(R.layout.fragment_auto_payment_add_bill, 49);
        // Id 50 closes block 0, since (50 - 1) / 50 = 0, so bindActivityLayouts binds it.
        sparseIntArray.put(R.layout.fragment_auto_payment_choose_provider, 50);
        // Id 51 opens block 1, since (51 - 1) / 50 = 1, which routes it to bindFragmentLayoutsA.
        sparseIntArray.put(R.layout.fragment_auto_payment_list_trans, 51);
        sparseIntArray.put(R.layout.fragment_bccard_qr, 52);
        sparseIntArray.put(R.layout.fragment_buy_ticket, 53);
        sparseIntArray.put(R.layout.fragment_by_card_mobile, 54);
        sparseIntArray.put(R.layout.fragment_card, 55);
        sparseIntArray.put(R.layout.fragment_card_activate, 56);
        sparseIntArray.put(R.layout.fragment_card_confirm, 57);
        sparseIntArray.put(R.layout.fragment_card_detail, 58);
        sparseIntArray.put(R.layout.fragment_card_filter, 59);
        sparseIntArray.put(R.layout.fragment_card_history, 60);
        sparseIntArray.put(R.layout.fragment_card_info, 61);
        sparseIntArray.put(R.layout.fragment_card_list, 62);
        sparseIntArray.put(R.layout.fragment_card_pay, 63);
        sparseIntArray.put(R.layout.fragment_card_refill, 64);
        sparseIntArray.put(R.layout.fragment_card_register, 65);
        sparseIntArray.put(R.layout.fragment_card_register_confirm, 66);
        sparseIntArray.put(R.layout.fragment_card_service, 67);
        sparseIntArray.put(R.layout.fragment_card_statement, 68);
        sparseIntArray.put(R.layout.fragment_card_statement_detail, 69);
        sparseIntArray.put(R.layout.fragment_change_email, 70);
        sparseIntArray.put(R.layout.fragment_change_pass, 71);
        sparseIntArray.put(R.layout.fragment_change_pin, 72);
        sparseIntArray.put(R.layout.fragment_choose_authen, 73);
        sparseIntArray.put(R.layout.fragment_choose_distance, 74);
        sparseIntArray.put(R.layout.fragment_choose_image, 75);
        sparseIntArray.put(R.layout.fragment_confirm_apartment, 76);
        sparseIntArray.put(R.layout.fragment_confirm_buy_ticket, 77);
        sparseIntArray.put(R.layout.fragment_confirm_daiichi_paybill, 78);
        sparseIntArray.put(R.layout.fragment_confirm_deposit_money, 79);
        sparseIntArray.put(R.layout.fragment_confirm_email, 80);
        sparseIntArray.put(R.layout.fragment_confirm_loan_info, 81);
        sparseIntArray.put(R.layout.fragment_confirm_open_loan, 82);
        sparseIntArray.put(R.layout.fragment_confirm_open_loan_credit, 83);
        sparseIntArray.put(R.layout.fragment_confirm_pay_loan, 84);
        sparseIntArray.put(R.layout.fragment_confirm_pay_loan_credit, 85);
        sparseIntArray.put(R.layout.fragment_confirm_paybill, 86);
        sparseIntArray.put(R.layout.fragment_confirm_qr_trans, 87);
        sparseIntArray.put(R.layout.fragment_confirm_request_transfer, 88);
        sparseIntArray.put(R.layout.fragment_confirm_saving, 89);
        sparseIntArray.put(R.layout.fragment_confirm_send_money, 90);
        sparseIntArray.put(R.layout.fragment_confirm_sp_online, 91);
        sparseIntArray.put(R.layout.fragment_confirm_trans_by_card, 92);
        sparseIntArray.put(R.layout.fragment_confirm_trans_internal, 93);
        sparseIntArray.put(R.layout.fragment_confirm_trans_list_ewallet, 94);
        sparseIntArray.put(R.layout.fragment_confirm_trans_mobile, 95);
        sparseIntArray.put(R.layout.fragment_confirm_transfer_money, 96);
        sparseIntArray.put(R.layout.fragment_confirm_transfers, 97);
        sparseIntArray.put(R.layout.fragment_confirm_transfers_other_bank, 98);
        sparseIntArray.put(R.layout.fragment_confirm_upgrade, 99);
        // Id 100 is the last of block 1, since (100 - 1) / 50 = 1.
        sparseIntArray.put(R.layout.fragment_confirm_vn_shop, 100);
        // Id 101 starts block 2, since (101 - 1) / 50 = 2, and is handled by bindFragmentLayoutsB.
        sparseIntArray.put(R.layout.fragment_contact_trade_history, 101);
        sparseIntArray.put(R.layout.fragment_contacts, 102);
        sparseIntArray.put(R.layout.fragment_deposit_money_from_bank_acc, 103);
        sparseIntArray.put(R.layout.fragment_deposit_money_from_bank_card, 104);
        sparseIntArray.put(R.layout.fragment_deposit_money_from_bank_trans_point, 105);
        sparseIntArray.put(R.layout.fragment_deposit_money_from_friend_wallet, 106);
        sparseIntArray.put(R.layout.fragment_deposit_money_from_lpb, 107);
        sparseIntArray.put(R.layout.fragment_deposit_money_from_wallet_trans_point, 108);
        sparseIntArray.put(R.layout.fragment_deposit_money_from_woori, 109);
        sparseIntArray.put(R.layout.fragment_deposit_success, 110);
        sparseIntArray.put(R.layout.fragment_direction_map, 111);
        sparseIntArray.put(R.layout.fragment_doreming_home, 112);
        sparseIntArray.put(R.layout.fragment_drm_password, 113);
        sparseIntArray.put(R.layout.fragment_drm_trade_detail, 114);
        sparseIntArray.put(R.layout.fragment_edit_personal_info, 115);
        sparseIntArray.put(R.layout.fragment_edit_user_soft_otp, 116);
        sparseIntArray.put(R.layout.fragment_electric_pay, 117);
        sparseIntArray.put(R.layout.fragment_face_confirm, 118);
        sparseIntArray.put(R.layout.fragment_face_detector, 119);
        sparseIntArray.put(R.layout.fragment_face_detector_retrieval_pass, 120);
        sparseIntArray.put(R.layout.fragment_face_detector_sign_face, 121);
        sparseIntArray.put(R.layout.fragment_face_guide, 122);
        sparseIntArray.put(R.layout.fragment_face_guide_retrieval_pass, 123);
        sparseIntArray.put(R.layout.fragment_face_guide_sign_face, 124);
        sparseIntArray.put(R.layout.fragment_fav_item, 125);
        sparseIntArray.put(R.layout.fragment_favourite_services, 126);
        sparseIntArray.put(R.layout.fragment_finger_authen, 127);
        sparseIntArray.put(R.layout.fragment_finger_soft_otp, 128);
        sparseIntArray.put(R.layout.fragment_guide, 129);
        sparseIntArray.put(R.layout.fragment_history_trade, 130);
        sparseIntArray.put(R.layout.fragment_home, 131);
        // One R.layout id stands here for four folder variants of fragment_home_group. The variant
        // is told apart later by the root view's tag, not by this table, so a single entry is
        // enough.
        sparseIntArray.put(R.layout.fragment_home_group, 132);
        sparseIntArray.put(R.layout.fragment_home_program, 133);
        sparseIntArray.put(R.layout.fragment_identify_acc, 134);
        sparseIntArray.put(R.layout.fragment_image_confirm, 135);
        sparseIntArray.put(R.layout.fragment_image_confirm_forgot_pass, 136);
        sparseIntArray.put(R.layout.fragment_image_confirm_sign_face, 137);
        sparseIntArray.put(R.layout.fragment_image_detector, 138);
        sparseIntArray.put(R.layout.fragment_image_detector_forgot_pass, 139);
        sparseIntArray.put(R.layout.fragment_image_detector_sign_face, 140);
        sparseIntArray.put(R.layout.fragment_info, 141);
        sparseIntArray.put(R.layout.fragment_input_amount, 142);
        sparseIntArray.put(R.layout.fragment_interest_rate, 143);
        sparseIntArray.put(R.layout.fragment_introduce, 144);
        sparseIntArray.put(R.layout.fragment_invite_contact, 145);
        sparseIntArray.put(R.layout.fragment_link_bank, 146);
        sparseIntArray.put(R.layout.fragment_link_card_bank_account_lpb, 147);
        sparseIntArray.put(R.layout.fragment_link_other_card, 148);
        sparseIntArray.put(R.layout.fragment_link_other_domestic_bank_card, 149);
        // Id 150 is the last of block 2, since (150 - 1) / 50 = 2.
        sparseIntArray.put(R.layout.fragment_link_success, 150);
        // Id 151 starts block 3, since (151 - 1) / 50 = 3, and is handled by bindFragmentLayoutsC.
        sparseIntArray.put(R.layout.fragment_link_woori_bank_acc, 151);
        sparseIntArray.put(R.layout.fragment_list_card_account_bank, 152);
        sparseIntArray.put(R.layout.fragment_list_card_bank_account_all, 153);
        sparseIntArray.put(R.layout.fragment_list_contact, 154);
        sparseIntArray.put(R.layout.fragment_list_loan, 155);
        sparseIntArray.put(R.layout.fragment_list_loan_credit, 156);
        sparseIntArray.put(R.layout.fragment_loan_credit_info, 157);
        sparseIntArray.put(R.layout.fragment_loan_info, 158);
        sparseIntArray.put(R.layout.fragment_lock_account, 159);
        sparseIntArray.put(R.layout.fragment_lock_account_confirm, 160);
        sparseIntArray.put(R.layout.fragment_lock_account_success, 161);
        sparseIntArray.put(R.layout.fragment_login_soft_otp, 162);
        sparseIntArray.put(R.layout.fragment_look_up_detail, 163);
        sparseIntArray.put(R.layout.fragment_lucky_draw, 164);
        sparseIntArray.put(R.layout.fragment_manage_email, 165);
        sparseIntArray.put(R.layout.fragment_manage_email_success, 166);
        sparseIntArray.put(R.layout.fragment_menu_guide, 167);
        sparseIntArray.put(R.layout.fragment_merchant_detail, 168);
        sparseIntArray.put(R.layout.fragment_movie_ticket, 169);
        sparseIntArray.put(R.layout.fragment_my_qr_new, 170);
        sparseIntArray.put(R.layout.fragment_my_wallet, 171);
        sparseIntArray.put(R.layout.fragment_no_cif_bank, 172);
        sparseIntArray.put(R.layout.fragment_notification_detail, 173);
        sparseIntArray.put(R.layout.fragment_notify_setting_password, 174);
        sparseIntArray.put(R.layout.fragment_ocr_guide, 175);
        sparseIntArray.put(R.layout.fragment_ocr_guide_forgot_pass, 176);
        sparseIntArray.put(R.layout.fragment_ocr_guide_sign_face, 177);
        sparseIntArray.put(R.layout.fragment_ocr_reuse, 178);
        sparseIntArray.put(R.layout.fragment_open_gift, 179);
        sparseIntArray.put(R.layout.fragment_open_loan, 180);
        sparseIntArray.put(R.layout.fragment_open_loan_credit, 181);
        sparseIntArray.put(R.layout.fragment_open_pdf, 182);
        sparseIntArray.put(R.layout.fragment_package_detail, 183);
        sparseIntArray.put(R.layout.fragment_package_info, 184);
        sparseIntArray.put(R.layout.fragment_package_upgrade, 185);
        sparseIntArray.put(R.layout.fragment_password_retrieval, 186);
        sparseIntArray.put(R.layout.fragment_password_retrieval_success, 187);
        sparseIntArray.put(R.layout.fragment_pay_loan, 188);
        sparseIntArray.put(R.layout.fragment_pay_loan_credit, 189);
        sparseIntArray.put(R.layout.fragment_pay_the_bill, 190);
        sparseIntArray.put(R.layout.fragment_pin_setting, 191);
        sparseIntArray.put(R.layout.fragment_prepaid_salary, 192);
        sparseIntArray.put(R.layout.fragment_process_other_bank, 193);
        sparseIntArray.put(R.layout.fragment_process_other_bank_acc, 194);
        sparseIntArray.put(R.layout.fragment_process_other_bank_card, 195);
        sparseIntArray.put(R.layout.fragment_promotion_detail, 196);
        sparseIntArray.put(R.layout.fragment_promotions, 197);
        sparseIntArray.put(R.layout.fragment_qr, 198);
        sparseIntArray.put(R.layout.fragment_qr_info, 199);
        // Id 200 is the last of block 3, since (200 - 1) / 50 = 3.
        sparseIntArray.put(R.layout.fragment_qr_payment, 200);
        // Id 201 starts block 4, since (201 - 1) / 50 = 4, and is handled by bindFragmentLayoutsD.
        sparseIntArray.put(R.layout.fragment_qr_trans_info, 201);
        sparseIntArray.put(R.layout.fragment_recharge_mobile, 202);
        sparseIntArray.put(R.layout.fragment_redeem_details, 203);
        sparseIntArray.put(R.layout.fragment_redeem_details_2, 204);
        sparseIntArray.put(R.layout.fragment_register_success, 205);
        sparseIntArray.put(R.layout.fragment_registration, 206);
        sparseIntArray.put(R.layout.fragment_request_trans, 207);
        sparseIntArray.put(R.layout.fragment_request_transfers, 208);
        sparseIntArray.put(R.layout.fragment_reset_pin, 209);
        sparseIntArray.put(R.layout.fragment_rule_soft_otp, 210);
        sparseIntArray.put(R.layout.fragment_saved_card_info_domestic_bank, 211);
        sparseIntArray.put(R.layout.fragment_saving, 212);
        sparseIntArray.put(R.layout.fragment_saving_info, 213);
        sparseIntArray.put(R.layout.fragment_saving_redeem, 214);
        sparseIntArray.put(R.layout.fragment_saving_redeem_success, 215);
        sparseIntArray.put(R.layout.fragment_scan_challenge, 216);
        sparseIntArray.put(R.layout.fragment_scan_qr, 217);
        sparseIntArray.put(R.layout.fragment_search_service_item, 218);
        sparseIntArray.put(R.layout.fragment_security_soft_otp, 219);
        sparseIntArray.put(R.layout.fragment_see_evoucher_bhd, 220);
        sparseIntArray.put(R.layout.fragment_select_branch, 221);
        sparseIntArray.put(R.layout.fragment_select_type, 222);
        sparseIntArray.put(R.layout.fragment_send_money, 223);
        sparseIntArray.put(R.layout.fragment_setting, 224);
        sparseIntArray.put(R.layout.fragment_setting_password, 225);
        sparseIntArray.put(R.layout.fragment_setting_soft_otp, 226);
        sparseIntArray.put(R.layout.fragment_setup_new_pass, 227);
        sparseIntArray.put(R.layout.fragment_setup_new_pass_success, 228);
        sparseIntArray.put(R.layout.fragment_sign_face_authen, 229);
        sparseIntArray.put(R.layout.fragment_sign_face_success, 230);
        sparseIntArray.put(R.layout.fragment_smart_otp, 231);
        sparseIntArray.put(R.layout.fragment_soft_otp, 232);
        sparseIntArray.put(R.layout.fragment_southlottery_pay, 233);
        sparseIntArray.put(R.layout.fragment_sp_online, 234);
        sparseIntArray.put(R.layout.fragment_sp_online_success, 235);
        sparseIntArray.put(R.layout.fragment_sub_menu, 236);
        sparseIntArray.put(R.layout.fragment_sub_setting, 237);
        sparseIntArray.put(R.layout.fragment_success_bccard, 238);
        sparseIntArray.put(R.layout.fragment_success_buy_ticket, 239);
        sparseIntArray.put(R.layout.fragment_success_by_card_mobile, 240);
        sparseIntArray.put(R.layout.fragment_success_loan_credit, 241);
        sparseIntArray.put(R.layout.fragment_success_open_loan, 242);
        sparseIntArray.put(R.layout.fragment_success_pay_loan, 243);
        sparseIntArray.put(R.layout.fragment_success_recharge_mobile, 244);
        sparseIntArray.put(R.layout.fragment_success_reject_request, 245);
        sparseIntArray.put(R.layout.fragment_success_saving, 246);
        sparseIntArray.put(R.layout.fragment_success_send_money, 247);
        sparseIntArray.put(R.layout.fragment_success_send_request_trans, 248);
        sparseIntArray.put(R.layout.fragment_success_service_pack, 249);
        // Id 250 is the last of block 4, since (250 - 1) / 50 = 4.
        sparseIntArray.put(R.layout.fragment_success_trans_internal, 250);
        // Id 251 starts block 5, since (251 - 1) / 50 = 5, and is handled by bindFragmentLayoutsE.
        sparseIntArray.put(R.layout.fragment_success_trans_list_ewallet, 251);
        sparseIntArray.put(R.layout.fragment_success_trans_request, 252);
        sparseIntArray.put(R.layout.fragment_success_vn_shop, 253);
        sparseIntArray.put(R.layout.fragment_syn_soft_otp, 254);
        sparseIntArray.put(R.layout.fragment_ticket_location, 255);
        sparseIntArray.put(R.layout.fragment_trans_authen_choose_amount, 256);
        sparseIntArray.put(R.layout.fragment_trans_authen_notify, 257);
        sparseIntArray.put(R.layout.fragment_trans_authen_via_phone, 258);
        sparseIntArray.put(R.layout.fragment_trans_by_qr, 259);
        sparseIntArray.put(R.layout.fragment_transaction_authen, 260);
        sparseIntArray.put(R.layout.fragment_transfer_contact_picker, 261);
        sparseIntArray.put(R.layout.fragment_transfer_money_to_bank, 262);
        sparseIntArray.put(R.layout.fragment_transfer_money_to_bank_account, 263);
        sparseIntArray.put(R.layout.fragment_transfer_money_to_bank_card, 264);
        sparseIntArray.put(R.layout.fragment_transfer_money_to_citad, 265);
        sparseIntArray.put(R.layout.fragment_transfer_money_to_wallet, 266);
        sparseIntArray.put(R.layout.fragment_transfer_money_to_wallet2, 267);
        sparseIntArray.put(R.layout.fragment_transfers_friend, 268);
        sparseIntArray.put(R.layout.fragment_transfers_list_ewallet, 269);
        sparseIntArray.put(R.layout.fragment_transfers_pgd_vv, 270);
        sparseIntArray.put(R.layout.fragment_transfers_the_tt_quoc_te, 271);
        sparseIntArray.put(R.layout.fragment_unlock_setting, 272);
        sparseIntArray.put(R.layout.fragment_user_soft_otp, 273);
        sparseIntArray.put(R.layout.fragment_vn_shop, 274);
        sparseIntArray.put(R.layout.fragment_web_view, 275);
        sparseIntArray.put(R.layout.fragment_with_draw_ewallet_to_bank, 276);
        sparseIntArray.put(R.layout.fragment_with_draw_other_bank_by_card, 277);
        sparseIntArray.put(R.layout.fragment_with_draw_success, 278);
        // Block 5 runs on past the fragment_* layouts into input_otp and the first item_* layouts
        // up to id 300. Here too the range, not the layout's name, decides which helper binds it.
        sparseIntArray.put(R.layout.input_otp, 279);
        sparseIntArray.put(R.layout.item_app_notify, 280);
        sparseIntArray.put(R.layout.item_auto_input, 281);
        sparseIntArray.put(R.layout.item_bill_apartment, 282);
        sparseIntArray.put(R.layout.item_bill_apartment_other, 283);
        sparseIntArray.put(R.layout.item_bill_electric, 284);
        sparseIntArray.put(R.layout.item_bill_haui1, 285);
        sparseIntArray.put(R.layout.item_bill_haui2, 286);
        sparseIntArray.put(R.layout.item_card_account_bank_list, 287);
        sparseIntArray.put(R.layout.item_card_child, 288);
        sparseIntArray.put(R.layout.item_card_footer, 289);
        sparseIntArray.put(R.layout.item_card_group, 290);
        sparseIntArray.put(R.layout.item_change_email, 291);
        sparseIntArray.put(R.layout.item_cinema_info, 292);
        sparseIntArray.put(R.layout.item_confirm, 293);
        sparseIntArray.put(R.layout.item_confirm_daiichi_paybill, 294);
        sparseIntArray.put(R.layout.item_confirm_paybill, 295);
        sparseIntArray.put(R.layout.item_confirm_transfer, 296);
        sparseIntArray.put(R.layout.item_contact, 297);
        sparseIntArray.put(R.layout.item_contact_header, 298);
        sparseIntArray.put(R.layout.item_contact_list_ewallet, 299);
        // Id 300 is the last of block 5, since (300 - 1) / 50 = 5.
        sparseIntArray.put(R.layout.item_customer_apartment, 300);
        // Id 301 starts block 6, since (301 - 1) / 50 = 6, and is handled by bindItemLayouts.
        sparseIntArray.put(R.layout.item_detail_apart_other, 301);
        sparseIntArray.put(R.layout.item_detail_fee_daiichi, 302);
        sparseIntArray.put(R.layout.item_detail_paybill, 303);
        sparseIntArray.put(R.layout.item_e_voucher_bhd, 304);
        sparseIntArray.put(R.layout.item_email, 305);
        sparseIntArray.put(R.layout.item_indentify_des, 306);
        sparseIntArray.put(R.layout.item_info_apartment, 307);
        sparseIntArray.put(R.layout.item_info_paybill, 308);
        sparseIntArray.put(R.layout.item_interest_rate, 309);
        sparseIntArray.put(R.layout.item_invite_contact, 310);
        sparseIntArray.put(R.layout.item_left_menu, 311);
        sparseIntArray.put(R.layout.item_list_contact, 312);
        sparseIntArray.put(R.layout.item_list_phone_num, 313);
        sparseIntArray.put(R.layout.item_list_trans, 314);
        sparseIntArray.put(R.layout.item_list_trans_success, 315);
        sparseIntArray.put(R.layout.item_lv24h_guide, 316);
        sparseIntArray.put(R.layout.item_qr_big_line, 317);
        sparseIntArray.put(R.layout.item_qr_info, 318);
        sparseIntArray.put(R.layout.item_qr_line, 319);
        sparseIntArray.put(R.layout.item_qr_value, 320);
        sparseIntArray.put(R.layout.item_quict_search, 321);
        sparseIntArray.put(R.layout.item_remain, 322);
        sparseIntArray.put(R.layout.item_search_contact, 323);
        sparseIntArray.put(R.layout.item_search_service, 324);
        sparseIntArray.put(R.layout.item_service, 325);
        sparseIntArray.put(R.layout.item_service_type, 326);
        sparseIntArray.put(R.layout.item_setting, 327);
        sparseIntArray.put(R.layout.item_success_gateway, 328);
        sparseIntArray.put(R.layout.item_use_gift, 329);
        sparseIntArray.put(R.layout.item_user_prize, 330);
        sparseIntArray.put(R.layout.item_user_soft_otp, 331);
        // Ids 332 to 350 are layout_*, loan and lucky_draw layouts. bindItemLayouts still covers
        // them, because only their numbers place them in block 6.
        sparseIntArray.put(R.layout.layout_amount_success, 332);
        sparseIntArray.put(R.layout.layout_main_left_menu_header, 333);
        sparseIntArray.put(R.layout.layout_main_toolbar, 334);
        sparseIntArray.put(R.layout.layout_notify_success, 335);
        sparseIntArray.put(R.layout.layout_source_money, 336);
        sparseIntArray.put(R.layout.loan_account_item, 337);
        sparseIntArray.put(R.layout.loan_credit_item, 338);
        sparseIntArray.put(R.layout.loan_item, 339);
        sparseIntArray.put(R.layout.lucky_draw_coin_dialog, 340);
        sparseIntArray.put(R.layout.lucky_draw_gift_box_dialog, 341);
        sparseIntArray.put(R.layout.lucky_draw_gift_dialog, 342);
        sparseIntArray.put(R.layout.lucky_draw_gift_wish_dialog, 343);
        sparseIntArray.put(R.layout.lucky_draw_jackpost_dialog, 344);
        sparseIntArray.put(R.layout.lucky_draw_list_award_dialog, 345);
        sparseIntArray.put(R.layout.lucky_draw_list_gift_dialog, 346);
        sparseIntArray.put(R.layout.lucky_draw_no_number_of_turn, 347);
        sparseIntArray.put(R.layout.lucky_draw_number_of_turns, 348);
        sparseIntArray.put(R.layout.lucky_draw_remain_dialog, 349);
        // Id 350 is the last of block 6, since (350 - 1) / 50 = 6.
        sparseIntArray.put(R.layout.lucky_draw_rule_dialog, 350);
        // Id 351 starts block 7, since (351 - 1) / 50 = 7, and is handled by bindMiscLayouts.
        sparseIntArray.put(R.layout.lucky_draw_structure_dialog, 351);
        sparseIntArray.put(R.layout.open_loan_account_item, 352);
        sparseIntArray.put(R.layout.pay_apartment_content, 353);
        sparseIntArray.put(R.layout.pay_autoload_input, 354);
        sparseIntArray.put(R.layout.pay_electric_content, 355);
        sparseIntArray.put(R.layout.pay_haui2_content, 356);
        sparseIntArray.put(R.layout.pay_postpaid_content, 357);
        sparseIntArray.put(R.layout.pay_transport_content, 358);
        sparseIntArray.put(R.layout.pay_vietcapitail_content, 359);
        sparseIntArray.put(R.layout.saving_item, 360);
        // Id 361 is the highest: (361 - 1) / 50 = 7, the last case in getDataBinder's switch. A
        // new id from 362 to 400 would also land in block 7, and it would get null until
        // bindMiscLayouts gains a case for it.
        sparseIntArray.put(R.layout.select_account, 361);
    }

    /**
     * Names the other mappers this one relies on. The only one is the AndroidX base adapters
     * mapper. Each call builds a fresh list, sized for one entry, and a fresh mapper instance.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for local ids 1 to 50, the block that getDataBinder computes as 0. Each
     * case accepts exactly one tag string, the layout name written as "layout/<name>_0",
     * constructs the listed binding class from the component and root view, and returns it. No
     * case falls through, because each one either returns or throws.
     */
    private final ViewDataBinding bindActivityLayouts(DataBindingComponent userHolder, View view, int localId, Object tag) {
        switch (localId) {
            // Case labels must equal the local ids stored in layoutIds; id 1 is the value put for
            // R.layout.activity_app_notify.
            case  1 : {
                // equals is called on the literal, not on tag, so the comparison works for a tag
                // of any type and never dereferences tag. A String with another folder prefix and
                // a tag that is not a String both fail the test and reach the throw.
                if ("layout/activity_app_notify_0".equals(tag)) {
                    return new AppNotifyBinding(userHolder, view);
                }

                // Throws instead of returning null, so a root with the wrong tag fails at bind
                // time and the message shows the tag that was received. A tag such as
                // "layout-land/activity_app_notify_0" would end here, because this case lists only
                // the default folder.
                throw new IllegalArgumentException("The tag for activity_app_notify is invalid. Received: " + tag);

            }
            case  2 : {
                if ("layout/activity_card_authen_0".equals(tag)) {
                    // The binding class comes from this table alone, and its name need not echo
                    // the layout's. Here activity_card_authen builds FingerprintAuthenBinding, so
                    // renaming either the class or the layout means editing this case.
                    return new FingerprintAuthenBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_card_authen is invalid. Received: " + tag);

            }
            case  3 : {
                if ("layout/activity_card_success_0".equals(tag)) {
                    return new ActivityCardSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_card_success is invalid. Received: " + tag);

            }
            case  4 : {
                if ("layout/activity_choose_network_0".equals(tag)) {
                    return new ChooseNetworkBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_choose_network is invalid. Received: " + tag);

            }
            case  5 : {
                if ("layout/activity_confirm_acept_request_0".equals(tag)) {
                    return new TransferConfirmBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_confirm_acept_request is invalid. Received: " + tag);

            }
            case  6 : {
                if ("layout/activity_confirm_otp_code_0".equals(tag)) {
                    return new ActivityConfirmOtpCodeBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_confirm_otp_code is invalid. Received: " + tag);

            }
            case  7 : {
                if ("layout/activity_confirm_train_ticket_0".equals(tag)) {
                    return new ActivityConfirmTrainTicketBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_confirm_train_ticket is invalid. Received: " + tag);

            }
            case  8 : {
                if ("layout/activity_contact_trade_history_hybrid_0".equals(tag)) {
                    return new ContactHistoryBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_contact_trade_history_hybrid is invalid. Received: " + tag);

            }
            case  9 : {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ForgotPassActivityBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);

            }
            case  10 : {
                if ("layout/activity_forgot_password_lock_account_0".equals(tag)) {
                    return new UnlockAccountSuccessBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_forgot_password_lock_account is invalid. Received: " + tag);

            }
            case  11 : {
                if ("layout/activity_general_confirm_otp_0".equals(tag)) {
                    return new GeneralConfirmOtpBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_general_confirm_otp is invalid. Received: " + tag);

            }
            case  12 : {
                if ("layout/activity_general_expand_list_view_0".equals(tag)) {
                    return new SearchExpandListBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_general_expand_list_view is invalid. Received: " + tag);

            }
            case  13 : {
                if ("layout/activity_general_list_view_0".equals(tag)) {
                    return new ActivityGeneralListViewBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_general_list_view is invalid. Received: " + tag);

            }
            case  14 : {
                if ("layout/activity_general_search_0".equals(tag)) {
                    return new SearchFragmentBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_general_search is invalid. Received: " + tag);

            }
            case  15 : {
                if ("layout/activity_link_account_success_0".equals(tag)) {
                    return new LinkAccountSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_link_account_success is invalid. Received: " + tag);

            }
            case  16 : {
                if ("layout/activity_link_card_success_0".equals(tag)) {
                    return new LinkCardSuccessBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_link_card_success is invalid. Received: " + tag);

            }
            case  17 : {
                if ("layout/activity_location_0".equals(tag)) {
                    return new LocationMapBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);

            }
            case  18 : {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginInputBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);

            }
            case  19 : {
                if ("layout/activity_lv24h_guide_0".equals(tag)) {
                    return new LvGuideBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_lv24h_guide is invalid. Received: " + tag);

            }
            case  20 : {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);

            }
            case  21 : {
                if ("layout/activity_provider_expand_list_view_0".equals(tag)) {
                    return new ProviderSearchBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_provider_expand_list_view is invalid. Received: " + tag);

            }
            case  22 : {
                if ("layout/activity_province_0".equals(tag)) {
                    return new ProvinceBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_province is invalid. Received: " + tag);

            }
            case  23 : {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);

            }
            case  24 : {
                if ("layout/activity_success_authen_acc_0".equals(tag)) {
                    return new ActivitySuccessAuthenAccBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_success_authen_acc is invalid. Received: " + tag);

            }
            case  25 : {
                if ("layout/activity_success_paybill_0".equals(tag)) {
                    return new PaymentSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_success_paybill is invalid. Received: " + tag);

            }
            case  26 : {
                if ("layout/activity_ticket_success_0".equals(tag)) {
                    return new TicketSuccessBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_ticket_success is invalid. Received: " + tag);

            }
            case  27 : {
                if ("layout/activity_trans_details_0".equals(tag)) {
                    return new ActivityTransDetailsBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_trans_details is invalid. Received: " + tag);

            }
            case  28 : {
                if ("layout/activity_transfer_success_0".equals(tag)) {
                    return new ActivityTransferSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_transfer_success is invalid. Received: " + tag);

            }
            case  29 : {
                if ("layout/activity_unlock_account_0".equals(tag)) {
                    return new ActivityUnlockAccountBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_unlock_account is invalid. Received: " + tag);

            }
            case  30 : {
                if ("layout/activity_user_guide_0".equals(tag)) {
                    return new UserGuideSheetBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for activity_user_guide is invalid. Received: " + tag);

            }
            case  31 : {
                if ("layout/contact_picker_plugin_0".equals(tag)) {
                    return new ContactPickerPluginBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for contact_picker_plugin is invalid. Received: " + tag);

            }
            case  32 : {
                if ("layout/dialog_general_list_view_0".equals(tag)) {
                    return new SearchResultsBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for dialog_general_list_view is invalid. Received: " + tag);

            }
            case  33 : {
                if ("layout/form_item_0".equals(tag)) {
                    return new EmailSelectBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for form_item is invalid. Received: " + tag);

            }
            // Id 34 is a fragment layout bound by the first helper, because its number puts it in
            // block 0.
            case  34 : {
                if ("layout/fragment_acc_history_0".equals(tag)) {
                    return new TradeHistoryBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_acc_history is invalid. Received: " + tag);

            }
            case  35 : {
                if ("layout/fragment_acc_state_0".equals(tag)) {
                    return new StatementBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_acc_state is invalid. Received: " + tag);

            }
            case  36 : {
                if ("layout/fragment_activate_soft_otp_0".equals(tag)) {
                    return new SoftOtpActivateBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_activate_soft_otp is invalid. Received: " + tag);

            }
            case  37 : {
                if ("layout/fragment_add_new_email_0".equals(tag)) {
                    return new AddEmailBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_add_new_email is invalid. Received: " + tag);

            }
            case  38 : {
                if ("layout/fragment_all_category_0".equals(tag)) {
                    return new SearchCategoryBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_all_category is invalid. Received: " + tag);

            }
            case  39 : {
                if ("layout/fragment_all_services_0".equals(tag)) {
                    return new FavoriteServicesBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_all_services is invalid. Received: " + tag);

            }
            case  40 : {
                if ("layout/fragment_apartment_pay_0".equals(tag)) {
                    return new PayBillBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_apartment_pay is invalid. Received: " + tag);

            }
            case  41 : {
                if ("layout/fragment_app_notify_detail_0".equals(tag)) {
                    return new NotifyDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_app_notify_detail is invalid. Received: " + tag);

            }
            case  42 : {
                if ("layout/fragment_app_notify_list_0".equals(tag)) {
                    return new AppNotifyListBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_app_notify_list is invalid. Received: " + tag);

            }
            case  43 : {
                if ("layout/fragment_authen_acc_0".equals(tag)) {
                    return new AuthenAccIdentifyBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_authen_acc is invalid. Received: " + tag);

            }
            case  44 : {
                if ("layout/fragment_authen_acc_confirm_0".equals(tag)) {
                    return new FragmentAuthenAccConfirmBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_authen_acc_confirm is invalid. Received: " + tag);

            }
            case  45 : {
                if ("layout/fragment_authen_acc_lpb_0".equals(tag)) {
                    return new IdentifyDesBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_authen_acc_lpb is invalid. Received: " + tag);

            }
            case  46 : {
                if ("layout/fragment_authen_acc_lpb_detail_0".equals(tag)) {
                    return new PersonalInfoFormBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_authen_acc_lpb_detail is invalid. Received: " + tag);

            }
            case  47 : {
                if ("layout/fragment_authen_success_0".equals(tag)) {
                    return new FeedbackBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_authen_success is invalid. Received: " + tag);

            }
            case  48 : {
                if ("layout/fragment_auto_payment_add_account_0".equals(tag)) {
                    return new AddTransferBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_auto_payment_add_account is invalid. Received: " + tag);

            }
            case  49 : {
                if ("layout/fragment_auto_payment_add_bill_0".equals(tag)) {
                    return new AddTransListBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_auto_payment_add_bill is invalid. Received: " + tag);

            }
            // Id 50 is the last case here. Together with cases 1 to 49 it covers every id that
            // block 0 can hand this helper.
            case  50 : {
                if ("layout/fragment_auto_payment_choose_provider_0".equals(tag)) {
                    return new SearchServiceBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_auto_payment_choose_provider is invalid. Received: " + tag);

            }
        }
        // Reached only for a local id that has no case above. The dispatch in getDataBinder sends
        // only ids 1 to 50 here, and each of them has a case.
        return null;
    }

    /**
     * Handles block 1, local ids 51 to 100, under the same one-tag-per-case rule as
     * bindActivityLayouts. For example, getDataBinder sends id 75 here because (75 - 1) / 50 = 1,
     * and case 75 then accepts only the tag for fragment_choose_image and builds ImageListBinding.
     */
    private final ViewDataBinding bindFragmentLayoutsA(DataBindingComponent userHolder, View view, int localId, Object tag) {
        switch (localId) {
            // Id 51 is the first case that block 1 can deliver.
            case  51 : {
                if ("layout/fragment_auto_payment_list_trans_0".equals(tag)) {
                    return new TransactionListGuideBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_auto_payment_list_trans is invalid. Received: " + tag);

            }
            case  52 : {
                if ("layout/fragment_bccard_qr_0".equals(tag)) {
                    return new ShareQrCodeBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_bccard_qr is invalid. Received: " + tag);

            }
            case  53 : {
                if ("layout/fragment_buy_ticket_0".equals(tag)) {
                    return new TransferBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_buy_ticket is invalid. Received: " + tag);

            }
            case  54 : {
                if ("layout/fragment_by_card_mobile_0".equals(tag)) {
                    return new TopupAmountBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_by_card_mobile is invalid. Received: " + tag);

            }
            case  55 : {
                if ("layout/fragment_card_0".equals(tag)) {
                    return new CardBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);

            }
            case  56 : {
                if ("layout/fragment_card_activate_0".equals(tag)) {
                    return new CardActivateBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_activate is invalid. Received: " + tag);

            }
            case  57 : {
                if ("layout/fragment_card_confirm_0".equals(tag)) {
                    return new ConfirmDepositBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_confirm is invalid. Received: " + tag);

            }
            case  58 : {
                if ("layout/fragment_card_detail_0".equals(tag)) {
                    return new CardDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);

            }
            case  59 : {
                if ("layout/fragment_card_filter_0".equals(tag)) {
                    return new FragmentCardFilterBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_filter is invalid. Received: " + tag);

            }
            case  60 : {
                if ("layout/fragment_card_history_0".equals(tag)) {
                    return new TicketHistoryBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_history is invalid. Received: " + tag);

            }
            case  61 : {
                if ("layout/fragment_card_info_0".equals(tag)) {
                    return new CardViewBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_info is invalid. Received: " + tag);

            }
            case  62 : {
                if ("layout/fragment_card_list_0".equals(tag)) {
                    return new AccountCardListBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);

            }
            case  63 : {
                if ("layout/fragment_card_pay_0".equals(tag)) {
                    return new CardPaymentBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_pay is invalid. Received: " + tag);

            }
            case  64 : {
                if ("layout/fragment_card_refill_0".equals(tag)) {
                    return new CardRefillTransferFormBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_refill is invalid. Received: " + tag);

            }
            case  65 : {
                if ("layout/fragment_card_register_0".equals(tag)) {
                    return new RefillFormBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_register is invalid. Received: " + tag);

            }
            case  66 : {
                if ("layout/fragment_card_register_confirm_0".equals(tag)) {
                    return new FragmentCardRegisterConfirmBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_register_confirm is invalid. Received: " + tag);

            }
            case  67 : {
                if ("layout/fragment_card_service_0".equals(tag)) {
                    return new AccountCardBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_service is invalid. Received: " + tag);

            }
            case  68 : {
                if ("layout/fragment_card_statement_0".equals(tag)) {
                    return new FragmentCardStatementBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_statement is invalid. Received: " + tag);

            }
            case  69 : {
                if ("layout/fragment_card_statement_detail_0".equals(tag)) {
                    return new PdfInvoiceBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_card_statement_detail is invalid. Received: " + tag);

            }
            case  70 : {
                if ("layout/fragment_change_email_0".equals(tag)) {
                    return new EmailListBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);

            }
            case  71 : {
                if ("layout/fragment_change_pass_0".equals(tag)) {
                    return new ChangePasswordInputBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_change_pass is invalid. Received: " + tag);

            }
            case  72 : {
                if ("layout/fragment_change_pin_0".equals(tag)) {
                    return new ChangePinBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);

            }
            case  73 : {
                if ("layout/fragment_choose_authen_0".equals(tag)) {
                    return new ActionButtonsBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_choose_authen is invalid. Received: " + tag);

            }
            case  74 : {
                if ("layout/fragment_choose_distance_0".equals(tag)) {
                    return new LocationDistanceBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_choose_distance is invalid. Received: " + tag);

            }
            case  75 : {
                if ("layout/fragment_choose_image_0".equals(tag)) {
                    return new ImageListBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_choose_image is invalid. Received: " + tag);

            }
            case  76 : {
                if ("layout/fragment_confirm_apartment_0".equals(tag)) {
                    return new InfoConfirmBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_apartment is invalid. Received: " + tag);

            }
            case  77 : {
                if ("layout/fragment_confirm_buy_ticket_0".equals(tag)) {
                    return new ConfirmTicketListScreenBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_buy_ticket is invalid. Received: " + tag);

            }
            case  78 : {
                if ("layout/fragment_confirm_daiichi_paybill_0".equals(tag)) {
                    return new ConfirmInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_daiichi_paybill is invalid. Received: " + tag);

            }
            case  79 : {
                if ("layout/fragment_confirm_deposit_money_0".equals(tag)) {
                    return new FragmentConfirmDepositMoneyBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_deposit_money is invalid. Received: " + tag);

            }
            case  80 : {
                if ("layout/fragment_confirm_email_0".equals(tag)) {
                    return new OtpInputBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_email is invalid. Received: " + tag);

            }
            // LoanInfoBindingImpl is built for id 81, while LoanInfoBinding (id 157) and
            // FragmentLoanInfoBinding (id 158) belong to other layouts. Only these cases tie each
            // class to its layout.
            case  81 : {
                if ("layout/fragment_confirm_loan_info_0".equals(tag)) {
                    return new LoanInfoBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_loan_info is invalid. Received: " + tag);

            }
            case  82 : {
                if ("layout/fragment_confirm_open_loan_0".equals(tag)) {
                    return new LoanConfirmBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_open_loan is invalid. Received: " + tag);

            }
            case  83 : {
                if ("layout/fragment_confirm_open_loan_credit_0".equals(tag)) {
                    return new OpenCreditLoanConfirmBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_open_loan_credit is invalid. Received: " + tag);

            }
            case  84 : {
                if ("layout/fragment_confirm_pay_loan_0".equals(tag)) {
                    return new PayLoanConfirmBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_pay_loan is invalid. Received: " + tag);

            }
            case  85 : {
                if ("layout/fragment_confirm_pay_loan_credit_0".equals(tag)) {
                    return new PayCreditLoanConfirmBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_pay_loan_credit is invalid. Received: " + tag);

            }
            case  86 : {
                if ("layout/fragment_confirm_paybill_0".equals(tag)) {
                    return new FragmentConfirmPaybillBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_paybill is invalid. Received: " + tag);

            }
            case  87 : {
                if ("layout/fragment_confirm_qr_trans_0".equals(tag)) {
                    return new FragmentConfirmQrTransBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_qr_trans is invalid. Received: " + tag);

            }
            case  88 : {
                if ("layout/fragment_confirm_request_transfer_0".equals(tag)) {
                    return new FragmentConfirmRequestTransferBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_request_transfer is invalid. Received: " + tag);

            }
            case  89 : {
                if ("layout/fragment_confirm_saving_0".equals(tag)) {
                    return new FragmentConfirmSavingBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_saving is invalid. Received: " + tag);

            }
            case  90 : {
                if ("layout/fragment_confirm_send_money_0".equals(tag)) {
                    return new SavingConfirmBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_send_money is invalid. Received: " + tag);

            }
            case  91 : {
                if ("layout/fragment_confirm_sp_online_0".equals(tag)) {
                    return new FragmentConfirmSpOnlineBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_sp_online is invalid. Received: " + tag);

            }
            case  92 : {
                if ("layout/fragment_confirm_trans_by_card_0".equals(tag)) {
                    return new TransferDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_trans_by_card is invalid. Received: " + tag);

            }
            case  93 : {
                if ("layout/fragment_confirm_trans_internal_0".equals(tag)) {
                    return new FragmentConfirmTransInternalBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_trans_internal is invalid. Received: " + tag);

            }
            case  94 : {
                if ("layout/fragment_confirm_trans_list_ewallet_0".equals(tag)) {
                    return new TransactionDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_trans_list_ewallet is invalid. Received: " + tag);

            }
            case  95 : {
                if ("layout/fragment_confirm_trans_mobile_0".equals(tag)) {
                    return new FragmentConfirmTransMobileBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_trans_mobile is invalid. Received: " + tag);

            }
            case  96 : {
                if ("layout/fragment_confirm_transfer_money_0".equals(tag)) {
                    return new BottomButtonsBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_transfer_money is invalid. Received: " + tag);

            }
            case  97 : {
                if ("layout/fragment_confirm_transfers_0".equals(tag)) {
                    return new FragmentConfirmTransfersBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_transfers is invalid. Received: " + tag);

            }
            case  98 : {
                if ("layout/fragment_confirm_transfers_other_bank_0".equals(tag)) {
                    return new OtherBankDetailInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_transfers_other_bank is invalid. Received: " + tag);

            }
            case  99 : {
                if ("layout/fragment_confirm_upgrade_0".equals(tag)) {
                    return new BottomActionsBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_upgrade is invalid. Received: " + tag);

            }
            // Id 100 closes block 1; cases 51 to 100 cover the whole range that (localId - 1) / 50
            // = 1 produces.
            case  100 : {
                if ("layout/fragment_confirm_vn_shop_0".equals(tag)) {
                    return new OrderInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_confirm_vn_shop is invalid. Received: " + tag);

            }
        }
        // Reached only for an id without a case above; the dispatch sends only 51 to 100, and all
        // of them have one.
        return null;
    }

    /**
     * Handles block 2, local ids 101 to 150. Id 120, for example, arrives because (120 - 1) / 50 =
     * 2 and builds LivenessBinding for fragment_face_detector_retrieval_pass. This helper holds
     * the only case that accepts more than one tag, id 132, where the folder part of the tag
     * chooses among four binding classes.
     */
    private final ViewDataBinding bindFragmentLayoutsB(DataBindingComponent userHolder, View view, int localId, Object tag) {
        switch (localId) {
            // First case of block 2.
            case  101 : {
                if ("layout/fragment_contact_trade_history_0".equals(tag)) {
                    return new ContactTradeHistoryBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_contact_trade_history is invalid. Received: " + tag);

            }
            case  102 : {
                if ("layout/fragment_contacts_0".equals(tag)) {
                    return new ContactsSearchBarBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);

            }
            case  103 : {
                if ("layout/fragment_deposit_money_from_bank_acc_0".equals(tag)) {
                    return new DepositBankAccountSpinnerToolbarBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_deposit_money_from_bank_acc is invalid. Received: " + tag);

            }
            case  104 : {
                if ("layout/fragment_deposit_money_from_bank_card_0".equals(tag)) {
                    return new DepositAmountBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_deposit_money_from_bank_card is invalid. Received: " + tag);

            }
            case  105 : {
                if ("layout/fragment_deposit_money_from_bank_trans_point_0".equals(tag)) {
                    return new BankTransPointWebGuideBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_deposit_money_from_bank_trans_point is invalid. Received: " + tag);

            }
            case  106 : {
                if ("layout/fragment_deposit_money_from_friend_wallet_0".equals(tag)) {
                    return new FragmentDepositMoneyFromFriendWalletBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_deposit_money_from_friend_wallet is invalid. Received: " + tag);

            }
            case  107 : {
                if ("layout/fragment_deposit_money_from_lpb_0".equals(tag)) {
                    return new LinkAccountBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_deposit_money_from_lpb is invalid. Received: " + tag);

            }
            case  108 : {
                if ("layout/fragment_deposit_money_from_wallet_trans_point_0".equals(tag)) {
                    return new DepositWalletGuideBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_deposit_money_from_wallet_trans_point is invalid. Received: " + tag);

            }
            case  109 : {
                if ("layout/fragment_deposit_money_from_woori_0".equals(tag)) {
                    return new LinkDepositBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_deposit_money_from_woori is invalid. Received: " + tag);

            }
            case  110 : {
                if ("layout/fragment_deposit_success_0".equals(tag)) {
                    return new FragmentDepositSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_deposit_success is invalid. Received: " + tag);

            }
            case  111 : {
                if ("layout/fragment_direction_map_0".equals(tag)) {
                    return new MerchantInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_direction_map is invalid. Received: " + tag);

            }
            case  112 : {
                if ("layout/fragment_doreming_home_0".equals(tag)) {
                    return new DetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_doreming_home is invalid. Received: " + tag);

            }
            case  113 : {
                if ("layout/fragment_drm_password_0".equals(tag)) {
                    return new LoginPasswordBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_drm_password is invalid. Received: " + tag);

            }
            case  114 : {
                if ("layout/fragment_drm_trade_detail_0".equals(tag)) {
                    return new TradeInfoBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_drm_trade_detail is invalid. Received: " + tag);

            }
            case  115 : {
                if ("layout/fragment_edit_personal_info_0".equals(tag)) {
                    return new EditPersonalInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_edit_personal_info is invalid. Received: " + tag);

            }
            case  116 : {
                if ("layout/fragment_edit_user_soft_otp_0".equals(tag)) {
                    return new CardItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_edit_user_soft_otp is invalid. Received: " + tag);

            }
            case  117 : {
                if ("layout/fragment_electric_pay_0".equals(tag)) {
                    return new PayBillImportBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_electric_pay is invalid. Received: " + tag);

            }
            case  118 : {
                if ("layout/fragment_face_confirm_0".equals(tag)) {
                    return new SelfieCaptureBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_face_confirm is invalid. Received: " + tag);

            }
            case  119 : {
                if ("layout/fragment_face_detector_0".equals(tag)) {
                    return new FragmentFaceDetectorBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_face_detector is invalid. Received: " + tag);

            }
            case  120 : {
                if ("layout/fragment_face_detector_retrieval_pass_0".equals(tag)) {
                    return new LivenessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_face_detector_retrieval_pass is invalid. Received: " + tag);

            }
            case  121 : {
                if ("layout/fragment_face_detector_sign_face_0".equals(tag)) {
                    return new SignFaceLivenessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_face_detector_sign_face is invalid. Received: " + tag);

            }
            case  122 : {
                if ("layout/fragment_face_guide_0".equals(tag)) {
                    return new VideoViewBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_face_guide is invalid. Received: " + tag);

            }
            case  123 : {
                if ("layout/fragment_face_guide_retrieval_pass_0".equals(tag)) {
                    return new FaceGuideForgotPassBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_face_guide_retrieval_pass is invalid. Received: " + tag);

            }
            case  124 : {
                if ("layout/fragment_face_guide_sign_face_0".equals(tag)) {
                    return new ItemDescriptionBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_face_guide_sign_face is invalid. Received: " + tag);

            }
            case  125 : {
                if ("layout/fragment_fav_item_0".equals(tag)) {
                    return new DynamicGridBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_fav_item is invalid. Received: " + tag);

            }
            case  126 : {
                if ("layout/fragment_favourite_services_0".equals(tag)) {
                    return new FavItemsBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_favourite_services is invalid. Received: " + tag);

            }
            case  127 : {
                if ("layout/fragment_finger_authen_0".equals(tag)) {
                    return new FragmentFingerAuthenBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_finger_authen is invalid. Received: " + tag);

            }
            case  128 : {
                if ("layout/fragment_finger_soft_otp_0".equals(tag)) {
                    return new FragmentFingerSoftOtpBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_finger_soft_otp is invalid. Received: " + tag);

            }
            case  129 : {
                if ("layout/fragment_guide_0".equals(tag)) {
                    return new FragmentGuideBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);

            }
            case  130 : {
                if ("layout/fragment_history_trade_0".equals(tag)) {
                    return new FragmentHistoryTradeBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_history_trade is invalid. Received: " + tag);

            }
            case  131 : {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);

            }
            // Four tags share id 132, because fragment_home_group comes from the default, hdpi,
            // xhdpi and xxhdpi folders, and each copy has its own binding class. The checks are
            // independent exact matches, so their order does not change the result, and a tag from
            // any other folder still reaches the throw.
            case  132 : {
                // The xhdpi copy builds HomeMainBinding.
                if ("layout-xhdpi/fragment_home_group_0".equals(tag)) {
                    return new HomeMainBinding(userHolder, view);
                }
                // The default-folder copy builds HomeGroupBindingImpl.
                if ("layout/fragment_home_group_0".equals(tag)) {
                    return new HomeGroupBindingImpl(userHolder, view);
                }
                // The hdpi copy builds FragmentHomeGroupHdpiBinding.
                if ("layout-hdpi/fragment_home_group_0".equals(tag)) {
                    return new FragmentHomeGroupHdpiBinding(userHolder, view);
                }
                // The xxhdpi copy. Adding a copy in another folder needs a new tag check here and
                // a matching key in InnerLayoutIdLookup; otherwise binding that copy throws below.
                if ("layout-xxhdpi/fragment_home_group_0".equals(tag)) {
                    return new HomeMenuBinding(userHolder, view);
                }

                // Reached by any tag outside the four listed, for instance a bare
                // "fragment_home_group" with no folder prefix, or a tag that is not a String.
                throw new IllegalArgumentException("The tag for fragment_home_group is invalid. Received: " + tag);

            }
            case  133 : {
                if ("layout/fragment_home_program_0".equals(tag)) {
                    return new PlayCloseBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_home_program is invalid. Received: " + tag);

            }
            case  134 : {
                if ("layout/fragment_identify_acc_0".equals(tag)) {
                    return new IdentifyBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_identify_acc is invalid. Received: " + tag);

            }
            case  135 : {
                if ("layout/fragment_image_confirm_0".equals(tag)) {
                    return new GuideOverlayBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_image_confirm is invalid. Received: " + tag);

            }
            case  136 : {
                if ("layout/fragment_image_confirm_forgot_pass_0".equals(tag)) {
                    return new ForgotPassGuideBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_image_confirm_forgot_pass is invalid. Received: " + tag);

            }
            case  137 : {
                if ("layout/fragment_image_confirm_sign_face_0".equals(tag)) {
                    return new GuideBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_image_confirm_sign_face is invalid. Received: " + tag);

            }
            case  138 : {
                if ("layout/fragment_image_detector_0".equals(tag)) {
                    return new IdCardBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_image_detector is invalid. Received: " + tag);

            }
            case  139 : {
                if ("layout/fragment_image_detector_forgot_pass_0".equals(tag)) {
                    return new CameraScreenBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_image_detector_forgot_pass is invalid. Received: " + tag);

            }
            case  140 : {
                if ("layout/fragment_image_detector_sign_face_0".equals(tag)) {
                    return new CameraCaptureBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_image_detector_sign_face is invalid. Received: " + tag);

            }
            case  141 : {
                if ("layout/fragment_info_0".equals(tag)) {
                    return new FragmentInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);

            }
            case  142 : {
                if ("layout/fragment_input_amount_0".equals(tag)) {
                    return new AmountInputFragmentBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_input_amount is invalid. Received: " + tag);

            }
            case  143 : {
                if ("layout/fragment_interest_rate_0".equals(tag)) {
                    return new InterestRateBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_interest_rate is invalid. Received: " + tag);

            }
            case  144 : {
                if ("layout/fragment_introduce_0".equals(tag)) {
                    return new ItemIntroduceBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);

            }
            case  145 : {
                if ("layout/fragment_invite_contact_0".equals(tag)) {
                    return new ContactInviteDialogBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_invite_contact is invalid. Received: " + tag);

            }
            case  146 : {
                if ("layout/fragment_link_bank_0".equals(tag)) {
                    return new BankLinksBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_link_bank is invalid. Received: " + tag);

            }
            case  147 : {
                if ("layout/fragment_link_card_bank_account_lpb_0".equals(tag)) {
                    return new OnboardingBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_link_card_bank_account_lpb is invalid. Received: " + tag);

            }
            case  148 : {
                if ("layout/fragment_link_other_card_0".equals(tag)) {
                    return new FragmentLinkOtherCardBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_link_other_card is invalid. Received: " + tag);

            }
            case  149 : {
                if ("layout/fragment_link_other_domestic_bank_card_0".equals(tag)) {
                    return new FragmentLinkOtherDomesticBankCardBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_link_other_domestic_bank_card is invalid. Received: " + tag);

            }
            // Id 150 closes block 2.
            case  150 : {
                if ("layout/fragment_link_success_0".equals(tag)) {
                    return new FragmentLinkSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_link_success is invalid. Received: " + tag);

            }
        }
        // Reached only for an id without a case; the dispatch sends only 101 to 150, and all of
        // them have one.
        return null;
    }

    /**
     * Handles block 3, local ids 151 to 200. For example, id 186 gives (186 - 1) / 50 = 3 and
     * builds PasswordBindingImpl for fragment_password_retrieval, provided the root carries that
     * layout's default-folder tag.
     */
    private final ViewDataBinding bindFragmentLayoutsC(DataBindingComponent userHolder, View view, int localId, Object tag) {
        switch (localId) {
            // First case of block 3.
            case  151 : {
                if ("layout/fragment_link_woori_bank_acc_0".equals(tag)) {
                    return new FragmentNoteBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_link_woori_bank_acc is invalid. Received: " + tag);

            }
            case  152 : {
                if ("layout/fragment_list_card_account_bank_0".equals(tag)) {
                    return new SkipNextBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_list_card_account_bank is invalid. Received: " + tag);

            }
            case  153 : {
                if ("layout/fragment_list_card_bank_account_all_0".equals(tag)) {
                    return new FragmentListCardBankAccountAllBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_list_card_bank_account_all is invalid. Received: " + tag);

            }
            case  154 : {
                if ("layout/fragment_list_contact_0".equals(tag)) {
                    return new FragmentListContactBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_list_contact is invalid. Received: " + tag);

            }
            case  155 : {
                if ("layout/fragment_list_loan_0".equals(tag)) {
                    return new DetailFragmentBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_list_loan is invalid. Received: " + tag);

            }
            case  156 : {
                if ("layout/fragment_list_loan_credit_0".equals(tag)) {
                    return new LoanCreditBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_list_loan_credit is invalid. Received: " + tag);

            }
            case  157 : {
                if ("layout/fragment_loan_credit_info_0".equals(tag)) {
                    return new LoanInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_loan_credit_info is invalid. Received: " + tag);

            }
            case  158 : {
                if ("layout/fragment_loan_info_0".equals(tag)) {
                    return new FragmentLoanInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_loan_info is invalid. Received: " + tag);

            }
            case  159 : {
                if ("layout/fragment_lock_account_0".equals(tag)) {
                    return new LockAccountBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_lock_account is invalid. Received: " + tag);

            }
            case  160 : {
                if ("layout/fragment_lock_account_confirm_0".equals(tag)) {
                    return new PasswordLockBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_lock_account_confirm is invalid. Received: " + tag);

            }
            case  161 : {
                if ("layout/fragment_lock_account_success_0".equals(tag)) {
                    return new AccountLockSuccessBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_lock_account_success is invalid. Received: " + tag);

            }
            case  162 : {
                if ("layout/fragment_login_soft_otp_0".equals(tag)) {
                    return new FragmentLoginSoftOtpBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_login_soft_otp is invalid. Received: " + tag);

            }
            case  163 : {
                if ("layout/fragment_look_up_detail_0".equals(tag)) {
                    return new WebViewLookUpBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_look_up_detail is invalid. Received: " + tag);

            }
            case  164 : {
                if ("layout/fragment_lucky_draw_0".equals(tag)) {
                    return new RotationBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_lucky_draw is invalid. Received: " + tag);

            }
            case  165 : {
                if ("layout/fragment_manage_email_0".equals(tag)) {
                    return new FragmentManageEmailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_manage_email is invalid. Received: " + tag);

            }
            case  166 : {
                if ("layout/fragment_manage_email_success_0".equals(tag)) {
                    return new FragmentManageEmailSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_manage_email_success is invalid. Received: " + tag);

            }
            case  167 : {
                if ("layout/fragment_menu_guide_0".equals(tag)) {
                    return new ItemListBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_menu_guide is invalid. Received: " + tag);

            }
            case  168 : {
                if ("layout/fragment_merchant_detail_0".equals(tag)) {
                    return new MerchantLocationBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_merchant_detail is invalid. Received: " + tag);

            }
            case  169 : {
                if ("layout/fragment_movie_ticket_0".equals(tag)) {
                    return new AccountFormBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_movie_ticket is invalid. Received: " + tag);

            }
            case  170 : {
                if ("layout/fragment_my_qr_new_0".equals(tag)) {
                    return new ActivityMyQrBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_my_qr_new is invalid. Received: " + tag);

            }
            case  171 : {
                if ("layout/fragment_my_wallet_0".equals(tag)) {
                    return new WalletTransferBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_my_wallet is invalid. Received: " + tag);

            }
            case  172 : {
                if ("layout/fragment_no_cif_bank_0".equals(tag)) {
                    return new NoCifBankBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_no_cif_bank is invalid. Received: " + tag);

            }
            case  173 : {
                if ("layout/fragment_notification_detail_0".equals(tag)) {
                    return new NotificationDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);

            }
            case  174 : {
                if ("layout/fragment_notify_setting_password_0".equals(tag)) {
                    return new StatusTextBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_notify_setting_password is invalid. Received: " + tag);

            }
            case  175 : {
                if ("layout/fragment_ocr_guide_0".equals(tag)) {
                    return new ImageRowBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_ocr_guide is invalid. Received: " + tag);

            }
            case  176 : {
                if ("layout/fragment_ocr_guide_forgot_pass_0".equals(tag)) {
                    return new OcrGuideForgotPassBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_ocr_guide_forgot_pass is invalid. Received: " + tag);

            }
            case  177 : {
                if ("layout/fragment_ocr_guide_sign_face_0".equals(tag)) {
                    return new GuideStepBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_ocr_guide_sign_face is invalid. Received: " + tag);

            }
            case  178 : {
                if ("layout/fragment_ocr_reuse_0".equals(tag)) {
                    return new RecaptureBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_ocr_reuse is invalid. Received: " + tag);

            }
            case  179 : {
                if ("layout/fragment_open_gift_0".equals(tag)) {
                    return new PlayItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_open_gift is invalid. Received: " + tag);

            }
            case  180 : {
                if ("layout/fragment_open_loan_0".equals(tag)) {
                    return new FragmentOpenLoanBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_open_loan is invalid. Received: " + tag);

            }
            case  181 : {
                if ("layout/fragment_open_loan_credit_0".equals(tag)) {
                    return new LoanFormBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_open_loan_credit is invalid. Received: " + tag);

            }
            case  182 : {
                if ("layout/fragment_open_pdf_0".equals(tag)) {
                    return new PdfViewerBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_open_pdf is invalid. Received: " + tag);

            }
            case  183 : {
                if ("layout/fragment_package_detail_0".equals(tag)) {
                    return new PackageDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_package_detail is invalid. Received: " + tag);

            }
            case  184 : {
                if ("layout/fragment_package_info_0".equals(tag)) {
                    return new PackageInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_package_info is invalid. Received: " + tag);

            }
            case  185 : {
                if ("layout/fragment_package_upgrade_0".equals(tag)) {
                    return new CurrentPackageBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_package_upgrade is invalid. Received: " + tag);

            }
            case  186 : {
                if ("layout/fragment_password_retrieval_0".equals(tag)) {
                    return new PasswordBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_password_retrieval is invalid. Received: " + tag);

            }
            case  187 : {
                if ("layout/fragment_password_retrieval_success_0".equals(tag)) {
                    return new FragmentPasswordRetrievalSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_password_retrieval_success is invalid. Received: " + tag);

            }
            case  188 : {
                if ("layout/fragment_pay_loan_0".equals(tag)) {
                    return new PayLoanBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_pay_loan is invalid. Received: " + tag);

            }
            case  189 : {
                if ("layout/fragment_pay_loan_credit_0".equals(tag)) {
                    return new PayCreditLoanBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_pay_loan_credit is invalid. Received: " + tag);

            }
            case  190 : {
                if ("layout/fragment_pay_the_bill_0".equals(tag)) {
                    return new FragmentPayTheBillBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_pay_the_bill is invalid. Received: " + tag);

            }
            case  191 : {
                if ("layout/fragment_pin_setting_0".equals(tag)) {
                    return new FragmentPinSettingBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_pin_setting is invalid. Received: " + tag);

            }
            case  192 : {
                if ("layout/fragment_prepaid_salary_0".equals(tag)) {
                    return new PrepaidSalaryBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_prepaid_salary is invalid. Received: " + tag);

            }
            case  193 : {
                if ("layout/fragment_process_other_bank_0".equals(tag)) {
                    return new FragmentProcessOtherBankBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_process_other_bank is invalid. Received: " + tag);

            }
            case  194 : {
                if ("layout/fragment_process_other_bank_acc_0".equals(tag)) {
                    return new FragmentProcessOtherBankAccBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_process_other_bank_acc is invalid. Received: " + tag);

            }
            case  195 : {
                if ("layout/fragment_process_other_bank_card_0".equals(tag)) {
                    return new OtherBankCardWebViewBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_process_other_bank_card is invalid. Received: " + tag);

            }
            case  196 : {
                if ("layout/fragment_promotion_detail_0".equals(tag)) {
                    return new FragmentPromotionDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_promotion_detail is invalid. Received: " + tag);

            }
            case  197 : {
                if ("layout/fragment_promotions_0".equals(tag)) {
                    return new FragmentPromotionsBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);

            }
            case  198 : {
                if ("layout/fragment_qr_0".equals(tag)) {
                    return new QrBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_qr is invalid. Received: " + tag);

            }
            case  199 : {
                if ("layout/fragment_qr_info_0".equals(tag)) {
                    return new SubTitleBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_qr_info is invalid. Received: " + tag);

            }
            // Id 200 closes block 3.
            case  200 : {
                if ("layout/fragment_qr_payment_0".equals(tag)) {
                    return new QrPaymentBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_qr_payment is invalid. Received: " + tag);

            }
        }
        // Reached only for an id without a case; the dispatch sends only 151 to 200, and all of
        // them have one.
        return null;
    }

    /**
     * Handles block 4, local ids 201 to 250. For example, id 217 gives (217 - 1) / 50 = 4 and
     * builds QrScannerBindingImpl for fragment_scan_qr.
     */
    private final ViewDataBinding bindFragmentLayoutsD(DataBindingComponent userHolder, View view, int localId, Object tag) {
        switch (localId) {
            // First case of block 4.
            case  201 : {
                if ("layout/fragment_qr_trans_info_0".equals(tag)) {
                    return new QrTransInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_qr_trans_info is invalid. Received: " + tag);

            }
            case  202 : {
                if ("layout/fragment_recharge_mobile_0".equals(tag)) {
                    return new RechargeFormBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_recharge_mobile is invalid. Received: " + tag);

            }
            case  203 : {
                if ("layout/fragment_redeem_details_0".equals(tag)) {
                    return new FragmentRedeemDetailsBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_redeem_details is invalid. Received: " + tag);

            }
            case  204 : {
                if ("layout/fragment_redeem_details_2_0".equals(tag)) {
                    return new RedeemConfirmInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_redeem_details_2 is invalid. Received: " + tag);

            }
            case  205 : {
                if ("layout/fragment_register_success_0".equals(tag)) {
                    return new FragmentRegisterSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_register_success is invalid. Received: " + tag);

            }
            case  206 : {
                if ("layout/fragment_registration_0".equals(tag)) {
                    return new SignUpBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);

            }
            case  207 : {
                if ("layout/fragment_request_trans_0".equals(tag)) {
                    return new FragmentRequestTransBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_request_trans is invalid. Received: " + tag);

            }
            case  208 : {
                if ("layout/fragment_request_transfers_0".equals(tag)) {
                    return new DepositFormBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_request_transfers is invalid. Received: " + tag);

            }
            case  209 : {
                if ("layout/fragment_reset_pin_0".equals(tag)) {
                    return new AccountSourceBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_reset_pin is invalid. Received: " + tag);

            }
            case  210 : {
                if ("layout/fragment_rule_soft_otp_0".equals(tag)) {
                    return new SoftOtpRuleWebViewBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_rule_soft_otp is invalid. Received: " + tag);

            }
            case  211 : {
                if ("layout/fragment_saved_card_info_domestic_bank_0".equals(tag)) {
                    return new DepositLpbBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_saved_card_info_domestic_bank is invalid. Received: " + tag);

            }
            case  212 : {
                if ("layout/fragment_saving_0".equals(tag)) {
                    return new OpenSavingBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_saving is invalid. Received: " + tag);

            }
            case  213 : {
                if ("layout/fragment_saving_info_0".equals(tag)) {
                    return new SavingInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_saving_info is invalid. Received: " + tag);

            }
            case  214 : {
                if ("layout/fragment_saving_redeem_0".equals(tag)) {
                    return new FormBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_saving_redeem is invalid. Received: " + tag);

            }
            case  215 : {
                if ("layout/fragment_saving_redeem_success_0".equals(tag)) {
                    return new RedeemInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_saving_redeem_success is invalid. Received: " + tag);

            }
            // Ids 216 and 217 build two different classes, QrScannerBinding and
            // QrScannerBindingImpl, for two different layouts. The Impl suffix does not show which
            // layout a class binds; only these cases do.
            case  216 : {
                if ("layout/fragment_scan_challenge_0".equals(tag)) {
                    return new QrScannerBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_scan_challenge is invalid. Received: " + tag);

            }
            case  217 : {
                if ("layout/fragment_scan_qr_0".equals(tag)) {
                    return new QrScannerBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_scan_qr is invalid. Received: " + tag);

            }
            case  218 : {
                if ("layout/fragment_search_service_item_0".equals(tag)) {
                    return new FragmentSearchServiceItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_search_service_item is invalid. Received: " + tag);

            }
            case  219 : {
                if ("layout/fragment_security_soft_otp_0".equals(tag)) {
                    return new FragmentSecuritySoftOtpBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_security_soft_otp is invalid. Received: " + tag);

            }
            case  220 : {
                if ("layout/fragment_see_evoucher_bhd_0".equals(tag)) {
                    return new EVoucherBhdBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_see_evoucher_bhd is invalid. Received: " + tag);

            }
            case  221 : {
                if ("layout/fragment_select_branch_0".equals(tag)) {
                    return new BranchSearchBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_select_branch is invalid. Received: " + tag);

            }
            case  222 : {
                if ("layout/fragment_select_type_0".equals(tag)) {
                    return new FragmentSelectTypeBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_select_type is invalid. Received: " + tag);

            }
            case  223 : {
                if ("layout/fragment_send_money_0".equals(tag)) {
                    return new SendMoneyBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_send_money is invalid. Received: " + tag);

            }
            case  224 : {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new SettingBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);

            }
            case  225 : {
                if ("layout/fragment_setting_password_0".equals(tag)) {
                    return new FragmentSettingPasswordBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_setting_password is invalid. Received: " + tag);

            }
            case  226 : {
                if ("layout/fragment_setting_soft_otp_0".equals(tag)) {
                    return new SettingsBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_setting_soft_otp is invalid. Received: " + tag);

            }
            case  227 : {
                if ("layout/fragment_setup_new_pass_0".equals(tag)) {
                    return new SetNewPassBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_setup_new_pass is invalid. Received: " + tag);

            }
            case  228 : {
                if ("layout/fragment_setup_new_pass_success_0".equals(tag)) {
                    return new ForgotPassBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_setup_new_pass_success is invalid. Received: " + tag);

            }
            case  229 : {
                if ("layout/fragment_sign_face_authen_0".equals(tag)) {
                    return new FaceSignBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_sign_face_authen is invalid. Received: " + tag);

            }
            case  230 : {
                if ("layout/fragment_sign_face_success_0".equals(tag)) {
                    return new ActionBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_sign_face_success is invalid. Received: " + tag);

            }
            case  231 : {
                if ("layout/fragment_smart_otp_0".equals(tag)) {
                    return new FragmentSmartOtpBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_smart_otp is invalid. Received: " + tag);

            }
            case  232 : {
                if ("layout/fragment_soft_otp_0".equals(tag)) {
                    return new ConfirmFormBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_soft_otp is invalid. Received: " + tag);

            }
            case  233 : {
                if ("layout/fragment_southlottery_pay_0".equals(tag)) {
                    return new PayBillInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_southlottery_pay is invalid. Received: " + tag);

            }
            case  234 : {
                if ("layout/fragment_sp_online_0".equals(tag)) {
                    return new ShoppingWebViewBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_sp_online is invalid. Received: " + tag);

            }
            case  235 : {
                if ("layout/fragment_sp_online_success_0".equals(tag)) {
                    return new FragmentSpOnlineSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_sp_online_success is invalid. Received: " + tag);

            }
            case  236 : {
                if ("layout/fragment_sub_menu_0".equals(tag)) {
                    return new ArticleBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_sub_menu is invalid. Received: " + tag);

            }
            case  237 : {
                if ("layout/fragment_sub_setting_0".equals(tag)) {
                    return new CommonUserBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_sub_setting is invalid. Received: " + tag);

            }
            case  238 : {
                if ("layout/fragment_success_bccard_0".equals(tag)) {
                    return new SuccessDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_bccard is invalid. Received: " + tag);

            }
            case  239 : {
                if ("layout/fragment_success_buy_ticket_0".equals(tag)) {
                    return new MovieSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_buy_ticket is invalid. Received: " + tag);

            }
            case  240 : {
                if ("layout/fragment_success_by_card_mobile_0".equals(tag)) {
                    return new SuccessByCardMobileBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_by_card_mobile is invalid. Received: " + tag);

            }
            case  241 : {
                if ("layout/fragment_success_loan_credit_0".equals(tag)) {
                    return new LoanDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_loan_credit is invalid. Received: " + tag);

            }
            case  242 : {
                if ("layout/fragment_success_open_loan_0".equals(tag)) {
                    return new FragmentSuccessOpenLoanBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_open_loan is invalid. Received: " + tag);

            }
            case  243 : {
                if ("layout/fragment_success_pay_loan_0".equals(tag)) {
                    return new FragmentSuccessPayLoanBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_pay_loan is invalid. Received: " + tag);

            }
            case  244 : {
                if ("layout/fragment_success_recharge_mobile_0".equals(tag)) {
                    return new FragmentSuccessRechargeMobileBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_recharge_mobile is invalid. Received: " + tag);

            }
            case  245 : {
                if ("layout/fragment_success_reject_request_0".equals(tag)) {
                    return new FragmentSuccessRejectRequestBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_reject_request is invalid. Received: " + tag);

            }
            case  246 : {
                if ("layout/fragment_success_saving_0".equals(tag)) {
                    return new SavingDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_saving is invalid. Received: " + tag);

            }
            case  247 : {
                if ("layout/fragment_success_send_money_0".equals(tag)) {
                    return new FragmentSuccessSendMoneyBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_send_money is invalid. Received: " + tag);

            }
            case  248 : {
                if ("layout/fragment_success_send_request_trans_0".equals(tag)) {
                    return new FragmentSuccessSendRequestTransBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_send_request_trans is invalid. Received: " + tag);

            }
            case  249 : {
                if ("layout/fragment_success_service_pack_0".equals(tag)) {
                    return new FragmentSuccessServicePackBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_service_pack is invalid. Received: " + tag);

            }
            // Id 250 closes block 4.
            case  250 : {
                if ("layout/fragment_success_trans_internal_0".equals(tag)) {
                    return new FragmentSuccessTransInternalBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_trans_internal is invalid. Received: " + tag);

            }
        }
        // Reached only for an id without a case; the dispatch sends only 201 to 250, and all of
        // them have one.
        return null;
    }

    /**
     * Handles block 5, local ids 251 to 300. For example, id 279 gives (279 - 1) / 50 = 5 and
     * builds InputOtpBinding for input_otp.
     */
    private final ViewDataBinding bindFragmentLayoutsE(DataBindingComponent userHolder, View view, int localId, Object tag) {
        switch (localId) {
            // First case of block 5.
            case  251 : {
                if ("layout/fragment_success_trans_list_ewallet_0".equals(tag)) {
                    return new FragmentSuccessTransListEwalletBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_trans_list_ewallet is invalid. Received: " + tag);

            }
            case  252 : {
                if ("layout/fragment_success_trans_request_0".equals(tag)) {
                    return new SuccessTransRequestBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_trans_request is invalid. Received: " + tag);

            }
            case  253 : {
                if ("layout/fragment_success_vn_shop_0".equals(tag)) {
                    return new FragmentSuccessVnShopBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_success_vn_shop is invalid. Received: " + tag);

            }
            case  254 : {
                if ("layout/fragment_syn_soft_otp_0".equals(tag)) {
                    return new SoftOtpBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_syn_soft_otp is invalid. Received: " + tag);

            }
            case  255 : {
                if ("layout/fragment_ticket_location_0".equals(tag)) {
                    return new CinemaListBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_ticket_location is invalid. Received: " + tag);

            }
            case  256 : {
                if ("layout/fragment_trans_authen_choose_amount_0".equals(tag)) {
                    return new FragmentTransAuthenChooseAmountBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_trans_authen_choose_amount is invalid. Received: " + tag);

            }
            case  257 : {
                if ("layout/fragment_trans_authen_notify_0".equals(tag)) {
                    return new FragmentTransAuthenNotifyBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_trans_authen_notify is invalid. Received: " + tag);

            }
            case  258 : {
                if ("layout/fragment_trans_authen_via_phone_0".equals(tag)) {
                    return new FragmentTransAuthenViaPhoneBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_trans_authen_via_phone is invalid. Received: " + tag);

            }
            case  259 : {
                if ("layout/fragment_trans_by_qr_0".equals(tag)) {
                    return new FragmentTransByQrBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_trans_by_qr is invalid. Received: " + tag);

            }
            case  260 : {
                if ("layout/fragment_transaction_authen_0".equals(tag)) {
                    return new TransAuthenBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transaction_authen is invalid. Received: " + tag);

            }
            case  261 : {
                if ("layout/fragment_transfer_contact_picker_0".equals(tag)) {
                    return new SelectItemsBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transfer_contact_picker is invalid. Received: " + tag);

            }
            case  262 : {
                if ("layout/fragment_transfer_money_to_bank_0".equals(tag)) {
                    return new ContactBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transfer_money_to_bank is invalid. Received: " + tag);

            }
            case  263 : {
                if ("layout/fragment_transfer_money_to_bank_account_0".equals(tag)) {
                    return new TransferWalletBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transfer_money_to_bank_account is invalid. Received: " + tag);

            }
            case  264 : {
                if ("layout/fragment_transfer_money_to_bank_card_0".equals(tag)) {
                    return new FragmentTransferMoneyToBankCardBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transfer_money_to_bank_card is invalid. Received: " + tag);

            }
            case  265 : {
                if ("layout/fragment_transfer_money_to_citad_0".equals(tag)) {
                    return new TransferMoneyBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transfer_money_to_citad is invalid. Received: " + tag);

            }
            case  266 : {
                if ("layout/fragment_transfer_money_to_wallet_0".equals(tag)) {
                    return new SearchBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transfer_money_to_wallet is invalid. Received: " + tag);

            }
            case  267 : {
                if ("layout/fragment_transfer_money_to_wallet2_0".equals(tag)) {
                    return new FragmentTransferMoneyToWallet2Binding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transfer_money_to_wallet2 is invalid. Received: " + tag);

            }
            case  268 : {
                if ("layout/fragment_transfers_friend_0".equals(tag)) {
                    return new TransferFriendGuideBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transfers_friend is invalid. Received: " + tag);

            }
            case  269 : {
                if ("layout/fragment_transfers_list_ewallet_0".equals(tag)) {
                    return new EwalletListTransferFormBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transfers_list_ewallet is invalid. Received: " + tag);

            }
            case  270 : {
                if ("layout/fragment_transfers_pgd_vv_0".equals(tag)) {
                    return new PgdLocationBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transfers_pgd_vv is invalid. Received: " + tag);

            }
            case  271 : {
                if ("layout/fragment_transfers_the_tt_quoc_te_0".equals(tag)) {
                    return new InternationalCardTransferBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_transfers_the_tt_quoc_te is invalid. Received: " + tag);

            }
            case  272 : {
                if ("layout/fragment_unlock_setting_0".equals(tag)) {
                    return new LockAccountPasswordBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_unlock_setting is invalid. Received: " + tag);

            }
            case  273 : {
                if ("layout/fragment_user_soft_otp_0".equals(tag)) {
                    return new UserListViewBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_user_soft_otp is invalid. Received: " + tag);

            }
            case  274 : {
                if ("layout/fragment_vn_shop_0".equals(tag)) {
                    return new FragmentVnShopBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_vn_shop is invalid. Received: " + tag);

            }
            case  275 : {
                if ("layout/fragment_web_view_0".equals(tag)) {
                    return new GeneralWebViewBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);

            }
            case  276 : {
                if ("layout/fragment_with_draw_ewallet_to_bank_0".equals(tag)) {
                    return new FragmentWithDrawEwalletToBankBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_with_draw_ewallet_to_bank is invalid. Received: " + tag);

            }
            case  277 : {
                if ("layout/fragment_with_draw_other_bank_by_card_0".equals(tag)) {
                    return new WithdrawInputBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_with_draw_other_bank_by_card is invalid. Received: " + tag);

            }
            case  278 : {
                if ("layout/fragment_with_draw_success_0".equals(tag)) {
                    return new WithdrawSuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for fragment_with_draw_success is invalid. Received: " + tag);

            }
            case  279 : {
                if ("layout/input_otp_0".equals(tag)) {
                    return new InputOtpBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for input_otp is invalid. Received: " + tag);

            }
            case  280 : {
                if ("layout/item_app_notify_0".equals(tag)) {
                    return new NewsItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_app_notify is invalid. Received: " + tag);

            }
            case  281 : {
                if ("layout/item_auto_input_0".equals(tag)) {
                    return new ItemAutoInputBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_auto_input is invalid. Received: " + tag);

            }
            case  282 : {
                if ("layout/item_bill_apartment_0".equals(tag)) {
                    return new ItemBillApartmentBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_bill_apartment is invalid. Received: " + tag);

            }
            case  283 : {
                if ("layout/item_bill_apartment_other_0".equals(tag)) {
                    return new ItemBillApartmentOtherBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_bill_apartment_other is invalid. Received: " + tag);

            }
            case  284 : {
                if ("layout/item_bill_electric_0".equals(tag)) {
                    return new BillItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_bill_electric is invalid. Received: " + tag);

            }
            case  285 : {
                if ("layout/item_bill_haui1_0".equals(tag)) {
                    return new ItemBillHaui1Binding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_bill_haui1 is invalid. Received: " + tag);

            }
            case  286 : {
                if ("layout/item_bill_haui2_0".equals(tag)) {
                    return new ItemBillHaui2Binding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_bill_haui2 is invalid. Received: " + tag);

            }
            case  287 : {
                if ("layout/item_card_account_bank_list_0".equals(tag)) {
                    return new LinkItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_card_account_bank_list is invalid. Received: " + tag);

            }
            case  288 : {
                if ("layout/item_card_child_0".equals(tag)) {
                    return new ChildAccountItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_card_child is invalid. Received: " + tag);

            }
            case  289 : {
                if ("layout/item_card_footer_0".equals(tag)) {
                    return new FooterBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_card_footer is invalid. Received: " + tag);

            }
            case  290 : {
                if ("layout/item_card_group_0".equals(tag)) {
                    return new GroupItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_card_group is invalid. Received: " + tag);

            }
            case  291 : {
                if ("layout/item_change_email_0".equals(tag)) {
                    return new EmailStatusBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_change_email is invalid. Received: " + tag);

            }
            case  292 : {
                if ("layout/item_cinema_info_0".equals(tag)) {
                    return new ItemCinemaInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_cinema_info is invalid. Received: " + tag);

            }
            case  293 : {
                if ("layout/item_confirm_0".equals(tag)) {
                    return new DetailRowBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_confirm is invalid. Received: " + tag);

            }
            case  294 : {
                if ("layout/item_confirm_daiichi_paybill_0".equals(tag)) {
                    return new ItemConfirmDaiichiPaybillBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_confirm_daiichi_paybill is invalid. Received: " + tag);

            }
            case  295 : {
                if ("layout/item_confirm_paybill_0".equals(tag)) {
                    return new DropdownItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_confirm_paybill is invalid. Received: " + tag);

            }
            case  296 : {
                if ("layout/item_confirm_transfer_0".equals(tag)) {
                    return new InfoRowBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_confirm_transfer is invalid. Received: " + tag);

            }
            case  297 : {
                if ("layout/item_contact_0".equals(tag)) {
                    return new ContactItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);

            }
            case  298 : {
                if ("layout/item_contact_header_0".equals(tag)) {
                    return new ItemContactHeaderBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_contact_header is invalid. Received: " + tag);

            }
            case  299 : {
                if ("layout/item_contact_list_ewallet_0".equals(tag)) {
                    return new ItemContactListEwalletBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_contact_list_ewallet is invalid. Received: " + tag);

            }
            // Id 300 closes block 5.
            case  300 : {
                if ("layout/item_customer_apartment_0".equals(tag)) {
                    return new ItemLabelBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_customer_apartment is invalid. Received: " + tag);

            }
        }
        // Reached only for an id without a case; the dispatch sends only 251 to 300, and all of
        // them have one.
        return null;
    }

    /**
     * Handles block 6, local ids 301 to 350: item_*, layout_*, loan and lucky_draw layouts. For
     * example, id 345 gives (345 - 1) / 50 = 6 and builds LuckyDrawListAwardDialogBinding.
     */
    private final ViewDataBinding bindItemLayouts(DataBindingComponent userHolder, View view, int localId, Object tag) {
        switch (localId) {
            // First case of block 6.
            case  301 : {
                if ("layout/item_detail_apart_other_0".equals(tag)) {
                    return new ParamValueBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_detail_apart_other is invalid. Received: " + tag);

            }
            case  302 : {
                if ("layout/item_detail_fee_daiichi_0".equals(tag)) {
                    return new ItemDetailFeeDaiichiBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_detail_fee_daiichi is invalid. Received: " + tag);

            }
            case  303 : {
                if ("layout/item_detail_paybill_0".equals(tag)) {
                    return new ItemDetailPaybillBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_detail_paybill is invalid. Received: " + tag);

            }
            case  304 : {
                if ("layout/item_e_voucher_bhd_0".equals(tag)) {
                    return new TicketItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_e_voucher_bhd is invalid. Received: " + tag);

            }
            case  305 : {
                if ("layout/item_email_0".equals(tag)) {
                    return new ItemEmailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_email is invalid. Received: " + tag);

            }
            case  306 : {
                if ("layout/item_indentify_des_0".equals(tag)) {
                    return new ItemIndentifyDesBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_indentify_des is invalid. Received: " + tag);

            }
            case  307 : {
                if ("layout/item_info_apartment_0".equals(tag)) {
                    return new ItemInfoApartmentBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_info_apartment is invalid. Received: " + tag);

            }
            case  308 : {
                if ("layout/item_info_paybill_0".equals(tag)) {
                    return new ItemInfoPaybillBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_info_paybill is invalid. Received: " + tag);

            }
            case  309 : {
                if ("layout/item_interest_rate_0".equals(tag)) {
                    return new ItemInterestRateBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_interest_rate is invalid. Received: " + tag);

            }
            case  310 : {
                if ("layout/item_invite_contact_0".equals(tag)) {
                    return new ItemInviteContactBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_invite_contact is invalid. Received: " + tag);

            }
            case  311 : {
                if ("layout/item_left_menu_0".equals(tag)) {
                    return new ItemLeftMenuBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_left_menu is invalid. Received: " + tag);

            }
            case  312 : {
                if ("layout/item_list_contact_0".equals(tag)) {
                    return new AccountInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_list_contact is invalid. Received: " + tag);

            }
            case  313 : {
                if ("layout/item_list_phone_num_0".equals(tag)) {
                    return new PhoneNumberItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_list_phone_num is invalid. Received: " + tag);

            }
            case  314 : {
                if ("layout/item_list_trans_0".equals(tag)) {
                    return new PhoneTitleBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_list_trans is invalid. Received: " + tag);

            }
            case  315 : {
                if ("layout/item_list_trans_success_0".equals(tag)) {
                    return new TransactionItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_list_trans_success is invalid. Received: " + tag);

            }
            case  316 : {
                if ("layout/item_lv24h_guide_0".equals(tag)) {
                    return new StepItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_lv24h_guide is invalid. Received: " + tag);

            }
            case  317 : {
                if ("layout/item_qr_big_line_0".equals(tag)) {
                    return new ItemQrBigLineBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_qr_big_line is invalid. Received: " + tag);

            }
            case  318 : {
                if ("layout/item_qr_info_0".equals(tag)) {
                    return new QrValueInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_qr_info is invalid. Received: " + tag);

            }
            case  319 : {
                if ("layout/item_qr_line_0".equals(tag)) {
                    return new ItemQrLineBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_qr_line is invalid. Received: " + tag);

            }
            case  320 : {
                if ("layout/item_qr_value_0".equals(tag)) {
                    return new QrValueItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_qr_value is invalid. Received: " + tag);

            }
            case  321 : {
                if ("layout/item_quict_search_0".equals(tag)) {
                    return new FullNameBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_quict_search is invalid. Received: " + tag);

            }
            case  322 : {
                if ("layout/item_remain_0".equals(tag)) {
                    return new NameItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_remain is invalid. Received: " + tag);

            }
            case  323 : {
                if ("layout/item_search_contact_0".equals(tag)) {
                    return new ItemSearchContactBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_search_contact is invalid. Received: " + tag);

            }
            case  324 : {
                if ("layout/item_search_service_0".equals(tag)) {
                    return new ItemSearchServiceBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_search_service is invalid. Received: " + tag);

            }
            case  325 : {
                if ("layout/item_service_0".equals(tag)) {
                    return new CategoryItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);

            }
            case  326 : {
                if ("layout/item_service_type_0".equals(tag)) {
                    return new ServiceTypeItemDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);

            }
            case  327 : {
                if ("layout/item_setting_0".equals(tag)) {
                    return new ItemSettingBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);

            }
            case  328 : {
                if ("layout/item_success_gateway_0".equals(tag)) {
                    return new ItemSuccessGatewayBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_success_gateway is invalid. Received: " + tag);

            }
            case  329 : {
                if ("layout/item_use_gift_0".equals(tag)) {
                    return new GiftItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_use_gift is invalid. Received: " + tag);

            }
            case  330 : {
                if ("layout/item_user_prize_0".equals(tag)) {
                    return new CustomerItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_user_prize is invalid. Received: " + tag);

            }
            case  331 : {
                if ("layout/item_user_soft_otp_0".equals(tag)) {
                    return new UserItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for item_user_soft_otp is invalid. Received: " + tag);

            }
            case  332 : {
                if ("layout/layout_amount_success_0".equals(tag)) {
                    return new AmountSuccessSingleTextBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for layout_amount_success is invalid. Received: " + tag);

            }
            case  333 : {
                if ("layout/layout_main_left_menu_header_0".equals(tag)) {
                    return new MainLeftMenuHeaderBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for layout_main_left_menu_header is invalid. Received: " + tag);

            }
            case  334 : {
                if ("layout/layout_main_toolbar_0".equals(tag)) {
                    return new MainToolbarBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for layout_main_toolbar is invalid. Received: " + tag);

            }
            case  335 : {
                if ("layout/layout_notify_success_0".equals(tag)) {
                    return new LayoutNotifySuccessBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for layout_notify_success is invalid. Received: " + tag);

            }
            case  336 : {
                if ("layout/layout_source_money_0".equals(tag)) {
                    return new SingleTextBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for layout_source_money is invalid. Received: " + tag);

            }
            case  337 : {
                if ("layout/loan_account_item_0".equals(tag)) {
                    return new LoanAccountItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for loan_account_item is invalid. Received: " + tag);

            }
            case  338 : {
                if ("layout/loan_credit_item_0".equals(tag)) {
                    return new LoanSummaryBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for loan_credit_item is invalid. Received: " + tag);

            }
            case  339 : {
                if ("layout/loan_item_0".equals(tag)) {
                    return new LoanItemSummaryBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for loan_item is invalid. Received: " + tag);

            }
            case  340 : {
                if ("layout/lucky_draw_coin_dialog_0".equals(tag)) {
                    return new GiftWheelBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_coin_dialog is invalid. Received: " + tag);

            }
            case  341 : {
                if ("layout/lucky_draw_gift_box_dialog_0".equals(tag)) {
                    return new GiftBoxWheelBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_gift_box_dialog is invalid. Received: " + tag);

            }
            case  342 : {
                if ("layout/lucky_draw_gift_dialog_0".equals(tag)) {
                    return new DialogWheelBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_gift_dialog is invalid. Received: " + tag);

            }
            case  343 : {
                if ("layout/lucky_draw_gift_wish_dialog_0".equals(tag)) {
                    return new LuckyWheelBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_gift_wish_dialog is invalid. Received: " + tag);

            }
            case  344 : {
                if ("layout/lucky_draw_jackpost_dialog_0".equals(tag)) {
                    return new JackpotGiftWheelBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_jackpost_dialog is invalid. Received: " + tag);

            }
            case  345 : {
                if ("layout/lucky_draw_list_award_dialog_0".equals(tag)) {
                    return new LuckyDrawListAwardDialogBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_list_award_dialog is invalid. Received: " + tag);

            }
            case  346 : {
                if ("layout/lucky_draw_list_gift_dialog_0".equals(tag)) {
                    return new GiftListWheelBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_list_gift_dialog is invalid. Received: " + tag);

            }
            case  347 : {
                if ("layout/lucky_draw_no_number_of_turn_0".equals(tag)) {
                    return new PopupWheelGiftBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_no_number_of_turn is invalid. Received: " + tag);

            }
            case  348 : {
                if ("layout/lucky_draw_number_of_turns_0".equals(tag)) {
                    return new LotteryWheelBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_number_of_turns is invalid. Received: " + tag);

            }
            case  349 : {
                if ("layout/lucky_draw_remain_dialog_0".equals(tag)) {
                    return new GiftListBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_remain_dialog is invalid. Received: " + tag);

            }
            // Id 350 closes block 6.
            case  350 : {
                if ("layout/lucky_draw_rule_dialog_0".equals(tag)) {
                    return new WheelWebBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_rule_dialog is invalid. Received: " + tag);

            }
        }
        // Reached only for an id without a case; the dispatch sends only 301 to 350, and all of
        // them have one.
        return null;
    }

    /**
     * Handles block 7. Only ids 351 to 361 exist, so it has 11 cases where the other helpers have
     * 50. For example, id 358 gives (358 - 1) / 50 = 7 and builds RecyclerPaymentBindingImpl for
     * pay_transport_content.
     */
    private final ViewDataBinding bindMiscLayouts(DataBindingComponent userHolder, View view, int localId, Object tag) {
        switch (localId) {
            // First case of block 7.
            case  351 : {
                if ("layout/lucky_draw_structure_dialog_0".equals(tag)) {
                    return new WebDetailBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for lucky_draw_structure_dialog is invalid. Received: " + tag);

            }
            case  352 : {
                if ("layout/open_loan_account_item_0".equals(tag)) {
                    return new OpenLoanAccountItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for open_loan_account_item is invalid. Received: " + tag);

            }
            case  353 : {
                if ("layout/pay_apartment_content_0".equals(tag)) {
                    return new PayApartmentContentBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for pay_apartment_content is invalid. Received: " + tag);

            }
            case  354 : {
                if ("layout/pay_autoload_input_0".equals(tag)) {
                    return new PayAutoloadInputBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for pay_autoload_input is invalid. Received: " + tag);

            }
            case  355 : {
                if ("layout/pay_electric_content_0".equals(tag)) {
                    return new PayElectricContentBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for pay_electric_content is invalid. Received: " + tag);

            }
            case  356 : {
                if ("layout/pay_haui2_content_0".equals(tag)) {
                    return new PayHaui2ContentBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for pay_haui2_content is invalid. Received: " + tag);

            }
            case  357 : {
                if ("layout/pay_postpaid_content_0".equals(tag)) {
                    return new PostpaidPaymentInfoBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for pay_postpaid_content is invalid. Received: " + tag);

            }
            case  358 : {
                if ("layout/pay_transport_content_0".equals(tag)) {
                    return new RecyclerPaymentBindingImpl(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for pay_transport_content is invalid. Received: " + tag);

            }
            case  359 : {
                if ("layout/pay_vietcapitail_content_0".equals(tag)) {
                    return new PayVietcapitailContentBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for pay_vietcapitail_content is invalid. Received: " + tag);

            }
            case  360 : {
                if ("layout/saving_item_0".equals(tag)) {
                    return new InterestBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for saving_item is invalid. Received: " + tag);

            }
            // Id 361 is the last local id in layoutIds, so this is the final case any dispatch can
            // reach.
            case  361 : {
                if ("layout/select_account_0".equals(tag)) {
                    return new SpinnerItemBinding(userHolder, view);
                }

                throw new IllegalArgumentException("The tag for select_account is invalid. Received: " + tag);

            }
        }
        // Returns null for ids 362 to 400, which block 7 would also route here; layoutIds holds
        // none of them.
        return null;
    }

    /**
     * Turns an R.layout id and one inflated root view into a binding. The id is first mapped to a
     * local id, and 0 means unknown and gives null. A known layout needs a non-null root tag, or a
     * RuntimeException is thrown; then (localId - 1) / 50 picks the helper. Worked example:
     * fragment_home_group maps to 132, and (132 - 1) / 50 = 2, so bindFragmentLayoutsB runs, where
     * a tag of "layout-hdpi/fragment_home_group_0" selects FragmentHomeGroupHdpiBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent userHolder, View view, int layoutId) {
        // SparseIntArray.get returns 0 for any id that the static block did not put.
        int localId = layoutIds.get(layoutId);
        // Only known layouts are bound; any other id goes straight to the final null, and the view
        // is never touched.
        if(localId > 0) {
            // The tag is read once and passed down, and the helpers compare it only against their
            // literal strings.
            Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be matched to a variant, so this
                // fails here. A tag that is present but wrong fails later in the helper with
                // IllegalArgumentException.
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 consecutive local ids.
            switch((localId - 1) / 50) {
                // Ids 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. Subtracting 1 first
                // keeps id 50 in this block; without it, 50 / 50 = 1 would send id 50 to the next
                // helper.
                case 0: {
                    return bindActivityLayouts(userHolder, view, localId, tag);
                }
                // Ids 51 to 100, e.g. (100 - 1) / 50 = 1.
                case 1: {
                    return bindFragmentLayoutsA(userHolder, view, localId, tag);
                }
                // Ids 101 to 150, e.g. (150 - 1) / 50 = 2.
                case 2: {
                    return bindFragmentLayoutsB(userHolder, view, localId, tag);
                }
                // Ids 151 to 200, e.g. (200 - 1) / 50 = 3.
                case 3: {
                    return bindFragmentLayoutsC(userHolder, view, localId, tag);
                }
                // Ids 201 to 250, e.g. (250 - 1) / 50 = 4.
                case 4: {
                    return bindFragmentLayoutsD(userHolder, view, localId, tag);
                }
                // Ids 251 to 300, e.g. (300 - 1) / 50 = 5.
                case 5: {
                    return bindFragmentLayoutsE(userHolder, view, localId, tag);
                }
                // Ids 301 to 350, e.g. (350 - 1) / 50 = 6.
                case 6: {
                    return bindItemLayouts(userHolder, view, localId, tag);
                }
                // Ids from 351 up; only 351 to 361 exist, and any id up to 400 would land here
                // too.
                case 7: {
                    return bindMiscLayouts(userHolder, view, localId, tag);
                }
            }
        }
        // Reached for unknown layout ids and for a block number above 7, which only a local id of
        // 401 or more could give; layoutIds holds none.
        return null;
    }

    /**
     * Overload for a binding whose root is spread over several views. It returns null for a null
     * or empty array. For a known layout it throws if the first view has no tag, but on every path
     * it then returns null, so none of the layouts here is bound through this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent userHolder, View[] views, int layoutId) {
        // Tested before views[0] is read, so an empty array returns null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localId = layoutIds.get(layoutId);
        // As in the single-view overload, an unknown layout skips the tag check; only the first
        // view's tag is ever read.
        if(localId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  /**
   * Maps a numeric binding property id to its name through InnerBrLookup. SparseArray.get returns
   * null for an id outside 0 to 14, such as 15. The first call loads the nested class and fills
   * its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reverse of the tag check in the helpers: turns a root tag such as "layout/activity_main_0"
   * back into R.layout.activity_main. It returns 0, the same not-found value layoutIds uses, for a
   * null tag or one that is not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 without the map being consulted or loaded.
    if (tag == null) {
      return 0;
    }
    // Boxed result, which is null when the tag is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names for the 15 binding property ids, 0 to 14. Because the table lives in a nested class, it
   * is filled only when convertBrIdToString first touches it, not when AppDataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 matches the number of put calls, one per id from 0 to 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 maps to "_all". Ids 1 to 14 follow the names in alphabetical order, so a property
      // inserted by name would shift the ids of the names after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "data");
      sKeys.put(3, "enabled");
      sKeys.put(4, "formState");
      sKeys.put(5, "highlighted");
      sKeys.put(6, "item");
      sKeys.put(7, "message");
      sKeys.put(8, "model");
      sKeys.put(9, "param");
      sKeys.put(10, "presenter");
      sKeys.put(11, "rate");
      sKeys.put(12, "showDetail");
      sKeys.put(13, "title");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Tag-to-layout map for getLayoutId, filled on first use like InnerBrLookup. It ends up with 364
   * entries, not 361, because fragment_home_group adds four tags that all map to one R.layout id.
   * With the requested capacity of 361, a HashMap uses a table of 512 buckets and resizes only
   * past 0.75 × 512 = 384 entries, so all 364 puts fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(361);

    static {
      // Keys are the exact tag strings that the helpers compare, and values are the same R.layout
      // ids that key layoutIds. A layout added to one of the three tables but not the others would
      // either be bound but not found by tag, or the reverse.
      sKeys.put("layout/activity_app_notify_0", com.melsavex.lienviet24h.R.layout.activity_app_notify);
      sKeys.put("layout/activity_card_authen_0", com.melsavex.lienviet24h.R.layout.activity_card_authen);
      sKeys.put("layout/activity_card_success_0", com.melsavex.lienviet24h.R.layout.activity_card_success);
      sKeys.put("layout/activity_choose_network_0", com.melsavex.lienviet24h.R.layout.activity_choose_network);
      sKeys.put("layout/activity_confirm_acept_request_0", com.melsavex.lienviet24h.R.layout.activity_confirm_acept_request);
      sKeys.put("layout/activity_confirm_otp_code_0", com.melsavex.lienviet24h.R.layout.activity_confirm_otp_code);
      sKeys.put("layout/activity_confirm_train_ticket_0", com.melsavex.lienviet24h.R.layout.activity_confirm_train_ticket);
      sKeys.put("layout/activity_contact_trade_history_hybrid_0", com.melsavex.lienviet24h.R.layout.activity_contact_trade_history_hybrid);
      sKeys.put("layout/activity_forgot_password_0", com.melsavex.lienviet24h.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_lock_account_0", com.melsavex.lienviet24h.R.layout.activity_forgot_password_lock_account);
      sKeys.put("layout/activity_general_confirm_otp_0", com.melsavex.lienviet24h.R.layout.activity_general_confirm_otp);
      sKeys.put("layout/activity_general_expand_list_view_0", com.melsavex.lienviet24h.R.layout.activity_general_expand_list_view);
      sKeys.put("layout/activity_general_list_view_0", com.melsavex.lienviet24h.R.layout.activity_general_list_view);
      sKeys.put("layout/activity_general_search_0", com.melsavex.lienviet24h.R.layout.activity_general_search);
      sKeys.put("layout/activity_link_account_success_0", com.melsavex.lienviet24h.R.layout.activity_link_account_success);
      sKeys.put("layout/activity_link_card_success_0", com.melsavex.lienviet24h.R.layout.activity_link_card_success);
      sKeys.put("layout/activity_location_0", com.melsavex.lienviet24h.R.layout.activity_location);
      sKeys.put("layout/activity_login_0", com.melsavex.lienviet24h.R.layout.activity_login);
      sKeys.put("layout/activity_lv24h_guide_0", com.melsavex.lienviet24h.R.layout.activity_lv24h_guide);
      sKeys.put("layout/activity_main_0", com.melsavex.lienviet24h.R.layout.activity_main);
      sKeys.put("layout/activity_provider_expand_list_view_0", com.melsavex.lienviet24h.R.layout.activity_provider_expand_list_view);
      sKeys.put("layout/activity_province_0", com.melsavex.lienviet24h.R.layout.activity_province);
      sKeys.put("layout/activity_splash_0", com.melsavex.lienviet24h.R.layout.activity_splash);
      sKeys.put("layout/activity_success_authen_acc_0", com.melsavex.lienviet24h.R.layout.activity_success_authen_acc);
      sKeys.put("layout/activity_success_paybill_0", com.melsavex.lienviet24h.R.layout.activity_success_paybill);
      sKeys.put("layout/activity_ticket_success_0", com.melsavex.lienviet24h.R.layout.activity_ticket_success);
      sKeys.put("layout/activity_trans_details_0", com.melsavex.lienviet24h.R.layout.activity_trans_details);
      sKeys.put("layout/activity_transfer_success_0", com.melsavex.lienviet24h.R.layout.activity_transfer_success);
      sKeys.put("layout/activity_unlock_account_0", com.melsavex.lienviet24h.R.layout.activity_unlock_account);
      sKeys.put("layout/activity_user_guide_0", com.melsavex.lienviet24h.R.layout.activity_user_guide);
      sKeys.put("layout/contact_picker_plugin_0", com.melsavex.lienviet24h.R.layout.contact_picker_plugin);
      sKeys.put("layout/dialog_general_list_view_0", com.melsavex.lienviet24h.R.layout.dialog_general_list_view);
      sKeys.put("layout/form_item_0", com.melsavex.lienviet24h.R.layout.form_item);
      sKeys.put("layout/fragment_acc_history_0", com.melsavex.lienviet24h.R.layout.fragment_acc_history);
      sKeys.put("layout/fragment_acc_state_0", com.melsavex.lienviet24h.R.layout.fragment_acc_state);
      sKeys.put("layout/fragment_activate_soft_otp_0", com.melsavex.lienviet24h.R.layout.fragment_activate_soft_otp);
      sKeys.put("layout/fragment_add_new_email_0", com.melsavex.lienviet24h.R.layout.fragment_add_new_email);
      sKeys.put("layout/fragment_all_category_0", com.melsavex.lienviet24h.R.layout.fragment_all_category);
      sKeys.put("layout/fragment_all_services_0", com.melsavex.lienviet24h.R.layout.fragment_all_services);
      sKeys.put("layout/fragment_apartment_pay_0", com.melsavex.lienviet24h.R.layout.fragment_apartment_pay);
      sKeys.put("layout/fragment_app_notify_detail_0", com.melsavex.lienviet24h.R.layout.fragment_app_notify_detail);
      sKeys.put("layout/fragment_app_notify_list_0", com.melsavex.lienviet24h.R.layout.fragment_app_notify_list);
      sKeys.put("layout/fragment_authen_acc_0", com.melsavex.lienviet24h.R.layout.fragment_authen_acc);
      sKeys.put("layout/fragment_authen_acc_confirm_0", com.melsavex.lienviet24h.R.layout.fragment_authen_acc_confirm);
      sKeys.put("layout/fragment_authen_acc_lpb_0", com.melsavex.lienviet24h.R.layout.fragment_authen_acc_lpb);
      sKeys.put("layout/fragment_authen_acc_lpb_detail_0", com.melsavex.lienviet24h.R.layout.fragment_authen_acc_lpb_detail);
      sKeys.put("layout/fragment_authen_success_0", com.melsavex.lienviet24h.R.layout.fragment_authen_success);
      sKeys.put("layout/fragment_auto_payment_add_account_0", com.melsavex.lienviet24h.R.layout.fragment_auto_payment_add_account);
      sKeys.put("layout/fragment_auto_payment_add_bill_0", com.melsavex.lienviet24h.R.layout.fragment_auto_payment_add_bill);
      sKeys.put("layout/fragment_auto_payment_choose_provider_0", com.melsavex.lienviet24h.R.layout.fragment_auto_payment_choose_provider);
      sKeys.put("layout/fragment_auto_payment_list_trans_0", com.melsavex.lienviet24h.R.layout.fragment_auto_payment_list_trans);
      sKeys.put("layout/fragment_bccard_qr_0", com.melsavex.lienviet24h.R.layout.fragment_bccard_qr);
      sKeys.put("layout/fragment_buy_ticket_0", com.melsavex.lienviet24h.R.layout.fragment_buy_ticket);
      sKeys.put("layout/fragment_by_card_mobile_0", com.melsavex.lienviet24h.R.layout.fragment_by_card_mobile);
      sKeys.put("layout/fragment_card_0", com.melsavex.lienviet24h.R.layout.fragment_card);
      sKeys.put("layout/fragment_card_activate_0", com.melsavex.lienviet24h.R.layout.fragment_card_activate);
      sKeys.put("layout/fragment_card_confirm_0", com.melsavex.lienviet24h.R.layout.fragment_card_confirm);
      sKeys.put("layout/fragment_card_detail_0", com.melsavex.lienviet24h.R.layout.fragment_card_detail);
      sKeys.put("layout/fragment_card_filter_0", com.melsavex.lienviet24h.R.layout.fragment_card_filter);
      sKeys.put("layout/fragment_card_history_0", com.melsavex.lienviet24h.R.layout.fragment_card_history);
      sKeys.put("layout/fragment_card_info_0", com.melsavex.lienviet24h.R.layout.fragment_card_info);
      sKeys.put("layout/fragment_card_list_0", com.melsavex.lienviet24h.R.layout.fragment_card_list);
      sKeys.put("layout/fragment_card_pay_0", com.melsavex.lienviet24h.R.layout.fragment_card_pay);
      sKeys.put("layout/fragment_card_refill_0", com.melsavex.lienviet24h.R.layout.fragment_card_refill);
      sKeys.put("layout/fragment_card_register_0", com.melsavex.lienviet24h.R.layout.fragment_card_register);
      sKeys.put("layout/fragment_card_register_confirm_0", com.melsavex.lienviet24h.R.layout.fragment_card_register_confirm);
      sKeys.put("layout/fragment_card_service_0", com.melsavex.lienviet24h.R.layout.fragment_card_service);
      sKeys.put("layout/fragment_card_statement_0", com.melsavex.lienviet24h.R.layout.fragment_card_statement);
      sKeys.put("layout/fragment_card_statement_detail_0", com.melsavex.lienviet24h.R.layout.fragment_card_statement_detail);
      sKeys.put("layout/fragment_change_email_0", com.melsavex.lienviet24h.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_pass_0", com.melsavex.lienviet24h.R.layout.fragment_change_pass);
      sKeys.put("layout/fragment_change_pin_0", com.melsavex.lienviet24h.R.layout.fragment_change_pin);
      sKeys.put("layout/fragment_choose_authen_0", com.melsavex.lienviet24h.R.layout.fragment_choose_authen);
      sKeys.put("layout/fragment_choose_distance_0", com.melsavex.lienviet24h.R.layout.fragment_choose_distance);
      sKeys.put("layout/fragment_choose_image_0", com.melsavex.lienviet24h.R.layout.fragment_choose_image);
      sKeys.put("layout/fragment_confirm_apartment_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_apartment);
      sKeys.put("layout/fragment_confirm_buy_ticket_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_buy_ticket);
      sKeys.put("layout/fragment_confirm_daiichi_paybill_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_daiichi_paybill);
      sKeys.put("layout/fragment_confirm_deposit_money_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_deposit_money);
      sKeys.put("layout/fragment_confirm_email_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_email);
      sKeys.put("layout/fragment_confirm_loan_info_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_loan_info);
      sKeys.put("layout/fragment_confirm_open_loan_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_open_loan);
      sKeys.put("layout/fragment_confirm_open_loan_credit_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_open_loan_credit);
      sKeys.put("layout/fragment_confirm_pay_loan_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_pay_loan);
      sKeys.put("layout/fragment_confirm_pay_loan_credit_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_pay_loan_credit);
      sKeys.put("layout/fragment_confirm_paybill_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_paybill);
      sKeys.put("layout/fragment_confirm_qr_trans_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_qr_trans);
      sKeys.put("layout/fragment_confirm_request_transfer_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_request_transfer);
      sKeys.put("layout/fragment_confirm_saving_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_saving);
      sKeys.put("layout/fragment_confirm_send_money_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_send_money);
      sKeys.put("layout/fragment_confirm_sp_online_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_sp_online);
      sKeys.put("layout/fragment_confirm_trans_by_card_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_trans_by_card);
      sKeys.put("layout/fragment_confirm_trans_internal_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_trans_internal);
      sKeys.put("layout/fragment_confirm_trans_list_ewallet_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_trans_list_ewallet);
      sKeys.put("layout/fragment_confirm_trans_mobile_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_trans_mobile);
      sKeys.put("layout/fragment_confirm_transfer_money_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_transfer_money);
      sKeys.put("layout/fragment_confirm_transfers_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_transfers);
      sKeys.put("layout/fragment_confirm_transfers_other_bank_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_transfers_other_bank);
      sKeys.put("layout/fragment_confirm_upgrade_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_upgrade);
      sKeys.put("layout/fragment_confirm_vn_shop_0", com.melsavex.lienviet24h.R.layout.fragment_confirm_vn_shop);
      sKeys.put("layout/fragment_contact_trade_history_0", com.melsavex.lienviet24h.R.layout.fragment_contact_trade_history);
      sKeys.put("layout/fragment_contacts_0", com.melsavex.lienviet24h.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_deposit_money_from_bank_acc_0", com.melsavex.lienviet24h.R.layout.fragment_deposit_money_from_bank_acc);
      sKeys.put("layout/fragment_deposit_money_from_bank_card_0", com.melsavex.lienviet24h.R.layout.fragment_deposit_money_from_bank_card);
      sKeys.put("layout/fragment_deposit_money_from_bank_trans_point_0", com.melsavex.lienviet24h.R.layout.fragment_deposit_money_from_bank_trans_point);
      sKeys.put("layout/fragment_deposit_money_from_friend_wallet_0", com.melsavex.lienviet24h.R.layout.fragment_deposit_money_from_friend_wallet);
      sKeys.put("layout/fragment_deposit_money_from_lpb_0", com.melsavex.lienviet24h.R.layout.fragment_deposit_money_from_lpb);
      sKeys.put("layout/fragment_deposit_money_from_wallet_trans_point_0", com.melsavex.lienviet24h.R.layout.fragment_deposit_money_from_wallet_trans_point);
      sKeys.put("layout/fragment_deposit_money_from_woori_0", com.melsavex.lienviet24h.R.layout.fragment_deposit_money_from_woori);
      sKeys.put("layout/fragment_deposit_success_0", com.melsavex.lienviet24h.R.layout.fragment_deposit_success);
      sKeys.put("layout/fragment_direction_map_0", com.melsavex.lienviet24h.R.layout.fragment_direction_map);
      sKeys.put("layout/fragment_doreming_home_0", com.melsavex.lienviet24h.R.layout.fragment_doreming_home);
      sKeys.put("layout/fragment_drm_password_0", com.melsavex.lienviet24h.R.layout.fragment_drm_password);
      sKeys.put("layout/fragment_drm_trade_detail_0", com.melsavex.lienviet24h.R.layout.fragment_drm_trade_detail);
      sKeys.put("layout/fragment_edit_personal_info_0", com.melsavex.lienviet24h.R.layout.fragment_edit_personal_info);
      sKeys.put("layout/fragment_edit_user_soft_otp_0", com.melsavex.lienviet24h.R.layout.fragment_edit_user_soft_otp);
      sKeys.put("layout/fragment_electric_pay_0", com.melsavex.lienviet24h.R.layout.fragment_electric_pay);
      sKeys.put("layout/fragment_face_confirm_0", com.melsavex.lienviet24h.R.layout.fragment_face_confirm);
      sKeys.put("layout/fragment_face_detector_0", com.melsavex.lienviet24h.R.layout.fragment_face_detector);
      sKeys.put("layout/fragment_face_detector_retrieval_pass_0", com.melsavex.lienviet24h.R.layout.fragment_face_detector_retrieval_pass);
      sKeys.put("layout/fragment_face_detector_sign_face_0", com.melsavex.lienviet24h.R.layout.fragment_face_detector_sign_face);
      sKeys.put("layout/fragment_face_guide_0", com.melsavex.lienviet24h.R.layout.fragment_face_guide);
      sKeys.put("layout/fragment_face_guide_retrieval_pass_0", com.melsavex.lienviet24h.R.layout.fragment_face_guide_retrieval_pass);
      sKeys.put("layout/fragment_face_guide_sign_face_0", com.melsavex.lienviet24h.R.layout.fragment_face_guide_sign_face);
      sKeys.put("layout/fragment_fav_item_0", com.melsavex.lienviet24h.R.layout.fragment_fav_item);
      sKeys.put("layout/fragment_favourite_services_0", com.melsavex.lienviet24h.R.layout.fragment_favourite_services);
      sKeys.put("layout/fragment_finger_authen_0", com.melsavex.lienviet24h.R.layout.fragment_finger_authen);
      sKeys.put("layout/fragment_finger_soft_otp_0", com.melsavex.lienviet24h.R.layout.fragment_finger_soft_otp);
      sKeys.put("layout/fragment_guide_0", com.melsavex.lienviet24h.R.layout.fragment_guide);
      sKeys.put("layout/fragment_history_trade_0", com.melsavex.lienviet24h.R.layout.fragment_history_trade);
      sKeys.put("layout/fragment_home_0", com.melsavex.lienviet24h.R.layout.fragment_home);
      // Four keys share one value here, so getLayoutId gives R.layout.fragment_home_group for any
      // of the four folder tags, while bindFragmentLayoutsB still picks a different class for
      // each.
      sKeys.put("layout-xhdpi/fragment_home_group_0", com.melsavex.lienviet24h.R.layout.fragment_home_group);
      sKeys.put("layout/fragment_home_group_0", com.melsavex.lienviet24h.R.layout.fragment_home_group);
      sKeys.put("layout-hdpi/fragment_home_group_0", com.melsavex.lienviet24h.R.layout.fragment_home_group);
      sKeys.put("layout-xxhdpi/fragment_home_group_0", com.melsavex.lienviet24h.R.layout.fragment_home_group);
      // From here on there is again exactly one key per layout, matching the single-tag cases in
      // the helpers.
      sKeys.put("layout/fragment_home_program_0", com.melsavex.lienviet24h.R.layout.fragment_home_program);
      sKeys.put("layout/fragment_identify_acc_0", com.melsavex.lienviet24h.R.layout.fragment_identify_acc);
      sKeys.put("layout/fragment_image_confirm_0", com.melsavex.lienviet24h.R.layout.fragment_image_confirm);
      sKeys.put("layout/fragment_image_confirm_forgot_pass_0", com.melsavex.lienviet24h.R.layout.fragment_image_confirm_forgot_pass);
      sKeys.put("layout/fragment_image_confirm_sign_face_0", com.melsavex.lienviet24h.R.layout.fragment_image_confirm_sign_face);
      sKeys.put("layout/fragment_image_detector_0", com.melsavex.lienviet24h.R.layout.fragment_image_detector);
      sKeys.put("layout/fragment_image_detector_forgot_pass_0", com.melsavex.lienviet24h.R.layout.fragment_image_detector_forgot_pass);
      sKeys.put("layout/fragment_image_detector_sign_face_0", com.melsavex.lienviet24h.R.layout.fragment_image_detector_sign_face);
      sKeys.put("layout/fragment_info_0", com.melsavex.lienviet24h.R.layout.fragment_info);
      sKeys.put("layout/fragment_input_amount_0", com.melsavex.lienviet24h.R.layout.fragment_input_amount);
      sKeys.put("layout/fragment_interest_rate_0", com.melsavex.lienviet24h.R.layout.fragment_interest_rate);
      sKeys.put("layout/fragment_introduce_0", com.melsavex.lienviet24h.R.layout.fragment_introduce);
      sKeys.put("layout/fragment_invite_contact_0", com.melsavex.lienviet24h.R.layout.fragment_invite_contact);
      sKeys.put("layout/fragment_link_bank_0", com.melsavex.lienviet24h.R.layout.fragment_link_bank);
      sKeys.put("layout/fragment_link_card_bank_account_lpb_0", com.melsavex.lienviet24h.R.layout.fragment_link_card_bank_account_lpb);
      sKeys.put("layout/fragment_link_other_card_0", com.melsavex.lienviet24h.R.layout.fragment_link_other_card);
      sKeys.put("layout/fragment_link_other_domestic_bank_card_0", com.melsavex.lienviet24h.R.layout.fragment_link_other_domestic_bank_card);
      sKeys.put("layout/fragment_link_success_0", com.melsavex.lienviet24h.R.layout.fragment_link_success);
      sKeys.put("layout/fragment_link_woori_bank_acc_0", com.melsavex.lienviet24h.R.layout.fragment_link_woori_bank_acc);
      sKeys.put("layout/fragment_list_card_account_bank_0", com.melsavex.lienviet24h.R.layout.fragment_list_card_account_bank);
      sKeys.put("layout/fragment_list_card_bank_account_all_0", com.melsavex.lienviet24h.R.layout.fragment_list_card_bank_account_all);
      sKeys.put("layout/fragment_list_contact_0", com.melsavex.lienviet24h.R.layout.fragment_list_contact);
      sKeys.put("layout/fragment_list_loan_0", com.melsavex.lienviet24h.R.layout.fragment_list_loan);
      sKeys.put("layout/fragment_list_loan_credit_0", com.melsavex.lienviet24h.R.layout.fragment_list_loan_credit);
      sKeys.put("layout/fragment_loan_credit_info_0", com.melsavex.lienviet24h.R.layout.fragment_loan_credit_info);
      sKeys.put("layout/fragment_loan_info_0", com.melsavex.lienviet24h.R.layout.fragment_loan_info);
      sKeys.put("layout/fragment_lock_account_0", com.melsavex.lienviet24h.R.layout.fragment_lock_account);
      sKeys.put("layout/fragment_lock_account_confirm_0", com.melsavex.lienviet24h.R.layout.fragment_lock_account_confirm);
      sKeys.put("layout/fragment_lock_account_success_0", com.melsavex.lienviet24h.R.layout.fragment_lock_account_success);
      sKeys.put("layout/fragment_login_soft_otp_0", com.melsavex.lienviet24h.R.layout.fragment_login_soft_otp);
      sKeys.put("layout/fragment_look_up_detail_0", com.melsavex.lienviet24h.R.layout.fragment_look_up_detail);
      sKeys.put("layout/fragment_lucky_draw_0", com.melsavex.lienviet24h.R.layout.fragment_lucky_draw);
      sKeys.put("layout/fragment_manage_email_0", com.melsavex.lienviet24h.R.layout.fragment_manage_email);
      sKeys.put("layout/fragment_manage_email_success_0", com.melsavex.lienviet24h.R.layout.fragment_manage_email_success);
      sKeys.put("layout/fragment_menu_guide_0", com.melsavex.lienviet24h.R.layout.fragment_menu_guide);
      sKeys.put("layout/fragment_merchant_detail_0", com.melsavex.lienviet24h.R.layout.fragment_merchant_detail);
      sKeys.put("layout/fragment_movie_ticket_0", com.melsavex.lienviet24h.R.layout.fragment_movie_ticket);
      sKeys.put("layout/fragment_my_qr_new_0", com.melsavex.lienviet24h.R.layout.fragment_my_qr_new);
      sKeys.put("layout/fragment_my_wallet_0", com.melsavex.lienviet24h.R.layout.fragment_my_wallet);
      sKeys.put("layout/fragment_no_cif_bank_0", com.melsavex.lienviet24h.R.layout.fragment_no_cif_bank);
      sKeys.put("layout/fragment_notification_detail_0", com.melsavex.lienviet24h.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notify_setting_password_0", com.melsavex.lienviet24h.R.layout.fragment_notify_setting_password);
      sKeys.put("layout/fragment_ocr_guide_0", com.melsavex.lienviet24h.R.layout.fragment_ocr_guide);
      sKeys.put("layout/fragment_ocr_guide_forgot_pass_0", com.melsavex.lienviet24h.R.layout.fragment_ocr_guide_forgot_pass);
      sKeys.put("layout/fragment_ocr_guide_sign_face_0", com.melsavex.lienviet24h.R.layout.fragment_ocr_guide_sign_face);
      sKeys.put("layout/fragment_ocr_reuse_0", com.melsavex.lienviet24h.R.layout.fragment_ocr_reuse);
      sKeys.put("layout/fragment_open_gift_0", com.melsavex.lienviet24h.R.layout.fragment_open_gift);
      sKeys.put("layout/fragment_open_loan_0", com.melsavex.lienviet24h.R.layout.fragment_open_loan);
      sKeys.put("layout/fragment_open_loan_credit_0", com.melsavex.lienviet24h.R.layout.fragment_open_loan_credit);
      sKeys.put("layout/fragment_open_pdf_0", com.melsavex.lienviet24h.R.layout.fragment_open_pdf);
      sKeys.put("layout/fragment_package_detail_0", com.melsavex.lienviet24h.R.layout.fragment_package_detail);
      sKeys.put("layout/fragment_package_info_0", com.melsavex.lienviet24h.R.layout.fragment_package_info);
      sKeys.put("layout/fragment_package_upgrade_0", com.melsavex.lienviet24h.R.layout.fragment_package_upgrade);
      sKeys.put("layout/fragment_password_retrieval_0", com.melsavex.lienviet24h.R.layout.fragment_password_retrieval);
      sKeys.put("layout/fragment_password_retrieval_success_0", com.melsavex.lienviet24h.R.layout.fragment_password_retrieval_success);
      sKeys.put("layout/fragment_pay_loan_0", com.melsavex.lienviet24h.R.layout.fragment_pay_loan);
      sKeys.put("layout/fragment_pay_loan_credit_0", com.melsavex.lienviet24h.R.layout.fragment_pay_loan_credit);
      sKeys.put("layout/fragment_pay_the_bill_0", com.melsavex.lienviet24h.R.layout.fragment_pay_the_bill);
      sKeys.put("layout/fragment_pin_setting_0", com.melsavex.lienviet24h.R.layout.fragment_pin_setting);
      sKeys.put("layout/fragment_prepaid_salary_0", com.melsavex.lienviet24h.R.layout.fragment_prepaid_salary);
      sKeys.put("layout/fragment_process_other_bank_0", com.melsavex.lienviet24h.R.layout.fragment_process_other_bank);
      sKeys.put("layout/fragment_process_other_bank_acc_0", com.melsavex.lienviet24h.R.layout.fragment_process_other_bank_acc);
      sKeys.put("layout/fragment_process_other_bank_card_0", com.melsavex.lienviet24h.R.layout.fragment_process_other_bank_card);
      sKeys.put("layout/fragment_promotion_detail_0", com.melsavex.lienviet24h.R.layout.fragment_promotion_detail);
      sKeys.put("layout/fragment_promotions_0", com.melsavex.lienviet24h.R.layout.fragment_promotions);
      sKeys.put("layout/fragment_qr_0", com.melsavex.lienviet24h.R.layout.fragment_qr);
      sKeys.put("layout/fragment_qr_info_0", com.melsavex.lienviet24h.R.layout.fragment_qr_info);
      sKeys.put("layout/fragment_qr_payment_0", com.melsavex.lienviet24h.R.layout.fragment_qr_payment);
      sKeys.put("layout/fragment_qr_trans_info_0", com.melsavex.lienviet24h.R.layout.fragment_qr_trans_info);
      sKeys.put("layout/fragment_recharge_mobile_0", com.melsavex.lienviet24h.R.layout.fragment_recharge_mobile);
      sKeys.put("layout/fragment_redeem_details_0", com.melsavex.lienviet24h.R.layout.fragment_redeem_details);
      sKeys.put("layout/fragment_redeem_details_2_0", com.melsavex.lienviet24h.R.layout.fragment_redeem_details_2);
      sKeys.put("layout/fragment_register_success_0", com.melsavex.lienviet24h.R.layout.fragment_register_success);
      sKeys.put("layout/fragment_registration_0", com.melsavex.lienviet24h.R.layout.fragment_registration);
      sKeys.put("layout/fragment_request_trans_0", com.melsavex.lienviet24h.R.layout.fragment_request_trans);
      sKeys.put("layout/fragment_request_transfers_0", com.melsavex.lienviet24h.R.layout.fragment_request_transfers);
      sKeys.put("layout/fragment_reset_pin_0", com.melsavex.lienviet24h.R.layout.fragment_reset_pin);
      sKeys.put("layout/fragment_rule_soft_otp_0", com.melsavex.lienviet24h.R.layout.fragment_rule_soft_otp);
      sKeys.put("layout/fragment_saved_card_info_domestic_bank_0", com.melsavex.lienviet24h.R.layout.fragment_saved_card_info_domestic_bank);
      sKeys.put("layout/fragment_saving_0", com.melsavex.lienviet24h.R.layout.fragment_saving);
      sKeys.put("layout/fragment_saving_info_0", com.melsavex.lienviet24h.R.layout.fragment_saving_info);
      sKeys.put("layout/fragment_saving_redeem_0", com.melsavex.lienviet24h.R.layout.fragment_saving_redeem);
      sKeys.put("layout/fragment_saving_redeem_success_0", com.melsavex.lienviet24h.R.layout.fragment_saving_redeem_success);
      sKeys.put("layout/fragment_scan_challenge_0", com.melsavex.lienviet24h.R.layout.fragment_scan_challenge);
      sKeys.put("layout/fragment_scan_qr_0", com.melsavex.lienviet24h.R.layout.fragment_scan_qr);
      sKeys.put("layout/fragment_search_service_item_0", com.melsavex.lienviet24h.R.layout.fragment_search_service_item);
      sKeys.put("layout/fragment_security_soft_otp_0", com.melsavex.lienviet24h.R.layout.fragment_security_soft_otp);
      sKeys.put("layout/fragment_see_evoucher_bhd_0", com.melsavex.lienviet24h.R.layout.fragment_see_evoucher_bhd);
      sKeys.put("layout/fragment_select_branch_0", com.melsavex.lienviet24h.R.layout.fragment_select_branch);
      sKeys.put("layout/fragment_select_type_0", com.melsavex.lienviet24h.R.layout.fragment_select_type);
      sKeys.put("layout/fragment_send_money_0", com.melsavex.lienviet24h.R.layout.fragment_send_money);
      sKeys.put("layout/fragment_setting_0", com.melsavex.lienviet24h.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_password_0", com.melsavex.lienviet24h.R.layout.fragment_setting_password);
      sKeys.put("layout/fragment_setting_soft_otp_0", com.melsavex.lienviet24h.R.layout.fragment_setting_soft_otp);
      sKeys.put("layout/fragment_setup_new_pass_0", com.melsavex.lienviet24h.R.layout.fragment_setup_new_pass);
      sKeys.put("layout/fragment_setup_new_pass_success_0", com.melsavex.lienviet24h.R.layout.fragment_setup_new_pass_success);
      sKeys.put("layout/fragment_sign_face_authen_0", com.melsavex.lienviet24h.R.layout.fragment_sign_face_authen);
      sKeys.put("layout/fragment_sign_face_success_0", com.melsavex.lienviet24h.R.layout.fragment_sign_face_success);
      sKeys.put("layout/fragment_smart_otp_0", com.melsavex.lienviet24h.R.layout.fragment_smart_otp);
      sKeys.put("layout/fragment_soft_otp_0", com.melsavex.lienviet24h.R.layout.fragment_soft_otp);
      sKeys.put("layout/fragment_southlottery_pay_0", com.melsavex.lienviet24h.R.layout.fragment_southlottery_pay);
      sKeys.put("layout/fragment_sp_online_0", com.melsavex.lienviet24h.R.layout.fragment_sp_online);
      sKeys.put("layout/fragment_sp_online_success_0", com.melsavex.lienviet24h.R.layout.fragment_sp_online_success);
      sKeys.put("layout/fragment_sub_menu_0", com.melsavex.lienviet24h.R.layout.fragment_sub_menu);
      sKeys.put("layout/fragment_sub_setting_0", com.melsavex.lienviet24h.R.layout.fragment_sub_setting);
      sKeys.put("layout/fragment_success_bccard_0", com.melsavex.lienviet24h.R.layout.fragment_success_bccard);
      sKeys.put("layout/fragment_success_buy_ticket_0", com.melsavex.lienviet24h.R.layout.fragment_success_buy_ticket);
      sKeys.put("layout/fragment_success_by_card_mobile_0", com.melsavex.lienviet24h.R.layout.fragment_success_by_card_mobile);
      sKeys.put("layout/fragment_success_loan_credit_0", com.melsavex.lienviet24h.R.layout.fragment_success_loan_credit);
      sKeys.put("layout/fragment_success_open_loan_0", com.melsavex.lienviet24h.R.layout.fragment_success_open_loan);
      sKeys.put("layout/fragment_success_pay_loan_0", com.melsavex.lienviet24h.R.layout.fragment_success_pay_loan);
      sKeys.put("layout/fragment_success_recharge_mobile_0", com.melsavex.lienviet24h.R.layout.fragment_success_recharge_mobile);
      sKeys.put("layout/fragment_success_reject_request_0", com.melsavex.lienviet24h.R.layout.fragment_success_reject_request);
      sKeys.put("layout/fragment_success_saving_0", com.melsavex.lienviet24h.R.layout.fragment_success_saving);
      sKeys.put("layout/fragment_success_send_money_0", com.melsavex.lienviet24h.R.layout.fragment_success_send_money);
      sKeys.put("layout/fragment_success_send_request_trans_0", com.melsavex.lienviet24h.R.layout.fragment_success_send_request_trans);
      sKeys.put("layout/fragment_success_service_pack_0", com.melsavex.lienviet24h.R.layout.fragment_success_service_pack);
      sKeys.put("layout/fragment_success_trans_internal_0", com.melsavex.lienviet24h.R.layout.fragment_success_trans_internal);
      sKeys.put("layout/fragment_success_trans_list_ewallet_0", com.melsavex.lienviet24h.R.layout.fragment_success_trans_list_ewallet);
      sKeys.put("layout/fragment_success_trans_request_0", com.melsavex.lienviet24h.R.layout.fragment_success_trans_request);
      sKeys.put("layout/fragment_success_vn_shop_0", com.melsavex.lienviet24h.R.layout.fragment_success_vn_shop);
      sKeys.put("layout/fragment_syn_soft_otp_0", com.melsavex.lienviet24h.R.layout.fragment_syn_soft_otp);
      sKeys.put("layout/fragment_ticket_location_0", com.melsavex.lienviet24h.R.layout.fragment_ticket_location);
      sKeys.put("layout/fragment_trans_authen_choose_amount_0", com.melsavex.lienviet24h.R.layout.fragment_trans_authen_choose_amount);
      sKeys.put("layout/fragment_trans_authen_notify_0", com.melsavex.lienviet24h.R.layout.fragment_trans_authen_notify);
      sKeys.put("layout/fragment_trans_authen_via_phone_0", com.melsavex.lienviet24h.R.layout.fragment_trans_authen_via_phone);
      sKeys.put("layout/fragment_trans_by_qr_0", com.melsavex.lienviet24h.R.layout.fragment_trans_by_qr);
      sKeys.put("layout/fragment_transaction_authen_0", com.melsavex.lienviet24h.R.layout.fragment_transaction_authen);
      sKeys.put("layout/fragment_transfer_contact_picker_0", com.melsavex.lienviet24h.R.layout.fragment_transfer_contact_picker);
      sKeys.put("layout/fragment_transfer_money_to_bank_0", com.melsavex.lienviet24h.R.layout.fragment_transfer_money_to_bank);
      sKeys.put("layout/fragment_transfer_money_to_bank_account_0", com.melsavex.lienviet24h.R.layout.fragment_transfer_money_to_bank_account);
      sKeys.put("layout/fragment_transfer_money_to_bank_card_0", com.melsavex.lienviet24h.R.layout.fragment_transfer_money_to_bank_card);
      sKeys.put("layout/fragment_transfer_money_to_citad_0", com.melsavex.lienviet24h.R.layout.fragment_transfer_money_to_citad);
      sKeys.put("layout/fragment_transfer_money_to_wallet_0", com.melsavex.lienviet24h.R.layout.fragment_transfer_money_to_wallet);
      sKeys.put("layout/fragment_transfer_money_to_wallet2_0", com.melsavex.lienviet24h.R.layout.fragment_transfer_money_to_wallet2);
      sKeys.put("layout/fragment_transfers_friend_0", com.melsavex.lienviet24h.R.layout.fragment_transfers_friend);
      sKeys.put("layout/fragment_transfers_list_ewallet_0", com.melsavex.lienviet24h.R.layout.fragment_transfers_list_ewallet);
      sKeys.put("layout/fragment_transfers_pgd_vv_0", com.melsavex.lienviet24h.R.layout.fragment_transfers_pgd_vv);
      sKeys.put("layout/fragment_transfers_the_tt_quoc_te_0", com.melsavex.lienviet24h.R.layout.fragment_transfers_the_tt_quoc_te);
      sKeys.put("layout/fragment_unlock_setting_0", com.melsavex.lienviet24h.R.layout.fragment_unlock_setting);
      sKeys.put("layout/fragment_user_soft_otp_0", com.melsavex.lienviet24h.R.layout.fragment_user_soft_otp);
      sKeys.put("layout/fragment_vn_shop_0", com.melsavex.lienviet24h.R.layout.fragment_vn_shop);
      sKeys.put("layout/fragment_web_view_0", com.melsavex.lienviet24h.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_with_draw_ewallet_to_bank_0", com.melsavex.lienviet24h.R.layout.fragment_with_draw_ewallet_to_bank);
      sKeys.put("layout/fragment_with_draw_other_bank_by_card_0", com.melsavex.lienviet24h.R.layout.fragment_with_draw_other_bank_by_card);
      sKeys.put("layout/fragment_with_draw_success_0", com.melsavex.lienviet24h.R.layout.fragment_with_draw_success);
      sKeys.put("layout/input_otp_0", com.melsavex.lienviet24h.R.layout.input_otp);
      sKeys.put("layout/item_app_notify_0", com.melsavex.lienviet24h.R.layout.item_app_notify);
      sKeys.put("layout/item_auto_input_0", com.melsavex.lienviet24h.R.layout.item_auto_input);
      sKeys.put("layout/item_bill_apartment_0", com.melsavex.lienviet24h.R.layout.item_bill_apartment);
      sKeys.put("layout/item_bill_apartment_other_0", com.melsavex.lienviet24h.R.layout.item_bill_apartment_other);
      sKeys.put("layout/item_bill_electric_0", com.melsavex.lienviet24h.R.layout.item_bill_electric);
      sKeys.put("layout/item_bill_haui1_0", com.melsavex.lienviet24h.R.layout.item_bill_haui1);
      sKeys.put("layout/item_bill_haui2_0", com.melsavex.lienviet24h.R.layout.item_bill_haui2);
      sKeys.put("layout/item_card_account_bank_list_0", com.melsavex.lienviet24h.R.layout.item_card_account_bank_list);
      sKeys.put("layout/item_card_child_0", com.melsavex.lienviet24h.R.layout.item_card_child);
      sKeys.put("layout/item_card_footer_0", com.melsavex.lienviet24h.R.layout.item_card_footer);
      sKeys.put("layout/item_card_group_0", com.melsavex.lienviet24h.R.layout.item_card_group);
      sKeys.put("layout/item_change_email_0", com.melsavex.lienviet24h.R.layout.item_change_email);
      sKeys.put("layout/item_cinema_info_0", com.melsavex.lienviet24h.R.layout.item_cinema_info);
      sKeys.put("layout/item_confirm_0", com.melsavex.lienviet24h.R.layout.item_confirm);
      sKeys.put("layout/item_confirm_daiichi_paybill_0", com.melsavex.lienviet24h.R.layout.item_confirm_daiichi_paybill);
      sKeys.put("layout/item_confirm_paybill_0", com.melsavex.lienviet24h.R.layout.item_confirm_paybill);
      sKeys.put("layout/item_confirm_transfer_0", com.melsavex.lienviet24h.R.layout.item_confirm_transfer);
      sKeys.put("layout/item_contact_0", com.melsavex.lienviet24h.R.layout.item_contact);
      sKeys.put("layout/item_contact_header_0", com.melsavex.lienviet24h.R.layout.item_contact_header);
      sKeys.put("layout/item_contact_list_ewallet_0", com.melsavex.lienviet24h.R.layout.item_contact_list_ewallet);
      sKeys.put("layout/item_customer_apartment_0", com.melsavex.lienviet24h.R.layout.item_customer_apartment);
      sKeys.put("layout/item_detail_apart_other_0", com.melsavex.lienviet24h.R.layout.item_detail_apart_other);
      sKeys.put("layout/item_detail_fee_daiichi_0", com.melsavex.lienviet24h.R.layout.item_detail_fee_daiichi);
      sKeys.put("layout/item_detail_paybill_0", com.melsavex.lienviet24h.R.layout.item_detail_paybill);
      sKeys.put("layout/item_e_voucher_bhd_0", com.melsavex.lienviet24h.R.layout.item_e_voucher_bhd);
      sKeys.put("layout/item_email_0", com.melsavex.lienviet24h.R.layout.item_email);
      sKeys.put("layout/item_indentify_des_0", com.melsavex.lienviet24h.R.layout.item_indentify_des);
      sKeys.put("layout/item_info_apartment_0", com.melsavex.lienviet24h.R.layout.item_info_apartment);
      sKeys.put("layout/item_info_paybill_0", com.melsavex.lienviet24h.R.layout.item_info_paybill);
      sKeys.put("layout/item_interest_rate_0", com.melsavex.lienviet24h.R.layout.item_interest_rate);
      sKeys.put("layout/item_invite_contact_0", com.melsavex.lienviet24h.R.layout.item_invite_contact);
      sKeys.put("layout/item_left_menu_0", com.melsavex.lienviet24h.R.layout.item_left_menu);
      sKeys.put("layout/item_list_contact_0", com.melsavex.lienviet24h.R.layout.item_list_contact);
      sKeys.put("layout/item_list_phone_num_0", com.melsavex.lienviet24h.R.layout.item_list_phone_num);
      sKeys.put("layout/item_list_trans_0", com.melsavex.lienviet24h.R.layout.item_list_trans);
      sKeys.put("layout/item_list_trans_success_0", com.melsavex.lienviet24h.R.layout.item_list_trans_success);
      sKeys.put("layout/item_lv24h_guide_0", com.melsavex.lienviet24h.R.layout.item_lv24h_guide);
      sKeys.put("layout/item_qr_big_line_0", com.melsavex.lienviet24h.R.layout.item_qr_big_line);
      sKeys.put("layout/item_qr_info_0", com.melsavex.lienviet24h.R.layout.item_qr_info);
      sKeys.put("layout/item_qr_line_0", com.melsavex.lienviet24h.R.layout.item_qr_line);
      sKeys.put("layout/item_qr_value_0", com.melsavex.lienviet24h.R.layout.item_qr_value);
      sKeys.put("layout/item_quict_search_0", com.melsavex.lienviet24h.R.layout.item_quict_search);
      sKeys.put("layout/item_remain_0", com.melsavex.lienviet24h.R.layout.item_remain);
      sKeys.put("layout/item_search_contact_0", com.melsavex.lienviet24h.R.layout.item_search_contact);
      sKeys.put("layout/item_search_service_0", com.melsavex.lienviet24h.R.layout.item_search_service);
      sKeys.put("layout/item_service_0", com.melsavex.lienviet24h.R.layout.item_service);
      sKeys.put("layout/item_service_type_0", com.melsavex.lienviet24h.R.layout.item_service_type);
      sKeys.put("layout/item_setting_0", com.melsavex.lienviet24h.R.layout.item_setting);
      sKeys.put("layout/item_success_gateway_0", com.melsavex.lienviet24h.R.layout.item_success_gateway);
      sKeys.put("layout/item_use_gift_0", com.melsavex.lienviet24h.R.layout.item_use_gift);
      sKeys.put("layout/item_user_prize_0", com.melsavex.lienviet24h.R.layout.item_user_prize);
      sKeys.put("layout/item_user_soft_otp_0", com.melsavex.lienviet24h.R.layout.item_user_soft_otp);
      sKeys.put("layout/layout_amount_success_0", com.melsavex.lienviet24h.R.layout.layout_amount_success);
      sKeys.put("layout/layout_main_left_menu_header_0", com.melsavex.lienviet24h.R.layout.layout_main_left_menu_header);
      sKeys.put("layout/layout_main_toolbar_0", com.melsavex.lienviet24h.R.layout.layout_main_toolbar);
      sKeys.put("layout/layout_notify_success_0", com.melsavex.lienviet24h.R.layout.layout_notify_success);
      sKeys.put("layout/layout_source_money_0", com.melsavex.lienviet24h.R.layout.layout_source_money);
      sKeys.put("layout/loan_account_item_0", com.melsavex.lienviet24h.R.layout.loan_account_item);
      sKeys.put("layout/loan_credit_item_0", com.melsavex.lienviet24h.R.layout.loan_credit_item);
      sKeys.put("layout/loan_item_0", com.melsavex.lienviet24h.R.layout.loan_item);
      sKeys.put("layout/lucky_draw_coin_dialog_0", com.melsavex.lienviet24h.R.layout.lucky_draw_coin_dialog);
      sKeys.put("layout/lucky_draw_gift_box_dialog_0", com.melsavex.lienviet24h.R.layout.lucky_draw_gift_box_dialog);
      sKeys.put("layout/lucky_draw_gift_dialog_0", com.melsavex.lienviet24h.R.layout.lucky_draw_gift_dialog);
      sKeys.put("layout/lucky_draw_gift_wish_dialog_0", com.melsavex.lienviet24h.R.layout.lucky_draw_gift_wish_dialog);
      sKeys.put("layout/lucky_draw_jackpost_dialog_0", com.melsavex.lienviet24h.R.layout.lucky_draw_jackpost_dialog);
      sKeys.put("layout/lucky_draw_list_award_dialog_0", com.melsavex.lienviet24h.R.layout.lucky_draw_list_award_dialog);
      sKeys.put("layout/lucky_draw_list_gift_dialog_0", com.melsavex.lienviet24h.R.layout.lucky_draw_list_gift_dialog);
      sKeys.put("layout/lucky_draw_no_number_of_turn_0", com.melsavex.lienviet24h.R.layout.lucky_draw_no_number_of_turn);
      sKeys.put("layout/lucky_draw_number_of_turns_0", com.melsavex.lienviet24h.R.layout.lucky_draw_number_of_turns);
      sKeys.put("layout/lucky_draw_remain_dialog_0", com.melsavex.lienviet24h.R.layout.lucky_draw_remain_dialog);
      sKeys.put("layout/lucky_draw_rule_dialog_0", com.melsavex.lienviet24h.R.layout.lucky_draw_rule_dialog);
      sKeys.put("layout/lucky_draw_structure_dialog_0", com.melsavex.lienviet24h.R.layout.lucky_draw_structure_dialog);
      sKeys.put("layout/open_loan_account_item_0", com.melsavex.lienviet24h.R.layout.open_loan_account_item);
      sKeys.put("layout/pay_apartment_content_0", com.melsavex.lienviet24h.R.layout.pay_apartment_content);
      sKeys.put("layout/pay_autoload_input_0", com.melsavex.lienviet24h.R.layout.pay_autoload_input);
      sKeys.put("layout/pay_electric_content_0", com.melsavex.lienviet24h.R.layout.pay_electric_content);
      sKeys.put("layout/pay_haui2_content_0", com.melsavex.lienviet24h.R.layout.pay_haui2_content);
      sKeys.put("layout/pay_postpaid_content_0", com.melsavex.lienviet24h.R.layout.pay_postpaid_content);
      sKeys.put("layout/pay_transport_content_0", com.melsavex.lienviet24h.R.layout.pay_transport_content);
      sKeys.put("layout/pay_vietcapitail_content_0", com.melsavex.lienviet24h.R.layout.pay_vietcapitail_content);
      sKeys.put("layout/saving_item_0", com.melsavex.lienviet24h.R.layout.saving_item);
      // Last key; its layout is local id 361 in layoutIds, the top of the range that getDataBinder
      // dispatches.
      sKeys.put("layout/select_account_0", com.melsavex.lienviet24h.R.layout.select_account);
    }
  }
}
