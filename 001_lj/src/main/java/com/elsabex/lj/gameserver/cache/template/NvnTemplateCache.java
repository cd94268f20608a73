/*
 * Turns sorted threshold rows from four NVN sheets into lookups for rank rewards, win-streak
 * scores, end-streak scores and match rank brackets. init fills each map the same way. The sorted
 * template ids act as thresholds: every value from one threshold up to just below the next maps to
 * the lower threshold's row, and the largest threshold maps to itself. Getters clamp any argument
 * above the largest threshold down to it, so large ranks or streaks reuse the last row.
 * initShowRewardList runs separately from init and builds display strings for the rank rewards
 * through the reward service.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.nvn.template.NvnConWinScoreTemplate;
import com.elsabex.lj.gameserver.nvn.template.NvnEndConWinScoreTemplate;
import com.elsabex.lj.gameserver.nvn.template.NvnMatchRankTemplate;
import com.elsabex.lj.gameserver.nvn.template.NvnRankRewardTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 神圣之战获取对应名次、连胜数等的缓存
 */
public class NvnTemplateCache implements InitializeRequired {

	protected TemplateService templateService;
	
	/**
	 * Each rank from the first id up to rankRewardMax maps to the template whose id is the highest
	 * threshold not above that rank.
	 */
	private Map<Integer, NvnRankRewardTemplate> rankRewardMap = 
			Maps.newHashMap();
	private int rankRewardMax;
	
	private Map<Integer, NvnConWinScoreTemplate> conWinMap = 
			Maps.newHashMap();
	private int conWinMax;
	
	private Map<Integer, NvnEndConWinScoreTemplate> endConWinMap =  
			Maps.newHashMap();
	private int endConWinMax;
	
	/**
	 * Values are threshold ids, not templates: each rank maps to the starting rank of its bracket.
	 */
	private Map<Integer, Integer> matchRankMap =  
			Maps.newHashMap();
	private int matchRankMax;
	
	/**
	 * Parallel to showRewardNameList: both are filled in ascending rank-reward id order, one entry
	 * per template.
	 */
	private List<String> showRewardList = 
			new ArrayList<String>();
	private List<String> showRewardNameList = 
			new ArrayList<String>();

	public NvnTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	/**
	 * An empty sheet makes rList.get(-1) throw in the matching init method, so each of the four
	 * sheets needs at least one row.
	 */
	@Override
	public void init() {
		initRankRewardMap();
		initConWinMap();
		initEndConWinMap();
		initMatchRankMap();
	}

	private void initRankRewardMap() {
		List<Integer> rList = new ArrayList<Integer>();
		rList.addAll(templateService.getAll(NvnRankRewardTemplate.class).keySet());
		Collections.sort(rList);
		
		// Example: ids 1, 3 and 6 give ranks 1-2 to row 1, ranks 3-5 to row 3 and rank 6 to row 6;
		// the getter clamps rank 9 to 6.
		rankRewardMax = rList.get(rList.size() - 1);
		for (int i = 0; i < rList.size() - 1; i++) {
			int rank1 = rList.get(i);
			int rank2 = rList.get(i + 1);
			for (int j = rank1; j < rank2; j++) {
				rankRewardMap.put(j, templateService.get(rank1, NvnRankRewardTemplate.class));
			}
		}
		// The loop fills only the values below the last threshold, so the top threshold is added
		// separately.
		rankRewardMap.put(rankRewardMax, 
				templateService.get(rankRewardMax, NvnRankRewardTemplate.class));
		
		// Passes only when the smallest id is at most 1; ids starting at 2 would leave rank 1
		// unmapped.
		if (!rankRewardMap.containsKey(1)) {
			throw new TemplateConfigException("", 0, "nvn.xls nvn排名奖励 不是从1开始的！");
		}
	}
	
