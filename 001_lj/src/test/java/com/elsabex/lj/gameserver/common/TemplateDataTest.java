/*
 * Starts the test game server, then loads the real templates.properties from its script directory
 * into a separate TemplateService. One test checks that every class listed there yields at least
 * one template. The other checks that enemy army templates give their fixed enemies and a random
 * count within range. A listed TemplateFileParser is checked through the first of its limit
 * classes. enemies() builds an ENEMY fighter from an EnemyParamContent and has the unit service
 * turn it into fight units for a single battle.
 */
package com.elsabex.lj.gameserver.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.core.template.TemplateFileParser;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.enemy.EnemyParamContent;
import com.elsabex.lj.gameserver.enemy.template.EnemyArmyTemplate;
import com.elsabex.lj.gameserver.enemy.template.EnemyGuaJiNumTemplate;
import com.elsabex.lj.gameserver.enemy.template.EnemyNumTemplate;
import com.elsabex.lj.gameserver.startup.TestGameServer;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 模板数据: templates.properties中的每个文件按游戏服的方式加载, 各行通过check; 敌军按行给出固定和随机的怪物
 */
public class TemplateDataTest {

	private static TemplateService service;

	@BeforeClass
	public static void load() throws Exception {
		// 奖励项的check经Globals取物品模板, 先启动游戏服
		TestGameServer.start();
		// A new TemplateService instance that reads the same directory the server is configured
		// with.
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
			// One file may list several comma-separated class names, and each is checked on its
			// own.
			for (String name : cfg.getProperty(file).split(",")) {
				Class<?> clazz = Class.forName(name.trim());
				if (TemplateFileParser.class.isAssignableFrom(clazz)) {
					// A parser class needs a no-argument constructor, and only its first limit
					// class is checked.
					clazz = ((TemplateFileParser) clazz.getDeclaredConstructor().newInstance()).getLimitClazzes()[0];
				}
				@SuppressWarnings("unchecked")
				Class<? extends TemplateObject> tplClass = (Class<? extends TemplateObject>) clazz;
				// The failure message names the file and class whose template type loaded no rows.
				assertFalse(file + " " + clazz.getSimpleName(), service.getAll(tplClass).isEmpty());
			}
		}
	}

	@Test
	public void enemyArmyGivesItsFixedEnemiesAndTheNumberOfRandomOnes() {
		// 空的固定怪物列不算固定怪物
		assertTrue(service.get(1, EnemyArmyTemplate.class).getFixedEnemyIdList().isEmpty());
		// Army 2 lists enemy 3 as its only fixed enemy.
		assertEquals(Arrays.asList(3), service.get(2, EnemyArmyTemplate.class).getFixedEnemyIdList());
		EnemyNumTemplate num = service.get(1, EnemyNumTemplate.class);
		// The random count varies, so each of twenty draws must fall within the min and max of
		// EnemyNumTemplate 1.
		for (int i = 0; i < 20; i++) {
			List<FightUnit> units = enemies(1, 1, false);
			assertTrue(units.size() >= num.getMinNum() && units.size() <= num.getMaxNum());
		}
		assertEquals("山贼", enemies(2, 1, false).get(0).getName());
		// 挂机满怪
		assertEquals(service.get(1, EnemyGuaJiNumTemplate.class).getMaxNum(), enemies(1, 1, true).size());
	}

	/**
	 * Army armyId with humanNum players. The guaji flag chooses which count template applies, and
	 * the units come from transform for a SINGLE battle.
	 */
	private List<FightUnit> enemies(int armyId, int humanNum, boolean guaji) {
		return Globals.getUnitService().transform(
				Fighter.valueOf(BattleDef.FighterType.ENEMY, new EnemyParamContent(armyId, humanNum, 1, 1, false, guaji), false),
				BattleDef.BattleType.SINGLE);
	}
}
