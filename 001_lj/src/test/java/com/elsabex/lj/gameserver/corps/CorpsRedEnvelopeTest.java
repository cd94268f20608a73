/*
 * Tests a corps red envelope from sending to viewing. The president is granted exactly 1000
 * envelope currency and sends an envelope of 1000 split into 2 shares. The member grabs one share,
 * and the president's view of the envelope then lists that member with the same amount the member
 * received.
 */
package com.elsabex.lj.gameserver.corps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.model.corps.CorpsRedEnvelopeInfo;
import com.elsabex.lj.common.model.corps.OpenRedEnveloperInfo;
import com.elsabex.lj.gameserver.corps.msg.CGCreateCorpsRedEnvelope;
import com.elsabex.lj.gameserver.corps.msg.CGGotCorpsRedEnvelope;
import com.elsabex.lj.gameserver.corps.msg.CGLookCorpsRedEnvelope;
import com.elsabex.lj.gameserver.corps.msg.GCLookCorpsRedEnvelope;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsRedEnvelopePanel;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 发帮派红包, 成员抢红包, 查看领取者
 */
public class CorpsRedEnvelopeTest {

	@Test(timeout = 60000)
	public void grabbedEnvelopeShowsItsOpeners() throws Exception {
		TestClient president = CorpsClients.enter("i20red1", "i20红包帮主");
		long corpsId = CorpsClients.createCorps(president, "i20红包帮");
		TestClient member = CorpsClients.enter("i20red2", "i20抢红包");
		CorpsClients.join(president, corpsId, member);

		president.onGameThread(() -> president.human().giveMoney(1000, Currency.RED_ENVELOPE, false, MoneyLogReason.MAIL_ATTACHMENT_REWARD, ""));
		president.send(new CGCreateCorpsRedEnvelope(1000, 2, "恭喜"));
		CorpsRedEnvelopeInfo sent = president.next(GCOpenCorpsRedEnvelopePanel.class).getRedEnvelopeInfos()[0];
		// Sending the whole 1000 leaves the president with 0 envelope currency.
		assertEquals(0, president.human().getMoney(Currency.RED_ENVELOPE));

		member.send(new CGGotCorpsRedEnvelope(sent.getUuid()));
		CorpsRedEnvelopeInfo grabbed = member.next(GCOpenCorpsRedEnvelopePanel.class).getRedEnvelopeInfos()[0];
		// One of the 2 shares is taken, so 1 remains.
		assertEquals(1, grabbed.getRemainingNum());
		// The grabbed amount is derived as 1000 minus what is left. For example, 640 remaining
		// means 360 grabbed.
		int bonus = 1000 - grabbed.getRemainingBonus();
		assertTrue(bonus > 0);

		president.send(new CGLookCorpsRedEnvelope(sent.getUuid()));
		OpenRedEnveloperInfo[] openers = president.next(GCLookCorpsRedEnvelope.class).getRedEnvelopeInfo()
				.getOpenRedEnveloperInfoList();
		// The opener list has the single grabber, with the same amount and a set open time.
		assertEquals(1, openers.length);
		assertEquals(member.getRoleUUID(), openers[0].getRecId());
		assertEquals("i20抢红包", openers[0].getRecName());
		assertEquals(bonus, openers[0].getBonus());
		assertTrue(openers[0].getOpenTime() > 0);
	}
}
