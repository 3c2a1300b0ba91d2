/*
 * Opens one lesson as a live class or a replay in stages. onCreate resolves the lesson and its
 * provider from the intent and adds the overlay and the lower tabs; startLesson then fills the
 * shared NewVideoEntity and asks a VideoDataPresenter for the room. That presenter answers through
 * the LiveDataView methods, where showInfo or initPlatform call startPlayer, which places the
 * provider's views in the two layouts and creates the LiveVideoPresenter whose room events then
 * arrive through LiveRoomCallback. livePresenter stays null until a player exists, so every
 * forward to it is guarded. Many overlay, menu and dialog actions funnel into a few shared methods
 * that update a flag kept here and then the views or the player.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.melsanor.melsanor_live_sdk.listener.entity.Room;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import com.talkfun.sdk.module.ChapterEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DataCache;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.launch.CourseLauncher;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.KnowledgeLisEntity;
import com.zenvetia.course.entity.NewVideoEntity;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.entity.UserSendGiftEntity;
import com.zenvetia.course.ui.video.VideoChatRoomFragment;
import com.zenvetia.course.ui.video.VideoPanelListener;
import com.zenvetia.course.ui.video.VideoQuizzFragment;
import com.zenvetia.course.ui.video.VideoQuizzListener;
import com.zenvetia.course.ui.video.newVideo.ask.AskStudentListFragment;
import com.zenvetia.course.ui.video.newVideo.dialog.BModeVideoMoreDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.InvitationFinishTestDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.OptionActionListener;
import com.zenvetia.course.ui.video.newVideo.dialog.ScreenModeDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoMoreDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoQuizzNewDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoSpeedPlayNewDialog;
import com.zenvetia.course.ui.video.newVideo.knowledge.KnowledgeListDialog;
import com.zenvetia.course.ui.video.newVideo.knowledge.KnowledgeSeekListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 直播/回放播放页：课程目录、课表、下载、观看历史等列表打开的直播与回放播放器。
 * <p>
 * The lesson comes as the parcelable {@code intent_data_key}, from LessonNavigator in DataCache
 * under {@code NewVideoOnliveActivitycourseEntity}, or else as AppRouter.openLiveVideoFull's
 * extras. The supplier code (AppRouter.supplierCode: 0 gensee, 1 talk-fun, 2 baijia, 3
 * melsanor) picks the
 * VideoDataPresenter that fetches the room token; the token (showInfo) or the platform parameters
 * (initPlatform) then start the LiveVideoPresenter of the lesson's live provider. "POINT" is a
 * replay, "ONLIVE" a live class.
 * <p>
 * The player area holds the document and teacher video areas under the player overlay
 * (NewVideoFloatFragment: title, back, more, play and seek), whose actions come back through
 * OrientationController as VideoPlayerControl. Below it are the chat, quiz and ask tabs. The more
 * button opens VideoMoreDialog (quiz, rating, feedback, speed), whose choices come back as
 * OptionActionListener; the quiz button opens the lesson's papers, and open papers invite to the
 * quiz (InvitationFinishTestDialog).
 * <p>
 * The screen is the LiveRoomCallback of its player: room chat goes to the chat tab, and the
 * replay's time, progress, play icon and controls to the overlay.
 */
