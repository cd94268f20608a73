/*
 * Keeps one player's wings in a map keyed by template id, so a player holds at most one wing per
 * template and adding a second of the same template replaces the first. load() reads the stored
 * entities, rebuilds each Wing with this human as owner and adds it. checkAfterRoleLoad then
 * recomputes every wing's fight power through WingService. Which wing is equipped is read from
 * each wing's own flag by getWinging, not from wingingId.
 */
package com.elsabex.lj.gameserver.wing;

import com.google.common.collect.Maps;
import com.elsabex.lj.db.model.WingEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.wing.persistance.WingDbManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 翼管理类
 */
public class WingManager implements JsonPropDataHolder, RoleDataHolder {
	private Human human;
	// 所有拥有得翼列表
	private Map<Integer, Wing> allWingMap = Maps.newHashMap();
	//当前装备的翼id
	private Integer wingingId = 0;
	//已装备
	public static final int EQUIPPED = 1;
	//未装备
	public static final int NOT_EQUIPPED = 2;
	
	public WingManager(Human human) {
		this.human = human;
	}

	/**
	 * Runs after load(), so each wing's power is recalculated from its template and current level.
	 */
	public void checkAfterRoleLoad() {
		for (Wing w : this.allWingMap.values()) {
			w.setWingPower(Globals.getWingService().calcWingFightPower(w));
		}
	}
	
	public void checkBeforeRoleEnter() {
		
	}

	public String toJsonProp() {
		return null;
	}

	public void loadJsonProp(String value) {
		
	}
	
	/**
	 * 返回正在装备的翼模板id，没有返回0
	 */
	public int getWingingTplId(){
		Wing w = getWinging();
		if(w == null){
			return 0;
		}
		return w.getTemplateId();
	}
	
	/**
	 * 根据翼模板id获取玩家翼
	 */
	public Wing getWingByTemplateId(int templateId){
		if(allWingMap.containsKey(templateId)){
			return allWingMap.get(templateId);
		}
		return null;
	}
	
	/**
	 * 获取正在装备的翼
	 */
	public Wing getWinging() {
		// Scans in hash-map order and returns the first wing flagged EQUIPPED, or null when there
		// is none. WingService takes the old wing down before equipping a new one, so normally
		// only one wing carries the flag.
		Collection<Wing> c = allWingMap.values();
		for(Wing w : c){
			if(w.getIsEquip() == EQUIPPED){
				return w;
			}
		}
		return null;
	}
	
	/**
	 * 返回主人
	 */
	public Human getOwner() {
		return this.human;
	}
	
	/**
	 * 添加新的翼
	 */
	public void addNewWing(Wing w){
		// Every added wing becomes wingingId, even when it is unequipped, so after load() this
		// holds the id of the last entity in the loaded list.
		allWingMap.put(w.getTemplateId(), w);
		setWingingId(w.getTemplateId());
	}
	
	/**
	 * 获得玩家所有翼的列表
	 */
	public List<Wing> getAllWingList(){
		List<Wing> wList = new ArrayList<Wing>();
		wList.addAll(allWingMap.values());
		return wList;
	}
	
	public void load() {
		List<WingEntity> wlist = WingDbManager.getInstance().loadWingsFromDB(this);
		for(WingEntity we : wlist){
			Wing w = new Wing();
			w.fromEntity(we);
			w.setOwner(human);
			this.addNewWing(w);
		}
	}

	public Integer getWingingId() {
		return wingingId;
	}

	public void setWingingId(Integer wingingId) {
		this.wingingId = wingingId;
	}
	
}
