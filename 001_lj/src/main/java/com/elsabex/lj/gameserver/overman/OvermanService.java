/*
 * Keeps master–apprentice relations in memory and handles them at runtime: forming a relation,
 * normal graduation, paid or team-agreed delayed dissolution, staged reward claims, and client
 * refreshes. Three maps share the state: allOverman is keyed by master char id, allLowerman maps
 * each apprentice id to its master id, and allOvermanMember tags each member OVERMAN or LOWERMAN.
 * addOverman and the removal paths keep these maps in step. A forced dissolution does not remove
 * anyone at once; it schedules the apprentice's removal and queues the master in needCheckOverman,
 * and checkOvermanhartbeat later removes entries whose delete time has passed. init loads
 * everything from the database and must run before any other call.
 */
package com.elsabex.lj.gameserver.overman;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.db.model.OvermanEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.mail.MailDef;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.overman.msg.GCGetLowermanReward;
import com.elsabex.lj.gameserver.overman.msg.GCGetOvermanReward;
import com.elsabex.lj.gameserver.overman.msg.GCOvermanHongdian;
import com.elsabex.lj.gameserver.overman.msg.GCOvermanInfo;
import com.elsabex.lj.gameserver.overman.template.OvermanTemplate;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 功能:师徒逻辑类 一个师傅可以有多个徒弟，但是一个徒弟只能有一个师父。 师傅有自己的奖励表，徒弟也有自己的奖励表。
 */
public class OvermanService implements InitializeRequired {

	/**
	 * Currency charged by both paid forced-dissolution paths; the amount comes from the game
	 * constants.
	 */
	protected Currency CURRENT_FORCE_FIRE_CURRENCY_TYPE = Currency.GOLD;
	/**
	 * Claim flag for a staged reward; the claim methods compare it with the per-stage value that
	 * Overman returns.
	 */
	protected static final Integer HAD_GET_REWARD = 1;
	/** 所有的师徒关系 */
	protected Map<Long, Overman> allOverman = Maps.newHashMap();

	/** 所有的徒弟 */
	protected Map<Long, Long> allLowerman = Maps.newHashMap();

	/** 所有的师徒成员 */
	protected Map<Long, OvermanDef.OVERMANTYPE> allOvermanMember = Maps.newHashMap();

	/** 由于强制开除等操作，需要检测的师徒 * */
	protected List<Long> needCheckOverman = Lists.newArrayList();

	/** 队员开除师徒关系缓存 * */
	protected Map<Integer, TempFireOvermanInfo> tempFireOvermanList = Maps.newHashMap();

	/**
	 * Empty hook; no checks are made after init.
	 */
	public void checkAfterInit() {

	}

	/**
	 * Rebuilds the three maps from every stored entity and activates each one. Masters with a
	 * pending delayed removal are queued so the heartbeat picks them up again. It then validates
	 * three configured reward ids: the master join reward, the apprentice join reward and the
	 * graduation reward. A missing template, or a reason type other than OVERMAN_REWARD, throws
	 * TemplateConfigException and aborts startup.
	 */
	@Override
	public void init() {
		List<OvermanEntity> overmanlist = Globals.getDaoService().getOvermanDao().getAllOverman();
		// An empty or null result only produces a debug log; the loop below then iterates the list
		// directly.
		if ((overmanlist == null || overmanlist.isEmpty()) && Loggers.overmanLogger.isDebugEnabled()) {
			Loggers.overmanLogger.debug("OvermanService init() : overmanlist size = 0");
		}
		for (OvermanEntity overmanEntity : overmanlist) {

			Overman overman = new Overman();
			overman.fromEntity(overmanEntity);
			overman.getLifeCycle().activate();
			addOverman(overman);
			// Runs after addOverman, so the master is already registered when it is queued.
			checkneedCheckOverman(overman);
		}
		// 检查三个奖励是否存在
		int rewardId1 = Globals.getGameConstants().getOverman_overman_reward();
		// The same validation is repeated for each of the three rewards, because each is granted
		// by sendReward under this module's reason.
		RewardConfigTemplate rewardTpl = Globals.getTemplateCacheService().get(rewardId1, RewardConfigTemplate.class);
		if (rewardTpl == null) {
			throw new TemplateConfigException("", 0, String.format("师徒奖励Id不存在[%d]", rewardId1));
		}
		if (rewardTpl.getRewardReasonType() != RewardDef.RewardReasonType.OVERMAN_REWARD) {
			throw new TemplateConfigException("", 0, String.format("师徒奖励身份识别类型[%d]", rewardTpl.getRewardReasonTypeId()));
		}

		int rewardId2 = Globals.getGameConstants().getOverman_lowerman_reward();
		RewardConfigTemplate rewardTpl2 = Globals.getTemplateCacheService().get(rewardId2, RewardConfigTemplate.class);
		if (rewardTpl2 == null) {
			throw new TemplateConfigException("", 0, String.format("师徒奖励Id不存在[%d]", rewardId2));
		}
		if (rewardTpl2.getRewardReasonType() != RewardDef.RewardReasonType.OVERMAN_REWARD) {
			throw new TemplateConfigException("", 0, String.format("师徒奖励身份识别类型[%d]", rewardTpl2.getRewardReasonTypeId()));
		}

		int rewardId3 = Globals.getGameConstants().getOverman_finish_lowerman_reward();
		RewardConfigTemplate rewardTpl3 = Globals.getTemplateCacheService().get(rewardId3, RewardConfigTemplate.class);
		if (rewardTpl3 == null) {
			throw new TemplateConfigException("", 0, String.format("师徒奖励Id不存在[%d]", rewardId3));
		}
		if (rewardTpl3.getRewardReasonType() != RewardDef.RewardReasonType.OVERMAN_REWARD) {
			throw new TemplateConfigException("", 0, String.format("师徒奖励身份识别类型[%d]", rewardTpl3.getRewardReasonTypeId()));
		}
	}

