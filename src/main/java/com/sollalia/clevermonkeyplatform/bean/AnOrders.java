/*
 * Holds a goods id, a shopping-cart id and a quantity, each with a getter and setter.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class AnOrders {

  /**
   * A boxed Long, so it stays null until set, unlike num, which defaults to 0.
   */
  private Long idGoods;

  public Long getIdGoods() {
    return idGoods;
  }

  public void setIdGoods(Long idGoods) {
    this.idGoods = idGoods;
  }

  private Long idShopCarts;

  private int num;

  public Long getIdShopCarts() {
    return idShopCarts;
  }

  public void setIdShopCarts(Long idShopCarts) {
    this.idShopCarts = idShopCarts;
  }

  public int getNum() {
    return num;
  }

  public void setNum(int num) {
    this.num = num;
  }
}
