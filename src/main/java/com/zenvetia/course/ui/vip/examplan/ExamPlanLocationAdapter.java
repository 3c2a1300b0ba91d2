/*
 * Flattens letter groups into one scrolling list: each group gives a letter row followed by one
 * row per province. Every position-based method walks the groups with the same running counter to
 * map a data position to its group and entry. Row type 0 is a letter and 1 is a province. A click
 * on a province label goes to the registered OnCityClickListener with that province's name and id.
 */
package com.zenvetia.course.ui.vip.examplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.CityInfoEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ItemCityExamplanBinding;
import com.zenvetia.course.databinding.ItemWordExamplanBinding;

import java.util.List;

public class ExamPlanLocationAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder>
{
    private Context context;

    /**
     * The same list object passed to the constructor or setCities; the activity reads it back
     * through getCities.
     */
    private List<CityInfoEntity.DatasBean> cities;

    /**
     * May be null, and then province clicks do nothing.
     */
    private OnCityClickListener clickListener;


    public ExamPlanLocationAdapter(Context context, List<CityInfoEntity.DatasBean> cities) {
        this.context = context;
        this.cities = cities;
        LayoutInflater.from(context);
    }

    public List<CityInfoEntity.DatasBean> getCities() {
        return cities;
    }


    public static class WordViewHolder extends RecyclerView.ViewHolder {

        private ItemWordExamplanBinding binding;

        public WordViewHolder(ItemWordExamplanBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindWord(String word) {
            binding.tvCityName.setText(word);
        }
    }

    /**
     * Non-static, so bindCity reaches the adapter's clickListener as it is at click time.
     */
    public class CityViewHolder extends RecyclerView.ViewHolder {

        private ItemCityExamplanBinding binding;

        public CityViewHolder(ItemCityExamplanBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new listener is set on each bind, so a recycled holder always reports the province it
         * now shows.
         */
        public void bindCity(final String cityName, final int cityId){
            binding.tvCityName.setText(cityName);
            binding.tvCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.onCityClick(cityName, cityId);
                    }
                }
            });
        }
    }

    /**
     * One row per group plus one per province. Example: A with 2 provinces and B with 1 gives 2 +
     * 3 = 5 rows. A null list counts as empty.
     */
    @Override
    public int getDataCount() {
        // 字母的数量和城市的数量求和
        if(cities == null){
            return 0;
        }
        // 字母
        int number = cities.size();
        // 字母里包含的城市
        for(int i = 0; i < cities.size(); i++){
            number += (cities.get(i).getAddressList().size());
        }
        return number;
    }

    @Override
    public int getDataViewType(int position) {
        // start is incremented before each comparison, so the first letter row is position 0, its
        // provinces are 1..n, and the next letter row is n+1. Example with A(2), B(1): positions
        // 0,1,2,3,4 give types 0,1,1,0,1.
        int start = -1;
        // 0 is Word , 1 is City
        for(int i = 0; i < cities.size(); i++) {
            if(position == ++start) {
                return 0;
            }
            List<CityInfoEntity.DatasBean.AddressListBean> addressList = cities.get(i).getAddressList();
            for(int j = 0; j < addressList.size(); j++){
                if(position == ++start){
                    return 1;
                }
            }

        }
        // Reached only for a position past the last row.
        return super.getDataViewType(position);
    }

    @Override
    public void bindDataItem(RecyclerView.ViewHolder holder, int position) {
        // Uses the same walk as getDataViewType. The holder's class must match the type that
        // method returned for this position, or the cast throws. The loop keeps going after a
        // match, but no later row can match the same position.
        int start = -1;
        for(int i = 0; i < cities.size(); i++){
            // word
            if(position == ++start) {
                ((WordViewHolder)holder).bindWord(cities.get(i).getAlifName());
            }
            // cities
            List<CityInfoEntity.DatasBean.AddressListBean> addressList = cities.get(i).getAddressList();
            for(int j = 0; j < addressList.size(); j++){
                if(position == ++start){
                    ((CityViewHolder)holder).bindCity(addressList.get(j).getName(), addressList.get(j).getId());
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 1 get a holder; any other type yields null.
        switch (viewType){
            case 0:  // Word viewHolder
                ItemWordExamplanBinding wordBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_word_examplan, parent, false );
                return new WordViewHolder(wordBinding, context);
            case 1:   // City viewHolder
                ItemCityExamplanBinding cityBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_city_examplan, parent, false);
                return new CityViewHolder(cityBinding, context);
        }
        return null;
    }

    /**
     * 设置点击监听
     * @param clickListener
     */
    public void setOnCityClickListener(OnCityClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * cityItem 点击监听接口
     */
    public interface OnCityClickListener {
        void onCityClick(String cityName, int cityId);
    }

    /**
     * 设置城市信息
     * @param cities
     */
    public void setCities(List<CityInfoEntity.DatasBean> cities){
        // Replaces the list reference and redraws every row.
        this.cities = cities;
        notifyDataSetChanged();
    }

}
