/*
 * Shows the service agreement or the privacy agreement as an HTML page bundled with the app,
 * inside a BridgeWebView. start puts a boolean into the intent. onCreate reads it into isService,
 * which decides both the title text and which asset URL initWebView loads. initWebView also
 * attaches a chrome client that drives the progress bar and a BridgeWebViewClient subclass. That
 * client keeps the view from following http links and asks the user what to do on certificate
 * errors. The only handled click is the back button, which closes the screen.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * 隐私协议/用户协议
 */
public class AgreementActivity extends AppCompatActivity {

    @Bind(R.id.btn_back)
    ImageView btnBack;


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.tv_manage)
    TextView tvManage;
    @Bind(R.id.load_progress)
    ProgressBar loadProgress;
    @Bind(R.id.web)
    BridgeWebView webView;

    /**
     * Intent extra key that start writes and onCreate reads.
     */
    private static final String AGREEMENT_TYPE = "AGREEMENT_TYPE";

    //用户协议
    private static final String SERVICE_AGREEMENT = "file:///android_asset/agreement/service_agreement.html";
    //隐私协议
    private static final String PRIVACY_AGREEMENT = "file:///android_asset/agreement/privacy_agreement.html";

    /**
     * True for the service agreement and false for privacy. onCreate sets it once, and initWebView
     * reads it, so initWebView must run after it is set.
     */
    private boolean isService;

    /**
     * Takes any Context. Callers pass true for the service agreement and false for privacy; for
     * example, AboutUsActivity's service row passes true.
     */
    public static void start(Context activity, boolean isService) {
        Intent intent = new Intent();
        intent.setClass(activity, AgreementActivity.class);
        intent.putExtra(AGREEMENT_TYPE, isService);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        // The default is true, so an intent without this extra shows the service agreement.
        isService = getIntent().getBooleanExtra(AGREEMENT_TYPE, true);
        // Joins two string resources with no separator: the clever_monkey text, followed by
        // user_service or user_privacy.
        tvTitle.setText(isService ? getString(R.string.clever_monkey) + getString(R.string.user_service) : getString(
                R.string.clever_monkey) + getString(R.string.user_privacy));
        initWebView();
    }

    private void initWebView() {
        //打开硬件渲染
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setDomStorageEnabled(true);
        String cacheDirPath = MyApplication.getInstance().getCacheDir().getAbsolutePath();
        //缓存路径
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setAllowFileAccess(true);
        //开启cache
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);

        // isService picks the asset page; for example, true gives service_agreement.html in the
        // agreement folder of the assets.
        String url = isService ? SERVICE_AGREEMENT : PRIVACY_AGREEMENT;
        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                loadProgress.setProgress(newProgress);
                // At 100 the bar is hidden, and nothing in this class shows it again, so it only
                // tracks the first load in which progress reaches 100.
                if (newProgress == 100) {
                    loadProgress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // The client is built around the same webView. Most overrides below only call super, so
        // BridgeWebViewClient's own handling still runs. The URL override can return early, and
        // the SSL override does not call super.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Any URL that starts with http, which includes https, is consumed by returning
                // true, so the view stays on the agreement page. Other schemes go to
                // BridgeWebViewClient. This overload is only called on API 21 and above.
                if (url.startsWith("http")) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }

            /**
             * 6.0以上接收资源错误时回调
             */
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            /**
             * 开始加载时回调
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            /**
             * 资源加载时回调
             */
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            /**
             * 页面加载完成时回调
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            /**
             * 接收http错误时回调
             */
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            //https ssl证书提示处理
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The parent's SSL handling is not called here. The handler stays unanswered until
                // the user picks an option in this dialog or presses back.
                AlertDialog.Builder builder = new AlertDialog.Builder(AgreementActivity.this);
                builder.setMessage("ssl证书验证失败");
                // Continue calls proceed and Cancel calls cancel on the same final handler
                // captured by these listeners.
                builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back on key up cancels the handler and dismisses the dialog. Returning
                        // true stops the dialog's default back handling from closing it without
                        // answering the handler. Every other key returns false and keeps its
                        // default behavior.
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

        });
    }


    @OnClick({R.id.btn_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // Although the title's id is listed in the annotation, only the back button has a case
        // here.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }


}
