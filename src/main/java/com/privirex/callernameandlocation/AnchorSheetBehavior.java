/*
 * Moves one CoordinatorLayout child up and down as a bottom sheet by shifting its top edge to a
 * position computed from the current state, with no animation or touch handling. On each layout
 * pass, onLayoutChild records the sheet and the parent's height, and setState reuses them to move
 * the sheet at once. Before the first layout pass, a state change is only stored and is applied on
 * that pass. topFor turns a state into a top offset that is never above the point where the whole
 * sheet shows.
 */
package com.privirex.callernameandlocation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Bottom sheet with an anchor point between collapsed and expanded, set on a CoordinatorLayout
 * child with app:layout_behavior. States: 1 anchored (shown up to half the parent's height), 3
 * expanded (shown whole), 4 collapsed (only the peek height shows), 5 hidden (only when
 * hideable).
 */
public class AnchorSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_ANCHOR = 1;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private int state = STATE_COLLAPSED;
    private boolean hideable;
    /**
     * 96 dp converted to pixels once, so on a density 3 screen it is 288 px.
     */
    private final int peekHeight;
    private V sheet;
    private int parentHeight;

    public AnchorSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        peekHeight = (int) (96 * context.getResources().getDisplayMetrics().density);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> AnchorSheetBehavior<V> from(V view) {
        // Throws unless the view's layout params are CoordinatorLayout params carrying this
        // behavior.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)
                || !(((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof AnchorSheetBehavior)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout with AnchorSheetBehavior");
        }
        return (AnchorSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Lets the parent lay out the child normally first, then shifts it by the gap between its
        // current top and the target top. For a target of 1200 and a laid-out top of 0, the child
        // moves down 1200 px.
        parent.onLayoutChild(child, layoutDirection);
        sheet = child;
        parentHeight = parent.getHeight();
        ViewCompat.offsetTopAndBottom(child, topFor(state) - child.getTop());
        // Returning true tells the parent that this behavior has laid out the child.
        return true;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    /**
     * Ignores 5 unless the sheet is hideable, and any state other than 1, 3, 4 and 5.
     */
    public void setState(int state) {
        // Setting the current state again returns early and does not move the sheet.
        if (state == this.state || (state == STATE_HIDDEN && !hideable)
                || (state != STATE_ANCHOR && state != STATE_EXPANDED && state != STATE_COLLAPSED && state != STATE_HIDDEN)) {
            return;
        }
        this.state = state;
        if (sheet != null) {
            ViewCompat.offsetTopAndBottom(sheet, topFor(state) - sheet.getTop());
        }
    }

    public int getState() {
        return state;
    }

    private int topFor(int state) {
        // Top at which the sheet's bottom meets the parent's bottom, floored at 0 for sheets
        // taller than the parent. Example with parent 2000, sheet 1500 and peek 288: expanded 500,
        // anchor max(500, 1000) = 1000, collapsed 1712, hidden 2000.
        int expandedTop = Math.max(0, parentHeight - sheet.getHeight());
        switch (state) {
            case STATE_EXPANDED:
                return expandedTop;
            case STATE_ANCHOR:
                return Math.max(expandedTop, parentHeight / 2);
            case STATE_HIDDEN:
                return parentHeight;
            default:
                // Collapsed, and any other value, shows the peek height, or the whole sheet when
                // the sheet is shorter than the peek.
                return Math.max(expandedTop, parentHeight - peekHeight);
        }
    }
}
