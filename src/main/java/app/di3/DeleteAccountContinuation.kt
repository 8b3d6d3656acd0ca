/*
 * Calls deleteUser inside runWithProgress and sets deleteSucceeded only when the result is true.
 */
package app.di3


suspend fun DeleteAccountDialogViewModel.deleteAccount() {
    runWithProgress {

        val result = userInfoRepo.userDao.service.deleteUser()
        if (result == true) {
            deleteSucceeded.value = true
        }
    }
}
