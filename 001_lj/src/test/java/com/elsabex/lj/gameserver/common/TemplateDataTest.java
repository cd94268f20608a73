package com.elsabex.lj.gameserver.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.GameConstants;
import com.elsabex.lj.core.template.TemplateFileParser;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.arena.template.ArenaBattleRewardTemplate;
import com.elsabex.lj.gameserver.arena.template.ArenaConWinNoticeTemplate;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.behavior.template.BehaviorTemplate;
import com.elsabex.lj.gameserver.broadcast.template.BroadcastTemplate;
import com.elsabex.lj.gameserver.cd.template.CdOpenCondTemplate;
import com.elsabex.lj.gameserver.cd.template.CdTemplate;
import com.elsabex.lj.gameserver.enemy.EnemyParamContent;
import com.elsabex.lj.gameserver.enemy.template.EnemyArmyTemplate;
import com.elsabex.lj.gameserver.enemy.template.EnemyGuaJiNumTemplate;
import com.elsabex.lj.gameserver.enemy.template.EnemyNumTemplate;
import com.elsabex.lj.gameserver.enemy.template.EnemyTemplate;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;
import com.elsabex.lj.gameserver.func.template.FuncOpenTemplate;
import com.elsabex.lj.gameserver.item.ItemDef.ConsumableFunc;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.item.template.LeaderSkillBookTemplate;
import com.elsabex.lj.gameserver.item.template.PetSkillBookItemTemplate;
import com.elsabex.lj.gameserver.item.template.SkillEffectItemTemplate;
import com.elsabex.lj.gameserver.map.template.MapMeetMonsterTemplate;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.template.PetFightPowerTemplate;
import com.elsabex.lj.gameserver.pet.template.PetLevelTemplate;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;
import com.elsabex.lj.gameserver.skill.template.SkillEffectTemplate;
import com.elsabex.lj.gameserver.skill.template.SkillTemplate;
import com.elsabex.lj.gameserver.startup.TestGameServer;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 模板数据: templates.properties中的每个文件按游戏服的方式加载, 各行通过check, 各模块所需的行齐全
 */
public class TemplateDataTest {

	private static TemplateService service;

	@BeforeClass
	public static void load() throws Exception {
		// 奖励项的check经Globals取物品模板, 先启动游戏服
		TestGameServer.start();
		service = new TemplateService(Globals.getServerConfig().getScriptDirFullPath());
		service.init("templates.properties");
	}

	@Test
	public void everyFileOfTemplatesPropertiesLoadsRows() throws Exception {
		Properties cfg = new Properties();
		try (Reader r = Files.newBufferedReader(new File(Globals.getServerConfig().getScriptDirFullPath(), "templates.properties")
				.toPath(), StandardCharsets.UTF_8)) {
			cfg.load(r);
		}
		for (String file : cfg.stringPropertyNames()) {
			for (String name : cfg.getProperty(file).split(",")) {
				Class<?> clazz = Class.forName(name.trim());
				if (TemplateFileParser.class.isAssignableFrom(clazz)) {
					clazz = ((TemplateFileParser) clazz.getDeclaredConstructor().newInstance()).getLimitClazzes()[0];
				}
				@SuppressWarnings("unchecked")
				Class<? extends TemplateObject> tplClass = (Class<? extends TemplateObject>) clazz;
				assertFalse(file + " " + clazz.getSimpleName(), service.getAll(tplClass).isEmpty());
			}
		}
	}

