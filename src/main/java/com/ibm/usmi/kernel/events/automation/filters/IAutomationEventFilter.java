package com.ibm.usmi.kernel.events.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.syrerio.twg.alertmgr.FilterDetail;

import java.util.List;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public interface IAutomationEventFilter extends IEventFilter, Cloneable
{
    /**
     * Get text to be used when comparing against the event text.
     *
     * @return	
     *        	Text value
     */
    public java.lang.String		getFilterText( );
   
    public void				setFilterText(String text);

    /**
     * Get event text case matching criterion.
     */
    public int				getFilterTextCase( );

    public void 			setFilterTextCase (int textCase);
    
    /**
     * Get event text type matching criterion.
     */
    public int			    getFilterTextType( );
    
    public void             setFilterTextType( int textType );

    /**
     * Names identifying the senders of the event.
     * 
     * @return	
     *        	Sender names
     */
    public abstract String[] 	            getSenderNames( );
    public abstract void                    setSenderNames (String[] senderNames);

    /**
     * Get the list of severities which an event must match one of.
     *
     * @return		Severities
     */
    public short[] 				            getSeverities( );
    
    public void                             setSeverities (short[] severities);
    
    /**
     * Get System Variables. A flexible mechanism for
     * interrogating an event's state.
     *
     * @return System variable filter details
     */
    
    public FilterDetail[]                    getSysVars( );
    
    public void                            setSysVars (FilterDetail[] sysVars);
    
    /**
     * Ranges of times during the day in which event times must
     * be within for the event to match.
     *
     * @return	
     *				2 by n array of starting {[0][x]} and ending {[1][x]} 
     *              time values.
     */
    public int[][]					        getConsoleTimeRanges( );
    
    public void                             setConsoleTimeRanges( int[][] ranges );

    /**
     * @see Object#clone( )
     */
    public Object clone( );

    public int[] getCategory() ;

    public void setCategory(int[] category);
    
    public String getDescription();
    
    public void setDescription(String description);
    
    /**
     * In BasicThresholdEventFilter the flag word also carries the common and excluded-common bits,
     * so this replaces what setCommon and setExcludedCommon set.
     */
    public void setFlags(int flags);
    
    public int getFlags();
    
    public List<IEventType> getIEventTypes();
       
    public void setIEventTypes(List<IEventType> eventTypes);
    
    /**
     * Also turns the type's enumerated detail values into filter details, merged through
     * addEventFilterDetail.
     */
    public void addIEventType(IEventType eventTypes);

    /**
     * Details with no values are ignored. A detail equal to one already held has its values
     * appended to that one.
     */
    public void addEventFilterDetail( IEventFilterDetail filterDetail );
    
    public long getKey();

    public void setKey(long key);
    
    public String getName(); 
    
    public void setName(String name);
    
    public int[] getSeverity(); 
    
    public void setSeverity(int[] severity);
    
    public boolean isDefault();
        
    public boolean isReadOnly();
    
    public void setExtendedAttributes(List<IEventFilterDetail> list);
    
    public List<IEventFilterDetail> getExtendedAttributes();
    
    public ResourceBundle getBundle();
    
    /**
     * BasicThresholdEventFilter returns its console time ranges here.
     */
    public int[][] getDateTimeRanges();

    public List getSenders();
    
    public String getServerZone();
    
    public List<IEventFilterDetail> getSystemVariables();
    
    public String getText();

    public int getTextCase();  
    
    public int getTextType();
    
    public List getUserList();
    
    public String hiddenId();
    
    /** 
     * Indicates the filter is common
     * @param common
     */
    public void setCommon( boolean common ); 
    /** 
     * Indicates whether the filter is common  
     * @return common
     */
    public boolean isCommon( );
    /** 
     * Indicates the filter is excluded from common types
     * @param excludedCommon
     */  
    public void setExcludedCommon( boolean excludedCommon );
    /** 
     * Indicates whether the filter is excluded from common  
     * @return excluded common flag
     */
    public boolean isExcludedCommon( );

}
