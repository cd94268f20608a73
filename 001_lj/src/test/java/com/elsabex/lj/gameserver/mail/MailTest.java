/*
 * Checks mail between roles and system mail with attachments through test clients. The first test
 * follows one mail from send, through the push to the online receiver, then listing, reading and
 * saving, comparing status indexes from MailDef. The second covers refused sends. The third has
 * the mail service send system mail directly. Its first reward comes from the reward service; its
 * second is parsed from hand-built JSON naming a nonexistent item. The test checks whether each
 * counts as an attachment and can be claimed.
 */
package com.elsabex.lj.gameserver.mail;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.ResultTypes;
import com.elsabex.lj.common.model.item.ItemInfo;
import com.elsabex.lj.common.model.mail.MailInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.item.msg.GCItemUpdate;
import com.elsabex.lj.gameserver.mail.msg.CGGetMailAttachment;
import com.elsabex.lj.gameserver.mail.msg.CGMailList;
import com.elsabex.lj.gameserver.mail.msg.CGReadMail;
import com.elsabex.lj.gameserver.mail.msg.CGSaveMail;
import com.elsabex.lj.gameserver.mail.msg.CGSendMail;
import com.elsabex.lj.gameserver.mail.msg.GCGetMailAttachment;
import com.elsabex.lj.gameserver.mail.msg.GCMailUpdate;
import com.elsabex.lj.gameserver.mail.msg.GCSendMail;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;
import com.elsabex.lj.gameserver.reward.RewardParam;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.util.Arrays;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 邮件: 玩家之间发信、收信人列表和阅读、保存; 物品附件进背包
 */
public class MailTest {

	private static String text(Integer key, Object... params) {
		return Globals.getLangService().getSysLangSerivce().read(key, params);
	}

	/** 进入游戏, 邮件功能1级开启 */
	private static TestClient enter(String account, String name) throws Exception {
		return TestClient.enter(account, name, 1);
	}

	@Test(timeout = 30000)
	public void roleSendsMailThatReceiverListsReadsAndSaves() throws Exception {
		TestClient a = enter("i23ma", "i23甲");
		TestClient b = enter("i23mb", "i23乙");
		a.send(new CGSendMail("i23乙", "问候", "明天一起去打怪"));
		// The sender gets the success result first and then a system message.
		assertEquals(ResultTypes.SUCCESS.val, a.next(GCSendMail.class).getResult());
		assertEquals(text(LangConstants.MAIL_SEND_SUCCESS_INFO), a.nextSystemMessage());
		// 收信人在线时推送
		MailInfo pushed = b.next(GCMailUpdate.class).getMail();
		assertEquals("问候", pushed.getTitle());

		// Drops the earlier push so the next update read is the list reply.
		b.clear();
		// Requests page 1 of the inbox.
		b.send(new CGMailList(1, MailDef.BOX_TYPE_INBOX));
		MailInfo listed = b.next(GCMailUpdate.class).getMail();
		assertEquals(pushed.getUuid(), listed.getUuid());
		assertEquals("i23甲", listed.getSenderName());
		assertEquals("i23乙", listed.getRecName());
		assertEquals(MailDef.MailType.PRIVATE.getIndex(), listed.getMailType());
		assertEquals(MailDef.MailStatus.UNREAD.getIndex(), listed.getMailStatus());

		// Reading returns the body and moves the status from unread to read.
		b.send(new CGReadMail(listed.getUuid()));
		MailInfo read = b.next(GCMailUpdate.class).getMail();
		assertEquals("明天一起去打怪", read.getContent());
		assertEquals(MailDef.MailStatus.READED.getIndex(), read.getMailStatus());

		b.send(new CGSaveMail(listed.getUuid()));
		assertEquals(MailDef.MailStatus.SAVED.getIndex(), b.next(GCMailUpdate.class).getMail().getMailStatus());
		assertEquals(text(LangConstants.MAIL_SAVE_OK), b.nextSystemMessage());
		// Saving the same mail again is refused, so a mail can be saved once.
		b.send(new CGSaveMail(listed.getUuid()));
		assertEquals(text(LangConstants.MAIL_SAVE_FAIL_NO_VALIDE), b.nextSystemMessage());
	}

