/*
 * Checks that corps data written to the database reads back the way startup loads it. Each test
 * changes the live corps through messages, then restart polls the DAO until the stored entity
 * meets a condition. It then builds a fresh Corps from that entity with fromEntity and compares it
 * with the live one.
 */
package com.elsabex.lj.gameserver.corps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.db.model.CorpsEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsTypeEnum;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.msg.CGClickCorpsFunction;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsDonate;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsNoticeUpdate;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsPanel;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.msg.CGOptionDialog;
import com.elsabex.lj.gameserver.human.msg.GCOptionDialog;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.util.function.Predicate;

import org.junit.Test;

/**
 * 帮派的公告、QQ群、事件和解散倒计时存库后, 按启动时的加载方式读回
 */
public class CorpsRestoreTest {

	@Test(timeout = 60000)
	public void noticeQqAndEventsSurviveARestart() throws Exception {
		TestClient president = CorpsClients.enter("i20restore", "i20存库帮主");
		long corpsId = CorpsClients.createCorps(president, "i20存库帮");
		president.onGameThread(() -> president.human().giveMoney(1, Currency.BOND, false, MoneyLogReason.MAIL_ATTACHMENT_REWARD, ""));
		// The donation and notice update give the corps state to store; the event list is expected
		// to be non-empty after them.
		president.send(new CGCorpsDonate(1));
		president.next(GCOpenCorpsPanel.class);
		president.send(new CGCorpsNoticeUpdate("12345678", "新公告"));
		president.next(GCOpenCorpsPanel.class);
		// A reference to the live corps is kept so its event list can be compared with the loaded
		// one.
		Corps live = Globals.getCorpsService().getCorpsById(corpsId);

		// The stored entity can lag the live corps, so the wait is keyed on the new QQ having been
		// written.
		Corps loaded = restart(corpsId, e -> "12345678".equals(e.getQq()));
		assertEquals("新公告", loaded.getNotice());
		assertEquals("12345678", loaded.getQq());
		// No disband was requested here, so the stored date reads back as -1.
		assertEquals(-1, loaded.getDisbandConfirmDate());
		assertEquals(live.getCorpsEventList().size(), loaded.getCorpsEventList().size());
		assertTrue(loaded.getCorpsEventList().get(0).getTips().contains("i20存库帮主"));
		assertEquals(live.getCorpsEventList().get(0).getCreateTime(), loaded.getCorpsEventList().get(0).getCreateTime());
	}

	@Test(timeout = 60000)
	public void disbandCountdownSurvivesARestart() throws Exception {
		TestClient president = CorpsClients.enter("i29disband1", "i29倒计时帮主");
		long corpsId = CorpsClients.createCorps(president, "i29倒计时帮");
		CorpsClients.join(president, corpsId, CorpsClients.enter("i29disband2", "i29倒计时帮众"));
		// With two members, confirming the disband sets a countdown date instead of removing the
		// corps.
		president.send(new CGClickCorpsFunction(corpsId, CorpsTypeEnum.DISBAND_CORPS_FUNCTION.getIndex()));
		president.send(new CGOptionDialog(president.next(GCOptionDialog.class).getTag(), 1, 0));
		assertTrue(president.next(GCOpenCorpsPanel.class).getDetailCorpsInfo().getDisbandConfirmDate() > 0);
		long date = Globals.getCorpsService().getCorpsById(corpsId).getDisbandConfirmDate();

		// The predicate treats a null date as not yet saved.
		assertEquals(date, restart(corpsId, e -> e.getDisbandConfirmDate() != null && e.getDisbandConfirmDate() > 0)
				.getDisbandConfirmDate());
	}

	/** 重启时CorpsService.init按库中的实体建帮派：等到库中的实体已存上, 按它建帮派 */
	private static Corps restart(long corpsId, Predicate<CorpsEntity> saved) throws Exception {
		// Polls every 50 ms, up to 100 tries (about 5 seconds). The loop stops as soon as an
		// entity with this id satisfies the predicate, and after 100 tries it stops either way.
		CorpsEntity entity = null;
		for (int i = 0; i < 100 && (entity == null || !saved.test(entity)); i++) {
			Thread.sleep(50);
			// Scans every stored corps; the last entity with a matching id is kept.
			for (CorpsEntity e : Globals.getDaoService().getCorpsDao().loadAllCorpsEntity()) {
				if (e.getId() == corpsId) {
					entity = e;
				}
			}
		}
		// A new Corps is built so the check uses only stored data, not the live object held by the
		// service.
		Corps loaded = new Corps();
		loaded.fromEntity(entity);
		return loaded;
	}
}
