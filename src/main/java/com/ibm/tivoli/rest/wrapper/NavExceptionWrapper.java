/*
 * Turns an exception into a JSON object that holds only its message.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * An exception that a collection reported, as JSON: its message.
 */
public class NavExceptionWrapper extends AbstractWrapper
{
   public static final String MESSAGE_KEY = "message";

   private final Exception m_exception;

   public NavExceptionWrapper(Exception exception, double version)
   {
      m_exception = exception;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      if (m_exception != null)
      {
         // The localized message is preferred. When it is null, Throwable.toString gives the class
         // name instead, with any message. A null exception yields an empty object.
         json.put(MESSAGE_KEY, m_exception.getLocalizedMessage() != null ? m_exception.getLocalizedMessage()
                  : m_exception.toString());
      }
      return json;
   }
}
