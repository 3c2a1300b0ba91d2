/*
 * Builds a sectioned lecture list for a RecyclerView. When the sign-up list is non-empty, position
 * 0 is a single header row that receives the whole sign-up list, and every later position maps to
 * courses at position minus that header count. getDataViewType picks a type for each position,
 * createDataViewHolder turns the type into a holder, and bindDataItem fills the holder and routes
 * taps to the two listener interfaces. subscribe and unsubscribe edit the sign-up list and the
 * matching course's apply status and count, then send the notifications that keep the header in
 * step. setData, addCourses and clearData send no notifications themselves.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.exam.ExamItemClickListener;
import com.zenvetia.course.ui.free.lectures.holder.LecturesBaseHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesCourseGoingHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesCourseHistoryHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesCourseLivingHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesMyHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class LecturesListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Receives taps on the sign-up button of upcoming-course rows.
     */
    private OnLectureActionListener actionListener;
    private OnLectureClickListener clickListener;

    private LayoutInflater inflater;
    /**
     * Course rows shown after the optional header. Adapter positions are these indexes plus
     * getMyHeaderCount().
     */
    private List<LecturesCourseEntity> courses = new ArrayList<>();
    /**
     * Sign-up entries, all shown inside the one header row. Whether this list is empty decides
     * whether the header exists at all.
     */
    private List<LecturesMyEntity> myCourses = new ArrayList<>();

    /**
     * Called with the row's course when the sign-up button of an upcoming-course row is tapped.
     */
    public interface OnLectureActionListener {
        void onActionClick(LecturesCourseEntity entity);
    }

    /**
     * onMyClick comes from an item inside the header's inner list, onLiveClick from a live or
     * upcoming row, and onHistoryClick from a history row.
     */
    public interface OnLectureClickListener {
        void onMyClick(LecturesMyEntity myEntity);
        void onLiveClick(LecturesCourseLiveEntity liveEntity);
        void onHistoryClick(LecturesCourseHistoryEntity historyEntity);
    }

    public LecturesListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * 按直播状态排序：直播中(2)在前，已结束(3)在后；状态相同时按开始时间排序
     */
    public static void sortByStatus(List<? extends LectureInfo> d) {

        // Sorts the given list in place. Equal statuses are ordered by parsed start time, earliest
        // first; otherwise a status-2 entry goes first and a status-3 entry goes last, so statuses
        // [3, 1, 2] become [2, 1, 3].
        java.util.Collections.sort(d, new Comparator<LectureInfo>() {
            @Override
            public int compare(LectureInfo o1, LectureInfo o2) {

                if(o1.getLessonStatus() == o2.getLessonStatus()) {
                    long time1 = DateTimeUtils.parseDateTime(o1.getStartTime());
                    long time2 = DateTimeUtils.parseDateTime(o2.getStartTime());
                    return Long.compare(time1, time2);
                }

                if(o1.getLessonStatus() == 3) {
                    return 1;
                } else if(o1.getLessonStatus() == 2) {
                    return -1;
                }

                if(o2.getLessonStatus() == 2) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }

    public void setActionListener(OnLectureActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Finds the course through indexOf with a probe entity that carries only the id, so a hit
     * depends on the entity's equals. No hit, or a hit that is not a live entity, returns null.
     */
    private LecturesCourseLiveEntity findLiveEntity(int CourseId) {
        LecturesCourseEntity cloneEntity = new LecturesCourseLiveEntity();
        cloneEntity.setId(CourseId);
        int index = courses.indexOf(cloneEntity);
        if(index > -1) {
            LecturesCourseEntity liveEntity = courses.get(index);
            if(liveEntity instanceof LecturesCourseLiveEntity) {
                return (LecturesCourseLiveEntity) liveEntity;
            }
        }
        return null;
    }

    // 通过id订阅
    public void subscribeById(int courseId) {
        // An id that is not a live course in courses is ignored, so no sign-up row is added for
        // it.
        LecturesCourseLiveEntity liveEntity = findLiveEntity(courseId);
        if(liveEntity != null) {
            subscribe(liveEntity);
        }
    }

    /**
     * A sign-up row, with the apply status and count update below, is added only for a new id. An
     * id that is already subscribed changes nothing.
     */
    public void subscribe(LecturesCourseLiveEntity liveEntity) {

        if(!isSubscribed(liveEntity.getId())) {
            LecturesMyEntity myEntity = new LecturesMyEntity();
            myEntity.setId(liveEntity.getId());

            // The live begin time fills both the begin time and the lesson date of the sign-up
            // entry.
            myEntity.setBeginTime(liveEntity.getBeginTime());
            myEntity.setLessonDate(liveEntity.getBeginTime());
            myEntity.setLessonName(liveEntity.getLessonName());
            myEntity.setLessonStatus(liveEntity.getLessonStatus());
            myEntity.setLiveProvider(liveEntity.getLiveProvider());
            myEntity.setLiveWebcastid(liveEntity.getLiveWebcastid());

            myCourses.add(myEntity);

            // Re-sorts so the new entry takes its place by status and start time before the header
            // is redrawn.
            sortByStatus(myCourses);

            // This must run after the add, because updateApplyStatus reads myCourses.size() to
            // choose between inserting the header and only changing it.
            updateApplyStatus(liveEntity, 1);
        }
    }

    public void unsubscribeById(int courseId) {
        // A live course found in courses goes through unsubscribe, which also lowers its count. An
        // id that is only in the sign-up list loses just its entry and header, with no course row
        // updated.
        LecturesCourseLiveEntity liveEntity = findLiveEntity(courseId);
        if(liveEntity != null) {
            unsubscribe(liveEntity);
        } else if (isSubscribed(courseId)) {
            myCourses.remove(indexOfMyEntity(courseId));
            // Removing the last entry makes the header vanish: position 0 is reported removed,
            // then every row from 0 is reported changed so rows rebind at their shifted positions.
            if(myCourses.size() == 0) {
                notifyItemRemoved(0);
                notifyItemRangeChanged(0, getDataCount());

            } else {
                notifyItemChanged(0);
            }
        }
    }

    public void unsubscribe(LecturesCourseLiveEntity liveEntity) {

        // Does nothing unless the id is signed up. The removal has to come first because
        // updateApplyStatus checks for an empty list to decide whether to remove the header.
        if(isSubscribed(liveEntity.getId())) {
            myCourses.remove(indexOfMyEntity(liveEntity.getId()));
            updateApplyStatus(liveEntity, 0);
        }
    }

    /**
     * Appends to the current list without notifying. An argument that CollectionUtils.isEmpty
     * reports as empty leaves the list unchanged.
     */
    public void addCourses(List<? extends LecturesCourseEntity> courses){
        if(CollectionUtils.isEmpty(courses)){
            return;
        }
        this.courses.addAll(courses);
    }

    /**
     * Each list is replaced by reference only when the given one is non-empty, so passing an empty
     * list keeps the old contents. Later edits by subscribe or addCourses then change the caller's
     * own list objects.
     */
    public void setData(List<LecturesMyEntity> myCourses, List<LecturesCourseEntity> courses) {

        if(!CollectionUtils.isEmpty(courses)){
            this.courses = courses;
        }

        if(!CollectionUtils.isEmpty(myCourses)){
            this.myCourses = myCourses;
        }
    }

    /**
     * Clears in place, which also empties any lists that were handed in through setData.
     */
    public void clearData() {
        this.courses.clear();
        this.myCourses.clear();
    }

    public boolean isSubscribed(int courseId) {
        return indexOfMyEntity(courseId) > -1;
    }

    /**
     * Linear scan by id that returns the first match, or -1 when there is none.
     */
    public int indexOfMyEntity(int courseId) {
        int index = -1;

        for(int i = 0, len = myCourses.size(); i < len; i++) {
            if(myCourses.get(i).getId() == courseId) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Finds the row by equals, sets its apply status, and moves subscribeCount by +1 for status 1
     * or -1 for status 0. The row's adapter position is itemIndex plus the header count, so with a
     * header present, course index 4 is redrawn at position 5.
     */
    private void updateApplyStatus(LecturesCourseLiveEntity liveEntity, int applyStatus) {
        int itemIndex = courses.indexOf(liveEntity);
        // If the course is not in courses, nothing is notified even though the caller has already
        // changed myCourses.
        if(itemIndex < 0) {
            return;
        }

        LecturesCourseEntity targetEntity = courses.get(itemIndex);
        if(targetEntity != null && targetEntity instanceof LecturesCourseLiveEntity) {
            LecturesCourseLiveEntity entity = (LecturesCourseLiveEntity) targetEntity;
            entity.setApplyStatus(applyStatus);
            if(applyStatus == 1) {
                entity.setSubscribeCount(entity.getSubscribeCount() + 1);
            } else if(applyStatus == 0) {
                entity.setSubscribeCount(entity.getSubscribeCount() - 1);
            }
        }

        if(applyStatus == 1) {

            // A size of 1 right after a subscribe means the header has just appeared: position 0
            // is inserted and every row is rebound because all course positions shifted by one.
            if(myCourses.size() == 1) {
                notifyItemInserted(0);
                notifyItemRangeChanged(0, getDataCount());

            } else {
                notifyItemChanged(0);
                notifyItemChanged(itemIndex + getMyHeaderCount());
            }

        } else if(applyStatus == 0){
            if(myCourses.size() == 0) {
                notifyItemRemoved(0);
                notifyItemRangeChanged(0, getDataCount());
            } else {
                notifyItemChanged(0);
                notifyItemChanged(itemIndex + getMyHeaderCount());
            }
        }
    }

    /**
     * tab名和开始索引的映射表，用来关联rv和tabLayout
     */
    public LinkedHashMap<String,Integer> getTabPositions(){
        // Walks every position in order and records the first position of each view type not yet
        // seen. With a header and course types [2, 2, 3, 4], the result is {我的报名:0, 正在直播:1,
        // 精彩预告:3, 历史课程:4}. Later runs of a type that appeared earlier are ignored.
        List<Integer> viewTypes = new ArrayList<>();

        LinkedHashMap<String, Integer> results = new LinkedHashMap<>();
        for(int i = 0, count = getDataCount(); i < count; i++) {
            int curViewType = getDataViewType(i);
            if(!viewTypes.contains(curViewType)) {
                viewTypes.add(curViewType);

                results.put(getTabName(curViewType), i);
            }
        }

        return results;
    }

    @Override
    public int getDataCount() {
        // The header counts as one row however many sign-ups it holds.
        return courses.size() + getMyHeaderCount();
    }

    // 有我的报名时，列表顶部多一项
    private int getMyHeaderCount() {
        return !CollectionUtils.isEmpty(myCourses) ? 1 : 0;
    }

    /**
     * Converts an adapter position to a courses index by subtracting the header, and returns null
     * at or past the end. Callers handle position 0 themselves when the header exists.
     */
    private LecturesCourseEntity getCourseAt(int position) {
        if(position >= getDataCount()) return null;

        int dataIndex = position - getMyHeaderCount();
        return courses.get(dataIndex);

    }

    // 视图类型：1 我的报名，2 正在直播，3 精彩预告，4 历史课程
    @Override
    public int getDataViewType(int position) {

        // A courseType of 3 gives history type 4. Any other course is read as a live entity:
        // lesson status 2 gives type 2 and anything else gives 3. A position past the end gives 0.
        if(position == 0 && getMyHeaderCount() > 0) return 1;

        LecturesCourseEntity lecturesCourseEntity = getCourseAt(position);
        if(lecturesCourseEntity == null) {
            return 0;
        }

        if(3 == lecturesCourseEntity.getCourseType()) {
            return 4;
        }

        int liveStatus = ((LecturesCourseLiveEntity)lecturesCourseEntity).getLessonStatus();
        if(liveStatus == 2) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void bindDataItem(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) return;

        if (holder instanceof LecturesMyHolder) {
            LecturesMyHolder realHolder =  (LecturesMyHolder) holder;
            realHolder.setDataWithListener(myCourses, new ExamItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The inner position indexes myCourses directly, because that is the list the
                    // header holder was given.
                    final LecturesMyEntity next = myCourses.get(position);
                    if(clickListener != null) {
                        clickListener.onMyClick(next);
                    }
                }
            });

        } else {

            final LecturesCourseEntity course = getCourseAt(position);

            LecturesBaseHolder realHolder = (LecturesBaseHolder) holder;
            realHolder.bindData(course);

            if(holder instanceof LecturesCourseGoingHolder) {
                ((LecturesCourseGoingHolder)holder).getSignUpButton().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if(actionListener != null) {
                            // The button is temporarily disabled before the callback, so rapid
                            // taps do not report the same course twice.
                            AppUtils.ClickDebouncer.disableClickTemporarily(v);
                            actionListener.onActionClick(course);
                        }
                    }
                });
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view type is recomputed from the position captured at bind time, so the
                    // click goes to onHistoryClick or onLiveClick according to the type and the
                    // entity's class.
                    if(4 == getDataViewType(position)) {
                        if(course instanceof LecturesCourseHistoryEntity && clickListener != null) {
                            clickListener.onHistoryClick((LecturesCourseHistoryEntity) course);
                        }
                    } else {
                        if(course instanceof LecturesCourseLiveEntity && clickListener != null) {
                            clickListener.onLiveClick((LecturesCourseLiveEntity) course);
                        }
                    }
                }
            });
        }


    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            return new LecturesMyHolder(inflater.inflate(LayoutIds.item_lectures_my, parent, false));

        } else if(viewType == 4) {
            return new LecturesCourseHistoryHolder(inflater.inflate(LayoutIds.item_lectures_course, parent, false));
        } else if(viewType == 2) {
            return new LecturesCourseLivingHolder(inflater.inflate(LayoutIds.item_lectures_course, parent, false));
        } else {
            return new LecturesCourseGoingHolder(inflater.inflate(LayoutIds.item_lectures_course, parent, false));
        }

    }

    /**
     * Any type other than 1 to 3 is named as history, matching type 4.
     */
    private String getTabName(int dataViewType) {
        switch (dataViewType) {
            case 1:
                return "我的报名";
            case 2:
                return "正在直播";
            case 3:
                return "精彩预告";
            default:
                return "历史课程";

        }
    }

    public void setClickListener(OnLectureClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
