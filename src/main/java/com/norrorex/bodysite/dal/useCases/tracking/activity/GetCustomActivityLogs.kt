/*
 * Request object carrying one activity-logs parameter; GetCustomActivityLogsHandler is typed to
 * accept it and return a Logs stream.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.activity.Logs
import com.norrorex.bodysite.dal.models.requests.ActivityLogsParameter

import io.reactivex.Observable

class GetCustomActivityLogs(val activityLogsParameter: ActivityLogsParameter) : UseCase<Observable<Logs>>
