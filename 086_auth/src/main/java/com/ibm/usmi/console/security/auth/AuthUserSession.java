/*
 * Represents one console login as a read-only record of session ID, login time and client address,
 * identified only by its session ID. Properties are built on request from those fields, and both
 * setters refuse every change. Ending or deleting the record looks up the live HTTP session with
 * that ID through the console navigation service and invalidates it; nothing happens when the
 * service or the session cannot be found. Equality and hash code use only the session ID, so two
 * records with the same ID match whatever their date or address.
 */
package com.ibm.usmi.console.security.auth;

import com.ibm.isclite.runtime.Constants;
import com.ibm.isclite.service.ServiceManager;
import com.ibm.isclite.service.datastore.navigation.NavigationServiceImpl;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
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
 * A console user session, tracked by its HTTP session ID.
 */
public class AuthUserSession implements IUserSession {
    
    /**
     * Full class name
     */
    private static final String CLASSNAME = AuthUserSession.class.getName();
    
    /**
     * Session ID
     */
    private String sessionId;

    /**
     * Login Date
     */
    private Date loginDate;

    /**
     * Login Address
     */
    private InetAddress loginAddress;

    /**
     * Property keys
     */
    static final String[] PROP_KEYS = { "ElementType", "UserSessionId", "LoginDate", "LoginAddress" };

    /**
     * Static logger field
     */
    protected static Logger logger = Logger.getLogger("com.ibm.usmi.console.security.auth");

