package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.guilibs.UFTreeListViewObject;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;

import javax.swing.ImageIcon;

import org.w3c.dom.Node;

/**
 * This class extends UFTreeListViewObject because
 * some fix entities will just have the title and not much other info.
 * An example of this is the fix entity that is a subtitle, since it
 * has a title but it does really not been built to a txt file.
 */
public class IBMPkgTreeNode extends UFTreeListViewObject
{
	// Instance variables
	private String nodeTitle = null;
	/**
	 * False until setNodeSelectedToBeBuilt is called, so a new node is not built by default.
	 */
	private boolean selected = false;
	private boolean isLeaf;
	private Node xmlNode = null;

	/**
	 * -99 matches NO_REBOOT_DEFINED, so an unset option can be told apart from NO_REBOOT_NEEDED
	 * (0).
	 */
	private int rebootOption = -99;
	/**
	 * 0 is the same value as OOB_OS.
	 */
	private int targetOSNumber = 0;
	private String softwareElementID = null;

	private String altFile = null;
	/**
	 * -99 matches NO_SEVERITY_DEFINED.
	 */
	private int severity = -99;
	private String silentInstallCmdLine = null;
	private String driverDirectory = "";
	private String version = null;

	/**
	 * 0 is UPDATE_TYPE_OTHER, not UPDATE_TYPE_NONE (-99).
	 */
	private int updateType = 0;
	private ArrayList driverInfo = null;
	private boolean canDoHealthCheck = false;
	private ArrayList machineTypes = null;
	private String updateDescription = null;
	private String buildID = null;
	private String genericBuildID = null;
	private ArrayList architecture = null;

	// VM flag - if the update cannot be applied to VMs
	private boolean avoidVMFlag = false;

	private String ibmSchemaVersion = null;
	private ArrayList driverFiles = null;
	private ArrayList driverFileEquivalencies = null;
	private ArrayList applicables = null;
	private ArrayList driverFilesHDDType = null;
	private ArrayList driverFilesOS = null;
	private ArrayList driverFilesOSArchitecture = null;
	private ArrayList driverFilesClassification = null;
	/**
	 * Defaults match UNPACK_FALSE here and PAYLOAD_COMPRESSION_NONE below until setPayload is
	 * called.
	 */
	private int unpack = 0;
	private ArrayList orderedOSList = null;
	private String payload = null;
	private int payloadCompressionType = 0;
	private ArrayList relativePathAndName = null;
	private ArrayList repositoryProtocols = null;

	public static final boolean LEAF_NODE = true;
	public static final boolean NOT_LEAF_NODE = false;

	// severity values
	public static final int PKG_CRITICAL = 1;
	public static final int PKG_RECOMMENDED = 2;
	public static final int PKG_NON_CRITICAL = 3;
	public static final int NO_SEVERITY_DEFINED = -99;

	// targeted OS numbers
	public static final int WINDOWS_OS = 58;
	public static final int LINUX_OS = 36;
	public static final int AIX_OS = 9;
	public static final int OS400_OS = 11;
	public static final int OOB_OS = 0;

	// Reboot option values
	public static final int NO_REBOOT_NEEDED = 0;
	public static final int REBOOT_DONE_BY_UPDATE = 1;
	public static final int REBOOT_REQUIRED_AFTER_UPDATE = 2;
	public static final int REBOOT_REQUIRED_TO_TAKE_EFFECT = 3;
	public static final int LOGOFF_REQUIRED_TO_TAKE_EFFECT = 4;
	public static final int DIRECTOR_INSTALL_PKG_REBOOT_CODE = 5;
	public static final int NO_REBOOT_DEFINED = -99;


