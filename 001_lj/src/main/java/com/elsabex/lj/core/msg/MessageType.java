/*
 * Defines the short type codes written into each packet header, grouped by module into blocks that
 * mostly span one hundred codes, with one prefix counting up from x01 and the other from x51.
 * Codes 1 to 4 are system messages and 101 to 152 cover the GW/WG link. Nothing checks uniqueness
 * at compile time, so a new constant has to be compared against every block by hand. Every code
 * must also stay below 0x8000 = 32768, because that bit of the type field is
 * IMessage.Packet.COMPRESS_FLAG.
 */
package com.elsabex.lj.core.msg;

/**
 * 消息类型定义：包头中的short类型码，按模块分段，不可重复
 */
public interface MessageType {

	/* -------------------- 系统内部消息 -------------------- */
	/** 内部消息 */
	public static final short SYS_INTERNAL_MESSAGE = 1;
	/** 定时消息 */
	public static final short SYS_SCHEDULE = 2;
	/** 会话打开 */
	public static final short SYS_SESSION_OPENED = 3;
	/** 会话关闭 */
	public static final short SYS_SESSION_CLOSED = 4;

	/* -------------------- 游戏服与跨服世界服 (GW/WG) -------------------- */
	public static final short GW_TEST = 101;
	/**
	 * GW codes count up from 101 in this block, so they run 101 to 103.
	 */
	public static final short GW_CDKEY_CHECK_MSG = 102;
	/**
	 * GW_SERVER_REGISTER at 103 has no WG namesake, and WG codes start at 151, so new GW codes can
	 * take 104 to 150.
	 */
	public static final short GW_SERVER_REGISTER = 103;
	/**
	 * WG codes start at 151, fifty above GW_TEST, the same x01 and x51 split the module blocks
	 * use.
	 */
	public static final short WG_TEST = 151;
	/**
	 * WG_CDKEY_CHECK_RESULT_MSG at 152 sits exactly fifty above GW_CDKEY_CHECK_MSG at 102.
	 */
	public static final short WG_CDKEY_CHECK_RESULT_MSG = 152;

	/* -------------------- battle 战斗 -------------------- */
	public static final short CG_BATTLE_LEADER_READY_PVP = 1001;
	/**
	 * Battle uses the block 1001 to 1100, with fifteen CG codes from 1001 to 1015 and ten GC codes
	 * from 1051 to 1060.
	 */
	public static final short CG_BATTLE_LEADER_READY_TEAM = 1002;
	public static final short CG_BATTLE_NEXT_ROUND = 1003;
	public static final short CG_BATTLE_NEXT_ROUND_PVP = 1004;
	public static final short CG_BATTLE_NEXT_ROUND_TEAM = 1005;
	public static final short CG_BATTLE_PVP_CANCEL_AUTO = 1006;
	public static final short CG_BATTLE_READ_REPORT_END = 1007;
	public static final short CG_BATTLE_SPEEDUP = 1008;
	public static final short CG_BATTLE_START_PVP = 1009;
	public static final short CG_BATTLE_START_PVP_CONFIRM = 1010;
	public static final short CG_BATTLE_START_TEAMPVP = 1011;
	public static final short CG_BATTLE_TEAM_CANCEL_AUTO = 1012;
	public static final short CG_BATTLE_UPDATE_AUTO_ACTION = 1013;
	/**
	 * CG_PLAY_BATTLE_REPORT lacks the BATTLE_ prefix but still belongs to this block, so look
	 * codes up by value range, not by name.
	 */
	public static final short CG_PLAY_BATTLE_REPORT = 1014;
	public static final short CG_PLAY_BATTLE_REPORT_BY_STR_ID = 1015;
	/**
	 * GC codes begin at 1051 here, leaving 1016 to 1050 for further CG codes.
	 */
	public static final short GC_BATTLE_READY_CHANGED_PVP = 1051;
	public static final short GC_BATTLE_READY_CHANGED_TEAM = 1052;
	public static final short GC_BATTLE_REPORT_PART = 1053;
	public static final short GC_BATTLE_SPEEDUP = 1054;
	public static final short GC_BATTLE_START_PVP_INVITE = 1055;
	/**
	 * GC_PLAY_BATTLE_REPORT at 1056 is 42 above CG_PLAY_BATTLE_REPORT at 1014, and
	 * GC_BATTLE_SPEEDUP at 1054 is 46 above CG_BATTLE_SPEEDUP at 1008, so namesakes do not share
	 * one fixed offset.
	 */
	public static final short GC_PLAY_BATTLE_REPORT = 1056;
	public static final short GC_BATTLE_END = 1057;
	public static final short GC_BATTLE_FORCE_END = 1058;
	public static final short GC_BATTLE_REPORT_PVP = 1059;
	/**
	 * 1060 is the last battle code; 1061 to 1100 are free before cdkeygift's single code at 1101.
	 */
	public static final short GC_BATTLE_REPORT_TEAM = 1060;

	/* -------------------- cdkeygift 兑换码礼包 -------------------- */
	public static final short CG_CDKEY_GET_GIFT_MSG = 1101;

	/* -------------------- chat 聊天 -------------------- */
	public static final short GC_CHAT_MSG = 1251;
	/**
	 * Chat has GC codes only, 1251 and 1252, so 1201 to 1250 stay unused, as do 1102 to 1200 after
	 * cdkeygift.
	 */
	public static final short GC_CHAT_MSG_LIST = 1252;

