package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""")

public class Requirement extends AlternativeContainer {

	/**
	 * Defaults to the single operation "update". The getter returns this same array, so a caller's
	 * change to its elements shows here.
	 */
	private String [] m_operations = {"update"}; //default operations to "update"
	
	/**
	 * @return Returns the operations.
	 */
	public String[] getOperations() {
		return m_operations;
	}
	
	/**
	 * @param operations The operations to set.
	 */
	public void setOperations(String[] operations) {
		m_operations = operations;
	}
}