	/**
	 * Update types
	 */
	public static final int UPDATE_TYPE_OTHER = 0;
	public static final int UPDATE_TYPE_FIRMWARE_NOS = 1;
	public static final int UPDATE_TYPE_FIRMWARE_DOS = 2;
	public static final int UPDATE_TYPE_DRIVER = 3;
	public static final int UPDATE_TYPE_DIRECTOR = 4;
	public static final int UPDATE_TYPE_BC_MM = 5;
	public static final int UPDATE_TYPE_BC_BLADE = 6;
	public static final int UPDATE_TYPE_BC_IO_MODULE = 7;
	public static final int UPDATE_TYPE_BC_IO_MODULE_NOT_BY_MM = 8;
	public static final int UPDATE_TYPE_NON_DISTRIBUTABLE = 9;
	public static final int UPDATE_TYPE_UXSP = 10;
	public static final int UPDATE_TYPE_UXLIITE_ENGINE = 11;
	public static final int UPDATE_TYPE_APPLICATION = 12;
	public static final int UPDATE_TYPE_NONE = -99;


	// Default
	public static final String UNKNOWN = "";
	// Arch values
	public static final String IA32 = "x86";
	public static final String IA64 = "ia64";
	public static final String PPC32_LINUX = "ppc";
	public static final String PPC64_LINUX = "ppc64";
	public static final String PPC32_AIX = "ppc32";
	/**
	 * Same string as PPC64_LINUX, so 64-bit PowerPC gets one name on both systems.
	 */
	public static final String PPC64_AIX = "ppc64";
	public static final String S390 = "s390";
	public static final String S390_64 = "s390x";
        public static final String X86_64 = "x86_64";
	public static final String RISC = "RISC";
	public static final String PLUS_PACK = "PLUSPACK=";
	// Firmware values
	public static final String SP_BMC_H8 = "BMC/H8";
	public static final String RSA = "RSA";
	public static final String RSA2 = "RSA 2";
	public static final String BIOS = "BIOS";
	// Driver values
	public static final String DIAGS = "Diagnostics";
	public static final String FIBRE = "Fibre";
	public static final String NETWORK = "Network";
	public static final String SAS = "SAS";

	// Unpack values
	public static final int UNPACK_FALSE = 0;
	public static final int UNPACK_TRUE = 1;

	// Payload compression types
	public static final int PAYLOAD_COMPRESSION_NONE = 0;
	public static final int PAYLOAD_COMPRESSION_ZIP = 1;
	public static final int PAYLOAD_COMPRESSION_TAR = 2;
	public static final int PAYLOAD_COMPRESSION_TGZ = 3;
	public static final int PAYLOAD_COMPRESSION_GZIP = 4;

	// Repository protocols
	public static final int REPOSITORY_TYPE_NOTSET = -1;
	public static final int REPOSITORY_TYPE_TFTP = 1;
	public static final int REPOSITORY_TYPE_FTP = 2;

	// OS Systems
	public static final int OS_NONE = 0;
	/**
	 * This numbering is separate from the targeted OS numbers above; for example AIX is 9 there
	 * and 2 here.
	 */
	public static final int OS_VMWARE = 1;
	public static final int OS_AIX = 2;

	/**
	 * Windows numbers sit in the 100 range, Linux in the 200 range and versioned VMware in the 300
	 * range, while base VMware is 1.
	 */
	public static final int OS_WINDOWS = 100;
	public static final int OS_WINDOWS_NT = 101;
	public static final int OS_WINDOWS_2000 = 102;
	public static final int OS_WINDOWS_2003 = 103;
	public static final int OS_WINDOWS_PE = 104;
	public static final int OS_WINDOWS_XP = 105;
	public static final int OS_WINDOWS_DATACENTER_2000 = 106;
	public static final int OS_WINDOWS_DATACENTER_2003 = 107;
	public static final int OS_WINDOWS_VISTA = 108;

	public static final int OS_LINUX = 200;
	public static final int OS_RHEL3 = 201;
	public static final int OS_RHEL4 = 202;
	public static final int OS_RHEL5 = 203;
	public static final int OS_SLES8 = 204;
	public static final int OS_SLES9 = 205;
	public static final int OS_SLES10 = 206;


	public static final int OS_VMWARE2 = 301;
	public static final int OS_VMWARE30 = 302;
	public static final int OS_VMWARE31 = 303;

	// OS architecture types, used to get the DB arch type name
	public static final int OS_ARCH_NONE = 0;
	public static final int OS_ARCH_X32 = 1;
	public static final int OS_ARCH_X64 = 2;
	public static final int OS_ARCH_IA64_ITANIUM = 3;
	public static final int OS_ARCH_32PPC = 4;
	public static final int OS_ARCH_64PPC = 5;
	public static final int OS_ARCH_S390 = 6;
	public static final int OS_ARCH_S390_64 = 7;

