/*
 * Callback that receives the attribute whose data changed; it is registered through
 * TWGMonAttribute.registerUpdateListener, which hands it to the attribute's data holder.
 */
package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public interface TWGMonAttributeUpdateListener {

    public void attributeUpdated(TWGMonAttribute attr);

}
