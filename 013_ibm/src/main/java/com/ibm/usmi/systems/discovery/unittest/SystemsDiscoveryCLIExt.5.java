package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.properties.OperationalStatusTimeProperty;
import com.ibm.usmi.properties.PingTimeProperty;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.rsa.RSACredential;
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CLI commands for discovery and access. Each returns an exit code: 8 for a wrong argument count
 * or bad input, 2 when no endpoint matches the OID, 20 when no endpoint matches an IP address, 26
 * for a non-numeric query level. Most commands catch exceptions, print them and still return 0.
 */
@Copyright(value="\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SystemsDiscoveryCLIExt implements ICLI {

    public int accesssystem(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        String result;
        if (!this.isValidFixedNumberOfArgs(args, 3, "Request access to a single system", "accesssystem OID username password", out)) {
            return 8;
        }
        // The request ID depends only on the OID, so repeated calls for the same OID reuse the
        // same ID.
        String reqID = "request" + args[0];
        int interval = 10000;
        int maxRetries = 60;
        int retries = 0;
        boolean done = false;
        IManageableEndpoint mep = this.getMEPByOid(args[0]);
        if (mep == null) {
            out.write("No MEP was found\n");
            return 2;
        }
        out.write("\nMEP found, waiting for request access to complete...\n");
        out.flush();
        try {
            Object semaphore = new Object();
            SystemsRequestAccessListener listener = new SystemsRequestAccessListener(semaphore);
            mep.requestAccess(args[1], args[2], reqID, listener);
            result = null;
            // Polls at most 60 times with a 10000 ms wait each, so the command gives up after
            // about 600 s. A notify from the listener ends a wait early. A notify that arrives
            // before this thread starts waiting is missed, and the timed wait plus the re-read of
            // the listener result cover that case.
            while (!done && retries < maxRetries) {
                Object lock = semaphore;
                synchronized (lock) {
                    semaphore.wait(interval);
                }
                result = this.mapResultToString(listener.getResult());
                // Any mapped result other than these two placeholder strings counts as final. If
                // every retry is used up, the last placeholder is what gets printed.
                boolean known = !result.equalsIgnoreCase("Unknown Result Code") && !result.equalsIgnoreCase("RESULT_NOT_AVAIL");
                if (known) {
                    done = true;
                    continue;
                }
                ++retries;
            }
            out.write("Result code: " + result);
            out.write("\n");
        }
        catch (Exception e) {
            out.write(e.toString());
            e.printStackTrace();
        }
        return 0;
    }

    public int advaccesssystem(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        if (!this.isValidFixedNumberOfArgs(args, 1, "Request access to a single system", "advaccesssystem OID", out)) {
            return 8;
        }
        String reqID = "request" + args[0];
        IManageableEndpoint mep = this.getMEPByOid(args[0]);
        if (mep == null) {
            out.write("No MEP was found\n");
            return 2;
        }
        out.write("\nMEP found, waiting for request access to complete...\n");
        out.flush();
        try {
            Object semaphore = new Object();
            SystemsRequestAccessListener listener = new SystemsRequestAccessListener(semaphore);
            // Passes null username and password, unlike accesssystem.
            mep.requestAccess(null, null, reqID, listener);
            Object lock = semaphore;
            synchronized (lock) {
                // This wait has no timeout, so the command returns only after the listener
                // notifies the semaphore.
                semaphore.wait();
            }
            out.write("Result code: " + this.mapResultToString(listener.getResult()));
            out.write("\n");
        }
        catch (Exception e) {
            out.write(e.toString());
            e.printStackTrace();
        }
        return 0;
    }

    public int addPasswordCredential(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws Exception {
        if (!this.isValidFixedNumberOfArgs(args, 3, "Add Password Credential to target SAP", "addPasswordCredential accessInfo userid password", out)) {
            return 8;
        }
        String accessInfo = args[0];
        ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
        ResourceInstance[] instances = null;
        // AccessInfo is matched exactly inside a quoted filter expression. If several access
        // points match, only the first is used.
        instances = cachingService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint", null, "AccessInfo='" + accessInfo + "'"));
        if (instances == null || instances.length == 0) {
            out.write("No RSAP was found\n\n");
            return 8;
        }
        ResourceInstance sapInstance = instances[0];
        // The AccessType value of the matched access point is the name passed to addCredential.
        String sapPsName = (String)sapInstance.getProperty("AccessType").getValueObject();
        String username = args[1];
        String password = args[2];
        ICredential psCreds = new PasswordCredential(password.toCharArray());
        IUsmiClientService iucs = MgrDiscoveryServerBundleActivator.getClientService();
        iucs.addCredential(accessInfo, sapPsName, username, psCreds);
        return 0;
    }

    public int addRSACredential(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws Exception {
        if (!this.isValidFixedNumberOfArgs(args, 4, "Add RSA Credential to target SAP", "addRSACredential accessInfo username keystoreLocation passPhase", out)) {
            return 8;
        }
        String accessInfo = args[0];
        ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
        ResourceInstance[] instances = null;
        instances = cachingService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint", null, "AccessInfo='" + accessInfo + "'"));
        if (instances == null || instances.length == 0) {
            out.write("No RSAP was found\n\n");
            return 8;
        }
        ResourceInstance sapInstance = instances[0];
        String sapPsName = (String)sapInstance.getProperty("AccessType").getValueObject();
        String userName = args[1];
        String keyStoreLocation = args[2];
        String keystorePasswordStr = args[3];
        // Copies the passphrase into a char array one character at a time, giving the same
        // contents as toCharArray.
        char[] keystorePassword = new char[keystorePasswordStr.length()];
        for (int i = 0; i < keystorePasswordStr.length(); ++i) {
            keystorePassword[i] = keystorePasswordStr.charAt(i);
        }
        ICredential rsaCred = new RSACredential(keyStoreLocation, keystorePassword);
        IUsmiClientService iucs = MgrDiscoveryServerBundleActivator.getClientService();
        iucs.addCredential(accessInfo, sapPsName, userName, rsaCred);
        return 0;
    }

    public int addX509Credential(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws Exception {
        if (!this.isValidFixedNumberOfArgs(args, 5, "Add X509 Credential to target SAP", "addX509Credential accessInfo username keystoreLocation keystorePassowrd alias", out)) {
            return 8;
        }
        String accessInfo = args[0];
        ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
        ResourceInstance[] instances = null;
        instances = cachingService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint", null, "AccessInfo='" + accessInfo + "'"));
        if (instances == null || instances.length == 0) {
            out.write("No RSAP was found\n\n");
            return 8;
        }
        ResourceInstance sapInstance = instances[0];
        String sapPsName = (String)sapInstance.getProperty("AccessType").getValueObject();
        String userName = args[1];
        String keyStoreLocation = args[2];
        String keystorePasswordStr = args[3];
        String alias = args[4];
        // Copies the keystore password into a char array one character at a time, giving the same
        // contents as toCharArray.
        char[] keystorePassword = new char[keystorePasswordStr.length()];
        for (int i = 0; i < keystorePasswordStr.length(); ++i) {
            keystorePassword[i] = keystorePasswordStr.charAt(i);
        }
        ICredential x509Cred = new X509Credential(keyStoreLocation, keystorePassword, alias);
        IUsmiClientService iucs = MgrDiscoveryServerBundleActivator.getClientService();
        iucs.addCredential(accessInfo, sapPsName, userName, x509Cred);
        return 0;
    }

    public int revokeaccesssystem(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        if (!this.isValidFixedNumberOfArgs(args, 1, "Revoke access to a single system", "revokeaccesssystem OID", out)) {
            return 8;
        }
        String reqID = "request" + args[0];
        IManageableEndpoint mep = this.getMEPByOid(args[0]);
        if (mep == null) {
            out.write("No MEP was found\n");
            return 2;
        }
        out.write("\nMEP found, waiting for revoke access to complete...\n");
        out.flush();
        try {
            Object semaphore = new Object();
            SystemsRevokeAccessListener listener = new SystemsRevokeAccessListener(semaphore);
            mep.revokeAccess(reqID, listener);
            Object lock = semaphore;
            synchronized (lock) {
                // Waits once, for at most 10000 ms. The result is read and printed whether or not
                // the listener signalled in that time.
                semaphore.wait(10000L);
            }
            out.write("Result code: " + this.mapResultToString(listener.getResult()));
            out.write("\n");
        }
        catch (Exception e) {
            out.write(e.toString());
            e.printStackTrace();
        }
        return 0;
    }

    public int querysystem(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        int level;
        String result;
        StringBuffer syntax = new StringBuffer();
        syntax.append("querysystem OID { 0|1|2 }\n");
        syntax.append("\t0 - Operational Status\n");
        syntax.append("\t1 - Lite Query\n");
        syntax.append("\t2 - Deep Query/Inventory - now implemented\n");
        if (!this.isValidFixedNumberOfArgs(args, 2, "Query a single system", syntax.toString(), out)) {
            return 8;
        }
        int interval = 10000;
        int maxRetries = 12;
        int retries = 0;
        boolean done = false;
        level = 1;
        try {
            Integer l = new Integer(args[1]);
            // Maps the CLI level to the query level: 0 to 1, 1 to 2, 2 to 3. Any other integer
            // keeps the default of 1, the same as 0. Only a non-numeric value is rejected, with
            // code 26.
            switch (l) {
                case 0: {
                    level = 1;
                    break;
                }
                case 1: {
                    level = 2;
                    break;
                }
                case 2: {
                    level = 3;
                    break;
                }
            }
        }
        catch (NumberFormatException e) {
            out.write("Invalid level -- pick 0, 1, or 2\n");
            return 26;
        }
        String reqID = "request" + args[0];
        IManageableEndpoint mep = this.getMEPByOid(args[0]);
        if (mep == null) {
            out.write("No MEP was found\n");
            return 2;
        }
        out.write("\nMEP found, waiting for query to complete...\n");
        out.flush();
        try {
            Object semaphore = new Object();
            SystemsQueryListener listener = new SystemsQueryListener(semaphore);
            // Level 3 goes through the extended discovery service with a single-target collection
            // criteria instead of mep.query. Here reqID is not used, and the same listener and
            // semaphore signal completion.
            if (level == 3) {
                IManageableElement[] targets = new IManageableElement[]{mep};
                ResourceCollectionCriteria criteria = new ResourceCollectionCriteria("querysystem_2_Criteria", "querysystem_2_Criteria_ID");
                ResourceListCriteria rscListCrit = new ResourceListCriteria("ManagedElement");
                criteria.addResourceListCriteria(rscListCrit);
                RelationshipListCriteria relListCrit = new RelationshipListCriteria("", "", "");
                criteria.addRelationshipListCriteria(relListCrit);
                MgrDiscoveryServerBundleActivator.getExtendedDiscoveryService().discover(targets, criteria, listener);
            } else {
                mep.query(level, reqID, listener);
            }
            out.write("Waiting for query to complete...\n");
            out.flush();
            result = null;
            // Polls at most 12 times with a 10000 ms wait each, which is about 120 s in total. It
            // stops early once the status is neither "Unknown Status Code" nor
            // "RESULT_IN_PROGRESS".
            while (!done && retries < maxRetries) {
                Object lock = semaphore;
                synchronized (lock) {
                    semaphore.wait(interval);
                }
                result = this.mapStatusToString(listener.getResult());
                boolean known = !result.equalsIgnoreCase("Unknown Status Code") && !result.equalsIgnoreCase("RESULT_IN_PROGRESS");
                if (known) {
                    done = true;
                    continue;
                }
                ++retries;
            }
            out.write("Result code: " + result);
            out.write("\n");
        }
        catch (Exception e) {
            out.write(e.toString());
            e.printStackTrace();
        }
        return 0;
    }

    public int statussystem(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        if (!this.isValidFixedNumberOfArgs(args, 1, "Get the status os a system", "statussystem IPaddress", out)) {
            return 8;
        }
        try {
            String ip = args[0];
            ArrayList<IManageableEndpoint> endpoints = new ArrayList<IManageableEndpoint>();
            ArrayList mepList = (ArrayList)MgrDiscoveryServerBundleActivator.getEndpointService().getAll();
            if (mepList == null) {
                out.write("No manageable endpoint types available to query.\n");
                return 20;
            }
            for (int i = 0; i < mepList.size(); ++i) {
                IManageableEndpoint mep = (IManageableEndpoint)mepList.get(i);
                Property ipAddress = mep.getProperty("IPAddress", Locale.getDefault());
                if (ipAddress == null) continue;
                String[] ipAddresses = (String[])ipAddress.getValueObject();
                // Only the first IP address of each endpoint is compared, by exact string
                // equality. The loop stops at the first match, so at most one endpoint is
                // collected.
                if (ipAddresses.length <= 0 || !ip.equals(ipAddresses[0])) continue;
                out.write("Found MEP with ip " + ip + "\n");
                endpoints.add(mep);
                break;
            }
            if (endpoints.size() == 0) {
                out.write("No system with that ip was found\n");
                return 20;
            }
            List status = MgrDiscoveryServerBundleActivator.getStatusService().getStatusSetsForManageableComponent((IManageableEndpoint)endpoints.get(0));
            // A null status list and an empty one are both reported as NORMAL.
            if (status == null) {
                out.write("Status is NORMAL");
            } else if (status.isEmpty()) {
                out.write("Status is NORMAL");
            } else {
                out.write("Status is not empty");
            }
            out.write("\n");
            return 0;
        }
        catch (Exception e) {
            out.write("Exception: " + e.toString());
            return 0;
        }
    }

    public int lssystemgp(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        boolean criteria = false;
        if (!this.isValidMinimumNumberOfArgs(args, 0, "Lists information about all groups", "lssystemgp", out)) {
            return 8;
        }
        // Only the first argument is checked, and only "-criteria" switches on printing of group
        // criteria.
        if (args.length > 0 && args[0].equals("-criteria")) {
            criteria = true;
        }
        IGroupService groupService = MgrDiscoveryServerBundleActivator.getGroupService();
        List<IGroup> groups = groupService.getAll();
        if (groups != null && groups.size() > 0) {
            out.write("\nGroup Count: " + groups.size());
            Iterator<IGroup> i = groups.iterator();
            while (i.hasNext()) {
                Property property;
                IGroup group = i.next();
                out.write("\n" + group.getName() + ", Member Count: " + group.getMemberCount());
                if (criteria) {
                    out.write("\n\n GroupCriteria:\n " + group.getCriteria() + "\n\n");
                }
                try {
                    List<IManageableElement> members = group.getGroupMembers();
                    if (members == null || members.size() <= 0) continue;
                    Iterator<IManageableElement> k = members.iterator();
                    while (k.hasNext()) {
                        IManageableElement member = k.next();
                        // Subgroups are expanded one level deep. Groups inside a subgroup are
                        // listed like any other member, by DisplayName.
                        if ("com.ibm.usmi.services.group.IGroup".equals(member.getElementType())) {
                            IGroup subgroup = (IGroup)member;
                            out.write("\n\tSubgroup: " + subgroup.getName() + ", Member Count: " + subgroup.getMemberCount());
                            List<IManageableElement> subgroupmembers = subgroup.getGroupMembers();
                            if (subgroupmembers == null || subgroupmembers.size() <= 0) continue;
                            Iterator<IManageableElement> l = subgroupmembers.iterator();
                            while (l.hasNext()) {
                                IManageableElement submember = l.next();
                                property = submember.getProperty("DisplayName", null);
                                // Members without a DisplayName property are skipped silently.
                                if (property == null) continue;
                                out.write("\n\t\tMember: " + (String)property.getValueObject());
                            }
                            continue;
                        }
                        property = member.getProperty("DisplayName", null);
                        if (property == null) continue;
                        out.write("\n\tMember: " + (String)property.getValueObject());
                    }
                    continue;
                }
                catch (Exception e) {
                    // ignore and continue with the next group
                }
            }
            out.write("\n");
            return 0;
        }
        // An empty or null group list returns 8, unlike lsdiscprofile, which returns 0 when
        // nothing is found.
        out.write("No groups exist\n");
        return 8;
    }

    public int setpinginterval(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        String type;
        Property prop;
        StringBuffer syntax = new StringBuffer();
        syntax.append("setpinginterval OID { 0|1 } time\n");
        syntax.append("\t0 - Operational Status\n");
        syntax.append("\t1 - Lite Query\n");
        syntax.append("\ttime is in milliseconds");
        if (!this.isValidFixedNumberOfArgs(args, 3, "Sets the ping interval for a MEP or a MEP factory, based on the specified OID", syntax.toString(), out)) {
            return 8;
        }
        IManageableElement me = this.getMEPByOid(args[0]);
        if (me == null) {
            out.write("\nNo ME was found");
            return 2;
        }
        type = args[1];
        // Parsed outside the try block, so a non-numeric time throws NumberFormatException out of
        // the command instead of being reported.
        Long time = Long.valueOf(args[2]);
        try {
            // Type "0" sets the operational status interval and "1" sets the ping time. Both take
            // the time in milliseconds.
            if (type.equalsIgnoreCase("0")) {
                prop = new OperationalStatusTimeProperty(time, null);
            } else if (type.equalsIgnoreCase("1")) {
                prop = new PingTimeProperty(time, null);
            } else {
                out.write("\nInvalid type");
                return 8;
            }
            me.setProperty(prop);
            out.write("\nAfter calling setProperty");
            out.write("\nInterval was set");
        }
        catch (Exception e) {
            out.write("\nException setting interval: " + e.toString());
        }
        out.write("\n");
        return 0;
    }

    public int lsdiscprofile(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws Exception {
        if (!this.isValidFixedNumberOfArgs(args, 0, "List the Discovery Profiles", "lsdiscprofile", out)) {
            return 8;
        }
        BasicDiscoveryProfile[] profiles = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().getAllProfiles();
        // An empty or null profile array is reported and returns 0.
        if (profiles == null || profiles.length <= 0) {
            out.write("No discovery profiles were found\n");
            return 0;
        }
        out.write("Number of profiles found: " + profiles.length);
        for (int i = 0; i < profiles.length; ++i) {
            BasicDiscoveryProfile profile = profiles[i];
            out.write("\n" + profile.toString());
        }
        return 0;
    }

    public int lsdiscprofiledb(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws Exception {
        if (!this.isValidFixedNumberOfArgs(args, 0, "List the Discovery Profile resource instances", "lsdiscprofiledb", out)) {
            return 8;
        }
        try {
            ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
            ResourceInstance[] profiles = cachingService.getResources("DiscoveryProfile");
            if (profiles == null || profiles.length <= 0) {
                out.write("No discovery profiles were found\n");
                return 0;
            }
            out.write("\nNumber of profiles found: " + profiles.length);
            for (int i = 0; i < profiles.length; ++i) {
                ResourceInstance config;
                ResourceInstance[] configs;
                ResourceInstance profile = profiles[i];
                out.write("\nProfile:");
                Property[] properties = profile.getProperties();
                this.dumpProperties(profile, false, "\t", out);
                for (int j = 0; j < properties.length; ++j) {
                    Property property = properties[j];
                    if (property == null) continue;
                    out.write("\n\t" + property.getName() + ", value " + property.getValue());
                }
                // Configurations are the resources reached from the profile through the
                // "federates" relationship with class "Discovery". A profile may have several
                // configurations.
                configs = cachingService.getRelatedResources(profile.getResourceId(), "federates", "Discovery");
                if (configs != null && configs.length > 0) {
                    for (int k = 0; k < configs.length; ++k) {
                        config = configs[k];
                        out.write("\nConfiguration:");
                        this.dumpProperties(config.getProperties(), false, "\t", out);
                    }
                    continue;
                }
                out.write("\n\tNo specific configuration exists for this profile");
            }
        }
        catch (Throwable t) {
            Logger.getLogger("com.ibm").log(Level.WARNING, "DiscoverServiceTest", t);
        }
        out.write("\n");
        return 0;
    }
}
