/*
 * Three states, alive, pause and stop, each carrying its lowercase string in status.
 */
package com.elsabex.platform.collector.data.enums;

public enum StatusEnum {
	
	ALIVE("alive"),
	PAUSE("pause"),
	STOP("stop");
	
    public final String status;
    
    StatusEnum(String status) {
        this.status = status;
    }
}
