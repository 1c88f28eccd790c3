/*
 * Hosts the app's four main tabs as fragments in one container and shows one at a time, with the
 * tab chosen from launch extras, push data, saved state, new intents or events. On start it either
 * shows the personal-information dialog or goes straight to the permission request, then builds
 * the view, picks the tab, adds or reuses the fragments and asks the server about a newer version.
 * switchTab is the single place that shows a fragment, commits the transaction and updates the tab
 * bar, keeping currentTabIndex, currentFragment and the selected tab view in step. onResume may
 * open the chat screen once if the launch asked for it and a login token exists.
 */
package com.fs.module_info.home.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.manager.ChannelManager;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.Log;
import com.fs.lib_common.util.StatusBarUtil;
import com.fs.lib_common.util.ToastUtils;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.BaseActivity;
import com.fs.libcommon4c.bean.DbyPushReceiveInfo;
import com.fs.libcommon4c.config.NotificationConfig;
import com.fs.libcommon4c.dialog.PersonalInformationProtectionDialog;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityXYMainBinding;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.VersionUpdateXYInfo;
import com.fs.module_info.push.PushData;
import com.fs.module_info.util.UpdateManager;

public class MainXYActivity extends BaseActivity {


    public static final String TAG = MainXYActivity.class.getSimpleName();

    /**
     * Tab index in the same codes switchTab uses: 3 home, 5 product, 2 mine, 6 message; 3 is also
     * the fallback for any unknown value.
     */
    public int currentTabIndex = 3;

    public ActivityXYMainBinding viewBinding;

    public Fragment homeFragment;
    public Fragment productFragment;
    public Fragment mineFragment;
    public Fragment messageFragment;

    public Fragment currentFragment;
    public PersonalInformationProtectionDialog mProtectionDialog;

    /**
     * The caller's flags are added on top of the intent that IntentManager creates.
     */
    public static void start(Context context, int flags) {
        Intent intent = IntentManager.createIntent(context, MainXYActivity.class);
        intent.addFlags(flags);
        context.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setMainActivity();

        StatusBarUtil.setStatusBarMode(this, false);

        // Without stored consent the permission request waits until the user clicks in the
        // protection dialog; with consent it runs at once.
        if (!CommonPreferences.isUserAuthorization(this)) {
            userAuthorizationManage();  //用户授权信息管理
        } else {
            handelPermissions();
        }
    }

    //用户授权信息管理
    public final void userAuthorizationManage() {
        // The dialog is created once and reused, so repeated calls neither stack listeners nor
        // show a second copy.
        if (mProtectionDialog == null) {
            mProtectionDialog = new PersonalInformationProtectionDialog(this);
            mProtectionDialog.setOnViewClickListener(new PersonalInformationProtectionDialog.OnViewClickListener() {
                @Override
                public void onViewClick(PersonalInformationProtectionDialog dialog, View view) {
                    handelPermissions();
                }
            });
        }

        if (!mProtectionDialog.isShowing()) {
            mProtectionDialog.show();
        }
    }

