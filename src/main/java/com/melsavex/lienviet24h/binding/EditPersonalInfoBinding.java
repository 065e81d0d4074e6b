package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;
import com.melsavex.lienviet24h.util.CircleImageView;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds the views of this layout to an EditPersonalInfoViewModel. It watches 21 observable fields,
 * pushes their values into the views on each pass of executeBindings, sends text edits back
 * through inverse listeners, and forwards clicks to the view model through onItemClick.
 */
public class EditPersonalInfoBinding extends DataBindingBase implements PositionClickListener.ClickCallback{

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // These views are reached only by id and are never bound to data. Indexes start at 29,
        // after the tagged views, and must stay below the 99 slots given to mapBindings. Each
        // index is cast to a view type in the constructor, so renumbering here means changing
        // those casts too.
        viewIdIndexes.put(R.id.nsv_scroll_view, 29);
        viewIdIndexes.put(R.id.ll_basic_info, 30);
        viewIdIndexes.put(R.id.rl_avatar, 31);
        viewIdIndexes.put(R.id.rl_name, 32);
        viewIdIndexes.put(R.id.tv_name_label, 33);
        viewIdIndexes.put(R.id.iv_edit_name, 34);
        viewIdIndexes.put(R.id.rl_gender, 35);
        viewIdIndexes.put(R.id.tv_gender_label, 36);
        viewIdIndexes.put(R.id.tv_gender_value, 37);
        viewIdIndexes.put(R.id.iv_edit_gender, 38);
        viewIdIndexes.put(R.id.rl_dob, 39);
        viewIdIndexes.put(R.id.tv_dob_label, 40);
        viewIdIndexes.put(R.id.iv_edit_dob, 41);
        viewIdIndexes.put(R.id.ll_detail_info, 42);
        viewIdIndexes.put(R.id.rl_cmnd, 43);
        viewIdIndexes.put(R.id.ll_define_type, 44);
        viewIdIndexes.put(R.id.iv_drop_down_define, 45);
        viewIdIndexes.put(R.id.iv_edit_cmnd, 46);
        viewIdIndexes.put(R.id.rl_provide_day, 47);
        viewIdIndexes.put(R.id.tv_provide_day_label, 48);
        viewIdIndexes.put(R.id.iv_edit_provide_day, 49);
        viewIdIndexes.put(R.id.rl_provide_location, 50);
        viewIdIndexes.put(R.id.tv_provide_location_label, 51);
        viewIdIndexes.put(R.id.iv_edit_location, 52);
        viewIdIndexes.put(R.id.rl_address, 53);
        viewIdIndexes.put(R.id.tv_address_label, 54);
        viewIdIndexes.put(R.id.ll_province, 55);
        viewIdIndexes.put(R.id.tv_province_label, 56);
        viewIdIndexes.put(R.id.iv_edit_province, 57);
        viewIdIndexes.put(R.id.ll_district, 58);
        viewIdIndexes.put(R.id.tv_district_label, 59);
        viewIdIndexes.put(R.id.iv_edit_district, 60);
        viewIdIndexes.put(R.id.ll_precinct, 61);
        viewIdIndexes.put(R.id.tv_precinct_label, 62);
        viewIdIndexes.put(R.id.iv_edit_precinct, 63);
        viewIdIndexes.put(R.id.ll_address_detail, 64);
        viewIdIndexes.put(R.id.tv_address_detail_label, 65);
        viewIdIndexes.put(R.id.iv_edit_address_detail, 66);
        viewIdIndexes.put(R.id.ll_full_address, 67);
        viewIdIndexes.put(R.id.tv_full_address_label, 68);
        viewIdIndexes.put(R.id.rl_status_account, 69);
        viewIdIndexes.put(R.id.tv_status_account_label, 70);
        viewIdIndexes.put(R.id.tv_status_account_value, 71);
        viewIdIndexes.put(R.id.rl_register_day, 72);
        viewIdIndexes.put(R.id.tv_register_day_label, 73);
        viewIdIndexes.put(R.id.tv_register_day_value, 74);
        viewIdIndexes.put(R.id.rl_accuracy, 75);
        viewIdIndexes.put(R.id.tv_accuracy_label, 76);
        viewIdIndexes.put(R.id.ll_rate_star_account, 77);
        viewIdIndexes.put(R.id.iv_star_1, 78);
        viewIdIndexes.put(R.id.iv_star_2, 79);
        viewIdIndexes.put(R.id.iv_star_3, 80);
        viewIdIndexes.put(R.id.iv_star_4, 81);
        viewIdIndexes.put(R.id.iv_star_5, 82);
        viewIdIndexes.put(R.id.tv_des_accuracy, 83);
        viewIdIndexes.put(R.id.ll_customer_email, 84);
        viewIdIndexes.put(R.id.tv_email_label, 85);
        viewIdIndexes.put(R.id.divider_line, 86);
        viewIdIndexes.put(R.id.tv_info_bonus_label, 87);
        viewIdIndexes.put(R.id.rl_target, 88);
        viewIdIndexes.put(R.id.tv_target_label, 89);
        viewIdIndexes.put(R.id.tv_target_value, 90);
        viewIdIndexes.put(R.id.ll_detail_target, 91);
        viewIdIndexes.put(R.id.tv_target_label_field_1, 92);
        viewIdIndexes.put(R.id.tv_target_label_field_2, 93);
        viewIdIndexes.put(R.id.tv_target_label_field_3, 94);
        viewIdIndexes.put(R.id.tv_target_label_field_4, 95);
        viewIdIndexes.put(R.id.rl_target_field_5, 96);
        viewIdIndexes.put(R.id.tv_target_label_field_5, 97);
        viewIdIndexes.put(R.id.ll_mode_edit, 98);
    }

    @Nullable
    private final View.OnClickListener confirmClickListener;

    @Nullable
    private  final View.OnClickListener closeClickListener;

    @Nullable
    private  final View.OnClickListener openAddressSelectorClickListener;

    @Nullable
    private  final View.OnClickListener titleClickListener;

    @Nullable
    private  final View.OnClickListener saveClickListener;

    @Nullable
    private  final View.OnClickListener validateInputClickListener;

    @Nullable
    private final View.OnClickListener backClickListener;


    /**
     * One inverse listener per two-way text view, each given this binding. They are attached in
     * executeBindings only on a full rebind.
     */
    private InverseBindingListener textWatcher01 = new AddressDetailFieldWatcher(this);

    private InverseBindingListener textWatcher02 = new IdNumberTextListener(this);

    private InverseBindingListener textWatcher04 = new TextInverseListener(this);
    private InverseBindingListener textWatcher05 = new OccupationTextChangeListener(this);
    private InverseBindingListener textWatcher06 = new ProfileCourseOrCompanyTextListener(this);

    private InverseBindingListener textWatcher07 = new PersonalNameTextListener(this);
    private InverseBindingListener textWatcher08 = new InverseTextListener(this);
    private InverseBindingListener textWatcher09 = new ProfileStudentCodeInverseListener(this);

    private InverseBindingListener textWatcher10 = new ProfileTextCallback(this);
    private InverseBindingListener textWatcher11 = new DistrictFieldWatcher(this);

    private InverseBindingListener textWatcher12 = new ViewModelTextWatcherListener(this);
    private InverseBindingListener textWatcher13 = new SearchTextWatcher(this);
    private InverseBindingListener textWatcher14 = new TitleTextCallback(this);
    private InverseBindingListener textWatcher15 = new PrecinctFieldWatcher(this);
    private InverseBindingListener textWatcher16 = new ProfileInverseListener(this);

    private InverseBindingListener textWatcher17 = new AccountInfoProvinceListener(this);
    private InverseBindingListener textWatcher19 = () -> {
        if (viewModel != null && viewModel.departmentOrClass != null) {
            viewModel.departmentOrClass.set(TextViewBindingAdapter.getTextString(this.edtEmployerDepartment));
        }
    };

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final Button confirmButton;
    @NonNull
    private final TextView titleText;

    /**
     * Pending-work bits. Bits 0 to 20 belong to the observable fields with the same local id (bit
     * n is 1L << n). Bit 21 (0x200000) means a new view model and bit 22 (0x400000) means a full
     * rebind. Starting at -1 marks everything; the constructor's invalidateAll then replaces it
     * with 0x400000.
     */
    private long dirtyFlags = -1L;

    public EditPersonalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 99 slots cover indexes 0 to 98. The id table fills 29 to 98; indexes 0 to 28 are the
        // views found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, includes, viewIdIndexes));
    }

    private EditPersonalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 21 is the number of local field ids, 0 to 20, used by onFieldChange and
        // updateRegistration. The views follow the superclass constructor's parameter order. Each
        // cast must match the view type at that index, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 21,
                (Button) bindings[27],
                (Button) bindings[26],
                (Button) bindings[28],
                (CustomSpinnerLine) bindings[86],
                (EditText) bindings[16],
                (EditText) bindings[8],
                (EditText) bindings[4],
                (EditText) bindings[10],
                (EditText) bindings[21],
                (EditText) bindings[22],
                (EditText) bindings[23],
                (EditText) bindings[24],
                (EditText) bindings[25],
                (CircleImageView) bindings[2],
                (ImageView) bindings[45],
                (ImageView) bindings[66],
                (ImageView) bindings[46],
                (ImageView) bindings[60],
                (ImageView) bindings[41],
                (ImageView) bindings[38],
                (ImageView) bindings[52],
                (ImageView) bindings[34],
                (ImageView) bindings[63],
                (ImageView) bindings[49],
                (ImageView) bindings[57],
                (ImageView) bindings[78],
                (ImageView) bindings[79],
                (ImageView) bindings[80],
                (ImageView) bindings[81],
                (ImageView) bindings[82],
                (LinearLayout) bindings[64],
                (RelativeLayout) bindings[30],
                (LinearLayout) bindings[84],
                (LinearLayout) bindings[44],
                (LinearLayout) bindings[42],
                (LinearLayout) bindings[91],
                (LinearLayout) bindings[58],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[67],
                (LinearLayout) bindings[98],
                (LinearLayout) bindings[61],
                (LinearLayout) bindings[55],
                (LinearLayout) bindings[77],
                (NestedScrollView) bindings[29],
                (LinearLayout) bindings[75],
                (LinearLayout) bindings[53],
                (RelativeLayout) bindings[31],
                (LinearLayout) bindings[43],
                (LinearLayout) bindings[39],
                (RelativeLayout) bindings[35],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[47],
                (LinearLayout) bindings[50],
                (LinearLayout) bindings[72],
                (LinearLayout) bindings[69],
                (RelativeLayout) bindings[88],
                (RelativeLayout) bindings[96],
                (CustomSpinnerLine) bindings[5],
                (TextView) bindings[20],
                (CommonToolbar) bindings[1],
                (TextView) bindings[76],
                (EditText) bindings[65],
                (EditText) bindings[54],
                (TextView) bindings[7],
                (EditText) bindings[83],
                (EditText) bindings[59],
                (TextView) bindings[14],
                (TextView) bindings[40],
                (TextView) bindings[6],
                (TextView) bindings[85],
                (TextView) bindings[68],
                (TextView) bindings[11],
                (TextView) bindings[17],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (EditText) bindings[87],
                (EditText) bindings[33],
                (EditText) bindings[62],
                (TextView) bindings[15],
                (EditText) bindings[48],
                (TextView) bindings[9],
                (EditText) bindings[51],
                (TextView) bindings[56],
                (TextView) bindings[13],
                (TextView) bindings[73],
                (TextView) bindings[74],
                (TextView) bindings[70],
                (TextView) bindings[71],
                (TextView) bindings[89],
                (TextView) bindings[92],
                (TextView) bindings[93],
                (TextView) bindings[94],
                (TextView) bindings[95],
                (TextView) bindings[97],
                (TextView) bindings[90],
                (TextView) bindings[18]
         );

        // These views were located by their binding tags. The tags are cleared once the references
        // are held. Id-mapped views such as index 86 carry no binding tag and are left alone.
        this.liveButton.setTag(null);
        this.changePasswordButton.setTag(null);
        this.logoutButton.setTag(null);
        this.etAddressDetail.setTag(null);
        this.etCmnd.setTag(null);
        this.etCustomerCode.setTag(null);
        this.etDob.setTag(null);
        this.etFlightCode.setTag(null);
        this.etFullAddress.setTag(null);
        this.etName.setTag(null);
        this.etProvideDay.setTag(null);
        this.etProvideLocation.setTag(null);
        this.ivAvatar.setTag(null);
        this.llEditButton.setTag(null);
        this.rootLayout= (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.confirmButton= (Button) bindings[19];
        this.confirmButton.setTag(null);

        this.titleText= (TextView) bindings[3];
        this.titleText.setTag(null);

        this.snrGender.setTag(null);
        this.snrUserType.setTag(null);
        this.toolbar.setTag(null);
        this.tvCmndValue.setTag(null);
        this.tvDistrictValue.setTag(null);
        this.tvDobValue.setTag(null);
        this.tvFullAddressValue.setTag(null);
        this.tvFullAddressEdit.setTag(null);
        this.tvPrecinctValue.setTag(null);
        this.tvProvideDayValue.setTag(null);
        this.tvProvinceValue.setTag(null);
        this.tvTargetValueField5.setTag(null);

        // Stores this binding on the root view, which is how the binding is later found from that
        // view.
        setRootTag(root);
        // listeners
        this.titleClickListener = new PositionClickListener(this, 3);
        this.openAddressSelectorClickListener = new PositionClickListener(this, 4);

        this.confirmClickListener = new PositionClickListener(this, 1);
        this.backClickListener = new PositionClickListener(this, 7);
        this.closeClickListener = new PositionClickListener(this, 2);

        this.validateInputClickListener = new PositionClickListener(this, 5);

        this.saveClickListener = new PositionClickListener(this, 6);
        // Sets bit 22 for the first pass, so every field is read and every listener is attached.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case
        // casts to the type registered under that id. Ids 0 to 20 match the 21 passed to the
        // superclass. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFlightCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeProvince((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeProvideDayValue((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePrecinct((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeUserTypeAdapter((ObservableField<ArrayAdapter<String>>) object, fieldId);
            case 5 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeDistrict((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDob((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeProvideLocation((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeDobValue((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeGenderAdapter((ObservableField<ArrayAdapter<String>>) object, fieldId);
            case 11 :
                return onChangeProvideDay((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeCmndValue((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeCmnd((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeEditable((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeFullAddressValue((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeAddressDetail((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeCustomerCode((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeFullAddress((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeTargetValueField5((ObservableField<String>) object, fieldId);

        }
        return false;
    }
@Override
public final void onItemClick(int clickId, View view) {
    switch (clickId)
    {
        case 3:
            EditPersonalInfoViewModel post=viewModel;
            if(post!=null)
                post.cancelEdit();
            break;
        case 4:
            EditPersonalInfoViewModel model=viewModel;
            if(model!=null)
                model.openAddressSelector();
            break;
        case 1:
            EditPersonalInfoViewModel viewModel1=viewModel;
            if(viewModel1!=null)
                viewModel1.onConfirm();
            break;
        case 7:
            EditPersonalInfoViewModel post2=viewModel;
            if(post2!=null)
                post2.onBack();
            break;
        case 2:
            EditPersonalInfoViewModel mod=viewModel;
            if(mod!=null)
                mod.cancelEdit();
            break;
        case 5:
            EditPersonalInfoViewModel mo=viewModel;
            if(mo!=null)
                mo.validateInput();
            break;
        case 6:
            EditPersonalInfoViewModel vie=viewModel;
            if(vie!=null)
                vie.onSubmit();
            break;
    }
}



    @Override
    public void setViewModel(@Nullable EditPersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
        // The field is assigned before the lock, so a pass already under way may see the new view
        // model early. Bit 21 still forces one more pass that re-reads every field.
        synchronized(this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(6);
        // Schedules a pass instead of binding at once. Changes made before it runs OR their bits
        // together and are handled in a single pass.
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the starting -1 before the constructor's
        // invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR'd. Bit 22 is part of every mask in executeBindings, so it
            // alone re-reads all fields and re-attaches the listeners.
            dirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A field that changes while this pass runs sets its
        // bit again on the live value, so the next pass picks it up instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read the view model once, so the whole pass uses one instance even if setViewModel runs
        // meanwhile.
        EditPersonalInfoViewModel viewModel = this.viewModel;

        // view model values
        String flightCode = null;
        String province = null;
        String provideDayValue = null;
        String precinct = null;
        ArrayAdapter<String> userTypeAdapter = null;
        String title = null;
        String district = null;
        String dob = null;
        String provideLocation = null;
        String dobValue = null;
        ArrayAdapter<String> genderAdapter = null;
        String provideDay = null;
        String cmndValue = null;
        String cmnd = null;
        boolean editAble = false;
        String name = null;
        String fullAddressValue = null;
        String addressDetail = null;
        String customerCode = null;
        String fullAddress = null;
        String targetValueField5 = null;

        // text colors and visibility that depend on the editable flag
        int colorFullAddressEdit = 0;
        int colorName = 0;
        int colorPrecinct = 0;
        int colorFullAddress = 0;
        int isEdit = 0;
        int colorFullAddressValue = 0;
        int colorProvideLocation = 0;
        int colorDob = 0;
        int colorCmnd = 0;
        int colorFlightCode = 0;
        int colorAddressDetail = 0;
        int colorProvideDayValue = 0;
        int colorProvideDay = 0;
        int colorProvince = 0;
        int colorDistrict = 0;

        // Each mask below is one field bit joined with bits 21 and 22, so a new view model or a
        // full rebind re-reads every field. For example, 0x600001 = 0x400000 | 0x200000 | 0x1. The
        // mask 0x7fffff covers bits 0 to 22, so a pass with none of them set skips every read.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.occupation : null;
                // Registration runs even when the field is null. With no view model, whatever was
                // registered under id 0 is dropped, so a field of a previous view model can no
                // longer mark this binding dirty.
                updateRegistration(0, field);
                if (field != null) {
                    flightCode = field.get();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.province : null;
                updateRegistration(1, field);
                if (field != null) {
                    province = field.get();
                }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.issueDate : null;
                updateRegistration(2, field);
                if (field != null) {
                    provideDayValue = field.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.precinct : null;
                updateRegistration(3, field);
                if (field != null) {
                    precinct = field.get();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableField<ArrayAdapter<String>> field = viewModel != null ? viewModel.userTypeAdapter : null;
                updateRegistration(4, field);
                if (field != null) {
                    userTypeAdapter = field.get();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.title : null;
                updateRegistration(5, field);
                if (field != null) {
                    title = field.get();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.district : null;
                updateRegistration(6, field);
                if (field != null) {
                    district = field.get();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.birthday : null;
                updateRegistration(7, field);
                if (field != null) {
                    dob = field.get();
                }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.issuePlace : null;
                updateRegistration(8, field);
                if (field != null) {
                    provideLocation = field.get();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.birthday : null;
                updateRegistration(9, field);
                if (field != null) {
                    dobValue = field.get();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                ObservableField<ArrayAdapter<String>> field = viewModel != null ? viewModel.sexAdapter : null;
                updateRegistration(10, field);
                if (field != null) {
                    genderAdapter = field.get();
                }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.issueDate : null;
                updateRegistration(11, field);
                if (field != null) {
                    provideDay = field.get();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.idType : null;
                updateRegistration(12, field);
                if (field != null) {
                    cmndValue = field.get();
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.idNumber : null;
                updateRegistration(13, field);
                if (field != null) {
                    cmnd = field.get();
                }
            }
            long editableFlags = dirtyFlags & 0x604000L;
            if (editableFlags != 0) {
                ObservableField<Boolean> field = viewModel != null ? viewModel.editEnabled : null;
                updateRegistration(14, field);
                Boolean editAbleBoolean = field != null ? field.get() : null;
                // A null field or a null value unboxes to false. So without a view model, every
                // color below resolves to black_opacity_70 and llEditButton is hidden.
                editAble = ViewDataBinding.safeUnbox(editAbleBoolean);
                if (editableFlags != 0) {
                    if (editAble) {
                        dirtyFlags |= 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L | 0x400000000L | 0x1000000000L | 0x4000000000L | 0x10000000000L | 0x40000000000L | 0x100000000000L | 0x400000000000L | 0x1000000000000L | 0x4000000000000L | 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000L | 0x800000000L | 0x2000000000L | 0x8000000000L | 0x20000000000L | 0x80000000000L | 0x200000000000L | 0x800000000000L | 0x2000000000000L | 0x8000000000000L;
                    }
                }

                // Each view gets grey_three while editable and black_opacity_70 otherwise. These
                // locals stay 0 unless this block runs. They are applied only under the same
                // 0x604000 mask, so a 0 color is never written.
                colorFullAddressEdit = editAble ? ViewDataBinding.getColorFromResource(this.tvFullAddressEdit, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.tvFullAddressEdit, R.color.black_opacity_70);

                colorName = editAble ? ViewDataBinding.getColorFromResource(this.etName, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.etName, R.color.black_opacity_70);

                colorPrecinct = editAble ? ViewDataBinding.getColorFromResource(this.tvPrecinctValue, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.tvPrecinctValue, R.color.black_opacity_70);

                colorFullAddress = editAble ? ViewDataBinding.getColorFromResource(this.etFullAddress, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.etFullAddress, R.color.black_opacity_70);

                // GONE, not INVISIBLE, so llEditButton takes no space when the flag is false.
                isEdit = editAble ? View.VISIBLE : View.GONE;

                colorFullAddressValue = editAble ? ViewDataBinding.getColorFromResource(this.tvFullAddressValue, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.tvFullAddressValue, R.color.black_opacity_70);

                colorProvideLocation = editAble ? ViewDataBinding.getColorFromResource(this.etProvideLocation, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.etProvideLocation, R.color.black_opacity_70);

                colorDob = editAble ? ViewDataBinding.getColorFromResource(this.etDob, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.etDob, R.color.black_opacity_70);

                colorCmnd = editAble ? ViewDataBinding.getColorFromResource(this.etCmnd, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.etCmnd, R.color.black_opacity_70);

                colorFlightCode = editAble ? ViewDataBinding.getColorFromResource(this.etFlightCode, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.etFlightCode, R.color.black_opacity_70);

                colorAddressDetail = editAble ? ViewDataBinding.getColorFromResource(this.etAddressDetail, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.etAddressDetail, R.color.black_opacity_70);

                colorProvideDayValue = editAble ? ViewDataBinding.getColorFromResource(this.tvProvideDayValue, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.tvProvideDayValue, R.color.black_opacity_70);

                colorProvideDay = editAble ? ViewDataBinding.getColorFromResource(this.etProvideDay, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.etProvideDay, R.color.black_opacity_70);

                colorProvince = editAble ? ViewDataBinding.getColorFromResource(this.tvProvinceValue, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.tvProvinceValue, R.color.black_opacity_70);

                colorDistrict = editAble ? ViewDataBinding.getColorFromResource(this.tvDistrictValue, R.color.grey_three)
                        : ViewDataBinding.getColorFromResource(this.tvDistrictValue, R.color.black_opacity_70);
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.name : null;
                updateRegistration(15, field);
                if (field != null) {
                    name = field.get();
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.fullAddress : null;
                updateRegistration(16, field);
                if (field != null) {
                    fullAddressValue = field.get();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.addressDetail : null;
                updateRegistration(17, field);
                if (field != null) {
                    addressDetail = field.get();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.classOrEmployerCode : null;
                updateRegistration(18, field);
                if (field != null) {
                    customerCode = field.get();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.courseOrCompany : null;
                updateRegistration(19, field);
                if (field != null) {
                    fullAddress = field.get();
                }
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.studentCode : null;
                updateRegistration(20, field);
                if (field != null) {
                    targetValueField5 = field.get();
                }
            }
        }

        // Only a full rebind attaches click listeners and text watchers. Their objects are created
        // once and never replaced, so ordinary field changes skip this block.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.liveButton.setOnClickListener(saveClickListener);
            this.changePasswordButton.setOnClickListener(validateInputClickListener);
            this.logoutButton.setOnClickListener(backClickListener);
            // The before, on and after callbacks are null, so only the inverse listener is
            // attached. Each edit in the view is passed back through it for two-way binding.
            TextViewBindingAdapter.setTextWatcher(this.etAddressDetail, null, null, null, textWatcher01);
            TextViewBindingAdapter.setTextWatcher(this.etCmnd, null, null, null, textWatcher02);
            TextViewBindingAdapter.setTextWatcher(this.etCustomerCode, null, null, null, textWatcher08);
            TextViewBindingAdapter.setTextWatcher(this.etFlightCode, null, null, null, textWatcher05);
            TextViewBindingAdapter.setTextWatcher(this.etFullAddress, null, null, null, textWatcher06);
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, textWatcher07);
            TextViewBindingAdapter.setTextWatcher(this.etProvideLocation, null, null, null, textWatcher04);
            this.ivAvatar.setOnClickListener(closeClickListener);
            this.confirmButton.setOnClickListener(openAddressSelectorClickListener);
            this.titleText.setOnClickListener(titleClickListener);
            ViewUtils.setOnRightClickListener(this.toolbar, confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(this.tvCmndValue, null, null, null, textWatcher10);
            TextViewBindingAdapter.setTextWatcher(this.tvDistrictValue, null, null, null, textWatcher11);
            TextViewBindingAdapter.setTextWatcher(this.tvDobValue, null, null, null, textWatcher12);
            TextViewBindingAdapter.setTextWatcher(this.tvFullAddressValue, null, null, null, textWatcher13);
            TextViewBindingAdapter.setTextWatcher(this.tvFullAddressEdit, null, null, null, textWatcher14);
            TextViewBindingAdapter.setTextWatcher(this.tvPrecinctValue, null, null, null, textWatcher15);
            TextViewBindingAdapter.setTextWatcher(this.tvProvideDayValue, null, null, null, textWatcher16);
            TextViewBindingAdapter.setTextWatcher(this.tvProvinceValue, null, null, null, textWatcher17);
            TextViewBindingAdapter.setTextWatcher(this.tvTargetValueField5, null, null, null, textWatcher09);
            TextViewBindingAdapter.setTextWatcher(this.edtEmployerDepartment, null, null, null, textWatcher19);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text already matches.
        // A value that came from the user's own typing therefore does not reset the cursor or
        // retrigger the watcher.
        if ((dirtyFlags & 0x620000L) != 0) {
            TextViewBindingAdapter.setText(this.etAddressDetail, addressDetail);
        }
        // Same mask as the read of the editable flag, so every color computed in that block is
        // applied together with the visibility.
        if ((dirtyFlags & 0x604000L) != 0) {
            this.etAddressDetail.setTextColor(colorAddressDetail);
            this.etCmnd.setTextColor(colorCmnd);
            this.etDob.setTextColor(colorDob);
            this.etFlightCode.setTextColor(colorFlightCode);
            this.etFullAddress.setTextColor(colorFullAddress);
            this.etName.setTextColor(colorName);
            this.etProvideDay.setTextColor(colorProvideDay);
            this.etProvideLocation.setTextColor(colorProvideLocation);
            this.llEditButton.setVisibility(isEdit);
            this.tvDistrictValue.setTextColor(colorDistrict);
            this.tvFullAddressValue.setTextColor(colorFullAddressValue);
            this.tvFullAddressEdit.setTextColor(colorFullAddressEdit);
            this.tvPrecinctValue.setTextColor(colorPrecinct);
            this.tvProvideDayValue.setTextColor(colorProvideDayValue);
            this.tvProvinceValue.setTextColor(colorProvince);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            TextViewBindingAdapter.setText(this.etCmnd, cmnd);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            TextViewBindingAdapter.setText(this.etCustomerCode, customerCode);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.etDob, dob);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            TextViewBindingAdapter.setText(this.etFlightCode, flightCode);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.etFullAddress, fullAddress);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            TextViewBindingAdapter.setText(this.etName, name);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            TextViewBindingAdapter.setText(this.etProvideDay, provideDay);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.etProvideLocation, provideLocation);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            ViewUtils.setSpinnerAdapter(this.snrGender, genderAdapter);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            ViewUtils.setSpinnerAdapter(this.snrUserType, userTypeAdapter);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCmndValue, cmndValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistrictValue, district);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            TextViewBindingAdapter.setText(this.tvDobValue, dobValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // One observable feeds two views, so both always show the same text.
            TextViewBindingAdapter.setText(this.tvFullAddressValue, fullAddressValue);
            TextViewBindingAdapter.setText(this.tvFullAddressEdit, fullAddressValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrecinctValue, precinct);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.tvProvideDayValue, provideDayValue);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            TextViewBindingAdapter.setText(this.tvProvinceValue, province);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTargetValueField5, targetValueField5);
        }
    }

    /**
     * Only a whole-object notification, fieldId == BR._all, marks the field. Any other property id
     * returns false and schedules nothing. Bit 0x10 is local id 4, tested by 0x600010 in
     * executeBindings.
     */
    private boolean onChangeUserTypeAdapter(ObservableField<ArrayAdapter<String>> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 is local id 18, read back by the 0x640000 checks.
     */
    private boolean onChangeCustomerCode(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is local id 3, read back by the 0x600008 checks.
     */
    private boolean onChangePrecinct(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is local id 2, read back by the 0x600004 checks.
     */
    private boolean onChangeProvideDayValue(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is local id 7, read back by the 0x600080 checks.
     */
    private boolean onChangeDob(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is local id 1, read back by the 0x600002 checks.
     */
    private boolean onChangeProvince(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is local id 10, read back by the 0x600400 checks.
     */
    private boolean onChangeGenderAdapter(ObservableField<ArrayAdapter<String>> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is local id 0, read back by the 0x600001 checks.
     */
    private boolean onChangeFlightCode(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 is local id 19, read back by the 0x680000 checks.
     */
    private boolean onChangeFullAddress(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 is local id 15, read back by the 0x608000 checks.
     */
    private boolean onChangeName(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is local id 11, read back by the 0x600800 checks.
     */
    private boolean onChangeProvideDay(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is local id 8, read back by the 0x600100 checks.
     */
    private boolean onChangeProvideLocation(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is local id 5, read back by the 0x600020 checks.
     */
    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is local id 12, read back by the 0x601000 checks.
     */
    private boolean onChangeCmndValue(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 is local id 13, read back by the 0x602000 checks.
     */
    private boolean onChangeCmnd(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 is local id 17, read back by the 0x620000 checks.
     */
    private boolean onChangeAddressDetail(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is local id 6, read back by the 0x600040 checks.
     */
    private boolean onChangeDistrict(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is local id 9, read back by the 0x600200 checks.
     */
    private boolean onChangeDobValue(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 is local id 20, read back by the 0x700000 checks.
     */
    private boolean onChangeTargetValueField5(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 is local id 16. The 0x610000 check updates both full-address views.
     */
    private boolean onChangeFullAddressValue(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 is local id 14. A change here recomputes every color and the edit-row visibility
     * through the 0x604000 checks.
     */
    private boolean onChangeEditable(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
