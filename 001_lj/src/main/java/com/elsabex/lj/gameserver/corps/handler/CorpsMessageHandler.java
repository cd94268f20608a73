/*
 * Entry point for client corps messages. Each handle method takes the sending player and the
 * decoded message, resolves the player's Human through getHuman, applies cheap checks on message
 * fields, and forwards to a service from Globals. The corps service handles most actions; separate
 * services handle corps war, cultivation, assist skills, red envelopes and activity item
 * allocation. Handlers that need the player's own corps also resolve it through getCorps and stop
 * silently when either lookup gives null. No handler here sends an error reply itself, so a
 * rejected message is simply dropped.
 */
package com.elsabex.lj.gameserver.corps.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.corps.CorpsService;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.msg.CGAllocateActivityItem;
import com.elsabex.lj.gameserver.corps.msg.CGAllocationItem;
import com.elsabex.lj.gameserver.corps.msg.CGBackCorpsMap;
import com.elsabex.lj.gameserver.corps.msg.CGClickCorpsFunction;
import com.elsabex.lj.gameserver.corps.msg.CGClickCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.msg.CGClickCorpsPanel;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsAddToFriend;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsBatchAddApplyMember;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsBatchFireMember;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsDonate;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsMemberInfo;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsNoticeUpdate;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsPageSkip;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsQuickApply;
import com.elsabex.lj.gameserver.corps.msg.CGCorpswarInfo;
import com.elsabex.lj.gameserver.corps.msg.CGCorpswarRankList;
import com.elsabex.lj.gameserver.corps.msg.CGCreateCorps;
import com.elsabex.lj.gameserver.corps.msg.CGCreateCorpsRedEnvelope;
import com.elsabex.lj.gameserver.corps.msg.CGCultivateSkill;
import com.elsabex.lj.gameserver.corps.msg.CGEnterCorpswar;
import com.elsabex.lj.gameserver.corps.msg.CGGetBenifit;
import com.elsabex.lj.gameserver.corps.msg.CGGotCorpsRedEnvelope;
import com.elsabex.lj.gameserver.corps.msg.CGLearnAssistSkill;
import com.elsabex.lj.gameserver.corps.msg.CGLeaveCorpswar;
import com.elsabex.lj.gameserver.corps.msg.CGLookCorpsRedEnvelope;
import com.elsabex.lj.gameserver.corps.msg.CGMakeItem;
import com.elsabex.lj.gameserver.corps.msg.CGOpenAllocatePanel;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsAssistPanel;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsBenifitPanel;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsBuildingPanel;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsCultivatePanel;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsMemberList;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsPanel;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsRedEnvelopePanel;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsStorage;
import com.elsabex.lj.gameserver.corps.msg.CGSearchCorps;
import com.elsabex.lj.gameserver.corps.msg.CGUpgradeCorps;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 处理客户端发来的军团消息
 */
public class CorpsMessageHandler {

