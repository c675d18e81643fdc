package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.cli.CLIMODiscoveryProvider;
import com.syrerio.twg.cli.CLIUtilities;
import com.syrerio.twg.cli.CLIUtilitiesPkg;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * Systems object discovery provider class
 *
 * This class is instantiated by the CLI project to implement the discovery provider
 * for the Systems Managed Object CLI.
 * Its main methods are getDiscoveryDefinition which, given a TWGManagedObject,
 * returns property list needed to create a new Managed Object.
 * The other main method is createManagedObject() a method which runs discovery
 * for a new Managed Object and populates its display name.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
         "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with\n" +
         "IBM Corp.\n\n\n")

public class CLISystemsMODiscoveryProvider implements CLIMODiscoveryProvider
{

	/**
	 * Name of the endpoint property whose display value is compared with the requested IP to find
	 * the endpoint to rename.
	 */
	private static final String IPV4ADDRESS = "IPv4Address";
	//
	// Property names
	//
	public static final String PROP_NAME = "name";
	public static final String PROP_IP = "ip";
	public static final String PROP_NETWORK = "network";

	/**
	 * Type code set on the DisplayName property before it is written to the endpoint.
	 */
	private static final int UNICODE_TEXT_DATA = 1;

	private static final String LanguageBundle = "com.syrerio.twg.engine.EngineNLS";
	/**
	 * Provides specification for discovery property list
	 *
	 * This method returns the formatted information about
	 * properties required to create new object using this manager.
	 * @return string
	 */
	public String getDiscoveryPropertiesSpecification(Locale clientLocale)
	{
		// build the formatted string
		//
		StringBuffer sb = new StringBuffer(PROP_NAME);
		// Each line has the form "key=<prompt>", and optional keys add the localized optional
		// marker in parentheses. Only ip has no marker.
		sb.append("=<");
		sb.append(CLIUtilities.getString(LanguageBundle,"discprov.specifyName",clientLocale));
		sb.append(">  (");
		sb.append(CLIUtilities.getString(LanguageBundle, "discprov.optional",clientLocale));
		sb.append(")\n");
		sb.append(PROP_IP);
		sb.append("=<");
		sb.append(CLIUtilities.getString(LanguageBundle,"discprov.specifyIP",clientLocale));
		sb.append(">\n");
		sb.append(PROP_NETWORK);
		sb.append("=<");
		sb.append(CLIUtilities.getString(LanguageBundle,"discprov.specifyNetwork",clientLocale));
		sb.append(">  (");
		sb.append(CLIUtilities.getString(LanguageBundle, "discprov.optional",clientLocale));
		sb.append(")\n");
		sb.append(CLIUtilities.getString(LanguageBundle, "discprov.availableProtocols",clientLocale));
		sb.append(": ");

		// Build the available protocols list
		List networks = getAllAvailableNetworks(null, null, clientLocale);
		// A null package means a failed network query is recorded in a local package and not
		// reported here. The list still holds at least TCPIP.
		for (int i = 0; i < networks.size(); i++)
		{
			String s = (String)networks.get(i);
			if (i > 0)
			sb.append(", ");
			sb.append(s);
		}

		sb.append("\n");
		return sb.toString();
	}

