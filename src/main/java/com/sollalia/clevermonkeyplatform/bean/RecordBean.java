/*
 * Pairs an int code and a requestId with a nested RetBean that holds names, URLs, dimensions,
 * sizes, statuses and times. RetBean has parallel field groups for the sdFlv, hdFlv and shdFlv
 * prefixes; each group has a width, height, size, status, url and download url. Beside these
 * groups sit the unprefixed origUrl, downloadOrigUrl, width, height and initialSize, plus the
 * duration and time fields. All accessors store and return values unchanged; reference fields
 * start as null and numeric fields as 0.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class RecordBean {

    /**
     * code defaults to 0 when never set, so an unset record and one whose code was set to 0 cannot
     * be told apart here.
     */
    private int code;
    /**
     * ret stays null until setRet is called, so callers must check getRet for null before reading
     * any RetBean field.
     */
    private RetBean ret;
    private String requestId;

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * As a static nested class, RetBean can be built without a RecordBean. Its fields come in
     * parallel groups by prefix. When adding a field to one group, keep the Width, Height, Size,
     * Status, Url and download Url pattern so each group stays complete and matches the others.
     */
    public static class RetBean {
        /**
         * Widths and heights, here and in the other groups, are Strings while sizes are ints.
         * Comparing dimensions as numbers needs parsing, e.g. Integer.parseInt(sdFlvWidth), which
         * throws NumberFormatException on null or non-numeric text.
         */
        private String sdFlvWidth;
        /**
         * status is a separate field from sdFlvStatus, hdFlvStatus and shdFlvStatus. Each is an
         * independent int, and no allowed values are enforced here.
         */
        private int status;
        private int sdFlvStatus;
        /**
         * Size fields, including initialSize, are ints, so each holds at most 2147483647.
         */
        private int shdFlvSize;
        private int hdFlvStatus;
        private String typeName;
        private String hdFlvWidth;
        /**
         * vid and the createTime, updateTime and completeTime fields are longs, so their range
         * goes past 2147483647. Each reads 0 if never set.
         */
        private long vid;
        private String shdFlvHeight;
        /**
         * duration and durationMsec are two separate ints set independently; nothing here derives
         * one from the other or keeps them consistent.
         */
        private int duration;
        private String hdFlvHeight;
        private String shdFlvWidth;
        private String videoName;
        private int durationMsec;
        private int sdFlvSize;
        private int hdFlvSize;
        private String height;
        private String sdFlvUrl;
        /**
         * By name, downloadOrigUrl pairs with origUrl, just as downloadSdFlvUrl, downloadHdFlvUrl
         * and downloadShdFlvUrl pair with sdFlvUrl, hdFlvUrl and shdFlvUrl. Each field of a pair
         * is set on its own.
         */
        private String downloadOrigUrl;
        private int initialSize;
        private long completeTime;
        /**
         * playSupport and typeId are plain ints, and typeName is a separate String. Setting one
         * does not update the others.
         */
        private int playSupport;
        private long updateTime;
        private String shdFlvUrl;
        private String downloadHdFlvUrl;
        private long createTime;
        private String sdFlvHeight;
        private String width;
        private String snapshotUrl;
        private int typeId;
        private String origUrl;
        private String hdFlvUrl;
        private int shdFlvStatus;
        private String downloadShdFlvUrl;
        private String downloadSdFlvUrl;

        public int getSdFlvStatus() {
            return sdFlvStatus;
        }

        public void setSdFlvStatus(int sdFlvStatus) {
            this.sdFlvStatus = sdFlvStatus;
        }

        public String getDownloadSdFlvUrl() {
            return downloadSdFlvUrl;
        }

        public void setDownloadSdFlvUrl(String downloadSdFlvUrl) {
            this.downloadSdFlvUrl = downloadSdFlvUrl;
        }

        public String getSdFlvWidth() {
            return sdFlvWidth;
        }

        public void setSdFlvWidth(String sdFlvWidth) {
            this.sdFlvWidth = sdFlvWidth;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getShdFlvSize() {
            return shdFlvSize;
        }

        public void setShdFlvSize(int shdFlvSize) {
            this.shdFlvSize = shdFlvSize;
        }

        public int getHdFlvStatus() {
            return hdFlvStatus;
        }

        public void setHdFlvStatus(int hdFlvStatus) {
            this.hdFlvStatus = hdFlvStatus;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getHdFlvWidth() {
            return hdFlvWidth;
        }

        public void setHdFlvWidth(String hdFlvWidth) {
            this.hdFlvWidth = hdFlvWidth;
        }

        public long getVid() {
            return vid;
        }

        public void setVid(long vid) {
            this.vid = vid;
        }

        public String getShdFlvHeight() {
            return shdFlvHeight;
        }

        public void setShdFlvHeight(String shdFlvHeight) {
            this.shdFlvHeight = shdFlvHeight;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getHdFlvHeight() {
            return hdFlvHeight;
        }

        public void setHdFlvHeight(String hdFlvHeight) {
            this.hdFlvHeight = hdFlvHeight;
        }

        public String getShdFlvWidth() {
            return shdFlvWidth;
        }

        public void setShdFlvWidth(String shdFlvWidth) {
            this.shdFlvWidth = shdFlvWidth;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public int getDurationMsec() {
            return durationMsec;
        }

        public void setDurationMsec(int durationMsec) {
            this.durationMsec = durationMsec;
        }

        public int getSdFlvSize() {
            return sdFlvSize;
        }

        public void setSdFlvSize(int sdFlvSize) {
            this.sdFlvSize = sdFlvSize;
        }

        public int getHdFlvSize() {
            return hdFlvSize;
        }

        public void setHdFlvSize(int hdFlvSize) {
            this.hdFlvSize = hdFlvSize;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getSdFlvUrl() {
            return sdFlvUrl;
        }

        public void setSdFlvUrl(String sdFlvUrl) {
            this.sdFlvUrl = sdFlvUrl;
        }

        public String getDownloadOrigUrl() {
            return downloadOrigUrl;
        }

        public void setDownloadOrigUrl(String downloadOrigUrl) {
            this.downloadOrigUrl = downloadOrigUrl;
        }

        public int getInitialSize() {
            return initialSize;
        }

        public void setInitialSize(int initialSize) {
            this.initialSize = initialSize;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(long completeTime) {
            this.completeTime = completeTime;
        }

        public int getPlaySupport() {
            return playSupport;
        }

        public void setPlaySupport(int playSupport) {
            this.playSupport = playSupport;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getShdFlvUrl() {
            return shdFlvUrl;
        }

        public void setShdFlvUrl(String shdFlvUrl) {
            this.shdFlvUrl = shdFlvUrl;
        }

        public String getDownloadHdFlvUrl() {
            return downloadHdFlvUrl;
        }

        public void setDownloadHdFlvUrl(String downloadHdFlvUrl) {
            this.downloadHdFlvUrl = downloadHdFlvUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getSnapshotUrl() {
            return snapshotUrl;
        }

        public void setSnapshotUrl(String snapshotUrl) {
            this.snapshotUrl = snapshotUrl;
        }

        public String getSdFlvHeight() {
            return sdFlvHeight;
        }

        public void setSdFlvHeight(String sdFlvHeight) {
            this.sdFlvHeight = sdFlvHeight;
        }

        public String getDownloadShdFlvUrl() {
            return downloadShdFlvUrl;
        }

        public void setDownloadShdFlvUrl(String downloadShdFlvUrl) {
            this.downloadShdFlvUrl = downloadShdFlvUrl;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getOrigUrl() {
            return origUrl;
        }

        public void setOrigUrl(String origUrl) {
            this.origUrl = origUrl;
        }

        public String getHdFlvUrl() {
            return hdFlvUrl;
        }

        public void setHdFlvUrl(String hdFlvUrl) {
            this.hdFlvUrl = hdFlvUrl;
        }

        /**
         * Like every status int here, shdFlvStatus is 0 until set, and callers cannot tell that
         * apart from an explicit 0.
         */
        public int getShdFlvStatus() {
            return shdFlvStatus;
        }

        public void setShdFlvStatus(int shdFlvStatus) {
            this.shdFlvStatus = shdFlvStatus;
        }


    }
}
