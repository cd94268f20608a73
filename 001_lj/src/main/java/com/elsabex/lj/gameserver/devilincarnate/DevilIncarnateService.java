/*
 * Manages devil incarnate NPCs on maps: starting a team fight against one, settling the fight when
 * it ends, and spawning new devils on each configured map with a world broadcast. Running fights
 * live in two maps that must change together: mapBattleMap indexes NPC uuid to battle id per map,
 * and battleIdMap indexes battle id back to the NpcInfo. A fight begins in startNpcFight, which
 * records both entries only when the map service returns a positive battle id. onNpcBattleEnd
 * later acts only on battle ids still recorded, clears both entries, then either rewards each team
 * member and removes the NPC, or restores the NPC.
 */
package com.elsabex.lj.gameserver.devilincarnate;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.battle.BattleProcess;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.devilincarnate.template.DevilIncarnateNpcTemplate;
import com.elsabex.lj.gameserver.devilincarnate.template.DevilIncarnateRewardTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.npc.NpcDef;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardDef;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.reward.RewardParam;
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
 * 恶魔化身相关
 * 
 *
 */
public class DevilIncarnateService {
    /** <key=mapId> <key=npcUUID,value=battleId> **/
    protected Map<Integer, Map<String, Integer>> mapBattleMap = Maps.newHashMap();
    /** <key=battleId,value=npcInfo> **/
    protected Map<Integer, NpcInfo> battleIdMap = Maps.newHashMap();

