/*
 * Sets the acquisition provider's static criteriaValues by reflection, writes an updateinfo.xml
 * holding one security update and one optional update into a temporary folder, and runs
 * MetadataParser over it with a MetadataDispatcher that feeds a NewSuseMetadataCollector built on
 * the same folder. The checks then read both the collector's list of updates and the files it
 * leaves in that folder. The field is set before parsing because the expected count of one update
 * rests on that type filter.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.director.updates.linux.acquisition.SLESAcquisitionProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** A SUSE repository's updateinfo.xml, parsed for the acquisition, gives the updates of the chosen types. */
public class NewSuseMetadataCollectorTest {

    @Test
    public void theSecurityUpdateOfTheChannelsArchIsCollectedAndTheOptionalOneLeft() throws Exception {
        // the update types the SLES acquisition was asked for (acquire sets them from its request)
        Field types = SLESAcquisitionProvider.class.getDeclaredField("criteriaValues");
        // The field is not public, so access is opened before the write; set(null, ...) works
        // because the field is static, and the value outlives this test in the same JVM.
        types.setAccessible(true);
        types.set(null, Arrays.asList("security"));

        File dir = Files.createTempDirectory("sles").toFile();
        File info = new File(dir, "updateinfo.xml");
        // The security update carries a pkglist with one x86_64 package and its rpm filename; the
        // optional one has no pkglist, so only the type filter keeps it out.
        Files.write(info.toPath(), ("<updates>"
            + "<update type=\"security\" version=\"1\"><id>slessp1-kernel</id><description>Kernel fix</description>"
            + "<pkglist><collection short=\"x86_64\"><package name=\"kernel-default\" version=\"2.6.32\" release=\"1.1\" arch=\"x86_64\">"
            + "<filename>kernel-default-2.6.32-1.1.x86_64.rpm</filename></package></collection></pkglist></update>"
            + "<update type=\"optional\" version=\"1\"><id>slessp1-docs</id><description>Docs</description></update>"
            + "</updates>").getBytes(StandardCharsets.UTF_8));

        // The folder is passed with a trailing separator; the last check finds the rpm under
        // dir/<update id>/.
        NewSuseMetadataCollector collector = new NewSuseMetadataCollector(dir.getPath() + File.separator);
        MetadataDispatcher dispatcher = new MetadataDispatcher();
        dispatcher.registerCollector(collector);
        new MetadataParser().parse(info.getPath(), dispatcher);

        assertEquals(1, collector.getUpdates().size());
        Update update = collector.getUpdates().get(0);
        // The id joins the id element and the version attribute with a hyphen: slessp1-kernel and
        // 1 give slessp1-kernel-1.
        assertEquals("slessp1-kernel-1", update.getId());
        assertEquals("10", update.getSeverity());
        assertEquals("kernel-default-2.6.32-1.1.x86_64.rpm", update.getProvidedPackages().get(0).getRpmPath());
        // The rpm is expected on disk in a subfolder named after the update id.
        assertTrue(new File(dir, "slessp1-kernel-1/kernel-default-2.6.32-1.1.x86_64.rpm").exists());
    }
}
