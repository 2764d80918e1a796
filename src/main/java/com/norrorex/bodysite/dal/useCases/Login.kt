/*
 * Request carrying the username and password that LoginHandler sends.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase

import io.reactivex.Observable

class Login(val username: String, val password: String) : UseCase<Observable<Unit>>
