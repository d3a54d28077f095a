/*
 * Adds nothing to PageParam, so it carries only the page number and page size.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class MyAllCourseRequest extends PageParam {
}
