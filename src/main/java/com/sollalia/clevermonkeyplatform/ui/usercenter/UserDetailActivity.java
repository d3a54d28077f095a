/*
 * Lets the user edit their profile: the screen is filled from a UserInfo passed in the starting
 * intent, and the nickname, sex, introduction and avatar can be changed before saving. Tapping the
 * avatar or edit icon checks camera and storage permissions, opens a single-image picker and hands
 * the chosen file to UploadPresenter. uploadSuc stores the returned image value in imgPath and
 * pushes the avatar URL to the IM profile. Saving validates input in checkInput and sends a
 * UserDes through ModUserInfoPresenter, and modSuc posts RefreshUserInfoEvent and closes. indexSex
 * and imgPath are the state shared by init, the radio listener, the upload callback and
 * checkInput.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.bean.UserDes;
import com.sollalia.clevermonkeyplatform.bean.UserInfo;
import com.sollalia.clevermonkeyplatform.bean.event.RefreshUserInfoEvent;
import com.sollalia.clevermonkeyplatform.mvp.uploadimg.UploadContract;
import com.sollalia.clevermonkeyplatform.mvp.uploadimg.UploadPresenter;
import com.sollalia.clevermonkeyplatform.mvp.user.moduserinfo.ModUserInfoContract;
import com.sollalia.clevermonkeyplatform.mvp.user.moduserinfo.ModUserInfoPresenter;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.lanlador.base.utils.AllUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改个人信息
 */
