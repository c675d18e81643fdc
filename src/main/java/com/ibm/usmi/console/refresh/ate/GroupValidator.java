package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * The class which contains the logic to check if a user exists in a group using
 * the appropriate validation deployed class.
 */
public class GroupValidator 
{
    // ----------------------------- Debug Support ------------------------------------

    public static final String COPYRIGHT = "Licensed Materials - Property of Acme Software - 5724-I01 - " +
    									   "(C) Copyright Acme Software 2003.  All Rights Reserved. - " +
    									   "US Government Users Restricted Rights - " +
    									   "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    // set up logging environment
    protected static Log coreLogger = ActionTaskParser.coreLogger;
    /**
     * Static, so it is shared by every GroupValidator and every request, keyed by validator class
     * name. Only instances that implement IValidator are stored, so any other result is created
     * again on each call.
     */
    public static Hashtable validators = new Hashtable();

    // ----------------------------- Storage ------------------------------------

    /**
     * The name of the group required for this validator
     */
    private String groupName;

    /**
     * The class responsible for this group validation
     */
    private String className;

    /**
     * Cached Lookup of Groups by Logged in User 
     */
    Map cachedGroups = Collections.synchronizedMap(new HashMap());

    // ----------------------------- Constructors ------------------------------------

    public GroupValidator()
    {
        groupName = null;
        className = null;
    }

    // ----------------------------- Instance Methods ------------------------------------

    public void addGroup(String groupName)
    {
        // Replaces any earlier name rather than adding to it, so one validator checks exactly one
        // group.
        this.groupName = groupName;
    }

    public void addClassName(String className)
    {
        // Must be set before isUserInGroup. Hashtable.get with a null key throws
        // NullPointerException.
        this.className = className;
    }

    /**
     * Determine if the provided user is in the provided group.
     * @param request The parameters and session information of the user
     */
    public boolean isUserInGroup(PortletRequest request)
    {
        final String methodName = "isUserInGroup";

        boolean inGroup = false;

        Object validatorInstance;

        Object validatorInst = validators.get(className);
        // May be null for an unauthenticated request. The synchronized HashMap accepts a null key,
        // so those results are cached under null.
        String userName = request.getRemoteUser();

        if (validatorInst == null)
        {
            // create the validator and execute the request
            validatorInstance = null;

            // proceed to create the class from it's name
            try {
                // Resolved through the defining class loader of GroupValidator.
                Class validator = Class.forName(className);

                // The validator class needs an accessible no-argument constructor.
                validatorInstance = validator.newInstance();
            }
            catch (ClassNotFoundException ex)
            {
                // Load errors are traced; validatorInstance stays null and the check then fails with
                // IllegalStateException.
                coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
            }
            catch (InstantiationException ex)
            {
                coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
            }
            catch (IllegalAccessException ex)
            {
                coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
            }

            if (validatorInstance instanceof IValidator)
            {
                // cache the validator instance for future use
                validators.put(className, validatorInstance);                
            }
            
            if (validatorInstance == null)
            {
                throw new IllegalStateException("Validator class could not be created: " + className);
            }

            // The lookup and the put are separate steps, so two threads may each create an
            // instance, and the last put is kept.
            inGroup = checkInCache(request, userName, validatorInstance);
        }
        else
        {
            inGroup = checkInCache(request, userName, validatorInst);            
     
        }

        return inGroup;
    }

