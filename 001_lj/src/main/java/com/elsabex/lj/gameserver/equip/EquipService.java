/*
 * Handles equipment on the leader pet (the main character): it looks up the weapon an online
 * character holds and refreshes the leader after a level-up. It also reacts when the main bag
 * gains or loses items. Both bag callbacks pass through refreshPromote, which picks one refresh
 * based on the item template.
 */
package com.elsabex.lj.gameserver.equip;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.container.PetEquipBag;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.pet.PetLeader;
import com.elsabex.lj.gameserver.pet.PetMessageBuilder;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 装备服务：主将装备的查询，以及背包道具和等级变化后的刷新
 */
public class EquipService {

	public void init() {
	}

	/**
	 * 在线玩家主将所穿武器的模板id，离线或未穿时为0
	 */
	public int getLeaderWeaponTplId(long roleId) {
		// Only online players are found here, so an offline role id gives 0 even when a weapon is
		// equipped.
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		if (player == null || player.getHuman() == null || player.getHuman().getPetManager().getLeader() == null) {
			return 0;
		}
		Human human = player.getHuman();
		// The equipment bag is looked up by the leader's UUID; a missing bag is handled below as
		// no weapon.
		PetEquipBag bag = human.getInventory().getBagByPet(human.getPetManager().getLeader().getUUID());
		Item weapon = bag == null ? null : bag.getByPosition(ItemDef.Position.WEAPON);
		return Item.isEmpty(weapon) ? 0 : weapon.getTemplateId();
	}

	/**
	 * 主将升级后重算属性并发送主将信息
	 */
	public void onLevelUp(Human human) {
		PetLeader leader = human.getPetManager().getLeader();
		if (leader == null) {
			return;
		}
		// Properties are recomputed before the message is built, so the client receives the
		// post-level values.
		leader.getPropertyManager().updateProperty(0);
		human.sendMessage(PetMessageBuilder.buildGCPetInfoMsg(human, leader));
	}

	public void onMainBagGetItem(Human human, ItemTemplate itemTpl, int count) {
		refreshPromote(human, itemTpl);
	}

	public void onMainBagRemoveItem(Human human, ItemTemplate itemTpl, int count) {
		refreshPromote(human, itemTpl);
	}

	/**
	 * 翅膀升级道具或生活技能书的数量变化会影响可进阶项目
	 */
	private void refreshPromote(Human human, ItemTemplate itemTpl) {
		// The wing check comes first. An item that is a wing upgrade item and also a life-skill
		// book triggers only the wing refresh.
		if (Globals.getTemplateCacheService().getWingTemplateCache().getUpgradeItemIdSet().contains(itemTpl.getId())) {
			Globals.getWingService().refreshPromoteInfoByWing(human);
		} else if (itemTpl.getItemType() == ItemDef.ItemType.LIFE_SKILL_BOOK) {
			Globals.getPromoteService().noticePromoteInfo(human);
		}
	}
}
