/*
 * Adds per-record log metadata to the server-level base report: the creation time as epoch millis,
 * UTC and local time strings, a serial number keyed by the subclass category, a log type, and an
 * empty note. The data constructor captures all of this values at construction. The logType field
 * initializer calls the subclass's getCategory before the subclass's own fields are set.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.util.data.DataUtil;
import com.elsabex.platform.collector.util.data.SerialUtil;

/**
 * 所有游戏数据统计报告的基类
 */
public abstract class AbstractGameDataReport extends AbstractDataReport {
  /**
   * 日志TS时间戳（单位毫秒，数值为1970到当前UTC时间的毫秒数）
   */
  protected long logTimestamp;
  /**
   * 日志标准时间字符串
   */
  protected String logUTCTime;
  /**
   * 游戏所在时区时间
   */
  protected String logLocalTime;
  /**
   * 日志类型分类
   */
  protected String logType = getCategory();
  /**
   * 唯一顺序号
   */
  protected String logSerialNo;
  /**
   * 扩展字段备用，游戏中可以视情况加入辅助信息
   */
  protected String logNote;

  @Deprecated
  public AbstractGameDataReport() {
    // Delegates to the data constructor, so it gets the same timestamps and serial number.
    this("");
  }

  /**
   * The implicit super() is the base no-argument constructor, which passes a null config, so
   * server identity fields stay null here. The data argument is not stored.
   */
  public AbstractGameDataReport(Object data) {
    this.logUTCTime = DataUtil.getUTCTimeStrAsDate();
    this.logLocalTime = DataUtil.getLocalTimeStrAsDate();
    // getCategory dispatches to the concrete subclass, so each report type draws serial numbers
    // from its own category.
    this.logSerialNo = SerialUtil.getSerialNoByLogType(getCategory());
    // Taken after the two time strings, so it can be a few milliseconds later than them.
    this.logTimestamp = System.currentTimeMillis();
    this.logNote = "";
  }

  public long getLogTimestamp() {
    return logTimestamp;
  }

  public void setLogTimestamp(long logTimestamp) {
    this.logTimestamp = logTimestamp;
  }

  public String getLogUTCTime() {
    return logUTCTime;
  }

  public void setLogUTCTime(String logUTCTime) {
    this.logUTCTime = logUTCTime;
  }

  public String getLogLocalTime() {
    return logLocalTime;
  }

  public void setLogLocalTime(String logLocalTime) {
    this.logLocalTime = logLocalTime;
  }

  public String getLogType() {
    return logType;
  }

  public void setLogType(String logType) {
    this.logType = logType;
  }

  public String getLogSerialNo() {
    return logSerialNo;
  }

  public void setLogSerialNo(String logSerialNo) {
    this.logSerialNo = logSerialNo;
  }

  public String getLogNote() {
    return logNote;
  }

  public void setLogNote(String logNote) {
    this.logNote = logNote;
  }
}
