/*
 * Keeps one list of notices that the adapter draws and that each page load changes. getNoticeList
 * asks Requestes for a page, and its callback either resets or extends listForAdapter, moves
 * currentPage and ends whichever refresh gesture started it. The first load runs from onCreate
 * behind the progress bar, and later loads come from pulling down (page 1) or pulling up
 * (currentPage + 1). Tapping a row opens the detail screen for a result. onActivityResult then
 * uses the returned position to set that row's read flag without reloading.
 */
package com.selbedex.nlhome.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selbedex.nlhome.R;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.NoticeArrayBean;
import com.selbedex.nlhome.databinding.ActivityNoticelistBinding;
import com.selbedex.nlhome.databinding.ItemNoticeBinding;
import com.selbedex.nlhome.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告列表:下拉刷新第1页,上拉加载下一页。点击打开详情,返回时把该行标为已读。
 */
public class NoticeListActivity extends BaseActivity {

    /**
     * Request code that ties onActivityResult back to the detail launch made from a row click;
     * results with any other code are ignored here.
     */
    private static final int REQUEST_DETAIL = 1;

    ActivityNoticelistBinding binding;
    /**
     * Owned by the activity and read directly by MyAdapter, so each change to it must be followed
     * by a notify call on the adapter.
     */
    List<NoticeArrayBean.DataBean.ListBean> listForAdapter = new ArrayList<>();
    MyAdapter adapter;
    /**
     * The last page loaded; pulling up asks for the one after it.
     */
    int currentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_noticelist);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_content)).setText("通知公告");

        adapter = new MyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, and the list is cleared in the callback, not
                // here, so the old rows stay visible until new data arrives.
                getNoticeList(1);
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // currentPage only advances in loadSuccess, so a failed load-more tries the same
                // page again. For example, after pages 1 and 2, a failure at page 3 leaves
                // currentPage at 2 and the next pull asks for page 3 again.
                getNoticeList(currentPage + 1);
            }
        });

        showProgressBar();
        getNoticeList(1);
    }

    /**
     * Page 1 replaces the list, a later page is appended to it.
     */
    private void getNoticeList(int page) {
        Requestes.getNoticeList(page, new BaseLoadListener<NoticeArrayBean>() {
            @Override
            public void loadSuccess(NoticeArrayBean noticeArrayBean) {
                dismissProgressBar();
                // The page number decides which gesture to stop, so the refresh or load-more
                // indicator ends on success and on failure alike.
                finishLoad(page);
                List<NoticeArrayBean.DataBean.ListBean> list = noticeArrayBean.getData().getList();
                // Page 1 clears the list before adding. An empty later page returns early, leaving
                // currentPage and the adapter unchanged, so the next pull asks for that same page
                // again.
                if (page == 1) {
                    listForAdapter.clear();
                } else if (list.isEmpty()) {
                    T.showT("没有更多了");
                    return;
                }
                listForAdapter.addAll(list);
                currentPage = page;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void loadFailure(String msg) {
                dismissProgressBar();
                finishLoad(page);
                T.showT(msg);
            }
        });
    }

    private void finishLoad(int page) {
        if (page == 1) {
            binding.refresh.finishRefresh();
        } else {
            binding.refresh.finishLoadMore();
        }
    }

    /**
     * NoticeDetailActivity always answers RESULT_OK with the "pos" it was given.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            // pos is the adapter position taken at click time. Only this row's flag is set locally
            // and only this row is redrawn; the list is not reloaded.
            int pos = data.getIntExtra("pos", 0);
            listForAdapter.get(pos).setReadFlag(1);
            adapter.notifyItemChanged(pos);
        }
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemNoticeBinding itemBinding = ItemNoticeBinding.inflate(LayoutInflater.from(NoticeListActivity.this), parent, false);
            return new ViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            NoticeArrayBean.DataBean.ListBean bean = listForAdapter.get(position);
            holder.binding.title.setText(bean.getTitle());
            holder.binding.time.setText(bean.getReleaseTimeStr());
            // A readFlag of 1 means read; any other value, 0 included, shows the red unread label.
            if (bean.getReadFlag() == 1) {
                holder.binding.state.setText("已读");
                holder.binding.state.setTextColor(Color.parseColor("#999999"));
            } else {
                holder.binding.state.setText("未读");
                holder.binding.state.setTextColor(Color.parseColor("#F44336"));
            }
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(NoticeListActivity.this, NoticeDetailActivity.class);
                intent.putExtra("id", bean.getId());
                // getAdapterPosition is read when the click happens rather than at bind time, so
                // it gives the row's place at the moment of the click.
                intent.putExtra("pos", holder.getAdapterPosition());
                startActivityForResult(intent, REQUEST_DETAIL);
            });
        }

        @Override
        public int getItemCount() {
            return listForAdapter.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemNoticeBinding binding;

            public ViewHolder(ItemNoticeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
