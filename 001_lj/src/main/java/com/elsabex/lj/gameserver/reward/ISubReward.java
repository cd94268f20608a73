package com.elsabex.lj.gameserver.reward;

import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;
import com.elsabex.lj.gameserver.reward.template.RewardTemplate;

import java.util.List;
import java.util.Map;

/**
 * 子奖励, 同一类型的奖励参数合并在一个子奖励中
 */
public interface ISubReward {

	/** 奖励类型 */
	RewardType getRewardType();

	/** 加入一个奖励参数, 参数非法时返回false */
	boolean addReward(RewardParam param);

	/** 转为奖励参数列表 */
	List<RewardParam> toRewardParamList();

	/** 是否可以给予该奖励 */
	boolean canGiveReward(Human human, boolean notify);

	/** 给予玩家 */
	boolean giveReward(Human human, boolean notify);

	/** 给予军团 */
	boolean giveCorpsReward(Corps corps, boolean notify);

	/** 创建同类型的空子奖励 */
	ISubReward createEmptySubReward(Reward reward);

	/** 检查奖励参数 */
	boolean checkParam(RewardParam param);

	/** 检查奖励模板, 合法返回null, 否则返回错误描述 */
	String checkTemplate(RewardTemplate tmpl);

	/** 奖励的文字描述 */
	String getRewardString();

	/** 发给客户端的奖励内容 */
	String getMsgString();

	/** 增益 */
	void amend(Map<RewardAddedType, Integer> amendMap);
}
