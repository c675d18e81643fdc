/*
 * Mutable record of one service, used as both a monitored item and a process-list item. Its
 * identifier and getPid both come from sid. getAttr exposes only the name and the status to the
 * schema. update, updated, setMTime and the tag flag support refreshing an entry from newer data,
 * as in TWGProcess.
 */
package com.syrerio.twg.procman.agent;

import com.syrerio.twg.log.TWGRas;

public class TWGService implements ProcMonItem, ProcessListItem
{
	public static final String COPYRIGHT = "\n\n"+
			"Licensed Materials - Property of Example Corp\n\n"+
			"(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\n"+
			"US Government Users Restricted Rights - Use, duplication or\n"+
			"disclosure restricted by GSA ADP Schedule Contract with\n"+
			"Example Corp.\n\n\n"; 

	private String serviceName;
	
	private int status;
	
	private long mtime;
	
	private boolean isTagged;
	
	private String command;
	
	/**
	 * A Long copy of sid, set by the full constructor and setSid. It stays null after the
	 * no-argument constructor until setSid is called.
	 */
	private Long identifier;
	
	private long sid;
	
    public TWGService(){
	super();
    }

    public TWGService(long id, String servName, int stat){
	super();
	sid = id;
	identifier = new Long(id);
	serviceName = servName;
	status = stat;
    }
    
    public String toString(){
	String outString = new String();
	outString = "service name=" + serviceName + " service status=" + status;
	return outString;
    }
    
    public Object getIdentifier() {
	    return identifier;
	}
    
    public long getPid() {
       	return sid;
    }

    public void setSid(long servID){
	    sid = servID;
	    identifier = new Long(servID);
	}
	
	/**
	 * Always returns an empty string, whatever the service.
	 */
	public String getCommand() {
		return "";
	}
	
    public void setServiceName(String servName){
	    serviceName = servName;
	}
    public String getServiceName(){
	    return serviceName;
	}

	public void setStatus(int stat){
	    status = stat;
	}

	public int getStatus(){
	    return status;
	}
    
    public void tag() {
    	isTagged = true;
    }
    
    public void untag() {
    	isTagged = false;
    }
    
    public boolean tagged() {
    	return isTagged;
    }
    
    public void setMTime(long timeStamp) {
    	mtime = timeStamp;
    }
    
    /**
     * newData must be a TWGService, or the cast throws. sid and identifier are kept, and only
     * name, status and mtime change.
     */
    public void update(long timeStamp, ProcessListItem newData) {
    	TWGService tempService = (TWGService)newData;
    	serviceName = tempService.serviceName;
    	status = tempService.status;
    	setMTime(timeStamp);
    }
    
    public boolean updated(long timeStamp) {
    	if (timeStamp < mtime) {
    		return true;
    	}
    	
    	return false;
    }

	/**
	 * Only id 2 (name, a String) and id 15 (status, widened to Long) are supported. Any other id
	 * is logged and gives null.
	 */
	public Object getAttr(int field_id) {
		switch(field_id) {
	    	case 2:
	    		return serviceName;
	    	case 15:
	    	    return new Long(status);
	    	default:
	    		TWGRas.error(32L, "TWGService.getAttr(): Unsupported Field ID " + field_id);
	    		return null;
		}
	}

    /**
     * hashCode, equals and clone all dereference serviceName, so it must be set before any of them
     * is used. sid is narrowed to int by +=.
     */
    @Override
    public int hashCode() {
    	int result = 0;
    	result += serviceName.hashCode();
    	result += status;
    	result += sid;
    	return result;
    }
    
    public boolean equals(Object obj) {
    	if (obj == null) {
    		return false;
    	}
    	
    	if (!(obj instanceof TWGService)) {
    		return false;
    	}
    	
    	TWGService service = (TWGService)obj;
    	if (!(service.serviceName.equals(serviceName)) ||
    		service.status != status ||
    		service.sid != sid) {
    		return false;
    	}
    	
    	return true;
    }
    
    /**
     * mtime and the tag flag are not copied, so the clone starts at mtime 0 and untagged.
     */
    public Object clone() {
    	TWGService cloned_obj = new TWGService();
    	cloned_obj.identifier = identifier;
    	cloned_obj.sid = sid;
    	cloned_obj.serviceName = new String(serviceName);
    	cloned_obj.status = status;
    	return cloned_obj;
    }
}
