package com.sollalia.clevermonkeyplatform.enums;

/**
 * 订单状态。ALL has no value: it is the order list without a status filter.
 */
public enum OrderStatus {
    ALL(null, "全部"),
    NOPAY(1, "待付款"),
    HASPAY(2, "已付款"),
    CANCELED(4, "已取消");

    private final Integer value;
    private final String desc;

    OrderStatus(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * The description of the status with this value, or "" for a value not listed here.
     */
    public static String getDescByValue(Integer value) {
        for (OrderStatus status : values()) {
            if (status.value != null && status.value.equals(value)) {
                return status.desc;
            }
        }
        return "";
    }
}
