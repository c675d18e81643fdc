package com.ibm.usmi.kernel.events.xml.automation.plans;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This is basically utility class to help performing all the operations related to event response plans.  
 * This class simply implements IEventResponsePlan and give one constructor for input IEventResponsePlan.
 * It also hold all the objects the are required in order to perform any further action on an ERP. 
 */
@Copyright(value = "\n\nLicensed Materials - Property of Northwind Systems\n\n" + "(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Northwind Systems\n\n\n")
public class EventResponsePlan implements IEventResponsePlan {
	
	String mName 					 								 = "";
	String mDesc 													 = "";
	List< IEventFilterResponse > mFltrActions 						 = null;
	/**
	 * Only the copy constructor sets this; plans built from a name and description keep key 0 and
	 * a null element list.
	 */
	long mKey			 											 = 0;
	List<Long> mMeList    											 = null; 
	boolean mEnable   												 = true;
	boolean mBasic    												 = false;
	IEventFilterResponse mEvtFltrRsp 								 = null;
	IEventFilter mFltr											     = null;
	List<IEventResponse> mRspList 									 = null;
	
	/**
	 * Constructor
	 * @param plan -  IEventResponsePlan object to copy.
	 */
	public EventResponsePlan( IEventResponsePlan plan ) {
		
		mName 		= plan.getName();
		mDesc 		= plan.getDescription();
		mKey		= plan.getKey();
		mEnable 	= plan.isEnabled();
		mBasic 		= plan.isBasicPlan();
		mMeList 	= plan.getAppliedManageableElements();		
		mFltrActions = plan.getFilterActions();
		
		// Only the first filter action feeds mFltr and mRspList. With none, both stay null.
		if ( mFltrActions != null && mFltrActions.size() > 0  ) {
			
			mEvtFltrRsp = mFltrActions.get(0);
			mRspList 	= mEvtFltrRsp.getResponses();
			mFltr 		= mEvtFltrRsp.getFilter();
		}
	}	

	/**
	 * Constructor
	 * @param name  - Name of the event response plan
	 * @param desc  - Description of the event response plan
	 * @param filter - The filter to determine when the responses should be sent.
	 * @param responseList - Responses to be sent when the event data matches filter within this IEventFilterResponse object.
	 */
	public EventResponsePlan( String name, String desc, IEventFilter filter, List<IEventResponse> responseList ) {	
		mName  = name;
		mDesc  = desc;
		
		// Unlike updateEventFilterResponse(), a null responseList is kept as null here;
		// addResponse() handles that case.
		IEventFilterResponse 		evtFilterResponse 		= new EventFilterResponse ( filter, responseList );
		// A plan built here always has exactly one filter action.
		mFltrActions 		= new ArrayList< IEventFilterResponse >( 1 );
		mFltrActions.add( evtFilterResponse );
		mEvtFltrRsp = evtFilterResponse;
		mRspList 	= responseList;
		mFltr 		= filter;
	}
	
	/**
	 * This method replaces the filter and the responses of this ERP with the ones passed to this method.
	 *
	 */
	public void updateEventFilterResponse( IEventFilter fltr, List<IEventResponse> responseList ){
		
		// After any update mRspList is never null, so later add and remove calls work on a real
		// list.
		if ( responseList == null )
			responseList  = new ArrayList<IEventResponse>();
		
		IEventFilterResponse 		evtFilterResponse = new EventFilterResponse ( fltr, responseList );
		// This drops any other filter actions copied from the source plan, leaving one.
		mFltrActions = new ArrayList< IEventFilterResponse >( 1 );
		mFltrActions.add( evtFilterResponse );
		mEvtFltrRsp = evtFilterResponse;
		// Keeps mRspList and mFltr in step with the single filter action.
		mRspList 	= mEvtFltrRsp.getResponses();
		mFltr 		= mEvtFltrRsp.getFilter();
	}

