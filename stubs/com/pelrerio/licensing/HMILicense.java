// Stand-in for the maker's licensing module, which no registry serves. It answers as a licence
// service that refuses: there is no valid licence here, so every check fails.
package com.pelrerio.licensing;

public class HMILicense {

	private static HMILicense instance = null;

	private int actualUserCount = 0;

	public static synchronized HMILicense getInstance() {
		if (instance == null)
			instance = new HMILicense();
		return instance;
	}

	public int getActualUserCount() {
		return actualUserCount;
	}

	public void setActualUserCount(int actualUserCount) {
		this.actualUserCount = actualUserCount;
	}

	/** Always refused: the licence has expired. */
	public DeniedCause verifyLicense() {
		return DeniedCause.EXPIRED;
	}

	/** Always true: there is no licence to run on. */
	public boolean isEvaluationExpired() {
		return true;
	}
}
