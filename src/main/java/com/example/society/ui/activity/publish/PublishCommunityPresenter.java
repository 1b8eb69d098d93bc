/*
 * Loads tag lists and publishes posts for the publish screen over HTTP. Each tag request sends its
 * level as tagLevel to the same endpoint and passes the adminTag list of a status 0 reply to
 * setdata or setdata1. postadddynamic shows a loader, uploads any images through OSSManager, adds
 * the returned paths to the map as imgs and then posts the form through send, which hides the
 * loader and on status 0 calls setdataadddynamic.
 */
package com.example.society.ui.activity.publish;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.base.home.ComplainlistBean;
import com.example.society.network.UrlUtils;
import com.example.society.oss.IOSSUploadCallback;
import com.example.society.oss.OSSManager;
import com.example.society.utils.TextUtils;
import com.example.society.utils.fileutil.FileType;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishCommunityPresenter extends BasePresenter<PublishCommunityContract.UiView> implements PublishCommunityContract.Presenter {


    @Override
    public void gettagAllList1(String tagLevel) {
        Map<String, String> map = new HashMap<>();
        map.put("tagLevel", tagLevel);
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_tagAllList, map, new OkCallBack<BaseBean<CommunityTagAllListBean.DataBean>>() {
            @Override
            public void onFail(Exception exception) {
                // A network failure only shows a toast, and the view keeps whatever tags it had.
                handlerAdapter(true, null);
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(BaseBean<CommunityTagAllListBean.DataBean> response) throws Exception {
                // Only status "0" reaches the view. Other statuses show nothing.
                if (response.getStatus().equals("0")) {
                    Log.e("onSuccess11: ",response.getT().toString());
                    mView.setdata1(response.getT().adminTag, tagLevel);
                }
            }

            private void handlerAdapter(boolean isFail, List<ComplainlistBean.DataBean> newData) {


            }
        });

    }

    @Override
    public void gettagAllList(String tagLevel) {
        Map<String, String> map = new HashMap<>();
        map.put("tagLevel", tagLevel);
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_tagAllList, map, new OkCallBack<BaseBean<CommunityTagAllListBean.DataBean>>() {
            @Override
            public void onFail(Exception exception) {
                handlerAdapter(true, null);
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(BaseBean<CommunityTagAllListBean.DataBean> response) throws Exception {
                // Same rule as the level-1 request: only status 0 reaches the view, here through
                // setdata.
                if (response.getStatus().equals("0")) {
                    Log.e("onSuccess11: ",response.getT().toString());
                    mView.setdata(response.getT().adminTag, tagLevel);
                }
            }

            private void handlerAdapter(boolean isFail, List<ComplainlistBean.DataBean> newData) {


            }
        });

    }

    @Override
    public void postadddynamic(HashMap<String, String> map, List<LocalMedia> selectList) {
        showLoad("正在上传");
        // Null means no images, so the form goes straight out.
        if (selectList == null) {
            send(map);
        } else {
            int length = selectList.size();
            List<String> saveposition = new ArrayList<>();
            List<String> fileNames = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                try {
                    // The 100 ms pause makes each System.currentTimeMillis() value, and so each
                    // upload path, differ from the one before.
                    Thread.sleep(100);
                    // Prefers the compressed file and falls back to the Android Q copy when
                    // compression left no path.
                    String filename = selectList.get(i).getCompressPath();
                    if (TextUtils.isNullorEmpty(filename))
                        filename = selectList.get(i).getAndroidQToPath();
                    fileNames.add(filename);
                    String fileType = FileType.getFileType(filename);
                    // An unrecognised type still gets a jpg suffix, so every path has an
                    // extension. Example: a png read at millis 1234 is stored as
                    // uploadFiles/uploaDynamic/1234.png.
                    if (fileType == null)
                        fileType = "jpg";
                    // Both lists grow together, so index i of saveposition is the target for
                    // fileNames at i; an interrupted pause skips that image in both.
                    saveposition.add("uploadFiles/uploaDynamic/" + System.currentTimeMillis() + "." + fileType);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            OSSManager.getDefault(mView.getContext()).uploadFile(saveposition, fileNames, new IOSSUploadCallback() {
                @Override
                public void onSuccess(List<String> imgs) {
                    Log.e("onSuccessimgs: ", imgs.toString());
                    // imgs holds the list's toString form, such as [a.png, b.png], with brackets
                    // and comma-space separators.
                    map.put("imgs", imgs.toString());
                    send(map);
                }

                @Override
                public void onFailure(String imgs) {
                    // On upload failure the loader is hidden and the post is not sent.
                    hideLoad();
                }


                @Override
                public void onSuccess(String string) {

                }

                @Override
                public void onProgress(int progress) {

                }
            });
        }


    }

    /**
     * Posts the form map to add_dynamic; both outcomes hide the loader started in postadddynamic.
     */
    private void send(HashMap<String, String> map) {


        Log.e("onSuccessimgs: ", map.toString());
        for (Object keyObj : map.keySet()) {
            System.out.print(keyObj + "=" + map.get(keyObj));
        }


        OkNetUtils.postForm(mView.getContext(), UrlUtils.add_dynamic, map, new OkCallBack<BaseBean>() {

            @Override
            public void onFail(Exception exception) {
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onSuccess(BaseBean response) throws Exception {
                hideLoad();
                if (response.getStatus().equals("0")) {
                    mView.setdataadddynamic();
                }
                // The server message is shown whatever the status, while only status 0 closes the
                // screen.
                ToastUtils.show(response.getMessage(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

        });

    }

}
