/*
 * Exclusion variant of the filter dialog: each of the three process overloads sets the filter type
 * to EXCLUSION_FILTER, then passes the same arguments to the parent's matching process, so the
 * type is already in place when the parent runs.
 */
package com.syrerio.twg.alertmgr;

import java.awt.Frame;

/**
 * The dialog frame to define an TWGEventFilter or modify.
 */
public final class TWGExclusionEventFilterDialog extends TWGEventFilterDialog
{
    /** Creates an instance of TWGExclusionEventFilterDialog */
	
    public TWGExclusionEventFilterDialog(TWGEventManageProperties props) { 
    super(props); 
    }

    public void process(Frame parentframe, TWGEvent event)
    {
		setFilterType(EXCLUSION_FILTER);
		super.process(parentframe, event);
    }
    public void process(Frame parentframe)
    {
		setFilterType(EXCLUSION_FILTER);
		super.process(parentframe);
    }
    public void process(Frame parentframe, TWGEventFilter infilter)
    {
		setFilterType(EXCLUSION_FILTER);
		super.process(parentframe, infilter);
    }
    
}
