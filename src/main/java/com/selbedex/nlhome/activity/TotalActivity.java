/*
 * Fetches per-county check-in counts once in onCreate and lists one row per entry with a 1-based
 * row number. listForAdapter starts null, so the list is empty until the response arrives; tapping
 * a row opens HotListActivity with that row's countyCode.
 */
package com.selbedex.nlhome.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.CountBean;
import com.selbedex.nlhome.databinding.ActivityTotalBinding;
import com.selbedex.nlhome.interfaces.OnItemClickListener;
import com.selbedex.nlhome.utils.T;

import java.util.List;

public class TotalActivity extends BaseActivity {

    ActivityTotalBinding binding;
    /**
     * Replaced wholesale by each successful response; the adapter reads this field directly rather
     * than holding its own copy.
     */
    List<CountBean.DataBean.ObserversListBean> listForAdapter;
    MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_total);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_content)).setText("各乡镇打卡汇总表");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Set before any data loads, so every bound row already has a listener to call.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String id = listForAdapter.get(position).getCountyCode();
                Intent intent = new Intent(TotalActivity.this, HotListActivity.class);
                intent.putExtra("countyCode", id);
                startActivity(intent);
            }
        });
        getCountData();

    }

    private void getCountData() {
        showProgressBar();
        Requestes.getCountData(new BaseLoadListener<CountBean>() {
            @Override
            public void loadSuccess(CountBean b) {
                dismissProgressBar();
                // Swapping the reference and then calling notifyDataSetChanged rebinds all rows
                // from the new list.
                listForAdapter = b.getData().getObserversList();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void loadFailure(String msg) {
                // On failure the list keeps what it had, which is nothing on this first and only
                // load, and only a toast is shown.
                dismissProgressBar();
                T.showT(msg);
            }
        });

    }


    /**
     * Looks up each row's views once per holder in onCreateViewHolder, so onBindViewHolder only
     * sets text and the click handler.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(TotalActivity.this).inflate(R.layout.item_count, parent, false);
            ViewHolder holder = new ViewHolder(v);
            holder.num = v.findViewById(R.id.num);
            holder.name = v.findViewById(R.id.name);
            holder.all = v.findViewById(R.id.all);
            holder.yes = v.findViewById(R.id.yes);
            holder.no = v.findViewById(R.id.no);
            holder.inday = v.findViewById(R.id.inday);

            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CountBean.DataBean.ObserversListBean listBean = listForAdapter.get(position);
            // Turns the 0-based adapter position into the shown row number, so the first row reads
            // 1.
            holder.num.setText("" + (position + 1));
            holder.name.setText(listBean.getCounty());
            holder.all.setText(listBean.getCount());
            holder.yes.setText(listBean.getCountYes());
            holder.no.setText(listBean.getCountNo());
            holder.inday.setText(listBean.getInday());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity's listener uses this position to index listForAdapter, the same
                    // list the row was bound from.
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null until the first response, counted as zero rows.
            return listForAdapter == null ? 0 : listForAdapter.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView num, name, all, yes, no, inday;

            public ViewHolder(View v) {
                super(v);

            }
        }
    }

}