	/* -------------------- corps 帮派 -------------------- */
	public static final short CG_ALLOCATE_ACTIVITY_ITEM = 1301;
	/**
	 * Corps spans 1301 to 1372, with 37 CG codes from 1301 to 1337 and 22 GC codes from 1351 to
	 * 1372.
	 */
	public static final short CG_ALLOCATION_ITEM = 1302;
	public static final short CG_BACK_CORPS_MAP = 1303;
	public static final short CG_CLICK_CORPS_FUNCTION = 1304;
	public static final short CG_CLICK_CORPS_MEMBER_FUNCTION = 1305;
	public static final short CG_CLICK_CORPS_PANEL = 1306;
	public static final short CG_CORPSWAR_INFO = 1307;
	public static final short CG_CORPSWAR_RANK_LIST = 1308;
	public static final short CG_CORPS_ADD_TO_FRIEND = 1309;
	public static final short CG_CORPS_BATCH_ADD_APPLY_MEMBER = 1310;
	public static final short CG_CORPS_BATCH_FIRE_MEMBER = 1311;
	public static final short CG_CORPS_DONATE = 1312;
	public static final short CG_CORPS_MEMBER_INFO = 1313;
	public static final short CG_CORPS_NOTICE_UPDATE = 1314;
	public static final short CG_CORPS_PAGE_SKIP = 1315;
	public static final short CG_CORPS_QUICK_APPLY = 1316;
	public static final short CG_CREATE_CORPS = 1317;
	public static final short CG_CREATE_CORPS_RED_ENVELOPE = 1318;
	public static final short CG_CULTIVATE_SKILL = 1319;
	public static final short CG_ENTER_CORPSWAR = 1320;
	public static final short CG_GET_BENIFIT = 1321;
	public static final short CG_GOT_CORPS_RED_ENVELOPE = 1322;
	public static final short CG_LEARN_ASSIST_SKILL = 1323;
	public static final short CG_LEAVE_CORPSWAR = 1324;
	public static final short CG_LOOK_CORPS_RED_ENVELOPE = 1325;
	public static final short CG_MAKE_ITEM = 1326;
	public static final short CG_OPEN_ALLOCATE_PANEL = 1327;
	public static final short CG_OPEN_CORPS_ASSIST_PANEL = 1328;
	public static final short CG_OPEN_CORPS_BENIFIT_PANEL = 1329;
	public static final short CG_OPEN_CORPS_BUILDING_PANEL = 1330;
	public static final short CG_OPEN_CORPS_CULTIVATE_PANEL = 1331;
	public static final short CG_OPEN_CORPS_MEMBER_LIST = 1332;
	public static final short CG_OPEN_CORPS_PANEL = 1333;
	public static final short CG_OPEN_CORPS_RED_ENVELOPE_PANEL = 1334;
	public static final short CG_OPEN_CORPS_STORAGE = 1335;
	public static final short CG_SEARCH_CORPS = 1336;
	/**
	 * 1337 is the last corps CG code; a new one can take 1338 to 1350 before it would collide with
	 * GC_CORPSWAR_INFO at 1351.
	 */
	public static final short CG_UPGRADE_CORPS = 1337;
	/**
	 * GC_CORPSWAR_INFO and GC_CORPSWAR_RANK_LIST at 1351 and 1352 sit 44 above their CG namesakes
	 * at 1307 and 1308.
	 */
	public static final short GC_CORPSWAR_INFO = 1351;
	public static final short GC_CORPSWAR_RANK_LIST = 1352;
	public static final short GC_CORPS_CHANGED_MEMBER_INFO = 1353;
	public static final short GC_CORPS_EVENT_NOTICE = 1354;
	public static final short GC_CORPS_LIST_PANEL = 1355;
	public static final short GC_CORPS_MEMBER_INFO = 1356;
	public static final short GC_CORPS_STORAGE = 1357;
	public static final short GC_CULTIVATE_SKILL = 1358;
	public static final short GC_DEGRADE_CORPS = 1359;
	public static final short GC_GET_BENIFIT = 1360;
	public static final short GC_LOOK_CORPS_RED_ENVELOPE = 1361;
	public static final short GC_OPEN_ALLOCATE_PANEL = 1362;
	public static final short GC_OPEN_CORPS_ASSIST_PANEL = 1363;
	public static final short GC_OPEN_CORPS_BENIFIT_PANEL = 1364;
	public static final short GC_OPEN_CORPS_BUILDING_PANEL = 1365;
	public static final short GC_OPEN_CORPS_CULTIVATE_PANEL = 1366;
	public static final short GC_OPEN_CORPS_MEMBER_LIST = 1367;
	public static final short GC_OPEN_CORPS_PANEL = 1368;
	public static final short GC_OPEN_CORPS_RED_ENVELOPE_PANEL = 1369;
	public static final short GC_STORAGE_ITEM_LIST = 1370;
	public static final short GC_UPDATE_SINGLE_CORPS = 1371;
	/**
	 * 1372 is the last corps code, leaving 1373 to 1400 free before corpsboss starts at 1401.
	 */
	public static final short GC_UPGRADE_CORPS = 1372;

	/* -------------------- corpsboss 帮派boss -------------------- */
	public static final short CG_CORPSBOSS_ANSWER_ENTER_TEAM = 1401;
	/**
	 * Corpsboss has seven CG codes from 1401 to 1407 and four GC codes from 1451 to 1454.
	 */
	public static final short CG_CORPSBOSS_ASK_ENTER_TEAM = 1402;
	public static final short CG_CORPSBOSS_COUNT_RANK_LIST = 1403;
	public static final short CG_CORPSBOSS_RANK_LIST = 1404;
	public static final short CG_CORPSBOSS_RANK_REPLAY = 1405;
	public static final short CG_CORPS_BOSS_INFO = 1406;
	public static final short CG_WATCH_CORPS_BOSS = 1407;
	/**
	 * GC_CORPSBOSS_ASK_ENTER_TEAM at 1451 is 49 above CG_CORPSBOSS_ASK_ENTER_TEAM at 1402.
	 */
	public static final short GC_CORPSBOSS_ASK_ENTER_TEAM = 1451;
	public static final short GC_CORPSBOSS_COUNT_RANK_LIST = 1452;
	public static final short GC_CORPSBOSS_RANK_LIST = 1453;
	public static final short GC_CORPS_BOSS_INFO = 1454;

