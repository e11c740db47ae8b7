package com.evroren.mb.customview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list that eases an edge view to the centre of the screen after a fling or when
 * scrolling settles. getLayoutManager() is cast to LinearLayoutManager, so any other layout
 * manager fails here.
 */
public class SnappyRecyclerView extends RecyclerView {

    public SnappyRecyclerView (Context context) {
        super(context);
    }

    public SnappyRecyclerView (Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView (Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    
    // Snapping to nearest items with scrolling and fling

    @Override
    public boolean fling(int velocityX, int velocityY) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // Snap targets use the full display width, not this view's width, so they centre items
        // only when the list spans the screen.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        View firstView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
        View lastView = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
        if (firstView == null || lastView == null) {
            return super.fling(velocityX, velocityY);
        }

        // With a 1080 px screen and an 800 px item: leftSnap = (1080 - 800) / 2 = 140 and
        // rightSnap = 140 + 800 = 940, the left and right edges of a centred item.
        int leftSnap = (screenWidth - firstView.getWidth()) / 2;
        int rightSnap = (screenWidth - lastView.getWidth()) / 2 + lastView.getWidth();

        int left = firstView.getLeft();
        int right = lastView.getRight();
        // smoothScrollBy(distanceToLeft) brings firstView's left edge onto leftSnap, and
        // smoothScrollBy(-distanceToRight) brings lastView's right edge onto rightSnap.
        int distanceToLeft = left - leftSnap;
        int distanceToRight = rightSnap - right;

        // Check if fling velocity is less than the threshold
        if (Math.abs(velocityX) < 1000) {
            // Slow fling: centre the last item when less than half of the first shows, and
            // the first when less than half of the last shows
            if (firstView.getRight() < screenWidth / 2) {
                smoothScrollBy(-distanceToRight, 0);
            } else if (lastView.getLeft() > screenWidth / 2) {
                smoothScrollBy(distanceToLeft, 0);
            } else {
                // Neither edge is past the centre, so the fling direction decides
                if (velocityX > 0) {
                    smoothScrollBy(-distanceToRight, 0);
                } else {
                    smoothScrollBy(distanceToLeft, 0);
                }
            }
        } else {
            // Fast fling: the fling direction decides the scroll position
            if (velocityX > 0) {
                smoothScrollBy(-distanceToRight, 0);
            } else {
                smoothScrollBy(distanceToLeft, 0);
            }
        }
        // Returning true without calling super means the default fling never runs; only the snap
        // scroll above moves the list.
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // When scrolling settles between two items, the one that shows more than half is
        // centred; otherwise the list stays where it stopped.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            View firstView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            View lastView = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
            if (firstView == null || lastView == null) {
                return;
            }

            int leftSnap = (screenWidth - firstView.getWidth()) / 2;
            int rightSnap = (screenWidth - lastView.getWidth()) / 2 + lastView.getWidth();

            int left = firstView.getLeft();
            int right = lastView.getRight();
            int distanceToLeft = left - leftSnap;
            int distanceToRight = rightSnap - right;

            if (firstView.getRight() < screenWidth / 2) {
                smoothScrollBy(-distanceToRight, 0);
            } else if (lastView.getLeft() > screenWidth / 2) {
                smoothScrollBy(distanceToLeft, 0);
            }
        }
    }
}
