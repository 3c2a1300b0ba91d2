/*
 * Loads the question-bank navigation list through a lazily created Retrofit service inside
 * viewModelScope and splits it into three LiveData streams. Chapter and real-exam entries are
 * published as a filtered list, while favorite and wrong-question entries are each reduced to
 * their first match. emptyState is set before the other values and, when true, stops them from
 * being updated. An exception thrown during the request or while filtering is printed, and the
 * values already set stay as they were.
 */
package com.zenvetia.app.ui.learn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.core.bean.ExerciseTypeEnum
import com.zenvetia.core.bean.QuestionBankNavigationBean
import com.zenvetia.core.netretrofit.navigation.QuestionBankNavigationService
import com.zenvetia.core.netretrofit.service.AppServerRetrofit
import com.zenvetia.core.param.QuestionBankNavigationParam
import kotlinx.coroutines.launch

class CourseQuestionListViewModel : ViewModel() {
    val exerciseList = MutableLiveData<List<QuestionBankNavigationBean>>()
    val favoriteQuestion = MutableLiveData<QuestionBankNavigationBean>()
    val wrongQuestion = MutableLiveData<QuestionBankNavigationBean>()
    val emptyState = MutableLiveData<Boolean>(false)
    private val api by lazy { AppServerRetrofit.createService(QuestionBankNavigationService::class.java) }

    fun loadQuestionBankList(param: QuestionBankNavigationParam) {
        viewModelScope.launch {
            try {
                var response = api.fetchNavigation(param)
                var data = response.resultMessage
                // Only a present but empty list counts as the empty state
                if (data?.isEmpty() == true) {
                    emptyState.value = true
                    return@launch
                }
                // A null resultMessage also reaches this line, so emptyState becomes false and
                // each of the three LiveData values is set to null.
                emptyState.value = false
                exerciseList.value = data?.filter { it.exerciseType == ExerciseTypeEnum.CHAPTER_EXERCISE.type || it.exerciseType == ExerciseTypeEnum.REAL_EXAM.type }
                var favorites = data?.filter { it.exerciseType == ExerciseTypeEnum.FAVORITE_QUESTION_EXERCISE.type }
                // Picks the first favorite entry in response order; with none, observers receive
                // null.
                favoriteQuestion.value = favorites?.firstOrNull()
                var wrongs = data?.filter { it.exerciseType == ExerciseTypeEnum.WRONG_QUESTION_EXERCISE.type }
                wrongQuestion.value = wrongs?.firstOrNull()
            }catch(e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
