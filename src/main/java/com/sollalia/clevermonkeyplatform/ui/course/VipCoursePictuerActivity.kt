/*
 * Shows a column of course images and a drop-down popup where the user ticks course tags and books
 * an appointment by phone. onCreate builds the popup once through initPopWindow, wires the button
 * that shows it, and then fills the image column. Inside the popup, two text watchers share the
 * phoneCheck and codeCheck flags to decide whether the send and confirm buttons are enabled. The
 * model reports back through sendSucces and subscribeSuccess, which start the code countdown and
 * close the popup. A logged-in user with a stored phone number has the phone and code fields
 * hidden.
 */
package com.sollalia.clevermonkeyplatform.ui.course

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollalia.clevermonkeyplatform.R
import com.sollalia.clevermonkeyplatform.adpter.VipCourseAdapter
import com.sollalia.clevermonkeyplatform.base.BaseActivity
import com.sollalia.clevermonkeyplatform.base.GlobalField
import com.sollalia.clevermonkeyplatform.bean.AppointmentBeasn
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew
import com.sollalia.clevermonkeyplatform.constant.ConstantSP
import com.sollalia.clevermonkeyplatform.mvp.model.VipCoursePictuerModel
import com.sollalia.clevermonkeyplatform.utils.CountTimerUtil
import com.sollalia.clevermonkeyplatform.utils.DisplayUtils
import com.sollalia.clevermonkeyplatform.utils.ImageHelperUtils
import com.sollalia.clevermonkeyplatform.utils.LogUtils
import com.sollalia.clevermonkeyplatform.view.IVipCoursePictuerView
import com.sollalia.clevermonkeyplatform.widget.FlowLayoutManager
import com.sollalia.clevermonkeyplatform.widget.TimeButton
import com.example.zhouwei.library.CustomPopWindow
import com.lanlador.base.utils.AllUtils

