/*
 * Holds one order with a nested list of ItemsBean line items, using field types that differ from
 * OrderBean. Totals are floats, timestamps and audit ids are ints, and item prices and idGoods are
 * ints. Neither class implements Serializable, so neither can go through Java object
 * serialization. Every accessor only stores or returns its field, with no checks or defaults
 * beyond Java's 0 and null.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

/**
 * 功能描述：生成订单返回后的实体类
 */
public class OrderDetail {

    /**
     * idOrders and idUser are long. Unset, they read 0.
     */
    private long idOrders;
    private String noOrder;
    private int typeOrder;
    private long idUser;
    private int delFlag;
    private Object timePay;
    private Object remark;
    /**
     * A primitive int, so an unset status reads 0 rather than null, and unboxing cannot fail here.
     */
    private int status;
    /**
     * float keeps about 7 significant digits. For example, 123456.78f is stored as 123456.78125,
     * so larger totals can drift from the intended decimal value.
     */
    private float allMoneyCH;
    private float allMoneyEN;
    private Object currency;
    private Object typePay;
    private Object realPayMoney;
    /**
     * int timestamps stop at 2,147,483,647. Unlike a Long field, they read 0, not null, when
     * unset.
     */
    private int timeCreate;
    private int timeUpdate;
    private int idUserCreate;
    private int idUserUpdate;
    /**
     * Holds OrderDetail.ItemsBean elements, a different type from OrderBean.ItemsBean, so a
     * List<OrderBean.ItemsBean> cannot be passed to setItems. The setter keeps the caller's list
     * itself.
     */
    private List<ItemsBean> items;

    public long getIdOrders() {
        return idOrders;
    }

    public void setIdOrders(long idOrders) {
        this.idOrders = idOrders;
    }

    public String getNoOrder() {
        return noOrder;
    }

    public void setNoOrder(String noOrder) {
        this.noOrder = noOrder;
    }

    public int getTypeOrder() {
        return typeOrder;
    }

    public void setTypeOrder(int typeOrder) {
        this.typeOrder = typeOrder;
    }

    public long getIdUser() {
        return idUser;
    }