    /**
     * Matches on the NPC's activity type only, so any NpcInfo built by buildDevilNpcInfo
     * qualifies; npcInfo must not be null.
     */
    public boolean isDevilIncarnate(NpcInfo npcInfo) {
        if (NpcDef.ActivityNpcType.DEVIL_INCARNATE.getIndex() == npcInfo.getActivityType()) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new set on each call by scanning the map's added NPC list; randAddDevilNpc uses its
     * size to count devils already present.
     */
    public Set<NpcInfo> getDevilInMap(AbstractGameMap gameMap) {
        Set<NpcInfo> ret = new HashSet<NpcInfo>();
        for (NpcInfo info : gameMap.getAddNpcList()) {
            if (isDevilIncarnate(info)) {
                ret.add(info);
            }
        }
        return ret;
    }

    /**
     * True only when this uuid is recorded under this map id, meaning a fight against that NPC is
     * still open.
     */
    public boolean isDevilFighting(int mapId, String npcUUID) {
        // 先判断该地图有无恶魔，如果没有和NPC直接怪物战斗一样
        if (mapBattleMap.containsKey(mapId)
                && mapBattleMap.get(mapId).containsKey(npcUUID)) {
            return true;
        }
        return false;
    }

    /**
     * 记录恶魔和战斗信息
     * 
     * @param mapId
     * @param npcInfo
     * @param battleId
     */
    protected void addDevilBattle(int mapId, NpcInfo npcInfo, int battleId) {
        // The per-map inner map is created on first use and is kept even after it empties.
        Map<String, Integer> battleMap = mapBattleMap.get(mapId);
        if (battleMap == null) {
            battleMap = new HashMap<String, Integer>();
            mapBattleMap.put(mapId, battleMap);
        }
        // The inner entry is keyed by NPC uuid, and addBattleIdMap adds the reverse link so
        // endDevil can find the NPC from a battle id alone.
        battleMap.put(npcInfo.getUuid(), battleId);
        addBattleIdMap(battleId, npcInfo);
    }

    protected void addBattleIdMap(int battleId, NpcInfo npcInfo) {
        battleIdMap.put(battleId, npcInfo);
    }

    protected boolean isDoingBattle(int battleId) {
        return battleIdMap.containsKey(battleId);
    }

    /**
     * Takes the map id and uuid from the stored NpcInfo, not from the caller, so both maps are
     * cleared from one battle id. An unknown battle id changes nothing.
     */
    protected void removeBattle(int battleId) {
        NpcInfo removedInfo = battleIdMap.remove(battleId);
        if (removedInfo != null) {
            int mapId = removedInfo.getMapId();
            String npcUUID = removedInfo.getUuid();
            if (mapBattleMap.containsKey(mapId)) {
                mapBattleMap.get(mapId).remove(npcUUID);
            }
        }
    }

    /**
     * 和NPC采取主动战斗
     * 
     * @param human
     * @param mapId
     * @param npcInfo
     */
    public void startNpcFight(Human human, int mapId, NpcInfo npcInfo) {
        // Non-devil NPCs are ignored here.
        if (isDevilIncarnate(npcInfo)) {
            startDevil(human, mapId, npcInfo);
        }
    }

    /**
     * Team rules are checked first, and canStartDevil sends its own error messages; the busy check
     * runs only after they pass.
     */
    protected void startDevil(Human human, int mapId, NpcInfo npcInfo) {
        if (!canStartDevil(human, mapId)) {
            return;
        }
        if (isDevilFighting(mapId, npcInfo.getUuid())) {
            // 恶魔正在战斗中
            human.sendErrorMessage(LangConstants.DEVIL_NPC_IN_BATTLE);
            return;
        }
        // The true argument is passed on to the map service. A battle id of 0 or less means no
        // fight began, so nothing is recorded and the NPC stays free.
        int battleId = Globals.getMapService().mapFightNpc(human, npcInfo, true);
        // 记录恶魔和战斗信息
        if (battleId > 0) {
            addDevilBattle(mapId, npcInfo, battleId);
        }
    }

    /**
     * 战斗结束后，处理恶魔的后续信息
     * 
     * @param bp
     * @param npcInfo
     * @param isAttackerWin
     * @param isForceEnd
     */
    public void onNpcBattleEnd(BattleProcess bp, NpcInfo npcInfo, boolean isAttackerWin, boolean isForceEnd) {
        // Other NPC types pass through untouched.
        if (isDevilIncarnate(npcInfo)) {
            endDevil(bp, npcInfo, isAttackerWin, isForceEnd);
        }
    }

    protected void endDevil(BattleProcess bp, NpcInfo npcInfo, boolean isAttackerWin, boolean isForceEnd) {
        // An untracked battle id, or a second end call for the same battle, returns here, so
        // rewards are handed out at most once per recorded battle.
        if (!isDoingBattle(bp.getBattleId())) {
            return;
        }
        // Tracking is cleared before any rewards, so the NPC no longer counts as fighting whatever
        // the outcome.
        removeBattle(bp.getBattleId());
        List<Reward> rewards = Lists.newArrayList();
        Reward totalReward = null;
        // Only an attacker win that was not force-ended removes the NPC and pays rewards; a loss
        // or forced end goes to the restore branch.
        if (isAttackerWin && !isForceEnd) {
            removeMapDemon(npcInfo.getMapId(), npcInfo.getUuid());
            // Rewards exist only for team battles; a non-team win still removes the NPC but pays
            // nothing.
            if (bp instanceof TeamBattleProcess) {
                TeamBattleProcess tbp = (TeamBattleProcess) bp;
                boolean giveRewardFlag = false;
                // memberNum is the count of entries in the battle info map and goes into the
                // experience lookup for every member.
                int memberNum = tbp.getBattleInfoMap().size();
                for (Long roleId : tbp.getBattleInfoMap().keySet()) {
                    // Members found online or in cache take the live path; anyone else is paid
                    // through the offline reward store.
                    Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(roleId);
                    if (human != null) {
                        // Checks the count first, then counts this reward use. A member whose count
                        // is already full gets the full message and no reward.
                        // 奖励次数已满
                        if (!human.getBehaviorManager().canDo(BehaviorTypeEnum.DEVIL_INCARNATE_REWARD)) {
                            human.sendErrorMessage(LangConstants.DEVIL_COUNT_IN_FULL);
                            continue;
                        }
                        // The reward count is used before the level template lookup, so a member
                        // with no template for their level still spends a count.
                        human.getBehaviorManager().doBehavior(BehaviorTypeEnum.DEVIL_INCARNATE_REWARD);
                        // 获取奖励数据
                        DevilIncarnateRewardTemplate tpl = Globals.getTemplateCacheService().getDevilIncarnateTemplateCache().getDevilReward(human.getLevel());
                        if (tpl == null) {
                            continue;
                        }
                        // 战斗经验奖励
                        int exp = (int) Globals.getTemplateCacheService().getDevilIncarnateTemplateCache().getExpDevil(human.getLevel(), memberNum);
                        List<RewardParam> paramList = new ArrayList<RewardParam>();
                        RewardParam rp1 = new RewardParam(RewardDef.RewardType.REWARD_LEADER_EXP, 0, exp);
                        RewardParam rp2 = new RewardParam(RewardDef.RewardType.REWARD_PET_EXP, 0, exp);
                        RewardParam rp3 = new RewardParam(RewardDef.RewardType.REWARD_PET_HORSE_EXP, 0, exp);
                        paramList.add(rp1);
                        paramList.add(rp2);
                        paramList.add(rp3);
                        Reward reward = Globals.getRewardService().createRewardByFixedContent(roleId, RewardDef.RewardReasonType.DEVIL_INCARNATE_REWARD, paramList, "DevilIncarnateReward");
                        // The list is shared across members, so it is cleared before each member's
                        // rewards are added.
                        rewards.clear();
                        rewards.add(reward);
                        // A hit against the template's rewardProb adds the template's reward as a
                        // second entry for this member.
                        if (RandomUtils.isHit(tpl.getRewardProb())) {
                            rewards.add(Globals.getRewardService().createReward(roleId, tpl.getRewardId(), "gain random reward by deil incarnate battle end."));
                        }
                        // 奖励叠加
                        totalReward = Globals.getRewardService().mergeReward(rewards);
                        giveRewardFlag = Globals.getRewardService().giveReward(human, totalReward, true);
                    } else {
                        // The same reward, built from the level in this member's offline data.
                        int level = Globals.getOfflineDataService().getUserLevel(roleId);
                        DevilIncarnateRewardTemplate tpl = Globals.getTemplateCacheService().getDevilIncarnateTemplateCache().getDevilReward(level);
                        if (tpl == null) {
                            continue;
                        }
                        int exp = (int) Globals.getTemplateCacheService().getDevilIncarnateTemplateCache().getExpDevil(level, memberNum);
                        List<RewardParam> paramList = new ArrayList<RewardParam>();
                        paramList.add(new RewardParam(RewardDef.RewardType.REWARD_LEADER_EXP, 0, exp));
                        paramList.add(new RewardParam(RewardDef.RewardType.REWARD_PET_EXP, 0, exp));
                        paramList.add(new RewardParam(RewardDef.RewardType.REWARD_PET_HORSE_EXP, 0, exp));
                        rewards.clear();
                        rewards.add(Globals.getRewardService().createRewardByFixedContent(roleId, RewardDef.RewardReasonType.DEVIL_INCARNATE_REWARD, paramList, "DevilIncarnateReward"));
                        if (RandomUtils.isHit(tpl.getRewardProb())) {
                            rewards.add(Globals.getRewardService().createReward(roleId, tpl.getRewardId(), "gain random reward by deil incarnate battle end."));
                        }
                        // The merged reward is handed to the offline reward service under the
                        // DEVIL_INCARNATE type instead of being given directly.
                        totalReward = Globals.getRewardService().mergeReward(rewards);
                        // 发送离线奖励存到缓存中
                        giveRewardFlag = Globals.getOfflineRewardService().sendOfflineReward(roleId, OfflineRewardDef.OfflineRewardType.DEVIL_INCARNATE, totalReward, "");
                    }

                    // A failed grant is logged and the loop moves on to the next member.
                    if (!giveRewardFlag){
                        Loggers.devilIncarnateLogger.error("DevilIncarnateService#endDevil give reward error!humanId=" + roleId);
                        continue;
                    }
                }
            }
        } else {
            // 复原NPC
            npcInfo.setBattleId(0);
            // Clearing the NPC's battle id and notifying the map makes it available for a new
            // fight.
            Globals.getMapService().getGameMap(npcInfo.getMapId()).noticeUpdateAddNpc(npcInfo);
        }
    }

    /**
     * Looks the map up by id and removes the added NPC with that uuid.
     */
    protected void removeMapDemon(int mapId, String npcUUID) {
        AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);
        gameMap.removeAddNpc(npcUUID);
    }

