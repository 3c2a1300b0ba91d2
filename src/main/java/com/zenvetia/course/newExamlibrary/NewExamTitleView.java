/*
 * Title bar of an exam screen that inflates its layout and wires five icons to one click handler,
 * which forwards each click to a TitleActionListener. It also runs an elapsed-time timer.
 * configure sets the back icon, the favorite state and, by exam type, which icons and the timer
 * show; clicks are dropped until configure sets the listener. The timer counts from startTime,
 * which rewindTimer moves back by an earlier recorded time so counting continues from it, and
 * getRecordTime reads the elapsed value back.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenvetia.course.R;
import com.zenvetia.course.databinding.NewExamTitleBinding;

public class NewExamTitleView extends RelativeLayout implements View.OnClickListener {
    private NewExamTitleBinding binding;
    private Context context;

    private TitleActionListener listener;
    /**
     * Current favorite state, passed to onFavorite on each click and kept in step with the icon by
     * setFavorite.
     */
    private boolean isFavorite;
    /**
     * Taken when the view is built or the timer is reset. The timer base is always derived from this value.
     */
    private long startTime = SystemClock.elapsedRealtime();

    public NewExamTitleView(Context context) {
        this(context, null);
    }

    public NewExamTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewExamTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout();
        bindClickListeners();
    }

    private void inflateLayout() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = NewExamTitleBinding.inflate(layoutInflater, this, false);
        View root = binding.getRoot();
        addView(root);

    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.ivReportError.setOnClickListener(this);
        binding.ivFavorite.setOnClickListener(this);
        binding.ivAnswerCard.setOnClickListener(this);
        binding.ivRemove.setOnClickListener(this);
    }

    public void showTitleContent() {
        binding.titleContent.setVisibility(View.VISIBLE);
        binding.llRightIcon.setVisibility(View.GONE);
    }

    public void setFavoriteVisible(boolean show) {
        binding.ivFavorite.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setReportErrorVisible(boolean show) {
        binding.ivReportError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Exam types 2 and 3 hide the answer card and timer, type 3 also swaps favorite for remove,
     * and type 0 hides the whole right icon group. Any other value leaves visibility unchanged.
     */
    public void configure(boolean isExamFinished, int examType, boolean isFavorite, TitleActionListener listener) {
        this.isFavorite = isFavorite;
        this.listener = listener;
        if (isExamFinished) {
            binding.ivBack.setImageResource(R.drawable.exam_close_grey);
        } else {
            binding.ivBack.setImageResource(R.drawable.back_black);
        }
        setFavorite(isFavorite);
        switch (examType) {
            case 2:
                binding.ivAnswerCard.setVisibility(View.GONE);
                binding.timer.setVisibility(View.GONE);
                break;
            case 3:
                binding.ivAnswerCard.setVisibility(View.GONE);
                binding.timer.setVisibility(View.GONE);
                binding.ivRemove.setVisibility(View.VISIBLE);
                binding.ivFavorite.setVisibility(View.GONE);
                break;
            case 0:
                binding.llRightIcon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Restarts from now with no carried time.
     */
    public void resetTimer() {
        startTime = SystemClock.elapsedRealtime();
        rewindTimer(0);
    }

    /**
     * Elapsed milliseconds since the timer base, which includes any time added through
     * rewindTimer.
     */
    public long getRecordTime() {
        return SystemClock.elapsedRealtime() - binding.timer.getBase();
    }

    /**
     * Moves startTime back by recordTime milliseconds and starts the timer there, so 90000 makes
     * it count from one and a half minutes. The shift adds up: two calls with 90000 put startTime
     * three minutes back.
     */
    public void rewindTimer(long recordTime) {
        startTime = startTime - recordTime;
        binding.timer.setBase(startTime);
        binding.timer.start();
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
        if (isFavorite) {
            binding.ivFavorite.setImageResource(R.drawable.exam_favorite_done);
        } else {
            binding.ivFavorite.setImageResource(R.drawable.exam_favorite);
        }
    }

    public void setTitle(String title) {
        binding.titleContent.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Each branch ignores the click when no listener is set.
        int i = v.getId();
        if (i == R.id.iv_back) {
            if (listener != null) {
                listener.onFinish();
            }

        } else if (i == R.id.iv_report_error) {
            if (listener != null) {
                listener.onReportError();
            }

        } else if (i == R.id.iv_favorite) {
            if (listener != null) {
                listener.onFavorite(isFavorite);
            }

        } else if (i == R.id.iv_answer_card) {
            if (listener != null) {
                listener.onAnswerCard();
            }

        } else if (i == R.id.iv_remove) {
            if (listener != null) {
                listener.onRemove();
            }

        }
    }

    public interface TitleActionListener {
        void onFinish();

        void onFavorite(boolean isFavorite);

        void onAnswerCard();

        void onRemove();

        void onReportError();
    }

}
