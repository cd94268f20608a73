/*
 * Builds one DBService from the game server's database config and wraps it in a QueryHelper and a
 * fixed set of DAOs that all share that service. Everything is created eagerly in the constructor
 * and kept in final fields. Each getter therefore returns the same instance for the whole life of
 * this object, and callers may keep the reference.
 */
package com.elsabex.lj.gameserver.common.db;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.AllocateActivityStorageDao;
import com.elsabex.lj.db.dao.CDKeyDao;
import com.elsabex.lj.db.dao.CDKeyPlansDao;
import com.elsabex.lj.db.dao.CommonTaskDao;
import com.elsabex.lj.db.dao.CorpsBossCountRankDao;
import com.elsabex.lj.db.dao.CorpsBossRankDao;
import com.elsabex.lj.db.dao.CorpsDao;
import com.elsabex.lj.db.dao.CorpsWarRankDao;
import com.elsabex.lj.db.dao.DbVersionDao;
import com.elsabex.lj.db.dao.ForageTaskDao;
import com.elsabex.lj.db.dao.GoodActivityDao;
import com.elsabex.lj.db.dao.GoodActivityUserDao;
import com.elsabex.lj.db.dao.HumanDao;
import com.elsabex.lj.db.dao.ItemCostRecordDao;
import com.elsabex.lj.db.dao.MallDao;
import com.elsabex.lj.db.dao.MarryDao;
import com.elsabex.lj.db.dao.NvnRankDao;
import com.elsabex.lj.db.dao.OvermanDao;
import com.elsabex.lj.db.dao.RingTaskDao;
import com.elsabex.lj.db.dao.SiegeDemonTaskDao;
import com.elsabex.lj.db.dao.TheSweeneyTaskDao;
import com.elsabex.lj.db.dao.TimeLimitMonsterDao;
import com.elsabex.lj.db.dao.VipDao;
import com.elsabex.lj.db.dao.WorldGiftDao;
import com.elsabex.lj.gameserver.common.config.GameServerConfig;

/**
 * 游戏服的数据库服务和各DAO
 */
public class GameDaoService {

	/**
	 * The single database service shared by the helper and every DAO below.
	 */
	private final DBService dbService;
	private final QueryHelper queryHelper;
	private final UserInfoDao userInfoDao;
	private final AllocateActivityStorageDao allocateActivityStorageDao;
	private final CDKeyDao cdKeyDao;
	private final CDKeyPlansDao cdKeyPlansDao;
	private final CommonTaskDao commonTaskDao;
	private final CorpsBossCountRankDao corpsBossCountRankDao;
	private final CorpsBossRankDao corpsBossRankDao;
	private final CorpsDao corpsDao;
	private final CorpsWarRankDao corpsWarRankDao;
	private final DbVersionDao dbVersionDao;
	private final ForageTaskDao forageTaskDao;
	private final GoodActivityDao goodActivityDao;
	private final GoodActivityUserDao goodActivityUserDao;
	private final HumanDao humanDao;
	private final ItemCostRecordDao itemCostRecordDao;
	private final MallDao mallDao;
	private final MarryDao marryDao;
	private final NvnRankDao nvnRankDao;
	private final OvermanDao overmanDao;
	private final RingTaskDao ringTaskDao;
	private final SiegeDemonTaskDao siegeDemonTaskDao;
	private final TheSweeneyTaskDao theSweeneyTaskDao;
	private final TimeLimitMonsterDao timeLimitMonsterDao;
	private final VipDao vipDao;
	private final WorldGiftDao worldGiftDao;