	@Test
	public void itemsNamedByTheCodeExistWithTheirKind() {
		for (int id : new int[] { 1001, 10001, 10034, 10035, 20190 }) {
			assertNotNull("item " + id, service.get(id, ItemTemplate.class));
		}
		int[][] consumables = { { 20001, ConsumableFunc.GIVE_MONEY.getIndex() }, { 20002, ConsumableFunc.HIRE_PET.getIndex() },
				{ 20003, ConsumableFunc.HIRE_PET_HORSE.getIndex() }, { 20004, ConsumableFunc.GIFT_PACK.getIndex() },
				{ 20005, ConsumableFunc.TREASURE_MAP.getIndex() }, { 20006, ConsumableFunc.GIVE_WING.getIndex() },
				{ 20007, ConsumableFunc.GIVE_TITLE.getIndex() } };
		for (int[] c : consumables) {
			ConsumeItemTemplate tpl = (ConsumeItemTemplate) service.get(c[0], ItemTemplate.class);
			assertEquals(c[1], tpl.getFunction().getIndex());
		}
		// 招募道具的参数A为宠物表中对应类别的行
		assertEquals(PetDef.PetType.PET, petOf(20002).getPetType());
		assertEquals(PetDef.PetType.HORSE, petOf(20003).getPetType());
		// 技能书和特效道具学会的技能存在
		assertSkill(((PetSkillBookItemTemplate) service.get(30001, ItemTemplate.class)).getSkillId());
		assertSkill(((PetSkillBookItemTemplate) service.get(30002, ItemTemplate.class)).getSkillId());
		assertSkill(((LeaderSkillBookTemplate) service.get(30003, ItemTemplate.class)).getSkillId());
		assertSkill(((SkillEffectItemTemplate) service.get(40001, ItemTemplate.class)).getSkillId());
	}

	@Test
	public void petsHaveTalentSkillsAndLevelsReachLevelMax() {
		for (int id : new int[] { 101, 201 }) {
			PetTemplate pet = service.get(id, PetTemplate.class);
			assertTrue(pet.getTalentSkillList().get(0) > 0);
			for (int skillId : pet.getTalentSkillList()) {
				if (skillId > 0) {
					assertSkill(skillId);
				}
			}
		}
		for (int level = 1; level <= Globals.getGameConstants().getLevelMax(); level++) {
			assertNotNull("level " + level, service.get(level, PetLevelTemplate.class));
		}
		for (PetDef.FightPowerType type : PetDef.FightPowerType.values()) {
			assertNotNull(type.name(), service.get(type.getIndex(), PetFightPowerTemplate.class));
		}
	}

	@Test
	public void baseSkillsHaveAMainEffect() {
		for (int skillId : new int[] { 1, 2, 3, 4, 5, 6 }) {
			assertSkill(skillId);
		}
		assertEquals(1, Globals.getTemplateCacheService().getBattleTemplateCache().getNormalAttackEffectId());
	}

	@Test
	public void playableMapMeetsEnemiesOfOneToFivePlayers() {
		MapTemplate map = service.get(Globals.getGameConstants().getInitMapId(), MapTemplate.class);
		assertTrue(map.canPvp());
		int weight = 0;
		for (MapMeetMonsterTemplate tpl : service.getAll(MapMeetMonsterTemplate.class).values()) {
			if (tpl.getMeetMonsterPlanId() == map.getMeetMonsterPlanId()) {
				weight += tpl.getWeight();
				EnemyArmyTemplate army = service.get(tpl.getEnemyArmyId(), EnemyArmyTemplate.class);
				for (int i = 0; i < army.getUnFixedEnemyIdList().size(); i++) {
					int enemyId = army.getUnFixedEnemyIdList().get(i);
					assertTrue(enemyId <= 0 || service.get(enemyId, EnemyTemplate.class) != null);
				}
			}
		}
		assertEquals(Globals.getGameConstants().getRandomBase(), weight);
		for (int humanNum = 1; humanNum <= 5; humanNum++) {
			EnemyNumTemplate num = service.get(humanNum, EnemyNumTemplate.class);
			assertTrue(num.getMinNum() > 0 && num.getMinNum() <= num.getMaxNum());
			assertTrue(service.get(humanNum, EnemyGuaJiNumTemplate.class).getMaxNum() > 0);
		}
	}

	@Test
	public void enemyArmyGivesItsFixedEnemiesAndTheNumberOfRandomOnes() {
		// 空的固定怪物列不算固定怪物
		assertTrue(service.get(1, EnemyArmyTemplate.class).getFixedEnemyIdList().isEmpty());
		assertEquals(Arrays.asList(3), service.get(2, EnemyArmyTemplate.class).getFixedEnemyIdList());
		EnemyNumTemplate num = service.get(1, EnemyNumTemplate.class);
		for (int i = 0; i < 20; i++) {
			List<FightUnit> units = enemies(1, 1, false);
			assertTrue(units.size() >= num.getMinNum() && units.size() <= num.getMaxNum());
		}
		assertEquals("山贼", enemies(2, 1, false).get(0).getName());
		// 挂机满怪
		assertEquals(service.get(1, EnemyGuaJiNumTemplate.class).getMaxNum(), enemies(1, 1, true).size());
	}