    /**
     * Checks run in this order, and the first failure stops the start: team leader, team exists,
     * team not already in battle, leader level at least the map's minimum, and member count at
     * least the configured minimum. Every failure except a missing team sends the player an error.
     */
    protected boolean canStartDevil(Human human, int mapId) {
        long roleId = human.getCharId();
        // 不是队长
        if (!Globals.getTeamService().isTeamLeader(roleId)) {
            human.sendErrorMessage(LangConstants.DEVIL_NOT_LEADER);
            return false;
        }
        Team team = Globals.getTeamService().getHumanTeam(roleId);
        if (team == null) {
            return false;
        }
        // 队伍正在战斗中
        if (team.isInBattle()) {
            human.sendErrorMessage(LangConstants.DEVIL_TEAM_IN_BATTLE);
            return false;
        }
        // 队长等级不足
        if (human.getLevel() < Globals.getTemplateCacheService().getDevilIncarnateTemplateCache().getMinLevelByMapId(mapId)) {
            human.sendErrorMessage(LangConstants.DEVIL_MIN_LEVEL_FAIL, human.getName());
            return false;
        }
        // 队伍人数不足
        if (Globals.getTeamService().getHumanTeamMemberNum(roleId) < Globals.getGameConstants().getDevilMinMemberNum()) {
            human.sendErrorMessage(LangConstants.DEVIL_MEMBER_NUM_FAIL, Globals.getGameConstants().getDevilMinMemberNum());
            return false;
        }
        return true;
    }

