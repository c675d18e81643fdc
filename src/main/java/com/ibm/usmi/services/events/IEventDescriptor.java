package com.ibm.usmi.services.events;

import java.util.Locale;

/**
 * Each descriptive field has a no-argument form and a Locale form. The Locale form is for
 * descriptors rebuilt from data that came from another node. getQualifiers and
 * getComponentCategory may return null instead of an empty array in both forms, so check for null
 * before indexing or looping. IEvent and IEventType both extend this interface, and
 * IEventRouterService.getEventType looks up a type by one of these descriptors.
 */
public interface IEventDescriptor
{

    /**
     * Returns the family name for this event message.
     * @return The event family name
     */
    public String getFamily();

    /**
     * Returns the family name for this event message and
     * the specified Locale. Use this if the IEventDescriptor was reconstructed from
     * data coming from a different node.
     *@param locale  The event message's Locale
     *@return  The event family name
     */
    public String getFamily(Locale locale);

    /**
     * Returns the array of qualifier containing any
     * qualifying information.
     * @return The qualifier information or null if no qualifiers
     */
    public String[] getQualifiers();

    /**
     * Returns the array of qualifier for this event message and
     * the specified Locale. Use this if the IEventDescriptor was reconstructed from
     * data coming from a different node.
     * @param locale  The event message's Locale
     * @return The localized qualifier information for this event
     * message descriptor or null if no qualifiers.
     */
    public String[] getQualifiers(Locale locale);

    /**
     * Returns the array of descriptors of the category of the
     * managed component (hardware, software...)
     * @return The array containing descriptors of the
     * category (hardware, software...) or
     * null if no descriptors.
     */
    public String[] getComponentCategory();

    /**
     * Returns the array of qualifiers describing the
     * managed component (category of hardware, software..)
     * @param locale  The event message's Locale
     * @return The array of qualifiers categorizing this
     * componentcategory in the specified locale or
     * null if no qualifiers.
     */
    public String[] getComponentCategory(Locale locale);

    /**
     * Returns the qualifier describing the type of the
     * managed component
     * @return The qualifier identifying the
     * component type.
     */
    public String getComponentType();

    /**
     * Returns the qualifier describing the type of the
     * managed component in the specified locale
     * @param locale  The event message's Locale
     * @return The qualifier identifying the subcomponent
     * type for this component instance in the specified
     * locale.
     */
    public String getComponentType(Locale locale);

    /**
     * Returns the qualifier describing the
     * instance of the managed component.
     * @return The qualifier identifying the
     * component instance.
     */
    public String getComponentInstance();

    /**
     * Returns the qualifier describing the instance
     * of the managed component in the specified
     * locale.
     * @param locale  The event message's Locale
     * @return The qualifier describing the
     * component instance in the specified locale.
     */
    public String getComponentInstance(Locale locale);

}
