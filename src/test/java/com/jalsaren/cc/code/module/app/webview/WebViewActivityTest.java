/*
 * Opens the agreement pages from the links on the login screen's phone page, with the app language
 * stored in the cache first, and checks the url each page loads, its title and which of the
 * loading, content and no-data views shows. Robolectric's WebView renders nothing, so the tests
 * fetch the page with OkHttp to see that the server serves it, and call the WebView client's
 * callbacks themselves to play a finished or failed load.
 */
package com.jalsaren.cc.code.module.app.webview;

import static com.jalsaren.cc.code.TestApp.click;
import static com.jalsaren.cc.code.TestApp.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.app.BaseHttpUrl;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.module.app.login.LoginActivity;
import com.jalsaren.cc.code.module.app.login.phone.PhoneFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Before
    public void setUp() {
        TestApp.freshProcess();
        TestApp.server();
    }

    /** The agreement page that the link with this id on the login screen opens, in this language. */
    private WebViewActivity open(int link, String language) {
        // Stored before the login screen is built and its link clicked, so the page that opens
        // picks the language up.
        ACache.get(RuntimeEnvironment.getApplication()).put("langunge", language);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // page finds the PhoneFragment shown inside the login screen, where the link view lives.
        click(page(login, PhoneFragment.class).findViewById(link));
        return (WebViewActivity) TestApp.next(login);
    }

    @Test
    public void privacyPageLoadsTheEnglishAgreementFromTheServerThenShowsIt() throws Exception {
        WebViewActivity activity = open(R.id.privacy_tv, "en");
        WebView page = activity.findViewById(R.id.content_wb);
        // English with the privacy link selects this type value.
        String url = BaseHttpUrl.getBaseUrl() + "api/v2/agreement?type=privacy_agreement_mp_cc_co";
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.privater_webview), ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        // Until the page reports finished, only the loading view shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_view).getVisibility());
        // The same url through a plain client shows that the local server answers it with the
        // English text.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(response.body().string().contains("Privacy Agreement"));
        }

        // Played by hand, since the test's WebView never loads anything itself.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        TestApp.tap(activity.getWindow().getDecorView(), R.string.content_back);
        // The back control finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void servicePageIsTheChineseAgreementAndAFailedLoadShowsNoData() {
        WebViewActivity activity = open(R.id.service_tv, "zh");
        WebView page = activity.findViewById(R.id.content_wb);
        // Chinese with the service link gives the user agreement type.
        assertEquals(BaseHttpUrl.getBaseUrl() + "api/v2/agreement?type=user_agreement_mp_cc_zh", shadowOf(page).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.service_webview), ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());

        // the page itself failed (isForMainFrame)
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(shadowOf(page).getLastLoadedUrl()) : true);
        WebResourceError error = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
        // A host-lookup failure on the main frame swaps the content for the no-data view.
        shadowOf(page).getWebViewClient().onReceivedError(page, request, error);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_content).getVisibility());
    }
}
