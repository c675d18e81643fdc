package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import java.io.Reader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Discovery commands for the CLI. Each public method reads positional parms, writes progress to
 * out and returns 8 when its argument count check fails, 0 otherwise; exceptions not caught inside
 * a method propagate to the caller.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
/**
 * Systems Discovery CLI Ext
 */
public class SystemsDiscoveryCLIExt implements ICLI 
{
	/**
	 * discoverprofile - discover an agent
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int discoverprofile(Locale locale, String[] parms,
                               String[] fileBuffer, Writer out, Writer error,
                               Reader in) throws Exception
    {
        StringBuffer syntax = new StringBuffer();
        syntax.append("discoverprofile <profile ID> WAIT\n");
        syntax.append("\tprofile ID - the discovery profile ID\n");
        syntax.append("\t       and/or ranges of IPs denoted using a hyphen\n");
        syntax.append("\tWAIT - the time in seconds to wait for the discovery to complete\n");
        syntax.append("\t       '0' returns immediately, and discovery continues in background\n");
        // If the argument check fails the command returns 8 without starting discovery.
        if (!isValidFixedNumberOfArgs(parms, 2, "Discover a system", syntax.toString(), "discoverprofile 3 0", out))
            return 8;
        String profileID = parms[0];
        // A non-numeric WAIT throws NumberFormatException here, before discovery starts and
        // outside the try below, so it leaves the method instead of being logged.
        int wait = new Integer(parms[1]).intValue();
        // HH gives a 24-hour hour next to an AM/PM marker, and SS prints milliseconds with at
        // least two digits, e.g. 14:05:09:07 PM for 7 ms past 2:05:09 in the afternoon.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss:SS a");

        out.write("-->Discovery started at time " + formatter.format(Calendar.getInstance().getTime()) + "\n");
        out.flush();

        try
        {
            // The same object is handed to the listener and waited on below, so anything that ends
            // the wait early has to go through this object's monitor.
            Object semaphore = new Object();
            SystemsDiscoveryListener listener = new SystemsDiscoveryListener(semaphore);
            // invoke the actual discovery
            MgrDiscoveryServerBundleActivator.getDiscoveryService().discover(profileID, listener);

            out.write("Waiting for discovery to complete...\n");
            out.flush();
            // Zero or a negative WAIT skips the wait entirely, so the command returns while
            // discovery carries on.
            if (wait > 0) {
                // Object.wait may only be called while holding the object's monitor, otherwise it
                // throws IllegalMonitorStateException. The seconds are multiplied as a long: a
                // WAIT of 3,000,000 gives 3,000,000,000 ms, which would overflow an int.
                synchronized (semaphore) {
                    // WAIT is given in seconds
                    semaphore.wait(wait * 1000L);
                }
            }
            out.write("-->Discovery completed at time " + formatter.format(Calendar.getInstance().getTime()) + "\n");
        }
        catch (Throwable t)
        {
            // Any failure from the discovery call or the wait is only logged; the command still
            // returns 0.
            Logger.getLogger("com.ibm").log(Level.WARNING, "DiscoverServiceTest", t);
        }
        return 0;
    }

	/**
     * mkdiscprofile - create a discovery profile via the DiscoverProfileService
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofile(Locale locale, String[] parms,
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 2, "Create an ipc Discovery Profile (limited options)", "mkdiscprofile <name> <addressRange>", out))
            return 8;
        // Create a test profile
        final String id = "com.syrerio.twg.tier.IPCDiscoveryModule";
        final String name = parms[0];
        final String description = "IPC discovery profile";
        final String[] addressRange = { parms[1] };
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.richagent" };
        final String protocolName = "IPC";
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        final BasicDiscoveryModuleAttributes[] attrs = { new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols) };
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, addressRange, attrs);
        out.write("\nCreating Basic IPC Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        // create returns the new profile ID; the profile printed above was written before it had
        // one. Exceptions from create leave the method uncaught.
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }


	/**
     * mkgenericdiscprofile - create a discovery profile via the DiscoverProfileService
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkgenericdiscprofile(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        // Exactly seven positional arguments. A description containing spaces has to arrive as a
        // single argument, as the quoted sample shows.
        if (!isValidFixedNumberOfArgs(parms, 7, "Create a Discovery Profile (limited options)", "mkgenericdiscprofile <module_id> <name> <description> <addressRange> <resourceType> <componentType> <protocolName>" +

        		"\n*Note module_id, resourceType, componentType is different with each discover module" +

        		"\n\t Sampel: mkgenericdiscprofile com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryModule windowsProfile 'windows profile' 203.0.113.1-203.0.113.254 OperatingSystem com.ibm.usmi.systems.discovery.agentless com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol", out))
            return 8;
        // Create a test profile
        final String id = parms[0];
        final String name = parms[1];
        final String description = parms[2];
        final String[] addressRange = { parms[3] };
        final String[] resourceTypes = { parms[4] };
        final String[] componentTypes = { parms[5] };
        final String protocolName = parms[6];
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        final BasicDiscoveryModuleAttributes[] attrs = { new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols) };
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, addressRange, attrs);
        out.write("\nCreating Basic Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }


	/**
     * mkdiscprofilessh - create a discovery profile via the DiscoverProfileService for SSH
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofilessh(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 2, "Create a Discovery Profile (limited options)", "mkdiscprofilessh <name> <comma-delimited(no spaces) IP list>", out))
            return 8;
        // Create a test profile
        final String id = "com.ibm.usmi.systems.discovery.ssh.SSHDiscoveryModule";
        final String name = parms[0];
        final String description = "This is an SSH profile";
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.agentless" };
        final String protocolName = "com.ibm.usmi.systems.discovery.ssh.SSHDiscoveryProtocol";
        StringTokenizer t = new StringTokenizer(parms[1], ",");
        String[] ips = new String[t.countTokens()];
        int count = 0;
        while(t.hasMoreElements()) 
        {
        	ips[count] = t.nextToken();
        	count++;
        }
        final IPAddressProperty property = new IPAddressProperty(ips, null);
        property.setDescription(protocolName);
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        protocols[0].addProperty(property);
        final BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);
        final BasicDiscoveryModuleAttributes[] attrs = { attr };
        // The address range is null here; the addresses reach the module only through the IP
        // address property on the protocol.
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
        out.write("\nCreating Basic SSH Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }


    
	/**
     * mkdiscprofilewindows - create a discovery profile via the DiscoverProfileService for Windows
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofilewindows(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 2, "Create a Discovery Profile (limited options)", "mkdiscprofilewindows <name> <comma-delimited(no spaces) IP list>", out))
            return 8;
        // Create a test profile
        final String id = "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryModule";
        final String name = parms[0];
        final String description = "This is an Windows profile";
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.agentless" };
        final String protocolName = "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol";
        // Tokenized as in mkdiscprofilessh: empty entries are dropped and spaces are kept.
        StringTokenizer t = new StringTokenizer(parms[1], ",");
        String[] ips = new String[t.countTokens()];
        int count = 0;
        while(t.hasMoreElements()) 
        {
        	ips[count] = t.nextToken();
        	count++;
        }
        final IPAddressProperty property = new IPAddressProperty(ips, null);
        property.setDescription(protocolName);
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        protocols[0].addProperty(property);
        final BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);
        final BasicDiscoveryModuleAttributes[] attrs = { attr };
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
        out.write("\nCreating Basic Windows Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }

	/**
     * mkdiscprofilewindowsauto - create a discovery profile via the DiscoverProfileService for Windows
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofilewindowsauto(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 4, "Create a Discovery Profile (limited options)", "mkdiscprofilewindowsauto <name> <comma-delimited(no spaces) IP list> <username> <pw>", out))
            return 8;
        // Create a test profile
        final String id = "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryModule";
        final String name = parms[0];
        final String ipString = parms[1];
        final String uid = parms[2];
        final String pwd = parms[3];
        
        final String description = "This is an Windows profile with auto options";
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.agentless" };
        final String protocolName = "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol";
        // Tokenized as in mkdiscprofilessh: empty entries are dropped and spaces are kept.
        StringTokenizer t = new StringTokenizer(ipString, ",");
        String[] ips = new String[t.countTokens()];
        int count = 0;
        while(t.hasMoreElements()) 
        {
        	ips[count] = t.nextToken();
        	count++;
        }
        final IPAddressProperty property = new IPAddressProperty(ips, null);
        property.setDescription(protocolName);

    	// Create the credential used for auto-unlock
    	out.write("\nCreating auto-unlock credential");
    	// Stays null when any credential step fails, and the profile is then created with a null
    	// AutoUnlock value.
    	String targetIdentityId = null;
        try {
        	final String registryURL = name;
        	final String operationContext = name;
	    	final ICTS ctsService = MgrDiscoveryServerBundleActivator.getCTSService();
			
	    	out.write("\nCreating auth registry for " + registryURL);
			// The registry is keyed by the profile name and is given the same password as the
			// identities below.
			final String registryID = ctsService.addAuthRegistry(registryURL, pwd.toCharArray(), "1.3.18.0.2.33.9-caseIgnore");
			out.write("\nSuccessfully created auth registry " + registryID);
			
			out.write("\nCreating credential and identity for " + uid);
			final PasswordCredential credential = new PasswordCredential(pwd.toCharArray());
			out.write("created password credential");
			// Both identities share the one credential built from pwd and belong to the registry
			// just created.
			final String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", credential, registryID);
			targetIdentityId = ctsService.addIdentity(uid, credential, registryID);
			out.write("\nSuccessfully created source identity " + sourceIdentityId + ", target identity " + targetIdentityId);
        } catch (final Exception e) {
        	out.write("\nCould not create credentials for " + name);
	    	e.printStackTrace();
        }

        final String autoName = "MyName";
        final String identityID = targetIdentityId;
        final String[] extProfiles = { "123", "345", "678" };
        final String extProfile = "1234";
        // AutoUnlock carries the target identity ID, not the user name.
        final Property unlockProperty = new Property("AutoUnlock", identityID, 1);
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        protocols[0].addProperty(property);
        final BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);
        attr.addProperty(unlockProperty);
        final BasicDiscoveryModuleAttributes[] attrs = { attr };
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
        out.write("\nCreating Basic Windows Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }

	/**
     * mkdiscprofileagentmgrauto - create a discovery profile via the DiscoverProfileService for Agent Manager auto-discovery
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofileagentmgrauto(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 4, "Create a Discovery Profile (limited options) for agent mgr auto-discovery", "mkdiscprofileagentmgr <name> <comma-delimited list of agent manager IDs to query> <username> <pw>\n\tuse \"ALL\" for all", out))
            return 8;
        // Create a test profile
        final String id = "com.ibm.usmi.systems.discovery.agentmgr.AgentManagerDiscoveryModule";
        final String name = parms[0];
        final String amIPs = parms[1];
        final String uid = parms[2];
        final String pwd = parms[3];
        final String description = "This is an Agent Manager profile for " + id;
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.richagent" };
        final String protocolName = "com.ibm.usmi.systems.discovery.agentmgr.AgentManagerDiscoveryModule";
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        final StringTokenizer t = new StringTokenizer(amIPs, ",");
        final String[] ids = new String[t.countTokens()];
        int count = 0;
        boolean useAll = false;
        // Matching of "ALL" is case-sensitive. As soon as it is seen the loop stops and the id
        // list is ignored in favour of UseAllAgentManagers, so "a,ALL,b" queries all managers.
        while(t.hasMoreElements()) 
        {
        	ids[count] = t.nextToken();
        	if ("ALL".equals(ids[count])) {
        		useAll = true;
        		break;
        	}
        	count++;
        }
        if (useAll) {
        	out.write("Querying all Agent Managers...");
        	final Property property = new Property("UseAllAgentManagers", new Boolean(true), 15);
            protocols[0].addProperty(property);
        } else {
        	// Without ALL, ids holds every token in input order, e.g. "am1,am2" gives two entries.
        	final Property property = new Property("IPv4Address", ids, 20);
            property.setDescription(protocolName);
            protocols[0].addProperty(property);
        }
        
    	// Create a dummy RemoteServiceAccessPoint for the profile credential
    	out.write("\nCreating dummy Profile RemoteServiceAccessPoint");
        // For name "lab" this is "DiscoveryProfilelab". The same string names the access point, is
        // associated with the auth registry and is the target of the identity mapping, so all
        // three uses have to stay in step.
        final String accessInfo = "DiscoveryProfile" + name;
        // Only ResourceCollectionException is caught here; when the access point fails it is
        // reported, and the registry, identities and profile are still created.
        try {
        	final ResourceInstance sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");
        	sapInstance.setProperty(new Property("Name", accessInfo, 1));
        	sapInstance.setProperty(new Property("AccessInfo", accessInfo, 1));
        	sapInstance.setProperty(new Property("AccessType", "DiscoveryProfile", 1));
        	sapInstance.setProperty(new Property("OperationalStatus", Integer.valueOf(12), 7));
			// The access point is added before the auth registry is associated with the same
			// accessInfo string below.
			MgrDiscoveryServerBundleActivator.getResourceCachingService().addResource(sapInstance);
		} catch (ResourceCollectionException e2) {
        	out.write("\nException creating SAP");
			e2.printStackTrace();
		}

    	// Create the credential used for auto-unlock
    	out.write("\nCreating auto-unlock credential");
    	// Stays null when any credential step fails, and the profile is then created with a null
    	// AutoUnlock value.
    	String targetIdentityId = null;
        try {
          	final String registryURL = name;
          	final String operationContext = name;
            final ICTS ctsService = MgrDiscoveryServerBundleActivator.getCTSService();
			
            out.write("\nCreating auth registry for " + registryURL);
			final String registryID = ctsService.addAuthRegistry(registryURL, pwd.toCharArray(), "1.3.18.0.2.33.9-caseIgnore");
			ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
			out.write("\nSuccessfully created auth registry " + registryID);
			
			out.write("\nCreating credential and identity for " + uid);
			final PasswordCredential credential = new PasswordCredential(pwd.toCharArray());
			out.write("created password credential");
			final String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", credential, registryID);
			targetIdentityId = ctsService.addIdentity(uid, credential, registryID);
			out.write("\nSuccessfully created source identity " + sourceIdentityId + ", target identity " + targetIdentityId);

			out.write("\nCreating mapping for " + uid);
			// The mapping links the any_authenticated_user identity to the uid identity for
			// accessInfo, with the profile name as operation context.
			String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId),
					ctsService.getIdentityById(targetIdentityId), accessInfo, operationContext);
			out.write("\nSuccessfully created mapping with ID: " + mappingID);
        } catch (Exception e) {
        	out.write("\nCould not create credentials for " + accessInfo);
	    	e.printStackTrace();
        }

	        final String identityID = targetIdentityId;
	        final String[] extProfiles = { "123", "345", "678" };
	        final String extProfile = "1234";
	        final Property unlockProperty = new Property("AutoUnlock", identityID, 1);
	        final Property invProperty = new Property("AutoInventory", extProfile, 1);
	        final BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);
	        attr.addProperty(unlockProperty);
	        attr.addProperty(invProperty);
	        final BasicDiscoveryModuleAttributes[] attrs = { attr };
	        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
	        out.write("\nCreating Agent Mgr Discovery Profile with Auto Options (ID will be null until created)...");
	        out.write("\n" + profile.toString());
	        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
	        out.write("\nCreated profile with GUID " + profileID);
        
        out.write("\n");
        return 0;
    }


	/**
     * mkdiscprofilesnmpv1 - create a discovery profile via the DiscoverProfileService for SNMPv1
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofilesnmpv1(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 3, "Create a Discovery Profile (limited options)", "mkdiscprofilesnmpv1 <name> <comma-delimited(no spaces) IP list> <comma-delimited community names>", out))
            return 8;
        // Create a test profile
        final String id = "com.ibm.usmi.systems.discovery.snmp.SNMPSystemsDiscoveryModule";
        final String name = parms[0];
        final String description = "This is an SNMP profile for " + id;
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.agentless" };
        final String protocolName = "com.ibm.usmi.systems.discovery.snmp.SNMPSystemsDiscoveryProtocol";
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        final BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);
        // Add the IP addresses
        StringTokenizer t = new StringTokenizer(parms[1], ",");
        // Tokenized as in mkdiscprofilessh: empty entries are dropped and spaces are kept.
        String[] ips = new String[t.countTokens()];
        int count = 0;
        while(t.hasMoreElements()) 
        {
        	ips[count] = t.nextToken();
        	count++;
        }
        final IPAddressProperty property = new IPAddressProperty(ips, null);
        property.setDescription(protocolName);
        protocols[0].addProperty(property);
        // Set the community strings
        t = new StringTokenizer(parms[2], ",");
        count = 0;
        // One serialized SNMPCredentials resource per community, all version 1, e.g.
        // "public,private" gives two entries; an empty list gives an empty array.
        String[] xmlData = new String[t.countTokens()];
        while(t.hasMoreElements())
        {
            String community = t.nextToken();
            final ResourceInstance resource = new ResourceInstance("", null, "SNMPCredentials");
            resource.setProperty(new Property("Community", community, 1));
            resource.setProperty(new Property("Version", new Integer("1"), 7));
            byte[] bytes = ResourceCollectionSerializer.serialize(resource);
            // new String(bytes) decodes with the platform default charset.
            xmlData[count] = new String(bytes);
            count++;
        }
        protocols[0].addProperty(new Property("SNMPCredentials", xmlData, 20));
        final BasicDiscoveryModuleAttributes[] attrs = { attr };
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
        out.write("\nCreating Basic SNMP Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }

}
