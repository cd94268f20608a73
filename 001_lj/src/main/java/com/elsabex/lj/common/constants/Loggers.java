/*
 * Holds one static SLF4J logger per game module. Each is created once when the class initializes,
 * and the shared instances are used directly through the public fields. Every name carries the lj.
 * prefix, so logging configuration that matches names by prefix can address all modules together
 * or any one alone. The private constructor prevents instances, so the class serves purely as a
 * holder of constants.
 */
package com.elsabex.lj.common.constants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 各模块的日志记录器，名字为lj.模块名
 */
public final class Loggers {

	/**
	 * Logging configuration matches the name string passed to getLogger, not the field name.
	 * Renaming a field therefore changes nothing in configuration, but changing a string detaches
	 * that logger from existing settings.
	 */
	public static final Logger allocalteActivityStorageLogger = LoggerFactory.getLogger("lj.allocalteActivityStorage");
	public static final Logger battleLogger = LoggerFactory.getLogger("lj.battle");
	public static final Logger battleReportLogger = LoggerFactory.getLogger("lj.battleReport");
	public static final Logger cdKeyLogger = LoggerFactory.getLogger("lj.cdKey");
	/**
	 * lj.cdKeyWorld differs from lj.cdKey by more than a dot-separated suffix. In backends that
	 * build logger hierarchies from dots, settings for lj.cdKey therefore do not reach it.
	 */
	public static final Logger cdKeyWorldLogger = LoggerFactory.getLogger("lj.cdKeyWorld");
	public static final Logger chargeLogger = LoggerFactory.getLogger("lj.charge");
	public static final Logger chatLogger = LoggerFactory.getLogger("lj.chat");
	public static final Logger clientLogger = LoggerFactory.getLogger("lj.client");
	public static final Logger corpsBossLogger = LoggerFactory.getLogger("lj.corpsBoss");
	public static final Logger corpsLogger = LoggerFactory.getLogger("lj.corps");
	public static final Logger corpsWarLogger = LoggerFactory.getLogger("lj.corpsWar");
	public static final Logger dbLogger = LoggerFactory.getLogger("lj.db");
	public static final Logger devilIncarnateLogger = LoggerFactory.getLogger("lj.devilIncarnate");
	public static final Logger eventLogger = LoggerFactory.getLogger("lj.event");
	public static final Logger examLogger = LoggerFactory.getLogger("lj.exam");
	public static final Logger forageTaskLogger = LoggerFactory.getLogger("lj.forageTask");
	public static final Logger gameLogger = LoggerFactory.getLogger("lj.game");
	public static final Logger goodActivityLogger = LoggerFactory.getLogger("lj.goodActivity");
	public static final Logger humanLogger = LoggerFactory.getLogger("lj.human");
	public static final Logger itemLogger = LoggerFactory.getLogger("lj.item");
	public static final Logger logServerServiceLogger = LoggerFactory.getLogger("lj.logServerService");
	public static final Logger loginLogger = LoggerFactory.getLogger("lj.login");
	/**
	 * Login and logout have separate names, so their levels and outputs can be set independently.
	 */
	public static final Logger logoutLogger = LoggerFactory.getLogger("lj.logout");
	public static final Logger mailLogger = LoggerFactory.getLogger("lj.mail");
	public static final Logger mallLogger = LoggerFactory.getLogger("lj.mall");
	public static final Logger mapLogger = LoggerFactory.getLogger("lj.map");
	public static final Logger marryLogger = LoggerFactory.getLogger("lj.marry");
	/**
	 * StatisticsLoggerHelper checks this logger's debug level before building its line. Enabling
	 * debug on lj.msg therefore adds one line for every sent message.
	 */
	public static final Logger msgLogger = LoggerFactory.getLogger("lj.msg");
	public static final Logger mysteryShopLogger = LoggerFactory.getLogger("lj.mysteryShop");
	public static final Logger nvnLogger = LoggerFactory.getLogger("lj.nvn");
	public static final Logger offlineDataLogger = LoggerFactory.getLogger("lj.offlineData");
	public static final Logger offlineRewardLogger = LoggerFactory.getLogger("lj.offlineReward");
	public static final Logger overmanLogger = LoggerFactory.getLogger("lj.overman");
	public static final Logger petLogger = LoggerFactory.getLogger("lj.pet");
	public static final Logger playerLogger = LoggerFactory.getLogger("lj.player");
	public static final Logger plotDungeonLogger = LoggerFactory.getLogger("lj.plotDungeon");
	public static final Logger questLogger = LoggerFactory.getLogger("lj.quest");
	public static final Logger rewardLogger = LoggerFactory.getLogger("lj.reward");
	public static final Logger ringTaskLogger = LoggerFactory.getLogger("lj.ringTask");
	public static final Logger sealDemonLogger = LoggerFactory.getLogger("lj.sealDemon");
	public static final Logger siegeDemonLogger = LoggerFactory.getLogger("lj.siegeDemon");
	public static final Logger statusLogger = LoggerFactory.getLogger("lj.status");
	public static final Logger teamLogger = LoggerFactory.getLogger("lj.team");
	public static final Logger timeEventTaskLogger = LoggerFactory.getLogger("lj.timeEventTask");
	public static final Logger timeLimitLogger = LoggerFactory.getLogger("lj.timeLimit");
	public static final Logger towerLogger = LoggerFactory.getLogger("lj.tower");
	public static final Logger updateLogger = LoggerFactory.getLogger("lj.update");
	public static final Logger vipOperatingLogger = LoggerFactory.getLogger("lj.vipOperating");
	public static final Logger wingLogger = LoggerFactory.getLogger("lj.wing");
	public static final Logger worldLogger = LoggerFactory.getLogger("lj.world");

	/**
	 * This constructor is private and empty, so the class cannot be instantiated and serves only
	 * to hold the logger fields.
	 */
	private Loggers() {
	}
}