	/* -------------------- exam 科举 -------------------- */
	public static final short CG_EXAM_APPLY = 1501;
	public static final short CG_EXAM_CHOSE = 1502;
	/**
	 * Here the namesakes line up exactly: GC_EXAM_APPLY at 1551 and GC_EXAM_CHOSE at 1552 are
	 * their CG codes 1501 and 1502 plus 50.
	 */
	public static final short GC_EXAM_APPLY = 1551;
	public static final short GC_EXAM_CHOSE = 1552;
	public static final short GC_EXAM_INFO = 1553;
	public static final short GC_EXAM_USE_ITEM = 1554;

	/* -------------------- foragetask 外出历练 -------------------- */
	public static final short CG_FINISH_FORAGETASK = 1601;
	public static final short CG_FORAGETASK_ACCEPT = 1602;
	public static final short CG_FORAGETASK_REFRESH = 1603;
	public static final short CG_GIVE_UP_FORAGETASK = 1604;
	public static final short CG_OPEN_FORAGETASK_PANEL = 1605;
	/**
	 * Foragetask has five CG codes from 1601 to 1605 and three GC codes from 1651;
	 * GC_OPEN_FORAGETASK_PANEL at 1652 is CG_OPEN_FORAGETASK_PANEL at 1605 plus 47.
	 */
	public static final short GC_FORAGETASK_UPDATE = 1651;
	public static final short GC_OPEN_FORAGETASK_PANEL = 1652;
	public static final short GC_FORAGETASK_DONE = 1653;

	/* -------------------- mail 邮件 -------------------- */
	public static final short CG_SAVE_MAIL_BATCH = 1701;
	public static final short CG_DEL_ALL_MAIL = 1702;
	public static final short CG_DEL_MAIL = 1703;
	public static final short CG_GET_MAIL_ATTACHMENT = 1704;
	public static final short CG_MAIL_LIST = 1705;
	public static final short CG_READ_MAIL = 1706;
	public static final short CG_SAVE_MAIL = 1707;
	public static final short CG_SEND_GUILD_MAIL = 1708;
	public static final short CG_SEND_MAIL = 1709;
	/**
	 * Mail has nine CG codes from 1701 to 1709 and four GC codes from 1751 to 1754; GC_DEL_MAIL at
	 * 1751 is CG_DEL_MAIL at 1703 plus 48.
	 */
	public static final short GC_DEL_MAIL = 1751;
	public static final short GC_GET_MAIL_ATTACHMENT = 1752;
	public static final short GC_MAIL_UPDATE = 1753;
	/**
	 * GC_SEND_MAIL at 1754 is CG_SEND_MAIL at 1709 plus 45.
	 */
	public static final short GC_SEND_MAIL = 1754;

	/* -------------------- mysteryshop 神秘商店 -------------------- */
	public static final short CG_BUY_MS_ITEM = 1801;
	public static final short CG_FLUSH_MYSTERY = 1802;
	public static final short CG_REQ_MYSTERY_SHOP_INFO = 1803;
	/**
	 * Mysteryshop has one GC code, 1851, after three CG codes from 1801 to 1803, so 1804 to 1850
	 * and 1852 to 1900 are free.
	 */
	public static final short GC_MYSTERY_SHOP_INFO = 1851;

	/* -------------------- overman 统领 -------------------- */
	public static final short CG_ADD_LOWERMAN_REWARD = 1901;
	public static final short CG_ADD_OVERMAN_REWARD = 1902;
	public static final short CG_FIRE_OVERMAN = 1903;
	public static final short CG_FIRST_FIRE_OVERMAN = 1904;
	public static final short CG_FIRST_OVERMAN = 1905;
	public static final short CG_FIRST_TEAM_FIRE_OVERMAN = 1906;
	public static final short CG_FORCE_FIRE_OVERMAN = 1907;
	public static final short CG_GET_LOWERMAN_REWARD = 1908;
	public static final short CG_GET_OVERMAN_REWARD = 1909;
	public static final short CG_OVERMAN = 1910;
	public static final short CG_OVERMAN_INFO = 1911;
	public static final short CG_TEAM_FIRE_OVERMAN = 1912;
	/**
	 * Overman has twelve CG codes from 1901 to 1912 and four GC codes from 1951 to 1954.
	 */
	public static final short GC_GET_LOWERMAN_REWARD = 1951;
	public static final short GC_GET_OVERMAN_REWARD = 1952;
	public static final short GC_OVERMAN_HONGDIAN = 1953;
	public static final short GC_OVERMAN_INFO = 1954;