	private void initConWinMap() {
		List<Integer> rList = new ArrayList<Integer>();
		rList.addAll(templateService.getAll(NvnConWinScoreTemplate.class).keySet());
		Collections.sort(rList);
		
		// Unlike the rank and match sheets, the streak sheets have no check that the thresholds
		// start at 1.
		conWinMax = rList.get(rList.size() - 1);
		for (int i = 0; i < rList.size() - 1; i++) {
			int rank1 = rList.get(i);
			int rank2 = rList.get(i + 1);
			for (int j = rank1; j < rank2; j++) {
				conWinMap.put(j, templateService.get(rank1, NvnConWinScoreTemplate.class));
			}
		}
		conWinMap.put(conWinMax, 
				templateService.get(conWinMax, NvnConWinScoreTemplate.class));
	}
	
	private void initEndConWinMap() {
		List<Integer> rList = new ArrayList<Integer>();
		rList.addAll(templateService.getAll(NvnEndConWinScoreTemplate.class).keySet());
		Collections.sort(rList);
		
		endConWinMax = rList.get(rList.size() - 1);
		for (int i = 0; i < rList.size() - 1; i++) {
			int rank1 = rList.get(i);
			int rank2 = rList.get(i + 1);
			for (int j = rank1; j < rank2; j++) {
				endConWinMap.put(j, templateService.get(rank1, NvnEndConWinScoreTemplate.class));
			}
		}
		endConWinMap.put(endConWinMax, 
				templateService.get(endConWinMax, NvnEndConWinScoreTemplate.class));
	}
	
	private void initMatchRankMap() {
		List<Integer> rList = new ArrayList<Integer>();
		rList.addAll(templateService.getAll(NvnMatchRankTemplate.class).keySet());
		Collections.sort(rList);
		
		matchRankMax = rList.get(rList.size() - 1);
		for (int i = 0; i < rList.size() - 1; i++) {
			int rank1 = rList.get(i);
			int rank2 = rList.get(i + 1);
			for (int j = rank1; j < rank2; j++) {
				// Stores the bracket's starting rank instead of a template.
				matchRankMap.put(j, rank1);
			}
		}
		matchRankMap.put(matchRankMax, matchRankMax);
		
		if (!matchRankMap.containsKey(1)) {
			throw new TemplateConfigException("", 0, "nvn.xls 匹配排名段 不是从1开始的！");
		}
	}
	
	/**
	 * init does not call this. Each call appends one string per NvnRankRewardTemplate to both
	 * lists, so a second call duplicates them. Globals.getRewardService must be usable when it
	 * runs.
	 */
	public void initShowRewardList() {
		List<Integer> rList = new ArrayList<Integer>();
		rList.addAll(templateService.getAll(NvnRankRewardTemplate.class).keySet());
		Collections.sort(rList);
		for (Integer k : rList) {
			NvnRankRewardTemplate tpl = 
					templateService.get(k, NvnRankRewardTemplate.class);
			RewardInfo info = Globals.getRewardService().createShowRewardInfo(
					tpl.getShowRewardId());
			showRewardList.add(info.getRewardStr());
			showRewardNameList.add(tpl.getShowRewardName());
		}
	}
	
	/**
	 * Ranks above the top threshold fall back to its row; a rank below the smallest id, such as 0,
	 * finds no entry and returns null.
	 */
	public NvnRankRewardTemplate getNvnRankRewardTemplate(int rank) {
		if (rank > rankRewardMax) {
			rank = rankRewardMax;
		}
		return rankRewardMap.get(rank);
	}
	
	/**
	 * A streak below the smallest id, such as 0, returns null unless the sheet's smallest id is 0
	 * or less.
	 */
	public NvnConWinScoreTemplate getNvnConWinScoreTemplate(int conWin) {
		if (conWin > conWinMax) {
			conWin = conWinMax;
		}
		return conWinMap.get(conWin);
	}
	
	public NvnEndConWinScoreTemplate getNvnEndConWinScoreTemplate(int endConWin) {
		if (endConWin > endConWinMax) {
			endConWin = endConWinMax;
		}
		return endConWinMap.get(endConWin);
	}
	
	//比如排名1-2为级别1，排名3-5为级别3
	public int getMatchRankRange(int rank) {
		if (rank > matchRankMax) {
			rank = matchRankMax;
		}
		return matchRankMap.get(rank);
	}

	public List<String> getShowRewardList() {
		return showRewardList;
	}

	public List<String> getShowRewardNameList() {
		return showRewardNameList;
	}
	
}
