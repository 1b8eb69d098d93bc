/*
 * Runs the ID card step of certification. The user picks a front and a back photo. Each photo goes
 * to the presenter tagged with its side, and the recognised data comes back through setdata. The
 * back side's answer enables the next button, which passes the collected fields to FaceActivity.
 * When FaceActivity returns RESULT_OK, this activity passes RESULT_OK on to its own caller and
 * finishes. The name, idcard and facadeId fields start as empty strings, so a next tap before any
 * front answer sends empty values.
 */
package com.example.society.ui.activity.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.society.R;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.databinding.ActivityCertificateBinding;
import com.example.society.image.GlideEngine;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;

import java.io.File;
import java.util.List;

/**
 * ID step of the certification: front ("4") and back ("5") photo, then the face step. home_type
 * "4" (from the injury audit list) makes it the "工伤审核" flow.
 */
public class CertificateActivity extends MvpActivity<ActivityCertificateBinding, CertificatePresenter> implements CertificateContract.UiView {
    /**
     * FRONT and BACK are request codes and also the side sent to postphoto through String.valueOf,
     * giving "4" and "5". FACE must differ from both, so its result is not read as a photo.
     */
    private static final int FRONT = 4;
    private static final int BACK = 5;
    private static final int FACE = 6;
    private String homeType;
    private String name = "";
    private String idcard = "";
    private String facadeId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_certificate;
    }

    @Override
    protected void initView() {
        homeType = getIntent().getStringExtra("home_type");
        // The literal is on the left of equals, so a missing home_type extra gives null here and
        // selects the plain certification title without throwing.
        mDataBinding.titleBarLayout.centerText.setText("4".equals(homeType) ? "工伤审核" : "身份认证");
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_front:
                pick(this, FRONT);
                break;
            case R.id.tv_back:
                pick(this, BACK);
                break;
            case R.id.tv_next:
                // The bundle carries whatever the last front answer set. authenticationnew is
                // "工伤审核" only in the injury flow, and that value makes FaceActivity file an injury
                // record.
                Bundle bundle = BundleUtils.buidler()
                        .put("name", name)
                        .put("idcard", idcard)
                        .put("FACADEID", facadeId)
                        .put("authenticationnew", "4".equals(homeType) ? "工伤审核" : "")
                        .build();
                skipActivity(FaceActivity.class, FACE, bundle);
                break;
        }
    }

    /** One photo from the gallery or the camera, as both certification steps take it. */
    public static void pick(Activity activity, int requestCode) {
        // The picker allows a single image and offers the camera as well as the gallery. The
        // result comes back to the given activity's onActivityResult under requestCode, where
        // picked reads it.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(requestCode);
    }

    /** The photo that a pick returned, or null when none came back. */
    public static File picked(Intent data) {
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        // An empty selection returns null, and both callers check for that before posting
        // anything.
        if (list.isEmpty()) {
            return null;
        }
        LocalMedia media = list.get(0);
        // The real path is preferred. The plain path is the fallback when the real path is null or
        // empty.
        return new File(TextUtils.isNullorEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result stops here, including a cancelled face step, which leaves this
        // screen open.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A face step that succeeded ends the whole flow, so the caller of this screen also sees
        // RESULT_OK.
        if (requestCode == FACE) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        File photo = picked(data);
        // Only the two side codes post a photo. Any other request code is ignored even if it
        // returned a file.
        if ((requestCode == FRONT || requestCode == BACK) && photo != null) {
            mPresenter.postphoto(String.valueOf(requestCode), "", photo);
        }
    }

    /**
     * The front side comes without the address field (recognised data only); for the back side
     * the presenter attaches the recognised address, as the server's answer has none.
     */
    @Override
    public void setdata(UploadIdFirstBean bean) {
        hideLoad();
        if (bean.address == null) {
            UploadIdFirstBean.DataBean data = bean.getData();
            name = data.getNAME();
            idcard = data.getIDCARD();
            facadeId = data.getFACADEID();
            mDataBinding.tvName.setText("姓名：" + name);
            mDataBinding.tvIdcard.setText("身份证号：" + idcard);
            mDataBinding.tvAddress.setText("住址：" + data.getADDRESS());
        } else {
            mDataBinding.tvAddress.setText("住址：" + bean.address);
            // The next button is enabled only here. The face step therefore needs a back-side
            // answer, and a front answer alone does not unlock it.
            mDataBinding.tvNext.setEnabled(true);
        }
    }
}