    public void setIdUser(long idUser) {
        this.idUser = idUser;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public Object getTimePay() {
        return timePay;
    }

    public void setTimePay(Object timePay) {
        this.timePay = timePay;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getAllMoneyCH() {
        return allMoneyCH;
    }

    public void setAllMoneyCH(float allMoneyCH) {
        this.allMoneyCH = allMoneyCH;
    }

    public float getAllMoneyEN() {
        return allMoneyEN;
    }

    public void setAllMoneyEN(float allMoneyEN) {
        this.allMoneyEN = allMoneyEN;
    }

    public Object getCurrency() {
        return currency;
    }

    public void setCurrency(Object currency) {
        this.currency = currency;
    }

    public Object getTypePay() {
        return typePay;
    }

    public void setTypePay(Object typePay) {
        this.typePay = typePay;
    }

    public Object getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(Object realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public int getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(int timeCreate) {
        this.timeCreate = timeCreate;
    }

    public int getTimeUpdate() {
        return timeUpdate;
    }

    public void setTimeUpdate(int timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    public int getIdUserCreate() {
        return idUserCreate;
    }

    public void setIdUserCreate(int idUserCreate) {
        this.idUserCreate = idUserCreate;
    }

    public int getIdUserUpdate() {
        return idUserUpdate;
    }

    public void setIdUserUpdate(int idUserUpdate) {
        this.idUserUpdate = idUserUpdate;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested class, so it can be built without an outer OrderDetail. It describes one line
     * of the order.
     */
    public static class ItemsBean {

        /**
         * idItem is an Object, so getIdItem needs a type check and cast before it can be used as a
         * number.
         */
        private Object idItem;
        private String noOrder;
        private Object idUserGoods;
        private int idTeacher;
        /**
         * Returned exactly as stored, and null when unset. There is no empty-string fallback here.
         */
        private Object nameTeacher;
        private int idOrg;
        private Object nameOrgEn;
        private Object nameOrgCh;
        /**
         * An int id. Narrowing a long above 2,147,483,647 with (int) wraps it, for example
         * 2,147,483,648 becomes -2,147,483,648.
         */
        private int idGoods;
        private String nameGoods;
        private String nameGoodsEn;
        private String imgGoods;
        private Object typeGoods;
        /**
         * Any int is accepted, including 0 and negative values.
         */
        private int amount;
        /**
         * The prices are ints, so fractions are lost when narrowing. For example, (int) 9.9 gives
         * 9.
         */
        private int priceCH;
        private int priceEN;
        private int realPriceCH;
        private int realPriceEN;
        /**
         * The audit fields are Object-typed and take any value; callers must check the type before
         * casting.
         */
        private Object timeCreate;
        private Object timeUpdate;
        private Object idUserCreate;
        private Object idUserUpdate;

        public Object getIdItem() {
            return idItem;
        }

        public void setIdItem(Object idItem) {
            this.idItem = idItem;
        }

        public String getNoOrder() {
            return noOrder;
        }

        public void setNoOrder(String noOrder) {
            this.noOrder = noOrder;
        }

        public Object getIdUserGoods() {
            return idUserGoods;
        }

        public void setIdUserGoods(Object idUserGoods) {
            this.idUserGoods = idUserGoods;
        }

        public int getIdTeacher() {
            return idTeacher;
        }

        public void setIdTeacher(int idTeacher) {
            this.idTeacher = idTeacher;
        }

        public Object getNameTeacher() {
            return nameTeacher;
        }

        public void setNameTeacher(Object nameTeacher) {
            this.nameTeacher = nameTeacher;
        }

        public int getIdOrg() {
            return idOrg;
        }

        public void setIdOrg(int idOrg) {
            this.idOrg = idOrg;
        }

        public Object getNameOrgEn() {
            return nameOrgEn;
        }

        public void setNameOrgEn(Object nameOrgEn) {
            this.nameOrgEn = nameOrgEn;
        }

        public Object getNameOrgCh() {
            return nameOrgCh;
        }

        public void setNameOrgCh(Object nameOrgCh) {
            this.nameOrgCh = nameOrgCh;
        }

        public int getIdGoods() {
            return idGoods;
        }

        public void setIdGoods(int idGoods) {
            this.idGoods = idGoods;
        }

        public String getNameGoods() {
            return nameGoods;
        }

        public void setNameGoods(String nameGoods) {
            this.nameGoods = nameGoods;
        }

        public String getNameGoodsEn() {
            return nameGoodsEn;
        }

        public void setNameGoodsEn(String nameGoodsEn) {
            this.nameGoodsEn = nameGoodsEn;
        }

        public String getImgGoods() {
            return imgGoods;
        }

        public void setImgGoods(String imgGoods) {
            this.imgGoods = imgGoods;
        }

        public Object getTypeGoods() {
            return typeGoods;
        }

        public void setTypeGoods(Object typeGoods) {
            this.typeGoods = typeGoods;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getPriceCH() {
            return priceCH;
        }

        public void setPriceCH(int priceCH) {
            this.priceCH = priceCH;
        }

        public int getPriceEN() {
            return priceEN;
        }

        public void setPriceEN(int priceEN) {
            this.priceEN = priceEN;
        }

        public int getRealPriceCH() {
            return realPriceCH;
        }

        public void setRealPriceCH(int realPriceCH) {
            this.realPriceCH = realPriceCH;
        }

        public int getRealPriceEN() {
            return realPriceEN;
        }

        public void setRealPriceEN(int realPriceEN) {
            this.realPriceEN = realPriceEN;
        }

        public Object getTimeCreate() {
            return timeCreate;
        }

        public void setTimeCreate(Object timeCreate) {
            this.timeCreate = timeCreate;
        }

        public Object getTimeUpdate() {
            return timeUpdate;
        }

        public void setTimeUpdate(Object timeUpdate) {
            this.timeUpdate = timeUpdate;
        }

        public Object getIdUserCreate() {
            return idUserCreate;
        }

        public void setIdUserCreate(Object idUserCreate) {
            this.idUserCreate = idUserCreate;
        }

        public Object getIdUserUpdate() {
            return idUserUpdate;
        }

        public void setIdUserUpdate(Object idUserUpdate) {
            this.idUserUpdate = idUserUpdate;
        }
    }
}
