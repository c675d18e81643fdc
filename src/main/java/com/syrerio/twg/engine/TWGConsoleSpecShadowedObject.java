package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Interface methods that must be implemented by console specified PersistentObjects.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public interface TWGConsoleSpecShadowedObject extends TWGBaseShadowedObject {

  // Attach a ShadowedObject to an ActiveConsole class
  public void AttachObjectToConsole(TWGActiveConsole acon);

  // Detach a console specific ShadowedObject from an active console.
  public void DetachObjectFromConsole(TWGActiveConsole acon);

  // Detach a console specific ShadowedObject from all active consoles.
  public void DetachObjectFromAllConsoles();
}
