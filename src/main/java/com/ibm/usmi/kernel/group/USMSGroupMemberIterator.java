package com.ibm.usmi.kernel.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Simple iterator over a group
 * 
 * @see IGroupMemberIterator
 * 
 */
@Copyright()
public class USMSGroupMemberIterator implements IGroupMemberIterator {

    // List of Group member OIDs
    private final List<Long> memberOIDs;

    // Index to the next element to be retrieved
    private final AtomicInteger position = new AtomicInteger(0);

    /**
     * Creates a new iterator from the given list of group member OIDs.
     * 
     * @param memberOIDs
     *            the list of group member OIDs to iterate over
     */
    public USMSGroupMemberIterator(List<Long> memberOIDs) {
        // The list is copied, so later changes to the caller's list do not affect iteration, and
        // the subLists handed out cannot be modified.
        this.memberOIDs = Collections.unmodifiableList(new ArrayList<Long>(
                memberOIDs));
    }

    /**
     * @see com.ibm.usmi.services.group.IGroupMemberIterator#size() 
     */
    @Override
    public int size() {
        return memberOIDs.size();
    }

    /**
     * @see com.ibm.usmi.services.group.IGroupMemberIterator#getNumberRetrieved() 
     */
    @Override
    public int getNumberRetrieved() {
        // position can run past the end after over-reading, so it is clamped. With 5 members,
        // nextIDs(3) twice leaves position at 6 and reports 5 retrieved.
        return Math.min(position.get(), size());
    }

    /**
     * @see com.ibm.usmi.services.group.IGroupMemberIterator#getNumberRemaining() 
     */
    @Override
    public int getNumberRemaining() {
    	return size() - getNumberRetrieved();
    }

    /**
     * @see com.ibm.usmi.services.group.IGroupMemberIterator#hasNext() 
     */
    @Override
    public boolean hasNext() {
        return getNumberRemaining() > 0;
    }

    /**
     * @see com.ibm.usmi.services.group.IGroupMemberIterator#hasNext(int) 
     */
    @Override
    public boolean hasNext(int n) {
        // This is true only when at least n members remain.
        return getNumberRemaining() >= n;
    }

    /**
     * @see com.ibm.usmi.services.group.IGroupMemberIterator#next(int) 
     */
    @Override
    public List<IManageableElement> next(int n) {
        return getMeService().getByID(nextIDs(n));
    }

    /**
     * @see com.ibm.usmi.services.group.IGroupMemberIterator#next() 
     */
    @Override
    public IManageableElement next() {
        try {
            return getMeService().getByID(nextID());
        } catch (NoSuchElementException e) {
            // Running out yields null here rather than an exception.
            return null;
        }
    }

    /**
     * @see com.ibm.usmi.services.group.IGroupMemberIterator#nextID() 
     */
    @Override
    public long nextID() {
        try {
            // The position advances even when the index is past the end, which the clamp in
            // getNumberRetrieved absorbs.
            return memberOIDs.get(position.getAndIncrement());
        } catch (IndexOutOfBoundsException e) {
            throw new NoSuchElementException();
        }
    }

    /**
     * @see com.ibm.usmi.services.group.IGroupMemberIterator#nextIDs(int) 
     */
    @Override
    public List<Long> nextIDs(int n) {
        // getAndAdd claims a distinct index range per call, so concurrent callers never receive
        // the same IDs.
        final int first = position.getAndAdd(n);
        final int end = first + n;

        // The range is cut at the end of the list. In the 5-member example, the second call
        // returns the members at indexes 3 and 4.
        return memberOIDs.subList(first > size() ? size() : first, end > size() ? size() : end);
    }

    /**
     * Returns the service used to look up the member manageable elements.
     * @return the manageable element service.
     */
    protected IManageableElementService getMeService() {
        return USMSManageableElementService.getInstance();
    }

}
