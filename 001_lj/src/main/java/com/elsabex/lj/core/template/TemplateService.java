/*
 * Loads template objects from the spreadsheet files listed in a properties file and serves lookups
 * by class and id. init reads the config, and loadFile picks a parser for each file and lets it
 * fill the shared templateObjects map. Every template then gets patchUp, and afterwards check.
 * getAll, get and isTemplateExist only read that map, so before init they return empty results.
 */
package com.elsabex.lj.core.template;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 模板服务: 从xls文件加载模板, 按类和id查询
 */
public class TemplateService {

	/** xls文件及模板配置所在目录 */
	private final String dataDir;

	/** 所有模板, key为模板类, value为id到模板的映射 */
	private final Map<Class<?>, Map<Integer, TemplateObject>> templateObjects = new HashMap<Class<?>, Map<Integer, TemplateObject>>();

	public TemplateService(String dataDir) {
		this.dataDir = dataDir;
	}

	/**
	 * 按配置文件加载所有模板, 然后对全部模板依次调用patchUp和check.
	 * 配置每项为"文件名=类名,类名,...", 第i个类对应第i个sheet; 或"文件名=解析器类名"(TemplateFileParser子类)
	 * 
	 * @param configFile dataDir下的配置文件名
	 */
	public void init(String configFile) {
		Properties cfg = new Properties();
		try (Reader r = Files.newBufferedReader(new File(dataDir, configFile).toPath(), StandardCharsets.UTF_8)) {
			cfg.load(r);
			// stringPropertyNames is a set, so files load in no fixed order, and a file's
			// templates cannot count on another file being parsed first.
			for (String fileName : cfg.stringPropertyNames()) {
				loadFile(fileName, cfg.getProperty(fileName).split(","));
			}
		} catch (RuntimeException e) {
			// Runtime exceptions pass through unwrapped; only checked ones, such as IO or
			// reflection failures, are wrapped with the config name.
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException("加载模板失败: " + configFile, e);
		}
		// All patchUp calls finish before any check starts, though HashMap iteration fixes no
		// order between classes. TemplateConfigException from check is not wrapped, and because
		// init declares no throws clause it must be unchecked.
		for (Map<Integer, TemplateObject> map : templateObjects.values()) {
			for (TemplateObject obj : map.values()) {
				obj.patchUp();
			}
		}
		for (Map<Integer, TemplateObject> map : templateObjects.values()) {
			for (TemplateObject obj : map.values()) {
				obj.check();
			}
		}
	}

	private void loadFile(String fileName, String[] classNames) throws Exception {
		Class<?>[] classes = new Class<?>[classNames.length];
		for (int i = 0; i < classNames.length; i++) {
			classes[i] = Class.forName(classNames[i].trim());
		}
		TemplateFileParser parser = new TemplateFileParser();
		// Only the first listed class is tested: if it is a parser subclass, it is built with its
		// no-arg constructor and replaces the default parser.
		if (TemplateFileParser.class.isAssignableFrom(classes[0])) {
			parser = (TemplateFileParser) classes[0].getDeclaredConstructor().newInstance();
		}
		// A parser that reports its own class list overrides the classes named in the config
		// entry.
		if (parser.getLimitClazzes() != null) {
			classes = parser.getLimitClazzes();
		}
		try (InputStream is = Files.newInputStream(new File(dataDir, fileName).toPath())) {
			parser.parseXlsFile(classes, templateObjects, is, fileName, this);
		}
	}

	/**
	 * 取指定类的全部模板, 没有时为空表
	 */
	@SuppressWarnings("unchecked")
	public <T extends TemplateObject> Map<Integer, T> getAll(Class<T> clazz) {
		Map<Integer, ? extends TemplateObject> map = templateObjects.get(clazz);
		// The stored map itself is returned, not a copy; the empty case is immutable.
		return map == null ? Collections.<Integer, T> emptyMap() : (Map<Integer, T>) map;
	}

	/**
	 * 取指定类、指定id的模板, 没有时为null
	 */
	public <T extends TemplateObject> T get(int id, Class<T> clazz) {
		return getAll(clazz).get(id);
	}

	public boolean isTemplateExist(int id, Class<? extends TemplateObject> clazz) {
		return getAll(clazz).containsKey(id);
	}
}
