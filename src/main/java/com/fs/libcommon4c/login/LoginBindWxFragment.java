/*
 * Lets a user link a WeChat account, or skip doing so. Tapping the bind button sends an
 * authorization request through the WeChat SDK. The resulting auth code arrives later as an
 * EventBus message, is kept in wxAuthCode and is sent to the server by doWxBind. Results and skips
 * are reported to the listener supplied at creation, and a successful bind finishes the hosting
 * activity. The fragment is subscribed only between onCreate and onDestroy, so codes posted
 * outside that span are not received.
 */
package com.fs.libcommon4c.login;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.base.ui.BaseFragment;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.Log;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.widget.CommonXYDialog;
import com.fs.libcommon4c.R;
import com.fs.libcommon4c.databinding.FragmentCommonBindWxBinding;
import com.fs.libcommon4c.network.CommonApi;
import com.fs.libcommon4c.network.info.LoginResultInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginBindWxFragment extends BaseFragment {

    public static final String TAG = LoginBindWxFragment.class.getSimpleName();
    public IWXAPI wxApi;
    public String wxAuthCode;

    /**
     * Set only by newInstance and not stored in the arguments, so a fragment recreated by the
     * system has a null listener and every listener callback is skipped.
     */
    public OnBindPageEventListener listener;

    public static LoginBindWxFragment newInstance(OnBindPageEventListener listener) {
        LoginBindWxFragment fragment = new LoginBindWxFragment();
        fragment.listener = listener;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs an attached activity; requireNonNull throws if none is present at this point.
        wxApi = WXAPIFactory.createWXAPI(Objects.requireNonNull(getActivity()), "YOUR_WECHAT_APP_ID", false);
        // Registered here so the auth-code event can reach onMessageEvent once the authorization
        // round trip completes.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_bind_wx, null);
        FragmentCommonBindWxBinding binding = DataBindingUtil.bind(view);
        // consume clicks so they don't reach views underneath
        binding.clRoot.setOnClickListener(v -> {
        });
        binding.clTitle.setRightTextColor(Color.parseColor("#CCCCCC"));
        binding.clTitle.setTitleTypeFace(Typeface.DEFAULT);
        binding.tvBtnBindWx.setOnClickListener(v -> doRequestWxCode());
        // The title bar's right-hand action acts as the skip button.
        binding.clTitle.setRightOnClickListener(this::doSkipBindWx);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 请求微信code
     */
    public final void doRequestWxCode() {
        // The scope requests user info; the state value travels with the request and comes back in
        // the SDK's response.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "dby_auth";
        wxApi.sendReq(req);
    }

    public final void doWxBind() {
        // Each callback below closes this dialog only while the activity is still alive.
        CommonProgressDialog.show(getActivity(), false);
        CommonApi.newInstance().doWXBind(wxAuthCode, new OnRequestListener<LoginResultInfo>() {
            @Override
            public void onSuccess(int requestCode, int requestId, LoginResultInfo info) {
                // Results that arrive after the activity is gone or finishing are dropped
                // entirely, including the dialog close.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (listener != null) {
                        listener.doBindSuccess(requestCode, requestId, info);
                        // The success event is posted only when a listener exists, but the dialog
                        // is closed and the activity finished either way.
                        EventBusHelper.post(R.id.event_wx_bind_success);
                    }
                    CommonProgressDialog.close();
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    CommonProgressDialog.close();
                    // errCode 301 gets the already-bound dialog; all other failures show the
                    // server message as a toast.
                    if (errCode == 301) {
                        showInvalidWxDialog(getActivity(), errMsg);
                    } else {
                        ToastUtils.show(errMsg);
                    }
                    // The listener is told of the failure after the message is shown, and the
                    // activity stays open so the user can retry or skip.
                    if (listener != null) {
                        listener.doBindFailed(errCode, requestCode, requestId, errMsg);
                    }
                }
            }
        });
    }

    /**
     * Builds a single-button dialog titled as the WeChat account already being bound to another
     * phone number, with the server message as its body.
     */
    public final void showInvalidWxDialog(Context context, String mmsg) {
        CommonXYDialog dialog = new CommonXYDialog(context);
        dialog.setTitleStr("该微信已绑定其他手机号");
        dialog.setContentStr(mmsg);
        dialog.setButtonMode(1);
        dialog.setSingleBtnStr("我知道了");
        dialog.show();
    }


    /**
     * Only forwards to the listener; the fragment itself neither closes nor finishes the activity.
     */
    public final void doSkipBindWx() {
        if (listener != null) {
            listener.doSkipBind();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Only the auth-code event is handled; all other event ids are ignored.
        if (event.mEnentId == R.id.event_get_wxlogin_authcode) {
            // mObject is cast to String as the code. A null or empty code only logs an error, so
            // the user sees nothing and can tap bind again.
            if (event.mObject != null && !TextUtils.isEmpty((String) event.mObject)) {
                wxAuthCode = (String) event.mObject;
                doWxBind();
            } else {
                Log.e(TAG, "授权失败，请重试");
            }
        }
    }

    /**
     * Callbacks into the hosting screen. doBindFailed receives the same errCode and message that
     * chose between the dialog and the toast.
     */
    public interface OnBindPageEventListener {
        void doBindFailed(int errCode, int requestCode, int requestId, String errMsg);

        void doBindSuccess(int requestCode, int requestId, LoginResultInfo info);

        void doSkipBind();
    }
}
