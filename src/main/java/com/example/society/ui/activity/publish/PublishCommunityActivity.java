/*
 * Screen for writing and publishing a community post with text, an optional title, up to eight
 * images, tags, a community and the device location. initView requests tag lists through the
 * presenter, and the replies arrive in setdata (level 2) and setdata1 (level 1), which fill two
 * tag layouts; their listeners record the picks in tagIdxuanze and tagId. The image picker and the
 * community chooser report back through onActivityResult, and the location listener started in
 * onStart fills latitude, longitude and district. The publish click gathers all of this into a
 * form map and hands it, with the images, to postadddynamic; setdataadddynamic then closes the
 * screen with RESULT_OK.
 */
package com.example.society.ui.activity.publish;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.society.R;
import com.example.society.adapter.baioqian.OnFlexboxSubscribeListener;
import com.example.society.base.community.CommunityListBean;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.databinding.ActivityPublishNewDynamicBinding;
import com.example.society.image.FullyGridLayoutManager;
import com.example.society.image.GlideEngine;
import com.example.society.image.GridImageAdapter;
import com.example.society.ui.activity.publish.checkcommunity.CheckCommunityActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.LocationService;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MultipartBody;

import org.apache.commons.lang3.StringUtils;

public class PublishCommunityActivity extends MvpActivity<ActivityPublishNewDynamicBinding, PublishCommunityPresenter> implements PublishCommunityContract.UiView {

    private List<MultipartBody.Part> mParts;
    StringTagAdapter mStringTagAdapter2;
    /**
     * Ids of the level-2 tags in display order, rebuilt on each setdata call.
     */
    private List<String> tagIds;
    /**
     * Ids of the level-1 tags in display order, rebuilt on each setdata1 call.
     */
    private List<String> tagIdsnew;
    private List<CommunityTagAllListBean.DataBean.AdminTagBean> alllistbean;
    private List<CommunityTagAllListBean.DataBean.AdminTagBean> alllistbean1;
    private String tagIdnew;
    /**
     * Community passed in by the caller. When present, the community is fixed, the title field
     * shows, level-1 tags load and the post is sent with isTop 1.
     */
    private CommunityListBean.DataBean.AddListBean addListBean;
    /**
     * Empty means no community is chosen, and the publish map then leaves communityId out.
     */
    private String communityId = "";
    /**
     * Single level-1 tag id, or null when none is picked.
     */
    private String tagId;


