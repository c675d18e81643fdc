/*
 * Builds and owns the single network IPC transport for this JVM, together with the
 * security-manager and service-manager service nodes and the acknowledgement responder that hang
 * off it. StartSharedIPC installs the local service node factory, loads the native library,
 * creates the transport and then the two service nodes, and rolls all of them back if either node
 * fails. The constructor reads the network driver configuration and the protocol extension files
 * and creates one protocol object per matching driver entry, keyed by connection name. Address
 * lookup, discovery, license checks and datagram listener registration then fan out across those
 * protocols. TerminateSharedIPC tears the pieces down in the reverse order of their dependencies.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class TWGIPCTransport extends ServiceThread 
{
	// Strings
	public static final String PROP_NAME = "net.name";
	public static final String PROP_CLASSNAME = "net.datagram.classname";
	public static final String PROP_INITSTRING = "net.datagram.initstring";
	public static final String PROP_SESSION_CLASSNAME = "net.session.classname";
	public static final String PROP_SESSION_INITSTRING = "net.session.initstring";
	
	public static final String NETWORK_DRIVER_CONFIG_FILENAME = "NetDrvrCfg.prop";
	
	public static final String PROP_CONN_NAME = "net.connection.name";
	
	public static final String PROP_PORT_NUM = "net.portnum";
	
	/**
	 * Static state shared by every caller in the JVM: the manager flag, the teardown guard, the
	 * singleton transport, its service nodes and the acker.
	 */
	private static boolean is_manager = false;
	private static boolean is_terminating = false;
	
	private static TWGIPCTransport shared_ipc = null;
	
	private static TWGSecMgrServiceNode secmgr = null;
	private static TWGSvcMgrServiceNode svcmgr = null;
	
	private static TWGIPCTransportAcker acker = null; 
	/**
	 * Monitor used to hand the acker from InitAcker to threads blocked in waitForAcker.
	 */
	private static Object ackerWait = new Object();
	
	/**
	 * Maps connection name to TWGIPCTransportProtocol; filled only by the constructor.
	 */
	private Hashtable protocols = new Hashtable();
	
	public static int port_num;
	
	
	/**
	 * Creates the acker at most once, bound to the current shared transport, so shared_ipc should
	 * already be set when this runs. The notifyAll wakes any threads waiting in waitForAcker.
	 */
	static void InitAcker()
	{
		if (acker == null)
		{
			acker = new TWGIPCTransportAcker(shared_ipc);
			
			synchronized (ackerWait)
			{
				ackerWait.notifyAll();
			}
		}
	}
	
	/**
	 * Blocks for up to timeout milliseconds when no acker exists yet and then reports whether one
	 * exists. A timeout of 0 waits with no limit, as Object.wait does. The result is read after
	 * the wait rather than assumed, so a timeout or an early wakeup returns false.
	 */
	public static boolean waitForAcker(long timeout) throws InterruptedException
	{
		synchronized (ackerWait)
		{
			if (acker == null)
			{
				ackerWait.wait(timeout);
			}
		}
		
		return (acker != null);
	}
	
	static void TermAcker()
	{
		if (acker != null)
		{
			acker.terminate();
			acker = null;
		}
	}
	
	public static void TerminateSharedIPC() 
	{
		// is_terminating is set before any close, so a second or nested call does nothing. Once it
		// is set it is never cleared.
		if ((shared_ipc != null) && !is_terminating)
		{
			is_terminating = true;
			
			// Teardown order is SvcMgr node, acker, transport protocols, and then the SecMgr node
			// last, the reverse of the order StartSharedIPC builds them.
			if (svcmgr != null)
			{
				svcmgr.Close();
				svcmgr = null;
			}
			
			TermAcker();
			
			shared_ipc.terminate();
			
			try
			{
				if (secmgr != null)
				{
					secmgr.Close();
					secmgr = null;
				}
			}
			catch (ServiceNodeException e) {}
		}
	}
	/**
	 * Returns the local filesystem path of the named bundle's root entry, or an empty string when
	 * the bundle is absent, has no root entry, or cannot be resolved to a local URL.
	 */
	public static String getBundlePath(String bundleName)
	{
		StringBuffer location = new StringBuffer();
		Bundle bundle;
		if ((bundle =  Platform.getBundle(bundleName)) != null) {
			try {
				URL entry = bundle.getEntry("/"); 
				URL url = entry == null ? null : Platform.asLocalURL(entry);
				URL tempURL = url;
				if(url != null)
					location.append(tempURL.getPath());
			} catch (IOException e) {
				System.out.println("Could not read Common Agent port");
				e.printStackTrace();			
			}  
        } else {
        	System.out.println("Could not get bundle com.ibm.usmi.client.ipc");
        }
			
        return location.toString();
	}
	/**
	 * Starts and initializes the shared IPC transport.  If this call is successful
	 * out-going connections from this JVM can be made, and IPC security management
	 * service nodes are represented.
	 * 
	 * @param is_mgr Should this transport represent an Agent Manager?
	 * @return true if the transport was started successfully.
	 * @throws TWGIPCTransportException Thrown to indicate errors instantiating the transport.
	 */
	public static boolean StartSharedIPC(boolean is_mgr) throws TWGIPCTransportException
	{
		// Only one transport may be started per JVM; a repeat call returns false without changing
		// any state.
		if (shared_ipc != null)
		{
			if (TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "Using shared IPC already active in this JVM");
			
			return false;
		}
		
		boolean started = false;
		
		ServiceNodeLocalImplFactory snlif = (ServiceNodeLocalImplFactory)ServiceNode.GetServiceNodeFactory();
		
		// The factory is installed only on the first start in the JVM, and that first start also
		// sets up the library path and loads the native library.
		if (snlif == null)  
		{
			// Inter-JVM access is switched off only for non-manager processes whose environment
			// does not allow external VM access.
			if (!is_mgr && !TWGEnvironment.isAgentIPCExternalVMAccessible())
			{
				ServiceNodeLocalImplFactory.setExternalVMAccessible(false);
				
				if (TWGRas.isTraceNETIPC)
					TWGRas.debug(64L, "Disabled local inter-JVM IPC");
			}
			
			if (TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "Creating local service node impl factory");
			
//			Set the library path
			String path = System.getProperty("java.library.path");
			String env_str = getBundlePath("com.ibm.usmi.client.ipc");
			
			// Drops everything up to and including the first backslash in the bundle path. When
			// there is no backslash, indexOf returns -1 and substring(0) keeps the whole string.
			// The result is prepended to the library path with a ';' separator.
			int env_index = env_str.indexOf("\\");
			env_str = env_str.substring(env_index+1);
			path = env_str + ";" + path;
			System.setProperty("java.library.path", path);
			path = System.getProperty("java.library.path");
			TWGRas.debug(64L, "path=" + path);
			
			snlif = new ServiceNodeLocalImplFactory();
			
			ServiceNode.SetServiceNodeFactory(snlif);
			
			// The native library is loaded only after the factory has been registered.
			TWGEnvironment.loadLibrary("twgipc32");
			TWGRas.debug(64L, "twgipc32 has been loaded");
		}
		
		if(snlif.isNative())
			TWGRas.debug(64L, "native service node.");
		
		if (TWGRas.isTraceNETIPC)
			TWGRas.debug(64L, "Starting Java-based transport");
		
		is_manager = is_mgr;
		
		boolean startit = true;
		
		// If a SecMgr connection is already active through the factory, this process builds
		// nothing and returns false, and shared_ipc stays null.
		if (snlif.ConnectionActive("SecMgr"))
		{
			TWGRas.debug(64L, "Using shared IPC already active");
			startit = false;
		}
		
		if (startit)
		{
			shared_ipc = new TWGIPCTransport();
			TWGRas.debug(64L, "Shared IPC transport instantiated");
			
			try
			{
				// SecMgr must come up before SvcMgr. A SecMgr failure terminates the protocols the
				// constructor started and clears shared_ipc before rethrowing.
				secmgr = new TWGSecMgrServiceNode();
				TWGRas.debug(64L, "SecMgr service node started");
			}
			catch (ServiceNodeException e)
			{
				String exString = "Exception starting SecMgr service node: " + e;
				TWGRas.error(64L, exString);
				shared_ipc.terminate();
				shared_ipc = null;
				throw new TWGIPCTransportException(exString, e);
			}

			{
				try
				{
					svcmgr = new TWGSvcMgrServiceNode();
					TWGRas.debug(64L, "SvcMgr service node started");
					
					// started becomes true only when both service nodes were created.
					started = true;
				}
				catch (ServiceNodeException e)
				{
					String exString = "Exception starting SvcMgr service node: " + e;
					TWGRas.error(64L, exString);
					try
					{
						if (secmgr != null)
						{
							// A SvcMgr failure first closes the SecMgr node already running, then
							// shuts down the transport, so a failed start leaves no shared state
							// behind.
							secmgr.Close();
							secmgr = null;
						}
					}
					catch (ServiceNodeException ce) {}
					shared_ipc.terminate();
					shared_ipc = null;
					throw new TWGIPCTransportException(exString, e);
				}
			}
		}
		
		return started;
	}

