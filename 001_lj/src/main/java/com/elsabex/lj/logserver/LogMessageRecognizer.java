/*
 * Turns raw bytes from a MINA IoBuffer into log message objects for the log server.
 * recognizePacketLen reports a packet's size once 4 header bytes are available. recognize reads
 * the two-byte length and the two-byte type, and createMessage maps that type code from
 * MessageType to a new, empty instance of the matching log model class. Only the header is read
 * here; the returned object is not filled from the packet body. Type codes with no case, such as
 * 500 or 528, end in a MessageParseException.
 */
package com.elsabex.lj.logserver;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageParseException;
import com.elsabex.lj.core.msg.recognizer.IMessageRecognizer;
import com.elsabex.lj.logserver.model.ArenaLog;
import com.elsabex.lj.logserver.model.BattleResultLog;
import com.elsabex.lj.logserver.model.BehaviorLog;
import com.elsabex.lj.logserver.model.ChargeLog;
import com.elsabex.lj.logserver.model.ChatLog;
import com.elsabex.lj.logserver.model.CommodityBuyLog;
import com.elsabex.lj.logserver.model.CommoditySellLog;
import com.elsabex.lj.logserver.model.CorpsBenefitLog;
import com.elsabex.lj.logserver.model.CorpsBossLog;
import com.elsabex.lj.logserver.model.CorpsBuildLog;
import com.elsabex.lj.logserver.model.CorpsLog;
import com.elsabex.lj.logserver.model.CorpsTaskLog;
import com.elsabex.lj.logserver.model.DropItemLog;
import com.elsabex.lj.logserver.model.EquipLog;
import com.elsabex.lj.logserver.model.ExamLog;
import com.elsabex.lj.logserver.model.ForageTaskLog;
import com.elsabex.lj.logserver.model.FormationLog;
import com.elsabex.lj.logserver.model.GmCommandLog;
import com.elsabex.lj.logserver.model.GoodActivityLog;
import com.elsabex.lj.logserver.model.HorseLog;
import com.elsabex.lj.logserver.model.ItemCostRecordLog;
import com.elsabex.lj.logserver.model.ItemGenLog;
import com.elsabex.lj.logserver.model.ItemLog;
import com.elsabex.lj.logserver.model.MailLog;
import com.elsabex.lj.logserver.model.MallLog;
import com.elsabex.lj.logserver.model.MissionLog;
import com.elsabex.lj.logserver.model.MoneyLog;
import com.elsabex.lj.logserver.model.MysteryShopLog;
import com.elsabex.lj.logserver.model.OnlineTimeLog;
import com.elsabex.lj.logserver.model.OvermanLog;
import com.elsabex.lj.logserver.model.PetExpLog;
import com.elsabex.lj.logserver.model.PetLog;
import com.elsabex.lj.logserver.model.PlayerLoginLog;
import com.elsabex.lj.logserver.model.PopTipsLog;
import com.elsabex.lj.logserver.model.PrizeLog;
import com.elsabex.lj.logserver.model.PubExpLog;
import com.elsabex.lj.logserver.model.PubTaskLog;
import com.elsabex.lj.logserver.model.RewardLog;
import com.elsabex.lj.logserver.model.RingTaskLog;
import com.elsabex.lj.logserver.model.SiegeDemonTaskLog;
import com.elsabex.lj.logserver.model.TaskLog;
import com.elsabex.lj.logserver.model.TheSweeneyTaskLog;
import com.elsabex.lj.logserver.model.TimeLimitMonsterLog;
import com.elsabex.lj.logserver.model.TimeLimitNpcLog;
import com.elsabex.lj.logserver.model.TitleLog;
import com.elsabex.lj.logserver.model.TowerLog;
import com.elsabex.lj.logserver.model.TreasureMapLog;
import com.elsabex.lj.logserver.model.VipLog;
import com.elsabex.lj.logserver.model.WingLog;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 注册的收发消息的类
 * 
 */
public class LogMessageRecognizer implements IMessageRecognizer {

	/**
	 * The 4 bytes cover the header that recognize reads: a two-byte length and a two-byte type.
	 * Once they are present, the size comes from IMessage.Packet.peekPacketLength rather than
	 * being read here.
	 */
	@Override
	public int recognizePacketLen(IoBuffer buff) {
		// 如果buff中数据不够，则返回-1；
		if (buff.remaining() < 4) {
			return -1;
		}
		int packetLength = IMessage.Packet.peekPacketLength(buff);
		return packetLength;
	}
	@Override
	public IMessage recognize(IoBuffer buf) throws MessageParseException {
		if (buf.remaining() < 4)
			return null;
		// getShort moves the position on by 2 and is signed, so a length field of 0x8000 or more
		// reads as negative. The length counts the whole packet including this field: for len =
		// 20, at least 18 bytes must remain after it, hence the len - 2 test.
		int len = buf.getShort();
		// On this early return the two length bytes have already been taken from buf.
		if (buf.remaining() < len - 2) {// 如果长度不够，则返回null
			return null;
		}
		// The type is read as a signed short and widened to int for createMessage; the body bytes
		// after it stay unread in buf.
		short type = buf.getShort();
		IMessage msg = createMessage(type);
		return msg;
	}

