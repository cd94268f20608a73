/*
 * Keeps each corps's red envelopes in memory, keyed by corps id and then by envelope uuid, loaded
 * at init from undeleted rows. createCorpsRedEnvelope takes the sender's envelope currency, splits
 * it into shares up front with split, and stores the envelope. gotCorpsRedEnvelope pays the next
 * share to each member once. Every panel open first drops envelopes older than seven days, and
 * each change calls setModified on the envelope.
 */
package com.elsabex.lj.gameserver.redenvelope;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.corps.CorpsRedEnvelopeInfo;
import com.elsabex.lj.common.model.corps.OpenRedEnveloperInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.db.model.RedEnvelopeEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsEventType;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.model.CorpsEvent;
import com.elsabex.lj.gameserver.corps.msg.GCLookCorpsRedEnvelope;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsRedEnvelopePanel;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.redenvelope.RedEnvelopeDef.RedEnvelopeStatus;
import com.elsabex.lj.gameserver.redenvelope.RedEnvelopeDef.RedEnvelopeType;
import com.elsabex.lj.gameserver.redenvelope.model.OpenRedEnveloper;
import com.elsabex.lj.gameserver.redenvelope.model.RandomRedEnvelopeUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 军团红包: 玩家用充值赠送的红包钱发红包, 军团成员各抢一份
 */
public class RedEnvelopeService implements InitializeRequired {

	/** 红包保留时间, 超过后清除 */
	private static final long KEEP_TIME = 7 * TimeUtils.DAY;

	/** 军团id -> (红包id -> 红包) */
	private final Map<Long, Map<String, RedEnvelope>> corpsRedEnvelopeMap = new HashMap<Long, Map<String, RedEnvelope>>();

	@Override
	public void init() {
		// Only rows whose deleted flag is 0 are loaded, and each becomes a RedEnvelope filed under
		// its corps.
		List<RedEnvelopeEntity> list = Globals.getDaoService().getDBService()
				.find("from RedEnvelopeEntity where deleted = ?1", 0);
		for (RedEnvelopeEntity entity : list) {
			RedEnvelope envelope = new RedEnvelope();
			envelope.fromEntity(entity);
			getCorpsMap(envelope.getCorpsId()).put(envelope.getUuid(), envelope);
		}
	}

	/**
	 * Creates and stores an empty map on first use, so even a lookup for a corps with no envelopes
	 * leaves an entry behind.
	 */
	private Map<String, RedEnvelope> getCorpsMap(long corpsId) {
		Map<String, RedEnvelope> map = corpsRedEnvelopeMap.get(corpsId);
		if (map == null) {
			map = new LinkedHashMap<String, RedEnvelope>();
			corpsRedEnvelopeMap.put(corpsId, map);
		}
		return map;
	}

	/**
	 * 打开红包界面, 先清除超过一周的红包
	 */
	public void openCorpsRedEnvelopePanel(Human human, Corps corps) {
		// Expiry uses creation time only: an envelope, whether still open or fully claimed, is
		// dropped once now minus createTime exceeds seven days.
		long now = Globals.getTimeService().now();
		Iterator<RedEnvelope> it = getCorpsMap(corps.getId()).values().iterator();
		boolean removed = false;
		while (it.hasNext()) {
			RedEnvelope envelope = it.next();
			if (now - envelope.getCreateTime() > KEEP_TIME) {
				// Removing through the iterator avoids a ConcurrentModificationException; delete
				// is then called on the removed envelope.
				it.remove();
				envelope.delete();
				removed = true;
			}
		}
		// One corps event is added, however many envelopes expired in this pass.
		if (removed) {
			corps.addEvent(CorpsEvent.valueOf(CorpsEventType.RED_ENVELOPE_OVER_DUE));
		}
		List<CorpsRedEnvelopeInfo> infos = new ArrayList<CorpsRedEnvelopeInfo>();
		for (RedEnvelope envelope : getCorpsMap(corps.getId()).values()) {
			infos.add(buildInfo(envelope));
		}
		human.sendMessage(new GCOpenCorpsRedEnvelopePanel(infos.toArray(new CorpsRedEnvelopeInfo[0])));
	}

