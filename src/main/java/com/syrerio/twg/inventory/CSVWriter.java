package com.syrerio.twg.inventory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Writes an export file of comma-separated values, one line a row; a value holding a comma, a
 * quote or a line break is quoted, its quotes doubled.
 */
public class CSVWriter
{
   private final Writer ivOut;

   public CSVWriter(String path) throws IOException
   {
      ivOut = new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8);
   }

   /** Writes the values of a row (their text; null as empty) as one line. */
   public void writeVectorAsLine(Vector values) throws IOException
   {
      StringBuilder line = new StringBuilder();
      for (int i = 0; i < values.size(); i++)
      {
         if (i > 0)
            line.append(',');
         String v = (values.elementAt(i) == null) ? "" : values.elementAt(i).toString();
         if (v.indexOf(',') >= 0 || v.indexOf('"') >= 0 || v.indexOf('\n') >= 0 || v.indexOf('\r') >= 0)
            v = '"' + v.replace("\"", "\"\"") + '"';
         line.append(v);
      }
      ivOut.write(line.append(System.lineSeparator()).toString());
   }

   public void closeOutputStream() throws IOException
   {
      ivOut.close();
   }
}
