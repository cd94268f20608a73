/*
 * Server-to-client message carrying the promotable item ids as a short count followed by one
 * integer per id. readImpl mirrors writeImpl.
 */
package com.elsabex.lj.gameserver.promote.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 进阶面板：当前可进阶的项目id
 */
public class GCPromotePanel extends GCMessage {

	private int[] promoteIds;

	public GCPromotePanel() {
	}

	public GCPromotePanel(int[] promoteIds) {
		this.promoteIds = promoteIds;
	}

	@Override
	protected boolean readImpl() {
		// The count is read as unsigned, so up to 65535 ids decode. For example, ids [1,2] travel
		// as count 2, then 1 and 2.
		int[] _promoteIds = new int[readUnsignedShort()];
		for (int i = 0; i < _promoteIds.length; i++) {
			_promoteIds[i] = readInteger();
		}
		this.promoteIds = _promoteIds;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// promoteIds must be set before writing, since the no-arg constructor leaves it null.
		writeShort(promoteIds.length);
		for (int id : promoteIds) {
			writeInteger(id);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PROMOTE_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_PROMOTE_PANEL";
	}

	public int[] getPromoteIds() {
		return promoteIds;
	}
}
