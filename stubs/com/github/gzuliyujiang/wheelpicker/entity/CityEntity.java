// Stand-in for CityEntity of AndroidPicker 4.1.x (AddressPicker module), which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class CityEntity extends AddressEntity {
    private final List<CountyEntity> countyList = new ArrayList<>();

    public List<CountyEntity> getCountyList() {
        return countyList;
    }
}
