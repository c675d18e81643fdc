package com.syrerio.twg.monitor.RmonSubSys;

/**
 * This type was created as an exception handler for methods in the Snmp Transactions
 */
public class SnmpAdapterException extends java.lang.Exception {

	/**
	 * SnmpAdapterException constructor comment.
	 */
	public SnmpAdapterException() {
		super();
	}
	/**
	 * SnmpAdapterException constructor comment.
	 * @param s java.lang.String
	 */
	public SnmpAdapterException(String s) {
		// Message only; no cause is recorded.
		super(s);
	}
	/**
	 * SnmpAdapterException constructor comment.
	 * @param s java.lang.String
	 * @param cause java.lang.Throwable
	 */
	public SnmpAdapterException(String s, Throwable cause) {
		// Keeps the underlying exception as the cause, available through getCause().
		super(s, cause);
	}
	/**
	 * SnmpAdapterException constructor comment.
	 * @param cause java.lang.Throwable
	 */
	public SnmpAdapterException(Throwable cause) {
		super(cause);
	}
}
