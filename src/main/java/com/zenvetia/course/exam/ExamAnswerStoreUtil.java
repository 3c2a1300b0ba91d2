/*
 * Stores a student's exam answers and exam papers in a local greenDAO database and reads them
 * back. Answer queries are filtered by the signed-in user from AccountUtils plus a record id. One
 * answer row is identified by record, question id and question sub id, so findAnswer is the lookup
 * that every save, update and markPushed goes through. saveQuestions walks a list of downloaded
 * questions, and saveQuestionAnswers turns each question type into one or more rows; saveAnswer
 * then inserts each row or merges it through updateAnswer. Several methods swallow database
 * exceptions and return null or do nothing, so a null result can mean either "no data" or "query
 * failed".
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenvetia.app.ExamAnswerStoreEntityDao;
import com.zenvetia.app.ExamPaperEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.greendao.dao.ExamPaperEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ExamAnswerStoreUtil
{

    /**
     * Deletes every answer row for the current user and this record with a single SQL DELETE.
     * executeDeleteWithoutDetachingEntities does not remove those entities from the session's
     * identity scope, so entity objects already cached there are not evicted.
     */
    public static void clearAnswers(Context context, int recordId) {
        QueryBuilder<ExamAnswerStoreEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().queryBuilder();
        queryBuilder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(
                AccountUtils.getUserId(context)),
                ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId));
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns the row with the lowest Sequence whose answer is empty or null, or null when every
     * row has an answer. An unanswered row may hold either value, so both are matched. limit(1)
     * keeps unique() from throwing when several rows match.
     */
    public static ExamAnswerStoreEntity findFirstUnanswered(Context context, int recordId) {
        QueryBuilder<ExamAnswerStoreEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().queryBuilder();
        queryBuilder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(
                AccountUtils.getUserId(context)),
                ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId),
                queryBuilder.or(ExamAnswerStoreEntityDao.Properties.Answer.eq(""),
                        ExamAnswerStoreEntityDao.Properties.Answer.isNull()));
        queryBuilder.orderAsc(ExamAnswerStoreEntityDao.Properties.Sequence);
        queryBuilder.limit(1);
        return queryBuilder.unique();
    }

    /**
     * Matches on record id only, with no user filter. unique() returns null when no row exists and
     * throws when more than one matches; savePaper avoids the second case by deleting the old row
     * before writing.
     */
    public static ExamPaperEntity findPaper(Context context, int recordId) {
        QueryBuilder<ExamPaperEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamPaperEntityDao().queryBuilder();
        queryBuilder.where(ExamPaperEntityDao.Properties.RecordId.eq(recordId));
        return queryBuilder.unique();
    }

    /**
     * Any exception, including one from unique(), is turned into null. saveAnswer and
     * saveOrUpdateAnswer read null as "no row" and insert a new one.
     */
    public static ExamAnswerStoreEntity findAnswer(Context context, int recordId, int qId, int qsId) {
        try {
            QueryBuilder<ExamAnswerStoreEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().queryBuilder();
            queryBuilder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(
                    AccountUtils.getUserId(context)),
                    ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId),
                    ExamAnswerStoreEntityDao.Properties.QuestionId.eq(qId),
                    ExamAnswerStoreEntityDao.Properties.QuestionSubId.eq(qsId));
            queryBuilder.limit(1);
            return queryBuilder.unique();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns an empty list when nothing matches. It returns null only when the query throws, so
     * callers must handle both cases.
     */
    public static @Nullable List<ExamAnswerStoreEntity> findAnswers(
            final Context context, final int recordId) {
        QueryBuilder<ExamAnswerStoreEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().queryBuilder();
        queryBuilder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(
                AccountUtils.getUserId(context)),
                ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId));
        queryBuilder.orderAsc(ExamAnswerStoreEntityDao.Properties.Sequence);
        List<ExamAnswerStoreEntity> entities = null;
        try {
            entities = queryBuilder.list();
        } catch (Exception ex) {
        }

        return entities;
    }

    /**
     * Inserts e when findAnswer finds no row with its record, question and sub question ids;
     * otherwise it merges e into that row through updateAnswer. With onlyPushed true, a stored row
     * not yet marked pushed keeps its local answer. Insert and update failures are swallowed.
     */
    public static void saveAnswer(final Context context, final ExamAnswerStoreEntity e, boolean onlyPushed) {
        if (e == null)
            return;

        org.greenrobot.greendao.AbstractDao dao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
        ExamAnswerStoreEntity answer = findAnswer(context, e.getRecordId(),
                e.getQuestionId(), e.getQuestionSubId());
        try {
            if (answer == null)
                dao.insert(e);
            else
                updateAnswer(context, e, onlyPushed);
        } catch (Exception ex) {
        }
    }

    /**
     * Makes the same insert-or-update choice as saveAnswer, but an existing row is overwritten
     * through updateAnswerFull. That path skips the pushed check and also copies Sequence.
     */
    public static void saveOrUpdateAnswer(final Context context, final ExamAnswerStoreEntity e) {
        if (e == null)
            return;

        org.greenrobot.greendao.AbstractDao dao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
        ExamAnswerStoreEntity answer = findAnswer(context, e.getRecordId(),
                e.getQuestionId(), e.getQuestionSubId());
        try {
            if (answer == null)
                dao.insert(e);
            else
                updateAnswerFull(context, e);
        } catch (Exception ex) {
        }
    }

    /**
     * Returns true when at least one row for this user and record has an empty or null answer,
     * meaning something is still unanswered. ExamDataLoader.hasUnansweredQuestions relies on this
     * meaning. A failed query leaves entities null, so the result is false.
     */
    public static boolean hasAnswers(final Context context, int recordId) {
        QueryBuilder<ExamAnswerStoreEntity> queryBuilder = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().queryBuilder();
        queryBuilder.where(ExamAnswerStoreEntityDao.Properties.StudentId.eq(
                AccountUtils.getUserId(context)),
                ExamAnswerStoreEntityDao.Properties.RecordId.eq(recordId),
                queryBuilder.or(ExamAnswerStoreEntityDao.Properties.Answer.eq(""),
                        ExamAnswerStoreEntityDao.Properties.Answer.isNull()));
        List<ExamAnswerStoreEntity> entities = null;
        try {
            entities = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !CollectionUtils.isEmpty(entities);
    }

    /**
     * Sets HasPush on the stored row that matches e's ids, not on e itself, so e's own flag is
     * unchanged. Nothing happens when no row exists. Unlike the save methods, an error from update
     * is not caught and reaches the caller.
     */
    public static void markPushed(final Context context, ExamAnswerStoreEntity e) {
        if (e == null)
            return;

        final org.greenrobot.greendao.AbstractDao dao = DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao();
        ExamAnswerStoreEntity answer = findAnswer(context, e.getRecordId(),
                e.getQuestionId(), e.getQuestionSubId());
        if (answer == null)
            return;

        answer.setHasPush(true);

        dao.update(answer);
    }

    public static void updateAnswer(final Context context, final ExamAnswerStoreEntity e, boolean onlyPushed) {
        if (e == null)
            return;

        ExamAnswerStoreEntity answer = findAnswer(context, e.getRecordId(),
                e.getQuestionId(), e.getQuestionSubId());
        if (answer == null)
            return;

        // 如果没有同步到服务器，则不更新答案信息
        if (!answer.getHasPush() && onlyPushed)
            return;

        // Answer, time and pushed flag come from e, and the stored Sequence is kept. This matters
        // because saveQuestionAnswers sends fresh downloads through here.
        answer.setAnswer(e.getAnswer());
        answer.setAnswerTime(e.getAnswerTime());
        // QuestionType is filled only when the stored value is null, so once a type is set it is
        // never overwritten.
        if (answer.getQuestionType() == null)
            answer.setQuestionType(e.getQuestionType());
        // Copies e's flag as it is, so an e with hasPush false clears a flag that was true.
        answer.setHasPush(e.getHasPush());
        DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().update(answer);
    }

    /**
     * Like updateAnswer but with no pushed check, and it also copies Sequence. HasPush keeps its
     * stored value.
     */
    public static void updateAnswerFull(final Context context, final ExamAnswerStoreEntity e) {
        if (e == null)
            return;

        ExamAnswerStoreEntity answer = findAnswer(context, e.getRecordId(),
                e.getQuestionId(), e.getQuestionSubId());
        if (answer == null)
            return;

        answer.setAnswer(e.getAnswer());
        answer.setAnswerTime(e.getAnswerTime());
        answer.setSequence(e.getSequence());
        if (answer.getQuestionType() == null)
            answer.setQuestionType(e.getQuestionType());
        DaoUtil.getDaoSession(context).getExamAnswerStoreEntityDao().update(answer);
    }

    /**
     * Builds unsaved store entities, one per request answer and in list order. It returns null,
     * not an empty list, when the request or its list is null or empty.
     */
    public static @Nullable List<ExamAnswerStoreEntity> toStoreEntities(final ExamAnswerRequest r) {
        List<ExamAnswerStoreEntity> entities = new ArrayList<>();

        if (r == null || r.getAnswerList() == null || r.getAnswerList().size() < 1)
            return null;

        List<ExamAnswerEntity> answers = r.getAnswerList();
        int size = answers.size();
        ExamAnswerStoreEntity e;
        ExamAnswerEntity a;

        for (int i = 0; i < size; ++i) {
            a = answers.get(i);
            e = new ExamAnswerStoreEntity();
            try {
                // A student id that does not parse as an integer leaves StudentId unset on that
                // entity; the conversion continues.
                e.setStudentId(Integer.parseInt(r.getStudentId()));
            } catch (Exception ex) {
            }

            e.setRecordId(r.getRecordId());
            e.setAnswer(a.getAnswer());
            e.setAnswerTime(a.getAnswerTime());
            e.setQuestionId(a.getQuestionId());
            e.setQuestionSubId(a.getQuestionSubId());
            e.setQuestionType(a.getQuestionType());
            e.setSequence(a.getSequence());

            entities.add(e);
        }

        return entities;
    }

    /**
     * Turns one question into answer rows and saves each with onlyPushed true, so a stored row
     * whose local answer has not been pushed yet is not replaced by the downloaded one. Question
     * types not listed below save nothing.
     */
    public static void saveQuestionAnswers(final Context context, final ExamQuestionEntity question, int studentId, int recordId, int pqueId) {
        if (question == null)
            return;

        ExamAnswerStoreEntity answer;

        // Choice and essay types produce a single row for the question.
        if (TextUtils.equals(question.questionType, "SINGLE_CHOICE")
                || TextUtils.equals(question.questionType, "MULTI_CHOICE")
                || TextUtils.equals(question.questionType, "JUDGE_CHOICE")
                || TextUtils.equals(question.questionType, "ESSAY")) {
            answer = new ExamAnswerStoreEntity(null,
                    studentId, recordId, question.questionId,
                    null, 0,
                    question.studentAnswer, 0, question.sequence,
                    question.favorite, question.totalTime, question.canAnswer,
                    question.answeredCount, true);

            saveAnswer(context, answer, true);
        } else if (TextUtils.equals(question.questionType, "ORDER_FILL_BLANK")
                || TextUtils.equals(question.questionType, "DISORDER_FILL_BLANK")) {
            // Fill-blank types produce one row per non-null blank, distinguished by blankId. An
            // empty or null blank list saves nothing.
            ExamBlankEntity b;
            List<ExamBlankEntity> blanks = question.blankList;
            if (blanks == null || blanks.size() < 1)
                return;
            int bsize = blanks.size();

            for (int i = 0; i < bsize; ++i) {
                b = blanks.get(i);
                if (b == null)
                    continue;

                answer = new ExamAnswerStoreEntity(null,
                        studentId, recordId, question.questionId,
                        question.questionType, b.blankId,
                        b.studentAnswer, 0, question.sequence,
                        question.favorite, question.totalTime, question.canAnswer,
                        question.answeredCount, true);

                saveAnswer(context, answer, true);
            }
        } else if (TextUtils.equals(question.questionType, "READING_COMPREHENSION")
                || TextUtils.equals(question.questionType, "MANY_TO_MANY")) {
            // Each non-null sub question becomes its own row, using the sub question's id, answer
            // and sequence but the parent's favorite, time and count values.
            ExamQuestionEntity sq;
            List<ExamQuestionEntity> subq = question.subQuestion;
            if (subq == null || subq.size() < 1)
                return;
            int qsize = subq.size();

            for (int i = 0; i < qsize; ++i) {
                sq = subq.get(i);
                if (sq == null)
                    continue;

                answer = new ExamAnswerStoreEntity(null,
                        studentId, recordId, sq.questionId,
                        null, 0,
                        sq.studentAnswer, 0, sq.sequence,
                        question.favorite, question.totalTime, question.canAnswer,
                        question.answeredCount, true);

                saveAnswer(context, answer, true);
            }
        } else if (TextUtils.equals(question.questionType, "JUDGE_ESSAY")) {
            ExamQuestionEntity sq;
            List<ExamQuestionEntity> subq = question.subQuestion;
            // Exactly two sub questions are required; any other count saves nothing. Both rows use
            // the parent question id and sequence and are told apart by the sub question's id.
            if (subq == null || subq.size() != 2)
                return;

            for (int i = 0; i < 2; ++i) {
                sq = subq.get(i);
                if (sq == null)
                    continue;

                answer = new ExamAnswerStoreEntity(null,
                        studentId, recordId, question.questionId,
                        null, sq.questionId,
                        sq.studentAnswer, 0, question.sequence,
                        question.favorite, question.totalTime, question.canAnswer,
                        question.answeredCount, true);

                saveAnswer(context, answer, true);
            }
        } else if (TextUtils.equals(question.questionType, "COMPREHENSIVE")) {
            List<ExamQuestionEntity> subq = question.subQuestion;
            if (subq == null || subq.size() < 1)
                return;
            int qsize = subq.size();

            // Each sub question is handled again according to its own type. The recursion stops at
            // non-composite types, and null entries return at the top check.
            for (int i = 0; i < qsize; ++i)
                saveQuestionAnswers(context, subq.get(i),
                        studentId, recordId, question.questionId);
        }
    }

    /**
     * Deletes any stored paper with p's record id, then writes p with insertOrReplace, leaving one
     * row for findPaper's unique() to return. p must not be null.
     */
    public static void savePaper(final Context context, ExamPaperEntity p) {
        org.greenrobot.greendao.AbstractDao dao = DaoUtil.getDaoSession(context).getExamPaperEntityDao();
        QueryBuilder<ExamPaperEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(
                ExamPaperEntityDao.Properties.RecordId.eq(p.getRecordId()));
        ExamPaperEntity paper = queryBuilder.unique();

        if (paper != null)
            dao.delete(paper);

        dao.insertOrReplace(p);
    }

    /**
     * Saves answer rows for each non-null question under the current user. It does nothing for a
     * null context or list, an empty list, or a record id of 0.
     */
    public static void saveQuestions(Context context,
                                     List<ExamQuestionEntity> questions, int recordId) {
        if (context == null || questions == null)
            return;

        if (questions.size() < 1 || recordId == 0)
            return;

        int size = questions.size();
        ExamQuestionEntity q;

        for (int i = 0; i < size; ++i) {
            q = questions.get(i);
            if (q == null)
                continue;

            saveQuestionAnswers(context, q,
                    AccountUtils.getUserId(context), recordId, 0);
        }
    }
}
