/*
 * Opens the wallet from the My tab as a logged-in user and checks how the top-up amounts are
 * marked. The first preset starts marked, tapping another preset moves the mark, and typing a
 * custom amount clears it.
 */
package com.sollalia.clevermonkeyplatform.ui.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The wallet's top-up tabs: one preset amount marked at a time, typing an amount unmarks them (no payment: the code ends there). */
    @Test
    public void topUpAmounts() {
        Host host = Accounts.startLoggedIn();
        host.tap(app.getString(R.string.my));
        host.tap("my_wallet");
        host.waitFor(app.getString(R.string.top_up_en));
        // Before any tap, the first preset is the marked one.
        assertTrue(host.find("btn1").isSelected());
        host.tap("btn3");
        assertTrue(host.find("btn3").isSelected());
        assertFalse(host.find("btn1").isSelected());
        EditText amount = (EditText) host.find("edit_age");
        // The amount field gets focus first, as a user's tap would give it. The typed amount is
        // then expected to unmark preset three.
        amount.requestFocus();
        host.type("edit_age", "300");
        assertFalse(host.find("btn3").isSelected());
    }
}
