package com.sollalia.clevermonkeyplatform.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ProofOfPayment;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.host.StandIn;
import com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity;
import com.sollalia.clevermonkeyplatform.ui.order.Buyers;
import com.sollalia.clevermonkeyplatform.ui.teacher.TeacherDetailActivity;
import com.sollalia.clevermonkeyplatform.wxapi.WXPayEntryActivity;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;


/** The course detail page: what it shows, and buying from it (the app runs in English here: prices are the USD ones). */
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

    /** A free course is claimed at once with no payment; its button then opens the study page. */
    @Test
    public void freeCourseClaimedThenOpensStudyPage() {
        Host host = detail(1, "33");
        host.tap(app.getString(R.string.immediately_to_receive));
        host.waitFor(app.getString(R.string.get_the_success));
        assertEquals(app.getString(R.string.go_to_learn), text(host, "btn_send"));
        host.tap("btn_send");
        assertTrue(host.dump(), host.top() instanceof MyCourseDetailActivity);
    }

    /** Buy now, pay by Alipay: the order is signed, Alipay does not pay, the page says so and the course stays unbought. */
    @Test
    public void alipayLeavesOrderUnpaid() {
        Host host = detail(2, "34");
        assertEquals("29.00", text(host, "tv_price"));
        buyWith(host, "ll_ali_pay");
        host.waitFor(app.getString(R.string.pay_failed));
        assertEquals(app.getString(R.string.buy_now), text(host, "btn_send"));
    }

    /** Pay by WeChat: WXPayEntryActivity asks the server, which answers unpaid; closing it reports the failure. */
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
     * Pay by PayPal: the order's USD total goes to PayPal's PaymentActivity (outside the app, cancelled); a payment the
     * test answers as made is confirmed with the server, which answers unpaid.
     */
    @Test
    public void paypalGetsOrderTotalAndConfirmationAnswersUnpaid() {
        Host host = detail(2, "34");
        buyWith(host, "ll_paypal_pay");
        Intent pay = null;
        // the system's location permission dialog, which home asks for at start, was started first
        for (int i = 0; i < 100 && (pay == null || pay.getComponent() == null); i++) {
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

    private static void open(Host host, String courseId, String name) {
        CourseDetailActivityNewActivity.start(host.top(), courseId);
        host.settle();
        host.waitFor(name);
    }

    /** The comment row that shows this text. */
    private static View row(Host host, String content) {
        View v = host.waitFor(content);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** A course from the home list shows its name, price, outline, teacher and detail pictures. */
    @Test
    public void courseDetail() {
        Host host = CourseSteps.start();
        host.tap("IGCSE Mathematics");
        assertTrue(host.top() instanceof CourseDetailActivityNewActivity);
        host.waitFor("Chapter 2 Geometry");
        assertEquals("IGCSE Mathematics", text(host, "tv_course_name"));
        assertEquals("49.00", text(host, "tv_price"));
        assertEquals("共2章共3节", text(host, "total_course_count"));
        assertEquals("王老师", text(host, "tv_teacher_name"));
        assertEquals(2, ((ViewGroup) host.find("iv_info")).getChildCount());
    }

    /** The first banner page of a course with a video plays it in the page's player. */
    @Test
    public void previewVideo() {
        Host host = CourseSteps.start();
        open(host, "31", "IGCSE Mathematics");
        host.tap("banner");
        assertNull(host.find("banner_layout"));
        SuperPlayerView player = (SuperPlayerView) host.find("superVodPlayerView");
        assertEquals("5285890781763144364", player.getPlayerModel().videoId.fileId);
        assertEquals(1, player.getPlayState());
    }

    /** The heart collects and uncollects; the server keeps it for the next visit. */
    @Test
    public void collectCourse() {
        Host host = CourseSteps.startAs(CourseSteps.FRESH_PHONE, Accounts.PASSWORD);
        open(host, "34", "Classroom Management");
        assertFalse(host.find("iv_collect").isSelected());
        host.tap("ll_collect");
        host.waitMs(500);
        host.back();
        open(host, "34", "Classroom Management");
        assertTrue(host.find("iv_collect").isSelected());
        host.tap("ll_collect");
        host.waitMs(500);
        host.back();
        open(host, "34", "Classroom Management");
        assertFalse(host.find("iv_collect").isSelected());
    }

    /** A tag chip shows only the comments with that tag. */
    @Test
    public void commentsByTag() {
        Host host = CourseSteps.start();
        open(host, "31", "IGCSE Mathematics");
        host.waitFor("讲得很清楚，例题很多。");
        host.tap("老师耐心(");
        CourseSteps.waitGone(host, "讲得很清楚，例题很多。");
        assertNotNull(host.find("老师很耐心。"));
    }

    /** Liking a comment counts it on the server; a second tap takes it back. */
    @Test
    public void likeComment() {
        Host host = CourseSteps.startAs(CourseSteps.FRESH_PHONE, Accounts.PASSWORD);
        open(host, "31", "IGCSE Mathematics");
        TextView count = row(host, "讲得很清楚，例题很多。").findViewById(R.id.tv_count);
        int before = Integer.parseInt(count.getText().toString());
        row(host, "讲得很清楚，例题很多。").findViewById(R.id.layout_like).performClick();
        host.waitMs(500);
        host.back();
        open(host, "31", "IGCSE Mathematics");
        count = row(host, "讲得很清楚，例题很多。").findViewById(R.id.tv_count);
        assertEquals(before + 1, Integer.parseInt(count.getText().toString()));
        row(host, "讲得很清楚，例题很多。").findViewById(R.id.layout_like).performClick();
        host.waitMs(500);
        host.back();
        open(host, "31", "IGCSE Mathematics");
        count = row(host, "讲得很清楚，例题很多。").findViewById(R.id.tv_count);
        assertEquals(before, Integer.parseInt(count.getText().toString()));
    }

    /** The teacher bar opens the teacher's page. */
    @Test
    public void openTeacher() {
        Host host = CourseSteps.start();
        open(host, "32", "A-Level Physics Live");
        host.tap("rl_layout_teach");
        assertTrue(host.top() instanceof TeacherDetailActivity);
        host.waitFor("Mr Smith");
    }

    /** The price and the buy button follow the course: free, paid, and bought (which opens the study page). */
    @Test
    public void priceAndBoughtBranches() {
        Host host = CourseSteps.start();
        open(host, "33", "Parenting Basics");
        assertEquals("免费", text(host, "tv_price"));
        assertEquals("立即领取", text(host, "btn_send"));
        host.back();
        open(host, "34", "Classroom Management");
        assertEquals("29.00", text(host, "tv_price"));
        assertEquals("立即购买", text(host, "btn_send"));
        host.back();
        Accounts.login(host, CourseSteps.LUCY, CourseSteps.LUCY_PASSWORD);
        open(host, "31", "IGCSE Mathematics");
        assertEquals("去学习", text(host, "btn_send"));
        host.tap("btn_send");
        assertTrue(host.top() instanceof MyCourseDetailActivity);
    }

    /** Without the server, a course seen before shows from its stored copy. */
    @Test
    public void offlineCopy() throws Exception {
        Host host = CourseSteps.start();
        open(host, "35", "Primary Chinese");
        host.back();
        StandIn.stop();
        try {
            open(host, "35", "Primary Chinese");
            assertEquals("15.00", text(host, "tv_price"));
        } finally {
            StandIn.ensure();
        }
    }

    /** Comments page by 20: the second page is appended once and the list then ends. */
    @Test
    public void commentsPagingEnds() {
        Host host = CourseSteps.start();
        open(host, "35", "Primary Chinese");
        host.waitFor("(21)");
        host.waitFor("实用的第1条评价");
        host.waitMs(500);
        assertNotNull(host.find("实用的第21条评价"));
        assertEquals(21, ((RecyclerView) host.find("rv_comment")).getChildCount());
        assertNull(host.find("Loading..."));
    }
}
