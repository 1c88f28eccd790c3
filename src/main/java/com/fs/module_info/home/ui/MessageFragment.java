/*
 * Builds the message tab, which has a list of chat entry shortcuts loaded from the
 * im_entrance_list.json asset and a consultant header showing the adviser's name and unread count.
 * Tapping a shortcut, the chat button or the avatar opens chat through BaseApplication, and each
 * of these taps records a click with TrackXYCommon4CManager. The header reloads on resume, when
 * the fragment is unhidden and on pull-to-refresh, and requesting keeps these calls from
 * overlapping. The title background fades in over the first titleHeight pixels of list scroll.
 */
package com.fs.module_info.home.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.FormatUtil;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.data.MessageBuildUtil;
import com.fs.module_info.databinding.FragmentInfoMessageBinding;
import com.fs.module_info.home.ui.adapter.ImEnteranceAdapter;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.EmplyInfoData;
import com.fs.module_info.network.info.ImEnteranceData;
import com.fs.module_info.util.DataFormatUtil;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends CommonFragment implements SwipeRefreshLayout.OnRefreshListener{
    public FragmentInfoMessageBinding viewBinding;
    /**
     * Scroll distance in pixels over which the title background fades from clear to opaque. It is
     * read from dp_72 in onCreate.
     */
    public float titleHeight;
    /**
     * True while getEmployInfo is in flight. Both of its callbacks reset it.
     */
    public boolean requesting;
    /**
     * Time of the last accepted chat tap. toChat uses it to ignore taps within 2000 ms.
     */
    public long clickTime;
    public ImEnteranceAdapter entranceAdapter;

    public static MessageFragment getInstance() {
        return new MessageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleHeight = getResources().getDimension(R.dimen.dp_72);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_message, container, false);
        // initView must run before analysisJson, because analysisJson only fills the adapter once
        // initView has created it.
        viewBinding = DataBindingUtil.bind(view);
        initView();
        analysisJson();
        return view;
    }

    public final void analysisJson() {
        // Entries are parsed from a bundled asset into ImEnteranceData through a Gson TypeToken.
        // If the adapter does not exist yet, the parsed entries are discarded.
        String json= Utils.getJsonFromAssets(getActivity(),"im_entrance_list.json");
        List<ImEnteranceData> list= SerializerFactory.getInstance()
                .fromJson(json,  new TypeToken<List<ImEnteranceData>>(){}.getType());

        if(entranceAdapter!=null){
            entranceAdapter.addAll(list);
        }

    }

    @Override
    public void fragmentToVisible() {
        super.fragmentToVisible();

        // startTime is not declared in this class. It marks when the tab became visible, and
        // fragmentToGone reports the elapsed time from it.
        startTime = System.currentTimeMillis();
        TrackXYCommon4CManager.trackShow(getActivity(), "DBYC065238", getPageName(),
                ((CommonBaseEventActivity) Objects.requireNonNull(getActivity())).preViewId);
    }

    @Override
    public void fragmentToGone() {
        super.fragmentToGone();

        // A zero startTime means no visible period was recorded, so no hide event is sent.
        if (startTime == 0) {
            return;
        }

        TrackXYCommon4CManager.trackHideCommon(getActivity(),"DBYC723357",getPageName(),System.currentTimeMillis()-startTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        getConsultantInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            getConsultantInfo();
        }
    }

    public void initView() {

        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        viewBinding.rvIm.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A RecyclerView keeps its view scrollY at 0, so the list's own offset is read.
                int offset = viewBinding.rvIm.computeVerticalScrollOffset();
                // Back at the top the background is clear again.
                if (offset <= 0) {
                    viewBinding.vBgTitle.setAlpha(0);
                    return;
                }

                // Past titleHeight the background stays fully opaque.
                if (offset > titleHeight) {
                    viewBinding.vBgTitle.setAlpha(1);
                } else {
                    // Fades in proportionally. For example, with titleHeight 216 and offset 108,
                    // alpha is 0.5.
                    float factor = offset / titleHeight;
                    viewBinding.vBgTitle.setAlpha(factor);
                }
            }
        });

        viewBinding.rvIm.setLayoutManager(new LinearLayoutManager(getActivity()));
        entranceAdapter = new ImEnteranceAdapter(getActivity(), new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped entry's text becomes the first chat message and its entrance type is
                // passed along. Its title goes into the click event's extend.
                ImEnteranceData item = entranceAdapter.getAllData().get(position);
                BaseApplication.getInstance().gotoChatActivity(getContext(), MessageBuildUtil.buildTextMessage(item.getMesEntranceText()),getPageName(),item.getEntranceType());

                GetTrackCommon4CParam.Extend extend=new GetTrackCommon4CParam.Extend();
                extend.enterN=item.getMesEntranceTitle();
                TrackXYCommon4CManager.trackClick(getActivity(),"DBYC140096",getPageName(),extend);


            }
        });
        viewBinding.rvIm.setAdapter(entranceAdapter);

        viewBinding.tvBtnChat.setOnClickListener(v -> {
            toChat(1);
            TrackXYCommon4CManager.trackClick(getActivity(),"DBYC586284",getPageName(),null);
        });

        viewBinding.ivAvatar.setOnClickListener(v -> {
            toChat(2);
            TrackXYCommon4CManager.trackClick(getActivity(),"DBYC216327",getPageName(),null);

        });
        // Tapping the consultant row opens chat the same way as the avatar but records no click
        // event.
        viewBinding.rlConsultant.setOnClickListener(v -> toChat(2));

        //初始化下拉刷新控件
        viewBinding.swipeLayout.setOnRefreshListener(this);
        getConsultantInfo();

    }

    public final void toChat(int type) {

        // Example: a second tap 1500 ms after the first is ignored, while one 2500 ms after it
        // goes through.
        if(System.currentTimeMillis()-clickTime<2000){
            return;
        }

        clickTime=System.currentTimeMillis();

        // The chat button sends the default greeting only on its first accepted tap of a day. The
        // day string is saved under pref_day_sign, so later taps that day, and every avatar tap,
        // open chat with an empty message.
        String currentDay=FormatUtil.formatToOffice2(System.currentTimeMillis());
        String lastDay=CommonPreferences.getStringPreference(getActivity(),"pref_day_sign","");
        boolean greetedToday=currentDay.equals(lastDay);
        if(type==1 && !greetedToday){
            BaseApplication.getInstance().gotoChatActivity(getContext(), MessageBuildUtil.buildTextMessage(getString(R.string.default_im_msg_text)),getPageName());
            CommonPreferences.setStringPreference(getActivity(),"pref_day_sign",currentDay);
        }else{
            BaseApplication.getInstance().gotoChatActivity(getContext(), "",getPageName());
        }

    }

    /**
     * 获取专属顾问信息
     */
    public final void getConsultantInfo() {
        // The avatar is reset to the default icon on each call, before any request is made.
        viewBinding.ivAvatar.setImageResource(R.drawable.icon_adviser_appointment);
        // With no auth token, the header shows the generic label, hides the unread badge and stops
        // the refresh spinner without sending a request.
        if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(getActivity()))) {
            viewBinding.tvConsultant.setText("专属咨询客服");
            viewBinding.vUnread.setVisibility(View.GONE);
            viewBinding.swipeLayout.setRefreshing(false);
            return;
        }

        // Skips a second request while one is in flight. The pending request's callback then stops
        // the spinner.
        if (requesting) {
            return;
        }
        requesting = true;
        ProductApi.newInstance().getEmployInfo(new OnRequestListener() {
            @Override
            public void onSuccess(int requestCode, int requestId, Object result) {
                viewBinding.swipeLayout.setRefreshing(false);
                requesting = false;
                // A null result leaves the name and badge as they were.
                if (result == null) {
                    return;
                }
                EmplyInfoData data = (EmplyInfoData) result;
                if (!TextUtils.isEmpty(data.getEmpName())) {
                    viewBinding.tvConsultant.setText(data.getEmpName());
                } else {
                    viewBinding.tvConsultant.setText("专属咨询客服");
                }

                if (data.getUnRead() > 0) {
                    viewBinding.vUnread.setVisibility(View.VISIBLE);
                    // The count is passed through DataFormatUtil.msgFormat before it is shown on
                    // the badge.
                    viewBinding.vUnread.setText(DataFormatUtil.msgFormat(data.getUnRead()));
                } else {
                    viewBinding.vUnread.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                viewBinding.swipeLayout.setRefreshing(false);
                requesting = false;
            }
        });
    }

    @Override
    public void onRefresh() {

        // Every path through getConsultantInfo stops this spinner later: directly when there is no
        // token, or in a request callback.
        viewBinding.swipeLayout.setRefreshing(true);
        getConsultantInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }
}
