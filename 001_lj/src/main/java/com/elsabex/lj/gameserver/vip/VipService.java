/*
 * Keeps a per-role VIP record in memory and derives a role's effective VIP level from it. The
 * level comes from the regular level or, while it is higher and not yet expired, a temporary
 * level. Charges and GM grants turn diamonds into VIP experience, and trial cards set a temporary
 * level with an expiry time. Permission checks, bonus counts and the daily reward all look up that
 * effective level in the template cache. Each change marks the record modified, fires a
 * VipStateChangeEvent where the level or state moved, and pushes a GCVipInfo message to the
 * player.
 */
package com.elsabex.lj.gameserver.vip;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.db.model.VipEntity;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.PlayerChargeDiamondEvent;
import com.elsabex.lj.gameserver.common.event.VipStateChangeEvent;
import com.elsabex.lj.gameserver.exp.model.ExpConfigInfo;
import com.elsabex.lj.gameserver.exp.model.ExpResultInfo;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.msg.GCVipInfo;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.vip.template.VipUpgradeTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipService implements InitializeRequired {

    /**
     * 缓存
     */
    protected Map<Long, Vip> vipMap;

    @Override
    public void init() {
        // Rebuilds the cache from every stored entity; if two entities share a role id, the one
        // loaded later replaces the earlier one in the map.
        vipMap = new HashMap<>();
        List<VipEntity> vipList = Globals.getDaoService().getVipDao().loadAllEntity();
        for (VipEntity entity : vipList) {
            Vip vip = new Vip();
            vip.fromEntity(entity);
            vipMap.put(vip.getRoleId(), vip);
        }
    }

    protected Vip getVipByRoleId(long roleId) {
        return vipMap.get(roleId);
    }

    /**
     * Unlike getVipByRoleId, this never returns null: a missing role gets a fresh record that is
     * activated, marked modified and cached, so later lookups return the same object.
     */
    protected Vip getOrCreateVip(long roleId) {
        Vip vip = vipMap.get(roleId);
        if (vip == null) {
            vip = new Vip();
            vip.setRoleId(roleId);
            vip.active();
            vip.setModified();
            vipMap.put(vip.getRoleId(), vip);
        }
        return vip;
    }

    /**
     * 判断角色是否能做某件被vip权限控制的事
     *
     * @param roleId 角色id
     * @param vipFuncTypeEnum 功能id
     * @return
     */
    public boolean checkVipRule(long roleId, VipDef.VipFuncTypeEnum vipFuncTypeEnum) {
        // A role with no record is denied outright and the template cache is not consulted, even
        // for rules a level of 0 might allow.
        Vip vip = getVipByRoleId(roleId);
        if (vip != null) {
            return Globals.getTemplateCacheService().getVipTemplateCache()
                    .checkVipRule(getCurVipLevel(vip), vipFuncTypeEnum);
        }
        return false;
    }

    /**
     * Same lookup as the roleId overload, keyed by the human's UUID; a role without a record gets
     * no extra count.
     */
    public int getAddCountByVip(Human human, VipDef.VipFuncTypeEnum vipFuncTypeEnum) {
        Vip vip = getVipByRoleId(human.getUUID());
        if (vip != null) {
            return Globals.getTemplateCacheService().getVipTemplateCache()
                    .getCountForVipTypeEnumOnOpen(getCurVipLevel(vip), vipFuncTypeEnum);
        }
        return 0;
    }

    /**
     * vip能增加几次
     *
     * @param roleId
     * @param vipFuncTypeEnum
     * @return
     */
    public int getAddCountByVip(long roleId, VipDef.VipFuncTypeEnum vipFuncTypeEnum) {
        Vip vip = getVipByRoleId(roleId);
        if (vip != null) {
            return Globals.getTemplateCacheService().getVipTemplateCache()
                    .getCountForVipTypeEnumOnOpen(getCurVipLevel(vip), vipFuncTypeEnum);
        }
        return 0;
    }

    /**
     * 检查过期
     *
     * @param human
     */
    public void checkVipExpire(Human human) {
        Vip vip = getVipByRoleId(human.getUUID());
        if (vip == null) {
            return;
        }
        // Returns early when there is no temporary level, so an expiry is handled once: after
        // tmpLevel is set to 0, later calls stop here and fire no second event.
        if (vip.getTmpLevel() <= 0) {
            return;
        }
        // An expiry time equal to now already counts as expired, matching isTmpVip, which needs
        // the expiry to be strictly in the future.
        if (vip.getExpireTime() <= Globals.getTimeService().now()) {
            // vip过期了
            vip.setTmpLevel(0);
            vip.setModified();
            // 触发事件
            Globals.getEventService().fireEvent(new VipStateChangeEvent(vip));
            noticeVipInfo(human, vip);
        }
    }

    /**
     * 充值完成
     *
     * @param roleId
     * @param chargeDiamond 充值钻石数
     * @param isGM 是否为gm充值
     */
    public void onPlayerChargeDiamond(long roleId, int chargeDiamond, boolean isGM) {
        if (chargeDiamond <= 0) {
            Loggers.vipOperatingLogger
                    .error("VipService#onPlayerChargeDiamondToFreeze chargeDiamond = "
                            + chargeDiamond);
            // 充值不能是小于等于0
            return;
        }
        // A first charge creates the record, so a charging role always ends up with one, even
        // while offline.
        Vip vip = getOrCreateVip(roleId);
        // Experience is the diamond count times the configured rate, e.g. 100 diamonds at a rate
        // of 10 gives 1000 exp, which addExp then spreads over level-ups.
        long exp = chargeDiamond * Globals.getGameConstants().getChargeDiamondToExp();
        ExpConfigInfo info = Globals.getTemplateCacheService().getVipTemplateCache()
                .getVipExpConfigInfo();
        ExpResultInfo result = Globals.getExpService().addExp(info, vip.getLevel(), vip.getExp(),
                exp);
        vip.setLevel(result.getLevel());
        vip.setExp(result.getCurrencyExp());
        vip.setModified();
        // The state event fires only when addExp reports a level change; experience gained within
        // a level is only saved and shown to the player.
        if (result.isChangeLevel()) {
            // 触发vip状态改变事件
            Globals.getEventService().fireEvent(new VipStateChangeEvent(vip));
        }

        if (Globals.getTeamService().isPlayerOnline(roleId)) {
            noticeVipInfo(Globals.getOnlinePlayerService().getPlayer(roleId).getHuman(), vip);
            // GM charges are not logged here; onGmAddVipExp writes its own GM_CHARGE log entry
            // instead.
            if (!isGM) {
                Globals
                        .getLogService()
                        .sendVipLog(
                                Globals.getOnlinePlayerService().getPlayer(roleId).getHuman(),
                                LogReasons.VipLogReason.CHARGE,
                                LogReasons.VipLogReason.CHARGE.getReasonText(),
                                vip.getCharId(),
                                exp,
                                0,
                                0L,
                                "",
                                vip.toLog());
            }
        } else {
            // An offline role may have no Player object, so the log call can receive a null Human.
            if (!isGM) {
                // 玩家不在线，没有可用的Human
                Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
                Globals
                        .getLogService()
                        .sendVipLog(
                                player != null ? player.getHuman() : null,
                                LogReasons.VipLogReason.CHARGE,
                                LogReasons.VipLogReason.CHARGE.getReasonText(),
                                vip.getCharId(),
                                exp,
                                0,
                                0L,
                                "",
                                vip.toLog());
            }
        }
    }

    /**
     * 返回玩家所在的vip等级
     *
     * @return
     */
    public int getCurVipLevel(long roleId) {
        Vip vip = getVipByRoleId(roleId);
        if (vip != null) {
            return getCurVipLevel(vip);
        } else {
            return 0;
        }
    }

    /**
     * 如果不是临时vip，返回常规vip等级 如果是临时vip，返回临时vip等级
     *
     * @param vip
     * @return
     */
    protected int getCurVipLevel(Vip vip) {
        int level = vip.getLevel();
        if (isTmpVip(vip)) {
            level = vip.getTmpLevel();
        }
        return level;
    }

    /**
     * The cap is checked on the effective level, so an active temporary level of 15 also counts as
     * max.
     */
    public boolean isVipLevelMax(Vip vip) {
        // 最高vip等级为15
        if (getCurVipLevel(vip) >= 15) {
            return true;
        }
        return false;
    }

    /**
     * 是否为临时vip
     *
     * @param vip
     * @return
     */
    protected boolean isTmpVip(Vip vip) {
        // All three must hold: the temporary level must exceed the regular one, be positive, and
        // expire strictly after now.
        if (vip.getTmpLevel() > vip.getLevel() && vip.getTmpLevel() > 0
                && vip.getExpireTime() > Globals.getTimeService().now()) {
            return true;
        }
        return false;
    }

    /**
     * 提示vip当前信息
     *
     * @param human
     */
    public void noticeVipInfo(Human human, Vip vip) {
        GCVipInfo msg = new GCVipInfo();
        // Experience is sent as an int, while the level, charge flag and day-reward flag come from
        // the record and from canGetVipDayReward.
        msg.setExp((int) vip.getExp());
        msg.setLevel(vip.getLevel());
        msg.setIsCharge(human.getTotalCharge() > 0 ? 1 : 0);
        msg.setCanGetDayReward(canGetVipDayReward(human, false) ? 1 : 0);
        // Temporary fields are filled only while the temporary level is in force; the time left is
        // expiry minus now, in the same units the time service uses.
        if (isTmpVip(vip)) {
            msg.setTmpLevel(vip.getTmpLevel());
            msg.setVType(VipDef.VipTypeEnum.EXPERIENCE.getIndex());
            msg.setLeftTime(vip.getExpireTime() - Globals.getTimeService().now());
        }
        human.sendMessage(msg);
    }

    /**
     * 登录时下发vip信息
     *
     * @param human
     */
    public void onLogin(Human human) {
        Vip vip = getVipByRoleId(human.getUUID());
        if (vip == null) {
            // A role with no record gets a message carrying only the charge flag, leaving the VIP
            // fields at their defaults.
            GCVipInfo msg = new GCVipInfo();
            msg.setIsCharge(human.getTotalCharge() > 0 ? 1 : 0);
            human.sendMessage(msg);
            return;
        }
        noticeVipInfo(human, vip);
    }

    /**
     * 是否能领取vip每天奖励
     *
     * @param human
     * @param needNotify
     * @return
     */
    protected boolean canGetVipDayReward(Human human, boolean needNotify) {
        // Uses the effective level, so an active temporary level also selects the reward template.
        int vipLevel = getCurVipLevel(human.getUUID());
        if (vipLevel <= 0) {
            return false;
        }
        VipUpgradeTemplate tpl = Globals.getTemplateCacheService().get(vipLevel,
                VipUpgradeTemplate.class);
        // No reward is offered when the level has no template or its reward id is 0 or below.
        if (tpl == null || tpl.getDayRewardId() <= 0) {
            return false;
        }
        // The error message goes out only when the player is actively claiming; the status check
        // from noticeVipInfo passes false and stays silent.
        if (!human.getBehaviorManager().canDo(BehaviorTypeEnum.VIP_DAY_REWARD)) {
            if (needNotify) {
                human.sendErrorMessage(LangConstants.REWARD_HAS_RECEIVED);
            }
            return false;
        }
        return true;
    }

    /**
     * 领取vip每天奖励
     *
     * @param human
     */
    public void giveDayReward(Human human) {
        if (!canGetVipDayReward(human, true)) {
            return;
        }
        int vipLevel = getCurVipLevel(human.getUUID());
        VipUpgradeTemplate tpl = Globals.getTemplateCacheService().get(vipLevel,
                VipUpgradeTemplate.class);
        // Repeats the behavior check that canGetVipDayReward has just made, replying with the same
        // error if it now fails.
        if (!human.getBehaviorManager().canDo(BehaviorTypeEnum.VIP_DAY_REWARD)) {
            human.sendErrorMessage(LangConstants.REWARD_HAS_RECEIVED);
            return;
        }
        // 此时我们可以下发奖励
        human.getBehaviorManager().doBehavior(BehaviorTypeEnum.VIP_DAY_REWARD);
        Reward reward = Globals.getRewardService().createReward(human.getUUID(),
                tpl.getDayRewardId(), "vip day");
        // 发放奖励
        boolean flag = Globals.getRewardService().giveReward(human, reward, true);
        if (!flag) {
            Loggers.vipOperatingLogger.error("give vip day reward return false!humanId="
                    + human.getUUID() + ";vipLevel=" + vipLevel);
        }
        // Sends a status refresh so the client sees that the day reward is no longer claimable.
        noticeVipInfo(human, getVipByRoleId(human.getUUID()));
    }

    /**
     * 使用临时vip卡
     *
     * @param human
     * @param tmpLevel
     * @param dayNum
     */
    public void useTmpVipCard(Human human, int tmpLevel, int dayNum) {
        // Player cards are rejected outright when the level is unknown or VIP0, or when the day
        // count is not positive, unlike the GM variant, which substitutes defaults.
        VipDef.VipLevel vl = VipDef.VipLevel.valueOf(tmpLevel);
        if (vl == null || vl == VipDef.VipLevel.VIP0) {
            return;
        }
        if (dayNum <= 0) {
            return;
        }
        // Validity is dayNum times TimeUtils.DAY; onGiveTmpVip treats it as milliseconds, so 3
        // days gives 3 * DAY ms from now.
        onGiveTmpVip(human, tmpLevel, TimeUtils.DAY * dayNum);
    }

    /**
     * 发放临时体验卡
     *
     * @param human
     * @param tmpLevel 临时等级
     * @param validTime 有效时间单位：ms
     */
    protected void onGiveTmpVip(Human human, int tmpLevel, long validTime) {
        if (tmpLevel <= 0 || validTime <= 0) {
            return;
        }
        // The new level and expiry replace any temporary VIP already active instead of extending
        // it, so a level-2 card used during an active level-5 trial leaves level 2.
        Vip vip = getOrCreateVip(human.getUUID());
        vip.setTmpLevel(tmpLevel);
        vip.setExpireTime(Globals.getTimeService().now() + validTime);
        vip.setModified();

        // 触发状态变更事件
        Globals.getEventService().fireEvent(new VipStateChangeEvent(vip));
        noticeVipInfo(human, vip);
    }

    /**
     * 使用临时vip卡 gm工具用
     *
     * @param human
     * @param tmpLevel
     * @param dayNum
     */
    public void gmGiveTmpVip(Human human, int tmpLevel, int dayNum) {
        // Invalid or VIP0 levels fall back to VIP1 and non-positive day counts fall back to 1, so
        // a GM grant always gives at least one day of temporary VIP.
        VipDef.VipLevel vl = VipDef.VipLevel.valueOf(tmpLevel);
        if (vl == null || vl == VipDef.VipLevel.VIP0) {
            tmpLevel = VipDef.VipLevel.VIP1.getIndex();
        }
        if (dayNum <= 0) {
            dayNum = 1;
        }
        onGiveTmpVip(human, tmpLevel, TimeUtils.DAY * dayNum);
    }

    /**
     * gm 增加玩家的vip经验
     */
    public void onGmAddVipExp(long roleId, int gmExp) {
        // Roles with no offline snapshot are refused and logged, so experience is never granted to
        // an unknown id.
        if (!Globals.getOfflineDataService().hasUserSnapExist(roleId)) {
            Loggers.vipOperatingLogger.error("VipService.onGmAddVipExp roleId = " + roleId
                    + ", gmExp = " + gmExp + ", user does not exist!!!");
            return;
        }
        if (Loggers.vipOperatingLogger.isWarnEnabled()) {
            Loggers.vipOperatingLogger.warn("VipService.onGmAddVipExp roleId = " + roleId
                    + ", gmExp = " + gmExp + " start...");
        }

        // An online role gets a PlayerChargeDiamondEvent flagged as GM; an offline role is charged
        // directly, with isGM true so onPlayerChargeDiamond writes no CHARGE log.
        if (Globals.getTeamService().isPlayerOnline(roleId)) {
            Globals.getEventService().fireEvent(
                    new PlayerChargeDiamondEvent(Globals.getOnlinePlayerService()
                            .getPlayer(roleId).getHuman(), gmExp, true));
        } else {
            onPlayerChargeDiamond(roleId, gmExp, true);
        }
        Vip vip = getVipByRoleId(roleId);
        // If no record exists after the grant, nothing is logged.
        if (vip == null) {
            return;
        }
        // The log captures the record's state after the grant, and the Human is passed only when
        // the player object and its Human both exist.
        String newData = vip.toLog();
        Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
        if (null != player && null != player.getHuman()) {
            Globals.getLogService().sendVipLog(player.getHuman(), LogReasons.VipLogReason.GM_CHARGE,
                    LogReasons.VipLogReason.GM_CHARGE.getReasonText(), vip.getCharId(), gmExp, 0, 0L, "",
                    newData);
        } else {
            Globals.getLogService().sendVipLog(null, LogReasons.VipLogReason.GM_CHARGE,
                    LogReasons.VipLogReason.GM_CHARGE.getReasonText(), vip.getCharId(), gmExp, 0, 0L, "",
                    newData);
        }

        if (Loggers.vipOperatingLogger.isWarnEnabled()) {
            Loggers.vipOperatingLogger.warn("VipService.onGmAddVipExp roleId = " + roleId
                    + ", gmExp = " + gmExp + " end...");
        }
    }
}
