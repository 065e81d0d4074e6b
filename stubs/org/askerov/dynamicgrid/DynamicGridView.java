// Stand-in for DynamicGrid's DynamicGridView (org.askerov.dynamicgrid, not served here): a GridView whose cells are dragged to a new place in edit mode.
package org.askerov.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

public class DynamicGridView extends GridView {

    public interface OnDropListener {
        void onActionDrop(int position);
    }

    private OnDropListener onDropListener;
    private boolean editMode;
    private int dragPosition = INVALID_POSITION;

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDropListener(OnDropListener onDropListener) {
        this.onDropListener = onDropListener;
    }

    public void startEditMode(int position) {
        editMode = true;
        dragPosition = position;
        markDragged(0.5f);
        requestDisallowInterceptTouchEvent(true);
    }

    public void stopEditMode() {
        editMode = false;
        markDragged(1f);
        dragPosition = INVALID_POSITION;
        requestDisallowInterceptTouchEvent(false);
    }

    private void markDragged(float alpha) {
        View view = dragPosition != INVALID_POSITION ? getChildAt(dragPosition - getFirstVisiblePosition()) : null;
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editMode || dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(event);
        }
        int position = pointToPosition((int) event.getX(), (int) event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                ListAdapter adapter = getAdapter();
                if (position != INVALID_POSITION && position != dragPosition && adapter instanceof BaseDynamicGridAdapter) {
                    markDragged(1f);
                    ((BaseDynamicGridAdapter) adapter).reorderItems(dragPosition, position);
                    dragPosition = position;
                    post(() -> markDragged(0.5f));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int dropped = position == INVALID_POSITION ? INVALID_POSITION : dragPosition;
                markDragged(1f);
                dragPosition = INVALID_POSITION;
                if (onDropListener != null) {
                    onDropListener.onActionDrop(dropped);
                }
                return true;
            default:
                return true;
        }
    }
}