	/**
	 * Queues the master id when any apprentice has a positive delete time. The break stops at the
	 * first such apprentice, so one call adds the id at most once.
	 */
	protected void checkneedCheckOverman(Overman overman) {
		List<LowermanInfo> lowerlist = overman.getLowermans();
		for (LowermanInfo l : lowerlist) {
			if (l.getDeleteTime() > 0) {
				needCheckOverman.add(overman.getCharId());
				break;
			}
		}
	}

	/**
	 * Registers the master and each of its apprentices in the lookup maps. Map.put overwrites, so
	 * calling this again for an existing master after adding an apprentice simply refreshes all
	 * entries.
	 */
	public void addOverman(Overman overman) {
		allOvermanMember.put(overman.getCharId(), OvermanDef.OVERMANTYPE.OVERMAN);
		List<LowermanInfo> lowermanInfos = overman.getLowermans();
		for (LowermanInfo l : lowermanInfos) {
			allOvermanMember.put(l.getUuid(), OvermanDef.OVERMANTYPE.LOWERMAN);
			allLowerman.put(l.getUuid(), overman.getCharId());
		}
		allOverman.put(overman.getCharId(), overman);
	}

	/**
	 * Checks run in this order: master level, apprentice level range, apprentice already has a
	 * master, master is itself an apprentice, master's apprentice count, and whether any of this
	 * master's apprentices has a removal still pending. The first failure sends the same error to
	 * both players and returns false. On success the relation is stored, both sides get their join
	 * reward, the apprentice's title and both relation panels are refreshed, notices go out, and a
	 * log entry is written.
	 */
	public boolean createOverman(Human overman, Human lowerman) {
		long overmancharid = overman.getCharId();
		long lowermancharid = lowerman.getCharId();
		// 判断overman 的等级是否满足要求
		if (overman.getLevel() < Globals.getGameConstants().getOverman_min_overman_level()) {
			sendErrorMessage(overman, lowerman, LangConstants.OVERMAN_MIN_OVERMAN_LEVEL);
			return false;
		}
		// 判断徒弟的等级是否满足要求
		if (lowerman.getLevel() < Globals.getGameConstants().getOverman_min_lowerman_level()
				|| lowerman.getLevel() > Globals.getGameConstants().getOverman_max_lowerman_level()) {
			// The bounds are inclusive. With a minimum of 10 and a maximum of 40, levels 9 and 41
			// are refused, while 10 and 40 pass.
			sendErrorMessage(overman, lowerman, LangConstants.OVERMAN_LOWERMAN_LEVEL_NOT_IN_RANGE);
			return false;
		}
		// 判断该徒弟是否有师傅了
		if (allOvermanMember.containsKey(lowermancharid)
				&& allOvermanMember.get(lowermancharid) == OvermanDef.OVERMANTYPE.LOWERMAN) {
			sendErrorMessage(overman, lowerman, LangConstants.OVERMAN_LOWERMAN_HAD_OVERMAN);
			return false;
		}
		// 判断overman是否已经为别人的徒弟，如果是，则不能做师傅
		if (allOvermanMember.containsKey(overmancharid) && allOvermanMember.get(overmancharid) == OvermanDef.OVERMANTYPE.LOWERMAN) {
			sendErrorMessage(overman, lowerman, LangConstants.OVERMAN_IS_LOWERMAN);
			return false;
		}

		// 判断该师傅的徒弟是否已经满了
		Overman o = allOverman.get(overmancharid);
		if (o != null) {
			List<LowermanInfo> lo = o.getLowermans();
			// The count covers every entry that getLowermans returns. With a limit of 3, a master
			// who already holds 3 entries is refused.
			if (lo.size() >= Globals.getGameConstants().getOverman_max_lowerman_count()) {
				sendErrorMessage(overman, lowerman, LangConstants.OVERMAN_MAX_LOWERMAN_COUNT);
				return false;
			}

			for (LowermanInfo info : lo) {
				// While a delete time is still in the future, the master cannot take a new
				// apprentice until the heartbeat removes that entry.
				if (Globals.getTimeService().now() < info.getDeleteTime()) {
					sendErrorMessage(overman, lowerman, LangConstants.OVERMAN_IN_FORCE_FIRE);
					return false;
				}
			}
		}

		// An existing master has the apprentice appended; otherwise a new Overman is built.
		// addOverman then re-registers the relation in both cases.
		if (o != null) {
			o.addNewLowerman(lowermancharid);
		} else {
			o = createOverman(overmancharid, lowermancharid);
		}
		addOverman(o);

		// 成为徒弟或者师傅后，给师傅和徒弟个发放奖励
		sendReward(Globals.getGameConstants().getOverman_overman_reward(), overman);
		sendReward(Globals.getGameConstants().getOverman_lowerman_reward(), lowerman);
		// 更新徒弟的title
		Globals.getTitleService().updateLowermanTitle(lowermancharid);

		// 刷新徒弟的师徒界面信息
		sendCurOvermanMsg(lowerman);
		// 刷新师傅的师徒界面信息
		sendCurOvermanMsg(overman);

		overman.sendSystemMessage(LangConstants.OVERMAN_OVERMAN_SUCCESS);
		lowerman.sendSystemMessage(LangConstants.OVERMAN_LOWERMAN_SUCCESS);

		Globals.getLogService().sendOvermanLog(overman, LogReasons.OvermanLogReason.OVERMAN, "", overmancharid,
				lowermancharid, LogReasons.OvermanLogReason.OVERMAN.getReason());
		return true;
	}

	/**
	 * The same error code is sent to both players, whichever condition failed.
	 */
	protected void sendErrorMessage(Human human, Human lowerman, int error) {
		human.sendErrorMessage(error);
		lowerman.sendErrorMessage(error);
	}

	/**
	 * Builds a relation whose db id is the master's char id and whose first apprentice is the
	 * given id. It is activated and marked modified, in the same way init activates the relations
	 * it loads.
	 */
	protected Overman createOverman(Long overmancharId, Long lowermancharId) {
		Overman overman = new Overman();
		overman.setDbId(overmancharId);
		overman.addNewLowerman(lowermancharId);
		overman.activate();
		overman.setModified();
		return overman;
	}

