/*
 * Turns operating-system data for managed endpoints into normalized values: numeric OS type codes
 * become display names, Linux distribution strings become a short family name, and endpoints are
 * tested for Linux or Red Hat. getOsType reads the OSType property of the endpoint's operating
 * system through the endpoint utilities and reports appliances as 36; hasLinuxOS builds its answer
 * on that code. getOsString resolves a code from a static table first, then from OSTypeProperty,
 * and finally falls back to the number as text. The distribution checks read the DistroType
 * property and match lowercase substrings. The lookup helpers are fixed by the constructor and
 * shared by every method.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
    "\n\n" + 
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 1999, 2014 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n"
)
public class DefaultNormalizeData implements INormalizeData
{
    /**
     * Log records carry LegacyAgentRelation's class name and package logger, so entries from this
     * class appear under that name rather than DefaultNormalizeData.
     */
    private static final String	CLASS = LegacyAgentRelation.class.getName();
    private static final Logger	Log = Logger.getLogger(LegacyAgentRelation.class.getPackage().getName());

    
    // --------------------------    
    //      Private Fields
    // --------------------------
    
    private IRcsUtilities m_rcsUtils            = null;
    /**
     * Used by getOsType both to find the endpoint's operating system and to ask whether the
     * endpoint is an appliance.
     */
    private IEndpointUtilities m_endpointUtilities  = null;
   
    
    /** Public constructor */
    public DefaultNormalizeData()
    {
        // One RcsUtils instance is created and handed to DefaultEndpointUtilities, so resource
        // lookups here and inside the endpoint utilities go through the same object.
        this.m_rcsUtils             = new RcsUtils();
        this.m_endpointUtilities    = new DefaultEndpointUtilities(this.m_rcsUtils);
    }
    
    
    /** Public constructor for UT */
    public DefaultNormalizeData(IRcsUtilities rcsUtils, IEndpointUtilities endpointUtilities)
    {
        // Neither argument is checked; a null collaborator fails only when a method first uses it.
        this.m_rcsUtils         = rcsUtils;
        this.m_endpointUtilities   = endpointUtilities;
    }

    
    /**
     * Static and filled once when the class loads, so every instance shares the same table;
     * getOsString only reads it.
     */
    protected static Map<Integer, String> EndpointOStoStringMap;
    static
    {
        // Only an initial capacity hint: the table ends up with 83 entries (codes -1 to 77 and 85
        // to 88), and HashMap grows past the hint on its own.
        int mapSize = 79; 
        EndpointOStoStringMap = new HashMap<Integer, String>(mapSize);
        //Use this map for well known values.
        EndpointOStoStringMap.put(-1, "Error");
        // Code 1 also matters elsewhere: getOsType returns 1 when no OS or OSType property is
        // found, so getOsString(1) then yields "Unknown".
        EndpointOStoStringMap.put(0, "Other");
        EndpointOStoStringMap.put(1, "Unknown");
        EndpointOStoStringMap.put(2, "MACOS");
        EndpointOStoStringMap.put(3, "ATTUNIX");
        EndpointOStoStringMap.put(4, "DGUX");
        EndpointOStoStringMap.put(5, "DECNT");
        EndpointOStoStringMap.put(6, "Tru64 UNIX");
        EndpointOStoStringMap.put(7, "Open VMS");
        EndpointOStoStringMap.put(8, "HPUX");
        EndpointOStoStringMap.put(9, "AIX");
        EndpointOStoStringMap.put(10, "MVS");
        EndpointOStoStringMap.put(11, "os400");
        EndpointOStoStringMap.put(12, "OS2");
        EndpointOStoStringMap.put(13, "JavaVM");
        EndpointOStoStringMap.put(14, "MSDOS");
        EndpointOStoStringMap.put(15, "WIN3x");
        EndpointOStoStringMap.put(16, "WIN95");
        EndpointOStoStringMap.put(17, "WIN98");
        EndpointOStoStringMap.put(18, "WINNT");
        EndpointOStoStringMap.put(19, "WINCE");
        EndpointOStoStringMap.put(20, "NCR300");
        EndpointOStoStringMap.put(21, "NetWare");
        EndpointOStoStringMap.put(22, "OSF");
        EndpointOStoStringMap.put(23, "DCOS");
        EndpointOStoStringMap.put(24, "Reliant_UNIX");
        EndpointOStoStringMap.put(25, "SCO UnixWare");
        EndpointOStoStringMap.put(26, "SCO Open Server");
        EndpointOStoStringMap.put(27, "VIOS");
        EndpointOStoStringMap.put(28, "IRIX");
        EndpointOStoStringMap.put(29, "Solaris");
        EndpointOStoStringMap.put(30, "Sun OS");
        EndpointOStoStringMap.put(31, "IBM pureScale");
        EndpointOStoStringMap.put(32, "ASERIES");
        EndpointOStoStringMap.put(33, "Hp NonStop OS");
        EndpointOStoStringMap.put(34, "Hp NonStop OSS");
        EndpointOStoStringMap.put(35, "BS2000");
        EndpointOStoStringMap.put(36, "Linux");
        EndpointOStoStringMap.put(37, "Lynx");
        EndpointOStoStringMap.put(38, "IBM 4690 OS");
        EndpointOStoStringMap.put(39, "VM");
        EndpointOStoStringMap.put(40, "Interactive UNIX");
        EndpointOStoStringMap.put(41, "BSDUNIX");
        EndpointOStoStringMap.put(42, "FreeBSD");
        EndpointOStoStringMap.put(43, "NetBSD");
        EndpointOStoStringMap.put(44, "GNU Hurd");
        EndpointOStoStringMap.put(45, "OS9");
        EndpointOStoStringMap.put(46, "Mach Kernel");
        EndpointOStoStringMap.put(47, "Inferno");
        EndpointOStoStringMap.put(48, "OS QNX");
        EndpointOStoStringMap.put(49, "EPOC");
        EndpointOStoStringMap.put(50, "IxWorks");
        EndpointOStoStringMap.put(51, "VxWorks");
        EndpointOStoStringMap.put(52, "MiNT");
        EndpointOStoStringMap.put(53, "BeOS");
        EndpointOStoStringMap.put(54, "HP MPE");
        EndpointOStoStringMap.put(55, "NextStep");
        EndpointOStoStringMap.put(56, "PalmPilot");
        EndpointOStoStringMap.put(57, "Rhapsody");
        EndpointOStoStringMap.put(58, "Windows 2000");
        EndpointOStoStringMap.put(59, "Dedicated");
        EndpointOStoStringMap.put(60, "OS390");
        EndpointOStoStringMap.put(61, "VSE");
        EndpointOStoStringMap.put(62, "TPF");
        EndpointOStoStringMap.put(63, "Windows Me");
        EndpointOStoStringMap.put(64, "Caldera Open UNIX");
        EndpointOStoStringMap.put(65, "OpenBSD");
        EndpointOStoStringMap.put(66, "Not Applicable");
        EndpointOStoStringMap.put(67, "Windows XP");
        EndpointOStoStringMap.put(68, "z OS");
        EndpointOStoStringMap.put(69, "Windows 2003");
        EndpointOStoStringMap.put(70, "Windows 2003 64");
        EndpointOStoStringMap.put(71, "Windows XP 64");
        EndpointOStoStringMap.put(72, "Windows XP Embeded");
        EndpointOStoStringMap.put(73, "Windows Vista");
        EndpointOStoStringMap.put(74, "Windows Vista 64");
        EndpointOStoStringMap.put(75, "Windows Embeded for Point of Service");
        EndpointOStoStringMap.put(76, "Windows 2008");
        EndpointOStoStringMap.put(77, "Windows 2008 64");
        // Codes 78 to 84 have no entry here and are resolved by OSTypeProperty in getOsString.
        EndpointOStoStringMap.put(85, "Windows 2012");
        EndpointOStoStringMap.put(86, "Windows 2012 64");
        EndpointOStoStringMap.put(87, "Windows 2012 R2");
        EndpointOStoStringMap.put(88, "Windows 2012 R2 64");
    }
    
    
    
    /**
     * Three steps, each tried only if the one before gave null. For example 36 comes straight from
     * the table as "Linux"; 80 is not in the table, so OSTypeProperty supplies its US-English
     * display value; if that is null or throws, the result is "80".
     */
    @Override
    public String getOsString(int osType)
    {
        //See if we know it.
        String answer = EndpointOStoStringMap.get(osType);
        if(answer == null)
        {
            //Ok, it is not a common value, let's see if the resource collection properties 
            //can get the display value.
            try
            {
                // Locale.US keeps the display text the same whatever the server's default locale
                // is.
                OSTypeProperty property = new OSTypeProperty(osType, Locale.US);
                answer = property.getDisplayValue();
            }
            catch (ResourceCollectionException e)
            {
                // The exception is logged and not rethrown, so answer stays null and the numeric
                // fallback below takes over.
                Log.logp(Level.SEVERE, CLASS, "getOsString", "An error occurred when trying to get display value for OS type: " + osType, e);
            }
            //If the above does not work, as a final option we'll just return the int value.
            if(answer == null)
            {
                answer = Integer.toString(osType);
            }
        }
        // Never null: every path ends with a table value, a display value, or the code as text.
        return answer;
    }

    
    
    /**
     * Get Linux OS name from Properties
     * 
     * @return Linux OS name from Properties
     */
    @Override
    public String convertLinuxOsType(ResourceInstance endpointOs, IManageableComponent endpoint)
    {
        // Returns "RedHat" or "SuSE" for known families, the raw DistroType for anything else, and
        // "invalid" when there is no usable value.
        final String METHOD = "convertLinuxOsType"; //$NON-NLS-1$
        // The display name comes from endpoint, not endpointOs, and is only used in the warning
        // below.
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        
        // Checked before reading any property; a null OS resource gives "invalid" without a
        // warning being logged.
        if (endpointOs == null)
        {
            return "invalid"; //$NON-NLS-1$
        }
        
        String distroType = null;
        Property property = endpointOs.getProperty("DistroType");
                 
        // Null and empty values are treated alike and both fall to the "invalid" branch.
        if ( (property != null) && (property.getValue() != null) && !("".equals(property.getValue())))
        {  
             distroType = property.getValue();
             
            if (Log.isLoggable(Level.FINE))
            {
                Log.logp(Level.FINE, CLASS, METHOD, "convertLinuxOsType: distroType: " + distroType);
            }
            
            // Matching is done on a lowercase copy, but the unmatched case returns the original
            // text with its case kept.
            final String distroTypeLC = distroType.toLowerCase(Locale.ENGLISH);
        	String result = null;
          
			// Red Hat is tested before SUSE, so a string containing both names yields "RedHat".
			// Example: "Red Hat Enterprise Linux Server" lowercases to "red hat enterprise linux
			// server", which contains "red hat".
			if ( (distroTypeLC.indexOf("red hat".toLowerCase(Locale.ENGLISH)) != -1) || (distroTypeLC.indexOf("redhat".toLowerCase(Locale.ENGLISH)) != -1))
            {
                result = "RedHat"; //$NON-NLS-1$
            }
            else if (distroTypeLC.indexOf("suse".toLowerCase(Locale.ENGLISH)) != -1)
            {
                // Example: "SUSE Linux Enterprise Server" lowercases to contain "suse" and becomes
                // "SuSE".
                result = "SuSE"; //$NON-NLS-1$
            }
            else // Unrecognized distro type: pass it through as is.
            {
                Log.logp(Level.FINE, CLASS, METHOD, "Recognized distroType not found. Will try to match with value in dd.xml anyway."); 
                // Example: "Ubuntu" matches neither family and is returned unchanged as "Ubuntu".
                result = distroType;
            }
            if (Log.isLoggable(Level.FINEST))
            {
                Log.exiting(CLASS, METHOD, result);
            }
            return result;
        }
        else
        {
            Log.logp(Level.WARNING, CLASS, METHOD, "Can not continue, because the Distrotype property is null on endpoint: " + endpointName); //$NON-NLS-1$ //$NON-NLS-2$
            return "invalid"; //$NON-NLS-1$
        }
    }

    
    
    @Override
    public int getOsType(IManageableComponent endpoint)
    {
        // Returns 1 when the OS or its OSType property is missing, 36 for Linux or an appliance,
        // and otherwise the raw OSType code.
        final String METHOD = "getOsType"; //$NON-NLS-1$
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (Log.isLoggable(Level.FINER))
        {
            Log.entering(CLASS, METHOD, new String[]{endpointName});
        }
        
        // Lookup the endpoint's OS type. Note: 36 is Linux.
        IManageableElement os = this.m_endpointUtilities.getOperatingSystemForTarget(endpoint);
        if (os == null)
        {
            // Reads endpoint directly, so a null endpoint would throw here.
            Log.logp(Level.SEVERE, CLASS, METHOD, "No OperatingSystem found for " + endpoint.getResourceType() + " with OID: " + endpoint.getObjectID());
            Log.exiting(CLASS, METHOD, 1);
            return 1;
        }
        
        Property propertyOS = os.getProperty("OSType", null);
        if (propertyOS == null)
        {
            Log.logp(Level.SEVERE, CLASS, METHOD, "Property OSType is null.");
            Log.exiting(CLASS, METHOD, 1);
            return 1;
        }
        
        // The property value is parsed as a decimal integer; a non-numeric value throws
        // NumberFormatException out of this method.
        int osType = Integer.parseInt(propertyOS.getValue());
        
        // Linux is returned directly; otherwise check for an appliance
        if (osType == 36)
        {
            Log.logp(Level.INFO, CLASS, METHOD, "Linux properties were found on this system");
            Log.exiting(CLASS, METHOD, osType);
            return osType;
        }
        else
        {
            // The appliance check runs only for non-Linux codes; a code of 36 already returned
            // above.
            try
            {
                // Appliances are reported as Linux.
                if (this.m_endpointUtilities.isAppliance(endpoint))
                {
                    if (Log.isLoggable(Level.FINE))
                    {
                        Log.logp(Level.FINE, CLASS, METHOD, "Found appliance (linux) endpoint: '" + endpointName + "'.");
                    }
                    Log.exiting(CLASS, METHOD, 36);
                    // An appliance with, for example, OSType 9 is reported as 36 instead of 9.
                    return 36;
                }
            } 
            catch (ResourceCachingException e)
            {
                // The caching error is recorded and swallowed, so the method falls through and
                // returns the original osType as if the endpoint were not an appliance.
                FfdcLogger.log(e, null, 0x158, new Object[] {"Got ResourceCachingException from m_endpointUtilities.isAppliance(endpoint)"});
                Log.logp(Level.SEVERE, CLASS, METHOD, "Got ResourceCachingException from m_endpointUtilities.isAppliance(endpoint)", e);
            }
        }
        
        Log.exiting(CLASS, METHOD, osType);
        return osType;
    }
    
    

    /**
     * Tests whether the endpoint's OS type is a Linux OS type.
     * 
     * @param endpoint
     * @return true if the OS type is Linux
     * @throws ResourceCachingException 
     */
    @Override
    public boolean hasLinuxOS(IManageableComponent endpoint) throws ResourceCachingException
    {
        final String METHOD = "hasLinuxOS"; //$NON-NLS-1$
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (Log.isLoggable(Level.FINER))
        {
            Log.entering(CLASS, METHOD, new String[]{endpointName});
        }
        
        // Because getOsType maps appliances to 36, they reach OSTypeProperty.isLinux with the same
        // code as a plain Linux OS type.
        int osType = this.getOsType(endpoint);
        if (Log.isLoggable(Level.FINE))
        {
            Log.logp(Level.FINE, CLASS, METHOD, "Endpoint.OSType: " + osType);
        }
        
        boolean isLinuxOsType = OSTypeProperty.isLinux(osType);
        if (Log.isLoggable(Level.FINE))
        {
            Log.logp(Level.FINE, CLASS, METHOD, "isLinuxOsType: " + isLinuxOsType);
        }
        
        // Exit is logged unconditionally, unlike entry, which is guarded by FINER.
        Log.exiting(CLASS, METHOD, String.valueOf(isLinuxOsType));
        return isLinuxOsType;
    }
    
    

    @Override
    public boolean isLinuxRHEL(IManageableComponent endpointOs) throws ResourceCachingException
    {
        // Returns true only when the OS resource exists and its DistroType contains "red hat" or
        // "redhat" in any case.
        final String METHOD = "isLinuxRHEL";
        String endpointName = UpdateServicesUtilities.getDisplayName(endpointOs);
        Log.entering(CLASS, METHOD, String.valueOf(endpointName));
        
        // endpointOs is looked up as a resource through the RCS utilities; no resource means
        // false.
        ResourceInstance operatingSystemRi = this.m_rcsUtils.getResource(endpointOs);
        Log.logp(Level.FINE, CLASS, METHOD, "operatingSystemRi != null: " + (operatingSystemRi != null));
        
        if (operatingSystemRi == null)
        {
            return false;
        }
        
        String distroType = null;
        Property property = operatingSystemRi.getProperty("DistroType");
        
        if (property != null)
        {  
             final String propertyValue = property.getValue();
             Log.logp(Level.FINE, CLASS, METHOD, "distroType: " + distroType);
             
             if (propertyValue != null)
             {
                 // Lowercased here because isRedHatOs matches lowercase literals only; passing
                 // mixed-case text to it would miss "Red Hat".
                 distroType = propertyValue.toLowerCase(Locale.US);
             }
        }
        Log.logp(Level.FINE, CLASS, METHOD, "distroType: " + distroType);
        
        // A missing property or null value gives false; an empty string is not caught here but
        // also gives false, since it contains neither name.
        if (distroType == null)
        {
            return false;
        }
        
        boolean isRedhat = this.isRedHatOs(distroType);
        Log.logp(Level.FINE, CLASS, METHOD, "isRedhat: " + isRedhat);
        
        if (!isRedhat)
        {
            return false;
        }
        // Exit is logged only on the true path; the false returns above leave without an exit
        // record.
        Log.exiting(CLASS, METHOD, String.valueOf(true));
        return true;
    }

    
    /**
     * Expects already lowercased input. Example: "redhat enterprise linux" matches through
     * "redhat", while "RedHat" would match only after lowercasing.
     */
    private boolean isRedHatOs(String distroType)
    {
        return ((distroType.indexOf("red hat") != -1) || (distroType.indexOf("redhat") != -1));
    }
}
