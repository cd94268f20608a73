/*
 * Base for data reports: the constructor copies server identity from a GameServerConfig, walks the
 * runtime class and its superclasses by reflection to collect field names, and sets the names in
 * ignoreFieldNames as JSON excludes. toString then serializes the object's bean properties through
 * json-lib, leaving out the excluded names. Subclasses supply getCategory and getVersion, and they
 * can change the shared ignore and field lists before serializing.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.config.GameServerConfig;
import com.elsabex.platform.collector.reporter.IReport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;

/**
 * 数据统计报告的公共基类,所有数据都会包含服务器相关信息
 */
public abstract class AbstractDataReport implements IReport {

  /* record基类的属性信息 */

  // 游戏id
  protected String gameId;
  // 大区标识
  protected String regionId;
  // 服务器id
  protected String serverId;
  // 服务器名称
  protected String serverName;
  // 服务器域名
  protected String serverDomain;
  // 服务器ip
  protected String logServerIp;
  // 服务器主机名
  protected String logHostName;
  // 平台ID
  protected String platformId;

  // 用来做json转换的配置类
  protected JsonConfig jsonConfig = new JsonConfig();

  /**
   * 是否要求写到本地日志,默认不写
   */
  protected boolean isStoreToLocalLog = false;

  /**
   * record类承载数据的对象
   */
  @Deprecated
  private Object data;
  /**
   * 属性列表,用来和属性定义进行匹配
   */
  protected List<String> fieldNames = new ArrayList<>();
  /**
   * 被忽略的属性名称
   */
  protected List<String> ignoreFieldNames = new ArrayList<>();
  // 服务器唯一id
  protected int oid;

  public AbstractDataReport() {
    // Passes a null config, so every server identity field stays null until setServerConfig or the
    // individual setters fill it in.
    this(null, "");
  }

  public AbstractDataReport(Object data) {
    // Reads server identity from a freshly constructed default GameServerConfig, not from one
    // supplied by the caller.
    this(new GameServerConfig(), data);
  }

  public AbstractDataReport(GameServerConfig serverConfig, Object data) {
    // A null config skips the copy and leaves the identity fields at their defaults (null).
    if (serverConfig != null) {
      this.gameId = serverConfig.getGameId();
      this.regionId = serverConfig.getRegionId();
      this.serverId = serverConfig.getServerId();
      this.serverName = serverConfig.getServerName();
      this.serverDomain = serverConfig.getServerDomain();
      this.logServerIp = serverConfig.getLogServerIp();
      this.logHostName = serverConfig.getLogHostName();
      this.platformId = serverConfig.getPlatform();
    }

    this.data = data;
    // getClass() returns the runtime subclass, so the loop also gathers fields declared by
    // subclasses, even though their initializers have not run yet.
    Class<?> clazz = this.getClass();

    // 遍历当前类及所有父类
    for (; clazz != Object.class; clazz = clazz.getSuperclass()) {
      Field[] fields = clazz.getDeclaredFields();

      Field field = null;
      for (int i = 0; i < fields.length; i++) {
        field = fields[i];
        String name = field.getName();
        // A name declared in more than one class of the hierarchy is added once per class. For
        // example, a subclass that declares its own data field puts "data" in the list twice.
        fieldNames.add(name);
      }
    }
    // 要求不输出的属性
    ignoreFieldNames.add("data");
    // Exclusions match JSON property names, so some entries ("storeToLocalLog", "serverConfig")
    // match getter/setter-derived properties rather than declared fields.
    ignoreFieldNames.add("storeToLocalLog");
    ignoreFieldNames.add("filedNames");
    ignoreFieldNames.add("jsonConfig");
    ignoreFieldNames.add("fieldNames");
    ignoreFieldNames.add("ignoreFieldNames");
    ignoreFieldNames.add("serverConfig");
    // These two names come from the getVersion/getCategory methods, not from fields, so reflection
    // never finds them and they have to be added by hand.
    fieldNames.add("version");
    fieldNames.add("category");
    // List.removeAll drops every occurrence, so "data" is removed even when it was collected
    // twice.
    fieldNames.removeAll(ignoreFieldNames);

    // 获取排除的field名称,注意通过jsonConfig来控制json转换的field仅仅控制jsonObject输出的属性
    String[] excludesFields = ignoreFieldNames.toArray(new String[ignoreFieldNames.size()]);
    // The excludes affect only the JSON output. fieldNames is a separate list that serialization
    // does not consult.
    jsonConfig.setExcludes(excludesFields);
  }

  public abstract String getCategory();

  public abstract String getVersion();

  public void setData(Object data) {
    this.data = data;
  }

  public JsonConfig getJsonConfig() {
    return jsonConfig;
  }

  public void setJsonConfig(JsonConfig jsonConfig) {
    this.jsonConfig = jsonConfig;
  }

  public boolean isStoreToLocalLog() {
    return isStoreToLocalLog;
  }

  public void setStoreToLocalLog(boolean isStoreToLocalLog) {
    this.isStoreToLocalLog = isStoreToLocalLog;
  }

  public List<String> getFieldNames() {
    return fieldNames;
  }

  public void setFieldNames(List<String> fieldNames) {
    this.fieldNames = fieldNames;
  }

  public Object getData() {
    return data;
  }

  /**
   * Uses the same copy as the three-argument constructor; a null config leaves the current values
   * untouched.
   */
  public void setServerConfig(GameServerConfig serverConfig) {
    if (serverConfig != null) {
      this.gameId = serverConfig.getGameId();
      this.regionId = serverConfig.getRegionId();
      this.serverId = serverConfig.getServerId();
      this.serverName = serverConfig.getServerName();
      this.serverDomain = serverConfig.getServerDomain();
      this.logServerIp = serverConfig.getLogServerIp();
      this.logHostName = serverConfig.getLogHostName();
      this.platformId = serverConfig.getPlatform();
    }
  }

  /**
   * Returns the same live list as getFieldNames, so changes made by callers affect this report.
   */
  public List<String> fieldNames() {
    return fieldNames;
  }

  public String getPlatformId() {
    return platformId;
  }

  public void setPlatformId(String platformId) {
    this.platformId = platformId;
  }

  public String getGameId() {
    return gameId;
  }

  public void setGameId(String gameId) {
    this.gameId = gameId;
  }

  public String getRegionId() {
    return regionId;
  }

  public void setRegionId(String regionId) {
    this.regionId = regionId;
  }

  public String getServerId() {
    return serverId;
  }

  public void setServerId(String serverId) {
    this.serverId = serverId;
  }

  public String getServerName() {
    return serverName;
  }

  public void setServerName(String serverName) {
    this.serverName = serverName;
  }

  public String getServerDomain() {
    return serverDomain;
  }

  public void setServerDomain(String serverDomain) {
    this.serverDomain = serverDomain;
  }

  public String getLogServerIp() {
    return logServerIp;
  }

  public void setLogServerIp(String logServerIp) {
    this.logServerIp = logServerIp;
  }

  public String getLogHostName() {
    return logHostName;
  }

  public void setLogHostName(String logHostName) {
    this.logHostName = logHostName;
  }

  public int getOid() {
    return oid;
  }

  public void setOid(int oid) {
    this.oid = oid;
  }

  /**
   * 按jsonConfig的排除规则输出json字符串
   */
  @Override
  public String toString() {
    // json-lib builds the object from bean getters minus the excludes. The trailing newline ends
    // each record on its own line.
    return JSONObject.fromObject(this, jsonConfig).toString() + "\n";
  }
}
