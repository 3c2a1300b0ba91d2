/*
 * Immutable parameter bundle for a discussion question page, holding the question entity, its
 * position, an answer string and two flags (submittable, analysis mode). Instances come only from
 * the nested Builder: callers chain setters, then call build(), which copies the builder's current
 * values into a new object. Any value left unset keeps the Java default (null, 0 or false). A
 * builder can be reused, and each build() takes a snapshot of the values it holds at that moment.
 */
package com.zenvetia.course.newExamlibrary.question;

import com.zenvetia.course.exam.ExamQuestionEntity;

/**
 * 讨论页面的参数包装Bean
 */
public class DiscussQuestionParams {
    private ExamQuestionEntity question;
    private int position;
    private String answer;
    private boolean submittable;
    private boolean analysisMode;

    public String getAnswer() {
        return answer;
    }

    public ExamQuestionEntity getQuestion() {
        return question;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSubmittable() {
        return submittable;
    }

    public boolean isAnalysisMode() {
        return analysisMode;
    }

    /**
     * The constructor is private, so build() is the only way to get an instance. Fields are copied
     * once here and have no setters afterwards.
     */
    private DiscussQuestionParams(Builder builder) {
        question = builder.question;
        position = builder.position;
        answer = builder.answer;
        submittable = builder.submittable;
        analysisMode = builder.analysisMode;
    }


    /**
     * Each setter stores its value and returns this for chaining. Setters may be called in any
     * order.
     */
    public static final class Builder {

        private ExamQuestionEntity question;
        private int position;
        private String answer;
        private boolean submittable;
        private boolean analysisMode;

        public DiscussQuestionParams build() {
            return new DiscussQuestionParams(this);
        }

        public Builder setAnswer(String answer) {
            this.answer = answer;
            return this;
        }

        public Builder setSubmittable(boolean submittable) {
            this.submittable = submittable;
            return this;
        }

        public Builder setAnalysisMode(boolean analysisMode) {
            this.analysisMode = analysisMode;
            return this;
        }

        public Builder setQuestion(ExamQuestionEntity question) {
            this.question = question;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }
    }
}
