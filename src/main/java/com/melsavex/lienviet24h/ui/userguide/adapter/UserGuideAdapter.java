/*
 * Turns each GuideItem into one ViewPager page inflated from item_user_guide, which holds a text
 * view, a web view and an image view. instantiateItem maps the item's type code to one of three
 * kinds, shows only the matching view and fills it from the item's value. destroyItem removes the
 * page again. setGuides swaps in a new list and tells the pager to rebuild.
 */
package com.melsavex.lienviet24h.ui.userguide.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.GuideItem;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;

public class UserGuideAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts as the activity's empty list and is replaced by setGuides; a null list counts as zero
     * pages.
     */
    private List<GuideItem> guides;

    public UserGuideAdapter(List<GuideItem> guides, Context context) {
        this.guides = guides;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return guides != null ? guides.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so the view and the object are
        // matched by equality.
        return view.equals(object);
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, and restoreState ignores what it gets, so pages are always rebuilt
        // from the list.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_user_guide, container, false);
        GuideItem guide = guides.get(position);
        HtmlTextView textView = view.findViewById(R.id.tvGuide);
        WebView webView = view.findViewById(R.id.wvGuide);
        ImageView imgGuide = view.findViewById(R.id.imgGuide);

        final int TEXT = 0;
        final int LINK = 1;
        final int IMAGE = 2;
        int guideType;

        // Maps TX, LK and IM to text, link and image; any other code gives -1, which the second
        // switch ignores, leaving the views as inflated. A null type throws NullPointerException
        // from this string switch.
        switch (guide.getType()) {
            case "TX":
                guideType = TEXT;
                break;

            case "LK":
                guideType = LINK;
                break;

            case "IM":
                guideType = IMAGE;
                break;


            default:
                guideType = -1;
                break;
        }

        switch (guideType) {
            case TEXT:
                textView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                imgGuide.setVisibility(View.GONE);
                // A blank value leaves the text view shown but unfilled; the link and image cases
                // use the same check.
                if (!FormatUtils.isBlankString(guide.getValue())) {
                    textView.setHtml(guide.getValue(), new HtmlResImageGetter(context));
                }
                break;

            case LINK:
                textView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                imgGuide.setVisibility(View.GONE);
                if (!FormatUtils.isBlankString(guide.getValue())) {
                    // Each link page gets its own GuideWebViewClient and has JavaScript enabled
                    // before its URL loads.
                    webView.setWebViewClient(new GuideWebViewClient(this));
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadUrl(guide.getValue());
                }
                break;

            case IMAGE:
                textView.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                imgGuide.setVisibility(View.VISIBLE);
                if (!FormatUtils.isBlankString(guide.getValue())) {
                    Glide.with(context)
                            .load(guide.getValue())
                            .into(imgGuide);
                }
                break;
            default:
                break;
        }
        // The same view is returned as the key that isViewFromObject compares.
        container.addView(view, 0);
        return view;
    }

    public void setGuides(List<GuideItem> guides) {
        this.guides = guides;
        // The pager then calls getCount again; because getItemPosition keeps its default, pages
        // already built stay as they are.
        notifyDataSetChanged();
    }


}
