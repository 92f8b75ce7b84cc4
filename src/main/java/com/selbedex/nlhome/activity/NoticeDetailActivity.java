/*
 * Shows one notice, fetched by the id given in the launching intent, with its title, release time
 * and content. Leaving by the title back button or the back key returns the pos extra it was given
 * as an OK result.
 */
package com.selbedex.nlhome.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.NoticeDetailBean;
import com.selbedex.nlhome.databinding.ActivityNoticedetailBinding;
import com.selbedex.nlhome.utils.T;

public class NoticeDetailActivity extends BaseActivity {
    ActivityNoticedetailBinding binding;
    /**
     * Both default to 0 when the intent lacks the extras.
     */
    int id, pos;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_noticedetail);
        ((TextView) findViewById(R.id.title_content)).setText("公告详情");
        findViewById(R.id.title_back).setOnClickListener(v -> revertData());
        id = getIntent().getIntExtra("id", 0);
        pos = getIntent().getIntExtra("pos", 0);
        getNoticeDetail();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the result is always set before finishing
        // and default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            revertData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The result is RESULT_OK even if loading failed, so the caller always gets back the pos it
     * passed in.
     */
    private void revertData() {
        Intent intent = new Intent();
        intent.putExtra("pos", pos);
        Log.e("nlhome", "pos" + pos);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getNoticeDetail() {
        showProgressBar();
        Requestes.getNoticeDetail(id, new BaseLoadListener<NoticeDetailBean>() {
            @Override
            public void loadSuccess(NoticeDetailBean noticeDetailBean) {
                dismissProgressBar();
                // All three fields come from getData().getNotice() of the same response.
                binding.title.setText(noticeDetailBean.getData().getNotice().getTitle());
                binding.time.setText(noticeDetailBean.getData().getNotice().getReleaseTimeStr());
                binding.content.setText(noticeDetailBean.getData().getNotice().getContent());
            }

            @Override
            public void loadFailure(String msg) {
                dismissProgressBar();
                T.showT(msg);
                Log.e("nlhome", "loadFailure----noticeDetailBean:" + msg);

            }
        });
    }
}