	/* -------------------- pet 宠物、坐骑 -------------------- */
	public static final short CG_ADD_PET_SKILLBAR_NUM = 2001;
	public static final short CG_PET_ADD_POINT = 2002;
	public static final short CG_PET_FRIEND_CHANGE_ARRAY = 2003;
	public static final short CG_PET_FRIEND_CHANGE_POSITION = 2004;
	public static final short CG_PET_FRIEND_INFO = 2005;
	public static final short CG_PET_FRIEND_OFF_ARRAY = 2006;
	public static final short CG_PET_FRIEND_PUTON_ARRAY = 2007;
	public static final short CG_PET_HORSE_FIRE = 2008;
	public static final short CG_PET_HORSE_PERCEPT_ADD_EXP = 2009;
	public static final short CG_PET_HORSE_REJUVEN = 2010;
	public static final short CG_PET_HORSE_RIDE = 2011;
	public static final short CG_PET_HORSE_SOUL_LINK_PET = 2012;
	public static final short CG_PET_HORSE_STUDY_NORMAL_SKILL = 2013;
	public static final short CG_PET_HORSE_TRAIN = 2014;
	public static final short CG_PET_HORSE_TRAIN_UPDATE = 2015;
	public static final short CG_PET_PERCEPT_ADD_EXP = 2016;
	public static final short CG_PET_REJUVEN = 2017;
	public static final short CG_PET_RESET_POINT = 2018;
	public static final short CG_PET_SKILL_OFF_SHORTCUT = 2019;
	public static final short CG_PET_SKILL_PUTON_SHORTCUT = 2020;
	public static final short CG_PET_SKILL_SHORTCUT_CHANGE_POSITION = 2021;
	public static final short CG_PET_STUDY_NORMAL_SKILL = 2022;
	public static final short CG_PET_TRAIN = 2023;
	public static final short CG_PET_TRAIN_UPDATE = 2024;
	public static final short CG_PET_UNEMBED_SKILL_EFFECT = 2025;
	public static final short CG_PUTON_PET_HORSE_PROP_ITEM = 2026;
	public static final short CG_PUTON_PET_PROP_ITEM = 2027;
	public static final short CG_ADD_PET_HORSE_SKILLBAR_NUM = 2028;
	public static final short CG_PET_AFFINATION = 2029;
	public static final short CG_PET_ARTIFICE = 2030;
	public static final short CG_PET_CHANGE_FIGHT_STATE = 2031;
	public static final short CG_PET_CHANGE_NAME = 2032;
	public static final short CG_PET_EMBED_SKILL_EFFECT = 2033;
	public static final short CG_PET_FIRE = 2034;
	public static final short CG_PET_FRIEND_UNLOCK = 2035;
	public static final short CG_PET_HORSE_AFFINATION = 2036;
	public static final short CG_PET_HORSE_ARTIFICE = 2037;
	public static final short CG_PET_HORSE_CHANGE_NAME = 2038;
	public static final short CG_PET_HORSE_REFRESH_TALENT_SKILL = 2039;
	public static final short CG_PET_LEADER_STUDY_SKILL = 2040;
	public static final short CG_PET_OPEN_FRIEND_PANEL = 2041;
	public static final short CG_PET_REFRESH_TALENT_SKILL = 2042;
	public static final short CG_PET_SKILL_EFFECT_OPEN_POSITION = 2043;
	public static final short CG_PET_SKILL_EFFECT_UPLEVEL = 2044;
	/**
	 * 2045 is the highest pet CG code, and pet's 45 CG codes make it the longest CG run in this
	 * file; only 2046 to 2050 remain before its GC codes start.
	 */
	public static final short CG_PET_VARIATION = 2045;
	/**
	 * Pet GC codes run from 2051 to 2074, 24 in all, leaving 2075 to 2100 free.
	 */
	public static final short GC_ADD_PET = 2051;
	public static final short GC_ADD_PET_SKILLBAR_NUM = 2052;
	public static final short GC_PET_ADD_EXP = 2053;
	public static final short GC_PET_ADD_POINT = 2054;
	public static final short GC_PET_AFFINATION = 2055;
	public static final short GC_PET_CHANGE_FIGHT_STATE = 2056;
	public static final short GC_PET_CHANGE_NAME = 2057;
	public static final short GC_PET_FIRE = 2058;
	public static final short GC_PET_FRIEND_ARRAY_LIST = 2059;
	public static final short GC_PET_FRIEND_INFO = 2060;
	public static final short GC_PET_FRIEND_UNLOCK_LIST = 2061;
	public static final short GC_PET_HORSE_AFFINATION = 2062;
	public static final short GC_PET_HORSE_CHANGE_NAME = 2063;
	public static final short GC_PET_HORSE_REFRESH_TALENT_SKILL = 2064;
	public static final short GC_PET_HORSE_RIDE = 2065;
	public static final short GC_PET_HORSE_SOUL_LINK_PET = 2066;
	public static final short GC_PET_HORSE_STUDY_NORMAL_SKILL = 2067;
	public static final short GC_PET_HORSE_TRAIN_UPDATE = 2068;
	public static final short GC_PET_INFO = 2069;
	/**
	 * The pet and horse property updates are distinct codes, 2070 and 2071, so each needs its own
	 * constant wherever types are matched.
	 */
	public static final short GC_PET_CUR_PROP_UPDATE = 2070;
	public static final short GC_PET_HORSE_CUR_PROP_UPDATE = 2071;
	public static final short GC_PET_LIST = 2072;
	public static final short GC_PET_POOL_UPDATE = 2073;
	public static final short GC_PET_SKILL_EFFECT_UPDATE = 2074;

	/* -------------------- plotdungeon 剧情副本 -------------------- */
	public static final short CG_DAILY_PLOT_DUNGEON_INFO = 2101;
	public static final short CG_GET_DAILY_PLOT_DUNGEON_REWARD = 2102;
	public static final short CG_PLOT_DUNGEON_INFO = 2103;
	public static final short CG_PLOT_DUNGEON_START = 2104;
	/**
	 * GC_DAILY_PLOT_DUNGEON_INFO at 2151 is CG_DAILY_PLOT_DUNGEON_INFO at 2101 plus 50, but
	 * GC_PLOT_DUNGEON_INFO at 2152 is CG_PLOT_DUNGEON_INFO at 2103 plus 49.
	 */
	public static final short GC_DAILY_PLOT_DUNGEON_INFO = 2151;
	public static final short GC_PLOT_DUNGEON_INFO = 2152;

