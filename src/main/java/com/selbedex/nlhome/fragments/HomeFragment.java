/*
 * Shows the home page. The notice entry opens NoticeListActivity, and a list of pictures is loaded
 * from the server. onCreateView wires the view and adapter first and then starts getImages. The
 * load callback swaps in listForAdapter and tells the adapter to redraw. The adapter reads that
 * shared list on every call, and tapping a row opens PictureActivity with the picture's URL.
 */
package com.selbedex.nlhome.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selbedex.nlhome.R;
import com.selbedex.nlhome.activity.NoticeListActivity;
import com.selbedex.nlhome.activity.PictureActivity;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseFragment;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.PicsBean;
import com.selbedex.nlhome.databinding.FragmentHomeBinding;
import com.selbedex.nlhome.utils.T;

import java.util.List;

/**
 * 首页:通知公告入口和疫情图片列表,点击图片全屏查看。
 */
public class HomeFragment extends BaseFragment {
    FragmentHomeBinding binding;

    MyAdapter adapter;
    /**
     * Null until the first successful load. The adapter reads this field directly instead of
     * holding its own copy.
     */
    List<PicsBean.DataBean> listForAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and the fragment machinery
        // adds the returned root later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        binding.notice.setOnClickListener(v -> startActivity(new Intent(getActivity(), NoticeListActivity.class)));
        adapter = new MyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, so the response only has to replace the list and
        // notify the adapter.
        getImages();
        return binding.getRoot();
    }

    private void getImages() {
        showProgressBar();
        Requestes.getImages(new BaseLoadListener<PicsBean>() {
            @Override
            public void loadSuccess(PicsBean picsBean) {
                // The progress bar shown before the request is dismissed on both the success path
                // and the failure path.
                dismissProgressBar();
                // Replaces the list reference wholesale, and notifyDataSetChanged makes the
                // adapter call getItemCount and rebind every visible row against the new list.
                listForAdapter = picsBean.getData();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void loadFailure(String msg) {
                dismissProgressBar();
                // On failure the old list, which may still be null, is kept and only the message
                // is shown.
                T.showT(msg);
            }
        });
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row inflates item_picture, and the image and title views are looked up once per
            // holder, not on every bind.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_picture, parent, false);
            ViewHolder holder = new ViewHolder(view);
            holder.img = view.findViewById(R.id.img);
            holder.title = view.findViewById(R.id.title);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PicsBean.DataBean bean = listForAdapter.get(position);
            holder.title.setText(bean.getTitle());
            // Glide.with(HomeFragment.this) ties the image request to this fragment's lifecycle. A
            // recycled row's ImageView simply receives the new URL.
            Glide.with(HomeFragment.this).load(bean.getUrl()).into(holder.img);
            // The click listener is set again on every bind because holders are reused: it must
            // capture the bean for the current position, not the one it was first bound to.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), PictureActivity.class);
                intent.putExtra("path", bean.getUrl());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // With no data yet, the list has zero rows, so onBindViewHolder never reads a null
            // list.
            return listForAdapter == null ? 0 : listForAdapter.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView title;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
