/*
 * Builds Reward objects from configured templates, from fixed parameter lists, from corps storage
 * items or by merging existing rewards, then hands them to a Human or a corps, or converts them to
 * client RewardInfo. The protected createReward is the core path: it loads a RewardConfigTemplate,
 * picks fixed and random RewardTemplates through RandomUtil, turns them into RewardParams,
 * initialises the Reward, attaches a JSON params string with a fresh UUID, and applies amendments
 * from the shared amendList plus any per-call ones. The public create overloads differ only in the
 * saveLog flag, the amend type and the extra amendments they pass. The static LOG_FLAG gates every
 * creation log these methods send.
 */
package com.elsabex.lj.gameserver.reward;

import com.elsabex.lj.common.LogReasons.RewardLogReason;
import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.core.util.RandomUtil;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.CorpsStorageItem;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.ItemDef.BindType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedFromType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAmendType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardCalculateType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;
import com.elsabex.lj.gameserver.reward.template.RandomRewardTemplate;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;
import com.elsabex.lj.gameserver.reward.template.RewardSetTemplate;
import com.elsabex.lj.gameserver.reward.template.RewardTemplate;
import com.elsabex.lj.gameserver.reward.template.ShowRewardTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 奖励服务类，目前提供创建奖励，给予奖励功能
 *
 */
public class RewardService {

    /**
     * 是否记录奖励日志的标识
     */
    protected static boolean LOG_FLAG = false;

    /**
     * 奖励修正列表
     */
    protected List<IRewardAmend> amendList = new ArrayList<IRewardAmend>();

    /**
     * 创建一个空的奖励
     */
    public Reward createEmptyReward() {
        return new Reward();
    }

    /**
     * 创建一个指定ID的奖励
     */
    public Reward createReward(long createRewardCharId, int rewardId, String logContent,
                               Map<String, Object> params) {
        // Logs at creation (still subject to LOG_FLAG), uses the HUMAN amend type and passes no
        // extra amendments.
        return createReward(createRewardCharId, rewardId, logContent, params, true, RewardAmendType.HUMAN, null);
    }

    /**
     * 创建一个指定ID的奖励，不打印能被日志系统记录的详细日志
     */
    public Reward createRewardUnSaveLog(long createRewardCharId, int rewardId, String logContent,
                                        Map<String, Object> params) {
        // Same path as createReward, but saveLog is false, so sendRewardLog is skipped even when
        // LOG_FLAG is true.
        return createReward(createRewardCharId, rewardId, logContent, params, false, RewardAmendType.HUMAN, null);


    }

    /**
     * 创建一个指定ID的奖励
     */
    public Reward createReward(long createRewardCharId, int rewardId, String logContent) {
        // Passes null params, so the JSON gets no key 13 and any calculator receives a null map.
        return createReward(createRewardCharId, rewardId, logContent, null);
    }

    /**
     * 创建一个指定ID的奖励，且添加自定义的奖励修正
     */
    public Reward createRewardWithAmend(long createRewardCharId, int rewardId, String logContent,
                                        Map<RewardAddedFromType, IRewardAmend> addAmendMap, Map<String, Object> params) {
        return createReward(createRewardCharId, rewardId, logContent, params, true, RewardAmendType.HUMAN, addAmendMap);
    }

    /**
     * 根据一个指定的奖励产生相应的客户端协议所需要的信息，不记录日志
     */
    public RewardInfo createRewardInfo(long createRewardCharId, int rewardId, String logContent,
                                       Map<String, Object> params) {
        // The reward is fully built, random picks and amendments included, so two calls with the
        // same rewardId can produce different RewardInfo.
        Reward reward = createRewardUnSaveLog(createRewardCharId, rewardId, logContent, params);
        return reward.toRewardInfo();
    }

