/*
 * Creates, grants, equips, unequips and upgrades a player's wings, all kept in that player's
 * WingManager. Equip, unequip and upgrade each mark the wing modified and write a wing log. They
 * then refresh the leader pet's properties and send the client a panel or upgrade message. Fight
 * power comes from the wing template's property list scaled by level. isNeedUpgrade decides
 * whether the wing entry appears in the promote set.
 */
package com.elsabex.lj.gameserver.wing;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.helper.PetHelper;
import com.elsabex.lj.gameserver.pet.prop.PetBProperty;
import com.elsabex.lj.gameserver.pet.template.PassiveTalentPropItem;
import com.elsabex.lj.gameserver.pet.template.PetFightPowerTemplate;
import com.elsabex.lj.gameserver.promote.PromoteDef;
import com.elsabex.lj.gameserver.wing.msg.GCWingPanel;
import com.elsabex.lj.gameserver.wing.msg.GCWingUpgrade;
import com.elsabex.lj.gameserver.wing.template.WingTemplate;
import com.elsabex.lj.gameserver.wing.template.WingUpgradeTemplate;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * 翼服务类
 */
public class WingService {
	
	//一键优化类型;一个，全部
	public static final int ONE = 1;
	public static final int ALL = 2;
	
	public WingService(){
		
	}
	
	public void init(){
		
	}
	
	/**
	 * 创建新的宠物翼
	 * @param owner
	 * @param tempId
	 * @return
	 */
	public Wing createNewWing(Human owner, int tempId){
		// With no WingTemplate for tempId nothing is created and null is returned, which giveWing
		// treats as failure.
		WingTemplate tem = Globals.getTemplateCacheService().get(tempId, WingTemplate.class);
		if(tem == null){
			return null;
		}
		// A new wing starts at level 0, with no blessing and unequipped. Its power is computed
		// after the level is set because calcWingFightPower reads the level.
		Wing w = new Wing(owner,tem,KeyUtil.UUIDKey());
		w.setWingLevel(0);
		w.setWingBless(0);
		w.setIsEquip(WingManager.NOT_EQUIPPED);
		w.setCreateTime(new Timestamp(Globals.getTimeService().now()));
		w.setWingPower(this.calcWingFightPower(w));
		w.setInDb(false);
		w.active();
		w.setModified();
		owner.getWingManager().addNewWing(w);
		return w;
	}
	
	/**
	 * 使用道具获得翅膀，已拥有时不再获得
	 */
	public boolean giveWing(Human human, int tempId) {
		// Grants nothing when a wing of this template exists, since the manager keeps one wing per
		// template id and would replace it.
		if (human.getWingManager().getWingByTemplateId(tempId) != null) {
			human.sendErrorMessage(LangConstants.WING_REPEAT);
			return false;
		}
		if (createNewWing(human, tempId) == null) {
			return false;
		}
		openWingPanel(human);
		return true;
	}

	/**
	 * 打开翼面板
	 * @param human
	 */
	public void openWingPanel(Human human){
		List<Wing> wList = getPlayerWingList(human);
		List<WingInfo> wInfoList = new ArrayList<WingInfo>();
		if(!wList.isEmpty()){
			for(Wing w : wList){
				WingInfo wInfo = new WingInfo();
				wInfo.setTemplateId(w.getTemplateId());
				wInfo.setIsEquip(w.getIsEquip());
				wInfo.setWingLevel(w.getWingLevel());
				wInfo.setWingBless(w.getWingBless());
				wInfo.setWingPower(w.getWingPower());
				wInfoList.add(wInfo);
			}
		}
		// An empty wing list still produces a panel message, carrying an empty array.
		WingInfo[] wInfoArr = new WingInfo[wInfoList.size()];
		GCWingPanel gc = new GCWingPanel();
		gc.setWingList(wInfoList.toArray(wInfoArr));
		human.sendMessage(gc);
	}
	
	/**
	 * 获取玩家翼的列表
	 * @param human
	 * @return
	 */
	public List<Wing> getPlayerWingList(Human human){
		List<Wing> w = new ArrayList<Wing>();
		// A null human or wing manager yields an empty list instead of failing. The list is a
		// fresh copy, so callers may change it.
		if(human != null && human.getWingManager() != null){
			w.addAll(human.getWingManager().getAllWingList());
		}
		return w;
	}
	
