/*
 * Binds each MyCouresBean.ListBean to one schedule row. The title comes from
 * LanguageUtils.setStringInfo, while the lesson name and the classify tag are picked by
 * LanguageUtils.isChinese. The lesson's start and end values are multiplied by 1000 both for
 * formatting and for comparing with System.currentTimeMillis, so the printed range and the status
 * label use the same instants. The status is worked out again in every convert call, so it
 * reflects the clock at bind time.
 */
package com.sollalia.clevermonkeyplatform.adpter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollalia.clevermonkeyplatform.R
import com.sollalia.clevermonkeyplatform.bean.MyCouresBean
import com.sollalia.clevermonkeyplatform.utils.TimeHelpUtils
import com.lanlador.base.utils.LanguageUtils

/**
 * layoutResId goes straight to BaseQuickAdapter, so that layout must contain tv_title, tv_desc,
 * tv_time, tv_tag and tv_status.
 */
class MyScheduleAadpter(layoutResId: Int) :
    BaseQuickAdapter<MyCouresBean.ListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MyCouresBean.ListBean) {
        holder.setText(
            R.id.tv_title,
            LanguageUtils.setStringInfo(
                item.courseNameCH,
                item.courseNameEN
            )
        )
        if (LanguageUtils.isChinese()) {
            holder.setText(R.id.tv_desc, item.lesson.lessonNameCH)
        } else {
            holder.setText(R.id.tv_desc, item.lesson.lessonNameEN)
        }
        // The lesson fields are treated as seconds: a liveStartTime of 1000 becomes 1,000,000 ms
        // before formatting.
        val liveStartTime =
            TimeHelpUtils.myStampToDate(item.lesson.liveStartTime * 1000, "yyyy-MM-dd HH:mm")
        // liveTime is used as the end of the live window, both here and in the status check below.
        val liveEndTime =
            TimeHelpUtils.myStampToDate(item.lesson.liveTime * 1000, "yyyy-MM-dd HH:mm")
        holder.setText(R.id.tv_time, "$liveStartTime~$liveEndTime")

        // The tag leaves the visible branch only when both classify names are null.
        if (item.courseClassifyNameCH == null && item.courseClassifyNameEN == null) {
            holder.setGone(R.id.tv_tag, false)
        } else {
            holder.setVisible(R.id.tv_tag, true)
        }
        holder.setText(
            R.id.tv_tag, if (LanguageUtils.isChinese()) {
                item.courseClassifyNameCH
            } else {
                item.courseClassifyNameEN
            }
        )
        //直播状态，开始时间>当前时间显示未开始 开始时间<当前时间 结束时间>当前时间 直播中
        if (item.lesson.liveStartTime * 1000 > System.currentTimeMillis()) {
            // The start is still in the future, so the row is marked not started in grey.
            holder.setText(R.id.tv_status, "未开始")
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_999999))
        } else if (item.lesson.liveStartTime * 1000 < System.currentTimeMillis() &&
            System.currentTimeMillis() < item.lesson.liveTime * 1000
        ) {
            holder.setText(R.id.tv_status, "直播中")
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_0BAD47))
        } else {
            // Reached once the end has passed, and also when the start equals the current
            // millisecond exactly, since neither strict comparison holds then.
            holder.setText(R.id.tv_status, "已结束")
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.color_999999))

        }

    }

}
