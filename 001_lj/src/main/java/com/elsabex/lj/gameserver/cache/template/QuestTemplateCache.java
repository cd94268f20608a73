/*
 * Indexes quest templates at startup: prerequisite and follow-up links, the branch quests open at
 * each player level, the starting main-line quest, and the seven-day target schedule. init builds
 * the quest indexes, then checks through the map cache that configured quest NPCs exist on their
 * maps, then loads the seven-day data. Each step throws TemplateConfigException on bad
 * configuration, and the getters return the built sets directly, with null for keys never filled.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.day7target.template.Day7TargetTemplate;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.cond.IQuestCondition;
import com.elsabex.lj.gameserver.task.cond.PreQuestCondition;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class QuestTemplateCache implements InitializeRequired {
	protected TemplateService templateService;
	protected MapTemplateCache mapTemplateCache;
	/**
	 * questId -> preQuestIds
	 */
	private Map<Integer, Set<Integer>> preQuest = new HashMap<Integer, Set<Integer>>();
	/**
	 * questId -> postQuestIds
	 */
	private Map<Integer, Set<Integer>> postQuest = new HashMap<Integer, Set<Integer>>();
	/**
	 * level -> Set<BRANCHquestId>
	 */
	private Map<Integer, Set<Integer>> branchLevelMap = new HashMap<Integer, Set<Integer>>();
	
	/**
	 * 初始任务id
	 */
	private int firstQuestId;

	//////////////////////七日目标
	/**
	 * questId -> 改任务所在的天数
	 */
	private Map<Integer, Integer> day7QuestMap = new HashMap<Integer, Integer>();
	/**
	 * day -> (该天的任务ID列表)
	 */
	private Map<Integer, Set<Integer>> day7QuestDayMap = new HashMap<Integer, Set<Integer>>();

	public QuestTemplateCache(TemplateService templateService, MapTemplateCache mapTemplateCache) {
		super();
		this.templateService = templateService;
		this.mapTemplateCache = mapTemplateCache;
	}

	@Override
	public void init() {
		initQuestMap();
		checkNpc();
		
		// 启动时检查七日活动配置
		initDay7Task();
	}

	private void initQuestMap() {
		for (QuestTemplate tpl : templateService.getAll(QuestTemplate.class).values()) {
			// Only branch and common quests are indexed; every type is still NPC-checked later.
			if (tpl.getQuestTypeEnum() != TaskDef.QuestType.BRANCH && tpl.getQuestTypeEnum() != TaskDef.QuestType.COMMON) {
				continue;
			}
			
			//对于支线任务按照接取等级建立index
			int actMinLevel = tpl.getAcceptMinLevel();
			// Branch quests are keyed by their minimum accept level and later widened to all
			// higher levels.
			if(tpl.getQuestTypeEnum() == TaskDef.QuestType.BRANCH) {
				Set<Integer> levelSet = this.branchLevelMap.get(actMinLevel);
				if(levelSet == null) {
					levelSet = new HashSet<Integer>();
					this.branchLevelMap.put(actMinLevel, levelSet);
				}
				levelSet.add(tpl.getId());
			}
			
			// A common quest with no pre-quest id is a start candidate; the lowest such id wins,
			// and its conditions are not indexed.
			if (tpl.getPreQuestId() == 0 && tpl.getQuestTypeEnum() == TaskDef.QuestType.COMMON) {
				// common task has a start quest
				if (this.firstQuestId == 0) {
					this.firstQuestId = tpl.getId();
				} else {
					if (tpl.getId() < this.firstQuestId) {
						this.firstQuestId = tpl.getId();
					}
				}
				continue;
			}
			List<IQuestCondition> conditions = tpl.getQuestConditionList();
			for (IQuestCondition cond : conditions) {
				// Fills both directions: for a quest needing 101 and 102, preQuest maps it to
				// {101, 102}, and postQuest adds it under 101 and under 102.
				if (cond instanceof PreQuestCondition) {
					PreQuestCondition preCond = (PreQuestCondition) cond;
					Set<Integer> ids = this.preQuest.get(tpl.getId());
					if (ids == null) {
						ids = new HashSet<Integer>();
						this.preQuest.put(tpl.getId(), ids);
					}
					ids.addAll(preCond.getQuestIds());
					for (Integer postId : preCond.getQuestIds()) {
						Set<Integer> post = this.postQuest.get(postId);
						if (post == null) {
							post = new HashSet<Integer>();
							this.postQuest.put(postId, post);
						}
						post.add(tpl.getId());
					}
				}
			}
		}
		if (this.firstQuestId <= 0) {
			throw new TemplateConfigException("任务配置表", 0, "没有找到初始任务！");
		}
		
		//需要把每个层级以下的接取层级表补全
		Set<Integer> lvKeySet = this.branchLevelMap.keySet();
		for(Integer outerLevel : lvKeySet) {
			for(Integer innerLv : lvKeySet) {
				if(innerLv > outerLevel) {
					this.branchLevelMap.get(innerLv).addAll(this.branchLevelMap.get(outerLevel));
				}
			}
		}
		
		//填充没有接取任务的等级的任务
		Set<Integer> lvSet = new TreeSet<Integer>();
		lvSet.addAll(this.branchLevelMap.keySet());
		
		int pre = -1;
		int nex = -1;
		int last = -1;
		// Fills gaps with the set of the nearest lower configured level: keys 5, 8, 12 map 6 and 7
		// to level 5's set and 9 to 11 to level 8's, sharing the same Set objects. Levels below
		// the lowest key stay unmapped.
		for(Integer lv : lvSet) {
			//由小到大，逐级递增
			if(pre == -1) {
				pre = lv;
			} else if(nex == -1) {
				nex = lv;
			}
			
			if(pre != -1 && nex != -1) {
				if(nex > pre + 1) {
					for(int i = pre; i < nex; i++) {
						this.branchLevelMap.put(i, this.branchLevelMap.get(pre));
					}
				}
				pre = nex;
				nex = -1;
			}
			last = lv;
		}
		// Levels above the highest key up to the maximum share its set; with no branch quests last
		// stays -1, so levels 0 to the maximum map to null.
		for(int i = last + 1; i <= Globals.getGameConstants().getLevelMax(); i++) {
			this.branchLevelMap.put(i, this.branchLevelMap.get(last));
		}
	}

	private void checkNpc() {
		for (QuestTemplate tpl : templateService.getAll(QuestTemplate.class).values()) {
			// A start NPC is checked only when above 0; the end NPC is checked unless the quest
			// finishes itself or is a seven-day target.
			if (tpl.getStartNpc() > 0) {
				if (!this.mapTemplateCache.isNpcInMap(tpl.getStartNpcMapId(), tpl.getStartNpc())) {
					throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "任务的接受NPC配置错误！");
				}
			}
			if (!tpl.isAutoFinish() && tpl.getQuestTypeEnum() != TaskDef.QuestType.DAY7_TARGET) {
				if (!this.mapTemplateCache.isNpcInMap(tpl.getEndNpcMapId(), tpl.getEndNpc())) {
					throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "交付任务的NPC配置错误！");
				}
			}
		}
	}
	
	/**
	 * 初始化七日目标活动数据
	 */
	private void initDay7Task() {
		// 将每个任务所处的天数存储到缓存中，供检查使用
		for (Day7TargetTemplate tpl : this.templateService.getAll(Day7TargetTemplate.class).values()) {
			int day = tpl.getDay();
			int questId = tpl.getQuestId();

			// 考虑到一个任务仅属于一天
			if (this.day7QuestMap.containsKey(questId)) {
				throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "任务Id不能重复！" + questId);
			} else {
				this.day7QuestMap.put(questId, day);
			}

			Set<Integer> questSet = this.day7QuestDayMap.get(day);
			if (questSet == null) {
				questSet = new HashSet<Integer>();
				this.day7QuestDayMap.put(day, questSet);
			}
			questSet.add(questId);
		}

		// 检查天数配置正确性
		int maxDay = this.day7QuestDayMap.keySet().size();
		for (int i = 1; i <= maxDay; i++) {
			if (!this.day7QuestDayMap.keySet().contains(i)) {
				throw new TemplateConfigException("七日目标", 0, "缺少天数的配置！" + i);
			}
		}
	}

	////////////////////////////接口//////////////////////////
	
	public Set<Integer> getPreQuestIdSet(int questId) {
		// Null when the quest has no pre-quest condition.
		return this.preQuest.get(questId);
	}

	public Set<Integer> getPostQuestIdSet(int questId) {
		return this.postQuest.get(questId);
	}
	
	public Set<Integer> getBranchLevelQuestIdSet(int level) {
		return this.branchLevelMap.get(level);
	}
	
	public int getFirstQuestId() {
		return firstQuestId;
	}
	
	////////////////////七日目标接口//////////////////////////
	
	/**
	 * 七日活动的任务所处天数，0代表非七日任务
	 * @param questId
	 * @return
	 */
	public int getDayOfDay7Task(int questId) {
		if(this.day7QuestMap.containsKey(questId)) {
			return this.day7QuestMap.get(questId);
		}
		return 0;
	}
	
	/**
	 * 七日活动最大天数
	 * @return
	 */
	public int getMaxDayOfDay7Task() {
		// After init's check the days are exactly 1..n, so this count is also the highest day.
		return this.day7QuestDayMap.keySet().size();
	}

	/**
	 * 获得指定天的任务ID列表
	 * 
	 * @param day
	 * @return
	 */
	public Set<Integer> getDay7QuestIdSet(int day) {
		return this.day7QuestDayMap.get(day);
	}
}
