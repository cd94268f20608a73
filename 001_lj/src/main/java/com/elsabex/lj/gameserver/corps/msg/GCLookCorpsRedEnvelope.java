/*
 * Sends one red envelope's full details, including the list of its openings, as a single message.
 * writeImpl emits the envelope's scalar fields (uuid first, then ids, sender, content, type,
 * status, creation time and the three bonus figures). These are followed by an unsigned 16-bit
 * count and one record per opening. readImpl builds a new CorpsRedEnvelopeInfo with new
 * OpenRedEnveloperInfo entries, in the same order.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsRedEnvelopeInfo;
import com.elsabex.lj.common.model.corps.OpenRedEnveloperInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 查看单个红包
 */
public class GCLookCorpsRedEnvelope extends GCMessage {

	/** 红包信息 */
	private CorpsRedEnvelopeInfo redEnvelopeInfo;

	/**
	 * Leaves redEnvelopeInfo null; writeImpl dereferences it and its opening list, so both must be
	 * set before a write.
	 */
	public GCLookCorpsRedEnvelope() {
	}

	public GCLookCorpsRedEnvelope(CorpsRedEnvelopeInfo redEnvelopeInfo) {
		this.redEnvelopeInfo = redEnvelopeInfo;
	}

	@Override
	protected boolean readImpl() {
		// The envelope is identified by a string uuid, which is read before the numeric corpsId
		// and sendId.
		CorpsRedEnvelopeInfo _redEnvelopeInfo = new CorpsRedEnvelopeInfo();
		String _redEnvelopeInfo_uuid = readString();
		_redEnvelopeInfo.setUuid(_redEnvelopeInfo_uuid);
		long _redEnvelopeInfo_corpsId = readLong();
		_redEnvelopeInfo.setCorpsId(_redEnvelopeInfo_corpsId);
		long _redEnvelopeInfo_sendId = readLong();
		_redEnvelopeInfo.setSendId(_redEnvelopeInfo_sendId);
		String _redEnvelopeInfo_sendName = readString();
		_redEnvelopeInfo.setSendName(_redEnvelopeInfo_sendName);
		String _redEnvelopeInfo_content = readString();
		_redEnvelopeInfo.setContent(_redEnvelopeInfo_content);
		int _redEnvelopeInfo_redEnvelopeType = readInteger();
		_redEnvelopeInfo.setRedEnvelopeType(_redEnvelopeInfo_redEnvelopeType);
		int _redEnvelopeInfo_redEnvelopeStatus = readInteger();
		_redEnvelopeInfo.setRedEnvelopeStatus(_redEnvelopeInfo_redEnvelopeStatus);
		long _redEnvelopeInfo_createTime = readLong();
		_redEnvelopeInfo.setCreateTime(_redEnvelopeInfo_createTime);
		// bonusAmount, remainingNum and remainingBonus are three separate 32-bit ints; this class
		// does not check how they relate, so the values are taken as written.
		int _redEnvelopeInfo_bonusAmount = readInteger();
		_redEnvelopeInfo.setBonusAmount(_redEnvelopeInfo_bonusAmount);
		int _redEnvelopeInfo_remainingNum = readInteger();
		_redEnvelopeInfo.setRemainingNum(_redEnvelopeInfo_remainingNum);
		int _redEnvelopeInfo_remainingBonus = readInteger();
		_redEnvelopeInfo.setRemainingBonus(_redEnvelopeInfo_remainingBonus);
		// The opening count is read unsigned (0 to 65535); 0 gives an empty array, not null.
		int _redEnvelopeInfo_openRedEnveloperInfosSize = readUnsignedShort();
		OpenRedEnveloperInfo[] _redEnvelopeInfo_openRedEnveloperInfos = new OpenRedEnveloperInfo[_redEnvelopeInfo_openRedEnveloperInfosSize];
		for (int _redEnvelopeInfo_openRedEnveloperInfosIndex = 0; _redEnvelopeInfo_openRedEnveloperInfosIndex < _redEnvelopeInfo_openRedEnveloperInfosSize; _redEnvelopeInfo_openRedEnveloperInfosIndex++) {
			// Each opening record is recId (long), recName (string), bonus (int) and openTime
			// (long), matching the writer loop.
			OpenRedEnveloperInfo _redEnvelopeInfo_openRedEnveloperInfosItem = new OpenRedEnveloperInfo();
			long _redEnvelopeInfo_openRedEnveloperInfosItem_recId = readLong();
			_redEnvelopeInfo_openRedEnveloperInfosItem.setRecId(_redEnvelopeInfo_openRedEnveloperInfosItem_recId);
			String _redEnvelopeInfo_openRedEnveloperInfosItem_recName = readString();
			_redEnvelopeInfo_openRedEnveloperInfosItem.setRecName(_redEnvelopeInfo_openRedEnveloperInfosItem_recName);
			int _redEnvelopeInfo_openRedEnveloperInfosItem_bonus = readInteger();
			_redEnvelopeInfo_openRedEnveloperInfosItem.setBonus(_redEnvelopeInfo_openRedEnveloperInfosItem_bonus);
			long _redEnvelopeInfo_openRedEnveloperInfosItem_openTime = readLong();
			_redEnvelopeInfo_openRedEnveloperInfosItem.setOpenTime(_redEnvelopeInfo_openRedEnveloperInfosItem_openTime);
			_redEnvelopeInfo_openRedEnveloperInfos[_redEnvelopeInfo_openRedEnveloperInfosIndex] = _redEnvelopeInfo_openRedEnveloperInfosItem;
		}
		// The array is stored through setOpenRedEnveloperInfoList, the same property the writer
		// reads through getOpenRedEnveloperInfoList.
		_redEnvelopeInfo.setOpenRedEnveloperInfoList(_redEnvelopeInfo_openRedEnveloperInfos);
		this.redEnvelopeInfo = _redEnvelopeInfo;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(redEnvelopeInfo.getUuid());
		writeLong(redEnvelopeInfo.getCorpsId());
		writeLong(redEnvelopeInfo.getSendId());
		writeString(redEnvelopeInfo.getSendName());
		writeString(redEnvelopeInfo.getContent());
		writeInteger(redEnvelopeInfo.getRedEnvelopeType());
		writeInteger(redEnvelopeInfo.getRedEnvelopeStatus());
		writeLong(redEnvelopeInfo.getCreateTime());
		writeInteger(redEnvelopeInfo.getBonusAmount());
		writeInteger(redEnvelopeInfo.getRemainingNum());
		writeInteger(redEnvelopeInfo.getRemainingBonus());
		// getOpenRedEnveloperInfoList is called twice, once for the length and once for the loop,
		// and both calls must return the same non-null array for the count and records to agree.
		writeShort(redEnvelopeInfo.getOpenRedEnveloperInfoList().length);
		for (OpenRedEnveloperInfo e0 : redEnvelopeInfo.getOpenRedEnveloperInfoList()) {
			writeLong(e0.getRecId());
			writeString(e0.getRecName());
			writeInteger(e0.getBonus());
			writeLong(e0.getOpenTime());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_LOOK_CORPS_RED_ENVELOPE;
	}

	@Override
	public String getTypeName() {
		return "GC_LOOK_CORPS_RED_ENVELOPE";
	}

	public CorpsRedEnvelopeInfo getRedEnvelopeInfo() {
		return redEnvelopeInfo;
	}

	public void setRedEnvelopeInfo(CorpsRedEnvelopeInfo redEnvelopeInfo) {
		this.redEnvelopeInfo = redEnvelopeInfo;
	}
}
