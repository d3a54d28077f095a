/*
 * Gson maps a JSON object keyed by day numbers onto 31 boolean fields through @SerializedName,
 * because a Java field name cannot begin with a digit. Deserializing {"3":true,"4":false} sets
 * flag3 to true and flag4 to false, and leaves the other 29 at their default of false. An absent
 * day therefore reads the same as an explicit false. Serializing writes all 31 keys, since
 * primitive booleans always hold a value. Gson reads and writes the fields directly, and the
 * isFlagN and setFlagN accessors serve Java callers.
 */
package com.sollalia.clevermonkeyplatform.bean;

import com.google.gson.annotations.SerializedName;

public class ScheduleBeans {

    // One flag per day of the month, keyed "1" to "31" in the JSON.
    @SerializedName("1")
    private boolean flag1;
    /**
     * Only the annotation value sets the JSON key, not the field name. Renaming flag2 leaves the
     * key as "2", while editing the string moves the field to a different key.
     */
    @SerializedName("2")
    private boolean flag2;
    @SerializedName("3")
    private boolean flag3;
    @SerializedName("4")
    private boolean flag4;
    @SerializedName("5")
    private boolean flag5;
    @SerializedName("6")
    private boolean flag6;
    @SerializedName("7")
    private boolean flag7;
    @SerializedName("8")
    private boolean flag8;
    /**
     * Keys are plain decimal strings without padding. A JSON key "09" would not match this field
     * and would be skipped, leaving flag9 false.
     */
    @SerializedName("9")
    private boolean flag9;
    @SerializedName("10")
    private boolean flag10;
    @SerializedName("11")
    private boolean flag11;
    @SerializedName("12")
    private boolean flag12;
    @SerializedName("13")
    private boolean flag13;
    @SerializedName("14")
    private boolean flag14;
    @SerializedName("15")
    private boolean flag15;
    @SerializedName("16")
    private boolean flag16;
    @SerializedName("17")
    private boolean flag17;
    @SerializedName("18")
    private boolean flag18;
    @SerializedName("19")
    private boolean flag19;
    @SerializedName("20")
    private boolean flag20;
    @SerializedName("21")
    private boolean flag21;
    @SerializedName("22")
    private boolean flag22;
    @SerializedName("23")
    private boolean flag23;
    @SerializedName("24")
    private boolean flag24;
    @SerializedName("25")
    private boolean flag25;
    @SerializedName("26")
    private boolean flag26;
    @SerializedName("27")
    private boolean flag27;
    @SerializedName("28")
    private boolean flag28;
    @SerializedName("29")
    private boolean flag29;
    @SerializedName("30")
    private boolean flag30;
    /**
     * No key above "31" is declared, so a JSON key such as "32" has no field and Gson skips it.
     */
    @SerializedName("31")
    private boolean flag31;

    /**
     * Each accessor pair reads or writes one field directly, and day n maps to isFlagn and
     * setFlagn. For example, isFlag15 returns the value parsed from key "15".
     */
    public boolean isFlag1() {
        return flag1;
    }

    public void setFlag1(boolean flag1) {
        this.flag1 = flag1;
    }

    public boolean isFlag2() {
        return flag2;
    }

    public void setFlag2(boolean flag2) {
        this.flag2 = flag2;
    }

    public boolean isFlag3() {
        return flag3;
    }

    public void setFlag3(boolean flag3) {
        this.flag3 = flag3;
    }

    public boolean isFlag4() {
        return flag4;
    }

    public void setFlag4(boolean flag4) {
        this.flag4 = flag4;
    }

    public boolean isFlag5() {
        return flag5;
    }

    public void setFlag5(boolean flag5) {
        this.flag5 = flag5;
    }

    public boolean isFlag6() {
        return flag6;
    }

    public void setFlag6(boolean flag6) {
        this.flag6 = flag6;
    }

    public boolean isFlag7() {
        return flag7;
    }

    public void setFlag7(boolean flag7) {
        this.flag7 = flag7;
    }

    public boolean isFlag8() {
        return flag8;
    }

    public void setFlag8(boolean flag8) {
        this.flag8 = flag8;
    }

    public boolean isFlag9() {
        return flag9;
    }

    public void setFlag9(boolean flag9) {
        this.flag9 = flag9;
    }

    public boolean isFlag10() {
        return flag10;
    }

    public void setFlag10(boolean flag10) {
        this.flag10 = flag10;
    }

    public boolean isFlag11() {
        return flag11;
    }

    public void setFlag11(boolean flag11) {
        this.flag11 = flag11;
    }

    public boolean isFlag12() {
        return flag12;
    }

    public void setFlag12(boolean flag12) {
        this.flag12 = flag12;
    }

    public boolean isFlag13() {
        return flag13;
    }

    public void setFlag13(boolean flag13) {
        this.flag13 = flag13;
    }

    public boolean isFlag14() {
        return flag14;
    }

    public void setFlag14(boolean flag14) {
        this.flag14 = flag14;
    }

    public boolean isFlag15() {
        return flag15;
    }

    public void setFlag15(boolean flag15) {
        this.flag15 = flag15;
    }

    public boolean isFlag16() {
        return flag16;
    }

    public void setFlag16(boolean flag16) {
        this.flag16 = flag16;
    }

    public boolean isFlag17() {
        return flag17;
    }

    public void setFlag17(boolean flag17) {
        this.flag17 = flag17;
    }

    public boolean isFlag18() {
        return flag18;
    }

    public void setFlag18(boolean flag18) {
        this.flag18 = flag18;
    }

    public boolean isFlag19() {
        return flag19;
    }

    public void setFlag19(boolean flag19) {
        this.flag19 = flag19;
    }

    public boolean isFlag20() {
        return flag20;
    }

    public void setFlag20(boolean flag20) {
        this.flag20 = flag20;
    }

    public boolean isFlag21() {
        return flag21;
    }

    public void setFlag21(boolean flag21) {
        this.flag21 = flag21;
    }

    public boolean isFlag22() {
        return flag22;
    }

    public void setFlag22(boolean flag22) {
        this.flag22 = flag22;
    }

    public boolean isFlag23() {
        return flag23;
    }

    public void setFlag23(boolean flag23) {
        this.flag23 = flag23;
    }

    public boolean isFlag24() {
        return flag24;
    }

    public void setFlag24(boolean flag24) {
        this.flag24 = flag24;
    }

    public boolean isFlag25() {
        return flag25;
    }

    /**
     * A setter changes what Gson writes for that day on the next serialization. For example,
     * setFlag25(true) makes the output contain "25":true.
     */
    public void setFlag25(boolean flag25) {
        this.flag25 = flag25;
    }

    public boolean isFlag26() {
        return flag26;
    }

    public void setFlag26(boolean flag26) {
        this.flag26 = flag26;
    }

    public boolean isFlag27() {
        return flag27;
    }

    public void setFlag27(boolean flag27) {
        this.flag27 = flag27;
    }

    public boolean isFlag28() {
        return flag28;
    }

    public void setFlag28(boolean flag28) {
        this.flag28 = flag28;
    }

    public boolean isFlag29() {
        return flag29;
    }

    public void setFlag29(boolean flag29) {
        this.flag29 = flag29;
    }

    public boolean isFlag30() {
        return flag30;
    }

    public void setFlag30(boolean flag30) {
        this.flag30 = flag30;
    }

    /**
     * flag31 reads false after parsing any JSON without a "31" key, the same as when the key holds
     * false.
     */
    public boolean isFlag31() {
        return flag31;
    }

    public void setFlag31(boolean flag31) {
        this.flag31 = flag31;
    }
}
