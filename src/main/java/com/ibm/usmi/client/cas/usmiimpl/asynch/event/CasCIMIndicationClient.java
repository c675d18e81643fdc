/*
 * Forwards a CIM indication to the listener service supplied by the plugin, and answers with a hex
 * ID of the local server. The constructor computes that ID once and stores it in LOCAL_SERVER_UID;
 * sendCIMIndication only reads it. The return value separates the cases. A null indication or a
 * missing listener gives an empty string. A server not in state 3 gives null. Otherwise the
 * indication is forwarded and the method returns the ID.
 */
package com.ibm.usmi.client.cas.usmiimpl.asynch.event;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.asynch.event.ICasCIMIndicationClient;
import com.ibm.usmi.client.cas.usmiimpl.CasClientPlugin;
import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.wbem.listener.IndicationListener;

/**
* <b>Usage</b>: see factory and ICasCIMIndicationClient
*
*/
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 " +
		"All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure " +
		"restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CasCIMIndicationClient implements ICasCIMIndicationClient {
	  private static final String  PLUGIN_ID  = "com.ibm.usmi.client.cas";

	    private Logger          logger          = Logger.getLogger("com.ibm.usmi.client.cas.usmiimpl.asynch.event");

	    private static final String  CLASSNAME       = CasCIMIndicationClient.class.getName();

	    //Local UID of this TWG Server
	    private String LOCAL_SERVER_UID = "";
	    
	    public CasCIMIndicationClient() {
	    	try{
	    		//initialize UID for local server:
	    		byte[] uidarray = ServiceNode.LocalUniqueID();
	    		// Reads a long from the start of the unique ID bytes and writes it as unpadded
	    		// lowercase hex, so the value 255 gives "ff". If either call fails, the field
	    		// keeps its empty default, and later successful forwards return an empty string.
	    		LOCAL_SERVER_UID = Long.toHexString(IntelByteBuffer.ReadLong64(uidarray,0));
	    	}
	    	catch (ServiceNodeException sne) {
	    		sne.printStackTrace();
	    	} catch (Throwable t) {
	    		logger.log(Level.SEVERE, CLASSNAME + ": unable to obtain the local unique id", t);
	    	}
	    	    	
	    }

	    /**
	     * @see ICasCIMIndicationClient#sendCIMIndication(String , CIMInstance)
	     */
	    public String sendCIMIndication(String url, CIMInstance indication) {
	        if (indication == null)
	            // No indication -> return empty ID
	            return new String("");
	        //indications are only forwarded in server state 3
	        if (TWGServer.getInstance().getServerState() != 3) {
	            // Null, not empty, signals that the server state check failed. The null-indication
	            // check runs first, so a null indication gives an empty string in any state.
	            return null;
	        }

	        if (logger.isLoggable(Level.FINEST)) {
	        	logger.log(Level.FINEST,"Get indication ..." + "\n\t"
	                    + indication.toString());
	        	logger.log(Level.FINEST,"Get indication url: "+ url);
	        }

	        IndicationListener cimListener = CasClientPlugin.getCIMListenerService();
	        //Forward indication to cim listener
	        if (cimListener!=null){
	        	cimListener.indicationOccured(url, indication);
	        	// Return local server uid
	        	return LOCAL_SERVER_UID;
	        }	        
	        
	        return new String("");
	    }
}
