/*
 * Header view that shows a user's avatar, grade, total and today's experience, and a five-circle
 * level ladder centred on the current grade. init allocates the line and circle arrays before
 * findViews fills them from the inflated layout. Nothing loads until setUserInfo supplies an id;
 * that call starts the avatar image request and a POST for the score account. The response then
 * drives setLevel, which picks the background and calls setColor for the ladder, and showExp.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.utils.MD5Coder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.shangxue.youtu.R;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelHeaderView extends RelativeLayout {

    private Context context;

    private SimpleDraweeView avatar;

    private ImageView levelBg;

    private TextView gradeText;

    private TextView totalExpText;

    private TextView todayExpText;

    /**
     * Six connector lines, one more than circles: indexes 0–4 follow circles 0–4 in setColor, and
     * index 5 is only hidden or greyed there.
     */
    private View[] levelLines;

    private TextView[] levelCircles;

    private int userId;

    public void init(Context context) {
        this.context = context;
        levelLines = new View[6];
        levelCircles = new TextView[5];

        findViews();
    }

    private void findViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.level_header_view, this);

        avatar = layout.findViewById(R.id.level_avatar);
        levelBg = layout.findViewById(R.id.iv_level_bg);
        gradeText = layout.findViewById(R.id.tv_level);
        totalExpText = layout.findViewById(R.id.tv_total_exp);
        todayExpText = layout.findViewById(R.id.tv_today_exp);

        levelLines[0] = layout.findViewById(R.id.level_line_01);
        levelLines[1] = layout.findViewById(R.id.level_line_02);
        levelLines[2] = layout.findViewById(R.id.level_line_03);
        levelLines[3] = layout.findViewById(R.id.level_line_04);
        levelLines[4] = layout.findViewById(R.id.level_line_05);
        levelLines[5] = layout.findViewById(R.id.level_line_06);

        levelCircles[0] = layout.findViewById(R.id.level_circle_01);
        levelCircles[1] = layout.findViewById(R.id.level_circle_02);
        levelCircles[2] = layout.findViewById(R.id.level_circle_03);
        levelCircles[3] = layout.findViewById(R.id.level_circle_04);
        levelCircles[4] = layout.findViewById(R.id.level_circle_05);
    }

    /**
     * Experience arrives as doubles and is cast to int, which truncates; for example 1234.9
     * displays as 1234.
     */
    private void showExp(double totalExp, double todayExp) {
        totalExpText.setText(context.getString(R.string.level_total_exp, (int) totalExp));
        todayExpText.setText(context.getString(R.string.level_today_exp, (int) todayExp));
    }

    /**
     * Asks Fresco for the user's image decoded at a 60dp square and auto-rotated by its
     * orientation metadata, so a large source is not decoded at full size.
     */
    private void getAvatar() {
        String url = AccountUtils.buildUserUrlById(userId);
        int avatarSize = (int) DensityUtils.dipToPx(context, 60.0F);
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        requestBuilder.setResizeOptions(new ResizeOptions(avatarSize, avatarSize));
        requestBuilder.setAutoRotateEnabled(true);
        ImageRequest request = requestBuilder.build();
        com.facebook.drawee.controller.AbstractDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        // Fresco.newDraweeControllerBuilder returns a PipelineDraweeControllerBuilder, so this
        // cast holds.
        AbstractDraweeController controller = ((PipelineDraweeControllerBuilder) controllerBuilder).build();
        avatar.setController(controller);
    }

    private void getLevelInfo() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/score_system/getUserCurrentAccount.action");
        builder.putIntParam("userId", userId);
        // The request carries the user id plus an MD5 of the id concatenated with a fixed suffix,
        // computed by the gallery library's MD5Coder.
        builder.putValue("encryptStr", MD5Coder.getMD5Code(userId + "<ENCRYPT_SALT>"));
        builder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String logStr = "onError: " + e.getMessage();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String logStr = "onResponse: " + response;
                // A null or empty JSON object returns early and leaves all header fields as they
                // were.
                if (null == response || response.length() < 1) {
                    return;
                }
                try {
                    // totalExperience and gradeCode are required: if either is missing,
                    // JSONException skips every UI update, since both are read before setLevel
                    // runs. todayExperience is optional and defaults to 0.
                    double totalExperience = response.getDouble("totalExperience");
                    double todayExperience;
                    if (response.has("todayExperience")) {
                        todayExperience = response.getDouble("todayExperience");
                    } else {
                        todayExperience = 0;
                    }
                    String gradeCode = response.getString("gradeCode");
                    setLevel(gradeCode);
                    showExp(totalExperience, todayExperience);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setColor(int level) {
        int level_bg = 0;

        for (int i = 0; i < levelCircles.length; i++) {
            if (i == 0) {
                level_bg = level - 2;
            }
            if (i == 1) {
                level_bg = level - 1;
            }
            if (i == 2) {
                level_bg = level;
                if (level == 0) {
                    levelLines[2].setVisibility(View.GONE);
                }
                if (level == 1) {
                    levelLines[1].setVisibility(View.GONE);
                }
                if (level > 13) {
                    levelLines[5].setVisibility(View.GONE);
                }
            }
            if (i == 3) {
                level_bg = level + 1;
            }
            if (i == 4) {
                level_bg = level + 2;
            }

            levelCircles[i].setText(
                    context.getString(R.string.level_bg_text, level_bg));

            // Level 14, for example, shows circles 12–15 in red, greys 15, and hides the 16 circle
            // and its line.
            if (level_bg >= 0 && level_bg <= 5) {
                levelCircles[i].setBackgroundResource(R.drawable.level_circle_blue_bg);
                levelLines[i].setBackgroundResource(R.color.color_value_6bbfff);
            } else if (level_bg > 5 && level_bg <= 10) {
                levelCircles[i].setBackgroundResource(R.drawable.level_circle_yellow_bg);
                levelLines[i].setBackgroundResource(R.color.color_value_fdb829);
            } else if (level_bg > 10 && level_bg <= 15) {
                levelCircles[i].setBackgroundResource(R.drawable.level_circle_red_bg);
                levelLines[i].setBackgroundResource(R.color.color_value_ff9865);
            } else {
                levelCircles[i].setVisibility(View.GONE);
                levelLines[i].setVisibility(View.GONE);
            }

            if (level_bg > level) {
                levelCircles[i].setBackgroundResource(R.drawable.level_circle_gray_bg);
                levelCircles[i].setTextColor(Color.parseColor("#999999"));
                levelLines[i].setBackgroundColor(Color.parseColor("#DFDFDF"));
                levelLines[5].setBackgroundColor(Color.parseColor("#DFDFDF"));
            }

        }
    }

    /**
     * A non-numeric grade code falls back to level 0 and relabels the grade as "0"; the background
     * uses the same tiers as the ladder, with 5 or below, and so any negative value, taking the
     * first image.
     */
    private void setLevel(String gradeCode) {
        gradeText.setText(context.getString(R.string.mine_grade_code, gradeCode));
        int level;
        try {
            level = Integer.parseInt(gradeCode);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            level = 0;
            gradeText.setText(context.getString(R.string.mine_grade_code, level + ""));
        }
        if (level <= 5) {
            levelBg.setBackgroundResource(R.drawable.new_level_01);
        } else if (level <= 10) {
            levelBg.setBackgroundResource(R.drawable.new_level_02);
        } else {
            levelBg.setBackgroundResource(R.drawable.new_level_03);
        }

        setColor(level);
    }

    public LevelHeaderView(Context context) {
        super(context);
        init(context);
    }

    public LevelHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LevelHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Entry point: stores the id, then starts both asynchronous loads; the two results arrive
     * independently.
     */
    public void setUserInfo(int userId) {
        this.userId = userId;
        getAvatar();
        getLevelInfo();
    }
}
