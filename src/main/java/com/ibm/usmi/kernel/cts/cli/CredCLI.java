/*
 * Serves five credential commands: listing, creating, changing and removing credential mappings,
 * and configuring endpoint access. They all work against the credential service returned by
 * getICTService. Every command loads the common and credential resource bundles into shared
 * fields, parses its arguments with CLIGetOpts, answers -h or -help, and checks the current user
 * before reading or changing mappings. Targets given as access-point strings, IP addresses, host
 * names or groups become access-point strings through validateIP and validateRSAP, and
 * getIPFromRSAP goes the other way. The createMapping overloads build new mappings, and cfgaccess
 * then waits on a lock object that RequestAccessListener notifies.
 */
package com.ibm.usmi.kernel.cts.cli;

import com.ibm.director.security.config.EnumCertificateTrustPolicyTypes;
import com.ibm.director.security.config.services.ICertMgmtPolicyService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.server.security.cts.impl.CTSConstants;
import com.ibm.usmi.server.security.cts.impl.MappingImpl;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.rsa.RSACredential;
import com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential;
import com.ibm.usmi.server.security.cts.impl.credential.snmpv3.SNMPV3Credentials;
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;

import java.io.File;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each public command method returns an exit code: 1 for usage and option errors, 29 when a
 * resource bundle cannot be loaded or the common bundle reports an invalid locale, and other codes
 * at their own return points. The resource-bundle fields are instance state that every command
 * call reassigns. The private helpers read whichever bundles the latest call loaded, so a command
 * must load its bundles before calling any helper that prints.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Corp.\n\n\n")
public class CredCLI implements ICLI {

    //
    // Get the class name for logging.
    //
    private static final String CLASS_NAME = CredCLI.class.getName();
    /**
     * The logger is named after the package rather than the class, so every call below shares its
     * level and handlers with the rest of the package. Entering and exiting records still name
     * CLASS_NAME as the source class.
     */
    private static final String PACKAGE_NAME = CredCLI.class.getPackage().getName();
    private static Logger logger = Logger.getLogger(PACKAGE_NAME);
    private final static String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
    private final static String CTS_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CTSCliBundle";
    private final static String MEP_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLIManageableEndpointBundle";

    /**
     * Each command loads these per call. The manual-page builders, createMapping and
     * validateIP/validateRSAP read them without loading them, so they depend on the calling
     * command having set them first.
     */
    private ResourceBundleLoader common_resources = null;
    private ResourceBundleLoader ctsbundle_resources = null;
    /**
     * Only cfgaccess loads this bundle; it supplies the endpoint messages printed while access is
     * requested.
     */
    private ResourceBundleLoader mepbundle_resources = null;
    private int m_requestAccessStatus = 0;
    /**
     * Class loader of this class, passed only by cfgaccess when it loads the common and credential
     * bundles; the other commands use the overload without a loader.
     */
    private ClassLoader loader = this.getClass().getClassLoader();

    static {
        // Static initializers run in textual order, so the logger field above is already assigned
        // when this check runs.
        if (logger == null) {
            System.out.println(CLASS_NAME + "...logger initialization failed");
        }
    }

    /**
     * Lists identities that carry credentials. The mapping set comes from one of -r (access-point
     * strings), -i (IP addresses) or -n (host names), tried in that order, or from all mappings
     * when no option is given. Each mapping is paired with an access-point text. Identities are
     * then gathered from those mappings under the ownership rule below, kept once per access-point
     * text, and printed with fields chosen by credential type.
     */
    public int lscred(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception {
        final String methodName = "lscred";
        logger.entering(CLASS_NAME, methodName);
        int retVal = 0;

        // Option specification for CLIGetOpts: "h|?" makes -? an alias of -h, and a trailing "="
        // marks an option that takes a value, so -r, -n and -i each need an argument.
        String[] usage = {
                "h|?", "help", "r=","n=","i="
        };

        // Internal variable
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
        String rSAPList = null;
        String[] rsap_array = null;
        String[] ipAdressList = null;
        String[] hostNamesList = null;


        // The common bundle is loaded first. Its effective locale then replaces the requested one
        // for every later bundle and property lookup.
        common_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);

        if (common_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }

        locale = common_resources.getLocale();

        ctsbundle_resources = CommonUtilities.getResourceBundleLoader(locale, CTS_RESOURCE_BUNDLE, client_stderr);

        if (ctsbundle_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }

        try {

            //
            // Parse the command to run into a NameValue pair
            //
            CLIGetOpts options = new CLIGetOpts(usage);
            // Parse errors surface as the CLI exceptions caught at the end of the method and
            // become exit code 1 or 122 instead of propagating.
            args = options.parseCommandLine(args);

            ICTS ctsService = getICTService();
            //
            // -h flag
            //
            if (options.argumentGiven("h")) {
                //Check for wrong option
                retVal = CommonUtilities.getWrongOptionsError(options, common_resources, client_stderr);
                // A result of 1 from the wrong-options check ends the command with that code
                // before the usage text is printed.
                if (retVal == 1) {
                    logger.exiting(CLASS_NAME, methodName, retVal);
                    return retVal;
                }

                client_stdout.write(ctsbundle_resources.getTString("usage.display.lscred"));

                // Help output still counts as success, but an invalid locale in the common bundle
                // turns exit code 0 into 29. The same rule applies on every path that reaches the
                // end of the method.
                if (retVal == 0 && !common_resources.isLocaleValid()) {
                    retVal = 29;
                }

                logger.exiting(CLASS_NAME, methodName, retVal);
                return retVal;
            }


            //
            // -help flag
            //
            if (options.argumentGiven("help")) { 
                client_stdout.write(lscredManPage(locale));

                if (retVal == 0 && !common_resources.isLocaleValid()) {
                    retVal = 29;
                }

                logger.exiting(CLASS_NAME, methodName, retVal);
                return retVal;
            }
            List<IManageableEndpoint> targetmeps = null;
            List<IMapping> all_map =ctsService.getAllMappings();
            List<IMapping> map_list =new ArrayList<IMapping>();
            List<String> rsap_list=new ArrayList<String>();
            // The else-if chain makes the three filters exclusive: when several are given, only -r
            // applies, else -i, else -n.
            if(options.argumentGiven("r")){
                rSAPList = options.argumentValue("r");
                rsap_array= CommonUtilities.parseDelimitedList(rSAPList);
                List<String> rsap_List = new ArrayList<String>();
                for(int i=0;i<rsap_array.length;i++)
                {
                    rsap_List.add(rsap_array[i]);
                }
                // validateRSAP writes an error for each access point not found in the resource
                // cache and drops it. Only the remaining strings are used to look up mappings, so
                // a list of only unknown access points produces no credential output.
                rsap_array= validateRSAP(rsap_List,client_stderr);
                for(int i=0; i<rsap_array.length;i++){
                    // A mapping that targets several of the requested access points is added once
                    // per access point, each time paired with that access-point string.
                    List<IMapping> mappings= ctsService.getAllMappingsByTargetService(rsap_array[i]);
                    for(IMapping map:mappings){
                        map_list.add(map);
                        rsap_list.add(rsap_array[i]);
                    }
                }
            }
            else if(options.argumentGiven("i"))
            {
                ipAdressList = (CommonUtilities.parseDelimitedList(options.argumentValue("i")));
                for(int i=0; i<ipAdressList.length;i++){
                    // Each address must equal an IPv4 address of some known endpoint. The first
                    // one that does not aborts the whole command with 26 before any mapping is
                    // examined.
                    boolean isIPValid = isValidIPAddress(ipAdressList[i],locale);
                    if (!isIPValid)
                    {
                        client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidIPAddress", new String[] { ipAdressList[i] }));
                        logger.exiting(CLASS_NAME, methodName, 1);
                        return 26; //notFoundError
                    }
                }
                for(IMapping map: all_map)
                {
                    List<String> rsap=map.getAllTargetServices();
                    String ip=getIPFromRSAP(rsap.toString());
                    for(int i=0; i<ipAdressList.length;i++){
                        // Repeating an address in -i adds the same mapping more than once. The
                        // duplicate check further down still lists each identity only once for the
                        // same access-point text.
                        if(ip.equals(ipAdressList[i])){
                            map_list.add(map);
                            rsap_list.add(rsap.toString());
                        }
                    }
                }

            }
            else if(options.argumentGiven("n")){
                hostNamesList = CommonUtilities.parseDelimitedList(options.argumentValue("n"));
                for(int i=0; i<hostNamesList.length;i++){
                    // Host names must match an endpoint DisplayName exactly, case included, and
                    // the first unknown name aborts with 26.
                    boolean isHostNameValid = isValidHostName(hostNamesList[i],locale);
                    if (!isHostNameValid)
                    {
                        client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidHostName", new String[] { hostNamesList[i] }));
                        logger.exiting(CLASS_NAME, methodName, 1);
                        return 26; //notFoundError
                    }
                }
                // The named endpoints are resolved and their IPv4Address display values collected.
                // A mapping is kept when the host taken from its target-service text equals one of
                // those values.
                targetmeps = CommonUtilities.getMeps(hostNamesList, locale, errorOutputs);
                List<String> ip_list=new ArrayList<String>();
                for (IManageableEndpoint mep : targetmeps) {
                    Property p = mep.getProperty("IPv4Address", locale);
                    ip_list.add(p.getDisplayValue());
                }
                for(IMapping map: all_map)
                {
                    List<String> rsap=map.getAllTargetServices();
                    String ip=getIPFromRSAP(rsap.toString());
                    for(String ipchk: ip_list){
                        if(ip.equals(ipchk)){
                            map_list.add(map);
                            rsap_list.add(rsap.toString());
                        }
                    }
                }
            }
            // No option was given display all credentials
            if (options.getNumOptionsGiven() == 0) {
                // Only a bare invocation reaches this branch: -h and -help returned earlier, so a
                // zero count means no filter was given.
                for(IMapping map: all_map){ //all the mappings
                    List<String> rsap = map.getAllTargetServices();
                    map_list.add(map);
                    rsap_list.add(rsap.toString());
                }
            }

            // A superuser sees the identities of all mappings,
            // other users only those of their own mappings.
            String dir_user = SecurityContext.getCurrent();
            USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
            IUser user = authService.getUserByName(dir_user);
            // isSuperUser decides which ownership rule the loop below applies. The result of
            // getUserByName is used without a null check, so the current user must be known to the
            // authorization service.
            boolean chkadmin = user.isSuperUser();
            List<IIdentity> allIdentities = new ArrayList<IIdentity>();
            List<String> allRSAP = new ArrayList<String>();
            // allIdentities and allRSAP are parallel lists. Entry j pairs an identity with the
            // access-point text it was found under, so the same identity can appear once for each
            // different access-point text.
            boolean chk1 = true;
            boolean chk2 = true;

            // For each visible mapping, the source identity is added unless an identity with the
            // same ID is already recorded with the same access-point text. The target follows the
            // same rule and is also skipped when it has the source's ID. Example: mappings S→T1
            // and S→T2 on one access point yield S, T1, T2, and the second mapping's S is dropped.
            if (map_list.size()!=0){
                for(int i =0;i<map_list.size();i++){
                    IMapping map = map_list.get(i);
                    String rsap = rsap_list.get(i);

                    // A non-superuser counts as owner only when the source principal equals the
                    // current user name exactly, case included.
                    IIdentity src = map.getSourceUserIdentity();
                    IIdentity tar = map.getTargetUserIdentity();

                    // Collect each identity only once per RSAP
                    if(src.getUserPrincipal().equals(dir_user) || chkadmin)
                    {
                        chk1=true;
                        chk2=true;
                        if(tar.getIdentityId().equals(src.getIdentityId()))
                            chk2 = false;
                        for(int j =0;j<allIdentities.size();j++)
                        {
                            IIdentity all = allIdentities.get(j);
                            String r= allRSAP.get(j);
                            if(src.getIdentityId().equals(all.getIdentityId())&&rsap.equals(r))
                                chk1=false;
                            if(tar.getIdentityId().equals(all.getIdentityId())&&rsap.equals(r))
                                chk2=false;
                        }
                        if(chk1){
                            allIdentities.add(src);
                            allRSAP.add(rsap);
                        }
                        if(chk2){
                            allIdentities.add(tar);
                            allRSAP.add(rsap);
                        }
                    }
                }
            }
            //create the output
            if (allIdentities.size() != 0) {
                for (int i = 0; i < allIdentities.size(); i++) {
                    IIdentity identity = allIdentities.get(i);

                    // Identities without a credential are skipped entirely, so a recorded identity
                    // prints only if it carries one.
                    if (identity.hasCredential()) {
                        ICredential credential = identity.getCredential();
                        client_stdout.write("\n" + ctsbundle_resources.getTString("TarID") + identity.getIdentityId());
                        client_stdout.write("\n" + ctsbundle_resources.getTString("UserPr") + identity.getUserPrincipal());
                        client_stdout.write("\n" + ctsbundle_resources.getTString("RSAP") + allRSAP.get(i));

                        // The casts fix which credential class each type code must hold: 2 RSA, 3
                        // SNMP, 4 SNMPv3, 5 X.509. Code 1 prints the user name from the identity
                        // itself. Any other code prints only the three header lines.
                        // Password-style fields print their label with no value.
                        switch (credential.getCredentialType()) {
                            case 1:
                                client_stdout.write("\n" + ctsbundle_resources.getTString("UserNm") + identity.getUserPrincipal());
                                // Passwords are never displayed
                                client_stdout.write("\n" + ctsbundle_resources.getTString("Pwd") + "\n");

                                break;
                            case 2:
                                RSACredential rsaCred = (RSACredential) credential;
                                client_stdout.write("\n" + ctsbundle_resources.getTString("KeyLoc") + rsaCred.getKeystoreLocation());
                                client_stdout.write("\n" + ctsbundle_resources.getTString("Pwd") + "\n");

                                break;
                            case 3:
                                SNMPCredential snmpCred = (SNMPCredential) credential;
                                client_stdout.write("\n" + ctsbundle_resources.getTString("Comm") + snmpCred.getCommunity());
                                client_stdout.write("\n" + ctsbundle_resources.getTString("Ver") + snmpCred.getVersion() + "\n");

                                break;

                            case 4:
                                SNMPV3Credentials snmpv3Cred = (SNMPV3Credentials) credential;
                                client_stdout.write("\n" + ctsbundle_resources.getTString("AuthPwd"));
                                client_stdout.write("\n" + ctsbundle_resources.getTString("AuthProt") + snmpv3Cred.getAuthenticationprotocol());
                                client_stdout.write("\n" + ctsbundle_resources.getTString("PriPwd"));
                                client_stdout.write("\n" + ctsbundle_resources.getTString("PriProt") + snmpv3Cred.getPrivacyprotocol());

                                client_stdout.write("\n" + ctsbundle_resources.getTString("ProNm") + snmpv3Cred.getProfilename());
                                client_stdout.write("\n" + ctsbundle_resources.getTString("CxNm") + snmpv3Cred.getContextName());
                                client_stdout.write("\n" + ctsbundle_resources.getTString("CxEID") + snmpv3Cred.getContextEngineId());
                                client_stdout.write("\n" + ctsbundle_resources.getTString("Ver") + snmpv3Cred.getVersion() + "\n");

                                break;

                            case 5:
                                X509Credential x509Cred = (X509Credential) credential;
                                client_stdout.write("\n" + ctsbundle_resources.getTString("KeyLoc") + x509Cred.getKeystoreLocation());
                                client_stdout.write("\n" + ctsbundle_resources.getTString("Pwd"));
                                client_stdout.write("\n" + ctsbundle_resources.getTString("Alias") + x509Cred.getAlias() + "\n");
                                break;
                        }
                    }
                }
            }
        } catch(CTSException e){
            // A credential-service failure prints the stack trace, writes the exception's first
            // substitution straight to the raw error writer, and returns 125 without the locale
            // check.
            e.printStackTrace();
            Object[] msg = e.getSubstitutions();
            err.write("\nError: "+msg[0]);
            out.write("\n");
            return 125;
        }catch (CLIInvalidArgumentException e) {
            // Each CLI option error maps to a fixed code. An invalid option or a missing value
            // gives 1 and names the offending argument; an option outside the usage list gives
            // 122.
            client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[] { e.getInvalidArg().toString() }));
            logger.exiting(CLASS_NAME, methodName, 1);
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }));
            logger.exiting(CLASS_NAME, methodName, 1);
            return 1;
        } catch (CLIOptionNotInUsageException e) {
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(CLASS_NAME, methodName, 122);
            return 122;
        }

        if (retVal == 0 && !common_resources.isLocaleValid())
            retVal = 29;

        return retVal;
    } // This is the end of lscred

    /**
     * Creates one mapping for the single access point given by -r. -W (source password), -r and -c
     * are required and checked in that order. -c selects which further options build the target
     * credential, and -S optionally names the source user. After the authorization check, the
     * 7-argument createMapping adds a registry, both identities and the mapping, printing their
     * IDs; the mapping ID is printed last.
     */
    public int cfgcred(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception {
        final String methodName = "cfgcred";
        logger.entering(CLASS_NAME, methodName);

        int retVal = 0;
        String username = null;
        String password = null;
        String keyStoreLocation = null;
        ICredential credential = null;
        String regType = null;
        String rSAP = null;
        String credType = null;
        String srcUserPrincipal = null;
        String srcPassword = null;
        USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
        IUser user_check = null;
        boolean configAllowed = false;
        String[] usage = {
                "h|?", "help", "r=", "c=", "U=", "P=", "K=", "C=", "V=", "E=", "O=", "R=", "T=", "N=", "X=", "I=", "A=", "S=", "W="
        };

// Internal variable
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);

        common_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);

        if (common_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }

        locale = common_resources.getLocale();

        ctsbundle_resources = CommonUtilities.getResourceBundleLoader(locale, CTS_RESOURCE_BUNDLE, client_stderr);

        if (ctsbundle_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }

        try {
// Parse the command to run into a NameValue pair
            CLIGetOpts options = new CLIGetOpts(usage);
            args = options.parseCommandLine(args);

// -h flag
            if (options.argumentGiven("h")) {
                if (retVal == 1) {
                    logger.exiting(CLASS_NAME, methodName, retVal);
                    return retVal;
                }

                client_stdout.write(ctsbundle_resources.getTString("usage.display.cfgcred"));

                if (retVal == 0 && !common_resources.isLocaleValid()) {
                    retVal = 29;
                }

                logger.exiting(CLASS_NAME, methodName, retVal);
                return retVal;
            }

// -help flag
            if (options.argumentGiven("help")) {
                client_stdout.write(cfgcredManPage(locale));

                if (retVal == 0 && !common_resources.isLocaleValid()) {
                    retVal = 29;
                }

                logger.exiting(CLASS_NAME, methodName, retVal);
                return retVal;
            }

// Esatblish SourceID
            if (options.argumentGiven("S")) {
                // The named user is looked up now but judged later. For a superuser, a null lookup
                // result means the user does not exist; for other users only the name comparison
                // matters.
                srcUserPrincipal = options.argumentValue("S");
                if (srcUserPrincipal != null) {
                    user_check = authService.getUserByName(srcUserPrincipal);
                }
            }

            //Entering {W} password
            if (!options.argumentGiven("W")) {
                client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[]{"W"}));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            }

            srcPassword = options.argumentValue("W");

