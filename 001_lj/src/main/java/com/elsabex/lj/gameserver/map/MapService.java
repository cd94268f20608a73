/*
 * Builds one map object per map template at startup, loading each map's data file from the
 * resource folder and keeping it in allGameMap by id; init must run before any lookup finds a map.
 * getGameMap(mapId, roleId) turns a registered map into the instance a player should use, asking
 * the owning service for corps, raid, corps war, NVN and siege demon maps. Login, logout, map
 * changes, movement and NPC fights all go through that lookup. Changing maps runs canEnterMap,
 * leaves the old map, enters the new one, then syncs the team. On a move, canStartBattle uses up
 * the player's queued moves and rolls the PROBABILITY row for the map level, plus the template's
 * extra chance, to decide on a random encounter.
 */
package com.elsabex.lj.gameserver.map;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.core.util.MathUtils;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.enemy.EnemyParamContent;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.map.model.CorpsMainMap;
import com.elsabex.lj.gameserver.map.model.DynamicGameMapBase;
import com.elsabex.lj.gameserver.map.model.NormalGameMap;
import com.elsabex.lj.gameserver.map.model.PetIslandMap;
import com.elsabex.lj.gameserver.map.model.TowerMap;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.npc.template.NpcTemplate;
import com.elsabex.lj.gameserver.team.model.Team;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏地图服务类
 */