	/* -------------------- rank 排行榜 -------------------- */
	public static final short CG_RANK_APPLY = 2201;
	/**
	 * The single rank pair sits at 2201 and 2251, exactly 50 apart.
	 */
	public static final short GC_RANK_APPLY = 2251;

	/* -------------------- relation 好友关系 -------------------- */
	public static final short CG_ADD_RELATION_BATCH = 2301;
	public static final short CG_ADD_RELATION_BY_ID = 2302;
	public static final short CG_ADD_RELATION_BY_ID_STR = 2303;
	public static final short CG_ADD_RELATION_BY_NAME = 2304;
	public static final short CG_CLICK_RELATION_PANEL = 2305;
	public static final short CG_DEL_RELATION = 2306;
	/**
	 * Relation has six CG codes from 2301 to 2306 and two GC codes, 2351 and 2352.
	 */
	public static final short GC_ADD_RELATION = 2351;
	public static final short GC_CLICK_RELATION_PANEL = 2352;

	/* -------------------- team 组队 -------------------- */
	public static final short CG_TEAM_APPLY = 2401;
	public static final short CG_TEAM_APPLY_AGREE = 2402;
	public static final short CG_TEAM_APPLY_AUTO = 2403;
	public static final short CG_TEAM_CALL_BACK = 2404;
	public static final short CG_TEAM_CHANGE_LEADER = 2405;
	public static final short CG_TEAM_CHANGE_POSITION = 2406;
	public static final short CG_TEAM_INVITE_LIST = 2407;
	public static final short CG_TEAM_INVITE_PLAYER = 2408;
	public static final short CG_TEAM_KICK = 2409;
	/**
	 * Team has eighteen CG codes from 2401 to 2418 and eleven GC codes from 2451 to 2461, the most
	 * CG codes after pet, corps, human and player.
	 */
	public static final short CG_TEAM_CREATE = 2410;
	public static final short CG_TEAM_INVITE_PLAYER_ANSWER = 2411;
	public static final short CG_TEAM_CHOOSE_TARGET = 2412;
	public static final short CG_TEAM_SHOW_LIST = 2413;
	public static final short CG_TEAM_AWAY = 2414;
	public static final short CG_TEAM_RETURN = 2415;
	public static final short CG_TEAM_CHAT_JOIN = 2416;
	public static final short CG_TEAM_CLEAR_APPLY_LIST = 2417;
	public static final short CG_TEAM_LEAVE = 2418;
	/**
	 * GC_TEAM_APPLY at 2451 is CG_TEAM_APPLY at 2401 plus 50, while GC_TEAM_APPLY_AUTO at 2454 is
	 * CG_TEAM_APPLY_AUTO at 2403 plus 51.
	 */
	public static final short GC_TEAM_APPLY = 2451;
	public static final short GC_TEAM_APPLY_LIST = 2452;
	public static final short GC_TEAM_INVITE_LIST = 2453;
	public static final short GC_TEAM_APPLY_AUTO = 2454;
	public static final short GC_TEAM_CALL_BACK_NOTICE = 2455;
	public static final short GC_TEAM_INVITE_PLAYER = 2456;
	public static final short GC_TEAM_INVITE_PLAYER_NOTICE = 2457;
	public static final short GC_TEAM_MY_TEAM_INFO = 2458;
	public static final short GC_TEAM_MY_TEAM_MEMBER_LIST = 2459;
	public static final short GC_TEAM_QUIT = 2460;
	public static final short GC_TEAM_SHOW_LIST = 2461;

	/* -------------------- test 测试 -------------------- */
	public static final short CG_TEST = 2501;
	/**
	 * Test has one CG code, 2501, and three GC codes from 2551 to 2553.
	 */
	public static final short GC_TEST = 2551;
	public static final short GC_TEST1 = 2552;
	public static final short GC_TEST_LONG = 2553;

	/* -------------------- timelimit 限时任务 -------------------- */
	public static final short CG_FINISH_TL_MONSTER = 2601;
	public static final short CG_FINISH_TL_NPC = 2602;
	public static final short CG_GIVE_UP_TL_MONSTER = 2603;
	public static final short CG_GIVE_UP_TL_NPC = 2604;
	public static final short CG_TL_MONSTER_ACCEPT = 2605;
	public static final short CG_TL_NPC_ACCEPT = 2606;
	/**
	 * Timelimit has six CG codes from 2601 to 2606 and four GC codes from 2651 to 2654, each set
	 * split into monster and NPC names.
	 */
	public static final short GC_OPEN_TL_MONSTER_PANEL = 2651;
	public static final short GC_OPEN_TL_NPC_PANEL = 2652;
	public static final short GC_TL_MONSTER_UPDATE = 2653;
	public static final short GC_TL_NPC_UPDATE = 2654;

	/* -------------------- wizardraid 法师突袭 -------------------- */
	public static final short CG_WIZARDRAID_ANSWER_ENTER_TEAM = 2701;
	public static final short CG_WIZARDRAID_ASK_ENTER_TEAM = 2702;
	public static final short CG_WIZARDRAID_ENTER_SINGLE = 2703;
	public static final short CG_WIZARDRAID_LEAVE = 2704;
	/**
	 * GC_WIZARDRAID_ASK_ENTER_TEAM at 2751 is CG_WIZARDRAID_ASK_ENTER_TEAM at 2702 plus 49.
	 */
	public static final short GC_WIZARDRAID_ASK_ENTER_TEAM = 2751;
	public static final short GC_WIZARDRAID_ENTER_SINGLE = 2752;
	public static final short GC_WIZARDRAID_ENTER_TEAM = 2753;
	public static final short GC_WIZARDRAID_INFO = 2754;
	/**
	 * 2755 ends wizardraid; no code in this file uses 2756 to 2850.
	 */
	public static final short GC_WIZARDRAID_LEFT_TIMES = 2755;

