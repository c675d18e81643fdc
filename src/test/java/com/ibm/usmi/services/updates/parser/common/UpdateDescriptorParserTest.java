package com.ibm.usmi.services.updates.parser.common;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

/**
 * The update made for import (test resources updates/acme-tool: a descriptor .SDD beside its file)
 * is read by the parser that the import of updates uses: its update id, provider type and the file
 * it names, beside the descriptor itself.
 */
public class UpdateDescriptorParserTest
{
   @Test
   public void readsTheUpdateMadeForImport() throws Exception
   {
      File sdd = new File(getClass().getClassLoader().getResource("updates/acme-tool/acme-tool-1.0.1.SDD").toURI());
      UpdateDescriptor update = new UpdateDescriptorParser().parse(sdd.getPath());
      assertEquals("acme-tool-1.0.1", update.getUpdateId());
      assertEquals("Director", update.getProviderType());
      assertEquals(2, update.getFiles().size());
      assertEquals(new File(sdd.getParent(), "acme-tool-1.0.1.txt").length(), update.getFiles().get(0).getSize());
   }
}
