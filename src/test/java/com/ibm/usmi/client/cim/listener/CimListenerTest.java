package com.ibm.usmi.client.cim.listener;

import java.util.Properties;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import org.junit.Test;

/** An indication that no map entry types is dropped rather than failing the indication handler. */
public class CimListenerTest {

    @Test
    public void unmappedIndicationIsDropped() {
        new CimListener(new Properties()).createEvent(new CIMInstance(
            new CIMObjectPath(null, "root/ibmsd", "CIM_AlertIndication", null), new CIMProperty<?>[0]),
            -1, "https://127.0.0.1:5989", null, false);
    }
}
