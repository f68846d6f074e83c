/*
 * Extends RecyclerView with pull-to-refresh through a bound SwipeRefreshLayout and load-more
 * through the adapter's LoadMoreView footer. The constructors attach scrollListener, and each time
 * scrolling settles checkLoadMore compares the last attached child's adapter position with the
 * last item and calls startLoadMore. bindSwipeRefresh must run before any refresh behaviour,
 * because it stores the layout and has initRefreshLayout install refreshListener and the indicator
 * end position. Both start paths pass through the canRefresh and canLoadMore gates, while
 * onRefreshComplete, onLoadMoreComplete and the footer setters update the layout or footer
 * directly.
 */
package com.gartedor.easyandroid.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.security.InvalidParameterException;

import m5.PtrListener;

import n5.LoadMoreAdapter;
import n5.LoadMoreView;

public class PtrRecyclerView extends RecyclerView {

    public SwipeRefreshLayout refreshLayout;

    /**
     * The listener fields below are initialized after super() and before this body runs, so
     * scrollListener is already non-null when it is registered here.
     */
    public PtrRecyclerView(Context context) {
        super(context);
        initScrollListener();
    }

    public PtrRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public PtrRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener();
    }

    /**
     * Installed on the bound layout by initRefreshLayout, so a pull gesture lands here and goes
     * further only when canRefresh allows it.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (canRefresh()) {
                getPtrListener();
                throw new NullPointerException();
            }
        }
    };

    /**
     * Reacts only to the idle state rather than to every scroll offset, so the last-item check
     * runs once each time scrolling settles.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkLoadMore();
            }
        }
    };

    // No listener is ever stored, so this is always null
    private PtrListener getPtrListener() {
        return null;
    }

    /**
     * Discards its message, so the diagnostic strings passed by the load-more methods produce no
     * output.
     */
    public final void log(String msg) {
    }

    /**
     * The footer exists only for a LoadMoreAdapter; with no adapter or another adapter type this
     * is null, which onLoadMoreComplete and the footer setters test for.
     */
    public LoadMoreView getLoadMoreView() {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null && adapter instanceof LoadMoreAdapter) {
            return ((LoadMoreAdapter) adapter).getLoadMoreView();
        }
        return null;
    }

    // Refreshing additionally needs a listener, which is never present
    public final boolean canRefresh() {
        if (refreshLayout != null) {
            refreshLayout.isEnabled();
        }
        return false;
    }

    // Loading more additionally needs a listener, which is never present
    public final boolean canLoadMore() {
        if (!(getAdapter() instanceof LoadMoreAdapter)) {
            return false;
        }
        log("can not load more: not support loadmore or mPtrListener is NULL " + true);
        return false;
    }

    public final int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    //////////////////////////////////////////////////////////

    public void bindSwipeRefresh(SwipeRefreshLayout refreshLayout) {
        // A null layout is refused before the field is overwritten, so an earlier binding stays in
        // place.
        if (refreshLayout == null) {
            throw new InvalidParameterException("SwipeRefreshLayout can not be null");
        }
        this.refreshLayout = refreshLayout;
        initRefreshLayout();
    }

    public void setOnPtrListener(PtrListener listener) {
    }

    public boolean isRefreshing() {
        // False when no layout is bound; otherwise the layout's h() result is returned.
        return refreshLayout != null && refreshLayout.h();
    }

    private void setSupportSwipeRefresh(boolean support) {
        if (this.refreshLayout != null) {
            this.refreshLayout.setEnabled(support);
        }
    }

    public final void initScrollListener() {
        addOnScrollListener(scrollListener);
    }

    public final void initRefreshLayout() {
        if(refreshLayout==null){
            return;
        }
        if (this.refreshListener != null) {
            refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        // The end target is 64dp in pixels, for example 192px at density 3.0, with the indicator's
        // scale flag switched on.
        refreshLayout.setProgressViewEndTarget(true, dpToPx(64));
    }

    public void setProgressViewOffset(int dp) {
        // Negative values are ignored, and the value is used unconverted as the start pixel offset
        // with the end 64dp later, e.g. 10 at density 2.0 gives start 10 and end 138.
        if (dp < 0) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.setProgressViewOffset(true, dp, dpToPx(64) + dp);
        }
    }

    public final void checkLoadMore() {
        RecyclerView.Adapter adapter = this.getAdapter();
        if (adapter == null) {
            return;
        }
        // Fires when the last attached child is the final item, e.g. position 19 of 20; an empty
        // adapter also matches, because 0 - 1 equals the -1 returned when there are no children.
        if (getLastViewPosition() == adapter.getItemCount() - 1) {
            log("到达最后一个 ");
            startLoadMore();
        } else {
            log("没有到最后一个 ");
        }
    }

    private int getLastViewPosition() {
        // Takes the last child in layout order, and getChildAdapterPosition may itself return
        // NO_POSITION, which is -1.
        View childView = getChildAt(getChildCount() - 1);
        if (childView != null) {
            int position = this.getChildAdapterPosition(childView);
            return position;
        }
        return -1;
    }

    public void startLoadMore() {
        if (this.canLoadMore()) {
            LoadMoreView loadMoreView = this.getLoadMoreView();
            loadMoreView.startLoadMore();
            throw new NullPointerException();
        } else {
            log("canLoadMore FALSE");
        }
    }

    /**
     * A failure puts the footer in its failed state, while a success finishes it and also hides it
     * when showTip is false; without a footer nothing happens.
     */
    public void onLoadMoreComplete(boolean success, boolean showTip) {
        LoadMoreView loadMoreView = this.getLoadMoreView();
        if (loadMoreView != null) {
            if (!success) {
                loadMoreView.onLoadMoreFailed();
            } else {
                loadMoreView.onLoadMoreFinished();
                if (!showTip) {
                    loadMoreView.setVisible(false);
                }
            }
        }
    }

    public void startRefresh() {
        // The canRefresh gate also keeps an unbound layout from being dereferenced here.
        if (this.canRefresh()) {
            this.refreshLayout.setRefreshing(true);
            throw new NullPointerException();
        }
    }

    public void onRefreshComplete() {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        LoadMoreView loadMoreView = this.getLoadMoreView();
        if (loadMoreView != null) {
            loadMoreView.setEnabled(enabled);
        }
    }

    public void setLoadMoreVisible(boolean show) {
        LoadMoreView loadMoreView = this.getLoadMoreView();
        if (loadMoreView != null) {
            loadMoreView.setVisible(show);
        }
    }
}
