package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavAbstractStatus;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Navigator status for a component's access level combined with whether the console can reach it.
 * The value holds one of the ACCESS_STATE constants, while m_commState records the communication
 * state separately, so isOnline() reads m_commState and not the value.
 */
public class UsmiAccessState extends NavAbstractStatus {

    // Negative states indicate some problem in trying to collect or determine the access state.
    // Among the states 100 to 105, odd states are offline states.
    public static final int ACCESS_STATE_SUBMITTED = -8;
    public static final int ACCESS_STATE_VERIFYING = -7;
    public static final int ACCESS_STATE_REQUESTING = -6;
    public static final int ACCESS_STATE_COMMUNICATION_ERROR = -5;
    public static final int ACCESS_STATE_NOT_AUTHORIZED = -4;
    public static final int ACCESS_STATE_NOT_SUPPORTED = -3;
    public static final int ACCESS_STATE_NOT_AVAILABLE = -2;
    public static final int ACCESS_STATE_FAILED = -1;
    public static final int ACCESS_STATE_NONE_ONLINE = 100;
    public static final int ACCESS_STATE_NONE_OFFLINE = 101;
    public static final int ACCESS_STATE_PARTIAL_ONLINE = 102;
    public static final int ACCESS_STATE_PARTIAL_OFFLINE = 103;
    public static final int ACCESS_STATE_FULL_ONLINE = 104;
    public static final int ACCESS_STATE_FULL_OFFLINE = 105;
    /**
     * 106 and 107 have no online or offline variant; whether such a state counts as online still
     * comes from m_commState.
     */
    public static final int ACCESS_STATE_UNKNOWN = 106;
    public static final int ACCESS_STATE_NOT_APPLICABLE = 107;
    
    public static final String ACCESS_STATE_NONE_ONLINE_IMAGE = "statusOnlineNoAccess_obj16.gif";
    public static final String ACCESS_STATE_NONE_OFFLINE_IMAGE = "statusOfflineNoAccess_obj16.gif";
    public static final String ACCESS_STATE_PARTIAL_ONLINE_IMAGE = "statusOnlinePartialAccess_obj16.gif";
    public static final String ACCESS_STATE_PARTIAL_OFFLINE_IMAGE = "statusOfflinePartialAccess_obj16.gif";
    public static final String ACCESS_STATE_FULL_ONLINE_IMAGE = "statusNormal_obj16.gif";
    public static final String ACCESS_STATE_FULL_OFFLINE_IMAGE = "statusStopped_obj16.gif";
    public static final String ACCESS_STATE_REQUESTING_IMAGE = "processing.gif";
    public static final String ACCESS_STATE_ERROR_IMAGE = "statusCritical_obj16.gif";
    public static final String ACCESS_STATE_UNKNOWN_IMAGE = "statusUnknown_obj16.gif";
    public static final String ACCESS_STATE_INFO_IMAGE = "statusInformation_obj16.gif";
    /**
     * Not applicable reuses the same image file as full access offline, so the two look alike.
     */
    public static final String ACCESS_STATE_NOT_APPLICABLE_IMAGE = "statusStopped_obj16.gif";
    
    public static final String ACCESS_STATE_NONE_ONLINE_SVG_IMAGE = "statusOnlineNoAccess.svg";
    public static final String ACCESS_STATE_NONE_OFFLINE_SVG_IMAGE = "statusOfflineNoAccess.svg";
    public static final String ACCESS_STATE_PARTIAL_ONLINE_SVG_IMAGE = "statusOnlinePartialAccess.svg";
    public static final String ACCESS_STATE_PARTIAL_OFFLINE_SVG_IMAGE = "statusOfflinePartialAccess.svg";
    public static final String ACCESS_STATE_FULL_ONLINE_SVG_IMAGE = "statusNormal.svg";
    public static final String ACCESS_STATE_FULL_OFFLINE_SVG_IMAGE = "statusStopped.svg";
    public static final String ACCESS_STATE_UNKNOWN_SVG_IMAGE = "statusUnknown.svg";
    
