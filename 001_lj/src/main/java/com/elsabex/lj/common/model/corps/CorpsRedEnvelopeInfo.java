/*
 * Describes one legion red envelope. It holds the envelope's uuid, owning legion, sender id and
 * name, message, type and status codes, creation time, original amount, remaining share count and
 * remaining amount, plus an array of claim records. The fields are independent, and nothing here
 * keeps remainingNum or remainingBonus consistent with bonusAmount or with the claim array.
 * toString prints every field and shows the claims through Arrays.toString.
 */
package com.elsabex.lj.common.model.corps;

import java.util.Arrays;

/**
 * 红包详细信息
 * 
 * 
 */
public class CorpsRedEnvelopeInfo {
    /**
     * 红包ID
     */
    private String uuid;
    /**
     * 军团ID
     */
    private long corpsId;
    /**
     * 发红包的玩家ID
     */
    private long sendId;
    /**
     * 发红包的玩家名字
     */
    private String sendName;
    /**
     * 发红包的文字内容
     */
    private String content;
    /**
     * 红包类型
     */
    private int redEnvelopeType;
    /**
     * 红包状态
     */
    private int redEnvelopeStatus;
    /**
     * 红包创建时间
     */
    private long createTime;
    /**
     * 红包原始金额
     */
    private int bonusAmount;
    /**
     * 剩余份数
     */
    private int remainingNum;
    /**
     * 剩余金额
     */
    private int remainingBonus;
    /**
     * 领取红包列表
     */
    private OpenRedEnveloperInfo[] openRedEnveloperInfos;

    /**
     * The uuid is a String, while the legion and sender ids are longs.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getCorpsId() {
        return corpsId;
    }

    public void setCorpsId(long corpsId) {
        this.corpsId = corpsId;
    }

    public long getSendId() {
        return sendId;
    }

    public void setSendId(long sendId) {
        this.sendId = sendId;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRedEnvelopeType() {
        return redEnvelopeType;
    }

    public void setRedEnvelopeType(int redEnvelopeType) {
        this.redEnvelopeType = redEnvelopeType;
    }

    public int getRedEnvelopeStatus() {
        return redEnvelopeStatus;
    }

    public void setRedEnvelopeStatus(int redEnvelopeStatus) {
        this.redEnvelopeStatus = redEnvelopeStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(int bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    /**
     * remainingNum and remainingBonus change only through these setters, and no check keeps them
     * at zero or above or within bonusAmount.
     */
    public void setRemainingNum(int remainingNum) {
        this.remainingNum = remainingNum;
    }

    public int getRemainingBonus() {
        return remainingBonus;
    }

    public void setRemainingBonus(int remainingBonus) {
        this.remainingBonus = remainingBonus;
    }

    /**
     * The accessor names say List but take and return an array. The field has no initializer, so
     * it is null until set, and callers must check for null before iterating.
     */
    public OpenRedEnveloperInfo[] getOpenRedEnveloperInfoList() {
        return openRedEnveloperInfos;
    }

    /**
     * The array reference is stored as passed, so later changes the caller makes to it show
     * through the getter.
     */
    public void setOpenRedEnveloperInfoList(OpenRedEnveloperInfo[] openRedEnveloperInfos) {
        this.openRedEnveloperInfos = openRedEnveloperInfos;
    }

    /**
     * With no claims set, the output ends in openRedEnveloperInfos=null], because Arrays.toString
     * prints null for a null array.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CorpsRedEnvelopeInfo [uuid=");
        builder.append(uuid).append(", corpsId=").append(corpsId).append(", sendId=").append(sendId)
            .append(", sendName=").append(sendName).append(", content=").append(content)
            .append(", redEnvelopeType=").append(redEnvelopeType).append(", redEnvelopeStatus=")
            .append(redEnvelopeStatus).append(", createTime=").append(createTime).append(", bonusAmount=")
            .append(bonusAmount).append(", remainingNum=").append(remainingNum).append(", remainingBonus=")
            .append(remainingBonus).append(", openRedEnveloperInfos=")
            .append(Arrays.toString(openRedEnveloperInfos)).append("]");
        return builder.toString();
    }
}
