package com.elsabex.lj.gameserver.battle.callback;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.report.BattleReport;
import com.elsabex.lj.gameserver.battle.report.BattleReportAddition;

/**
 * 对战斗进行回调时使用的接口，
 * 主要用于负责对战斗结果进行处理,<br>
 * 以及对战报进行控制
 * 
 */
public abstract class BattleResultCallback {
    
    //战报额外附加信息
    protected BattleReportAddition battleReportAddition;
    
    
    
    /**
     * 获得额外的战报附加信息
     * @return 战报额外的附加信息
     */
    public abstract BattleReportAddition getBattleReportAddition();
    
    /**
     * 战斗结果回调.
     * @param battleReportRecord 战报记录
     */
    public abstract void onResult(BattleReport battleReportRecord);
    /**
     * 是否需要保存该战报
     * @return 是否需要保存该战报
     */
    public abstract boolean needSaveReport();
    
    /**
     * 是否跳转到结算界面
     * @return 是否跳转到结算界面
     */
    public abstract boolean canGotoResult();
    
    /**
     * 是否要发送该战报给客户端
     * @return 是否必须要发送客户端
     */
    public abstract boolean needSendReport();
    
    /**
     * 获得战斗的类型
     * @return 能够触发该回调的战斗类型
     */
    public abstract BattleDef.BattleType getType();
    
    
    
    /**
     * 获得该战报的背景ID
     * @return 背景ID
     */
    public abstract int getBattleBackground();
    
    /**
     * 获得返回类型
     * @return 返回类型
     */
    public abstract int getToBackType();
    


}
