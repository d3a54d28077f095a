/*
 * Shows the activity_my_course_detail_new layout and has no other behaviour.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sollalia.clevermonkeyplatform.R;

public class MyCourseDetailNewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course_detail_new);
    }
}
