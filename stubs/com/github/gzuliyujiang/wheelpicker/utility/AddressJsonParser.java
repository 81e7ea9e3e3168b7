// Stand-in for AddressJsonParser of AndroidPicker 4.1.x (AddressPicker module), which no registry
// here serves.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a JSON array of provinces, each with its cities and their counties, under the field
 * names the Builder is given.
 */
public class AddressJsonParser {
    private final Builder builder;

    private AddressJsonParser(Builder builder) {
        this.builder = builder;
    }

    /**
     * The provinces of the JSON text; what was read before an error is kept.
     */
    public List<ProvinceEntity> parseData(String json) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(json);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceObject = provinceArray.getJSONObject(i);
                ProvinceEntity province = read(new ProvinceEntity(), provinceObject, builder.provinceCodeField, builder.provinceNameField);
                JSONArray cityArray = provinceObject.optJSONArray(builder.provinceChildField);
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject cityObject = cityArray.getJSONObject(j);
                    CityEntity city = read(new CityEntity(), cityObject, builder.cityCodeField, builder.cityNameField);
                    JSONArray countyArray = cityObject.optJSONArray(builder.cityChildField);
                    for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                        city.getCountyList().add(read(new CountyEntity(), countyArray.getJSONObject(k), builder.countyCodeField, builder.countyNameField));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return provinces;
    }

    private static <T extends AddressEntity> T read(T entity, JSONObject object, String codeField, String nameField) {
        entity.setCode(object.optString(codeField));
        entity.setName(object.optString(nameField));
        return entity;
    }

    public static class Builder {
        /**
         * Field names that are not set stay null in this stub, whereas AndroidPicker's Builder
         * starts from default field names.
         */
        private String provinceCodeField;
        private String provinceNameField;
        private String provinceChildField;
        private String cityCodeField;
        private String cityNameField;
        private String cityChildField;
        private String countyCodeField;
        private String countyNameField;

        public Builder provinceCodeField(String field) {
            provinceCodeField = field;
            return this;
        }

        public Builder provinceNameField(String field) {
            provinceNameField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            cityCodeField = field;
            return this;
        }

        public Builder cityNameField(String field) {
            cityNameField = field;
            return this;
        }

        public Builder cityChildField(String field) {
            cityChildField = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            countyCodeField = field;
            return this;
        }

        public Builder countyNameField(String field) {
            countyNameField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
