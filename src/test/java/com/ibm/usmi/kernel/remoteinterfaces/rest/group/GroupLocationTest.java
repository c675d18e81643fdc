/*
 * Drives createGroup on a GroupListURIHandler with a proxied group service put into RESTUtilities'
 * static SERVICES map. It also sets a Wink runtime context whose UriInfo reports a base URI ending
 * in rest/. It then checks that the Location header is that base followed by groups/ and the group
 * ID, with the rest root appearing once. The map entry and the thread-local context are both
 * removed in finally, so later tests see neither.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.group;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Map;

import javax.ws.rs.core.UriInfo;

import org.apache.wink.common.RuntimeContext;
import org.apache.wink.common.internal.runtime.RuntimeContextTLS;
import org.junit.Test;

/** POST groups answers 201 with a Location that leads to the new group under the REST root. */
public class GroupLocationTest
{
   @Test
   @SuppressWarnings("unchecked")
   public void locationOfACreatedGroupIsUnderTheRestRootOnce() throws Exception
   {
      // getGroupID gives GroupID_7, the last path segment expected in the Location; boolean
      // methods answer true and all others null.
      IGroup group = (IGroup) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IGroup.class},
         (proxy, method, args) -> method.getName().equals("getGroupID") ? "GroupID_7" : method.getReturnType() == boolean.class ? Boolean.TRUE : null);
      Object service = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IGroupService.class},
         (proxy, method, args) -> method.getName().equals("createStaticGroup") ? group : null);
      // Only getBaseUri is answered, with a base that already ends in a slash; the expected
      // Location is exactly that base plus groups/GroupID_7.
      UriInfo uriInfo = (UriInfo) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {UriInfo.class},
         (proxy, method, args) -> method.getName().equals("getBaseUri") ? URI.create("http://localhost:8421/ibm/director/rest/") : null);
      // The context hands out the UriInfo only when asked for the attribute keyed by the UriInfo
      // class; every other call gets null.
      RuntimeContext context = (RuntimeContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {RuntimeContext.class},
         (proxy, method, args) -> method.getName().equals("getAttribute") && args[0] == UriInfo.class ? uriInfo : null);
      Field services = RESTUtilities.class.getDeclaredField("SERVICES");
      services.setAccessible(true);
      ((Map<Class<?>, Object>) services.get(null)).put(IGroupService.class, service);
      RuntimeContextTLS.setRuntimeContext(context);
      try
      {
         GroupInputBean bean = new GroupInputBean("lab", "test", null, Boolean.FALSE, null, null, null, null, null, null, null, null, null);
         assertEquals("http://localhost:8421/ibm/director/rest/groups/GroupID_7",
            new GroupListURIHandler().createGroup(bean).getMetadata().getFirst("Location").toString());
      }
      finally
      {
         RuntimeContextTLS.setRuntimeContext(null);
         ((Map<Class<?>, Object>) services.get(null)).remove(IGroupService.class);
      }
   }
}
