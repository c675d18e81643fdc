/*
 * Queues events on the plugin's event service while the server is in state 3. It has three entry
 * points that differ in argument type and in how they report the outcome. Each one tests for a
 * null event first, then checks the server state, and only then queues, so nothing is queued
 * outside state 3. sendEvent answers with a boolean. sendEvent2 and sendEvent3 answer with the
 * local server ID, with an empty string for a null event, or with null for the wrong state.
 */
package com.ibm.usmi.client.cas.usmiimpl.asynch.event;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.asynch.event.ICasEventClient;
import com.ibm.usmi.client.cas.usmiimpl.CasClientPlugin;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEvent2;
import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <b>Usage</b>: see factory and ICasEventClient
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 " +
		"All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure " +
		"restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CasEventClient implements ICasEventClient {
    private static final String  PLUGIN_ID  = "com.ibm.usmi.client.cas";

    private Logger          logger          = Logger.getLogger("com.ibm.usmi.client.cas.usmiimpl.asynch.event");

    private static final String  CLASSNAME       = CasEventClient.class.getName();

    //Local UID of this TWG Server
    private String LOCAL_SERVER_UID = "";
    
    public CasEventClient() {
        logger.entering(CLASSNAME, "==> Cas Event Client()");

        logger.exiting(CLASSNAME, "<== Cas Event Client()");
        try{
    		//initialize UID for local server:
    		byte[] uidarray = ServiceNode.LocalUniqueID();
    		// Hex form of a long read from the start of the local unique ID. If this fails, the
    		// field stays empty, so sendEvent2 and sendEvent3 then return empty strings even after
    		// they queue the event.
    		LOCAL_SERVER_UID = Long.toHexString(IntelByteBuffer.ReadLong64(uidarray,0));
    	}
    	catch (ServiceNodeException sne) {
    		sne.printStackTrace();
    	} catch (Throwable t) {
    		logger.logp(Level.SEVERE, CLASSNAME, "CasEventClient()", "Unable to obtain the local unique id", t);
    	}
    	
    }

    /**
     * @see ICasEventClient#sendEvent(IEvent)
     */
    public boolean sendEvent(IEvent event) {
        logger.logp(Level.FINER, CLASSNAME, "<==> sendEvent", "Receiving event : " + event);

        if (event == null)
            // No event -> return false
            return false;
        //events are only queued in server state 3
        if (TWGServer.getInstance().getServerState() != 3) {
            // Here false covers both a null event and the wrong server state, so callers of this
            // method cannot tell the two apart. sendEvent2 can, because it returns an empty string
            // for one and null for the other.
            return false;
        }
        CasClientPlugin.getEventService().queueEvent(event);

        return true;
    }
    /**
     * @see ICasEventClient#sendEvent2(IEvent)
     */
    public String sendEvent2(IEvent event) {
    	logger.logp(Level.FINER, CLASSNAME, "<==> sendEvent2", "Receiving event : " + event);

        if (event == null)
            // No event -> return an empty string
            return new String("");
        if (TWGServer.getInstance().getServerState() != 3) {
            return null;
        }
        CasClientPlugin.getEventService().queueEvent(event);

        // return UID of sending TWG Server
        return LOCAL_SERVER_UID;
    }

    /**
     * @see ICasEventClient#sendEvent3(IEvent2)
     */
    public String sendEvent3(IEvent2 event) {
    	logger.logp(Level.FINER, CLASSNAME, "<==> sendEvent2", "Receiving event : " + event);

        if (event == null)
            // No event -> return an empty string
            return new String("");
        if (TWGServer.getInstance().getServerState() != 3) {
            return null;
        }
        // Hands the IEvent2 to the same event service queueEvent call used by the other two
        // methods, so all three feed one queue.
        CasClientPlugin.getEventService().queueEvent(event);

        // return UID of sending TWG Server
        return LOCAL_SERVER_UID;
    }
}
