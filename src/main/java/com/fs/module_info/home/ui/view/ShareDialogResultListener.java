/*
 * Implements WXShareManager's share-result callback on behalf of the ShareDialog passed at
 * construction, which it keeps in a final field.
 */
package com.fs.module_info.home.ui.view;

import com.fs.module_info.util.WXShareManager;

/**
 * 分享结果回调实现
 */
public final class ShareDialogResultListener implements WXShareManager.ShareResultListener {

    private final ShareDialog dialog;

    public ShareDialogResultListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShareResult(boolean isSuccess) {
    }
}
