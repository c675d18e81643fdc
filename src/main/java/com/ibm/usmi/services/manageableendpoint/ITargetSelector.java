package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Dictionary;

/**
 * Implementations decide inclusion from the supplied property dictionary alone, returning true to
 * keep the endpoint; which keys the dictionary holds varies with the endpoint type.
 */
@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public interface ITargetSelector
{
   /**
    * This interface provides a way to include or exclude an IManageableEndpoint based upon
    * properties on the IManageableEndpoint.
    * @param properties a dictionary containing the set of IManageableEndpoint properties to be used
    * by the selector to determine whether or not to include this IManageableEndpoint - varies by endpoint type.
    * @return accept if there is a match based on the given set of properties
    */
   public boolean accept(Dictionary<String,Object> properties);

}
