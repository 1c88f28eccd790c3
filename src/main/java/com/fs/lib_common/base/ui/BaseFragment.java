package com.fs.lib_common.base.ui;

import android.support.v4.app.Fragment;

import com.fs.lib_common.widget.LoadViewHelper;

public class BaseFragment extends Fragment {
    public long startTime;
    public LoadViewHelper mLoadViewHelper;

    @Override
    public void onResume() {
        super.onResume();
        // isVisible() is false while the fragment is hidden, so pause and resume then fire no
        // callback. onHiddenChanged covers those changes.
        if (isVisible()) {
            fragmentToVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible()) {
            fragmentToGone();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            fragmentToGone();
        } else {
            fragmentToVisible();
        }
    }

    /**
     * Called when the fragment is resumed while visible or is shown again after being hidden.
     */
    public void fragmentToVisible() {
    }

    /**
     * Called when the fragment is paused while visible or becomes hidden.
     */
    public void fragmentToGone() {
    }

    public void showLoadView() {
        // Does nothing until mLoadViewHelper has been assigned.
        if (mLoadViewHelper != null) {
            mLoadViewHelper.showLoading(null);
        }
    }

    public void hideLoadView() {
        if (mLoadViewHelper != null) {
            mLoadViewHelper.restore();
        }
    }
}
