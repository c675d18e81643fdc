/*
 * Checks that a ResourceCollection keeps one entry for each distinct relationship when the targets
 * include resources that have an empty name and a null id. The five adds below must leave exactly
 * three relationships.
 */
package com.ibm.sysmgmt.resource.collection;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A collection's relationships to resources that are not stored yet. */
public class RelationshipListTest
{
   /**
    * Builds an "advertises" relationship with a null first argument and sets its ends through the
    * setters. The test passes ResourceInstance objects here, so a ResourceInstance must be usable
    * as a ResourceReference.
    */
   private static RelationshipInstance advertises(ResourceReference source, ResourceReference target)
   {
      RelationshipInstance r = new RelationshipInstance(null, "advertises");
      r.setSourceReference(source);
      r.setTargetReference(target);
      return r;
   }

   @Test
   public void keepsTheRelationshipsOfEachNewResourceAndDropsARepeat() throws Exception
   {
      ResourceInstance system = new ResourceInstance("os", "447", "OperatingSystem");
      // first and second have the same name, id and type, but they are separate objects.
      ResourceInstance first = new ResourceInstance("", null, "CapabilityGroup");
      ResourceInstance second = new ResourceInstance("", null, "CapabilityGroup");
      ResourceCollection c = new ResourceCollection();
      c.addRelationshipInstance("advertises", advertises(system, first));
      c.addRelationshipInstance("advertises", advertises(system, second));
      // Here the third add repeats the exact objects of the first, and the last two adds carry
      // references with equal fields ("", "12", "CapabilityGroup"). Together the five adds must
      // yield a length of 3.
      c.addRelationshipInstance("advertises", advertises(system, first));
      c.addRelationshipInstance("advertises", advertises(system, new ResourceReference("", "12", "CapabilityGroup")));
      c.addRelationshipInstance("advertises", advertises(system, new ResourceReference("", "12", "CapabilityGroup")));
      assertEquals(3, c.getRelationships().length);
   }
}
