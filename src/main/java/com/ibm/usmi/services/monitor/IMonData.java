package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

// ***************************************************************
// Properties Interface for Monitor Service
// ***************************************************************
/**
 *    Interface for the MonitorData object. Data object for immediate
 *    fixed data received from the monitoring services.
 *    @see IMonitorService
 */

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of Acme Systems\n" +
"\n" +
"(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Systems\n" +
"\n" +
"\n")
public interface IMonData 
{
	/**
	 * Check isStringData or isNumericData before using the matching getter. getRC carries a return
	 * code, and UNSET_RETURNCODE in IMonitorService marks a missing one.
	 */
	public boolean isStringData();
	public String getStringData();    
	public String getFormatStr();
	public String getEnumStr(); 
	public boolean isNumericData();
	public double  getNumberData();
	public boolean isEnumType();
	public int getRC(); 
    public long getTimeStamp();
    public int getDataType();
    public String getDisplayString();
    @Override
    public String toString();
}
