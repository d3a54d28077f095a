package com.sollalia.clevermonkeyplatform.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ProofOfPayment;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity;
import com.sollalia.clevermonkeyplatform.ui.order.Buyers;
import com.sollalia.clevermonkeyplatform.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Buying from the course detail page (the app runs in English here: prices are the USD ones). */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityNewActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Buyer n on the detail page of a course, as the course lists open it. */
    private Host detail(int buyer, String courseId) {
        Host host = Buyers.start(buyer);
        host.open(new Intent(app, CourseDetailActivityNewActivity.class).putExtra("courseId", courseId));
        host.waitFor("tv_course_name");
        return host;
    }

    /** Buy now with the pay method of this row of the pay dialog; the order is placed, then confirmed 2 s later. */
    private void buyWith(Host host, String payRow) {
        host.tap("btn_send");
        host.tap(payRow);
        host.tap("topay");
    }

    private String text(Host host, String key) {
        return ((TextView) host.find(key)).getText().toString();
    }

    /** P1: a free course is claimed at once with no payment; its button then opens the study page. */
    @Test
    public void freeCourseClaimedThenOpensStudyPage() {
        Host host = detail(1, "33");
        host.tap(app.getString(R.string.immediately_to_receive));
        host.waitFor(app.getString(R.string.get_the_success));
        assertEquals(app.getString(R.string.go_to_learn), text(host, "btn_send"));
        host.tap("btn_send");
        assertTrue(host.dump(), host.top() instanceof MyCourseDetailActivity);
    }

    /** P2: buy now, pay by Alipay: the order is signed, Alipay does not pay, the page says so and the course stays unbought. */
    @Test
    public void alipayLeavesOrderUnpaid() {
        Host host = detail(2, "34");
        assertEquals("29.00", text(host, "tv_price"));
        buyWith(host, "ll_ali_pay");
        host.waitFor(app.getString(R.string.pay_failed));
        assertEquals(app.getString(R.string.buy_now), text(host, "btn_send"));
    }

    /** P3: pay by WeChat: WXPayEntryActivity asks the server, which answers unpaid; closing it reports the failure. */
    @Test
    public void wechatConfirmationAnswersUnpaid() {
        Host host = detail(2, "34");
        buyWith(host, "ll_wx_pay");
        host.waitFor("wx_pay_order");
        host.waitFor("订单未支付");
        host.tap("wx_pay_done");
        host.waitFor(app.getString(R.string.pay_failed));
        assertEquals(app.getString(R.string.buy_now), text(host, "btn_send"));
    }

    /**
     * P4: pay by PayPal: the order's USD total goes to PayPal's PaymentActivity (outside the app, cancelled); a payment the
     * test answers as made is confirmed with the server, which answers unpaid.
     */
    @Test
    public void paypalGetsOrderTotalAndConfirmationAnswersUnpaid() {
        Host host = detail(2, "34");
        buyWith(host, "ll_paypal_pay");
        Intent pay = null;
        for (int i = 0; i < 100 && pay == null; i++) {
            host.waitMs(100);
            pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        PayPalPayment payment = pay.getParcelableExtra(PaymentActivity.EXTRA_PAYMENT);
        assertEquals("29 USD Classroom Management", payment.toJSONObject().optString("amount") + " "
                + payment.toJSONObject().optString("currency_code") + " " + payment.toJSONObject().optString("short_description"));
        ProofOfPayment proof = ReflectionHelpers.callConstructor(ProofOfPayment.class, ClassParameter.from(String.class, "approved"),
                ClassParameter.from(String.class, "PAY-1"), ClassParameter.from(String.class, "2026-01-01T00:00:00Z"),
                ClassParameter.from(String.class, "sale"), ClassParameter.from(String.class, "TX-1"));
        PaymentConfirmation done = ReflectionHelpers.callConstructor(PaymentConfirmation.class, ClassParameter.from(String.class, "sandbox"),
                ClassParameter.from(PayPalPayment.class, payment), ClassParameter.from(ProofOfPayment.class, proof));
        shadowOf(host.top()).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION, done));
        host.waitFor("订单未支付");
        assertEquals(app.getString(R.string.buy_now), text(host, "btn_send"));
    }

    /**
     * Pay-method branches: the method last chosen in the dialog (here by its radio button, after the PayPal row) is the one
     * used; a pay screen that answers 200 (set by the test: billing itself never pays) marks the course bought.
     */
    @Test
    public void lastPayMethodUsedAndPaidResultMarksBought() {
        Host host = detail(2, "34");
        host.tap("btn_send");
        host.tap("ll_paypal_pay");
        host.tap("rb_wx");
        host.tap("topay");
        host.waitFor("wx_pay_order");
        Activity wx = host.top();
        assertTrue(wx instanceof WXPayEntryActivity);
        wx.setResult(200);
        wx.finish();
        host.settle();
        host.waitFor(app.getString(R.string.buy_suc));
        assertEquals(app.getString(R.string.go_to_learn), text(host, "btn_send"));
    }
}
