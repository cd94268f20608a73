/*
 * Runs the seal-demon activity: it spawns demon and demon-king NPCs on randomly picked activity
 * maps, starts fights against them, pays rewards when those fights end and removes NPCs that have
 * lived too long. Three in-memory tables hold the shared state. demonKingBattleMap and
 * demonBattleMap map a map id to NPC uuid and battle id, and battleIdMap maps a battle id back to
 * its NPC. startNpcFight records a battle only when mapFightNpc returns a positive id.
 * onNpcBattleEnd pays out at most once per recorded battle, because it clears the entry through
 * removeBattle before granting anything. onMeetMapMonster tops up the maps with NPCs, and
 * checkNpcTimeOut expires them by creation time.
 */
package com.elsabex.lj.gameserver.sealdemon;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.core.util.RandomUtil;
import com.elsabex.lj.gameserver.battle.BattleProcess;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.npc.NpcDef;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardDef;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.reward.RewardParam;
import com.elsabex.lj.gameserver.sealdemon.template.SealDemonKingRewardTemplate;
import com.elsabex.lj.gameserver.sealdemon.template.SealDemonNpcTemplate;
import com.elsabex.lj.gameserver.sealdemon.template.SealDemonRewardTemplate;
import com.elsabex.lj.gameserver.team.TeamBattleProcess;
import com.elsabex.lj.gameserver.team.model.Team;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 封妖
 */
public class SealDemonService {
	/** 封妖中的妖王活动NPC，key:mapId,value:(npcUUID -> battleId) */
	protected Map<Integer, Map<String, Integer>> demonKingBattleMap = Maps.newHashMap();
	/** 封妖中的封妖活动NPC，key:mapId,value:(npcUUID -> battleId) */
	protected Map<Integer, Map<String, Integer>> demonBattleMap = Maps.newHashMap();
	/** key:battleId,value:battle npcInfo */
	protected Map<Integer, NpcInfo> battleIdMap = Maps.newHashMap();

	/**
	 * True only when a battle id is recorded for this uuid under the given map id. The lookup uses
	 * the mapId argument, not the NPC's own map id, so callers must pass the map the NPC stands
	 * on.
	 */
	public boolean isDemonKingFighting(int mapId, String npcUUID) {
		if (demonKingBattleMap.containsKey(mapId) && demonKingBattleMap.get(mapId).containsKey(npcUUID)) {
			return true;
		}
		return false;
	}

	/**
	 * Creates the per-map table on first use, then records the battle both by uuid and by battle
	 * id. The second record is what removeBattle later uses to find the NPC again. A second call
	 * for the same uuid replaces the earlier battle id in the per-map table.
	 */
	protected void addDemonKingBattle(int mapId, NpcInfo npcInfo, int battleId) {
		Map<String, Integer> m = demonKingBattleMap.get(mapId);
		if (m == null) {
			m = new HashMap<>();
			demonKingBattleMap.put(mapId, m);
		}
		m.put(npcInfo.getUuid(), battleId);
		addBattleIdMap(battleId, npcInfo);
	}

	public boolean isDemonFighting(int mapId, String npcUUID) {
		if (demonBattleMap.containsKey(mapId) && demonBattleMap.get(mapId).containsKey(npcUUID)) {
			return true;
		}
		return false;
	}

	/**
	 * Same bookkeeping as addDemonKingBattle, but it writes to the ordinary-demon table.
	 */
	protected void addDemonBattle(int mapId, NpcInfo npcInfo, int battleId) {
		Map<String, Integer> m = demonBattleMap.get(mapId);
		if (m == null) {
			m = new HashMap<>();
			demonBattleMap.put(mapId, m);
		}
		m.put(npcInfo.getUuid(), battleId);
		addBattleIdMap(battleId, npcInfo);
	}

	protected void addBattleIdMap(int battleId, NpcInfo npcInfo) {
		battleIdMap.put(battleId, npcInfo);
	}

	/**
	 * The end handlers use this to tell whether a battle was started here and has not been settled
	 * yet.
	 */
	protected boolean isDoingBattle(int battleId) {
		return battleIdMap.containsKey(battleId);
	}

