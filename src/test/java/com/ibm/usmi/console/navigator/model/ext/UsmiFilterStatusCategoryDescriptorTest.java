/*
 * Builds a status category from proxies, with id Hw and sets of severities 3, 1 and 1. It checks
 * the severities a UsmiFilterStatusCategoryDescriptor offers and the expressions it writes for the
 * ones picked. Picks are made by matching each offered status's severity, so a test only names
 * severities.
 */
package com.ibm.usmi.console.navigator.model.ext;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusSet;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A status category column filters resources by the severities the user picks. */
public class UsmiFilterStatusCategoryDescriptorTest
{
    private static IStatusSet set(int severity)
    {
        // Every method except getSeverity returns null.
        return (IStatusSet) Proxy.newProxyInstance(IStatusSet.class.getClassLoader(), new Class<?>[] { IStatusSet.class },
            (p, m, a) -> m.getName().equals("getSeverity") ? severity : null);
    }

    /** A category whose sets are critical (1), warning (3) and another critical. */
    private final IStatusCategory category = (IStatusCategory) Proxy.newProxyInstance(IStatusCategory.class.getClassLoader(),
        new Class<?>[] { IStatusCategory.class }, (p, m, a) -> {
            if (m.getName().equals("getCategoryID"))
                return "Hw";
            if (m.getName().equals("getStatusSets"))
                return Arrays.asList(set(3), set(1), set(1));
            return null;
        });

    private final UsmiFilterStatusCategoryDescriptor filter = new UsmiFilterStatusCategoryDescriptor(category);

    /**
     * Result follows the offered order, not the argument order; a severity that is not offered
     * adds nothing.
     */
    private List<INavStatus> pick(int... severities)
    {
        List<INavStatus> picked = new ArrayList<INavStatus>();
        for (INavStatus status : filter.getPossibleValues())
            for (int severity : severities)
                if (((UsmiStatus) status).getSeverity() == severity)
                    picked.add(status);
        return picked;
    }

    @Test
    public void possibleValuesAreTheCategorysSeveritiesOnceEachAndOk()
    {
        assertEquals(3, filter.getPossibleValues().size());
        // The duplicate 1 is offered once, 1 comes before 3 although the sets list 3 first, and -1
        // for OK is last.
        assertEquals(Arrays.asList(1, 3, -1), Arrays.asList(((UsmiStatus) filter.getPossibleValues().get(0)).getSeverity(),
            ((UsmiStatus) filter.getPossibleValues().get(1)).getSeverity(), ((UsmiStatus) filter.getPossibleValues().get(2)).getSeverity()));
    }

    @Test
    public void pickedSeveritiesAreOredWithinTheCategory()
    {
        filter.setValues(pick(3));
        filter.setActive(true);
        assertEquals("CategoryID = 'Hw' && (Severity = 3)", filter.getFilterExpression());
    }

    @Test
    public void pickingOkExcludesTheSeveritiesNotPicked()
    {
        filter.setValues(pick(-1, 3));
        filter.setActive(true);
        // With -1 and 3 picked, the expression is negated and names only 1, the one severity left
        // unpicked.
        assertEquals("!CategoryID = 'Hw' && (Severity = 1)", filter.getFilterExpression());
    }
}
