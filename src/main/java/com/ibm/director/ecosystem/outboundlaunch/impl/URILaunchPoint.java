package com.ibm.director.ecosystem.outboundlaunch.impl;

import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.services.ILaunchPoint;
import com.ibm.director.ecosystem.outboundlaunch.utils.LaunchPointSSOUtil;
import com.ibm.director.ecosystem.outboundlaunch.utils.LaunchPointUtil;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Implementation of a {@link ILaunchPoint} for a simple URI link.
 * </p>
 * 
 * @see ILaunchPoint
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class URILaunchPoint extends LaunchPoint {

    private static final String CLASS_NAME = URILaunchPoint.class.getName();
    private static final Logger LOGGER = Logger.getLogger("com.ibm.director.ecosystem.outboundlaunch");

    /**
     * Byte markers for persisted booleans; restore compares against TRUE only.
     */
    private static final byte TRUE = (byte) 1;
    private static final byte FALSE = (byte) 0;

    private static final String LAUNCH_POINT_TYPE = ILaunchPoint.LaunchPointTypeEnum.URI.toString();

    // URILaunchPoint specific attributes.
    private boolean resolveURI = false;
    private String uriBase = "";
    private String uriExtension = "";
    private Map<String, String> uriParameters = null;
    private String browserWindowID = "";

    // sort weight for optional sorting.
    private int sortWeight = 0;

    /**
     * <p>
     * To reconstruct an URILaunchPoint used for restoring from persisted data.
     * </p>
     * 
     * @param bytes
     *            The persisted data.
     */
    public URILaunchPoint(final byte[] bytes) {
        // restore is final, so calling it from this constructor cannot reach a subclass override.
        // The bytes must follow the layout written by save.
        restore(bytes);
    }

    /**
     * @param version
     *            The version of the LaunchPoint schema.
     * @param applicationID
     *            The ID of the LaunchPoint Application that this LaunchPoint is associated with.
     * @param launchPointID
     *            The application unique ID of the LaunchPoint.
     * @param parentCategoryID
     *            The LaunchPointCategory that the LaunchPoint belongs under.
     * @param bindToObjectType
     *            The object type the LaunchPoint binds to.
     * @param bindingCriteria
     *            The bindingCriteria of the LaunchPoint to bind it to a ManagedResources.
     * @param isSSOEnabled
     *            Whether the LaunchPoint uses Single Sign On for authentication.
     * @param ssoType
     *            The SingleSignOn type of the LaunchPoint.
     * @param authRegType
     *            The user registry type, AIX, Linux, Windows, LDAP.
     * @param authRegistry
     *            The name of the authentication registry.
     * @param authCredPassing
     *            The authentication and credential passing technique.
     * @param userNameKey
     *            The name of the username parameter to use for authentication.
     * @param passwordKey
     *            The name of the password parameter to use for authentication.
     * @param displayNameMap
     *            The localized name of the LaunchPoint.
     * @param descriptionMap
     *            The localized detailed description of the LaunchPoint.
     * @param resolveURI
     *            Whether the uri should end up with replacements for substitution tokens.
     * @param uriBase
     *            The uri to launch for the LaunchPoint.
     * @param uriExtension
     *            The file path substitution that may optionally be included.
     * @param uriParameters
     *            The parameters to send after url.
     * @param browserWindowID
     *            The id that the browser should use; perhaps dynamic, perhaps hardcoded.
     * @param sortWeight
     *            The weight used to sort the LaunchPoints when listing
     * @throws OutboundLaunchException
     *             if an invalid value was passed as an input parameter.
     */
    public URILaunchPoint(
            final String version, final String applicationID, final String launchPointID,
            final String parentCategoryID, final String bindToObjectType, final String bindingCriteria,
            final boolean isSSOEnabled, final String ssoType, final String authRegType,
            final String authRegistry, final String authCredPassing, final String userNameKey,
            final String passwordKey, final Map<String, String> displayNameMap,
            final Map<String, String> descriptionMap, final boolean resolveURI, final String uriBase,
            final String uriExtension, final Map<String, String> uriParameters,
            final String browserWindowID,
            final int sortWeight) throws OutboundLaunchException {

        // Process the information common to the base LaunchPoint;
        // will validate and throw exception if there are bad parameters.
        super(version, LAUNCH_POINT_TYPE, applicationID, launchPointID, parentCategoryID,
                bindToObjectType, bindingCriteria,
                isSSOEnabled, ssoType, authRegType, authRegistry, authCredPassing, userNameKey,
                passwordKey, displayNameMap, descriptionMap);

        final String METHOD_NAME = "URILaunchPoint";

        // Validate the URILaunchPoint specific fields and in turn and then initialize.
        // The browserWindowID can only be default (applicationID) when resolveUri is false
        // If purposefully not specified then we need to use the the unused substitution variable
        // to make sure in the future that nothing appears unless it is explicitly set.

        // First do some resolveURI specific checks
        if (resolveURI) {
            // Resolving substitutes {hostname} from an endpoint, and getFinalURI rejects any
            // element that is not an IManageableEndpoint. Resolving launch points must therefore
            // bind to a valid system type.
            if (!LaunchPointUtil.isValidSystemType(getBindToObjectType())) {
                throw new OutboundLaunchException("NON_SYSTEM_BIND_OBJECTTYPE_ERROR",
                        new Object[] {getBindToObjectType()});
            }
        }

        // Process the uribase for credential specific details.
        LaunchPointUtil.processURIBase(uriBase, resolveURI, isCredentialBasedSSO(),
                getCTSDefinedAuthRegType(), getAuthRegistryName());

        // When using local os type set the auth registry name (MEP guid)
        // to hostname in uriBase that is if a valid local endpoint was found
        if (isSSOEnabled() &&
                (ILaunchPoint.SSOAuthRegistryEnum.LocalOS.getCTSDefinedString()
                        .equalsIgnoreCase(getAuthRegistryType()))) {
            // This applies only to SSO against the local OS registry. The host of uriBase is
            // looked up as a managed endpoint, and when one is found its GUID replaces the
            // registry name. When none is found, the name passed in is kept.
            try {
                URL url = new URL(uriBase);
                String hostName = url.getHost();
                // A URL that parses but has no host cannot name an endpoint, so it is rejected.
                if (hostName == null || "".equals(hostName)) {
                    throw new OutboundLaunchException("INVALID_VALUE_ERROR", new Object[] {
                            uriBase, "uriBase"
                    });
                } else {
                    // Call LaunchPointSSOutil to get Hosting MEP by IP or Host name
                    IManageableEndpoint hostingMEP = LaunchPointSSOUtil
                            .getHostingMepByIPOrHostname(hostName);
                    if (hostingMEP != null) {
                        // This is the registry name even though we use credentials be localos
                        setAuthRegistryName(hostingMEP.getGUID());
                    }
                }
            } catch (MalformedURLException e) {
                // A malformed uriBase is logged and then reported with the same
                // INVALID_VALUE_ERROR as a missing host.
                if (LOGGER.isLoggable(Level.WARNING)) {
                    LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Invalid uriBase passed: ",
                            e);
                }
                throw new OutboundLaunchException("INVALID_VALUE_ERROR", new Object[] {
                        uriBase, "uriBase"
                });
            }
        }
        
        // Process the uriParameters.
        if (uriParameters != null && !LaunchPointUtil.isValidURIParameters(uriParameters, 
                                                                           getBindToObjectType())) {
            // A null uriParameters is accepted; only a non-null map is validated against the bind
            // type.
            throw new OutboundLaunchException("INVALID_VALUE_ERROR", new Object[] {
                    uriParameters, "uriParameters"
            });
        }
        

        // Same goes for browserWindowID UI will need to check valid value of 1-128 valid characters.
        String vBrowserWindowID = browserWindowID;
        // Null and empty are treated alike. Neither is validated, and both get a default below.
        // Without substitution the default is the application ID. With substitution it is the
        // literal {browserWindowID} token, so no default value shows up.
        if (vBrowserWindowID != null && !"".equals(vBrowserWindowID)) {
            // Accepts 1 to 128 characters from the listed class. Anything longer, or with another
            // character, is rejected, and 128 is passed as the limit in the message.
            boolean isValid = vBrowserWindowID.matches("[A-Za-z0-9-_\\.]{1,128}");
            if (!isValid) {
                // "PROPERTY_INVALID_CHAR_ERROR">Specified value of property {1} contains an
                // invalid character or exceeds maximum allowable length of {2}.</Message>"
                throw new OutboundLaunchException("PROPERTY_INVALID_CHAR_ERROR", new Object[] {
                        vBrowserWindowID, "browserWindowID", "128"
                });
            }
        }
        else {
            // use default when necessary
            if (!resolveURI) {
                vBrowserWindowID = getApplicationID();
            }
            else {
                // When substitution is on we need to do this instead to make sure
                // that we do not use the default and instead put in the
                // value if and only if it exists
                vBrowserWindowID = "{browserWindowID}";
            }
        }
        
        // Finally set the distinct descendant attributes.
        this.resolveURI = resolveURI;
        // These fields are stored as given, without the empty-to-null mapping the setters apply.
        // They are assigned only after every check above has passed, so rejected input throws
        // before any of them is set.
        this.uriBase = uriBase;
        this.uriExtension = uriExtension;
        this.uriParameters = uriParameters;
        this.browserWindowID = vBrowserWindowID;
        this.sortWeight = sortWeight;
    }

    /**
     * <p>
     * Utility to resolve the final URI, applying the individual substitutions configured on the
     * launch point.
     * </p>
     * 
     * @param me
     *            The targeted manageable resource; can be the system for non targeted resources.
     * @param isTargeted
     *            true if required needs to resolved with targeted managed resource context else
     *            resolved as if done for systemwide parameters.
     * @param addQueryString
     *            true if should be appended.
     * @return The generated final uri.
     */
    public String getFinalURI(final IManageableElement me, final boolean isTargeted,
            final boolean addQueryString) throws OutboundLaunchException {

        final String METHOD_NAME = "getFinalURI";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {
                    me, isTargeted, addQueryString
            });
        }

        // build the final uri using base.
        String finalURI = getUriBase();

        // Validate targeted managedresources.
        if (isTargeted && me == null) {

            // Targeted and resolving launches both need an element. Both checks run before any
            // part of the URI is built.
            throw new OutboundLaunchException(
                    "Unable to build final url as managed resource passed is Null.");
        }
        
        // Verify resolve with actual resource information.
        if (resolveURI && me == null) {

            throw new OutboundLaunchException(
                    "Unable to resolve uri hostname as Managed Resource passed is Null.");
        }
        
        // add uri exension when present.
        if (uriExtension != null && !"".equals(uriExtension)) {
            // The extension is lower-cased only for the scheme test below; it is appended with its
            // original case.
            String sURIExtension = uriExtension.toLowerCase(Locale.getDefault());

            // An extension starting with an http: or https: scheme, in any case, is a full URI
            // and replaces the base outright.
            if (sURIExtension.startsWith("http:") || sURIExtension.startsWith("https:")) {
                finalURI = uriExtension;
            }
            else if (uriExtension.startsWith(":")) {
                finalURI = finalURI + uriExtension;
            }
            else if (uriExtension.startsWith("/")) {
                if (finalURI.endsWith("/")) {
                    finalURI = finalURI + uriExtension.substring(1);
                }
                else {
                    finalURI = finalURI + uriExtension;
                }
            }
            else {
                if (finalURI.endsWith("/")) {
                    finalURI = finalURI + uriExtension;
                }
                else {
                    finalURI = finalURI + "/" + uriExtension;
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "URI after adding uriextension: "
                    + finalURI);
        }

        // Replace the {hostname} token with the reachable ip address of the managed resource.
        if (resolveURI) {
            String reachableEndpointIP = null;

            // Resolving requires an endpoint, so any other element type fails here even after
            // passing the null check above.
            if (!(me instanceof IManageableEndpoint)) {
                throw new OutboundLaunchException(
                        "Unable to resolve uri hostname as Managed Resource passed is not MEP.");
            }
            reachableEndpointIP = LaunchPointUtil.getReachableIP((IManageableEndpoint) me);

            // This runs after the extension is joined, so a {hostname} token inside the extension
            // is replaced too. Every occurrence is replaced. A null reachable IP makes
            // String.replace throw NullPointerException.
            finalURI = finalURI.replace("{hostname}", reachableEndpointIP);

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                        "URI after substituting hostname: "
                                + finalURI);
            }
        }

        // Add the query string if needed
        if (addQueryString) {

            // When targeted try to resolve, else pass null to get
            // static parameters only
            String queryString = getResolvedQueryString(isTargeted ? me : null);

            // An empty query string adds no "?". Parameters are resolved against the element only
            // when targeted; otherwise their stored values are used.
            if (queryString != null && !queryString.equals("")) {
                finalURI = finalURI + "?" + queryString;
            }

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                        "URI after adding parametes (querystring): "
                                + finalURI);
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, finalURI);
        }

        return finalURI;
    }

    /**
     * <p>
     * Utility to resolve the final query string from uriparameters using resolved values.
     * </p>
     * 
     * @param me
     *            The targeted manageable resource; can be the system for non targeted resources.
     * @return The generated query string.
     */
    private String getResolvedQueryString(final IManageableElement me) {

        final String METHOD_NAME = "getResolvedQueryString";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {
                    getUriParameters(), me
            });
        }

        // build the query string from the uri parameters.
        String queryString = "";
        Map<String, String> params = getUriParameters();

        if (params != null && !params.isEmpty()) {
            try {
                Set<String> keys = params.keySet();
                Iterator<String> ite = keys.iterator();

                while (ite.hasNext()) {
                    String key = ite.next();

                    // With no element, stored values are used unresolved but are still
                    // URL-encoded.
                    String value = me != null ? getResolvedValue(params.get(key), me)
                            : params.get(key);

                    // A null value is appended as the literal text null. Other values are
                    // form-encoded as UTF-8, so a space becomes "+".
                    queryString = queryString + key + "="
                            + (value != null ? URLEncoder.encode(value, "UTF-8") : value);

                    // The separator goes only between pairs. For example, a=1 and b="x y" give
                    // a=1&b=x+y.
                    if (ite.hasNext()) {
                        queryString = queryString + "&";
                    }
                }

            } catch (UnsupportedEncodingException e) {

                // On any failure, the pairs built so far are returned, so the query string can be
                // partial.
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                        "Exception occurred encoding querystring.", e);
            } catch (Exception e) {
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                        "Unexpected exception occurred generating querystring.", e);
            }

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(CLASS_NAME, METHOD_NAME, queryString);
            }
            return queryString;
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, queryString);
        }
        // Null or empty parameters give an empty string, never null.
        return queryString;
    }

    /**
     * <p>
     * Makes the resolved and encoded uri parameters available for when needed.
     * </p>
     * 
     * @param me
     *            The targeted manageable resource; can be the system for non targeted resources.
     * @return A map of name value pairs of resolved parameter values.
     */
    public Map<String, String> getResolvedURIParams(final IManageableElement me) {

        final String METHOD_NAME = "getResolvedURIParams";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {
                    getUriParameters(), me
            });
        }

        Map<String, String> substURIParamMap = null;

        if (getUriParameters() == null || getUriParameters().isEmpty()) {

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(CLASS_NAME, METHOD_NAME, substURIParamMap);
            }
            // Returns null, not an empty map, when there are no parameters.
            return substURIParamMap;
        }
        else {

            // Keeps the source map's iteration order.
            substURIParamMap = new LinkedHashMap<String, String>(getUriParameters().size());

            try {
                for (Map.Entry<String, String> entry : getUriParameters().entrySet()) {

                    String key = entry.getKey();
                    String value = me != null ? getResolvedValue(entry.getValue(), me) : entry
                            .getValue();
                    // Values are UTF-8 form-encoded. A null value becomes the string "null" rather
                    // than a null entry.
                    substURIParamMap.put(key, value != null ? URLEncoder.encode(value, "UTF-8")
                            : "null");
                }
            } catch (UnsupportedEncodingException e) {

                // On any failure, the entries added so far are returned.
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                        "Exception occurred encoding uriParameter value.", e);
            } catch (Exception e) {
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                        "Exception occurred encoding uriParameter value.", e);
            }

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(CLASS_NAME, METHOD_NAME, substURIParamMap);
            }
            return substURIParamMap;
        }
    }

    /**
     * This will attempt get the resolved value from a managed resource
     * 
     * @param valueSubstKey
     *            The parameter value, possibly a {...} substitution token.
     * @param me
     *            The managed resource to resolve the value from.
     * @return The resolved value, or an empty string when either argument is null.
     */
    private String getResolvedValue(final String valueSubstKey, final IManageableElement me) {

        final String METHOD_NAME = "getResolvedValue";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {
                    valueSubstKey, me
            });
        }

        // Either argument being null yields an empty string, not null.
        if (me == null || valueSubstKey == null) {
            return "";
        }

        // Values not wrapped in braces are returned unchanged. A token's name runs from after the
        // first '.' up to the first '}'. For example, {mep.HostName} gives HostName and
        // {x.ManagementIP} gives ManagementIP. With no '.', the name keeps the leading brace:
        // {HostName} gives "{HostName", which never matches ManagementIP. An empty value makes
        // charAt throw; the catch below then returns the empty value as it was.
        String resolvedValue = valueSubstKey;
        try {

            // Check for programmatic parameters first need to check if followes pattern {anyprop}
            if (valueSubstKey.charAt(0) == '{'
                    && valueSubstKey.charAt(valueSubstKey.length() - 1) == '}') {

                // get whats inside as this will either be property name or a special token
                String propVal = valueSubstKey.substring(valueSubstKey.indexOf('.') + 1,
                        valueSubstKey.indexOf('}'));

                // get the management ip address
                if ("ManagementIP".equals(propVal)) {
                    resolvedValue = RESTUtilities.getManagementIP(me);
                }

                // Getting an actual property.
                else {
                    Property property = me.getProperty(propVal, ThreadContextService.getLocale());
                    // A property missing on the element resolves to null, which the callers render
                    // as "null".
                    resolvedValue = property != null ? property.getValue() : null;
                }
            }

        } catch (Exception e) {

            // Any failure leaves the unresolved input as the result.
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                        "Exception occurred resolving MEP parameter value.", e);
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, resolvedValue);
        }
        return resolvedValue;
    }

    /**
     * @return Whether the uri is subsituted.
     */
    public final boolean isResolveURI() {
        return resolveURI;
    }

    protected final void setResolveURI(final boolean resolveURI) {
        this.resolveURI = resolveURI;
    }

    /**
     * @return The uri to launch for the LaunchPoint.
     */
    public final String getUriBase() {

        return uriBase;
    }

    protected final void setUriBase(String uriBase) {

        // An empty string is stored as null; restore goes through this setter.
        this.uriBase = (uriBase != null) && !"".equals(uriBase) ? uriBase : null;
    }

    /**
     * @return The uri extension
     */
    public final String getUriExtension() {

        return uriExtension;
    }

    protected final void setUriExtension(String value) {

        this.uriExtension = (value != null) && !"".equals(value) ? value : null;
    }

    public final Map<String, String> getUriParameters() {
        return uriParameters;
    }

    protected final void setUriParameters(Map<String, String> uriParameters) {
        this.uriParameters = uriParameters;
    }

    /**
     * @return The browserWindowID
     */
    public final String getBrowserWindowID() {

        return browserWindowID;
    }

    protected final void setBrowserWindowID(String value) {
        this.browserWindowID = (value != null) && !"".equals(value) ? value : null;
    }

    /**
     * @return The sort weight for the LaunchPoint.
     */
    public final int getSortWeight() {
        return sortWeight;
    }

    protected final void setSortWeight(int sortWait) {
        this.sortWeight = sortWait;
    }

    /**
     * 
     * <p>
     * Returns the persistable form of the URILaunchPoint to allow it to be stored and restored
     * later.
     * </p>
     * 
     * @return The persisted state of the URILaunchPoint.
     */
    public byte[] save() {

        // The buffer is sized exactly from getPersistByCount. Every write below needs a matching
        // term there of the same width, and restore must read the same fields in the same order.
        // Adding, removing or reordering a field means changing all three together.
        byte[] bytes = new byte[getPersistByCount()];

        int offset = 0;

        // save this class persistence strategy version.
        offset = ByteBufferUtils.WriteUTF8(bytes, "6.2.0.0", offset);

        // save object state in order and offset.
        offset = ByteBufferUtils.WriteUTF8(bytes, getVersion(), offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getApplicationID(), offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getBrowserWindowID(), offset);
        // Each boolean takes one byte, 1 for true and 0 for false. Restore treats any byte other
        // than 1 as false.
        offset = ByteBufferUtils.WriteCHAR(bytes, isResolveURI() ? TRUE : FALSE, offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getParentCategoryID(), offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getUriBase(), offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getBindToObjectType(), offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getBindingCriteria(), offset);
        offset = ByteBufferUtils.WriteCHAR(bytes, isSSOEnabled() ? TRUE : FALSE, offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getSSOType(), offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getAuthRegistryType(), offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getAuthRegistryName(), offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getAuthCredPassingTechnique(), offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getUserNameKey(), offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getPasswordKey(), offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getLaunchPointID(), offset);
        offset = saveStringMap(getDisplayName(), bytes, offset);
        offset = saveStringMap(getDescription(), bytes, offset);
        offset = saveStringMap(getUriParameters(), bytes, offset);
        offset = ByteBufferUtils.WriteUTF8(bytes, getUriExtension(), offset);
        // sortWeight takes four bytes, matching the 4 added in restore and getPersistByCount.
        offset = ByteBufferUtils.WriteLONG(bytes, getSortWeight(), offset);

        return bytes;
    }

    /**
     * 
     * <p>
     * Reads the persisted data and restores the URILaunchPoint state.
     * </p>
     * 
     * @param bytes
     *            The persisted state of the URILaunchPoint.
     */
    public final void restore(final byte[] bytes) {

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, "restore", new String(bytes));
        }

        int offset = 0;

        // restore persistence scheme version
        ByteBufferUtils.ReadUTF8(bytes, offset);
        // The stored scheme version is read and discarded, and the offset advances by the length
        // of this constant rather than of what was read. The layout below therefore assumes the
        // stored scheme string has exactly this constant's encoded length.
        offset += ByteBufferUtils.GetUTF8Length("6.2.0.0");

        // The type is not part of the persisted layout, so it is set from the constant.
        setType(ILaunchPoint.LaunchPointTypeEnum.URI.toString());

        // restore object state in order and offset.
        setVersion(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getVersion());

        setApplicationID(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getApplicationID());

        // setBrowserWindowID, like setUriBase and setUriExtension, maps an empty string to null. A
        // value saved as empty therefore comes back as null after restore.
        setBrowserWindowID(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getBrowserWindowID());

        setResolveURI(bytes[offset] == TRUE);
        offset += 1;

        setParentCategoryID(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getParentCategoryID());

        setUriBase(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getUriBase());

        setBindToObjectType(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getBindToObjectType());

        setBindingCriteria(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getBindingCriteria());

        setSSOEnabled(bytes[offset] == TRUE);
        offset += 1;

        setSSOType(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getSSOType());

        setAuthRegistryType(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getAuthRegistryType());

        setAuthRegistryName(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getAuthRegistryName());

        setAuthCredPassingTechnique(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getAuthCredPassingTechnique());

        setUserNameKey(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getUserNameKey());

        setPasswordKey(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getPasswordKey());

        setLaunchPointID(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getLaunchPointID());

        setDisplayName(restoreStringMap(bytes, offset));
        offset += getStringMapSize(getDisplayName());

        setDescription(restoreStringMap(bytes, offset));
        offset += getStringMapSize(getDescription());

        setUriParameters(restoreStringMap(bytes, offset));
        // getStringMapSize(null) still counts the 4-byte size field, so the offset stays correct
        // when a zero-count map was restored as null.
        offset += getStringMapSize(getUriParameters());

        setUriExtension(ByteBufferUtils.ReadUTF8(bytes, offset));
        offset += ByteBufferUtils.GetUTF8Length(getUriExtension());

        setSortWeight(ByteBufferUtils.ReadLONG(bytes, offset));
        offset += 4;

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, "restore");
        }
    }

    /**
     * <p>
     * Reads the map from persisted data.
     * </p>
     * 
     * @param bytes
     *            The persisted data.
     * @param offset
     *            The index to read the bytes start from.
     * @return The restored map.
     */
    private Map<String, String> restoreStringMap(final byte[] bytes, final int offset) {

        Map<String, String> sMap = null;
        int mapOffSet = offset;

        int mapSize = ByteBufferUtils.ReadLONG(bytes, mapOffSet);
        mapOffSet += 4;

        // A stored size of zero or less yields null rather than an empty map.
        if (mapSize > 0) {

            // Counts above 50 are rejected before anything is allocated or read.
            if (mapSize > 50) {

                throw new OutboundLaunchException("Error while restoring LaunchPoint '" + getApplicationID() + ";" + getLaunchPointID() +
                        "' as mapsize '" + mapSize + "' is greater than max alloaed size of 50");
            }
            else {
                // LinkedHashMap keeps the saved entry order, which is the order in which
                // parameters are later emitted.
                sMap = new LinkedHashMap<String, String>(mapSize);
                for (int i = 0; i < mapSize; i++) {

                    String key = ByteBufferUtils.ReadUTF8(bytes, mapOffSet);
                    mapOffSet += ByteBufferUtils.GetUTF8Length(key);

                    String value = ByteBufferUtils.ReadUTF8(bytes, mapOffSet);
                    mapOffSet += ByteBufferUtils.GetUTF8Length(value);

                    sMap.put(key, value);
                }
            }
        }

        return sMap;
    }

    /**
     * <p>
     * Saves the map in persisted data.
     * </p>
     * 
     * @param mapToSave
     *            The map to be persisted.
     * @param bytes
     *            The persisted data.
     * @param offset
     *            The index to start writing the bytes at.
     * @return The offset following the written map.
     */
    private int saveStringMap(Map<String, String> mapToSave, byte[] bytes, int offset) {

        // A map is laid out as a four-byte entry count followed by each key and value as UTF-8
        // fields, in iteration order. A null map is written as count 0 with no entries.
        int mapOffSet = ByteBufferUtils
                .WriteLONG(bytes, mapToSave != null ? mapToSave.size() : 0, offset);

        if (mapToSave != null && !mapToSave.isEmpty()) {
            for (Map.Entry<String, String> entry : mapToSave.entrySet()) {

                mapOffSet = ByteBufferUtils.WriteUTF8(bytes, entry.getKey(), mapOffSet);
                mapOffSet = ByteBufferUtils.WriteUTF8(bytes, entry.getValue(), mapOffSet);
            }
        }

        return mapOffSet;
    }

    /**
     * 
     * <p>
     * For use by save() to determine the storage allocation of the persisted data.
     * </p>
     * 
     * @return The size of the persisted URILaunchPoint, in bytes.
     */
    protected int getPersistByCount() {
        int count = 0;

        // This object persistence strategy version.
        count += ByteBufferUtils.GetUTF8Length("6.2.0.0");

        count += ByteBufferUtils.GetUTF8Length(getVersion());
        count += ByteBufferUtils.GetUTF8Length(getApplicationID());
        count += ByteBufferUtils.GetUTF8Length(getBrowserWindowID());
        // One byte for the resolveURI flag.
        count += 1;
        count += ByteBufferUtils.GetUTF8Length(getParentCategoryID());
        count += ByteBufferUtils.GetUTF8Length(getUriBase());
        count += ByteBufferUtils.GetUTF8Length(getBindToObjectType());
        count += ByteBufferUtils.GetUTF8Length(getBindingCriteria());
        // One byte for the SSO-enabled flag.
        count += 1;
        count += ByteBufferUtils.GetUTF8Length(getSSOType());
        count += ByteBufferUtils.GetUTF8Length(getAuthRegistryType());
        count += ByteBufferUtils.GetUTF8Length(getAuthRegistryName());
        count += ByteBufferUtils.GetUTF8Length(getAuthCredPassingTechnique());
        count += ByteBufferUtils.GetUTF8Length(getUserNameKey());
        count += ByteBufferUtils.GetUTF8Length(getPasswordKey());
        count += ByteBufferUtils.GetUTF8Length(getLaunchPointID());

        count += getStringMapSize(getDisplayName());
        count += getStringMapSize(getDescription());
        count += getStringMapSize(getUriParameters());
        count += ByteBufferUtils.GetUTF8Length(getUriExtension());
        // Four bytes for sortWeight.
        count += 4;
        return count;
    }

    private int getStringMapSize(Map<String, String> mapToSave) {

        // This mirrors saveStringMap: 4 bytes for the count plus the encoded length of every key
        // and value. A null or empty map costs 4 bytes. For example, one entry a=b costs 4 +
        // GetUTF8Length("a") + GetUTF8Length("b").
        int bCount = 4;
        if (mapToSave != null && !mapToSave.isEmpty()) {
            for (Map.Entry<String, String> entry : mapToSave.entrySet()) {

                bCount += ByteBufferUtils.GetUTF8Length(entry.getKey());
                bCount += ByteBufferUtils.GetUTF8Length(entry.getValue());
            }
        }

        return bCount;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append(super.toString());
        buff.append("uriBase").append(": ").append(getUriBase()).append("\n");
        buff.append("resolveURI").append(": ").append(isResolveURI()).append("\n");
        buff.append("browserWindowID").append(": ").append(getBrowserWindowID()).append("\n");
        buff.append("uriParameters").append(": ").append(getUriParameters()).append("\n");
        buff.append("uriExtension").append(": ").append(getUriExtension()).append("\n");
        buff.append("sortWeight").append(": ").append(getSortWeight()).append("\n");
        return buff.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the same fields that equals compares, so equal objects hash alike.
        result = prime * result + ((browserWindowID == null) ? 0 : browserWindowID.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (resolveURI ? 1231 : 1237);
        result = prime * result + sortWeight;
        result = prime * result + ((uriBase == null) ? 0 : uriBase.hashCode());
        result = prime * result + ((uriExtension == null) ? 0 : uriExtension.hashCode());
        result = prime * result + ((uriParameters == null) ? 0 : uriParameters.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The class must match exactly, so a subclass instance never equals a URILaunchPoint, even
        // with the same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        URILaunchPoint other = (URILaunchPoint) obj;
        if (browserWindowID == null) {
            if (other.browserWindowID != null) {
                return false;
            }
        }
        else if (!browserWindowID.equals(other.browserWindowID)) {
            return false;
        }
        if (resolveURI != other.resolveURI) {
            return false;
        }
        if (sortWeight != other.sortWeight) {
            return false;
        }
        if (uriBase == null) {
            if (other.uriBase != null) {
                return false;
            }
        }
        else if (!uriBase.equals(other.uriBase)) {
            return false;
        }
        if (uriExtension == null) {
            if (other.uriExtension != null) {
                return false;
            }
        }
        else if (!uriExtension.equals(other.uriExtension)) {
            return false;
        }
        if (uriParameters == null) {
            if (other.uriParameters != null) {
                return false;
            }
        }
        else if (!uriParameters.equals(other.uriParameters)) {
            return false;
        }
        return true;
    }
}