    /**
     * 创建一个指定ID的奖励，且添加自定义的奖励修正
     */
    public Reward createRewardWithAmend(long createRewardCharId, int rewardId, String logContent,
                                        IRewardAmend addAmend, Map<String, Object> params) {
        // Keyed by the amendment's added type; a null addAmend leaves the map empty, which
        // createReward treats like no extra amendments.
        Map<RewardAddedFromType, IRewardAmend> addAmendMap = new HashMap<RewardAddedFromType, IRewardAmend>();
        if (addAmend != null) {
            addAmendMap.put(addAmend.getAddedType(), addAmend);
        }
        return createRewardWithAmend(createRewardCharId, rewardId, logContent, addAmendMap, params);
    }

    protected Reward createReward(long createRewardCharId, int rewardId, String logContent,
                                  Map<String, Object> params, boolean saveLog, RewardAmendType amendType, Map<RewardAddedFromType, IRewardAmend> addAmendMap) {
        RewardConfigTemplate rewardConfigTemplate = Globals.getTemplateCacheService().get(
                rewardId, RewardConfigTemplate.class);
        // An unknown rewardId yields an empty Reward rather than null, so callers can pass the
        // result on without a null check.
        if (rewardConfigTemplate == null) {
            return new Reward();
        }

        List<RewardTemplate> createRewardTemplateList = new ArrayList<RewardTemplate>();

        // 计算定额奖励
        int fixedRewardSetId = rewardConfigTemplate.getFixedRewardSetId();
        // A fixed set id of 0 means the config has no fixed part.
        if (fixedRewardSetId != 0) {
            RewardSetTemplate rewardSetTemplate = Globals.getTemplateCacheService()
                    .get(fixedRewardSetId, RewardSetTemplate.class);
            //如果组中的奖励数量下于需要产生的固定奖励数量，则所有的奖励都将被加入固定奖励列表
            if (rewardSetTemplate.getRewardTempalteSet().size() <= rewardConfigTemplate.getFixedRewardNum()) {
                createRewardTemplateList.addAll(rewardSetTemplate.getRewardTempalteSet());
            } else {
                //按照命中计算方法产生固定数量的奖励，放入创建奖励列表中
                List<RewardTemplate> rewardTemplateList = RandomUtil.hitObjects(rewardSetTemplate.getRewardTempalteSet(), rewardConfigTemplate.getFixedRewardNum());
                if (rewardTemplateList != null && rewardTemplateList.size() > 0) {
                    createRewardTemplateList.addAll(rewardTemplateList);
                }
            }
        }

        // 计算随机奖励
        List<RandomRewardTemplate> randomRewardTemplateList = rewardConfigTemplate.getRandomRewardTempalteList();
        // The random part is optional; a config with no random templates yields only the fixed
        // rewards.
        if (randomRewardTemplateList != null && randomRewardTemplateList.size() > 0) {
            //按照命中计算方法随机出一个随机奖励组
            RandomRewardTemplate randomRandomRewardTemplate = RandomUtil.hitObject(rewardConfigTemplate
                            .getRandomList(), randomRewardTemplateList,
                    Globals.getGameConstants().getRandomBase());
            //从随机中得到的随机奖励组中选择指定数量的奖励
            if (randomRandomRewardTemplate != null) {
                RewardSetTemplate rewardSetTemplate = Globals.getTemplateCacheService()
                        .get(randomRandomRewardTemplate.getRandomRewardSetId(), RewardSetTemplate.class);
                // Draws the group's own count from the chosen group's reward set, in the same way
                // the fixed part draws when its set is larger than the count.
                List<RewardTemplate> rewardTemplateList = RandomUtil.hitObjects(rewardSetTemplate.getRewardTempalteSet(),
                        randomRandomRewardTemplate.getRandomRewardNum());
                if (rewardTemplateList != null && rewardTemplateList.size() > 0) {
                    createRewardTemplateList.addAll(rewardTemplateList);
                }
            }

        }

        // Two buffers keep plain template rewards and calculator-produced rewards apart, because
        // they go into separate fields of the reward log.
        StringBuffer rewardLog = new StringBuffer();
        StringBuffer calRewardLog = new StringBuffer();

        List<RewardParam> paramList = new ArrayList<RewardParam>();
        // 准备创建Reward
        for (RewardTemplate tmpl : createRewardTemplateList) {
            switch (tmpl.getRewardType()) {
                case REWARD_CALCULATE:
                    // For calculated rewards param1 selects the calculator type; an unmatched
                    // value yields null and the template contributes nothing.
                    RewardCalculateType calcType = RewardCalculateType.valueOf(tmpl.getParam1());
                    if (calcType != null) {
                        // The calculator receives the config's reason type and the caller's params
                        // map, which may be null, and may return several params or none.
                        List<RewardParam> resultList = calcType.getRewardCalculator().calcReward(rewardConfigTemplate.getRewardReasonType(), params);
                        if (resultList != null && !resultList.isEmpty()) {
                            for (RewardParam param : resultList) { // 为调用RewardParam的toString方法
                                calRewardLog.append(param.toString());
                                calRewardLog.append("|");
                            }
                            paramList.addAll(resultList);
                        }
                    }
                    break;
                default:
                    // Every other reward type maps one template to exactly one param.
                    RewardParam rewardParam = tmpl.toRewardParam();
                    paramList.add(rewardParam);
                    rewardLog.append(rewardParam.toString());
                    rewardLog.append("|");
                    break;
            }
        }
        Reward reward = new Reward();
        reward.setReasonType(rewardConfigTemplate.getRewardReasonType());
        // The reason type is set before initReward, and the params list carries fixed and random
        // choices in that order.
        reward.initReward(paramList);
        //生成奖励的唯一ID
        reward.setUuid(KeyUtil.UUIDKey());
        // Built after initReward and setUuid so the UUID and any bind type are known: key 13 holds
        // the caller params as a JSON string only when non-empty, 11 the rewardId, 12 the log text
        // or an empty string, 1 the UUID, and 15 the bind type index when one is set.
        JSONObject rewardObject = new JSONObject();
        if (params != null && params.size() > 0) {
            rewardObject.put("13", JsonUtils.toJsonString(params));
        }
        rewardObject.put("11", rewardId);
        rewardObject.put("12", logContent != null ? logContent : "");
        rewardObject.put("1", reward.getUuid());
        if (reward.getBindType() != null) {
            rewardObject.put("15", reward.getBindType().getIndex());
        }
        reward.setParams(rewardObject.toString());

        // Working copy so the per-call amendments never leak into the shared amendList.
        List<IRewardAmend> tmpAmendList = new ArrayList<IRewardAmend>();
        if (!amendList.isEmpty()) {
            tmpAmendList.addAll(amendList);
        }
        if (addAmendMap != null && !addAmendMap.isEmpty()) {
            tmpAmendList.addAll(addAmendMap.values());
        }
        if (!tmpAmendList.isEmpty()) {
            // amendMap sums values per added type across all amendments, while addedMap keeps each
            // amendment's own map under its source type; both stay null until an amendment returns
            // entries.
            Map<RewardAddedType, Integer> amendMap = null;
            Map<RewardAddedFromType, Map<RewardAddedType, Integer>> addedMap = null;
            for (IRewardAmend amend : tmpAmendList) {
                Map<RewardAddedType, Integer> map =
                        amend.getAmendMap(createRewardCharId, reward.getReasonType(), amendType);
                if (map != null && !map.isEmpty()) {
                    if (amendMap == null) {
                        amendMap = new HashMap<RewardAddedType, Integer>();
                    }

                    for (Entry<RewardAddedType, Integer> entry : map.entrySet()) {
                        Integer value = amendMap.get(entry.getKey());
                        if (value == null) {
                            value = 0;
                        }
                        // Adds the amend values with saturation instead of wrapping. If the
                        // running total is already above MAX_VALUE minus the new value, it is
                        // clamped to Integer.MAX_VALUE. For example, a total of 2147483600 plus
                        // 100 gives 2147483647 rather than a negative number. The check only
                        // covers positive overflow, so a negative entry value is simply added.
                        if (entry.getValue() > 0 && value > Integer.MAX_VALUE - entry.getValue()) {
                            value = Integer.MAX_VALUE;
                        } else {
                            value += entry.getValue();
                        }
                        amendMap.put(entry.getKey(), value);
                    }

                    if (addedMap == null) {
                        addedMap = new HashMap<RewardAddedFromType, Map<RewardAddedType, Integer>>();
                    }
                    // Two amendments with the same added type are both summed into amendMap, but
                    // here the later one replaces the earlier. Example: A gives {X:10} and B gives
                    // {X:5, Y:3}, so amendMap is {X:15, Y:3}.
                    addedMap.put(amend.getAddedType(), map);
                }

            }

            // Set even when null, which happens when no amendment returned any entries.
            reward.setAmendMap(addedMap);

            if (amendMap != null && !amendMap.isEmpty()) {
                // The totals are applied once, after every amendment has been collected, not
                // amendment by amendment.
                reward.amend(amendMap);
            }
        }

        // Logging needs both the per-call saveLog and the global LOG_FLAG; the plain and
        // calculated parts go to separate log fields.
        if (saveLog && LOG_FLAG) {
            Globals.getLogService().sendRewardLog(null, RewardLogReason.CREATE_REWARD, "", createRewardCharId,
                    reward.getUuid(), reward.getReasonType().getIndex(), rewardLog.toString(), calRewardLog.toString(),
                    reward.getParams());
        }

        return reward;
    }

