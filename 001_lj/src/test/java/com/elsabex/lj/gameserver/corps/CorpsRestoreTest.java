package com.elsabex.lj.gameserver.corps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.db.model.CorpsEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsDonate;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsNoticeUpdate;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsPanel;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 帮派的公告、QQ群和事件存库后, 按启动时的加载方式读回
 */
public class CorpsRestoreTest {

	@Test(timeout = 60000)
	public void noticeQqAndEventsSurviveARestart() throws Exception {
		TestClient president = CorpsClients.enter("i20restore", "i20存库帮主");
		long corpsId = CorpsClients.createCorps(president, "i20存库帮");
		president.onGameThread(() -> president.human().giveMoney(1, Currency.BOND, false, MoneyLogReason.MAIL_ATTACHMENT_REWARD, ""));
		president.send(new CGCorpsDonate(1));
		president.next(GCOpenCorpsPanel.class);
		president.send(new CGCorpsNoticeUpdate("12345678", "新公告"));
		president.next(GCOpenCorpsPanel.class);
		Corps live = Globals.getCorpsService().getCorpsById(corpsId);

		// 重启时CorpsService.init按库中的实体建帮派
		CorpsEntity entity = null;
		for (int i = 0; i < 100 && (entity == null || !"12345678".equals(entity.getQq())); i++) {
			Thread.sleep(50);
			for (CorpsEntity e : Globals.getDaoService().getCorpsDao().loadAllCorpsEntity()) {
				if (e.getId() == corpsId) {
					entity = e;
				}
			}
		}
		Corps loaded = new Corps();
		loaded.fromEntity(entity);
		assertEquals("新公告", loaded.getNotice());
		assertEquals("12345678", loaded.getQq());
		assertEquals(-1, loaded.getDisbandConfirmDate());
		assertEquals(live.getCorpsEventList().size(), loaded.getCorpsEventList().size());
		assertTrue(loaded.getCorpsEventList().get(0).getTips().contains("i20存库帮主"));
		assertEquals(live.getCorpsEventList().get(0).getCreateTime(), loaded.getCorpsEventList().get(0).getCreateTime());
	}
}
