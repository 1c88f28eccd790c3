/*
 * Forwards each View click to a shared Listener together with the fixed source id given at
 * construction, so one listener object can serve many views and tell them apart by that id.
 */
package com.fs.module_info.generated.callback;

import android.view.View;

// 点击事件监听代理类。
public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;

    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // 回调
    @Override
    public void onClick(View callbackArg_0) {
        // 回调里做的调用点击事件的处理。
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    // 事件监听接口。
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
