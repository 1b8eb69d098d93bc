/*
 * Takes the face photo for the certification that CertificateActivity started. The photo is picked
 * with the same picker and posted through the presenter, together with the stored user id and the
 * ID fields received as extras. The presenter answers through setdata with pass or fail, or, in
 * the injury flow, through setgongshang with two scores. setgongshang then posts those scores with
 * the same ID fields to the injury endpoint and finishes with RESULT_OK when the status is "0".
 */
package com.example.society.ui.activity.certification.face;

import android.content.Intent;
import android.view.View;

import com.example.society.R;
import com.example.society.base.BaseBean;
import com.example.society.base.certification.NewUploadBean;
import com.example.society.databinding.ActivityFaceBinding;
import com.example.society.network.UrlUtils;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Face step: extras name, idcard, FACADEID (the ID photo URL) and authenticationnew ("工伤审核"
 * files an injury audit record instead of the certification post). Success returns RESULT_OK.
 */
public class FaceActivity extends MvpActivity<ActivityFaceBinding, FacePresenter> implements FaceContract.UiView {
    /**
     * This is the request code for this screen's own pick. It is separate from the codes
     * CertificateActivity uses, because each activity receives only the results of its own
     * requests.
     */
    private static final int FACE = 1;
    private String name;
    private String idcard;
    private String facadeId;

    @Override
    protected int getLayout() {
        return R.layout.activity_face;
    }

    @Override
    protected void initView() {
        name = getIntent().getStringExtra("name");
        idcard = getIntent().getStringExtra("idcard");
        facadeId = getIntent().getStringExtra("FACADEID");
        mDataBinding.titleBarLayout.centerText.setText("人脸识别");
        mDataBinding.tvName.setText(name);
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_face:
                CertificateActivity.pick(this, FACE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photo is read only for this request and only on RESULT_OK. Every other case gives null
        // and returns without posting.
        File photo = requestCode == FACE && resultCode == RESULT_OK ? CertificateActivity.picked(data) : null;
        if (photo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        params.put("FACADEID", facadeId);
        params.put("NAME", name);
        params.put("IDCARD", idcard);
        // The audit flag from the extras is passed through unchanged so the presenter can choose
        // between the certification post and setgongshang. The type is fixed at "3" and the last
        // argument is empty.
        mPresenter.sendimage(getIntent().getStringExtra("authenticationnew"), params, photo, "3", "");
    }

    @Override
    public void setdata(String type, NewUploadBean bean) {
        if ("1".equals(type)) {
            mDataBinding.tvResult.setText("认证成功");
            // A pass sets the result but keeps the screen open. A fail leaves the result unset, so
            // the user can tap again to retake the photo.
            setResult(RESULT_OK);
        } else {
            mDataBinding.tvResult.setText("认证未通过，请重新拍照");
        }
    }

    @Override
    public void setgongshang(float faceLiveNess, float score) {
        // Both scores are sent as their float string form, for example 0.93f becomes "0.93".
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.builder(false).getString("UserId"));
        params.put("name", name);
        params.put("idcard", idcard);
        params.put("FACADEID", facadeId);
        params.put("face_liveness", String.valueOf(faceLiveNess));
        params.put("score", String.valueOf(score));
        OkNetUtils.postForm(this, UrlUtils.addInjury, params, new OkCallBack<BaseBean>() {
            @Override
            public void onBefore() {
                showLoad("正在提交");
            }

            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                hideLoad();
                // Only status "0" counts as accepted. Any other status shows the server's message
                // and keeps the screen open.
                if ("0".equals(bean.getStatus())) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoad();
                ToastUtils.show("提交失败");
            }
        });
    }
}
