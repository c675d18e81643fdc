/*
 * Static helpers that decide which managed systems qualify as supported, registered RHEL or SLES
 * targets, read inventory properties from their operating-system resources, run native update
 * tools on them to work out patch compliance, and reboot them. Qualification runs from
 * getLinuxSystemsFromDCM or filterSystemsByOS into isValidAndConfiguredLinux. That method checks
 * the endpoint's resources and protocols, reads the OSType, DistroType and OSVersion properties,
 * maps the distro and version range through getEndpointOsCode and compareVersions, and then asks
 * the system whether its update tool is registered. The compliance helpers parse remote command
 * output line by line into a ComplianceHolder. The restart path issues a reboot and then waits, in
 * order, for the address to drop and return, for the agent, for the communication state and for
 * remote command execution. Remote commands go through RemoteCommand.runRemoteCommand, most of
 * them with a prefix from the shared sudo helper.
 */
package com.ibm.director.updates.linux.utils;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.director.updates.linux.mri.LinuxResources;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProviderStatus;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.ISudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.SudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsChangeUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsChangeUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no instance state: every member is static, and the utility objects below are created once
 * when the class loads and are then shared by every caller.
 */
public class Utils
{
    /**
     * Passed as the source class in the logp, entering and exiting calls so that log records point
     * back to this class.
     */
    private static final String CLASS = Utils.class.getName();
    /**
     * The logger is named after the package rather than the class, so the level configured for the
     * package decides what all the isLoggable guards below let through.
     */
    private static final Logger m_logger = Logger.getLogger(Utils.class.getPackage().getName());
    /**
     * Server default locale, used for the label lookups in filterSystemsByOS and for the
     * two-argument property lookup; the four-argument lookup passes a null locale instead.
     */
    private static final Locale LOCALE = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
    /**
     * This single RcsUtils instance is handed to the change, MES and endpoint helpers created on
     * the next lines. Static fields initialize in textual order, so it must stay declared above
     * them or they would receive null.
     */
    private static final IRcsUtilities m_rcsUtils = new RcsUtils();
    private static final IRcsChangeUtils m_rcsChangeUtils = new RcsChangeUtils(m_rcsUtils);
    private static final IMesUtils m_mesUtils = new MesUtils(m_rcsUtils);
    private static final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils);
    /**
     * Supplies checkSudo, which decides per system whether sudo can be used, and addSudoPrefix,
     * which builds each command string sent to a system.
     */
    private static final ISudoUtil m_sudoUtil = new SudoUtil();

    /**
     * Version bounds are compared with compareVersions: the minimum is inclusive and the maximum
     * exclusive. RHEL 6.5 compares +1 against 5 and -1 against 7, so it qualifies; 7.0 ties with 7
     * (the missing token is padded with 0), so it does not.
     */
    private static final String MIN_RHEL_OSVERSION_SUPPORTED = "5";
    private static final String MAX_RHEL_OSVERSION_SUPPORTED = "7"; // maximum not inclusive
    /**
     * SLES plain 10 is below this minimum: its tokens are 10 and a padded 0, and the 0 against the
     * 1 gives -1. Both 10.1 and 11.4 fall inside, while 12 is excluded by the maximum.
     */
    private static final String MIN_SLES_OSVERSION_SUPPORTED = "10.1";
    private static final String MAX_SLES_OSVERSION_SUPPORTED = "12"; // maximum not inclusive

    /**
     * Distribution codes produced by getEndpointOsCode. OS_UNKNOWN_OR_UNSUPPORTED covers a
     * non-Linux system, an unrecognized DistroType, and a recognized distro whose OSVersion falls
     * outside the supported range.
     */
    public static enum OsCode
    {
        OS_RHEL,
        OS_SLES,
        OS_UNKNOWN_OR_UNSUPPORTED;
    }

    /**
     * Outcomes of isValidAndConfiguredLinux, which filterSystemsByOS turns into an accepted
     * system, a log line, or a published missing-registration message.
     */
    public static enum OsRc
    {
        RC_VALID_LINUX,
        RC_NOT_VALID_LINUX,
        RC_RHEL_NOT_REGISTERED,
        RC_SLES_NOT_REGISTERED,
        RC_NOT_SUPPORTED_DISTRO_OR_VERSION,
        RC_NO_MATCH;
    }// OsRc

                
    /**
     * Helper routine that will filter out all systems not of the OS type specified
     * Systems are validated for discovery, inventory collection, and registration to update
     * service for applicable OS/versions.
     * 
     * @param targets 
     * @param osCode
     * @param status
     * @param exceptionsDuringAcquisition
     * 
     * @return Returns list of endpoints matching OS type. 
     */
    public static List<IManageableComponent> filterSystemsByOS(List<IManageableComponent> targets, 
                                                               OsCode osCode,
                                                               IAcquisitionProviderStatus status,
                                                               List<UpdateServiceException> exceptionsDuringAcquisition)
    {
        // Walks the targets in order, classifies each with isValidAndConfiguredLinux, and collects
        // the ComputerSystem resource found for each RC_VALID_LINUX target rather than the target
        // object itself. For an unregistered RHEL or SLES system it publishes a status message and
        // also appends an UpdateServiceException to exceptionsDuringAcquisition, so the caller
        // learns of it without this method throwing. An exception for one target is logged and
        // only that target is dropped.
        final String METHOD = "filterSystemsByOS";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, osCode);
        }

        List<IManageableComponent> results = new ArrayList<IManageableComponent>();

        for (IManageableComponent target : targets)
        {
            // Null entries are skipped with a warning, so a list full of nulls yields an empty
            // result rather than an exception.
            if (target == null)
            {
                if (m_logger.isLoggable(Level.WARNING))
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, 
                        "Found 'null' system in request's system list. " +
                        "Will skip...");
                }
                
                continue;
            }
            
            // Computed before the try block so that the catch below can still name the endpoint in
            // its log line.
            String endpointName = UpdateServicesUtilities.getDisplayName(target);
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Checking if system '" + endpointName + "' " + 
                              "is a valid, discovered, configured Linux endpoint and supported distro...");
            }
            
            // NOTE: These strings don't need to be translated b/c they are only used in the message
            // if we can't find the requested prereq
            final String PRODUCT_RHEL = "Linux";
            // In the only branch that uses productName, one of the two label lookups below
            // replaces this default.
            String productName = PRODUCT_RHEL;
            try
            {
                // The cast requires each target to be an IManageableEndpoint; a ClassCastException
                // here lands in the catch below and skips the target like any other failure.
                OsRc systemOsRc = isValidAndConfiguredLinux((IManageableEndpoint)target, osCode);
                // Only this outcome adds to the results, and what is added is the ComputerSystem
                // resolved for the target, so callers get system-level resources back.
                if (systemOsRc == OsRc.RC_VALID_LINUX)
                {
                    // add the system to the list of systems of this distro type
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "The system is a valid Linux system.");
                    }

                    // get the CS for the target
                    results.add(m_endpointUtilities.getComputerSystemForTarget(target));
                }
                else if (systemOsRc == OsRc.RC_NOT_VALID_LINUX)
                {
                    // not a supported linux system
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                            "The system is not a valid Linux system, or doesn't have inventory collected.");
                    }
                }
                else if (systemOsRc == OsRc.RC_NO_MATCH)
                {
                    // simply log this info
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD, 
                            "Either the Linux system is an unsupported distro/version, or it isn't the distro we are searching for.");
                    }
                }
                else if (systemOsRc == OsRc.RC_RHEL_NOT_REGISTERED || systemOsRc == OsRc.RC_SLES_NOT_REGISTERED)
                {
                    // The label is resolved from the Linux resource bundle in the server locale
                    // and becomes the first argument of the message below.
                    if (systemOsRc == OsRc.RC_RHEL_NOT_REGISTERED)
                    {
                        productName = getLinuxResourcesString(LOCALE, "LABEL_RHEL");
                    }
                    else if (systemOsRc == OsRc.RC_SLES_NOT_REGISTERED)
                    {
                        productName = getLinuxResourcesString(LOCALE, "LABEL_NOVELL");
                    }

                    // The arguments fill the message in order: the product label, then the
                    // endpoint display name; the target's object ID is passed as an int.
                    status.publishMessage(LinuxResources.class.getClassLoader(),
                        "com.ibm.director.updates.linux.mri.LinuxResources", "ERR_NO_SERVICE_AGREEMENT",
                        new String[]{productName, endpointName}, 50,
                        (int) target.getObjectID());
                            
                    // Uses the same bundle, key and arguments as the published status message, so
                    // the collected exception and the status text describe the same condition.
                    exceptionsDuringAcquisition.add(
                        new UpdateServiceException(
                            "com.ibm.director.updates.linux.mri.LinuxResources",
                            LinuxResources.class.getClassLoader(), 
                            "ERR_NO_SERVICE_AGREEMENT",
                            productName, endpointName));
                }
                else
                {
                    // Reached for RC_NOT_SUPPORTED_DISTRO_OR_VERSION, which
                    // isValidAndConfiguredLinux returns only when the requested osCode is itself
                    // OS_UNKNOWN_OR_UNSUPPORTED and the endpoint maps to the same code.
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Received an unexpected value. " +
                            "systemOsRc: " + systemOsRc);
                    }
                }
            }
            catch (Exception e)
            {
                // The exception object is not passed to the logger, so only this message, not the
                // stack trace, is recorded for the skipped endpoint.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while filtering configured/supported " + 
                    "Linux systems, for endpoint " + endpointName + ". Endpoint will be skipped.");
            }
        }

        m_logger.exiting(CLASS, METHOD);
        
        return results;
    }// filterSystemsByOS
   

    /**
     * Return specified property of ResourceInstance
     * 
     * @param  swpatch
     * @param  property
     * 
     * @return String  
     */
    public static String getSWPAtchProperty(ResourceInstance swpatch, String property)
    {
        // Returns "" for a null resource instance, for a null property name and for a property the
        // instance does not have; otherwise it returns the property's value unchanged. A missing
        // property is logged at SEVERE, and the early return for null arguments skips the exit
        // trace.
        final String METHOD = "getSWPAtchProperty";
        
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD);
        }
      
        String returnResult = null;

        if(null == swpatch || property == null)
            return "";
        
        Property swpatchProperty = swpatch.getProperty(property); 
        if(swpatchProperty == null)
        {
            // The {0} and {1} placeholders are filled from the parameter array by the logging
            // framework's message formatting.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Property {0} of update {1} is null", new Object[] { property , swpatch.getResourceName() });
            returnResult = "";
        }else{
            returnResult = swpatchProperty.getValue();
        }
      
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, returnResult);
        }
        
        return returnResult;
    }// getSWPAtchProperty

    
    /**
     * Return specified property associated with  ResourceInstance
     * 
     * @param  endpoint
     * @param  property
     * 
     * @return String
     */
    public static String getResourcePropertyValue( ResourceInstance endpoint, String property )
    {
        // Returns "" when the property is absent, otherwise the raw untrimmed value. Unlike
        // getSWPAtchProperty it does not guard its arguments, so a null endpoint fails at the
        // getProperty call.
        final String METHOD = "getResourcePropertyValue";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD );
        }

        Property endpointProperty = endpoint.getProperty( property );

        if( endpointProperty != null )
        {
            if( m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Property value of "+property+" is " +endpointProperty.getValue());
            }
        }else{
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Property " + property +
                    " doesn't exist in system " + endpoint.getResourceName() + " ... " +
                    "returning \"\" instead");
            }
            
            // This exit trace is written without an isLoggable guard, unlike the one on the normal
            // path below.
            m_logger.exiting( CLASS, METHOD, "null");
            
            return "";
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting( CLASS, METHOD );
        }
        
        return endpointProperty.getValue();
    }
    
    
    /**
     * Returns the specified property value associated with the endpoint 
     * 
     * @param endpoint
     * @param property
     * 
     * @return String
     */
    public static String getEndpointPropertyValue( IManageableComponent endpoint, String property )
    {
        // Reads the property in the server locale and returns "" when it is absent, otherwise the
        // raw untrimmed value. The four-argument overload instead passes a null locale, trims the
        // value, and can return null or throw.
        final String METHOD = "getEndpointPropertyValue";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD );
        }

        Property endpointProperty = endpoint.getProperty( property, LOCALE );

        if( endpointProperty != null )
        {
            if( m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Property value of "+property+" is " +endpointProperty.getValue());
            }
        }else{
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Property " + property +
                    " is null for endpoint " + endpoint.getObjectID() + " ... " +
                    "returning null instead");
            }
            
            m_logger.exiting( CLASS, METHOD, "null");
            
            // Callers receive an empty string here, so an absent property and one whose value is
            // "" cannot be told apart through this overload.
            return "";
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting( CLASS, METHOD, endpointProperty.getValue() );
        }
        
        return endpointProperty.getValue();
    }

    
    
    /**
     * Returns the value associated with the endpoint for the respective property.
     * 
     * @param endpoint
     * @param property
     * @param assertProp
     * @param assertPropVal
     *
     *  @return String  
     */
    public static String getEndpointPropertyValue( IManageableComponent endpoint, String property, boolean assertProp, boolean assertPropVal ) throws UpdateServiceException
    {
        // The two flags choose between throwing and returning null: assertProp covers a missing
        // property, and assertPropVal covers a value that is null or only whitespace. Every caller
        // in this class passes true for both, so for them the method either returns a non-empty
        // trimmed string or throws UpdateServiceException.
        final String METHOD = "getEndpointPropertyValue";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        
        if(m_logger.isLoggable(Level.FINER))
        {
            Object[] args = new String[]{ endpointName, property, Boolean.toString(assertProp), Boolean.toString(assertPropVal) };
            m_logger.entering( CLASS, METHOD, args );
        }

        // get the value for the requested property
        Property propertyObj = endpoint.getProperty(property, null);
        // The lookup above passes a null locale, which is where this overload differs from the
        // two-argument one.
        if (propertyObj == null)
        {
            if (assertProp)
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Property '" + property + "' is null.");
                // The message carries the property name and the endpoint display name, so the
                // caller's error identifies what inventory is missing.
                throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(),
                    "ERROR_GET_ME_PROPERTIES", property, endpointName);
            }

            if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Property '" + property + "' is null.");
            }
            m_logger.exiting(CLASS, METHOD, "null");
            return null;
        }
        
        String propVal = propertyObj.getValue();
        // Trimming before the comparison makes a whitespace-only value such as "   " count as
        // empty.
        if (propVal == null || propVal.trim().equalsIgnoreCase(""))
        {
            if (assertPropVal)
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Value for Property '" + property + "' is null or empty.");
                // Unlike the missing-property error, this one carries no arguments, so the
                // property name appears only in the warning logged just above.
                throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(),
                    "UNEXPECTED_ERROR");
            }

            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Value for Property '" + property + "' is null or empty.");
            }
            m_logger.exiting(CLASS, METHOD, "null");
            return null;
        }
        
        // return the value found for the property
        if(m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Property: '" + property + "'. Value: '" + propVal + "'.");
        }
        
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD );
        }
        // The value is trimmed on return; for example " 6.5 " comes back as "6.5", which keeps
        // later version and distro comparisons free of padding.
        return propVal.trim();
    }// getEndpointPropertyValue
    
 
   
    
    /**
     * Separates a String representing a version code into the 
     * letters and numbers groups.  
     *
     * @param version
     * 
     * @return list of tokens
     */
    private static List<String> splitVersionString(String version)
    {
        // Splits the text into maximal runs of ASCII digits and runs of ASCII letters, and treats
        // every other character as a separator that is dropped. Tracing "10SP1" gives 10, SP, 1,
        // and "5.4" gives 5, 4, while "..." gives an empty list. The string must be non-empty
        // because the first character is read before the loop; compareVersions guards this.
        String currentToken = "";
        List<String> tokens = new ArrayList<String>();
        // The mode flag starts from the first character and switches whenever a character of the
        // other class appears.
        boolean numericToken = isNumeric(version.charAt(0));
        int currentchar = 0;

        while( currentchar <= version.length() - 1)
        {
            if( numericToken )
            {
                if( isNumeric(version.charAt(currentchar)))
                {
                    currentToken += version.charAt(currentchar);
                }
                else
                {
                    if( !"".equals(currentToken))
                    {
                        tokens.add(currentToken);
                        currentToken = "";
                    }
    
                    // After a digit run ends, the mode follows the character that ended it; a
                    // separator leaves the method in letter mode with nothing collected.
                    numericToken = isNumeric(version.charAt(currentchar));
    
                    if( isLetter(version.charAt(currentchar)))
                    {
                        // Stepping back one character, which the increment at the bottom cancels,
                        // makes the next pass re-read this letter in letter mode so it starts the
                        // new token.
                        currentchar--;
                    }
                }
            }
            else if ( isLetter(version.charAt(currentchar)) )
            {
                currentToken += version.charAt(currentchar);
            }
            else
            {
                // In letter mode a digit or separator closes the current letter run; an empty run,
                // for example after a leading dot, adds nothing.
                if( !"".equals(currentToken))
                {
                    tokens.add(currentToken);
                    currentToken = "";
                }
    
                numericToken = isNumeric(version.charAt(currentchar));
    
                if( isNumeric(version.charAt(currentchar)))
                {
                    // The same step-back trick: the digit is read again on the next pass, now in
                    // digit mode.
                    currentchar--;
                }
            }
    
            currentchar++;
        }
        // The last run is still pending when the loop ends and is flushed here; without this step
        // "5.4" would lose its final 4.
        if( !"".equals(currentToken))
        {
            tokens.add(currentToken);
        }
        return tokens;
    }
    

    /**
     * Determines if the specified character represents a number
     *  0-9 (inclusive)
     * 
     * @param character
     *
     * @return boolean
     */
    private static boolean isNumeric(char character)
    {
        // Codes 48 to 57 are the ASCII digits '0' to '9', so digits from other scripts count as
        // separators in splitVersionString.
        if((character >= 48) && (character <= 57 ))
        {
            return true;
        }
        return false;
    }// isNumeric
    
    
    /**
     * Determines if the specified character represents a letter
     *  a-z A-Z (inclusive)
     * 
     * @param character
     * 
     * @return boolean
     */
    private static boolean isLetter(char character)
    {
        // The two ranges are ASCII 'A' to 'Z' and 'a' to 'z'; accented and other non-ASCII letters
        // are treated as separators.
        if( ((character >= 65) && (character <= 90 )) || 
            ((character >= 97) && (character <= 122 )))
        {
            return true;
        }
        return false;
    }// isLetter
    
    
    /**
     * Compare update version with endpoint version
     * 
     * @param dbVersion
     * @param xmlVersion
     * 
     * @return <, ==, >  based on respective criteria
     */
    public static int compareVersions(String dbVersion, String xmlVersion ) {
        
        // Compares token by token and stops at the first difference; only the sign of the result
        // matters, since a letter comparison can return values such as 35. Missing tokens are read
        // as "0", so "11" equals "11.0". Digit tokens compare by integer value, so 9 is below 10,
        // while other pairs use String.compareTo on the upper-cased text. Both arguments must be
        // non-null, or toUpperCase throws NullPointerException.
        List<String> tokensdbVersion = new ArrayList<String>();
        List<String> tokensxmlVersion = new ArrayList<String>();
        
        // An empty string is never split, because the split reads the first character; it leaves
        // an empty token list, which compares as all zeros.
        if (!"".equals(dbVersion))
        {
        	// Upper-casing in the English locale makes letter tokens compare case-insensitively,
        	// whatever the server's default locale.
        	tokensdbVersion = splitVersionString(dbVersion.toUpperCase(Locale.ENGLISH));
        }
        
        if (!"".equals(xmlVersion))
        {
        	tokensxmlVersion = splitVersionString(xmlVersion.toUpperCase(Locale.ENGLISH));
        }
        
        String dbVersionElement = null;
        String xmlVersionElement = null;
                
        int currentElement = 0;
        int result = 0;

        do {
            
            // Padding a shorter list with "0" is what makes "11" and "11.0" compare equal.
            if ( currentElement <= tokensdbVersion.size() - 1) {
                dbVersionElement = tokensdbVersion.get(currentElement);
            } else {
                dbVersionElement = "0";
            }

            if (currentElement <= tokensxmlVersion.size() - 1) {
                xmlVersionElement = tokensxmlVersion.get(currentElement);
            } else {
                xmlVersionElement = "0";
            }

            // A token that starts with a digit consists entirely of digits, so parseInt can fail
            // only on overflow, for example an eleven-digit run, which throws
            // NumberFormatException out of this method.
            if (isNumeric(dbVersionElement.charAt(0)) && isNumeric(xmlVersionElement.charAt(0))) {
                if (Integer.parseInt(dbVersionElement) < Integer.parseInt(xmlVersionElement)) result--;
                if (Integer.parseInt(dbVersionElement) > Integer.parseInt(xmlVersionElement)) result++;
            } else {
                // A mixed pair falls back to string order; "SP" against a padded "0" gives 'S'
                // minus '0' = 35, so "11SP1" compares greater than "11".
                result += dbVersionElement.compareTo(xmlVersionElement);
            }

            // Continues while either list has tokens left and no difference has appeared. Tracing
            // "11.2" against "11": the first tokens tie, the second compares 2 with a padded 0 and
            // gives +1, and the loop stops.
            currentElement++;

        } while ( (currentElement <= (tokensdbVersion.size() - 1) || currentElement <= (tokensxmlVersion.size() - 1)) && result == 0);

        return result;
        
    }// compareVersions
    
    
    
    /**
     * Accessor to DistroType property associated with the specified endpoint
     * 
     * @param endpoint
     *
     * @return String 
     */
    public static String getEndpointDistroType(IManageableComponent endpoint) throws UpdateServiceException
    {
        // Resolves the system's OperatingSystem resource and reads DistroType from it with both
        // assertions on, so a missing or blank value throws UpdateServiceException instead of
        // returning null.
        final String METHOD = "getEndpointDistroType";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        // get the OS for the system
        IManageableComponent endpointOS = m_endpointUtilities.getOperatingSystemForTarget(endpoint);

        // get the DistroType 
        String distroType = getEndpointPropertyValue(endpointOS, "DistroType", true, true);
    
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, endpointName + " " +
                "DistroType" + " value " + distroType);
        }

        m_logger.exiting(CLASS, METHOD);
       
        return distroType;
    }// getEndpointDistroType
    
    
    /**
     * Determines if the specified DistroType represents RHEL
     * 
     * @param distroType
     * 
     * @return boolean
     */
    public static boolean isDistroTypeRHEL(String distroType)
    {
        // Case-insensitive substring test, so any value containing "red hat" or "redhat" in any
        // letter case matches. A null distroType throws NullPointerException at toLowerCase.
        // getEndpointOsCode tests this before isDistroTypeSLES, so a value matching both is
        // treated as RHEL.
        final String METHOD = "isDistroTypeRHEL";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, distroType);

        boolean answer;

        String distroTypeLc = distroType.toLowerCase(Locale.ENGLISH);

        if ( distroTypeLc.contains("red hat") || distroTypeLc.contains("redhat") )
        {
            answer = true;
        }
        else
        {
            answer = false;
        }

        m_logger.exiting(CLASS, METHOD, String.valueOf(answer));
        return answer;

    }// isDistroTypeRHEL
    
    
    /**
     * Determines if the specified DistroType represents SLES
     * 
     * @param distroType
     * 
     * @return boolean
     */
    public static boolean isDistroTypeSLES(String distroType)
    {
        // Case-insensitive substring test for "suse" or "sles"; a null distroType throws
        // NullPointerException. The exit trace below is written without a level check.
        final String METHOD = "isDistroTypeSLES";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, distroType);

        boolean answer;

        String distroTypeLc = distroType.toLowerCase(Locale.ENGLISH);

        if ( distroTypeLc.contains("suse") || distroTypeLc.contains("sles") )
        {
            answer = true;
        }
        else
        {
            answer = false;
        }

        m_logger.exiting(CLASS, METHOD, String.valueOf(answer));
        return answer;

    }// isDistroTypeSLES

    
    /**
     * Resolves requested key from Resource Bundle
     * 
     * @param key
     * @param locale
     * 
     * @return String
     */
    public static String getLinuxResourcesString(Locale locale, String key)
    {
        // Looks a key up in the Linux resource bundle, loaded through the class loader of
        // LinuxResources; a null locale falls back to the server default.
        Locale tlocale = locale;
        if (tlocale == null)
        {
            // we don't have a specific locale to handle, go with the default
            tlocale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        }

        return UpdateStringFetcher.getString(LinuxResources.class.getClassLoader(), key,
            "com.ibm.director.updates.linux.mri.LinuxResources", tlocale, "Message in resource bundle not found!");
    }// getLinuxResourcesString

    
    /**
     * Resolves requested key from designated Resource Bundle
     * 
     * @param loader
     * @param key
     * @param resourceClassName
     * @param locale
     *
     * @return String
     */
    public static String getResourceString(ClassLoader loader, String key, String resourceClassName, Locale locale)
    {
        // General form of getLinuxResourcesString, for which the caller supplies the class loader
        // and bundle name; a null locale again becomes the server default.
        Locale tlocale = locale;
        if (tlocale == null)
        {
            // we don't have a specific locale to handle, go with the default
            tlocale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        }

        return UpdateStringFetcher.getString(loader, key,
            resourceClassName, tlocale, "Message in resource bundle not found!");
    }// getResourceString

    
    /**
     * Gets specified Endpoint Linux Distro Code
     * 
     * @param endpoint
     * @param osCode
     * 
     * @return OsRc  
     */
    public static OsRc isValidAndConfiguredLinux(IManageableEndpoint endpoint, OsCode osCode)
        throws UpdateServiceException
    {
        // Checks in increasing cost: endpoint resources, Linux OSType and protocols, then distro
        // and version match, and only then the remote registration command. A null endpoint
        // returns RC_NOT_VALID_LINUX at once, while a null osCode throws at the equals call.
        // Because the property reads assert their values, a Linux system lacking OSType,
        // DistroType or OSVersion throws UpdateServiceException instead of returning a code.
        final String METHOD = "isValidAndConfiguredLinux";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, osCode);

        // This early return happens before the display name is read and skips the exit trace.
        if (endpoint == null)
            return OsRc.RC_NOT_VALID_LINUX;

        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                "Checking if system '" + endpointName + "' is a valid, discovered Linux endpoint with necessary protocols...");
        }

        // This check also confirms that an OperatingSystem resource exists, which the property
        // reads below depend on.
        if (!isValidDiscoveredLinuxSystem(endpoint))
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Endpoint " + endpointName + " is not a valid, discovered Linux endpoint with necessary protocols.");
            }

            return OsRc.RC_NOT_VALID_LINUX;
        }

        // get the OS for the system
        IManageableComponent endpointOS = m_endpointUtilities.getOperatingSystemForTarget(endpoint);
        
        
        //Get value for ostype,distrotype,osversion properties        
        String osType = Utils.getEndpointPropertyValue(endpointOS, "OSType", true, true);
        // These values are only logged here; getEndpointOsCode reads DistroType and OSVersion
        // again for the actual decision, and the assertions on the read above make missing values
        // throw.
        String distroType = Utils.getEndpointPropertyValue(endpointOS, "DistroType", true, true);
        String osVersion = Utils.getEndpointPropertyValue(endpointOS, "OSVersion", true, true);
        
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, endpointName + " OSType value: " + osType);
            m_logger.logp(Level.FINE, CLASS, METHOD, endpointName + " DistroType value " + distroType);
            m_logger.logp(Level.FINE, CLASS, METHOD, endpointName + " OSVersion value " + osVersion);
        }

        // The OperatingSystem resource, not the endpoint itself, is passed on for classification.
        OsCode endpointOsCode = getEndpointOsCode(endpointOS);
        // A mismatch covers both a different supported distro and an unsupported one, so the
        // caller cannot tell those apart from RC_NO_MATCH.
        if (!osCode.equals(endpointOsCode))
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Either the Linux endpoint is an unsupported " +
                    "distro/version, or it isn't the distro we are searching for. " + 
                    "osCode: " + osCode + ". " +
                    "endpointOsCode: " + endpointOsCode + ". ");
            }

            return OsRc.RC_NO_MATCH;
        }

        // Only a system that already matches the requested distro reaches this point, where a
        // command is run on it to test registration of its update tool.
        switch (osCode)
        {
            case OS_RHEL:
            {
                if (isRhelConfigured(endpoint))
                {
                    m_logger.exiting(CLASS, METHOD, "OsRc.RC_VALID_LINUX");
                    return OsRc.RC_VALID_LINUX;
                }
                
                m_logger.exiting(CLASS, METHOD, "OsRc.RC_RHEL_NOT_REGISTERED");
                return OsRc.RC_RHEL_NOT_REGISTERED;
            }

            case OS_SLES:
            {
                if (isSlesConfigured(endpoint))
                {
                    m_logger.exiting(CLASS, METHOD, "OsRc.RC_VALID_LINUX");
                    return OsRc.RC_VALID_LINUX;
                }

                m_logger.exiting(CLASS, METHOD, "OsRc.RC_SLES_NOT_REGISTERED");
                return OsRc.RC_SLES_NOT_REGISTERED;
            }

            // Reached only when the caller asked for OS_UNKNOWN_OR_UNSUPPORTED and the endpoint
            // also maps to it.
            case OS_UNKNOWN_OR_UNSUPPORTED:
            default:
            {
                m_logger.exiting(CLASS, METHOD, "OsRc.RC_NOT_SUPPORTED_DISTRO_OR_VERSION");
                return OsRc.RC_NOT_SUPPORTED_DISTRO_OR_VERSION;
            }
        }
    }// isValidAndConfiguredLinux
    
    
    /**
     * Checks necessary protocols for RemoteCommand
     * 
     * @param system
     *
     * @return boolean
     */
    public static boolean checkProtocols(IManageableComponent system)
    {
        // Reads the Protocols property of the system's OperatingSystem resource and returns true
        // only if the upper-cased value contains "SSH" or "CAS" as a substring; for example
        // "ssh,snmp" passes. A missing OS resource, a missing property and a null value each
        // return false.
        final String METHOD = "checkProtocols";
        String endpointName = UpdateServicesUtilities.getDisplayName(system);
        
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }
    
        IManageableComponent systemOs = m_endpointUtilities.getOperatingSystemForTarget(system);
        if (systemOs == null)
        {
            if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Found no OperatingSystem resource " +
                    "for endpoint '" + endpointName + "'.");
            }

            return false;
        }

        Property protocols = systemOs.getProperty("Protocols", null);
        if (protocols == null)
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Property 'Protocols" +
                    "' is null (the property does not exist).");
            }

            return false;
        }

        String protocolsProperty = protocols.getValue();
        if (protocolsProperty == null)
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Property 'Protocols"
                    + "' has a null value.");
            }

            return false;
        }
        
        String protocolsUC = protocolsProperty.toUpperCase(Locale.ENGLISH);
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "protocolsProperty: '" + protocolsProperty + "'. " +
                "protocolsUC: '" + protocolsUC + "'.");
        }
        
        // Plain substring matching means any value containing those letters in sequence passes,
        // regardless of separators.
        if (!(protocolsUC.contains("SSH") || protocolsUC.contains("CAS")))
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Either " +
                    "SSH or CAS protocol is required by UM Linux providers.");
            }

            return false;
        }
        m_logger.exiting(CLASS, METHOD, "true");
        return true;
    }

    
    /**
     * Will Query for all Linux systems with inventory
     * 
     * @param exceptionsDuringAcquisition
     * @param status
     * @param osCode
     *
     * @return List<IManageableComponent>
     */
    public static List<IManageableComponent> getLinuxSystemsFromDCM( List<UpdateServiceException> exceptionsDuringAcquisition,
        IAcquisitionProviderStatus status, OsCode osCode )
        throws UpdateServiceException
    {
        // Queries the manageable-element service for Server resources tied to a matching
        // OperatingSystem, keeps those that are IManageableEndpoint instances, and then narrows
        // them with filterSystemsByOS. A query failure is rethrown as an UpdateServiceException.
        // The non-empty result holds the ComputerSystem resources that filterSystemsByOS returns.
        final String METHOD = "getLinuxSystemsFromDCM";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, osCode );
        }

        List<IManageableComponent> linuxSystems = new ArrayList<IManageableComponent>();

        // service used to issue the query for the Linux servers
        IManageableElementService meService = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();

        // create the rc for the query
        ResourceFilter serverFilter = new ResourceFilter("Server");
        // The clause hangs the relationship filter off the Server filter, so results are Server
        // resources that have a runsOn relationship whose source resource passes the
        // OperatingSystem filter below.
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter runsOnFilter = new RelationshipFilter("runsOn");
        
        //  Filter used to select Linux systems which have 1) the appropriate OSType
        //  2) DistroType property with some value 3) OSVersion property with some value
        String filterString = "OSType=36 AND DistroType is-not-null AND OSVersion is-not-null";
        
        // The filter only requires DistroType and OSVersion to be non-null; blank values still
        // pass here and then throw in the asserted reads, which filterSystemsByOS catches per
        // system.
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem", null, filterString);
        runsOnFilter.setSourceResourceFilter(osFilter);
        clause.addRelationshipFilter(runsOnFilter);
        serverFilter.addRelationshipFilterClause(clause);
        ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(serverFilter);
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(criteria);
        
        // execute the query
        try
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Querying for Linux systems at " + System.currentTimeMillis() + " ...");
            }
            
            // A null list from the service is treated like an empty one.
            List<IManageableElement> serverList = meService.getByCriteria(rcc);
            
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Finished querying for Linux systems at " + System.currentTimeMillis() + " ...");
            }

            if (serverList != null)
            {
                for (IManageableElement me : serverList)
                {
                    // Elements that are not IManageableEndpoint instances are silently dropped.
                    if (me instanceof IManageableEndpoint)
                    {
                        linuxSystems.add((IManageableComponent)me);
                    }
                }
            }
        }
        catch (MessageException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got MessageException while querying for all Linux Servers. " +
                "filterString: '" + filterString + "'. " + e.getMessage(), e);

            // The original MessageException is kept as the cause of the rethrown exception.
            throw new UpdateServiceException(
                "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                UpdateServiceResources.class.getClassLoader(), 
                "EXC_RESOURCE_CACHING",
                e);
        }

        // if we don't have any systems, return
        if (linuxSystems.isEmpty())
        {
            // Returning here skips filterSystemsByOS and its per-system remote checks when the
            // query matched nothing.
            m_logger.exiting(CLASS, METHOD, "No Linux systems found.");
            return linuxSystems;
        }

        // filter out all of the systems that aren't valid, discovered, configured for Linux updates and supported.
        linuxSystems = filterSystemsByOS(linuxSystems, osCode, status, exceptionsDuringAcquisition);

        // At this point the list holds the ComputerSystem resources of the systems that passed
        // every check.
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, Integer.valueOf(linuxSystems.size()));
        }
    
        return linuxSystems;
    }


    
    /**
     * Checks to see if endpoint is specifically SLES 11
     * Note this is different than isSlesEndpoint.
     * @param  endpoint
     * 
     * @return boolean
     */
    public static boolean isSLES11(IManageableComponent endpoint)
        throws UpdateServiceException
    {
        // Throws UpdateServiceException when isLinuxSystem says the system is not Linux, and
        // otherwise accepts only a SLES DistroType whose OSVersion lies in [11, 12) under
        // compareVersions. "11.4" and "11SP1" are accepted, while "10.1" and "12" are not. A
        // non-numeric OSType throws NumberFormatException from parseInt.
        final String METHOD = "isSLES11";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, new String[]{ endpointName });
        }

        // isLinuxSystem also asserts OSType, OSVersion and DistroType, so an endpoint with missing
        // inventory throws here before any test below.
        if (!isLinuxSystem(endpoint))
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid arg: endpoint is not Linux!");
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(),
                "UNEXPECTED_ERROR");
        }

        // Stays false unless the OSType, distro and version tests below all pass.
        boolean accept = false;

        //Check OSType of the endpoint
        IManageableComponent endpointOs = m_endpointUtilities.getOperatingSystemForTarget(endpoint);

        // Asserted reads, so each value is non-empty and trimmed by the time it is tested.
        String osType = getEndpointPropertyValue(endpointOs, "OSType", true, true);
        String distroType = getEndpointPropertyValue(endpointOs, "DistroType", true, true);
        String osVersion = getEndpointPropertyValue(endpointOs, "OSVersion", true, true);
            
        //Determine if the target is of type Linux
        if (OSTypeProperty.isLinux(Integer.parseInt(osType)))
        {
            //Check to see if the target is SLES
            if (isDistroTypeSLES(distroType))
            {
                //if SLES, compare the version number greater than or lesser than
                if (compareVersions(osVersion,"11") >= 0 && compareVersions(osVersion,"12") < 0)
                {
                    //mark candidate SLES 11
                    accept = true;
                }
                else
                {
                    if (m_logger.isLoggable(Level.FINER))
                    {
                        m_logger.logp(Level.FINER, CLASS, METHOD, 
                            "Endpoint is not SLES 11 !! " +
                            "endpointName: " + endpointName +
                            "DistroType" + ": " + distroType+ 
                            " " + "OSVersion" + ": " + osVersion);
                    }

                    accept = false;
                }
            }
            else
            {
                // A non-SLES distro is logged at WARNING, while the other rejections are logged
                // only at FINER.
                if (m_logger.isLoggable(Level.WARNING))
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, 
                        endpointName+"does not have a SUSE/SLES DistroType - " + distroType);
                }

                accept = false;
            }
        }
        else
        {
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Endpoint Invalid OSType. " +
                    "endpoint: " + endpointName + " OSType reported: " + osType + ".");
            }

            accept = false;
        }
        
        if (accept)
        {
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "endpoint: " + endpointName + " is SLES11.");
            }
        }
        else
        {
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "endpoint: " + endpointName + " is not SLES11.");
            }
        }
        
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, Boolean.valueOf(accept));
        }
        return accept;
    }

    
    /**
     * Gathers SLES Info
     * 
     * @param  system
     * @param  isSles11
     * @param  sudoAvailable
     * 
     * @return ComplianceHolder  
     */
    public static ComplianceHolder gatherSlesInfo(IManageableEndpoint system, boolean isSles11,
        boolean sudoAvailable) throws UpdateServiceException
    {
        // Runs zypper patches on SLES 11, or rug patches otherwise, in the remote home directory,
        // and sorts each output line into the holder by its status text. A nonzero exit code
        // returns an empty holder, so a failed run looks the same as one that listed nothing.
        // Lines that match no status text are ignored.
        final String METHOD = "gatherSlesInfo";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD);
        }

        String sudoCmdStr = "";
        ICommandOutput rcResult = null;

        if (isSles11)
        {
            // for SLES zypper, we need to ensure we are running from the home directory of the current user
            String user = Utils.fetchUser(system);
            // The assignment is a separate shell statement ahead of the prefixed command; for a
            // user named admin it reads "HOME=~admin;" followed by the zypper command.
            sudoCmdStr = "HOME=~" + user + ";" +
                m_sudoUtil.addSudoPrefix("/usr/bin/zypper patches", false, sudoAvailable);
        }
        else
        {
            sudoCmdStr = m_sudoUtil.addSudoPrefix("/usr/bin/rug patches", false, sudoAvailable);
        }
            
        rcResult = RemoteCommand.runRemoteCommand(system, 
                                                  sudoCmdStr,
                                                  "~/");

        if(rcResult.getReturnCode() == 0)
        {
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Remote Command '" + 
                    sudoCmdStr + "' SUCCESS");
            }
        }
        else
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Remote Command '" + sudoCmdStr + "' FAILED. " +
                rcResult.getCmdStderrString());
            // This empty holder is returned without the exit trace.
            return new ComplianceHolder();
        }
        
        String outToParse = rcResult.getCmdStdoutString();
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD, "output from SLES compliance command");
            m_logger.logp(Level.FINER, CLASS, METHOD, outToParse);
        }
        // Each line is tested independently; a line can land in only one category, because the
        // tests form an else-if chain.
        String[] lines = outToParse.split("\n");
        ComplianceHolder results = new ComplianceHolder();
        for (String line: lines)
        {
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Line to parse");
                m_logger.logp(Level.FINER, CLASS, METHOD, line);
            }
            // contains is case-sensitive, so a line with "Not needed" (lower-case n) does not
            // match here and reaches the SLES 10 test below.
            if (line.contains("Needed"))
            {
                results.addNeededUpdate(getResultFromline(line));
            }
            else if (!isSles11)
            {
                // For rug output, "Applied" counts as installed and "Not needed" as applicable.
                if (line.contains("Applied"))
                {
                    results.addInstalledUpdate(getResultFromline(line));
                }
                else if (line.contains("Not needed"))
                {
                    results.addApplicableUpdate(getResultFromline(line));
                }
            }
            else
            {
                // For zypper output, "Installed" counts as installed and "Not Applicable" as not
                // applicable.
                if (line.contains("Installed"))
                {
                    results.addInstalledUpdate(getResultFromline(line));
                }
                else if (line.contains("Not Applicable"))
                {
                    results.addNotApplicableUpdate(getResultFromline(line));
                }

                }
            }
        
        m_logger.exiting(CLASS, METHOD);
        return results;
    }
    

    /**
     * Removes "appliesTo" relationship 
     * @param update
     * @param endpoint
     */
    public static void removeAppliesTo( IManageableUpdate update, IManageableComponent endpoint )
        throws ResourceCachingException
    {
        // Removes the appliesTo relationship that runs from the update to the endpoint. The
        // existence check comes first, so nothing is sent to the caching service when there is no
        // relationship. The null checks above only protect the log arguments; failures from the
        // caching service propagate as ResourceCachingException.
        final String METHOD = "removeAppliesTo";
        String updateId = (update != null) ? update.getUpdateId() : "null";
        String endpointName = (endpoint != null) ? UpdateServicesUtilities.getDisplayName(endpoint) : "null";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, new String[]{ updateId, endpointName });
        }

        if( m_mesUtils.doesRelationshipExist("appliesTo", update, endpoint) )
        {
            // need to remove the relationship if one exists
            ResourceCollection rc = new ResourceCollection();
            // The removal is only recorded in a fresh collection and takes effect when that
            // collection is handed to the caching service on the next line.
            m_rcsChangeUtils.removeRelationship(rc, "appliesTo", update, endpoint, false, false);
            MgrUpdatesServerBundleActivator.getDefault().getCachingService().updateResourceCollection(rc);
        }

        m_logger.exiting(CLASS, METHOD);
    }

    
    
    /**
     * Removes "Needs" relationship 
     * @param update
     * @param endpoint
     */
    public static void removeNeeds( IManageableUpdate update, IManageableComponent endpoint )
        throws ResourceCachingException
    {
        // The needs relationship runs the other way from appliesTo, from the endpoint to the
        // update, so the arguments are given in that order both for the existence check and for
        // the removal.
        final String METHOD = "removeNeeds";
        String updateId = (update != null) ? update.getUpdateId() : "null";
        String endpointName = (endpoint != null) ? UpdateServicesUtilities.getDisplayName(endpoint) : "null";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, new String[]{ updateId, endpointName });
        }

        if( m_mesUtils.doesRelationshipExist("needs", endpoint, update) )
        {
            // need to remove the relationship if one exists
            ResourceCollection rc = new ResourceCollection();
            m_rcsChangeUtils.removeRelationship(rc, "needs", endpoint, update, false, false);
            // Nothing changes until the collection is passed to the caching service here.
            MgrUpdatesServerBundleActivator.getDefault().getCachingService().updateResourceCollection(rc);
        }

        m_logger.exiting(CLASS, METHOD);
    }


    /**
     * Returns the compliance result based on the submitted line. 
     * @param line
     * 
     * @return ComplianceResult
     */
    public static ComplianceResult getResultFromline(String line)
    {
        // Splits on '|' and takes the second and third fields as name and version, cutting the
        // version at its first hyphen. For "x | foo | 3-1 | Needed" the result is name "foo" and
        // version "3". A line with fewer than three fields yields a result with two empty strings,
        // which callers still add to the holder.
        final String METHOD = "getResultFromline";
        
        String[] parts = line.split("\\|");            
        if (parts.length >= 3)
        {
            String name = parts[1].trim();
            String version = parts[2].trim();
            // Cutting at the first hyphen keeps only the leading part; "3-1" becomes "3", and a
            // version with no hyphen is kept whole.
            version = version.split("\\-")[0];
            return new ComplianceResult(name,version);
        }
        
        if (m_logger.isLoggable(Level.INFO))
        {
            m_logger.logp(Level.INFO, CLASS, METHOD, "Found unexpected line format from running 'patches' " +
                "command. line: '" + line + "'.");
        }
        
        return new ComplianceResult("", "");
    }
    
    

    /**
     * Gather RHEL Info
     * 
     * @param  system
     * @param  updates
     * @param  sudoAvailable
     * 
     * @return ComplianceHolder    
     */
    public static ComplianceHolder gatherRhelInfo(IManageableEndpoint system, List<IManageableUpdate> updates,
        boolean sudoAvailable) throws UpdateServiceException
    {
        // Takes the errata reported by yum list-security as needed updates and marks every update
        // in the given list that was not reported as not applicable. A null from
        // runYumListSecurity means the command could not be run successfully, and an empty holder
        // is returned in that case. Errata reported by yum but absent from the list are still
        // added as needed.
        final String METHOD = "gatherRhelInfo";
        String endpointName = UpdateServicesUtilities.getDisplayName(system);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }
        // Holds the converted errata names, both to drop duplicate lines and to decide afterwards
        // which updates were not reported.
        HashSet<String> neededUpdates = new HashSet<String>();
        ICommandOutput rcResult = runYumListSecurity(system, sudoAvailable);
        if (rcResult == null)
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Encountered problem running 'yum list-security' command " + 
                "on endpoint '" + endpointName + "'. " +
                "Correct the problem manually and retry the operation. ");
            return new ComplianceHolder();
        }

        String outToParse = rcResult.getCmdStdoutString();
        String[] lines = outToParse.split("\n");
        ComplianceHolder results = new ComplianceHolder();
        for (String line: lines)
        {
            // only lines starting with 'R' are taken as errata
            if (line.startsWith("R"))
            {
                // The name is the first whitespace-separated token with ':' replaced by '-', or
                // null if the line contains no whitespace.
                String name = getRHELErrataFromLine(line);
                // Each errata name is added at most once, even if several packages list it.
                if( name != null && !neededUpdates.contains(name))
                {
                    results.addNeededUpdate(new ComplianceResult(name, ""));
                    neededUpdates.add(name);
                }
            }
        }
        
        // Every update from the given list that 'yum list-security' did not report as needed
        // is reported as not applicable.
        for( IManageableUpdate update : updates)
        {
            // An update counts as needed only if its ID equals the converted errata name exactly,
            // hyphen included.
            String updateId = update.getUpdateId();
            if( !neededUpdates.contains(updateId))
                results.addNotApplicableUpdate(new ComplianceResult(update.getUpdateId(), ""));
        }
    
        m_logger.exiting(CLASS, METHOD);
    
        return results;
    }
    

    /**
     * Act to produce the output from running the command, "yum list-security"
     * If the plugin is not installed, this call will attempt to install the yum security plugin
     * 
     * @param system
     * @param sudoAvailable
     * 
     * @return ICommandOutput
     */
    public static ICommandOutput runYumListSecurity(IManageableEndpoint system, boolean sudoAvailable)
        throws UpdateServiceException
    {
        // Runs yum list-security and returns its output on success. If that fails with "no such
        // command" in stderr (checked case-insensitively), it installs yum-security and runs the
        // list again. It returns null when the first run fails for any other reason, when the
        // install fails, or when the second run fails. Callers must treat null as a failure to
        // determine compliance.
        final String METHOD = "runYumListSecurity";
        String endpointName = UpdateServicesUtilities.getDisplayName(system);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        // the yum security plugin gets installed if it is missing, since it is needed to check
        // compliance of the updates
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD, "Running 'yum list-security' command...");
        }
        // The same command string is reused for the second run after the plugin is installed.
        String sudoCmdStrLs = m_sudoUtil.addSudoPrefix("yum list-security", false, sudoAvailable);
        ICommandOutput rcResult = RemoteCommand.runRemoteCommand(system, sudoCmdStrLs, "~/");
        if (rcResult.getReturnCode() == 0)
        {
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Remote Command '" + 
                    sudoCmdStrLs + "' SUCCESS");
            }
        }
        else
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Remote Command '" + sudoCmdStrLs + "' FAILED. " +
                rcResult.getCmdStderrString());

            // check to see if the error output contains info that will tell us that the yum 
            // security is not installed
            String errorToCheck = rcResult.getCmdStderrString();
            // Only stderr is inspected; the decision below rests solely on whether it contains "no
            // such command" in any letter case.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Checking output to see if yum-security is " +
                "installed. Output is: " + errorToCheck);
                
            // check for yum security plugin installed - we aren't checking the "no space left on device text
            // b/c we aren't concerned with the cause and we won't fix it up for them
            if (!errorToCheck.toLowerCase(Locale.ENGLISH).contains("No such command".toLowerCase(Locale.ENGLISH)))
            {
                // return null so that we can determine that we had a problem finding available
                // updates
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "yum-security plugin already installed, " +
                    "but 'yum list-security' failed. Remote Command '" + 
                    sudoCmdStrLs + "' FAILED due to bad RC or unknown reason: " +
                    rcResult.getCmdStderrString());
                
                // A failure whose stderr does not mention a missing command is never retried.
                return null;
            }
            
            // OK, we have an indication that we do not have the plugin installed
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Yum security may not be installed. " +
                "Attempting to install...");
            // The -y flag answers yes to yum's prompts, since nobody can respond to them over the
            // remote session.
            String sudoCmdStrIs = m_sudoUtil.addSudoPrefix("yum install yum-security -y",
                false, sudoAvailable);
            m_logger.logp(Level.FINER, CLASS, METHOD, "Running Remote Command: " + sudoCmdStrIs);
            rcResult = RemoteCommand.runRemoteCommand(system, sudoCmdStrIs, "~/");
            if (rcResult.getReturnCode() != 0)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to install yum-security plugin. " +
                    "Remote Command '" + sudoCmdStrIs + "' FAILED. " +
                    rcResult.getCmdStderrString());
        
                // return null so that we can determine that we had a problem finding available
                // updates
                return null;
            }
        
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Remote Command '" + sudoCmdStrIs + "' SUCCESS. " + 
                     "Re-running 'yum list-security'...");
            }
            // rcResult now holds the second list run, so a successful return carries its output
            // and not the install output.
            rcResult = RemoteCommand.runRemoteCommand(system, sudoCmdStrLs, "~/");
        
            if (rcResult.getReturnCode() != 0)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Installed plugin, " +
                    "but 'yum list-security' failed. Remote Command '" + 
                    sudoCmdStrLs + "' FAILED. returning " + rcResult.getCmdStderrString());
        
                // return null so that we can determine that we had a problem finding available
                // updates
                return null;
            }
            else
            {
                if (m_logger.isLoggable(Level.FINER))
                {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Remote Command '" + 
                        sudoCmdStrLs + "' SUCCESS");
                }
            }
        }
        
        m_logger.exiting(CLASS, METHOD);
        
        return rcResult;
    }// runYumListSecurity
    
    
    /**
     * Gets the RHELErrata from submitted line
     * 
     * @param  line
     *
     * @return String  
     */
    private static String getRHELErrataFromLine(String line)
    {
        // Splits on single whitespace characters and requires at least two parts, that is, at
        // least one whitespace character in the line. For "RX:12 pkg" it returns "RX-12"; a line
        // without whitespace returns null.
        String[] parts = line.split("\\s");
        if (parts.length >= 2)
        {
           String origUpdateName = parts[0];
           if( origUpdateName != null )
               return origUpdateName.replace(":", "-");
        }
        return null;
    }// getRHELErrataFromLine

    
    /**
     * Determines if the target is a valid endpoint and that the OS Type value is Linux
     * 
     * @param endpoint
     *
     * @return boolean
     */
    public static boolean isLinuxSystem(IManageableComponent endpoint)
        throws UpdateServiceException
    {
        // Resolves the OperatingSystem resource and decides on OSTypeProperty.isLinux of the
        // numeric OSType. OSType and OSVersion are asserted, and for a Linux system DistroType is
        // asserted too, so missing inventory throws UpdateServiceException instead of returning
        // false. A non-numeric OSType throws NumberFormatException. Callers check isValidEndpoint
        // first because a missing OperatingSystem resource is not handled here.
        final String METHOD = "isLinuxSystem";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        // get the OS for the system
        IManageableComponent endpointOS = m_endpointUtilities.getOperatingSystemForTarget(endpoint);
        
        //Get values for ostype and osversion properties
        String osType = Utils.getEndpointPropertyValue(endpointOS, "OSType", true, true);    
        String osVersion = Utils.getEndpointPropertyValue(endpointOS, "OSVersion", true, true);
        
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, endpointName + " OSType value: " + osType);
            m_logger.logp(Level.FINE, CLASS, METHOD, endpointName + " OSVersion value " + osVersion);
        }

        // parseInt is applied to the trimmed value; "36 " would parse, but a value with letters
        // throws NumberFormatException.
        boolean isLinux = OSTypeProperty.isLinux(Integer.parseInt(osType));
        if (!isLinux)
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, endpointName + " is not a valid Linux OS.");
            }

            return false;
        }

        // Read only to force its presence; the value is logged but plays no part in the result.
        String distroType = getEndpointPropertyValue(endpointOS, "DistroType", true, true);

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, endpointName + " DistroType value " + distroType);
        }
        
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, endpointName + " is a valid Linux OS.");
        }
        
        m_logger.exiting(CLASS, METHOD);

        return true;
    }

    
    /**
     * Validates Linux system has been discovered
     * 
     * @param endpoint
     *
     * @return boolean  
     */
    public static boolean isValidDiscoveredLinuxSystem(IManageableComponent endpoint)
        throws UpdateServiceException
    {
        // Runs the three checks in this order: isValidEndpoint confirms that the ComputerSystem
        // and OperatingSystem resources exist before isLinuxSystem reads properties from the
        // latter, and only then is the Protocols property tested.
        final String METHOD = "isValidDiscoveredLinuxSystem";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        if (!isValidEndpoint(endpoint))
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Endpoint " + endpointName + " is not a valid, " +
                    "fully discovered, Linux system. The endpoint is invalid.");
            }
            return false;
        }

        // Can throw when Linux inventory properties are missing, and the exception passes through
        // to the caller.
        if (!isLinuxSystem(endpoint))
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Endpoint " +endpointName + " is not a valid, " +
                    "fully discovered, Linux system. " +
                    "Ensure that inventory data has been successfully discovered for the system.");
            }
            return false;
        }
        
        // The system must offer SSH or CAS for the remote commands used by the registration and
        // compliance checks.
        if (!checkProtocols(endpoint))
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Endpoint " + endpointName + " does not " +
                    "have the protocols (SSH or CAS) required by UM Linux providers.");
            }
            return false;
        }

        m_logger.exiting(CLASS, METHOD);
        
        return true;
    }// isValidDiscoveredLinuxSystem


    /**
     * Will gather OS Code for the specified Linux System
     * 
     * @param endpoint
     *
     * @return OsCode
     */
    public static OsCode getEndpointOsCode(IManageableComponent endpoint)
        throws UpdateServiceException
    {
        // Log records from this method carry the name getLinuxSystemDistroCode. A non-Linux system
        // returns OS_UNKNOWN_OR_UNSUPPORTED at once; otherwise the DistroType picks RHEL or SLES,
        // RHEL first, and the OSVersion must fall inside that distro's range. For example RHEL
        // "6.5" gives OS_RHEL, while RHEL "7" and SLES "10" give OS_UNKNOWN_OR_UNSUPPORTED.
        final String METHOD = "getLinuxSystemDistroCode";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        OsCode osCode = OsCode.OS_UNKNOWN_OR_UNSUPPORTED;

        // This early return skips the exit trace.
        if (!isLinuxSystem(endpoint))
            return osCode;
        
        // get the OS for the system
        IManageableComponent endpointOS = m_endpointUtilities.getOperatingSystemForTarget(endpoint);

        // get the DistroType and OSVersion
        String distroType = getEndpointPropertyValue(endpointOS, "DistroType", true, true);
        String osVersion = getEndpointPropertyValue(endpointOS, "OSVersion", true, true);

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, endpointName + " " +
                "DistroType" + " value: " + distroType);
            m_logger.logp(Level.FINE, CLASS, METHOD, endpointName + " " + "OSVersion" +
                " value: " + osVersion);
        }

        if (isDistroTypeRHEL(distroType))
        {
            // For "5.9" the comparison gives +1 against 5 and -1 against 7, so the system is
            // supported; for "4.8" the first comparison gives -1, so it is not.
            if (compareVersions(osVersion, MIN_RHEL_OSVERSION_SUPPORTED) >= 0 &&
                compareVersions(osVersion, MAX_RHEL_OSVERSION_SUPPORTED) < 0)
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "Found supported version of RHEL: " + osVersion);
                }

                osCode = OsCode.OS_RHEL;
            }
            else
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "Unsupported version of RHEL: " + osVersion);
                }
            }
        }
        else if (isDistroTypeSLES(distroType))
        {
            // For "11.4" the comparison gives +1 against 10.1 (11 beats 10 on the first token) and
            // -1 against 12, so the system is supported.
            if (compareVersions(osVersion, MIN_SLES_OSVERSION_SUPPORTED) >= 0 &&
                compareVersions(osVersion, MAX_SLES_OSVERSION_SUPPORTED) < 0)
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "Found supported version of SLES: " + osVersion);
                }

                osCode = OsCode.OS_SLES;
            }
            else
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "Unsupported version of SLES: " + osVersion);
                }
            }
        }
        else
        {
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD,"Unsupported endpoint DistroType. " + 
                   "Has inventory been collected?");
            }
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, osCode);
        }

        return osCode;
    }// getEndpointOsCode

    
    /**
     * Determines if RHEL is configured
     * @param endpoint
     * 
     * @return boolean
     */    
    private static boolean isRhelConfigured(IManageableEndpoint endpoint)
    {
        // Runs yum check-update and reads the lower-cased stdout and stderr. The text about
        // receiving updates from RHN means configured; not registered, command not found or no
        // repositories means not configured; any other output also counts as configured. An
        // UpdateServiceException from the sudo check or the command yields false, while other
        // exceptions propagate.
        final String METHOD = "isRhelConfigured";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Is RHEL - checking if 'Yum' is configured on " +
                "endpoint...");
        }
        
        // Starts true, so only the failure texts or a caught exception can turn it false.
        boolean returnCode = true;
        try
        {
            boolean sudoAvailable = m_sudoUtil.checkSudo(endpoint);
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "sudoAvailable: '" + sudoAvailable + "'");
            }

            String sudoCmdStr = m_sudoUtil.addSudoPrefix("yum check-update", false, sudoAvailable);
            ICommandOutput output = RemoteCommand.runRemoteCommand(endpoint, sudoCmdStr, "~/");

            String cmdResult = output.getCmdStdoutString().toLowerCase(Locale.ENGLISH);
            String cmdResultError = output.getCmdStderrString().toLowerCase(Locale.ENGLISH);
            
            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "cmdResult: " + cmdResult);
                m_logger.logp(Level.FINEST, CLASS, METHOD, "cmdResultError: " + cmdResultError);        
            }

            // Checked before the failure texts, so output with this phrase counts as configured
            // even if it also contains one of them.
            if (cmdResult.contains("this system is receiving updates from rhn"))
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Yum is available. endpoint: '" + endpointName + "'.");
                }

                if (m_logger.isLoggable(Level.FINER))
                {
                    m_logger.exiting(CLASS, METHOD, String.valueOf(returnCode));
                }
        
                return returnCode;
            }
            else if (cmdResult.contains("not registered")
                || cmdResult.contains("command not found")
                || cmdResult.contains("no repositories") 
                || cmdResultError.contains("no repositories") 
                || cmdResultError.contains("not registered") 
                || cmdResultError.contains("command not found"))
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Yum is not available. endpoint: '" + endpointName + "'. " +
                        "Command result: \n" + 
                        cmdResult + "\n" + cmdResultError);
                }

                // Any one of the six texts, in stdout or in stderr, is enough to report the system
                // as not configured.
                returnCode = false;
            }
            else
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Yum is available. endpoint: '" + endpointName + "'.");
                }
            }
        }
        catch(UpdateServiceException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Can't determine if yum is available: " + e.getMessage()
                + ". Returning false instead");
            // A failure to run the check is reported the same as an unregistered system, which
            // makes filterSystemsByOS publish the missing-registration message.
            returnCode = false;
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, String.valueOf(returnCode));
        }

        return returnCode;

    }// isRhelConfigured

    
    /**
     * Determines if SLES is configured
     * @param  endpoint
     * 
     * @return boolean
     */
    private static boolean isSlesConfigured(IManageableEndpoint endpoint)
    {
        // Lists the configured services with zypper on SLES 11 or rug otherwise, discarding the
        // tool's stderr on the system. Output mentioning inactive or no services found, or stderr
        // saying command not found, means not configured, and anything else counts as configured.
        // UpdateServiceException, including the one isSLES11 throws for a non-Linux system, yields
        // false.
        final String METHOD = "isSlesConfigured";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        // Starts true, so an unrecognized listing is reported as configured.
        boolean returnCode = true;
        try
        {
            boolean sudoAvailable = m_sudoUtil.checkSudo(endpoint);
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "sudoAvailable: '" + sudoAvailable + "'");
            }

            String sudoCmdStr;
            // isSLES11 repeats the asserted property reads, so missing inventory surfaces as an
            // UpdateServiceException caught below.
            if (Utils.isSLES11(endpoint))
            {
                // for SLES zypper, we need to ensure we are running from the home directory of the current user
                String user = Utils.fetchUser(endpoint);
                sudoCmdStr = "HOME=~" + user + ";" +
                    m_sudoUtil.addSudoPrefix("/usr/bin/zypper -r sl 2>/dev/null", false, sudoAvailable);
    
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Is SLES 11 - checking if 'Zypper' " +
                        "is configured on endpoint...");
                }
            }
            else
            {
                sudoCmdStr = m_sudoUtil.addSudoPrefix("/usr/bin/rug sl 2>/dev/null", false, sudoAvailable);

                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Is SLES 10 - " +
                    "checking if 'Rug' is configured on endpoint...");
                }
            }
            ICommandOutput output = RemoteCommand.runRemoteCommand(endpoint, sudoCmdStr, "~/");

            String cmdResult = output.getCmdStdoutString().toLowerCase(Locale.ENGLISH);
            String cmdResultError = output.getCmdStderrString().toLowerCase(Locale.ENGLISH);
            
            // Matching is on lower-cased text, so the phrases compare without regard to case.
            if (cmdResult.contains("inactive") || cmdResultError.contains("inactive")
                || cmdResult.contains("no services found") || cmdResultError.contains("no services found")
                || cmdResultError.contains("command not found"))
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "SLES native update commands not " +
                        "configured (Rug/Zypper not available). endpoint: '" + endpointName + "'. " +
                        "Command result: \n" + 
                        cmdResult + "\n" + cmdResultError);
                }

                returnCode = false;
            }
            else
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "SLES native update command is " +
                        "available. endpoint: '" + endpointName + "'.");
                }
            }
        }
        catch(UpdateServiceException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Can't determine if Rug or Zypper is available: " +
                e.getMessage() + ". Returning false instead");
            returnCode = false;
        }
    
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, String.valueOf(returnCode));
        }

        return returnCode;
    }// isSlesConfigured
    
    /**
     * Checks that a ComputerSystem and an OperatingSystem resource can be found for the target.
     * @param target
     * 
     * @return boolean
     */
    public static boolean isValidEndpoint(IManageableComponent target)
    {
        // Requires both a ComputerSystem and an OperatingSystem resource for the target, testing
        // the ComputerSystem first; the resources are fetched only to test for null and are not
        // returned.
        final String METHOD = "isValidEndpoint";
        String endpointName = UpdateServicesUtilities.getDisplayName(target);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }
        
        IManageableComponent endpointResource = null;
        
        IManageableComponent computerSystemResource = m_endpointUtilities.getComputerSystemForTarget(target);
        if (computerSystemResource == null)
        {
            if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Cannot retreive ComputerSystem for the endpoint.");
            }
            return false;
        }
        else
        {
            endpointResource = m_endpointUtilities.getOperatingSystemForTarget(target);
            if (endpointResource == null)
            {
                if (m_logger.isLoggable(Level.FINER))
                {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Cannot retreive OperatingSystem for the endpoint.");
                }
                return false;
            }
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, Boolean.TRUE);
        }
        return true;
    }// isValidEndpoint
    

    /**
     * Checks to see if endpoint is specifically a SLES endpoint
     * @param  endpoint
     * 
     * @return boolean  
     */
    public static boolean isSlesEndpoint(IManageableComponent endpoint) throws UpdateServiceException
    {
        // True only when getEndpointOsCode yields OS_SLES, which also requires a supported
        // version. Exceptions from the asserted property reads in getEndpointOsCode propagate.
        final String METHOD = "isSlesEndpoint";
        String endpointName = (endpoint != null) ? UpdateServicesUtilities.getDisplayName(endpoint) : "null";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        OsCode osCode = getEndpointOsCode(endpoint);
        if (osCode == OsCode.OS_SLES)
        {
            m_logger.exiting(CLASS, METHOD, Boolean.TRUE);
            return true;
        }
        
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, Boolean.FALSE);
        }
        return false;

    }// isSlesEndpoint

    
    /**
     * Checks to see if endpoint is specifically a RHEL endpoint
     * @param endpoint
     * 
     * @return boolean
     */
    public static boolean isRhelEndpoint(IManageableComponent endpoint) throws UpdateServiceException
    {
        // True only when getEndpointOsCode yields OS_RHEL, so an out-of-range RHEL version returns
        // false; property exceptions propagate as in isSlesEndpoint.
        final String METHOD = "isRhelEndpoint";
        String endpointName = (endpoint != null) ? UpdateServicesUtilities.getDisplayName(endpoint) : "null";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        OsCode osCode = getEndpointOsCode(endpoint);
        if(osCode == OsCode.OS_RHEL)
        {
            m_logger.exiting(CLASS, METHOD, Boolean.TRUE);
            return true;
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, Boolean.FALSE);
        }
        return false;

    }// isRhelEndpoint

    
    /**
     * Will restart specified Linux endpoint
     * 
     * @param request
     * @param status
     * @param providerConfig
     * 
     * @return true or false depending on if an error occured during reboot
     */
    public static boolean restartLinuxEndpoint(IRestartRequest request, IInstallationProviderStatus status,
        InstallationProviderConfig providerConfig)
    {
        // Publishes a restart status for a remote endpoint, delegates the work to the
        // single-argument overload, and maps its result to a status message and a boolean. A
        // management server gets a manual-restart message and true; a failed remote restart sets a
        // provider failure and returns false. A request with no target returns false without
        // publishing anything.
        final String METHOD = "restartLinuxEndpoint";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD);
        }

        // get the endpoint to be restarted
        IManageableEndpoint endpoint = (IManageableEndpoint) request.getTarget();
        if (endpoint == null)
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "There is no endpoint to restart !");
            return false;
        }

        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.INFO))
        {
            m_logger.logp(Level.INFO, CLASS, METHOD, "Checking if endpoint needs to be restarted. " +
                "endpoint '" + endpointName + "'...");
        }

        boolean rc = false;
        // The management server is excluded here because it is never rebooted remotely; for it
        // only the manual-restart message below is published.
        if (m_endpointUtilities.isManagementServer(endpoint) == false)
        {
            if (m_logger.isLoggable(Level.INFO))
            {
                m_logger.logp(Level.INFO, CLASS, METHOD, "Will attempt to restart remote endpoint: '" + 
                    endpointName + "'...");
            }

            // publish a task status for restarting the system
            status.publishMessage(LinuxResources.class.getClassLoader(),
                "com.ibm.director.updates.linux.mri.LinuxResources",
                "STATUS_RESTART_ENDPOINT",
                new String[]{endpointName}, 150,
                (int) endpoint.getObjectID());
        }// if

        // For the management server this returns LOCAL_SERVER_NEEDS_MANUAL_RESTART immediately;
        // for other systems it blocks through the reboot and all the wait phases.
        RestartResult result = restartLinuxEndpoint(endpoint);
        if (result == RestartResult.LOCAL_SERVER_NEEDS_MANUAL_RESTART)
        {
            // targeting the MS with reboot, we must manually restart
            status.publishMessage(LinuxResources.class.getClassLoader(),
                    "com.ibm.director.updates.linux.mri.LinuxResources",
                    "MANUAL_SERVER_RESTART",
                    null, 150,
                    (int) endpoint.getObjectID());
            // A manual restart still counts as success, since the installation did not fail.
            rc = true;
        }
        else if (result == RestartResult.REMOTE_AGENT_RESTART_FAILED)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Fail to reboot system: " + endpointName);
    
            // The failure is recorded against the provider configuration with this code and an
            // exception naming the endpoint.
            status.setProviderFailure(providerConfig, -743, 
                new UpdateServiceException(
                    "com.ibm.director.updates.linux.mri.LinuxResources",
                    LinuxResources.class.getClassLoader(), 
                    "STATUS_RESTART_ENDPOINT_FAILED",
                    endpointName));
    
            rc = false;
        }
        else if (result == RestartResult.REMOTE_AGENT_RESTART_SUCCEEDED)
        {
            // add a message
            status.publishMessage(LinuxResources.class.getClassLoader(),
                "com.ibm.director.updates.linux.mri.LinuxResources",
                "STATUS_RESTART_ENDPOINT_SUCCESSFUL",
                new String[]{endpointName}, 150,
                (int) endpoint.getObjectID());

            rc = true;
        }
        else
        {
            // Covers any other value, including null, and reports failure.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Found unknown restart result: " +
                result);

            rc = false;
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, Boolean.valueOf(rc));
        }
        return rc;

    }// restartLinuxEndpoint

        
    /**
     * Provide operations required to restart a Linux system
     * Restarts the target endpoint.  
     *
     * @param   endpoint
     * @return  RestartResult
     */
    public static RestartResult restartLinuxEndpoint(IManageableEndpoint endpoint)
    {
        // Returns LOCAL_SERVER_NEEDS_MANUAL_RESTART for the management server without touching it.
        // Otherwise it issues a reboot on the system's OperatingSystem resource and then waits in
        // turn for the address to go down and come back, for the agent, for the communication
        // state and for a remote echo. Any failed step returns REMOTE_AGENT_RESTART_FAILED and
        // skips the later steps.
        final String METHOD = "restartLinuxEndpoint";
        if (endpoint == null)
        {
            String msg = "endpoint input parameter is null";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "endpoint input parameter is null");
        }

        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }
        
        // if the endpoint is the MS, we must manually restart, otherwise, continue
        if (m_endpointUtilities.isManagementServer(endpoint))
        {
            return RestartResult.LOCAL_SERVER_NEEDS_MANUAL_RESTART;
        }

        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD, "Target system [ Name: {0} | OID: {1} ResourceType: {2}] to be handled.", 
                    new Object[]{endpointName,
                                 endpoint.getObjectID(), 
                                 endpoint.getResourceType() });

        // the target may already be the operating system; otherwise the reboot is issued
        // against the operating system of the target
        IManageableComponent osEndpoint = null;
        // A target that is already an OperatingSystem resource is used as is; otherwise its
        // OperatingSystem resource is resolved.
        if ("OperatingSystem".equals(endpoint.getResourceType()))
        {
            osEndpoint = endpoint;
        }
        else
        {
            osEndpoint = m_endpointUtilities.getOperatingSystemForTarget(endpoint);
        }

        String osEndpointName = UpdateServicesUtilities.getDisplayName(osEndpoint);
        if (m_logger.isLoggable(Level.INFO))
            m_logger.logp(Level.INFO, CLASS, METHOD, "Start processing system [ Name: {0} | OID: {1} ResourceType: {2}] to get restarted", 
                new Object[] {osEndpointName,
                              osEndpoint.getObjectID(), 
                              osEndpoint.getResourceType() });

        try
        {
            // Sudo availability is checked on the OS resource, the same resource the reboot
            // command is sent to.
            boolean sudoAvailable = m_sudoUtil.checkSudo(osEndpoint);
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "sudoAvailable: '" + sudoAvailable + "'");
            }

            if (m_logger.isLoggable(Level.INFO))
                m_logger.logp(Level.INFO, CLASS, METHOD, "Rebooting system {0}", osEndpointName);
    
            String sudoCmdStr = m_sudoUtil.addSudoPrefix("/sbin/reboot", false, sudoAvailable);
            ICommandOutput rcResult = RemoteCommand.runRemoteCommand(osEndpoint, sudoCmdStr, "~/");
    
            // A zero exit code only shows that the command was accepted; the waits below confirm
            // that the restart actually happened.
            if (rcResult.getReturnCode() != 0)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "The reboot command completed with an error code.");
    
                return RestartResult.REMOTE_AGENT_RESTART_FAILED;
            }
        }
        catch (UpdateServiceException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while issuing reboot command : " + e.getMessage(), e);
            return RestartResult.REMOTE_AGENT_RESTART_FAILED;
        }
        
        // The wait helpers need an IManageableEndpoint, so the OS resource must be one; otherwise
        // this cast throws ClassCastException, which is not caught here.
        IManageableEndpoint osMep = (IManageableEndpoint)osEndpoint;
        // The address is read before waiting, while the system's inventory is still reachable
        // through the OS resource; an empty string comes back if it cannot be found.
        String ipAddress = getPrimaryIPAddress(osMep);
        // Each later check assumes the earlier one passed: the agent is queried only after the
        // address is back, and the echo test runs only after the communication state is OK.
        if (!waitForSystemReboot(osMep, ipAddress))
        {
            return RestartResult.REMOTE_AGENT_RESTART_FAILED;
        }

        if (!waitForAgent(osMep))
        {
            return RestartResult.REMOTE_AGENT_RESTART_FAILED;
        }

        if (!isComStateUp(osMep))
        {
            return RestartResult.REMOTE_AGENT_RESTART_FAILED;
        }

        // check to make sure that the runtime is able to run remote commands b/c the agent is up
        if (!waitForRemoteExecution(osMep))
        {
            return RestartResult.REMOTE_AGENT_RESTART_FAILED;
        }
       
        m_logger.exiting(CLASS, METHOD, "REMOTE_AGENT_RESTART_SUCCEEDED");
        return RestartResult.REMOTE_AGENT_RESTART_SUCCEEDED;
    }

    
    /**
     * Waits for target endpoint to reboot
     * 
     * @param endpoint
     * @param ipAddress
     * 
     * @return true or false depending on if an error occured during reboot
     */
    public static boolean waitForSystemReboot(IManageableEndpoint endpoint, String ipAddress)
    {
        // Resolves the address, then loops in two phases: sleep ten seconds and probe, repeating
        // while the address is reachable; then sleep and probe, repeating while it is not. It
        // returns false if the address cannot be resolved or if a probe throws. When a phase's
        // counter passes the twenty-minute limit it logs and resets to zero; leaving each loop
        // depends only on the probe result.
        final String METHOD = "waitForSystemReboot";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName );
        }

        // create a handle to the ip address
        InetAddress address = null;

        long time = 0L;
        long TEN_SECONDS = (10 * 1000);
        // Passed to isReachable, whose int argument is a timeout in milliseconds, so each probe
        // waits up to 3000 ms.
        int PORT = 3000;
        long maxRestartTimeMin = 20;
        // 20 minutes is 20 × 60 × 1000 = 1,200,000 ms.
        long maxRestartTimeMillis = maxRestartTimeMin * 60 * 1000; //20 minutes, 1200000 ms
    
        if (m_logger.isLoggable(Level.INFO))
        {
            m_logger.logp(Level.INFO, CLASS, METHOD, "Waiting for system to restart; this may take " +
                "several minutes.");
        }
    
        //
        //  Process:  Once reboot is called, check to see if system is down.
        //  once you have verified that the reboot has successfully happened,
        //  run isReachable until you receive a 'true' back, at which point 
        //  the reboot should be complete.
        //

        try
        {
            // Resolution failure is the only early exit before any waiting; the address text comes
            // from getPrimaryIPAddress.
            address = InetAddress.getByName(ipAddress);
        }
        catch (UnknownHostException exc)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UnknownHostException while resolving IP " + 
                "Address: " + exc.getMessage());
    
            return false;
        }
        
        try
        {
            // Add some wait time to ensure that it has gone down before we attempt to search for it up again
            do
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "System is going to reboot...");

                try
                {
                    // Sleeping before the first probe gives the reboot command time to take the
                    // system down before it is checked.
                    Thread.sleep(TEN_SECONDS);
                }
                catch (InterruptedException e)
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Thread sleep was interrupted, " +
                        "trying again.", e);
                }

                // The counter grows by the full ten seconds even after an interrupted sleep.
                time += TEN_SECONDS;
                
                // If we time out this controlloop
                if (time > maxRestartTimeMillis)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to restart the system");
                    // The counter first exceeds the limit at 1,210,000 ms, on the 121st pass, and
                    // is then reset to zero, so the message repeats roughly every twenty minutes
                    // while the loop continues.
                    time = 0L;
                }
            }
            while (address.isReachable(PORT));

            // Reset so that the boot phase counts its own time from zero.
            time = 0L;
            
            do
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "System is loading...");
    
                try
                {
                    Thread.sleep(TEN_SECONDS);
                }
                catch (InterruptedException e)
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Thread sleep was interrupted, " +
                        "trying again.", e);
                }

                time += TEN_SECONDS;

                m_logger.logp(Level.WARNING, CLASS, METHOD, "System is starting...");

                // If we time out this controlloop
                if (time > maxRestartTimeMillis)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "System did not restart within the expected amount of time" + 
                        " (" + maxRestartTimeMin + " minutes)");
                    // Same reset as in the shutdown phase: the message is logged and the loop
                    // keeps waiting for the address to answer.
                    time = 0L;
                }
            }
            while (!address.isReachable(PORT)); // wait for reboot to be completed
        }
        catch (Exception exc)
        {
            // Catches exceptions thrown by isReachable during either phase.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to restart the system", exc);
    
            return false;
        }

        if (m_logger.isLoggable(Level.INFO))
        {
            m_logger.logp(Level.INFO, CLASS, METHOD, "Reboot is complete.");
        }
        return true;
    
    }// waitForSystemReboot
    
    

    /**
     * Accessor to primary IP address for specified endpoint 
     * 
     * @param  endpoint
     * 
     * @return String  
     */
    public static String getPrimaryIPAddress(IManageableComponent endpoint)
    {
        // Resolves the OperatingSystem resource of the given component and reads its IP address.
        // An UpdateServiceException is logged and leaves the empty string as the result, which
        // waitForSystemReboot then tries to resolve.
        final String METHOD = "getPrimaryIPAddress";
        String ipAddress = "";
        IManageableComponent operatingSystemInstance = m_endpointUtilities.getOperatingSystemForTarget(endpoint);

        try
        {
            ipAddress = m_endpointUtilities.getIPAddress(operatingSystemInstance);
        }
        catch (UpdateServiceException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Primary IP Address was not found. ", e);
        }
        // Logged at INFO without a level check, so the address, or an empty value, is always
        // recorded when INFO is enabled.
        m_logger.logp(Level.INFO, CLASS, METHOD, "Primary IP Address is " + ipAddress);

        return ipAddress;
    }// getPrimaryIPAddress
    

    /**
     * Waits for target agent to start
     * 
     * @param endpoint
     * 
     * @return boolean
     */
    public static boolean waitForAgent(IManageableEndpoint endpoint)
    {
        // Log records carry the name agentListener. The result comes straight from queryEndpoint,
        // called with 2 and a ten-minute timeout; the method only adds logging.
        final String METHOD = "agentListener";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        boolean success = false;

        // 10 × 60 × 1000 = 600,000 ms.
        long timeout = 10 * 60 * 1000;  // Ten minutes in milliseconds

        success = m_endpointUtilities.queryEndpoint(endpoint, 2, timeout);

        if (success)
        {
            if(m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "The Linux agent has started.");
            }
        }
        else
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "The Linux agent did not start within the timeout.");
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, Boolean.valueOf(success));
        }
        return success;
    }// waitForAgent


    
    /**
     * Verify that we communicate with agent via agentless connection
     * 
     * @param endpoint
     * 
     * @return boolean
     */
    public static boolean isComStateUp(IManageableEndpoint endpoint)
    {
        // Chooses the resource to poll, preferring the OperatingSystem resource when it is an
        // IManageableEndpoint and otherwise using the endpoint itself. It then polls the
        // communication state every 20 seconds for up to 7 minutes and returns whether it reached
        // OK.
        final String METHOD = "isComStateUp";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        IManageableEndpoint mep = null;

        // get Operating System MEP resource from manageable element id
        IManageableComponent os = m_endpointUtilities.getOperatingSystemForTarget(endpoint);
        if (os != null && os instanceof IManageableEndpoint)
        {
            mep = (IManageableEndpoint) os;
            
            if (m_logger.isLoggable(Level.FINER))
            {
                String osName = UpdateServicesUtilities.getDisplayName(mep);
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Operating System has been found : " + osName);
            }
        }
        else
        {
            // The parameter's declared type is IManageableEndpoint, so this test is true only for
            // a null endpoint; any other endpoint falls through to being polled itself.
            if (!(endpoint instanceof IManageableEndpoint))
            {

                if (m_logger.isLoggable(Level.SEVERE))
                {
                    if (os == null)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "No OperatingSystem found " +
                            "for endpoint: " + endpointName);
                    }
                    else
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "OperatingSystem '" +
                            UpdateServicesUtilities.getDisplayName(os) + "' is not an IManageableEndpoint.");
                    }
                }

                return false;
            }
            
            mep = endpoint;
        }

        // Checked once before any sleep, so a system already reporting OK returns without waiting.
        boolean isOK = m_endpointUtilities.isEndpointCommStateOK(mep);

        long timeElapsed = 0;
    
        // 420 × 1000 = 420,000 ms; with a 20,000 ms interval the loop runs at elapsed 0, 20,000 …
        // 400,000, giving at most 21 sleeps and 22 checks in all.
        long timeoutInMs = 420 * 1000; // 7 minutes
        long pollInterval = 20 * 1000; // 20 seconds
        while (timeElapsed < timeoutInMs && !isOK)
        {
            try
            {
                if (m_logger.isLoggable(Level.WARNING))
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Sleeping 20 seconds...");
                }

                // wait 20 seconds, and try again to see if endpoint is up
                Thread.sleep(pollInterval);
                timeElapsed += pollInterval;
            }
            catch (InterruptedException iex)
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "CommunicationState polling was " +
                    "interrupted, ignoring.", iex);

                // An interrupted sleep still counts as a full interval, so interruptions cannot
                // stretch the wait past the 21 passes.
                timeElapsed += pollInterval;
            }

            isOK = m_endpointUtilities.isEndpointCommStateOK(mep);
        }

        if (!isOK)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "communication state never reached, endpoint " +
                "is not up");

            return false;
        }
        else
        {
            if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Endpoint communication state is up progressing");
            }
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, Boolean.TRUE);
        }

        return true;
    }// isComStateUp
    
   
   
    /**
     * Verify that we can execute commands remotely after they are installed
     * 
     * @param endpoint
     * 
     * @return boolean
     */
    public static boolean waitForRemoteExecution(IManageableComponent endpoint)
    {
        // Sends echo to the system until it succeeds or ten attempts have thrown. A zero exit code
        // ends the loop at once. Each thrown error uses up one retry and is followed by a
        // 30-second wait, and an interrupted wait gives the retry back. The result is true while
        // any retries remain, so ten thrown attempts in a row return false.
        final String METHOD = "waitForRemoteExecution";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName);
        }

        // Set on the first thrown attempt and never cleared, so once any attempt has thrown the
        // loop continues until an echo succeeds or the retries run out.
        boolean error = false;

        // up to 10 retries, 30 seconds apart
        int retries = 10;
        // Seconds between attempts; the sleep below multiplies by 1000, giving 30,000 ms.
        int interval = 30;

        m_logger.logp(Level.INFO, CLASS, METHOD, "Verifying ability to execute commands on endpoint.");

        do
        {
            try
            {
                ICommandOutput cmdOutput = RemoteCommand.runRemoteCommand(
                    (IManageableEndpoint) endpoint, 
                    "echo", 
                    "~/",
                    10 * 1000L);
    
                // A nonzero exit code does not count as an error and does not use up a retry.
                if (cmdOutput.getReturnCode() == 0)
                {
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "The 'echo' command executed successfully.");
                    }

                    break;
                }
            }
            catch (Throwable ex)
            {
                if (m_logger.isLoggable(Level.WARNING))
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Encountered error while verifying that the " +
                        "endpoint is ready for remote execution. There are " + retries + " retries " +
                        "remaining.  Waiting " + interval + " seconds to retry.", ex);
                }

                // The catch takes Throwable, so a failed cast of the endpoint or any runtime error
                // is retried the same way as a failed command.
                error = true;

                retries--;

                try
                {
                    Thread.sleep(interval * 1000);
                }
                catch (InterruptedException e)
                {
                    // the wait was cut short, so the retry is given back
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        // The logged throwable is the remote-execution error held in ex, not the
                        // interruption.
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Sleep wait interrupted, adding one retry.", ex);
                    }
    
                    retries++;
                }
            }
        }
        // try again if, and only if, we get an exception and we still have retries left
        while (retries > 0 && error);
        
        // Success is judged only by remaining retries: 0 after ten thrown attempts means false.
        boolean succeeded = (retries > 0);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, Boolean.valueOf(succeeded));
        }
        
        return succeeded;
    }// waitForRemoteExecution

    
    /**
     * RestartResult
     */
    public static enum RestartResult
    {
        /**
         * LOCAL_SERVER_NEEDS_MANUAL_RESTART is returned only for the management server, which is
         * never rebooted remotely; the other two report the outcome of the remote reboot and the
         * wait steps.
         */
        LOCAL_SERVER_NEEDS_MANUAL_RESTART,
        REMOTE_AGENT_RESTART_SUCCEEDED,
        REMOTE_AGENT_RESTART_FAILED;
    }// RestartResult
    

    /**
     * Formats the sles_11 Update ID into something
     * that can be installed via zypper
     * 
     * @param updateId
     * 
     * @return String  
     */
    public static String formatSles11UpdateForCommand(String updateId )
    {
        // Replaces the last hyphen with '=', so "foo-bar-123" becomes "foo-bar=123". An ID with no
        // hyphen makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        String commandout = "";
        int hyphenIndex = updateId.lastIndexOf('-');
        String firstHalf = updateId.substring(0,hyphenIndex);
        String SecondHalf = updateId.substring(hyphenIndex+1, updateId.length());        
        commandout = firstHalf + "=" + SecondHalf;
        return commandout;
    }// formatSles11UpdateForCommand
            

    /**
     * Checks for the Sles_11 update command return codes that indicate a restart (102 or 103)
     * 
     * @param rc
     * 
     * @return boolean
     */
    public static boolean isSLES11RestartRc(int rc)
    {
        // Only the two return codes named in the header count; any other value, including 0, means
        // no restart is needed.
        if(rc == 102 ||
                rc == 103)
        {
            return true;
        }
        
        return false;
    }// isSLES11RestartRc


    /**
     * Fetches the current user (used for executing native update commands).
     * 
     * @param  endpoint
     *
     * @return String
     */
    public static String fetchUser(IManageableEndpoint endpoint)
    {
        // Runs whoami on the system and returns its trimmed stdout, or "" when stdout is null or
        // the command throws UpdateServiceException. Callers build the "HOME=~user;" prefix of the
        // zypper commands from this value.
        final String METHOD = "fetchUser";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, endpointName );
        }

        // user we run commands as - whoami
        ICommandOutput rcResult = null;
        String user = "";
        try
        {
            rcResult = RemoteCommand.runRemoteCommand(endpoint, "whoami", "~/");
            if (rcResult.getCmdStdoutString() != null)
            {
                // Trimming drops the newline that whoami prints, which would otherwise end up
                // inside the HOME assignment.
                user = rcResult.getCmdStdoutString().trim();
            }
        }
        catch (UpdateServiceException e)
        {
            if(m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to resolve current user via " +
                    "'whoami' command. Results may vary.", e);
            }
        }
    
        if(m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Resolved user as '" + user + "'.");
        }

        return user;
    }
}
