/*
 * Holds a named resource with an optional description and a list of protocol names that is kept
 * free of duplicates; getDescription and getType both return that same description.
 */
package com.ibm.usmi.console.inventory;

import java.util.ArrayList;

public class Resource {

    private String resourceName = null;
	private String resourceDescription = null;
	private ArrayList protocolType = null;

	public Resource(String _resourceName){
		resourceName = _resourceName;
		protocolType = new ArrayList();
	}
	
	
	/**
	 * The name is added only when the list holds no equal entry, so adding "SNMP" twice leaves one
	 * "SNMP"; this relies on the list set up by the constructor or passed to setProtocolType.
	 */
	void addProtocol(String _protocolName){
		if(!protocolType.contains(_protocolName)) {
			protocolType.add(_protocolName);
		}
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}


	public ArrayList getProtocolType() {
		return protocolType;
	}


	public void setProtocolType(ArrayList protocolType) {
		this.protocolType = protocolType;
	}


	public String getResourceDescription() {
		return resourceDescription;
	}


	public void setResourceDescription(String resourceDescription) {
		this.resourceDescription = resourceDescription;
	}
	
	
	public String getDescription(){
		return resourceDescription;
	}
	
	public String getType(){
		return resourceDescription;
	}
	
	
	
	
}
