/*
 * Sends GCGuideInfo messages that start client guides on four triggers: finishing a configured
 * guide quest, reaching the guide reward level, opening a function, and starting a PVE battle.
 * Each message carries a trigger type constant and one parameter: the quest id, the level, the
 * function index, or 0. init() fills the quest id set from the game constants, so onFinishQuest
 * matches nothing until it has run.
 */
package com.elsabex.lj.gameserver.guide;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.GameConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.guide.msg.GCGuideInfo;
import com.elsabex.lj.gameserver.human.Human;

import java.util.HashSet;
import java.util.Set;

/**
 * 新手引导：完成引导任务、升到引导奖励等级、开启功能、开始PVE战斗时通知客户端开始引导
 */
public class GuideService implements InitializeRequired {

	/** 引导类型：完成任务 */
	private static final int GUIDE_QUEST = 1;
	/** 引导类型：升级 */
	private static final int GUIDE_LEVEL = 2;
	/** 引导类型：开启功能 */
	private static final int GUIDE_OPEN_FUNC = 3;
	/** 引导类型：PVE战斗 */
	private static final int GUIDE_PVE_BATTLE = 4;

	/** 有引导的任务id */
	private final Set<Integer> guideQuestIds = new HashSet<Integer>();

	@Override
	public void init() {
		GameConstants c = Globals.getGameConstants();
		// A set, so the same quest id configured under several constants is stored only once.
		guideQuestIds.add(c.getGuideUseEquipQuestId());
		guideQuestIds.add(c.getGuidePetFightQuestId());
		guideQuestIds.add(c.getGuideQuestId());
		guideQuestIds.add(c.getGuidePetTalentQuestId());
		guideQuestIds.add(c.getGuideSubSkillProQuestId());
		guideQuestIds.add(c.getGuideMindLevelupQuestId());
		guideQuestIds.add(c.getGuideSkillLevelupQuestId());
	}

	public void onFinishQuest(Human human, int questId) {
		if (guideQuestIds.contains(questId)) {
			human.sendMessage(new GCGuideInfo(GUIDE_QUEST, questId));
		}
	}

	public void onLevelUp(Human human) {
		// Exact equality: the message is sent only when the current level equals the configured
		// level, not for any level above it.
		if (human.getLevel() == Globals.getGameConstants().getGuideLevelRewardLevel()) {
			human.sendMessage(new GCGuideInfo(GUIDE_LEVEL, human.getLevel()));
		}
	}

	public void onOpenFunc(Human human, FuncDef.FuncTypeEnum funcType) {
		// Sent on every call, with no filter, unlike the quest and level triggers.
		human.sendMessage(new GCGuideInfo(GUIDE_OPEN_FUNC, funcType.getIndex()));
	}

	public void onStartPveBattle(Human human) {
		// The parameter is always 0 for this trigger.
		human.sendMessage(new GCGuideInfo(GUIDE_PVE_BATTLE, 0));
	}
}