	/**
	 * 发军团红包, 金额随机拆成num份
	 */
	public void createCorpsRedEnvelope(Human human, Corps corps, int bonus, int num, String content) {
		// Out-of-range values return with no message. num must be from 1 to the configured
		// maximum, and bonus from num up to the configured cap, so every share can get at least 1.
		if (num <= 0 || num > Globals.getGameConstants().getRedEnvelopeMaxNum() || bonus < num
				|| bonus > Globals.getGameConstants().getRedEnvelopeMax()) {
			return;
		}
		// Below the configured minimum, the sender is told what the minimum is.
		if (bonus < Globals.getGameConstants().getRedEnvelopeMin()) {
			human.sendErrorMessage(LangConstants.SEND_A_RED_ENVELOPE_MIN_BONUS, Globals.getGameConstants().getRedEnvelopeMin());
			return;
		}
		Map<String, RedEnvelope> map = getCorpsMap(corps.getId());
		// The per-corps limit counts every envelope still in the map, including fully claimed ones
		// that have not yet expired.
		if (map.size() >= Globals.getGameConstants().getCorpsRedEnvelopeMaxNum()) {
			human.sendErrorMessage(LangConstants.SEND_CORPS_RED_ENVELOPE_MAX_NUM);
			return;
		}
		// Money is checked before it is taken; if costMoney still fails, nothing is created.
		if (!human.hasEnoughMoney(bonus, Currency.RED_ENVELOPE, false)) {
			human.sendErrorMessage(LangConstants.SEND_CORPS_RED_ENVELOPE_NOT_ENOUGH);
			return;
		}
		if (!human.costMoney(bonus, Currency.RED_ENVELOPE, false, -1, LogReasons.MoneyLogReason.CORPS_RED_ENVELOPE_REWARD,
				LogReasons.MoneyLogReason.CORPS_RED_ENVELOPE_REWARD.getReasonText(), -1)) {
			return;
		}
		RedEnvelope envelope = new RedEnvelope();
		envelope.setUuid(KeyUtil.UUIDKey());
		envelope.setCorpsId(corps.getId());
		envelope.setSendId(human.getCharId());
		envelope.setSendName(human.getName());
		// Null content becomes ""; other content passes through the word filter.
		envelope.setContent(content == null ? "" : Globals.getWordFilterService().filter(content));
		envelope.setRedEnvelopeType(RedEnvelopeType.CORPS);
		envelope.setRedEnvelopeStatus(RedEnvelopeStatus.CAN_OPEN);
		envelope.setCreateTime(Globals.getTimeService().now());
		envelope.setBonusAmount(bonus);
		envelope.setRemainingNum(num);
		envelope.setRemainingBonus(bonus);
		// All shares are fixed here, so later claims only walk them in order.
		envelope.setRandomRedEnvelopeMap(split(bonus, num, Globals.getGameConstants().getOpenRedEnvelopeMinProb(),
				Globals.getGameConstants().getOpenRedEnvelopeMaxProb()));
		envelope.active();
		envelope.setModified();
		map.put(envelope.getUuid(), envelope);

		Globals.getCorpsService().broadcastCorpsEvent(corps,
				CorpsEvent.valueOf(CorpsEventType.BROADCAST_RED_ENVELOPE, human.getName()));
		// The sender then gets the refreshed panel, which also runs expiry.
		openCorpsRedEnvelopePanel(human, corps);
	}

	/**
	 * 拆分金额: 每份取剩余金额的[min,max)随机比例, 每份至少为1, 最后一份取剩余
	 */
	static Map<Integer, RandomRedEnvelopeUnit> split(int bonus, int num, double min, double max) {
		Map<Integer, RandomRedEnvelopeUnit> units = new LinkedHashMap<Integer, RandomRedEnvelopeUnit>();
		int left = bonus;
		for (int i = 1; i < num; i++) {
			// Each share is a random fraction of what is left, within [min, max), truncated to an
			// int.
			int amount = (int) (left * (min + (max - min) * ThreadLocalRandom.current().nextDouble()));
			// The cap left-(num-i) keeps at least 1 for each later share, and the floor of 1
			// covers fractions that truncate to 0. For example, with bonus 100, num 3 and
			// fractions 0.3 then 0.2, share 1 is 30 (leaving 70), share 2 is 14, and 56 is left
			// for share 3.
			amount = Math.max(1, Math.min(amount, left - (num - i)));
			units.put(i, new RandomRedEnvelopeUnit(i, amount));
			left -= amount;
		}
		// The last share takes the remainder, so the shares sum to bonus; with num 1 the loop is
		// skipped and one share holds all of it.
		units.put(num, new RandomRedEnvelopeUnit(num, left));
		return units;
	}

