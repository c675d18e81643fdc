package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.snmp.SNMPDiscoveryProtocol;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsDiscoveryCLIExt implements ICLI {
    /**
     * Shared by all invocations. It supplies the "#<n>" part of generated profile names and only
     * ever increases.
     */
    private static final AtomicInteger profileCount = new AtomicInteger(0);
    /**
     * -1 means the index has not yet been worked out from the existing profiles.
     */
    private static Integer profileIndex = -1;
    
    public int mkbasicdiscprofile(final Locale locale, final String[] args, final String[] fileBuffers, final Writer out, final Writer err, final Reader stdin) throws Exception {
        final String PROFILE_PREFIX_SEP = "-";
        final String PROFILE_PREFIX = "discoveryCLI-";
        final String PROFILE_SEP = "#";
        int retVal = 0;
        String[] ips = new String[0];
        String[] selProtocols = new String[0];
        String[] selModules = new String[0];
        boolean autoUnlock = false;
        boolean autoInv = false;
        String resource = null;
        String[] selComponents = new String[0];
        String userId = null;
        String password = null;
        String profileName = null;
        String[] daIps = new String[0];
        boolean bcast = false;
        boolean mcast = false;
        boolean verbose = false;
        boolean snmpv1 = false;
        boolean snmpv2 = false;
        boolean snmpv3 = false;
        String[] commNames = new String[0];
        String v3profile = null;
        String v3user = null;
        boolean md5Auth = false;
        boolean shaAuth = false;
        String authPwd = null;
        boolean aesPriv = false;
        boolean desPriv = false;
        String privPwd = null;
        String contextEngineName = null;
        String contextEngineId = null;
        boolean snmpData = false;
        boolean resourcesRequired = false;
        boolean resourcesRequiredAnyMod = false;
        final List<String> supportedProtocols = new ArrayList<String>();
        supportedProtocols.add("com.ibm.usmi.services.discovery.slp");
        supportedProtocols.add("com.ibm.usmi.services.discovery.snmp");
        supportedProtocols.add("com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol");
        supportedProtocols.add("com.ibm.usmi.systems.discovery.ssh.SSHDiscoveryProtocol");
        final Map<String, List<DiscoveryModuleDefinition>> resTypeToModDefMap = new HashMap<String, List<DiscoveryModuleDefinition>>();
        boolean add = false;
        // Builds a map from resource type to candidate modules. Modules whose id contains "smis"
        // in any case are excluded. A module is kept if any of its protocols is SLP, SNMP, or
        // named in supportedProtocols. A module listing several resource types appears in each
        // list.
        final DiscoveryModuleDefinition[] defs = MgrDiscoveryServerBundleActivator.getDiscoveryService().getDiscoveryModuleDefinitions();
        for (final DiscoveryModuleDefinition def : defs) {
            add = false;
            if (!def.getModuleIdentifier().toLowerCase().contains("smis")) {
                for (final DiscoveryProtocol protocol : def.getSupportedProtocols()) {
                    if (protocol instanceof SLPDiscoveryProtocol) {
                        add = true;
                        break;
                    }
                    if (protocol instanceof SNMPDiscoveryProtocol) {
                        add = true;
                        break;
                    }
                    if (supportedProtocols.contains(protocol.getProtocolName())) {
                        add = true;
                        break;
                    }
                }
                if (add) {
                    final String[] resTypes = def.getDiscoverableResourceTypes();
                    for (final String resType : resTypes) {
                        List<DiscoveryModuleDefinition> defList = resTypeToModDefMap.get(resType);
                        if (defList == null) {
                            defList = new ArrayList<DiscoveryModuleDefinition>();
                            resTypeToModDefMap.put(resType, defList);
                        }
                        defList.add(def);
                    }
                }
            }
        }
        if (args.length == 0) {
            this.printCreateProfileUsage(resTypeToModDefMap, out);
            return 1;
        }
        // Any token containing "-help" anywhere, such as "--help" or "-helpme", prints usage
        // before parsing starts, so help wins over every other error.
        for (final String arg : args) {
            if (arg.contains("-help")) {
                this.printCreateProfileUsage(resTypeToModDefMap, out);
                return 1;
            }
        }
        for (int i = 0; i < args.length; ++i) {
            final String arg = args[i];
            // Only flag tokens reach this check. A flag's value is skipped by the ++i below, so
            // values may be any text.
            if (!arg.startsWith("-")) {
                out.write("\nERROR: Unknown argument \"" + arg + "\"");
                return 1;
            }
            // -v is matched in any case; every other flag must match exactly.
            if (arg.equalsIgnoreCase("-v")) {
                verbose = true;
            }
            else if (arg.equals("-unlock")) {
                autoUnlock = true;
            }
            else if (arg.equals("-inv")) {
                autoInv = true;
            }
            else if (arg.equals("-bcast")) {
                bcast = true;
            }
            else if (arg.equals("-mcast")) {
                mcast = true;
            }
            else if (arg.equals("-md5auth")) {
                md5Auth = true;
                snmpData = true;
            }
            else if (arg.equals("-shaauth")) {
                shaAuth = true;
                snmpData = true;
            }
            else if (arg.equals("-aespriv")) {
                aesPriv = true;
                snmpData = true;
            }
            else if (arg.equals("-despriv")) {
                desPriv = true;
                snmpData = true;
            }
            else if (arg.equals("--resources_req")) {
                resourcesRequired = true;
            }
            else if (arg.equals("--resources_req_any_mod")) {
                resourcesRequiredAnyMod = true;
            }
            else {
                // A value-taking flag must not be the last token. The next token is taken as its
                // value even if it begins with "-".
                if (i + 1 == args.length) {
                    out.write("\nERROR: Required value for argument " + arg + " missing");
                    return 1;
                }
                final String value = args[i + 1];
                if (arg.equals("-i")) {
                    // Comma lists split as "a,b" into {"a","b"}. Repeating a flag replaces the
                    // earlier list.
                    ips = value.split(",");
                }
                else if (arg.equals("-res")) {
                    resource = value;
                }
                else if (arg.equals("-comp")) {
                    selComponents = value.split(",");
                }
                else if (arg.equals("-mod")) {
                    selModules = value.split(",");
                }
                else if (arg.equals("-userid")) {
                    userId = value;
                }
                else if (arg.equals("-pass")) {
                    password = value;
                }
                else if (arg.equals("-name")) {
                    profileName = value;
                }
                else if (arg.equals("-daip")) {
                    daIps = value.split(",");
                }
                else if (arg.equals("-protocol")) {
                    selProtocols = value.split(",");
                }
                else if (arg.equals("-comm")) {
                    commNames = value.split(",");
                    snmpData = true;
                }
                else if (arg.equals("-snmpversion")) {
                    // A list such as "1,3" enables both v1 and v3. The version flags are never
                    // reset, so "1,2" in one flag or spread over two -snmpversion flags is
                    // rejected alike.
                    final String[] versionString = value.split(",");
                    for (final String v : versionString) {
                        int snmpVersion;
                        try {
                            snmpVersion = Integer.valueOf(v);
                        }
                        catch (NumberFormatException nfe) {
                            out.write(new StringBuilder().append("\nERROR: Invalid value \"").append(value).append("\" for ").append("-snmpversion").toString());
                            return 1;
                        }
                        if (snmpVersion == 1) {
                            snmpv1 = true;
                        }
                        else if (snmpVersion == 2) {
                            snmpv2 = true;
                        }
                        else {
                            if (snmpVersion != 3) {
                                out.write(new StringBuilder().append("\nERROR: Invalid value \"").append(value).append("\" for ").append("-snmpversion").toString());
                                return 1;
                            }
                            snmpv3 = true;
                        }
                    }
                    if (snmpv1 && snmpv2) {
                        out.write("\nERROR: Invalid value for -snmpversion, cannot specify both v1 and v2");
                        return 1;
                    }
                    snmpData = true;
                }
                else if (arg.equals("-snmpuid")) {
                    v3user = value;
                    snmpData = true;
                }
                else if (arg.equals("-snmpprofile")) {
                    v3profile = value;
                    snmpData = true;
                }
                else if (arg.equals("-authpwd")) {
                    authPwd = value;
                    snmpData = true;
                }
                else if (arg.equals("-privpwd")) {
                    privPwd = value;
                    snmpData = true;
                }
                else if (arg.equals("-ctxteng")) {
                    contextEngineName = value;
                    snmpData = true;
                }
                else {
                    if (!arg.equals("-ctxtengid")) {
                        out.write("\nERROR: Unknown argumen: " + arg);
                        return 1;
                    }
                    contextEngineId = value;
                    snmpData = true;
                }
                ++i;
            }
        }
        // -res is mandatory and must name a resource type present in the map built above.
        if (resource == null) {
            out.write("\nERROR: No resource type specified");
            return 1;
        }
        List<DiscoveryModuleDefinition> defList = resTypeToModDefMap.get(resource);
        if (defList == null || defList.size() == 0) {
            out.write("\nERROR: Resource type " + resource + " is not supported");
            return 1;
        }
        // Narrowing happens only when a protocol, component or module filter is given. Otherwise
        // every module for the resource type is used.
        if (selProtocols.length > 0 || selComponents.length > 0 || selModules.length > 0) {
            defList = this.retrieveSelectedModuleDefinitions(defList, resource, selProtocols, selComponents, selModules, out);
        }
        // A null list from the selection helper ends the command here with no further message.
        if (defList == null) {
            return 1;
        }
        if (defList.size() == 0) {
            out.write("\nERROR: No discovery modules were selected");
            return 1;
        }
    // Only the first endpoint factory whose resource type matches is checked, then the block is
    // left. A missing property or a null value counts as supported, and a non-null value must be a
    // Boolean.
    factoryCheck: {
        if (autoUnlock || autoInv) {
            final Iterator<IManageableEndpointFactory> it = MgrDiscoveryServerBundleActivator.getEndpointService().getManageableEndpointFactories().iterator();
            while (it.hasNext()) {
                final IManageableEndpointFactory factory = it.next();
                if (factory.getResourceType().equals(resource)) {
                    if (autoUnlock) {
                        final Property p = factory.getProperty("AutoUnlock", null);
                        if (p != null && p.getValueObject() != null) {
                            final int type = 15;
                            if (type == 15) {
                                final boolean value = (Boolean)p.getValueObject();
                                if (!value) {
                                    out.write("\nERROR: Auto-unlock function is not supported by factory: " + factory);
                                    return 1;
                                }
                            }
                        }
                    }
                    if (autoInv) {
                        final Property p = factory.getProperty("AutoInventory", null);
                        if (p != null && p.getValueObject() != null) {
                            final int type = 15;
                            if (type == 15) {
                                final boolean value = (Boolean)p.getValueObject();
                                if (!value) {
                                    out.write("\nERROR: Auto-inventory function is not supported by factory: " + factory);
                                    return 1;
                                }
                            }
                        }
                    }
                    break factoryCheck;
                }
            }
        }
    }
        // -unlock needs a non-empty userid and password. Empty strings are rejected here, although
        // createProfile only tests for null.
        if (autoUnlock && (userId == null || userId.length() == 0 || password == null || password.length() == 0)) {
            out.write("\nERROR: -unlock is specified, a valid userid and password must be specified");
            return 1;
        }
        // A module supporting SLP and another protocol sets both flags, so it needs IP addresses
        // and also allows SLP options.
        boolean slpModulesExist = false;
        boolean nonSlpModulesExist = false;
        for (final DiscoveryModuleDefinition def : defList) {
            for (final DiscoveryProtocol protocol : def.getSupportedProtocols()) {
                if (protocol instanceof SLPDiscoveryProtocol) {
                    slpModulesExist = true;
                }
                else {
                    nonSlpModulesExist = true;
                }
            }
        }
        // Every non-SLP module needs unicast targets from -i.
        if (nonSlpModulesExist && ips.length == 0) {
            out.write("\nERROR: Non SLP based modules exists, IP addresses are required.");
            return 1;
        }
        // -bcast, -mcast and -daip are accepted only if at least one selected module supports SLP.
        if (!slpModulesExist && (bcast || mcast || daIps.length > 0)) {
            out.write("\nERROR: SLP data was entered but no SLP modules are applicable.");
            return 1;
        }
        if (ips.length == 0 && slpModulesExist && !bcast && !mcast && daIps.length == 0) {
            out.write("\nERROR: No target was specified. Either IP addresses or SLP information must be specified.");
            return 1;
        }
        // Directory agents cannot be combined with multicast or broadcast, even when non-SLP
        // modules are present.
        if ((bcast || mcast) && daIps.length > 0) {
            out.write("\nERROR: Multicast and/or broadcast is not supported with SLP Directory Agent IPs.");
            return 1;
        }
        // With only SLP modules, at most one targeting style is allowed. For example, -i together
        // with -bcast gives a count of 2 and is rejected.
        if (!nonSlpModulesExist) {
            final boolean unicast = ips.length > 0;
            final boolean nonUnicast = bcast || mcast;
            final boolean da = daIps.length > 0;
            final int count = (unicast ? 1 : 0) + (nonUnicast ? 1 : 0) + (da ? 1 : 0);
            if (count > 1) {
                out.write("\nERROR: SLP discovery only supports one of the following: Unicast IP(s), Multicast or broadcast, Directory Agent(s)");
                return 1;
            }
        }
        boolean snmpModulesExist = false;
        for (final DiscoveryModuleDefinition def : defList) {
            for (final DiscoveryProtocol protocol : def.getSupportedProtocols()) {
                if (protocol instanceof SNMPDiscoveryProtocol) {
                    snmpModulesExist = true;
                    break;
                }
            }
        }
        // snmpData is set by every SNMP flag, including -md5auth, -shaauth, -aespriv and -despriv,
        // so any of them needs an SNMP module and -snmpversion.
        if (!snmpModulesExist && snmpData) {
            out.write("\nERROR: SNMP data was entered, but no SNMP modules are applicable");
            return 1;
        }
        if (snmpData && !snmpv1 && !snmpv2 && !snmpv3) {
            out.write("\nERROR: SNMP data was entered, -snmpversion is required");
            return 1;
        }
        // v1 and v2 both need at least one community name.
        if ((snmpv1 || snmpv2) && commNames.length == 0) {
            out.write("\nERROR: -comm is required for SNMP v1 and v2");
            return 1;
        }
        // For v3 the user and profile are always required. An auth or privacy protocol and its
        // password must be given together, only one protocol of each kind is allowed, and a
        // privacy password also needs an auth password.
        if (snmpv3) {
            if (v3user == null) {
                out.write("\nERROR: -snmpuid is required for SNMP v3");
                return 1;
            }
            if (v3profile == null) {
                out.write("\nERROR: -snmpprofile is required for SNMP v3");
                return 1;
            }
            if ((md5Auth || shaAuth) && authPwd == null) {
                out.write("\nERROR: -authpwd is missing but an authentication protocol was chosen");
                return 1;
            }
            if (!md5Auth && !shaAuth && authPwd != null) {
                out.write("\nERROR: SNMP v3 authentication protocol password was supplied, but an authentication protocol type is missing");
                return 1;
            }
            if (md5Auth && shaAuth) {
                out.write("\nERROR: SNMP v3, cannot specify both and MD5 and SHA authentication protocol");
                return 1;
            }
            if ((desPriv || aesPriv) && privPwd == null) {
                out.write("\nERROR: -privpwd is missing but an privacy protocol was chosen");
                return 1;
            }
            if (!aesPriv && !desPriv && privPwd != null) {
                out.write("\nERROR: SNMP v3 privacy protocol password was supplied, but an privacy protocol type is missing");
                return 1;
            }
            if (aesPriv && desPriv) {
                out.write("\nERROR: SNMP v3, cannot specify both and AES and DES privacy protocol");
                return 1;
            }
            if (privPwd != null && authPwd == null) {
                out.write("\nERROR: SNMP v3 privacy protocol password was supplied, but an authentication password is missing");
                return 1;
            }
        }
        if (profileName == null) {
            // The scan of existing profiles runs only while profileIndex is still -1, so at most
            // once per class load. Later calls reuse the same index and vary only the counter.
            synchronized (profileIndex) {
                if (profileIndex == -1) {
                    // Continue numbering after the highest index among existing CLI-created profiles
                    int tempProfileIndex = 0;
                    final BasicDiscoveryProfile[] profiles = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().getAllProfiles();
                    for (final BasicDiscoveryProfile profile : profiles) {
                        final String name = profile.getName();
                        try {
                            if (name.startsWith("discoveryCLI-")) {
                                final int index = name.indexOf("-");
                                if (index != -1) {
                                    final String suffix = name.substring(index + 1);
                                    // For "discoveryCLI-4#7" the suffix is "4#7" and the part
                                    // before "#" gives 4. A name with no "#" throws
                                    // StringIndexOutOfBoundsException, and a non-numeric part
                                    // throws NumberFormatException. Both are reported on out and
                                    // that profile is skipped.
                                    final int count = (int)Integer.valueOf(suffix.substring(0, suffix.indexOf("#")));
                                    if (count > tempProfileIndex) {
                                        tempProfileIndex = Integer.valueOf(count);
                                    }
                                }
                            }
                        }
                        catch (NumberFormatException ex) {
                            out.write("Exception caught determining profile index for " + name + ", -- " + ex);
                        }
                        catch (StringIndexOutOfBoundsException ex) {
                            out.write("Exception caught determining profile index for " + name + ", -- " + ex);
                        }
                    }
                    profileIndex = tempProfileIndex + 1;
                }
            }
            // Generated names take the form discoveryCLI-<index>#<count>. If the highest existing
            // name is discoveryCLI-4#7, profileIndex becomes 5 and later calls produce
            // discoveryCLI-5#1, discoveryCLI-5#2 and so on.
            profileName = new StringBuilder().append("discoveryCLI-").append(profileIndex).append("#").append(SystemsDiscoveryCLIExt.profileCount.incrementAndGet()).toString();
        }
        // This duplicate check covers both a -name given by the user and a generated name.
        final BasicDiscoveryProfile[] profiles = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().getAllProfiles();
        for (final BasicDiscoveryProfile existingProfile : profiles) {
            if (existingProfile.getName().equals(profileName)) {
                out.write("\nERROR: profile with name " + profileName + " already exists, cannot create a new profile with the same name.");
                return 1;
            }
        }
        final List<BasicDiscoveryModuleAttributes> attributeList = new ArrayList<BasicDiscoveryModuleAttributes>();
        for (final DiscoveryModuleDefinition def : defList) {
            final String moduleId = this.getShortname(def.getModuleIdentifier());
            // Modules whose short name contains "ssh" or "dcom" are set up as agentless. Every
            // other module is tried as SNMP first and then as SLP. A module for which both return
            // null is left out of the profile.
            if (moduleId.contains("ssh") || moduleId.contains("dcom")) {
                final BasicDiscoveryModuleAttributes attributes = this.configureAgentlessDiscovery(def, ips, out);
                attributeList.add(attributes);
            }
            else {
                final BasicDiscoveryModuleAttributes snmpAttributes = this.configureSnmpDiscovery(def, ips, profileName, snmpv1, snmpv2, snmpv3, commNames, v3user, v3profile, md5Auth, shaAuth, authPwd, aesPriv, desPriv, privPwd, contextEngineName, contextEngineId, out);
                if (snmpAttributes != null) {
                    attributeList.add(snmpAttributes);
                }
                else {
                    final BasicDiscoveryModuleAttributes slpAttributes = this.configureSlpDiscovery(def, ips, mcast, bcast, daIps, out);
                    if (slpAttributes == null) {
                        continue;
                    }
                    attributeList.add(slpAttributes);
                }
            }
        }
        if (attributeList.size() == 0) {
            out.write("\nERROR: No discovery modules matched the criteria");
            return 1;
        }
        final List<String> fullComponents = new ArrayList<String>();
        final String[] supportedComponets = MgrDiscoveryServerBundleActivator.getDiscoveryService().getComponentTypes(new String[] { resource });
        // Each short component name maps to the first supported component type that contains it as
        // a substring. Names with no match are dropped silently, and if none are given the
        // selected component list is empty.
        for (final String shortComp : selComponents) {
            for (final String supportedComp : supportedComponets) {
                if (supportedComp.contains(shortComp)) {
                    fullComponents.add(supportedComp);
                    break;
                }
            }
        }
        for (final BasicDiscoveryModuleAttributes attr : attributeList) {
            attr.setSelectedResourceTypes(new String[] { resource });
            attr.setSelectedManageableComponentTypes(fullComponents.toArray(new String[fullComponents.size()]));
            // When both resource flags are given, only ResourcesRequired is added. The any-module
            // property applies only when --resources_req is absent.
            if (resourcesRequired) {
                attr.addProperty(new Property("ResourcesRequired", true, 15));
            }
            else {
                if (!resourcesRequiredAnyMod) {
                    continue;
                }
                attr.addProperty(new Property("ResourcesRequiredForAnyModule", true, 15));
            }
        }
        final BasicDiscoveryProfile profile = this.createProfile(attributeList, userId, password, profileName, autoInv, out);
        if (profile == null) {
            return 27;
        }
        // On success the profile name is the last line written. -v prints the full profile text
        // before it.
        out.write(((verbose ? (new StringBuilder().append("\n").append(profile).append("\n\n").toString()) : "") + profile.getName() + "\n"));
        out.flush();
        return retVal;
    }
    
    private BasicDiscoveryProfile createProfile(final List<BasicDiscoveryModuleAttributes> attributeList, final String userId, final String password, final String profileName, final boolean autoInv, final Writer out) throws IOException, ResourceCollectionException, CTSException {
        // The unlock credential is attached whenever both userid and password are non-null, even
        // without -unlock. The check for -unlock only makes them mandatory.
        if (userId != null && password != null) {
            final Property unlockProperty = this.getAutoUnlockProperty(profileName, userId, password);
            for (final BasicDiscoveryModuleAttributes attributes : attributeList) {
                attributes.addProperty(unlockProperty);
            }
        }
        if (autoInv) {
            final Property inventoryProperty = this.getInventoryProperty();
            for (final BasicDiscoveryModuleAttributes attributes : attributeList) {
                attributes.addProperty(inventoryProperty);
            }
        }
        // Takes the first selected resource type of the first attribute that has one. Every
        // attribute was given the single -res value above, so this is that value.
        String resourceType = "";
        for (final BasicDiscoveryModuleAttributes attributes : attributeList) {
            final String[] resourceTypes = attributes.getSelectedResourceTypes();
            for (final String resType : resourceTypes) {
                resourceType = resType;
                break;
            }
            if (resourceType.length() > 0) {
                break;
            }
        }
        final String desc = "CLI created profile, resource " + resourceType;
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(profileName, desc, null, attributeList.toArray(new BasicDiscoveryModuleAttributes[attributeList.size()]));
        profile.setResourceTypes(new String[] { resourceType });
        MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        return profile;
    }
    
    private Property getAutoUnlockProperty(final String profileName, final String userId, final String password) throws CTSException, ResourceCollectionException {
        final String targetIdentityId = this.createCtsIdentity(profileName, userId, password);
        // The property value is the identity id returned by the credential service, not the
        // password itself.
        final Property unlockProperty = new Property("AutoUnlock", targetIdentityId, 1);
        return unlockProperty;
    }
    
    /**
     * The registry is keyed by the profile name passed in as registryURL. Any registry already
     * under that name is removed first, so a repeated name replaces the stored credential instead
     * of adding a second one.
     */
    private String createCtsIdentity(final String registryURL, final String uid, final String password) throws CTSException {
        final ICTS ctsService = MgrDiscoveryServerBundleActivator.getCTSService();
        final IAuthRegistry existingRegistry = ctsService.getAuthRegistry(registryURL, "1.3.18.0.2.33.9-caseIgnore");
        if (existingRegistry != null) {
            ctsService.removeAuthRegistry(existingRegistry.getRegistryId());
        }
        // The same password is given both to the registry and to the identity's credential.
        final String registryID = ctsService.addAuthRegistry(registryURL, password.toCharArray(), "1.3.18.0.2.33.9-caseIgnore");
        final PasswordCredential credential = new PasswordCredential(password.toCharArray());
        return ctsService.addIdentity(uid, credential, registryID);
    }
}
