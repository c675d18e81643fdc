package com.syrerio.twg.evtsub.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.evtsub.TWGEventDescriptor;
import com.syrerio.twg.evtsub.TWGEventSourceDescriptor;

/**
 * The {@link EventProvider} interface defines the methods that must be 
 * implemented by an Event Subagent provider.
 * <p>
 * All providers must implement this interface in order to integrate into the
 * Event Subagent infrastructure.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n"
   +"(C) Copyright IBM Corp. 2002, 2010 All Rights Reserved.\n\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n\n\n" )
public interface EventProvider {
  
  /** Fully qualified name of this interface. */
  public final String INTERFACE_NAME = "com.syrerio.twg.evtsub.agent.EventProvider";

  
  /**
   * Initializes the provider.  Generally the provider will use this
   * method to establish internal object references, initialize
   * configuration data, etc.
   * <p>
   * If the provider is unable to initialize successfully then this method
   * should catch any internal exceptions and return false.
   * 
   * @return true if initialization was successful and false otherwise.
   */
  public boolean initialize();
  
  
  /**
   * Returns the descriptions for each event source that the provider
   * can service.
   * 
   * @return An array of TWGEventSourceDescriptor objects or null if there
   * are no event sources for the provider.
   */
  public TWGEventSourceDescriptor[] getEventSourceDescriptors();
  
  
  /**
   * Activates the provider.
   * <p>
   * Threads that need to be started, flags that must be set or any other
   * activity that actually starts producing events should be delayed until
   * this method is called.
   */
  public void activate();
  
  
  /**
   * Notifies the provider of the current event subscriptions of the
   * event consumers.
   * <p>  
   * This method should perform its actions fairly quickly.  Do not keep
   * references to the array that is passed in to this method.
   * 
   * @param newEventSubscription An array of TWGEventDescriptor objects that 
   *        represent the current consumer subscriptions.
   */
  public void updateSubscription( TWGEventDescriptor[] newEventSubscription );
  
  
  /**
   * Notifies the provider that it should perform any appropriate cleanup
   * and prepare itself for deactivation.
   */
  public void terminate();
  
}
