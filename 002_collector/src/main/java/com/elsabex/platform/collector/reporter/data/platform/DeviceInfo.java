/*
 * Mutable holder for four device strings, each null until its setter is called. The track report
 * constructors read the getters once and keep the values, so later changes to a DeviceInfo do not
 * reach a report already built from it.
 */
package com.elsabex.platform.collector.reporter.data.platform;

/**
 * 用户设备信息
 */
public class DeviceInfo {

    private String device; // 用户使用设备
    private String deviceType; // 用户设备类型
    private String deviceVersion; // 设备操作系统版本
    private String deviceGUID; // 设备GUID

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getDeviceGUID() {
        return deviceGUID;
    }

    public void setDeviceGUID(String deviceGUID) {
        this.deviceGUID = deviceGUID;
    }
}
