package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.services.metric.ILiveDataGroup;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Collections;

import org.apache.wink.json4j.JSONObject;
import org.junit.Test;

/** The uri written for a monitor view whose id holds a space leads back to that id. */
public class MonitorviewsLinkTest
{
   @Test
   public void linkOfAViewWithASpaceDecodesToItsId() throws Exception
   {
      ILiveDataGroup view = (ILiveDataGroup) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ILiveDataGroup.class},
         (proxy, method, args) -> method.getReturnType() == String.class ? "Column Management" : null);
      JSONObject json = new JSONObject(MonitorviewsJSONMarshaller.monitorviewsToJSONString(view, Collections.<String>emptyList(), null, false));
      // the path as the framework decodes it for the handler's {id}
      assertEquals("/ibm/director/rest/monitorviews/Column Management", new URI(json.getString("uri")).getPath());
   }
}
