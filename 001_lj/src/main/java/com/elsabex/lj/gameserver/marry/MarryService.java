/*
 * Keeps every marriage in memory in `allMarry`, stored twice: once under the leading partner's
 * char id, which is also the record's db id, and once under the spouse's char id, so either
 * partner finds the same `Marry`. `init` loads the records from the DAO and validates the marriage
 * reward template. Marriage and team divorce both use a pending agreement per team:
 * `addFirstMarry` registers a `TempCanMarry`, and `wangMarry` or `teamFireMarry` record each
 * side's answer until both have answered. A divorce sets a firetime three days ahead and lists the
 * record's id in `needCheckMarry`, and `checkMarryhartbeat` then lets `updatemarry` delete the
 * record and both map keys once that time has passed.
 */
package com.elsabex.lj.gameserver.marry;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.db.model.MarryEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.mail.MailDef;
import com.elsabex.lj.gameserver.marry.MarryDef.MARRYSTATUS;
import com.elsabex.lj.gameserver.marry.msg.GCMarryInfo;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MarryService {
	/** key为玩家charId,value为该玩家的结婚关系对象; key也为结婚关系对象的dbId,也即lead guid */
	protected Map<Long, Marry> allMarry = Maps.newHashMap();
	/**
	 * Db ids, that is leader char ids, of records whose divorce countdown is running; scanned by
	 * `checkMarryhartbeat`.
	 */
	protected List<Long> needCheckMarry = Lists.newArrayList();
	/**
	 * Pending agreement per team id, created by `addFirstMarry` and removed once both sides have
	 * answered.
	 */
	protected Map<Integer, TempCanMarry> tempMarry = Maps.newHashMap();

	/**
	 * 初始化婚姻系统的数据信息
	 */
	public void init() {
		// 获取data中所有的Marry
		List<MarryEntity> marrylist = Globals.getDaoService().getMarryDao().getAllMarry();
		// An empty result is only logged at debug level and startup continues.
		if (marrylist == null || marrylist.isEmpty()) {
			if (Loggers.marryLogger.isDebugEnabled()) {
				Loggers.marryLogger.debug("MarryService init() : marrrylist size = 0");
			}
		}
		// 添加到map
		for (MarryEntity marryEntity : marrylist) {
			Marry marry = new Marry();
			marry.fromEntity(marryEntity);
			marry.getLifeCycle().activate();
			// Each record goes in under both partners' ids, so a lookup by either char id reaches
			// it.
			this.allMarry.put(marry.getDbId(), marry);
			this.allMarry.put(marry.getCharId(), marry);
			// Records loaded mid-countdown go back on the check list, so they still expire after a
			// restart.
			checkMarry(marry);
		}
		
		// 结婚需要赠送的物品信息
		int rewardId = Globals.getGameConstants().getMarryRewardId();
		RewardConfigTemplate rewardTpl = Globals.getTemplateCacheService().get(rewardId, RewardConfigTemplate.class);
		// Startup fails if the reward that `marry` hands out is missing or is not configured with
		// the MARRY_REWARD reason type.
		if (rewardTpl == null) {
			throw new TemplateConfigException("", 0, String.format("结婚奖励Id不存在[%d]", rewardId));
		}
		if (rewardTpl.getRewardReasonType() != RewardDef.RewardReasonType.MARRY_REWARD) {
			throw new TemplateConfigException("", 0, String.format("结婚奖励身份识别类型[%d]", rewardTpl.getRewardReasonTypeId()));
		}
	}

	/**
	 * 婚姻处于离婚倒计时则加入检测列表
	 * @param marry
	 */
	protected void checkMarry(Marry marry) {
		if (marry.getMarryCorrelationInfo().getFiretime() > 0) {
			this.needCheckMarry.add(marry.getDbId());
		}
	}
	
	/**
	 * Checks run in this order, stopping at the first failure: both partners single, opposite sex,
	 * each in the other's friend list, and both at least the configured level. Gold is charged
	 * only after all of these pass, and on success the record is created, both partners are
	 * rewarded and titled, and a notice is sent whose count `allMarry.size() / 2` is the number of
	 * marriages, for example 6 entries giving 3.
	 */
	public void marry(Human husbandHuman, Human wifeHuman) {
		long husbandCharId = husbandHuman.getRoleUUID();
		long wifeCharId = wifeHuman.getRoleUUID();
		// `checkCanMarry` sends its own error message, and only to the partner who failed.
		if (!this.checkCanMarry(husbandHuman)) {
			return;
		}
		if (!this.checkCanMarry(wifeHuman)) {
			return;
		}
		
		if (husbandHuman.getSex() == wifeHuman.getSex()) {
			sendErrorMessage(husbandHuman, wifeHuman, LangConstants.MARRY_SEX_DIFFERENT);
			return;
		}
		
		if (!(Globals.getRelationService().isTargetInFriendList(husbandHuman, wifeCharId) && Globals.getRelationService().isTargetInFriendList(wifeHuman, husbandCharId))) {
			sendErrorMessage(husbandHuman, wifeHuman, LangConstants.MARRY_IS_MATEY);
			return;
		}
		
		if (husbandHuman.getLevel() < Globals.getGameConstants().getMarryGrade() || wifeHuman.getLevel() < Globals.getGameConstants().getMarryGrade()) {
            sendErrorMessage(husbandHuman, wifeHuman, LangConstants.MARRY_GRADE_FALL_SHORT_OF);
			return;
		}
		
		Human needCost = null;
		// The husband pays only if he leads the team; otherwise the wife pays.
		if (Globals.getTeamService().isTeamLeader(husbandHuman.getCharId())) {
			needCost = husbandHuman;
		} else {
			needCost = wifeHuman;
		}
		boolean reSult = needCost != null 
				&& needCost.costMoney(Globals.getGameConstants().getMarryCost(), Currency.GOLD, true
						, 0, LogReasons.MoneyLogReason.MARRY_COST, LogUtils.genReasonText(LogReasons.MoneyLogReason.MARRY_COST)
						, 0);
		// If payment fails, both partners are told and no record is created.
		if (!reSult) {
			husbandHuman.sendErrorMessage(LangConstants.LEADER_MARRY_GOLD_LACKING);
			wifeHuman.sendErrorMessage(LangConstants.LEADER_MARRY_GOLD_LACKING);
			return;
		}
		// 写入数据库
		this.createMarry(husbandCharId, wifeCharId);
		this.sendReward(Globals.getGameConstants().getMarryRewardId(), husbandHuman);
		this.sendReward(Globals.getGameConstants().getMarryRewardId(), wifeHuman);
		// 情侣头衔
		Globals.getTitleService().updateMarryTitle(husbandCharId);
		Globals.getTitleService().updateMarryTitle(wifeCharId);
		
		this.sendCurMarryInfo(husbandHuman);
		this.sendCurMarryInfo(wifeHuman);
		// 全服公告
		Globals.getNoticeService().sendNotice((short) 1
				, Globals.getLangService().readSysLang(LangConstants.MARRY_SERVER_NOTICE, this.getSpouseName(wifeCharId), this.getSpouseName(husbandCharId), allMarry.size() / 2));
	}
	
	
	/**
	 * A negative answer argument means "no answer in this call". Once both stored answers are set,
	 * the entry is removed and `marry` runs only if both are 1. For example, a call with (1, -1)
	 * stores the husband's answer and waits; a later call with (-1, 1) completes the agreement and
	 * marries them, while (-1, 0) sends MARRY_NOT_AGREE_MARRY to both.
	 */
	public void wangMarry(int teamid, Human husbandHuman, Human wifeHuman, int husbandAgree, int wifeAgree) {
		if (!tempMarry.containsKey(teamid)) {
			return;
		}
		
		TempCanMarry tempCanMarry = this.tempMarry.get(teamid);
		if (husbandAgree >= 0) {
			tempCanMarry.setHusbandAgree(husbandAgree);
		}
		if (wifeAgree >= 0) {
			tempCanMarry.setWifeAgree(wifeAgree);
		}
		
		if (tempCanMarry.needReturn()) {
			// The entry is removed before the outcome is known, so another attempt needs a new
			// `addFirstMarry`.
			tempMarry.remove(teamid);
			if (!tempCanMarry.bothAgree()) {
				this.sendErrorMessage(husbandHuman, wifeHuman, LangConstants.MARRY_NOT_AGREE_MARRY);
				return;
			} else {
				this.marry(husbandHuman, wifeHuman);
			}
		} else {
			return;
		}
	}
	
	/**
	 * 创建婚姻关系
	 */
	protected Marry createMarry(Long leadercharId, Long spousecharId) {
		Marry marry = new Marry();
		marry.setDbId(leadercharId);
		marry.setCharId(spousecharId);
		marry.addMarryInfo(Globals.getTimeService().now());
		marry.activate();
		marry.setModified();
		this.allMarry.put(marry.getDbId(), marry);
		this.allMarry.put(marry.getCharId(), marry);
		return marry;
	}
	
	/**
	 * 发送错误信息
	 * @param leaderhuman
	 * @param spousehuman
	 * @param error
	 */
	protected void sendErrorMessage(Human leaderhuman, Human spousehuman, int error) {
		leaderhuman.sendErrorMessage(error);
		spousehuman.sendErrorMessage(error);
	}
	
	
	/**
	 * 组队离婚审批
	 * @param teamid
	 * @param husbandHuman
	 * @param wifeHuman
	 * @param husbandAgree
	 * @param wifeAgree
	 */
	public void teamFireMarry(int teamid, Human husbandHuman, Human wifeHuman, int husbandAgree, int wifeAgree) {
		// The pair must already be normally married, with the wife stored as the husband's spouse;
		// this is checked before the pending entry is looked up.
		if (!checkIsNormalMarry(husbandHuman.getCharId(), wifeHuman.getCharId())) {
			this.sendErrorMessage(husbandHuman, wifeHuman, LangConstants.MARRY_BEFORE_SET_UP_TEAM);
			return;
		}
		if (!tempMarry.containsKey(teamid)) {
			return;
		}
		
		TempCanMarry tempCanMarry = this.tempMarry.get(teamid);
		if (husbandAgree >= 0) {
			tempCanMarry.setHusbandAgree(husbandAgree);
		}
		if (wifeAgree >= 0) {
			tempCanMarry.setWifeAgree(wifeAgree);
		}
		
		if (tempCanMarry.needReturn()) {
			tempMarry.remove(teamid);
			if (!tempCanMarry.bothAgree()) {
				this.sendErrorMessage(husbandHuman, wifeHuman, LangConstants.MARRY_TEAM_FORCE_FIRE_NOT_AGREE);
				return;
			} else {
				// Starts the three-day countdown and puts the record on the heartbeat list.
				this.fireMarryDelay(husbandHuman);
				// 情侣名号
				Globals.getTitleService().updateMarryTitle(husbandHuman.getDbId());
				Globals.getTitleService().updateMarryTitle(wifeHuman.getDbId());
				this.sendCurMarryInfo(husbandHuman);
				this.sendCurMarryInfo(wifeHuman);
			}
		} else {
			return;
		}
		
	}
	
	/**
	 * 强制离婚
	 * @param human
	 */
	public void froceFireMarry(Human human) {
		long humanRoleId = human.getRoleUUID();
		if (!this.checkCanFire(human)) {
			return;
		}
		if (!human.costMoney(Globals.getGameConstants().getForceFireMarry(), Currency.GOLD, true
    						, 0, LogReasons.MoneyLogReason.FORCE_FIRE_MARRY_COST, LogUtils.genReasonText(LogReasons.MoneyLogReason.FORCE_FIRE_MARRY_COST)
    						, 0)) {
			human.sendErrorMessage(LangConstants.FORCE_FIRE_MARRY);
			return;
		}
		// Read before the countdown starts; `checkCanFire` has already ensured that a record
		// exists, so this is not the 0 "no record" result.
		long otherCharId = this.getSpouseCharId(human.getCharId());
		this.fireMarryDelay(humanRoleId);
		// 情侣名号
		Globals.getTitleService().updateMarryTitle(humanRoleId);
		Globals.getTitleService().updateMarryTitle(otherCharId);
		
		Globals.getMailService().sendSysMail(otherCharId
				, MailDef.MailType.SYSTEM
				, Globals.getLangService().readSysLang(LangConstants.FORCE_MARRY_MAIL_TITLE)
				, MessageFormat.format(Globals.getLangService().readSysLang(LangConstants.MARRY_FORCE_MARRY_MAIL_CONTENT), human.getName())
				, null);
		this.sendCurMarryInfo(human);
		this.sendCurMarryInfo(otherCharId);
		String otherName = Globals.getOfflineDataService().getUserName(otherCharId);
		human.sendErrorMessage(MessageFormat.format(Globals.getLangService().readSysLang(LangConstants.MARRY_HAD_FORCE_MARRY), otherName));
	}
	
	/**
	 * 检测道侣信息是否可以结婚
	 * @param human
	 * @return
	 */
	protected boolean checkCanMarry(Human human) {
		MARRYSTATUS humanStatus = this.getHumanMarryStatus(human.getCharId());
		boolean r = false;
		// Only ALONE allows a marriage; the other two statuses send their reason to this human.
		switch (humanStatus) {
		case ALONE:
			r = true;
			break;
		case MARRY:
			human.sendErrorMessage(LangConstants.MARRY_NEED_TWO_PEOPLE_SINGLEHOOD);
			break;
		case INCD:
			human.sendErrorMessage(LangConstants.MARRY_HUMAN_IN_CD);
			break;
		}
		return r;
	}
	
	/**
	 * 检测是否可以强制离婚
	 * @param human
	 * @return
	 */
	protected boolean checkCanFire(Human human) {
		MARRYSTATUS humanStatus = this.getHumanMarryStatus(human.getCharId());
		boolean r = false;
		switch (humanStatus) {
		case ALONE:
			human.sendErrorMessage(LangConstants.MARRY_SINGLEHOOD_NOT_DIVORCE);
			break;
		case MARRY:
			r = true;
			break;
		case INCD:
			human.sendErrorMessage(LangConstants.MARRY_HUMAN_IN_CD);
			break;
		}
		return r;
	}
	
	/**
	 * 获得人物的婚姻状态
	 * @param humancharId
	 * @return
	 */
	protected MARRYSTATUS getHumanMarryStatus(long humancharId) {
		if (!allMarry.containsKey(humancharId)) {
			return MARRYSTATUS.ALONE;
		}
		
		Marry m = allMarry.get(humancharId);
		if (m.isNormalMarry()) {
			return MARRYSTATUS.MARRY;
		}
		
		return MARRYSTATUS.INCD;
	}
	
	/**
	 * 根据人物charId获得配偶的charId
	 * @param charId
	 * @return
	 */
	protected long getSpouseCharId(long charId) {
		Marry m = this.allMarry.get(charId);
		if (m == null) {
			return 0;
		}
		// For example, a record with db id 100 and `charId` 200 gives 200 for a lookup of 100, and
		// 100 for a lookup of 200.
		return m.getDbId() == charId ? m.getCharId() : m.getDbId();
	}
	
	/**
	 * 当前是否处于结婚状态(正常状态)
	 * 
	 * @param CharId
	 * @return
	 */
	public boolean checkIsNormalMarry(long CharId) {
		if (!allMarry.containsKey(CharId)) {
			return false;
		}
		Marry m = allMarry.get(CharId);
		if (m.isNormalMarry()) {
			return true;
		}
		return false;
	}
	
	/**
	 * True only when the record found under `husbandCharId` stores `wifeCharId` as its spouse and
	 * has no countdown, so the pair must be given in leader, spouse order.
	 */
	public boolean checkIsNormalMarry(long husbandCharId, long wifeCharId) {
		if (allMarry.containsKey(husbandCharId)) {
			Marry marry = allMarry.get(husbandCharId);
			if (marry.getCharId() == wifeCharId && marry.isNormalMarry()) {
				return true;
			}
		}	
		return false;
	}
	
	/**
	 * 设置离婚倒计时
	 * @param humanCharId
	 * @return 	true	已设置离婚倒计时
	 * 			false	未找到婚姻关系
	 */
	protected boolean fireMarryDelay(long humanCharId) {
		Marry m = allMarry.get(humanCharId);
		if (m == null) {
			return false;
		}
		m.fireMarryDelay();
		// Listing the db id lets the heartbeat find the record under its leader key.
		this.needCheckMarry.add(m.getDbId());
		return true;
	}

	protected boolean fireMarryDelay(Human human) {
		return fireMarryDelay(human.getCharId());
	}

	
	/**
	 * 遍历所有离婚的角色
	 */
	public void checkMarryhartbeat() {
		// Each listed id is passed to `updatemarry`, which removes expired records from
		// `allMarry`.
		for (Iterator<Long> it = needCheckMarry.iterator(); it.hasNext();) {
			Long marryid = it.next();
			this.updatemarry(marryid);
		}
	}
	
	/**
	 * 根据id检测过期婚姻
	 * @param leaderid
	 */
	protected void updatemarry(Long leaderid) {
		Marry m = this.allMarry.get(leaderid);
		if (m == null) {
			this.allMarry.remove(leaderid);
			return;
		}
		// For example, with firetime 260,200,000 and now 260,200,001, the record is deleted from
		// the database queue and both partners become ALONE.
		if (m.getFiretime() > 0 && Globals.getTimeService().now() > m.getFiretime()) {
			long leaderCharId = m.getDbId();
			long spouseCharId = m.getCharId();
			m.Delete();
			this.allMarry.remove(leaderCharId);
			this.allMarry.remove(spouseCharId);
		}
	}
	
	/**
	 * 当前是否为正常的结婚伴侣(非离婚冷却)
	 * 
	 * @param humanRoleId
	 * @return
	 */
	public boolean isNormalHusband(long humanRoleId) {
		// True only for the leader side of a record (db id equals the given id) that has no
		// countdown.
		Marry m = allMarry.get(humanRoleId);
		if (m == null) {
			return false;
		}
		if (m.getDbId() != humanRoleId) {
			return false;
		}
		if (m.getMarryCorrelationInfo().getFiretime() == 0) {

			return true;
		}
		return false;
	}

	/**
	 * Like `isNormalHusband`, but true only for the side stored as `charId`.
	 */
	public boolean isNormalWife(long humanRoleId) {
		Marry m = allMarry.get(humanRoleId);
		if (m == null) {
			return false;
		}
		if (m.getCharId() != humanRoleId) {
			return false;
		}
		if (m.getMarryCorrelationInfo().getFiretime() == 0) {

			return true;
		}
		return false;
	}
	
	/**
	 * 向客户端发送当前婚姻的情况
	 * @param human
	 * 
	 */
	public void sendCurMarryInfo(Human human) {
		GCMarryInfo gc = new GCMarryInfo();
		// Singles and partners in countdown get empty names, with the ids left at their defaults.
		if (!checkIsNormalMarry(human.getCharId())) {
			gc.setHusbandName("");
			gc.setWifeName("");
			human.sendMessage(gc);
			return;
		} else {
			Marry m = allMarry.get(human.getCharId());
			gc.setHusband(m.getDbId());
			gc.setWife(m.getCharId());
			gc.setHusbandName(Globals.getOfflineDataService().getUserName(m.getDbId()));
			gc.setWifeName(Globals.getOfflineDataService().getUserName(m.getCharId()));
			human.sendMessage(gc);
			return;
		}
	}
	
	/**
	 * 向客户端发送当前婚姻的情况
	 * @param charid
	 * 
	 */
	public void sendCurMarryInfo(long charid) {
		// Sends nothing if the player is not online.
		Player p = Globals.getOnlinePlayerService().getPlayer(charid);
		if (p == null) {
			return;
		}
		Human human = p.getHuman();
		if (human == null) {
			return;
		}
		this.sendCurMarryInfo(human);
	}
	
	/**
	 * Starts a pending agreement with both answers at -1, replacing any existing entry for the
	 * same team id; both `wangMarry` and `teamFireMarry` consume it.
	 */
	public void addFirstMarry(int id, Long dbId, Long dbId2) {
		this.tempMarry.put(id, new TempCanMarry(dbId, dbId2));
	}
	
	/**
	 * 根据查询当前伴侣的信息
	 * 
	 * @param charId
	 * @return
	 */
	public String getSpouseName(long charId) {
		// Goes through the offline data service, so the spouse's name resolves even when the
		// spouse is offline.
		long spouseCharid = this.getSpouseCharId(charId);
		return Globals.getOfflineDataService().getUserName(spouseCharid);
	}
	
	protected void sendReward(int rewardid, Human human) {
		// Builds the reward from the template id for this human and gives it immediately.
		Reward reward = Globals.getRewardService().createReward(human.getCharId(), rewardid,
				"human gain overman reward!" + "  petId=" + human.getUUID() + ",vitalityNum=" + 1 + " ,rewardId="
						+ rewardid);
		Globals.getRewardService().giveReward(human, reward, true);
	}
	
	/**
	 * -1 means "not answered yet". `needReturn` is true once both sides have answered, and
	 * `bothAgree` is true only when both answered 1; for example, answers 1 and 0 give
	 * `needReturn` true but `bothAgree` false.
	 */
	class TempCanMarry {
		protected int husbandAgree = -1;
		protected int wifeAgree = -1;
		
		public TempCanMarry(long husbandCharid, long wifeCharid) {
			
		}
		
		public int getHusbandAgree() {
			return husbandAgree;
		}
		public void setHusbandAgree(int husbandAgree) {
			this.husbandAgree = husbandAgree;
		}
		public int getWifeAgree() {
			return wifeAgree;
		}
		public void setWifeAgree(int wifeAgree) {
			this.wifeAgree = wifeAgree;
		}
		
		public boolean needReturn() {
			if (this.husbandAgree != -1 && this.wifeAgree != -1) {
				return true;
			}
			return false;
		}
		
		public boolean bothAgree() {
			if (this.husbandAgree == 1 && this.wifeAgree == 1) {
				return true;
			}
			return false;
		}
	}
}
