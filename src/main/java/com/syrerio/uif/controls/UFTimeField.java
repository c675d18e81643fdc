package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFTraceBean;
import com.syrerio.uif.core.UIFTraceLoader;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Calendar;

import javax.swing.Timer;

/**
* This class creates a status field that wraps the UFStatusField class
* such that it displays the system time in the short time format
* of java.text.DateFormat.
* <p>
* It will also update itself at the minute boundaries of system time.  This
* class takes a parameter in its ctor that designates its width in pixels.
*/
public class UFTimeField extends UFStatusField implements ActionListener
{	
	private int myComponent = 0;
	private UFTraceBean uftb = null;
	
	private String timeString;
	private Calendar cal;
	private DateFormat df;
	private Timer timer;

	/**
	 * Creates a time field that updates itself once per minute.
	 * @param width  The width, in pixels, of the entire field.
	 * @param alignment  one of: CENTER, LEFT or RIGHT.
	 */
	public UFTimeField(int width, int alignment)
	{
		super(width, alignment);
		pInit();
	}//public UFTimeField(int width, int alignment)

	/*
	************************************************************************
	* Method Name:  pInit()
	*  Description: This private initialization method keeps
	*				initialization code out of the ctor.
	************************************************************************
	*/
	private void pInit()
	{
		myComponent = UIFTraceLoader.COMP_UIF;
		
		uftb = UIFTraceLoader.loadTraceBean();
		long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_METHOD_ENTRY, this.getClass().getName() + "::pInit( )");

		// Short time style for the default locale.
		df = DateFormat.getTimeInstance(DateFormat.SHORT);
		// Must run before the timer setup, because cal is null until updateTimeField assigns it.
		updateTimeField();
		// set the timer to fire at the next minute boundary, then every minute
		int  secs = cal.get(Calendar.SECOND);
		// For example, if the seconds are 42, the first tick comes after 18000 ms and later ticks
		// every 60000 ms, so updates land near minute boundaries.
		Timer t = new Timer( 60000, this );  // milliseconds
		t.setInitialDelay( ( 60 - secs ) * 1000);
		// If the event thread falls behind, pending ticks are merged into one update.
		t.setCoalesce( true );
		t.start( );
		timer = t;
		
		long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_METHOD_EXIT, this.getClass().getName() + "::pInit( )");
		uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for " + this.getClass().getName() + " pInit( ) was: " + (endTime - startTime) + " milliseconds");		
	}//private void pInit()


	/*
	************************************************************************
	* Method Name:  actionPerformed()
	*  Description: catches the firing of the once-a-minute timer and
	*				updates the displayed time.
	************************************************************************
	*/
	public void actionPerformed(ActionEvent e)
	{
 		updateTimeField();
	}//public void actionPerformed(ActionEvent)

	/**
	 * Resumes the once-a-minute updates when the field is shown again.
	 */
	public void addNotify()
	{
		super.addNotify();
		if (timer != null && !timer.isRunning())
		{
			updateTimeField();
			timer.setInitialDelay( ( 60 - cal.get(Calendar.SECOND) ) * 1000);
			timer.restart( );
		}
	}//public void addNotify()

	/**
	 * Stops the once-a-minute updates when the field leaves its window.
	 */
	public void removeNotify()
	{
		if (timer != null)
		{
			timer.stop( );
		}
		super.removeNotify();
	}//public void removeNotify()

	
	/**
	 * This method is called once per minute to get a new time from the system 
	 * clock and display this time in the status area.
	 */
	public void updateTimeField()
	{
		// A fresh Calendar is taken each time so that the current clock time is read. The format
		// uses that same calendar.
		cal = Calendar.getInstance();
		df.setCalendar(cal);
		timeString = df.format(cal.getTime());		
		setText(timeString);
	}//public void  updateTimeField()
		
	
}
