/*
 * Resolves command-line target specifications into manageable endpoints (MEPs) and groups. A
 * target can be given as a hex object ID or display name, an IPv4 address or host name, a group, a
 * factory type, or a select string of attribute=value terms joined by AND, OR and parentheses.
 * Each lookup first gets a service through a getter that prefers a service injected by a setter
 * and otherwise asks KernelServiceUtils. Problems are not thrown: they are appended as Error
 * records to a per-instance list that most public lookups reset to null at entry, so a caller
 * reads getErrorList right after the call it cares about. The select-string parser recurses into
 * parentheses and hands each single comparison to CommonUtilities through getMatchingMepRefs.
 */
package com.ibm.usmi.kernel.scheduler.common.cli;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

/**
 * Instances carry state (cached service references and the error list), so the errors a caller
 * sees are those recorded since the most recent call that reset the list.
 */
@Copyright("""
        
        
        Licensed Materials - Property of Acme Systems
        
        (C) Copyright Acme Systems 1999, 2011 All Rights Reserved.
        
        US Government Users Restricted Rights - Use, duplication or
        disclosure restricted by GSA ADP Schedule Contract with
        Acme Systems
        
        
        """)
public class ManageableElementUtils
{
    /**
     * Errors
     */
    // Service not available..
    public static final int ERR_MEP_SVC_NOT_AVALIABLE = -1;
    /**
     * Recorded by getGroupService when there is neither an injected group service nor one from
     * KernelServiceUtils.
     */
    public static final int ERR_GRP_SVC_NOT_AVALIABLE = -2;
    public static final int ERR_ME_SVC_NOT_AVALIABLE = -3;
    public static final int ERR_GRP_NOT_FOUND = -3;

    /**
     * Lookup codes used by getMeps, getMepsFromIpAddress and the group lookups. The error data
     * carries the input that failed; for hex IDs in getMeps that is the digits without the 0x
     * prefix.
     */
    public static final int ERR_MEP_ID_NOT_FOUND = -4;
    public static final int ERR_MEP_NAME_NOT_FOUND = -5;
    public static final int ERR_ID_FORMAT = -6;
    /**
     * Not a failure: getMeps still adds every endpoint that a display name matched, and this code
     * only flags that more than one did.
     */
    public static final int WARN_MULTIPLE_MEP_RESOLVED = -7;
    /**
     * The data is the address or host name from the input array that had no entry in the lookup
     * table built from all endpoints.
     */
    public static final int ERR_MEP_IP_ADDR_NOT_FOUND = -8;
    
    /**
     * Select-string parse codes from the private getMepRefsByAttribute. The data for each is a
     * getStringSnippet excerpt around the current parse position rather than the whole input.
     */
    public static final int ERR_SELECTSTRING_PARENS_DONT_MATCH = -10;
    public static final int ERR_SELECTSTRING_NO_AND_OR_AFTER_PAREN = -11;
    public static final int ERR_SELECTSTRING_NO_EXPR_AFTER_AND_OR = -12;
    public static final int ERR_SELECTSTRING_NO_SPACE_AFTER_AND_OR = -13;
    public static final int ERR_SELECTSTRING_SYNTAX_ERROR = -14;
    public static final int ERR_SELECTSTRING_NO_ASSIGN_OPERATOR = -15;
    public static final int ERR_SELECTSTRING_ATTR_WITH_SPACE = -16;
    public static final int ERR_SELECTSTRING_NO_ATTR_OR_VALUE = -17;
    public static final int ERR_SELECTSTRING_UNESC_SINGLE_QUOTE = -18;
    public static final int ERR_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES = -19;
    /**
     * Recorded by getMatchingMepRefs when CommonUtilities reports no property type or no probable
     * resource type for the attribute. The data is the attribute name after any
     * Protocols-to-AccessType renaming.
     */
    public static final int ERR_ATTRIB_NOTVALID = -20;

    /**
     * Inner (non-static) class, so each instance needs an enclosing ManageableElementUtils;
     * addError is where they are created. mErrorData stays null when the one-argument addError is
     * used.
     */
    public class Error {
        int mErrorCode = 0;
		String mErrorData = null;
	
		public Error(int errorCode, String errorData) {
		    this.mErrorCode = errorCode;
		    this.mErrorData = errorData;
		}
	
		public Error(int errorCode) {
		    this.mErrorCode = errorCode;
		}
	
		public int getErrorCode() {
		    return this.mErrorCode;
		}
	
		public String getErrorData() {
		    return this.mErrorData;
		}
    }

    /**
     * Source class name passed to every entering, exiting and logp call so that method traces name
     * this class.
     */
    private static final String mClassName = ManageableElementUtils.class.getName();

    private Logger mLogger = null;
    /**
     * Services set through the setters. Each getter returns its field when non-null and only
     * otherwise falls back to mKernelServices.
     */
    private IManageableElementService mMESvc = null;
    private IManageableEndpointService mMEPSvc = null;
    private IGroupService mGrpSvc = null;
    /**
     * Null until the first addError, and reset to null at the start of most public lookups, so
     * getErrorList can return null when the last call recorded nothing.
     */
    private List<Error> mErrorList = null;
    /**
     * Only the two-argument constructor sets this. With the one-argument constructor it stays
     * null, so every service a lookup needs must be supplied through its setter before the lookup
     * runs.
     */
    private KernelServiceUtils mKernelServices = null;

    /**
     * Used both as a string for indexOf searches and, via charAt(0), as the quote character when
     * checking select-string values.
     */
    private static final String SINGLE_QUOTE = "\'";
    /**
     * Property name read with the caller's Locale from factories and groups when matching
     * user-supplied names.
     */
    private static final String DISPLAYNAME = "DisplayName";

    /**
     * A null logger is replaced by an anonymous one, so every later trace call can use mLogger
     * without a null check.
     */
    public ManageableElementUtils(Logger logger) {
        if (logger != null) {
            this.mLogger = logger;
        } else {
            mLogger = Logger.getAnonymousLogger();
        }
    }

    /**
     * Also builds the KernelServiceUtils fallback that the service getters use when no service was
     * injected.
     */
    public ManageableElementUtils(BundleContext context, Logger logger) {
        if (logger != null) {
            this.mLogger = logger;
        } else {
            mLogger = Logger.getAnonymousLogger();
        }
        mKernelServices = new KernelServiceUtils(context, this.mLogger);
    }

    /**
     * Returns the live list held in the field, or null when nothing has been recorded since the
     * last reset.
     */
    public List<Error> getErrorList() {
        String methodName = "getErrorList";
        this.mLogger.entering(mClassName, methodName);

        this.mLogger.exiting(mClassName, methodName, this.mErrorList);
        return this.mErrorList;
    }

    /**
     * Creates the list lazily on first use. Duplicates are kept, so one call can record the same
     * code several times, for example once per missing address.
     */
    public void addError(int errorCode, String errorData) {
        String methodName = "addError";
        this.mLogger.entering(mClassName, methodName, new Object[] { errorCode,
                errorData });

        if (this.mErrorList == null) {
            this.mErrorList = new ArrayList<Error>();
        }
        this.mErrorList.add(new Error(errorCode, errorData));

        this.mLogger.exiting(mClassName, methodName);
    }

    /**
     * Same as the two-argument form, except that the recorded Error has null data.
     */
    public void addError(int errorCode) {
        String methodName = "addError";
        this.mLogger.entering(mClassName, methodName,
                new Object[] { errorCode });

        if (this.mErrorList == null) {
            this.mErrorList = new ArrayList<Error>();
        }
        this.mErrorList.add(new Error(errorCode));

        this.mLogger.exiting(mClassName, methodName);
    }

