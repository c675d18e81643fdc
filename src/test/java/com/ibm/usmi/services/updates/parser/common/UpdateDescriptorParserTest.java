/*
 * Makes two checks on UpdateDescriptorParser. The first reads a descriptor from the test resources
 * and compares its id, provider type, file count and first file size with the real file beside it.
 * The second writes a descriptor whose second File entry is a member package descriptor with its
 * own digest. It then checks that the first entry keeps its own digest method and value.
 */
package com.ibm.usmi.services.updates.parser.common;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The update made for import (test resources updates/acme-tool: a descriptor .SDD beside its file)
 * is read by the parser that the import of updates uses: its update id, provider type and the file
 * it names, beside the descriptor itself.
 */
public class UpdateDescriptorParserTest
{
   @Rule
   public TemporaryFolder m_folder = new TemporaryFolder();

   @Test
   public void readsTheUpdateMadeForImport() throws Exception
   {
      // getResource gives a URL. The File built from its URI works only while the resources sit in
      // a directory on the class path, not inside a jar.
      File sdd = new File(getClass().getClassLoader().getResource("updates/acme-tool/acme-tool-1.0.1.SDD").toURI());
      UpdateDescriptor update = new UpdateDescriptorParser().parse(sdd.getPath());
      assertEquals("acme-tool-1.0.1", update.getUpdateId());
      assertEquals("Director", update.getProviderType());
      assertEquals(2, update.getFiles().size());
      // The expected size is read from the .txt file on disk, so changing that resource's content
      // does not break the test.
      assertEquals(new File(sdd.getParent(), "acme-tool-1.0.1.txt").length(), update.getFiles().get(0).getSize());
   }

   @Test
   public void digestOfAMemberUpdateLeavesTheFileBeforeItAlone() throws Exception
   {
      File sdd = m_folder.newFile("bundle-1.0.SDD");
      FileWriter out = new FileWriter(sdd);
      // The first File has SHA1 and aaaa, and the member entry after it has MD5 and bbbb. The
      // asserts below fail if the first entry shows either value of the member.
      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
         + "<PackageDescriptor descriptorID=\"bundle-1.0\" lastModified=\"2026-12-16T00:00:00\">\n"
         + "  <PackageIdentity>\n"
         + "    <UpdateId>bundle-1.0</UpdateId>\n"
         + "    <UM-identityExtension providerType=\"Director\" providerSubtype=\"Feature\"/>\n"
         + "  </PackageIdentity>\n"
         + "  <Files>\n"
         + "    <File id=\"a.txt\" pathname=\"a.txt\" length=\"1\" purpose=\"content\">\n"
         + "      <DigestMethod Algorithm=\"SHA1\"/><DigestValue>aaaa</DigestValue>\n"
         + "    </File>\n"
         + "    <File id=\"m\" pathname=\"member-1.0.SDD\" purpose=\"packageDescriptor\" memberUpdateId=\"member-1.0\">\n"
         + "      <DigestMethod Algorithm=\"MD5\"/><DigestValue>bbbb</DigestValue>\n"
         + "    </File>\n"
         + "  </Files>\n"
         + "</PackageDescriptor>\n");
      out.close();

      UpdateDescriptor update = new UpdateDescriptorParser().parse(sdd.getPath());
      assertEquals("a.txt", update.getFiles().get(0).getPathname());
      assertEquals("SHA1", update.getFiles().get(0).getChecksumType());
      assertEquals("aaaa", update.getFiles().get(0).getChecksum());
   }
}
