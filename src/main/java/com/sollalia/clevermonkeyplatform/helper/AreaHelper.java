/*
 * Builds the country list from a fixed table.
 */
package com.sollalia.clevermonkeyplatform.helper;

import com.sollalia.clevermonkeyplatform.utils.city.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家列表：中文名与英文名的对照，用于把当前国家的英文名对应到中文名。
 */
public class AreaHelper {

    /**
     * Each row is {Chinese name, English name}, and the rows come back in this order.
     */
    private static final String[][] COUNTRIES = {
            {"中国", "China"},
            {"美国", "United States"},
            {"英国", "United Kingdom"},
    };

    private AreaHelper() {
    }

    /**
     * Makes a new list and new Area objects on every call, so callers may change them freely.
     */
    public static List<Area> getAllCountry() {
        List<Area> list = new ArrayList<>();
        for (String[] country : COUNTRIES) {
            Area area = new Area();
            area.setCountryName(country[0]);
            area.setCountryNameEn(country[1]);
            list.add(area);
        }
        return list;
    }
}
