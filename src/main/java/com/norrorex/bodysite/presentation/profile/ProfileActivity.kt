/*
 * Shows the profile and its settings list, and handles editing settings, logging out, going back,
 * changing the photo and opening this app's system settings page. onCreated sets up the toolbar,
 * binds the recycler view to the items the view model loads with this activity as listener, asks
 * for a reload and subscribes both buttons. Each edit is an Rx chain that opens a picker, dialog
 * or bottom sheet, turns the choice into a value and hands it to the view model. Every
 * subscription is added to disposables.
 */
package com.norrorex.bodysite.presentation.profile

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.ActivityProfileBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.journal.photos.album.AlbumActions
import com.norrorex.bodysite.presentation.login.LoginActivity
import com.norrorex.bodysite.utils.ImagePickerBitmap
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.SupportActionBarConfigurator
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenConfirmationDialog
import com.norrorex.bodysite.utils.dialog.OpenDatePicker
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class ProfileActivity : BodySiteActivity<ProfileViewModel, ActivityProfileBinding>(
    ProfileViewModel::class.java,
    R.layout.activity_profile
), SettingsListener {

    override fun onCreated() {
        apply(viewBinding.toolbar, SupportActionBarConfigurator(this, false))

        apply(viewBinding.recyclerView, AnimateRecyclerViewConfigurator(viewModel.loadItems(this), this))
            .addTo(disposables)

        viewModel.reload()

        viewBinding.logoutButton.clicks()
            .compose(
                OpenConfirmationDialog(
                    this, OpenConfirmationDialog.Labels(
                        message = R.string.logout_confirmation,
                        positive = R.string.logout
                    )
                )
            )
            .flatMap { viewModel.logout() }
            .subscribe {
                val intent = Intent(this, LoginActivity::class.java)
                // With NEW_TASK, CLEAR_TASK empties the current task, so LoginActivity becomes its
                // only activity and back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            .addTo(disposables)

        viewBinding.backButton.clicks()
            .subscribe {
                onBackPressed()
            }
            .addTo(disposables)
    }

    override fun editSetting(model: SettingViewModel) {
        val setting = model.setting
        // Each editor emits the edited setting paired with its new value
        val observable: Observable<Pair<Setting, Titled>> = when (setting) {
            is Setting.DateSetting -> {
                // The picker opens on the current value, which is cast to DateTitled, so any other
                // Titled type here throws ClassCastException.
                Observable.just(Unit).compose(OpenDatePicker(this, (setting.value as DateTitled).date))
                    .map { setting to DateTitled(it) }
            }
            is Setting.EnumSetting -> {
                // The setting's values are spread as the sheet's options, and the chosen one is
                // paired with the setting as it is.
                Observable.just(Unit)
                    .compose(ShowBottomSheet(supportFragmentManager, *setting.values))
                    .map { setting to it }
            }
            is Setting.IntegerSetting -> {
                Observable.just(Unit)
                    .compose(
                        OpenInputDialog(
                            this,
                            OpenInputDialog.Labels(setting.title, Title.Resource(setting.hint)),
                            InputDialogVariants.Integer(4)
                        )
                    )
                    .map { setting to IntegerTitled(it.toInt()) }
            }
            is Setting.DecimalSetting -> {
                Observable.just(Unit)
                    .compose(
                        OpenInputDialog(
                            this,
                            OpenInputDialog.Labels(setting.title, Title.Resource(setting.hint)),
                            InputDialogVariants.Decimal(3, 1)
                        )
                    )
                    .map { setting to DecimalTitled(it.toDouble()) }
            }
        }

        // The pair from whichever branch ran goes straight to viewModel.update.
        observable.subscribe(viewModel::update)
            .addTo(disposables)
    }

    override fun changePhoto(model: HeaderViewModel) {
        // The chosen action becomes a boolean, true only for TAKE_A_PHOTO, which ImagePickerBitmap
        // receives; the picked bitmap then goes to changePhoto and its result to afterChangePhoto.
        Observable.just(Unit)
            .compose(ShowBottomSheet(supportFragmentManager, AlbumActions.CHOOSE_FROM_GALLERY, AlbumActions.TAKE_A_PHOTO))
            .map { it == AlbumActions.TAKE_A_PHOTO }
            .compose(ImagePickerBitmap(fragmentManager, this))
            .flatMap(viewModel::changePhoto)
            .subscribe(viewModel::afterChangePhoto)
            .addTo(disposables)
    }

    override fun openNotificationsSettings() {
        // Opens the system details page for an app, and the package URI built from packageName
        // makes it this app.
        this.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", packageName, null)
        })
    }
}
