/*
 * Holds one discovery request and its live status: target addresses, resource types, an id and a
 * BasicDiscoveryStatusListener. The status getters delegate to the listener, so
 * DiscoverJSONMarshaller sees whatever the latest callback stored. setId stores the id URL-encoded
 * and getDecodedId decodes it, while the four-argument constructor stores it unchanged. The two
 * add methods create their list on first use and skip exact duplicates, and addListener keeps only
 * the first listener set.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = { "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved." +
"\n\nUS Government Users Restricted Rights - Use, duplication or" +
"\ndisclosure restricted by GSA ADP Schedule Contract with" +
"\nExample Corp." +
"\n\n\n" })

public class DiscoverInfo {

	private static final String CLASSNAME = DiscoverInfo.class.getName();

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic");

	// Stored as given by the four-argument constructor but URL-encoded by setId; getId returns
	// whichever form was stored.
	private String id;

	// Lists passed to the constructors are kept by reference, so the add methods also change the
	// caller's list.
	private List<String> ipaddress = null;

	private List<String> resourceTypes = null;
	
	private BasicDiscoveryStatusListener listener = null;
	

	// Leaves id and listener null; the status getters need a listener added before they are
	// called.
	public DiscoverInfo(List<String> ipaddress,	List<String> resourceTypes) {
		this.ipaddress = ipaddress;
		this.resourceTypes = resourceTypes;
	}	

	public DiscoverInfo(String id, List<String> ipaddress, List<String> resourceTypes,	BasicDiscoveryStatusListener listener) {
		this.id = id;
		this.ipaddress = ipaddress;
		this.resourceTypes = resourceTypes;
		this.listener = listener;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		try {
			// URLEncoder turns e.g. "a b/c" into "a+b%2Fc"; if the exception is thrown, the id
			// keeps its previous value.
			this.id = URLEncoder.encode(id,"UTF-8");
		} catch (UnsupportedEncodingException ex) {
			logger.logp(Level.SEVERE, CLASSNAME, "setId", ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the URL-decoded id
	 */
	public String getDecodedId() {
		String decodedID = null;
		try {
			// Reverses setId, so "a+b%2Fc" gives "a b/c"; an id stored raw by the constructor is
			// decoded too, so a "+" in it comes back as a space.
			decodedID = URLDecoder.decode(this.id,"UTF-8");
		} catch (UnsupportedEncodingException ex) {
			logger.logp(Level.SEVERE, CLASSNAME, "getDecodedId", ex.getLocalizedMessage(), ex);
		}
		return decodedID;
	}
	

	/**
	 * @return the ipaddress
	 */
	public List<String> getIpaddress() {
		return ipaddress;
	}

	/**
	 * @return the resourceTypes
	 */
	public List<String> getResourceTypes() {
		return resourceTypes;
	}

	

	/**
	 * @return the lastUpdated
	 */
	public long getLastUpdated() {
		// Needs a listener; this getter and the two below read its values at call time, not a
		// snapshot.
		return listener.getLastUpdated();
	}

	/**
	 * @return the listener
	 */
	public IDiscoveryStatusListener getListener() {
		return listener;
	}

	/**
	 * @return the progressPercent
	 */
	public int getProgressPercent() {
		return listener.getProgressPercent();
	}

	/**
	 * @return the completionstatus
	 */
	public int getCompletionstatus() {
		return listener.getCompletionstatus();
	}

	// Creates a list with capacity 10 on first use; contains uses equals, so exact repeats are
	// only logged at FINE, while values differing in case or spacing are both kept.
	public void addToResourceTypeList(String resourceType) {
		if (null == resourceTypes){
			resourceTypes = new ArrayList<String>(10);
		}
		if (!resourceTypes.contains(resourceType)){
			resourceTypes.add(resourceType);
		} else if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, CLASSNAME, "addToResourceTypeList", "ResourceType "+resourceType+" already exist");
		}
	}

	// Same rule as addToResourceTypeList, applied to the address list.
	public void addToIPAddressList(String ip) {
		if (null == ipaddress){
			ipaddress = new ArrayList<String>(10);
		}
		if (!ipaddress.contains(ip)){
			ipaddress.add(ip);
		} else if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, CLASSNAME, "addToIPAddressList", "IPAddress "+ip+" already exist");
		}
	}

	// The first call while no listener is set wins and returns true, and later calls return false
	// and keep the existing one. Passing null while none is set also returns true but leaves the
	// field null.
	public boolean addListener(BasicDiscoveryStatusListener listener) {
		boolean listenerAdded = false;
		if (null == this.listener){
			this.listener = listener;
			listenerAdded= true;
		} else {
			listenerAdded= false;
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, "addListener", "listener "+listener.toString()+" already exist");
			}
		}
		return listenerAdded;
	}
	

	// Includes the listener's hash, which covers its progress, status and time, so this value
	// changes whenever a status callback arrives.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((ipaddress == null) ? 0 : ipaddress.hashCode());
		result = prime * result + ((listener == null) ? 0 : listener.hashCode());
		result = prime * result + ((resourceTypes == null) ? 0 : resourceTypes.hashCode());
		return result;
	}

	// Compares id, both lists and the listener null-safely; list equality depends on element
	// order.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DiscoverInfo other = (DiscoverInfo) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (ipaddress == null) {
			if (other.ipaddress != null)
				return false;
		} else if (!ipaddress.equals(other.ipaddress))
			return false;
		if (listener == null) {
			if (other.listener != null)
				return false;
		} else if (!listener.equals(other.listener))
			return false;
		if (resourceTypes == null) {
			if (other.resourceTypes != null)
				return false;
		} else if (!resourceTypes.equals(other.resourceTypes))
			return false;
		return true;
	}

	
	
	

}