    /**
     * 以固定的奖励内容生成一个奖励
     */
    public Reward createRewardByFixedContent(long createRewardCharId, RewardReasonType reasonType, List<RewardParam> paramList, String logContent) {
        // A null reason type yields an empty Reward, the same result as a failed initReward below.
        if (reasonType == null) {
            return new Reward();
        }

        Reward reward = new Reward();
        reward.setReasonType(reasonType);
        //初始化奖励
        if (!reward.initReward(paramList)) {
            // 初始化失败，返回空奖励
            return new Reward();
        }

        // Unlike createReward, no templates, randomness or amendments are involved; the given
        // params are used exactly as supplied.
        StringBuffer rewardLog = new StringBuffer();

        for (RewardParam param : paramList) {
            rewardLog.append(param.toString());
            rewardLog.append("|");
        }

        reward.setUuid(KeyUtil.UUIDKey());
        JSONObject rewardObject = new JSONObject();
        // Key 11 holds the marker string "fixed" instead of a numeric rewardId, and no key 13 is
        // written because there is no params map.
        rewardObject.put("11", "fixed");
        rewardObject.put("12", logContent != null ? logContent : "");
        rewardObject.put("1", reward.getUuid());
        if (reward.getBindType() != null) {
            rewardObject.put("15", reward.getBindType().getIndex());
        }
        reward.setParams(rewardObject.toString());

        if (LOG_FLAG) {
            // The reason index is logged as 0 here, not the reward's own reason type.
            Globals.getLogService().sendRewardLog(null, RewardLogReason.CREATE_REWARD, "createRewardByFixedContent", createRewardCharId, reward.getUuid(), 0, rewardLog.toString(), "", reward.getParams());
        }
        return reward;
    }


