package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Context;
import android.content.Intent;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.order.Buyers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Add a course to the cart from the course page: the cart lists it, and a second add says it is there already. */
    @Test
    public void addCourseToCart() {
        Host host = Buyers.start(9);
        host.open(new Intent(app, CourseDetailActivity.class).putExtra("courseId", "34"));
        host.waitFor("Classroom Management");
        host.tap("btn_add_shopcart");
        host.waitMs(2000);
        host.tap("iv_my_shopcart");
        host.waitFor("title");
        host.waitFor("Classroom Management");
        host.back();
        host.tap("btn_add_shopcart");
        host.waitFor(app.getString(R.string.has_in_shopcart));
    }
}
