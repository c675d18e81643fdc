package com.ibm.usmi.console.widgets.chart.component;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.faces.component.UIForm;
import javax.faces.component.html.HtmlGraphicImage;

import org.junit.Test;

public class UIChartTest
{
   /**
    * The dashboard's charts share one form: a chart's initialize adds its image only where
    * findComponent finds none, so the second chart must not find the first one's.
    */
   @Test
   public void eachChartOfAFormFindsOnlyItsOwnImage()
   {
      UIForm form = new UIForm();
      UIChart first = new UIChart(), second = new UIChart();
      form.getChildren().add(first);
      form.getChildren().add(second);
      HtmlGraphicImage image = new HtmlGraphicImage();
      image.setId("ChartImage");
      first.getChildren().add(image);
      assertSame(image, first.findComponent("ChartImage"));
      assertNull(second.findComponent("ChartImage"));
   }
}
