/*
 * Shows one school's detail page and lets the user collect or uncollect it. onCreate reads the
 * school id from the intent and asks SchoolIntroduceModel for the details, passing this activity
 * as the view. The model answers through the ISchoolIntroduceView callbacks: showRecommendSchool
 * hands the bean to setData, which fills the views and hides any row whose field is empty. The
 * collect icon depends on isCollect, which setData and the collect()/unCollect() callbacks keep up
 * to date. getName turns the dictionary codes in the bean into localized tag labels, using the
 * lists in GlobalField.
 */
package com.sollalia.clevermonkeyplatform.ui.school

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.sollalia.clevermonkeyplatform.R
import com.sollalia.clevermonkeyplatform.base.BaseActivity
import com.sollalia.clevermonkeyplatform.base.GlobalField
import com.sollalia.clevermonkeyplatform.bean.CourseFilter
import com.sollalia.clevermonkeyplatform.bean.SchoolIntroduceBeans
import com.sollalia.clevermonkeyplatform.mvp.model.SchoolIntroduceModel
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils
import com.sollalia.clevermonkeyplatform.utils.LogUtils
import com.sollalia.clevermonkeyplatform.utils.RootUtils
import com.sollalia.clevermonkeyplatform.view.ISchoolIntroduceView
import com.lanlador.base.utils.LanguageUtils
import kotlinx.android.synthetic.main.activity_school_introduce.*

class SchoolIntroduceActivity : BaseActivity(), ISchoolIntroduceView {

    // Holds whether the school is collected. setData sets it from the server flag and the
    // collect()/unCollect() callbacks change it; the click listener reads it to choose which
    // request to send.
    var isCollect = false



    // These codes are passed to getName and choose which GlobalField dictionary is searched.
    val TYPE_BOARDING =  1
    // The value is read on first use in onCreate. If the extra is missing the id is 0, and "0" is
    // still sent in the detail request.
    val schoolId by lazy {
        intent.getLongExtra("school_id", 0)
    }

