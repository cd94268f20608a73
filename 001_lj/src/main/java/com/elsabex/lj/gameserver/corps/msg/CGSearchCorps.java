/*
 * Searches for corps by a camp value and a name text; execute passes both, inside the message,
 * with the sending player to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 搜索军团
 */
public class CGSearchCorps extends CGMessage {

	/** 阵营 */
	private int country;
	/** 军团名 */
	private String name;

	public CGSearchCorps() {
	}

	public CGSearchCorps(int country, String name) {
		this.country = country;
		this.name = name;
	}

	@Override
	protected boolean readImpl() {
		// The camp int comes before the name string, matching writeImpl; both are stored only once
		// both reads have returned.
		int _country = readInteger();
		String _name = readString();
		this.country = _country;
		this.name = _name;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// Neither value is checked before sending.
		writeInteger(country);
		writeString(name);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_SEARCH_CORPS;
	}

	@Override
	public String getTypeName() {
		return "CG_SEARCH_CORPS";
	}

	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleSearchCorps(getSession().getPlayer(), this);
	}
}