	/* -------------------- common 通用 -------------------- */
	public static final short GC_PING = 2851;
	/**
	 * Common has GC codes only, 2851 to 2853, so its CG half from 2801 to 2850 is empty.
	 */
	public static final short GC_SYSTEM_MESSAGE = 2852;
	public static final short GC_NOTICE_TIPS_INFO = 2853;

	/* -------------------- human 角色 -------------------- */
	public static final short CG_ADD_CD = 2901;
	/**
	 * Human spans 2901 to 2957, with 22 CG codes up to 2922 and 7 GC codes from 2951.
	 */
	public static final short CG_BUY_MONTH_CARD = 2902;
	public static final short CG_BUY_POWER = 2903;
	public static final short CG_BUY_POWER_TIPS = 2904;
	public static final short CG_CHANNEL_EXCHANGE = 2905;
	public static final short CG_CHARGE_GM_TEST = 2906;
	public static final short CG_CURRENCY_EXCHANGE = 2907;
	public static final short CG_DAY7_TASK_FINISH = 2908;
	public static final short CG_FUNC_UPDATE = 2909;
	public static final short CG_GET_MONTH_CARD_GIFT = 2910;
	public static final short CG_KILL_CD_TIME = 2911;
	/**
	 * CG_MONTH_CARD_INFO at 2912 pairs by name with GC_MONTH_CARD_INFO at 4051 in the charge
	 * block.
	 */
	public static final short CG_MONTH_CARD_INFO = 2912;
	public static final short CG_OFFLINEREWARD_GET = 2913;
	public static final short CG_OFFLINEREWARD_INFO = 2914;
	public static final short CG_VIP_GET_DAY_REWARD = 2915;
	public static final short CG_XIANHU_GIVE = 2916;
	public static final short CG_XIANHU_OPEN = 2917;
	/**
	 * CG_XIANHU_PANEL at 2918 and CG_XIANHU_RANK_LIST at 2919 live in the human block, while their
	 * GC namesakes at 4551 and 4552 live in the xianhu block, so namesakes can sit in different
	 * modules.
	 */
	public static final short CG_XIANHU_PANEL = 2918;
	public static final short CG_XIANHU_RANK_LIST = 2919;
	public static final short CG_XIANHU_RANK_REWARD = 2920;
	public static final short CG_GM_COMMAND = 2921;
	public static final short CG_OPTION_DIALOG = 2922;
	public static final short GC_DAY7_TASK_LIST = 2951;
	public static final short GC_FUNC_LIST = 2952;
	public static final short GC_HUMAN_CD_QUEUE_UPDATE = 2953;
	public static final short GC_OFFLINEREWARD_INFO = 2954;
	public static final short GC_OPTION_DIALOG = 2955;
	public static final short GC_ROLE_PROPERTY_UPDATE = 2956;
	/**
	 * 2957 is the last human code; 2958 to 3000 are free before item starts at 3001.
	 */
	public static final short GC_VIP_INFO = 2957;

	/* -------------------- item 物品 -------------------- */
	public static final short CG_USE_ITEM = 3001;
	public static final short CG_MOVE_ITEM = 3002;
	/**
	 * Item has two CG codes, 3001 and 3002, and two GC codes, 3051 and 3052.
	 */
	public static final short GC_SWAP_ITEM = 3051;
	public static final short GC_ITEM_UPDATE = 3052;

	/* -------------------- map 地图 -------------------- */
	public static final short CG_MAP_PLAYER_MOVE = 3101;
	public static final short CG_MAP_CLICK_FIGHT_TARGET = 3102;
	public static final short CG_MAP_PLAYER_ENTER = 3103;
	public static final short GC_MAP_TEAM_LEADER_POSITION = 3151;
	/**
	 * GC_MAP_PLAYER_ENTER at 3152 is CG_MAP_PLAYER_ENTER at 3103 plus 49.
	 */
	public static final short GC_MAP_PLAYER_ENTER = 3152;
	public static final short GC_MAP_ADD_NPC_LIST = 3153;

	/* -------------------- player 玩家登录 -------------------- */
	public static final short CG_ACCOUNT_ACTIVATIONCODE = 3201;
	/**
	 * Player spans 3201 to 3261, with 19 CG codes from 3201 to 3219 and 11 GC codes from 3251 to
	 * 3261.
	 */
	public static final short CG_CHARGE_GEN_ORDERID = 3202;
	public static final short CG_CHECK_SMS_CHECKCODE = 3203;
	public static final short CG_CREATE_ROLE = 3204;
	public static final short CG_ENTER_SCENE = 3205;
	public static final short CG_GET_SMS_CHECKCODE = 3206;
	public static final short CG_GET_SMS_CHECKCODE_REWARD = 3207;
	public static final short CG_IOSCHARGE_CHECK = 3208;
	public static final short CG_IOS_ANDROID_CHARGE = 3209;
	public static final short CG_PLAYER_CHARGE_DIAMOND = 3210;
	public static final short CG_PLAYER_COOKIE_LOGIN = 3211;
	public static final short CG_PLAYER_ENTER = 3212;
	public static final short CG_PLAYER_LOGIN = 3213;
	public static final short CG_PLAYER_QUERY_ACCOUNT = 3214;
	public static final short CG_PLAYER_TOKEN_LOGIN = 3215;
	public static final short CG_REPORT_PLAYER = 3216;
	public static final short CG_ROLE_RANDOM_NAME = 3217;
	public static final short CG_ROLE_TEMPLATE = 3218;
	public static final short CG_SMS_CHECKCODE_PANEL = 3219;
	public static final short GC_CHARGE_RECORD = 3251;
	public static final short GC_LOGIN_POP_PANEL = 3252;
	public static final short GC_NOTIFY_EXCEPTION = 3253;
	public static final short GC_PLAYER_CHARGE_DIAMOND = 3254;
	public static final short GC_PLAYER_ENTER = 3255;
	public static final short GC_RELOGIN = 3256;
	public static final short GC_ROLE_LIST = 3257;
	public static final short GC_ROLE_RANDOM_NAME = 3258;
	public static final short GC_ROLE_TEMPLATE = 3259;
	/**
	 * 3260 is the next GC slot after 3259, which puts it 58 above CG_CHARGE_GEN_ORDERID at 3202.
	 */
	public static final short GC_CHARGE_GEN_ORDERID = 3260;
	public static final short GC_SMS_CHECKCODE_PANEL = 3261;

