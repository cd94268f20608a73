/*
 * Runs the mystery shop for a player. It seeds the item list when the feature opens, refreshes it
 * when its cd runs out, on a paid normal refresh and on a bond-priced VIP refresh, and sells the
 * listed items. Each path that changes the list sets the manager's last refresh time, replaces the
 * list with a draw from the mystery shop template cache, marks the owner modified and logs the
 * event. checkExpireAndReset runs before shop info is sent and before a purchase, so both use a
 * list that was reset if its cd had passed.
 */
package com.elsabex.lj.gameserver.mysteryshop;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.CurrencyInfo;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.TipsUtil;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.ItemParam;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.moneyreport.CurrencyCostDetail;
import com.elsabex.lj.gameserver.mysteryshop.confirm.MSVipFlushStaticHandler;
import com.elsabex.lj.gameserver.mysteryshop.template.MysteryShopItemTemplate;
import com.elsabex.lj.gameserver.player.IStaticHandler;

import java.util.ArrayList;
import java.util.List;

public class MysteryShopService implements InitializeRequired {
	/**
	 * Returned by isOpening. It is a static flag, so it applies to the whole server rather than to
	 * each player.
	 */
	protected static boolean OPEN = true;

	/**
	 * Nothing to set up, since the shop reads all its data from services at call time.
	 */
	public void init() {

	}

	/**
	 * 处理功能开启的时触发的逻辑
	 * 
	 * @param human
	 */
	public void handleFuncOpen(Human human, FuncDef.FuncTypeEnum funcType) {
		// Only the mystery shop's own opening does anything; other features pass through with no
		// change.
		if (funcType != FuncDef.FuncTypeEnum.MYSTERY_SHOP) {
			return;
		}
		//先初始化一波数据
		MysteryShopManager manager = human.getMysteryShopManager();
		//设置刷新时间
		manager.setLastFlushTime(Globals.getTimeService().now());
		//初始化随机物品
		List<MysteryShopItemTemplate> list = Globals.getTemplateCacheService().getMysteryShopTemplateCache().normalFlush(manager.getOwner());
		manager.updateItemList(list);

		manager.getOwner().setModified();
		/** 神秘商店功能开启 */
		String param = LogReasons.MysteryShopLogReason.FUNC_OPEN.getReasonText();
		Globals.getLogService().sendMysteryShopLog(human, LogReasons.MysteryShopLogReason.FUNC_OPEN, param, "");

	}

	/** 处理请求神秘商店信息,首先会去查看cd时间是否已经到,然后发送信息 */
	public void handleReqMysteryShopInfo(Human human) {
		MysteryShopManager manager = human.getMysteryShopManager();
		//先去查看cd时间是否已经到,如果到了就重置
		checkExpireAndReset(manager);
		human.sendMessage(MysteryShopMsgBuilder.createGCMysteryShopInfo(manager));
	}

	/**
	 * 处理刷新神秘商店逻辑,主要的操作是通过flushType来区别刷新的类型
	 * 
	 * @param human
	 * @param flushType
	 * @param confirm
	 */
	public void handleFlushMystery(Human human, int flushType, boolean confirm) {
		// The normal refresh is always called with confirm set to true; the vip refresh passes
		// confirm on, so its dialog is shown once.
		if (flushType == MysteryShopDef.FlushType.NORMAL.getIndex()) {
			handleNormalFlushMystery(human, true);
		} else if (flushType == MysteryShopDef.FlushType.VIP.getIndex()) {
			handleVipFlushMystery(human, confirm);
		}

	}

