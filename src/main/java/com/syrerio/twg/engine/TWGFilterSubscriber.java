package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;

/**
 * Classes which listen for Managed Object Set Filter events must
 * implement this interface.
 *
 */

@Copyright(

"\n\nLicensed Materials - Property of IBM\n\n" +

"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +

"disclosure restricted by GSA ADP Schedule Contract with\n" +

"IBM Corp.\n\n\n"

)

public interface TWGFilterSubscriber {

    /**
     * Method invoked when a Managed Object Set Notification is
     * received from a filter.
     *
     * @param filter            The filter which is notifying us.
     * @param mos               The current state of this filter (may be null)
     * @param added_moids       Managed Object IDs added to the filter (may be null)
     * @param delta_moids       Managed Object IDs modifed in the filter (may be null)
     * @param removed_moids     Managed Object IDs removed from the filter (may be null)
     */

    void filterMOSChangeNotify( TWGFilter          filter,
                                TWGManagedObjectSet mos,
                                IntValueSet added_moids,
                                IntValueSet delta_moids,
                                IntValueSet removed_moids );

    /**
     * Method invoked when the subscription to a filter has ended.
     *
     * @param filter            The filter which is notifying us (a delete).
     */

    void filterSubscribeEnded( TWGFilter filter );

};
