/*
 * Opens the event filter dialog preset to the threshold filter type: each process overload sets
 * THRESHOLD_FILTER before passing the frame, and any event or filter, to the matching superclass
 * process.
 */
package com.syrerio.twg.alertmgr;

import java.awt.Frame;

public final class TWGThresholdEventFilterDialog extends TWGEventFilterDialog
{
	// *******************************
	// ****** Public Methods *********
	// *******************************

	public TWGThresholdEventFilterDialog( TWGEventManageProperties inEventProps )
	{
		super( inEventProps );
	}

	public void process( Frame inFrame, TWGEvent inEvent )
	{
		setFilterType( THRESHOLD_FILTER );
		super.process( inFrame, inEvent );
	}

	/**
	 * process(Frame) delegates here, so the filter type is already set when super.process(inFrame)
	 * runs.
	 */
	public void proces( Frame inFrame )
	{
		setFilterType( THRESHOLD_FILTER );
		super.process( inFrame );
	}

	public void process( Frame inFrame )
	{
		proces( inFrame );
	}

	public void process( Frame inFrame, TWGEventFilter inFilter )
	{
		setFilterType( THRESHOLD_FILTER );
		super.process( inFrame, inFilter );
	}

}
