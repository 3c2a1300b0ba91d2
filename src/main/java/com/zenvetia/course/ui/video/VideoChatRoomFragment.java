/*
 * Runs the chat panel of a course video screen: a message list filled by an adapter the host
 * supplies and, on live pages only, an input bar with a text field, send and emoji buttons, and
 * deposit, coupon and shopping-cart views. Typed text goes from the ChatEditText through
 * sendMessage to the host's VideoPanelListener, which does the real posting. The emoji popup is
 * built lazily from one of three emoji sets, chosen by flags set through fragment arguments or the
 * public setters. When hosted by NewVideoOnliveActivity, view creation also asks the course server
 * whether to show a join-group prompt during the course round. Flags read in onCreateView
 * (hideBottomViews, the live flag, the adapter) must be set before the view is created.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gensee.chat.gif.SpanResource;
import com.gensee.view.ChatEditText;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.api.ApiRequestBuilder;
import com.zenvetia.core.net.api.RequestFactory;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.StatisticsReporter;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseStrings;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsCardView;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 视频聊天面板
 */
public class VideoChatRoomFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Chat message list. It is public so the host can reach it, and it stays null until
     * onCreateView runs.
     */
    public ListView listView;
    /**
     * Read only in onCreateView. When true, the shadow and bottom menu are hidden even on live
     * pages, so it must be set before the view is created.
     */
    public boolean hideBottomViews = false;
    /**
     * Set in onAttach only when the attached Context is an Activity. Popup, resource and UI-thread
     * work all go through it.
     */
    private Activity activity;
    private ViewStub viewStub;
    private Button sendButton;
    private ImageView emojiButton;
    private RelativeLayout leftView;
    private PopupWindow emojiPopup;
    private ChatEditText chatEditText;
    private BaseAdapter adapter;
    //聊天框区域窗体宽度
    private int leftViewWidth = 0;
    //发送按钮的宽度
    private int sendButtonWidth = 0;
    //是不是直播模式
    private boolean isLivePage = false;
    //是否使用 Gensee 表情
    public boolean useBrowEmoji = true;
    //是不是礼物模式，礼物模式使用 melsanor 表情
    public boolean isGiftMode = false;

    /**
     * Receives every non-blank message from sendMessage. If it is null, the text is cleared
     * without being delivered.
     */
    private VideoPanelListener chatListener;
    private PagerAdapter pagerAdapter;
    /**
     * Affects only the label used when logging send clicks in onClick.
     */
    private boolean isFreeClass = false;

    /**
     * Emoji keys (the text inserted into the message) mapped to their images, one map per emoji
     * set. The loaders below fill each map before a popup grid is built from it.
     */
    private HashMap<String, Drawable> chatEmojiDrawables;
    private HashMap<String, Drawable> browEmojiDrawables;
    private HashMap<String, Drawable> zenvetiaEmojiDrawables;
    private HashMap<String, Drawable> giftDrawables;
    private View joinLayout;
    private RelativeLayout bottomLayout;
    private ImageView shadowView;
    protected TextView depositText, buyDepositText, shoppingCartText;
    protected CourseGoodsCardView goodsCardView;
    protected ImageView couponImage;

    /**
     * Posts a join request for the given unit id. On status 1 it hides the join prompt, and it
     * toasts any server message whether or not the join succeeded.
     */
    private void joinGroup(int teachUnitId) {
        // Records the click under the user id, or the visitor id when no one is signed in, before
        // any network work.
        StatisticsReporter.trackEventWithId("joininggroup_click", "livepage_chat",
                AccountUtils.getUserIdOrVisitId(requireContext()));

        // Network failure shows a fixed error toast. A null response body is ignored silently.
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                super.onError(call, e, requestCode);
                ToastHelper.showToast(getContext(), "网络请求失败");
            }

            @Override
            public void onResponse(JSONObject jsonObject, int requestCode) {
                if (jsonObject == null) return;

                int status = jsonObject.optInt("status");
                String message = jsonObject.optString("message");

                // Only status 1 counts as joined. Other statuses leave the prompt visible so the
                // user can try again.
                if (status == 1) {
                    joinLayout.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(message)) {
                    ToastHelper.showToast(getContext(), message);
                }
            }
        };
        // Form-encoded POST carrying the user or visitor id and the unit id. The callback above
        // runs with the result.
        ApiRequestBuilder builder = RequestFactory.createPostFormBuilder();
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/group/joinGroup");
        builder.addParam("userId", AccountUtils.getUserIdOrVisitId(getContext()));
        builder.setIntParam("teachUnitId", teachUnitId);
        builder.buildDataRequest().execute(callback);
    }

    //创建表情包弹框
    private PopupWindow createEmojiPopup() {
        // Single-page pager that holds the emoji grid for whichever set the flags select.
        ViewPager toolbox = new ViewPager(activity);
        ViewGroup.LayoutParams toolboxLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbox.setLayoutParams(toolboxLayoutParams);
        // useBrowEmoji wins over isGiftMode, so gift emojis appear only when brow emojis were
        // switched off first, which enableGiftMode and readArguments both do. The Gensee grid
        // takes its entries from SpanResource.getBrowMap, not from the map just loaded.
        if (useBrowEmoji) {
            loadBrowEmojis();
            pagerAdapter = new BrowPagerAdapter(SpanResource.getBrowMap(activity));
        } else if (isGiftMode) {
            loadZenvetiaEmojis();
            pagerAdapter = new EmojiPagerAdapter(zenvetiaEmojiDrawables);
        } else {
            loadChatEmojis();
            pagerAdapter = new EmojiPagerAdapter(chatEmojiDrawables);
        }

        loadGiftEmojis();
        toolbox.setAdapter(pagerAdapter);
        // Fixed popup size of 200 by 80 dp. At density 2.0 that is 400 by 160 pixels.
        return new PopupWindow(toolbox, (int) DisplayUtils.dpToPx(activity, 200f), (int) DisplayUtils.dpToPx(activity, 80f));
    }

    /**
     * Reads the page state from the fragment arguments. It runs at the start of onCreateView, so
     * when both keys are present it overrides earlier calls to markLivePage, enableGiftMode or
     * disableBrowEmoji.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        // Both keys must be present. With only one of them, every flag keeps its current value.
        if (bundle != null && bundle.containsKey("bundleData") && bundle.containsKey("bundleDataExt")) {
            //读取直播状态和模式
            isLivePage = bundle.getBoolean("bundleData");
            // Mode value 3 means gift mode. Any other value, such as 1, turns gift mode off and,
            // through the next line, turns Gensee emojis back on.
            isGiftMode = bundle.getInt("bundleDataExt") == 3;
            useBrowEmoji = !isGiftMode;
        }
    }

    /**
     * 加载 Gensee 表情
     */
    private void loadBrowEmojis() {
        // The old map is emptied and then replaced by a new one, so every call yields a map
        // holding only this set.
        if (null != browEmojiDrawables) {
            browEmojiDrawables.clear();
        }

        // Keys come from localized string resources, so the text inserted for each emoji follows
        // the app's language.
        browEmojiDrawables = new HashMap<>();
        Resources r = activity.getResources();
        browEmojiDrawables.put(r.getString(CourseStrings.brow_nh_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_nh, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_zj_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_zj, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_gx_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_gx, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_sx_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_sx, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_fn_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_fn, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_wl_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_wl, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_lh_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_lh, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_yw_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_yw, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_bs_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_bs, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_xh_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_xh, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_dx_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_dx, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_lw_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_lw, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_tkl_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_tkl, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_tml_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_tml, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_zt_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_zt, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_fd_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_fd, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_gz_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_gz, null));
        browEmojiDrawables.put(r.getString(CourseStrings.brow_zdsk_cn), ResourcesCompat.getDrawable(r, DrawableRes.gensee_emoji_brow_zdsk, null));
    }

    /**
     * 加载礼物图标
     */
    private void loadGiftEmojis() {
        // Unlike the other loaders, this one keeps the same map instance and refills it, so any
        // holder of the map sees the new entries.
        if (null != giftDrawables) {
            giftDrawables.clear();
        } else {
            giftDrawables = new HashMap<>();
        }
        Resources r = activity.getResources();
        // Bracketed ASCII keys are the text that stands for each gift image. There are fourteen
        // distinct keys.
        giftDrawables.put("[floor]", ResourcesCompat.getDrawable(r, DrawableRes.video_onlive_gift_floor, null));
        giftDrawables.put("[kiss]", ResourcesCompat.getDrawable(r, DrawableRes.video_onlive_gift_kiss, null));
        giftDrawables.put("[fan]", ResourcesCompat.getDrawable(r, DrawableRes.video_onlive_gift_fan, null));
        giftDrawables.put("[latiao]", ResourcesCompat.getDrawable(r, DrawableRes.video_onlive_gift_latiao, null));
        giftDrawables.put("[golden]", ResourcesCompat.getDrawable(r, DrawableRes.video_onlive_gift_golden, null));
        giftDrawables.put("[666]", ResourcesCompat.getDrawable(r, DrawableRes.video_onlive_gift_666, null));
        giftDrawables.put("[chalk]", ResourcesCompat.getDrawable(r, DrawableRes.video_onlive_gift_chalk, null));
        giftDrawables.put("[teacher]", ResourcesCompat.getDrawable(r, DrawableRes.video_onlive_gift_china_teacher, null));
        giftDrawables.put("[clapping]", ResourcesCompat.getDrawable(r, DrawableRes.anim_video_onlive_gift_clapping, null));
        giftDrawables.put("[likeyou]", ResourcesCompat.getDrawable(r, DrawableRes.anim_video_onlive_gift_likeyou, null));
        giftDrawables.put("[lollipop]", ResourcesCompat.getDrawable(r, DrawableRes.anim_video_onlive_gift_lollipop, null));
        giftDrawables.put("[arrow]", ResourcesCompat.getDrawable(r, DrawableRes.anim_video_onlive_gift_arrow, null));
        giftDrawables.put("[flower]", ResourcesCompat.getDrawable(r, DrawableRes.anim_video_onlive_gift_bule_flower, null));
        giftDrawables.put("[ferrari]", ResourcesCompat.getDrawable(r, DrawableRes.anim_video_onlive_gift_ferrari, null));
    }

    /**
     * 加载 melsanor 表情
     */
    private void loadZenvetiaEmojis() {
        if (null != zenvetiaEmojiDrawables) {
            zenvetiaEmojiDrawables.clear();
        }

        // Initial capacity of 100 leaves room for every entry below without rehashing.
        zenvetiaEmojiDrawables = new HashMap<>(100);
        zenvetiaEmojiDrawables.put("[棒棒哒]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_great, null));
        zenvetiaEmojiDrawables.put("[撒花]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_flowers, null));
        zenvetiaEmojiDrawables.put("[你好]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_8, null));
        zenvetiaEmojiDrawables.put("[胜利]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_11, null));
        zenvetiaEmojiDrawables.put("[冰冻]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_frozen, null));
        zenvetiaEmojiDrawables.put("[憨笑]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_1, null));
        zenvetiaEmojiDrawables.put("[么么哒]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_15, null));
        zenvetiaEmojiDrawables.put("[耶]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_yeah, null));
        zenvetiaEmojiDrawables.put("[害羞]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_13, null));
        zenvetiaEmojiDrawables.put("[庆祝]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_celebrate, null));
        // Escaped keys are used exactly as written. Any key changed here must match what receivers
        // of the message expect.
        zenvetiaEmojiDrawables.put("[\u8c04\u5a9a]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_3, null));
        zenvetiaEmojiDrawables.put("[委屈]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_7, null));
        zenvetiaEmojiDrawables.put("[泪奔]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_12, null));
        zenvetiaEmojiDrawables.put("[吐血]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_blood, null));
        zenvetiaEmojiDrawables.put("[做鬼脸]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_grimace, null));
        zenvetiaEmojiDrawables.put("[OK]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_4, null));
        zenvetiaEmojiDrawables.put("[我想静静]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_quiet, null));
        zenvetiaEmojiDrawables.put("[爱慕]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_2, null));
        zenvetiaEmojiDrawables.put("[尴尬]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_awkward, null));
        zenvetiaEmojiDrawables.put("[打哈欠]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_yawn, null));
        zenvetiaEmojiDrawables.put("[困]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_sleepy, null));
        zenvetiaEmojiDrawables.put("[疑问]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_question, null));
        zenvetiaEmojiDrawables.put("[惊讶]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_surprise, null));
        zenvetiaEmojiDrawables.put("[愤怒]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_rage, null));
        zenvetiaEmojiDrawables.put("[帅气]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_9, null));
        zenvetiaEmojiDrawables.put("[生气]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_angry, null));
        zenvetiaEmojiDrawables.put("[傲娇]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_6, null));
        zenvetiaEmojiDrawables.put("[\u7729\u6655]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_5, null));
        zenvetiaEmojiDrawables.put("[汗颜]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_10, null));
        zenvetiaEmojiDrawables.put("[礼物]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_present, null));
        zenvetiaEmojiDrawables.put("[惊吓]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_14, null));
        zenvetiaEmojiDrawables.put("[强]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_strong, null));
        zenvetiaEmojiDrawables.put("[弱]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_weak, null));
        zenvetiaEmojiDrawables.put("[必胜]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_win, null));
        zenvetiaEmojiDrawables.put("[握拳]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_fist, null));
        zenvetiaEmojiDrawables.put("[握手]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_hand, null));
        zenvetiaEmojiDrawables.put("[帅]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_handsome, null));
        zenvetiaEmojiDrawables.put("[美]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_beauty, null));

        zenvetiaEmojiDrawables.put("[送花]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_flower, null));
        zenvetiaEmojiDrawables.put("[凋谢]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_withering, null));
        zenvetiaEmojiDrawables.put("[爱心]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_love, null));
        zenvetiaEmojiDrawables.put("[心碎]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_heartbreak, null));
        zenvetiaEmojiDrawables.put("[嘴唇]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_lips, null));
        zenvetiaEmojiDrawables.put("[太阳]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_sun, null));
        zenvetiaEmojiDrawables.put("[晚安]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_night, null));
        zenvetiaEmojiDrawables.put("[红包]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_redbag, null));
        zenvetiaEmojiDrawables.put("[中国好老师]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_goodteacher, null));
        zenvetiaEmojiDrawables.put("[金牌]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_gold, null));
        zenvetiaEmojiDrawables.put("[钻石]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_diamond, null));
        zenvetiaEmojiDrawables.put("[钢笔]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_pen, null));
        zenvetiaEmojiDrawables.put("[甜甜圈]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_donuts, null));
        zenvetiaEmojiDrawables.put("[咖啡]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_coffee, null));
        zenvetiaEmojiDrawables.put("[蛋糕]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.melsanor_emoji_cake, null));
    }

    /**
     * 加载聊天表情
     */
    private void loadChatEmojis() {
        // Same clear-then-replace pattern as the other emoji loaders.
        if (null != chatEmojiDrawables) {
            chatEmojiDrawables.clear();
        }

        chatEmojiDrawables = new HashMap<>();
        // Ten distinct keys. In the five-column grid of EmojiPagerAdapter they fill two rows.
        chatEmojiDrawables.put("[aha]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.aha, null));
        chatEmojiDrawables.put("[hard]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.hard, null));
        chatEmojiDrawables.put("[good]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.good, null));
        chatEmojiDrawables.put("[love]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.love, null));
        chatEmojiDrawables.put("[flower]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.flower, null));

        chatEmojiDrawables.put("[cool]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.cool, null));
        chatEmojiDrawables.put("[why]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.why, null));
        chatEmojiDrawables.put("[pitiful]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.pitiful, null));
        chatEmojiDrawables.put("[amaz]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.amaz, null));
        chatEmojiDrawables.put("[bye]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes.bye, null));
    }

    /**
     * Validates the input and hands it to the listener, then clears the field. Called only through
     * sendChatMessage on the UI thread.
     */
    private void sendMessage() {
        String text = chatEditText.getChatText();
        String richText = chatEditText.getRichText();
        // An empty field gives a toast and keeps the focus state. Nothing is sent.
        if (text == null || text.length() < 1) {
            ToastHelper.showToast(activity, "发送信息不能为空");
            return;
        }

        // Only spaces and '\n' are stripped before the check. For example, "  \n " becomes "", so
        // the field is cleared and nothing is sent.
        if (TextUtils.isEmpty(text.replaceAll(" ", "").replaceAll("\n", ""))) {
            chatEditText.setText("");
            return;
        }

        // The plain text is read again here while richText comes from before the checks. Both go
        // to the listener together.
        if (null != chatListener) {
            chatListener.showMessage(chatEditText.getChatText(), richText);
        }

        chatEditText.setText("");
    }

    /**
     * Widens the input area when there is text and restores it when the field is empty. The send
     * button is shown or hidden in step with the width change.
     */
    private void updateLeftLayout(boolean show) {
        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        sendButton.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            // Leaves room for the send button plus 50 dp. For example, with a 1080 px screen, a
            // 180 px button and a density of 3.0, the width is 1080 - (180 + 150) = 750 px.
            leftView.getLayoutParams().width = (int) (screenWidth - (sendButtonWidth + DisplayUtils.dpToPixel(activity, 50f)));
        } else {
            // Restores the width captured in initRichViews, which is the layout's original value.
            leftView.getLayoutParams().width = leftViewWidth;
        }
    }

    /**
     * Sends only on live pages that have an input field. In replay mode a click does nothing
     * beyond logging.
     */
    private void sendChatMessage() {
        if (!isLivePage || chatEditText == null) {
            return;
        }
        // Posted to the UI thread because sendMessage touches views and shows toasts.
        activity.runOnUiThread(() -> sendMessage());
    }

    /**
     * Shows the emoji popup under the emoji button, or dismisses it if it is already showing.
     */
    private void toggleEmojiPopup() {
        if (emojiPopup != null && emojiPopup.isShowing()) {
            emojiPopup.dismiss();

        } else {
            // The popup is built once. Flags changed after the first open do not change which
            // emoji set it shows.
            if (emojiPopup == null) {
                emojiPopup = createEmojiPopup();
            }
            if (emojiPopup != null) {
                emojiPopup.showAsDropDown(emojiButton);
            }

        }
    }

    /**
     * Returns "" before the live input bar exists or on replay pages, so callers never get null
     * because the field is missing.
     */
    public String getChatText() {
        if (null == chatEditText) {
            return "";
        }

        return chatEditText.getChatText();
    }

    /**
     * 初始化输入框及相关控件
     */
    protected void initRichViews(View v) {
        // Looks up the input-bar views and attaches this fragment as their click handler. Called
        // only after the ViewStub has been inflated on live pages.
        chatEditText = (ChatEditText) v.findViewById(CourseViewIds.fragment_video_chatroom_et_message);
        sendButton = (Button) v.findViewById(CourseViewIds.fragment_video_chatroom_btn_send);
        sendButton.setOnClickListener(this);
        emojiButton = (ImageView) v.findViewById(CourseViewIds.fragment_video_chatroom_iv_emoji);
        emojiButton.setOnClickListener(this);


        leftView = (RelativeLayout) v.findViewById(CourseViewIds.fragment_video_chatroom_left_view);
        // The original widths are captured once here and reused by updateLeftLayout to compute and
        // restore the input width.
        leftViewWidth = leftView.getLayoutParams().width;
        sendButtonWidth = sendButton.getLayoutParams().width;
        depositText = (TextView) v.findViewById(CourseViewIds.tv_deposit);
        depositText.setOnClickListener(this);
        buyDepositText = (TextView) v.findViewById(CourseViewIds.tv_buy_deposit);
        buyDepositText.setOnClickListener(this);
        couponImage = (ImageView) v.findViewById(CourseViewIds.iv_coupon);
        couponImage.setOnClickListener(this);
        goodsCardView = (CourseGoodsCardView) v.findViewById(CourseViewIds.card_view);
        shoppingCartText = (TextView) v.findViewById(CourseViewIds.tv_shopping_cart);
        shoppingCartText.setOnClickListener(this);
    }

    /**
     * Entry point from the text watcher. It exits quietly until every view updateLeftLayout needs
     * exists, which is never the case on replay pages.
     */
    public void toggleInputPanel(boolean show) {
        if (null == activity || null == chatEditText || null == sendButton
                || null == emojiButton || null == leftView) {
            return;
        }
        // Layout changes are posted to the UI thread, so this may be called from other threads.
        activity.runOnUiThread(() -> updateLeftLayout(show));
    }

    /**
     * Replaces the field's content. This triggers the text watcher, which resizes the input area.
     */
    public void setInputText(String text) {
        if (null == chatEditText) return;
        chatEditText.setText(text);
    }

    public void markFreeClass() {
        isFreeClass = true;
    }

    /**
     * Can be called before or after view creation. If called before, onCreateView attaches the
     * stored adapter; if after, the adapter is attached here at once.
     */
    public void setChatAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        if (null != listView) {
            listView.setAdapter(adapter);
        }
    }

    /**
     * Must be called before onCreateView to get the input bar, because the ViewStub is inflated
     * only there. Arguments carrying both mode keys override it.
     */
    public void markLivePage() {
        isLivePage = true;
    }

    public void markReplayPage() {
        isLivePage = false;
    }

    public void setChatListener(VideoPanelListener chatListener) {
        this.chatListener = chatListener;
    }

    /**
     * Turns off Gensee emojis and selects the gift set for the popup, if it is set before the
     * popup is first opened.
     */
    public void enableGiftMode() {
        useBrowEmoji = false;
        isGiftMode = true;
    }

    /**
     * With gift mode off, this makes the popup fall through to the chat emoji set.
     */
    public void disableBrowEmoji() {
        useBrowEmoji = false;
    }

    /**
     * Keeps a reference to the host Activity for later view, resource and threading calls.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof Activity) {
            this.activity = (Activity) activity;
        }
    }

    /**
     * Handles the send and emoji buttons. The deposit, coupon and cart views also point here, but
     * no branch below matches them, so their clicks do nothing in this class.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CourseViewIds.fragment_video_chatroom_btn_send) {
            // The log label is chosen with free class first, then live versus replay, so a free
            // live class logs "freeclass".
            if (isFreeClass) {
                UserActionLogger.logAction(activity, "click_inputsend", "freeclass");
            } else {
                if (isLivePage) {
                    UserActionLogger.logAction(activity, "click_inputsend", "livepage");
                } else {
                    UserActionLogger.logAction(activity, "click_inputsend", "replaypage");
                }
            }

            // The send runs before the keyboard is hidden, so a failure while hiding the keyboard
            // does not block the message.
            sendChatMessage();

            try {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(chatEditText.getWindowToken(), 0);
            } catch (Exception e) {

            }

        } else if (id == CourseViewIds.fragment_video_chatroom_iv_emoji) {
            // The emoji click is always logged with the "livepage" label, since the button exists
            // only on live pages.
            UserActionLogger.logAction(activity, "click_inputimage", "livepage");
            toggleEmojiPopup();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the list and bottom area, adds the input bar in live mode, and starts the group
     * check. The order matters because readArguments must settle isLivePage before the stub
     * decision is made.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readArguments();

        View v = inflater.inflate(LayoutIds.fragment_video_chatroom, container, false);
        shadowView = (ImageView) v.findViewById(CourseViewIds.activity_new_video_bottom_touying);
        bottomLayout = (RelativeLayout) v.findViewById(CourseViewIds.activity_new_video_bottom_eumn_layout);
        joinLayout = v.findViewById(CourseViewIds.layout_join);
        TextView tvToast = (TextView) v.findViewById(CourseViewIds.tv_join_toast);
        listView = (ListView) v.findViewById(CourseViewIds.fragment_video_chatroom_listview);

        // Attaches whatever adapter setChatAdapter stored earlier. If none was stored, this is
        // null until setChatAdapter is called.
        listView.setAdapter(adapter);
        // A fully transparent selector, so tapped chat rows show no highlight.
        listView.setSelector(new ColorDrawable(0));
        viewStub = (ViewStub) v.findViewById(CourseViewIds.fragment_video_chatroom_viewstub);
        // The stub is inflated only on live pages. In replay mode, chatEditText and the other
        // input views stay null, which the null checks throughout the class rely on.
        if (isLivePage) {
            viewStub.inflate();
            initRichViews(v);
        }

        if (null != chatEditText) {
            chatEditText.setOnTouchListener((v1, event) -> false);
            chatEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any non-empty text widens the input area and shows the send button. Clearing
                    // the text shrinks it back.
                    toggleInputPanel(!TextUtils.isEmpty(s));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        // The bottom menu and its shadow stay visible only on live pages where hideBottomViews is
        // false. Both other cases hide them.
        if (hideBottomViews) {
            shadowView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else if (!isLivePage) {
            shadowView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
        ChatResourceInitializer.init(activity);


        // The group check needs the course entity, which only this host activity provides. Other
        // hosts never see the join prompt.
        if (activity instanceof NewVideoOnliveActivity) {
            checkGroupStatus(((NewVideoOnliveActivity) activity).getCourseEntity());

        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Scrolls the chat list to a position. Calls made before the view exists are ignored.
     */
    public void setSelection(int pos) {
        if (listView != null) {
            listView.setSelection(pos);
        }
    }

    /**
     * One-page pager that shows a fixed emoji map in a five-column grid and inserts image spans
     * into the input field.
     */
    private class EmojiPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {
        private final NonScrollableGridView gridView;
        private final EmojiGridAdapter gridAdapter;

        public EmojiPagerAdapter(Map<String, Drawable> emojis) {
            gridAdapter = new EmojiGridAdapter(emojis);
            // A single grid is built once and reused each time the pager instantiates its only
            // page.
            gridView = new NonScrollableGridView(activity);
            gridView.setNumColumns(5);
            gridView.setBackgroundColor(Color.parseColor("#f0f0f0"));
            gridView.setHorizontalSpacing(1);
            gridView.setVerticalSpacing(1);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0);
            gridView.setPadding(5, 0, 5, 0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            gridView.setLayoutParams(param);
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(this);
        }

        @Override
        public int getCount() {
            // Always one page, so the whole emoji set must fit in the one grid.
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removes and re-adds the same grid instance, so the pager never holds two copies.
            container.removeView(gridView);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(gridView);
            return gridView;
        }

        /**
         * The popup is dismissed first, so even an invalid cell closes it.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            emojiPopup.dismiss();
            String key = (String) gridAdapter.keyAt(position);
            Drawable value = (Drawable) gridAdapter.getItem(position);
            if (key == null || key.length() < 1 || value == null) {
                return;
            }
            if (null != chatEditText) {
                // The key text is shown as its bitmap. The drawable must be a BitmapDrawable for
                // this cast to succeed.
                ImageSpan span = new ImageSpan(activity, ((BitmapDrawable) value).getBitmap());
                SpannableString spString = new SpannableString(key);
                // The span covers the whole key. For example, "[good]" stays in the text as six
                // characters but is drawn as one image, and with exclusive bounds, text typed next
                // to it is not drawn inside the span.
                spString.setSpan(span, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                chatEditText.append(spString);
            }
        }
    }

    /**
     * Grid adapter over an emoji map. Its positions index a key array that is fixed when the
     * adapter is built.
     */
    private class EmojiGridAdapter extends BaseAdapter {
        private final String[] keyArray;
        private final Map<String, Drawable> keys;

        public EmojiGridAdapter(Map<String, Drawable> keys) {
            this.keys = keys;
            // A snapshot of the map's keys. Grid order follows the map's iteration order, not the
            // order the loaders inserted them, and later changes to the map do not add cells.
            keyArray = keys.keySet().toArray(new String[keys.size()]);
        }

        public String keyAt(int postion) {
            // The position must be within 0 to getCount()-1, or the array access fails.
            return keyArray[postion];
        }

        @Override
        public int getCount() {
            return keyArray.length;
        }

        @Override
        public Object getItem(int position) {
            // Looks up the drawable through the snapshot key. A key removed from the map since
            // then returns null, which the click handlers reject.
            return keys.get(keyArray[position]);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView thumbImage;
            // Recycled cells are reused as-is. New cells are fixed at 30 by 30 dp and stretch the
            // image to fill.
            if (convertView == null) {
                thumbImage = new ImageView(activity);
                AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                        (int) DisplayUtils.dpToPx(activity, 30f),
                        (int) DisplayUtils.dpToPx(activity, 30f));
                thumbImage.setLayoutParams(param);
                thumbImage.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                thumbImage = (ImageView) convertView;
            }

            thumbImage.setImageDrawable((Drawable) getItem(position));
            return thumbImage;
        }
    }

    /**
     * Same single-page grid as EmojiPagerAdapter, but with six columns, and it inserts the Gensee
     * emoji through the edit text's own method instead of an ImageSpan.
     */
    private class BrowPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {
        private final EmojiGridAdapter gridAdapter;
        private final NonScrollableGridView gridView;

        public BrowPagerAdapter(Map<String, Drawable> emojis) {
            // Same initializer call as onCreateView, made again before the grid is filled from the
            // Gensee brow map.
            ChatResourceInitializer.init(activity);
            gridAdapter = new EmojiGridAdapter(emojis);
            gridView = new NonScrollableGridView(activity);
            gridView.setNumColumns(6);
            gridView.setBackgroundColor(Color.parseColor("#f0f0f0"));
            gridView.setHorizontalSpacing(1);
            gridView.setVerticalSpacing(1);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0);
            gridView.setPadding(5, 0, 5, 0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            gridView.setLayoutParams(param);
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(this);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(gridView);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(gridView);
            return gridView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dismisses the popup on every tap, then rejects cells with an empty key or no
            // drawable.
            emojiPopup.dismiss();
            String key = (String) gridAdapter.keyAt(position);
            Drawable value = (Drawable) gridAdapter.getItem(position);
            if (key == null || key.length() < 1 || value == null) {
                return;
            }
            if (null != chatEditText) {
                // Passes the key to the ChatEditText itself, so the Gensee widget handles how the
                // emoji appears in the text.
                chatEditText.insertAvatar(key, 0);
            }
        }
    }

    /**
     * Asks the server whether to show the join-group prompt. It does so only while the current
     * time is inside the course round, and it wires the prompt to joinGroup.
     */
    public void checkGroupStatus(CourseEntity courseEntity) {
        if (courseEntity == null || TextUtils.isEmpty(courseEntity.roundBeginTime)
                || TextUtils.isEmpty(courseEntity.roundEndTime))
            return;

        long beginTime = DateTimeUtils.parseDateTime(courseEntity.roundBeginTime);
        long endTime = DateTimeUtils.parseDateTime(courseEntity.roundEndTime);
        Date now = new Date(System.currentTimeMillis());
        long nowLong = now.getTime();
        // Both bounds are inclusive. For example, with a begin time of 1000 and an end time of
        // 2000, a current time of 2000 still sends the request, while 2001 returns without one.
        if (nowLong < beginTime || nowLong > endTime) {
            return;
        }

        // No onError override here, so a failed check leaves the prompt in whatever state the
        // layout gives it.
        JsonObjectCallback callback = new JsonObjectCallback() {
            private void onJoinClick(CourseEntity courseEntity, View v) {
                joinGroup(courseEntity.getCourseId());
            }

            @Override
            public void onResponse(JSONObject jsonObject, int requestCode) {
                if (jsonObject == null) return;

                int status = jsonObject.optInt("status");
                boolean isShow = status == 1;
                // Status 1 shows the prompt, and any other status hides it. The "appear" event is
                // reported only when the prompt is shown.
                joinLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
                if (isShow) {
                    StatisticsReporter.trackEventWithId("joininggroup_appear", "livepage_chat",
                            AccountUtils.getUserIdOrVisitId(activity));
                }
                // The click listener is set on every non-null response, shown or not. It joins
                // using the course id as the unit id.
                joinLayout.setOnClickListener(v -> onJoinClick(courseEntity, v));
            }
        };
        ApiRequestBuilder builder = RequestFactory.createPostFormBuilder();
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/group/checkInGroup");
        builder.addParam("userId", AccountUtils.getUserIdOrVisitId(getContext()));
        // The course id is sent as a string here, whereas joinGroup sends the same id through
        // setIntParam.
        builder.addParam("teachUnitId", String.valueOf(courseEntity.getCourseId()));
        builder.buildDataRequest().execute(callback);
    }
}