    /**
     * Requests only the permissions not yet granted, and only when more than 24 hours have passed
     * since the last stored request time; despite their names, isWriteAllow and isPhoneAllow are
     * true when the permission is missing.
     */
    public final void handelPermissions() {
        // 间隔一天申请
        if (System.currentTimeMillis() - CommonPreferences.getLastRequestPermissionDatetime(MainXYActivity.this) > 24 * 3600000) {
            int hasWriteStoragePermission = ContextCompat.checkSelfPermission(MainXYActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean isWriteAllow = (PackageManager.PERMISSION_GRANTED != hasWriteStoragePermission);

            int hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(MainXYActivity.this, Manifest.permission.READ_PHONE_STATE);
            boolean isPhoneAllow = (PackageManager.PERMISSION_GRANTED != hasReadPhoneStatePermission);

            String[] needPermissions = null;
            // If both permissions are already granted, needPermissions stays null and no request
            // is made.
            if (isWriteAllow && isPhoneAllow) {
                needPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
            } else if (isWriteAllow) {
                needPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else if (isPhoneAllow) {
                needPermissions = new String[]{Manifest.permission.READ_PHONE_STATE};
            }

            if (needPermissions != null) {
                // Request code 10 is the code onRequestPermissionsResult matches; other codes go
                // to the base class.
                ActivityCompat.requestPermissions(MainXYActivity.this, needPermissions, 10);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10:
                boolean isRejected = false;
                // An empty grantResults array leaves isRejected false, so no time is stored and
                // the next check may ask again.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isRejected = true;
                        break;
                    }
                }
                if (isRejected) {
                    // The time is stored only on a refusal, so the 24-hour wait in
                    // handelPermissions applies only after the user declined.
                    CommonPreferences.setLastRequestPermissionDatetime(MainXYActivity.this, System.currentTimeMillis());
                    ToastUtils.show("权限不足，请去系统设置中更改应用权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onCreateView(final Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.main_activity_main_xy);
        viewBinding.setCallback(this);

        // The saved index is read before the extras and read again after them; because the second
        // read uses the current value as its default, a saved index always wins over the extras.
        if (savedInstanceState != null) {
            // Any index restored here is applied again below, after the launch extras and push data.
            currentTabIndex = savedInstanceState.getInt("current_tab_index");
        }

        // Runs before the tab is chosen and parses the same "msg" extra as a different push type,
        // so one message can both open a question detail and choose a tab.
        initResourceData();

        String msg = getIntent().getStringExtra("msg");
        if (TextUtils.isEmpty(msg)) {
            currentTabIndex = getIntent().getIntExtra("enter_page_index", 3);
            needGotoChat = getIntent().getBooleanExtra("goto_chat", false);
        } else {
            try {
                PushData pushData = SerializerFactory.getInstance().fromJson(msg, PushData.class);
                // A page index of -1 from the push, a null parse or any parse exception all fall
                // back to the home tab, 3.
                if (pushData != null && pushData.getPageIndex() != -1) {

                    currentTabIndex = pushData.getPageIndex();
                    needGotoChat = pushData.isToChat();
                } else {
                    currentTabIndex = 3;
                }
            } catch (Exception e) {
                currentTabIndex = 3;
            }
        }

        if (savedInstanceState != null) {
            currentTabIndex = savedInstanceState.getInt("current_tab_index", currentTabIndex);
        }

        // Must follow the tab choice above, because initFragments shows the fragment for
        // currentTabIndex.
        initFragments();

        // 检查升级
        requestLatestVersion();


    }

    /**
     * One-time request to open the chat screen, set from the launch extras or push data and
     * cleared in onResume.
     */
    public boolean needGotoChat = false;

    @Override
    public void onResume() {
        super.onResume();

        FamilyMemberManager.getInstance().checkFamilyMemberInfoData();
        BaseApplication.getInstance().initMsgUnreadCount();

        // The request is cleared whether or not a token exists, so the chat opens at most once per
        // launch and never for a user without a token.
        if (needGotoChat && !TextUtils.isEmpty(CommonPreferences.getAuthorToken(this))) {
            needGotoChat = false;
            // The 200 ms delay lets the main screen settle first; the isFinishing check skips the
            // jump if the activity is closing by then.
            new Handler().postDelayed(() -> {
                if (isFinishing()) return;
                BaseApplication.getInstance().gotoChatActivity(MainXYActivity.this, "", "notification");
            }, 200);
        } else if (needGotoChat) {
            needGotoChat = false;
        }
    }

    @Override
    public String getPageName() {
        // Reports the visible fragment's class name, so tracking sees the active tab rather than
        // this activity.
        if (currentFragment != null) {
            return currentFragment.getClass().getName();
        } else {
            return super.getPageName();
        }
    }

    /**
     * 初始化页面数据来源（推送消息）
     */
    public final void initResourceData() {
        // 清除推送通知
        NotificationConfig.getInstance(this).clearNotification(this);

        Intent intent = getIntent();

        String str = intent == null ? null : intent.getStringExtra("msg");
        // A missing intent or empty "msg" means there was no push launch; only the notification
        // clearing above has happened.
        if (intent == null || TextUtils.isEmpty(str)) {
            Log.d(TAG, "intent :: intent is null");
            return;
        }

        DbyPushReceiveInfo dbyPushReceiveInfo = SerializerFactory.getInstance().fromJson(str, DbyPushReceiveInfo.class);
        if (dbyPushReceiveInfo == null) return;

        // Only msgType 1 is acted on here; other push types are left to the tab logic in
        // onCreateView.
        if (dbyPushReceiveInfo.msgType == 1) {
            // 进入问题详情
            QuestionDetailActivity.start(this, dbyPushReceiveInfo.questionCode);
        }
    }

    /**
     * 升级请求
     */
    public final void requestLatestVersion() {

        String cpsCode = ChannelManager.getChannelId(this);
        // The channel id goes with the request; failures are ignored, so a failed check shows
        // nothing to the user.
        ProductApi.newInstance().versionUpdateRequestXY(cpsCode, new OnRequestListener<VersionUpdateXYInfo>() {
            @Override
            public void onSuccess(int requestCode, int requestId, VersionUpdateXYInfo object) {
                // Only requestCode 149 carries version data.
                if (requestCode == 149) {
                    VersionUpdateXYInfo versionInfo = object;
                    if (versionInfo != null) {
                        versionInfo.setVersionUpdateInfo();
                        UpdateManager.getInstance().checkVersion(MainXYActivity.this, versionInfo.getVersionUpdateInfo(), true, true, null);
                    }
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_tab_index", currentTabIndex);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 marks a missing extra, so an intent without "enter_page_index" leaves the current tab
        // alone.
        if (intent.getIntExtra("enter_page_index", -1) != -1) {
            switchTab(intent.getIntExtra("enter_page_index", -1));
        }
    }

    @Override
    public int getThemeId() {
        return R.style.XYMainTheme;
    }

    /**
     * 初始化主页Fragment
     */
    public final void initFragments() {
        // Fragments are looked up by tag first, so after the system recreates the activity the
        // restored fragments are reused instead of new copies being added to the container.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        homeFragment = fragmentManager.findFragmentByTag("home");
        if (homeFragment == null) {
            homeFragment = HomeFragment.getInstance();
            fragmentTransaction.add(R.id.fl_container, homeFragment, "home");
        }

        productFragment = fragmentManager.findFragmentByTag("armory");
        if (productFragment == null) {
            productFragment = ProductFragment.getInstance();
            fragmentTransaction.add(R.id.fl_container, productFragment, "armory");
        }

        mineFragment = fragmentManager.findFragmentByTag("mine");
        if (mineFragment == null) {
            mineFragment = MineXYFragment.getInstance();
            fragmentTransaction.add(R.id.fl_container, mineFragment, "mine");
        }

        messageFragment = fragmentManager.findFragmentByTag("message");
        if (messageFragment == null) {
            messageFragment = MessageFragment.getInstance();
            fragmentTransaction.add(R.id.fl_container, messageFragment, "message");
        }

        // All four are hidden before switchTab shows one, so only the chosen tab is visible when
        // the single transaction commits.
        fragmentTransaction.hide(homeFragment).hide(productFragment).hide(messageFragment).hide(mineFragment);
        switchTab(fragmentTransaction, currentTabIndex);

    }

    public final void switchTab(FragmentTransaction fragmentTransaction, int tabIndex) {
        // Any index other than 5, 2 or 6 is treated as home: for example, tabIndex 7 sets
        // currentTabIndex to 3 and shows homeFragment.
        if (5 == tabIndex) {
            currentTabIndex = tabIndex;
            fragmentTransaction.show(productFragment).hide(homeFragment).hide(mineFragment).hide(messageFragment);
            currentFragment = productFragment;
        } else if (2 == tabIndex) {
            currentTabIndex = tabIndex;
            fragmentTransaction.show(mineFragment).hide(homeFragment).hide(productFragment).hide(messageFragment);
            currentFragment = mineFragment;
        } else if (6 == tabIndex) {
            currentTabIndex = tabIndex;
            fragmentTransaction.show(messageFragment).hide(homeFragment).hide(productFragment).hide(mineFragment);
            currentFragment = messageFragment;
        } else {
            currentTabIndex = 3;
            fragmentTransaction.show(homeFragment).hide(productFragment).hide(mineFragment).hide(messageFragment);
            currentFragment = homeFragment;
        }

        // commitAllowingStateLoss lets the switch commit even after state has been saved, as can
        // happen when an event or new intent arrives while the activity is in the background.
        fragmentTransaction.commitAllowingStateLoss();

        // Receives the normalised currentTabIndex, not the index as passed.
        updateTabStatus(currentTabIndex);
    }

    public void onClickTab(int tabIndex) {
        String homeId;
        // The page name is taken before switching, so both the stored previous page and the
        // tracked page are the tab the user is leaving.
        if (tabIndex != currentTabIndex) {
            homeId = getPageName();
            preViewId = homeId;
        } else {
            homeId = getPageName();
        }
        switchTab(tabIndex);

        trackClick(tabIndex, homeId);
    }

    @SuppressLint("CommitTransaction")
    public void switchTab(int tabIndex) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        switchTab(fragmentTransaction, tabIndex);

    }

    /**
     * All four tab views are cleared first so exactly one ends up selected for the four known
     * indices.
     */
    public final void updateTabStatus(int tabIndex) {
        viewBinding.clTabHome.setSelected(false);
        viewBinding.clTabProduct.setSelected(false);
        viewBinding.clTabMessage.setSelected(false);
        viewBinding.clTabMine.setSelected(false);

        if (3 == tabIndex) {
            viewBinding.clTabHome.setSelected(true);
        } else if (5 == tabIndex) {
            viewBinding.clTabProduct.setSelected(true);

        } else if (6 == tabIndex) {
            viewBinding.clTabMessage.setSelected(true);
        } else if (2 == tabIndex) {
            viewBinding.clTabMine.setSelected(true);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        // Unread flags on the message tab are toggled by these events; event_update_tab carries an
        // Integer tab index, as posted by MembersMainPageActivity with 5 for the product tab.
        if (event.mEnentId == R.id.event_new_qa_unread) {
            viewBinding.clTabMessage.setvTabMsgFlagVisible(View.VISIBLE);
        } else if (event.mEnentId == R.id.event_new_qa_already_read) {
            viewBinding.clTabMessage.setvTabMsgFlagVisible(View.GONE);
        } else if (event.mEnentId == R.id.event_update_tab) {
            switchTab((Integer) event.mObject);
        } else if (event.mEnentId == R.id.event_chat_update_unread_msg) {
            BaseApplication.getInstance().getMessageUnreadCount();
            viewBinding.clTabMessage.setvTabMsgFlagVisible(BaseApplication.getInstance().getMessageUnreadCount() < 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The tab index picks the click id with the same fallback as switchTab: any index other than
     * 5, 6 or 2 uses the home tab's id.
     */
    public final void trackClick(int index, String pageId) {
        String clickId;
        if (5 == index) {
            clickId = "DBYC203914";
        } else if (6 == index) {
            clickId = "DBYC515530";
        } else if (2 == index) {
            clickId = "DBYC609466";
        } else {
            clickId = "DBYC163918";
        }

        TrackXYCommon4CManager.trackClick(this, clickId, pageId, null);
    }


}
