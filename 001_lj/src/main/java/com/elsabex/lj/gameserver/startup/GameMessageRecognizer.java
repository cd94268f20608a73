/*
 * Turns a numeric message type read from the wire into an empty message object of the matching
 * class. The constructor merges each module provider's type-to-class map into one table.
 * createMessageImpl, called by the base recognizer, looks the type up and builds a fresh instance
 * through the class's no-argument constructor, so every registered message class needs such a
 * constructor. Unknown types and construction failures both surface as MessageParseException.
 */
package com.elsabex.lj.gameserver.startup;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageParseException;
import com.elsabex.lj.core.msg.recognizer.BaseMessageRecognizer;
import com.elsabex.lj.gameserver.activity.msg.ActivityMsgMappingProvider;
import com.elsabex.lj.gameserver.arena.msg.ArenaMsgMappingProvider;
import com.elsabex.lj.gameserver.battle.msg.BattleMsgMappingProvider;
import com.elsabex.lj.gameserver.cdkeygift.msg.CdkeygiftMsgMappingProvider;
import com.elsabex.lj.gameserver.corps.msg.CorpsMsgMappingProvider;
import com.elsabex.lj.gameserver.corpsboss.msg.CorpsbossMsgMappingProvider;
import com.elsabex.lj.gameserver.exam.msg.ExamMsgMappingProvider;
import com.elsabex.lj.gameserver.foragetask.msg.ForagetaskMsgMappingProvider;
import com.elsabex.lj.gameserver.goodactivity.msg.GoodactivityMsgMappingProvider;
import com.elsabex.lj.gameserver.human.msg.HumanMsgMappingProvider;
import com.elsabex.lj.gameserver.item.msg.ItemMsgMappingProvider;
import com.elsabex.lj.gameserver.lifeskill.msg.LifeskillMsgMappingProvider;
import com.elsabex.lj.gameserver.mail.msg.MailMsgMappingProvider;
import com.elsabex.lj.gameserver.mall.msg.MallMsgMappingProvider;
import com.elsabex.lj.gameserver.map.msg.MapMsgMappingProvider;
import com.elsabex.lj.gameserver.marry.msg.MarryMsgMappingProvider;
import com.elsabex.lj.gameserver.mysteryshop.msg.MysteryshopMsgMappingProvider;
import com.elsabex.lj.gameserver.nvn.msg.NvnMsgMappingProvider;
import com.elsabex.lj.gameserver.overman.msg.OvermanMsgMappingProvider;
import com.elsabex.lj.gameserver.pet.msg.PetMsgMappingProvider;
import com.elsabex.lj.gameserver.player.msg.PlayerMsgMappingProvider;
import com.elsabex.lj.gameserver.plotdungeon.msg.PlotdungeonMsgMappingProvider;
import com.elsabex.lj.gameserver.pubtask.msg.PubtaskMsgMappingProvider;
import com.elsabex.lj.gameserver.quest.msg.QuestMsgMappingProvider;
import com.elsabex.lj.gameserver.rank.msg.RankMsgMappingProvider;
import com.elsabex.lj.gameserver.relation.msg.RelationMsgMappingProvider;
import com.elsabex.lj.gameserver.ringtask.msg.RingtaskMsgMappingProvider;
import com.elsabex.lj.gameserver.siegedemon.msg.SiegedemonMsgMappingProvider;
import com.elsabex.lj.gameserver.team.msg.TeamMsgMappingProvider;
import com.elsabex.lj.gameserver.test.msg.TestMsgMappingProvider;
import com.elsabex.lj.gameserver.thesweeneytask.msg.ThesweeneytaskMsgMappingProvider;
import com.elsabex.lj.gameserver.timelimit.msg.TimelimitMsgMappingProvider;
import com.elsabex.lj.gameserver.wallow.msg.WallowMsgMappingProvider;
import com.elsabex.lj.gameserver.wing.msg.WingMsgMappingProvider;
import com.elsabex.lj.gameserver.wizardraid.msg.WizardraidMsgMappingProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏客户端消息的识别器，按各模块的MsgMappingProvider创建消息
 */
public class GameMessageRecognizer extends BaseMessageRecognizer {

	/** 各模块的消息映射 */
	private static final MessageMappingProvider[] PROVIDERS = {
			new PlayerMsgMappingProvider(), new ActivityMsgMappingProvider(), new ArenaMsgMappingProvider(),
			new BattleMsgMappingProvider(), new CdkeygiftMsgMappingProvider(), new CorpsMsgMappingProvider(),
			new CorpsbossMsgMappingProvider(), new ExamMsgMappingProvider(),
			new ForagetaskMsgMappingProvider(), new HumanMsgMappingProvider(), new MailMsgMappingProvider(),
			new MallMsgMappingProvider(), new MysteryshopMsgMappingProvider(), new OvermanMsgMappingProvider(),
			new PetMsgMappingProvider(), new PlotdungeonMsgMappingProvider(), new RankMsgMappingProvider(),
			new RelationMsgMappingProvider(), new TeamMsgMappingProvider(), new TestMsgMappingProvider(),
			new TimelimitMsgMappingProvider(), new WallowMsgMappingProvider(),
			new WizardraidMsgMappingProvider(), new ItemMsgMappingProvider(), new MapMsgMappingProvider(),
			new QuestMsgMappingProvider(), new PubtaskMsgMappingProvider(), new RingtaskMsgMappingProvider(),
			new ThesweeneytaskMsgMappingProvider(), new SiegedemonMsgMappingProvider(),
			new LifeskillMsgMappingProvider(), new WingMsgMappingProvider(), new NvnMsgMappingProvider(),
			new MarryMsgMappingProvider(), new GoodactivityMsgMappingProvider() };

	/** 消息类型 -> 消息类 */
	private final Map<Short, Class<?>> mapping = new HashMap<Short, Class<?>>();

	/**
	 * The table is built per recognizer instance from the shared static providers; after
	 * construction it is only read.
	 */
	public GameMessageRecognizer() {
		for (MessageMappingProvider provider : PROVIDERS) {
			// putAll overwrites existing keys, so if two providers register the same type, the one
			// later in PROVIDERS wins. For example, a type present in both the first and the last
			// provider maps to the last provider's class.
			mapping.putAll(provider.getMessageMapping());
		}
	}

	@Override
	protected IMessage createMessageImpl(short type) throws MessageParseException {
		// The short argument is boxed to Short, which matches the map's key type; a lookup with an
		// int would box to Integer and never match.
		Class<?> clazz = mapping.get(type);
		if (clazz == null) {
			throw new MessageParseException("Unrecognized message :" + type);
		}
		try {
			// Each call makes a new instance, so no message object is shared between two decodes.
			return (IMessage) clazz.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			// The reflective failure is kept only as text in the exception message.
			throw new MessageParseException("Can't create message " + clazz.getName() + ":" + e);
		}
	}
}
