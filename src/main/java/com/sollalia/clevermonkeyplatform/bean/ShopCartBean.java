/*
 * A mutable data holder whose fields are read and written only through paired getters and setters,
 * with no checks, derived values or links between fields. The identifier and count fields use
 * wrapper types, so any that was never set reads back as null rather than 0. The two money fields
 * are primitive floats and default to 0.0f. The idOrg, nameOrgCh/En, idTeacher and nameTeacher
 * fields are stored alongside idGoods, and no setter fills one of them from another.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class ShopCartBean {
    private Long idShopCart;
    private Long idUser ;
    private Long idGoods;
    private String nameCH ;
    private String nameEN ;
    private String picPath ;
    /**
     * A float keeps about seven significant decimal digits, so a price such as 19.99f is held as
     * the nearest binary fraction. Totals built by adding several such values can differ in the
     * last digit, so compare them with a tolerance rather than ==.
     */
    private float moneyRMB ;
    private float moneyUSD ;
    /**
     * num is an Integer rather than an int, so it stays null until set. On an unset bean, int n =
     * bean.getNum(); auto-unboxes the null and throws NullPointerException.
     */
    private Integer num ;

    private Long idOrg ;
    private String nameOrgCh;
    private String nameOrgEn;
    private Long idTeacher ;
    private String nameTeacher ;

    public Long getIdShopCart() {
        return idShopCart;
    }

    public void setIdShopCart(Long idShopCart) {
        this.idShopCart = idShopCart;
    }

    public Long getIdUser() {
        return idUser;
    }

    public void setIdUser(Long idUser) {
        this.idUser = idUser;
    }

    public Long getIdGoods() {
        return idGoods;
    }

    public void setIdGoods(Long idGoods) {
        this.idGoods = idGoods;
    }

    public String getNameCH() {
        return nameCH;
    }

    public void setNameCH(String nameCH) {
        this.nameCH = nameCH;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public float getMoneyRMB() {
        return moneyRMB;
    }

    public void setMoneyRMB(float moneyRMB) {
        this.moneyRMB = moneyRMB;
    }

    public float getMoneyUSD() {
        return moneyUSD;
    }

    public void setMoneyUSD(float moneyUSD) {
        this.moneyUSD = moneyUSD;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Long getIdOrg() {
        return idOrg;
    }

    public void setIdOrg(Long idOrg) {
        this.idOrg = idOrg;
    }

    public String getNameOrgCh() {
        return nameOrgCh;
    }

    public void setNameOrgCh(String nameOrgCh) {
        this.nameOrgCh = nameOrgCh;
    }

    public String getNameOrgEn() {
        return nameOrgEn;
    }

    public void setNameOrgEn(String nameOrgEn) {
        this.nameOrgEn = nameOrgEn;
    }

    public Long getIdTeacher() {
        return idTeacher;
    }

    public void setIdTeacher(Long idTeacher) {
        this.idTeacher = idTeacher;
    }

    public String getNameTeacher() {
        return nameTeacher;
    }

    public void setNameTeacher(String nameTeacher) {
        this.nameTeacher = nameTeacher;
    }
}
