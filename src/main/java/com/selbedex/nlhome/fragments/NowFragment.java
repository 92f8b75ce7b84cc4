/*
 * Shows a remote web page in the fragment's WebView with JavaScript on and caching off. It also
 * ties the base fragment's progress bar to the page's load start and finish callbacks.
 */
package com.selbedex.nlhome.fragments;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.base.BaseFragment;
import com.selbedex.nlhome.databinding.FragmentNowBinding;

public class NowFragment extends BaseFragment {

    FragmentNowBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_now, container, false);

        // The settings are applied before loadUrl, so the first load already runs with JavaScript,
        // no cache and a wide viewport in overview mode, which zooms the page out to fit the
        // screen width.
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // A page load shows the progress bar in onPageStarted, and onPageFinished dismisses it
        // again.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressBar();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgressBar();
            }
        });

        // Timestamp parameter keeps the page from being served from cache
        binding.webView.loadUrl("http://203.0.113.10/jznl-page/main.html?a=" + System.currentTimeMillis());
        // The binding field keeps the WebView reachable after the root view is handed to the
        // fragment.
        return binding.getRoot();
    }
}
