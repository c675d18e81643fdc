/*
 * Each test builds an Update and points DeploymentDescriptorGenerator at a temporary destination
 * given with a trailing separator. It calls commence with a null first argument and reads the
 * descriptor written to <dest>/<id>/<id>.dd.xml. The first test checks required packages, the
 * minimum version and the reboot requirement. The second parses the output to prove special
 * characters were escaped, and the third checks the name derived from a version containing a plus.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/** A Linux update read from repository metadata becomes a deployment descriptor for install. */
public class DeploymentDescriptorGeneratorTest {

    @Test
    public void theDescriptorRequiresThePackagesAndStartsAtTheFirstRequiredVersion() throws Exception {
        Update update = new Update();
        update.setId("kernel-2.6.16.60-0.21");
        update.setName("kernel-2.6.16.60");
        update.setVersion("2.6.16.60");
        update.setSummary("Kernel update");
        update.setDistribution("SLES10");
        update.setArch("x86_64");
        update.setDoReboot(true);
        // The required package is what the descriptor must demand before installing.
        RequiredPackage req = new RequiredPackage();
        req.setName("kernel-default");
        req.setVersion("2.6.16.46");
        req.setRelease("0.12");
        update.addRequiredPackage(req);

        File dest = Files.createTempDirectory("dd").toFile();
        DeploymentDescriptorGenerator gen = new DeploymentDescriptorGenerator();
        gen.setDestination(dest.getPath() + File.separator);
        // The descriptor lands under a folder named after the update's id.
        gen.commence(null, update);

        String dd = new String(Files.readAllBytes(new File(dest, "kernel-2.6.16.60-0.21/kernel-2.6.16.60-0.21.dd.xml").toPath()),
            StandardCharsets.UTF_8);
        assertTrue(dd, dd.contains("<sdd-dd:Name>kernel-default</sdd-dd:Name>"));
        assertTrue(dd, dd.contains("<sdd-dd:MinVersion>2.6.16.46-0.12</sdd-dd:MinVersion>"));
        assertTrue(dd, dd.contains("<sdd-dd:Name>kernel</sdd-dd:Name>"));
        // setDoReboot(true) is expected to show up as this restart type.
        assertTrue(dd, dd.contains("type=\"restartRequiredBeforeUse\""));
        // The document must be written through to its closing root element.
        assertTrue(dd, dd.trim().endsWith("</sdd-dd:DeploymentDescriptor>"));
    }

    @Test
    public void aSummaryAndDescriptionWithAnAmpersandOrBracketsGiveWellFormedXml() throws Exception {
        Update update = new Update();
        update.setId("openssl-0.9.8h");
        update.setName("openssl-0.9.8h");
        update.setVersion("0.9.8h");
        update.setSummary("Security update for openssl & libopenssl");
        // Both the summary and the description hold characters that XML reserves.
        update.setDescription("Fixes <CVE-2009-3555> & more");
        update.setDistribution("SLES10");
        update.setArch("x86_64");
        ProvidedPackage pkg = new ProvidedPackage();
        pkg.setVersion("0.9.8h");
        pkg.setRelease("30.22");
        update.addProvidedPackage(pkg);

        File dest = Files.createTempDirectory("dd").toFile();
        DeploymentDescriptorGenerator gen = new DeploymentDescriptorGenerator();
        gen.setDestination(dest.getPath() + File.separator);
        gen.commence(null, update);

        // A DOM parse fails on an unescaped "&" or "<", so a successful parse shows the generator
        // escaped them. getTextContent then gives back the original characters.
        Document dd = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new File(dest, "openssl-0.9.8h/openssl-0.9.8h.dd.xml"));
        assertEquals("Fixes <CVE-2009-3555> & more",
            dd.getElementsByTagName("sdd-common:Description").item(0).getTextContent());
        // The summary is searched for in the whole document's text, since no element name is
        // pinned for it.
        assertTrue(dd.getDocumentElement().getTextContent().contains("Security update for openssl & libopenssl"));
    }

    @Test
    public void aVersionWithAPlusIsCutFromTheResultingName() throws Exception {
        Update update = new Update();
        update.setId("gettext-0.17+git-1");
        update.setName("gettext-0.17+git");
        update.setVersion("0.17+git");
        update.setDistribution("SLES10");
        update.setArch("x86_64");
        ProvidedPackage pkg = new ProvidedPackage();
        pkg.setVersion("0.17+git");
        pkg.setRelease("1");
        update.addProvidedPackage(pkg);

        File dest = Files.createTempDirectory("dd").toFile();
        DeploymentDescriptorGenerator gen = new DeploymentDescriptorGenerator();
        gen.setDestination(dest.getPath() + File.separator);
        gen.commence(null, update);

        // With the name "gettext-0.17+git" and the version "0.17+git", removing "-0.17+git", plus
        // sign included, must leave the name "gettext".
        String dd = new String(Files.readAllBytes(new File(dest, "gettext-0.17+git-1/gettext-0.17+git-1.dd.xml").toPath()),
            StandardCharsets.UTF_8);
        assertTrue(dd, dd.contains("<sdd-dd:Name>gettext</sdd-dd:Name>"));
    }
}