    /**
     * Determine if the provided user is in the provided group.
     * @param request The parameters and session information of the user
     */
    public boolean isUserInGroup(HttpServletRequest request)
    {
        final String methodName = "isUserInGroup";

        boolean inGroup = false;

        Object validatorInstance;

        // Same lookup and creation as the portlet variant, sharing the same static validators
        // table.
        Object validatorInst = validators.get(className);

        String userName = request.getRemoteUser();

        if (validatorInst == null)
        {
            // create the validator and execute the request
            validatorInstance = null;

            // proceed to create the class from it's name
            try {
                Class validator = Class.forName(className);

                validatorInstance = validator.newInstance();
            }
            catch (ClassNotFoundException ex)
            {
                coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
            }
            catch (InstantiationException ex)
            {
                coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
            }
            catch (IllegalAccessException ex)
            {
                coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
            }

            if (validatorInstance instanceof IValidator)
            {
                // cache the validator instance for future use
                validators.put(className, validatorInstance);                
            }
            
            if (validatorInstance == null)
            {
                throw new IllegalStateException("Validator class could not be created: " + className);
            }

            inGroup = checkInCache(request, userName, validatorInstance);            
         }
        else
        {
            inGroup = checkInCache(request, userName, validatorInst);
        }

        return inGroup;
    }

    /**
     * Check in cache under the loggedInUserName and in cache under the
     * targetGroupName has to check if the checkResult has already been retrieved from
     * IValidator.
     */
    
    public boolean checkInCache(PortletRequest request, String userName, Object validatorInstance)
    {
        boolean inGroup = false;
        // Entries never expire, so each user's result lasts as long as this GroupValidator, and
        // later membership changes are not seen.
        if (cachedGroups.containsKey(userName))
        {
        	// The inner Hashtable rejects null keys, so a null groupName throws
        	// NullPointerException here.
        	Hashtable groupsCheck = (Hashtable) cachedGroups.get(userName);
            if (groupsCheck.containsKey(groupName))
            {
            	// return the prior check value
            	inGroup = ((Boolean) groupsCheck.get(groupName)).booleanValue();
            } else 
            {
		        // invoke the validator instance
		        inGroup = ((IValidator) validatorInstance).isUserInGroup(request, groupName);
		        
		        // add the check into existing group refernece
		        groupsCheck.put(groupName, new Boolean(inGroup));
		        
		        // re-insert into global map
		        cachedGroups.put(userName, groupsCheck);   
            }
        } else 
        {
            // invoke the validator instance
            inGroup = ((IValidator) validatorInstance).isUserInGroup(request, groupName);
        	
            // add the check into new reference
            Hashtable groupsCheck = new Hashtable();
            // Stored only after the validator returns, so a validator exception caches nothing.
            groupsCheck.put(groupName, new Boolean(inGroup));
        	
            // insert into global map
	        cachedGroups.put(userName, groupsCheck);      
        	
        }
        return inGroup;
	}
    
    /**
     * Check in cache under the loggedInUserName and in cache under the
     * targetGroupName has to check if the checkResult has already been retrieved from
     * IValidator.
     */
    public boolean checkInCache(HttpServletRequest request, String userName, Object validatorInstance)
    {

        boolean inGroup = false;
        // Shares cachedGroups with the portlet variant, so a result found through one request type
        // is returned for the other.
        if (cachedGroups.containsKey(userName))
        {
        	Hashtable groupsCheck = (Hashtable) cachedGroups.get(userName);
            if (groupsCheck.containsKey(groupName))
            {
            	// return the prior check value
            	inGroup = ((Boolean) groupsCheck.get(groupName)).booleanValue();
            } else 
            {
		        // invoke the validator instance
		        inGroup = ((IValidator) validatorInstance).isUserInGroup(request, groupName);
		        
		        // add the check into existing group refernece
		        groupsCheck.put(groupName, new Boolean(inGroup));
		        
		        // re-insert into global map
		        cachedGroups.put(userName, groupsCheck);   
            }
        } else 
        {
            // invoke the validator instance
            inGroup = ((IValidator) validatorInstance).isUserInGroup(request, groupName);
        	
            // add the check into new reference
            Hashtable groupsCheck = new Hashtable();
            groupsCheck.put(groupName, new Boolean(inGroup));
        	
            // insert into global map
	        cachedGroups.put(userName, groupsCheck);      
        	
        }
		return inGroup;
	}
}
