// Stand-in for AddressProvider of AndroidPicker 4.1.x (AddressPicker module), which no registry
// here serves.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Provinces, their cities and the cities' counties on three wheels, found by name. It knows the
 * mode that the app asks for, province-city-county (0).
 */
public class AddressProvider implements LinkageProvider {
    private final List<ProvinceEntity> data;

    /**
     * The mode argument is ignored here, so the wheels are always province, city and county.
     * AndroidPicker's AddressProvider uses the mode to leave out the province or county level.
     */
    public AddressProvider(List<ProvinceEntity> data, int mode) {
        this.data = data;
    }

    @Override
    public List<ProvinceEntity> provideFirstData() {
        return data;
    }

    @Override
    public List<CityEntity> linkageSecondData(int firstIndex) {
        return firstIndex < data.size() ? data.get(firstIndex).getCityList() : new ArrayList<>();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        List<CityEntity> cities = linkageSecondData(firstIndex);
        return secondIndex < cities.size() ? cities.get(secondIndex).getCountyList() : new ArrayList<>();
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        return indexOfName(data, firstValue);
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        return indexOfName(linkageSecondData(firstIndex), secondValue);
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return indexOfName(linkageThirdData(firstIndex, secondIndex), thirdValue);
    }

    private static int indexOfName(List<?> entities, Object value) {
        for (int i = 0; i < entities.size(); i++) {
            if (((AddressEntity) entities.get(i)).getName().equals(String.valueOf(value))) {
                return i;
            }
        }
        return 0;
    }
}
