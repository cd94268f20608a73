/*
 * Handles one player's client requests: clearing and adding cooldown queues, buying power behind a
 * confirmation dialog, offline rewards, function updates, code exchange, VIP, day7, xianhu, month
 * card and currency actions, and GM commands. Each public handler drops the request when the
 * player or its Human is null. It then turns raw ids from the message into enums or checks them,
 * and hands the work to a service reached through Globals. State shared across calls lives on the
 * Human's StaticHandlerHolder. handleBuyPower stores a pending handler there and sends a tagged
 * dialog. A later handleOptionDialog with the matching tag clears the holder and runs that
 * handler, which calls buyPowerConfirm when the player accepted.
 */
package com.elsabex.lj.gameserver.human.handler;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.behavior.template.BehaviorBuyPowerCostTemplate;
import com.elsabex.lj.gameserver.cd.CdQueue;
import com.elsabex.lj.gameserver.cd.CdTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.StaticHandlerHolder;
import com.elsabex.lj.gameserver.human.msg.CGAddCd;
import com.elsabex.lj.gameserver.human.msg.CGBuyMonthCard;
import com.elsabex.lj.gameserver.human.msg.CGBuyPower;
import com.elsabex.lj.gameserver.human.msg.CGBuyPowerTips;
import com.elsabex.lj.gameserver.human.msg.CGChannelExchange;
import com.elsabex.lj.gameserver.human.msg.CGChargeGmTest;
import com.elsabex.lj.gameserver.human.msg.CGCurrencyExchange;
import com.elsabex.lj.gameserver.human.msg.CGDay7TaskFinish;
import com.elsabex.lj.gameserver.human.msg.CGFuncUpdate;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.human.msg.CGGetMonthCardGift;
import com.elsabex.lj.gameserver.human.msg.CGKillCdTime;
import com.elsabex.lj.gameserver.human.msg.CGMonthCardInfo;
import com.elsabex.lj.gameserver.human.msg.CGOfflinerewardGet;
import com.elsabex.lj.gameserver.human.msg.CGOfflinerewardInfo;
import com.elsabex.lj.gameserver.human.msg.CGOptionDialog;
import com.elsabex.lj.gameserver.human.msg.CGVipGetDayReward;
import com.elsabex.lj.gameserver.human.msg.CGXianhuGive;
import com.elsabex.lj.gameserver.human.msg.CGXianhuOpen;
import com.elsabex.lj.gameserver.human.msg.CGXianhuPanel;
import com.elsabex.lj.gameserver.human.msg.CGXianhuRankList;
import com.elsabex.lj.gameserver.human.msg.CGXianhuRankReward;
import com.elsabex.lj.gameserver.player.IStaticHandler;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.async.PlayerUseCodeExchange;
import com.elsabex.lj.gameserver.xianhu.XianhuDef.XianhuRankType;

import java.text.MessageFormat;

/**
 * Has no fields, so one instance can serve every player; all per-player state is read from and
 * written to the Human.
 */
public class HumanMessageHandler {

