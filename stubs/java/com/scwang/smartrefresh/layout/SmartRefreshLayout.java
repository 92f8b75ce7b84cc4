// Stand-in for SmartRefreshLayout: one content child; pulled down at its top it calls onRefresh, pulled up
// at its end onLoadMore; a header / footer line shows the state until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    /** Height of the header and footer, and the pull that triggers. */
    private final int barHeight;
    private TextView header;
    private TextView footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    /** barHeight while refreshing, -barHeight while loading more, else 0. */
    private int state;
    /** Current pull: positive down, negative up. */
    private int offset;
    private float downX;
    private float downY;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        header = bar(Gravity.TOP);
        footer = bar(Gravity.BOTTOM);
        setOffset(0);
    }

    private TextView bar(int gravity) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, gravity));
        return bar;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Refreshes as if the user had pulled down. */
    public void autoRefresh() {
        if (state == 0 && refreshListener != null) {
            start(barHeight);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state > 0) {
            start(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state < 0) {
            start(0);
        }
        return this;
    }

    /** Enters the state (0 ends one), slides to its offset and calls its listener. */
    private void start(int newState) {
        state = newState;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, newState).setDuration(200);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.start();
        if (newState > 0) {
            refreshListener.onRefresh(this);
        } else if (newState < 0) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** Down with a refresh listener at the content's top, or up with a load-more listener at its end. */
    private boolean canPull(float dy) {
        return dy > 0 ? refreshListener != null && !content.canScrollVertically(-1)
                : dy < 0 && loadMoreListener != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        float dy = ev.getY() - downY;
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == 0 && Math.abs(dy) > touchSlop
                && Math.abs(dy) > Math.abs(ev.getX() - downX) && canPull(dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A pull that starts where no child takes the touch.
                return refreshListener != null || loadMoreListener != null;
            case MotionEvent.ACTION_MOVE:
                int pull = (int) (ev.getY() - downY) / 2;
                if (state == 0) {
                    setOffset(canPull(pull) ? pull : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == 0) {
                    start(offset >= barHeight ? barHeight : offset <= -barHeight ? -barHeight : 0);
                }
                return true;
            default:
                return true;
        }
    }

    /** Moves the content, header and footer by the pull and words them for the state. */
    private void setOffset(int offset) {
        this.offset = offset;
        content.setTranslationY(offset);
        header.setTranslationY(offset - barHeight);
        footer.setTranslationY(offset + barHeight);
        header.setText(state > 0 ? "正在刷新..." : offset >= barHeight ? "释放立即刷新" : "下拉刷新");
        footer.setText(state < 0 ? "正在加载..." : offset <= -barHeight ? "释放立即加载" : "上拉加载更多");
    }
}