	private List<FightUnit> enemies(int armyId, int humanNum, boolean guaji) {
		return Globals.getUnitService().transform(
				Fighter.valueOf(BattleDef.FighterType.ENEMY, new EnemyParamContent(armyId, humanNum, 1, 1, false, guaji), false),
				BattleDef.BattleType.SINGLE);
	}

	@Test
	public void everyFunctionAndDailyBehaviourHasARow() {
		for (FuncTypeEnum func : FuncTypeEnum.values()) {
			assertTrue(func.name(), service.get(func.getIndex(), FuncOpenTemplate.class).getLimitLevel() > 0);
		}
		for (BehaviorTypeEnum type : BehaviorTypeEnum.values()) {
			assertTrue(type.name(), service.get(type.getIndex(), BehaviorTemplate.class).getOpCountMax() > 0);
		}
	}

	@Test
	public void rewardsNamedByConstantsAndTemplatesGiveSomething() {
		ArenaBattleRewardTemplate arena = service.get(1, ArenaBattleRewardTemplate.class);
		int gift = ((ConsumeItemTemplate) service.get(20004, ItemTemplate.class)).getArgA();
		int[] ids = { 1, 2, Globals.getGameConstants().getMarryRewardId(), Globals.getGameConstants().getXianhuQifuRewardId(),
				Globals.getGameConstants().getOverman_overman_reward(), arena.getWinRewardId(), arena.getLossRewardId(),
				service.get(1, EnemyArmyTemplate.class).getRewardId(), gift };
		for (int id : ids) {
			RewardConfigTemplate tpl = service.get(id, RewardConfigTemplate.class);
			assertTrue("reward " + id, tpl != null && tpl.getFixedRewardSetId() > 0 && tpl.getFixedRewardNum() > 0);
		}
	}

	@Test
	public void everyCdQueueAndNamedBroadcastHasARow() {
		Set<Integer> open = new HashSet<Integer>();
		for (CdOpenCondTemplate tpl : service.getAll(CdOpenCondTemplate.class).values()) {
			open.add(tpl.getCdType() * 100 + tpl.getCdIndex());
		}
		for (CdTemplate cd : service.getAll(CdTemplate.class).values()) {
			for (int i = 0; i < cd.getCdQueueMax(); i++) {
				assertTrue("cd " + cd.getId() + " " + i, open.contains(cd.getId() * 100 + i));
			}
		}
		GameConstants gc = Globals.getGameConstants();
		List<Integer> ids = new ArrayList<Integer>(Arrays.asList(gc.getArenaEndConWinNoticeId(), gc.getArenaWinFirstNoticeId(),
				gc.getTeamChatJoinTplId(), gc.getNvnReadyNoticeId(), gc.getNvnStartNoticeId(), gc.getNvnEndNoticeId(),
				gc.getPetIslandGoodPetShowNoticeId(), gc.getPetIslandGoodPetCaughtNoticeId(), gc.getPetIslandGoodPetLeaveNoticeId(),
				gc.getDemonNoticeId(), gc.getDevilNoticeId(), gc.getTimeLimitOpenNoticeId()));
		for (ArenaConWinNoticeTemplate tpl : service.getAll(ArenaConWinNoticeTemplate.class).values()) {
			ids.add(tpl.getNoticeId());
		}
		for (int id : ids) {
			assertNotNull("broadcast " + id, service.get(id, BroadcastTemplate.class));
		}
	}

	private PetTemplate petOf(int hireItemId) {
		return service.get(((ConsumeItemTemplate) service.get(hireItemId, ItemTemplate.class)).getArgA(), PetTemplate.class);
	}

	private void assertSkill(int skillId) {
		assertNotNull("skill " + skillId, service.get(skillId, SkillTemplate.class));
		SkillEffectTemplate main = Globals.getTemplateCacheService().getBattleTemplateCache().getSkillMainEffectTpl(skillId, 1, 0, 0);
		assertNotNull("main effect of skill " + skillId, main);
	}
}
