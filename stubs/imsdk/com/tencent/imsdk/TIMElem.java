// Stand-in for the Tencent IM SDK (imsdk, legacy TIM API), whose Android-native build can't load on the JVM: TIMElem.
package com.tencent.imsdk;

public class TIMElem {
    TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }
}
