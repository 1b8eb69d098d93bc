/*
 * Login screen that collects a phone number and password, checks them locally, and hands them with
 * the device ID to LoginPresenter, which posts the login. When the presenter reports success
 * through logindata, the screen opens MainActivity and closes itself. Other taps open registration
 * or password reset, which are both RegisterActivity with different "login" extras, or one of two
 * web agreement pages. A result of 200 from registration also leads straight to the main screen.
 * The device ID is read in initView and again on each onStart, so the value sent is the one from
 * the latest start.
 */
package com.example.society.ui.activity.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;

import com.example.society.R;
import com.example.society.base.login.LoginBean;
import com.example.society.databinding.ActivityLoginBinding;
import com.example.society.ui.activity.login.res.RegisterActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.web.WebActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.PhoneUtils;
import com.example.society.utils.TextUtils;
import com.leaf.library.StatusBarUtil;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;

public class LoginActivity extends MvpActivity<ActivityLoginBinding, LoginPresenter> implements LoginContract.View {
    private static String imei = "";
    /**
     * Tracks the current password visibility; showOrHiddenPwdWithInputType flips it and sets the
     * icon and input type to match.
     */
    private boolean showPwd = false;//密码可见
    private Bundle bundle;
    /**
     * Passed as the third argument of postlogin; read again each time the activity starts.
     */
    private String deviceID;
    private LoginBean.DataBean userInfoBean;

    @Override
    protected LoginPresenter creartPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        deviceID = PhoneUtils.getDeviceID();
        Log.e("initViewdeviceID: ", deviceID);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.setTransparentForWindow(LoginActivity.this);
        mDataBinding.titleBarLayout.centerText.setText("登录");
        mDataBinding.titleBarLayout.leftImg.setVisibility(View.GONE);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.img_pwdshow:
                showOrHiddenPwdWithInputType();//登录的密码显示隐藏
                break;
            case R.id.tv_denglu:
                String pwd = mDataBinding.etLoginPassword.getText().toString();
                String phone = mDataBinding.etLoginPhonenumber.getText().toString();
                // The agreement checkbox is checked first, so an unchecked box shows its own toast
                // even when the fields are empty or wrong.
                if (mDataBinding.checkbox.isChecked()) {
                    // Only a non-empty password and a phone number of exactly 11 characters reach
                    // the presenter. For example, a 10-digit number shows the error toast and
                    // sends nothing. The length check counts characters, not digits.
                    if (!TextUtils.isNullorEmpty(pwd) && !TextUtils.isNullorEmpty(phone) && phone.length() == 11) {
                        mPresenter.postlogin(phone, pwd, deviceID);
                    } else {
                        ToastUtils.show("请您确认输入的手机号和密码是否正确");
                    }
                } else {
                    ToastUtils.show("请勾选用户服务协议和隐私政策");
                }
                break;
            case R.id.tv_zhuce:
                // Registration and password reset open the same screen. They differ in the number
                // passed (1 or 2) and in the "login" extra (2 or 1). Request 1 is the one
                // onActivityResult checks.
                skipActivity(RegisterActivity.class, 1, BundleUtils.buidler().put("login", 2).build(), 0);
                break;
            case R.id.tv_wangjimima:
                skipActivity(RegisterActivity.class, 2, BundleUtils.buidler().put("login", 1).build(), 0);
                break;
            case R.id.tv_xieyi: {
                Bundle bundle = new Bundle();
                // The "web" extra picks the page for WebActivity: "1" for this link, "2" for
                // tv_agreement.
                bundle.putString("web", "1");
                skipActivity(WebActivity.class, bundle);
                break;
            }
            case R.id.tv_agreement: {
                Bundle bundle = new Bundle();
                bundle.putString("web", "2");
                skipActivity(WebActivity.class, bundle);
                break;
            }
        }
    }

    /**
     * 登录的密码显示隐藏
     */
    private void showOrHiddenPwdWithInputType() {
        if (!showPwd) {
            showPwd = true;
            //切换图标
            mDataBinding.imgPwdshow.setImageResource(R.mipmap.keshi);
            //设置密码为可见
            mDataBinding.etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            showPwd = false;
            //切换图标
            mDataBinding.imgPwdshow.setImageResource(R.mipmap.bukeshi);
            //设置密码为不可见
            mDataBinding.etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }


    @Override
    public void logindata(LoginBean.DataBean data) {
        skipActivity(MainActivity.class);
        // Takes the login screen off the back stack once the main screen is launched.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //同步设备ID
        deviceID = PhoneUtils.getDeviceID();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the registration request (code 1) with a result of 200 counts as a completed
        // sign-in. Password reset (code 2) and any other result leave the user on this screen.
        if (requestCode == 1 && resultCode == 200) {
            skipActivity(MainActivity.class);
            finish();
        }
    }
}
