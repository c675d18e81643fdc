/*
 * Maps a CIM profile name to a provider object for one managed element. Four fixed names get
 * built-in providers, and any other name goes to helpers registered from outside. The one shared
 * instance keeps those helpers in a map that addProviderHelper fills; ProviderHelperListener calls
 * it. For Record Log and Power State Management, getCIMProfileProvider first runs
 * checkProfileSupport. That calls isSupported, which finds the element and asks the resource
 * caching service for references to the profile's resources. An unsupported profile raises an
 * exception before any provider is built.
 */
package com.ibm.sysmgt.cimprofile.impl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.sysmgt.cimprofile.DefaultCIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderHelper;
import com.ibm.sysmgt.cimprofile.IProfileProvider;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;
import com.ibm.sysmgt.cimprofile.exception.InvalidCIMProfileException;
import com.ibm.sysmgt.cimprofile.exception.ProfileNotSupportedException;
import com.ibm.sysmgt.cimprofile.exception.ProfileProviderNotFoundException;
import com.ibm.sysmgt.cimprofile.impl.lightpath.LightpathProvider;
import com.ibm.sysmgt.cimprofile.impl.powerstatemgt.PowerStateProvider;
import com.ibm.sysmgt.cimprofile.impl.recordlog.RecordLogProvider;
import com.ibm.sysmgt.cimprofile.impl.simpleidentitymgt.SimpleIdentityMgtProvider;
import com.ibm.sysmgt.cimprofile.util.CIMProfileUtility;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides a default implementation of the ICIMProfileProviderFactory interface.
 * 
 * 
 */
