/*
 * Shows general H5 content such as article details, case studies and model scheme pages, with the
 * page kind taken from titleStr and, once the page reports it, from webPageFlag. The static
 * starters set the URL, title and any id extras. The web content then reports its current page
 * through changeWebPage, which records the flag and article code and, from the second report on,
 * calls callJsRefresh. callJsRefresh and onResume use that flag or the title to choose which id
 * goes to the page's reloadData function and which tracking event is sent. The share button tracks
 * a click and opens ShareDialog from shareParamsJson.
 */
package com.fs.module_info.home.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.home.ui.view.ShareDialog;
import com.fs.module_info.network.info.SchemeMemberInfo;
import com.fs.module_info.network.info.ShareParamsData;

public class WebviewInfoActivity extends WebViewBaseActivity {

    /**
     * Null until the web content first reports its page. onResume refreshes and tracks only once
     * this is set.
     */
    public String webPageFlag;
    /**
     * Raw article code, kept only while the reported page is 文章详情页. handleArticleCodeStr2Id
     * extracts the id from it.
     */
    public String articleCodeStr;

    /**
     * 跳转通用链接页面
     */
    public static void start2CommonLinkDetail(Context context, String title, String h5Source) {
        Intent intent = IntentManager.createIntent(context, WebviewInfoActivity.class);
        intent.putExtra("key_webview_url", h5Source);
        intent.putExtra("key_webview_title", title);
        // NEW_TASK lets callers start this activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转文章详情
     */
    public static void start2ArticleDetail(Context context, String h5Source) {
        start2CommonLinkDetail(context, "文章详情", h5Source);
    }

    public static void start2CaseStudyDetail(Context context, String caseId) {
        Intent intent = IntentManager.createIntent(context, WebviewInfoActivity.class);
        intent.putExtra("key_webview_url", H5AddressConfig.getCaseDetailH5Url(caseId));
        intent.putExtra("key_webview_title", "案例围观");
        // caseId is stored as a String. getIdExtra reads it back for tracking and for the 案例围观
        // reload.
        intent.putExtra("caseId", caseId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start2ModelSchemeDetail(Context context, String h5Source, SchemeMemberInfo familyMemberInfo, String plateId) {
        Intent intent = IntentManager.createIntent(context, WebviewInfoActivity.class);
        intent.putExtra("key_webview_url", h5Source);
        intent.putExtra("key_webview_title", "样板方案");
        // showShareSelectorView reads familyMemberInfo and plateId back for click tracking, and
        // the 样板方案详情 reload reads plateId.
        intent.putExtra("familyMemberInfo", familyMemberInfo);
        intent.putExtra("plateId", plateId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        super.initViews();

        // The share button appears only for the 文章详情 and 样板方案 titles. These checks expect titleStr
        // to be non-null.
        if (titleStr.equals("文章详情") || titleStr.equals("样板方案")) {
            rlMenuShare.setVisibility(View.VISIBLE);
            rlMenuShare.setOnClickListener(v -> showShareSelectorView());
        } else {
            rlMenuShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume does nothing here until the page has reported a flag.
        if (!TextUtils.isEmpty(webPageFlag)) {
            callJsRefresh();
            String buttonId = null;

            GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();

            // The title picks the tracking id and extend fields first. Only when the title matches
            // neither case does webPageFlag select the static product page, whose extend comes
            // from webTrackJson and stays empty when that JSON is missing.
            if (titleStr.equals("文章详情")) {

                extend.artId = handleArticleCodeStr2Id();
                buttonId = "DBYC128746";

            } else if (titleStr.equals("案例围观")) {

                extend.caseId = getIdExtra("caseId");
                buttonId = "DBYC610818";

            } else if (!TextUtils.isEmpty(webPageFlag) && "静态产品详情页".equals(webPageFlag)) {

                if (!TextUtils.isEmpty(webTrackJson)) {
                    extend = SerializerFactory.getInstance().fromJson(webTrackJson, GetTrackCommon4CParam.class).getExtend();
                }
                buttonId = "DBYC285331";

            } else {
                buttonId = "DBYC128746";//页面访问
            }

            TrackXYCommon4CManager.trackShow(this, buttonId, getPageName(), preViewId, extend);
        }
    }

    /**
     * 展示分享弹框
     */
    public final void showShareSelectorView() {

        // The click is tracked before the share data is checked, so it is recorded even when no
        // dialog opens. For 样板方案 it is tracked only if the member extra is present.
        if (titleStr.equals("样板方案")) {
            SchemeMemberInfo schemeMemberInfo = (SchemeMemberInfo) getIntent().getSerializableExtra("familyMemberInfo");
            String plateId = getIntent().getStringExtra("plateId");
            if (schemeMemberInfo != null) {
                GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                extend.gender = schemeMemberInfo.getGenderName();
                extend.age = String.valueOf(schemeMemberInfo.getAge());
                extend.plateId = plateId;
                TrackXYCommon4CManager.trackClick(this, "DBYC516725", getPageName(), extend);
            }
        } else {
            GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
            extend.artId = handleArticleCodeStr2Id();
            TrackXYCommon4CManager.trackClick(this, "DBYC516725", getPageName(), extend);
        }

        // Without share parameters from the page there is nothing to share, so no dialog is shown.
        if (TextUtils.isEmpty(shareParamsJson)) {
            return;
        }
        ShareParamsData shareParamsData = SerializerFactory.getInstance().fromJson(shareParamsJson, ShareParamsData.class);
        ShareDialog shareDialog = new ShareDialog(this);

        shareDialog.show(shareParamsData.getLinkUrl(), shareParamsData.getSharePic(),
                shareParamsData.getShareTitle(), shareParamsData.getShareDesc());

    }

    @Override
    public void changeWebPage(String webPageFlag, String articleCodeStr) {

        // Any other flag clears the article code, so a later article refresh is skipped and
        // article tracking sends an empty id.
        if ("文章详情页".equals(webPageFlag)) {
            this.articleCodeStr = articleCodeStr;
        } else {
            this.articleCodeStr = null;
        }
        // The first report only records the flag, and later reports refresh at once. For example,
        // a first report of 样板间 is stored without any call, and a following 样板方案 report runs the
        // family-member refresh.
        if (TextUtils.isEmpty(this.webPageFlag)) {
            this.webPageFlag = webPageFlag;
            return;
        }
        this.webPageFlag = webPageFlag;

        callJsRefresh();
    }

    /**
     * 页面刷新
     */
    public final void callJsRefresh() {

        // Maps the flag to a target. An unlisted flag leaves -1, and the default case does
        // nothing. The string switch needs a non-null webPageFlag, which both callers ensure.
        int target = -1;
        String authorToken = CommonPreferences.getAuthorToken(this);
        switch (webPageFlag) {
            case "文章详情":
                target = 0;
                break;
            case "文章详情页":
                target = 1;
                break;
            case "样板方案详情":
                target = 2;
                break;
            case "案例围观":
                target = 3;
                break;
            case "样板间":
                target = 4;
                break;
            case "样板方案":
                target = 5;
                break;
        }
        switch (target) {
            case 0:
            case 1:
                // Both article flags reload only when an article code is known, and they pass the
                // extracted id.
                if (!TextUtils.isEmpty(articleCodeStr)) {
                    String call = "javascript:(window.H5.reloadData(" + toJsStringLiteral(handleArticleCodeStr2Id()) + "," + toJsStringLiteral(authorToken) + "))";
                    wvContent.loadUrl(call);
                }
                break;
            case 2:
                // plateId comes from the extra set by start2ModelSchemeDetail, or "0" when absent.
                String call = "javascript:(window.H5.reloadData(" + toJsStringLiteral(getIdExtra("plateId")) + "," + toJsStringLiteral(authorToken) + "))";
                wvContent.loadUrl(call);
                break;
            case 3:
                String call2 = "javascript:(window.H5.reloadData(" + toJsStringLiteral(getIdExtra("caseId")) + "," + toJsStringLiteral(authorToken) + "))";
                wvContent.loadUrl(call2);
                break;
            case 4:
                String call3 = "javascript:(window.H5.reloadData(" + toJsStringLiteral("") + "," + toJsStringLiteral(authorToken) + "))";
                wvContent.loadUrl(call3);
                break;
            case 5:
                // This case is asynchronous. The reload runs only after the member list refresh
                // succeeds, and it passes the insured code of the current member or of the default
                // one. On failure the page is not reloaded. authorToken is read before the request
                // and captured by the callback.
                FamilyMemberManager.getInstance().refreshFamilyMember(new FamilyMemberManager.OnMemberCallback() {
                    @Override
                    public void onSuccess(FamilyMembersListData familyMembersListData) {
                        String call4 = "javascript:(window.H5.reloadData(" + toJsStringLiteral(FamilyMemberManager.getInstance()
                                .getCurrentFamilyMemberInfoOrDefault(WebviewInfoActivity.this)
                                .getInsuredCode()) + "," + toJsStringLiteral(authorToken) + "))";
                        wvContent.loadUrl(call4);
                    }

                    @Override
                    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {

                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * 读取字符串形式的id，缺省时按长整型读取
     */
    private String getIdExtra(String key) {
        String value = getIntent().getStringExtra(key);
        // Falls back to a long extra, so a missing key yields "0".
        return value != null ? value : String.valueOf(getIntent().getLongExtra(key, 0L));
    }

    /**
     * 将字符串转换为JavaScript单引号字符串字面量
     */
    private static String toJsStringLiteral(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 2).append('\'');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '_' || c == '.') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.append('\'').toString();
    }

    /**
     * 上传页面停留时长
     */
    @Override
    public void  uploadStayTime() {
        // An enterTime of 0 means there is nothing to report, and resetting it after each upload
        // gives one report per visit. Stay time is elapsed milliseconds, e.g. entering at 1000 and
        // leaving at 6000 reports 5000. With no track JSON and a title other than 文章详情, nothing is
        // sent and enterTime is kept.
        if (enterTime == 0) return;
        long stayTime = System.currentTimeMillis() - enterTime;
        if (!TextUtils.isEmpty(webTrackJson)) {
            GetTrackCommon4CParam getTrackCommon4CParam = SerializerFactory.getInstance().fromJson(webTrackJson, GetTrackCommon4CParam.class);
            TrackXYCommon4CManager.trackHideWeb(this,getPageName(), getTrackCommon4CParam, stayTime);
            enterTime = 0;
        } else {
            if (titleStr.equals("文章详情")) {
                GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                extend.artId = handleArticleCodeStr2Id();
                TrackXYCommon4CManager.trackHideCommon(this, "DBYC335865", getPageName(), stayTime, extend);
                enterTime = 0;
            }
        }
    }

    /**
     * 文章信息
     */
    public final String handleArticleCodeStr2Id() {
        if (!TextUtils.isEmpty(articleCodeStr)) {
            // The code is split on '^', and the id is the text after the first '=' of the first
            // segment. For "id=123^x=y" the first segment is "id=123", start is 2 and end is 6,
            // giving "123". Without '=' start is -1 and the whole first segment is returned; an
            // empty code gives "".
            String[] articleCodeStrList = this.articleCodeStr.split("\\^");
            int start = articleCodeStrList[0].indexOf("=");
            int end = articleCodeStrList[0].length();

            return this.articleCodeStr.substring(start + 1, end);
        }
        return "";
    }
}
