package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.number.Nums;
import com.syrerio.twg.libs.string.Strings;

/**
  Checks data against high and low thresholds.
  The class stores the time spent in various states in milliseconds.
  The states are 
  <ul>
  <li> the alert in response to a low error </li>
  <li> the alert in response to a high error </li>
  <li> the alert in response to a low warning </li>
  <li> the alert in response to a high warning </li>
  <li> the "all clear" alert which reflect the normal state </li>
  </ul>
  A timer is also kept to indicate the change of the value.
 * 
 * @see NumericThreshold 
 * @see StringThreshold
 */
public abstract class AbstractThreshold implements MonletConstants, MonitorConstants{

	/**
	  The state the threshold is currently in.
	 */
	protected byte iCurrentState;

	/**
	  The last state an alert was sent for by the class.
	 */
	protected byte iReportedState;

	/**
	 * The last value reported in case of change.
	 */
	protected Object iChangeValue;
	
	/**
	 * The value associated with the latest {@link #iReportedState ReportedState}
	 */
	private Object iReportedChange;
	
	/**
	 * <code>true</code> until the first value was processed for change. 
	 */
	private boolean iChangeInit = true;
	/**
	  The amount of time in milliseconds spent in the alert error high range
	 */
	protected long iHighETime;
	/**
	  The amount of time in milliseconds spent in the alert warning high range
	 */
	protected long iHighWTime;
	/**
	  The amount of time in milliseconds spent in the alert warning low range
	 */
	protected long iLowWTime;
	/**
	  The amount of time in milliseconds spent in the low alert error range
	 */
	protected long iLowETime;
	/**
	  The amount of time in milliseconds spent in the OK range
	 */
	protected long iNormalTime;
	/**
	  The amount of time in milliseconds spent in the high range
	 */
	protected long iHighRTime;
	/**
	  The amount of time in milliseconds spent in the low range
	 */
	protected long iLowRTime;
	/**
	  The amount of time in milliseconds spent in the change state
	 */
	protected long iChangeTime;
	/**
	  The amount of time in milliseconds spent in an alert range
	 */
	protected long iTimeInRange;
	/**
	  The amount of time in milliseconds between each collection of value
	 */
	protected long iInterval;
	/**
	  The amount of time in milliseconds since the last report
	 */
	protected long iTimeSinceReport;
	/**
	  The source of the data which is used to trigger the alert
	 */
	protected Object iSource;
	/**
	  The statistic the threshold analyzes
	 */
	protected Stat aStat;
	/**
	  The time of the last refresh
	 */
	protected long iTimestamp;
	/**
	  The threshold to be analyzed
	 */
	protected AgentThresholdRaw iTd;
    /**
    If <code>true</code> the receptor must monitor changes of the value.
     */
    protected boolean iAlertTypeCs;
    /**
    If <code>true</code> the receptor must monitor changes to high error threshold state.
     */
	protected boolean iAlertTypeHe;
    /**
    If <code>true</code> the receptor must monitor changes to high warning threshold state.
     */
	protected boolean iAlertTypeHw;
	/**
	If <code>true</code> the receptor must monitor changes to low warning threshold state.
	*/
	protected boolean iAlertTypeLw;
	/**
	If <code>true</code> the receptor must monitor changes to low error threshold state.
	*/
	protected boolean iAlertTypeLe;
	/**
	 * If true the receptor must monitor returns to the all clear state (bit 0x10).
	 */
	protected boolean iAlertTypeNs;
	/**
	  The event queue
	 */
	protected EventQueue iQueue;
	/**
	  Construct a new threshold from the specified 
	  agent threshold and the object from which the threshold is issued.
	  @param t The agent threshold from which the object is constructed.
	  @param aSource The object which produces the stats
	  @see NumericThreshold
	  @see StringThreshold
	  */
	 public static Threshold Make(AgentThresholdRaw t, Object aSource){ 
		 return Make(t, aSource, new Object[0]);
	 }
	 
	 
	 public static Threshold Make(AgentThresholdRaw t, Object aSource, Object[] anEvents ){ 
		 Threshold result ;
		 
		 // Type 1 gives a NumericThreshold; type 2 and every other value give a StringThreshold.
		 switch (t.getDataType()) {	 			
			case 1:
				result = new NumericThreshold(t, aSource, anEvents);
			break;
			case 2:
				result = new StringThreshold(t, aSource, anEvents);
			break;
			default:
  				result = new StringThreshold(t, aSource, anEvents);
		 }
		 return result;
	 }
	  
