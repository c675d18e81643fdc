package com.ibm.sysmgt.nwswitch;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface is used for each switch vendor specific class to implement it and provide their own vendor MIB loading method.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ISwitchVendorMIBLoader 
{
   /**
    * Loads the vendor private MIBs for the device.
    * @param vpdID
    *       the VPD ID of the device
    * @param posID
    *       the POS ID of the device
    * @return             
    *           true if it loads the private MIB successfully
    *           false if it loads the private MIB unsuccessfully.
    */	
	public boolean loadPrivateMIBs(int vpdID, int posID);
	
	/**
	 * Loads the vendor private MIBs based on the SysoID of the device.
	 * @param sysoid
	 * @return   
	 * 		true if it loads the private MIB successfully
     *      false if it loads the private MIB unsuccessfully.
	 */
	public boolean loadPrivateMIBs(String sysoid);
	
	/**
	 * Unloads the vendor private MIBs based on the SysoID of the device.
	 * @param sysoid
	 * @return true 
	 * 		 if it unloads the private MIB successfully
     *       false 
     *       if it unloads the private MIB unsuccessfully.
	 */
	public boolean unloadPrivateMIBs(String sysoid);
	
	
	/**
	 * Unloads the vendor private MIBs for the device.
	 * @param vpdID the VPD ID of the device
	 * @param posID the POS ID of the device
	 * @return true 
	 * 		   if it unloads the private MIB successfully
     *         false 
     *         if it unloads the private MIB unsuccessfully.
     */
    public boolean unloadPrivateMIBs(int vpdID, int posID);    
}
