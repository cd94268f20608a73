/*
 * Gives the message layer a table from client-to-server message type codes to the classes that
 * decode them. It covers this module's requests: CD queues, month cards, power, exchanges, day-7
 * tasks, VIP and offline rewards, the Xianhu panels, GM commands and dialog replies.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 人物消息类型映射
 */
public class HumanMsgMappingProvider implements MessageMappingProvider {

	public Map<Short, Class<?>> getMessageMapping() {
		// A new HashMap is built on each call, so a caller may change the result without affecting
		// later calls. A type code put twice would keep only the later class.
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		// 开启新的cd队列
		map.put(MessageType.CG_ADD_CD, CGAddCd.class);
		// 清除cd时间
		map.put(MessageType.CG_KILL_CD_TIME, CGKillCdTime.class);
		// 购买月卡
		map.put(MessageType.CG_BUY_MONTH_CARD, CGBuyMonthCard.class);
		// 购买体力
		map.put(MessageType.CG_BUY_POWER, CGBuyPower.class);
		// 请求购买体力的提示
		map.put(MessageType.CG_BUY_POWER_TIPS, CGBuyPowerTips.class);
		// 激活码兑换
		map.put(MessageType.CG_CHANNEL_EXCHANGE, CGChannelExchange.class);
		// GM测试充值
		map.put(MessageType.CG_CHARGE_GM_TEST, CGChargeGmTest.class);
		// 货币兑换
		map.put(MessageType.CG_CURRENCY_EXCHANGE, CGCurrencyExchange.class);
		// 完成七日目标任务
		map.put(MessageType.CG_DAY7_TASK_FINISH, CGDay7TaskFinish.class);
		// 功能变化更新
		map.put(MessageType.CG_FUNC_UPDATE, CGFuncUpdate.class);
		// 领取月卡每日奖励
		map.put(MessageType.CG_GET_MONTH_CARD_GIFT, CGGetMonthCardGift.class);
		// 查询月卡信息
		map.put(MessageType.CG_MONTH_CARD_INFO, CGMonthCardInfo.class);
		// 领取离线奖励
		map.put(MessageType.CG_OFFLINEREWARD_GET, CGOfflinerewardGet.class);
		// 离线奖励信息
		map.put(MessageType.CG_OFFLINEREWARD_INFO, CGOfflinerewardInfo.class);
		// 领取vip每日奖励
		map.put(MessageType.CG_VIP_GET_DAY_REWARD, CGVipGetDayReward.class);
		// 仙侯额外奖励
		map.put(MessageType.CG_XIANHU_GIVE, CGXianhuGive.class);
		// 仙侯祝福、祈福
		map.put(MessageType.CG_XIANHU_OPEN, CGXianhuOpen.class);
		// 仙侯祈福面板
		map.put(MessageType.CG_XIANHU_PANEL, CGXianhuPanel.class);
		// 仙侯排行榜面板
		map.put(MessageType.CG_XIANHU_RANK_LIST, CGXianhuRankList.class);
		// 仙侯排行榜奖励
		map.put(MessageType.CG_XIANHU_RANK_REWARD, CGXianhuRankReward.class);
		// GM命令
		map.put(MessageType.CG_GM_COMMAND, CGGmCommand.class);
		// 回应需确认的对话框
		map.put(MessageType.CG_OPTION_DIALOG, CGOptionDialog.class);
		// Only CG classes are registered; the GC messages shown in this package are sent by the
		// server and get no entry.
		return map;
	}
}
