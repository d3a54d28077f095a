/*
 * Starts the app fresh, when the first-launch terms dialog shows, and walks both clickable spans
 * in its message. For each link it clicks the span and expects the agreement screen with a
 * matching title. It then reads the asset file the web view loaded and checks that file names the
 * same document. Finally it returns to the main screen, so the next link is clicked from the same
 * place.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {
    /** The two links in the first-launch terms open the service agreement and the privacy policy pages from the assets. */
    @Test
    public void termsLinksOpenAgreementPages() throws Exception {
        Host host = Host.start();
        TextView message = (TextView) host.find("common_message");
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Titles pair with spans by index, so the first span must open the service agreement and
        // the second the privacy policy.
        String[] titles = {"用户服务协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            String label = text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString();
            assertTrue(label, label.startsWith("Bright Acorns User"));
            links[i].onClick(message);
            host.settle();
            assertTrue(host.top() instanceof AgreementActivity);
            assertTrue(((TextView) host.find("tv_title")).getText().toString().endsWith(titles[i]));
            String url = shadowOf((WebView) host.find("web")).getLastLoadedUrl();
            // Dropping the asset prefix turns the loaded URL into an asset path, so the check
            // reads the very file the web view was given.
            try (InputStream page = host.top().getAssets().open(url.replace("file:///android_asset/", ""))) {
                assertTrue(new Scanner(page, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains(titles[i]));
            }
            host.tap("btn_back");
            assertTrue(host.top() instanceof com.sollalia.clevermonkeyplatform.ui.home.MainActivity);
        }
    }
}
