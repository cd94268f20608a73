package com.elsabex.lj.gameserver.xianhu.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 仙葫面板：今日祝福次数、祈福次数，富贵和至尊奖励是否已领（1已领）
 */
public class GCXianhuPanel extends GCMessage {

	private int zhufuNum;
	private int qifuNum;
	private int fuguiGot;
	private int zhizunGot;

	public GCXianhuPanel() {
	}

	public GCXianhuPanel(int zhufuNum, int qifuNum, int fuguiGot, int zhizunGot) {
		this.zhufuNum = zhufuNum;
		this.qifuNum = qifuNum;
		this.fuguiGot = fuguiGot;
		this.zhizunGot = zhizunGot;
	}

	@Override
	protected boolean readImpl() {
		int _zhufuNum = readInteger();
		int _qifuNum = readInteger();
		int _fuguiGot = readInteger();
		int _zhizunGot = readInteger();
		this.zhufuNum = _zhufuNum;
		this.qifuNum = _qifuNum;
		this.fuguiGot = _fuguiGot;
		this.zhizunGot = _zhizunGot;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(zhufuNum);
		writeInteger(qifuNum);
		writeInteger(fuguiGot);
		writeInteger(zhizunGot);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_XIANHU_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_XIANHU_PANEL";
	}
}
