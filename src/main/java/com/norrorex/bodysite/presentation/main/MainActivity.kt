/*
 * Hosts the main screen: a bottom menu whose four views are bound to the view model's menu items,
 * and a fragment container that shows a fragment for each item picked except Home, which opens a
 * separate menu activity instead. The view model owns the selection stream, the unread count and
 * the account type, and the activity reacts to them by showing fragments, starting activities or
 * updating the badge. Every subscription is added to `disposables`. The launch intent is routed
 * only after all subscriptions are set up, and later intents take the same route, where extras
 * choose a page, a notification target or the messages tab.
 */
package com.norrorex.bodysite.presentation.main

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.util.Log
import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.core.pushNotifications.NotificationType
import com.norrorex.bodysite.dal.models.Account
import com.norrorex.bodysite.dal.models.AccountType
import com.norrorex.bodysite.dal.models.body.BodyMetric
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.dal.models.patients.Page
import com.norrorex.bodysite.databinding.ActivityMainBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.dailytasksandprogress.DailyTasksAndProgressActivity
import com.norrorex.bodysite.presentation.enrollNewPatient.EnrollNewPatientActivity
import com.norrorex.bodysite.presentation.home.HomeFragment
import com.norrorex.bodysite.presentation.homemenu.HomeMenuActivity
import com.norrorex.bodysite.presentation.messages.conversation.ConversationActivity
import com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsActivity
import com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsParameter
import com.norrorex.bodysite.presentation.profile.ProfileActivity
import com.norrorex.bodysite.presentation.tracking.TrackingChooserData
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityChooserActivity
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityActivity
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityData
import com.norrorex.bodysite.presentation.tracking.body.metricChooser.MetricChooserActivity
import com.norrorex.bodysite.presentation.tracking.body.trackBody.TrackBodyActivity
import com.norrorex.bodysite.presentation.tracking.body.trackBody.TrackBodyData
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodParameters
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.configurators.LeftActions
import com.norrorex.bodysite.utils.configurators.SupportActionBarConfigurator
import com.norrorex.bodysite.utils.configurators.UpdateToolbarTitle
import com.norrorex.bodysite.utils.extensions.using
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import java.util.Date

/**
 * Besides the screen itself, it opens patient details, gets menu taps through
 * `BottomMenuItemListener` and receives message-count updates for the badge.
 */
