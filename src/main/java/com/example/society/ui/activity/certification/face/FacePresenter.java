/*
 * Runs face authentication as a chain of asynchronous steps. The photo is uploaded to OSS, its URL
 * is scored for liveness, and then it is matched against the face given by the FACADEID parameter
 * through BaiDuManager. Finally, unless the flow is "工伤审核", the scores are posted as a form. Each
 * step starts the next from its success callback, so the loader shown at upload stays up until a
 * final success or failure hides it. sendimage must start the chain, because the fields it fills
 * are read by the later callbacks.
 */
package com.example.society.ui.activity.certification.face;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.baidu.BaiDuManager;
import com.example.society.base.certification.NewUploadBean;
import com.example.society.network.UrlUtils;
import com.example.society.oss.IOSSUploadCallback;
import com.example.society.oss.OSSManager;
import com.example.society.utils.DateUtils;
import com.example.society.utils.fileutil.FileType;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FacePresenter extends BasePresenter<FaceContract.UiView> implements FaceContract.Presenter {

    /**
     * Form fields supplied by the caller; send writes the photo URL and both scores into this same
     * map, so it must be mutable.
     */
    private Map<String, String> params;
    private String url;
    private String faceUrl;///OSS 人脸url
    /**
     * Liveness from faceVerify and similarity from faceMatch, both kept until send or setgongshang
     * reports them.
     */
    private float faceLiveNess,score;///两分数
    private String authenticationnew;
    private String clear;
    @Override
    public void sendimage( String authenticationnew,Map<String,String> params, File file,String type,String clear) {
        this.params = params;
        this.authenticationnew = authenticationnew;
        this.clear = clear;
        Log.e("sendimage: ",type );
        if ("3".equals(type)){
            this.url = UrlUtils.uploadIdOrHumanFaceNew;
        }else {
            this.url = UrlUtils.newUploadIdOrHumanFaceTwo;
        }
        uploadFaceFile(file.getAbsolutePath());
    }

    private void  uploadFaceFile(String file){
        showLoad("正在上传");
        // The object key groups uploads by day: uploadFiles/live/, then the yyyyMMdd date, a
        // separator, the current millisecond count and the extension FileType reports; the
        // millisecond count tells apart files uploaded on the same day.
        String fileUserPath = "uploadFiles/live/" + DateUtils.getCurrDate("yyyyMMdd")+ File.separator+System.currentTimeMillis()+"."+ FileType.getFileType(file);
        OSSManager.getDefault(mView.getContext()).uploadFile(fileUserPath, file, new IOSSUploadCallback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(String fileUrl) {
                faceUrl = fileUrl;
                faceVerify();
            }

            @Override
            public void onSuccess(List<String> fileUrlList) {

            }

            @Override
            public void onFailure(String msg) {
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    private void faceVerify(){
        OkCallBack<Float> callBack = new OkCallBack<Float>() {
            @Override
            public void onSuccess(Float liveness) throws Exception {
                faceLiveNess = liveness;
                faceMatch();
            }

            // A liveness failure ends the chain and reports result "2" with no bean, without a
            // toast.
            @Override
            public void onFail(Exception ex) {
                super.onFail(ex);
                hideLoad();
                mView.setdata("2",null);
            }
        };
        BaiDuManager.getDefault().faceVerify(faceUrl,callBack);
    }

    private void faceMatch(){
        OkCallBack<Float> callBack = new OkCallBack<Float>() {
            @Override
            public void onSuccess(Float matchScore) throws Exception {
                score = matchScore;

                // This comparison needs authenticationnew to be non-null; in the "工伤审核" flow the
                // scores go straight to the view and nothing is posted.
                if(authenticationnew.equals("工伤审核")){
                    hideLoad();
                    mView.setgongshang(faceLiveNess,score);
                }else {
                    send();
                }
            }

            @Override
            public void onFail(Exception ex) {
                super.onFail(ex);
                hideLoad();
                ToastUtils.show("照片对比失败,请重新拍照", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mView.setdata("2",null);
            }
        };
        BaiDuManager.getDefault().faceMatch(faceUrl,params.get("FACADEID"),callBack);
    }

    private void send(){
        params.put("FICEURL",faceUrl);
        params.put("face_liveness",String.valueOf(faceLiveNess));
        params.put("score",String.valueOf(score));
        OkNetUtils.postForm(mView.getContext(), url, params, new OkCallBack<NewUploadBean>() {
            @Override
            public void onSuccess(NewUploadBean bean) throws Exception {
                hideLoad();
                // Code "100" means accepted: the returned AUTHENTIC_ID is saved in shared
                // preferences under authenticId before the view gets result "1".
                if ("100".equals(bean.getCode())) {
                    SpUtils.builder(true).put("authenticId", bean.getData().getAUTHENTIC_ID()).build(true);
                    mView.setdata("1",bean);

                }else {
                    String msg =  bean.getMsg();
                    // An empty server message falls back to the default rejection text.
                    ToastUtils.show(TextUtils.isEmpty(msg)?"认证未通过：照片对比差异大":msg, 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    mView.setdata("2",bean);

                }
            }

            @Override
            public void onFail(Exception ex) {
                ToastUtils.show("照片对比失败,请重新拍照", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mView.setdata("2",null);
                hideLoad();
            }
        });
    }


}
