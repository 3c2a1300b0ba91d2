/*
 * Builds a question tree from JSON and carries it between Android components as a Parcelable.
 * parseJsonArray and parseJsonObject fill the fields from question objects, recursing into
 * subQuestion so a composite question holds full child questions, and attach the main-node video
 * fragment when one is present. writeToParcel and the Parcel constructor move every field in one
 * fixed order, including totalTime, answeredCount and the two booleans that JSON never sets.
 * CREATOR rebuilds questions and sub-questions through that constructor. NodeFragmentEntity
 * follows the same JSON-then-Parcel pattern for the fragment.
 */
package com.zenvetia.course.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;
import com.zenvetia.course.entity.ExamScorePointEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述：题目实体类. A question of a paper with its options, blanks, sub-questions and, after
 * grading, the student's answer and the analysis. It is built from JSON and passed through Parcels.
 */
public class ExamQuestionEntity implements Parcelable, IKeepEntity {
    /** 题目Id */
    public int questionId;
    /** 题型, e.g. SINGLE_CHOICE, MULTI_CHOICE, JUDGE_CHOICE, ORDER_FILL_BLANK, ESSAY */
    public String questionType;
    /** 题干 */
    public String questionContent;
    /** 父题题干 */
    public String parentQuestionTitle;
    /** 正确答案 */
    public String questionAnswer;
    /** 答案 */
    public String answer;
    /** 解析 */
    public String analysis;
    /** 题目分值 */
    public float score;
    /** 得分 */
    public float questionScore;
    /** 题号 */
    public int sequence;
    /** 选项 */
    public List<ExamOptionEntity> optionList;
    /** 填空 */
    public List<ExamBlankEntity> blankList;
    /** 子题 */
    public List<ExamQuestionEntity> subQuestion;
    /** 得分点 */
    public List<ExamScorePointEntity> scorePointList;
    /** 学生答案 */
    public String studentAnswer;
    /** 是否正确 */
    public int correct;
    /** 是否可作答: 0 不支持作答 */
    public int canAnswer;
    /** 是否可拍照作答 */
    public int canPhoto;
    /** 作答时间(秒) */
    public int answerTime;
    /** 全站平均用时(秒) */
    public int avgAnswerTime;
    /** 全站平均得分 */
    public double avgScore;
    /** 全站正确率 */
    public String avgCorrectRate;
    /** 易错答案 */
    public String errorProneAnswer;
    /** 主考点 */
    public String mainNodeId;
    /**
     * Read from mainNodeName; like mainNodeId and mainNodeFrequency it is a string, so a missing
     * key gives an empty string, not null.
     */
    public String mainNodeName;
    public String mainNodeFrequency;
    /** 主考点讲解视频片段 */
    public NodeFragmentEntity mainNodeFragment;
    /** 副考点 */
    public String viceNodeName1;
    /**
     * Read from viceNodeName2; an empty string when the JSON lacks the key.
     */
    public String viceNodeName2;
    /** 题目来源 */
    public String questionSource;
    /** 解析是否有帮助 */
    public int analysisType;
    /** 判分方式, e.g. AI */
    public String judge;
    /** 判得分数 */
    public float judgeScore;
    /** 是否收藏 */
    public int favorite;
    /**
     * Read as plain ints from keys of the same names, separately from favorite; 0 when a key is
     * absent.
     */
    public int favorQuestionFlag;
    public int wrongQuestionFlag;
    /**
     * Never set by parseJsonObject; it keeps its value only across a Parcel round trip, written as
     * a long.
     */
    public long totalTime;
    /**
     * Likewise not parsed; it travels through the Parcel as an int right after totalTime.
     */
    public int answeredCount;
    /** 作答后是否播放结果动画; never read from JSON */
    public boolean showAnswerAnimation;
    /**
     * Private, with a getter and no setter, so within this class it is assigned only by the Parcel
     * constructor; parsed questions start with false.
     */
    private boolean selectMode;