	/**
	 * 装备翼
	 * @param human
	 * @param templateId 翼模板id
	 */
	public void useWing(Human human, Integer templateId){
		Wing useWing = human.getWingManager().getWingByTemplateId(templateId);
		if(useWing == null){
			return;
		}
		// Takes the current wing down first so that only one wing carries EQUIPPED, which
		// getWinging relies on. If the requested wing is already worn, it is taken down and
		// equipped again. taskDownWing sends its own log and panel, so equipping over a worn wing
		// sends two panels.
		Wing winging = human.getWingManager().getWinging();
		if(winging != null){
			taskDownWing(human, winging.getTemplateId());
		}
		useWing.setIsEquip(WingManager.EQUIPPED);
		useWing.setModified();
		human.sendErrorMessage(LangConstants.WING_EQUIP_SUCCESS, useWing.getTemplate().getWingName());
		String genDetailReason = LogUtils.genReasonText(LogReasons.WingLogReason.SET_WING, templateId);
		Globals.getLogService().sendWingLog(human, LogReasons.WingLogReason.SET_WING, genDetailReason, 
				templateId, useWing.getWingLevel(), useWing.getWingBless(), useWing.getWingPower());
		human.getPetManager().getLeader().setModified();
		human.getPetManager().getLeader().getPropertyManager().updateProperty(512);
		//通知地图中的其它玩家自己属性变化
		Globals.getMapService().noticeNearMapInfoChanged(human);
		Globals.getOfflineDataService().onBaseInfoChange(human);
		openWingPanel(human);
	}
	
	/**
	 * 卸下翼
	 * @param human
	 * @param wingTemplateId 翼模板id
	 */
	public void taskDownWing(Human human, int wingTemplateId){
		Wing w = human.getWingManager().getWinging();
		// Does nothing unless the given id is the wing currently equipped.
		if(w != null && w.getTemplateId() == wingTemplateId){
			w.setIsEquip(WingManager.NOT_EQUIPPED);
			w.setModified();
			human.getPetManager().getLeader().setModified();
			human.getPetManager().getLeader().getPropertyManager().updateProperty(512);
			//日志记录
			String genDetailReason = LogUtils.genReasonText(LogReasons.WingLogReason.TAKEDOWN_WING, wingTemplateId);
			Globals.getLogService().sendWingLog(human, LogReasons.WingLogReason.TAKEDOWN_WING, genDetailReason, 
					wingTemplateId, w.getWingLevel(), w.getWingBless(), w.getWingPower());
			//通知地图中的其它玩家自己属性变化
			Globals.getMapService().noticeNearMapInfoChanged(human);
			Globals.getOfflineDataService().onBaseInfoChange(human);
			openWingPanel(human);
		}
	}
	
	/**
	 * 升级
	 * @param human 翼主人
	 * @param w 要升级的翼
	 * @param templateId
	 * @param upgradeType
	 */
	public void upgradeWing(Human human, Wing w, Integer templateId, Integer upgradeType) {
		WingTemplate wTpl = Globals.getTemplateCacheService().getWingTemplateCache().getWingByTplId(templateId);
		Integer currentWingLevel = w.getWingLevel();
		Integer nextWingLevel = currentWingLevel + 1;     
		Integer currentWingBless = w.getWingBless();
		
		WingUpgradeTemplate upgradeTpl = Globals.getTemplateCacheService().getWingTemplateCache().getUpgradeInfoByLevel(templateId, nextWingLevel);
		// Returns before any check or cost when the wing template or the next level's upgrade
		// template is missing.
		if(wTpl == null || upgradeTpl == null) return;
		
		// Items and currency are both checked before either is taken, so a shortage costs nothing.
		// After that, items are removed first and money is spent second.
		if(!human.getInventory().hasItemByTmplId(upgradeTpl.getItemId(), upgradeTpl.getItemNum())) {
			human.sendErrorMessage(LangConstants.WING_UPGRADE_NOT_ENOUGH); 
			return;
		}
		
		if(!human.hasEnoughMoney(upgradeTpl.getCurrencyNum(), Currency.valueOf(upgradeTpl.getCurrencyType()), false)) {
			human.sendErrorMessage(LangConstants.WING_UPGRADE_NOT_ENOUGH); 
			return; 
		} 
		
		Collection<Item> symbolList = human.getInventory().removeItem(upgradeTpl.getItemId(), upgradeTpl.getItemNum(), LogReasons.ItemLogReason.WING_UPGRADE_COST, LogUtils.genReasonText(LogReasons.ItemLogReason.WING_UPGRADE_COST), true);
		if(symbolList==null || symbolList.size()<=0)return;
		
		if(!human.costMoney(upgradeTpl.getCurrencyNum(), Currency.valueOf(upgradeTpl.getCurrencyType()), true, 0, LogReasons.MoneyLogReason.UPGRADE_WING_COST, LogUtils.genReasonText(LogReasons.MoneyLogReason.UPGRADE_WING_COST), 0)){
			return;
		}
		
		GCWingUpgrade gc = new GCWingUpgrade();
		WingInfo info = new WingInfo();
		info.setTemplateId(templateId);
		info.setIsEquip(w.getIsEquip());
		//按升级概率判定是否成功，该翼的祝福点按系数转换成功率
		int upgradeProp = upgradeTpl.getUpgradeProp() + currentWingBless * Globals.getGameConstants().getWingBlessAddCoef();
		if(RandomUtils.isHit(((double)upgradeProp/(double)Globals.getGameConstants().getGemSynthesisBaseNum()))){
			gc.setResult(1);
			// On success the level rises by one and power is recomputed at that level. Blessing
			// then resets, so the next attempt starts from the template chance alone.
			w.setWingLevel(nextWingLevel);
			w.setWingPower(this.calcWingFightPower(w));
			//升级成功 把祝福点重新置为0
		    w.setWingBless(0);
			human.getPetManager().getLeader().getPropertyManager().updateProperty(512);
			human.getPetManager().getLeader().setModified();
			Globals.getOfflineDataService().onBaseInfoChange(human);
			human.sendErrorMessage(LangConstants.WING_UPGRADE_SUCCESS, nextWingLevel);
		} else {
			w.setWingLevel(currentWingLevel);
			// On failure the level is kept, and blessing grows only while it is below the template
			// maximum. For example, bless 40 with max 100 and step 20 becomes 60, while a value at
			// or above 100 stays unchanged.
			if(currentWingBless<upgradeTpl.getBlessMaxValue()){
				currentWingBless = currentWingBless + Globals.getGameConstants().getWingFailAddBlessPoint();
				//增加祝福点，即增加该翼的升级概率
			}
			human.sendErrorMessage(LangConstants.WING_UPGRADE_FAILED);
			gc.setResult(2);
			w.setWingBless(currentWingBless);
		}
		Loggers.wingLogger.info("#WingService#upgradeWing#templateId is "+templateId+"#wingLevel is "+w.getWingLevel()+"#wingBless is "+currentWingBless+"#wingPower is "+w.getWingPower());
		String genDetailReason = LogUtils
				.genReasonText(LogReasons.WingLogReason.UPGRADE_WING, templateId, upgradeType);
		Globals.getLogService().sendWingLog(human,
				LogReasons.WingLogReason.UPGRADE_WING, genDetailReason,
				templateId, w.getWingLevel(), w.getWingBless(),
				w.getWingPower());

		w.setModified();
		// The reply carries the values after the outcome, with result 1 for success and 2 for
		// failure.
		info.setWingBless(w.getWingBless());
		info.setWingLevel(w.getWingLevel());
		info.setWingPower(w.getWingPower());
		gc.setWing(info);
		// This upgrade spent items and money, so the promote entry is re-evaluated after the
		// reply.
		human.sendMessage(gc);
		//刷新升级按钮数量
		this.refreshPromoteInfoByWing(human);
	}