@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends BaseActivity implements LiveDataView, OptionActionListener,
        VideoQuizzListener, LiveRoomCallback, KnowledgeSeekListener {
    /**
     * readIntent looks this key up in DataCache when the intent has no parcelable lesson; a cached
     * value that is not a CourseEntity is ignored.
     */
    public static final String COURSE_ENTITY_CACHE_KEY = "NewVideoOnliveActivitycourseEntity";
    /**
     * The one name that all four page-key getters return.
     */
    private static final String PAGE_NAME = "replayspage";

    /**
     * Set once in readIntent from one of three sources. When it is still null, onCreate finishes
     * the screen, so every later method except getStatisticsId reads it without a null check.
     */
    private CourseEntity courseEntity;
    private int courseStatus;
    private String courseSubjectsName;
    /**
     * Only the value "POINT" makes isPoint true; null or any other value counts as live.
     */
    private String newVideoStatus;
    private boolean isMakeMissed;
    /**
     * Chooses which VideoDataPresenter startLesson creates, and also goes to the chat tab as an
     * argument.
     */
    private int supplierCode;
    /**
     * Copied into videoEntity, and read by startPlayer to choose between building the SDK's own
     * views and handing over the layouts directly.
     */
    private String liveProvider;

    /**
     * Created in startLesson; it reports back through the LiveDataView methods of this screen
     * (showInfo, initPlatform, showQuizzes, showKnowledge, showError).
     */
    private VideoDataPresenter dataPresenter;
    /**
     * Null until startPlayer gets a player, and null again if LiveVideoPresenter.create returns
     * null; each startPlayer destroys the previous one before replacing it.
     */
    private LiveVideoPresenter livePresenter;
    /**
     * A single instance: startLesson fills in the room and lesson fields, showInfo adds the token,
     * startPlayer adds the views, and then the whole object is handed to
     * LiveVideoPresenter.create.
     */
    private final NewVideoEntity videoEntity = new NewVideoEntity();
    /**
     * The same list object is given to chatAdapter in addTabs and returned by getChatList;
     * onChatHistoryLoaded appends to it in place, so the adapter sees new lines without being
     * handed another list.
     */
    private final ArrayList<GenseeChatEntity> chatList = new ArrayList<>();
    /**
     * Never null, because setQuizzesPapers turns a null list into an empty one.
     */
    private List<QuizzesPaperEntity> quizzesPapers = new ArrayList<>();
    private List<KnowledgeLisEntity> knowledgePoints = new ArrayList<>();
    private boolean quizFromList;
    /**
     * The screen's own record of whether playback should run. startPlayer and play set it, pause
     * clears it, and restorePlayerState resumes the player only when it is true.
     */
    private boolean playing;
    private boolean fullScreen;
    /**
     * These three flags hold the wanted state of the danmu view, the chat area and the teacher's
     * window; the refresh methods and the window toggles turn them into view visibility.
     */
    private boolean danmuOpen = true;
    private boolean chatAreaOpen = true;
    private boolean teacherVideoOpen = true;
    /**
     * A 0-based line index, set by onProgress and passed as the preselection to LineSelectDialog
     * and ScreenModeDialog.
     */
    private int currentLine;
    /**
     * -1 means no speed has been chosen yet. The overlay receives -1 when it is created, and
     * showSpeedDialog opens at index 0 in that case.
     */
    private int speedIndex = -1;
    /**
     * Becomes true once startPlayer has a player, and is passed to the more menu.
     */
    private boolean videoOpened;
    /**
     * Room events and startPlayer call this overlay without a null check. That holds because
     * onCreate adds it before startLesson can lead to a player.
     */
    private NewVideoFloatFragment floatFragment;
    private VideoQuizzFragment quizFragment;
    private VideoChatRoomFragment chatFragment;
    private GenseeChatAdapter chatAdapter;

    private RelativeLayout docLayout;
    private RelativeLayout windowLayout;
    private View chatLayout;
    private View moreMenuLayout;
    private View quizEntry;
    private View loadingLayout;
    private TextView loadingText;

    /**
     * Puts the extras under exactly the keys that readIntent reads back. The lesson travels as the
     * parcelable "intent_data_key".
     */
    public static Intent newIntent(Context context, CourseEntity entity, int courseStatus, String courseSubjectsName,
                                   String newVideoStatus, boolean isMakeMissed, String liveProvider) {
        Intent intent = new Intent(context, NewVideoOnliveActivity.class);
        intent.putExtra("intent_data_key", entity);
        intent.putExtra("courseStatus", courseStatus);
        intent.putExtra("courseSubjectsName", courseSubjectsName);
        intent.putExtra("newVideoStatus", newVideoStatus);
        intent.putExtra("isMakeMissed", isMakeMissed);
        intent.putExtra("liveProvider", liveProvider);
        return intent;
    }

    /**
     * Builds the same intent as newIntent.
     */
    public static Intent createIntent(Context context, CourseEntity entity, int courseStatus, String courseSubjectsName,
                                      String newVideoStatus, boolean isMakeMissed, String liveProvider) {
        return newIntent(context, entity, courseStatus, courseSubjectsName, newVideoStatus, isMakeMissed, liveProvider);
    }

    /**
     * The order matters. The views are looked up before the null-lesson check so that
     * setQuizEntryVisible and showError can work, and the overlay and the tabs exist before
     * startLesson, because the player that follows calls floatFragment, chatAdapter and
     * chatFragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_new_video_onlive_layout);
        readIntent(getIntent());
        docLayout = findViewById(CourseViewIds.activity_new_video_rl_docview);
        windowLayout = findViewById(CourseViewIds.activity_new_video_rl_window);
        chatLayout = findViewById(CourseViewIds.activity_new_video_rl_chat_layout);
        moreMenuLayout = findViewById(CourseViewIds.fl_more_operation_act_new_video);
        quizEntry = findViewById(CourseViewIds.activity_new_video_iv_quizzess);
        loadingLayout = findViewById(CourseViewIds.activity_new_video_loading_layout);
        loadingText = findViewById(CourseViewIds.tv_loading_new_video);
        // The quiz button stays hidden until showQuizzes reports a non-empty list.
        setQuizEntryVisible(false);
        // No lesson from any source: the toast is shown and the screen finishes, and the return
        // keeps the steps below from dereferencing courseEntity.
        if (courseEntity == null) {
            ToastHelper.showToast(this, "课程信息错误");
            finish();
            return;
        }
        quizEntry.setOnClickListener(v -> showQuizList());
        findViewById(CourseViewIds.activity_new_video_iv_more_operation).setOnClickListener(v -> showMoreMenu());
        addPlayerOverlay();
        addTabs();
        startLesson();
    }

    /**
     * A missing teachUnitId becomes 0. For example, a lesson built by lessonFromExtras without a
     * "teachUnitId" extra gives 0 here, and so does every paper and knowledge request made with
     * it.
     */
    private long teachUnitId() {
        return courseEntity.getTeachUnitId() == null ? 0L : courseEntity.getTeachUnitId();
    }

    /** The overlay of the player area, which reports its buttons and gestures back to this screen. */
    private void addPlayerOverlay() {
        // After the activity is recreated, the fragment manager has already restored the overlay
        // under this tag, so it is reused as it is. Only a new instance gets arguments and is
        // added, with commitNow so that it is attached before setCallback below.
        floatFragment = (NewVideoFloatFragment) getSupportFragmentManager().findFragmentByTag("NewVideoFloatFragment");
        if (floatFragment == null) {
            floatFragment = new NewVideoFloatFragment();
            Bundle args = new Bundle();
            args.putString("courseName", courseEntity.getCourseName());
            args.putBoolean("isPointVideo", isPoint());
            args.putBoolean("isMissedPoint", isMakeMissed);
            args.putBoolean("isNoFreeCourse", true);
            args.putBoolean("setLandOrPort", true);
            // speedIndex is still -1 when this runs from onCreate.
            args.putInt("speedNumber", speedIndex);
            floatFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(CourseViewIds.activity_new_video_rl_float, floatFragment, "NewVideoFloatFragment").commitNow();
        }
        // Runs for a reused overlay as well, so the overlay's actions reach this activity
        // instance.
        floatFragment.setCallback(new OrientationController(new PlayerControl()));
    }

    /** Chat, the lesson's quizzes and the questions of the class, each a tab below the player. */
    private void addTabs() {
        // The tabs appear in the order they are added: chat, quiz, then ask, with the titles given
        // here.
        KnowledgeOrImPagerAdapter pages = new KnowledgeOrImPagerAdapter(getSupportFragmentManager());
        chatFragment = new VideoChatRoomFragment();
        Bundle chatArgs = new Bundle();
        // true for a live class and false for a replay.
        chatArgs.putBoolean("bundleData", !isPoint());
        chatArgs.putInt("bundleDataExt", supplierCode);
        chatFragment.setArguments(chatArgs);
        chatAdapter = new GenseeChatAdapter(this, true);
        chatAdapter.setChatList(chatList);
        chatFragment.setChatAdapter(chatAdapter);
        chatFragment.setChatListener(new ChatSender());
        pages.addFragment(chatFragment, "聊天区");
        quizFragment = new VideoQuizzFragment();
        Bundle quizArgs = new Bundle();
        // The lesson id goes under the key "field1", and is 0 when the lesson has none.
        quizArgs.putLong("field1", teachUnitId());
        quizArgs.putString("groupId", courseEntity.getQuizzesGroupId());
        quizArgs.putString("courseName", courseEntity.getCourseName());
        quizFragment.setArguments(quizArgs);
        // The quiz tab reports to this activity through its VideoQuizzListener methods.
        quizFragment.listener = this;
        pages.addFragment(quizFragment, "随堂考");
        pages.addFragment(AskStudentListFragment.FACTORY.newInstance(courseEntity.getOrdDetailId(), courseEntity.getSubjectId(),
                courseEntity.getCourseId(), courseEntity.getTeacherEmail(), courseEntity.getPlayWebcastId(), courseEntity.getSubjectName()), "问同学");
        ViewPager pager = findViewById(CourseViewIds.knowledge_im_page);
        pager.setAdapter(pages);
        // Quizzes load only when their tab is selected, and again on each later selection. The
        // identity check relies on getItem returning the same instance that was added.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pages.getItem(position) == quizFragment) {
                    quizFragment.loadWebQuizzes();
                }
            }
        });
        ((TabLayout) findViewById(CourseViewIds.knowledge_im_tab)).setupWithViewPager(pager);
    }

    /** The chat tab's lines go to the room through the player. */
    private class ChatSender implements VideoPanelListener {
        @Override
        public void showNetworkError() {
        }

        @Override
        public void hideNetworkError() {
        }

        @Override
        public void refreshChat() {
        }

        @Override
        public void showQuestion() {
        }

        /**
         * Lines sent while no player exists yet are dropped.
         */
        @Override
        public void showMessage(String text, String richText) {
            if (livePresenter != null) {
                livePresenter.setPlaybackUrls(text, richText);
            }
        }
    }

    /** The more menu: quiz, rating, feedback and, for a replay, speed. */
    public void showMoreMenu() {
        // Both variants take the same arguments; only the dialog class differs, chosen by isModeB.
        VideoMoreDialog menu = CourseLauncher.INSTANCE.isModeB()
                ? BModeVideoMoreDialog.Companion.newInstance(teachUnitId(), isPoint(), isMakeMissed, false,
                        courseEntity.getQuizzesGroupId(), videoOpened, speedIndex)
                : VideoMoreDialog.Companion.newInstance(teachUnitId(), isPoint(), isMakeMissed, false,
                        courseEntity.getQuizzesGroupId(), videoOpened, speedIndex);
        // The menu's choices come back to this activity's OptionActionListener methods.
        menu.setOptionActionListener(this);
        menu.show(getSupportFragmentManager(), "VideoMoreDialog");
    }

    /** The lesson's papers, as the quiz list shows them. */
    public void showQuizList() {
        // The dialog gets a copy of the papers and a lesson id narrowed to int. The third argument
        // is true for a live class.
        VideoQuizzNewDialog.QuizzDialogFactory.newInstance((int) teachUnitId(), courseEntity.getQuizzesGroupId(), !isPoint(),
                new ArrayList<>(quizzesPapers), quizFromList).show(getSupportFragmentManager(), "VideoQuizzNewDialog");
    }

    /**
     * The lesson comes from the first source that yields one: the parcelable extra, then the
     * DataCache entry, then the single extras, but only when "courseOnShowId" is present. The
     * provider and supplier are worked out after the lesson.
     */
    private void readIntent(Intent intent) {
        courseEntity = intent.getParcelableExtra("intent_data_key");
        if (courseEntity == null) {
            Object cached = DataCache.getInstance().get(COURSE_ENTITY_CACHE_KEY);
            if (cached instanceof CourseEntity) {
                courseEntity = (CourseEntity) cached;
            }
        }
        if (courseEntity == null && intent.hasExtra("courseOnShowId")) {
            courseEntity = lessonFromExtras(intent);
        }
        // When courseId is 0 or negative, teachUnitId stays null and teachUnitId() gives 0.
        if (courseEntity != null && courseEntity.getTeachUnitId() == null && courseEntity.getCourseId() > 0) {
            courseEntity.setTeachUnitId((long) courseEntity.getCourseId()); // the viewing history hands the lesson on in courseId
        }
        courseStatus = intent.getIntExtra("courseStatus", 0);
        courseSubjectsName = intent.getStringExtra("courseSubjectsName");
        newVideoStatus = intent.getStringExtra("newVideoStatus");
        isMakeMissed = intent.getBooleanExtra("isMakeMissed", false);
        liveProvider = intent.getStringExtra("liveProvider");
        // A non-empty "liveProvider" extra wins. Otherwise a make-up class uses the lesson's
        // make-up provider when that is set, and any other case uses the lesson's own provider.
        if (TextUtils.isEmpty(liveProvider) && courseEntity != null) {
            liveProvider = isMakeMissed && !TextUtils.isEmpty(courseEntity.getLiveProviderMakeUp())
                    ? courseEntity.getLiveProviderMakeUp() : courseEntity.getLiveProvider();
        }
        // An explicit "newVideoSupplier" extra wins over the provider name, even when the two
        // disagree.
        supplierCode = intent.hasExtra("newVideoSupplier")
                ? intent.getIntExtra("newVideoSupplier", -1) : com.zenvetia.core.AppRouter.supplierCode(liveProvider);
    }

    /** The lesson as AppRouter.openLiveVideoFull sends it, one extra a field; the room is courseOnShowId. */
    private static CourseEntity lessonFromExtras(Intent intent) {
        CourseEntity lesson = new CourseEntity();
        lesson.setCourseOnShowId(intent.getStringExtra("courseOnShowId"));
        lesson.setPlayWebcastId(intent.getStringExtra("courseOnShowId"));
        lesson.setCourseName(intent.getStringExtra("productionName"));
        lesson.setTeachUnitId(intent.getLongExtra("teachUnitId", 0L));
        lesson.setQuizzesGroupId(intent.getStringExtra("quizzesGroupId"));
        lesson.setIsTraining(intent.getIntExtra("courseisTraining", 0));
        lesson.setCourseLiveStatus(intent.getIntExtra("courseStatus", 0));
        lesson.setCourseTeacherName(intent.getStringExtra("attendClassTeacher"));
        lesson.setShortVideoEntity(intent.getParcelableExtra("newVideoShortVideo"));
        int supplier = intent.getIntExtra("newVideoSupplier", -1);
        // Supplier 2 or any unlisted code leaves liveProvider null. For example, with supplier 2
        // readIntent then finds no provider, while supplierCode is still 2 from the extra.
        lesson.setLiveProvider(supplier == 0 ? "gensee" : supplier == 1 ? "talk-fun" : supplier == 3 ? "melsanor" : null);
        return lesson;
    }

    /** Asks the token presenter of the supplier for the room, as live or replay. */
    private void startLesson() {
        // A make-up class uses its own webcast id when that id is non-empty; otherwise the
        // lesson's webcast id is used. The same id is passed twice to onPlayEvent below.
        String webcastId = isMakeMissed && !TextUtils.isEmpty(courseEntity.getPlayWebcastIdForMakeUp())
                ? courseEntity.getPlayWebcastIdForMakeUp() : courseEntity.getPlayWebcastId();
        long teachUnitId = courseEntity.getTeachUnitId() == null ? 0L : courseEntity.getTeachUnitId();
        // videoEntity is filled before the request, because showInfo or initPlatform may start the
        // player from it.
        videoEntity.setClassNumber(webcastId);
        videoEntity.setLiveProvider(liveProvider);
        videoEntity.setIsPoint(isPoint());
        videoEntity.setTeachUnitId(String.valueOf(teachUnitId));
        videoEntity.setQuizzesGroupId(courseEntity.getQuizzesGroupId());
        // A null result means no presenter exists for this supplier code, so the user is told to
        // upgrade and nothing more is requested.
        dataPresenter = VideoDataPresenter.create(this, this, supplierCode, isPoint());
        if (dataPresenter == null) {
            showError("当前课程，该版本暂不支持，请升级至最新版");
            return;
        }
        // The loading view stays up until startPlayer finishes or showError replaces it with a
        // message.
        setLoading(true);
        dataPresenter.onPlayEvent(webcastId, String.valueOf(AccountUtils.getUserId(this)),
                AccountUtils.getNickName(this), teachUnitId, 0, !isPoint(), courseStatus, isMakeMissed,
                webcastId, isPoint());
        // The paper list comes back through showQuizzes and the knowledge nodes through
        // showKnowledge.
        dataPresenter.loadQuizList((int) teachUnitId, courseEntity.getQuizzesGroupId());
        dataPresenter.loadKnowledgeNodes(teachUnitId);
    }

    /**
     * Calling equals on the literal means a null status gives false, that is, a live class.
     */
    private boolean isPoint() {
        return "POINT".equals(newVideoStatus);
    }

    /** Builds the provider's player on the layout's document and video areas and starts it. */
    private void startPlayer(String source, String tag) {
        // A second showInfo or initPlatform replaces the running player, and the old one is
        // destroyed first.
        if (livePresenter != null) {
            livePresenter.onDestroy();
        }
        // For "gensee", new SDK document and video views replace whatever the two layouts held.
        // Every other provider receives the layouts themselves as containers.
        if ("gensee".equals(liveProvider)) {
            GSDocViewGx pptView = new GSDocViewGx(this);
            GSVideoView videoView = new GSVideoView(this);
            docLayout.removeAllViews();
            windowLayout.removeAllViews();
            docLayout.addView(pptView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            windowLayout.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            videoEntity.setPptView(pptView);
            videoEntity.setVideoView(videoView);
        } else {
            videoEntity.setPptView(docLayout);
            videoEntity.setVideoView(windowLayout);
        }
        // When create returns null, livePresenter is left null, so the guarded forwards elsewhere
        // do nothing.
        livePresenter = LiveVideoPresenter.create(this, videoEntity);
        if (livePresenter == null) {
            showError("当前课程，该版本暂不支持，请升级至最新版");
            return;
        }
        // From here on, room events arrive at the LiveRoomCallback methods of this activity.
        livePresenter.addListener(this);
        livePresenter.setSource(source, tag);
        livePresenter.play();
        playing = true;
        videoOpened = true;
        // The source is set and playback started before the flags are raised, the overlay is told
        // the video opened, and the loading view is hidden.
        floatFragment.setOpenSuccess(true);
        setLoading(false);
    }

    public CourseEntity getCourseEntity() {
        return courseEntity;
    }

    public ArrayList<GenseeChatEntity> getChatList() {
        return chatList;
    }

    // ---- LiveDataView ----

    @Override
    public void showTip(String msg) {
        ToastHelper.showToast(this, msg);
    }

    @Override
    public void showInfo(String notice, String time) {
        // The token is stored before startPlayer because the player is created from videoEntity.
        // The notice is used as the source and the time as the tag.
        videoEntity.setToken(notice);
        startPlayer(notice, time);
    }

    @Override
    public void showChapters(List<ChapterEntity> chaptersList) {
    }

    /** Papers still to be done invite to the quiz when they need committing. */
    @Override
    public void showQuizzes(List<QuizzesPaperEntity> quizzes, boolean isQuestion, boolean needCommit) {
        // Example: with needCommit true and papers whose status codes are COMPLETE, then something
        // else, the invitation opens for the second paper. The return means at most one invitation
        // opens per call, and finishing it opens the quiz list.
        setQuizzesPapers(quizzes);
        setQuizFromList(isQuestion);
        setQuizEntryVisible(quizzes != null && !quizzes.isEmpty());
        if (!needCommit || quizzes == null) {
            return;
        }
        for (QuizzesPaperEntity paper : quizzes) {
            if (!"COMPLETE".equals(paper.getQuizzesPaperStatusCode()) && !"MARKING".equals(paper.getQuizzesPaperStatusCode())) {
                InvitationFinishTestDialog invitation = new InvitationFinishTestDialog();
                Bundle args = new Bundle();
                args.putBoolean("isPoint", isPoint());
                invitation.setArguments(args);
                invitation.setFinishListener(this::showQuizList);
                invitation.show(getSupportFragmentManager(), "InvitationFinishTestDialog");
                return;
            }
        }
    }

    @Override
    public void setLoading(boolean isShow) {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The loading layout doubles as the error panel: it is hidden, shown again with the message,
     * and a toast repeats the message.
     */
    @Override
    public void showError(String msg) {
        setLoading(false);
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadingText.setText(msg);
        }
        ToastHelper.showToast(this, msg);
    }

    @Override
    public void initPlatform(PlatformInitParam initParam) {
        // The room's live id becomes the source, with an empty tag. The SDK parameters go only to
        // a LivePlaybackPlayer, after setSource and play have already run in startPlayer.
        startPlayer(String.valueOf(initParam.getLiveId()), "");
        if (livePresenter instanceof LivePlaybackPlayer) {
            ((LivePlaybackPlayer) livePresenter).initSdk(initParam);
        }
    }

    @Override
    public void showKnowledge(List<KnowledgeLisEntity> entityList) {
        // A null list becomes empty, so showKnowledgePoints can test isEmpty without a null check.
        knowledgePoints = entityList == null ? new ArrayList<KnowledgeLisEntity>() : entityList;
    }

    // ---- quizzes ----

    public void setQuizzesPapers(List<QuizzesPaperEntity> papers) {
        quizzesPapers = papers == null ? new ArrayList<QuizzesPaperEntity>() : papers;
    }

    /**
     * Another name for setQuizzesPapers.
     */
    public void setQuizzesList(List<QuizzesPaperEntity> papers) {
        setQuizzesPapers(papers);
    }

    public List<QuizzesPaperEntity> getQuizzesPapers() {
        return quizzesPapers;
    }

    /**
     * Passed as the last argument when the quiz list dialog opens.
     */
    public void setQuizFromList(boolean fromList) {
        quizFromList = fromList;
    }

    public void setQuizEntryVisible(boolean visible) {
        if (quizEntry != null) {
            quizEntry.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    // ---- playback ----

    public void play() {
        // The flag changes even when no player exists yet.
        if (livePresenter != null) {
            livePresenter.play();
        }
        playing = true;
    }

    public void pause() {
        if (livePresenter != null) {
            livePresenter.onPause();
        }
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Records the flag and asks for landscape when true, portrait when false.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Resumes the player only when the screen meant to play. For example, if the user paused and
     * then opened and closed a dialog, the player stays paused.
     */
    public void restorePlayerState() {
        if (playing && livePresenter != null) {
            livePresenter.onResume();
        }
    }

    /**
     * This, refreshAfterDialog and restorePlayerControls all end in showControls on the player.
     */
    public void refreshPlayerControls() {
        restorePlayerControls();
    }

    public void restorePlayerControls() {
        if (livePresenter != null) {
            livePresenter.showControls();
        }
    }

    public void onControlsShown() {
        if (livePresenter != null) {
            livePresenter.notifyControlsVisible(true);
        }
    }

    public void onControlsHidden() {
        if (livePresenter != null) {
            livePresenter.notifyControlsVisible(false);
        }
    }

    /**
     * This, resumeAfterDialog, onFeedbackDialogDismiss, onAnswerSheetDismissed and onSubmit all
     * end in restorePlayerState.
     */
    public void onOptionDialogClosed() {
        restorePlayerState();
    }

    public void refreshAfterDialog() {
        restorePlayerControls();
    }

    public void resumeAfterDialog() {
        restorePlayerState();
    }

    public void onFeedbackDialogDismiss() {
        resumeAfterDialog();
    }

    public void onAnswerSheetDismissed() {
        resumeAfterDialog();
    }

    /** The line chosen in LineSelectDialog (stored by onProgress) goes to the player. */
    public void onLineSwitched() {
        if (livePresenter != null) {
            livePresenter.setSpeed(currentLine);
        }
    }

    /**
     * Opens with the current line preselected; the line the user picks comes back through
     * onProgress.
     */
    public void showChangeLineDialog() {
        LineSelectDialog dialog = new LineSelectDialog(this, CourseStyles.rightInRightOut, 0, currentLine, false, !isPoint());
        dialog.setLineListener(this);
        dialog.show();
    }

    /**
     * Opens with the current orientation, line, live flag and teacher-window state.
     */
    public void showScreenSettings() {
        new ScreenModeDialog(this, CourseStyles.rightInRightOut, getRequestedOrientation(), currentLine,
                !isPoint(), teacherVideoOpen, false).show();
    }

    /** Swaps the document and the teacher's video between the main and the small window. */
    public void switchMainScreen() {
        if (livePresenter != null) {
            livePresenter.attachViews(windowLayout, docLayout);
        }
    }

    /**
     * The flag is what the overlay's small-window button reads to decide whether to open or close
     * the window next.
     */
    public void openTeacherVideo() {
        teacherVideoOpen = true;
        windowLayout.setVisibility(View.VISIBLE);
    }

    public void closeTeacherVideo() {
        teacherVideoOpen = false;
        windowLayout.setVisibility(View.GONE);
    }

    /**
     * Picture-in-picture needs API 26 (O); on older versions nothing happens.
     */
    public void enterPip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }

    /** Stops the player before another lesson is opened from this screen. */
    public void prepareForExit() {
        if (livePresenter != null) {
            livePresenter.onStop();
        }
        finish();
    }

    // ---- chat area, danmu and the more menu ----

    public void openChatArea() {
        chatAreaOpen = true;
        refreshChatArea();
    }

    public void closeChatArea() {
        chatAreaOpen = false;
        refreshChatArea();
    }

    public void refreshChatArea() {
        if (chatLayout != null) {
            chatLayout.setVisibility(chatAreaOpen ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only the flag changes here; the view follows when refreshDanmuArea runs.
     */
    public void openDanmu() {
        danmuOpen = true;
    }

    public void closeDanmu() {
        danmuOpen = false;
    }

    public void refreshDanmuArea() {
        // Does nothing when the layout has no view with this id.
        View danmu = findViewById(CourseViewIds.activity_new_video_gift_full_screen_anim_layout);
        if (danmu != null) {
            danmu.setVisibility(danmuOpen ? View.VISIBLE : View.GONE);
        }
    }

    /** "toIm" shows the chat room, any other target the other tab of the lower half. */
    public void switchChatPanel(String target) {
        chatAreaOpen = "toIm".equals(target);
        refreshChatArea();
    }

    /**
     * An empty list only shows a toast; otherwise the knowledge dialog opens, and a pick comes
     * back through onSeek.
     */
    public void showKnowledgePoints() {
        if (knowledgePoints.isEmpty()) {
            ToastHelper.showToast(this, "暂无知识点");
        } else {
            new KnowledgeListDialog(this, CourseStyles.videoDialogLandscapeTheme, knowledgePoints, 1, -1).show();
        }
    }

    /** The knowledge point picked in the list: the player goes to its start (seconds; the player counts ms). */
    @Override
    public void onSeek(float sec) {
        // Example: a point that starts at 12.5 s seeks to 12500.
        if (livePresenter != null) {
            livePresenter.seekTo((int) (sec * 1000));
        }
    }

    public void showSpeedDialog() {
        // When no speed has been chosen (-1), the dialog opens at index 0. A null dialog opens
        // nothing.
        VideoSpeedPlayNewDialog dialog = VideoSpeedPlayNewDialog.SpeedDialogFactory.newInstance(speedIndex == -1 ? 0 : speedIndex);
        if (dialog != null) {
            dialog.setOptionActionListener(this);
            dialog.show(getSupportFragmentManager(), "VideoSpeedPlayNewDialog");
        }
    }

    /**
     * Only a toast; no gift panel opens.
     */
    public void showGiftPanel() {
        ToastHelper.showToast(this, "暂不支持送礼物");
    }

    public void hideMoreMenu() {
        if (moreMenuLayout != null) {
            moreMenuLayout.setVisibility(View.GONE);
        }
    }

    /**
     * commitAllowingStateLoss lets the removal run even after the activity has saved its state.
     */
    public void removeMoreMenu() {
        androidx.fragment.app.Fragment menu = getSupportFragmentManager()
                .findFragmentById(CourseViewIds.fl_more_operation_act_new_video);
        if (menu != null) {
            getSupportFragmentManager().beginTransaction().remove(menu).commitAllowingStateLoss();
        }
    }

    public void setMoreMenuWidth(int widthDp) {
        if (moreMenuLayout == null) {
            return;
        }
        ViewGroup.LayoutParams lp = moreMenuLayout.getLayoutParams();
        // Converts dp to pixels with the screen density. For example, 300 dp at density 2.0 gives
        // 600 px.
        lp.width = (int) (widthDp * getResources().getDisplayMetrics().density);
        moreMenuLayout.setLayoutParams(lp);
    }

    public void resetMoreMenuLayout() {
        if (moreMenuLayout == null) {
            return;
        }
        ViewGroup.LayoutParams lp = moreMenuLayout.getLayoutParams();
        // Puts back the full width that setMoreMenuWidth replaced.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        moreMenuLayout.setLayoutParams(lp);
    }

    // ---- the more menu's and the quiz tab's choices (OptionActionListener, VideoQuizzListener) ----

    /** A speed, by its index in the speed dialog. */
    @Override
    public void onOptionSelected(int answer) {
        // Stores the index and updates the overlay's speed label, so later menus and the speed
        // dialog open on it.
        speedIndex = answer;
        floatFragment.updateSpeedText(answer);
        if (livePresenter != null) {
            livePresenter.setVolume(answer);
        }
    }

    @Override
    public void onSubmit() {
        resumeAfterDialog();
    }

    /** The line chosen in LineSelectDialog, 0-based. */
    @Override
    public void onProgress(int progress) {
        // Only stored here; it reaches the player when onLineSwitched runs.
        currentLine = progress;
    }

    @Override
    public void onCancel() {
        // Reopens the lesson's quiz list.
        showQuizList();
    }

    /** A quiz of the quiz tab opens over the lesson, which pauses. */
    @Override
    public void onAction() {
        // The player pauses but playing stays true, so a later restorePlayerState resumes it.
        if (livePresenter != null) {
            livePresenter.onPause();
        }
    }

    /** The player overlay's actions, through OrientationController. */
    private class PlayerControl implements VideoPlayerControl {
        /** Shows the chat area again. */
        @Override
        public void hideControls() {
            openChatArea();
        }

        /** Hides the chat area. */
        @Override
        public void toggleLock() {
            closeChatArea();
        }

        /** The overlay's replay button: the lesson again from its start. */
        @Override
        public void onBackPressed() {
            seekTo(0);
        }

        @Override
        public void onFinish() {
            prepareForExit();
        }

        @Override
        public void pause() {
            NewVideoOnliveActivity.this.pause();
        }

        @Override
        public void release() {
            switchMainScreen();
        }

        /** The speed label of the overlay. */
        @Override
        public void resetPlayer() {
            showSpeedDialog();
        }

        @Override
        public void seekTo(int time) {
            // The value is passed to the player unchanged, and is dropped while no player exists.
            if (livePresenter != null) {
                livePresenter.seekTo(time);
            }
        }

        /** The position a horizontal drag over the overlay chose. */
        @Override
        public void setBrightness(int brightness) {
            seekTo(brightness);
        }

        @Override
        public void setMuted(boolean muted) {
        }

        @Override
        public void setOrientation(int orientation) {
            setRequestedOrientation(orientation);
        }

        /** The overlay's more button. */
        @Override
        public void showLoading() {
            showMoreMenu();
        }

        /** The overlay's chat button. */
        @Override
        public void showControls() {
            switchChatPanel("toIm");
        }

        @Override
        public void start() {
            play();
        }

        @Override
        public void switchDefinition() {
        }

        /** The overlay's small-window button opens or closes the teacher's video. */
        @Override
        public void hideLoading() {
            // Toggles on the flag, so each press flips the window between shown and hidden.
            if (teacherVideoOpen) {
                closeTeacherVideo();
            } else {
                openTeacherVideo();
            }
        }

        @Override
        public boolean isPlaying() {
            // Reports the screen's flag, not a state read from the player.
            return playing;
        }
    }

    // ---- room events (LiveRoomCallback) ----

    @Override
    public void onChatMessageReceived(GenseeChatEntity chatEntity) {
        // A single message takes the same path as a batch, as a one-item list.
        onChatHistoryLoaded(Collections.singletonList(chatEntity));
    }

    /** Room lines arrive off the main thread; the chat tab shows them and scrolls to the last. */
    @Override
    public void onChatHistoryLoaded(List<GenseeChatEntity> chats) {
        // The list and the adapter change only on the UI thread, so they stay in step. The
        // selection is the last index; for an empty list and empty chat that would be -1.
        runOnUiThread(() -> {
            chatList.addAll(chats);
            chatAdapter.notifyDataSetChanged();
            chatFragment.setSelection(chatAdapter.getCount() - 1);
        });
    }

    /**
     * These room events update the overlay directly, relying on floatFragment having been added in
     * onCreate.
     */
    @Override
    public void onMuteChanged(boolean visible) {
        floatFragment.setControlsVisible(visible);
    }

    @Override
    public void onCountdown(long time) {
        floatFragment.updatePosition(time);
    }

    @Override
    public void onTimeUpdated(int page) {
        floatFragment.updatePosition(page);
    }

    @Override
    public void onPageChanged(int width, int height) {
        floatFragment.updateProgress(width, height);
    }

    @Override
    public void onRankChanged(int progress) {
        floatFragment.setTotalTime(progress);
    }

    @Override
    public void onOnlineCountChanged(int num) {
        floatFragment.setPlayIconRes(num);
    }

    // Room events this screen does not show.
    @Override public void onRoomQueryFinished() { }
    @Override public void onTeacherLeave(String msg) { }
    @Override public void onLiveEnd(String msg) { }
    @Override public void onDocumentLoadFailed() { }
    @Override public void onChapters(List<ChapterEntity> chapters) { }
    @Override public void onCoursewareLoaded() { }
    @Override public void onChatRange(int offSet, int maxCount) { }
    @Override public void onChatRefresh() { }
    @Override public void onChatMessage(GenseeChatEntity result) { }
    @Override public void onGiftPrice(long price, String surplusStock) { }
    @Override public void onGiftStockChanged(long oldStock, String surplusStock) { }
    @Override public void onOpenStateChanged(boolean isOpen) { }
    @Override public void onChatMessages(List<GenseeChatEntity> result) { }
    @Override public void onPromotes(List<Promote> speakers) { }
    @Override public void onLiveStarted() { }
    @Override public void onLike(String uid, String nickName, int type, String roomCode) { }
    @Override public void onSendGift(UserSendGiftEntity giftChatMessage) { }
    @Override public void onPxChanged(boolean isPX) { }
    @Override public void onRoomReset() { }
    @Override public void onPageChanged() { }
    @Override public void onCoursewareReset() { }
    @Override public void onPlayTimeChanged(long seconds) { }
    @Override public void onPlayEnd(int event) { }
    @Override public void onDocumentLayout(boolean isLand, int strategy) { }
    @Override public void onPlayStateChanged(boolean playing) { }
    @Override public void onStatusChanged(boolean changed) { }
    @Override public void onVideoReady() { }
    @Override public void onBufferUpdate(int buffer) { }
    @Override public void onTeacherEnter() { }
    @Override public void onBannedChanged(boolean banned) { }
    @Override public void onRoomSettingChanged(boolean isActive) { }
    @Override public void onRoomUpdated(Room room) { }
    @Override public void onPromotionChanged(String promotionId, long endTime, boolean close, boolean redeemed) { }
    @Override public void onQualityChanged(boolean publishing, int stat) { }
    @Override public void onMicStateChanged(boolean mute) { }
    @Override public void onDataRefresh() { }
    @Override public void onLoginRequired() { }
    @Override public void onRoomInfoUpdated(Room room) { }
    @Override public void onRoomConnected() { }
    @Override public void onLiveEnded() { }
    @Override public void onChatEnabledChanged(boolean focus) { }
    @Override public void onPromotionShown(String userName, String userHash, int danmu, String giftId) { }
    @Override public void onStarted() { }
    @Override public void onGiftReceived(UserSendGiftEntity giftEntity) { }
    @Override public void onPlatformEvent(String nickName, long id, boolean isJoinAction, boolean isAssistant) { }
    @Override public void onTitleChanged(String notice) { }
    @Override public void onSessionExpired() { }
    @Override public void onChaptersLoaded(List<ChapterEntity> entities) { }
    @Override public void onPromoteListUpdated(List<Promote> promotes) { }
    @Override public void onNoticeReceived(String title) { }
    @Override public void onRoomDisconnected() { }
    @Override public void onKicked() { }
    @Override public void onInteractionToggled(boolean started) { }
    @Override public void onNetworkRestored() { }
    @Override public void onLotteryStarted(long timestamp, String payload) { }
    @Override public void onLotteryEnded(long timestamp, String payload) { }
    @Override public void onStreamStopped() { }
    @Override public void onLandscapeChanged(boolean landscape) { }

    // ---- statistics ----

    public String getStatisticsId() {
        // Gives "" when there is no lesson or it has no teachUnitId. For example, a teachUnitId of
        // 42 gives "42".
        return courseEntity == null || courseEntity.getTeachUnitId() == null ? "" : String.valueOf(courseEntity.getTeachUnitId());
    }

    /**
     * All four page keys return the same PAGE_NAME.
     */
    public String getPageName() {
        return PAGE_NAME;
    }

    public String getTrackPage() {
        return PAGE_NAME;
    }

    public String getVideoPageKey() {
        return PAGE_NAME;
    }

    public String getCourseListPageKey() {
        return PAGE_NAME;
    }

    /** A new map each call: teachunitid and the subject name of this lesson. */
    public LinkedHashMap<String, String> getTrackingParams() {
        // A fresh map on each call, so callers may change it freely. The keys keep the order
        // teachunitid, then subjectname, and a null subject name becomes "".
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("teachunitid", getStatisticsId());
        params.put("subjectname", courseSubjectsName == null ? "" : courseSubjectsName);
        return params;
    }

    /**
     * Same map as getTrackingParams, as is getTrackParams.
     */
    public LinkedHashMap<String, String> getStatisticParams() {
        return getTrackingParams();
    }

    public LinkedHashMap<String, String> getTrackParams() {
        return getTrackingParams();
    }

    // ---- lifecycle ----

    @Override
    protected void onResume() {
        // Passed on every time the screen resumes, whatever the playing flag holds.
        super.onResume();
        if (livePresenter != null) {
            livePresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (livePresenter != null) {
            livePresenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed after super.onDestroy, and only if one was ever created.
        super.onDestroy();
        if (livePresenter != null) {
            livePresenter.onDestroy();
        }
    }
}
