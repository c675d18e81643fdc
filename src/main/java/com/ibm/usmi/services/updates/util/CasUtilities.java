package com.ibm.usmi.services.updates.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * CAS client utilities for use within the Update Services.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n"
+ "(C) Copyright Example Corp. 2009, 2010 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "Example Corp.\n\n\n")
public final class CasUtilities {
    
 	/**
 	 * Source class name passed to every entering, exiting and logp record in this class.
 	 */
 	static final String CLASS = CasUtilities.class.getName();
	
	/** Logger for this plug-in */
	private static final Logger m_logger = UpdateServicesPlugin.getLogger();
	
    // CAS interfaces
    public static final String CLASS_CORE_AGENT = "com.ibm.usmi.agent.coreagent.ICoreAgent";
    public static final String CLASS_CAS_CLIENT = "com.ibm.usmi.client.cas.ICasClient";
    
    // Method names
    private static final String METHOD_GET_FREE_SPACE = "getFreespace";
    private static final String METHOD_GET_INSTALL_DIR = "getInstallDirectory";
    private static final String METHOD_GET_WS = "getWebService";
    private static final String METHOD_GET_WS_BY_WSDL = "getWebServiceByWSDL";
    
    // Bundle symbolic names
    private static final String BUNDLE_CAS_CLIENT = "com.ibm.usmi.kernel.USMIKernel";
    /**
     * Both bundle names are the same, so CAS client classes and RemoteAccess classes both load
     * through the same bundle.
     */
    private static final String BUNDLE_CAS_REMOTEACCESS = "com.ibm.usmi.kernel.USMIKernel";
    
    /**
     * Sentinel for an unknown free space. checkFreeSpace lets the operation pass when it sees this
     * value.
     */
    private static final long UNKNOWN = -1l;
	
	/**
	 * Load the CAS client interface class dynamically from the CAS client
	 * bundle.
	 * @param className Name of the CAS client interface class to obtain.
	 * @return Class loaded from the CAS client bundle.
	 * @throws UpdateServiceException If an unexpected error occurs.
	 * @throws ClassNotFoundException If the class is not found in the bundle.
	 */
	public static Class<?> loadCasClientClass(final String className) 
	throws UpdateServiceException, ClassNotFoundException {
        return loadClassUsingBundle(className, BUNDLE_CAS_CLIENT);
	}

    /**
     * Load the CAS RemoteAccess interface class dynamically from the CAS 
     * client bundle.
     * @param className Name of the CAS client interface class to obtain.
     * @return Class loaded from the CAS client bundle.
     * @throws UpdateServiceException If an unexpected error occurs.
     * @throws ClassNotFoundException If the class is not found in the bundle.
     */
    public static Class<?> loadCasRemoteAccessClass(final String className) 
    throws UpdateServiceException, ClassNotFoundException {
        return loadClassUsingBundle(className, BUNDLE_CAS_REMOTEACCESS);
    }
	
    /**
     * Load the named class for the named bundle.
     * @param className The fully qualified name of the class to load.  This 
     *        parameter must not be <code>null</code>.
     * @param bundleSymbolicName The symbolic name of the bundle used to 
     *        load the class.  This parameter must not be <code>null</code>.
     * @return The <code>Class</code> object that was loaded.
     * @throws UpdateServiceException If the named bundle can not be loaded.
     * @throws ClassNotFoundException If the named class can not be loaded from
     *         the named bundle.
     */
    private static Class<?> loadClassUsingBundle(
    		    final String className, 
    		    final String bundleSymbolicName) 
    throws UpdateServiceException, ClassNotFoundException {
    	final String METHOD = "loadClassUsingBundle";
    	// The guard skips building the argument array when FINER tracing is off.
    	if (m_logger.isLoggable(Level.FINER)) {
    		m_logger.entering(CLASS, METHOD, 
    				new String[]{className, bundleSymbolicName});
    	}
    	
        // Get a reference to the CAS client plugin. 
        Bundle casRemoteAccessBundle = Platform.getBundle(
                            bundleSymbolicName);
        
        // If the bundle is missing, then log an error and throw a new
        // UpdateServiceException.
        if (casRemoteAccessBundle == null) {
            // A missing bundle is reported as an UpdateServiceException. A class missing from a
            // present bundle surfaces as ClassNotFoundException from loadClass, with no exiting
            // record.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                    "Unable to resolve the bundle ''{0}''", 
                    new String[]{bundleSymbolicName});
            throw new UpdateServiceException("TASK_INTERNALERROR", 
                    "Unable to resolve bundle: " + 
                    bundleSymbolicName);
        }
        
