package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * An object representing the data in an on-the-wire packet for the Alert
 * Server.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProcMonPacket {
	// Private bits for the alerts - in accordance with the Packet structure
	private static final byte ALERT_TERM = 0x01;
	/**
	 * Each flag is a distinct bit of iAlert. All of them are below 0x80, so the byte never goes
	 * negative from these flags alone.
	 */
	private static final byte ALERT_START = 0x02;
	private static final byte ALERT_FAIL = 0x04;
	// Extra bits
	private static final byte ALERT_NEW_AGENT = 0x40;
	private static final byte ALERT_COMMAND_LINE = 0x10;	
	// End Extra Bits
	
	// Private Data Members
	// Booleans for ease of use/can't be changed by user
	private boolean bStartAlert = false;
	private boolean bStopAlert = false;
	private boolean bFailAlert = false;

	// User settable parameters 
	private String szExecName = "";
	private int iTimeOut = 0;
	private byte iSeverity = 0;
	private byte iAlert;
	// Control parameter to make sure I don't generate the same key twice..
	private int iKey = 0;
	private static int iKeyTweak = 0;

  /**
	 * Builds a "blank" packet in prep for building a new monitor from within the
	 * UI.
	 * 
	 */
	public ProcMonPacket() {
		// iAlert is overwritten below, so a new packet starts with only the new-agent bit set.
		iAlert = 0;
		bStartAlert = false;
		bStopAlert = false;
		bFailAlert = false;
		szExecName = "";
		iTimeOut = 0;
		iSeverity = 0;
		// The millisecond clock is cut to an int, and the static tweak separates packets created
		// in the same millisecond. The mask keeps the low 28 bits, so the key always falls in
		// 0..0x0FFFFFFF.
		iKey = (int)System.currentTimeMillis() + iKeyTweak;
		iKey &= 0x0FFFFFFF; // trim the first 4 bits of this...
		iKeyTweak++;
		// Extra bit
		iAlert = ALERT_NEW_AGENT;
	}

	/**
	 * Builds a packet object from input given the datastream provided as an 
	 * IntelByteBuffer object.
	 * 
	 * @param packet This is the buffer object from which the control data will be 
   * built.
	 */
  public ProcMonPacket(IntelByteBuffer packet) {
		// Read in control & alert data
		packet.ReadUSHORT(); // packet size
		// The read order must mirror pack(). The size, record type and reserved words are consumed
		// but not kept.
		packet.GetOffset();
		iKey = (int)packet.ReadULONG(); // key
		packet.ReadUSHORT(); // record type
		// Unsigned bytes above 127 become negative once cast to byte.
		iSeverity = (byte)packet.ReadUCHAR(); // severity
		iAlert = (byte)packet.ReadUCHAR(); // alert type
		// The timeout is 16 bits on the wire, 0..65535.
		iTimeOut = packet.ReadUSHORT(); // timeout
		packet.ReadUSHORT(); // reserved
		packet.ReadUSHORT(); // reserved
		szExecName = packet.ReadCompUnicode(); // Executable name to be monitored
	}
	/**
	 * Creates an IntelByteBuffer object from the monitor properties for dispatch
	 * to the alert server.
	 * 
	 * @return A formatted IntelByteBuffer that is ready to be sent to the alert 
	 * server for creation of monitors
	 */
	public IntelByteBuffer pack() {
		// With no executable name, getSize() is 0, and this returns an empty buffer.
		IntelByteBuffer packet = new IntelByteBuffer(getSize());
		pack(packet);
		return packet;
	}

	/**
	 * Creates an IntelByteBuffer object from the monitor properties for dispatch
	 * to the alert server.
	 * 
	 * @param packet The buffer into which the packet is being written. 
	 */
	public void pack(IntelByteBuffer packet) {
    // Nothing is written without an executable name
    if ((szExecName.length() <= 0) || (CompUnicodeString.GetEncodedLength(szExecName) <= 0))
      return;

		// The fixed fields total 2+4+2+1+1+2+2+2 = 16 bytes. This is the constant used in
		// getSize(), so both must change together.
		packet.WriteUSHORT(getSize()); // packet size
		packet.WriteULONG(iKey); // key
		// The record type is always 0x10 when packing. The reading constructor ignores it.
		packet.WriteUSHORT(0x10); // record type
		packet.WriteUCHAR(iSeverity); // severity
		packet.WriteUCHAR(iAlert); // alert flags
		packet.WriteUSHORT(iTimeOut); // timeout
		packet.WriteUSHORT(0); // reserved
		packet.WriteUSHORT(0); // reserved
		packet.WriteCompUnicode(szExecName); // exe name
	}

	/**
	 * Returns the packed size of this packet.
	 * 
	 * @return The size in bytes, or 0 if there is no executable name 
	 */
	public int getSize() {
	  if ((szExecName.length() <= 0) || (CompUnicodeString.GetEncodedLength(szExecName) <= 0))
      return 0;
    // For example, a name that encodes to 12 bytes gives 16 + 12 = 28.
    return (16 + CompUnicodeString.GetEncodedLength(szExecName));
  }

	/**
	 * Sets the Executable Name.
	 * 
	 * @param exec The executable name; surrounding whitespace is trimmed.
	 */
	public void setExecutable(String exec) {
		// A whitespace-only name trims to empty, and the packet then packs to nothing.
		szExecName = exec.trim();
	}

	/**
	 * Gets the executable name from the monitor.
	 * 
	 * @return The name of the monitor's process name.
	 */
	public String getExecutable() {
		return szExecName;
	}

	/**
	 * Sets the monitor to generate an alert upon the analyzed process's start.
	 * 
	 * @param alert Whether or not this alert will be fired.
	 */
	public void setStartAlert(boolean alert) {
		if (alert)
			iAlert |= ALERT_START;
		else
			iAlert &= ~ALERT_START;
	}

	/**
	 * Returns whether or not the alert will be fired on start.
	 * 
	 * @return True if the alert is set to be fired.
	 */
	public boolean getStartAlert() {
		// The mask result is non-negative, so > 0 is a plain bit test.
		return (iAlert & ALERT_START) > 0;
	}

	/**
	 * Sets the monitor to generate an alert upon the analyzed process's
	 * completion.
	 * 
	 * @param alert True or False based depending on whether this is to be set as
	 * a completion monitor.
	 */
	public void setStopAlert(boolean alert) {
		if (alert)
			iAlert |= ALERT_TERM;
		else
			iAlert &= ~ALERT_TERM;
	}

	/**
	 * Returns whether or not the alert will be fired upon on completion.
	 * 
	 * @return Returns the value of the Stop Alert flag by comparing the bit wise
	 * value.
	 */
	public boolean getStopAlert() {
		return (iAlert & ALERT_TERM) > 0;
	}

	/**
	 * Sets the monitor to generate a fail alert for the analyzed process.
	 * 
	 * @param alert True or False depending on whether the fail alert is to be
	 * set.
	 */
	public void setFailAlert(boolean alert) {
		if (alert)
			iAlert |= ALERT_FAIL;
		else
			iAlert &= ~ALERT_FAIL;
	}

	/**
	 * Returns whether or not the fail alert will be fired.
	 * 
	 * @return Returns the value of the Fail Alert flag by comparing the bit
	 * wise value.
	 */
	public boolean getFailAlert() {
		return (iAlert & ALERT_FAIL) > 0;
	}
	
	/**
	 * Sets the monitor to generate a non-reliant agent alert.
	 *
	 * @param alert Alert or not.
	 */
		
	public void setNewAgentAlert (boolean alert) {
		if (alert)
			iAlert |= ALERT_NEW_AGENT;
		else
			iAlert &= ~ALERT_NEW_AGENT;
	} 
	
	/**
	 * Returns whether or not this is a non-reliant agent alert.
	 *
	 * @return Returns the value of the New Agent Alert flag.
	 */
	public boolean getNewAgentAlert() {
		return (iAlert & ALERT_NEW_AGENT) > 0;
	}
	
	/**
	 * Enable or disable a mode for this monitor to only match on process names
	 * with exactly the text as entered in a command line.
	 * 
	 * @param commandLine true if the user is entering a command line.
	 */
	public void setCommandLineAlert( boolean commandLine ) {
		if( commandLine )
			iAlert |= ALERT_COMMAND_LINE;
		else
			iAlert &= ~ALERT_COMMAND_LINE;
	}
	
	/**
	 * Returns whether or not this is a command line alert.
	 *
	 * @return Returns the value of the command line alert flag.
	 */
	public boolean isCommandLineAlert() {
		return (iAlert & ALERT_COMMAND_LINE) > 0;
	}
	
	/**
	 * Disables all alerting for this monitor.  Defaults to adding a non-reliant
	 * agent restart alert.
	 *
	 */
	public void clearAlerts() {
		// This also clears the command-line bit, not just the start, stop and fail bits.
		iAlert = ALERT_NEW_AGENT;
	}

	/**
	 * Sets the maximum time an agent may be in a running state before the
	 * recovery alert is fired.
	 * 
	 * @param timer An integer giving the seconds to wait before firing the alert.
	 */
	public void setTimeout(int timer) {
		// Only values 0..65535 fit the 16-bit field that pack() writes.
		iTimeOut = timer;
	}

	/**
	 * Returns the maximum time this process is to take to run before the alert is
	 * to be fired.
	 * 
	 * @return The timeout interval of this process. 
	 */
	public int getTimeout() {
		return iTimeOut;
	}

	/**
	 * Sets the severity for this Alert.
	 * 
	 * @param sev The severity of this alert.
	 */
	public void setSeverity(byte sev) {
		iSeverity = sev;
	}

	/**
	 * Gets the severity of this alert.
	 * 
	 * @return The severity of this alert.	 
	 */
	public byte getSeverity() {
		return iSeverity;
	}

	/**
	 * Sets this monitor's key.
	 * 
	 * @param key	This new key.
	 */
	public void setKey(int key) {
		iKey = key;
	}

	/**
	 * Returns this monitor's key.
	 * 
	 * @return This monitor's key.
	 */
	public int getKey() {
		return iKey;
	}
	
	/**
	 * The key as a 4-byte buffer, produced with the same IntelByteBuffer encoding used for
	 * packets.
	 */
	public byte[] getKeyAsBytes() {
		IntelByteBuffer iBuf = new IntelByteBuffer(4);
		iBuf.WriteLONG(iKey);
		return (iBuf.GetBuffer());
	}
}
