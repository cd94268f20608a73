/*
 * Client request from a team leader to set the team target, the level range and auto-matching. It
 * holds four ints, which the shared team handler passes to the team service.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

/**
 * CG : 队长选择目标和等级段
 */
public class CGTeamChooseTarget extends CGMessage {

	/** 目标id */
	private int targetId;
	/** 最低等级 */
	private int levelMin;
	/** 最高等级 */
	private int levelMax;
	/** 是否自动匹配 1是 0否 */
	private int isAutoMatch;

	public CGTeamChooseTarget() {
	}

	public CGTeamChooseTarget(int targetId, int levelMin, int levelMax, int isAutoMatch) {
		this.targetId = targetId;
		this.levelMin = levelMin;
		this.levelMax = levelMax;
		this.isAutoMatch = isAutoMatch;
	}

	@Override
	protected boolean readImpl() {
		// The wire order is targetId, levelMin, levelMax, isAutoMatch, and writeImpl must keep the
		// same order or the fields will shift on decode.
		targetId = readInteger();
		// Levels are read as sent; nothing here checks that levelMin is at most levelMax.
		levelMin = readInteger();
		levelMax = readInteger();
		// Kept as a raw int; the handler treats only 1 as turning auto-match on.
		isAutoMatch = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(targetId);
		writeInteger(levelMin);
		writeInteger(levelMax);
		writeInteger(isAutoMatch);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_TEAM_CHOOSE_TARGET;
	}

	@Override
	public String getTypeName() {
		return "CG_TEAM_CHOOSE_TARGET";
	}

	public int getTargetId() {
		return targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	public int getLevelMin() {
		return levelMin;
	}

	public void setLevelMin(int levelMin) {
		this.levelMin = levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public void setLevelMax(int levelMax) {
		this.levelMax = levelMax;
	}

	public int getIsAutoMatch() {
		return isAutoMatch;
	}

	public void setIsAutoMatch(int isAutoMatch) {
		this.isAutoMatch = isAutoMatch;
	}

	@Override
	public void execute() {
		TeamHandlerFactory.getHandler().handleTeamChooseTarget(getSession().getPlayer(), this);
	}
}