    /**
     * An injected service takes precedence over the KernelServiceUtils lookup in
     * getManageableElementService; setting null brings the fallback back.
     */
    public void setManageableElementService(IManageableElementService meSvc) {
        final String methodName = "setManageableElementService";
        this.mLogger.entering(mClassName, methodName, meSvc);
        mMESvc = meSvc;

        this.mLogger.exiting(mClassName, methodName);
    }
    public void setManageableEndpointService(IManageableEndpointService mepSvc) {
        final String methodName = "setManageableEndpointService";
        this.mLogger.entering(mClassName, methodName, mepSvc);
        mMEPSvc = mepSvc;

        this.mLogger.exiting(mClassName, methodName);
    }

    public void setGroupService(IGroupService grpSvc) {
        final String methodName = "setGroupService";
        this.mLogger.entering(mClassName, methodName, grpSvc);
        mGrpSvc = grpSvc;

        this.mLogger.exiting(mClassName, methodName);
    }


    /**
     * Returns a <code>IManageableElementService</code> object used for
     * locating Managable Elements
     * 
     * @return <code>IManageableElementService</code> object or null.
     */
    public IManageableElementService getManageableElementService() {
        String methodName = "getManageableElementService";
        this.mLogger.entering(mClassName, methodName);
        IManageableElementService meSvc = null;

        // A failed fallback lookup records ERR_ME_SVC_NOT_AVALIABLE and returns null. The lookups
        // that call this check for null and skip their work, leaving that error as the call's
        // record.
        if (mMESvc != null) {
            meSvc = mMESvc;
        } else {
            meSvc = mKernelServices.getManageableElementService();
            if (meSvc == null) {
                this.addError(ERR_ME_SVC_NOT_AVALIABLE);
            }
        }

        this.mLogger.exiting(mClassName, methodName, meSvc);
        return meSvc;
    }

    /**
     * Returns a <code>IManageableEndpointService</code> object used for
     * locating Managable Endpoints
     * 
     * @return <code>IManageableEndpointService</code> object or null.
     */
    public IManageableEndpointService getManageableEndpointService() {
        String methodName = "getManageableEndpointService";
        this.mLogger.entering(mClassName, methodName);

        IManageableEndpointService mepSvc = null;

        // Same precedence as the element service: an injected endpoint service first, then
        // KernelServiceUtils, with ERR_MEP_SVC_NOT_AVALIABLE recorded on a null result.
        if (mMEPSvc != null) {
            mepSvc = mMEPSvc;
        } else {
            mepSvc = mKernelServices.getManageableEndpointService();
            if (mepSvc == null) {
                this.addError(ERR_MEP_SVC_NOT_AVALIABLE);
            }
        }

        this.mLogger.exiting(mClassName, methodName, mepSvc);
        return mepSvc;
    }

    /**
     * Returns a <code>IGroupService</code> object used for processing groups.
     * 
     * @return <code>IGroupService</code> object or null.
     */
    public IGroupService getGroupService() {
        String methodName = "getGroupService";
        this.mLogger.entering(mClassName, methodName);
        IGroupService grpSvc = null;

        // Injected group service first, then KernelServiceUtils; a null result records
        // ERR_GRP_SVC_NOT_AVALIABLE.
        if (mGrpSvc != null) {
            grpSvc = this.mGrpSvc;
        } else {
            grpSvc = mKernelServices.getGroupService();
            if (grpSvc == null) {
                this.addError(ERR_GRP_SVC_NOT_AVALIABLE);
            }
        }
        this.mLogger.exiting(mClassName, methodName, grpSvc);
        return grpSvc;
    }

