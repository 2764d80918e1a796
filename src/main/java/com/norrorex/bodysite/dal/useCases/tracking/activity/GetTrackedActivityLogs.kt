/*
 * Request object carrying an activity-logs parameter, shaped like GetCustomActivityLogs but served
 * by GetTrackedActivityLogsHandler.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.activity.Logs
import com.norrorex.bodysite.dal.models.requests.ActivityLogsParameter

import io.reactivex.Observable

class GetTrackedActivityLogs(val activityLogsParameter: ActivityLogsParameter) : UseCase<Observable<Logs>>
