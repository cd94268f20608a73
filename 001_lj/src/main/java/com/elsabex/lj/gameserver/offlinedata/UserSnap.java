/*
 * Captures a role's display and combat data from an online human, so it can be read while the role
 * is offline. update copies name, level, server, fight power, job, sex, leader template, battle
 * speed, auto actions and wing, then has the pet snapshot manager rebuild from the human. toEntity
 * stores the plain fields as columns and the pet snapshot as the armies column. It packs job, sex,
 * template and speed into one JSON props column, and fromEntity reverses all of this. setModified
 * writes at once through the offline data service.
 */
package com.elsabex.lj.gameserver.offlinedata;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.db.model.UserSnapEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.PetLeader;

import net.sf.json.JSONObject;

/**
 * 玩家离线快照：基本信息和宠物战斗属性，供离线战斗和展示用
 */
public class UserSnap implements PersistanceObject<Long, UserSnapEntity>
{
	private long					charId;
	private String					passportId;
	private String					name;
	private int						level;
	private int						serverId;
	private int						fightPower;
	private int						humanJobTypeId;
	private int						humanSex;
	private int						humanTplId;
	private int						battleSpeed;
	/** 主将、宠物的自动技能 */
	private int						autoActionId;
	private int						petAutoActionId;
	private int						wingId;
	private int						wingLevel;
	/**
	 * Built with a back reference to this snapshot and filled either by rebuild in update or by
	 * fromJson in fromEntity.
	 */
	private final PetSnapManager	psManager	= new PetSnapManager(this);
	private boolean					inDb;
	private final LifeCycle			lifeCycle	= new LifeCycleImpl(this);

	public UserSnap(long charId)
	{
		this.charId = charId;
		lifeCycle.activate();
	}

	/**
	 * 按在线人物刷新快照，宠物快照重建后保存
	 */
	public void update(Human human)
	{
		passportId = human.getPassportId();
		name = human.getName();
		level = human.getLevel();
		serverId = human.getServerId();
		fightPower = human.getFightPower();
		// A null job or sex is stored as index 0. getHumanJobType and getHumanSex map the stored
		// indexes back through valueOf.
		humanJobTypeId = human.getJobType() == null ? 0 : human.getJobType().getIndex();
		humanSex = human.getSex() == null ? 0 : human.getSex().getIndex();
		PetLeader leader = human.getPetManager().getLeader();
		// Without a leader the template id is 0, the same value getUserTplId returns for a missing
		// snapshot.
		humanTplId = leader == null ? 0 : leader.getTemplateId();
		battleSpeed = human.getBattleManager().getSpeed();
		autoActionId = human.getAutoFightAction();
		petAutoActionId = human.getPetAutoFightAction();
		wingId = human.getWingManager().getWingingTplId();
		// Wing level falls back to 0 when getWinging returns null, while wingId is taken as
		// returned.
		wingLevel = human.getWingManager().getWinging() == null ? 0 : human.getWingManager().getWinging().getWingLevel();
		// Pets are rebuilt last, and update itself calls no save.
		psManager.rebuild(human);
	}

	public PetSnapManager getPsManager()
	{
		return psManager;
	}

	public String getName()
	{
		return name;
	}

	public int getLevel()
	{
		return level;
	}

	public int getHumanJobTypeId()
	{
		return humanJobTypeId;
	}

	public PetDef.JobType getHumanJobType()
	{
		return PetDef.JobType.valueOf(humanJobTypeId);
	}

	public PetDef.Sex getHumanSex()
	{
		return PetDef.Sex.valueOf(humanSex);
	}

	public int getHumanTplId()
	{
		return humanTplId;
	}

	public int getAutoActionId()
	{
		return autoActionId;
	}

	public int getPetAutoActionId()
	{
		return petAutoActionId;
	}

	public int getBattleSpeed()
	{
		return battleSpeed;
	}

	@Override
	public long getCharId()
	{
		return charId;
	}

	@Override
	public Long getDbId()
	{
		return charId;
	}

	@Override
	public void setDbId(Long id)
	{
		this.charId = id;
	}

	@Override
	public String getGUID()
	{
		return "snap#" + charId;
	}

	@Override
	public boolean isInDb()
	{
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb)
	{
		this.inDb = inDb;
	}

	@Override
	public LifeCycle getLifeCycle()
	{
		return lifeCycle;
	}

	@Override
	public void setModified()
	{
		Globals.getOfflineDataService().save(this);
	}

	@Override
	public UserSnapEntity toEntity()
	{
		UserSnapEntity entity = new UserSnapEntity();
		entity.setId(charId);
		entity.setPassportId(passportId);
		entity.setName(name);
		entity.setLevel(level);
		entity.setServerId(serverId);
		entity.setFightPower(fightPower);
		entity.setArmies(psManager.toJson());
		JSONObject props = new JSONObject();
		// These four values share one JSON column under the keys job, sex, tpl and speed, which
		// fromEntity reads back by the same names.
		props.put("job", humanJobTypeId);
		props.put("sex", humanSex);
		props.put("tpl", humanTplId);
		props.put("speed", battleSpeed);
		entity.setPropsPack(props.toString());
		entity.setAutoActionId(autoActionId);
		entity.setPetAutoActionId(petAutoActionId);
		entity.setWingId(wingId);
		entity.setWingLevel(wingLevel);
		return entity;
	}

	@Override
	public void fromEntity(UserSnapEntity entity)
	{
		charId = entity.getId();
		passportId = entity.getPassportId();
		name = entity.getName();
		level = entity.getLevel();
		serverId = entity.getServerId();
		fightPower = entity.getFightPower();
		psManager.fromJson(entity.getArmies());
		// With no props column, job, sex, template and speed keep their current values, which are
		// 0 on a new snapshot.
		if (entity.getPropsPack() != null && !entity.getPropsPack().isEmpty())
		{
			JSONObject props = JSONObject.fromObject(entity.getPropsPack());
			humanJobTypeId = JsonUtils.getInt(props, "job");
			humanSex = JsonUtils.getInt(props, "sex");
			humanTplId = JsonUtils.getInt(props, "tpl");
			battleSpeed = JsonUtils.getInt(props, "speed");
		}
		autoActionId = entity.getAutoActionId();
		petAutoActionId = entity.getPetAutoActionId();
		wingId = entity.getWingId();
		wingLevel = entity.getWingLevel();
		inDb = true;
	}
}
