package com.brarador.vetaulib.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class for matching patterns in the form of regex
 *
 */
public class PatternMatcher {
    private static final String patternSource = StringDecrypter.decrypt("");
    private Pattern pattern;
    private Matcher matcher;

    /**
     * Compiles the pattern once per instance
     */
    public PatternMatcher() {
        pattern = Pattern.compile(patternSource);
    }

    /**
     * Returns true if the string matches with the {@link #patternSource}
     *
     * @param str The string to be match
     * @return boolean
     */
    public boolean matches(String str) {
        matcher = pattern.matcher(str);
        return matcher.matches();
    }

}
