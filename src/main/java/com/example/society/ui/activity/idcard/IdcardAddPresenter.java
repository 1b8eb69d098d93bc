/*
 * Uploads the selected images, then posts a form with the returned URLs. It fills a map with
 * userId, name and communityId, and builds matching lists of local paths and object names for the
 * upload. When the upload succeeds it adds the URLs as "imgs" and calls submit. The loading
 * indicator shown at the start is hidden on upload failure and on both outcomes of the form post.
 */
package com.example.society.ui.activity.idcard;

import android.util.Log;

import com.example.society.base.BaseBean;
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

public class IdcardAddPresenter extends BasePresenter<IdcardAddContract.View> implements IdcardAddContract.Presentger {

    @Override
    public void postcommunityadmin(String name, String userid, String community_id, List<LocalMedia> selectList) {
        showLoad("正在上传");
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userid);
        hashMap.put("name", name);
        hashMap.put("communityId", community_id);
        final int size = selectList.size();
        List<String> imeage_file = new ArrayList<>();
        List<String> images = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String filename;
            try {
                // The 100 ms pause makes each timestamp-based name differ from the one before, so
                // two images in one call do not share a name. If the thread is interrupted, the
                // catch skips that image and neither list gets an entry.
                Thread.sleep(100);
                // Prefers the compressed file and falls back to the Android Q path when no
                // compressed path is set.
                String url = selectList.get(i).getCompressPath();
                if (TextUtils.isNullorEmpty(url)) {
                    url = selectList.get(i).getAndroidQToPath();
                }
                String type = FileType.getFileType(url);

                // An unrecognised type falls back to jpg.
                if (type == null) {
                    type = "jpg";
                }
                // Both lists grow in the same iteration, so the local path at index i matches the
                // object name at index i.
                imeage_file.add(url);
                // For example, a png gets a name made of this folder prefix, the current
                // milliseconds and ".png".
                filename = "uploadFiles/uploaDynamic/" + System.currentTimeMillis() + "." + type;
                images.add(filename);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        OSSManager.getDefault(mView.getContext()).uploadFile(images, imeage_file, new IOSSUploadCallback() {
            @Override
            public void onSuccess(List<String> imgurls) {
                Log.e("onSuccessimgs: ", imgurls.toString());
                // The value is the list's toString form, for example "[url1, url2]", not JSON.
                hashMap.put("imgs", imgurls.toString());
                submit(hashMap);
            }

            @Override
            public void onSuccess(String img) {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(String error) {
                // A failed upload hides the loading state and says so; no form is posted.
                hideLoad();
                ToastUtils.show("上传失败");
            }
        });
    }

    private void submit(HashMap<String, String> hashMap) {
        OkNetUtils.postForm(mView.getContext(), UrlUtils.community_admin, hashMap, new OkCallBack<BaseBean>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
                Log.e("onFail: ", e.toString());
                ToastUtils.show("上传失败");
            }

            @Override
            public void onSuccess(BaseBean basebean) throws Exception {
                hideLoad();
                // Only status "0" shows the server message and closes the screen. Any other status
                // just hides the loading indicator with no message.
                if (basebean.getStatus().equals("0")) {
                    ToastUtils.show(basebean.getMessage());
                    mView.setdata();
                }
            }
        });
    }


}
