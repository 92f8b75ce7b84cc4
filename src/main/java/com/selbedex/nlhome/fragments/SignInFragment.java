/*
 * Lists people to check in for, choosing the server request by a "flag" value read from SpUtils,
 * and lets each row open a temperature entry screen or a history screen. onCreateView, onResume
 * and onHiddenChanged each re-read the flag, so a value saved elsewhere is picked up when the
 * fragment comes back into view. Both requests write the shared listForAdapter field and notify
 * the single adapter, which reads that field on every bind. Setting the field to null empties the
 * list, because getItemCount counts null as zero rows.
 */
package com.selbedex.nlhome.fragments;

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
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.activity.LoginActivity;
import com.selbedex.nlhome.activity.TempListActivity;
import com.selbedex.nlhome.activity.TemptureActivity;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseFragment;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.CommentBean;
import com.selbedex.nlhome.bean.ReturnListBean;
import com.selbedex.nlhome.databinding.FragmentSigninBinding;
import com.selbedex.nlhome.utils.SpUtils;
import com.selbedex.nlhome.utils.T;

import java.util.List;

public class SignInFragment extends BaseFragment {
    FragmentSigninBinding binding;

    MyAdapter adapter;
    /**
     * Rows for the adapter. Each successful request replaces it wholesale, and it is null when no
     * list applies.
     */
    List<ReturnListBean.DataBean.ObserversListBean> listForAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin, container, false);

        // SpUtils returns the default -1 when no flag is stored, and that case is handled as not
        // logged in: the title asks for login and the login screen is opened. Only flags 2 and 7
        // fetch a list, each from its own request. Any other value shows a message and fetches
        // nothing.
        int flag = (int) SpUtils.get("flag", -1);
        if (flag == 2) {
            binding.title.setVisibility(View.GONE);
            getReturnList();
        } else if (flag == -1) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText("请登录后打卡");
            startActivity(new Intent(getActivity(),LoginActivity.class));
        } else if (flag == 7) {
            binding.title.setVisibility(View.GONE);
            getSpecSignList();
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText("您不是返乡人员,无需打卡");
        }
        // initView creates the adapter here, before onResume runs, and onResume calls
        // adapter.notifyDataSetChanged, so it needs the adapter to be non-null.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is re-read on every resume, for example after returning from the login screen
        // started above. For -1 and other unlisted flags the old rows are cleared, so an earlier
        // list is not left showing.
        int flag = (int) SpUtils.get("flag", -1);
        if (flag == 2) {
            binding.title.setVisibility(View.GONE);
            getReturnList();
        } else if (flag == 7) {
            binding.title.setVisibility(View.GONE);
            getSpecSignList();
        } else if (flag == -1) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText("请登录后打卡");
            listForAdapter = null;
            adapter.notifyDataSetChanged();
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText("您不是返乡人员,无需打卡");
            listForAdapter = null;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This only acts when the fragment becomes visible again after being hidden. Unlike
        // onResume, it keeps the current rows for -1 and other flags, and for -1 it opens the
        // login screen again.
        if (!hidden) {
            int flag = (int) SpUtils.get("flag", -1);
            if (flag == 2) {
                binding.title.setVisibility(View.GONE);
                getReturnList();
            } else if (flag == -1) {
                //跳到登陆页面
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else if (flag == 7) {
                binding.title.setVisibility(View.GONE);
                getSpecSignList();
            } else {
                binding.title.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {
        // This is a vertical list with a divider between rows. The adapter reads listForAdapter
        // directly and holds no copy of its own.
        adapter = new MyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
    }

    private void getReturnList() {
        // Both the success and the failure callbacks dismiss the progress bar, so it is cleared
        // whichever way the request ends.
        showProgressBar();
        Requestes.getReturnList(new BaseLoadListener<ReturnListBean>() {
            @Override
            public void loadSuccess(ReturnListBean bean) {
                dismissProgressBar();
                // The whole list is replaced, and the adapter is notified to redraw every row.
                listForAdapter = bean.getData().getObserversList();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void loadFailure(String message) {
                dismissProgressBar();
                // On failure the previous rows are kept and only the message is shown.
                T.showT(message);
            }
        });
    }

    private void getSpecSignList() {
        //获取需要打卡的人员的列表
        showProgressBar();
        // This is handled the same way as getReturnList, only against a different request. Both
        // fill the same field, so whichever returns last decides the rows.
        Requestes.getSpecSignList(new BaseLoadListener<ReturnListBean>() {
            @Override
            public void loadSuccess(ReturnListBean bean) {
                dismissProgressBar();
                listForAdapter = bean.getData().getObserversList();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void loadFailure(String message) {
                dismissProgressBar();
                T.showT(message);
            }
        });
    }

    /**
     * As an inner class, the adapter can read listForAdapter and start activities from the
     * fragment.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_family, parent, false);
            ViewHolder holder = new ViewHolder(view);

            // Child views are looked up once per holder here, not on every bind.
            holder.no = view.findViewById(R.id.no);
            holder.name = view.findViewById(R.id.name);
            holder.address = view.findViewById(R.id.address);
            holder.upload = view.findViewById(R.id.upload);
            holder.history = view.findViewById(R.id.history);

            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row is a final local so the click listeners below capture this row's data. Each
            // bind installs fresh listeners, so a reused holder never keeps an old row.
            final ReturnListBean.DataBean.ObserversListBean observersListBean = listForAdapter.get(position);
            // Rows are numbered from 1: position 0 shows "1" and position 4 shows "5".
            holder.no.setText((position + 1) + "");
            holder.name.setText(observersListBean.getName());
            // The address view is filled with the phone number.
            holder.address.setText(observersListBean.getPhone());

            holder.upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read at click time, not at bind time. Flag 2 fills the entry
                    // with the observe time and one "flag" extra. Any other value uses the report
                    // time and the other extra, so TemptureActivity gets a different time field in
                    // each case.
                    int flag = (int) SpUtils.get("flag", -1);
                    if (flag == 2) {
                        CommentBean bean = new CommentBean();
                        bean.setId(observersListBean.getId());
                        bean.setName(observersListBean.getName());
                        bean.setObserveTime(observersListBean.getObserveTime());

                        Intent intent = new Intent(getActivity(), TemptureActivity.class);
                        intent.putExtra("flag", "返乡");
                        intent.putExtra("comment", bean);
                        startActivity(intent);

                    } else {
                        CommentBean bean = new CommentBean();
                        bean.setId(observersListBean.getId());
                        bean.setName(observersListBean.getName());
                        bean.setObserveTime(observersListBean.getReportTime());

                        Intent intent = new Intent(getActivity(), TemptureActivity.class);
                        intent.putExtra("flag", "接触");
                        intent.putExtra("comment", bean);
                        startActivity(intent);
                    }
                }
            });

            holder.history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole row bean is passed as an extra, so it must be a type an Intent can
                    // carry.
                    Intent intent = new Intent(getActivity(), TempListActivity.class);
                    intent.putExtra("observersListBean",observersListBean);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list, as set by onResume, counts as zero rows, so onBindViewHolder is never
            // called against null.
            return listForAdapter == null ? 0 : listForAdapter.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name,no;
            TextView address,upload, history;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
