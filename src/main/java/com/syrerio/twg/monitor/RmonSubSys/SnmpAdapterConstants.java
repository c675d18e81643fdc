/*
 * Shared codes for SnmpAdapter: the status values it stores in its return status and compares
 * against, the type selectors its stat factory switches on, and the timeout and retry values that
 * setDevice applies to each agent address.
 */
package com.syrerio.twg.monitor.RmonSubSys;

/**
 * Constants for the SnmpAdapter Class and for testing.
 */
public interface SnmpAdapterConstants {

	final byte SUCCESS = 0;
	final byte PROGRAM_LIMIT = 1;
	final byte PROGRAM_ERROR = 2;
	/**
	 * Two separate result spaces: PDU_SUCCESS is 0 like SUCCESS, while STACK_SUCCESS is 1, the
	 * stack return code that SnmpMessage lists as "Success".
	 */
	final byte PDU_SUCCESS = 0, STACK_SUCCESS = 1;
	final byte STRING = 10;
	final byte OCTET = 11;
	final byte INT = 12;
	final byte UINT = 13;
	final byte GAUGE = 14;
	final byte ULONG = 15;
	final byte OID = 16;
	final byte UNKNOWN = 19;
	final long INT_SIZE = 0x100000000L;
	
	final int TIMETICKS_PER_SEC = 100;

	final byte TIMEOUT = 20;
	final byte INITIALIZING = 21;
	final byte NULL_RESPONSE_PDU = 22;
	final byte PDU_MAKE_ERROR = 23;
	final byte PDU_ERROR = 24;
	final byte PDU_FAILURE = 25;
	final byte NULL_DATA = 26;
	final byte OID_ERROR = 27;
	final byte DEVICE_ERROR = 28;
	final byte PDU_INVALID = 29;
	final byte PDU_EMPTY = 30;
	
	/**
	 * 500 hundredths is 5 seconds.
	 */
	final int WAIT_TIME = 500; // timeout in 1/100ths of a sec
	final int RETRIES = 4;



} // interface
