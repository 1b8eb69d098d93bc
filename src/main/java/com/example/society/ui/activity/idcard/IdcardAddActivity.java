/*
 * Collects a name and up to two images for identity verification in a community picked earlier,
 * then submits them through the presenter. The community id comes from the serializable
 * "addListBean" extra. Adding images opens PictureSelector with request code PICTURES, and the
 * result replaces mSelectList and refreshes the grid. Tapping a thumbnail previews the current
 * selection. Submit checks the input and passes the stored UserId to postcommunityadmin. On
 * success the presenter calls setdata, which returns RESULT_OK and closes the screen.
 */
package com.example.society.ui.activity.idcard;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.ActivityIdcardAddBinding;
import com.example.society.image.FullyGridLayoutManager;
import com.example.society.image.GlideEngine;
import com.example.society.image.GridImageAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IdcardAddActivity extends MvpActivity<ActivityIdcardAddBinding, IdcardAddPresenter> implements IdcardAddContract.View {


    /**
     * Read once in initView and sent unchanged with the submission.
     */
    private String community_id;
    /**
     * Request code the picker result must carry to reach the selection branch of onActivityResult.
     */
    private final int PICTURES = 1000;
    private GridImageAdapter adapter;  //图片上传的适配器
    /**
     * Single selection list shared by the grid, the preview, the picker's preselection and the
     * submit check.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Caps both the grid adapter and the picker at two images.
     */
    private int maxSelectNum = 2;
    private int themeId;

    @Override
    protected int getLayout() {
        return R.layout.activity_idcard_add;
    }


    @Override
    protected void initView() {
        // The extra is required: without it getSerializableExtra returns null and reading
        // community_id throws.
        CommunityListBean.DataBean.AddListBean addListBean = (CommunityListBean.DataBean.AddListBean) getIntent().getSerializableExtra("addListBean");
        community_id = addListBean.community_id;
        themeId = R.style.picture_default_style;
        mDataBinding.titleBarLayout.centerText.setText("身份认证");
        // The later setLayoutManager call replaces this one, so the grid ends up with two columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mDataBinding.rvPublishNewDynamic.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setSelectMax(maxSelectNum);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews only when images exist; position indexes into mSelectList.
                if (mSelectList.size() > 0) {
                    Log.e("onItemClick1: ", mSelectList.size() + "," + position);
                    PictureSelector.create(IdcardAddActivity.this)
                            .themeStyle(themeId)
                            .openExternalPreview(position, mSelectList);
                }
            }
        });

        mDataBinding.rvPublishNewDynamic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mDataBinding.rvPublishNewDynamic.setHasFixedSize(true);
        mDataBinding.rvPublishNewDynamic.setAdapter(adapter);

    }


    /**
     * 选择图片监听
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Passing mSelectList as the preselection keeps earlier picks checked. At least one
            // image and at most two can be chosen, compression skips files under 100 KB, and the
            // camera saves png.
            PictureSelector.create(IdcardAddActivity.this)
                    .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId) //主题样式设置
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量  int
                    .minSelectNum(1)// 最小选择数量  int
                    .imageSpanCount(3)// 每行显示个数  int
                    .compress(true)// 是否压缩  true or false
                    .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片  true or false
                    .isCamera(true)// 是否显示拍照按钮  true or false
                    .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg,可选择.png
                    .selectionMedia(mSelectList)// 是否传入已选图片   List<LocalMedia> list
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PICTURES);//结果回调onActivityResult code
        }
    };

    File path = null;

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            // An empty selection or a blank trimmed name stops here with a toast, and no request
            // is made.
            case R.id.tv_submit:
                String name = mDataBinding.etName.getText().toString().trim();
                if (mSelectList == null || mSelectList.size() == 0 || TextUtils.isNullorEmpty(name)) {
                    ToastUtils.show("请填写完整信息");
                    return;
                }
                // The user id is read from shared preferences at submit time, not when the screen
                // opens.
                mPresenter.postcommunityadmin(name, SpUtils.builder(false).getString("UserId"), community_id, mSelectList);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data, which keeps the previous selection.
        if (data == null)
            return;
        switch (requestCode) {

            case PICTURES:
                //选择了图片
                mSelectList = PictureSelector.obtainMultipleResult(data);
                adapter.setList(mSelectList);
                adapter.notifyDataSetChanged();
                break;


        }
    }


    @Override
    public void setdata() {
        setResult(RESULT_OK);
        finish();
    }


}
