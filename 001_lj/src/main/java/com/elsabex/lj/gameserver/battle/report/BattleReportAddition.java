/*
 * Extra data attached to a battle report: the rewards in the order they were added and a single
 * caught-pet record. Both containers are created with the object, so getReportCatchPetInfo never
 * returns null. Callers fill the record through its setters, and its ints stay 0 until set.
 */
package com.elsabex.lj.gameserver.battle.report;

import com.elsabex.lj.gameserver.reward.Reward;

import java.util.ArrayList;
import java.util.List;

/**
 * 战报附加信息：战斗获得的奖励、捕捉到的宠物
 */
public class BattleReportAddition {

	private final List<Reward> rewards = new ArrayList<Reward>();
	private final ReportCatchPetInfo reportCatchPetInfo = new ReportCatchPetInfo();

	public void addReward(Reward reward) {
		rewards.add(reward);
	}

	public ReportCatchPetInfo getReportCatchPetInfo() {
		return reportCatchPetInfo;
	}

	/** 捕捉到的宠物 */
	public static class ReportCatchPetInfo {
		private int petTplId;
		private int geneTypeId;

		public int getPetTplId() {
			return petTplId;
		}

		public void setPetTplId(int petTplId) {
			this.petTplId = petTplId;
		}

		public int getGeneTypeId() {
			return geneTypeId;
		}

		public void setGeneTypeId(int geneTypeId) {
			this.geneTypeId = geneTypeId;
		}
	}
}
