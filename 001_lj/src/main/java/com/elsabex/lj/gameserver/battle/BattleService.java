/*
 * Runs single-player PVE battles. It starts them from map encounters or from a given enemy army,
 * and keeps each live BattleProcess in a map keyed by battle id. It applies each round's skill
 * choices and, when a battle ends, settles rewards, pet capture, task counts and pet and mount
 * attribute recovery from pools kept in the player's offline data. A battle is registered only
 * after its start report exists. It is removed when a round request finds it already ended, when
 * end processing or a forced end runs, or when the periodic overtime sweep drops it. End
 * processing runs when the client reports it has read the last round, or from checkBattleOvertime
 * once the last round's end time has passed. Team and PVP battles are handled by other services,
 * which this class calls when auto actions change or a report is read.
 */
package com.elsabex.lj.gameserver.battle;

import com.google.common.collect.Lists;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.constants.SharedConstants;
import com.elsabex.lj.common.exception.BattleCreateException;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.gameserver.arena.template.ArenaLeaderSkillWeightTemplate;
import com.elsabex.lj.gameserver.arena.template.ArenaPetSkillWeightTemplate;
import com.elsabex.lj.gameserver.arena.template.IArenaSkillWeightTpl;
import com.elsabex.lj.gameserver.battle.convertor.UnitConvertor;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.battle.core.IBattle;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleForceEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleSpeedup;
import com.elsabex.lj.gameserver.battle.report.BattleReportAddition;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.enemy.EnemyParamContent;
import com.elsabex.lj.gameserver.enemy.template.EnemyArmyTemplate;
import com.elsabex.lj.gameserver.exp.model.ExpConfigInfo;
import com.elsabex.lj.gameserver.exp.model.ExpResultInfo;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.humanskill.template.HumanSubSkillLevelTemplate;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.map.template.MapMeetMonsterTemplate;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.offlinedata.UserOfflineData;
import com.elsabex.lj.gameserver.offlinedata.UserPetData;
import com.elsabex.lj.gameserver.offlinedata.UserPetHorseData;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardDef;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.PetHorse;
import com.elsabex.lj.gameserver.pet.PetMessageBuilder;
import com.elsabex.lj.gameserver.pet.PetPet;
import com.elsabex.lj.gameserver.pet.PetSkillInfo;
import com.elsabex.lj.gameserver.pet.helper.PetHelper;
import com.elsabex.lj.gameserver.pet.prop.PetBProperty;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.IRewardAmend;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.reward.RewardParam;
import com.elsabex.lj.gameserver.reward.amend.GuaJiRewardAmend;
import com.elsabex.lj.gameserver.skill.template.SkillEffectTemplate;
import com.elsabex.lj.gameserver.skill.template.SkillTemplate;
import com.elsabex.lj.gameserver.task.ITaskOwner;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.TaskListener;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.tower.template.TowerRewardTemplate;
import com.elsabex.lj.gameserver.vip.VipDef;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BattleService {
	
	/**
	 * Live battles by battle id. A LinkedHashMap keeps them in the order addBattle put them in,
	 * and checkBattleOvertime depends on that order: it stops scanning at the first battle that is
	 * neither finished nor overdue.
	 */
	protected Map<Integer,BattleProcess>  battleMap = new LinkedHashMap<Integer,BattleProcess>();
	protected void addBattle(BattleProcess bp){
		// A battle with an id that is already present replaces the old entry and keeps its
		// original place in the iteration order.
		battleMap.put(bp.getBattleId(), bp);
	}
	protected BattleProcess getBattle(int battleId){
		return battleMap.get(battleId);
	}
	
	protected void removeBattle(int battleId){
		// Removing an id that is not present leaves the map unchanged.
		if(battleMap.containsKey(battleId))
			battleMap.remove(battleId);
	}
	
	//===========================战斗相关方法=================================================
	//test
	public void testBattle(Human human) {
		// Test entry point. With no battle running it starts a single battle against enemy army 13
		// (enemy count 1, level 1, map 1). Otherwise it submits a manual round: leader skill 33333
		// with no target and no item, pet skill 1, and no summon.
		if(!human.isInBattle()){
			int enemyArmyId = 13;
			EnemyParamContent epc = new EnemyParamContent(enemyArmyId, 1, 1, 1,false, false);
			Fighter<?> attacker = new Fighter<Human>(BattleDef.FighterType.FORMATION, human, true);
			Fighter<?> defender = Fighter.valueOf(BattleDef.FighterType.ENEMY, epc, false);
			startPVEBattle(human,BattleDef.BattleType.SINGLE, attacker, defender, null);
			
		}else{
			int skillId = 33333;
			int selTarget = 0;
			boolean isAuto = false;
			requestPVEBattleRound(human, isAuto,skillId,selTarget,0,1,0,0,0);
		}
	}
	
	public void meetMapMonsterBattle(Human human){
		int enemyArmyId = 0;
		// A task's encounter plan for the current map takes priority over the map's own encounter
		// plan. Either lookup returns 0 or less when nothing applies, and then no battle starts.
		int questPlanId = human.getTaskListener().getQuestMeetMonsterPlanId(human.getMapId());
		if(questPlanId > 0){
			enemyArmyId = getEnemyArmyIdByPlanId(questPlanId);
		}else{
			enemyArmyId = getMapMeetEnemyArmyId(human.getMapId());
		}
		if(enemyArmyId <= 0){
			Loggers.battleLogger.error(new StringBuilder("meetMapMonsterBattle enemyArmyId is invalid!")
			.append(human.getCharId()).toString());
			return;
		}
		startBattle(human,enemyArmyId, human.getMapId(), false);
		// onMeetMapMonster runs after startBattle whether or not startBattle could trigger a
		// fight, because startBattle returns nothing to check.
		Globals.getSealDemonService().onMeetMapMonster(human);
	}
	
	protected void startBattle(Human human,int enemyArmyId, int mapId, boolean isCorpsBoss) {
		EnemyParamContent epc = null;
		int sum = 0;
		long roleId = human.getCharId();
		// Picks a single battle when the team service allows one, otherwise a team battle,
		// otherwise it logs and starts nothing. On the single path the enemy content uses count 1,
		// the human's level and the mapId argument, and the corps-boss flag is always false. On
		// the team path it uses the team's average level and the team's own map instead of mapId.
		if(Globals.getTeamService().canTriggerSingleBattle(roleId)){
			sum = 1;
			epc = new EnemyParamContent(enemyArmyId, sum, human.getLevel(), mapId,false, human.isFullEnemy());
			Fighter<?> attacker = new Fighter<Human>(BattleDef.FighterType.FORMATION, human, true);
			Fighter<?> defender = Fighter.valueOf(BattleDef.FighterType.ENEMY, epc, false);
			startPVEBattle(human,BattleDef.BattleType.SINGLE, attacker, defender, null);
		}else if(Globals.getTeamService().canTriggerTeamBattle(roleId)){
			Team team = Globals.getTeamService().getHumanTeam(roleId);
			sum = Globals.getTeamService().getMemberNumOfNormal(team.getId());
			// The enemy count follows the number of normal team members but never exceeds 5. For
			// example, 7 normal members give an enemy count of 5 and 3 give 3.
			if(sum > 5){
				sum = 5;
			}
			epc = new EnemyParamContent(enemyArmyId, sum, team.getAvgLevel(), team.getMapId(),isCorpsBoss, human.isFullEnemy());
			Fighter<?> attacker = new Fighter<Team>(BattleDef.FighterType.TEAM, team, true);
			Fighter<?> defender = Fighter.valueOf(BattleDef.FighterType.ENEMY, epc, false);
			// Team battles are started and tracked by the team battle logic, not by this class's
			// battleMap.
			Globals.getTeamService().getTeamBattleLogic().startTeamPVEBattle(human,team,BattleDef.BattleType.TEAM, attacker, defender, null);
		}else{
			Loggers.battleLogger.error(new StringBuilder("meetMapMonsterBattle can not trigger fight!")
			.append(human.getCharId()).toString());
			return;
		}
	}
	
	protected int getMapMeetEnemyArmyId(int mapId){
		MapTemplate mapTpl = Globals.getTemplateCacheService().get(mapId, MapTemplate.class);
		// Returns 0 when the map has no template or no encounter plan, which callers treat as "no
		// encounter".
		if(mapTpl != null && mapTpl.getMeetMonsterPlanId() > 0){
			return getEnemyArmyIdByPlanId(mapTpl.getMeetMonsterPlanId());
		}
		return 0;
	}
	
	protected int getEnemyArmyIdByPlanId(int planId){
		// The plan's probability list and its templates are passed to hitObject together with the
		// configured random base. A null hit means no template was chosen, and this method then
		// returns 0.
		MapMeetMonsterTemplate hitTpl = RandomUtils.hitObject(
				Globals.getTemplateCacheService().getMapTemplateCache().getMeetMonsterPlanProb(planId), 
				Globals.getTemplateCacheService().getMapTemplateCache().getMeetMonsterPlan(planId), 
				Globals.getGameConstants().getRandomBase());
		if(hitTpl == null){
			Loggers.battleLogger.error(new StringBuilder("meetMonster hitTpl is null!")
			.append("planId=").append(planId).toString());
			return 0;
		}
		return hitTpl.getEnemyArmyId();
	}
	//战斗开始
	public int startPVEBattle(Human human,BattleDef.BattleType type, Fighter<?> attacker,
			Fighter<?> defender, Object param) {
		// Returns the new battle id, or 0 when nothing was started: the human is already in a
		// battle, is gathering, the start report is null, or creation threw. In each of these
		// cases the human is not marked and nothing is registered.
		if(human.isInAnyBattle()){
			Loggers.battleLogger.error(new StringBuilder("human is in battle now!")
				.append("humanId=").append(human.getCharId())
				.append(";battleId=").append(human.getLastBattleId()).toString());
			return 0;
		}
		//采集状态无法进入战斗
		if(human.isInGather()){
			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_DOING);
			return 0 ;
		}
		try {
			// The BattleProcess constructor can throw BattleCreateException, which is caught below
			// and turned into a return of 0.
			BattleProcess bp = new BattleProcess(human.getCharId(), type, attacker, defender);
			if(param != null)
				bp.setParam(param);
			// bp.start() produces the opening report. A null report means the battle could not
			// start, so the method leaves before touching the human or battleMap.
			String startReport = bp.start();
			if(startReport  == null){
				Loggers.battleLogger.error(new StringBuilder("startReport is null!")
				.append("humanId=").append(human.getCharId())
				.append(";lastBattleTime=").append(human.getLastBattleTime()).toString());
				return 0;
			}
			// The human is told the battle id first and the battle is then registered. Later round
			// requests look the battle up through the human's last battle id, so both must be in
			// place before the start report is sent.
			human.onStartBattle(bp.getBattleId());
			addBattle(bp);
			Globals.getGuideService().onStartPveBattle(human);
			// The start report goes out with the addition pack that BattleProcess builds for the
			// opening message.
			Globals.getBattleReportService().sendBattlePartReport(human, BattleDef.ReportMsgType.START,startReport,bp.buildAdditionPack());
			
			
			// Nearby players are notified because the human's map state now shows the battle.
			Globals.getMapService().noticeNearMapInfoChanged(human);
			return bp.getBattleId();
		} catch (BattleCreateException e) {
			e.printStackTrace();
			Loggers.battleLogger.error("pve battle Exception!", e);
			return 0;
		}
	}
	
	//meet
	public void meetTreasureMapMonsterBattle(Human human, int enemyArmyId) {
		// A non-positive army id is rejected before startBattle is called.
		if(enemyArmyId <= 0){
			Loggers.battleLogger.error(new StringBuilder("meetMapMonsterBattle enemyArmyId is invalid!")
			.append(human.getCharId()).toString());
			return;
		}
		// Treasure-map encounters pass map 0 and set the corps-boss flag. Only the team path
		// inside startBattle uses that flag.
		startBattle(human,enemyArmyId, 0, true);
	}
	
	//请求战斗回合
	public void requestPVEBattleRound(Human human,boolean isAuto,int selSkillId,int selTarget,int selItemId,int petSelSkillId,int petSelTarget,int petSelItemId,long summonPetId){
		// One call runs one round. It resolves the battle from the human's last battle id, applies
		// a manual or automatic selection, runs the round and sends its report.
		int battleId = human.getLastBattleId();
		if(battleId <= 0){
			Loggers.battleLogger.warn(new StringBuilder("invalid request!human not in battle now!")
			.append("humanId=").append(human.getCharId()).toString());
			return;
		}
		
		BattleProcess bp = getBattle(battleId);
		// A stale id with no battle behind it is cleared, so the next request stops at the
		// battleId check above.
		if(bp == null){
			human.setLastBattleId(0);
			Loggers.battleLogger.error(new StringBuilder("battle not exist!")
			.append("humanId=").append(human.getCharId())
			.append(";battleId=").append(battleId)
			.append(";lastBattleTime=").append(human.getLastBattleTime()).toString());
			return;
		}
		
		boolean isEnd = bp.isBattleEnd();
		// A battle that has already ended is cleared and removed here without end processing.
		// Rewards are handled only through battleEndProcess.
		if(isEnd){
			human.setLastBattleId(0);
			removeBattle(battleId);
			Loggers.battleLogger.error(new StringBuilder("battle is end!")
			.append("humanId=").append(human.getCharId())
			.append(";battleId=").append(battleId)
			.append(";lastBattleTime=").append(human.getLastBattleTime()).toString());
			return;
		}
		// Manual requests validate and store the sent selections. Automatic requests reuse the
		// actions the human has saved for the leader and the pet.
		if(!isAuto){
			onChooseSkill(human,bp,true,selSkillId,selTarget,selItemId,petSelSkillId,petSelTarget,petSelItemId,summonPetId);
		}else{
			//选择技能
			FightUnit leaderFu = bp.getAttackerFULive(true, human.getCharId());
			if(leaderFu != null){
				leaderFu.setSelSkillId(human.getAutoFightAction());
				leaderFu.setSelTarget(0);
			}
			FightUnit petFu = bp.getAttackerFULive(false, human.getCharId());
			if(petFu != null){
				petFu.setSelSkillId(human.getPetAutoFightAction());
				petFu.setSelTarget(0);
			}
		}
		
		// Early requests are only counted and logged here. The result is ignored and the round
		// still runs.
		checkHumanInvalidBattle(human, bp);
		
		String roundReport = bp.round();
		// A null round report is logged and then still passed to the report service.
		if(roundReport == null){
			Loggers.battleLogger.error(new StringBuilder("battle round error!")
			.append("humanId=").append(human.getCharId())
			.append(";battleId=").append(battleId)
			.append(";lastBattleTime=").append(human.getLastBattleTime()).toString());
		}
		
		isEnd = bp.isBattleEnd();
		// Pushes the human's changed properties after the round.
		human.snapChangedProperty(true);
		Globals.getBattleReportService().sendBattlePartReport(human, BattleDef.ReportMsgType.ROUND,roundReport,"");
	}
	
	public void onChooseSkill(Human human,BattleProcess bp,boolean isAttacker,int selSkillId,int selTarget,int selItemId,int petSelSkillId,int petSelTarget,int petSelItemId,long summonPetId){
		
		// Leader selection comes first and carries the summon pet id. The pet selection follows
		// with summon id 0. Both results are ignored, so genAutoSkill runs even when a selection
		// was rejected.
		updateFighterSel(human,bp,isAttacker,true,selSkillId,selTarget,selItemId,summonPetId);
		
		updateFighterSel(human,bp,isAttacker,false,petSelSkillId,petSelTarget,petSelItemId,0);
		
		// The manual choices are also saved as the auto actions for later automatic rounds.
		genAutoSkill(human, selSkillId, petSelSkillId,bp,isAttacker);
	}
	
	public void changeAutoAction(Human human, int petTypeId, int selSkillId){
		// An unknown type id gives null and the method returns without any change.
		PetDef.PetType petType = PetDef.PetType.valueOf(petTypeId);
		if(petType == null){
			return;
		}
		// Only leader and pet types pass. Every other type returns through the else branch.
		if(petType == PetDef.PetType.LEADER || petType == PetDef.PetType.PET){
		}else{
			return;
		}
		if(petType == PetDef.PetType.LEADER){
			updateLeaderAutoSkillId(human, selSkillId);
		}else if(petType == PetDef.PetType.PET){
			updatePetAutoSkillId(human, selSkillId);
		}
		long roleId = human.getCharId();
		// After saving, a running team PVP, team PVE or PVP battle is told about the new auto
		// action so its live units can pick it up.
		if(Globals.getTeamService().isInTeamBattle(roleId)){
			//通知战斗内的
			if(Globals.getTeamPvpService().isInTeamPvpBattle(roleId)){
				Globals.getTeamPvpService().onUpdateAutoAction(human);
			}else{
				Globals.getTeamService().getTeamBattleLogic().onUpdateAutoAction(human);
			}
		}else if(Globals.getPvpService().isPlayerInPvp(roleId)){
			Globals.getPvpService().onUpdateAutoAction(human);
		}
	}
	
	/**
	 * For each of the leader and the pet that has a live unit on the given side, the chosen skill
	 * is saved as its auto action. The unit's selection is overwritten with that saved action only
	 * when the saved value changed. If either changed, the offline base info is refreshed once.
	 */
	protected void genAutoSkill(Human human,int selSkillId,int petSelSkillId,BattleProcess bp,boolean isAttacker){
		boolean flag = false;
		long ownerId = human.getCharId();
		FightUnit setFu = isAttacker?bp.getAttackerFULive(true,ownerId):bp.getDefenderFULive(true,ownerId);
		if(setFu != null){
			boolean lFlag = updateLeaderAutoSkillId(human, selSkillId);
			if(lFlag){
				setFu.setSelSkillId(human.getAutoFightAction());
			}
			// flag collects changes from both the leader and the pet, so one refresh covers both.
			flag |= lFlag;
		}
		FightUnit setPetFu = isAttacker?bp.getAttackerFULive(false,ownerId):bp.getDefenderFULive(false,ownerId);
		if(setPetFu != null){
			boolean pFlag = updatePetAutoSkillId(human, petSelSkillId);
			if(pFlag){
				setPetFu.setSelSkillId(human.getPetAutoFightAction());
			}
			flag |= pFlag;
		}
		if(flag){
			Globals.getOfflineDataService().onBaseInfoChange(human);
		}
	}
	
	protected boolean updateLeaderAutoSkillId(Human human, int selSkillId){
		boolean flag = false;
		// Skills that cannot be automated leave the saved action untouched and the method returns
		// false.
		int defaultSkillId = 1;
		if(isSkillCanAuto(selSkillId)){
			int cur = human.getAutoFightAction();
			// A skill the leader actually owns is saved as chosen. Otherwise skill 3 is kept and
			// any other id falls back to 1. For example, choosing 7 when the leader lacks it saves
			// 1.
			if(human.getPetManager().getLeader() != null && !human.getPetManager().getLeader().getSkillList().isEmpty() && human.getPetManager().getLeader().getSkillMap().containsKey(selSkillId)){
				human.setAutoFightAction(selSkillId);
			}else{
				human.setAutoFightAction(selSkillId==3?selSkillId:defaultSkillId);
			}
			human.snapChangedProperty(true);
			// True only when the saved leader action differs from the value before the call.
			flag =  cur != human.getAutoFightAction();
		}
		return flag;
	}
	/**
	 * Unlike the leader version, an id that cannot be automated is not ignored: it falls to the
	 * else branch. For example, pet skill 2 is saved as 1 and pet skill 3 stays 3.
	 */
	protected boolean updatePetAutoSkillId(Human human, int petSelSkillId){
		boolean flag = false;
		int cur = human.getAutoFightAction();
		int defaultSkillId = 1;
		PetPet fightPet = Globals.getPetService().getFightPet(human);
    	// The pet's choice is kept only when it can be automated and the current fighting pet owns
    	// that skill in a non-empty skill list.
    	if(isSkillCanAuto(petSelSkillId) && fightPet!=null && !fightPet.getSkillList().isEmpty() && fightPet.getSkillMap().containsKey(petSelSkillId)){
    		human.setPetAutoFightAction(petSelSkillId);
    	}else{
    		human.setPetAutoFightAction(petSelSkillId==3?petSelSkillId:defaultSkillId);
    	}
    	human.snapChangedProperty(true);
    	flag = cur != human.getAutoFightAction();
    	return flag;
	}
	//捕捉、换位、使用物品、召唤宠物技能不能用于自动战斗
	protected boolean isSkillCanAuto(int selSkillId){
		// The four excluded ids match the existing note above. Every other value, including 0 and
		// negatives, counts as automatable.
		if(selSkillId == 2 ||
				selSkillId == 4 ||
				selSkillId == 5 ||
				selSkillId == 6){
			return false;
		}
		return true;
	}
	//======================发奖===============================
	protected void battleEndProcess(Human human,BattleProcess bp){
		// bra collects caught-pet details and rewards for the report addition while the end steps
		// run.
		BattleReportAddition bra = new BattleReportAddition();
		int battleId = bp.getBattleId();
		boolean isAttackerWin = bp.getBattleResult() == BattleDef.BattleResult.ATTACKER;
		// The human's battle state is cleared and the battle is removed and its report saved
		// before any rewards, so later requests no longer find the battle.
		human.onBattleEnd(battleId);
		onBattleEnd(battleId);
		long roleId = human.getCharId();
		// Leader and pet attributes are written back and refilled from pools whether the battle
		// was won or lost.
		onBattleEndPropUpdate(roleId,bp.getBattleFU(true,true,roleId),bp.getBattleFU(true,false,roleId));
		if(isAttackerWin){
			
			// The defender content is cast to EnemyParamContent, which is what startBattle and
			// testBattle pass as the defending fighter.
			EnemyParamContent epc = (EnemyParamContent)bp.getDefenderContent();
			
			int enemyArmyId = epc.getEnemyArmyId();
			int mapId = epc.getMapId();
			EnemyArmyTemplate eaTpl = Globals.getTemplateCacheService().get(enemyArmyId, EnemyArmyTemplate.class);
			// Winning steps run in this order: pet capture, then the enemy army reward, then task
			// rewards, then task kill counts.
			onBattleEndCatchPet(human,bp,enemyArmyId,bra);
			onBattleEndEnemyReward(human.getCharId(),eaTpl,bra,mapId,bp);
			onBattleEndTaskReward(human,eaTpl,bra);
			onBattleEndTaskListener(human.getTaskListener(),bp);
		}
		// NPC hooks run for wins and losses, with isForceEnd false because this is a normal end.
		onNpcBattleEnd(bp,isAttackerWin,false);
		onBattleEndPetHorsePropUpdate(human, isAttackerWin);
		human.sendMessage(new GCBattleEnd());
		Globals.getMapService().noticeNearMapInfoChanged(human);
		Globals.getForageTaskService().notifyForageInfoChanged(human, isAttackerWin);
	}

	/**
	 * Adjusts the fighting mount after a battle. A win adds the configured loy and clo amounts,
	 * each capped at its maximum. A loss subtracts them: loy reaching 0 sends the mount to rest
	 * and drops its soul link, and clo reaching 0 drops the soul link. Afterwards a battle life
	 * cost is charged and refilled from the shared life pool.
	 */
	public void onBattleEndPetHorsePropUpdate(Human human, boolean isAttackerWin){
		long roleId = human.getCharId();
		UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(roleId);
		if(offlineData == null){
			Loggers.battleLogger.error(new StringBuilder("#BattleService#onBattleEndPetHorsePropUpdate#can not find offline data!")
			.append("humanId=").append(roleId).toString());
			return;
		}
		long fightPetHorseId = offlineData.getFightPetHorseId();
		// No mount in the fight means there is nothing to update.
		if(fightPetHorseId <= 0){
			return;
		}
		UserPetHorseData petHorsetData = offlineData.getPetHorseData(fightPetHorseId);
		
		if(petHorsetData == null){
			Loggers.battleLogger.error(new StringBuilder("UserPetHorseData is null! ")
			.append("charId=").append(roleId)
			.append(";fightPetHorseId=").append(fightPetHorseId).toString());
			return;
		}
		
		if(isAttackerWin){
			petHorsetData.setLoy(petHorsetData.getLoy()+Globals.getGameConstants().getPetHorseFightWinAddLoy());
			// Example: loy 95 plus a win bonus of 10 with a maximum of 100 is stored as 100.
			if(petHorsetData.getLoy() >= Globals.getGameConstants().getPetHorseMaxLoy()){
				petHorsetData.setLoy(Globals.getGameConstants().getPetHorseMaxLoy());
			}
			petHorsetData.setClo(petHorsetData.getClo()+Globals.getGameConstants().getPetHorseFightWinAddClo());
			if(petHorsetData.getClo() >= Globals.getGameConstants().getPetHorseMaxClo()){
				petHorsetData.setClo(Globals.getGameConstants().getPetHorseMaxClo());
			}
		}else{
			
			petHorsetData.setLoy(petHorsetData.getLoy()-Globals.getGameConstants().getPetHorseFightLossMiusLoy());
			// Example: loy 3 minus a loss penalty of 5 gives -2. It is stored as 0, and the mount
			// is set to rest and unlinked.
			if(petHorsetData.getLoy() <= 0){
				petHorsetData.setLoy(0);
				Globals.getPetService().horseRide(human, fightPetHorseId, PetDef.PetFightState.REST.getIndex());
				Globals.getPetService().removeSoulLinkPetHorse(human, fightPetHorseId,offlineData);
			}
			
			
			petHorsetData.setClo(petHorsetData.getClo()-Globals.getGameConstants().getPetHorseFightLossMiusClo());
			if(petHorsetData.getClo() <= 0){
				petHorsetData.setClo(0);
				Globals.getPetService().removeSoulLinkPetHorse(human, fightPetHorseId,offlineData);
			}
		}
		
		// When the leader is riding, a leader property refresh is triggered so the mount's change
		// reaches the leader's stats.
		if(Globals.getPetService().isFightHorse(human)){
			human.getPetManager().getLeader().getPropertyManager().updateProperty(1024);
		}
		
		human.sendMessage(PetMessageBuilder.buildGCPetHorseCurPropUpdate(roleId,fightPetHorseId));
		
		Pet p = human.getPetManager().getNormalPetByUUID(fightPetHorseId);
		
		int costLife = 0;
		// The life cost is charged only when the pet record is a mount, and so is the life pool.
		if(p.isHorse()){
			costLife = Globals.getGameConstants().getPetBattleCostLife();
		}
		// Example: life 50 with a cost of 2 leaves 48. A negative result is raised to 0.
		int petLifeLeft = (int)(petHorsetData.getLife()-costLife);
		if(petLifeLeft < 0){
			petLifeLeft = 0;
		}
		
		long petCurLife = petLifeLeft;
		int petLifeMax = 0;
		// Maximum life comes from the live pet when the player is online, otherwise from the
		// offline snapshot.
		if(Globals.getTeamService().isPlayerOnline(roleId)){
			petLifeMax = (int) human.getPetManager().getPetByUuid(fightPetHorseId).getPropertyManager().getBProperty(PetBProperty.LIFE);
		}else{
			UserSnap userSnap = Globals.getOfflineDataService().getUserSnap(roleId);
			petLifeMax = (int) userSnap.getPsManager().getPetById(fightPetHorseId).getBProperty(PetBProperty.LIFE);
		}
		
		long lifePool = offlineData.getLifePool();
		// Refilling takes at most what is missing from the pool. Example: 48 of 100 with a pool of
		// 30 gives life 78 and an empty pool.
		RecoverAttrResult lfResult = recoverAttrByPool(petLifeLeft, petLifeMax, lifePool);
		petCurLife = lfResult.getCur();
		long lfPoolLeft = lfResult.getPoolLeft();
		
		if(p.isHorse()){
			offlineData.setLifePool(lfPoolLeft);
		}
		
	
		if(p.isHorse()){
			petHorsetData.setLife(petCurLife);
			long curFightPetHorseId = offlineData.getFightPetHorseId();
			// A mount left below the minimum fighting life is taken out of the fight slot.
			if(curFightPetHorseId == petHorsetData.getUuid() && petHorsetData.getLife() < Globals.getGameConstants().getPetFightLifeMin()){
				offlineData.setFightPetHorseId(0);
			}
		}
		
		offlineData.setModified();
		
	}
	
	/**
	 * Writes the leader's and the pet's end-of-battle values into offline data with pool refills,
	 * re-applies the pet's fight state, and sends current values to the client if the player is
	 * online. It works for cached players as well, because the human is loaded online or from
	 * cache.
	 */
	public void onBattleEndPropUpdate(long roleId,FightUnit leaderFu,FightUnit petFu){
		Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(roleId);
		if(human == null){
			Loggers.battleLogger.error(new StringBuilder("#BattleService#onBattleEndPropUpdate#getHumanOnlineOrCache is null!")
			.append("humanId=").append(roleId).toString());
			return;
		}
		// Skill proficiency is updated before offline data is checked, so it is still applied when
		// offline data is missing.
		onBattleEndSkillProficiencyUpdate(human,leaderFu);
		UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(roleId);
		if(offlineData == null){
			Loggers.battleLogger.error(new StringBuilder("#BattleService#onBattleEndPropUpdate#can not find offline data!")
			.append("humanId=").append(roleId).toString());
			return;
		}
		// The leader goes first, so it draws on the shared HP and MP pools before the pet does.
		onBattleEndPetPropUpdate(offlineData, leaderFu, true);
		if(petFu != null){
			onBattleEndPetPropUpdate(offlineData, petFu, true);
			// The pet's fight state is set again after its update, which may already have cleared
			// the fight pet id because of low life.
			Globals.getPetService().onFightPetChanged(roleId, PetDef.PetFightState.FIGHT, petFu.getPetUUId(), LogReasons.PetLogReason.PET_CHANGE_FIGHT_STATE_AFTER_BATTLE);
		}
		
		offlineData.setModified();
		
		// Messages go out only when the player is online. Offline players get the saved data on
		// their next load.
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		if(player != null && player.getHuman() != null){
			player.sendMessage(PetMessageBuilder.buildGCPetCurPropUpdate(roleId, leaderFu.getPetUUId()));
			if(petFu != null){
				player.sendMessage(PetMessageBuilder.buildGCPetCurPropUpdate(roleId, petFu.getPetUUId()));
			}
			player.sendMessage(PetMessageBuilder.buildGCPetPoolUpdate(roleId));
		}
		
	}
	
	/**
	 * For each skill the leader used in battle, the use count is added as proficiency experience
	 * to the matching leader skills that are below the configured maximum layer. The layer rises
	 * when the experience service reports a higher level.
	 */
	protected void onBattleEndSkillProficiencyUpdate(Human human,FightUnit leaderFu){
		if(human == null || leaderFu == null){
			return ;
		}
		boolean isLeader = leaderFu.getUnitType() == PetDef.PetType.LEADER;
		if(!isLeader){
			return;
		}
		Map<Integer, PetSkillInfo> skillMap = human.getPetManager().getLeader().getSkillMap();
		
		Map<Integer,Integer> usedSkillCountMap = leaderFu.getUsedSkillCountMap();
		// Nothing was used, so nothing changes and no message is sent.
		if(usedSkillCountMap.isEmpty()){
			return;
		}
		ExpConfigInfo info = null;
		ExpResultInfo result = null;
		int maxLayer = Globals.getGameConstants().getSubSkillMaxLayer();
		HumanSubSkillLevelTemplate tpl = null;
		int updateCount = 0;
		for(Map.Entry<Integer, Integer> entry : usedSkillCountMap.entrySet()){
			for(PetSkillInfo skillInfo : skillMap.values()){
				// The outer loop walks the used skills as id-to-count pairs and the inner loop
				// finds the leader skill with that id. Example: {12:3} adds 3 proficiency to skill
				// 12 if its layer is below the maximum.
				if(entry.getKey().intValue() == skillInfo.getSkillId() && skillInfo.getLayer() < maxLayer){
					int curLayer = skillInfo.getLayer();
					long curProficiency = skillInfo.getProficiency();
					info = Globals.getTemplateCacheService().getHumanSkillTemplateCache().getSkillProficiencyConfigInfo(skillInfo.getSkillId(), skillInfo.getLevel());
					// Without a proficiency config for this skill level, the skill is skipped
					// unchanged.
					if (info == null) {
						continue;
					}
					//更新经验
					result = Globals.getExpService().addExp(info, curLayer, curProficiency, entry.getValue(), maxLayer);
					// Proficiency and layer are written before the sub-skill template check below,
					// so a skill with no template still changes but is not counted.
					skillInfo.setProficiency(result.getCurrencyExp());
					if (result.getLevel() > curLayer) {
						skillInfo.setLayer(result.getLevel());
					}
					Loggers.battleLogger.debug(new StringBuilder("#BattleService#onBattleEndSkillProficiencyUpdate#")
					.append("humanId=").append(human.getCharId())
					.append(";curLayer = ").append(curLayer)
					.append(";curProficiency = ").append(curProficiency)
					.append(";addProficiency = ").append(entry.getValue())
					.append(";newLayer = ").append(result.getLevel())
				    .toString());
					tpl = Globals.getTemplateCacheService().getHumanSkillTemplateCache().getSubSkillTplByIdAndLevel(skillInfo.getSkillId(), skillInfo.getLevel());
					if(tpl == null){
						Loggers.battleLogger.error(new StringBuilder("#BattleService#onBattleEndSkillProficiencyUpdate#")
						.append("getSubSkillTplByIdAndLevel return null!")
						.append("humanId =").append(human.getCharId())
						.append(";skillId = ").append(skillInfo.getSkillId())
						.append(";skillLevel = ").append(skillInfo.getLevel())
					    .toString());
						continue;
					}
					updateCount++;
				}
			}
		}
		// The leader is saved and its info resent only when at least one counted skill changed.
		if(updateCount > 0){
			Loggers.battleLogger.info(new StringBuilder("#BattleService#onBattleEndSkillProficiencyUpdate#")
			.append("updateCount = ").append(updateCount).toString());
			human.getPetManager().getLeader().setModified();
			human.sendMessage(PetMessageBuilder.buildGCPetInfoMsg(human, human.getPetManager().getLeader()));
		}
        
	}
	
	/**
	 * Copies a unit's remaining hp, mp, sp and lf into its offline pet record. With recoverFlag,
	 * hp, mp and life are refilled from the shared pools. Without it, each is only raised to the
	 * configured minimum and no pool is used. Returns true when the pet was removed from the fight
	 * slot because its life is too low.
	 */
	protected boolean onBattleEndPetPropUpdate(UserOfflineData offlineData,FightUnit petFu,boolean recoverFlag){
		long roleId = offlineData.getCharId();
		long petId = petFu.getPetUUId();
		UserPetData petData = offlineData.getPetData(petId);
		if(petData == null){
			Loggers.battleLogger.error(new StringBuilder("#BattleService#onBattleEndPropUpdate#can not find pet offline data!")
			.append("humanId=").append(roleId).append(";petId=").append(petFu.getPetUUId()).toString());
			return false;
		}
		boolean flag = false;
		boolean isLeader = petFu.getUnitType() == PetDef.PetType.LEADER;
		boolean isPetPet = petFu.getUnitType() == PetDef.PetType.PET;
		int costLife = 0;
		// The life cost applies only to PET units, with a larger configured cost when the unit
		// died.
		if(isPetPet){
			costLife = Globals.getGameConstants().getPetBattleCostLife();
			if(petFu.isDead()){
				costLife = Globals.getGameConstants().getPetBattleCostLifeOnDead();
			}
		}
		
		
		// Attribute keys are hp, mp, sp and lf. Example: lf 100 with a cost of 2 leaves 98, and a
		// negative result is stored as 0.
		int petHpLeft = petFu.getAttr("hp").intValue();
		int petMpLeft = petFu.getAttr("mp").intValue();
		int petSpLeft = petFu.getAttr("sp").intValue();
		int petLifeLeft = petFu.getAttr("lf").intValue() - costLife;
		if(petLifeLeft < 0){
			petLifeLeft = 0;
		}
		
		long petCurHp = petHpLeft;
		long petCurMp = petMpLeft;
		long petCurLife = petLifeLeft;
		
		if(recoverFlag){
			int petHpMax = 0;
			int petMpMax = 0;
			int petLifeMax = 0;
			// Maximum values come from the live pet when the player is online, otherwise from the
			// offline snapshot.
			if(Globals.getTeamService().isPlayerOnline(roleId)){
				Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
				petHpMax = (int) human.getPetManager().getPetByUuid(petId).getPropertyManager().getBProperty(PetBProperty.HP);
				petMpMax = (int) human.getPetManager().getPetByUuid(petId).getPropertyManager().getBProperty(PetBProperty.MP);
				petLifeMax = (int) human.getPetManager().getPetByUuid(petId).getPropertyManager().getBProperty(PetBProperty.LIFE);
			}else{
				UserSnap userSnap = Globals.getOfflineDataService().getUserSnap(roleId);
				petHpMax =(int) userSnap.getPsManager().getPetById(petId).getBProperty(PetBProperty.HP);
				petMpMax = (int)userSnap.getPsManager().getPetById(petId).getBProperty(PetBProperty.MP);
				petLifeMax = (int) userSnap.getPsManager().getPetById(petId).getBProperty(PetBProperty.LIFE);
			}
			
			
			long hpPool = offlineData.getHpPool();
			long mpPool = offlineData.getMpPool();
			long lifePool = offlineData.getLifePool();
			
			// Each attribute is refilled independently from its own pool through
			// recoverAttrByPool.
			RecoverAttrResult hpResult = recoverAttrByPool(petHpLeft, petHpMax, hpPool);
			petCurHp = hpResult.getCur();
			long hpPoolLeft = hpResult.getPoolLeft();
			
			RecoverAttrResult mpResult = recoverAttrByPool(petMpLeft, petMpMax, mpPool);
			petCurMp = mpResult.getCur();
			long mpPoolLeft = mpResult.getPoolLeft();
			
			RecoverAttrResult lfResult = recoverAttrByPool(petLifeLeft, petLifeMax, lifePool);
			petCurLife = lfResult.getCur();
			long lfPoolLeft = lfResult.getPoolLeft();
			
			// The HP and MP pools are shared by every unit, so each call reduces what the next
			// unit can receive. The life pool is written back only for PET units, which leaves it
			// unchanged for the leader.
			offlineData.setHpPool(hpPoolLeft);
			offlineData.setMpPool(mpPoolLeft);
			if(isPetPet){
				offlineData.setLifePool(lfPoolLeft);
			}
			
			
		}else{
			// Without pools, each value is only kept at or above the configured minimum. Summoning
			// uses this when the outgoing pet is saved.
			int minValue = Globals.getGameConstants().getBattleLeftMin();
			if(petCurHp < minValue){
				petCurHp = minValue;
			}
			if(petCurMp < minValue){
				petCurMp = minValue;
			}
			if(petCurLife < minValue){
				petCurLife = minValue;
			}
		}
		// sp is kept between 0 and the configured battle maximum and is stored for the leader
		// only.
		if(petSpLeft < 0){
			petSpLeft = 0;
		}
		if(petSpLeft > Globals.getGameConstants().getBattleSpMax()){
			petSpLeft = Globals.getGameConstants().getBattleSpMax();
		}
		
		petData.setHp(petCurHp);
		petData.setMp(petCurMp);
		// Life is stored only for PET units. If this pet is the fighting pet and its life is now
		// below the fighting minimum, it is taken out of the fight slot.
		if(isPetPet){
			petData.setLife(petCurLife);
			long curFightPetId = offlineData.getFightPetId();
			if(curFightPetId == petData.getUuid() && petData.getLife() < Globals.getGameConstants().getPetFightLifeMin()){
				offlineData.setFightPetId(0);
				flag = true;
			}
		}
		if(isLeader)
			petData.setSp(petSpLeft);
		
		offlineData.setModified();
		return flag;
		
	}
	
	//根据value和pool恢复
	protected RecoverAttrResult recoverAttrByPool(long cur,long max, long pool){
		long poolLeft = pool;
		if(cur < max){
			long deltaHp = max - cur;
			// Example: cur 30, max 100, pool 50. The 70 missing points exceed the pool, so the
			// pool becomes 0 and cur becomes 80. With pool 200, cur becomes 100 and 130 remains.
			poolLeft = pool - deltaHp;
			if(poolLeft < 0){
				poolLeft = 0;
				cur = cur+pool;
			}else{
				cur = max;
			}
		}else{
			cur = max;
		}
		int minValue = Globals.getGameConstants().getBattleLeftMin();
		// Example: cur 0 with pool 0 comes back at the configured minimum, so a refilled value
		// never ends at zero.
		if(cur < minValue){
			cur = minValue;
		}
		RecoverAttrResult ret = new RecoverAttrResult(cur, poolLeft);
		return ret;
	}
	
	/**
	 * Holds the result of recoverAttrByPool: the refilled value and what is left in the pool.
	 */
	protected static class RecoverAttrResult{
		protected long cur;
		protected long poolLeft;
		public RecoverAttrResult(long cur,long poolLeft){
			this.cur = cur;
			this.poolLeft = poolLeft;
		}
		public long getCur() {
			return cur;
		}

		public long getPoolLeft() {
			return poolLeft;
		}
	}
	
	
	/**
	 * Adds addValue to the chosen pool and then immediately refills from it. For HP and MP that is
	 * the leader and then the fighting pet; for LIFE it is the fighting pet only. Returns false
	 * only when offline data is missing.
	 */
	public boolean onUseItemPoolAdd(Human human,ItemDef.PoolAddType type,long addValue){
		long roleId = human.getCharId();
		UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(roleId);
		if(offlineData == null){
			Loggers.battleLogger.error(new StringBuilder("#BattleService#onUsePoolAddItem#can not find offline data!")
			.append("humanId=").append(human.getCharId())
			.append(";type=").append(type)
			.append(";addValue=").append(addValue)
			.toString());
			return false;
		}
		long newHp = 0;
		long newMp = 0;
		long newLf = 0;
		
		Pet leader = human.getPetManager().getLeader();
		Pet fightPet = Globals.getPetService().getFightPet(human);
		
		boolean noticeFlag = false;
		switch(type){
		case HP:
			 newHp = calcNewPoolValue(offlineData.getHpPool(), Globals.getGameConstants().getMaxHpPool(), addValue);
			 offlineData.setHpPool(newHp);
			 offlineData.setModified();
			 
			 // The leader is refilled first, so the fighting pet gets whatever the leader leaves
			 // in the pool.
			 noticeFlag = petOfflinePropUpdate(human, leader, true, false, false);
			 if(fightPet != null){
				 noticeFlag |= petOfflinePropUpdate(human, fightPet, true, false, false);
			 }
			 	
			break;
		case MP:
			newMp = calcNewPoolValue(offlineData.getMpPool(), Globals.getGameConstants().getMaxMpPool(), addValue);
			 offlineData.setMpPool(newMp);
			 offlineData.setModified();

			 noticeFlag = petOfflinePropUpdate(human, leader, false, true, false);
			 if(fightPet != null){
				 noticeFlag |= petOfflinePropUpdate(human, fightPet, false, true, false);
			 }	
			break;
		case LIFE:
			newLf = calcNewPoolValue(offlineData.getLifePool(), Globals.getGameConstants().getMaxLifePool(), addValue);
			offlineData.setLifePool(newLf);
			offlineData.setModified();
			if(fightPet != null){
				noticeFlag = petOfflinePropUpdate(human, fightPet, false, false, true);
			}
			break;
		}
		
		// When nothing needed a refill, no pool message was sent by petOfflinePropUpdate, so one
		// is sent here and the client still sees the new pool.
		if(!noticeFlag){
			human.sendMessage(PetMessageBuilder.buildGCPetPoolUpdate(roleId));
		}
		
		return true;
	
	}
	
	/**
	 * Refills each flagged attribute that is below the pet's current maximum from its pool and
	 * stores the pool's remainder. Returns whether anything changed; when it did, current values
	 * and pools are sent to the client.
	 */
	public boolean petOfflinePropUpdate(Human human,Pet pet, boolean hpChanged, boolean mpChanged, boolean lifeChanged){
		long roleId = human.getCharId();
		UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(roleId);
		if(offlineData == null){
			return false;	
		}
		UserPetData petData = offlineData.getPetData(pet.getUUID());
		if(petData == null){
			return false;
		}
		
		boolean changedFlag = false;
		int petHpMax = (int)pet.getPropertyManager().getBProperty(PetBProperty.HP);
		int petMpMax = (int)pet.getPropertyManager().getBProperty(PetBProperty.MP);
		int petLifeMax = (int)pet.getPropertyManager().getBProperty(PetBProperty.LIFE);
		// Attributes already at their maximum are skipped, so their pool is not touched.
		if(hpChanged && petData.getHp() < petHpMax){
			RecoverAttrResult hpResult = recoverAttrByPool(petData.getHp(),petHpMax, offlineData.getHpPool());
			petData.setHp(hpResult.getCur());
			offlineData.setHpPool(hpResult.getPoolLeft());
			offlineData.setModified();
			changedFlag = true;
		}
		
		if(mpChanged && petData.getMp() < petMpMax){
			RecoverAttrResult mpResult = recoverAttrByPool(petData.getMp(),petMpMax, offlineData.getMpPool());
			petData.setMp(mpResult.getCur());
			offlineData.setMpPool(mpResult.getPoolLeft());
			offlineData.setModified();
			changedFlag = true;
		}
		
		if(lifeChanged && petData.getLife() < petLifeMax){
			RecoverAttrResult lfResult = recoverAttrByPool(petData.getLife(),petLifeMax, offlineData.getLifePool());
			petData.setLife(lfResult.getCur());
			offlineData.setLifePool(lfResult.getPoolLeft());
			offlineData.setModified();
			changedFlag = true;
		}
		
		if(changedFlag){
			human.sendMessage(PetMessageBuilder.buildGCPetCurPropUpdate(roleId, pet.getUUID()));
			human.sendMessage(PetMessageBuilder.buildGCPetPoolUpdate(roleId));
		}
		
		return changedFlag;
	}
	
	/**
	 * Same pattern as petOfflinePropUpdate, but for a mount's life and the life pool only.
	 */
	public boolean petHorseOfflinePropUpdate(Human human,Pet pet, boolean lifeChanged){
		long roleId = human.getCharId();
		UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(roleId);
		if(offlineData == null){
			return false;	
		}
		UserPetHorseData  petHorseData= offlineData.getPetHorseData(pet.getUUID());
		if(petHorseData == null){
			return false;
		}
		
		boolean changedFlag = false;
		int petLifeMax = (int)pet.getPropertyManager().getBProperty(PetBProperty.LIFE);
		
		if(lifeChanged && petHorseData.getLife() < petLifeMax){
			RecoverAttrResult lfResult = recoverAttrByPool(petHorseData.getLife(),petLifeMax, offlineData.getLifePool());
			petHorseData.setLife(lfResult.getCur());
			offlineData.setLifePool(lfResult.getPoolLeft());
			offlineData.setModified();
			changedFlag = true;
		}
		
		if(changedFlag){
			human.sendMessage(PetMessageBuilder.buildGCPetHorseCurPropUpdate(roleId, pet.getUUID()));
			human.sendMessage(PetMessageBuilder.buildGCPetPoolUpdate(roleId));
		}
		
		return changedFlag;
	}
	
	public  long calcNewPoolValue(long cur,long max,long addValue){
		// Example: cur 500 plus addValue 200 gives 700.
		long newValue = cur + addValue;
		return newValue;
	}
	
	
	public void onBattleEndCatchPet(Human human,BattleProcess bp,int enemyArmyId,BattleReportAddition bra){
		// Runs only when a pet was caught in this battle and the catch belongs to this human. The
		// pet is created only if capture is allowed and the catch item cost can be paid.
		if(bp.getAttackerCatchPetTplId() > 0 && human.getCharId() == bp.getAttackerCatchPetOwnerId()){
			//成功捕捉到一个宠物
			PetTemplate catchPetTpl = Globals.getTemplateCacheService().get(bp.getAttackerCatchPetTplId(), PetTemplate.class);
			if(!Globals.getPetService().canCatchPet(human,catchPetTpl)){
				return;
			}
			
			// Binding is decided before the item is spent. The pet is unbound when the
			// unbound-item check passes, and that check also passes when the pet needs no catch
			// item. A missing pet template makes the check fail, so the pet would be bound.
			boolean isBind = !hasUnBindCatchItem(human, bp.getAttackerCatchPetTplId(),enemyArmyId);
			
			// If the cost cannot be paid the catch is dropped and only a warning is logged, even
			// though the battle reported success.
			if(checkAndCostCatchItem(human, bp.getAttackerCatchPetTplId(),enemyArmyId)){
				PetPet caughtPet = Globals.getPetService().onCatchPet(human, bp.getAttackerCatchPetTplId(), LogReasons.PetLogReason.PET_CATCH_PET,isBind);
				
				if(bra != null){
					
					bra.getReportCatchPetInfo().setPetTplId(caughtPet.getTemplateId());
					bra.getReportCatchPetInfo().setGeneTypeId(caughtPet.getGeneTypeId());
				}
				PetTemplate tpl = Globals.getTemplateCacheService().get(caughtPet.getTemplateId(), PetTemplate.class);
				// Pets flagged as good are announced world-wide with the player's name, the pet's
				// name and its type name.
				if(tpl.isGoodPet()){
					//world notice
					Globals.getBroadcastService().broadcastWorldMessage(Globals.getGameConstants().getPetIslandGoodPetCaughtNoticeId(), human.getName(),tpl.getName(),
							Globals.getLangService().readSysLang(tpl.getPetPetType().getNameLangId()));
				}
			}else{
				Loggers.battleLogger.warn(new StringBuilder("#BattleService#battleEndProcess#")
				.append("catch success but has not enough item!")
				.append("humanId=").append(human.getCharId())
				.append(";petTplId=").append(bp.getAttackerCatchPetTplId()).toString());
			}
		}
	}
	
	public void onBattleEndEnemyReward(long roleId,EnemyArmyTemplate eaTpl,BattleReportAddition bra,int mapId,BattleProcess bp){
		// Gives the army's reward with the hang-up amend, then the tower hang-up reward where it
		// applies, then the corps-boss and plot-dungeon hooks for matching armies.
		int rewardId = eaTpl.getRewardId();
		
		IRewardAmend addAmend = new GuaJiRewardAmend();
		
		Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(roleId);
		
		if(rewardId > 0){
			Map<String,Object> baseParams = new HashMap<String,Object>();
			
			// Base parameters for the reward formula: the player's level, the current tower level
			// (0 when the human is not loaded) and the team size when in a normal team, otherwise
			// 1.
			baseParams.put("level",Globals.getOfflineDataService().getUserLevel(roleId));
			baseParams.put("layer",human==null?0:human.getTowerManager().getCurTowerLevel());
			baseParams.put("humannum",Globals.getTeamService().isInTeamNormal(roleId)?Globals.getTeamService().getHumanTeamMemberNum(roleId):1);
			
			Reward rewardEnemyArmy = Globals.getRewardService().createRewardWithAmend(roleId, rewardId, new StringBuilder("winEnemyArmy ").append(eaTpl.getId()).toString(),addAmend,baseParams);
			if(rewardEnemyArmy != null && !rewardEnemyArmy.isNull()){
				boolean giveRewardFlag = false;
				// A loaded human receives the reward directly, and it is added to the report only
				// if giving succeeded. Otherwise it is queued as an offline reward.
				if(human != null){
					giveRewardFlag = Globals.getRewardService().giveReward(human, rewardEnemyArmy, false);
					if(giveRewardFlag){
						if(bra != null){
							bra.addReward(rewardEnemyArmy);
						}
					}
				}else{
					giveRewardFlag = Globals.getOfflineRewardService().sendOfflineReward(roleId, OfflineRewardDef.OfflineRewardType.WIN_ENEMY, rewardEnemyArmy, "");
				}
				if(!giveRewardFlag){
					Loggers.humanLogger.error(new StringBuilder("#BattleService#battleEndProcess# giveReward failed!")
					.append("uuid=").append(roleId)
					.append(";rewardId=").append(rewardId).toString());
				}

			}else{
				Loggers.humanLogger.error(new StringBuilder("#BattleService#battleEndProcess# reward is null!")
				.append("uuid=").append(roleId)
				.append(";rewardId=").append(rewardId).toString());
			}
		}
		
		int npcId = Globals.getTemplateCacheService().getMapTemplateCache().getTowerNpcIdByMapId(mapId);
		// The tower hang-up reward applies only when the map has a tower NPC, the army is marked
		// as tower, and that NPC is not in the tower.
		if (npcId > 0 && eaTpl.getIsTower()==1) {
			if ( !Globals.getTowerService().isNpcInTower(npcId) ) {
				// 玩家不在爬塔地图中，采用普通挂机方式爬塔
				getTowerRewardByTower(roleId, eaTpl, mapId, addAmend);
			}
		}
		//处理军团boss攻打过程中的一些数据
		if (Globals.getTemplateCacheService().getCorpsTemplateCache().isCorpsBossEnemy(eaTpl.getId())) {
			Globals.getCorpsBossService().giveCorpsBossReward(roleId,eaTpl, mapId, bp);
		}
		//处理单人副本战斗后记录的数据
		if ( Globals.getTemplateCacheService().getPlotDungeonTemplateCache().isPlotDungeonEnemy(eaTpl.getId()) ) {
			Globals.getPlotDungeonService().updatePlotDungeonRecord(roleId,eaTpl,mapId,bp);
		}
	}
	
	/**
	 * 玩家在当前线上挂机爬塔的方式
	 * @param roleId
	 * @param eaTpl
	 * @param mapId
	 * @param addAmend
	 */
	@SuppressWarnings("unchecked")
	protected void getTowerRewardByTower(long roleId,  EnemyArmyTemplate eaTpl, int mapId, IRewardAmend addAmend) {
		// Builds the hang-up tower reward for an online player: the fixed reward, a random reward
		// that hits with the template's probability, and experience from the tower tables.
		// Everything is merged and given as one reward.
		List<Reward> rewards = Lists.newArrayList();
		Reward totalReward = null;
		boolean giveRewardFlag = false;
		if ( Globals.getTeamService().isPlayerOnline(roleId) ) {
			Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
			TowerRewardTemplate rewardTpl = Globals.getTemplateCacheService().getTowerTemplateCache().getTowerReward(human.getLevel());
			// Without a reward row for the player's level, or without a tower manager, nothing is
			// given.
			if ( rewardTpl == null || human.getTowerManager()==null) {
				return;
			}
			if ( rewardTpl.getFixedRewardId() > 0) {
				rewards.add(Globals.getRewardService().createReward(roleId, rewardTpl.getFixedRewardId(), "gain fixed reward by tower battle end."));
			}
			if (RandomUtils.isHit(rewardTpl.getRewardProb())) {
				rewards.add(Globals.getRewardService().createReward(roleId, rewardTpl.getRandomRewardId(), "gain random reward by tower battle end."));
			}
			int num = 0;
			if ( Globals.getTeamService().isInTeamNormal(roleId) ) {
				num = Globals.getTeamService().getHumanTeamMemberNum(roleId);
			}else{
				num = 1;
			}
			int coef = Globals.getTemplateCacheService().getTowerTemplateCache().getExpTplByLevel(human.getLevel(), num);
			// A non-positive coefficient returns before anything is given, including the fixed and
			// random rewards already created.
			if ( coef <= 0 ) {
				return;
			}
			// Example: tower exp 1000 with coef 5000 and scale 10000 gives 1000 × 0.5 = 500.
			int exp = 
			(int) (Globals.getTemplateCacheService().getTowerTemplateCache().getTowerExp(human.getLevel(), Globals.getTemplateCacheService().getTowerTemplateCache().getTowerLevelByMapId(mapId), coef)
					*((double)coef/Globals.getGameConstants().getScale()));
			int petExp = 0;
			if(addAmend!=null){
				// Pet and leader experience are scaled by the amend coefficients for the player's
				// hang-up multiples. Example: exp 500 with an amend of 20000 and scale 10000
				// becomes 1000. Without an amend, pet experience stays 0.
				petExp = exp * GuaJiRewardAmend.getAmendCoef(human.getGuaJiManager().getPetExpTimes())/Globals.getGameConstants().getScale();
				exp = (exp * GuaJiRewardAmend.getAmendCoef(human.getGuaJiManager().getHumanExpTimes()))/Globals.getGameConstants().getScale();
				
			}
			List<RewardParam> paramList = new ArrayList<RewardParam>();
			RewardParam rp1 = new RewardParam(RewardDef.RewardType.REWARD_LEADER_EXP, 0, exp);
			RewardParam rp2 = new RewardParam(RewardDef.RewardType.REWARD_PET_EXP, 0, petExp);
			// The mount receives the same experience as the leader.
			RewardParam rp3 = new RewardParam(RewardDef.RewardType.REWARD_PET_HORSE_EXP, 0, exp);
			paramList.add(rp1);
			paramList.add(rp2);
			paramList.add(rp3);
			Reward reward = Globals.getRewardService().createRewardByFixedContent(roleId,RewardDef.RewardReasonType.TOWER_REWARD, paramList, "towerGuajiReward");
			rewards.add(reward);
			totalReward =  Globals.getRewardService().mergeReward(rewards);
			giveRewardFlag = Globals.getRewardService().giveReward(human, totalReward, true);
			// Counts one tower enemy for task progress.
			human.getTaskListener().onNumRecordDest(TaskDef.NumRecordType.MAP_TOWER_ENEMY, 0, 1);
		}else{
			giveRewardFlag = Globals.getOfflineRewardService().sendOfflineReward(roleId, OfflineRewardDef.OfflineRewardType.GUAJI, totalReward, "");
		}
		if (! giveRewardFlag) {
			Loggers.towerLogger.error(new StringBuilder("TowerService#onBattleEndEnemyReward give reward error!")
			.append("humanId=").append(roleId).toString());
			return;
		}
		
	}
	public Map<Integer,Integer> getHumanTaskRewardMap(Human human,EnemyArmyTemplate eaTpl){
		// Merges task-id to reward-id maps from all nine task managers into the map returned by
		// the common task manager. A task id present in a later map overwrites the earlier entry.
		Map<Integer,Integer> m1 = human.getCommonTaskManager().getTaskRewardByEmemyArmy(eaTpl.getId());
		Map<Integer,Integer> m2 = human.getPubTaskManager().getTaskRewardByEmemyArmy(eaTpl.getId());
		
		Map<Integer,Integer> m3 = human.getTheSweeneyTaskManager().getTaskRewardByEmemyArmy(eaTpl.getId());
		Map<Integer,Integer> m4 = human.getCorpsTaskManager().getTaskRewardByEmemyArmy(eaTpl.getId());
		Map<Integer,Integer> m5 = human.getTimeLimitMonsterManager().getTaskRewardByEmemyArmy(eaTpl.getId());
		Map<Integer,Integer> m6 = human.getTimeLimitNpcManager().getTaskRewardByEmemyArmy(eaTpl.getId());
		Map<Integer,Integer> m7 = human.getSiegeDemonNormalTaskManager().getTaskRewardByEmemyArmy(eaTpl.getId());
		Map<Integer,Integer> m8 = human.getSiegeDemonHardTaskManager().getTaskRewardByEmemyArmy(eaTpl.getId());
		Map<Integer,Integer> m9 = human.getRingTaskManager().getTaskRewardByEmemyArmy(eaTpl.getId());
		
		m1.putAll(m2);
		m1.putAll(m3);
		m1.putAll(m4);
		m1.putAll(m5);
		m1.putAll(m6);
		m1.putAll(m7);
		m1.putAll(m8);
		m1.putAll(m9);
		return m1;
	}
	
	public void onBattleEndTaskReward(Human human,EnemyArmyTemplate eaTpl,BattleReportAddition bra){
		Map<Integer,Integer> taskRrewardIdMap = getHumanTaskRewardMap(human,eaTpl);
		// No task with a reward for this army means there is nothing to give.
		if(taskRrewardIdMap == null || taskRrewardIdMap.isEmpty()){
			return;
		}
		
		
		for(Map.Entry<Integer,Integer> entry: taskRrewardIdMap.entrySet()){
			int taskId = entry.getKey();
			int taskRewardId = entry.getValue();
			// Each positive reward id is created, given and added to the report. Failures are
			// logged per task and do not stop the other tasks.
			if(taskRewardId > 0){
				Reward rewardTaskEnemyArmy = Globals.getRewardService().createReward(human.getCharId(), taskRewardId, new StringBuilder("winEnemyArmy ").append(eaTpl.getId()).append(";taskId=").append(taskId).toString());
				if(rewardTaskEnemyArmy != null && !rewardTaskEnemyArmy.isNull()){
					boolean flag = rewardTaskEnemyArmy.giveReward(human, true);
					if(flag){
						if(bra != null){
							bra.addReward(rewardTaskEnemyArmy);
						}
						
					}else{
					Loggers.humanLogger.error(new StringBuilder("#BattleService#battleEndProcess# giveReward failed!")
					.append("uuid=").append(human.getUUID())
					.append(";rewardId=").append(taskRewardId)
					.append(";taskId=").append(taskId).toString());
					}
				}else{
					Loggers.humanLogger.error(new StringBuilder("#BattleService#battleEndProcess# reward is null!")
					.append("uuid=").append(human.getUUID())
					.append(";rewardId=").append(taskRewardId)
					.append(";taskId=").append(taskId).toString());
				}
			}
		}
		
	}
	
	public void onBattleEndTaskListener(TaskListener<? extends ITaskOwner> tl,BattleProcess bp){
		// Each monster template's kill count is reported under both the map-enemy and the
		// any-enemy record types.
		Map<Integer,Integer> enemyMap = calcBattleEnemyMap(bp);
		for(Map.Entry<Integer,Integer> entry: enemyMap.entrySet()){
			tl.onNumRecordDest(TaskDef.NumRecordType.MAP_ENEMY, entry.getKey(), entry.getValue());
			tl.onNumRecordDest(TaskDef.NumRecordType.WIN_ANY_ENEMY, entry.getKey(), entry.getValue());
		}
		// NPC battles also count one win against that NPC's id.
		if(isNpcBattle(bp)){
			NpcInfo npcInfo = (NpcInfo)bp.getParam();
			tl.onNumRecordDest(TaskDef.NumRecordType.MAP_NPC_WIN,npcInfo.getNpcId(),1);
		}
		
	}
	public boolean isNpcBattle(BattleProcess bp){
		Object param = bp.getParam();
		// A battle counts as an NPC battle when its start param is an NpcInfo, which
		// startPVEBattle stores through setParam.
		if(param != null && param instanceof NpcInfo){
			return true;
		}
		return false;
	}
	
	public Map<Integer,Integer> calcBattleEnemyMap(BattleProcess bp){
		// Counts defending MONSTER units by template id. Example: two units of 501 and one of 502
		// give {501:2, 502:1}.
		Collection<FightUnit> dCol = bp.getAllFUs(false);
		Map<Integer,Integer> enemyMap = new HashMap<Integer,Integer>();
		for(FightUnit fu: dCol){
			if(fu.getUnitType() == PetDef.PetType.MONSTER){
				int tplId = fu.getTemplateId();
				int curNum = enemyMap.containsKey(tplId)?enemyMap.get(tplId):0;
				enemyMap.put(tplId, curNum+1);
			}
		}
		return enemyMap;
	}
	
	//=====================捕捉相关===================================================
	protected boolean checkAndCostCatchItem(Human human,int petTplId,int enemyArmyId){
		// A missing template fails, and a pet needing no catch item passes without any cost.
		// Otherwise the configured number of items is removed only if the inventory holds that
		// many.
		PetTemplate petTpl = Globals.getTemplateCacheService().get(petTplId, PetTemplate.class);
		if(petTpl == null){
			return false;
		}
		if(petTpl.getCatchItemId() <= 0){
			return true;
		}
		
		if(human.getInventory().hasItemByTmplId(petTpl.getCatchItemId(), petTpl.getCatchItemNum())){
			human.getInventory().removeItem(petTpl.getCatchItemId(), petTpl.getCatchItemNum(), LogReasons.ItemLogReason.CATCH_PET_COST, LogUtils.genReasonText(LogReasons.ItemLogReason.CATCH_PET_COST, petTplId,enemyArmyId), false);
			return true;
		}
		return false;
	}
	
	protected boolean hasUnBindCatchItem(Human human,int petTplId,int enemyArmyId){
		PetTemplate petTpl = Globals.getTemplateCacheService().get(petTplId, PetTemplate.class);
		if(petTpl == null){
			return false;
		}
		if(petTpl.getCatchItemId() <= 0){
			return true;
		}
		
		// Uses the inventory check with the extra false argument, which the capture code treats as
		// the test for unbound items.
		if(human.getInventory().hasItemByTmplId(petTpl.getCatchItemId(), petTpl.getCatchItemNum(), false)){
			return true;
		}
		return false;
	}
	
	protected boolean hasEnoughCatchItem(Human human, int petTplId){
		// Same as checkAndCostCatchItem without removing anything. Used before a catch target is
		// accepted.
		PetTemplate petTpl = Globals.getTemplateCacheService().get(petTplId, PetTemplate.class);
		if(petTpl == null){
			return false;
		}
		if(petTpl.getCatchItemId() <= 0){
			return true;
		}
		
		if(human.getInventory().hasItemByTmplId(petTpl.getCatchItemId(), petTpl.getCatchItemNum())){
			return true;
		}
		return false;
	}
	
	protected boolean updateFighterSel(Human human,BattleProcess bp,boolean isAttacker,boolean leaderOrPet,int selSkillId,int selTarget,int selItemId,long summonPetId){
		// Validates and stores one unit's selection. It resolves the skill's main effect, checks
		// and resolves the target, then handles item use, summon and catch costs. Returns false
		// when nothing was stored or when the catch was downgraded.
		long ownerId = human.getCharId();
		FightUnit setFu = isAttacker?bp.getAttackerFULive(leaderOrPet,ownerId):bp.getDefenderFULive(leaderOrPet,ownerId);
		if(setFu == null)
			return false;
		// A unit that lacks the skill keeps its previous selection.
		if(!setFu.hasSkill(selSkillId)){
			Loggers.battleLogger.error(new StringBuilder("hasSkill return false!")
			.append("selSkillId=").append(selSkillId).toString());
			return false;
		}
		boolean isSetFuAttacker = setFu.isAttacker();
		int skillLevel = setFu.getSkillLevel(selSkillId);
		SkillEffectTemplate seTpl = Globals.getTemplateCacheService().getBattleTemplateCache().getSkillMainEffectTpl(selSkillId, skillLevel, 0, 0);
		if(seTpl == null){
			Loggers.battleLogger.error(new StringBuilder("main SkillEffectTemplate is null!")
			.append("selSkillId=").append(selSkillId).toString());
			return false;
		}
		FightUnit tmpTarget = null;
		boolean isAll = false;
		boolean isLive = true;
		boolean targetFlag = false;
		// A target is checked only when the skill needs one and one was sent. Otherwise the target
		// is forced to 0 and accepted.
		boolean needTarget = seTpl.isTargetSelect();
		BattleDef.TargetType tt  = seTpl.getTargetType();
		if(needTarget && selTarget > 0){
			boolean targetTypeFlag = targetTypeBaseCheck(tt,selSkillId,selTarget);
			if(!targetTypeFlag){
				return false;
			}
			if(tt  == BattleDef.TargetType.OUR_DEAD){
				isLive = false;
			}
			if(tt  == BattleDef.TargetType.OUR_ALL){
				isAll = true;
			}
			//大于100的目标为对方单位，位置需减去100
			int pos = selTarget;
			Collection<FightUnit> tCol = null;
			// OUR_ALL searches every unit that can be acted on. OUR_DEAD searches dead units, and
			// all other types search live ones.
			if(isAll){
				if(selTarget > 100){
					pos = selTarget - 100;
					tCol = bp.getAllCanOpFUs(!isSetFuAttacker);
				}else{
					tCol = bp.getAllCanOpFUs(isSetFuAttacker);
				}
			}else {
				if(selTarget > 100){
					pos = selTarget - 100;
					tCol = bp.getFUs(isLive, !isSetFuAttacker);
				}else{
					tCol = bp.getFUs(isLive, isSetFuAttacker);
				}
			}
			// If no unit holds that position, targetFlag stays false, nothing is stored and the
			// method returns false.
			for(FightUnit tf: tCol){
				if(tf.getPosition() == pos){
					targetFlag = true;
					tmpTarget = tf;
					break;
				}
			}
			
		}else{
			targetFlag = true;
			selTarget = 0;
		}
		//使用物品
		if(targetFlag){
			// Item use needs the item in the inventory and a positive target. A skill that needs
			// no target has its target forced to 0 above, so item use is rejected in that case.
			if(selSkillId == 5){
				if(!human.getInventory().hasItemByTmplId(selItemId, 1)){
					return false;
				}
				if(selTarget <= 0){
					return false;
				}
				targetFlag = true;
				setFu.setSelItemId(selItemId);
			}else if(selSkillId == 6){
				// The summon pet id is only recorded here. The swap happens in summonPet when the
				// round runs.
				setFu.setSummonPetId(summonPetId);
				
			}
		}
		//检查捕捉宠物的道具是否存在
		if(targetFlag){
			// For catching (skill 2), a missing catch item downgrades the action to skill 0 with
			// no target and shows an error. tmpTarget is only set when a target was resolved, so
			// this check is skipped when the catch skill has none.
			if(selSkillId == 2 && tmpTarget != null && !hasEnoughCatchItem(human,tmpTarget.getCatchPetId())){
				
				selSkillId = 0;
				selTarget = 0;
				targetFlag = false;
				
				// The error is shown only when the pet template exists. It names the catch item
				// that is missing.
				if(Globals.getTemplateCacheService().get(tmpTarget.getCatchPetId(), PetTemplate.class)!=null){
					int catchItemId = Globals.getTemplateCacheService().get(tmpTarget.getCatchPetId(), PetTemplate.class).getCatchItemId();

					setFu.updateShowError(Globals.getLangService().readSysLang(LangConstants.BATTLE_SKILL_CATCH_PET_FAIL,
							Globals.getTemplateCacheService().get(catchItemId, ItemTemplate.class).getName()));
				}
			}
			// Still reached after a catch downgrade, so the unit ends with skill 0 and target 0
			// while the method returns false.
			setFu.setSelSkillId(selSkillId);
			setFu.setSelTarget(selTarget);
		}
		return targetFlag;
	}
	
	protected boolean targetTypeBaseCheck(BattleDef.TargetType tt,int selSkillId,int selTarget){
		// Checks only which side the target is on. ENEMY and ENEMY_CAN_CATCH need a value above
		// 100. OUR, OUR_DEAD and OUR_ALL need 100 or less. MYSELF, LEADER and PET reject any
		// explicit target. ALL_NOT_DEAD, MY_OWN_PET and ENEMY_PET accept any value, and unknown
		// types fail.
		if(tt == null){
			return false;
		}
		switch(tt){
		case ENEMY:
			if(selTarget <= 100){
				Loggers.battleLogger.error(new StringBuilder("selTarget bad param!")
				.append("enemy.selTarget=").append(selTarget)
				.append("selSkillId=").append(selSkillId).toString());
				return false;
			}
			break;
		case OUR:
			if(selTarget > 100){
				Loggers.battleLogger.error(new StringBuilder("selTarget bad param!")
				.append("our.selTarget=").append(selTarget)
				.append("selSkillId=").append(selSkillId).toString());
				return false;
			}
			break;
		case MYSELF:
			Loggers.battleLogger.error(new StringBuilder("not need sel target!")
			.append("selSkillId=").append(selSkillId)
			.append("selTarget=").append(selTarget).toString());
			return false;
		case ENEMY_CAN_CATCH:
			if(selTarget <= 100){
				Loggers.battleLogger.error(new StringBuilder("selTarget bad param!")
				.append("enemy.selTarget=").append(selTarget)
				.append("selSkillId=").append(selSkillId).toString());
				return false;
			}
			break;
		case OUR_DEAD:
			if(selTarget > 100){
				Loggers.battleLogger.error(new StringBuilder("selTarget bad param!")
				.append("our.selTarget=").append(selTarget)
				.append("selSkillId=").append(selSkillId).toString());
				return false;
			}
			break;
		case OUR_ALL:
			if(selTarget > 100){
				Loggers.battleLogger.error(new StringBuilder("selTarget bad param!")
				.append("our.selTarget=").append(selTarget)
				.append("selSkillId=").append(selSkillId).toString());
				return false;
			}
			break;
		case LEADER:
			Loggers.battleLogger.error(new StringBuilder("not need sel target!")
			.append("selSkillId=").append(selSkillId)
			.append("selTarget=").append(selTarget).toString());
			return false;
		case PET:
			Loggers.battleLogger.error(new StringBuilder("not need sel target!")
			.append("selSkillId=").append(selSkillId)
			.append("selTarget=").append(selTarget).toString());
			return false;
		case ALL_NOT_DEAD:
			return true;
		case MY_OWN_PET:
			return true;
		case ENEMY_PET:
			return true;
		default:
			Loggers.battleLogger.error(new StringBuilder("invalid target type!")
			.append("selSkillId=").append(selSkillId)
			.append("selTarget=").append(selTarget).toString());
			return false;
		}
		return true;
	}
	
	//========================辅助方法================================================
	//======================使用战斗药品=============================================
	public boolean isValidUseDrugsItem(int itemId){
		ItemTemplate itemTpl = Globals.getTemplateCacheService().get(itemId, ItemTemplate.class);
		// A valid drug is a consumable whose template is a ConsumeItemTemplate with a fight drug
		// type set.
		if(itemTpl.isConsumable() && itemTpl instanceof ConsumeItemTemplate){
			ConsumeItemTemplate cTpl = (ConsumeItemTemplate)itemTpl;
			ItemDef.FightDrugsType dt = cTpl.getFightDrugsType();
			if(dt == null){
				return false;
			}
			return true;
		}
		return false;
	}
	
	public ConsumeItemTemplate getUseDrugsItemTemplate(int itemId){
		ItemTemplate itemTpl = Globals.getTemplateCacheService().get(itemId, ItemTemplate.class);
		// Callers check isValidUseDrugsItem first, so the cast is applied only to consumable
		// templates.
		ConsumeItemTemplate cTpl = (ConsumeItemTemplate)itemTpl;
		return cTpl;
	}
	
	public boolean canUseDrugsItemRevive(int itemId){
		if(!isValidUseDrugsItem(itemId)){
			return false;
		}
		ConsumeItemTemplate cTpl = getUseDrugsItemTemplate(itemId);
		ItemDef.FightDrugsType dt = cTpl.getFightDrugsType();
		// An HP drug with a positive argC counts as able to revive.
		if(dt == ItemDef.FightDrugsType.HP && cTpl.getArgC() > 0){
			return true;
		}else{
			return false;
		}
	}
	
	public int getUseDrugsItemValue(int itemId){
		if(!isValidUseDrugsItem(itemId)){
			return 0;
		}
		ConsumeItemTemplate cTpl = getUseDrugsItemTemplate(itemId);
		// The drug's effect value is argB, and 0 for anything that is not a valid drug.
		return cTpl.getArgB();
	}
	
	/**
	 * Only online players are checked, and one valid drug item is enough. Offline players get
	 * false.
	 */
	public boolean hasItem(long roleId, int selItemId){
		if(!isValidUseDrugsItem(selItemId)){
			return false;
		}
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		if(player != null && player.getHuman() != null){
			if(!player.getHuman().getInventory().hasItemByTmplId(selItemId, 1)){
				return false;
			}else{
				return true;
			}
		}else{
			return false;
		}
	}
	
	public boolean costUseDrugsItemInFight(long roleId, int selItemId, FightUnit fu){
		if(!isValidUseDrugsItem(selItemId)){
			return false;
		}
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		if(player != null && player.getHuman() != null){
			String detailReason = LogReasons.ItemLogReason.FIGHT_USE_COST.getReasonText();
			// The log reason text is filled with the unit's pet uuid and unit type.
			detailReason = MessageFormat.format(detailReason,fu.getPetUUId()+"",fu.getUnitType());
			Collection<Item> ret = player.getHuman().getInventory().removeItem(selItemId, 1, LogReasons.ItemLogReason.FIGHT_USE_COST, detailReason, true);
			// Success means at least one item was actually removed.
			if(ret != null && !ret.isEmpty()){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	protected void onBattleEnd(int battleId){
		BattleProcess bp = getBattle(battleId);
		// A battle that has not ended stays registered. An ended one is removed and its report
		// saved.
		if(bp != null && bp.isBattleEnd()){
			removeBattle(battleId);
			saveReport(bp);
		}
	}
	
	public long saveReport(BattleProcess bp){
		// Nothing is saved when reports are disabled for this battle or none were recorded, and 0
		// is returned.
		if(!bp.isGenReport()){
			return 0;
		}
		if(bp.getReportList() == null || bp.getReportList().isEmpty()){
			return 0;
		}
		long reportId = Globals.getBattleReportService().generateReportId();
		
		// The id is stored on the battle before saving, so the battle carries the id of its saved
		// report.
		bp.setReportId(reportId);
		
		Globals.getBattleReportService().saveBattleReport(reportId, bp.getReportList());
		return reportId;
	}
	
	public void checkBattleOvertime(){
		// Scans battles in the order they were added. Finished battles whose last round has played
		// out and whose attacker is online are collected. Battles started more than 30 minutes ago
		// are ended abnormally and removed. The first battle matching neither stops the scan.
		long now = Globals.getTimeService().now();
		Set<BattleProcess> endSet = new HashSet<BattleProcess>();
	    for (Iterator<BattleProcess> it = battleMap.values().iterator(); it.hasNext();) {
	    	BattleProcess bp = it.next();
	    	// Finished battles are collected rather than processed here, because battleEndProcess
	    	// removes them from battleMap, and changing the map during iteration other than
	    	// through the iterator would break it.
	    	if(bp.isBattleEnd() && now >= bp.getLastRoundEndTime() && getAttackerHuman(bp) != null){
	    		endSet.add(bp);
	    	}else if(bp.getStartTime()+ 1800000L < now){
	    		//战斗开始超过30分钟
	    		onBattleOvertime(bp,false);
	    		// Removal goes through the iterator, which is the supported way to remove during
	    		// iteration.
	    		it.remove();
	    	}else{
	    		// Relies on insertion order: later battles were added later, so the scan stops
	    		// here.
	    		break;
	    	}
	    }
	    if(!endSet.isEmpty()){
	    	// End processing runs after the loop, with the online attacker found again.
	    	for(BattleProcess bp : endSet){
	    		battleEndProcess(getAttackerHuman(bp),bp);
	    	}
	    }
		
	}
	
	protected Human getAttackerHuman(BattleProcess bp){
		Player player = Globals.getOnlinePlayerService().getPlayer(bp.getAttackerId());
		// Only an online player counts. A player that exists but is offline gives null.
		if(player != null && player.getHuman() != null && player.isOnline()){
			return player.getHuman();
		}else{
			return null;
		}
	}
	
	protected void onBattleOvertime(BattleProcess bp,boolean isForce){
		// Overtime is handled like any abnormal end. The caller removes the battle afterwards.
		onAbnormalEndBattle(bp, "onBattleOvertime");
		Loggers.battleLogger.warn(new StringBuilder("battel overtime deleted!")
				.append("battleId=").append(bp.getBattleId())
				.append(";attackerHumanId=").append(bp.getAttackerId()).toString());
	}
	
	public void forceEndBattle(int battleId){
		BattleProcess bp = getBattle(battleId);
		if(bp == null){
			Loggers.battleLogger.error(new StringBuilder("battleId not exist!")
					.append(battleId).toString());
			return;
		}
		// Abnormal end processing runs before removal, so it can still read the battle's units.
		onAbnormalEndBattle(bp, "forceEndBattle");
		removeBattle(bp.getBattleId());
		Loggers.battleLogger.warn(new StringBuilder("forceEndBattle!")
				.append("battleId=").append(battleId).toString());
	}
	
	protected void onAbnormalEndBattle(BattleProcess bp,String source){
		// Ends a battle without rewards. Attributes are written back with pool refills and NPC
		// hooks are told it was a forced loss. If the attacker is online, the mount is treated as
		// having lost, the battle id is cleared and a force-end message is sent. The caller
		// removes the battle from battleMap.
		int battleId = bp.getBattleId();
		long attackerHumanId = bp.getAttackerId();
		onBattleEndPropUpdate(attackerHumanId, bp.getBattleFU(true,true,attackerHumanId),bp.getBattleFU(true,false,attackerHumanId));
		onNpcBattleEnd(bp,false,true);
		boolean isOnline = false;
		Player player = Globals.getOnlinePlayerService().getPlayer(attackerHumanId);
		Human human = null;
		if(player != null && player.getHuman() != null && player.isOnline()){
			isOnline = true;
			human = player.getHuman();
			onBattleEndPetHorsePropUpdate(human, false);
			player.getHuman().setLastBattleId(0);
			
			player.sendMessage(new GCBattleForceEnd());
		}
		// Runs whether or not the player is online, so human can be null here.
		Globals.getMapService().noticeNearMapInfoChanged(human);
		Loggers.battleLogger.warn(new StringBuilder("battel end abnormal deleted!")
				.append("battleId=").append(battleId)
				.append(";attackerHumanId=").append(attackerHumanId)
				.append(";isOnline=").append(isOnline)
				.append(";source=").append(source).toString());
	}
	
	protected void onNpcBattleEnd(BattleProcess bp,boolean isAttackerWin,boolean isForceEnd) {
		// Only battles started with an NpcInfo param have NPC hooks.
		if(!isNpcBattle(bp))
			return;
		int battleId = bp.getBattleId();
		NpcInfo npcInfo = (NpcInfo)bp.getParam();
		// Each map kind has its own hook, and a map that matches several kinds triggers each of
		// them.
		if(Globals.getMapService().isPetIsland(npcInfo.getMapId())){
			Globals.getPetIslandService().onBattleEnd(battleId,isAttackerWin,isForceEnd);
		}
		
		if(Globals.getMapService().isWizardRaidMap(npcInfo.getMapId())){
			Globals.getWizardRaidService().onBattleEnd(bp,npcInfo.getUuid(),isAttackerWin,isForceEnd);
		}
		if(Globals.getMapService().isSealDemonMap(npcInfo.getMapId())){
			Globals.getSealDemonService().onNpcBattleEnd(bp,npcInfo,isAttackerWin,isForceEnd);
		}
		// The NPC's battle id is reset so the NPC can be fought again.
		npcInfo.setBattleId(0);
		Loggers.mapLogger.info("map fight npc end."+"npcInfo="+npcInfo+";attackerId="+bp.getAttackerId());
	}
	
	public void onPlayerLogin(Human human){
		// On login, a battle still running gets the report from before its current round again,
		// and a finished one gets its last round report again so the client can finish it.
		int battleId = human.getLastBattleId();
		if(battleId == 0){
			
			return;
		}
		BattleProcess bp = getBattle(battleId);
		if(bp != null){
			if(!bp.isBattleEnd()){
				String startReport = bp.getBeforeRoundReport();
				Globals.getBattleReportService().sendBattlePartReport(human, BattleDef.ReportMsgType.START, startReport,"");
			}else{
				String lastReport = bp.getLastReport();
				Globals.getBattleReportService().sendBattlePartReport(human, BattleDef.ReportMsgType.ROUND, lastReport,"");
			}
		}
		else{
			// The stored id points to a battle that no longer exists, so it is cleared.
			human.setLastBattleId(0);
			Loggers.battleLogger.warn(new StringBuilder("human battleId not exist now!")
			.append("humanId=").append(human.getCharId())
			.append(";humanBattleId=").append(battleId)
			.append(";humanLastBattleTime=").append(human.getLastBattleTime()).toString());
		}
	}
	
	public boolean readLastRoundReportEnd(Human human){
		// Returns true only when a finished battle was found and end processing ran. Unfinished
		// battles are left alone.
		int battleId = human.getLastBattleId();
		if(battleId <= 0){
			return false;
		}
		BattleProcess bp = getBattle(battleId);
		if(bp == null){
			return false;
		}
		
		boolean isEnd = bp.isBattleEnd();
		if(!isEnd){
			return false;
		}
		battleEndProcess(human,bp);
		return true;
	}
	
	public void requestReadLastReportEnd(Human human){
		long roleId = human.getCharId();
		// Routes the read notice to the team PVP, team PVE or PVP service first. Only a plain PVE
		// battle is finished here.
		if(Globals.getTeamService().isInTeamBattle(roleId)){
			if(Globals.getTeamPvpService().isInTeamPvpBattle(roleId)){
				//通知战斗内的
				Globals.getTeamPvpService().readLastRoundReportEnd(human);
			}else{
				//通知战斗内的
				Globals.getTeamService().getTeamBattleLogic().readLastRoundReportEnd(human);
			}
		}else if(Globals.getPvpService().isPlayerInPvp(roleId)){
			Globals.getPvpService().readLastRoundReportEnd(human);
		}else if(human.isInBattle()){
			readLastRoundReportEnd(human);
		}
	}
	
	public int getSkillCostValue(int skillId,int skillLevel){
		SkillTemplate skillTpl = Globals.getTemplateCacheService().get(skillId, SkillTemplate.class);
		// A missing template or a cost type of NONE costs nothing.
		if(skillTpl == null || skillTpl.getSkillCostType() == BattleDef.SkillCostType.NONE){
			return 0; 
		}
		// Example: base 10, add 2 and level 3 give 10 + 3 × 2 = 16.
		int cost = skillTpl.getCostBase() + skillLevel * skillTpl.getCostAdd();
		return cost;
		
	}
	
	public String getSkillCostAttrKey(int skillId,int skillLevel){
		SkillTemplate skillTpl = Globals.getTemplateCacheService().get(skillId, SkillTemplate.class);
		// Returns the attribute key that the skill's cost is paid from.
		return skillTpl.getSkillCostType().getAttrKey();
	}
	
	public int getSkillCostReportKey(int skillId,int skillLevel){
		SkillTemplate skillTpl = Globals.getTemplateCacheService().get(skillId, SkillTemplate.class);
		return skillTpl.getSkillCostType().getReportKey();
	}
	
	public void onShutDownServer(){
	}
	
	public  FightUnit summonPet(IBattle battle,boolean isAttacker,long roleId,long summonPetId){
		// Swaps a pet into a running battle. The pet must belong to an online player, be a
		// PET-type pet, be within the player's level, have enough life and hp above the minimum,
		// and differ from the pet already fighting. Returns the new unit, or null when any check
		// fails.
		if(roleId <= 0 || summonPetId <= 0){
			return null;
		}
		
		if(!Globals.getTeamService().isPlayerOnline(roleId)){
			return null;
		}
		
		UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(roleId);
		if(offlineData == null){
			return null;
		}
		
		UserPetData summonPetData = offlineData.getPetData(summonPetId);
		if(summonPetData == null){
			return null;
		}
		
		Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
		Pet pet = human.getPetManager().getNormalPetByUUID(summonPetId);
		if(pet.getPetType() != PetDef.PetType.PET){
			return null;
		}
		int minLevel = summonPetData.getTemplate().getFightLevel();
		if(human.getLevel() < minLevel){
			return null;
		}
		if(summonPetData.getLife() < Globals.getGameConstants().getPetFightLifeMin()){
			return null;
		}
		// hp must be strictly above the battle minimum, so a pet kept at the minimum cannot be
		// summoned.
		if(summonPetData.getHp()<= Globals.getGameConstants().getBattleLeftMin()){
			return null;
		}
		int battleIndex = 0;
		
		String id = "";
		FightUnit curPetFu = battle.getBattleFU(isAttacker, false, roleId);
		if(curPetFu != null){
			// Summoning the pet that is already fighting does nothing.
			if(curPetFu.getPetUUId() == summonPetId){
				return null;
			}
			battle.delFightUnit(curPetFu, isAttacker);
			// The outgoing pet's values are saved without pool refills, only raised to the
			// minimum.
			onBattleEndPetPropUpdate(offlineData, curPetFu, false);
			human.sendMessage(PetMessageBuilder.buildGCPetCurPropUpdate(roleId, curPetFu.getPetUUId()));
			
			// The new pet takes the outgoing unit's position and identifier.
			battleIndex = curPetFu.getPosition();
			id = curPetFu.getIdentifier();
		}else{
			FightUnit leaderFu = battle.getBattleFU(isAttacker, true, roleId);
			int leaderPos = leaderFu.getPosition();
			// With no current pet the position comes from the leader's. Example: leader at 2 gives
			// 2 + 6 - 1 = 7, and the identifier is generated for that position and side.
			battleIndex = leaderPos + 6 - 1;
			id = UnitConvertor.genFighterId(battleIndex,isAttacker);
		}
		
		
		PetPet summonPet = (PetPet)pet;
		PetHorse petHorse = Globals.getPetService().getSoulPetHorseByPetId(human, pet.getUUID());
		// The new unit is built with the pet's soul-linked mount, if the pet has one.
		FightUnit summonFightUnit = PetHelper.createFightUnit(summonPet, battleIndex, id, isAttacker,petHorse);
		battle.addFightUnit(summonFightUnit, isAttacker);
		
		
		// The pet's auto action is reset to skill 1 after a summon.
		human.setPetAutoFightAction(1);
		human.snapChangedProperty(true);
		
		return summonFightUnit;
	}
	
	public boolean autoSelSkillForFightUnit(FightUnit fu, int round){
		// Only leader and pet units choose automatically, and other units return false without a
		// change.
		if(fu.getUnitType() != PetDef.PetType.LEADER && fu.getUnitType() != PetDef.PetType.PET){
			return false;
		}
		Set<Integer> hasSkillSet = fu.getSkillIdSet();
		
		Map<Integer, IArenaSkillWeightTpl> iMap = new HashMap<Integer, IArenaSkillWeightTpl>();
		boolean isLeader = (fu.getUnitType() ==PetDef.PetType.LEADER);
		// Leaders draw weights from the table for their owner's job type, and pets from every pet
		// weight template.
		if(isLeader){
			
			PetDef.JobType jt = Globals.getOfflineDataService().getUserJobType(fu.getOwnerId());
			
			Map<Integer,ArenaLeaderSkillWeightTemplate> totalSkillMap = 
				Globals.getTemplateCacheService().getArenaTemplateCache().getLeaderSkillWeightMap(jt);
			iMap.putAll(totalSkillMap);
		}else{
			Map<Integer,ArenaPetSkillWeightTemplate> totalSkillMap = 
				Globals.getTemplateCacheService().getAll(ArenaPetSkillWeightTemplate.class);
			iMap.putAll(totalSkillMap);
		}
		
		int selSkillId = randSelSkill(fu, round, hasSkillSet,iMap);
		
		fu.setSelSkillId(selSkillId);
		
		return true;
		
		
	}
	
	protected int randSelSkill(FightUnit fu, int round,Set<Integer> hasSkillSet,Map<Integer, IArenaSkillWeightTpl> totalSkillMap){
		// Builds running totals of weight for the usable skills, in two groups. Any usable skill
		// marked first is chosen ahead of all others. Without a usable skill, or if no hit comes
		// back, skill 1 is used.
		int selSkillId = 1;
		List<IArenaSkillWeightTpl> wFirstObjList = new ArrayList<IArenaSkillWeightTpl>();
		List<Integer> wFirstList = new ArrayList<Integer>();
		int wFirst = 0;
		
		List<IArenaSkillWeightTpl> wObjList = new ArrayList<IArenaSkillWeightTpl>();
		List<Integer> wList = new ArrayList<Integer>();
		int w = 0;
		
		
		for(Integer skillId : hasSkillSet){
			IArenaSkillWeightTpl tpl = totalSkillMap.get(skillId);
			// A skill is skipped when it has no weight entry, cannot be paid for, or is in
			// cooldown this round.
			if(tpl == null){
				continue;
			}
			if(!checkSkillCost(fu, skillId)){
				continue;
			}
			if(fu.isSkillInCdRound(skillId, round)){
				continue;
			}
			
			if(tpl.isFirst()){
				// Example: first-group weights 30 and 50 give the totals [30, 80], and hitObject
				// draws within 80, so each skill's chance follows its share.
				wFirst+=tpl.getWeight();
				wFirstObjList.add(tpl);
				wFirstList.add(wFirst);
			}else{
				w+=tpl.getWeight();
				wObjList.add(tpl);
				wList.add(w);
			}
		}
		if(!wFirstObjList.isEmpty()){
			IArenaSkillWeightTpl tpl = RandomUtils.hitObject(wFirstList, wFirstObjList, wFirst);
			if(tpl != null){
				selSkillId = tpl.getSkillId();
			}
		}else if(!wObjList.isEmpty()){
			IArenaSkillWeightTpl tpl = RandomUtils.hitObject(wList, wObjList, w);
			if(tpl != null){
				selSkillId = tpl.getSkillId();
			}
		}
		return selSkillId;
		
	}
	
	public boolean checkSkillCost(FightUnit fu, int selSkillId){
		// A skill the unit lacks, or one without a template, fails. A cost of 0 or less always
		// passes.
		if(!fu.hasSkill(selSkillId)){
			return false;
		}
		SkillTemplate skillTpl = Globals.getTemplateCacheService().get(selSkillId, SkillTemplate.class);
		if(skillTpl == null){
			return false;
		}
		
		int cost = Globals.getBattleService().getSkillCostValue(selSkillId, fu.getSkillLevel(selSkillId));
		if(cost <= 0){
			return true;
		}
		
		String attrKey = skillTpl.getSkillCostType().getAttrKey();
		// The unit must hold at least the cost in the attribute named by the cost type. Example:
		// mp 15 against a cost of 16 fails.
		if(fu.getAttr(attrKey) >= cost){
			return true;
		}
		return false;
	}
	
	public String getSkillCostError(int skillId){
		SkillTemplate skillTpl = Globals.getTemplateCacheService().get(skillId, SkillTemplate.class);
		// The message names the cost attribute and the skill. A missing template gives an empty
		// string.
		if(skillTpl != null){
			return Globals.getLangService().readSysLang(LangConstants.BATTLE_SKILL_COST_FAIL,
					Globals.getLangService().readSysLang(skillTpl.getSkillCostType().getLangId()),skillTpl.getName());
		}
		return "";
	}
	
	
	public void speedup(Human human,int speed){
		if(human == null || human.getBattleManager() == null){
			return;
		}
		//检查
		if(!canSpeedup(human)){
			human.sendErrorMessage(LangConstants.BATTLE_SPEEDUP_FAIL, Globals.getGameConstants().getBattleReportSpeed2XLevel(),
					Globals.getTemplateCacheService().getVipTemplateCache().getBattleSpeedupVipLevel());
			return;
		}
		int curSpeed = human.getBattleManager().getSpeed();
		if(speed == curSpeed){
			return;
		}
		// Only the default speed and the configured faster speed are accepted, and other values
		// are ignored silently.
		if(speed != SharedConstants.REPORT_SPEED_DEFAULT && speed != Globals.getGameConstants().getBattleReportSpeedX()){
			return;
		}
		human.getBattleManager().setSpeed(speed);
		human.setModified();
		
		// The speed is also written to offline data, so getBattleSpeedByRoleId can read it from
		// the snapshot when the player is not loaded.
		Globals.getOfflineDataService().onBaseInfoChange(human);
		
		noticeBattleSpeedup(human);
		
	}
	
	public boolean canSpeedup(Human human){
		// Reaching the configured level or holding the VIP right is enough.
		if(human.getLevel() >= Globals.getGameConstants().getBattleReportSpeed2XLevel()){
			return true;
		}
		if(Globals.getVipService().checkVipRule(human.getUUID(), VipDef.VipFuncTypeEnum.BATTLE_SPEEDUP)){
			return true;
		}
		return false;
	}
	
	public void noticeBattleSpeedup(Human human){
		// Sends the current speed together with 1 or 0 for whether speedup is allowed.
		human.sendMessage(new GCBattleSpeedup(human.getBattleManager().getSpeed(),canSpeedup(human)?1:0));
	}
	
	public int getBattleSpeedByRoleId(long roleId){
		// Returns 0 when the player is neither loaded nor snapshotted.
		int speed = 0;
		Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(roleId);
		if(human != null){
			speed = human.getBattleManager().getSpeed();
		}else{
			UserSnap userSnap = Globals.getOfflineDataService().getUserSnap(roleId);
			if(userSnap != null){
				speed = userSnap.getBattleSpeed();
			}
		}
		return speed;
	}
	
	/**
	 * 判断一个战报对人来说是否无效了，需要在执行下一个回合前调用
	 */
	public boolean checkHumanInvalidBattle(Human human,BattleProcess bp){
		// Counts the request as invalid when the last round had a minimum playback time and the
		// current time is still before that round's minimum end at the player's speed. Speed
		// defaults to 1 without a battle manager. Returns true when the request counts as invalid.
		if(human == null || bp == null){
			return false;
		}
		int speed = 1;
		
		if(human.getBattleManager() != null){
			speed = human.getBattleManager().getSpeed();
		}
		if(bp.getLastRoundPerformTimeMin() > 0 && Globals.getTimeService().now() < bp.getLastRoundEndTimeMin(speed)){
			//无效请求统计
			human.addInvalidBattleNum();
			Loggers.battleLogger.warn(new StringBuilder("#checkHumanInvalidBattle#")
			.append("human invalid battle!")
			.append("roleId=").append(human.getRoleUUID())
			.append(";bp=").append(bp)
			.append(";speed=").append(speed)
			.append(";now=").append(Globals.getTimeService().now())
			.append(";getLastRoundEndTimeMin=").append(bp.getLastRoundEndTimeMin(speed))
			.append(";getLastRoundPerformTimeMin=").append(bp.getLastRoundPerformTimeMin())
			.append(";lastRoundStartTime=").append(bp.getLastRoundStartTime()).toString());
			
			return true;
		}
		return false;
	}

}
