/*
 * Deprecated subclass that adds no state or behaviour of its own. Each of its three constructors
 * forwards every argument unchanged to the matching ScribeGameTrackConsumeReport constructor, so
 * instances report exactly as that parent does.
 */
package com.elsabex.platform.collector.reporter.data.game.track;

import com.elsabex.platform.collector.reporter.data.platform.DeviceInfo;

@Deprecated
public class ScribeGameTrackConsumeReporter extends ScribeGameTrackConsumeReport {

    /**
     * Form without device data. It builds a new DeviceInfo and calls the parent's device-aware
     * constructor, so the device fields hold whatever defaults a fresh DeviceInfo carries.
     */
    public ScribeGameTrackConsumeReporter(String logClientIp, String accountId, String accountName, String charId, String charName,
                                          long charLevel, long charVip, long reasonId, String reasonName, String itemId, String itemName,
                                          long quantity) {
        super(logClientIp, accountId, accountName, charId, charName, charLevel, charVip, reasonId, reasonName, itemId, itemName, quantity, new DeviceInfo());
    }

    /**
     * No null check is made here; deviceInfo goes to the parent exactly as given.
     */
    public ScribeGameTrackConsumeReporter(String logClientIp, String accountId, String accountName, String charId, String charName,
                                          long charLevel, long charVip, long reasonId, String reasonName, String itemId, String itemName,
                                          long quantity, DeviceInfo deviceInfo) {
        super(logClientIp, accountId, accountName, charId, charName, charLevel, charVip, reasonId, reasonName, itemId, itemName, quantity, deviceInfo);
    }

    /**
     * Takes the four device strings separately, placed between charVip and reasonId, and uses the
     * parent's flat constructor instead of a DeviceInfo.
     */
    public ScribeGameTrackConsumeReporter(String logClientIp, String accountId, String accountName, String charId, String charName,
                                          long charLevel, long charVip, String device, String deviceType, String deviceVersion, String deviceGUID,
                                          long reasonId, String reasonName, String itemId, String itemName, long quantity) {
        super(logClientIp, accountId, accountName, charId, charName, charLevel, charVip, device, deviceType, deviceVersion, deviceGUID, reasonId,
                reasonName, itemId, itemName, quantity);
    }
}
