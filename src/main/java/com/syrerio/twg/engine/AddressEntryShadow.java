/*
 * Declares an address entry that is initialized from a byte range of an encoded entry and then
 * exposes its attributes by ID, each with a display label for a given Locale.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface AddressEntryShadow
{
    
    
    
    
    
    public void initAddressEntry(byte [] entry,int offset, int length) throws AddressEntryFormatException;
    
    
        
    public String [] getAddressAttributeIDs();
  
    
    
    
    public String getAddressAttribute(String attrID);
    
    
   
    public String getAddressAttributeLabel(String attrID,Locale locale);
    
}
