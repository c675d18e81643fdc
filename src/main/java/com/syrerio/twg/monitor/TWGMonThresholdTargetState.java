package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGEventCorrelator;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonThresholdTargetState 
{
   static public final String CLASSNAME = "com.syrerio.twg.monitor.TWGMonThresholdTargetState";
	static public final int VERSION = 1;
    /**
     * The byte fields below are each stored as one byte in the serialized form.
     */
    int moid;
    boolean installedFlag = false;
    byte command;
    byte state;
    byte lastAlertType;
    TWGEventCorrelator eventCor = null;
	/**
	 * lastFuncRC is not serialized and restarts at 0 after a restore.
	 */
	int lastFuncRC;
	/**
	 * The owning threshold is not serialized; every constructor receives it from the caller.
	 */
	TWGMonThresholdStateRecord threshold = null;
	public String toString()
	{
			String result = "TWGMonTrehsoldTargetState object :";
			result += "  moid = " + moid;
			result += ", installedFlag = " + installedFlag;
			result += ", command = " + command;
			result += ", state = " + state;
			result += ", lastAlertType = " + lastAlertType;
			result += ", eventCor = " + eventCor;
			result += ", lastFuncRC = " + lastFuncRC;
			return result;
	}	  
    private TWGMonThresholdTargetState(TWGMonThresholdStateRecord threshold
    , int moid, byte command, byte state, byte lastAlertType, 
    TWGEventCorrelator eventCor)
    {
			this.threshold = threshold;
			this.moid = moid;
			this.command = command;
			this.state = state;
			this.lastAlertType = lastAlertType;
			this.eventCor = eventCor;
    }
    /**
    	Constructor for TWGMonTresholdTargetState
    	
    	given target identity
    */  
        TWGMonThresholdTargetState( TWGMonThresholdStateRecord threshold, int moid, byte command, byte state )
		{
			// 16 is the normal (no alert) type
			this(threshold, moid, command, state, (byte) 16, null);
		}

    /**
    	restore constructor
    */
	TWGMonThresholdTargetState(TWGMonThresholdStateRecord threshold,
			IntelByteBuffer iBB, boolean useVersioning)
	{
		// writeIntelByteBuffer always writes the versioned layout (length slot, version, then
		// fields). With useVersioning false, the bare fields are read with no header and no
		// end-skip.
		byte eventCorExists = 0;
		if (!useVersioning) 		
   		{
			this.threshold = threshold;
   			moid = iBB.ReadLONG();
			installedFlag = iBB.ReadCHAR() == 1;
   			command = iBB.ReadCHAR();
   			state = iBB.ReadCHAR();
   			lastAlertType = iBB.ReadCHAR();
   			eventCorExists = iBB.ReadCHAR();

   			// The correlator body follows only when the flag byte is 1. Any other value means no
   			// correlator.
   			if (eventCorExists == 1)
   				eventCor = new TWGEventCorrelator(iBB);
   				else eventCor = null;
   		}
   		else
		{
   	
   			this.threshold = threshold;
 	   		int initOffset = iBB.GetOffset();
   			// The length includes its own slot. Without a correlator it is 4+4+4+5 = 17, so
   			// finalOffset = initOffset + 17.
   			int finalOffset = initOffset + iBB.ReadLONG();

			int version = iBB.ReadLONG();
			// A lower version leaves the fields at Java defaults (moid 0, lastAlertType 0). Those
			// values still reach initializeAlert below.
			if (version >= VERSION) 			
   			{
   				moid = iBB.ReadLONG();
     			installedFlag = iBB.ReadCHAR() == 1;
   				command = iBB.ReadCHAR();
   				state = iBB.ReadCHAR();
   				lastAlertType = iBB.ReadCHAR();
   				eventCorExists = iBB.ReadCHAR();
   				if (eventCorExists == 1)
   					eventCor = new TWGEventCorrelator(iBB);
   				else eventCor = null;
   			}
   			// Skip to the recorded end so fields added by newer versions do not shift the next
   			// record.
   			iBB.SetOffset(finalOffset);
   		}
   		// all we have is the saved STate, so on restore,
   		// need to initialize this state...
   		StatusGroupMgr.initializeAlert(moid, lastAlertType);
   
    }
    
    /*
     * returns item length, including length slot.
     */
    int getIntelByteBufferSize()
    {
		// Must match writeIntelByteBuffer byte for byte: 17 bytes plus the correlator's size when
		// one exists.
		int offset = 0;
		offset += 4;			// for 4 byte length slot;
		offset += 4;			// for 4 byte VERSION slot;
		offset += 4;			// for 4 byte monitor moid slot;
		offset += 1;			// for boolean installed flag
		offset += 1;			// for 1 byte command slot;
		offset += 1;			// for 1 byte state slot;
		offset += 1;			// for 1 byte alert type slot;
		offset += 1;			// for flag indicating presence of event correlator object
		offset += (eventCor == null ? 0 : eventCor.sizeOfTWGEventCorrelator());
		return offset;
    }

	IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBB)
    {
    	int initOffset = iBB.GetOffset();
    	// Reserve the length slot. It is patched at initOffset once the body size is known.
    	iBB.SetOffset(initOffset + 4);		// save for the length
    	iBB.WriteLONG(VERSION);
    	iBB.WriteLONG(moid);
       	iBB.WriteCHAR(installedFlag?1:0);
       	iBB.WriteCHAR(command);
       	iBB.WriteCHAR(state);
       	iBB.WriteCHAR(lastAlertType);
       	if (eventCor != null)
       	{
       		iBB.WriteCHAR(1);
 	      	eventCor.writeIntelByteBuffer(iBB);
      	}
       	else iBB.WriteCHAR(0);
   	    int finalOffset = iBB.GetOffset();
       	iBB.WriteLONG(finalOffset - initOffset, initOffset);
       	return iBB;
    }

    int getMoid()
    {
    	return moid;
    }
    
    byte getCommand()
    {
    	return command;
    }

    byte getState()
    {
    	return state;
    }

	int getLastFuncRC()
	{
		return lastFuncRC;
	}
	
	TWGMonThresholdStateRecord getThreshold()
	{
		return threshold;
	}

	void setLastFuncRC(int rc)
	{
		lastFuncRC = rc;
	}
	
    void setThreshold(TWGMonThresholdStateRecord threshold)
    {
    	this.threshold = threshold;
    	return;
    }
    
    /**
    	Sets the monitor moid for this threshold -- Needed?
    */  
      void setMoid(int parm)
      {
      	// The setters flag a save only when the value actually changes, so repeated identical sets
      	// cause no save.
      	if (moid != parm) 
      	{
			moid = parm;
			setSaveRequired();
		}
      }

    /**
    	Sets the command for this threshold
    	
    	@param parm The command to be set
    */  
      void setCommand(byte parm)
      {
			// The alert is reset to normal before the command changes. That reset fires the
			// normal-state notifications while the old command is still set.
			if (command!=parm) 
			{
				// a new command resets the alert type to normal (16)
				if (lastAlertType != 16)
				     setLastAlertType((byte) 16);
				command = parm;
				setSaveRequired();
			}
      }

    /**
    	Sets the state for this threshold
    	
    	@param parm The state to be set
    */  
      void setState(byte parm)
      {
			if (state!=parm) 
			{
				state = parm;
				setSaveRequired();
			}
      }

      void setInstalledFlag(boolean newState)
      {
			if (installedFlag != newState) 
			{
				installedFlag = newState;
				setSaveRequired();
			}
			if (TWGRas.isDebugEnabled(512L))
			{
				TWGRas.debug(512L,
"TWGMonThresholdTargetState.setInstalledFlag:  Moid = "+moid+", installedFlag = "+installedFlag+" for MOID = "+moid);
			}
      }
      
      boolean installed()
      {
			if (TWGRas.isDebugEnabled(512L))
			{
     	   		TWGRas.debug(512L,
          "TWGMonThresholdTargetState.installed:  Installed = "+ installedFlag+" for MOID = "+moid);
       		}
       		return installedFlag;
      }


    /**
    	Sets the command combo for this threshold
    	
    	@param command, 
    @param state of this threshold
    */  
    void setCommandAndState(byte command, byte state)
    {
        // The command goes first, because a command change also resets the alert type before the
        // state is applied.
        this.setCommand(command);
        this.setState(state);
    }


    /**
    	Sets the last alert state for this threshold
    	
    	@param parm The state to be set
    	
    */  
      void setLastAlertType(byte parm)
      {
			if (lastAlertType!=parm) 
			{
				// low 5 bits hold the alert type; 16 is normal
				int oldType = lastAlertType & 0x1f;
				int newType = parm & 0x1f;
				// Notifications fire only when crossing between normal (16) and any alert type;
				// alert-to-alert changes are silent. threshold must be non-null when crossing.
				if ( ( oldType == 16 ) &&
                   ( newType != 16 ) )
				{
					TWGMonActiveAttribute.notifyThresholdStateChange(
							moid, threshold.getThreshold().getProgramaticPath(),true);
					StatusGroupMgr.toAlert(moid);
				}
				else if ( ( oldType != 16 ) &&
                   ( newType == 16 ) )
				{
					TWGMonActiveAttribute.notifyThresholdStateChange(
					moid, threshold.getThreshold().getProgramaticPath(),false);
					StatusGroupMgr.toNormal(moid);
				}
				lastAlertType = parm;
				setSaveRequired();
			}
      }
    
    
    /**
    	Returns the last alert type for this threshold
    */  
    byte getLastAlertType()
    { return lastAlertType; }
    
    TWGEventCorrelator getEventCor()
    {return eventCor;}
    
    void setSaveRequired()
    {
		// With no owning threshold the change is kept in memory only.
		if (threshold != null) threshold.setSaveRequired();
	}

    private void startEventCorrelator()
    {
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.debug(512L, "TWGMonThresholdTargetState.startEventCorrelator: Locking thresh state record");
		}
		// Locks the owning threshold, so this needs threshold to be non-null; synchronizing on
		// null throws NullPointerException.
		synchronized (this.threshold)
		{
       		this.eventCor = new TWGEventCorrelator(TWGMonThresholdManager.getCorPrefix());
       	}
       	setSaveRequired();
    }
    
    private void stopEventCorrelator()
    {
    	this.eventCor = null;
       	setSaveRequired();
    }

        boolean isDeleted()
        {
        	// state 2 marks a deleted target
        	return (this.state == 2);
        }
        
        void updateEventCorrelator(TWGMonThresholdEvent eventData)
        {
        	// Entering alert from normal always replaces the correlator with a fresh one. The
        	// second check covers an alert arriving with no correlator yet. Both run before the
        	// alert type changes, so a correlator exists when the transition notifications fire.
        	if (this.getLastAlertType() == 16
        	   && eventData.getAlertType() != 16)
        	   {
        	   		startEventCorrelator();
        	   }
        	if (this.getEventCor() == null)
        	{
        		startEventCorrelator();
        	} 
 
        	this.setLastAlertType(eventData.getAlertType());
        }
        

}
