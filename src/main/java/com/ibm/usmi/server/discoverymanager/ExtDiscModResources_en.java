/*
 * Holds English text identical to the base ExtDiscModResources bundle. ResourceBundle.getBundle
 * returns this class for English locales and uses the base class only for other locales with no
 * matching sibling. Because the two tables carry the same wording, an edit to a message must be
 * made in both classes, or English and default users will see different text.
 */
package com.ibm.usmi.server.discoverymanager;

import java.util.ListResourceBundle;

/**
 * This class contains the resource keys and messages for log messages.
 */
public class ExtDiscModResources_en extends ListResourceBundle {
    public final static String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Names this class with its _en suffix; it must be kept in step with the class name.
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.server.discoverymanager.ExtDiscModResources_en";
	
	/**
	 * Key values shared with each other locale class; renaming one here alone breaks the lookup
	 * for that message.
	 */
	public final static String ATKEXT_RUNSON_ERROR = "ATKEXT_RUNSON_ERROR";
	public final static String ATKEXT_CAS_CONNECT = "ATKEXT_CAS_CONNECT";
	public final static String ATKEXT_CAS_HANDSHAKE = "ATKEXT_CAS_HANDSHAKE";
	public final static String ATKEXT_LOCAL_CAS_DOWN = "ATKEXT_LOCAL_CAS_DOWN";

	/**
	 * Each row is a key from above followed by its message, which takes a single {0} argument.
	 */
	private final static Object[][] CONTENTS = {
	    {ATKEXT_RUNSON_ERROR, "ATKEXT001E The Operating System \"{0}\" does not have a runsOn relationship to a Server. The reported inventory data might be incomplete. Verify the connection between the management server and the managed resource."},
	    {ATKEXT_CAS_CONNECT, "ATKEXT002E Managed resource \"{0}\" lost the CAS connection. The reported inventory data might be incomplete. Verify the connection between the management server and the managed resource, and verify that Common Agent is running on the managed resource. Next, collect the inventory again."},
	    {ATKEXT_CAS_HANDSHAKE, "ATKEXT003E The CAS connection with \"{0}\" was not initialized. The reported inventory data might be incomplete. Verify the connection between the management server and the managed resource, and verify that Common Agent is running on the managed resource. Next, collect the inventory again."},
	    {ATKEXT_LOCAL_CAS_DOWN, "ATKEXT004E The local CAS service is unavailable. The reported inventory data might be incomplete. Verify that the local CAS service is running, then collect inventory again. For more information, see Restarting Common Agent."},
	    
    };

  
    /**
     * Return resources.
     *
     * @see java.util.Locale
     * @see java.util.ListResourceBundle 
	 * @return Object[][] The list of resource names and values.
     */
	public Object[][] getContents() {
		return CONTENTS;
    }


}
