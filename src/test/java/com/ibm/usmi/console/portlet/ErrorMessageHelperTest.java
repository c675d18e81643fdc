package com.ibm.usmi.console.portlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.utils.LocalizedMessage;

import org.junit.Test;

public class ErrorMessageHelperTest {

    @Test
    public void messageIdIsTheLeadingWordAndTheRestFollowsIt() {
        String text = "ATKCMT017E The certificate is not trusted.";
        String id = ErrorMessageHelper.getMessageId(text);
        assertEquals("ATKCMT017E", id);
        assertEquals(" The certificate is not trusted.", text.substring(id.length()));
        assertEquals("", ErrorMessageHelper.getMessageId("Unlabelled text"));
    }

    @Test
    public void messageBoxMessageTakesItsSeverityFromTheIdAndIsFoundByIt() {
        ActionMessage warning = ActionMessage.createActionMessage("AVESEC201W Remove the list.");
        assertEquals("AVESEC201W", warning.getId());
        assertEquals(ActionMessage.SEVERITY_WARN, warning.getSeverity());
        assertEquals("Remove the list.", warning.getMessageText());
        assertEquals(ActionMessage.SEVERITY_ERROR, ActionMessage.createActionMessage("AVESEC202E Failed.").getSeverity());
        assertEquals(warning, ActionMessage.createActionMessage("AVESEC201W Remove the list."));
    }

    @Test
    public void messageBoxMessageTakesTheHelpOfTheTranslatedMessage() {
        LocalizedMessage withHelp = new LocalizedMessage("AVESEC201E", 5, "text");
        withHelp.helpPlugin = "com.example.help";
        withHelp.helpTopic = "avesec201e";
        ActionMessage shown = ActionMessage.createActionMessage("AVESEC201E text");
        ErrorMessageHelper.setHelpInformation(withHelp, shown);
        assertTrue(shown.isHelpAvailable());
        assertEquals("com.example.help", shown.getHelpPlugin());
        assertEquals("avesec201e", shown.getHelpTopic());
    }
}
