// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (stubs/): a container of one
// content view. Pulled down while the content is at its top, past a threshold, it calls onRefresh;
// pulled up while the content is at its end, onLoadMore. A header / footer line shows the state
// until finishRefresh() / finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    /** Height of the header and footer; also the pull distance that triggers. */
    private final int barHeight;
    private final TextView header;
    private final TextView footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downX;
    private float downY;
    /** Current pull: positive pulled down, negative pulled up. */
    private int offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
        header = bar(context);
        footer = bar(context);
    }

    private TextView bar(Context context) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, Gravity.TOP));
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));
        setOffset(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Shows the refreshing state and calls onRefresh, as if the user had pulled down. */
    public void autoRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return;
        }
        startRefresh();
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (loading) {
            loading = false;
            animateTo(0);
        }
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        animateTo(barHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        footer.setText("正在加载...");
        animateTo(-barHeight);
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (refreshing || loading || content == null
                        || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
                    return false;
                }
                // Down at the top of the content, or up at its end.
                return dy > 0 ? refreshListener != null && !content.canScrollVertically(-1)
                        : loadMoreListener != null && !content.canScrollVertically(1);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a pull that started on a part no child takes; intercepted pulls skip DOWN.
                downX = ev.getX();
                downY = ev.getY();
                return refreshListener != null || loadMoreListener != null;
            case MotionEvent.ACTION_MOVE:
                if (refreshing || loading || content == null) {
                    return true;
                }
                // Half the finger's travel, only in a direction whose listener is set and where the content is at its edge.
                int pull = (int) (ev.getY() - downY) / 2;
                if (pull > 0 && (refreshListener == null || content.canScrollVertically(-1))
                        || pull < 0 && (loadMoreListener == null || content.canScrollVertically(1))) {
                    pull = 0;
                }
                setOffset(pull);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (refreshing || loading) {
                    return true;
                }
                if (offset >= barHeight) {
                    startRefresh();
                } else if (offset <= -barHeight) {
                    startLoadMore();
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    /** Moves the content by the pull, the header / footer with it, and words them for the state. */
    private void setOffset(int offset) {
        this.offset = offset;
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setTranslationY(offset - barHeight);
        footer.setTranslationY(offset + barHeight);
        if (!refreshing) {
            header.setText(offset >= barHeight ? "释放立即刷新" : "下拉刷新");
        }
        if (!loading) {
            footer.setText(offset <= -barHeight ? "释放立即加载" : "上拉加载更多");
        }
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