    /**
     * Looked up by id in setTaskLink, in the order verify, basic request, then configure (advanced
     * request).
     */
    public static final String BASIC_REQUEST_ACCESS_TASK_ID = "com.ibm.usmi.console.tasks.BasicRequestAccess";
    public static final String CONFIGURE_ACCESS_TASK_ID = "com.ibm.usmi.console.credential.task.AdvancedRequestAccess";
    public static final String REVOKE_ACCESS_TASK_ID = "com.ibm.usmi.console.tasks.RevokeAccess";
    public static final String VERIFY_CONNECTION_TASK_ID = "com.ibm.usmi.console.tasks.VerifyConnection";

    // Communication state of the endpoint: 2 = online (verified), 0 = offline, -1 = failed.
    private int m_commState;

     /**
      * A null user is resolved from the current thread context when a task link is set.
      */
     public UsmiAccessState(IManageableComponent mc) {
         this(mc, null);
     }

    /**
     * Creates the state based on the properties of the managed component.
     * The communication state determines whether the state is online or
     * offline and the access state determines the level of access.
     * 
     * @param mc
     *            - the managed component to get the properties from
     * @param user
     *            - user id, or null for the user of the current thread
     */
    public UsmiAccessState(IManageableComponent mc, String user) {
        // Endpoints always read CommunicationState; other components skip it when their AccessType
        // is CONSOLE.
        if(mc instanceof IManageableEndpoint) {
            mapManageableEndpoint(mc, user);
        } else {
            mapRemoteServiceAccessPoint(mc, user);
        }
    }

    /** The state of the component for no particular user, with or without the expired-password check. */
    public UsmiAccessState(IManageableComponent mc, boolean checkExpiredPassword) {
        this(mc, null, checkExpiredPassword);
    }

    /**
     * Creates the state as the two-argument constructor does; with checkExpiredPassword, an access
     * point whose CredentialState is 5 (its password has expired) gets the state 108.
     */
    public UsmiAccessState(IManageableComponent mc, String user, boolean checkExpiredPassword) {
        this(mc, user);
        Property credentialState = checkExpiredPassword ? mc.getProperty("CredentialState", NavLocale.current()) : null;
        if(credentialState != null && "5".equals(credentialState.getValue())) {
            setValue(108);
        }
    }

    /**
     * Creates the state based on one of the predefined values in
     * UsmiAccessState.
     * 
     * @param accessState
     *            - access state constant
     */
    public UsmiAccessState(int accessState) {
        super();
        setValue(accessState);
        // Only the three online states count as online here. Every other value, offline states
        // included, gets -1 rather than 0, so getExpression for an offline state reads
        // CommunicationState != 2 && CommunicationState != 0.
        if(accessState == ACCESS_STATE_NONE_ONLINE ||
                accessState == ACCESS_STATE_PARTIAL_ONLINE ||
                accessState == ACCESS_STATE_FULL_ONLINE)
            m_commState = 2;
        else
            m_commState = -1;
    }

    /**
     * Get the possible status values.
     * 
     * @return List of possible status values.
     */
    public static List<INavStatus> getPossibleStatusValues(boolean includeFullAccessAndUnknown) {
        // Values 100 to 103 are always listed, in that order; the flag appends 104, 105 and 106.
        // Error states and 107 never appear.
        List<INavStatus> statusValues = new ArrayList<INavStatus>();

        statusValues.add(new UsmiAccessState(100));
        statusValues.add(new UsmiAccessState(101));
        statusValues.add(new UsmiAccessState(102));
        statusValues.add(new UsmiAccessState(103));

        if(includeFullAccessAndUnknown) {
            statusValues.add(new UsmiAccessState(104));
            statusValues.add(new UsmiAccessState(105));
            statusValues.add(new UsmiAccessState(106));
        }

        return statusValues;
    }

    public static boolean isInvolvedInAccessState(String propId) {
        // propId must not be null. The two names match the properties read by
        // getAccessStateProperties and by the mapping methods.
        return propId.equals("AccessState") ||
               propId.equals("CommunicationState");
    }
    
