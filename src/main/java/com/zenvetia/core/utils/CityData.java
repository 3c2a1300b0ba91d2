/*
 * Builds fixed lookup tables once, when the class loads. Static initializers run in source order,
 * so the city map is filled first and PROVINCES is already set when the second block copies its
 * names and ids into two parallel lists and an array. getProvinceId finds a name's position in one
 * list and reads the id at the same position in the other. All tables are plain mutable
 * collections shared by every caller.
 */
package com.zenvetia.core.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provinces and their main cities for the address and identity forms: each row is
 * {name, id}, the ids being the national administrative division codes.
 */
public final class CityData {

    /**
     * Holds only static tables, so it is never instantiated.
     */
    private CityData() {
    }

    /**
     * Element 0 of each row must be a String and element 1 an Integer, because the casts in the
     * second static block rely on it.
     */
    public static final Object[][] PROVINCES = {
            {"北京", 11}, {"天津", 12}, {"河北", 13}, {"山西", 14}, {"内蒙古", 15},
            {"辽宁", 21}, {"吉林", 22}, {"黑龙江", 23}, {"上海", 31}, {"江苏", 32},
            {"浙江", 33}, {"安徽", 34}, {"福建", 35}, {"江西", 36}, {"山东", 37},
            {"河南", 41}, {"湖北", 42}, {"湖南", 43}, {"广东", 44}, {"广西", 45},
            {"海南", 46}, {"重庆", 50}, {"四川", 51}, {"贵州", 52}, {"云南", 53},
            {"西藏", 54}, {"陕西", 61}, {"甘肃", 62}, {"青海", 63}, {"宁夏", 64},
            {"新疆", 65}, {"台湾", 71}, {"香港", 81}, {"澳门", 82},
    };

    /**
     * Keyed by province id, each value holding rows of {city name, city id}; every id in PROVINCES
     * has an entry, and get on any other id returns null.
     */
    public static final Map<Integer, Object[][]> CITIES = new HashMap<>();

    static {
        CITIES.put(11, new Object[][]{{"北京", 1101}});
        CITIES.put(12, new Object[][]{{"天津", 1201}});
        // Each city id starts with the two digits of its province id, e.g. 1306 under 13.
        CITIES.put(13, new Object[][]{{"石家庄", 1301}, {"唐山", 1302}, {"保定", 1306}});
        CITIES.put(14, new Object[][]{{"太原", 1401}, {"大同", 1402}});
        CITIES.put(15, new Object[][]{{"呼和浩特", 1501}, {"包头", 1502}});
        CITIES.put(21, new Object[][]{{"沈阳", 2101}, {"大连", 2102}});
        CITIES.put(22, new Object[][]{{"长春", 2201}, {"吉林", 2202}});
        CITIES.put(23, new Object[][]{{"哈尔滨", 2301}, {"齐齐哈尔", 2302}});
        CITIES.put(31, new Object[][]{{"上海", 3101}});
        CITIES.put(32, new Object[][]{{"南京", 3201}, {"无锡", 3202}, {"苏州", 3205}});
        CITIES.put(33, new Object[][]{{"杭州", 3301}, {"宁波", 3302}, {"温州", 3303}});
        CITIES.put(34, new Object[][]{{"合肥", 3401}, {"芜湖", 3402}});
        CITIES.put(35, new Object[][]{{"福州", 3501}, {"厦门", 3502}});
        CITIES.put(36, new Object[][]{{"南昌", 3601}, {"九江", 3604}});
        CITIES.put(37, new Object[][]{{"济南", 3701}, {"青岛", 3702}});
        CITIES.put(41, new Object[][]{{"郑州", 4101}, {"洛阳", 4103}});
        CITIES.put(42, new Object[][]{{"武汉", 4201}, {"宜昌", 4205}});
        CITIES.put(43, new Object[][]{{"长沙", 4301}, {"株洲", 4302}});
        CITIES.put(44, new Object[][]{{"广州", 4401}, {"深圳", 4403}, {"珠海", 4404}});
        CITIES.put(45, new Object[][]{{"南宁", 4501}, {"柳州", 4502}, {"桂林", 4503}});
        CITIES.put(46, new Object[][]{{"海口", 4601}, {"三亚", 4602}});
        CITIES.put(50, new Object[][]{{"重庆", 5001}});
        CITIES.put(51, new Object[][]{{"成都", 5101}, {"绵阳", 5107}});
        CITIES.put(52, new Object[][]{{"贵阳", 5201}, {"遵义", 5203}});
        CITIES.put(53, new Object[][]{{"昆明", 5301}, {"曲靖", 5303}});
        CITIES.put(54, new Object[][]{{"拉萨", 5401}});
        CITIES.put(61, new Object[][]{{"西安", 6101}, {"宝鸡", 6103}});
        CITIES.put(62, new Object[][]{{"兰州", 6201}, {"天水", 6205}});
        CITIES.put(63, new Object[][]{{"西宁", 6301}});
        CITIES.put(64, new Object[][]{{"银川", 6401}});
        CITIES.put(65, new Object[][]{{"乌鲁木齐", 6501}, {"克拉玛依", 6502}});
        CITIES.put(71, new Object[][]{{"台北", 7101}});
        CITIES.put(81, new Object[][]{{"香港", 8101}});
        CITIES.put(82, new Object[][]{{"澳门", 8201}});
    }

    /** The same tables under the names the address picker reads. */
    public static final Map<Integer, Object[][]> cityMap = CITIES;
    /**
     * Same map instance as CITIES and cityMap, so a change through one name shows through all
     * three.
     */
    public static final Map<Integer, Object[][]> cities = CITIES;
    /**
     * Filled in PROVINCES order, so index i of provinceNames and of provinceIds belongs to the
     * same province.
     */
    public static final List<String> provinceNames = new ArrayList<>();
    public static final List<Integer> provinceIds = new ArrayList<>();
    public static final String[] PROVINCE_NAMES = new String[PROVINCES.length];

    static {
        for (Object[] province : PROVINCES) {
            provinceNames.add((String) province[0]);
            provinceIds.add((Integer) province[1]);
        }
        // The array was sized from PROVINCES, so toArray fills it in place.
        provinceNames.toArray(PROVINCE_NAMES);
    }

    /** Id of a province by name, 0 when there is none. */
    public static int getProvinceId(String provinceName) {
        // Exact match against province names only: '吉林' gives 22 even though a city of that name
        // exists, and null finds nothing and gives 0.
        int index = provinceNames.indexOf(provinceName);
        // Example: '广东' sits at index 18, whose id is 44.
        return index < 0 ? 0 : provinceIds.get(index);
    }
}
