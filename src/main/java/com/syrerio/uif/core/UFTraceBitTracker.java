package com.syrerio.uif.core;

  /** 
    * <code>UFTraceBitTracker</code> is a <b>helper</b> class 
    * to keep track of the name 
    * of the trace bit, whether or not that trace bit is turned on/off, 
    * and the short description of what the trace bit does.
    * <p>
    * All data members are <code>private</code> and only query/update methods
    * are provided so that every interested entity has to go through these
    * <code>synchronized</code> methods for thread safety.
  **/
public class UFTraceBitTracker {
	/**
	 * Every access to these fields goes through methods synchronized on this object.
	 */
	private String name;
	private boolean tracing;
	private String shortDescription;

	public UFTraceBitTracker() {
		name = null;
		tracing = false;
		shortDescription = null;
	}

	public UFTraceBitTracker(String inName) {
		//call default constructor first
		this();
		name = inName;
	}
	
	public UFTraceBitTracker(String inName, boolean inTracing) {
		this();
		name = inName;
		tracing = inTracing;
	}
	
	/**
	 * Sets every field itself, so it does not need this().
	 */
	public UFTraceBitTracker(String inName, boolean inTracing, String inShortDesc) {
		name = inName;
		tracing = inTracing;
		shortDescription = inShortDesc;
	}//UFTraceBitTracker()
	
	public synchronized void print(){
		System.out.println("The name is: " + name);
		System.out.println("   is it tracing right now? " + tracing);
		System.out.println("   short description is: " + shortDescription);
	}//end print()...
	
	/**
	 * Holding the lock while reading all three fields keeps a concurrent setter from mixing old
	 * and new values in one string; a null name or description appears as "null".
	 */
	public synchronized String toString(){
		StringBuffer sb = new StringBuffer();
		
		sb.append("Name: ");
		sb.append(name);
		sb.append(", isTracing: ");
		sb.append(tracing);
		sb.append(", description: ");
		sb.append(shortDescription);
		
		return sb.toString();
	}

	/**
	 * Synchronized rather than volatile, so a setTracing call on another thread is seen here.
	 */
	public synchronized boolean isTracing() {
		return tracing;
	}
	
	public synchronized void setTracing(boolean inTracing) {
		tracing = inTracing;
	}

	public synchronized String getName() {
		return name;
	}
	
	public synchronized void setName(String inName) {
		name = inName;
	}
	
	public synchronized String getShortDescription() {
		return shortDescription;
	}
		
	public synchronized void setShortDescription(String inShortDescription) {
		shortDescription = inShortDescription;
	}
}
