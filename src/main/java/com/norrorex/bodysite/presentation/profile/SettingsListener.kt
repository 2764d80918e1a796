/*
 * Callbacks the profile rows make on clicks: edit, photo, notifications.
 */
package com.norrorex.bodysite.presentation.profile

interface SettingsListener {
    fun editSetting(model: SettingViewModel)
    fun changePhoto(model: HeaderViewModel)
    fun openNotificationsSettings()
}
