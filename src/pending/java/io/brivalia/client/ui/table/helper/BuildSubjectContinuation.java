/*
 * Suspension state for ProblemReportHelper.buildSubject that keeps the helper and the last result
 * across its one suspension point; invokeSuspend re-enters buildSubject with this object.
 */
package io.brivalia.client.ui.table.helper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.brivalia.client.ui.table.helper.ProblemReportHelper", f = "ProblemReportHelper.kt", l = {81}, m = "buildSubject")
public final class BuildSubjectContinuation extends ContinuationImpl {
	public ProblemReportHelper savedHelper;
	public Object result;
	public int label;
	public final ProblemReportHelper helper;

	public BuildSubjectContinuation(ProblemReportHelper helper, ContinuationImpl continuation) {
		super(continuation);
		this.helper = helper;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks a resume, so buildSubject continues from label instead of starting
		// over.
		this.label |= Integer.MIN_VALUE;
		return this.helper.buildSubject(this);
	}
}
