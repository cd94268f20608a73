/*
 * Checks on an IO thread whether a CD key can be redeemed by a character, and sends the outcome to
 * the server client that asked. doIo loads the key and rejects it if it is deleted or already
 * used, if the character already took the same plan and gift pair, if its plan is missing, deleted
 * or outside its time window, or if its gift is missing or deleted. On success it keeps the gift's
 * params as the reward string and marks the key as taken by this character. doStop builds the
 * result message from the fields doIo set, so it must run after doIo.
 */
package com.elsabex.lj.gameserver.cdkeygift.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.db.model.CDKeyEntity;
import com.elsabex.lj.db.model.CDKeyPlansEntity;
import com.elsabex.lj.db.model.WorldGiftEntity;
import com.elsabex.lj.gameserver.acrossserver.ServerClient;
import com.elsabex.lj.gameserver.acrossserver.cdkeyworld.msg.WGCdkeyCheckResultMsg;
import com.elsabex.lj.gameserver.cdkeygift.CDKeyStateEnum;
import com.elsabex.lj.gameserver.cdkeygift.persistance.CDKeyPO;
import com.elsabex.lj.gameserver.cdkeygift.persistance.CDKeyPlansPO;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.operation.LocalBindUUIDIoOperation;

/**
 * 检测cdkey是否可用操作
 */
public class CDKeyCheckIoOperation implements LocalBindUUIDIoOperation {

    private ServerClient serverClient;
    private String cdkey = "";
    private long charId = 0;
    private String openId = "";
    private String charName = "";
    private String serverId = "";

    public CDKeyCheckIoOperation(ServerClient serverClient, String cdkey, long charUUID,
            String serverId, String charName, String openId) {
        this.serverClient = serverClient;
        this.cdkey = cdkey;
        this.charId = charUUID;
        this.openId = openId;
        this.charName = charName;
        this.serverId = serverId;
    }

    /**
     * Stays empty unless every check passes, so each failure message carries an empty reward
     * string.
     */
    private String rewardJsonStr = "";
    /**
     * cdkey有效性检测结果
     */
    private CDKeyStateEnum checkResultEnum = CDKeyStateEnum.CDKEY_STATE_CAN_NOT_USE;
    //失败原因
    private CDKeyStateEnum failReason = null;

    @Override
    public int doStart() {
        return 1;
    }

