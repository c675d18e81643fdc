/*
 * Passes service registrations and removals straight to ServiceLocation, and first flattens a
 * Service's attributes into parallel tag and value lists.
 */
package com.ibm.usmi.services.slp.service;

import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.syrerio.twg.engine.slp.ServiceLocation;

import java.util.List;
import java.util.Vector;

public class ServiceAgentImpl implements IServiceAgent {

	public void addService(String servicetype, List tagsList, List valuesList) {
		ServiceLocation.addService(servicetype, tagsList, valuesList);
	}

	public void addService(Service service) {
		String servicetype = service.getServiceType();
		Vector tagsList    = new Vector();
		Vector valuesList  = new Vector();
		
		Attribute[] attrs = service.getAttributes();
		if (attrs != null) {
			for (int i = 0; i < attrs.length; i++) {
				// Null entries are skipped, so both lists stay the same length and index i of each
				// forms one tag/value pair.
				if (attrs[i] != null) {
					tagsList.addElement(attrs[i].getTag());
					valuesList.addElement(attrs[i].getValue());
				}
			}
		}
		
		ServiceLocation.addService(servicetype, tagsList, valuesList);
	}

	public void removeService(String servicetype, String host, int port) {
		// Removal goes through the ServiceAgent that ServiceLocation supplies.
		com.syrerio.twg.engine.slp.ServiceAgent serviceagent = ServiceLocation.getServiceAgent();
		serviceagent.removeService(servicetype, host, port);
	}
}
