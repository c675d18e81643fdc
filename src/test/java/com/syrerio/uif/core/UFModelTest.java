/*
 * Checks that removing all controllers or all views returns an enumeration of what was removed, in
 * the order added, and leaves the model with none. A controller given to the constructor comes
 * first, ahead of any added later.
 */
package com.syrerio.uif.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;
import org.junit.Test;

public class UFModelTest
{
  @Test
  public void removeAllControllersHandsBackTheControllersItRemoved()
  {
    UFController first = new UFController();
    UFController second = new UFController();
    UFModel model = new UFModel(first);
    model.addController(second);

    // The enumeration is read after the model is emptied, so it cannot be a live view of the
    // model's own list.
    Enumeration removed = model.removeAllControllers();
    assertTrue(removed.hasMoreElements());
    assertSame(first, removed.nextElement());
    assertSame(second, removed.nextElement());
    assertFalse(removed.hasMoreElements());
    assertEquals(0, model.getNumControllers());
  }

  @Test
  public void removeAllViewsHandsBackTheViewsItRemoved()
  {
    UFModel model = new UFModel();
    UFView view = new UFView();
    model.addView(view);

    Enumeration removed = model.removeAllViews();
    assertTrue(removed.hasMoreElements());
    assertSame(view, removed.nextElement());
    assertFalse(removed.hasMoreElements());
    assertEquals(0, model.getNumViews());
  }
}
