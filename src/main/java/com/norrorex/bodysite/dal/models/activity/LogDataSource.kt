/*
 * Where a log entry came from, decoded by Gson from lowercase source names. Every source except
 * Bodysite carries a drawable logo.
 */
package com.norrorex.bodysite.dal.models.activity

import android.support.annotation.DrawableRes

import com.norrorex.bodysite.R
import com.google.gson.annotations.SerializedName

enum class LogDataSource(@param:DrawableRes val logo: Int? = null) {
  @SerializedName("fitbit")
  Fitbit(R.drawable.fitbit_logo),
  @SerializedName("inbody")
  Inbody(R.drawable.inbody_logo),
  @SerializedName("withings")
  Withings(R.drawable.withings_logo),
  @SerializedName("innotech")
  Innotech(R.drawable.innotech_logo),
  /**
   * Bodysite has no logo resource, so its logo stays null.
   */
  @SerializedName("bodysite")
  Bodysite();
}