    /**
     * 根据军团仓库物品创建奖励
     */
    public Reward createCorpsReward(long createRewardCharId, List<CorpsStorageItem> rewardList) {
        // Returns null rather than an empty Reward, unlike the other creators, so callers must
        // null-check the result.
        if (rewardList == null || rewardList.isEmpty()) {
            return null;
        }
        Reward reward = new Reward();
        reward.setReasonType(RewardReasonType.CORPS_ALLOCATION);
        reward.setUuid(KeyUtil.UUIDKey());
        List<RewardParam> paramlist = new ArrayList<RewardParam>();
        StringBuffer rewardLog = new StringBuffer();
        // Each storage item becomes one REWARD_ITEM param with the item template id as param1 and
        // the count as param2.
        for (CorpsStorageItem item : rewardList) {
            RewardParam param = new RewardParam();
            param.setRewardType(RewardType.REWARD_ITEM);
            param.setParam1(item.getItemTempId());
            param.setParam2(item.getNum());
            paramlist.add(param);

            rewardLog.append(param.toString());
            rewardLog.append("|");
        }
        // A failed initReward also returns null here.
        if (!reward.initReward(paramlist)) {
            // 初始化失败，直接返回null
            return null;
        }
        if (LOG_FLAG) {
            Globals.getLogService().sendRewardLog(null, RewardLogReason.CREATE_REWARD, "",
                    createRewardCharId, reward.getUuid(), 0, rewardLog.toString(), "",
                    reward.getParams());
        }

        return reward;
    }

