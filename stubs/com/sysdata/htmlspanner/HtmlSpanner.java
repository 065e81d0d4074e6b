// Stand-in for HtmlSpanner (com.sysdata.htmlspanner, not served here): HTML to styled text through android.text.Html.
package com.sysdata.htmlspanner;

import android.text.Html;
import android.text.Spanned;

public class HtmlSpanner {

    private HtmlSpanner() {
    }

    public Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static class Builder {

        public HtmlSpanner build() {
            return new HtmlSpanner();
        }
    }
}
