/*
 * Checks that ConfigUtil.buildConfig fills a ServerConfig subclass from a .js script resource and
 * calls validate on it.
 */
package com.elsabex.lj.core.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConfigUtilTest {

	public static class TestConfig extends ServerConfig {
		private int validated;

		@Override
		public boolean getIsDebug() {
			return false;
		}

		@Override
		public String getVersion() {
			return "1";
		}

		@Override
		public void validate() {
			// Counting the calls lets the test confirm that validate ran exactly once.
			validated++;
		}
	}

	/** .js脚本给配置对象赋值，构建后校验一次 */
	@Test
	public void scriptSetsBeanProperties() {
		TestConfig config = ConfigUtil.buildConfig(TestConfig.class,
				getClass().getClassLoader().getResource("config/test.cfg.js"));
		assertEquals("7", config.getRegionId());
		assertEquals(3, config.getServerIndex());
		// The nested probe config gets its reporter port from the script as well.
		assertEquals(1463 + 1, config.getProbeConfig().getReporterPort());
		assertEquals(1, config.validated);
	}
}