	// OS Names
	public static final String OS_SYS_REDHATLINUX = "RedHat Linux";
	public static final String OS_SYS_TURBOLINUX = "Turbo Linux";
	public static final String OS_SYS_SUSE = "SuSE Linux";
	public static final String OS_SYS_CALDERA = "Caldera Linux";
	public static final String OS_SYS_UNITED = "UnitedLinux";
	public static final String OS_SYS_VMWARE = "VMWare";
	public static final String OS_SYS_LINUX = "LINUX";
	public static final String OS_SYS_AIX = "AIX";
	public static final String OS_SYS_OS2 = "OS2";
	public static final String OS_SYS_WINXP = "WINXP";
	public static final String OS_SYS_WINNT = "WINNT";
	public static final String OS_SYS_WINME = "WINME";
	public static final String OS_SYS_NETWARE = "NETWARE";
	public static final String OS_SYS_WIN98 = "WIN98";
	public static final String OS_SYS_WIN95 = "WIN95";
	public static final String OS_SYS_OS400 = "OS400";
	public static final String OS_SYS_WIN31 = "WIN31";
	public static final String OS_SYS_WIN2003 = "WIN2003";
	public static final String OS_SYS_WIN2000 = "WIN2000";
	public static final String OS_SYS_WINPE = "WINPE";
	public static final String OS_SYS_WINVISTA = "WINVISTA";
	public static final String OS_SYS_UNKNOWN = "UNKNOWN";
	public static final String OS_SYS_OTHER = "OTHER";
	public static final String OS_SYS_NONE = "NONE";

	// Linux release names
	public static final String RHEL3 = "RHEL 3";
	public static final String RHEL4 = "RHEL 4";
	public static final String RHEL5 = "RHEL 5";
	public static final String SLES8 = "SLES 8";
	public static final String SLES9 = "SLES 9";
	public static final String SLES10 = "SLES 10";

	// other V3 OS names
	public static final String VMWARE = "VMware";
	public static final String VMWARE2 = "VMware ESX 2";
	public static final String VMWARE30 = "VMware ESX 3.0";
	public static final String VMWARE31 = "VMware ESX 3.1";

	/**
	 * Converts number representing the target OS to a short hand string of OS_SYS
	 * that can then be used for an attribute of a UF:Step in the new Update Formula
	 * NOTE: This routine will have to be udpate if new targetedOS numbers are added
	 * @param num the targeted OS number
	 * @return the String to use in the new Update Formula
	 */
	public static String OS_Num2SYS(int num)
	{
		// Numbers not in the switch, such as the VMware 300 range or the targeted OS numbers like
		// WINDOWS_OS (58), return OS_SYS_UNKNOWN.
		String retv = new String(OS_SYS_UNKNOWN);
		switch(num)
		{
			case OS_NONE: { retv = new String(OS_SYS_NONE); break; }
			case OS_VMWARE:	{ retv = new String(OS_SYS_VMWARE); break; }
			case OS_AIX:	{ retv = new String(OS_SYS_AIX); break; }

			// The mapping is many to one: all RHEL releases give "RedHat Linux", and both
			// OS_WINDOWS (100) and OS_WINDOWS_NT (101) give WINNT. The number cannot be recovered
			// exactly from the string.
			case OS_LINUX:	{ retv = new String(OS_SYS_LINUX); break; }
			case OS_RHEL3:	{ retv = new String(OS_SYS_REDHATLINUX); break; }
			case OS_RHEL4:	{ retv = new String(OS_SYS_REDHATLINUX); break; }
			case OS_RHEL5:	{ retv = new String(OS_SYS_REDHATLINUX); break; }
			case OS_SLES8:	{ retv = new String(OS_SYS_SUSE); break; }
			case OS_SLES9:	{ retv = new String(OS_SYS_SUSE); break; }
			case OS_SLES10:	{ retv = new String(OS_SYS_SUSE); break; }

			case OS_WINDOWS:	{ retv = new String(OS_SYS_WINNT); break; }
			case OS_WINDOWS_NT:	{ retv = new String(OS_SYS_WINNT); break; }
			case OS_WINDOWS_2000:	{ retv = new String(OS_SYS_WIN2000); break; }
			case OS_WINDOWS_2003:	{ retv = new String(OS_SYS_WIN2003); break; }
			case OS_WINDOWS_XP:	{ retv = new String(OS_SYS_WINXP); break; }
			// Windows PE and Vista have no dedicated OS_SYS name; PE reports UNKNOWN and Vista
			// reports OTHER.
			case OS_WINDOWS_PE:	{ retv = new String(OS_SYS_UNKNOWN); break; }
			case OS_WINDOWS_DATACENTER_2000:	{ retv = new String(OS_SYS_WIN2000); break; }
			case OS_WINDOWS_DATACENTER_2003:	{ retv = new String(OS_SYS_WIN2003); break; }
			case OS_WINDOWS_VISTA:	{ retv = new String(OS_SYS_OTHER); break; }
		} // switch
		return retv;
	}

