/*
 * Holds direct references to the views of the exam rank layout, found once by id so callers can
 * use them without repeated lookups. The inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each required view in a fixed order and either builds the holder through
 * the private constructor or throws, naming the first view it could not find. getRoot returns the
 * top-level RelativeLayout for use as a content view or as a child of a parent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class ActivityExamRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvRankList;

  /**
   * sdFirst, sdSecond and sdThird are Fresco image views, which show images loaded through Fresco
   * rather than through plain ImageView calls.
   */
  @NonNull
  public final SimpleDraweeView sdFirst;

  @NonNull
  public final SimpleDraweeView sdSecond;

  @NonNull
  public final SimpleDraweeView sdThird;

  @NonNull
  public final NestedScrollView svRank;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineRank;

  @NonNull
  public final TextView tvMineScore;

  @NonNull
  public final TextView tvMineTime;

  @NonNull
  public final TextView tvNickName1;

  @NonNull
  public final TextView tvNickName2;

  @NonNull
  public final TextView tvNickName3;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Each argument is stored unchanged; bind has already checked that none of the looked-up views
   * is null.
   */
  private ActivityExamRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llMine, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvRankList, @NonNull SimpleDraweeView sdFirst,
      @NonNull SimpleDraweeView sdSecond, @NonNull SimpleDraweeView sdThird,
      @NonNull NestedScrollView svRank, @NonNull TextView tvMineName, @NonNull TextView tvMineRank,
      @NonNull TextView tvMineScore, @NonNull TextView tvMineTime, @NonNull TextView tvNickName1,
      @NonNull TextView tvNickName2, @NonNull TextView tvNickName3, @NonNull TextView tvScore1,
      @NonNull TextView tvScore2, @NonNull TextView tvScore3, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llMine = llMine;
    this.rlTitle = rlTitle;
    this.rvRankList = rvRankList;
    this.sdFirst = sdFirst;
    this.sdSecond = sdSecond;
    this.sdThird = sdThird;
    this.svRank = svRank;
    this.tvMineName = tvMineName;
    this.tvMineRank = tvMineRank;
    this.tvMineScore = tvMineScore;
    this.tvMineTime = tvMineTime;
    this.tvNickName1 = tvNickName1;
    this.tvNickName2 = tvNickName2;
    this.tvNickName3 = tvNickName3;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters written on the root in XML are not applied
    // until the view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is done
    // below, and only on request.
    View root = inflater.inflate(LayoutIds.activity_exam_rank, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Reusing bind means an inflated layout missing any required id fails the same way as a view
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityExamRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed; success returns from inside the block.
    missingId: {
      id = CourseViewIds.iv_back;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth of the layout.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = CourseViewIds.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = CourseViewIds.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = CourseViewIds.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = CourseViewIds.rv_rank_list;
      RecyclerView rvRankList = rootView.findViewById(id);
      if (rvRankList == null) {
        break missingId;
      }

      id = CourseViewIds.sd_first;
      SimpleDraweeView sdFirst = rootView.findViewById(id);
      if (sdFirst == null) {
        break missingId;
      }

      id = CourseViewIds.sd_second;
      SimpleDraweeView sdSecond = rootView.findViewById(id);
      if (sdSecond == null) {
        break missingId;
      }

      id = CourseViewIds.sd_third;
      SimpleDraweeView sdThird = rootView.findViewById(id);
      if (sdThird == null) {
        break missingId;
      }

      id = CourseViewIds.sv_rank;
      NestedScrollView svRank = rootView.findViewById(id);
      if (svRank == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure, so only one missing view is
      // reported; for example, if both tv_mine_name and tv_title are absent, the message names
      // tv_mine_name.
      id = CourseViewIds.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_mine_rank;
      TextView tvMineRank = rootView.findViewById(id);
      if (tvMineRank == null) {
        break missingId;
      }

      id = CourseViewIds.tv_mine_score;
      TextView tvMineScore = rootView.findViewById(id);
      if (tvMineScore == null) {
        break missingId;
      }

      id = CourseViewIds.tv_mine_time;
      TextView tvMineTime = rootView.findViewById(id);
      if (tvMineTime == null) {
        break missingId;
      }

      id = CourseViewIds.tv_nick_name_1;
      TextView tvNickName1 = rootView.findViewById(id);
      if (tvNickName1 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_nick_name_2;
      TextView tvNickName2 = rootView.findViewById(id);
      if (tvNickName2 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_nick_name_3;
      TextView tvNickName3 = rootView.findViewById(id);
      if (tvNickName3 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_score_1;
      TextView tvScore1 = rootView.findViewById(id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_score_2;
      TextView tvScore2 = rootView.findViewById(id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_score_3;
      TextView tvScore3 = rootView.findViewById(id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded.
      return new ActivityExamRankBinding((RelativeLayout) rootView, ivBack, llHeader, llMine,
          rlTitle, rvRankList, sdFirst, sdSecond, sdThird, svRank, tvMineName, tvMineRank,
          tvMineScore, tvMineTime, tvNickName1, tvNickName2, tvNickName3, tvScore1, tvScore2,
          tvScore3, tvTitle, tvTotalNum);
    }
    // Turns the numeric id into its resource name for the message; this call throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with the resource name appended to the
    // fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
