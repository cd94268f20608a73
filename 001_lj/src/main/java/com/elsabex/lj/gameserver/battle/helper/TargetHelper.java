/*
 * Chooses which fight units an action's skill effect lands on and records them on the Action with
 * setTargets. selectTargets is the main entry: it reads flags from a SkillEffectTemplate, and
 * findTargets turns the target type into a pool of living, dead or all units on one side.
 * getTargetOfCollection then trims that pool and applies the range type: random, one, all or
 * cross. Cross ranges use the static CrossPosMap table. The public getEnemies and getFriends
 * helpers split two sides relative to a unit, and getTargetByPos does position lookups for the
 * whole file.
 */
package com.elsabex.lj.gameserver.battle.helper;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.RandomUtil;
import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.skill.template.SkillEffectTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * 提供目标选择的帮助类.
 */
public abstract class TargetHelper {

	/**
	 * Shared battle logger; every selection failure in this class is reported here rather than
	 * thrown.
	 */
	public static final Logger logger = Loggers.battleLogger;
	
	/** 站位 -> 以该站位为中心的十字范围内的站位 */
	public static final Map<Integer, int[]> CrossPosMap = Maps.newHashMap();
	static {
		// Each entry lists the center position itself plus its cross neighbours; positions 4, 5, 9
		// and 10 have only three entries. Only keys 1 to 10 are filled.
		CrossPosMap.put(1, new int[]{1,2,3,6});
		CrossPosMap.put(2, new int[]{1,2,4,7});
		CrossPosMap.put(3, new int[]{1,3,5,8});
		CrossPosMap.put(4, new int[]{2,4,9});
		CrossPosMap.put(5, new int[]{3,5,10});
		CrossPosMap.put(6, new int[]{1,6,7,8});
		CrossPosMap.put(7, new int[]{2,6,7,9});
		CrossPosMap.put(8, new int[]{3,6,8,10});
		CrossPosMap.put(9, new int[]{4,7,9});
		CrossPosMap.put(10, new int[]{5,8,10});
	} 
	
	
	/**
	 * 生成目标代号列表.
	 */
	public static List<String> toReport(List<FightUnit> targets) {
		// Keeps the order of targets, so the report lines up index by index with the target list.
		List<String> result = new ArrayList<String>();
		for (FightUnit target : targets) {
			result.add(target.getIdentifier());
		}
		return result;
	}

