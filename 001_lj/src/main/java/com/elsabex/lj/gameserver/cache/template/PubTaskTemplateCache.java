/*
 * Loads tavern task configuration at startup into lookup tables used for weighted random picks.
 * init must load groups first, because level loading rejects any task whose group id was not
 * collected from the group templates; it then builds the level tables and finally the tavern
 * experience curve. Group tables hold running weight sums per group, in two parallel sets, the
 * Bond set using its own weights and a star set per group; level tables hold raw weights per
 * tavern level and per actual player level. Bad configuration throws TemplateConfigException
 * during init.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exp.model.ExpConfigInfo;
import com.elsabex.lj.gameserver.pubtask.template.PubLevelTemplate;
import com.elsabex.lj.gameserver.pubtask.template.PubTaskGroupTemplate;
import com.elsabex.lj.gameserver.pubtask.template.PubTaskTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 酒馆任务模板数据缓存
 * 
 */
public class PubTaskTemplateCache implements InitializeRequired {

	/**
	 * Multiplier that packs a level range into one int key; calcLevelKey and getLevelKey both rely
	 * on levelMax staying below it.
	 */
	private static final int MOD = 1000;
	protected TemplateService templateService;
	/**
	 * 酒馆等级，角色等级，模板列表
	 */
	private Map<Integer, Map<Integer, List<PubTaskTemplate>>> levelRandMap = Maps.newHashMap();
	
	/**
	 * 酒馆等级，角色等级，权重列表
	 */
	private Map<Integer, Map<Integer, List<Integer>>> levelWeightMap = Maps.newHashMap();
	
	/**
	 * 酒馆任务组id，模板列表，不支持重复
	 */
	private Map<Integer, List<PubTaskGroupTemplate>> groupRandMap = Maps.newHashMap();
	/**
	 * 酒馆任务组id，权重，离散累计和
	 */
	private Map<Integer, List<Integer>> groupWeightMap = Maps.newHashMap();
	/**
	 * 酒馆任务组id，总权重和
	 */
	private Map<Integer, Integer> groupWeightTotalMap = Maps.newHashMap();
	
	/**
	 * 酒馆任务组id，模板列表，支持重复
	 */
	private Map<Integer, List<PubTaskGroupTemplate>> bondGroupRandMap = Maps.newHashMap();
	/**
	 * 酒馆任务组id，权重，离散累计和
	 */
	private Map<Integer, List<Integer>> bondGroupWeightMap = Maps.newHashMap();
	/**
	 * 酒馆任务组id，总权重和
	 */
	private Map<Integer, Integer> bondGroupWeightTotalMap = Maps.newHashMap();
	/**
	 * 酒馆任务组id，每个任务组下的星级列表
	 */
	private Map<Integer, Set<Integer>> bondGroupStarMap = Maps.newHashMap();
	
	/**
	 * 酒馆 经验配置，按等级增加经验
	 */
	private ExpConfigInfo pubExpConfigInfo;
	
	
	public PubTaskTemplateCache(TemplateService templateService) {
		super();
		this.templateService = templateService;
	}

	@Override
	public void init() {
		//初始化任务组的权重随机列表及星级
		initGroupRandMap();
		//初始化当前酒馆等级的权重随机列表
		initLevelRandMap();
		
		//初始化经验表
		initLevelExpInfo();
	}
	