// RSAP flag
            if (!options.argumentGiven("r")) {
                client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[]{"r"}));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            }

            rSAP = options.argumentValue("r");

//CredType
            if (!options.argumentGiven("c")) {
                client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[]{"c"}));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            }

            // Credential types match PASSWORD, RSA, SNMPv1, SNMPv3 and X509, case included. The
            // blocks below are separate ifs rather than a chain, so an unknown type builds nothing
            // and is reported only at the null-credential check after authorization.
            credType = options.argumentValue("c");
// Determine which Type of Credential is being used

//PASSWORD Case
            if (credType.equals("PASSWORD")) {
                if (!(options.argumentGiven("U") && options.argumentGiven("P"))) {
                    client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[]{"U,P"}));
                    logger.exiting(CLASS_NAME, methodName, 1);

                    return 1;
                }

                username = options.argumentValue("U");
                password = options.argumentValue("P");

                // The target principal comes from -U. Each type sets regType, the registry-type
                // string that createMapping uses when it adds the registry entry.
                credential = new PasswordCredential(username, password.toCharArray(), null,null);
                regType = "localOS_auth_registry";
            }

//RSA Case
            if (credType.equals("RSA")) {
                // -K and -U are required. -P is optional; without it the keystore password is
                // passed as null.
                if (options.argumentGiven("K") && options.argumentGiven("P") && options.argumentGiven("U")) {
                    keyStoreLocation = options.argumentValue("K");

                    password = options.argumentValue("P");
                    username = options.argumentValue("U");

                    credential = new RSACredential(keyStoreLocation, password.toCharArray());
                    regType = "rsa_auth_registry";
                } else if (options.argumentGiven("K") && options.argumentGiven("U")) {
                    keyStoreLocation = options.argumentValue("K");

                    username = options.argumentValue("U");
                    credential = new RSACredential(keyStoreLocation, null);
                    regType = "rsa_auth_registry";
                } else {
                    client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[]{"K,P,U"}));
                    logger.exiting(CLASS_NAME, methodName, 1);

                    return 1;
                }
            }

//SNMPv1
            if (credType.equals("SNMPv1")) {
                if (!(options.argumentGiven("C") && options.argumentGiven("V") && options.argumentGiven("U"))) {
                    client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[]{"U,C,V"}));
                    logger.exiting(CLASS_NAME, methodName, 1);

                    return 1;
                }
                username = options.argumentValue("U");

                String community = options.argumentValue("C");
                String version = options.argumentValue("V");

                // A non-numeric -V throws NumberFormatException. None of the catch blocks handles
                // it, so it leaves the method through its throws clause.
                int versionInt = Integer.parseInt(version);

                credential = new SNMPCredential(community, versionInt);
                regType = "snmp_auth_registry";
            }

//SNMPv3
            if (credType.equals("SNMPv3")) {

                // SNMPv3 needs all nine options. The authentication and privacy protocols are
                // parsed as short and the version as int, with no range checks here, unlike
                // chcred.
                if (!(options.argumentGiven("E") && options.argumentGiven("O") && options.argumentGiven("R") && options.argumentGiven("T") && options.argumentGiven("N") && options.argumentGiven("X") && options.argumentGiven("I") && options.argumentGiven("V") && options.argumentGiven("U"))) {
                    client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[]{"U,E,O,R,T,N,X,I,V"}));
                    logger.exiting(CLASS_NAME, methodName, 1);
                    return 1;
                } else {
                    username = options.argumentValue("U");

                    String authPwd = options.argumentValue("E");
                    String authPro = options.argumentValue("O");
                    String privPwd = options.argumentValue("R");
                    String privPro = options.argumentValue("T");
                    String profName = options.argumentValue("N");
                    String ctxtName = options.argumentValue("X");
                    String ctxtEngId = options.argumentValue("I");
                    String version = options.argumentValue("V");

                    short authProShort = Short.parseShort(authPro);
                    short privProShort = Short.parseShort(privPro);
                    int versionInt = Integer.parseInt(version);

                    credential = new SNMPV3Credentials(authPwd, authProShort, privPwd, profName, privProShort, ctxtEngId, ctxtName, versionInt);
                    regType = "snmpv3_auth_registry";
                }
            }