	/**
	 * 快速检测是否找不到目标.
	 * 
	 * @return true, 没有找到目标.
	 */
	public static boolean targetNotFound(Action action, IEffect effect) {
		// A null list and an empty list are treated the same; getTargets is called a second time
		// for the emptiness check.
		if (action.getTargets(effect) == null
				|| action.getTargets(effect).isEmpty()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 混乱状态下随机选择一个目标.
	 * 
	 * @param action
	 * @param effect
	 */
	public static void selectTargetOnChaos(Action action, IEffect effect) {
		//从敌方和友方活着的单位中随机选一个,不包含自己
		List<FightUnit> fuCol = new ArrayList<FightUnit>();
		// Enemies and friends are merged so a chaotic unit may hit either side; removing the owner
		// keeps it from picking itself.
		fuCol.addAll(action.getEnemies());
		fuCol.addAll(action.getFriends());
		fuCol.remove(action.getOwner());
		if(!fuCol.isEmpty()){
			List<FightUnit> targets = new ArrayList<FightUnit>();
			// The bounds 0 and size-1 index into fuCol. With 4 candidates, the index comes from
			// the range 0 to 3.
			int randIndex = RandomUtil.nextEntireInt(0, fuCol.size()-1);
			targets.add(fuCol.get(randIndex));
			action.setTargets(effect, targets);
		}else{
			// With no candidate, the action's targets for this effect are not set here, and only
			// an error is logged.
			logger.error("selectTargetOnChaos ERROR!fuCol is empty!effect=" + effect.getId()
					+ ";action=" + action);
		}
	}
	
	/**
	 * 从战斗序列中选择目标.
	 * 
	 * @param action
	 * @param effect
	 * @param effectTpl
	 */
	public static void selectTargets(Action action, IEffect effect,
			SkillEffectTemplate effectTpl,int targetNum) {
		// The six template-driven arguments decide the pool and the range, and targetNum only
		// matters for RANDOM ranges.
		List<FightUnit> targets = findTargets(action, effectTpl.isTargetSelf(),
				effectTpl.isTargetSelect(), effectTpl.getTargetType(),
				effectTpl.getRangeType(), effectTpl.getEffectType(),targetNum);
		if(targets != null && !targets.isEmpty()){
			// Targets are written only when at least one was found, so an empty selection never
			// replaces targets through this path.
			action.setTargets(effect, targets);
		}else{
			logger.error("selectTargets ERROR!target is null or empty!effect=" + effect.getId()
					+ ";action=" + action);
		}
	}

	/**
	 * 
	 * @param action
	 * @param isTargetSelf
	 *            是否选择自己为目标.
	 * @param isTargetSelect
	 *            是否选择站位
	 * @param targetType
	 *            目标类型，敌人，友军.
	 * @param rangType
	 *            打击范围类型,随机，单个，全体，十字.
	 * @param effectType IEffect类型.
	 * @param targetNum 随机命中目数
	 */
	private static List<FightUnit> findTargets(Action action,
			boolean isTargetSelf, boolean isTargetSelect,
			BattleDef.TargetType targetType, BattleDef.RangeType rangType,
			BattleDef.EffectType effectType,int targetNum) {
		// When the template flag is false, the action's main target list is returned as it is, and
		// none of the filtering below applies.
		if (!isTargetSelf) {
			return action.getMainTarget();
		}
		// 自己是目标
		List<FightUnit> result = new ArrayList<FightUnit>();
		FightUnit owner = action.getOwner();
		int targetPos = 0;
		if (isTargetSelect) {
			// A selected position is used only when it is positive; otherwise targetPos stays 0,
			// which later means no preferred position.
			if(owner.getSelTarget() > 0){
				targetPos = owner.getSelTarget();
			}
		}
		switch (targetType) {
		case ENEMY:
			//敌方的选定位置加了100,这里减去还原
			if (targetPos != 0) {
				// Enemy positions carry an offset of 100. For example, a selection of 103 becomes
				// 3. A selection of 5 would give -95, so it is clamped to 0 and logged, and the
				// range then behaves as if nothing was selected.
				targetPos = targetPos - 100;
				if (targetPos < 0) {
					targetPos = 0;
					//防止没认真处理targetPos>100的情况,这里打印一条错误日志,以便查找错误
					logger.error("targetPos is less than 0!owner=" + owner.getIdentifier());
				}
			}
			//取敌人活着的作为目标集合
			result.addAll(getTargetOfCollection(true, action, targetPos,
					rangType, effectType,targetNum,true,false,false));
			break;
		case OUR:
			result.addAll(getTargetOfCollection(false, action, targetPos,
					rangType, effectType,targetNum,true,false,false));
			break;
		case MYSELF:
			result.add(owner);
			break;
		case ENEMY_CAN_CATCH:
			// Only one catchable enemy is ever targeted; if none exists the result stays empty.
			FightUnit canCatchPet = getEnemyCanCatch(action);
			if (canCatchPet != null) {
				result.add(canCatchPet);
			}
			break;
		case OUR_DEAD:
			//取己方死去的作为目标集合
			result.addAll(getTargetOfCollection(false, action, targetPos,
					rangType, effectType,targetNum,false,false,false));
			break;
		case OUR_ALL:
			//取己方包括活着和死去的作为目标集合
			result.addAll(getTargetOfCollection(false, action, targetPos,
					rangType, effectType,targetNum,false,true,false));
			break;
		case MY_OWN_ALL:
			//取己方属于自己的所有单位,包括活着和死去的
			result.addAll(getMyOwnAllFus(action));
			break;
		case MY_OWN_PET:
			//取己方活着的宠物作为目标集合
			result.addAll(getTargetOfCollection(false, action, targetPos,
					rangType, effectType,targetNum,true,false,true));
			break;
		case ENEMY_PET:
			//取敌人宠物活着的作为目标集合
			result.addAll(getTargetOfCollection(true, action, targetPos > 100 ? targetPos - 100 : targetPos,
					rangType, effectType,targetNum,true,false,true));
			break;
		case ALL_NOT_DEAD:
			//选定位置大于100时从敌方选取,否则从己方选取
			if(targetPos > 100){
				// Here the offset chooses the side: a selection of 104 targets enemy position 4,
				// and 4 targets friend position 4. This uses the overload without a pet filter.
				result.addAll(getTargetOfCollection(true, action, targetPos - 100,
						rangType, effectType,targetNum,true,false));
			}else{
				result.addAll(getTargetOfCollection(false, action, targetPos,
						rangType, effectType,targetNum,true,false));
			}
			break;
		default:
			break;
		}
		return result;
	}
	/**
	 * 取对应主人的所有战斗单位
	 * @param action 战斗发起人
	 * @return 友方中属于action所有者的所有战斗单位,包括死去的
	 */
	private static List<FightUnit> getMyOwnAllFus(Action action){
		List<FightUnit> fuCol = new ArrayList<FightUnit>();
		
		// Matches on the owner's ownerId, so the owner itself is included when it is among the
		// friends. Living units come first in the result, then dead ones.
		long ownerId = action.getOwner().getOwnerId();
		for(FightUnit fu : action.getFriends()){
			if(fu.getOwnerId() == ownerId){
				fuCol.add(fu);
			}
		}
		//死亡的
		for(FightUnit fu : action.getDeadFriends()){
			if(fu.getOwnerId() == ownerId){
				fuCol.add(fu);
			}
		}
		return fuCol;
	}
	
	private static FightUnit getEnemyCanCatch(Action action) {
		
		// 只取第一只可捕捉的
		Collection<FightUnit> col = action.getEnemies();
		// The result is the first catchable unit in the iteration order of getEnemies.
		for (FightUnit f : col) {
			if(f.canBeCaught()) {
				return f;
			}
		}
		return null;
	}

	/**
	 * 选择攻击目标.
	 * 
	 * @param isEnemy
	 *            是否是敌人
	 * @param action
	 *            战斗序列
	 * @param rangType
	 *            打击范围.
	 * @param isLive 是否取活着的
	 * @param isAll 是所有人
	 * @param isPet 是否只取宠物
	 */
	private static List<FightUnit> getTargetOfCollection(boolean isEnemy,
			Action action, int targetPos, BattleDef.RangeType rangType,
			BattleDef.EffectType effectType, int targetNum,boolean isLive,boolean isAll,boolean isPet) {
		List<FightUnit> result = new ArrayList<FightUnit>();
		List<FightUnit> fuCol = new ArrayList<FightUnit>();
		// isAll wins over isLive; when isAll is false, isLive picks either the living list or the
		// dead list of the chosen side.
		if(isAll){
			fuCol.addAll(isEnemy ? action.getEnemies() : action.getFriends());
			fuCol.addAll(isEnemy ? action.getDeadEnemies() : action.getDeadFriends());
		}else{
			if (isLive) {
				fuCol.addAll(isEnemy ? action.getEnemies() : action.getFriends());
			} else {
				fuCol.addAll(isEnemy ? action.getDeadEnemies() : action.getDeadFriends());
			}
		}
		//剔除不可操作者
		Iterator<FightUnit> it = fuCol.iterator();
		while(it.hasNext()){
			FightUnit f = it.next();
			// Units failing canOp are dropped before any range logic, so they can never be picked,
			// even at the selected position.
			if (!f.canOp()){
				it.remove();
			}
		}
		if (isPet) {
			Iterator<FightUnit> itPet = fuCol.iterator();
			while(itPet.hasNext()){
				FightUnit f = itPet.next();
				if (!f.isPet()){
					itPet.remove();
				}
			}
		}
		switch (rangType) {
		case RANDOM:
			//选全部
			if (fuCol.size() <= targetNum) {
				result.addAll(fuCol);
			} else {
				if (targetNum < 1) {
					// Reached only when the pool is larger than targetNum, so a non-positive count
					// is raised to 1 and at least one unit gets hit.
					targetNum = 1;
					logger.error("targetNum less than 1!");
				}
				
				//1.选特定位置的
				List<FightUnit> tmpList = new ArrayList<FightUnit>();
				// Example: with 5 units, targetNum 3 and a unit at position 2, that unit is taken,
				// targetNum drops to 2, and the other 4 go to tmpList. RandomUtils.hitObjects then
				// draws the remaining 2 from them.
				if (targetPos > 0) {
					for (FightUnit fu : fuCol) {
						if (fu.getPosition() == targetPos) {
							result.add(fu);
							targetNum--;
							continue;
						}
						tmpList.add(fu);
					}
				} else {
					tmpList.addAll(fuCol);
				}
				//2.再随机选几个
				if (targetNum > 0) {
					result.addAll(RandomUtils.hitObjects(tmpList, targetNum));
				}
			}
			break;
		case ONE:
			//选一个 
			FightUnit t = null;
			List<FightUnit> fuList = new ArrayList<FightUnit>(fuCol);
			if (targetPos > 0) {
				// The preferred position is tried first. fuList is a separate copy of the same
				// units for the random fallback.
				t = getTargetByPos(fuCol, targetPos);
			}
			//没有选定目标且允许随机时,随机选一个
			if(t == null && !isForbidRandTarget(effectType)){
				if(fuList.size() == 1){
					t = fuList.get(0);
				}else{
					List<FightUnit> rnd = RandomUtils.hitObjects(fuList,1);
					if(rnd != null && rnd.size() == 1){
						t = rnd.get(0);
					}
				}
			}
			if (t != null) {
				result.add(t);
			}
			break;
		case ALL:
			result.addAll(fuCol);
			break;
		case CROSS:
			if (fuCol.isEmpty()) {
				break;
			}
			// Without a selected position, a random unit's position becomes the center, so the
			// cross always contains at least that unit.
			if (targetPos <= 0) {
				//随机选一个中心
				FightUnit centerFu = fuCol.get(RandomUtil.nextEntireInt(0, fuCol.size()-1));
				targetPos = centerFu.getPosition();
			}
			//取中心的十字范围内的位置作为目标
			int[] posArr = CrossPosMap.get(targetPos);
			for (int i = 0; i < posArr.length; i++) {
				FightUnit tu = getTargetByPos(fuCol, posArr[i]);
				if (tu != null) {
					result.add(tu);
				}
			}
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * 选择攻击目标,不区分是否宠物.
	 * 
	 * @param isEnemy
	 *            是否是敌人
	 * @param action
	 *            战斗序列
	 * @param rangType
	 *            打击范围.
	 * @param isLive 是否取活着的
	 * @param isAll 是所有人
	 */
	private static List<FightUnit> getTargetOfCollection(boolean isEnemy,
			Action action, int targetPos, BattleDef.RangeType rangType,
			BattleDef.EffectType effectType, int targetNum,boolean isLive,boolean isAll) {
		// Same steps as the nine-argument overload but without the pet filter; findTargets uses it
		// only for ALL_NOT_DEAD.
		List<FightUnit> result = new ArrayList<FightUnit>();
		List<FightUnit> fuCol = new ArrayList<FightUnit>();
		if(isAll){
			fuCol.addAll(isEnemy ? action.getEnemies() : action.getFriends());
			fuCol.addAll(isEnemy ? action.getDeadEnemies() : action.getDeadFriends());
		}else{
			if (isLive) {
				fuCol.addAll(isEnemy ? action.getEnemies() : action.getFriends());
			} else {
				fuCol.addAll(isEnemy ? action.getDeadEnemies() : action.getDeadFriends());
			}
		}
		//去掉不能操作的单位
		Iterator<FightUnit> it = fuCol.iterator();
		while(it.hasNext()){
			FightUnit f = it.next();
			if (!f.canOp()){
				it.remove();
			}
		}
		switch (rangType) {
		case RANDOM:
			//数量不够时全部选中
			if (fuCol.size() <= targetNum) {
				result.addAll(fuCol);
			} else {
				if (targetNum < 1) {
					targetNum = 1;
					logger.error("targetNum less than 1!");
				}
				
				//先取选定位置上的单位
				List<FightUnit> tmpList = new ArrayList<FightUnit>();
				// A unit at the selected position is always included first and counts toward
				// targetNum.
				if (targetPos > 0) {
					for (FightUnit fu : fuCol) {
						if (fu.getPosition() == targetPos) {
							result.add(fu);
							targetNum--;
							continue;
						}
						tmpList.add(fu);
					}
				} else {
					tmpList.addAll(fuCol);
				}
				//剩余数量从其他单位中随机
				if (targetNum > 0) {
					result.addAll(RandomUtils.hitObjects(tmpList, targetNum));
				}
			}
			break;
		case ONE:
			//单个目标
			FightUnit t = null;
			List<FightUnit> fuList = new ArrayList<FightUnit>(fuCol);
			if (targetPos > 0) {
				t = getTargetByPos(fuCol, targetPos);
			}
			//选定位置上没有单位且允许随机时,随机取一个
			if(t == null && !isForbidRandTarget(effectType)){
				if(fuList.size() == 1){
					t = fuList.get(0);
				}else{
					List<FightUnit> rnd = RandomUtils.hitObjects(fuList,1);
					if(rnd != null && rnd.size() == 1){
						t = rnd.get(0);
					}
				}
			}
			if (t != null) {
				result.add(t);
			}
			break;
		case ALL:
			result.addAll(fuCol);
			break;
		case CROSS:
			if (fuCol.isEmpty()) {
				break;
			}
			if (targetPos <= 0) {
				//没有选定位置时随机定一个中心
				FightUnit centerFu = fuCol.get(RandomUtil.nextEntireInt(0, fuCol.size()-1));
				targetPos = centerFu.getPosition();
			}
			//中心周围十字范围内的单位都是目标
			int[] posArr = CrossPosMap.get(targetPos);
			for (int i = 0; i < posArr.length; i++) {
				FightUnit tu = getTargetByPos(fuCol, posArr[i]);
				if (tu != null) {
					result.add(tu);
				}
			}
			break;
		default:
			break;
		}
		return result;
	}
	
	private static boolean isForbidRandTarget(BattleDef.EffectType effectType) {
		// Only UseDrugs returns true; every other effect type may get a random single target.
		if (effectType == BattleDef.EffectType.UseDrugs) {
			return true;
		}
		return false;
	}

	/**
	 * 取出敌人序列.
	 * 
	 * @param unit
	 * @param attackers
	 *            战斗方1
	 * @param defenders
	 *            战斗方2
	 */
	public static Collection<FightUnit> getEnemies(FightUnit unit,
			Collection<FightUnit> attackers, Collection<FightUnit> defenders) {
		// Only the first unit of the first non-empty side is compared. If it is on the same side
		// as unit, the other collection is the enemy side; otherwise this one is.
		if (!attackers.isEmpty()) {
			for (FightUnit temp : attackers) {
				// 如果方一与unit同为攻方或同为守方，则说明方一为unit的友方
				if (temp.isAttacker() == unit.isAttacker()) {
					return defenders;
				}
				// The break ends the loop after one element, so the side of the first unit stands
				// for its whole collection.
				break;
			}
			return attackers;
		}
		if (!defenders.isEmpty()) {
			for (FightUnit temp : defenders) {
				// 如果方二与unit同为攻方或同为守方，则说明方二为unit的友方
				if (temp.isAttacker() == unit.isAttacker()) {
					return attackers;
				}
				break;
			}
			return defenders;
		}
		// Both sides empty gives an immutable empty list.
		return Collections.emptyList();
	}

	/**
	 * 取出友方序列.
	 * 
	 * @param unit
	 * @param attackers
	 *            战斗方1
	 * @param defenders
	 *            战斗方2
	 */
	public static Collection<FightUnit> getFriends(FightUnit unit,
			Collection<FightUnit> attackers, Collection<FightUnit> defenders) {
		if (!attackers.isEmpty()) {
			for (FightUnit temp : attackers) {
				// Mirror of getEnemies: the first unit's attacker flag decides which collection is
				// returned as friends.
				if (temp.isAttacker() == unit.isAttacker()) {
					return attackers;
				}
				break;
			}
			return defenders;
		}
		if (!defenders.isEmpty()) {
			for (FightUnit temp : defenders) {
				if (temp.isAttacker() == unit.isAttacker()) {
					return defenders;
				}
				break;
			}
			return attackers;
		}
		// Both sides empty gives an immutable empty list here too.
		return Collections.emptyList();
	}

	public static FightUnit getTargetByPos(Collection<FightUnit> targetCol,
			int position) {
		// Returns the first unit found at the position, or null if none matches; callers treat
		// null as no unit there.
		for (FightUnit f : targetCol) {
			if (f.getPosition() == position) {
				return f;
			}
		}
		return null;
	}

	
}
