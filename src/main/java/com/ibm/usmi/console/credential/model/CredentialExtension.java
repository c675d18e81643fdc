/*
 * Builds navigator collections of credential data from a collection id and string parameters.
 * getCollectionIds advertises the seven ids, and getCollection dispatches on the id. Four of the
 * ids build their collection from the first target element of the activation context stored in the
 * JSF session. The others either parse "name=value" parameters or take no input at all. An id that
 * matches no branch returns null, and diagnostics go to the package Log logger behind level
 * checks.
 */
package com.ibm.usmi.console.credential.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;

import javax.faces.context.FacesContext;

public class CredentialExtension extends NavModelExtensionAdapter
{
    public static final String COPYRIGHT = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";
    
    public static final String MODEL_ID = "USMI";
    public static final String ACCESSPOINTS = "ACCESSPOINTS";
    public static final String SHARED_CREDENTIALS = "SHARED_CREDENTIALS";
    public static final String USMI_CONSOLE_CREDENTIALS = "USMI_CONSOLE_CREDENTIALS";
    public static final String CREDENTIAL_TYPES = "CREDENTIAL_TYPES";
    /** Parameter expected by CREDENTIAL_TYPES */
    public static final String CREDENTIAL_TYPES_PARM = "TYPES";
    /** Parameter expected by USMI_CONSOLE_CREDENTIALS */
    public static final String AUTH_REG_ID_PARM = "AUTH_REG_ID";
    /**
     * The value differs from the constant's name, so callers must pass CONSOLE_CREDENTIALS as the
     * collection id to reach the SSO branch.
     */
    public static final String ALL_SSO_CREDENTIALS = "CONSOLE_CREDENTIALS";
    /**
     * Likewise the id value here is SYSTEM_CREDENTIALS, not the constant's name.
     */
    public static final String ALL_SYSTEM_CREDENTIALS = "SYSTEM_CREDENTIALS";
    public static final String ANY_TO_ONE_SAPS = "ANY_TO_ONE_SAPS";

    /**
     * Ids returned by getCollectionIds; each has a branch in getCollection.
     */
    private static final String[] IDS = {
                                            ACCESSPOINTS,
                                            ANY_TO_ONE_SAPS,
                                            ALL_SSO_CREDENTIALS,
                                            ALL_SYSTEM_CREDENTIALS,
                                            SHARED_CREDENTIALS,
                                        	USMI_CONSOLE_CREDENTIALS,
                                        	CREDENTIAL_TYPES
    									};

    public String[] getCollectionIds()
    {
        // Returns the shared array itself, so a caller that writes into it changes the ids every
        // later call sees.
        return IDS;
    }
    
    public INavCollection getCollection(
        String collectionId, String[] parms)
        throws NavException
    {
    	String methodName = "getCollection";
    	INavCollection collection = null;
    	
		// The level check keeps the message string from being built when FINE tracing is off.
		if (Log.logger.isEnabled(Level.FINE))
			Log.logger.trace(TraceType.NOTE, Level.FINE,
				getClass(), methodName, "Requesting Id=" + collectionId);

        // ACCESSPOINTS and ANY_TO_ONE_SAPS both yield the access point collection for the first
        // activation target.
        if (collectionId.equals(ACCESSPOINTS))
        {
            collection = getAccessPointCollection(parms);
        }
        if (collectionId.equals(ANY_TO_ONE_SAPS))
        {
            collection = getAccessPointCollection(parms);
        }
        else if (collectionId.equals(SHARED_CREDENTIALS))
        {
        	// Shared credentials take neither the parameters nor the activation context; both
        	// constructor arguments are passed as null.
        	collection = new CredentialCollection(null,null);
        }
        else if (collectionId.equals(USMI_CONSOLE_CREDENTIALS))
        {
        	// Parse parms
        	String authRegId = null;
        	// Each parameter is split at its first '=' and both sides are trimmed; entries with no
        	// '=' or starting with '=' are skipped, and a repeated AUTH_REG_ID keeps the last
        	// value, so " AUTH_REG_ID = 7 " gives "7".
        	if ((parms != null) && (parms.length > 0))
        	{
        		for (String parm : parms)
        		{
        			int eq = parm.indexOf('=');
        			if (eq > 0)
        			{
        				String name = parm.substring(0,eq).trim();
        				String value = parm.substring(eq+1).trim();
        				if (name.equals(AUTH_REG_ID_PARM))
        				{
        					authRegId = value;
        				}
        			}
        		}
        	}
        	// authRegId stays null when there are no parameters or none is named AUTH_REG_ID.
        	collection = new UsmiConsoleCredentialCollection(authRegId);
        }
        else if (collectionId.equals(ALL_SSO_CREDENTIALS))
        {
            collection = getSSOCredentialsCollection(parms);
        }
        else if (collectionId.equals(ALL_SYSTEM_CREDENTIALS))
        {
            collection = getSystemCredentialsCollection(parms);
        }
        else if (collectionId.equals(CREDENTIAL_TYPES))
        {
        	// Parse parms
        	String credentialTypes = null;
        	// Same name=value parsing, looking for TYPES; the value stays one string, so "TYPES=1
        	// 3" yields "1 3", which CredentialTypeCollection splits on spaces.
        	if ((parms != null) && (parms.length > 0))
        	{
        		for (String parm : parms)
        		{
        			int eq = parm.indexOf('=');
        			if (eq > 0)
        			{
        				String name = parm.substring(0,eq).trim();
        				String value = parm.substring(eq+1).trim();
        				if (name.equals(CREDENTIAL_TYPES_PARM))
        				{
        					credentialTypes = value;
        				}
        			}
        		}
        	}
        	// Returns directly; a null credentialTypes makes the collection list every registered
        	// type.
        	return new CredentialTypeCollection(credentialTypes);
        }

        
        // Null when the id matched no branch or a context-based helper found no target.
        return collection;
    }
    
