/*
 * Shows a paged list of injury audit records and lets the user start a new submission from the
 * title bar. The adapter's load-more and retry callbacks and the swipe layout's pull-down all call
 * the presenter's getComplaintList. It gets true on the first load, on pull-down, on full-screen
 * retry and after a successful return, and false on pull-up and on a page retry. The presenter
 * reaches the list through getAdapter and reports back through respon. The right title button asks
 * for storage, camera and phone-state permissions. Once they are granted it opens
 * CertificateActivity with request code 1, and a RESULT_OK return reloads the list.
 */
package com.example.society.ui.activity.home.gongshangshenhe.list;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.society.R;
import com.example.society.databinding.ActionScrollRecBinding;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.PermissionUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.purewhite.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;
import com.purewhite.ywc.purewhitelibrary.config.permisson.PermissonCallBack;

/**
 * Describe:首页-》工伤申核-》工伤审核
 */
public class InductrialInjuryAuditListActivity extends MvpActivity<ActionScrollRecBinding, InductrialInjuryAuditListPresenter> implements InductrialInjuryAuditListContract.UiView {
    /**
     * Created in initView, so getAdapter returns null if the presenter asks for it before that.
     */
    private InductrialInjuryAuditListAdapter adapter;
    /**
     * Rebuilt on every launch in setdata; nothing else reads it.
     */
    Bundle bundle;
    /**
     * Pull-up and a retry after a failed page both pass false, so they continue the current list
     * instead of restarting it.
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            mPresenter.getComplaintList(false);
        }

        @Override
        public void loadAgain() {
            mPresenter.getComplaintList(false);
        }
    };
    //下拉刷新
    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            mPresenter.getComplaintList(true);
        }
    };
    /**
     * A retry from the adapter's full-screen state reloads from the start with true.
     */
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            mPresenter.getComplaintList(true);
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.action_scroll_rec;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.rightFabu.setVisibility(View.VISIBLE);
        mDataBinding.titleBarLayout.centerText.setText("工伤审核");
        mDataBinding.titleBarLayout.rightFabu.setText("审核");
        adapter = new InductrialInjuryAuditListAdapter();
        adapter.setFullState(1);
        adapter.setPageSize(10);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        // Listeners and the adapter are all in place before the first load, so the presenter finds
        // a ready adapter and the results can drive paging.
        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Initial load, the same call a pull-down makes.
        mPresenter.getComplaintList(true);
    }

    @Override
    public InductrialInjuryAuditListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean nodata) {
        mDataBinding.swipeLayout.refreshComplete(nodata);
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.right_fabu:
                // Request code 1 is the only status the permission callback acts on. Setting
                // permisson to "1" tells setdata, run from that callback, which action is pending.
                startPermisson(1, permissonCallBack, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE);
                permisson = "1";
                break;
        }


    }

    /**
     * Pending action for the permission callback; any value other than "1", including the initial
     * empty one, makes setdata do nothing.
     */
    private String permisson = "";
    /*
     * 权限监听
     * */
    private PermissonCallBack permissonCallBack = new PermissonCallBack() {
        @Override
        public void onPermissonSuccess(int statues) {
            switch (statues) {
                case 1:
                    //获取权限成功,  code   1
                    PictureFileUtils.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
                    setdata(permisson);
                    break;
            }

        }

        @Override
        public void onPermissonRepulse(int statues, String... s) {
            // On refusal it shows a toast, then opens a settings screen. The brand is compared in
            // lower case against a few vendor names, each with its own permission screen. Every
            // other brand falls back to the app's system detail settings.
            ToastUtils.show("权限未打开", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            String brand = Build.BRAND;
            if (TextUtils.equals(brand.toLowerCase(), "redmi") || TextUtils.equals(brand.toLowerCase(), "xiaomi")) {
                PermissionUtils.gotoMiuiPermission(getContext());
            } else if (TextUtils.equals(brand.toLowerCase(), "meizu")) {
                PermissionUtils.gotoMeizuPermission(getContext());
            } else if (TextUtils.equals(brand.toLowerCase(), "huawei") || TextUtils.equals(brand.toLowerCase(), "honor")) {
                PermissionUtils.gotoHuaweiPermission(getContext());
            } else {
                startActivity(PermissionUtils.getAppDetailSettingIntent(getContext()));
            }
        }

    };

    /**
     * Acts only for "1": it passes home_type "4" and starts CertificateActivity with request code
     * 1, whose result comes back to onActivityResult.
     */
    private void setdata(String type) {
        if ("1".equals(type)) {
            bundle = BundleUtils.buidler()
                    .put("home_type", "4")
                    .build();
            skipActivity(CertificateActivity.class, 1, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mPresenter.getComplaintList(true);
        }
    }
}
