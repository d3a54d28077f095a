/*
 * Exercises the question-and-answer section reached from the My tab. It browses and reads a
 * question, posts one with text, a photo and a topic, creates a topic from the search, and checks
 * that an empty question is blocked. The posting tests go through askQuestion, which logs in
 * first.
 */
package com.sollalia.clevermonkeyplatform.ui.infinite;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.host.Photos;
import com.sollalia.clevermonkeyplatform.ui.usercenter.MyFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfiniteQAActivityTest {

    /**
     * Resolves a string resource through the Robolectric application, so assertions follow the
     * configured locale.
     */
    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens the Q&A from the My tab, logged in, and starts a new question. */
    private static Host askQuestion() {
        Host host = MyFragmentTest.loggedInOnMyTab(Accounts.PHONE, "小明");
        host.tap("my_qa");
        host.tap("iv_add");
        assertTrue(host.dump(), host.top() instanceof AddQuestionActivity);
        return host;
    }

    /** Browse the questions and read one, with its text and topics. */
    @Test
    public void browseAndRead() {
        Host host = MyFragmentTest.startOnMyTab();
        host.tap("my_qa");
        host.waitFor("A-Level选科怎么选？");
        host.tap("英国寄宿学校面试准备");
        assertTrue(host.dump(), host.top() instanceof QuestionDetailActivity);
        host.waitFor("面试一般问什么？");
        assertNotNull(host.find("#留学申请#"));
        assertNotNull(host.find("#选校#"));
    }

    /** Ask a question with text, an uploaded image and a topic; it shows first among the newest, its text as typed. */
    @Test
    public void ask() throws Exception {
        Photos.onDevice(1);
        Host host = askQuestion();
        host.type("et_question_title", "IB和A-Level哪个好？");
        // The body holds < and &, characters that markup escaping could alter; reading it back
        // later checks that it survives exactly as typed.
        host.type("editor_text", "分数<90 & 想听听大家的经验");
        host.tap("ic_choose_photo");
        host.tap("mis_image");
        // The pause gives the chosen image time to be inserted into the editor before the topic
        // dialog opens.
        host.waitMs(1500);
        host.tap("add_topic");
        host.waitFor("#国际课程#");
        host.tap("#国际课程#");
        host.tap("ok");
        assertNotNull(host.find("#国际课程#"));
        host.tap("tv_publish");
        // Publishing finishes asynchronously. The loop polls up to 50 times at 100 ms, about five
        // seconds, for the editor to close.
        for (int i = 0; i < 50 && host.top() instanceof AddQuestionActivity; i++) host.waitMs(100);
        assertTrue(host.dump(), host.top() instanceof InfiniteQAActivity);
        host.tap(str(R.string.zuixin));
        host.waitFor("IB和A-Level哪个好？");
        host.waitFor("分数<90 & 想听听大家的经验");
        host.tap("IB和A-Level哪个好？");
        // The body is awaited again on the detail page, so the full detail is checked for the
        // unaltered text, not only the list.
        host.waitFor("分数<90 & 想听听大家的经验");
        assertNotNull(host.find("#国际课程#"));
        ViewGroup editor = (ViewGroup) host.find("editor_content");
        boolean image = false;
        // Scans the detail editor's children for an ImageView whose tag contains an upload path.
        for (int i = 0; i < editor.getChildCount(); i++) {
            View v = editor.getChildAt(i);
            image |= v instanceof ImageView && String.valueOf(v.getTag()).contains("/files/upload_");
        }
        assertTrue("the uploaded image is in the question\n" + host.dump(), image);
    }

    /** A topic not found by the search can be created, and then shows in the list. */
    @Test
    public void addTopic() {
        Host host = askQuestion();
        host.tap("add_topic");
        host.waitFor("#留学申请#");
        host.type("et_search_topic", "夏校");
        // Submitting the search with no matching topic is what brings up btn_new.
        host.enter("et_search_topic");
        host.waitFor("btn_new");
        host.tap("btn_new");
        host.waitFor("count");
        assertNotNull(host.dump(), host.find("#夏校#"));
    }

    /** An empty question (no title, or no topic) is not published. */
    @Test
    public void emptyQuestion() {
        Host host = askQuestion();
        host.tap("tv_publish");
        assertNotNull(host.find(str(R.string.not_empty_question_title)));
        host.type("et_question_title", "只有标题");
        host.tap("tv_publish");
        // The title is checked first: the topic message only appears once a title is typed, and
        // the editor must still be on top.
        assertNotNull(host.find(str(R.string.not_empty_question_tag)));
        assertTrue(host.top() instanceof AddQuestionActivity);
    }
}
