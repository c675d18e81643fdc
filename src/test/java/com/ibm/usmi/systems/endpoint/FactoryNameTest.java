package com.ibm.usmi.systems.endpoint;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.systems.PropUtil;

public class FactoryNameTest
{
   /**
    * The Server Preferences page lists each factory by its DisplayName's display value: the
    * operating system factory's from the systems bundle, a kernel factory's (Server) from the key
    * "<type>Factory.Description.DisplayValue" of the components bundle; a missing text shows its key.
    */
   @Test
   public void factoriesListedByTheirNames() throws Exception
   {
      assertEquals("Operating System", PropUtil.getString("Prop.FactoryName.Key", Locale.US));
      assertEquals("Server", new NameProperty("ServerFactory.Description.DisplayValue", Locale.US, true).getDisplayValue());
   }
}
