package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

/** A community question with its topic names. */
public class QuestionDetail extends InfiniteBean {
    private List<String> topicNames;

    public List<String> getTopicNames() { return topicNames; }
}
