/*
 * Resolves command-line target specifications into managed endpoints, other elements, groups and
 * tasks, and turns the error and warning codes gathered along the way into localized messages and
 * return codes. All members are static and the only shared state is the package logger; each call
 * fetches its OSGi services from the kernel bundle context. Targeting starts at getTargetMEPs or
 * getTargetMEPReferences, which pick one resolver by the options given, run it, optionally filter
 * by type, sort, and warn when nothing remains. Resolvers query the element or resource caching
 * service, record problems on the CLIUtilitiesPkg passed in, and pass results through
 * getAuthorizedMeps or getAuthorizedReferences to keep only what the current security-context user
 * may reach. processPkgOutputCodes then reads the same CLIUtilitiesPkg to print failures, errors
 * and, in verbose mode, warnings.
 */
package com.ibm.usmi.kernel.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.security.config.services.ICertMgmtPolicyService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.profile.DiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.engine.NonInteractiveSubtask;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * This class handles common actions for CLI commands.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Ltd.\n\n(C) Copyright Acme Ltd. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public class CommonUtilities {

    /**
     * Fully qualified class name, passed as the source class to every logger trace and every
     * FfdcLogger call in this class.
     */
    public static final String CLASS_NAME = CommonUtilities.class.getName();
    private static final String PACKAGE_NAME = CommonUtilities.class.getPackage().getName();
    /**
     * Property path compared with a decimal OID when a System is looked up by OID in
     * getMepRefByOID and getMeRefByOID.
     */
    private static final String SYSTEM_DOT_OID = "System.OID";
    
    private static final String SOFTWARE_PATCH = "SoftwarePatch";
	/**
	 * Unqualified OID property used in the Group and TaskDefinition OID clauses of getMeRefByOID,
	 * and as the suffix of the SoftwarePatch OID path.
	 */
	private static final String OID = "OID";

       
    /**
     * Both comparison spellings appear in the criteria strings built here: " = " mostly in
     * DisplayName, OID and attribute clauses, " == " mostly in ElementType clauses.
     */
    private static final String EQUALS = " = ";
    
    private static final String DOUBLE_EQUALS = " == ";
    private static final String SINGLE_QUOTE = "'";
    
    private static final String DOUBLE_AMPERSAND = " && ";
    
    /**
     * Prefix marking an argument as a hexadecimal OID instead of a name; every resolver tests it
     * with startsWith, so it is case-sensitive and "0X1A" is handled as a name.
     */
    private static final String _0X = "0x";
    /**
     * Placeholder part of a management software spec "vendor-name-vVersion"; a part equal to it,
     * or "vUnknown" for the version, adds no clause to the capability query.
     */
    private static final String UNKNOWN = "Unknown";
    private static final String DISPLAYNAME = "DisplayName";
    private static final String IPV4ADDRESS = "IPv4Address";
    /**
     * Written instead of EQUALS when the property holds an array, so the query matches when the
     * value is one of its elements.
     */
    private static final String ARRAY_CONTAINS = " array-contains ";
    private static final String OBJECT_TYPE = "ObjectType";

    /**
     * Return code for element-not-found errors; processErrors also derives other codes from it:
     * minus 3 gives 20, minus 2 gives 21, plus 4 gives 27.
     */
    public static final int RC_ME_NOTFOUND = 23;
    
	/**
	 * Upper bound on a trimmed name's length, checked by validateMaxSizeForMe; 256 characters
	 * still fit, 257 do not.
	 */
	public static final int MAX_SIZE_FOR_ME = 256;


    /**
     * Common CLI resource bundle
     */
    private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";

    /**
     * Printed with the bundle name appended when getResourceBundleLoader cannot build a loader,
     * since no localized bundle is then available to word the message.
     */
    public static final String FAILED_TO_LOAD_RESOURCE_BUNDLE = "DNZCLI0265E : (Run-time error) Failed to load resource bundle ";
    
    /**
     * One logger for the whole class, named after the package; entering/exiting traces and SEVERE
     * failures from every method go here.
     */
    private static Logger logger = Logger.getLogger(PACKAGE_NAME);
    
    static {
    	// With no logger there is nothing to report through, so the note goes to standard output
    	// instead.
    	if (logger == null) {
    	      System.out.println(CLASS_NAME + "...logger initialization failed");
    	}
    }

    /**
     * Gets the context.
     * 
     * @return the context
     */
    private static BundleContext getContext() {
        // Every service getter below starts from this context, so none of them can work before the
        // kernel bundle activator has stored it.
        return CoreKernelBundleActivator.getBundleContext();
    }

    /**
     * Retrieves the Task service.
     * 
     * @return the task service
     */
    public static ITaskService getTaskService() {
        // Pattern shared by every getter: look up a reference by service name, return null when
        // nothing is registered, otherwise cast what the framework hands back, which can itself be
        // null if the service went away between the two calls.
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(ITaskService.SERVICE_NAME);
        if (sr == null)
            return null;
        return (ITaskService) bc.getService(sr);
    }
    
    
    /**
     * Job service, used by getActivations to scan every job for a task.
     */
    public static IJobService getJobService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IJobService.SERVICE_NAME);
        if (sr == null)
            return null;
        return (IJobService) bc.getService(sr);
    }
    

    /**
     * Element service; resolvers use it to turn OIDs and GUIDs into element objects and to run
     * criteria queries.
     */
    public static IManageableElementService getManageableElementService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IManageableElementService.SERVICE_NAME);
        if (sr == null)
            return null;
        return (IManageableElementService) bc.getService(sr);
    }
    
    public static IManageableComponentService getManageableComponentService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IManageableComponentService.SERVICE_NAME);
        if (sr == null)
            return null;
        return (IManageableComponentService) bc.getService(sr);
    }
    
    /**
     * Endpoint service, used for its endpoint factories when listing valid endpoint types and when
     * looking up property types and resource types for attributes.
     */
    public static IManageableEndpointService getManageableEndpointService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IManageableEndpointService.SERVICE_NAME);
        if (sr == null)
            return null;
        return (IManageableEndpointService) bc.getService(sr);
    }


    /**
     * Group service, used for OID lookups and for the full group list that getGroupByName scans.
     */
    public static IGroupService getGroupService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IGroupService.SERVICE_NAME);
        if (sr == null)
            return null;
        return (IGroupService) bc.getService(sr);
    }
    
    
    public static IExtendedDiscoveryService getExtendedDiscoveryService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IExtendedDiscoveryService.SERVICE_NAME);
        if (sr == null)
            return null;
        return (IExtendedDiscoveryService) bc.getService(sr);
    }
    

    /**
     * Looked up by the interface's class name rather than a SERVICE_NAME constant, so the service
     * must be registered under exactly that name; the basic profile getter below does the same.
     */
    public static IExtendedDiscoveryProfileService getExtendedDiscoveryProfileService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IExtendedDiscoveryProfileService.class.getName());
        if (sr == null)
            return null;
        return (IExtendedDiscoveryProfileService) bc.getService(sr);
    }

    public static IDiscoveryService getDiscoveryService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IDiscoveryService.SERVICE_NAME);
        if (sr == null)
            return null;
        return (IDiscoveryService) bc.getService(sr);
    }
        

    public static IBasicDiscoveryProfileService getDiscoveryProfileService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IBasicDiscoveryProfileService.class.getName());
        if (sr == null)
            return null;
        return (IBasicDiscoveryProfileService)bc.getService(sr);
    }
    

    public static ICTS getICTService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(ICTS.class.getName());
        if (sr == null)
            return null;
        return (ICTS)bc.getService(sr);
    }
    
    
    public static ICertMgmtPolicyService getCertMgmtPolicyService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(ICertMgmtPolicyService.class.getName());
        if (sr == null)
            return null;
        return (ICertMgmtPolicyService)bc.getService(sr);
    }
    
    /**
     * Caching service behind all reference-based resolvers; of those, only getMepRefsByName and
     * getMepRefByHexOID check for its absence and return null.
     */
    public static ResourceCachingService getResourceCachingService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(ResourceCachingService.class.getName());
        if (sr == null)
            return null;
        return (ResourceCachingService)bc.getService(sr);
    }
    

    public static IAuthorizationService getAuthService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IAuthorizationService.SERVICE_NAME);
        if (sr == null)
            return null;
        return (IAuthorizationService) bc.getService(sr);    
    }    
              
    /**
     * Method trim.
     * 
     * @param src
     * @param chars
     * @return String
     */
    public static String trim(String src, String chars) {

        // Empty input is returned as is, so the index scans below never start on an empty string.
        if (src.length() == 0)
            return src;

        // Start from begining searching for unexpected characters
        int start = 0;
        // The leading scan then moves start past every character found in chars; for
        // trim("[[Title]]", "[]") it stops on 'T', leaving start at 2.
        int end = src.length() - 1;

        // Search for unexpected characters from begining
        for (start = 0; start <= end && chars.indexOf(src.charAt(start)) >= 0; start++);

        // Search for unexpected charaters from end
        for (; end >= 0; end--) {
            // Walking back, end stops on the first character not in chars and is bumped by one so
            // it works as an exclusive bound: for "[[Title]]" it stops on 'e' at 6 and becomes 7.
            if (chars.indexOf(src.charAt(end)) < 0) {
                end++;
                break;
            }
        }

        // With start 2 and end 7 this yields "Title"; characters from chars inside the text are
        // never removed.
        return src.substring(start, end);
    }

    /**
     * Method getStringSnippet.
     * 
     * @param str
     * @param i
     * @return String
     */
    public static String getStringSnippet(String str, int i) {

        // The snippet shows up to 15 characters on each side of position i, clamped to the
        // string's bounds.
        final int snippet = 15;

        // For a 50-character string and i = 30, start is 15 and end 45; for i = 5, start clamps to
        // 0.
        int start = Math.max(0, i - snippet);
        int end = Math.min(i + snippet, str.length());

        String tmpstr = "{";

        // Ellipses mark a cut at either end, so i = 30 above gives "{ ... " plus characters 15 to
        // 44 plus " ... }", while i = 5 gives no leading ellipsis.
        if (start > 0) {
            tmpstr += " ... ";
        }

        tmpstr += str.substring(start, end);

        if (end < str.length()) {
            tmpstr += " ... ";
        }

        tmpstr += "}";

        return tmpstr;
    }

    /**
     * Method filterMepsByType.
     * 
     * @param targetmeps
     * @param mepType
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     */
    public static List<IManageableEndpoint> filterMepsByType(List<IManageableEndpoint> targetmeps, String mepType,
            Locale locale, CLIUtilitiesPkg errorOutputs) {

        // The type is validated against the ObjectType values of the endpoint factories, while the
        // loop below compares each endpoint's resource type, so a type is kept only when both
        // agree.
        boolean validMepType = false;
        validMepType = isMepTypeValid(mepType, locale);
        // An invalid type records ERR_MEP_TYPE_NOT_FOUND and returns null; getTargetMEPs passes
        // that null on, skipping its sort and empty-result warning.
        if (!validMepType) {
            errorOutputs.addError(CLIUtilitiesPkg.ERR_MEP_TYPE_NOT_FOUND, mepType);
            return null;
        }

        List<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>();
        for (IManageableEndpoint element : targetmeps) {
            // Exact, case-sensitive comparison; endpoints keep their input order.
            if (element.getResourceType().equals(mepType)) {
                meps.add(element);
            }
        }

        return meps;
    }
    
    /**
     * Method isMepTypeValid.
     * 
     * @param mepType
     * @param locale
     * @return boolean
     */
    public static boolean isMepTypeValid(String mepType, Locale locale) {

        // Fetches the full type list on each call; the loop does not stop at a match, and the
        // result is true when any factory's ObjectType equals mepType exactly.
        List<String> mepTypes = getAllTypes(locale);
        boolean validMepType = false;

        for (int i = 0; i < mepTypes.size(); i++) {
            if (mepTypes.get(i).equals(mepType)) {
                validMepType = true;
            }
        }

        return validMepType;
    }

    /**
     * Method getAllTypes.
     * 
     * @param locale
     * @return List<String>
     */
    public static List<String> getAllTypes(Locale locale) {

        IManageableEndpointService mepservice = getManageableEndpointService();
        List mepFactoryList = mepservice.getManageableEndpointFactories();

        List<String> displayValueArray = new ArrayList<String>();

        for (Iterator it = mepFactoryList.iterator(); it.hasNext();) {
            IManageableEndpointFactory mepType = (IManageableEndpointFactory) it.next();
            Property typeProperty = mepType.getProperty(OBJECT_TYPE, locale);
            String type = typeProperty.getValue();
            // Several factories can report the same type, so duplicates are dropped while
            // first-seen order is kept.
            if (!displayValueArray.contains(type)) {
                displayValueArray.add(type);
            }
        }
        return displayValueArray;
    }
    
    /**
     * Method getAllMeps.
     * 
     * @return List<IManageableEndpoint>
     */
    public static List<IManageableEndpoint> getAllMeps() {

    	// A null command makes getAuthorizedMeps filter by the user's access list rather than by a
    	// command permission.
    	return getAllMeps(null);
    }
    
    /**
     * Method getAllMeps.
     * 
     * @param command
     * @return List<IManageableEndpoint>
     */
    public static List<IManageableEndpoint> getAllMeps(String command) {

        final String methodName = "getAllMeps";
        logger.entering(CLASS_NAME, methodName, command);
        
        IManageableElementService elementService = getManageableElementService();

        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        // One criteria on System: ElementType == '...IManageableEndpoint', built with the same
        // class name string the name and OID queries use.
        rcc.addResourceListCriteria(new ResourceListCriteria("System",
                null,
                "ElementType"
                        + DOUBLE_EQUALS
                        + SINGLE_QUOTE
                        + "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint" 
                        + SINGLE_QUOTE));

        List<IManageableElement> mes = new ArrayList<IManageableElement>();

        // A MessageException leaves mes as the empty list created above, so a failed query yields
        // no endpoints and records no error.
        try {
            mes = elementService.getByCriteria(rcc);
        } catch (MessageException e) {
        }

        List<IManageableEndpoint> targetMeps = new ArrayList<IManageableEndpoint>();
        // Only endpoint instances are kept from whatever the criteria query returned.
        for (IManageableElement me : mes) {
            if (me instanceof IManageableEndpoint)
                targetMeps.add((IManageableEndpoint) me);
        }
    	// The exit trace records the list before authorization narrows it.
    	logger.exiting(CLASS_NAME, methodName, targetMeps);
        return getAuthorizedMeps(command, targetMeps);
    }
    
    
    public static List<IManageableElement> getElementsFromEndpoints(final List<IManageableEndpoint> endpoints) {
        // Null passes through; otherwise a new list holding the same endpoints in the same order,
        // typed as elements.
        if (endpoints == null)
            return null;
        List<IManageableElement> elements = new ArrayList<IManageableElement>();
        for (Iterator iterator = endpoints.iterator(); iterator.hasNext();) {
            IManageableEndpoint endpoint = (IManageableEndpoint) iterator.next();
            elements.add(endpoint);
        }
        return elements;

    }
    
    /**
     * Method getMEName : Returns the display name of the Manageable element
     * represented by the manageable element me
     * 
     * @param me
     * @param locale
     * @return String
     */
    public static String getMEName(IManageableElement me, Locale locale) {
        // Uses the localized display value rather than the raw value, so getGroupByName compares a
        // typed name against what the user sees in that locale.
        Property prop = me.getProperty("DisplayName", locale);
        return prop.getDisplayValue();
    }

    /**
     * Method getMepsByAttribute.
     * 
     * @param attributeList
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     */
    public static List<IManageableEndpoint> getMepsByAttribute(String attributeList, Locale locale,
            CLIUtilitiesPkg errorOutputs) {
    	return getMepsByAttribute(null, attributeList, locale, errorOutputs);
    }
    
    /**
     * Method getMepsByAttribute.
     * 
     * @param command
     * @param attributeList
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     */
    public static List<IManageableEndpoint> getMepsByAttribute(String command, String attributeList, Locale locale,
    		                                        CLIUtilitiesPkg errorOutputs) {

        final String methodName = "getMepsByAttribute";
        logger.entering(CLASS_NAME, methodName);

        List<IManageableEndpoint> returnList = new ArrayList<IManageableEndpoint>();

        // The where-string is parsed into references first; null means a syntax or attribute
        // problem was recorded (or a lookup failed), and is passed up unchanged.
        List<ResourceReference> targetRefs = getMepRefsByAttribute(attributeList, locale, errorOutputs);

        if (targetRefs == null) {
            return null;
        }
        IManageableElementService meService = getManageableElementService();

        List<IManageableElement> meList = null;
        IManageableElement manageableElement = null;
        for (ResourceReference reference : targetRefs) {
            // Each reference is turned back into an element by GUID; only the first element of
            // each lookup counts, and references that resolve to nothing or to a non-endpoint are
            // dropped without an error.
            meList = meService.getByGUID(reference.getResourceId());
            if ((meList != null) && (meList.size() != 0)) {
                manageableElement = meList.get(0);
                if ((manageableElement != null) && (manageableElement instanceof IManageableEndpoint)) {
                    returnList.add((IManageableEndpoint) manageableElement);
                }
            }

        }
        
        logger.exiting(CLASS_NAME, methodName);

        // Endpoints are authorized again here with the caller's command, on top of the
        // null-command pass the reference helper already made.
        return getAuthorizedMeps(command, returnList);
    }

    /**
     * Method getMepsFromIpAddress : gets the MEP list from the IP address list
     * 
     * @param ipArr
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     */
    public static List<IManageableEndpoint> getMepsFromIpAddress(String[] ipArr, Locale locale,
            CLIUtilitiesPkg errorOutputs) {
    	return getMepsFromIpAddress(null, ipArr, locale, errorOutputs);
    }
    
    /**
     * Method getMepsFromIpAddress : gets the MEP list from the IP address list
     * 
     * @param command
     * @param ipArr
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     */
    public static List<IManageableEndpoint> getMepsFromIpAddress(String command, String[] ipArr, Locale locale,
            CLIUtilitiesPkg errorOutputs) {

        final String methodName = "getMepsFromIpAddress";
        logger.entering(CLASS_NAME, methodName);

        // The helper always returns a list here, never null, since its input list is never null;
        // its references were already authorized with a null command.
        List<ResourceReference> targetRefs = getMepRefsByIPOrHostname(ipArr, locale, errorOutputs);
        List<IManageableElement> meList = null;
        IManageableElement manageableElement = null;
        List<IManageableEndpoint> targetMeps = new ArrayList<IManageableEndpoint>();
        IManageableElementService meService = getManageableElementService();

        for (ResourceReference reference : targetRefs) {
            meList = meService.getByGUID(reference.getResourceId());
            if ((meList != null) && (meList.size() != 0)) {
                manageableElement = meList.get(0);
                if ((manageableElement != null) && (manageableElement instanceof IManageableEndpoint)) {
                    targetMeps.add((IManageableEndpoint) manageableElement);
                }
            }

        }

        logger.exiting(CLASS_NAME, methodName);
        // Second authorization pass, this time with the command's permission.
        return getAuthorizedMeps(command, targetMeps);
    }

    /**
     * Method getMepsFromGroups
     * 
     * @param groupArr
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     */
    public static List<IManageableEndpoint> getMepsFromGroups(String[] groupArr, Locale locale,
            CLIUtilitiesPkg errorOutputs) {
    	return getMepsFromGroups(null, groupArr, locale, errorOutputs);
    }    
   
    /**
     * Method getMepsFromGroups
     * 
     * @param command
     * @param groupArr
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     */
    public static List<IManageableEndpoint> getMepsFromGroups(String command, String[] groupArr, Locale locale,
            CLIUtilitiesPkg errorOutputs) {

        final String methodName = "getMepsFromGroups";
        logger.entering(CLASS_NAME, methodName);

        IGroup tempGroup = null;
        IGroupService groupService = getGroupService();

        List<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>();

        for (int i = 0; i < groupArr.length; i++) {
            tempGroup = null;

            // "0x" entries are group OIDs in hexadecimal; anything else is a group display name.
            if (groupArr[i].startsWith(_0X)) {

                try {
                    String strHexVal = groupArr[i].substring(2);
                    // BigInteger accepts any number of hex digits and longValue keeps only the low
                    // 64 bits, so "0x10000000000000001" looks up OID 1.
                    BigInteger big = new BigInteger(strHexVal, 16);
                    
                    long oid = big.longValue();
                    tempGroup = groupService.getByOID(oid);
                } catch (NumberFormatException e) {
                    // A malformed hex value records ERR_ID_FORMAT and skips the not-found check
                    // below, so each such entry yields exactly one error.
                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, groupArr[i]);
                    continue;
                }
            } else
                tempGroup = getGroupByName(groupArr[i], locale);

            if (tempGroup == null) {
                errorOutputs.addError(CLIUtilitiesPkg.ERR_GRP_NOT_FOUND, groupArr[i]);
            } else {

                IGroupMemberIterator groupIterator = tempGroup.getGroupMemberIterator();
                IManageableElement ele = null;

                while (groupIterator.hasNext()) {
                    ele = groupIterator.next();
                    // Members are added once each, tested with list contains, so an endpoint
                    // belonging to two named groups appears once; non-endpoint members are
                    // skipped.
                    if ((ele != null) && !meps.contains(ele) && (ele instanceof IManageableEndpoint))
                        meps.add((IManageableEndpoint) ele);
                }
            }
        }
        logger.exiting(CLASS_NAME, methodName);
        return getAuthorizedMeps(command, meps);
    }

    /**
     * Method getGroupByName
     * 
     * @param groupName
     * @param locale
     * @return IGroup
     */
    @SuppressWarnings("unchecked")
    public static IGroup getGroupByName(String groupName, Locale locale) {

        IGroup groupToReturn = null;

        // Linear scan over every group; the first whose localized display name equals groupName
        // exactly, case included, is returned, otherwise null.
        List<IGroup> groups = getGroupService().getAll();
        boolean groupFound = false;
        String name = "";
        for (Iterator it = groups.iterator(); it.hasNext();) {
            IGroup group = (IGroup) it.next();
            name = CommonUtilities.getMEName(group, locale);
            if (name.equals(groupName)) {
                groupFound = true;
                groupToReturn = group;
                break;
            }
        }

        if (!groupFound)
            return null;

        return groupToReturn;
    }
    
    /**
     * Method getMeps
     * 
     * @param mepArr
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     * @throws ResourceCollectionException
     */
    public static List<IManageableEndpoint> getMeps(String[] mepArr, Locale locale, CLIUtilitiesPkg errorOutputs)
                                                            throws ResourceCollectionException {
    	
    	return getMeps(null, mepArr, locale, errorOutputs);
    }

    /**
     * Method getMeps
     * 
     * @param command
     * @param mepArr
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     * @throws ResourceCollectionException
     */
    public static List<IManageableEndpoint> getMeps(String command, String[] mepArr, Locale locale, CLIUtilitiesPkg errorOutputs)
                                                            throws ResourceCollectionException {
    	
    	// This overload searches names in the System resource type.
    	return getMeps(command, mepArr, "System", locale, errorOutputs);
    }
    
    /**
     * Method getMeps
     * 
     * @param command
     * @param mepArr
     * @param resourceType
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     * @throws ResourceCollectionException
     */
    public static List<IManageableEndpoint> getMeps(String command, String[] mepArr, String resourceType, Locale locale, CLIUtilitiesPkg errorOutputs)
                                                            throws ResourceCollectionException {
    	
        final String methodName = "getMeps";
        logger.entering(CLASS_NAME, "getMeps");
    	// Callers such as getTargetMEPs pass the -t value, which is null when no type was given,
    	// so the name search falls back to System.
    	if (resourceType == null){
    		resourceType = "System";
    	}
        
        List<IManageableEndpoint> targetMeps = new ArrayList<IManageableEndpoint>();
        IManageableElementService manageableElementService = CommonUtilities.getManageableElementService();

        String inputString = null;
        List<IManageableElement> manageableElementList;
        IManageableElement manageableElement = null;
        for (int i = 0; i < mepArr.length; i++) {
            manageableElementList = null;
            // Hex entries are looked up by OID; any other entry is treated as a display name.
            if (mepArr[i].startsWith(_0X)) {
                try {
                    inputString = mepArr[i].substring(2);
                    // Long.parseLong rejects values above 0x7FFFFFFFFFFFFFFF, so
                    // "0xFFFFFFFFFFFFFFFF" gets ERR_ID_FORMAT here, whereas the BigInteger parsing
                    // in getManageableElements turns it into OID -1.
                    long oid = Long.parseLong(inputString, 16);
                    List<Long> oidsList = new ArrayList<Long>();
                    oidsList.add(Long.valueOf(oid));
                    manageableElementList = manageableElementService.getByID(oidsList);
                    if (manageableElementList != null && !manageableElementList.isEmpty()) {
                        manageableElement = manageableElementList.get(0);
                        // Only the first element of the lookup is checked; an element that exists
                        // but is not an endpoint gets the same not-found error as a missing one.
                        if (manageableElement instanceof IManageableEndpoint){
                        	
                            targetMeps.add((IManageableEndpoint) manageableElement);
                        } else {
                            errorOutputs.addError(CLIUtilitiesPkg.ERR_MEP_OID_NOT_FOUND, mepArr[i]);
                        }
                    } else {
                        errorOutputs.addError(CLIUtilitiesPkg.ERR_MEP_OID_NOT_FOUND, mepArr[i]);
                    }
                } catch (NumberFormatException e) {
                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, mepArr[i]);
                }
            } else {
                inputString = mepArr[i];
                // Quotes in the name are doubled before it goes inside the quoted query literal,
                // so a'b is searched as 'a''b'.
                inputString = escapeSingleQuote(inputString);

                // For a name db01 this builds DisplayName == 'db01' &&ElementType ==
                // '...IManageableEndpoint', an exact match on the display name.
                String queryString = new StringBuilder().append(DISPLAYNAME).append(DOUBLE_EQUALS).append(SINGLE_QUOTE).append(inputString).append("' &&").append("ElementType").append(" == '").append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint").append(SINGLE_QUOTE).toString();
                // The query runs against resourceType, so a -t value narrows the name search
                // itself as well as the type filter applied later.
                ResourceListCriteria resLC = new ResourceListCriteria(resourceType, null, queryString);
                ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
                rcc.addResourceListCriteria(resLC);
                try {
                    manageableElementList = manageableElementService.getByCriteria(rcc);
            	} catch (MessageException e) {
            		// On failure the list stays null, so the entry also falls into the not-found
            		// error below after logging.
            		String msg ="Error getting by criteria: " + rcc;
            	    logger.logp(Level.SEVERE, PACKAGE_NAME, "getMeps", msg, e);
            	    // Index 2 of the current thread's stack trace is this method's caller, so the
            	    // FFDC entry carries the caller's line; an unknown line, reported as zero or
            	    // negative, is replaced by this handler's own constant, and every handler in
            	    // the class uses a different one.
            	    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if (currentLineNumber <= 0)
                    	currentLineNumber = 100;
                    FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);            	
            	}
                if (manageableElementList != null && !manageableElementList.isEmpty()) {
                    // Several endpoints sharing the name only raise a warning; all of them are
                    // targeted.
                    if (manageableElementList.size() != 1) {
                        errorOutputs.addWarning(CLIUtilitiesPkg.WARN_MULTIPLE_MEP_RESOLVED, inputString);
                    }
                    for (int j = 0; j < manageableElementList.size(); j++) {
                        manageableElement = manageableElementList.get(j);
                        if (manageableElement instanceof IManageableEndpoint) {
                            targetMeps.add((IManageableEndpoint) manageableElement);
                        } else {
                            errorOutputs.addError(CLIUtilitiesPkg.ERR_MEP_NAME_NOT_FOUND, inputString);
                        }
                    }
                } else {
                    errorOutputs.addError(CLIUtilitiesPkg.ERR_MEP_NAME_NOT_FOUND, inputString);
                }
            }
        }
        logger.exiting(CLASS_NAME, "getMeps");

        List<IManageableEndpoint>  authorisedmeps = null;
        authorisedmeps = getAuthorizedMeps(command, targetMeps);

        // Every resolved endpoint missing from the authorized list is reported by display name, so
        // the user learns which targets authorization removed.
        for (int i = 0; i < targetMeps.size(); i++) {
            IManageableElement me = (IManageableElement) targetMeps.get(i);
            if (me instanceof IManageableEndpoint){
            	if (!authorisedmeps.contains(me))
            		errorOutputs.addError(CLIUtilitiesPkg.ERR_MEP_NOT_AUTHORIZED, getMEName(me, locale));
          
            }
        }
        // Only the authorized endpoints are returned; the unauthorized ones survive only as
        // errors.
        return authorisedmeps;
    }
    
    private static String escapeSingleQuote(String inputString) {
        // Every quote is doubled, e.g. a'b becomes a''b; input without quotes is returned
        // unchanged.
        if (inputString.indexOf("'") >= 0) {
            //Very unlikely that the attribute name or it's value has single quote.
            //However, in case attribute name or it's value has single quote, it
            //will be handled properly by escaping the single quote
            inputString = inputString.replaceAll("'", "''");
        }
        return inputString;
    }
            
    
    public static List<IManageableEndpoint> getTargetMEPs(final CLIGetOpts opts,
                                                                     final String[] args, 
                                                                     final String[] fileBuffers,
                                                                     final Locale locale,
                                                                     final CLIUtilitiesPkg errorOutputs)throws CLIOptionNotInUsageException,
            CLIOptionNotSpecifiedInArgvException, ResourceCollectionException {
    	// Defaults: no targeting option means all endpoints, -a is not honoured, positional
    	// arguments are processed, and targets are required, though with default-all set that last
    	// flag never comes into play.
    	return getTargetMEPs(opts, args, fileBuffers, true, false, true, true, locale, errorOutputs);
    }
    
    /**
     * Method getTargetMEPs
     * @param command 
     * @param opts
     * @param args 
     * @param fileBuffers
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     * @throws CLIOptionNotInUsageException
     * @throws CLIOptionNotSpecifiedInArgvException
     * @throws ResourceCollectionException
     */
    public static List<IManageableEndpoint> getTargetMEPs(final String command, 
    													 final CLIGetOpts opts,
                                                         final String[] args, 
                                                         final String[] fileBuffers,
                                                         final Locale locale,
                                                         final CLIUtilitiesPkg errorOutputs)throws CLIOptionNotInUsageException,
            CLIOptionNotSpecifiedInArgvException, ResourceCollectionException {
    	
    	return getTargetMEPs(command, opts, args, fileBuffers, true, false, true, true, locale, errorOutputs);
    }
    
    /**
     * Method getTargetMEPs
     * 
     * @param opts
     * @param args
     * @param fileBuffers
     * @param defaultTargetAll
     * @param processAllOption
     * @param processArgs
     * @param targetsRequired
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     * @throws CLIOptionNotInUsageException
     * @throws CLIOptionNotSpecifiedInArgvException
     * @throws ResourceCollectionException
     */
    public static List<IManageableEndpoint> getTargetMEPs(final CLIGetOpts opts,
                                                         final String[] args, 
                                                         final String[] fileBuffers,
                                                         final boolean defaultTargetAll,
                                                         final boolean processAllOption,
                                                         final boolean processArgs, 
                                                         final boolean targetsRequired,
                                                         final Locale locale,
                                                         final CLIUtilitiesPkg errorOutputs) throws CLIOptionNotInUsageException,
                                                         CLIOptionNotSpecifiedInArgvException, ResourceCollectionException {

    	// A null command means authorization uses the user's access list instead of a command
    	// permission.
    	return getTargetMEPs(null, opts, args, fileBuffers, defaultTargetAll, processAllOption, processArgs,
    						 targetsRequired, locale, errorOutputs);
    }
    
    /**
     * Method getTargetMEPs
     * @param command 
     * @param opts
     * @param args
     * @param fileBuffers
     * @param defaultTargetAll
     * @param processAllOption
     * @param processArgs
     * @param targetsRequired
     * @param locale
     * @param errorOutputs
     * @return List<IManageableEndpoint>
     * @throws CLIOptionNotInUsageException
     * @throws CLIOptionNotSpecifiedInArgvException
     * @throws ResourceCollectionException
     */
    public static List<IManageableEndpoint> getTargetMEPs(final String command,
    													 final CLIGetOpts opts,
                                                         final String[] args, 
                                                         final String[] fileBuffers,
                                                         final boolean defaultTargetAll,
                                                         final boolean processAllOption,
                                                         final boolean processArgs, 
                                                         final boolean targetsRequired,
                                                         final Locale locale,
                                                         final CLIUtilitiesPkg errorOutputs) throws CLIOptionNotInUsageException,
                                                         CLIOptionNotSpecifiedInArgvException, ResourceCollectionException {

        final String methodName = "getTargetMEPs";
        logger.entering(CLASS_NAME, "getTargetMEPs");
         
        List<IManageableEndpoint> targetMeps = null;
        
        String mepType = null;
        
        // The -t value is read first; name-based branches use it in the query, and every branch's
        // result is filtered by it afterwards.
        if(opts.argumentGiven("t|type")) {
            mepType = opts.argumentValue("t|type");
        }

        // Branches are tried in a fixed order: -a (only when processAllOption is set), -n, -i, -N,
        // -w, -f, positional arguments, then the defaults. Each branch rejects only the later
        // options it conflicts with, since a combination with an earlier option was already caught
        // by that earlier branch.
        if (processAllOption && opts.argumentGiven("a|all")) {
            if (opts.argumentGiven("n|names") || opts.argumentGiven("w|where") || opts.argumentGiven("N|groups")
                    || opts.argumentGiven("f|file")) {
                // A conflict records FAL_MULT_TARGETING_OPTS with no detail and returns null; if
                // it is the only error, processFailures turns it into a usage message.
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            }
            targetMeps = getAllMeps(command);
        }
        
        else if (opts.argumentGiven("n|names")) {
            if (opts.argumentGiven("i|ipaddress") 
            	  || opts.argumentGiven("w|where") 
            	  || opts.argumentGiven("N|groups")
            	  || opts.argumentGiven("f|file")) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            }

            String inputValues = opts.argumentValue("n|names");
            // Comma-separated, with backslash-escaped commas kept inside a name and newlines
            // allowed as separators.
            String[] inputMepArray = parseDelimitedList(inputValues);
            targetMeps = getMeps(command, inputMepArray, mepType, locale, errorOutputs);
        } 
        
        else if (opts.argumentGiven("i|ipaddress")) {
            if (opts.argumentGiven("n|names") 
            	  || opts.argumentGiven("w|where") 
            	  || opts.argumentGiven("N|groups")
            	  || opts.argumentGiven("f|file")) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            } 
            String inputValues = opts.argumentValue("i|ipaddress");
            String[] inputValuesArray = parseDelimitedList(inputValues);
            targetMeps = getMepsFromIpAddress(command, inputValuesArray, locale, errorOutputs);
            
        } 
        
        else if (opts.argumentGiven("N|groups")) {
            if (opts.argumentGiven("w|where") 
            	  || opts.argumentGiven("f|file")) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            }
  
            String inputValues = opts.argumentValue("N|groups");
            String[] inputGroupNameArray = parseDelimitedList(inputValues);
            targetMeps = getMepsFromGroups(command, inputGroupNameArray, locale, errorOutputs);
        } 
        
        else if (opts.argumentGiven("w|where")) {
            if (opts.argumentGiven("f|file")) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            }
            
            String attributeList = opts.argumentValue("w|where");
            targetMeps = getMepsByAttribute(command, attributeList, locale, errorOutputs);
        } 
        
        else if (opts.argumentGiven("f|file")) {          
            // The -f value names the file; the file's contents arrive separately in fileBuffers,
            // prepared by the caller.
            String list = opts.argumentValue("f|file");
            String[] splitList = parseDelimitedList(list);
            
            if (splitList.length > 1) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_FILES, null);
            }            
            else if (fileBuffers.length != 1) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_FILE_NOT_FOUND, splitList[0]);
            }  

            String mepList = fileBuffers[0];
            // File contents are split by lines and by commas, so a file may hold one name per
            // line, several per line, or both.
            String[] inputMepArray = parseDelimitedList(mepList);
            targetMeps = getMeps(command, inputMepArray, mepType, locale, errorOutputs);          
        } 
        
        else if (processArgs && args != null && args.length != 0) {
            if (opts.argumentGiven("i|ipaddress") 
            	  || opts.argumentGiven("w|where") 
            	  || opts.argumentGiven("N|groups")
            	  || opts.argumentGiven("f|file")) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            }            
            // Each positional argument may itself be a comma list; all are flattened into one
            // array in argument order.
            String[] inputMepArray = parseDelimitedLists(args);
            
            targetMeps = getMeps(command, inputMepArray, mepType, locale, errorOutputs);
        } 
        
        else if (defaultTargetAll) {
            // With no targeting option at all: either every endpoint, or FAL_NO_TARGETING_OPTS
            // when targets are required; with neither flag set, targetMeps stays null and null is
            // returned with no error.
            targetMeps = getAllMeps(command);
        } 
        
        else if (targetsRequired) {
            // Recorded with no detail; processFailures prints the no-targeting usage message for
            // it when it is the only error.
            errorOutputs.addError(CLIUtilitiesPkg.FAL_NO_TARGETING_OPTS, null);
            return null;
        }
        
        // A null list from any branch skips the filter; an invalid type replaces the list with
        // null and records ERR_MEP_TYPE_NOT_FOUND.
        if(mepType != null && (targetMeps != null)){    
        	
        	targetMeps = filterMepsByType(targetMeps, mepType, locale, errorOutputs);
           
        } 
             
        if (targetMeps != null) {
            // Sorted by endpoint name for the locale so output order does not depend on query
            // order; an empty, non-null list adds a no-targets warning.
            Collections.sort(targetMeps, new CLIComparators.ManageableEndpointNameComparator(locale));
            if (targetMeps.size() == 0) {
                errorOutputs.addWarning(CLIUtilitiesPkg.WARN_NO_MEP_TARGETS_FOUND, null);
            }            
        } 
        logger.exiting(CLASS_NAME, "getTargetMEPs");
        return targetMeps;
    }
    
    /**
     * Method getManageableElements
     * 
     * @param inputArray
     * @param locale
     * @param errorOutputs
     * @return List<IManageableElement>
     * @throws ResourceCollectionException
     */
    public static List<IManageableElement> getManageableElements(String[] inputArray, Locale locale, CLIUtilitiesPkg errorOutputs)
    throws ResourceCollectionException {
    	final String methodName = "getManageableElements";
        logger.entering(CLASS_NAME, "getManageableElements");
        // Each input is either a hex OID of any element kind or a name matched against systems,
        // groups, task definitions and software patches.
        List<IManageableElement> targetMes = new ArrayList<IManageableElement>();

        IManageableElementService manageableElementService = CommonUtilities.getManageableElementService();

        String inputString = null;
        List<IManageableElement> manageableElementList;
        int elementsNotResolved = 0;
        IManageableElement manageableElement = null;
        for (int i = 0; i < inputArray.length; i++) {
        	manageableElementList = null;
        	if (inputArray[i].startsWith(_0X)) {
        		try {
        				inputString = inputArray[i].substring(2);

        				// BigInteger then longValue keeps only the low 64 bits of longer hex
        				// strings, so oversized values are never rejected here.
        				BigInteger big = new BigInteger(inputString, 16);
        				long oid = big.longValue();

        				List<Long> oidsList = new ArrayList<Long>();
        				oidsList.add(Long.valueOf(oid));
        				manageableElementList = manageableElementService.getByID(oidsList);
        				if (manageableElementList != null && !manageableElementList.isEmpty()) {
        					manageableElement = manageableElementList.get(0);
        					targetMes.add(manageableElement);
        				} else {
        					// The error carries the hex digits without the "0x" prefix, since
        					// inputString was stripped before the lookup.
        					errorOutputs.addError(CLIUtilitiesPkg.ERR_ME_OID_NOT_FOUND, inputString);
        					elementsNotResolved++;
        				}
        			} catch (NumberFormatException e) {
        				// Format errors are not counted in elementsNotResolved, so if every entry
        				// is malformed the method returns an empty list, not null.
        				errorOutputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, inputString);
        			}
        	} else {
        		inputString = inputArray[i];
        		inputString = escapeSingleQuote(inputString);

        		// Names are compared with DisplayName = 'name' in each resource type below.
        		StringBuffer query = new StringBuffer(DISPLAYNAME);
        		query.append(EQUALS);
        		query.append(SINGLE_QUOTE);
        		query.append(inputString);
        		query.append(SINGLE_QUOTE);
        		String queryString = query.toString();

        		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        		// System, Group and TaskDefinition criteria, plus the SoftwarePatch one below, are
        		// added to one criteria object and run by a single getByCriteria call.
        		rcc.addResourceListCriteria(new ResourceListCriteria("System",
        													null, queryString));

        		rcc.addResourceListCriteria(new ResourceListCriteria("Group",
        													null, queryString));
        		
        		rcc.addResourceListCriteria(new ResourceListCriteria("TaskDefinition",
				        									null, queryString));
        		
        		// The same escaped input is also matched as a software patch UpdateID, so a patch
        		// identifier works wherever a name is accepted.
        		String updateQueryString = "UpdateID = '" + inputString + "'";
        		rcc.addResourceListCriteria(new ResourceListCriteria(SOFTWARE_PATCH, null, updateQueryString));
        		
        		try {
        			manageableElementList = manageableElementService.getByCriteria(rcc);
        		} catch (MessageException e) {
        				    		
        	    		String msg ="Error getting by criteria: " + rcc;
        	    	    logger.logp(Level.SEVERE, PACKAGE_NAME, "getMEByAttribute", msg, e);
        	    	    // Same caller-line capture as in getMeps, with 200 as this handler's
        	    	    // fallback; the list stays null, so the entry is counted as unresolved
        	    	    // below.
        	    	    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
        	            if (currentLineNumber <= 0)
        	            	currentLineNumber = 200;
        	            FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
        		}
        		if (manageableElementList != null && !manageableElementList.isEmpty()) {
        			// A name matching several elements only raises a warning; every match is
        			// returned.
        			if (manageableElementList.size() != 1) {
        				errorOutputs.addWarning(CLIUtilitiesPkg.WARN_MULTIPLE_ME_RESOLVED, inputString);
        			}
        			for (int j = 0; j < manageableElementList.size(); j++) {
        				manageableElement = manageableElementList.get(j);
        				targetMes.add(manageableElement);
        			}
        		} else {
        			errorOutputs.addError(CLIUtilitiesPkg.ERR_ME_NAME_NOT_FOUND, inputString);
        			elementsNotResolved++;
        		}
        	}
        }
        // Null when no entry resolved, which also covers an empty input array since 0 equals 0, so
        // callers can tell "nothing found" from a partial result.
        if (elementsNotResolved == inputArray.length) {
        	targetMes = null;
        }
        logger.exiting(CLASS_NAME, "getManageableElements");
        return targetMes;
    }
    
    /**
     * Method getTasks : returns the visible tasks, optionally only the schedulable
     * non-interactive ones, filtered by the given task specifications.
     * 
     * @param showNonInteractiveOnly 
     * @param filterTasks 
     * @param locale 
     * @param erroroutputs 
     * @return List<ITask>
     */
    public static List<ITask> getTasks (boolean showNonInteractiveOnly, String[] filterTasks, Locale locale, CLIUtilitiesPkg erroroutputs){

        final String methodName = "getTasks";
        logger.entering(CLASS_NAME, methodName);

        
        ITaskService taskService = getTaskService();
        
        List<ITask> allTasksToReturn = null;
        List<ITask> tasksToReturn = new ArrayList<ITask>();
        
        // Non-interactive mode keeps only the tasks isTaskScheduled accepts; otherwise every task
        // from the service is a candidate.
        if(showNonInteractiveOnly){
        	allTasksToReturn = new ArrayList<ITask>();
        	INonInteractiveTask[] nonInteractiveTasks = taskService.getNonInteractiveTasks();
        	for(int index = 0; index < nonInteractiveTasks.length; index++){
        		if(isTaskScheduled(nonInteractiveTasks[index]))
        			allTasksToReturn.add(nonInteractiveTasks[index]);
        	}
        }else{

        	allTasksToReturn = taskService.getAll();
        }
        
        for(ITask task : allTasksToReturn){

            // Hidden tasks are dropped in both modes before any filtering.
            if(!task.isHidden()){
            	
                tasksToReturn.add(task);
            }
        }
        
        // Without filter specifications every visible task is returned; with them, only the
        // matches, in specification order.
        if(filterTasks != null){
        	
        	tasksToReturn = filterTasks(tasksToReturn, filterTasks, locale, erroroutputs);
        }

        logger.exiting(CLASS_NAME, methodName);
        
        return tasksToReturn;
    }
    
    /**
     * Description: Check for a given non interactive task, whether it is an schedulable subtask or not.
     *              
     * @param task
     * @return
     */
    public static boolean isTaskScheduled (INonInteractiveTask task){
    	// Only NonInteractiveSubtask instances are asked; any other non-interactive task counts as
    	// schedulable.
    	if(task instanceof NonInteractiveSubtask){
    		
    		return ((NonInteractiveSubtask) task).isSchedulable();
    	}
    	
    	return true;
    }

    /**
     * Method filterTasks : selects the tasks matching the given hex OIDs, task ids (%id%) or titles
     * 
     * @param tasks 
     * @param tasksArray
     * @param locale 
     * @param erroroutputs 
     * @return List of the matching tasks
     */
    public static List filterTasks (List tasks, 
    		                        String[] tasksArray, 
    		                        Locale locale, 
    		                        CLIUtilitiesPkg erroroutputs){

    	final String methodName = "filterTasks";
    	logger.entering(CLASS_NAME, methodName);

    	ITaskService taskService = getTaskService();
    	List<ITask> filteredTasks = new ArrayList<ITask>();

    	// Results follow the order of the specifications, and a task named twice appears twice.
    	for(int i= 0; i < tasksArray.length; i++){

    		if(tasksArray[i].startsWith(_0X)){

    			boolean taskFound = false;
    			for (Iterator it = tasks.iterator(); it.hasNext();) {
    				ITask task = (ITask) it.next();

    				// The object id is rendered in lowercase hex and compared exactly, so for
    				// object id 171 only "0xab" matches; "0xAB" or "0x00ab" is reported as not
    				// found.
    				String taskid = _0X + Long.toHexString(task.getObjectID());

    				if(taskid.equals(tasksArray[i])){

    					taskFound = true;
    					filteredTasks.add(task);
    					break;
    				}
    			}
    			if(!taskFound)
    				//Error message no match found
    				erroroutputs.addError(CLIUtilitiesPkg.ERR_TASK_NOT_FOUND, tasksArray[i]);

    		} else if (tasksArray[i].startsWith("%")) {
    			// The "%id%" form has its percent signs stripped, e.g. "%my.task%" becomes
    			// "my.task", and is looked up through the task service, so this lookup is not
    			// limited to the tasks passed in.
    			ITask task = taskService.getByTaskID(trim(tasksArray[i], "%"));

    			if(task != null) {
    				filteredTasks.add(task);
    			} else {
    				erroroutputs.addError(CLIUtilitiesPkg.ERR_TASK_NOT_FOUND, tasksArray[i]);
    			}
    		} else{
    			
    			int countFound = 0;
    			
    			for (Iterator it = tasks.iterator(); it.hasNext();) {
    				ITask task = (ITask) it.next();

    				String taskTitle = task.getDisplayInfo().getTitle(locale);

    				// Tasks without a title in this locale cannot match by name and are skipped.
    				if(taskTitle == null){

    					continue;

    				}
    				
    				// Square brackets are stripped from the title before comparing, so a task
    				// titled "[Inventory]" matches the input Inventory; every match is added.
    				if(trim(taskTitle, "[]").equals(tasksArray[i])){

    					filteredTasks.add(task);
    					countFound++;
    				}
    				
    			}
    			
    			// No match records not-found; several matches record a not-unique error, yet all
    			// of them stay in the result.
    			if(countFound == 0){
    				erroroutputs.addError(CLIUtilitiesPkg.ERR_TASK_NOT_FOUND, tasksArray[i]);
    						
    			} else if(countFound > 1){
    				
    				erroroutputs.addError(CLIUtilitiesPkg.ERR_SUBTASK_NOT_UNIQUE, tasksArray[i]);
    			}
    		}
    	}

    	logger.exiting(CLASS_NAME, methodName);

    	return filteredTasks;
    }
    
