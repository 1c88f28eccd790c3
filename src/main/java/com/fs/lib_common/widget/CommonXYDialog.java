/*
 * Shows a modal message dialog with an optional title, a content text and either a two-button row
 * or a single-button row. Callers set strings, content margins and the button mode through the
 * chained setters before the first show, and onCreate reads those fields into the layout views.
 * Setters called after the views are built only change the fields, not what is on screen. Any
 * button press calls its matching listener, if one is set, and then dismisses the dialog.
 */
package com.fs.lib_common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.R;

/**
 * description 通用弹框
 */
public class CommonXYDialog extends Dialog implements View.OnClickListener {

    /**
     * An empty or null title hides the title view; an empty or null value for any other string
     * keeps the text the layout already has.
     */
    public String mTitleStr = "", mContentStr = "", mSureStr = "", mCancelStr = "", mSingleBtnStr = "";

    public TextView tvTitle,tvContent;

    public TextView tvBtnCancel,tvBtnRight,tvBtnSingle;

    public LinearLayout llBtnSingle,llBtnTwo;

    public OnDialogClickListener onClickListener;

    public OnSingleBtnClickListener onSingleBtnClickListener;

    /**
     * Pixel values; zero means keep the layout's own margin, so these fields cannot force a margin
     * of exactly zero.
     */
    public int contentTopMargin,contentBottomMargin,contentLeftMargin,contentRightMargin;

    /**
     * Only the value 1 selects the single-button row; any other value, such as 0 or 3, shows the
     * two-button row.
     */
    public int btnCount = 2;

    /**
     * Neither an outside touch nor the back key closes the dialog, so only a button press
     * dismisses it.
     */
    public CommonXYDialog(Context context) {
        super(context, R.style.CommonDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * The overload is picked by the listener type, and both listeners may be set at once; a bare
     * null argument does not compile because it matches both overloads.
     */
    public CommonXYDialog setOnClickListener(OnDialogClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public CommonXYDialog setOnClickListener(OnSingleBtnClickListener onSingleBtnClickListener) {
        this.onSingleBtnClickListener = onSingleBtnClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_xy);

        llBtnSingle = findViewById(R.id.ll_single_button);
        llBtnTwo = findViewById(R.id.ll_two_button);

        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);

        tvBtnCancel = findViewById(R.id.tv_btn_left);
        tvBtnRight = findViewById(R.id.tv_btn_right);
        tvBtnSingle = findViewById(R.id.tv_btn_single);

        // All three buttons are wired whatever the mode, and the hidden row simply cannot be
        // tapped.
        tvBtnCancel.setOnClickListener(this);
        tvBtnRight.setOnClickListener(this);
        tvBtnSingle.setOnClickListener(this);

        if (TextUtils.isEmpty(mTitleStr)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mTitleStr);
        }

        // Margins are applied only when content text is set. The cast assumes the content view's
        // parent gives it margin layout params.
        if (!TextUtils.isEmpty(mContentStr)) {
            tvContent.setText(mContentStr);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvContent.getLayoutParams();
            if(contentTopMargin != 0){
                layoutParams.topMargin = contentTopMargin;
            }
            if(contentBottomMargin != 0){
                layoutParams.bottomMargin = contentBottomMargin;
            }
            if(contentLeftMargin != 0){
                layoutParams.leftMargin = contentLeftMargin;
            }
            if(contentRightMargin != 0){
                layoutParams.rightMargin = contentRightMargin;
            }
        }

        if (!TextUtils.isEmpty(mSureStr)) {
           tvBtnRight.setText(mSureStr);
        }

        if (!TextUtils.isEmpty(mCancelStr)) {
            tvBtnCancel.setText(mCancelStr);
        }

        if(!TextUtils.isEmpty(mSingleBtnStr)){
            tvBtnSingle.setText(mSingleBtnStr);
        }

        // Example: setButtonMode(1) hides ll_two_button and shows ll_single_button, so only
        // OnSingleBtnClickListener can fire.
        if(btnCount == 1){
            llBtnTwo.setVisibility(View.GONE);
            llBtnSingle.setVisibility(View.VISIBLE);
        }else{
            llBtnTwo.setVisibility(View.VISIBLE);
            llBtnSingle.setVisibility(View.GONE);
        }

        // This must run after setContentView so the window width is set for the inflated content.
        resize();
    }

    public CommonXYDialog setContentStr(String contentStr) {
        this.mContentStr = contentStr;
        return this;
    }

    public CommonXYDialog setSureStr(String sureStr) {
        this.mSureStr = sureStr;
        return this;
    }

    public CommonXYDialog setCancelStr(String cancelStr) {
        this.mCancelStr = cancelStr;
        return this;
    }

    public CommonXYDialog setSingleBtnStr(String btnStr) {
        this.mSingleBtnStr = btnStr;
        return this;
    }

    public CommonXYDialog setTitleStr(String titleStr) {
        this.mTitleStr = titleStr;
        return this;
    }

    public CommonXYDialog setButtonMode(int count){
        this.btnCount = count;
        return this;
    }

    public CommonXYDialog setTvContentMargin(int left,int right,int top,int bottom) {
        this.contentLeftMargin = left;
        this.contentRightMargin = right;
        this.contentTopMargin = top;
        this.contentBottomMargin = bottom;
        return this;
    }

    /**
     * Makes the window span the full width while its height follows the content.
     */
    public void resize() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
       // The left and right buttons go to OnDialogClickListener and the single button goes to
       // OnSingleBtnClickListener.
       if(v.getId() == R.id.tv_btn_left){
           if (onClickListener != null) {
               onClickListener.onLeftClick();
           }
       }else if(v.getId() == R.id.tv_btn_right){
           if (onClickListener != null) {
               onClickListener.onRightClick();
           }
       }else if(v.getId() == R.id.tv_btn_single){
           if (onSingleBtnClickListener != null) {
               onSingleBtnClickListener.onSingleClick();
           }
       }
       // This runs after the callback and also when no listener is set, so every button press
       // closes the dialog.
       dismiss();
    }

    /**
     * Left pairs with the cancel text and right pairs with the sure text.
     */
    public interface OnDialogClickListener{
        void onLeftClick();
        void onRightClick();
    }

    public interface OnSingleBtnClickListener{
        void onSingleClick();
    }
}
