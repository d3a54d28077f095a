/*
 * Shows a column of remote promotional images and lets the user book a consultation. onCreate
 * builds the phone-and-code popup and starts the image loads, then wires the bottom button to one
 * of two booking paths. Both paths fill an AppointmentBeasn and pass it, with this activity as the
 * view, to the lazily created model's subscribeCoures. The model reports back through sendSucces
 * and subscribeSuccess. The phoneCheck and codeCheck flags are shared by the popup's text watchers
 * and together decide whether the confirm button is enabled.
 */
package com.sollalia.clevermonkeyplatform.ui.school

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

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sollalia.clevermonkeyplatform.R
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
import com.sollalia.clevermonkeyplatform.widget.TimeButton
import com.example.zhouwei.library.CustomPopWindow
import com.lanlador.base.utils.AllUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

class LinkToEliteSchoolActivity : BaseActivity(), IVipCoursePictuerView {
    var popWindow: CustomPopWindow? = null
    private var mCountTimerUtil: CountTimerUtil? = null
    /**
     * Set by the phone watcher and read by both watchers; true for any non-empty phone text.
     */
    private var phoneCheck = false
    /**
     * True only while the code field holds exactly six characters.
     */
    private var codeCheck = false
    val beansList = ArrayList<CourseTagNew>()

