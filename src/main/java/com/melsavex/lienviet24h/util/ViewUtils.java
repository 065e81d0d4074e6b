package com.melsavex.lienviet24h.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.customedittext.InputAccountEditText;
import com.melsavex.lienviet24h.widget.customedittext.PassWordEditTextClearable;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;
import com.melsavex.lienviet24h.widget.sharedetail.ShareAndSeeDetail;
import com.melsavex.lienviet24h.widget.spinner.CardSpinner;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine;
import com.melsavex.lienviet24h.widget.spinner.SelectAccount;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.CardAdapter;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.CardToolbar;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;
import com.melsavex.lienviet24h.widget.toolbar.MainToolbar;
import com.melsavex.lienviet24h.widgets.ActionCallback;

/**
 * Binding adapters: each sets one property of a view from a bound value.
 */
public class ViewUtils {

    // ---- lists

    /**
     * A vertical list. The flag is the layout manager's reverseLayout.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, boolean reverseLayout) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, reverseLayout));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A vertical grid of spanCount columns.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, boolean reverseLayout, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount, RecyclerView.VERTICAL, reverseLayout));
        recyclerView.setAdapter(adapter);
    }

    public static void setupHorizontalRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, boolean reverseLayout) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, reverseLayout));
        recyclerView.setAdapter(adapter);
    }

    // ---- spinners

    @SuppressWarnings("unchecked")
    private static ArrayAdapter<Object> objectAdapter(ArrayAdapter<?> adapter) {
        return (ArrayAdapter<Object>) adapter;
    }

    public static void setSpinnerAdapter(CustomSpinner spinner, ArrayAdapter<?> adapter) {
        spinner.setAdapter(objectAdapter(adapter));
    }

    public static void setSpinnerAdapter(CustomSpinnerBorder spinner, ArrayAdapter<?> adapter) {
        spinner.setAdapter(objectAdapter(adapter));
    }

    public static void setSpinnerAdapter(CustomSpinnerLine spinner, ArrayAdapter<?> adapter) {
        spinner.setAdapter(objectAdapter(adapter));
    }

    public static void setSpinnerAdapter(SelectAccount spinner, ArrayAdapter<?> adapter) {
        spinner.setAdapter(objectAdapter(adapter));
    }

    /**
     * A view declared only as View: the adapter goes to whichever spinner it is.
     */
    @SuppressWarnings("unchecked")
    public static void setSpinnerAdapter(View view, ArrayAdapter<?> adapter) {
        if (view instanceof CustomSpinner) {
            setSpinnerAdapter((CustomSpinner) view, adapter);
        } else if (view instanceof CustomSpinnerBorder) {
            setSpinnerAdapter((CustomSpinnerBorder) view, adapter);
        } else if (view instanceof CustomSpinnerLine) {
            setSpinnerAdapter((CustomSpinnerLine) view, adapter);
        } else if (view instanceof SelectAccount) {
            setSpinnerAdapter((SelectAccount) view, adapter);
        } else if (view instanceof AdapterView) {
            ((AdapterView<ArrayAdapter<?>>) view).setAdapter(adapter);
        }
    }

