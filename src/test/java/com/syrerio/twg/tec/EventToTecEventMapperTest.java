/*
 * Checks how the event mapper reads a one-line rules file under the directory named by the
 * twg.directory.root property. One event with two details is mapped, and the test checks the class
 * name the mapper returns and the slot table it fills.
 */
package com.syrerio.twg.tec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Test;

public class EventToTecEventMapperTest {

    /** Details named with capitals in the mapping file are mapped and excluded as configured. */
    @Test
    public void detailNamedWithCapitals() throws Exception {
        File root = Files.createTempDirectory("tec").toFile();
        File map = new File(root, "data" + File.separator + "tec" + File.separator + "events.map");
        map.getParentFile().mkdirs();
        // The rule for Test.Probe names class TWG_Event, copies every detail under its own name,
        // sends Disk Name to slot disk and marks Secret with ! so that it is left out.
        Files.write(map.toPath(), "Test.Probe=TWG_Event;detail:*=*;detail:Disk Name=disk;detail:Secret=!\n".getBytes("UTF8"));
        // The property is never cleared, so later tests in the same JVM still see this root.
        System.setProperty("twg.directory.root", root.getPath());

        // Family Test with subtype Probe gives the Test.Probe key that the rule matches.
        TWGEvent event = new TWGEvent("Test", new String[] { "Probe" }, (short) 3, 0L, new byte[8], "full", Locale.ENGLISH, null, null, 0);
        event.addEventDetail(new TWGEventDetail("Disk Name", "sdc3"));
        event.addEventDetail(new TWGEventDetail("Secret", "x"));
        Hashtable slots = new Hashtable();
        assertEquals("TWG_Event", EventToTecEventMapper.getMapper().map(event, TimeZone.getTimeZone("UTC"), slots));
        assertEquals("sdc3", slots.get("disk"));
        // The wildcard copy would store this detail under Disk_Name, so its absence shows that the
        // named rule takes precedence.
        assertFalse(slots.toString(), slots.containsKey("Disk_Name"));
        assertFalse(slots.toString(), slots.containsKey("Secret"));
    }
}
