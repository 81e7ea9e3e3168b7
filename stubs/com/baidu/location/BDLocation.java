// Stand-in for BDLocation of the Baidu location SDK, which no registry here serves: the place of
// one fix. Android's Geocoder gives no administrative code, so getAdCode() stays null.
package com.baidu.location;

public class BDLocation {
    private final String province;
    private final String city;
    private final String district;

    BDLocation(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getAdCode() {
        return null;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
