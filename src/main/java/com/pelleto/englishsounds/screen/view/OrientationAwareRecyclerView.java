/*
 * Decides, for each touch stream, whether the list may take over the gesture. A down event records
 * the start point, and each later move compares total travel on each axis. The list intercepts
 * only when its layout manager can scroll along the larger axis. Scroll state arrives through
 * onScrollStateChanged and sets isScrolling, which the next down event reads to halt leftover
 * motion.
 */
package com.pelleto.englishsounds.screen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/*
    Recyclerview which only intercepts touch moves in the direction its layout manager can scroll (e.g. horizontal RV
    within vertical RV can only scroll horizontally).
*/

public final class OrientationAwareRecyclerView extends RecyclerView {
    public float lastTouchX;
    public float lastTouchY;

    public OrientationAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public boolean isScrolling;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (getLayoutManager() == null) return super.onInterceptTouchEvent(e);
        boolean allowScroll = true;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Travel is measured from the down point, not the previous move: down at (0,0) and
                // move to (5,12) gives dx 5 and dy 12, so the vertical axis decides; on a tie the
                // horizontal axis decides.
                float dx = Math.abs(e.getX() - lastTouchX);
                float dy = Math.abs(e.getY() - lastTouchY);

                LayoutManager layoutManager = getLayoutManager();
                if (dy > dx) {
                    allowScroll = layoutManager.canScrollVertically();
                } else {
                    allowScroll = layoutManager.canScrollHorizontally();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                // Clear any leftover scrolling when touched again
                if (isScrolling) {
                    stopScroll();
                    // The copied event is handed to super as an up, so its old gesture ends before
                    // the new down is processed.
                    MotionEvent newEvent = MotionEvent.obtain(e);
                    newEvent.setAction(MotionEvent.ACTION_UP);
                    super.onInterceptTouchEvent(newEvent);
                }
                break;
        }
        // When allowScroll is false, super is skipped and this list does not take the gesture.
        return allowScroll && super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Both dragging and settling count as scrolling.
        isScrolling = (state != SCROLL_STATE_IDLE);
    }
}
