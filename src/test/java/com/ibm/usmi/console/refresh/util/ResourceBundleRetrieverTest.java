/*
 * Checks that ResourceBundleRetriever finds a text in a bundle that only the caller's class loader
 * can load. The loader's parent is null, so it sees the temporary folder and nothing else.
 */
package com.ibm.usmi.console.refresh.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Texts looked up in a caller's bundle through the caller's class loader.
 */
public class ResourceBundleRetrieverTest
{
   /**
    * Each test gets a fresh folder, which is deleted after the test.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void aCallersLoaderThatCannotSeeTheUtilityMessagesStillGetsItsText() throws Exception
   {
      // Putting the file under "texts" makes the base name texts.Caller resolve against the folder
      // root.
      File texts = new File(tmp.newFolder("texts"), "Caller.properties");
      // ISO-8859-1 is the encoding that property bundles are read in.
      Files.write(texts.toPath(), "greeting=Hello\n".getBytes(StandardCharsets.ISO_8859_1));
      // A null parent keeps the class path out of this loader, so the loader cannot see the
      // utility's own message bundles.
      try (URLClassLoader loader = new URLClassLoader(new URL[] { tmp.getRoot().toURI().toURL() }, null))
      {
         // The result must be the bundle's "Hello", not the fallback.
         assertEquals("Hello", ResourceBundleRetriever.getString("greeting", Locale.ENGLISH, "fallback", "texts.Caller", loader));
      }
   }
}
