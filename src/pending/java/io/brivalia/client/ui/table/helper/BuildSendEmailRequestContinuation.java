/*
 * Suspension state for ProblemReportHelper.buildSendEmailRequest: the fields keep the helper,
 * email, subject, log directory, body and file arrays across its suspension points, and
 * invokeSuspend resumes the method with this object.
 */
package io.brivalia.client.ui.table.helper;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.brivalia.client.ui.table.helper.ProblemReportHelper", f = "ProblemReportHelper.kt", l = {67, 69}, m = "buildSendEmailRequest")
public final class BuildSendEmailRequestContinuation extends ContinuationImpl {
	public ProblemReportHelper savedHelper;
	public String email;
	public String subject;
	public File logDirectory;
	public String body;
	public File[] logFiles;
	public File[] attachments;
	public Object result;
	public int label;
	public final ProblemReportHelper helper;

	public BuildSendEmailRequestContinuation(ProblemReportHelper helper, ContinuationImpl continuation) {
		super(continuation);
		this.helper = helper;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks a resume, so buildSendEmailRequest restores its state from these
		// fields and ignores the null arguments passed here.
		this.label |= Integer.MIN_VALUE;
		return ProblemReportHelper.buildSendEmailRequest(this.helper, null, null, null, this);
	}
}
