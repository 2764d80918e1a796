/*
 * Loads the account settings into a BehaviorSubject and turns each emission into the profile
 * screen's rows. reload fetches the settings, and update saves one changed setting and then calls
 * reload, so the list shows the server's values again. changePhoto uploads a JPEG, and
 * afterChangePhoto reloads. Every server call reports progress through activityIndicator and
 * errors through errorHandler. The units field is set while rows are built and read when a height
 * is saved, so items must have run before update converts a height.
 */
package com.norrorex.bodysite.presentation.profile

import android.graphics.Bitmap
import android.net.Uri
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Gender
import com.norrorex.bodysite.dal.models.Height
import com.norrorex.bodysite.dal.models.Units
import com.norrorex.bodysite.dal.models.account.AccountSettings
import com.norrorex.bodysite.dal.useCases.Logout
import com.norrorex.bodysite.dal.useCases.LogoutHandler
import com.norrorex.bodysite.dal.useCases.profile.ChangeProfilePhoto
import com.norrorex.bodysite.dal.useCases.profile.ChangeProfilePhotoHandler
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettings
import com.norrorex.bodysite.dal.useCases.profile.GetAccountSettingsHandler
import com.norrorex.bodysite.dal.useCases.profile.UpdateAccountSetting
import com.norrorex.bodysite.dal.useCases.profile.UpdateAccountSettingHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val errorHandler: BodySiteErrorHandler,
    private val getAccountSettingsHandler: GetAccountSettingsHandler,
    private val updateAccountSettingHandler: UpdateAccountSettingHandler,
    private val changeProfilePhotoHandler: ChangeProfilePhotoHandler,
    private val logoutHandler: LogoutHandler
) : BodySiteViewModel() {

    /**
     * Holds the latest settings; as a BehaviorSubject it replays the last value to a list
     * subscribed after reload, and it emits nothing before the first reload succeeds.
     */
    private val settings = BehaviorSubject.create<AccountSettings>()
    /**
     * Units the user sees heights in, taken from the last built settings; METRIC until then and
     * when the profile has none.
     */
    private var units = Units.METRIC

    /**
     * Rows are rebuilt on whatever thread the settings arrive on, then delivered on the main
     * thread.
     */
    fun loadItems(listener: SettingsListener): Observable<List<IdentifiableLayout>> =
        settings.map { items(it, listener) }.observeOn(AndroidSchedulers.mainThread())

    fun reload() {
        // The fetched settings go into settings, which rebuilds the list for any subscriber of
        // loadItems.
        getAccountSettingsHandler.execute(GetAccountSettings())
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe(settings::onNext)
            .addTo(disposables)
    }

    /**
     * Saves the setting's new value, then shows the settings as the server now has them. Heights
     * are kept in inches.
     */
    fun update(change: Pair<Setting, Titled>) {
        val (setting, value) = change
        // Dates are sent as their string form and integers as Int. A height is typed in the user's
        // units and converted to imperial, so with METRIC units an entry of 180 becomes
        // Height(180.0, METRIC) converted to IMPERIAL, and only its value is sent. Any other
        // Titled, such as a picked enum value, is sent unchanged.
        val saved: Any = when (value) {
            is DateTitled -> value.toString()
            is IntegerTitled -> value.int
            is DecimalTitled -> if (setting.field == HEIGHT) Height(value.double, units).convert(Units.IMPERIAL).value else value.double
            else -> value
        }
        // Once the server accepts the change, reload fetches all settings again instead of
        // patching the local copy.
        updateAccountSettingHandler.execute(UpdateAccountSetting(setting.field, saved))
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe { reload() }
            .addTo(disposables)
    }

    fun changePhoto(bitmap: Bitmap): Observable<String> {
        // Compresses the bitmap in memory to JPEG at quality 90.
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // The stream is returned without a subscription, so nothing is uploaded until the caller
        // subscribes, and its result is not stored here.
        return changeProfilePhotoHandler.execute(ChangeProfilePhoto(jpeg)).trackActivity(activityIndicator).catchError(errorHandler)
    }

    /**
     * Ignores the returned string and fetches the settings again, which include the profile photo.
     */
    fun afterChangePhoto(@Suppress("UNUSED_PARAMETER") photo: String) = reload()

    /**
     * Nothing here subscribes or adds to disposables; the caller subscribes and gets the result on
     * the main thread.
     */
    fun logout(): Observable<Unit> = logoutHandler.execute(Logout())
        .trackActivity(activityIndicator)
        .catchError(errorHandler)
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Builds rows in a fixed order. The header and units come first. Gender, birth date and height
     * follow only when profile info exists, and the calorie goal only when it is set. The
     * notifications entry is always last.
     */
    private fun items(settings: AccountSettings, listener: SettingsListener): List<IdentifiableLayout> {
        // Side effect: this records the units that update later uses to convert a saved height.
        units = settings.profile.settings.units ?: Units.METRIC
        val items = mutableListOf<IdentifiableLayout>(HeaderViewModel(settings.profile.photo?.let(Uri::parse), listener))
        items += SettingViewModel(Setting.EnumSetting("units", Title.Resource(R.string.units), Units.values()), units.title, listener)
        settings.profile.info?.let { info ->
            items += SettingViewModel(Setting.EnumSetting("user_gender", Title.Resource(R.string.gender), Gender.values()), info.gender.title, listener)
            val birth = DateTitled.fromString(info.dateOfBirth)
            items += SettingViewModel(Setting.DateSetting("user_dob", Title.Resource(R.string.date_of_birth), birth), birth.title, listener)
            val hint = if (units == Units.METRIC) R.string.height_hint_metric else R.string.height_hint_imperial
            // Height comes from the server in imperial and is shown converted to the user's units.
            items += SettingViewModel(Setting.DecimalSetting(HEIGHT, Title.Resource(R.string.height), hint), Height(info.height, Units.IMPERIAL).convert(units).title, listener)
        }
        settings.calorieGoal?.let {
            // The calorie goal is shown as the text of its toInt value.
            items += SettingViewModel(Setting.IntegerSetting("calorie_goal", Title.Resource(R.string.calorie_goal), R.string.calories_hint), Title.Text(it.toInt().toString()), listener)
        }
        items += OpenPushNotificationsItem(listener)
        return items
    }

    companion object {
        /**
         * Field name of the height setting; update checks for it to decide when to convert units.
         */
        private const val HEIGHT = "user_height"
    }
}
