/*
 * Names the XML vocabulary of event type data files. It holds qualified element names, attribute
 * names, and the string values for severity, mode and detail data type. Every element QName uses
 * the one namespace and prefix declared first, so changing either constant changes how every
 * element is named. Attribute names are plain strings with no namespace. Several attribute
 * constants share the same text, so they differ only by the element they are read from.
 */
package com.ibm.usmi.kernel.events.eventtype;

import javax.xml.namespace.QName;

/**
 * Only static final constants; QName is immutable, so the shared instances can be handed to any
 * caller.
 */
public class EventTypeDataFileConstants
{
    /**
     * Event type Data Namespace 
     */    
    public static final String EVENT_TYPE_DATA_NAMESAPCE = "http://www.ibm.com/IBMSystems/USMiEventSchema";
    /**
     * Event type Data Namespace Prefix
     */    
    public static final String EVENT_TYPE_DATA_NAMESPACE_PREFIX = "eventtype";

    /** The event schema element */
    public static final QName EVENT_SCHEMA_ELEMENT_QNAME = new QName(EVENT_TYPE_DATA_NAMESAPCE, "EventSchema", EVENT_TYPE_DATA_NAMESPACE_PREFIX);
    /** The event type element */
    public static final QName USMI_EVENT_TYPE_ELEMENT_QNAME = new QName(EVENT_TYPE_DATA_NAMESAPCE, "USMiEventType", EVENT_TYPE_DATA_NAMESPACE_PREFIX);
    
    /** descriptionKeyAttribute */
    public static final String DESCRIPTION_KEY_ATTRIBUTE_NAME = "descriptionKey";
    /** resourceBundleAttribute */
    public static final String RESOURCE_BUNDLE_ATTRIBUTE_NAME = "resourceBundle";
    /** correlateAttribute */                    
    public static final String CORRELATE_ATTRIBUTE_NAME = "correlate";           
    
    //*****************************************************
    /** The event schema element - component category*/
    public static final QName EVENT_COMPONENT_CATEGORY_ELEMENT_QNAME = new QName(EVENT_TYPE_DATA_NAMESAPCE, "ComponentCategory", EVENT_TYPE_DATA_NAMESPACE_PREFIX);
    //*****************************************************
    
    //*****************************************************
    /** The event schema element - component type*/
    public static final QName EVENT_COMPONENT_TYPE_ELEMENT_QNAME = new QName(EVENT_TYPE_DATA_NAMESAPCE, "ComponentType", EVENT_TYPE_DATA_NAMESPACE_PREFIX);
    //*****************************************************
    
    //*****************************************************
    /** The event schema element - component instance*/
    public static final QName EVENT_COMPONENT_INSTANCE_ELEMENT_QNAME = new QName(EVENT_TYPE_DATA_NAMESAPCE, "ComponentInstance", EVENT_TYPE_DATA_NAMESPACE_PREFIX);
    //*****************************************************
    
    //*****************************************************
    /** The event schema element - event condition*/
    public static final QName EVENT_CONDITION_ELEMENT_QNAME = new QName(EVENT_TYPE_DATA_NAMESAPCE, "Condition", EVENT_TYPE_DATA_NAMESPACE_PREFIX);
    
    /**
     * Plain attribute name with no namespace, unlike the element QNames.
     */
    public static final String CONDITION_TYPE_ATTRIBUTE_NAME = "conditionTypeName";
    /**
     * Same text as CONDITION_VALUE_LABELKEY_ATTRIBUTE_NAME and DETAIL_LABELKEY_ATTRIBUTE_NAME; the
     * three name the same attribute on different elements.
     */
    public static final String CONDITION_TYPE_LABELKEY_ATTRIBUTE_NAME = "labelKey";
    
    //*****************************************************
    //*****************************************************
    /** The event schema element - event Condition Value */
    public static final QName CONDITION_VALUE_ELEMENT_QNAME = new QName(EVENT_TYPE_DATA_NAMESAPCE, "ConditionValue", EVENT_TYPE_DATA_NAMESPACE_PREFIX);

    public static final String CONDITION_SEVERITY_ATTRIBUTE_NAME = "severity";

    public static final String CONDITION_MODE_ATTRIBUTE_NAME = "mode";

    /**
     * Distinct from EXTERNALIZEDVALUE_ATTRIBUTE_NAME, which is declared with the DetailValue
     * element.
     */
    public static final String CONDITION_VALUE_ATTRIBUTE_NAME = "value";
    
