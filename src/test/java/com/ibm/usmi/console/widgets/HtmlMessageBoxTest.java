package com.ibm.usmi.console.widgets;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HtmlMessageBoxTest
{
   /** The settings page's connection tab hides the close link of the message box it builds. */
   @Test
   public void closeLinkSetInCodeReachesTheRenderedAttributes()
   {
      HtmlMessageBox box = new HtmlMessageBox();
      box.setCloseLinkVisible(false);
      box.setStyleClass("messageBox");
      assertEquals(Boolean.FALSE, box.getAttributes().get("closeLinkVisible"));
      assertEquals("messageBox", box.getAttributes().get("styleClass"));
   }
}
