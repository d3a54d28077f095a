/*
 * Response holding a list of records, each with a serial and a path, both as text.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class KingRecordBean {
    private List<RecordlistBean> recordlist;

    public List<RecordlistBean> getRecordlist() { return recordlist; }

    public static class RecordlistBean {
        private String serial;
        private String recordpath;

        public String getSerial() { return serial; }
        public String getRecordpath() { return recordpath; }
    }
}