    /**
     * Basic constructor
     */
    public AuthUserSession(String sessionId, Date loginDate, InetAddress loginAddress) {
        // Rejecting null keeps equals and hashCode from throwing, since both dereference
        // sessionId; login date and address may still be null.
        if (sessionId == null) throw new IllegalArgumentException("null is not valid for session ID.");
        
        this.sessionId = sessionId;
        this.loginDate = loginDate;
        this.loginAddress = loginAddress;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.security.IUserSession#endSession()
     */
    public void endSession() {
        // Invalidate the HTTP Session
        invalidateSession();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.IUsmiObject#delete()
     */
    public void delete() {
        // For a user session, delete and endSession are the same
        endSession();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.IUsmiObject#getElementType()
     */
    public String getElementType() {
        // Every instance reports the interface name rather than its own class name, and this value
        // also feeds the ElementType property.
        return IUserSession.class.getName();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.IUsmiObject#getId()
     */
    public String getId() {
        return sessionId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.security.IUserSession#getLoginAddress()
     */
    public InetAddress getLoginAddress() {
        return loginAddress;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.security.IUserSession#getLoginDate()
     */
    public Date getLoginDate() {
        return loginDate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.sysmgmt.resource.collection.IPropertyCollection#getProperties(java.util.List, java.util.Locale)
     */
    public List<Property> getProperties(List<String> IDs, Locale locale) {
        // Walks the requested IDs in order and keeps only those that getProperty resolves; a null
        // list gives an empty result. For example, the list LoginDate, Foo returns one
        // LastLoginDateProperty. The instanceof check skips non-string entries that unchecked
        // generics could slip in.
        List<Property> matchedProps = new ArrayList<Property>();
        if (IDs != null) {
            for (int i = 0; i < IDs.size(); i++) {
                Object propNameObj = IDs.get(i);
                if (propNameObj instanceof String) {
                    Property property = getProperty((String)propNameObj, locale);
                    if (property != null) matchedProps.add(property);
                }
            }
        }

        return matchedProps;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.sysmgmt.resource.collection.IPropertyCollection#getProperty(java.lang.String, java.util.Locale)
     */
    public Property getProperty(String propID, Locale locale) {
        // Only ElementType, LoginDate and LoginAddress produce a property; any other ID, or null,
        // returns null. A ResourceCollectionException from a property constructor is logged
        // through throwing and also yields null.
        Object o = null;
        try {
            if (propID != null) {
                if (propID.equals("ElementType")) {
                    o = new ElementTypeProperty(getElementType(), locale, null);
                } else if (propID.equals("LoginDate")) {
                    o = new LastLoginDateProperty(getLoginDate(), locale);
                } else if (propID.equals("LoginAddress")) {
                    o = new LastLoginAddressProperty(getLoginAddress(), locale);
                }
            }
        } catch (ResourceCollectionException exception) {
            logger.throwing(CLASSNAME, "getProperty", exception);
        }
        return (Property)o;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.sysmgmt.resource.collection.IPropertyCollection#getPropertyIDList()
     */
    public List<String> getPropertyIDList() {
        // Builds a fresh list on each call, so callers cannot change PROP_KEYS through the result.
        ArrayList<String> propList = new ArrayList<String>(PROP_KEYS.length);
        for (String key : PROP_KEYS) {
            propList.add(key);
        }
        return propList;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.sysmgmt.resource.collection.IPropertyCollection#setProperties(java.util.List)
     */
    public List<String> setProperties(List<Property> values) {
        // We can't set anything
        return new ArrayList<String>(0);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.sysmgmt.resource.collection.IPropertyCollection#setProperty(com.ibm.sysmgmt.resource.collection.Property)
     */
    public boolean setProperty(Property property) {
        // We can't set anything
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.IUsmiObject#getDescription()
     */
	public String getDescription() {
		return "";
	}

	/*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.IUsmiObject#getType()
     */
	public int getType() {
		return 1;
	}

    /**
     * Used to invalidate this user's session, ending it.
     * @return <code>true</code> if the session was invalidated; otherwise false.
     */
    private boolean invalidateSession() {
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, "invalidateSession");
    		logger.finer("sessionId: " + sessionId);
    	}
        // Stays false unless the HTTP session was found and invalidated, so false covers both a
        // missing navigation service and an unknown ID.
        boolean result = false;
        // Get a handle to our HTTP session
        HttpSession httpSession = getSession(sessionId);
        if (httpSession != null) {
            // Invalidate the HTTP session, ending it.
            httpSession.invalidate();
            result = true;
        }
    	if (logger.isLoggable(Level.FINER)) {
    		logger.finer("Exit - result: " + result);
    		logger.exiting(CLASSNAME, "invalidateSession");
    	}
        return result;
    }

    /**
     * Used to retrieve the HTTP session from the passed in session ID
     * @param sessionId the session ID
     * @return the HttpSession for the given session ID. <code>null</code> if the session ID could not be found.
     */
    private static HttpSession getSession(String sessionId) {
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, "getSession");
    	}
        // A null ID returns before the navigation service is looked up at all.
        if (sessionId == null) {
        	if (logger.isLoggable(Level.FINER)) {
        		logger.exiting(CLASSNAME, "getSession");
        	}
            return null;
        }
        NavigationServiceImpl navService = null;
        try {
            // Any Throwable from the lookup, including a failed cast, is logged at SEVERE and
            // leaves navService null, so the method returns null instead of propagating the error.
            navService = (NavigationServiceImpl)ServiceManager.getService(Constants.NAVIGATION_SERVICE);
        } catch (Throwable t) {
        	if (logger.isLoggable(Level.SEVERE)) {
            	logger.log(Level.SEVERE, "Error getting navigation service from ISC", t);
        	}
        }
        HttpSession session = null;
        if (navService != null) {
            session = navService.getSession(sessionId);
        } else {
        	if (logger.isLoggable(Level.SEVERE)) {
            	logger.severe("Error getting navigation service from ISC, navigation service was not found");
        	}
        }
    	if (logger.isLoggable(Level.FINER)) {
    		if (session == null) {
    			logger.fine("Session was not found");
    		} else {
    			logger.fine("Session was found");
    		}
    		logger.exiting(CLASSNAME, "getSession");
    	}
        return session;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {        
        if (o==null) {
            return false;
        }
        
        // Any IUserSession implementation with an equal ID counts as equal, not only
        // AuthUserSession instances.
        if (o instanceof IUserSession) {
        	IUserSession session = (IUserSession)o;
        	if (sessionId.equals(session.getId())) {
            	return true;        		
        	}
        }

        return false;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Matches equals for AuthUserSession instances, since both depend only on sessionId.
        return sessionId.hashCode();
    }

}
