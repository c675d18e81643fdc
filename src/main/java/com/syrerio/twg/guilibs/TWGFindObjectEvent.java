package com.syrerio.twg.guilibs;

import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * The event object to go along with the TWGFindObjectListener.  This
 *   event object will contain the current state of the find
 *   object user interface options.  Listeners handling these events
 *   should be capable of perform a find object on the specified view.<p>
 *
 * The types of find object events:
 * <pre>
 *      TFOE_FIND_ITEM - A request has been made to execute a find item operation.
 * </pre>
 *
 * To get the find parameters carried by the event:
 * <pre>
 *      TWGFindParameters parms = event.getFindParameters();
 * </pre>
 *
 *@see com.syrerio.twg.guilibs.TWGFindObjectListener
 */
public class TWGFindObjectEvent extends UFEvent
{
   /**
    * Indicates a find item event occurred.
    */
  final static public int TFOE_FIND_ITEM              = 1;

  /**
   * Constructs an object to provide event information
   *
   * @param owner   The source instance
   * @param parms   The find parameters
   */
  public TWGFindObjectEvent(Object owner, TWGFindParameters parms)
   {
    // The owner becomes the event source; the dialog passes itself.
    super(owner);
    // The parameters are stored as the topic, which getFindParameters() casts back, so the topic
    // must stay a TWGFindParameters. The event id is always TFOE_FIND_ITEM. deliver() casts its
    // listener, so any other listener type throws ClassCastException.
    setInfo((long)TFOE_FIND_ITEM, "Request find item", parms);
   }

  /**
   * Gets the find parameters for this view.
   *
   *@return the parameters used during a find object operation
   */
  public TWGFindParameters getFindParameters()
   { return (TWGFindParameters) getTopic(); }

  /**
   * Delivers this event to a particular listener for this event.
   *
   *@param listener  The listener handling this event
   */
  public void deliver(UFEventListener listener)
   { ((TWGFindObjectListener) listener).findObject(this); }

} /* end of class  */
