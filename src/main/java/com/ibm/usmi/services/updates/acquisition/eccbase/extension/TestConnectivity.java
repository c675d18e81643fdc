/*
 * Checks outbound connectivity by temporarily replacing the stored connectivity settings with the
 * caller's settings, probing a series of service aliases, and always writing the original settings
 * back afterwards. The test method maps the connection type, saves the current configuration and
 * proxy password, persists the new values and reinitializes the ECC client before probing.
 * SP_Config is probed first, then Fix_Repository and Update_Order, and then four more aliases when
 * m_testSSM was set through setSSM. Each probe goes through verifyConnection, which returns the
 * first unreachable server or null. The earliest failure becomes an UpdateServiceException, and
 * the finally block restores the saved settings whatever the outcome.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.extension;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ecc.common.ECCException;
import com.ibm.ecc.connectivity.ConnectivityService;
import com.ibm.ecc.connectivity.DestinationEntry;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.common.ConnectivityConfiguration;
import com.ibm.usmi.services.updates.acquisition.eccbase.core.ECCUserData;
import com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources;
import com.ibm.usmi.services.updates.acquisition.extensions.ITestConnectivity;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.CtsUtilities;
import com.ibm.usmi.services.updates.util.DirectorAcquisitionUtils;

import java.security.Security;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of ExampleSoft\n\n(C) Copyright ExampleSoft 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleSoft.\n\n\n")
public class TestConnectivity implements ITestConnectivity
{
    /**
     * Passed as the source class name to every logp, entering and exiting call in this class.
     */
    static final String CLASS = TestConnectivity.class.getName();
    
	/**
	 * The logger is named after the package rather than the class, so any logger configuration for
	 * the package also applies here.
	 */
	private static Logger m_logger =  Logger.getLogger(TestConnectivity.class.getPackage().getName());
	
	/**
	 * Appended after each DestinationEntry dump in verifyConnection so multi-entry logs stay
	 * readable.
	 */
	static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
	
	/**
	 * False by default; when true, test probes four extra aliases, and only after every common
	 * probe has passed.
	 */
	private boolean m_testSSM = false;
	
	public TestConnectivity()
	{
		// The constructor sets no state and only traces the JSSE socket factory providers at FINE;
		// an unset property is logged as "null".
		if (m_logger.isLoggable(Level.FINE))
		{
			final String METHOD = "TestConnectivity";
	        String prop;
	        prop = Security.getProperty("ssl.SocketFactory.provider");
	        m_logger.logp(Level.FINE, CLASS, METHOD,"ssl.SocketFactory.provider = " + prop);
	        
	        prop = Security.getProperty("ssl.ServerSocketFactory.provider");
	        m_logger.logp(Level.FINE, CLASS, METHOD,"ssl.ServerSocketFactory.provider = " + prop);
		}
	}
	
	/**
	 * Returns normally only when every probe passes. Proxy authentication failures and unreachable
	 * servers are thrown as specific UpdateServiceExceptions, and any other failure becomes a
	 * general error chosen by connection type. The caller's settings stay in effect only for the
	 * duration of the call.
	 */
	@Override
	public void test (String httpConnectionType, boolean isHttpProxyAuthenticate,
    String httpProxyHost, int httpProxyPort, String proxyUID, String proxyPwd)
 		throws UpdateServiceException
	{
	    final String METHOD = "test";
	    
	    // The proxy password is masked in the entry trace while the user ID is logged as given.
	    if (m_logger.isLoggable(Level.FINER)) {m_logger.entering(CLASS, METHOD, new String[] {httpConnectionType, String.valueOf(isHttpProxyAuthenticate), httpProxyHost, String.valueOf(httpProxyPort), proxyUID, "******"});}
		
		// The ECC client is initialized here before anything is read, again after the temporary
		// settings are saved, and once more in finally after the restore.
		ECCUserData.initializeEccCommonClient();
		
		String eccConnType = null;
         
        // Only the exact strings "DIRECT LAN" and "PROXY" are accepted, and the match is
        // case-sensitive; a null type throws NullPointerException here.
        if (httpConnectionType.equals("DIRECT LAN"))
        {
            eccConnType = "direct";
        }
        else if (httpConnectionType.equals("PROXY"))
        {
            eccConnType = "proxy";
        } 
        else 
        {
            // This is thrown before the try block, so no settings have been changed yet and the
            // finally restore does not run.
            UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
            MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "INVALID_HTTP_CONNECTION_TYPE", httpConnectionType);
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "UpdateServiceException: ", toss);
            throw toss;
        }
        
        // Stays null if reading fails, which tells finally to skip writing the configuration back.
        ConnectivityConfiguration oldConfiguration = null;
        
        String oldProxyPwd = null;
        
        FspServerInfo firstFsi = null;
        
        // Holds the exception being rethrown from either catch block; nothing reads it.
        UpdateServiceException use = null;
    
        try{
            if (m_logger.isLoggable(Level.FINE)) 
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Reading current/original ConnectivityConfiguration...");
            }
            
            // The current persisted configuration is kept so that finally can write it back after
            // the probes.
            oldConfiguration = ConnectivityConfiguration.initPersistentStorage();
            
            // The password is saved separately because the configuration object is built without
            // one and the password is written through its own call.
            oldProxyPwd = CtsUtilities.readProxyPassword();
            
            if (m_logger.isLoggable(Level.FINE)) 
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Creating new/temporary ConnectivityConfiguration...");
            }
            
            // The port is stored as text, so 8080 becomes "8080".
            ConnectivityConfiguration newConfiguration =
                new ConnectivityConfiguration(eccConnType,
                isHttpProxyAuthenticate, httpProxyHost, httpProxyPort + "", proxyUID);
            
            if (m_logger.isLoggable(Level.FINE)) 
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Writing new/temporary ConnectivityConfiguration...");
            }
            
            ConnectivityConfiguration.saveConnectivityConfiguration(newConfiguration);
            
            // A null password leaves the stored password unchanged, so the probes use whatever
            // password was already saved.
            if(proxyPwd != null)
            {
                CtsUtilities.writeProxyPassword(proxyPwd);
            }
            
            ECCUserData.initializeEccCommonClient();
            
            FspServerInfo tempFsi = null;
            
            //Connection should be successful.
            Set<String> codesToIgnore403 = new HashSet<String>();
            // This set is passed only to the aliases for which a 403 response counts as success,
            // and the same instance is reused for each of them.
            codesToIgnore403.add("403");
    
            if (m_logger.isLoggable(Level.FINE)) {m_logger.logp(Level.FINE, CLASS, METHOD, "Running common UM tests...");}
            
            // SP_Config is probed first, and a non-null result names a server that could not be
            // verified.
            tempFsi = verifyConnection("SP_Config", null);
            // firstFsi keeps only the earliest failure; every later assignment is guarded by a
            // null check.
            if (firstFsi == null) { firstFsi = tempFsi; }
            
            if (tempFsi != null)
            {
                //The test for the ECC (SP_Config) server failed...
                //Check to see if we have Internet connection...
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "We do not have a connection to the Internet. Checking for cause...");
                
                int httpCode = tempFsi.getHttpCode();
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "First test httpCode: " + httpCode);
                
                // 407 is the HTTP code for Proxy Authentication Required. Any other code raises a
                // plain Exception, which the catch below turns into the general DIRECT LAN or
                // PROXY error.
                if (httpCode != 407)
                {
                    //General Internet connectivity problem...
                    //This is normally the case where the proxy address/port is bad, or the firewall is blocking things.
                    //User will have to narrow down the cause.
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "General Internet connectivity problem (bad proxy address/port, or firewall).");
                    // A non-407 failure ends the run before the remaining aliases are probed.
                    throw new Exception("General Internet connectivity problem (bad proxy address/port, or firewall).");
                }
                else  if(httpConnectionType.equals("PROXY") && isHttpProxyAuthenticate)
                {
                    //Failed to authenticate to proxy because of bad user name and/or password.
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to authenticate to proxy server due to bad user name or password.");
                    UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                        AcquisitionBaseResources.class.getClassLoader(), 
                        "ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR");
                    
                    throw toss;
                }
            }
            else
            {
                //Internet connection should be successful.
                m_logger.logp(Level.FINE, CLASS, METHOD, "We have a connection to the Internet. Will proceed to test ECC Servers...");
                
                // Fix_Repository and Update_Order are both probed even when the first one fails,
                // and firstFsi still names the earlier failure.
                tempFsi = verifyConnection("Fix_Repository", null);
                if (firstFsi == null) { firstFsi = tempFsi; }
                
                //Update_Order can return "403 Forbidden", which is ignored.

                tempFsi = verifyConnection("Update_Order", codesToIgnore403);
                if (firstFsi == null) { firstFsi = tempFsi; }
                
                if (tempFsi == null)
	            {
	            	//the last UM test (Update_Order) passed...
		            if (m_logger.isLoggable(Level.FINE))
		            {
		            	m_logger.logp(Level.FINE, CLASS, METHOD, "All UM/common tests completed successfully...");
		            }
	            }
                else
                {
                	//A failure occurred; don't bother testing more ECC servers...
                	m_logger.logp(Level.SEVERE, CLASS, METHOD, "A UM/common test failed.");
                }
            }
            
            // When setSSM(true) was called, the extra aliases run only if firstFsi is still null,
            // meaning every common probe passed.
            if (m_testSSM)
            {
            	if (firstFsi != null)
	            {
	            	//A failure occurred; don't bother testing more ECC servers...
    	            if (m_logger.isLoggable(Level.FINE))
    	            {
    	            	m_logger.logp(Level.FINE, CLASS, METHOD, "Skipping additional tests for \"S&SM/ESA\" since common tests failed.");
    	            }
	            }
            	else
            	{
		            if (m_logger.isLoggable(Level.FINE)) {m_logger.logp(Level.FINE, CLASS, METHOD, "Running additional tests for \"S&SM/ESA\"...");}
		            
		            tempFsi = null;
		            
		            // All four aliases are probed in sequence whatever the earlier results; only
		            // Inventory_Report and Status_Report ignore 403.
		            tempFsi = verifyConnection("Bulk_Data", null);
		            if (firstFsi == null) { firstFsi = tempFsi; }
		            
		            //Inventory_Report can return "403 Forbidden", which is ignored.
		            tempFsi = verifyConnection("Inventory_Report", codesToIgnore403);
		            if (firstFsi == null) { firstFsi = tempFsi; }
		            
		            tempFsi = verifyConnection("Problem_Report", null);
		            if (firstFsi == null) { firstFsi = tempFsi; }
		            
		            //Status_Report can return "403 Forbidden", which is ignored.
		            tempFsi = verifyConnection("Status_Report", codesToIgnore403);
		            if (firstFsi == null) { firstFsi = tempFsi; }
		            
		            // As with the common probes, only the last alias, Status_Report, decides which
		            // message is logged; an earlier failure is kept in firstFsi.
		            if (tempFsi == null)
		            {
		            	if (m_logger.isLoggable(Level.FINE))
		            	{
		            		m_logger.logp(Level.FINE, CLASS, METHOD, "All \"S&SM/ESA\" tests completed successfully...");
		            	}
		            }
		            else
		            {
		            	m_logger.logp(Level.SEVERE, CLASS, METHOD, "An \"S&SM/ESA\" test failed.");
		            }
	            }
            }
            
            //We made it this far, so now determine if any server failed.
            if (m_logger.isLoggable(Level.FINE))
            {
            	m_logger.logp(Level.FINE, CLASS, METHOD, "Checking for failure to connect to a specific ECC Server...");
            }
            
            // The earliest failing server is reported. For example, if Fix_Repository fails on one
            // host and Update_Order on another, the message names the Fix_Repository host, IP
            // address and port.
            if(firstFsi != null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Verify Connection failed for ECC server: " + firstFsi.toString());
                // The product name is localized with the calling thread's locale and inserted into
                // the message.
                String procductName = BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI");
                UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                    AcquisitionBaseResources.class.getClassLoader(), 
                    "ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR",
                    firstFsi.getHostname(), firstFsi.getIpAddress(), firstFsi.getPort(), procductName);
		    
                // The exit is traced before the throw, so the trace shows an exit even for a
                // failed test.
                m_logger.exiting(CLASS, METHOD, "The connection test failed for one of the ECC service providers. See messages above.");
                throw toss;
            }
            else
            {
                //Don't throw an exception from here
                m_logger.exiting(CLASS, METHOD, "All connection tests passed: " + (firstFsi==null));
            }       
        }
        catch(UpdateServiceException e)
        {
            // UpdateServiceExceptions thrown inside the try are the proxy authentication and
            // server errors; they are logged and rethrown unchanged rather than remapped.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException: " + e.getMessage(), e);
            FfdcLogger.debug(e, this, 178, new Object[]{"Got UpdateServiceException: " + e.getMessage()});
            use = e;
            throw use;
        }
        catch (Exception exc)
        {
            // Every other exception lands here, including ECCException and the plain Exceptions
            // from verifyConnection and the non-407 branch, and is replaced by a general message.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got unexpected Exception: " + exc.getMessage(), exc);
            FfdcLogger.log(exc, this, 178, new Object[]{"Got unexpected Exception: " + exc.getMessage()});

            // The type was already validated, so the else branch below always handles "PROXY".
            if (httpConnectionType.equals("DIRECT LAN"))
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "httpConnectionType: CONNECTION_TYPE_DIRECT_LAN.");
                String procductName = BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI");

                UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                    AcquisitionBaseResources.class.getClassLoader(), 
                    "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN",
                    procductName);
                use = toss;
                throw use;
            }
            else
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "httpConnectionType: CONNECTION_TYPE_PROXY.");
                String procductName = BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI");
                
                UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                    AcquisitionBaseResources.class.getClassLoader(), 
                    "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY",
                    procductName);
                use = toss;
                throw use;
            }
        }
        finally
        {
            // restore original ConnectivityConfiguration
            if (m_logger.isLoggable(Level.FINE)) 
            {
                // The finally block runs after a normal return and after each throw inside the
                // try, so the temporary settings never outlive the call.
                m_logger.logp(Level.FINE, CLASS, METHOD, "Restoring original ConnectivityConfiguration...");
            }
            // check for null oldConfiugration
            if(oldConfiguration != null)
            {
                ConnectivityConfiguration.saveConnectivityConfiguration(oldConfiguration);
            }
            // check for null proxypassword
            if(oldProxyPwd != null)
            {
                CtsUtilities.writeProxyPassword(oldProxyPwd);
            }
            // The client is reinitialized in every case, after the restore writes, and this
            // happens even when nothing was restored.
            ECCUserData.initializeEccCommonClient();
            
            if (m_logger.isLoggable(Level.FINE)) 
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Original ConnectivityConfiguration restored.");
            }
        }
	}
	
	/**
	 * Verifies the connection for a specific ECC alias (ECC Server).
	 * You may use the same ECC alias multiple times, but you may provide different error codes to
	 * ignore on each call depending on the testing variation desired.
	 * 
	 * @param spAlias The ECC alias (ECC Server) to test.
	 * @param codesToIgnore String set of HTTP error codes to ignore if the verify connection fails.
	 * @return FspServerInfo object which represents the first ECC Server that fails to verify properly;
	 * null is returned if all verifications pass.
	 * @throws Exception if the verification cannot be run or fails without a server to report.
	 */
	protected FspServerInfo verifyConnection(String spAlias, Set<String> codesToIgnore)
		throws Exception
	{
		// Called several times per test run, once for each alias probed.
		final String METHOD = "verifyConnection";
		
		if (m_logger.isLoggable(Level.FINE))
		{
			// The first FINE line only says whether any codes to ignore were given; the line that
			// follows lists them.
			m_logger.logp(Level.FINE, CLASS, METHOD, "Verifying connections for ServiceDestination alias: " + spAlias + ". " +
				"codesToIgnore: " + (codesToIgnore != null && !codesToIgnore.isEmpty()));
			if (codesToIgnore != null)
			{
				// The list keeps a trailing separator, so the set {"403"} is logged as
				// "codesToIgnore: {403, }.".
				StringBuffer sb = new StringBuffer();
				Iterator<String> itr = codesToIgnore.iterator();
				while(itr.hasNext())
				{
					final String val = itr.next();
					sb.append(val+", ");
				}
				m_logger.logp(Level.FINE, CLASS, METHOD, "codesToIgnore: {"+sb+"}.");
			}
		}
		
		// The start time is taken before the call so the INFO lines can report how long the
		// verification took.
		final long timeStarted = System.currentTimeMillis();
		
        DestinationEntry [] deArray = null;
		try
		{
            // The alias is verified and one DestinationEntry is returned for each destination
            // checked.
            deArray = ConnectivityService.verifyConnectivity(spAlias, false);
        }
		catch (ECCException ecce)
		{
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got unexpected ECCException from ConnectivityService.verifyConnectivity: " + ecce.getMessage(), ecce);
            FfdcLogger.debug(ecce, this, 239, new Object[]{"Got unexpected ECCException from ConnectivityService.verifyConnectivity: " + ecce.getMessage()});
            // The ECCException is rethrown as is; test's generic catch maps it to the general
            // connection error.
            throw ecce;
        }
		
		if (m_logger.isLoggable(Level.INFO))
		{
			// Timing is computed only when INFO is loggable, so nothing extra is done otherwise.
			final long timeFinished = System.currentTimeMillis();
			final long timeElapsed = timeFinished - timeStarted;
			
			m_logger.logp(Level.INFO, CLASS, METHOD, "ConnectivityService.verifyConnectivity() " + "timeStarted: " + timeStarted + ", timeFinished: " + timeFinished + ", timeElapsed: " + timeElapsed + ".");
			
			String timeElapsedStr = DirectorAcquisitionUtils.getTimeElapsedAsString(timeElapsed);
			
			m_logger.logp(Level.INFO, CLASS, METHOD, "ConnectivityService.verifyConnectivity() Time Elapsed: " + timeElapsedStr + ".");
		}

        // A missing or empty result means nothing was verified, so it is thrown as an error rather
        // than returned as null, which would read as success.
        if(deArray == null || deArray.length == 0)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Verify Connection failed for spAlias (deArray == null): " + spAlias);
            FfdcLogger.debug(null, this, 260, new Object[]{"Verify Connection failed for spAlias (deArray == null): " + spAlias});
            throw new Exception("deArray == null || deArray.length == 0");
        }
        
        // Any failing entry clears this flag, whether or not it can name a server.
        boolean allConnectionsOK = true;
        
        FspServerInfo firstFsi = null;
        
        for (DestinationEntry de : deArray)
        {
            // A null entry counts as a failure but has no host to report.
            if (de == null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Verify Connection failed for spAlias (de == null): " + spAlias);
                allConnectionsOK = false;
            }   
            else if(!de.isXConnectionVerified())
            {
            	boolean isError = true;
            	
                // The code is compared as text, so 403 becomes "403" and matches the ignore set.
                int httpCode = de.getXErrorCode();
                String httpCodeStr = String.valueOf(httpCode);
                m_logger.logp(Level.FINE, CLASS, METHOD, "httpCode: (" + httpCodeStr + ")");
                
                if (codesToIgnore != null)
                {
                	// With a null set nothing is ignored, and every unverified entry is an error.
                	if(codesToIgnore.contains(httpCodeStr))
                	{
                		m_logger.logp(Level.FINE, CLASS, METHOD, "Ignoring httpCode: " + httpCodeStr);
                		isError = false;
                	}
                }
                
                if (isError)
    			{
	                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Connection failed. DestinationEntry: " + de + LN);
	                allConnectionsOK = false;
	                
	                // Only the first failing entry is turned into FspServerInfo; later failures
	                // are only logged.
	                if(firstFsi == null)
	                {
	                    // The host, IP address and port come from the entry's XCIE; the port is
	                    // converted to a string and the raw HTTP code is kept for test's 407
	                    // check.
	                    firstFsi = new FspServerInfo(de.getXCIE().getXHostName(), 
	                        de.getXCIE().getXIPAddress(), String.valueOf(de.getXCIE().getXPort()), httpCode);
	                }
    			}
                else
                {
                	if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Connection successful. (httpCode: " + httpCode + ") . DestinationEntry: " + de + LN);
                    }
                }
            }
            else if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Connection successful. DestinationEntry: " + de + LN);
            }
        }
        
        if(!allConnectionsOK)
        {
            // This is reached only when every failure came from a null entry, since any other
            // failure sets firstFsi.
            if (firstFsi == null)
	        {
	            m_logger.logp(Level.SEVERE, CLASS, METHOD, "The verify connection failed, but there is no DestinationEntry to indicate which server cannot be reached.");
	            FfdcLogger.debug(null, this, 239, new Object[]{"The verify connection failed, but there is no DestinationEntry to indicate which server cannot be reached."});
	            throw new Exception("The verify connection failed, but there is no DestinationEntry to indicate which server cannot be reached.");
	        }
	        else
	        {
	            return firstFsi;
	        }
        }
        else
        {
	        if (m_logger.isLoggable(Level.FINER))
            {
	        	m_logger.logp(Level.FINER, CLASS, METHOD, "All connections successfully verified for spAlias: " + spAlias);
            }
        }
        
        // Null means every entry was verified or failed only with an ignored code.
        return null;
	}

	/**
	 * @param ssm whether the additional S&SM/ESA tests are run
	 */
	public void setSSM(boolean ssm)
	{
		m_testSSM = ssm;
	}

	/**
	 * @return the testSSM
	 */
	public boolean isSSM()
	{
		return m_testSSM;
	}
}