	/**
	 * 取已开启军团功能的玩家, 否则为null
	 */
	private Human getHuman(Player player) {
		// A null player, or a player without a Human, yields null and nothing is logged.
		if (player == null || player.getHuman() == null) {
			return null;
		}
		// Players who have not opened the corps function are refused and a warning is logged;
		// every handler starts with getHuman, so this gate covers them all.
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncDef.FuncTypeEnum.CORPS)) {
			Loggers.humanLogger.warn("player not open func " + FuncDef.FuncTypeEnum.CORPS);
			return null;
		}
		return player.getHuman();
	}

	/** 玩家所在的军团, 没有时为null */
	private Corps getCorps(Human human) {
		// Accepts a null Human and returns null, so handlers can pass getHuman's result straight
		// in and test only the corps; the lookup uses the character id.
		return human == null ? null : Globals.getCorpsService().getUserCorps(human.getCharId());
	}

	/**
	 * Fetches the global corps service on each call instead of keeping it in a field.
	 */
	private static CorpsService service() {
		return Globals.getCorpsService();
	}

	public void handleClickCorpsPanel(Player player, CGClickCorpsPanel msg) {
		Human human = getHuman(player);
		if (human != null) {
			service().handleClickCorpsPanel(human);
		}
	}

	public void handleSearchCorps(Player player, CGSearchCorps msg) {
		Human human = getHuman(player);
		if (human != null) {
			service().handleSearchCorps(human, msg.getCountry(), msg.getName());
		}
	}

	public void handleCorpsPageSkip(Player player, CGCorpsPageSkip msg) {
		Human human = getHuman(player);
		// Pages below 1 are dropped before they reach the service, so page numbers start at 1.
		if (human != null && msg.getPage() > 0) {
			service().handleCorpsPageSkip(human, msg.getCountry(), msg.getPage());
		}
	}

	public void handleClickCorpsFunction(Player player, CGClickCorpsFunction msg) {
		Human human = getHuman(player);
		if (human != null) {
			// The corps id and function id come straight from the client; choosing and checking
			// the function is left to the service.
			service().handleClickCorpsFunction(human, msg.getCorpsId(), msg.getFuncId());
		}
	}

	public void handleClickCorpsMemberFunction(Player player, CGClickCorpsMemberFunction msg) {
		Human human = getHuman(player);
		if (human != null) {
			// Same as the corps-wide click, but the target is a corps member id.
			service().handleClickCorpsMemberFunction(human, msg.getCorpsMemberId(), msg.getFuncId());
		}
	}

	public void handleCreateCorps(Player player, CGCreateCorps msg) {
		Human human = getHuman(player);
		if (human != null) {
			// The name and notice are forwarded unchanged; any validation happens in the service.
			service().handleCreateCorps(human, msg.getName(), msg.getNotice());
		}
	}

	public void handleOpenCorpsPanel(Player player, CGOpenCorpsPanel msg) {
		Human human = getHuman(player);
		if (human != null) {
			service().handleOpenCorpsPanel(human);
		}
	}

	public void handleCorpsDonate(Player player, CGCorpsDonate msg) {
		Human human = getHuman(player);
		if (human != null) {
			service().handleCorpsDonate(human, msg.getNum());
		}
	}

	public void handleCorpsNoticeUpdate(Player player, CGCorpsNoticeUpdate msg) {
		Human human = getHuman(player);
		if (human != null) {
			// Carries both the QQ group text and the notice text; the role check lives in the
			// service.
			service().handleCorpsNoticeUpdate(human, msg.getQq(), msg.getNotice());
		}
	}

	public void handleOpenCorpsMemberList(Player player, CGOpenCorpsMemberList msg) {
		Human human = getHuman(player);
		if (human != null) {
			service().handleOpenCorpsmemberList(human);
		}
	}

	public void handleOpenCorpsStorage(Player player, CGOpenCorpsStorage msg) {
		Human human = getHuman(player);
		if (human != null) {
			service().handleOpenCorpsStorage(human);
		}
	}

	public void handleAllocationItem(Player player, CGAllocationItem msg) {
		Human human = getHuman(player);
		// Also requires membership in some corps, checked by character id before the allocation
		// reaches the service.
		if (human != null && service().inCorps(human.getCharId())) {
			service().handleAllocationItem(human, msg.getTargetId(), msg.getStorageItemList());
		}
	}

	public void handleCorpsAddToFriend(Player player, CGCorpsAddToFriend msg) {
		Human human = getHuman(player);
		if (human != null) {
			service().addCorpsMem2Friends(human);
		}
	}

	public void handleCorpsBatchFireMember(Player player, CGCorpsBatchFireMember msg) {
		Human human = getHuman(player);
		if (human != null) {
			// Both batch handlers share batchCorpsMemberOper and differ only in the operation
			// constant: BATCH_FIRE here, BATCH_ADD for accepting applicants.
			service().batchCorpsMemberOper(human, msg.getMemIds(), CorpsService.BATCH_FIRE);
		}
	}

	public void handleCorpsBatchAddApplyMember(Player player, CGCorpsBatchAddApplyMember msg) {
		Human human = getHuman(player);
		if (human != null) {
			service().batchCorpsMemberOper(human, msg.getMemIds(), CorpsService.BATCH_ADD);
		}
	}

	public void handleCorpsMemberInfo(Player player, CGCorpsMemberInfo msg) {
		Human human = getHuman(player);
		if (human != null) {
			service().getCorpsMemberInfo(human);
		}
	}

	public void handleCorpsQuickApply(Player player, CGCorpsQuickApply msg) {
		Human human = getHuman(player);
		// Like the page skip, quick apply ignores pages below 1.
		if (human != null && msg.getPage() > 0) {
			service().quickApply(human, msg.getPage());
		}
	}

	public void handleEnterCorpswar(Player player, CGEnterCorpswar msg) {
		Human human = getHuman(player);
		if (human != null) {
			// Corps war messages go to the corps war service rather than the corps service, with
			// only the function-open check applied here.
			Globals.getCorpsWarService().enterCorpsWar(human);
		}
	}

	/** 在军团战地图中的参战者才会收到信息 */
	public void handleCorpswarInfo(Player player, CGCorpswarInfo msg) {
		Human human = getHuman(player);
		if (human != null) {
			Globals.getCorpsWarService().onPlayerLogin(human);
		}
	}

	public void handleLeaveCorpswar(Player player, CGLeaveCorpswar msg) {
		Human human = getHuman(player);
		if (human != null) {
			Globals.getCorpsWarService().leaveCorpsWar(human);
		}
	}

	public void handleCorpswarRankList(Player player, CGCorpswarRankList msg) {
		Human human = getHuman(player);
		if (human != null) {
			Globals.getCorpsWarService().showRankList(human);
		}
	}

	public void handleBackCorpsMap(Player player, CGBackCorpsMap msg) {
		Human human = getHuman(player);
		// When getHuman returns null, getCorps also returns null, so the single corps check covers
		// both cases.
		Corps corps = getCorps(human);
		if (corps != null) {
			// Uses the id of the player's own corps, never an id from the message.
			service().backCorpsMap(human, corps.getId());
		}
	}

	public void handleOpenCorpsBuildingPanel(Player player, CGOpenCorpsBuildingPanel msg) {
		Human human = getHuman(player);
		Corps corps = getCorps(human);
		// Also rejects a build type id for which CorpsDef.BuildType.valueOf gives null, so unknown
		// building types never reach the service.
		if (corps != null && CorpsDef.BuildType.valueOf(msg.getBuildType()) != null) {
			service().handleOpenCorpsBuildingPanel(human, corps, msg.getBuildType());
		}
	}

	public void handleUpgradeCorps(Player player, CGUpgradeCorps msg) {
		Human human = getHuman(player);
		Corps corps = getCorps(human);
		// Uses the same building type guard as the panel handler before any upgrade is attempted.
		if (corps != null && CorpsDef.BuildType.valueOf(msg.getBuildType()) != null) {
			service().upgradeCorps(human, corps, msg.getBuildType());
		}
	}

	public void handleOpenCorpsBenifitPanel(Player player, CGOpenCorpsBenifitPanel msg) {
		Human human = getHuman(player);
		Corps corps = getCorps(human);
		if (corps != null) {
			service().handleOpenCorpsBenifitPanel(human, corps);
		}
	}

	/** 本周未领过且不是本周加入的才可领取 */
	public void handleGetBenifit(Player player, CGGetBenifit msg) {
		Human human = getHuman(player);
		Corps corps = getCorps(human);
		// hasBenefit is asked before getBenifit, so a claim from a player who is not entitled has
		// no effect.
		if (corps != null && service().hasBenefit(human)) {
			service().getBenifit(human, corps);
		}
	}

	public void handleOpenCorpsCultivatePanel(Player player, CGOpenCorpsCultivatePanel msg) {
		Human human = getHuman(player);
		if (human != null) {
			// Cultivation does not resolve the corps here; only the function-open check applies.
			Globals.getCorpsCultivateService().handleOpenCorpsCultivatePanel(human);
		}
	}

	public void handleCultivateSkill(Player player, CGCultivateSkill msg) {
		Human human = getHuman(player);
		// Unknown skill ids are dropped. The batch flag is true only when the client sends the
		// index of CultivateBatchType.BATCH; any other value means a single cultivation.
		if (human != null && CorpsDef.CultivateSkillType.valueOf(msg.getSkillId()) != null) {
			Globals.getCorpsCultivateService().handleCultivateSkill(human, msg.getSkillId(),
					msg.getIsBatch() == CorpsDef.CultivateBatchType.BATCH.getIndex());
		}
	}

	public void handleOpenCorpsAssistPanel(Player player, CGOpenCorpsAssistPanel msg) {
		Human human = getHuman(player);
		if (human != null) {
			Globals.getCorpsAssistService().handleOpenCorpsAssistPanel(human);
		}
	}

	public void handleLearnAssistSkill(Player player, CGLearnAssistSkill msg) {
		Human human = getHuman(player);
		// Assist skill ids are checked against CorpsDef.AssistSkillType before learning.
		if (human != null && CorpsDef.AssistSkillType.valueOf(msg.getSkillId()) != null) {
			Globals.getCorpsAssistService().learnAssistSkill(human, msg.getSkillId());
		}
	}

	public void handleMakeItem(Player player, CGMakeItem msg) {
		Human human = getHuman(player);
		// Making an item uses the same assist skill id check as learning.
		if (human != null && CorpsDef.AssistSkillType.valueOf(msg.getSkillId()) != null) {
			Globals.getCorpsAssistService().makeItem(human, msg.getSkillId());
		}
	}

	public void handleOpenCorpsRedEnvelopePanel(Player player, CGOpenCorpsRedEnvelopePanel msg) {
		Human human = getHuman(player);
		Corps corps = getCorps(human);
		if (corps != null) {
			// Red envelope messages require the player to be in a corps and pass the resolved
			// corps to the red envelope service.
			Globals.getRedEnvelopeService().openCorpsRedEnvelopePanel(human, corps);
		}
	}

	public void handleCreateCorpsRedEnvelope(Player player, CGCreateCorpsRedEnvelope msg) {
		Human human = getHuman(player);
		Corps corps = getCorps(human);
		if (corps != null) {
			// The bonus amount, count and text are forwarded as the client sent them.
			Globals.getRedEnvelopeService().createCorpsRedEnvelope(human, corps, msg.getBonusAmount(), msg.getNum(),
					msg.getContent());
		}
	}

	public void handleGotCorpsRedEnvelope(Player player, CGGotCorpsRedEnvelope msg) {
		Human human = getHuman(player);
		Corps corps = getCorps(human);
		if (corps != null) {
			// The client's envelope uuid is passed together with the player's own corps.
			Globals.getRedEnvelopeService().gotCorpsRedEnvelope(human, corps, msg.getUuid());
		}
	}

	public void handleLookCorpsRedEnvelope(Player player, CGLookCorpsRedEnvelope msg) {
		Human human = getHuman(player);
		Corps corps = getCorps(human);
		if (corps != null) {
			Globals.getRedEnvelopeService().lookCorpsRedEnvelope(human, corps, msg.getUuid());
		}
	}

	public void handleOpenAllocatePanel(Player player, CGOpenAllocatePanel msg) {
		Human human = getHuman(player);
		Corps corps = getCorps(human);
		if (corps != null) {
			// The activity type from the message selects which activity storage panel the service
			// opens.
			Globals.getAllocateActivityStorageService().handleOpenAllocatePanel(human, corps, msg.getActivityType());
		}
	}

	public void handleAllocateActivityItem(Player player, CGAllocateActivityItem msg) {
		Human human = getHuman(player);
		Corps corps = getCorps(human);
		// A null item list stops the message; an empty list is not checked here.
		if (corps != null && msg.getAllocatingItemInfos() != null) {
			Globals.getAllocateActivityStorageService().handleAllocateActivityItem(human, corps, msg.getActivityType(),
					msg.getTargetId(), msg.getAllocatingItemInfos());
		}
	}
}
