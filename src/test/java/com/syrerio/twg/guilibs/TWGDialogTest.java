/*
 * Opens two dialogs under one frame, presses OK on one and Cancel on the other, and checks what
 * each records and tells. Only the OK press reaches the listeners. Both dialogs run their clean-up
 * and stop being displayable.
 */
package com.syrerio.twg.guilibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;
import com.syrerio.uif.controls.UFFrame;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Assume;
import org.junit.Test;

public class TWGDialogTest
{
  @Test
  public void okTellsTheListenersAndCancelDoesNotAndBothCloseTheDialog() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    UFFrame frame = new UFFrame("owner", false);
    final List<UFDialogEvent> seen = new ArrayList<UFDialogEvent>();
    // A one-element array lets the anonymous subclasses increment a count that is shared across
    // both dialogs.
    final int[] cleanups = new int[1];
    TWGDialog[] dialogs = new TWGDialog[2];
    for (int i = 0; i < 2; i++) {
      dialogs[i] = new TWGDialog(frame, "dialog", false) {
        public void pCleanUp() { cleanups[0]++; }
      };
      // The built view is added before the dialog is shown, so the OK and Cancel buttons exist to
      // be clicked.
      dialogs[i].addClient(dialogs[i].buildView());
      dialogs[i].addUFDialogListener(new UFDialogListener() {
        public void dialogEvent(UFDialogEvent event) { seen.add(event); }
      });
      dialogs[i].setVisible(true);
    }
    dialogs[0].getOKButton().doClick();
    dialogs[1].getCancelButton().doClick();

    assertEquals(TWGDialog.OK_PRESSED, dialogs[0].getLastAction());
    assertEquals(TWGDialog.CANCEL_PRESSED, dialogs[1].getLastAction());
    // The Cancel press adds no event, so the only event seen is the one from OK.
    assertEquals(1, seen.size());
    assertTrue(seen.get(0).getSource() == dialogs[0]);
    // Both presses run the clean-up, so it counts two.
    assertEquals(2, cleanups[0]);
    // Both dialogs must be no longer displayable after their buttons are pressed.
    assertFalse(dialogs[0].isDisplayable() || dialogs[1].isDisplayable());
    frame.dispose();
  }
}
