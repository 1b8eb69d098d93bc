/*
 * Base activity. It sets the content view through data binding, builds a presenter of the
 * subclass's second type argument by reflection, attaches this activity to it, and only then calls
 * initView, so initView can use both mDataBinding and mPresenter. Clicks pass through
 * ClickUtils.clickable before they reach onClickUtils. One lazily made ProgressDialog backs
 * showLoad and hideLoad. Permission requests keep their callback in a SparseArray keyed by request
 * code until onRequestPermissionsResult takes it out, and onDestroy hides the dialog and detaches
 * the presenter before the superclass runs.
 */
package com.example.society.ui.mvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.purewhite.ywc.purewhitelibrary.config.click.ClickUtils;
import com.purewhite.ywc.purewhitelibrary.config.permisson.PermissonCallBack;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Base screen: binds getLayout(), creates and attaches the presenter, then calls initView().
 */
public abstract class MvpActivity<B extends ViewDataBinding, P extends IBasePresenter> extends AppCompatActivity
        implements IBaseUiView, View.OnClickListener {

    protected B mDataBinding;
    protected P mPresenter;
    private ProgressDialog progressDialog;
    /**
     * Callbacks waiting for a system permission answer, keyed by request code. A second request
     * with the same code replaces the first callback.
     */
    private final SparseArray<PermissonCallBack> permissonCallBacks = new SparseArray<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayout());
        // Runs after setContentView, so an overriding creartPresenter can already read
        // mDataBinding. A null presenter is allowed and skips attachView.
        mPresenter = creartPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
    }

    protected abstract void initView();

    protected abstract int getLayout();

    /**
     * Default: a new instance of the P type argument, or null when it can't be made (an interface).
     */
    @SuppressWarnings("unchecked")
    protected P creartPresenter() {
        // Starts from the runtime class, so any depth of subclass below MvpActivity works.
        return (P) newPresenter(getClass(), MvpActivity.class);
    }

    /**
     * Shared with MvpFragment. It climbs the superclass chain to the class whose direct parent is
     * base, then instantiates that class's second type argument through its no-argument
     * constructor. For Foo extends MvpActivity<SomeBinding, SomePresenter>, it returns a new
     * SomePresenter.
     */
    static Object newPresenter(Class<?> cls, Class<?> base) {
        // cls must have base as an ancestor. Each step moves one class up until the direct child
        // of base is reached.
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        // Index 0 is the binding type and index 1 is P. The cast to ParameterizedType holds only
        // when the class directly under base passes type arguments.
        Type arg = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            // An interface, an abstract class, or a class with a missing or inaccessible
            // no-argument constructor throws here, and that becomes null.
            return ((Class<?>) arg).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    protected void onClickUtils(View v) {
    }

    @Override
    public void onClick(View v) {
        // ClickUtils decides whether this click counts. Rejected clicks never reach onClickUtils,
        // which subclasses override in place of onClick.
        if (ClickUtils.clickable(v)) {
            onClickUtils(v);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoad(String msg) {
        // No dialog is shown for an activity that is finishing or destroyed, since showing a
        // window then fails.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The dialog is made once and reused; later calls only change its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        // show is not called again on a visible dialog, so repeated showLoad calls just replace
        // the text.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoad() {
        // Does nothing when no dialog was ever made or it is already hidden, so onDestroy can call
        // it every time.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void skipActivity(Class<?> c) {
        // These overloads fill in -1 for no result, a null bundle and flags 0.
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
     * A negative requestCode starts the screen without waiting for a result.
     */
    public void skipActivity(Class<?> c, int requestCode, Bundle bundle, int flags) {
        Intent intent = new Intent(this, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Zero is a valid request code; only negative values use plain startActivity.
        if (requestCode >= 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Reports after the caller returns, as a permission request does: all already granted ->
     * onPermissonSuccess(code) posted to the main thread; otherwise asks for the missing ones and
     * reports in onRequestPermissionsResult.
     */
    public void startPermisson(int code, PermissonCallBack callBack, String... permissions) {
        // Collects only the permissions not yet granted, so the system dialog asks for those
        // alone.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // The callback is never stored on this path, so no entry is left behind in
            // permissonCallBacks.
            getWindow().getDecorView().post(() -> callBack.onPermissonSuccess(code));
            return;
        }
        // Stored before asking, so onRequestPermissionsResult finds it under the same code.
        permissonCallBacks.put(code, callBack);
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Calling super keeps the framework's own dispatch of the result, for example to
        // fragments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissonCallBack callBack = permissonCallBacks.get(requestCode);
        // Codes not registered through startPermisson, such as a fragment's own requests, are
        // ignored here.
        if (callBack == null) {
            return;
        }
        // Removed before reporting, so each request reports once.
        permissonCallBacks.remove(requestCode);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant entry counts as denied, which covers a
            // grantResults array shorter than permissions.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty result, which the system gives for an interrupted request, is reported as a
        // refusal with no names. Asking for CAMERA and RECORD_AUDIO with only CAMERA granted
        // reports onPermissonRepulse(code, [RECORD_AUDIO]).
        if (denied.isEmpty() && permissions.length > 0) {
            callBack.onPermissonSuccess(requestCode);
        } else {
            callBack.onPermissonRepulse(requestCode, denied.toArray(new String[0]));
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the presenter detached while the activity still exists,
        // before super tears it down.
        hideLoad();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
