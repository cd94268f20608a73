/*
 * Server-to-client message that carries a guide type and one int parameter. writeImpl sends the
 * two ints in a fixed order, guideType then param, and readImpl reads them back in that same
 * order.
 */
package com.elsabex.lj.gameserver.guide.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 通知客户端开始一段新手引导
 */
public class GCGuideInfo extends GCMessage {

	/** 引导类型 */
	private int guideType;
	/** 引导参数：任务id、等级或功能类型 */
	private int param;

	public GCGuideInfo() {
	}

	public GCGuideInfo(int guideType, int param) {
		this.guideType = guideType;
		this.param = param;
	}

	@Override
	protected boolean readImpl() {
		// The read order must match writeImpl, or the two values arrive swapped on the receiving
		// side.
		guideType = readInteger();
		param = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(guideType);
		writeInteger(param);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_GUIDE_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_GUIDE_INFO";
	}

	public int getGuideType() {
		return guideType;
	}

	public int getParam() {
		return param;
	}
}
