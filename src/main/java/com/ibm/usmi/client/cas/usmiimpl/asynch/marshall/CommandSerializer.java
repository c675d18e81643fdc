package com.ibm.usmi.client.cas.usmiimpl.asynch.marshall;

import com.syrerio.twg.libs.Command;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Manages the serialization and deserialization of the Command class.
 * 
 */
class CommandSerializer {

    private static final String CLASSNAME = CommandSerializer.class.getName();
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cas");

    /**
     * Serializes a Command object; not implemented yet.
     * 
     * @param command a Command as input object
     * @return always null
     */
    static byte[] serialize(Command command) {
        logger.log(Level.FINEST, "Serializing command");
        //TODO : REPLACE NULL WITH LOGIC
        return null;
    }

    /**
     * Deserializes a Command from a binary serialized representation; not implemented yet.
     * 
     * @param data input command to be deserialized
     * @return always null
     */
    static Command deserialize(byte[] data) {
        logger.log(Level.FINEST, "Deserializing command");
        //TODO : REPLACE NULL WITH LOGIC
        return null;
    }
}