	/* -------------------- mall  -------------------- */
	public static final short GC_BUY_ITEM_PANEL_OPERATE = 3351;
	/**
	 * Mall declares its GC codes, 3351 to 3355, before its CG codes; declaration order has no
	 * effect, only the values do.
	 */
	public static final short GC_MALL_CATALOG_INFO_LIST = 3352;
	public static final short GC_MALL_ITEM_LIST = 3353;
	public static final short GC_NEXT_QUEUE_CD = 3354;
	public static final short GC_TIME_LIMIT_ITEM_LIST = 3355;
	/**
	 * CG codes 3301 to 3304 still lie below the GC start of 3351, matching the split used by the
	 * other blocks.
	 */
	public static final short CG_BUY_NORMAL_ITEM = 3301;
	public static final short CG_BUY_TIME_LIMIT_ITEM = 3302;
	public static final short CG_EXCHANGE_ITEM = 3303;
	public static final short CG_MALL_ITEM_LIST = 3304;

	/* -------------------- pubtask  -------------------- */
	public static final short CG_OPEN_PUBTASK_PANEL = 3401;
	public static final short CG_PUBTASK_ACCEPT = 3402;
	public static final short CG_FINISH_PUBTASK = 3403;
	public static final short CG_GIVE_UP_PUBTASK = 3404;
	public static final short CG_PUBTASK_REFRESH = 3405;
	/**
	 * Pubtask has five CG codes from 3401 to 3405 and four GC codes from 3451 to 3454.
	 */
	public static final short GC_PUBTASK_UPDATE = 3451;
	public static final short GC_OPEN_PUBTASK_PANEL = 3452;
	public static final short GC_PUBTASK_DONE = 3453;
	public static final short GC_PUBTASK_MAX_STAR = 3454;

	/* -------------------- quest  -------------------- */
	public static final short CG_ACCEPT_QUEST = 3501;
	public static final short CG_FINISH_QUEST = 3502;
	/**
	 * GC_ACCEPT_QUEST at 3551 is CG_ACCEPT_QUEST at 3501 plus 50.
	 */
	public static final short GC_ACCEPT_QUEST = 3551;
	public static final short GC_COMMON_QUEST_LIST = 3552;
	public static final short GC_QUEST_UPDATE = 3553;

	/* -------------------- ringtask  -------------------- */
	public static final short CG_RINGTASK_ACCEPT = 3601;
	public static final short CG_FINISH_RINGTASK = 3602;
	public static final short CG_GIVE_UP_RINGTASK = 3603;
	public static final short CG_OPEN_RINGTASK_PANEL = 3604;
	public static final short GC_RINGTASK_UPDATE = 3651;
	/**
	 * GC_OPEN_RINGTASK_PANEL at 3652 is CG_OPEN_RINGTASK_PANEL at 3604 plus 48.
	 */
	public static final short GC_OPEN_RINGTASK_PANEL = 3652;

	/* -------------------- siegedemon  -------------------- */
	public static final short CG_SIEGEDEMONTASK_ACCEPT = 3701;
	public static final short CG_FINISH_SIEGEDEMONTASK = 3702;
	public static final short CG_GIVE_UP_SIEGEDEMONTASK = 3703;
	/**
	 * Siegedemon has three CG codes from 3701 to 3703 and two GC codes, 3751 and 3752.
	 */
	public static final short GC_SIEGEDEMONTASK_UPDATE = 3751;
	public static final short GC_OPEN_SIEGEDEMONTASK_PANEL = 3752;

	/* -------------------- thesweeneytask  -------------------- */
	public static final short CG_THESWEENEYTASK_ACCEPT = 3801;
	public static final short CG_GIVE_UP_THESWEENEYTASK = 3802;
	public static final short CG_OPEN_THESWEENEYTASK_PANEL = 3803;
	/**
	 * GC_OPEN_THESWEENEYTASK_PANEL at 3852 is CG_OPEN_THESWEENEYTASK_PANEL at 3803 plus 49.
	 */
	public static final short GC_THESWEENEYTASK_UPDATE = 3851;
	public static final short GC_OPEN_THESWEENEYTASK_PANEL = 3852;

	/* -------------------- wallow 防沉迷 -------------------- */
	public static final short CG_WALLOW_ADD_INFO = 3901;

	/* -------------------- charge 充值 -------------------- */
	public static final short GC_MONTH_CARD_INFO = 4051;

	/* -------------------- lifeskill  -------------------- */
	public static final short CG_USE_LIFE_SKILL = 4101;
	/**
	 * No code lies in 3902 to 4050 or 4052 to 4100, so wallow holds only 3901 and charge holds
	 * only the GC code 4051.
	 */
	public static final short CG_CANCEL_LIFE_SKILL = 4102;
	public static final short CG_LIFE_SKILL_UPGRADE = 4103;
	public static final short GC_LIFE_SKILL_INFO = 4151;
	public static final short GC_LIFE_SKILL_UPGRADE = 4152;
	/**
	 * GC_USE_LIFE_SKILL at 4153 is CG_USE_LIFE_SKILL at 4101 plus 52, and GC_LIFE_SKILL_UPGRADE at
	 * 4152 is CG_LIFE_SKILL_UPGRADE at 4103 plus 49.
	 */
	public static final short GC_USE_LIFE_SKILL = 4153;