	/**
	 * Converts String used for an attribute of a UF:Step in the new Update Formula
	 * to number representing the target OS
	 * NOTE: This routine will have to be udpate if new targetedOS numbers are added
	 * @param sys String used for an attribute of a UF:Step in the new Update Formula
	 * @return Array of integers for the targeted OS
	 *         (Array because the String will be mapped to several OS if it's a generic type)
	 */
	public static ArrayList OS_SYS2OS_Num(String sys)
	{
		ArrayList retv = new ArrayList();
		if(sys != null)
			sys = sys.intern();

		// Generic names expand to every release number they cover, so "RedHat Linux" gives three
		// entries. Names with no number, and any name not listed, give an empty list; the result
		// is never null.
		if(sys == OS_SYS_REDHATLINUX)
		{
			retv.add(new Integer(OS_RHEL3));
			retv.add(new Integer(OS_RHEL4));
			retv.add(new Integer(OS_RHEL5));
		}
		else if(sys == OS_SYS_TURBOLINUX)
		{
			// no OS number mapped
		}
		else if(sys == OS_SYS_SUSE)
		{
			retv.add(new Integer(OS_SLES8));
			retv.add(new Integer(OS_SLES9));
			retv.add(new Integer(OS_SLES10));
		}
		else if(sys == OS_SYS_CALDERA)
		{
			// no OS number mapped
		}
		else if(sys == OS_SYS_UNITED)
		{
			// no OS number mapped
		}
		// Check binary platforms
		else if(sys == OS_SYS_VMWARE)
		{
			retv.add(new Integer(OS_VMWARE));
		}
		else if(sys == OS_SYS_LINUX)
		{
			retv.add(new Integer(OS_LINUX));
		}
		else if(sys == OS_SYS_AIX)
		{
			retv.add(new Integer(OS_AIX));
		}
		else if(sys == OS_SYS_OS2)
		{
			// no OS number mapped
		}
		// Check Windows platforms
		else if(sys == OS_SYS_WINXP)
		{
			retv.add(new Integer(OS_WINDOWS_XP));
		}
		else if(sys == OS_SYS_WINNT)
		{
			retv.add(new Integer(OS_WINDOWS_NT));
		}
		else if(sys == OS_SYS_WINME)
		{
			// Windows ME, 98, 95 and 3.1 all fall back to the generic OS_WINDOWS number.
			retv.add(new Integer(OS_WINDOWS));
		}
		else if(sys == OS_SYS_NETWARE)
		{
			// no OS number mapped
		}
		else if(sys == OS_SYS_WIN98)
		{
			retv.add(new Integer(OS_WINDOWS));
		}
		else if(sys == OS_SYS_WIN95)
		{
			retv.add(new Integer(OS_WINDOWS));
		}
		else if(sys == OS_SYS_OS400)
		{
			// no OS number mapped
		}
		else if(sys == OS_SYS_WIN31)
		{
			retv.add(new Integer(OS_WINDOWS));
		}
		else if(sys == OS_SYS_WIN2003)
		{
			// The Datacenter number comes first for 2003 but second for 2000, so a caller that
			// takes only the first entry gets a different edition for each.
			retv.add(new Integer(OS_WINDOWS_DATACENTER_2003));
			retv.add(new Integer(OS_WINDOWS_2003));
		}
		else if(sys == OS_SYS_WIN2000)
		{
			retv.add(new Integer(OS_WINDOWS_2000));
			retv.add(new Integer(OS_WINDOWS_DATACENTER_2000));
		}

		return retv;
	}

