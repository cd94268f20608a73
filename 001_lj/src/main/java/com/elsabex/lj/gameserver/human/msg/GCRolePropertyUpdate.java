/*
 * Sends changed integer properties, string properties and currency amounts in three count-prefixed
 * sections, each a run of key and value pairs. readImpl fills the three maps in the same section
 * order that writeImpl emits them.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GC : 人物有变化的属性与货币
 */
public class GCRolePropertyUpdate extends GCMessage {

	/** 整型属性，key为属性key */
	private Map<Integer, Integer> intProps = new LinkedHashMap<Integer, Integer>();
	/** 字符串属性 */
	private Map<Integer, String> strProps = new LinkedHashMap<Integer, String>();
	/** 货币，key为货币类型 */
	private Map<Integer, Long> money = new LinkedHashMap<Integer, Long>();

	public GCRolePropertyUpdate() {
	}

	/**
	 * Replaces the three default maps with the caller's own instances rather than copying them, so
	 * later changes to those maps show up when the message is written.
	 */
	public GCRolePropertyUpdate(Map<Integer, Integer> intProps, Map<Integer, String> strProps, Map<Integer, Long> money) {
		this.intProps = intProps;
		this.strProps = strProps;
		this.money = money;
	}

	@Override
	protected boolean readImpl() {
		int size = readUnsignedShort();
		for (int i = 0; i < size; i++) {
			// Java evaluates arguments left to right, so the key is read before its value. A key
			// repeated in the stream overwrites the earlier value.
			intProps.put(readInteger(), readInteger());
		}
		size = readUnsignedShort();
		for (int i = 0; i < size; i++) {
			strProps.put(readInteger(), readString());
		}
		size = readUnsignedShort();
		for (int i = 0; i < size; i++) {
			money.put(readInteger(), readLong());
		}
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// Each section size goes out as a short and is read back unsigned, so a section holds at
		// most 65535 entries.
		writeShort(intProps.size());
		// The default maps are LinkedHashMaps, so entries go out in the order they were put in.
		for (Map.Entry<Integer, Integer> e : intProps.entrySet()) {
			writeInteger(e.getKey());
			writeInteger(e.getValue());
		}
		writeShort(strProps.size());
		for (Map.Entry<Integer, String> e : strProps.entrySet()) {
			writeInteger(e.getKey());
			writeString(e.getValue());
		}
		writeShort(money.size());
		for (Map.Entry<Integer, Long> e : money.entrySet()) {
			writeInteger(e.getKey());
			writeLong(e.getValue());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_ROLE_PROPERTY_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_ROLE_PROPERTY_UPDATE";
	}

	public Map<Integer, Integer> getIntProps() {
		return intProps;
	}

	public Map<Integer, String> getStrProps() {
		return strProps;
	}

	public Map<Integer, Long> getMoney() {
		return money;
	}
}