	/**
	  Common threshold initialize method called from each of the subclass' constructor.
	  The agent threshold and the object from which the threshold is intended must have been provided
	  in order to properly associate threshold and stat.
	  @param threshold The agent threshold; its alert types hold 1 (high error), 2 (low error),
	  4 (high warning), 8 (low warning), 16 (all clear), 32 (changed state) as bits.
	  @param aSource The object which produces the stats
	  @see MonitorConstants
	  @see NumericThreshold
	  @see StringThreshold
	  */
	protected AbstractThreshold(AgentThresholdRaw threshold, Object aSource){
		iTd = threshold;
		iSource = aSource;
		 byte at = iTd.getAlertTypes();
		 // Starts as if all clear had been reported, so the first alert in any range goes through
		 // firstAlert.
		 iReportedState = 16;
		 iCurrentState = 0;
		 iAlertTypeCs = 0 != (at & 0x20); 
		 
		 // With the changed-state bit set, the five range flags stay false, so only changes of
		 // value are tracked.
		 if(iAlertTypeCs) { 
				reset();
		 } else {
			iAlertTypeLe = 0 != (at & 2);
			iAlertTypeLw = 0 != (at & 8);
			iAlertTypeNs = 0 != (at & 0x10);
			iAlertTypeHw = 0 != (at & 4);
			iAlertTypeHe = 0 != (at & 1);	
			
			reset();  // initialized to states not found. That to avoid <code>null</code> pointing issues.
		   // the first refresh has 0 interval to account anyway.
		 }
	}
/**
  Determine the current state of the threshold object.
  The state is determined based upon the timing parameters
  */
  protected byte currentState(){
	 
	 // Checked in priority order: change, high error, low error, high warning, low warning. A
	 // nonzero timer marks its state, and when all timers are zero the state is all clear (16).
	 if (iChangeTime != 0)
	 	return 32;
  	 
	 if (iHighETime != 0)
		 return 1;
	 	else
	 	if (iLowETime != 0)
	 		return 2;
		else 
		if (iHighWTime != 0)
	 		return 4;
	 	else 
	 	if (iLowWTime != 0)
		 	return 8;
		else 
		if (iNormalTime != 0)
			return 16;
		
		return 16;
  }
  
  /**
  Clear the time parameters associated with this threshold
  */
  protected void reset() {
		// called on the first refresh or following a state change (alert or not)    
    iChangeTime = 0;
    iHighRTime = 0;
    iLowRTime = 0;
    iNormalTime = 0;
    iLowETime = 0;
    iLowWTime = 0;
    iHighWTime = 0;
    iHighETime = 0;
    // The next refresh measures its interval from this moment. iTimeInRange and iReportedState are
    // kept.
    iTimestamp = Nums.now(); 
	iTimeSinceReport = 0;
	iInterval = 0;	
  }

  /**
   * Updates the timers of the threshold.
   * The interval represents the amount of time to add to the timer fields.
   * Called before {@link #assignAlert()}.
   * @param interval The time passed since the last iteration. 
   * <code>0</code> for the first refresh. 
   */
  abstract public void refresh(long interval);

  /**
   * Decides, based on the current and the reported state, whether an alert is to be reported.
   * Called after {@link #refresh(long)}.
   */
  
  abstract public void assignAlert();
  
  abstract protected long getHighError(); 
  abstract protected long getHighWarning();
  abstract protected long getLowWarning();
  abstract protected long getLowError();
  /**
  Retrieve the corresponding value to check in double format that matches the data type of iTh.
  @return The value to check as a double element.
  @see #getStringValue()
  */
  public double getValue(){
	  return 0;
  }
  /**
  Retrieve the corresponding value to check in String format.
  @return The value to check as a String element.
  @see #getValue()
  */
  
