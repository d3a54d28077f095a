/*
 * Holds one order and its line items as a nested list of ItemsBean. Both classes implement
 * Serializable, so an order together with its items can go through Java object serialization. The
 * order carries long ids, whole-number totals, Long timestamps, a nullable Integer status and
 * several Object-typed fields. Each item carries double prices and ids for its goods, teacher and
 * organisation. Apart from getNameTeacher, every accessor plainly stores or returns its field.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes it, and bytes written before the change then fail to read back with
 * InvalidClassException.
 */
public class OrderBean implements Serializable {

    private int delFlag;
    private Object timePay;
    private Object remark;
    /**
     * An Integer, not an int, so it is null until set. int s = getStatus() on such a bean throws
     * NullPointerException while unboxing.
     */
    private Integer status;
    /**
     * The totals are ints and hold only whole numbers, while each item's prices are doubles. A
     * price such as 9.9 can be stored on an item, but not in these totals without a cast that
     * drops the .9.
     */
    private int allMoneyCH;
    private int allMoneyEN;
    /**
     * Object-typed fields (timePay, remark, currency, typePay, realPayMoney) take any value.
     * Callers must check the runtime type before casting.
     */
    private Object currency;
    private Object typePay;
    private Object realPayMoney;
    /**
     * Long wrappers that are null when unset; unboxing an unset value throws NullPointerException.
     */
    private Long timeCreate;
    private Long timeUpdate;
    private int idUserCreate;
    private int idUserUpdate;
    /**
     * For the order to serialize, both the List implementation stored here and every element in it
     * must be serializable. The setter keeps the caller's list itself, not a copy.
     */
    private List<ItemsBean> items;
    /**
     * An int that defaults to 0 and accepts any value.
     */
    private int isComment;
    /**
     * idOrders and idUser are long and can hold values up to 9,223,372,036,854,775,807.
     * idUserCreate and idUserUpdate are int and stop at 2,147,483,647.
     */
    private long idOrders;
    private String noOrder;
    private int typeOrder;
    private long idUser;

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getAllMoneyCH() {
        return allMoneyCH;
    }

    public void setAllMoneyCH(int allMoneyCH) {
        this.allMoneyCH = allMoneyCH;
    }

    public int getAllMoneyEN() {
        return allMoneyEN;
    }

    public void setAllMoneyEN(int allMoneyEN) {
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

    public Long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(Long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public Long getTimeUpdate() {
        return timeUpdate;
    }

    public void setTimeUpdate(Long timeUpdate) {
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
     * Must implement Serializable itself. Without it, serializing an OrderBean whose items list is
     * non-empty throws NotSerializableException.
     */
    public static class ItemsBean implements Serializable{

        private int idItem;
        private String noOrder;
        private Object idUserGoods;
        private int idTeacher;
        private String nameTeacher;
        private int idOrg;
        private String nameOrgEn;
        private String nameOrgCh;
        /**
         * idGoods is long, while idTeacher and idOrg in this class are int.
         */
        private long idGoods;
        private String nameGoods;
        private String nameGoodsEn;
        private String imgGoods;
        private Object typeGoods;
        /**
         * amount accepts any int, including 0 and negative values; nothing here checks it.
         */
        private int amount;
        /**
         * Prices are binary doubles, so decimal amounts are not exact. For example, 0.1 + 0.2
         * evaluates to 0.30000000000000004.
         */
        private double priceCH;
        private double priceEN;
        private double realPriceCH;
        private double realPriceEN;
        /**
         * These audit fields are Object here, while the order's own timeCreate is a Long.
         */
        private Object timeCreate;
        private Object timeUpdate;
        private Object idUserCreate;
        private Object idUserUpdate;
        /**
         * Stored and returned as given; it is null when unset, with no fallback.
         */
        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getIdItem() {
            return idItem;
        }

        public void setIdItem(int idItem) {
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

        /**
         * Turns null into an empty string, so callers can call length() or concatenate without a
         * null check. The other String getters here, such as getNameOrgEn, return null as stored.
         */
        public String getNameTeacher() {
            return nameTeacher == null ? "" : nameTeacher;
        }

        public void setNameTeacher(String nameTeacher) {
            this.nameTeacher = nameTeacher;
        }

        public int getIdOrg() {
            return idOrg;
        }

        public void setIdOrg(int idOrg) {
            this.idOrg = idOrg;
        }

        public String getNameOrgEn() {
            return nameOrgEn;
        }

        public void setNameOrgEn(String nameOrgEn) {
            this.nameOrgEn = nameOrgEn;
        }

        public String getNameOrgCh() {
            return nameOrgCh;
        }

        public void setNameOrgCh(String nameOrgCh) {
            this.nameOrgCh = nameOrgCh;
        }

        public long getIdGoods() {
            return idGoods;
        }

        public void setIdGoods(long idGoods) {
            this.idGoods = idGoods;
        }

        public String getNameGoods() {
            return nameGoods;
        }

        public void setNameGoods(String nameGoods) {
            this.nameGoods = nameGoods;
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

        public double getPriceCH() {
            return priceCH;
        }

        public void setPriceCH(double priceCH) {
            this.priceCH = priceCH;
        }

        public double getPriceEN() {
            return priceEN;
        }

        public void setPriceEN(double priceEN) {
            this.priceEN = priceEN;
        }

        public double getRealPriceCH() {
            return realPriceCH;
        }

        public void setRealPriceCH(double realPriceCH) {
            this.realPriceCH = realPriceCH;
        }

        public double getRealPriceEN() {
            return realPriceEN;
        }

        public void setRealPriceEN(double realPriceEN) {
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

        public String getNameGoodsEn() {
            return nameGoodsEn;
        }

        public void setNameGoodsEn(String nameGoodsEn) {
            this.nameGoodsEn = nameGoodsEn;
        }
    }
}
