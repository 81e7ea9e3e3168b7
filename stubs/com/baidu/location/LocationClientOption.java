// Stand-in for LocationClientOption of the Baidu location SDK, which no registry here serves.
// Only the address option changes what the LocationClient stand-in does; it has no GPS switch,
// coordinate system, scan interval or service process of its own.
package com.baidu.location;

public class LocationClientOption {
    boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }
}
