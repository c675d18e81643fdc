package com.ibm.usmi.kernel.manageableendpoint;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * A template whose first word is a single character keeps that character in the new name.
 */
public class MEPRenameTaskTest
{
   @Test
   public void aOneCharacterFirstWordIsKept()
   {
      IManageableElement me = (IManageableElement) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { IManageableElement.class },
            (proxy, method, args) -> "getProperty".equals(method.getName()) && "Name".equals(args[0])
                  ? new Property("Name", "host1", 1) : null);

      assertEquals("X host1", MEPRenameTask.getAutoName("X %Name%", me));
   }
}