	/**
	 * Used by CLI project Discovery functionality.
	 * Given a Core Services Systems TWGObj create a properties object
	 * for use with putting up a create dialog and for creating a
	 * MO agent.
	 *
	 * @param twgmo - twg managed object
	 * @return Properties, or null if no definition can be built
	 */
	public Properties getDiscoveryDefinition(TWGManagedObject twgmo)
	{
		TWGRas.debug(4L, "CLISystemsMODiscoveryProvider.getDiscoveryDefinition()");

		Properties props = new Properties();
		String moType =  null;
		DataValue moValue = twgmo.getAttributeValue("MO.AgentType", null);
		if(moValue instanceof TWGString)
			moType = ((TWGString)moValue).getValue();

		// This is for the case where we are using a Remote Engine / core services system
		// and the selected target is a Path object (vs. an MO)
		if (twgmo.getClass().getName().equals("com.syrerio.twg.engine.TWGNativeManagedObject"))
		{
			// Path objects take their name from the object itself. Network and ip come from the
			// path below.
			props.setProperty(PROP_NAME, twgmo.getName());
			// Split the path and get both pieces
			TWGString ipcPathString = (TWGString)twgmo.getAttributeValue("NativeMO.path", null);
			String targetLocation = null;
			if(ipcPathString != null)
				targetLocation = ipcPathString.getValue();
			// With no current path, the first entry of the full path list is used. With no paths
			// at all, only the first IP is returned, or null if there are no IPs.
			if (targetLocation == null)
			{
				// See if this is an offline system, if so use the path list
				TWGRas.debug(4L, "CLISystemsMODiscoveryProvider.getDiscoveryDefinition() system is offline.  Using path list");
				TWGStringArray allPathsString = (TWGStringArray)twgmo.getAttributeValue("NativeMO.allpaths", null);
				if (allPathsString != null && allPathsString.getLength() > 0)
				{
					// Just grab the first path in the list
					targetLocation = allPathsString.getValueAt(0);
				}
				else
				{
					// The path list is NULL OR is empty.  We must not have any way to connect to this system
					TWGRas.error(4L, "CLISystemsMODiscoveryProvider.getDiscoveryDefinition() Error No communication paths");
					// Try one more time to get the IP Address; without it there is no definition
					TWGStringArray dv = (TWGStringArray)twgmo.getAttributeValue("MO.IPaddrs", null);
					if(dv != null)
					{
						// In this fallback only ip is set. Name and network are left out of the
						// definition.
						props.setProperty(PROP_IP, dv.getValueAt(0));
						return props;
					}
					return null;
				}
			}

			TWGRas.debug(4L, "CLISystemsMODiscoveryProvider.getDiscoveryDefinition() path=" + targetLocation);
			String[] pathSplit = targetLocation.split("::");
			if (pathSplit.length != 2)
			{
				TWGRas.error(4L, "CLISystemsMODiscoveryProvider.getDiscoveryDefinition() Error Invalid Path");
				return null;
			}

			props.setProperty(PROP_NETWORK, pathSplit[0]);
			props.setProperty(PROP_IP, pathSplit[1]);
		}
		// This is for when we are on a local engine and a core services system object is selected.
		else if ("Core_Services".equals(moType) ||
				"Agentless".equals(moType) ||
				"Rich_Agent".equals(moType))
		{
			// Core services system selected
			props.setProperty(PROP_NAME, twgmo.getName());
			// Only the first address of the list is used. A missing attribute gives an empty ip.
			TWGStringArray dv = (TWGStringArray)twgmo.getAttributeValue("MO.IPaddrs", null);
			if(dv != null)
				props.setProperty(PROP_IP, dv.getValueAt(0));
			else
				props.setProperty(PROP_IP, "");
		}
		// We shouldn't be getting called for any other object!
		else
			return null;
		return props;
	}

