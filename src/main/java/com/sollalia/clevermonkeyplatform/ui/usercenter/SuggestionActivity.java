/*
 * Runs a feedback screen that collects a text, a contact phone and photos, and submits them only
 * once every photo has a remote URL. Each selection in the multi-image picker is capped at nine
 * minus the photos already held. Each picked file goes into the photos list, is compressed off the
 * main thread and is then uploaded through UploadPresenter. uploadSuc and showUpFailed find
 * entries by their current path and record a remote URL or a failed state. Commit validates the
 * input and hands a SuggestionBean to AddSuggestionPresenter, whose publishSuccess callback opens
 * a dialog that closes the screen.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.PhotoAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.bean.PhotoState;
import com.sollalia.clevermonkeyplatform.bean.SuggestionBean;
import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.mvp.suggestion.AddSuggestionContract;
import com.sollalia.clevermonkeyplatform.mvp.suggestion.AddSuggestionPresenter;
import com.sollalia.clevermonkeyplatform.mvp.uploadimg.UploadContract;
import com.sollalia.clevermonkeyplatform.mvp.uploadimg.UploadPresenter;
import com.sollalia.clevermonkeyplatform.utils.LogUtils;
import com.sollalia.clevermonkeyplatform.widget.CommonDialog;
import com.sollalia.clevermonkeyplatform.widget.GridViewForScrollView;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class SuggestionActivity extends BaseActivity implements UploadContract.IUploadView, AddSuggestionContract.IView {


    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_edit)
    ImageView btnEdit;
    @Bind(R.id.btn_share)
    ImageView btnShare;
    @Bind(R.id.et_introduce)
    EditText etIntroduce;
    @Bind(R.id.tv_limit)
    TextView tvLimit;
    @Bind(R.id.grid_photo)
    GridViewForScrollView gridPhoto;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.btn_commit)
    Button btnCommit;


    /**
     * Shared with the adapter, which draws it; every change made here is followed by
     * notifyDataSetChanged. An entry keeps originPath (the picked file, used for dedup and lookup
     * after compression), path (the file actually uploaded, matched against upload callbacks), url
     * and a state.
     */
    private List<PhotoState> photos = new ArrayList<>();
    private PhotoAdapter adapter;
    private UploadPresenter uPresenter;
    /**
     * Ties the runtime permission request to its answer in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_CODE = 10086;
    private AddSuggestionPresenter cPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        // Binding must happen before init, which reads tvTitle, etPhone, etIntroduce and
        // gridPhoto.
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        tvTitle.setText(R.string.yijianfankui);
        uPresenter = new UploadPresenter(this);
        cPresenter = new AddSuggestionPresenter(this);
        LogUtils.w(ConstantSP.getUserPhone());
        // The phone is prefilled only when checkLoginAndLogin returns true and the stored phone is
        // non-empty. The nested if statements have no braces, so the setText depends on both
        // conditions.
        if (checkLoginAndLogin())//已登录
            if (ConstantSP.getUserPhone() != null && ConstantSP.getUserPhone().length() > 0)
                etPhone.setText(ConstantSP.getUserPhone());
        // Refreshes the counter after every edit, deletions included.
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
        adapter = new PhotoAdapter(this, photos, new PhotoAdapter.Callback() {
            @Override
            public void onTakePhotoClick() {
                // From API 23 the camera and storage permissions must be granted at run time. When
                // they are missing, the picker opens only after a successful grant in
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!checkPermission()) {//没有权限的时候  进行动态获取权限
                        requestPermissions();
                    } else {
                        choosePhoto();
                    }
                } else {//6.0系统以下，在清单列表添加权限，由系统弹窗申请
                    choosePhoto();
                }

            }

            @Override
            public void remove(int position) {//删除当前提交的照片
                // position comes from the adapter and indexes photos directly, so it relies on
                // both sharing the same list and order.
                photos.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void reUpload(String originPath) {//重新上传
                // Every entry whose path equals the given one is set back to uploading and sent
                // again. The result is later matched in uploadSuc or showUpFailed on that same
                // path.
                for (int i = 0; i < photos.size(); i++) {
                    if (originPath.equals(photos.get(i).getPath())) {
                        photos.get(i).setState(PhotoAdapter.STATE_UPING);
                        uPresenter.uploadImg("CMK12_", originPath,false);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        gridPhoto.setAdapter(adapter);
    }

    private void updateLimit() {
        // Shows the current length against 255; for example, 12 characters display as "12/255".
        // Nothing here truncates the text.
        tvLimit.setText(etIntroduce.getText().length() + "/255");
    }

    /**
     * 选择图片
     */
    private void choosePhoto() {
        Intent intent = new Intent();
        intent.setClass(mActivity, MultiImageSelectorActivity.class);
        // 最大图片选择数量 int
        intent.putExtra("max_select_count", 9 - photos.size());//设置最大可选个数
        // 设置模式 (多选)
        intent.putExtra("select_count_mode", 1);
        // Request code 100 is what onActivityResult checks for. The count passed above shrinks as
        // photos grow; for example, with 3 photos held the picker allows 6 more.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //本地图片
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            //本地图片返回
            List<String> path = data.getStringArrayListExtra("select_result");
            // Each returned path goes through addToImgPathList, which skips duplicates and starts
            // compression. The grid is refreshed once, after the loop.
            for (String s : path) {
                addToImgPathList(s);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void compressFile(final String path) {
        File file=new File(path);
        Compressor constants = new Compressor(this);
        // Compression runs on the io scheduler and the result is delivered on the main thread,
        // because the callback touches photos and starts an upload. On failure the entry keeps
        // its original path and is marked failed, so it can be re-sent.
        constants.compressToFileAsFlowable(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        // Stores the compressed file as the entry's path before uploading, because
                        // uploadSuc and showUpFailed compare the upload's local path with getPath.
                        setCompressPath(path, file.getPath());
                        Log.e("thpp", "accept: ======压缩后的路径===============" + file.getPath());
                        uPresenter.uploadImg("CMK12_", file.getPath(),false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        for (int i = 0; i < photos.size(); i++) {
                            if (photos.get(i).getOriginPath().equals(path)) {
                                photos.get(i).setPath(path);
                                photos.get(i).setState(PhotoAdapter.STATE_FAILED_UP);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Every entry with this originPath gets the compressed path. originPath itself is left
     * unchanged, so later dedup still compares against the picked file.
     */
    private void setCompressPath(String originPath, String path) {
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).getOriginPath().equals(originPath)) {
                photos.get(i).setPath(path);
            }
        }
    }

    private void addToImgPathList(String path) {
        // A file already listed by its original path is ignored, so picking it again adds no entry
        // and starts no second compression.
        for (int i = 0; i < photos.size(); i++) {//遍历当前列表是否存在改该照片
            if (photos.get(i).getOriginPath().equals(path))
                return;
        }
        PhotoState ps = new PhotoState();
        ps.setOriginPath(path);
        ps.setState(PhotoAdapter.STATE_UPING);//待上传
        // Compression starts before the entry is added, but its result is delivered on the main
        // thread, which is busy in this call. The entry is therefore in photos by the time
        // setCompressPath or the failure handler searches for it.
        compressFile(path);//压缩文件
        photos.add(ps);
    }

    /**
     * 检查权限是否授权
     */
    private boolean checkPermission() {
        // Both camera and storage must be granted; if either is denied, the result is false.
        int result1 = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        int result2 = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 申请权限
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // granted ends true only if every result is granted, and the loop stops at the first
        // denial. An empty grantResults array, as happens when the request is interrupted, leaves
        // it false and shows the toast.
        boolean granted = false;
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                    } else {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    choosePhoto();
                } else {
                    showToast(getString(R.string.please_open_photo_permission));
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        // Only the back and commit buttons are routed here by the binder.
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_commit:
                commitSuggest();
                break;
        }
    }

    private void commitSuggest() {
        SuggestionBean bean = new SuggestionBean();
        String content = etIntroduce.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.enter_suggest_content));
            return;
        }
        bean.setContent(content);
        String phone = etPhone.getText().toString();
        // The only phone check is a length of exactly 11 characters; "12345678901" passes, while a
        // 10-digit number stops the submit with a toast.
        if (phone.length() != 11) {
            showToast("请输入正确手机号，以便后续对您的反馈进行处理时联系到您");
            return;
        }
        bean.setPhone(phone);
        List<SuggestionBean.ImgListBean> imgList = new ArrayList<>();
        // Any photo without a remote URL, whether still uploading or failed, aborts the whole
        // submit with a toast. With no photos, the image list is simply empty and the submit goes
        // ahead.
        for (int i = 0; i < photos.size(); i++) {
            if (TextUtils.isEmpty(photos.get(i).getUrl())) {
                showToast(getString(R.string.unsuccess_cannotcommit));
                return;
            }
            SuggestionBean.ImgListBean imgListBean = new SuggestionBean.ImgListBean();
            imgListBean.setImgUrl(photos.get(i).getUrl());
            imgList.add(imgListBean);
            Log.e("thpp", "commitSuggest: =========》》》》》" + photos.get(i).getUrl());
        }
        bean.setImgList(imgList);
        cPresenter.add(bean);
    }


    @Override
    public void uploadSuc(String fileUrl, String localPath) {
        for (int i = 0; i < photos.size(); i++) {
            // localPath is the file that was passed to uploadImg: the compressed path, or the
            // original after a failed compression. Each matching entry gets the URL that
            // commitSuggest later requires.
            if (localPath.equals(photos.get(i).getPath())) {
                photos.get(i).setUrl(fileUrl);
                photos.get(i).setState(PhotoAdapter.STATE_SUCCESS_UP);

            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUpFailed(String error, String localPath) {
        for (int i = 0; i < photos.size(); i++) {
            // Matching entries are marked failed and their url is not set, so commitSuggest
            // refuses to submit until a re-upload succeeds.
            if (localPath.equals(photos.get(i).getPath())) {
                photos.get(i).setState(PhotoAdapter.STATE_FAILED_UP);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNetError(String error) {
        showToast(error);
    }

    @Override
    public void publishSuccess() {
        showTip();
    }

    private void showTip() {
        // Single-button dialog whose positive action finishes the activity, so the screen closes
        // only after the user acknowledges the success message.
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle(getString(R.string.tishi)).setPositive(getString(R.string.ok)).setMessage(getString(R.string.thanks_callback))
                .setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                mActivity.finish();
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
