/*
 * A bar with a share part and a see-detail part, inflated from one layout. Callers switch the
 * visibility of the parts and attach click listeners. Each listener is wrapped in a
 * ThrottledClickListener subclass before it is set on its layout.
 */
package com.melsavex.lienviet24h.widget.sharedetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melsavex.lienviet24h.R;

public class ShareAndSeeDetail extends RelativeLayout {

    private LinearLayout container;

    private RelativeLayout shareLayout;
    private RelativeLayout seeDetailLayout;

    public ShareAndSeeDetail(Context context) {
        super(context);
        this.initView(context, null, 0);
    }

    /**
     * Switches the outer container, so false hides both the share part and the see-detail part.
     */
    public void setShareVisible(boolean isVisible) {
        this.container.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Affects only the see-detail part; the share part keeps its visibility.
     */
    public void setSeeDetailVisible(boolean isVisible) {
        this.seeDetailLayout.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Each call replaces the earlier listener on the see-detail layout with a new wrapper.
     */
    public void setOnSeeDetailClickListener(OnClickListener listener) {
        this.seeDetailLayout.setOnClickListener(new SeeDetailClickListener(this, listener));
    }

    public void setOnShareClickListener(OnClickListener listener) {
        this.shareLayout.setOnClickListener(new ShareClickListener(this, listener));
    }

    /**
     * Runs in every constructor, since the setters use the three views it finds.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        RelativeLayout.inflate(this.getContext(), R.layout.layout_share_detail, this);

        this.container = findViewById(R.id.ll_share_see_detail);
        shareLayout = findViewById(R.id.rl_share);
        seeDetailLayout = findViewById(R.id.rl_see_detail);
    }

    public ShareAndSeeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs, 0);
    }

    public ShareAndSeeDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs, defStyleAttr);
    }
}
