/*
 * Server-to-client snapshot of the mystery shop. It holds the item list with each entry's buy
 * state, the refresh countdown, the bond flush price as currency type and amount, and the
 * remaining free refreshes. writeImpl and readImpl share one fixed field order. readImpl builds
 * new MSItemInfo and CurrencyInfo objects rather than reusing existing ones.
 */
package com.elsabex.lj.gameserver.mysteryshop.msg;

import com.elsabex.lj.common.model.CurrencyInfo;
import com.elsabex.lj.common.model.mysteryshop.MSItemInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 从服务器获得神秘商店的信息
 * 
 * 
 */
public class GCMysteryShopInfo extends GCMessage {
    /** 要显示商品信息 */
    private MSItemInfo[] msItemInfoList;
    /** 刷新倒计时 */
    private long cd;
    /** 刷新到vip物品需要的钱 */
    private CurrencyInfo bondFlushPrice;
    /** 剩余可点击的免费次数 */
    private int freeFlushNum;

    public GCMysteryShopInfo() {
    }

    public GCMysteryShopInfo(MSItemInfo[] msItemInfoList, long cd,
            CurrencyInfo bondFlushPrice, int freeFlushNum) {
        this.msItemInfoList = msItemInfoList;
        this.cd = cd;
        this.bondFlushPrice = bondFlushPrice;
        this.freeFlushNum = freeFlushNum;
    }

    @Override
    protected boolean readImpl() {
        // The count is read as an unsigned 16-bit value, so lists of 0 to 65535 entries can be
        // decoded; a count of zero gives an empty array, not null.
        int msItemInfoListSize = this.readUnsignedShort();
        MSItemInfo[] _msItemInfoList = new MSItemInfo[msItemInfoListSize];
        int msItemInfoListIndex = 0;
        // Each entry is exactly two integers, id then buyState. With two items, the body after the
        // count holds id, buyState, id, buyState, then cd, currencyType, num and freeFlushNum.
        for (msItemInfoListIndex = 0; msItemInfoListIndex < msItemInfoListSize; msItemInfoListIndex++) {
            _msItemInfoList[msItemInfoListIndex] = new MSItemInfo();
            int _msItemInfoList_id = this.readInteger();
            _msItemInfoList[msItemInfoListIndex].setId(_msItemInfoList_id);
            int _msItemInfoList_buyState = this.readInteger();
            _msItemInfoList[msItemInfoListIndex]
                    .setBuyState(_msItemInfoList_buyState);
        }
        // The scalar fields follow the list in this order, which must match writeImpl.
        long _cd = this.readLong();
        CurrencyInfo _bondFlushPrice = new CurrencyInfo();
        int _bondFlushPrice_currencyType = this.readInteger();
        _bondFlushPrice.setCurrencyType(_bondFlushPrice_currencyType);
        long _bondFlushPrice_num = this.readLong();
        _bondFlushPrice.setNum(_bondFlushPrice_num);
        int _freeFlushNum = this.readInteger();
        // Fields are assigned only after every value has been read, so the message's state is set
        // in one step at the end.
        this.msItemInfoList = _msItemInfoList;
        this.cd = _cd;
        this.bondFlushPrice = _bondFlushPrice;
        this.freeFlushNum = _freeFlushNum;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        // msItemInfoList must be non-null here, even when empty, since its length is written
        // directly.
        this.writeShort(msItemInfoList.length);
        int msItemInfoListIndex = 0;
        int msItemInfoListSize = msItemInfoList.length;
        for (msItemInfoListIndex = 0; msItemInfoListIndex < msItemInfoListSize; msItemInfoListIndex++) {
            // Only the id and buyState of each entry are sent, matching the two reads per entry in
            // readImpl.
            int msItemInfoList_id = msItemInfoList[msItemInfoListIndex].getId();
            this.writeInteger(msItemInfoList_id);
            int msItemInfoList_buyState = msItemInfoList[msItemInfoListIndex]
                    .getBuyState();
            this.writeInteger(msItemInfoList_buyState);
        }
        this.writeLong(cd);
        // bondFlushPrice must be set before writing; only its currency type and amount go on the
        // wire.
        int bondFlushPrice_currencyType = bondFlushPrice.getCurrencyType();
        this.writeInteger(bondFlushPrice_currencyType);
        long bondFlushPrice_num = bondFlushPrice.getNum();
        this.writeLong(bondFlushPrice_num);
        this.writeInteger(freeFlushNum);
        return true;
    }

    @Override
    public short getType() {
        return MessageType.GC_MYSTERY_SHOP_INFO;
    }

    @Override
    public String getTypeName() {
        return "GC_MYSTERY_SHOP_INFO";
    }

    public MSItemInfo[] getMsItemInfoList() {
        return msItemInfoList;
    }

    public void setMsItemInfoList(MSItemInfo[] msItemInfoList) {
        this.msItemInfoList = msItemInfoList;
    }

    public long getCd() {
        return cd;
    }

    public void setCd(long cd) {
        this.cd = cd;
    }

    public CurrencyInfo getBondFlushPrice() {
        return bondFlushPrice;
    }

    public void setBondFlushPrice(CurrencyInfo bondFlushPrice) {
        this.bondFlushPrice = bondFlushPrice;
    }

    public int getFreeFlushNum() {
        return freeFlushNum;
    }

    public void setFreeFlushNum(int freeFlushNum) {
        this.freeFlushNum = freeFlushNum;
    }
}
