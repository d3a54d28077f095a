/*
 * Holds app-wide settings as companion properties, each delegated to Preference with a storage key
 * and a default value, so every read and write passes through that delegate. @JvmStatic exposes
 * the accessors as static methods to Java callers.
 */
package com.sollalia.clevermonkeyplatform.constant

import com.sollalia.clevermonkeyplatform.utils.Preference

class ConstantSP {
    companion object {
        @JvmStatic
        var token: String? by Preference("token", "")

        @JvmStatic
        var userId: String? by Preference("userId", "")

        /**
         * The stored key differs from the property name here, as it does for psd, userPhone,
         * selectedId and selectedName, so renaming a key changes which stored value is read.
         */
        @JvmStatic
        var loginName: String? by Preference("loginname", "")

        @JvmStatic
        var psd: String? by Preference("password", "")

        @JvmStatic
        var userInfo: String? by Preference("userInfo", "")

        @JvmStatic
        var userPhone: String? by Preference("mobile", "")

        /**
         * isBuy and isUpdate are Boolean? properties whose defaults, false and true, are handed to
         * Preference.
         */
        @JvmStatic
        var isBuy: Boolean? by Preference("isBuy", false)

        @JvmStatic
        var isUpdate: Boolean? by Preference("isUpdate", true)

        @JvmStatic
        var liveLessonData: String? by Preference("liveLessonData", "")

        @JvmStatic
        var recordedLessonData: String? by Preference("recordedLessonData", "")

        @JvmStatic
        var selectedId: Int? by Preference("course_filte_selected", -1)

        @JvmStatic
        var selectedName: String? by Preference("course_filte_name", "")
        @JvmStatic
        var courseFilterData: String? by Preference("courseFilterData", "")
        @JvmStatic
        var headImgUrl: String? by Preference("headImgUrl", "")
    }
}
