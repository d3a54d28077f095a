// Stand-in for the Tencent IM SDK (imsdk, legacy TIM API), whose Android-native build can't load on the JVM: TIMElemType.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Custom
}
