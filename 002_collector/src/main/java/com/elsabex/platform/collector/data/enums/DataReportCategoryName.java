/*
 * Maps each Scribe category string to the report class sent under it, and offers two static
 * lookups that scan every constant for an exact, case-sensitive match on that string. hasValue
 * answers whether a category is known; getClass returns the class for it, or null.
 */
package com.elsabex.platform.collector.data.enums;

import com.elsabex.platform.collector.reporter.PerformanceReport;
import com.elsabex.platform.collector.reporter.data.AbstractDataReport;
import com.elsabex.platform.collector.reporter.data.ScribeChatDataReport;
import com.elsabex.platform.collector.reporter.data.ScribeGameExchangeReport;
import com.elsabex.platform.collector.reporter.data.ScribeGameGoldRemainReport;
import com.elsabex.platform.collector.reporter.data.ScribeGameIncomeReport;
import com.elsabex.platform.collector.reporter.data.ScribeGamePropBuyReport;
import com.elsabex.platform.collector.reporter.data.ScribeGamePropConsumeReport;
import com.elsabex.platform.collector.reporter.data.game.track.ScribeGameTrackConsumeReporter;
import com.elsabex.platform.collector.reporter.data.game.track.ScribeGameTrackOutputReporter;
import com.elsabex.platform.collector.reporter.data.gm.ScribeGmFixReport;
import com.elsabex.platform.collector.reporter.data.platform.PlatformCreditIncomeReport;
import com.elsabex.platform.collector.reporter.data.platform.PlatformIncomeReport;
import com.elsabex.platform.collector.reporter.data.platform.PlatformIosIncomeReport;
import com.elsabex.platform.collector.reporter.data.platform.PlatformPVCTransferReport;
import com.elsabex.platform.collector.reporter.data.platform.PlatformRemainReport;
import com.elsabex.platform.collector.reporter.data.platform.PlatformTransferReport;
import com.elsabex.platform.collector.reporter.data.status.StatusReport;

public enum DataReportCategoryName
{
    CHATDATA("data.chat", ScribeChatDataReport.class), 
    /**
     * This constant and the next one share PerformanceReport, so a class does not identify a
     * single category.
     */
    PROBE_PERF("probe.perf", PerformanceReport.class), 
    PROBE_PERF2("probe.perf2", PerformanceReport.class), 
    /**
     * Points at the base report class rather than at a concrete subtype.
     */
    UNKNOWNDATA("data.unknown", AbstractDataReport.class), 
    TRACK_OUTPUT("data.track.game.output", ScribeGameTrackOutputReporter.class), 
    TRACK_CONSUME("data.track.game.consume", ScribeGameTrackConsumeReporter.class), 
    GAME_INCOME("data.game.income", ScribeGameIncomeReport.class), 
    GAME_PROP_BUY("data.game.prop.buy", ScribeGamePropBuyReport.class), 
    GAME_PROP_CONSUME("data.game.prop.consume", ScribeGamePropConsumeReport.class), 
    GAME_PROP_EXCHANGE("data.game.prop.exchange", ScribeGameExchangeReport.class), 
    GAME_PROP_GOLD_REMAIN("data.game.remain", ScribeGameGoldRemainReport.class), 
    GAME_GM_FIX("data.game.gm.fix", ScribeGmFixReport.class), 
    PLATFORM_INCOME("data.platform.income", PlatformIncomeReport.class), 
    PLATFORM_TRANSFER("data.platform.transfer", PlatformTransferReport.class), 
    PLATFORM_REMAIN("data.platform.remain", PlatformRemainReport.class), 
    PLATFORM_CREDIT_INCOME("data.platform.credit.income", PlatformCreditIncomeReport.class), 
    PLATFORM_IOS_INCOME("data.platform.ios.income", PlatformIosIncomeReport.class),
    PLATFORM_TRANSFER_PVC("data.platform.transfer.pvc", PlatformPVCTransferReport.class),
    /**
     * Category of the StatusReport that the report worker and StatusManager enqueue.
     */
    DATA_IS_ALIVE("data.status.alive", StatusReport.class);
    
    /**
     * Holds the category string, which differs from Enum.name(): CHATDATA.name holds data.chat,
     * while CHATDATA.name() returns CHATDATA.
     */
    public final String name;
    public final Class<?> clazz;

    DataReportCategoryName(String name, Class<?> clazz)
    {
        this.name = name;
        this.clazz = clazz;
    }

    /**
     * A null argument returns false, since String.equals(null) is false; data.chat is found, but
     * DATA.CHAT is not.
     */
    public static boolean hasValue(String cateogry)
    {
        for(DataReportCategoryName value : values())
        {
            if(value.name.equals(cateogry))
                return true;
        }

        return false;
    }
    
    /**
     * Overloads Object.getClass, which takes no argument, rather than overriding it. Null or an
     * unknown category gives null, so callers must check the result; for example,
     * data.status.alive yields StatusReport.class.
     */
    public static Class<?> getClass(String category) {
    	if(category == null)
    		return null;
    	for(DataReportCategoryName value : values()) {
    		if(value.name.equals(category))
                return value.clazz;
    	}
    	return null;
    }
}