//X.509 Case
            if (credType.equals("X509")) {
                if (options.argumentGiven("K") && options.argumentGiven("P") && options.argumentGiven("A") && options.argumentGiven("U")) {
                    username = options.argumentValue("U");

                    keyStoreLocation = options.argumentValue("K");
                    password = options.argumentValue("P");
                    String alias = options.argumentValue("A");
                    credential = new X509Credential(keyStoreLocation, password.toCharArray(), alias);
                    regType = "x509_auth_registry";
                } else {
                    client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[]{"U,K,P,A"}));
                    logger.exiting(CLASS_NAME, methodName, 1);

                    return 1;
                }
            }



            // Check whether enough options were given
            if (options.getNumOptionsGiven() == 0 || options.getNumOptionsGiven() == 1) {
                // Reached when fewer than two options were given in total.
                client_stderr.write(common_resources.getTString("usage.err.NoTargetingOptions"));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            }
            String currentUser = SecurityContext.getCurrent();
            IUser user_obj = authService.getUserByName(currentUser);

            // Non-superusers may only create mappings for themselves. Without -S the source
            // becomes the current user. An -S naming anyone else (compared ignoring case) prints
            // the refusal on standard output and returns 1. Superusers may name any existing user
            // or default to themselves.
            if (!user_obj.isSuperUser()) {
                if (srcUserPrincipal == null) {
                    configAllowed = true;
                    srcUserPrincipal = currentUser;
                } else {
                    if (!srcUserPrincipal.equalsIgnoreCase(currentUser)) {
                        client_stdout.write("\n" + ctsbundle_resources.getTString("UnAuth") + "\n");
                        return 1;
                    } else {
                        configAllowed = true;
                    }
                }
            } else {
                if (srcUserPrincipal != null && user_check == null) {
                    client_stdout.write("\n" + ctsbundle_resources.getTString("UserNotExist") + "\n");
                    return 1;
                }
                if (srcUserPrincipal == null) {
                    srcUserPrincipal = currentUser;
                }
                configAllowed = true;
            }
            // This runs after authorization, so an unknown -c value is reported only to callers
            // who pass the ownership check.
            if (credential == null) {
                client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidCredType"));
                logger.exiting(CLASS_NAME, methodName, 1);
                return 1;
            }
            if (configAllowed) {
                // The -W value becomes the password credential of the source identity the new
                // mapping starts from.
                PasswordCredential srcCred = new PasswordCredential(srcPassword.toCharArray());
                String mapId = createMapping(srcUserPrincipal, srcCred, username, credential, rSAP, regType,client_stdout);
                client_stdout.write("\n" + ctsbundle_resources.getTString("MapCreated") + mapId + "\n");
            }

        } catch (CTSException e) {
            // A credential-service failure writes the localized message and every substitution,
            // each cast to String. The method then falls through to the final locale check, so the
            // exit code stays 0 unless the locale is invalid.
            client_stderr.write("\n" + e.getMessage(locale)+":");
            Object[] test = e.getSubstitutions();
            for (int i=0; i < test.length;i++) {
                client_stderr.write((String)test[i]);
            }
        } catch (CLIInvalidArgumentException e) {
            client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            logger.exiting(CLASS_NAME, methodName, 1);

            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
            logger.exiting(CLASS_NAME, methodName, 1);

            return 1;
        } catch (CLIOptionNotInUsageException e) {
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(CLASS_NAME, methodName, 122);

            return 122;
        }

        if (retVal == 0 && !common_resources.isLocaleValid()) {
            retVal = 29;
        }

        return retVal;
    } // This is the end of cfgcred

    /**
     * Replaces the credential of the existing identity given by -t. For RSA, SNMPv1, SNMPv3 and
     * X509, -c must name the class already stored, because the stored credential is cast to it.
     * Only the options given replace fields; the others are copied from the old credential. After
     * ownership is checked, the identity and its registry are written back and every mapping of
     * the identity is rebuilt around the updated identity.
     */
    public int chcred(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception {
        final String methodName = "chcred";
        logger.entering(CLASS_NAME, methodName);
        int retVal = 0;

        String password = null;
        String keyStoreLocation = null;
        IIdentity targIdentity = null;
        String targIdentityId = null;
        String credType = null;
        boolean updateAllow = false;
        USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
        // Option List
        String[] usage = {
                "h|?", "help", "t=",
                "c=", "U=", "P=", "K=",
                "C=", "V=", "E=", "O=", "R=", "T=", "N=", "X=", "I=", "A="
        };

        // Internal variable
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        ICTS ctsService = getICTService();
        common_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);

        if (common_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }

        locale = common_resources.getLocale();

        ctsbundle_resources = CommonUtilities.getResourceBundleLoader(locale, CTS_RESOURCE_BUNDLE, client_stderr);

        if (ctsbundle_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }

        try {
            // Parse the command to run into a NameValue pair
            CLIGetOpts options = new CLIGetOpts(usage);
            args = options.parseCommandLine(args);

            // -h flag
            if (options.argumentGiven("h")) {
                if (retVal == 1) {
                    logger.exiting(CLASS_NAME, methodName, retVal);
                    return retVal;
                }

                client_stdout.write(ctsbundle_resources.getTString("usage.display.chcred"));

                if (retVal == 0 && !common_resources.isLocaleValid()) {
                    retVal = 29;
                }

                logger.exiting(CLASS_NAME, methodName, retVal);
                return retVal;
            }

            // -help flag
            if (options.argumentGiven("help")) {
                client_stdout.write(chcredManPage(locale));

                if (retVal == 0 && !common_resources.isLocaleValid()) {
                    retVal = 29;
                }

                logger.exiting(CLASS_NAME, methodName, retVal);
                return retVal;
            }

            //credID flag
            if (!options.argumentGiven("t")) {
                client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[]{"t"}));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            }
            targIdentityId = options.argumentValue("t");
            targIdentity = ctsService.getIdentityById(targIdentityId);

            //CredType
            if (!options.argumentGiven("c")) {
                client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[]{"c"}));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            }
            credType = options.argumentValue("c");
            // Determine which Type of Credential is being used

            //PASSWORD Credential
            if (credType.equals("PASSWORD") && options.argumentGiven("P")) {
                // With -c PASSWORD but no -P nothing changes. A given password replaces the
                // credential with one built by the one-argument constructor, so it carries no user
                // name.
                password = options.argumentValue("P");

                PasswordCredential credPWD = new PasswordCredential(password.toCharArray());
                targIdentity.setCredential(credPWD);
            }

            //RSA Credential
            if (credType.equals("RSA")) {
                RSACredential credRSA = (RSACredential) targIdentity.getCredential();

                // Each given option yields a new credential that copies the other field from the
                // current one. Example: -K /new.jks -P pw first makes (/new.jks, old password),
                // then (/new.jks, pw), because the second step reads the location from the
                // credential the first step produced.
                if (options.argumentGiven("K")) {
                    keyStoreLocation = options.argumentValue("K");
                    RSACredential tempRSA = new RSACredential(keyStoreLocation, credRSA.getKeystorePassword());
                    credRSA = tempRSA;
                }
                if (options.argumentGiven("P")) {
                    password = options.argumentValue("P");
                    RSACredential tempRSA = new RSACredential(credRSA.getKeystoreLocation(), password.toCharArray());
                    credRSA = tempRSA;
                }

                targIdentity.setCredential(credRSA);
            }

            //SNMPv1 Credential
            if (credType.equals("SNMPv1")) {
                SNMPCredential credSNMP = (SNMPCredential) targIdentity.getCredential();

                // Same copy-forward pattern as RSA: -C keeps the stored version, and -V keeps the
                // community of the credential built just before it.
                if (options.argumentGiven("C")) {
                    String community = options.argumentValue("C");
                    SNMPCredential tempSNMP = new SNMPCredential(community, credSNMP.getVersion());
                    credSNMP = tempSNMP;
                }
                if (options.argumentGiven("V")) {
                    String version = options.argumentValue("V");
                    int versionInt = Integer.parseInt(version);
                    SNMPCredential tempSNMP = new SNMPCredential(credSNMP.getCommunity(), versionInt);
                    credSNMP = tempSNMP;
                }

                targIdentity.setCredential(credSNMP);
            }

            //SNMPv3 Credential
            if (credType.equals("SNMPv3")) {

                // handleSnmpv3Credentials reports a bad protocol through the exception message.
                // "auth" selects the authentication-protocol error and any other message the
                // privacy-protocol error. Both end the command with 1 before anything is saved.
                try {
                    handleSnmpv3Credentials(targIdentity, options);
                } catch (NumberFormatException nfe) {
                    if (nfe.getMessage().equals("auth"))
                        client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidAuthProtocol"));
                    else
                        client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidPrivProtocol"));

                    logger.exiting(CLASS_NAME, methodName, 1);
                    return 1;
                }


            }

            //X.509 Credential
            if (credType.equals("X509")) {
                // Three copy-forward steps: keystore location, password and alias each replace
                // only their own field, and each later step starts from the credential the earlier
                // steps built.
                X509Credential credX509 = (X509Credential) targIdentity.getCredential();

                if (options.argumentGiven("K")) {
                    keyStoreLocation = options.argumentValue("K");

                    X509Credential tempX509 = new X509Credential(keyStoreLocation, credX509.getKeystorePassword(), credX509.getAlias());
                    credX509 = tempX509;
                }
                if (options.argumentGiven("P")) {
                    password = options.argumentValue("P");

                    X509Credential tempX509 = new X509Credential(credX509.getKeystoreLocation(), password.toCharArray(), credX509.getAlias());
                    credX509 = tempX509;
                }
                if (options.argumentGiven("A")) {
                    String alias = options.argumentValue("A");
                    X509Credential tempX509 = new X509Credential(credX509.getKeystoreLocation(), credX509.getKeystorePassword(), alias);
                    credX509 = tempX509;
                }
                targIdentity.setCredential(credX509);
            }


            // Check whether enough options were given
            if (options.getNumOptionsGiven() == 0 || options.getNumOptionsGiven() == 1) {
                // This check comes after the credential was set on the in-memory identity; on this
                // path updateIdentity is never called.
                client_stderr.write(common_resources.getTString("usage.err.NoTargetingOptions"));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            }

            String currentUser = SecurityContext.getCurrent();
            IUser dirUser = authService.getUserByName(currentUser);

            // A user is allowed in one of three ways: owning the identity (principal compared
            // ignoring case), being the exact-match source of some mapping that targets this
            // identity, or being a superuser. A non-superuser who is neither gets the refusal on
            // standard output and exit code 1.
            if (currentUser.equalsIgnoreCase(targIdentity.getUserPrincipal())) {
                updateAllow = true;
            } else if (!dirUser.isSuperUser()) {
                List<IMapping> my_maps = ctsService.getAllMappingsByIdentity(targIdentity);
                Iterator<IMapping> map_obj = my_maps.iterator();

                while (map_obj.hasNext()) {
                    IMapping map_local = map_obj.next();
                    if (map_local.getTargetUserIdentity().getIdentityId().equals(targIdentityId) &&
                            currentUser.equals(map_local.getSourceUserIdentity().getUserPrincipal())) {
                        updateAllow = true;
                        break;
                    }
                }

                if (!updateAllow) {
                    client_stdout.write("\n" + ctsbundle_resources.getTString("UnAuth") + "\n");
                    return 1;
                }
            } else {
                updateAllow = true;
            }

            if (updateAllow) {
                // The identity is re-read after the update, so the registry update and the rebuilt
                // mappings use the stored version, including its auth registry.
                ctsService.updateIdentity(targIdentityId, targIdentity);
                targIdentity = ctsService.getIdentityById(targIdentityId);
                ctsService.updateAuthRegistry(targIdentity.getAuthRegistry().getRegistryId(), targIdentity.getAuthRegistry());
                List<IMapping> map_list = ctsService.getAllMappingsByIdentity(targIdentity);
                logger.severe("chcred : map_list size : " + map_list.size());

                // Rebuild each mapping of the identity with its target services
                IMapping aMap, newMapping = null;
                // Each mapping is replaced under its old ID by a new MappingImpl. The new mapping
                // keeps the source identity, operational context and creator but points at the
                // re-read target identity. Its target services are copied from the old mapping,
                // and a mapping with none gets "" as its first target service.
                for (java.util.Iterator iter = map_list.iterator(); iter.hasNext();) {
                    aMap = (IMapping) iter.next();

                    if (aMap != null) {
                        java.util.List<String> targ_services = aMap.getAllTargetServices();
                        if(targ_services.size()>0){
                            newMapping = new MappingImpl(aMap.getSourceUserIdentity(), targIdentity, targ_services.get(0), aMap.getOperationalContext(), aMap.getMappingCreator());
                            for(String ts:targ_services){
                                newMapping.addTargetService(ts);
                            }
                        } else
                            newMapping = new MappingImpl(aMap.getSourceUserIdentity(), targIdentity, "", aMap.getOperationalContext(), aMap.getMappingCreator());
                        ctsService.updateMapping(aMap.getMappingId(), newMapping);
                    }
                }
                client_stdout.write("\n" + ctsbundle_resources.getTString("IdentityUpd") + "\n");
            }

        } catch(CTSException e){
            // Unlike lscred, this handler keeps 125 in retVal and returns it at the end of the
            // method; the locale check cannot change a nonzero code.
            e.printStackTrace();
            Object[] msg = e.getSubstitutions();
            err.write("\nError: "+msg[0]);
            out.write("\n");
            retVal = 125;
        }catch (CLIInvalidArgumentException e) {
            client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[] { e.getInvalidArg().toString() }));
            logger.exiting(CLASS_NAME, methodName, 1);
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }));
            logger.exiting(CLASS_NAME, methodName, 1);
            return 1;
        } catch (CLIOptionNotInUsageException e) {
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(CLASS_NAME, methodName, 122);
            return 122;
        }

        if (retVal == 0 && !common_resources.isLocaleValid())
            retVal = 29;

        return retVal;
    } // This is the end of chcred

    /**
     * Handle SNMPv3 credentials being updated. Any passed credential data is
     * used to set new SNMPv3 credentials on the target identity.
     * Invalid data causes NumberFormatException to be thrown
     *
     * @param targIdentity	- the identity whose SNMPV3 credentials we are updating
     * @param options		- the CLI options
     * @throws CLIOptionNotInUsageException
     * @throws CLIOptionNotSpecifiedInArgvException
     * @throws NumberFormatException
     */
    private void handleSnmpv3Credentials(IIdentity targIdentity, CLIGetOpts options)
            throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException, NumberFormatException {
        // The current SNMPv3 credential supplies every default, so options not given keep their
        // stored values. A new credential is always set, even when no SNMPv3 option was given.
        SNMPV3Credentials credSNMPV3 = (SNMPV3Credentials) targIdentity.getCredential();
        String authPwd = credSNMPV3.getAuthenticationPassword();
        short authenticationprotocol = credSNMPV3.getAuthenticationprotocol();
        String privacypassword = credSNMPV3.getPrivacypassword();
        String profilename = credSNMPV3.getProfilename();
        short privacyprotocol = credSNMPV3.getPrivacyprotocol();
        String contextEngineId = credSNMPV3.getContextEngineId();
        String contextName = credSNMPV3.getContextName();
        int version = credSNMPV3.getVersion();

        if (options.argumentGiven("E")) {
            authPwd = options.argumentValue("E");
        }

        if (options.argumentGiven("O")) {
            String authPro = options.argumentValue("O");
            try {
                authenticationprotocol = Short.parseShort(authPro);
                logger.fine("AuthPro: " + authenticationprotocol);
                // Authentication protocols 0 to 2 are accepted. An out-of-range value such as 3
                // throws inside the try, and the handler below rethrows it with the same "auth"
                // message, so chcred cannot tell unparsable input from out-of-range input.
                if (authenticationprotocol < 0 || authenticationprotocol > 2) {
                    throw new NumberFormatException("auth");
                }
            } catch (NumberFormatException nfe) {
                throw new NumberFormatException("auth");
            }
        }

        if (options.argumentGiven("R")) {
            privacypassword = options.argumentValue("R");
        }

        if (options.argumentGiven("T")) {
            String privPro = options.argumentValue("T");
            try {
                privacyprotocol = Short.parseShort(privPro);
                logger.fine("PrivPro: " + privacyprotocol);
                // Privacy protocols accept only 1 and 2, so 0 is rejected here although it is
                // valid for authentication; failures carry the message "priv".
                if (privacyprotocol < 1 || privacyprotocol > 2) {
                    throw new NumberFormatException("priv");
                }
            } catch (NumberFormatException nfe) {
                throw new NumberFormatException("priv");
            }
        }

        if (options.argumentGiven("N")) {
            profilename = options.argumentValue("N");
        }

        if (options.argumentGiven("X")) {
            contextName = options.argumentValue("X");
        }

        if (options.argumentGiven("I")) {
            contextEngineId = options.argumentValue("I");
        }

        if (options.argumentGiven("V")) {
            String versionString = options.argumentValue("V");
            // The version has no range check. A non-numeric value throws NumberFormatException
            // with the parser's own message rather than "auth" or "priv".
            version = Integer.parseInt(versionString);
        }

        credSNMPV3 = new SNMPV3Credentials(authPwd, authenticationprotocol, privacypassword, profilename, privacyprotocol, contextEngineId, contextName, version);

        logger.fine("Authentication Protocol------" + authenticationprotocol);
        logger.fine("Priv Protocol------" + privacyprotocol);
        targIdentity.setCredential(credSNMPV3);
    }

    /**
     * Removes mappings together with their target identities. -a selects all mappings, -t the
     * mappings of the listed identity IDs, and -n, -i and -r select by host name, IP address or
     * access-point string. Non-superusers only touch mappings whose source principal equals their
     * user name. -S, allowed only for superusers, limits removal to mappings whose source
     * principal is that name.
     */
    public int rmcred(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception {
        final String methodName = "rmcred";
        logger.entering(CLASS_NAME, methodName);
        int retVal = 0;

        String[] usage = {
                "a", "h|?", "help", "n=", "i=", "r=", "t=", "S="
        };


        // Internal variable
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();

        common_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);

        if (common_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }

        locale = common_resources.getLocale();

        ctsbundle_resources = CommonUtilities.getResourceBundleLoader(locale, CTS_RESOURCE_BUNDLE, client_stderr);

        if (ctsbundle_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }
        // The current user is resolved before the try block, so a failure here does not become one
        // of the command's option-error codes.
        String dir_user = SecurityContext.getCurrent();
        USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
        IUser user = authService.getUserByName(dir_user);
        boolean chkadmin = user.isSuperUser();
        try {
            //
            // Parse the command to run into a NameValue pair
            //
            CLIGetOpts options = new CLIGetOpts(usage);
            args = options.parseCommandLine(args);
            ICTS ctsService = getICTService();
            //
            // -h flag
            //
            if (options.argumentGiven("h")) {
                //Check for wrong option
                retVal = CommonUtilities.getWrongOptionsError(options, common_resources, client_stderr);
                if (retVal == 1) {
                    logger.exiting(CLASS_NAME, methodName, retVal);
                    return retVal;
                }

                client_stdout.write(ctsbundle_resources.getTString("usage.display.rmcred"));

                if (retVal == 0 && !common_resources.isLocaleValid()) {
                    retVal = 29;
                }

                logger.exiting(CLASS_NAME, methodName, retVal);
                return retVal;
            }


            //
            // -help flag
            //
            if (options.argumentGiven("help")) {
                client_stdout.write(rmcredManPage(locale));

                if (retVal == 0 && !common_resources.isLocaleValid()) {
                    retVal = 29;
                }

                logger.exiting(CLASS_NAME, methodName, retVal);
                return retVal;
            }
            String target_user=null;
            if(options.argumentGiven("S")){
                // A non-superuser who gives -S is refused at once, before anything is removed.
                if(!chkadmin){
                    client_stdout.write("\n" + ctsbundle_resources.getTString("UnAuth") + "\n");
                    return 1;
                }else{
                    target_user = options.argumentValue("S");
                }
            }
            // -a returns as soon as its loop ends, so it overrides -t and every target filter
            // given with it. The two checks in the loop apply the ownership and -S rules.
            if (options.argumentGiven("a")) {
                List<IMapping> mappings= ctsService.getAllMappings();
                if (mappings != null) {
                    for(IMapping map: mappings){
                        if(!chkadmin && !map.getSourceUserIdentity().getUserPrincipal().equals(dir_user))
                            continue;
                        if(target_user!=null && !target_user.equals(map.getSourceUserIdentity().getUserPrincipal()))
                            continue;
                        // The mapping's target identity is removed along with the mapping; a
                        // mapping without a target identity loses only the mapping. RemAll is
                        // written once per removed mapping.
                        ctsService.removeMapping(map.getMappingId());
                        IIdentity targetUserIdentity = map.getTargetUserIdentity();
                        if (targetUserIdentity != null) {
                            String identityId = targetUserIdentity.getIdentityId();
                            ctsService.removeIdentity(identityId);
                            logger.finest("Removed identity:"+ identityId);
                        }
                        ctsService.removeMapping(map.getMappingId());
                        client_stdout.write("\n" + ctsbundle_resources.getTString("RemAll"));
                    }
                }
                return retVal;
            }
            // Like -a, -t returns after its loop, so it overrides -n, -i and -r. A comma list such
            // as "id1,id2" is handled one ID at a time.
            if (options.argumentGiven("t")) {
                String arg_val = options.argumentValue("t");
                String[] targIdentityId = CommonUtilities.parseDelimitedList(arg_val);

                for(int i=0; i<targIdentityId.length;i++){
                    IIdentity targIdentity = ctsService.getIdentityById(targIdentityId[i]);
                    List<IMapping> map_list = ctsService.getAllMappingsByIdentity(targIdentity);

                    if(map_list!=null){
                        for(IMapping map: map_list){
                            if(!chkadmin && !map.getSourceUserIdentity().getUserPrincipal().equals(dir_user))
                                continue;
                            if(target_user!=null &&!target_user.equals(map.getSourceUserIdentity().getUserPrincipal()))
                                continue;
                            // Here the identity named on the command line is removed rather than
                            // the mapping's target, and one message is written per removed
                            // mapping.
                            if(targIdentityId !=null && targIdentityId.length>0) {
                                ctsService.removeIdentity(targIdentityId[i]);
                                logger.finest("Removed identity:"+ targIdentityId[i]);
                            }
                            ctsService.removeMapping(map.getMappingId());
                            client_stdout.write("\n" + ctsbundle_resources.getTString("RemTarID") + "\n");

                        }
                    }
                }
                return retVal;
            }

            List<IManageableEndpoint> targetmeps = null;
            List<IMapping> all_map =ctsService.getAllMappings();
            List<IMapping> map_list =new ArrayList<IMapping>();

            // Unlike -a and -t, the -n, -i and -r filters are not exclusive. Each adds its matches
            // to one list, so a mapping matched by several filters appears more than once. Names
            // and addresses are not validated first, and unmatched ones select nothing.
            if(options.argumentGiven("n")){
                String arg_val = options.argumentValue("n");
                String[] inputMepArray = CommonUtilities.parseDelimitedList(arg_val);

                targetmeps = CommonUtilities.getMeps(inputMepArray, locale, errorOutputs);

                List<String> ip_list=new ArrayList<String>();
                for (IManageableEndpoint mep : targetmeps) {
                    Property p = mep.getProperty("IPv4Address", locale);
                    ip_list.add(p.getDisplayValue());
                }
                for(IMapping map: all_map)
                {
                    List<String> rsap=map.getAllTargetServices();
                    // Same host extraction as lscred: only the host of each mapping's first target
                    // service is compared with the endpoint IPv4 values.
                    String ip=getIPFromRSAP(rsap.toString());
                    for(String ipchk: ip_list){
                        if(ip.equals(ipchk)){
                            map_list.add(map);
                        }
                    }
                }
            }

            if(options.argumentGiven("i")){
                String arg_val = options.argumentValue("i");
                String[] ip_array = CommonUtilities.parseDelimitedList(arg_val);

                for(IMapping map: all_map)
                {
                    List<String> rsap=map.getAllTargetServices();
                    String ip=getIPFromRSAP(rsap.toString());
                    for(int i=0;i<ip_array.length;i++){
                        if(ip.equals(ip_array[i])){
                            map_list.add(map);
                        }
                    }
                }
            }

            if(options.argumentGiven("r")){
                String arg_val = options.argumentValue("r");
                String[] rsap_array= CommonUtilities.parseDelimitedList(arg_val);

                for(int i=0; i<rsap_array.length;i++){
                    List<IMapping> mappings= ctsService.getAllMappingsByTargetService(rsap_array[i]);
                    for(IMapping map:mappings){
                        map_list.add(map);
                    }
                }
            }

            if (map_list.size()!=0){
                for(IMapping map: map_list){
                    if(!chkadmin && !map.getSourceUserIdentity().getUserPrincipal().equals(dir_user))
                        continue;
                    if(target_user!=null && !target_user.equals(map.getSourceUserIdentity().getUserPrincipal()))
                        continue;
                    IIdentity targetUserIdentity = map.getTargetUserIdentity();
                    if (targetUserIdentity != null) {
                        String identityId = targetUserIdentity.getIdentityId();
                        ctsService.removeIdentity(identityId);
                        logger.finest("Removed identity:"+ identityId);
                    }
                    ctsService.removeMapping(map.getMappingId());
                    client_stdout.write("\n" + ctsbundle_resources.getTString("RemCred"));
                }
            }

            // This check comes after the removals, so it changes only the message and exit code,
            // not what was already removed.
            if(options.getNumOptionsGiven() == 0 || options.getNumOptionsGiven() == 1){
                client_stderr.write(common_resources.getTString("usage.err.NoTargetingOptions"));
                logger.exiting(CLASS_NAME, methodName, 1);
                return 1;
            }


        } catch(CTSException e){
            e.printStackTrace();
            Object[] msg = e.getSubstitutions();
            err.write("\nError: "+msg[0]);
            out.write("\n");
            retVal = 125;
        } catch (CLIInvalidArgumentException e) {
            client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[] { e.getInvalidArg().toString() }));
            logger.exiting(CLASS_NAME, methodName, 1);
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }));
            logger.exiting(CLASS_NAME, methodName, 1);
            return 1;
        } catch (CLIOptionNotInUsageException e) {
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(CLASS_NAME, methodName, 122);
            return 122;
        }

        if (retVal == 0 && !common_resources.isLocaleValid())
            retVal = 29;

        return retVal;
    }//This is the end of rmcred

    /**
     * Stores a credential for one or more endpoints and asks each endpoint for access with it.
     * Exactly one target option is required: -r access points, -i IP addresses, -n host names or
     * -N groups, each validated first and later turned into access-point strings. For each access
     * point a mapping is created, and every endpoint at its IP is asked for access unless already
     * unlocked or untrusted. When a request leaves the access point not unlocked, that mapping is
     * removed again.
     */
    public int cfgaccess(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception {
        final String methodName = "cfgaccess";
        logger.entering(CLASS_NAME, methodName);
        int retVal = 0;
        String username = null;
        String password = null;
        String keyStoreLocation = null;
        ICredential credential = null;
        String regType = null;
        String rSAPList = null;
        String credType = null;
        String srcUserPrincipal = null;
        String srcPassword = null;
        String[] rsap_array =null;
        String[] ipAdressList  = null;
        String[] hostNamesList = null;
        String[] validGroupNamesList = null;
        boolean configAllowed = false;
        boolean verbose = false;
        IAuthorizationService authService = USMSAuthorizationService.getInstance();
        IUser user_check = null;

        String[] usage = {
                "h|?", "help", "r|rsap=", "i|ipaddress=", "n|names=","N|groups=", "c|credtype=",
                "U=", "P=", "K=","C=", "V=",
                "E=", "O=", "R=", "T=", "p=",
                "X=", "I=", "A=",  "S|diruser=", "W|dirpaswd="
        };
        // Internal variable
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
        // Both bundles here use this class's loader; the endpoint bundle below uses the default
        // overload. All three must load, or the command returns 29.
        common_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, loader, client_stderr);

        if (common_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }
        locale = common_resources.getLocale();

        ctsbundle_resources = CommonUtilities.getResourceBundleLoader(locale, CTS_RESOURCE_BUNDLE, loader, client_stderr);

        if (ctsbundle_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }

        mepbundle_resources = CommonUtilities.getResourceBundleLoader(locale, MEP_RESOURCE_BUNDLE, client_stderr);

        if (mepbundle_resources == null) {
            logger.exiting(CLASS_NAME, methodName, 29);
            return 29;
        }

        try {
            // Parse the command to run into a NameValue pair
            CLIGetOpts options = new CLIGetOpts(usage);
            // One lock object per call, shared by every listener created below; the wait loop and
            // the listener's notification both synchronize on it.
            Object semaphore = new Object();

            args = options.parseCommandLine(args);
            // -h flag
            if (options.argumentGiven("h")) {

                if (retVal == 1) {
                    logger.exiting(CLASS_NAME, methodName, retVal);
                    return retVal;
                }

                client_stdout.write(ctsbundle_resources.getTString("usage.display.cfgaccess"));

                if (retVal == 0 && !common_resources.isLocaleValid()) {
                    retVal = 29;
                }

                logger.exiting(CLASS_NAME, methodName, retVal);
                return retVal;
            }

            // -help flag
            if (options.argumentGiven("help")) {

                client_stdout.write(cfgaccessManPage(locale));

                if (retVal == 0 && !common_resources.isLocaleValid()) {
                    retVal = 29;
                }

                logger.exiting(CLASS_NAME, methodName, retVal);
                return retVal;
            }

            // Esatblish SourceID
            if(options.argumentGiven("S")){
                srcUserPrincipal = options.argumentValue("S");
                if (srcUserPrincipal != null) {
                    user_check = authService.getUserByName(srcUserPrincipal);
                }
            }
            //Entering {W} password
            if(!options.argumentGiven("W") ){
                client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[] { "W" }));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            } else {
                srcPassword = options.argumentValue("W");
            }

            // RSAP flag.Only one of the following can be specified for (-r) or (-i) or (-n) or (-N)
            int optionsCount = 0;
            // The target options are counted explicitly because they are exclusive. More than one,
            // e.g. -r with -i, is rejected with 1, and none at all is caught by the final else
            // below.
            if (options.argumentGiven("r"))
                optionsCount++;
            if (options.argumentGiven("n"))
                optionsCount++;
            if (options.argumentGiven("N"))
                optionsCount++;
            if (options.argumentGiven("i"))
                optionsCount++;
            if(optionsCount >  1){
                client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag", new String[] { "r,i,n,N" }));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            }
            if(options.argumentGiven("r")){
                rSAPList = options.argumentValue("r");
                rsap_array= CommonUtilities.parseDelimitedList(rSAPList);
                List<String> rsap_List = new ArrayList<String>();
                for(int i=0;i<rsap_array.length;i++)
                {
                    rsap_List.add(rsap_array[i]);
                }
                // Access points are validated here. For -i, -n and -N the input is kept until
                // after authorization, when validateIP turns it into access-point strings.
                rsap_array= validateRSAP(rsap_List,client_stderr);
            }
            else if (options.argumentGiven("i"))
            {
                ipAdressList = (CommonUtilities.parseDelimitedList(options.argumentValue("i")));
                // Every address must belong to a known endpoint; the first unknown one aborts with
                // 26 before any credential work.
                for(int i=0;i<ipAdressList .length;i++)
                {
                    boolean isIPValid = isValidIPAddress(ipAdressList [i],locale);
                    logger.finest("isIPValid:: "+isIPValid);
                    if (!isIPValid)
                    {
                        client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidIPAddress", new String[] { ipAdressList [i] }));
                        logger.exiting(CLASS_NAME, methodName, 1);
                        return 26; //notFoundError
                    }
                }

            }
            else if(options.argumentGiven("n")){
                hostNamesList = CommonUtilities.parseDelimitedList(options.argumentValue("n"));
                for(int i=0;i<hostNamesList.length;i++){
                    boolean isHostNameValid = isValidHostName(hostNamesList[i],locale);
                    if (!isHostNameValid)
                    {
                        client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidHostName", new String[] { hostNamesList[i] }));
                        logger.exiting(CLASS_NAME, methodName, 1);
                        return 26; //notFoundError
                    }
                }
            }
            else if(options.argumentGiven("N")){
                String[] groupNamesList = CommonUtilities.parseDelimitedList(options.argumentValue("N"));
                // The array is sized to the requested names but filled only with valid groups from
                // index 0. With "A,B" where only B exists, it holds ["B", null].
                String[] tempGroupsList = new String[groupNamesList.length];
                List<IGroup> validGroups = CommonUtilities.getGroups(groupNamesList, locale, errorOutputs);
                for(int i=0;i<validGroups.size();i++){
                    logger.finest("Valid Group Name::"+validGroups.get(i).getName());
                    tempGroupsList[i] = validGroups.get(i).getName();
                }
                validGroupNamesList = tempGroupsList;
            }
            else
            {
                client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[] { "r/i/n/N" }));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            }

            //Target RSAP CredType
            if(!options.argumentGiven("c") ){
                client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[] { "c" }));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            } else {
                credType = options.argumentValue("c");
            }

