/*
 * Fragment that fetches the score-grade table with a GET and lists it in a RecyclerView, one row
 * per grade. onViewCreated triggers loadData, and the callback parses the JSON array into
 * gradeList, then calls setupRecycler, which builds a new adapter over that list. The adapter
 * colours rows and badges by position tier, using the host ZenvetiaLevelActivity captured in
 * onAttach as its Context.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.databinding.RankLeftFragmentBinding;
import com.zenvetia.app.databinding.RankLeftItemBinding;
import com.zenvetia.core.greendao.entity.ScoreGradeListEntity;
import com.zenvetia.core.net.request.GetBuilder;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LevelLeftFragment extends Fragment {

    /**
     * Only assigned when the host is a ZenvetiaLevelActivity; otherwise it stays null, and
     * setupRecycler and onBindViewHolder still pass it as a Context.
     */
    private ZenvetiaLevelActivity activity;

    private RankLeftFragmentBinding binding;

    /**
     * Shared by parseGrades, which refills it, and GradeAdapter, which reads it for item count and
     * row data.
     */
    private List<ScoreGradeListEntity> gradeList = new ArrayList<>();

    private void loadGradeList() {
        GetBuilder builder = Http.newGetBuilder();
        builder.setUrl("mobile_um/score_system/getScoreGradeList");
        builder.build().enqueue(new JsonArrayCallback() {
            @Override
            public void onResponse(JSONArray array, int id) {
                String logStr = "onCallBack: " + array.toString();
                parseGrades(array);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows a toast and leaves the list without an adapter.
                ToastHelper.showToast(getContext(), R.string.usercenter_network_error1);
            }
        });
    }

    private void loadData() {
        loadGradeList();
    }

    private void setupRecycler() {
        GradeAdapter adapter = new GradeAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.rankLeftListView.setLayoutManager(manager);
        binding.rankLeftListView.setAdapter(adapter);
    }

    /**
     * Clears gradeList first so a repeated load does not duplicate rows; each element is parsed in
     * its own try, so a malformed entry is skipped while the others are kept.
     */
    private void parseGrades(JSONArray array) {
        gradeList.clear();
        for (int i = 0; i < array.length(); i++) {
            try {
                ScoreGradeListEntity entity = new ScoreGradeListEntity();
                JSONObject jsonObj = array.getJSONObject(i);
                int gradeCode = jsonObj.getInt("gradeCode");
                String gradeName = jsonObj.getString("gradeName");
                // Experience is read as an int and widened to float, so a fractional value in the
                // JSON is cut at the decimal point.
                float experience = jsonObj.getInt("experience");
                String iconUrl = jsonObj.getString("iconUrl");
                String logStr = "processResponse: " + gradeCode + experience + iconUrl;

                entity.setGradeCode(gradeCode);
                entity.setGradeName(gradeName);
                entity.setExperience(experience);
                entity.setIconUrl(iconUrl);
                gradeList.add(entity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        for (ScoreGradeListEntity scoreGradeListEntity : gradeList) {
            String logStr = "processResponse: " + scoreGradeListEntity.toString();
        }
        // The adapter is created only after parsing, so the list shows nothing until data arrives.
        setupRecycler();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ZenvetiaLevelActivity) {
            activity = (ZenvetiaLevelActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without the container; the fragment system attaches the returned
        // root.
        binding = RankLeftFragmentBinding.inflate(LayoutInflater.from(getActivity()));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.GradeViewHolder> {

        @Override
        public GradeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GradeViewHolder(RankLeftItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(GradeViewHolder holder, int position) {

            // Odd positions get the fafafa background and even ones the white one, giving
            // alternating stripes.
            if (position % 2 == 1) {
                holder.itemView.setBackgroundResource(R.color.color_value_fafafa);
            } else {
                holder.itemView.setBackgroundResource(R.color.color_value_t0_ffffff);
            }

            ScoreGradeListEntity entity = gradeList.get(position);

            holder.binding.leftTextView.setText(entity.getGradeCode() + "");
            // The float is turned into text such as "1200.0" before DensityUtils.formatNumber
            // formats it.
            String unitExperience = entity.getExperience() + "";
            holder.binding.midTextView.setText(DensityUtils.formatNumber(unitExperience));
            holder.binding.rightTextView.setText(getString(R.string.mine_grade_code, entity.getGradeCode() + ""));
            holder.binding.gradeNameView.setText(entity.getGradeName());
            // Tiers follow the row position rather than the grade code: rows 0–5 get the primary
            // badge, 6–10 the middle badge and 11 and up the senior badge, with matching text
            // colours.
            if (position <= 5) {
                holder.binding.rightTextView.setBackgroundResource(R.drawable.primary_badge);
                holder.binding.midTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_value_6bbfff));
                holder.binding.gradeNameView.setTextColor(ContextCompat.getColor(activity, R.color.color_value_6bbfff));
            } else if (position > 5 && position <= 10) {
                holder.binding.rightTextView.setBackgroundResource(R.drawable.middle_badge);
                holder.binding.midTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_value_fdb829));
                holder.binding.gradeNameView.setTextColor(ContextCompat.getColor(activity, R.color.color_value_fdb829));
            } else if (position > 10) {
                holder.binding.rightTextView.setBackgroundResource(R.drawable.senior_badge);
                holder.binding.midTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ff9865));
                holder.binding.gradeNameView.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ff9865));
            }
        }

        @Override
        public int getItemCount() {
            return gradeList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class GradeViewHolder extends RecyclerView.ViewHolder {
            RankLeftItemBinding binding;

            public GradeViewHolder(RankLeftItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
