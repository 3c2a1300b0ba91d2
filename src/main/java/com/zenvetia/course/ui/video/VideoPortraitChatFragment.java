/*
 * Shows the portrait chat panel of the video screen: a message list and, when not in replay, an
 * input bar with an emoji picker, a send button, an avatar with a level badge and a gift entry.
 * onCreateView reads the replay flag from the arguments, binds the views and subscribes to the
 * host activity's chat list (history in replay, live messages otherwise). It also follows the
 * view-model's live state, unread count and gift-panel flag. onViewCreated then starts the gift
 * whitelist and group-membership requests, whose replies toggle the gift button and the join
 * banner. Typed text goes from the edit box through trySendMessage to the activity's control
 * object, changed lists come back through the list callback into refreshChatList, and
 * onDestroyView removes the two callbacks that were added by hand.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gensee.chat.gif.SpanResource;
import com.gensee.view.ChatEditText;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.api.ApiRequestBuilder;
import com.zenvetia.core.net.api.GatewayRequestBuilder;
import com.zenvetia.core.net.api.RequestFactory;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.TypedResultCallback;
import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.StatisticsReporter;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity;
import com.zenvetia.course.ui.video.fragvideo.utils.LevelViewHelper;
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsCardView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**聊天布局*/
public class VideoPortraitChatFragment extends Fragment implements View.OnClickListener {

    /**
     * Shows chatEntities through chatAdapter; refreshChatList moves the selection to the last row
     * so the newest message stays in view.
     */
    public ListView chatListView;
    /**
     * Built by createChatAdapter, which a subclass may override; it is handed the whole message
     * list on every refresh rather than single changes.
     */
    private PortraitChatAdapter chatAdapter;
    /**
     * Starts as an empty list for the first setMessages call; each list-change callback then
     * replaces it with the observed list itself, so from then on it points at the chat room's list
     * and is not a copy.
     */
    private ArrayList<GenseeChatEntity> chatEntities = new ArrayList<>();

    /**
     * Created on the first emoji tap and then reused, so the emoji set chosen from isLive and
     * isReplay at that moment stays for the life of the fragment.
     */
    private PopupWindow emojiPopup;
    /**
     * Emoji maps keyed by the token text that ends up in the input box; each init method builds a
     * new map for its own field.
     */
    private HashMap<String, Drawable> defaultEmojiDrawables;
    private HashMap<String, Drawable> browEmojiDrawables;
    private HashMap<String, Drawable> zenvetiaEmojiDrawables;
    /**
     * Single-page adapter chosen by createEmojiPopup; which subclass it is depends on the mode
     * flags.
     */
    private PagerAdapter pagerAdapter;

    /**
     * Holds the live input bar; it is inflated only when the view-model reports no replay, so
     * every view looked up inside it stays null in replay.
     */
    private ViewStub chatViewStub;
    /**
     * Defaults describe live mode; readBundleArguments overwrites both, always as opposites, when
     * the expected argument keys are present.
     */
    public boolean isLive = true;
    public boolean isReplay = false;

    /**
    *这个是直播状态的聊天输入框的外层布局
    */
    private ConstraintLayout bottomConstraintLayout;

    /**
     * 这个是直播聊天布局中，写聊天消息的输入框
     */
    private ChatEditText chatEditText;

    /**
     * 头像区域，回放样式下显示，直播样式下隐藏
     */
    private RelativeLayout avatarLayout;
    /**
     * Avatar of the current user or visitor, loaded from the URL built in onCreateView.
     */
    private SimpleDraweeView avatarView;
    /**
     * Level badge; updateUnreadCount shows it with a number, shows it without text, or hides it.
     */
    private TextView gradeView;
    /**
     * Also clicked from code by onEditorAction, so the keyboard action key and a tap take the same
     * send path.
     */
    private TextView sendButton;

    /**
     * Host activity, cast in onCreateView; the fragment must sit in a FragmentVideoLandActivity or
     * that cast throws ClassCastException, and almost every method reads its view-model, control
     * and course fields.
     */
    private FragmentVideoLandActivity activity;

    /**
    * 加老师微信、定金、优惠券入口
    */
    protected ImageView teacherWxView;
    /**
     * Bound and given this fragment as click listener in onCreateView.
     */
    protected TextView depositView;
    protected TextView buyDepositView;
    protected ImageView couponView;
    protected TextView tipsView;
    /**
     * Bottom menu strip, hidden together with the shadow when the view opens in replay.
     */
    private RelativeLayout bottomLayout;
    /**
     * Join banner; checkInGroup shows it when the server reports status 1, and a successful
     * joinGroup hides it again.
     */
    private View joinLayout;

    /**
     * 购物车与礼物相关
     */
    protected CourseGoodsCardView goodsCardView;
    /**
     * Bound only with the live input bar; loadGiftWhiteList, the live and replay styles and the
     * gift-tip popup all change its visibility.
     */
    protected ImageView giftButton;
    protected TextView shoppingCartButton;
    protected TextView shoppingCartTip;
    /**
     * Result of the whitelist request, kept so setReplayInputStyle can show the gift button after
     * the reply has come in.
     */
    private boolean giftWhiteListed = false;
    /**
     * Kept so onDestroyView can detach the list listener added in registerChatListCallbacks.
     */
    private ObservableList.OnListChangedCallback<ObservableList<GenseeChatEntity>> chatListCallback;
    /**
     * Kept so onDestroyView can detach the gift-panel listener added in onCreateView.
     */
    private Observable.OnPropertyChangedCallback giftPanelCallback;

    /**
     * 阴影
     */
    private ImageView bottomShadow;

    /**
     * 表情按钮，只在直播状态显示，在回放状态不显示
     */
    private ImageView emojiButton;

