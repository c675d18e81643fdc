package com.ibm.usmi.systems.discovery.snmp;

import com.ibm.usmi.snmp.client.SNMPDeviceData;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The SNMPOSData Class extracts the OS type and version from the
 * system data returned by an SNMP agent.
 * 
 */
public class SNMPOSData
{   
    public static final String COPYRIGHT = 
        "\n\n" +  //$NON-NLS-1$
        "Licensed Materials - Property of IBM\n\n" +  //$NON-NLS-1$
        "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +  //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" +  //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" +  //$NON-NLS-1$
        "IBM Corp.\n\n\n";  //$NON-NLS-1$
    
	//Storage for device data
	private SNMPDeviceData deviceData = null;
	
	//OS Type
	private int osType = 1;

	//OS Version
	private int osMinorVersion = -1; //either minor or sub version
	/**
	 * Both versions stay -1 until something parses, so an unrecognized descriptor gives "-1.-1".
	 * osType keeps its initial 1 when no sysObjectID branch matches.
	 */
	private int osMajorVersion = -1;
	
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.snmp"); //$NON-NLS-1$
    private static final String CLASSNAME = SNMPOSData.class.getName();

	/**
	 * Constructor
	 * 
	 * @param dd The deviceData that contains OS information
	 */
	public SNMPOSData(SNMPDeviceData dd)
	{
		// Only this constructor sets deviceData. parseOSData dereferences it, so calling
		// parseOSData on an object built with the three-int constructor throws
		// NullPointerException.
		deviceData = dd;
	}
	
	/**
	 * Overloaded constructor where the OS data is available
	 * 
	 * @param type The OS type
	 * @param major The OS major release number
	 * @param minor The OS minor release number
	 */
	public SNMPOSData(int type, int major, int minor)
	{
		this.osType = type;
		this.osMajorVersion = major;
		this.osMinorVersion = minor;
	}
	
	/**
	* Gets the OS version in major.minor format using the stored version info
	* 
	* @return The OS version string
	*/
	public String getOSVersionString() 
	{
		// Example: major 5 and minor 2 give "5.2". An unparsed part prints as -1, e.g. "6.-1".
		StringBuffer buf = new StringBuffer();
		buf.append(osMajorVersion);
		buf.append('.');
		buf.append(osMinorVersion);
		return buf.toString();
	}

	/**
	 * Gets the OS type
	 * 
	 * @return The OS type
	 */
	public int getOSType()
	{
		return this.osType;
	}
	
