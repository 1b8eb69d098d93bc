/*
 * Takes a photographed ID card or face image through three asynchronous steps: upload via
 * OSSManager, recognition of the uploaded file URL through BaiDuManager, then either handing the
 * result to the view or posting it to a server endpoint. postphoto picks a type code and endpoint
 * from pos, uploadIdcardFile uploads and forwards the returned URL, idcardNumber reads name,
 * number and address from the recognition result, and send posts the form and parses the reply
 * into UploadIdFirstBean. A loading indicator is shown when the upload starts and hidden on each
 * failure callback and when the server replies.
 */
package com.example.society.ui.activity.certification;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.baidu.BaiDuManager;
import com.example.society.baidu.IdcardEntity;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.network.UrlUtils;
import com.example.society.oss.IOSSUploadCallback;
import com.example.society.oss.OSSManager;
import com.example.society.utils.DateUtils;
import com.example.society.utils.fileutil.FileType;
import com.google.gson.Gson;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CertificatePresenter extends BasePresenter<CertificateContract.UiView>
        implements CertificateContract.Presenter {
    @Override
    public void postphoto(String pos,String url,File file) {
        String path = file.getAbsolutePath();
        switch (pos) {
            case "5":
                //背照面
                uploadIdcardFile("4",UrlUtils.newUploadIdOrHumanFaceTwo,path);
                break;
            case "3"://生活照
                uploadIdcardFile("1",UrlUtils.uploadIdOrHumanFaceNew,path);
                break;
            case "4":  //正照面
                uploadIdcardFile("",UrlUtils.newUploadIdOrHumanFaceTwo,path);
                break;
            default:
                uploadIdcardFile("1",UrlUtils.newUploadId,path);
                break;
        }
    }
    private void uploadIdcardFile(String type,String url,String path){
        // The key has the form uploadFiles/uploadIdcard/<yyyyMMdd>/<millis>.<extension>, with the
        // extension taken from FileType for the local path.
        showLoad("正在上传");
        String fileName = "uploadFiles/uploadIdcard/"+DateUtils.getCurrDate("yyyyMMdd")
                +File.separator+System.currentTimeMillis()+"."+FileType.getFileType(path);
        OSSManager.getDefault(mView.getContext()).uploadFile(fileName, path, new IOSSUploadCallback(){

            @Override
            public void onFailure(String msg) {
                hideLoad();
                // On upload failure the chain stops here, with no recognition and no server call.
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }

            @Override
            public void onProgress(int percent) {

            }
            @Override
            public void onSuccess(String fileUrl) {
                Log.e("onSuccessfileUrl: ",fileUrl);
                idcardNumber(type,url,fileUrl);
            }

            @Override
            public void onSuccess(List<String> url) {

            }
        });
    }
    //获取百度 身份证名字
    private void idcardNumber(String type, String url, String filePath){
        // Recognition success fills a DataBean with name, number, address and the uploaded URL;
        // the type decides whether it goes straight to the view or on to send.
        OkCallBack<IdcardEntity> callBack = new OkCallBack<IdcardEntity>() {
            @Override
            public void onSuccess(IdcardEntity entity) throws Exception {
                Log.e("onSuccessfileUrls: ",entity.toString());
                UploadIdFirstBean.DataBean data = new UploadIdFirstBean.DataBean();
                data.setNAME(entity.getWordsResult().getName().getWords());
                data.setFACADEID(filePath);
                data.setIDCARD(entity.getWordsResult().getNumber().getWords());
                data.setADDRESS(entity.getWordsResult().getAddress().getWords());
                data.setIDCARD(entity.getWordsResult().getNumber().getWords());

                // The empty type from pos "4" is the only case that reaches the view without a
                // server request.
                if("".equals(type)) {//正面
                    UploadIdFirstBean uploadIdFirstBean = new UploadIdFirstBean();
                    uploadIdFirstBean.setData(data);
                    mView.setdata(uploadIdFirstBean);
                }else{//背面
                    // Only the number and the uploaded URL are posted; the address is carried
                    // along so send can attach it to the reply.
                    send(type,url,entity.getWordsResult().getNumber().getWords(),filePath,entity.getWordsResult().getAddress().getWords());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // An unrecognized image hides the loader and shows a toast; no server request is
                // made.
                hideLoad();
                ToastUtils.show("您上传的身份证不能被识别", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        BaiDuManager.getDefault().idcardname(filePath,callBack);
    }
    private void send(String type, String url,String idcard,String filePath,final String address) {
        Map<String, String> params = new HashMap<>();
        // REGISTER_ID is the "UserId" value kept in SpUtils preferences.
        params.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        params.put("TYPE", type);
        params.put("IDCARD", idcard);
        params.put("FACADEID", filePath);
        Log.e("send测试: ", params.toString());
        OkNetUtils.postForm(url,url, params, new OkCallBack<String>() {
            @Override
            public void onSuccess(String str) throws Exception {
                hideLoad();
                // Only code "100" counts as success. optString returns "" for a missing key, so a
                // reply without code or msg falls to the toast branch, which then shows an empty
                // message.
                JSONObject object = new JSONObject(str);
                String code = object.optString("code");
                String msg = object.optString("msg");
                if ("100".equals(code)) {
                    if (!TextUtils.isEmpty(str)) {
                        UploadIdFirstBean uploadIdFirstBean = new Gson().fromJson(str, UploadIdFirstBean.class);
                        // The address from recognition is attached to the parsed bean before the
                        // view receives it.
                        uploadIdFirstBean.address = address;
                        mView.setdata(uploadIdFirstBean);
                    }
                } else {
                    ToastUtils.show(msg, 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Network failure hides the loader and shows the same generic upload-failure toast
                // as an OSS failure.
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
