package com.ibm.usmi.console.updates.wizards;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Interface that can be used to get a pointer to an updatable collection
 * on a wizard
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ICollectionRefreshPageBean
{
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	
     /**
      * Implementations receive each refreshable collection together with the key it is registered
      * under.
      */
     void addCollection(String key, IRefreshableCollection refreshablePage);
}