  public String getStringValue(){
	  return null;
  }

/**
Translates the changed state alert type to the alert types of the threshold.
@param alertType Specified alert type.
@return The alert types of the threshold for a changed state, otherwise the specified alert type.
*/
  public byte xlateAlertType(byte alertType){
      return (32 == alertType)? iTd.getAlertTypes() : alertType; 
  }

  public String toString() {
      String s =  " CurrentState =" + iCurrentState + " ReportedState =" + iReportedState + 
      " Time in range =" + iTimeInRange + " Time since last report =" + iTimeSinceReport +
      " Time since last refresh =" + iInterval + 
      ((iAlertTypeLe)? " low error time=" + iLowETime				    :"") +
      ((iAlertTypeLw)? " low warning time=" + iLowWTime				    :"") +
      ((iAlertTypeHw)? " high warning time=" + iHighWTime				:"") +
      ((iAlertTypeHe)? " high error time=" + iHighETime				    :"") +
      ((iAlertTypeNs)? " normal state time=" + iNormalTime			    :"") +
      ((iAlertTypeCs)? " changed state time=" + iChangeTime			    :"") +
      " Stat =" + aStat +
      " Threshold =" + iTd +
      " Event queue =" + iQueue;
  
      return Strings.forToString( this, s); 
  }

/**
    The threshold is refreshed and checked for alert state. 
   * <UL>
   * <LI> compute the delta time from last refresh (or first session)
   * <LI> update the timers
   * <LI> determine the current state and assign the alert
   * </UL>
   * @see #refresh(long)
   * @see #assignAlert()
   * @param aStat statistic elements that matches the handle iTd of this threshold.
   * @return The current state.
   * @see #iCurrentState
  */
  public int refresh(Stat aStat) { 
	  RasAdapter ra = RasAdapter.entry( this, "refresh", "update threshold" );
	  
	  // the stat the threshold is to analyze
	   this.aStat = aStat;
	  // Locks on the stat so that concurrent refreshes of the same stat update the timers one
	  // after another.
	  synchronized(aStat){
		  long now = Nums.now();
		  // With iTimestamp 10000 and now 15000 the interval is 5000; iTimeSinceReport keeps
		  // growing until report() sets it to 0.
		  iInterval = now - iTimestamp;
		  iTimestamp = now;
		  iTimeSinceReport += iInterval;  
	  
		  refresh(iInterval);
		  // assignAlert reads iCurrentState, so the state must be recomputed after the timers are
		  // updated and before assignAlert runs.
		  iCurrentState = currentState();
		  assignAlert();
	  }
	  if (ra.isReg()) {
		  ra.debug("" + this);
	  }
	  ra.exit();
	  return iCurrentState;
  }

	  /**
	   * Computes the time spent in the changed state for the given value.
	   * @param aValue the current value
	   * @param interval the time passed since the last refresh
	   * @return 0 when the value is the last reported one, otherwise the time accumulated
	   *         for the value.
	   */
	protected long processChange(Object aValue, long interval) {
		// The first value seeds both the reference and the current value, so it returns 0 and
		// never counts as a change.
		if (iChangeInit) {
			iChangeValue = aValue;
			iReportedChange = aValue;
			iChangeInit = false;
		}
		long ret = 0;

		if (aValue.equals(iReportedChange)) {
			// send nothing. 
			return ret;
		} else {
			ret = interval;
		}
		boolean match = aValue.equals(iChangeValue);
		
		if (!match) {
			iChangeValue = aValue;
		}
			// With iChangeTime 5000 and interval 2000, a value equal to the previous one returns
			// 7000 and a new value returns 2000. With iChangeTime 0, a repeated value returns 0.
			if (0 != iChangeTime) { // accumulate time only if the value is unchanged
				ret += match ? iChangeTime : 0;
			} else {
				ret = match ? 0 : interval;
			}

		return ret;
	}

	
	
	/**
	 * Report the switch to the current state unless a change was reported last. 
	 */
	protected void switchedToNormal() {
		// After a change has been reported, no all clear alert is sent.
		if (32 == iReportedState){
			return ;
		}
		if (iReportedState != iCurrentState) {
			iTimeInRange += iInterval;
			firstAlert(iTimeInRange, iTimeInRange);
		}
	}
	
