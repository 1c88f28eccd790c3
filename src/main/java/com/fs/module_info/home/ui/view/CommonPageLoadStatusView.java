package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.module_info.R;

/**
 * Page result states shown in place of a page's content: empty, load failed (with a no-network
 * wording when the device is offline) or hidden. The listener given with a state runs when the
 * view is tapped, which is how callers retry.
 */
public class CommonPageLoadStatusView extends LinearLayout {

    public static final String DEFAULT_EMPTY_TEXT = "暂无内容";
    public static final String DEFAULT_FAILED_TEXT = "加载失败，点击重试";
    public static final String NO_NETWORK_TEXT = "网络不给力，请检查网络后点击重试";

    public ImageView ivLoadStatus;
    public TextView tvLoadStatus;

    public CommonPageLoadStatusView(Context context) {
        this(context, null);
    }

    public CommonPageLoadStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonPageLoadStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        inflate(getContext(), R.layout.view_common_page_load_status, this);
        ivLoadStatus = findViewById(R.id.iv_load_status);
        tvLoadStatus = findViewById(R.id.tv_load_status);
    }

    public void showEmptyView(OnClickListener listener) {
        showEmptyView(null, listener);
    }

    /**
     * An empty text falls back to the default empty wording.
     */
    public void showEmptyView(String text, OnClickListener listener) {
        ivLoadStatus.setImageResource(R.drawable.ic_info_tips_page_load_empty);
        tvLoadStatus.setText(TextUtils.isEmpty(text) ? DEFAULT_EMPTY_TEXT : text);
        showState(listener);
    }

    public void showLoadFailedView(OnClickListener listener) {
        showLoadFailedView(null, listener);
    }

    /**
     * Without a text, an offline device gets the no-network wording and any other failure the
     * default failed wording.
     */
    public void showLoadFailedView(String text, OnClickListener listener) {
        ivLoadStatus.setImageResource(R.drawable.ic_info_tips_page_load_failed);
        if (TextUtils.isEmpty(text)) {
            text = isNetworkConnected() ? DEFAULT_FAILED_TEXT : NO_NETWORK_TEXT;
        }
        tvLoadStatus.setText(text);
        showState(listener);
    }

    public void hideView() {
        setVisibility(GONE);
    }

    /**
     * A tap hides the state before its listener retries (callers show a state again only when a
     * load fails or comes back empty). A null listener still leaves the view clickable, so taps do
     * not reach the content below.
     */
    public final void showState(OnClickListener listener) {
        setOnClickListener(listener == null ? null : v -> {
            hideView();
            listener.onClick(v);
        });
        setVisibility(VISIBLE);
    }

    public final boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
