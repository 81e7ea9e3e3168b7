// Stand-in for ProvinceEntity of AndroidPicker 4.1.x (AddressPicker module), which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class ProvinceEntity extends AddressEntity {
    private final List<CityEntity> cityList = new ArrayList<>();

    public List<CityEntity> getCityList() {
        return cityList;
    }
}
