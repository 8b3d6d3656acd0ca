/*
 * Extends CommonViewModel with a public user-relations repository for sending reports.
 */
package app.ui.reportuser

import app.repo.UserRelationsRepo
import app.viewmodel.CommonViewModel

class ReportUserViewModel(val relationsRepo: UserRelationsRepo): CommonViewModel()
