/*
 * Abstract hook that TWGServerEnvironment loads by class name. Subclasses supply setServerReady
 * and need a public no-argument constructor, because newInstance calls it.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public abstract class TWGServerEnvironmentImpl
{
   public TWGServerEnvironmentImpl()
   {
   }
   
   /**
    * Turns on/off access to TWGServer
    *
    */
   public abstract void setServerReady(boolean ready);
}
