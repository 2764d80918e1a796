package com.norrorex.bodysite.core.useCase

/**
 * Does the work a use case asks for.
 */
interface UseCaseHandler<R, U : UseCase<R>> {
    fun execute(useCase: U): R
}
