// Stand-in for the OPC Foundation UA Java stack (not the real library): the filter of a data
// change monitored item.
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class DataChangeFilter {
	private DataChangeTrigger trigger = DataChangeTrigger.StatusValue;
	private UnsignedInteger deadbandType = new UnsignedInteger(0);
	private double deadbandValue;

	public void setTrigger(DataChangeTrigger trigger) { this.trigger = trigger; }
	public void setDeadbandType(UnsignedInteger deadbandType) { this.deadbandType = deadbandType; }
	public void setDeadbandValue(double deadbandValue) { this.deadbandValue = deadbandValue; }

	public String toString() {
		return "DataChangeFilter trigger=" + trigger + " deadbandType=" + deadbandType + " deadbandValue=" + deadbandValue;
	}
}
