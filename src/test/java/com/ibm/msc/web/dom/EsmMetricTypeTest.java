package com.ibm.msc.web.dom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EsmMetricTypeTest
{
   /** An indented metric type is read with its service type. */
   @Test
   public void readsAnIndentedMetricType() throws Exception
   {
      EsmMetricType metricType = new EsmMetricType(EsmIdListTest.parse(
            "<MetricType ID=\"m\">\n  <ServiceType ID=\"s\"><Label>S</Label></ServiceType>\n</MetricType>"));
      assertEquals("s", metricType.getServiceType().getId());
   }
}
