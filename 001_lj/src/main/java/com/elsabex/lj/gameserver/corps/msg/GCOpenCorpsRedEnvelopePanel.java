/*
 * Sends the corps red-envelope list to the client. The wire form is an unsigned-short envelope
 * count, then for each envelope a fixed run of eleven fields followed by a count-prefixed list of
 * open records. Each open record carries a receiver id, receiver name, bonus and open time.
 * readImpl builds new CorpsRedEnvelopeInfo and OpenRedEnveloperInfo objects from this stream and
 * writeImpl emits the same sequence from redEnvelopeInfos, so both must change in step.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsRedEnvelopeInfo;
import com.elsabex.lj.common.model.corps.OpenRedEnveloperInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团红包界面
 */
public class GCOpenCorpsRedEnvelopePanel extends GCMessage {

	/** 红包列表 */
	private CorpsRedEnvelopeInfo[] redEnvelopeInfos;

	public GCOpenCorpsRedEnvelopePanel() {
	}

	public GCOpenCorpsRedEnvelopePanel(CorpsRedEnvelopeInfo[] redEnvelopeInfos) {
		this.redEnvelopeInfos = redEnvelopeInfos;
	}

	@Override
	protected boolean readImpl() {
		int _redEnvelopeInfosSize = readUnsignedShort();
		CorpsRedEnvelopeInfo[] _redEnvelopeInfos = new CorpsRedEnvelopeInfo[_redEnvelopeInfosSize];
		for (int _redEnvelopeInfosIndex = 0; _redEnvelopeInfosIndex < _redEnvelopeInfosSize; _redEnvelopeInfosIndex++) {
			CorpsRedEnvelopeInfo _redEnvelopeInfosItem = new CorpsRedEnvelopeInfo();
			// The envelope's uuid is sent as a string and is the first of the eleven fields. The
			// field types then alternate between strings, longs and ints in the order the writer
			// uses.
			String _redEnvelopeInfosItem_uuid = readString();
			_redEnvelopeInfosItem.setUuid(_redEnvelopeInfosItem_uuid);
			long _redEnvelopeInfosItem_corpsId = readLong();
			_redEnvelopeInfosItem.setCorpsId(_redEnvelopeInfosItem_corpsId);
			long _redEnvelopeInfosItem_sendId = readLong();
			_redEnvelopeInfosItem.setSendId(_redEnvelopeInfosItem_sendId);
			String _redEnvelopeInfosItem_sendName = readString();
			_redEnvelopeInfosItem.setSendName(_redEnvelopeInfosItem_sendName);
			String _redEnvelopeInfosItem_content = readString();
			_redEnvelopeInfosItem.setContent(_redEnvelopeInfosItem_content);
			// Type, status, bonus amount, remaining count and remaining bonus are ints; createTime
			// sits between status and bonusAmount as a long.
			int _redEnvelopeInfosItem_redEnvelopeType = readInteger();
			_redEnvelopeInfosItem.setRedEnvelopeType(_redEnvelopeInfosItem_redEnvelopeType);
			int _redEnvelopeInfosItem_redEnvelopeStatus = readInteger();
			_redEnvelopeInfosItem.setRedEnvelopeStatus(_redEnvelopeInfosItem_redEnvelopeStatus);
			long _redEnvelopeInfosItem_createTime = readLong();
			_redEnvelopeInfosItem.setCreateTime(_redEnvelopeInfosItem_createTime);
			int _redEnvelopeInfosItem_bonusAmount = readInteger();
			_redEnvelopeInfosItem.setBonusAmount(_redEnvelopeInfosItem_bonusAmount);
			int _redEnvelopeInfosItem_remainingNum = readInteger();
			_redEnvelopeInfosItem.setRemainingNum(_redEnvelopeInfosItem_remainingNum);
			int _redEnvelopeInfosItem_remainingBonus = readInteger();
			_redEnvelopeInfosItem.setRemainingBonus(_redEnvelopeInfosItem_remainingBonus);
			// The open-record count follows remainingBonus. Zero yields an empty array, so an
			// envelope nobody has opened still gets a non-null list.
			int _redEnvelopeInfosItem_openRedEnveloperInfosSize = readUnsignedShort();
			OpenRedEnveloperInfo[] _redEnvelopeInfosItem_openRedEnveloperInfos = new OpenRedEnveloperInfo[_redEnvelopeInfosItem_openRedEnveloperInfosSize];
			for (int _redEnvelopeInfosItem_openRedEnveloperInfosIndex = 0; _redEnvelopeInfosItem_openRedEnveloperInfosIndex < _redEnvelopeInfosItem_openRedEnveloperInfosSize; _redEnvelopeInfosItem_openRedEnveloperInfosIndex++) {
				OpenRedEnveloperInfo _redEnvelopeInfosItem_openRedEnveloperInfosItem = new OpenRedEnveloperInfo();
				long _redEnvelopeInfosItem_openRedEnveloperInfosItem_recId = readLong();
				_redEnvelopeInfosItem_openRedEnveloperInfosItem.setRecId(_redEnvelopeInfosItem_openRedEnveloperInfosItem_recId);
				String _redEnvelopeInfosItem_openRedEnveloperInfosItem_recName = readString();
				_redEnvelopeInfosItem_openRedEnveloperInfosItem.setRecName(_redEnvelopeInfosItem_openRedEnveloperInfosItem_recName);
				int _redEnvelopeInfosItem_openRedEnveloperInfosItem_bonus = readInteger();
				_redEnvelopeInfosItem_openRedEnveloperInfosItem.setBonus(_redEnvelopeInfosItem_openRedEnveloperInfosItem_bonus);
				long _redEnvelopeInfosItem_openRedEnveloperInfosItem_openTime = readLong();
				_redEnvelopeInfosItem_openRedEnveloperInfosItem.setOpenTime(_redEnvelopeInfosItem_openRedEnveloperInfosItem_openTime);
				_redEnvelopeInfosItem_openRedEnveloperInfos[_redEnvelopeInfosItem_openRedEnveloperInfosIndex] = _redEnvelopeInfosItem_openRedEnveloperInfosItem;
			}
			// The nested array is stored through setOpenRedEnveloperInfoList, and writeImpl reads
			// it back through getOpenRedEnveloperInfoList, so both accessors must refer to the
			// same list.
			_redEnvelopeInfosItem.setOpenRedEnveloperInfoList(_redEnvelopeInfosItem_openRedEnveloperInfos);
			_redEnvelopeInfos[_redEnvelopeInfosIndex] = _redEnvelopeInfosItem;
		}
		this.redEnvelopeInfos = _redEnvelopeInfos;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// redEnvelopeInfos and each envelope's open-record list must be non-null. Example: one
		// envelope opened by two members writes 1, its eleven fields, 2, then recId, recName,
		// bonus, openTime for each opener in array order.
		writeShort(redEnvelopeInfos.length);
		for (CorpsRedEnvelopeInfo e0 : redEnvelopeInfos) {
			writeString(e0.getUuid());
			writeLong(e0.getCorpsId());
			writeLong(e0.getSendId());
			writeString(e0.getSendName());
			writeString(e0.getContent());
			writeInteger(e0.getRedEnvelopeType());
			writeInteger(e0.getRedEnvelopeStatus());
			writeLong(e0.getCreateTime());
			writeInteger(e0.getBonusAmount());
			writeInteger(e0.getRemainingNum());
			writeInteger(e0.getRemainingBonus());
			writeShort(e0.getOpenRedEnveloperInfoList().length);
			for (OpenRedEnveloperInfo e1 : e0.getOpenRedEnveloperInfoList()) {
				writeLong(e1.getRecId());
				writeString(e1.getRecName());
				writeInteger(e1.getBonus());
				writeLong(e1.getOpenTime());
			}
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_CORPS_RED_ENVELOPE_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_CORPS_RED_ENVELOPE_PANEL";
	}

	/**
	 * The getter and setter share the array reference with the caller rather than copying it.
	 */
	public CorpsRedEnvelopeInfo[] getRedEnvelopeInfos() {
		return redEnvelopeInfos;
	}

	public void setRedEnvelopeInfos(CorpsRedEnvelopeInfo[] redEnvelopeInfos) {
		this.redEnvelopeInfos = redEnvelopeInfos;
	}
}
