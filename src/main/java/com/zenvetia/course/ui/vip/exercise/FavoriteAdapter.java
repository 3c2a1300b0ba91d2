/*
 * Shows a list of favorited questions in a RecyclerView, each row with a checkbox, a red numbered
 * type prefix before the title, and a cancel button in a swipe menu. The question entities
 * themselves hold the checked state: checkbox listeners and setAllChecked write into them, and
 * getSelectedPositions reads them back as indices. setEditMode shows the checkboxes and makes a
 * row tap toggle its box; outside edit mode a tap goes to the item click listener. Cancel taps are
 * debounced and reported by position to the delete listener.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder>{
    private ArrayList<QuestionDetailEntity.QuestionListEntity> questionList;
    private Context context;
    /**
     * Reused by every getSelectedPositions call, so a list returned earlier is cleared and
     * refilled by the next call.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    private boolean editMode;
    private QuestionDetailEntity detailEntity;
    private IndexSelectListener deleteListener;
    private ItemClickListener itemClickListener;
    /**
     * With null data the list stays null, so getItemCount reports 0, setAllChecked does nothing
     * and getSelectedPositions returns null until setDetailEntity supplies data.
     */
    public FavoriteAdapter(Context context, QuestionDetailEntity questionList){
        this.context = context;
        if(questionList == null){
            return;
        }
        this.detailEntity = questionList;
        this.questionList = questionList.getQuestionList();
    }

    /**
     * Scans the entities' checked flags rather than tracking clicks, so it agrees with both
     * checkbox taps and setAllChecked. Example: flags false, true, true give [1, 2].
     */
    public List<Integer> getSelectedPositions() {
        if(questionList == null){
            return null;
        }
        selectedPositions.clear();
        for (int i =0; i< questionList.size(); i++) {
            QuestionDetailEntity.QuestionListEntity item = questionList.get(i);
            if(item.isChecked()) {
                String message = "getPositions: i = " + i;
                selectedPositions.add(i);
            }
        }
        return selectedPositions;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds all rows so every checkbox picks up the new visibility.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questionList == null ? 0 : questionList.size();
    }

    @Override
    public void onBindViewHolder(final FavoriteViewHolder holder, final int position) {
        if(editMode){
            holder.checkBox.setVisibility(View.VISIBLE);
        }else{
            holder.checkBox.setVisibility(View.GONE);
        }
        final QuestionDetailEntity.QuestionListEntity question = questionList.get(position);
        // Installed before the setChecked call below: a recycled holder still carries the previous
        // row's listener, which would otherwise copy this row's state into the previous question.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                question.setChecked(isChecked);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    // Toggling the box fires the listener above, which stores the new state in the
                    // question.
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    UserActionLogger.logActionWithCode(context,"tick_item", "collectpage", question.getQuestionId());
                } else {
                    // itemClickListener is called directly here, so it has to be set before rows
                    // are tapped outside edit mode.
                    itemClickListener.onItemClick(position);
                }
            }
        });
        // The row's root view must be a SwipeMenuLayout, since it is cast to one to close the menu
        // before the position captured at bind time is reported.
        holder.cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(deleteListener!=null){
                    ((SwipeMenuLayout)holder.itemView).closeMenu();
                    deleteListener.onIndexSelected(position);
                }
            }
        });
        holder.checkBox.setChecked(question.isChecked());
        final String strType;
        String questionType = question.getQuestionType();
        // questionType must not be null, as a switch on a null String throws NullPointerException;
        // unknown types get an empty label.
        switch (questionType){
            case "SINGLE_CHOICE":
                strType = "单选题";
                break;
            case "MULTI_CHOICE":
                strType = "多选题";
                break;
            case "UNCERTAIN_CHOICE":
                strType = "不定项选择题";
                break;
            case "JUDGE_CHOICE":
                strType = "判断题";
                break;
            case "SHORT_ANSWER":
                strType = "主观题";
                break;
            case "ACCOUNTING_ENTRY":
                strType = "会计计算分析题";
                break;
            case "FILLIN_BLANKS":
                strType = "填空题";
                break;
            default:
                strType = "";
        }
        // The total comes from getTotalNum, not the list size. Example: position 0, total 20 and
        // SINGLE_CHOICE give "1/20（单选题）", drawn in red ahead of the title, which is parsed as HTML
        // as well.
        String prefix = String.valueOf(position + 1) + "/" + detailEntity.getTotalNum() + "（" + strType + "）";
        holder.contentView.setText(Html.fromHtml("<font color='#dc4c4c'>"+ prefix +"</font>" + question.getTitle()));
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteViewHolder(LayoutInflater.from(context).inflate(LayoutIds.favorite_item, parent, false));
    }

    public void setAllChecked(boolean isChecked){
        if(questionList == null){
            return;
        }
        for(QuestionDetailEntity.QuestionListEntity entity : questionList){
            entity.setChecked(isChecked);
        }
        notifyDataSetChanged();
    }

    public void setDetailEntity(QuestionDetailEntity newDetailEntity){
        this.detailEntity = newDetailEntity;
        // newDetailEntity must be non-null, as it is dereferenced at once; the whole list is then
        // rebound.
        this.questionList = detailEntity.getQuestionList();
        notifyDataSetChanged();
    }

    class FavoriteViewHolder extends RecyclerView.ViewHolder{
        CheckBox checkBox;
        TextView contentView;
        TextView cancelButton;

        public FavoriteViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(CourseViewIds.checkbox);
            contentView = (TextView) itemView.findViewById(CourseViewIds.text_content);
            cancelButton = (TextView) itemView.findViewById(CourseViewIds.cancelBtn);
        }
    }

    public void setDeleteListener(IndexSelectListener deleteListener){
        this.deleteListener = deleteListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each instance keeps its own last accepted click time, and each bind creates a new instance.
     * The first click always passes, as the clock is far past 1000 ms; later clicks within one
     * second of the last accepted one are dropped. Example: clicks 500 ms and 1200 ms after an
     * accepted one run only the second.
     */
    public abstract class DebouncedClickListener implements View.OnClickListener{
        private long lastClickTime = 0;
        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            if(currentTime - lastClickTime > 1000){
                onSingleClick(v);
                lastClickTime = currentTime;
            }
        }
        public abstract void onSingleClick(View view);
    }

    interface ItemClickListener{
        public void onItemClick(int position);
    }
}
