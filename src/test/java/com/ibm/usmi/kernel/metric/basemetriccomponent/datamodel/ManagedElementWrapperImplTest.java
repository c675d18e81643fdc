package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper.ManagedAssociationTypeEnumerations;

import org.junit.Test;

public class ManagedElementWrapperImplTest
{
	/** An element with no parent has no parents, not one null parent. */
	@Test
	public void aRootElementHasNoParents()
	{
		ManagedElementWrapperImpl root = new ManagedElementWrapperImpl(5);

		assertEquals(0, root.getAssociatedEntities(ManagedAssociationTypeEnumerations.PARENTS).size());
	}
}
