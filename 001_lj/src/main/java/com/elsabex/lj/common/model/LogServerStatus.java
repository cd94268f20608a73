/*
 * Log-server status that sets the inherited serverType to 5 and uses the parent's status JSON as
 * its string form.
 */
package com.elsabex.lj.common.model;

import net.sf.json.JSONObject;

/**
 * 日志服务器信息 记录日志服务器的状态信息
 * 
 * 
 */
public class LogServerStatus extends ServerStatus {
    public LogServerStatus(){
        serverType = 5 ; 
    }
    public String toString() {
        JSONObject json = super.getStatusJSON();
        return json.toString();
    }
}