	/**
	 * This method will convert the archType value from the DL to the specific
	 * CIM Name in db base upon the OS
	 * @param archType Architecture Type type from DL
	 * @param osType OS Type
	 * @return archTypeName CIM name
	 */
	public static String archTypeToDbArchTypeName(int archType, int osType) {
		if (TWGRas.isTraceSW_HEALTH)
		{
			TWGRas.entry( 36028797018963968L, "IBMPkgTreeNode.archTypeToDbArchTypeName()");
		}
		String archTypeName = "";

		switch (archType) {
			case OS_ARCH_NONE:
				archTypeName = "NONE";
				break;
			case OS_ARCH_X32:
				archTypeName = IA32;
				break;
			case OS_ARCH_X64:
				archTypeName = X86_64;
				break;
			case OS_ARCH_IA64_ITANIUM:
				archTypeName = IA64;
				break;
			case OS_ARCH_32PPC:
				// Both OS numbering schemes are accepted here: AIX_OS (9) from the targeted OS
				// numbers and OS_AIX (2) from the OS Systems list.
				if ( (osType == AIX_OS) ||
					 (osType == OS_AIX))
					archTypeName = PPC32_AIX;
				else
					archTypeName = PPC32_LINUX;
				break;
			case OS_ARCH_64PPC:
				// Both names are the same
				if ( (osType == AIX_OS) ||
					 (osType == OS_AIX))
					archTypeName = PPC64_AIX;
				else
					archTypeName = PPC64_LINUX;
				break;
			case OS_ARCH_S390:
				archTypeName = S390;
				break;
			case OS_ARCH_S390_64:
				archTypeName = S390_64;
				break;
			// An unknown arch type leaves the name empty, which is not the same as OS_ARCH_NONE,
			// which gives "NONE".
			default:
				// we have an unknown arch type
				if (TWGRas.isTraceSW_HEALTH)
				{
					TWGRas.debug( 36028797018963968L, "IBMPkgTreeNode.archTypeToDbArchTypeName() Unknown Arch Type val: " + archType);
				}
				break;
		} // switch

			if (TWGRas.isTraceSW_HEALTH)
			{
				TWGRas.exit( 36028797018963968L, "IBMPkgTreeNode.archTypeToDbArchTypeName() arch input: " + archType + ", converted to db name: " + archTypeName);
			}
		return archTypeName;
	}

	/**
	 * This method will return the RelName field for a Linux Mach that
	 * is used in version 3 (based upon the OS Name detected)
	 * @param osNum OS Number in from the schema
	 * @return relName the relName filed used in the V3 db
	 */
	public static String getV3LinuxRelName(int osNum) {
		if (TWGRas.isTraceSW_HEALTH)
		{
			TWGRas.entry( 36028797018963968L, "IBMPkgTreeNode.getV3LinuxRelName()");
		}
		String relName = "";
		// Despite the method name, the VMware numbers map here as well. Generic OS_LINUX (200) has
		// no release name and falls to the default.
		switch(osNum) {
			case OS_RHEL3:	{ relName = RHEL3; break; }
			case OS_RHEL4:	{ relName = RHEL4; break; }
			case OS_RHEL5:	{ relName = RHEL5; break; }
			case OS_SLES8:	{ relName = SLES8; break; }
			case OS_SLES9:	{ relName = SLES9; break; }
			case OS_SLES10:	{ relName = SLES10; break; }
			case OS_VMWARE:	{ relName = VMWARE; break; }
			case OS_VMWARE2:	{ relName = VMWARE2; break; }
			case OS_VMWARE30:	{ relName = VMWARE30; break; }
			case OS_VMWARE31:	{ relName = VMWARE31; break; }
			// Unmapped numbers return the empty starting name; the error trace is written only
			// when health tracing is on.
			default:
			{
				if (TWGRas.isTraceSW_HEALTH)
				{
					TWGRas.error( 36028797018963968L, "IBMPkgTreeNode.getV3LinuxRelName() no mapping to Rel Name for osNum: " + osNum);
				}
			}
		} // switch
		if (TWGRas.isTraceSW_HEALTH)
		{
			TWGRas.exit( 36028797018963968L, "IBMPkgTreeNode.getV3LinuxRelName() " + relName);
		}
		return relName;
	}


