/*
 * Shows a privacy or service agreement page from the server in a WebView, with the page picked by
 * the "type" extra that startWebview puts into the intent. init reads that extra, sets the view
 * model to LOADING, sets up the WebView and its callbacks, then sets the title and loads a URL
 * chosen by type and language flag. The callbacks then move the load state to SUCCESS or NO_DATA.
 * The bound Listener closes the screen on back.
 */
package com.jalsaren.cc.code.module.app.webview;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.BaseHttpUrl;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.databinding.ActicityWebviewBinding;
import com.jalsaren.cc.code.enums.LoadState;
import com.jalsaren.cc.code.utils.LangungeUtil;

/**
 * 显示网页的界面
 */

public class WebViewActivity extends BaseActivity<ActicityWebviewBinding, WebViewViewModel> {
    /**
     * 隐私协议
     */
    public static final String PRIVACY = "privacy";
    /**
     * 服务
     */
    public static final String SERVICE = "service";
    private String type;

    /**
     * The extra key "type" must match the one init reads; a type that is neither PRIVACY nor
     * SERVICE, or none at all, leaves both the title and the WebView empty.
     */
    public static final void startWebview(Context context, String type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new WebViewViewModel();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setListener(new Listener());
    }

    @Override
    protected void init() {
        type = getIntent().getStringExtra("type");
        // The state is set to LOADING before any URL is loaded, so the page callbacks can only
        // move it on from there.
        mViewModel.loadingData();
        // Settings and the WebViewClient are installed before loadUrl, so the first page already
        // runs with JavaScript and its callbacks reach the view model.
        initWebview();
        if (PRIVACY.equals(type)) {
            mDataBinding.titleTv.setText(getResources().getString(R.string.privater_webview));
            // Only the flag "en" gets the _co agreement; "zh" and any other flag get the _zh one,
            // e.g. a flag of "fr" loads privacy_agreement_mp_cc_zh.
            if ("en".equals(LangungeUtil.getlangungeFlag())) {
                // The relative path is appended as it is, so the base URL must end in a slash for
                // the request to reach api/v2/agreement.
                mDataBinding.contentWb.loadUrl(BaseHttpUrl.getBaseUrl() + "api/v2/agreement?type=privacy_agreement_mp_cc_co");
            } else if ("zh".equals(LangungeUtil.getlangungeFlag())) {
                mDataBinding.contentWb.loadUrl(BaseHttpUrl.getBaseUrl() + "api/v2/agreement?type=privacy_agreement_mp_cc_zh");
            } else {
                mDataBinding.contentWb.loadUrl(BaseHttpUrl.getBaseUrl() + "api/v2/agreement?type=privacy_agreement_mp_cc_zh");
            }
        } else if (SERVICE.equals(type)) {
            mDataBinding.titleTv.setText(getResources().getString(R.string.service_webview));
            if ("en".equals(LangungeUtil.getlangungeFlag())) {
                mDataBinding.contentWb.loadUrl(BaseHttpUrl.getBaseUrl() + "api/v2/agreement?type=user_agreement_mp_cc_co");
            } else if ("zh".equals(LangungeUtil.getlangungeFlag())) {
                mDataBinding.contentWb.loadUrl(BaseHttpUrl.getBaseUrl() + "api/v2/agreement?type=user_agreement_mp_cc_zh");
            } else {
                mDataBinding.contentWb.loadUrl(BaseHttpUrl.getBaseUrl() + "api/v2/agreement?type=user_agreement_mp_cc_zh");
            }
        }

    }

    public void initWebview() {
        WebSettings webSettings = mDataBinding.contentWb.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置是否可以运行JS
        webSettings.setDomStorageEnabled(true);//启用DOM存储
        //隐藏滚动条
        mDataBinding.contentWb.setHorizontalScrollBarEnabled(false);//水平不显示
        mDataBinding.contentWb.setVerticalScrollBarEnabled(false); //垂直不显示
        // The two callbacks drive the view model: a finished page sets SUCCESS unless the page
        // itself failed, and an error of the page itself sets NO_DATA.
        mDataBinding.contentWb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // WebView still calls onPageFinished after a main-frame error, so this check keeps
                // NO_DATA from being replaced by SUCCESS.
                if (mViewModel.loadState.get() != LoadState.NO_DATA) {
                    mViewModel.loadSuccess();
                }
            }

            // This form of the callback also reports failed subresources, which leave the page.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    mViewModel.noData();
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.acticity_webview;
    }

    @Override
    protected boolean isSupportLoad() {
        return true;
    }

    /**
     * Bound to the layout; onBackClick finishes this activity.
     */
    public class Listener {
        public void onBackClick() {
            WebViewActivity.this.finish();
        }
    }
}
