/*
 * Holds a reward as an ordered map of sub-rewards keyed by reward type index, plus a reason type,
 * uuid, free-form params, optional bind type and a two-level map of bonus values by source and
 * bonus kind. A reward is built either by initReward from a list of RewardParam or by fromJsonStr,
 * which parses stored JSON, rebuilds the params and then calls initReward and addedFromJson.
 * Storage goes through toJsonObj, which flattens every sub-reward back into RewardParam JSON,
 * while toRewardInfo builds the client string with the numeric keys of RewardKeyDefine. Granting
 * to a character first asks every sub-reward whether it can be given and grants only if all agree.
 */
package com.elsabex.lj.gameserver.reward;

import static com.elsabex.lj.common.constants.Loggers.rewardLogger;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.ItemDef.BindType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedFromType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;
import com.elsabex.lj.gameserver.reward.subreward.CurrencySubReward;
import com.elsabex.lj.gameserver.reward.subreward.ExpLeaderSubReward;
import com.elsabex.lj.gameserver.reward.subreward.ItemSubReward;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * <pre>
 * 奖励类，由若干子奖励组成，子奖励按奖励类型索引
 * 
 * 存储格式(toJsonObj)：
 *  	uuid	奖励uuid
 *  	info	奖励参数列表
 *  	type	奖励来源
 *  	bind	绑定类型(可选)
 *  	params	动态奖励参数
 *  	added	增益信息
 *</pre>
 */

public class Reward {
	
	
	/**
	 * Keys of the stored JSON written by toJsonObj and read by fromJsonStr; toJsonObj writes the
	 * uuid key as a literal whose text equals REWARD_UUID_KEY.
	 */
	public static final String REWARD_UUID_KEY	= "uuid";
	public static final String REWARD_INFO_KEY	= "info";
	public static final String REASON_TYPE_KEY 	= "type";
	public static final String PARAMS_KEY 		= "params";
	public static final String REWARD_ADDED_KEY	= "added";
	
	/**
	 * Keys inside the bonus block: each source entry holds addedfrom and a string-encoded array
	 * under addedCon, whose items hold addedType and addedValue.
	 */
	public static final String REWARD_ADDED_FROM_KEY		= "addedfrom";
	public static final String REWARD_ADDED_CONTENT_KEY	= "addedCon";
	public static final String REWARD_ADDED_TYPE_KEY 	= "addedType";
	public static final String REWARD_ADDED_VALUE_KEY 	= "addedValue";
	public static final String REWARD_BIND_KEY 	= "bind";
	
	private String uuid = "";
	
	/**
	 * Keyed by RewardType index; the linked order is the order in which each type first appeared
	 * in the params, and it fixes the order of display, reward strings and granting.
	 */
	private Map<Integer, ISubReward> subRewardMap = new LinkedHashMap<Integer, ISubReward>();
	/**
	 * Bonus values by source, then by bonus kind; null until set, and both serializers treat null
	 * and empty alike.
	 */
	private Map<RewardAddedFromType, Map<RewardAddedType, Integer>> amendMap;

	/**奖励来源*/
	protected RewardReasonType reasonType = RewardReasonType.NULL_REWARD;
	/**动态奖励参数*/
	private String params = "";
	/**绑定 or 非绑定, 默认为null*/
	protected BindType bindType;

	/**
	 * Package-private, so code outside this package gets instances through fromJsonStr; a new
	 * instance has reason NULL_REWARD and so counts as empty under isNull.
	 */
	Reward() {
		super();
	}

	/**
	 * 是否是空的奖励
	 * 
	 * @return 空返回ture,非空返回false
	 */
	public boolean isNull() {
		// A reward whose reason is missing or NULL_REWARD counts as empty, whatever sub-rewards it
		// holds.
		if (reasonType == null || reasonType == RewardReasonType.NULL_REWARD) {
			return true;
		}
		return false;
	}

