/*
 * Builds a six-slot code entry view. One EditText, edtOtp, holds the real value, and setInputValue
 * copies that value into six slots, each made of a tvDigitN, a maskDigitN and a lineDigitN view.
 * Attributes read once in init decide whether filled slots show a mask instead of the character
 * and, with masking, whether their line is hidden. Tapping the digit row focuses edtOtp and shows
 * the keyboard. Callers watch edtOtp through addTextChangedListener or setOnTextChangeListener; no
 * method of this class calls setInputValue itself.
 */
package com.melsavex.lienviet24h.widget.otpinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.OtpInputWidgetBinding;
import com.melsavex.lienviet24h.widgets.ActionCallback;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class OtpInput extends RelativeLayout {
    /**
     * Set only from XML attributes in init; a view built with the one-argument constructor keeps
     * both false.
     */
    private boolean boxStyle, maskEnabled;
    /**
     * Set in init, which every constructor calls, so every other method can rely on it.
     */
    private OtpInputWidgetBinding binding;

    public OtpInput(Context context) {
        super(context);
        init(null);
    }

    public OtpInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OtpInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public OtpInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Inflates the layout attached to this view before reading attributes; it runs inside the
     * constructor, before any public method can be called.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = OtpInputWidgetBinding.inflate(inflater, this, true);
        // read the OtpInput attributes
        if (attrs != null) {
            // Default style attribute and resource are both 0, so only values on the XML tag or
            // its style attribute are read; absent ones fall back to false.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.OtpInput,
                    0, 0);
            setOtpInputStyle(typedArray);
            // Both booleans are copied out before the TypedArray is recycled.
            typedArray.recycle();

        }
        // The click is taken on the digit row rather than on edtOtp, and focusInput then moves
        // focus to edtOtp.
        binding.layoutDigits.setOnClickListener(v -> focusInput());
    }

    /**
     * Makes edtOtp focusable in both modes before requestFocus, since a view that is not focusable
     * ignores the request. The context must be a BaseActivity, because it is cast to one for
     * showKeyboard.
     */
    public void focusInput() {
        binding.edtOtp.setFocusable(true);
        binding.edtOtp.setFocusableInTouchMode(true);
        binding.edtOtp.requestFocus();
        if (getContext() != null) {
            NavigationHelper.showKeyboard((BaseActivity) getContext());
        }

    }

    private void setOtpInputStyle(TypedArray typedArray) {
        // Values are read by position in R.styleable.OtpInput, index 1 for maskEnabled and index 0
        // for boxStyle, so the order of that styleable's entries must match.
        maskEnabled = typedArray.getBoolean(1, false);
        boxStyle = typedArray.getBoolean(0, false);
    }

    @Override
    public void clearFocus() {
        // Only edtOtp loses focus; the layout's own clearFocus is not called.
        binding.edtOtp.clearFocus();
    }

    /**
     * Returns the edtOtp text rather than what the slots show, or "" when getText gives null.
     */
    public String getInputValue() {
        if (binding.edtOtp.getText() != null) {
            return binding.edtOtp.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * For a value of length n, slots 1 to n (at most 6) are filled and slots n+1 to 6 are cleared;
     * characters past the sixth are never shown. Example: "1234" fills slots 1 to 4 with 1, 2, 3,
     * 4, and the else branch of the valueLength > 4 check clears slots 5 and 6.
     */
    public void setInputValue(String value) {
        // Writes only when the text differs, so calling this from a watcher on edtOtp with its own
        // text does not set the text again and re-enter the watchers.
        if (binding.edtOtp.getText() != null && !binding.edtOtp.getText().toString().equals(value)) {
            binding.edtOtp.setText(value);
        }
        // A null value still reaches setText above but skips every slot update, so the slots keep
        // showing the previous value.
        if (value != null) {
            int valueLength = value.length();
            if (valueLength > 0) {
                // In mask mode a filled slot hides its character view and shows the mask; tvDigitN
                // is not given the character and keeps whatever text it had.
                if (maskEnabled) {
                    binding.tvDigit1.setVisibility(GONE);
                    binding.maskDigit1.setVisibility(VISIBLE);
                    // Lines are hidden only with both boxStyle and masking; without masking, lines
                    // are never touched.
                    if (boxStyle) {
                        binding.lineDigit1.setVisibility(GONE);
                    }
                } else {
                    // Without masking only the text changes; visibility stays as laid out.
                    binding.tvDigit1.setText(value.substring(0, 1));
                }
                // Each nesting level handles one more slot: when valueLength > k fails, its else
                // branch clears slots k+1 to 6.
                if (valueLength > 1) {
                    if (maskEnabled) {
                        binding.tvDigit2.setVisibility(GONE);
                        binding.maskDigit2.setVisibility(VISIBLE);
                        if (boxStyle) {
                            binding.lineDigit2.setVisibility(GONE);
                        }
                    } else {
                        binding.tvDigit2.setText(value.substring(1, 2));
                    }
                    if (valueLength > 2) {
                        if (maskEnabled) {
                            binding.tvDigit3.setVisibility(GONE);
                            binding.maskDigit3.setVisibility(VISIBLE);
                            if (boxStyle) {
                                binding.lineDigit3.setVisibility(GONE);
                            }
                        } else {
                            binding.tvDigit3.setText(value.substring(2, 3));
                        }
                        if (valueLength > 3) {
                            if (maskEnabled) {
                                binding.tvDigit4.setVisibility(GONE);
                                binding.maskDigit4.setVisibility(VISIBLE);
                                if (boxStyle) {
                                    binding.lineDigit4.setVisibility(GONE);
                                }
                            } else {
                                binding.tvDigit4.setText(value.substring(3, 4));
                            }
                            if (valueLength > 4) {
                                if (maskEnabled) {
                                    binding.tvDigit5.setVisibility(GONE);
                                    binding.maskDigit5.setVisibility(VISIBLE);
                                    if (boxStyle) {
                                        binding.lineDigit5.setVisibility(GONE);
                                    }
                                } else {
                                    binding.tvDigit5.setText(value.substring(4, 5));
                                }
                                // Slot 6 is the last one, so text past the sixth character has no
                                // slot.
                                if (valueLength > 5) {
                                    if (maskEnabled) {
                                        binding.tvDigit6.setVisibility(GONE);
                                        binding.maskDigit6.setVisibility(VISIBLE);
                                        if (boxStyle) {
                                            binding.lineDigit6.setVisibility(GONE);
                                        }
                                    } else {
                                        binding.tvDigit6.setText(value.substring(5, 6));
                                    }
                                } else {
                                    // Clearing empties the text in both modes. With masking it
                                    // also swaps the mask back to the character view and, with
                                    // boxStyle, shows the line again, undoing the filled state.
                                    binding.tvDigit6.setText("");
                                    if (maskEnabled) {
                                        binding.maskDigit6.setVisibility(GONE);
                                        binding.tvDigit6.setVisibility(VISIBLE);
                                        if (boxStyle) {
                                            binding.lineDigit6.setVisibility(VISIBLE);
                                        }
                                    }
                                }
                            } else {
                                binding.tvDigit5.setText("");
                                binding.tvDigit6.setText("");
                                if (maskEnabled) {
                                    binding.maskDigit5.setVisibility(GONE);
                                    binding.maskDigit6.setVisibility(GONE);
                                    binding.tvDigit5.setVisibility(VISIBLE);
                                    binding.tvDigit6.setVisibility(VISIBLE);
                                    if (boxStyle) {
                                        binding.lineDigit5.setVisibility(VISIBLE);
                                        binding.lineDigit6.setVisibility(VISIBLE);
                                    }
                                }
                            }
                        } else {
                            binding.tvDigit4.setText("");
                            binding.tvDigit5.setText("");
                            binding.tvDigit6.setText("");
                            if (maskEnabled) {
                                binding.maskDigit4.setVisibility(GONE);
                                binding.maskDigit5.setVisibility(GONE);
                                binding.maskDigit6.setVisibility(GONE);
                                binding.tvDigit4.setVisibility(VISIBLE);
                                binding.tvDigit5.setVisibility(VISIBLE);
                                binding.tvDigit6.setVisibility(VISIBLE);
                                if (boxStyle) {
                                    binding.lineDigit4.setVisibility(VISIBLE);
                                    binding.lineDigit5.setVisibility(VISIBLE);
                                    binding.lineDigit6.setVisibility(VISIBLE);
                                }
                            }
                        }
                    } else {
                        binding.tvDigit3.setText("");
                        binding.tvDigit4.setText("");
                        binding.tvDigit5.setText("");
                        binding.tvDigit6.setText("");
                        if (maskEnabled) {
                            binding.maskDigit3.setVisibility(GONE);
                            binding.maskDigit4.setVisibility(GONE);
                            binding.maskDigit5.setVisibility(GONE);
                            binding.maskDigit6.setVisibility(GONE);
                            binding.tvDigit3.setVisibility(VISIBLE);
                            binding.tvDigit4.setVisibility(VISIBLE);
                            binding.tvDigit5.setVisibility(VISIBLE);
                            binding.tvDigit6.setVisibility(VISIBLE);
                            if (boxStyle) {
                                binding.lineDigit3.setVisibility(VISIBLE);
                                binding.lineDigit4.setVisibility(VISIBLE);
                                binding.lineDigit5.setVisibility(VISIBLE);
                                binding.lineDigit6.setVisibility(VISIBLE);
                            }
                        }
                    }
                } else {
                    // Example: "7" fills slot 1 above, then lands here, so slots 2 to 6 are
                    // cleared.
                    binding.tvDigit2.setText("");
                    binding.tvDigit3.setText("");
                    binding.tvDigit4.setText("");
                    binding.tvDigit5.setText("");
                    binding.tvDigit6.setText("");
                    if (maskEnabled) {
                        binding.maskDigit2.setVisibility(GONE);
                        binding.maskDigit3.setVisibility(GONE);
                        binding.maskDigit4.setVisibility(GONE);
                        binding.maskDigit5.setVisibility(GONE);
                        binding.maskDigit6.setVisibility(GONE);
                        binding.tvDigit2.setVisibility(VISIBLE);
                        binding.tvDigit3.setVisibility(VISIBLE);
                        binding.tvDigit4.setVisibility(VISIBLE);
                        binding.tvDigit5.setVisibility(VISIBLE);
                        binding.tvDigit6.setVisibility(VISIBLE);
                        if (boxStyle) {
                            binding.lineDigit2.setVisibility(VISIBLE);
                            binding.lineDigit3.setVisibility(VISIBLE);
                            binding.lineDigit4.setVisibility(VISIBLE);
                            binding.lineDigit5.setVisibility(VISIBLE);
                            binding.lineDigit6.setVisibility(VISIBLE);
                        }
                    }
                }
            } else {
                // Reached for an empty string: all six slots are emptied and, in mask mode, turned
                // back into unmasked boxes.
                binding.tvDigit1.setText("");
                binding.tvDigit2.setText("");
                binding.tvDigit3.setText("");
                binding.tvDigit4.setText("");
                binding.tvDigit5.setText("");
                binding.tvDigit6.setText("");
                if (maskEnabled) {
                    binding.maskDigit1.setVisibility(GONE);
                    binding.maskDigit2.setVisibility(GONE);
                    binding.maskDigit3.setVisibility(GONE);
                    binding.maskDigit4.setVisibility(GONE);
                    binding.maskDigit5.setVisibility(GONE);
                    binding.maskDigit6.setVisibility(GONE);
                    binding.tvDigit1.setVisibility(VISIBLE);
                    binding.tvDigit2.setVisibility(VISIBLE);
                    binding.tvDigit3.setVisibility(VISIBLE);
                    binding.tvDigit4.setVisibility(VISIBLE);
                    binding.tvDigit5.setVisibility(VISIBLE);
                    binding.tvDigit6.setVisibility(VISIBLE);
                    if (boxStyle) {
                        binding.lineDigit1.setVisibility(VISIBLE);
                        binding.lineDigit2.setVisibility(VISIBLE);
                        binding.lineDigit3.setVisibility(VISIBLE);
                        binding.lineDigit4.setVisibility(VISIBLE);
                        binding.lineDigit5.setVisibility(VISIBLE);
                        binding.lineDigit6.setVisibility(VISIBLE);
                    }
                }
            }
        }

    }

    /**
     * The watcher sees the raw edtOtp text; the slots change only when setInputValue is called.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        binding.edtOtp.addTextChangedListener(watcher);
    }

    public void setOnTextChangeListener(ActionCallback listener) {
        // A new OtpTextChangeWatcher is added on every call, and addTextChangedListener keeps
        // earlier watchers registered rather than replacing them.
        binding.edtOtp.addTextChangedListener(new OtpTextChangeWatcher(this, listener));
    }

    public void setTitle(String title) {
        // Sets only tvTitle; the input value and the slots are not affected.
        binding.tvTitle.setText(title);
    }
}