// Determine which Type of Credential is being used

//PASSWORD Case
            if (credType.equals("PASSWORD")){
                if ( !(options.argumentGiven("U") && options.argumentGiven("P")) ){
                    client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[] { "U,P" }));
                    logger.exiting(CLASS_NAME, methodName, 1);

                    return 1;
                }

                username = options.argumentValue("U");
                password = options.argumentValue("P");

                // Same password credential as cfgcred: the target principal is -U, and the
                // registry type is the local OS one.
                credential = new PasswordCredential(username, password.toCharArray(), null, null);
                regType = "localOS_auth_registry";
            }
//RSA Case
            else if(credType.equals("RSA")){
                if(options.argumentGiven("K") && options.argumentGiven("P") &&
                        options.argumentGiven("U") ){
                    keyStoreLocation = options.argumentValue("K");
                    // The keystore path is checked with File.exists in the JVM running this
                    // command. A missing file returns 10 after the path is logged at SEVERE.
                    File kstore = new File(keyStoreLocation);

                    if (!kstore.exists()) {
                        client_stderr.write(common_resources.getTString("usage.err.FileNotFound", new String[] { keyStoreLocation }));
                        logger.logp(Level.SEVERE, CLASS_NAME, methodName, "keyStore not found: " + keyStoreLocation);
                        logger.exiting(CLASS_NAME, methodName, 10);

                        return 10;
                    }

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASS_NAME, methodName, "keyStore Location: " + keyStoreLocation);
                    }

                    password = options.argumentValue("P");
                    username = options.argumentValue("U");
                    // Unlike cfgcred, this RSA credential records the user name too. Without -P an
                    // empty password is used, which gives an empty char array rather than null.
                    credential = new RSACredential(username, keyStoreLocation, password.toCharArray());
                    regType = "rsa_auth_registry";
                }
                else if( options.argumentGiven("K") && options.argumentGiven("U")){
                    keyStoreLocation = options.argumentValue("K");
                    File kstore = new File(keyStoreLocation);

                    if (!kstore.exists()) {
                        client_stderr.write(common_resources.getTString("usage.err.FileNotFound", new String[] { keyStoreLocation }));
                        logger.logp(Level.SEVERE, CLASS_NAME, methodName, "keyStore not found: " + keyStoreLocation);
                        logger.exiting(CLASS_NAME, methodName, 10);

                        return 10;
                    }

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASS_NAME, methodName, "keyStore Location: " + keyStoreLocation);
                    }

                    username = options.argumentValue("U");
                    password = "" ;
                    credential = new RSACredential(username, keyStoreLocation, password.toCharArray());
                    regType = "rsa_auth_registry";
                } else{
                    client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[] { "K,U" }));
                    logger.exiting(CLASS_NAME, methodName, 1);

                    return 1;
                }
            }
