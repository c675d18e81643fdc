/*
 * Serializable record that pairs an event with the server UIDs it still has to reach and a time in
 * milliseconds, so the resending daemon can write it to a persistence file, read it back later,
 * and drop it once its age exceeds the timeout.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent2;

import java.io.Serializable;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
           "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "IBM Corp.\n\n\n")
public class  IEventPersistenceElement implements Serializable
{
    private static final long serialVersionUID = -3699825768776593658L;
    private IEvent2 ievent;
    private List<String> serverUIDList;
    private long date;
    
    public IEventPersistenceElement(IEvent2 ievent, List<String> uidList)
    {
        // When no date is given, the element is stamped with the current time.
        this(ievent, uidList, System.currentTimeMillis());
    }
    
   
    public IEventPersistenceElement(IEvent2 ievent, List<String> uidList, long date) {
        this.ievent = ievent;
        this.serverUIDList = uidList;
        this.date = date;
    }
    
    public IEvent2 getIEvent()
    {
        return ievent;
    }
    
    public List<String> getServerUIDList()
    {
        return serverUIDList;
    }
    
    public long getDate() {
    	return date;
    }
}
