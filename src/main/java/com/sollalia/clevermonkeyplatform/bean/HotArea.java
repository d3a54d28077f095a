package com.sollalia.clevermonkeyplatform.bean;

/** Hot area of the deprecated getHotArea1; same fields as HotAreaNew. */
public class HotArea extends HotAreaNew {
}
