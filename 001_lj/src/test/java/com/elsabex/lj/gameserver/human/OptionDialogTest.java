/*
 * Drives a test client through the confirmation dialog that deleting a mail with an attachment
 * triggers. Each test has the server send the role a system mail with a gold reward and takes its
 * uuid from the mail update push. It then sends a delete request and answers the returned dialog
 * by echoing its tag with a yes/no flag and a "don't ask again" flag. Results are checked through
 * the client's received messages and by looking the uuid up in the mail service's unread list.
 */
package com.elsabex.lj.gameserver.human;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.msg.CGOptionDialog;
import com.elsabex.lj.gameserver.human.msg.GCOptionDialog;
import com.elsabex.lj.gameserver.mail.MailDef;
import com.elsabex.lj.gameserver.mail.MailInstance;
import com.elsabex.lj.gameserver.mail.msg.CGDelMail;
import com.elsabex.lj.gameserver.mail.msg.GCDelMail;
import com.elsabex.lj.gameserver.mail.msg.GCMailUpdate;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.reward.RewardParam;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.util.Collections;

import org.junit.Test;

/**
 * 回应确认对话框：删除带附件的邮件先询问，标识一致的"是"执行一次，"否"或过期的标识不执行
 */
public class OptionDialogTest {

	@Test(timeout = 30000)
	public void deletingMailWithAttachmentAsksAndYesDeletesIt() throws Exception {
		TestClient c = TestClient.enter("i16dlg1", "甲对话", 1);
		String uuid = sendMailWithAttachment(c);

		c.send(new CGDelMail(uuid));
		// The delete does not run yet; the server replies with a dialog whose tag must come back
		// with the answer.
		GCOptionDialog dialog = c.next(GCOptionDialog.class);
		// The second argument 1 answers yes, and the third argument 0 leaves the confirmation
		// enabled for later deletes.
		c.send(new CGOptionDialog(dialog.getTag(), 1, 0));
		assertEquals(1, c.next(GCDelMail.class).getResult());
		assertFalse(hasMail(c, uuid));
	}

	@Test(timeout = 30000)
	public void noOrStaleTagRunsNothingAndAnAnswerRunsOnce() throws Exception {
		TestClient c = TestClient.enter("i16dlg2", "乙对话", 1);
		String uuid = sendMailWithAttachment(c);

		c.send(new CGDelMail(uuid));
		GCOptionDialog first = c.next(GCOptionDialog.class);
		c.send(new CGOptionDialog(first.getTag(), 0, 0));
		// A half-second poll with no delete reply shows that the no answer ran nothing.
		assertNull(c.poll(GCDelMail.class, 500));
		assertTrue(hasMail(c, uuid));
		// 否之后同一标识的是也不再执行
		c.send(new CGOptionDialog(first.getTag(), 1, 0));
		assertNull(c.poll(GCDelMail.class, 500));

		// Asking again issues a fresh dialog, while the first tag stays spent.
		c.send(new CGDelMail(uuid));
		GCOptionDialog second = c.next(GCOptionDialog.class);
		// A yes with the stale first tag must not delete while the second dialog is open.
		c.send(new CGOptionDialog(first.getTag(), 1, 0));
		assertNull(c.poll(GCDelMail.class, 500));
		assertTrue(hasMail(c, uuid));
		c.send(new CGOptionDialog(second.getTag(), 1, 0));
		// Only the current tag deletes; the reply is consumed here, but its result is not
		// inspected.
		c.next(GCDelMail.class);
		assertFalse(hasMail(c, uuid));
	}

	@Test(timeout = 30000)
	public void noConfirmAgainSkipsTheNextQuestion() throws Exception {
		TestClient c = TestClient.enter("i16dlg3", "丙对话", 1);
		c.send(new CGDelMail(sendMailWithAttachment(c)));
		GCOptionDialog dialog = c.next(GCOptionDialog.class);
		// Third argument 1 sets the per-role flag checked below, so later attachment deletes skip
		// the dialog.
		c.send(new CGOptionDialog(dialog.getTag(), 1, 1));
		c.next(GCDelMail.class);
		assertTrue(c.human().getConsumeConfirm(ConsumeConfirm.MAIL_DEL_HAS_ATTACHMENT));

		String uuid = sendMailWithAttachment(c);
		c.send(new CGDelMail(uuid));
		// No dialog is awaited here: the delete reply arrives directly because the flag is set.
		c.next(GCDelMail.class);
		assertFalse(hasMail(c, uuid));
	}

	/** 给角色发一封带10金币附件的系统邮件，返回邮件uuid */
	private static String sendMailWithAttachment(TestClient c) throws Exception {
		Reward reward = Globals.getRewardService().createRewardByFixedContent(c.getRoleUUID(),
				RewardDef.RewardReasonType.BAG_FULL_SEND_MAIL,
				Collections.singletonList(new RewardParam(RewardDef.RewardType.REWARD_CURRENCY, Currency.GOLD.getIndex(), 10)),
				"i16");
		Globals.getMailService().sendSysMail(c.getRoleUUID(), MailDef.MailType.SYSTEM, "附件", "附件", reward);
		// Blocks until the push for the new mail arrives; the attachment flag must be 1, or the
		// dialog path would not be exercised.
		GCMailUpdate update = c.next(GCMailUpdate.class);
		assertEquals(1, update.getMail().getAttachmented());
		return update.getMail().getUuid();
	}

	private static boolean hasMail(TestClient c, String uuid) {
		// Only unread mails are scanned, so a deleted mail reports false, and so would any mail no
		// longer unread.
		for (MailInstance mail : Globals.getMailService().getUnreadMails(c.getRoleUUID())) {
			if (mail.getUuid().equals(uuid)) {
				return true;
			}
		}
		return false;
	}
}
