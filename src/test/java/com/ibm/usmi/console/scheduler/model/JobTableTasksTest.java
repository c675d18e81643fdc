/*
 * Checks that plugin.xml on the class path contributes the job table's Create Like and Edit tasks.
 * It instantiates every task class in the jobtable package and collects the task ids.
 */
package com.ibm.usmi.console.scheduler.model;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.usmi.console.scheduler.jobtable.CreateLikeUITask;
import com.ibm.usmi.console.scheduler.jobtable.EditUITask;
import com.ibm.usmi.services.task.ITask;

public class JobTableTasksTest {

    @Test
    public void theJobTablesToolbarTasksAreContributed() throws Exception {
        // JobCollection.createAllActionTasks finds these by task id in the task service, which holds the contributed tasks.
        Set<String> ids = new HashSet<String>();
        // The try closes the stream, and a missing plugin.xml makes the stream null.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml")) {
            NodeList tasks = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("task");
            for (int i = 0; i < tasks.getLength(); i++) {
                String type = ((Element) tasks.item(i)).getAttribute("class");
                // Only classes in the jobtable package are created. Each one needs a no-argument
                // constructor and has to be an ITask, or the test fails with an exception.
                if (type.startsWith("com.ibm.usmi.console.scheduler.jobtable."))
                    ids.add(((ITask) Class.forName(type).getDeclaredConstructor().newInstance()).getTaskID());
            }
        }
        // Both toolbar task ids must be among the ids that were collected.
        assertTrue(ids.contains(CreateLikeUITask.TASK_ID));
        assertTrue(ids.contains(EditUITask.TASK_ID));
    }
}
