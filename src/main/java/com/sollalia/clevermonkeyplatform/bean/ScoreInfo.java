package com.sollalia.clevermonkeyplatform.bean;

/**
 * 打分实体类
 */
public class ScoreInfo {

}
