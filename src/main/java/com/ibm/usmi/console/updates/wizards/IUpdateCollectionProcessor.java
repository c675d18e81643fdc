package com.ibm.usmi.console.updates.wizards;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * An interface that allows for any java class to be used to take the
 * current {@link ISystemUpdateResolver} and add or remove
 * some set of updates to the collection.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUpdateCollectionProcessor
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    public static enum ProcessorType
    {
        /**
         * The kind of change a processor reports through getType. ContextAndSelectionProcessor
         * reports ADD.
         */
        ADD,REMOVE,NONE;
    }
    
    /**
     * ContextAndSelectionProcessor returns a new resolver and leaves the one passed in unchanged.
     */
    public ISystemUpdateResolver process(ISystemUpdateResolver startingList);
    public ProcessorType getType();
    
}
