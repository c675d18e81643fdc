/*
 * Marshals a DefaultEvent into EventJSONMarshaller's JMS body and checks its REST uri and its Flag
 * field.
 */
package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.kernel.events.DefaultEvent;

import org.apache.wink.json4j.JSONObject;
import org.junit.Test;

public class EventJSONMarshallerTest
{
   @Test
   public void theJMSBodyCarriesTheEventsFlagsBesideItsURI() throws Exception
   {
      DefaultEvent event = new DefaultEvent(new String[] { "Test" }, "Probe", null, (short)3, 0L, 1);
      // The key set after construction becomes the last segment of the uri, 42 here.
      event.setKey(42);
      JSONObject body = new JSONObject(EventJSONMarshaller.eventToJSONString4JMS(event));
      assertEquals("/ibm/director/rest/events/42", body.getString("uri"));
      // the flags, as the event reader (POST /events) takes them back
      assertEquals(1, body.getInt("Flag"));
   }
}