	/**
	 * Finds the NPC by battle id, then removes its uuid from both per-map tables under the NPC's
	 * own map id, because the battle id alone does not say which table holds it. An unknown battle
	 * id changes nothing. Emptied per-map tables are left in place.
	 */
	protected void removeBattle(int battleId) {
		NpcInfo r = battleIdMap.remove(battleId);
		if (r != null) {
			int mapId = r.getMapId();
			String npcUUID = r.getUuid();
			if (demonKingBattleMap.containsKey(mapId)) {
				demonKingBattleMap.get(mapId).remove(npcUUID);
			}
			if (demonBattleMap.containsKey(mapId)) {
				demonBattleMap.get(mapId).remove(npcUUID);
			}
		}
	}

	/**
	 * 妖王
	 * 
	 * @param npcInfo
	 * @return
	 */
	public boolean isSealDemonKing(NpcInfo npcInfo) {
		if (NpcDef.ActivityNpcType.SEAL_DEMON_KING.getIndex() == npcInfo.getActivityType()) {
			return true;
		}
		return false;
	}

	/**
	 * 妖
	 * 
	 * @param npcInfo
	 * @return
	 */
	public boolean isSealDemon(NpcInfo npcInfo) {
		if (NpcDef.ActivityNpcType.SEAL_DEMON.getIndex() == npcInfo.getActivityType()) {
			return true;
		}
		return false;
	}

	/*
	 * 交手
	 */
	public void startNpcFight(Human human, int mapId, NpcInfo npcInfo) {
		// These are two independent checks, not if/else. An NPC whose activity type matches
		// neither starts no fight.
		if (isSealDemonKing(npcInfo)) {
			startSealDemonKing(human, mapId, npcInfo);
		}
		if (isSealDemon(npcInfo)) {
			startSealDemon(human, mapId, npcInfo);
		}
	}

	/**
	 * 启动妖王
	 * 
	 * @param human
	 * @param npcInfo
	 */
	protected void startSealDemonKing(Human human, int mapId, NpcInfo npcInfo) {
		// The leader and team checks run before the busy check, so a player who may not start the
		// fight gets that message rather than the in-battle one.
		if (!canStartSealDemonKing(human, mapId)) {
			return;
		}
		if (isDemonKingFighting(mapId, npcInfo.getUuid())) {
			human.sendErrorMessage(LangConstants.DEMON_NPC_IN_BATTLE);
			return;
		}
		// Only a positive battle id is recorded. When the fight fails to start, no entry is made
		// and the NPC stays free for others.
		int battleId = Globals.getMapService().mapFightNpc(human, npcInfo, true);
		if (battleId > 0) {
			addDemonKingBattle(mapId, npcInfo, battleId);
		}
	}

	/**
	 * 启动封妖
	 * 
	 * @param human
	 * @param npcInfo
	 */
	protected void startSealDemon(Human human, int mapId, NpcInfo npcInfo) {
		if (!canStartSealDemon(human, mapId)) {
			return;
		}
		if (isDemonFighting(mapId, npcInfo.getUuid())) {
			human.sendErrorMessage(LangConstants.DEMON_NPC_IN_BATTLE);
			return;
		}
		int battleId = Globals.getMapService().mapFightNpc(human, npcInfo, true);
		if (battleId > 0) {
			addDemonBattle(mapId, npcInfo, battleId);
		}
	}

	/**
	 * 战斗结束处理
	 * 
	 * @param bp
	 * @param npcInfo
	 * @param isAttackerWin
	 * @param isForceEnd
	 */
	public void onNpcBattleEnd(BattleProcess bp, NpcInfo npcInfo, boolean isAttackerWin, boolean isForceEnd) {
		// Called for NPC battle ends in general. NPCs of any other activity type fall through both
		// checks untouched.
		if (isSealDemonKing(npcInfo)) {
			endSealDemonKing(bp, npcInfo, isAttackerWin, isForceEnd);
		}
		if (isSealDemon(npcInfo)) {
			endSealDemon(bp, npcInfo, isAttackerWin, isForceEnd);
		}
	}

