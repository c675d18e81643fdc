package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGService implements ProcMonItem, ProcessListItem, Cloneable {

	protected static final Logger logger = Logger.getLogger(TWGService.class.getPackage().getName());

	private String serviceName;
	private int status;
	private long mtime;
	private boolean isTagged;
	private String command;
	private Long identifier; // boxed copy of sid

	private long sid;

	/**
	 * Leaves serviceName and identifier null, so getIdentifier returns null and hashCode or equals
	 * throw until a name is set.
	 */
	public TWGService() {
		sid = 0;
	}

	/**
	 * TWG Service constructor.
	 * 
	 * @param servID
	 *            Service SID.
	 * @param servName
	 *            Service Name.
	 * @param stat
	 *            Service Status.
	 */
	public TWGService(long servID, String servName, int stat) {
		sid = servID;
		identifier = new Long(servID);
		serviceName = servName;
		status = stat;
	}

	public String toString() {
		String outString = new String();

		outString = "service name=" + serviceName + " service status=" + status;

		return outString;
	}

	/**
	 * Get the service identifier.
	 * 
	 * @return The service identifier.
	 */
	public Object getIdentifier() {
		// Always the boxed form of sid; the full constructor and setSid keep both in step.
		return identifier;
	}

	/**
	 * Get the service pid.
	 * 
	 * @return The service pid.
	 */
	public long getPid() {
		// A service uses its sid as its pid.
		return sid;
	}

	/**
	 * Set the service sid.
	 * 
	 * @param servID
	 *            The service sid.
	 */
	public void setSid(long servID) {
		sid = servID;
		identifier = new Long(servID);
	}

	/**
	 * Get the service command.
	 * 
	 * @return The service command.
	 */
	public String getCommand() {
		// Services always report an empty command.
		return "";
	}

	/**
	 * Set the service name.
	 * 
	 * @param servName
	 *            The service name.
	 */
	public void setServiceName(String servName) {
		serviceName = servName;
	}

	/**
	 * Get the service name.
	 * 
	 * @return The service name.
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 * Set the service status.
	 * 
	 * @param stat
	 *            The service status.
	 */
	public void setStatus(int stat) {
		status = stat;
	}

	/**
	 * Get the service status.
	 * 
	 * @return The service status.
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * This method tags the service.
	 */
	public void tag() {
		isTagged = true;
	}

	/**
	 * This method untags the service.
	 */
	public void untag() {
		isTagged = false;
	}

	/**
	 * Is this service tagged?
	 * 
	 * @return True if the service is tagged, false if not.
	 */
	public boolean tagged() {
		return isTagged;
	}

	/**
	 * Set the service time.
	 * 
	 * @param timeStamp
	 *            The service time.
	 */
	public void setMTime(long timeStamp) {
		mtime = timeStamp;
	}

	/**
	 * This method updates a service.
	 * 
	 * @param timeStamp
	 *            The time of the update.
	 * @param newData
	 *            The updated service.
	 */
	public void update(long timeStamp, ProcessListItem newData) {
		// newData must be a TWGService, or this throws ClassCastException. Only name and status
		// are copied; sid, identifier and tag stay as they are.
		TWGService tempService = (TWGService) newData;

		serviceName = tempService.serviceName;
		status = tempService.status;

		setMTime(timeStamp);
	}

	/**
	 * Is the service updated?
	 * 
	 * @param timeStamp
	 *            The current time.
	 * @return True if the service is updated, false if not.
	 */
	public boolean updated(long timeStamp) {
		// True only when mtime is strictly later. With mtime 100, a timeStamp of 99 gives true and
		// 100 gives false.
		if (timeStamp < mtime)
			return true;
		return false;
	}

	/**
	 * This method gets the attributes of the field Id.
	 * 
	 * @param field_id
	 *            The field Id.
	 * @return The attributes of the field Id.
	 */
	public Object getAttr(int field_id) {
		final String METHODNAME = "getAttr(field_id)";
		// Field 2 returns the name as a String and 15 returns the status boxed as a Long. Any
		// other id is logged as SEVERE and returns null.
		switch (field_id) {
		case 2:
			return serviceName;
		case 15:
			return new Long(status);
		default:
			logger.logp(Level.SEVERE, "TWGService", METHODNAME, "Unsupported Field ID " + field_id);
			return null;
		}
	}

	/**
	 * This method gets the hash code of the TWG service.
	 * 
	 * @return The hashcode of the TWG service.
	 */
	public int hashCode() {
		int result = 0;
		// The sum wraps on overflow. Only the low 32 bits of sid count, so a sid of 0x100000005
		// adds 5.
		result += serviceName.hashCode();
		result += status;
		result += (int) sid;
		return result;
	}

	/**
	 * Is the service compared to another object equal?
	 * 
	 * @param obj
	 *            The object compared to TWG service.
	 * @return True if the service equals the object, false if not.
	 */
	public boolean equals(Object obj) {
		if (obj == null)
			return false;

		// Safety check ... make sure we are the correct type!
		if (!(obj instanceof TWGService))
			return false;
		TWGService service = (TWGService) obj;
		// Throws NullPointerException if the other service has a null name.
		if (service.serviceName.equals(serviceName)
				&& (service.status == status)
				&& (service.sid == sid) )
			return true;
		return false;
	}

	/**
	 * Clone this service.
	 * 
	 * @return The cloned service.
	 */
	public Object clone() {
		final String METHODNAME = "clone()";
		TWGService cloned_obj = null;

		try {
			cloned_obj = (TWGService) super.clone();
			/*
			 * super.clone() copies the fields shallowly, so the service name
			 * is copied into a new String explicitly.
			 */
			cloned_obj.identifier = identifier;
			cloned_obj.sid = sid;
			cloned_obj.serviceName = new String(serviceName);
			cloned_obj.status = status;

		} catch (CloneNotSupportedException cloneEx) {
			logger.logp(Level.SEVERE, "TWGService", METHODNAME, "There was an error cloning the process. Exception: " + cloneEx);
		}
		// Null only if cloning failed and was logged; since the class is Cloneable, super.clone
		// does not throw here.
		return cloned_obj;
	}
}