// -----------------------------------------------------------------------------
// getSharedTransport
/**
 * Returns the shared (one only!) instance of the TWGIPCTransport for this JVM.
 * @return The shared instance of the TWGIPCTransport.
 **/
public static TWGIPCTransport getSharedTransport()
{
	return shared_ipc;
}

// -----------------------------------------------------------------------------
// isManager()
/**
 * Retrieves the state of the "i am Manager" flag.
 * @return true if the flag has been set.
 */
public static boolean isManager()
{
	return is_manager;
}

//-----------------------------------------------------------------------------
// getAddress()
/**
 * Utility method for getting TWGNetAddress objects.
 * 
 * @return the TWGnetAddress object.
 * @param name A String that represents the the address
 * @throws TWGNetAddressException Thrown by TWGNetAddress and its derivatives.
 */
public static TWGNetAddress getAddress(String name) throws TWGNetAddressException
{
	// Fails with TWGNetAddressException when StartSharedIPC has not created the transport;
	// otherwise the name is parsed by GetAddressFromName.
	if (shared_ipc == null)
		throw new TWGNetAddressException("Shared IPC not instantiated");
	else
		return shared_ipc.GetAddressFromName(name);
}

// -----------------------------------------------------------------------------
// ReportConfigChangeToServers
/**
 * Informs all known server agents of configuration changes in this VM instance.
 * @param flags Configuration update flags.
 **/
