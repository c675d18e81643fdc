/*
 * Static helpers for IPC distribution. They check whether a managed endpoint advertises an IPC
 * protocol, test a method name against a comma-separated list, and fetch an update, device or
 * element by numeric ID from a manageable element service passed in by the caller. verifyEndpoint
 * first asks hasProperty whether the Protocols property exists and has a value, and only then
 * reads and searches its text. Each lookup wraps one ID in a list, picks an element from the
 * service's answer, and turns exceptions thrown during the lookup into a null result. The string
 * overload of getSoftwareModule parses its ID through getLongVaule, and log texts come from
 * IPCDistributorUtils.getResourceString.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n" +
    "\n" +
    "Licensed Materials - Property of Sample Systems Inc.\n" +
    "\n" +
    "(C) Copyright Sample Systems Inc. 1999, 2011 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Sample Systems Inc.\n" +
    "\n" +
    "\n")
public class IPCDistributorTools {
	private final static String CLASSNAME = "LegacyDistributionActivator"; //$NON-NLS-1$

	/**
	 * Package-private and built with the same logger name as IPCDistributorUtils.Log, so
	 * Logger.getLogger hands both classes one shared logger instance.
	 */
	final static Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.distribution.IPCDistributor"); //$NON-NLS-1$

	/**
	 * One shared instance for the whole class; only getDevice uses it, to map the component it
	 * finds before returning it.
	 */
	private final static IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

	/**
	 * Every property read in this class uses this locale, so hasProperty and verifyEndpoint see
	 * the same Property object.
	 */
	private final static Locale LOCALE = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

	private final static String PROPID_PROTOCOLS = "Protocols"; //$NON-NLS-1$

	/**
	 * PROTOCOL1 and PROTOCOL2 are matched as plain substrings of the Protocols value, not as whole
	 * entries.
	 */
	private final static String PROTOCOL1 = "IPC"; //$NON-NLS-1$

	private final static String PROTOCOL2 = "com.ibm.usmi.kernel.USMIKernel.ipcsap"; //$NON-NLS-1$


	/**
	 * Returns true only when the endpoint's property ID list contains the ID and getProperty also
	 * returns a non-null value for it under LOCALE. A null ID list counts as absent, and a null
	 * endpoint throws NullPointerException at the list lookup.
	 */
	protected static boolean hasProperty(IManageableComponent endpoint, String Property){
        final String METHOD= "hasProperty";
        if(Log.isLoggable(Level.FINE)){
          Log.entering(CLASSNAME, METHOD, new Object[] { endpoint, Property });
        }

    	List mangComponentCurProps = endpoint.getPropertyIDList();;

        // check if the Protocol property is in the endpoint
        if(mangComponentCurProps == (null) || !mangComponentCurProps.contains(Property)){
    		if(Log.isLoggable(Level.FINE)){
    	          Log.logp(Level.FINE, CLASSNAME, METHOD,
    	        		  "The property \"" + PROPID_PROTOCOLS + "\" can't be found in the Endpoint "+endpoint.getGUID());
    		}
    		return false;
    	}
        // check if the Protocol property that is in the endpoint, has any value
        if( endpoint.getProperty(Property, LOCALE) == null ){
    		if(Log.isLoggable(Level.FINE)){
    	          Log.logp(Level.FINE, CLASSNAME, METHOD,
    	        		  "The property \"" + PROPID_PROTOCOLS + "\" it does not contains any value "+endpoint.getGUID());
    		}
    		return false;
    	}

    	if(Log.isLoggable(Level.FINE)){
	          Log.logp(Level.FINE, CLASSNAME, METHOD,
	        		  "The property was found in the Endpoint "+endpoint.getGUID());
		}
		return true;

	}


	/**
	 * Verifies if the Endpoint has the Protocol "com.ibm.usmi.kernel.USMIKernel.ipcsap" or "IPC"
	 *
	 *
	 * @param endpoint
	 * @return true if the endpoint supports IPCDistribution
	 **/
	public static boolean verifyEndpoint(IManageableComponent endpoint){
        final String METHOD= "verifyEndpoint";
        if(Log.isLoggable(Level.FINE)){
          Log.entering(CLASSNAME, METHOD, new Object[] { endpoint });
        }

        // hasProperty has already shown that getProperty returns non-null for this ID, so getValue
        // can be called on the result without a null test.
        if(hasProperty(endpoint,PROPID_PROTOCOLS)){
        	Property property = endpoint.getProperty(PROPID_PROTOCOLS, LOCALE);
        	String protocols = property.getValue();
        	// contains is case-sensitive. For "TCP,IPC" the first branch matches. For
        	// "com.ibm.usmi.kernel.USMIKernel.ipcsap" the first test fails on the lowercase
        	// "ipcsap" and the second branch matches. Both branches give the same true result and
        	// differ only in their log text.
        	if(protocols.contains(PROTOCOL1)){
        		if(Log.isLoggable(Level.FINE)){
        	          Log.logp(Level.FINE, CLASSNAME, METHOD,
        	        		  "Protocol "+PROTOCOL2+" or "+PROTOCOL1+" was found in Endpoint "+PROTOCOL1+" "+endpoint.getGUID());
        		}
        		return true;
        	}else if (protocols.contains(PROTOCOL2)){
        		if(Log.isLoggable(Level.FINE)){
        	          Log.logp(Level.FINE, CLASSNAME, METHOD,
        	        		  "Protocol "+PROTOCOL2+" or "+PROTOCOL1+" was found in Endpoint "+PROTOCOL2+" "+endpoint.getGUID());
        		}
        		return true;
        	}

        	if(Log.isLoggable(Level.FINE)){
      	          Log.logp(Level.FINE, CLASSNAME, METHOD,
      	        		  "Protocol "+PROTOCOL2+" or "+PROTOCOL1+" was NOT found in Endpoint "+endpoint.getGUID());
      		}


        }
        if(Log.isLoggable(Level.FINE)){
  	          Log.logp(Level.FINE, CLASSNAME, METHOD,
  	        		  "Exiting from method "+METHOD+IPCDistributorUtils.getResourceString("METHOD_RETURNS")+"false");
  		}
		return false;


	}

	/**
	 * Checks whether the requested method is contained in the list of implemented methods
	 *
	 * @return true if requestedMethod is found in implementedMethods
	 */
	public static boolean isMethodImplemented(String requestedMethod,String implementedMethods) {
		final String METHOD = "isMethodImplemented"; //$NON-NLS-1$
		if (Log.isLoggable(Level.FINE)) {
			Log.entering(CLASSNAME, METHOD, new Object[] { requestedMethod, implementedMethods });
		}
		// This is a test against whole comma-separated list entries. For example, "get" is not
		// found in "getAll,put". Either argument being null throws NullPointerException.
		if(containsEntry(implementedMethods, requestedMethod)){
			if (Log.isLoggable(Level.FINE)) {
				Log.logp(Level.FINER, CLASSNAME, METHOD,
		        		  "Exiting from method "+METHOD+IPCDistributorUtils.getResourceString("METHOD_RETURNS")+"true");

			}

			return true;
		}

		if (Log.isLoggable(Level.FINE)) {
			Log.logp(Level.FINE, CLASSNAME, METHOD,
	        		  "Exiting from method "+METHOD+IPCDistributorUtils.getResourceString("METHOD_RETURNS")+"false");
		}
		return false;

	}

	/**
	 * Splits on commas and trims each piece before an exact, case-sensitive comparison. For list
	 * "put, get" the piece " get" trims to "get" and matches. Empty pieces also take part, so
	 * "a,,b" matches an empty entry.
	 */
	private static boolean containsEntry(String list, String entry) {
		for (String item : list.split(",")) { //$NON-NLS-1$
			if (entry.equals(item.trim())) {
				return true;
			}
		}
		return false;
	}

	/*******
	* Looks up the update with the given ID through the manageable element service
	* @param SoftwareModuleID,manageableElementService
	* @return the first IManageableUpdate found, or null
	*******/
	public static IManageableUpdate getSoftwareModule(Long SoftwareModuleID,IManageableElementService manageableElementService) {
		final String METHOD = "getSoftwareModule"; //$NON-NLS-1$
		if (Log.isLoggable(Level.FINE)) {
			Log.entering(CLASSNAME, METHOD, new Object[] { SoftwareModuleID,manageableElementService });
		}
		IManageableUpdate update = null;
		// A null ID or a null service skips straight to the final null return without calling the
		// service.
		if (SoftwareModuleID!=null){
			try{
				if (manageableElementService!=null){

					// getByID takes a list, so the single ID is wrapped in a one-element list.
					List<Long> idList = new ArrayList<Long>();
					idList.add(SoftwareModuleID);

					List<IManageableElement> mes = manageableElementService.getByID(idList);
					if (mes!=null && !mes.isEmpty()){
						// The first element that is an IManageableUpdate wins and the rest are
						// ignored. If no element has that type, the method returns null.
						for(IManageableElement me : mes) {
							if(me instanceof IManageableUpdate) {
								update = (IManageableUpdate)me;
								break;
							}
						}
						if (Log.isLoggable(Level.FINE)) {
							Log.logp(Level.FINE, CLASSNAME, METHOD,
			        		  "Exiting from method getSoftwareModule"+METHOD,IPCDistributorUtils.getResourceString("UPDATE_FOUND") + update.getObjectID());
						}

						return update;
					}
				}
			}
			catch(Exception e){
				if (Log.isLoggable(Level.FINE)) {
					Log.logp(Level.FINE, CLASSNAME, METHOD, IPCDistributorUtils.getResourceString("UPDATE_NOT_FOUND"), e);
				}
			}
		}
		if (Log.isLoggable(Level.FINE)) {
			Log.logp(Level.FINE, CLASSNAME, METHOD,
        		  "Exiting from method "+METHOD+IPCDistributorUtils.getResourceString("UPDATE_NOT_FOUND"));
		}
		return null;
	}


	/**
	 * Looks up DeviceID the same way getSoftwareModule does, takes the first IManageableComponent,
	 * and returns what m_endpointUtilities.getOperatingSystemForComputerSystem gives for it rather
	 * than the component itself. The service is not tested for null; a null service throws inside
	 * the try, is caught and yields null. A null DeviceID also yields null.
	 */
	public static IManageableComponent getDevice(Long DeviceID,IManageableElementService manageableElementService) {
		final String METHOD = "getDevice"; //$NON-NLS-1$
		if (Log.isLoggable(Level.FINE)) {
			Log.logp(Level.FINE, CLASSNAME, METHOD, "Entering to method "+METHOD);
		}
		IManageableComponent endpoint = null;

		if (DeviceID!=null){
			try{
				List<Long> idList = new ArrayList<Long>();
				idList.add(DeviceID);

				List<IManageableElement> meps = manageableElementService.getByID(idList);

				if (meps!=null && !meps.isEmpty()){
					for(IManageableElement mep : meps) {
						if(mep instanceof IManageableComponent){
							endpoint = (IManageableComponent)mep;
							break;
						}
					}

					if (Log.isLoggable(Level.FINE)) {
						Log.logp(Level.FINE, CLASSNAME, METHOD,
			        		  "Exiting from method "+METHOD+IPCDistributorUtils.getResourceString("ENDPOINT_FOUND") + endpoint.getGUID());
					}

					return m_endpointUtilities.getOperatingSystemForComputerSystem(endpoint);
				}
			} catch(Exception e){
				if (Log.isLoggable(Level.FINE)) {
					Log.logp(Level.FINE, CLASSNAME, METHOD,
			        		  "Exiting from method "+METHOD+IPCDistributorUtils.getResourceString("ENDPOINT_NOT_FOUND"), e);
				}

			}

		}
		if (Log.isLoggable(Level.FINE)) {
			Log.logp(Level.FINE, CLASSNAME, METHOD,
        		  "Exiting from method "+METHOD+IPCDistributorUtils.getResourceString("ENDPOINT_NOT_FOUND"));
		}

		return null;


	}


	/*******
	* Looks up the element with the given ID, which is passed as a string
	* @param SoftwareModuleID,manageableElementService
	* @return the first IManageableElement found, or null
	******/
	public static IManageableElement getSoftwareModule(String SoftwareModuleID, IManageableElementService manageableElementService) {
		final String METHOD = "getSoftwareModule"; //$NON-NLS-1$
		if (Log.isLoggable(Level.FINE)) {
			Log.entering(CLASSNAME, METHOD, new Object[] { SoftwareModuleID,manageableElementService });
		}
		IManageableElement element = null;
		if (SoftwareModuleID!=null){
			try{

				if (manageableElementService!=null){
					List<Long> idList = new ArrayList<Long>();
					// The string ID is parsed first, so "7" becomes 7L before the lookup.
					idList.add(IPCDistributorTools.getLongVaule(SoftwareModuleID));

					List<IManageableElement> mes = manageableElementService.getByID(idList);
					if (mes!=null && !mes.isEmpty()){
						// Unlike the Long overload, this one takes the first element whatever its
						// type and does no instanceof filtering.
						Iterator i = mes.iterator();
						if(i.hasNext()) {
							IManageableElement me = (IManageableElement)i.next();
							element = me;
						}

						if (Log.isLoggable(Level.FINE)) {
							Log.logp(Level.FINE, CLASSNAME, METHOD,
			        		  "Exiting from method getSoftwareModule"+METHOD,IPCDistributorUtils.getResourceString("UPDATE_FOUND") + element.getObjectID());
						}

						return element;
					}
				}
			}
			catch(Exception e){
				if (Log.isLoggable(Level.FINE)) {
					Log.logp(Level.FINE, CLASSNAME, METHOD,
			        		  "Exiting from method getSoftwareModule"+IPCDistributorUtils.getResourceString("UPDATE_NOT_FOUND"), e);
				}
			}
		}

		if (Log.isLoggable(Level.FINE)) {
			Log.logp(Level.FINE, CLASSNAME, METHOD,
        		  "Exiting from method getSoftwareModule"+IPCDistributorUtils.getResourceString("UPDATE_NOT_FOUND"));
		}

		return null;
	}


