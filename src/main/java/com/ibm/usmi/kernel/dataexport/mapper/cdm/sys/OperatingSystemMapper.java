package com.ibm.usmi.kernel.dataexport.mapper.cdm.sys;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;
import com.ibm.dl.schema.cdm.sys.aix.IDML_Aix;
import com.ibm.dl.schema.cdm.sys.dos.IDML_Dos;
import com.ibm.dl.schema.cdm.sys.freebsd.IDML_FreeBSD;
import com.ibm.dl.schema.cdm.sys.hpux.IDML_HpUx;
import com.ibm.dl.schema.cdm.sys.i5OS.IDML_I5OperatingSystem;
import com.ibm.dl.schema.cdm.sys.linux.IDML_Linux;
import com.ibm.dl.schema.cdm.sys.mac.IDML_MacOS;
import com.ibm.dl.schema.cdm.sys.netware.IDML_Netware;
import com.ibm.dl.schema.cdm.sys.openvms.IDML_OpenVms;
import com.ibm.dl.schema.cdm.sys.sun.IDML_Solaris;
import com.ibm.dl.schema.cdm.sys.tru64.IDML_Tru64;
import com.ibm.dl.schema.cdm.sys.unix.IDML_Unix;
import com.ibm.dl.schema.cdm.sys.windows.IDML_WindowsOperatingSystem;
import com.ibm.dl.schema.cdm.sys.zOS.IDML_ZOS;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.dataexport.Log;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Level;

/**
 * Maps Operating System layer properties to CDM
 *
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class OperatingSystemMapper 
	extends CIMSystemMapper
{
	public OperatingSystemMapper(IDML_OperatingSystem os) {
		super(os);
	}

	/**
	 * Maps the operating system properties of the manageable element
	 * to CDM attributes.
	 */
	@Override
	public void setAttributes(IManageableElement me) {
		// There is no null guard here, so callers must pass a non-null element.
		super.setAttributes(me);
		addAttribute("cdm:OSName", me.getProperty("OSTypeString",null));
		addAttribute("cdm:OSVersion", me.getProperty("OSVersion",null));
		addAttribute("cdm:KernelVersion", me.getProperty("KernelVersion",null));
		addAttribute("cdm:SystemGuid", me.getProperty("SystemGuid",null));
		addAttribute("cdm:BuildLevel", me.getProperty("BuildNumber",null));
		// The CDM attribute name comes first, then the source property name.
		addDateTimeAttribute("cdm:BootTime","LastBootUpTime",me);
		addDateTimeAttribute("cdm:CurrentTime","LocalDateTime",me);
		addVirtualMemorySize(me);
	}
	
	private void addVirtualMemorySize(IManageableElement me) {
		Property totVirtMemSize = me.getProperty("TotalVirtualMemorySize",null);
		if(totVirtMemSize!=null) {
			Number totVirtMemSizeValue = (Number)totVirtMemSize.getValueObject();
			// The value object must be a non-null Number. Integer division truncates, e.g. 2097152
			// gives 2048 and 1023 gives 0.
			long mBytes=totVirtMemSizeValue.longValue()/1024;
			addAttribute("cdm:VirtualMemorySize", Long.toString(mBytes));
		}
	}
	
	/**
	 * creates the appropriate object derived from IDML_OperatingSystem
	 * depending on the operating system type attained from the manageable element.
	 * 
	 * @param me - Manageable Element
	 * @return the appropriate IDML_OperatingSystem object depending on the type of
	 * operating system, or null if the type is missing or unknown
	 */
	public static IDML_OperatingSystem getOperatingSystemObject(IManageableElement me) {
		// Stays null when OSType is missing or unmatched, so callers must handle a null result.
		IDML_OperatingSystem retVal = null;
		// If IManageableElement is null, let's return null itself
		if(me == null) {
			return null;
		}
		// Get the OS Type property from the Manageable element
		OSTypeProperty osType=(OSTypeProperty) me.getProperty("OSType", null);
		if(osType==null) {
			// The isLoggable guards skip the logging call when WARNING is disabled. At the
			// unknown-type warning this also avoids building the message string.
			if(Log.logger.isLoggable(Level.WARNING)) {
				Log.logger.warning("OSType Property not found");
			}
		} else {
			// switch based on the OS Type property
			// and create appropriate IDML_OperatingSystem
			// object
			int osTypeValue=((Number)osType.getValueObject()).intValue();
			switch(osTypeValue) {
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 58:
			case 63:
			case 67:
			case 69:
			case 70:
			case 71:
			case 72:
			case 73:
			case 74:
			case 75:
			case 76:
			case 77:
				// Every branch passes the element's GUID to the constructor of the OS-specific
				// object.
				retVal=new IDML_WindowsOperatingSystem(me.getGUID());
				break;
			// Case order within a switch has no effect. Each value may appear under only one
			// label, since duplicates do not compile.
			case 22:
			case 40:
			case 24:
			case 25:
			case 38:
			case 4:
			case 28:
			case 3:
			case 64:
				retVal=new IDML_Unix(me.getGUID());
				break;
			case 11:
				retVal=new IDML_I5OperatingSystem(me.getGUID());
				break;
			case 9:
			case 27:
				retVal=new IDML_Aix(me.getGUID());
				break;
			case 68:
			case 60:
				retVal=new IDML_ZOS(me.getGUID());
				break;
			case 36:
			case 20:
			case 23:
				retVal=new IDML_Linux(me.getGUID());
				break;
			case 21:
				retVal=new IDML_Netware(me.getGUID());
				break;
			case 7:
				retVal=new IDML_OpenVms(me.getGUID());
				break;
			case 6:
				retVal=new IDML_Tru64(me.getGUID());
				break;
			case 8:
				retVal=new IDML_HpUx(me.getGUID());
				break;
			case 2:
				retVal=new IDML_MacOS(me.getGUID());
				break;
			case 14:
				retVal=new IDML_Dos(me.getGUID());
				break;
			case 29:
			case 30:
				retVal=new IDML_Solaris(me.getGUID());
				break;
			case 42:
				retVal=new IDML_FreeBSD(me.getGUID());
				break;
			// An unlisted type only logs a warning. No generic operating system object is created,
			// and null is returned.
			default:
				if(Log.logger.isLoggable(Level.WARNING)) {
					Log.logger.warning("Unknown operating system type: " + osTypeValue);
				}
				
			}
		}
		// return IDML_OperatingSystem 
		// as created above
		// based on os Type
		// in manageable element
		return retVal;
	}
}
