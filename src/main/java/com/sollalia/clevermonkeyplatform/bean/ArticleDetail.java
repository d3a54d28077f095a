/*
 * An empty class with no fields or methods.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class ArticleDetail {
}
