/*
 * Registration and password reset share this one screen. Both check that the phone and password
 * are filled in and that the two password fields match, then post to the endpoint for the mode.
 * The presenter calls setdata only on success, and this screen then finishes.
 */
package com.example.society.ui.activity.login.res;

import android.view.View;

import com.example.society.R;
import com.example.society.databinding.ActivityRegisterBinding;
import com.example.society.network.UrlUtils;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;

/**
 * Extra "login": 2 registers, 1 resets a forgotten password. A registration returns result 200.
 */
public class RegisterActivity extends MvpActivity<ActivityRegisterBinding, RegisterPresenter> implements RegisterContract.UiView {

    private int login;

    @Override
    protected void initView() {
        // A missing extra defaults to 2, so the screen registers unless it was opened with 1.
        login = getIntent().getIntExtra("login", 2);
        mDataBinding.titleBarLayout.centerText.setText(login == 1 ? "忘记密码" : "注册");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_submit:
                String phone = mDataBinding.etPhone.getText().toString().trim();
                // The phone is trimmed but the passwords are not, so spaces in a password are kept
                // and must match in both fields.
                String pwd = mDataBinding.etPassword.getText().toString();
                String pwd2 = mDataBinding.etRepassword.getText().toString();
                if (TextUtils.isNullorEmpty(phone) || TextUtils.isNullorEmpty(pwd)) {
                    ToastUtils.show("请输入手机号和密码");
                } else if (!pwd.equals(pwd2)) {
                    ToastUtils.show("两次输入的密码不一致");
                } else {
                    mPresenter.postdata(login == 1 ? UrlUtils.resetPassword : UrlUtils.register, phone, pwd);
                }
                break;
        }
    }

    @Override
    public void setdata(String msg) {
        if (login == 1) {
            ToastUtils.show(msg);
        } else {
            // Registration sends the custom result 200 and no toast. A reset only shows the
            // server's message, and both cases then close the screen.
            setResult(200);
        }
        finish();
    }
}
