package com.sollalia.clevermonkeyplatform.ui.order;

import android.widget.CheckBox;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;

/**
 * Test helper: the seed's buyer accounts (stubs/server/seed.json: 139000101nn / 123456), one per test that changes
 * orders or carts, so that no test depends on another's purchases.
 */
public final class Buyers {
    private Buyers() {
    }

    /** Starts the app, accepts the agreement and logs in as buyer n (1-10). */
    public static Host start(int n) {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        Accounts.login(host, "139000101" + String.format("%02d", n), Accounts.PASSWORD);
        return host;
    }
}
