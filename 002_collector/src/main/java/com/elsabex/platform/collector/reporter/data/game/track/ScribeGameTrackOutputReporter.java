/*
 * Deprecated subclass that adds no state or behaviour of its own. Each of its three constructors
 * forwards its arguments unchanged to a ScribeGameTrackOutputReport constructor, so instances
 * report exactly as that parent does.
 */
package com.elsabex.platform.collector.reporter.data.game.track;

import com.elsabex.platform.collector.reporter.data.platform.DeviceInfo;

@Deprecated
public class ScribeGameTrackOutputReporter extends ScribeGameTrackOutputReport {

    /**
     * Unlike the consume counterpart, this form builds no DeviceInfo and calls the parent's
     * 12-argument constructor, so any device defaults are left to the parent.
     */
    public ScribeGameTrackOutputReporter(String logClientIp, String accountId, String accountName, String charId, String charName,
                                         long charLevel, long charVip, long reasonId, String reasonName, String itemId, String itemName,
                                         long quantity) {
        super(logClientIp, accountId, accountName, charId, charName, charLevel, charVip, reasonId, reasonName, itemId, itemName, quantity);
    }

    /**
     * deviceInfo is passed through as given, with no null check here.
     */
    public ScribeGameTrackOutputReporter(String logClientIp, String accountId, String accountName, String charId, String charName,
                                         long charLevel, long charVip, long reasonId, String reasonName, String itemId, String itemName,
                                         long quantity, DeviceInfo deviceInfo) {
        super(logClientIp, accountId, accountName, charId, charName, charLevel, charVip, reasonId, reasonName, itemId, itemName, quantity,
                deviceInfo);
    }

    /**
     * The four device strings sit between charVip and reasonId; swapping two adjacent String
     * arguments still compiles, so call sites must keep this order.
     */
    public ScribeGameTrackOutputReporter(String logClientIp, String accountId, String accountName, String charId, String charName,
                                         long charLevel, long charVip, String device, String deviceType, String deviceVersion, String deviceGUID,
                                         long reasonId, String reasonName, String itemId, String itemName, long quantity) {
        super(logClientIp, accountId, accountName, charId, charName, charLevel, charVip, device, deviceType, deviceVersion, deviceGUID, reasonId,
                reasonName, itemId, itemName, quantity);
    }
}
