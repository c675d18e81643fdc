package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Interface for any listener (client) registered with the proxy
 * for being notified of any action modifications.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n")

public interface TWGActionListener {

   /**
    * Delivers several actions in one call. deleteAction passes only the action key.
    */
   void addActions(TWGAction[] actions);

   void addAction(TWGAction action);

   void replaceAction(TWGAction action);

   void deleteAction(long actionKey);

}
