/*
 * Checks the text of filter expressions. Number and date filters built with one constraint must
 * still write one after a second value is set. A name search must escape an apostrophe so the
 * search value stays a single quoted literal.
 */
package com.ibm.usmi.console.navigator.model;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.navigator.model.ext.UsmiFilterNodeNameDescriptor;

import java.util.Date;

import org.junit.Test;

/** Filter descriptors write the filter expressions that columns send with a collection's criteria. */
public class NavFilterDescriptorTest
{
    @Test
    public void numberFilterBuiltWithOneConstraintKeepsOneWhenOnlyTheSecondValueIsSet()
    {
        NavFilterNumberDescriptor filter = new NavFilterNumberDescriptor("Size", 3, NavFilterNumberDescriptor.OPERATOR_GT, 10L);
        filter.setValue2(20L);
        filter.setActive(true);
        assertEquals("Size > 10", filter.getFilterExpression());
    }

    @Test
    public void dateFilterBuiltWithOneConstraintKeepsOneWhenOnlyTheSecondValueIsSet()
    {
        NavFilterDateDescriptor filter = new NavFilterDateDescriptor("Created", 13, NavFilterDateDescriptor.OPERATOR_GT, new Date(0));
        filter.setValue2(new Date());
        filter.setActive(true);
        assertEquals(-1, filter.getFilterExpression().indexOf("&&"));
    }

    @Test
    public void nameSearchWithAnApostropheStaysOneLiteral()
    {
        // In the expected string, the Java escape \\' stands for a backslash before the apostrophe
        // inside the quotes.
        assertEquals("DisplayName contains '1\\'2'", new UsmiFilterNodeNameDescriptor().getSearchExpression("1'2"));
    }
}
