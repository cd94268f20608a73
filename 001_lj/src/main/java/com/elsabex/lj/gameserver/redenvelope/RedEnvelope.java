/*
 * Holds one corps red envelope as a persistent object: its sender, type and status, total bonus,
 * what remains to be taken, the split amount units and the players who opened it. toEntity and
 * fromEntity convert it to and from a RedEnvelopeEntity, storing both maps as JSON array strings.
 * A LifeCycle bound to this object decides whether changes reach the common scene's data updater:
 * setModified queues an update only while it is active, fromEntity activates it after loading, and
 * delete destroys it and queues a removal.
 */
package com.elsabex.lj.gameserver.redenvelope;

import com.google.common.collect.Maps;
import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.RedEnvelopeEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.redenvelope.RedEnvelopeDef.RedEnvelopeStatus;
import com.elsabex.lj.gameserver.redenvelope.RedEnvelopeDef.RedEnvelopeType;
import com.elsabex.lj.gameserver.redenvelope.model.OpenRedEnveloper;
import com.elsabex.lj.gameserver.redenvelope.model.RandomRedEnvelopeUnit;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Map;

import net.sf.json.JSONArray;

/**
 * 红包类
 */
public class RedEnvelope implements PersistanceObject<String, RedEnvelopeEntity> {

	/**
	 * uuid doubles as the database id; setDbId, getDbId and getGUID all read or write this same
	 * field.
	 */
	private String uuid;

	private boolean isInDb;

	/**
	 * Built once in the constructor around this object and never replaced; its active state gates
	 * setModified.
	 */
	private final LifeCycle lifeCycle;

	// 所属帮派id
	private long corpsId;

	// 发送者ID
	private long sendId;

	// 发送者name
	private String sendName;

	// 红包类型
	private RedEnvelopeType redEnvelopeType;

	// 红包状态
	private RedEnvelopeStatus redEnvelopeStatus;

	// 留言内容
	private String content;
	// 红包创建时间
	private long createTime;
	// 金额数(仙玉奖励数)
	private int bonusAmount;
	// 红包金额信息
	private Map<Integer, RandomRedEnvelopeUnit> randomRedEnvelopeMap = Maps.newHashMap();
	// 剩余红包个数
	private int remainingNum;
	// 剩余可抢红包金额
	private int remainingBonus;
	// 删除时间
	private Timestamp deleteDate;
	// 删除标示
	private int deleted;

	// 打开红包玩家信息
	private Map<Long, OpenRedEnveloper> openRedEnveloperMap = Maps.newHashMap();

