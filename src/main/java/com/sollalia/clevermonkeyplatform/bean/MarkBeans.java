/*
 * Holds the marker list, where each marker has an id, a name, and a latitude and longitude as
 * doubles.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

/** Map markers handed to the map page as JSON. */
public class MarkBeans {
    private List<MarkersBean> markers;

    /**
     * Only a setter, so the list is filled here and then serialized.
     */
    public void setMarkers(List<MarkersBean> markers) { this.markers = markers; }

    /**
     * lat and lng are doubles, unlike LocationParm's string bounds, so values passed between the
     * two must be parsed or formatted.
     */
    public static class MarkersBean {
        private long id;
        private String name;
        private double lat;
        private double lng;

        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public double getLat() { return lat; }
        public void setLat(double lat) { this.lat = lat; }
        public double getLng() { return lng; }
        public void setLng(double lng) { this.lng = lng; }
    }
}
