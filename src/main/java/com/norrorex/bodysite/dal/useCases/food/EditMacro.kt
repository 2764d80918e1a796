/*
 * Request carrying an edited Macro; the result is the raw server Status.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.Macro

import io.reactivex.Observable

class EditMacro(val macro: Macro) : UseCase<Observable<Status>>
