package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Screen that hosts a CourseFragment for the user kind passed to start().
 */
public class CourseActivity extends FragmentActivity {

    /**
     * Clears the shared course filters before launching, so the screen opens unfiltered. With
     * CLEAR_TOP and SINGLE_TOP, screens above an existing instance are closed and that instance is
     * reused, not stacked again; onNewIntent shows the new user kind in it.
     */
    public static void start(Context context, int courseUser) {
        GlobalField.FILTER_ID1 = "";
        GlobalField.FILTER_ID2 = "";
        GlobalField.FILTER_ID3 = "";
        GlobalField.FILTER_NAME = "";
        GlobalField.FILTER_INDEX = -1;
        GlobalField.FILTER_MAP.clear();

        Intent intent = new Intent();
        intent.setClass(context, CourseActivity.class);
        intent.putExtra("courseUser", courseUser);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static final int USER_STUDENT1 = 1;
    public static final int USER_STUDENT2 = 2;
    public static final int USER_STUDENT3 = 3;
    public static final int USER_STUDENT4 = 4;
    public static final int USER_PARENT = 5;
    public static final int USER_TEACHER = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .init();

        // Falls back to 1 (USER_STUDENT1) when the extra is absent.
        int courseUser = getIntent().getIntExtra("courseUser", 1);
        CourseFragment fragment = CourseFragment.newInstance(courseUser);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_layout, fragment)
                .commit();

    }

    /**
     * A reused instance is built again from the new intent, so it shows the user kind passed to
     * start().
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        recreate();
    }
}
