package com.syrerio.twg.snmp;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGTask;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGSNMPDeviceExtension extends TWGExtension {

	/**
	 * Register the SNMP device classes by their fully-qualified class names.
	 * Throws TWGExtensionInitException if a class is not found.
	 */

    @Override
	public void InitClassRegistration() throws TWGExtensionInitException {
		// c holds the name currently being registered, so the exception message names the class
		// that failed.
		String c = "";
		try {
			c = "com.syrerio.twg.snmp.TWGSNMPDevice";
			RegisterClass(c);
			c = "com.syrerio.twg.snmp.TWGSNMPDeviceObjectFactory";
			RegisterClass(c);
		} catch (ClassNotFoundException cnf) {
			throw new TWGExtensionInitException("Class '" + c + "' not found: " + cnf);
		}
	}

	/**
	 * Remove the SNMP tasks entry if it exists.
	 */

    @Override
	public void InitClassInstances() throws TWGExtensionInitException {

		TWGTask task;
		// delete the SNMP tasks entry
		task = TWGTask.getTask("Tivoli|SNMP|SNMPTasks");
		if (task != null)
			TWGTask.deleteTask(task);
	}

    @Override
	public void InitCompletion() throws TWGExtensionInitException {

	}

	@Override
	public void TermBegin() throws TWGExtensionTermException {
	}

	@Override
	public void TermComplete() throws TWGExtensionTermException {
	}
}