    /**
     * Return a list of the properties involved in AccessState computation.
     * 
     * @param node
     *            - The current active context
     * @param user
     *            - user id
     * @return A list of the properties involved in AccessState computation
     */
    public static List<INavProperty> getAccessStateProperties(INavNode node, String user) {

        String methodName = "getAccessStateProperties";
        List<INavProperty> props = new ArrayList<INavProperty>();

        try {
            INavProperty prop = null;
            // node must not be null. UsmiMcNode supplies the AccessState for the given user; other
            // nodes return their plain AccessState property.
            if(node instanceof UsmiMcNode) {
                UsmiMcNode mcNode = (UsmiMcNode)node;
                prop = mcNode.getAccessStateProperty(user);
            } else {
                prop = node.getProperty("AccessState");
            }

            // A missing property is skipped, so the list holds zero, one or two entries, with
            // AccessState first.
            if(prop != null)
                props.add(prop);

            prop = node.getProperty("CommunicationState");
            if(prop != null)
                props.add(prop);
        } catch(NavException ne) {
            // A NavException is logged and whatever was collected before it is returned; for
            // example, if the CommunicationState lookup throws, the list still holds AccessState.
            if(Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(
                    TraceType.NOTE, Level.ERROR, UsmiAccessState.class, methodName,
                    "********** unexpected exception:", ne);
            }
        }

        return props;
    }


    /**
     * Determine whether this is an online state.
     * 
     * @return true if online
     */
    public boolean isOnline() {
        // Only state 2 is online; 0 (offline) and -1 (failed or property missing) both count as
        // not online.
        return m_commState == 2;
    }

    /**
     * Determine whether this is a no access state.
     * 
     * @return true if no access
     */
    public boolean isNoAccess() {
        int value = getValue();
        return value == ACCESS_STATE_NONE_ONLINE ||
                value == ACCESS_STATE_NONE_OFFLINE;
    }

    /**
     * Determine whether this is a partial access state.
     * 
     * @return true if partial access
     */
    public boolean isPartialAccess() {
        int value = getValue();
        return value == ACCESS_STATE_PARTIAL_ONLINE ||
                value == ACCESS_STATE_PARTIAL_OFFLINE;
    }

    /**
     * Determine whether this is a full access state.
     * 
     * @return true if full access
     */
    public boolean isFullAccess() {
        int value = getValue();
        return value == ACCESS_STATE_FULL_ONLINE ||
                value == ACCESS_STATE_FULL_OFFLINE;
    }

