package com.zenvetia.core.greendao.entity

import java.io.Serializable

/**
 * An answer comment of a [QuestionEntity] (its `commentsAnswerList`). Nothing reads a field of it;
 * it travels in the question's parcel, which Serializable allows.
 */
class CommentEntity : Serializable
