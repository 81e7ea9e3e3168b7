// Stand-in for AddressEntity of AndroidPicker 4.1.x (AddressPicker module), which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.entity;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

/**
 * A place with its administrative code and name; wheels show the name.
 */
public class AddressEntity implements TextProvider {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String provideText() {
        return name;
    }
}
