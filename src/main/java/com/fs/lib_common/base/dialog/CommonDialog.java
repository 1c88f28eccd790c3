/*
 * Shows a themed dialog whose views are set up in the constructor, before any setter can run.
 * init() inflates the layout, finds the views, and hides the title and the button row. setContent
 * and setSingleButton then reveal only the parts they fill, and each returns the dialog so calls
 * can chain into show(boolean). A button click runs the stored listener first and then dismisses,
 * so callers never dismiss the dialog themselves.
 */
package com.fs.lib_common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fs.lib_common.R;

public class CommonDialog extends Dialog {
    public TextView mTitleTv;
    public TextView mContentTv;
    public TextView mLeftBtn;
    public TextView mRightBtn;
    public View mBtnL;
    public View mBtnDivideV;
    public OnSingleViewClickListener mSingleListener;

    public static CommonDialog newInstance(Context context) {
        return new CommonDialog(context);
    }

    public CommonDialog setContent(String content) {
        mContentTv.setVisibility(View.VISIBLE);
        mContentTv.setText(content);
        return this;
    }

    /**
     * Shows the button row with only the right button, hiding both the left button and the
     * divider. The listener may be null, in which case a click only dismisses.
     */
    public CommonDialog setSingleButton(String btnText, OnSingleViewClickListener listener) {
        mBtnL.setVisibility(View.VISIBLE);
        mBtnDivideV.setVisibility(View.GONE);
        mLeftBtn.setVisibility(View.GONE);
        mRightBtn.setVisibility(View.VISIBLE);
        mRightBtn.setText(btnText);
        mSingleListener = listener;
        mRightBtn.setOnClickListener(view -> {
            if (mSingleListener != null) {
                mSingleListener.onViewClick(CommonDialog.this, view);
            }
            dismiss();
        });
        return this;
    }

    /**
     * One flag drives both back-key cancel and outside-touch cancel. For example, show(false)
     * leaves the button as the only way to close the dialog.
     */
    public CommonDialog show(boolean cancelableAndOutside) {
        return show(cancelableAndOutside, cancelableAndOutside);
    }

    public final CommonDialog show(boolean cancelable, boolean canceledOnTouchOutside) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        show();
        return this;
    }

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialog);
        init();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Every setter dereferences the views found here, so init must finish, through the
     * constructor, before any setter is called.
     */
    public final void init() {
        setContentView(R.layout.common_dialog);
        mTitleTv = findViewById(R.id.tv_title);
        mContentTv = findViewById(R.id.tv_content);
        mLeftBtn = findViewById(R.id.tv_btn_0);
        mRightBtn = findViewById(R.id.tv_btn_1);
        mBtnL = findViewById(R.id.rl_btn);
        mBtnDivideV = findViewById(R.id.v_multi_divider);

        // The title is hidden and never shown again by any method here, so it stays hidden unless
        // a caller sets mTitleTv's visibility directly.
        mTitleTv.setVisibility(View.GONE);
        mBtnL.setVisibility(View.GONE);
    }

    public interface OnSingleViewClickListener {
        void onViewClick(CommonDialog dialog, View view);
    }

}
