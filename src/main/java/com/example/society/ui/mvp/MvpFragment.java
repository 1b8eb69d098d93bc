package com.example.society.ui.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.purewhite.ywc.purewhitelibrary.config.click.ClickUtils;
import com.purewhite.ywc.purewhitelibrary.config.permisson.PermissonCallBack;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base fragment: inflates getLayout() in onCreateView, creates and attaches the presenter once,
 * and calls initView() in onViewCreated. getContext() is Fragment's own.
 */
public abstract class MvpFragment<B extends ViewDataBinding, P extends IBasePresenter> extends Fragment
        implements IBaseUiView, View.OnClickListener {

    protected B mDataBinding;
    protected P mPresenter;
    private ProgressDialog progressDialog;
    private final SparseArray<PermissonCallBack> permissonCallBacks = new SparseArray<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        if (mPresenter == null) {
            mPresenter = creartPresenter();
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
        }
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected abstract void initView();

    protected abstract int getLayout();

    @SuppressWarnings("unchecked")
    protected P creartPresenter() {
        return (P) MvpActivity.newPresenter(getClass(), MvpFragment.class);
    }

    protected void onClickUtils(View v) {
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.clickable(v)) {
            onClickUtils(v);
        }
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * Uses the host's dialog when the host is an IBaseUiView, else one of its own.
     */
    @Override
    public void showLoad(String msg) {
        Activity activity = getActivity();
        if (activity instanceof IBaseUiView) {
            ((IBaseUiView) activity).showLoad(msg);
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoad() {
        Activity activity = getActivity();
        if (activity instanceof IBaseUiView) {
            ((IBaseUiView) activity).hideLoad();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void skipActivity(Class<?> c) {
        skipActivity(c, -1, null, 0);
    }

    public void skipActivity(Class<?> c, Bundle bundle) {
        skipActivity(c, -1, bundle, 0);
    }

    public void skipActivity(Class<?> c, int requestCode) {
        skipActivity(c, requestCode, null, 0);
    }

    public void skipActivity(Class<?> c, int requestCode, Bundle bundle) {
        skipActivity(c, requestCode, bundle, 0);
    }

    /**
     * A negative requestCode starts the screen without waiting for a result; otherwise the result
     * comes back to this fragment's onActivityResult.
     */
    public void skipActivity(Class<?> c, int requestCode, Bundle bundle, int flags) {
        Intent intent = new Intent(requireContext(), c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (flags != 0) {
            intent.addFlags(flags);
        }
        if (requestCode >= 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    public void startPermisson(int code, PermissonCallBack callBack, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callBack != null) {
                callBack.onPermissonSuccess(code);
            }
            return;
        }
        permissonCallBacks.put(code, callBack);
        requestPermissions(missing.toArray(new String[0]), code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissonCallBack callBack = permissonCallBacks.get(requestCode);
        if (callBack == null) {
            return;
        }
        permissonCallBacks.remove(requestCode);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty() && permissions.length > 0) {
            callBack.onPermissonSuccess(requestCode);
        } else {
            callBack.onPermissonRepulse(requestCode, denied.toArray(new String[0]));
        }
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
