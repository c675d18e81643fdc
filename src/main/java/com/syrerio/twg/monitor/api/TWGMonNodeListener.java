package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Interface TWGMonNodeListener is a public interface class that callback targets may use to determine root or node content after an asynchronous call has been made.
 *
 * Interface TWGMonNodeListener is a public interface class that callback targets may use to determine root or node content after an asynchronous call has been made.
 *  The implementations of this interface receive the asynchronous node list responses.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface TWGMonNodeListener {

    /**
     *
     * The interface that clients will implement to handle node and children listing requests.
     *
     * @argument com.syrerio.twg.monitor.api.TWGMonNodeList - returned nodelist with attribute data
     * @return none
     * @exception none
     *
     *
     */
    void attributeListReturned( TWGMonNodeList nodeList );


} // end interface TWGMonNodeListener