	/**
	 * 处理普通的刷新按钮
	 * 
	 * @param human
	 * @param confirm
	 */
	public void handleNormalFlushMystery(Human human, boolean confirm) {
		MysteryShopManager manager = human.getMysteryShopManager();
		//先检查普通刷新行为是否可以操作
		if (!human.getBehaviorManager().canDo(BehaviorTypeEnum.MYSTERY_SHOP_NUM)) {
			human.sendErrorMessage(LangConstants.MS_FLUSH_NOT_ENOUGH);
			return;
		}

		//检查金币是否足够
		if (!human.hasEnoughMoney(Globals.getGameConstants().getMsBondFlushPrice(), Currency.BOND, false)) {
			human.sendBoxMessage(LangConstants.MS_BOND_IS_NOT_ENOUGH);
			return;
		}
		//按已刷新次数计算本次刷新价格
		int count = manager.getOwner().getBehaviorManager().getCount(BehaviorTypeEnum.MYSTERY_SHOP_NUM);
		long amount = 0;
		// The count is read before doBehavior records this refresh. So the first refresh costs the
		// base price and the nth costs base times coefficient times (n - 1). With base 10 and
		// coefficient 2, the third costs 40.
		if (count == 0) {
			amount = Globals.getGameConstants().getMsBondFlushPrice();
		} else {
			amount = Globals.getGameConstants().getMsBondFlushPrice() * Globals.getGameConstants().getMsRefereshCoef() * count;
		}

		//进行扣钱
		if (!human.costMoney(amount, Currency.BOND, true, 1, LogReasons.MoneyLogReason.MS_BOND_FLUSH_COST,
				LogReasons.MoneyLogReason.MS_BOND_FLUSH_COST.getReasonText(), -1)) {
			return;
		}
		//记录次数
		human.getBehaviorManager().doBehavior(BehaviorTypeEnum.MYSTERY_SHOP_NUM);

		//然后进行刷新物品,重置cd
		manager.setLastFlushTime(Globals.getTimeService().now());
		//初始化随机物品
		List<MysteryShopItemTemplate> list = Globals.getTemplateCacheService().getMysteryShopTemplateCache().normalFlush(human);
		manager.updateItemList(list);

		manager.getOwner().setModified();

		//重新发送消息
		handleReqMysteryShopInfo(human);
		// Sent after the fresh shop info. The refresh time was just set to now, so the expiry
		// check inside handleReqMysteryShopInfo finds nothing to reset.
		human.sendErrorMessage(LangConstants.FLUSH_SUCC);
		/** 神秘商店普通刷新 */
		String param = LogReasons.MysteryShopLogReason.FREE_FLUSH.getReasonText();
		Globals.getLogService().sendMysteryShopLog(human, LogReasons.MysteryShopLogReason.FREE_FLUSH, param, "");
	}

	/**
	 * 处理高等级刷新逻辑
	 * 
	 * @param human
	 * @param confirm
	 */
	public void handleVipFlushMystery(Human human, boolean confirm) {
		MysteryShopManager manager = human.getMysteryShopManager();
		//检查自己的等级
		List<MysteryShopItemTemplate> vipList = Globals.getTemplateCacheService().getMysteryShopTemplateCache().getVipWeightMap()
				.get(human.getLevel());
		// The VIP pool is looked up by the player's level. A level with no entries ends here,
		// before any dialog or charge.
		if (vipList == null || vipList.isEmpty()) {
			human.sendErrorMessage(LangConstants.NOT_HAS_RECOMMEND_ITEM);
			return;
		}
		// When confirm is set and getConsumeConfirm(ConsumeConfirm.NULL) is false, a dialog
		// showing the bond price is sent and MSVipFlushStaticHandler is stored on the player's
		// static handler holder under the dialog's tag. The refresh then stops. It goes ahead only
		// on a call with confirm false, or when that consent is already held.
		if (confirm && !human.getConsumeConfirm(ConsumeConfirm.NULL)) {
			String bond = TipsUtil.getNumNameByCurrencyTemplate(new CurrencyInfo(Currency.BOND.index, Globals.getGameConstants()
					.getMsHighlevelBondFlushPrice()));
			IStaticHandler handler = new MSVipFlushStaticHandler();
			human.getStaticHandlelHolder().setHandler(handler);
			human.sendOptionDialogMessage(
					human.getStaticHandlelHolder().getTag(),
					"",
					Globals.getLangService().readSysLang(LangConstants.CONFIRM_OK_TEXT),
					Globals.getLangService().readSysLang(LangConstants.CONFIRM_CANCEL_TEXT),
					Globals.getLangService().readSysLang(LangConstants.CONFIRM_CONFIRM_TEXT),
					LangConstants.MS_VIP_FLUSH, bond);
			return;
		}
		// The draw happens before the charge, so an empty draw costs nothing.
		List<MysteryShopItemTemplate> list = Globals.getTemplateCacheService().getMysteryShopTemplateCache().vipFlush(human);
		//如果刷新的列表为空,表示没有高等级的物品
		if (list == null || list.isEmpty()) {
			human.sendErrorMessage(LangConstants.NOT_HAS_RECOMMEND_ITEM);
			return;
		}
		//否则进行扣钱,刷新一把,重置cd,返回界面
		//扣钱
		if (!human.costMoney(Globals.getGameConstants().getMsHighlevelBondFlushPrice(), Currency.BOND, true, -1,
				LogReasons.MoneyLogReason.MS_HIGH_LEVEL_FLUSH_COST, LogReasons.MoneyLogReason.MS_HIGH_LEVEL_FLUSH_COST.getReasonText(), -1)) {
			// Unlike the normal refresh, the VIP refresh checks affordability only through
			// costMoney and reports the shortfall itself.
			human.sendErrorMessage(LangConstants.COMMON_NOT_ENOUGH, Globals.getLangService().readSysLang(Currency.BOND.getNameKey()));
			return;
		}

		//重置cd
		manager.setLastFlushTime(Globals.getTimeService().now());
		//更新随机结果
		manager.updateItemList(list);

		manager.getOwner().setModified();
		//重新返回消息
		handleReqMysteryShopInfo(human);
		//发送信息及日志
		human.sendErrorMessage(LangConstants.FLUSH_SUCC);
		
		/** 神秘商店高级刷新 */
		String param = LogUtils.genReasonText(LogReasons.MysteryShopLogReason.VIP_FLUSH, Globals.getGameConstants()
				.getMsHighlevelBondFlushPrice());
		Globals.getLogService().sendMysteryShopLog(human, LogReasons.MysteryShopLogReason.VIP_FLUSH, param, "");
	}