	public GameDaoService(GameServerConfig config) {
		// This must run first, because every later line passes dbService to a constructor; if it
		// throws, the whole service fails to build.
		dbService = new DBService(config.getDbConfig());
		// The helper handles writes that must happen together, such as a new role and its pet.
		queryHelper = new QueryHelper(dbService);
		// UserInfoDao comes from this package rather than db.dao, but it is built on the same
		// DBService as the rest.
		userInfoDao = new UserInfoDao(dbService);
		allocateActivityStorageDao = new AllocateActivityStorageDao(dbService);
		cdKeyDao = new CDKeyDao(dbService);
		cdKeyPlansDao = new CDKeyPlansDao(dbService);
		commonTaskDao = new CommonTaskDao(dbService);
		corpsBossCountRankDao = new CorpsBossCountRankDao(dbService);
		corpsBossRankDao = new CorpsBossRankDao(dbService);
		corpsDao = new CorpsDao(dbService);
		corpsWarRankDao = new CorpsWarRankDao(dbService);
		dbVersionDao = new DbVersionDao(dbService);
		forageTaskDao = new ForageTaskDao(dbService);
		goodActivityDao = new GoodActivityDao(dbService);
		goodActivityUserDao = new GoodActivityUserDao(dbService);
		humanDao = new HumanDao(dbService);
		itemCostRecordDao = new ItemCostRecordDao(dbService);
		mallDao = new MallDao(dbService);
		marryDao = new MarryDao(dbService);
		nvnRankDao = new NvnRankDao(dbService);
		overmanDao = new OvermanDao(dbService);
		ringTaskDao = new RingTaskDao(dbService);
		siegeDemonTaskDao = new SiegeDemonTaskDao(dbService);
		theSweeneyTaskDao = new TheSweeneyTaskDao(dbService);
		timeLimitMonsterDao = new TimeLimitMonsterDao(dbService);
		vipDao = new VipDao(dbService);
		worldGiftDao = new WorldGiftDao(dbService);
	}

	/**
	 * Returned as is for work that no DAO here covers; writes through it go to the same database
	 * as the DAOs.
	 */
	public DBService getDBService() {
		return dbService;
	}

	public QueryHelper getQueryHelper() {
		return queryHelper;
	}

	public UserInfoDao getUserInfoDao() {
		return userInfoDao;
	}

	public AllocateActivityStorageDao getAllocateActivityStorageDao() {
		return allocateActivityStorageDao;
	}

	public CDKeyDao getCDKeyDao() {
		return cdKeyDao;
	}

	public CDKeyPlansDao getCDKeyPlansDao() {
		return cdKeyPlansDao;
	}

	public CommonTaskDao getCommonTaskDao() {
		return commonTaskDao;
	}

	public CorpsBossCountRankDao getCorpsBossCountRankDao() {
		return corpsBossCountRankDao;
	}

	public CorpsBossRankDao getCorpsBossRankDao() {
		return corpsBossRankDao;
	}

	public CorpsDao getCorpsDao() {
		return corpsDao;
	}

	public CorpsWarRankDao getCorpsWarRankDao() {
		return corpsWarRankDao;
	}

	public DbVersionDao getDbVersionDao() {
		return dbVersionDao;
	}

	public ForageTaskDao getForageTaskDao() {
		return forageTaskDao;
	}

	public GoodActivityDao getGoodActivityDao() {
		return goodActivityDao;
	}

	public GoodActivityUserDao getGoodActivityUserDao() {
		return goodActivityUserDao;
	}

	public HumanDao getHumanDao() {
		return humanDao;
	}

	public ItemCostRecordDao getItemCostRecordDao() {
		return itemCostRecordDao;
	}

	public MallDao getMallDao() {
		return mallDao;
	}

	public MarryDao getMarryDao() {
		return marryDao;
	}

	public NvnRankDao getNvnRankDao() {
		return nvnRankDao;
	}

	public OvermanDao getOvermanDao() {
		return overmanDao;
	}

	public RingTaskDao getRingTaskDao() {
		return ringTaskDao;
	}

	public SiegeDemonTaskDao getSiegeDemonTaskDao() {
		return siegeDemonTaskDao;
	}

	public TheSweeneyTaskDao getTheSweeneyTaskDao() {
		return theSweeneyTaskDao;
	}

	public TimeLimitMonsterDao getTimeLimitMonsterDao() {
		return timeLimitMonsterDao;
	}

	public VipDao getVipDao() {
		return vipDao;
	}

	public WorldGiftDao getWorldGiftDao() {
		return worldGiftDao;
	}
}
