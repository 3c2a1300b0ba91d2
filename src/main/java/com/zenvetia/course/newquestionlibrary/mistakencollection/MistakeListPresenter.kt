/*
 * Fetches a student's mistake and collection listings over HTTP and pushes them into a
 * MistakeListView. Each loader builds a parameter request from the host URL, an endpoint path and
 * the student id taken from the view's context. It then runs the request with a callback that
 * parses the JSON into entity types. On failure the view gets showError, and on a missing or empty
 * result it gets showEmptyView. Otherwise showContent is called before the data is handed over.
 * The presenter keeps no state beyond the view it was built with.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JavaBeanCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.course.entity.MistakeClassifyBySubject
import com.zenvetia.course.entity.MistakeClassifyByTeam
import com.zenvetia.course.entity.MistakeCourseBySubjectWrapper
import com.zenvetia.course.entity.MistakeCourseUIInterface
import okhttp3.Call

/**
 * Holds the view for the presenter's whole life; every callback reaches it through getView.
 */
class MistakeListPresenter(private val view: MistakeListView) :
    MistakeDataSource {

  /**
   * Loads every package the student owns, grouped by team; a null or zero-length list counts as
   * empty.
   */
  override fun loadAllPackages() {
    val builder = Http.newParamBuilder()
    builder.setUrl(NetEnvironment.getAppHostUrl() + "/common/queryStuAllPackages")

    builder.putInt("studentId", AccountUtils.getUserId(this.view.getViewContext()))

    builder.build().execute(object : JavaBeanCallback<List<MistakeClassifyByTeam>>() {
      override fun onError(call: Call?, e: Exception?, id: Int) {
        super.onError(call, e, id)
        this@MistakeListPresenter.getView().showError()
      }

      override fun onResponse(data: List<MistakeClassifyByTeam>?, id: Int) {
        if (data == null || data.size <= 0) {
          this@MistakeListPresenter.getView().showEmptyView()
        } else {
          this@MistakeListPresenter.getView().showContent()
          this@MistakeListPresenter.getView().showClassifyByTeam(data)
        }
      }
    })
  }

  /**
   * Same flow as loadAllPackages but for the current term, filtered by type, and the team list is
   * passed to showSubjects instead of showClassifyByTeam.
   */
  override fun loadCurrentTermSubjects(type: String) {
    val builder = Http.newParamBuilder()
    builder.setUrl(NetEnvironment.getAppHostUrl() + "/questionCollection/getQuestionCollectionCurrentTermSubject")
    builder.putValue("type", type)
    builder.putInt("studentId", AccountUtils.getUserId(this.view.getViewContext()))
    builder.build().execute(object : JavaBeanCallback<List<MistakeClassifyByTeam>>() {
      override fun onError(call: Call?, e: Exception?, id: Int) {
        super.onError(call, e, id)
        this@MistakeListPresenter.getView().showError()
      }

      override fun onResponse(data: List<MistakeClassifyByTeam>?, id: Int) {
        if (data == null || data.size <= 0) {
          this@MistakeListPresenter.getView().showEmptyView()
        } else {
          this@MistakeListPresenter.getView().showContent()
          this@MistakeListPresenter.getView().showSubjects(data as List<MistakeCourseUIInterface>)
        }
      }
    })
  }

  override fun loadAllTermSubjects(type: String, ordDetailId: Int) {
    val builder = Http.newParamBuilder()
    builder.setUrl(NetEnvironment.getAppHostUrl() + "/questionCollection/getQuestionCollectionAllTermSubject")
    builder.putValue("type", type)
    builder.putInt("ordDetailId", ordDetailId)
    builder.putInt("studentId", AccountUtils.getUserId(this.view.getViewContext()))
    builder.build().execute(object : JavaBeanCallback<MistakeCourseBySubjectWrapper>() {
      override fun onError(call: Call?, e: Exception?, id: Int) {
        super.onError(call, e, id)
        this@MistakeListPresenter.getView().showError()
      }

      override fun onResponse(data: MistakeCourseBySubjectWrapper?, id: Int) {
        // Only a null wrapper or a null termList is treated as empty; an empty termList still
        // reaches showContent with an empty list.
        if (data?.termList == null) {
          this@MistakeListPresenter.getView().showEmptyView()
        } else {
          this@MistakeListPresenter.getView().showContent()
          // Keeps only terms with at least one subject, so terms with 3, 0 and 2 subjects become a
          // two-item list.
          val list = mutableListOf<MistakeClassifyBySubject>()
          for (item in data.termList!!) {
            if (item.getSubjectListSize() > 0) {
              list.add(item)
            }
          }

          this@MistakeListPresenter.getView().showSubjects(list)
        }
      }
    })
  }

  fun getView(): MistakeListView {
    return view
  }
}