    /**
     * Used by parseJsonObject; until fields are assigned, the lists are null and canAnswer is 0.
     */
    public ExamQuestionEntity() {
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Returns an empty list for null input, never null.
     */
    public static List<ExamQuestionEntity> parseJsonArray(JSONArray jsonArray) {
        // Every index yields a question, because optJSONObject gives null for a non-object element
        // and parseJsonObject turns null into an all-default question; an array of three gives
        // three entries whatever they hold.
        List<ExamQuestionEntity> list = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(parseJsonObject(jsonArray.optJSONObject(i)));
            }
        }
        return list;
    }

    /**
     * Missing fields fall back to 0, false and empty strings; lists are never null. A null
     * object gives an all-default question.
     */
    public static ExamQuestionEntity parseJsonObject(JSONObject json) {
        ExamQuestionEntity entity = new ExamQuestionEntity();
        // The null case fills the four lists with empty ArrayLists so callers can iterate them;
        // every other field keeps its Java default, so strings stay null and canAnswer is 0,
        // unlike the parsed default of 1.
        if (json == null) {
            entity.optionList = new ArrayList<>();
            entity.blankList = new ArrayList<>();
            entity.subQuestion = new ArrayList<>();
            entity.scorePointList = new ArrayList<>();
            return entity;
        }
        entity.questionId = json.optInt("questionId");
        entity.questionType = json.optString("questionType");
        entity.questionContent = json.optString("questionContent");
        entity.parentQuestionTitle = json.optString("parentQuestionTitle");
        entity.questionAnswer = json.optString("questionAnswer");
        entity.answer = json.optString("answer");
        entity.analysis = json.optString("analysis");
        // optDouble gives a double that is narrowed to float; a missing or non-numeric score
        // becomes 0.
        entity.score = (float) json.optDouble("score", 0);
        entity.questionScore = (float) json.optDouble("questionScore", 0);
        entity.sequence = json.optInt("sequence");
        // Each list goes to its element type's own parser; optJSONArray passes null when the key
        // is missing or not an array.
        entity.optionList = ExamOptionEntity.parseJsonArray(json.optJSONArray("optionList"));
        entity.blankList = ExamBlankEntity.fromJsonArray(json.optJSONArray("blankList"));
        // Recurses through parseJsonArray, so sub-questions are full questions with their own
        // options and sub-questions; a missing key gives an empty list because parseJsonArray
        // returns one for null.
        entity.subQuestion = parseJsonArray(json.optJSONArray("subQuestion"));
        entity.scorePointList = ExamScorePointEntity.parseJsonArray(json.optJSONArray("scorePointList"));
        entity.studentAnswer = json.optString("studentAnswer");
        entity.correct = json.optInt("correct");
        // canAnswer defaults to 1 when the key is absent, so a question counts as answerable
        // unless the JSON sends 0.
        entity.canAnswer = json.optInt("canAnswer", 1);
        entity.canPhoto = json.optInt("canPhoto");
        entity.answerTime = json.optInt("answerTime");
        entity.avgAnswerTime = json.optInt("avgAnswerTime");
        // Kept as a double, unlike the float scores, while avgCorrectRate below is read as a
        // string.
        entity.avgScore = json.optDouble("avgScore", 0);
        entity.avgCorrectRate = json.optString("avgCorrectRate");
        entity.errorProneAnswer = json.optString("errorProneAnswer");
        entity.mainNodeId = json.optString("mainNodeId");
        entity.mainNodeName = json.optString("mainNodeName");
        entity.mainNodeFrequency = json.optString("mainNodeFrequency");
        // Stays null when the key is missing or not an object, because the fragment parser returns
        // null for null.
        entity.mainNodeFragment = NodeFragmentEntity.parseJsonObject(json.optJSONObject("mainNodeFragment"));
        entity.viceNodeName1 = json.optString("viceNodeName1");
        entity.viceNodeName2 = json.optString("viceNodeName2");
        entity.questionSource = json.optString("questionSource");
        entity.analysisType = json.optInt("analysisType");
        entity.judge = json.optString("judge");
        entity.judgeScore = (float) json.optDouble("judgeScore", 0);
        entity.favorite = json.optInt("favorite");
        entity.favorQuestionFlag = json.optInt("favorQuestionFlag");
        entity.wrongQuestionFlag = json.optInt("wrongQuestionFlag");
        // totalTime, answeredCount, showAnswerAnimation and selectMode keep their defaults here.
        return entity;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field, parsed or not, in declaration order; a new field must be added at
        // the same position here and in the Parcel constructor, or every later read shifts.
        dest.writeInt(this.questionId);
        dest.writeString(this.questionType);
        dest.writeString(this.questionContent);
        dest.writeString(this.parentQuestionTitle);
        dest.writeString(this.questionAnswer);
        dest.writeString(this.answer);
        dest.writeString(this.analysis);
        dest.writeFloat(this.score);
        dest.writeFloat(this.questionScore);
        dest.writeInt(this.sequence);
        // writeTypedList writes a count and then each element through its own writeToParcel; a
        // null list is written as -1 and comes back null.
        dest.writeTypedList(this.optionList);
        dest.writeTypedList(this.blankList);
        // Sub-questions go through this same writeToParcel, so each level of the tree adds one
        // level of recursion.
        dest.writeTypedList(this.subQuestion);
        dest.writeTypedList(this.scorePointList);
        dest.writeString(this.studentAnswer);
        dest.writeInt(this.correct);
        dest.writeInt(this.canAnswer);
        dest.writeInt(this.canPhoto);
        dest.writeInt(this.answerTime);
        dest.writeInt(this.avgAnswerTime);
        dest.writeDouble(this.avgScore);
        dest.writeString(this.avgCorrectRate);
        dest.writeString(this.errorProneAnswer);
        dest.writeString(this.mainNodeId);
        dest.writeString(this.mainNodeName);
        dest.writeString(this.mainNodeFrequency);
        // The fragment is written with its class name so readParcelable can find its creator; a
        // null fragment is written as null and read back as null.
        dest.writeParcelable(this.mainNodeFragment, flags);
        dest.writeString(this.viceNodeName1);
        dest.writeString(this.viceNodeName2);
        dest.writeString(this.questionSource);
        dest.writeInt(this.analysisType);
        dest.writeString(this.judge);
        dest.writeFloat(this.judgeScore);
        dest.writeInt(this.favorite);
        dest.writeInt(this.favorQuestionFlag);
        dest.writeInt(this.wrongQuestionFlag);
        dest.writeLong(this.totalTime);
        dest.writeInt(this.answeredCount);
        // Booleans travel as one byte each, with 1 for true.
        dest.writeByte(this.showAnswerAnimation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selectMode ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; each read consumes its type's bytes, so one
     * mismatch misreads every later field.
     */
    protected ExamQuestionEntity(Parcel in) {
        this.questionId = in.readInt();
        this.questionType = in.readString();
        this.questionContent = in.readString();
        this.parentQuestionTitle = in.readString();
        this.questionAnswer = in.readString();
        this.answer = in.readString();
        this.analysis = in.readString();
        this.score = in.readFloat();
        this.questionScore = in.readFloat();
        this.sequence = in.readInt();
        // Each list is rebuilt through its element type's CREATOR; sub-questions use this class's
        // own CREATOR and so recurse into this constructor.
        this.optionList = in.createTypedArrayList(ExamOptionEntity.CREATOR);
        this.blankList = in.createTypedArrayList(ExamBlankEntity.CREATOR);
        this.subQuestion = in.createTypedArrayList(ExamQuestionEntity.CREATOR);
        this.scorePointList = in.createTypedArrayList(ExamScorePointEntity.CREATOR);
        this.studentAnswer = in.readString();
        this.correct = in.readInt();
        this.canAnswer = in.readInt();
        this.canPhoto = in.readInt();
        this.answerTime = in.readInt();
        this.avgAnswerTime = in.readInt();
        this.avgScore = in.readDouble();
        this.avgCorrectRate = in.readString();
        this.errorProneAnswer = in.readString();
        this.mainNodeId = in.readString();
        this.mainNodeName = in.readString();
        this.mainNodeFrequency = in.readString();
        // The class loader of NodeFragmentEntity lets readParcelable resolve the written class
        // name.
        this.mainNodeFragment = in.readParcelable(NodeFragmentEntity.class.getClassLoader());
        this.viceNodeName1 = in.readString();
        this.viceNodeName2 = in.readString();
        this.questionSource = in.readString();
        this.analysisType = in.readInt();
        this.judge = in.readString();
        this.judgeScore = in.readFloat();
        this.favorite = in.readInt();
        this.favorQuestionFlag = in.readInt();
        this.wrongQuestionFlag = in.readInt();
        this.totalTime = in.readLong();
        this.answeredCount = in.readInt();
        // Any non-zero byte reads as true, matching the 1 that writeToParcel writes for true.
        this.showAnswerAnimation = in.readByte() != 0;
        this.selectMode = in.readByte() != 0;
    }

    /**
     * Used by Parcel readers and by this class's own constructor for sub-questions; newArray only
     * allocates an array with null slots.
     */
    public static final Creator<ExamQuestionEntity> CREATOR = new Creator<ExamQuestionEntity>() {
        @Override
        public ExamQuestionEntity createFromParcel(Parcel source) {
            return new ExamQuestionEntity(source);
        }

        @Override
        public ExamQuestionEntity[] newArray(int size) {
            return new ExamQuestionEntity[size];
        }
    };

    /**
     * The short video that explains the main knowledge node: a stretch of a lesson's recording.
     */
    public static class NodeFragmentEntity implements Parcelable, IKeepEntity {
        /**
         * liveId and the two sequence bounds are longs and the other ids are ints; all of them
         * read as 0 when their key is absent.
         */
        public int teachUnitId;
        public long liveId;
        public int videoId;
        public long startSequence;
        public long endSequence;

        public NodeFragmentEntity() {
        }

        /**
         * A null object gives null, so a question without a video has no fragment.
         */
        public static NodeFragmentEntity parseJsonObject(JSONObject json) {
            if (json == null) {
                return null;
            }
            NodeFragmentEntity entity = new NodeFragmentEntity();
            entity.teachUnitId = json.optInt("teachUnitId");
            // optLong keeps liveId and the sequences whole even beyond the int range.
            entity.liveId = json.optLong("liveId");
            entity.videoId = json.optInt("videoId");
            entity.startSequence = json.optLong("startSequence");
            entity.endSequence = json.optLong("endSequence");
            return entity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order: teachUnitId, liveId, videoId, startSequence, endSequence; the Parcel
            // constructor reads the same order with the same int and long widths.
            dest.writeInt(this.teachUnitId);
            dest.writeLong(this.liveId);
            dest.writeInt(this.videoId);
            dest.writeLong(this.startSequence);
            dest.writeLong(this.endSequence);
        }

        protected NodeFragmentEntity(Parcel in) {
            this.teachUnitId = in.readInt();
            this.liveId = in.readLong();
            this.videoId = in.readInt();
            this.startSequence = in.readLong();
            this.endSequence = in.readLong();
        }

        /**
         * Rebuilds fragments when readParcelable in the outer Parcel constructor resolves this
         * class.
         */
        public static final Creator<NodeFragmentEntity> CREATOR = new Creator<NodeFragmentEntity>() {
            @Override
            public NodeFragmentEntity createFromParcel(Parcel source) {
                return new NodeFragmentEntity(source);
            }

            @Override
            public NodeFragmentEntity[] newArray(int size) {
                return new NodeFragmentEntity[size];
            }
        };
    }
}
