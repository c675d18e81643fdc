/*
 * Forwards both Enumeration calls to the Vector's own elements(); TWGMonObject.AllObjects fills
 * that Vector and returns only this wrapper.
 */
package com.syrerio.twg.monitor;

import java.util.Enumeration;
import java.util.Vector;

class									TWGMonObjectEnumerator
	implements			Enumeration
{
	private					Enumeration				aEnum;

	TWGMonObjectEnumerator(						Vector v)
	{
		aEnum = v.elements();
	}

	public boolean					hasMoreElements()
	{
		return aEnum.hasMoreElements();
	}

	public Object					nextElement()
	{
		return aEnum.nextElement();
	}
}
