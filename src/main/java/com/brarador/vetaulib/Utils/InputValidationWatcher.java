/*
 * Filters what the user types into an EditText, keeping it within a maximum length and a regular
 * expression chosen by an input type. As a TextWatcher, beforeTextChanged saves the text and
 * cursor, and onTextChanged checks the new text against both limits. A failing edit is normalized
 * or mapped through KeyboardHelperProvider, then checked again, and the text falls back to the
 * saved copy if it still fails. applyText writes the result back with this watcher detached.
 */
package com.brarador.vetaulib.Utils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.brarador.vetaulib.Component.KeyboardHelperProvider;

import java.util.regex.Pattern;

public class InputValidationWatcher implements TextWatcher {
    private Activity activity;
    private EditText editText;
    private int maxLength;
    private Constants.InputType inputType;
    private Pattern pattern;
    /**
     * Text and selection end saved in beforeTextChanged; onTextChanged reads both, so the two
     * callbacks must run in that order.
     */
    private String previousText;
    private int cursorPosition;

    /**
     * Leaves activity and inputType null, so matchesPattern takes its path with no type switch.
     */
    protected InputValidationWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
        pattern = Pattern.compile(StringDecrypter.decrypt(""));
    }

    public InputValidationWatcher(Activity activity, EditText editText, int maxLength, Constants.InputType inputType) {
        this.activity = activity;
        this.editText = editText;
        this.maxLength = maxLength;
        this.inputType = inputType;
        this.updatePattern();
    }

    /**
     * Compiles one pattern per known type; any other value keeps whatever pattern was set before.
     */
    private void updatePattern() {
        switch (this.inputType) {
            case TEXT_ONLY:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case DATE_OF_BIRDTH:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case EMAIL:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case EMAIL2:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case TEXT_PROVINCE:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case INTERGER:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case Interger_NguoiLon:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case Interger_EmBe:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case Interger_TreEm:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case MONEY_PATTERN:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case NONE_SPACE:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case NON_NUMBER:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case TEXT_FULL_NAME:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case TEXT_SPACE:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case NUMBER:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            case NON_SPECIAL_CHARACTER:
                pattern = Pattern.compile(StringDecrypter.decrypt(""));
                break;
            default:
                break;
        }
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Recompiles the pattern at once, so text entered after this call is checked against the new
     * type.
     */
    public void setInputType(Constants.InputType inputType) {
        this.inputType = inputType;
        this.updatePattern();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
        cursorPosition = editText.getSelectionEnd();
    }

    // Rejects or reformats input that exceeds the max length or fails the pattern.
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int textLength = s.length();
        int previousTextLength = previousText.length();
        // A shorter text is a deletion, which is always accepted without checks.
        if (textLength < previousTextLength) {
            return;
        }
        if (textLength > 0) {
            String sourceText = s.toString();
            if (sourceText.length() > this.maxLength || !matchesPattern(sourceText)) {
                String newText;
                // Text grew, for example from 3 to 4 characters: the whole text is normalized, and
                // a cursor at 3 with a 4-character result moves to 3 + (4 - 3) = 4.
                if (textLength - previousTextLength > 0) {
                    newText = KeyboardHelperProvider.getInstance(activity).normalizeText(sourceText);
                    cursorPosition = cursorPosition + (newText.length() - previousTextLength);
                } else {
                    // Same length means characters were replaced; only the mapped replacement is
                    // appended to the old text unless it begins with the rejected prefix.
                    String invalidText = KeyboardHelperProvider.getInstance(activity).mapToReplacement(sourceText);
                    if (invalidText.startsWith(StringDecrypter.decrypt(""))) {
                        newText = previousText;
                    } else {
                        cursorPosition = cursorPosition + invalidText.length();
                        newText = previousText + invalidText;
                    }
                }

                // Only the pattern is checked again here; a failing result restores the old text
                // with the cursor at its end.
                if (!matchesPattern(newText)) {
                    newText = previousText;
                    cursorPosition = newText.length();
                }
                applyText(newText);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void applyText(String newText) {
        // Detaching first stops setText from calling this watcher again.
        this.editText.removeTextChangedListener(this);
        this.editText.setText(newText);
        // The cursor is kept between 1 and the text length, so an empty result ends with the
        // cursor at 0.
        if (cursorPosition <= 0) cursorPosition = 1;
        if (cursorPosition > newText.length()) {
            cursorPosition = newText.length();
        }
        this.editText.setSelection(cursorPosition);
        this.editText.addTextChangedListener(this);
    }

    private boolean matchesPattern(String sourceText) {
        try {
            // Empty or null text, or no compiled pattern, counts as valid.
            if (sourceText == null || sourceText.isEmpty() || pattern == null)
                return true;

            // find() accepts a match anywhere in the text, not only across the whole of it.
            if (inputType != null) {
                switch (inputType) {
                    case Interger_NguoiLon:
                        return pattern.matcher(sourceText).find();
                    case Interger_EmBe:
                        return pattern.matcher(sourceText).find();
                    case Interger_TreEm:
                        return pattern.matcher(sourceText).find();
                    default:
                        return pattern.matcher(sourceText).find();
                }
            }
            return pattern.matcher(sourceText).find();
        } catch (Exception ex) {
            LogUtils.logException(StringDecrypter.decrypt(""), ex);
        }
        // An exception while matching is logged and the text is treated as valid.
        return true;

    }
}
