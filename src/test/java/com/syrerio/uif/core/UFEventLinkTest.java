/*
 * Checks that a link built from the same source, listener and event type name as a stored one
 * counts as equal in a HashSet, so it can be found and removed. This needs equals and hashCode to
 * agree.
 */
package com.syrerio.uif.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import org.junit.Test;

public class UFEventLinkTest
{
  @Test
  public void anEqualLinkFindsAndRemovesTheStoredOneInAHashSet()
  {
    UFEventSource source = new UFEventSource() {
      public UFEventTracker getEventTracker() { return null; }
    };
    UFEventListener listener = new UFEventListener() { };
    HashSet links = new HashSet();
    links.add(new UFEventLink(source, listener, ChildStateEvent.class.getName()));

    // A new link object rather than the stored one, so lookup depends on equality, not identity.
    UFEventLink key = new UFEventLink(source, listener, ChildStateEvent.class.getName());
    assertTrue(links.contains(key));
    assertTrue(links.remove(key));
    assertFalse(links.contains(key));
  }
}
