/*
 * Runtime form of one owned wing that saves itself through the owner's player data updater.
 * toEntity and fromEntity convert to and from WingEntity, and the template is looked up in the
 * template cache by its stored id. setModified queues a save only after the life cycle is active,
 * which happens through active or setOwner. The plain setters queue nothing themselves, so callers
 * change the fields and then call setModified.
 */
package com.elsabex.lj.gameserver.wing;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.WingEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.wing.template.WingTemplate;

import java.sql.Timestamp;

/**
 * 玩家拥有的一个翅膀
 */
public class Wing implements PersistanceObject<String, WingEntity> {

	private String id;
	private Human owner;
	private long charId;
	private WingTemplate template;
	private int wingLevel;
	private int wingBless;
	private int wingPower;
	/** 是否装备：1装备，2未装备 */
	private int isEquip = WingManager.NOT_EQUIPPED;
	private Timestamp createTime;
	private boolean inDb;
	/**
	 * This same instance is what setModified hands to the data updater.
	 */
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);

	public Wing() {
	}

	/**
	 * A wing built here stays inactive, so edits are not saved until active or setOwner runs; the
	 * owner's char id is copied now because toEntity writes it.
	 */
	public Wing(Human owner, WingTemplate template, String id) {
		this.owner = owner;
		this.charId = owner.getCharId();
		this.template = template;
		this.id = id;
	}

	/** 激活，此后的修改会保存 */
	public void active() {
		lifeCycle.activate();
	}

	public WingTemplate getTemplate() {
		return template;
	}

	public int getTemplateId() {
		// A missing template gives 0, and toEntity stores that value.
		return template == null ? 0 : template.getId();
	}

	/**
	 * Besides rebinding the owner and the char id, this activates the life cycle, so later changes
	 * are saved.
	 */
	public void setOwner(Human owner) {
		this.owner = owner;
		this.charId = owner.getCharId();
		active();
	}

	public int getWingLevel() {
		return wingLevel;
	}

	public void setWingLevel(int wingLevel) {
		this.wingLevel = wingLevel;
	}

	public int getWingBless() {
		return wingBless;
	}

	public void setWingBless(int wingBless) {
		this.wingBless = wingBless;
	}

	public int getWingPower() {
		return wingPower;
	}

	public void setWingPower(int wingPower) {
		this.wingPower = wingPower;
	}

	public int getIsEquip() {
		return isEquip;
	}

	public void setIsEquip(int isEquip) {
		this.isEquip = isEquip;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	@Override
	public String getDbId() {
		return id;
	}

	@Override
	public void setDbId(String id) {
		this.id = id;
	}

	@Override
	public String getGUID() {
		// The GUID is the db id with a "wing#" prefix, and a null id gives "wing#null".
		return "wing#" + id;
	}

	@Override
	public boolean isInDb() {
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.inDb = inDb;
	}

	@Override
	public long getCharId() {
		return charId;
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setModified() {
		// All three conditions must hold: an active life cycle, an owner, and an owner with a
		// player. Otherwise the change is dropped without error, as for a wing read by fromEntity
		// before setOwner.
		if (lifeCycle.isActive() && owner != null && owner.getPlayer() != null) {
			owner.getPlayer().getDataUpdater().addUpdate(lifeCycle);
		}
	}

	@Override
	public WingEntity toEntity() {
		WingEntity entity = new WingEntity();
		entity.setId(id);
		entity.setCharId(charId);
		entity.setTemplateId(getTemplateId());
		entity.setWingLevel(wingLevel);
		entity.setWingBless(wingBless);
		entity.setWingPower(wingPower);
		entity.setEquipped(isEquip);
		entity.setCreateDate(createTime);
		return entity;
	}

	@Override
	public void fromEntity(WingEntity entity) {
		id = entity.getId();
		charId = entity.getCharId();
		// The template is looked up by its stored id; if the lookup finds nothing the field is
		// null and getTemplateId reports 0.
		template = Globals.getTemplateCacheService().get(entity.getTemplateId(), WingTemplate.class);
		wingLevel = entity.getWingLevel();
		wingBless = entity.getWingBless();
		wingPower = entity.getWingPower();
		isEquip = entity.getEquipped();
		createTime = entity.getCreateDate();
		// Wings read back always count as stored, so isInDb returns true from here on.
		inDb = true;
	}
}
