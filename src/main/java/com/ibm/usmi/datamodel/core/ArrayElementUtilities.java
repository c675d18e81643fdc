package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.apache.openjpa.persistence.OpenJPAPersistence;

/**
 * This class provides array manipulation utility methods for ArrayElement lists.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class ArrayElementUtilities {

    /** 
     * Compares and assigns an ArrayElement set to an ArrayElement array attribute.
     * @param oldArrayElements ArrayElement set to assign to new ArrayElement array attribute.
     * @param newValues the new ArrayElement array attribute to assign. 
     * @param factory a BaseArrayElement object used to generate the ArrayElement objects from 
     * assignment of the new ArrayElement array attribute.
     */
    public static void setArrayElements(List oldArrayElements, Object[] newValues, BaseArrayElement factory) {
        // A null value in newValues makes no element, so any stored element at that index is
        // removed in pass 2. The factory is called only for non-null values.
        BaseArrayElement[] newArrayElements = null;
        if (newValues != null) {
            newArrayElements = new BaseArrayElement[newValues.length];
            for (int i = 0; i < newValues.length; i++) {
                if (newValues[i] != null) {
                    newArrayElements[i] = factory.buildBaseArrayElement(i, newValues[i]);
                }
            }
        }
        // Keyed by index. The list is edited in place, so it must support add and remove.
        Map<Integer, BaseArrayElement> existingMap = new HashMap<Integer, BaseArrayElement>();
        Iterator<BaseArrayElement> it = oldArrayElements.iterator();
        while (it.hasNext()) {
            BaseArrayElement element = it.next();
            existingMap.put(element.getIndex(), element);
        }
        // Maps to track the insertions that need processing.
        Map<Integer, BaseArrayElement> newMap = new HashMap<Integer, BaseArrayElement>();
        Map<Integer, BaseArrayElement> changeMap = new HashMap<Integer, BaseArrayElement>();
        // Example: stored indices 0, 1, 2 and new values [a, null, c, d] update 0 and 2 in place,
        // add 3, and remove 1.
        if (newArrayElements != null) {
            // Pass 1 updates the element set from the new ArrayElement objects.
            for (int i = 0; i < newArrayElements.length; i++) {
                if (newArrayElements[i] != null) {
                    BaseArrayElement existing = existingMap.get(i);
                    if (existing != null) {
                        // Retained, change ArrayElement
                        existing.setElement(newArrayElements[i].getElement());
                        changeMap.put(i, existing);
                    } else {  // New attribute, save
                        oldArrayElements.add(newArrayElements[i]);
                        newMap.put(i, newArrayElements[i]);
                    }
                }
            }
        }
        // Pass 2 removes the deleted attributes from the element set.
        for (Integer i : existingMap.keySet()) {
            // The loop runs over the map's keys while only the list changes, so removals do not
            // disturb it. A null newValues leaves both tracking maps empty and removes every
            // stored element.
            if (!newMap.containsKey(i) && !changeMap.containsKey(i)) {
                BaseArrayElement existingArrayElement = existingMap.get(i);
                oldArrayElements.remove(existingArrayElement);
                // An element with no entity manager is only dropped from the list.
                EntityManager em = OpenJPAPersistence.getEntityManager(existingArrayElement);
                if (em != null)
                    em.remove(existingArrayElement);
            }
        }
    }
    
    /**
     * Translates an ArrayElement set to an array of a specified type.
     * @param elements ArrayElement set to be translated to the array.
     * @param factory a BaseArrayElement object used to obtain the array factory class.
     * @return a typed array translated from the ArrayElement set.
     */
    public static Object[] getArray(
            List<? extends BaseArrayElement> elements, 
            BaseArrayElement factory) {
        // An empty list yields null, not a zero-length array.
        if (elements.isEmpty()) 
            return (Object[]) null;
        int maxIndex = 0;
        Map<Integer, Object> bmMap = new HashMap<Integer, Object>();
        for (BaseArrayElement element : elements) {
            if (element != null) {
                Integer index = element.getIndex();
                if (index > maxIndex) 
                    maxIndex = index;
                // A repeated index keeps the last element's value.
                bmMap.put(index, element.getElement());
            }
        }
        // The length is the highest index plus one, and gaps stay null. Indices 0 and 3 give
        // length 4, with slots 1 and 2 empty. The element class must be a reference type, or the
        // Object[] cast fails.
        Object[] array = (Object[]) Array.newInstance(factory.getElementClass(), maxIndex + 1);
        Iterator<Integer> it = bmMap.keySet().iterator();
        while (it.hasNext()) {
            Integer index = it.next();
            array[index] = factory.getElementObject(bmMap.get(index));          
        }        
        return array;
    }
}
