// Stand-in for the Tencent IM SDK (imsdk, legacy TIM API), whose Android-native build can't load on the JVM: TIMCustomElem.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public TIMCustomElem() {
        type = TIMElemType.Custom;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
