/*
 * Declares an empty class with no fields, methods or state.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class MsgBean {
}