        // The class comes from the bundle's own class loader, not from this plug-in's, so it
        // resolves against the bundle's imports.
        Class<?> theClass = casRemoteAccessBundle.loadClass(
                          className);
        m_logger.exiting(CLASS, METHOD);
        return theClass;
    }
	
	/**
	 * Get a web service via CAS for the specified endpoint.  The webservice is
	 * retrieved dynamically because all CAS objects are loaded dynamically.
	 * @param endpoint The endpoint on for which the webservice will be returned.
	 * @param wsType The webservice interface class.
	 * @param wsdlSuffix The suffix to append to the endpoint's CAS access URL.
	 *     If <code>null</code> is specified, then no suffix will be appended.
	 * @param properties The properties to refine and authenticate the retrieved
	 *     web service.
	 * @return The webservice requested.
	 * @throws UpdateServiceException If the webservice cannot be obtained
	 *     (probably due to an error in connecting to the system).
	 */
	public static Object getWebServiceViaCAS(
			IManageableComponent endpoint, 
			Class<?> wsType,
			String wsdlSuffix,
			Hashtable<String, String> properties)
	throws UpdateServiceException {
	    final String METHOD = "getWebServiceViaCAS";
	    if (m_logger.isLoggable(Level.FINER)) {
	    	m_logger.entering(CLASS, METHOD, 
	    			new String[]{MesUtilities.getElementName(endpoint)});
	    }
	    
		Object ws = null;
		String accessInfoUrl = null;

		// Every Exception is wrapped into UNABLE_TO_GET_WS_ON_ENDPOINT. This includes an
		// InvocationTargetException thrown by the reflective CAS calls.
		try {
			// Get the access info URL from the node.			
			accessInfoUrl = EndpointUtilities.getCasAccessInfoUrl(endpoint);

			// It is possible that the access info will not be found.
			// Ignore the error and let the code handle a null return value.
			if (accessInfoUrl != null) {				
				
				// Properties are only passed on the WSDL path. Without a suffix they are ignored.
				if (wsdlSuffix != null) {
					ws = getWebServiceByWSDL(accessInfoUrl + wsdlSuffix, wsType, properties);
				} else {
					ws = getWebService(accessInfoUrl, wsType);
				}
			}
		} catch (Exception ex) {
			// Catch the original exception, almost anything can be thrown.
			
			// Create an error message for logging.
			String systemName = MesUtilities.getDisplayName(endpoint);
			String msg = "An error occurred while connecting to webservice '" +
					wsType.getName() + "' on system: " + systemName;
			
			// Log Ffdc and log the message.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
			FfdcLogger.logp(ex, null, CLASS, METHOD, 184, 
					new Object[]{msg, endpoint.toString(), wsType, wsdlSuffix, accessInfoUrl});
			
			// Create a new UpdateServiceException and throw it.  
			UpdateServiceException use = new UpdateServiceException(
					"com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(),
					"UNABLE_TO_GET_WS_ON_ENDPOINT", 
					ex, 
					systemName);
			m_logger.throwing(CLASS, METHOD, use);
			throw use;
		}
			
		// If the webservice is null, then log an error and throw an exception.
		if (ws == null) {
			String systemName = MesUtilities.getDisplayName(endpoint);
			String msg = "Unable to get webservice '" +
					wsType.getName() + "' from system: " + systemName;
			UpdateServiceException ex = new UpdateServiceException(
					"com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(),
					"UNABLE_TO_GET_WS_ON_ENDPOINT", 
					systemName);
			FfdcLogger.logp(ex, CasUtilities.class, 
					CLASS, METHOD, 214, 
					new Object[]{msg, endpoint.toString(), wsType, wsdlSuffix, accessInfoUrl});
			m_logger.throwing(CLASS, METHOD, ex);
			throw ex;
		}
		m_logger.exiting(CLASS, METHOD);
		return ws;
	}

	/**
	 * Enum representing operations that we need to check for free space.
	 */
	public static enum Operation {

		/**
		 * Multipliers scale the total update size. With 100 MB of updates, DOWNLOAD needs 100 MB,
		 * STAGING 120 MB and INSTALL 175 MB.
		 */
		DOWNLOAD("ERROR_FREE_SPACE_DOWNLOAD", 1.0),
		STAGING("ERROR_FREE_SPACE_STAGING", 1.2),
		INSTALL("ERROR_FREE_SPACE_INSTALL", 1.75),
		IMPORT("ERROR_FREE_SPACE_IMPORT", 1.0);

		/** Private fields */
		private String m_messageKey = null;
		private double m_multiplier = 0.0;

		/**
		 * Constructor.
		 * @param messageKey The message key to use with this operation.
		 * @param multiplier The multipler to apply to the sources space to
		 *     determine how much space is needed for the operation.
		 */
		Operation(String messageKey, double multiplier) {
			m_messageKey = messageKey;
			m_multiplier = multiplier;
		}

		/**
		 * Get the message key for this operation to use for a generic
		 * UpdateServiceException.
		 * @return UpdateServiceException message key.
		 */
		public String getSpaceMessageKey() {
			return m_messageKey;
		}

		/**
		 * Get the amount of required space required for this operation based
		 * on the source size.
		 * @param updates List of updates.
		 * @return The required space required for this operation.
		 */
		public long getRequiredSize(List<IManageableUpdate> updates) {
			long totalSize = UpdateUtilities.getTotalSize(updates);
			// The cast truncates toward zero. For example, 1001 bytes with STAGING gives 1201.2,
			// which becomes 1201.
			return (long)(totalSize * m_multiplier);
		}
	}

	/**
	 * Computes the space needed for the whole list with the operation's multiplier, then applies
	 * the byte-count check. The list must not be null.
	 */
	public static void checkFreeSpace(List<IManageableUpdate> updates,
            IManageableComponent endpoint,
			String path,
			Operation operation)
	throws UpdateServiceException {
        final String METHOD = "checkFreeSpace";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, 
                    new String[]{String.valueOf(updates.size()),
            		MesUtilities.getElementName(endpoint),
            		path, 
            		operation.toString()});
        }
		
		long requiredSize = operation.getRequiredSize(updates);
		checkFreeSpace(requiredSize, endpoint, path, operation);
		m_logger.exiting(CLASS, METHOD);
	}
	
	
	/**
	 * Passes when free space is unknown or at least equal to requiredSpace. Otherwise it logs and
	 * throws the operation's message key. Sizes are in bytes.
	 */
	public static void checkFreeSpace(
			final long requiredSpace,
			final IManageableComponent endpoint,
			final String path,
			final Operation operation)
	throws UpdateServiceException {
        final String METHOD = "checkFreeSpace";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, 
                    new String[] {String.valueOf(requiredSpace),
            		MesUtilities.getElementName(endpoint),
            		path, 
            		operation.toString()});
        }
		// getFreeSpace never throws. Any failure comes back as UNKNOWN, so this check is skipped
		// rather than failed.
		long freeSpace = getFreeSpace(endpoint, path);
					
	    // Check the free space only if a valid amount was returned; an
	    // unknown free space is -1 (UNKNOWN).
		if (freeSpace == UNKNOWN || freeSpace >= requiredSpace) {
			m_logger.exiting(CLASS, METHOD);
			return;
		}
		
		// If we got here, then there is not enough space.
		String messageKey = operation.getSpaceMessageKey();
		m_logger.logp(Level.SEVERE, CLASS, METHOD, 
				"There is not enough free space for the ''{0}''" +
				" operation on system ''{1}'' at path ''{2}''.  Required" +
				" space: ''{3}''.  Free space: ''{4}''", 
				new String[]{operation.toString(), 
				MesUtilities.getElementName(endpoint), 
				path, 
				String.valueOf(requiredSpace),
				String.valueOf(freeSpace)});
					
		// Both sizes are shown in the message as whole megabytes, using integer division by
		// 1048576. For example, 1572864 bytes is shown as "1", so a shortfall under 1 MB can show
		// equal figures.
		String osName = MesUtilities.getDisplayName(
				EndpointUtilities.getOperatingSystemForComputerSystem(endpoint)); 						
		// Sizes are reported in megabytes.
		throw new UpdateServiceException(
				"com.ibm.usmi.services.updates.mri.UpdateServiceResources",
				UpdateServiceResources.class.getClassLoader(),
				messageKey, 
				osName,
				String.valueOf(requiredSpace / 1048576L), 
				path,
				String.valueOf(freeSpace / 1048576L));						
	}
	
	
	/**
	 * Get the available free space on a system for the specified drive.
	 * @param endpoint The system to check free space on.
	 * @param path The path on the system that is being checked.  For Windows
	 *     systems, this will be the drive to check (e.g.: "C:\").  For UNIX systems,
	 *     this will be the file system name (e.g.: "/var").
	 * @return The number of bytes free.  This will return -1 if the free
	 *     space is not known.
	 */
	public static long getFreeSpace(final IManageableComponent endpoint, final String path) {
		final String METHOD = "getFreeSpace";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, 
					new String[]{MesUtilities.getElementName(endpoint), path});
		}
	    
		long result = UNKNOWN;
		try {
			//
			// Get the OS for the system.
			//
			ResourceInstance os = null;	
			// On Windows, forward slashes become backslashes, so "C:/" is sent as "C:\". When the
			// OS cannot be found, the path is sent unchanged.
			String formattedPath = path;
				
			os = EndpointUtilities.getOsForSystem(endpoint);
			if (os != null && EndpointUtilities.isWindows(os)) {
				formattedPath = formattedPath.replace('/', '\\');
			}
	
			// Get the CoreAgent interface class from the CAS client
			Class<?> coreAgentClass = loadCasClientClass(CLASS_CORE_AGENT);
			
	
			// Get a webservice to the CoreAgent for the specified source
			Object coreAgent = getWebServiceViaCAS(endpoint, coreAgentClass, null, null);
	
			// Invoke the getFreeSpace method on the webservice.
			Method getFreeSpaceMethod = coreAgent.getClass().
				getMethod(METHOD_GET_FREE_SPACE, String.class);
	    
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, 
					"About to check free space on system ''{0}'' at path ''{1}''", 
					new String[]{MesUtilities.getElementName(endpoint), formattedPath});
			}
	
			// Get back the result.
			result = (Long)getFreeSpaceMethod.invoke(coreAgent, formattedPath);
								
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, 
					"Free space available: ''{0}''", new String[]{String.valueOf(result)});
			}

			m_logger.exiting(CLASS, METHOD, Long.valueOf(result));
			return result;
		} catch (InvocationTargetException exception) {
			// An InvocationTargetException is likely when the agent is below
			//   version 6.1.2.  Log an info level message for this condition and
			//   return -1 (indicating that the free space cannot be checked).
			m_logger.logp(Level.INFO, CLASS, METHOD, 
				"Unexpected InvocationTargetException error checking free space on" +
				" the agent system ''{0}''.  Message: ''{1}''.  " +
				"This is probably due to the agent being at version below 6.1.2.", 
				new String[]{MesUtilities.getElementName(endpoint),
				exception.getMessage()});
			// An exception thrown by the agent's own method means the check is skipped, not
			// failed.
			return UNKNOWN;
		} catch (Exception exception) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred " +
					"while checking free space on the remote system: ", exception);
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception checking free space: ",
					exception);
			return UNKNOWN;
		}
	}
	
    /**
     * Get the specified web service through the CAS client.
     * @param wsdl The WSDL URL of the web service.  
     * @param wsType The Java interface class representing the web service.
     * @param properties The properties used to refine and authenticate the
     *        retrieved web service.
     * @return Instance of the web service.
     * @throws Exception If the web service can not be retrieved.
     */
	protected static Object getWebServiceByWSDL(
            String wsdl, 
            Class<?> wsType,
            Hashtable<String, String> properties) 
    throws Exception {
	    // Reflection on the runtime class requires a public method with exactly the parameter
	    // types (String, Class, Hashtable). A NoSuchMethodException or InvocationTargetException
	    // propagates to the caller.
	    Object casClient = UpdateServicesPlugin.getDefault().getCasClient();
	    Method getWebServiceByWSDLMethod = 
	        casClient.getClass().getMethod(METHOD_GET_WS_BY_WSDL, 
	                new Class[]{String.class, Class.class, Hashtable.class});
	    return getWebServiceByWSDLMethod.invoke(
	            casClient, 
	            new Object[]{wsdl, wsType, properties});
	}
	
    /**
     * Get the specified web service through the CAS client.
     * @param accessInfoUrl The URL to the endpoint.  
     * @param wsType The Java interface class representing the web service.
     * @return Instance of the web service.
     * @throws Exception If the web service can not be retrieved.
     */
    protected static Object getWebService(
            String accessInfoUrl,
            Class<?> wsType) 
    throws Exception {
        Object casClient = UpdateServicesPlugin.getDefault().getCasClient();
        // Same lookup as above, with parameter types (String, Class).
        Method getWebServiceMethod = casClient.getClass().
            getMethod(METHOD_GET_WS, 
                    new Class[]{String.class, Class.class});
        return getWebServiceMethod.invoke(
                casClient, 
                new Object[]{accessInfoUrl, wsType});
    }
    
	/**
	 * Get the base install directory for the agent through the ICoreAgent
	 * web service.
	 * @param endpoint The endpoint to get the install directory for.
	 * @return The base install directory.
	 * @throws UpdateServiceException If the install directory cannot be obtained.
	 */
	public static String getInstallDirectory(IManageableComponent endpoint)
	throws UpdateServiceException {

		final String METHOD = "getInstallDirectory";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, 
					new String[]{MesUtilities.getElementName(endpoint)});
		}
		
		String baseInstallDir = null;
		Class<?> coreAgentClass = null;
				
		// UpdateServiceException is rethrown unwrapped so its original message key survives. All
		// other failures become TASK_INTERNALERROR.
		try {
			//
			// Get Core Agent class via reflection
			//
	        coreAgentClass = loadCasClientClass(CLASS_CORE_AGENT);
			
			//
			// Get Core Agent web service for specified system.
			//
	        Object coreAgent = getWebServiceViaCAS( 
	                endpoint, 
	                coreAgentClass, 
	                null, 
	                null);
	        
			//
			// Get the webservice method for getInstallDirectory
			//
	        Method getInstallDirMethod = coreAgent.getClass().
	            getMethod(METHOD_GET_INSTALL_DIR);
					
			//
			// Invoke the installation diretory method on the webservice.
			//
			baseInstallDir = (String)getInstallDirMethod.invoke(coreAgent);
			
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, METHOD, 
						"baseInstallDir: " + baseInstallDir);
			}
	
		}catch(UpdateServiceException exception){
			m_logger.logp(Level.SEVERE, CLASS, METHOD, 
					"Unexpected exception loading CAS bundle.", exception);
			throw exception;
		} catch (Exception exception) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, 
					"Unexpected exception loading CAS bundle.", exception);
			throw new UpdateServiceException(
					"com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(),
					"TASK_INTERNALERROR",
					exception,
					exception.getLocalizedMessage());
		}

		m_logger.exiting(CLASS, METHOD);
		return baseInstallDir;
	}
}