//  Get all the discovery profiles.
    public static Collection<DiscoveryProfile> getProfiles(){
 
    	final String methodName = "getProfiles";
    	logger.entering(CLASS_NAME, methodName);

    	// Extended profiles are collected into a list typed by the base profile class, keeping the
    	// service's order.
    	ExtendedDiscoveryProfile[] extprofiles = getExtendedDiscoveryProfileService().getAllProfiles();

    	ArrayList<DiscoveryProfile> profiles = new ArrayList<DiscoveryProfile>();

    	for(int i = 0; i < extprofiles.length; i++) {

    		profiles.add(extprofiles[i]);
    	}

    	logger.exiting(CLASS_NAME, methodName);

    	return profiles;
    }
    
    /**
     * Description : Returns the task with the given object id, or null if there is none
     * 
     * @param oid
     * @return ITask
     */
    @SuppressWarnings("unchecked")
    public static ITask getTaskByOid(long oid){

    	ITask taskToReturn = null;

    	// Linear scan over all tasks, hidden ones included; the first task with an equal object id
    	// is returned, otherwise null.
    	List tasks = CommonUtilities.getTaskService().getAll();
    	boolean taskFound = false;
    	
    	for (Iterator it = tasks.iterator(); it.hasNext();) {
    		ITask task = (ITask) it.next();
    		
    		if(task.getObjectID() == oid){
    			
    			taskFound = true;
    			taskToReturn = task;
    			break;
    		}
    	}
    	
    	if(!taskFound) return null;
    	
    	return taskToReturn;
    }
    
    /**
     * Description: Checks whether the task is of a non-interactive or automation task type.
     *              
     * @param taskToExecute
     * @param locale
     * @return
     */
    public static boolean isNonInteractiveTask(ITask taskToExecute, Locale locale){

    	Property property = taskToExecute.getProperty("TaskTypes", locale);

    	if(property == null) return false;

    	// Only property type code 20 is inspected, where the value object is a String array; the
    	// task qualifies when that array holds exactly one element, "Noninteractive" or
    	// "AutomationTask", so a task listing both types returns false.
    	if(property.getType() == 20){

    		String[] arrValues = (String[])property.getValueObject();

    		if((arrValues.length == 1 && arrValues[0].equals("Noninteractive"))
    				|| (arrValues.length == 1 && arrValues[0].equals("AutomationTask"))
    		){

    			return true;
    		}
    	}

    	return false;
    }

    /**
     * Description: Returns the tasks with the given title, or null if there are none.
     *              
     * @param taskname
     * @param locale
     * @return
     */
    @SuppressWarnings("unchecked")
    public static List<ITask> getTaskByName(String taskname, Locale locale){

    	ITask task = null;
    	List<ITask> taskToReturn = new ArrayList<ITask>();

    	// Every task, hidden ones included, whose title equals taskname exactly; unlike
    	// filterTasks, brackets are not stripped. Null rather than an empty list when none match.
    	List tasks = CommonUtilities.getTaskService().getAll();
    	boolean taskFound = false;

    	for (Iterator it = tasks.iterator(); it.hasNext();) {
    		task = (ITask) it.next();
    		String title = task.getDisplayInfo().getTitle(locale);
    		
    		if(title == null) continue;

    		if(title.equals(taskname)){

    			taskFound = true;
    			taskToReturn.add(task);
    		}
    	}
    	
    	//if no NIE with given name then taskFound will be false.
    	if(!taskFound) return null;
    	
    	return taskToReturn;
    }	
    
    /**
     * Description: Returns a list of job activation for a task provided
     *              task existes in any on the job with one or more job
     *              activation. Returns null is jobs with given task does
     *              not exist. 
     *                  
     * @param subtask: A task which is to be searched for inside list of jobs
     *                 
     * @return A list of job activation lists for the task provided 
     * 
     */
    public static List<IJobActivation> getActivations(ITask subtask) {

        final String methodName = "getActivations";
        logger.entering(CLASS_NAME, methodName);
        
        IJobService jobService = getJobService();
        // Jobs are scanned in service order and the activations of the first job whose task list
        // contains subtask, by equals, are returned; later jobs holding the same task are ignored.
        List<IJob> jobs = jobService.getAllJobs();

        for (Iterator<IJob> jIterator = jobs.iterator(); jIterator.hasNext();) {

        	IJob job = jIterator.next();
            List<ITask> tasks = job.getTasks();

            if (tasks.contains(subtask)) {
            	
            	List<IJobActivation> activations = job.getActivations();
                logger.exiting(CLASS_NAME, methodName);
                return activations;
            }
        }
        logger.exiting(CLASS_NAME, methodName);
        return null;
    }
    
    
    public static IManageableElement[] toArray(List<IManageableElement> objects) {
        // An empty list gives null rather than a zero-length array, so callers must check for
        // null.
        if (objects.size() == 0) {
            return null;
        }
        IManageableElement[] arrObjects = new IManageableElement[objects.size()];
        int i = 0;
        for (IManageableElement element : objects) {
            arrObjects[i++] = element;

        }
        return arrObjects;

    }

    /**
     * Method processPkgOutputCodes : Process the CLIUtilitiesPkg return codes
     * 
     * @param pkg
     * @param stdout
     * @param stderr
     * @param verbose
     * @param common_resources
     * @param loc
     * @return int
     * @throws IOException
     */
    public static int processPkgOutputCodes(CLIUtilitiesPkg pkg, PrintWriter stdout, PrintWriter stderr, boolean verbose,
            ResourceBundleLoader common_resources, Locale loc) throws IOException {

        // First process the failures
        int rc = CommonUtilities.processFailures(pkg, stderr, common_resources, loc);

        // Any nonzero failure code stops here: the failure message was already printed, and errors
        // and warnings are not.
        if (rc != 0)
            return rc;

        // Process for errors
        rc = CommonUtilities.processErrors(pkg, verbose, stderr, common_resources, loc);
        // Errors are flushed before warnings are written, so the error text is complete on stderr
        // first.
        stderr.flush();

        // Warnings reach stdout only in verbose mode and never change the return code.
        if (verbose) {
            CommonUtilities.processWarnings(pkg, stdout, common_resources, loc);
            stdout.flush();
        }
        return rc;
    }

    /**
     * Method processFailures : Process the failures
     * 
     * @param pkg
     * @param stderr
     * @param common_resources
     * @param locale
     * @return int
     * @throws IOException
     */
    public static int processFailures(CLIUtilitiesPkg pkg, PrintWriter stderr, ResourceBundleLoader common_resources,
            Locale locale) throws IOException {
        final String methodName = "processFailures";
        logger.entering(CLASS_NAME, "processFailures");

        String msg;

        // Only a lone error is treated as a usage failure; with two or more errors none of these
        // codes is checked and only the processing-failed flag below matters.
        if (pkg.getErrorList().size() == 1) {
            Object[] err = (Object[]) pkg.getErrorList().get(0);

            // Each list entry is an Object array: element 0 is the Integer code, element 1 the
            // detail, and for some warnings element 2 a second detail.
            int errCode = ((Integer) err[0]).intValue();

            switch (errCode) {

                // Codes 10 to 24 print a usage message and return 1, code 51 returns 10; any other
                // code falls through to the processing-failed check.
                case 10:
                    stderr.write(common_resources.getTString("usage.err.MultTargetingOptions"));
                    return 1;

                case 11:
                    stderr.write(common_resources.getTString("usage.err.MultiFilesSpecified"));
                    return 1;

                case 14:
                    // The detail is inserted into the message; these cases rely on err[1] being
                    // non-null.
                    msg = common_resources.getTString("usage.err.SelstrAttrWithSpace", new String[] { err[1].toString() });
                    stderr.write(msg);
                    return 1;

                case 15:
                    msg = common_resources.getTString("usage.err.SelstrParensNoMatch", new String[] { err[1].toString() });
                    stderr.write(msg);
                    return 1;

                case 16:
                    msg = common_resources.getTString("usage.err.SelstrParensNoAndOr", new String[] { err[1].toString() });
                    stderr.write(msg);
                    return 1;

                case 17:
                    msg = common_resources.getTString("usage.err.SelstrNoAssignOp", new String[] { err[1].toString() });
                    stderr.write(msg);
                    return 1;

                case 18:
                    msg = common_resources.getTString("usage.err.SelstrNoAttrOrValue", new String[] { err[1].toString() });
                    stderr.write(msg);
                    return 1;

                case 19:
                    msg = common_resources.getTString("usage.err.SelstrUnescSingleQuote", new String[] { err[1].toString() });
                    stderr.write(msg);
                    return 1;

                case 20:
                    msg = common_resources.getTString("usage.err.SelstrSpaceNoQuotes", new String[] { err[1].toString() });
                    stderr.write(msg);
                    return 1;

                case 21:
                    msg = common_resources.getTString("usage.err.SelstrNoExpAfterAndOr", new String[] { err[1].toString() });
                    stderr.write(msg);
                    return 1;

                case 22:
                    msg = common_resources.getTString("usage.err.SelstrSyntaxError", new String[] { err[1].toString() });
                    stderr.write(msg);
                    return 1;

                case 23:
                    msg = common_resources.getTString("usage.err.SelstrNoSpaceAfterAndOr", new String[] { err[1].toString() });
                    stderr.write(msg);
                    return 1;

                case 24:
                    stderr.write(common_resources.getTString("usage.err.NoTargetingOptions"));
                    return 1;

                case 51:
                    msg = common_resources.getTString("usage.err.FileNotFound", new String[] { err[1].toString() });
                    stderr.write(msg);
                    return 10;

                default:
                    break;
            }
        }

        // When processing failed, errors are printed here without verbose and their code returned,
        // so processPkgOutputCodes stops before printing them again.
        if (pkg.getProcessingFailed()) {
            return CommonUtilities.processErrors(pkg, false, stderr, common_resources, locale);
        }
        return 0;
    }

    /**
     * Method processErrors : This method process all the CLIUtilitiesPkg errors
     * 
     * @param pkg
     * @param verbose
     * @param stderr
     * @param common_resources
     * @param loc
     * @return int
     * @throws IOException
     */
    public static int processErrors(CLIUtilitiesPkg pkg, boolean verbose, PrintWriter stderr,
            ResourceBundleLoader common_resources, Locale loc) throws IOException {

        int rc = 0;
        String msg;

        // Every error is printed in list order; rc ends as the code of the last recognised error
        // because each case overwrites it. Example: an ID format error (102) then a group not
        // found (101) returns 21.
        if (pkg.getErrorList().size() > 0) {
            List eList = pkg.getErrorList();
            for (int i = 0; i < eList.size(); i++) {
                Object[] err = (Object[]) eList.get(i);
                int errCode = ((Integer) err[0]).intValue();

                switch (errCode) {
                    case 102:
                        msg = common_resources.getTString("exec.err.IDFormat", new String[] { err[1].toString() });
                        stderr.write(msg);
                        rc = 25;
                        break;

                    case 108:
                        msg = common_resources.getTString("exec.err.MEPOIDNotFound", new String[] { err[1].toString() });
                        stderr.write(msg);
                        // 23 - 3 = 20, the code shared by the endpoint not-found, permission and
                        // empty where-result cases.
                        rc = CommonUtilities.RC_ME_NOTFOUND - 3;
                        break;

                    case 109:
                        msg = common_resources.getTString("exec.err.MEPIPNotFound", new String[] { err[1].toString() });
                        stderr.write(msg);
                        rc = CommonUtilities.RC_ME_NOTFOUND - 3;
                        break;

                    case 123:
                        msg = common_resources.getTString("usage.err.InvalidAttr", new String[] { err[1].toString() });
                        stderr.write(msg);
                        // 23 + 4 = 27 for an invalid attribute in a where-string.
                        rc = CommonUtilities.RC_ME_NOTFOUND + 4;
                        break;

                    case 107:
                        msg = common_resources.getTString("exec.err.MEPNameNotFound", new String[] { err[1].toString() });
                        stderr.write(msg);
                        rc = CommonUtilities.RC_ME_NOTFOUND - 3;
                        break;

                    case 128:
                        msg = common_resources.getTString("exec.err.UserNoPermForMep", new String[] { err[1].toString() });
                        stderr.write(msg);                        
                        rc = CommonUtilities.RC_ME_NOTFOUND - 3;
                        break;
                        
                    case 110:
                        msg = common_resources.getTString("exec.err.MENameNotFound", new String[] { err[1].toString() });
                        stderr.write(msg);
                        rc = CommonUtilities.RC_ME_NOTFOUND;
                        break;

                    case 111:
                        msg = common_resources.getTString("exec.err.MEOIDNotFound", new String[] { err[1].toString() });
                        stderr.write(msg);
                        rc = CommonUtilities.RC_ME_NOTFOUND;
                        break;

                    case 101:
                        msg = common_resources.getTString("exec.err.GRPNotFound", new String[] { err[1].toString() });
                        stderr.write(msg);
                        // 23 - 2 = 21 for a group that could not be found.
                        rc = CommonUtilities.RC_ME_NOTFOUND - 2;
                        break;

                    case 103:
                        msg = common_resources.getTString("exec.err.TaskNotFound", new String[] { err[1].toString() });
                        stderr.write(msg);
                        rc = 22;
                        break;

                    case 106:
                        msg = common_resources.getTString("exec.err.NoResWhereString");
                        stderr.write(msg);
                        rc = CommonUtilities.RC_ME_NOTFOUND - 3;
                        break;

                    case 112:
                        msg = common_resources.getTString("exec.err.MepTypeNotFound", new String[] { err[1].toString() });
                        stderr.write(msg);
                        // This case returns 26 at once, so later errors in the list are neither
                        // printed nor counted.
                        return 26;
                       

                    case 69:
                    	// Code 69 only sets the return code; no message is printed for it.
                    	rc = 69;
                    	break;
                    	
                    case 126:
                    	msg = common_resources.getTString("exec.err.ProcessWaittimeExpired");
                        stderr.write(msg);
                        rc = 126;
                        break;
                        
                    case 127:
                    	msg = common_resources.getTString("exec.err.ProcessWaitTimeout");
                        stderr.write(msg);
                        rc = 127;
                        break;
                        
                    default:
                        break;
                }
            }
        }
        return rc;
    }

    /**
     * Method processWarnings : Processes the warnings generated from the CLIUtilitiesPkg
     * 
     * @param pkg
     * @param out
     * @param common_resources
     * @param loc
     * @throws IOException
     */
    public static void processWarnings(CLIUtilitiesPkg pkg, Writer out, ResourceBundleLoader common_resources, Locale loc)
            throws IOException {

        String msg;
        // Recognised warnings are printed in list order; unrecognised codes are ignored.
        if (pkg.getWarningList().size() > 0) {
            List wList = pkg.getWarningList();
            for (int i = 0; i < wList.size(); i++) {
                Object[] warn = (Object[]) wList.get(i);
                int warnCode = ((Integer) warn[0]).intValue();
                switch (warnCode) {

                    case 200:
                        msg = common_resources.getTString("exec.warn.MultMEPResolvedFromSpecification",
                                new String[] { warn[1].toString() });
                        out.write(msg);
                        break;

                    case 204:
                        // This warning takes two details, warn[1] and warn[2], so its entry must
                        // carry both.
                        msg = common_resources.getTString("exec.warn.MultMEPResolved.PrintDetails", new String[] {
                                warn[1].toString(), warn[2].toString() });
                        out.write(msg);
                        break;

                    case 201:
                        msg = common_resources.getTString("exec.warn.MultGRPResolvedFromSpecification",
                                new String[] { warn[1].toString() });
                        out.write(msg);
                        break;

                    case 150:
                        out.write(common_resources.getTString("exec.warn.NoMEPTargetsResolved"));
                        break;

                    case 203:
                        msg = common_resources.getTString("exec.warn.MultMEResolvedFromSpecification",
                                new String[] { warn[1].toString() });
                        out.write(msg);
                        break;

                    default:
                        break;
                }

            }
        }

    }

    /**
     * Method getStatusService
     * 
     * @return IStatusService
     */
    public static IStatusService getStatusService() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IStatusService.class.getName());
        if (sr == null)
            return null;
        return (IStatusService) bc.getService(sr);
    }

    /**
     * Method getEventDetails
     * 
     * @return IEventDetail
     */
    public static IEventDetail getEventDetails() {
        BundleContext bc = getContext();
        ServiceReference sr = bc.getServiceReference(IEventDetail.class
                .getName());
        if (sr == null)
            return null;
        return (IEventDetail)bc.getService(sr);
    }
    
    
    public static String[] parseEOL(String list) {
        // Alternatives are tried in order, so "\r\n" and "\n\r" each count as one break: "a\r\nb"
        // gives ["a", "b"]. Blank lines give empty strings, which parseDelimitedList later turns
        // into nothing, and String.split drops trailing empty strings.
        return list.split("\r\n|\n\r|\n|\r");
    }

    public static String[] parseDelimitedLists(String[] lists) {
        // Each string is split on its own and the pieces are appended in order into one flat
        // array.
        List values = new ArrayList();
        for (int i = 0; i < lists.length; i++) {
            String[] tList = parseDelimitedList(lists[i]);
            values.addAll(Arrays.asList(tList));
        }
        return (String[]) values.toArray(new String[values.size()]);
    }

    public static String[] parseDelimitedList(String list) {

        // Multi-line input is split into lines first and each line is parsed separately, so commas
        // and newlines both act as separators.
        if ((list.indexOf("\n") != -1) || (list.indexOf("\r") != -1))
            return parseDelimitedLists(parseEOL(list));

        List valLst = new ArrayList();
        StringBuffer sbList = new StringBuffer(list);
        int mrk1 = 0, mrk2 = mrk1, d;
        char ch;
        // mrk1 marks the start of the current item and mrk2 the scan position in the buffer.
        while (mrk2 < sbList.length()) {

            ch = sbList.charAt(mrk2);
            if (ch == ',') {
                // A backslash before a comma is deleted in place and the comma kept; the comma
                // shifts back under mrk2 - 1, so the scan continues after it. "a\,b, c" yields
                // "a,b" and "c".
                if ((mrk2 > 0) && (sbList.charAt(mrk2 - 1) == '\\')) {
                    d = mrk2 - 1;
                    sbList.deleteCharAt(d);
                } else {
                    // Items are trimmed; an empty item between two commas is kept, so "a,,b" gives
                    // "a", "", "b".
                    valLst.add(sbList.substring(mrk1, mrk2).trim());
                    mrk1 = mrk2 + 1;
                    mrk2 = mrk1;
                }
            } else
                mrk2++;
        }

        // The last item is kept only when non-empty, so a trailing comma adds nothing and an empty
        // string gives a zero-length array.
        String val = sbList.substring(mrk1).trim();
        if (val.length() > 0)
            valLst.add(val);

        return (String[]) valLst.toArray(new String[valLst.size()]);
    }
    
    public static List<IManageableElement> getMEByAttribute(String resourceType, String queryString){
    	
        final String methodName = "getMEByAttribute";
        
        ResourceCachingService resourceCachingService = getResourceCachingService();

        ResourceListCriteria resLC = new ResourceListCriteria(resourceType,
                                                                 null,
                                                                 queryString);
        ResourceReference[] references = null;
        try {
        	references = resourceCachingService.getResourceReferences(resLC);
        	// A User query with no results is retried as Users linked by "exposes" to a
        	// UserContact matching the same query string.
        	if((references == null || references.length == 0) && (resourceType.equals("User"))) {

        		ResourceFilter resourceFilter = new ResourceFilter("User");
        		RelationshipFilterClause relFC =  new RelationshipFilterClause (RelationshipFilterClause.UNION);
        		RelationshipFilter relationshipFilter = new RelationshipFilter("exposes");
        		relationshipFilter.setTargetResourceFilter(new ResourceFilter("UserContact",
        														null,
        														queryString));
        		
        		relFC.addRelationshipFilter(relationshipFilter);
        		resourceFilter.addRelationshipFilterClause(relFC);

        		resLC = new ResourceListCriteria();
        		resLC.addResourceFilter(resourceFilter);
        		references = resourceCachingService.getResourceReferences(resLC);

        	}
        	
		} catch (ResourceCachingException e) {

			if (logger.isLoggable(Level.SEVERE)) {
				String msg = "Error resourceCachingService.getResourceReferences for criteria: " + resLC;
				logger.logp(Level.SEVERE, CLASS_NAME, methodName, msg, e);
			}
			int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
			if (currentLineNumber <= 0)
				currentLineNumber = 300;
			FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
		}
		
		// References stay null only when a query threw, and then null is returned; an empty result
		// gives an empty list.
		if (references == null) {
			return null;
		}
		IManageableElementService meService = CommonUtilities.getManageableElementService();

		List<IManageableElement> targetMeList = new ArrayList<IManageableElement>();
		List<IManageableElement> tempList = null;
		IManageableElement manageableElement = null;
		// Each reference becomes an element through its GUID, taking the first element found;
		// references that resolve to nothing are skipped.
		for (ResourceReference ref : references) {
			tempList = meService.getByGUID(ref.getResourceId());
			if ((tempList != null) && (tempList.size() != 0)) {
				manageableElement = tempList.get(0);
				if (manageableElement != null){
					targetMeList.add(manageableElement);
				}
			}
		}
		return targetMeList;    	
    }
    
    public static ResourceBundleLoader getResourceBundleLoader(Locale locale,
                                                                String resource_bundle,
                                                                PrintWriter client_stderr){

        final String methodName = "getResourceBundleLoader";
        logger.entering(CLASS_NAME, "getResourceBundleLoader");
        ResourceBundleLoader bundle_resources = null;
        try {

            bundle_resources = new ResourceBundleLoader(resource_bundle, locale);

            // An unsupported locale makes the loader fall back to another locale, which getLocale
            // reports; the warning is worded from the common bundle in that fallback locale, names
            // both locales, and the loader is still returned.
            if (!bundle_resources.isLocaleValid()) {

                String localeUsed = bundle_resources.getLocale().toString();

                ResourceBundleLoader common_resources =
                        new ResourceBundleLoader(
                            COMMON_RESOURCE_BUNDLE,
                            bundle_resources.getLocale());
                client_stderr.println(
                    common_resources.getTString(
                        "usage.err.UnsupportedLocale",
                        new String[] { locale.toString(), localeUsed }));

            }
        } catch (Exception e) {

            client_stderr.println(FAILED_TO_LOAD_RESOURCE_BUNDLE + resource_bundle);
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0)
            	currentLineNumber = 400;
            FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
        }
        // Flushed on every path so the client sees warnings before the command continues.
        client_stderr.flush();
    	logger.exiting(CLASS_NAME, "getResourceBundleLoader");
    	return bundle_resources;
 
    }
    
    
    public static ResourceBundleLoader getResourceBundleLoader(Locale locale,
            String resource_bundle,
            ClassLoader loader,
            PrintWriter client_stderr){

		final String methodName = "getResourceBundleLoader";
		logger.entering(CLASS_NAME, "getResourceBundleLoader");
		ResourceBundleLoader bundle_resources = null;
		try {
		
			// Same flow as the other overload, with the class loader used to find the named
			// bundle; the common bundle for the locale warning is still loaded without it.
			bundle_resources = new ResourceBundleLoader(resource_bundle, locale, loader);
		
			if (!bundle_resources.isLocaleValid()) {
		
				String localeUsed = bundle_resources.getLocale().toString();
				
				ResourceBundleLoader common_resources =
						   new ResourceBundleLoader(
								COMMON_RESOURCE_BUNDLE,
								bundle_resources.getLocale());
					   client_stderr.println(
								common_resources.getTString(
									"usage.err.UnsupportedLocale",
									new String[] { locale.toString(), localeUsed }));
			}
			} catch (Exception e) {
		
				client_stderr.println(FAILED_TO_LOAD_RESOURCE_BUNDLE + resource_bundle);
			    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
			    if (currentLineNumber <= 0)
			    	currentLineNumber = 500;

		    	FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
		}
		client_stderr.flush();
		logger.exiting(CLASS_NAME, "getResourceBundleLoader");
		return bundle_resources;
    
    
    }


    
    public static int checkIfExclusive(boolean[] options,
            String exclusiveOptions,
            ResourceBundleLoader common_resources,
            PrintWriter client_stderr){

		final String methodName = "checkIfExclusive";
		logger.entering(CLASS_NAME, "checkIfExclusive");
		
		// Counts the flags set to true; none or one returns 0. For {true, false, true} the count
		// is 2, so the one-flag message naming exclusiveOptions is printed and 1 returned.
		int optionCount = 0;
		for (int i=0;i<options.length;i++) {
		
			if (options[i]) {

				optionCount++;
			}
		}

		if (optionCount > 1) {

			client_stderr.write(common_resources.getTString("usage.err.OnlyOneFlag",
					                                          new String[] {exclusiveOptions}));
		    client_stderr.flush();
			logger.exiting(CLASS_NAME, "checkIfExclusive", Integer.valueOf(1));
		    return 1;
		}
		logger.exiting(CLASS_NAME, "checkIfExclusive", Integer.valueOf(0));
		return 0;
    }

    
    
    public static int getWrongOptionsError(CLIGetOpts options,
                                       ResourceBundleLoader common_resources,
                                       PrintWriter client_stderr) throws CLIOptionNotInUsageException {

		final String methodName = "getWrongOptionsError";
		logger.entering(CLASS_NAME, "getWrongOptionsError");

		// More than one option given prints a message that only -h may be used and returns 1;
		// otherwise 0 with nothing printed.
		if (options.getNumOptionsGiven() > 1) {
		
			String[] fields = new String[1];
			fields[0] = "-h";
			client_stderr.write(common_resources.getTString("usage.err.OnlyThisFlag",
					                                          fields));
			client_stderr.flush();
			logger.exiting(CLASS_NAME, "getWrongOptionsError", Integer.valueOf(1));
		    return 1;
		}
		logger.exiting(CLASS_NAME, "getWrongOptionsError", Integer.valueOf(0));
		return 0;
    }
    
    /**
     * Description: Resolves the targeted MEP references from the command options.
     * 
     * @param opts
     * @param args
     * @param fileBuffers
     * @param defaultTargetAll
     * @param processAllOption
     * @param processArgs
     * @param targetsRequired
     * @param locale
     * @param errorOutputs
     * @return
     * @throws CLIOptionNotInUsageException
     * @throws CLIOptionNotSpecifiedInArgvException
     * @throws ResourceCollectionException
     */
    public static List<ResourceReference> getTargetMEPReferences(final CLIGetOpts opts,
                                                         final String[] args, 
                                                         final String[] fileBuffers,
                                                         final boolean defaultTargetAll,
                                                         final boolean processAllOption,
                                                         final boolean processArgs, 
                                                         final boolean targetsRequired,
                                                         final Locale locale,
                                                         final CLIUtilitiesPkg errorOutputs) throws CLIOptionNotInUsageException,
                                                         CLIOptionNotSpecifiedInArgvException, ResourceCollectionException {

    	// A null command means authorization uses the user's access list rather than a command
    	// permission.
    	return getTargetMEPReferences(null, opts, args, fileBuffers, defaultTargetAll, processAllOption, processArgs,
    								  targetsRequired, locale, errorOutputs);
    }
    
    /**
     * Description: Resolves the targeted MEP references from the command options.
     * 
     * @param command
     * @param opts
     * @param args
     * @param fileBuffers
     * @param defaultTargetAll
     * @param processAllOption
     * @param processArgs
     * @param targetsRequired
     * @param locale
     * @param errorOutputs
     * @return
     * @throws CLIOptionNotInUsageException
     * @throws CLIOptionNotSpecifiedInArgvException
     * @throws ResourceCollectionException
     */
    public static List<ResourceReference> getTargetMEPReferences(final String command,
                                                         final CLIGetOpts opts,
                                                         final String[] args, 
                                                         final String[] fileBuffers,
                                                         final boolean defaultTargetAll,
                                                         final boolean processAllOption,
                                                         final boolean processArgs, 
                                                         final boolean targetsRequired,
                                                         final Locale locale,
                                                         final CLIUtilitiesPkg errorOutputs) throws CLIOptionNotInUsageException,
                                                         CLIOptionNotSpecifiedInArgvException, ResourceCollectionException {

        final String methodName = "getTargetMEPReferences";
        logger.entering(CLASS_NAME, "getTargetMEPReferences");
         
        List<ResourceReference> targetMepRefs = null;
       
        
        String mepType = null;
        
        // Mirrors getTargetMEPs option for option but works on resource references throughout,
        // without loading elements.
        if(opts.argumentGiven("t|type")) {
            mepType = opts.argumentValue("t|type");
        }

        if (processAllOption && opts.argumentGiven("a|all")) {
            if (opts.argumentGiven("n|names") || opts.argumentGiven("w|where") || opts.argumentGiven("N|groups")
                    || opts.argumentGiven("f|file")) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            }
            targetMepRefs = getAllMepReferences(command);
        }
        
        else if (opts.argumentGiven("n|names")) {
            if (opts.argumentGiven("i|ipaddress") 
            	  || opts.argumentGiven("w|where") 
            	  || opts.argumentGiven("N|groups")
            	  || opts.argumentGiven("f|file")) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            }

            String inputValues = opts.argumentValue("n|names");
            String[] inputMepArray = parseDelimitedList(inputValues);
            // Names go through getMepReferences, which ignores the -t value; the type is applied
            // only by the filter further down.
            targetMepRefs = getMepReferences(command, inputMepArray, errorOutputs);
        } 
        
        else if (opts.argumentGiven("i|ipaddress")) {
            if (opts.argumentGiven("n|names") 
            	  || opts.argumentGiven("w|where") 
            	  || opts.argumentGiven("N|groups")
            	  || opts.argumentGiven("f|file")) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            } 
            String inputValues = opts.argumentValue("i|ipaddress");
            String[] inputValuesArray = parseDelimitedList(inputValues);
            targetMepRefs = getMepRefsByIPOrHostname(command, inputValuesArray, locale, errorOutputs);
        } 
        
        else if (opts.argumentGiven("N|groups")) {
            if (opts.argumentGiven("w|where") 
            	  || opts.argumentGiven("f|file")) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            }
  
            String inputValues = opts.argumentValue("N|groups");
            String[] inputGroupNameArray = parseDelimitedList(inputValues);
            targetMepRefs = getMepRefsFromGroups(command, inputGroupNameArray, locale, errorOutputs);
        } 
        
        else if (opts.argumentGiven("w|where")) {
            if (opts.argumentGiven("f|file")) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            }
            
            String attributeList = opts.argumentValue("w|where");
            targetMepRefs = getMepRefsByAttribute(command, attributeList, locale, errorOutputs);
        } 
        
        else if (opts.argumentGiven("f|file")) {          
            String list = opts.argumentValue("f|file");
            String[] splitList = parseDelimitedList(list);
            
            if (splitList.length > 1) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_FILES, null);
            }            
            else if (fileBuffers.length != 1) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_FILE_NOT_FOUND, splitList[0]);
            }  

            String mepList = fileBuffers[0];
            String[] inputMepArray = parseDelimitedList(mepList);
            targetMepRefs = getMepReferences(command, inputMepArray, errorOutputs);          
        } 
        
        else if (processArgs && args != null && args.length != 0) {
            if (opts.argumentGiven("i|ipaddress") 
            	  || opts.argumentGiven("w|where") 
            	  || opts.argumentGiven("N|groups")
            	  || opts.argumentGiven("f|file")) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_TARGETING_OPTS, null);
                return null;
            }            
            String[] inputMepArray = parseDelimitedLists(args);
            
            targetMepRefs = getMepReferences(command, inputMepArray, errorOutputs);
        } 
        
        else if (defaultTargetAll) {
            targetMepRefs = getAllMepReferences(command);
        } 
        
        else if (targetsRequired) {
            errorOutputs.addError(CLIUtilitiesPkg.FAL_NO_TARGETING_OPTS, null);
            return null;
        }
        
        if((mepType != null) && (targetMepRefs != null)){    
        	
        	// Type filtering here also authorizes with the command, and returns null with
        	// ERR_MEP_TYPE_NOT_FOUND for an invalid type.
        	targetMepRefs = filterMepRefsByType(command, targetMepRefs, mepType, locale, errorOutputs);
           
        } 
        
        if (targetMepRefs != null) {
            // Sorted by resource name; a list from getAllMepReferences may be an Arrays.asList
            // view, which Collections.sort can still reorder because it only replaces elements.
            Collections.sort(targetMepRefs, new CLIComparators.ResourceNameComparator());
            
            if (targetMepRefs.size() == 0) {
                errorOutputs.addWarning(CLIUtilitiesPkg.WARN_NO_MEP_TARGETS_FOUND, null);
            }            
        } 
        // A final authorization pass over whatever the branch produced; a null list stays null.
        List<ResourceReference> authorizedReferences = getAuthorizedReferences(command, targetMepRefs);
        
        logger.exiting(CLASS_NAME, "getTargetMEPReferences");
        return authorizedReferences;
    }
    
    /**
     * Description: Returns the references of all MEPs.
     * 
     * @return
     */
    public static List<ResourceReference> getAllMepReferences() {

    	return getAllMepReferences(null);
    }
    
    /**
     * Description: Returns the references of all MEPs the user may access for the command.
     * 
     * @param command
     * @return
     */
    public static List<ResourceReference> getAllMepReferences(String command) {

        final String methodName = "getAllMepReferences";
        logger.entering(CLASS_NAME, "getAllMepReferences");

        List<ResourceReference> targetMepRefs = null;
     
        StringBuffer query = new StringBuffer("ElementType");
		query.append(DOUBLE_EQUALS);
		query.append(SINGLE_QUOTE);
		query.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
		query.append(SINGLE_QUOTE);
		String queryString = query.toString();
		
		ResourceListCriteria resLC = new ResourceListCriteria("System", null, queryString);

		ResourceCachingService resourceCachingService = getResourceCachingService();

		ResourceReference [] resourceRefArray;
		try {
		    resourceRefArray = resourceCachingService.getResourceReferences(resLC);
		    // On success the array is wrapped as a list; on failure targetMepRefs stays null,
		    // which getAuthorizedReferences passes back as null.
		    targetMepRefs = Arrays.asList(resourceRefArray);
		} catch (ResourceCachingException e) {
    		if (logger.isLoggable(Level.SEVERE)){
    		    
    		    String msg = "Error resourceCachingService.getResourceReferences for criteria: " + resLC;
    		    logger.logp(Level.SEVERE, CLASS_NAME, "getAllMepReferences", msg, e);
    		}
    		int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0)
            	currentLineNumber = 600;
            FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
		}
		logger.exiting(CLASS_NAME, "getAllMepReferences");

        // Authorized with the given command, or by access list when it is null.
        return getAuthorizedReferences(command, targetMepRefs);

    }
    
    
    public static List<ResourceReference> getMepReferences(String[] mepArr, CLIUtilitiesPkg errorOutputs)
    throws ResourceCollectionException {
    	
    	return getMepReferences(null, mepArr, errorOutputs);
    }
    
    /**
     * Description: Resolves MEP references from hex OIDs or display names.
     *              
     * @param command
     * @param mepArr
     * @param errorOutputs
     * @return
     * @throws ResourceCollectionException
     */
    public static List<ResourceReference> getMepReferences(String command, String[] mepArr, CLIUtilitiesPkg errorOutputs)
    throws ResourceCollectionException {

	final String methodName = "getMepReferences";
	logger.entering(CLASS_NAME, "getMepReferences");
	
	List<ResourceReference> targetMepRefs = new ArrayList<ResourceReference>();
	ResourceReference[] resourceRefArray = null;
	ResourceReference tempResourceRef = null;
	
	for (int i = 0; i < mepArr.length; i++) {
	
	    resourceRefArray = null;
	
	    // Hex entries go through getMepRefByHexOID and names through getMepRefsByName; both record
	    // their own not-found and format errors.
	    if (mepArr[i].startsWith(CommonUtilities._0X)) {
		   
	    	tempResourceRef = getMepRefByHexOID(mepArr[i], errorOutputs);
	    	
	    	if(tempResourceRef != null) {
	    		
	    		targetMepRefs.add(tempResourceRef);
	    	}


	    } else {
	    	

	    	resourceRefArray = getMepRefsByName(mepArr[i], errorOutputs);
			if (resourceRefArray != null) {
				// A name matching several endpoints only raises a warning; all references are
				// kept.
				if (resourceRefArray.length != 1) {
					errorOutputs.addWarning(CLIUtilitiesPkg.WARN_MULTIPLE_MEP_RESOLVED, mepArr[i]);
				}
				for (int j = 0; j < resourceRefArray.length; j++) {
				    
					targetMepRefs.add(resourceRefArray[j]);
				}
			} 
		
	    }
	}
            
	logger.exiting(CLASS_NAME, "getMepReferences");
	return getAuthorizedReferences(command, targetMepRefs);
  
    }
    
    /**
     * Description: Returns the references of the MEPs with the given display name.
     * 
     * @param inputString
     * @param errorOutputs
     * @return
     */
    public static ResourceReference[] getMepRefsByName(String inputString, CLIUtilitiesPkg errorOutputs){
    	
    	final String methodName = "getMepRefsByName";
    	logger.entering(CLASS_NAME, methodName);
    	
    	ResourceCachingService resourceCachingService = getResourceCachingService();
    	// A missing caching service returns null without recording an error.
    	if(resourceCachingService == null) return null;

    	inputString = escapeSingleQuote(inputString);
    	// For a name db01 this builds ElementType == '...IManageableEndpoint' && DisplayName =
    	// 'db01' against System.
    	StringBuffer query = new StringBuffer("ElementType");
    	query.append(CommonUtilities.DOUBLE_EQUALS);
    	query.append(CommonUtilities.SINGLE_QUOTE);
    	query.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
    	query.append(CommonUtilities.SINGLE_QUOTE);
    	query.append(CommonUtilities.DOUBLE_AMPERSAND);
    	query.append(CommonUtilities.DISPLAYNAME);
    	query.append(CommonUtilities.EQUALS);
    	query.append(CommonUtilities.SINGLE_QUOTE);
    	query.append(inputString);
    	query.append(CommonUtilities.SINGLE_QUOTE);
    	String queryString = query.toString();

    	ResourceListCriteria resLC = new ResourceListCriteria("System",
    			null, queryString);

    	ResourceReference[] resourceRefArray = null;
		
    	try {
    	    resourceRefArray = resourceCachingService.getResourceReferences(resLC);
    	}
    	catch(ResourceCachingException e){
			
    	    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0)
            	currentLineNumber = 700;

            FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
    	    
    	    if (logger.isLoggable(Level.SEVERE)){
    	    	
    	        String msg = "Error resourceCachingService.getResourceReferences for criteria: " + resLC;
    	        logger.logp(Level.SEVERE, CLASS_NAME, methodName, msg, e);
    	    }
    	    
    	    // A failed query returns null with no entry on errorOutputs, so getMepReferences drops
    	    // the name without a message.
    	    return null;
    	}

    	if (resourceRefArray == null || resourceRefArray.length == 0) {

    		// The error carries the escaped name, so an input a'b is reported as a''b.
    		errorOutputs.addError(CLIUtilitiesPkg.ERR_MEP_NAME_NOT_FOUND, inputString);
			return null;
    	}
    	logger.exiting(CLASS_NAME, methodName);
    	return resourceRefArray;
    }
           
    /*
     * get MEPResource reference for a given hex OID.
     */
    public static ResourceReference getMepRefByHexOID(String hexOID, CLIUtilitiesPkg errorOutputs){

    	final String methodName = "getMepRefByHexOID";
    	logger.entering(CLASS_NAME, methodName);
    	
    	ResourceReference resourceRef = null;
    	
    	String inputString = hexOID.substring(2);
    	long oid = -1;
        try {
        	// Long.parseLong on the digits after "0x", so values beyond 63 bits are reported as
        	// ERR_ID_FORMAT with the full input.
        	oid =  Long.parseLong(inputString, 16);
        } catch (NumberFormatException e) {
            errorOutputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, hexOID);
        	return null;
        }
	    
    	ResourceCachingService resourceCachingService = getResourceCachingService();
    	// A missing caching service returns null without recording an error.
    	if(resourceCachingService == null) return null;

    	resourceRef = getMepRefByOID(oid);

    	if(resourceRef == null) {
    		errorOutputs.addError(CLIUtilitiesPkg.ERR_MEP_OID_NOT_FOUND, hexOID);
    	}
    	logger.exiting(CLASS_NAME, methodName);
    	return resourceRef;
    }          

    /** 
     * Description : Returns the reference of the MEP with the given OID
     * 
     * @param oid 
     * @return the first matching reference, or null if there is none
     */
    public static ResourceReference getMepRefByOID(long oid){
    	
    	final String methodName = "getMepRefByOID";
        logger.entering(CLASS_NAME, "getMepRefByOID");
    	
        // For OID 0x1234 this builds ElementType == '...IManageableEndpoint' && System.OID = 4660,
        // the OID in decimal and unquoted.
        StringBuffer query = new StringBuffer("ElementType");
		query.append(DOUBLE_EQUALS);
		query.append(SINGLE_QUOTE);
		query.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
		query.append(SINGLE_QUOTE);
		query.append(DOUBLE_AMPERSAND);
		query.append(SYSTEM_DOT_OID);
		query.append(EQUALS);
		query.append(oid);
		
		String queryString = query.toString();

		ResourceListCriteria resLC = new ResourceListCriteria("System",
									null, queryString);
		ResourceCachingService resourceCachingService = getResourceCachingService();

		ResourceReference[] resourceRefArray = null;

		try {
		    resourceRefArray = resourceCachingService.getResourceReferences(resLC);
		}
		catch(ResourceCachingException e) {

		    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0)
            	currentLineNumber = 800;

            FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);

		    if (logger.isLoggable(Level.SEVERE)) {

		        String msg = "Error resourceCachingService.getResourceReferences for criteria: " + resLC;
		        logger.logp(Level.SEVERE, CLASS_NAME, "getMepRefByOID", msg, e);

		    }
		    return null;
		}

		if (resourceRefArray == null || resourceRefArray.length == 0) {

		    return null;
		}

		// When several references match, the first is returned; none, or a failed query, gives
		// null.
		return resourceRefArray[0];
    }

    /** 
     * Description : Returns the list containing MEP or groups
     * 
     * @param groupArr 
     * @param locale 
     * @param errorOutputs 
     * @return List it contains references of MEP present in groups given by the user
     */
    public static List<ResourceReference> getMepRefsFromGroups(String[] groupArr, Locale locale, CLIUtilitiesPkg errorOutputs) {
    	return getMepRefsFromGroups(null, groupArr, locale, errorOutputs);
    }
    
    /** 
     * Description : Returns the list containing MEP or groups
     * 
     * @param command 
     * @param groupArr 
     * @param locale 
     * @param errorOutputs 
     * @return List it contains references of MEP present in groups given by the user
     */
    public static List<ResourceReference> getMepRefsFromGroups(String command, String[] groupArr, Locale locale, CLIUtilitiesPkg errorOutputs) {

        IGroup tempGroup = null;
        List<Long> memberOids = new ArrayList<Long>();
        List<ResourceReference> targetMepRefs = new ArrayList<ResourceReference>();
        ResourceReference tempResRef = null;
        
        for (int i = 0; i < groupArr.length; i++) {
            tempGroup = null;

            if (groupArr[i].startsWith(_0X)) {
            	tempGroup = getGroupByHexOID(groupArr[i], errorOutputs);
            } else {
                tempGroup = getGroupByName(groupArr[i], locale);
            }
                
            if (tempGroup == null) {
                errorOutputs.addError(CLIUtilitiesPkg.ERR_GRP_NOT_FOUND, groupArr[i]);
            } else {

                // Member identifiers are OIDs, each resolved through getMepRefByOID, so members
                // that are not endpoints yield null and are skipped.
                memberOids = tempGroup.getGroupMemberIdentifiers();
                
                for(Long oid : memberOids){

                	tempResRef = getMepRefByOID(oid.longValue());
                	
                	// Duplicates across groups are removed with list contains, which relies on
                	// ResourceReference equality.
                	if(tempResRef != null && !targetMepRefs.contains(tempResRef)){

                		targetMepRefs.add(tempResRef);
                	}
                }

            }
        }
        return getAuthorizedReferences(command, targetMepRefs);
    }   
    
    /** 
     * Description : Returns the group with the given hex OID
     * 
     * @param hexOID 
     * @param errorOutputs 
     * @return Group which has OID as hexOID
     */
    public static IGroup getGroupByHexOID(String hexOID, CLIUtilitiesPkg errorOutputs){
    	
    	IGroup tempGroup = null;
        try {
            String strHexVal = hexOID.substring(2);
            // BigInteger then longValue keeps the low 64 bits of long inputs; a malformed value
            // records ERR_ID_FORMAT and returns null, and the callers then add ERR_GRP_NOT_FOUND
            // for the same input, so one bad id gives two errors.
            BigInteger big = new BigInteger(strHexVal, 16);
            
            long oid = big.longValue();
            IGroupService groupService = getGroupService();
            tempGroup = groupService.getByOID(oid);
        } catch (NumberFormatException e) {
            errorOutputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, hexOID);
        }

        return tempGroup;
    }

    /** 
     * Description : Returns the groups given by hex OID or name
     * 
     * @param groups
     * @param locale
     * @param errorOutputs 
     * @return Known groups out of given group array string
     */
    public static List<IGroup> getGroups(String[] groups, Locale locale, CLIUtilitiesPkg errorOutputs){
    	
    	List<IGroup> targetGroups = new ArrayList<IGroup>();
    	IGroup tempGroup = null;
    	
    	// Groups are returned in input order; the same group named twice appears twice.
    	for(String inputValue : groups){

    		if (inputValue.startsWith(_0X)){

    			tempGroup = getGroupByHexOID(inputValue, errorOutputs);
    		} else {
           	
    			tempGroup = getGroupByName(inputValue, locale);
    		}

    		if(tempGroup == null){
    			errorOutputs.addError(CLIUtilitiesPkg.ERR_GRP_NOT_FOUND, inputValue);
    		} else {

    			targetGroups.add(tempGroup);
    		}
        }
    	return targetGroups;
    	
     }
    
    /**
    * Method getMepRefsByIPOrHostname : gets the MEP references from the IP address or host name list
    * 
    * @param inputValuesArray
    * @param locale
    * @param errorOutputs
    * @return List<ResourceReference>
    */
   public static List<ResourceReference> getMepRefsByIPOrHostname(String[] inputValuesArray, Locale locale,
           CLIUtilitiesPkg errorOutputs) {

	   return getMepRefsByIPOrHostname(null, inputValuesArray, locale, errorOutputs);
   }
   
   /**
    * Method getMepRefsByIPOrHostname
    * 
    * @param command
    * @param inputValuesArray
    * @param locale
    * @param errorOutputs
    * @return List<ResourceReference>
    */
   public static List<ResourceReference> getMepRefsByIPOrHostname(String command, String[] inputValuesArray, Locale locale,
           CLIUtilitiesPkg errorOutputs) {

       final String methodName = "getMepRefsByIPOrHostname";
       logger.entering(CLASS_NAME, methodName);
 
       List<ResourceReference> targetMepRefs = new ArrayList<ResourceReference>();
       ResourceReference [] resRefArray = null;
       
       for(String inputString : inputValuesArray){
    	   
    	   // Each entry is tried as an IP address first, and as a host name only when the address
    	   // lookup finds nothing.
    	   resRefArray = getMepRefsByIP(inputString);
    	   
    	   if(resRefArray == null || resRefArray.length == 0){
    		   resRefArray = getMepRefsByHostname(inputString);
    	   }
           
    	   if(resRefArray == null || resRefArray.length == 0){
    		   
    		   errorOutputs.addError(CLIUtilitiesPkg.ERR_MEP_IP_NOT_FOUND, inputString);
    	   } else {
    		   
    		   if(resRefArray.length > 1){

    			   StringBuffer systemDetails = new StringBuffer();
    			   for (int i = 0; i < resRefArray.length; i++) {
    				   systemDetails.append(i+1);
    				   systemDetails.append(". 0x");
    				   systemDetails.append(Long.toHexString(resRefArray[i].getInternalId().longValue()));
    				   systemDetails.append("\n");
    			   }
    		   }
    		   // Every match is kept, so several systems sharing one address are all targeted.
    		   for (ResourceReference reference : resRefArray) {
    			   
    			   targetMepRefs.add(reference);
    		   }
    	   }
    	 
       }
       logger.exiting(CLASS_NAME, methodName);

       return getAuthorizedReferences(command, targetMepRefs);

   }
   
   /**
    * Method getMepRefsByIP
    * 
    * @param inputString
    * @return ResourceReference[]
    */
   public static ResourceReference[] getMepRefsByIP(String inputString) {

       final String methodName = "getMepRefsByIP";
       logger.entering(CLASS_NAME, "getMepRefsByIP");

       StringBuffer query = new StringBuffer("IPProtocolEndpoint");
       
       // Check IPv6 or not. IPv6 tree will be different for queuing
       InetAddress inet = null;
	   try {
			// InetAddress.getByName parses literal addresses and also resolves host names, so a
			// resolvable name falls into the IPv4 branch with the name itself as the value; an
			// unresolvable input returns null so the caller tries host name matching.
			inet = InetAddress.getByName(inputString);
		} catch (UnknownHostException e) {
			logger.logp(Level.WARNING, CLASS_NAME, "getMepRefsByIP", "Input is not valid IP address"); 
			return null;
		} 
       if (inet != null && inet instanceof Inet6Address) {
    	   query.append(".IPv6Address"); 
    	   // Need to get full address if it is compressed mode, otherwise may not find from db
    	   String fullAddress = inet.getHostAddress();
    	   if (fullAddress != null) {
    		   // getHostAddress on an IPv6 address gives the full form, so "::1" is searched as
    		   // "0:0:0:0:0:0:0:1".
    		   inputString = fullAddress;
    	   }
       } else {
    	   query.append(".IPv4Address");    	   
       }
       query.append(EQUALS);
       query.append(SINGLE_QUOTE);
       query.append(inputString);
       query.append(SINGLE_QUOTE);
       
       String queryString = query.toString();

       ResourceCachingService resourceCachingService = getResourceCachingService();
       
       // First query: Systems with a "hosts" relationship to an IPProtocolEndpoint whose address
       // equals the input.
       ResourceFilter resourceFilter = new ResourceFilter("System");
       RelationshipFilterClause relFC =  new RelationshipFilterClause (RelationshipFilterClause.UNION);
       RelationshipFilter relationshipFilter = new RelationshipFilter("hosts");
       ResourceReference[] resRefArray = null;
       relationshipFilter.setTargetResourceFilter(new ResourceFilter("IPProtocolEndpoint", null, queryString));
	   relFC.addRelationshipFilter(relationshipFilter);
	   resourceFilter.addRelationshipFilterClause(relFC);
	   ResourceListCriteria resLC = new ResourceListCriteria();
	   resLC.addResourceFilter(resourceFilter);

       try {
    	   resRefArray = resourceCachingService.getResourceReferences(resLC);
       } catch (ResourceCachingException e) {

           if (logger.isLoggable(Level.SEVERE)) {
               String msg = "Error resourceCachingService.getResourceReferences for criteria: " + resLC;
               logger.logp(Level.SEVERE, CLASS_NAME, methodName, msg, e);
           }

           int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                   .getLineNumber();
           if (currentLineNumber <= 0)
               currentLineNumber = 900;
           FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
       }

	   
	   // Second query: Systems whose own IPv4Address array contains the input, so both ways an
	   // address can be recorded are searched.
	   query = new StringBuffer();
	   query.append(IPV4ADDRESS);
	   query.append(ARRAY_CONTAINS);
       query.append(SINGLE_QUOTE);
       query.append(inputString);
       query.append(SINGLE_QUOTE);
       queryString = query.toString();
	   resLC = new ResourceListCriteria("System",
				                                    null,
				                                    queryString);
       ResourceReference[] anotherResRefArray = null;

       try {
    	   anotherResRefArray = resourceCachingService.getResourceReferences(resLC);
       } catch (ResourceCachingException e) {

           if (logger.isLoggable(Level.SEVERE)) {
               String msg = "Error resourceCachingService.getResourceReferences for criteria: " + resLC;
               logger.logp(Level.SEVERE, CLASS_NAME, methodName, msg, e);
           }

           int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                   .getLineNumber();
           if (currentLineNumber <= 0)
               currentLineNumber = 1000;
           FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
       }
       
       //check for duplicate entries
	   List<ResourceReference> tempList = new ArrayList<ResourceReference>();
	   // First-query results come first; second-query results are added only when not already
	   // present by equality.
	   if (resRefArray != null) {
		   tempList.addAll(Arrays.asList(resRefArray));
	   }
	   if (anotherResRefArray != null) {
		   for (ResourceReference ref : anotherResRefArray) {
			   if(!tempList.contains(ref)) {
				   tempList.add(ref);
			   }
		   }
	   }
	   // Once the address parsed, an array is always returned, possibly empty, even when both
	   // queries failed; the caller treats empty as no match.
	   ResourceReference[] targetResRefArray = new ResourceReference[tempList.size()];
	   tempList.toArray(targetResRefArray);
			   
       return targetResRefArray;
       
   }
   
   /**
    * Method getMepRefsByHostname
    * 
    * @param inputString
    * @return ResourceReference[]
    */
   public static ResourceReference[] getMepRefsByHostname(String inputString) {

       final String methodName = "getMepRefsByHostname";
       logger.entering(CLASS_NAME, "getMepRefsByHostname");

       // The host name is matched exactly, with quotes escaped, as DNSProtocolEndpoint.Hostname on
       // an endpoint the System "hosts".
       StringBuffer query = new StringBuffer("DNSProtocolEndpoint");
       query.append(".Hostname");
       query.append(EQUALS);
       query.append(SINGLE_QUOTE);
       query.append(escapeSingleQuote(inputString));
       query.append(SINGLE_QUOTE);
       String queryString = query.toString();

       ResourceCachingService resourceCachingService = getResourceCachingService();
       ResourceFilter resourceFilter = new ResourceFilter("System");
       RelationshipFilterClause relFC =  new RelationshipFilterClause (RelationshipFilterClause.UNION);
       RelationshipFilter relationshipFilter = new RelationshipFilter("hosts");
       ResourceReference[] resRefArray = null;

       relationshipFilter.setTargetResourceFilter(new ResourceFilter("DNSProtocolEndpoint",
		                    null, queryString));
       relFC.addRelationshipFilter(relationshipFilter);
	   
	   resourceFilter.addRelationshipFilterClause(relFC);

	   ResourceListCriteria resLC = new ResourceListCriteria();
	   resLC.addResourceFilter(resourceFilter);
       try {

    	   resRefArray = resourceCachingService.getResourceReferences(resLC);
       } catch (ResourceCachingException e) {

           if (logger.isLoggable(Level.SEVERE)) {
               String msg = "Error resourceCachingService.getResourceReferences for criteria: " + resLC;
               logger.logp(Level.SEVERE, CLASS_NAME, methodName, msg, e);
           }

           int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                   .getLineNumber();
           if (currentLineNumber <= 0)
               currentLineNumber = 1100;
           FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
       }

       // Null when the query threw; otherwise whatever the caching service returned.
       return resRefArray;
       
   }
   
   
   /**
    * Method getMepRefsByAttribute.
    * 
    * @param attributeList
    * @param locale
    * @param errorOutputs
    * @return List<ResourceReference>
    */
   public static List<ResourceReference> getMepRefsByAttribute(String attributeList, Locale locale, CLIUtilitiesPkg errorOutputs) {

       List<ResourceReference> targetMepRefs = new ArrayList<ResourceReference>();
       
       // Depth 0 marks the top level for the parser's trace messages.
       targetMepRefs = getMepRefsByAttribute(attributeList, locale, 0, errorOutputs);

       return targetMepRefs;
   }
    
   
   /**
    * Method getMepRefsByAttribute.
    * 
    * @param command
    * @param attributeList
    * @param locale
    * @param errorOutputs
    * @return List<ResourceReference>
    */
   public static List<ResourceReference> getMepRefsByAttribute(String command, String attributeList, Locale locale, CLIUtilitiesPkg errorOutputs) {

       List<ResourceReference> targetMepRefs = new ArrayList<ResourceReference>();
       
       targetMepRefs = getMepRefsByAttribute(command, attributeList, locale, 0, errorOutputs);

       return targetMepRefs;
   }
   
   /**
    * Method filterMepRefsByType.
    * 
    * @param targetMepRefs
    * @param mepType
    * @param locale
    * @param errorOutputs
    * @return List<ResourceReference>
    */
   public static List<ResourceReference> filterMepRefsByType(List<ResourceReference> targetMepRefs, String mepType,
           Locale locale, CLIUtilitiesPkg errorOutputs) {

	   return filterMepRefsByType(null, targetMepRefs, mepType, locale, errorOutputs);
   }
       
   
   /**
    * Method filterMepRefsByType.
    * 
    * @param command
    * @param targetMepRefs
    * @param mepType
    * @param locale
    * @param errorOutputs
    * @return List<ResourceReference>
    */
   public static List<ResourceReference> filterMepRefsByType(String command, List<ResourceReference> targetMepRefs, String mepType,
           Locale locale, CLIUtilitiesPkg errorOutputs) {

       boolean validMepType = false;
       // Validity is checked against the factories' ObjectType values and matching uses each
       // reference's resource type, as in filterMepsByType.
       validMepType = isMepTypeValid(mepType, locale);
       if (!validMepType) {
           errorOutputs.addError(CLIUtilitiesPkg.ERR_MEP_TYPE_NOT_FOUND, mepType);
           return null;
       }

       List<ResourceReference> mepRefsToReturn = new ArrayList<ResourceReference>();
       // Exact, case-sensitive match on resource type; kept references are authorized with the
       // command before returning.
       for (ResourceReference element : targetMepRefs) {
           if (element.getResourceType().equals(mepType)) {
        	   mepRefsToReturn.add(element);
           }
       }

       return getAuthorizedReferences(command, mepRefsToReturn);
   }

   
   /**
    * Method getManageableElementRefs.
    * 
    * @param inputArray
    * @param locale
    * @param errorOutputs
    * @return List<Resourcereference>
    */
   public static List<ResourceReference> getManageableElementRefs(String[] inputArray, Locale locale, CLIUtilitiesPkg errorOutputs) 
                                                                  throws ResourceCollectionException{
	   
	   return getManageableElementRefs(null, inputArray, locale, errorOutputs);
   }
   
   /**
    * Method getManageableElementRefs
    * 
    * @param command
    * @param inputArray
    * @param locale
    * @param errorOutputs
    * @return List<ResourceReference>
    * @throws ResourceCollectionException
    */
   public static List<ResourceReference> getManageableElementRefs(String command, String[] inputArray, Locale locale, CLIUtilitiesPkg errorOutputs)
   throws ResourceCollectionException {
	final String methodName = "getManageableElementRefs";
	   
    logger.entering(CLASS_NAME, "getManageableElementRefs");
    List<ResourceReference> targetMeRefs = new ArrayList<ResourceReference>();
    List<ResourceReference> tempMeRefs = new ArrayList<ResourceReference>();

    String inputString = null;
    int elementsNotResolved = 0;
    
    ResourceReference resRef = null;
    for (int i = 0; i < inputArray.length; i++) {

    	if (inputArray[i].startsWith(_0X)) {
    		try {
    				inputString = inputArray[i].substring(2);

    				BigInteger big = new BigInteger(inputString, 16);
    				long oid = big.longValue();

    				// getMeRefByOID searches endpoints, groups, task definitions and patches, and
    				// returns a reference only when exactly one matches.
    				resRef = getMeRefByOID(oid);
    				
    				if (resRef == null) {
    					errorOutputs.addError(CLIUtilitiesPkg.ERR_ME_OID_NOT_FOUND, inputString);
    					elementsNotResolved++;
    				} else {
    				
    					targetMeRefs.add(resRef);
    				}
    			} catch (NumberFormatException e) {
    				// Format errors are not counted as unresolved, and the error carries the
    				// digits without "0x".
    				errorOutputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, inputString);
    			}
    	} else {
    		inputString = inputArray[i];
    		tempMeRefs = getMeRefsByName(inputString);

    		if (tempMeRefs != null && !tempMeRefs.isEmpty()) {
    			if (tempMeRefs.size() != 1) {
    				errorOutputs.addWarning(CLIUtilitiesPkg.WARN_MULTIPLE_ME_RESOLVED, inputString);
    			}
    			targetMeRefs.addAll(tempMeRefs);
    		} else {
    			errorOutputs.addError(CLIUtilitiesPkg.ERR_ME_NAME_NOT_FOUND, inputString);
    			elementsNotResolved++;
    		}
    	}
    }
    // Null when no entry resolved, including an empty input array; getAuthorizedReferences passes
    // the null through.
    if (elementsNotResolved == inputArray.length) {
    	targetMeRefs = null;
    }
    logger.exiting(CLASS_NAME, "getManageableElementRefs");
    return getAuthorizedReferences(command, targetMeRefs);
   }

   
   public static List<ResourceReference> getMeRefsByName(String inputString){
	
	List<ResourceReference> targetMeRefs = new ArrayList<ResourceReference>();
	inputString = escapeSingleQuote(inputString);
	
	// Four queries, concatenated in this order: endpoint Systems by element type and DisplayName,
	// then Groups and task definitions by DisplayName, then software patches by UpdateID.
	StringBuffer query = new StringBuffer("ElementType");
	query.append(CommonUtilities.DOUBLE_EQUALS);
	query.append(CommonUtilities.SINGLE_QUOTE);
	query.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
	query.append(CommonUtilities.SINGLE_QUOTE);
	query.append(CommonUtilities.DOUBLE_AMPERSAND);
	query.append(CommonUtilities.DISPLAYNAME);
	query.append(CommonUtilities.EQUALS);
	query.append(CommonUtilities.SINGLE_QUOTE);
	query.append(inputString);
	query.append(CommonUtilities.SINGLE_QUOTE);
	String queryString = query.toString();
	
	ResourceListCriteria resLc = new ResourceListCriteria("System", null, queryString);
	
	targetMeRefs.addAll(getRefsByCriteria(resLc));

	query = new StringBuffer(DISPLAYNAME);
	query.append(CommonUtilities.EQUALS);
	query.append(CommonUtilities.SINGLE_QUOTE);
	query.append(inputString);
	query.append(CommonUtilities.SINGLE_QUOTE);
	queryString = query.toString();
	
	resLc = new ResourceListCriteria("Group",
										null, queryString);

	targetMeRefs.addAll(getRefsByCriteria(resLc));

	resLc = new ResourceListCriteria("TaskDefinition",
										null, queryString);
	targetMeRefs.addAll(getRefsByCriteria(resLc));
	
	// The patch clause matches UpdateID = 'input', using the same escaped input.
	query = new StringBuffer("UpdateID = '");
	query.append(inputString);
	query.append("'");
	queryString = query.toString();
	resLc = new ResourceListCriteria(SOFTWARE_PATCH, null, queryString);
	targetMeRefs.addAll(getRefsByCriteria(resLc));

	return targetMeRefs;
	
   }

   
   public static ResourceReference getMeRefByOID(long oid){
	
	List<ResourceReference> targetMeRefs = new ArrayList<ResourceReference>();

	// Four OID queries: an endpoint System by System.OID, a Group or task definition by element
	// type and OID, and a software patch by SoftwarePatch.OID.
	StringBuffer query = new StringBuffer("ElementType");
	query.append(DOUBLE_EQUALS);
	query.append(SINGLE_QUOTE);
	query.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
	query.append(SINGLE_QUOTE);
	query.append(DOUBLE_AMPERSAND);
	query.append(SYSTEM_DOT_OID);
	query.append(EQUALS);
	query.append(oid);
	String queryString = query.toString();
	
	ResourceListCriteria resLc = new ResourceListCriteria("System", null, queryString);
	
	targetMeRefs.addAll(getRefsByCriteria(resLc));

	query = new StringBuffer("ElementType");
	query.append(DOUBLE_EQUALS);
	query.append(SINGLE_QUOTE);
	query.append(IGroup.class.getName());
	query.append(SINGLE_QUOTE);
	query.append(DOUBLE_AMPERSAND);
	query.append(OID);
	query.append(EQUALS);
	query.append(oid);
	queryString = query.toString();

	resLc = new ResourceListCriteria("Group",
										null, queryString);

	targetMeRefs.addAll(getRefsByCriteria(resLc));

	query = new StringBuffer("ElementType");
	query.append(DOUBLE_EQUALS);
	query.append(SINGLE_QUOTE);
	query.append(ITask.class.getName());

	query.append(SINGLE_QUOTE);
	query.append(DOUBLE_AMPERSAND);
	query.append(OID);
	query.append(EQUALS);
	query.append(oid);
	queryString = query.toString();

	resLc = new ResourceListCriteria("TaskDefinition",
										null, queryString);
	targetMeRefs.addAll(getRefsByCriteria(resLc));

	query = new StringBuffer(SOFTWARE_PATCH);
	query.append(".");
	query.append(OID);
	query.append(" == ");
	query.append(oid);
	queryString = query.toString();

	resLc = new ResourceListCriteria(SOFTWARE_PATCH, null, queryString);
	targetMeRefs.addAll(getRefsByCriteria(resLc));
	
	// Exactly one match across all four queries returns it; none, or the OID matching in more than
	// one query, returns null.
	if(targetMeRefs.size() == 1) {
		return targetMeRefs.get(0);
	} else {
		return null;
	}
	
   }

   
   public static List<ResourceReference> getRefsByCriteria(ResourceListCriteria resLC){
	
	final String methodName = "getRefsByCriteria";
	logger.entering(CLASS_NAME, "getRefsByCriteria");
	ResourceCachingService resourceCachingService = getResourceCachingService();
	
	ResourceReference[] tempMeRefs = null;
	List<ResourceReference> targetMeRefs = new ArrayList<ResourceReference>();
	
	try {
		
		// Never returns null: a failed or empty query gives an empty list, and a non-empty result
		// is a fixed-size Arrays.asList view, so callers copy it with addAll.
		tempMeRefs = resourceCachingService.getResourceReferences(resLC);
		
		if (tempMeRefs != null && tempMeRefs.length != 0) {
			targetMeRefs = Arrays.asList(tempMeRefs);
		}
	} catch (ResourceCachingException e) {
		if (logger.isLoggable(Level.SEVERE)) {
			String msg = "Error resourceCachingService.getResourceReferences for criteria: " + resLC;
		    logger.logp(Level.SEVERE, CLASS_NAME, "getRefsByCriteria", msg, e);
		}
		int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
	    if (currentLineNumber <= 0)
	    	currentLineNumber = 1200;
	    FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
	}

	return targetMeRefs;
   }
   
   public static List <Long> getOIDs(List<ResourceReference> references){
      
      List<Long> oidList = new ArrayList<Long>();
      
      for(ResourceReference resourceRef : references) {
         
          // Null references are skipped; internal ids are returned in list order.
          if(resourceRef != null) oidList.add(resourceRef.getInternalId());
      }
      
      return oidList;
   }
   
   
   public static List<ResourceReference> getMepRefsByAttribute(String attributeList, Locale locale, int recur, CLIUtilitiesPkg errorOutputs) {
	   return getMepRefsByAttribute(null, attributeList, locale, recur, errorOutputs);
   }
   
   /**
    * Method getMepRefsByAttribute.
    * 
    * @param command
    * @param attributeList
    * @param locale
    * @param recur
    * @param errorOutputs
    * @return List<ResourceReference>
    */
   public static List<ResourceReference> getMepRefsByAttribute(String command, String attributeList, Locale locale, int recur, CLIUtilitiesPkg errorOutputs) {

       final String methodName = "getMepRefsByAttribute";
       logger.entering(CLASS_NAME, "getMepRefsByAttribute");
       
       // Parses a where-string such as Name='x' AND (A=1 OR B=2) left to right with no precedence
       // between AND and OR: each operand is merged into the running result by the operator before
       // it, held in prev_op. "A=1 OR B=2 AND C=3" therefore computes (A OR B) AND C. Any syntax
       // problem records an error with a snippet around i and returns null.
       int i = 0;
       char op = ' ';
       char prev_op = ' ';
       List<ResourceReference> targetMepRefs = new ArrayList<ResourceReference>();
       

       while (i < attributeList.length()) {
           op = ' ';

           // Spaces between operands are skipped.
           if (attributeList.charAt(i) == ' ') {
               i++;
               continue;
           }

           if (attributeList.charAt(i) == '(') {

               if (logger.isLoggable(Level.FINEST))
                   logger.log(Level.FINEST, "(" + recur + ") open brace found");

               // Counts parentheses from i + 1 until balanced; j ends one past the matching ')'.
               // For "(A=1) AND B=2" the ')' at 4 balances the count and j ends at 5.
               int popen = 1, pclose = 0, j = 0;
               for (j = i + 1; popen > pclose && j < attributeList.length(); j++) {

                   if (attributeList.charAt(j) == '(')
                       popen++;
                   if (attributeList.charAt(j) == ')')
                       pclose++;
               }
               // Running out of text before balance is a parenthesis error.
               if (popen != pclose) {

                   errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_PARENS_DONT_MATCH, CommonUtilities.getStringSnippet(
                           attributeList, i));
                   return null;
               }

               // The text between the parentheses, "A=1" in the example, is parsed recursively at
               // depth recur + 1, using the overload without a command.
               List<ResourceReference> recur_refs = getMepRefsByAttribute(attributeList.substring(i + 1, j - 1), locale, recur + 1, errorOutputs);
               if (recur_refs == null) {
                   return null;
               }

               i = j;
               op = ' ';
               // After the ')' only spaces and then " AND" or " OR" may follow; another ')' or any
               // other text is an error, and reaching the end leaves op blank. In the example "
               // AND" at 5 sets op to 'a' and i to 9.
               for (int k = j; k < attributeList.length(); k++) {
                   if (attributeList.indexOf(" AND", k) == k) {
                       op = 'a';
                       i = k + 4;
                       break;
                   }
                   if (attributeList.indexOf(" OR", k) == k) {
                       op = 'o';
                       i = k + 3;
                       break;
                   }
                   if (attributeList.charAt(k) == ' ') {
                       continue;
                   }

                   if (attributeList.charAt(k) == ')') {
                       errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_PARENS_DONT_MATCH, CommonUtilities
                               .getStringSnippet(attributeList, i));
                       return null;
                   }
                   errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_AND_OR_AFTER_PAREN, CommonUtilities
                           .getStringSnippet(attributeList, i));
                   return null;
               }
               // An operator needs a following space and more text: "(A=1) AND" gives the
               // no-expression error, "(A=1) ANDB=2" the no-space error.
               if (op != ' ') {
                   if (i >= attributeList.length()) {

                       errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR, CommonUtilities
                               .getStringSnippet(attributeList, i));
                       return null;
                   }
                   if (attributeList.charAt(i) != ' ') {
                       errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_SPACE_AFTER_AND_OR, CommonUtilities
                               .getStringSnippet(attributeList, i));
                       return null;
                   }
               }

               // Only the first operand sees a blank prev_op, and its references are taken as they
               // are.
               if (prev_op == ' ') {

                   for (ResourceReference reference : recur_refs) {

                	   targetMepRefs.add(reference);
                   }
               }

               // AND keeps references from the new operand whose resource id also appears in the
               // running result, in the new operand's order.
               if (prev_op == 'a') {

            	   List<ResourceReference> tempList = new ArrayList<ResourceReference>();
                   for (ResourceReference reference : recur_refs) {
                       for (ResourceReference reference2 : targetMepRefs) {
                           if (reference.getResourceId().equals(reference2.getResourceId())) {

                        	   tempList.add(reference);
                               break;
                           }
                       }

                   }
                   targetMepRefs = tempList;
               } else if (prev_op == 'o') {

            	   // OR appends new references not already present by equality.
            	   for (ResourceReference reference : recur_refs) {
                       if (!targetMepRefs.contains(reference)) {

                    	   targetMepRefs.add(reference);
                       }
                   }
               }
               prev_op = op;

               continue;
           }

           String attrExpr = null;

           int and_ind = -1, or_ind = -1, searchFrom = i;
           // Each pass takes the next " AND" and " OR" from searchFrom; when neither is followed
           // by a space, searchFrom moves past the nearer one and the search repeats, otherwise
           // the loop stops.
           do {
               and_ind = attributeList.indexOf(" AND", searchFrom);
               or_ind = attributeList.indexOf(" OR", searchFrom);

               if (and_ind == -1 && or_ind == -1) break;

               // An operator too close to the end to have an operand after it is an error.
               if ((and_ind + 4) >= attributeList.length() || (or_ind + 3) >= attributeList.length()) {

                   errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR, CommonUtilities.getStringSnippet(
                           attributeList, i));
                   return null;
               }

               if (attributeList.charAt(and_ind + 4) != ' ' && attributeList.charAt(or_ind + 3) != ' ') {
                   if (and_ind == -1) {
                       searchFrom = (or_ind + 3);
                   } else if (or_ind == -1) {
                       searchFrom = (and_ind + 4);
                   } else {
                       searchFrom = Math.min(and_ind + 4, or_ind + 3);
                   }

               } else
                   break;
           } while (searchFrom < attributeList.length());

           // Finds the first single quote at or after i that is not preceded by a backslash.
           int quote_ind1 = i - 1;
           do {
               int ind = quote_ind1 + 1;
               quote_ind1 = attributeList.indexOf("'", ind);
           } while (quote_ind1 > 0 && quote_ind1 < attributeList.length() && attributeList.charAt(quote_ind1 - 1) == '\\');
           
           // an AND/OR inside a quoted value does not end the expression
           if (quote_ind1 > -1
               && (and_ind > -1 || or_ind > -1)
               && ((Math.min(and_ind, or_ind) > -1 && quote_ind1 < Math.min(and_ind, or_ind))
                       || (and_ind == -1 && quote_ind1 < or_ind) || (or_ind == -1 && quote_ind1 < and_ind))) {
               // When that quote opens before the operator found, the operator lies inside a
               // quoted value, so the closing unescaped quote is found and operators are searched
               // again after it. For Name='x OR y' the " OR" at 7 follows the quote at 5, the
               // closing quote is at 12, and no operator remains.
               int quote_ind2 = quote_ind1 + 1;
               do {
                   int ind = quote_ind2 + 1;
                   quote_ind2 = attributeList.indexOf("'", ind);
               } while (quote_ind2 > 0 && quote_ind2 < attributeList.length() && attributeList.charAt(quote_ind2 - 1) == '\\');

               and_ind = attributeList.indexOf(" AND", quote_ind2 + 1);
               or_ind = attributeList.indexOf(" OR", quote_ind2 + 1);
           }

           // The nearer operator ends this operand and i moves past it; with no operator the rest
           // of the string is the operand and i moves past the end so the loop stops.
           if (and_ind > -1 && (and_ind < or_ind || or_ind == -1)) {
               attrExpr = attributeList.substring(i, and_ind).trim();
               op = 'a';
               i = and_ind + 4;
           } else if (or_ind > -1 && (or_ind < and_ind || and_ind == -1)) {
               attrExpr = attributeList.substring(i, or_ind).trim();
               op = 'o';
               i = or_ind + 3;
           } else if (and_ind == -1 && or_ind == -1) {
               attrExpr = attributeList.substring(i).trim();
               op = ' ';
               i = attributeList.length() + 1;
           } else {
               // Any other combination of operator positions is reported as a syntax error.
               errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_SYNTAX_ERROR, CommonUtilities
                       .getStringSnippet(attributeList, i));
               return null;
           }

           if (attrExpr.indexOf('=') == -1) {

               errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_ASSIGN_OPERATOR, CommonUtilities.getStringSnippet(
                       attributeList, i));
               return null;
           }

           String attr = attrExpr.substring(0, attrExpr.indexOf('=')).trim();
           // The attribute is the text before the first '=' and may not contain a space, so "Host
           // Name=x" is rejected.
           if (attr.indexOf(' ') != -1) {

               errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_ATTR_WITH_SPACE, CommonUtilities.getStringSnippet(
                       attributeList, i));
               return null;
           }

           String value = attrExpr.substring(attrExpr.indexOf('=') + 1, attrExpr.length()).trim();
           // Both the attribute and the value must be non-empty after trimming.
           if (attr.length() == 0 || value.length() == 0) {

               errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_ATTR_OR_VALUE, CommonUtilities.getStringSnippet(
                       attributeList, i));
               return null;
           }

           // A quoted value must also end with a quote, and both are stripped: 'a b' becomes a b.
           // An unquoted value containing a space is rejected.
           if (value.charAt(0) == '\'') {
               if (value.charAt(value.length() - 1) != '\'') {

                   errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_UNESC_SINGLE_QUOTE, CommonUtilities.getStringSnippet(
                           attributeList, i));
                   return null;
               }
               value = value.substring(1, value.length() - 1);
           } else if (value.indexOf(" ") > -1) {

               errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES, CommonUtilities
                       .getStringSnippet(attributeList, i));
               return null;
           }

           if (value.indexOf("'") > -1) {
               int ind;
               StringBuffer valueBuffer = new StringBuffer();
               String str = value;
               // Each remaining quote must be escaped with a backslash; for it\'s the quote at 3
               // follows '\', "it" plus the quote is appended and "s" remains, giving it's. A bare
               // quote is an error.
               while (str.indexOf("'") > -1) {
                   ind = str.indexOf("'");
                   if (ind == 0 || str.charAt(ind - 1) != '\\') {

                       errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_UNESC_SINGLE_QUOTE, CommonUtilities
                               .getStringSnippet(attributeList, i));
                       return null;
                   }
                   
                   // drop the backslash that escapes the quote
                   valueBuffer.append(str.substring(0,ind-1)).append ("'");
                   str = str.substring(ind + 1, str.length());
               }
               
               value = valueBuffer.append(str).toString();
           }
           
           value = value.trim();
           
           // Null means the attribute was not valid or no candidate resource types were found;
           // parsing stops and null is returned.
           ResourceReference[] matchingList = getMatchingMepRefs(attr, value, errorOutputs, locale);
           if (matchingList == null) {
               return null;
           }

           if (prev_op == ' ') {

               for (ResourceReference reference : matchingList) {

            	   targetMepRefs.add(reference);
               }
           }

           if (prev_op == 'a') {

               List<ResourceReference> tempList = new ArrayList<ResourceReference>();
               // AND keeps references from this operand whose resource id appears in the running
               // result; unlike the parenthesised case, the inner loop does not stop at the first
               // id match.
               for (ResourceReference reference : matchingList) {
                   for (ResourceReference reference2 : targetMepRefs) {

                	   if (reference.getResourceId().equals(reference2.getResourceId())) {
                    	   tempList.add(reference);
                       }
                   }

               }

               targetMepRefs = tempList;

           } else if (prev_op == 'o') {

               for (ResourceReference reference : matchingList) {
                   if (!(targetMepRefs.contains(reference))) {

                	   targetMepRefs.add(reference);
                   }
               }
           }
           prev_op = op;
       }

       // An operator still pending when the scan ends means the string ended right after it, which
       // is an error.
       if (i >= attributeList.length() && op != ' ') {
           errorOutputs.addError(CLIUtilitiesPkg.FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR, CommonUtilities.getStringSnippet(
                   attributeList, i));
           return null;
       }
       
	   // The combined result is authorized with the command before returning.
	   return getAuthorizedReferences(command, targetMepRefs);
   }    
   
   /**
	 * Method getMatchingMepRefs.
	 * 
	 * @param attrName
	 * @param value
	 * @param errorOutputs
	 * @param locale
	 * @return ResourceReference[]
	 */
	public static ResourceReference[] getMatchingMepRefs(String attrName, String value, CLIUtilitiesPkg errorOutputs,
			Locale locale) {

		ResourceReference[] targetMepRefs = null;

		// Three attributes skip the generic lookup and use dedicated queries; their result, null
		// included, is returned as is and bypasses the ObjectType filter.
		if (attrName.equals(IPV4ADDRESS)) {

			targetMepRefs = getMepRefsByIP(value);
			return targetMepRefs;
		} 
		
		else if (attrName.equals("HostName")) {
			
			targetMepRefs = getMepRefsByHostname(value);
			return targetMepRefs;
		} 
		
		else if (attrName.equals("ManagementSoftware")) {

			targetMepRefs = getMepRefsByManagementSoftware(value, locale);
			return targetMepRefs;
		}
		
		List<String> probableResTypes = new ArrayList<String>();
		
		// Protocols is searched as AccessType on RemoteServiceAccessPoint, MACAddress on
		// LANEndpoint, and any other attribute first on System, OperatingSystem and Server.
		if(attrName.equals("Protocols")) {
			attrName = "AccessType";
			probableResTypes.add("RemoteServiceAccessPoint");
		}
		else if(attrName.equals("MACAddress")){

			probableResTypes.add("LANEndpoint");
		}
		else{
			probableResTypes.add("System");
			probableResTypes.add("OperatingSystem");
			probableResTypes.add("Server");
		}
		
		// The attribute's type code must be the same in every definition that declares it;
		// otherwise, or when none declares it, ERR_ATTRIB_NOTVALID is recorded and null returned.
		int type = getPropertyType(attrName, locale);

		if (type == -1) {
			logger.logp(Level.FINEST, CLASS_NAME, "getMatchingMepRefs", "type == -1");
			errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_NOTVALID, attrName);
			return null;
		}
		
		boolean needToAppendQuote = false;
		
		// values of these property types are written without quotes
		if(type != 7 &&
		   type != 11 &&
		   type != 6 &&
		   type != 10 &&
		   type != 8 &&
		   type != 12) {
			
			needToAppendQuote = true;
		} 
		else {
			needToAppendQuote = false;
		}
		
		// The type code also decides between an equality test and array-contains in the generated
		// query.
		boolean isArray  = false;
		
		// array property types are matched with array-contains
		if(type == 25 ||
				   type == 26 ||
				   type == 27 ||
				   type == 21 ||
				   type == 22 ||
				   type == 24  ||
				   type == 20 ||
				   type == 23) {
			
			isArray = true;
		} 

		List<ResourceReference> targetMepRefsList = new ArrayList<ResourceReference>();
		ResourceReference[] tempMepRefs = null;
		
		// Results from each candidate resource type are merged without duplicates by equality.
		for(String resType : probableResTypes){
			
			tempMepRefs = getReferences(attrName, value, resType, 
						   			needToAppendQuote, isArray );
			
			if (tempMepRefs != null && tempMepRefs.length != 0) {
				
				for (ResourceReference resourceReference : tempMepRefs) {
					
					if (!(targetMepRefsList.contains(resourceReference))) {
						
						targetMepRefsList.add(resourceReference);
					}
				}
			}
		}
		
		// Types from the metadata are tried only when the first candidates found nothing; no
		// candidate types at all returns null with no error recorded.
		if(targetMepRefsList.isEmpty()){

			probableResTypes = getProbableResourceTypes(attrName, locale);
			
			if (probableResTypes == null || probableResTypes.isEmpty()) {
				logger.logp(Level.FINEST, CLASS_NAME, "getMatchingMepRefs", "probableResTypes is empty for attrName: "+attrName);
				return null;
			}
			for(String resType : probableResTypes){
				
				tempMepRefs = getReferences(attrName, value, resType, 
										   needToAppendQuote, isArray );
				
				if (tempMepRefs != null && tempMepRefs.length != 0) {
					
					for (ResourceReference resourceReference : tempMepRefs) {
						
						if (!(targetMepRefsList.contains(resourceReference))) {
							
							targetMepRefsList.add(resourceReference);
						}
					}
				}
			}
		}
		
		// For ObjectType, matches are further limited to references whose resource type equals the
		// value; an invalid type records an error and returns null.
		if(attrName.equals(OBJECT_TYPE)){
			
			targetMepRefsList = filterMepRefsByType(targetMepRefsList, value, locale, errorOutputs);
			if (targetMepRefsList == null) {
				return null;
			}
		}
		
		targetMepRefs = new ResourceReference[targetMepRefsList.size()];
		targetMepRefsList.toArray(targetMepRefs);

		return targetMepRefs;
	}
	
	public static ResourceReference[] getMepRefsForStandardType(String attrName, String value, String resType,
                                                                    boolean needToAppendQuote, boolean isArray) {
	     
	   	final String methodName = "getMepRefsForStandardType";
		
		// Builds the same query shape as getReferences, e.g. System.Model = 'X' && ElementType ==
		// '...IManageableEndpoint', then runs a single query.
		StringBuffer sb = new StringBuffer(resType);
        sb.append(".");
        sb.append(attrName);
        
        if (isArray) {
            sb.append(ARRAY_CONTAINS);
        } 
        
        else {
            sb.append(EQUALS);
        }
        
        if(needToAppendQuote)
            sb.append(SINGLE_QUOTE);
        sb.append(needToAppendQuote ? escapeSingleQuote(value) : value);

        
        if(needToAppendQuote)
            sb.append(SINGLE_QUOTE);
        
        // For System, OperatingSystem and Server an element-type clause is added so only
        // manageable endpoints match.
        if (resType.equals("System") || 
        	resType.equals("OperatingSystem") || 
        	resType.equals("Server")) {
        	
        	sb.append(" && ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'");
        }
        
        String queryString = sb.toString();

        ResourceCachingService rcs = CommonUtilities.getResourceCachingService();
        ResourceListCriteria resLC = new ResourceListCriteria(resType, null, queryString);

        try {
           
            return rcs.getResourceReferences(resLC);
         } catch (ResourceCachingException e) {
            
             if (logger.isLoggable(Level.SEVERE)){
                  String msg = "Error resourceCachingService.getResourceReferences for criteria: " + resLC;
                  logger.logp(Level.SEVERE, CLASS_NAME, methodName, msg, e);

             }

             int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
             if (currentLineNumber <= 0)
                 currentLineNumber = 1300;
             FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
             return null;
        }
    }
	
	
	/**
     * Description: Returns the systems advertising the given management software,
     *              given as vendor-name-vVersion, or those with none if value is empty.
     *
     * @param value
     * @param locale
     * @return
     */
    public static ResourceReference[] getMepRefsByManagementSoftware(String value, Locale locale){

        final String methodName = "getMepRefsByManagementSoftware";
        logger.entering(CLASS_NAME, "getMepRefsByManagementSoftware");

        // An empty value selects every endpoint from getAllMeps whose ManagementSoftware property
        // value reads exactly "{ 'None' }", each mapped back to a reference through
        // getMepRefByOID.
        if(value.equals("")) {
            List<IManageableEndpoint> allMeps = CommonUtilities.getAllMeps();
            List<ResourceReference> targetRefs = new ArrayList<ResourceReference>();
            for(IManageableEndpoint endpoint : allMeps) {
                Property prop = endpoint.getProperty("ManagementSoftware",locale);
                if(prop != null && prop.getValue().equals("{ 'None' }")) {
                    targetRefs.add(getMepRefByOID(endpoint.getObjectID()));
                }
            }

            ResourceReference[] refsToReturn = new ResourceReference[targetRefs.size()];
            targetRefs.toArray(refsToReturn);
            return refsToReturn;
        }

        // Otherwise the value must split on '-' into exactly three parts: "A-B-v1.0" gives vendor
        // A, name B and version 1.0. Any other count, including a hyphen inside a part, returns
        // null, which the where-parser treats as failure without a recorded error.
        String[] mgmtSoftware = value.split("-");
        if(!value.equals("") && mgmtSoftware.length != 3) {
            return null;
        }

        // The base clause limits the search to capabilities typed as systems management software;
        // each known part adds an escaped equality clause.
        StringBuffer query = new StringBuffer("CapabilityType = '").append("Systems Management Software").append("'");
        if(!mgmtSoftware[0].equals(UNKNOWN)) {
            query.append(DOUBLE_AMPERSAND).append("Vendor").append(CommonUtilities.EQUALS).append(CommonUtilities.SINGLE_QUOTE).append(escapeSingleQuote(mgmtSoftware[0])).append(CommonUtilities.SINGLE_QUOTE);
        }

        if(!mgmtSoftware[1].equals(UNKNOWN)) {
            query.append(DOUBLE_AMPERSAND).append("Name").append(CommonUtilities.EQUALS).append(CommonUtilities.SINGLE_QUOTE).append(escapeSingleQuote(mgmtSoftware[1])).append(CommonUtilities.SINGLE_QUOTE);
        }

        if(!mgmtSoftware[2].equals("v"+UNKNOWN)) {
            // substring(1) drops the leading 'v' of the version part.
            String version = mgmtSoftware[2].substring(1);
            query.append(DOUBLE_AMPERSAND).append("Version").append(CommonUtilities.EQUALS).append(CommonUtilities.SINGLE_QUOTE).append(escapeSingleQuote(version)).append(CommonUtilities.SINGLE_QUOTE);
        }

        ResourceCachingService resourceCachingService = getResourceCachingService();

        ResourceFilter resourceFilter = new ResourceFilter("System");
        RelationshipFilterClause relFC =  new RelationshipFilterClause (RelationshipFilterClause.UNION);
        // Systems are found through an "advertises" relationship to a Capability matching the
        // query.
        RelationshipFilter relationshipFilter = new RelationshipFilter("advertises");
        ResourceFilter targetFilter = new ResourceFilter("Capability",null,query.toString());
        relationshipFilter.setTargetResourceFilter(targetFilter);
        
        relFC.addRelationshipFilter(relationshipFilter);
        resourceFilter.addRelationshipFilterClause(relFC);

        ResourceListCriteria resLC = new ResourceListCriteria();
        resLC.addResourceFilter(resourceFilter);

        ResourceReference[] resRefArray = null;
        try{
            resRefArray = resourceCachingService.getResourceReferences(resLC);
        }
        catch(ResourceCachingException e) {

            if (logger.isLoggable(Level.SEVERE)) {
                String msg = "Error resourceCachingService.getResourceReferences for criteria: " + resLC;
                logger.logp(Level.SEVERE, CLASS_NAME, methodName, msg, e);
            }

            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0){
            	currentLineNumber = 1400;
            }
            FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[0]);
        }
        // Null when the query threw, otherwise the caching service's result.
        return resRefArray;
    }

	/**
     * Description : Returns the systems having the attribute value, either directly
     *               or through a related resource of the given type.
     *
     * @param attrName
     * @param value
     * @param resType
     * @param needToAppendQuote
     * @param isArray
     * @return
     */
    public static ResourceReference[] getReferences(String attrName, String value, String resType,
                                                    boolean needToAppendQuote, boolean isArray ){

    	final String methodName = "getReferences";
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASS_NAME, methodName, "resourceType: "+resType);
		}
		// Builds resType.attr followed by " = " or " array-contains " and the value, quoted and
		// escaped only when needToAppendQuote is set, e.g. OperatingSystem.Version = '7'.
		StringBuffer sb = new StringBuffer(resType);
		sb.append(".");
		sb.append(attrName);

		if (isArray) {
			sb.append(CommonUtilities.ARRAY_CONTAINS);
		} else {
			sb.append(CommonUtilities.EQUALS);
		}
		if(needToAppendQuote)
		    sb.append(CommonUtilities.SINGLE_QUOTE);
		sb.append(needToAppendQuote ? escapeSingleQuote(value) : value);

		if(needToAppendQuote)
		    sb.append(CommonUtilities.SINGLE_QUOTE);

		String queryString = sb.toString();
		
		if (logger.isLoggable(Level.FINEST)) {
		    logger.logp(Level.FINEST, CLASS_NAME, methodName, "queryString:"+queryString);
		}
		
		ResourceCachingService rcs = CommonUtilities.getResourceCachingService();
		
		List<ResourceReference> targetMepRefsList = new ArrayList<ResourceReference>();
		ResourceReference[] tempMepRefs = null;

		ResourceListCriteria resLC = new ResourceListCriteria(resType,
				null, queryString);

		// Step 1 queries resType resources matching directly; these references are of resType
		// itself and stay in the result.
		try {
		    tempMepRefs = rcs.getResourceReferences(resLC);
		    
		} catch (ResourceCachingException e) {

		    String msg = "Error resourceCachingService.getResourceReferences for query: " + queryString;
		    logger.logp(Level.SEVERE, CLASS_NAME, methodName, msg, e);
		    
		    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0)
            	currentLineNumber = 1500;

			FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[]{"queryString:"+queryString+" resourceType:"+resType});
		}
		
		if (tempMepRefs != null && tempMepRefs.length != 0) {
			
			if (logger.isLoggable(Level.FINEST)) {
			    logger.logp(Level.FINEST, CLASS_NAME, methodName, "meps got from step 1 processing:");
			    for (ResourceReference resRef : tempMepRefs) {
				logger.logp(Level.FINEST, CLASS_NAME, methodName, "mep oid:" + 
					    resRef.getInternalId()+" mep resource type: "+resRef.getResourceType());
			    }
			}
			
			targetMepRefsList.addAll(Arrays.asList(tempMepRefs));
		}
		
		// For AccessState only the step-1 matches are returned.
		if (attrName.equals("AccessState")) {
		    
		    if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASS_NAME, methodName, "no need to do step2 processing, return meps got until now");
		    }
		    
		    ResourceReference[] targetMepRefs = null;
		    
		    targetMepRefs = new ResourceReference[targetMepRefsList.size()];
		    targetMepRefsList.toArray(targetMepRefs);
		    
		    if (logger.isLoggable(Level.FINER)) {
		    	logger.exiting(CLASS_NAME, methodName, "resourceType: "+resType);
		    }
		    
		    return targetMepRefs;
		}
		
		// resource types already returned by the direct query
		ArrayList<String> resTypesProcessed = new ArrayList<String>();
		// Resource types already returned by step 1 are remembered, so step 2 adds only references
		// of other types.
		for(ResourceReference mep : targetMepRefsList){
		    resTypesProcessed.add(mep.getResourceType());
		}
		
		
		ResourceMetaDataService metaDataService = USMSServiceTracker.getInstance().getRMDService();
		String relType = null;
		// Step 2 queries, for each relationship definition between System and resType found with a
		// null relationship type argument, Systems linked to a resType resource matching the same
		// query.
		RelationshipDefinition[] relDefns = metaDataService.getRelationshipDefinitions(relType, "System", resType);

		for(RelationshipDefinition relation : relDefns) {

		    ResourceFilter resourceFilter = new ResourceFilter("System");
		    RelationshipFilterClause relFC =  new RelationshipFilterClause (RelationshipFilterClause.UNION);
		    RelationshipFilter relationshipFilter = new RelationshipFilter(relation.getRelationshipType());

		    relationshipFilter.setTargetResourceFilter(new ResourceFilter(resType, null, queryString));
		    relFC.addRelationshipFilter(relationshipFilter);
		    resourceFilter.addRelationshipFilterClause(relFC);

		    resLC = new ResourceListCriteria();
		    resLC.addResourceFilter(resourceFilter);

		    try {
		        tempMepRefs = rcs.getResourceReferences(resLC);
		    } catch (ResourceCachingException e) {

			String msg = "Error resourceCachingService.getResourceReferences for query: " + queryString;
			logger.logp(Level.SEVERE, CLASS_NAME, methodName, msg, e);

			int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
			if (currentLineNumber <= 0)
				currentLineNumber = 1600;

			FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[]{"queryString:"+queryString+" resourceType:"+resType});
		}

		// A relationship with no matches moves on to the next definition.
		if (tempMepRefs == null || tempMepRefs.length == 0) {
				continue;
		}
		
		
		
		for(ResourceReference mep : tempMepRefs) {
		    if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASS_NAME, methodName, "meps got from step 2 processing:");
			logger.logp(Level.FINEST, CLASS_NAME, methodName, "mep oid:" + 
				mep.getInternalId()+"mep resource type: "+mep.getResourceType());
		    }
		    // skip resource types that the direct query has already returned
		    if(resTypesProcessed.contains(mep.getResourceType())){
			if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASS_NAME, methodName, "resource type already handled");
		    } else {    
				// Duplicates across relationships are not removed here; getMatchingMepRefs merges
				// them by equality.
				targetMepRefsList.add(mep);
		    }
				
		 }
		}

		ResourceReference[] targetMepRefs = null;
		
		targetMepRefs = new ResourceReference[targetMepRefsList.size()];
		targetMepRefsList.toArray(targetMepRefs);
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName, "resourceType: "+resType);
		}
		
		return targetMepRefs;
    }
	
    /**
     * Method getProbableResourceTypes.
     * 
     * @param attrName
     * @param locale
     * @return List<String>
     */
    public static List<String> getProbableResourceTypes(String attrName, Locale locale) {

        ResourceMetaDataService metaDataService = USMSServiceTracker.getInstance().getRMDService();

        // Get all the resource definitions
        ResourceDefinition[] resDefns = metaDataService.getResourceDefinitions();

        // process resDefns to get systems only : starts
        List<ResourceDefinition> systemResDefs = new ArrayList<ResourceDefinition>();

        // Only resource types the metadata service reports as kinds of System are kept for the
        // property search.
        for (ResourceDefinition definition : resDefns) {
            boolean isSystemResourceType = metaDataService.isResourceType(definition.getResourceType(),
                    "System");
            if (isSystemResourceType) {
                systemResDefs.add(definition);
            }
        }

        List<String> probableResTypes = new ArrayList<String>();

        PropertyDefinition[] propDefn = null;
        for (ResourceDefinition definition : systemResDefs) {
            propDefn = definition.getProperties();

            for (PropertyDefinition prop : propDefn) {

                if (attrName.equals(prop.getName())) {
                    probableResTypes.add(definition.getResourceType());
                    break;
                }
            }
        }

        // Resource types whose definitions declare attrName are returned, first match per
        // definition; only when none do are the endpoint factories consulted.
        if (!probableResTypes.isEmpty()) {
            return probableResTypes;
        }

        // if probableResTypes is empty check attrNme in MEP Factories
        IManageableEndpointService mepservice = getManageableEndpointService();
        List<IManageableEndpointFactory> mepFactoryList = mepservice.getManageableEndpointFactories();

        List<Property> propList = new ArrayList<Property>();

        // Each factory whose supported properties include attrName contributes its resource type,
        // once per factory.
        for (IManageableEndpointFactory factory : mepFactoryList) {
            propList = factory.getAllSupportedProperties(locale);

            for (Property property : propList) {

                if (attrName.equals(property.getName())) {
                    probableResTypes.add(factory.getResourceType());
                    break;
                }
            }
        }// end for-loop of factoryList
        return probableResTypes;
    }
    
    /**
     * Method getPropertyType.
     * 
     * @param attrName
     * @param locale
     * @return int
     */
    public static int getPropertyType(String attrName, Locale locale) {

        List<Integer> typeList = new ArrayList<Integer>();
        int type = -1;

        PropertyDefinition[] propDefn = null;
        ResourceMetaDataService metaDataService = USMSServiceTracker.getInstance().getRMDService();

        // Get all the resource definitions
        ResourceDefinition[] resDefns = metaDataService.getResourceDefinitions();
        // Unlike getProbableResourceTypes, every resource definition is scanned, not only System
        // kinds, and each distinct type code for attrName is collected.
        for (ResourceDefinition definition : resDefns) {
            propDefn = definition.getProperties();

            for (PropertyDefinition prop : propDefn) {

                if (attrName.equals(prop.getName())) {
                    type = prop.getIntType();
                    if (!typeList.contains(Integer.valueOf(type))) {
                        typeList.add(Integer.valueOf(type));
                    }
                }
            }
        }

        // if no type was found check attrNme in MEP Factories
        if (typeList.isEmpty()) {
            // The factories are consulted only when no definition declares attrName; null
            // factories are skipped.
            IManageableEndpointService mepservice = getManageableEndpointService();
            List<IManageableEndpointFactory> mepFactoryList = mepservice.getManageableEndpointFactories();

            List<Property> propList = new ArrayList<Property>();

            for (IManageableEndpointFactory factory : mepFactoryList) {
                if (factory == null){
                    continue;
                }
                propList = factory.getAllSupportedProperties(locale);

                for (Property property : propList) {

                    if (attrName.equals(property.getName())) {
                        type = property.getType();
                        if (!typeList.contains(Integer.valueOf(type))) {
                            typeList.add(Integer.valueOf(type));
                        }
                    }
                }
            }// end for-loop of factoryList
        }

        // Exactly one distinct code is returned; none or several give -1. An attribute declared
        // with type 7 in one definition and 20 in another is therefore invalid.
        if (typeList.size() != 1)
            return -1;
        else {
            return typeList.get(0).intValue();
        }
    }
	   
    /**
     * Method getAuthorizedMeps .
     * 
     * @param global_list
     * @return
     */
    
    public static List<IManageableEndpoint> getAuthorizedMeps(List<IManageableEndpoint> global_list){
    	
    	return getAuthorizedMeps(null, global_list);
    }
    
    /**
     * Method getAuthorizedMeps.
     * 
     * @param command
     * @param global_list
     * @return
     */
    public static List<IManageableEndpoint> getAuthorizedMeps(String command, List<IManageableEndpoint> global_list) {

        final String methodName = "getAuthorizedMeps";

        if (logger.isLoggable(Level.FINER)){
           logger.entering(CLASS_NAME, "getAuthorizedMeps", command);
        }
        
        // With hierarchical management enabled, authorization goes entirely through the access
        // list for that mode.
        ILocalSystemService localSystemService = getlocalsystemService();
        if(localSystemService.isHierarchicalManagementEnabled()){
        	 return getAuthorizedMepsForHMS(global_list);
        }
        
        IManageableElementService meService = getManageableElementService();
        List<IManageableEndpoint> endpoints = new ArrayList<IManageableEndpoint>();
        // With no current user allGroups stays true and the input list is returned unchanged.
        String username = SecurityContext.getCurrent();
        boolean allGroups = true;
        
        if(username != null){
        	
	   USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
       IPermission cliPermission;
       // With a command, each endpoint is checked against that command's permission for its object
       // id, and the input order is kept.
       if(command != null){
    	   allGroups = false;
           cliPermission = authService.getPermission(command);
           for (IManageableEndpoint targetMep : global_list){
               if(authService.checkPermission(username, cliPermission, targetMep.getObjectID())) {
            	   if (logger.isLoggable(Level.FINEST)) {
    				logger.logp(Level.FINEST, CLASS_NAME, "getAuthorizedMeps", "has permission "+cliPermission.toString()+" on mep : "+targetMep.getObjectID());
    				} 
                   endpoints.add(targetMep);
               }
           }
       } else {
	       // Without a command, the user's access OID list decides; an unknown user or a null
	       // access list leaves allGroups true, so the whole input list is returned.
	       IUser user = authService.getUserByName(username);
	       if(user != null){

	       	
	       	List<Long> accessList =  ((USMSUser)user).getAccessOIDList();
	       	
	       	if(accessList!=null){
	
	    	allGroups= false;	
                List<IManageableElement> meAccessList= meService.getByID(accessList);
                for(int i =0; i < meAccessList.size(); i++){
                	IManageableElement me = meAccessList.get(i);
                	
                	if(me instanceof IManageableEndpoint){

                		if(global_list.contains(me)){
                        	
                        	endpoints.add((IManageableEndpoint)me);
                        }
                	}
                }
	       	}
	       }
         }
        }
        
        // Otherwise only endpoints present both in the access list and in the input are returned,
        // in the order getByID gave for the access list.
        if(allGroups){
        
        	return global_list;
        }
        
        return endpoints;
    }
    
    /**
     * Method getAuthorizedReferences.
     *
     * @param command
     * @param global_list
     * @return
     */
    public static List<ResourceReference> getAuthorizedReferences(String command, List<ResourceReference> global_list) {

    	final String methodName = "getAuthorizedMeps";

        if (logger.isLoggable(Level.FINER)){
           logger.entering(CLASS_NAME, "getAuthorizedMeps", command);
        }

        // Null input gives null, so callers can pass an unresolved result straight through.
        if (global_list == null) {
        	return null;
        }

        List<Long> accessibleOIDs = null;
        List<ResourceReference> authorizedReferences = new ArrayList<ResourceReference>();
        List<Long> inputOIDList = new ArrayList<Long>();

        for(ResourceReference resourceReference : global_list) {
        	
            inputOIDList.add(resourceReference.getInternalId());
        }
        
        String username = SecurityContext.getCurrent();
        
        // With no current user accessibleOIDs stays null, which means unrestricted.
        if( username != null ) {
        	
        	accessibleOIDs = getAccessibleOIDs(command, inputOIDList);
        }
        
        // Null here means no restriction applies, so the input list itself is returned.
        if(accessibleOIDs == null) {

        	if (logger.isLoggable(Level.FINER)) {
        		logger.exiting(CLASS_NAME, "getAuthorizedMeps", "has permission to access all objects");
        	}
        
        	return global_list;
        }
        
        for(ResourceReference resourceReference : global_list) {
    	
        	// References are kept in input order when their internal id is among the accessible
        	// OIDs.
        	if(accessibleOIDs.contains(resourceReference.getInternalId()) ) {
        	
        		authorizedReferences.add(resourceReference);
        	}
        }
        
        if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASS_NAME, "getAuthorizedMeps");
        }

        return authorizedReferences;
    }
    
    private static List<Long> getAccessibleOIDs(String command, List<Long> inputOIDList){
    	
    	final String methodName = "getAccessibleOIDs";
    	
    	if(logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASS_NAME, "getAccessibleOIDs");
    	}
    	
    	ILocalSystemService localSystemService = getlocalsystemService();
    	
    	// In hierarchical mode the user's access list for that mode is returned directly, and null
    	// again means no restriction.
    	if(localSystemService.isHierarchicalManagementEnabled()) {
    	
    		return getAuthorizedOIDsForHMS(inputOIDList);
    	}
    	 
        USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
        String username = SecurityContext.getCurrent();
        List<Long> accessibleOIDs = new ArrayList<Long>();
        
        // With a command, each OID is checked against the command's permission; the returned list
        // is never null but may be empty.
        if(command != null){
            
        	IPermission cliPermission = authService.getPermission(command);
           
        	for (Long oid : inputOIDList){
                
        		if(authService.checkPermission(username, cliPermission, oid)) {
               	   
        			if (logger.isLoggable(Level.FINEST)) {
        				
        				logger.logp(Level.FINEST, CLASS_NAME, "getAccessibleOIDs", "has permission "+cliPermission.toString()+
        							" on mep : "+oid);
    				} 
        			
        			accessibleOIDs.add(oid);
        		}
        	}
        } 
        
        else {

        	// Without a command the user's access list applies; an unknown user leaves
        	// accessibleOIDs as the empty list, so nothing passes, unlike getAuthorizedMeps, which
        	// returns the whole list in that case.
        	IUser user = authService.getUserByName(username);
	       
        	if(user != null){

        		List<Long> accessList =  ((USMSUser)user).getAccessOIDList();

        		// A null access list means unrestricted; otherwise retainAll trims the
        		// caller-built OID list in place, keeping the input order.
        		if(accessList == null) {

        			accessibleOIDs = null;
        		}
        	       
        		else {
        			
        			//It should just remove OIDs, which the user does not have access to.
        			inputOIDList.retainAll(accessList);
        			accessibleOIDs = inputOIDList;
        		}

        	}
        }
           
    	
    	if(logger.isLoggable(Level.FINER)) {
    		logger.exiting(CLASS_NAME, "getAccessibleOIDs");
    	}
    	
    	return accessibleOIDs;
    
    }
     
    /**
     * For a particular user this method returns the list of OIDs of the MEs 
     * (Systems + Groups)for which the user has access. If the user has access on 
     * all the Systems (i.e. user.getAccessListForHMS() returns null) then it returns a null.
     *  
     * @param global_list
     *
     * @return List<Long>
     * 
     */
    private static List<Long> getAuthorizedOIDsForHMS(List<Long>global_list) {

    	final String methodName = "getAuthorizedOIDsForHMS";

        if (logger.isLoggable(Level.FINER)){
           logger.entering(CLASS_NAME, "getAuthorizedOIDsForHMS");
        }
    
        // Null unless both the user and that user's access list are found, so a missing user
        // counts as unrestricted here.
        String username = SecurityContext.getCurrent();
        List<Long> accessList = null;
        
        if(username !=null){
        	
        	USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
        	IUser user = authService.getUserByName(username);  
        	
        	if(user != null){
        		
        		//This OID list containes both System and Group OIDs.
            	accessList = ((USMSUser)user).getAccessOIDListForHMS();            	
        	}  
        } 
        
        if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASS_NAME, "getAuthorizedOIDsForHMS");
        }
        
        return accessList;
    }
    
    
    /**
     * Used when hierarchical management is enabled. Returns the endpoints of the list
     * which the current user may access, or the whole list if the user's access list is null.
     *  
     * @param global_list
     *
     * @return List<IManageableEndpoint>
     * 
     */
    private static List<IManageableEndpoint> getAuthorizedMepsForHMS(List<IManageableEndpoint> global_list) {

    	final String methodName = "getAuthorizedMepsForHMS";

        if (logger.isLoggable(Level.FINER)){
           logger.entering(CLASS_NAME, "getAuthorizedMepsForHMS");
        }
    	
        IManageableElementService meService = getManageableElementService();
        List<IManageableEndpoint> endpoints = new ArrayList<IManageableEndpoint>();
        String username = SecurityContext.getCurrent();
        
        // With no current user, or an unknown user, the result is the empty list, unlike the
        // non-hierarchical path, which returns the whole input list.
        if(username != null){
        	
	   USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
       
       IUser user = authService.getUserByName(username);
	   
       if(user != null){

       	
       	List<Long> accessList =  ((USMSUser)user).getAccessOIDListForHMS();
       	
       	if(accessList == null){

       		if (logger.isLoggable(Level.FINER)) {
    	          logger.exiting(CLASS_NAME, "getAuthorizedMepsForHMS", "accessList is null, has access to all systems");
       		}
        	
       		return global_list;
       		
       	} else {
               List<IManageableElement> meAccessList= meService.getByID(accessList);
               for(int i =0; i < meAccessList.size(); i++){
            	   IManageableElement me = meAccessList.get(i);
            	
            	   if(me instanceof IManageableEndpoint){

            		   if(global_list.contains(me)){
                        	
                        	endpoints.add((IManageableEndpoint)me);
            		   }
            	   }
               }
       	}


       }

        }

        if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASS_NAME, "getAuthorizedMepsForHMS");
        }
        
        return endpoints;
    }
    
    public static ILocalSystemService getlocalsystemService(){
        BundleContext bc = getContext();
        // Both authorization paths call isHierarchicalManagementEnabled on this result without
        // checking it for null.
        ServiceReference sr = bc.getServiceReference(ILocalSystemService.SERVICE_NAME);
        if (sr == null)
            return null;
        return (ILocalSystemService) bc.getService(sr);
    }
    
    public static boolean validateMaxSizeForMe(String me) {
		// True means the name is too long: more than 256 characters after trimming; exactly 256
		// gives false.
		if(me.trim().length() > MAX_SIZE_FOR_ME) {
			return true;
		} else {
			return false;
		}
	}
}
