package com.ibm.tivoli.rest.json;

import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;

/**
 * A JSON text or value is not what the REST code reads from it.
 */
public class JSONException extends MessageException {

    public JSONException(String text) {
        super(new LocalizedMessage(text));
    }

    public JSONException(Throwable cause) {
        super(cause);
    }
}