    /**
     * Created on first use and then shared by the code request and both booking requests.
     */
    val model: VipCoursePictuerModel by lazy {
        VipCoursePictuerModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_link_to_elite_school)
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        initPopWindow()
        initImage()
        findViewById<TextView>(R.id.btn).setOnClickListener {
            // A logged-in user with a stored phone books straight from the dialog, with no
            // verification code. Everyone else gets the phone and code popup, including when no
            // phone is stored.
            if (isLogin() && !ConstantSP.userPhone.isNullOrEmpty()) {
                showLogoutTip()
            } else {
                // Drops the popup just below the pop anchor view, with zero offsets.
                popWindow?.showAsDropDown(findViewById<View>(R.id.pop), 0, 0)
            }
        }
    }

    fun initImage(){
        val imgLists = ImageHelperUtils.imgList("名校直通车")
        // An empty list adds no views, so the page shows only its static layout.
        if (imgLists.size > 0) {
            for (info in imgLists) {
                val imageView = ImageView(this)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                val imgsizeReq:RequestBuilder<Bitmap> = Glide.with(this).asBitmap()
                imgsizeReq.load(info.nameCh).into(object: SimpleTarget<Bitmap>(){
                        override fun onResourceReady(
                            resource:Bitmap, transition:Transition<in Bitmap>?
                        ) {
                            Log.e("cxb","=======>width="+resource.width)
                            Log.e("cxb","=======>height="+resource.height)
                            val sWidth = resource.width
                            val sHeight = resource.height;
                            // The target width is the screen width minus 30dp, converted to
                            // pixels.
                            val paramsWidth = DisplayUtils.getScreenWidth(this@LinkToEliteSchoolActivity)-DisplayUtils.dp2px(this@LinkToEliteSchoolActivity,30f);
                            // Multiplies before dividing so integer division keeps precision; a
                            // 750x400 bitmap with a 1050px target width gives 400*1050/750 =
                            // 560px.
                            val paramsHight = sHeight * paramsWidth / sWidth   //通过不用比例压缩图片
                            Log.e("cxb","=======>paramsHight="+paramsHight)
                            Log.e("cxb","=======>paramsWidth="+paramsWidth)
                            // Only the height is fixed here; the width follows the parent, and
                            // FIT_XY stretches the bitmap to whatever bounds result.
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, paramsHight)
                            imageView.layoutParams= params
                            imageView.setImageBitmap(resource)
                        }
                    }
                )
                // The view is added before its bitmap arrives and has default layout params until
                // onResourceReady replaces them.
                findViewById<LinearLayout>(R.id.link_layout).addView(imageView)
            }
        }
    }

    override fun showNetError(info: String?) {

    }

    /**
     * Asks the user to confirm and, on confirm, books with the stored phone, login flag "1" and no
     * verification code.
     */
    private fun showLogoutTip() {
        val mMessageDialogBuilder = QMUIDialog.MessageDialogBuilder(mActivity)
            .setTitle(R.string.tip)
            .setMessage(R.string.make_sure_to_book_a_consultation)
            .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, index -> dialog.dismiss() }
            .addAction(0, R.string.confirm, QMUIDialogAction.ACTION_PROP_POSITIVE) { dialog, index ->
                dialog.dismiss()
                var beasn = AppointmentBeasn()
                beasn.setMobile(ConstantSP.userPhone)
                beasn.setIsLogin("1")
                beasn.setAppointmentType( "1")
                model.subscribeCoures(beasn,this)
            }
            .create(R.style.QMUI_Dialog).show()
    }

    fun initPopWindow() {
        val popview = LayoutInflater.from(this).inflate(R.layout.pop_vip_course, null)
        val title = popview.findViewById<TextView>(R.id.course_title)
        title.visibility = View.GONE
        val mPhone = popview.findViewById<EditText>(R.id.et_phone_email)
        val mCheckcode = popview.findViewById<EditText>(R.id.et_checkcode)
        val btnConfirm = popview.findViewById<Button>(R.id.btn_confirm)
        // Stays disabled until both flags are true, so a fresh popup cannot submit.
        btnConfirm.isEnabled = false
        val btnSend = popview.findViewById<TimeButton>(R.id.btn_send)
        val infoText = popview.findViewById<TextView>(R.id.tv_info)
        val codeLayout = popview.findViewById<LinearLayout>(R.id.laout_code)
        // A 60-second countdown ticking each second on the send button; it is created here but
        // started only in sendSucces.
        mCountTimerUtil = CountTimerUtil(60000, 1000, btnSend)
        mPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Only checks that the field is non-empty; the phone format is checked later, when
            // send is pressed.
            override fun afterTextChanged(editable: Editable) {
                val length = editable.length
                if (length != 0) {
                    if (length >= 1) {
                        phoneCheck = true
                        btnSend.isEnabled = true
                    } else {
                        phoneCheck = false
                        btnSend.isEnabled = false
                    }
                    // Re-evaluated on every edit so clearing either field disables confirm again.
                    if (phoneCheck && codeCheck)
                        btnConfirm.isEnabled = true
                    else
                        btnConfirm.isEnabled = false
                } else {
                    phoneCheck = false
                    btnSend.isEnabled = false
                    btnConfirm.isEnabled = false
                }
            }
        })
        mCheckcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val length = editable.length
                if (length != 0) {
                    // Length alone decides: five or seven characters leave confirm disabled.
                    codeCheck = length == 6
                    if (phoneCheck && codeCheck)
                        btnConfirm.isEnabled = true
                    else
                        btnConfirm.isEnabled = false
                } else {
                    codeCheck = false
                    btnConfirm.isEnabled = false
                }
            }
        })
        btnSend.setOnClickListener {
            // An invalid number shows a toast, resets the send button and never reaches the model.
            if (!AllUtils.isPhone(mPhone.text.toString())) {
                showToast(getString(R.string.please_enter_phone_only))
                btnSend.resetTimeButton()
                return@setOnClickListener
            }
            // Passing this activity lets the model call sendSucces when the code has gone out.
            model.sendCode(mPhone.text.toString(), this)
        }
        btnConfirm.setOnClickListener {
            // Unlike the dialog path, this request carries the typed phone, the typed code and
            // login flag "0".
            var beasn = AppointmentBeasn()
            beasn.setMobile(mPhone.text.toString())
            beasn.setVerifyCode(mCheckcode.text.toString())
            beasn.setIsLogin("0")
            beasn.setAppointmentType( "1")
            model.subscribeCoures(beasn,this)
        }
        popview.findViewById<ImageView>(R.id.img_close).setOnClickListener { popWindow?.dissmiss() }
        // The popup spans the full screen width and is 400dp tall.
        popWindow = CustomPopWindow.PopupWindowBuilder(this)
            .setView(popview)
            .size(DisplayUtils.getScreenWidth(this), DisplayUtils.dp2px(this, 400f))
            .create()
        LogUtils.w("=========>" + GlobalField.vip_tags.size)
    }

    override fun sendSucces() {
        // The countdown starts only after the model reports success, so a failed send leaves the
        // button free to press again.
        mCountTimerUtil!!.start()
        showToast(getString(R.string.code_has_sent))
    }

    override fun subscribeSuccess() {
        // Closes the popup after either booking path; the dialog path never opened it.
        popWindow?.dissmiss()
        showToast(getString(R.string.successful_appointment))
    }

    override fun onDestroy() {
        // Cancels the countdown so it does not keep ticking on the send button after the activity
        // is gone.
        mCountTimerUtil?.cancel()
        super.onDestroy()
    }
}
