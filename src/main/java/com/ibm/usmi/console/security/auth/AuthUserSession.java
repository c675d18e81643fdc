package com.ibm.usmi.console.security.auth;

import com.ibm.isclite.runtime.Constants;
import com.ibm.isclite.service.ServiceManager;
import com.ibm.isclite.service.datastore.navigation.NavigationServiceImpl;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.LastLoginAddressProperty;
import com.ibm.usmi.properties.LastLoginDateProperty;
import com.ibm.usmi.services.security.IUserSession;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpSession;

/**
 * Read-only resource view of one console HTTP session, keyed by its session id. Ending or deleting
 * it invalidates the matching HttpSession, if one is still found.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n") public
class AuthUserSession
    implements IUserSession
{
	
    private static final String CLASSNAME = AuthUserSession.class.getName();
	
    private String sessionId;              // session identifier
    private Date loginDate;                // date the session was logged in
    private InetAddress loginAddress;      // IP address the session was logged in from
	
    // Array of the property keys for this resource.  ElementType is in the
    // first slot.
    static final String[] PROP_KEYS =
    {
	    "ElementType",
	    "UserSessionId",
	    "LoginDate",
	    "LoginAddress"
    };


    protected static Logger logger = Logger.getLogger("com.ibm.usmi.console.security.auth");

	
    /**
     * Creates a new <code>AuthUserSession</code>.
     * 
     * @param sessionId    user's session identifier
     * @param loginDate    date the session was logged in
     * @param loginAddress IP address the session was logged in from
     * @throws IllegalArgumentException
     */
    public
    AuthUserSession(String sessionId, Date loginDate, InetAddress loginAddress)
    {
	// Only the id is checked, because equals compares it and getSession looks the session up by
	// it.
	if (sessionId == null)
	{
	    throw new IllegalArgumentException("null is not valid for session ID.");  //$NON-NLS-1$
	}

	this.sessionId = sessionId;
	this.loginDate = loginDate;
	this.loginAddress = loginAddress;
    }

	
	@Override
	public void endSession() {
		invalidateSession();
	}

	
	public void delete() {
		// deleting ends the session
		endSession();
	}

	
	/**
	 * Every instance reports the interface name, so ElementType is the same for all sessions.
	 */
	public String getElementType() {
		return IUserSession.class.getName();
	}

	
	@Override
	public String getId() {
		return sessionId;
	}

	
	@Override
	public InetAddress getLoginAddress() {
		return loginAddress;
	}

	
	@Override
	public Date getLoginDate() {
		return loginDate;
	}

	
	/**
	 * Keeps the order of IDs and skips non-String entries and ids that give no property. A null
	 * list gives an empty list.
	 */
	public List<Property> getProperties(List<String> IDs, Locale locale)
	{
		List<Property> matchedProps = new ArrayList<Property>();
		    
		if (IDs != null)
		{
			for (int i=0; i<IDs.size(); i++)
			{
				Object propNameObj = IDs.get(i);
				if (propNameObj instanceof String)
				{
					Property property = getProperty((String) propNameObj, locale);
					if (property != null)
						matchedProps.add(property);
				}
			}
		}
		    
		return matchedProps;
	}

	
	/**
	 * Returns null for a null id, for an id with no case below, or when building the property
	 * throws ResourceCollectionException, which is only logged.
	 */
	public Property getProperty(String propID, Locale locale)
	{
		Object o = null;
		if (propID!=null)
		{
			try
			{
				if (propID.equals("ElementType"))
					o=new ElementTypeProperty(getElementType(),locale, null);
				else if (propID.equals("LoginDate"))
					o=new LastLoginDateProperty(getLoginDate(),locale);
				else if (propID.equals("LoginAddress"))
					o=new LastLoginAddressProperty(getLoginAddress(),locale);
			} catch(ResourceCollectionException exception)
			{
				logger.throwing(CLASSNAME, "getProperty", exception);//$NON-NLS-1$
			}
		}
		return (Property)o;
	}

	
	public List<String> getPropertyIDList()
	{
		// A new list is built on each call, so callers can change it without touching PROP_KEYS.
		ArrayList<String> propList = new ArrayList<String>(PROP_KEYS.length);
		for (String key : PROP_KEYS)
			propList.add(key);
		return propList;
	}

	
	public List<String> setProperties(List<Property> values)
	{
		// we don't support changing any properties
		return new ArrayList<String>(0);
	}

	
	public boolean setProperty(Property property)
	{
		// we don't support changing any properties
		return false;
	}

	
	public String getDescription() {
		// this resource doesn't have a description
		return "";
	}

	
	public int getType()  {
		return 1;
	}
	
	//******************************* private methods *********************************
	

    /** Invalidates the session.
    * @return status of invalidateSession operation
    */
    private boolean
    invalidateSession()
    {
	if (logger.isLoggable(Level.FINER))
	{
	    logger.entering(CLASSNAME, "invalidateSession");//$NON-NLS-1$
	}

	// Returns true only when a session was found and invalidated. A missing session or navigation
	// service gives false.
	HttpSession httpSession = getSession(sessionId);  	
	boolean result = false;
	if (httpSession != null)
	{	    
	    httpSession.invalidate();  // throws IllegalStateException if already invalid  
	    result = true;
	}

	if (logger.isLoggable(Level.FINER))
	{
	    logger.finer("Exit - result: " + result); //$NON-NLS-1$
	    logger.exiting(CLASSNAME, "invalidateSession");//$NON-NLS-1$
	}
	return result;    
    }

    // Looks up the HTTP session with the given id through the ISC navigation service.
    private static HttpSession getSession(String sessionId) {
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, "getSession");//$NON-NLS-1$
    	}
    	if (sessionId == null) {
    		if (logger.isLoggable(Level.FINER)) {
    			logger.exiting(CLASSNAME, "getSession");//$NON-NLS-1$
    		}
    		return null;
    	}

    	NavigationServiceImpl navService = null;
    	try
    	{
    		// Any Throwable from the lookup is logged and treated like a missing service, so the
    		// caller gets null rather than an exception.
    		navService = (NavigationServiceImpl) ServiceManager.getService(Constants.NAVIGATION_SERVICE);
    	}
    	catch(Throwable t)
    	{
    		// Something went really wrong.
    		if (logger.isLoggable(Level.SEVERE)) {
    			logger.log(Level.SEVERE, "Error getting navigation service from ISC", t);//$NON-NLS-1$
    		}
    	}
    	
    	HttpSession session = null;
    	if (navService!=null)
    	{
    		session = navService.getSession(sessionId);
    	}
    	else
    	{
    		if (logger.isLoggable(Level.SEVERE)) {
    			logger.severe("Error getting navigation service from ISC, navigation service was not found");//$NON-NLS-1$
    		}
    	}

    	if (logger.isLoggable(Level.FINER)) {
    		if (session==null)
    		{
    			logger.fine("Session was not found");//$NON-NLS-1$
    		}
    		else
    		{
    			logger.fine("Session was found");//$NON-NLS-1$				
    		}
    		logger.exiting(CLASSNAME, "getSession");//$NON-NLS-1$
    	}
    	return session;
    }

    
    /**
     * Built from the session id alone, as equals compares only that.
     */
    @Override
    public int hashCode()
    {
        return sessionId.hashCode();
    }
    
    
    /**
     * Equality rests on the session id alone, so any IUserSession with the same id counts as
     * equal, whatever its login date or address.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        else if (o instanceof IUserSession)
        {
            IUserSession other = (IUserSession)o;
    
            // consider objects with the same id to be equal
            if (sessionId.equals(other.getId()))
            {
                return true;
            }
        }
        return false;
    }
}