	/**
	 * 获得货币的数量
	 * 
	 * @param currency
	 *            货币类型
	 * @return 返回对应货币的数量，默认为0
	 */
	public int getCurrencyNum(Currency currency) {
		
		// Returns 0 when there is no currency sub-reward or the slot holds another type; otherwise
		// the currency sub-reward supplies the amount.
		ISubReward subR = subRewardMap.get(RewardType.REWARD_CURRENCY.getIndex());
		if (subR == null) {
			return 0;
		}
		
		if (!(subR instanceof CurrencySubReward)) {
			return 0;
		}
		
		CurrencySubReward cur = (CurrencySubReward) subR;
		return cur.getCurrencyNum(currency);
		
	}
	/**
	 * 是否有对应品质的物品
	 * 
	 * @param rarityId
	 * @return true表示有
	 */
	public boolean hasRarityItem(int rarityId) {
		
		ISubReward subR = subRewardMap.get(RewardType.REWARD_ITEM.getIndex());
		if (subR == null) {
			return false;
		}
		
		if (!(subR instanceof ItemSubReward)) {
			return false;
		}
		
		ItemSubReward item = (ItemSubReward) subR;
		return item.hasRarityItem(rarityId);
		
	}

	public boolean hasItem() {
		
		ISubReward subR = subRewardMap.get(RewardType.REWARD_ITEM.getIndex());
		if (subR == null) {
			return false;
		}
		
		if (!(subR instanceof ItemSubReward)) {
			return false;
		}
		
		ItemSubReward item = (ItemSubReward) subR;
		return !item.getItemData().isEmpty();
		
	}
	
	/**
	 * Returns null, not an empty map, when there is no item sub-reward, so callers must check;
	 * hasItem covers the empty case as well.
	 */
	public Map<Integer, Integer> getItemMap() {
		
		ISubReward subR = subRewardMap.get(RewardType.REWARD_ITEM.getIndex());
		if (subR == null) {
			return null;
		}
		
		if (!(subR instanceof ItemSubReward)) {
			return null;
		}
		
		ItemSubReward item = (ItemSubReward) subR;
		return item.getItemData();
		
	}

	/*-----------客户端奖励显示接口-------------*/
	public RewardInfo toRewardInfo() {
		RewardInfo rewardInfo = new RewardInfo();

		JSONObject info = new JSONObject();
		JSONArray array = new JSONArray();

		// Each entry becomes an object of type index and the sub-reward's message string; the
		// whole array is then stored as a string, not as a nested array.
		for (Entry<Integer, ISubReward> entry : subRewardMap.entrySet()) {
			JSONObject temp = new JSONObject();
			temp.put(RewardKeyDefine.REWARD_TYPE_KEY, entry.getKey());
			temp.put(RewardKeyDefine.REWARD_CONTENT_KEY, entry.getValue().getMsgString());
			array.add(temp);
		}
		info.put(RewardKeyDefine.REWARD_INFO_KEY, array.toString());

		info.put(RewardKeyDefine.REWARD_ADDED_INFO_KEY, getRewardAddedStr());

		rewardInfo.setRewardStr(info.toString());

		return rewardInfo;
	}

	/**
	 * Same layout as rewardAddedToJson but with the numeric client keys; sources whose map is
	 * empty are left out, and an absent or empty map gives an empty string.
	 */
	private String getRewardAddedStr() {
		if (amendMap == null || amendMap.isEmpty()) {
			return "";
		}
		JSONArray array = new JSONArray();
		for (Entry<RewardAddedFromType, Map<RewardAddedType, Integer>> entry : amendMap.entrySet()) {
			RewardAddedFromType from = entry.getKey();
			Map<RewardAddedType, Integer> map = entry.getValue();
			if (map.isEmpty()) {
				continue;
			}
			JSONObject obj = new JSONObject();
			JSONArray addedArray = new JSONArray();
			for (Entry<RewardAddedType, Integer> addedEntry : map.entrySet()) {
				JSONObject addedObj = new JSONObject();
				addedObj.put(RewardKeyDefine.REWARD_ADDED_TYPE_KEY, addedEntry.getKey().getIndex());
				addedObj.put(RewardKeyDefine.REWARD_ADDED_VALUE_KEY, addedEntry.getValue());
				// Each bonus is added as a JSON string and the array itself is stored as a string,
				// so a reader must parse several levels of text.
				addedArray.add(addedObj.toString());
			}
			obj.put(RewardKeyDefine.REWARD_ADDED_FROM_KEY, from.getIndex());
			obj.put(RewardKeyDefine.REWARD_ADDED_CONTENT_KEY, addedArray.toString());

			array.add(obj);
		}
		return array.toString();
	}

