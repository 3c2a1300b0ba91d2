/*
 * Builds a two-wheel address chooser over provinces that carry their cities. The city adapter
 * reads the province wheel's current item on every call, so it lists the cities of the province in
 * the middle. When the province moves, a changing listener resets the city wheel and refreshes its
 * adapter. Both wheels are positioned from the defaults once in onCreate, and done reads both
 * current items.
 */
package com.zenvetia.core.ui.customView.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenvetia.core.R;
import com.zenvetia.core.ViewIds;
import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.County;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;
import com.zenvetia.core.ui.customView.wheel.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with a province wheel and a wheel of the chosen province's cities. It starts on
 * the default province and city (matched by name; the first ones otherwise). "Done" hands the
 * province and city under the middle lines to the listener, with the default county (cities carry
 * no counties, so the county wheel stays hidden); "cancel" only closes.
 */
public class AddressPickerDialog extends Dialog {

    /**
     * Called after the dialog closes; city may be null, and county is the constructor's
     * defaultCounty unchanged, possibly null.
     */
    public interface OnAddressSelectListener {
        void onAddressSelected(Province province, City city, County county);
    }

    private final List<Province> provinces;
    private final Province defaultProvince;
    private final City defaultCity;
    private final County defaultCounty;
    private final OnAddressSelectListener listener;

    public AddressPickerDialog(Context context, List<Province> provinces, Province defaultProvince, City defaultCity,
                               County defaultCounty, OnAddressSelectListener listener) {
        super(context);
        // A null list becomes empty, so both wheels show nothing and done calls no listener.
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
        this.defaultProvince = defaultProvince;
        this.defaultCity = defaultCity;
        this.defaultCounty = defaultCounty;
        this.listener = listener;
    }

    /**
     * An index past the end, or a province whose getCities is null, yields an empty list, so
     * callers need no null checks.
     */
    private List<City> citiesOf(int provinceIndex) {
        List<City> cities = provinceIndex < provinces.size() ? provinces.get(provinceIndex).getCities() : null;
        return cities == null ? new ArrayList<>() : cities;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView; the window rejects feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_city_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final WheelView provinceWheel = findViewById(ViewIds.provinceWheel);
        final WheelView cityWheel = findViewById(ViewIds.citiesWheel);
        findViewById(ViewIds.countiesWheel).setVisibility(View.GONE);

        provinceWheel.setViewAdapter(new WheelTextAdapter(getContext(), R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                return provinces.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return provinces.get(index).getAreaName();
            }
        });
        final WheelTextAdapter cityAdapter = new WheelTextAdapter(getContext(), R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                return citiesOf(provinceWheel.getCurrentItem()).size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return citiesOf(provinceWheel.getCurrentItem()).get(index).getAreaName();
            }
        };
        cityWheel.setViewAdapter(cityAdapter);

        int provinceIndex = 0;
        // Matches by name, null-safe through TextUtils.equals; a null default or no match keeps
        // index 0.
        for (int i = 0; defaultProvince != null && i < provinces.size(); i++) {
            if (TextUtils.equals(provinces.get(i).getAreaName(), defaultProvince.getAreaName())) {
                provinceIndex = i;
                break;
            }
        }
        // The changing listener is not added yet, so this move leaves the city wheel alone, and
        // the city adapter is refreshed by hand on the next line.
        provinceWheel.setCurrentItem(provinceIndex);
        cityAdapter.notifyDataChanged();
        List<City> cities = citiesOf(provinceIndex);
        // With no matching city the city wheel stays on its first item.
        for (int i = 0; defaultCity != null && i < cities.size(); i++) {
            if (TextUtils.equals(cities.get(i).getAreaName(), defaultCity.getAreaName())) {
                cityWheel.setCurrentItem(i);
                break;
            }
        }
        // Another province shows its own cities, from the first.
        provinceWheel.addChangingListener((wheel, oldValue, newValue) -> {
            // The province has already changed here, so setCurrentItem clamps against the new city
            // count. When the wheel already sits on 0 it does nothing, so the notify below is what
            // redraws the new cities.
            cityWheel.setCurrentItem(0);
            cityAdapter.notifyDataChanged();
        });

        findViewById(ViewIds.cancel).setOnClickListener(v -> dismiss());
        findViewById(ViewIds.done).setOnClickListener(v -> {
            dismiss();
            int chosenProvince = provinceWheel.getCurrentItem();
            List<City> chosenCities = citiesOf(chosenProvince);
            // An empty province list fails the size check. A city index past the chosen province's
            // cities, e.g. 0 for a province with none, gives a null city.
            if (listener != null && chosenProvince < provinces.size()) {
                City city = cityWheel.getCurrentItem() < chosenCities.size()
                        ? chosenCities.get(cityWheel.getCurrentItem()) : null;
                listener.onAddressSelected(provinces.get(chosenProvince), city, defaultCounty);
            }
        });
    }
}
