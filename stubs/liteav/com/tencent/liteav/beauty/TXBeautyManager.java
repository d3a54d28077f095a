// Stand-in for LiteAV's beauty filter (com.tencent.liteav.beauty), whose Android-native build can't load on the JVM: there is no camera image to filter.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public void setBeautyStyle(int style) {
    }

    public void setBeautyLevel(float level) {
    }

    public void setWhitenessLevel(float level) {
    }

    public void setRuddyLevel(float level) {
    }
}
