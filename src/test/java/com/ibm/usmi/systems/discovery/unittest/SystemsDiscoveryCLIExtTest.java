package com.ibm.usmi.systems.discovery.unittest;

import static org.junit.Assert.*;

import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import org.junit.Test;

public class SystemsDiscoveryCLIExtTest
{
   /** sysenv -local prints this system's environment: the kernel release, memory and user as /proc and the JVM show them. */
   @Test
   public void sysenvLocalPrintsThisSystem() throws Exception
   {
      StringWriter out = new StringWriter();
      assertEquals(0, new SystemsDiscoveryCLIExt().sysenv(Locale.US, new String[] { "-local" }, null, out, out, null));
      String kernel = new String(Files.readAllBytes(Paths.get("/proc/sys/kernel/osrelease"))).trim();
      assertTrue(out.toString(), out.toString().contains("KernelVersion\t= " + kernel + "\n"));
      assertTrue(out.toString(), out.toString().matches("(?s).*TotalPhyMem\t= [1-9][0-9]*\n.*"));
      assertTrue(out.toString(), out.toString().contains("CurrentUser\t= " + System.getProperty("user.name") + "\n"));
   }

}
