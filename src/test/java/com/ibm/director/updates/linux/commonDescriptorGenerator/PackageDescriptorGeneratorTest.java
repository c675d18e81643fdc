/*
 * Builds an Update by hand whose description holds <, > and &, has PackageDescriptorGenerator
 * write its descriptor into a temporary folder, and parses the written file back with the JDK's
 * DOM parser. The parse throws on unescaped markup, and the text check shows the characters come
 * back unchanged once the parser unescapes them.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/** A Linux update read from repository metadata becomes a package descriptor for import. */
public class PackageDescriptorGeneratorTest {

    @Test
    public void aDescriptionWithAnAmpersandOrBracketsGivesWellFormedXml() throws Exception {
        Update update = new Update();
        update.setId("openssl-0.9.8h");
        update.setName("openssl-0.9.8h");
        update.setManufacturerId("openssl-0.9.8h");
        update.setDescription("Fixes <CVE-2009-3555> & more");

        File dest = Files.createTempDirectory("pd").toFile();
        PackageDescriptorGenerator gen = new PackageDescriptorGenerator();
        // The trailing separator matters because the descriptor is then looked for at
        // <dest>/<id>/<id>.pd.sdd.
        gen.setDestination(dest.getPath() + File.separator);
        gen.commence(new SuseMetadataCollector(dest.getPath()), update);

        Document pd = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new File(dest, "openssl-0.9.8h/openssl-0.9.8h.pd.sdd"));
        assertEquals("Fixes <CVE-2009-3555> & more",
            pd.getElementsByTagName("sdd-common:Description").item(0).getTextContent());
    }
}