	@Test(timeout = 30000)
	public void unknownReceiverSelfAndEmptyTitleAreRefused() throws Exception {
		TestClient a = enter("i23mc", "i23丙");
		// An unknown receiver name and the sender's own name are each refused with a system
		// message only.
		a.send(new CGSendMail("i23无此人", "问候", "明天一起去打怪"));
		assertEquals(text(LangConstants.MAIL_SEND_ERROR_RECID_NOEXIST), a.nextSystemMessage());
		a.send(new CGSendMail("i23丙", "问候", "明天一起去打怪"));
		assertEquals(text(LangConstants.MAIL_SEND_FAIL_NO_SELF), a.nextSystemMessage());

		// A real receiver is created so that the empty title is the only fault. This failure
		// returns in GCSendMail's error message instead of a system message.
		enter("i23md", "i23丁");
		a.send(new CGSendMail("i23丁", "", "明天一起去打怪"));
		GCSendMail fail = a.next(GCSendMail.class);
		assertEquals(ResultTypes.FAIL.val, fail.getResult());
		assertEquals(text(LangConstants.GAME_INPUT_NULL, text(LangConstants.GAME_INPUT_TYPE_MAIL_TITLE)),
				fail.getErrorMsg());
	}

	@Test(timeout = 30000)
	public void itemAttachmentGoesIntoBagAndEmptyRewardIsNoAttachment() throws Exception {
		TestClient c = enter("i23me", "i23戊");
		long roleId = c.getRoleUUID();
		// 系统发来带2个洗点丹的邮件(测试自己的调用)
		Reward reward = Globals.getRewardService().createRewardByFixedContent(roleId,
				RewardReasonType.MAIL_ATTACHMENT_REWARD, Arrays.asList(new RewardParam(RewardType.REWARD_ITEM, 10001, 2)), "i23");
		Globals.getMailService().sendSysMail(roleId, MailDef.MailType.SYSTEM, "附件", "请查收", reward);
		MailInfo mail = c.next(GCMailUpdate.class).getMail();
		assertEquals(1, mail.getAttachmented());

		// Saving is refused while the attachment is still unclaimed.
		c.send(new CGSaveMail(mail.getUuid()));
		assertEquals(text(LangConstants.MAIL_SAVE_FAILED_HAS_ATTACHMENT), c.nextSystemMessage());
		c.send(new CGGetMailAttachment(mail.getUuid()));
		// A successful claim is followed first by the mail update with the attachment flag
		// cleared, then by the bag update; the reads rely on that order.
		assertEquals(ResultTypes.SUCCESS.val, c.next(GCGetMailAttachment.class).getResult());
		assertEquals(0, c.next(GCMailUpdate.class).getMail().getAttachmented());
		ItemInfo slot = c.next(GCItemUpdate.class).getItems()[0];
		assertEquals(10001, slot.getTemplateId());
		assertEquals(2, slot.getCount());

		// 奖励的物品已不存在: 附件没有可发放的内容, 不算附件, 领取失败
		JSONArray info = new JSONArray();
		info.add(new RewardParam(RewardType.REWARD_ITEM, 99999, 1).toJson());
		// Reward.fromJsonStr builds the reward from these two keys, bypassing
		// createRewardByFixedContent and its item lookup.
		JSONObject json = new JSONObject();
		json.put(Reward.REWARD_INFO_KEY, info.toString());
		json.put(Reward.REASON_TYPE_KEY, RewardReasonType.MAIL_ATTACHMENT_REWARD.getIndex());
		Globals.getMailService().sendSysMail(roleId, MailDef.MailType.SYSTEM, "附件", "请查收", Reward.fromJsonStr(json.toString()));
		mail = c.next(GCMailUpdate.class).getMail();
		assertEquals(0, mail.getAttachmented());
		// Clears pending messages so the system message read next is the claim error.
		c.clear();
		c.send(new CGGetMailAttachment(mail.getUuid()));
		assertEquals(text(LangConstants.GET_MAIL_ATTACHMENT_ERROR), c.nextSystemMessage());
		// The error message comes before the FAIL result.
		assertEquals(ResultTypes.FAIL.val, c.next(GCGetMailAttachment.class).getResult());
	}
}