	/**
	 * Used by CLI project.
	 * Given the Properties defining a System object
	 * this routine runs discovery for it, then sets its display name.
	 * @param discoveryDefinition
	 * @param loc
	 */
	public CLIUtilitiesPkg createManagedObject(Properties discoveryDefinition, Locale loc)
	{
		TWGRas.debug(4L, "CLISystemsMODiscoveryProvider.createManagedObject() " + discoveryDefinition);
		CLIUtilitiesPkg pkg = new CLIUtilitiesPkg();

		String msg = null;
		// Captured once so every error message below can quote the full definition.
		String definitionStr = discoveryDefinition.toString();

		// Verify IP is valid
		String ip = discoveryDefinition.getProperty(PROP_IP);
		// ip is the only required property. Without it nothing else is checked.
		if (ip == null)
		{
			pkg.addError(CLIUtilitiesPkg.FAL_DISC_VAL_MISSING, PROP_IP);
			return pkg;
		}

		// Regular expression for IP addresses
		String IpRegExp = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";
		if (!Pattern.matches(IpRegExp, ip))
		{
			pkg.addError(CLIUtilitiesPkg.FAL_DISC_VAL_INVALID, PROP_IP);
			return pkg;
		}

		// Get the optional system name and networktype
		String name = discoveryDefinition.getProperty(PROP_NAME);
		String network = discoveryDefinition.getProperty(PROP_NETWORK);

		// Get list of valid networks
		List networks = getAllAvailableNetworks(pkg, definitionStr, loc);
		// Any error from the network query ends creation before discovery starts.
		if(pkg.getErrorList().size() > 0)
			return pkg; // there was an error

		// If we got a network verify its valid
		if (network != null && !network.equals(" "))
		{
			if (!networks.contains(network))
			{
				msg = CLIUtilities.getString(LanguageBundle, "exec.err.discprov.invalidProtocol",
						new String[]{definitionStr}, loc);
				pkg.addError(CLIUtilitiesPkg.FAL_DISC_PROVIDER_MSG, msg);
				return pkg;
			}
			// Only run discovery on that one network
			networks.clear();
			networks.add(network);
		}

			// Set the discovery timeout
			int wait = new Integer(24000);

			IDiscoveryService discoveryService = CommonUtilities.getDiscoveryService();

	        // Create a listener that maintains synchronization between our
	        // threads here and the subprocessing thread occurring on the other
	        // side of the discovery call. This is necessary so that we can block
	        // here, waiting for the other thread to return the results of the
	        // discovery before we proceed.

	        // Needed to allow the thread to suspend and be notified when to wake up.
	        Object semaphore =new Object();

	        DiscoveryListener listner = new DiscoveryListener(semaphore);

			// Filter the discovery to look only for OperatingSystems
			String[] resTypes = {"OperatingSystem"};
			String[] ipArray = new String[1];
			ipArray[0] = ip;

			// Discovery completes on another thread. This thread blocks on the semaphore until the
			// listener notifies it or the wait runs out.
			discoveryService.discover(ipArray, resTypes, listner);
	        if (wait > 0)
	        {
		    	synchronized (semaphore)
				{
					try
					{
						// Returns on notify or after 24 seconds, whichever comes first. Either way
						// processing continues.
						if (!listner.done)
							semaphore.wait(wait);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
	        // Now that the discovery is ready to query the mep a name can be assigned.
	        if (name == null || name.equals(""))
	        {
	        	// There is no name provided so return.
	        	return pkg;
	        }
	        else
	        {
	        	// Without a name there is nothing to set, so the package above is returned with no
	        	// errors.
	        	try
	        	{
	        		//Get the MES and query to get the mep objects
		         	CommonUtilities.getManageableElementService();

	        		// Every endpoint is scanned. If several share the IP, the last match in the
	        		// list is the one renamed.
	        		List<IManageableEndpoint> endpoints = CommonUtilities.getAllMeps();
	        		IManageableEndpoint targetMep = null;
	        		for (int j = 0; j < endpoints.size(); j++)
	        		{
	        			IManageableEndpoint mep = endpoints.get(j);
	        			// Look for the ip address that matches the one we are looking for
		                Property property = mep.getProperty(IPV4ADDRESS, loc);
		                if (property != null)
		                {
		                	String valuestring = property.getDisplayValue();
		                	//look for the IP address that matches the one we expect to find.
		                	//If we find the mep we need to set the DisplayName as defined above.
		                	if (ipArray[0].equals(valuestring))
		                	{
		                		targetMep = mep;
		                	}
		                }
	        		}
	        		//We found the Mep we need to add the name.
	        		if (targetMep != null)
	        		{
	        			// The new display name is written as unicode text. If no endpoint matched,
	        			// nothing is written.
	        			Property property = new Property("DisplayName");
	        			String dataValue = new String(name);
	        			property.setValueObject(dataValue);
	        			property.setType(UNICODE_TEXT_DATA);
	        			targetMep.setProperty(property);
	        		}
	        	}
	        	catch(ResourceCollectionException rce)
	        	{
	        	}
	        	// A ResourceCollectionException leaves the name unset and adds no error to the
	        	// package.
	        	return pkg;
	        }
		}

      /**
       * Bridges the asynchronous discovery callback to the thread waiting on the shared semaphore.
       */
      private class DiscoveryListener implements IDiscoveryStatusListener
      {
           private Object semaphore = null;

           /**
            * Holds 2 until discoveryComplete stores the real code.
            */
           private int result = 2;

           private boolean done = false;

           public DiscoveryListener(Object semaphore)
           {
                this.semaphore = semaphore;
           }

           public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent)
           {

           }

           public void discoveryComplete(String discoveryIdentifier, int rc)
           {

                // notifyAll must be called while holding the semaphore's monitor, or it throws
                // IllegalMonitorStateException.
                synchronized (semaphore)
                {
                     result = rc;
                     done = true;
                     semaphore.notifyAll();
                }
           }

           public int getResult()
           {
                return result;
           }

      }

	/**
	 * Checks the result of an add command and records an error
	 * in the package if the add did not succeed.
	 * @param pkg - package receiving any error
	 *         cmd - completed command
	 *         definitionStr - discovery definition for messages
	 *         loc - locale for messages
	 */
	private void commandComplete(CLIUtilitiesPkg pkg, Command cmd, String definitionStr, Locale loc)
		{
		TWGRas.debug(4L, "CLISystemsMODiscoveryProvider.commandComplete() ");

		String msg = null;

		try
		{
			// Output parm 0 holds a Byte status, and 0 means success. Codes 1 to 3 pick a message.
			// Any other non-zero code adds the error with a null message.
			byte result = ((Byte)cmd.GetObjectFromOutputParm(0)).byteValue();
			if (result != 0)
			{
			    TWGRas.debug(4L, "CLISystemsMODiscoveryProvider.result case: NOT add_success");
                switch(result)
                {
                    case 1:
                        msg = CLIUtilities.getString(LanguageBundle, "exec.err.discprov.invalidIP",new String[]{definitionStr}, loc);
                        break;
                    case 2:
                        msg = CLIUtilities.getString(LanguageBundle, "exec.err.discprov.objectExists",new String[]{definitionStr}, loc);
                        break;
                    case 3:
                        msg = CLIUtilities.getString(LanguageBundle, "exec.err.discprov.addFailed",new String[]{definitionStr}, loc);
                        break;
                    default:
                        break;
                }

                pkg.addError(CLIUtilitiesPkg.FAL_DISC_PROVIDER_MSG, msg);
			}
		}
		catch (ObjectStreamException e)
		{
		    TWGRas.error(4L, "CLISystemsMODiscoveryProvider.createManagedObject() " + e);
            msg = CLIUtilities.getString(LanguageBundle, "exec.err.discprov.addFailed",new String[]{definitionStr}, loc);
            pkg.addError(CLIUtilitiesPkg.FAL_DISC_PROVIDER_MSG, msg);
		}
		catch (ClassNotFoundException e)
		{
		    TWGRas.error(4L, "CLISystemsMODiscoveryProvider.createManagedObject() " + e);
		    msg = CLIUtilities.getString(LanguageBundle, "exec.err.discprov.addFailed",new String[]{definitionStr}, loc);
		    pkg.addError(CLIUtilitiesPkg.FAL_DISC_PROVIDER_MSG, msg);
		}
	}

	/**
	 * Get list of all available protocols for this engine.
	 * @return list of network names, always containing TCPIP
	 */
	private List getAllAvailableNetworks(CLIUtilitiesPkg pkg, String definitionStr, Locale loc)
	{
		// TCPIP is always first. Names reported by NetMgr are appended in order, skipping
		// duplicates.
		TWGRas.debug(4L, "CLISystemsMODiscoveryProvider.getAllAvailableNetworks");
		List networks = new ArrayList();
		networks.add("TCPIP");
		// A local package lets the error paths record errors without null checks.
		if(pkg == null)
			pkg = new CLIUtilitiesPkg();

		// Command 17 is handled by NetMgr. Its 4-byte input parm carries the value 1 at offset 0.
		Command cmd = new Command(17L);
		// The NetMgr will handle this command
		cmd.SetDestinationAddress("NetMgr");

		byte [] inputParm = new byte[4];
		IntelByteBuffer.WriteLONG(inputParm, 1, 0);
		cmd.AttachInputParm(inputParm);

		String msg = null;

		try
		{
		    TWGServerServiceNode.GetServiceNode().SendCommand(cmd);
		    long rc = cmd.ReturnCode();
		    if (rc == 0)
		    {
		       // This command works with the NetMgr
			   int num_interfaces = IntelByteBuffer.ReadUSHORT(cmd.OutputParm(0), 0);
			   if (num_interfaces == 0)
			   {
			       // This shouldn't happen because there is always TCPIP info
			       TWGRas.error(4L, "CLISystemsMODiscoveryProvider.getAllAvailableNetworks: No networks found --- This should never happen");
			       msg = CLIUtilities.getString(LanguageBundle, "exec.err.discprov.getNetworksFailed",new String[]{definitionStr}, loc);
			       pkg.addError(CLIUtilitiesPkg.FAL_DISC_PROVIDER_MSG, msg);
			   }
			   else
			   {
			       for (int index = 0; index < num_interfaces; index++)
			       {
			           String intname = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(1 + index), 0);
			           TWGRas.debug(4L, "CLISystemsMODiscoveryProvider intname = " + intname);
			           if (!networks.contains(intname))
			               networks.add(intname);
			       }
			   }
		    }
		    else
		    {
		        // A non-zero return code is only logged. The caller still gets the list with TCPIP
		        // and no error.
		        TWGRas.error(4L, "CLISystemsMODiscoveryProvider.getAllAvailableNetworks: cmd failed rc=" + rc);
		    }
		}
		catch(Exception e)
		{
		    // Any exception while sending or parsing records a getNetworksFailed error. Names read
		    // before the failure stay in the list.
		    TWGRas.error(4L, "CLISystemsMODiscoveryProvider.getAllAvailableNetworks: " + e);
		    msg = CLIUtilities.getString(LanguageBundle, "exec.err.discprov.getNetworksFailed",new String[]{definitionStr}, loc);
            pkg.addError(CLIUtilitiesPkg.FAL_DISC_PROVIDER_MSG, msg);
		}

		return networks;
	}
}
