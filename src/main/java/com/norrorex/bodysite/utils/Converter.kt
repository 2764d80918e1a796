/*
 * Turns one value of type TIn into a value of type TOut.
 */
package com.norrorex.bodysite.utils

interface Converter<TIn, TOut> {
    fun convert(value: TIn): TOut
}