public class MapService implements InitializeRequired {
	/**
	 * 概率矩阵
	 */
	protected static double[][] PROBABILITY = {
			{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
			{ 0, 0.03, 0.03, 0.03, 0.04, 0.04, 0.04, 0.05, 0.05, 0.05, 0.05, 0.07 },
			{ 0, 0.05, 0.06, 0.07, 0.08, 0.09, 0.1, 0.11, 0.12, 0.13, 0.14, 0.15 },
			{ 0, 0.07, 0.1, 0.13, 0.16, 0.19, 0.21, 0.24, 0.27, 0.3, 0.33, 0.4 },
			{ 0, 0.1, 0.15, 0.2, 0.25, 0.3, 0.35, 0.4, 0.45, 0.5, 0.55, 0.6 } };

	/**
	 * 地图数据文件夹
	 */
	protected String resourceFolder;

	/**
	 * 所有的游戏地图
	 */
	protected Map<Integer, AbstractGameMap> allGameMap = new HashMap<Integer, AbstractGameMap>();

	/**
	 * The folder given here is joined in init with each map id and the configured file suffix to
	 * find that map's data file.
	 */
	public MapService(String resourceFolder) {
		super();
		this.resourceFolder = resourceFolder;
	}

	/**
	 * 初始化游戏地图及相关参数
	 */
	@Override
	public void init() {
		// Each MapTemplate gives one map: it is built by type, has its data loaded, then is
		// registered under its id. Any load exception logs and ends the process, so the server
		// never runs with a map missing.
		for (MapTemplate mapTpl : Globals.getTemplateCacheService().getAll(
				MapTemplate.class).values()) {
			int mapId = mapTpl.getId();
			MapDef.MapType mType = mapTpl.getMapType();
			AbstractGameMap gameMap = makeGameMap(mapId, mType);
			// For example, id 1001 gives "<folder>/1001<suffix>" on systems whose separator is
			// "/".
			String path = resourceFolder + File.separator + mapTpl.getId()
					+ Globals.getGameConstants().getMapFileType();
			try {
				gameMap.initMapData(path);
			} catch (Exception e) {
				e.printStackTrace();
				Loggers.gameLogger.error("init map exception!e=" + e);
				// A non-zero exit stops the whole JVM, not just this loop.
				System.exit(1);// 启动失败
			}
			// Registration comes after a successful load, so allGameMap only holds maps whose data
			// was read.
			allGameMap.put(mapId, gameMap);
		}
	}

	/**
	 * 检查地图中与点位相关的信息
	 */
	public void checkMapPointRelated() {
		// NPC问题
		Globals.getTemplateCacheService().getMapTemplateCache().checkNpcPoint();
		// 总舵主问题
		Globals.getTemplateCacheService().getMapTemplateCache()
				.checkWizardRaidPoint();
		// 封妖问题
		Globals.getTemplateCacheService().getMapTemplateCache()
			.checkSiegeDemonPoint();
	}

	/**
	 * NORMAL, PET_ISLAND and TOWER get their own subclasses. CORPS_MAIN, WIZARD_RAID, CORPS_WAR,
	 * NVN_WAR and SIEGE_DEMON get a plain AbstractGameMap carrying the type, which
	 * getGameMap(mapId, roleId) reads to send the lookup to the owning service. Any other type
	 * returns null.
	 */
	protected AbstractGameMap makeGameMap(int mapId, MapDef.MapType mType) {
		AbstractGameMap gameMap = null;
		switch (mType) {
		case NORMAL:
			gameMap = new NormalGameMap(mapId);
			break;
		case PET_ISLAND:
			gameMap = new PetIslandMap(mapId);
			break;
		case CORPS_MAIN:
			gameMap = new AbstractGameMap(mapId, mType);
			break;
		case WIZARD_RAID:
			gameMap = new AbstractGameMap(mapId, mType);
			break;
		case CORPS_WAR:
			gameMap = new AbstractGameMap(mapId, mType);
			break;
		case NVN_WAR:
			gameMap = new AbstractGameMap(mapId, mType);
			break;
		case TOWER:// 锁妖塔
			gameMap = new TowerMap(mapId);
			break;
		case SIEGE_DEMON:// 封妖
			gameMap = new AbstractGameMap(mapId, mType);
			break;
		default:
			break;
		}
		return gameMap;
	}

	/**
	 * 创建单个军团地图
	 */
	public CorpsMainMap createCorpsMap(long corpsId) {
		// Each call makes a new map that is not put into allGameMap, so getGameMap(mapId) alone
		// will not find it.
		return new CorpsMainMap(corpsId);
	}

	/**
	 * 获取地图
	 */
	public AbstractGameMap getGameMap(int mapId) {
		// Returns the shared registered map, ignoring any per-player instance; unknown ids give
		// null.
		return allGameMap.get(mapId);
	}

	/**
	 * 获取某玩家可用的地图，地图需要其验证才可使用
	 * 
	 * @param mapId
	 * @param roleId
	 * @return
	 */
	public AbstractGameMap getGameMap(int mapId, long roleId) {
		AbstractGameMap ret = null;
		AbstractGameMap map = getGameMap(mapId);
		// An id with no registered map ends here, before any other service is asked.
		if (map == null) {
			return null;
		}
		MapDef.MapType mType = map.getType();
		// For CORPS_MAIN, WIZARD_RAID, CORPS_WAR and SIEGE_DEMON the result comes from the owning
		// service, keyed by roleId; a roleId of 0 or less leaves it null. NVN_WAR ignores roleId
		// and uses the one map from the NVN service. Every other type returns the registered map
		// itself.
		switch (mType) {
		case CORPS_MAIN:
			if (roleId > 0) {
				ret = Globals.getCorpsService().getUserCorpsMap(roleId);
			}
			break;
		case WIZARD_RAID:
			if (roleId > 0) {
				ret = Globals.getWizardRaidService().getGameMap(roleId);
			}
			break;
		case CORPS_WAR:
			if (roleId > 0) {
				ret = Globals.getCorpsWarService().getGameMap(roleId);
			}
			break;
		case NVN_WAR:
			ret = Globals.getNvnService().getGameMap();
			break;
		case SIEGE_DEMON: // 封妖地图
			if (roleId > 0) {
				ret = Globals.getSiegeDemonService().getGameMap(roleId);
			}
			break;
		default:
			ret = map;
		}
		return ret;
	}

	/**
	 * 当玩家登录进入
	 */
	public void onPlayerLogin(Human human) {
		// This id, from getUUID, is used for the entry checks; the map lookup below uses
		// getCharId.
		long roleId = human.getUUID();
		// 检查角色是否处于组队状态，是否需要自动进入组队地图
		int mapId = Globals.getTeamService().checkNeedEnterTeamMapOnLogin(
				human);

		// Fallback order: the map from the team check, then the player's back map, then the
		// configured initial map. Each step is taken only when the previous map is missing or
		// canUserEnterMap refuses.
		AbstractGameMap curMap = getGameMap(mapId, human.getCharId());
		if (curMap == null || !curMap.canUserEnterMap(roleId, false)) {
			// 当前地图为null或者不能进入，则返回备份地图
			curMap = getGameMap(human.getBackMapId());
			if (curMap == null || !curMap.canUserEnterMap(roleId, false)) {// 备份地图不能进入
				curMap = getGameMap(Globals.getGameConstants().getInitMapId());
			}
		}
		// The initial map is checked again because it is not guaranteed to accept the player. If
		// it refuses, this only logs and the player is placed on no map.
		boolean flag = curMap.canUserEnterMap(roleId, false);
		if (flag) {
			curMap.userEnterMap(human, true, false); // 进入地图
		} else {
			Loggers.mapLogger.error("cur map can not enter!humanId=" + roleId
					+ ";mapId=" + mapId);
		}
		// 通知队长坐标
		Globals.getTeamService().checkSendLeaderPositionOnLogin(human);

	}

	/**
	 * 当玩家退出
	 * 
	 * @param human
	 */
	public void onPlayerLogout(Human human) {
		// The per-player lookup is used so a player on an instanced map leaves that instance. A
		// failed leave is only logged; logout goes on.
		AbstractGameMap curMap = getGameMap(human.getMapId(), human
				.getCharId());
		if (curMap != null) {
			boolean flag = curMap.userLeaveMap(human, false);
			if (!flag) {
				Loggers.mapLogger.error("onPlayerLogout leave map failed!"
						+ "humanId=" + human.getCharId() + ";mapId="
						+ curMap.getId());
			}
		}
	}

	/**
	 * 判断当前角色是否可以进入指定地图
	 * 
	 * @param human
	 * @param targetMapId
	 * @param isClient 是否是客户端请求
	 *            false为是服务端触发
	 * @param curMap
	 *            当前地图
	 * @return
	 */
	public boolean canEnterMap(Human human, int targetMapId, boolean isClient, AbstractGameMap curMap) {
		// Checks run in order and the first failure returns false: target exists, target differs
		// from the current map, the current map lets the player leave, the target lets them enter,
		// the team allows it, and the player is not in a battle. Only the repeat-entry and
		// entry-refused cases send an error message here.
		long roleId = human.getCharId();
		// 地图是否存在
		AbstractGameMap gameMap = getGameMap(targetMapId, roleId);
		if (gameMap == null) {
			return false;
		}

		// 目标地图不能为当前地图
		if (human.getMapId() == targetMapId) {
			human.sendErrorMessage(LangConstants.MAP_ENTER_REPEAT_);
			Loggers.humanLogger.warn("human already in this map!humanId="
					+ roleId + "targetMapId=" + targetMapId);
			return false;
		}
		// Callers that already hold the current map pass it in to skip this second lookup.
		if(curMap == null){
			// 当前地图是否可以离开
			curMap = getGameMap(human.getMapId(), roleId);
		}
		if (curMap != null && !curMap.canUserLeaveMap(human, isClient)) {
			return false;
		}
		// 是否可进入
		if (!gameMap.canUserEnterMap(roleId, isClient)) {
			MapTemplate tpl = gameMap.getTemplate();
			// The level message is chosen only when the template exists and the player is below
			// its open level; any other refusal gets the generic message.
			human.sendErrorMessage(tpl != null && human.getLevel() < tpl.getOpenLevel()
					? LangConstants.MAP_ENTER_FAIL_BY_LEVEL : LangConstants.MAP_ENTER_FAIL);
			Loggers.humanLogger.warn("human can not enter map!humanId=" + roleId
					+ "targetMapId" + targetMapId);
			return false;
		}

		// 队伍切换场景
		if (!Globals.getTeamService().canPlayerEnterMap(human, targetMapId)) {
			return false;
		}
		// 如果请求切换的时候在战斗中，则不允许切换地图
		if (human.isInAnyBattle()) {
			return false;
		}
		return true;
	}

	/**
	 * 玩家进入指定地图(在一个AI之后用户需要切换到那个地图)
	 * 
	 * @param human
	 * @param targetMapId
	 * @param isClient
	 *            是否客户端触发
	 */
	public boolean enterMap(Human human, int targetMapId, boolean isClient) {
		// Uses coordinates 0,0 and no current map, so the full overload looks the current map up
		// itself.
		return enterMap(human, targetMapId, 0, 0, isClient, null);
	}

	/**
	 * 玩家进入指定地图(在一个AI之后用户需要切换到那个地图)
	 * 
	 * @param human
	 * @param targetMapId
	 */
	public boolean enterMap(Human human, int targetMapId) {
		// Same as above, with isClient false, which treats the change as server-triggered in
		// canEnterMap and the map calls.
		return enterMap(human, targetMapId, 0, 0, false, null);
	}

	/**
	 * 玩家进入指定地图(在一个AI之后用户需要切换到那个地图)
	 * 
	 * @param human
	 * @param targetMapId
	 * @param curMap 
	 *            当前地图
	 */
	public boolean enterMap(Human human, int targetMapId, int x, int y, AbstractGameMap curMap) {
		// Server-triggered, with the given coordinates and a current map the caller already
		// resolved.
		return enterMap(human, targetMapId, x, y, false, curMap);
	}

	/**
	 * 玩家进入指定地图(在一个AI之后用户需要切换到那个地图)
	 * 
	 * @param human
	 * @param targetMapId
	 * @param x 横坐标点
	 * @param y 纵坐标点
	 */
	public boolean enterMap(Human human, int targetMapId, int x, int y) {
		// Server-triggered, with the given coordinates; the current map is looked up.
		return enterMap(human, targetMapId, x, y, false, null);
	}
	
	/**
	 * 玩家进入指定地图(在一个AI之后用户需要切换到那个地图)
	 * 
	 * @param human
	 * @param targetMapId
	 * @param isClient
	 *            是否客户端触发
	 * @param curMap 当前地图
	 * @param x 横坐标点
	 * @param y 纵坐标点
	 */
	protected boolean enterMap(Human human, int targetMapId, int x, int y, boolean isClient, AbstractGameMap curMap) {
		// canEnterMap does not check gathering, so that check follows here. Leaving must succeed
		// before entering so that a failed leave stops the change before the target map is
		// touched.
		if (!canEnterMap(human, targetMapId, isClient, curMap)) {
			return false;
		}

		// 正在采集战斗直接切换场景，报错
		if (human.isInGather()) {
			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_DOING);
			return false;
		}
		long roleId = human.getCharId();
		// 地图是否存在
		AbstractGameMap gameMap = getGameMap(targetMapId, roleId);

		if (curMap == null) {
			// 当前地图
			curMap = getGameMap(human.getMapId(), roleId);
		}
		// 移除
		if (curMap != null) {
			// A failed leave aborts the whole change, and the player stays where they were.
			boolean leaveFlag = curMap.userLeaveMap(human, isClient);
			if (!leaveFlag) {
				Loggers.humanLogger.error("human leave self map failed!humanId=" + roleId
						+ "targetMapId=" + targetMapId + ";selfMapId=" + human.getMapId());
				return false;
			}
		} else {
			// 在开始移除用户的时候, setMapInfo已经为新地图, 但是由于中间有其它操作
			// 导致remove user失败
			Loggers.mapLogger.warn("curMap is null,may the human still in old map,not removed!roleId="
							+ roleId + ";human.curMapId=" + human.getMapId());
		}
		// 进入
		boolean flag = gameMap.userEnterMap(human, false, isClient, x, y);
		// Team members are synced and GuaJi is paused only when entry succeeds; a failed entry is
		// only logged, after the player has already left the old map.
		if (!flag) {
			Loggers.humanLogger.error("human enter map failed!humanId=" + roleId
					+ "targetMapId=" + targetMapId);
		} else {
			// 同步队伍成员,同步队长的状态
			Globals.getTeamService().onLeaderEnterMap(human);
			//先停止挂机
			if(human.isSwitchScene()){
				// GuaJi is paused only when the player's isSwitchScene flag is set.
				Globals.getGuaJiService().pauseGuaJi(human);
			}
		}
		return flag;
	}

