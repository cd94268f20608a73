/*
 * Server message listing open function types, sent as a count followed by one int per type.
 * funcTypes is set only through the constructor or by reading.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 已开启的功能
 */
public class GCFuncList extends GCMessage {

	/** 功能类型 */
	private int[] funcTypes;

	public GCFuncList() {
	}

	public GCFuncList(int[] funcTypes) {
		this.funcTypes = funcTypes;
	}

	@Override
	protected boolean readImpl() {
		// The count is an unsigned short, so a list holds 0 to 65535 types.
		int size = readUnsignedShort();
		funcTypes = new int[size];
		for (int i = 0; i < size; i++) {
			funcTypes[i] = readInteger();
		}
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// funcTypes must be non-null before writing, because its length is read here. The length
		// has to fit the unsigned short the reader expects.
		writeShort(funcTypes.length);
		for (int funcType : funcTypes) {
			writeInteger(funcType);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_FUNC_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_FUNC_LIST";
	}

	public int[] getFuncTypes() {
		return funcTypes;
	}
}
