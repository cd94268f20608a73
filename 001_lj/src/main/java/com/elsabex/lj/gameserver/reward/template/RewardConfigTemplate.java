/*
 * Describes a reward config row made of one fixed reward set and up to three random reward groups.
 * patchUp keeps only the random groups with a non-zero set id and builds a parallel list of their
 * probabilities, so entry i of randomList belongs to entry i of randomRewardTempalteList. check
 * then validates the reason type and confirms that every referenced reward set exists. The two
 * static helpers, shared with RewardSetTemplate and ShowRewardTemplate, resolve reward item ids
 * and count the non-zero ones.
 */
package com.elsabex.lj.gameserver.reward.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励配置模板: 固定奖励组及若干按概率命中的随机奖励组
 */
@ExcelRowBinding
public class RewardConfigTemplate extends TemplateObject {

	/** 奖励原因类型 */
	@ExcelCellBinding(offset = 1)
	protected int rewardReasonTypeId;
	/** 固定奖励组id, 0为无 */
	@ExcelCellBinding(offset = 2)
	protected int fixedRewardSetId;
	/** 固定奖励数量 */
	@ExcelCellBinding(offset = 3)
	protected int fixedRewardNum;
	/** 随机奖励组, 奖励组id为0的忽略 */
	@ExcelCollectionMapping(clazz = RandomRewardTemplate.class, collectionNumber = "4,5,6;7,8,9;10,11,12")
	protected List<RandomRewardTemplate> randomRewardList;

	/** 有效的随机奖励组 */
	private List<RandomRewardTemplate> randomRewardTempalteList = new ArrayList<RandomRewardTemplate>();
	/** 随机奖励组对应的命中概率 */
	private List<Integer> randomList = new ArrayList<Integer>();

	public RewardReasonType getRewardReasonType() {
		return RewardReasonType.valueOf(rewardReasonTypeId);
	}

	public int getRewardReasonTypeId() {
		return rewardReasonTypeId;
	}

	public int getFixedRewardSetId() {
		return fixedRewardSetId;
	}

	public int getFixedRewardNum() {
		return fixedRewardNum;
	}

	public List<RandomRewardTemplate> getRandomRewardTempalteList() {
		return randomRewardTempalteList;
	}

	public List<Integer> getRandomList() {
		return randomList;
	}

	@Override
	public void patchUp() {
		// Both lists are rebuilt rather than appended to, so calling patchUp again does not
		// duplicate entries.
		randomRewardTempalteList = new ArrayList<RandomRewardTemplate>();
		randomList = new ArrayList<Integer>();
		// With no random columns bound, both lists stay empty.
		if (randomRewardList == null) {
			return;
		}
		for (RandomRewardTemplate random : randomRewardList) {
			if (random.getRandomRewardSetId() != 0) {
				randomRewardTempalteList.add(random);
				randomList.add(random.getProb());
			}
		}
	}

	@Override
	public void check() throws TemplateConfigException {
		if (getRewardReasonType() == null) {
			throw new TemplateConfigException(sheetName, id, "奖励原因类型不存在！ type=" + rewardReasonTypeId);
		}
		// A fixed set id of 0 means no fixed reward and is never looked up.
		if (fixedRewardSetId != 0 && templateService.get(fixedRewardSetId, RewardSetTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "固定奖励组不存在！ id=" + fixedRewardSetId);
		}
		// This loop walks the list filtered by patchUp, so groups with set id 0 are not checked.
		for (RandomRewardTemplate random : randomRewardTempalteList) {
			if (templateService.get(random.getRandomRewardSetId(), RewardSetTemplate.class) == null) {
				throw new TemplateConfigException(sheetName, id, "随机奖励组不存在！ id=" + random.getRandomRewardSetId());
			}
		}
	}

	/**
	 * 奖励项id列表转为奖励项模板, 0和不存在的id被跳过
	 */
	static List<RewardTemplate> toRewardTemplates(TemplateService service, List<Integer> idList) {
		List<RewardTemplate> list = new ArrayList<RewardTemplate>();
		if (idList == null) {
			return list;
		}
		for (Integer rewardId : idList) {
			// Null and 0 are skipped without a lookup. Ids with no RewardTemplate also yield null
			// and are dropped, so the result can be shorter than countNotZero.
			RewardTemplate tmpl = rewardId == null || rewardId == 0 ? null : service.get(rewardId, RewardTemplate.class);
			if (tmpl != null) {
				list.add(tmpl);
			}
		}
		return list;
	}

	/** 非0的id个数 */
	static int countNotZero(List<Integer> idList) {
		int count = 0;
		if (idList != null) {
			for (Integer rewardId : idList) {
				// Counting only non-null, non-zero ids matches what toRewardTemplates tries to
				// resolve. For example, ids 3,0,7 with 7 unknown give a list of 1 against a count
				// of 2, and that mismatch is how callers detect the bad id.
				if (rewardId != null && rewardId != 0) {
					count++;
				}
			}
		}
		return count;
	}
}