	/**
	 * 接收到更新角色坐标的请求
	 * 
	 * @param mapId
	 *            移动所在地图ID
	 * @param dx
	 *            目标点横坐标
	 * @param dy
	 *            目标点纵坐标
	 * @param fx
	 *            终点横坐标
	 * @param fy
	 *            终点纵坐标
	 */
	public void move(Human human, int mapId, int dx, int dy, int fx,
			int fy) {
		// 目标移动点是否处于可行走状态，正在移动
		if (human.getMapId() != mapId) {
			// Rejects a move reported for a map other than the one the server holds for this
			// player.
			Loggers.humanLogger.warn("human move failed,not in self map!humanId="
					+ human.getCharId() + "curMapId=" + human.getMapId()
					+ ";moveMapId=" + mapId);
			return;
		}
		AbstractGameMap  gameMap = getGameMap(human.getMapId(), human.getCharId());
		if (gameMap == null) {
			return;
		}
		// 是否处于战斗中
		if (human.isInAnyBattle()) {
			return;
		}
		// 正在采集战斗直接移动出现战斗.
		if (human.isInGather()) {
			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_DOING);
			return;
		}
		// canBattleByState is true while gathering or in GuaJi, and then no roll is made.
		// Gathering has already returned above, so in practice only GuaJi skips it. canStartBattle
		// consumes queued moves, so skipping it also leaves those moves untouched.
		boolean canStartBattle = canBattleByState(human) ? false : canStartBattle(human);
		if (canStartBattle) {
			// 移动后无碰撞检测，有靠近怪物出现战斗
			fx = dx;
			fy = dy;
		}
		// The team is synced only on a successful move. A failed move is logged, but a rolled
		// battle below still starts.
		boolean flag = gameMap.userMove(human, dx, dy, fx, fy);
		if (!flag) {
			Loggers.humanLogger.warn("human move failed,may be cheat!humanId="
					+ human.getCharId() + "curMapId=" + human.getMapId()
					+ ";moveMapId=" + mapId);
		} else {
			// 同步队伍成员
			Globals.getTeamService().onLeaderMove(human);
		}
		// The battle starts after the move and the team sync, so the player's position is already
		// updated when the encounter begins.
		if (canStartBattle) {
			// 碰到怪出现战斗
			Globals.getBattleService().meetMapMonsterBattle(human);// 需要防止其它操作
																	// 影响该方法
		}
	}

	/**
	 * 判断人物是否处于挂机或者采集状态
	 * 
	 * @param human
	 * @return true 采集或挂机中, false 都不在
	 */
	private boolean canBattleByState(Human human) {
		// Returns true when the player is gathering or in GuaJi, and false only when neither
		// holds.
		if (!human.isInGather() && !human.isInGuaJi()) {
			return false;
		}
		return true;
	}

	/**
	 * Row: mapLevel 1 to 4 picks that row; any other level uses row 0, which is all zeros. Column:
	 * a move from 1 to 10 picks that column; any other value, 0 and below included, ends on column
	 * 11 because the later if/else overrides the move < 1 branch. Examples: level 3, move 4 gives
	 * 0.16; level 3, move 15 gives 0.4; level 2, move 0 gives 0.15.
	 */
	public double getProb(int mapLevel, int move) {
		double rate[] = PROBABILITY[0];
		if (mapLevel >= 1 && mapLevel <= PROBABILITY.length - 1) {
			rate = PROBABILITY[mapLevel];
		}
		double ret = rate[0];
		if (move < 1) {
			ret = rate[0];
		}
		if (move >= 1 && move <= 10) {
			ret = rate[move];
		} else {
			ret = rate[11];
		}
		return ret;
	}

	/**
	 * 是否可以开始战斗
	 */
	public boolean canStartBattle(Human human){
		// 如果战斗中，则不能进行战斗
		if (human.isInAnyBattle()) {
			return false;
		}
		// 战斗结束时间五秒内不能进入战斗
		if (Globals.getTimeService().now() - human.getLastBattleEndTime() < 5000) {
			return false;
		}
		// 播放动画中
		if(!Globals.getTeamService().canTriggerBattle(human.getCharId())){
			return false;
		}
		
		// Every earlier return leaves the queued moves unconsumed, so they carry over to a later
		// call that passes the gates.
		int mapId = human.getMapId();
		MapTemplate mapTpl = Globals.getTemplateCacheService().get(mapId,
				MapTemplate.class);
		// 当前地图怪物配置ID为0
		if (mapTpl.getMeetMonsterPlanId() <= 0) {
			return false;
		}
		
		// 如果是队伍中队长占锁妖
		if (Globals.getTeamService().isInTeamNormal(human.getCharId())) {
			// In a team, the tower check uses the leader's pass state with the flag true. Solo
			// players are checked on their own with false. A team that cannot be found skips the
			// tower check entirely.
			Team team = Globals.getTeamService().getHumanTeam(human.getCharId());
			if(team != null){
				Human leader = Globals.getTeamService().getTeamLeaderHuman(team);
				if(leader != null && isTower(mapId) && !Globals.getTowerService().isPassNPC(leader, mapId, true)){
					return false;
				}
			}
		}else{
			// 判断是否为锁妖塔，如果是则判断是否通关
			if (isTower(mapId) && !Globals.getTowerService().isPassNPC(human, mapId, false)) {
				return false;
			}
		}
		
		// 当前地图等级
		int mapLevel = mapTpl.getMapLevel();
		// 当前地图附加随机战斗概率
		double mapAddProb = mapTpl.getMeetMonsterAddProb() * 1.0 / Globals.getGameConstants().getScale();
		// getMeetMonsterAddProb is divided by the game's scale constant and added to every roll on
		// this map.
		boolean meetMonster = false;
		int remainMove = 0;
		// 使用下次行动次数
		if (human.getNextMoves() > 0) {
			// Example: moves 3, nextMoves 2, level 2. The first roll uses column 4 (0.08 plus the
			// extra) and the second uses column 5 (0.09 plus the extra). The first roll that
			// MathUtils.shake accepts ends the loop early.
			remainMove = human.getNextMoves();
			int move = 0;
			// 此时角色的行动次数
			while (remainMove > 0) {
				remainMove--;
				move++;
				// 计算概率触发战斗
				double rate = getProb(mapLevel, human.getMoves() + move) + mapAddProb;
				if (MathUtils.shake(rate)) {
					meetMonster = true;
					break;
				}
			}
			// All queued moves are added even after an early hit, and this must happen before
			// nextMoves is reset; the other order would add 0. With no queued moves nothing is
			// rolled and the result is false.
			human.setMoves(human.getMoves() + human.getNextMoves());
			human.setNextMoves(0);
		}
		if (!meetMonster) {
			return false;
		}
		return true;
	}

	/**
	 * 是否可以开始战斗(战斗安全区,组队中非队长,采集状态, 战斗时间间隔满足了 )
	 * @param human
	 * @return
	 */
	public boolean canStartBattleForGuaJi(Human human) {
		// 如果战斗中，则不能进行战斗
		if (human.isInAnyBattle()) {
			return false;
		}
		// 判断是否为锁妖塔，如果是则判断是否通关
		if (isTower(human.getMapId())
				&& !Globals.getTowerService().isPassNPC(human,
						human.getMapId(), false)) {
			return false;
		}
		// 正在采集战斗
		if (human.isInGather()) {
			return false;
		}
		// 如果组队且不是队长,则不进行挂机.
		if (Globals.getTeamService().isInTeamNormal(human.getCharId())
				&& !Globals.getTeamService().isTeamLeader(human.getCharId())) {
			return false;
		}
		// 如果在安全区地图,则不进行挂机
		if (Globals.getMapService().isInSafeMap(human.getMapId())) {
			return false;
		}
		// 播放动画中
		if(!Globals.getTeamService().canTriggerBattle(human.getCharId())){
			return false;
		}
		// 检测挂机遇怪时间是否满足
		if (Globals.getTimeService().now() - human.getLastBattleEndTime() < human
				.getGuaJiManager().getEncounterSecond()
				* Globals.getGameConstants().getScale()) {
			// The GuaJi cooldown is the encounter seconds multiplied by the scale constant. It is
			// compared against the same clock difference that canStartBattle tests against a fixed
			// 5000.
			return false;
		}
		// Unlike canStartBattle, this makes no probability roll and never changes the move
		// counters; it only says whether GuaJi may trigger a battle on this map.
		int mapId = human.getMapId();
		MapTemplate mapTpl = Globals.getTemplateCacheService().get(mapId,
				MapTemplate.class);
		// 当前地图怪物配置ID为0
		if (mapTpl.getMeetMonsterPlanId() <= 0) {
			return false;
		}
		return true;
	}

	/**
	 * 战斗固定NPC点
	 * 
	 * @param human
	 * @param npcInfo
	 * @param needBroadcast 是否需要广播
	 * @return 战斗ID 0表示战斗开启失败,>0表示战斗成功
	 */
	public int mapFightNpc(Human human, NpcInfo npcInfo, boolean needBroadcast) {
		// Returns 0 when neither single nor team battle is allowed; otherwise it returns whatever
		// the battle start call returned.
		long roleId = human.getCharId();
		NpcTemplate npcTpl = Globals.getTemplateCacheService().get(
				npcInfo.getNpcId(), NpcTemplate.class);
		// The enemy group comes from the NPC template. Its scaling level is the player's level for
		// a single battle and the team's average level for a team battle.
		int enemyArmyId = npcTpl.getEnemyGroupId();
		int battleId = 0;
		// 能战斗吗
		if (Globals.getTeamService().canTriggerSingleBattle(roleId)) {
			Fighter<?> attacker = new Fighter<Human>(BattleDef.FighterType.FORMATION,
					human, true);
			EnemyParamContent epc = new EnemyParamContent(enemyArmyId, 5,
					human.getLevel(), human.getMapId(), false, false);
			Fighter<?> defender = Fighter.valueOf(BattleDef.FighterType.ENEMY, epc, false);
			battleId = Globals.getBattleService().startPVEBattle(human,
					BattleDef.BattleType.SINGLE, attacker, defender, npcInfo);
		} else if (Globals.getTeamService().canTriggerTeamBattle(roleId)) {
			Team team = Globals.getTeamService().getHumanTeam(roleId);
			Fighter<?> attacker = new Fighter<Team>(BattleDef.FighterType.TEAM, team,
					true);
			EnemyParamContent epc = new EnemyParamContent(enemyArmyId, 5,
					team.getAvgLevel(), team.getMapId(), false, false);
			Fighter<?> defender = Fighter.valueOf(BattleDef.FighterType.ENEMY, epc, false);
			battleId = Globals.getTeamService().getTeamBattleLogic()
					.startTeamPVEBattle(human, team, BattleDef.BattleType.TEAM, attacker,
							defender, npcInfo);
		} else {
			Loggers.battleLogger.error("meetMapMonsterBattle can not trigger fight!"
					+ human.getCharId());
			return 0;
		}
		// The battle id is stored on the NPC even when it is 0.
		npcInfo.setBattleId(battleId);
		// The broadcast goes to the NPC's map, resolved per player, and only when the caller asks
		// for it and a battle actually started.
		if (needBroadcast && battleId > 0) {
			// 通知战斗
			getGameMap(npcInfo.getMapId(), human.getCharId()).noticeUpdateAddNpc(npcInfo);
		}
		return battleId;
	}
	
	
	/**
	 * 是否有配置地图天宠岛.
	 * @param mapId
	 * @return
	 */
	public boolean isPetIsland(int mapId) {
		// Decided from the template type alone; an id with no template gives false.
		boolean flag = false;
		MapTemplate tpl = Globals.getTemplateCacheService().get(mapId, MapTemplate.class);
		if (tpl != null && tpl.getMapType() == MapDef.MapType.PET_ISLAND) {
			flag = true;
		}
		return flag;
	}

	/**
	 * 是否为锁妖塔地图
	 * 
	 * @param mapId
	 * @return
	 */
	public boolean isTower(int mapId) {
		// Same template-type test as isPetIsland, for TOWER; canStartBattle and
		// canStartBattleForGuaJi use it to gate encounters on unpassed towers.
		boolean flag = false;
		MapTemplate tpl = Globals.getTemplateCacheService().get(mapId, MapTemplate.class);
		if (tpl != null && tpl.getMapType() == MapDef.MapType.TOWER) {
			flag = true;
		}
		return flag;
	}
	
	/**
	 * 是否为封妖地图
	 * @param mapId
	 * @return
	 */
	public boolean isSealDemonMap(int mapId) {
		// Membership in the seal demon template cache's map list; an empty list gives false at
		// once.
		List<Integer> lst = Globals.getTemplateCacheService()
				.getSealDemonTemplateCache().getSealDemonMapLst();
		if (lst.isEmpty()) {
			return false;
		}
		return lst.contains(mapId);
	}
	
	/**
	 * 是否为围城妖魔地图
	 * @param mapId
	 * @return
	 */
	public boolean isSiegeDemonMap(int mapId) {
		// Only one map id is configured as the siege demon map.
		if (Globals.getTemplateCacheService().getMapTemplateCache()
				.getSiegeDemonMapId() == mapId) {
			return true;
		}
		return false;
	}
	
	/**
	 * 是否为六道化身地图
	 * 
	 * @param mapId
	 * @return
	 */
	public boolean isDevilIncarnateMap(int mapId) {
		// Membership in the devil incarnate map list; an empty list gives false.
		List<Integer> lst = Globals.getTemplateCacheService()
				.getDevilIncarnateTemplateCache().getDevilIncarnateMapLst();
		if (lst.isEmpty()) {
			return false;
		}
		return lst.contains(mapId);
	}

	/**
	 * 是否为世界BOSS地图
	 * 
	 * @param mapId
	 * @return
	 */
	public boolean isWizardRaidMap(int mapId) {
		// Only one map id is configured as the wizard raid map.
		if (Globals.getTemplateCacheService().getMapTemplateCache()
				.getWizardRaidMapId() == mapId) {
			return true;
		}
		return false;
	}

	/**
	 * 是否为安全区
	 * 
	 * @param mapId
	 * @return
	 */
	public boolean isInSafeMap(int mapId) {
		// canStartBattleForGuaJi uses this to refuse GuaJi battles on safe maps.
		return Globals.getTemplateCacheService().getMapTemplateCache()
				.isInSafeMap(mapId);
	}

	/**
	 * 是否为军团主地图
	 * 
	 * @param mapId
	 * @return
	 */
	public boolean isCorpsMainMap(int mapId) {
		// Only one configured id counts as the corps main map, whatever per-corps instances exist.
		if (Globals.getTemplateCacheService().getMapTemplateCache()
				.getCorpsMainMapId() == mapId) {
			return true;
		}
		return false;
	}

	/**
	 * 点击攻击
	 */
	public void clickFightTarget(Human human, int npcId, String npcUUID) {
		// Clicks during a battle are ignored. A non-empty UUID picks an added NPC instance on the
		// map; otherwise npcId is taken as a fixed NPC template id.
		if (human.isInAnyBattle()) {
			return;
		}
		if (npcUUID != null && !npcUUID.isEmpty()) {
			//addNPC战斗
			fightAddNpc(human, npcUUID);
		} else {
			//固定NPC战斗
			fightFixedNpc(human, npcId);
		}
	}

	/**
	 * 固定NPC
	 * 
	 * @param human
	 * @param npcId
	 */
	public void fightFixedNpc(Human human, int npcId) {
		// Requires a template marked as a fight NPC that the template cache places on the player's
		// current map.
		NpcTemplate npcTpl = Globals.getTemplateCacheService().get(npcId,
				NpcTemplate.class);
		if (npcTpl == null) {
			return;
		}
		if (!npcTpl.isFightNpc()) {
			return;
		}
		int mapId = human.getMapId();
		boolean isIn = Globals.getTemplateCacheService().getMapTemplateCache()
				.isNpcInMap(mapId, npcId);
		if (!isIn) {
			Loggers.mapLogger.warn("npc not in player current map!humanId="
							+ human.getCharId() + ";npcId=" + npcId);
			return;
		}
		// A new NpcInfo with only the NPC id and map id is passed to the map's fightNpc.
		NpcInfo info = new NpcInfo();
		info.setNpcId(npcId);
		info.setMapId(mapId);
		AbstractGameMap gameMap = getGameMap(mapId, human.getCharId());
		gameMap.fightNpc(human, info);
		return;
	}

	/**
	 * 移动NPC
	 * 
	 * @param human
	 * @param npcUUID
	 */
	public void fightAddNpc(Human human, String npcUUID) {
		// Added NPCs are found by UUID on the player's own map instance, so an NPC on another
		// instance is not found.
		int mapId = human.getMapId();
		AbstractGameMap gameMap = getGameMap(mapId, human.getCharId());
		if (gameMap == null) {
			Loggers.mapLogger.warn("gameMap is null!humanId=" + human.getCharId()
					+ ";npcUUID=" + npcUUID + ";mapId=" + mapId);
			return;
		}
		NpcInfo info = gameMap.getAddNpc(npcUUID);
		if (info == null) {
			Loggers.mapLogger.warn("npc not in player current map!humanId=" + human.getCharId()
					+ ";npcUUID=" + npcUUID + ";mapId=" + mapId);
			return;
		}
		// An NPC already in a battle is refused with a message rather than starting a second
		// fight.
		if (info.isInBattle()) {
			human.sendErrorMessage(LangConstants.MAP_FIGHT_NPC_FAIL_IN_BATTLE);
			return;
		}
		gameMap.fightNpc(human, info);
	}

	/**
	 * 判断点是否是自己所在的某个地点位的AOI区域内
	 * 
	 * @param human
	 * @param mapId
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean isInArea(Human human, int mapId, int x, int y) {
		// Zero or negative map id or coordinates, or a map other than the player's, return false
		// before inArea is called.
		if (mapId <= 0 || x <= 0 || y <= 0) {// 参数无效
			return false;
		}
		if (human.getMapId() != mapId) {
			return false;
		}

		// 在范围内
		if (!AbstractGameMap.inArea(human.getTileX(), human.getTileY(), x, y,
				Globals.getGameConstants().getPointInAreaOffset()))
			return false;
		return true;
	}
	
	/**
	 * 判断点是否是自己所在的某个采集点位的AOI区域内
	 * @param human
	 * @param mapId
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean isInLifeSkillArea(Human human, int mapId, int x, int y) {
		// Same checks as isInArea; only the offset passed to inArea differs, using the life skill
		// offset.
		if (mapId <= 0 || x <= 0 || y <= 0) {// 参数无效
			return false;
		}
		if (human.getMapId() != mapId) {
			return false;
		}

		// 在范围内
		if (!AbstractGameMap.inArea(human.getTileX(), human.getTileY(), x, y,
				Globals.getGameConstants().getLifePointInAreaOffset()))
			return false;
		return true;
	}

	/**
	 * 改变坐标需要更新的各类地图信息
	 */
	public void noticeNearMapInfoChanged(Human human) {
		// A null player is ignored; the map is resolved per player so the instance the player is
		// on gets the notice.
		if(human == null) return;
		AbstractGameMap m = Globals.getMapService().getGameMap(human.getMapId(), human.getUUID());
		if(m != null){
			m.noticeNearMapInfoChanged(human, true);
		}
	}
	
	/**
	 * 所有用户返回备份地图
	 * 
	 * @param gameMap
	 */
	public void allPlayerToBackMap(AbstractGameMap gameMap) {
		// Only dynamic maps are emptied this way; any other map is logged and left alone.
		if (!(gameMap instanceof DynamicGameMapBase)) {
			Loggers.mapLogger.error("gameMap is not DynamicGameMapBase!mapId=" + gameMap.getId());
			return;
		}

		// 先处理单人+队长
		List<Human> col = new ArrayList<Human>();
		// Iterates its own list, because each successful enterMap takes a player off this map
		// while the loop runs.
		col.addAll(gameMap.getAllHumans());
		for (Human human : col) {
			long roleId = human.getCharId();
			boolean isTeamLeader = Globals.getTeamService()
					.isTeamLeader(roleId);
			boolean isInTeamNormal = Globals.getTeamService().isInTeamNormal(
					roleId);
			// True for team leaders and for players not in a team; other team members wait for the
			// second pass.
			if ((isInTeamNormal && isTeamLeader) || !isInTeamNormal) {
				boolean flag = Globals.getMapService().enterMap(human,
						human.getBackMapId(), human.getBackX(), human.getBackY());
				if (!flag) {
					Loggers.mapLogger.error("human go to backup map failed-0!humanId=" + roleId
							+ ";mapId=" + gameMap.getId());
				}
			}
		}

		// 再处理队员
		col.clear();
		// Re-read after the first pass so that only players still on this map are handled.
		// Leaders' enterMap calls onLeaderEnterMap for their team.
		col.addAll(gameMap.getAllHumans());
		for (Human human : col) {
			long roleId = human.getCharId();
			boolean isInTeamNormal = Globals.getTeamService().isInTeamNormal(
					roleId);
			// A player without a team who is still here was not moved in the first pass, so this
			// is logged as a failure.
			if (!isInTeamNormal) {
				Loggers.mapLogger.error("human go to backup map failed-1!humanId=" + roleId
						+ ";mapId=" + gameMap.getId());
			} else {
				Team team = Globals.getTeamService().getHumanTeam(roleId);
				// onUseBackMap is called on the team before its back map and coordinates are read
				// for this member.
				team.onUseBackMap();
				boolean flag = Globals.getMapService().enterMap(human,
						team.getBackMapId(), team.getBackX(), team.getBackY());
				if (!flag) {
					Loggers.mapLogger.error("human go to backup map failed-2!humanId=" + roleId
							+ ";mapId=" + gameMap.getId());
				}
			}
		}
	}
}
