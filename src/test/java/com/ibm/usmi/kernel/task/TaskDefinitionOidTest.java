package com.ibm.usmi.kernel.task;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.taskmap.TaskMapTask;

/**
 * A task's definition is stored with the task's properties while the task has no OID yet; the task takes its OID
 * from the stored definition, and a group of tasks (Find a Task) knows its members by the definitions' ids.
 */
public class TaskDefinitionOidTest
{
   @Test
   public void aStoredDefinitionsOidIsTheIdItIsFoundBy() throws Exception
   {
      BaseResourceCachingService rcs = new BaseResourceCachingService();
      USMSTaskService.setResourceCachingService(rcs);
      ResourceInstance stored = new TaskDefinition().createTaskDefinition(new TaskMapTask(), null, false);
      assertEquals(rcs.getResourceReferences(new ResourceListCriteria("TaskDefinition"))[0].getInternalId(),
         stored.getProperty("OID").getValueObject());
   }
}