	/*-----------通用功能-------------*/
	public List<RewardParam> getRewardParamList() {
		List<RewardParam> list = new ArrayList<RewardParam>();

		for (ISubReward subReward : subRewardMap.values()) {
			list.addAll(subReward.toRewardParamList());
		}

		return list;
	}

	/**
	 * 如果要存储这个奖励对象，请用这个方法
	 * 
	 * @return 奖励的json字符串
	 */
	public String toJsonObj() {
		// Sub-rewards are flattened back into RewardParam JSON so fromJsonStr can rebuild them
		// through initReward; the bind key is written only when a bind type is set.
		JSONObject obj = new JSONObject();
		List<RewardParam> list = getRewardParamList();
		JSONArray array = new JSONArray();
		for (RewardParam param : list) {
			array.add(param.toJson());
		}
		obj.put("uuid", uuid);
		obj.put(REWARD_INFO_KEY, array.toString());
		obj.put(REASON_TYPE_KEY, reasonType.getIndex());
		if (getBindType() != null) { 
			obj.put(REWARD_BIND_KEY, getBindType().getIndex());
		}
		obj.put(PARAMS_KEY, params);
		obj.put(REWARD_ADDED_KEY, rewardAddedToJson());
		return obj.toString();
	}

	/**
	 * Example: one source with one bonus kind of value 20 gives an array of one object whose
	 * addedCon is a string holding an array of one string-encoded object with addedType and
	 * addedValue 20.
	 */
	public String rewardAddedToJson() {
		if (amendMap == null || amendMap.isEmpty()) {
			return "";
		}
		JSONArray array = new JSONArray();
		for (Entry<RewardAddedFromType, Map<RewardAddedType, Integer>> entry : amendMap.entrySet()) {
			RewardAddedFromType from = entry.getKey();
			Map<RewardAddedType, Integer> map = entry.getValue();
			if (map.isEmpty()) {
				continue;
			}
			JSONObject obj = new JSONObject();
			JSONArray addedArray = new JSONArray();
			for (Entry<RewardAddedType, Integer> addedEntry : map.entrySet()) {
				JSONObject addedObj = new JSONObject();
				addedObj.put(REWARD_ADDED_TYPE_KEY, addedEntry.getKey().getIndex());
				addedObj.put(REWARD_ADDED_VALUE_KEY, addedEntry.getValue());
				addedArray.add(addedObj.toString());
			}
			obj.put(REWARD_ADDED_FROM_KEY, from.getIndex());
			obj.put(REWARD_ADDED_CONTENT_KEY, addedArray.toString());

			array.add(obj);
		}
		return array.toString();
	}

	/**
	 * 从json字符串中创建reward
	 * 
	 * @param json
	 * @return 解析失败时返回空的奖励
	 */
	public static Reward fromJsonStr(String json) {
		// Every early return gives a fresh Reward with reason NULL_REWARD, so a missing or empty
		// JSON, or one without an info array, yields an empty reward rather than null.
		if(json == null || json.isEmpty()) {
			return new Reward();
		}
		JSONObject info = JSONObject.fromObject(json);
		if (info == null || info.isEmpty()) {
			return new Reward();
		}
		String rewardInfo = JsonUtils.getString(info, REWARD_INFO_KEY);
		if (rewardInfo == null || rewardInfo.isEmpty()) {
			return new Reward();
		}
		JSONArray array = JSONArray.fromObject(rewardInfo);
		if (array == null || array.isEmpty()) {
			return new Reward();
		}
		
		String uuid = JsonUtils.getString(info, REWARD_UUID_KEY);
		String params = JsonUtils.getString(info, PARAMS_KEY);
		// 如果没有type或者非法则该奖励无效
		int type = JsonUtils.getInt(info, REASON_TYPE_KEY);
		RewardReasonType reasonType = RewardReasonType.valueOf(type);
		// An unknown or NULL_REWARD reason also yields an empty reward, even when the info array
		// is valid.
		if (reasonType == null || reasonType == RewardReasonType.NULL_REWARD) {
			return new Reward();
		}
		boolean error = false;
		List<RewardParam> list = new ArrayList<RewardParam>();
		for (int i = 0; i < array.size(); ++i) {
			String str = array.getString(i);
			// A param that fails to parse is skipped and flagged; the remaining params are still
			// used.
			RewardParam param = RewardParam.fromJson(str);
			if (param != null) {
				list.add(param);
			} else {
				error = true;
			}
		}
		
		Reward reward = new Reward();
		reward.setReasonType(reasonType);
		reward.setUuid(uuid);
		reward.setParams(params);
		if(JsonUtils.containsKey(info,REWARD_BIND_KEY)){
			BindType bt =  BindType.valueOf(JsonUtils.getInt(info, REWARD_BIND_KEY));
			if(bt != null){
				reward.setBindType(bt);
			}
		}
		// If initReward fails the reward keeps its empty sub-reward map but is still returned with
		// its reason, uuid and params; the failure is only logged.
		if (!reward.initReward(list)) {
			error = true;
		}
		
		if (error) {
			Loggers.rewardLogger.error("Reward.fromJsonStr error, json = " + json);
		}
		
		// Bonus data is read after the error check, so it is restored even when the sub-rewards
		// failed.
		String added = JsonUtils.getString(info, REWARD_ADDED_KEY);
		reward.addedFromJson(added);
		
		return reward;
		
	}

