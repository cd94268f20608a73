/*
 * Pairs a legion log line with an online-status description; both are plain strings that the
 * accessors store and return unchanged.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团里事件的信息类
 * 
 * 
 */
public class CorpsEventInfo {
    /** 军团日志字符串 */
    private String corpsLog;
    /** 在线状态描述字符串 */
    private String onlineDesc;

    public String getCorpsLog() {
        return corpsLog;
    }

    public void setCorpsLog(String corpsLog) {
        this.corpsLog = corpsLog;
    }

    public String getOnlineDesc() {
        return onlineDesc;
    }

    public void setOnlineDesc(String onlineDesc) {
        this.onlineDesc = onlineDesc;
    }
}
