/*
 * Keeps a process-wide cache of the logged-in user's family members, plus a fixed one-entry
 * default list used when no one is logged in or the list is empty. Login state is read fresh from
 * the stored token on each call, so the same cache can answer differently after logout.
 * refreshFamilyMember fills the cache from the network, and the getters then pick the real list or
 * the default one. The insured-person id saved in preferences selects the current member, and it
 * is rewritten when it points at the default member or at one that is gone.
 */
package com.fs.libcommon4c.manager;

import android.content.Context;
import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.network.CommonApi;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;

public class FamilyMemberManager {
    /**
     * Created lazily by getInstance, the only place where the default list is set up.
     */
    public static FamilyMemberManager sInstance;
    /**
     * Set by callers to request a reload; a successful refresh clears it, a failed one leaves it
     * set.
     */
    public boolean needRefresh;
    /**
     * Null until a refresh succeeds and again after a refresh without a token;
     * clearFamilyMemberData empties it but keeps it non-null.
     */
    public FamilyMembersListData familyMemberListData;
    public FamilyMembersListData defaultMemberListData;

    public static synchronized FamilyMemberManager getInstance() {
        if (sInstance == null) {
            sInstance = new FamilyMemberManager();
            sInstance.defaultMemberListData = new FamilyMembersListData();
            // A single placeholder member, which hasSaveMember and
            // getCurrentFamilyMemberInfoOrDefault recognise through isDefaultMember.
            sInstance.defaultMemberListData.add(new FamilyMemberInfo("默认", 30, "男"));
        }
        return sInstance;
    }

    public void setIsChanged(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean isChanged() {
        return needRefresh;
    }

    /**
     * Fetches only when hasFamilyMember is false, which requires being logged in; with no
     * callback, the result shows only through the cache.
     */
    public void checkFamilyMemberInfoData() {
        if (!hasFamilyMember()) {
            refreshFamilyMember(null);
        }
    }

    // When not logged in, the default member counts as available
    public boolean hasFamilyMember() {
        return !LoginManager.isLogin() || (familyMemberListData != null && familyMemberListData.size() > 0);
    }


    public FamilyMembersListData getDefaultMemberListData() {
        return defaultMemberListData;
    }

    public FamilyMembersListData getMemberData() {
        // When logged in before any successful refresh, this returns null, not the default list.
        return LoginManager.isLogin() ? familyMemberListData : defaultMemberListData;
    }

    public FamilyMembersListData getMemberDataWithoutDefault() {
        return LoginManager.isLogin() ? familyMemberListData : null;
    }

    /**
     * When logged out, hasFamilyMember is true and getMemberData gives the default list; when
     * logged in with a null or empty list, the else branch gives it. Either way the caller gets
     * the default list or a non-empty one.
     */
    public FamilyMembersListData getMemberDataOrDefault() {
        if (hasFamilyMember()) {
            return getMemberData();
        } else {
            return defaultMemberListData;
        }


    }


    /**
     * Reads the stored token; a caller holding a token not yet stored must use the two-argument
     * form.
     */
    public void refreshFamilyMember(OnMemberCallback callback) {
        refreshFamilyMember(CommonPreferences.getAuthorToken(BaseApplication.getInstance()), callback);
    }

    /**
     * Without a token (logged out): drops the cached list and reports the default list at once, with
     * no request. On success the list is replaced and needRefresh cleared; on failure both stay as
     * they were. Login passes its new token before storing it.
     */
    public void refreshFamilyMember(String authorToken, OnMemberCallback callback) {

        if (TextUtils.isEmpty(authorToken)) {
            familyMemberListData = null;
            if (callback != null) {
                callback.onSuccess(defaultMemberListData);
            }
            return;
        }
        // On success the cache and flag are updated before the callback receives the same list.
        CommonApi.newInstance().getFamilyMembersList(authorToken, new OnRequestListener<FamilyMembersListData>() {
            @Override
            public void onSuccess(int requestCode, int requestId, FamilyMembersListData data) {
                needRefresh = false;
                familyMemberListData = data;
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                if (callback != null) {
                    callback.onFailure(errCode, requestCode, requestId, errMsg);
                }
            }
        });
    }

    /**
     * A saved default id counts as no saved member; otherwise the id must be in the cached list,
     * so this is false before any successful refresh.
     */
    public boolean hasSaveMember(Context context) {
        String code = CommonPreferences.getInsuredPeopleId(context);
        if (FamilyMemberInfo.isDefaultMember(code)) {
            return false;
        }
        return hasMember(code);
    }


    public final boolean hasMember(String insuredCode) {
        if (familyMemberListData != null) {
            for (FamilyMemberInfo item : familyMemberListData) {
                // Ids are compared through isSameMember rather than plain equality.
                if (FamilyMemberInfo.isSameMember(insuredCode, item.getInsuredCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    public FamilyMemberInfo getCurrentFamilyMemberInfoOrDefault(Context context) {
        // When logged out or with no members loaded, this returns the placeholder and leaves the
        // saved id untouched.
        if (!LoginManager.isLogin() || familyMemberListData == null || familyMemberListData.isEmpty()) {
            return defaultMemberListData.get(0);
        }
        String saveInsuredCode = CommonPreferences.getInsuredPeopleId(context);
        if (FamilyMemberInfo.isDefaultMember(saveInsuredCode)) {
            // Saved id is the default member: switch to the first real member
            CommonPreferences.setInsuredPeopleId(context, familyMemberListData.get(0).getInsuredCode());
            return familyMemberListData.get(0);
        }
        for (FamilyMemberInfo item : familyMemberListData) {
            if (FamilyMemberInfo.isSameMember(item.getInsuredCode(), saveInsuredCode)) {
                return item;
            }
        }
        // Saved member no longer exists: fall back to the first member and remember it
        CommonPreferences.setInsuredPeopleId(context, familyMemberListData.get(0).getInsuredCode());
        return familyMemberListData.get(0);
    }

    public void clearFamilyMemberData() {
        if (familyMemberListData != null) {
            // Clears in place: while logged in, hasFamilyMember then returns false, so
            // checkFamilyMemberInfoData fetches again.
            familyMemberListData.clear();
        }
    }

    public void saveCurrentFamilyMemberInfo(Context context, FamilyMemberInfo data) {
        // Only the id is stored; getCurrentFamilyMemberInfoOrDefault resolves it against the list
        // later and replaces it if that member is gone.
        CommonPreferences.setInsuredPeopleId(context, data.getInsuredCode());
    }

    /**
     * onSuccess receives either the default list (no token) or the fetched list; onFailure comes
     * only from a network request.
     */
    public interface OnMemberCallback {
        void onSuccess(FamilyMembersListData data);

        void onFailure(int errCode, int requestCode, int requestId, String errMsg);
    }


}
