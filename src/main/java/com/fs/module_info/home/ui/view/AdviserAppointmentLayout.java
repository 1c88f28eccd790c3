/*
 * Shows a bottom banner that invites the user to book an adviser, with text chosen by page type
 * and slide-in and slide-out animations. A tap on the book button first notifies the registered
 * listener. It then sends the user to login if there is no auth token, or to the WeChat-binding
 * dialog if WeChat is not bound. Otherwise it submits a reservation built from currentTag and
 * currentPbType. On a true result the banner hides, the appointment status is recorded under the
 * product-list tag, and a success dialog opens. Page text and pbType should be set before the user
 * can tap, because the request reads those fields at tap time.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ToastUtils;
import com.fs.libcommon4c.login.NewLoginActivity;
import com.fs.libcommon4c.manager.BindWxDialogManager;
import com.fs.module_info.R;
import com.fs.module_info.home.constant.AppointmentTagSaveManage;
import com.fs.module_info.network.api.ProductApi;

/**
 * The same instance handles clicks for both the close icon and the book button, and onClick tells
 * them apart by view id.
 */
public class AdviserAppointmentLayout extends FrameLayout implements View.OnClickListener {
    public FrameLayout root;
    public TextView tvTitle;
    public TextView tvDesc;
    public TextView tvBook;

    public Animation inAnim;
    public Animation outAnim;
    public Context mContext;
    public AppointmentSucceedDialog appointmentSucceedDialog;

    /**
     * Sent as the first argument of reserveBook; nothing in this class changes it from 2.
     */
    public int currentTag = 2;
    /**
     * Stays 0 until setCurrentPbType is called, and is sent as the second argument of reserveBook.
     */
    public int currentPbType;

    public OnBtnClicklistener onBtnClicklistener;

    public AdviserAppointmentLayout(Context context) {
        this(context, null);
    }

    public AdviserAppointmentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdviserAppointmentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void setOnBtnClicklistener(OnBtnClicklistener onBtnClicklistener) {
        this.onBtnClicklistener = onBtnClicklistener;
    }

    public final void initView() {
        // Inflated with a null parent, so the XML root's layout params are dropped; addView below
        // supplies match-parent width and wrap-content height instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_adviser_appointment, null);
        addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        root = view.findViewById(R.id.rootView);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDesc = view.findViewById(R.id.tv_desc);
        tvBook = view.findViewById(R.id.tv_book);
        view.findViewById(R.id.iv_close).setOnClickListener(this::onClick);
        view.findViewById(R.id.tv_book).setOnClickListener(this::onClick);

        // Both animations are loaded once and reused, so a listener set on one stays attached for
        // later runs, because the show and hide methods only replace it when a non-null one is
        // passed.
        inAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_bottom_in);
        outAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_bottom_out);
    }

    //根据页面类型设置文案
    public void fillDialogNessceryElement(int pageType, String link) {
        // Only page types 2 and 3 change the texts; any other value leaves whatever the layout or
        // an earlier call set.
        switch (pageType) {
            case 2:
                tvTitle.setText("没有找到心仪的保险产品？我来为您推荐");
                tvDesc.setText("个性化需求分析，千款产品对比，节省30%保费");
                tvBook.setText("帮我选产品");
                break;
            case 3:
                tvTitle.setText("对这款产品还有其他疑问？我来为您讲解");
                tvDesc.setText("1v1产品解读，避开不合适产品");
                tvBook.setText("帮我来讲解");
                break;
        }
    }

    public void setCurrentPbType(int pbType) {
        this.currentPbType = pbType;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_book) {
            // The listener fires before the login and binding checks, so it is told about every
            // tap, even ones that never reach booking.
            if (onBtnClicklistener != null) {
                onBtnClicklistener.onBtnClick();
            }
            // With an empty token the login screen opens and booking stops, so the user has to tap
            // again after logging in.
            if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(mContext))) {
                NewLoginActivity.start(mContext);
                return;
            }
            if (!CommonPreferences.isBindWx(mContext)) {//绑定微信
                BindWxDialogManager.showDialog(mContext, false);
                return;
            }
            adviserBook();
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void show() {
        // Made visible before the slide-in starts so the animation can be seen; null is passed, so
        // any listener already on inAnim stays.
        setVisibility(View.VISIBLE);
        showAnimation(null);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void dismiss() {
        // Visibility turns GONE only when the slide-out ends, so isShowing still returns true
        // while the animation runs.
        hideAnimation(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void dismissWithNoAnimation() {
        setVisibility(GONE);
    }

    public void showAnimation(Animation.AnimationListener listener) {
        root.startAnimation(inAnim);
        if (listener != null) {
            inAnim.setAnimationListener(listener);
        }
    }

    public void hideAnimation(Animation.AnimationListener listener) {
        root.startAnimation(outAnim);
        if (listener != null) {
            outAnim.setAnimationListener(listener);
        }
    }

    /**
     * 提交顾问预约
     */
    public void adviserBook() {
        // The response is cast to Boolean, and only true counts as success; false and request
        // failures show the same retry toast.
        ProductApi.newInstance().reserveBook(currentTag, currentPbType, new OnRequestListener() {
            @Override
            public void onSuccess(int requestCode, int requestId, Object response) {
                Boolean result = (Boolean) response;
                if (result) {
                    // Hidden at once without the slide-out, so the success dialog opens over a
                    // banner that is already gone.
                    setVisibility(GONE);
                    AppointmentTagSaveManage.setAppointmentStatus(AppointmentTagSaveManage.APPOINTMENT_TAG_PRODUCT_LIST);
                    showAppointmentSucceedDialog();
                } else {
                    ToastUtils.show("预约失败，请重试");
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                ToastUtils.show("预约失败，请重试");
            }
        });
    }

    public final void showAppointmentSucceedDialog() {
        // Created lazily on the first success and then reused; its texts come from string
        // resources and are set only at creation.
        if (appointmentSucceedDialog == null) {
            appointmentSucceedDialog = new AppointmentSucceedDialog(mContext);
            appointmentSucceedDialog.setTitleStr(mContext.getString(R.string.appointment_succeed_text));
            appointmentSucceedDialog.setContentStr(mContext.getString(R.string.appointment_succeed_desc_text));
            appointmentSucceedDialog.setSingleBtnStr(mContext.getString(R.string.all_right));
        }
        // Skips show when the dialog is already open, because a second show would restart its
        // countdown.
        if (!appointmentSucceedDialog.isShowing()) {
            appointmentSucceedDialog.show();
        }
    }

    public interface OnBtnClicklistener {
        void onBtnClick();
    }
}
