/*
 * Exercises account requests answered through the local platform client. It covers phone binding
 * by SMS code with a one-time gold reward, activation of an already active account, real-name
 * registration and the account query. Each step sends one client message and reads the system
 * message or panel that answers it. The SMS code is read back from the local client instead of a
 * phone.
 */
package com.elsabex.lj.gameserver.player;

import static com.elsabex.lj.gameserver.human.HumanJobsTest.expectSystemMessage;
import static com.elsabex.lj.gameserver.human.HumanJobsTest.lang;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.player.msg.CGAccountActivationcode;
import com.elsabex.lj.gameserver.player.msg.CGCheckSmsCheckcode;
import com.elsabex.lj.gameserver.player.msg.CGGetSmsCheckcode;
import com.elsabex.lj.gameserver.player.msg.CGGetSmsCheckcodeReward;
import com.elsabex.lj.gameserver.player.msg.CGPlayerQueryAccount;
import com.elsabex.lj.gameserver.player.msg.CGSmsCheckcodePanel;
import com.elsabex.lj.gameserver.player.msg.GCRelogin;
import com.elsabex.lj.gameserver.player.msg.GCSmsCheckcodePanel;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.wallow.msg.CGWallowAddInfo;
import com.elsabex.platform.local.LocalClient;

import org.junit.Test;

/**
 * 玩家的平台（local）业务：短信验证绑定手机并领奖、已激活的帐号不再激活、防沉迷实名认证、查询帐户
 */
public class PlayerJobsTest {

	@Test(timeout = 30000)
	public void smsCheckcodeBindsPhoneAndItsRewardIsTakenOnce() throws Exception {
		TestClient c = TestClient.enter("i17sms", "i17短信", 1);
		c.send(new CGSmsCheckcodePanel());
		// A new role starts unbound.
		assertEquals(0, c.next(GCSmsCheckcodePanel.class).getChecked());
		// A seven-digit number is refused as invalid; the eleven-digit one below is accepted.
		c.send(new CGGetSmsCheckcode("1380013"));
		expectSystemMessage(c, lang(LangConstants.SMS_CHECKCODE_INVALIDE_PHONE_NUM));

		String phone = "13817017017";
		c.send(new CGGetSmsCheckcode(phone));
		expectSystemMessage(c, lang(LangConstants.SMS_CHECKCODE_CHECKCODE_SENDED));
		// 平台替身不发短信，验证码从替身取
		String code = LocalClient.getSentCheckcode(phone);
		// The last argument is the code; "1" does not match what the local client recorded.
		c.send(new CGCheckSmsCheckcode(phone, "12345", "1"));
		expectSystemMessage(c, lang(LangConstants.SMS_CHECKCODE_CHECKCODE_WRONG));
		c.send(new CGCheckSmsCheckcode(phone, "12345", code));
		// A correct code answers with the panel showing the bound phone.
		GCSmsCheckcodePanel panel = c.next(GCSmsCheckcodePanel.class);
		assertEquals(phone, panel.getPhoneNum());
		assertEquals(1, panel.getChecked());

		long gold = c.human().getMoney(Currency.GOLD);
		c.send(new CGGetSmsCheckcodeReward());
		assertEquals(1, c.next(GCSmsCheckcodePanel.class).getRewardGot());
		// The reward adds 200 gold to the amount read before claiming.
		assertEquals(gold + 200, c.human().getMoney(Currency.GOLD));
		c.send(new CGGetSmsCheckcodeReward());
		expectSystemMessage(c, lang(LangConstants.REWARD_IS_ALREADY_GAIN));
	}

	@Test(timeout = 30000)
	public void activatedAccountIsToldSoAndWallowInfoGoesToThePlatform() throws Exception {
		// 未开启帐号激活检查时帐号都已激活
		TestClient login = TestClient.login("i17act");
		// The activation code is sent from a client that has only logged in, without entering with
		// a role.
		login.send(new CGAccountActivationcode("i17code"));
		expectSystemMessage(login, lang(LangConstants.ACCOUNT_ACTIVITED));

		TestClient c = TestClient.enter("i17wallow", "i17实名", 1);
		// A ten-character id number is refused; the eighteen-character one below is accepted.
		c.send(new CGWallowAddInfo("张三", "1101011990"));
		expectSystemMessage(c, lang(LangConstants.LOCAL_WALLOW_IDCARD_ERROR));
		c.send(new CGWallowAddInfo("张三", "11010119900101123X"));
		expectSystemMessage(c, lang(LangConstants.WALLOW_CERTIFIED_SUCC));

		// 查询帐户走充值处理, 充值未开启时答功能未开放
		c.send(new CGPlayerQueryAccount());
		expectSystemMessage(c, lang(LangConstants.FUNC_INVALID));
		// No relogin message may arrive within 300 ms.
		assertNull(c.poll(GCRelogin.class, 300));
	}
}