    /**
     * Posts a join request for the given teach unit as the current user or visitor id, logging the
     * click first. A reply with status 1 hides the join banner; any non-empty server message is
     * toasted whatever the status, and a failed request shows a generic network toast. Its only
     * caller is onJoinClicked.
     */
    private void joinGroup(int teachUnitId){
        StatisticsReporter.trackEventWithId("joininggroup_click","livepage_chat", AccountUtils.getUserIdOrVisitId(requireContext()));
        JsonObjectCallback mCallBack = new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastHelper.showToast(getContext(), "网络请求失败");
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                if (jsonObject == null) {
                    return;
                }
                // optInt gives 0 when the key is missing, so a reply without status counts as not
                // joined and the banner stays.
                int status = jsonObject.optInt("status");
                String msg = jsonObject.optString("message");
                if (status == 1) {
                    joinLayout.setVisibility(View.GONE);
                }
                // Runs even after a failed join, so the server's explanation reaches the user
                // either way.
                if(!android.text.TextUtils.isEmpty(msg))
                    ToastHelper.showToast(getContext(),msg);
            }
        };
        // Form POST to the course site; the reply is handled on the callback above.
        ApiRequestBuilder postFormBuilder = RequestFactory.createPostFormBuilder();
        String url = NetEnvironment.getCourseSiteUrl()+"/group/joinGroup";
        postFormBuilder.setUrl(url);
        postFormBuilder.addParam("userId",AccountUtils.getUserIdOrVisitId(getContext()));
        postFormBuilder.setIntParam("teachUnitId",teachUnitId);
        postFormBuilder.buildDataRequest().enqueue(mCallBack);
    }

    /**
     * Builds the emoji popup: a ViewPager with one grid page whose emoji set depends on the mode
     * flags, shown in a popup of 200 by 80 dp. It also rebuilds the gift drawable map on each
     * call, but toggleEmojiPopup calls it only once per fragment.
     */
    private PopupWindow createEmojiPopup() {
        ViewPager viewPager = new ViewPager(activity);
        viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // readBundleArguments and the defaults always leave the two flags opposite, so the
        // default-emoji branch is reached only when both public flags have been cleared from
        // outside.
        if (isLive) {
            initBrowDrawables();
            // The live pager is fed the map from SpanResource.getBrowMap, not browEmojiDrawables
            // built on the line above.
            pagerAdapter = new BrowPagerAdapter(SpanResource.getBrowMap(activity));
        } else if (isReplay) {
            initZenvetiaEmojiDrawables();
            pagerAdapter = new EmojiPagerAdapter(zenvetiaEmojiDrawables);
        } else {
            initDefaultEmojiDrawables();
            pagerAdapter = new EmojiPagerAdapter(defaultEmojiDrawables);
        }
        initGiftDrawables();
        viewPager.setAdapter(pagerAdapter);
        // Width and height are converted from dp to pixels, so the popup keeps the same physical
        // size across screen densities.
        return new PopupWindow(viewPager, (int) DisplayUtils.dpToPx(activity, 200), (int) DisplayUtils.dpToPx(activity, 80));
    }

    /**
     * Asks the gateway whether this user may send gifts for the current course. It returns at once
     * in replay, because the gift button is bound only with the live input bar. A reply stores the
     * flag and shows or hides the button straight away.
     */
    private void loadGiftWhiteList() {
        if (activity.getVideoViewModel().getReplayState().getValue()) return;
        TypedResultCallback<Boolean> callback = new TypedResultCallback<Boolean>(new TypeToken<Boolean>() {
        }, "code", 200, "data", "") {
            @Override
            public void onResponse(Boolean result, int id) {
                // Unboxes the Boolean result, so the callback must be given a non-null value.
                giftWhiteListed = result;
                giftButton.setVisibility(result ? View.VISIBLE : View.GONE);
            }
        };
        GatewayRequestBuilder giftWhiteListBuilder = RequestFactory.createGatewayRequestBuilder();
        giftWhiteListBuilder.addUnsafeHeader();
        giftWhiteListBuilder.withUrl(NetEnvironment.getApiServer() + "/joint/app/api/gift/whiteList");
        giftWhiteListBuilder.addUserId("userId");
        // Course id comes from the host activity's course entity, which has to be set before the
        // view is created.
        giftWhiteListBuilder.addObjectParam("courseId", activity.courseEntity.getCourseId());
        giftWhiteListBuilder.addObjectParam("channelCode", "example_app_android");
        giftWhiteListBuilder.addObjectParam("channelAppId", "example_app_android");
        giftWhiteListBuilder.build().enqueue(callback);
    }

    /**
     * Sets the mode from the arguments only when both "bundleData" and "bundleDataExt" are
     * present. For example ext 3 makes isReplay true and isLive false, ext 1 gives the opposite,
     * and a missing key leaves the defaults (live).
     */
    private void readBundleArguments() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("bundleData") && bundle.containsKey("bundleDataExt")) {
            isReplay = bundle.getInt("bundleDataExt") == 3;
            isLive = !isReplay;
        }
    }

    /**
     * 初始化有关转播聊天的表情
     */

    private void initZenvetiaEmojiDrawables() {
        // Fills a map of 53 bracketed tokens to drawables for the replay emoji grid. Because it is
        // a HashMap, the grid shows them in hash iteration order, not in the order listed here.
        if (zenvetiaEmojiDrawables != null) {
            zenvetiaEmojiDrawables.clear();
        }
        // A fresh map replaces the cleared one, so an adapter still holding the old map finds no
        // drawable for its keys.
        zenvetiaEmojiDrawables = new HashMap<String, Drawable>();
        zenvetiaEmojiDrawables.put("[棒棒哒]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_great, null));
        zenvetiaEmojiDrawables.put("[撒花]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_flowers, null));
        zenvetiaEmojiDrawables.put("[你好]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_8, null));
        zenvetiaEmojiDrawables.put("[胜利]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_11, null));
        zenvetiaEmojiDrawables.put("[冰冻]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_frozen, null));
        zenvetiaEmojiDrawables.put("[憨笑]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_1, null));
        zenvetiaEmojiDrawables.put("[么么哒]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_15, null));
        zenvetiaEmojiDrawables.put("[耶]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_yeah, null));
        zenvetiaEmojiDrawables.put("[害羞]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_13, null));
        zenvetiaEmojiDrawables.put("[庆祝]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_celebrate, null));
        zenvetiaEmojiDrawables.put("[谄媚]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_3, null));
        zenvetiaEmojiDrawables.put("[委屈]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_7, null));
        zenvetiaEmojiDrawables.put("[泪奔]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_12, null));
        zenvetiaEmojiDrawables.put("[吐血]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_blood, null));
        zenvetiaEmojiDrawables.put("[做鬼脸]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_grimace, null));
        zenvetiaEmojiDrawables.put("[OK]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_4, null));
        zenvetiaEmojiDrawables.put("[我想静静]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_quiet, null));
        zenvetiaEmojiDrawables.put("[爱慕]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_2, null));
        zenvetiaEmojiDrawables.put("[尴尬]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_awkward, null));
        zenvetiaEmojiDrawables.put("[打哈欠]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_yawn, null));
        zenvetiaEmojiDrawables.put("[困]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_sleepy, null));
        zenvetiaEmojiDrawables.put("[疑问]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_question, null));
        zenvetiaEmojiDrawables.put("[惊讶]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_surprise, null));
        zenvetiaEmojiDrawables.put("[愤怒]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_rage, null));
        zenvetiaEmojiDrawables.put("[帅气]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_9, null));
        zenvetiaEmojiDrawables.put("[生气]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_angry, null));
        zenvetiaEmojiDrawables.put("[傲娇]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_6, null));
        zenvetiaEmojiDrawables.put("[眩晕]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_5, null));
        zenvetiaEmojiDrawables.put("[汗颜]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_10, null));
        zenvetiaEmojiDrawables.put("[礼物]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_present, null));
        zenvetiaEmojiDrawables.put("[惊吓]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_14, null));
        zenvetiaEmojiDrawables.put("[强]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_strong, null));
        zenvetiaEmojiDrawables.put("[弱]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_weak, null));
        zenvetiaEmojiDrawables.put("[必胜]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_win, null));
        zenvetiaEmojiDrawables.put("[握拳]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_fist, null));
        zenvetiaEmojiDrawables.put("[握手]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_hand, null));
        zenvetiaEmojiDrawables.put("[帅]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_handsome, null));
        zenvetiaEmojiDrawables.put("[美]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_beauty, null));
        zenvetiaEmojiDrawables.put("[送花]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_flower, null));
        zenvetiaEmojiDrawables.put("[凋谢]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_withering, null));
        zenvetiaEmojiDrawables.put("[爱心]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_love, null));
        zenvetiaEmojiDrawables.put("[心碎]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_heartbreak, null));
        zenvetiaEmojiDrawables.put("[嘴唇]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_lips, null));
        zenvetiaEmojiDrawables.put("[太阳]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_sun, null));
        zenvetiaEmojiDrawables.put("[晚安]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_night, null));
        zenvetiaEmojiDrawables.put("[红包]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_redbag, null));
        zenvetiaEmojiDrawables.put("[中国好老师]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_goodteacher, null));
        zenvetiaEmojiDrawables.put("[金牌]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_gold, null));
        zenvetiaEmojiDrawables.put("[钻石]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_diamond, null));
        zenvetiaEmojiDrawables.put("[钢笔]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_pen, null));
        zenvetiaEmojiDrawables.put("[甜甜圈]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_donuts, null));
        zenvetiaEmojiDrawables.put("[咖啡]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_coffee, null));
        zenvetiaEmojiDrawables.put("[蛋糕]", ResourcesCompat.getDrawable(activity.getResources(), R.drawable.melsanor_emoji_cake, null));
    }

    /**
     * Live emoji page: one six-column grid whose taps insert the chosen token through the edit
     * box's own avatar insertion rather than through a span built here.
     */
    private class BrowPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {

        private final EmojiGridAdapter gridAdapter;
        private final NonScrollableGridView gridView;

        public BrowPagerAdapter(Map<String, Drawable> browDrawables) {
            // Runs the resource initializer before the grid is built; onCreateView runs it too.
            ChatResourceInitializer.init(activity);
            gridAdapter = new EmojiGridAdapter(browDrawables);
            gridView = new NonScrollableGridView(activity);
            gridView.setNumColumns(6);
            // Flat light grey behind the cells, with 1 px spacing and a transparent selector so
            // taps show no highlight.
            gridView.setBackgroundColor(Color.parseColor("#f0f0f0"));
            gridView.setHorizontalSpacing(1);
            gridView.setVerticalSpacing(1);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0);
            gridView.setPadding(5, 0, 5, 0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setGravity(Gravity.CENTER);
            gridView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(this);
        }

        /**
         * With a single page the same grid instance is removed and later added back, so it must
         * not already have a parent when instantiateItem runs.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(gridView);
        }

        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(gridView);
            return gridView;
        }

        /**
         * Exactly one page, so the ViewPager never swipes.
         */
        public int getCount() {
            return 1;
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Closes the popup first, then inserts the tapped token. Cells with an empty key or no
         * drawable, and the replay case where the edit box is null, insert nothing.
         */
        public void onItemClick(AdapterView<?> adapter, View view, int index, long id) {
            emojiPopup.dismiss();

            String avatarName = gridAdapter.getKeyAt(index);
            Drawable drawable = (Drawable) gridAdapter.getItem(index);
            if (avatarName != null && avatarName.length() >= 1 && drawable != null) {
                if (chatEditText != null) {
                    chatEditText.insertAvatar(avatarName, 0);
                }
            }
        }
    }

    /**
     * Replay and default emoji page: a five-column grid whose taps append the token as text
     * covered by an image span.
     */
    private class EmojiPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {

        private final EmojiGridAdapter gridAdapter;
        private final NonScrollableGridView gridView;

        /**
         * Holds the grid over the map it is given; the grid's keys are fixed from that map at this
         * point.
         */
        public EmojiPagerAdapter(Map<String, Drawable> emojiDrawables) {
            gridAdapter = new EmojiGridAdapter(emojiDrawables);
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
            gridView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(this);
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(gridView);
        }

        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(gridView);
            return gridView;
        }

        public int getCount() {
            return 1;
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public void onItemClick(AdapterView<?> adapter, View view, int index, long id) {
            emojiPopup.dismiss();

            String avatarName = gridAdapter.getKeyAt(index);
            Drawable drawable = (Drawable) gridAdapter.getItem(index);
            if (avatarName != null && avatarName.length() >= 1 && drawable != null) {
                if (chatEditText != null) {
                    // The cast requires each drawable in the map to be a BitmapDrawable; any other
                    // drawable type would throw ClassCastException here.
                    ImageSpan imageSpan = new ImageSpan(activity, ((BitmapDrawable) drawable).getBitmap());
                    SpannableString spanString = new SpannableString(avatarName);
                    // The span covers the whole token, so the box holds the token text (for
                    // example the 7 characters of "[bye]" plus brackets counted in length) while
                    // showing the picture; exclusive bounds keep text typed next to it outside the
                    // span.
                    spanString.setSpan(imageSpan, 0, avatarName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    chatEditText.append(spanString);
                }
            }
        }
    }

    /**
     * Grid adapter over an emoji map. Keys are copied into an array once, so count and order stay
     * fixed even if the map changes later, while drawables are still read from the live map.
     */
    private class EmojiGridAdapter extends BaseAdapter {

        private final Map<String, Drawable> drawables;
        private final String[] keys;

        public EmojiGridAdapter(Map<String, Drawable> emojiDrawables) {
            this.drawables = emojiDrawables;
            // Array order is the map's keySet iteration order, which decides cell positions and
            // the index used by getKeyAt.
            keys = emojiDrawables.keySet().toArray(new String[emojiDrawables.size()]);
        }

        /**
         * The index must be between 0 and getCount() minus 1, or the array access throws.
         */
        public String getKeyAt(int pos) {
            return keys[pos];
        }

        public int getCount() {
            return keys.length;
        }

        public Object getItem(int position) {
            // Returns null if the map was cleared after construction; both item-click handlers
            // skip null drawables.
            return drawables.get(keys[position]);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled ImageView when one is given, otherwise creates a 30 by 30 dp view that
         * stretches the drawable to fill it.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            if (convertView == null) {
                imageView = new ImageView(activity);
                imageView.setLayoutParams(new AbsListView.LayoutParams((int) DisplayUtils.dpToPx(activity, 30), (int) DisplayUtils.dpToPx(activity, 30)));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView = (ImageView) convertView;
            }

            imageView.setImageDrawable((Drawable) getItem(position));
            return imageView;
        }
    }
    /**
     * 初始化有关直播聊天的表情
     */
    private void initBrowDrawables() {
        // Fills an 18-entry map keyed by localized string resources. If two of those strings had
        // the same text, the later put would replace the earlier entry.
        if (browEmojiDrawables != null) {
            browEmojiDrawables.clear();
        }

        browEmojiDrawables = new HashMap<String, Drawable>();
        Resources res = activity.getResources();

        browEmojiDrawables.put(res.getString(R.string.brow_nh_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_nh, null));
        browEmojiDrawables.put(res.getString(R.string.brow_zj_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_zj, null));
        browEmojiDrawables.put(res.getString(R.string.brow_gx_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_gx, null));
        browEmojiDrawables.put(res.getString(R.string.brow_sx_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_sx, null));
        browEmojiDrawables.put(res.getString(R.string.brow_fn_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_fn, null));
        browEmojiDrawables.put(res.getString(R.string.brow_wl_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_wl, null));
        browEmojiDrawables.put(res.getString(R.string.brow_lh_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_lh, null));
        browEmojiDrawables.put(res.getString(R.string.brow_yw_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_yw, null));
        browEmojiDrawables.put(res.getString(R.string.brow_bs_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_bs, null));
        browEmojiDrawables.put(res.getString(R.string.brow_xh_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_xh, null));
        browEmojiDrawables.put(res.getString(R.string.brow_dx_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_dx, null));
        browEmojiDrawables.put(res.getString(R.string.brow_lw_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_lw, null));
        browEmojiDrawables.put(res.getString(R.string.brow_tkl_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_tkl, null));
        browEmojiDrawables.put(res.getString(R.string.brow_tml_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_tml, null));
        browEmojiDrawables.put(res.getString(R.string.brow_zt_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_zt, null));
        browEmojiDrawables.put(res.getString(R.string.brow_fd_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_fd, null));
        browEmojiDrawables.put(res.getString(R.string.brow_gz_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_gz, null));
        browEmojiDrawables.put(res.getString(R.string.brow_zdsk_cn), ResourcesCompat.getDrawable(res, R.drawable.gensee_emoji_brow_zdsk, null));
    }

    /**
     * Unlike the emoji maps, this reuses the existing map by clearing and refilling it, and
     * creates one only the first time. It holds 14 entries in a map sized for 20.
     */
    private void initGiftDrawables() {
        if (giftDrawables != null) {
            giftDrawables.clear();
        } else {
            giftDrawables = new HashMap<>(20);
        }
        Resources res = activity.getResources();
        giftDrawables.put("[floor]", ResourcesCompat.getDrawable(res, R.drawable.video_onlive_gift_floor, null));
        giftDrawables.put("[kiss]", ResourcesCompat.getDrawable(res, R.drawable.video_onlive_gift_kiss, null));
        giftDrawables.put("[fan]", ResourcesCompat.getDrawable(res, R.drawable.video_onlive_gift_fan, null));
        giftDrawables.put("[latiao]", ResourcesCompat.getDrawable(res, R.drawable.video_onlive_gift_latiao, null));
        giftDrawables.put("[golden]", ResourcesCompat.getDrawable(res, R.drawable.video_onlive_gift_golden, null));
        giftDrawables.put("[666]", ResourcesCompat.getDrawable(res, R.drawable.video_onlive_gift_666, null));
        giftDrawables.put("[chalk]", ResourcesCompat.getDrawable(res, R.drawable.video_onlive_gift_chalk, null));
        giftDrawables.put("[teacher]", ResourcesCompat.getDrawable(res, R.drawable.video_onlive_gift_china_teacher, null));
        giftDrawables.put("[clapping]", ResourcesCompat.getDrawable(res, R.drawable.anim_video_onlive_gift_clapping, null));
        giftDrawables.put("[likeyou]", ResourcesCompat.getDrawable(res, R.drawable.anim_video_onlive_gift_likeyou, null));
        giftDrawables.put("[lollipop]", ResourcesCompat.getDrawable(res, R.drawable.anim_video_onlive_gift_lollipop, null));
        giftDrawables.put("[arrow]", ResourcesCompat.getDrawable(res, R.drawable.anim_video_onlive_gift_arrow, null));
        giftDrawables.put("[flower]", ResourcesCompat.getDrawable(res, R.drawable.anim_video_onlive_gift_bule_flower, null));
        giftDrawables.put("[ferrari]", ResourcesCompat.getDrawable(res, R.drawable.anim_video_onlive_gift_ferrari, null));
    }

    /**
     * Filled by initGiftDrawables each time createEmojiPopup runs.
     */
    private HashMap<String,Drawable> giftDrawables;

    /**
     * 初始化默认的表情
     */
    private void initDefaultEmojiDrawables() {
        // Builds the 10-entry default set from mipmap images. An initial capacity of 20 with the
        // default 0.75 load factor gives a resize threshold of 15, so the 10 puts never trigger a
        // rehash.
        if (defaultEmojiDrawables != null) {
            defaultEmojiDrawables.clear();
        }
        defaultEmojiDrawables = new HashMap<String, Drawable>(20);

        defaultEmojiDrawables.put("[aha]", ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.aha, null));
        defaultEmojiDrawables.put("[hard]", ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.hard, null));
        defaultEmojiDrawables.put("[good]", ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.good, null));
        defaultEmojiDrawables.put("[love]", ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.love, null));
        defaultEmojiDrawables.put("[flower]", ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.flower, null));
        defaultEmojiDrawables.put("[cool]", ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.cool, null));
        defaultEmojiDrawables.put("[why]", ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.why, null));
        defaultEmojiDrawables.put("[pitiful]", ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.pitiful, null));
        defaultEmojiDrawables.put("[amaz]", ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.amaz, null));
        defaultEmojiDrawables.put("[bye]", ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.bye, null));
    }

    /**
     * 输入法动作键触发发送按钮
     */

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any action key or Enter event on the input is routed to the send button's click handler,
        // so logging, sending and hiding the keyboard happen just as for a tap; the click result
        // is passed back as the handled flag.
        return sendButton.performClick();
    }

    /**
     * 监听直播LIvestate状态变化
     */
    private void onLiveStateChanged(Boolean liveState) {
        // Unboxes the LiveData value, so a null state would throw. Going to false also closes an
        // open emoji popup, because the replay style hides the emoji button it is anchored to.
        if (liveState) {
            setLiveInputStyle();
        } else {
            setReplayInputStyle();
            if (emojiPopup != null && emojiPopup.isShowing()) emojiPopup.dismiss();
        }
    }

    /**
     * 显示用户等级
     */

    private void updateUnreadCount(Double level) {
        // A level of -1 hides the badge. Otherwise the helper converts the value into a level: a
        // result of 42 shows "42", while 100 or more shows no text and leaves the look to
        // bindLevelView. The comparison unboxes the Double, so null would throw.
        if (level != -1) {
            gradeView.setVisibility(View.VISIBLE);
            LevelViewHelper helper = LevelViewHelper.INSTANCE;
            int realLevel = helper.durationToLevel(level);
            if (realLevel < 100) {
                gradeView.setText(String.valueOf(realLevel));
            } else {
                gradeView.setText("");
            }
            helper.bindLevelView(gradeView, realLevel);
        } else
            gradeView.setVisibility(View.GONE);
    }

    /**
     * 监听聊天条的触摸事件
     */
    private boolean onChatTouch(View v, MotionEvent event) {
        // Returns false so the touch still reaches the edit box for focus and cursor placement
        // after logging.
        UserActionLogger.logAction(activity,"","");
        return false;
    }

    /**
     * 发送聊天信息
     */

    private void sendChatMessage() {
        // getChatText gives the text that is actually sent.
        String chatRichtext = chatEditText.getChatText();
        chatEditText.getRichText();
        // A null or empty text only shows a toast; nothing is sent and the box is left unchanged.
        if (chatRichtext == null || chatRichtext.length() < 1) {
            ToastHelper.showToast(activity, "发送信息不能为空");
            return;
        }

        // Only spaces and newlines are stripped for this check: "  \n" becomes empty, so the box
        // is cleared without sending, but a tab survives and is sent. When the check passes, the
        // original text with its spaces is what gets sent.
        String msg = chatRichtext.replaceAll(" ", "").replaceAll("\n", "");
        if (TextUtils.isEmpty(msg)) {
            chatEditText.setText("");
            return;
        }

        // Sending is left to the activity's control object; the box is cleared straight after
        // handing the text over.
        activity.control.sendMessage(chatRichtext);
        chatEditText.setText("");
    }

    /**
     * Hook for subclasses that need a different chat row adapter; onCreateView calls it once.
     */
    protected PortraitChatAdapter createChatAdapter() {
        return new PortraitChatAdapter(getContext());
    }

    /**
     * 当有新信息时,刷新LIst界面
     */

    private void refreshChatList() {
        // Always hands the adapter the whole current list and redraws it. With more than one
        // message it selects the last row, so 5 messages select index 4; with 0 or 1 nothing
        // moves.
        chatAdapter.setMessages(chatEntities);
        chatAdapter.notifyDataSetChanged();
        if (chatEntities.size() > 1) {
            int count = chatEntities.size();
            chatListView.setSelection(count - 1);
        }
    }

    /**
     * 点击发送聊天信息，判断是否符合要求
     */
    private void trySendMessage() {
        // Checks run in order: replay never sends, a missing input bar never sends, and a muted
        // user gets a toast instead.
        if (activity.getVideoViewModel().getReplayState().getValue()) return;
        if (chatEditText == null) return;
        // Comparing with Boolean.TRUE treats a null mute value as not muted.
        if (Boolean.TRUE.equals(activity.control.getChatRoom().getMuteEvent().getValue())) {
            ToastHelper.showToast(activity, "您当前已被禁言");
            return;
        }
        // The send runs on the UI thread because it reads and clears the edit box.
        activity.runOnUiThread(() -> sendChatMessage());
    }

    /**
     * Closes the popup when it is showing, shows it again when it exists, and otherwise builds it
     * once before showing it under the emoji button.
     */
    private void toggleEmojiPopup() {
        if (emojiPopup != null && emojiPopup.isShowing()) {
            emojiPopup.dismiss();
        } else if (emojiPopup != null) {
            emojiPopup.showAsDropDown(emojiButton);
        } else {
            emojiPopup = createEmojiPopup();
            emojiPopup.showAsDropDown(emojiButton);
        }
    }

    /**
     * Light input style for live state: white bar, emoji and send buttons shown, avatar and gift
     * button hidden. It touches views from the inflated input bar, so it may only run when that
     * bar exists.
     */
    protected void setLiveInputStyle() {
        bottomConstraintLayout.setBackgroundColor(0xFFFFFFFF);
        avatarLayout.setVisibility(View.GONE);
        emojiButton.setVisibility(View.VISIBLE);
        giftButton.setVisibility(View.GONE);
        sendButton.setVisibility(View.VISIBLE);
        chatEditText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fragment_video_portrait_chatroom_background_message_inputtype, null));
        chatEditText.setHintTextColor(0xFF999999);
        chatEditText.setTextColor(0xFF333333);
    }

    /**
     * Dark input style: avatar shown, emoji and send buttons hidden, white text. The gift button
     * is only turned on here when whitelisted; if it is not, its current visibility is left
     * unchanged.
     */
    protected void setReplayInputStyle() {
        bottomConstraintLayout.setBackgroundColor(0xFF2E303C);
        avatarLayout.setVisibility(View.VISIBLE);
        emojiButton.setVisibility(View.GONE);
        if (giftWhiteListed) {
            giftButton.setVisibility(View.VISIBLE);
        }
        sendButton.setVisibility(View.GONE);
        chatEditText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fragment_video_portrait_chatroom_background_message, null));
        chatEditText.setHintTextColor(0xFFFFFFFF);
        chatEditText.setTextColor(0xFFFFFFFF);
    }

    /**
     * 监听聊天列表变化
     */
    public void registerChatListCallbacks() {
        // Listens to the chat history in replay and to the live message list otherwise. Every kind
        // of change, whatever its range, swaps chatEntities for the sender list and redraws
        // everything. The casts expect the chat room to hand out ObservableArrayList instances, or
        // they throw ClassCastException.
        if(activity.getVideoViewModel().getReplayState().getValue()) {
            activity.control.getChatRoom().getChatHistory().addOnListChangedCallback(chatListCallback = new ObservableList.OnListChangedCallback<ObservableList<GenseeChatEntity>>() {
                @Override
                public void onChanged(ObservableList<GenseeChatEntity> sender) {
                    // The sender is the chat room's own list, so chatEntities now shares it rather
                    // than holding a snapshot.
                    ObservableArrayList<GenseeChatEntity> newList = (ObservableArrayList<GenseeChatEntity>) sender;
                    chatEntities = newList;
                    refreshChatList();
                }

                @Override
                public void onItemRangeChanged(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    ObservableArrayList<GenseeChatEntity> newList = (ObservableArrayList<GenseeChatEntity>) sender;
                    chatEntities = newList;
                    refreshChatList();
                }

                @Override
                public void onItemRangeInserted(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    ObservableArrayList<GenseeChatEntity> newList = (ObservableArrayList<GenseeChatEntity>) sender;
                    chatEntities = newList;
                    refreshChatList();
                }

                @Override
                public void onItemRangeMoved(ObservableList<GenseeChatEntity> sender, int fromPosition, int toPosition, int itemCount) {
                    ObservableArrayList<GenseeChatEntity> newList = (ObservableArrayList<GenseeChatEntity>) sender;
                    chatEntities = newList;
                    refreshChatList();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    ObservableArrayList<GenseeChatEntity> newList = (ObservableArrayList<GenseeChatEntity>) sender;
                    chatEntities = newList;
                    refreshChatList();
                }
            });
        }else{
            // Same handling for the live message list used outside replay.
            activity.control.getChatRoom().getMessageList().addOnListChangedCallback(chatListCallback = new ObservableList.OnListChangedCallback<ObservableList<GenseeChatEntity>>() {
                @Override
                public void onChanged(ObservableList<GenseeChatEntity> sender) {
                    ObservableArrayList<GenseeChatEntity> newList = (ObservableArrayList<GenseeChatEntity>) sender;
                    chatEntities = newList;
                    refreshChatList();
                }

                @Override
                public void onItemRangeChanged(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    ObservableArrayList<GenseeChatEntity> newList = (ObservableArrayList<GenseeChatEntity>) sender;
                    chatEntities = newList;
                    refreshChatList();
                }

                @Override
                public void onItemRangeInserted(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    ObservableArrayList<GenseeChatEntity> newList = (ObservableArrayList<GenseeChatEntity>) sender;
                    chatEntities = newList;
                    refreshChatList();
                }

                @Override
                public void onItemRangeMoved(ObservableList<GenseeChatEntity> sender, int fromPosition, int toPosition, int itemCount) {
                    ObservableArrayList<GenseeChatEntity> newList = (ObservableArrayList<GenseeChatEntity>) sender;
                    chatEntities = newList;
                    refreshChatList();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    ObservableArrayList<GenseeChatEntity> newList = (ObservableArrayList<GenseeChatEntity>) sender;
                    chatEntities = newList;
                    refreshChatList();
                }
            });
        }
    }

    /**
     * Asks whether the user is already in the course group, but only within the course round. With
     * begin 1000, end 2000 and now 1500 the request is sent; with now 2001, or a missing begin or
     * end time, the method returns without a request. A reply with status 1 shows the join banner
     * and logs its appearance; any other status hides it.
     */
    public void checkInGroup(){
            CourseEntity courseEntity = activity.courseEntity;
            String roundBeginTime = courseEntity.roundBeginTime;
            String roundEndTime = courseEntity.roundEndTime;
            if (TextUtils.isEmpty(roundBeginTime) || TextUtils.isEmpty(roundEndTime)) return;
            long begin = DateTimeUtils.parseDateTime(roundBeginTime);
            long end = DateTimeUtils.parseDateTime(roundEndTime);
            // This equals System.currentTimeMillis(), in the same epoch milliseconds that
            // parseDateTime is compared against.
            long nowTime = new Date(System.currentTimeMillis()).getTime();
            // Both bounds are inclusive: a time equal to begin or end still sends the request.
            if(nowTime < begin || nowTime > end )return;
            JsonObjectCallback mCallBack = new JsonObjectCallback() {
                @Override
                public void onResponse(JSONObject jsonObject, int id) {
                    if (jsonObject == null) {
                        return;
                    }
                    int status = jsonObject.optInt("status");
                    joinLayout.setVisibility((status == 1)?View.VISIBLE: View.GONE);
                    if(status == 1){
                        StatisticsReporter.trackEventWithId("joininggroup_appear","livepage_chat",AccountUtils.getUserIdOrVisitId(activity));
                    }
                    // The click listener is attached after every non-null reply, even when the
                    // banner is hidden.
                    joinLayout.setOnClickListener(view -> onJoinClicked(courseEntity,view));
                }

            };
            ApiRequestBuilder postFormBuilder = RequestFactory.createPostFormBuilder();
            String url = NetEnvironment.getCourseSiteUrl()+"/group/checkInGroup";
            postFormBuilder.setUrl(url);
            postFormBuilder.addParam("userId",AccountUtils.getUserIdOrVisitId(getContext()));
            // Sends the course id as a string, while joinGroup sends the same id as an int
            // parameter.
            postFormBuilder.addParam("teachUnitId",String.valueOf(courseEntity.getCourseId()));
            postFormBuilder.buildDataRequest().enqueue(mCallBack);

    }
    /**
     * Banner click handler; the course id of the entity captured in checkInGroup becomes the teach
     * unit id to join.
     */
    private void onJoinClicked(CourseEntity courseEntity, View view) {
        int teachUnitId = courseEntity.getCourseId();
        joinGroup(teachUnitId);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Sends, opens emoji, level or gift views according to the id of the clicked view; the
        // other views given this listener have no branch here.
        int resId = v.getId();
        if (resId == R.id.fragment_video_chatroom_btn_send) {
            // The analytics page name separates live from replay sends.
            if(!activity.getVideoViewModel().getReplayState().getValue()){
                UserActionLogger.logAction(activity,"click_inputsend","livepage");
            }else{
                UserActionLogger.logAction(activity,"click_inputsend","replaypage");
            }
            // The message is sent before the keyboard is hidden; the hide step runs even when
            // trySendMessage returned early.
            trySendMessage();
            try {
                //IMM为输入法管理器
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any exception here, for example from a detached activity, is ignored so the
                // keyboard step can't disturb the send.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(
                            chatEditText.getWindowToken(), 0);
                }
            } catch (Exception e) {
            }

        } else if (resId == R.id.fragment_video_chatroom_iv_emoji) {
            UserActionLogger.logAction(activity,"click_inputimage","livepage");
            toggleEmojiPopup();
        } else if (resId == R.id.layout_avatar) {
            // Avatar tap opens the host's user-level dialog.
            activity.showUserLevelDialog();
        } else if (resId == R.id.iv_gift) {
            // Gift tap opens the host's gift dialog and then logs the entry click.
            activity.showGiftDialog();
            StatisticsReporter.trackEvent("click_gift_entrance", "livepage");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first: the adapter hook, the list callbacks and the replay checks below all
        // read this field.
        activity = (FragmentVideoLandActivity) getActivity();
        // Mode flags are set before anything that reads isLive or isReplay.
        readBundleArguments();
        View view = inflater.inflate(R.layout.fragment_video_portrait_chat, container, false);
        chatListView = (ListView) view.findViewById(R.id.fragment_video_chatroom_listview);
        bottomShadow = view.findViewById(R.id.activity_new_video_bottom_touying);
        teacherWxView = view.findViewById(R.id.iv_add_teacher_wx);
        depositView = view.findViewById(R.id.tv_deposit);
        buyDepositView = view.findViewById(R.id.tv_buy_deposit);
        couponView = view.findViewById(R.id.iv_coupon);
        depositView.setOnClickListener(this);
        buyDepositView.setOnClickListener(this);
        teacherWxView.setOnClickListener(this);
        couponView.setOnClickListener(this);
        tipsView = view.findViewById(R.id.tv_tips);
        joinLayout = view.findViewById(R.id.layout_join);
        TextView textView =view.findViewById(R.id.tv_join_toast);
        bottomLayout = view.findViewById(R.id.activity_new_video_bottom_eumn_layout);
        goodsCardView = view.findViewById(R.id.card_view);
        shoppingCartTip = view.findViewById(R.id.tv_point_shopping_cart);
        shoppingCartTip.setOnClickListener(this);
        // The adapter is created and given the empty list before the callbacks are registered, so
        // refreshChatList always finds an adapter.
        chatAdapter = createChatAdapter();
        chatAdapter.disableRichText();
        chatAdapter.setMessages(chatEntities);
        // Picks history or live list from the replay state, which must be available at this point.
        registerChatListCallbacks();
        chatListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        chatListView.setAdapter(chatAdapter);
        chatViewStub = (ViewStub) view.findViewById(R.id.fragment_video_chatroom_viewstub);
        //仅在非回放状态时加载ViewStub中的输入栏
        if (!activity.getVideoViewModel().getReplayState().getValue()) {
            // Inflating replaces the stub, so it must happen only once; in replay the stub stays
            // and all input-bar fields stay null.
            chatViewStub.inflate();
            chatEditText = (ChatEditText) view.findViewById(R.id.fragment_video_chatroom_et_message);
            chatEditText.setOnEditorActionListener((v, vp, keyEvent) -> onEditorAction(v, vp, keyEvent));
            emojiButton = (ImageView) view.findViewById(R.id.fragment_video_chatroom_iv_emoji);
            emojiButton.setOnClickListener(this);
            avatarView = (SimpleDraweeView) view.findViewById(R.id.item_onlive_chatroom_other_iv_avatar);
            gradeView = (TextView) view.findViewById(R.id.item_onlive_chatroom_other_tv_grade);
            avatarLayout = (RelativeLayout) view.findViewById(R.id.layout_avatar);
            avatarLayout.setOnClickListener(this);
            // Avatar image comes from a URL built from the user id, or the visitor id when not
            // logged in.
            avatarView.setImageURI(AccountUtils.buildUserUrl(AccountUtils.getUserIdOrVisitId(activity)));
            sendButton = (TextView) view.findViewById(R.id.fragment_video_chatroom_btn_send);
            sendButton.setOnClickListener(this);
            giftButton = view.findViewById(R.id.iv_gift);
            giftButton.setOnClickListener(this);
            shoppingCartButton = view.findViewById(R.id.tv_shopping_cart);
            shoppingCartButton.setOnClickListener(this);
            bottomConstraintLayout = view.findViewById(R.id.layout_bottom);
            // LiveData observers are bound to the view lifecycle and removed with it; the two
            // manual callbacks need onDestroyView instead.
            activity.getVideoViewModel().getLiveState().observe(getViewLifecycleOwner(), o -> onLiveStateChanged((Boolean) o));
            // Applies the style for the current state at once, since the observer may not have
            // delivered a value yet; the value must be non-null to unbox.
            if (activity.getVideoViewModel().getLiveState().getValue()) {
                setLiveInputStyle();
            } else {
                setReplayInputStyle();
            }
            // Feeds the value into the level badge through updateUnreadCount.
            activity.getVideoViewModel().getUnreadCount().observe(getViewLifecycleOwner(), l -> updateUnreadCount(l));
            // Watches the gift panel flag and acts when the panel closes: if the gift button is
            // visible and checkAndMarkGiftPopup returns false, it shows a small tip popup next to
            // the button.
            activity.playViewModel.getGiftPanelVisible().addOnPropertyChangedCallback(giftPanelCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // Only the change to hidden matters; opening the panel does nothing.
                    if (!((ObservableBoolean) observable).get()) {
                        if (giftButton != null && giftButton.getVisibility() == View.VISIBLE) {
                            if (!AccountUtils.checkAndMarkGiftPopup(requireContext())) {
                                View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_video_gift_tip, null);
                                PopupWindow popupWindow = new PopupWindow(contentView);
                                popupWindow.setWidth((int) DisplayUtils.dpToPx(activity, 100));
                                popupWindow.setHeight((int) DisplayUtils.dpToPx(activity, 28));
                                // Showing is posted so the button is laid out first; the tip
                                // closes by itself 5000 ms later.
                                giftButton.post(() -> showTip(popupWindow));
                                giftButton.postDelayed(() -> popupWindow.dismiss(), 5000);
                            }
                        }
                    }
                }

                private void showTip(PopupWindow popupWindow) {
                    // Opens 30 px to the side of the button, with top-right gravity.
                    popupWindow.showAsDropDown(giftButton, 30, 0, Gravity.TOP | Gravity.RIGHT);
                }

            });
        }
        // Null in replay, where no input bar exists.
        if (chatEditText != null) {
            chatEditText.setOnTouchListener((v, event) -> onChatTouch(v, event));
        }
        // Replay also hides the shadow and the bottom menu strip, which sit outside the stub.
        if (activity.getVideoViewModel().getReplayState().getValue()) {
            bottomShadow.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
        // Initializes the chat resources even when no emoji popup is ever built.
        ChatResourceInitializer.init(activity);
        return view;

    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The network requests start here because their replies change views that onCreateView has
        // just bound.
        super.onViewCreated(view, savedInstanceState);
        loadGiftWhiteList();
        checkInGroup();
    }

    @Override
    public void onDestroyView() {
        // The field does not record which list it joined, so it is removed from both; removing it
        // from the list that never held it does nothing.
        if (chatListCallback != null) {
            activity.control.getChatRoom().getChatHistory().removeOnListChangedCallback(chatListCallback);
            activity.control.getChatRoom().getMessageList().removeOnListChangedCallback(chatListCallback);
            chatListCallback = null;
        }
        if (giftPanelCallback != null) {
            // Detaches the gift-panel listener so the view model no longer calls into views that
            // are being torn down.
            activity.playViewModel.getGiftPanelVisible().removeOnPropertyChangedCallback(giftPanelCallback);
            giftPanelCallback = null;
        }
        super.onDestroyView();
    }
}