    /**
     * Same text as the condition's labelKey attribute; kept as a separate constant for the
     * ConditionValue element.
     */
    public static final String CONDITION_VALUE_LABELKEY_ATTRIBUTE_NAME = "labelKey";
    //*****************************************************

    //*****************************************************
    /** The event schema element - legacy event type */
    public static final QName LEGACY_EVENT_TYPE_ELEMENT_QNAME = new QName(EVENT_TYPE_DATA_NAMESAPCE, "LegacyEventType", EVENT_TYPE_DATA_NAMESPACE_PREFIX);
    
    public static final String FAMILY_ATTRIBUTE_NAME = "family";

    /**
     * The attribute name is lowercase, while QUALIFIER_ELEMENT_QNAME uses the capitalized local
     * name Qualifier; XML names are case-sensitive, so the two are not interchangeable.
     */
    public static final String QUALIFIER_ATTRIBUTE_NAME = "qualifier";
    
    /**
     * Shares the namespace and prefix of every other element QName.
     */
    public static final QName QUALIFIER_ELEMENT_QNAME = new QName(EVENT_TYPE_DATA_NAMESAPCE, "Qualifier", EVENT_TYPE_DATA_NAMESPACE_PREFIX);
    //*****************************************************
    
    //*****************************************************
    /** The event schema element Severity Types*/

    public static final String SEVERITY_FATAL_STRING = "fatal";
        
    /**
     * All severity strings are lowercase.
     */
    public static final String SEVERITY_CRITICAL_STRING = "critical";
    
    public static final String SEVERITY_WARNING_STRING = "warning";
    
    public static final String SEVERITY_MINOR_STRING = "minor";
    
    public static final String SEVERITY_HARMLESS_STRING = "harmless";
    
    public static final String SEVERITY_INFORMATION_STRING = "information";
    
    //*****************************************************
    
    //*****************************************************
    /** The event schema element Modes*/

    public static final String MODE_ALERT_STRING = "alert";
        
    /**
     * MODE_ALERT_STRING and this are the only two mode values declared.
     */
    public static final String MODE_RESOLUTION_STRING = "resolution";
    
    //*****************************************************
    
    //*****************************************************
    /** The DETAIL element */
    public static final QName DETAIL_ELEMENT_QNAME = new QName(EVENT_TYPE_DATA_NAMESAPCE, "Detail", EVENT_TYPE_DATA_NAMESPACE_PREFIX);
    
    /**
     * Plain attribute name without a namespace, like the other attribute constants.
     */
    public static final String ID_ATTRIBUTE_NAME = "id";

    public static final String DATATYPE_ATTRIBUTE_NAME = "dataType";
    
    /**
     * Third constant with the text labelKey, used here for the Detail element.
     */
    public static final String DETAIL_LABELKEY_ATTRIBUTE_NAME = "labelKey";
    //*****************************************************
   
    //*****************************************************
    /** The DETAILVALUE element */
    public static final QName DETAILVALUE_ELEMENT_QNAME = new QName(EVENT_TYPE_DATA_NAMESAPCE, "DetailValue", EVENT_TYPE_DATA_NAMESPACE_PREFIX);
    
    /**
     * A different attribute from CONDITION_VALUE_ATTRIBUTE_NAME.
     */
    public static final String EXTERNALIZEDVALUE_ATTRIBUTE_NAME = "externalizedValue";

    //*****************************************************
    
    /**
     * Data Types  -- used by DETAIL element
     */        
    public static final String DATATYPE_BOOLEAN = "boolean";
    public static final String DATATYPE_BYTE = "byte";
    public static final String DATATYPE_CHAR = "char";
    /**
     * Keeps its internal capital T, unlike the other data type names, which are all lowercase.
     */
    public static final String DATATYPE_DATETIME = "dateTime";
    public static final String DATATYPE_DOUBLE= "double";
    public static final String DATATYPE_FLOAT= "float";
    public static final String DATATYPE_INT= "int";
    public static final String DATATYPE_LONG= "long";
    /**
     * A separate data type name from DATATYPE_BYTE; the two strings differ.
     */
    public static final String DATATYPE_OCTET= "octet";
    public static final String DATATYPE_SHORT = "short";
    public static final String DATATYPE_STRING = "string";
    /**
     * A separate data type name from DATATYPE_CHAR; the two strings differ.
     */
    public static final String DATATYPE_UNICHAR = "unichar";
}
