/*
 * Lists returnees from the server in a swipeable RecyclerView and reloads that list when the
 * activity resumes or the search button is pressed. getReturnList turns the keyword and the
 * spinner into a type/value filter, replaces listForAdapter with the server's list and lets
 * MyAdapter redraw. Tapping a row opens PeoDetailActivity with that bean. Swiping, enabled only
 * for some login flags, reveals a delete button that deletes by id and then reloads with the
 * current filter.
 */
package com.selbedex.nlhome.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.selbedex.nlhome.bean.NoMsgBean;
import com.selbedex.nlhome.bean.ReturnListBean;
import com.selbedex.nlhome.databinding.ActivityPeolistBinding;
import com.selbedex.nlhome.interfaces.OnItemClickListener;
import com.selbedex.nlhome.utils.SpUtils;
import com.selbedex.nlhome.utils.T;

import java.util.List;

/**
 * 返乡人员列表: the spinner picks the area level (乡镇/村/组), the keyword the name to match; an
 * empty keyword lists everyone.
 */
public class PeoListActivity extends BaseActivity {

    /**
     * The Api field for each entry of the arealevel array, in the same order.
     */
    private static final String[] TYPES = {"county", "village", "hamlet"};

    ActivityPeolistBinding binding;

    MyAdapter adapter;

    /**
     * Null until the first successful load, and getItemCount treats null as empty. Each load
     * replaces the reference rather than editing the list.
     */
    List<ReturnListBean.DataBean.ObserversListBean> listForAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_peolist);

        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_content)).setText("返乡人员列表");

        adapter = new MyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ReturnListBean.DataBean.ObserversListBean observersListBean = listForAdapter.get(position);
                Intent intent = new Intent(PeoListActivity.this, PeoDetailActivity.class);
                intent.putExtra("observersListBean", observersListBean);
                startActivity(intent);
            }
        });

        // The search uses whatever keyword and level are on screen at the time of the click.
        binding.btsearch.setOnClickListener(v -> getReturnList());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows the changes made in PeoDetailActivity.
        getReturnList();
    }

    private void getReturnList() {
        String value = getEText(binding.keyword);
        // The spinner position indexes TYPES, so the arealevel array must keep three entries in
        // this order. For example, position 1 with keyword X sends type village and value X, while
        // an empty keyword sends an empty type and an empty value.
        String type = isEmpty(value) ? "" : TYPES[binding.sp.getSelectedItemPosition()];
        showProgressBar();
        Requestes.getReturnList(type, value, new BaseLoadListener<ReturnListBean>() {
            @Override
            public void loadSuccess(ReturnListBean data) {
                dismissProgressBar();
                listForAdapter = data.getData().getObserversList();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void loadFailure(String error) {
                dismissProgressBar();
                T.showT(error);
            }
        });
    }

    private void deleteReturnPeo(int id) {
        showProgressBar();
        Requestes.deteleReturnPeo(String.valueOf(id), new BaseLoadListener<NoMsgBean>() {
            @Override
            public void loadSuccess(NoMsgBean data) {
                dismissProgressBar();
                // After a delete the list is fetched again with the current filter rather than
                // having the row removed locally, so the numbering follows the server's list.
                getReturnList();
            }

            @Override
            public void loadFailure(String error) {
                dismissProgressBar();
                T.showT(error);
            }
        });
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }

            TextView no;
            TextView name;
            TextView sex;
            TextView age;
            TextView time;
            TextView end;
            Button btnDelete;
            LinearLayout llparent;
        }

        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PeoListActivity.this).inflate(R.layout.item_spec, parent, false);
            ViewHolder holder = new ViewHolder(view);
            holder.no = view.findViewById(R.id.no);
            holder.name = view.findViewById(R.id.name);
            holder.sex = view.findViewById(R.id.sex);
            holder.age = view.findViewById(R.id.age);
            holder.time = view.findViewById(R.id.time);
            holder.end = view.findViewById(R.id.end);
            holder.btnDelete = view.findViewById(R.id.btnDelete);
            holder.llparent = view.findViewById(R.id.llparent);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            ReturnListBean.DataBean.ObserversListBean observersListBean = listForAdapter.get(position);
            // The number shown is the 1-based position in the current list, not a server id.
            holder.no.setText("" + (position + 1));
            holder.name.setText(observersListBean.getName());
            // sex is what PeoAddActivity sends: "0" when 男 (rb1) is checked, else "1".
            holder.sex.setText("0".equals(observersListBean.getSex()) ? "男" : "女");
            holder.age.setText(observersListBean.getAge());
            // The time and end views show the county and village names.
            holder.time.setText(observersListBean.getCounty());
            holder.end.setText(observersListBean.getVillage());
            holder.llparent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click goes to the activity's listener, which looks up listForAdapter at
                    // this position.
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });

            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id comes from the bean bound to this row, and deleteReturnPeo sends it
                    // as a string.
                    deleteReturnPeo(observersListBean.getId());
                }
            });

            // swipe-to-delete only for managers (flag 5 or 8)
            int flag = (Integer) SpUtils.get("flag", -1);
            // flag is read from SpUtils on each bind, with -1 when absent. The item root must be a
            // SwipeMenuLayout for the casts below to work.
            if (flag == 5 || flag == 8) {
                ((SwipeMenuLayout) holder.itemView).setSwipeEnable(true);
            } else {
                ((SwipeMenuLayout) holder.itemView).setSwipeEnable(false);
            }
        }

        @Override
        public int getItemCount() {
            return listForAdapter == null ? 0 : listForAdapter.size();
        }
    }
}