	/**
	 * Method which examines the device data for OS information and parses it into
	 * version and OS type info
	 */
	public void parseOSData()
	{
	    final String METHOD = "parseOSData"; //$NON-NLS-1$
	    if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHOD);
		// Branches are tried in order and the first match wins. The NT and NetWare tests use
		// startsWith, so any OID under those prefixes is handled there, including the workstation
		// OID. The other tests need an exact match.
		String descr = deviceData.getSystemSubTree().getSysDescr();
		//Determine if we have Windows, UNIX or NetWare
		if (deviceData.getSystemSubTree().getSysObjectID().startsWith(SNMPSystemsConstants.MICROSOFT_WINDOWS_NT_AGENT) || deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.MG_SOFT_AGENT))
		{
			osType = 18; // Windows
			
            // This takes the text after "Version " up to the next space. For example, "... Version
            // 5.2 (Build 3790 ..." gives "5.2", so major is 5 and minor is 2. With no label, or no
            // space after the version, both versions stay -1 and only type 18 applies.
            int osNameIndex = deviceData.getSystemSubTree().getSysDescr().indexOf(SNMPSystemsConstants.VERSION_SPACE);
            if (osNameIndex != -1)
            {
                String versionBuildString = deviceData.getSystemSubTree().getSysDescr().substring(osNameIndex+SNMPSystemsConstants.VERSION_SPACE.length());
                int spaceIndex = versionBuildString.indexOf(" "); //$NON-NLS-1$
                if (spaceIndex != -1)
                {
                   String version = versionBuildString.substring(0, spaceIndex);
                   parseVersion(version);
                }
            }
            // These checks depend on the version parsed above. If it stayed -1, or matches none of
            // the listed pairs, osType remains 18.
            if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.MICROSOFT_WINDOWS_NT_AGENT_WS))
            {
                //Windows workstation
                if (osMajorVersion == 5)
                { // XP
                    osType = 67;
                }
                //Windows Vista
                else if (osMajorVersion == 6 && osMinorVersion == 0)
                {
                    osType  = 73;
                }
            }
            else
            {
                //Windows server
                if (osMajorVersion == 5)
                {   
                    if (osMinorVersion == 0)
                    { // 2000
                        osType = 58;
                    }
                    else if (osMinorVersion == 2)
                    { // 2003
                        osType = 69;
                    }
                }
                else if (osMajorVersion == 6)
                {
                    //Windows Longhorn
                    if (osMinorVersion == 0 || osMinorVersion == 1)
                    {
                        osType = 76;
                    }
                }
            }
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.WINDOWS_NET_SNMP_AGENT))
		{
			osType = 18; // Windows
			parseUname(descr);
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.MICROSOFT_WINDOWS_AGENT))
		{
			osType = 17;

			// Windows 95 is tested first. Only 95 and ME change osType; Windows 98 keeps 17 with
			// version 4.10.
			if (deviceData.getSystemSubTree().getSysDescr().indexOf("Windows 95") != -1) //$NON-NLS-1$
			{
				osMajorVersion = 4;
				osMinorVersion = 0;
				osType = 16;
			}
			else if (deviceData.getSystemSubTree().getSysDescr().indexOf("Windows 98") != -1) //$NON-NLS-1$
			{ 
				osMajorVersion = 4;
				osMinorVersion = 10;
			}
			else if (deviceData.getSystemSubTree().getSysDescr().indexOf("Windows ME") != -1) //$NON-NLS-1$
			{ 
				osMajorVersion = 4;
				osMinorVersion = 90;
				osType = 63;
			}
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.SOLARIS_NET_SNMP_AGENT))
		{
			osType = 29; // Solaris
			//Assume solaris version is major.minor of the uname -r digits
			
			//get OS identifier  
			StringTokenizer tok = new StringTokenizer(deviceData.getSystemSubTree().getSysDescr(), " "); //$NON-NLS-1$
			try 
			{
				if (tok.hasMoreElements())
				{
					String osName = (String)tok.nextElement();
					// Only a first token of exactly "SunOS" switches the type from 29 to 30; any
					// other name keeps 29. The version still comes from the third token, as for
					// other uname strings.
					if (osName.equals("SunOS")) //$NON-NLS-1$
						osType = 30;
				}
			} 
			catch (NoSuchElementException nsee) {} //do nothing
			parseUname(descr);
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.SUNOS_HP_AGENT))
		{
			osType = 30; // SunOS
			parseUname(descr);
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.UNIXWARE_AGENT))
		{
			osType = 25; // UnixWare
			parseUname(descr);
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.HPUX9_NET_SNMP_AGENT))
		{
			// osType must be 8 before parseUname runs so that parseVersion applies its HP-UX
			// retry. The preset major version survives only when no token of the version parses.
			osType = 8; // HP-UX
			osMajorVersion = 9;
			parseUname(descr);
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.HPUX10_NET_SNMP_AGENT))
		{
			osType = 8; // HP-UX
			osMajorVersion = 10;
			parseUname(descr);
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.HPUX11_NET_SNMP_AGENT))
		{
			osType = 8; // HP-UX
			osMajorVersion = 11;
			parseUname(descr);
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.HPUX_AGENT) || 
				 deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.HPUX_AGENT2))
		{
			osType = 8; // HP-UX
			parseUname(descr);
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.FREEBSD_NET_SNMP_AGENT))
		{
			osType = 42; // FreeBSD
			parseUname(descr);
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.OPENBSD_NET_SNMP_AGENT))
		{
			osType = 65; // OpenBSD
			parseUname(descr);
		}
		//Not sure why there's 2 agents for Linux
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.LINUX_NET_SNMP_AGENT) ||
				 deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.LINUX_UCD_SNMP_AGENT))
		{
			osType = 36; // Linux
			parseUname(descr);
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.IRIX_NET_SNMP_AGENT))
		{
			osType = 28; // IRIX
			parseUname(descr);
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.IBM_AIX_AGENT))
		{
			osType = 9; // AIX
			// The AIX version is the text after the full label up to the next space. A version
			// that ends the descriptor, with no space after it, is not parsed.
			int osNameIndex = deviceData.getSystemSubTree().getSysDescr().indexOf(SNMPSystemsConstants.AIX_VERSION_SPACE);
			if (osNameIndex != -1)
			{
				String versionString = deviceData.getSystemSubTree().getSysDescr().substring(osNameIndex+SNMPSystemsConstants.AIX_VERSION_SPACE.length());
				int spaceIndex = versionString.indexOf(" "); //$NON-NLS-1$
				if (spaceIndex != -1)
				{
					String version = versionString.substring(0,spaceIndex);
					parseVersion(version);						
				}
			}
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.IBM_OS400_AGENT))
		{
			osType = 11; // OS/400
			int osNameIndex = deviceData.getSystemSubTree().getSysDescr().indexOf(SNMPSystemsConstants.OS_400_SPACE);
			if (osNameIndex != -1)
			{
				String version = deviceData.getSystemSubTree().getSysDescr().substring(osNameIndex+SNMPSystemsConstants.OS_400_SPACE.length());
				//Do the VnRy
				//Get version char
				//Get release
				if (version.length() > 1 && version.charAt(0) == 'V')
				{ 
					try 
					{
						osMajorVersion = Integer.parseInt(""+version.charAt(1)); //$NON-NLS-1$
					} 
					catch (NumberFormatException nfe) {} //Do nothing
				}
				if (version.length() > 3 && version.charAt(2) == 'R')
				{ 
					try 
					{
						osMinorVersion = Integer.parseInt(""+version.charAt(3)); //$NON-NLS-1$
					} 
					catch (NumberFormatException nfe) {} //do nothing
				}
			}
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().equals(SNMPSystemsConstants.SOLARIS_AGENT))
		{ 
			// This agent gets no version parsing, so both versions stay -1.
			osType = 29; // Solaris
		}
		else if (deviceData.getSystemSubTree().getSysObjectID().startsWith(SNMPSystemsConstants.NETWARE_AGENT))
		{
			osType = 21; // NetWare
			
			//Find the NetWare label in the description
			int osNameIndex = deviceData.getSystemSubTree().getSysDescr().indexOf(SNMPSystemsConstants.NETWARE_SPACE);
			if (osNameIndex != -1)
			{
				String versionString = deviceData.getSystemSubTree().getSysDescr().substring(osNameIndex+SNMPSystemsConstants.NETWARE_SPACE.length());
				//Get the version
				int spaceIndex = versionString.indexOf(" ");	 //$NON-NLS-1$
				if (spaceIndex != -1)
				{
					String version = versionString.substring(0,spaceIndex);
					parseVersion(version);
				}	
			}
		}
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHOD);
	}

	//Parses uname string from various UNIX OSs where the third token
	// is the version data
	private void parseUname(String sysDescr) 
	{
		// StringTokenizer skips runs of spaces, so the version is the third non-empty token. For
		// example, "Linux host 2.6.18-92.el5 #1 SMP" gives "2.6.18-92.el5", which is major 2,
		// minor 6. With fewer than three tokens nothing changes.
		StringTokenizer tok = new StringTokenizer(sysDescr, " "); //$NON-NLS-1$
        try {

            if (tok.hasMoreElements())
                tok.nextElement();
            
            if (tok.hasMoreElements())
                tok.nextElement();
			
            if (tok.hasMoreElements())
            {
                String version = (String)tok.nextElement();
                parseVersion(version);
            }
        }
        catch (NoSuchElementException nsee) {} //do nothing
	}
	
    /**
     * Given 'version', attempts to parse out the major and minor version numbers
     * @param version
     */
	private void parseVersion(String version) 
	{
		//Finally, attempt to get the major and minor version numbers
		StringTokenizer tok = new StringTokenizer(version, "."); //$NON-NLS-1$
        try {
            // For HP-UX, "B.11.23" fails on "B", so the retry takes 11 as major and the next
            // token, 23, as minor. For other types a bad first token leaves major unchanged, and
            // the second token is read as minor.
            boolean gotException = false;
            if (tok.hasMoreElements())
            {
                try 
                {
                    osMajorVersion = Integer.parseInt((String)tok.nextElement());
                } 
                catch (NumberFormatException nfe) 
                {
                    gotException = true;
                }
            }
            
            //For HP-UX, if the first token was unparseable, retry with the second value
            if (gotException == true && osType == 8)
            {
                if (tok.hasMoreElements())
                {
                    try 
                    {
                        osMajorVersion = Integer.parseInt((String)tok.nextElement());
                    } 
                    catch (NumberFormatException nfe) 
                    {
                        //Do nothing
                    }
                }
            }
                
            if (tok.hasMoreElements())
            {
                try 
                {
                    // A token with trailing text, such as "6-1", fails to parse and leaves the
                    // minor version as it was.
                    osMinorVersion = Integer.parseInt((String)tok.nextElement());
                } catch (NumberFormatException nfe) {} //Do nothing
            }
        } 
        catch (NoSuchElementException nsee) {} //Do nothing
	}

	/**
	 *@see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Example output: "OSType: 36, Version: 2.6".
		StringBuffer buf = new StringBuffer();
		buf.append("OSType: "); //$NON-NLS-1$
		buf.append(osType);
		buf.append(", Version: "); //$NON-NLS-1$
		buf.append(getOSVersionString());
		return buf.toString();
	}
}