    @Override
    public String getId() {
        // The id is the constant in decimal, for example "102" for partial access online.
        return String.valueOf(getValue());
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavStatus#getLabel()
     */
    @Override
    public String getLabel() {
        String label = "";

        // All three offline states share the OFFLINE label whatever their access level; the
        // tooltip keeps the access level. Values without a case fall to UNKNOWN.
        switch(getValue()) {
        case ACCESS_STATE_FAILED:
            label = UsmiStringFetcher.getString("FAILED");
        break;

        case ACCESS_STATE_NOT_AVAILABLE:
            label = UsmiStringFetcher.getString("NOT_AVAILABLE");
        break;

        case ACCESS_STATE_NOT_SUPPORTED:
            label = UsmiStringFetcher.getString("NOT_SUPPORTED");
        break;

        case ACCESS_STATE_NOT_AUTHORIZED:
            label = UsmiStringFetcher.getString("NOT_AUTHORIZED");
        break;

        case ACCESS_STATE_COMMUNICATION_ERROR:
            label = UsmiStringFetcher.getString("COMMUNICATION_ERROR");
        break;

        case ACCESS_STATE_REQUESTING:
            label = UsmiStringFetcher.getString("REQUESTING");
        break;

        case ACCESS_STATE_VERIFYING:
            label = UsmiStringFetcher.getString("VERIFYING");
        break;

        case ACCESS_STATE_SUBMITTED:
            label = UsmiStringFetcher.getString("SUBMITTED");
        break;

        case ACCESS_STATE_NONE_ONLINE: // LOCKED and ONLINE
            label = UsmiStringFetcher.getString("NO_ACCESS");
        break;

        case ACCESS_STATE_NONE_OFFLINE: // LOCKED and OFFLINE
        case ACCESS_STATE_PARTIAL_OFFLINE: // PARTIALLY_LOCKED and OFFLINE
        case ACCESS_STATE_FULL_OFFLINE: // UNLOCKED AND OFFLINE
            label = UsmiStringFetcher.getString("OFFLINE");
        break;

        case ACCESS_STATE_PARTIAL_ONLINE: // PARTIALLY_LOCKED and ONLINE
            label = UsmiStringFetcher.getString("PARTIAL_ACCESS");
        break;

        case ACCESS_STATE_FULL_ONLINE: // UNLOCKED AND ONLINE
            label = UsmiStringFetcher.getString("OK");
        break;
        
        case ACCESS_STATE_NOT_APPLICABLE: // No AccessState property in resource but no error has occurred
            label = UsmiStringFetcher.getString("NOT_APPLICABLE");
        break;

        case ACCESS_STATE_UNKNOWN: // Unknown state - communication must be established
        default:
            label = UsmiStringFetcher.getString("UNKNOWN");
        break;
        }

        return label;
    }

    @Override
    public String getTooltip() {
        String label = "";

        // For 100 to 105 the tooltip pairs connectivity with access level through
        // LABEL_PARENS_SUBLABEL_FORMAT; for example, 103 passes OFFLINE and PARTIAL_ACCESS. All
        // other values reuse getLabel().
        switch(getValue()) {
        case ACCESS_STATE_NONE_ONLINE: // LOCKED and ONLINE
        {
            String[] args = {UsmiStringFetcher.getString("ONLINE"), UsmiStringFetcher.getString("NO_ACCESS")};
            label = UsmiStringFetcher.getString("LABEL_PARENS_SUBLABEL_FORMAT", args);
        }
        break;
        
        case ACCESS_STATE_NONE_OFFLINE: // LOCKED and OFFLINE
        {
            String[] args = {UsmiStringFetcher.getString("OFFLINE"), UsmiStringFetcher.getString("NO_ACCESS")};
            label = UsmiStringFetcher.getString("LABEL_PARENS_SUBLABEL_FORMAT", args);
        }
        break;
        
        case ACCESS_STATE_PARTIAL_ONLINE: // PARTIALLY_LOCKED and ONLINE
        {
            String[] args = {UsmiStringFetcher.getString("ONLINE"), UsmiStringFetcher.getString("PARTIAL_ACCESS")};
            label = UsmiStringFetcher.getString("LABEL_PARENS_SUBLABEL_FORMAT", args);
        }
        break;
        
        case ACCESS_STATE_PARTIAL_OFFLINE: // PARTIALLY_LOCKED and OFFLINE
        {
            String[] args = {UsmiStringFetcher.getString("OFFLINE"), UsmiStringFetcher.getString("PARTIAL_ACCESS")};
            label = UsmiStringFetcher.getString("LABEL_PARENS_SUBLABEL_FORMAT", args);
        }
        break;
        
        case ACCESS_STATE_FULL_ONLINE: // UNLOCKED AND ONLINE
        {
            String[] args = {UsmiStringFetcher.getString("ONLINE"), UsmiStringFetcher.getString("FULL_ACCESS")};
            label = UsmiStringFetcher.getString("LABEL_PARENS_SUBLABEL_FORMAT", args);
        }
        break;
        
        case ACCESS_STATE_FULL_OFFLINE: // UNLOCKED AND OFFLINE
        {
            String[] args = {UsmiStringFetcher.getString("OFFLINE"), UsmiStringFetcher.getString("FULL_ACCESS")};
            label = UsmiStringFetcher.getString("LABEL_PARENS_SUBLABEL_FORMAT", args);
        }
        break;

        default:
            label = getLabel();
        break;
        }

        return label;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public String getIcon() {
        String icon = null;

        // The five error states share one image, and requesting and verifying share the processing
        // image.
        switch(getValue()) {
        case ACCESS_STATE_SUBMITTED:
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_INFO_IMAGE);
        break;
        
        case ACCESS_STATE_REQUESTING:
        case ACCESS_STATE_VERIFYING:
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_REQUESTING_IMAGE);
        break;
        
        case ACCESS_STATE_FAILED:
        case ACCESS_STATE_NOT_AVAILABLE:
        case ACCESS_STATE_NOT_SUPPORTED:
        case ACCESS_STATE_NOT_AUTHORIZED:
        case ACCESS_STATE_COMMUNICATION_ERROR:
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_ERROR_IMAGE);
        break;
        
        case ACCESS_STATE_NONE_ONLINE: // LOCKED and ONLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_NONE_ONLINE_IMAGE);
        break;
        
        case ACCESS_STATE_NONE_OFFLINE: // LOCKED and OFFLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_NONE_OFFLINE_IMAGE);
        break;
        
        case ACCESS_STATE_PARTIAL_ONLINE: // PARTIALLY_LOCKED and ONLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_PARTIAL_ONLINE_IMAGE);
        break;
        
        case ACCESS_STATE_PARTIAL_OFFLINE: // PARTIALLY_LOCKED and OFFLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_PARTIAL_OFFLINE_IMAGE);
        break;
        
        case ACCESS_STATE_FULL_ONLINE: // UNLOCKED AND ONLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_FULL_ONLINE_IMAGE);
        break;
        
        case ACCESS_STATE_FULL_OFFLINE: // UNLOCKED AND OFFLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_FULL_OFFLINE_IMAGE);
        break;
        
        case ACCESS_STATE_NOT_APPLICABLE: // AccessState not found in resource
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_NOT_APPLICABLE_IMAGE);
        break;
        