	/**
	 * 抢红包, 每人只能领一份
	 */
	public void gotCorpsRedEnvelope(Human human, Corps corps, String uuid) {
		RedEnvelope envelope = getCorpsMap(corps.getId()).get(uuid);
		if (envelope == null) {
			human.sendErrorMessage(LangConstants.RED_ENVELOPE_NOT_EXIST);
			return;
		}
		long roleId = human.getCharId();
		// Claims are keyed by character id, so a second claim by the same character is refused.
		if (envelope.getOpenRedEnveloperMap().containsKey(roleId)) {
			human.sendErrorMessage(LangConstants.OPEN_RED_ENVELOPE_REPEATLY);
			return;
		}
		if (envelope.getRemainingNum() <= 0) {
			human.sendErrorMessage(LangConstants.OPEN_RED_ENVELOPE_NOT_ENOUGH);
			return;
		}
		// Shares are handed out in id order: with 3 shares and 3 remaining the claimer gets share
		// 1, and with 1 remaining, share 3.
		int unitId = envelope.getRandomRedEnvelopeMap().size() - envelope.getRemainingNum() + 1;
		RandomRedEnvelopeUnit unit = envelope.getRandomRedEnvelopeMap().get(unitId);
		// If no share with that id exists, everything still left is paid.
		int bonus = unit == null ? envelope.getRemainingBonus() : unit.getBonus();
		envelope.getOpenRedEnveloperMap().put(roleId,
				new OpenRedEnveloper(roleId, human.getName(), bonus, Globals.getTimeService().now()));
		// Counters drop before the money is given, and the status turns to CAN_NOT_OPEN when the
		// last share goes.
		envelope.setRemainingNum(envelope.getRemainingNum() - 1);
		envelope.setRemainingBonus(envelope.getRemainingBonus() - bonus);
		if (envelope.getRemainingNum() <= 0) {
			envelope.setRedEnvelopeStatus(RedEnvelopeStatus.CAN_NOT_OPEN);
		}
		envelope.setModified();
		human.giveMoney(bonus, Currency.RED_ENVELOPE, true, LogReasons.MoneyLogReason.CORPS_RED_ENVELOPE_REWARD,
				LogReasons.MoneyLogReason.CORPS_RED_ENVELOPE_REWARD.getReasonText());
		// The success notice goes through sendErrorMessage with the sender's name and the amount,
		// then the panel is re-sent.
		human.sendErrorMessage(LangConstants.OPEN_RED_ENVELOPE_OK, envelope.getSendName(), bonus);
		openCorpsRedEnvelopePanel(human, corps);
	}

	/**
	 * 查看单个红包
	 */
	public void lookCorpsRedEnvelope(Human human, Corps corps, String uuid) {
		RedEnvelope envelope = getCorpsMap(corps.getId()).get(uuid);
		if (envelope == null) {
			human.sendErrorMessage(LangConstants.RED_ENVELOPE_NOT_EXIST);
			return;
		}
		human.sendMessage(new GCLookCorpsRedEnvelope(buildInfo(envelope)));
	}

	/**
	 * Copies an envelope and all its claims into the client info type, converting the type and
	 * status enums to their indexes.
	 */
	private static CorpsRedEnvelopeInfo buildInfo(RedEnvelope envelope) {
		CorpsRedEnvelopeInfo info = new CorpsRedEnvelopeInfo();
		info.setUuid(envelope.getUuid());
		info.setCorpsId(envelope.getCorpsId());
		info.setSendId(envelope.getSendId());
		info.setSendName(envelope.getSendName());
		info.setContent(envelope.getContent());
		info.setRedEnvelopeType(envelope.getRedEnvelopeType().getIndex());
		info.setRedEnvelopeStatus(envelope.getRedEnvelopeStatus().getIndex());
		info.setCreateTime(envelope.getCreateTime());
		info.setBonusAmount(envelope.getBonusAmount());
		info.setRemainingNum(envelope.getRemainingNum());
		info.setRemainingBonus(envelope.getRemainingBonus());
		List<OpenRedEnveloperInfo> openers = new ArrayList<OpenRedEnveloperInfo>();
		for (OpenRedEnveloper opener : envelope.getOpenRedEnveloperMap().values()) {
			OpenRedEnveloperInfo openerInfo = new OpenRedEnveloperInfo();
			openerInfo.setRecId(opener.getRecId());
			openerInfo.setRecName(opener.getRecName());
			openerInfo.setBonus(opener.getBonus());
			openerInfo.setOpenTime(opener.getOpenTime());
			openers.add(openerInfo);
		}
		info.setOpenRedEnveloperInfoList(openers.toArray(new OpenRedEnveloperInfo[0]));
		return info;
	}
}