	/**
	 * 初始化组的选择的权重，先初始化组的选择概率
	 */
	private void initGroupRandMap() {
		// Quest ids must be unique across all group templates; a repeat throws before that row
		// touches any table.
		Set<Integer> questIdSet = new HashSet<Integer>(); 
		for(PubTaskGroupTemplate tpl: templateService.getAll(PubTaskGroupTemplate.class).values()) {
			if (questIdSet.contains(tpl.getQuestId())) {
				throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "任务Id重复！" + tpl.getQuestId());
			}
			questIdSet.add(tpl.getQuestId());
			int groupId = tpl.getQuestGroupId();
			int wt = tpl.getWeight();
			
			//不支持重复组id的随机
			List<PubTaskGroupTemplate> lst = this.groupRandMap.get(groupId);
			if(lst == null) {
				lst = new ArrayList<PubTaskGroupTemplate>();
				this.groupRandMap.put(groupId, lst);
			}
			lst.add(tpl);
			
			List<Integer> wLst = this.groupWeightMap.get(groupId);
			if(wLst == null) {
				wLst = new ArrayList<Integer>();
				this.groupWeightMap.put(groupId, wLst);
			}
			// Running sum: weights 10, 30, 60 in one group give the list [10, 40, 100] and a total
			// of 100, so each entry records the end of its slice of the total.
			int weight = 0;
			if(this.groupWeightTotalMap.containsKey(groupId)) {
				weight = this.groupWeightTotalMap.get(groupId);
			}
			weight += wt;
			this.groupWeightTotalMap.put(groupId, weight);
			wLst.add(weight);
			
			//支持重复组id的随机
			{
				// Same running-sum scheme using the bond weight; every template lands in both
				// tables, so the two lists for a group have equal length and order.
				int wtBond = tpl.getBondWeight();
				
				List<PubTaskGroupTemplate> lstBond = this.bondGroupRandMap.get(groupId);
				if(lstBond == null) {
					lstBond = new ArrayList<PubTaskGroupTemplate>();
					this.bondGroupRandMap.put(groupId, lstBond);
				}
				lstBond.add(tpl);
				
				List<Integer> wLstBond = this.bondGroupWeightMap.get(groupId);
				if(wLstBond == null) {
					wLstBond = new ArrayList<Integer>();
					this.bondGroupWeightMap.put(groupId, wLstBond);
				}
				int weightBond = 0;
				if(this.bondGroupWeightTotalMap.containsKey(groupId)) {
					weightBond = this.bondGroupWeightTotalMap.get(groupId);
				}
				weightBond += wtBond;
				this.bondGroupWeightTotalMap.put(groupId, weightBond);
				wLstBond.add(weightBond);
				
				// Distinct star values per group, read by getGroupRandMaxStar.
				Set<Integer> set = this.bondGroupStarMap.get(groupId);
				if(set == null) {
					set = new HashSet<Integer>();
					this.bondGroupStarMap.put(groupId, set);
				}
				set.add(tpl.getQuestStar());
			}
		}
	}

	/**
	 * 初始化酒馆任务的权重随机列表，再初始化在等级区间下的概率
	 */
	private void initLevelRandMap() {
		// pubLevel -> (levelMin -> levelMax), used only to validate ranges after the loop.
		Map<Integer, Map<Integer,Integer>> tmpMap = Maps.newHashMap();
		for(PubTaskTemplate tpl: templateService.getAll(PubTaskTemplate.class).values()) {
			int pubLevel = tpl.getPubLevel();
			int levelMin = tpl.getLevelMin();
			int levelMax = tpl.getLevelMax();
			int wt = tpl.getWeight();
			int groupId = tpl.getQuestGroupId();
			// Relies on initGroupRandMap having run first.
			if(!this.groupRandMap.containsKey(groupId)) {
				throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "任务组Id不存在！groupId=" + groupId);
			}
			
			//验证key是否重复
			Map<Integer, Integer> tt = tmpMap.get(pubLevel);
			if(tt == null) {
				tt = new HashMap<Integer, Integer>();
				tmpMap.put(pubLevel, tt);
			}
			// Several templates may share one range; the same levelMin with a different levelMax
			// counts as an overlap and throws.
			if (tt.containsKey(levelMin)) {
				if(tt.get(levelMin) != levelMax) {
					throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "人物等级区间存在重叠的1！");
				}
			}
			tt.put(levelMin, levelMax);
			
			// Example: range 20..39 gives key 20039.
			int levelKey = this.calcLevelKey(levelMin, levelMax);
			
			Map<Integer, List<PubTaskTemplate>> m = this.levelRandMap.get(pubLevel);
			if(m == null) {
				m = Maps.newHashMap();
				this.levelRandMap.put(pubLevel, m);
			}
			List<PubTaskTemplate> lst = m.get(levelKey);
			if(lst == null) {
				lst = new ArrayList<PubTaskTemplate>();
				m.put(levelKey, lst);
			}
			lst.add(tpl);
			
			Map<Integer, List<Integer>> mm = this.levelWeightMap.get(pubLevel);
			if(mm == null) {
				mm = Maps.newHashMap();
				this.levelWeightMap.put(pubLevel, mm);
			}
			List<Integer> mmLst = mm.get(levelKey);
			if(mmLst == null) {
				mmLst = new ArrayList<Integer>();
				mm.put(levelKey, mmLst);
			}
			// Raw weights, not running sums, kept index-aligned with the template list under the
			// same key.
			mmLst.add(wt);
		}
		
		//验证酒馆等级是否缺失
		for(int i = 1; i <= Globals.getGameConstants().getPubMaxLevel(); i++) {
			if(!this.levelRandMap.containsKey(i)) {
				throw new TemplateConfigException("酒馆任务", 0, "酒馆等级缺失！level=" + i);
			}
		}
			
		for(Integer k : tmpMap.keySet()) {
			Map<Integer,Integer> e = tmpMap.get(k);
			// Copy so the inner loop compares each range with every other range of the same tavern
			// level.
			Map<Integer,Integer> tMap = new HashMap<Integer,Integer>();
			tMap.putAll(e);
			
			//验证等级范围交错
			for(Map.Entry<Integer, Integer> entry : e.entrySet()) {
				int levelMin = entry.getKey();
				int levelMax = entry.getValue();
				
				for(Map.Entry<Integer, Integer> te : tMap.entrySet()) {
					int mi = te.getKey();
					int mx = te.getValue();
					
					// Skips comparing a range with itself.
					if(levelMin == mi && levelMax == mx) {
						continue;
					}
					
					// An endpoint inside another range is an overlap: 1..20 and 15..30 fail
					// because 15 lies in 1..20. A range enclosing another is caught when the inner
					// one is the outer-loop entry.
					if((levelMin >= mi && levelMin <= mx)) {
						throw new TemplateConfigException("酒馆任务", 0, "人物等级区间存在重叠的2！publevel=" + k);
					}
					
					if((levelMax >= mi && levelMax <= mx)) {
						throw new TemplateConfigException("酒馆任务", 0, "人物等级区间存在重叠的3！publevel=" + k);
					}
				}
			}
			
			//验证等级是否缺失
			for(int i = 1; i <= Globals.getGameConstants().getLevelMax(); i++) {
				// Every player level needs a covering range that holds at least the refresh count
				// of templates.
				int lk = this.getLevelKey(k, i);
				if(lk == 0) {
					throw new TemplateConfigException("酒馆任务", 0, "人物等级区间缺失！publevel=" + k + ";level=" + i);
				}
				if(levelRandMap.get(k).get(lk).size() < Globals.getGameConstants().getPubTaskRefreshNum()) {
					throw new TemplateConfigException("酒馆任务", 0, "人物等级区间缺失！publevel=" + k + ";level=" + i);
				}
				
				//使用实际人物的等级，取任务配置
				Map<Integer, List<PubTaskTemplate>> m = this.levelRandMap.get(k);
				// Aliases the actual level to the range's list, so callers look up by player level
				// directly; levels 20..39 all share one list object, and the weight map gets the
				// matching list.
				m.put(i, m.get(lk));
				
				Map<Integer, List<Integer>> m1 = this.levelWeightMap.get(k);
				m1.put(i, m1.get(lk));
			}
		}
	}

	private int calcLevelKey(int levelMin, int levelMax) {
		return levelMin * MOD + levelMax;
	}
	
	/**
	 * Linear scan that decodes each key back to its range: 20039 / 1000 = 20 and 20039 % 1000 =
	 * 39, so level 25 returns 20039. Returns 0 when the tavern level is unknown or no range covers
	 * the level.
	 */
	private int getLevelKey(int pubLevel, int level) {
		Map<Integer, List<PubTaskTemplate>> m = this.levelRandMap.get(pubLevel);
		if(m == null || m.isEmpty()) {
			return 0;
		}
		// Plain player-level keys added during validation decode as min 0 and max equal to the
		// key; since levels are filled in ascending order, those keys are all below the level
		// being looked up and never match.
		for(Integer levelKey : m.keySet()) {
			int min = levelKey / MOD;
			int max = levelKey % MOD;
			if(level >= min && level <= max) {
				return levelKey;
			}
		}
		return 0;
	}
	
	private void initLevelExpInfo() {
		// Tavern level id -> experience from each level template; an empty table throws.
		Map<Integer, Long> expConfigMap = new HashMap<Integer, Long>();
		for (PubLevelTemplate temp : (templateService
				.getAll(PubLevelTemplate.class)).values()) {
			expConfigMap.put(temp.getId(), temp.getExp());
		}
		if (expConfigMap.isEmpty()) {
			throw new TemplateConfigException("", 1, "酒馆升级模版为空");
		}

		this.pubExpConfigInfo = Globals.getExpService().createExpConfig(expConfigMap, false, 0);
	}
	
	//////////////////////////////Interface///////////////////////////////////////////////

	public List<PubTaskTemplate> getLevelRandList(int pubLevel, int level) {
		// Expects the actual player level, which init maps for every level from 1 to the maximum;
		// a packed range key also resolves. Returns null when absent.
		if(this.levelRandMap.containsKey(pubLevel) && this.levelRandMap.get(pubLevel).containsKey(level)) {
			return this.levelRandMap.get(pubLevel).get(level);
		}
		return null;
	}
	
	/**
	 * Raw weights aligned by index with getLevelRandList for the same arguments.
	 */
	public List<Integer> getLevelWeightList(int pubLevel, int level) {
		if(this.levelWeightMap.containsKey(pubLevel) && this.levelWeightMap.get(pubLevel).containsKey(level)) {
			return this.levelWeightMap.get(pubLevel).get(level);
		}
		return null;
	}
	
	//下面再封装两种随机的方式，权重为0是无效的
	
	public List<PubTaskGroupTemplate> getGroupRandList(int groupId) {
		// Returns the stored list itself; null for an unknown group.
		if(this.groupRandMap.containsKey(groupId)) {
			return this.groupRandMap.get(groupId);
		}
		return null;
	}
	
	public List<PubTaskGroupTemplate> getBondGroupRandList(int groupId) {
		if(this.bondGroupRandMap.containsKey(groupId)) {
			return this.bondGroupRandMap.get(groupId);
		}
		return null;
	}
	
	/**
	 * 根据酒馆等级和人物等级，查询首个有星级配置的任务组的最大星级
	 * @param pubLevel
	 * @param playerLevel
	 * @return
	 */
	public int getGroupRandMaxStar(int pubLevel, int playerLevel) {
		if (this.levelRandMap.containsKey(pubLevel)) {
			List<PubTaskTemplate> list = this.levelRandMap.get(pubLevel).get(playerLevel);
			// Every group id here was validated to exist and got a star set in the same loop as
			// groupRandMap, so the first template in the list decides the result.
			for(PubTaskTemplate p : list) {
				if(this.bondGroupStarMap.containsKey(p.getQuestGroupId())) {
					Set<Integer> set = this.bondGroupStarMap.get(p.getQuestGroupId());
					int max = 0;
					for(Integer star : set) {
						if(star > max) {
							max = star;
						}
					}
					return max;
				}
			}
		}
		return 0;
	}
	
	/**
	 * Running sums whose last element equals getGroupWeightTotal; a total of 0 means an unknown
	 * group.
	 */
	public List<Integer> getGroupWeightList(int groupId) {
		if(this.groupWeightMap.containsKey(groupId)) {
			return this.groupWeightMap.get(groupId);
		}
		return null;
	}
	
	public int getGroupWeightTotal(int groupId) {
		if(this.groupWeightTotalMap.containsKey(groupId)) {
			return this.groupWeightTotalMap.get(groupId);
		}
		return 0;
	}
	
	/**
	 * Running sums of bond weights, parallel to getBondGroupRandList.
	 */
	public List<Integer> getBondGroupWeightList(int groupId) {
		if(this.bondGroupWeightMap.containsKey(groupId)) {
			return this.bondGroupWeightMap.get(groupId);
		}
		return null;
	}
	
	public int getBondGroupWeightTotal(int groupId) {
		if(this.bondGroupWeightTotalMap.containsKey(groupId)) {
			return this.bondGroupWeightTotalMap.get(groupId);
		}
		return 0;
	}

	/**
	 * Null until init has run.
	 */
	public ExpConfigInfo getPubExpConfigInfo() {
		return pubExpConfigInfo;
	}
	
}
