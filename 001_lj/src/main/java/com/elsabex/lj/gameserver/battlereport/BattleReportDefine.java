/*
 * Holds only public integer constants, grouped by hundreds: side codes 1 to 4, then blocks
 * starting at 100, 200, 300, 400, 500 and 900. No two constants share a value, so a single value
 * maps back to exactly one constant whatever block it came from.
 */
package com.elsabex.lj.gameserver.battlereport;

/**
 * There is no state and no method. Every member is a compile-time constant, which Java copies into
 * the code that uses it, so changing a value means recompiling every class that reads it.
 */
public class BattleReportDefine {

	/**
	 * Values 1 to 4 sit below every other block, so they cannot collide with the codes that begin
	 * at 100.
	 */
	public static final int ATTACKERS = 1;
	public static final int DEFENDERS = 2;
	public static final int ATTACKERS_ADD = 3;
	public static final int DEFENDERS_ADD = 4;

	// 战斗单元
	public static final int FIGHTUNIT_TYPE = 100;
	/**
	 * The 100 block runs without gaps from 100 to 118, so the next free value in it is 119.
	 */
	public static final int FIGHTUNIT_ID = 101;
	public static final int FIGHTUNIT_TPLID = 102;
	public static final int FIGHTUNIT_POSITION = 103;
	public static final int FIGHTUNIT_ATTACKTYPE = 104;
	public static final int FIGHTUNIT_LEVEL = 105;
	public static final int FIGHTUNIT_HP = 106;
	public static final int FIGHTUNIT_HP_MAX = 107;
	public static final int FIGHTUNIT_MP = 108;
	public static final int FIGHTUNIT_MP_MAX = 109;
	public static final int FIGHTUNIT_SP = 110;
	public static final int FIGHTUNIT_SP_MAX = 111;
	public static final int FIGHTUNIT_STATUS = 112;
	public static final int FIGHTUNIT_CAN_BE_CAUGHT = 113;
	public static final int FIGHTUNIT_NAME = 114;
	public static final int FIGHTUNIT_PETUUID = 115;
	public static final int FIGHTUNIT_OWERID = 116;
	public static final int FIGHTUNIT_GENETYPE = 117;  // 基因类型
	public static final int FIGHTUNIT_LEADER_WEAPONID = 118; // 主角武器Id

	// 战斗整体
	public static final int BATTLE_START = 200;
	/**
	 * The 200 block runs without gaps from 200 to 215.
	 */
	public static final int BATTLE_END = 201;
	public static final int BATTLE_RESULT = 202;

	public static final int BATTLE_ROUND = 203;
	public static final int BATTLE_ERROR = 204;

	public static final int BATTLE_ACTION_START = 205;
	public static final int BATTLE_ACTION_EXECUTE = 206;
	public static final int BATTLE_ACTION_DEFENCE = 207;
	public static final int BATTLE_ACTION_ADJUST = 208;
	public static final int BATTLE_ACTION_END = 209;

	public static final int BATTLE_ROUND_START = 210;
	public static final int BATTLE_ROUND_IN_PROGRESS = 211;
	public static final int BATTLE_ROUND_END = 212;

	public static final int BATTLE_ROUND_NUM = 213;
	public static final int BATTLE_LEFT_USEDRUGS_NUM = 214;
	public static final int BATTLE_SPEED = 215;
	// 以下记录内容
	public static final int RECORD_CONTENT_OWNER = 301;

	/**
	 * The 300 block starts at 301, and 300 itself is not used.
	 */
	public static final int RECORD_CONTENT_SKILLID = 302;
	public static final int RECORD_CONTENT_ITEMLIST = 303;
	public static final int RECORD_CONTENT_ITEMLIST_EFFECTID = 304;
	public static final int RECORD_CONTENT_ITEMLIST_EFFECT_ISEMBED = 305;
	/**
	 * This constant carries the REPORT_ prefix but takes 306 inside the 300 block next to the
	 * RECORD_CONTENT_ entries. Its value, not its prefix, places it there.
	 */
	public static final int REPORT_CONTENT_DOUBLE_ATTACK = 306;

	/**
	 * The 400 block runs from 401 to 431 with one gap.
	 */
	public static final int REPORT_ITEM_TARGET = 401;
	public static final int REPORT_ITEM_HP = 402;
	public static final int REPORT_ITEM_DODGY = 403;
	public static final int REPORT_ITEM_FATAL = 404;
	public static final int REPORT_ITEM_MP = 405;
	public static final int REPORT_ITEM_SP = 406;
	public static final int REPORT_ITEM_SPEED = 407;
	public static final int REPORT_ITEM_PHYSICAL_ATTACK = 408;
	public static final int REPORT_ITEM_MAGIC_ATTACK = 409;
	public static final int REPORT_ITEM_PHYSICAL_ARMOR = 410;
	public static final int REPORT_ITEM_MAGIC_ARMOR = 411;
	public static final int REPORT_ITEM_DEFENCE_ATTACK = 412;
	/**
	 * The value 413 is skipped just before this constant, so it is free in the 400 block.
	 */
	public static final int REPORT_ITEM_BE_CAUGHT = 414;
	public static final int REPORT_ITEM_PHYSICAL_CRIT = 415;
	public static final int REPORT_ITEM_MAGIC_CRIT = 416;
	public static final int REPORT_ITEM_REVIVE = 417;
	public static final int REPORT_ITEM_ESCAPE = 418;
	public static final int REPORT_ITEM_DEAD_FLY = 419;
	public static final int REPORT_ITEM_USE_DRUGS = 420;
	public static final int REPORT_ITEM_LIFE = 421;
	public static final int REPORT_ITEM_NO_POP = 422;
	public static final int REPORT_ITEM_SUMMON_PET = 423;
	public static final int REPORT_ITEM_SUMMON_PET_RESULT = 424;
	public static final int REPORT_ITEM_MAGIC_HIT = 425;
	public static final int REPORT_ITEM_PHYSICAL_HIT = 426;
	public static final int REPORT_ITEM_PHYSICAL_DODGY = 427;
	public static final int REPORT_ITEM_MAGIC_DODGY = 428;
	public static final int REPORT_ITEM_DEFENCE_WITH_VALUE = 429;
	public static final int REPORT_ITEM_CHIVALRIC_ID = 430;
	public static final int REPORT_ITEM_CHIVALRIC = 431;

	/**
	 * As at 100, 200 and 900, a round value heads this block, and 501 to 504 follow it.
	 */
	public static final int REPORT_ITEM_BUFF = 500;
	public static final int REPORT_ITEM_BUFF_ID = 501;
	public static final int REPORT_ITEM_BUFF_STATE = 502;
	public static final int REPORT_ITEM_BUFF_LEFT = 503;
	public static final int REPORT_ITEM_BUFF_UUID = 504;

	/**
	 * The 900 block uses 900 to 902 and then jumps to 913 to 915, leaving 903 to 912 free.
	 */
	public static final int BATTLE_REPORT_ADDITION = 900;
	public static final int BATTLE_REPORT_ADDITION_REWARD = 901;
	public static final int BATTLE_REPORT_ADDITION_RESULT_DESC = 902;

	public static final int BATTLE_REPORT_ADDITION_CATCH_PET = 913;
	public static final int BATTLE_REPORT_ADDITION_CATCH_PET_ID = 914;
	public static final int BATTLE_REPORT_ADDITION_CATCH_PET_GENE = 915;
}
