/*
 * Two shared SLF4J loggers: scribe-data takes sender errors and debug output, and scribe-finance
 * takes reports flagged for local storage.
 */
package com.elsabex.platform.collector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Loggers {
	public static final Logger dataLogger = LoggerFactory.getLogger("scribe-data");
	public static final Logger financeLogger = LoggerFactory.getLogger("scribe-finance");
}
