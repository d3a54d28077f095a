/*
 * Opens the full recommended-school list from home and checks that it holds five entries. It
 * follows the last row's link to the school search, then opens a school's introduction from the
 * list.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.home.HomeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendSchoolListActivityTest {

    /** All recommended schools; the short page is the last, its last row leads to the search; a row opens the school. */
    @Test
    public void allRecommendedSchools() {
        Host host = HomeFragmentTest.home();
        host.tap("shcool_more");
        assertTrue(host.top() instanceof RecommendSchoolListActivity);
        host.waitFor("Bayview Academy");
        RecyclerView list = (RecyclerView) host.find("recommend_school_recyclerview");
        // There are five adapter items in all; position 4 is the last one, which holds the
        // btn_more link.
        assertEquals(5, list.getAdapter().getItemCount());
        // Scrolling to the last position and settling lays that row out, so the tap can find
        // btn_more.
        list.scrollToPosition(4);
        host.settle();
        host.tap("btn_more");
        assertTrue(host.top() instanceof SchoolActivity);
        host.back();
        host.tap("Bayview Academy");
        assertTrue(host.top() instanceof SchoolIntroduceActivity);
        host.waitFor("Bayview Academy");
    }
}
