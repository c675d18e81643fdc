/*
 * Converts an anonymous DefaultIEventImpl with one qualifier, two substitution variables and a
 * fixed date into a CommonBaseEvent with EventUtils.convertIEvent2CBEEvent, and checks the source
 * and reporter component ids.
 */
package com.ibm.sysmgmt.eventutils.cbe;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.junit.Test;

public class EventUtilsTest {

    @Test
    public void reporterLocationIsTheSenderAndSourceLocationStaysTheSystemAddress() {
        DefaultIEventImpl event = new DefaultIEventImpl() {
            // The single qualifier is expected back as the reporter's component name.
            public String[] getQualifiers() {
                return new String[] { "qual_1" };
            }

            public List<String> getTextSubstitutionVariables() {
                return Arrays.asList("first", "second");
            }

            // A fixed date, one second after the epoch, keeps the input the same on every run.
            public Date getGeneratedDate() {
                return new Date(1000L);
            }
        };

        CommonBaseEvent cbe = EventUtils.convertIEvent2CBEEvent(event);

        // Without a service to look the system up, its address is the local host default.
        assertEquals("127.0.0.1", cbe.getSourceComponentId().getLocation());
        // The reporter gets fixed sender and category strings, while the source location keeps the
        // system address.
        assertEquals("IEvent Sender", cbe.getReporterComponentId().getLocation());
        assertEquals("qual_1", cbe.getReporterComponentId().getComponent());
        assertEquals("IEvent Category", cbe.getReporterComponentId().getComponentType());
    }
}