	/**
	 * 清除cd时间
	 * 
	 * @param player
	 * @param cgKillCdTime
	 */
	public void handleKillCdTime(Player player, CGKillCdTime cgKillCdTime) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// The null check below drops requests whose type id does not resolve to a CdTypeEnum.
		CdTypeEnum cdType = CdTypeEnum.valueOf(cgKillCdTime.getCdType());
		if (cdType == null) {
			return;
		}
		Human human = player.getHuman();
		// 队列按序号开启，只有已开启的队列有cd
		int cdIndex = cgKillCdTime.getCdIndex();
		// Only indices in [0, queue count) are accepted; with 2 opened queues, indices 0 and 1
		// pass and 2 is rejected before getCdQueue is called.
		if (cdIndex < 0 || cdIndex >= human.getCdManager().getCdQueueNum(cdType)) {
			return;
		}
		CdQueue cdq = human.getCdManager().getCdQueue(cdType, cdIndex);
		// A queue with no remaining time has nothing to clear, so the player is neither charged
		// nor sent a snapshot.
		if (cdq == null || cdq.getCurrTimeDiff() <= 0) {
			return;
		}
		// 金票不足时提示，不清除cd
		if (!hasEnoughGiftBond(human, cdq.getKillCurrTimeNeedGold())) {
			return;
		}
		human.getCdManager().killTime(cdType, cdIndex);
		// Runs after killTime so the snapshot taken with true includes the cleared queue.
		human.getCdManager().snapChangedCdQueues(true);
	}

	/**
	 * 开启新的cd队列
	 * 
	 * @param player
	 * @param cgAddCd
	 */
	public void handleAddCd(Player player, CGAddCd cgAddCd) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		CdTypeEnum cdType = CdTypeEnum.valueOf(cgAddCd.getCdType());
		if (cdType == null) {
			return;
		}
		Human human = player.getHuman();
		// A null result means no further queue of this type can be opened, and the request is
		// dropped without any message.
		CdQueue cdq = human.getCdManager().getCanOpenedCdQueue(cdType);
		if (cdq == null) {
			return;
		}
		// 金票不足时提示，不开启队列
		if (!hasEnoughGiftBond(human, cdq.getAddNeedGold())) {
			return;
		}
		human.getCdManager().addCdQueueMax(cdType);
		human.getCdManager().snapChangedCdQueues(true);
	}

	/** 金票是否足够，不足时提示 */
	private static boolean hasEnoughGiftBond(Human human, long amount) {
		if (human.hasEnoughMoney(amount, Currency.GIFT_BOND, true)) {
			return true;
		}
		human.sendErrorMessage(LangConstants.COMMON_NOT_ENOUGH, Globals.getLangService().readSysLang(Currency.GIFT_BOND.getNameKey()));
		return false;
	}

	/**
	 * As the switch stands, no case assigns refreshEnumType, so the method returns null for each
	 * listed type and for any other type.
	 */
	static ConsumeConfirm returnConsumeConfirmType(CdTypeEnum cdType) {
		ConsumeConfirm refreshEnumType = null;
		switch (cdType) {
		case battleCd:
			break;// 副本战斗
		case ArenaBattle:
			break;// 晶石PVP
		case WorldBossShu:
			break;// 刷新世界boss cd
		case MoneyTreeWaterSelf:
			break;// 摇钱树
		case EQUIP_ENHANCE:
			break;// 装备强化
		case MONSTER_ATTACK:
			break;// 怪兽攻击
		case LAND_SPEEDUP:
			break;// 土地加速cd
		case HORSE_ROLL_SKILL_BOX_CD:
			break;// 宝箱cd
		case WorldBossWei:
			break;// 世界Boss cd
		case WorldBossWu:
			break;// 世界Boss cd
		case MonsterWarNormalEncourge:
			break; // 领地刷新cd
		case MonsterWarAttackCd:
			break; // 领地征战的cd
		case EscortAttackCd:
			break;//运镖cd
		}
		return refreshEnumType;
	}

	/**
	 * 功能变化更新
	 * 
	 * @param player
	 * @param cgFuncUpdate
	 */
	public void handleFuncUpdate(Player player, CGFuncUpdate cgFuncUpdate) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// An unknown function type id resolves to null and the update is ignored.
		FuncTypeEnum funcType = FuncTypeEnum.valueOf(cgFuncUpdate.getFuncType());
		if (funcType==null) {
			return;
		}
		Globals.getFuncService().onFuncChanged(player.getHuman(), funcType);
	}

	/**
	 * 显示离线奖励信息
	 * 
	 * @param player
	 * @param cgOfflinerewardInfo
	 */
	public void handleOfflinerewardInfo(Player player, CGOfflinerewardInfo cgOfflinerewardInfo) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// The offline reward lookup is per function, so the function type id must resolve before
		// the service is asked to show anything.
		FuncTypeEnum funcType = FuncTypeEnum.valueOf(cgOfflinerewardInfo.getFuncTypeId());
		if (funcType==null) {
			return;
		}
		Globals.getOfflineRewardService().showOfflineRewardInfoByFunc(player.getHuman(), funcType);
	}

	/**
	 * 领取离线奖励
	 * 
	 * @param player
	 * @param cgOfflinerewardGet
	 */
	public void handleOfflinerewardGet(Player player, CGOfflinerewardGet cgOfflinerewardGet) {
		if (player == null || player.getHuman() == null) {
			return;
		}

		FuncTypeEnum funcType = FuncTypeEnum.valueOf(cgOfflinerewardGet.getFuncTypeId());
		if (funcType==null) {
			return;
		}
		// Same id check as the info request; the service gives the last offline reward recorded
		// for that function.
		Globals.getOfflineRewardService().giveLastOfflineRewardByFunc(player.getHuman(), funcType);
	}

	/**
	 * 购买体力
	 * 
	 * @param player
	 * @param cgBuyPower
	 */
	public void handleBuyPower(Player player, CGBuyPower cgBuyPower) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		Human human = player.getHuman();
		// 确认后再购买
		human.getStaticHandlelHolder().setHandler(new IStaticHandler() {
			@Override
			public void exec(Human human, boolean isOk) {
				if (isOk) {
					buyPowerConfirm(human);
				}
			}

			@Override
			public ConsumeConfirm getConsumeConfirm() {
				return ConsumeConfirm.NULL;
			}
		});
		// The tag is read after setHandler, so the dialog carries the holder's tag as it stands
		// once the new handler is stored; handleOptionDialog ignores replies whose tag differs.
		human.sendOptionDialogMessage(human.getStaticHandlelHolder().getTag(), false, LangConstants.BUY_POWER_NUM_CONFIRM,
				getBuyPowerTipsParams(human));
	}

	/**
	 * 购买体力提示的参数：今日剩余次数、花费、增加的体力
	 */
	protected Object[] getBuyPowerTipsParams(Human human) {
		// Order matters to the message format: remaining purchases today, cost of the next
		// purchase, power to be added. The power is floored at 0 for display when current power is
		// already above the cap.
		return new Object[] { human.getBehaviorManager().getLeftCount(BehaviorTypeEnum.BUY_POWER_NUM), getBuyPowerCost(human),
				Math.max(0, getAddPower(human)) };
	}

	protected int getBuyPowerCost(Human human) {
		int cost = 0;
		// The price depends on which purchase this is today. After 2 purchases the count is 3 and
		// template 3 is read. With no template, the cost is 0.
		int count = getNextBuyPowerCount(human);
		BehaviorBuyPowerCostTemplate tpl = Globals.getTemplateCacheService().get(count, BehaviorBuyPowerCostTemplate.class);
		if (tpl != null) {
			cost = tpl.getBuyPowerCost();
		}
		return cost;
	}

	protected int getNextBuyPowerCount(Human human) {
		return human.getBehaviorManager().getCount(BehaviorTypeEnum.BUY_POWER_NUM) + 1;
	}

	protected long getAddPower(Human human) {
		// Adds the per-purchase amount, but never beyond the buy cap. Example: amount 60, cap 200,
		// power 170 gives min(60, 30) = 30. Power above the cap gives a negative value.
		return Math.min(Globals.getGameConstants().getSysBuyPowerNum(), Globals.getGameConstants().getSysPowerBuyMax() -	 human.getPower());
	}

	/**
	 * Checks run cheapest-first and all before any money moves: daily count, power cap, balance,
	 * then the computed amount. Only after a successful cost are the count and power updated.
	 */
	public void buyPowerConfirm(Human human) {
		if (human == null) {
			return;
		}

		if (!human.getBehaviorManager().canDo(BehaviorTypeEnum.BUY_POWER_NUM)) {
			human.sendErrorMessage(LangConstants.BUY_POWER_FAIL_NOT_ENOUGH_TIMES);
			return;
		}

		// Because power at or above the cap is rejected here, getAddPower below is positive unless
		// the per-purchase amount itself is not positive.
		if (human.getPower() >= Globals.getGameConstants().getSysPowerBuyMax()) {
			// 体力已经到上限
			human.sendErrorMessage(LangConstants.BUY_POWER_FAIL_REACH_MAX);
			return;
		}

		// The cost is computed before doBehavior, so it is the price of this purchase, matching
		// what the dialog showed.
		int costBond = getBuyPowerCost(human);
		if (!human.hasEnoughMoney(costBond, Currency.GIFT_BOND, false)) {
			human.sendErrorMessage(LangConstants.BUY_POWER_FAIL_NOT_ENOUGH_MONEY);
			return;
		}

		long addPower = getAddPower(human);
		if (addPower <= 0) {
			Loggers.humanLogger.error("#HumanMessageHandler#buyPowerConfirm#ERROR!addPower is invalide!addPower="+ addPower + "; humanId=" + human.getCharId());
			return;
		}
		String detailReason = LogReasons.MoneyLogReason.BUY_POWER_NUM.getReasonText();
		// Uses the count before doBehavior. After 2 earlier purchases, this log text says 3, while
		// the text built after doBehavior below says 4.
		detailReason = MessageFormat.format(detailReason, getNextBuyPowerCount(human), addPower);
		boolean flag = human.costMoney(costBond, Currency.GIFT_BOND, false, 0, LogReasons.MoneyLogReason.BUY_POWER_NUM, detailReason, 0);
		// A failed cost returns before the behavior count or power change, so the player keeps
		// both money and the purchase count.
		if (!flag) {
			Loggers.humanLogger.error("#HumanMessageHandler#buyPowerConfirm#costMoney return flase!addPower="	+ addPower + "; humanId=" + human.getCharId());
			return;
		}
		human.getBehaviorManager().doBehavior(BehaviorTypeEnum.BUY_POWER_NUM);
		String detailReasonGivePower = LogReasons.MoneyLogReason.BUY_POWER_NUM_GIVE.getReasonText();
		detailReasonGivePower = MessageFormat.format(detailReasonGivePower, getNextBuyPowerCount(human), addPower);
		human.giveMoney(addPower, Currency.POWER, false, LogReasons.MoneyLogReason.BUY_POWER_NUM_GIVE, detailReasonGivePower);
		
		human.sendErrorMessage(LangConstants.BUY_POWER_OK, addPower);
	}

	/**
	 * 勇气购买的提示消息
	 * 
	 * @param player
	 * @param cgBuyPowerTips
	 */
	public void handleBuyPowerTips(Player player, CGBuyPowerTips cgBuyPowerTips) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		Human human = player.getHuman();
		human.sendSystemMessage(LangConstants.BUY_POWER_TIPS, getBuyPowerTipsParams(human));
	}
	
	/**
	 * 激活码兑换
	 * @param player
	 * @param cgChannelExchange
	 */
	public void handleChannelExchange(Player player, CGChannelExchange cgChannelExchange){
		// Needs a non-empty code, the CHANNEL_EXCHANGE function opened for this Human, and the
		// local interface turned on in server config. Only then is the exchange started.
		if(player == null || player.getHuman() == null){
			return;
		}
		String code = cgChannelExchange.getCode();
		if(code == null || code.isEmpty()){
			return;
		}
		
		if(!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncTypeEnum.CHANNEL_EXCHANGE)){
			return;
		}
		
		if (!Globals.getServerConfig().isTurnOnLocalInterface()) {
			Loggers.playerLogger.error("#PrizeMessageHandler#handlePrizeActivationcode#isTurnOnLocalInterface is false!charId="+player.getRoleUUID());
			return;
		}
		// The exchange runs as an async operation keyed by the role UUID and carrying the client
		// IP; this handler returns without waiting for its result.
		PlayerUseCodeExchange operation = new PlayerUseCodeExchange(player.getRoleUUID(), player.getClientIp(), code);
		Globals.getAsyncService().createOperationAndExecuteAtOnce(operation, player.getRoleUUID());
	}
	
	/**
	 * 领取vip每日奖励
	 * @param player
	 * @param cgVipGetDayReward
	 */
	public void handleVipGetDayReward(Player player, CGVipGetDayReward cgVipGetDayReward){
		if(player==null || player.getHuman()==null){
			return;
		}
		
		Globals.getVipService().giveDayReward(player.getHuman());
	}
	/**
	 * GM测试充值
	 * @param player
	 * @param cgChargeGmTest
	 */
	public void handleChargeGmTest(Player player, CGChargeGmTest cgChargeGmTest){
		if(player==null || player.getHuman()==null){
			return;
		}
		// No checks beyond player presence are made here; the requested number goes straight to
		// the charge processor.
		Globals.getChargeLogicalProcessor().gmCharge(player.getHuman(), cgChargeGmTest.getNum());
	}
	
	/**
	 * 完成day7的任务
	 * @param player
	 * @param cgDay7TaskFinish
	 */
	public void handleDay7TaskFinish(Player player, CGDay7TaskFinish cgDay7TaskFinish){
		if(player==null || player.getHuman()==null){
			return;
		}
		
		// Quest ids of zero or below are dropped before the day7 service is called.
		if(cgDay7TaskFinish.getQuestId() <=0 ){
			return;
		}
		
		Globals.getDay7TargetService().finishTask(player.getHuman(), cgDay7TaskFinish.getQuestId());
	}
	
	
	/**
	 * 仙侯祈福面板
	 * @param player
	 * @param cgXianhuPanel
	 */
	public void handleXianhuPanel(Player player, CGXianhuPanel cgXianhuPanel){
		if(player==null || player.getHuman()==null){
			return;
		}
		
		// Each xianhu request checks that the XIANHU function is opened for this Human before
		// calling the service.
		if(!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncTypeEnum.XIANHU)){
			return;
		}
		
		Globals.getXianhuService().openXianhuPanel(player.getHuman());
	}
	
	/**
	 * 仙侯祝福、祈福
	 * @param player
	 * @param cgXianhuOpen
	 */
	public void handleXianhuOpen(Player player, CGXianhuOpen cgXianhuOpen){
		if(player==null || player.getHuman()==null){
			return;
		}
		
		if(!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncTypeEnum.XIANHU)){
			return;
		}
		
		// Open type 0 calls playZhufu; any other value, including negatives, calls playQifu.
		if(cgXianhuOpen.getOpenType()==0){
			Globals.getXianhuService().playZhufu(player.getHuman());
		}else{
			Globals.getXianhuService().playQifu(player.getHuman());
		}
	}
	
	/**
	 * 仙侯额外奖励
	 * @param player
	 * @param cgXianhuGive
	 */
	public void handleXianhuGive(Player player, CGXianhuGive cgXianhuGive){
		if(player==null || player.getHuman()==null){
			return;
		}
		
		if(!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncTypeEnum.XIANHU)){
			return;
		}
		
		// Any non-zero give type counts as zhizun.
		boolean isZhizun = cgXianhuGive.getGiveType()!=0;
		
		Globals.getXianhuService().giveExtraReward(player.getHuman(), isZhizun);
	}
	
	/**
	 * 仙侯排行榜奖励
	 * @param player
	 * @param cgXianhuRankReward
	 */
	public void handleXianhuRankReward(Player player, CGXianhuRankReward cgXianhuRankReward){
		if(player==null || player.getHuman()==null){
			return;
		}
		
		// An unknown rank type id resolves to null and no reward is attempted.
		XianhuRankType type = XianhuRankType.valueOf(cgXianhuRankReward.getRankType());
		if(type==null){
			return;
		}
		
		Globals.getXianhuService().giveRankReward(player.getHuman(), type);
	}
	
	/**
	 * 显示仙侯排行榜面板
	 * @param player
	 * @param cgXianhuRankList
	 */
	public void handleXianhuRankList(Player player, CGXianhuRankList cgXianhuRankList){
		if(player==null || player.getHuman()==null){
			return;
		}
		XianhuRankType type = XianhuRankType.valueOf(cgXianhuRankList.getRankType());
		if(type==null){
			return;
		}
		
		Globals.getXianhuService().showRankPanel(player.getHuman(), type);
	}
	
	/**
	 * 货币兑换
	 * @param player
	 * @param cgCurrencyExchange
	 */
	public void handleCurrencyExchange(Player player, CGCurrencyExchange cgCurrencyExchange){
		if(player==null || player.getHuman()==null){
			return;
		}
		int costId = cgCurrencyExchange.getCostId();
		// Both currency ids are resolved only to reject unknown ones. The service still receives
		// the raw ids, together with an exchange count that must be positive.
		Currency costCurrency = Currency.valueOf(costId);
		if(costCurrency==null){
			return;
		}
		int exchangeId = cgCurrencyExchange.getExchangeId();
		Currency exchangeCurrency = Currency.valueOf(exchangeId);
		if(exchangeCurrency==null){
			return;
		}
		int exchangeNum = cgCurrencyExchange.getExchangeNum();
		if(exchangeNum<=0){
			return;
		}
		
		Globals.getExchangeService().currencyExchange(player.getHuman(), costId, exchangeId, exchangeNum);
	}
	
	/**
	 * 购买月卡
	 * @param player
	 * @param cgBuyMonthCard
	 */
	public void handleBuyMonthCard(Player player, CGBuyMonthCard cgBuyMonthCard){
		if(player==null || player.getHuman()==null){
			return;
		}
		int tplId = cgBuyMonthCard.getTplId();
		// Template ids of zero or below are dropped; checking that the template exists is left to
		// the month card service.
		if(tplId<=0){
			return;
		}
		
		Globals.getMonthCardService().buyMonthCard(player.getHuman(), tplId);
	}
	
	/**
	 * 领取月卡每日奖励
	 * @param player
	 * @param cgGetMonthCardGift
	 */
	public void handleGetMonthCardGift(Player player, CGGetMonthCardGift cgGetMonthCardGift){
		if(player==null || player.getHuman()==null){
			return;
		}
		
		Globals.getMonthCardService().getMonthCardGift(player.getHuman());
	}
	
	/**
	 * 查询月卡信息
	 * @param player
	 * @param cgMonthCardInfo
	 */
	public void handleMonthCardInfo(Player player, CGMonthCardInfo cgMonthCardInfo){
		if(player==null || player.getHuman()==null){
			return;
		}
		
		Globals.getMonthCardService().noticeMonthCardInfo(player.getHuman());
	}

	/**
	 * GM命令：仅GM权限（2）的帐号可用，记录日志后执行，命令出错时把错误告诉玩家
	 * @param player
	 * @param cgGmCommand
	 */
	public void handleGmCommand(Player player, CGGmCommand cgGmCommand) {
		// A null command is dropped before the permission check, so it neither logs nor answers
		// the player.
		if (player == null || player.getHuman() == null || cgGmCommand.getCommand() == null) {
			return;
		}
		// Only permission value exactly 2 may run commands; any other value gets
		// PERMISSION_NOT_ENOUGH.
		if (player.getPermission() != 2) {
			player.sendErrorMessage(LangConstants.PERMISSION_NOT_ENOUGH);
			return;
		}
		// Logged before execution, so commands that later throw are still recorded.
		Globals.getLogService().sendGmCommandLog(player.getHuman(), LogReasons.GmCommandLogReason.GM_COMMAND, "",
				cgGmCommand.getCommand());
		try {
			// Any exception from the command is caught. It is logged with the command text, and
			// its message is sent to the player, or its toString when the message is null.
			Globals.getCommandProcessorService().execute(player.getSession(), cgGmCommand.getCommand());
		} catch (Exception e) {
			Loggers.gameLogger.warn("#HumanMessageHandler#handleGmCommand#" + cgGmCommand.getCommand(), e);
			player.sendErrorMessage(e.getMessage() != null ? e.getMessage() : e.toString());
		}
	}

	/**
	 * 回应需确认的对话框：标识与当前的一致时执行一次等待确认的处理器
	 * @param player
	 * @param cgOptionDialog
	 */
	public void handleOptionDialog(Player player, CGOptionDialog cgOptionDialog) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		Human human = player.getHuman();
		StaticHandlerHolder holder = human.getStaticHandlelHolder();
		IStaticHandler handler = holder.getHandler();
		// A reply with no pending handler or a different tag belongs to an old dialog and is
		// ignored.
		if (handler == null || holder.getTag() != cgOptionDialog.getTag()) {
			return;
		}
		// 先作废，处理器执行中可能发出新的对话框
		holder.setHandler(null);
		// Only the value 1 counts as accepting; any other value runs the handler with isOk false.
		boolean isOk = cgOptionDialog.getIsOk() == 1;
		// The no-confirm preference is stored only when the player accepted and ticked it, and
		// only for handlers that report a real ConsumeConfirm type.
		if (isOk && cgOptionDialog.getNoConfirm() == 1 && handler.getConsumeConfirm() != ConsumeConfirm.NULL) {
			human.setConsumeConfirm(handler.getConsumeConfirm(), true);
		}
		handler.exec(human, isOk);
	}
}