class VipCoursePictuerActivity   : BaseActivity(),IVipCoursePictuerView{
    /**
     * Stays null until initPopWindow runs, so every use of it is guarded by a null check.
     */
    var popWindow: CustomPopWindow?=null
    /**
     * Built on first use, which is the first send or confirm click.
     */
    val model: VipCoursePictuerModel by lazy {
        VipCoursePictuerModel()
    }
    /**
     * Backs the tag adapter and holds the same tag objects as GlobalField.vip_tags, so toggling
     * isCheck here also changes those objects. It is appended to rather than replaced, so a second
     * initPopWindow call would list every tag twice.
     */
    val beansList=ArrayList<CourseTagNew>()
    /**
     * Created in initPopWindow on the send button, and started only in sendSucces after the model
     * confirms the code was sent.
     */
    private var mCountTimerUtil: CountTimerUtil? = null
    /**
     * True once the phone field holds any text, or set at start for a logged-in user with a stored
     * phone; it is half of the confirm button's condition.
     */
    private var phoneCheck=false
    /**
     * True only while the code field holds exactly six characters.
     */
    private var codeCheck=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_course_pictuer)
        findViewById<ImageView>(R.id.btn_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }
        })
        // Must run before the show button is wired, so that popWindow already exists when the
        // button is clicked.
        initPopWindow()
        findViewById<TextView>(R.id.btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (popWindow != null) {
                    // Drops the popup below the R.id.pop view with no offset.
                    popWindow!!.showAsDropDown(findViewById(R.id.pop), 0, 0)
                }

            }
        })
        initImage()
    }
    /**
     * Loads each image of the "VIP课程" list into a new ImageView and appends it to R.id.layout in
     * list order. An empty list leaves the layout unchanged.
     */
    fun initImage() {
        val list = ImageHelperUtils.imgList("VIP课程")
        if (list.size > 0) {
            for (info in list) {
                val image = ImageView(this)
                image.scaleType = ImageView.ScaleType.FIT_XY
                val builder=Glide.with(this).asBitmap()
                // Loading is asynchronous, so the ImageView is added at once and only gets its
                // height and bitmap when the load finishes.
                builder.load(info.nameCh).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        Log.e("cxb", "=======>width=" + resource.width)
                        Log.e("cxb", "=======>height=" + resource.height)
                        val width = resource.width
                        val height = resource.height

                        // scale the image to the screen width minus margins, keeping its aspect ratio
                        val i = DisplayUtils.getScreenWidth(this@VipCoursePictuerActivity) - DisplayUtils.dp2px(this@VipCoursePictuerActivity, 30f)
                        // Keeps the aspect ratio with integer division. Example: a 1080 px screen
                        // where 30 dp is 90 px gives i = 990, and a 500x250 bitmap gives 250 * 990
                        // / 500 = 495 px.
                        val i1 = height * i / width
                        Log.e("cxb", "=======>paramsHight=" + i1)
                        Log.e("cxb", "=======>paramsWidth=" + i)
                        // The width is MATCH_PARENT, and only the height comes from the computed
                        // value.
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, i1)
                        image.layoutParams = params
                        image.setImageBitmap(resource)

                    }

                })
                findViewById<LinearLayout>(R.id.layout).addView(image)
            }
        }


    }
    /**
     * Inflates the popup, binds the tag list, the phone and code fields and their buttons, and
     * builds popWindow. Every listener closes over these local views, so the popup view is created
     * only once.
     */
    fun initPopWindow(){
        val view = LayoutInflater.from(this).inflate(R.layout.pop_vip_course, null)
        val view1 = view.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = VipCourseAdapter(R.layout.item_vip_course_tag)
        val et_phone_email = view.findViewById<EditText>(R.id.et_phone_email)
        val et_checkcode = view.findViewById<EditText>(R.id.et_checkcode)
        val btn_confirm = view.findViewById<Button>(R.id.btn_confirm)
        val btn_send = view.findViewById<TimeButton>(R.id.btn_send)
        val tv_info = view.findViewById<TextView>(R.id.tv_info)
        val laout_code=view.findViewById<LinearLayout>(R.id.laout_code)
        // Counts down 60 seconds in one-second ticks on btn_send.
        mCountTimerUtil= CountTimerUtil(60000,1000,btn_send)
        view1.layoutManager = FlowLayoutManager(this, false)
        view1.adapter = adapter
        beansList.addAll(GlobalField.vip_tags)
        adapter.setNewData(beansList)
        // Hides the course title when there are no tags to choose from.
        if (GlobalField.vip_tags.size == 0) {
            (view.findViewById<TextView>(R.id.course_title)).visibility=View.GONE
        }
        // For a logged-in user with a stored phone, phoneCheck is set without any typing. The
        // watchers below fire only when text changes, so they do not run for these hidden fields.
        if (isLogin()) {
            if (!ConstantSP.userPhone.isNullOrEmpty()) {
                phoneCheck=true
                tv_info.visibility=View.GONE
                laout_code.visibility=View.GONE
                et_phone_email.visibility=View.GONE
            }

        }

        adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(p0: BaseQuickAdapter<*, *>?, p1: View?, p2: Int) {
                // p2 is the clicked item's adapter position. The whole list is redrawn to show the
                // new check state.
                beansList.get(p2).isCheck = !beansList.get(p2).isCheck
                adapter.notifyDataSetChanged()

            }

        }
        et_phone_email.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable) {
                // Any non-empty text enables sending. The phone format is checked only when send
                // is clicked.
                if (p0.isNotEmpty()) {
                    if (p0.length >= 1) {
                        phoneCheck=true
                       btn_send.setEnabled(true)
                    }else {
                        phoneCheck=false
                        btn_send.setEnabled(false)
                    }

                    // Confirm needs both a phone and a six-character code.
                    if(phoneCheck&&codeCheck){
                        btn_confirm.setEnabled(true)
                        }else{
                        btn_confirm.setEnabled(false)
                            }

                }else {
                    phoneCheck=false
                    btn_send.setEnabled(false)
                    btn_confirm.setEnabled(false)
                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

        })
        et_checkcode.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable) {
                if (p0.isNotEmpty()) {
                  // For example, "12345" or "1234567" leaves confirm disabled, and "123456"
                  // enables it if phoneCheck is also true.
                  codeCheck=p0.length==6
                    if(phoneCheck&&codeCheck){
                        btn_confirm.setEnabled(true)
                    }else{
                        btn_confirm.setEnabled(false)
                    }

                }else {
                   codeCheck=false
                   btn_confirm.setEnabled(false)

                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

        })
        btn_send.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {

                // Rejects input that AllUtils.isPhone does not accept and resets the button
                // instead of requesting a code.
                if (!AllUtils.isPhone(et_phone_email.text.toString())) {
                    showToast(getString(R.string.please_enter_phone_only))
                    btn_send.resetTimeButton()
                    return
                }
                // On success the model calls sendSucces, which starts the countdown.
                model.sendCode(et_phone_email.text.toString(),this@VipCoursePictuerActivity);
            }

        })
        btn_confirm.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Records the tap as statistics event "c17" before the appointment is built.
                StatService.onEvent(this@VipCoursePictuerActivity, "c17", "首页-VIP课程")
                val beasn=AppointmentBeasn()
                var idDic=""
                // Joins idDictionary of every checked tag in beansList with commas
                // between and none at the end. Example: checked ids a, b, c give "a,b,c".
                for (bean in beansList) {
                    if (bean.isCheck) {
                        if (idDic.isNotEmpty()) idDic+=","
                        idDic+=bean.idDictionary.toString()
                    }
                }
                beasn.idDictionary=idDic
                // A logged-in user with a stored phone books with that number and no code.
                // Everyone else sends the typed number and code.
                if (isLogin()&& (!ConstantSP.userPhone.isNullOrEmpty())) {
                    beasn.isLogin="1"
                    beasn.mobile=ConstantSP.userPhone
                    model.subscribeCoures(beasn,this@VipCoursePictuerActivity)
                }else {
                    beasn.isLogin="1"
                    beasn.mobile=et_phone_email.text.toString()
                    beasn.verifyCode=et_checkcode.text.toString()
                    model.subscribeCoures(beasn,this@VipCoursePictuerActivity)
                }

            }

        })
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (popWindow != null) {
                    popWindow!!.dissmiss()
                }
            }

        })
        // The popup spans the full screen width and is 400 dp tall.
        popWindow = CustomPopWindow.PopupWindowBuilder(this).setView(view).size(
                DisplayUtils.getScreenWidth(this),
                DisplayUtils.dp2px(this@VipCoursePictuerActivity, 400f)
        ).create()
        LogUtils.w("=========>"+GlobalField.vip_tags.size);
    }

    /**
     * Relies on initPopWindow having created mCountTimerUtil, so it must not be called before
     * onCreate.
     */
    override fun sendSucces() {
        mCountTimerUtil!!.start()
        showToast(getString(R.string.code_has_sent))
    }

    /**
     * Closes the popup once the model reports that the appointment was made.
     */
    override fun subscribeSuccess() {
        if (popWindow != null) {
            popWindow!!.dissmiss()
        }
        showToast(getString(R.string.successful_appointment))
    }

    override fun showNetError(info: String?) {
    }

    override fun onDestroy() {
        // Cancels the countdown before the activity is destroyed.
        mCountTimerUtil?.cancel()
        super.onDestroy()
    }
}