    /**
     * 按权重随机当前地图的恶魔Npc(专用于恶魔Npc)
     * 
     * @param mapId
     * @return
     */
    protected DevilIncarnateNpcTemplate randDevilNpc(int mapId) {
        // Passes the map's weight list, candidate list and weight total to RandomUtils.hitObject,
        // which returns one of the map's devil NPC templates.
        return RandomUtils.hitObject(Globals.getTemplateCacheService().getDevilIncarnateTemplateCache().getNpcDevilWeightList(mapId), Globals.getTemplateCacheService().getDevilIncarnateTemplateCache().getNpcDevilRandList(mapId),
                Globals.getTemplateCacheService().getDevilIncarnateTemplateCache().getNpcDevilWeightTotal(mapId));
    }

    /**
     * 在每张恶魔地图上随机合法点补充恶魔Npc，并发送世界公告(专用于恶魔Npc)
     * 
     * @param source
     */
    public void randAddDevilNpc(String source) {
        // For each configured devil map, one NPC template is drawn and copies are spawned until
        // the configured maximum is reached. Names of maps that received NPCs are joined for a
        // single world broadcast.
        List<Integer> mapLst = Globals.getTemplateCacheService().getDevilIncarnateTemplateCache().getDevilIncarnateMapLst();
        StringBuilder mapName = new StringBuilder();
        for (int mapId : mapLst) {
            // The template is drawn once per map, so every devil spawned on that map in this call
            // shares the same npcId.
            DevilIncarnateNpcTemplate tpl = randDevilNpc(mapId);
            if (mapId <= 0 || tpl == null) {
                continue;
            }
            AbstractGameMap gameMap = Globals.getMapService().getGameMap(mapId);
            // num is the gap between the configured maximum and the devils already there; for
            // example a maximum of 3 with 1 present adds 2.
            int num = Math.abs(Globals.getGameConstants().getDevilRefreshMaxNum() - getDevilInMap(gameMap).size());
            // add enough devils
            for (int i = 0; i < num; i++) {
                int npcId = tpl.getNpcId();
                // Spawn positions come from SealDemonService.randNpcPos, one fresh point for each
                // NPC.
                Point npcPoint = Globals.getSealDemonService().randNpcPos(mapId);
                gameMap.addNpc(buildDevilNpcInfo(mapId, npcId, npcPoint));
                Loggers.mapLogger.info("gen a devil incarnate npc!mapId=" + mapId + ";mapName=" + gameMap.getTemplate().getName() + ";npcId=" + npcId + ";npcPoint=" + npcPoint);
            }

            // Each name is followed by a comma, so the text sent ends in a comma when any map got
            // new NPCs.
            if (num > 0) {
                mapName.append(gameMap.getTemplate().getName()).append(",");
            }
        }
        // The broadcast is sent once after the loop, whether or not any map received new NPCs.
        Globals.getBroadcastService().broadcastWorldMessage(Globals.getGameConstants().getDevilNoticeId(), mapName.toString());
    }

    /**
     * 创建一个恶魔Npc
     * 
     * @param mapId
     * @param npcId
     * @param point
     * @return
     */
    public static NpcInfo buildDevilNpcInfo(int mapId, int npcId, Point point) {
        // A new UUID gives each devil its own key in mapBattleMap, and the activity type set here
        // is what isDevilIncarnate checks. The battle id is left unset.
        NpcInfo info = new NpcInfo();
        info.setUuid(KeyUtil.UUIDKey());
        info.setMapId(mapId);
        info.setNpcId(npcId);
        info.setX(point.x);
        info.setY(point.y);
        info.setActivityType(NpcDef.ActivityNpcType.DEVIL_INCARNATE.getIndex());
        info.setCreateTime(Globals.getTimeService().now());
        return info;
    }
}