	/**
	 * True only when the id is tagged in allOvermanMember, maps to a master in allLowerman, that
	 * master's Overman still exists, and the Overman confirms the apprentice through
	 * isLowerman(..., true).
	 */
	protected boolean isLowerman(long lowermancharid) {
		if (!allOvermanMember.containsKey(lowermancharid)) {
			return false;
		}

		if (!allLowerman.containsKey(lowermancharid)) {
			return false;
		}

		long overmancharId = allLowerman.get(lowermancharid);
		Overman o = allOverman.get(overmancharId);
		if (o == null) {
			return false;
		}
		return o.isLowerman(lowermancharid, true);
	}

	/**
	 * Normal graduation requires an existing relation and an apprentice at or above the graduation
	 * level. Removal happens immediately, unlike the forced paths. Only the apprentice receives
	 * the graduation reward, and both panels and the apprentice's title are refreshed.
	 */
	public boolean fireOverman(Human overman, Human lowerman) {
		Long overmanCharId = overman.getCharId();
		Long lowermanCharId = lowerman.getCharId();
		if (!checkOvermaninfo(overmanCharId, lowermanCharId)) {
			sendErrorMessage(overman, lowerman, LangConstants.OVERMAN_NOT_OVERMAN);
			return false;
		}

		// 判断达到出师等级后才能出师
		if (lowerman.getLevel() < Globals.getGameConstants().getOverman_over_lowerman()) {
			sendErrorMessage(overman, lowerman, LangConstants.OVERMAN_OVER_LOWERMAN);
			return false;
		}

		// 将该徒弟移除
		fireOvermanNow(overmanCharId, lowermanCharId);

		// 师徒出师后，给徒弟发放出师奖励
		sendReward(Globals.getGameConstants().getOverman_finish_lowerman_reward(), lowerman);
		// 刷新正常出师的双方的师徒界面信息
		sendCurOvermanMsg(overman);
		sendCurOvermanMsg(lowerman);
		// 给双方发系统消息
		overman.sendSystemMessage(LangConstants.OVERMAN_FIRE_OVERMAN_SUCCESS);
		lowerman.sendSystemMessage(LangConstants.OVERMAN_FIRE_OVERMAN_SUCCESS);
		// 移除title
		Globals.getTitleService().updateLowermanTitle(lowermanCharId);

		Globals.getLogService().sendOvermanLog(overman, LogReasons.OvermanLogReason.FIRE_OVERMAN, "", overmanCharId,
				lowermanCharId, LogReasons.OvermanLogReason.FIRE_OVERMAN.getReason());
		return true;
	}

	/**
	 * Creates the reward from the template id for the player's char id, with a text that records
	 * the player UUID and reward id, then hands it to giveReward.
	 */
	protected void sendReward(int rewardid, Human human) {
		Reward reward = Globals.getRewardService().createReward(human.getCharId(), rewardid,
				new StringBuilder("human gain overman reward!  petId=").append(human.getUUID())
						.append(",vitalityNum=").append(1).append(" ,rewardId=").append(rewardid).toString());
		Globals.getRewardService().giveReward(human, reward, true);
	}

	/**
	 * Asks the Overman to schedule the apprentice's delayed removal and queues the master for the
	 * heartbeat. The lookup maps are left unchanged, so the pair still counts as related until
	 * updateoverman removes it. Returns false only when the master is unknown.
	 */
	public boolean fireovermandelayed(long overmanCharId, long lowermanCharId) {
		Overman o = allOverman.get(overmanCharId);
		if (o == null) {
			return false;
		}

		o.fireLowerinfodelayed(lowermanCharId);
		needCheckOverman.add(overmanCharId);
		return true;
	}

	/**
	 * Removes the apprentice from the Overman and from both lookup maps. When the master is left
	 * with zero apprentices, the master is also dropped from the maps and its Overman is deleted.
	 * The master must exist; the caller has already confirmed the relation through
	 * checkOvermaninfo.
	 */
	protected void fireOvermanNow(long overmanCharId, long lowermanCharId) {
		Overman o = allOverman.get(overmanCharId);
		o.fireLowerinfo(lowermanCharId);
		allOvermanMember.remove(lowermanCharId);
		allLowerman.remove(lowermanCharId);
		// 判断师傅是否还有徒弟，如果没有则把该师傅移除
		int alllowermancount = o.getLowermenCount();
		if (alllowermancount == 0) {
			allOvermanMember.remove(overmanCharId);
			allOverman.remove(overmanCharId);
			o.Delete();
		}
	}

