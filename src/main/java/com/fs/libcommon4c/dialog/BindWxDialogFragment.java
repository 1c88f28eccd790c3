/*
 * Wraps BindWxDialog in a DialogFragment that runs the WeChat bind flow in three steps. The bind
 * button sends a WeChat SendAuth request. The auth code comes back as an EventBus MessageEvent on
 * the main thread, because the fragment registers itself in onCreate. That code is then sent to
 * the server through CommonApi.doWXBind. Success saves the login info, may open the chat screen
 * and broadcasts a bind-success event. Failure shows a dialog or a toast. Both outcomes dismiss
 * the fragment.
 */
package com.fs.libcommon4c.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.Log;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.widget.CommonXYDialog;
import com.fs.libcommon4c.R;
import com.fs.libcommon4c.login.AuthorInfoManager;
import com.fs.libcommon4c.network.CommonApi;
import com.fs.libcommon4c.network.info.LoginResultInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定微信号弹框
 */
public class BindWxDialogFragment extends DialogFragment {
    public IWXAPI wxApi;


    public static final String TAG = BindWxDialogFragment.class.getSimpleName();

    public boolean toIM;
    public String imMsg;
    public String chatTag;
    public String pageName;
    public String wxAuthCode;

    /**
     * The arguments go into the Bundle rather than into fields so they survive the fragment being
     * recreated; onCreate reads them back under the same keys.
     */
    public static BindWxDialogFragment newInstance(boolean toIM, String imMsg, String pageName, String chatTag) {
        BindWxDialogFragment dialogFragment = new BindWxDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("to_im", toIM);
        bundle.putString("im_msg", imMsg);
        bundle.putString("page_name", pageName);
        bundle.putString("chat_tag", chatTag);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(Objects.requireNonNull(getActivity()), "YOUR_WX_APP_ID", false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the "to_im" key is missing the flag defaults to false, so no chat screen is
            // opened after binding.
            toIM = bundle.getBoolean("to_im",false);
            imMsg = bundle.getString("im_msg");
            chatTag = bundle.getString("chat_tag");
            pageName = bundle.getString("page_name");
        }

        // Registration must happen before any auth request is sent; otherwise the auth-code event
        // posted when WeChat returns would find no subscriber here.
        EventBus.getDefault().register(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BindWxDialog dialog = BindWxDialog.newInstance(getActivity());
        // The dialog stays open while WeChat and the server respond; doWxBind's callbacks dismiss
        // it.
        dialog.setOnSingleViewClickListener((d, v) -> doRequestWxCode());
        return dialog;
    }

    public final void doRequestWxCode() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "dby_auth";
        wxApi.sendReq(req);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with any other id are ignored. A null or empty code is only logged and keeps the
        // dialog open, so the user can tap the bind button again.
        if (event.mEnentId == R.id.event_get_wxlogin_authcode) {
            //获取微信授权code
            if (null == event.mObject || TextUtils.isEmpty((String) event.mObject)) {
                Log.e(TAG, "授权失败，请重试");
                return;
            }

            wxAuthCode = (String) event.mObject;
            doWxBind();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 绑定微信
     */
    public final void doWxBind() {
        CommonProgressDialog.show(getActivity(), false);
        CommonApi.newInstance().doWXBind(wxAuthCode, new OnRequestListener<LoginResultInfo>() {
            @Override
            public void onSuccess(int requestCode, int requestId, LoginResultInfo response) {
                // Each callback returns early when the hosting activity is gone or finishing,
                // because dismissing and starting screens need a live activity.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                AuthorInfoManager.saveAuthorInfo(response);

                // The check is repeated after the login info is saved. A finishing activity
                // therefore stops the chat navigation and the dismiss, but the info is already
                // stored.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }



                if (toIM){
                    BaseApplication.getInstance().gotoChatActivity(getActivity(), imMsg,pageName, chatTag);
                }
                // 微信绑定成功
                EventBusHelper.post(com.fs.lib_common.R.id.event_wx_bind_success);
                CommonProgressDialog.close();
                // The state-loss variant lets the dismiss go ahead even if the activity saved its
                // state while the request was in flight.
                dismissAllowingStateLoss();

            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                CommonProgressDialog.close();
                // Only errCode 301 gets the already-bound dialog; any other failure shows
                // errMsg as a toast. Either way the fragment is dismissed.
                if (errCode == 301) {
                    showInvalidWxDialog(getActivity(), errMsg);
                } else {
                    ToastUtils.show(errMsg);
                }
                dismissAllowingStateLoss();
            }
        });
    }


    /**
     * 无效的微信号提示
     *
     * @param context
     */
    public final void showInvalidWxDialog(Context context, String msg) {
        CommonXYDialog xyDialog = new CommonXYDialog(context);
        xyDialog.setTitleStr("该微信已绑定其他手机号");
        xyDialog.setContentStr(msg);
        xyDialog.setButtonMode(1);
        xyDialog.setSingleBtnStr("我知道了");
        xyDialog.show();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        // Unregistering at dismiss time stops further auth-code events from reaching this fragment
        // before onDestroy runs.
        EventBus.getDefault().unregister(this);
    }
}
