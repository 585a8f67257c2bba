/*
 * Plain mutable holder pairing an int POSITION with two Strings, AWSM and AWSM_COUNT, filled
 * through the three-argument constructor or the setters.
 */
package com.velraria.cinco.model;

public class UtilsMetaData {

	int POSITION;
	String AWSM;
	String AWSM_COUNT;

	public int getPOSITION() {
		return POSITION;
	}

	public void setPOSITION(int pOSITION) {
		POSITION = pOSITION;
	}

	public String getAWSM() {
		return AWSM;
	}

	public void setAWSM(String aWSM) {
		AWSM = aWSM;
	}

	public String getAWSM_COUNT() {
		return AWSM_COUNT;
	}

	public void setAWSM_COUNT(String aWSM_COUNT) {
		AWSM_COUNT = aWSM_COUNT;
	}

	public UtilsMetaData(int pOSITION, String aWSM, String aWSM_COUNT) {
		POSITION = pOSITION;
		AWSM = aWSM;
		AWSM_COUNT = aWSM_COUNT;
	}

	public UtilsMetaData() {
		super();
	}

}