@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
    public class CIMProfileProviderFactory extends DefaultCIMProfileProviderFactory {
	
	
	/**
	 * Built once when the class loads, so every caller of getInstance shares this object and its
	 * helper map.
	 */
	private static ICIMProfileProviderFactory instance = new CIMProfileProviderFactory();

	private final Logger logger = Logger.getLogger(CIMProfileCoreActivator.getPLUGIN_ID());
	private final String CLASS_NAME = CIMProfileProviderFactory.class.getName();

	/**
	 * Helpers are keyed by their runtime class name, so a second helper of the same class replaces
	 * the first. HashMap gives no fixed order of values, so when several helpers could serve a
	 * profile, which one answers first is not defined.
	 */
	private HashMap<String, ICIMProfileProviderHelper> helperMap = new HashMap<String, ICIMProfileProviderHelper>();


	/**
	 * Private constructor to enforce singleton pattern.
	 * 
	 */
	private CIMProfileProviderFactory() {
		super();
	}

	/**
	 * Method to retrieve the single instance of this class.
	 * 
	 * @return The single instance of this class
	 */
	public static ICIMProfileProviderFactory getInstance() {
		return instance;
	}

	@Override
	/**
	 * Method to retrieve a profile provider without supplying a IUsmiCimClient
	 */
	public IProfileProvider getCIMProfileProvider(long moid, CimProfile profile) throws CIMProfileException {
		// A null client makes the Indicator LED branch below use the one-argument
		// LightpathProvider constructor; the other branches ignore the client.
		return getCIMProfileProvider(moid, profile, null);
	}
	
	/**
	 * Method to retrieve a profile provider
	 * 
	 * @param moid the moid of ManageableElement
	 * @param profile the profile
	 * @param cimclient CIM client
	 * 
	 * @return profile provider
	 * @throws CIMProfileException
	 */
	@Override
	public IProfileProvider getCIMProfileProvider(final long moid, final CimProfile profile, IUsmiCimClient cimclient)
	throws CIMProfileException {
		final String methodName = "getCIMProfileProvider";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, methodName, new Object[]{moid, profile});

		// The profile itself must be non-null; a null name is rejected with
		// InvalidCIMProfileException before any lookup.
		final String profileName = profile.getName();
		if (profileName == null) {
			InvalidCIMProfileException pe = new InvalidCIMProfileException(); 
			logger.throwing(CLASS_NAME, methodName, pe);
			throw pe;
		}
		
		IProfileProvider provider = null;

		// Names match exactly and case-sensitively, so for example "record log" misses every fixed
		// branch and falls through to the helper loop.
		if ("Record Log".equals(profileName)) {
			// Throws ProfileNotSupportedException when the element lacks the profile, so the
			// provider is never created.
			checkProfileSupport(moid, profile);
			logger.info("profileName = Record Log"); 
			provider = new RecordLogProvider(moid);
		}
		else if ("Power State Management".equals(profileName)) {
			checkProfileSupport(moid, profile);
			logger.info("profileName = Power State Management"); 
			provider = new PowerStateProvider(moid);
		}
		else if ("Indicator LED".equals(profileName)) {
			logger.info("profileName = Indicator LED"); 
			if( cimclient != null ) {
			    provider = new LightpathProvider(moid, cimclient);
			}
			else {
			    provider = new LightpathProvider(moid);
			}			
		}
		else if ("Simple Identity Management".equals(profileName)) {
			logger.info("profileName = Simple Identity Management"); 
			provider = new SimpleIdentityMgtProvider(moid);
		}		
		else {
			
			// look up through the helpers added by extension points, the first provider found will be returned
			Collection<ICIMProfileProviderHelper> helpers = helperMap.values();
			for (Iterator helperIterator = helpers.iterator(); helperIterator.hasNext(); ) {
				final ICIMProfileProviderHelper helper = (ICIMProfileProviderHelper)helperIterator.next();
				try {
				    // Each helper is asked in turn; one that throws is logged and skipped, and one
				    // that returns null simply lets the loop go on.
				    provider = helper.getCIMProfileProvider(moid, profile);	
				}
				catch(CIMProfileException e) {
					StringBuilder builder = new StringBuilder("No proper provider returned from: "); 
					builder.append(helper);
					builder.append(" for profile " + profile);
					logger.info(builder.toString());					
				}	
				finally {
					// The break in finally ends the loop at the first non-null provider. Since
					// provider is only assigned when the call returns, a throwing helper leaves it
					// null and the search continues.
					if (provider != null)
						break;
				}		
			}			
			
			// Reached when there are no helpers or every helper returned null or threw.
			if (provider == null) {
				final ProfileProviderNotFoundException pe = new ProfileProviderNotFoundException();
				logger.throwing(CLASS_NAME, methodName, pe);
				throw pe;
			}
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASS_NAME, methodName, provider);

		return provider;
	}

	/**
	 * Method to check whether or not a profile is supported by a managed object.
	 * 
	 * @param moid the moid of ManageableElement
	 * @param profile the profile
	 * 
	 * @return true if the given profile is supported
	 */
	@Override
	public boolean isSupported(final long moid, final CimProfile profile) throws CIMProfileException {
		final String methodName = "isSupported";
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASS_NAME, methodName, new Object[]{ moid, profile });

		// Same null-name rule as getCIMProfileProvider, so both entry points reject such a profile
		// the same way.
		final String profileName = profile.getName();
		if (profileName == null) {
			final InvalidCIMProfileException pe = new InvalidCIMProfileException(); 
			logger.throwing(CLASS_NAME, methodName, pe);
			throw pe;
		}

		StringBuilder msgBuilder = new StringBuilder("Profile ").append(profileName);

		// getByID takes a collection, so the single moid is wrapped in a list and only the first
		// element returned is used.
		final ArrayList<Long> moids = new ArrayList<Long>();
		moids.add(moid);
		final IManageableElementService meService = 
			CIMProfileCoreActivator.getInstance().getMeService();
		final ResourceCachingService rcs = CIMProfileCoreActivator.getInstance().getRcsService();

		final Iterator<IManageableElement> mos = meService.getByID(moids).iterator();
		boolean isSupported = false;
		if (mos.hasNext()) {
			final IManageableElement me = mos.next();

			try {
				// The profile counts as supported only when the caching service returns at least
				// one reference; a null or empty array means not supported.
				ResourceReference[] ref = 
					rcs.getResourceReferences(CIMProfileUtility.getProfileResources(me,	profileName));
				if ((ref != null) && (ref.length != 0)) {
					logger.info(msgBuilder.append(" is supported for ME ").append(moid).toString());
					isSupported = true;
				}
				else {
					logger.info(msgBuilder.append(" is not supported for ME ").append(moid).toString());
				}
			}
			catch (ResourceCachingException e) {
				logger.info("RCS exception...");
				isSupported = false;
			}
			
			logger.exiting(CLASS_NAME, methodName);
			return isSupported;
		}
		// No element for this moid also yields false, not an exception.
		logger.severe("No ME is found for moid=" + moid);
		
		logger.exiting(CLASS_NAME, methodName);
		return isSupported;
	}

	
	/**
	 * Add ProviderHelper to the CIMProfileProvideFactory
	 * 
	 * @param helper
	 */
	void addProviderHelper(final ICIMProfileProviderHelper helper)
	{
		final String methodName = "addProviderHelper";
		// Two instances of the same helper class share one key; the later put replaces the earlier
		// one after the warning below.
		String key = helper.getClass().getName();				
		final boolean isExist = helperMap.containsKey(key);
		
		
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASS_NAME, methodName, helper);
		
		if(isExist) {
		    logger.warning("duplicated helper with key: " + key);
		}

		helperMap.put(key, helper);
        
        logger.exiting(CLASS_NAME, methodName);
	}
	
	
	/**
	 * Method to check profile support 
	 * 
	 * @param moid the moid of ManageableElement
	 * @param profile the profile
	 * 
	 * @throws ProfileNotSupportedException
	 */
	private void checkProfileSupport(long moid, CimProfile profile) throws CIMProfileException {
		// Any false result from isSupported, whether from no element, no references or a caching
		// error, ends in the same exception.
		if (isSupported(moid, profile)) {
			logger.info("MO: " + moid + " supports Profile - " + profile.getName());
		}
		else {
			final String msg = new StringBuilder("Profile: ")
			.append(profile.getName())  
			.append(" is not supported.")
			.toString();
			logger.info(msg);
			final ProfileNotSupportedException pe = new ProfileNotSupportedException(msg);
			if (logger.isLoggable(Level.FINER))	
				logger.throwing(CLASS_NAME, "checkProfileSupport", pe);	
			throw pe;
		}				
	}		
}