	/**
	 * This method creates a node for the selected Software Package Tree View.
	 * @param nodeTitle Title that displays in the Tree View
	 * @param rebootOption  The reboot option value.
	 * @param targetOSNumber The targeted OS number.
	 * @param xmlNode The internal Dom XML node from the Suggested Policies XML Fix List.
	 * @param nodeIcon The icon that is used in the tree view.
	 * @param isLeaf true if it is a leaf node.  A leaf node is a xml node that holds
	 * all the update information for a fix that would go inside the Update Formula.
	 * @param severity DSE's severity.  It is either critical, recommended or non-critical.
	 * Refer to the constants defined above to view the exact values.
	 * @param silentInstallCmdLine Silent install command line for this update
	 */
	public IBMPkgTreeNode(String nodeTitle, int rebootOption,  int targetOSNumber,
		Node xmlNode, ImageIcon nodeIcon, boolean isLeaf, int severity,
		String silentInstallCmdLine, String driverDirectory, String version,
		String softwareElementID, int updateType,
		ArrayList driverInfo, boolean canDoHealthCheck,
		ArrayList machineTypes, String updateDescription, String buildID, String genericBuildID,
		ArrayList architecture, boolean avoidVMFlag )
	{
		// The lists passed in are stored as given, not copied, and the getters hand back the same
		// objects, so a change made through either side shows on this node.
		super(nodeTitle, nodeIcon);
		this.nodeTitle = nodeTitle;
		this.isLeaf = isLeaf;
		this.xmlNode = xmlNode;
		this.rebootOption = rebootOption;
		this.targetOSNumber = targetOSNumber;
		this.severity = severity;
		this.silentInstallCmdLine = silentInstallCmdLine;
		this.driverDirectory = driverDirectory;
		this.version = version;
		this.softwareElementID = softwareElementID;
		this.updateType = updateType;
		this.driverInfo = driverInfo;
		this.canDoHealthCheck = canDoHealthCheck;
		this.machineTypes = machineTypes;
		this.updateDescription = updateDescription;
		this.buildID = buildID;
		this.genericBuildID = genericBuildID;
		this.architecture = architecture;
		this.avoidVMFlag = avoidVMFlag;
	}


	/**
	 * This method creates a node for the selected Software Package Tree View.
	 * This is a simplified constructor, which the XML node is set to be null,
	 * so getDOMNode will return null.
	 * @param nodeTitle Title that displays in the Tree View
	 * @param rebootOption  The reboot option value.
	 * @param nodeIcon The icon that is used in the tree view.
	 * @param isLeaf true if it is a leaf node.  A leaf node is a xml node that holds
	 * all the update information for a fix that would go inside the Update Formula.
	 */
	public IBMPkgTreeNode(String nodeTitle, int rebootOption,  ImageIcon nodeIcon, boolean isLeaf)
	{
		// Nodes built this way keep the field defaults: no XML node, severity NO_SEVERITY_DEFINED,
		// target OS 0 and a null version, so getNodeTitle returns the plain title.
		super(nodeTitle, nodeIcon);
		this.nodeTitle = nodeTitle;
		this.isLeaf = isLeaf;
		this.xmlNode = null;
		this.rebootOption = rebootOption;
	}

	/**
	 * Set the IBM Schema Version of the schema that we read from.
	 */
	public void setIbmSchemaVersion( String version )
	{
		ibmSchemaVersion = version;
	}

	public void setOrderedLists(ArrayList orderedOSList)
	{
		this.orderedOSList = orderedOSList;
	}

