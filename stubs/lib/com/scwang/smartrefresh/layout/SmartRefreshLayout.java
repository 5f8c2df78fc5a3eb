// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): pull-down refresh handed on to androidx's SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Holds one child, the scrolling content; pulling it down past the top starts a refresh. The
 * listener hears it as soon as the pull ends, not when the spinner's animation ends as
 * SwipeRefreshLayout's own listener would.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no load-more here, so only false can be asked for. */
    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    /** The swipe layout's own spinner is the classic header. */
    @Override
    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        return this;
    }

    /** Named in full: inside this class OnRefreshListener would be the swipe layout's own. */
    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    /** A pull on content that does not scroll itself ends here. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.onTouchEvent(event);
        pulled(wasRefreshing);
        return handled;
    }

    /** A pull on scrolling content, such as a RecyclerView with an adapter, ends here. */
    @Override
    public void onStopNestedScroll(View target) {
        boolean wasRefreshing = isRefreshing();
        super.onStopNestedScroll(target);
        pulled(wasRefreshing);
    }

    private void pulled(boolean wasRefreshing) {
        if (!wasRefreshing && isRefreshing() && onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }
}