/**
 * return the long value of a String argument
 * @param arg
 * @return the parsed value, or null if arg is not a parsable String
 */
public static Long getLongVaule(Object arg){
		final String METHOD = "getLongVaule"; //$NON-NLS-1$
		if (Log.isLoggable(Level.FINE)) {
			Log.logp(Level.FINE, CLASSNAME, METHOD, "Entering to method "+METHOD);
		}
		// Only String arguments are parsed. Anything else, including a Long such as 5L or null,
		// falls through to return null.
		if (arg instanceof String){

			if (Log.isLoggable(Level.FINE)) {
				Log.logp(Level.FINE, CLASSNAME, METHOD, "Exiting from method "+METHOD);
			}

			try {
				// parseLong accepts an optional sign and nothing else. " 12" with a space, "4x"
				// and "9223372036854775808" (one past Long.MAX_VALUE) all throw
				// NumberFormatException, which is logged at WARNING whatever the FINE setting and
				// then mapped to null.
				return Long.parseLong((String)arg);
			}catch(NumberFormatException e){
				Log.logp(Level.WARNING, CLASSNAME, METHOD,
						   "the argument is not a String instance or either can't be parsed to a long.",e);
				return null;
			}
		}

	if (Log.isLoggable(Level.FINE)) {
		Log.logp(Level.WARNING, CLASSNAME, METHOD, IPCDistributorUtils.getResourceString("IPC_DISTRIBUTION_EXTENSION_LABEL"), "Exiting from method");
	}
		return null;
}


}
