/*
 * Binds one event source, one listener and one event type, and serves as the key UFEventTracker
 * uses to store, find and remove registrations. The type comes from the class name when one is
 * set, otherwise from the runtime class of the stored event object. Two links match when they hold
 * the very same source and listener objects and the same type name.
 */
package com.syrerio.uif.core;

class UFEventLink
{  
	
	public static final String COPYRIGHT =
	  "\n\nLicensed Materials - Property of Acme\n\n"+
	  "(C) Copyright Acme Corp. 1999, 2010 All Rights Reserved.\n\n"+
	  "US Government Users Restricted Rights - Use, duplication or\n"+
	  "disclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n";


	private UFEventSource  ivSource;
	private UFEventListener ivListener;
	private String ivEventClassName;
	private UFEvent ivEventClass;

	public UFEventLink ( UFEventSource source,UFEventListener listener,UFEvent eventClass )
	{	  
		// fields are left unset
	}

	public UFEventLink ( UFEventSource source,UFEventListener listener,String eventClassName )
	{
		this.ivSource = source;
		this.ivListener = listener;
		this.ivEventClassName = eventClassName;
	}

	public void dispose()
	{
	}
   
    public int hashCode()
    {
    	String type = ivEventClassName != null ? ivEventClassName
    		: ( ivEventClass != null ? ivEventClass.getClass().getName() : null );
    	// Identity hashes match the == tests in equalsLink, and the type is picked in the same
    	// order, so links that are equal always hash alike, as hash-based collections need.
    	int h = 31 * System.identityHashCode( ivSource ) + System.identityHashCode( ivListener );
    	return 31 * h + ( type != null ? type.hashCode() : 0 );
    }
    
    public boolean equals ( Object obj )
    {
    	if ( obj instanceof UFEventLink)
    		return this.equalsLink( (UFEventLink) obj ); 
    	 
    	// Reached only for objects that are not links; Object.equals is then false because obj
    	// cannot be this.
    	return super.equals( obj ); 
    }
    
	public boolean equalsLink ( UFEventLink otherLink )
	{
		boolean ret = false;
		String ourEventType = null;
		String theirEventType = null;
			
		/*
		 * We must set who we are comparing against as EITHER a class name or as a class itself
		 */
		if ( otherLink.getEventClassName() != null )
			theirEventType = otherLink.getEventClassName();
		else 
			theirEventType = otherLink.getEventClass().getClass().getName();
		
		/*
		 * Set us next
		 */
		if ( this.ivEventClassName != null )
			ourEventType = this.ivEventClassName;
		else
			ourEventType = this.getEventClass().getClass().getName();
      
      
		// Sources and listeners compare by reference: a different listener object that is equal by
		// value counts as a separate registration.
		if ( otherLink.getSource() == this.getSource()&&
				 otherLink.getListener() == this.getListener()&&
				 ourEventType.equals( theirEventType ) )   	
      		ret = true;
      	else
      		ret = false;
     
		return ret;
	}
	
	public UFEventSource getSource()
	{
		return ivSource;
	}
	
	public UFEventListener getListener()
	{
		return ivListener;
	}
	
	public UFEvent getEventClass()
	{
		return ivEventClass;
	}
	
	public String getEventClassName()
	{
		return  ivEventClassName;
	}
	
};
