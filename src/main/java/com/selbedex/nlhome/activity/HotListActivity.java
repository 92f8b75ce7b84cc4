/*
 * Lists flagged people from the hot-list request in a RecyclerView, optionally filtered by a
 * county code taken from the launching intent. Tapping a row's llparent opens HotDetailActivity
 * with that row's bean. The row's delete button sends a delete request and, on success, reloads
 * the whole list. listForAdapter is replaced on each load and read by MyAdapter for both binding
 * and clicks. Swiping to reveal the delete button is enabled only when the stored login flag is 5
 * or 8.
 */
package com.selbedex.nlhome.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.selbedex.nlhome.bean.HotBean;
import com.selbedex.nlhome.bean.NoMsgBean;
import com.selbedex.nlhome.databinding.ActivitySpeclistBinding;
import com.selbedex.nlhome.interfaces.OnItemClickListener;
import com.selbedex.nlhome.utils.SpUtils;
import com.selbedex.nlhome.utils.T;

import java.util.List;

/**
 * 异常人员列表
 */
public class HotListActivity extends BaseActivity {

    ActivitySpeclistBinding binding;
    /**
     * Null until the first successful load; getItemCount treats null as an empty list.
     */
    List<HotBean.DataBean.HeatListBean> listForAdapter;
    MyAdapter adapter;
    /**
     * The "" start value is overwritten in initView by the intent extra, which is null when the
     * extra is absent.
     */
    String countyCode = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speclist);
        initView();
    }

    private void initView() {
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_content)).setText("异常人员列表");
        countyCode = getIntent().getStringExtra("countyCode");
        adapter = new MyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        // The position is looked up in listForAdapter at click time, so it reflects the most
        // recent load.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HotBean.DataBean.HeatListBean observersListBean = listForAdapter.get(position);
                Intent intent = new Intent(HotListActivity.this, HotDetailActivity.class);
                // The key "observersListBean" is the one HotDetailActivity reads back with
                // getSerializableExtra.
                intent.putExtra("observersListBean", observersListBean);
                startActivity(intent);
            }
        });
        getHotList();
    }

    private void getHotList() {
        showProgressBar();
        // When isEmpty says countyCode has a value, the literal parameter name "countyCode" is
        // sent with it. Otherwise an empty name is sent alongside the value.
        Requestes.getHotList(!isEmpty(countyCode)?"countyCode":"",countyCode, new BaseLoadListener<HotBean>() {
            @Override
            public void loadSuccess(HotBean hotBean) {
                dismissProgressBar();
                // The whole list is replaced, and notifyDataSetChanged redraws every row,
                // including the 1-based numbers.
                listForAdapter=hotBean.getData().getHeatList();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void loadFailure(String msg) {
                dismissProgressBar();
                T.showT(msg);
            }
        });
    }

    /**
     * The int id is turned into a string by concatenation, e.g. 42 becomes "42". On success the
     * list is fetched again rather than edited locally.
     */
    public void deleteHeatPeo(int id) {
        showProgressBar();
        Requestes.deteleHeatPeo(id+"", new BaseLoadListener<NoMsgBean>() {
            @Override
            public void loadSuccess(NoMsgBean noMsgBean) {
                dismissProgressBar();
                getHotList();
            }

            @Override
            public void loadFailure(String msg) {
                dismissProgressBar();
                T.showT(msg);
            }
        });
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflating against the parent with attach false gives the row correct layout params
            // and leaves attaching to the RecyclerView.
            View view = LayoutInflater.from(HotListActivity.this).inflate(R.layout.item_spec, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            // Child views are looked up once here and cached on the holder, so binding does no
            // findViewById calls.
            viewHolder.no= view.findViewById(R.id.no);
            viewHolder.name= view.findViewById(R.id.name);
            viewHolder.sex = view.findViewById(R.id.sex);
            viewHolder.age= view.findViewById(R.id.age);
            viewHolder.time= view.findViewById(R.id.time);
            viewHolder.end= view.findViewById(R.id.end);
            viewHolder.btnDelete= view.findViewById(R.id.btnDelete);
            viewHolder.llparent = view.findViewById(R.id.llparent);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            HotBean.DataBean.HeatListBean observersListBean=listForAdapter.get(i);
            // The number column shows the 1-based position: i = 0 displays "1".
            viewHolder.no.setText("" + (i+1));
            viewHolder.name.setText(observersListBean.getName());
            viewHolder.sex.setText(observersListBean.getSex());
            viewHolder.age.setText(observersListBean.getAge());
            if (isEmpty(observersListBean.getBody())) {
                viewHolder.time.setText("");
            }else{
                // The body text, with commas removed, goes into the view called time.
                viewHolder.time.setText(observersListBean.getBody().replace(",", ""));
            }
            viewHolder.end.setText(observersListBean.getCounty());
            viewHolder.llparent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position i captured at bind time is passed to the listener together with
                    // the row's root view.
                    onItemClickListener.onItemClick(viewHolder.itemView, i);
                }
            });
            viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteHeatPeo(observersListBean.getId());
                }
            });
            // "flag" is stored by LoginActivity. It defaults to -1 when absent, which disables
            // swipe.
            int flag = (int) SpUtils.get("flag", -1);
            // The cast assumes item_spec's root view is a SwipeMenuLayout.
            if (flag != 5 && flag != 8) {
                ((SwipeMenuLayout) viewHolder.itemView).setSwipeEnable(false);
            } else {
                ((SwipeMenuLayout) viewHolder.itemView).setSwipeEnable(true);
            }
        }

        @Override
        public int getItemCount() {
            return listForAdapter == null ? 0 : listForAdapter.size();

        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView no;
            TextView name;
            TextView sex;
            TextView age;
            TextView time;
            TextView end;
            Button btnDelete;
            LinearLayout llparent;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
        /**
         * Set from initView before any data arrives; row clicks call it directly.
         */
        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }
}
