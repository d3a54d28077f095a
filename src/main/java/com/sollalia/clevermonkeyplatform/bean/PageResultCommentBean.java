/*
 * Fixes PageResult's item type to CommentBean so that paged comments have a concrete type.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class PageResultCommentBean extends PageResult<CommentBean> {
}
