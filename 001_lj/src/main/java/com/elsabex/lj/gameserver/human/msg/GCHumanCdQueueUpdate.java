/*
 * Carries changed CD queue entries from server to client. writeImpl emits a count and then nine
 * fields per entry, and readImpl rebuilds a fresh CdQueueInfo for each entry in exactly that
 * order, so the two methods must change together.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.cd.CdQueueInfo;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 更新人物的cd队列
 */
public class GCHumanCdQueueUpdate extends GCMessage {

	/** 有变化的cd队列 */
	private CdQueueInfo[] cdQueueInfos;

	public GCHumanCdQueueUpdate() {
	}

	/**
	 * Keeps the caller's array reference as is. It must be non-null before writeImpl runs, because
	 * its length is written first.
	 */
	public GCHumanCdQueueUpdate(CdQueueInfo[] cdQueueInfos) {
		this.cdQueueInfos = cdQueueInfos;
	}

	@Override
	protected boolean readImpl() {
		// The count is written with writeShort and read back unsigned, so at most 65535 entries
		// round-trip. For example, 3 entries give size 3 and three loop passes, each reading nine
		// fields.
		int size = readUnsignedShort();
		cdQueueInfos = new CdQueueInfo[size];
		for (int i = 0; i < size; i++) {
			CdQueueInfo info = new CdQueueInfo();
			info.setCdType(readInteger());
			info.setIndex(readInteger());
			info.setName(readString());
			info.setIcon(readString());
			info.setOpened(readInteger());
			info.setLeftTime(readLong());
			info.setCdTimeThreshold(readLong());
			info.setAddNeedGold(readInteger());
			info.setKillNeedGold(readInteger());
			cdQueueInfos[i] = info;
		}
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeShort(cdQueueInfos.length);
		for (CdQueueInfo info : cdQueueInfos) {
			writeInteger(info.getCdType());
			writeInteger(info.getIndex());
			writeString(info.getName());
			writeString(info.getIcon());
			writeInteger(info.getOpened());
			writeLong(info.getLeftTime());
			writeLong(info.getCdTimeThreshold());
			writeInteger(info.getAddNeedGold());
			writeInteger(info.getKillNeedGold());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_HUMAN_CD_QUEUE_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_HUMAN_CD_QUEUE_UPDATE";
	}

	public CdQueueInfo[] getCdQueueInfos() {
		return cdQueueInfos;
	}

	public void setCdQueueInfos(CdQueueInfo[] cdQueueInfos) {
		this.cdQueueInfos = cdQueueInfos;
	}
}
