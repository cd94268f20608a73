/*
 * Defines the systems that raise notice tips, each with a numeric index; CORPS, with index 1, is
 * the only one.
 */
package com.elsabex.lj.gameserver.common;

/**
 * 提示信息的定义
 */
public interface NoticeTipsDef {

	/**
	 * 发出提示的系统
	 */
	public enum SysRoleType {
		/** 军团 */
		CORPS(1);

		public final int index;

		private SysRoleType(int index) {
			this.index = index;
		}
	}
}
