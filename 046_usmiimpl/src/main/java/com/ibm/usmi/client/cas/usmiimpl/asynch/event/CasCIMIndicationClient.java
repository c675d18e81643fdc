package com.ibm.usmi.client.cas.usmiimpl.asynch.event;

import com.ibm.usmi.client.cas.asynch.event.ICasCIMIndicationClient;
import com.ibm.usmi.client.cas.usmiimpl.CasClientPlugin;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.wbem.listener.IndicationListener;

/**
 * This code is called by the CAS CIM Listener Stub to send the indication to the Java Client Listener.
 */
public class CasCIMIndicationClient implements ICasCIMIndicationClient
{
	private static final String PLUGIN_ID = "com.ibm.usmi.client.cas";
		
	// Logger used to show messages in serverlog
	private Logger logger = Logger.getLogger(PLUGIN_ID); 
	
	/** The fully qualified class name of this class */
 	private static final String CLASSNAME = CasCIMIndicationClient.class.getName();
	
	/**
     * Unique ID of this process, derived from the service node ID.
     */
    private String LOCAL_SERVER_UID = "";
    
    public  CasCIMIndicationClient()
    {
        // LOCAL_SERVER_UID keeps its initial value if anything here fails. Long.toHexString drops
        // leading zeros: 255 gives "ff", and a negative value gives 16 digits.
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
            logger.log(Level.SEVERE, CLASSNAME + ": unable to obtain the local unique id", t);
        }    
     }
    
	/**
	 * Invoked by the CAS CIM Listener Stub by CIM Indication outflow
	 */
    public String sendCIMIndication(String url, CIMInstance indication)
    {
    
		// A null indication is not forwarded and gets the same reply as when no listener is
		// available.
		if(indication == null)
			return new String("");

		logger.log (Level.FINEST,"Get indication ...\n" + "\t" + indication.toString());
		logger.log (Level.FINEST,"Get indication url: " + url);
		
        // Forwarding indication to the CIM listener service
		IndicationListener cimListener = CasClientPlugin.getCIMListenerService();
		
		// The ID is returned only after the indication has been handed to a listener.
		if(cimListener != null)
		{	
			cimListener.indicationOccured(url, indication);
			// send the local server uid identifier to client
			return LOCAL_SERVER_UID;
		}
		
		// No listener service available, return empty string
		return new String("");
    }
}