    /**
     * 根据军团Id创建奖励
     */
    public Reward createCorpsReward(long corpsId, int rewardId,
                                    String logContent, Map<String, Object> params) {
        // Runs the template path with the corps id in place of a character id and the CORPS amend
        // type, so amendments can tell the two apart.
        return createReward(corpsId, rewardId, logContent, params, true, RewardAmendType.CORPS, null);
    }


    /**
     * 将奖励实体，放入人物身上
     */
    public boolean giveReward(Human human, Reward reward, boolean needNotify) {
        if (human == null) {
            return false;
        }
        // Rewards for which isNull is true are refused before Reward.giveReward is reached.
        if (reward == null || reward.isNull()) {
            return false;
        }
        return reward.giveReward(human, needNotify);
    }

    public boolean giveReward(Human human, Reward reward, boolean isBind, boolean needNotify) {
        if (human == null) {
            return false;
        }
        if (reward == null || reward.isNull()) {
            return false;
        }
        // Overwrites the bind type on the passed reward object itself, so the change remains after
        // the call; the key 15 already stored in its params is not updated.
        reward.setBindType(isBind ? BindType.BIND : BindType.NOT_BIND);
        return reward.giveReward(human, needNotify);
    }

    /**
     * 将奖励实体，放入军团身上
     */
    public boolean giveCoprsReward(long corpsId, Reward reward, boolean needNotify) {
        if (reward == null || reward.isNull()) {
            return false;
        }
        // Only the two corps boss rank reasons can be given to a corps; any other reason returns
        // false without giving anything.
        if (reward.getReasonType() == RewardReasonType.CORPS_BOSS_RANK_REWARD
                || reward.getReasonType() == RewardReasonType.CORPS_BOSS_COUNT_RANK_REWARD) {
            return reward.giveCorpsReward(corpsId, needNotify);
        }
        return false;
    }

