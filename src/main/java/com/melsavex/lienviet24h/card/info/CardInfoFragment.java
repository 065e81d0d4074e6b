/*
 * Shows one card's details: the embossed name and up to three fields split out of a delimited code
 * string, with the first field cut into four character blocks. newInstance sets the account and
 * code string straight onto the fragment, and both must be set before initViews runs. initViews
 * also creates a CardInfoPresenter and binds it as the layout's view model, and the presenter's
 * back action returns here through closeScreen. Tapping the container switches which of the
 * layout's panels is visible.
 */
package com.melsavex.lienviet24h.card.info;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.GridDetailBinding;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

public class CardInfoFragment extends BindingFragment<GridDetailBinding, CardInfoPresenter> implements CardInfoView {

    private CardAccount account;
    private String cardCodes;

    public static CardInfoFragment newInstance(CardAccount account, String cardCodes) {
        CardInfoFragment fragment = new CardInfoFragment();
        fragment.account = account;
        fragment.cardCodes = cardCodes;
        return fragment;
    }

    /**
     * Each block helper cuts a fixed slice and swallows the substring exception, so a null or
     * too-short code yields an empty string. For "1234567890123456" the helpers give 1234, 5678,
     * 9012 and 3456, while a 10-character code fills only the first two.
     */
    private String getFirstBlock(String cardCode) {
        String result = "";
        try {
            result = cardCode.substring(0, 4);
        } catch (Exception e) {
        }
        return result;
    }

    private String getSecondBlock(String cardCode) {
        String result = "";
        try {
            result = cardCode.substring(4, 8);
        } catch (Exception e) {
        }
        return result;
    }

    private String getThirdBlock(String cardCode) {
        String result = "";
        try {
            result = cardCode.substring(8, 12);
        } catch (Exception e) {
        }
        return result;
    }

    private String getLastBlock(String cardCode) {
        String result = "";
        try {
            result = cardCode.substring(12);
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_info;
    }

    @Override
    protected void initViews() {
        binding.setViewModel(new CardInfoPresenter(getContext(), this));

        binding.tvDate.setText(account.getEmbossedName());
        // Pipes and commas both act as separators, so "A|B,C" gives [A, B, C]. A string made only
        // of separators yields no elements at all, which is why even the first field is guarded.
        String[] codes = cardCodes.replace("|", ",").split(",");
        if (codes.length >= 1) {
            final String cardNumber = codes[0];
            binding.tvTitle.setText(getFirstBlock(cardNumber));
            binding.tvSubtitle.setText(getSecondBlock(cardNumber));
            binding.tvName.setText(getThirdBlock(cardNumber));
            binding.tvNumber.setText(getLastBlock(cardNumber));
        }
        if (codes.length >= 2) {
            binding.tvType.setText(codes[1]);
        }
        if (codes.length >= 3) {
            binding.tvInfo.setText(codes[2]);
        }

    }

    @Override
    protected void initData() {
        binding.frameContainer.setOnClickListener(v -> {
            // When rlSecond is showing it is swapped back to rlFirst; otherwise, when rlThird is
            // showing, rlSecond is shown and rlFirst hidden, and rlThird is left as it is.
            if (binding.rlSecond.getVisibility() == View.VISIBLE) {
                binding.rlSecond.setVisibility(View.GONE);
                binding.rlFirst.setVisibility(View.VISIBLE);
            } else if (binding.rlThird.getVisibility() == View.VISIBLE) {
                binding.rlSecond.setVisibility(View.VISIBLE);
                binding.rlFirst.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void closeScreen() {
        finishWithResult();
    }
}
