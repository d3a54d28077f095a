package com.sollalia.clevermonkeyplatform.ui.school;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.home.HomeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchoolDetailActivityBakTest {

    /**
     * The school's map page asks for directions; with the Baidu Map app installed they open there. This older school
     * page (SchoolIntroFragment) is where the job lives, and nothing in the app opens it any more: the test opens it.
     */
    @Test
    public void navigateWithMapApp() {
        Host host = HomeFragmentTest.home();
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baiduMap);
        host.open(new Intent(RuntimeEnvironment.getApplication(), SchoolDetailActivityBak.class).putExtra("idSchool", "1001"));
        BridgeWebView web = (BridgeWebView) host.waitFor("web");
        String page = "[{\"handlerName\":\"toNavigate\",\"data\":\"{\\\"lat\\\":51.752,\\\"lng\\\":-1.2577,\\\"name\\\":\\\"Riverside\\\"}\"}]";
        web.getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/" + Uri.encode(page));
        host.settle();
        host.drainLog();
        host.tap("tv_bd");
        assertTrue(String.join("\n", host.drainLog()).contains("outside the app: Intent { dat=baidumap://map/"));
    }
}
