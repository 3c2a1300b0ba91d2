/*
 * Sends one POST request for a subject's teach units and hands the reply to the owning detail
 * activity. fetchTeachUnits shows the activity's loading dialog. It builds the body from the
 * user's id and auth, the given ids and dates, and the round ids as a JSON array, then executes it
 * with a raw JSON callback. The reply's resultMessage first feeds showStudyInfo. When its data
 * array parses to a non-empty list, that list goes to showCourses.
 */
package com.zenvetia.course.ui.vip.vipCourse;

import android.content.Context;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.daoutils.CourseEntityUtil;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeachUnitsLoader {

	private final Context context;
	private final VipCourseDetailActivity activity;

	/**
	 * The context must be a VipCourseDetailActivity, since it is cast here and every callback
	 * reports back to it; any other Context throws ClassCastException at construction.
	 */
	public TeachUnitsLoader(Context context) {
		this.context = context;
		activity = (VipCourseDetailActivity) context;
	}

	public void fetchTeachUnits(int subjectId,
	                            int orderDetailId,
	                            int projectSecondId,
	                            int[] roundIds,
	                            String beginDate,
	                            String endDate) {
		activity.showLoadingDialog();
		JSONArray roundList = null;
		try {
			// Arrays.toString turns {3, 7} into "[3, 7]", which parses as a JSON array; a null
			// roundIds yields "null", which fails to parse, so roundList stays null.
			roundList = new JSONArray(Arrays.toString(roundIds));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonPostBuilder builder = Http.newParamBuilder();
		builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/lessonUpgrade/getTeachUnitsBySubjectId");
		builder.putIntParam("userId", AccountUtils.getUserId(context));
		builder.putIntParam("subjectId", subjectId);
		builder.putIntParam("orderDetailId", orderDetailId);
		builder.putIntParam("projectSecondId", projectSecondId);
		builder.putJsonArray("roundIds", roundList);
		builder.putValue("beginDate", beginDate);
		builder.putValue("endDate", endDate);
		builder.putValue("userAuth", AccountUtils.getUserAuth(context));
		builder.build().execute(new RawJsonObjectCallback() {
			@Override
			public void onError(Call request, Exception e, int id) {
				activity.hideLoadingDialog();
				activity.setLoading(true);
			}

			@Override
			public void onResponse(JSONObject response, int id) {
				activity.setLoading(false);
				if (response == null) {
					activity.hideLoadingDialog();
					return;
				}
				JSONObject resultMessage = response.optJSONObject("resultMessage");
				if (resultMessage == null) {
					activity.hideLoadingDialog();
					return;
				}
				JSONArray data = resultMessage.optJSONArray("data");
				String studyAdvice = resultMessage.optString("studyAdvice");
				String predictScore = resultMessage.optString("predictScore");
				int ifShowReplay = resultMessage.optInt("ifShowReplay");
				int qualityPackageId = resultMessage.optInt("qualityPackageId");
				// Header info is pushed before the data check, so study advice and score are shown
				// even when the reply carries no course list.
				activity.showStudyInfo(studyAdvice, qualityPackageId, predictScore, ifShowReplay);
				if (data == null) {
					return;
				}

				try {
					// A parse failure throws JSONException, caught below where the dialog is
					// hidden; a null or empty list leaves the adapter's current courses in place.
					List<CourseEntity> courseEntities = CourseEntityUtil.parseFromJsonArray(data);
					if (courseEntities != null && courseEntities.size() != 0) {
						if (activity != null) {
							activity.showCourses(courseEntities);
						}
						activity.hideLoadingDialog();
					} else {//VIP正课学习计划无数据
						activity.hideLoadingDialog();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					activity.hideLoadingDialog();
				}
			}
		});
	}

}
