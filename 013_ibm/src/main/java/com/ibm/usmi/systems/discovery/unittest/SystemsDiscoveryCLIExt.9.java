package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationProperty;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationServiceWsProvider;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.ipchangenotification.INotifyMEPMgmtServerIPChange;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.engine.TWGNativeManagedObjectFactory;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.tier.Tier0ManagedObjectFactory;

import java.io.BufferedReader;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

@Copyright ("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsDiscoveryCLIExt implements ICLI {

    // implementation for this CLI method
    public int removeIP(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // check required arguments
        if (!isValidMinimumNumberOfArgs(args, 2, "Remove IP addresses from OS MEP by OID", "removeIP <OID> <IP1>...<IPn>", out)) {
            return 8;
        }
        // get the OS MEP
        String oid = args[0];
        IManageableEndpoint mep = getMEPByOid(oid);
        if (mep == null) {
            out.write("No OS MEP was found with OID: " + oid + '\n');
            return 2;
        } else if (!(mep instanceof SystemsManageableEndpoint)) {
            out.write(oid + " is not an OS MEP" + '\n');
            return 2;
        }

        // now do the work
        SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
        out.write("OS MEP was found with OID: " + oid + '\n');
        ArrayList<String> addressList = new ArrayList<String>();
        // Index 0 is the OID, so the addresses start at index 1.
        for(int i = 1; i < args.length; i++) {
                try {
                    // This is used only to validate the argument. InetAddress.getByName also
                    // accepts host names and looks them up, so a resolvable name passes as well as
                    // a literal address.
                    InetAddress.getByName(args[i]);
                } catch (UnknownHostException e) {
                    // invalid ipaddress, print message and drop the ip address in the list
                    out.write("It is the invalid IP Address: " + args[i] + '\n');
                    continue;
                }
                addressList.add(args[i]);
                out.write("Removed IP Address: " + args[i] + '\n');
        }
        try {
            // When every argument was rejected, the list is still passed, even though it is empty.
            smp.removeIPAddress(addressList);
        } catch (Exception e) {
            out.write("Exception removing IP addresses from OS MEP by OID: " + oid + '\n');
            // printStackTrace writes to the process's standard error, not to out or err.
            e.printStackTrace();
        }
        // The return value is 0 even when removal threw. 8 means a wrong argument count and 2
        // means the OID is not an OS MEP.
        return 0;
    }

    // implementation for this CLI method
    public int setManagementIP(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // check required arguments
        if (!isValidFixedNumberOfArgs(args, 2, "Set a new permanent management IP address for OS MEP by OID", "setManagementIP <OID> <IP>", out)) {
            return 8;
        }
        // get the OS MEP
        String oid = args[0];
        // The address is passed on as typed; this method does not validate it.
        String ipaddress = args[1];
        IManageableEndpoint mep = getMEPByOid(oid);
        if (mep == null) {
            out.write("No OS MEP was found with OID: " + oid + '\n');
            return 2;
        } else if (!(mep instanceof SystemsManageableEndpoint)) {
            out.write(oid + " is not an OS MEP" + '\n');
            return 2;
        }

        // now do the work
        SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
        out.write("OS MEP was found with OID: " + oid + '\n');
        try {
            boolean resultcode = smp.setManagementIPAddress(ipaddress);
            if (resultcode) {
                out.write("Set a new permanent management IP Address: " + ipaddress + '\n');
            } else {
                out.write("Failed to set a new permanent management IP Address: " + ipaddress + '\n');
            }
                
        } catch (Exception e) {
            out.write("Exception setting a new permanent management IP address for OS MEP by OID: " + oid + '\n');
            e.printStackTrace();
        }
        // The return value is 0 whether setManagementIPAddress returned false or threw. Only the
        // message tells these apart.
        return 0;
    }

    // implementation for this CLI method
    public int unsetManagementIP(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // check required arguments
        if (!isValidMinimumNumberOfArgs(args, 1, "unset the permanent management IP address for OS MEP by OIDs", "unsetManagementIP <OID1>...<OIDn>", out)) {
            return 8;
        }

        // now do the work
        for (String arg : args) {
            IManageableEndpoint mep = getMEPByOid(arg);
            if (mep == null) {
                out.write("No OS MEP was found with OID: " + arg + '\n');
            } else if (!(mep instanceof SystemsManageableEndpoint)) {
                out.write(arg + " is not an OS MEP" + '\n');
            } else {
                SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
                out.write("OS MEP was found with OID: " + arg + '\n');
                try {
                    smp.unsetManagementIPAddress();
                    out.write("Unset the permanent management IP address for OS MEP by OID: " + arg + '\n');
                } catch (Exception e) {
                    out.write("Exception unsetting the permanent management IP address for OS MEP by OID: " + arg + '\n');
                    e.printStackTrace();
                }
            }
        }

        // The return value is 0 even if every OID failed.
        return 0;
    }

    // Synchronize OS MEP between DB and ME service.
    public int synchronizeOSmep(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        out.write("synchronizeOSmep will synchronize OS MEP between DB and ME service\n");
        out.write("Please make sure there is no discovery task is running before execute this cli command\n");
        out.write("Do you want to continue? Y or N ");
        // The prompt is flushed so it is visible before readLine blocks on stdin.
        out.flush(); 
        BufferedReader in = new BufferedReader(stdin);
        String userinput = in.readLine();
        // End of input (null) counts as "no". Only "y" or "yes" in any case continues.
        if (userinput != null && (userinput.equalsIgnoreCase("Y") || userinput.equalsIgnoreCase("yes"))) {
            // now do the work
            out.write("\nContinue to run synchronizeOSmep cli command\n");
            out.write("\nGetting OS ResourceInstances...\n");
            ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
            
            // get OS resource instances from resource cache
            String ostype = "OperatingSystem";
            ResourceListCriteria criteria = new ResourceListCriteria(ostype);
            ResourceInstance[] instances = cachingService.getResources(criteria);
            // A null or empty result from the cache ends the command with 0 and changes nothing.
            if(instances == null || instances.length == 0) {
                out.write("No resources of type " + ostype + " found\n");
                out.write("\nQuit synchronizeOSmep cli command, nothing to do here.\n");
                return 0;
            }
            out.write("A total of " + instances.length + " instances were found for type " + ostype + ".\n");
            
            // get OS meps from the endpoint service
            out.write("\nGetting OS meps...\n");
            List<IManageableEndpoint> meps = MgrDiscoveryServerBundleActivator.getEndpointService().getAll();
            List<IManageableEndpoint> osmeps = new ArrayList<IManageableEndpoint>();
            // save the guid of these OS MEPs to guidlist
            List<String> guidlist = new ArrayList<String>();
            for(IManageableEndpoint mep: meps) {
                    // The resource type is compared case-insensitively with the cached instance
                    // type.
                    if(mep.getResourceType().equalsIgnoreCase(ostype)) {
                        guidlist.add(mep.getGUID());
                        osmeps.add(mep);
                    }
            }
            // osmeps is never null here; only the size test matters.
            if(osmeps != null && osmeps.size() != 0) {
                out.write("A total of " + osmeps.size() + " meps were found for type " + ostype + ".\n");
            }
            else {
                out.write("No meps of type " + ostype + " found\n");
            }
            
            // Synchronize OS MEP between DB and ME service.
            if(instances.length <= osmeps.size()){
                out.write("\n" + ostype + " data are correct in DB and ME service, nothing to do here\n");
            }
            else{
                out.write("\n" + ostype + " data does not match, trying to synchronize OS MEP between DB and ME service\n\n");
                List<ResourceInstance> osinstances = new ArrayList<ResourceInstance>();
                // collect the instances that have no matching MEP
                for(int i=0; i< instances.length; i++) { 
                    // An instance counts as matched when its resource ID equals some OS MEP's
                    // GUID. The list lookup is linear, so the loop costs instances times MEPs.
                    if(!guidlist.contains(instances[i].getResourceId())){
                        out.write("Trying to process " + ostype + " element: " + instances[i].getResourceName() + "\n");
                        osinstances.add(instances[i]);
                    }
                }
                
                // trigger resourcesAdded for each unmatched one
                ResourceInstance[] processinstances = (ResourceInstance[])osinstances.toArray(new ResourceInstance[osinstances.size()]);
                if (processinstances != null && processinstances.length > 0) {
                        try {
                                // The native factory is told first and the tier 0 factory second.
                                // If the first call throws, the second is never made, and only the
                                // message below reports it.
                                TWGNativeManagedObjectFactory NMOFac = TWGNativeManagedObjectFactory.GetFactory();
                                NMOFac.resourcesAdded(processinstances);
                                Tier0ManagedObjectFactory TMOFact = Tier0ManagedObjectFactory.getFactory();
                                TMOFact.resourcesAdded(processinstances);
                        } catch (Exception e) {
                            out.write("\nException processing " + ostype + " element between DB and ME service\n");
                            e.printStackTrace();
                        }
                }
                // The count is the number of instances handed to the factories, whether or not
                // those calls succeeded.
                out.write("\nFinished " + ostype + " data synchronization, a total of " + processinstances.length +  " elements were processed.\n");
            }
            out.write("\nQuit synchronizeOSmep cli command.\n");
         }else {
            // Any answer other than yes ends the command without touching the cache or the
            // factories.
            out.write("\nQuit synchronizeOSmep cli command, nothing to do here.\n"); 
            return 0;
        }

        return 0;
    }

    // configure the server IP preference -- replace the server IP of CAS agent
    public int configureServerIPPreference(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // get the OS MEP OIDs
        List<String> mepList = new ArrayList<String>();
        // A help flag anywhere in the arguments prints usage and returns at once, ignoring any
        // OIDs given with it.
        for (int i = 0; i < args.length; i++) {
            // validate the arguments
            if (args[i].equalsIgnoreCase("-h") || args[i].equalsIgnoreCase("-?") || args[i].equalsIgnoreCase("--help") || args[i].equalsIgnoreCase("-help")) {
                out.write("Usage: smcli configureServerIPPreference \n\n");
                out.write("Usage: smcli configureServerIPPreference <OID1>...<OIDn> \n\n");
                out.write("smcli configureServerIPPreference [-h | -? | -help | --help] \n\n");
                out.write("Please make sure there is the server preferred ip specified in <Director_Home>/data/IPPreference.properties before run this cli command \n");
                return 0;
            }

            // only numeric arguments are taken as OIDs
            try {
                // Only arguments that parse as an int are taken as OIDs, and the rest are dropped
                // without a message. The string is kept as typed, so "007" stays "007". "-3" and
                // "+5" are accepted. "4294967296" is dropped because it is beyond the int range.
                Integer.valueOf(args[i]);
                mepList.add(args[i]);
            } catch (NumberFormatException ex) {
            }
        }

        out.write("Configure the local server IP preference \n");

        List<String> serverPreferredIPList = IpAddrUtil.getPreferredDirectorServerIP();
        // An empty preferred-IP list ends the command with 0 before any agent is contacted.
        if (serverPreferredIPList.size() < 1) {
            out.write("There is no server preferred ip specified in <Director_Home>/data/IPPreference.properties - configuration option: com.ibm.director.server.preferred.ip \n");
            return 0;
        }

        // If ServiceNode fails, this stays null and string concatenation writes the literal text
        // "null" into every agent entry built below.
        String LOCAL_SERVER_UID = null;
        try {
            byte uidarray[] = ServiceNode.LocalUniqueID();
            // Reads a long from the start of the UID bytes and prints it in hex without leading
            // zeros. For example, 255 becomes "ff", and a negative value always gives 16 hex
            // digits.
            LOCAL_SERVER_UID = java.lang.Long.toHexString(IntelByteBuffer.ReadLong64(uidarray, 0));
        } catch (ServiceNodeException sne) {
            out.write("Fail to get local server UID \n");
        }

        // These are the agent configuration properties redirected to the preferred server IP.
        List<String> changeProperties = new ArrayList<String>();
        changeProperties.add("CertManagement.Host");
        changeProperties.add("Registration.Server.Host");
        changeProperties.add("CatalogueService.Host");
        changeProperties.add("AgentQuery.Host");
        changeProperties.add("AgentManagerQuery.Host");
        changeProperties.add("TrustedCertificateQuery.Host");
        changeProperties.add("PatchService.Host");

        // With no numeric arguments, every OS MEP known to the endpoint service is processed
        // instead.
        if (mepList.size() > 0) {
            for (String mepID : mepList) {
                IManageableEndpoint mep = getMEPByOid(mepID);
                if (mep == null) {
                    out.write("\nNo OS MEP was found with OID: " + mepID + '\n');
                    continue;
                } else if (!(mep instanceof SystemsManageableEndpoint)) {
                    out.write("\n" + mepID + " is not an OS MEP" + '\n');
                    continue;
                }

                // now do the work
                SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
                out.write("\nOS MEP was found with OID: " + mepID + '\n');
                boolean isCAS = false;
                boolean isCIM = false;
                int[] prots = smp.getLegacyAgentProtocolsForSystemsMEP();
                // A 32 marks the agent as CAS and ends the scan, and a 4 marks it as CIM. Because
                // isCAS is tested first below, an agent reporting both is always treated as CAS,
                // whatever the order.
                for (int i = 0; i < prots.length; i++) {
                    int prot = prots[i];
                    if (prot == 32) {
                        isCAS = true;
                        break;
                    } else if (prot == 4) {
                        isCIM = true;
                    }
                }

                if (isCAS) {
                    out.write("Adding the server management IP to CAS agent: " + mep.getObjectID() + "\n");
                    // get the CAS client
                    ICasClient casClient = MgrDiscoveryServerBundleActivator.getCasClient();
                    PooledWSProxy wsProxy = null;
                    ICoreAgent coreagent = null;
                    ConfigurationServiceWsProvider configService = null;

                    String agentAccessInfo = "";
                    String managementIP = smp.getManagementIPAddress();
                    Long val = smp.getObjectID();
                    // The access info is derived from the MEP's current management IP address.
                    agentAccessInfo = getCASAccessInfo(mep, managementIP);

                    try {
                        out.write("Updating the server IP to agent coreagent.dat \n");
                        wsProxy = casClient.getPooledWebService(agentAccessInfo, ICoreAgent.class, null);
                        if (wsProxy != null) {
                            coreagent = (ICoreAgent) wsProxy.getProxy();

                            boolean reliableEventSupported = false;
                            reliableEventSupported = isCIMReliableSupported(coreagent);

                            String[] serverIPestoAgent = serverPreferredIPList.toArray(new String[serverPreferredIPList.size()]);
                            String[] ipestoAgent = new String[serverIPestoAgent.length];
                            for (int i = 0; i < serverIPestoAgent.length; i++) {
                                // Each entry is "<server URL>@<MEP OID>@<server UID>". With OID
                                // 1234 and UID "ff" it reads "<url>@1234@ff". There is one entry
                                // per preferred IP, in list order, and all use the same async
                                // client port.
                                ipestoAgent[i] = getServerURL(serverIPestoAgent[i], casClient.getAsyncClientPort()) + '@' + val.toString() + '@' + LOCAL_SERVER_UID;
                                if (reliableEventSupported) {
                                    // The "@CIMSUB" suffix is added only when the agent reports
                                    // reliable CIM event support, so two agents with the same
                                    // preferred IPs can get different entries.
                                    ipestoAgent[i] += '@' + "CIMSUB";
                                }
                            }
                            coreagent.addManagementServer(ipestoAgent);
                        }
                    } catch (Exception e) {
                        // Any exception is reported as a CommunicationException here, and the
                        // cause is not printed.
                        out.write("Can not connect to CAS agent with a CommunicationException \n");
                    } finally {
                        // The pooled proxy is returned in finally so a failing agent call does not
                        // keep it out of the pool. The same variable is reused by the second
                        // request below.
                        if (casClient != null && wsProxy != null) {
                            try {
                                casClient.returnPooledWebService(wsProxy);
                            } catch (Exception e) {
                                out.write("Can not connect to CAS agent with a CommunicationException \n");
                            }
                        }
                        // "Done!" is written from finally, so it appears after a failure as well.
                        out.write("Done! \n");
                    }
                    try {
                        out.write("Updating the server IP to agent endpoint.properties \n");
                        wsProxy = casClient.getPooledWebService(agentAccessInfo, ConfigurationServiceWsProvider.class, null);
                        configService = (ConfigurationServiceWsProvider) wsProxy.getProxy();
                        String host = configService.getProperty("CatalogueService.Host");
                        // The properties are rewritten only when the agent's CatalogueService.Host
                        // is not already one of the preferred IPs. The check uses exact string
                        // matching. When they are rewritten, every property named in
                        // changeProperties gets the first preferred IP.
                        if (!serverPreferredIPList.contains(host)) {
                            host = serverPreferredIPList.get(0);
                            ConfigurationProperty[] confProperties = configService.getConfigurationProperties();
                            for (ConfigurationProperty confProp : confProperties) {
                                String prop = confProp.getName();
                                if (prop != null && changeProperties.contains(prop)) {
                                    confProp.setValue(host);
                                }
                            }
                            // The whole property array is written back, so properties not named in
                            // changeProperties are sent with the values just read.
                            configService.putConfigurationProperties(confProperties);
                        }
                    } catch (Exception e) {
                        out.write("Can not connect to CAS agent with a CommunicationException \n");
                    } finally {
                        if (casClient != null && wsProxy != null) {
                            try {
                                casClient.returnPooledWebService(wsProxy);
                            } catch (Exception e) {
                                out.write("Can not connect to CAS agent with a CommunicationException \n");
                            }
                        }
                        out.write("Done! \n");
                    }
                } else if (isCIM) {
                    out.write("Set the CIM Subscription for CIM agent: " + mep.getObjectID() + "\n");
                    // try each CIM access info until one update succeeds
                    List<String> cimAccessInfos = getCIMAccessInfo(mep);
                    // Access infos are tried in order until one reports SUCCESS. If none succeed,
                    // or the list is empty, only "Done!" is written.
                    for (String cimAccessInfo : cimAccessInfos) {
                        INotifyMEPMgmtServerIPChange.ResultStatus cimUpdateResult = updateIPInCIMAgent(cimAccessInfo);
                        if (cimUpdateResult.equals(INotifyMEPMgmtServerIPChange.ResultStatus.SUCCESS)) {
                            out.write("Set the CIM Subscription by Access Info: " + cimAccessInfo + "\n");
                            break;
                        }
                    }
                    out.write("Done! \n");
                } else {
                    out.write("Nothing to do here! \n");
                }
            }
        } else {
            // This branch repeats the per-OID steps for each SystemsManageableEndpoint. Other MEP
            // types are skipped without a message, and changes to the steps need to be made in
            // both branches.
            Collection<IManageableEndpoint> meps = MgrDiscoveryServerBundleActivator.getEndpointService().getAll();
            for (IManageableEndpoint mep : meps) {
                // check for os type
                if (mep instanceof SystemsManageableEndpoint) {
                    // now do the work
                    SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
                    out.write("\nOS MEP was found with OID: " + mep.getObjectID() + '\n');
                    boolean isCAS = false;
                    boolean isCIM = false;
                    int[] prots = smp.getLegacyAgentProtocolsForSystemsMEP();
                    for (int i = 0; i < prots.length; i++) {
                        int prot = prots[i];
                        if (prot == 32) {
                            isCAS = true;
                            break;
                        } else if (prot == 4) {
                            isCIM = true;
                        }
                    }

                    if (isCAS) {
                        out.write("Adding the server management IP to CAS agent: " + mep.getObjectID() + "\n");
                        // get the CAS client
                        ICasClient casClient = MgrDiscoveryServerBundleActivator.getCasClient();
                        PooledWSProxy wsProxy = null;
                        ICoreAgent coreagent = null;
                        ConfigurationServiceWsProvider configService = null;

                        String agentAccessInfo = "";
                        String managementIP = smp.getManagementIPAddress();
                        Long val = smp.getObjectID();
                        agentAccessInfo = getCASAccessInfo(mep, managementIP);

                        try {
                            out.write("Updating the server IP to agent coreagent.dat \n");
                            wsProxy = casClient.getPooledWebService(agentAccessInfo, ICoreAgent.class, null);
                            if (wsProxy != null) {
                                coreagent = (ICoreAgent) wsProxy.getProxy();

                                boolean reliableEventSupported = false;
                                reliableEventSupported = isCIMReliableSupported(coreagent);

                                String[] serverIPestoAgent = serverPreferredIPList.toArray(new String[serverPreferredIPList.size()]);
                                String[] ipestoAgent = new String[serverIPestoAgent.length];
                                for (int i = 0; i < serverIPestoAgent.length; i++) {
                                    ipestoAgent[i] = getServerURL(serverIPestoAgent[i], casClient.getAsyncClientPort()) + '@' + val.toString() + '@' + LOCAL_SERVER_UID;
                                    if (reliableEventSupported) {
                                        ipestoAgent[i] += '@' + "CIMSUB";
                                    }
                                }
                                coreagent.addManagementServer(ipestoAgent);
                            }
                        } catch (Exception e) {
                            out.write("Can not connect to CAS agent with a CommunicationException \n");
                        } finally {
                            if (casClient != null && wsProxy != null) {
                                try {
                                    casClient.returnPooledWebService(wsProxy);
                                } catch (Exception e) {
                                    out.write("Can not connect to CAS agent with a CommunicationException \n");
                                }
                            }
                            out.write("Done! \n");
                        }
                        try {
                            out.write("Updating the server IP to agent endpoint.properties \n");
                            wsProxy = casClient.getPooledWebService(agentAccessInfo, ConfigurationServiceWsProvider.class, null);
                            configService = (ConfigurationServiceWsProvider) wsProxy.getProxy();
                            String host = configService.getProperty("CatalogueService.Host");
                            if (!serverPreferredIPList.contains(host)) {
                                host = serverPreferredIPList.get(0);
                                ConfigurationProperty[] confProperties = configService.getConfigurationProperties();
                                for (ConfigurationProperty confProp : confProperties) {
                                    String prop = confProp.getName();
                                    if (prop != null && changeProperties.contains(prop)) {
                                        confProp.setValue(host);
                                    }
                                }
                                configService.putConfigurationProperties(confProperties);
                            }
                        } catch (Exception e) {
                            out.write("Can not connect to CAS agent with a CommunicationException \n");
                        } finally {
                            if (casClient != null && wsProxy != null) {
                                try {
                                    casClient.returnPooledWebService(wsProxy);
                                } catch (Exception e) {
                                    out.write("Can not connect to CAS agent with a CommunicationException \n");
                                }
                            }
                            out.write("Done! \n");
                        }
                    } else if (isCIM) {
                        out.write("Set the CIM Subscription for CIM agent: " + mep.getObjectID() + "\n");
                        // try each CIM access info until one update succeeds
                        List<String> cimAccessInfos = getCIMAccessInfo(mep);
                        for (String cimAccessInfo : cimAccessInfos) {
                            INotifyMEPMgmtServerIPChange.ResultStatus cimUpdateResult = updateIPInCIMAgent(cimAccessInfo);
                            if (cimUpdateResult.equals(INotifyMEPMgmtServerIPChange.ResultStatus.SUCCESS)) {
                                out.write("Set the CIM Subscription by Access Info: " + cimAccessInfo + "\n");
                                break;
                            }
                        }
                        out.write("Done! \n");
                    } else {
                        out.write("Nothing to do here! \n");
                    }
                }
            }
        }

        // After the help check, this method always returns 0, whatever happened to individual
        // MEPs.
        return 0;
    }
}
