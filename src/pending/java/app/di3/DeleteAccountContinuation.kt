package app.di3

import app.userinfo.UserInfoService

suspend fun DeleteAccountDialogViewModel.deleteAccount() {
    runWithProgress {

        // Only an exact true counts; false or null leave the flag unchanged.
        val result = UserInfoService.isDeletable(userInfoRepo.userDao.service)
        if (result == true) {
            deleteSucceeded.value = true
        }
    }
}