    @Override
    protected void initView() {

        // With this extra the community cannot be changed here: the name is shown, the id is
        // stored and the chooser text is made unclickable, so tapping it never opens the chooser.
        addListBean = (CommunityListBean.DataBean.AddListBean) getIntent().getSerializableExtra("addListBean");
        if (addListBean != null) {
            mDataBinding.etBiaoti.setVisibility(View.VISIBLE);
            mDataBinding.tvSehqu.setText(addListBean.name);
            communityId = addListBean.community_id;
            mDataBinding.tvSehqu.setClickable(false);
            // Only this entry point requests level-1 tags, so multFlowLayout1 and tagId stay empty
            // for a plain launch.
            mPresenter.gettagAllList1("1");
        }
        mParts = new ArrayList<>();
        // Set before the adapter and picker are created, since both the preview and the gallery
        // read it.
        themeId = R.style.picture;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        mDataBinding.rvPublishNewDynamic.setLayoutManager(manager);
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.publish_new_dynamic));
        // Shows the title bar's publish button, whose click is handled as right_fabu in
        // onClickUtils.
        mDataBinding.titleBarLayout.rightFabu.setVisibility(View.VISIBLE);
        // Level-2 tags are requested on every launch, and the reply arrives in setdata.
        mPresenter.gettagAllList("2");
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter holds the same list object as mSelectList until onActivityResult swaps both.
        adapter.setList(mSelectList);
        //允许选择图片最大数
        adapter.setSelectMax(maxSelectNum);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the selected images starting at the tapped index; with nothing selected
                // a tap does nothing.
                if (mSelectList.size() > 0) {
                    Log.e("onItemClick1: ", mSelectList.size() + "," + position);
                    //预览图片
                    PictureSelector.create(PublishCommunityActivity.this)
                            .themeStyle(themeId) // xml设置文件
                            .isNotPreviewDownload(true)//预览图片长按保存
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, mSelectList);
                }
            }
        });


        // This replaces the four-column manager set above, so the image grid shows three columns.
        mDataBinding.rvPublishNewDynamic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDataBinding.rvPublishNewDynamic.setHasFixedSize(true);
        mDataBinding.rvPublishNewDynamic.setAdapter(adapter);
    }

    /**
     * Caps both the picker selection and the adapter's slot count at 8.
     */
    private int maxSelectNum = 8;

    /**
     * Request code for the gallery; onActivityResult matches it to take the picked images.
     */
    private final int PICTURES = 1000;
    private GridImageAdapter adapter;
    /**
     * Opens the gallery with the current selection preloaded, so earlier picks show as selected
     * and the result replaces mSelectList as a whole.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener =
            () -> PictureSelector.create(PublishCommunityActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(PublishCommunityActivity.this.themeId)//依赖样式
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .compress(true)// 是否压缩
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .selectionMedia(PublishCommunityActivity.this.mSelectList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PICTURES);//结果回调onActivityResult  code

    private List<LocalMedia> mSelectList = new ArrayList<>();
    private int themeId;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取选择器返回的数据
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PICTURES:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(mSelectList);
                    adapter.notifyDataSetChanged();
                    break;
                case 1: //选择社区返回
                    // Comes from the community chooser opened with code 1 by the tv_sehqu click;
                    // its name is shown and its id is sent as communityId on publish.
                    CommunityListBean.DataBean.AddListBean community_tag = (CommunityListBean.DataBean.AddListBean) data.getSerializableExtra("CheckCommunity_tag");

                    mDataBinding.tvSehqu.setText(community_tag.name);
                    communityId = community_tag.community_id;
                    break;
            }
        }

    }

    @Override
    public void setdata(List<CommunityTagAllListBean.DataBean.AdminTagBean> alllistbean, String tagLevel) {
        // Builds a fresh adapter on each call; its listener writes the level-2 picks into
        // tagIdxuanze.
        this.alllistbean = alllistbean;
        final List<String> list = new ArrayList<>();
        tagIds = new ArrayList<>();

        for (int i = 0; i < alllistbean.size(); i++) {
            list.add("#" + alllistbean.get(i).name);
            tagIds.add(alllistbean.get(i).id);
        }

        mStringTagAdapter2 = new StringTagAdapter(this, alllistbean);
        mDataBinding.multFlowLayout.setAdapter(mStringTagAdapter2);
        mStringTagAdapter2.setOnSubscribeListener(new MyOnFlexboxSubscribeListener());

    }

    /**
     * Each callback reports every selected tag, so tagIdxuanze is replaced by their ids.
     */
    private class MyOnFlexboxSubscribeListener implements OnFlexboxSubscribeListener<CommunityTagAllListBean.DataBean.AdminTagBean> {

        @Override
        public void onSubscribe(List<CommunityTagAllListBean.DataBean.AdminTagBean> list) {
            tagIdxuanze.clear();
            for (int i = 0; i < list.size(); i++) {
                tagIdxuanze.add(list.get(i).id);
            }
        }
    }

    @Override
    public void setdataadddynamic() {
        // RESULT_OK tells the caller that a post was added before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setdata1(List<CommunityTagAllListBean.DataBean.AdminTagBean> alllistbean1, String tagLevel) {
        // The level-1 adapter goes into multFlowLayout1, and its picks go to tagId.
        this.alllistbean1 = alllistbean1;
        final List<String> list = new ArrayList<>();
        tagIdsnew = new ArrayList<>();

        for (int i = 0; i < alllistbean1.size(); i++) {
            list.add("#" + alllistbean1.get(i).name);
            tagIdsnew.add(alllistbean1.get(i).id);
        }

        mStringTagAdapter = new StringTagAdapter(this, alllistbean1);
        mDataBinding.multFlowLayout1.setAdapter(mStringTagAdapter);
        mStringTagAdapter.setOnSubscribeListener(new MyOnFlexboxSubscribeListener1());

    }

    /**
     * Keeps only the last id of the reported list; an empty list clears tagId.
     */
    private class MyOnFlexboxSubscribeListener1 implements OnFlexboxSubscribeListener<CommunityTagAllListBean.DataBean.AdminTagBean> {

        @Override
        public void onSubscribe(List<CommunityTagAllListBean.DataBean.AdminTagBean> list) {
            tagId = null;
            for (int i = 0; i < list.size(); i++) {
                tagId = list.get(i).id;
            }
        }
    }

    private StringTagAdapter mStringTagAdapter;
    /**
     * Level-2 tag ids currently selected; starts empty and is replaced in full on each listener
     * callback.
     */
    private List<String> tagIdxuanze = new ArrayList<>();

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            // The title bar's back image leaves without sending anything.
            case R.id.left_img:
                finish();
                break;
            case R.id.right_fabu:
                //发布
                HashMap<String, String> map = new HashMap<>();
                // Both fields are trimmed, so text made only of spaces counts as empty.
                String content = mDataBinding.etNeirong.getText().toString().trim();
                String biaoti = mDataBinding.etBiaoti.getText().toString().trim();
                // userId is always sent, read from shared preferences under UserId.
                map.put("userId", SpUtils.builder(false).getString("UserId"));
                if (!"".equals(communityId))
                    map.put("communityId", communityId);
                // Content is the only required field: blank text shows a toast and nothing is
                // sent.
                if (!TextUtils.isNullorEmpty(content)) {
                    map.put("content", content);
                } else {
                    ToastUtils.show("说说您的心情吧");
                    return;
                }
                // isTop is 1 only when the screen was opened with a community extra.
                if (addListBean != null)
                    map.put("isTop","1");
                else
                    map.put("isTop","0");
                // latitude stays empty until a location fix, so a post sent before the fix carries
                // no coordinates.
                if (!"".equals(latitude)) {
                    map.put("latitude", latitude);
                    map.put("longitude", longitude);
                }
                // tagId joins a copy of the level-2 picks, so a later publish sends only the tags
                // selected then.
                List<String> picks = new ArrayList<>(tagIdxuanze);
                if (!TextUtils.isNullorEmpty(tagId)) {
                    picks.add(tagId);
                }

                if (tagIdxuanze != null) {
                    // Example: tagIdxuanze [a, b] and tagId b give picks [a, b, b], and tagId is
                    // sent as a,b. With no picks the joined string is empty, and tagId is still
                    // sent as an empty value.
                    Set<String> hashSet = new HashSet<>();
                    List<String> targets = new ArrayList<>();
                    // 利用add方法的返回值为boolean类型的特性，来去重
                    for (String target : picks) {
                        if (hashSet.add(target)) {
                            targets.add(target);
                        }
                    }
                    String tagIdss = StringUtils.join(targets, ",");
                    Log.e("onClickUtils: ", tagIdss);
                    map.put("tagId", tagIdss);
                }

                if (!TextUtils.isNullorEmpty(biaoti))
                    map.put("contentTitle", biaoti);
                // An empty selection is passed as null, which the presenter treats as a text-only
                // post with no upload.
                if (mSelectList != null && mSelectList.size() != 0)
                    mPresenter.postadddynamic(map, mSelectList);
                else
                    mPresenter.postadddynamic(map, null);
                break;
            case R.id.tv_sehqu:
                // Code 1 pairs with case 1 in onActivityResult, which reads the chosen community
                // back.
                skipActivity(CheckCommunityActivity.class, 1);
                break;
            case R.id.tv_address:
                // district is set only by a location fix, so before one this shows the failure
                // toast.
                if (TextUtils.isNullorEmpty(district))
                    ToastUtils.show("定位失败");
                else
                    mDataBinding.tvAddress.setText(district);
                break;
            default:

                break;
        }
    }

    /**
     * Created by the field initializers, before initView runs; onStart registers mListener and
     * starts the service.
     */
    private LocationService locationService = new LocationService(getContext());
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only a fix (GPS, network, offline or cached) updates the fields. An error type leaves
            // the coordinates as "".
            if (LocationService.isFix(bdLocation)) {
                district = bdLocation.getDistrict();

                double latitude = bdLocation.getLatitude();    //获取纬度信息
                double longitude = bdLocation.getLongitude();    //获取经度信息
                // The fix is also saved to shared preferences; this screen itself uses only the
                // string fields below.
                SpUtils.builder(true).put("latitude", latitude).build(true);
                SpUtils.builder(true).put("logitude ", longitude).build(true);
                // Stopping here keeps one fix per start; onStart starts the service again when the
                // screen returns.
                locationService.stop();
                // Stored as strings (31.23 becomes "31.23") because the publish map holds only
                // strings.
                PublishCommunityActivity.this.latitude = latitude + "";
                PublishCommunityActivity.this.longitude = longitude + "";
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);

        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            super.onLocDiagnosticMessage(i, i1, s);
            // A diagnostic message also stops the service, so no fix arrives until the next
            // onStart.
            locationService.stop();

        }
    };
    /**
     * Null until a fix; the tv_address click shows it.
     */
    private String district;
    /**
     * Empty means no fix yet; onClickUtils checks this before it adds coordinates.
     */
    private String latitude = "";
    private String longitude = "";
    private String typeaddress="";
    @Override
    public void onStart() {
        super.onStart();
        // -----------location config ------------
        locationService.registerListener(mListener);
        //注册监听
        LocationService.setLocationOption(locationService.getDefaultLocationClientOption());

        locationService.start();// 定位SDK
        // start之后会默认发起一次定位请求，开发者无须判断isstart并主动调用request
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and stopping here ends location updates for this screen.
        if(null != locationService){
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_new_dynamic;
    }
}