	/**
	 * relativePathName is stored as the relativePathAndName list without a copy.
	 */
	public void setPayload(int unpack, String payload, int payloadCompressionType,
							ArrayList relativePathName)
	{
		this.unpack = unpack;
		this.payload = payload;
		this.payloadCompressionType = payloadCompressionType;
		this.relativePathAndName = relativePathName;
	}

	/*
	* NOTE: the Array list can have more than one protocol
	*/
	public void setRepositoryProtocol(ArrayList repProts)
	{
		repositoryProtocols = repProts;
	}

	public void setApplicableVPDIDsAndProductIDs(ArrayList applicables)
	{
		this.applicables = applicables;
	}

	public void setDriverFiles(	ArrayList driverFiles,
								ArrayList driverFilesOS,
								ArrayList driverFilesOSArchitecture,
								ArrayList driverFilesHDDType,
								ArrayList driverFileEquivalencies,
								ArrayList driverFilesClassification)
	{
		this.driverFiles = driverFiles;
		this.driverFileEquivalencies = driverFileEquivalencies;
		this.driverFilesHDDType = driverFilesHDDType;
		this.driverFilesOS = driverFilesOS;
		this.driverFilesOSArchitecture = driverFilesOSArchitecture;
		this.driverFilesClassification = driverFilesClassification;
	}

	public String getIbmSchemaVersion()
	{
		return ibmSchemaVersion;
	}

	public ArrayList getDriverFiles()
	{
		return driverFiles;
	}

	public ArrayList getDriverFileEquivalencies()
	{
		return driverFileEquivalencies;
	}

	public ArrayList getApplicables()
	{
		return applicables;
	}

	public ArrayList getDriverFilesHDDType()
	{
		return driverFilesHDDType;
	}

	public ArrayList getDriverFilesOS()
	{
		return driverFilesOS;
	}

	public ArrayList getDriverFilesOSArchitecture()
	{
		return driverFilesOSArchitecture;
	}

	public ArrayList getDriverFilesClassification()
	{
		return driverFilesClassification;
	}

	public int getUnpack()
	{
		return unpack;
	};
	public ArrayList getOrderedOSList()
	{
		return orderedOSList;
	}
	public String getPayload()
	{
		return payload;
	}
	public int getPayloadCompressionType()
	{
		return payloadCompressionType;
	}

	public ArrayList getRelativePathAndName()
	{
		return relativePathAndName;
	};

	/*
	* NOTE: the Array list can have more than one protocol
	*/
	public ArrayList getRepositoryProtocol()
	{
		return repositoryProtocols;
	}

	public String getNodeTitle()
	{
		// append the version and architecture to the title if set
		StringBuffer tmpNodeTitle = new StringBuffer(nodeTitle);

		if (version != null)
		{
			int index = version.indexOf("-[");

			if (index != -1)
			{
				// Takes the text after "-[" and drops the last two characters of the version, so
				// "ABC-[2.10]-" gives "2.10" and the title becomes "Name 2.10". At least two
				// characters must follow the "-[" text, or substring throws.
				tmpNodeTitle.append(" ").append(version.substring(index+2, version.length()-2));
			}
			else
			{
				String verNum = "";
				index = version.indexOf('.');
				if (index != -1)
				{
					// Starts one character before the first '.', so "v2.10" gives "2.10". A
					// version that begins with '.' makes the start index -1 and substring throws.
					verNum = version.substring(index-1);

					// add the version to after the name
					index = nodeTitle.indexOf('(');

					// The version and architecture are added only when the title has a '(' in it;
					// otherwise the title comes back unchanged even though a version is set.
					if (index != -1)
					{
						String end = nodeTitle.substring(index);
						// Keeps the title up to the character before '(' and drops that character
						// (normally the space), so a '(' at position 0 throws. Example: "Driver
						// (8832)" with version "v2.10" and architecture x86, x86_64 becomes
						// "Driver 2.10 (8832 / x86, x86_64)".
						tmpNodeTitle = new StringBuffer(tmpNodeTitle.substring(0,index-1));
	// NEW TITLE is		Name + Version + siteID
	// siteID = (Machine Type[, ...] / Architecture[, ...])

						tmpNodeTitle.append(" ").append(verNum).append(" ").append(end.substring(0,end.length()-1));

						// add the architecture if set
						if ((architecture != null) && (architecture.size() > 0))
						{
							tmpNodeTitle.append(" / ");
							for (int i=0; i<architecture.size(); i++)
							{
								if (i>0)
									tmpNodeTitle.append(", ");
								tmpNodeTitle.append((String)architecture.get(i));
							}
						}

						// finish the site id
						tmpNodeTitle.append(")");
					}
				}
			}
		}
		return tmpNodeTitle.toString();
	}

