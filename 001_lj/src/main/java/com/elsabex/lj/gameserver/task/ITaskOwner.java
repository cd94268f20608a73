package com.elsabex.lj.gameserver.task;

/**
 * Gives the level and team size used in the task manager's accept checks.
 */
public interface ITaskOwner {

    /**
     * 获取Owner的等级
     * 
     * @return
     */
    public int getLevel();

    /**
     * 当前所在队伍人数
     * 
     * @return
     */
    public int getTeamMemberNum();

}