        case ACCESS_STATE_UNKNOWN: // Unknown state
        default:
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_UNKNOWN_IMAGE);
        break;
        }

        return icon;
    }

    @Override
    public String getSVGIcon() {
        String icon = null;

        // Only 100 to 105 have SVG images; every other value, errors and not applicable included,
        // gets the unknown SVG.
        switch(getValue()) {
        
        case ACCESS_STATE_NONE_ONLINE: // LOCKED and ONLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_NONE_ONLINE_SVG_IMAGE);
        break;
        
        case ACCESS_STATE_NONE_OFFLINE: // LOCKED and OFFLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_NONE_OFFLINE_SVG_IMAGE);
        break;
        
        case ACCESS_STATE_PARTIAL_ONLINE: // PARTIALLY_LOCKED and ONLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_PARTIAL_ONLINE_SVG_IMAGE);
        break;
        
        case ACCESS_STATE_PARTIAL_OFFLINE: // PARTIALLY_LOCKED and OFFLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_PARTIAL_OFFLINE_SVG_IMAGE);
        break;
        
        case ACCESS_STATE_FULL_ONLINE: // UNLOCKED AND ONLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_FULL_ONLINE_SVG_IMAGE);
        break;
        
        case ACCESS_STATE_FULL_OFFLINE: // UNLOCKED AND OFFLINE
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_FULL_OFFLINE_SVG_IMAGE);
        break;
        
        case ACCESS_STATE_UNKNOWN: // Unknown state
        default:
            icon = NavImage.getConsoleImagePath(ACCESS_STATE_UNKNOWN_SVG_IMAGE);
        break;
        }

        return icon;
    }

    public String getExpression() {
        return getExpression(true);
    }

    /**
     * Builds a filter on AccessState and CommunicationState that matches this state, or its
     * opposite when equalSymbol is false. Full access online gives "(AccessState == 'Unlocked' &&
     * CommunicationState == 2)"; with false it gives "(AccessState != 'Unlocked' &&
     * CommunicationState != 2 && CommunicationState != 0)".
     */
    public String getExpression(boolean equalSymbol) {
        StringBuilder buffer = new StringBuilder();

        // Unknown is reached either from an Unknown AccessState or from CommunicationState 0, so
        // the two tests are joined with OR: "(AccessState == 'Unknown' || CommunicationState ==
        // 0)".
        if(getValue() == ACCESS_STATE_UNKNOWN) {
            buffer.append("(");
            buffer.append("AccessState");
            buffer.append(equalSymbol ? " == '" : " != '");
            buffer.append(mapAccessState(getValue()));
            buffer.append("' || ");
            buffer.append("CommunicationState");
            buffer.append(equalSymbol ? " == " : " != ");
            buffer.append(0);
            buffer.append(")");
        }

        else {
            buffer.append("(");
            buffer.append("AccessState");
            buffer.append(equalSymbol ? " == '" : " != '");
            buffer.append(mapAccessState(getValue()));
            buffer.append("'");

            buffer.append(" && ");
            buffer.append("CommunicationState");
            if(m_commState == 2) {
                buffer.append(equalSymbol ? " == " : " != ");
                buffer.append(2);
                if(!equalSymbol) {
                    buffer.append(" && ");
                    buffer.append("CommunicationState");
                    buffer.append(" != ");
                    buffer.append(0);
                }
            } else {
                // Offline states exclude CommunicationState 0 because 0 always maps to Unknown;
                // for example, no access offline gives "(AccessState == 'Locked' &&
                // CommunicationState != 2 && CommunicationState != 0)".
                buffer.append(equalSymbol ? " != " : " == ");
                buffer.append(2);
                if(equalSymbol) {
                    buffer.append(" && ");
                    buffer.append("CommunicationState");
                    buffer.append(" != ");
                    buffer.append(0);
                }
            }
            buffer.append(")");
        }

        return buffer.toString();
    }


    /**
     * Maps an endpoint to its access state.
     *
     * @param mc the endpoint to be displayed
     */
    private void mapManageableEndpoint(IManageableComponent mc, String user) {
        // Communication must be mapped first. It sets m_commState, which decides online or
        // offline, and it may set Unknown or Not Applicable, which makes mapAccessState skip.
        Locale locale = NavLocale.current();
        
        mapCommunicationState(mc, user, locale);
        mapAccessState(mc, user, locale);
    }

    private void mapRemoteServiceAccessPoint(IManageableComponent mc, String user) {
        Locale locale = NavLocale.current();
        Property accessType = mc.getProperty("AccessType", locale);
        if(accessType != null && accessType.getValue().equals("CONSOLE")) {
            // Only communication with the local console is required
            m_commState = 2;
            mapAccessState(mc, user, locale);
            return;
        }
        
        mapCommunicationState(mc, user, locale);
        mapAccessState(mc, user, locale);
    }

    private void mapCommunicationState(IManageableComponent mc, String user,
    		Locale locale) {
        // Start by extracting the communication state and mapping it if possible.
        // Default to failed as we need at least the communication state to be able to add additional value.
        m_commState = -1;
        Property commStateProp = mc.getProperty("CommunicationState", locale);

        if(commStateProp != null) {
            // The property's value object must be an Integer. It becomes m_commState directly, so
            // any value other than 2 is treated as not online.
            m_commState = (Integer)commStateProp.getValueObject();
            if(m_commState == 0) {
                // This means that we don't know what access is present since
                // there is no communication - we need to determine what access we have.
                setValue(ACCESS_STATE_UNKNOWN);
                if(mc != null) {
                    setTaskLink(mc, user);
                }
            }
        } else {
            // If the comm state is not found then the ep is not really supported by us at all.
            // We can still show the no info state but we can't offer any extra info.
            setValue(ACCESS_STATE_NOT_APPLICABLE);
        }
	}

	private void mapAccessState(IManageableComponent mc, String user,
			Locale locale) {
		int value = getValue();
		// Only compute an access state if no state has been set yet due to a communications problem (Unknown or Not Applicable).
		if (value != ACCESS_STATE_UNKNOWN
				&& value != ACCESS_STATE_NOT_APPLICABLE) {
			Property accessStateProp = mc.getProperty(
					"AccessState", locale);

			if (accessStateProp != null) {
				// Mapping access state separately means that we get an AccessState value regardless of the communication state.
				// The communication state is extra for giving us an idea whether or not we actually talked to the endpoint to get this info.
				mapAccessState(accessStateProp.getValue(), isOnline(), mc, user);
			} else {
				// If the access is not found then the ep is not really supported by us at all.
				// We can still show the no info state but we can't offer any extra info.
				setValue(ACCESS_STATE_NOT_APPLICABLE);
			}
		}
	}

    /**
     * Matching is case-sensitive. An unrecognised string leaves the value as it was but still sets
     * a task link; a null string does neither.
     */
    private void mapAccessState(String accessState, boolean online, IManageableComponent mc, String user) {
        if(accessState != null) {
            if(accessState.equals("Locked")) {
                setValue(online ? ACCESS_STATE_NONE_ONLINE : ACCESS_STATE_NONE_OFFLINE);
            } else if(accessState.equals("PartiallyLocked")) {
                setValue(online ? ACCESS_STATE_PARTIAL_ONLINE : ACCESS_STATE_PARTIAL_OFFLINE);
            } else if(accessState.equals("Unlocked")) {
                setValue(online ? ACCESS_STATE_FULL_ONLINE : ACCESS_STATE_FULL_OFFLINE);
            } else if(accessState.equals("NotApplicable")) {
                setValue(ACCESS_STATE_NOT_APPLICABLE);
            } else if(accessState.equals("Unknown")) {
                setValue(ACCESS_STATE_UNKNOWN);
            }
            
            if(mc != null) {
                setTaskLink(mc, user);
            }
        }
    }


    /**
     * Reverse of the string mapping, used by getExpression. Online and offline pairs give the same
     * string, so 100 and 101 both give "Locked"; negative states give null.
     */
    private String mapAccessState(int accessState) {

        String value = null;

        switch(accessState) {
        case ACCESS_STATE_NONE_ONLINE:
        case ACCESS_STATE_NONE_OFFLINE:
            value = "Locked";
        break;

        case ACCESS_STATE_PARTIAL_ONLINE:
        case ACCESS_STATE_PARTIAL_OFFLINE:
            value = "PartiallyLocked";
        break;

        case ACCESS_STATE_FULL_ONLINE:
        case ACCESS_STATE_FULL_OFFLINE:
            value = "Unlocked";
        break;

        case ACCESS_STATE_UNKNOWN:
            value = "Unknown";
        break;
            
        case ACCESS_STATE_NOT_APPLICABLE:
            value = "NotApplicable";
            break;
        }

        return value;
    }


    /**
     * Sets the task link for the state. The verify connection task and the
     * requesting access task are mutually exclusive since verify requires an
     * existing set of credentials. Since neither the verify connection task or
     * the request access tasks are directly exposed by the task service, they
     * are accessed by task ids.
     *
     * @param mc
     *            - the managed component this status represents
     */
    private void setTaskLink(IManageableComponent mc, String user) {
        // Without a user, either from the argument or from the thread context, no task link is
        // set.
        if(user == null) {
            IThreadContext context = ThreadContextService.getCurrent();
            if(context != null) {
                user = context.getUser();
            }
        }

        // Only endpoints get a task link; other components never do, even when their state is
        // Unknown.
        if(mc != null && mc instanceof IManageableEndpoint &&
            user != null) {
        	IManageableEndpoint mep = (IManageableEndpoint)mc;

            ITask task = null;

            if(!isOnline()) {
                // If we couldn't communicate with the endpoint, then we try to support the verify connection task if it
                // targets the endpoint and the user has permission.
                task = getTaskIfBinds(VERIFY_CONNECTION_TASK_ID, mep, user);
            }

            // If the verify connection task was not found (due to lack of permission or it not working against the endpoint),
            // we then try to place the basic request access task if it targets the endpoint and if the user has permission.
            if(task == null) {
                task = getTaskIfBinds(BASIC_REQUEST_ACCESS_TASK_ID, mep, user);
                
                // If basic request access task is not found, then as a last resort, we use the advanced request access task.
                if(task == null) {
                    task = getTaskIfBinds(CONFIGURE_ACCESS_TASK_ID, mep, user);
                }
            }

            // The task is wrapped for the navigator and targeted at this single endpoint, with no
            // target context.
            if(task != null) {

                INavTask navTask = new UsmiTask(task);
                setTask(navTask);

            	List<INavNode> targets = new ArrayList<INavNode>(1);
            	targets.add(new UsmiMeptNode(mep));

                navTask.setTargets(null, targets);
            }
        }
    }


    /**
     * Get the task with the given task id if it also binds and can be run by
     * the given user.
     * 
     * @param taskId
     *            - task id to search for
     * @param mep
     *            - managed endpoint resource binding against
     * @param user
     *            - id of the current user
     * @return task if id is found, binds and can be performed, null otherwise
     */
    private ITask getTaskIfBinds(String taskId, IManageableEndpoint mep, String user)
    {
        // Returns null when the id is unknown, the endpoint does not meet the task's target spec,
        // the user lacks the permission, or any check throws; setTaskLink then tries the next
        // task.
        ITask task = UsmiService.Task.getByTaskID(taskId);

        if(task != null) {
            try {
                if(UsmiService.ManageableElement.satisfiesCriteria(mep, task.getTargetSpec())) {

                    IPermission taskPermission = UsmiService.Authorization.getPermission(task.getPermissionId());

                    // Permission is checked against this endpoint's object id, not globally.
                    if(!UsmiService.Authorization.checkPermission(user, taskPermission, mep.getObjectID()))
                        task = null;

                } else {
                    task = null;
                }
            } catch(Exception e) {
                task = null;
            }
        }

        return task;
    }

}
