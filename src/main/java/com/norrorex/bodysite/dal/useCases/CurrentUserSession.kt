/*
 * Input-free request whose handler returns the current Session.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.auth.Session
import com.norrorex.bodysite.core.useCase.UseCase

class CurrentUserSession : UseCase<Session>
