/*
 * Pushes timed plays to a random share of online players: each chosen player who passes the scene,
 * level and manager checks gets a push type drawn by level weights, and for monster or NPC types a
 * quest id drawn the same way. pushPlayerTimeLimitAct writes the push into the player's
 * TimeLimitManager, opens the matching panel and refreshes the activity UI; randomPush records
 * each player pushed successfully in playerIdSet and then broadcasts the opening notice.
 * onPlayerLogin clears a push that expired while the player was offline.
 */
package com.elsabex.lj.gameserver.timelimit;

import com.google.common.collect.Lists;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.timelimit.msg.GCOpenTlMonsterPanel;
import com.elsabex.lj.gameserver.timelimit.msg.GCOpenTlNpcPanel;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TimeLimitService implements InitializeRequired {

	/**
	 * Ids of players who received a push; a repeated id is kept once, so playerIdNum counts
	 * distinct players.
	 */
	protected Set<Long> playerIdSet = new HashSet<Long>();

	public void addPlayIdSet(long id) {
		playerIdSet.add(id);
	}

	public void removePlayId(long id) {
		playerIdSet.remove(id);
	}

	public int playerIdNum() {
		return playerIdSet.size();
	}

	/**
	 * Returns the set itself, so changes made by callers alter this service's record.
	 */
	public Set<Long> getPlayerIdSet() {
		return playerIdSet;
	}

	@Override
	public void init() {
	}

	/**
	 * 随机推送限时玩法
	 * */
	public void randomPush(String source) {
		List<Long> allPlayerIdList = Lists.newArrayList();
		Collection<Long> onlinePlayerIdList = Globals.getOnlinePlayerService().getAllOnlinePlayerRoleUUIDs();
		// With nobody online the method returns before the world notice is broadcast.
		if (onlinePlayerIdList.isEmpty()) {
			return;
		}
		allPlayerIdList.addAll(onlinePlayerIdList);
		// The cast truncates: 50 online at probability 0.1 gives 5, while 3 online gives 0.3,
		// which becomes 0 and is raised to 1; the result is then capped at the configured maximum.
		int randomPlayerNum = (int) (allPlayerIdList.size() * Globals.getGameConstants().getTimeLimitPushPlayerProb());
		if (randomPlayerNum < 1) {
			randomPlayerNum = 1;
		}
		if (randomPlayerNum > Globals.getGameConstants().getTimeLimitPushPlayerMaxNum()) {
			randomPlayerNum = Globals.getGameConstants().getTimeLimitPushPlayerMaxNum();
		}
		List<Long> timeLimitPlayerIdLst = RandomUtils.hitObjects(allPlayerIdList, randomPlayerNum);
		// Picked players who fail any check below are skipped without a replacement, so fewer than
		// randomPlayerNum may be pushed.
		for (Long playerId : timeLimitPlayerIdLst) {
			Player player = Globals.getOnlinePlayerService().getPlayer(playerId);
			if (player == null) {
				continue;
			}
			if (player.getHuman() == null) {
				continue;
			}
			if (!player.isInScene()) {
				continue;
			}
			Human human = player.getHuman();
			if (human.getLevel() < Globals.getGameConstants().getTimeLimitMinLevel()) {
				continue;
			}
			// 0 means the weighted draw for this level produced nothing.
			int pushType = randTimeLimitActId(human.getLevel());
			if (pushType == 0) {
				continue;
			}

			if (human.getTimeLimitManager() == null) {
				continue;
			}
			boolean pushFlag = pushPlayerTimeLimitAct(human, pushType);
			if (!pushFlag) {
				continue;
			}
			addPlayIdSet(playerId);
		}
		Loggers.timeLimitLogger.info(new StringBuilder("playerIdSet Num is ").append(playerIdNum()).append(";randomPush source = ").append(source).toString());
		// Broadcast after the loop however many players were actually pushed, including none.
		Globals.getBroadcastService().broadcastWorldMessage(Globals.getGameConstants().getTimeLimitOpenNoticeId());
	}

	/**
	 * Draws one id from the push type list for the level, weighted by the parallel weight list; an
	 * empty draw returns 0.
	 */
	protected int randTimeLimitActId(int level) {
		List<Integer> actIdLst = Globals.getTemplateCacheService().getTimeLimitTemplateCache().getTimeLimitPushActIdLst(level);
		List<Integer> wtLst = Globals.getTemplateCacheService().getTimeLimitTemplateCache().getTimeLimitPushWtLst(level);
		List<Integer> randList = RandomUtils.hitObjectsWithWeightNum(wtLst, actIdLst, 1);
		if (randList.isEmpty()) {
			return 0;
		}
		return randList.get(0);
	}

	protected int randTimeLimitMonsterQstId(int level) {
		List<Integer> actIdLst = Globals.getTemplateCacheService().getTimeLimitTemplateCache().getTimeLimitMonsterQstIdLst(level);
		List<Integer> wtLst = Globals.getTemplateCacheService().getTimeLimitTemplateCache().getTimeLimitMonsterWtLst(level);
		List<Integer> randList = RandomUtils.hitObjectsWithWeightNum(wtLst, actIdLst, 1);
		if (randList.isEmpty()) {
			return 0;
		}
		return randList.get(0);
	}

	protected int randTimeLimitNpcQstId(int level) {
		List<Integer> actIdLst = Globals.getTemplateCacheService().getTimeLimitTemplateCache().getTimeLimitNpcQstIdLst(level);
		List<Integer> wtLst = Globals.getTemplateCacheService().getTimeLimitTemplateCache().getTimeLimitNpcWtLst(level);
		List<Integer> randList = RandomUtils.hitObjectsWithWeightNum(wtLst, actIdLst, 1);
		if (randList.isEmpty()) {
			return 0;
		}
		return randList.get(0);
	}
	/**
	 * 推送具体限时玩法
	 * */
	protected boolean pushPlayerTimeLimitAct(Human human, int pushType) {
		if (human == null) {
			return false;
		}
		if (human.getTimeLimitManager() == null) {
			return false;
		}
		// Types that map to no TimeLimitType are rejected before any state is written.
		if (ActivityDef.TimeLimitType.valueOf(pushType) == null) {
			return false;
		}
		// Any push the player already has is overwritten here without a check, including its start
		// time.
		human.getTimeLimitManager().setPushType(pushType);
		if (pushType == ActivityDef.TimeLimitType.DT.getIndex()) {
			human.getTimeLimitManager().setPushQuestId(0);
		} else {
			// If the quest draw returns 0, the push still goes ahead with a quest id of 0.
			if (pushType == ActivityDef.TimeLimitType.SG.getIndex()) {
				human.getTimeLimitManager().setPushQuestId(randTimeLimitMonsterQstId(human.getLevel()));
			}
			if (pushType == ActivityDef.TimeLimitType.NPC.getIndex()) {
				human.getTimeLimitManager().setPushQuestId(randTimeLimitNpcQstId(human.getLevel()));
			}
		}
		// This start time is what checkTimeout and onPlayerLogin measure expiry from.
		human.getTimeLimitManager().setStartTime(Globals.getTimeService().now());
		human.getTimeLimitManager().setFinishTaskNum(0);
		human.setModified();
		// 打开推送的任务的面板，刷新活动面板
		int total = Globals.getGameConstants().getTimeLimitPushTaskNum();
		if (pushType == ActivityDef.TimeLimitType.SG.getIndex()) {
			human.sendMessage(new GCOpenTlMonsterPanel(0, total));
		} else if (pushType == ActivityDef.TimeLimitType.NPC.getIndex()) {
			human.sendMessage(new GCOpenTlNpcPanel(0, total));
		}
		Globals.getActivityUIService().freshActivityUI(human);
		return true;
	}

	//玩家上线检查是否过期
	public void onPlayerLogin(Human human) {
		if (human == null) {
			return;
		}
		if (human.getTimeLimitManager() == null) {
			return;
		}
		// A stored type with no TimeLimitType mapping leaves the state untouched.
		if (ActivityDef.TimeLimitType.valueOf(human.getTimeLimitManager().getPushType()) == null) {
			return;
		}
		// Uses the same strict expiry rule as checkTimeout, but only resets state (and what the push
		// gave) without the timeout notice or UI refresh.
		if (Globals.getTimeService().now() - human.getTimeLimitManager().getStartTime() > Globals.getGameConstants().getTimeLimitExistenceTime()) {
			human.getTimeLimitManager().resetTimeLimit(human);
		}
	}

}
