/*
 * Exercises TWGEvent with twg.directory.root pointed at a temporary folder, set before each test
 * and restored after it. The first test checks that an event built from parts reports the default
 * locale and expands &date to text containing a digit. The second checks that a &prop reference
 * resolved from a properties file follows quoted text intact. The third checks that a detail
 * published for the event's type is found with its label and can be removed by id.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.kernel.events.DefaultEventTypeDetail;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventType;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TWGEventTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Property value before the test, null if it was unset, so restoreRoot knows to clear it rather
   * than set it.
   */
  private String saved;

  @Before
  public void useTemporaryRoot()
  {
    // an event's shared service node registers under the root
    saved = System.getProperty("twg.directory.root");
    System.setProperty("twg.directory.root", tmp.getRoot().getPath());
  }

  @After
  public void restoreRoot()
  {
    if (saved == null)
      System.clearProperty("twg.directory.root");
    else
      System.setProperty("twg.directory.root", saved);
  }

  private static TWGEvent event()
  {
    return new TWGEvent("Test", new String[] { "Probe" }, (short) 3, 0L, new byte[8], "hello", Locale.ENGLISH, null, null, 0);
  }

  @Test
  public void eventBuiltFromPartsExpandsItsDate()
  {
    TWGEvent event = event();
    // The event is built with Locale.ENGLISH, yet the JVM default locale is expected back.
    assertEquals(Locale.getDefault(), event.getLocale());
    String date = event.expandString("&date");
    assertTrue(date, date.matches(".*[0-9].*"));
  }

  @Test
  public void quotedPropertyFollowsQuotedText() throws Exception
  {
    File props = tmp.newFile("greet.properties");
    Files.write(props.toPath(), Arrays.asList("greeting=Hello"));
    // &prop: takes a quoted path followed by "#" and a key, here greeting, whose value Hello
    // replaces the whole reference.
    assertEquals("He said \"hi\" Hello", event().expandString("He said \"hi\" &prop:\"" + props.getPath() + "#greeting\""));
  }

  @Test
  public void publishedDetailIsFoundAndRemovedById()
  {
    TWGEvent event = event();
    event.addDetail(new TWGEventDetail("size", 5));
    // The detail with a null id is not removed, so one detail remains after "size" goes.
    event.addDetail(new TWGEventDetail(null, "no id"));
    DefaultEventType type = new DefaultEventType((IEventDescriptor) event);
    DefaultEventTypeDetail dets = new DefaultEventTypeDetail();
    dets.addEventTypeDetail("Size", "size", TWGEventDetail.TYPE_INT, null);
    type.setDetails(dets);
    // The type list and Kernel.Startup.Service.TO are saved here so the finally block can restore
    // both, clearing the property if it was unset.
    List<IEventType> types = TWGBaseEvent.getTypes();
    String key = USMSEventRouterService.makeDescriptorKey(event);
    String server = System.getProperty("Kernel.Startup.Service.TO");
    System.setProperty("Kernel.Startup.Service.TO", "1");
    TWGBaseEvent.setTypes(Collections.<IEventType>singletonList(type));
    // The type is published under the event's descriptor key; the assertion below expects its
    // label Size rather than the id.
    USMSEventRouterService.getInstance().getPublishHash().put(key, type);
    try
    {
      assertEquals("Size", event.getEventDetail("size").getLabel());
      assertTrue(event.removeEventDetail("size"));
      assertEquals(1, event.getNumDetails());
    }
    finally
    {
      USMSEventRouterService.getInstance().getPublishHash().remove(key);
      TWGBaseEvent.setTypes(types);
      if (server == null)
        System.clearProperty("Kernel.Startup.Service.TO");
      else
        System.setProperty("Kernel.Startup.Service.TO", server);
    }
  }
}
