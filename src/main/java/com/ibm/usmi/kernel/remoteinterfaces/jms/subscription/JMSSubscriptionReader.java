package com.ibm.usmi.kernel.remoteinterfaces.jms.subscription;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

@Provider
@Consumes(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class JMSSubscriptionReader implements MessageBodyReader<JMSSubscriptionInfo> {

    private static final String CLASSNAME = JMSSubscriptionReader.class.getName();

    private static final Logger logger = Logger.getLogger(JMSSubscriptionReader.class.getPackage().getName());

    /**
     * This operation determines whether or not this instance of the
     * MessageBodyReader is able to handle the JMSSubscriptionInfo class.
     * The criteria for being able to handle the JMSSubscriptionInfo class
     * is that the class specified must be of the same type or a superclass of it.
     * 
     * @param type The class of object that is to be written.
     * @param genericType The type of object that is to be written.
     * @param annotations An array of the annotations attached to the message entity.
     * @param mediaType The media type of the HTTP entity.
     * @return true If the MessageBodyReader is able to handle the JMSSubscriptionInfo class.
     */
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return JMSSubscriptionInfo.class.isAssignableFrom(type);
    }

    /**
     * Takes the entity stream and creates a JMSSubscriptionInfo object from it.
     */
    @Override
    public JMSSubscriptionInfo readFrom(Class<JMSSubscriptionInfo> type, Type genericType, Annotation[] annotations,
            MediaType mediaType, MultivaluedMap<String, String> httpHeaders, InputStream entityStream)
            throws IOException, WebApplicationException {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "readFrom");
        }

        JMSSubscriptionInfo jmsSubInfo = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(entityStream, "UTF-8"));
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = in.readLine()) != null) {
            builder.append(line);
        }

        String jsonString = builder.toString();
        jmsSubInfo = JMSJSONMarshaller.jsonToJMSSubscriptionInfo(jsonString);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "readFrom", String.valueOf(jmsSubInfo));
        }

        return jmsSubInfo;
    }

}