    val TYPE_MIX = 2
    val TYPE_GRADE = 3
    var TYPE_PUBLIC = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_introduce)
        val schoolIntroduceModel = SchoolIntroduceModel()
        LogUtils.w("接收=========>" + schoolId)
        // Results come back asynchronously through the callbacks below, so views are only filled
        // once the response arrives.
        schoolIntroduceModel.getSchoolDetail(schoolId.toString(), this)
        btn_back.setOnClickListener {
         finish()
        }
        img_collect.setOnClickListener {
            if (isCollect){
                schoolIntroduceModel.unCollect(schoolId, this)
                // The icon and isCollect only change when the collect() or
                // unCollect() callback arrives. A second tap before that repeats the same request.
            }else{
                schoolIntroduceModel.collect(schoolId, this)
            }
        }
    }


    override fun collect() {
        isCollect = true
        img_collect.setImageResource(R.mipmap.collected)
    }

    override fun showRecommendSchool(beans: SchoolIntroduceBeans?) {
        // A null bean makes the !! throw a NullPointerException.
        setData(beans!!)
    }

    override fun unCollect() {
        isCollect = false
        img_collect.setImageResource(R.mipmap.uncollet)
    }

    override fun showNetError(info: String?) {
    }



    @SuppressLint("SetTextI18n")
    private fun setData(beans: SchoolIntroduceBeans) {
        // Only the value 1 counts as collected; any other value, including a missing one, shows
        // the uncollected icon.
        isCollect = beans.isCollect == 1
        if(beans.isCollect==1){
            img_collect.setImageResource(R.mipmap.collected)
        }else{
            img_collect.setImageResource(R.mipmap.uncollet)
        }
        if (beans.bannerImg.isNullOrEmpty()) {
            img_school.visibility = View.GONE
            layout_no_picture.visibility = View.VISIBLE
        } else {
            img_school.visibility = View.VISIBLE
            layout_no_picture.visibility = View.GONE
            // Skips the image load when the activity is finishing, because the response can arrive
            // after the user has left the page.
            if (!this.isFinishing) {
                Glide.with(this).load(RootUtils.joinImgUrl(beans.bannerImg))
                        .apply(GlideOpitonsUtils.setStatus(R.mipmap.default_img))
                        .into(img_school)
            }
        }
        tv_name.text = RootUtils.getNoEmptyNameByLanguage(beans.name_ch, beans.name_en)
        tv_name.setOnClickListener {

        }
        im_school_logo.setOnClickListener {

        }
        if (!this.isFinishing) {
            Glide.with(this).load(RootUtils.joinImgUrl(beans.logo))
                    .apply(GlideOpitonsUtils.setStatus(R.mipmap.ic_shcool_logo_default))
                    .into(im_school_logo)
        }
        tv_state.text = RootUtils.getNoEmptyNameByLanguage(beans.countryCn, beans.countryEn)

        tv_address.text = RootUtils.getNoEmptyNameByLanguage(beans.address,beans.addressEn)
        if (beans.createSchoolYear.isNullOrEmpty()) {
            layout_school_year.visibility = View.GONE
        } else {
            layout_school_year.visibility = View.VISIBLE
            tv_year.text = beans?.createSchoolYear.toString()
        }
        if (beans.studentNumber.isNullOrEmpty()) {
            layout_school_number.visibility = View.GONE
        } else {
            layout_school_number.visibility = View.VISIBLE
            tv_number.text = beans.studentNumber
        }
        if (beans.internationalProportion.isNullOrEmpty()) {
            layout_proportion.visibility = View.GONE
        } else {
            layout_proportion.visibility = View.VISIBLE
            // The value is shown as sent with a percent sign added, so "15" is displayed as "15%".
            tv_proportion.text = "${beans.internationalProportion}%"
        }
        // The age row needs both bounds. For example, ageMin "11" and ageMax "18" display "11-18",
        // but if either is missing the whole row is hidden.
        if (beans.ageMax.isNullOrEmpty() || beans.ageMin.isNullOrEmpty()) {
            layout_age.visibility = View.GONE
        } else {
            layout_age.visibility = View.VISIBLE
            tv_age.text = "${beans.ageMin}-${beans.ageMax}"
        }
        if (beans.londonDistance.isNullOrEmpty()) {
            layout_distance.visibility = View.GONE
        } else {
            layout_distance.visibility = View.VISIBLE
            tv_distance.text = "${beans.londonDistance}km"
        }
        if (beans.tuitionFee.isNullOrEmpty()) {
            layout_tuition.visibility = View.GONE
        } else {
            layout_tuition.visibility = View.VISIBLE
            tv_tuition.text = beans.tuitionFee.toString()
        }
        // The phone number is preferred, and contactInfo is used only when there is no phone
        // number, even if contactInfo is empty too.
        if (!beans.telphone.isNullOrEmpty()) {
            tv_contact_information.text = beans.telphone
        } else {
            tv_contact_information.text = beans.contactInfo
        }
        // Null fields become "" so that getName returns "" and the matching tag is hidden instead
        // of being parsed.
        var schoolType = beans.schoolType ?: ""
        var schoolProperties = beans?.schoolProperties ?: ""
        var accommdation = beans.accommdation ?: ""
        var schoolStage = beans.schoolStage ?: ""
        // Each field goes to a fixed tag: type to tag two, properties to tag three, stage to tag
        // one and accommodation to tag four. getName runs twice for each tag.
        if (getName(schoolType, TYPE_MIX).isNullOrEmpty()) {
            tv_tag_two.visibility = View.GONE
        } else {
            tv_tag_two.text = getName(schoolType, TYPE_MIX)
        }
        if (getName(schoolProperties, TYPE_PUBLIC).isNullOrEmpty()) {
            tv_tag_three.visibility = View.GONE
        } else {
            tv_tag_three.text = getName(schoolProperties, TYPE_PUBLIC)
        }
        if (getName(schoolStage, TYPE_GRADE).isNullOrEmpty()) {
            tv_tag_one.visibility = View.GONE
        } else {
            tv_tag_one.text = getName(schoolStage, TYPE_GRADE)
        }
        if (getName(accommdation, TYPE_BOARDING).isNullOrEmpty()) {
            tv_tag_four.visibility = View.GONE
        } else {
            tv_tag_four.text = getName(accommdation, TYPE_BOARDING)
        }
    }



    // Returns the label in the current language (Chinese or English) for a dictionary code. It
    // returns "" when the code is empty or matches nothing.
    private fun getName(type: String, typeCode: Int): String? {
        if (TextUtils.isEmpty(type)) {
            return ""
        }

        val list: MutableList<CourseFilter>
        when (typeCode) {
            TYPE_BOARDING -> list = GlobalField.all_board
            TYPE_MIX -> list = GlobalField.all_type
            TYPE_PUBLIC -> list = GlobalField.all_properties
            TYPE_GRADE -> {
                // the stage holds a comma-separated list of dictionary values
                val array = type.split(",".toRegex()).toTypedArray()
                val list2 = GlobalField.all_stage
                val builder = StringBuilder()
                for (i in array.indices) {
                    // Each comma-separated piece is parsed with toInt, so a space or a non-numeric
                    // piece throws NumberFormatException. For "1,3", the labels for dict values 1
                    // and 3 are appended in that order, and ids with no match are skipped.
                    val id = array[i].toInt()
                    for (j in list2.indices) {
                        if (id == list2[j].dict_value) {
                            if (LanguageUtils.isChinese()) {
                                builder.append(list2[j].dictdata_value_ch)
                            } else {
                                builder.append(list2[j].dictdata_value_en)
                            }
                            builder.append(",")
                        }
                    }
                }
                // Removes the trailing comma, so two matches give "A,B" and no matches give "".
                return if (builder.length == 0) "" else builder.substring(0, builder.length - 1)
            }
            else -> list = GlobalField.all_type

        }
        // The single code must be numeric or toInt throws. The first entry whose dict_value
        // matches provides the label.
        val id = type.toInt()


        for (j in list.indices) {
            if (id == list[j].dict_value) {
                if (LanguageUtils.isChinese()) {
                    return list[j].dictdata_value_ch
                } else {
                    return list[j].dictdata_value_en
                }
            }
        }
        // When nothing matches, returning "" hides the matching tag in setData.
        return ""
    }

}
