/*
 * Sends the cultivation panel state as three count-prefixed arrays: skill ids, skill levels and
 * skill experience. Ids and levels are ints and experience values are longs. Each array is written
 * and read as an unsigned-short count followed by its elements, in the order ids, levels, exps.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 修炼界面
 */
public class GCOpenCorpsCultivatePanel extends GCMessage {

	/** 技能id */
	private int[] skillIds;
	/** 技能等级 */
	private int[] levels;
	/** 技能经验 */
	private long[] exps;

	public GCOpenCorpsCultivatePanel() {
	}

	public GCOpenCorpsCultivatePanel(int[] skillIds, int[] levels, long[] exps) {
		this.skillIds = skillIds;
		this.levels = levels;
		this.exps = exps;
	}

	@Override
	protected boolean readImpl() {
		int _skillIdsSize = readUnsignedShort();
		int[] _skillIds = new int[_skillIdsSize];
		for (int _skillIdsIndex = 0; _skillIdsIndex < _skillIdsSize; _skillIdsIndex++) {
			int _skillIdsItem = readInteger();
			_skillIds[_skillIdsIndex] = _skillIdsItem;
		}
		int _levelsSize = readUnsignedShort();
		int[] _levels = new int[_levelsSize];
		for (int _levelsIndex = 0; _levelsIndex < _levelsSize; _levelsIndex++) {
			int _levelsItem = readInteger();
			_levels[_levelsIndex] = _levelsItem;
		}
		// The exps count is read on its own, so the three arrays may arrive with different
		// lengths; any pairing by index is left to the code that builds or reads the message.
		int _expsSize = readUnsignedShort();
		long[] _exps = new long[_expsSize];
		for (int _expsIndex = 0; _expsIndex < _expsSize; _expsIndex++) {
			long _expsItem = readLong();
			_exps[_expsIndex] = _expsItem;
		}
		this.skillIds = _skillIds;
		this.levels = _levels;
		this.exps = _exps;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// All three arrays must be non-null and hold at most 65535 entries each, the range the
		// reader accepts for a count. Example: ids {7}, levels {2}, exps {1500} write 1, 7, 1, 2,
		// 1, 1500.
		writeShort(skillIds.length);
		for (int e0 : skillIds) {
			writeInteger(e0);
		}
		writeShort(levels.length);
		for (int e0 : levels) {
			writeInteger(e0);
		}
		writeShort(exps.length);
		for (long e0 : exps) {
			writeLong(e0);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_CORPS_CULTIVATE_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_CORPS_CULTIVATE_PANEL";
	}

	public int[] getSkillIds() {
		return skillIds;
	}

	public void setSkillIds(int[] skillIds) {
		this.skillIds = skillIds;
	}

	public int[] getLevels() {
		return levels;
	}

	public void setLevels(int[] levels) {
		this.levels = levels;
	}

	public long[] getExps() {
		return exps;
	}

	public void setExps(long[] exps) {
		this.exps = exps;
	}
}
