/*
 * Turns numeric result codes into readable log text by lookup in two static tables: one for the
 * error status carried in an agent's response and one for return codes of the SNMP stack API. Both
 * tables are filled once in the static initializer and are only read after that, by the two lookup
 * methods. SnmpAdapter's check uses the stack table to log any result other than success.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import java.util.Hashtable;

/**
 * to translate error codes word. 
 * PDU from agent messages are in PDU_ERRORS 
 * stack API errors are in STACK_ERRORS
 */
public class SnmpMessage {
	private static final Hashtable PDU_ERRORS = new Hashtable(19);
	private static final Hashtable STACK_ERRORS;
	static {
		PDU_ERRORS.put(new Integer(0), "No error");
		PDU_ERRORS.put(new Integer(1), "Too big");
		PDU_ERRORS.put(new Integer(2), "No such name");
		PDU_ERRORS.put(new Integer(3), "Bad value");
		PDU_ERRORS.put(new Integer(4), "Read only");
		PDU_ERRORS.put(new Integer(5), "General error");
		PDU_ERRORS.put(new Integer(6), "No access");
		PDU_ERRORS.put(new Integer(7), "Wrong type");
		PDU_ERRORS.put(new Integer(8), "Wrong length");
		PDU_ERRORS.put(new Integer(9), "Wrong encoding");
		PDU_ERRORS.put(new Integer(10), "Wrong value");
		PDU_ERRORS.put(new Integer(11), "No creation");
		PDU_ERRORS.put(new Integer(12), "Inconsistent value");
		PDU_ERRORS.put(new Integer(13), "Resource unavailable");
		PDU_ERRORS.put(new Integer(14), "Commit failed");
		PDU_ERRORS.put(new Integer(15), "Undo Failed");
		PDU_ERRORS.put(new Integer(16), "Authorization Error");
		PDU_ERRORS.put(new Integer(17), "Not Writable");
		PDU_ERRORS.put(new Integer(18), "Inconsistent Name");
		// STACK_ERRORS is created inside the static block rather than at its declaration, which a
		// final static field allows as long as it is assigned exactly once here.
		STACK_ERRORS = new Hashtable(23);
		STACK_ERRORS.put(new Integer( 0), "Error concerning the API");
		STACK_ERRORS.put(new Integer( 1), "Success");
		STACK_ERRORS.put(new Integer( 2), "Allocation error");
		STACK_ERRORS.put(new Integer( 3), "Context invalid");
		STACK_ERRORS.put(new Integer( 4), "Context unknown");
		STACK_ERRORS.put(new Integer( 5), "Entity invalid");
		STACK_ERRORS.put(new Integer( 6), "Entity unknown");
		STACK_ERRORS.put(new Integer( 7), "Index invalid");
		STACK_ERRORS.put(new Integer( 8), "Noop");
		STACK_ERRORS.put(new Integer( 9), "OID invalid");
		STACK_ERRORS.put(new Integer(10), "Operation invalid");
		STACK_ERRORS.put(new Integer(11), "Output truncated");
		STACK_ERRORS.put(new Integer(12), "PDU invalid");
		STACK_ERRORS.put(new Integer(13), "Session invalid");
		STACK_ERRORS.put(new Integer(14), "Syntax invalid");
		STACK_ERRORS.put(new Integer(15), "VBL invalid");
		STACK_ERRORS.put(new Integer(16), "Mode invalide");
		STACK_ERRORS.put(new Integer(17), "Size invalid");
		STACK_ERRORS.put(new Integer(18), "Not initialized");
		STACK_ERRORS.put(new Integer(19), "Message invalid");
		STACK_ERRORS.put(new Integer(20), "HWND invalid");
		// The codes run from 0 to 20 and then jump to 99, so codes 21 to 98 have no entry.
		STACK_ERRORS.put(new Integer(99), "Other error");
	}
	/**
	* Get the message associated with the numeric PDU error code
	* @param 	code The code to translate.
	*/
	public static final String getPduMessage(int code) {
		// A code with no table entry is not an error: the lookup yields null and the text reads,
		// for example, "42 (null)".
		return code + " (" + PDU_ERRORS.get(new Integer(code)) + ")";
	}
	/**
	* Get the message associated with the numeric stack error code
	* @param 	code The code to translate.
	*/
	public static final String getStackMessage(int code) {
		// The numeric code always comes first, so the text stays readable even with no entry; for
		// example, 9 gives "9 (OID invalid)".
		return code + " (" + STACK_ERRORS.get(new Integer(code)) + ")";
	}
}