	public RedEnvelope() {
		this.lifeCycle = new LifeCycleImpl(this);
	}
	
	
	public long getCorpsId() {
		return corpsId;
	}


	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}


	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public long getSendId() {
		return sendId;
	}

	public void setSendId(long sendId) {
		this.sendId = sendId;
	}

	public String getSendName() {
		return sendName;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public RedEnvelopeType getRedEnvelopeType() {
		return redEnvelopeType;
	}

	public void setRedEnvelopeType(RedEnvelopeType redEnvelopeType) {
		this.redEnvelopeType = redEnvelopeType;
	}

	public RedEnvelopeStatus getRedEnvelopeStatus() {
		return redEnvelopeStatus;
	}

	public void setRedEnvelopeStatus(RedEnvelopeStatus redEnvelopeStatus) {
		this.redEnvelopeStatus = redEnvelopeStatus;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public int getBonusAmount() {
		return bonusAmount;
	}

	public void setBonusAmount(int bonusAmount) {
		this.bonusAmount = bonusAmount;
	}

	public int getRemainingNum() {
		return remainingNum;
	}

	public void setRemainingNum(int remainingNum) {
		this.remainingNum = remainingNum;
	}

	public int getRemainingBonus() {
		return remainingBonus;
	}

	public void setRemainingBonus(int remainingBonus) {
		this.remainingBonus = remainingBonus;
	}

	public Timestamp getDeleteDate() {
		return deleteDate;
	}

	public void setDeleteDate(Timestamp deleteDate) {
		this.deleteDate = deleteDate;
	}

	public int getDeleted() {
		return deleted;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	public Map<Long, OpenRedEnveloper> getOpenRedEnveloperMap() {
		return openRedEnveloperMap;
	}

	/**
	 * Copies the given entries into the existing map rather than replacing it, so entries already
	 * held stay and a key present in both takes the given value.
	 */
	public void setOpenRedEnveloperMap(Map<Long, OpenRedEnveloper> openRedEnveloperMap) {
		Iterator<Map.Entry<Long, OpenRedEnveloper>> iter = openRedEnveloperMap.entrySet().iterator();
		Map.Entry<Long, OpenRedEnveloper> entry;
		while (iter.hasNext()) {
			entry = iter.next();
			this.openRedEnveloperMap.put(entry.getKey(), entry.getValue());
		}
	}
	
	/**
	 * Returns the live map, so callers that change it change this envelope without it being marked
	 * modified.
	 */
	public Map<Integer, RandomRedEnvelopeUnit> getRandomRedEnvelopeMap() {
		return randomRedEnvelopeMap;
	}
	
	/**
	 * Merges like setOpenRedEnveloperMap: the held map keeps its identity and old keys, and
	 * matching keys take the new unit.
	 */
	public void setRandomRedEnvelopeMap(Map<Integer, RandomRedEnvelopeUnit> randomRedEnvelopeMap) {
		Iterator<Map.Entry<Integer, RandomRedEnvelopeUnit>> iter = randomRedEnvelopeMap.entrySet().iterator();
		Map.Entry<Integer, RandomRedEnvelopeUnit> entry;
		while (iter.hasNext()) {
			entry = iter.next();
			this.randomRedEnvelopeMap.put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public String toString() {
		return "RedEnvelope [uuid=" + uuid + ", isInDb=" + isInDb + ", lifeCycle=" + lifeCycle + ", corpsId=" + corpsId + ", sendId="
				+ sendId + ", sendName=" + sendName + ", content=" + content + ", redEnvelopeType=" + redEnvelopeType + ", redEnvelopeStatus=" + redEnvelopeStatus
				+ ", createTime=" + createTime + ", bonusAmount=" + bonusAmount + ", randomRedEnvelopeMap=" + randomRedEnvelopeMap
				+ ", remainingNum=" + remainingNum + ", remainingBonus=" + remainingBonus + ", deleteDate=" + deleteDate + ", deleted=" + deleted + ", openRedEnveloperMap="
				+ openRedEnveloperMap + "]";
	}

	@Override
	public void setDbId(String id) {
		this.uuid = id;
	}

	@Override
	public String getDbId() {
		return this.uuid;
	}

	@Override
	public String getGUID() {
		return "RedEnvelope#" + uuid;
	}

	@Override
	public boolean isInDb() {
		return isInDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.isInDb = inDb;
	}

	@Override
	public long getCharId() {
		// Always 0; no character id is stored on an envelope.
		return 0;
	}

	@Override
	public RedEnvelopeEntity toEntity() {
		RedEnvelopeEntity entity = new RedEnvelopeEntity();
		entity.setId(getUuid());
		entity.setCorpsId(getCorpsId());
		entity.setSendId(getSendId());
		entity.setSendName(getSendName());
		entity.setContent(getContent());
		// getIndex is called on type and status, so both must be set before saving or this throws
		// a NullPointerException.
		entity.setRedEnvelopeType(getRedEnvelopeType().getIndex());
		entity.setRedEnvelopeStatus(getRedEnvelopeStatus().getIndex());
		entity.setCreateTime(getCreateTime());
		entity.setBonusAmount(getBonusAmount());
		entity.setRandomRedEnveloperUnit(randomRedEnvelopeMapToJson());
		entity.setRemainingNum(getRemainingNum());
		entity.setRemainingBonus(getRemainingBonus());
		entity.setDeleted(getDeleted());
		// The delete date is kept only when deleted equals 1; for any other flag value, such as 0,
		// the entity gets null even if a date is held.
		entity.setDeleteDate(getDeleted() == 1 ? getDeleteDate() : null);
		entity.setOpenRedEnveloperInfo(openRedEnveloperMapToJson());
		return entity;
	}

	@Override
	public void fromEntity(RedEnvelopeEntity entity) {
		// Fields are set directly, but the two maps are merged into whatever they already hold, so
		// loading into a fresh RedEnvelope is what gives an exact copy of the row.
		this.setDbId(entity.getId());
		this.setCorpsId(entity.getCorpsId());
		this.setSendId(entity.getSendId());
		this.setSendName(entity.getSendName());
		this.setContent(entity.getContent());
		// valueOf maps the stored index back to the constant, for example 1 to CORPS and 0 to
		// CAN_NOT_OPEN.
		this.setRedEnvelopeType(RedEnvelopeType.valueOf(entity.getRedEnvelopeType()));
		this.setRedEnvelopeStatus(RedEnvelopeStatus.valueOf(entity.getRedEnvelopeStatus()));
		this.setCreateTime(entity.getCreateTime());
		this.setBonusAmount(entity.getBonusAmount());
		randomRedEnvelopeMapFromJson(entity.getRandomRedEnveloperUnit());
		this.setRemainingNum(entity.getRemainingNum());
		this.setRemainingBonus(entity.getRemainingBonus());
		this.setDeleted(entity.getDeleted());
		this.setDeleteDate(entity.getDeleteDate());
		openRedEnveloperMapFromJson(entity.getOpenRedEnveloperInfo());
		// Marked as already stored and activated only after every field is filled; from then on
		// setModified queues updates.
		setInDb(true);
		active();
	}

	/**
	 * Puts each unit's toJson output into one JSON array string; an empty map gives an empty array
	 * string, and the element order follows HashMap iteration, so it is not fixed.
	 */
	public String randomRedEnvelopeMapToJson() {
		JSONArray jsonArr = new JSONArray();
		for (RandomRedEnvelopeUnit data : this.randomRedEnvelopeMap.values()) {
			jsonArr.add(data.toJson());
		}

		return jsonArr.toString();
	}

	/**
	 * Null or empty text and an empty array leave the map unchanged; elements that fromJson
	 * returns as null are skipped, and units are keyed by id, so a repeated id keeps the last one
	 * read.
	 */
	public void randomRedEnvelopeMapFromJson(String jsonStr) {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return;
		}
		JSONArray array = JSONArray.fromObject(jsonStr);
		if (array == null || array.isEmpty()) {
			return;
		}
		for (int i = 0; i < array.size(); ++i) {
			RandomRedEnvelopeUnit data = RandomRedEnvelopeUnit.fromJson(array.getString(i));
			if (data == null) {
				continue;
			}

			randomRedEnvelopeMap.put(data.getId(), data);
		}

	}

	public String openRedEnveloperMapToJson() {
		JSONArray jsonArr = new JSONArray();
		for (OpenRedEnveloper data : this.openRedEnveloperMap.values()) {
			jsonArr.add(data.toJson());
		}

		return jsonArr.toString();
	}

	/**
	 * Same rules as randomRedEnvelopeMapFromJson, except that entries are keyed by getRecId.
	 */
	public void openRedEnveloperMapFromJson(String jsonStr) {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return;
		}
		JSONArray array = JSONArray.fromObject(jsonStr);
		if (array == null || array.isEmpty()) {
			return;
		}
		for (int i = 0; i < array.size(); ++i) {
			OpenRedEnveloper data = OpenRedEnveloper.fromJson(array.getString(i));
			if (data == null) {
				continue;
			}
			openRedEnveloperMap.put(data.getRecId(), data);
		}

	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setModified() {
		// Without an active life cycle, as on a new envelope before active is called, changes are
		// not queued for saving.
		if (lifeCycle.isActive())
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
	}

	public void active() {
		lifeCycle.activate();
	}

	public void delete() {
		onDelete();
	}

	public void onDelete() {
		// Uses the same common data updater as setModified, but queues a removal instead of an
		// update.
		lifeCycle.destroy();
		Globals.getSceneService().getCommonScene().getCommonDataUpdater().addDelete(lifeCycle);
	}
}
