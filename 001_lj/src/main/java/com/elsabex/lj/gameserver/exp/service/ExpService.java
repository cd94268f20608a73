/*
 * Builds experience tables from a level-to-experience map and applies experience gains against
 * them. createExpConfig finds the level range, and createExpLevelInfo checks it and stores each
 * level's requirement and running total. addExp then walks upward from the current level, either
 * comparing accumulated experience with running totals (sum mode) or spending each level's
 * requirement in turn. The service holds no state; everything comes from the passed ExpConfigInfo.
 */
package com.elsabex.lj.gameserver.exp.service;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.exp.model.ExpConfigInfo;
import com.elsabex.lj.gameserver.exp.model.ExpLevelInfo;
import com.elsabex.lj.gameserver.exp.model.ExpResultInfo;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 经验服务使用本地算法，处理，直接返回值
 *
 */
public class ExpService {
	
	public ExpConfigInfo createExpConfig(Map<Integer,Long> config, boolean isSum,int maxLevel){
		// A maxLevel of 0 means use the highest key in the map; any other value is used as given,
		// even when the map has larger keys.
		int max = maxLevel;
		//最大值
		if(maxLevel==0){
			for(Integer level:config.keySet()){
				if(max<level){
					max = level;
				}
			}
		}
		// Starting min at max lets the scan find the smallest key; keys {1,2,3} give min 1 and max
		// 3.
		int min = max;
		//最小值
		for(Integer level:config.keySet()){
			if(min>level){
				min = level;
			}
		}
	
		// An empty map with maxLevel 0 ends here with null.
		if(max==0){
			return null;
		}
		Map<Integer,ExpLevelInfo> expLevelInfos = createExpLevelInfo(config,max,min);
		if(expLevelInfos==null||expLevelInfos.isEmpty()){
			return null;
		}
		ExpConfigInfo configInfo = new ExpConfigInfo(isSum, max);
		configInfo.setExpLevelConfigs(expLevelInfos);
		return configInfo;
	}

	//找到有序的level,minLevel,maxLevel
	//minLevel,maxLevel是实际的等级
	//基于minLevel,maxLevel初始化数据等级的等级经验关系
	//连续性判断，等级超出level范围
	protected Map<Integer,ExpLevelInfo> createExpLevelInfo(Map<Integer,Long> config,int maxLevel,int min){
		Map<Integer,ExpLevelInfo> levels = new HashMap<Integer, ExpLevelInfo>();
		//第一步，判断连续性，是否出现重叠，如果重叠返回异常，如果不连续返回异常
		int maxValue = maxLevel;
		BitSet bs = new BitSet(maxValue+1);
		for(Integer level:config.keySet()){
			if(bs.get(level)){
				Loggers.gameLogger.error("初始化级别错误有重叠的部分");
				return null;
			}
			bs.set(level);
		}
		//如果那一部分没有数据连续性错误
		for(int i = min;i<=maxValue;i++){
			if(!bs.get(i)){
				Loggers.gameLogger.error("初始化级别错误级别不连续");
				return null;
			}
		}
		
		//计算所需要的经验，和总的经验
		for(int i =min;i<=maxValue;i++){
			ExpLevelInfo level = new ExpLevelInfo();
			level.setLevel(i);
			level.setRequireExp(config.get(i));
			long sum = 0;
			// The total for level i adds requirements from min up to i, so requirements 10, 20, 30
			// for levels 1 to 3 give totals 10, 30, 60.
			for(int j=i;j>=min;j--){
				sum+=config.get(j);
			}
			level.setSumExp(sum);
			levels.put(i, level);
		}
		return levels;
	}