	/**
	 * Dissolution started by the apprentice. The caller must be tagged LOWERMAN, have a master on
	 * record, have no removal already pending, and pay the configured amount. Only then is the
	 * removal scheduled, the panels and title refreshed, and the master mailed.
	 */
	public boolean forceFireOverman(Human lowermanHuman) {
		Long lowermanCharId = lowermanHuman.getCharId();
		if (!allOvermanMember.containsKey(lowermanCharId)
				|| allOvermanMember.get(lowermanCharId) != OvermanDef.OVERMANTYPE.LOWERMAN) {
			lowermanHuman.sendErrorMessage(LangConstants.OVERMAN_FORCE_FIRE_OVERMAN_NOT_LOWERMAN);
			return false;
		}

		Long overmanCharId = allLowerman.get(lowermanCharId);
		Overman o = allOverman.get(overmanCharId);
		if (o == null) {
			return false;
		}

		// A second request while one is pending is refused before any charge is made.
		if (checkInForceFire(overmanCharId, lowermanCharId)) {
			lowermanHuman.sendErrorMessage(LangConstants.OVERMAN_IN_FORCE_FIRE);
			return false;
		}

		// The charge comes after every check, so a refused request costs nothing. If payment
		// fails, nothing is scheduled.
		if (!lowermanHuman.costMoney(Globals.getGameConstants()
				.getOverman_current_force_fire_currency_number(), CURRENT_FORCE_FIRE_CURRENCY_TYPE, true, 0,
				LogReasons.MoneyLogReason.FORCE_FIRE_OVERMAN, LogReasons.MoneyLogReason.FORCE_FIRE_OVERMAN
						.getReasonText(), 0)) {
			lowermanHuman.sendErrorMessage(LangConstants.OVERMAN_NOT_ENOUGH_CURRENT);
			return false;
		}

		// 执行延时删徒弟
		fireovermandelayed(o.getCharId(), lowermanCharId);
		// 刷新师徒界面信息
		sendCurOvermanMsg(overmanCharId);
		// The master's panel is refreshed by char id, which sends nothing when the master is
		// offline.
		sendCurOvermanMsg(lowermanHuman);
		// 发系统消息
		lowermanHuman.sendSystemMessage(LangConstants.OVERMAN_FORCE_FIRE_OVERMAN_SUCCESS);
		// 更新徒弟称号
		Globals.getTitleService().updateLowermanTitle(lowermanCharId);
		// 发邮件给对方
		Globals.getMailService().sendSysMail(
				overmanCharId,
				MailDef.MailType.SYSTEM,
				Globals.getLangService().readSysLang(LangConstants.OVERMAN_FORCE_OVERMAN_MAIL_TITLE),
				MessageFormat.format(
						Globals.getLangService().readSysLang(LangConstants.OVERMAN_FORCE_OVERMAN_MAIL_CONTENT),
						lowermanHuman.getName()), null);
		Globals.getLogService().sendOvermanLog(lowermanHuman, LogReasons.OvermanLogReason.FORCE_FIRE_LOWERMAN, "",
				overmanCharId, lowermanCharId, LogReasons.OvermanLogReason.FORCE_FIRE_LOWERMAN.getReason());
		return true;
	}

	/**
	 * Dissolution started by the master, following the same sequence as forceFireOverman. The
	 * apprentice is given only by char id, so the apprentice's panel refresh is skipped when they
	 * are offline.
	 */
	public boolean forceFireLowerman(Human overmanHuman, long lowermanCharId) {
		long overmanCharId = overmanHuman.getCharId();
		if (!checkOvermaninfo(overmanCharId, lowermanCharId)) {
			overmanHuman.sendErrorMessage(LangConstants.OVERMAN_NOT_OVERMAN);
			return false;
		}

		if (checkInForceFire(overmanCharId, lowermanCharId)) {
			overmanHuman.sendErrorMessage(LangConstants.OVERMAN_IN_FORCE_FIRE);
			return false;
		}

		if (!overmanHuman.costMoney(Globals.getGameConstants()
				.getOverman_current_force_fire_currency_number(), CURRENT_FORCE_FIRE_CURRENCY_TYPE, true, 0,
				LogReasons.MoneyLogReason.FORCE_FIRE_OVERMAN,
				LogReasons.MoneyLogReason.FORCE_FIRE_OVERMAN.getReasonText(), 0)) {
			overmanHuman.sendErrorMessage(LangConstants.OVERMAN_NOT_ENOUGH_CURRENT);
			return false;
		}

		// 执行延时删徒弟
		fireovermandelayed(overmanCharId, lowermanCharId);
		// 刷新师徒界面信息
		sendCurOvermanMsg(overmanHuman);
		sendCurOvermanMsg(lowermanCharId);
		// 更新徒弟称号
		Globals.getTitleService().updateLowermanTitle(lowermanCharId);
		// 发系统信息
		overmanHuman.sendSystemMessage(LangConstants.OVERMAN_FORCE_FIRE_OVERMAN_SUCCESS);
		// 发邮件
		Globals.getMailService().sendSysMail(
				lowermanCharId,
				MailDef.MailType.SYSTEM,
				Globals.getLangService().readSysLang(LangConstants.OVERMAN_FORCE_OVERMAN_MAIL_TITLE),
				MessageFormat.format(
						Globals.getLangService().readSysLang(LangConstants.OVERMAN_FORCE_OVERMAN_MAIL_CONTENT),
						overmanHuman.getName()), null);
		Globals.getLogService().sendOvermanLog(overmanHuman, LogReasons.OvermanLogReason.FORCE_FIRE_OVERMAN, "",
				overmanCharId, lowermanCharId, LogReasons.OvermanLogReason.FORCE_FIRE_OVERMAN.getReason());
		return true;
	}

	/**
	 * 组队强制开除师徒关系
	 * */
	public boolean forceTeamFire(Human overmanHuman, Human lowermanHuman) {
		// Free variant, reached from TeamFireOverman once both sides have agreed. No currency is
		// charged, both players receive notices and panel refreshes, and each side is sent a mail.
		long overmanCharId = overmanHuman.getCharId();
		long lowermanCharId = lowermanHuman.getCharId();
		if (!checkOvermaninfo(overmanCharId, lowermanCharId)) {
			overmanHuman.sendErrorMessage(LangConstants.OVERMAN_NOT_OVERMAN);
			return false;
		}

		if (checkInForceFire(overmanCharId, lowermanCharId)) {
			overmanHuman.sendErrorMessage(LangConstants.OVERMAN_IN_FORCE_FIRE);
			return false;
		}

		// 执行延时删徒弟
		fireovermandelayed(overmanCharId, lowermanCharId);
		// 发系统信息
		overmanHuman.sendSystemMessage(LangConstants.OVERMAN_FORCE_FIRE_OVERMAN_SUCCESS);
		lowermanHuman.sendSystemMessage(LangConstants.OVERMAN_FORCE_FIRE_OVERMAN_SUCCESS);
		// 更新师徒
		sendCurOvermanMsg(overmanHuman);
		sendCurOvermanMsg(lowermanHuman);
		// 更新徒弟称号
		Globals.getTitleService().updateLowermanTitle(lowermanCharId);
		// 发邮件
		Globals.getMailService().sendSysMail(
				lowermanCharId,
				MailDef.MailType.SYSTEM,
				Globals.getLangService().readSysLang(LangConstants.OVERMAN_FORCE_OVERMAN_MAIL_TITLE),
				MessageFormat.format(
						Globals.getLangService().readSysLang(LangConstants.OVERMAN_FORCE_OVERMAN_MAIL_CONTENT),
						overmanHuman.getName()), null);
		Globals.getMailService().sendSysMail(
				overmanCharId,
				MailDef.MailType.SYSTEM,
				Globals.getLangService().readSysLang(LangConstants.OVERMAN_FORCE_OVERMAN_MAIL_TITLE),
				MessageFormat.format(
						Globals.getLangService().readSysLang(LangConstants.OVERMAN_FORCE_OVERMAN_MAIL_CONTENT),
						overmanHuman.getName()), null);

		Globals.getLogService().sendOvermanLog(overmanHuman, LogReasons.OvermanLogReason.FORCE_FIRE_TEMA, "",
				overmanCharId, lowermanCharId, LogReasons.OvermanLogReason.FORCE_FIRE_TEMA.getReason());
		return true;
	}

