/*
 * Feeds a list of course JSON objects to a RecyclerView, inflating one ItemHomevipCourseBinding
 * per row. Each row is bound through a fresh HomeCourseItemCardViewModel that carries the row
 * position, the JSON and an isOnly flag.
 */
package com.zenvetia.app.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.databinding.ItemHomevipCourseBinding;
import com.zenvetia.core.utils.CollectionUtils;

import org.json.JSONObject;

public class HomeCourseAdapter extends RecyclerView.Adapter<HomeCourseAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private ObservableArrayList<JSONObject> courses;

    @Override
    public HomeCourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemHomevipCourseBinding itemBinding =
                ItemHomevipCourseBinding.inflate(inflater, parent, false);
        return new HomeCourseAdapter.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(HomeCourseAdapter.ViewHolder holder, int position) {
        // isOnly is true only when the list holds exactly one course, and it is passed to the view
        // model's isOnly field.
        holder.bind(position, courses.get(position),courses.size()==1);
    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever CollectionUtils.isEmpty reports the list empty.
        if(CollectionUtils.isEmpty(courses)) return 0;
        return  courses.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHomevipCourseBinding binding;
        private HomeCourseItemCardViewModel itemViewModel;

        public ViewHolder(ItemHomevipCourseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * Builds a new view model on every bind, so nothing from the holder's previous item
         * carries over when it is recycled. executePendingBindings applies the values at once
         * rather than on the next frame, so the recycled row never shows stale data.
         */
        public void bind(int position,JSONObject courseModel,boolean isOnly) {
            itemViewModel = new HomeCourseItemCardViewModel(binding.getRoot().getContext(),position);
            itemViewModel.setJson(courseModel);

            itemViewModel.isOnly.set(isOnly);
            binding.setViewModel(itemViewModel);
            binding.executePendingBindings();
        }
    }
}
