/*
 * Shows a full-screen result dialog for a finished in-class quiz: a header with time and scores
 * above a five-column grid of answer cards, plus buttons that open the homework screen for
 * analysis, a redo or the next knowledge point. onCreate builds the views and starts an
 * ExamResultLoader. The loader calls onSuccess to reveal the grid and then onResultLoaded to fill
 * the header and cards, or calls onLoadFailed to show the error view. Closing the dialog may also
 * finish the host activity, unless the next-point flow has opened a follow-up dialog over it. A
 * static counter tracks how many instances are currently started.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.ActivityExamResultDialogBinding;
import com.zenvetia.course.entity.ExamDialogResultEntity;
import com.zenvetia.course.newExamlibrary.AnswerCardEntity;
import com.zenvetia.course.newExamlibrary.AnswerCardItemListener;
import com.zenvetia.course.newExamlibrary.ExamLibraryUtils;
import com.zenvetia.course.newExamlibrary.NewExamAnswerCardAdapter;
import com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题结果页弹窗
 **/
public class ExamResultDialog extends Dialog implements ExamResultLoader.ExamResultCallback,
		AnswerCardItemListener, View.OnClickListener {

    private ActivityExamResultDialogBinding binding;
    protected NewExamResultHeaderView headerView;
    private NewExamAnswerCardAdapter answerCardAdapter;
    /**
     * Starts empty and is replaced by the loaded answer list; the adapter receives this list at
     * construction and the loaded one through updateCards.
     */
    private List<AnswerCardEntity> answerList = new ArrayList<>();
    private ExamLibraryUtils sessionManager;
    private ExamResultLoader loader;
    /**
     * Null until a result arrives; the redo and next-point buttons return early while it is null.
     */
    private ExamDialogResultEntity examResult;
    /**
     * Pixel height of 48dp, set in initToolbar; the scroll listener fades the toolbar in over this
     * distance.
     */
    private Float toolbarHeight;

	/**
	 * Page label sent with every user action this dialog logs; set in onCreate.
	 */
	protected String pageTag;
	protected String questionStatus = "";
	/**
	 * -1 when no record is given.
	 */
	protected int recordId = -1;
	protected int teachUnitId;
	private boolean isReport;
	/**
	 * Static, so it is shared by every instance. It is true from onCreate until the last started
	 * instance stops.
	 */
	public static boolean resultShowing;
	/**
	 * Number of instances between onStart and onStop; resultShowing is derived from it.
	 */
	private static int showingCount;
	private Context context;

	//为 true 时关闭弹窗不再结束宿主页面
	private boolean submitted = false;
	/**
	 * Toolbar text; when empty, the default quiz-result heading is shown.
	 */
	private String title = "";

	/**
	 * Keeps only context, recordId, questionStatus and teachUnitId; title stays empty and isReport
	 * stays false, so the default heading and the next-point row are shown.
	 */
	public ExamResultDialog(@NonNull Context context, int themeResId,
							int recordId, int teachUnitId,
							boolean isShowAdquestion, String textViewYears,
							String title, boolean isReport,
							String questionStatus) {
		super(context, themeResId);
		this.context = context;
		this.recordId = recordId;
		this.questionStatus = questionStatus;
		this.teachUnitId = teachUnitId;
	}

    private void initResultList() {
        binding.examResultDialog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pixels scrolled from the top of the grid, header item included.
                float offset = recyclerView.computeVerticalScrollOffset();
                // Fades the toolbar background with scrolling: for a 144 px toolbar (48dp at
                // density 3), an offset of 72 gives alpha 72 / 144 * 255 = 127, and from 144 px on
                // it stays fully opaque. mutate() keeps the alpha change off other views that
                // share the same drawable state.
                if (offset < toolbarHeight) {
                    binding.toolbarNewQuestion.getBackground().mutate().setAlpha((int) (offset / toolbarHeight * 255));
                } else {
                    binding.toolbarNewQuestion.getBackground().mutate().setAlpha(255);
                }
            }
        });
        // Report mode hides the next-knowledge-point entry.
        if(isReport) {
			binding.questionNextKonwledgeLayout.setVisibility(View.GONE);
		}else {
			binding.questionNextKonwledgeLayout.setVisibility(View.VISIBLE);
		}
    }

    private void setFullScreen() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        attributes.height = -1;
        attributes.width = -1;
        window.setAttributes(attributes);
    }

    private void initPageTag() {
        pageTag = "resultOfClassWork";
    }

    private void initToolbar() {
        toolbarHeight = DisplayUtils.dpToPx(context, 48);
        binding.ivBack.setBackgroundResource(DrawableRes.exam_close_red);
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        } else {
            // Fallback heading used whenever no title was passed, as with the first constructor.
            binding.tvTitle.setText("随堂考结果");
        }
		    binding.tvTitle.setTextColor(Color.parseColor("#323232"));
    }

    private void initViews() {
        initToolbar();
        // Five cards per row; the header view is added as the adapter's header item above them.
        binding.examResultDialog.setLayoutManager(new GridLayoutManager(context, 5));
        headerView = new NewExamResultHeaderView(context);
        // The dialog is passed as the AnswerCardItemListener whose onItemSelected handles card
        // taps.
        answerCardAdapter = new NewExamAnswerCardAdapter(getContext(), answerList, this,true);
        answerCardAdapter.addHeader(headerView);
        binding.examResultDialog.setAdapter(answerCardAdapter);

		    // All five buttons route to onClick, which switches on the view id.
		    binding.examFindResult.setOnClickListener(this);
		    binding.ivBack.setOnClickListener(this);
		    binding.questionAnalysisInto.setOnClickListener(this);
    		binding.questionRefeshInto.setOnClickListener(this);
    		binding.questionNextKonwledge.setOnClickListener(this);
    }

    private void closeDialog() {
        // Releases the shared ExamLibraryUtils session before closing; cancel may then finish the
        // host activity.
        sessionManager.release();
        cancel();
    }

    private void showLoadError() {
        // UI work is posted to the UI thread through the host Activity; with a non-Activity
        // context the error view is not shown at all.
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.viewNoData.setVisibility(View.VISIBLE);
                    binding.viewNoData.setNoNetworkPicture(DrawableRes.zenvetia_has_problem_pic);
                    binding.viewNoData.setNoNetworkTips("好像出了点问题，请重新试一下吧");
                    binding.viewNoData.setButtonVisible(false);
                    // Hides the grid and both bottom controls so only the error view remains.
                    binding.examResultDialog.setVisibility(View.GONE);
                    binding.examFindResult.setVisibility(View.GONE);
					          binding.questionBottomBarLayout.setVisibility(View.GONE);
                }
            });
        }
    }


    @Override
    public void onResultLoaded(ExamDialogResultEntity entity) {
        // A null result is ignored, leaving the views as they are.
        if (entity == null) {
            return;
        }
        this.examResult = entity;
        // The header is bound first; an empty card list then switches to the error view, which
        // hides the grid that holds the header.
        headerView.bindResult(entity.getAnswerTime(), entity.getTotalScore(), entity.getPaperScore());
        answerList = entity.getStudentAnswerInfo();
        if (CollectionUtils.isEmpty(answerList)) {
            showLoadError();
            return;
        }
        answerCardAdapter.updateCards(answerList);
    }

    @Override
    public void onLoadFailed() {
        showLoadError();
    }

    @Override
    public void cancel() {
        super.cancel();
        UserActionLogger.logAction(context, "click_backButton", pageTag);
        Log.e("jl", "dilaog : cancel");
		    // submitted is set when a follow-up dialog was opened for the next knowledge point, so
		    // the host must stay open under it.
		    if (submitted) {
			    return;
		    }
        // A NewHomeworkActivity host is finished through finishWithResult(1), a
        // NewVideoQuizzesDialog host through finish(); any other host stays open.
        if (context != null && context instanceof Activity && (context instanceof NewVideoQuizzesDialog ||
          context instanceof NewHomeworkActivity)) {
            if(context instanceof NewHomeworkActivity) {
                ((NewHomeworkActivity)context).finishWithResult(1);
            }else {
                ((Activity)context).finish();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Log.e("jl", "dilaog : dismiss");
		    // Applies the same host-finishing rule as cancel.
		    if (submitted) {
			    return;
		    }
        if (context != null && context instanceof Activity && (context instanceof NewVideoQuizzesDialog ||
			      context instanceof NewHomeworkActivity)) {
            if(context instanceof NewHomeworkActivity) {
                ((NewHomeworkActivity)context).finishWithResult(1);
            }else {
                ((Activity)context).finish();
            }
        }
    }

	public void initLoader() {
		// The loader reports back through this dialog's onSuccess, onResultLoaded and
		// onLoadFailed.
		loader = new ExamResultLoader(getContext());
		loader.setCallback(this);
		// Only the in-class quiz status triggers a request; for any other status nothing is loaded
		// and no callback fires, so the views stay in their initial state.
		if ("QUESTION_EXAM_QUIZZES".equals(questionStatus)) {//随堂考
			loader.loadQuizResult(recordId);
		}
	}

	/**
	 * 条目点击处理
	 *
	 */
	@Override
	public void onItemSelected(int questionId) {
        // Clears the stored show-sequence flag and refreshes the header guide, then opens the
        // homework screen in mode from=2 with selectQuestionId set to the tapped card's question.
        AccountUtils.setShowCardSequenceTag(context, false);
        headerView.updateSequenceGuide();
		UserActionLogger.logAction(context, "click_subjectButton", pageTag);
		ARouter.getInstance()
				.build("/course/NewHomeworkActivity")
                .withInt("teachUnitId", teachUnitId)
                .withInt("from", 2)
				.withInt("recordId", recordId)
				.withInt("selectQuestionId", questionId)
				.withString("questionStatus", questionStatus)
				.navigation(getContext());
	}

    /**
     * 顶部返回与底部按钮的点击处理
     */
	@Override
	public void onClick(View v) {
		int i = v.getId();
		// Back closes through closeDialog, which releases the session first.
		if (i == CourseViewIds.iv_back) {
			closeDialog();
		} else if (i == CourseViewIds.exam_find_result || i == CourseViewIds.question_analysis_into) {
				// Analysis entry: same route and from=2 as a card tap, but without
				// selectQuestionId.
				UserActionLogger.logAction(context, "click_checkAnalysis", pageTag);
				ARouter.getInstance()
						.build("/course/NewHomeworkActivity")
                        .withInt("teachUnitId", teachUnitId)
                        .withInt("from", 2)
						.withString("questionStatus", questionStatus)
						.withInt("recordId", recordId)
                        .navigation(getContext());
		} else if (i == CourseViewIds.question_refesh_into) {
			UserActionLogger.logAction(context, "click_reDoRealPaper", pageTag);
			// The redo needs the current knowledge node id from the loaded result.
			if (examResult == null) {
				return;
			}
			/*
			  lastLevelNodeId是根据题目recordId请求返回的，当前知识点id
			 */
			ARouter.getInstance()
					.build("/course/NewHomeworkActivity")
          .withInt("teachUnitId", teachUnitId)
          .withInt("from", 1)
					.withInt("lastLevelNodeId", examResult.getCurrentKnowledgeNodeId())
					.withInt("recordId", recordId)
					.withString("questionStatus", questionStatus)
					.withBoolean("isReport", isReport)
					.navigation(getContext());
          // Closes this dialog after navigating; cancel may also finish the host.
          this.cancel();
		} else if (i == CourseViewIds.question_next_konwledge) {
			UserActionLogger.logAction(context, "click_continuePractice", pageTag);
			if(examResult == null) {
				return;
			}
			// -1 marks the last knowledge point: a toast is shown and the dialog stays open.
			if(examResult.getNextKnowledgeNodeId() == -1 && context != null) {
				ToastHelper.show(context, "当前已经是最后一个知识点");
				return;
			}
			// getSubmit() == 1 opens a result dialog for the next node's record over the same
			// host; any other value sends the user to answer the next node's questions with
			// from=1.
			int result = examResult.getSubmit();
			String nameKonwledge = "";
			if(result == 1) {
				// Set before the closing cancel below, so closing this dialog leaves the host open
				// under the new dialog.
				submitted = true;
				// Uses the six-argument constructor, so the new dialog gets a title but
				// teachUnitId 0; a null record name becomes an empty title and therefore the
				// default heading.
				ExamResultDialog dialog = new ExamResultDialog(context,
					CourseStyles.aiRobotTheme, examResult.getNextKnowledgeNodeRecordId(),
					(examResult.getNextKnowledgeNodeRecordName() != null ? examResult.getNextKnowledgeNodeRecordName() : nameKonwledge),
					questionStatus, -1);
          dialog.show();
			}else {
				//继续答题
				submitted = false;
				ARouter.getInstance()
						.build("/course/NewHomeworkActivity")
						.withInt("teachUnitId", teachUnitId)
						.withInt("from", 1)
						.withInt("lastLevelNodeId", examResult.getNextKnowledgeNodeId())
						.withInt("recordId", recordId)
						.withString("recordName", (examResult.getNextKnowledgeNodeRecordName() != null ? examResult.getNextKnowledgeNodeRecordName() : nameKonwledge))
						.withString("questionStatus", questionStatus)
						.navigation(getContext());
			}
			//关闭结果页面
			cancel();
		}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here; onStop clears it once every started instance has stopped.
        resultShowing = true;
        binding = ActivityExamResultDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFullScreen();
        initPageTag();
        // Shared instance, released again in closeDialog.
        sessionManager = ExamLibraryUtils.getInstance();

        // The request starts before initViews creates headerView and the adapter that
        // onResultLoaded fills.
        initLoader();

        initViews();

        // Runs after initViews, so toolbarHeight is already set when the scroll listener is
        // attached.
        initResultList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        headerView.updateSequenceGuide();
        // Counts started instances; paired with the decrement in onStop.
        showingCount++;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Example: two started dialogs give showingCount 2; the first onStop leaves 1 and
        // resultShowing true, the second leaves 0 and false.
        resultShowing = --showingCount > 0;
    }

    //加载成功的页
    @Override
    public void onSuccess() {
        // Called by the loader before onResultLoaded, so the grid is visible before the cards
        // arrive.
        binding.examResultDialog.setVisibility(View.VISIBLE);
        // Quizzes get the single view-results button; other statuses get the bottom bar instead.
        if ("QUESTION_EXAM_QUIZZES".equals(questionStatus)) {
            binding.examFindResult.setVisibility(View.VISIBLE);
			      binding.questionBottomBarLayout.setVisibility(View.GONE);
        } else {
            binding.questionBottomBarLayout.setVisibility(View.VISIBLE);
            binding.examFindResult.setVisibility(View.GONE);
        }
    }

	/**
	 * Used for the next-knowledge-point dialog: keeps context, recordId, title and questionStatus;
	 * teachUnitId stays 0 and the last int is not read.
	 */
	public ExamResultDialog(@NonNull Context context, int themeResId, int recordId,
							String title, String questionStatus, int ignored) {
		super(context, themeResId);
		this.context = context;
		this.recordId = recordId;
		this.title = title;
		this.questionStatus = questionStatus;
	}
}
