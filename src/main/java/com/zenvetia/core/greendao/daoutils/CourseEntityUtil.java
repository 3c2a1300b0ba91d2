/*
 * Maps course JSON into CourseEntity objects, one for each array element. parseFromJsonArray
 * passes each element to parseFromJsonObject, which fills the fields one at a time. Keys read with
 * get sit in their own try, so a missing or mistyped key only prints a stack trace and leaves that
 * field unset. Other keys use opt defaults. Nested data goes through AttachmentEntityUtil for the
 * attachments array and through parparseFromCourseEntityJsonObject for the make-up courseware
 * object.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseEntityUtil {

    /**
     * A null or empty array yields an empty list. An element that is not an object throws
     * JSONException out of this method, and the list built so far is lost.
     */
    public static List<CourseEntity> parseFromJsonArray(JSONArray courseArray) throws JSONException {
        List<CourseEntity> entities = new ArrayList<CourseEntity>();
        if (courseArray != null && courseArray.length() >= 1) {
            int len = courseArray.length();
            for (int i = 0; i < len; i++) {
                CourseEntity entity = parseFromJsonObject(courseArray.getJSONObject(i));
                entities.add(entity);
            }
        }
        return entities;
    }


    public static CourseEntity parseFromJsonObject(JSONObject jsonEntity) {
        if(jsonEntity == null){
            return null;
        }
        CourseEntity entity = new CourseEntity();
        try {
            // id wins over teachUnitId when both exist. If neither key is present, courseId keeps
            // the entity's default.
            if (jsonEntity.has("id")) {
                entity.setCourseId(jsonEntity.getInt("id"));
            } else if (jsonEntity.has("teachUnitId")) {
                entity.setCourseId(jsonEntity.getInt("teachUnitId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each get call has its own try, so one absent key does not stop the later fields from
        // being parsed.
        try {
            entity.setAttendClassDate(jsonEntity.getString("attendClassDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setCourseLiveStatus(jsonEntity.getInt("courseLiveStatus"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setAttendClassTime(jsonEntity.getString("attendClassTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing end time is stored as -1, where plain optLong would give 0; the same rule
        // applies to courseStartTime below.
        entity.setCourseEndTime(jsonEntity.optLong("courseEndTime", -1));
        try {
            entity.setProductionName(jsonEntity.getString("productionName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The course name is read from the teachUnitName key.
            entity.setCourseName(jsonEntity.getString("teachUnitName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setCourseOnShowId(jsonEntity.getString("courseOnShowId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        entity.setCourseStartTime(jsonEntity.optLong("courseStartTime", -1));
        // The teacher name comes from attendClassTeacher and defaults to an empty string.
        entity.setCourseTeacherName(jsonEntity.optString("attendClassTeacher", ""));
        try {
            entity.setLiveProvider(jsonEntity.getString("liveProvider"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setPlayWebcastId(jsonEntity.getString("playWebcastId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setIsTraining(jsonEntity.getInt("isTraining"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setQuizzesGroupId(jsonEntity.getString("quizzesGroupId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Flags arrive as integers and only 1 counts as true, so 0, 2 or a missing key all give
        // false. isAttend and isWorkFinished follow the same rule.
        int isQuizFinish = jsonEntity.optInt("isQuizzesFinished", 0);
        entity.setQuizzesFinished(isQuizFinish == 1);

        int isAttend = jsonEntity.optInt("isAttend", 0);
        entity.setIsAttend(isAttend == 1);

        try {

            entity.setProductionName(jsonEntity.getString("productionName"));
        } catch (JSONException e) {
        }
        try {
            entity.setAudioURL(jsonEntity.getString("audioURL"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // A missing attachments key throws here and leaves attachments unset. An empty array
            // instead stores an empty list.
            entity.setAttachments(AttachmentEntityUtil.getAttachments(jsonEntity
                    .getJSONArray("attachments")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setHomeWorkId(jsonEntity.getString("homeworkId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // The whole CoursewareMakeUpEntity parsed from attachmentForMakeUp is passed to
            // setPdfUrlForMakeUp. If the key is missing or not an object, getJSONObject throws and
            // the field stays unset.
            entity.setPdfUrlForMakeUp(CourseEntityUtil
                    .parparseFromCourseEntityJsonObject(jsonEntity
                            .getJSONObject("attachmentForMakeUp")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The key here is spelled playWebCastIdForMakeUp, with a capital C.
        entity.setPlayWebcastIdForMakeUp(jsonEntity.optString("playWebCastIdForMakeUp", ""));

        //预习
        entity.setPreparePostUrl(jsonEntity.optString("preparePostUrl"));
        entity.setTeacherAvatar(jsonEntity.optString("teacherAvatar"));
        entity.setType(jsonEntity.optString("type"));
        entity.setOrdDetailId(jsonEntity.optString("ordDetailId"));
        // The numeric opt getters default to 0 and optString defaults to an empty string, so
        // absent ids read as 0 and absent texts as empty.
        entity.setMockExamId(jsonEntity.optInt("mockExamId"));
        entity.setMockExamName(jsonEntity.optString("mockExamName"));
        entity.setStartTime(jsonEntity.optString("startTime"));
        entity.setEndTime(jsonEntity.optString("endTime"));
        entity.setExerciseExamId(jsonEntity.optInt("exerciseExamId"));
        entity.setExercisePaperId(jsonEntity.optInt("exercisePaperId"));
        entity.setStatusCode(jsonEntity.optString("statusCode"));
        entity.setRecordId(jsonEntity.optInt("recordId"));
        entity.setExerciseRecordId(jsonEntity.optInt("exerciseRecordId"));
        entity.setScore(jsonEntity.optString("score"));
        entity.setWaitDays(jsonEntity.optInt("waitDays"));
        entity.setExamUrl(jsonEntity.optString("examUrl"));
        entity.setShowDetailUrl(jsonEntity.optString("showDetailUrl"));
        entity.setLeftTime(jsonEntity.optLong("leftTime"));
        entity.setTeacherId(jsonEntity.optInt("teacherId"));
        entity.setTeacherEmail(jsonEntity.optString("teacherEmail"));
        int isWorkFinishedcomplete = jsonEntity.optInt("isWorkFinished", 0);
        entity.setIsWorkFinished(isWorkFinishedcomplete == 1);
        entity.setPaperIdSource(jsonEntity.optString("paperIdSource"));
        entity.setReplayState(jsonEntity.optInt("replayState"));
        // Two spellings of the make-up provider key are accepted, with liveProviderMakeUp
        // preferred. If neither is present, the field is left untouched.
        if(jsonEntity.has("liveProviderMakeUp")){
            entity.setLiveProviderMakeUp(jsonEntity.optString("liveProviderMakeUp"));
        }else if(jsonEntity.has("liveProviderForMakeUp")){
            entity.setLiveProviderMakeUp(jsonEntity.optString("liveProviderForMakeUp"));
        }
        entity.setHasAttachment(jsonEntity.optInt("hasAttachment"));
        entity.setVideoTimeForReplay(jsonEntity.optInt("videoTimeForReplay"));
        entity.setVideoTimeForMakeup(jsonEntity.optInt("videoTimeForMakeup"));
        entity.setHasFragment(jsonEntity.optInt("hasFragment"));
        return entity;
    }

    /**
     * Returns null for null input. Every field has an explicit default; for example, a missing
     * pdfReadTimeForMakeUp or teachUnitId gives 0.
     */
    public static CoursewareMakeUpEntity parparseFromCourseEntityJsonObject(JSONObject object){
        if (object == null) {
            return null;
        }
        CoursewareMakeUpEntity entity = new CoursewareMakeUpEntity();
        entity.setPdfUrlForMakeUp(object.optString("pdfUrlForMakeUp", ""));
        entity.setPdfReadTimeForMakeUp(object.optLong("pdfReadTimeForMakeUp", 0));
        entity.setPdfIdForMakeUp(object.optString("pdfIdForMakeUp", ""));
        entity.setPdfNameForMakeUp(object.optString("pdfNameForMakeUp",""));
        entity.setPdfSizeForMakeUp(object.optString("pdfSizeForMakeUp", ""));
        entity.setTeachUnitId(object.optInt("teachUnitId", 0));
        entity.setPdfUrlForMakeUpPrefix(object.optString("pdfUrlForMakeUpPrefix", ""));

        return entity;
    }



}
