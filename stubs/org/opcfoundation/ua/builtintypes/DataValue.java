// Stand-in for the OPC Foundation UA Java stack (not the real library): a value with its status
// (GOOD unless set) and source timestamp.
package org.opcfoundation.ua.builtintypes;

public class DataValue {
	private Variant value;
	private StatusCode statusCode = StatusCode.GOOD;
	private DateTime sourceTimestamp;

	public DataValue() {}

	public DataValue(Variant value) { this.value = value; }

	public Variant getValue() { return value; }
	public void setValue(Variant value) { this.value = value; }

	public StatusCode getStatusCode() { return statusCode; }
	public void setStatusCode(StatusCode statusCode) { this.statusCode = statusCode; }

	public DateTime getSourceTimestamp() { return sourceTimestamp; }
	public void setSourceTimestamp(DateTime sourceTimestamp) { this.sourceTimestamp = sourceTimestamp; }

	public String toString() { return value + " " + statusCode + " " + sourceTimestamp; }
}