	/**
	 * 默认为经验配置中的最大等级
	 * @param expConfigInfo
	 * @param originalLevel
	 * @param originalExp
	 * @param addExp
	 * @return
	 */
	public ExpResultInfo addExp(ExpConfigInfo expConfigInfo,int originalLevel,long originalExp,long addExp){
		// A limit of 0 makes the other overload cap at the configured maximum level.
		return addExp(expConfigInfo,originalLevel,originalExp,addExp,0);
	}
	/**
	 * 限定等级为0、超过expConfigInfo配置的最大等级或小于原始等级时，以expConfigInfo配置的最大等级为准。
	 * @param expConfigInfo
	 * @param originalLevel
	 * @param originalExp
	 * @param addExp
	 * @param limitLevel 限定的最高等级,默认为经验配置中的最大等级
	 * @return
	 */
	public ExpResultInfo addExp(ExpConfigInfo expConfigInfo,int originalLevel,long originalExp,long addExp,int limitLevel){
		ExpResultInfo result = new ExpResultInfo();
		result.setOriginalExp(originalExp);
		result.setOriginalLevel(originalLevel);
		boolean isSum = expConfigInfo.isSum();
		int maxLevel = limitLevel;

		// Example: configured max 50, limit 30 and originalLevel 35 fall back to 50 because the
		// player is already past the limit.
		if(limitLevel == 0 || limitLevel > expConfigInfo.getMaxLevel() || originalLevel > limitLevel){
			maxLevel = expConfigInfo.getMaxLevel();
		}
		//累加配置
		if(isSum){
			long currencyExp = originalExp+addExp;
			//给一个默认值
			ExpLevelInfo expLevelInfo = expConfigInfo.getExpLevelConfigs().get(originalLevel);
			// Stops at the first level whose running total exceeds the experience, or ends on the
			// maxLevel entry; with totals 10, 30, 60 and 35 experience from level 1 it stops at
			// level 3.
			for(int i=originalLevel;i<=maxLevel;i++){
				expLevelInfo = expConfigInfo.getExpLevelConfigs().get(i);
				long sum = expLevelInfo.getSumExp();
				//此处不需要扣除升级的经验，因为比较的是累计经验
				if(currencyExp<sum){
					break;
				}
			}
			//最后值，防止超过最大经验，即下一级并未升级，并且此时不可能为最大级别
			currencyExp =Math.min(currencyExp, expLevelInfo.getSumExp()-1);
			result.setCurrencyExp(currencyExp);
			result.setLevel(expLevelInfo.getLevel());
			result.setMaxExp(expLevelInfo.getSumExp());
			// With total 60 and 35 experience this gives 25.
			result.setNextLevelRequire(expLevelInfo.getSumExp()-currencyExp);
			
			// Compared with the configured maximum, not the limit, so a player held back by
			// limitLevel still gets a next level.
			if(expLevelInfo.getLevel()!=expConfigInfo.getMaxLevel()){
				result.setNextLevel(expLevelInfo.getLevel()+1);
			}
		}else{
			//唯一配置逻辑，且对应的范围肯定没有重叠和不连续的。因为在初始化时已经检查过
			long currencyExp = originalExp+addExp;
			ExpLevelInfo expLevelInfo = expConfigInfo.getExpLevelConfigs().get(originalLevel);
			// Each cleared level subtracts its requirement, except at maxLevel where the remainder
			// is kept for the clamp; requirements 10, 20, 30 and 35 from level 1 leave 25, then 5,
			// and the loop stops at level 3 with 5.
			for(int i=originalLevel;i<=maxLevel;i++){
				expLevelInfo = expConfigInfo.getExpLevelConfigs().get(i);
				long requiredExp = expLevelInfo.getRequireExp();
				if(currencyExp<requiredExp){
					break;
				}
				if(i<maxLevel){
					currencyExp-=requiredExp;
				}
			}
			//防止超过最大经验，即下一级并未升级，并且此时不可能为最大级别
			currencyExp =Math.min(currencyExp, expLevelInfo.getRequireExp()-1);
			result.setCurrencyExp(currencyExp);
			result.setLevel(expLevelInfo.getLevel());
			result.setMaxExp(expLevelInfo.getRequireExp());
			result.setNextLevelRequire(expLevelInfo.getRequireExp() - currencyExp);
			
			
			if(expLevelInfo.getLevel()!=expConfigInfo.getMaxLevel()){
				result.setNextLevel(expLevelInfo.getLevel()+1);
			}
		}
		return result;
	}
	
	/**
	 * 根据当前等级算出当前经验值
	 * @param expConfigInfo
	 * @param originalLevel
	 * @param originalExp
	 * @return
	 */
	public ExpResultInfo getCurrencyExpInfo(ExpConfigInfo expConfigInfo,int originalLevel,long originalExp){
		// A zero gain recomputes level, cap and next level from stored values, applying the same
		// clamp as a real gain.
		return addExp(expConfigInfo,originalLevel,originalExp,0);
	}

	
	/**
	 * 判断角色是否已达到最大经验(不是最大等级)
	 * @param expConfigInfo
	 * @param originalLevel
	 * @param originalExp
	 * @param limitLevel
	 * @return
	 */
	public boolean isReachMaxExp(ExpConfigInfo expConfigInfo,
			int originalLevel, long originalExp,int limitLevel) {
		boolean flag = false;
		int maxLevel = expConfigInfo.getMaxLevel();
		// A non-positive or too-high limit falls back to the configured maximum level.
		if (limitLevel <= 0 || limitLevel > maxLevel) {
			limitLevel = maxLevel;
		}
		// Uses the cap level's own requirement; with 30 there, level at or above the cap and 29
		// experience count as full.
		long limitLevelExp = expConfigInfo.getExpLevelConfigs().get(limitLevel).getRequireExp();
		if (originalLevel >= limitLevel && (originalExp >= limitLevelExp - 1)) {
			flag = true;
		}
		return flag;
	}
}
