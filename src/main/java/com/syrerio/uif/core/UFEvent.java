package com.syrerio.uif.core;

/**
 * UFEvent.java
 * This is an abstract Event class
 *      
 */

public abstract class UFEvent extends java.util.EventObject 
{

	private Object ivTopic;
	private String ivDescription;
	/**
	 * Type, description and topic stay 0 and null until a subclass calls setInfo.
	 */
	private long ivType;
	
	
	/**
	 * Constructor for classes extending UFEvent.
	 */
	public UFEvent( Object source )
	{
		super( source );
	}


	/**
	 * This method must be implemented by all child classes of UFEvent.
	 * It is invoked by UFEventTracker.broadcast() for each registered
	 * listener. Within this method, the matching listener method is called.
	 * 
	 * 	eg. on a class (say nodeEvent extending UFEvent )
	 * 			public void deliver ( UFEventListener Warehouse )
	 * 			{
	 * 				Warehouse.nodeListener( this );
	 * 			}
	 * 
	 * This saves the broadcaster from checking the type of each event.
	 */
	public abstract void deliver( UFEventListener Target );
	
	
	/**
	 * Methods to get the private data
	 */ 
	public long getType()
	{
		return ivType;
	}
	
	public Object getTopic()
	{
		return ivTopic;
	}
	
	public String getDescription()
	{
		return ivDescription;
	}
	
	
	public String toString()
	{
		
		String strTemp = null;
		strTemp = new String();
		
		// Example: type 5, description "moved" and topic "A" give "(5: moved Topic:A)"; with both
		// null it is "(5: )".
		strTemp = "("+ ivType + ": ";
		if ( ivDescription != null )
			strTemp += ivDescription;
		if ( ivTopic != null )
			strTemp += " Topic:" + ivTopic.toString();
		strTemp += ")";
		
		return strTemp;
	}
	
	
	/**
	 * Replaces all three fields together, so passing null clears a description or topic set
	 * earlier.
	 */
	protected void setInfo(long EvType,String Desc,Object Topic)
	{
		ivType = EvType;
		ivDescription =  Desc;
		ivTopic = Topic;
	}

}
