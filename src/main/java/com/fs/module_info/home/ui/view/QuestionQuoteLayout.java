/*
 * Quote line in the Q&A list: inflates its layout once and shows the title of a referenced content
 * item.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.module_info.R;
import com.fs.module_info.network.info.RefContentBean;

/**
 * description：疑问解答列表引用控件
 */
public class QuestionQuoteLayout extends RelativeLayout {

  public TextView tvQuoteName;

  public QuestionQuoteLayout(Context context) {
    this(context, null);
  }

  public QuestionQuoteLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public QuestionQuoteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public final void initView() {
    inflate(getContext(), R.layout.layout_question_quote, this);
    tvQuoteName = ViewUtil.findById(this, R.id.tv_quote_name);
  }

  public void setData(RefContentBean refContentBean) {
    // refContentBean must not be null; only its title is shown.
    tvQuoteName.setText(refContentBean.getTitle());
  }

}
