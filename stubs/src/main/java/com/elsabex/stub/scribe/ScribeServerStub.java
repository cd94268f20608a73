// Stand-in for a Scribe log server: answers framed binary Thrift "Log" calls and prints each entry's category and message.
package com.elsabex.stub.scribe;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransportException;

import scribe.thrift.LogEntry;
import scribe.thrift.ResultCode;
import scribe.thrift.scribe_2;

public class ScribeServerStub {
	private final TServerSocket socket;
	private final TServer server;

	/** Binds the port at once (0 picks a free one); the handler gets every Log call. */
	public ScribeServerStub(int port, scribe_2.Iface handler) throws TTransportException {
		socket = new TServerSocket(port);
		server = new TThreadPoolServer(new TThreadPoolServer.Args(socket).processor(new scribe_2.Processor(handler))
				.transportFactory(new TFramedTransport.Factory()).protocolFactory(new TBinaryProtocol.Factory()));
	}

	public int getPort() {
		return socket.getServerSocket().getLocalPort();
	}

	/** Serves on a daemon thread. */
	public void start() {
		Thread thread = new Thread(server::serve, "scribe-stub");
		thread.setDaemon(true);
		thread.start();
	}

	public void stop() {
		server.stop();
	}

	/** Usage: ScribeServerStub [port], port 1463 by default. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 1463;
		ScribeServerStub stub = new ScribeServerStub(port, messages -> {
			for (LogEntry entry : messages)
				System.out.println(entry.category + " " + entry.message.stripTrailing());
			// Always OK here; a real Scribe server answers TRY_LATER when it cannot take messages.
			return ResultCode.OK;
		});
		System.out.println("Scribe stand-in listening on port " + stub.getPort());
		stub.server.serve();
	}
}