	/**
	 * 结束妖王
	 * 
	 * @param bp
	 * @param npcInfo
	 * @param isAttackerWin
	 * @param isForceEnd
	 */
	protected void endSealDemonKing(BattleProcess bp, NpcInfo npcInfo, boolean isAttackerWin, boolean isForceEnd) {
		// Makes settlement happen once: removeBattle on the next line drops the entry, so a
		// repeated end call for the same battle id returns here. Battles that were never recorded
		// are ignored as well.
		if (!isDoingBattle(bp.getBattleId())) {
			return;
		}
		removeBattle(bp.getBattleId());
		// Rewards are paid only when the attackers won and the battle was not forced to end. A
		// forced end, even a won one, goes to the reset branch below.
		if (isAttackerWin && !isForceEnd) { // 队员胜利
			// 把npc从地图中移除
			removeMapDemon(npcInfo.getMapId(), npcInfo.getUuid());
			if (bp instanceof TeamBattleProcess) { // 妖王只有在team中才有
				TeamBattleProcess tbp = (TeamBattleProcess) bp;
				boolean giveRewardFlag = false;
				Reward reward = null;
				// Counts every participant in the battle info map, online or not. The same count
				// goes into each member's exp lookup.
				int memberNum = tbp.getBattleInfoMap().size();
				for (Long roleId : tbp.getBattleInfoMap().keySet()) {
					Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(roleId);
					if (human != null) {
						SealDemonKingRewardTemplate tpl = Globals.getTemplateCacheService().getSealDemonTemplateCache()
								.getDemonKingReward(human.getLevel());
						// A missing level template skips this member entirely, before any count is
						// used.
						if (tpl == null) {
							continue;
						}
						// First uses up one normal reward count if any is left. The next check
						// then sees the count after this use, so the win that fills the count
						// takes the item branch. Example with a normal count of three: wins one
						// and two give exp only, win three fills the count and gives exp plus the
						// item, and a fourth win gives nothing once the best-reward count is used
						// up.
						if (human.getBehaviorManager().canDo(BehaviorTypeEnum.SEAL_DEMON_KING_REWARD)) {
							human.getBehaviorManager().doBehavior(BehaviorTypeEnum.SEAL_DEMON_KING_REWARD);
						}
						if (!human.getBehaviorManager().canDo(BehaviorTypeEnum.SEAL_DEMON_KING_REWARD)) {
							// The item reward is tied to the separate best-reward count. The
							// full-count message is sent only when that count still allows a
							// grant; otherwise the member gets nothing.
							if (human.getBehaviorManager().canDo(BehaviorTypeEnum.SEAL_DEMON_KING_BEST_REWARD)) {
								human.sendErrorMessage(LangConstants.DEMON_KING_COUNT_IN_FULL);
								human.getBehaviorManager().doBehavior(BehaviorTypeEnum.SEAL_DEMON_KING_BEST_REWARD);
								// One exp value, cast to int, is used for leader, pet and mount
								// exp alike.
								int exp = (int) Globals.getTemplateCacheService().getSealDemonTemplateCache()
										.getExpDemonKing(human.getLevel(), memberNum);
								List<RewardParam> paramList = new ArrayList<>();
								RewardParam rp1 = new RewardParam(RewardDef.RewardType.REWARD_LEADER_EXP, 0, exp);
								RewardParam rp2 = new RewardParam(RewardDef.RewardType.REWARD_PET_EXP, 0, exp);
								RewardParam rp3 = new RewardParam(RewardDef.RewardType.REWARD_PET_HORSE_EXP, 0, exp);
								// The fourth entry adds one of the template's item, and only in
								// this branch.
								RewardParam rp4 = new RewardParam(RewardDef.RewardType.REWARD_ITEM, tpl.getItemId(), 1);
								paramList.add(rp1);
								paramList.add(rp2);
								paramList.add(rp3);
								paramList.add(rp4);
								reward = Globals.getRewardService().createRewardByFixedContent(roleId,
										RewardDef.RewardReasonType.SEAL_DEMON_KING_REWARD, paramList, "sealDemonKingReward");
								giveRewardFlag = Globals.getRewardService().giveReward(human, reward, true);
								// Continuing here skips the failure log below, so its outcome is
								// not checked there.
								continue;
							} else {
								continue;
							}
						} else {
							// In this branch the best-reward count is only checked, never used up.
							// Exp without the item is paid only while that count is still open.
							if (!human.getBehaviorManager().canDo(BehaviorTypeEnum.SEAL_DEMON_KING_BEST_REWARD)) {
								continue;
							}
							int exp = (int) Globals.getTemplateCacheService().getSealDemonTemplateCache()
									.getExpDemonKing(human.getLevel(), memberNum);
							List<RewardParam> paramList = new ArrayList<>();
							RewardParam rp1 = new RewardParam(RewardDef.RewardType.REWARD_LEADER_EXP, 0, exp);
							RewardParam rp2 = new RewardParam(RewardDef.RewardType.REWARD_PET_EXP, 0, exp);
							RewardParam rp3 = new RewardParam(RewardDef.RewardType.REWARD_PET_HORSE_EXP, 0, exp);
							paramList.add(rp1);
							paramList.add(rp2);
							paramList.add(rp3);

							reward = Globals.getRewardService().createRewardByFixedContent(roleId,
									RewardDef.RewardReasonType.SEAL_DEMON_KING_REWARD, paramList, "sealDemonKingReward");
							giveRewardFlag = Globals.getRewardService().giveReward(human, reward, true);
						}
					} else {// 离线奖励
						// An offline member's counts can't be read, so the reward is the king exp
						// for the level in this member's offline data, without the item.
						int exp = (int) Globals.getTemplateCacheService().getSealDemonTemplateCache()
								.getExpDemonKing(Globals.getOfflineDataService().getUserLevel(roleId), memberNum);
						List<RewardParam> paramList = new ArrayList<>();
						paramList.add(new RewardParam(RewardDef.RewardType.REWARD_LEADER_EXP, 0, exp));
						paramList.add(new RewardParam(RewardDef.RewardType.REWARD_PET_EXP, 0, exp));
						paramList.add(new RewardParam(RewardDef.RewardType.REWARD_PET_HORSE_EXP, 0, exp));
						reward = Globals.getRewardService().createRewardByFixedContent(roleId,
								RewardDef.RewardReasonType.SEAL_DEMON_KING_REWARD, paramList, "sealDemonKingReward");
						giveRewardFlag = Globals.getOfflineRewardService().sendOfflineReward(roleId,
								OfflineRewardDef.OfflineRewardType.SEAL_DEMON_KING, reward, "");
					}
					// A failed grant is logged and the remaining members are still processed. The
					// NPC and the battle record have already been removed by then.
					if (!giveRewardFlag) {
						String msg = "SealDemonService#endSealDemonKing give reward error!humanId=" + roleId;
						Loggers.sealDemonLogger.error(msg);
						continue;
					}

				}
			}
		} else { // 队伍失败了，则恢复battleId,让其他人可以攻击
			// The NPC's battle id goes back to 0 and the map is told to refresh it, so the NPC can
			// be fought again. Its entry in the battle tables is already gone.
			npcInfo.setBattleId(0);
			Globals.getMapService().getGameMap(npcInfo.getMapId()).noticeUpdateAddNpc(npcInfo);
		}
	}

