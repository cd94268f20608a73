/*
 * Merges item rewards by template id in an insertion-ordered map, adding the counts with a cap at
 * int range. canGiveReward checks inventory space for all merged items together, and giveReward
 * then adds each item. Each item is bound by the reward's bind type when one is set, otherwise by
 * its template. The same map also drives the text summary and the client JSON.
 */
package com.elsabex.lj.gameserver.reward.subreward;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.ItemDef.BindType;
import com.elsabex.lj.gameserver.item.ItemParam;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.reward.ISubReward;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;
import com.elsabex.lj.gameserver.reward.RewardKeyDefine;
import com.elsabex.lj.gameserver.reward.RewardParam;
import com.elsabex.lj.gameserver.reward.template.RewardTemplate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 物品子奖励, param1为物品模板id, param2为数量
 */
public class ItemSubReward extends AbstractSubReward {

	/** 物品模板id -> 数量 */
	private Map<Integer, Integer> itemData = new LinkedHashMap<Integer, Integer>();

	public ItemSubReward(Reward reward) {
		super(reward, RewardType.REWARD_ITEM);
	}

	/**
	 * Builds a param in this class's layout: template id in param1 and count in param2.
	 */
	public static RewardParam createRewardParam(int templateId, int num) {
		return new RewardParam(RewardType.REWARD_ITEM, templateId, num);
	}

	public Map<Integer, Integer> getItemData() {
		return itemData;
	}

	/** 是否有该品质的物品 */
	public boolean hasRarityItem(int rarityId) {
		// Checks each merged template. Ids whose template is missing are skipped rather than
		// matched.
		for (Integer tmplId : itemData.keySet()) {
			ItemTemplate tmpl = Globals.getTemplateCacheService().get(tmplId, ItemTemplate.class);
			if (tmpl != null && tmpl.getRarityId() == rarityId) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean addReward(RewardParam param) {
		if (!checkParam(param)) {
			return false;
		}
		// Sums in long so large counts cannot wrap. For example, 2,000,000,000 plus 500,000,000 is
		// stored as 2147483647.
		Integer curr = itemData.get(param.getParam1());
		long sum = (curr == null ? 0L : curr) + param.getParam2();
		itemData.put(param.getParam1(), (int) Math.min(sum, Integer.MAX_VALUE));
		return true;
	}

	@Override
	public List<RewardParam> toRewardParamList() {
		List<RewardParam> list = new ArrayList<RewardParam>();
		for (Entry<Integer, Integer> entry : itemData.entrySet()) {
			// One param per template, so params merged on add come back as a single summed entry.
			list.add(createRewardParam(entry.getKey(), entry.getValue()));
		}
		return list;
	}

	/**
	 * 是否绑定: 奖励指定了绑定类型时按奖励, 否则按物品模板
	 */
	private boolean isBind(int templateId) {
		// The reward's bind type overrides the template; for example, BIND forces bound items even
		// if the template is unbound.
		if (reward != null && reward.getBindType() != null) {
			return reward.getBindType() == BindType.BIND;
		}
		// Items added through addReward passed checkParam, so their template exists in the cache.
		return Globals.getTemplateCacheService().get(templateId, ItemTemplate.class).isBind();
	}

	@Override
	public boolean canGiveReward(Human human, boolean notify) {
		// All items go into one list so that space is checked for them together, not item by item.
		List<ItemParam> list = new ArrayList<ItemParam>();
		for (Entry<Integer, Integer> entry : itemData.entrySet()) {
			list.add(new ItemParam(entry.getKey(), entry.getValue(), isBind(entry.getKey())));
		}
		return human.getInventory().checkSpace(list, notify);
	}

	@Override
	public boolean giveReward(Human human, boolean notify) {
		boolean result = true;
		// Keeps adding the rest after a failure. The result is false if any addItem returned an
		// empty result.
		for (Entry<Integer, Integer> entry : itemData.entrySet()) {
			if (human.getInventory().addItem(entry.getKey(), entry.getValue(), reward.getReasonType().getItemGenLogReason(),
					reward.getParams(), isBind(entry.getKey()), notify).isEmpty()) {
				result = false;
			}
		}
		return result;
	}

	@Override
	public boolean giveCorpsReward(Corps corps, boolean notify) {
		// Items cannot go to a corps, so this always fails.
		return false;
	}

	@Override
	public ISubReward createEmptySubReward(Reward reward) {
		return new ItemSubReward(reward);
	}

	@Override
	public boolean checkParam(RewardParam param) {
		// Requires a positive count and an existing template, so a count of 0 is rejected.
		return param.getParam2() > 0
				&& Globals.getTemplateCacheService().get(param.getParam1(), ItemTemplate.class) != null;
	}

	@Override
	public String checkTemplate(RewardTemplate tmpl) {
		// Returns the first problem found, checking the template before the count; null means
		// valid.
		if (Globals.getTemplateCacheService().get(tmpl.getParam1(), ItemTemplate.class) == null) {
			return "物品模板 = " + tmpl.getParam1() + " 不存在";
		}
		if (tmpl.getParam2() <= 0) {
			return "物品数量 <= 0， 值 = " + tmpl.getParam2();
		}
		return null;
	}

	@Override
	public String getRewardString() {
		StringBuilder sb = new StringBuilder();
		// Entries are joined with a full-width comma in map order. A missing template shows its id
		// instead of a name, as in name×3.
		for (Entry<Integer, Integer> entry : itemData.entrySet()) {
			if (sb.length() > 0) {
				sb.append("，");
			}
			ItemTemplate tmpl = Globals.getTemplateCacheService().get(entry.getKey(), ItemTemplate.class);
			sb.append(tmpl == null ? String.valueOf(entry.getKey()) : tmpl.getName()).append("×").append(entry.getValue());
		}
		return sb.toString();
	}

	@Override
	public String getMsgString() {
		// [{"201":物品模板id, "202":数量},...]
		JSONArray array = new JSONArray();
		for (Entry<Integer, Integer> entry : itemData.entrySet()) {
			JSONObject obj = new JSONObject();
			// Keys come from RewardKeyDefine, and the list keeps map insertion order.
			obj.put(RewardKeyDefine.ITEM_TEMP_ID_KEY, entry.getKey());
			obj.put(RewardKeyDefine.ITEM_NUM_KEY, entry.getValue());
			array.add(obj);
		}
		return array.toString();
	}

	/**
	 * 物品不受增益影响
	 */
	@Override
	public void amend(Map<RewardAddedType, Integer> amendMap) {
	}
}