//SNMPv1 Case
            else if ( credType.equals("SNMPv1") ){
                if ( !(options.argumentGiven("C") && options.argumentGiven("V")) ){
                    client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[] { "C,V" }));
                    logger.exiting(CLASS_NAME, methodName, 1);

                    return 1;
                } else {
                    // SNMPv1 credentials have no user name, so "" becomes the target principal.
                    // The version must parse and be 1 or 2; anything else, e.g. 3, ends the
                    // command with 1.
                    username = "";
                    String community = options.argumentValue("C");
                    String version = options.argumentValue("V");

                    int versionInt = 0;
                    try {
                        versionInt = Integer.parseInt(version);
                    } catch(NumberFormatException pe){
                        client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidVersion"));
                        logger.exiting(CLASS_NAME, methodName, 1);
                        return 1;
                    }
                    if (versionInt != 1 && versionInt != 2){
                        client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidVersion"));
                        logger.exiting(CLASS_NAME, methodName, 1);
                        return 1;
                    }

                    credential = new SNMPCredential(community, versionInt);
                    regType = "snmp_auth_registry";

                }
            }
//SNMPv3 Case
            else if(credType.equals("SNMPv3")){

                if( !( options.argumentGiven("p")  && options.argumentGiven("U")) ){
                    client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[] { "U,N" }));
                    logger.exiting(CLASS_NAME, methodName, 1);

                    return 1;
                } else {
                    String authPwd = "", authPro = "", privPwd = "", privPro = "";
                    String profName = "", ctxtName = "", ctxtEngId = "", version = "";
                    short authProShort = 0, privProShort = 0;
                    int versionInt = 0;

                    if(options.argumentGiven("O")){
                        if( !(options.argumentGiven("E")  && options.argumentGiven("R") && options.argumentGiven("T") && options.argumentGiven("X")
                                && options.argumentGiven("I") && options.argumentGiven("V")) )
                        {
                            client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[] { "E,R,T,X,I,V" }));
                            logger.exiting(CLASS_NAME, methodName, 1);

                            return 1;
                        }

                        username = options.argumentValue("U");
                        profName = options.argumentValue("p");

                        authPro = options.argumentValue("O");
                        authPwd = options.argumentValue("E");

                        privPwd = options.argumentValue("R");
                        privPro = options.argumentValue("T");

                        ctxtName = options.argumentValue("X");
                        ctxtEngId = options.argumentValue("I");
                        version = options.argumentValue("V");

                    }else {
                        username = options.argumentValue("U");
                        profName = options.argumentValue("p");
                    }

                    // Parse failures here only print a message; the value stays 0 and the
                    // credential is still created. Example: -T abc prints the privacy-protocol
                    // error and builds a credential with privacy protocol 0.
                    if(!authPro.equals("")){
                        try {
                            authProShort = Short.parseShort(authPro);
                        }catch(NumberFormatException nfe){
                            client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidAuthProtocol"));
                        }
                    }

                    if(!privPro.equals("")){
                        try {

                            privProShort = Short.parseShort(privPro);
                        }catch(NumberFormatException nfe){
                            client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidPrivProtocol"));
                        }

                    }

                    if(!version.equals("")){
                        try {
                            versionInt = Integer.parseInt(version);
                        }catch(NumberFormatException nfe){
                            client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidVersion"));
                        }
                    }

                    credential = new SNMPV3Credentials(authPwd, authProShort, privPwd, profName, privProShort, ctxtEngId, ctxtName, versionInt);
                    regType = "snmpv3_auth_registry";
                }
            }
            //X.509 Case
            else if(credType.equals("X509")){
                if( !(options.argumentGiven("K") && options.argumentGiven("P") && options.argumentGiven("A")) ){
                    client_stderr.write(common_resources.getTString("usage.err.MissingReqOpt", new String[] { "K,P,A" }));
                    logger.exiting(CLASS_NAME, methodName, 1);

                    return 1;
                }
                // X.509 credentials use the fixed target principal "X509", and the keystore file
                // must exist as for RSA.
                username = "X509";

                keyStoreLocation = options.argumentValue("K");
                File kstore = new File(keyStoreLocation);

                if (!kstore.exists()) {
                    client_stderr.write(common_resources.getTString("usage.err.FileNotFound", new String[] { keyStoreLocation }));
                    logger.logp(Level.SEVERE, CLASS_NAME, methodName, "keyStore not found: " + keyStoreLocation);
                    logger.exiting(CLASS_NAME, methodName, 10);

                    return 10;
                }

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASS_NAME, methodName, "keyStore Location: " + keyStoreLocation);
                }

                password =options.argumentValue("P");
                String alias = options.argumentValue("A");

                credential = new X509Credential(keyStoreLocation, password.toCharArray(), alias);
                regType = "x509_auth_registry";
            }
            else{
                // Unlike cfgcred, an unknown credential type is rejected here, before
                // authorization is checked.
                client_stderr.write( ctsbundle_resources.getTString("usage.err.InvalidCredType"));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            }