    public static void setSpinnerAdapter(CardSpinner spinner, CardAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public static void setOnQueryClickListener(CardSpinner spinner, View.OnClickListener listener) {
        spinner.setOnQueryListener(listener);
    }

    // ---- source money spinner

    public static void setSourceAdapter(SourceMoneySpinner spinner, SourceMoneyAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    // The presenters set the flag false while the balance loads and true once it has come.
    public static void setLoading(SourceMoneySpinner spinner, boolean loaded) {
        spinner.setHiddenLoadingBalance(loaded);
    }

    public static void setSourceEnabled(SourceMoneySpinner spinner, boolean enabled) {
        spinner.setEnabled(enabled);
    }

    public static void setBalanceVisible(SourceMoneySpinner spinner, boolean visible) {
        View balanceLayout = spinner.findViewById(R.id.ll_available_balance);
        if (balanceLayout != null) {
            balanceLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setSourceBalance(SourceMoneySpinner spinner, String balance) {
        spinner.setAvailableBalance(balance);
    }

    /**
     * The text goes to the title line above the selected source. Empty text keeps the title the
     * layout gives.
     */
    public static void setSourceText(SourceMoneySpinner spinner, String text) {
        TextView title = spinner.findViewById(R.id.tv_source_title);
        if (title != null && !TextUtils.isEmpty(text)) {
            title.setText(text);
        }
    }

    // ---- toolbars: title

    public static void setToolbarTitle(CommonToolbar toolbar, String title) {
        titleLines(toolbar)[0] = title;
        showTitle(toolbar);
    }

    public static void setToolbarTitle(GuideToolbar toolbar, String title) {
        toolbar.setTitle(title);
    }

    public static void setToolbarTitle(EKYCToolbar toolbar, String title) {
        toolbar.setTitle(title);
    }

    public static void setToolbarTitle(CardToolbar toolbar, String title) {
        toolbar.setTitle(title);
    }

    public static void setToolbarTitle(MainToolbar toolbar, String title) {
        toolbar.getRoot().setTitle(title);
    }

    /**
     * A container holding a toolbar: the title goes to the first toolbar inside it.
     */
    public static void setToolbarTitle(ViewGroup container, String title) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof CommonToolbar) {
                setToolbarTitle((CommonToolbar) child, title);
                return;
            } else if (child instanceof GuideToolbar) {
                setToolbarTitle((GuideToolbar) child, title);
                return;
            }
        }
    }

    /**
     * The subtitle is shown on a second line under the title.
     */
    public static void setToolbarSubtitle(CommonToolbar toolbar, String subtitle) {
        titleLines(toolbar)[1] = subtitle;
        showTitle(toolbar);
    }

    /**
     * Title and subtitle of the toolbar, kept on the view so that each setter can show both.
     */
    private static String[] titleLines(CommonToolbar toolbar) {
        Object lines = toolbar.getTag(R.id.tv_title);
        if (!(lines instanceof String[])) {
            lines = new String[2];
            toolbar.setTag(R.id.tv_title, lines);
        }
        return (String[]) lines;
    }

    private static void showTitle(CommonToolbar toolbar) {
        String[] lines = titleLines(toolbar);
        String text = lines[0] == null ? "" : lines[0];
        if (!TextUtils.isEmpty(lines[1])) {
            text = TextUtils.isEmpty(text) ? lines[1] : text + "\n" + lines[1];
        }
        toolbar.setTitle(text);
    }

    public static void setTitleVisible(CommonToolbar toolbar, boolean visible) {
        View title = toolbar.findViewById(R.id.tv_title);
        if (title != null) {
            title.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void setTitleCentered(CommonToolbar toolbar, boolean centered) {
        TextView title = toolbar.findViewById(R.id.tv_title);
        if (title != null) {
            title.setGravity(centered ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        }
    }

    // ---- toolbars: buttons

    public static void setOnBackClickListener(CommonToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnBackClickListener(listener);
    }

    public static void setOnBackClickListener(GuideToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnBackClickListener(listener);
    }

    public static void setOnBackClickListener(EKYCToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnBackClickListener(listener);
    }

    public static void setOnBackClickListener(CardToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnBackClickListener(listener);
    }

    public static void setOnBackClickListener(MainToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnBackClickListener(listener);
    }

    /**
     * A plain view (an overlay, a text row) takes the listener for a tap anywhere on it.
     */
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * The button at the right end: close on the common toolbar, the guide button on the guide
     * and eKYC toolbars, the filter on the card toolbar, notifications on the main toolbar.
     */
    public static void setOnRightClickListener(CommonToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnCloseClickListener(listener);
    }

    public static void setOnRightClickListener(GuideToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnGuideClickListener(listener);
    }

    public static void setOnRightClickListener(EKYCToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnGuideClickListener(listener);
    }

    public static void setOnRightClickListener(CardToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnFilterClickListener(listener);
    }

    public static void setOnRightClickListener(MainToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnNotiClickListener(listener);
    }

    public static void setOnSecondRightClickListener(CardToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnChangeStyleClickListener(listener);
    }

    public static void setCardToolbarSize(CardToolbar toolbar, int rotation) {
        toolbar.rotateChangeStyleIcon(rotation);
    }

    public static void setOnNativeClick(MainToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnSearchClickListener(listener);
    }

    public static void setOnHybridClick(MainToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnQRClickListener(listener);
    }

    public static void setOnDrawerClick(MainToolbar toolbar, View.OnClickListener listener) {
        toolbar.setOnLoginClickListener(listener);
        toolbar.setOnLogoutClickListener(listener);
    }

    public static void setLoggedIn(MainToolbar toolbar, boolean loggedIn) {
        toolbar.setLoggedIn(loggedIn);
    }

    public static void setRightIcon(CommonToolbar toolbar, Drawable icon) {
        toolbar.setCLoseIcon(icon);
    }

    public static void setRightText(CommonToolbar toolbar, String text) {
        View closeButton = toolbar.findViewById(R.id.fl_close);
        if (closeButton != null) {
            closeButton.setContentDescription(text);
        }
    }

    public static void setToolbarBackVisible(CommonToolbar toolbar, boolean visible) {
        toolbar.setBackButtonHidden(!visible);
    }

    public static void setToolbarBackVisible(GuideToolbar toolbar, boolean visible) {
        View backButton = toolbar.findViewById(R.id.fl_back);
        if (backButton != null) {
            backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setBackButtonHidden(CommonToolbar toolbar, boolean hidden) {
        toolbar.setBackButtonHidden(hidden);
    }

    public static void setBackButtonHidden(MainToolbar toolbar, boolean hidden) {
        toolbar.setBackButtonHidden(hidden);
    }

    public static void setCloseButtonHidden(CommonToolbar toolbar, boolean hidden) {
        toolbar.setCloseButtonHidden(hidden);
    }

    public static void setBackEnabled(CommonToolbar toolbar, boolean enabled) {
        toolbar.setBackButtonDisabled(!enabled);
    }

    public static void setToolbarCloseVisible(CommonToolbar toolbar, boolean visible) {
        toolbar.setCloseButtonHidden(!visible);
    }

    /**
     * Enabled also shows the close button; disabled hides it and keeps its space.
     */
    public static void setActionEnabled(CommonToolbar toolbar, boolean enabled) {
        toolbar.setCloseButtonDisabled(enabled);
    }

    // ---- guide toolbar

    /**
     * The guide button opens the user guide of this help type.
     */
    public static void setHelpType(GuideToolbar toolbar, String helpType) {
        toolbar.setOnGuideClickListener(v -> NavigationHelper.openUserGuide("CATEGORY", helpType));
    }

    public static void setGuideIcon(GuideToolbar toolbar, Drawable icon) {
        toolbar.setGuideIcon(icon);
    }

    public static void setToolbarIcon(GuideToolbar toolbar, String iconUrl) {
        ImageView icon = toolbar.findViewById(R.id.iv_guide);
        if (icon != null) {
            loadImage(icon, iconUrl);
        }
    }

    public static void setButtonText(GuideToolbar toolbar, String text) {
        View guideButton = toolbar.findViewById(R.id.fl_guide);
        if (guideButton != null) {
            guideButton.setContentDescription(text);
        }
    }

    public static void setGuideVisible(GuideToolbar toolbar, boolean visible) {
        toolbar.setGuideButtonDisabled(!visible);
    }

    // ---- any view

    public static void setToolbarVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setToolbarEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setTransparent(View view, boolean transparent) {
        if (transparent) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public static void setToolbarShowDivider(View view, boolean show) {
        view.setElevation(show ? view.getResources().getDisplayMetrics().density * 2 : 0);
    }

    // ---- text

    public static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    public static void setContentDescription(View view, CharSequence description) {
        view.setContentDescription(description);
    }

    /**
     * HTML text whose links can be tapped.
     */
    public static void setFormattedText(TextView textView, String html) {
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void bindWebContent(TextView textView, String html) {
        setFormattedText(textView, html);
    }

    public static void bindWebContent(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    public static void setTextBold(TextView textView, boolean bold) {
        textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void setHintText(TextView textView, String hint) {
        textView.setHint(hint);
    }

    public static void setMaxLength(TextView textView, int maxLength) {
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * A view declared only as View: the text of whichever input it is.
     */
    public static String getInputText(View view) {
        if (view instanceof TextView) {
            return getInputText((TextView) view);
        } else if (view instanceof CheckNumberEditText) {
            return getInputText((CheckNumberEditText) view);
        } else if (view instanceof InputAccountEditText) {
            return getInputText((InputAccountEditText) view);
        } else if (view instanceof OtpInput) {
            return getInputText((OtpInput) view);
        }
        return "";
    }

    public static String getInputText(TextView textView) {
        return textView.getText() == null ? "" : textView.getText().toString();
    }

    public static void setTextAttrChanged(TextView textView, InverseBindingListener listener) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onChange();
                }
            }
        });
    }

    public static void setCompoundDrawables(TextView textView, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public static void setInputLocked(PassWordEditTextClearable editText, boolean locked) {
        editText.setEnabled(!locked);
    }

    // ---- labels

    public static void setLabel(SelectAccount view, String label) {
        view.setTitle(label);
    }

    public static void setLabel(OtpInput view, String label) {
        view.setTitle(label);
    }

    public static void setLabel(EditText view, String label) {
        view.setHint(label);
    }

    // ---- number, account and OTP inputs

    public static void setInputText(CheckNumberEditText view, String text) {
        view.setInputValue(text);
    }

    public static void setInputText(InputAccountEditText view, String text) {
        view.setInputValue(text);
    }

    public static void setInputText(OtpInput view, String text) {
        view.setInputValue(text);
    }

    public static String getInputText(CheckNumberEditText view) {
        return view.getInputValue();
    }

    public static String getInputText(InputAccountEditText view) {
        return view.getInputValue();
    }

    public static String getInputText(OtpInput view) {
        return view.getInputValue();
    }

    /**
     * The input without spaces, as typed card numbers are grouped with spaces.
     */
    public static String getCleanText(CheckNumberEditText view) {
        return view.getInputValue().replace(" ", "");
    }

    public static void setTextAttrChanged(CheckNumberEditText view, InverseBindingListener listener) {
        view.setOnTextChangeListener(listener::onChange);
    }

    public static void setTextAttrChanged(InputAccountEditText view, InverseBindingListener listener) {
        view.setOnTextChangeListener(listener::onChange);
    }

    public static void setTextAttrChanged(OtpInput view, InverseBindingListener listener) {
        view.setOnTextChangeListener(listener::onChange);
    }

    public static void setActionCallback(CheckNumberEditText view, ActionCallback callback) {
        view.setOnTextChangeListener(callback);
    }

    public static void setActionCallback(InputAccountEditText view, ActionCallback callback) {
        view.setOnTextChangeListener(callback);
    }

    public static void setActionCallback(OtpInput view, ActionCallback callback) {
        view.setOnTextChangeListener(callback);
    }

    public static void setHintText(CheckNumberEditText view, String hint) {
        view.setHintText(hint);
    }

    public static void setHintText(InputAccountEditText view, String hint) {
        view.setHintText(hint);
    }

    public static void setMaxLength(CheckNumberEditText view, int maxLength) {
        view.setMaxLength(maxLength);
    }

    public static void setMaxLength(InputAccountEditText view, int maxLength) {
        view.setMaxLength(maxLength);
    }

    public static void setButtonText(CheckNumberEditText view, String text) {
        view.setCheckLabel(text);
    }

    public static void setErrorText(CheckNumberEditText view, String error) {
        EditText input = view.findViewById(R.id.edtNumber);
        if (input != null) {
            input.setError(TextUtils.isEmpty(error) ? null : error);
        }
    }

    public static void setInputEnabled(CheckNumberEditText view, boolean enabled) {
        view.setInputEnabled(enabled);
    }

    public static void setDisabled(CheckNumberEditText view, boolean disabled) {
        view.setInputEnabled(!disabled);
    }

    public static void setCheckVisible(CheckNumberEditText view, boolean visible) {
        view.setCheckVisible(!visible);
    }

    public static void setCheckEnabled(CheckNumberEditText view, boolean enabled) {
        view.setCheckEnabled(enabled);
    }

    public static void setContactVisible(CheckNumberEditText view, boolean visible) {
        view.setContactVisible(!visible);
    }

    /**
     * False removes the clear icon at the right end of the input.
     */
    public static void setShowClear(CheckNumberEditText view, boolean show) {
        TextView input = view.findViewById(R.id.edtNumber);
        if (input != null && !show) {
            Drawable[] drawables = input.getCompoundDrawables();
            input.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
        }
    }

    public static void setOnButtonClick(CheckNumberEditText view, View.OnClickListener listener) {
        view.setOnCheckClickListener(listener);
    }

    public static void setIconClickListener(CheckNumberEditText view, View.OnClickListener listener) {
        view.setOnContactClickListener(listener);
    }

    public static void setIconClickListener(InputAccountEditText view, View.OnClickListener listener) {
        view.setOnContactClickListener(listener);
    }

    public static void setOnInputClickListener(CheckNumberEditText view, View.OnClickListener listener) {
        View input = view.findViewById(R.id.edtNumber);
        if (input != null) {
            input.setOnClickListener(listener);
        }
    }

    // ---- share and see detail

    public static void setSeeDetailVisible(ShareAndSeeDetail view, boolean visible) {
        view.setSeeDetailVisible(visible);
    }

    /** On the share widget this shows or hides its see-detail part. */
    public static void setToolbarVisible(ShareAndSeeDetail view, boolean visible) {
        setSeeDetailVisible(view, visible);
    }

    public static void setShareClickListener(ShareAndSeeDetail view, View.OnClickListener listener) {
        view.setOnShareClickListener(listener);
    }

    public static void setSeeDetailClickListener(ShareAndSeeDetail view, View.OnClickListener listener) {
        view.setOnSeeDetailClickListener(listener);
    }

    // ---- images

    /**
     * A URL is loaded with Glide; any other text is read as a Base64 image.
     */
    public static void loadImage(ImageView imageView, String image) {
        if (TextUtils.isEmpty(image)) {
            return;
        }
        if (image.startsWith("http://") || image.startsWith("https://")) {
            Glide.with(imageView.getContext()).load(image).into(imageView);
        } else {
            imageView.setImageBitmap(AppUtils.decodeBase64Bitmap(image));
        }
    }

    public static void bindImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
