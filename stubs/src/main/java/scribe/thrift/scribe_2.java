// Stand-in for Scribe's Thrift service (call "Log"): the client and a server processor, in Thrift binary over libthrift.
package scribe.thrift;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Client sends a batch of log entries as a Thrift Log call and reads back the ResultCode reply.
 * Processor decodes such a call, passes the entries to an Iface, and writes back either the reply
 * or an application exception.
 */
public class scribe_2 {

	public interface Iface {
		ResultCode Log(List<LogEntry> messages) throws TException;
	}

	public static class Client implements Iface {
		private final TProtocol iprot;
		private final TProtocol oprot;
		private int seqid;

		public Client(TProtocol iprot, TProtocol oprot) {
			this.iprot = iprot;
			this.oprot = oprot;
		}

		public ResultCode Log(List<LogEntry> messages) throws TException {
			oprot.writeMessageBegin(new TMessage("Log", TMessageType.CALL, ++seqid));
			oprot.writeStructBegin(new TStruct("Log_args"));
			oprot.writeFieldBegin(new TField("messages", TType.LIST, (short) 1));
			oprot.writeListBegin(new TList(TType.STRUCT, messages.size()));
			for (LogEntry entry : messages)
				entry.write(oprot);
			oprot.writeListEnd();
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
			oprot.writeMessageEnd();
			oprot.getTransport().flush();

			TMessage msg = iprot.readMessageBegin();
			if (msg.type == TMessageType.EXCEPTION) {
				TApplicationException x = TApplicationException.readFrom(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			if (msg.seqid != seqid)
				throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "Log failed: out of sequence response");
			Integer success = null;
			iprot.readStructBegin();
			for (TField f = iprot.readFieldBegin(); f.type != TType.STOP; f = iprot.readFieldBegin()) {
				if (f.id == 0 && f.type == TType.I32)
					success = iprot.readI32();
				else
					TProtocolUtil.skip(iprot, f.type);
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			iprot.readMessageEnd();
			if (success == null)
				throw new TApplicationException(TApplicationException.MISSING_RESULT, "Log failed: unknown result");
			return ResultCode.findByValue(success);
		}
	}

	/** Reads a Log call, hands its entries to the Iface and writes its ResultCode back. */
	public static class Processor implements TProcessor {
		private final Iface iface;

		public Processor(Iface iface) {
			this.iface = iface;
		}

		public void process(TProtocol in, TProtocol out) throws TException {
			TMessage msg = in.readMessageBegin();
			List<LogEntry> messages = new ArrayList<LogEntry>();
			boolean isLog = "Log".equals(msg.name);
			in.readStructBegin();
			for (TField f = in.readFieldBegin(); f.type != TType.STOP; f = in.readFieldBegin()) {
				if (isLog && f.id == 1 && f.type == TType.LIST) {
					TList list = in.readListBegin();
					for (int i = 0; i < list.size; i++)
						messages.add(LogEntry.read(in));
					in.readListEnd();
				} else {
					TProtocolUtil.skip(in, f.type);
				}
				in.readFieldEnd();
			}
			in.readStructEnd();
			in.readMessageEnd();

			TApplicationException error = null;
			ResultCode result = null;
			if (!isLog) {
				error = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + msg.name + "'");
			} else {
				try {
					result = iface.Log(messages);
				} catch (TException e) {
					error = new TApplicationException(TApplicationException.INTERNAL_ERROR, e.getMessage());
				}
			}
			if (error != null) {
				out.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
				error.write(out);
			} else {
				out.writeMessageBegin(new TMessage("Log", TMessageType.REPLY, msg.seqid));
				out.writeStructBegin(new TStruct("Log_result"));
				out.writeFieldBegin(new TField("success", TType.I32, (short) 0));
				out.writeI32(result.getValue());
				out.writeFieldEnd();
				out.writeFieldStop();
				out.writeStructEnd();
			}
			out.writeMessageEnd();
			out.getTransport().flush();
		}
	}
}