    /**
     * Strips every leading and trailing character that occurs anywhere in chars, like String.trim
     * but with a caller-chosen set. For example, src "--ab--" with chars "-" ends with start 2 and
     * end 4 and gives "ab". An empty src is returned as is, before the exit trace.
     */
    public String trim(String src, String chars) {
        String methodName = "trim";
        this.mLogger.entering(mClassName, "trim", new Object[] { src, chars });

        if (src.length() == 0) {
            return src;
        }

        int start, end;
        start = 0;
        end = src.length() - 1;

        // Find first non-trim character
        start = 0;

        // Advances start over trim characters. It stops at the first kept character, or once start
        // passes end when the whole string is trim characters.
        while (true) {
            if (start <= end) {
                if (chars.indexOf(src.charAt(start)) >= 0) {
                    start++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }

        // Find the position just past the last non-trim character
        while (true) {
            // Walks end back over trim characters. On the first kept character, end is raised by
            // one because the end bound of substring is exclusive.
            if (end >= 0) {
                if (chars.indexOf(src.charAt(end)) >= 0) {
                    end--;
                } else {
                    end++;
                    break;
                }
            } else {
                break;
            }
        }

        // only trim characters in the string
        if (end < start) {
            // Reached when every character is a trim character: start ends at the length and end
            // at -1. For "---", end is raised to start, so both are 3 and substring yields "".
            end = start;
        }

        String trim = src.substring(start, end);

        this.mLogger.exiting(mClassName, "trim", trim);

        return trim;
    }

    /**
     * Builds an error excerpt of up to 15 characters on either side of position i, wrapped in
     * braces, with " ... " marking each side that was cut. For i 40 in a 100-character text it
     * gives "{ ... " + text[25,55) + " ... }"; for i 5 in a 10-character text it gives the whole
     * text in braces.
     */
    public String getStringSnippet(String text, int i) {
        String methodName = "getStringSnippet";
        this.mLogger.entering(mClassName, "getStringSnippet",
                new Object[] { text, i });

        int snippet = 15;

        int startIndex = Math.max(0, i - snippet);
        // Clamped to the text length, so a position just past the end still yields a valid
        // substring. An example is i set to length+1 after the last select-string term.
        int endIndex = Math.min(i + snippet, text.length());

        String tmpstr = "{";

        if (startIndex > 0) {
            tmpstr += " ... ";
        }
        tmpstr += text.substring(startIndex, endIndex);
        if (endIndex < text.length()) {
            tmpstr += " ... ";
        }
        tmpstr += "}";

        this.mLogger.exiting(mClassName, "getStringSnippet", tmpstr);
        return tmpstr;
    }

    /**
     * Removes any meps that are not of the specific resource type passed in.
     */
    public List<IManageableEndpoint> filterMepsByType(
            List<IManageableEndpoint> targetmeps, String mepType) {
        // Keeps the input order and compares resource types with case-sensitive equals. A new list
        // is built; the input list is not modified.
        String methodName = "filterMepsByType";
        this.mLogger.entering(mClassName, "filterMepsByType", new Object[] {
                targetmeps, mepType });

        List<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>();

        for (IManageableEndpoint element : targetmeps) {
            String resType = element.getResourceType();
            if (resType.equals(mepType)) {
                meps.add(element);
            }
        }
        this.mLogger.exiting(mClassName, "filterMepsByType", meps);

        return meps;
    }

    /**
     * get a list of all meps
     * 
     * @return list
     */
    @SuppressWarnings("unchecked")
    public List<IManageableEndpoint> getAllMeps() {
        String methodName = "getAllMeps";
        this.mLogger.entering(mClassName, methodName);

        // Clears earlier errors, so the only error this call can leave is an unavailable endpoint
        // service.
        this.mErrorList = null;

        // This empty list is returned when no endpoint service is available; otherwise the list
        // returned by the service's getAll is returned directly.
        List<IManageableEndpoint> targetMeps = new ArrayList();

        IManageableEndpointService meps = getManageableEndpointService();
        if (meps != null) {
            targetMeps = meps.getAll();

        }

        this.mLogger.exiting(mClassName, methodName);

        return targetMeps;
    }

    /**
     * Get a list of Manageable Elements from an inputted list of Manageable
     * Endpoints.
     * 
     * @param endpoints List<IManageableEndpoint>
     * @return List<IManageableElement>
     */
    @SuppressWarnings("unchecked")
    public List<IManageableElement> getElementsFromEndpoints(
            List<IManageableEndpoint> endpoints) {
        final String methodName = "getElementsFromEndpoints";
        this.mLogger.entering(mClassName, "getElementsFromEndpoints", endpoints);
        
        this.mErrorList = null;

        // A null input returns null before any exit trace. Otherwise each endpoint is added, in
        // order, to a new list typed as its element supertype.
        if (endpoints == null) {
            return null;
        }
        List<IManageableElement> elements = new ArrayList<IManageableElement>();
        for (@SuppressWarnings("rawtypes")
        Iterator iterator = endpoints.iterator(); iterator.hasNext();) {
            // The cast is checked at runtime, so a non-endpoint object in the raw list throws
            // ClassCastException.
            IManageableElement endpoint = (IManageableEndpoint) iterator.next();
            elements.add(endpoint);
        }
        this.mLogger.exiting(mClassName, "getElementsFromEndpoints", elements);

        return elements;
    }

    /**
     * Retrieves a list of MEPs whose factory's ObjectType or DisplayName
     * display value equals mepType.
     * 
     * @param mepType String
     * @return List<IManageableEndpoint>
     */
    public List<IManageableEndpoint> getMepsByType(String mepType, Locale locale) {
        String methodName = "getMepsByType";
        this.mLogger.entering(mClassName, methodName, new Object[] { mepType, locale });
        
        // Clears earlier errors; an unavailable endpoint service is the only error this lookup
        // records.
        this.mErrorList = null;

        List<IManageableEndpoint> returnMeps = new ArrayList<IManageableEndpoint>();

        IManageableEndpointService mepService = getManageableEndpointService();
        if (mepService != null) {
            @SuppressWarnings("rawtypes")
            List mepFactoryList = mepService.getManageableEndpointFactories();
            List<IManageableComponent> targetMeps = new ArrayList<IManageableComponent>();

            // Need to find the associated MEPFactory(s) and then get all mep instances
            IManageableEndpointFactory factory = null;
            // Scans factories in service order and stops at the first whose localized ObjectType
            // display value, or failing that its DisplayName display value, equals mepType
            // exactly. If two factories both match, only the first one's instances are returned.
            for (int i = 0; i < mepFactoryList.size(); i++) {
                factory = (IManageableEndpointFactory) mepFactoryList.get(i);
                Property typeProperty = factory.getProperty(
                        "ObjectType", locale);
                if (typeProperty != null) {
                    String nameAttribute = typeProperty.getDisplayValue();
                    if (nameAttribute.equals(mepType)) {
                        targetMeps = factory.getAllAssociatedInstances();
                        break;
                    }
                }
                
                // Checked only when ObjectType was missing or did not match, so a factory can be
                // named by either property.
                typeProperty = factory.getProperty(DISPLAYNAME, locale);
                if (typeProperty != null) {
                    String nameAttribute = typeProperty.getDisplayValue();
                    if (nameAttribute.equals(mepType)) {
                        targetMeps = factory.getAllAssociatedInstances();
                        break;
                    }
                }
            }

            // Left empty when no factory matched, so the result is then an empty list rather than
            // null. Each instance is cast, so a non-endpoint instance throws ClassCastException.
            for( IManageableComponent thisone : targetMeps )
            {
                returnMeps.add((IManageableEndpoint)thisone);
            }
        }
        
        mLogger.exiting(mClassName, methodName, returnMeps);
        return returnMeps;
    }

    /**
     * Retrieves a list of MEPs from an IPv4 address or host name.
     * Uses a HashTable of IP Addresses mapped to MEPs and iterates through the input list
     * looking for a match in the hashtable. If found add the MEP to the return list. 
     * 
     * @param ipArr String[]
     * @return List<IManageableEndpoint>
     */
    public List<IManageableEndpoint> getMepsFromIpAddress(String[] ipArr, Locale locale) {
        String methodName = "getMepsFromIpAddress";
        this.mLogger.entering(mClassName, methodName, new Object[] { ipArr, locale });
        
        this.mErrorList = null;

        List<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>();

        IManageableEndpointService mepService = getManageableEndpointService();
        if (mepService != null) {
            @SuppressWarnings("unchecked")
            List<IManageableEndpoint> endpoints = mepService.getAll();
            // Maps every dotted IPv4 address and every host name to its endpoint. When two
            // endpoints share a key, the later one in getAll order wins, because put overwrites.
            Hashtable<String, IManageableEndpoint> ipsTable = new Hashtable<String, IManageableEndpoint>();
            for (Iterator iterator = endpoints.iterator(); iterator.hasNext();) {
                IManageableEndpoint endpoint = (IManageableEndpoint) iterator.next();
                
                // Join the address parts of each IP Address with dots and 
                // add them to the HashTable. Add each host name as well.
                Property property = endpoint.getProperty("IPv4Address", locale);
                if( property != null ) {
                    // The IPv4Address value is an array of address parts joined with dots; for
                    // example {"a","b","c","d"} becomes the key "a.b.c.d".
                    String[] values = (String[])property.getValueObject();
                    String ipAddress = new String();
                    for( int n = 0; n < values.length; n++ ) {
                        ipAddress = ipAddress + (n==0 ? "" : ".") + values[n];
                    }
                    ipsTable.put(ipAddress, endpoint);
                }
                
                property = endpoint.getProperty("HostName", locale);
                if( property != null ) {
                    // Every host name in the array becomes a separate key, so any one of them
                    // finds the endpoint.
                    String[] values = (String[]) property.getValueObject();
                    for( int n = 0; n < values.length; n++ ) {
                        ipsTable.put(values[n], endpoint);
                    }
                }
            }
            
            // For each input IP address, look in the HashTable for a matching MEP. 
            // Add it if found or add an Error to the list of error if not found. 
            for (int i = 0; i < ipArr.length; i++) {
                // Input is matched exactly against the keys, and repeats are not collapsed, so an
                // address given twice adds the same endpoint twice. Each miss records its own
                // error and processing continues.
                if (ipsTable.containsKey(ipArr[i])) {
                    meps.add(ipsTable.get(ipArr[i]));
                } else {
                    this.addError(ERR_MEP_IP_ADDR_NOT_FOUND, ipArr[i]);
                }
            }
        }
        this.mLogger.exiting(mClassName, methodName, meps);
        return meps;
    }

    @SuppressWarnings("unchecked")
    public List<IManageableEndpoint> getMepsFromGroups(String[] groupArr, Locale locale) {
        String methodName = "getMepsFromGroups";
        this.mLogger.entering(mClassName, methodName, new Object[] { groupArr, locale });
        
        this.mErrorList = null;

        List<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>();
        IGroupService groupService = getGroupService();
        if (groupService != null) {
            for (int i = 0; i < groupArr.length; i++) {
                IGroup tempGroup = null;
                // A 0x prefix sends the whole string, prefix included, to getByGroupID. Anything
                // else is matched against localized display names.
                if (groupArr[i].startsWith("0x")){
                    tempGroup = groupService.getByGroupID(groupArr[i]);
                } else {
                    tempGroup = this.getGroupByName(groupArr[i], locale);
                }
                // One unknown group aborts the whole call: the error is recorded and null is
                // returned, discarding endpoints already gathered from earlier groups.
                if (tempGroup == null) {
                    this.addError(ERR_GRP_NOT_FOUND, groupArr[i]);
                    return null;
                } else {
                    IGroupMemberIterator it = tempGroup.getGroupMemberIterator();
                    while (it.hasNext()) {
                        IManageableElement ele = it.next();
                        // Members that are not endpoints are skipped, and contains keeps an
                        // endpoint that belongs to several groups from appearing twice.
                        if (!meps.contains(ele) && ele instanceof IManageableEndpoint) {
                            meps.add((IManageableEndpoint) ele );
                        }
                    }
                }
            }
        }
        this.mLogger.exiting(mClassName, methodName, meps);
        return meps;
    }

    public IGroup getGroupByName(String groupName, Locale locale) {
        String methodName = "getGroupByName";
        this.mLogger.entering(mClassName, methodName, new Object[] { groupName, locale });
        
        this.mErrorList = null;

        // Returns the first group, in service order, whose localized DisplayName equals groupName
        // exactly.
        IGroup groupToReturn = null;
        IGroupService groupService = getGroupService();
        if (groupService != null) {
            List<IGroup> groups = groupService.getAll();
            boolean groupFound = false;

            for (Iterator it = groups.iterator(); it.hasNext();) {
                IGroup group = (IGroup) it.next();
                if (group.getProperty(DISPLAYNAME, locale).getDisplayValue()
                        .equals(groupName)) {
                    groupFound = true;
                    groupToReturn = group;
                    break;
                }
            }
            // Unlike the OID lookups, a miss here records no error and returns null before the
            // exit trace.
            if (!groupFound) {
                return null;
            }
        }
        this.mLogger.exiting(mClassName, methodName, groupToReturn);
        return groupToReturn;
    }

    @SuppressWarnings("unchecked")
    public IGroup getGroupByOID(Long groupOID, Locale locale) {
        String methodName = "getGroupByOID";
        this.mLogger.entering(mClassName, methodName, new Object[] { groupOID, locale });
        
        this.mErrorList = null;

        IGroup groupToReturn = null;
        IGroupService groupService = getGroupService();
        if (groupService != null) {
            List<IGroup> groups = groupService.getAll();
            boolean groupFound = false;

            for (Iterator it = groups.iterator(); it.hasNext();) {
                IGroup group = (IGroup) it.next();
                if (group.getObjectID() == groupOID) {
                    groupFound = true;
                    groupToReturn = group;
                    break;
                }
            }
            if (!groupFound) {
                this.addError(ERR_GRP_NOT_FOUND, groupOID.toString() );
                return null;
            }
        }
        this.mLogger.exiting(mClassName, methodName, groupToReturn);
        return groupToReturn;
    }

    /**
     * Looks up a group by its OID given as a "0x" prefixed hex string. 
     */
    @SuppressWarnings("unchecked")
    public IGroup getGroupByOID(String groupOIDHex, Locale locale) {
        String methodName = "getGroupByOID";
        this.mLogger.entering(mClassName, methodName, new Object[] { groupOIDHex, locale });
        
        this.mErrorList = null;

        IGroup groupToReturn = null;
        Long groupOID = null;
        IGroupService groupService = getGroupService();
        if (groupService != null) {
            // Only 0x-prefixed input is accepted. The digits go through BigInteger, whose
            // longValue keeps the low 64 bits, so "0x1F" gives 31. A bare "0x" or non-hex digits
            // throw NumberFormatException, which is recorded as ERR_ID_FORMAT.
            if (groupOIDHex.startsWith("0x")) {
                String hexID = groupOIDHex;
                String hexIdString = hexID.substring(2);
                try {
                    BigInteger big = new BigInteger(hexIdString, 16);
                    groupOID = Long.valueOf(big.longValue());
                } catch (NumberFormatException ex) {
                    this.addError(ERR_ID_FORMAT, groupOIDHex);
                    return null;
                }
            } else {
                this.addError(ERR_ID_FORMAT, groupOIDHex);
                return null;
            }
            // Same scan as the Long overload, but a miss reports the original hex string rather
            // than the parsed number.
            List<IGroup> groups = groupService.getAll();
            boolean groupFound = false;

            for (Iterator it = groups.iterator(); it.hasNext();) {
                IGroup group = (IGroup) it.next();
                if (group.getObjectID() == groupOID) {
                    groupFound = true;
                    groupToReturn = group;
                    break;
                }
            }
            if (!groupFound) {
                this.addError(ERR_GRP_NOT_FOUND, groupOIDHex);
                return null;
            }
        }
        this.mLogger.exiting(mClassName, methodName, groupToReturn);
        return groupToReturn;
    }


    /**
     * Get a list of MEPs from a string of names or OIDs.
     * 
     */
    public List<IManageableEndpoint> getMeps(String[] mepArr, Locale locale)
            throws ResourceCollectionException {
        final String methodName = "getMeps";
        this.mLogger.entering(mClassName, "getMeps", new Object[] { mepArr, locale });
        
        // Each entry is resolved independently and failures only record errors. The result
        // therefore holds every entry that resolved, in input order, and getErrorList names the
        // rest.
        this.mErrorList = null;

        List<IManageableEndpoint> targetMeps = new ArrayList<IManageableEndpoint>();

        IManageableElementService manageableElementService = getManageableElementService();
        if (manageableElementService != null) {

            String inputString = null;
            IManageableElement manageableElement = null;
            for (int i = 0; i < mepArr.length; i++) {
                List<IManageableElement> manageableElementList = null;

                if (mepArr[i].startsWith("0x")) {
                    try
                    {
                        inputString = mepArr[i].substring(2);
                        // Long.parseLong accepts at most Long.MAX_VALUE, so "0xFFFFFFFFFFFFFFFF"
                        // throws and is recorded as ERR_ID_FORMAT. The BigInteger parsing used for
                        // group IDs turns the same input into -1.
                        long oid = Long.parseLong(inputString, 16);
                        HashMap qualifiers = new HashMap();
                        Property oidProperty = new OIDProperty(Long.valueOf(oid), locale, qualifiers);

                        manageableElementList = manageableElementService
                                .getByProperty(oidProperty);
 
                        if ((manageableElementList == null)
                                || manageableElementList.isEmpty()) {
                            this.addError(ERR_MEP_ID_NOT_FOUND, inputString);
                        } else {
                            // Only the first element returned for the OID is used. If it is not an
                            // endpoint, the ID counts as not found.
                            manageableElement = manageableElementList.get(0);
                            if (!(manageableElement instanceof IManageableEndpoint)) {
                                this.addError(ERR_MEP_ID_NOT_FOUND, inputString);
                            } else {
                                targetMeps.add((IManageableEndpoint) manageableElement);
                            }
                        }
                    } catch (NumberFormatException ex) {
                        this.addError(ERR_ID_FORMAT, inputString);
                    }
                } else {
                    inputString = mepArr[i];

                    // The query has the form DisplayName == '<escaped name>' &&ElementType ==
                    // '<endpoint interface name>'. For example, input ab'c is written as 'ab\'c',
                    // so its quote cannot end the literal early.
                    String queryString = (new StringBuilder())
                            .append("DisplayName == '").append(escapeQueryValue(inputString))
                            .append("' &&").append("ElementType")
                            .append(" == '")
                            .append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")
                            .append("'").toString();
                    
                    // The query is scoped to "System" and wrapped in a ResourceCollectionCriteria,
                    // which is the form getByCriteria takes.
                    ResourceListCriteria resLC = new ResourceListCriteria(
                            "System", null,
                            queryString);
                    
                    ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
                    rcc.addResourceListCriteria(resLC);
                    
                    try {
                        manageableElementList = manageableElementService.getByCriteria(rcc);
                    } catch (MessageException e) {
                        String msg = "Error getting by criteria: " + rcc;
                        this.mLogger.logp(Level.SEVERE, mClassName, "getMep", msg, e);
                    }

                    if ((manageableElementList == null) || manageableElementList.isEmpty()) {
                        this.addError(ERR_MEP_NAME_NOT_FOUND, inputString);
                    } else {
                        // Several matches record a warning, but every endpoint among them is still
                        // returned. Each non-endpoint match records a not-found error.
                        if (manageableElementList.size() != 1) {
                            this.addError(WARN_MULTIPLE_MEP_RESOLVED, inputString);
                        }
                        for (int j = 0; j < manageableElementList.size(); j++) {
                            manageableElement = manageableElementList.get(j);
                            if (!(manageableElement instanceof IManageableEndpoint)) {
                                this.addError(ERR_MEP_NAME_NOT_FOUND, inputString);
                            } else {
                                targetMeps.add( (IManageableEndpoint) manageableElement );
                            }
                        }
                    }
                }
            }
        }
        this.mLogger.exiting(mClassName, "getMeps", targetMeps);
        return targetMeps;
    }

    /**
     * getMepsByAttribute
     * 
     * @param String attributeList
     * @return List<IManageableEndpoint>
     */
    public List<IManageableEndpoint> getMepsByAttribute(String attributeList, Locale locale)
    {
        // Parses the select string into resource references, then loads each one by GUID. A null
        // return means the parse failed, and the reason is in getErrorList.
        if (this.mLogger.isLoggable(Level.FINER))
        {
            this.mLogger.entering(mClassName, "getMepsByAttribute", new Object[] { attributeList, locale });
        }

        List<IManageableEndpoint> returnList = new ArrayList<IManageableEndpoint>();

        List<ResourceReference> targetRefs = this.getMepRefsByAttribute(attributeList, locale);
        
        if (targetRefs == null)
        {
            return null;
        }

        IManageableElementService meService = this.getManageableElementService();

        List<IManageableElement> meList = null;
        IManageableElement manageableElement = null;
        // A reference with no element behind it, or whose element is not an endpoint, is dropped
        // without an error. Only the first element per GUID is used.
        for (ResourceReference reference : targetRefs){
            meList = meService.getByGUID(reference.getResourceId() );
            if (meList == null || meList.size() == 0) {
                continue;
            }
            
            manageableElement = meList.get(0);
  
            if  (manageableElement != null && (manageableElement instanceof IManageableEndpoint)) {
                returnList.add((IManageableEndpoint)manageableElement);
            }
        }
        
        if (this.mLogger.isLoggable(Level.FINER))
        {
            this.mLogger.exiting(mClassName, "getMepsByAttribute", returnList);
        }

        return returnList;
    }

    /**
     * getMepRefsByAttribute
     * 
     * @param String attributeList
     * @return List<ResourceReference>
     */
    public List<ResourceReference> getMepRefsByAttribute(String attributeList, Locale locale)
    {
        // Starts the recursive parser at depth 0. The initial empty list is replaced by the
        // parser's result, which is null after any syntax or attribute error.
        List<ResourceReference> targetMepRefs = new ArrayList<ResourceReference>();

        targetMepRefs = getMepRefsByAttribute(attributeList, locale, 0);

        return targetMepRefs;
    }

    /**
     * Parses a select string left to right, combining each term's references with the accumulated
     * list using the operator that came before the term. There is no AND-over-OR precedence: A='1'
     * OR B='2' AND C='3' is evaluated as (A OR B) AND C, and parentheses are the only grouping.
     */
    private List<ResourceReference> getMepRefsByAttribute(String attributeList,
            Locale locale, int recur) {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getMepsRefByAttribute",
                    new Object[] { attributeList, locale, recur });
        }

        /**
         * Error messages that refer to the location of the error in the string
         * may use the getStringSnippet() method to return the appropriate
         * substring of the full input string. The syntax for getStringSnippet()
         * is: getStringSnippet(<the full input string>, <current valid index>)
         * where the current index is the last location you successfully parsed.
         * 
         * Recursion is called if you find a left parentheses and the string is
         * parsed from that position until the closing parentheses is found. The
         * recursive call will find the substring(s) and operator(s) between the
         * parentheses. The original left parentheses position will be assigned
         * the operator found immediately after the right parentheses and then
         * handled as any other operator from then on.
         * 
         * ps - Please note that there could be more than 1 successful return
         * (remember, everything that has recur > 0 is a recursive call! and
         * just because you return successfully from a recursive call doesn't
         * mean you're done!) and returning null means you couldn't process the
         * SelectString (or something internal to the utilities failed).
         */

        int i = 0;
        // op holds the operator found after the current term or group; it then becomes prev_op and
        // is applied to the next results.
        char op = ' '; // operator char
        // A blank prev_op means nothing has been read yet, so the first term's references are
        // copied in unchanged.
        char prev_op = ' '; // previous operator char

        List<ResourceReference> targetMepRefs = new ArrayList<ResourceReference>();

        while (i < attributeList.length()) {
            // Cleared on every pass, so after the loop a non-blank op means the last item was
            // followed by an operator.
            op = ' ';

            if (attributeList.charAt(i) == ' ') {
                i++; // skip over spaces
            } else if (attributeList.charAt(i) == '(') // open parenthesis
            {
                if (mLogger.isLoggable(Level.FINEST)) {
                    mLogger.log(Level.FINEST, "("+recur+") open brace found");
                }

                // find closing parenthesis and determine if parentheses match
                // within the string.
                int popen = 1;
                // Counts opens and closes from just after this '(' until they balance, leaving j
                // one past the matching ')'. In "(A=1 OR B=2) AND C=3" the ')' is at index 11, so
                // j ends at 12.
                int pclose = 0;
                int j = i + 1;
                while ((popen > pclose) && (j < attributeList.length())) {
                    if (attributeList.charAt(j) == '(') {
                        popen++;
                    }
                    if (attributeList.charAt(j) == ')') {
                        pclose++;
                    }

                    j++;
                }

                // Running out of string first, as in "(A=1", leaves popen above pclose and fails
                // the whole parse.
                if (popen != pclose) // not matched in string
                {
                    if (mLogger.isLoggable(Level.FINEST)) {
                        mLogger.finest("("+recur+") not matching ()");
                    }
                    this.addError(ERR_SELECTSTRING_PARENS_DONT_MATCH,
                            getStringSnippet(attributeList, i));
                    return null;
                }

                // recursive call.
                List<ResourceReference> recur_refs = getMepRefsByAttribute(attributeList
                        .substring(i + 1, j - 1), locale, recur + 1);

                // The text between the parentheses, here "A=1 OR B=2", is parsed as its own string
                // one level deeper. A null from that call propagates, and its recorded error's
                // snippet is taken from the inner text.
                if (recur_refs == null) {
                    return null;
                }

                // If nothing follows the ')', i already equals the length and the outer loop ends
                // with op blank.
                i = j; // set to end of closing parenthesis

                // find out the AND/OR/null after the ')'
                op = ' ';
                // Looks from just past the ')' for " AND" or " OR" starting exactly at k, skipping
                // blanks, and moves i past the operator word to the space that must follow it. In
                // the example, k 12 matches " AND" and i becomes 16. Another ')' or any other
                // character fails the parse.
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
                    } else if (attributeList.charAt(k) == ')') {
                        if (mLogger.isLoggable(Level.FINEST)) {
                            mLogger.finest("("+recur+") not matching ()");
                        }
                        this.addError(ERR_SELECTSTRING_PARENS_DONT_MATCH,
                                getStringSnippet(attributeList, i));
                        if (mLogger.isLoggable(Level.FINER)) {
                            mLogger.exiting(mClassName,
                                    "getMepsByAttribute", "null");
                        }
                        return null;
                    } else {
                        if (mLogger.isLoggable(Level.FINEST)) {
                            mLogger.finest("("+recur+") wrong char after )");
                        }
                        this.addError(ERR_SELECTSTRING_NO_AND_OR_AFTER_PAREN,
                                getStringSnippet(attributeList, i));
                        if (mLogger.isLoggable(Level.FINER)) {
                            mLogger.exiting(mClassName,
                                    "getMepsByAttribute", "null");
                        }
                        return null;
                    }
                }

                // is post parenthesis operator string syntax correct?
                if (op != ' ') // i points just past the operator string
                {
                    // Once an operator is found, the string must continue and the next character
                    // must be a space. "(A=1) AND" and "(A=1) ANDB=2" are therefore both rejected.
                    if (i >= attributeList.length()) {
                        if (mLogger.isLoggable(Level.FINEST)) {
                            mLogger.finest("("+recur+") Syntax error (AND/OR is end of string)");
                        }
                        this.addError(ERR_SELECTSTRING_NO_EXPR_AFTER_AND_OR,
                                getStringSnippet(attributeList, i));
                        if (mLogger.isLoggable(Level.FINER)) {
                            mLogger.exiting(mClassName,
                                    "getMepsByAttribute", "null");
                        }
                        return null;
                    }

                    if (attributeList.charAt(i) != ' ') {
                        if (mLogger.isLoggable(Level.FINEST)) {
                            mLogger.finest("("+recur+") Syntax error (AND/OR not followed by space)");
                        }
                        this
                                .addError(
                                        ERR_SELECTSTRING_NO_SPACE_AFTER_AND_OR,
                                        getStringSnippet(attributeList, i));
                        if (mLogger.isLoggable(Level.FINER)) {
                            mLogger.exiting(mClassName,
                                    "getMepsByAttribute", "null");
                        }
                        return null;
                    }
                }

                // process operator
                if (prev_op == ' ') {
                    for (ResourceReference reference : recur_refs) {
                        targetMepRefs.add(reference);
                    }
                }

                // AND keeps the group's references whose resource ID also appears in the
                // accumulated list, adding each once because of the break. OR appends references
                // not already present according to equals.
                if (prev_op == 'a') // AND
                {
                    // go thru the list and get intersections
                    List<ResourceReference> tempList = new ArrayList<ResourceReference>();
                    for (ResourceReference reference : recur_refs) {
                        for (ResourceReference reference2 : targetMepRefs) {
                            if (reference.getResourceId().equals(
                                    reference2.getResourceId())) {
                                tempList.add(reference);
                                break;
                            }
                        }
                    }
                    targetMepRefs = tempList;
                } else if (prev_op == 'o') // OR
                {
                    // add unique items of the new list to existing
                    for (ResourceReference reference : recur_refs) {
                        if (!targetMepRefs.contains(reference)) {
                            targetMepRefs.add(reference);
                        }
                    }
                } // reassign operator &continue through string.

                // The operator after the ')' waits in prev_op until the next term or group has
                // been parsed.
                prev_op = op;
            } else // must be regular attribute syntax
            {
                String attrExpr = null;
                int and_ind = -1;
                int or_ind = -1;

                // get the location of the operator
                // skip over the e.g. "AND" in string "MACAddress=\"andAddress\""

                int searchFrom = i; // where you are presently at.
                // Looks for the next " AND" or " OR" from i that is followed by a space. A word
                // that only starts with AND or OR, such as ANDREA, is stepped over by moving
                // searchFrom past it. and_ind and or_ind keep the latest positions found.
                do {
                    // dont decrement these below.
                    // you might have too many ANDs following and you'll need
                    // these to determine where the attributeExpr is.
                    and_ind = attributeList.indexOf(" AND", searchFrom);
                    or_ind = attributeList.indexOf(" OR", searchFrom);

                    // we got nothin! jump out!
                    if (and_ind == -1 && or_ind == -1) {
                        break;
                    }

                    // an operator at the end of the string has no expression after it
                    if (((and_ind + 4) >= attributeList.length())
                            || ((or_ind + 3) >= attributeList.length())) {
                        if (mLogger.isLoggable(Level.FINEST)) {
                            mLogger.finest("("+recur+") Syntax error (AND/OR is end of string)");
                        }
                        this.addError(ERR_SELECTSTRING_NO_EXPR_AFTER_AND_OR,
                                getStringSnippet(attributeList, i));
                        if (mLogger.isLoggable(Level.FINER)) {
                            mLogger.exiting(mClassName,
                                    "getMepsByAttribute", "null");
                        }
                        return null;
                    }                    
                    
                    // an AND or OR followed by a space is an operator
                    if (attributeList.charAt(and_ind + 4) == ' '
                            || attributeList.charAt(or_ind + 3) == ' ') {
                        // A found operator followed by a space ends the search with both indexes
                        // as they are.
                        break;
                    }

                    // if the next char in the string is not a space
                    // i.e. you found a partial AND or OR (e.g. ANDREA)
                    // start searching farther down the line for the operator beyond this one.
                    if (and_ind == -1) {
                        // Resumes just past the partial word; when both words were found, it
                        // resumes after the nearer one.
                        searchFrom = or_ind + 3;
                    } else if (or_ind == -1) {
                        searchFrom = and_ind + 4;
                    } else {
                        searchFrom = Math.min(and_ind + 4, or_ind + 3);
                    }
                } while (searchFrom < attributeList.length());
                                
                // catch the case where the attribute's value might have an AND or
                // OR. e.g.
                // OS='COKE AVAILABLE'
                // after finding quotes don't start looking until after the 2nd
                // quote
                int ind;
                // Finds the first single quote at or after i that is not preceded by a backslash.
                // Starting at i-1 makes the first search begin at i, and a -1 from indexOf ends
                // the loop.
                int quote_ind1 = i-1;
                
                // loop until you find a quote, or if there are no quotes left, you're done.
                do
                {
                    quote_ind1 = attributeList.indexOf(SINGLE_QUOTE, quote_ind1 + 1);
                } 
                // while the quote isnt escaped.
                while ((quote_ind1 > 0) && (quote_ind1 < attributeList.length()) && 
                       attributeList.charAt(quote_ind1 - 1) == '\\');

                // if there is 1 (or more) ANDs and ...
                // the and is within quotes ( quote index is less than the first AND index (before) or
                // there are no ORs (or OR index is -1)
                // or there are no ANDs left and the the quote index is less than the OR index (before)
                if (quote_ind1 > -1 && (and_ind > -1 || or_ind > -1) && 
                    ((Math.min(and_ind, or_ind) > -1 && quote_ind1 < Math.min(and_ind, or_ind)) || 
                     (and_ind == -1 && quote_ind1 < or_ind) || 
                     (or_ind == -1 && quote_ind1 < and_ind))) {
                    
                    // When that quote comes before the first operator found, the term's value is
                    // quoted. The closing unescaped quote is found and the operator search
                    // restarts after it, so in OS='SALT AND PEPPER' OR X=1 the inner " AND " is
                    // skipped and the " OR" is used.
                    int quote_ind2 = quote_ind1 + 1;
                    
                    do
                    {
                        ind = quote_ind2 + 1;
                        quote_ind2 = attributeList.indexOf(SINGLE_QUOTE,ind);
                    }
                    while(quote_ind2 > 0 && quote_ind2 < attributeList.length() && attributeList.charAt(quote_ind2 - 1) == '\\');

                    // search for the operator past the closing quote

                    and_ind = attributeList.indexOf(" AND", quote_ind2 + 1);
                    or_ind = attributeList.indexOf(" OR", quote_ind2 + 1);
                }

                // The earlier of the two operators ends this term, and i moves to the space after
                // the operator word. For A=1 AND B=2 this gives the term "A=1", op 'a' and i 7.
                if (and_ind > -1 && (and_ind < or_ind || or_ind == -1))
                {
                    attrExpr = attributeList.substring(i, and_ind).trim();
                    op = 'a';
                    i = and_ind + 4;
                } 
                else if (or_ind > -1 && (or_ind < and_ind || and_ind == -1)) 
                {
                    attrExpr = attributeList.substring(i, or_ind).trim();
                    op = 'o';
                    i = or_ind + 3;
                } else 
                if (and_ind == -1 && or_ind == -1)
                {
                    // With no operator left, the rest of the string is the last term. i is set one
                    // past the end so the loop stops, and because op is blank the
                    // trailing-operator check after the loop does not fire.
                    attrExpr = attributeList.substring(i).trim();
                    op = ' ';
                    i = attributeList.length() + 1;
                } 
                else 
                { 
                    // you found an AND and an OR afterwards? Say wha?
                    if (mLogger.isLoggable(Level.FINEST))
                    {
                        mLogger.finest("("+recur+") Syntax error");
                    }
                    this.addError(ERR_SELECTSTRING_SYNTAX_ERROR,
                            getStringSnippet(attributeList, i));
                    if (mLogger.isLoggable(Level.FINER))
                    {
                        mLogger.exiting(mClassName, "getMepsByAttribute", "null");
                    }
                    return null;
                }

                // check for = sign
                if (attrExpr.indexOf('=') == -1) {
                    if (mLogger.isLoggable(Level.FINEST)) {
                        mLogger.finest("("+recur+") Syntax error (no =)");
                    }
                    this.addError(ERR_SELECTSTRING_NO_ASSIGN_OPERATOR,
                            getStringSnippet(attributeList, i));
                    if (mLogger.isLoggable(Level.FINER)) {
                        mLogger.exiting(mClassName, "getMepsByAttribute",
                                "null");
                    }
                    return null;
                }

                // Splits at the first '=', so the value may itself contain '='. For example "OS =
                // 'x'" gives attr OS and value 'x' after trimming.
                String attr = attrExpr.substring(0, attrExpr.indexOf('='))
                        .trim();

                // attribute names cannot have spaces
                if (attr.indexOf(' ') != -1) {
                    if (mLogger.isLoggable(Level.FINEST)) {
                        mLogger.finest("("+recur+") Syntax error (attribute with space");
                    }
                    this.addError(ERR_SELECTSTRING_ATTR_WITH_SPACE,
                            getStringSnippet(attributeList, i));
                    if (mLogger.isLoggable(Level.FINER)) {
                        mLogger.exiting(mClassName, "getMepsByAttribute",
                                "null");
                    }
                    return null;
                }

                // get value
                String value = attrExpr.substring(attrExpr.indexOf('=') + 1,
                        attrExpr.length()).trim();

                // are there no attribute? no attribute value? not possible.
                if ((attr.length() == 0) || (value.length() == 0)) {
                    if (mLogger.isLoggable(Level.FINEST)) {
                        mLogger.finest("("+recur+") Syntax error (no attr or value)");
                    }
                    this.addError(ERR_SELECTSTRING_NO_ATTR_OR_VALUE,
                            getStringSnippet(attributeList, i));
                    if (mLogger.isLoggable(Level.FINER)) {
                        mLogger.exiting(mClassName, "getMepsByAttribute",
                                "null");
                    }
                    return null;
                }

                // remember!!! i = after end of value (after end quote if value
                // is a string)

                if ((value.charAt(0) == SINGLE_QUOTE.charAt(0))) // value is a
                // string
                {

                    // A value that starts with a quote must also end with one, and the outer
                    // quotes are then removed, so 'SALT AND PEPPER' becomes SALT AND PEPPER. An
                    // unquoted value may not contain spaces.
                    if (value.charAt(value.length() - 1) != SINGLE_QUOTE.charAt(0)) // no
                    // matching
                    // quote
                    {
                        if (mLogger.isLoggable(Level.FINEST)) {
                            mLogger.finest("("+recur+") Syntax error (no matching quotes)");
                        }
                        this.addError(ERR_SELECTSTRING_UNESC_SINGLE_QUOTE,
                                getStringSnippet(attributeList, i));
                        if (mLogger.isLoggable(Level.FINER)) {
                            mLogger.exiting(mClassName,
                                    "getMepsByAttribute", "null");
                        }
                        return null;
                    }

                    // strip out the quotes
                    value = value.substring(1, value.length() - 1);
                } else if (value.indexOf(" ") > -1) // spaces within non quoted
                // string
                {
                    if (mLogger.isLoggable(Level.FINEST)) {
                        mLogger.finest("("+recur+") Syntax error (space not within quotes)");
                    }
                    this.addError(ERR_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES,
                            getStringSnippet(attributeList, i));
                    if (mLogger.isLoggable(Level.FINER)) {
                        mLogger.exiting(mClassName,
                                "getMepsByAttribute", "null");
                    }
                    return null;
                }

                // un-escape single quotes
                if (value.indexOf(SINGLE_QUOTE) > -1) // string has escaped
                // quotes (\')
                {
                    // Every quote left inside the value must be preceded by a backslash, and each
                    // backslash-quote pair becomes a single quote. For ab\'c, the quote is found
                    // at index 3, "ab" plus a quote is appended, the remainder is "c", and the
                    // result is ab'c.
                    StringBuffer valueBuffer = new StringBuffer();

                    String remaining = value;

                    while (remaining.indexOf(SINGLE_QUOTE) > -1) {
                        ind = remaining.indexOf(SINGLE_QUOTE);

                        // all single quotes must be escaped
                        if (ind == 0 || remaining.charAt(ind - 1) != '\\') { // oops!
                            // unescaped!
                            if (mLogger.isLoggable(Level.FINEST)) {
                                mLogger.finest("("+recur+")Syntax error - un-escaped single quote");
                            }
                            this.addError(ERR_SELECTSTRING_UNESC_SINGLE_QUOTE,
                                    getStringSnippet(attributeList, i));
                            if (mLogger.isLoggable(Level.FINER)) {
                                mLogger.exiting(mClassName,
                                        "getMepsByAttribute", "null");
                            }
                            return null;
                        }

                        // substring(0, ind - 1) drops the backslash before the quote, and the
                        // remainder continues after the quote.
                        valueBuffer.append(remaining.substring(0, ind - 1))
                                .append(SINGLE_QUOTE);
                        remaining = remaining.substring(ind + 1, remaining
                                .length());

                    }

                    value = valueBuffer.append(remaining).toString();
                }

                // Trimmed again because removing the quotes can expose spaces, so ' x ' becomes x;
                // a quoted value that held only spaces becomes empty here.
                value = value.trim();

                // get the references !
                ResourceReference[] matchingList = getMatchingMepRefs(attr,
                        value, locale);
                // A null from getMatchingMepRefs ends the parse. An empty array is a valid result
                // that matches nothing, and under AND it empties the accumulated list.
                if (matchingList == null) {
                    return null;
                }

                // process operator
                if (prev_op == ' ') {
                    for (ResourceReference reference : matchingList) {
                        targetMepRefs.add(reference);
                    }
                }

                if (prev_op == 'a') // AND
                {
                    // go thru the list and get intersections
                    List<ResourceReference> tempList = new ArrayList<ResourceReference>();

                    // Intersection by resource ID, keeping the references that come from this
                    // term's result.
                    for (ResourceReference reference : matchingList) {
                        for (ResourceReference reference2 : targetMepRefs) {
                            if (reference.getResourceId().equals(
                                    reference2.getResourceId())) {
                                tempList.add(reference);
                            }
                        }
                    }
                    targetMepRefs = tempList;
                } else if (prev_op == 'o') // OR
                {
                    // add unique items of the new list to existing
                    for (ResourceReference reference : matchingList) {
                        // Union: a reference is appended only when the accumulated list does not
                        // already contain it according to equals.
                        if (!targetMepRefs.contains(reference)) {
                            targetMepRefs.add(reference);
                        }
                    }
                }

                // Carried into the next iteration. If the string ends here with op set, the check
                // after the loop reports the missing expression.
                prev_op = op;

            } // end s[i] == '('
        } // end while

        // if you just received AND or OR at the end and i is looking for an expression... then shame!
        if (i >= attributeList.length() && op != ' ') {
            if (mLogger.isLoggable(Level.FINEST)) {
                mLogger.finest("("+recur+") Syntax error (AND/OR is end of string)");
            }
            this.addError(ERR_SELECTSTRING_NO_EXPR_AFTER_AND_OR, getStringSnippet(
                    attributeList, i));
            if (mLogger.isLoggable(Level.FINER)) {
                mLogger.exiting(mClassName, "getMepsByAttribute", "null");
            }
            return null;
        }
        // Reached only when every term and group parsed. The list may be empty, for example when
        // an AND left no common references.
        return targetMepRefs;
    }

    /**
     * Resolves one attr=value term to resource references. IPv4Address, HostName and
     * ManagementSoftware go straight to dedicated CommonUtilities lookups; every other name is
     * validated through its property type and queried per probable resource type. A null result
     * ends the caller's parse.
     */
    private ResourceReference[] getMatchingMepRefs(String attrName,
            String value, Locale locale) {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getMatchingMepRefs", new Object[] {
                    attrName, value, locale });
        }

        ResourceReference[] targetMepRefs = null;

        // Handle special cases - composite properties and enumerated types
        if( attrName.equals("IPv4Address")) {
            targetMepRefs = CommonUtilities.getMepRefsByIP(value);
            return targetMepRefs;
        } else if ( attrName.equals("HostName")) {
            targetMepRefs = CommonUtilities.getMepRefsByHostname(value);
            return targetMepRefs;
        } else if (attrName.equals("ManagementSoftware")) {
            targetMepRefs = CommonUtilities.getMepRefsByManagementSoftware(value, locale);
            return targetMepRefs;
        }
        else
        if (attrName.equals("Protocols"))
        {
            // Protocols is an alias: the rest of the method validates and queries the AccessType
            // property instead.
            attrName = "AccessType";
        }
        
        // A type of -1 marks an attribute that CommonUtilities does not know, and it is rejected
        // before any query.
        int type = CommonUtilities.getPropertyType(attrName, locale);
        if( type == -1 )
        {
            if (mLogger.isLoggable(Level.FINEST))
            {
                mLogger.finest("attr not valid ->" + attrName);
            }
            this.addError(ERR_ATTRIB_NOTVALID, attrName);
            if (mLogger.isLoggable(Level.FINER))
            {
                mLogger.exiting(mClassName, "getMatchingMepRefs", "null");
            }
            return null;
        }
        
        boolean needToAppendQuote = false;
        // needToAppendQuote is false only for the six listed type codes and true for every other
        // code. isArray is true only for the eight codes listed below. Both flags are passed
        // unchanged to CommonUtilities.getReferences.
        if ((type == 7) ||
            (type == 11) ||
            (type == 6) ||
            (type == 10) ||
            (type == 8) ||
            (type == 12))
            needToAppendQuote = false;
        else
            needToAppendQuote = true;
        
        boolean isArray = false;
        if ((type == 25) ||
            (type == 26) ||
            (type == 27) ||
            (type == 21) ||
            (type == 22) ||
            (type == 24) ||
            (type == 20) ||
            (type == 23))
            isArray = true;

        // need to determine add'l info to the resource query string for the getByCriteria() method
        // needs to be used when determining the Query String Minus Resource Type further below.
        List<String> probableResTypes = CommonUtilities.getProbableResourceTypes(attrName, locale);

        // An attribute with a known type but no candidate resource types is reported as not valid,
        // in the same way as an unknown type.
        if (probableResTypes == null || probableResTypes.isEmpty()) {
            if (mLogger.isLoggable(Level.FINEST))
            {
                mLogger.finest("attr not valid ->" + attrName);
            }
            this.addError(ERR_ATTRIB_NOTVALID, attrName);
            if (mLogger.isLoggable(Level.FINER))
            {
                mLogger.exiting(mClassName, "getMatchingMepRefs", "null");
            }
            return null;
        }
        
        // Tries the candidate resource types in order and stops at the first that yields any
        // reference. If none does, the last attempt's null or empty array is what gets returned.
        for (String resType : probableResTypes) {
            targetMepRefs = CommonUtilities.getReferences(attrName, value, resType, needToAppendQuote, isArray);

            if (targetMepRefs == null || targetMepRefs.length == 0) {
                continue;
            }
            break;
        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getMatchingMepRefs", targetMepRefs);
        }

        return targetMepRefs;
    }

    /**
     * Escapes backslashes and single quotes in a value that is placed
     * between single quotes in a resource query string.
     */
    private static String escapeQueryValue(String value) {
        // Prefixes each backslash and each single quote with a backslash, so the input a\b'c
        // becomes a\\b\'c. Because backslashes are escaped too, a trailing backslash in a name
        // cannot escape the closing quote.
        StringBuilder sb = new StringBuilder(value.length());
        for (int n = 0; n < value.length(); n++) {
            char c = value.charAt(n);
            if (c == '\\' || c == '\'') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Converts a hex string to a Long. 
     */
    public Long convertHexToLong(String mHex) {
        String methodName = "convertHexToLong";
        this.mLogger.entering(mClassName, methodName, mHex);
        // Returns the parsed value boxed as a Long, or null when the 0x prefix is missing (no
        // error recorded) or the digits are not hex (ERR_ID_FORMAT recorded). BigInteger.longValue
        // keeps the low 64 bits, so "0xFFFFFFFFFFFFFFFF" gives -1.
        if (mHex.startsWith("0x")) {
            try {
                String hexID = mHex;
                String hexIdString = hexID.substring(2);
                BigInteger big = new BigInteger(hexIdString, 16);
                long oid = big.longValue();
                return oid;
            } catch (NumberFormatException ex) {
                this.addError(ERR_ID_FORMAT, mHex);
            }
        }
        this.mLogger.exiting(mClassName, methodName);
        return null;
    }
}
