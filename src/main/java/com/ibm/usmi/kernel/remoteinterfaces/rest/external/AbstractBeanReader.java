package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.MessageBodyReader;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Reader that allows the conversion of a JSON InputStream to an Object
 * 
 * @param <T>
 *            T the type of the object
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class AbstractBeanReader<T> implements MessageBodyReader<T> {

    /**
     * the name of this class for trace
     */
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractBeanReader";

    /**
     * the logger
     */
    private static final Logger logger = Logger
            .getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.external");

    /**
     * {@inheritDoc}
     * 
     * @see javax.ws.rs.ext.MessageBodyReader#readFrom(java.lang.Class,
     *      java.lang.reflect.Type, java.lang.annotation.Annotation[],
     *      javax.ws.rs.core.MediaType,
     *      javax.ws.rs.core.MultivaluedMap, java.io.InputStream)
     */
    public T readFrom(Class<T> type, Type genericType, Annotation[] annotations,
            MediaType mediaType, MultivaluedMap<String, String> httpHeaders,
            InputStream entityStream) throws IOException,
            WebApplicationException {
        // The whole entity is read into memory before parsing. An IOException from the stream
        // propagates unchanged and is not turned into a 400.
        String jsonString = readString(entityStream);
        try {
            // The body must be a JSON object. An empty body or a top-level array throws
            // JSONException and ends as BAD_REQUEST.
            JSONObject jsonObject = new JSONObject(jsonString);
            return createBean(jsonObject);
        } catch (JSONException e) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME,
                        "readFrom", "Error reading jsonObject", e);
            }
            // JSONException from createBean is also inside this try, so errors while populating
            // the bean map to 400 as well.
            throw new RESTMessageException(Response.Status.BAD_REQUEST,
                    "JSON_PARSING_MSG_ERROR",
                    new Object[] { e.getLocalizedMessage() }, e);
        }
    }

    /**
     * create the object to be returned.
     * 
     * @param jsonObject
     *            jsonObject to be used to populate the object
     * @return the object created.
     * @throws JSONException
     *             when error encountered.
     */
    protected abstract T createBean(JSONObject jsonObject) throws JSONException;

    /**
     * read a string from a stream
     * 
     * @param entityStream
     *            input stream to read from
     * @return string representing the stream
     * @throws IOException
     *             if error
     */
    protected String readString(InputStream entityStream) throws IOException {
        // The body is always decoded as UTF-8, whatever charset the mediaType declares.
        BufferedReader in = new BufferedReader(new InputStreamReader(
                entityStream, "UTF-8"));
        StringBuilder builder = new StringBuilder();

        String line;

        // read from http request
        while ((line = in.readLine()) != null) {
            // readLine strips line terminators, so lines are joined with no separator. For
            // example, "{\"a\":" followed by "1}" on the next line becomes "{\"a\":1}".
            builder.append(line);
        }

        return builder.toString();
    }

}
