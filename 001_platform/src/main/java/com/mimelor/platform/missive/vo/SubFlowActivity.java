/*
 * Activity type carrying a private ProcInfoVO field for its sub-flow.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;

public class SubFlowActivity extends ActivityVO implements Serializable {
	private ProcInfoVO subFlow;

}
