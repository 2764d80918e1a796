/*
 * A use case with no parameters; whatever handles it answers with an Observable of
 * TrackableExercises.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.activity.TrackableExercises

import io.reactivex.Observable

class GetTrackableExercises : UseCase<Observable<TrackableExercises>>