	/**
	 * Replaces amendMap with a freshly parsed map; entries with an unknown source or bonus kind
	 * are skipped, a source left with no bonuses is dropped, and a repeated source overwrites the
	 * earlier one. An absent or empty string leaves the current map untouched.
	 */
	public void addedFromJson(String json) {
		if (json == null || json.isEmpty()) {
			return;
		}
		JSONArray array = JSONArray.fromObject(json);
		if (array == null || array.isEmpty()) {
			return;
		}
		Map<RewardAddedFromType, Map<RewardAddedType, Integer>> map = new HashMap<RewardAddedFromType, Map<RewardAddedType, Integer>>();
		for (int i = 0; i < array.size(); ++i) {
			String str = array.getString(i);
			JSONObject obj = JSONObject.fromObject(str);
			int from = JsonUtils.getInt(obj, REWARD_ADDED_FROM_KEY);
			RewardAddedFromType fromType = RewardAddedFromType.valueOf(from);
			if (fromType == null) {
				continue;
			}
			JSONArray addedArray = JSONArray.fromObject(JsonUtils.getString(obj, REWARD_ADDED_CONTENT_KEY));
			Map<RewardAddedType, Integer> addedMap = new HashMap<RewardAddedType, Integer>();
			for (int j = 0; j < addedArray.size(); ++j) {
				String item = addedArray.getString(j);
				JSONObject itemObj = JSONObject.fromObject(item);
				if (itemObj == null || itemObj.isEmpty()) {
					continue;
				}
				RewardAddedType addedType = RewardAddedType.valueOf(JsonUtils.getInt(itemObj, REWARD_ADDED_TYPE_KEY));
				if (addedType == null) {
					continue;
				}
				int value = JsonUtils.getInt(itemObj, REWARD_ADDED_VALUE_KEY);
				addedMap.put(addedType, value);

			}
			if (!addedMap.isEmpty()) {
				map.put(fromType, addedMap);
			}
		}
		this.setAmendMap(map);
	}

	public String getRewardString() {
		StringBuilder sb = new StringBuilder();
		int size = subRewardMap.size();
		int i = 0;
		for (ISubReward subReward : subRewardMap.values()) {
			sb.append(subReward.getRewardString());
			// Adds a full-width comma between entries only: with three sub-rewards, i is 0 and 1
			// with a comma after each, and at 2 the test 2 < 2 fails.
			if (i++ < size - 1) {
				sb.append("，");
			}
		}
		return sb.toString();
	}

	public String getRewardItemString() {

		ISubReward subReward = subRewardMap.get(RewardType.REWARD_ITEM.getIndex());
		if (subReward == null) {
			return "";
		}

		if (!(subReward instanceof ItemSubReward)) {
			return "";
		}

		ItemSubReward item = (ItemSubReward) subReward;

		return item.getRewardString();
		
	}

