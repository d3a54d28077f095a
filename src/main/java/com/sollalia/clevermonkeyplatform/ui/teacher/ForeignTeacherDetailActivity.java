/*
 * Shows one foreign teacher's profile, read from the ForeignTeacherBeans object that the launching
 * Intent carries under the "data" extra. initView sets the title, loads the formal-wear photo into
 * the round head view and copies the text fields into the bound TextViews. The four optional
 * fields are written only when present. Biography and personal approach hold HTML, so they are
 * rendered as rich text with inline images.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;
import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherBeans;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RichTextUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;

/**
 * 外教详情页
 */
public class ForeignTeacherDetailActivity extends BaseTitleActivity {


    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_university)
    TextView tvUniversity;
    @Bind(R.id.tv_selfIntroduction)
    TextView tvSelfIntroduction;
    @Bind(R.id.tv_degree)
    TextView tvDegree;
    @Bind(R.id.tv_primarilyTeaches)
    TextView tvPrimarilyTeaches;
    @Bind(R.id.tv_alsoTeaches)
    TextView tvalsoTeaches;
    @Bind(R.id.tv_biography)
    TextView tvBiography;
    @Bind(R.id.tv_personal_approach)
    TextView tvPersonalApproach;
    @Bind(R.id.im_head)
    CircleImageView imHead;

    /**
     * Holds the teacher passed in the Intent. It is set in initView and only read there.
     */
    private ForeignTeacherBeans beans;

    /**
     * Supplies the layout whose ids the view binder looks up, so the two must stay in step.
     */
    @Override
    protected int getContentResId() {
        return R.layout.activity_foreign_teacher_detail;
    }

    /**
     * Fills the screen entirely from Intent data, with no network request. The bound view fields
     * must already be set when this runs.
     */
    @Override
    public void initView() {
        setTitle(R.string.teacher_detail);
        // The caller must put a ForeignTeacherBeans under the key "data". Without it, beans is
        // null and the next line dereferences it.
        beans = (ForeignTeacherBeans) getIntent().getSerializableExtra("data");
        // The stored photo path is turned into a full URL by joinImgUrl. The options show the
        // default head picture while loading or when there is no image.
        Glide.with(this).load(RootUtils.joinImgUrl(beans.getFormalWearPhoto())).apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic)).into(imHead);
        tvName.setText(beans.getFirstName());
        tvUniversity.setText(beans.getUniversity());
        tvSelfIntroduction.setText(beans.getSelfIntroduction());
        // Major and degree share one line, so "Physics" and "MSc" give "Physics,MSc".
        tvDegree.setText(beans.getMajor()+","+beans.getDegree());
        // A null field leaves the TextView with whatever text the layout defines, rather than
        // showing a label with no value.
        if(beans.getPrimarilyTeaches()!=null)
            tvPrimarilyTeaches.setText("PrimarilyTeaches:"+beans.getPrimarilyTeaches());
        if(beans.getAlsoTeaches()!=null)
            tvalsoTeaches.setText("AlsoTeaches:"+beans.getAlsoTeaches());
        if(beans.getBiography()!=null)
            tvBiography.setText(Html.fromHtml(beans.getBiography(), new RichTextUtils.MImageGetter(tvBiography, this), null));
        if(beans.getPersonalApproach()!=null)
            tvPersonalApproach.setText(Html.fromHtml(beans.getPersonalApproach(), new RichTextUtils.MImageGetter(tvPersonalApproach, this), null));
    }

    /**
     * Has nothing to load, because all data arrives with the Intent.
     */
    @Override
    public void initModel() {
    }
}