	/**
	 * 玩家请求购买itemId为特定值,进行的逻辑处理 为防止刷新时过期的问题,点击购买前,先检查cd时间是否到,如果到了,发一条消息,然后取重新的那一份数据去购买
	 * 
	 * @param human
	 * @param msItemId
	 * @param confirm
	 */
	public void handleBuyMsItem(Human human, int msItemId, boolean confirm) {
		MysteryShopManager manager = human.getMysteryShopManager();
		//检查cd是否到,如果cd到了,时间重置,并发送信息进行提示,然后重新获取一份数据
		if (checkExpireAndReset(manager)) {
			human.sendErrorMessage(LangConstants.MS_ITEM_EXPIRE);
			handleReqMysteryShopInfo(human);
			return;
		}
		//查询对应的模板配置,并校验正确性
		MysteryShopItemTemplate tmpl = Globals.getTemplateCacheService().get(msItemId, MysteryShopItemTemplate.class);
		if (tmpl == null) {
			Loggers.mysteryShopLogger.error("MysteryShopService.handleBuyMsItem for tmpl, msitemId = " + msItemId + " does not exist");
			return;
		}
		//查询对应的 mysteryshop msItem
		MSItem msItem = manager.getMSItem(msItemId);
		if (msItem == null) {
			Loggers.mysteryShopLogger
					.error("MysteryShopService.handleBuyMsItem for manager msitemId = " + msItemId + " does not exist");
			return;
		}
		//已经是购买状态,不能重复购买
		if (msItem.getState() == MysteryShopDef.BuyState.HAVE_BUY) {
			Loggers.mysteryShopLogger.error("MysteryShopService.handleBuyMsItem  msitemId = " + msItemId + " has buyed");
			return;
		}

		//确认是否可以购买
		Currency currency = Currency.valueOf(tmpl.getPrice().getCurrencyType());
		long cost = tmpl.getPrice().getNum();
		//再检查是否购买后有足够的空间
		int buyItemId = tmpl.getItem().getId();
		int buyItemNum = tmpl.getNum();

		boolean isBind = false;
		// The bind flag for the new item comes from the currency's item bind type when it has one,
		// and otherwise from the item's own template.
		if (currency != null && currency.getItemBindType() != null) {
			isBind = ItemTemplate.isBind(currency.getItemBindType());
		} else {
			isBind = Globals.getTemplateCacheService().get(buyItemId, ItemTemplate.class).isBind();
		}
		List<ItemParam> list = new ArrayList<ItemParam>();
		list.add(new ItemParam(buyItemId, buyItemNum, isBind));
		// Bag space is checked before money, so a full bag stops the purchase before anything is
		// charged.
		if (!human.getInventory().checkSpace(list, false)) {
			human.sendBoxMessage(LangConstants.MS_BAG_IS_NOT_ENOUGH);
			return;
		}

		//检查货币是否足够
		if (!human.hasEnoughMoney(cost, currency, false)) {
			human.sendBoxMessage(LangConstants.MS_CURRENCY_IS_NOT_ENOUGH, Globals.getLangService().readSysLang(currency.getNameKey()));
			return;
		}

		// Read before costMoney runs. When it is null, the item is added with both total and
		// actual cost equal to the listed price.
		CurrencyCostDetail costDetail = human.getCurrencyCostDetail(cost, currency);
		if (!human.costMoney(cost, currency, true, -1, LogReasons.MoneyLogReason.MS_BUY_ITEM_COST,
				LogReasons.MoneyLogReason.MS_BUY_ITEM_COST.getReasonText(), -1)) {
			human.sendBoxMessage(LangConstants.MS_BOND_IS_NOT_ENOUGH);
			return;
		}
		//设置购买状态
		msItem.setState(MysteryShopDef.BuyState.HAVE_BUY);
		manager.getOwner().setModified();
		//重新发一份数据
		handleReqMysteryShopInfo(human);
		//将物品添加到背包中
		if (costDetail != null) {
			human.getInventory().addItem(buyItemId, buyItemNum, LogReasons.ItemGenLogReason.MS_BUY_ITEM,
					LogReasons.ItemGenLogReason.MS_BUY_ITEM.getReasonText(), true, true, currency, costDetail.getTotalCost(),
					costDetail.getActualCost(), isBind);
		} else {
			human.getInventory().addItem(buyItemId, buyItemNum, LogReasons.ItemGenLogReason.MS_BUY_ITEM,
					LogReasons.ItemGenLogReason.MS_BUY_ITEM.getReasonText(), true, true, currency, cost, cost, isBind);
		}

		String param = LogUtils.genReasonText(LogReasons.MysteryShopLogReason.BUY_ITEM, tmpl.getPrice().getCurrencyType(), tmpl
				.getPrice().getNum(), tmpl.getId(), tmpl.getItem().getId(), tmpl.getNum());
		Globals.getLogService().sendMysteryShopLog(human, LogReasons.MysteryShopLogReason.BUY_ITEM, param, "");
		
		// Only bond and system-bond purchases reach this extra purchase log, with the cost
		// narrowed to int.
		if(currency==Currency.BOND || currency ==Currency.SYS_BOND){
			Globals.getDataEyeService().buyItemLog(human.getPlayer(), tmpl.getItem().getId(),  tmpl.getNum(), currency, (int)cost,LogReasons.ItemGenLogReason.MS_BUY_ITEM.getReasonText());
		}
	}

