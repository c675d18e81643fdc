package com.ibm.usmi.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.usmi.datamodel.system.OperatingSystem.ENUM_OSType;
import com.ibm.usmi.systems.group.WindowsGroup;

public class ComponentPropertiesTest {

    /** The Windows group finds the operating systems whose type is one of the Windows types. */
    @Test
    public void windowsGroupSelectsTheWindowsOSTypes() {
        ResourceCollectionCriteria criteria = new WindowsGroup().getCriteria();
        String filter = criteria.getResourceListCriteria()[0].getResourceFilters()[0].getFilterString();
        assertTrue(filter, filter.contains("OSType=" + ENUM_OSType._Windows_NT_.ordinal() + " "));
        assertTrue(filter, filter.contains("OSType=" + ENUM_OSType._Windows_Server_2008_64_Bit.ordinal()));
        assertFalse(filter, filter.contains("OSType=" + ENUM_OSType._Linux.ordinal() + " "));
    }

    /** A state shows as the text of its code; a code without text shows as the code. */
    @Test
    public void statesShowTheirText() throws Exception {
        assertEquals("Online", new CommunicationStateProperty(CommunicationStateProperty.COMMUNICATION_OK, Locale.ENGLISH).getDisplayValue());
        assertEquals("Not trusted", new CommunicationStateProperty(5, Locale.ENGLISH).getDisplayValue());
        assertEquals("Partial access", new AccessStateProperty("PartiallyLocked", null).getDisplayValue());
        assertEquals("Prop.CommunicationState.4.Key", PropUtil.getString("Prop.CommunicationState.4.Key", Locale.ENGLISH));
    }

    /** A ping interval is shown as its place in the list, and that place gives the interval back. */
    @Test
    public void pingIntervalRoundTripsThroughItsChoice() throws Exception {
        long sixHours = 6 * 60 * 60 * 1000L;
        DisplayPingTimeProperty factory = new DisplayPingTimeProperty(sixHours, Locale.ENGLISH, false);
        int choice = (Integer) factory.getValueObject();
        assertEquals("6 hours", factory.getDisplayValue());
        assertEquals(sixHours, DisplayPingTimeProperty.displayPingTimeToPingTime(choice, false));

        DisplayPingTimeProperty endpoint = new DisplayPingTimeProperty(-1L, Locale.ENGLISH);
        assertEquals(0, endpoint.getValueObject());
        assertEquals(-1, DisplayPingTimeProperty.displayPingTimeToPingTime(0));
        assertEquals(choice + 1, new DisplayPingTimeProperty(sixHours, Locale.ENGLISH).getValueObject());
    }
}
