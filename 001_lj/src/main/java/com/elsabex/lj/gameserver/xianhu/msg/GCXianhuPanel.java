/*
 * Server message for the xianhu panel, carrying today's zhufu and qifu counts and the fugui and
 * zhizun rewards left to claim. The four ints travel in the same order in both directions.
 */
package com.elsabex.lj.gameserver.xianhu.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 仙葫面板：今日祝福次数、祈福次数，可领取的富贵和至尊仙葫数
 */
public class GCXianhuPanel extends GCMessage {

	/** 今日祝福次数 */
	private int zhufuNum;
	/** 今日祈福次数 */
	private int qifuNum;
	/** 可领取的富贵仙葫数 */
	private int fuguiNum;
	/** 可领取的至尊仙葫数 */
	private int zhizunNum;

	/**
	 * The empty constructor serves decoding, where readImpl then fills the fields.
	 */
	public GCXianhuPanel() {
	}

	public GCXianhuPanel(int zhufuNum, int qifuNum, int fuguiNum, int zhizunNum) {
		this.zhufuNum = zhufuNum;
		this.qifuNum = qifuNum;
		this.fuguiNum = fuguiNum;
		this.zhizunNum = zhizunNum;
	}

	@Override
	protected boolean readImpl() {
		// The read order must match writeImpl exactly: zhufu, qifu, fugui, then zhizun.
		zhufuNum = readInteger();
		qifuNum = readInteger();
		fuguiNum = readInteger();
		zhizunNum = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(zhufuNum);
		writeInteger(qifuNum);
		writeInteger(fuguiNum);
		writeInteger(zhizunNum);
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

	public int getZhufuNum() {
		return zhufuNum;
	}

	public int getQifuNum() {
		return qifuNum;
	}

	public int getFuguiNum() {
		return fuguiNum;
	}

	public int getZhizunNum() {
		return zhizunNum;
	}
}