	/**
	 * 检查给定的MysteryShopManager对应的cd时间时候过期,如果过期则重置
	 * 
	 * @param manager
	 * @return true if reseted, otherwise false
	 */
	protected boolean checkExpireAndReset(MysteryShopManager manager) {
		long lastFlushTime = manager.getLastFlushTime();
		long now = Globals.getTimeService().now();
		// The list counts as not expired while lastFlushTime + cd is still ahead of now; at
		// exactly now it is reset.
		if (lastFlushTime + Globals.getGameConstants().getMysteryShopCd() > now) {
			return false;
		}
		//更新flushTime
		manager.setLastFlushTime(now - ((now - lastFlushTime) % Globals.getGameConstants().getMysteryShopCd()));
		//重新刷新或生成物品列表
		List<MysteryShopItemTemplate> list = Globals.getTemplateCacheService().getMysteryShopTemplateCache().normalFlush(manager.getOwner());
		manager.updateItemList(list);

		manager.getOwner().setModified();
		/** 神秘商店cd时间过期 */
		Globals.getLogService().sendMysteryShopLog(manager.getOwner(), LogReasons.MysteryShopLogReason.FLUSH_CD_OVER,
				LogReasons.MysteryShopLogReason.FLUSH_CD_OVER.reasonText, "");
		return true;
	}

	/** 判断系统开启没有 */
	public boolean isOpening() {
		return OPEN;
	}

}
