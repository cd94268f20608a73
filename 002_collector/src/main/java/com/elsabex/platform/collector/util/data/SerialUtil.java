/*
 * Hands out per-log-type sequence numbers as strings, counting from "1" separately for each key in
 * a shared static map. The synchronized method makes each read-increment-store step atomic across
 * callers.
 */
package com.elsabex.platform.collector.util.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;

import java.util.HashMap;
import java.util.Map;

/**
 * 唯一流水号生成工具类。
 */
public class SerialUtil {
    public static Map<String, Integer> logSerialNoMap = new HashMap<String, Integer>();

    public static synchronized String getSerialNoByLogType(String logType) {
        // An unseen log type starts from 0, so its first number is "1"; a null key is handled the
        // same way, as HashMap accepts it.
        int serialNo = 0;
        if (logSerialNoMap.containsKey(logType)) {
            serialNo = logSerialNoMap.get(logType);
        }
        // Plain int increment: past Integer.MAX_VALUE the count wraps to a negative number.
        serialNo++;
        logSerialNoMap.put(logType, serialNo);
        return Integer.toString(serialNo);
    }

    public static void main(String[] args) {
        Thread first = new Thread(new Runnable() {
            public void run() {
                String chatNo = SerialUtil.getSerialNoByLogType(DataReportCategoryName.CHATDATA.name);
                String incomeNo = SerialUtil.getSerialNoByLogType(DataReportCategoryName.GAME_INCOME.name);
                String incomeNo2 = SerialUtil.getSerialNoByLogType(DataReportCategoryName.GAME_INCOME.name);
                String propBuyNo = SerialUtil.getSerialNoByLogType(DataReportCategoryName.GAME_PROP_BUY.name);
                System.out.println(chatNo + "|" + incomeNo + "|" + propBuyNo + "|" + incomeNo2);
            }
        });
        Thread second = new Thread(new Runnable() {
            public void run() {
                String chatNo = SerialUtil.getSerialNoByLogType(DataReportCategoryName.CHATDATA.name);
                String incomeNo = SerialUtil.getSerialNoByLogType(DataReportCategoryName.GAME_INCOME.name);
                String propBuyNo = SerialUtil.getSerialNoByLogType(DataReportCategoryName.GAME_PROP_BUY.name);
                System.out.println(chatNo + "#" + incomeNo + "#" + propBuyNo);
            }
        });
        // run() executes on the calling thread, so the two bodies alternate one after another. The
        // threads are never started or interrupted, so the loop repeats until the process is
        // stopped. The first pass prints "1|1|1|2" then "2#3#2".
        while (!first.isInterrupted() && !second.isInterrupted()) {
            first.run();
            second.run();
        }
    }
}
