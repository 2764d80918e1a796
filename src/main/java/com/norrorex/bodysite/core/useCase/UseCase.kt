package com.norrorex.bodysite.core.useCase

/**
 * A request for one piece of work; R is what its handler returns.
 */
interface UseCase<R>
