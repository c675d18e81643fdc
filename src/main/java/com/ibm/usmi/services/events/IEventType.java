package com.ibm.usmi.services.events;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This interface extends IEventDescriptor, and IEventRouterService.getEventType maps a descriptor
 * back to an IEventType. getSeverities returns int values while IEvent.getSeverity returns a
 * short, so comparisons widen the short. getDetails here returns one IEventTypeDetail, unlike
 * IEvent.getDetails, which returns a list of IEventDetail.
 */
public interface IEventType extends IEventDescriptor
{
    /**
     * Returns the ResourceBundle<p>
     * The ResourceBundle is the localized message text for
     * this event which has 0 to many substitution variables.<p>
     * @return ResourceBundle Returns a reference to the resource bundle used to fill out the localized strings for IEvents with this desriptor.
     */
    public ResourceBundle getResourceBundle();


    /**
     * Returns the IEventTypeDetail.<p>.
     * @return IEventTypeDetail Returns a reference to the IEventTypeDetail for IEvents with this desriptor.
     */
    public IEventTypeDetail getDetails();


    /**
     * Returns a (localized) string that describes this event
     * in the natural language specified by the defaultLocale.<p>
     * @param defaultLocale  Locale of the node...
     * @return A String describing this IEvent in the natural language of the default Locale
     */
    String getDescription(Locale defaultLocale);


    /**
     * Returns an array of integers containing the severities for this event type.
     * <p>
     * @return
     */
    public int[] getSeverities();


    /**
     * Returns the list of condition types for the component that can trigger this
     * event type.
     *
     * @return List
     */
    public List<IEventConditionType> getConditionTypes();


    /**
    * Returns a boolean indicating whether or not the events of this type
    * should be correlated in the event forwarding service.
    *
    * @return boolean
    */
   public boolean correlateInstance();
}