    @Override
    public int doIo() {

        Loggers.cdKeyWorldLogger
                .info("#CDKeyCheckIoOperation#doIo#start! cdkey=" + cdkey + ", charId ="
                        + charId + ", serverId=" + serverId + ", openId=" + openId);
        //取数据
        CDKeyEntity entity = Globals.getDaoService().getCDKeyDao()
                .getCDKey(cdkey);
        if (entity != null) {
            Loggers.cdKeyWorldLogger.info("#CDKeyCheckIoOperation#doIo# entity not null!");
            CDKeyPO po = new CDKeyPO();
            po.fromEntity(entity);
            //检测cdkey是否经过删除
            if (po.getIsDel() == 1) {
                Loggers.cdKeyWorldLogger.info("#CDKeyCheckIoOperation#doIo# entity is del!");
                //cdkey为空或者已被删除
                failReason = CDKeyStateEnum.CDKEY_FAIL_REASON_NULL;
                return 2;
            }
            //检测cdkey本身是否已经被领取
            if (po.getState() == 1) {
                Loggers.cdKeyWorldLogger.info("#CDKeyCheckIoOperation#doIo# entity is taken!");
                //该cdKey本身已经达到上限
                failReason = CDKeyStateEnum.CDKEY_FAIL_REASON_ALREADY_TAKEN;
                return 2;
            }
            //检测角色是否已经领取领过相同plansid和giftid的礼包
            boolean isTakeTheSameFlag = Globals.getDaoService().getCDKeyDao()
                    .isTakenTheSamePlansAndGift(charId, po.getPlansId(), po.getGiftId());
            if (isTakeTheSameFlag) {
                Loggers.cdKeyWorldLogger.info("#CDKeyCheckIoOperation#doIo# role is taken!");
                //该角色已经领取过相同的Plans了
                failReason = CDKeyStateEnum.CDKEY_FAIL_REASON_HAD_TAKEN_SAME_PLANSID_AND_GIFTID;
                return 2;
            }
            //从DB取plans数据
            CDKeyPlansEntity plansEntity = Globals.getDaoService()
                    .getCDKeyPlansDao().getCDKeyPlans(entity.getPlansId());
            if (plansEntity == null) {
                Loggers.cdKeyWorldLogger
                        .info("#CDKeyCheckIoOperation#doIo# plansEntity is null!");
                failReason = CDKeyStateEnum.CDKEY_FAIL_REASON_NO_PLANS;
                return 2;
            }

            if (plansEntity.getIsDel() == 1) {
                Loggers.cdKeyWorldLogger
                        .info("#CDKeyCheckIoOperation#doIo# plansEntity is del!");
                failReason = CDKeyStateEnum.CDKEY_FAIL_REASON_NULL;
                return 2;
            }

            CDKeyPlansPO plansPO = new CDKeyPlansPO();
            plansPO.fromEntity(plansEntity);
            //检测有效领取时间
            long now = Globals.getTimeService().now();
            // Both ends of the window are inclusive: with start 1000 and end 2000, now 2000 passes
            // and now 2001 fails.
            if (plansPO.getStartTime() > now || now > plansPO.getEndTime()) {
                Loggers.cdKeyWorldLogger
                        .info("#CDKeyCheckIoOperation#doIo# plansEntity time over!");
                //已经不在有效时间范围之内
                failReason = CDKeyStateEnum.CDKEY_FAIL_REASON_EFFECTIVE_TIME_OUT;
                return 2;
            }
            //该cdKey目前可以使用
            checkResultEnum = CDKeyStateEnum.CDKEY_STATE_CAN_USE;

            //从DB取worldgift数据
            WorldGiftEntity giftEntity = Globals.getDaoService()
                    .getWorldGiftDao().getWorldGift(entity.getGiftId());
            // The result was already switched to can-use just above, so each gift failure has to
            // put it back to cannot-use as well as set a reason.
            if (giftEntity == null) {
                Loggers.cdKeyWorldLogger
                        .info("#CDKeyCheckIoOperation#doIo# giftEntity is null!");
                checkResultEnum = CDKeyStateEnum.CDKEY_STATE_CAN_NOT_USE;
                failReason = CDKeyStateEnum.CDKEY_FAIL_REASON_NULL;
                return 2;
            }

            if (giftEntity.getIsDel() == 1) {
                Loggers.cdKeyWorldLogger
                        .info("#CDKeyCheckIoOperation#doIo# giftEntity is del!");
                checkResultEnum = CDKeyStateEnum.CDKEY_STATE_CAN_NOT_USE;
                failReason = CDKeyStateEnum.CDKEY_FAIL_REASON_NULL;
                return 2;
            }

            if (null != giftEntity) {
                // The gift's params are sent unchanged as the reward string in doStop.
                rewardJsonStr = giftEntity.getGiftParams();
                checkResultEnum = CDKeyStateEnum.CDKEY_STATE_CAN_USE;
            }
            //更新cdkey的领取信息
            Loggers.cdKeyWorldLogger.info("#CDKeyCheckIoOperation#doIo# check succ!");
            // These changes live only in memory until the common data updater picks them up.
            // setModified queues the object only because fromEntity activated it. With state 1
            // set, a later check of this key stops at the already-taken test.
            po.setOpenId(openId);
            po.setCharId(charId);
            po.setCharName(charName);
            po.setTakeTime(now);
            po.setState(1);
            po.setChartServerId(serverId);
            po.setModified();
        } else {
            // No reason is set on this path, so the reply says cannot-use with no fail reason
            // attached.
            Loggers.cdKeyWorldLogger
                    .info("#CDKeyCheckIoOperation#doIo#start! cdkey entity is null");
            return 2;
        }

        return 2;

    }

    @Override
    public int doStop() {
        // Every failure path in doIo leaves checkResultEnum at cannot-use, because it starts as
        // cannot-use and any failure after the time check resets it.
        WGCdkeyCheckResultMsg msg = new WGCdkeyCheckResultMsg();
        msg.setCharUUId(charId);
        msg.setRewardStr(rewardJsonStr);
        msg.setCanUse(checkResultEnum.getIndex());
        // failReason stays null on success and when the key row is missing, and in those cases the
        // message gets no fail reason.
        if (failReason != null) {
            msg.setFailReason(failReason.getIndex());
        }
        Loggers.cdKeyWorldLogger.info("#CDKeyCheckIoOperation#doStop# return msg!");
        serverClient.sendMessage(msg);
        return 3;
    }

    @Override
    public long getBindUUID() {
        return 0;
    }

}
