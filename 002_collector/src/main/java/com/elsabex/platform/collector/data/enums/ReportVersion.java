/*
 * Version tags for each report type, formed by joining a per-type prefix to the shared suffix held
 * by JAR_VERSION; for example, DATA_GAME_INCOME becomes 1.6:1.6.3.0.
 */
package com.elsabex.platform.collector.data.enums;

public enum ReportVersion {
    
    /**
     * Must stay first, because the other constants read its version while the enum initializes;
     * its leading colon separates the two parts.
     */
    JAR_VERSION(":1.6.3.0"), 
    
    DATA_CHAT("1.4" + JAR_VERSION.version), 
    
    DATA_GAME_EXCHANGE("1.4" + JAR_VERSION.version), 
    
    DATA_GOLD_REMAIN("1.4" + JAR_VERSION.version), 
    
    DATA_GAME_INCOME("1.6" + JAR_VERSION.version), 
    
    DATA_GAME_PROP_BUY("1.4" + JAR_VERSION.version), 
    
    DATA_GAME_PROP_CONSUME("1.4" + JAR_VERSION.version), 
    
    DATA_GAME_GMFIX("1.4" + JAR_VERSION.version), 
    
    PLATFORM_INCOME("1.4" + JAR_VERSION.version), 
    
    PLATFORM_TRANSFER("1.4" + JAR_VERSION.version), 
    
    PLATFORM_REMAIN("1.4" + JAR_VERSION.version), 
    
    PLATFORM_CREDIT_INCOME("1.4" + JAR_VERSION.version), 
    
    PLATFORM_IOS_INCOME("1.4" + JAR_VERSION.version), 
    
    TRACK_GAME_OUTPUT("1.4" + JAR_VERSION.version), 
    
    TRACK_GAME_CONSUME("1.4" + JAR_VERSION.version), 
    
    PERFORMANCE_REPORT("1.0" + JAR_VERSION.version), 
    
    DATA_IS_ALIVE("1.0" + JAR_VERSION.version),
    
    PLATFORM_TRANSFER_PVC("1.4" + JAR_VERSION.version);
    
    public final String version;
    
    ReportVersion(String version) {
        this.version = version;
    }
}
