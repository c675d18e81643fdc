package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FilenameFilter;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		 "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		 "US Government Users Restricted Rights - Use, duplication or\n" +
		 "disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n")

public class TWGInvTicFileFilter implements FilenameFilter {

   /**
    * Only accept files ending in ".TWGInventory"
    * @return true if the name ends in ".TWGInventory"
    */
   @Override
   public boolean accept(File dir, String name)
   {
	    // The match is case-sensitive and looks only at the name, ignoring the directory.
	    return(name.endsWith(".TWGInventory"));
   }
}
