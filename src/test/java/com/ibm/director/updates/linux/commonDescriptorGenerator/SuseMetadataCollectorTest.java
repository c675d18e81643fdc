/*
 * Feeds two patch files in a row through one MetadataDispatcher and one SuseMetadataCollector,
 * with a fresh MetadataParser per file, then reads the dependency descriptor written for the
 * second patch. Each test checks that what the first patch leaves behind neither leaks into nor
 * wipes what the second patch declares: its rpm:requires entries in one case, its restart type in
 * the other. The helpers write a file into the temporary folder before parsing it and read back
 * <dir>/<id>/<id>.dd.xml as text.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/** SLES 10 patch files, parsed one after another by one collector, each give their own update's descriptors. */
public class SuseMetadataCollectorTest {

    /**
     * One x86_64 package; NAME is replaced per patch so each file carries its own atoms.
     */
    private static final String PACKAGE = "<atoms><package><name>NAME</name><arch>x86_64</arch>"
        + "<version ver=\"1.0\" rel=\"1\"/></package></atoms>";

    /**
     * A new parser per call means only the dispatcher and collector carry state from one file to
     * the next.
     */
    private static void parse(File dir, String fileName, String xml, MetadataDispatcher dispatcher) throws Exception {
        File file = new File(dir, fileName);
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        new MetadataParser().parse(file.getPath(), dispatcher);
    }

    /**
     * For bbb-2 this reads dir/bbb-2/bbb-2.dd.xml as UTF-8.
     */
    private static String dd(File dir, String id) throws Exception {
        return new String(Files.readAllBytes(new File(dir, id + "/" + id + ".dd.xml").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void thePatchRequirementsOfAFileAfterOneWithAtomsAreKept() throws Exception {
        File dir = Files.createTempDirectory("sles10").toFile();
        SuseMetadataCollector collector = new SuseMetadataCollector(dir.getPath());
        MetadataDispatcher dispatcher = new MetadataDispatcher();
        dispatcher.registerCollector(collector);

        // The first patch has atoms but no rpm:requires, so any requirement found later must come
        // from the second file.
        parse(dir, "patch-aaa-1.xml", "<patch><yum:name>aaa</yum:name><yum:version ver=\"1\" rel=\"1\"/>"
            + "<category>security</category>" + PACKAGE.replace("NAME", "aaa") + "</patch>", dispatcher);
        parse(dir, "patch-bbb-2.xml", "<patch><yum:name>bbb</yum:name><yum:version ver=\"2\" rel=\"1\"/>"
            + "<category>security</category><rpm:requires><rpm:entry name=\"glibc\" ver=\"2.4\" rel=\"31\"/></rpm:requires>"
            + PACKAGE.replace("NAME", "bbb") + "</patch>", dispatcher);

        // The id joins yum:name and the ver attribute without rel: bbb and 2 give bbb-2.
        String dd = dd(dir, "bbb-2");
        assertTrue(dd, dd.contains("<sdd-dd:Name>glibc</sdd-dd:Name>"));
        // MinVersion joins ver and rel of the entry with a hyphen: 2.4 and 31 give 2.4-31.
        assertTrue(dd, dd.contains("<sdd-dd:MinVersion>2.4-31</sdd-dd:MinVersion>"));
    }

    @Test
    public void theRebootOfAPatchWithoutPackagesIsNotCarriedToTheNextPatch() throws Exception {
        File dir = Files.createTempDirectory("sles10").toFile();
        SuseMetadataCollector collector = new SuseMetadataCollector(dir.getPath());
        MetadataDispatcher dispatcher = new MetadataDispatcher();
        dispatcher.registerCollector(collector);

        // This patch asks for a reboot but lists no packages.
        parse(dir, "patch-aaa-1.xml", "<patch><yum:name>aaa</yum:name><yum:version ver=\"1\" rel=\"1\"/>"
            + "<category>security</category><reboot-needed/></patch>", dispatcher);
        parse(dir, "patch-bbb-2.xml", "<patch><yum:name>bbb</yum:name><yum:version ver=\"2\" rel=\"1\"/>"
            + "<category>security</category>" + PACKAGE.replace("NAME", "bbb") + "</patch>", dispatcher);

        String dd = dd(dir, "bbb-2");
        // The second patch has no reboot-needed element, so its descriptor must say
        // noRestartRequired.
        assertTrue(dd, dd.contains("type=\"noRestartRequired\""));
    }
}
