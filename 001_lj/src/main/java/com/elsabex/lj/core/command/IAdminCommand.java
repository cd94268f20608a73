package com.elsabex.lj.core.command;

/**
 * GM命令
 * 
 * @param <T> 发出命令的会话类型
 */
public interface IAdminCommand<T> {

	/** 执行命令 */
	void execute(T session, String[] params);

	/** 命令名 */
	String getCommandName();
}
