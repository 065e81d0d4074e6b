// Stand-in for html-textview's HtmlResImageGetter (org.sufficientlysecure:html-textview, not served here): <img src> names a drawable resource.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;

public class HtmlResImageGetter implements Html.ImageGetter {

    private final Context context;

    public HtmlResImageGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(source, "drawable", "android");
        }
        if (id == 0) {
            Log.e("HtmlTextView", "source could not be found: " + source);
            return null;
        }
        Drawable drawable = context.getResources().getDrawable(id, context.getTheme());
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
