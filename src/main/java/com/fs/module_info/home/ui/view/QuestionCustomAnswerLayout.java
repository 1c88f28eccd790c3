/*
 * Row that shows one answer in the Q&A list: inflated from a layout, then filled by setData with
 * the nickname, the answer text and an avatar. The avatar is loaded through Glide with circle
 * cropping and the default avatar as both placeholder and error image.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.util.ViewUtil;
import com.fs.module_info.R;
import com.fs.module_info.network.info.QuestionInfo;

/**
 * description：疑问解答答复控件
 */
public class QuestionCustomAnswerLayout extends RelativeLayout {

  public ImageView ivAvatar;

  public TextView tvName;

  public TextView tvAnswerContent;

  public QuestionCustomAnswerLayout(Context context) {
    this(context, null);
  }

  public QuestionCustomAnswerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public QuestionCustomAnswerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public final void initView() {
    inflate(getContext(), R.layout.layout_question_custom_answer, this);
    ivAvatar = ViewUtil.findById(this, R.id.iv_avatar);
    tvName = ViewUtil.findById(this, R.id.tv_name);
    tvAnswerContent = ViewUtil.findById(this, R.id.tv_answer_content);
  }

  /**
   * info must not be null; each field is read directly from it.
   */
  public void setData(QuestionInfo.AnswerListBean info) {
    tvName.setText(info.getNickname());
    // A local drawable is set first; the Glide request started below then shows its placeholder
    // and finally the loaded or error image.
    ivAvatar.setImageResource(R.drawable.ic_info_url_msg_article);
    // String.valueOf turns whatever getAnswer returns into text before display.
    tvAnswerContent.setText(String.valueOf(info.getAnswer()));
    //头像
    GlideAppUtil.displayImage(getContext(), info.getHeadFile(),
        ivAvatar, new RequestOptions()
            .placeholder(R.drawable.common_ic_default_avatar)
            .error(R.drawable.common_ic_default_avatar)
            .apply(RequestOptions.bitmapTransform(new CircleCrop())));
  }

}
