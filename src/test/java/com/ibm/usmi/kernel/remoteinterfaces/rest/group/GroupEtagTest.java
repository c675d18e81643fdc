/*
 * Builds a group as a dynamic proxy and creates a GroupURIHandler without running its constructor.
 * It then calls the private getEtag through reflection and expects a non-null result for a group
 * whose Description property was made with no value.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.group;

import static org.junit.Assert.assertNotNull;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.group.IGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;

/**
 * GET groups/{id} of a group made without a description (POST groups with no Description): its
 * ETag is made all the same.
 */
public class GroupEtagTest
{
   @Test
   public void groupWithoutDescriptionGetsAnEtag() throws Exception
   {
      // Boolean methods answer false and List methods an empty list. getProperty answers only for
      // Description, with a valueless property, other String methods answer lab, and everything
      // else is null.
      IGroup group = (IGroup) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IGroup.class},
         (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE
            : method.getReturnType() == List.class ? List.of()
            : method.getName().equals("getProperty") ? ("Description".equals(args[0]) ? new Property("Description", 1) : null)
            : method.getReturnType() == String.class ? "lab" : null);
      Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
      unsafeField.setAccessible(true);
      Object unsafe = unsafeField.get(null);
      // allocateInstance runs no constructor, so every field of the handler keeps its default
      // value.
      Object handler = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, GroupURIHandler.class);
      Method etag = GroupURIHandler.class.getDeclaredMethod("getEtag", IGroup.class);
      etag.setAccessible(true);
      assertNotNull(etag.invoke(handler, group));
   }
}
