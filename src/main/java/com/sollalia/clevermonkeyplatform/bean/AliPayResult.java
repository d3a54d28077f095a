package com.sollalia.clevermonkeyplatform.bean;

/** Alipay's synchronous pay result, sent back to the server as received. */
public class AliPayResult {
}
