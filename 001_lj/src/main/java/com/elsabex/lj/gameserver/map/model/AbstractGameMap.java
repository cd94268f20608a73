/*
 * Models one map instance: walkable tiles loaded from a text grid, the humans on it, and npcs
 * added at runtime. Entering checks the open level, moves the human onto a walkable tile, saves
 * the previous position, registers the human and sends the enter message and then the npc list.
 * Moves are checked against walkable tiles and add the distance walked to pending moves. Any npc
 * change resends the full list to everyone on the map.
 */
package com.elsabex.lj.gameserver.map.model;

import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.MapDef;
import com.elsabex.lj.gameserver.map.msg.GCMapAddNpcList;
import com.elsabex.lj.gameserver.map.msg.GCMapPlayerEnter;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.sealdemon.SealDemonService;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 游戏地图：可行走格子、地图中的人物与动态添加的npc
 */
public class AbstractGameMap {
	/** 格子边长（像素），人物与npc的坐标均为格子坐标 */
	public static final int TILE_SIZE = 32;

	protected final int id;
	protected final MapDef.MapType type;
	/** 可行走的格子，key为calcPoint的结果 */
	protected final List<Integer> canUsePoints = new ArrayList<Integer>();
	/** 地图中的人物 */
	protected final Map<Long, Human> humans = new ConcurrentHashMap<Long, Human>();
	/** 动态添加的npc，key为npc的uuid */
	protected final Map<String, NpcInfo> addNpcs = new LinkedHashMap<String, NpcInfo>();

	public AbstractGameMap(int id, MapDef.MapType type) {
		this.id = id;
		this.type = type;
	}

	/** 格子坐标打包成一个整数 */
	public static int calcPoint(int x, int y) {
		// x goes into the high 16 bits and y into the low 16 bits: (3,5) gives 3<<16|5 = 196613. y
		// must be within 0..65535 for calcPointY to return it unchanged.
		return (x << 16) | y;
	}

	/** 打包点的横坐标 */
	public static int calcPointX(int p) {
		return p >> 16;
	}

	/** 打包点的纵坐标 */
	public static int calcPointY(int p) {
		return p & 0xFFFF;
	}

	/** 两个格子坐标是否在offset格之内 */
	public static boolean inArea(int tileX, int tileY, int x, int y, int offset) {
		// Checks a square, not a circle: (10,10) and (12,9) are in range with offset 2 but not
		// with offset 1.
		return Math.abs(tileX - x) <= offset && Math.abs(tileY - y) <= offset;
	}

	public int getId() {
		return id;
	}

	public MapDef.MapType getType() {
		return type;
	}

	public MapTemplate getTemplate() {
		return Globals.getTemplateCacheService().get(id, MapTemplate.class);
	}

