package com.ibm.usmi.kernel.scheduler;

import com.ibm.usmi.services.scheduler.IJobOperationalStatus;

import java.util.Map;

/**
 * Read-only holder. The no-argument constructor leaves the status map null, so getTargetStatus
 * then throws NullPointerException.
 */
public class JobOperationalStatus implements IJobOperationalStatus {
	
	private String operationName;
	private int operationId;
	private int overallStatus;
	// The key will be the operation id and value will be a Map where the key is the oid of the manageable element and value is the operational status 
	private Map<String, Map> operationIdToTargetStatus;
	
	public JobOperationalStatus(){}

	public JobOperationalStatus(String operationName, int operationId,
			int overallStatus, Map<String, Map> operationIdToTargetStatus) {
		super();
		this.operationName = operationName;
		this.operationId = operationId;
		this.overallStatus = overallStatus;
		this.operationIdToTargetStatus = operationIdToTargetStatus;
	}
	
	public int getOperationId() {
		return operationId;
	}

	public String getOperationName() {
		return operationName;
	}

	public int getStatus() {
		return overallStatus;
	}

	/**
	 * Both keys are looked up as decimal strings. Returns -1 when the operation or the target has
	 * no entry; a stored status must be a numeric string or parseInt throws.
	 */
	public int getTargetStatus(long meOID, int operationId) {
		int targetStatus = -1;
		Map targetToStatusMap = operationIdToTargetStatus.get(String.valueOf(operationId));
		if(targetToStatusMap != null){
			String status = (String) targetToStatusMap.get(String.valueOf(meOID));
			if(status != null)
				targetStatus = Integer.parseInt(status);
		}
		
		return targetStatus;
	}

}
