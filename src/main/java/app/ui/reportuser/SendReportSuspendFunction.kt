/*
 * Wraps the target user, the table id, the optional club id and the reason text into a Complaint,
 * then sends it through the view model's repository service.
 */
package app.ui.reportuser

import app.userrelations.Complaint
import app.userrelations.TableComplaintContext

suspend fun sendReportSuspendFunction(vm: ReportUserViewModel, userId: String, tableId: String,clubId:String?, reason: String){
    vm.relationsRepo.userRelationsService.sendComplaint(
        complaint = Complaint(userId, TableComplaintContext(tableId,clubId), reason)
    )
}
