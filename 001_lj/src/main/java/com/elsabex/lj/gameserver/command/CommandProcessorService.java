/*
 * Dispatches GM command lines to registered IAdminCommand objects. init registers eight commands
 * under their command names. execute splits a line on whitespace, looks up the first word in lower
 * case and passes the remaining words as arguments. Until init has run, no command can be found.
 */
package com.elsabex.lj.gameserver.command;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.command.IAdminCommand;
import com.elsabex.lj.core.session.ISession;
import com.elsabex.lj.gameserver.command.impl.CorpsWarCmd;
import com.elsabex.lj.gameserver.command.impl.DbChangeCmd;
import com.elsabex.lj.gameserver.command.impl.ExamCmd;
import com.elsabex.lj.gameserver.command.impl.FuncCmd;
import com.elsabex.lj.gameserver.command.impl.GiveSkillCmd;
import com.elsabex.lj.gameserver.command.impl.GoodActivityCmd;
import com.elsabex.lj.gameserver.command.impl.HumanAddExpCmd;
import com.elsabex.lj.gameserver.command.impl.KillCdTimeCmd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * GM命令处理：按命令名找到命令执行，命令行为"命令名 参数1 参数2 ..."
 */
public class CommandProcessorService implements InitializeRequired {

	/** 命令名 -> 命令 */
	private final Map<String, IAdminCommand<ISession>> commands = new HashMap<String, IAdminCommand<ISession>>();

	@Override
	public void init() {
		register(new CorpsWarCmd());
		register(new DbChangeCmd());
		register(new ExamCmd());
		register(new FuncCmd());
		register(new GiveSkillCmd());
		register(new GoodActivityCmd());
		register(new HumanAddExpCmd());
		register(new KillCdTimeCmd());
	}

	/**
	 * A later command with the same name replaces the earlier one.
	 */
	private void register(IAdminCommand<ISession> cmd) {
		commands.put(cmd.getCommandName(), cmd);
	}

	/**
	 * 执行一行GM命令，调用者须已确认发出者有GM权限
	 * 
	 * @return 是否找到该命令
	 */
	public boolean execute(ISession session, String cmdLine) {
		// For example, " addexp  100 " trims and splits to ["addexp", "100"]. An empty line gives
		// [""], which finds no command. A null line throws NullPointerException.
		String[] parts = cmdLine.trim().split("\\s+");
		// The typed name is lower-cased before the lookup, so the case of what was typed does not
		// matter.
		IAdminCommand<ISession> cmd = commands.get(parts[0].toLowerCase());
		if (cmd == null) {
			return false;
		}
		Loggers.gameLogger.info("#CommandProcessorService#execute#" + cmdLine);
		// The arguments exclude the command name, and a line with no arguments passes an empty
		// array.
		cmd.execute(session, Arrays.copyOfRange(parts, 1, parts.length));
		return true;
	}
}
