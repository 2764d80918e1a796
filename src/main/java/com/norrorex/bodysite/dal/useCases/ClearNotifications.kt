/*
 * Input-free use case request whose handler returns Unit.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase

class ClearNotifications : UseCase<Unit>
