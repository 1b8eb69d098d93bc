/*
 * Shows one of two fixed pages in a WebView. Any "web" extra other than "2", including a missing
 * one, shows the user agreement.
 */
package com.example.society.ui.activity.web;

import android.view.View;
import android.webkit.WebViewClient;

import com.example.society.R;
import com.example.society.databinding.ActivityWebBinding;
import com.example.society.network.UrlUtils;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;

/**
 * Extra "web": "1" shows the user agreement, "2" the privacy policy.
 */
public class WebActivity extends MvpActivity<ActivityWebBinding, IBasePresenter> {

    @Override
    protected void initView() {
        boolean privacy = "2".equals(getIntent().getStringExtra("web"));
        mDataBinding.titleBarLayout.centerText.setText(privacy ? "隐私政策" : "用户服务协议");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mDataBinding.webView.setWebViewClient(new WebViewClient());
        mDataBinding.webView.loadUrl(privacy ? UrlUtils.privacy : UrlUtils.agreement);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void onClickUtils(View v) {
        if (v.getId() == R.id.left_img) {
            finish();
        }
    }
}