//Here we check wheter options are valid
            if(options.getNumOptionsGiven() == 0 || options.getNumOptionsGiven() == 1){
                client_stderr.write(common_resources.getTString("usage.err.NoTargetingOptions"));
                logger.exiting(CLASS_NAME, methodName, 1);

                return 1;
            }

            String currentUser = SecurityContext.getCurrent();
            IUser user_obj = authService.getUserByName(currentUser);

            // Same ownership rule as cfgcred: non-superusers act only for themselves, and
            // superusers act for any existing user or, by default, for themselves.
            if(!user_obj.isSuperUser()) {
                if(srcUserPrincipal == null){

                    configAllowed = true;
                    srcUserPrincipal = currentUser;

                } else{
                    if( ! srcUserPrincipal.equalsIgnoreCase(currentUser) ){
                        client_stdout.write("\n"+ ctsbundle_resources.getTString("UnAuth") +"\n");

                        return 1;
                    }
                    else{
                        configAllowed = true;
                    }
                }
            }else{
                if(srcUserPrincipal != null && user_check == null ){
                    client_stdout.write("\n"+ ctsbundle_resources.getTString("UserNotExist") +"\n");
                    return 1;
                }

                if(srcUserPrincipal == null)
                    srcUserPrincipal = currentUser;

                configAllowed = true;
            }

            // Exactly one branch applies, matching the target option chosen earlier; for -r,
            // rsap_array already holds validated access points. validateIP turns each address into
            // an access-point string for the credential type and then drops unknown ones.
            if(ipAdressList!=null){


                List<String> ip_List = new ArrayList<String>();
                for(int i=0;i<ipAdressList.length;i++){
                    ip_List.add(ipAdressList[i]);
                }
                rsap_array = validateIP(ip_List,credType,client_stderr);


            }
            else if (hostNamesList!=null)
            {
                List<String> ip_list = getIPAddressFromHostName(hostNamesList,locale,errorOutputs);
                rsap_array = validateIP (ip_list, credType, client_stderr);
            }
            else if(validGroupNamesList!=null){
                List<String> ip_list = getIPAddressFromGroupName(validGroupNamesList,locale,errorOutputs);
                rsap_array = validateIP (ip_list, credType, client_stderr);
            }

            if (rsap_array != null) {
                logger.finest("rsap_array FINAL:::"+rsap_array.length);
                // Access points are processed one at a time. Every endpoint at one access point's
                // address is finished, including its wait, before the next access point starts.
                for (int i = 0; i < rsap_array.length; i++) {
                    logger.finest("rsap_array values:::"+rsap_array[i]);
                    if (configAllowed) {
                        PasswordCredential srcCred = new PasswordCredential(srcPassword.toCharArray());
                        // This overload always creates the source identity as
                        // "any_authenticated_user" and prints nothing. The details are printed
                        // below, and only once access is confirmed.
                        String mapId = createMapping(srcUserPrincipal, srcCred, username, credential, rsap_array[i], regType );
                        String[] ipAddresses = new String[1];
                        ipAddresses[0] = getIPFromRSAP(rsap_array[i]);

                        // A listener is created here and replaced by a new one for each MEP whose
                        // access is requested, so each wait sees only its own completion.
                        RequestAccessListener listener = new RequestAccessListener(semaphore);
                        CLIUtilitiesPkg arg2 = new CLIUtilitiesPkg();
                        List <IManageableEndpoint> list = CommonUtilities.getMepsFromIpAddress(ipAddresses, locale, arg2);
                        ICertMgmtPolicyService certMgmtPolicyService = CommonUtilities.getCertMgmtPolicyService();
                        for (int j = 0; j < list.size(); j++){
                            IManageableEndpoint mep = list.get(j);
                            Property name = mep.getProperty("DisplayName", locale);
                            String mepName = name.getValue();
                            // The endpoint's access state comes from the related access-point
                            // component whose AccessInfo equals this access point. Null means no
                            // such component was found.
                            Property access_status_temp = getAccessState (locale, methodName, rsap_array[i], mep);

                            // An endpoint that is already unlocked only gets a message. No request
                            // is sent, and the new mapping stays.
                            if (access_status_temp != null && access_status_temp.getValue().equalsIgnoreCase("unlocked")) {
                                client_stderr.write(mepbundle_resources.getTString("msg.display.System", new String[] { mepName }));
                            } else {
                            	ICTS ctsService = getICTService();
                            	//If the MEP is untrusted,write please modify trust policy settings error message
                                int commState = 2; //assume trusted (normal)
                                // A present CommunicationState value must parse as an integer, or
                                // Integer.valueOf throws. Value 5 takes the untrusted path, which
                                // prints a message chosen by the certificate trust policy
                                // (IMPLICIT or EXPLICIT). That path requests no access and leaves
                                // the mapping in place.
                                Property commProp = mep.getProperty("CommunicationState", locale);
                                if (commProp != null) {
                                    commState = Integer.valueOf(commProp.getValue());
                                }
                                if (commState ==  5) {
                                    if (logger.isLoggable(Level.FINEST)) {
                                    logger.logp(Level.FINEST, CLASS_NAME, methodName, "accesssys was tried on a system with untrusted certificate: "+mepName);
                                    }
                                    logger.finest("UNTRUSTED----");
                                    String thePolicy =certMgmtPolicyService.getTrustPolicy();
                                	 if(thePolicy.equals(EnumCertificateTrustPolicyTypes.IMPLICIT.toString())) {
                                		logger.finest("UNTRUSTED  IMPLICIT----");
                                		client_stderr.write(mepbundle_resources.getTString("exec.err.untrustedSystem.implicit", new String[] { mepName }));
                                	 }
                                	 if(thePolicy.equals(EnumCertificateTrustPolicyTypes.EXPLICIT.toString())) {
                                		 logger.finest("UNTRUSTED  EXPLICIT----");
                                		 client_stderr.write(mepbundle_resources.getTString("exec.err.untrustedSystem.explicit", new String[] { mepName }));
                                	 }
                                } else {                                  
                                	Thread.sleep(500);
                                    listener = new RequestAccessListener(semaphore);
                                    // requestAccess reports its outcome through the listener's
                                    // actionResultNotification, which the loop below waits for.
                                    mep.requestAccess(null, null, mep.getGUID(), listener);

                                    String res1 = new String(ctsbundle_resources.getTString("msg.display.WaitingForConfigAccesstoComplete"));
                                    res1 = res1.replace("\n", " ") + mepName;
                                    client_stdout.println(res1);
                                    client_stdout.flush();

                                    // The flag is tested while holding the lock the listener
                                    // notifies under, so a notification cannot slip in between the
                                    // test and the wait. The loop ends only when the listener has
                                    // been called, a poll finds the access point unlocked, or the
                                    // thread is interrupted. The 5-second timeout only paces the
                                    // polling.
                                    synchronized (semaphore) {
                                        while (!listener.accessCompletion()) {
                                            try {
                                                semaphore.wait(5000); // check again periodically in case no notification arrives

                                                //for some reason the listener isnt being notified, so we need to query the state...
                                                access_status_temp = getAccessState (locale, methodName, rsap_array[i], mep);
                                                if (access_status_temp != null && access_status_temp.getValue().equalsIgnoreCase("unlocked"))
                                                	break;
                                                
                                            } catch (InterruptedException e) {
                                                logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Exception while waiting for completion of request access : " + e);
                                                // Restoring the interrupt flag keeps the
                                                // interruption visible to code after this command.
                                                // The wait then stops, as every further wait would
                                                // fail at once.
                                                Thread.currentThread().interrupt(); // restore interrupted state...
                                                break;
                                            }
                                        }
                                    }

                                    // ...get the MEP's current result code, query the RSAP's state...
                                    String strResult = null;
                                    // The listener's result, -1 if it was never called, is only
                                    // logged here, because processPkgOutputCodes overwrites retVal
                                    // after the loops.
                                    retVal = listener.getResult();
                                    logger.warning("request access returned " + retVal);
                                    
                                    // short pause before querying the RSAP state
                                    Thread.sleep(500);

                                    // ...query the RSAP's AccessState property...
                                    access_status_temp = getAccessState (locale, methodName, rsap_array[i], mep);
                                    logger.warning("RSAP is " + rsap_array[i] + " and status is " + (access_status_temp == null ? null : access_status_temp.getValue()));

                                    // The access point's state after the pause decides whether the
                                    // mapping stays, not the listener's result.
                                    if (access_status_temp != null && access_status_temp.getValue().equalsIgnoreCase("unlocked")) {
                                        IMapping icts = ctsService.getMappingById(mapId);
                                        client_stdout.write("\n" + ctsbundle_resources.getTString("MapCreated") + mapId + "\n");
                                        client_stdout.write("\n" + ctsbundle_resources.getTString("RSAP") + rsap_array[i]);
                                        client_stdout.write("\n" + ctsbundle_resources.getTString("SrcUP") + srcUserPrincipal);
                                        client_stdout.write("\n" + ctsbundle_resources.getTString("SrcID") + icts.getSourceUserIdentity().getIdentityId());
                                        client_stdout.write("\n" + ctsbundle_resources.getTString("TarUP") + username);
                                        client_stdout.write("\n" + ctsbundle_resources.getTString("TarID") + icts.getTargetUserIdentity().getIdentityId());
                                        client_stdout.write("\n" + ctsbundle_resources.getTString("RegID") + icts.getTargetUserIdentity().getAuthRegistry().getRegistryId());
                                        client_stdout.write("\n" + ctsbundle_resources.getTString("RegType") + regType + "\n");
                                        strResult = new String(ctsbundle_resources.getTString("msg.display.OK"));

                                    } else {
                                        // Rollback for an endpoint that did not become unlocked.
                                        // The mapping's target identity and the mapping are
                                        // removed, the failure text is printed, and an error entry
                                        // for the endpoint name goes into errorOutputs for the
                                        // final exit code.
                                        logger.warning("mep.requestAccess() returned error: "+ listener.getResult());
                                        ICTS cts = getICTService();
                                        IMapping map = cts.getMappingById(mapId);
                                        if (map != null) {
                                            IIdentity targetUserIdentity = map.getTargetUserIdentity();
                                            if (targetUserIdentity != null) {
                                                String identityId = targetUserIdentity.getIdentityId();
                                                ctsService.removeIdentity(identityId);
                                                logger.finest("Removed identity:"+ identityId);
                                            }
                                        }
                                        cts.removeMapping(mapId);
                                        logger.finest("Mapping Removed Successfully::");
                                        strResult = new String(mepbundle_resources.getTString("msg.display.FAILED"));
                                        errorOutputs.addError(69, mepName);
                                    }

                                    //... finish up by writing the completed message...
                                    synchronized(client_stdout) {
                                        if ( strResult != null) {
                                            strResult = strResult.replace("\n","")+": " + mepName;
                                            client_stdout.println("Result Value: "+strResult);
                                            client_stdout.flush();
                                        }
                                        String res = new String(ctsbundle_resources.getTString("msg.display.ConfigureAccesstoMEPComplete1"));
                                        // The endpoint name is inserted only where the localized
                                        // completion text contains "Completed"; a translation
                                        // without that word is printed unchanged.
                                        res = res.replace("Completed",mepName + " is Completed");      
                                        client_stdout.println(res);
                                        client_stdout.flush();
                                    }

                                }
                            }
                        }
                    }
                }
            }

            // The collected errors, e.g. one per endpoint whose access failed, are reported here
            // and decide the exit code. verbose is always false in this method.
            retVal = CommonUtilities.processPkgOutputCodes ( errorOutputs, client_stdout, client_stderr, verbose,common_resources, locale );

        } catch (CLIInvalidArgumentException e) {
            // This command has no catch for the credential-service exception, so such failures,
            // e.g. from createMapping, leave through the method's throws clause.
            client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[] { e.getInvalidArg().toString() }));
            logger.exiting(CLASS_NAME, methodName, 1);
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }));
            logger.exiting(CLASS_NAME, methodName, 1);
            return 1;
        } catch (CLIOptionNotInUsageException e) {
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(CLASS_NAME, methodName, 122);
            return 122;
        }

        if ((retVal == 0) && (!common_resources.isLocaleValid()))
            retVal = 29;

        return retVal;
    }

    /**
     * Follows the endpoint's "accessedVia" relationships to components of type
     * RemoteServiceAccessPoint. Returns the AccessState property of the first one whose AccessInfo
     * equals rSAP, or null when no component is related or none matches; callers treat null as not
     * unlocked.
     */
    private Property getAccessState(
            Locale locale,
            String methodName,
            String rSAP,
            IManageableEndpoint mep)
    {
        List<String> relTypes= new ArrayList<String>(1);
        relTypes.add("accessedVia");
        List<String> resTypes= new ArrayList<String>(1);
        resTypes.add("RemoteServiceAccessPoint");
        List<IManageableComponent> relComps = mep.getRelatedComponents(relTypes, resTypes);
        Property accessState = null;

        if ((relComps != null) && (relComps.size() != 0)) {       	
            logger.finest("relComps size:::"+relComps.size());
            for (IManageableComponent relComp :relComps){
                if ( relComp != null ){
                    // verify that this RSAP is for the RSAP we're checking for reuse - maybe there are existing accessedVia relationships but for different RSAPs that we dont want to reuse...
                    Property property = relComp.getProperty("AccessInfo", locale);
                    if (property != null) {
                        String accessInfo = property.getValue();
                        if ( (accessInfo.equals(rSAP)) && (property != null) ){
                            return relComp.getProperty("AccessState", locale);
                        }
                    }
                }
            }
        } else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASS_NAME, methodName, " No components related to accessedVia orRemoteServiceAccessPoint was found");
            }
        }
        return accessState;
    }

    /**
     * Builds the lscred manual page by joining bundle strings in a fixed order: the shared
     * -h/-help texts come from the common bundle and the command texts from the credential bundle.
     * The calling command must already have loaded both fields.
     */
    private String lscredManPage(Locale locale){
        StringBuffer sb = new StringBuffer(ctsbundle_resources.getTString("manpage.lscred.header.main"));

        sb.append(ctsbundle_resources.getTString("manpage.lscred.header.synopsis"));
        sb.append(ctsbundle_resources.getTString("manpage.lscred.header.description"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(ctsbundle_resources.getTString("manpage.lsoption.ip"));
        sb.append(ctsbundle_resources.getTString("manpage.lsoption.host"));
        sb.append(ctsbundle_resources.getTString("manpage.lsoption.rsap"));
        sb.append(ctsbundle_resources.getTString("manpage.lscred.trailer"));

        return sb.toString();
    }

    /**
     * Same assembly as the other manual pages, for cfgcred, with sections for credential type,
     * access point, user and password.
     */
    private String cfgcredManPage(Locale locale){
        StringBuffer sb = new StringBuffer(ctsbundle_resources.getTString("manpage.cfgcred.header.main"));

        sb.append(ctsbundle_resources.getTString("manpage.cfgcred.header.synopsis"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgcred.header.description"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgoption.credtype"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgoption.rsap"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgoption.user"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgoption.pwd"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgcred.trailer"));

        return sb.toString();
    }

    /**
     * Same assembly for chcred; the only option sections are credential type and target identity.
     */
    private String chcredManPage(Locale locale){
        StringBuffer sb = new StringBuffer(ctsbundle_resources.getTString("manpage.chcred.header.main"));

        sb.append(ctsbundle_resources.getTString("manpage.chcred.header.synopsis"));
        sb.append(ctsbundle_resources.getTString("manpage.chcred.header.description"));
        sb.append(ctsbundle_resources.getTString("manpage.choption.credtype"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(ctsbundle_resources.getTString("manpage.choption.trgid"));
        sb.append(ctsbundle_resources.getTString("manpage.chcred.trailer"));

        return sb.toString();
    }

    /**
     * Same assembly for rmcred, with one section per selection option: all, IP, host, access
     * point, user and target identity.
     */
    private String rmcredManPage(Locale locale) {
        StringBuffer sb = new StringBuffer(ctsbundle_resources.getTString("manpage.rmcred.header.main"));

        sb.append(ctsbundle_resources.getTString("manpage.rmcred.header.synopsis"));
        sb.append(ctsbundle_resources.getTString("manpage.rmcred.header.description"));
        sb.append(ctsbundle_resources.getTString("manpage.rmoption.all"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(ctsbundle_resources.getTString("manpage.rmoption.ip"));
        sb.append(ctsbundle_resources.getTString("manpage.rmoption.host"));
        sb.append(ctsbundle_resources.getTString("manpage.rmoption.rsap"));
        sb.append(ctsbundle_resources.getTString("manpage.rmoption.user"));
        sb.append(ctsbundle_resources.getTString("manpage.rmoption.trgid"));
        sb.append(ctsbundle_resources.getTString("manpage.rmcred.trailer"));

        return sb.toString();
    }

    /**
     * Same assembly for cfgaccess; it reuses the cfgcred user and password sections.
     */
    private String cfgaccessManPage(Locale locale){
        StringBuffer sb = new StringBuffer(ctsbundle_resources.getTString("manpage.cfgaccess.header.main"));

        sb.append(ctsbundle_resources.getTString("manpage.cfgaccess.header.synopsis"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgaccess.header.description"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgaccessoption.credtype"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgaccessoption.rsap"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgoption.user"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgoption.pwd"));
        sb.append(ctsbundle_resources.getTString("manpage.cfgaccess.trailer"));

        return sb.toString();
    }


    /**
     * Asks the tracker for the credential service on every call instead of keeping a reference, so
     * each command uses the service registered at that moment.
     */
    private static ICTS getICTService() {
        return USMSServiceTracker.getInstance().getCTSService();
    }

    /**
     * Adds a new auth registry entry for rSAP with CTSConstants.ANY_PASSWORD and associates rSAP
     * with it. It then adds the source and target identities to that registry and prints the
     * access point, principals, identity IDs, registry ID and type. Finally it adds the mapping
     * with operational context "DEFAULT" and returns the mapping ID.
     */
    private String createMapping(String srcUserPrincipal,ICredential srcCred, String tgtUserPrincipal,
                                 ICredential tgtCred, String rSAP, String regType,PrintWriter client_stdout)
            throws CTSException {

        String srcIdentityId = null;
        String targIdentityId= null;
        ICTS ctsService = getICTService();

        //To add registry entry.
        String regId = ctsService.addAuthRegistry(rSAP,  CTSConstants.ANY_PASSWORD, regType);
        //To associate targetservice with Authregistery entry.
        ctsService.associateTargetServiceToAuthRegistry(rSAP, regId, true);

        srcIdentityId =  ctsService.addIdentity(srcUserPrincipal, srcCred, regId);
        IIdentity srcIdentity = ctsService.getIdentityById(srcIdentityId);
        targIdentityId = ctsService.addIdentity(tgtUserPrincipal,tgtCred, regId);
        IIdentity trgtIdentity = ctsService.getIdentityById(targIdentityId);
        client_stdout.write("\n" + ctsbundle_resources.getTString("RSAP") + rSAP);
        client_stdout.write("\n" + ctsbundle_resources.getTString("SrcUP") + srcUserPrincipal);
        client_stdout.write("\n" + ctsbundle_resources.getTString("SrcID") + srcIdentityId);
        client_stdout.write("\n" + ctsbundle_resources.getTString("TarUP") + tgtUserPrincipal);
        client_stdout.write("\n" + ctsbundle_resources.getTString("TarID") + targIdentityId);
        client_stdout.write("\n" + ctsbundle_resources.getTString("RegID") + regId);
        client_stdout.write("\n" + ctsbundle_resources.getTString("RegType") +  regType + "\n");
        return ctsService.addMapping(srcIdentity, trgtIdentity, rSAP, "DEFAULT");
    }

    /**
     * Same registry, identity and mapping steps without printing, except that the source principal
     * is always "any_authenticated_user". After the mapping exists, rSAP is added as a target
     * service to every mapping of every identity in the target's registry that lacks it. As a
     * result, all mappings reachable from that registry list this access point.
     */
    private String createMapping(String srcUserPrincipal, ICredential srcCred, String tgtUserPrincipal,
                                 ICredential tgtCred, String rSAP, String regType) throws CTSException{

        String srcIdentityId = "";
        String targIdentityId= null;
        ICTS ctsService = getICTService();

        //To add registry entry.
        String regId = ctsService.addAuthRegistry(rSAP,  CTSConstants.ANY_PASSWORD, regType);
        //To associate targetservice with Authregistery entry.
        ctsService.associateTargetServiceToAuthRegistry(rSAP, regId, true);

        srcIdentityId =  ctsService.addIdentity("any_authenticated_user", srcCred, regId);
        IIdentity srcIdentity = ctsService.getIdentityById(srcIdentityId);
        targIdentityId = ctsService.addIdentity(tgtUserPrincipal,tgtCred, regId);
        IIdentity trgtIdentity = ctsService.getIdentityById(targIdentityId);
        String mapId = ctsService.addMapping(srcIdentity, trgtIdentity, rSAP, "DEFAULT");

        IAuthRegistry currentReg = trgtIdentity.getAuthRegistry();
        List <IIdentity> idents = currentReg.getAllIdentities();
        if (idents != null && !idents.isEmpty()) {
            for(IIdentity ident: idents) {
                List<IMapping> mappings  = ctsService.getAllMappingsByIdentity(ident);
                if (mappings != null && !mappings.isEmpty()) {
                    for (IMapping mapping : mappings) {
                        if (!mapping.getAllTargetServices().contains(rSAP)) {
                            mapping.addTargetService(rSAP);
                        }
                    }
                }
            }
        }
        return mapId;
    }

    private String getIPFromRSAP(String rsap) {
    String ip = "";
    int start = rsap.indexOf("//") + 2;
    int end = rsap.indexOf(":", start);
    if (end == -1)
        end = rsap.indexOf("/java");
    if ((start != -1) && (end != -1) && (end > start)) {
        ip = rsap.substring(start, end);
    }
    return ip;
    }

    /**
     * Carries the result of an access request back to cfgaccess. The endpoint calls
     * actionResultNotification, and the waiting thread reads accessCompletion and getResult. One
     * listener serves one request and shares the lock object passed in.
     */
    private class RequestAccessListener implements IActionListener {
    private Object semaphore = null;
    /**
     * Stays -1 until a notification arrives. It is volatile, like the flag below, so the waiting
     * thread sees values written by the notifying thread.
     */
    private volatile int result = -1;
    private volatile boolean discoveryResultNotification = false;

    public RequestAccessListener(Object semaphore){
        this.semaphore = semaphore;
    }

    public void actionResultNotification(Object reqID, int result) {
        // The flag is set before the lock is taken. The wait loop tests it under the same lock and
        // notifyAll runs inside that lock, so the waiter either sees the flag before waiting or is
        // woken afterwards.
        discoveryResultNotification = true;
        synchronized(semaphore) {
            this.result = result;
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "requestAccessComplete: id = " + reqID + " result " + result );
            }
            semaphore.notifyAll();
        }
    }
    public String getResultMessage(Locale locale) {
        String strResult="";

        // Codes 0 to 7 map to their names; -1 and any other code give "".
        switch (result) {
            case 6:
                strResult = "RESULT_OK_WITH_ERRORS";
                break;

            case 7:
                strResult = "RESULT_OK_IN_PROGRESS";
                break;

            case 0:
                strResult = "OK";
                break;

            case 1:
                strResult = "UNSUPPORTED";
                break;

            case 2:
                strResult = "NOT_AVAIL";
                break;

            case 3:
                strResult = "NOT_ACCESSABLE";
                break;

            case 4:
                strResult = "NOT_AUTHORIZED";
                break;

            case 5:
                strResult = "FAILED";
                break;

        }
        return strResult;
    }

    public int getResult(){
        return result;
    }


    public boolean accessCompletion(){
        return discoveryResultNotification;
    }
    }

    private boolean isValidIPAddress(String ipAddress, Locale locale) throws Exception
    {
        logger.finest("2 isValidIPAddress:: "+ipAddress);
        List<IManageableEndpoint> meps = CommonUtilities.getAllMeps();
        IManageableEndpoint manageableEndpoint = null;

        if (meps != null) {
            logger.finest("3 isValidIPAddress  meps:: "+meps);
            logger.finest("4 isValidIPAddress  meps:: "+meps.size());

            List<String> mepIPList = new ArrayList<String>();
            String[] mepIP = new String[meps.size()];
            logger.finest("4 isValidIPAddress  mepIP[]:: "+mepIP);

            for (int k=0; k<meps.size(); k++)
            {
                manageableEndpoint =  meps.get(k);
                Property IPAddress = manageableEndpoint.getProperty("IPv4Address", locale);
                if (IPAddress == null) {
                    logger.finest("5 isValidIPAddress : IP Address property is null.");
                } else {
                    // If in case there is junk data (for e.g.'{127.0.0.1} in MEP should be replaced with 127.0.0.1)

                    mepIP[k] = IPAddress.getValue().replace("'", "").replace("{", "").replace("}","").replace(" ","");

                    if(mepIP[k].contains(","))
                    {
                        for (int i = 0; i < mepIP[k].toString().split(",").length ; i++) {
                            mepIPList.add(mepIP[k].toString().split(",")[i]);
                        }
                    }else{
                        mepIPList.add(mepIP[k]);
                    }
                }

            }

            return mepIPList.contains(ipAddress);
        }
        return false;
    }

    /**
     * Exact, case-sensitive match against the DisplayName of every endpoint; returns false when no
     * endpoint list is available.
     */
    private boolean isValidHostName(String hostName, Locale locale) throws Exception
    {
        List<IManageableEndpoint> meps = CommonUtilities.getAllMeps();
        IManageableEndpoint manageableEndpoint = null;
        if (meps != null) {
            List<String> mepHostNameList = new ArrayList<String>();
            for (int k=0; k<meps.size(); k++)
            {
                manageableEndpoint =  meps.get(k);
            Property name = manageableEndpoint.getProperty("DisplayName", locale);
                mepHostNameList.add(name.getValue());
            }

            return mepHostNameList.contains(hostName);
        }
        return false;
    }

    /**
     * Resolves the names through CommonUtilities.getMeps, passing errorOutputs along, and returns
     * one IPv4Address display value per resolved endpoint, in endpoint order.
     */
    private List<String> getIPAddressFromHostName(String[] hostNamesList, Locale locale,CLIUtilitiesPkg errorOutputs) throws Exception
    {
        List<IManageableEndpoint> targetmeps = CommonUtilities.getMeps(hostNamesList, locale, errorOutputs);
        List<String> ip_list=new ArrayList<String>();

        for (IManageableEndpoint mep : targetmeps) {
            Property p = mep.getProperty("IPv4Address", locale);
            logger.finest("Host Name --> IP Address value is::"+p.getDisplayValue());
            ip_list.add(p.getDisplayValue());
        }

        return ip_list;
    }

    /**
     * Same as the host-name lookup, except that the endpoints are the members of the named groups.
     */
    private List<String> getIPAddressFromGroupName(String[] groupNamesList, Locale locale,CLIUtilitiesPkg errorOutputs) throws Exception
    {
        List<IManageableEndpoint> targetmeps = CommonUtilities.getMepsFromGroups(groupNamesList, locale, errorOutputs);
        List<String> ip_list=new ArrayList<String>();

        for (IManageableEndpoint mep : targetmeps) {
            Property p = mep.getProperty("IPv4Address", locale);
            logger.finest("Group Name --> IP Address value is::"+p.getDisplayValue());
            ip_list.add(p.getDisplayValue());
        }

        return ip_list;
    }

    /**
     * Builds the RSAPs for the given IP addresses and credential type and
     * returns those of them that are known.
     *
     * @param ip_list  list of IP addresses
     * @param credType  the credential type
     * @param client_stderr  writer for error messages
     * @return the known RSAPs
     **/
    public String[] validateIP(List<String> ip_list, String credType, PrintWriter client_stderr) throws ResourceCachingException {
        final String methodName = "validateIP";
        String rsap;
        List<String> rsapList = new ArrayList<String>();
        Iterator<String> iterator = ip_list.iterator();
        while(iterator.hasNext()){
            String ipAddress = iterator.next();
            ResourceCachingService cachingService = CommonUtilities.getResourceCachingService();
            ResourceListCriteria resourceListCriteria = new ResourceListCriteria("RemoteServiceAccessPoint");
            if (credType.equals("PASSWORD") || credType.equals("RSA") || credType.equals("X509")){
                if(credType.equals("PASSWORD"))
                {
                    resourceListCriteria.setQueryString("IPAddress='"+ ipAddress +"'" +
                            " && AccessType='SSH'");
                }
                else if(credType.equals("RSA"))
                {
                    resourceListCriteria.setQueryString("IPAddress='"+ ipAddress +"'" +
                            " && AccessType='SSH'");
                }
                else if(credType.equals("X509"))

                {
                    resourceListCriteria.setQueryString("IPAddress='"+ ipAddress +"'" +
                            " && AccessType='CIM'");
                }

                logger.finest("Cred Type is PASSWORD/RSA/X509:::"+credType);
                ResourceInstance[] remoteServiceAccessPointInstance = cachingService.getResources(resourceListCriteria);
                if(remoteServiceAccessPointInstance.length>0)
                {
                    rsap = remoteServiceAccessPointInstance[0].getProperty("AccessInfo").getValue();
                    logger.finest("RSAP is PASSWORD/RSA/X509:::"+rsap);
                    rsapList.add(rsap);
                }else{
                    client_stderr.write(ctsbundle_resources.getTString("usage.err.reDiscover"));
                    logger.exiting(CLASS_NAME, methodName, 1);
                }

            }
            if ( credType.equals("SNMPv1") || credType.equals("SNMPv3") )
            {
                logger.finest("Cred Type is SNMPv1/SNMPv3:::"+credType);
                rsapList.add("snmp://"+ipAddress+":161/");
                logger.finest("RSAP is PASSWORD/RSA/X509:::-->snmp://"+ipAddress+":161/");
            }

        }
        return validateRSAP(rsapList,client_stderr);
    }

    /**
     * Removes the unknown RSAPs from the list and reports them.
     *
     * @param rsapList  list of RSAPs
     * @param client_stderr  writer for error messages
     * @return the remaining RSAPs
     **/

    private String[] validateRSAP(List<String> rsapList,PrintWriter client_stderr) throws ResourceCachingException {
        // Removes from the caller's list, in place through the iterator, every access point for
        // which the cache returns an empty result, writing an error for each. A null result keeps
        // the entry. One criteria object is reused with a new query per access point. The
        // remaining entries are returned in their original order, e.g. [a, b, c] with b unknown
        // gives [a, c].
        ResourceCachingService cachingService = CommonUtilities.getResourceCachingService();
        ResourceListCriteria resourceListCriteria = new ResourceListCriteria("RemoteServiceAccessPoint");
        Iterator<String> rsapIterator = rsapList.iterator();
        while(rsapIterator.hasNext()){
            String rsapString = rsapIterator.next();
            resourceListCriteria.setQueryString("AccessInfo='"+ rsapString +"'");
            ResourceInstance[] remoteServiceAccessPointInstance = cachingService.getResources(resourceListCriteria);
            if(remoteServiceAccessPointInstance!=null && remoteServiceAccessPointInstance.length==0)
            {
            client_stderr.write(ctsbundle_resources.getTString("usage.err.InvalidRSAP", new String[] { rsapString }));
            rsapIterator.remove();
            }
        }
        if(rsapList!=null){
            return rsapList.toArray(new String[rsapList.size()]);
        }
        return null;
    }
}
