/*
 * Runs file and network operations on a remote agent. Most public methods follow one pattern:
 * fetch a pooled web-service proxy from the CAS client, make one remote call, and hand the proxy
 * back to the pool in a finally block. Most operations have two overloads, one that finds the
 * agent by host and port and one that finds it through an access-info URL. Errors are logged and
 * turned into a default result (false, null or FAILURE) instead of being thrown. copyFile instead
 * streams file bytes over a socket from the CAS client, sending an HTTP-style POST to upload or
 * GET to download, and uses the remote existence check around the transfer.
 */
package com.ibm.usmi.client.cas.remoteaccess.remoteaccessimpl;

import com.ibm.tivoli.orchestrator.tca.javaplugin.HTTPHeaderGenerator;
import com.ibm.tivoli.tpm.osgi.service.CopyFileLdoService;
import com.ibm.tivoli.tpm.osgi.service.FileManagementService;
import com.ibm.tivoli.tpm.osgi.service.NetworkConnectionService;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.Socket;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RemoteSessionImpl implements IRemoteSessionService
{
	/**
	 * This holds the interface name, not this class's name; it is passed as the source class to
	 * logger.throwing when copyFile logs an IOException.
	 */
	public static final String CLASSNAME = IRemoteSessionService.class.getName();
	/**
	 * All methods share this named logger: SEVERE for proxy failures, WARNING for pool-return
	 * failures and FINEST for the copyFile trace.
	 */
	static java.util.logging.Logger logger = java.util.logging.Logger.getLogger("com.ibm.usmi.client.cas");
	/**
	 * Chunk size for both socket copy loops in copyFile; each read returns at most this many
	 * bytes, so a 2500-byte file moves as 1024, 1024 and 452.
	 */
	private static final int BUFFER_SIZE = 1024;
	/**
	 * Status codes returned by deleteFile and copyFile; deleteFile starts from FAILURE, so any
	 * path that skips the success assignment reports failure.
	 */
	public static final int SUCCESS = 0;
	public static final int FAILURE = -1;

	/*************************************************************************
	 * Methods that invoke remote TPM WS calls via the CAS wrapper
	 * 
	 *************************************************************************/
	public boolean checkFileExists(String agentHost, int agentPort, String filename, boolean useBashOnWindows)
			throws Exception
	{
		// Gets a pooled CopyFileLdoService proxy for the agent's host and port and asks it whether
		// the file exists. Exceptions from the lookup or the call are caught and logged here, so
		// the caller gets false, not an exception, despite the throws clause; a null proxy also
		// gives false.
		ICasClient client = null;
		// Declared outside the try so the finally block can still return the proxy to the pool
		// when the remote call throws.
		PooledWSProxy proxy = null;
		boolean fileExists = false;
		CopyFileLdoService copyService = null;
		try
		{
			// The client is fetched from the plugin on every call rather than kept in a field, so
			// no instance state is shared between calls.
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(agentHost, agentPort, CopyFileLdoService.class, null);
			if (proxy != null)
			{
				copyService = (CopyFileLdoService) proxy.getProxy();
				fileExists = copyService.checkFileExists(filename, false);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "checkFileExists: Failed to obtain proxy for " + agentHost + ":" + agentPort
					+ ", interface class: " + CopyFileLdoService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			// Both checks matter: client is null if getCasClient threw, and without a proxy there
			// is nothing to return. A failed return is only logged, so it never replaces the
			// result computed in the try.
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return fileExists;
	}

	/**
	 * Same acquire, call, return pattern against FileManagementService. It returns the status
	 * string from the agent's copyFile, or null when no proxy was handed out or an exception was
	 * caught.
	 */
	public String copyFileURL(String agentHost, int agentPort, String sourceUrl, String targetUrl)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		String status = null;
		FileManagementService copyService = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(agentHost, agentPort, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				status = copyService.copyFile(sourceUrl, targetUrl);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "copyFileURL: Failed to obtain proxy for " + agentHost + ":" + agentPort
					+ ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return status;
	}
	
	/**
	 * Finds the agent through an access-info URL instead of host and port; otherwise the same,
	 * including the null result on failure.
	 */
	public String copyFileURL(String accessInfoUrl, String sourceUrl, String targetUrl)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		String status = null;
		FileManagementService copyService = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(accessInfoUrl, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				status = copyService.copyFile(sourceUrl, targetUrl);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "copyFileURL: Failed to obtain proxy for " + accessInfoUrl
					+ ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return status;
	}
	
	/**
	 * Passes both target URLs and the directory-creation flag unchanged to the agent's fileCopy
	 * and returns its status string; null means no proxy or a caught exception.
	 */
	public String copyFileURLEnhanced(String agentHost, int agentPort, String sourceUrl, String unixTargetUrl, String windowsTargetUrl,
			boolean createDirInFileCopyPath)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		String status = null;
		FileManagementService copyService = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(agentHost, agentPort, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				status = copyService.fileCopy(sourceUrl, unixTargetUrl, windowsTargetUrl, createDirInFileCopyPath);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "copyFileURLEnhanced: Failed to obtain proxy for " + agentHost + ":" + agentPort
					+ ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return status;
	}
	
	/**
	 * Access-info URL form of the enhanced copy, with the same arguments forwarded and the same
	 * null result on failure.
	 */
	public String copyFileURLEnhanced(String accessInfoUrl, String sourceUrl, String unixTargetUrl, String windowsTargetUrl,
			boolean createDirInFileCopyPath)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		String status = null;
		FileManagementService copyService = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(accessInfoUrl, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				status = copyService.fileCopy(sourceUrl, unixTargetUrl, windowsTargetUrl, createDirInFileCopyPath);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "copyFileURLEnhanced: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return status;
	}

	/**
	 * Forwards source, target and overwrite flag to the agent's copyFileIfNotExist and returns its
	 * status string, or null on any failure.
	 */
	public String copyFileIfNotExist(String agentHost, int agentPort, String sourceUrl, String targetUrl,
			boolean overwriteFile)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		String status = null;
		FileManagementService copyService = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(agentHost, agentPort, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				status = copyService.copyFileIfNotExist(sourceUrl, targetUrl, overwriteFile);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "copyFileIfNotExist: Failed to obtain proxy for " + agentHost + ":" + agentPort
					+ ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return status;
	}
	
	/**
	 * Access-info URL form of copyFileIfNotExist; only the proxy lookup differs.
	 */
	public String copyFileIfNotExist(String accessInfoUrl, String sourceUrl, String targetUrl, boolean overwriteFile)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		String status = null;
		FileManagementService copyService = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(accessInfoUrl, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				status = copyService.copyFileIfNotExist(sourceUrl, targetUrl, overwriteFile);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "copyFileIfNotExist: Failed to obtain proxy for " + accessInfoUrl
					+ ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return status;
	}

	/**
	 * Returns the location string that the agent's compressFile reports for the given format and
	 * checksum type; null if no proxy was obtained or an exception was logged.
	 */
	public String compressFile(String agentHost, int agentPort, String fileLocation, String compressionFormat,
			String checksumType)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		String fileLoc = null;
		FileManagementService copyService = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(agentHost, agentPort, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				fileLoc = copyService.compressFile(fileLocation, compressionFormat, checksumType);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "compressFile: Failed to obtain proxy for " + agentHost + ":" + agentPort
					+ ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return fileLoc;
	}

	/**
	 * Access-info URL form of compressFile, with the same null-on-failure result.
	 */
	public String compressFile(String accessInfoUrl, String fileLocation, String compressionFormat,
			String checksumType)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		String fileLoc = null;
		FileManagementService copyService = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(accessInfoUrl, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				fileLoc = copyService.compressFile(fileLocation, compressionFormat, checksumType);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "compressFile: Failed to obtain proxy for " + accessInfoUrl
					+ ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return fileLoc;
	}

	/**
	 * Returns the checksum string the agent computes for the given type; a null result covers both
	 * a missing proxy and a failed call.
	 */
	public String computeFileChecksum(String agentHost, int agentPort, String fileLocation, String checksumType)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		String returnVal = null;
		FileManagementService copyService = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(agentHost, agentPort, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				returnVal = copyService.computeFileChecksum(fileLocation, checksumType);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "computeFileChecksum: Failed to obtain proxy for " + agentHost + ":" + agentPort
					+ ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return returnVal;
	}

	/**
	 * Access-info URL form of computeFileChecksum.
	 */
	public String computeFileChecksum(String accessInfoUrl, String fileLocation, String checksumType)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		String returnVal = null;
		FileManagementService copyService = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(accessInfoUrl, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				returnVal = copyService.computeFileChecksum(fileLocation, checksumType);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "computeFileChecksum: Failed to obtain proxy for " + accessInfoUrl
					+ ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return returnVal;
	}

	/**
	 * The remote deleteFile returns nothing that is used here, so SUCCESS means only that the call
	 * completed without throwing; a null proxy or any exception leaves status at FAILURE.
	 */
	public int deleteFile(String agentHost, int agentPort, String filename)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		FileManagementService copyService = null;
		int status = FAILURE;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(agentHost, agentPort, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				copyService.deleteFile(filename);
				// Assigned after the remote call, so an exception thrown by deleteFile skips it
				// and FAILURE stays.
				status = SUCCESS;
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "deleteFile: Failed to obtain proxy for " + agentHost + ":" + agentPort
					+ ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return status;
	}

	/**
	 * Access-info URL form of deleteFile, with the same status rules.
	 */
	public int deleteFile(String accessInfoUrl, String filename)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		FileManagementService copyService = null;
		int status = FAILURE;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(accessInfoUrl, FileManagementService.class, null);
			if (proxy != null)
			{
				copyService = (FileManagementService) proxy.getProxy();
				copyService.deleteFile(filename);
				status = SUCCESS;
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "deleteFile: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + FileManagementService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return status;
	}
	
	/**
	 * Asks the agent, through its NetworkConnectionService, whether it can reach
	 * hostName:portNumber within timeout. The test runs from the agent's side. Any failure returns
	 * false, the same value as a plain "cannot connect".
	 */
	public boolean canConnect(String agentHost, int agentPort, String hostName, int portNumber,
			int timeout)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		NetworkConnectionService netService = null;
		boolean ret = false;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(agentHost, agentPort, NetworkConnectionService.class, null);
			if (proxy != null)
			{
				netService = (NetworkConnectionService) proxy.getProxy();
				ret = netService.canConnect(hostName, portNumber, timeout);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "canConnect: Failed to obtain proxy for " + agentHost + ":" + agentPort
					+ ", interface class: " + NetworkConnectionService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return ret;
	}
	
	/**
	 * Access-info URL form of canConnect; false covers both an unreachable target and a failed
	 * proxy.
	 */
	public boolean canConnect(String accessInfoUrl, String hostName, int portNumber, int timeout)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		NetworkConnectionService netService = null;
		boolean ret = false;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(accessInfoUrl, NetworkConnectionService.class, null);
			if (proxy != null)
			{
				netService = (NetworkConnectionService) proxy.getProxy();
				ret = netService.canConnect(hostName, portNumber, timeout);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "canConnect: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + NetworkConnectionService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return ret;
	}


	/**
	 * Has the agent resolve inURL and returns the agent's answer; null when the proxy lookup or
	 * the call fails.
	 */
	public URL resolveURL(String agentHost, int agentPort, URL inURL)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		NetworkConnectionService netService = null;
		URL ret = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(agentHost, agentPort, NetworkConnectionService.class, null);
			if (proxy != null)
			{
				netService = (NetworkConnectionService) proxy.getProxy();
				ret = netService.resolveUrl(inURL);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "resolveURL: Failed to obtain proxy for " + agentHost + ":" + agentPort
					+ ", interface class: " + NetworkConnectionService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return ret;
	}
	
	/**
	 * Access-info URL form of resolveURL.
	 */
	public URL resolveURL(String accessInfoUrl, URL inURL)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		NetworkConnectionService netService = null;
		URL ret = null;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(accessInfoUrl, NetworkConnectionService.class, null);
			if (proxy != null)
			{
				netService = (NetworkConnectionService) proxy.getProxy();
				ret = netService.resolveUrl(inURL);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "resolveURL: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + NetworkConnectionService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return ret;
	}
	
	/**
	 * Queries the agent's firewall-support flag; a failed lookup also gives false, so it reads the
	 * same as "disabled".
	 */
	public boolean isFirewallSupportEnabled(String agentHost, int agentPort)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		NetworkConnectionService netService = null;
		boolean ret = false;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(agentHost, agentPort, NetworkConnectionService.class, null);
			if (proxy != null)
			{
				netService = (NetworkConnectionService) proxy.getProxy();
				ret = netService.isFirewallSupportEnabled();
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "isFirewallSupportEnabled: Failed to obtain proxy for " + agentHost + ":"
					+ agentPort + ", interface class: " + NetworkConnectionService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return ret;
	}
	
	/**
	 * Access-info URL form of isFirewallSupportEnabled.
	 */
	public boolean isFirewallSupportEnabled(String accessInfoUrl)
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		NetworkConnectionService netService = null;
		boolean ret = false;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(accessInfoUrl, NetworkConnectionService.class, null);
			if (proxy != null)
			{
				netService = (NetworkConnectionService) proxy.getProxy();
				ret = netService.isFirewallSupportEnabled();
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "isFirewallSupportEnabled: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + NetworkConnectionService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return ret;
	}

    /**
     * Access-info URL form of checkFileExists. Exceptions are caught and logged inside, so callers
     * see false on failure rather than a thrown exception.
     */
    public boolean checkFileExists(String accessInfoUrl, String filename, boolean useBashOnWindows)
			throws Exception
	{
		ICasClient client = null;
		PooledWSProxy proxy = null;
		CopyFileLdoService copyService = null;
		boolean fileExists = false;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(accessInfoUrl, CopyFileLdoService.class, null);
			if (proxy != null)
			{
				copyService = (CopyFileLdoService) proxy.getProxy();
				fileExists = copyService.checkFileExists(filename, false);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "checkFileExists: Failed to obtain proxy for " + accessInfoUrl
					+ ", interface class: " + CopyFileLdoService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return fileExists;
    }

    /**
     * Moves a file between this machine and the agent over a raw socket from the CAS client;
     * copyToAgent picks the direction. An upload checks the local source, sends a POST header and
     * then the bytes, closes everything, and asks the agent whether the target exists with the
     * local file's length. A download checks that the remote source exists, sends a GET header,
     * skips the response header, creates the local parent directories, and streams the body to
     * disk until the socket ends.
     */
    public int copyFile(String agentHost, int agentPort, String copyToAgent, String targetFileName,
			String sourceFileName, String timeoutInSeconds, String useBashOnWindowsStr)
	{

		// new Boolean(String) is true only for "true" in any letter case, so "TRUE" uploads, while
		// "yes", "1" or null fall through to the download branch.
		boolean copyToAgentBool = new Boolean(copyToAgent).booleanValue();
		
		// Parsed the same way. The POST header below still gets the raw string, while the GET
		// branch sends the parsed value written back as "true" or "false".
		boolean useBashOnWindowsBool = new Boolean(useBashOnWindowsStr).booleanValue();

		// debug output
		logger.log(Level.FINEST, "Agent " + agentHost + ":" + agentPort);
		logger.log(Level.FINEST, "Client is source? " + copyToAgentBool);
		logger.log(Level.FINEST, "Timeout " + timeoutInSeconds);
		logger.log(Level.FINEST, "Use bash on windows? " + useBashOnWindowsBool);

		if (copyToAgentBool)
		{ // we are running on the client machine, copy to remote machine

			Socket socket = null;
			OutputStream os = null;
			BufferedInputStream bis = null;

			// The same path string is used for the local existence check and for opening the input
			// stream below.
			sourceFileName = convertToDOSPath(sourceFileName);
			
			//check to see if file exists on the local machine
			if (!checkLocalFileExists(sourceFileName, -1 /* don't worry about filesize */ ))
			{
				logger.log(Level.FINEST, "The source file could not be found on the local system: " + sourceFileName);
				return FAILURE;
			}
		
			// Kept so that its length, read after the transfer, can be passed to the remote check
			// as the expected size.
			File inputFile = new File(sourceFileName);

			try
			{
				logger.log(Level.FINEST, "Opening socket to " + agentHost + " port : " + agentPort);
				// An IOException from getSocket lands in the catch below; the null test handles a
				// client that hands back no socket.
				socket = getSocket(agentHost, agentPort);
				if (socket == null)
				{
					logger.log(Level.FINEST, "Socket is null. Invalid connection attempted.");
					// Returning from inside the try still runs the finally block, which closes
					// only the resources that were opened.
					return FAILURE;
				}
				os = socket.getOutputStream();

				// Send POST request with header
				HTTPHeaderGenerator hhg = new HTTPHeaderGenerator();
				// The header carries the target name, the source name and the bash flag as given.
				// Its bytes go out in the platform default charset, and the file body follows
				// directly on the same stream.
				String header = hhg.getPOSTRequest(targetFileName, sourceFileName, useBashOnWindowsStr);
				logger.log(Level.FINEST, "HTTP header: " + header);
				os.write(header.getBytes());

				// Write file to remote agent
				bis = new BufferedInputStream(new FileInputStream(sourceFileName));
				byte[] buf = new byte[BUFFER_SIZE];
				int len;
				// Each chunk is flushed as soon as it is written, so data does not wait in any
				// buffer inside the socket stream.
				while ((len = bis.read(buf)) != -1)
				{
					os.write(buf, 0, len);
					os.flush();
				}

			}
			catch (IOException ioe)
			{
				// An IOException here is logged but does not return; after cleanup, the remote
				// check alone decides the result.
				logger.throwing(CLASSNAME, "copyFile", ioe);
			}
			finally
			{
				// Input stream, output stream and socket are each closed in their own try, so one
				// failed close does not stop the others.
				if (bis != null)
				{
					try
					{
						bis.close();
					}
					catch (Exception ignored)
					{
						logger.log(Level.FINEST, "Trouble closing input stream: " + ignored.toString());
					}
				}
				if (os != null)
				{
					try
					{
						os.close();
					}
					catch (Exception ignored)
					{
						logger.log(Level.FINEST, "Trouble closing output stream: " + ignored.toString());
					}
				}
				// The socket is closed before the remote check below, so the agent is queried only
				// after this connection has ended.
				if (socket != null)
				{
					try
					{
						socket.close();
						logger.log(Level.FINEST, "Closed socket for " + agentHost);
					}
					catch (Exception ignored)
					{
						logger.log(Level.FINEST, "Trouble closing socket: " + ignored.toString());
					}
				}
			}

			// Verify file exists
			if (checkRemoteFileExists(agentHost, agentPort, targetFileName, inputFile.length(),useBashOnWindowsBool))
			{
				// Reached when the agent's fileExists answers true for the target with the local
				// length passed as the expected size.
				return SUCCESS;
			}
			else
			{
				return FAILURE;
			}
		}
		else
		{// we are running on the remote machine, copy to client machine

			Socket socket = null;
			OutputStream os = null;
			InputStream is = null;
			BufferedInputStream bis = null;
			BufferedOutputStream bos = null;
			long contentLength = 0;

			targetFileName = convertToDOSPath(targetFileName);

			//check to see if file exists on the remote machine
			if (!checkRemoteFileExists(agentHost, agentPort, sourceFileName, -1 /*don't worry about filesize*/,useBashOnWindowsBool))
			{
				logger.log(Level.FINEST, "Remote file does not exist " + sourceFileName);
				return FAILURE;
			}
			
			try
			{
				logger.log(Level.FINEST, "Opening socket to " + agentHost);
				socket = getSocket(agentHost, agentPort);
				// The output and input sides of one socket carry the request and the response.
				os = socket.getOutputStream();
				is = socket.getInputStream();

				// Send GET request with header
				HTTPHeaderGenerator hhg = new HTTPHeaderGenerator();
				// The flag is sent as the parsed boolean's text, so any input other than a form of
				// "true" goes out as "false".
				String header = hhg.getGETRequest(sourceFileName, Boolean.valueOf(useBashOnWindowsBool).toString());
				logger.log(Level.FINEST, "HTTP header: " + header);
				os.write(header.getBytes());

				// Parse response to get size
				contentLength = parseResponseHeader(is);

				// Create any needed directories.
				File file = new File(targetFileName);
				// getAbsoluteFile makes getParentFile non-null for a bare name such as "out.bin",
				// which resolves against the working directory.
				File dirs = file.getAbsoluteFile().getParentFile();
				if (!dirs.exists())
				{
					// If mkdirs reports false, the method returns FAILURE, and the finally block
					// still closes the socket and streams.
					boolean madeDirs = dirs.mkdirs();
					if (!madeDirs)
					{
						logger.log(Level.FINEST, "Could not create directories on the remote system");
						return FAILURE;
					}
				}

				// Write file to local disk
				bos = new BufferedOutputStream(new FileOutputStream(targetFileName));
				// Wraps the same socket stream that parseResponseHeader read from. That method
				// reads the header one byte at a time, so no body bytes are buffered away, and
				// this copy starts at the first body byte and runs to end of stream.
				bis = new BufferedInputStream(is);
				byte[] buf = new byte[BUFFER_SIZE];
				int len;
				while ((len = bis.read(buf)) != -1)
				{
					bos.write(buf, 0, len);
				}
				// Flushes the buffered writer so the last partial chunk reaches the file before
				// the finally block closes it.
				bos.flush();

			}
			catch (IOException ioe)
			{
				logger.throwing(CLASSNAME, "copyFile", ioe);
				// Unlike the upload branch, an IOException here returns FAILURE directly; the
				// finally block still runs the closes.
				return FAILURE;
			}
			finally
			{
				// Closes in order bis, bos, is, os, socket. bis wraps is, so closing is afterwards
				// acts on an already-closed stream; any exception from a close is only logged.
				if (bis != null)
				{
					try
					{
						bis.close();
					}
					catch (Exception ignored)
					{
						logger.log(Level.FINEST, ignored.toString());
					}
				}

				if (bos != null)
				{
					try
					{
						bos.close();
					}
					catch (Exception ignored)
					{
						logger.log(Level.FINEST, ignored.toString());
					}
				}

				if (is != null)
				{
					try
					{
						is.close();
					}
					catch (Exception ignored)
					{
						logger.log(Level.FINEST, ignored.toString());
					}
				}

				if (os != null)
				{
					try
					{
						os.close();
					}
					catch (Exception ignored)
					{
						logger.log(Level.FINEST, ignored.toString());
					}
				}

				if (socket != null)
				{
					try
					{
						socket.close();
						logger.log(Level.FINEST, "Closed socket for " + agentHost);
					}
					catch (Exception ignored)
					{
						logger.log(Level.FINEST, ignored.toString());
					}
				}
			}
		}

		// Only the download branch reaches this line, after a full copy; the upload branch returns
		// from its own remote check.
		return SUCCESS;
	}

	public int copyFile(String accessInfoUrl, String copyToAgent, String targetFileName,
			String sourceFileName, String timeoutInSeconds, String useBashOnWindowsStr)
	{
		logger.log(Level.FINEST, "Not implemented yet");
		return FAILURE;
	}

	
	
	/*************************************************************************
	 * Private Methods
	 * 
	 *************************************************************************/

	private long parseResponseHeader(InputStream is) throws IOException
	{
		// Reads the response header up to and including the blank line that ends it, then returns
		// the number on its second line. foundNL means the last character other than CR was LF; a
		// CR does not reset it, so both "\r\n\r\n" and "\n\n" end the header. For "HTTP/1.0 200
		// OK\r\nContent-Length: 512\r\n\r\n" the loop stops at the final LF and the method returns
		// 512. If the stream ends first, the loop stops with whatever was read.
		StringBuffer sb = new StringBuffer();
		boolean foundNL = false;
		boolean foundEnd = false;
		// One-byte reads guarantee that nothing past the header's final LF is taken from the
		// socket stream.
		byte[] readChar = new byte[1];

		while (!foundEnd)
		{
			int value = is.read(readChar);
			if (value == -1)
			{
				break;
			}
			// Each byte maps to one char by itself, which keeps ASCII header text intact.
			char ch = (char) readChar[0];
			// A second LF with only CRs since the previous LF marks the blank line; any other
			// character clears foundNL.
			if (ch == '\n')
			{
				if (foundNL)
					foundEnd = true;
				foundNL = true;
			}
			else if (ch != '\r')
				foundNL = false;

			sb.append(ch);

		}

		StringReader sr = new StringReader(sb.toString());
		BufferedReader inStream = new BufferedReader(sr);

		long contentLength = 0;

		// Read response line
		String responseHeader = inStream.readLine();

		// Read the next header line, expected to carry the content length
		responseHeader = inStream.readLine();
		// Splits on single whitespace characters: "Content-Length: 512" gives ["Content-Length:",
		// "512"], and the second token is parsed. A line with no whitespace leaves contentLength
		// at 0.
		String[] result = responseHeader.split("\\s");
		if (result.length > 1)
		{
			contentLength = Long.parseLong(result[1]);
		}
		logger.log(Level.FINEST, "ContentLength: " + contentLength);
		// Read empty line
		inStream.readLine();

		return contentLength;
	}

    private Socket getSocket(final String host, final int port)
            throws IOException
	{
        // The socket comes from the CAS client's OSGi socket call, keyed by the CopyFileLdoService
        // interface name; an IOException goes to copyFile's catch.
        return RemoteSessionPlugin.getCasClient().getOSGiSocket(host, port,
                CopyFileLdoService.class.getName());
    }

	private boolean checkRemoteFileExists(String agentHost, int agentPort, String filename, long fileSize, boolean useBashOnWindows)
	{
		// Unlike the public checkFileExists, this calls the agent's fileExists with an expected
		// size and the bash flag. copyFile passes -1 before a download and the local file length
		// after an upload. Any failure gives false, so copyFile treats an unreachable agent as a
		// missing file.
		ICasClient client = null;
		PooledWSProxy proxy = null;
		CopyFileLdoService copyService = null;
		boolean remoteFileExists = false;
		try
		{
			client = RemoteSessionPlugin.getCasClient();
			proxy = client.getPooledWebService(agentHost, agentPort, CopyFileLdoService.class, null);
			if (proxy != null)
			{
				copyService = (CopyFileLdoService) proxy.getProxy();
				remoteFileExists = copyService.fileExists(filename, fileSize, useBashOnWindows);
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "checkRemoteFileExists: Failed to obtain proxy for " + agentHost + ":"
					+ agentPort + ", interface class: " + CopyFileLdoService.class.getName());
			logger.log(Level.SEVERE, "Exception message: " + e.toString());
			e.printStackTrace();
		}
		// return proxy to pool
		finally
		{
			if (client != null && proxy != null)
			{
				try
				{
					client.returnPooledWebService(proxy);
				}
				catch (Exception e)
				{
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
		return remoteFileExists;
	}

	private boolean checkLocalFileExists(String filename, long filesize)
	{

		// A directory counts as missing. A filesize of -1 skips the size test: a 500-byte file
		// gives false for 400 and true for -1 or 500.
		File file = new File(filename);
		if (file.exists() && file.isFile())
		{
			if (filesize != -1 && file.length() != filesize)
				return false;
			return true;
		}
		else
			return false;
	}

	private String convertToDOSPath(String cygwinPath)
	{
		return cygwinPath;
	}

}
