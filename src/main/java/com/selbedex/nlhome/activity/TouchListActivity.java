/*
 * Lists people returned by Requestes.getSpecList for "观察", reloading on every onResume so that
 * changes made in screens it opens show on return. Each row shows sign-in state, reported symptoms
 * and county, and tapping it opens SpecDetailActivity. A stored "flag" setting of 5 or 8 unlocks
 * two more actions per row: swiping reveals a delete button that removes the entry and reloads,
 * and tapping the sign-in text opens TemptureActivity to check in for that person.
 */
package com.selbedex.nlhome.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.selbedex.nlhome.R;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.CommentBean;
import com.selbedex.nlhome.bean.NoMsgBean;
import com.selbedex.nlhome.bean.SpecListBean;
import com.selbedex.nlhome.databinding.ActivityTouchlistBinding;
import com.selbedex.nlhome.interfaces.OnItemClickListener;
import com.selbedex.nlhome.utils.SpUtils;
import com.selbedex.nlhome.utils.T;

import java.util.List;

public class TouchListActivity extends BaseActivity {

    ActivityTouchlistBinding binding;
    /**
     * Null until the first response; replaced by each reload.
     */
    List<SpecListBean.DataBean.ObserversListBean> listForAdapter;
    MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_touchlist);
        initView();
    }


    private void initView() {
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_content)).setText("密切接触人员列表");
        // Relabels the header of the column into which each row's symptom text is bound.
        binding.time.setText("身体状况");
        adapter = new MyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SpecListBean.DataBean.ObserversListBean listBean = listForAdapter.get(position);
                // The bean goes into the Intent as is, which requires its class to be Serializable
                // or Parcelable.
                Intent intent = new Intent(TouchListActivity.this, SpecDetailActivity.class);
                intent.putExtra("flag", "2");
                intent.putExtra("observersListBean", listBean);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here also covers the first start, since onResume follows onCreate.
        getSpecList();
    }

    private void getSpecList() {
        showProgressBar();
        Requestes.getSpecList("观察", new BaseLoadListener<SpecListBean>() {
            @Override
            public void loadSuccess(SpecListBean b) {
                dismissProgressBar();
                listForAdapter = b.getData().getObserversList();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void loadFailure(String msg) {
                dismissProgressBar();
                T.showT(msg);

            }
        });
    }


    private void deleteSpecPeo(int id) {
        showProgressBar();
        // On success the whole list is fetched again instead of dropping the row locally, so the
        // rows match what the server now returns.
        Requestes.deteleSpecPeo(id + "", new BaseLoadListener<NoMsgBean>() {
            @Override
            public void loadSuccess(NoMsgBean b) {
                dismissProgressBar();
                getSpecList();
            }

            @Override
            public void loadFailure(String msg) {
                dismissProgressBar();
                T.showT(msg);
            }
        });

    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(TouchListActivity.this).inflate(R.layout.item_touch, parent, false);
            ViewHolder holder = new ViewHolder(v);
            holder.no = v.findViewById(R.id.no);
            holder.name = v.findViewById(R.id.name);
            holder.phone = v.findViewById(R.id.phone);
            holder.time = v.findViewById(R.id.time);
            holder.end = v.findViewById(R.id.end);
            holder.btnDelete = v.findViewById(R.id.btnDelete);
            holder.llparent = v.findViewById(R.id.llparent);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            SpecListBean.DataBean.ObserversListBean observersListBean = listForAdapter.get(position);
            holder.no.setText((position + 1) + "");
            holder.name.setText(observersListBean.getName());
            // signFlag 1 shows "已打卡"; any other value shows "未打卡" in a different colour.
            if (observersListBean.getSignFlag() == 1) {
                holder.phone.setText("已打卡");
                holder.phone.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.phone.setText("未打卡");
                holder.phone.setTextColor(Color.parseColor("#d00d0d"));
            }
            // An empty body shows "未上传"; otherwise commas are removed, so "干咳,发热," shows as
            // "干咳发热", the same comma-terminated form TemptureActivity builds.
            if (isEmpty(observersListBean.getBody())) {
                holder.time.setText("未上传");
            } else {
                holder.time.setText(observersListBean.getBody().replace(",", ""));
            }
            holder.end.setText(observersListBean.getCounty());
            holder.llparent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the id captured at bind time, so the delete targets the entry shown in
                    // this row.
                    deleteSpecPeo(observersListBean.getId());
                }
            });
            // With nothing stored, the default -1 disables the swipe menu; the casts require the
            // root of item_touch to be a SwipeMenuLayout.
            int flag = (int) SpUtils.get("flag", -1);
            if (flag != 5 && flag != 8) {
                ((SwipeMenuLayout) holder.itemView).setSwipeEnable(false);
            } else {
                holder.phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the CommentBean TemptureActivity reads, with reportTime as its
                        // observe time, so the day counter there counts from the report date and
                        // must parse as yyyy-MM-dd. The "接触" flag sends that upload through
                        // uploadTempture2.
                        CommentBean commentBean = new CommentBean();
                        commentBean.setId(observersListBean.getId());
                        commentBean.setName(observersListBean.getName());
                        commentBean.setObserveTime(observersListBean.getReportTime());
                        Intent intent = new Intent(TouchListActivity.this, TemptureActivity.class);
                        intent.putExtra("flag", "接触");
                        intent.putExtra("comment", commentBean);
                        startActivity(intent);
                    }
                });
                ((SwipeMenuLayout) holder.itemView).setSwipeEnable(true);
            }
        }

        @Override
        public int getItemCount() {
            // Zero rows until the first response sets the list.
            return listForAdapter == null ? 0 : listForAdapter.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView no, name, phone, time, end;
            Button btnDelete;
            LinearLayout llparent;

            public ViewHolder(View v) {
                super(v);

            }
        }
    }


}
