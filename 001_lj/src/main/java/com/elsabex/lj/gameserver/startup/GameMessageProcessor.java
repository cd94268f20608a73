/*
 * Runs game messages on one dedicated thread. put sends client messages from players already in
 * the gaming state to that player's own queue, and everything else to a shared blocking queue. run
 * drains the shared queue between fixed 100 ms heartbeats, and each heartbeat has every in-scene
 * online player process its own queued messages and then beat, so per-player work also runs on
 * this thread. start must be called before anything is consumed, and stop waits until the thread
 * has drained what is already queued.
 */
package com.elsabex.lj.gameserver.startup;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.server.IMessageProcessor;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.OnlinePlayerService;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.PlayerState;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 游戏服务器的主消息处理器，在一个线程中按顺序执行消息
 */
public class GameMessageProcessor implements IMessageProcessor, Runnable {

	/** 玩家心跳的间隔（毫秒） */
	private static final long HEARTBEAT_INTERVAL = 100;

	/** 待处理的消息 */
	private final LinkedBlockingQueue<IMessage> queue = new LinkedBlockingQueue<IMessage>();
	/** 处理线程 */
	private Thread thread;
	/** 处理线程的id */
	private volatile long threadId = -1;
	/** 是否已停止 */
	private volatile boolean stop = true;

	/**
	 * 已在游戏中的玩家发来的消息放入其自己的队列，在玩家心跳中处理；其余消息放入主队列
	 */
	@Override
	public void put(IMessage msg) {
		if (msg instanceof CGMessage) {
			Player player = getPlayer((CGMessage) msg);
			// Only a gaming player takes the message here; a player in any other state, or no
			// player at all, falls through to the shared queue, where process checks the state
			// again before executing.
			if (player != null && player.getState() == PlayerState.gaming) {
				player.putMessage(msg);
				return;
			}
		}
		queue.offer(msg);
	}

	/** 启动处理线程 */
	public synchronized void start() {
		// A second start while the thread is running is ignored, so only one processing thread
		// exists at a time.
		if (!stop) {
			return;
		}
		stop = false;
		thread = new Thread(this, getClass().getSimpleName());
		threadId = thread.getId();
		thread.start();
	}

	/** 停止处理线程，已在队列中的消息处理完后退出 */
	public void stop() {
		stop = true;
		Thread t = thread;
		// Joining from the processing thread itself would wait forever, so in that case stop only
		// sets the flag.
		if (t != null && t != Thread.currentThread()) {
			try {
				t.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public void run() {
		long nextBeat = System.currentTimeMillis() + HEARTBEAT_INTERVAL;
		// Keeps looping after stop until the queue is empty, so messages put before stop still
		// run.
		while (!stop || !queue.isEmpty()) {
			try {
				// Waits no longer than the time left until the next heartbeat; if the beat is
				// already overdue the wait is 0 and poll returns at once.
				IMessage msg = queue.poll(Math.max(nextBeat - System.currentTimeMillis(), 0), TimeUnit.MILLISECONDS);
				if (msg != null) {
					process(msg);
				}
			} catch (InterruptedException e) {
				// An interrupt ends the loop, but only once the queue has been drained.
				stop = true;
			}
			if (System.currentTimeMillis() >= nextBeat) {
				heartBeat();
				// The next beat is measured from now, so a slow beat pushes later beats back
				// instead of firing several in a row to catch up.
				nextBeat = System.currentTimeMillis() + HEARTBEAT_INTERVAL;
			}
		}
	}

	/**
	 * 玩家心跳：在场景中的玩家处理自己队列中的消息，然后心跳
	 */
	protected void heartBeat() {
		OnlinePlayerService onlinePlayerService = Globals.getOnlinePlayerService();
		if (onlinePlayerService == null) {
			return;
		}
		// Iterates over a copy, so players going online or offline during a beat don't disturb the
		// loop.
		for (Player player : new ArrayList<Player>(onlinePlayerService.getOnlinePlayers())) {
			if (!player.isInScene()) {
				continue;
			}
			// Errors are caught per player, so one failing player doesn't stop the others from
			// beating.
			try {
				player.processMessage();
				player.heartBeat();
			} catch (Throwable e) {
				Loggers.playerLogger.error("Player heartbeat error!pid=" + player.getPassportId(), e);
			}
		}
	}

	/**
	 * 执行一条消息；客户端消息须有玩家，且玩家当前状态允许处理
	 */
	protected void process(IMessage msg) {
		if (msg instanceof CGMessage) {
			Player player = getPlayer((CGMessage) msg);
			if (player == null || !player.getStateManager().canProcess(msg)) {
				Loggers.msgLogger.warn("msg " + msg.getTypeName() + " dropped, state:" + (player == null ? null : player.getState()));
				return;
			}
		}
		try {
			msg.execute();
		} catch (Throwable e) {
			Loggers.msgLogger.error("Process message error!msg=" + msg.getTypeName(), e);
		}
	}

	private Player getPlayer(CGMessage msg) {
		// A message without a session yields no player, and process then drops it.
		return msg.getSession() == null ? null : msg.getSession().getPlayer();
	}

	public long getThreadId() {
		return threadId;
	}

	public boolean isStop() {
		return stop;
	}
}
