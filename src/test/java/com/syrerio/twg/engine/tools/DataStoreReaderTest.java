/*
 * Writes a small data store file and runs the dump tool on it as a separate program run, checking
 * its printed signature, key count and record markers. It then checks the message for a missing
 * file. Both text printers also turn one hand-built record into text.
 */
package com.syrerio.twg.engine.tools;

import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.IntelByteBuffer;

import com.syrerio.twg.libs.ProgramRun;
import com.syrerio.twg.util.DataStore;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataStoreReaderTest
{
   /**
    * Each test gets a new folder, and every tool run uses it as its first argument.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void theRecordsOfADataStoreOfAnySignatureAreDumped() throws Exception
   {
      File file = new File(tmp.getRoot(), "TWGSRVDS.DAT");
      // The signature is given in hex so that it can be matched against the dump line "Signature
      // is 12345678".
      DataStore ds = new DataStore(file.getPath(), 0x12345678, true, false);
      ds.add(new byte[] { 0, 0, 0, 0 }, 4);
      // Two 4-byte records, so the dump must report two keys.
      ds.add(new byte[] { 0, 0, 0, 0 }, 4);
      // The store is closed before the tool reads the same file.
      ds.close();
      List<String> none = Collections.emptyList();
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, none, DataStoreReader.class, file.getPath(), "none");
      assertTrue(r.output, r.output.contains("Signature is 12345678"));
      assertTrue(r.output, r.output.contains("Number of Keys: 2"));
      assertTrue(r.output, r.output.contains("End Record 1"));

      // With no file argument and the directory root set to the temporary folder, the tool must
      // report that it found no file.
      r = ProgramRun.run(tmp.getRoot(), null, Collections.singletonList("twg.directory.root=" + tmp.getRoot()), DataStoreReader.class);
      assertTrue(r.output, r.output.contains("Could not find file."));
   }

   @Test
   public void aFirstLayoutFilterWithoutANameIsPrintedFromItsHeader() throws Exception
   {
      byte[] rec = new byte[40];
      // Writes 40 at offset 0, 1 at offset 4 and 7 at offset 36. The printed OID of 7 shows that
      // both printers take it from offset 36.
      IntelByteBuffer.WriteLONG(rec, 40, 0);
      IntelByteBuffer.WriteLONG(rec, 1, 4);
      IntelByteBuffer.WriteLONG(rec, 7, 36);
      // The same record goes to both printers, and neither may print a last-updated date for it.
      for (DataStoreTextPrinterInterface printer : new DataStoreTextPrinterInterface[] {
               new FilterDataStoreTextPrinter(), new TWGFilterDataStoreTextPrinter() })
      {
         String text = printer.dataToText(rec).toString();
         assertTrue(text, text.contains("Image Set OID: 7"));
         assertTrue(text, !text.contains("Date Last Updated"));
      }
   }
}