	/* -------------------- marry  -------------------- */
	public static final short CG_FIRST_MARRY = 4201;
	public static final short CG_MARRY = 4202;
	public static final short CG_FIRST_TEAM_FIRE_MARRY = 4203;
	public static final short CG_TEAM_FIRE_MARRY = 4204;
	public static final short CG_FORCE_FIRE_MARRY = 4205;
	/**
	 * Marry has five CG codes from 4201 to 4205 and one GC code, 4251.
	 */
	public static final short GC_MARRY_INFO = 4251;

	/* -------------------- promote  -------------------- */
	public static final short GC_PROMOTE_PANEL = 4351;

	/* -------------------- wing  -------------------- */
	public static final short CG_OPEN_WING_PANEL = 4401;
	/**
	 * Promote's block from 4301 to 4400 holds only GC 4351; wing then uses CG codes 4401 to 4404
	 * and GC codes 4451 and 4452.
	 */
	public static final short CG_USE_WING = 4402;
	public static final short CG_TAKE_DOWN_WING = 4403;
	public static final short CG_WING_UPGRADE = 4404;
	public static final short GC_WING_PANEL = 4451;
	/**
	 * GC_WING_UPGRADE at 4452 is CG_WING_UPGRADE at 4404 plus 48.
	 */
	public static final short GC_WING_UPGRADE = 4452;

	/* -------------------- xianhu  -------------------- */
	public static final short GC_XIANHU_PANEL = 4551;
	/**
	 * Xianhu declares only GC codes here; its CG-prefixed codes, CG_XIANHU_GIVE through
	 * CG_XIANHU_RANK_REWARD, are 2916 to 2920 in the human block.
	 */
	public static final short GC_XIANHU_RANK_LIST = 4552;

	/* -------------------- guide 新手引导 -------------------- */
	public static final short GC_GUIDE_INFO = 4651;

	/* -------------------- nvn  -------------------- */
	public static final short CG_NVN_ENTER = 4701;
	/**
	 * Guide's block from 4601 to 4700 holds only 4651; nvn then has seven CG codes from 4701 to
	 * 4707 and five GC codes from 4751 to 4755.
	 */
	public static final short CG_NVN_OPEN_PANEL = 4702;
	public static final short CG_NVN_START_MATCH = 4703;
	public static final short CG_NVN_CANCEL_MATCH = 4704;
	public static final short CG_NVN_LEAVE = 4705;
	public static final short CG_NVN_RULE = 4706;
	public static final short CG_NVN_RANK_LIST = 4707;
	public static final short GC_NVN_MATCHED_TEAM_INFO = 4751;
	public static final short GC_NVN_MATCH_STATUS = 4752;
	public static final short GC_NVN_MY_INFO = 4753;
	/**
	 * GC_NVN_RANK_LIST at 4754 is CG_NVN_RANK_LIST at 4707 plus 47, while GC_NVN_RULE at 4755 is
	 * CG_NVN_RULE at 4706 plus 49.
	 */
	public static final short GC_NVN_RANK_LIST = 4754;
	public static final short GC_NVN_RULE = 4755;

	/* -------------------- activity  -------------------- */
	public static final short CG_ACTIVITY_LIST = 4801;
	public static final short CG_CLICK_ACITVITY = 4802;
	/**
	 * GC_ACTIVITY_LIST at 4851 is CG_ACTIVITY_LIST at 4801 plus 50.
	 */
	public static final short GC_ACTIVITY_LIST = 4851;

	/* -------------------- arena  -------------------- */
	public static final short CG_ARENA_ATTACK_OPPONENT = 4901;
	/**
	 * Arena has eight CG codes from 4901 to 4908 and four GC codes from 4951 to 4954.
	 */
	public static final short CG_ARENA_BATTLE_RECORD = 4902;
	public static final short CG_ARENA_BUY_CHALLENGE_TIME = 4903;
	public static final short CG_ARENA_KILL_CD = 4904;
	public static final short CG_ARENA_RANK_REWARD_LIST = 4905;
	public static final short CG_ARENA_REFRESH_OPPONENT = 4906;
	public static final short CG_ARENA_TOP_RANK_LIST = 4907;
	public static final short CG_SHOW_ARENA_PANEL = 4908;
	public static final short GC_ARENA_BATTLE_RECORD = 4951;
	public static final short GC_ARENA_RANK_REWARD_LIST = 4952;
	public static final short GC_ARENA_TOP_RANK_LIST = 4953;
	/**
	 * GC_SHOW_ARENA_PANEL at 4954 is CG_SHOW_ARENA_PANEL at 4908 plus 46.
	 */
	public static final short GC_SHOW_ARENA_PANEL = 4954;

	/* -------------------- goodactivity 精彩活动 -------------------- */
	public static final short CG_GOOD_ACTIVITY_LIST = 9701;
	/**
	 * Goodactivity jumps to 9701, leaving 4955 to 9700 unused; its highest code, 9752, stays well
	 * under both the 32767 short limit and the 0x8000 compression bit.
	 */
	public static final short CG_GOOD_ACTIVITY_GET_BONUS = 9702;
	/**
	 * GC_GOOD_ACTIVITY_LIST at 9751 is CG_GOOD_ACTIVITY_LIST at 9701 plus 50.
	 */
	public static final short GC_GOOD_ACTIVITY_LIST = 9751;
	public static final short GC_GOOD_ACTIVITY_UPDATE = 9752;
}
