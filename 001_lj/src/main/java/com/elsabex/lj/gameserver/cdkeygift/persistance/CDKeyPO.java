/*
 * In-memory copy of one CD key row, keyed by the key string, that converts to and from
 * CDKeyEntity. fromEntity fills the fields, marks the object as stored and activates its life
 * cycle. setModified queues that life cycle on the common scene's data updater only while it is
 * active, so an object that is built with new and never loaded or activated is not queued.
 * toEntity copies the fields back for saving.
 */
package com.elsabex.lj.gameserver.cdkeygift.persistance;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.db.model.CDKeyEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.scene.CommonScene;

public class CDKeyPO implements PersistanceObject<String, CDKeyEntity> {

    private String cdkey;
    private int plansId;
    private int giftId;
    private String gmId;
    //0：没有使用过；1：使用过了
    private int state;
    private int groupId;
    private long createTime;
    private String openId;
    private long charId;
    /**
     * Neither toEntity nor fromEntity carries this name, so it exists only in memory.
     */
    private String charName;
    private long takeTime;
    private String chartServerId = "";
    //1为已删除
    private int isDel;

    /**
     * False for a newly built object until fromEntity or setInDb sets it.
     */
    private boolean inDb = false;

    private final LifeCycle lifeCycle = new LifeCycleImpl(this);

    /**
     * Resolved from the scene service when the object is constructed, so the scene service must be
     * ready before any instance is made.
     */
    private CommonScene commonScene = Globals.getSceneService().getCommonScene();

    @Override
    public void setDbId(String id) {
        this.cdkey = id;
    }

    @Override
    public String getDbId() {
        return cdkey;
    }

    @Override
    public String getGUID() {
        // For key "ABC" this gives "CDKeyEntity#ABC".
        return "CDKeyEntity#" + cdkey;
    }

    @Override
    public boolean isInDb() {
        return inDb;
    }

    @Override
    public void setInDb(boolean inDb) {
        this.inDb = inDb;
    }

    @Override
    public long getCharId() {
        return charId;
    }

    @Override
    public CDKeyEntity toEntity() {
        CDKeyEntity entity = new CDKeyEntity();
        entity.setId(cdkey);
        entity.setPlansId(plansId);
        entity.setGiftId(giftId);
        entity.setGmId(gmId);
        entity.setState(state);
        entity.setCreateTime(createTime);
        entity.setOpenId(openId);
        entity.setCharId(charId);
        entity.setTakeTime(takeTime);
        entity.setGroupId(groupId);
        entity.setChartServerId(chartServerId);
        entity.setIsDel(isDel);
        return entity;
    }

    @Override
    public void fromEntity(CDKeyEntity entity) {
        this.cdkey = entity.getId();
        this.plansId = entity.getPlansId();
        this.giftId = entity.getGiftId();
        this.gmId = entity.getGmId();
        this.state = entity.getState();
        this.createTime = entity.getCreateTime();
        this.openId = entity.getOpenId();
        this.charId = entity.getCharId();
        this.takeTime = entity.getTakeTime();
        this.groupId = entity.getGroupId();
        this.chartServerId = entity.getChartServerId();
        this.isDel = entity.getIsDel();
        // The object is marked as stored before activation, so setModified works on it from then
        // on.
        this.setInDb(true);
        this.active();

    }

    public void active() {
        this.getLifeCycle().activate();
    }

    @Override
    public LifeCycle getLifeCycle() {
        return this.lifeCycle;
    }

    @Override
    public void setModified() {
        // When the life cycle is not active the change is dropped without error, and nothing is
        // saved.
        if (lifeCycle.isActive()) {
            commonScene.getCommonDataUpdater()
                    .addUpdate(this.lifeCycle);
        }
    }

    public String getCdkey() {
        return cdkey;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public int getPlansId() {
        return plansId;
    }

    public void setPlansId(int plansId) {
        this.plansId = plansId;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGmId() {
        return gmId;
    }

    public void setGmId(String gmId) {
        this.gmId = gmId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public long getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(long takeTime) {
        this.takeTime = takeTime;
    }

    public CommonScene getCommonScene() {
        return commonScene;
    }

    public void setCommonScene(CommonScene commonScene) {
        this.commonScene = commonScene;
    }

    public void setCharId(long charId) {
        this.charId = charId;
    }

    public String getCharName() {
        return charName;
    }

    public void setCharName(String charName) {
        this.charName = charName;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getChartServerId() {
        return chartServerId;
    }

    public void setChartServerId(String chartServerId) {
        this.chartServerId = chartServerId;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    @Override
    public String toString() {
        // Leaves out the key itself and the server id; both times are formatted through TimeUtils.
        StringBuilder sb = new StringBuilder();
        sb.append("plansId=").append(plansId).append(", giftId=").append(giftId).append(", gmId=")
                .append(gmId).append(", groupId=").append(groupId).append(", createTime=")
                .append(TimeUtils.formatYMDHMSTime(createTime)).append(", openid=").append(openId)
                .append(", charId=").append(charId).append(", charName=").append(charName)
                .append(", state=").append(state).append(", takeTime=")
                .append(TimeUtils.formatYMDHMSTime(takeTime)).append(", inDb=").append(inDb)
                .append(", isDel=").append(isDel);

        return sb.toString();
    }

}
