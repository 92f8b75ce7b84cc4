/*
 * Lists the observers in one category, named by the "value" intent extra. That value also builds
 * the title, picks the time column label and is sent to Requestes.getSpecList. Tapping a row opens
 * SpecDetailActivity with flag "1". A swiped row's delete button calls Requestes.deteleSpecPeo and
 * then reloads the whole list. Swiping is enabled per row from the "flag" value stored in SpUtils.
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
import com.selbedex.nlhome.bean.SpecListBean;
import com.selbedex.nlhome.databinding.ActivitySpeclistBinding;
import com.selbedex.nlhome.interfaces.OnItemClickListener;
import com.selbedex.nlhome.utils.SpUtils;
import com.selbedex.nlhome.utils.T;

import java.util.List;

public class SpecListActivity extends BaseActivity {

    ActivitySpeclistBinding binding;

    String value = "";

    List<SpecListBean.DataBean.ObserversListBean> listForAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speclist);

        // Read before initView, which uses it for the title, the time label and the list request.
        value = getIntent().getStringExtra("value");

        initView();
    }


    private void initView(){
        findViewById(R.id.title_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.title_content)).setText(value+"人员列表");


        // For any value other than these two, the time label keeps the text set in the layout.
        if(value.equals("确诊")){
            binding.time.setText("确诊时间");
        }else if(value.equals("疑似")){
            binding.time.setText("确定时间");
        }

        // The adapter must exist before getSpecList runs, since its callback calls
        // notifyDataSetChanged on this field.
        adapter = new MyAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SpecListBean.DataBean.ObserversListBean observersListBean =  listForAdapter.get(position);
                Intent intent = new Intent(SpecListActivity.this,SpecDetailActivity.class);
                // Flag "1" makes SpecDetailActivity hide its duty and sign sections.
                intent.putExtra("flag","1");
                intent.putExtra("observersListBean",observersListBean);
                startActivity(intent);
            }
        });

        // The first load starts only after the adapter and click listener are attached.
        getSpecList();
    }


    /**
     * Used for both the first load and the refresh after a delete; each success replaces
     * listForAdapter wholesale, and a failure leaves the current list on screen.
     */
    private void getSpecList(){
        showProgressBar();
        Requestes.getSpecList(value, new BaseLoadListener<SpecListBean>() {
            @Override
            public void loadSuccess(SpecListBean data) {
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


    MyAdapter adapter;

    /**
     * The id is sent as text (42 becomes "42"). On success, the list is fetched again rather than
     * edited locally, so row numbers and contents come from the server; on failure, nothing is
     * removed.
     */
    private void deleteSpecPeo(int id){
        showProgressBar();
        Requestes.deteleSpecPeo(id+"", new BaseLoadListener<NoMsgBean>() {
            @Override
            public void loadSuccess(NoMsgBean data) {
                dismissProgressBar();
                getSpecList();
            }

            @Override
            public void loadFailure(String error) {
                dismissProgressBar();
                T.showT(error);
            }
        });
    }



    /**
     * Reads the activity's listForAdapter directly for row count and contents.
     */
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
            View view = LayoutInflater.from(SpecListActivity.this).inflate(R.layout.item_spec, parent, false);
            ViewHolder holder = new ViewHolder(view);
            holder.no = view.findViewById(R.id.no);
            holder.name = view.findViewById(R.id.name);
            holder.sex = view.findViewById(R.id.sex);
            holder.age = view.findViewById(R.id.age);
            holder.time = view.findViewById(R.id.time);
            holder.end = view.findViewById(R.id.end);
            // btnDelete sits in the swipe menu of the item layout, and llparent is its content
            // area.
            holder.btnDelete = view.findViewById(R.id.btnDelete);
            holder.llparent = view.findViewById(R.id.llparent);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            SpecListBean.DataBean.ObserversListBean observersListBean = listForAdapter.get(position);
            holder.no.setText(""+(position+1));
            holder.name.setText(observersListBean.getName());
            holder.sex.setText(observersListBean.getSex());
            holder.age.setText(observersListBean.getAge());
            // This column always shows getYesTime, whichever label initView chose for the header.
            holder.time.setText(observersListBean.getYesTime());
            holder.end.setText(observersListBean.getCounty());
            // The tap is taken on llparent, the content child, rather than the swipe container,
            // but the listener still receives holder.itemView.
            holder.llparent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });

            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean captured for this bind supplies the id, so the button deletes the
                    // record shown in this row.
                    deleteSpecPeo(observersListBean.getId());
                }
            });

            // swipe-to-delete is only enabled for stored flag 5 or 8
            int flag = (Integer) SpUtils.get("flag",-1);
            // Both branches set the state explicitly, since a recycled row would otherwise keep
            // its old setting; with no stored flag, -1 disables swiping. The cast requires
            // item_spec's root view to be a SwipeMenuLayout.
            if(flag == 5 || flag == 8){
                ((SwipeMenuLayout)holder.itemView).setSwipeEnable(true);
            }else{
                ((SwipeMenuLayout)holder.itemView).setSwipeEnable(false);
            }
        }

        @Override
        public int getItemCount() {
            return listForAdapter == null ? 0 : listForAdapter.size();
        }
    }

}