    /**
     * 合并多个奖励，生成一个新的奖励，注意，如果传入的是同一个对象，传出的合并奖励内含有2份这个奖励
     */
    public Reward mergeReward(List<Reward> rewardList) {
        // A null or empty list yields an empty Reward rather than null.
        if (rewardList == null || rewardList.size() <= 0) {
            return new Reward();
        }
        RewardReasonType reasonType = null;
        List<String> rewardUUIDs = new ArrayList<String>();
        JSONArray rewardUUIDJson = new JSONArray();
        List<RewardParam> paramList = new ArrayList<RewardParam>();
        for (Reward reward : rewardList) {
            if (reward == null || reward.isNull()) {
                continue;
            }

            // The first included reward fixes the reason type. If any included reward has
            // NULL_REWARD, reasonType becomes NULL_REWARD and stays so, and the merge then returns
            // an empty Reward below.
            if (reasonType == null || reward.getReasonType() == RewardReasonType.NULL_REWARD) {
                reasonType = reward.getReasonType();
            }

            paramList.addAll(reward.getRewardParamList());
            rewardUUIDs.add(reward.getUuid());
            rewardUUIDJson.add(reward.getUuid());
        }

        // Also covers the case where every reward in the list was null or isNull, leaving
        // reasonType null.
        if (reasonType == null || reasonType == RewardReasonType.NULL_REWARD) {
            return new Reward();
        }

        Reward reward = new Reward();
        reward.setReasonType(reasonType);
        // 初始化基础奖励
        if (!reward.initReward(paramList)) {
            // 初始化失败，返回空奖励
            return new Reward();
        }

        //生成信息
        JSONObject rewardObject = new JSONObject();
        //这里忽略了原有的一些附加属性
        if (rewardUUIDs != null && rewardUUIDs.size() > 0) {
            // Only key 14 is written, holding the JSON array of source UUIDs; the rewardId, log
            // text, params and bind type keys of the sources are not carried over.
            rewardObject.put("14", rewardUUIDJson.toString());
        }
        reward.setParams(rewardObject.toString());
        // The new UUID is set after setParams, so the merged reward's own UUID does not appear in
        // its JSON.
        reward.setUuid(KeyUtil.UUIDKey());
        return reward;
    }

    /**
     * 合并多个奖励，生成一个新的奖励，注意，如果传入的是同一个对象，传出的合并奖励内含有2份这个奖励
     */
    public Reward mergeReward(Reward... rewards) {
        return mergeReward(Arrays.asList(rewards));
    }

    /**
     * 将reward转换为rewardInfo
     */
    public RewardInfo convertReward(Reward reward) {
        // A null reward gives an empty RewardInfo, never null.
        RewardInfo rewardInfo = new RewardInfo();
        if (reward != null) {
            rewardInfo = reward.toRewardInfo();
        }
        return rewardInfo;
    }

    /**
     * 将rewardList转换为rewardInfoList
     */
    public List<RewardInfo> convertRewardList(List<Reward> rewardList) {
        List<RewardInfo> rewardInfoList = new ArrayList<RewardInfo>();
        // A null element in a non-empty list becomes an empty RewardInfo, so the output always has
        // the same length as the input.
        if (rewardList == null || rewardList.isEmpty()) {
            return rewardInfoList;
        }
        for (Reward reward : rewardList) {
            rewardInfoList.add(convertReward(reward));
        }
        return rewardInfoList;
    }

    /**
     * 构造可展示的奖励，只返回一个rewardInfo
     */
    public RewardInfo createShowRewardInfo(int showRewardId) {
        RewardInfo rewardInfo = new RewardInfo();
        //先找到对应的可展示奖励模板
        ShowRewardTemplate showRewardTpl = Globals.getTemplateCacheService().get(showRewardId, ShowRewardTemplate.class);
        if (showRewardTpl == null) { // 没有对应的showReward，直接返回空
            return rewardInfo;
        }
        //json格式：{\"1\":\"[{\"2\":1,\"3\":\"1001:100\"}]\"}
        JSONObject obj = new JSONObject();
        JSONArray array = new JSONArray();
        List<RewardTemplate> rewardTplList = showRewardTpl.getRewardTempalteSet();
        for (RewardTemplate rewardTpl : rewardTplList) {
            //根据rewardTpl的类型创建一个subReward
            ISubReward subReward = rewardTpl.getRewardType().getSubReward().createEmptySubReward(null);
            //用rewardParam填充subReward
            subReward.addReward(rewardTpl.toRewardParam());
            //将subReward转换为json格式
            JSONObject temp = new JSONObject();
            // Key 2 holds the reward type index and key 3 the sub-reward's message string.
            temp.put("2", subReward.getRewardType().getIndex());
            temp.put("3", subReward.getMsgString());
            array.add(temp);
        }
        // The array is stored as a string under key 1, so the client receives a nested JSON string
        // rather than a nested array, as in the format example above.
        obj.put("1", array.toString());
        rewardInfo.setRewardStr(obj.toString());
        return rewardInfo;
    }
}
