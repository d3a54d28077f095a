/*
 * Turns each location callback from the location SDK into exactly one call on an
 * OnLocationGetListener. GPS, network and offline fixes produce a PositionEntity. Every other
 * location type produces a failure message from a string resource. Successful fixes carry city,
 * country and coordinates converted with RootUtils.BD2GCJ. Each branch also builds a text summary
 * in a StringBuffer alongside the listener call.
 */
package com.sollalia.clevermonkeyplatform.task;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.MyLatLng;
import com.sollalia.clevermonkeyplatform.location.OnLocationGetListener;
import com.sollalia.clevermonkeyplatform.location.PositionEntity;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;

public class MyLocationListener extends BDAbstractLocationListener {

    /**
     * Receives every result; it must be non-null, because each branch calls it without a check.
     */
    private OnLocationGetListener listener;

    public MyLocationListener(OnLocationGetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The capacity of 256 only presizes the buffer; it grows if the address or describe text
        // is longer.
        StringBuffer sb = new StringBuffer(256);
        sb.append("time : ");
        sb.append(location.getTime());
        sb.append("\nerror code : ");
        sb.append(location.getLocType());
        // The three success branches build the same PositionEntity and differ only in which
        // details they add to the text summary.
        if (location.getLocType() == BDLocation.TypeGpsLocation) {
            //一次GPS定位
            sb.append("\nspeed : ");
            sb.append(location.getSpeed());// 单位：公里每小时
            sb.append("\nsatellite : ");
            sb.append(location.getSatelliteNumber());
            sb.append("\nheight : ");
            sb.append(location.getAltitude());// 单位：米
            sb.append("\ndirection : ");
            sb.append(location.getDirection());// 单位度
            sb.append("\naddr : ");
            sb.append(location.getAddrStr());
            sb.append("\ndescribe : ");
            sb.append(MyApplication.getInstance().getString(R.string.loc_gps_suc
            ));
            PositionEntity myLocation = new PositionEntity();
            myLocation.city = location.getCity();
            myLocation.country = location.getCountry();
            // Latitude and longitude are passed through RootUtils.BD2GCJ before being stored in
            // latitue and longitude, so the listener gets the converted pair, not the raw SDK
            // values.
            MyLatLng des = RootUtils.BD2GCJ(new MyLatLng(location.getLatitude(), location.getLongitude()));
            myLocation.latitue = des.latitude;
            myLocation.longitude = des.longitude;
            listener.onLocationGet(myLocation);
        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            // 网络定位结果
            sb.append("\naddr : ");
            sb.append(location.getAddrStr());
            //运营商信息
            sb.append("\noperationers : ");
            sb.append("\ndescribe : ");
            sb.append(MyApplication.getInstance().getString(R.string.loc_net_suc));
            PositionEntity myLocation = new PositionEntity();
            myLocation.city = location.getCity();
            myLocation.country = location.getCountry();
            MyLatLng des = RootUtils.BD2GCJ(new MyLatLng(location.getLatitude(), location.getLongitude()));
            myLocation.latitue = des.latitude;
            myLocation.longitude = des.longitude;
            listener.onLocationGet(myLocation);
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            // 离线定位结果
            sb.append("\ndescribe : ");
            sb.append(MyApplication.getInstance().getString(R.string.loc_offline_suc));
            PositionEntity myLocation = new PositionEntity();
            myLocation.city = location.getCity();
            myLocation.country = location.getCountry();
            MyLatLng des = RootUtils.BD2GCJ(new MyLatLng(location.getLatitude(), location.getLongitude()));
            myLocation.latitue = des.latitude;
            myLocation.longitude = des.longitude;
            listener.onLocationGet(myLocation);
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            sb.append("\ndescribe : ");
            sb.append(MyApplication.getInstance().getString(R.string.loc_server_fail));
            listener.onLocationFail(MyApplication.getInstance().getString(R.string.sever_net_loc_fail));
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            sb.append("\ndescribe : ");
            sb.append(MyApplication.getInstance().getString(R.string.loc_check_net));
            listener.onLocationFail(MyApplication.getInstance().getString(R.string.loc_check_net));
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            sb.append("\ndescribe : ");
            sb.append(MyApplication.getInstance().getString(R.string.fly_fail));
            listener.onLocationFail(MyApplication.getInstance().getString(R.string.loc_failed));
        } else if (location.getLocType() == BDLocation.TypeOffLineLocationFail) {
            listener.onLocationFail(MyApplication.getInstance().getString(R.string.offline_loc_fail));
        } else {
            listener.onLocationFail(MyApplication.getInstance().getString(R.string.loc_failed));
        }
    }
}