	/**
	 * 结束封妖
	 * 
	 * @param bp
	 * @param npcInfo
	 * @param isAttackerWin
	 * @param isForceEnd
	 */
	protected void endSealDemon(BattleProcess bp, NpcInfo npcInfo, boolean isAttackerWin, boolean isForceEnd) {
		if (!isDoingBattle(bp.getBattleId())) {
			return;
		}
		removeBattle(bp.getBattleId());
		// Rewards are paid only for a win that was not forced to end.
		if (isAttackerWin && !isForceEnd) { // 队员胜利
			// 把npc从地图中移除
			removeMapDemon(npcInfo.getMapId(), npcInfo.getUuid());
			if (bp instanceof TeamBattleProcess) { // 组队战斗
				TeamBattleProcess tbp = (TeamBattleProcess) bp;
				boolean giveRewardFlag = false;
				Reward reward = null;
				for (Long roleId : tbp.getBattleInfoMap().keySet()) {
					Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(roleId);
					if (human != null) {
						// Whether a reward is allowed is read once, before the count is used, so
						// the member whose win fills the count is still paid this time.
						boolean canReward = human.getBehaviorManager().canDo(BehaviorTypeEnum.SEAL_DEMON_REWARD);
						if (canReward) {
							human.getBehaviorManager().doBehavior(BehaviorTypeEnum.SEAL_DEMON_REWARD);
						}
						if (!canReward) {
							human.sendErrorMessage(LangConstants.DEMON_COUNT_IN_FULL);
							continue;
						}
						SealDemonRewardTemplate tpl = Globals.getTemplateCacheService().getSealDemonTemplateCache()
								.getDemonReward(human.getLevel());
						// The template is only an existence check; the reward itself comes from
						// the configured reward id. A missing template skips the member after the
						// count has been used.
						if (tpl == null) {
							continue;
						}
						Map<String, Object> baseParams = new HashMap<>();
						// The level parameter comes from the offline data service even for an
						// online member, not from human.getLevel().
						baseParams.put("level", Globals.getOfflineDataService().getUserLevel(human.getUUID()));
						reward = Globals.getRewardService().createReward(human.getUUID(),
								Globals.getGameConstants().getCalculateExpSealDemonRewardId(),
								"pet gain reward!  petId=" + human.getUUID(), baseParams);
						giveRewardFlag = Globals.getRewardService().giveReward(human, reward, true);
					} else {// 离线奖励
						// Built as above, from the level in this member's offline data.
						Map<String, Object> baseParams = new HashMap<>();
						baseParams.put("level", Globals.getOfflineDataService().getUserLevel(roleId));
						reward = Globals.getRewardService().createReward(roleId,
								Globals.getGameConstants().getCalculateExpSealDemonRewardId(),
								"pet gain reward!  petId=" + roleId, baseParams);
						giveRewardFlag = Globals.getOfflineRewardService().sendOfflineReward(roleId,
								OfflineRewardDef.OfflineRewardType.SEAL_DEMON, reward, "");
					}
					if (!giveRewardFlag) {
						String msg = "SealDemonService#endSealDemon give reward error!humanId=" + roleId;
						Loggers.sealDemonLogger.error(msg);
						// Unlike the king branch, a failed grant returns and ends settlement, so
						// members later in the loop receive nothing.
						return;
					}
				}
			} else {
				// A battle that is not a team battle is paid to the attacker alone, by the same
				// rules as one team member.
				long roleId = bp.getAttackerId();
				boolean giveRewardFlag = false;
				Reward reward = null;
				Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(roleId);
				if (human != null) {
					boolean canReward = human.getBehaviorManager().canDo(BehaviorTypeEnum.SEAL_DEMON_REWARD);
					if (canReward) {
						human.getBehaviorManager().doBehavior(BehaviorTypeEnum.SEAL_DEMON_REWARD);
					}
					if (!canReward) {
						human.sendErrorMessage(LangConstants.DEMON_COUNT_IN_FULL);
						// A full count ends the payout for this solo attacker after the message is
						// sent.
						return;
					}
					SealDemonRewardTemplate tpl = Globals.getTemplateCacheService().getSealDemonTemplateCache()
							.getDemonReward(human.getLevel());
					if (tpl == null) {
						return;
					}
					Map<String, Object> baseParams = new HashMap<>();
					baseParams.put("level", Globals.getOfflineDataService().getUserLevel(human.getUUID()));
					reward = Globals.getRewardService().createReward(human.getUUID(),
							Globals.getGameConstants().getCalculateExpSealDemonRewardId(),
							"pet gain reward!  petId=" + human.getUUID(), baseParams);
					giveRewardFlag = Globals.getRewardService().giveReward(human, reward, true);
				} else {// 离线奖励
					Map<String, Object> baseParams = new HashMap<>();
					baseParams.put("level", Globals.getOfflineDataService().getUserLevel(roleId));
					reward = Globals.getRewardService().createReward(roleId,
							Globals.getGameConstants().getCalculateExpSealDemonRewardId(),
							"pet gain reward!  petId=" + roleId, baseParams);
					giveRewardFlag = Globals.getOfflineRewardService().sendOfflineReward(roleId,
							OfflineRewardDef.OfflineRewardType.SEAL_DEMON, reward, "");
				}
				if (!giveRewardFlag) {
					String msg = "SealDemonService#endSealDemon give reward error!humanId=" + roleId;
					Loggers.sealDemonLogger.error(msg);
					return;
				}
			}
		} else { // 队伍失败了，则恢复battleId,让其他人可以攻击
			npcInfo.setBattleId(0);
			Globals.getMapService().getGameMap(npcInfo.getMapId()).noticeUpdateAddNpc(npcInfo);
		}
	}

