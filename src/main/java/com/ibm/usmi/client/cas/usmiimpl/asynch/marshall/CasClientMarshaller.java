/*
 * Turns one of the four custom types into a string and back, dispatching on the type string fixed
 * at construction to the serializer for that type. Events and commands go through their own
 * serializer classes, property hint lists through their own static methods, and CIM instances
 * through CIMInstanceSerializer, which already works with strings.
 */
package com.ibm.usmi.client.cas.usmiimpl.asynch.marshall;

import com.ibm.pvcws.proxy.wsj2me.SimpleMarshal;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.events.IEvent;
import com.syrerio.twg.libs.Command;

import java.nio.charset.StandardCharsets;

import javax.cim.CIMInstance;

public class CasClientMarshaller implements SimpleMarshal {

    /**
     * Holds one of the four type constants from CasClientMarshallFactory; any other value makes
     * both conversion methods fall through to their defaults.
     */
    String marshallID; // for event == "event" i.e. events
    // and for property == "propertylist" i.e. property hint list

    private static final String CLASSNAME = CasClientMarshaller.class.getName();
    private static final String LOGGER ="com.ibm.usmi.client.cas";

    public CasClientMarshaller(String emid) {
        marshallID = emid;

    }

    /**
     * deSerializing the obtained response using serializing protocols
     * defined in USMI
     * @see EventSerializer
     */
    public Object deserialize(String value) {
        // Use marshallID to deserialize the string "value"
        // and return the object that is marshalled
        if (marshallID.equals(CasClientMarshallFactory.eventType)) {
            IEvent output = null;
            // Event text is encoded as UTF-8, matching the decoding in serialize, while the
            // property and command branches below call getBytes with the platform default charset.
            output = EventSerializer.parseEvent(value.getBytes(StandardCharsets.UTF_8));
            return output;
        }
        if (marshallID.equals(CasClientMarshallFactory.propertyType)) {
            PropertyHintList output = null;
            output = PropertyHintList.deserialize(value.getBytes());
            return output;
        }
        if (marshallID.equals(CasClientMarshallFactory.commandType)) {
            Command output = null;
            output = CommandSerializer.deserialize(value.getBytes());
            return output;
        }       
        if (marshallID.equals(CasClientMarshallFactory.indicationType)) {
            CIMInstance output = null;
            output = CIMInstanceSerializer.deserialize(value);
            return output;
        }
        // An unknown type string yields null.
        return null;
    }

    /**
     * Serializing the object obtained into string
     * @see EventSerializer
    */
    public String serialize(Object o) {
        // Stays empty when the chosen serializer returns null bytes or the type string matches
        // none of the four constants.
        String serializedString = "";
        byte[] serializedByteArray = null;
        if (marshallID.equals(CasClientMarshallFactory.eventType)) {
            // The cast requires o to be of the type this marshaller was built for; a mismatched
            // object throws ClassCastException.
            serializedByteArray = EventSerializer.serialize((IEvent) o);
        } else 
            if (marshallID.equals(CasClientMarshallFactory.propertyType)) {
                serializedByteArray = PropertyHintList.serialize((PropertyHintList) o);
            } else 
                if (marshallID.equals(CasClientMarshallFactory.commandType)) {
                    serializedByteArray = CommandSerializer.serialize((Command) o);
                } else 
                    if (marshallID.equals(CasClientMarshallFactory.indicationType)) {
                        // Returned directly because the CIM serializer already produces a string,
                        // skipping the UTF-8 byte conversion below.
                        return CIMInstanceSerializer.serialize((CIMInstance) o);
                    } 
            if (serializedByteArray != null) {
                serializedString = new String(serializedByteArray, StandardCharsets.UTF_8);
            }
        return serializedString;
    }

    public Object newArray(int size) {
        return null;
    }
}
