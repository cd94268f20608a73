/*
 * Holds the probe names with their report keys, and the reporter bits that are tested against the
 * configured mask.
 */
package com.elsabex.lj.probe;

/**
 * 探针常量
 */
public interface PIProbeConstants {

	/**
	 * 探针名
	 */
	enum ProbeName {
		/** 请求数 */
		REQUEST("request"),
		/** 消息处理耗时(毫秒) */
		MSG("msg"),
		/** 用户行为 */
		USERS_EXT("users_ext");

		/** 上报时用的名字 */
		public final String key;

		private ProbeName(String key) {
			this.key = key;
		}
	}

	/**
	 * 上报器，mark为ProbeConfig中掩码的位
	 */
	enum ProbeReporter {
		/** 性能数据上报 */
		PREFORMANCE(1);

		/**
		 * PIProbeCollector.start ANDs this bit with the reporter mask; 1 is the lowest bit.
		 */
		public final int mark;

		private ProbeReporter(int mark) {
			this.mark = mark;
		}
	}
}