	/**
	 * This method will add the response to this ERP.
	 * @param rsp - Response to be added to this ERP
	 * @return - true (if already existed), False otherwise.
	 */
	public boolean addResponse( IEventResponse rsp ) {	
		boolean exist = false;
		
		if ( mRspList != null ) {
			for ( int i = 0; i < mRspList.size(); i++ ) {
				IEventResponse r = mRspList.get(i);
				// Responses match on getKey(). The scan runs to the end, and a match means nothing
				// is added and true is returned.
				if ( r.getKey() == rsp.getKey() )
					exist = true;			
			}
			
			if ( !exist ) {
				// The list is changed in place, then wrapped again so the filter action holds the
				// current list.
				mRspList.add(rsp);
				updateEventFilterResponse( mFltr, mRspList );
			}			
		}
		else {
			// Reached when the plan has no response list yet; mFltr may also be null here.
			List< IEventResponse > rspList = new ArrayList< IEventResponse >();			
			rspList.add( rsp );
			updateEventFilterResponse(mFltr, rspList );
		}
		
		return exist;
	}
	
	/**
	 * This method will remove the response from this ERP.
	 * @param rsp - Response to be removed from this ERP
	 * @return - true (if exist and removed), False otherwise.
	 */
	public boolean removeResponse( IEventResponse rsp ) {		
		
		int existIdx 	= -1;
		boolean isSuccess = false;

		if ( mRspList != null ) {
			for ( int i = 0; i < mRspList.size(); i++ ) {
				IEventResponse r = mRspList.get(i);
				// If several responses share the key, only the last match is removed.
				if ( r.getKey() == rsp.getKey() )
					existIdx = i;			
			}
			
			if ( existIdx != -1 ) {
				mRspList.remove(existIdx);
				isSuccess = true;
				updateEventFilterResponse( mFltr, mRspList );			
			}			
		}
		
		return isSuccess;
	}
	
	/**
	 * This will just set the new filter to this ERP. 
	 * @param fltr - New filter
	 *
	 */
	public void setFilter( IEventFilter fltr ) {
		// With no response list yet, the filter is paired with a new empty one.
		updateEventFilterResponse( fltr, mRspList );
	}
	
	/**
	 * This method set the name passed in to the event response plan.
	 * @param name - Name of event response plan
	 *
	 */
	public void setName( String name ){
		mName = name;
	}
	
	/**
	 * This method sets whether this is a basic event response plan.
	 * @param value - boolean value 
	 *
	 */
	public void setBasic( boolean value ) {
		mBasic = value;
	}
	
	/**
	 * This method set the description passed in to the event response plan.
	 * @param desc - event response plan description
	 *
	 */
	public void setDescription( String desc) {
		mDesc = desc;
	}
	
	/**
	 * This method sets whether the event response plan is enabled.
	 * @param value - boolean value
	 *
	 */
	public void setEnabled( boolean value ) {
		mEnable = value;
	}
	
	/**
	 * This method get the current filter of event response plan.
	 * @return The filter of this event response plan.
	 *
	 */
	public IEventFilter getFilter(){
		return mFltr;
	}

	@Override
	public List<IEventFilterResponse> getFilterActions() {
		return mFltrActions;
	}
	
	/**
	 * This method get the event response plan name.
	 * @return The name of this event response plan.
	 *
	 */
	@Override
	public String getName() {
		return mName;
	}

	/**
	 * This method get the event response plan description.
	 * @return The description of this event response plan.
	 *
	 */
	@Override
	public String getDescription() {
		return mDesc;
	}

	/**
	 * This method get the boolean value to indicate whether this is a basic event response plan.
	 * @return boolean value.
	 *
	 */
	@Override
	public boolean isBasicPlan() {
		return mBasic;
	}
	
	/**
	 * This method get the boolean value to indicate whether this event response plan is enabled.
	 * @return boolean value.
	 *
	 */
	@Override
	public boolean isEnabled() {
		return mEnable;
	}
	
	/**
	 * This method gets a {@link List} of {@link Long} objects corresponding to keys of applied manageable elements.
	 * @return {@link List} of {@link Long} objects corresponding to keys of applied manageable elements.
	 */
	@Override
	public List<Long> getAppliedManageableElements() {	
		return mMeList;
	}

	/**
	 * Returns key of the copied event response plan.
	 * @return Copied event response plan key.
	 */
	@Override
	public long getKey() {		
		return mKey;
	}
}