	/**
	 *	Trigger an alert for a changed value. 
	 */
	protected void checkChange(){
		  firstAlert(iChangeTime, iChangeTime);
		 
	}
	/**
	 * Decide whether to send a first alert, resend an alert or return to normal state. 
	 * @param errorThresh The error state of the range
	 * @param warningThresh The warning state of the range
	 * @param sTime The delay the state has been spent
	 * @param aTime The relevant delay to report with the alert. 
	 */
	protected void checkAlert(byte errorThresh, byte warningThresh, long sTime, long aTime) {
		 if (16 == iReportedState) {
			  firstAlert(sTime, aTime);
		 } else {
			 // A move between warning and error of the same range counts as a new alert; staying
			 // in the same state only resends.
			 if((iReportedState == errorThresh) || (iReportedState == warningThresh)
					 ) {
				 if (((iReportedState == warningThresh) && (iCurrentState == errorThresh))
					 || ((iReportedState == errorThresh) && (iCurrentState == warningThresh ))
					 ) {
					 	// switch between warning and error of the same range
					 	firstAlert(sTime, aTime);
				} else {
				 resendAlert(aTime);
				}
			} else // return to normal
			{
			    // The last report was in another range or was a change, so all clear is reported
			    // first, using the last interval as time in range.
			    iCurrentState = 16;
				iTimeInRange = iInterval;
				report();
				
				// Runs after report() so the event is built before the timers are cleared.
				reset();

			}
			}
  }

	/** 
	 * Report if the state has been spent longer than the send delay.
	 * @param stateTime
	 * @param timeReporting
	 */

  protected void firstAlert( long stateTime, long timeReporting ){
		 // The comparison is strict: with a 30 s send delay, 30000 ms in the state is not enough
		 // and 30001 ms reports.
		 if(stateTime > getSendDelay()){
			 iTimeInRange = timeReporting;
			 report();	
		 }
   }

  protected void resendAlert(long timeReporting){
		 // A resend delay of 0 turns resending off entirely.
		 if (getResendDelay() == 0)
		 return;
	 
		 if(iTimeSinceReport > getResendDelay()){
		 	 iTimeInRange = timeReporting;
		 	 report();	 
		 }
   }
    /**
    Generate a threshold monitoring event and log what happened.
    @see #reportThresholdEvent
   */

     private void report() {
	RasAdapter ra = RasAdapter.entry( this, "report", "send threshold event to queue" );
	
    Object anEvent = reportThresholdEvent();
    if (ra.isReg()){
    	ra.debug("reported event="+anEvent);
    }
	// These fields are cleared only when an event is produced, so resend and change timing restart
	// from this report.
	iTimeSinceReport = 0;
	iReportedState = iCurrentState;
	iReportedChange = iChangeValue;
	 	
	iChangeTime = 0;
	ra.exit();
     }

  public void clearQueue() { 
		 iQueue.clear();
	}
  public void remove(Object anEvent) { 
		iQueue.remove( anEvent );  
	}
  public void enqueue(Object anEvent) { 
		iQueue.enqueue(anEvent);
	} 
  
  /**
  Determine the amount of time that must elapse before sending an alert.
  @return The amount of time measured in milliseconds.
  */
  protected long getSendDelay(){ 
		// The threshold stores seconds, so 30 becomes 30000 ms.
		return iTd.getSendDelay() * 1000;
  } 

  /**
  Returns the amount of time to wait before trying to resend an alert. The value is expressed in
  milliseconds. If a value of zero is returned, no alert is resent.
  @return The resend delay in milliseconds.
  */
  protected long getResendDelay(){ 
		return iTd.getResendDelay() *1000;
  }
/**
  Generate and return a threshold event associated with a stat.
 * @return the event.  
   */


   protected abstract Object reportThresholdEvent();
   /**
   Translates the provided value in milliseconds into second.
   @param ms Value (in milliseconds) to translate
   @return The translated value (in second)
   */
     protected int ms2secs(long ms){  
		// The integer division drops the fraction, so 1999 ms gives 1 and 2500 ms gives 2.
		return (int) (ms / 1000);
     
   }
   
   abstract protected void sendThresholdEvent( Object anEvent );
   
   public abstract void storeEvent( Object anEvent );
   public abstract void eraseEvent( Object anEvent );
   
}
