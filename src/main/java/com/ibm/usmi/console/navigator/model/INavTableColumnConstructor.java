package com.ibm.usmi.console.navigator.model;

/**
 * INavTableColumnDescriptor 생성을 위한 인터페이스
 */
public interface INavTableColumnConstructor
{
	/**
	 * @param byteArray 변수
	 * Byte Array 형태로 부터, 새로운  INavTableColumnDescriptor object 를 생성한다.
	 * @return INavTableColumnDescriptor 
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray);
}