	/**
	 * Each call builds a fresh model object for a type code. Being static, it needs no recognizer
	 * instance. There are 49 cases, one for every MessageType constant except LOG_RECORD.
	 */
	public static IMessage createMessage(int type)
			throws MessageParseException {
		// The short constants in MessageType are valid int case labels, so a widened short type
		// matches them directly; for example, 503 builds a ChargeLog.
		switch (type) {
		// A new log type needs both a constant in MessageType and a case here, or its packets fail
		// with the exception at the end.
		case MessageType.LOG_ARENA_RECORD:
			//竞技场
			return new ArenaLog();
		case MessageType.LOG_BEHAVIOR_RECORD:
			//通用行为
			return new BehaviorLog();
		case MessageType.LOG_CHARGE_RECORD:
			//充值
			return new ChargeLog();
		case MessageType.LOG_CHAT_RECORD:
			//聊天留存
			return new ChatLog();
		case MessageType.LOG_DROPITEM_RECORD:
			//掉落数留存
			return new DropItemLog();
		case MessageType.LOG_GMCOMMAND_RECORD:
			//GM行为
			return new GmCommandLog();
		case MessageType.LOG_ITEMGEN_RECORD:
			//物品产生
			return new ItemGenLog();
		case MessageType.LOG_ITEM_RECORD:
			//物品流失
			return new ItemLog();
		case MessageType.LOG_MAIL_RECORD:
			//邮件
			return new MailLog();
		case MessageType.LOG_MONEY_RECORD:
			//金钱
			return new MoneyLog();
		case MessageType.LOG_ONLINETIME_RECORD:
			//在线时长
			return new OnlineTimeLog();
		case MessageType.LOG_PLAYERLOGIN_RECORD:
			//用户登陆表
			return new PlayerLoginLog();
		case MessageType.LOG_VIP_RECORD:
			//VIP
			return new VipLog();
		case MessageType.LOG_TASK_RECORD:
			//任务
			return new TaskLog();
		case MessageType.LOG_FORMATION_RECORD:
			//阵型
			return new FormationLog();
		case MessageType.LOG_MISSION_RECORD:
			//副本
			return new MissionLog();
		case MessageType.LOG_REWARD_RECORD:
			//悬赏任务
			return new RewardLog();
		case MessageType.LOG_EQUIP_RECORD:
			//装备
			return new EquipLog();
		case MessageType.LOG_PET_RECORD:
			//宠物
			return new PetLog();
		case MessageType.LOG_PRIZE_RECORD:
			//奖品发放
			return new PrizeLog();
		case MessageType.LOG_MYSTERYSHOP_RECORD:
			//神秘商店
			return new MysteryShopLog();
		case MessageType.LOG_PETEXP_RECORD:
			// 宠物经验
			return new PetExpLog();
		case MessageType.LOG_HORSE_RECORD:
			//坐骑
			return new HorseLog();
		case MessageType.LOG_MALL_RECORD:
			//商城
			return new MallLog();
		case MessageType.LOG_ITEMCOSTRECORD_RECORD:
			//物品消耗记录
			return new ItemCostRecordLog();
		case MessageType.LOG_POPTIPS_RECORD:
			// 弹出提示
			return new PopTipsLog();
		case MessageType.LOG_GOODACTIVITY_RECORD:
			// 运营活动
			return new GoodActivityLog();
		case MessageType.LOG_BATTLERESULT_RECORD:
            // 争霸赛
			return new BattleResultLog();
		case MessageType.LOG_PUBTASK_RECORD:// 酒馆
			return  new PubTaskLog();
		case MessageType.LOG_PUBEXP_RECORD:// 经验产出
			return new PubExpLog();
		case MessageType.LOG_EXAM_RECORD:// 科举
			return new ExamLog();
		case MessageType.LOG_CORPS_RECORD:// 帮派
			return new CorpsLog();
		case MessageType.LOG_THESWEENEYTASK_RECORD:// 飞龙
			return new TheSweeneyTaskLog();
		case MessageType.LOG_TREASUREMAP_RECORD: //藏宝图
			return new TreasureMapLog();
		case MessageType.LOG_TITLE_RECORD: //称号
			return new TitleLog();
		case MessageType.LOG_FORAGETASK_RECORD: //外出历练
			return new ForageTaskLog();
		case MessageType.LOG_OVERMAN_RECORD: //统领
			return new OvermanLog();
		case MessageType.LOG_WING_RECORD: //光环
			return new WingLog();
		case MessageType.LOG_COMMODITYSELL_RECORD://兜售
			return new CommoditySellLog();
		case MessageType.LOG_COMMODITYBUY_RECORD://抢购
			return new CommodityBuyLog();
		case MessageType.LOG_CORPSTASK_RECORD: //帮派任务
			return new CorpsTaskLog();
		case MessageType.LOG_CORPSBUILD_RECORD: //帮派建设
			return new CorpsBuildLog();
		case MessageType.LOG_CORPSBENEFIT_RECORD: //帮派福利
			return new CorpsBenefitLog();
		case MessageType.LOG_TOWER_RECORD: //武林大会
			return new TowerLog();
		case MessageType.LOG_CORPSBOSS_RECORD: //帮派boss
			return new CorpsBossLog();
		case MessageType.LOG_TIMELIMITMONSTER_RECORD: //限时妖不袭人，血月大作
			return new TimeLimitMonsterLog();
		case MessageType.LOG_TIMELIMITNPC_RECORD: //限时NPC攻城
			return new TimeLimitNpcLog();
		case MessageType.LOG_SIEGEDEMONTASK_RECORD: //攻城
			return new SiegeDemonTaskLog();
		case MessageType.LOG_RINGTASK_RECORD: //剿匪
			return new RingTaskLog();
		}
		// This is reached for every code without a case: LOG_RECORD (500), 528 (which has no
		// constant) and any negative value from the signed read. The message carries the code, for
		// example "Unrecognized message :528".
		throw new MessageParseException("Unrecognized message :" + type);
	}

}
