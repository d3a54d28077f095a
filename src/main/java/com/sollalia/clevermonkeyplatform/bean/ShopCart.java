package com.sollalia.clevermonkeyplatform.bean;

/**
 *  购物车
 */
public class ShopCart {
    private long idGoods;//商品id
    /**
     * idOrg and idTeacher start null; getIdOrg and getIdTeacher return 0 until
     * their setters are called.
     */
    private Long idOrg;//机构id
    /**
     * setIdTeacher takes a long, so once set this field can't return to null.
     */
    private Long idTeacher;/*老师id*/
    private int num;//商品数量

    public long getIdGoods() {
        return idGoods;
    }

    public void setIdGoods(long idGoods) {
        this.idGoods = idGoods;
    }

    public long getIdOrg() {
        return idOrg == null ? 0L : idOrg;
    }

    public void setIdOrg(long idOrg) {
        this.idOrg = idOrg;
    }

    public long getIdTeacher() {
        return idTeacher == null ? 0L : idTeacher;
    }

    public void setIdTeacher(long idTeacher) {
        this.idTeacher = idTeacher;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
