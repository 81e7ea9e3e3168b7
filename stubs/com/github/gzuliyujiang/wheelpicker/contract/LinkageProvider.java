// Stand-in for LinkageProvider of AndroidPicker 4.1.x (WheelPicker module), which no registry here
// serves: the data of three linked wheels, each level found from the positions before it.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {
    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    /**
     * Position of the value among the first data, 0 when it is not there.
     */
    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