public class UserDetailActivity extends BaseActivity implements UploadContract.IUploadView, ModUserInfoContract.IModUserInfoView {
    private static final String TAG = "UserDetailActivity";

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.iv_edit)
    ImageView ivEdit;
    @Bind(R.id.et_nickname)
    EditText etNickname;
    @Bind(R.id.cb_male)
    RadioButton cbMale;
    @Bind(R.id.cb_female)
    RadioButton cbFemale;
    @Bind(R.id.cb_other)
    RadioButton cbOther;
    @Bind(R.id.cb_secret)
    RadioButton cbSecret;
    @Bind(R.id.tv_account)
    TextView tvAccount;
    @Bind(R.id.et_introduce)
    EditText etIntroduce;
    @Bind(R.id.tv_limit)
    TextView tvLimit;
    @Bind(R.id.rb_group)
    RadioGroup rbGroup;

    private UploadPresenter uPresenter;
    private ModUserInfoPresenter mPresenter;
    /**
     * Icon value as held in UserInfo or as returned by an upload; it is passed through
     * RootUtils.joinImgUrl for display but stored and saved unchanged.
     */
    private String imgPath;

    private long idUserInfo;    //用户表id
    private long idAccount;    //账号id

    /**
     * Sex code 1 to 4, matching male, female, other and secret in both init and the radio
     * listener; -1 means nothing chosen, which checkInput rejects.
     */
    private int indexSex = -1;
    private static final int REQUEST_PERMISSION_CODE = 10086;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The starting intent must carry a UserInfo under "USER_INFO"; the two ids read here are
        // not editable and are sent back as-is when saving.
        UserInfo userInfo = (UserInfo) getIntent().getSerializableExtra("USER_INFO");
        idUserInfo = userInfo.getIdUserInfo();
        idAccount = userInfo.getIdAccount();
        //数据填充
        etIntroduce.setText(userInfo.getIntro());
        imgPath = userInfo.getIcon();

        // Shows the mobile number, and falls back to the email only when the mobile is null or
        // empty.
        tvAccount.setText(userInfo.getMobile());
        if (TextUtils.isEmpty(userInfo.getMobile())) {
            tvAccount.setText(userInfo.getEmail());
        }
        Glide.with(this).load(RootUtils.joinImgUrl(imgPath)).apply(new RequestOptions().placeholder(R.mipmap.ic_def_head)).into(headImg);
        etNickname.setText(userInfo.getNickname());

        // Any sex value outside 1 to 4 leaves every button unchecked and indexSex at -1, so the
        // user must pick one before saving.
        int sex = userInfo.getSex();
        switch (sex) {
            case 1:  //男
                cbMale.setChecked(true);
                indexSex = sex;
                break;
            case 2: //女
                cbFemale.setChecked(true);
                indexSex = sex;
                break;
            case 3: //其他
                cbOther.setChecked(true);
                indexSex = sex;
                break;
            case 4: //保密
                cbSecret.setChecked(true);
                indexSex = sex;
                break;
        }

        // Both presenters take this activity as their view and report back through uploadSuc,
        // showUpFailed, showNetError and modSuc.
        uPresenter = new UploadPresenter(this);
        mPresenter = new ModUserInfoPresenter(this);

        tvTitle.setText(R.string.personal_data);
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText(R.string.save_);

        // Called once before the watcher is attached so the counter already reflects the prefilled
        // introduction.
        updateLimit();
        //输入字数显示
        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLimit();
            }
        });
        // This listener is attached after init has checked the saved button, so that initial check
        // does not reach it; that is why the switch above sets indexSex directly.
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AllUtils.hideKeyBoard(mActivity);
                switch (checkedId) {
                    case R.id.cb_male:
                        indexSex = 1;
                        break;
                    case R.id.cb_female:
                        indexSex = 2;
                        break;
                    case R.id.cb_other:
                        indexSex = 3;
                        break;
                    case R.id.cb_secret:
                        indexSex = 4;
                        break;
                }
            }
        });
    }

    /**
     * Shows the introduction length over 900, for example a 12-character text gives "12/900"; it
     * only displays the count.
     */
    private void updateLimit() {
        tvLimit.setText(etIntroduce.getText().length() + "/900");
    }

    @OnClick({R.id.iv_back, R.id.head_img, R.id.iv_edit, R.id.tv_account, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.head_img:
            // Avatar and edit icon share one path: on API 23 and later the picker opens only once
            // both permissions are held, otherwise a request is made and
            // onRequestPermissionsResult opens the picker on success.
            case R.id.iv_edit:
                // Runtime permissions are checked from API 23 on. Below 23 the picker
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkPermission()) {
                        requestPermissions();
                    } else {
                        choosePhoto();
                    }
                } else {
                    choosePhoto();
                }
                break;
            case R.id.tv_account:
                // The account text currently shown, mobile or email, is passed to
                // ModPhoneOldActivity under "account".
                Map<String, Object> map = new HashMap<>();
                map.put("account", tvAccount.getText().toString());
                openActivityWithData(ModPhoneOldActivity.class, map);
                break;
            case R.id.tv_ok:
                AllUtils.hideKeyBoard(mActivity);
                checkInput();
                break;
        }
    }

    private void checkInput() {
        // Both values are trimmed, so a nickname of only spaces counts as empty and is rejected.
        String nickname = etNickname.getText().toString().trim();
        String intro = etIntroduce.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showToast(getString(R.string.please_enter_nickname));
            return;
        }
        if (indexSex == -1) {
            showToast(getString(R.string.please_select_sex));
            return;
        }
        // The save request always carries the current imgPath, so a successful upload earlier on
        // this screen is what changes the saved icon.
        UserDes des = new UserDes();
        des.setIdUserInfo(idUserInfo);
        des.setIdAccount(idAccount);
        des.setNickname(nickname);
        des.setSex(indexSex);
        des.setIntro(intro);
        des.setIcon(imgPath);
        mPresenter.modUser(des);
    }


    /**
     * Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted; one missing permission makes the
     * whole check fail.
     */
    private boolean checkPermission() {
        int i = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        int i2 = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return i == PackageManager.PERMISSION_GRANTED && i2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only reached from the SDK_INT >= M branch in onViewClicked, which matches this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                // isAllGranted becomes true only if every result is granted; the loop stops at the
                // first denial. An empty grantResults array leaves it false, so the toast is
                // shown.
                boolean isAllGranted = false;
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = true;
                    } else {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    //同意
                    choosePhoto();
                } else {
                    //拒绝
                    showToast(getString(R.string.please_open_photo_permission));
                }
                return;
        }
    }

    /**
     * Asks the picker for at most one image; the result comes back in onActivityResult under
     * request code 100.
     */
    private void choosePhoto() {
        Intent i = new Intent();
        i.setClass(mActivity, MultiImageSelectorActivity.class);
        i.putExtra("select_count_mode", 0);
        i.putExtra("max_select_count", 1);
        startActivityForResult(i, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The 100 here must match the request code used in choosePhoto.
            if (requestCode == 100) {
                List<String> list = new ArrayList<>();
                List<String> datas = data.getStringArrayListExtra("select_result");
                for (String s : datas) {
                    list.add(s);
                }
                // Only the first selected path is uploaded, which fits the single-image limit set
                // in choosePhoto.
                uPresenter.uploadImg("CMK12_", list.get(0), true);
            }
        }
    }

    @Override
    public void uploadSuc(final String img, String url) {
        // imgPath keeps the raw value from the upload, while the display and the IM profile both
        // use the joined URL.
        imgPath = img;
        Glide.with(this).load(RootUtils.joinImgUrl(img)).apply(new RequestOptions().placeholder(R.mipmap.ic_def_head)).into(headImg);
        showToast(getString(R.string.headimg_upload_success));
        /*
         * 修改腾讯资料里的头像
         */
        final HashMap<String, Object> param = new HashMap<String, Object>();
        String headImg = RootUtils.joinImgUrl(img);
        // If the joined URL is empty, the map stays empty and modifySelfProfile is still called
        // with no fields.
        if (!TextUtils.isEmpty(headImg)) {
            param.put("Tag_Profile_IM_Image", headImg);
        }

        // The IM profile update runs on its own; a failure there is logged and toasted but leaves
        // imgPath and the later save unaffected.
        TIMFriendshipManager.getInstance().modifySelfProfile(param, new TIMCallBack() {//修改个人资料
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "modifySelfProfile err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "modifySelfProfile success");
            }
        });
    }

    @Override
    public void showUpFailed(String err_msg_cn, String errType) {
        showToast(err_msg_cn);
    }

    @Override
    public void showNetError(String msg) {
        showToast(msg);
    }


    @Override
    public void modSuc() {
        showToast(getString(R.string.modify_success));
        // RefreshUserInfoEvent is posted before finish so that subscribers reload the changed
        // profile.
        EventBus.getDefault().post(new RefreshUserInfoEvent());
        finish();
    }

    @Override
    public void autoLogin() {

    }
}