static void ReportConfigChangeToServers(int flags)
{
	String[] ipc_paths = TWGSvcMgrServiceNode.getServerIPCPaths();
	TWGNetAddress addr = null;
	
	// Each server is tried on its own, and an address or send failure for one is logged without
	// stopping the others.
	for (int i = 0; i < ipc_paths.length; i++)
	{
		try
		{
			addr = TWGIPCTransport.getAddress(ipc_paths[i]);
			TWGDatagram.SendConfigUpdate(addr, flags);
		}
		catch (TWGNetAddressException e)
		{
			TWGRas.debug(64L, "Error reporting config change to server(" + addr + "): " + e);
		}
		catch (IOException e)
		{
			TWGRas.debug(64L, "Error reporting config change to server: " + e);
		}
	}
}

	public TWGIPCTransport() throws TWGIPCTransportException
	{
		super("TWGIPC");
		
		// At least one .NETExt file must exist in the extensions directory, or construction fails
		// before any file is read.
		String[] netfiles = SuffixFilenameFilter.findFilenamesWithSuffix(TWGEnvironment.getExtensionsDirectory(), ".NETExt");
		
		if ((netfiles == null) || (netfiles.length == 0))
		{
			String err = "Failed to initialize IPC transport - no protocols (.NETExt files) found";
			TWGRas.error(64L, err);
			throw new TWGIPCTransportException(err);
		}
		
		BufferedInputStream fis;
		Properties netDrvrProps = new Properties();
		
		try
		{
			
			File netDrvrFile =
				new File(TWGEnvironment.getDataDirectory(),
					NETWORK_DRIVER_CONFIG_FILENAME);
			
			// The driver configuration is closed in finally, so a load failure still releases the
			// file before the wrapped exception is thrown.
			fis = new BufferedInputStream(new FileInputStream(netDrvrFile));
			try
			{
				netDrvrProps.load(fis);
			}
			finally
			{
				fis.close();
			}
			
			
		}
		catch (IOException ioe)
		{
			TWGRas.error(64L, "Unable to load network driver configuration file.", ioe);
			throw new TWGIPCTransportException("Unable to load network driver configuration file", ioe);
		}

		
		// Each extension file supplies a protocol name and class names; the driver configuration
		// supplies numbered entries that say which of those protocols to start and with what init
		// strings.
		for (int i = 0; i < netfiles.length; i++)
		{
			Exception ex = null;
			try
			{
				File propfile = new File(TWGEnvironment.getExtensionsDirectory(), netfiles[i]);
				fis = new BufferedInputStream(new FileInputStream(propfile));
				
				Properties props = new Properties();
				try
				{
					props.load(fis);
				}
				finally
				{
					fis.close();
				}
				
				// Get basic protocol info
				String netname = props.getProperty(PROP_NAME);
				
				if (netname == null)
					throw new TWGIPCTransportException("Required property " + PROP_NAME + " not defined in file " + propfile.getName());
				
				String classname = props.getProperty(PROP_CLASSNAME);
				
				if (classname == null)
					throw new TWGIPCTransportException("Required property " + PROP_CLASSNAME + " not defined in file " + propfile.getName());
				
				// Get session classname (if there is one)
				String session_classname = props.getProperty(PROP_SESSION_CLASSNAME);
				
				// Get the port number on which the agent will listen.
				String portnum = netDrvrProps.getProperty(PROP_PORT_NUM);
				// port_num is static and is rewritten from the same driver property on every
				// extension file, falling back to 14247 when net.portnum is absent.
				if (portnum != null)
					port_num = (new Integer(portnum)).intValue();
				else
					port_num = 14247;
				
				TWGRas.debug(64L, "Port number is " + port_num);
				
				String driver_name;
				String connect_name;
				int index = 1;
				
				// for each network driver defined in the properties file
				// check to see if the driver is defined in the protocol 
				// extension file.
				while ((driver_name = netDrvrProps.getProperty(PROP_NAME + "." + index)) != null)
				{
					if (driver_name.equals(netname))
					{
						// connection name is the name of the connection
						// ie NodeName1, NodeName2, etc...
						connect_name = netDrvrProps.getProperty(PROP_CONN_NAME + "." + index);
						if (connect_name == null) connect_name = netname;	// default
						
						// Connection names must be unique across all extension files; a repeat
						// aborts construction.
						if (protocols.containsKey(connect_name))
							throw new TWGIPCTransportException("Duplicate connection name.  Connection not started: " + connect_name);
						
						String initstring = netDrvrProps.getProperty(PROP_INITSTRING + "." + index);
						String session_initstring = netDrvrProps.getProperty(PROP_SESSION_INITSTRING + "." + index);
						
						TWGIPCTransportProtocol protocol = new TWGIPCTransportProtocol(connect_name, classname, initstring, session_classname, session_initstring);
						protocols.put(connect_name, protocol);
						
						TWGRas.debug(64L, "Protocol " + netname + " started successfully");
					}
					
					index++;
				}
			}
			catch (TWGIPCTransportException e)
			{ 
				ex = e; 
			}
			catch (ServiceNodeException e) 
			{
				ex = e;
			} 
			catch (IOException e)
			{
				ex = e;
			}
			
			// Any failure on one extension file terminates every protocol already started and
			// aborts the whole constructor, so the transport is never left partly built.
			if (ex != null)
			{
				terminate();
				throw new TWGIPCTransportException("Exception starting transport extension " + netfiles[i] +
						": " + ex, ex);
			}
		}
	}
	
	public static int getPortNum() {
		return port_num;
	}

	/**
	 * Terminates each protocol but leaves them in the table, so names and lookups still see them
	 * afterwards.
	 */
	public void terminate()
	{
		Enumeration protos = protocols.elements();
		
		while (protos.hasMoreElements())
		{
			TWGIPCTransportProtocol protocol = (TWGIPCTransportProtocol)protos.nextElement();
			TWGRas.debug(64L, "Terminating transport protocol " + protocol.getName());
			
			protocol.terminate();
		}
	}
	
	/**
	 * protocol_name is the connection-name key used in the constructor, not the net.name value.
	 */
	public TWGNetAddress GetAddressFromProtocolName(String protocol_name, String address_name) throws TWGNetAddressException
	{
		TWGIPCTransportProtocol protocol = (TWGIPCTransportProtocol)protocols.get(protocol_name);
		
		if (protocol == null)
			throw new TWGNetAddressException("Invalid protocol name " + protocol_name);
		
		return protocol.GetAddressFromName(address_name);
	}
	
	public TWGNetAddress GetAddressFromName(String name) throws TWGNetAddressException
	{
		// Expects "connection::address". An index below 1 rejects both a missing separator (-1)
		// and an empty prefix (0). For example, "Node1::host" splits into "Node1" and "host".
		int colonIndex = name.indexOf("::");
		
		if (colonIndex < 1)
			throw new TWGNetAddressException("Invalid address name format");
		
		String protocol_name = name.substring(0, colonIndex);
		String address_name = name.substring(colonIndex+2);
		
		return GetAddressFromProtocolName(protocol_name, address_name);
	}
	
	public Enumeration getProtocols()
	{
		return protocols.elements();
	}
	
	/**
	 * Names come out in the table's enumeration order, which need not match the order the
	 * protocols were created.
	 */
	public String[] getProtocolNames()
	{
		int num = protocols.size();
		String[] protocolNames = new String[num];
		
		Enumeration enumeration = protocols.elements();
		
		for (int i = 0; i < num; i++)
		{
			protocolNames[i] = ((TWGIPCTransportProtocol)enumeration.nextElement()).getName();
		}
		
		return protocolNames;
	}
	
	public void BroadcastDiscovery() throws TWGIPCTransportException
	{
		Enumeration protos = protocols.elements();
		
		// An exception from one protocol propagates out of the loop, so the protocols after it get
		// no discovery request.
		while (protos.hasMoreElements())
		{
			TWGIPCTransportProtocol protocol = (TWGIPCTransportProtocol)protos.nextElement();
			TWGRas.debug(64L, "Initiating discovery for " + protocol.getName());
			protocol.BroadcastDiscovery();
		}
	}
	
	public void UnicastDiscovery(String[] uni_addresses) throws TWGIPCTransportException
	{
		Enumeration protos = protocols.elements();
		
		while (protos.hasMoreElements())
		{
			TWGIPCTransportProtocol protocol = (TWGIPCTransportProtocol)protos.nextElement();
			TWGRas.debug(64L, "Initiating discovery for " + protocol.getName());
			protocol.UnicastDiscovery( uni_addresses);
		}
	}
	
	public void BroadcastLicenseCheck(long[] hashcodes) throws TWGIPCTransportException
	{
		Enumeration protos = protocols.elements();
		
		while (protos.hasMoreElements())
		{
			TWGIPCTransportProtocol protocol = (TWGIPCTransportProtocol)protos.nextElement();

			// Unlike discovery, a send failure here is logged and the loop goes on to the next
			// protocol.
			try
			{
				TWGDatagram.BroadcastLicenseCheck(protocol.getDatagramSocket(), hashcodes);
			}
			catch (IOException e)
			{
				TWGRas.error(64L, "Error broadcasting license check", e);
			}
		}
	}
	
	/**
	 * Invalidates all inbound (i.e. server-side) sessions on this system.
	 */
	public void InvalidateInbound()
	{
		Enumeration protos = protocols.elements();
		
		while (protos.hasMoreElements())
		{
			TWGIPCTransportProtocol protocol = (TWGIPCTransportProtocol)protos.nextElement();
			protocol.invalidateInbound();
			
		}
	}
	
	/**
	 * Registers the same listener for this datagram type on every protocol.
	 */
	public void registerDatagramListener(byte dg_type, TWGDatagramListener dl)
	{
		Enumeration protos = protocols.elements();
		
		while (protos.hasMoreElements())
		{
			TWGIPCTransportProtocol protocol = (TWGIPCTransportProtocol)protos.nextElement();
			
			protocol.registerDatagramListener(dg_type, dl);
		}
	}
	
	public void deregisterDatagramListener(byte dg_type)
	{
		Enumeration protos = protocols.elements();
		
		while (protos.hasMoreElements())
		{
			TWGIPCTransportProtocol protocol = (TWGIPCTransportProtocol)protos.nextElement();
			
			protocol.deregisterDatagramListener(dg_type);
		}
	}
	
}
