// Stand-in for Scribe's Thrift struct LogEntry {1: string category, 2: string message}, read and written by hand over libthrift.
package scribe.thrift;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Holds one Scribe log line as its Thrift struct.
 */
public class LogEntry {
	public String category;
	public String message;

	public LogEntry(String category, String message) {
		this.category = category;
		this.message = message;
	}

	/**
	 * Writes both fields even when null, whereas Thrift-generated code writes only the fields that
	 * are not null.
	 */
	void write(TProtocol out) throws TException {
		out.writeStructBegin(new TStruct("LogEntry"));
		out.writeFieldBegin(new TField("category", TType.STRING, (short) 1));
		out.writeString(category);
		out.writeFieldEnd();
		out.writeFieldBegin(new TField("message", TType.STRING, (short) 2));
		out.writeString(message);
		out.writeFieldEnd();
		out.writeFieldStop();
		out.writeStructEnd();
	}

	static LogEntry read(TProtocol in) throws TException {
		LogEntry entry = new LogEntry(null, null);
		in.readStructBegin();
		for (TField f = in.readFieldBegin(); f.type != TType.STOP; f = in.readFieldBegin()) {
			if (f.id == 1 && f.type == TType.STRING)
				entry.category = in.readString();
			else if (f.id == 2 && f.type == TType.STRING)
				entry.message = in.readString();
			else
				TProtocolUtil.skip(in, f.type);
			in.readFieldEnd();
		}
		in.readStructEnd();
		return entry;
	}
}
