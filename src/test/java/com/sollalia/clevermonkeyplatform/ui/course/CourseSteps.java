package com.sollalia.clevermonkeyplatform.ui.course;

import static org.junit.Assert.assertNull;

import android.widget.CheckBox;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test helper for the course and teacher screens: starting the app, accounts, codes the server sends. */
public final class CourseSteps {
    /** A seed account that has bought nothing, kept for these tests. */
    public static final String FRESH_PHONE = "13700137000";
    public static final String LUCY = "lucy@mail.example";
    public static final String LUCY_PASSWORD = "abc12345";

    private CourseSteps() {
    }

    /** Starts the app and accepts the agreement. */
    public static Host start() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        return host;
    }

    public static Host startAs(String account, String password) {
        Host host = start();
        Accounts.login(host, account, password);
        return host;
    }

    public static void waitGone(Host host, String key) {
        for (int i = 0; i < 100 && host.find(key) != null; i++) host.waitMs(100);
        assertNull("still shown: " + key + "\n" + host.dump(), host.find(key));
    }

    /** Keeps what the server prints (its codes are printed for the user to read) from now on. */
    public static final class ServerLog extends OutputStream {
        private final PrintStream out = System.out;
        private final StringBuffer text = new StringBuffer();

        public ServerLog() {
            System.setOut(new PrintStream(this, true));
        }

        @Override
        public void write(int b) {
            out.write(b);
            text.append((char) b);
        }

        /** The code last sent to this account, waiting for it while the host runs. */
        public String codeFor(Host host, String account) {
            Pattern p = Pattern.compile("CODE (\\d+) for " + Pattern.quote(account));
            for (int i = 0; i < 100; i++) {
                Matcher m = p.matcher(text);
                String code = null;
                while (m.find()) code = m.group(1);
                if (code != null) return code;
                host.waitMs(100);
            }
            throw new AssertionError("no code sent to " + account);
        }

        public void close() {
            System.setOut(out);
        }
    }
}
