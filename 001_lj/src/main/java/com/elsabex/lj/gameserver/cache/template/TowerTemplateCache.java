/*
 * Turns tower experience, reward and map templates into lookup tables during init(), then answers
 * tower queries by player level or map id. A player level band is packed into one int key,
 * levelMin * 1000 + levelMax. getLevelKey finds a level's band by scanning only the keys of
 * expMap, so the reward and coefficient lookups also resolve bands through the experience
 * templates. The query methods read maps that init() fills, so they find nothing until it has run.
 * initShowRewardList runs apart from init() and fills the two display lists from the map
 * templates.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.tower.template.TowerExpTemplate;
import com.elsabex.lj.gameserver.tower.template.TowerGetExpTemplate;
import com.elsabex.lj.gameserver.tower.template.TowerMapTemplate;
import com.elsabex.lj.gameserver.tower.template.TowerRewardTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TowerTemplateCache implements InitializeRequired {

	private TemplateService templateService;
	
	/**
	 * Packing a band as levelMin * MOD + levelMax decodes correctly by / and % only while levelMax
	 * stays below 1000; band 10-19 becomes 10019.
	 */
	private static final int MOD = 1000;
	
	// key=playerLevelKey; value = <经验系数, 经验列表>
	private Map<Integer, Map<Integer, List<TowerGetExpTemplate>>> expMap = Maps.newHashMap();
	
	// key=playerLevelKey; value = TowerExpTemplate
	private Map<Integer, TowerExpTemplate> coefMap = Maps.newHashMap();
	
	// key=playerLevelKey; 
	private Map<Integer, TowerRewardTemplate> rewardMap = Maps.newHashMap();
	
	// key=mapId; value = towerLevel,爬塔层数
	private Map<Integer, Integer> levelMap = Maps.newHashMap();
	
	// 爬塔奖励信息列表
	private List<String> showRewardList = new ArrayList<String>();
	
	// 爬塔奖励名称列表
	private List<String> showRewardNameList = new ArrayList<String>();
	
	public TowerTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		initExpMap();
		initrewardMap();
		initLevelMap();
	}
	
	/**
	 * The first template seen for a band also becomes that band's coefMap entry. Each of its five
	 * coefficient values gets a list, and the template's experience entries are appended to each
	 * of those lists, so templates of one band that share a coefficient extend the same list.
	 */
	private void initExpMap() {
		for (TowerExpTemplate expTpl : this.templateService.getAll(TowerExpTemplate.class).values()) {
			int levelMin = expTpl.getLevelMin();
			int levelMax = expTpl.getLevelMax();
			// 通过等级段来计算它的key,  playerLevelKey***
			int towerLevelKey = calcLevelKey(levelMin, levelMax);
			
			int oneCoef = expTpl.getOneCoef();
			int twoCoef = expTpl.getTwoCoef();
			int threeCoef = expTpl.getThreeCoef();
			int fourCoef = expTpl.getFourCoef();
			int fiveCoef = expTpl.getFiveCoef();
			// key = 经验系数, value = 经验列表
			Map<Integer, List<TowerGetExpTemplate>> m1 = expMap.get(towerLevelKey);
			if (m1 == null) {
				m1 = Maps.newHashMap();
				expMap.put(towerLevelKey, m1);
				coefMap.put(towerLevelKey, expTpl);
			}
			
			List<TowerGetExpTemplate> lst1 = m1.get(oneCoef);
			if (lst1 == null) {
				lst1 = Lists.newArrayList();
				m1.put(oneCoef, lst1);
			}
			lst1.addAll(expTpl.getExpList());
			
			List<TowerGetExpTemplate> lst2 = m1.get(twoCoef);
			if (lst2 == null) {
				lst2 = Lists.newArrayList();
				m1.put(twoCoef, lst2);
			}
			lst2.addAll(expTpl.getExpList());
			
			List<TowerGetExpTemplate> lst3 = m1.get(threeCoef);
			if (lst3 == null) {
				lst3 = Lists.newArrayList();
				m1.put(threeCoef, lst3);
			}
			lst3.addAll(expTpl.getExpList());
			
			List<TowerGetExpTemplate> lst4 = m1.get(fourCoef);
			if (lst4 == null) {
				lst4 = Lists.newArrayList();
				m1.put(fourCoef, lst4);
			}
			lst4.addAll(expTpl.getExpList());
			
			List<TowerGetExpTemplate> lst5 = m1.get(fiveCoef);
			if (lst5 == null) {
				lst5 = Lists.newArrayList();
				m1.put(fiveCoef, lst5);
			}
			lst5.addAll(expTpl.getExpList());
		}
	}

	/**
	 * 获得爬塔经验
	 * @param level 人物等级
	 * @param towerLevel 爬塔层数
	 * @param coef 爬塔经验系数
	 */
	public long getTowerExp(int level, int towerLevel, int coef) {
		// Tower levels are 1-based positions in the list picked by band and coefficient: with a
		// list of exp 100 then 200, tower level 2 yields 200.
		int levelKey = getLevelKey(level);
		Map<Integer, Long> m = Maps.newHashMap(); // key=towerLevel, value=经验
		if (expMap.containsKey(levelKey)) {
			List<TowerGetExpTemplate> lst = expMap.get(levelKey).get(coef);//根据经验系数获取经验列表
			
			for (int i = 0; i < lst.size(); i++) {
				m.put(i + 1, lst.get(i).getExp());
			}
		}
		return m.get(towerLevel);
	}
	
	/**
	 * Bands are keyed as in initExpMap; a later reward template for the same band replaces the
	 * earlier one.
	 */
	private void initrewardMap() {
		for (TowerRewardTemplate rwdTpl : this.templateService.getAll(TowerRewardTemplate.class).values()) {
			int levelMin = rwdTpl.getLevelMin();
			int levelMax = rwdTpl.getLevelMax();
			int levelKey = calcLevelKey(levelMin, levelMax);
			rewardMap.put(levelKey, rwdTpl);
		}
	}
	
	/**
	 * 根据人物等级获得爬塔奖励
	 * @param level
	 */
	public TowerRewardTemplate getTowerReward(int level) {
		// A reward is found only when its band has the same min and max as some experience band,
		// because getLevelKey searches expMap keys; otherwise the result is null.
		int levelKey = getLevelKey(level);
		if (rewardMap.containsKey(levelKey)) {
			return rewardMap.get(levelKey);
		}
		return null;
	}
	
	private void initLevelMap() {
		for (TowerMapTemplate mapTpl : this.templateService.getAll(TowerMapTemplate.class).values()) {
			levelMap.put(mapTpl.getMapId(), mapTpl.getTowerLevelId());
		}
	}
	
	/**
	 * 根据地图id找到爬塔层数
	 * @param mapId
	 */
	public int getTowerLevelByMapId(int mapId) {
		if (levelMap.containsKey(mapId)) {
			return levelMap.get(mapId);
		}
		return 0;
	}
	
	/**
	 * 最大爬塔层数
	 */
	public int getMaxTowerLevel() {
		// Counts distinct map ids instead of reading the largest stored tower level, so three maps
		// give 3 whatever their tower level values are.
		if (!levelMap.isEmpty()) {
			return levelMap.size();
		}
		return 0;
	}
	
	/**
	 * 最小爬塔层数
	 */
	public int getMinTowerLevel() {
		if (!levelMap.isEmpty()) {
			return 1;
		}
		return 0;
	}
	
	/**
	 * 计算等级段key
	 * 
	 * @param levelMin
	 * @param levelMax
	 */
	private int calcLevelKey(int levelMin, int levelMax) {
		return levelMin * MOD + levelMax;
	}
	
	/**
	 * 获取等级段key
	 * 
	 * @param level
	 */
	private int getLevelKey(int level) {
		// Linear scan in HashMap order: key 10019 decodes to min 10 and max 19, so level 15
		// matches. With overlapping bands the winner depends on iteration order, and a level in no
		// band gives 0.
		Iterator iterator = expMap.keySet().iterator();
		while (iterator.hasNext()) {
			Integer levelKey = (Integer) iterator.next();
			int min = levelKey / MOD;
			int max = levelKey % MOD;
			if (level >= min && level <= max) {
				return levelKey;
			}
		}
		return 0;
	}
	
	/**
	 * Not called by init(). Ids are sorted ascending, so index i of both lists refers to the same
	 * map template. Each call appends again without clearing, and the global reward service must
	 * be available when it runs.
	 */
	public void initShowRewardList() {
		List<Integer> rList = new ArrayList<Integer>();
		rList.addAll(templateService.getAll(TowerMapTemplate.class).keySet());
		Collections.sort(rList);
		for (Integer k : rList) {
			TowerMapTemplate tpl = templateService.get(k, TowerMapTemplate.class);
			RewardInfo info = Globals.getRewardService().createShowRewardInfo(tpl.getShowRewardId());
			showRewardList.add(info.getRewardStr());
			showRewardNameList.add(tpl.getShowRewardName());
		}
	}
	
	public List<String> getShowRewardList() {
		return showRewardList;
	}
	
	public List<String> getShowRewardNameList() {
		return showRewardNameList;
	}
	

	/**
	 * num 1 to 5 picks the matching coefficient of the band's first-seen experience template; any
	 * other num, or a level in no band, yields 0.
	 */
	public int getExpTplByLevel(int level, int num) {
		if (num <= 0) {
			return 0;
		}
		int levelKey = getLevelKey(level);
		TowerExpTemplate expTpl = null;
		if (coefMap.containsKey(levelKey)) {
			expTpl = coefMap.get(levelKey);
			switch (num) {
			case 1:
				return expTpl.getOneCoef();
			case 2:
				return expTpl.getTwoCoef();
			case 3:
				return expTpl.getThreeCoef();
			case 4:
				return expTpl.getFourCoef();
			case 5:
				return expTpl.getFiveCoef();
			}
		}
		return 0;
	}

}
