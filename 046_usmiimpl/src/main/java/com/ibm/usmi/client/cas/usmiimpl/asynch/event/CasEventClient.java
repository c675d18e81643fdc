package com.ibm.usmi.client.cas.usmiimpl.asynch.event;

import com.ibm.usmi.client.cas.asynch.event.ICasEventClient;
import com.ibm.usmi.client.cas.usmiimpl.CasClientPlugin;
import com.ibm.usmi.services.events.IEvent;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This code is called by the CAS Java C Sender Stub to send the IEvent to the Java Event Offer System.
 */
public class CasEventClient implements ICasEventClient
{
	private static final String PLUGIN_ID = "com.ibm.usmi.client.cas";
		
	// Logger used to show messages in serverlog
	private Logger logger = Logger.getLogger(PLUGIN_ID); 
	
	/** The fully qualified class name of this class */
 	private static final String CLASSNAME = CasEventClient.class.getName();
	
	/**
     * Unique ID of this process, derived from the service node ID.
     */
    private String LOCAL_SERVER_UID = "";
	
    public  CasEventClient()
    {
		logger.entering(CLASSNAME, "==> Cas Event Client()");
		
		logger.exiting (CLASSNAME, "<== Cas Event Client()");
		
        // The ID is derived the same way as in CasCIMIndicationClient, so both report the same
        // value for this process.
        try
        {
        	// Obtain the local unique id for the java client
            byte uidarray[] = ServiceNode.LocalUniqueID(); 
            // Read the id as a long and keep it as a hexadecimal string.
            LOCAL_SERVER_UID = Long.toHexString( IntelByteBuffer.ReadLong64(uidarray, 0) );
        }
        catch (ServiceNodeException sne)
        {
            sne.printStackTrace();
        }
        catch (Throwable t)
        {
            logger.logp(Level.SEVERE, CLASSNAME, "CasEventClient()", "Unable to obtain the local unique id", t);
        }    
     }
	
	/**
	 * Invoked by the CAS Java C Sender Stub in order to send the IEvent to Event Offer System 
	 */
    public boolean sendEvent(IEvent event)
    {
		// Logged at SEVERE on every call, so each event shows up under default log levels.
		logger.logp(Level.SEVERE, CLASSNAME, "<==> sendEvent", "Receiving event : "+event);
		
		// A null event is not queued and returns false.
		if(event == null)
			return false;

        // Forwarding event to asynchronous event service
        CasClientPlugin.getEventService().queueEvent(event);

        // true only means the event was passed to queueEvent.
        return true;
    }
    
    /**
     * Similar to sendEvent(IEvent) method, but also returns a string that identifies this java client 
     * in order to guarantee that the c client knows which java client dispatched the event 
     */ 
    public String sendEvent2(IEvent event)
    {
		logger.logp(Level.SEVERE, CLASSNAME, "<==> sendEvent2", "Receiving event : "+event);
		
		// A null event is not queued and gets an empty string instead of the ID.
		if(event == null)
			return new String("");

        // Forwarding event to asynchronous event service
        CasClientPlugin.getEventService().queueEvent(event);

        // send the local server uid identifier to client
        return LOCAL_SERVER_UID;
    }
}