	/**
	 * 读取地图的可行走数据：每行一排格子，字符1为可行走
	 */
	public void initMapData(String path) throws IOException {
		// Clearing first makes a reload replace the old data. If reading fails partway, the tiles
		// read so far remain.
		canUsePoints.clear();
		try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
			String line;
			int row = 0;
			while ((line = reader.readLine()) != null) {
				for (int col = 0; col < line.length(); col++) {
					if (line.charAt(col) == '1') {
						// Column is the character index and row the line number from 0, so the
						// line "0110" as row 2 adds (1,2) and (2,2). The first '1' in the file
						// becomes the fallback tile.
						canUsePoints.add(calcPoint(col, row));
					}
				}
				row++;
			}
		}
	}

	public List<Integer> getCanUsePoint() {
		return canUsePoints;
	}

	/** 格子是否可行走 */
	public boolean canWalk(int x, int y) {
		return canUsePoints.contains(calcPoint(x, y));
	}

	/** 低于地图开放等级的在线角色不能进入 */
	public boolean canUserEnterMap(long roleId, boolean isClient) {
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		MapTemplate tpl = getTemplate();
		// Entry is refused only when an online human is below the template's open level. An
		// offline role, a role without a human, or a missing template all pass.
		return player == null || player.getHuman() == null || tpl == null
				|| player.getHuman().getLevel() >= tpl.getOpenLevel();
	}

	public boolean canUserLeaveMap(Human human, boolean isClient) {
		return humans.containsKey(human.getUUID());
	}

	/** 进入地图，位置为人物在该地图的当前位置 */
	public boolean userEnterMap(Human human, boolean isLogin, boolean isClient) {
		// Coordinates are kept only when the human already belongs to this map id. Otherwise (0,0)
		// is used, and it moves to the fallback tile if it is not walkable.
		int x = human.getMapId() == id ? human.getX() : 0;
		int y = human.getMapId() == id ? human.getY() : 0;
		return userEnterMap(human, isLogin, isClient, x, y);
	}

	/** 进入地图的指定格子，不可行走时放到第一个可行走格子 */
	public boolean userEnterMap(Human human, boolean isLogin, boolean isClient, int x, int y) {
		if (!canUserEnterMap(human.getUUID(), isClient)) {
			return false;
		}
		if (!canUsePoints.isEmpty() && !canWalk(x, y)) {
			int p = canUsePoints.get(0);
			x = calcPointX(p);
			y = calcPointY(p);
		}
		// The back position must be saved before setPosition overwrites the old map and
		// coordinates. It is skipped on login, on re-entering the same map, and when the old map
		// id is 0 or below.
		if (human.getMapId() != id && human.getMapId() > 0 && !isLogin) {
			human.setBackPosition(human.getMapId(), human.getX(), human.getY());
		}
		human.setPosition(id, x, y);
		humans.put(human.getUUID(), human);
		human.sendMessage(new GCMapPlayerEnter(id, x, y));
		noticeAddNpcList(human);
		return true;
	}

	public boolean userLeaveMap(Human human, boolean isClient) {
		return humans.remove(human.getUUID()) != null;
	}

	/** 移动到目标点，走过的格数计入下次行动次数；目标不可行走视为作弊 */
	public boolean userMove(Human human, int dx, int dy, int fx, int fy) {
		if (!humans.containsKey(human.getUUID()) || (!canUsePoints.isEmpty() && !canWalk(dx, dy))) {
			return false;
		}
		// Distance is the larger axis difference, taken before the position changes: from (5,5) to
		// (8,3) it is 3.
		int steps = Math.max(Math.abs(dx - human.getX()), Math.abs(dy - human.getY()));
		human.setNextMoves(human.getNextMoves() + steps);
		human.setPosition(id, dx, dy);
		return true;
	}

	public Collection<Human> getAllHumans() {
		return humans.values();
	}

	/** 人物在地图上的信息有变化，标记人物数据需要保存 */
	public void noticeNearMapInfoChanged(Human human, boolean includeSelf) {
		if (humans.containsKey(human.getUUID())) {
			human.setModified();
		}
	}

	/** 把地图上动态添加的npc列表发给人物 */
	private void noticeAddNpcList(Human human) {
		noticeNearMapInfoChanged(human, true);
		// Sends the whole npc list every time, in first-added order, or an empty array when there
		// are none.
		human.sendMessage(new GCMapAddNpcList(id, addNpcs.values().toArray(new NpcInfo[0])));
	}

	public void addNpc(NpcInfo info) {
		addNpcs.put(info.getUuid(), info);
		noticeUpdateAddNpc(info);
	}

	/** npc状态有变化，刷新地图中的人物 */
	public void noticeUpdateAddNpc(NpcInfo info) {
		for (Human human : humans.values()) {
			noticeAddNpcList(human);
		}
	}

	public NpcInfo getAddNpc(String uuid) {
		return addNpcs.get(uuid);
	}

	public List<NpcInfo> getAddNpcList() {
		return new ArrayList<NpcInfo>(addNpcs.values());
	}

	public NpcInfo removeAddNpc(String uuid) {
		// An unknown uuid returns null but still resends the list to everyone.
		NpcInfo info = addNpcs.remove(uuid);
		noticeUpdateAddNpc(info);
		return info;
	}

	public void clearAllAddNpc() {
		addNpcs.clear();
		noticeUpdateAddNpc(null);
	}

	/** 与地图上的npc战斗，封妖和魔王化身的npc由各自的活动开战 */
	public void fightNpc(Human human, NpcInfo npcInfo) {
		SealDemonService sealDemonService = Globals.getSealDemonService();
		// The seal demon checks come first, then the devil incarnate check; any other npc goes to
		// the map service's generic fight.
		if (sealDemonService.isSealDemon(npcInfo) || sealDemonService.isSealDemonKing(npcInfo)) {
			sealDemonService.startNpcFight(human, id, npcInfo);
		} else if (Globals.getDevilIncarnateService().isDevilIncarnate(npcInfo)) {
			Globals.getDevilIncarnateService().startNpcFight(human, id, npcInfo);
		} else {
			Globals.getMapService().mapFightNpc(human, npcInfo, true);
		}
	}
}
