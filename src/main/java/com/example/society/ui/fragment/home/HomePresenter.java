/*
 * Drives the home screen by issuing separate requests and passing each reply to the view or to one
 * of its section adapters. postDict ties them together: once the dictionary lookup succeeds, its
 * DICTIONARIES_ID is stored and used as the town id for the news and banner requests. Endpoints
 * signal success differently: code "100" for the dictionary and account status, code "200" for
 * news, and status "0" for posts and likes. Section adapters are reached by fixed index into the
 * view's adapter list.
 */
package com.example.society.ui.fragment.home;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.GetDictBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.base.home.MessageListUpBean;
import com.example.society.base.login.LoginBean;
import com.example.society.base.msg.MessageCountBean;
import com.example.society.base.my.ShowRoundBean;
import com.example.society.network.UrlUtils;
import com.example.society.ui.fragment.home.adapter.HomeBannerAdapter;
import com.example.society.ui.fragment.home.adapter.HomeDynamicListAdapter;
import com.google.gson.Gson;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomePresenter extends BasePresenter<HomeContract.UiView> implements HomeContract.Presenter {

    @Override
    public void postDict(String province, String city, String district) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("province", province);
        paramsMap.put("city", city);
        paramsMap.put("district", district);

        // Form-posted; the reply is parsed by hand as JSON rather than mapped to a BaseBean.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.getDict, paramsMap, new OkCallBack<String>() {
            @Override
            public void onSuccess(String json) throws Exception {
                JSONObject response=new JSONObject(json);
                String message = response.optString("code");

                // Code "100" with a null data object does nothing. Any other code shows the
                // fallback community name instead.
                if ("100".equals(message)) {
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        Gson gson=new Gson();
                        // Gson maps the data object onto GetDictBean.DataBean, whose APP_NAME and
                        // DICTIONARIES_ID drive the rest of this branch.
                        GetDictBean.DataBean dataBean = gson.fromJson(data.toString(), GetDictBean.DataBean.class);
                        //请求成功
                        mView.setdictdata(dataBean.getAPP_NAME());
                        // The id is saved under "columnlistall" through SpUtils.builder(true), a
                        // different flag from the builder(false) calls that read UserId.
                        SpUtils.builder(true).put("columnlistall", dataBean.getDICTIONARIES_ID()).build(true);

                        //重新请求 新闻
                        postmessageListUp(dataBean.getDICTIONARIES_ID(),"1");

                        //网络请求 轮播数据
                        postshowRound(dataBean.getDICTIONARIES_ID());

                    }
                }else{
                //请求失败
                message = response.optString("msg");
                mView.setdictdata("示例社区");
            }
            }

            // Failures are ignored, so the view's community name stays as it was.
            @Override
            public void onFail(Exception e) {

            }


        });
    }

    @Override
    public void postshowRound(String townId ) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("TOWN_ID", townId);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.showRound, paramsMap, new OkCallBack<BaseBean<List<ShowRoundBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ShowRoundBean.DataBean>> basebean) throws Exception {
                // Entry 0 of the view's adapter list must be a HomeBannerAdapter or this cast
                // throws. The reply's list replaces the banner data without any status check.
                HomeBannerAdapter adapter = (HomeBannerAdapter) mView.getListAdapter().get(0);
                adapter.flushT(basebean.getT());
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    @Override
    public void postmessageListUp(String TOWN_ID ,String num) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("TOWN_ID", TOWN_ID);
        paramsMap.put("pageNum", num);
        OkNetUtils.get(mView.getContext(), UrlUtils.messageListUp, paramsMap, new OkCallBack<BaseBean<List<MessageListUpBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                // The view gets "0" on failure and "1" on code "200".
                mView.setMessageList("0");
            }
            @Override
            public void onSuccess(BaseBean<List<MessageListUpBean.DataBean>> listBaseBean) throws Exception {
                String message = listBaseBean.getCode();
                // Any code other than "200" leaves the view uncalled and shows the server's msg in
                // a centred toast.
                if ("200".equals(message)) {
                    mView.setMessageList("1");
                    //请求成功
                } else {
                    message = listBaseBean.getMsg();
                    ToastUtils.show(message, 60, Gravity.CENTER,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }

    @Override
    public void postCountStatus() {
        Map<String, String> paramsMap = new HashMap<>();
        // The stored UserId is sent under the name REGISTER_ID for this endpoint, while the other
        // requests call it userId.
        paramsMap.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.postForm(mView.getContext(), UrlUtils.countStatus, paramsMap, new OkCallBack<BaseBean<LoginBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean.DataBean> basebean) throws Exception {
                String message = basebean.getCode();
                // On code "100" the account data goes to the view; otherwise the server's msg is
                // toasted in the centre of the screen.
                if ("100".equals(message)) {
                    //请求成功
                    mView.userdata(basebean.getT());

                } else {
                    //请求失败
                    message = basebean.getMsg();
                    ToastUtils.show(message, 60, Gravity.CENTER,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    @Override
    public void postdata() {
        // Always loads the first page of ten posts across all tags, since tagId is empty and no
        // communityId is sent.
        page = 1;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", SpUtils.builder(false).getString("UserId"));
        paramsMap.put("currentResult", page + "");
        paramsMap.put("showCount", "10");
        // 社区类型
        paramsMap.put("tagId", "");
        OkNetUtils.get(mView.getContext(), UrlUtils.dynamicList, paramsMap, new OkCallBack<BaseBean<List<DynamicListBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DynamicListBean.DataBean>> listBaseBean) throws Exception {
                // Example: status "0" with an empty list leaves the adapter untouched, while any
                // other status flushes it with null.
                if (listBaseBean.getStatus().equals("0")) {
                    //请求成功
                    List<DynamicListBean.DataBean> data = listBaseBean.getT();
                    if (data != null && data.size() > 0) {
                        handlerAdapter(true, data);
                    }
                } else {
                    handlerAdapter(true, null);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Always reports a refresh, because this method only ever loads page one.
                mView.respon(true);
            }

            @Override
            public void onFail(Exception e) {

            }

            private void handlerAdapter(boolean refresh, List<DynamicListBean.DataBean> dataList) {
                // Entry 5 of the view's adapter list must be a HomeDynamicListAdapter for this
                // cast to succeed.
                HomeDynamicListAdapter adapter = (HomeDynamicListAdapter) mView.getListAdapter().get(5);
                adapter.flush(dataList);
            }
        });
    }


    @Override
    public void getmessageCount() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId",SpUtils.builder(false).getString("UserId"));
        // The reply is parsed directly as MessageCountBean and passed on without a status check;
        // failures are ignored.
        OkNetUtils.get(mView.getContext(), UrlUtils.messageCount, paramsMap,new OkCallBack<MessageCountBean>() {
            @Override
            public void onSuccess(MessageCountBean countBean) throws Exception {
                //请求成功
                mView.setdataMessageCountBean(countBean);
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    @Override
    public void getAddPraiseOrDiss(String dynamicId, String type, String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dynamicId", dynamicId);
        map.put("type", type);
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        // Follows the same flow as the community list's like request: a loading message first,
        // hidden on success or failure, and the server message always toasted. Here the view's
        // setdata is called without a post, and only on status "0".
        OkNetUtils.get(mView.getContext(), UrlUtils.add_count, map, new OkCallBack<BaseBean>() {
            @Override
            public void onBefore() {
                super.onBefore();
                showLoad("请稍后");

            }

            @Override
            public void onSuccess(BaseBean basebean) throws Exception {
                hideLoad();
                ToastUtils.show(basebean.getMessage());
                if (basebean.getStatus().equals("0")) {
                    mView.setdata();
                }
            }

            @Override
            public void onFail(Exception textErrorMessage) {
                hideLoad();
            }
        });

    }


}