	/**
	 * 初始化奖励
	 */
	public boolean initReward(List<RewardParam> params) {
		// Builds into a new map so that a failure leaves subRewardMap as it was; params of the
		// same type are merged into one sub-reward created the first time that type is seen.
		Map<Integer, ISubReward> map = new LinkedHashMap<Integer, ISubReward>();

		for (RewardParam param : params) {
			RewardType rType = param.getRewardType();
			if (rType == null) {
				// 有一个param的类型为null, 则初始化失败
				return false;
			}
			ISubReward subReward = map.get(rType.getIndex());
			if (subReward == null) {
				subReward = rType.getSubReward().createEmptySubReward(this);
				map.put(rType.getIndex(), subReward);
			}
			// Stops at the first param the sub-reward refuses; the partly built map is discarded.
			if(!subReward.addReward(param)) {
				return false;
			}
		}

		this.subRewardMap = map;
		return true;
		
	}

	/**
	 * <pre>
	 * 领取角色奖励:
	 * 先检查所有子奖励能否发放，有一个不能发放则整体不发放
	 * </pre>
	 * 
	 * @param human
	 *            角色
	 * @param notify
	 *            是否推送消息通知
	 * @return true表示领取成功, false 失败
	 */
	public boolean giveReward(Human human, boolean notify) {
		
		boolean canGive = true;
		
		// All checks run before any grant, so a single refusal means nothing is given.
		for (Entry<Integer, ISubReward> entry : subRewardMap.entrySet()) {
			ISubReward subReward = entry.getValue();
			if (!subReward.canGiveReward(human, notify)) {
				canGive = false;
				break;
			}
		}
		
		if (!canGive) {
			return false;
		}
		
		for (Entry<Integer, ISubReward> entry : subRewardMap.entrySet()) {
			ISubReward subReward = entry.getValue();
			// Once checks pass, a failed grant is only logged; the remaining sub-rewards are still
			// granted and the method returns true.
			if (!subReward.giveReward(human, notify)) {
				rewardLogger.error("#Reward#giveReward#subReward.giveReward return false!humanId=" + human.getUUID() + ";subReward="
						+ subReward + ";reward uuid=" + this.uuid);
			}
		}
		
		return true;
		
	}

	public boolean giveCorpsReward(long corpsId, boolean notify) {
		Corps corps = Globals.getCorpsService().getCorpsById(corpsId);
		if (corps == null) {
			return false;
		}
		// Unlike giveReward there is no all-or-nothing check: each sub-reward is granted on its
		// own, failures are logged, and the result is true whenever the corps exists.
		for (Entry<Integer, ISubReward> entry : subRewardMap.entrySet()) {
			ISubReward subReward = entry.getValue();
			
			if (!subReward.giveCorpsReward(corps, notify)) {
				rewardLogger.error("#Reward#giveReward#subReward.giveCorpsReward return false!corpsId=" + corps.getId() + ";subReward="
						+ subReward + ";reward uuid=" + this.uuid);
			}
		}
		return true;
	}

	/**
	 * 增益, 具体规则在子奖励中实现
	 * @param amendMap 增益类型到增益数值的映射
	 */
	public void amend(Map<RewardAddedType, Integer> amendMap) {
		// Passes the bonus map to every sub-reward to adjust its own values; amendMap, which is
		// what gets serialized, is not changed here.
		for (ISubReward subReward : subRewardMap.values()) {
			subReward.amend(amendMap);
		}
	}

	public void setReasonType(RewardReasonType reasonType) {
		this.reasonType = reasonType;
	}

	public RewardReasonType getReasonType() {
		return reasonType;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getUuid() {
		return uuid;
	}

	public Map<RewardAddedFromType, Map<RewardAddedType, Integer>> getAmendMap() {
		return amendMap;
	}

	public void setAmendMap(Map<RewardAddedFromType, Map<RewardAddedType, Integer>> amendMap) {
		this.amendMap = amendMap;
	}

	public int getRewardExp() {
		int exp = 0;
		// Returns 0 when there is no leader-exp sub-reward or the slot holds another type.
		ISubReward subReward = subRewardMap.get(RewardType.REWARD_LEADER_EXP.getIndex());
		if (subReward == null) {
			return exp;
		}
		if (!(subReward instanceof ExpLeaderSubReward)) {
			return exp;
		}
		ExpLeaderSubReward expReward = (ExpLeaderSubReward) subReward;
		exp = expReward.getExp();
		return exp;
	}

	public BindType getBindType() {
		return bindType;
	}

	public void setBindType(BindType bindType) {
		this.bindType = bindType;
	}

}
