/*
 * Pet subclass whose use is unlocked until a deadline, measured in the same units as the now
 * arguments and persisted under the JSON key "deadline".
 */
package com.elsabex.lj.gameserver.pet;

import net.sf.json.JSONObject;

public class PetFriend extends Pet {
    /** 永久解锁的到期时间 */
    public static final long FOREVER = Long.MAX_VALUE;

    /** 解锁到期时间 */
    private long deadline;

    @Override
    public void init() {
    }

    @Override
    public void onUpgradeLevel(int levels) {

    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    /** 是否在解锁期内 */
    public boolean isUnlocked(long now) {
        return deadline > now;
    }

    /** 解锁剩余时间，永久为-1 */
    public long getLeftTime(long now) {
        // FOREVER yields -1 and any other result is never negative: deadline 1000 with now 400
        // gives 600, and with now 1200 gives 0.
        return deadline == FOREVER ? -1 : Math.max(0, deadline - now);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        json.put("deadline", deadline);
        return json;
    }

    @Override
    public void loadJson(JSONObject json) {
        super.loadJson(json);
        deadline = json.optLong("deadline");
    }
}