class MainActivity : BodySiteActivity<MainViewModel, ActivityMainBinding>(MainViewModel::class.java, R.layout.activity_main),
		BottomMenuItemListener, PatientShowing, WithMessageCountBadge {
	companion object {
		private val TAG = MainActivity::class.java.simpleName
	}

	/**
	 * Called by the base activity once the binding and view model exist; the toolbar title and
	 * left actions are driven by the fragment manager, so they follow whichever fragment is shown.
	 */
	override fun onCreated() {
		viewBinding.toolbar.apply(SupportActionBarConfigurator(this, false))
		viewBinding.titleTextView.apply(UpdateToolbarTitle(supportFragmentManager)).addTo(disposables)
		viewBinding.leftActionsContainer.apply(LeftActions(supportFragmentManager)).addTo(disposables)

		viewBinding.apply {
			// `zip` stops at the shorter list, so if there are fewer than four menu items the
			// extra views get no view model, and any items past four are dropped; each view's taps
			// go to the view model, not to the activity.
			arrayOf(item1, item2, item3, item4)
				.zip(this@MainActivity.viewModel.menuItems)
				.forEach {
					it.first.apply {
						viewModel = it.second
						listener = this@MainActivity.viewModel
					}
				}
		}

		// Every selection other than Home is turned into a fragment and swapped into the
		// container.
		viewModel.selectedItem
			.filter { it !is BottomMenuItem.Home }
			.compose(FragmentForSelectedItem())
			.subscribe { show(it) }
			.addTo(disposables)

		// Home opens the menu activity on top and also selects the Program item underneath it.
		viewModel.selectedItem
			.filter { it is BottomMenuItem.Home }
			.subscribe {
				startActivity(Intent(this, HomeMenuActivity::class.java))
				openProgram()
			}
			.addTo(disposables)

		viewBinding.additionalMenuButton.clicks().subscribe {
			// Patients get a bottom sheet of things to track; any other account type goes straight
			// to enrolling a new patient.
			if (viewModel.accountType == AccountType.PATIENT) {
				showBottomMenu()
			} else {
				enrollNewPatient()
			}
		}.addTo(disposables)

		viewBinding.profileButton.clicks().subscribe {
			startActivity(Intent(this, ProfileActivity::class.java))
		}.addTo(disposables)

		viewModel.sendDeviceToken()

		viewModel.unreadMessagesCount.subscribe { updateMessagesCountBadge(it) }.addTo(disposables)

		// The launch intent is handled the same way as intents delivered later.
		onNewIntent(intent)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, not just the first.
		viewModel.onShown()
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		Log.d(TAG, "onNewIntent")

		// A page extra is handled first, then a notification type, then the plain messages flag
		val pageKey = Page::class.java.simpleName
		// Each extra is keyed by the simple name of its type, so the keys here are "Page",
		// "NotificationType" and, further down, "Boolean".
		val page = if (intent.hasExtra(pageKey)) intent.getSerializableExtra(pageKey) as Page else null
		// A `let` block yields `Unit`, not null, whenever its value is present, so any page value,
		// even one that falls to `else`, ends the chain before the notification type is read; the
		// same holds for a notification type before the messages flag.
		page
			?.let {
				when (it) {
					Page.Program -> openProgram()
					Page.BonusContent -> openBonusContent()
					Page.PatientMessages -> openMessages(true)
					else -> Unit
				}
			}
			?: run {
				val typeKey = NotificationType::class.java.simpleName
				val type = if (intent.hasExtra(typeKey)) intent.getSerializableExtra(typeKey) as NotificationType else null
				type?.let {
					when (it) {
						NotificationType.Progress -> startActivity(Intent(this, DailyTasksAndProgressActivity::class.java))
						NotificationType.Messages -> openMessages(true)
						else -> Unit
					}
				}
			}
			?: run {
				// `javaObjectType` gives `java.lang.Boolean`, so the key is "Boolean" rather than
				// the primitive's name.
				val showMessagesKey = Boolean::class.javaObjectType.simpleName
				val showMessages = if (intent.hasExtra(showMessagesKey)) intent.getSerializableExtra(showMessagesKey) as Boolean else null
				showMessages?.let {
					openMessages(it)
				}
			}
	}

	private fun openMessages(open: Boolean) {
		if (open) {
			// Messages is taken to be the last menu item; with four items that is the `item4`
			// view, which also shows the unread badge.
			clicked(viewModel.menuItems.last())
		}
	}

	private fun openBonusContent() {
		// A new fragment is made each time rather than reusing the Home tab's fragment.
		val home = HomeFragment()
		// The fragment has its view model once its view is made, which from onCreate comes later.
		supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
			override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, view: View, savedInstanceState: Bundle?) {
				// The identity check skips views made for other fragments, and unregistering makes
				// the callback fire only once; `false` means fragments nested inside others are
				// not reported.
				if (fragment !== home) return
				fm.unregisterFragmentLifecycleCallbacks(this)
				home.startBonusContent()
			}
		}, false)
		show(home)
	}

	/**
	 * The fragment left is detached, not removed: the tabs' fragments are reused, and keep their
	 * state and child fragments for the next time their tab is picked.
	 */
	private fun show(fragment: Fragment) = supportFragmentManager.beginTransaction().apply {
		supportFragmentManager.findFragmentById(R.id.fragment_container)?.let { detach(it) }
		// A fragment detached by an earlier call is reattached with its state; one never added is
		// added fresh, and `commitNow` applies the change before this returns.
		if (fragment.isDetached) attach(fragment) else add(R.id.fragment_container, fragment)
	}.commitNow()

	private fun openProgram() {
		// `first` throws if no menu item is a Program item.
		val program = viewModel.menuItems.first { it is BottomMenuItem.Program }
		clicked(program)
	}

	private fun showBottomMenu() {
		// The single `Unit` makes the transformer open the sheet once, and every item it emits is
		// acted on.
		Observable.just(Unit)
			.compose(ShowBottomSheet(supportFragmentManager, SubmenuItem.all, Title.Resource(R.string.plus_add)))
			.subscribe {
				handleMenuItem(it)
			}.addTo(disposables)
	}

	private fun handleMenuItem(item: SubmenuItem) {
		when (item) {
			is SubmenuItem.Food -> {
				trackFood()
			}
			is SubmenuItem.Water -> {
				trackActivity(ActivityType.Water())
			}
			is SubmenuItem.Activity -> {
				// The chooser screens read their data from an extra keyed by the data type's
				// simple name, as every tracking screen here does.
				val data = TrackingChooserData<Any>(false)
				startActivity(Intent(this, ActivityChooserActivity::class.java).putExtra(TrackingChooserData::class.java.simpleName, data))
			}
			is SubmenuItem.Weight -> {
				trackBody(BodyMetric.weight)
			}
			is SubmenuItem.Body -> {
				val data = TrackingChooserData<Any>(false)
				startActivity(Intent(this, MetricChooserActivity::class.java).putExtra(TrackingChooserData::class.java.simpleName, data))
			}
			is SubmenuItem.Exercise -> {
				trackActivity(ActivityType.Exercise())
			}
		}
	}

	private fun trackFood() {
		// Both activities are started as one stack, add-food on top of the food list, so going
		// back from adding food lands on the list; the meal defaults to breakfast and the date to
		// now.
		startActivities(
			arrayOf(
				Intent(this, TrackFoodActivity::class.java),
				Intent(
					this,
					AddFoodActivity::class.java
				).putExtra(
					AddFoodParameters::class.java.simpleName,
					AddFoodParameters.FromTrackFood(MealType.Breakfast(), Date(), null)
				)
			)
		)
	}

	private fun trackActivity(activity: ActivityType) {
		startActivity(
			Intent(this, TrackActivityActivity::class.java).putExtra(
				TrackActivityData::class.java.simpleName,
				TrackActivityData(
					activity
				)
			)
		)
	}

	private fun trackBody(metric: BodyMetric) {
		startActivity(
			Intent(this, TrackBodyActivity::class.java).putExtra(TrackBodyData::class.java.simpleName, TrackBodyData(metric))
		)
	}

	override fun clicked(item: BottomMenuItem) {
		// Nothing is done here besides reacting to `shouldShowChat`: each receiver it emits opens
		// a conversation with that receiver.
		viewModel.shouldShowChat(item)
			.subscribe {
				startActivity(
					Intent(
						this,
						ConversationActivity::class.java
					).putExtra(MessageReceiver::class.java.simpleName, it)
				)
			}
			.addTo(disposables)
	}

	override fun updateMessagesCountBadge(count: Int) {
		// Only the fourth view's badge is updated, whatever the count, zero included.
		viewBinding.item4.viewModel
			.using {
				badge.set(count)
			}
	}

	private fun enrollNewPatient() {
		startActivity(Intent(this, EnrollNewPatientActivity::class.java))
	}

	override fun showPatient(parameter: PatientDetailsParameter) {
		startActivity(
			Intent(this, PatientDetailsActivity::class.java).putExtra(PatientDetailsParameter::class.java.simpleName, parameter)
		)
	}

	/**
	 * Both overloads are passed on to the `PatientShowing` implementations via a qualified `super`
	 * call.
	 */
	override fun showPatient(account: Account) { super<PatientShowing>.showPatient(account) }
	override fun showPatient(id: String) { super<PatientShowing>.showPatient(id) }
}