    /**
     * Get the Access Point Collection
     * 
     * @param parms
     * @return the {@link INavCollection} for the first target in the activation context; else, null.
     */
    protected INavCollection getAccessPointCollection(String[] parms)
    {
    	String methodName = "getAccessPointCollection";
    	AccessPointCollection collection = null;
    	
    	// Reads the activation context from the current JSF session under ACTIVATION_CONTEXT_KEY;
    	// only its first target is used.
    	IUserInterfaceActivationContext context = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(
    			FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
    	List <IManageableElement> meList = context.getTargets();
    	
    	if (meList.size() > 0)
    	{    		
        	// The node made by newNode is cast to UsmiMeNode, so it must be that type for a
        	// manageable element.
        	UsmiMeNode meNode = 
        		(UsmiMeNode) UsmiAbstractCollection.newNode(meList.get(0));
        	collection = new AccessPointCollection(meNode);
    		
    	}
    	else if (Log.logger.isEnabled(Level.ERROR))
    	{
    		Log.logger.trace(TraceType.NOTE, Level.ERROR,
    	    				getClass(), methodName, "No context was provided to "
    	    				+ "populate Access Point Collection.");
    	}

    	return collection;
    }

    /**
     * Same lookup as getAccessPointCollection, but wraps the first target in an
     * SSOCredentialsCollection, or returns null with an error trace when there is none.
     */
    protected INavCollection getSSOCredentialsCollection(String[] parms)
    {
    	String methodName = "getSSOCredentialsCollection";
    	SSOCredentialsCollection collection = null;
    	
    	IUserInterfaceActivationContext context = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(
    			FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
    	List <IManageableElement> meList = context.getTargets();
    	
    	if (meList.size() > 0)
    	{    		
        	UsmiMeNode meNode = 
        		(UsmiMeNode) UsmiAbstractCollection.newNode(meList.get(0));
        	collection = new SSOCredentialsCollection(meNode);
    		
    	}
    	else if (Log.logger.isEnabled(Level.ERROR))
    	{
    		Log.logger.trace(TraceType.NOTE, Level.ERROR,
    	    				getClass(), methodName, "No context was provided to"
    	    				+ " populate SSO Credential Collection.");
    	}
        
        return collection;
    }

    /**
     * Same lookup again, producing a SystemCredentialsCollection for the first target, or null
     * with an error trace when the target list is empty.
     */
    protected INavCollection getSystemCredentialsCollection(String[] parms)
    {
    	String methodName = "getSystemCredentialsCollection";
    	SystemCredentialsCollection collection = null;
    	IUserInterfaceActivationContext context = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(
                FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
        List <IManageableElement> meList = context.getTargets();
        if (meList.size() > 0)
        {              
            UsmiMeNode meNode = 
                (UsmiMeNode) UsmiAbstractCollection.newNode(meList.get(0));
            collection = new SystemCredentialsCollection(meNode);
            
        }
        else if (Log.logger.isEnabled(Level.ERROR))
        {
            Log.logger.trace(TraceType.NOTE, Level.ERROR,
                                getClass(), methodName, "No context was provided to"
                                + " populate System Credentials.");
        }
        return collection;
    }

    
}
