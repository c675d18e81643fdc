/*
 * Round-trips a selection through UpdateCriteriaUtility. insertWildcardCriteria folds a config
 * whose values are all selected into a single "*ALL" value, and keeps a partly selected config's
 * values as they are. resolveWildCardCriteria then expands the result back to the same ids.
 */
package com.ibm.usmi.services.updates.acquisition.common;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.services.updates.common.CriteriaValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/** The criteria that an acquisition (check for updates) asks for are kept as a wildcard when all are chosen. */
public class UpdateCriteriaUtilityTest {

    /**
     * Builds a value tagged with config. Its name, expression and order value come from order
     * alone.
     */
    private static CriteriaValue value(String config, String order) throws Exception {
        CriteriaValue v = new CriteriaValue("os " + order, "OS='" + order + "'", order);
        v.setCriteriaConfigId(config);
        return v;
    }

    private static HashSet<String> ids(List<CriteriaValue> values) {
        HashSet<String> ids = new HashSet<String>();
        for (CriteriaValue v : values) {
            ids.add(v.getId());
        }
        return ids;
    }

    @Test
    public void choosingEveryValueStoresTheWildcardWhichExpandsBackToThemAll() throws Exception {
        List<CriteriaValue> available = Arrays.asList(value("os", "1"), value("os", "2"), value("os", "3"),
            value("arch", "1"), value("arch", "2"));
        // The first four values are all three os values plus only arch value 1.
        List<CriteriaValue> selected = new ArrayList<CriteriaValue>(available.subList(0, 4));

        List<CriteriaValue> stored = UpdateCriteriaUtility.insertWildcardCriteria(available, selected);
        // There are two entries: the os wildcard and the single chosen arch value.
        assertEquals(2, stored.size());
        // The test does not rely on the order of the result, so it finds the wildcard by its
        // config id.
        CriteriaValue wildcard = stored.get(0).getCriteriaConfigId().equals("os") ? stored.get(0) : stored.get(1);
        assertEquals("*ALL", wildcard.getOrderValue());
        // the partly chosen arch keeps its one value
        CriteriaValue arch = stored.get(0) == wildcard ? stored.get(1) : stored.get(0);
        assertEquals(available.get(3).getId(), arch.getId());

        // The ids are compared as sets, so order and duplicates in the expanded list do not
        // matter.
        assertEquals(ids(selected), ids(UpdateCriteriaUtility.resolveWildCardCriteria(available, stored)));
    }
}
