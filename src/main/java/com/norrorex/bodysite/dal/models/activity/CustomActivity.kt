package com.norrorex.bodysite.dal.models.activity

import java.io.Serializable

/**
 * A custom activity together with its logs.
 */
data class CustomActivity(
  val info: ActivityInfo,
  val logs: Logs?
) : Serializable
