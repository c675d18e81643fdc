package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <B>Purpose: </B> TWGInvTicCollectorHandler is the abstract base class for all Tic collector handlers.
 *
 * <BR><B>Usage: </B> TWGInvTicCollectorHandler is a base class for the Tic collector handlers
 *   found in this package.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
	"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n")

public abstract class TWGInvTicCollectorHandler
{
  /**
   * Initializes this collector handler.
   *
   * @param invpfile The associated collector properties.
   * @param tictables The associated TIC tables (now in memory).
   * @param objId The associated desktop.
   * @param collector The associated collector.
   *
   * @return 0 on success; otherwise exception.
   */
  public int initInvCollectorHandler(TWGInvTicCollectorProperties invpfile,
                                     TWGInvTicTableHandler tictables, int objId, TWGInvTicCollector collector)
                                     throws TWGInvTicCollectorException
  {
      // The default does nothing and returns 0. Subclasses override this only when they need
      // setup.
      return 0;
  }

  /**
   * Terminate this collector handler.
   *
   * @return 0 on success; otherwise exception.
   */
  public int termInvCollectorHandler() throws TWGInvTicCollectorException {
      // The default has nothing to release and returns 0.
      return 0;
  }

  /**
   * Saves all gathered fields from a single TIC query to database.
   *
   * @param invpfile The associated collector properties.
   * @param tictables the tictables for this object.
   * @param objId The desktop OID that owns the database rows associated with this table.
   * @param collector The associated collector.
   *
   * @return 0 on success; otherwise exception (db has been updated with all the rows
   *                          associated with this table).
   */
  public int processGatheredData(TWGInvTicCollectorProperties invpfile,
                                 TWGInvTicTableHandler tictables, int objId, TWGInvTicCollector collector)
                                throws TWGInvTicCollectorException
  {
      // The default stores nothing and returns 0. A handler that does not override this writes no
      // rows for its table.
      return 0;
  }

}
