/*
 * Looks up observers by phone number and lists the results. The search button checks the typed
 * number and then calls Requestes.getSearchList. On success, the activity replaces listForAdapter,
 * which the inner adapter reads for both its row count and its row contents. Tapping a row sends
 * the matching ObserversListBean under the extra "observersListBean" to PeoDetailActivity.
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
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.ReturnListBean;
import com.selbedex.nlhome.databinding.ActivitySearchBinding;
import com.selbedex.nlhome.interfaces.OnItemClickListener;
import com.selbedex.nlhome.utils.T;

import java.util.List;

public class SearchActivity extends BaseActivity {

    ActivitySearchBinding binding;

    MyAdapter adapter;

    /**
     * Shared with the inner adapter; it stays null until the first successful search, and
     * getItemCount turns null into zero rows, so the list starts empty.
     */
    List<ReturnListBean.DataBean.ObserversListBean> listForAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);


        ((TextView) findViewById(R.id.title_content)).setText("搜索");
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new MyAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same listForAdapter the adapter bound from, so the tapped
                // row maps to the bean it shows.
                ReturnListBean.DataBean.ObserversListBean observersListBean =  listForAdapter.get(position);
                Intent intent = new Intent(SearchActivity.this,PeoDetailActivity.class);
                intent.putExtra("observersListBean",observersListBean);
                startActivity(intent);
            }
        });

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPeo();
            }
        });


    }




    private void searchPeo() {
        String phone = getEText(binding.phone);
        // only an 11-digit phone number is accepted
        if(isEmpty(phone) || phone.length() != 11){
            T.showT("请输入正确电话号码");
            return;
        }
        // Each callback below dismisses the bar, so it is hidden on success and on failure.
        showProgressBar();
        Requestes.getSearchList(phone, new BaseLoadListener<ReturnListBean>() {
            @Override
            public void loadSuccess(ReturnListBean data) {
                dismissProgressBar();
                // The whole list is replaced, not appended to, so each search shows only its own
                // results; a null list from the response shows zero rows.
                listForAdapter = data.getData().getObserversList();

                // A full refresh is used because the list object itself was swapped, so no
                // per-item change ranges exist.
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
     * As an inner class, it reads the activity's listForAdapter directly rather than holding its
     * own copy.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        /**
         * Holds the four row TextViews, looked up once in onCreateViewHolder so each rebind avoids
         * findViewById.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }

            TextView no;
            TextView name;
            TextView status;
            TextView end;
        }

        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_people2, parent, false);
            ViewHolder holder = new ViewHolder(view);
            holder.no = view.findViewById(R.id.no);
            holder.name = view.findViewById(R.id.name);
            holder.status = view.findViewById(R.id.status);
            holder.end = view.findViewById(R.id.end);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            ReturnListBean.DataBean.ObserversListBean observersListBean = listForAdapter.get(position);
            // Rows are numbered from 1 (position 0 shows "1"); concatenating with "" makes this a
            // String, so setText(int), which takes a resource id, is not called.
            holder.no.setText(""+(position+1));
            holder.name.setText(observersListBean.getName());
            holder.status.setText(observersListBean.getOutbreakLevel());
            holder.end.setText(observersListBean.getAddress());
            // Holders are recycled, so the listener is set again on every bind to capture this
            // bind's position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listForAdapter == null ? 0 : listForAdapter.size();
        }
    }
}
