// Stand-in for CountyEntity of AndroidPicker 4.1.x (AddressPicker module), which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
