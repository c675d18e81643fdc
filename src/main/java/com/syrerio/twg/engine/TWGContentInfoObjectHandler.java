/*
 * Abstract base declaring four content info hooks that all do nothing, so a subclass overrides
 * only the ones it needs; it holds no state and has no abstract methods.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public abstract class TWGContentInfoObjectHandler
  {
  public void initializeContent(long beanid)
    {
    }

  /**
   * The flag is ignored here; any activation behaviour comes only from a subclass override.
   */
  public void activateContentInfo(boolean viewActive)
    {
    }

  public void updateContentInfo()
    {
    }


  public void getContentInfo(long oid)
    {
    }

  } // End class TWGContentInfoObjectHandler