	/**
	 * True when this master's entry for the apprentice has a positive delete time, meaning a
	 * delayed removal is pending. An unknown master yields false. The apprentice is expected to
	 * belong to this master.
	 */
	protected boolean checkInForceFire(long overmanCharId, long lowermanCharId) {
		Overman o = allOverman.get(overmanCharId);
		if (o != null) {
			if (o.getLowermanInfo(lowermanCharId).getDeleteTime() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True only when the master exists and the Overman confirms the apprentice through
	 * isLowerman(..., true). Every master-side action uses this as its gate.
	 */
	public boolean checkOvermaninfo(long overmanCharId, long lowermanCharId) {
		if (allOverman.containsKey(overmanCharId)) {
			Overman o = allOverman.get(overmanCharId);
			if (o != null && o.isLowerman(lowermanCharId, true)) {
				return true;
			}
		}
		return false;
	}

	/** 拉取某个师傅下某个徒弟的所有奖励 */
	public List<OvermanRewardInfo> getOvermanRewardList(Human owermanHuman, long lowermancharId) {
		// Returns an empty list, after an error message, when the pair is not related or a removal
		// is pending. Otherwise it returns one entry per OVERMAN_REWARD stage whose template level
		// the apprentice has reached, each carrying the master-side claim flag. For example, with
		// stage levels 20, 30 and 40 and an apprentice at level 35, two entries are returned.
		List<OvermanRewardInfo> overmanRewardInfoList = Lists.newArrayList();
		long overmanCharId = owermanHuman.getCharId();
		if (!checkOvermaninfo(overmanCharId, lowermancharId)) {
			owermanHuman.sendErrorMessage(LangConstants.NOT_OVERMAN_INFO);
			return overmanRewardInfoList;
		}

		if (checkInForceFire(owermanHuman.getCharId(), lowermancharId)) {
			owermanHuman.sendErrorMessage(LangConstants.OVERMAN_FORCE_FIRE_OVERMAN_INCD);
			return overmanRewardInfoList;
		}

		Overman o = allOverman.get(overmanCharId);
		// The level comes from offline data, and is replaced by the live level when the apprentice
		// is online, so it is current in both cases.
		int lowermanlevel = Globals.getOfflineDataService().getUserLevel(lowermancharId);
		if (Globals.getOnlinePlayerService().getPlayer(lowermancharId) != null) {
			lowermanlevel = Globals.getOnlinePlayerService().getPlayer(lowermancharId).getHuman().getLevel();
		}

		OvermanDef.OVERMAN_REWARD[] allreward = OvermanDef.OVERMAN_REWARD.values();
		for (int i = 0; i < allreward.length; i++) {
			Integer overtemplateid = allreward[i].getIndex();
			OvermanTemplate overmanTemplate = Globals.getTemplateCacheService().get(overtemplateid,
					OvermanTemplate.class);
			if (lowermanlevel >= overmanTemplate.getLevel()) {
				OvermanRewardInfo r = new OvermanRewardInfo();
				r.setIndex(overtemplateid);
				r.setHadget(o.getOvermanRewardByLowermanIndex(lowermancharId, overtemplateid));
				overmanRewardInfoList.add(r);
			}
		}

		return overmanRewardInfoList;
	}

	/**
	 * The master claims one stage reward for one apprentice. Checks run in order: relation exists,
	 * no pending removal, stage not yet claimed, template exists, apprentice level reached, and
	 * Overman accepts the claim. Only then is the template's master-side reward given and the
	 * master's red dots refreshed. A false result from addOvermanReward ends the call without a
	 * message.
	 */
	public void addOvermanReward(Human overmanHuman, long lowermancharId, int rewardId) {
		long overmancharId = overmanHuman.getCharId();
		if (!checkOvermaninfo(overmancharId, lowermancharId)) {
			overmanHuman.sendErrorMessage(LangConstants.OVERMAN_NOT_OVERMAN);
			return;
		}

		if (checkInForceFire(overmanHuman.getCharId(), lowermancharId)) {
			overmanHuman.sendErrorMessage(LangConstants.OVERMAN_FORCE_FIRE_OVERMAN_INCD);
			return;
		}

		Overman o = allOverman.get(overmancharId);
		if (o == null) {
			return;
		}

		// 判断是否已经领过
		if (HAD_GET_REWARD == o.getOvermanRewardByLowermanIndex(lowermancharId, rewardId)) {
			overmanHuman.sendErrorMessage(LangConstants.OVERMAN_HAD_GET_REWARD);
			return;
		}

		// 判断是否达到等级
		int lowermanlevel = Globals.getOfflineDataService().getUserLevel(lowermancharId);
		OvermanTemplate otemplate = Globals.getTemplateCacheService().get(rewardId, OvermanTemplate.class);
		if (otemplate == null) {
			return;
		}

		if (lowermanlevel < otemplate.getLevel()) {
			overmanHuman.sendErrorMessage(LangConstants.OVERMAN_LOWERMAN_LEVEL_IS_LOWER);
			return;
		}

		if (!o.addOvermanReward(lowermancharId, rewardId)) {
			return;
		}

		// 领取成功，给奖励
		sendReward(otemplate.getOvermanReward(), overmanHuman);
		sendCurOvermanHongDianMsg(overmanHuman);
	}

	/**
	 * Apprentice's view of the stages: the same level filter, using the apprentice's own live
	 * level, with apprentice-side claim flags. Returns an empty list with an error when the caller
	 * is not an apprentice.
	 */
	public List<OvermanRewardInfo> getLowermanRewardList(Human lowermanHuman) {
		List<OvermanRewardInfo> lowermanRewardInfoList = Lists.newArrayList();
		long lowermancharId = lowermanHuman.getCharId();
		if (!isLowerman(lowermancharId)) {
			lowermanHuman.sendErrorMessage(LangConstants.OVERMAN_NOT_LOVERMAN);
			return lowermanRewardInfoList;
		}
		long overmanCharId = allLowerman.get(lowermancharId);
		Overman o = allOverman.get(overmanCharId);
		int lowermanlevel = lowermanHuman.getLevel();
		OvermanDef.OVERMAN_REWARD[] allreward = OvermanDef.OVERMAN_REWARD.values();
		for (int i = 0; i < allreward.length; i++) {
			Integer overtemplateid = allreward[i].getIndex();
			OvermanTemplate overmanTemplate = Globals.getTemplateCacheService().get(overtemplateid,
					OvermanTemplate.class);
			if (lowermanlevel >= overmanTemplate.getLevel()) {
				OvermanRewardInfo r = new OvermanRewardInfo();
				r.setIndex(overtemplateid);
				r.setHadget(o.getLowermanRewardByIndex(lowermancharId, overtemplateid));
				lowermanRewardInfoList.add(r);
			}
		}
		return lowermanRewardInfoList;
	}

	/**
	 * Apprentice-side counterpart of addOvermanReward. It uses the master found through
	 * allLowerman and gives the template's apprentice-side reward on success.
	 */
	public void addLowermanReward(Human lowermanhuman, int rewardId) {
		long lowermancharId = lowermanhuman.getCharId();
		if (!isLowerman(lowermancharId)) {
			lowermanhuman.sendErrorMessage(LangConstants.OVERMAN_NOT_LOVERMAN);
			return;
		}
		long overmanCharId = allLowerman.get(lowermancharId);
		Overman o = allOverman.get(overmanCharId);
		// 判断是否已经领过
		if (HAD_GET_REWARD == o.getLowermanRewardByIndex(lowermancharId, rewardId)) {
			lowermanhuman.sendErrorMessage(LangConstants.OVERMAN_HAD_GET_REWARD);
			return;
		}

		// 判断是否达到等级
		int lowermanlevel = lowermanhuman.getLevel();
		OvermanTemplate otemplate = Globals.getTemplateCacheService().get(rewardId, OvermanTemplate.class);
		if (otemplate == null) {
			return;
		}

		if (lowermanlevel < otemplate.getLevel()) {
			lowermanhuman.sendErrorMessage(LangConstants.OVERMAN_LOWERMAN_LEVEL_IS_LOWER);
			return;
		}

		if (!o.addLowermanReward(lowermancharId, rewardId)) {
			return;
		}

		// 领取成功，给奖励
		sendReward(otemplate.getLowermanReward(), lowermanhuman);
		// 更新红点
		sendCurLowermanHongDianMsg(lowermanhuman);
	}

	/**
	 * Heartbeat entry point; it runs updateoverman for each queued master id.
	 */
	public void checkOvermanhartbeat() {
		Iterator<Long> it = needCheckOverman.iterator();
		while (it.hasNext()) {
			Long overmanid = it.next();
			updateoverman(overmanid);
		}
	}

	/**
	 * Removes each apprentice whose delete time is positive and already past, both from the
	 * Overman and from the lookup maps. After each step, a master with zero apprentices is removed
	 * from the maps and its Overman deleted. An id whose master is already gone returns at once.
	 * For example, with a delete time of 1000, the apprentice is removed at now = 1001 but kept at
	 * now = 1000.
	 */
	protected void updateoverman(Long overmanid) {
		Overman o = allOverman.get(overmanid);
		if (o == null) {
			return;
		}

		List<LowermanInfo> lowermanList = o.getLowermans();
		for (int i = 0; i < lowermanList.size(); i++) {
			LowermanInfo l = lowermanList.get(i);
			if (l.getDeleteTime() > 0) {
				// 延时开除到期的徒弟才移除
				if (Globals.getTimeService().now() > l.getDeleteTime()) {
					o.fireLowerinfo(l.getUuid());
					allOvermanMember.remove(l.getUuid());
					allLowerman.remove(l.getUuid());
				}
			}

			int count = o.getLowermenCount();
			if (count == 0) {
				allOvermanMember.remove(overmanid);
				allOverman.remove(overmanid);
				o.Delete();
			}
		}
	}

	/**
	 * Returns null for a char id that is in no relation.
	 */
	public OvermanDef.OVERMANTYPE getOvermanType(long charId) {
		return allOvermanMember.get(charId);
	}

	/**
	 * True when the master has at least one apprentice whose delete time is zero. A master whose
	 * every apprentice is pending removal counts as not normal.
	 */
	public boolean isNormalOverman(long humanCharId) {

		if (allOverman.containsKey(humanCharId)) {
			Overman o = allOverman.get(humanCharId);
			List<LowermanInfo> ol = o.getLowermans();
			for (LowermanInfo l : ol) {
				if (l.getDeleteTime() == 0) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * True when the id maps to an existing master and its own entry there has a zero delete time.
	 * An apprentice pending removal returns false.
	 */
	public boolean isNormalLowerman(long humanCharId) {
		if (allLowerman.containsKey(humanCharId)) {
			long overmancharid = allLowerman.get(humanCharId);
			Overman o = allOverman.get(overmancharid);
			if (o == null) {
				return false;
			}

			LowermanInfo l = o.getLowermanInfo(humanCharId);
			if (l.getDeleteTime() == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the relation whether the id belongs to its master or to one of its apprentices. The
	 * master role is checked first, and the result is null when neither role is normal.
	 */
	public Overman getOverman(long humanCharId) {
		if (isNormalOverman(humanCharId)) {
			return allOverman.get(humanCharId);
		} else if (isNormalLowerman(humanCharId)) {
			return allOverman.get(allLowerman.get(humanCharId));
		}
		return null;
	}

	/**
	 * Resolves the online player for the char id; offline players, or players without a Human, get
	 * nothing.
	 */
	public void sendCurOvermanMsg(long charid) {
		Player p = Globals.getOnlinePlayerService().getPlayer(charid);
		if (p == null) {
			return;
		}
		Human human = p.getHuman();
		if (human == null) {
			return;
		}
		sendCurOvermanMsg(human);
	}

	/**
	 * Builds one GCOvermanInfo from the master's snapshot and the normal apprentices, then sends
	 * it to every listed apprentice who is online and to the master if online. The caller receives
	 * it through one of those routes. A caller without a relation gets the empty panel instead.
	 */
	public void sendCurOvermanMsg(Human human) {
		Overman o = getOverman(human.getCharId());
		if (o == null) {
			sendNullOvermanMsg(human);
			return;
		}
		List<LowermanInfo> tl = o.getNormalLowermans();
		if (tl.size() == 0) {
			sendNullOvermanMsg(human);
		}
		long overmancharid = o.getCharId();
		UserSnap overmansnap = Globals.getOfflineDataService().getUserSnap(overmancharid);
		LowermanInfo[] l = buildLowermanArray(o, tl, overmansnap);

		// The master's name and template id come from the offline snapshot, so the message can be
		// built even when the master is offline.
		GCOvermanInfo gc = new GCOvermanInfo(o.getCharId(), overmansnap.getName(), overmansnap.getHumanTplId(),
				isOnline(o.getCharId()), l);
		for (LowermanInfo lowermanInfo : l) {
			if (isOnline(lowermanInfo.getUuid())) {
				Player p = Globals.getOnlinePlayerService().getPlayer(lowermanInfo.getUuid());
				if (p != null && p.getHuman() != null) {
					p.sendMessage(gc);
				}
			}
		}
		// 发师傅自己更新的信息
		Player p = Globals.getOnlinePlayerService().getPlayer(overmancharid);
		if (p != null && p.getHuman() != null) {
			p.getHuman().sendMessage(gc);
			return;
		}
	}

	/**
	 * Fills each LowermanInfo in list order with display data from the apprentice's offline
	 * snapshot: the leader's fight power, name, level and template id, plus current online state.
	 * The result array has the same length and order as the list.
	 */
	public LowermanInfo[] buildLowermanArray(Overman o, List<LowermanInfo> tl, UserSnap overmansnap) {
		LowermanInfo[] l = new LowermanInfo[tl.size()];
		for (int i = 0; i < tl.size(); i++) {
			LowermanInfo linfo = tl.get(i);
			long uuid = linfo.getUuid();
			UserSnap usnap = Globals.getOfflineDataService().getUserSnap(uuid);
			linfo.setFightPower(usnap.getPsManager().getLeader().getFightPower());
			linfo.setHumanName(usnap.getName());
			linfo.setLevel(usnap.getLevel());
			linfo.setTemplateId(usnap.getHumanTplId());
			linfo.setIsOnline(isOnline(uuid));
			l[i] = linfo;
		}
		return l;
	}

	/**
	 * Online means the player is currently registered with the online player service.
	 */
	public boolean isOnline(long uuid) {
		return Globals.getOnlinePlayerService().getPlayer(uuid) != null;
	}

	/** 发送当前自己的红点信息 */
	public void sendCurHongDian(Human human) {
		// The master role takes precedence; a player in neither normal role gets no red-dot
		// message.
		if (isNormalOverman(human.getCharId())) {
			// 如果是师傅，则发送自己的所有徒弟变更红点信息
			sendCurOvermanHongDianMsg(human);

		} else if (isNormalLowerman(human.getCharId())) {
			// 如果是徒弟，则只需要发送一个自己的信息
			sendCurLowermanHongDianMsg(human);
		}
	}

	/**
	 * Sends the apprentice's own id when any reachable stage is still unclaimed; otherwise it
	 * sends an empty list, which sendToClient encodes as a single 0.
	 */
	protected void sendCurLowermanHongDianMsg(Human human) {
		if (human == null) {
			return;
		}
		if (!isNormalLowerman(human.getCharId())) {
			return;
		}
		// 查找是否有变更的奖励
		List<Long> lowermanGetList = Lists.newArrayList();
		if (needHongDianOverman(human, 0, false)) {
			lowermanGetList.add(human.getCharId());
		}
		// 发送消息给客户端
		sendToClient(lowermanGetList, human);
	}

	/**
	 * Collects one id for each normal apprentice that still has an unclaimed reachable master-side
	 * stage, then sends them all in one message.
	 */
	protected void sendCurOvermanHongDianMsg(Human human) {
		if (human == null) {
			return;
		}
		long humanCharId = human.getCharId();
		if (!isNormalOverman(humanCharId)) {
			return;
		}
		List<Long> overmanGetList = Lists.newArrayList();
		List<LowermanInfo> lowerlists = getOverman(humanCharId).getNormalLowermans();
		for (LowermanInfo tl : lowerlists) {
			if (needHongDianOverman(human, tl.getUuid(), true)) {
				overmanGetList.add(tl.getUuid());
			}
		}

		sendToClient(overmanGetList, human);
	}

	/**
	 * True when any returned stage has a claim flag of 0. When isoverman is false, lowermanCharid
	 * is ignored and the given human is treated as the apprentice. An empty list yields false.
	 */
	protected boolean needHongDianOverman(Human overmanHuman, long lowermanCharid, boolean isoverman) {
		List<OvermanRewardInfo> lowerRewardInfo = null;

		if (isoverman) {
			lowerRewardInfo = getOvermanRewardList(overmanHuman, lowermanCharid);
		} else {
			lowerRewardInfo = getLowermanRewardList(overmanHuman);
		}

		for (OvermanRewardInfo lr : lowerRewardInfo) {
			if (lr.getHadget() == 0) {
				return true;
			}
		}

		return false;
	}

	/**
	 * The message always carries at least one element. An empty list is sent as [0], and a list
	 * such as [7, 9] is copied as is.
	 */
	protected void sendToClient(List<Long> getList, Human human) {
		GCOvermanHongdian gc = new GCOvermanHongdian();
		long[] l;
		if (!getList.isEmpty()) {
			l = new long[getList.size()];
			for (int i = 0; i < getList.size(); i++) {
				l[i] = getList.get(i);
			}
		} else {
			l = new long[1];
			l[0] = 0;
		}
		gc.setRewardInfo(l);
		human.sendMessage(gc);
	}

	/**
	 * Relation panel with master id 0, an empty name, template 0, offline status and no
	 * apprentices, sent to players outside a normal relation.
	 */
	protected void sendNullOvermanMsg(Human human) {
		LowermanInfo[] l = new LowermanInfo[0];
		GCOvermanInfo gc = new GCOvermanInfo(0, "", 0, false, l);
		human.sendMessage(gc);
	}

	/**
	 * 队友申请开除师徒关系
	 * 
	 * @param id
	 *            申请ID
	 * @param overmanCharId
	 *            师傅charID
	 * @param lowermanCharId
	 *            徒弟charID
	 * 
	 * */
	public void addFireOvermanTeamInfo(int id, long overmanCharId, long lowermanCharId) {
		// A request with an id already in the cache replaces the earlier request.
		tempFireOvermanList.put(id, new TempFireOvermanInfo(overmanCharId, lowermanCharId));
	}

	/**
	 * 队友回复开除师徒关系的操作结果
	 * 
	 * @param id
	 *            申请ID
	 * @param overmanHuman
	 *            师傅
	 * @param lowermanHuman
	 *            徒弟
	 * @param overmancanagree
	 *            师傅是否同意，小于0时不更新
	 * @param lowermancanagree
	 *            徒弟是否同意，小于0时不更新
	 * */
	public void TeamFireOverman(int id, Human overmanHuman, Human lowermanHuman, int overmancanagree,
			int lowermancanagree) {
		// An unknown id sends OVERMAN_NOT_TEAM to both players. Each reply updates only the flags
		// that are 0 or more, so a player can answer without touching the other side's vote. Once
		// needreturn reports the request settled, the entry is removed, and then either
		// forceTeamFire runs or both players are told the dissolution was refused. Until then the
		// request stays cached.
		if (!tempFireOvermanList.containsKey(id)) {
			sendErrorMessage(overmanHuman, lowermanHuman, LangConstants.OVERMAN_NOT_TEAM);
			return;
		}
		TempFireOvermanInfo tempFireOvermanInfo = tempFireOvermanList.get(id);
		if (overmancanagree >= 0) {
			tempFireOvermanInfo.setOvermanAgree(overmancanagree);
		}
		if (lowermancanagree >= 0) {
			tempFireOvermanInfo.setLowermanAgree(lowermancanagree);
		}

		if (tempFireOvermanInfo.needreturn()) {
			tempFireOvermanList.remove(id);
			if (tempFireOvermanInfo.bothcanagree()) {
				forceTeamFire(overmanHuman, lowermanHuman);
			} else {
				sendErrorMessage(overmanHuman, lowermanHuman,
						LangConstants.OVERMAN_OVERMAN_LOWERNAM_NOT_APPLY_OVERMAN);
			}
		}
	}

	/** 发送当前师傅某个徒弟的奖励信息 */
	public void sendCurOvermanReward(Human human, long lowermanCharId) {
		// The list may be empty after an error message, and in that case the reply carries an
		// empty array.
		List<OvermanRewardInfo> overmanRewardList = Globals.getOvermanService().getOvermanRewardList(human,
				lowermanCharId);
		OvermanRewardInfo[] o = new OvermanRewardInfo[overmanRewardList.size()];
		GCGetOvermanReward gc = new GCGetOvermanReward(lowermanCharId, overmanRewardList.toArray(o));
		human.sendMessage(gc);
	}

	public void sendCurLowermanReward(Human lowermanHuman) {
		// Same pattern as sendCurOvermanReward, using the apprentice-side list; toArray fills the
		// presized array.
		List<OvermanRewardInfo> lowermanRewardList = Globals.getOvermanService().getLowermanRewardList(lowermanHuman);
		OvermanRewardInfo[] o = new OvermanRewardInfo[lowermanRewardList.size()];
		GCGetLowermanReward gc = new GCGetLowermanReward(lowermanRewardList.toArray(o));
		lowermanHuman.sendMessage(gc);
	}

	/**
	 * 根据徒弟的charID找到其师傅的名字
	 * 
	 * @param charId
	 *            徒弟的charID
	 * @return 如果未查找到相应的师傅，则返回"";否则返回师傅的名字
	 */
	public String getOvermanName(long charId) {
		// Only allLowerman is consulted, so an apprentice whose removal is pending still resolves
		// to its master's name.
		if (!allLowerman.containsKey(charId)) {
			return "";
		}
		long overmancharId = allLowerman.get(charId);
		return Globals.getOfflineDataService().getUserName(overmancharId);
	}

	/**
	 * A level-up may unlock new stages, so the apprentice's red dots are refreshed, and the
	 * master's too when the master is online.
	 */
	public void onLevelUp(Human human) {
		if (!isNormalLowerman(human.getCharId())) {
			return;
		}
		sendCurLowermanHongDianMsg(human);
		Player p = Globals.getOnlinePlayerService().getPlayer(allLowerman.get(human.getCharId()));
		if (p == null) {
			return;
		}

		sendCurOvermanHongDianMsg(p.getHuman());
	}
}
