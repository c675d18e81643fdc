package com.syrerio.twg.inventory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes an HTML export file from the pieces of markup given to it, in UTF-8.
 */
public class HTMLWriter
{
   private final Writer ivOut;

   public HTMLWriter(String path) throws IOException
   {
      ivOut = new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8);
   }

   public void write(String html) throws IOException
   {
      ivOut.write(html);
      ivOut.write(System.lineSeparator());
   }

   public void closeOutputStream() throws IOException
   {
      ivOut.close();
   }
}
