/*
 * Draws a horizontal segmented control: a row of equal-width tabs, one of them selected, with
 * rounded outer corners and border-coloured gaps around and between the tabs. Settings come either
 * from XML attributes in readAttributes or from setConfig. Both then call createDrawables before
 * rebuildSegments, and that order matters because rebuildSegments only assigns the drawables that
 * createDrawables builds. rebuildSegments throws away every child view and recreates one container
 * per item, plus a divider between neighbours. A tap notifies the listener, stores the new
 * selected index and rebuilds the whole row.
 */
package com.brarador.vetaulib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brarador.vetaulib.Config.VTFontConfig;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SegmentedHoriontalControlWidget extends LinearLayout {

    private Context context = null;
    private ArrayList<String> items = new ArrayList<>();
    /**
     * Sizes are in pixels and colours are packed ARGB ints. selectedPosition is compared with item
     * indexes 0..size-1 and is not range-checked, so a negative or too-large value leaves every
     * tab in its normal colours.
     */
    private int borderWidth, radius, borderColor, tabSelectedColor, tabNormalColor, selectedPosition;
    private int fontSize, textSelectedColor, textNormalColor, textPadding;
    private OnItemSegmentedClickListener listener = null;

    private GradientDrawable background = null;
    private GradientDrawable normalStartDrawable = null;
    private GradientDrawable normalMiddleDrawable = null;
    private GradientDrawable normalEndDrawable = null;

    private GradientDrawable selectedStartDrawable = null;
    private GradientDrawable selectedMiddleDrawable = null;
    private GradientDrawable selectedEndDrawable = null;


    /**
     * The listener is called before the selection changes, so inside onItemClick selectedPosition
     * still holds the previously selected index.
     */
    public void setOnItemSegmentedClickListener(OnItemSegmentedClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemSegmentedClickListener {
        void onItemClick(View v, int index, String item);
    }

    /**
     * Rebuilds the entire row from items, the colours and the current drawables. Both setup paths
     * and every tab tap call it, so styling changes show only after it runs again.
     */
    private void rebuildSegments() {
        removeAllViews();

        // Keeps the parent's params if there are any and otherwise wraps the content; setting the
        // existing params again also requests a new layout.
        if (getLayoutParams() == null)
            setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        else setLayoutParams(getLayoutParams());

        setBackgroundDrawable(background);
        // Padding equal to borderWidth lets the borderColor background show as a frame around the
        // tabs; with borderWidth 1 the frame is 1px on each side.
        setPadding(borderWidth, borderWidth, borderWidth, borderWidth);

        if (null != items && null != context) {
            for (final String item : items) {
                LinearLayout container = new LinearLayout(context); // container is for rounded corners
                // Width 0 with weight 1 splits the free width equally, so with three items each
                // container gets a third of what is left after the padding and dividers.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
                params.gravity = Gravity.CENTER;
                container.setLayoutParams(params);
                container.setPadding(textPadding, textPadding, textPadding, textPadding);

                // Initialize text view
                TextView text = new TextView(context);
                text.setText(item);
                text.setTypeface(VTFontConfig.typeface1);
                // COMPLEX_UNIT_PX makes fontSize raw pixels, so the fallback of 13 means 13px and
                // does not scale with the user's font setting.
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                text.setTextColor(textNormalColor);

                // Expand to fill the container
                text.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f));
                text.setGravity(Gravity.CENTER);

                container.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            // The index comes from indexOf, so if two items share the same string,
                            // both resolve to the first one's index.
                            listener.onItemClick(v, items.indexOf(item), item);
                        }

                        selectedPosition = items.indexOf(item);
                        // Rebuilding replaces every view, including the v just passed to the
                        // listener, rather than restyling the existing tabs.
                        rebuildSegments();
                    }
                });

                container.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false leaves the touch unconsumed, so the click listener above
                        // still receives the tap.
                        return false;
                    }
                });

                if (items.size() == 0) {
                    if (items.indexOf(item) == selectedPosition) {
                        text.setTextColor(textSelectedColor);
                        container.setBackgroundDrawable(selectedEndDrawable);

                    } else {
                        text.setTextColor(textNormalColor);
                        container.setBackgroundDrawable(normalEndDrawable);
                    }
                } else {
                    // Shape follows position: index 0 takes the start shape with rounded left
                    // corners, the last index takes the end shape with rounded right corners, and
                    // everything else is square. A single item is index 0, so it takes the start
                    // shape.
                    if (items.indexOf(item) == selectedPosition) {
                        text.setTextColor(textSelectedColor);

                        if (items.indexOf(item) == 0) {
                            container.setBackgroundDrawable(selectedStartDrawable);
                        } else if (items.indexOf(item) == items.size() - 1) {
                            container.setBackgroundDrawable(selectedEndDrawable);
                        } else
                            container.setBackgroundDrawable(selectedMiddleDrawable);

                    } else {
                        text.setTextColor(textNormalColor);

                        if (items.indexOf(item) == 0) {
                            container.setBackgroundDrawable(normalStartDrawable);
                        } else if (items.indexOf(item) == items.size() - 1) {
                            container.setBackgroundDrawable(normalEndDrawable);
                        } else container.setBackgroundDrawable(normalMiddleDrawable);
                    }
                }

                container.addView(text);
                addView(container);

                // A divider follows every container except the last, so three items give two
                // dividers, each borderWidth pixels wide and as tall as the row.
                if (items.size() != 0 && items.indexOf(item) != items.size() - 1) {
                    // If it's not an end piece, set a divider
                    View divider = new View(context);
                    divider.setBackgroundColor(borderColor);
                    divider.setLayoutParams(new LinearLayout.LayoutParams(borderWidth, ViewGroup.LayoutParams.MATCH_PARENT));

                    addView(divider);
                }
            }

            requestLayout();
        }
    }

    /**
     * Any exception is logged and swallowed, so a failure part-way through leaves whatever values
     * and views were set before it.
     */
    private void readAttributes(Context context, AttributeSet attributeSet) {
        try {
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.SegmentedHoriontalControlWidget);

            if (null != a) {
                // Attribute items are appended to the current list rather than replacing it.
                CharSequence[] charSequenceArray = a.getTextArray(R.styleable.SegmentedHoriontalControlWidget_items);

                if (charSequenceArray != null) {
                    for (CharSequence cs : charSequenceArray) {
                        items.add(String.valueOf(cs));
                    }
                }

                LogUtils.logInfo(getClass().getSimpleName(), new Gson().toJson(items));
                // The fallback sizes are pixel counts, not dp.
                fontSize = a.getDimensionPixelSize(R.styleable.SegmentedHoriontalControlWidget_fontSize, 13);
                borderWidth = a.getDimensionPixelSize(R.styleable.SegmentedHoriontalControlWidget_borderWidth, 1);
                borderColor = a.getColor(R.styleable.SegmentedHoriontalControlWidget_borderColor, Color.BLACK);
                radius = a.getDimensionPixelSize(R.styleable.SegmentedHoriontalControlWidget_radius, 5);
                tabSelectedColor = a.getColor(R.styleable.SegmentedHoriontalControlWidget_tabSelectedColor, Color.BLACK);
                tabNormalColor = a.getColor(R.styleable.SegmentedHoriontalControlWidget_tabNormalColor, Color.WHITE);
                textSelectedColor = a.getColor(R.styleable.SegmentedHoriontalControlWidget_textTabSelectedColor, Color.WHITE);
                textNormalColor = a.getColor(R.styleable.SegmentedHoriontalControlWidget_textTabNormalColor, Color.BLACK);
                textPadding = a.getDimensionPixelSize(R.styleable.SegmentedHoriontalControlWidget_textPadding, 5);

                // The default of 0 selects the first tab.
                selectedPosition = a.getInteger(R.styleable.SegmentedHoriontalControlWidget_positionTabSelectedDefault, 0);
            } else {
                // This fallback repeats the attribute defaults above and also supplies two items.
                items = new ArrayList<>(Arrays.asList(StringDecoder.decrypt(""), StringDecoder.decrypt("")));
                borderWidth = 1;
                radius = 5;
                borderColor = Color.BLACK;
                tabSelectedColor = Color.BLACK;
                tabNormalColor = Color.WHITE;
                selectedPosition = 0;
                fontSize = 13;
                textSelectedColor = Color.WHITE;
                textNormalColor = Color.BLACK;
                textPadding = 5;
            }

            createDrawables();
            rebuildSegments();

        } catch (Exception e) {
            LogUtils.logException(SegmentedHoriontalControlWidget.class.getSimpleName(), e);
        }
    }

    public SegmentedHoriontalControlWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        readAttributes(context, attrs);
    }

    public SegmentedHoriontalControlWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(context, attrs);
    }

    /**
     * This constructor reads no attributes and builds no drawables or views, so the control stays
     * empty until setConfig is called.
     */
    public SegmentedHoriontalControlWidget(Context context) {
        super(context);
        this.context = context;
    }

    public SegmentedHoriontalControlWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(context, attrs);
    }

    /**
     * Replaces every setting except textPadding, which keeps its attribute value, or 0 if no
     * attributes were read. The list is stored as given, so later changes to the caller's list
     * show up on the next rebuild.
     */
    public void setConfig(ArrayList<String> items,
                          int borderWidth,
                          int radius,
                          int borderColor,
                          int tabSelectedColor,
                          int tabNormalColor,
                          int fontSize,
                          int textSelectedColor,
                          int textNormalColor,
                          int selectedPosition,
                          OnItemSegmentedClickListener listener) {

        this.items = items;
        this.listener = listener;
        this.borderWidth = borderWidth;
        this.radius = radius;
        this.borderColor = borderColor;
        this.tabSelectedColor = tabSelectedColor;
        this.tabNormalColor = tabNormalColor;
        this.fontSize = fontSize;
        this.textSelectedColor = textSelectedColor;
        this.textNormalColor = textNormalColor;
        this.selectedPosition = selectedPosition;

        createDrawables();
        rebuildSegments();
    }

    /**
     * The radii arrays hold x,y pairs for the corners in the order top-left, top-right,
     * bottom-right, bottom-left. {r,r,0,0,0,0,r,r} rounds only the left corners, and
     * {0,0,r,r,r,r,0,0} rounds only the right ones.
     */
    private void createDrawables() {
        background = new GradientDrawable();
        background.setColor(borderColor);
        background.setCornerRadius(radius);
        // The fill and the stroke are both borderColor, so the padding gaps and the stroke blend
        // into one border.
        background.setStroke(borderWidth, borderColor);

        /** START **/
        normalStartDrawable = new GradientDrawable();
        normalStartDrawable.setColor(tabNormalColor);
        normalStartDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});

        selectedStartDrawable = new GradientDrawable();
        selectedStartDrawable.setColor(tabSelectedColor);
        selectedStartDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});

        /** BODY **/
        normalMiddleDrawable = new GradientDrawable();
        normalMiddleDrawable.setColor(tabNormalColor);
        normalMiddleDrawable.setCornerRadius(0);

        selectedMiddleDrawable = new GradientDrawable();
        selectedMiddleDrawable.setColor(tabSelectedColor);
        selectedMiddleDrawable.setCornerRadius(0);

        /** END **/
        normalEndDrawable = new GradientDrawable();
        normalEndDrawable.setColor(tabNormalColor);
        normalEndDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});

        selectedEndDrawable = new GradientDrawable();
        selectedEndDrawable.setColor(tabSelectedColor);
        selectedEndDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
    }
}
