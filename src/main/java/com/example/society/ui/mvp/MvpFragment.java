/*
 * The fragment counterpart of MvpActivity. The binding is inflated again on each onCreateView, but
 * the presenter, made by the same reflection helper, is created and attached only the first time,
 * so it outlives view recreation and is detached only in onDestroy. initView runs in
 * onViewCreated, after both exist. Loading dialogs go to the host activity, and clicks pass
 * through ClickUtils as the activity's do.
 */
package com.example.society.ui.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.purewhite.ywc.purewhitelibrary.config.click.ClickUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

/**
 * Base fragment: inflates getLayout() in onCreateView, creates and attaches the presenter once,
 * and calls initView() in onViewCreated. getContext() is Fragment's own.
 */
public abstract class MvpFragment<B extends ViewDataBinding, P extends IBasePresenter> extends Fragment
        implements IBaseUiView, View.OnClickListener {

    protected B mDataBinding;
    protected P mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        // A fragment whose view is recreated, for example on return from the back stack, keeps its
        // existing presenter rather than making a new one.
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
        // With MvpFragment as the base, the helper stops at the class directly below it and reads
        // P as that class's second type argument.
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

    /**
     * Null views are skipped, so views that a layout may lack can be passed straight in.
     */
    public void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * The host activity's loading dialog.
     */
    @Override
    public void showLoad(String msg) {
        ((IBaseUiView) requireActivity()).showLoad(msg);
    }

    @Override
    public void hideLoad() {
        // Unlike showLoad, which needs an attached host, this does nothing when the fragment is
        // detached or the host is not an IBaseUiView.
        if (getActivity() instanceof IBaseUiView) {
            ((IBaseUiView) getActivity()).hideLoad();
        }
    }

    public void skipActivity(Class<?> c) {
        // With no request code, the screen starts through plain startActivity.
        skipActivity(c, -1, null);
    }

    public void skipActivity(Class<?> c, Bundle bundle) {
        skipActivity(c, -1, bundle);
    }

    public void skipActivity(Class<?> c, int requestCode) {
        skipActivity(c, requestCode, null);
    }

    /**
     * A negative requestCode starts the screen without waiting for a result; otherwise the result
     * comes back to this fragment's onActivityResult.
     */
    public void skipActivity(Class<?> c, int requestCode, Bundle bundle) {
        // requireContext throws when the fragment is not attached, so call this only while it is
        // added.
        Intent intent = new Intent(requireContext(), c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (requestCode >= 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Detached in onDestroy rather than onDestroyView, which matches the one-time creation in
        // onCreateView.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
