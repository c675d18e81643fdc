/*
 * Tells the web-service marshalling layer how to handle four custom types (events, property hint
 * lists, commands and CIM instances) by pairing each with an XML qualified name and a type string.
 * getQType and canDescribe map a Java class to its name, while getMarshaller and getClassForQName
 * map a name back to the marshaller that converts it and to its class. Each marshaller is built
 * with the matching type string, which CasClientMarshaller compares to pick a serializer, so the
 * four if-chains and the four type constants must stay in step when a type is added or removed.
 */
package com.ibm.usmi.client.cas.usmiimpl.asynch.marshall;

import com.ibm.pvcws.proxy.wsj2me.ClassDescriberMarshalFactory;
import com.ibm.pvcws.proxy.wsj2me.Marshal;
import com.ibm.pvcws.wsdlgleaner.CustomClassDescriber;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.events.IEvent;
import com.syrerio.twg.libs.Command;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.xml.namespace.QName;

public class CasClientMarshallFactory implements ClassDescriberMarshalFactory {

    private static final String CLASSNAME = CasClientMarshallFactory.class.getName();
    private Logger logger = Logger.getLogger("com.ibm.usmi.client.cas");

    /**
     * Events specific strings
     */
    public static QName eventName = new QName("http://events.services.usmi.ibm.com",
            "IEvent");
    /**
     * The type strings are the keys CasClientMarshaller tests in serialize and deserialize, so
     * changing one here changes which branch its marshaller takes.
     */
    public static final String eventType="event";
    /**
     * One marshaller per type is created with the factory and returned on every matching
     * getMarshaller call, so it is reused across calls; it holds nothing but its type string.
     */
    CasClientMarshaller eventMarshal = new CasClientMarshaller(eventType);

    /**
     * Property list specific strings
     */
    public static QName propertyName = new QName("http://utils.sysmgmt.ibm.com",
            "PropertyHintList");
    public static final String propertyType="propertylist";
    CasClientMarshaller propertyMarshal = new CasClientMarshaller(propertyType);

    /**
     * Command specific strings
     */
    public static QName commandName = new QName("http://libs.twg.syrerio.com",
            "Command");
    public static final String commandType="command";
    CasClientMarshaller commandMarshal = new CasClientMarshaller(commandType);

    /**
     * CIM Instance specific strings
     */
    public static QName indicationName = new QName("http://cim.javax",
            "CIMInstance");
    public static final String indicationType="ciminstance";
    CasClientMarshaller indicationMarshal = new CasClientMarshaller(indicationType);

    /**
     * Get Marshaller based on QName
     */
    public Marshal getMarshaller(QName qType) {
        // QName equality compares namespace URI and local part, so a name with the right local
        // part but another namespace matches none of the four branches.
        if (eventName.equals(qType)) {
            logger.log(Level.FINEST, "Returning event marshaller");
            return eventMarshal;
        }
        else
            if (propertyName.equals(qType)) {
                logger.log(Level.FINEST, "Returning property marshaller");
                return propertyMarshal;
            }
            else
                if (commandName.equals(qType)) {
                    logger.log(Level.FINEST, "Returning command marshaller");
                    return commandMarshal;
                }
                else
                    if (indicationName.equals(qType)) {
                        logger.log(Level.FINEST, "Returning ciminstance marshaller");
                        return indicationMarshal;
                    }
        // Any other name, including null, yields null rather than a default marshaller.
        return null;
    }

    /**
     * Get class based on QName
     */
    @SuppressWarnings("unchecked")
    public Class getClassForQName(ClassLoader cl, QName qtype) {
        // Tests the same four names in the same order as getMarshaller, so a name that has a
        // marshaller also resolves to the class that marshaller converts; the ClassLoader argument
        // is not used.
        if (eventName.equals(qtype)) {
            logger.log(Level.FINEST, "Getclass for event qname");
            return IEvent.class;
        }
        else
            if (propertyName.equals(qtype)) {
                logger.log(Level.FINEST, "Getclass for property qname");
                return PropertyHintList.class;
            }
            else
                if (commandName.equals(qtype)) {
                    logger.log(Level.FINEST, "Getclass for command qname");
                    return Command.class;
                }
                else
                    if (indicationName.equals(qtype)) {
                        logger.log(Level.FINEST, "Getclass for ciminstance qname");
                        return CIMInstance.class;
                    }
        return null;
    }

    /**
     * can describe based on CLASS
     */
    public boolean canDescribe(Class c) {

        boolean canDescribe = false;
        // Exact class identity is tested, so a class implementing IEvent or extending one of these
        // types returns false unless the declared type itself is passed.
        if (c == IEvent.class) {
            logger.log(Level.FINEST, "can describe event");
            canDescribe = true;
        }
        else
            if (c == PropertyHintList.class) {
                logger.log(Level.FINEST, "can describe property");
                canDescribe = true;
            }
            else
                if (c == Command.class) {
                    logger.log(Level.FINEST, "can describe command");
                    canDescribe = true;
                }
                else
                    if (c == CIMInstance.class) {
                        logger.log(Level.FINEST, "can describe ciminstance");
                        canDescribe = true;
                    }
        return canDescribe;
    }

    /**
    * get qtype based on custom Class Describer
    */
    public CustomClassDescriber.ClassDescriptor getQType(Class c) {
        if (c == IEvent.class) {
            logger.log(Level.FINEST, "getQtype event");
            // Each descriptor carries the QName that getMarshaller and getClassForQName recognise,
            // which closes the round trip from class to name and back; the three remaining
            // arguments are the same for all four types.
            return new CustomClassDescriber.ClassDescriptor(eventName, 1, 1, true);
        }
        else
            if (c == PropertyHintList.class) {
                logger.log(Level.FINEST, "getQtype property");
                return new CustomClassDescriber.ClassDescriptor(propertyName, 1, 1, true);
            }
            else
                if (c == Command.class) {
                    logger.log(Level.FINEST, "getQtype command");
                    return new CustomClassDescriber.ClassDescriptor(commandName, 1, 1, true);
                }
                else
                    if (c == CIMInstance.class) {
                        logger.log(Level.FINEST, "getQtype ciminstance");
                        return new CustomClassDescriber.ClassDescriptor(indicationName, 1, 1, true);
                    }
        // Classes that canDescribe rejects get null here too.
        return null;
    }

    /**
    * empty implemenatation
    * Get PartsDescriptor based on custom Class Describer
    * @return null
    */
    public CustomClassDescriber.PartsDescriptor getParts(Class c) {
        return null;
    }
}
