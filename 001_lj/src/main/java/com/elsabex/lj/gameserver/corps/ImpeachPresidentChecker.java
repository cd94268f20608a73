/*
 * Heartbeat task that asks the corps service to check president impeachment every two hours until
 * it is cancelled.
 */
package com.elsabex.lj.gameserver.corps;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTask;

/**
 * 弹劾军团团长定时检查计划
 */
public class ImpeachPresidentChecker implements HeartbeatTask {
    /**
     * 每2小时检查一次
     */
    private static final long CHECK_EXPIRED_SPAN = 2 * TimeUtils.HOUR;
    /**
     * 取消标记
     */
    private boolean isCanceled;

    @Override
    public void run() {
        // Once cancel() has set this flag, later heartbeat runs return without doing the check.
        if (isCanceled) {
            return;
        }
        Globals.getCorpsService().checkImpeachPresident();
    }

    @Override
    public long getRunTimeSpan() {
        return CHECK_EXPIRED_SPAN;
    }

    @Override
    public void cancel() {
        this.isCanceled = true;
    }
}