	/**
	 * Set if this node should be built to a txt file during the Software Package
	 * Building process.
	 * @param selected true if the entity should be built to a txt file.
	 * false if the build process for this eneity should be ignored.
	 */
	public void setNodeSelectedToBeBuilt(boolean selected)
	{
		this.selected = selected;
	}


	/**
	 * @return true if this entity is suppose to be built to a txt file.
	 * false if it is not.
	 */
	public boolean nodeSelectedToBeBuilt()
	{
		return this.selected;
	}


	/**
	 * Set the leafNode boolean of the node.
	 */
	public void setLeafNode(boolean isLeaf)
	{
		this.isLeaf = isLeaf;
	}


	/**
	 * @return If this node is a leaf node.  The title of the node, this
	 * object, reboot option, OS, needs to be written to the txt file.
	 */
	public boolean isLeafNode()
	{
		return this.isLeaf;
	}


	/**
	 * @return The internal DOM XML node from the DSE XML fix list.
	 */
	public Node getDOMNode()
	{
		return xmlNode;
	}


	/**
	 * @return The user selected reboot option value for this node/software
	 *  package.
	 */
	public int getRebootOption()
	{
		return this.rebootOption;
	}


	/**
	 * Sets the value of the reboot option of this node/software Package.
	 * Values above LOGOFF_REQUIRED_TO_TAKE_EFFECT are ignored.
	 */
	public void setRebootOption(int option)
	{
		// Only values up to LOGOFF_REQUIRED_TO_TAKE_EFFECT (4) are kept.
		// DIRECTOR_INSTALL_PKG_REBOOT_CODE (5) can be set only through a constructor, while
		// negative values such as NO_REBOOT_DEFINED pass through.
		if(option > 4)
			return;
		this.rebootOption = option;
	}


	/**
	 * @return The user selected OS number for this node/software
	 * package.
	 */
	public int getTargetOSNumber()
	{
		return targetOSNumber;
	}


	public String getSoftwareElementID()
	{
		return softwareElementID;
	}

	/**
	 * Sets the value of the alternate filename of this node/software Package.
	 */
	public void setAlternateFile(String altFile)
	{
		this.altFile = altFile;
	}

	/**
	 * @return The alternate filename for this node/software
	 * package.
	 */
	public String getAltFile()
	{
		return altFile;
	}


	/**
	 * @return The severity of the update, which is either
	 * critical, recommended or non-critical.
	 */
	public int getSeverity()
	{
		return severity;
	}


	/**
	 * @return The silent install command line for this update
	 */
	public String getSilentInstallCmdLine()
	{
		return silentInstallCmdLine;
	}

	/**
	 * Get the driverDirectory attribute of the IBMPkgTreeNode object
	 *
	 * @return   The driverDirectory value
	 */
	public String getDriverDirectory()
	{
		return driverDirectory;
	}

	public String getVersion()
	{
		return version;
	}

	public int getUpdateType()
	{
		return updateType;
	}

	public ArrayList getDriverInfo()
	{
		return driverInfo;
	}

	public boolean canPerformHealthCheck()
	{
		return canDoHealthCheck;
	}

	public boolean avoidVMs()
	{
		return avoidVMFlag;
	}

	public ArrayList getMachineTypes()
	{
		return machineTypes;
	}

	public String getUpdateDescription()
	{
		return updateDescription;
	}

	public String getBuildID()
	{
		return buildID;
	}

	public String getGenericBuildID()
	{
		return genericBuildID;
	}

	public ArrayList getArchitecture()
	{
		return architecture;
	}

} // End class
