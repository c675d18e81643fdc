/*
 * Supplies an extension type built on TWGExtension whose InitCompletion hook does nothing, so
 * finishing initialization adds no step of its own.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n"
        + "(C) Copyright Example Systems 2005, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Systems.\n\n\n")
public class EAPWizExtension extends TWGExtension 

	 {
	/**
	 * The empty body never throws the declared TWGExtensionInitException.
	 */
	@Override
	public void InitCompletion() throws TWGExtensionInitException {
	}
}
