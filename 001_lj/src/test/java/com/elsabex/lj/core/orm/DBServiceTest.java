/*
 * Exercises DBService against the database set up by db-test.properties: a TradeEntity row is
 * saved, updated, read back, deleted and soft-deleted, a duplicate key is rejected, and HumanDao
 * runs its HQL queries on the same service. One DBService is built once for the class and shared
 * by every test. Each test uses a distinct id (1, 2, 3, 10), so rows left by one test do not clash
 * with another's.
 */
package com.elsabex.lj.core.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.elsabex.lj.db.dao.HumanDao;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.db.model.TradeEntity;

import org.junit.BeforeClass;
import org.junit.Test;

public class DBServiceTest {

	private static DBService db;

	@BeforeClass
	public static void setUp() {
		// Built once before any test and never closed here, so rows written by earlier tests stay
		// in the database for later ones.
		db = new DBService("db-test.properties");
	}

	private static TradeEntity trade(long id) {
		TradeEntity trade = new TradeEntity();
		trade.setId(id);
		trade.setSellerCharId(7);
		trade.setCommodityInfo("item");
		return trade;
	}

	@Test
	public void saveGetUpdateDelete() {
		TradeEntity trade = trade(1);
		// save is expected to return the id already set on the entity, as a long.
		assertEquals(1L, db.save(trade));
		trade.setTradeStatus(2);
		db.update(trade);
		TradeEntity loaded = db.get(TradeEntity.class, 1L);
		assertEquals(7, loaded.getSellerCharId());
		assertEquals(2, loaded.getTradeStatus());
		db.delete(loaded);
		// After delete, get returns null rather than throwing for a missing id.
		assertNull(db.get(TradeEntity.class, 1L));
	}

	@Test
	public void softDeleteKeepsMarkedRow() {
		db.save(trade(2));
		// softDelete gets a fresh object with the same id, not the saved instance. The row must
		// still exist afterwards, with deleted set to 1 and a delete date filled in.
		db.softDelete(trade(2));
		TradeEntity loaded = db.get(TradeEntity.class, 2L);
		assertEquals(1, loaded.getDeleted());
		assertNotNull(loaded.getDeleteDate());
	}

	@Test(expected = DataAccessException.class)
	public void duplicateIdFails() {
		db.save(trade(3));
		// The second save of id 3 must fail with DataAccessException.
		db.save(trade(3));
	}

	@Test
	public void daoQueriesByHql() {
		HumanEntity human = new HumanEntity();
		human.setId(10L);
		human.setPassportId("p1");
		human.setName("abc");
		// HumanDao works through the shared DBService. loadHuman returns null when no name
		// matches, and the vip level set by updateHumanVipLevel must be visible to the next load.
		HumanDao dao = new HumanDao(db);
		dao.save(human);
		dao.updateHumanVipLevel(10L, 3);
		assertEquals(1, dao.loadHumans("p1").size());
		assertEquals(3, dao.loadHuman("abc").getVipLevel());
		assertNull(dao.loadHuman("none"));
	}
}
