// Stand-in for the Tencent IM SDK (imsdk, legacy TIM API), whose Android-native build can't load on the JVM: TIMConversationType.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, Group
}
