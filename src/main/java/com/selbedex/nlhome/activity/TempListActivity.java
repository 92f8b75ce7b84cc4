/*
 * Shows the temperature history of one observer, taken from the "observersListBean" extra. The
 * stored "flag" is read once in initView and chooses one of two requests, each filling its own
 * list. The adapter checks the same flag field when it counts and binds rows, so it always reads
 * the list that was filled. Each row shows the check-in time and the reading with "℃" appended,
 * coloured by whether it parses and whether it is above 37.3.
 */
package com.selbedex.nlhome.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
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
import com.selbedex.nlhome.bean.ReturnListBean;
import com.selbedex.nlhome.bean.TempListBean;
import com.selbedex.nlhome.bean.TempListBean2;
import com.selbedex.nlhome.databinding.ActivityTemplistBinding;
import com.selbedex.nlhome.utils.SpUtils;
import com.selbedex.nlhome.utils.T;

import java.util.List;

public class TempListActivity extends BaseActivity {

    ActivityTemplistBinding binding;

    ReturnListBean.DataBean.ObserversListBean observersListBean;
    /**
     * Set once in initView and read by the adapter; 2 selects listForAdapter and any other value
     * selects listForAdapter2.
     */
    int flag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_templist);

        observersListBean = (ReturnListBean.DataBean.ObserversListBean) getIntent().getSerializableExtra("observersListBean");

        initView();
    }

    private void initView(){
        findViewById(R.id.title_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.title_content)).setText("历史体温");


        adapter = new MyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // With no stored value, the default -1 sends the screen down the getTempList2 path.
        flag = (Integer) SpUtils.get("flag",-1);

        if(flag == 2){
            getTempList();
        }else{
            getTempList2();
        }

    }

    /**
     * Filled only on the flag-2 path; null until that request succeeds, which the adapter counts
     * as zero rows.
     */
    List<TempListBean.DataBean.SignListBean> listForAdapter;
    MyAdapter adapter;

    private void getTempList(){
        showProgressBar();
        // Both requests key on the id of the bean passed in the intent.
        Requestes.getTempList(observersListBean.getId(), new BaseLoadListener<TempListBean>() {
            @Override
            public void loadSuccess(TempListBean data) {
                dismissProgressBar();

                listForAdapter = data.getData().getSignList();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void loadFailure(String error) {
                dismissProgressBar();
                T.showT(error);

            }
        });
    }

    /**
     * Filled only when flag is not 2.
     */
    List<TempListBean2.DataBean.SignYsListBean> listForAdapter2;
    private void getTempList2(){
        showProgressBar();
        Requestes.getTempList2(observersListBean.getId(), new BaseLoadListener<TempListBean2>() {
            @Override
            public void loadSuccess(TempListBean2 data) {
                dismissProgressBar();
                listForAdapter2 = data.getData().getSignYsList();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void loadFailure(String error) {
                dismissProgressBar();
                T.showT(error);
            }
        });
    }

    /**
     * Holds no data of its own; it picks listForAdapter or listForAdapter2 by the activity's flag.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }

            TextView time;
            TextView temp;
        }



        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(TempListActivity.this).inflate(R.layout.item_temp, parent, false);
            ViewHolder holder = new ViewHolder(view);
            holder.time = view.findViewById(R.id.time);
            holder.temp = view.findViewById(R.id.temp);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            if(flag == 2){
                TempListBean.DataBean.SignListBean signListBean = listForAdapter.get(position);
                holder.time.setText(signListBean.getSignTimeStr());
                // The raw reading is shown with the unit appended, so "36.5" displays as "36.5℃".
                holder.temp.setText(signListBean.getAnimal()+"℃");
                // A reading that does not parse as a double keeps the cell's plain colour.
                try {
                    // The raw string is parsed, not the displayed text; 37.3 itself is not above
                    // the threshold and gets the other colour, while 37.4 turns red.
                    double animal = Double.parseDouble(signListBean.getAnimal());

                    // above 37.3 °C is shown in red
                    if(animal> 37.3){
                        holder.temp.setTextColor(Color.parseColor("#d00d0d"));
                    }else{
                        holder.temp.setTextColor(Color.parseColor("#229c1c"));
                    }
                }catch (Exception e){
                    // Also reached for a null reading, since parseDouble(null) throws
                    // NullPointerException, which this catch covers.
                    holder.temp.setTextColor(Color.parseColor("#333333"));
                }
            }else{
                // Same display and colour rules as above, applied to the second bean type and
                // list.
                TempListBean2.DataBean.SignYsListBean signListBean = listForAdapter2.get(position);
                holder.time.setText(signListBean.getSignTimeStr());
                holder.temp.setText(signListBean.getAnimal()+"℃");
                try {
                    double animal = Double.parseDouble(signListBean.getAnimal());

                    if(animal> 37.3){
                        holder.temp.setTextColor(Color.parseColor("#d00d0d"));
                    }else{
                        holder.temp.setTextColor(Color.parseColor("#229c1c"));
                    }
                }catch (Exception e){
                    holder.temp.setTextColor(Color.parseColor("#333333"));
                }
            }

        }

        @Override
        public int getItemCount() {
            // The count comes from the list that flag selects, so it matches the list
            // onBindViewHolder reads.
            if(flag == 2)
                return listForAdapter == null ? 0 : listForAdapter.size();
            else
                return listForAdapter2 == null ? 0 : listForAdapter2.size();
        }
    }

}