	/**
	 * 刷新进阶面板
	 * @param human
	 */
	public void refreshPromoteInfoByWing(Human human){
		// Drops the wing entry from the promote set when no wing can be upgraded and adds it when
		// one can. The panel is sent in both cases.
		if(!isNeedUpgrade(human)){
			Set<Integer> pSet = human.getPromoteManager().getCanPromoteSet();
			if (!pSet.isEmpty()) {
				pSet.remove(PromoteDef.PromoteID.WING_UP.getIndex());
			}
			//更新进阶面板
			Globals.getPromoteService().sendPromotePanel(human);
		}else{
			Set<Integer> pSet = human.getPromoteManager().getCanPromoteSet();
			pSet.add(PromoteDef.PromoteID.WING_UP.getIndex());
			//更新进阶面板
			Globals.getPromoteService().sendPromotePanel(human);
		}
	}

	/**
	 * 计算翼的战斗力
	 * @param wing
	 * @return
	 */
	public int calcWingFightPower(Wing wing){
		int fightPower = 0;
		if(wing.getTemplate() != null){
			PetBProperty prop = new PetBProperty();
			/**
			 * 如果出现重复,此处求总和.
			 * */
			for(PassiveTalentPropItem item : wing.getTemplate().getValidPropList()){
				// Each property grows linearly with level; for example, propValue 100 with
				// levelAdd 10 at level 3 gives 130.
				int value = item.getPropValue() + wing.getWingLevel()*item.getPropLevelAdd();
				prop.add(item.getPropKeyIndex(4), value);
			}
			// The summed properties become power through the general fight-power template, and a
			// wing without a template scores 0.
			PetFightPowerTemplate template = Globals.getTemplateCacheService().getTemplateService().get(PetDef.FightPowerType.GENERAL.getIndex(), PetFightPowerTemplate.class);
			fightPower = (int)PetHelper.getBaseFightPower(prop, template);
			return fightPower;
		}
		return fightPower;
	}
	
	/**
	 * 是否需要升级
	 * @param human
	 * @return
	 */
	public boolean isNeedUpgrade(Human human){
		List<Wing> allWings = this.getPlayerWingList(human);
		WingUpgradeTemplate wingTpl = null;
		if (allWings == null || allWings.isEmpty()) {
			return false;
		} else {
			for (Wing wing : allWings) {
				// Checks each wing's next level. A wing with no such template, or short of items
				// or currency, is skipped, and the first wing passing both checks returns true.
				wingTpl = Globals.getTemplateCacheService()
						.getWingTemplateCache().getUpgradeInfoByLevel(
								wing.getTemplateId(),
								wing.getWingLevel() + 1);
				if (wingTpl != null) {
					if (!human.getInventory().hasItemByTmplId(
							wingTpl.getItemId(), wingTpl.getItemNum())) {
						continue;
					}
					if (human.hasEnoughMoney(
							wingTpl.getCurrencyNum(),
							Currency.valueOf(wingTpl.getCurrencyType()), false)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
}