	/**
	 * Removes the NPC from the map's added-NPC list by uuid. The battle tables are not touched
	 * here.
	 */
	protected void removeMapDemon(int mapId, String npcUUID) {
		AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);
		gameMap.removeAddNpc(npcUUID);
	}

	/**
	 * Checks run in this order: leader, team present, team not fighting, leader level at least the
	 * map minimum, member count at least the configured minimum. Only the leader's level is
	 * compared. The first check that fails sends its message and returns false.
	 */
	protected boolean canStartSealDemonKing(Human human, int mapId) {
		long roleId = human.getCharId();
		if (!Globals.getTeamService().isTeamLeader(roleId)) {
			human.sendErrorMessage(LangConstants.SEAL_DEMON_KING_NOT_LEADER);
			return false;
		}
		Team team = Globals.getTeamService().getHumanTeam(roleId);
		if (team == null) {// 已经不在队伍中了
			return false;
		}
		if (team.isInBattle()) {
			human.sendErrorMessage(LangConstants.DEMON_TEAM_IN_BATTLE);
			return false;
		}
		if (human.getLevel() < Globals.getTemplateCacheService().getSealDemonTemplateCache()
				.getMinLevelByMapId(mapId)) {
			human.sendErrorMessage(LangConstants.DEMON_KING_MIN_LEVEL_FAIL, human.getName());
			return false;
		}
		if (Globals.getTeamService().getHumanTeamMemberNum(roleId) < Globals.getGameConstants()
				.getDemonKingMinMemberNum()) {
			human.sendErrorMessage(LangConstants.DEMON_KING_MEMBER_NUM_FAIL,
					Globals.getGameConstants().getDemonKingMinMemberNum());
			return false;
		}
		return true;
	}

	/**
	 * A team member is blocked when the team is fighting, and a solo player when they are in any
	 * battle. The level check then applies to the player who starts the fight.
	 */
	protected boolean canStartSealDemon(Human human, int mapId) {
		long roleId = human.getCharId();
		Team team = Globals.getTeamService().getHumanTeam(roleId);
		if (team != null) { // 在队伍中
			if (team.isInBattle()) {
				human.sendErrorMessage(LangConstants.DEMON_TEAM_IN_BATTLE);
				return false;
			}
		} else {
			if (human.isInAnyBattle()) {
				human.sendErrorMessage(LangConstants.DEMON_PLAYER_IN_BATTLE);
				return false;
			}
		}
		if (human.getLevel() < Globals.getTemplateCacheService().getSealDemonTemplateCache()
				.getMinLevelByMapId(mapId)) {
			human.sendErrorMessage(LangConstants.DEMON_MIN_LEVEL_FAIL, human.getName());
			return false;
		}
		return true;
	}

	/**
	 * 随机一个妖
	 * 
	 * @param mapId
	 * @return
	 */
	protected SealDemonNpcTemplate randSealDemonNpc(int mapId) {
		// All three lists come from the template cache for this same map id and are passed to
		// RandomUtils.hitObject as they are.
		return RandomUtils.hitObject(Globals.getTemplateCacheService().getSealDemonTemplateCache()
				.getNpcWeightList(mapId), Globals.getTemplateCacheService().getSealDemonTemplateCache()
				.getNpcRandList(mapId), Globals.getTemplateCacheService().getSealDemonTemplateCache()
				.getNpcWeightTotal(mapId));
	}

	/**
	 * 随机一个封妖、妖王地图
	 * 
	 * @return
	 */
	protected int randSealDemonAndKingMapId() {
		// 随机一个地图Id
		List<Integer> mapLst = Globals.getTemplateCacheService().getSealDemonTemplateCache().getSealDemonMapLst();
		List<Integer> mapWtLst = Globals.getTemplateCacheService().getSealDemonTemplateCache().getSealDemonWtLst();
		// Asks for one map id. An empty result becomes 0, which the spawn methods reject with
		// their mapId <= 0 check.
		List<Integer> randList = RandomUtils.hitObjectsWithWeightNum(mapWtLst, mapLst, 1);
		if (randList.isEmpty()) {
			return 0;
		}
		return randList.get(0);
	}

	/**
	 * 随机一个妖王
	 * 
	 * @param mapId
	 * @return
	 */
	protected SealDemonNpcTemplate randSealDemonNpcKing(int mapId) {
		return RandomUtils.hitObject(Globals.getTemplateCacheService().getSealDemonTemplateCache()
				.getNpcKingWeightList(mapId), Globals.getTemplateCacheService().getSealDemonTemplateCache()
				.getNpcKingRandList(mapId), Globals.getTemplateCacheService().getSealDemonTemplateCache()
				.getNpcKingWeightTotal(mapId));
	}

	/**
	 * 人物在地图上遇怪时惊动妖魔：队伍人数(单人为1)达到召唤人数时补足妖，再按概率补足妖王
	 */
	public void onMeetMapMonster(Human human) {
		// The max with 1 makes a player without a team count as one member. Example: with a demon
		// minimum of 1 and a king minimum of 3, a solo player triggers only the demon top-up,
		// while a team of three triggers it and also gets the king probability roll.
		int memberNum = Math.max(1, Globals.getTeamService().getHumanTeamMemberNum(human.getCharId()));
		// The demon and king checks are independent, so a single meeting can spawn both kinds.
		if (memberNum >= Globals.getGameConstants().getDemonMinMemberNum()) {
			randAddDemon(human);
		}
		if (memberNum >= Globals.getGameConstants().getDemonKingMinMemberNum()
				&& RandomUtils.isHit(Globals.getGameConstants().getDemonKingProb())) {
			randAddDemonKing(human);
		}
	}

	/**
	 * 随机添加妖王
	 */
	public void randAddDemonKing(Human human) {
		if (human == null) {
			return;
		}
		// 随机一个地图Id
		int mapId = randSealDemonAndKingMapId();
		SealDemonNpcTemplate tpl = randSealDemonNpcKing(mapId);
		// The template is picked before the map id is checked. A map id of 0 or no template ends
		// the call without spawning anything.
		if (mapId <= 0 || tpl == null) {
			return;
		}
		AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);

		// 补足到妖王刷新数量上限
		int num = Math.abs(Globals.getGameConstants().getDemonKingRefreshMaxNum()
				- getDemonKingInMap(gameMap).size());
		for (int i = 0; i < num; i++) {
			// Every NPC spawned in this call uses the one template picked above.
			int npcId = tpl.getNpcId();
			// 随机npc坐标的方法：
			Point npcPoint = randNpcPos(mapId);
			gameMap.addNpc(buildDemonKingNpcInfo(mapId, npcId, npcPoint));

			String msg = "gen a demon king npc!mapId=" + mapId + ";mapName=" + gameMap.getTemplate().getName()
					+ ";npcId=" + npcId + ";npcPoint=" + npcPoint;
			Loggers.mapLogger.info(msg);
		}
		// The world broadcast goes out once per call and only if something was spawned. It names
		// the player who triggered the spawn and the map.
		if (num > 0) {
			Globals.getBroadcastService().broadcastWorldMessage(Globals.getGameConstants().getDemonNoticeId(),
					human.getName(), gameMap.getTemplate().getName());
		}
	}

	/**
	 * 随机添加封妖
	 */
	public void randAddDemon(Human human) {
		if (human == null) {
			return;
		}
		// 随机一个地图Id
		int mapId = randSealDemonAndKingMapId();
		SealDemonNpcTemplate tpl = randSealDemonNpc(mapId);
		if (mapId <= 0 || tpl == null) {
			return;
		}
		AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);

		// 补足到妖刷新数量上限
		int num = Math.abs(Globals.getGameConstants().getDemonRefreshMaxNum() - getDemonInMap(gameMap).size());
		for (int i = 0; i < num; i++) {
			int npcId = tpl.getNpcId();
			// 随机npc坐标的方法：
			Point npcPoint = randNpcPos(mapId);
			gameMap.addNpc(buildDemonNpcInfo(mapId, npcId, npcPoint));

			String msg = "gen a demon npc!mapId=" + mapId + ";mapName=" + gameMap.getTemplate().getName() + ";npcId="
					+ npcId + ";npcPoint=" + npcPoint;
			Loggers.mapLogger.info(msg);
		}
		if (num > 0) {
			Globals.getBroadcastService().broadcastWorldMessage(Globals.getGameConstants().getDemonNoticeId(),
					human.getName(), gameMap.getTemplate().getName());
		}
	}

	/**
	 * Scans only the map's added NPCs and keeps those whose activity type marks a demon king.
	 */
	protected Set<NpcInfo> getDemonKingInMap(AbstractGameMap gameMap) {
		Set<NpcInfo> ret = new HashSet<>();
		List<NpcInfo> addLst = gameMap.getAddNpcList();
		for (NpcInfo info : addLst) {
			if (isSealDemonKing(info)) { // 是一个妖王
				ret.add(info);
			}
		}
		return ret;
	}

	/**
	 * Same scan as getDemonKingInMap, keeping ordinary demons.
	 */
	protected Set<NpcInfo> getDemonInMap(AbstractGameMap gameMap) {
		Set<NpcInfo> ret = new HashSet<>();
		List<NpcInfo> addLst = gameMap.getAddNpcList();
		for (NpcInfo info : addLst) {
			if (isSealDemon(info)) { // 是一个妖
				ret.add(info);
			}
		}
		return ret;
	}

	/**
	 * 封妖妖王
	 * 
	 * @param mapId
	 * @param npcId
	 * @param point
	 * @return
	 */
	public static NpcInfo buildDemonKingNpcInfo(int mapId, int npcId, Point point) {
		// Each call makes a fresh uuid, which is the key for the battle tables and for removal.
		// The creation time set here is what isTimeout later measures against.
		NpcInfo info = new NpcInfo();
		info.setUuid(KeyUtil.UUIDKey());
		info.setMapId(mapId);
		info.setNpcId(npcId);
		info.setX(point.x);
		info.setY(point.y);
		info.setActivityType(NpcDef.ActivityNpcType.SEAL_DEMON_KING.getIndex());
		info.setCreateTime(Globals.getTimeService().now());
		return info;
	}

	/**
	 * 封妖妖
	 * 
	 * @param mapId
	 * @param npcId
	 * @param point
	 * @return
	 */
	public static NpcInfo buildDemonNpcInfo(int mapId, int npcId, Point point) {
		// Same as buildDemonKingNpcInfo, except for the ordinary-demon activity type.
		NpcInfo info = new NpcInfo();
		info.setUuid(KeyUtil.UUIDKey());
		info.setMapId(mapId);
		info.setNpcId(npcId);
		info.setX(point.x);
		info.setY(point.y);
		info.setActivityType(NpcDef.ActivityNpcType.SEAL_DEMON.getIndex());
		info.setCreateTime(Globals.getTimeService().now());
		return info;
	}

	/**
	 * Takes the map's usable points as encoded ints, removes every point taken by an added NPC
	 * (encoded with calcPoint), then picks one of the rest at random and decodes it back into x
	 * and y. At least one free point must remain for the pick.
	 */
	public Point randNpcPos(int mapId) {
		AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);
		List<Integer> fList = new ArrayList<Integer>();// 地图坐标
		fList.addAll(gameMap.getCanUsePoint());
		List<Integer> rmList = new ArrayList<Integer>(); // 已经被占用的坐标
		List<NpcInfo> addList = gameMap.getAddNpcList();
		for (NpcInfo npcInfo : addList) {
			int p = AbstractGameMap.calcPoint(npcInfo.getX(), npcInfo.getY());
			rmList.add(p);
		}
		fList.removeAll(rmList);
		int randP = fList.get(RandomUtil.nextEntireInt(0, fList.size() - 1));
		int randX = AbstractGameMap.calcPointX(randP);
		int randY = AbstractGameMap.calcPointY(randP);
		Point pt = new Point(randX, randY);
		return pt;
	}

	/**
	 * Makes three passes, over demon kings and demons on the seal-demon maps and then over devil
	 * NPCs on the devil-incarnate maps. Each kind has its own lifetime constant. All removals go
	 * through removeMapDemon, which does not clear the battle tables.
	 */
	public void checkNpcTimeOut() {
		List<Integer> demonMapLst = Globals.getTemplateCacheService().getSealDemonTemplateCache().getSealDemonMapLst();
		for (Integer mapId : demonMapLst) {
			AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);
			Set<NpcInfo> demonKingSet = getDemonKingInMap(gameMap);
			for (NpcInfo info : demonKingSet) {
				if (isTimeout(info, Globals.getGameConstants().getDemonKingExistenceTime())) { // 存在超时
					removeMapDemon(mapId, info.getUuid());
				}
			}
			// 检查小妖
			Set<NpcInfo> demonSet = getDemonInMap(gameMap);
			for (NpcInfo info : demonSet) {
				if (isTimeout(info, Globals.getGameConstants().getDemonExistenceTime())) { // 存在超时
					removeMapDemon(mapId, info.getUuid());
				}
			}
		}
		List<Integer> devilMapLst = Globals.getTemplateCacheService().getDevilIncarnateTemplateCache()
				.getDevilIncarnateMapLst();
		for (Integer mapId : devilMapLst) {
			AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);
			Set<NpcInfo> devilSet = Globals.getDevilIncarnateService().getDevilInMap(gameMap);
			for (NpcInfo info : devilSet) {
				if (isTimeout(info, Globals.getGameConstants().getDevilExistenceTime())) { // 存在超时
					removeMapDemon(mapId, info.getUuid());
				}
			}
		}
	}

	/**
	 * The comparison is strict. Example: an NPC created at 1000 with a lifetime of 500 is kept
	 * when now is 1500 and removed when now is 1501.
	 */
	protected boolean isTimeout(NpcInfo info, long time) {
		if (Globals.getTimeService().now() - info.getCreateTime() > time) { // 存在超时了
			return true;
		}
		return false;
	}
}
